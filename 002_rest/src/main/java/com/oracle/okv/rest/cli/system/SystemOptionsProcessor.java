/*
 * Turns the parsed command-line arguments for system commands into fields on a SystemOptionBean,
 * with one overload for each action set: info, status, cluster service, cluster link and cluster
 * node. Each overload first fetches the bean from the SystemProcessManager's system service and
 * stores it in the shared static field. It then parses the arguments held by Configuration against
 * the option set the manager supplies for that action, and copies each usable value into the bean
 * through its setter. Finally it logs the bean at fine level. A parse failure is logged as severe
 * and ends the process with the inherited EXIT code, so callers only ever continue with a filled
 * bean.
 */
package com.oracle.okv.rest.cli.system;

import com.oracle.okv.rest.bean.system.SystemOptionBean;
import com.oracle.okv.rest.common.ClientAPI;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.system.ClusterLinkActionSet;
import com.oracle.okv.rest.type.system.ClusterNodeActionSet;
import com.oracle.okv.rest.type.system.ClusterServiceActionSet;
import com.oracle.okv.rest.type.system.InfoActionSet;
import com.oracle.okv.rest.type.system.StatusActionSet;
import com.oracle.okv.rest.type.system.SystemOptionSet;

import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.UnrecognizedOptionException;

/**
 * System options processor used to take and process options with subCommand and actions
 * information from CLI
 */
public class SystemOptionsProcessor extends SystemEventProcessor {

    /**
     * Static and shared by every overload and by any subclass, so it holds whichever bean the most
     * recent takeOption call fetched. Each call reassigns it before touching it, and the setters
     * below act on the bean the system service returned. Two calls running at once would therefore
     * overwrite each other's reference.
     */
    protected static SystemOptionBean systemOptions = null;

    /**
     * Take and process InfoActionSet options
     *
     * @param systemProcessManager systemProcessManager
     * @param action               InfoActionSet
     */
    public static void takeOption(final SystemProcessManager systemProcessManager,
                                  final InfoActionSet action) {
        // Both catch blocks end in System.exit, so this method either returns normally with the
        // bean updated or does not return at all.
        try {
            // The category picks the branch below, and only "cluster" does any parsing. Because
            // Java switches on a String by calling hashCode, a null category would throw
            // NullPointerException at the switch, and neither catch block below handles that.
            String category = systemProcessManager.getSystemService()
                    .getCategory();
            // The bean is fetched before the category switch, so even a category that parses
            // nothing still has its current bean logged at the end.
            systemOptions = systemProcessManager.getSystemService()
                    .getOptions();
            // Any category other than "cluster" falls to the default branch, so the bean is left
            // exactly as the service supplied it.
            switch (category) {
                case "cluster":
                    switch (action) {
                        case GET:
                            // The third argument, false, tells the parser not to stop at the first
                            // non-option token. An unknown flag then raises
                            // UnrecognizedOptionException instead of being passed through as a
                            // plain argument. The result is written to the inherited cmd field, so
                            // it stays readable after the method returns.
                            cmd = parser.parse(systemProcessManager
                                            .getSystemOptions().getNodeOption(),
                                    Configuration.getOptions(), false);

                            // NODE takes precedence over NODE_NAME. If both hold valid strings,
                            // the NODE value is stored and NODE_NAME is ignored. If neither is
                            // valid, setNode is never called and the bean keeps whatever node it
                            // already had.
                            if (Validator.isValidString(cmd.getOptionValue(
                                    SystemOptionSet.NODE.get()))) {
                                systemOptions.setNode(
                                        cmd.getOptionValue(
                                                SystemOptionSet.NODE.get()));
                            } else if (Validator
                                    .isValidString(cmd.getOptionValue(
                                            SystemOptionSet.NODE_NAME.get()))) {
                                systemOptions.setNode(
                                        cmd.getOptionValue(
                                                SystemOptionSet.NODE_NAME.get()));
                            }
                            break;
                        // Actions other than GET parse nothing for the cluster category, so no
                        // unknown-option error can arise for them here.
                        default:
                            break;
                    }
                    break;
                // No parsing happens here, so neither catch block can be reached on this path.
                default:
                    break;
            }
            // Runs on every normal exit, whichever branch was taken. What appears in the log
            // depends entirely on the bean's toString.
            print.fine(systemOptions.toString());
        } catch (UnrecognizedOptionException e) {
            // UnrecognizedOptionException is a subclass of ParseException, so it must be caught
            // first. With the order reversed, this block could never be reached and Java would
            // refuse to compile it. An unknown flag is also reported through
            // CommonUtil.processError before the process exits.
            CommonUtil.processError(e.getMessage());
            print.severe(e.getMessage());
            System.exit(EXIT);
        } catch (ParseException e) {
            // In this overload a general parse error is only logged before exit.
            // CommonUtil.processError is not called here, unlike in the cluster service, link and
            // node overloads.
            print.severe(e.getMessage());
            System.exit(EXIT);
        }
    }

