/*
 * Runs a metrics query for the CLI. The constructor copies the invocator, metrics service, session
 * token and optional index from the process manager. execute reads the parsed options and
 * resource, validates the options for that resource, calls the metrics REST endpoint and renders
 * the response as a map. It then logs the session token out whichever resource was chosen.
 */
package com.oracle.okv.rest.action.metrics;

import com.oracle.okv.rest.api.metrics.MetricsRestAPI;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.metrics.MetricsOptionBean;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.metrics.MetricsProcessManager;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.MetricsValidator;
import com.oracle.okv.rest.type.metrics.MetricsResourceSet;

/**
 * This class represents any get metrics action.
 * 
 */
public class GetAction extends MetricsRestAPI implements Action, RestClient {

    private ResponseObject object = null;
    private MetricsOptionBean mo = null;
    private String resource = null;
    private String token = null;

    /**
     * index is overwritten only when the manager reports a non-negative value, so -1 leaves the
     * inherited default in place.
     */
    public GetAction(MetricsProcessManager procesManager) {
        if (procesManager != null) {
            adminInvocator = procesManager.getInvocator();
            metricsService = procesManager.getMetricsService();
            token = procesManager.getToken();
            if (procesManager.getIndex() > -1) {
                index = procesManager.getIndex();
            }
        } else {
            MetricsValidator.invalidProcessManager();
        }
    }

    @Override
    public void execute() {
        mo = metricsService.getOptions();
        resource = metricsService.getResource();
        print.fine(mo.toString());
        // SERVER and APPLICATION differ only in which validator checks the options, and both pass
        // the raw resource string on to getMetrics. Any other resource makes no REST call and only
        // logs out.
        switch (MetricsResourceSet.get(resource)) {
        case SERVER:
            MetricsValidator.isValidforGetServer(mo);
            object = MetricsRestAPI.getMetrics(token, mo,
                                               Configuration.getApplicationType(), resource);
            postProcessingMap(object, Configuration.getApplicationType());
            break;
        case APPLICATION:
            MetricsValidator.isValidforGetApplication(mo);
            object = MetricsRestAPI.getMetrics(token, mo,
                                               Configuration.getApplicationType(), resource);
            postProcessingMap(object, Configuration.getApplicationType());
            break;
        default :
            break;
        }
        doLogout(token, Configuration.getUserName());
    }

}
