/*
 * Prints a pretty-printed JSON request template for a metrics resource and action, and then ends
 * the process. execute matches the resource against MetricsResourceSet and the action name against
 * GET, and for a match calls one of the two template builders. Each template has a top-level
 * "service" object holding category, resource, action and an "options" object with placeholder
 * values. This is the layout that MetricsProcessManager.generateBean reads back through getService
 * when a JSON file is given. The last composed string is kept in the static field json.
 */
package com.oracle.okv.rest.cli.metrics;

import com.fasterxml.jackson.jr.ob.JSON;
import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.common.MetricsClient;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.CommandType;
import com.oracle.okv.rest.type.metrics.ApplicationActionSet;
import com.oracle.okv.rest.type.metrics.MetricsResourceSet;
import com.oracle.okv.rest.type.metrics.ServerActionSet;

import java.io.IOException;
import java.util.logging.Logger;

/**
 * The Class MetricsTemplate.
 */
public class MetricsTemplate implements MetricsClient, RestClient {
    
    /** The json. */
    private static String json = null;
    
    /** The Constant print. */
    protected final static Logger print = Utility.getLogger(new Object() {});
    
    /**
     * Execute.
     *
     * @param resource the resource
     * @param action the action
     */
    public static void execute(Command resource, Command action) {
        // The resource name from the command line selects which branch runs, and any value the
        // switch does not list goes to the default error.
        MetricsResourceSet resourceSet = MetricsResourceSet.get(resource.get());
        switch (resourceSet) {
        case SERVER:
            // The action is compared without regard to case, so "get" and "GET" both match. Any
            // other action prints nothing and falls through to the exit below.
            if (ServerActionSet.GET.getName().equalsIgnoreCase(action.get())) {
                getServerMetrics();
            }
            break;
        case APPLICATION:
            if (ApplicationActionSet.GET.getName().equalsIgnoreCase(
                action.get())) {
                getApplicationMetrics();
            }
            break;
        default:
            // An unlisted resource is reported as INVALID_OPTION. If processError returns,
            // execution still reaches the exit below.
            CommonUtil.processError("INVALID_OPTION", null);
            break;
        }
        
        // The process always ends here with status 0.
        System.exit(NORMAL_EXIT);
    }
    
    /**
     * Prints the JSON template for getting server metrics.
     */
    protected static void getServerMetrics() {
        try {
            // The jackson-jr composer builds the document as nested scopes, and each startObject,
            // startObjectField or startArrayField is closed by its own end() before finish().
            // Values that begin with '#' are placeholders that show the expected format or the
            // allowed choices. The include array starts with the single entry "ALL".
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(),
                    CategoryType.METRICS.getName())
                .put(CommandType.RESOURCE.asLowerCase(),
                    MetricsResourceSet.SERVER.getName())
                .put(CommandType.ACTION.asLowerCase(),
                    ServerActionSet.GET.getName())
                .startObjectField("options")
                .put("startTime",
                    "#YYYY-MM-DD hh:mm:ss")
                .put("endTime",
                    "#NOW|YYYY-MM-DD hh:mm:ss")
                .put("interval",
                    "#VALUE")
                .put("statistic",
                    "#MEAN|MAX|MIN|COUNT")
                .startArrayField("include")
                .add("ALL")
                .end()
                .put("limit",
                    "#VALUE")
                .end()
                .end()
                .end()
                .finish();
            
            // The template goes to standard output so it can be saved and edited into a request
            // file.
            System.out.println(json);
        } catch (IOException e) {
            // If composing fails, the error is only logged, nothing is printed, and execute still
            // exits normally.
            print.severe(e.getMessage());
        }
    }
    /**
     * Prints the JSON template for getting application metrics.
     */
    protected static void getApplicationMetrics() {
        try {
            // This builds the same structure as the server template. Only the resource
            // (APPLICATION) and the action name (the application GET) differ.
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(),
                    CategoryType.METRICS.getName())
                .put(CommandType.RESOURCE.asLowerCase(),
                    MetricsResourceSet.APPLICATION.getName())
                .put(CommandType.ACTION.asLowerCase(),
                    ApplicationActionSet.GET.getName())
                .startObjectField("options")
                .put("startTime",
                    "#YYYY-MM-DD hh:mm:ss")
                .put("endTime",
                    "#NOW|YYYY-MM-DD hh:mm:ss")
                .put("interval",
                    "#VALUE")
                .put("statistic",
                    "#MEAN|MAX|MIN|COUNT")
                .startArrayField("include")
                .add("ALL")
                .end()
                .put("limit",
                    "#VALUE")
                .end()
                .end()
                .end()
                .finish();
            
            System.out.println(json);
        } catch (IOException e) {
            // A failure here is also only logged, so the caller cannot tell it apart from success.
            print.severe(e.getMessage());
        }
    }

}
