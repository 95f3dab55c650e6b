package com.oracle.okv.rest.cli;
import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.kmip.AttributeActionSet;
import com.oracle.okv.rest.type.kmip.CertOpaqSecActionSet;
import com.oracle.okv.rest.type.kmip.CustomAttributeActionSet;
import com.oracle.okv.rest.type.kmip.KeyActionSet;
import com.oracle.okv.rest.type.kmip.KeyPairActionSet;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;
import com.oracle.okv.rest.type.kmip.ManagedObjectActionSet;
import com.oracle.okv.rest.type.kmip.WalletActionSet;
import com.oracle.okv.rest.type.metrics.ApplicationActionSet;
import com.oracle.okv.rest.type.metrics.MetricsResourceSet;
import com.oracle.okv.rest.type.metrics.ServerActionSet;
import java.util.LinkedHashMap;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * Help text and command-line option builders for the KMIP and metrics resources, along with
 * cached description maps for the metrics actions.
 */
public class HelpGenerator implements RestClient, MessageID {

    /**
     * Holds the map from the last getMetricsActionOptionDescMap call. Each call overwrites it, so
     * it always points at whichever cached map was returned last, or null.
     */
    private static LinkedHashMap<String, String> metricsActionOptionDescMap = null;
    /**
     * Built on the first getServerActionSet call and reused after that, so message text is looked
     * up only once per run.
     */
    private static LinkedHashMap<String, String> serverActionSetDescMap = null;
    /**
     * Built on the first getApplicationActionSet call and reused after that.
     */
    private static LinkedHashMap<String, String> applicationActionSetDescMap = null;


