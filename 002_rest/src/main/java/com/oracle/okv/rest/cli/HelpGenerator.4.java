package com.oracle.okv.rest.cli;
import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.admin.AdminResourceSet;
import com.oracle.okv.rest.type.admin.ClientActionSet;
import com.oracle.okv.rest.type.admin.EndpointActionSet;
import com.oracle.okv.rest.type.admin.EndpointGroupActionSet;
import com.oracle.okv.rest.type.admin.UserActionSet;
import com.oracle.okv.rest.type.backup.BackupResourceSet;
import com.oracle.okv.rest.type.backup.DestinationActionSet;
import com.oracle.okv.rest.type.backup.DestinationPolicyActionSet;
import com.oracle.okv.rest.type.backup.HistoryActionSet;
import com.oracle.okv.rest.type.backup.RestoreActionSet;
import com.oracle.okv.rest.type.backup.ScheduleActionSet;
import com.oracle.okv.rest.type.kmip.AttributeActionSet;
import com.oracle.okv.rest.type.kmip.CertOpaqSecActionSet;
import com.oracle.okv.rest.type.kmip.CryptoResourceSet;
import com.oracle.okv.rest.type.kmip.CustomAttributeActionSet;
import com.oracle.okv.rest.type.kmip.DataActionSet;
import com.oracle.okv.rest.type.kmip.KeyActionSet;
import com.oracle.okv.rest.type.kmip.KeyPairActionSet;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;
import com.oracle.okv.rest.type.kmip.ManagedObjectActionSet;
import com.oracle.okv.rest.type.kmip.WalletActionSet;
import com.oracle.okv.rest.type.system.ClusterLinkActionSet;
import com.oracle.okv.rest.type.system.ClusterNodeActionSet;
import com.oracle.okv.rest.type.system.ClusterServiceActionSet;
import com.oracle.okv.rest.type.system.InfoActionSet;
import com.oracle.okv.rest.type.system.StatusActionSet;
import com.oracle.okv.rest.type.system.SystemResourceSet;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * Maps a category, resource and action triple to the commons-cli Options that describe that
 * command, for use in help output. Each method builds a fresh Options instance, so callers may
 * change the result. Unknown combinations are reported through CommonUtil.processError with an
 * INVALID_CATEGORY, INVALID_RESOURCE or INVALID_ACTION message key.
 */
public class HelpGenerator implements RestClient, MessageID {


