package com.oracle.okv.rest.cli;

import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.backup.BackupResourceSet;
import com.oracle.okv.rest.type.kmip.CryptoResourceSet;
import java.util.LinkedHashMap;

import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;

/**
 * Builds the help text for the command line tool from per-category lookup tables. All state is
 * static and shared by every caller. Each table maps a command word to its localized description
 * and is built on first request.
 */
public class HelpGenerator implements RestClient, MessageID {

    static String OKV = "okv";
    static Options options = new Options();
    static HelpFormatter formatter = new HelpFormatter();
    static String header = "";
    static String footer = "\n" +
                           "\n";
    static int helpFormatterWidth = 150;
    /**
     * The category, resource and action of the command being helped with. They stay null until
     * set; category and okvCategory are set by processCategory.
     */
    protected static Command category = null;
    protected static Command resource = null;
    protected static Command action = null;
    /**
     * Starts as an empty array rather than null, so code that reads the options can iterate it
     * before any are set.
     */
    protected static String[] option = new String[0];
    protected static CategoryType okvCategory = null;
    /**
     * These description maps are filled lazily by their getters and then kept for the life of the
     * process. The getters hand out the stored instance, so a caller that changes a returned map
     * changes what every later caller sees.
     */
    private static LinkedHashMap<String, String> cryptoResourceDescMap;
    private static LinkedHashMap<String, String> kmipResourceDescMap;
    private static LinkedHashMap<String, String> backupResourceDescMap;
    private static LinkedHashMap<String, String> adminResourceDescMap;
    private static LinkedHashMap<String, String> manageAccessResourceDescMap;
    private static LinkedHashMap<String, String> serverResourceDescMap;
    private static LinkedHashMap<String, String> clusterResourceDescMap;
    private static LinkedHashMap<String, String> primaryStandbyResourceDescMap;
    private static LinkedHashMap<String, String> metricsResourceDescMap;
    private static LinkedHashMap<String, String> actionOptionDescMap;
    private static LinkedHashMap<String, String> keyActionSetDescMap;
    private static LinkedHashMap<String, String> keyPairActionSetDescMap;
    private static LinkedHashMap<String, String> kmipActionOptionDescMap;
    private static LinkedHashMap<String, String> certActionDescMap;
    private static LinkedHashMap<String, String> certReqActionDescMap;
    private static LinkedHashMap<String, String> publicKeyActionDescMap;
    private static LinkedHashMap<String, String> privateKeyActionDescMap;
    private static LinkedHashMap<String, String> opaqueActionDescMap;
    private static LinkedHashMap<String, String> secretActionDescMap;
    private static LinkedHashMap<String, String> walletActionSetDescMap;
    private static LinkedHashMap<String, String> customAttributeActionSetDescMap;
    private static LinkedHashMap<String, String> attributeActionSetDescMap;
    private static LinkedHashMap<String, String> managedObjectActionSetDescMap;
    private static LinkedHashMap<String, String> cryptoActionOptionDescMap;
    private static LinkedHashMap<String, String> dataActionSetDescMap;
    private static LinkedHashMap<String, String> backupActionOptionDescMap;
    private static LinkedHashMap<String, String> historyActionSetDescMap;
    private static LinkedHashMap<String, String> scheduleActionSetDescMap;
    private static LinkedHashMap<String, String> restoreActionSetDescMap;
    private static LinkedHashMap<String, String> destinationActionSetDescMap;
    private static LinkedHashMap<String, String> destinationPolicyActionSetDescMap;
    private static LinkedHashMap<String, String> endpointActionSetDescMap;
    private static LinkedHashMap<String, String> clientActionSetDescMap;
    private static LinkedHashMap<String, String> userActionSetDescMap;
    private static LinkedHashMap<String, String> endpointGroupActionSetDescMap;
    private static LinkedHashMap<String, String> adminActionOptionDescMap;
    private static LinkedHashMap<String, String> manageAccessActionOptionDescMap;
    private static LinkedHashMap<String, String> systemActionOptionDescMap;
    private static LinkedHashMap<String, String> infoActionSetDescMap;
    private static LinkedHashMap<String, String> statusActionSetDescMap;
    private static LinkedHashMap<String, String> serviceActionSetDescMap;
    private static LinkedHashMap<String, String> linkActionSetDescMap;
    private static LinkedHashMap<String, String> metricsActionOptionDescMap;
    private static LinkedHashMap<String, String> serverActionSetDescMap;
    private static LinkedHashMap<String, String> applicationActionSetDescMap;
    /**
     * The argument that asks for help instead of running a command.
     */
    protected static final String helpIdentifier = "--help";

