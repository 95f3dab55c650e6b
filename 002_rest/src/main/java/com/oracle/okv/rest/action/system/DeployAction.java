/*
 * Creates the first node of a storage cluster, pairs and adds a candidate node, edits or deletes
 * nodes, and aborts a pairing. execute reads the options and action, applies the configured
 * cluster mode and dispatches on the action, and every action except CREATE requires multi-master
 * mode. Adding a node takes several steps: resolve the candidate credentials and the recovery
 * passphrase, fetch the controller certificate on the original session, connect to the candidate
 * and fetch its certificate, make it a candidate, then reconnect to the controller and add it. The
 * token field follows each switch of connection, so the closing logout targets the last session.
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
import com.oracle.okv.rest.type.system.ClusterNodeActionSet;

import java.util.Arrays;
import java.util.logging.Logger;

/**
 * This class represents creating first node in storage cluster,
 * adding node into storage cluster or deleting node from 
 * storage cluster action.
 * 
 */
public class DeployAction extends SystemRestAPI implements Action, RestClient {

    private ResponseObject object = null;
    private SystemOptionBean so = null;
    private String action = null;
    private String token = null;
    /**
     * Declaring print here hides the inherited field, so print.fine in this class goes to the
     * logger built by Utility.getLogger.
     */
    protected final static Logger print = Utility.getLogger(new Object() {});