    public static Options getKmipHelpOptions(KmipResourceSet kmipResourceType, Command action)
    {
        KeyActionSet tempKeyActionSet;
        KeyPairActionSet tempKeyPairActionSet;
        CertOpaqSecActionSet tempCertOpaqSecActionSet;
        ManagedObjectActionSet tempManagedObjectActionSet;
        WalletActionSet tempWalletActionSet;
        AttributeActionSet tempAttributeActionSet;
        CustomAttributeActionSet tempCustomAttributeActionSet;
        Options helpOptions = new Options();
        // The returned set starts empty. Actions with no extra options, such as QUERY or LIST,
        // leave it empty, which is how "no options" is reported. A null resource type makes this
        // switch throw NullPointerException, and so does a null result from any ActionSet.get call
        // below.
        switch(kmipResourceType) {
            case KEY:
                tempKeyActionSet = KeyActionSet.get(action.get());
                helpOptions = getKeyOption(tempKeyActionSet);
                break;
            case KEY_PAIR:
                tempKeyPairActionSet = KeyPairActionSet.get(action.get());
                helpOptions = getKeyPairOption(tempKeyPairActionSet);
                break;
            case CERTIFICATE:
            case SECRET:
            case OPAQUE:
            case PRIVATE_KEY:
            case PUBLIC_KEY:
            case CERTIFICATE_REQUEST:
                tempCertOpaqSecActionSet = CertOpaqSecActionSet.get(action.get());
                // Six object types share one builder and one action enum. The resource name is
                // passed so the options or text can still name the specific type.
                helpOptions = getCertOpaqSectOption(kmipResourceType.getName(), tempCertOpaqSecActionSet);
                break;
            case MANAGED_OBJECT:
                tempManagedObjectActionSet = ManagedObjectActionSet.get(action.get());
                switch(tempManagedObjectActionSet) {
                    case ACTIVATE:
                    case DESTROY:
                    case LOCATE:
                    case FETCH:
                        // These four actions share one builder, but the action is passed in so the
                        // option set can differ for each action.
                        helpOptions = getLocateOption(tempManagedObjectActionSet);
                        break;
                    case REVOKE:
                        helpOptions = getRevokeOption();
                        break;
                    case QUERY:
                        break;
                    default:
                        // The method still returns helpOptions after processError. At this point
                        // it is the empty set, or whatever an earlier case assigned.
                        CommonUtil.processError("INVALID_ACTION", null);
                }
                // This outer break is required. Without it, control falls through from the nested
                // switch into the ATTRIBUTE case and replaces the options.
                break;
            case ATTRIBUTE:
                tempAttributeActionSet = AttributeActionSet.get(action.get());
                helpOptions = getAttributeOption(tempAttributeActionSet);
                break;
            case CUSTOM_ATTRIBUTE:
                tempCustomAttributeActionSet = CustomAttributeActionSet.get(action.get());
                helpOptions = getCustomAttributeOption(tempCustomAttributeActionSet);
                break;
            case WALLET:
                tempWalletActionSet = WalletActionSet.get(action.get());
                switch(tempWalletActionSet) {
                    case ADD_MEMBER:
                        helpOptions = getAddMemberOptions();
                        break;
                    case DELETE_MEMBER:
                        helpOptions = getDeleteMemberOptions();
                        break;

                    case LIST:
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
     * DATA is the only crypto resource with help options. Every other resource constant is
     * reported as invalid.
     */
    public static Options getCryptoHelpOptions(
            CryptoResourceSet cryptoResourceType, Command action)
    {
        DataActionSet tempKeyActionSet;
        Options helpOptions = new Options();
        switch(cryptoResourceType) {
            case DATA:
                tempKeyActionSet = DataActionSet.get(action.get());
                helpOptions = getDataOption(tempKeyActionSet);
                break;
            default:
                CommonUtil.processError("INVALID_RESOURCE", null);
        }
        return helpOptions;
    }


    /**
     * Backup resources each have their own action enum. Actions that need no options leave the set
     * empty, and any action without a case is reported as invalid.
     */
    public static Options getBackupHelpOptions(
            BackupResourceSet backupResourceType, Command action)
    {
        ScheduleActionSet tempScheduleActionSet;
        RestoreActionSet temprestoreActionSet;
        HistoryActionSet tempHistoryActionSet;
        DestinationActionSet tempDestinationActionSet;
        DestinationPolicyActionSet tempDestinationPolicyActionSet;
        Options helpOptions = new Options();

        // Each resource maps the action string to its own enum, so the same name, such as CREATE
        // or LIST, can lead to different options under different resources.
        switch(backupResourceType) {
            case SCHEDULE:
                tempScheduleActionSet = ScheduleActionSet.get(action.get());
                switch(tempScheduleActionSet) {
                    case CREATE:
                        helpOptions = getCreateScheduleOption();
                        break;
                    case UPDATE:
                        helpOptions = getUpdateScheduleOption();
                        break;
                    case GET:
                    case PAUSE:
                    case RESUME:
                    case DELETE:
                        helpOptions = getScheduleNameOption();
                        break;
                    case LIST:
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                }
                break;
            case HISTORY:
                tempHistoryActionSet = HistoryActionSet.get(action.get());
                // LIST is the only action accepted for backup history.
                switch(tempHistoryActionSet) {
                    case LIST:
                        helpOptions = getHistoryOption();
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                }
                break;
            case RESTORE:
                temprestoreActionSet = RestoreActionSet.get(action.get());
                switch(temprestoreActionSet) {
                    case START:
                        helpOptions = getRestoreStartOption();
                        break;
                    // STATUS for restore takes no options, so only START gets a set of options.
                    case STATUS:
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                }
                break;
            case DESTINATION:
                tempDestinationActionSet = DestinationActionSet.get(action.get());
                switch(tempDestinationActionSet) {
                    case CREATE:
                        helpOptions = getCreateDestinationOption();
                        break;
                    case UPDATE:
                        helpOptions = getUpdateDestinationOption();
                        break;
                    case GET:
                    case RESET_PUBLIC_KEY:
                    case DELETE:
                    case LIST_BACKUPS:
                        helpOptions = getNameOption();
                        break;
                    // Suspending and resuming a policy are keyed by destination, not by name, so
                    // they use the destination option set, unlike GET or DELETE.
                    case SUSPEND_POLICY:
                    case RESUME_POLICY:
                        helpOptions = getDestinationOption();
                        break;
                    // These actions take no options, so the help set stays empty. They are listed
                    // explicitly so they are not reported as invalid actions.
                    case LIST:
                    case GET_PUBLIC_KEY:
                        break;
                    case DELETE_BACKUPS:
                        helpOptions = getDeleteBackupOption();
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                }
                break;
            case DESTINATION_POLICY:
                tempDestinationPolicyActionSet =  DestinationPolicyActionSet.get(action.get());
                switch(tempDestinationPolicyActionSet)
                {
                    // Create and update share one option set, so a change to it affects both
                    // actions.
                    case CREATE:
                    case UPDATE:
                        helpOptions = getCreateUpdateDestinationPolicyOption();
                        break;
                    case LIST_PURGED_BACKUPS:
                        helpOptions = getPolicyNameAndDestinationOption();
                        break;
                    case GET:
                    case DELETE:
                        helpOptions = getPolicyNameOption();
                        break;
                    case LIST:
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
     * The category decides which resources are valid. For example, ENDPOINT is accepted only under
     * ADMIN, and ENDPOINT_GROUP only under MANAGE_ACCESS. A resource used under the wrong category
     * is reported as INVALID_RESOURCE.
     */
    public static Options getAdminHelpOptions(CategoryType okvCategory,
                                             AdminResourceSet adminResourceType,
                                             Command action)
    {
        EndpointActionSet tempEndpointActionSet;
        ClientActionSet tempClientActionSet;
        UserActionSet tempUserActionSet;
        EndpointGroupActionSet tempEndpointGroupActionSet;
        // Written fully qualified because the simple name WalletActionSet is imported from the
        // kmip package and would resolve to that type here; the admin wallet actions are a
        // different enum.
        com.oracle.okv.rest.type.admin.WalletActionSet tempWalletActionSet;
        
        Options helpOptions = new Options();

        switch(okvCategory) {
            case ADMIN:
                switch(adminResourceType) {
                    case ENDPOINT:
                        tempEndpointActionSet = EndpointActionSet.get(action.get());
                        switch(tempEndpointActionSet)
                        {
                            case CREATE:
                                helpOptions = getCreateEndpointOption();
                                break;
                            case UPDATE:
                                helpOptions = getUpdateEndpointOption();
                                break;
                            case DOWNLOAD:
                                helpOptions = getDownloadOption();
                                break;
                            case PROVISION:
                                helpOptions = getProvisionOption();
                                break;
                            case CHECK_STATUS:
                                helpOptions = getEndpointStatusOption();
                                break;
                            case RE_ENROLL:
                            case DELETE:
                            case GET_ENROLLMENT_TOKEN:
                            case GET:
                            case SUSPEND:
                            case RESUME:
                                helpOptions = getEndpointOption();
                                break;
                            case LIST:
                                helpOptions = getListEndpointOption();
                                break;
                            case LIST_OBJECT:
                                helpOptions = getListByEndpointOption();
                                break;
                            // RE_ENROLL_ALL acts on all endpoints and takes no options, so the set
                            // stays empty.
                            case RE_ENROLL_ALL:
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    case CLIENT_WALLET:
                        tempClientActionSet = ClientActionSet.get(action.get());
                        switch(tempClientActionSet)
                        {
                            case ADD:
                            case UPDATE:
                                helpOptions = getAddUpdateClientWalletOption();
                                break;
                            case DELETE:
                                helpOptions = getDeleteClientWalletOption();
                                break;
                            case LIST:
                                helpOptions = getListClientWalletOption();
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    case USER:
                        tempUserActionSet = UserActionSet.get(action.get());
                        switch(tempUserActionSet)
                        {
                            case GET:
                                helpOptions = getGetUserOption();
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    default:
                        CommonUtil.processError("INVALID_RESOURCE", null);
                }
                break;
            case MANAGE_ACCESS:
                switch(adminResourceType) {
                    case ENDPOINT_GROUP:
                        tempEndpointGroupActionSet = EndpointGroupActionSet.get(action.get());
                        switch(tempEndpointGroupActionSet)
                        {
                            case CREATE:
                                helpOptions = getCreateEndpointGroupOption();
                                break;
                            case UPDATE:
                                helpOptions = getUpdateEndpointGroupOption();
                                break;
                            // GET and DELETE use the same endpoint-group option set, even though
                            // they are written as separate cases.
                            case GET:
                                helpOptions = getEndpointGroupOption();
                                break;
                            case ADD_ENDPOINT:
                                helpOptions = getAddEndpointGroupOption();
                                break;
                            case DELETE:
                                helpOptions = getEndpointGroupOption();
                                break;
                            case REMOVE_ENDPOINT:
                                helpOptions = getEndpointGroupMemberOption();
                                break;
                            case CHECK_STATUS:
                                helpOptions = getEndpointGroupStatusOption();
                                break;
                            case LIST:
                                helpOptions = getListEndpointGroupOption();
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    case WALLET:
                        // Same admin WalletActionSet as the declaration above; the simple name
                        // would resolve to the kmip enum and not compile against these cases.
                        tempWalletActionSet = com.oracle.okv.rest.type.admin.WalletActionSet.get(action.get());
                        switch(tempWalletActionSet)
                        {
                            case CREATE:
                                helpOptions = getCreateWalletOption();
                                break;
                            case UPDATE:
                                helpOptions = getUpdateWalletOption();
                                break;
                            case ADD_ACCESS:
                            case UPDATE_ACCESS:
                                helpOptions = getAccessOption();
                                break;
                            case REMOVE_ACCESS:
                                helpOptions = getRemoveAccessOption();
                                break;
                            // Both default-wallet actions share one builder. The action is passed
                            // so it can choose the options for setting versus getting the default.
                            case SET_DEFAULT:
                            case GET_DEFAULT:
                                helpOptions = getDefaultWalletOption(tempWalletActionSet);
                                break;
                            case LIST_EP:
                                helpOptions = getListEndpointForWalletOption();
                                break;
                            case ADD_OBJECT:
                            case REMOVE_OBJECT:
                                helpOptions = getWalletMemberOption();
                                break;
                            case CHECK_STATUS:
                                helpOptions = getWalletStatusOption();
                                break;
                            case LIST_OBJECT:
                                helpOptions = getListByWalletOption();
                                break;
                            case GET:
                            case DELETE:
                                helpOptions = getWalletOption();
                                break;
                            case LIST:
                                helpOptions = getListWalletOption();
                                break;
                            case LIST_OBJECT_WALLETS:
                                helpOptions = getListObjectWalletOption();
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    default:
                        CommonUtil.processError("INVALID_RESOURCE", null);
                }
                break;
            default:
                CommonUtil.processError("INVALID_CATEGORY", null);
        }
        return helpOptions;
    }




    public static Options getSystemHelpOptions(CategoryType okvCategory,
                                               SystemResourceSet systemResourceType,
                                               Command action)
    {
        InfoActionSet tempInfoActionSet;
        StatusActionSet tempStatusActionSet;
        ClusterNodeActionSet tempNodeActionSet;
        ClusterLinkActionSet tempLinkActionSet;
        ClusterServiceActionSet tempClusterServiceActionSet;

        Options helpOptions = new Options();

        // SERVER and PRIMARY_STANDBY return an empty set without looking at the resource or the
        // action. Only CLUSTER checks them, and any other category is reported as
        // INVALID_CATEGORY.
        switch (okvCategory) {
            case SERVER:
            case PRIMARY_STANDBY:
                break;
            case CLUSTER:
                switch (systemResourceType) {
                    case INFO:
                        tempInfoActionSet = InfoActionSet.get(action.get());
                        // INFO and STATUS GET accept --node optionally, so node selection may be
                        // left out.
                        switch (tempInfoActionSet) {
                            case GET:
                                helpOptions = getNodeOption(false);;
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    case STATUS:
                        tempStatusActionSet = StatusActionSet.get(action.get());
                        switch (tempStatusActionSet) {
                            case GET:
                                helpOptions = getNodeOption(false);

                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    case SERVICE:
                        tempClusterServiceActionSet = ClusterServiceActionSet.get(action.get());
                        // Every service action needs an explicit node, so all of them use the
                        // required form of --node.
                        switch (tempClusterServiceActionSet) {
                            case MONITOR:
                                helpOptions = getNodeOption(true);
                                break;
                            case START:
                                helpOptions = getNodeOption(true);
                                break;
                            case STOP:
                                helpOptions = getNodeOption(true);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    case LINK:
                        tempLinkActionSet = ClusterLinkActionSet.get(action.get());
                        // MONITOR needs only the node. ENABLE and DISABLE also need the node at
                        // the other end of the link.
                        switch (tempLinkActionSet) {
                            case MONITOR:
                                helpOptions = getNodeOption(true);
                                break;
                            case ENABLE:
                                helpOptions = getClusterLinkOptions();
                                break;
                            case DISABLE:

                                helpOptions = getClusterLinkOptions();
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    case NODE:
                        tempNodeActionSet = ClusterNodeActionSet.get(action.get());
                        // No action here takes an empty option set. Any node action without a case
                        // below is reported as invalid.
                        switch (tempNodeActionSet) {
                            case CREATE:
                                helpOptions =  getClusterNodeCreateOptions();
                                break;
                            case ADD:
                                helpOptions = getClusterNodeAddOptions();
                                break;
                            case DELETE:
                                helpOptions = getClusterNodeDeleteOptions();
                                break;
                            case EDIT:
                                helpOptions = getClusterNodeEditOptions();
                                break;
                            case ENABLE:
                                helpOptions = getClusterNodeEnableOptions();
                                break;
                            case DISABLE:
                                helpOptions = getClusterNodeDisableOptions();
                                break;
                            case CANCEL_DISABLE:
                                helpOptions = getClusterNodeCancelDisableOptions();
                                break;
                            case ABORT_PAIRING:
                                helpOptions = getClusterNodeAbortPairingOptions();
                                break;
                            case GET_STATUS:
                                helpOptions = getClusterNodeStatusOptions();
                                break;

                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    default:
                        CommonUtil.processError("INVALID_RESOURCE", null);
                }
                break;
            default:
                CommonUtil.processError("INVALID_CATEGORY", null);
        }
        return helpOptions;
    }

    /**
     * The node option is added in exactly one of two forms. When required is false it is optional
     * and uses the optional-node message; when true it is required and uses the required-node
     * message, so the help text always matches whether the option is required. A null argument
     * throws NullPointerException when it is unboxed for the comparison.
     */
    protected static Options getNodeOption(Boolean required){
        Options option = new Options();
        if (option != null) {
            if (required == false){
                // Option.builder() is given no short name, so each option here is long-only, like
                // --node. commons-cli build() throws IllegalArgumentException if neither a short
                // nor a long name is set, so longOpt must stay.
                option.addOption( Option.builder()
                        .longOpt("node")
                        .desc(Utility.getMessage("CLUSTER_NODE_OPTION_DESC", null))
                        .hasArg(true)
                        .argName("node")
                        .required(false)
                        .build());
            }
            else {
                // If these Options are passed to a commons-cli parser, required(true) makes
                // parsing fail with MissingOptionException when --node is absent. commons-cli help
                // output also shows required options without the square brackets it puts around
                // optional ones.
                option.addOption( Option.builder()
                        .longOpt("node")
                        .desc(Utility.getMessage("CLUSTER_REQUIRED_NODE_OPTION_DESC", null))
                        .hasArg(true)
                        .argName("node")
                        .required(true)
                        .build());
            }
        }
        return option;
    }
    /**
     * Both options are required and each takes exactly one value. The argName is the placeholder
     * shown in the usage line, for example --target-node-name <target-node-name>.
     */
    protected static Options getClusterLinkOptions(){
        Options option = new Options();
        if (option != null) {

            option.addOption( Option.builder()
                    .longOpt("node")
                    .desc(Utility.getMessage("CLUSTER_REQUIRED_NODE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("node")
                    .required(true)
                    .build());

            option.addOption( Option.builder()
                    .longOpt("target-node-name")
                    .desc(Utility.getMessage("CLUSTER_TARGET_NODE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("target-node-name")
                    .required(true)
                    .build());
        }
        return option;
    }


    /**
     * All three options are required to create a cluster node, and each takes exactly one value.
     */
    protected static Options getClusterNodeCreateOptions(){
        Options option = new Options();
        if (option != null) {
            option.addOption( Option.builder()
                    .longOpt("cluster-name")
                    .desc(Utility.getMessage("CLUSTER_REQUIRED_CLUSTER_NAME_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("cluster-name")
                    .required(true)
                    .build());
            option.addOption( Option.builder()
                    .longOpt("cluster-subgroup")
                    .desc(Utility.getMessage("CLUSTER_REQUIRED_CLUSTER_SUBGROUP_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("cluster-subgroup")
                    .required(true)
                    .build());
            // This uses the same message key as the required --node option, so both show the same
            // description text.
            option.addOption( Option.builder()
                    .longOpt("node-name")
                    .desc(Utility.getMessage("CLUSTER_REQUIRED_NODE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("node-name")
                    .required(true)
                    .build());
        }
        return option;
    }
}