    /**
     * Take and process StatusActionSet options
     *
     * @param systemProcessManager systemProcessManager
     * @param action               StatusActionSet
     */
    public static void takeOption(final SystemProcessManager systemProcessManager,
                                  final StatusActionSet action) {
        // Follows the same steps as the InfoActionSet overload: only the "cluster" category with
        // GET reads a node. The two overloads differ only in the enum type they accept.
        try {
            String category = systemProcessManager.getSystemService()
                    .getCategory();
            systemOptions = systemProcessManager.getSystemService()
                    .getOptions();
            // The category switch works exactly as in the info overload. A non-cluster category
            // leaves the bean untouched but still logs it.
            switch (category) {
                case "cluster":
                    switch (action) {
                        case GET:
                            // Uses the same node option set as the info GET, so the two commands
                            // accept the same flags.
                            cmd = parser.parse(systemProcessManager
                                            .getSystemOptions().getNodeOption(),
                                    Configuration.getOptions(), false);

                            // The same precedence applies: a valid NODE value wins over NODE_NAME.
                            // If both are missing or invalid, the bean's node stays unchanged.
                            if (Validator.isValidString(cmd.getOptionValue(
                                    SystemOptionSet.NODE.get()))) {
                                systemOptions.setNode(
                                        cmd.getOptionValue(
                                                SystemOptionSet.NODE.get()));
                            } else if (Validator
                                    .isValidString(cmd.getOptionValue(
                                            SystemOptionSet.NODE_NAME.get()))) {
                                systemOptions.setNode(
                                        cmd.getOptionValue(
                                                SystemOptionSet.NODE_NAME.get()));
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
            print.fine(systemOptions.toString());
        } catch (UnrecognizedOptionException e) {
            CommonUtil.processError(e.getMessage());
            print.severe(e.getMessage());
            System.exit(EXIT);
        } catch (ParseException e) {
            // As in the info overload, a general parse error here skips CommonUtil.processError
            // and only logs before exiting.
            print.severe(e.getMessage());
            System.exit(EXIT);
        }
    }

    /**
     * Take and process ClusterServiceActionSet options
     *
     * @param systemProcessManager systemProcessManager
     * @param action               ClusterServiceActionSet
     */
    public static void takeOption(final SystemProcessManager systemProcessManager,
                                  final ClusterServiceActionSet action) {
        // Unlike the info and status overloads, this one does not read the service category. The
        // action alone decides what is parsed.
        try {
            systemOptions = systemProcessManager.getSystemService()
                    .getOptions();
            switch (action) {
                // MONITOR, START and STOP all parse against the same monitor-node option set and
                // fill only the node. For each of them NODE is preferred over NODE_NAME.
                case MONITOR:
                    cmd = parser.parse(systemProcessManager.getSystemOptions()
                                    .getMonitorNodeOption(),
                            Configuration.getOptions(), false);

                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.NODE.get()))) {
                        systemOptions.setNode(cmd.getOptionValue(
                                SystemOptionSet.NODE.get()));
                    } else if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.NODE_NAME.get()))) {
                        systemOptions.setNode(cmd.getOptionValue(
                                SystemOptionSet.NODE_NAME.get()));
                    }
                    break;
                // START reuses the monitor option set, so it accepts exactly the flags MONITOR
                // accepts. Changing getMonitorNodeOption changes all three actions together.
                case START:
                    cmd = parser.parse(systemProcessManager.getSystemOptions()
                                    .getMonitorNodeOption(),
                            Configuration.getOptions(), false);
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.NODE.get()))) {
                        systemOptions.setNode(cmd.getOptionValue(
                                SystemOptionSet.NODE.get()));
                    } else if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.NODE_NAME.get()))) {
                        systemOptions.setNode(cmd.getOptionValue(
                                SystemOptionSet.NODE_NAME.get()));
                    }
                    break;
                // STOP mirrors START. For example, if only NODE_NAME holds a valid value, that
                // value is stored as the node.
                case STOP:
                    cmd = parser.parse(systemProcessManager.getSystemOptions()
                                    .getMonitorNodeOption(),
                            Configuration.getOptions(), false);

                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.NODE.get()))) {
                        systemOptions.setNode(cmd.getOptionValue(
                                SystemOptionSet.NODE.get()));
                    } else if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.NODE_NAME.get()))) {
                        systemOptions.setNode(cmd.getOptionValue(
                                SystemOptionSet.NODE_NAME.get()));
                    }
                    break;
                // Any other action is neither parsed nor validated. The bean is still logged
                // unchanged.
                default:
                    break;
            }
            print.fine(systemOptions.toString());
        } catch (UnrecognizedOptionException e) {
            CommonUtil.processError(e.getMessage());
            print.severe(e.getMessage());
            System.exit(EXIT);
        } catch (ParseException e) {
            // In this overload a general parse error is also passed to CommonUtil.processError
            // before logging and exiting, the same treatment as an unknown option.
            CommonUtil.processError(e.getMessage());
            print.severe(e.getMessage());
            System.exit(EXIT);
        }
    }

    /**
     * Take and process ClusterLinkActionSet options
     *
     * @param systemProcessManager systemProcessManager
     * @param action               ClusterLinkActionSet
     */
    public static void takeOption(final SystemProcessManager systemProcessManager,
                                  final ClusterLinkActionSet action) {
        // Also chooses its branch from the action alone. MONITOR sets only the node, while ENABLE
        // and DISABLE additionally read a target node name.
        try {
            systemOptions = systemProcessManager.getSystemService()
                    .getOptions();
            switch (action) {
                // MONITOR uses the monitor-node option set rather than the cluster-link one, so
                // link-specific flags such as the target node name would count as unrecognized
                // here. That holds unless the monitor set also defines them.
                case MONITOR:
                    cmd = parser.parse(systemProcessManager.getSystemOptions()
                                    .getMonitorNodeOption(),
                            Configuration.getOptions(), false);

                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.NODE.get()))) {
                        systemOptions.setNode(cmd.getOptionValue(
                                SystemOptionSet.NODE.get()));
                    } else if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.NODE_NAME.get()))) {
                        systemOptions.setNode(cmd.getOptionValue(
                                SystemOptionSet.NODE_NAME.get()));
                    }
                    break;
                // ENABLE and DISABLE parse against the cluster-link option set. The node is
                // resolved first, with NODE taking precedence over NODE_NAME, and the target node
                // name is then read on its own.
                case ENABLE:
                    cmd = parser.parse(systemProcessManager.getSystemOptions()
                                    .getClusterLinkOption(),
                            Configuration.getOptions(), false);

                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.NODE.get()))) {
                        systemOptions.setNode(cmd.getOptionValue(
                                SystemOptionSet.NODE.get()));
                    } else if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.NODE_NAME.get()))) {
                        systemOptions.setNode(cmd.getOptionValue(
                                SystemOptionSet.NODE_NAME.get()));
                    }

                    // The target node name is independent of the node precedence above. It is set
                    // whenever its own value is valid, whichever node flag was used.
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.TARGET_NODE_NAME.get()))) {
                        systemOptions.setTargetNodeName(cmd.getOptionValue(
                                SystemOptionSet.TARGET_NODE_NAME.get()));
                    }
                    break;
                // Same steps as ENABLE. The action value itself is not written to the bean, so the
                // caller must still know which of the two actions was requested.
                case DISABLE:
                    cmd = parser.parse(systemProcessManager.getSystemOptions()
                                    .getClusterLinkOption(),
                            Configuration.getOptions(), false);
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.NODE.get()))) {
                        systemOptions.setNode(cmd.getOptionValue(
                                SystemOptionSet.NODE.get()));
                    } else if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.NODE_NAME.get()))) {
                        systemOptions.setNode(cmd.getOptionValue(
                                SystemOptionSet.NODE_NAME.get()));
                    }
                    // As with ENABLE, an invalid or missing target node name leaves the bean's
                    // existing value in place.
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.TARGET_NODE_NAME.get()))) {
                        systemOptions.setTargetNodeName(cmd.getOptionValue(
                                SystemOptionSet.TARGET_NODE_NAME.get()));
                    }
                    break;
                default:
                    break;
            }
            print.fine(systemOptions.toString());
        } catch (UnrecognizedOptionException e) {
            CommonUtil.processError(e.getMessage());
            print.severe(e.getMessage());
            System.exit(EXIT);
        } catch (ParseException e) {
            CommonUtil.processError(e.getMessage());
            print.severe(e.getMessage());
            System.exit(EXIT);
        }
    }

    /**
     * Take and process ClusterNodeActionSet options
     *
     * @param systemProcessManager systemProcessManager
     * @param action               ClusterNodeActionSet
     */
    public static void takeOption(final SystemProcessManager systemProcessManager,
                                  final ClusterNodeActionSet action) {
        // Covers node lifecycle and pairing actions. Each case parses against its own option set
        // and copies the fields that apply. Fields not named in a case are never touched, so the
        // bean keeps the values it already had.
        try {
            systemOptions = systemProcessManager.getSystemService()
                    .getOptions();
            switch (action) {
                // CREATE reads the node only from NODE_NAME, since NODE is not consulted in this
                // overload. Cluster name and subgroup are read only when their values are valid.
                case CREATE:
                    cmd = parser.parse(systemProcessManager.getSystemOptions()
                                    .getCreateNodeOption(),
                            Configuration.getOptions(), false);

                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.NODE_NAME.get()))) {
                        systemOptions.setNode(cmd.getOptionValue(
                                SystemOptionSet.NODE_NAME.get()));
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.CLUSTER_NAME.get()))) {
                        systemOptions.setClusterName(cmd.getOptionValue(
                                SystemOptionSet.CLUSTER_NAME.get()));
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.CLUSTER_SUBGROUP.get()))) {
                        systemOptions.setClusterSubgroup(cmd.getOptionValue(
                                SystemOptionSet.CLUSTER_SUBGROUP.get()));
                    }
                    break;
                // ADD copies node name, node id, subgroup, the three IP addresses, recovery
                // passphrase, mode, HSM credential and candidate user and password. Each is set
                // only when its value passes validation, so any flag left out keeps the bean's
                // prior value.
                case ADD:
                    cmd = parser.parse(systemProcessManager.getSystemOptions()
                                    .getAddNodeOption(),
                            Configuration.getOptions(), false);

                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.NODE_NAME.get()))) {
                        systemOptions.setNode(cmd.getOptionValue(
                                SystemOptionSet.NODE_NAME.get()));
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.NODE_ID.get()))) {
                        systemOptions.setNodeId(cmd.getOptionValue(
                                SystemOptionSet.NODE_ID.get()));
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.CLUSTER_SUBGROUP.get()))) {
                        systemOptions.setClusterSubgroup(cmd.getOptionValue(
                                SystemOptionSet.CLUSTER_SUBGROUP.get()));
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.CANDIDATE_NODE_IP_ADDRESS.get()))) {
                        systemOptions.setCandidateNodeIpAddress(cmd.getOptionValue(
                                SystemOptionSet.CANDIDATE_NODE_IP_ADDRESS.get()));
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.CONTROLLER_NODE_PRIVATE_IP_ADDRESS.get()))) {
                        systemOptions.setControllerNodePrivateIpAddress(cmd.getOptionValue(
                                SystemOptionSet.CONTROLLER_NODE_PRIVATE_IP_ADDRESS.get()));
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.CANDIDATE_NODE_PRIVATE_IP_ADDRESS.get()))) {
                        systemOptions.setCandidateNodePrivateIpAddress(cmd.getOptionValue(
                                SystemOptionSet.CANDIDATE_NODE_PRIVATE_IP_ADDRESS.get()));
                    }
                    // The passphrase is converted to a char array before storing, because the
                    // setter takes char[] rather than String.
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.RECOVERY_PASSPHRASE.get()))) {
                        systemOptions.setRecoveryPassphrase(cmd.getOptionValue(
                                SystemOptionSet.RECOVERY_PASSPHRASE.get()).toCharArray());
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.MODE.get()))) {
                        systemOptions.setMode(cmd.getOptionValue(
                                SystemOptionSet.MODE.get()));
                    }
                    // The HSM credential is checked with Validator.checkString, not isValidString.
                    // When the value fails that check but the flag itself was given, the
                    // credential is read interactively instead. If the flag is absent entirely,
                    // nothing is set.
                    if (Validator.checkString(cmd.getOptionValue(
                            SystemOptionSet.HSM_CREDENTIL.get()))) {
                        systemOptions.setHsmCredential(cmd.getOptionValue(
                                SystemOptionSet.HSM_CREDENTIL.get()).toCharArray());
                    } else if (cmd.hasOption(SystemOptionSet.HSM_CREDENTIL.get())) {
                        // Prompts with "HSM Credential: " through ClientAPI.getPassword and stores
                        // the char array it returns directly, never as a String.
                        systemOptions.setHsmCredential(
                                ClientAPI.getPassword("HSM Credential: "));
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.CANDIDATE_NODE_USER.get()))) {
                        systemOptions.setCandidateNodeUser(cmd.getOptionValue(
                                SystemOptionSet.CANDIDATE_NODE_USER.get()));
                    }
                    // Like the passphrase, the candidate password is stored as a char array,
                    // converted from the parsed String.
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.CANDIDATE_NODE_PASSWORD.get()))) {
                        systemOptions.setCandidateNodePassword(cmd.getOptionValue(
                                SystemOptionSet.CANDIDATE_NODE_PASSWORD.get()).toCharArray());
                    }
                    break;
                // EDIT parses against the ADD option set, so every ADD flag is accepted without
                // error. Only node name and subgroup are copied, and all other accepted flags are
                // ignored.
                case EDIT:
                    cmd = parser.parse(systemProcessManager.getSystemOptions()
                                    .getAddNodeOption(),
                            Configuration.getOptions(), false);

                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.NODE_NAME.get()))) {
                        systemOptions.setNode(cmd.getOptionValue(
                                SystemOptionSet.NODE_NAME.get()));
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.CLUSTER_SUBGROUP.get()))) {
                        systemOptions.setClusterSubgroup(cmd.getOptionValue(
                                SystemOptionSet.CLUSTER_SUBGROUP.get()));
                    }
                    break;
                // DELETE reads the node name and the origin node name, and handles FORCE as a
                // switch whose value is optional.
                case DELETE:
                    cmd = parser.parse(systemProcessManager.getSystemOptions()
                                    .getDeleteNodeOption(),
                            Configuration.getOptions(), false);

                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.NODE_NAME.get()))) {
                        systemOptions.setNode(cmd.getOptionValue(
                                SystemOptionSet.NODE_NAME.get()));
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.ORIGIN_NODE.get()))) {
                        systemOptions.setOriginNodeName(cmd.getOptionValue(
                                SystemOptionSet.ORIGIN_NODE.get()));
                    }
                    // FORCE is only looked at when the flag was given. If it carries a value that
                    // passes checkString, that text is stored as is. A bare FORCE flag stores the
                    // string "true", and an absent flag leaves the bean's force setting untouched.
                    if (cmd.hasOption(SystemOptionSet.FORCE.get())) {
                        if (Validator.checkString(cmd.getOptionValue(
                                SystemOptionSet.FORCE.get()))) {
                            systemOptions.setForce(cmd.getOptionValue(
                                    SystemOptionSet.FORCE.get()));
                        } else {
                            // Reached only when the flag is present but its value fails
                            // checkString, for example when no value follows the flag.
                            systemOptions.setForce("true");
                        }
                    }
                    break;
                // DISABLE has its own option set but reads the same two fields as DELETE, node
                // name and origin node, with no force handling.
                case DISABLE:
                    cmd = parser.parse(systemProcessManager.getSystemOptions()
                                    .getDisableNodeOption(),
                            Configuration.getOptions(), false);

                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.NODE_NAME.get()))) {
                        systemOptions.setNode(cmd.getOptionValue(
                                SystemOptionSet.NODE_NAME.get()));
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.ORIGIN_NODE.get()))) {
                        systemOptions.setOriginNodeName(cmd.getOptionValue(
                                SystemOptionSet.ORIGIN_NODE.get()));
                    }
                    break;
                // ENABLE and CANCEL_DISABLE share one option set and read only the node name. The
                // bean alone cannot tell the two apart.
                case ENABLE:
                case CANCEL_DISABLE:
                    cmd = parser.parse(systemProcessManager.getSystemOptions()
                                    .getEnableNodeOption(),
                            Configuration.getOptions(), false);

                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.NODE_NAME.get()))) {
                        systemOptions.setNode(cmd.getOptionValue(
                                SystemOptionSet.NODE_NAME.get()));
                    }
                    break;
                // ABORT_PAIRING reads the candidate and controller addresses and the candidate
                // user and password, but no node name. Each is set only when its value is valid.
                case ABORT_PAIRING:
                    cmd = parser.parse(systemProcessManager.getSystemOptions()
                                    .getAbortPairingOption(),
                            Configuration.getOptions(), false);

                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.CANDIDATE_NODE_IP_ADDRESS.get()))) {
                        systemOptions.setCandidateNodeIpAddress(cmd.getOptionValue(
                                SystemOptionSet.CANDIDATE_NODE_IP_ADDRESS.get()));
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.CONTROLLER_NODE_PRIVATE_IP_ADDRESS.get()))) {
                        systemOptions.setControllerNodePrivateIpAddress(cmd.getOptionValue(
                                SystemOptionSet.CONTROLLER_NODE_PRIVATE_IP_ADDRESS.get()));
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.CANDIDATE_NODE_PRIVATE_IP_ADDRESS.get()))) {
                        systemOptions.setCandidateNodePrivateIpAddress(cmd.getOptionValue(
                                SystemOptionSet.CANDIDATE_NODE_PRIVATE_IP_ADDRESS.get()));
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.CANDIDATE_NODE_USER.get()))) {
                        systemOptions.setCandidateNodeUser(cmd.getOptionValue(
                                SystemOptionSet.CANDIDATE_NODE_USER.get()));
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.CANDIDATE_NODE_PASSWORD.get()))) {
                        systemOptions.setCandidateNodePassword(cmd.getOptionValue(
                                SystemOptionSet.CANDIDATE_NODE_PASSWORD.get()).toCharArray());
                    }
                    break;
                // GET_STATUS reads the pairing request id, an optional steps switch and an
                // optional node name, followed by the same address and credential fields as
                // ABORT_PAIRING.
                case GET_STATUS:
                    cmd = parser.parse(systemProcessManager.getSystemOptions()
                                    .getPairingStatusOption(),
                            Configuration.getOptions(), false);
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.PAIRING_REQUEST_ID.get()))) {
                        systemOptions.setPairingRequestId(cmd.getOptionValue(
                                SystemOptionSet.PAIRING_REQUEST_ID.get()));
                    }
                    // PAIRING_STEPS works like FORCE. A value that passes checkString is stored as
                    // given, while a bare flag stores "true".
                    if (cmd.hasOption(SystemOptionSet.PAIRING_STEPS.get())) {
                        if (Validator.checkString(cmd.getOptionValue(
                                SystemOptionSet.PAIRING_STEPS.get()))) {
                            systemOptions.setPairingSteps(cmd.getOptionValue(
                                    SystemOptionSet.PAIRING_STEPS.get()));
                        } else {
                            systemOptions.setPairingSteps("true");
                        }
                    }
                    // Here the node name goes to setNodeName rather than setNode, and it is
                    // checked only for presence of the flag, not validity. Whatever getOptionValue
                    // returns is passed on as is, which may be null when the flag has no value.
                    if (cmd.hasOption(SystemOptionSet.NODE_NAME.get())) {
                        systemOptions.setNodeName(cmd.getOptionValue(
                                SystemOptionSet.NODE_NAME.get()));
                    }
                    // The address and credential reads from here on match the ABORT_PAIRING case
                    // field by field.
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.CANDIDATE_NODE_IP_ADDRESS.get()))) {
                        systemOptions.setCandidateNodeIpAddress(cmd.getOptionValue(
                                SystemOptionSet.CANDIDATE_NODE_IP_ADDRESS.get()));
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.CONTROLLER_NODE_PRIVATE_IP_ADDRESS.get()))) {
                        systemOptions.setControllerNodePrivateIpAddress(cmd.getOptionValue(
                                SystemOptionSet.CONTROLLER_NODE_PRIVATE_IP_ADDRESS.get()));
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.CANDIDATE_NODE_PRIVATE_IP_ADDRESS.get()))) {
                        systemOptions.setCandidateNodePrivateIpAddress(cmd.getOptionValue(
                                SystemOptionSet.CANDIDATE_NODE_PRIVATE_IP_ADDRESS.get()));
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.CANDIDATE_NODE_USER.get()))) {
                        systemOptions.setCandidateNodeUser(cmd.getOptionValue(
                                SystemOptionSet.CANDIDATE_NODE_USER.get()));
                    }
                    if (Validator.isValidString(cmd.getOptionValue(
                            SystemOptionSet.CANDIDATE_NODE_PASSWORD.get()))) {
                        systemOptions.setCandidateNodePassword(cmd.getOptionValue(
                                SystemOptionSet.CANDIDATE_NODE_PASSWORD.get()).toCharArray());
                    }
                    break;
                // Actions without a case leave the bean unchanged and raise no parse error.
                default:
                    break;
            }
            // Logs the bean after whichever case ran. This is the last step before returning
            // normally.
            print.fine(systemOptions.toString());
        } catch (UnrecognizedOptionException e) {
            // Again ordered before ParseException because it is the subclass. The unknown-option
            // message is reported, then logged, and the process ends.
            CommonUtil.processError(e.getMessage());
            print.severe(e.getMessage());
            System.exit(EXIT);
        } catch (ParseException e) {
            // A general parse error, such as a missing required argument, is reported through
            // CommonUtil.processError and logged before the process exits.
            CommonUtil.processError(e.getMessage());
            print.severe(e.getMessage());
            System.exit(EXIT);
        }
    }
}