    /**
     * Builds the help text for one KMIP resource and action by picking a message key from the
     * pair. An action not defined for the resource, or an unhandled resource, goes to
     * CommonUtil.processError. If that call returns, the method returns the empty string set
     * below.
     */
    public static String getKmipHelpDesc(KmipResourceSet kmipResourceType, Command action) {
        // Stays empty unless a branch below matches, so "" means no message key was chosen.
        String helpDescription = "";
        String resource = kmipResourceType.getName();
        switch (kmipResourceType) {
            case KEY:
                KeyActionSet tempKeyActionSet = KeyActionSet.get(action.get());
                // The action name is resolved against this resource's own action set, so the same
                // name (for example "get") can be valid for one resource and not another. If get
                // yields null, this switch throws NullPointerException before any default branch
                // runs.
                switch (tempKeyActionSet) {
                    case CREATE:
                        helpDescription = Utility.getMessage("KMIP_KEY_CREATE_HELP_DESC", null);
                        break;
                    case REGISTER:
                        helpDescription = Utility.getMessage("KMIP_KEY_REGISTER_HELP_DESC", null);
                        break;
                    case GET:
                        helpDescription = Utility.getMessage("KMIP_KEY_GET_HELP_DESC", null);
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                }
                break;
            case KEY_PAIR:
                KeyPairActionSet tempKeyPairActionSet = KeyPairActionSet.get(action.get());
                switch (tempKeyPairActionSet) {
                    case CREATE:
                        helpDescription = Utility.getMessage("KMIP_KEY_PAIR_CREATE_HELP_DESC", null);
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                }
                break;
            case CERTIFICATE:
            case SECRET:
            case OPAQUE:
            case PRIVATE_KEY:
            case PUBLIC_KEY:
            case CERTIFICATE_REQUEST:
                // These six resources share one action set, so the action alone does not pick the
                // message. The resource name below does.
                CertOpaqSecActionSet tempCertOpaqSecActionSet = CertOpaqSecActionSet.get(action.get());
                switch (tempCertOpaqSecActionSet) {
                    case REGISTER:
                        // Matching is case-insensitive on getName. A resource listed in the case
                        // labels above but missing from this chain leaves the description empty
                        // without any error.
                        if (KmipResourceSet.CERTIFICATE.getName().equalsIgnoreCase(resource)) {
                            helpDescription = Utility.getMessage("KMIP_CERTIFICATE_REGISTER_HELP_DESC", null);
                        } else if (KmipResourceSet.OPAQUE.getName().equalsIgnoreCase(resource)) {
                            helpDescription = Utility.getMessage("KMIP_OPAQUE_REGISTER_HELP_DESC", null);
                        } else if (KmipResourceSet.SECRET.getName().equalsIgnoreCase(resource)) {
                            helpDescription = Utility.getMessage("KMIP_SECRET_REGISTER_HELP_DESC", null);
                        } else if (KmipResourceSet.PRIVATE_KEY.getName().equalsIgnoreCase(resource)) {
                            helpDescription = Utility.getMessage("KMIP_PRIVATE_KEY_REGISTER_HELP_DESC", null);
                        } else if (KmipResourceSet.PUBLIC_KEY.getName().equalsIgnoreCase(resource)) {
                            helpDescription = Utility.getMessage("KMIP_PUBLIC_KEY_REGISTER_HELP_DESC", null);
                        } else if (KmipResourceSet.CERTIFICATE_REQUEST.getName().equalsIgnoreCase(resource)) {
                            helpDescription = Utility.getMessage("KMIP_CERTIFICATE_REQUEST_REGISTER_HELP_DESC", null);
                        }
                        break;
                    case GET:
                        if (KmipResourceSet.CERTIFICATE.getName().equalsIgnoreCase(resource)) {
                            helpDescription = Utility.getMessage("KMIP_CERTIFICATE_GET_HELP_DESC", null);
                        } else if (KmipResourceSet.OPAQUE.getName().equalsIgnoreCase(resource)) {
                            helpDescription = Utility.getMessage("KMIP_OPAQUE_GET_HELP_DESC", null);
                        } else if (KmipResourceSet.SECRET.getName().equalsIgnoreCase(resource)) {
                            helpDescription = Utility.getMessage("KMIP_SECRET_GET_HELP_DESC", null);
                        } else if (KmipResourceSet.PRIVATE_KEY.getName().equalsIgnoreCase(resource)) {
                            helpDescription = Utility.getMessage("KMIP_PRIVATE_KEY_GET_HELP_DESC", null);
                        } else if (KmipResourceSet.PUBLIC_KEY.getName().equalsIgnoreCase(resource)) {
                            helpDescription = Utility.getMessage("KMIP_PUBLIC_KEY_GET_HELP_DESC", null);
                        } else if (KmipResourceSet.CERTIFICATE_REQUEST.getName().equalsIgnoreCase(resource)) {
                            helpDescription = Utility.getMessage("KMIP_CERTIFICATE_REQUEST_GET_HELP_DESC", null);
                        }
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                }
                break;
            case MANAGED_OBJECT:
                ManagedObjectActionSet tempManagedObjectActionSet = ManagedObjectActionSet.get(action.get());
                switch (tempManagedObjectActionSet) {
                    case ACTIVATE:
                        helpDescription = Utility.getMessage("KMIP_MANAGED_OBJECT_ACTIVATE_HELP_DESC", null);
                        break;
                    case DESTROY:
                        helpDescription = Utility.getMessage("KMIP_MANAGED_OBJECT_DESTROY_HELP_DESC", null);
                        break;
                    case LOCATE:
                        helpDescription = Utility.getMessage("KMIP_MANAGED_OBJECT_LOCATE_HELP_DESC", null);
                        break;
                    case FETCH:
                        helpDescription = Utility.getMessage("KMIP_MANAGED_OBJECT_FETCH_HELP_DESC", null);
                        break;
                    case REVOKE:
                        helpDescription = Utility.getMessage("KMIP_MANAGED_OBJECT_REVOKE_HELP_DESC", null);
                        break;
                    case QUERY:
                        helpDescription = Utility.getMessage("KMIP_MANAGED_OBJECT_QUERY_HELP_DESC", null);
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                }
                break;
            case ATTRIBUTE:
                AttributeActionSet tempAttributeActionSet = AttributeActionSet.get(action.get());
                switch (tempAttributeActionSet) {
                    case ADD:
                        helpDescription = Utility.getMessage("KMIP_ATTRIBUTE_ADD_HELP_DESC", null);
                        break;
                    case MODIFY:
                        helpDescription = Utility.getMessage("KMIP_ATTRIBUTE_MODIFY_HELP_DESC", null);
                        break;
                    case DELETE:
                        helpDescription = Utility.getMessage("KMIP_ATTRIBUTE_DELETE_HELP_DESC", null);
                        break;
                    case GET:
                        helpDescription = Utility.getMessage("KMIP_ATTRIBUTE_GET_HELP_DESC", null);
                        break;
                    case GET_ALL:
                        helpDescription = Utility.getMessage("KMIP_ATTRIBUTE_GET_ALL_HELP_DESC", null);
                        break;
                    case LIST:
                        helpDescription = Utility.getMessage("KMIP_ATTRIBUTE_LIST_HELP_DESC", null);
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                }
                break;
            case CUSTOM_ATTRIBUTE:
                CustomAttributeActionSet tempCustomAttributeActionSet = CustomAttributeActionSet.get(action.get());
                switch (tempCustomAttributeActionSet) {
                    case ADD:
                        helpDescription = Utility.getMessage("KMIP_CUSTOM_ATTRIBUTE_ADD_HELP_DESC", null);
                        break;
                    case MODIFY:
                        helpDescription = Utility.getMessage("KMIP_CUSTOM_ATTRIBUTE_MODIFY_HELP_DESC", null);
                        break;
                    case DELETE:
                        helpDescription = Utility.getMessage("KMIP_CUSTOM_ATTRIBUTE_DELETE_HELP_DESC", null);
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                }
                break;
            case WALLET:
                WalletActionSet tempWalletActionSet = WalletActionSet.get(action.get());
                switch (tempWalletActionSet) {
                    case ADD_MEMBER:
                        helpDescription = Utility.getMessage("KMIP_WALLET_ADD_MEMBER_HELP_DESC", null);
                        break;
                    case DELETE_MEMBER:
                        helpDescription = Utility.getMessage("KMIP_WALLET_DELETE_MEMBER_HELP_DESC", null);
                        break;
                    case LIST:
                        helpDescription = Utility.getMessage("KMIP_WALLET_LIST_HELP_DESC", null);
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                }
                break;
            // Only reached by a resource with no case above, such as one added to KmipResourceSet
            // without a help entry here.
            default:
                CommonUtil.processError("INVALID_RESOURCE", null);
        }
        return helpDescription;
    }