    /**
     * Process the category passed in the first argument.
     * We assume that args is not empty.
     */
    protected static void processCategory(String[] args) {
        // args must have at least one element; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        category = new CategoryOption(args[0]);
        // Validation runs before the enum lookup, so an unknown name is reported with the text the
        // user typed.
        if(!category.isValid()) {
            CommonUtil.processErrorWithParam("INVALID_CATEGORY", new String[] {category.get()});
        }
        // okvCategory is the enum form of the same word and is what the action lookup switches on.
        okvCategory = CategoryType.get(category.get());
    }

    /**
     * Get the resource desc map for the category that is passed.
     *
     * @param categoryCommand category type
     * @return resource desc map for the category.
     */
    public static LinkedHashMap<String, String> getResourceDescMap(Command categoryCommand) {
        CategoryType tempCategory = CategoryType.get(categoryCommand.get());
        // If the category reaches the default branch and CommonUtil.processError returns, the
        // caller gets this empty map rather than null.
        LinkedHashMap<String, String> resourceDescMap = new LinkedHashMap<String, String>();
        // One resource table per category. SERVER, CLUSTER and PRIMARY_STANDBY each have their own
        // resource table even though they share one action builder further down.
        switch (tempCategory) {
            case KMIP:
                resourceDescMap = getKmipResourceDescMap();
                break;
            case CRYPTO:
                resourceDescMap = getCryptoResourceDescMap();
                break;
            case BACKUP:
                resourceDescMap = getBackupResourceDescMap();
                break;
            case ADMIN:
                resourceDescMap = getAdminResourceDescMap();
                break;
            case MANAGE_ACCESS:
                resourceDescMap = getManageAccessResourceDescMap();
                break;
            case SERVER:
                resourceDescMap = getServerResourceDescMap();
                break;
            case CLUSTER:
                resourceDescMap = getClusterResourceDescMap();
                break;
            case PRIMARY_STANDBY:
                resourceDescMap = getPrimaryStandbyResourceDescMap();
                break;
            case METRICS:
                resourceDescMap = getMetricsResourceDescMap();
                break;
            default:
                CommonUtil.processError("INVALID_CATEGORY", null);
                break;
        }
        return resourceDescMap;
    }

    /**
     * Get the kmip resource desc map.
     * @return kmip resource desc map.
     */
    public static LinkedHashMap<String, String> getKmipResourceDescMap() {
        // The map is built once; later calls return the same instance without calling
        // Utility.getMessage again. The other lazy getters follow the same pattern.
        if (kmipResourceDescMap != null) {
            return kmipResourceDescMap;
        }
        kmipResourceDescMap = new LinkedHashMap<String, String>();
        // LinkedHashMap keeps insertion order, so the order of these puts is the order the
        // resources are listed in help. The key is the exact word the user types.
        kmipResourceDescMap.put("key",
                Utility.getMessage("KEY_RESOURCE_DESC", null));
        kmipResourceDescMap.put("key-pair",
                Utility.getMessage("KEY_PAIR_RESOURCE_DESC", null));
        kmipResourceDescMap.put("private-key",
                Utility.getMessage("PRIVATE_KEY_RESOURCE_DESC", null));
        kmipResourceDescMap.put("public-key",
                Utility.getMessage("PUBLIC_KEY_RESOURCE_DESC", null));
        kmipResourceDescMap.put("certificate-request",
                Utility.getMessage("CERTIFICATE_REQUEST_RESOURCE_DESC", null));
        kmipResourceDescMap.put("certificate",
                Utility.getMessage("CERTIFICATE_RESOURCE_DESC", null));
        kmipResourceDescMap.put("opaque",
                Utility.getMessage("OPAQUE_RESOURCE_DESC", null));
        kmipResourceDescMap.put("secret",
                Utility.getMessage("SECRET_RESOURCE_DESC", null));
        kmipResourceDescMap.put("attribute",
                Utility.getMessage("ATTRIBUTE_RESOURCE_DESC", null));
        kmipResourceDescMap.put("custom-attribute",
                Utility.getMessage("CUSTOM_ATTRIBUTE_RESOURCE_DESC", null));
        kmipResourceDescMap.put("object",
                Utility.getMessage("MANAGED_OBJECT_RESOURCE_DESC", null));
        // "wallet" also appears under manage-access with the same message key, so both categories
        // show the same description text.
        kmipResourceDescMap.put("wallet",
                                Utility.getMessage("WALLET_RESOURCE_DESC", null));
        return kmipResourceDescMap;
    }