    public DeployAction(SystemProcessManager procesManager) {
        if (procesManager != null) {
            adminInvocator = procesManager.getInvocator();
            systemService = procesManager.getSystemService();
            token = procesManager.getToken();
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
        so.setCluster(Configuration.isClusterMode());
        action = systemService.getAction();
        print.fine(so.toString());
        switch (ClusterNodeActionSet.get(action)) {
        case CREATE :
            // CREATE runs without the cluster-mode check and on the original session token.
            SystemValidator.makeFirstNodeRequired(so);
            object = SystemRestAPI.makeTheFirstNodeInCluster(token, so,
                                       Configuration.getApplicationType());
            postProcessing(object, Configuration.getApplicationType());
            break;
        case ADD :
            if (!so.getCluster()) {
                CommonUtil.processError(Utility.getMessage("ONLY_AVAILABLE_IN_MULTI_MASTER", null));
            }
            // A candidate user given on the command line wins, and the configured user name fills
            // in only when the option is blank.
            if (!Validator.checkString(so.getCandidateNodeUser()) 
                    && Validator.checkString(Configuration.getCandidateNodeUserName())) {
                so.setCandidateNodeUser(Configuration.getCandidateNodeUserName());
            }
            SystemValidator.addNodeRequired(so);
            // The prompt appears only when the passphrase fails checkCredential and is also null
            // or empty. If the prompt also returns nothing, RECOVERY_PASSPHRASE_REQUIRED is
            // reported.
            if (!Validator.checkCredential(so.getRecoveryPassphrase()) &&
                    (so.getRecoveryPassphrase() == null || 
                            so.getRecoveryPassphrase().length == 0)) {
                so.setRecoveryPassphrase(ClientAPI.getPassword("Recovery Passphrase: "));
                if (so.getRecoveryPassphrase() == null || 
                        so.getRecoveryPassphrase().length == 0) {
                    CommonUtil.processErrorWithParam("RECOVERY_PASSPHRASE_REQUIRED", new String[0]);
                }
            }
            // The candidate password comes from, in order, the command option, the configured
            // credential, a client wallet entry looked up by candidate user, and finally an
            // interactive prompt. Each later source is tried only while the password still fails
            // checkCredential.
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
            // Whichever source supplied the password, it is validated once here, before any REST
            // call.
            Validator.validateCredential(so.getCandidateNodePassword());
            //get controller machine certificate first
            String controller_cerfificate = SystemRestAPI.getServerCertificate(token, so,
                    Configuration.getApplicationType());
            // The controller certificate is fetched on the original session, before the switch to
            // the candidate, and an empty result reports INVALID_CONTROLLER_CERTIFICATE.
            if (!Validator.checkString(controller_cerfificate)) {
                CommonUtil.processError(Utility.getMessage("INVALID_CONTROLLER_CERTIFICATE", null));
            }
            so.setControllerNodeCertificate(controller_cerfificate);
            String controllerNodeIpAddress = adminInvocator.getRestURL().substring(
                    adminInvocator.getRestURL().indexOf("//") + 2,
                    adminInvocator.getRestURL().indexOf(":5695"));
            // An explicit controller private IP replaces the address taken from the URL.
            if (so.getControllerNodePrivateIpAddress() != null) {
                so.setControllerNodeIpAddress(so.getControllerNodePrivateIpAddress());
            } else {
                so.setControllerNodeIpAddress(controllerNodeIpAddress);
            }
            //connect to candidate node
            token = connectToCandidateNode(token, so);
            //get candidate node certificate
            String candidate_cerfificate = SystemRestAPI.getServerCertificate(token, so,
                    Configuration.getApplicationType());
            // This certificate comes from the candidate's session, opened just above by
            // connectToCandidateNode.
            if (!Validator.checkString(candidate_cerfificate)) {
                CommonUtil.processError(Utility.getMessage("INVALID_CANDIDATE_CERTIFICATE", null));
            }
            so.setCandidateNodeCertificate(candidate_cerfificate);
            //check validate ip address
            SystemValidator.checkValidateIPAddress(so);
            object = SystemRestAPI.makeCandidateNode(token, so,
                                       Configuration.getApplicationType());
            // A candidate reporting that it is already configured as a node counts as success, so
            // addNode still runs. Any other failure skips addNode, and postProcessing then shows
            // the candidate-step response.
            if (object.getResult().equalsIgnoreCase("Success") ||
                    object.getMessage().contains("already configured as node")) {
                //connect to controller node again, which is use the origin session
                token = connectToControllerNode(token, so);
                object = SystemRestAPI.addNode(token, so,
                                               Configuration.getApplicationType());
            }
            postProcessing(object, Configuration.getApplicationType());
            //clear the stored credential and clean up the candidate jar
            Arrays.fill(Configuration.getCred2(), (char) 0);
            // Cleanup uses the candidate's private IP when one was given, otherwise its IP address
            // option.
            if (so.getCandidateNodePrivateIpAddress() != null) {
                adminInvocator.cleanupCandidateJar(so.getCandidateNodePrivateIpAddress());
            } else {
                adminInvocator.cleanupCandidateJar(so.getCandidateNodeIpAddress());
            }
            break;
        case EDIT :
            if (!so.getCluster()) {
                CommonUtil.processError(Utility.getMessage("ONLY_AVAILABLE_IN_MULTI_MASTER", null));
            }
            SystemValidator.editNodeRequired(so);
            token = connectNode(token, so.getNodeName());
            object = SystemRestAPI.editNode(token, so,
                                            Configuration.getApplicationType());
            postProcessing(object, Configuration.getApplicationType());
            break;
        case DELETE :
            if (!so.getCluster()) {
                CommonUtil.processError(Utility.getMessage("ONLY_AVAILABLE_IN_MULTI_MASTER", null));
            }
            SystemValidator.deleteNodeRequired(so);
            // Deletion switches to the origin node's session only when one is named; otherwise the
            // original session sends the delete.
            if (so.getOriginNodeName() != null) {
                //need to  connect expect node first
                token = connectNode(token, so.getOriginNodeName());
            }
            object = SystemRestAPI.deleteNode(token, so,
                                              Configuration.getApplicationType());
            postProcessing(object, Configuration.getApplicationType());
            break;
        case ABORT_PAIRING :
            if (!so.getCluster()) {
                CommonUtil.processError(Utility.getMessage("ONLY_AVAILABLE_IN_MULTI_MASTER", null));
            }
            // If no candidate IP, private IP or user is given, the abort goes to the controller on
            // the original session. Naming any of them aborts on the candidate instead, which
            // needs the same credential resolution as ADD.
            if (!Validator.checkString(so.getCandidateNodeIpAddress()) &&
                    !Validator.checkString(so.getCandidateNodePrivateIpAddress()) &&
                    !Validator.checkString(so.getCandidateNodeUser())) {
                //connect to controller node, which is use the origin session
                object = SystemRestAPI.abortPairing(token, so,
                                                    Configuration.getApplicationType());
            } else {
                if (!Validator.checkString(so.getCandidateNodeUser()) 
                        && Validator.checkString(Configuration.getCandidateNodeUserName())) {
                    so.setCandidateNodeUser(Configuration.getCandidateNodeUserName());
                }
                SystemValidator.candidateNodeRequired(so);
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
                //connect to candidate node, get a token
                token = connectToCandidateNode(token, so);
                object = SystemRestAPI.abortCandidateNode(token, so, 
                                        Configuration.getApplicationType());
            }
            postProcessing(object, Configuration.getApplicationType());
            break;
        default :
            break;
        }
        // Logs out the session the branch ended on. After ADD this is the controller session if
        // addNode was reached, or the candidate session if the process stopped before it.
        doLogout(token, Configuration.getUserName());
    }

}
