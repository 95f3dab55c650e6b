/*
 * Starts or stops storage cluster services, enables or disables cross cluster links, and enables,
 * disables or cancels disabling of cluster nodes. The constructor takes the invocator, system
 * service, token and optional index from the process manager. execute reads the options, action
 * and resource from the system service, stamps the current cluster mode on the options, and
 * dispatches on resource and then on action. Each branch validates its required options, moves the
 * session to the target node with connectNode, makes one REST call and post-processes the
 * response, and the last token obtained is the one logged out.
 */
package com.oracle.okv.rest.action.system;

import com.oracle.okv.rest.api.system.SystemRestAPI;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.system.SystemOptionBean;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.system.SystemProcessManager;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.SystemValidator;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.system.ClusterLinkActionSet;
import com.oracle.okv.rest.type.system.ClusterNodeActionSet;
import com.oracle.okv.rest.type.system.ClusterServiceActionSet;
import com.oracle.okv.rest.type.system.SystemResourceSet;

/**
 * This class represents start/stop storage cluster services,
 * enable/disable storage cluster node or cross cluster link action.
 *
 */
public class ControlAction extends SystemRestAPI implements Action, RestClient {

    private ResponseObject object = null;
    private SystemOptionBean so = null;
    private String action = null;
    private String resource = null;
    private String token = null;

    public ControlAction(SystemProcessManager procesManager) {
        if (procesManager != null) {
            adminInvocator = procesManager.getInvocator();
            systemService = procesManager.getSystemService();
            token = procesManager.getToken();
            // Only a non-negative manager index replaces the inherited index, since -1 means none
            // was given.
            if (procesManager.getIndex() > -1) {
                index = procesManager.getIndex();
            }
        } else {
            SystemValidator.invalidProcessManager();
        }
    }

    @Override
    public void execute() {
        so = systemService.getOptions();
        // Cluster mode is taken from the global configuration and written onto the bean, replacing
        // whatever value the options carried.
        so.setCluster(Configuration.isClusterMode());
        action = systemService.getAction();
        resource = systemService.getResource();
        print.fine(so.toString());
        // Every control operation here needs multi-master mode. The check runs before the resource
        // dispatch, so outside cluster mode the error is reported even for a resource that would
        // match no case.
        if (!so.getCluster()) {
            CommonUtil.processError(Utility.getMessage("ONLY_AVAILABLE_IN_MULTI_MASTER", null));
        }
        switch (SystemResourceSet.get(resource)) {
        case SERVICE:
            switch (ClusterServiceActionSet.get(action)) {
            case START:
                SystemValidator.nodeRequired(so);
                // connectNode returns the token to use from here on. Reassigning the field points
                // the final doLogout at the session opened on the target node rather than the
                // original one.
                token = connectNode(token, so.getNodeName());
                object = SystemRestAPI.startClusterService(token, so,
                                           Configuration.getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;
            case STOP:
                SystemValidator.nodeRequired(so);
                token = connectNode(token, so.getNodeName());
                object = SystemRestAPI.stopClusterService(token, so,
                                          Configuration.getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;
            default:
                break;
            }
            break;
        case LINK:
            switch (ClusterLinkActionSet.get(action)) {
            case ENABLE:
                // Links need both the local node and the target node to be given, but the session
                // is still opened on the local node name.
                SystemValidator.nodeAndTargetNodeRequired(so);
                token = connectNode(token, so.getNodeName());
                object = SystemRestAPI.enableClusterLink(token, so,
                                             Configuration.getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;
            case DISABLE:
                SystemValidator.nodeAndTargetNodeRequired(so);
                token = connectNode(token, so.getNodeName());
                object = SystemRestAPI.disableClusterLink(token, so,
                                             Configuration.getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;
            default:
                break;
            }
            break;
        case NODE:
            switch (ClusterNodeActionSet.get(action)) {
            case ENABLE:
                SystemValidator.nodeRequired(so);
                token = connectNode(token, so.getNodeName());
                object = SystemRestAPI.enableNode(token, so,
                                                  Configuration.getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;
            case DISABLE:
                SystemValidator.nodeRequired(so);
                // Disabling opens the session on the origin node when one is named, so the request
                // can be sent from a node other than the one being disabled. Without an origin
                // node, the session goes to the node itself.
                if (so.getOriginNodeName() != null) {
                    token = connectNode(token, so.getOriginNodeName());
                } else {
                    token = connectNode(token, so.getNodeName());
                }
                object = SystemRestAPI.disableNode(token, so,
                                                   Configuration.getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;
            case CANCEL_DISABLE:
                SystemValidator.nodeRequired(so);
                token = connectNode(token, so.getNodeName());
                object = SystemRestAPI.cancelDisableNode(token, so,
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
        // Runs on every path, including unmatched resources or actions, with whichever token the
        // taken branch left behind.
        doLogout(token, Configuration.getUserName());
    }

}
