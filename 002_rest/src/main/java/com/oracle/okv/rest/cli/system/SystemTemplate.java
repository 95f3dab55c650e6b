/*
 * Prints JSON request templates for the system commands of a command-line REST client. execute
 * turns three parsed command words into enum values, picks a category branch, then a resource
 * branch, then matches the action word against enum names ignoring case, and calls one template
 * method. Each template method builds a pretty-printed object whose "service" object holds the
 * category, resource and action names and, for cluster commands, an "options" object of
 * placeholder strings. It stores that text in the shared static json field and prints it to
 * standard output, while composition failures go to the shared logger instead. execute ends with
 * System.exit, so caller code after it does not run once that call is reached.
 */
package com.oracle.okv.rest.cli.system;

import com.fasterxml.jackson.jr.ob.JSON;
import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.common.SystemClient;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.CommandType;
import com.oracle.okv.rest.type.system.ClusterLinkActionSet;
import com.oracle.okv.rest.type.system.ClusterNodeActionSet;
import com.oracle.okv.rest.type.system.ClusterServiceActionSet;
import com.oracle.okv.rest.type.system.InfoActionSet;
import com.oracle.okv.rest.type.system.StatusActionSet;
import com.oracle.okv.rest.type.system.SystemResourceSet;

import java.io.IOException;
import java.util.logging.Logger;

/**
 * Holds no instance state, since every member is static. NORMAL_EXIT, used at the end of execute,
 * is not declared in this class and has no static import, so it comes from one of the implemented
 * interfaces.
 */
public class SystemTemplate implements SystemClient, RestClient {
    /**
     * Written by every template method just before printing, so it holds only the most recent
     * template text. It starts null, and a composition that throws before finish returns leaves
     * the previous value in place.
     */
    private static String json = null;

    /**
     * Shared by all template methods to report an IOException from composing at SEVERE level.
     * Being protected static, subclasses can log through the same logger.
     */
    protected static final Logger print = Utility.getLogger(new Object() {});

