/*
 * Reports the status of cluster services, cross cluster links or a node. execute reads the options
 * and resource, stamps the configured cluster mode on the options, and dispatches on the resource.
 * Monitoring services and links requires multi-master mode and a node name, and runs on that
 * node's session. Monitoring a node can target a named cluster node, a candidate node reached with
 * its own credentials, or, when neither is given, the current session; the token left by the
 * branch is the one logged out.
 */
package com.oracle.okv.rest.action.system;

import com.oracle.okv.rest.api.system.SystemRestAPI;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.system.SystemOptionBean;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.system.SystemProcessManager;
import com.oracle.okv.rest.common.ClientAPI;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.SystemValidator;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.system.SystemResourceSet;

/**
 * This class represents monitor cluster service status, cross cluster link
 * status or storage cluster node status.
 * 
 */
public class MonitorAction extends SystemRestAPI implements Action, RestClient {

    private ResponseObject object = null;
    private SystemOptionBean so = null;
    private String resource = null;
    private String token = null;

    public MonitorAction(SystemProcessManager procesManager) {
        if (procesManager != null) {
            adminInvocator = procesManager.getInvocator();
            systemService = procesManager.getSystemService();
            token = procesManager.getToken();
            // A manager index of -1 leaves the inherited index unchanged.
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
        // Cluster mode comes from configuration, replacing whatever the options held, and drives
        // the multi-master checks below.
        so.setCluster(Configuration.isClusterMode());
        resource = systemService.getResource();
        print.fine(so.toString());
        switch (SystemResourceSet.get(resource)) {
        case SERVICE:
            if (!so.getCluster()) {
                CommonUtil.processError(Utility.getMessage("ONLY_AVAILABLE_IN_MULTI_MASTER", null));
            }
            SystemValidator.nodeRequired(so);
            // If the node name fails checkString despite nodeRequired, connectNode is skipped and
            // the call goes out on the original session.
            if (Validator.checkString(so.getNodeName())) {
                token = connectNode(token, so.getNodeName());
            }
            object = SystemRestAPI.monitorClusterService(token, so,
                                      Configuration.getApplicationType());
            postProcessing(object, Configuration.getApplicationType());
            break;
        case LINK:
            if (!so.getCluster()) {
                CommonUtil.processError(Utility.getMessage("ONLY_AVAILABLE_IN_MULTI_MASTER", null));
            }
            SystemValidator.nodeRequired(so);
            if (Validator.checkString(so.getNodeName())) {
                token = connectNode(token, so.getNodeName());
            }
            object = SystemRestAPI.monitorClusterLink(token, so,
                                      Configuration.getApplicationType());
            postProcessing(object, Configuration.getApplicationType());
            break;
        case NODE:
            // Node monitoring checks its state option first. The multi-master requirement applies
            // only when a cluster node name is given, so monitoring a candidate or the current
            // node goes ahead outside cluster mode.
            SystemValidator.checkNodeStateOption(so);
            if (Validator.checkString(so.getNodeName())) {
                if (!so.getCluster()) {
                    CommonUtil.processError(Utility.getMessage("ONLY_AVAILABLE_IN_MULTI_MASTER", null));
                }
                token = connectNode(token, so.getNodeName());
            } else if (Validator.checkString(so.getCandidateNodeIpAddress()) ||
                    Validator.checkString(so.getCandidateNodePrivateIpAddress())) {
                // Either candidate address selects the candidate path. The user then falls back to
                // the configured candidate user name and must be non-blank, or
                // CANDIDATE_NODE_USER_REQUIRED is reported.
                if (!Validator.checkString(so.getCandidateNodeUser()) 
                        && Validator.checkString(Configuration.getCandidateNodeUserName())) {
                    so.setCandidateNodeUser(Configuration.getCandidateNodeUserName());
                }
                if (!Validator.checkString(so.getCandidateNodeUser())) {
                    CommonUtil.processError(Utility.getMessage("CANDIDATE_NODE_USER_REQUIRED", null));
                }
                // Password sources, in order: the command option, the configured credential, a
                // client wallet entry for the candidate user, then a prompt. Each is tried only
                // while the password still fails checkCredential.
                if (!Validator.checkCredential(so.getCandidateNodePassword())) {
                    if (Validator.checkCredential(Configuration.getCandidateNodeCredential())) {
                        so.setCandidateNodePassword(Configuration.getCandidateNodeCredential());
                    } else {
                        if (!Validator.checkCredential(so.getCandidateNodePassword()) &&
                                Validator.checkString(Configuration.getClientWallet())) {
                            so.setCandidateNodePassword(ClientAPI.getPassword(
                                    Configuration.getClientWallet(), so.getCandidateNodeUser()));
                        }
                    }
                    if (!Validator.checkCredential(so.getCandidateNodePassword())) {
                        so.setCandidateNodePassword(ClientAPI.getPassword("Candidate Node Password: "));
                    }
                }
                Validator.validateCredential(so.getCandidateNodePassword());
                //connect to candidate node, and get a token
                token = connectToCandidateNode(token, so);
            }
            // When neither a node name nor a candidate address is given, the request uses the
            // token from the process manager.
            object = SystemRestAPI.monitorNodeState(token, so,
                                      Configuration.getApplicationType());
            postProcessing(object, Configuration.getApplicationType());
            break;
        default :
            break;
        }
        // Logs out the session the branch left: the node's, the candidate's or the original one.
        doLogout(token, Configuration.getUserName());
    }

}