    /**
     * Metrics counterpart of getKmipHelpDesc. The message keys match the ones cached in
     * getServerActionSet and getApplicationActionSet, so both paths show the same "get" text.
     */
    public static String getMetricsHelpDesc(MetricsResourceSet metricsResourceType, Command action) {
        String helpDescription = "";
        switch (metricsResourceType) {
            case SERVER:
                ServerActionSet tempServerActionSet = ServerActionSet.get(action.get());
                switch (tempServerActionSet) {
                    case GET:
                        helpDescription = Utility.getMessage("METRICS_SERVER_GET_HELP_DESC", null);
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                }
                break;
            case APPLICATION:
                ApplicationActionSet tempApplicationActionSet = ApplicationActionSet.get(action.get());
                switch (tempApplicationActionSet) {
                    case GET:
                        helpDescription = Utility.getMessage("METRICS_APPLICATION_GET_HELP_DESC", null);
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                }
                break;
            default:
                CommonUtil.processError("INVALID_RESOURCE", null);
        }
        return helpDescription;
    }

    /**
     * Returns action-name to description pairs for a metrics resource, in insertion order, or null
     * for a resource with no entry. The returned map is the shared cached instance, so changing it
     * changes what every later caller sees.
     */
    public static LinkedHashMap<String, String> getMetricsActionOptionDescMap(Command resourceCmd,
                                                                              CategoryType okvCategory) {
        // As with the action sets, a null from get makes this switch throw NullPointerException
        // rather than reach the default branch.
        MetricsResourceSet resource = MetricsResourceSet.get(resourceCmd.get());
        switch (resource) {
            case SERVER:
                metricsActionOptionDescMap = getServerActionSet();
                break;
            case APPLICATION:
                metricsActionOptionDescMap = getApplicationActionSet();
                break;
            default:
                metricsActionOptionDescMap = null;
        }
        return metricsActionOptionDescMap;
    }

    /**
     * Lazily builds the action map for the server resource. Keys are lower-case action names
     * ("get"), matching the command spelling.
     */
    public static LinkedHashMap<String, String> getServerActionSet() {
        // Once built, the map is never rebuilt, so message text changed after the first call is
        // not picked up.
        if (serverActionSetDescMap != null) {
            return serverActionSetDescMap;
        }
        serverActionSetDescMap = new LinkedHashMap<>();
        serverActionSetDescMap.put("get", Utility.getMessage("METRICS_SERVER_GET_HELP_DESC", null));
        return serverActionSetDescMap;
    }

