/*
 * Constants for the get-metrics command: option names, JSON keys, hint strings that show the
 * accepted value formats, and fixed lists of accepted values. The lists come from Arrays.asList,
 * so they have a fixed size; add or remove throws UnsupportedOperationException.
 */
package com.oracle.okv.rest.common;

import java.util.Arrays;
import java.util.List;

/**
 * This interface holds options used for metrics command.
 */

public interface MetricsClient {
   
    /* metrics commands*/
    /*
     * get-metrics
     */
    public static final String GET_METRICS = "get-metrics";
    /*
     * --limit
     */
    public static final String LIMIT_OPTION = "limit" ;
    /*
     * --start-time
     */
    public static final String START_TIME_OPTION = "start-time" ;
    /*
     * START_TIME json option
     */
    public static final String START_TIME_JSON_OPTION = "startTime";
    /*
     * START_TIME json option value format
     */
    public static final String START_TIME_JSON_OPTION_VALUE = "#YYYY-MM-DD hh:mm:ss";
    /*
     * --end-time
     */
    public static final String END_TIME_OPTION = "end-time" ;
    /*
     * END_TIME json option
     */
    public static final String END_TIME_JSON_OPTION = "endTime" ;
    /*
     * END_TIME json option value format
     */
    public static final String END_TIME_JSON_OPTION_VALUE = 
            "#NOW|YYYY-MM-DD hh:mm:ss" ;
    

    /*
     * --interval
     */
    public static final String INTERVAL_OPTION = "interval";
    /*
     * interval option value
     */
    public static final String INTERVAL_TYPE_OPTION = "#AUTO|VALUE";

    /*
     * --statistic
     */
    public static final String STATISTIC_OPTION = "statistic";
    /*
     * statistic option value
     */
    public static final String STATISTIC_TYPE_OPTION = "#MEAN|MAX|MIN|COUNT";

    /*
     * --include
     */
    public static final String INCLUDE_OPTION = "include";
    /*
     * INCLUDE option value
     */
    public static final String INCLUDE_CPU_OPTION = "CPU";
    /**
     * These include values match the entries in INCLUDE_LIST_SERVER. Several of them can be joined
     * with INCLUDE_DELIMETER, as in "CPU,MEMORY".
     */
    public static final String INCLUDE_MEMORY_OPTION = "MEMORY";
    public static final String INCLUDE_DISK_OPTION = "DISK";
    public static final String INCLUDE_NETWORK_OPTION = "NETWORK";
    public static final String INCLUDE_ALL_OPTION = "ALL";

    /*
     * Delimeter of the include option value
     * 
     */
    public static final String INCLUDE_DELIMETER = ",";

    /* Common variables */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * This list holds the same four values as the STATISTIC_TYPE_OPTION hint, without the leading
     * '#' and the '|' separators.
     */
    public static final List<String> STATISTICS_LIST =
                    Arrays.asList("MEAN", "MAX", "MIN", "COUNT");
    /**
     * This has the same text as the last entry of STATISTICS_LIST.
     */
    public static final String COUNT_STATISTICS = "COUNT";
    /**
     * KMIP appears here and in INCLUDE_LIST_APPLICATION, but not in INCLUDE_LIST_SERVER.
     */
    public static final List<String> COUNT_STATISTICS_METRICS_LIST =
                    Arrays.asList("DISK", "NETWORK", "KMIP");
    /**
     * The server metric groups. ALL is an entry in this list and also in the application list.
     */
    public static final List<String> INCLUDE_LIST_SERVER =
                    Arrays.asList("ALL", "CPU", "MEMORY", "DISK", "NETWORK");
    /**
     * The application metric groups, which are only ALL and KMIP.
     */
    public static final List<String> INCLUDE_LIST_APPLICATION =
                    Arrays.asList("ALL", "KMIP");
    /**
     * This holds the same string as INCLUDE_ALL_OPTION.
     */
    public static final String INCLUDE_LIST_ALL = "ALL";
}
