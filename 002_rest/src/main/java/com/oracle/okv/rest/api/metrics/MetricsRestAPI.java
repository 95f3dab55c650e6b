/*
 * Queries metrics from the server and prints the reply for the command line. getMetrics turns a
 * MetricsOptionBean into form parameters, posts them to the "get-metrics" target and returns the
 * ResponseObject. postProcessingMap then prints that response: plain text as it is, and anything
 * else as JSON built from metricsService. When index is above -1, it also adds the service to the
 * processed list that MetricsOkv holds. The static fields are shared by every instance.
 */
package com.oracle.okv.rest.api.metrics;

import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.metrics.MetricsOptionBean;
import com.oracle.okv.rest.bean.metrics.MetricsService;
import com.oracle.okv.rest.cli.ActionHandler;
import com.oracle.okv.rest.cli.metrics.MetricsOkv;
import com.oracle.okv.rest.common.MetricsClient;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.JsonUtility;
import com.oracle.okv.rest.tool.SecuredBean;

import java.io.IOException;
import java.util.List;

import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;

public class MetricsRestAPI extends ActionHandler implements RestClient, MetricsClient {

    protected JsonUtility jsonUtil = JsonUtility.getInstance();
    protected MetricsService metricsService;
    protected List<MetricsService> metricsServiceList;
    protected static ResponseObject message = null;
    protected static int index = -1;
    protected static WebTarget appWebTarget = null;
    protected static MultivaluedMap<String, String> value = null;
    protected static Configuration config = Configuration.getInstance();
    protected static String outputFile = null;

    /**
     * A null token ends the JVM with NORMAL_EXIT, so the method returns only when a token was
     * given; otherwise it posts the user name to the "logout" target and returns the reply text.
     */
    public static String doLogout(String token, String username) {
        if (token == null) {
            System.exit(NORMAL_EXIT);
        }
        WebTarget appWebTarget = adminInvocator.getOKVTarget("logout");
        String message = adminInvocator.postStringEntity(appWebTarget, username, token);
        return message;
    }

    public static ResponseObject getMetrics(String token, MetricsOptionBean mo, MediaType mediatype, String resource) {
        WebTarget appWebTarget = adminInvocator.getMetricsTarget("get-metrics");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        value.add("limit", mo.getLimit());
        value.add("start-time", mo.getStartTime());
        value.add("end-time", mo.getEndTime());
        // The interval option is converted into a count of seconds before it is sent.
        int seconds = CommonUtil.convertDuration(mo.getInterval(), "SECONDS");
        value.add("interval", String.valueOf(seconds));
        value.add("statistic", mo.getStatistic());
        // The include values are sent as one comma-separated string, for example ["a","b"] becomes
        // "a,b", and an empty list becomes "".
        value.add("include", String.join(",", mo.getInclude()));
        value.add("metrics-resource", resource);
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }

    public void postProcessingMap(ResponseObject object, MediaType mediaType) {
        // This is an identity check against the TEXT_PLAIN_TYPE constant. Any other media type
        // takes the JSON path, which needs metricsService to be non-null.
        if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
            String value = object.getMessage();
            System.out.println(value);
        } else {
            metricsService.setResponseObject(object);
            // The shared list is read from MetricsOkv, extended with this service and written
            // back. Each entry is then logged at fine level after SecuredBean.cleanText.
            if (index > -1) {
                metricsServiceList = MetricsOkv.getProcessedlist();
                metricsServiceList.add(metricsService);
                MetricsOkv.setProcessedlist(metricsServiceList);
                for (int i = 0; i < metricsServiceList.size(); i++) {
                    print.fine(SecuredBean.cleanText(metricsServiceList.get(i).toString()));
                }
            }
            try {
                // A failure is detected by this exact substring, spacing included, in the
                // response's string form; such a response is printed raw.
                if ((object != null) && (object.toString().contains("\"result\" : \"Failure\"")))
                    System.out.println(object.toString());
                else {
                    String finalOutput = jsonUtil.convertBeantoJson(metricsService.getResponseObject());
                    // Every occurrence of "systemValues" in the JSON text is renamed to "value",
                    // keys and values alike.
                    finalOutput = finalOutput.replace("systemValues", "value");
                    System.out.println(finalOutput);
                }

            } catch (IOException e) {
                // A conversion error is only logged, so nothing reaches standard output.
                print.severe(e.getMessage());
            }
        }
    }

}