    /**
     * Get the crypto resource desc map.
     * @return crypto resource desc map.
     */
    public static LinkedHashMap<String, String> getCryptoResourceDescMap() {
        if (cryptoResourceDescMap != null) {
            return cryptoResourceDescMap;
        }
        // Crypto has a single resource, so this map always holds exactly one entry.
        cryptoResourceDescMap = new LinkedHashMap<String, String>();
        cryptoResourceDescMap.put("data",
                Utility.getMessage("DATA_RESOURCE_DESC", null));
        return cryptoResourceDescMap;
    }

    /**
     * Get the backup resource desc map.
     * @return backup resource desc map.
     */
    public static LinkedHashMap<String, String> getBackupResourceDescMap() {
        if (backupResourceDescMap != null) {
            return backupResourceDescMap;
        }
        backupResourceDescMap = new LinkedHashMap<String, String>();
        backupResourceDescMap.put("schedule",
                Utility.getMessage("SCHEDULE_RESOURCE_DESC", null));
        backupResourceDescMap.put("destination",
                Utility.getMessage("DESTINATION_RESOURCE_DESC", null));
        backupResourceDescMap.put("destination-policy",
                Utility.getMessage("DESTINATION_POLICY_RESOURCE_DESC", null));
        backupResourceDescMap.put("restore",
                Utility.getMessage("RESTORE_RESOURCE_DESC", null));
        backupResourceDescMap.put("history",
                Utility.getMessage("HISTORY_RESOURCE_DESC", null));
        return backupResourceDescMap;
    }

    /**
     * Get the admin resource desc map.
     * @return admin resource desc map.
     */
    public static LinkedHashMap<String, String> getAdminResourceDescMap() {
        if (adminResourceDescMap != null) {
            return adminResourceDescMap;
        }
        adminResourceDescMap = new LinkedHashMap<String, String>();
        adminResourceDescMap.put("endpoint",
                Utility.getMessage("ENDPOINT_RESOURCE_DESC", null));
        adminResourceDescMap.put("client-wallet",
                Utility.getMessage("CLIENT_WALLET_RESOURCE_DESC", null));
        return adminResourceDescMap;
    }

    /**
     * Get the access resource desc map.
     * @return access resource desc map.
     */
    public static LinkedHashMap<String, String> getManageAccessResourceDescMap() {
        if (manageAccessResourceDescMap != null) {
            return manageAccessResourceDescMap;
        }
        manageAccessResourceDescMap = new LinkedHashMap<String, String>();
        manageAccessResourceDescMap.put("endpoint-group",
                Utility.getMessage("ENDPOINT_GROUP_RESOURCE_DESC", null));
        // Same key and message as the KMIP "wallet" entry; changing WALLET_RESOURCE_DESC changes
        // both listings.
        manageAccessResourceDescMap.put("wallet",
                Utility.getMessage("WALLET_RESOURCE_DESC", null));
        return manageAccessResourceDescMap;
    }

    /**
     * Get the server resource desc map.
     * @return server resource desc map.
     */
    public static LinkedHashMap<String, String> getServerResourceDescMap() {
        if (serverResourceDescMap != null) {
            return serverResourceDescMap;
        }
        serverResourceDescMap = new LinkedHashMap<String, String>();
        // The server, cluster and primary-standby tables all use the keys "info" and "status" but
        // different message keys. The shared word gets text specific to each category.
        serverResourceDescMap.put("info",
                Utility.getMessage("SERVER_INFO_RESOURCE_DESC", null));
        serverResourceDescMap.put("status",
                Utility.getMessage("SERVER_STATUS_RESOURCE_DESC", null));
        return serverResourceDescMap;
    }

