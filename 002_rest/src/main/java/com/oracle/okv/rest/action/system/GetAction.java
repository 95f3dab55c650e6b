/*
 * Reads server, primary-standby or cluster information or status for the CLI. execute takes the
 * options, category and resource from the system service and dispatches on category and then on
 * resource, choosing one of six REST calls whose response goes through postProcessing. This action
 * never changes cluster mode or switches nodes, so every call and the final logout use the token
 * from the process manager.
 */
package com.oracle.okv.rest.action.system;

import com.oracle.okv.rest.api.system.SystemRestAPI;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.system.SystemOptionBean;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.system.SystemProcessManager;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.SystemValidator;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.system.SystemResourceSet;

/**
 * This class represents any get information action.
 *
 */
public class GetAction extends SystemRestAPI implements Action, RestClient {

    private ResponseObject object = null;
    private SystemOptionBean bo = null;
    private String category = null;
    private String resource = null;
    private String token = null;

    public GetAction(SystemProcessManager procesManager) {
        if (procesManager != null) {
            adminInvocator = procesManager.getInvocator();
            systemService = procesManager.getSystemService();
            token = procesManager.getToken();
            // Only a non-negative index from the manager replaces the inherited one.
            if (procesManager.getIndex() > -1) {
                index = procesManager.getIndex();
            }
        } else {
            SystemValidator.invalidProcessManager();
        }
    }

    @Override
    public void execute() {
        bo = systemService.getOptions();
        category = systemService.getCategory();
        resource = systemService.getResource();
        print.fine(bo.toString());
        // Category picks the subsystem and resource picks INFO or STATUS. For example, category
        // CLUSTER with resource STATUS reaches getClusterStatus. Combinations that match no case
        // make no REST call.
        switch (CategoryType.get(category)) {
        case SERVER:
            switch (SystemResourceSet.get(resource)) {
            case INFO:
                object = SystemRestAPI.getServerInfo(token, bo,
                                      Configuration.getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;
            case STATUS:
                object = SystemRestAPI.getServerStatus(token, bo, 
                                      Configuration.getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;
            default:
                break;
            }
            break;
        // Same INFO/STATUS split as SERVER, routed to the primary-standby endpoints.
        case PRIMARY_STANDBY:
            switch (SystemResourceSet.get(resource)) {
            case INFO:
                object = SystemRestAPI.getPrimaryStandbyInfo(token, bo,
                                      Configuration.getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;
            case STATUS:
                object = SystemRestAPI.getPrimaryStandbyStatus(token, bo, 
                                      Configuration.getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;
            default:
                break;
            }
            break;
        // No multi-master check is made before the cluster queries, unlike in the control and
        // monitor actions.
        case CLUSTER:
            switch (SystemResourceSet.get(resource)) {
            case INFO:
                object = SystemRestAPI.getClusterInfo(token, bo, 
                                      Configuration.getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;
            case STATUS:
                object = SystemRestAPI.getClusterStatus(token, bo, 
                                      Configuration.getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;
            default:
                break;
            }
            break;
        default :
            break;
        }
        // Logout happens even when nothing was requested, always with the original token.
        doLogout(token, Configuration.getUserName());
    }

}