    /**
     * Execute commands for System
     *
     * @param categoryType - System category type
     * @param resourceSet  - System resource type set
     * @param actionSet    - System action
     */
    public static void execute(Command categoryType, Command resourceSet, Command actionSet) {

        // Assigned only inside the three recognised category branches; the default category branch
        // reports INVALID_OPTION without ever reading actionSet.
        String action = null;
        // The raw command words are turned into enum constants first, so the switches below can
        // dispatch on constants. What an unknown word yields is decided by CategoryType.get and
        // SystemResourceSet.get.
        CategoryType service = CategoryType.get(categoryType.get());
        SystemResourceSet restSet = SystemResourceSet.get(resourceSet.get());

        // Two-level dispatch: the category decides which resources are accepted, and the resource
        // decides which action names are recognised. For example, category SERVER, resource STATUS
        // and an action word equal to StatusActionSet.GET's name in any letter case reaches
        // getServerStatus, which prints one template.
        switch (service) {
            // The server category accepts only the STATUS and INFO resources; any other resource,
            // such as LINK, reaches the default branch and reports INVALID_OPTION.
            case SERVER:
                action = actionSet.get();
                switch (restSet) {
                    case STATUS:
                        // Calling equalsIgnoreCase on the constant's name means a null action
                        // simply fails to match instead of throwing. An unmatched action prints
                        // nothing, and the code goes on to the exit below.
                        if (StatusActionSet.GET.getName().equalsIgnoreCase(action)) {
                            getServerStatus();
                        }
                        break;
                    case INFO:
                        if (InfoActionSet.GET.getName().equalsIgnoreCase(action)) {
                            getServerInfo();
                        }
                        break;
                    default:
                        CommonUtil.processError("INVALID_OPTION", null);
                        break;
                }
                break;
            // Mirrors the server branch: only STATUS and INFO are accepted, each with the single
            // GET action.
            case PRIMARY_STANDBY:
                action = actionSet.get();
                switch (restSet) {
                    case STATUS:
                        if (StatusActionSet.GET.getName().equalsIgnoreCase(action)) {
                            getPrimaryStandbyStatus();
                        }
                        break;
                    case INFO:
                        if (InfoActionSet.GET.getName().equalsIgnoreCase(action)) {
                            getPrimaryStandbyInfo();
                        }
                        break;
                    default:
                        CommonUtil.processError("INVALID_OPTION", null);
                        break;
                }
                break;
            // The cluster category is the only one that also accepts LINK, SERVICE and NODE, and
            // each of these resources compares the action against its own action enum.
            case CLUSTER:
                action = actionSet.get();
                switch (restSet) {
                    case STATUS:
                        if (StatusActionSet.GET.getName().equalsIgnoreCase(action)) {
                            getClusterStatus();
                        }
                        break;
                    case INFO:
                        if (InfoActionSet.GET.getName().equalsIgnoreCase(action)) {
                            getClusterInfo();
                        }
                        break;
                    // Three link actions are recognised: MONITOR, ENABLE and DISABLE. The ENABLE
                    // and DISABLE templates carry a targetNodeName option as well as nodeName.
                    case LINK:
                        if (ClusterLinkActionSet.MONITOR.getName().equalsIgnoreCase(action)) {
                            getClusterLinkMonitor();
                        } else if (ClusterLinkActionSet.ENABLE.getName().equalsIgnoreCase(action)) {
                            getClusterLinkEnable();
                        } else if (ClusterLinkActionSet.DISABLE.getName().equalsIgnoreCase(action)) {
                            getClusterLinkDisable();
                        }
                        break;
                    // The MONITOR, START and STOP service templates all print the same single
                    // nodeName option and differ only in the action value.
                    case SERVICE:
                        if (ClusterServiceActionSet.MONITOR.getName().equalsIgnoreCase(action)) {
                            getClusterServiceMonitor();
                        } else if (ClusterServiceActionSet.START.getName().equalsIgnoreCase(action)) {
                            getClusterServiceStart();
                        } else if (ClusterServiceActionSet.STOP.getName().equalsIgnoreCase(action)) {
                            getClusterServiceStop();
                        }
                        break;
                    // Nine node actions are checked one after another until a name matches.
                    // GET_STATUS leads to the pairing status template, not to a node status
                    // template.
                    case NODE:
                        if (ClusterNodeActionSet.CREATE.getName().equalsIgnoreCase(action)) {
                            getClusterCreateNode();
                        } else if (ClusterNodeActionSet.ADD.getName().equalsIgnoreCase(action)) {
                            getClusterAddNode();
                        } else if (ClusterNodeActionSet.EDIT.getName().equalsIgnoreCase(action)) {
                            getClusterEditNode();
                        } else if (ClusterNodeActionSet.DELETE.getName().equalsIgnoreCase(action)) {
                            getClusterDeleteNode();
                        } else if (ClusterNodeActionSet.ENABLE.getName().equalsIgnoreCase(action)) {
                            getClusterEnableNode();
                        } else if (ClusterNodeActionSet.DISABLE.getName().equalsIgnoreCase(action)) {
                            getClusterDisableNode();
                        } else if (ClusterNodeActionSet.CANCEL_DISABLE.getName().equalsIgnoreCase(action)) {
                            getClusterCancelDisableNode();
                        } else if (ClusterNodeActionSet.ABORT_PAIRING.getName().equalsIgnoreCase(action)) {
                            getClusterAbortPairing();
                        } else if (ClusterNodeActionSet.GET_STATUS.getName().equalsIgnoreCase(action)) {
                            getClusterGetPairingStatus();
                        }
                        break;
                    default:
                        // Reached for a cluster resource other than STATUS, INFO, LINK, SERVICE
                        // and NODE.
                        CommonUtil.processError("INVALID_OPTION", null);
                        break;
                }
                break;
            default:
                // Reached for a category other than SERVER, PRIMARY_STANDBY and CLUSTER.
                CommonUtil.processError("INVALID_OPTION", null);
                break;
        }
        // Every branch ends up here, including those that printed a template, so this method never
        // returns normally and the process always exits with status 0. An action that matches none
        // of the names in its branch also ends up here, with no message.
        System.exit(NORMAL_EXIT);
    }