    /**
     * Get the cluster resource desc map.
     * @return cluster resource desc map.
     */
    public static LinkedHashMap<String, String> getClusterResourceDescMap() {
        if (clusterResourceDescMap != null) {
            return clusterResourceDescMap;
        }
        clusterResourceDescMap = new LinkedHashMap<String, String>();
        clusterResourceDescMap.put("info",
                Utility.getMessage("CLUSTER_INFO_RESOURCE_DESC", null));
        clusterResourceDescMap.put("status",
                Utility.getMessage("CLUSTER_STATUS_RESOURCE_DESC", null));
        clusterResourceDescMap.put("service",
                Utility.getMessage("CLUSTER_SERVICE_RESOURCE_DESC", null));
        clusterResourceDescMap.put("link",
                Utility.getMessage("CLUSTER_LINK_RESOURCE_DESC", null));
        clusterResourceDescMap.put("node",
                Utility.getMessage("CLUSTER_NODE_RESOURCE_DESC", null));
        return clusterResourceDescMap;
    }

    /**
     * Get the primary-standby resource desc map.
     * @return primary-standby resource desc map.
     */
    public static LinkedHashMap<String, String> getPrimaryStandbyResourceDescMap() {
        if (primaryStandbyResourceDescMap != null) {
            return primaryStandbyResourceDescMap;
        }
        primaryStandbyResourceDescMap = new LinkedHashMap<String, String>();
        primaryStandbyResourceDescMap.put("info",
                Utility.getMessage("PRIMARY_STANDBY_INFO_RESOURCE_DESC", null));
        primaryStandbyResourceDescMap.put("status",
                Utility.getMessage("PRIMARY_STANDBY_STATUS_RESOURCE_DESC", null));
        return primaryStandbyResourceDescMap;
    }

    /**
     * Get the metrics resource desc map.
     * @return metrics resource desc map.
     */
    public static LinkedHashMap<String, String> getMetricsResourceDescMap() {
        if (metricsResourceDescMap != null) {
            return metricsResourceDescMap;
        }
        metricsResourceDescMap = new LinkedHashMap<String, String>();
        metricsResourceDescMap.put("server",
                Utility.getMessage("SERVER_RESOURCE_DESC", null));
        metricsResourceDescMap.put("application",
                Utility.getMessage("APPLICATION_RESOURCE_DESC", null));
        return metricsResourceDescMap;
    }

    /**
     * Get the crypto action set desc map.
     * @param resourceCmd resource command.
     * @return crypto action set desc map.
     */
    public static LinkedHashMap<String, String> getCryptoActionOptionDescMap(Command resourceCmd) {
        // The resource word is converted to the crypto enum before the switch; only DATA has an
        // action table here.
        CryptoResourceSet resource = CryptoResourceSet.get(resourceCmd.get());

        switch (resource) {
            case DATA:
                // Stores the shared cached map in the static field, so that field and
                // dataActionSetDescMap refer to the same instance.
                cryptoActionOptionDescMap = getDataActionSetDescMap();
                break;
            default:
                break;
        }
        return cryptoActionOptionDescMap;
    }

    /**
     * Get the data action set desc map.
     * @return data action set desc map.
     */
    public static LinkedHashMap<String, String> getDataActionSetDescMap() {
        if (dataActionSetDescMap != null) {
            return dataActionSetDescMap;
        }
        dataActionSetDescMap = new LinkedHashMap<String, String>();
        dataActionSetDescMap.put("encrypt",
                Utility.getMessage("ENCRYPT_ACTION_DESC", null));
        dataActionSetDescMap.put("decrypt",
                Utility.getMessage("DECRYPT_ACTION_DESC", null));
        dataActionSetDescMap.put("sign",
                Utility.getMessage("SIGN_ACTION_DESC", null));
        dataActionSetDescMap.put("sign-verify",
                Utility.getMessage("VERIFY_SIGN_ACTION_DESC", null));
        return dataActionSetDescMap;
    }

