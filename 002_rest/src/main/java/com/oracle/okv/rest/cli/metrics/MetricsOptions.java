/*
 * Builds the Apache Commons CLI option sets for metrics get requests, one for the server resource
 * and one for the application resource. Each set holds six long-only options that take a value:
 * limit, start time, end time, interval, statistic and include. Their descriptions are looked up
 * by message key. The two sets differ only in the description key of the include option.
 */
package com.oracle.okv.rest.cli.metrics;

import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.common.MetricsClient;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.metrics.MetricsOptionSet;

import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * OKV Metrics REST API command line parameter option builder
 * class for command execution
 */
public class MetricsOptions implements MetricsClient, MessageID {

    /**
     * Last created instance of command line parameter object
     */
    private static MetricsOptions instance = null;

    /**
     * private constructor
     */
    private MetricsOptions() {
    
    }
    
    /**
     * Create a new instance of MetricsOptions
     * @return instance MetricsOptions
     */
    public static MetricsOptions getInstance() {
    	// Every call creates and stores a new instance; the constructor sets no state, so all
    	// instances behave alike.
    	instance = new MetricsOptions();
    	return instance;
    }
     
    /**
     * Individual builder for server get option
     * @return options for server get
     */
    protected Options getGetServerOption() {
    	Options option = new Options();
    	// new Options() never returns null, so all six options are always added.
    	if (option != null) {
    			// A null short name gives an option reachable only by its long name from
    			// MetricsOptionSet, and true means the option requires an argument.
    			option.addOption(new Option(null, MetricsOptionSet.LIMIT.get(),
    					true, Utility.getMessage("LIMIT_OPTION_DESC",null)));
    		  	option.addOption(new Option(null, MetricsOptionSet.START_TIME.get(),
    		  			true, Utility.getMessage("METRICS_START_TIME_OPTION_DESC",null)));
    		  	option.addOption(new Option(null, MetricsOptionSet.END_TIME.get(),
    		  			true, Utility.getMessage("METRICS_END_TIME_OPTION_DESC",null)));
    		  	option.addOption(new Option(null, MetricsOptionSet.INTERVAL.get(),
    		  			true, Utility.getMessage("METRICS_INTERVAL_OPTION_DESC",null)));
    		  	option.addOption(new Option(null, MetricsOptionSet.STATISTIC.get(),
    		  			true, Utility.getMessage("METRICS_STATISTIC_OPTION_DESC",null)));
    		  	option.addOption(new Option(null, MetricsOptionSet.INCLUDE.get(),
    		  			true, Utility.getMessage("SERVER_GET_INCLUDE_OPTION_DESC",null)));
    	}
    	return option;
    }
    
    protected Options getGetApplicationOption() {
    	Options option = new Options();
    	if (option != null) {
    			option.addOption(new Option(null, MetricsOptionSet.LIMIT.get(),
    					true, Utility.getMessage("LIMIT_OPTION_DESC",null)));
    		  	option.addOption(new Option(null, MetricsOptionSet.START_TIME.get(),
    		  			true, Utility.getMessage("METRICS_START_TIME_OPTION_DESC",null)));
    		  	option.addOption(new Option(null, MetricsOptionSet.END_TIME.get(),
    		  			true, Utility.getMessage("METRICS_END_TIME_OPTION_DESC",null)));
    		  	option.addOption(new Option(null, MetricsOptionSet.INTERVAL.get(),
    		  			true, Utility.getMessage("METRICS_INTERVAL_OPTION_DESC",null)));
    		  	option.addOption(new Option(null, MetricsOptionSet.STATISTIC.get(),
    		  			true, Utility.getMessage("METRICS_STATISTIC_OPTION_DESC",null)));
    		  	// Application counterpart of the server include option; only this description key
    		  	// differs.
    		  	option.addOption(new Option(null, MetricsOptionSet.INCLUDE.get(),
    		  			true, Utility.getMessage("APPLICATION_GET_INCLUDE_OPTION_DESC",null)));
    	}
    	return option;
    }
    
    
}