    /**
     * get System server status
     */
    public static void getServerStatus() {

        try {

            // Builds the smallest template shape: a root object with one "service" object holding
            // three entries. The keys come from CommandType.asLowerCase and the values from the
            // enums' getName, so changing an enum's name changes the printed template. Each end
            // closes the object started most recently, first "service" and then the root, so the
            // number of end calls must match the starts before finish.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.SERVER.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.STATUS.getName())
                .put(CommandType.ACTION.asLowerCase(), StatusActionSet.GET.getName())
                .end()
                .end()
                .finish();
            // Goes to standard output with println, apart from the log records written through
            // print.
            System.out.println(json);
        } catch (IOException ex) {
            // On a composition failure only the message is logged and nothing is printed; execute
            // still exits with status 0 afterwards.
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System server info
     */
    public static void getServerInfo() {

        try {

            // Same shape as the server status template; only the resource value differs, and the
            // action value is still StatusActionSet.GET's name.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.SERVER.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.INFO.getName())
                .put(CommandType.ACTION.asLowerCase(), StatusActionSet.GET.getName())
                .end()
                .end()
                .finish();
            System.out.println(json);
        } catch (IOException ex) {
            // Only the exception message is logged; the stack trace is not passed to the logger.
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System primarystandby status
     */
    public static void getPrimaryStandbyStatus() {

        try {

            // Same shape as the server templates but with the PRIMARY_STANDBY category; neither
            // primary-standby template adds an options object.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.PRIMARY_STANDBY.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.STATUS.getName())
                .put(CommandType.ACTION.asLowerCase(), StatusActionSet.GET.getName())
                .end()
                .end()
                .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System primarystandby info
     */
    public static void getPrimaryStandbyInfo() {

        try {

            // Differs from the primary-standby status template only in the resource value; the
            // action again uses StatusActionSet.GET's name.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.PRIMARY_STANDBY.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.INFO.getName())
                .put(CommandType.ACTION.asLowerCase(), StatusActionSet.GET.getName())
                .end()
                .end()
                .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System cluster status
     */
    public static void getClusterStatus() {

        try {

            // Cluster templates add an "options" object inside "service" after the action entry,
            // so entries print in the order category, resource, action, options. Three end calls
            // close options, service and the root in that order, matching the three starts.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CLUSTER.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.STATUS.getName())
                .put(CommandType.ACTION.asLowerCase(), StatusActionSet.GET.getName())
                .startObjectField("options")
                .put("nodeName", "#VALUE")
                .end()
                .end()
                .end()
                .finish();
            // Prints the whole nested document at once, after finish has returned it as a single
            // string.
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System cluster info
     */
    public static void getClusterInfo() {

        try {

            // Same nodeName option as the cluster status template. Only the resource differs, and
            // the action uses StatusActionSet.GET like the other info templates.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CLUSTER.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.INFO.getName())
                .put(CommandType.ACTION.asLowerCase(), StatusActionSet.GET.getName())
                .startObjectField("options")
                .put("nodeName", "#VALUE")
                .end()
                .end()
                .end()
                .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System cluster link monitor
     */
    protected static void getClusterLinkMonitor() {

        try {

            // A single placeholder, nodeName. The text "#VALUE" is a literal string written into
            // the template, not a computed value.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CLUSTER.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.LINK.getName())
                .put(CommandType.ACTION.asLowerCase(), ClusterLinkActionSet.MONITOR.getName())
                .startObjectField("options")
                .put("nodeName", "#VALUE")
                .end()
                .end()
                .end()
                .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System cluster link enable
     */
    protected static void getClusterLinkEnable() {

        try {

            // Adds targetNodeName after nodeName. Entries appear in the order of the put calls, so
            // the printed options read nodeName, then targetNodeName.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CLUSTER.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.LINK.getName())
                .put(CommandType.ACTION.asLowerCase(), ClusterLinkActionSet.ENABLE.getName())
                .startObjectField("options")
                .put("nodeName", "#VALUE")
                .put("targetNodeName", "#VALUE")
                .end()
                .end()
                .end()
                .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System cluster link disable
     */
    protected static void getClusterLinkDisable() {

        try {

            // Same option set as the link enable template; only the action value tells the two
            // apart.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CLUSTER.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.LINK.getName())
                .put(CommandType.ACTION.asLowerCase(), ClusterLinkActionSet.DISABLE.getName())
                .startObjectField("options")
                .put("nodeName", "#VALUE")
                .put("targetNodeName", "#VALUE")
                .end()
                .end()
                .end()
                .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System cluster service monitor
     */
    protected static void getClusterServiceMonitor() {

        try {

            // Resource SERVICE with the MONITOR action and one nodeName placeholder.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CLUSTER.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.SERVICE.getName())
                .put(CommandType.ACTION.asLowerCase(), ClusterServiceActionSet.MONITOR.getName())
                .startObjectField("options")
                .put("nodeName", "#VALUE")
                .end()
                .end()
                .end()
                .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System cluster service start
     */
    protected static void getClusterServiceStart() {

        try {

            // Same as the service monitor template except for the START action value.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CLUSTER.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.SERVICE.getName())
                .put(CommandType.ACTION.asLowerCase(), ClusterServiceActionSet.START.getName())
                .startObjectField("options")
                .put("nodeName", "#VALUE")
                .end()
                .end()
                .end()
                .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System cluster service stop
     */
    protected static void getClusterServiceStop() {

        try {

            // Same as the service monitor template except for the STOP action value.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CLUSTER.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.SERVICE.getName())
                .put(CommandType.ACTION.asLowerCase(), ClusterServiceActionSet.STOP.getName())
                .startObjectField("options")
                .put("nodeName", "#VALUE")
                .end()
                .end()
                .end()
                .finish();
            System.out.println(json);
        } catch (IOException ex) {
            // As in every template method, a failure here logs the message and prints nothing, and
            // the caller still reaches the exit in execute.
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System cluster create node
     */
    protected static void getClusterCreateNode() {

        try {

            // Three placeholders for node creation: nodeName, clusterName and clusterSubgroup,
            // printed in that order.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CLUSTER.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.NODE.getName())
                .put(CommandType.ACTION.asLowerCase(), ClusterNodeActionSet.CREATE.getName())
                .startObjectField("options")
                .put("nodeName", "#VALUE")
                .put("clusterName", "#VALUE")
                .put("clusterSubgroup", "#VALUE")
                .end()
                .end()
                .end()
                .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System cluster add node
     */
    protected static void getClusterAddNode() {

        try {

            // The largest option set, with eleven entries. The mode value is the single string
            // "#READ-ONLY|READ-WRITE", which lists both choices inside one string rather than as a
            // JSON array.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CLUSTER.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.NODE.getName())
                .put(CommandType.ACTION.asLowerCase(), ClusterNodeActionSet.ADD.getName())
                .startObjectField("options")
                .put("nodeName", "#VALUE")
                .put("nodeId", "#VALUE")
                .put("clusterSubgroup", "#VALUE")
                .put("controllerNodePrivateIpAddress", "#VALUE")
                .put("candidateNodeIpAddress", "#VALUE")
                .put("candidateNodePrivateIpAddress", "#VALUE")
                .put("recoveryPassphrase", "#VALUE")
                .put("mode", "#READ-ONLY|READ-WRITE")
                .put("hsmCredential", "#VALUE")
                .put("candidateNodeUser", "#VALUE")
                .put("candidateNodePassword", "#VALUE")
                .end()
                .end()
                .end()
                .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System cluster edit node
     */
    protected static void getClusterEditNode() {

        try {

            // Two placeholders, nodeName and clusterSubgroup, a subset of the create template's
            // options without clusterName.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CLUSTER.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.NODE.getName())
                .put(CommandType.ACTION.asLowerCase(), ClusterNodeActionSet.EDIT.getName())
                .startObjectField("options")
                .put("nodeName", "#VALUE")
                .put("clusterSubgroup", "#VALUE")
                .end()
                .end()
                .end()
                .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System cluster delete node
     */
    protected static void getClusterDeleteNode() {

        try {

            // The force placeholder is the string "#VALUE" like the others, not a JSON boolean, so
            // it prints quoted.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CLUSTER.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.NODE.getName())
                .put(CommandType.ACTION.asLowerCase(), ClusterNodeActionSet.DELETE.getName())
                .startObjectField("options")
                .put("nodeName", "#VALUE")
                .put("originNodeName", "#VALUE")
                .put("force", "#VALUE")
                .end()
                .end()
                .end()
                .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System cluster enable node
     */
    protected static void getClusterEnableNode() {

        try {

            // Only nodeName, the same option set as the cancel-disable template.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CLUSTER.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.NODE.getName())
                .put(CommandType.ACTION.asLowerCase(), ClusterNodeActionSet.ENABLE.getName())
                .startObjectField("options")
                .put("nodeName", "#VALUE")
                .end()
                .end()
                .end()
                .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System cluster disable node
     */
    protected static void getClusterDisableNode() {

        try {

            // nodeName and originNodeName, the same as the delete template without force.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CLUSTER.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.NODE.getName())
                .put(CommandType.ACTION.asLowerCase(), ClusterNodeActionSet.DISABLE.getName())
                .startObjectField("options")
                .put("nodeName", "#VALUE")
                .put("originNodeName", "#VALUE")
                .end()
                .end()
                .end()
                .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System cluster cancel disable node
     */
    protected static void getClusterCancelDisableNode() {

        try {

            // Only nodeName; the action value CANCEL_DISABLE is what separates it from the enable
            // template.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CLUSTER.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.NODE.getName())
                .put(CommandType.ACTION.asLowerCase(), ClusterNodeActionSet.CANCEL_DISABLE.getName())
                .startObjectField("options")
                .put("nodeName", "#VALUE")
                .end()
                .end()
                .end()
                .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System cluster abort pairing
     */
    protected static void getClusterAbortPairing() {

        try {

            // The only cluster template without a nodeName entry. Its five options are the
            // controller private address, the candidate public and private addresses, and the
            // candidate user and password placeholders.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CLUSTER.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.NODE.getName())
                .put(CommandType.ACTION.asLowerCase(), ClusterNodeActionSet.ABORT_PAIRING.getName())
                .startObjectField("options")
                .put("controllerNodePrivateIpAddress", "#VALUE")
                .put("candidateNodeIpAddress", "#VALUE")
                .put("candidateNodePrivateIpAddress", "#VALUE")
                .put("candidateNodeUser", "#VALUE")
                .put("candidateNodePassword", "#VALUE")
                .end()
                .end()
                .end()
                .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * get System cluster get pairing status
     */
    protected static void getClusterGetPairingStatus() {

        try {

            // Repeats the five abort-pairing options in the same order, then adds nodeName,
            // pairingRequestId and pairingSteps. pairingSteps is the string "#TRUE|FALSE", not a
            // JSON boolean.
            json = JSON.std
                .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString()
                .startObject()
                .startObjectField("service")
                .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CLUSTER.getName())
                .put(CommandType.RESOURCE.asLowerCase(), SystemResourceSet.NODE.getName())
                .put(CommandType.ACTION.asLowerCase(), ClusterNodeActionSet.GET_STATUS.getName())
                .startObjectField("options")
                .put("controllerNodePrivateIpAddress", "#VALUE")
                .put("candidateNodeIpAddress", "#VALUE")
                .put("candidateNodePrivateIpAddress", "#VALUE")
                .put("candidateNodeUser", "#VALUE")
                .put("candidateNodePassword", "#VALUE")
                .put("nodeName", "#VALUE")
                .put("pairingRequestId", "#VALUE")
                .put("pairingSteps", "#TRUE|FALSE")
                .end()
                .end()
                .end()
                .finish();
            // After this line returns, control goes back to execute, which exits right away.
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }
}