    /**
     * Get the backup action option desc map.
     * @param resourceCmd resource command.
     * @return backup action option desc map.
     */
    public static LinkedHashMap<String, String> getBackupActionOptionDescMap(Command resourceCmd) {
        // The resource word is converted to the backup enum; each constant selects its own lazily
        // built action table.
        BackupResourceSet resource = BackupResourceSet.get(resourceCmd.get());
        switch (resource) {
            case SCHEDULE:
                backupActionOptionDescMap = getScheduleActionSetDescMap();
                break;
            case HISTORY:
                backupActionOptionDescMap = getHistoryActionSetDescMap();
                break;
            case RESTORE:
                backupActionOptionDescMap = getRestoreActionSetDescMap();
                break;
            case DESTINATION:
                // The destination and destination-policy getters keep the ActionSet name but
                // return description maps like the others.
                backupActionOptionDescMap = getDestinationActionSet();
                break;
            case DESTINATION_POLICY:
                backupActionOptionDescMap = getDestinationPolicyActionSet();
                break;
            default:
                // For a resource with no action table, the result is null, not an empty map, so
                // callers must check for null.
                backupActionOptionDescMap = null;
                break;
        }
        return backupActionOptionDescMap;
    }

    /**
     * Get the restore action set desc map
     * @return restore action set desc map.
     */
    public static LinkedHashMap<String, String> getRestoreActionSetDescMap() {
        if (restoreActionSetDescMap != null) {
            return restoreActionSetDescMap;
        }
        restoreActionSetDescMap = new LinkedHashMap<String, String>();
        // Restore offers only start and status, in this order in help.
        restoreActionSetDescMap.put("start",
                Utility.getMessage("RESTORE_START_ACTION_DESC", null));
        restoreActionSetDescMap.put("status",
                                    Utility.getMessage("RESTORE_STATUS_ACTION_DESC", null));
        return restoreActionSetDescMap;
    }

    /**
     * Get the destination action set desc map
     * @return destination action set desc map.
     */
    public static LinkedHashMap<String, String> getDestinationActionSet() {
        if (destinationActionSetDescMap != null) {
            return destinationActionSetDescMap;
        }
        destinationActionSetDescMap = new LinkedHashMap<String, String>();
        destinationActionSetDescMap.put("create",
                Utility.getMessage("DESTINATION_CREATE_ACTION_DESC", null));
        destinationActionSetDescMap.put("update",
                Utility.getMessage("DESTINATION_UPDATE_ACTION_DESC", null));
        destinationActionSetDescMap.put("list",
                Utility.getMessage("DESTINATION_LIST_ACTION_DESC", null));
        destinationActionSetDescMap.put("get",
                Utility.getMessage("DESTINATION_GET_ACTION_DESC", null));
        // The command word and the message key differ here ("reset-host-key" versus a public-key
        // message); the help text comes from the message key.
        destinationActionSetDescMap.put("get-public-key",
                Utility.getMessage("DESTINATION_GET_PUBLIC_KEY_ACTION_DESC", null));
        destinationActionSetDescMap.put("reset-host-key",
                Utility.getMessage("DESTINATION_RESET_PUBLIC_KEY_ACTION_DESC", null));
        destinationActionSetDescMap.put("delete",
                Utility.getMessage("DESTINATION_DELETE_ACTION_DESC", null));
        destinationActionSetDescMap.put("list-backups",
                Utility.getMessage("DESTINATION_LIST_BACKUPS_ACTION_DESC", null));
        destinationActionSetDescMap.put("suspend-policy",
                Utility.getMessage("DESTINATION_SUSPEND_POLICY_ACTION_DESC", null));
        destinationActionSetDescMap.put("resume-policy",
                Utility.getMessage("DESTINATION_RESUME_POLICY_ACTION_DESC", null));
        destinationActionSetDescMap.put("delete-backup",
                Utility.getMessage("DESTINATION_DELETE_BACKUPS_ACTION_DESC", null));
        return destinationActionSetDescMap;
    }

    /**
     * Get the destination policy action set desc map
     * @return destination policy action set desc map.
     */
    public static LinkedHashMap<String, String> getDestinationPolicyActionSet() {
        if (destinationPolicyActionSetDescMap != null) {
            return destinationPolicyActionSetDescMap;
        }
        destinationPolicyActionSetDescMap = new LinkedHashMap<String, String>();
        destinationPolicyActionSetDescMap.put("create",
                Utility.getMessage("DESTINATION_POLICY_CREATE_ACTION_DESC", null));
        destinationPolicyActionSetDescMap.put("update",
                Utility.getMessage("DESTINATION_POLICY_UPDATE_ACTION_DESC", null));
        destinationPolicyActionSetDescMap.put("list",
                Utility.getMessage("DESTINATION_POLICY_LIST_ACTION_DESC", null));
        destinationPolicyActionSetDescMap.put("get",
                Utility.getMessage("DESTINATION_POLICY_GET_ACTION_DESC", null));
        destinationPolicyActionSetDescMap.put("delete",
                Utility.getMessage("DESTINATION_POLICY_DELETE_ACTION_DESC", null));
        // Only this table lists purged backups; the destination table has its own list-backups
        // entry for current backups.
        destinationPolicyActionSetDescMap.put("list-purged-backups",
                Utility.getMessage("DESTINATION_POLICY_LIST_PURGED_BACKUPS_ACTION_DESC", null));
        return destinationPolicyActionSetDescMap;
    }

