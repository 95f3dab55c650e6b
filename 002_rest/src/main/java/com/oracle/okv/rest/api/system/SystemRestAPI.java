/*
 * Sends cluster and node management requests to the key vault's admin REST endpoints and switches
 * the shared invoker between nodes. Most static methods build a form map from a SystemOptionBean,
 * post it to a named system target and return the ResponseObject. Requests that change cluster
 * membership go through postResponseObjectForCluster; the rest use postWithResponseObject or text
 * mode. connectNode, connectToCandidateNode and connectToControllerNode log out, then reset
 * AdminRestInvocation to another node's URL and log in again, returning the new token.
 * postProcessing prints a response the same way for every command. The static fields are shared by
 * all instances.
 */
package com.oracle.okv.rest.api.system;

import com.oracle.okv.rest.api.admin.AdminRestAPI;
import com.oracle.okv.rest.api.admin.AdminRestInvocation;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.ValueObject;
import com.oracle.okv.rest.bean.system.SystemOptionBean;
import com.oracle.okv.rest.bean.system.SystemService;
import com.oracle.okv.rest.cli.ActionHandler;
import com.oracle.okv.rest.cli.system.SystemEventProcessor;
import com.oracle.okv.rest.cli.system.SystemOkv;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.common.SystemClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.JsonUtility;
import com.oracle.okv.rest.tool.SecuredBean;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipException;

import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;

/**
 * SystemRestAPI class contains the method for calling OKV REST API
 * regarding cluster management
 */

public class SystemRestAPI extends ActionHandler implements RestClient, SystemClient {

    /**
     * Set and read only through its getter and setter.
     */
    private String serviceProviderURL;

    protected JsonUtility jsonUtil = JsonUtility.getInstance();
    protected SystemService systemService;
    protected List<SystemService> systemServiceList;
    /**
     * Static, so one value is shared by every instance in the process.
     */
    protected static ResponseObject message = null;
    /**
     * postProcessing adds to the processed list only when this is above -1.
     */
    protected static int index = -1;
    protected static WebTarget appWebTarget = null;
    protected static MultivaluedMap<String, String> value = null;
    protected static Configuration config = Configuration.getInstance();
    protected static String outputFile = null;

    /**
     * Posts an empty form map to "get-server-info"; the option bean is not read.
     */
    public static ResponseObject getServerInfo(String token, SystemOptionBean bo, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("get-server-info");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }
    
    /**
     * Posts an empty form map to "get-server-status".
     */
    public static ResponseObject getServerStatus(String token, SystemOptionBean bo, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("get-server-status");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }

    public static ResponseObject getPrimaryStandbyInfo(String token, SystemOptionBean bo, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("get-primarystandby-info");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }
    
    public static ResponseObject getPrimaryStandbyStatus(String token, SystemOptionBean bo, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("get-primarystandby-status");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }
    
    /**
     * Sends only the node name, under the "node" key.
     */
    public static ResponseObject getClusterInfo(String token, SystemOptionBean bo, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("get-cluster-info");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        value.add("node", bo.getNodeName());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }

    public static ResponseObject getClusterStatus(String token, SystemOptionBean bo, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("get-cluster-status");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        value.add("node", bo.getNodeName());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }

