/*
 * Reads the metrics query options from the command line into the options bean of the manager's
 * current metrics service, with one overload for server actions and one for application actions.
 * Each overload takes the bean from the service, parses the command-line arguments against the GET
 * option set for its resource, and copies over each option that has a usable value. The bean is
 * kept in the static field metricsOptions, which is shared by both overloads. The service should
 * already be set up on the manager, for example by generateBean, before takeOption runs.
 */
package com.oracle.okv.rest.cli.metrics;

import com.oracle.okv.rest.bean.metrics.MetricsOptionBean;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.metrics.ApplicationActionSet;
import com.oracle.okv.rest.type.metrics.MetricsOptionSet;
import com.oracle.okv.rest.type.metrics.ServerActionSet;

import org.apache.commons.cli.ParseException;

/**
 * The Class MetricsOptionsProcessor.
 */
public class MetricsOptionsProcessor extends MetricsEventProcessor {
    
    /** The metrics options. */
    protected static MetricsOptionBean metricsOptions = null;
    
    /**
     * Take option.
     *
     * @param manager the manager
     * @param action the action
     */
    protected static void takeOption(
        final MetricsProcessManager manager,
        ServerActionSet action) {
        // The field is set again on every call to the bean owned by the manager's current service.
        // The setters below therefore write into that service's options, and values the bean
        // already held, such as those loaded from a JSON file, stay unless the command line
        // overrides them.
        try {
            metricsOptions = manager.getMetricsService().getOptions();
            switch (action) {
            case GET:
                // With stopAtNonOption set to false, commons-cli raises a ParseException for an
                // unrecognized option token, and the catch block below handles it.
                cmd = parser.parse(
                    manager.getMetricsOptions().getGetServerOption(),
                    Configuration.getOptions(),
                    false);
                // Each option is copied only when its value passes Validator.checkString.
                // getOptionValue returns null for an option that was not given, and in that case
                // the bean keeps its earlier value.
                if (Validator.checkString(
                    cmd.getOptionValue(
                        MetricsOptionSet.LIMIT.get()))) {
                    metricsOptions.setLimit(
                        cmd.getOptionValue(
                            MetricsOptionSet.LIMIT.get()));    
                }
                if (Validator.checkString(
                    cmd.getOptionValue(
                        MetricsOptionSet.START_TIME.get()))) {
                    metricsOptions.setStartTime(
                        cmd.getOptionValue(
                            MetricsOptionSet.START_TIME.get()));
                }
                if (Validator.checkString(
                    cmd.getOptionValue(
                        MetricsOptionSet.END_TIME.get()))) {
                    metricsOptions.setEndTime(
                        cmd.getOptionValue(
                            MetricsOptionSet.END_TIME.get()));
                }
                if (Validator.checkString(
                    cmd.getOptionValue(
                        MetricsOptionSet.INTERVAL.get()))) {
                    metricsOptions.setInterval(
                        cmd.getOptionValue(
                            MetricsOptionSet.INTERVAL.get()));
                }
                if (Validator.checkString(
                    cmd.getOptionValue(
                        MetricsOptionSet.STATISTIC.get()))) {
                    metricsOptions.setStatistic(
                        cmd.getOptionValue(
                            MetricsOptionSet.STATISTIC.get()));
                }
                if (Validator.checkString(
                    cmd.getOptionValue(
                        MetricsOptionSet.INCLUDE.get()))) {
                    // All whitespace is removed before splitting, so " ALL , cpu " becomes
                    // "ALL,cpu" and then ["ALL", "cpu"]. String.split drops trailing empty entries
                    // ("a,b," gives ["a", "b"]) but keeps a leading one (",a" gives ["", "a"]).
                    String[] includeList = cmd.getOptionValue(
                        MetricsOptionSet.INCLUDE.get()).replaceAll(
                            "\\s", "").split(",");
                    metricsOptions.setInclude(includeList);
                }
                break;
            // Other actions parse nothing and leave the bean unchanged, but the bean is still
            // logged below.
            default:
                break;
            }
            // The resulting options are logged at FINE level on every successful path, whatever
            // the action.
            print.fine(metricsOptions.toString());
            
        } catch (ParseException e) {
            // Parse failures are passed on with only the exception message, so no part of the bean
            // is logged for that call.
            CommonUtil.processError(null, e.getMessage());
        }
    }
    
    /**
     * Take option.
     *
     * @param manager the manager
     * @param action the action
     */
    protected static void takeOption(
        final MetricsProcessManager manager,
        ApplicationActionSet action) {
        // The steps here match the server overload exactly. The only difference is that parsing
        // uses the application GET option set (getGetApplicationOption) instead of the server one.
        try {
            metricsOptions = manager.getMetricsService().getOptions();
            switch (action) {
            case GET:
                cmd = parser.parse(
                    manager.getMetricsOptions().getGetApplicationOption(),
                    Configuration.getOptions(),
                    false);
                if (Validator.checkString(
                    cmd.getOptionValue(
                        MetricsOptionSet.LIMIT.get()))) {
                    metricsOptions.setLimit(
                        cmd.getOptionValue(
                            MetricsOptionSet.LIMIT.get()));    
                }
                if (Validator.checkString(
                    cmd.getOptionValue(
                        MetricsOptionSet.START_TIME.get()))) {
                    metricsOptions.setStartTime(
                        cmd.getOptionValue(
                            MetricsOptionSet.START_TIME.get()));
                }
                if (Validator.checkString(
                    cmd.getOptionValue(
                        MetricsOptionSet.END_TIME.get()))) {
                    metricsOptions.setEndTime(
                        cmd.getOptionValue(
                            MetricsOptionSet.END_TIME.get()));
                }
                if (Validator.checkString(
                    cmd.getOptionValue(
                        MetricsOptionSet.INTERVAL.get()))) {
                    metricsOptions.setInterval(
                        cmd.getOptionValue(
                            MetricsOptionSet.INTERVAL.get()));
                }
                if (Validator.checkString(
                    cmd.getOptionValue(
                        MetricsOptionSet.STATISTIC.get()))) {
                    metricsOptions.setStatistic(
                        cmd.getOptionValue(
                            MetricsOptionSet.STATISTIC.get()));
                }
                if (Validator.checkString(
                    cmd.getOptionValue(
                        MetricsOptionSet.INCLUDE.get()))) {
                    // Include values are split the same way as in the server overload: whitespace
                    // is stripped and the list is split on commas.
                    String[] includeList = cmd.getOptionValue(
                        MetricsOptionSet.INCLUDE.get()).replaceAll(
                            "\\s", "").split(",");
                    metricsOptions.setInclude(includeList);
                }
                break;
            default:
                break;
            }
            // This logs the same shared static bean that the server overload fills.
            print.fine(metricsOptions.toString());
            
        } catch (ParseException e) {
            CommonUtil.processError(null, e.getMessage());
        }
    }

}