    /**
     * Get the schedule action set desc map.
     * @return schedule action set desc map.
     */
    public static LinkedHashMap<String, String> getScheduleActionSetDescMap() {
        if (scheduleActionSetDescMap != null) {
            return scheduleActionSetDescMap;
        }
        scheduleActionSetDescMap = new LinkedHashMap<String, String>();
        scheduleActionSetDescMap.put("create",
                Utility.getMessage("SCHEDULE_CREATE_ACTION_DESC", null));
        scheduleActionSetDescMap.put("update",
                Utility.getMessage("SCHEDULE_UPDATE_ACTION_DESC", null));
        scheduleActionSetDescMap.put("list",
                Utility.getMessage("SCHEDULE_LIST_ACTION_DESC", null));
        scheduleActionSetDescMap.put("get",
                Utility.getMessage("SCHEDULE_GET_ACTION_DESC", null));
        scheduleActionSetDescMap.put("pause",
                Utility.getMessage("SCHEDULE_PAUSE_ACTION_DESC", null));
        scheduleActionSetDescMap.put("resume",
                Utility.getMessage("SCHEDULE_RESUME_ACTION_DESC", null));
        scheduleActionSetDescMap.put("delete",
                Utility.getMessage("SCHEDULE_DELETE_ACTION_DESC", null));
        return scheduleActionSetDescMap;
    }

    /**
     * Get the history action set desc map
     * @return history action set desc map.
     */
    public static LinkedHashMap<String, String> getHistoryActionSetDescMap() {
        if (historyActionSetDescMap != null) {
            return historyActionSetDescMap;
        }
        historyActionSetDescMap = new LinkedHashMap<String, String>();
        // History supports only listing, so this map always has one entry.
        historyActionSetDescMap.put("list",
                Utility.getMessage("HISTORY_LIST_ACTION_DESC", null));
        return historyActionSetDescMap;
    }

    /**
     * Get the action option map.
     * @param resource resource type.
     * @param okvCategory category to which this resource belongs.
     * @return action option map.
     */
    private static LinkedHashMap<String, String> getActionOptionDescMap(CategoryType okvCategory, Command resource) {
        // Replaced by every case that matches. Only the default branch leaves this empty map as
        // the result, and that happens only if processErrorWithParam returns.
        actionOptionDescMap = new LinkedHashMap<String, String>();
        // Dispatches on the category enum set by processCategory, not on the raw argument.
        // processCategory must run first, or a null okvCategory throws NullPointerException at
        // this switch.
        switch (okvCategory) {
            case KMIP:
                actionOptionDescMap = getKmipActionOptionDescMap(resource);
                break;
            case CRYPTO:
                actionOptionDescMap = getCryptoActionOptionDescMap(resource);
                break;
            case BACKUP:
                actionOptionDescMap = getBackupActionOptionDescMap(resource);
                break;
            case ADMIN:
                actionOptionDescMap = getAdminActionOptionDescMap(resource);
                break;
            case MANAGE_ACCESS:
                actionOptionDescMap = getManageAccessActionOptionDescMap(resource);
                break;
            // These three categories share one builder, which receives the category so it can tell
            // them apart.
            case SERVER:
            case CLUSTER:
            case PRIMARY_STANDBY:
                actionOptionDescMap = getSystemActionOptionDescMap(resource, okvCategory);
                break;
            case METRICS:
                // Metrics also passes the category, matching the system builder's signature.
                actionOptionDescMap = getMetricsActionOptionDescMap(resource, okvCategory);
                break;
            default:
                // The error message uses the category's own name, not the word the user typed.
                CommonUtil.processErrorWithParam("INVALID_CATEGORY", new String[] {okvCategory.getName()});
                break;
        }
        return actionOptionDescMap;
    }

}