    /**
     * The node goes into the target itself, not into a form body, and the request runs in text
     * mode. connectNode reads the IP from the output field of the result.
     */
    public static ResponseObject getNodeIp(String token, String node) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("get-node-ip", node);
        ResponseObject message = adminInvocator.executeTextMode(appWebTarget, "get-node-ip", token);
        return message;
    }
    
    public static ResponseObject monitorClusterService(String token, SystemOptionBean so, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("monitor-cluster-service");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        value.add("node", so.getNodeName());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }
    
    public static ResponseObject startClusterService(String token, SystemOptionBean so, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("start-cluster-service");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }
    
    public static ResponseObject stopClusterService(String token, SystemOptionBean so, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("stop-cluster-service");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }
    
    /**
     * Sends the bean's node name under "node".
     */
    public static ResponseObject monitorClusterLink(String token, SystemOptionBean so, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("monitor-cluster-link");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        value.add("node", so.getNodeName());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }
    
    /**
     * Unlike the monitor calls, this sends the target node name under the "node" key.
     */
    public static ResponseObject enableClusterLink(String token, SystemOptionBean so, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("enable-cluster-link");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        value.add("node", so.getTargetNodeName());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }
    
    /**
     * Sends the target node name under the "node" key, as enableClusterLink does.
     */
    public static ResponseObject disableClusterLink(String token, SystemOptionBean so, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("disable-cluster-link");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        value.add("node", so.getTargetNodeName());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }
    
    /**
     * Same as the metrics client: a null token exits the JVM, otherwise it posts the user name to
     * "logout".
     */
    public static String doLogout(String token, String username) {
        if (token == null) {
            System.exit(NORMAL_EXIT);
        }
        WebTarget appWebTarget = adminInvocator.getOKVTarget("logout");
        String message = adminInvocator.postStringEntity(appWebTarget, username, token);
        return message;
    }

    /**
     * Plain text prints only the message. Otherwise the response is stored in systemService, which
     * must be non-null, and is optionally added to SystemOkv's processed list. It is printed raw
     * on a failure marker, or as JSON with "systemValues" renamed to "value".
     */
    public void postProcessing(ResponseObject object, MediaType mediaType) {
        if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
            String value = object.getMessage();
            System.out.println(value);
        } else {
            systemService.setResponseObject(object);
            if (index > -1) {
                systemServiceList = SystemOkv.getProcessedlist();
                systemServiceList.add(systemService);
                SystemOkv.setProcessedlist(systemServiceList);
                for (int i = 0; i < systemServiceList.size(); i++) {
                    print.fine(SecuredBean.cleanText(systemServiceList.get(i).toString()));
                }
            }
            try {
                // Failure is found by matching this exact text, spacing included, in the
                // response's string form.
                if ((object != null) && (object.toString().contains("\"result\" : \"Failure\"")))
                    System.out.println(object.toString());
                else {
                    String finalOutput = jsonUtil.convertBeantoJson(systemService.getResponseObject());
                    finalOutput = finalOutput.replace("systemValues", "value");
                    System.out.println(finalOutput);
                }

            } catch (IOException e) {
                // A JSON conversion error is logged at severe level and nothing is printed.
                print.severe(e.getMessage());
            }
        }
    }
    
    /**
     * Points the invoker at the candidate node, using its private IP when one is set. Errors from
     * that switch are reported, and the program stops without logging in to the candidate.
     */
    public String connectToCandidateNode(String token, SystemOptionBean so) {
        try {
            // The private address wins when both are set; the public address is used only when the
            // private one is null.
            if (so.getCandidateNodePrivateIpAddress() != null) {
                adminInvocator.setToCandidateNode(so.getCandidateNodePrivateIpAddress());
            } else {
                adminInvocator.setToCandidateNode(so.getCandidateNodeIpAddress());
            }
           
        } catch (ZipException e) {
            print.severe(e.getMessage());
            CommonUtil.processError(e.getMessage());
        } catch (IOException e) {
            print.severe(e.getMessage());
            CommonUtil.processError(e.getMessage());
        }
        // Passes false, so the login on the candidate uses the candidate user and password from
        // the bean, not the configured credentials.
        token = connectToDriverNode(token, so, false);
        return token;
    }
    
    /**
     * Points the invoker back at the controller, then reconnects using the configured user name
     * and the stored credential.
     */
    public String connectToControllerNode(String token, SystemOptionBean so) {
        adminInvocator.setToControllerNode();
        token = connectToDriverNode(token, so, true);
        return token;
    }
    
    /**
     * Hands the controller address to the invoker's cleanup; nothing is returned or checked.
     */
    public void cleanupCanidateNode(String controllerNodeIpAddress) {
        adminInvocator.cleanupCandidateJar(controllerNodeIpAddress);
    }
    
    /**
     * In cluster mode, looks up the node's IP. If the current REST URL is not already that node's
     * URL, it logs out, rebuilds the invoker for the node and logs in again. It returns either
     * the new token or the unchanged input token.
     */
    public String connectNode(String token, String node) {
        ResponseObject object = null;
        if (Configuration.isClusterMode()) {
            object = getNodeIp(token, node);
            // A null value or null output means no address came back. That branch wipes the
            // credential and reports the message through processError.
            ValueObject value = object.getValue();
            if (value != null && value.getOutput() != null) {
                String ip_address = value.getOutput();
                // If the current URL is already the node's URL, no reconnect is done.
                String connUrl = Configuration.genAdminRestUrl(ip_address);
                // Comparing generated URLs avoids a needless logout and login when the invoker
                // already targets this node.
                if (!adminInvocator.getRestURL().equals(connUrl)) {
                    // The old session is ended before the invoker is rebuilt for the new URL.
                    AdminRestAPI.logout(Configuration.getUserName().toUpperCase(), token);
                    AdminRestInvocation.reset(connUrl, true, null);
                    // The static invoker is replaced, so every later static call in this class
                    // targets the new node.
                    adminInvocator = AdminRestInvocation.getInstance();
                    String[] output = SystemEventProcessor.getAuthToken(Configuration.getUserName().toUpperCase(), Configuration.getCred2());
                    token = output[0];
                }
            } else {
                Arrays.fill(Configuration.getCred2(), '\0');
                CommonUtil.processError(object.getMessage());
            }
        }
        // The credential array is filled with '\0' on every path that reaches here, in cluster
        // mode or not.
        Arrays.fill(Configuration.getCred2(), '\0');
        return token;        
    }
    
    /**
     * Node, cluster and region names are trimmed, so each must be non-null. The request goes
     * through the cluster-specific post.
     */
    public static ResponseObject makeTheFirstNodeInCluster(String token, SystemOptionBean so, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("make-first-node");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        value.add("node", so.getNodeName().trim());
        value.add("cluster-name", so.getClusterName().trim());
        value.add("region-name", so.getClusterSubgroup().trim());
        ResponseObject message = adminInvocator.postResponseObjectForCluster(appWebTarget, token, value, mediatype);
        return message;
    }
    
    /**
     * Returns the output text of a text-mode call, or null when the response, its value or its
     * output is null.
     */
    public static String getServerCertificate(String token, SystemOptionBean so, MediaType mediatype) {
        String certificate = null;
        WebTarget appWebTarget = adminInvocator.getSystemTarget("get-server-certificate");
        ResponseObject message = adminInvocator.executeTextMode(appWebTarget, "get-server-certificate", token);
        if (message != null) {
            if (message.getValue() != null) {
                if (message.getValue().getOutput() != null) {
                    certificate = message.getValue().getOutput();
                }
            }
        }
        return certificate;
    }
    
    public static ResponseObject makeCandidateNode(String token, SystemOptionBean so, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("make-candidate-node");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        value.add("certificate", so.getControllerNodeCertificate());
        // As with the candidate address, a controller private IP takes priority over the public
        // one.
        if (so.getControllerNodePrivateIpAddress() != null) {
            value.add("ip-address", so.getControllerNodePrivateIpAddress());
        } else {
            value.add("ip-address", so.getControllerNodeIpAddress());
        }
        // The passphrase is turned into a string with String.valueOf before it is sent as a form
        // value.
        value.add("recovery-passphrase", String.valueOf(so.getRecoveryPassphrase()));
        ResponseObject message = adminInvocator.postResponseObjectForCluster(appWebTarget, token, value, mediatype);
        return message;
    }
    
    public static ResponseObject addNode(String token, SystemOptionBean so, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("add-node");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        value.add("node", so.getNodeName().trim());
        value.add("node-id", so.getNodeId());
        value.add("recovery-passphrase", String.valueOf(so.getRecoveryPassphrase()));
        if (so.getCandidateNodePrivateIpAddress() != null) {
            value.add("ip-address", so.getCandidateNodePrivateIpAddress());
        } else {
            value.add("ip-address", so.getCandidateNodeIpAddress());
        }
        // The mode is compared ignoring case, so "read-write" sends archive-peer=yes, and any
        // other mode, for example "READ-ONLY", sends "no". A null mode throws.
        if (so.getMode().equalsIgnoreCase("READ-WRITE")) {
            value.add("archive-peer", "yes");
        } else {
            value.add("archive-peer", "no");
        }
        value.add("region-name", so.getClusterSubgroup().trim());
        value.add("certificate", so.getCandidateNodeCertificate());
        // The HSM credential is sent only when the bean holds one; otherwise the key is left out
        // entirely.
        if (so.getHsmCredential() != null) {
            value.add("hsm-credential", String.valueOf(so.getHsmCredential()));
        }
        ResponseObject message = adminInvocator.postResponseObjectForCluster(appWebTarget, token, value, mediatype);
        return message;
    }
    
    /**
     * Updates a node's subgroup: it posts the trimmed node and subgroup to the "edit-subgroup"
     * target.
     */
    public static ResponseObject editNode(String token, SystemOptionBean so, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("edit-subgroup");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        value.add("node", so.getNodeName().trim());
        value.add("subgroup", so.getClusterSubgroup().trim());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }

    public static ResponseObject deleteNode(String token, SystemOptionBean so, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("delete-node");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        value.add("node", so.getNodeName());
        // Deletion is always requested with force set to "NO".
        value.add("force", "NO");
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }
    
    /**
     * Uses the cluster-specific post, while abortCandidateNode below uses the general one.
     */
    public static ResponseObject abortPairing(String token, SystemOptionBean so, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("abort-addition-node");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        ResponseObject message = adminInvocator.postResponseObjectForCluster(appWebTarget, token, value, mediatype);
        return message;
    }
    
    public static ResponseObject abortCandidateNode(String token, SystemOptionBean so, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("abort-candidate-node");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }
    
    /**
     * The first match picks the request. A pairing request id fetches that job's run details.
     * Otherwise, pairing steps of "true" pick controller stages when both candidate IPs are null,
     * and candidate stages when either is set. Anything else runs the text-mode monitor. For
     * example, no request id, steps "TRUE" and a candidate IP give getCandidateNodeStage.
     */
    public static ResponseObject monitorNodeState(String token, SystemOptionBean so, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("monitor-node-state");
        ResponseObject message = null;
        if (so.getPairingRequestId() != null) {
            message = getJobRunDetails(token, so.getPairingRequestId().trim());
        } else if (so.getPairingSteps() != null && so.getPairingSteps().equalsIgnoreCase("true")) {
            if (so.getCandidateNodeIpAddress() == null && so.getCandidateNodePrivateIpAddress() == null) {
                message = getControllerNodeStage(token, so, mediatype);
            } else {
                message = getCandidateNodeStage(token, so, mediatype);
            }
        } else {
            message = adminInvocator.executeTextMode(appWebTarget, "monitor-node-state", token);
        }
        return message;
        
    }
    
    public static ResponseObject getControllerNodeStage(String token, SystemOptionBean so, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("monitor-controller-node-stages");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }
    
    public static ResponseObject getCandidateNodeStage(String token, SystemOptionBean so, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("monitor-candidate-node-stages");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }
    
    /**
     * The job id is placed in the target path and the request runs in text mode, as getNodeIp
     * does.
     */
    public static ResponseObject getJobRunDetails(String token, String job) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("get-job-run-details", job);
        ResponseObject message = adminInvocator.executeTextMode(appWebTarget, "get-job-run-details", token);
        return message;
    }
    
    public static ResponseObject enableNode(String token, SystemOptionBean so, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("enable-node");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }
    
    public static ResponseObject disableNode(String token, SystemOptionBean so, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("disable-node");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        // Only disable sends a node name; enable and cancel post an empty map.
        value.add("node", so.getNodeName());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }
    
    public static ResponseObject cancelDisableNode(String token, SystemOptionBean so, MediaType mediatype) {
        WebTarget appWebTarget = adminInvocator.getSystemTarget("canel-disable-node");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);
        return message;
    }
    
    /**
     * Logs out the current session, builds the admin URL for the controller or the candidate
     * (private IP first), resets the invoker to it and logs in. It returns the first element of
     * the login result as the new token.
     */
    public String connectToDriverNode(String token, SystemOptionBean so, boolean controllerFlag) {
        String connUrl;
        String[] output;
        AdminRestAPI.logout(Configuration.getUserName().toUpperCase(), token);
        if (controllerFlag) {
            if (so.getControllerNodePrivateIpAddress() != null) {
                connUrl = Configuration.genAdminRestUrl(so.getControllerNodePrivateIpAddress());
            } else {
                connUrl = Configuration.genAdminRestUrl(so.getControllerNodeIpAddress());
            }
        } else {
            if (so.getCandidateNodePrivateIpAddress() != null) {
                connUrl = Configuration.genAdminRestUrl(so.getCandidateNodePrivateIpAddress());
            } else {
                connUrl = Configuration.genAdminRestUrl(so.getCandidateNodeIpAddress());
            }
        }
        // reset must come before getInstance, because the static invoker is read again only after
        // it has been rebuilt for connUrl.
        AdminRestInvocation.reset(connUrl, true, null);
        adminInvocator = AdminRestInvocation.getInstance();
        if (controllerFlag) {
            // The controller login uses the configured user, upper-cased, and the stored
            // credential. The candidate login uses the bean's candidate user, upper-cased and
            // trimmed, with its candidate password.
            output = SystemEventProcessor.getAuthToken(Configuration.getUserName().toUpperCase(), Configuration.getCred2());
        } else {
            output = SystemEventProcessor.getAuthToken(so.getCandidateNodeUser().toUpperCase().trim(), so.getCandidateNodePassword());
        }
        token = output[0];
        return token;
    }
    
    public String getServiceProviderURL() {
        return serviceProviderURL;
    }

    public void setServiceProviderURL(String serviceProviderURL) {
        this.serviceProviderURL = serviceProviderURL;
    }
    
}
