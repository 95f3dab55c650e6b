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
import com.oracle.okv.rest.type.kmip.CryptoResourceSet;
import com.oracle.okv.rest.type.kmip.DataActionSet;
import com.oracle.okv.rest.type.kmip.WalletActionSet;

public class HelpGenerator implements RestClient, MessageID {

    /**
     * Shared, mutable category read only by getCryptoHelpDesc, which takes no category argument.
     * It starts as null and must be assigned before that method is called, since switching on a
     * null enum throws NullPointerException. getAdminHelpDesc declares a parameter of the same
     * name that shadows this field, so setting the field has no effect on admin lookups.
     */
    protected static CategoryType okvCategory = null;

    /**
     * Returns help description for admin and manage-access actions
     *
     * @param okvCategory category of the command.
     * @param adminResourceType resource the action applies to.
     * @param action the action.
     * @return help description according to action specified.
     */
    public static String getAdminHelpDesc(
            CategoryType okvCategory, AdminResourceSet adminResourceType,
            Command action) {
        // Returned unchanged if processError returns from an invalid category, resource or action.
        // Callers then receive an empty string rather than a message.
        String helpDescription = "";
        // This switch uses the okvCategory parameter, not the static field of the same name. Only
        // ADMIN and MANAGE_ACCESS are accepted, and every other category falls to
        // INVALID_CATEGORY. A null category throws NullPointerException before any error
        // reporting.
        switch (okvCategory) {
            case ADMIN:
                // Valid resources depend on the category. ENDPOINT, CLIENT_WALLET and USER are
                // matched only under ADMIN. ENDPOINT_GROUP and WALLET are matched only under
                // MANAGE_ACCESS. A resource paired with the other category reaches
                // INVALID_RESOURCE.
                switch (adminResourceType) {
                    case ENDPOINT:
                        // The raw action value is converted to this resource's own action enum, so
                        // the same text can map to different constants per resource. If get
                        // returns null, the switch below throws NullPointerException instead of
                        // reaching the INVALID_ACTION default.
                        EndpointActionSet tempEndpointActionSet =
                                EndpointActionSet.get(action.get());
                        switch (tempEndpointActionSet) {
                            case CREATE:
                                // Message keys follow CATEGORY_RESOURCE_ACTION_HELP_DESC. For
                                // example, ADMIN with ENDPOINT and CREATE gives
                                // "ADMIN_ENDPOINT_CREATE_HELP_DESC". Each key must exist verbatim
                                // in the message source that Utility.getMessage reads.
                                helpDescription = Utility.getMessage(
                                    "ADMIN_ENDPOINT_CREATE_HELP_DESC", null);
                                break;
                            case UPDATE:
                                helpDescription = Utility.getMessage(
                                    "ADMIN_ENDPOINT_UPDATE_HELP_DESC", null);
                                break;
                            case DOWNLOAD:
                                helpDescription = Utility.getMessage(
                                    "ADMIN_ENDPOINT_DOWNLOAD_HELP_DESC", null);
                                break;
                            case PROVISION:
                                helpDescription = Utility.getMessage(
                                    "ADMIN_ENDPOINT_PROVISION_HELP_DESC", null);
                                break;
                            case CHECK_STATUS:
                                helpDescription = Utility.getMessage(
                                    "ADMIN_ENDPOINT_CHECK_STATUS_HELP_DESC", null);
                                break;
                            case RE_ENROLL:
                                helpDescription = Utility.getMessage(
                                    "ADMIN_ENDPOINT_RE_ENROLL_HELP_DESC", null);
                                break;
                            case DELETE:
                                helpDescription = Utility.getMessage(
                                    "ADMIN_ENDPOINT_DELETE_HELP_DESC", null);
                                break;
                            case GET_ENROLLMENT_TOKEN:
                                helpDescription = Utility.getMessage(
                                    "ADMIN_ENDPOINT_GET_ENROLLMENT_TOKEN_HELP_DESC", null);
                                break;
                            case GET:
                                helpDescription = Utility.getMessage(
                                    "ADMIN_ENDPOINT_GET_HELP_DESC", null);
                                break;
                            case SUSPEND:
                                helpDescription = Utility.getMessage(
                                    "ADMIN_ENDPOINT_SUSPEND_HELP_DESC", null);
                                break;
                            case RESUME:
                                helpDescription = Utility.getMessage(
                                    "ADMIN_ENDPOINT_RESUME_HELP_DESC", null);
                                break;
                            case LIST:
                                helpDescription = Utility.getMessage(
                                    "ADMIN_ENDPOINT_LIST_HELP_DESC", null);
                                break;
                            case LIST_OBJECT:
                                helpDescription = Utility.getMessage(
                                    "ADMIN_ENDPOINT_LIST_OBJECT_HELP_DESC", null);
                                break;
                            case RE_ENROLL_ALL:
                                helpDescription = Utility.getMessage(
                                        "ADMIN_ENDPOINT_RE_ENROLL_ALL_HELP_DESC", null);
                                break;
                            // Reached for EndpointActionSet constants that have no help entry
                            // above. Adding a constant to the enum without a case here makes its
                            // help request report INVALID_ACTION.
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                                break;
                        }
                        break;
                    case CLIENT_WALLET:
                        ClientActionSet tempClientActionSet =
                                ClientActionSet.get(action.get());
                        switch (tempClientActionSet) {
                            case ADD:
                                helpDescription = Utility.getMessage(
                                    "ADMIN_CLIENT_WALLET_ADD_HELP_DESC", null);
                                break;
                            case UPDATE:
                                helpDescription = Utility.getMessage(
                                    "ADMIN_CLIENT_WALLET_UPDATE_HELP_DESC", null);
                                break;
                            case DELETE:
                                helpDescription = Utility.getMessage(
                                    "ADMIN_CLIENT_WALLET_DELETE_HELP_DESC", null);
                                break;
                            case LIST:
                                helpDescription = Utility.getMessage(
                                    "ADMIN_CLIENT_WALLET_LIST_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                                break;
                        }
                        break;
                    case USER:
                        UserActionSet tempUserActionSet =
                                UserActionSet.get(action.get());
                        // USER accepts only GET, and its key does not follow the ADMIN_USER_
                        // prefix pattern. It must be kept exactly as written.
                        switch (tempUserActionSet) {
                            case GET:
                                helpDescription = Utility.getMessage(
                                        "GET_USER_ACTION_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                                break;
                        }
                        break;
                    // A resource that is valid for MANAGE_ACCESS, such as WALLET or
                    // ENDPOINT_GROUP, ends up here when the category is ADMIN.
                    default:
                        CommonUtil.processError("INVALID_RESOURCE", null);
                        break;
                }
                break;
            // Second accepted category. It reuses AdminResourceSet but matches a different subset
            // of its resources.
            case MANAGE_ACCESS:
                switch (adminResourceType) {
                    case ENDPOINT_GROUP:
                        EndpointGroupActionSet tempEndpointGroupActionSet =
                                EndpointGroupActionSet.get(action.get());
                        switch (tempEndpointGroupActionSet) {
                            case CREATE:
                                helpDescription = Utility.getMessage(
                                    "MANAGE_ACCESS_ENDPOINT_GROUP_CREATE_HELP_DESC", null);
                                break;
                            case UPDATE:
                                helpDescription = Utility.getMessage(
                                    "MANAGE_ACCESS_ENDPOINT_GROUP_UPDATE_HELP_DESC", null);
                                break;
                            case GET:
                                helpDescription = Utility.getMessage(
                                    "MANAGE_ACCESS_ENDPOINT_GROUP_GET_HELP_DESC", null);
                                break;
                            case ADD_ENDPOINT:
                                helpDescription = Utility.getMessage(
                                    "MANAGE_ACCESS_ENDPOINT_GROUP_ADD_ENDPOINT_HELP_DESC", null);
                                break;
                            case DELETE:
                                helpDescription = Utility.getMessage(
                                    "MANAGE_ACCESS_ENDPOINT_GROUP_DELETE_HELP_DESC", null);
                                break;
                            case REMOVE_ENDPOINT:
                                helpDescription = Utility.getMessage(
                                    "MANAGE_ACCESS_ENDPOINT_GROUP_REMOVE_ENDPOINT_HELP_DESC", null);
                                break;
                            case CHECK_STATUS:
                                helpDescription = Utility.getMessage(
                                    "MANAGE_ACCESS_ENDPOINT_GROUP_CHECK_STATUS_HELP_DESC", null);
                                break;
                            case LIST:
                                helpDescription = Utility.getMessage(
                                    "MANAGE_ACCESS_ENDPOINT_GROUP_LIST_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                                break;
                        }
                        break;
                    case WALLET:
                        // The fully qualified name is required because WalletActionSet from the
                        // kmip package is imported under the same simple name. Switching this to
                        // the imported type would resolve actions against the wrong enum.
                        com.oracle.okv.rest.type.admin.WalletActionSet tempWalletActionSet =
                                com.oracle.okv.rest.type.admin.WalletActionSet.get(action.get());
                        switch (tempWalletActionSet) {
                            case CREATE:
                                helpDescription = Utility.getMessage(
                                        "MANAGE_ACCESS_WALLET_CREATE_HELP_DESC", null);
                                break;
                            case UPDATE:
                                helpDescription = Utility.getMessage(
                                        "MANAGE_ACCESS_WALLET_UPDATE_HELP_DESC", null);
                                break;
                            case ADD_ACCESS:
                                helpDescription = Utility.getMessage(
                                        "MANAGE_ACCESS_WALLET_ADD_ACCESS_HELP_DESC", null);
                                break;
                            case UPDATE_ACCESS:
                                helpDescription = Utility.getMessage(
                                        "MANAGE_ACCESS_WALLET_UPDATE_ACCESS_HELP_DESC", null);
                                break;
                            case REMOVE_ACCESS:
                                helpDescription = Utility.getMessage(
                                        "MANAGE_ACCESS_WALLET_REMOVE_ACCESS_HELP_DESC", null);
                                break;
                            case SET_DEFAULT:
                                helpDescription = Utility.getMessage(
                                        "MANAGE_ACCESS_WALLET_SET_DEFAULT_HELP_DESC", null);
                                break;
                            case GET_DEFAULT:
                                helpDescription = Utility.getMessage(
                                        "MANAGE_ACCESS_WALLET_GET_DEFAULT_HELP_DESC", null);
                                break;
                            case LIST_EP:
                                helpDescription = Utility.getMessage(
                                        "MANAGE_ACCESS_WALLET_LIST_EP_HELP_DESC", null);
                                break;
                            case ADD_OBJECT:
                                helpDescription = Utility.getMessage(
                                        "MANAGE_ACCESS_WALLET_ADD_OBJECT_HELP_DESC", null);
                                break;
                            case REMOVE_OBJECT:
                                helpDescription = Utility.getMessage(
                                        "MANAGE_ACCESS_WALLET_REMOVE_OBJECT_HELP_DESC", null);
                                break;
                            case CHECK_STATUS:
                                helpDescription = Utility.getMessage(
                                        "MANAGE_ACCESS_WALLET_CHECK_STATUS_HELP_DESC", null);
                                break;
                            case LIST_OBJECT:
                                helpDescription = Utility.getMessage(
                                        "MANAGE_ACCESS_WALLET_LIST_OBJECT_HELP_DESC", null);
                                break;
                            case GET:
                                helpDescription = Utility.getMessage(
                                        "MANAGE_ACCESS_WALLET_GET_HELP_DESC", null);
                                break;
                            case DELETE:
                                helpDescription = Utility.getMessage(
                                        "MANAGE_ACCESS_WALLET_DELETE_HELP_DESC", null);
                                break;
                            case LIST:
                                helpDescription = Utility.getMessage(
                                        "MANAGE_ACCESS_WALLET_LIST_HELP_DESC", null);
                                break;
                            case LIST_OBJECT_WALLETS:
                                helpDescription = Utility.getMessage(
                                        "MANAGE_ACCESS_WALLET_LIST_OBJECT_WALLETS_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                                break;
                        }
                        break;
                    // ENDPOINT, CLIENT_WALLET and USER are rejected here when the category is
                    // MANAGE_ACCESS.
                    default:
                        CommonUtil.processError("INVALID_RESOURCE", null);
                        break;
                }
                break;
            default:
                CommonUtil.processError("INVALID_CATEGORY", null);
                break;
        }
        // The returned value is either a looked-up message or "" after an error that did not end
        // the call.
        return helpDescription;
    }

    /**
     * Returns help description for backup actions
     *
     * @param backupResourceType resource the action applies to.
     * @param action the action.
     * @return help description according to action specified.
     */
    public static String getBackupHelpDesc(
            BackupResourceSet backupResourceType, Command action) {
        // Backup lookups take no category, so the result depends only on the resource and action.
        // The string is returned empty if processError returns from an invalid resource or action.
        String helpDescription = "";
        // A null resource throws NullPointerException here rather than reporting INVALID_RESOURCE.
        switch (backupResourceType) {
            case SCHEDULE:
                // Each resource converts the raw action through its own enum. A null result from
                // get would throw NullPointerException at the switch below.
                ScheduleActionSet tempScheduleActionSet =
                        ScheduleActionSet.get(action.get());
                switch (tempScheduleActionSet) {
                    case CREATE:
                        helpDescription = Utility.getMessage(
                            "BACKUP_SCHEDULE_CREATE_HELP_DESC", null);
                        break;
                    case UPDATE:
                        helpDescription = Utility.getMessage(
                            "BACKUP_SCHEDULE_UPDATE_HELP_DESC", null);
                        break;
                    case GET:
                        helpDescription = Utility.getMessage(
                            "BACKUP_SCHEDULE_GET_HELP_DESC", null);
                        break;
                    case PAUSE:
                        helpDescription = Utility.getMessage(
                            "BACKUP_SCHEDULE_PAUSE_HELP_DESC", null);
                        break;
                    case RESUME:
                        helpDescription = Utility.getMessage(
                            "BACKUP_SCHEDULE_RESUME_HELP_DESC", null);
                        break;
                    case DELETE:
                        helpDescription = Utility.getMessage(
                            "BACKUP_SCHEDULE_DELETE_HELP_DESC", null);
                        break;
                    case LIST:
                        helpDescription = Utility.getMessage(
                            "BACKUP_SCHEDULE_LIST_HELP_DESC", null);
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                        break;
                }
                break;
            case HISTORY:
                HistoryActionSet tempHistoryActionSet =
                        HistoryActionSet.get(action.get());
                switch (tempHistoryActionSet) {
                    case LIST:
                        helpDescription = Utility.getMessage(
                            "BACKUP_HISTORY_LIST_HELP_DESC", null);
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                        break;
                }
                break;
            case RESTORE:
                RestoreActionSet temprestoreActionSet =
                        RestoreActionSet.get(action.get());
                switch (temprestoreActionSet) {
                    case START:
                        helpDescription = Utility.getMessage(
                            "BACKUP_RESTORE_START_HELP_DESC", null);
                        break;
                    case STATUS:
                        helpDescription = Utility.getMessage(
                            "BACKUP_RESTORE_STATUS_HELP_DESC", null);
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                        break;
                }
                break;
            case DESTINATION:
                DestinationActionSet tempDestinationActionSet =
                        DestinationActionSet.get(action.get());
                switch (tempDestinationActionSet) {
                    case CREATE:
                        helpDescription = Utility.getMessage(
                            "BACKUP_DESTINATION_CREATE_HELP_DESC", null);
                        break;
                    case UPDATE:
                        helpDescription = Utility.getMessage(
                            "BACKUP_DESTINATION_UPDATE_HELP_DESC", null);
                        break;
                    case GET:
                        helpDescription = Utility.getMessage(
                            "BACKUP_DESTINATION_GET_HELP_DESC", null);
                        break;
                    case RESET_PUBLIC_KEY:
                        helpDescription = Utility.getMessage(
                            "BACKUP_DESTINATION_RESET_PUBLIC_KEY_HELP_DESC", null);
                        break;
                    case DELETE:
                        helpDescription = Utility.getMessage(
                            "BACKUP_DESTINATION_DELETE_HELP_DESC", null);
                        break;
                    case LIST_BACKUPS:
                        helpDescription = Utility.getMessage(
                            "BACKUP_DESTINATION_LIST_BACKUPS_HELP_DESC", null);
                        break;
                    // The SUSPEND_POLICY, RESUME_POLICY and DELETE_BACKUPS keys start with
                    // DESTINATION_ rather than BACKUP_DESTINATION_. They must be matched exactly
                    // and not rebuilt from the prefix used by the other cases.
                    case SUSPEND_POLICY:
                        helpDescription = Utility.getMessage(
                            "DESTINATION_SUSPEND_POLICY_HELP_DESC", null);
                        break;
                    case RESUME_POLICY:
                        helpDescription = Utility.getMessage(
                            "DESTINATION_RESUME_POLICY_HELP_DESC", null);
                        break;
                    case LIST:
                        helpDescription = Utility.getMessage(
                            "BACKUP_DESTINATION_LIST_HELP_DESC", null);
                        break;
                    case GET_PUBLIC_KEY:
                        helpDescription = Utility.getMessage(
                            "BACKUP_DESTINATION_GET_PUBLIC_KEY_HELP_DESC", null);
                        break;
                    case DELETE_BACKUPS:
                        helpDescription = Utility.getMessage(
                            "DESTINATION_DELETE_BACKUPS_HELP_DESC", null);
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                        break;
                }
                break;
            // All DESTINATION_POLICY keys use the DESTINATION_POLICY_ prefix without BACKUP_.
            case DESTINATION_POLICY:
                DestinationPolicyActionSet tempDestinationPolicyActionSet =
                        DestinationPolicyActionSet.get(action.get());
                switch (tempDestinationPolicyActionSet) {
                    case CREATE:
                        helpDescription = Utility.getMessage(
                                "DESTINATION_POLICY_CREATE_HELP_DESC", null);
                        break;
                    case UPDATE:
                        helpDescription = Utility.getMessage(
                                "DESTINATION_POLICY_UPDATE_HELP_DESC", null);
                        break;
                    case LIST_PURGED_BACKUPS:
                        helpDescription = Utility.getMessage(
                                "DESTINATION_POLICY_LIST_PURGED_BACKUPS_HELP_DESC", null);
                        break;
                    case GET:
                        helpDescription = Utility.getMessage(
                                "DESTINATION_POLICY_GET_HELP_DESC", null);
                        break;
                    case DELETE:
                        helpDescription = Utility.getMessage(
                                "DESTINATION_POLICY_DELETE_HELP_DESC", null);
                        break;
                    case LIST:
                        helpDescription = Utility.getMessage(
                                "DESTINATION_POLICY_LIST_HELP_DESC", null);
                        break;
                    default:
                        CommonUtil.processError("INVALID_ACTION", null);
                        break;
                }
                break;
            default:
                CommonUtil.processError("INVALID_RESOURCE", null);
                break;
        }
        return helpDescription;
    }

    /**
     * Returns help description for crypto actions, using the category held in
     * okvCategory
     *
     * @param cryptoResourceType resource the action applies to.
     * @param action the action.
     * @return help description according to action specified.
     */
    public static String getCryptoHelpDesc(
            CryptoResourceSet cryptoResourceType, Command action) {
        // Stays empty and is returned as-is whenever a branch reports an error through
        // processError and that call returns normally.
        String helpDescription = "";
        // Reads the static okvCategory field, not a parameter, so the result depends on whatever
        // category was stored last. A null field throws NullPointerException here. Any value other
        // than CRYPTO reports INVALID_CATEGORY.
        switch (okvCategory) {
            case CRYPTO:
                // DATA is the only crypto resource matched. Every other CryptoResourceSet value
                // reports INVALID_RESOURCE.
                switch (cryptoResourceType) {
                    case DATA:
                        DataActionSet tempDataActionSet =
                                DataActionSet.get(action.get());
                        // ENCRYPT, DECRYPT, SIGN and VERIFY_SIGN are the only data actions with
                        // help text. Any other DataActionSet constant reaches INVALID_ACTION.
                        switch (tempDataActionSet) {
                            case ENCRYPT:
                                helpDescription = Utility.getMessage(
                                        "CRYPTO_DATA_ENCRYPT_HELP_DESC",
                                        null);
                                break;
                            case DECRYPT:
                                helpDescription = Utility.getMessage(
                                        "CRYPTO_DATA_DECRYPT_HELP_DESC",
                                        null);
                                break;
                            case SIGN:
                                helpDescription = Utility.getMessage(
                                        "CRYPTO_DATA_SIGN_HELP_DESC", null);
                                break;
                            case VERIFY_SIGN:
                                helpDescription = Utility.getMessage(
                                        "CRYPTO_DATA_VERIFY_SIGN_HELP_DESC",
                                        null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                                break;
                        }
                        break;
                    default:
                        CommonUtil.processError("INVALID_RESOURCE", null);
                        break;
                }
                break;
            default:
                CommonUtil.processError("INVALID_CATEGORY", null);
                break;
        }
        return helpDescription;
    }
}