    /**
     * Lazily builds the action map for the application resource, in the same form as
     * getServerActionSet.
     */
    public static LinkedHashMap<String, String> getApplicationActionSet() {
        if (applicationActionSetDescMap != null) {
            return applicationActionSetDescMap;
        }
        applicationActionSetDescMap = new LinkedHashMap<>();
        applicationActionSetDescMap.put("get", Utility.getMessage("METRICS_APPLICATION_GET_HELP_DESC", null));
        return applicationActionSetDescMap;
    }

    /**
     * Returns the option set used to print help for a metrics action. The sets come from
     * getServerGetOption and getApplicationGetOption, which callers can also use for parsing.
     */
    public static Options getMetricsHelpOptions(MetricsResourceSet metricsResourceType, Command action) {
        // Starts empty, so an action or resource that goes to processError yields an empty option
        // set if that call returns.
        Options helpOptions = new Options();
        switch (metricsResourceType) {
            case SERVER:
                ServerActionSet tempServerActionSet = ServerActionSet.get(action.get());
                switch (tempServerActionSet) {
                    case GET:
                        helpOptions = getServerGetOption();
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                }
                break;
            case APPLICATION:
                ApplicationActionSet tempApplicationActionSet = ApplicationActionSet.get(action.get());
                switch (tempApplicationActionSet) {
                    case GET:
                        helpOptions = getApplicationGetOption();
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                }
                break;
            default:
                CommonUtil.processError("INVALID_RESOURCE", null);
        }
        return helpOptions;
    }

    /**
     * Options for "server get". All six are long-only, because the builder gets no short name.
     * Each takes one argument.
     */
    protected static Options getServerGetOption() {
        Options option = new Options();
        if (option != null) {
            // The start-time, end-time, interval, statistic and include options are marked
            // required. A commons-cli parser given this set rejects a command line that lacks any
            // of them with MissingOptionException.
            option.addOption(Option.builder().longOpt("start-time")
                    .desc(Utility.getMessage("METRICS_START_TIME_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("start-time")
                    .required(true)
                    .build());
            option.addOption(Option.builder().longOpt("end-time")
                    .desc(Utility.getMessage("METRICS_END_TIME_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("end-time")
                    .required(true)
                    .build());
            option.addOption(Option.builder().longOpt("interval")
                    .desc(Utility.getMessage("METRICS_INTERVAL_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("interval")
                    .required(true)
                    .build());
            option.addOption(Option.builder().longOpt("statistic")
                    .desc(Utility.getMessage("METRICS_STATISTIC_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("statistic")
                    .required(true)
                    .build());
            // Only this description differs from the application set
            // (SERVER_GET_INCLUDE_OPTION_DESC vs APPLICATION_GET_INCLUDE_OPTION_DESC). The option
            // name and arity are the same, so one parsing path can serve both.
            option.addOption(Option.builder().longOpt("include")
                    .desc(Utility.getMessage("SERVER_GET_INCLUDE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("include")
                    .required(true)
                    .build());
            // limit is the only optional option here.
            option.addOption(Option.builder().longOpt("limit")
                    .desc(Utility.getMessage("LIMIT_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("limit")
                    .required(false)
                    .build());
        }
        return option;
    }

    /**
     * Options for "application get". It mirrors getServerGetOption option for option, so a change
     * to one usually belongs in both.
     */
    protected static Options getApplicationGetOption() {
        Options option = new Options();
        if (option != null) {
            option.addOption(Option.builder().longOpt("start-time")
                    .desc(Utility.getMessage("METRICS_START_TIME_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("start-time")
                    .required(true)
                    .build());
            option.addOption(Option.builder().longOpt("end-time")
                    .desc(Utility.getMessage("METRICS_END_TIME_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("end-time")
                    .required(true)
                    .build());
            option.addOption(Option.builder().longOpt("interval")
                    .desc(Utility.getMessage("METRICS_INTERVAL_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("interval")
                    .required(true)
                    .build());
            option.addOption(Option.builder().longOpt("statistic")
                    .desc(Utility.getMessage("METRICS_STATISTIC_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("statistic")
                    .required(true)
                    .build());
            // Uses the application-specific include description, and the rest matches the server
            // set.
            option.addOption(Option.builder().longOpt("include")
                    .desc(Utility.getMessage("APPLICATION_GET_INCLUDE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("include")
                    .required(true)
                    .build());
            option.addOption(Option.builder().longOpt("limit")
                    .desc(Utility.getMessage("LIMIT_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("limit")
                    .required(false)
                    .build());
        }
        return option;
    }
}
