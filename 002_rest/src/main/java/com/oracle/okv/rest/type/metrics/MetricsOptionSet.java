package com.oracle.okv.rest.type.metrics;

import com.oracle.okv.rest.common.MetricsClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * Supported {@link MetricsClient} options.
 */
public enum MetricsOptionSet implements MetricsClient {

    /**
     * The strings have no leading dash and must match whole, so "-limit" or "lim" finds nothing.
     */
    LIMIT("limit"),
    /* For -start-time */
    START_TIME("start-time"),
    /* For -end-time */
    END_TIME("end-time"),
    /* For -interval */
    INTERVAL("interval"),
    /* For -statistic */
    STATISTIC("statistic"),
    /* Metrics to get */
    INCLUDE("include");

    private final String localOption;

    MetricsOptionSet(String localOption) {
        this.localOption = localOption;
    }

    /**
     * The no-argument get returns the option string. The static get(String) does the reverse
     * lookup.
     */
    public String get() {
        return this.localOption;
    }

    /**
     * Determine if the given string is a member of this resource
     */
    public static boolean isMember(String  name) {
        // Matching ignores case. A null name gives false.
        MetricsOptionSet[] configArray = MetricsOptionSet.values();
        for (MetricsOptionSet type : configArray) {
            if (type.localOption.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Return the enumeration of this resource matching the given string
     */
    public static MetricsOptionSet get(String  name) {
        // Returns null for unknown or null names. If two strings were equal ignoring case, the
        // first declared would win.
        MetricsOptionSet[] configArray = MetricsOptionSet.values();
        for (MetricsOptionSet type : configArray) {
            if (type.localOption.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Built from the constant name, so START_TIME may differ from its option string "start-time".
     */
    @Override
    public String toString() {
        return Utility.toLowerCase(name());
    }
}
