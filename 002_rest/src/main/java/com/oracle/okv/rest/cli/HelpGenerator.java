/*
 * Prints help for the okv command line. cli reads the arguments one level at a time: category,
 * then resource, then action. When the argument at a level's help position is --help, it prints
 * the choices for that level, or the parameter table for the chosen action, and ends the process.
 * Category and resource listings come from ordered maps of name to message text, built once on
 * first use and printed as padded two-column lines. Action help comes from Apache Commons CLI
 * Options sets, built here or taken from the BackupOptions, SystemOptions, KmipCliOptions and
 * CryptoCliOptions singletons, with the needed options marked required, and HelpFormatter renders
 * them. The parsed category, resource and action live in static fields that the usage and prefix
 * printers read, so parsing must set them before any printer runs.
 */
package com.oracle.okv.rest.cli;

import com.oracle.okv.rest.cli.admin.AdminActionOption;
import com.oracle.okv.rest.cli.backup.BackupActionOption;
import com.oracle.okv.rest.cli.backup.BackupOptions;
import com.oracle.okv.rest.cli.crypto.CryptoActionOption;
import com.oracle.okv.rest.cli.crypto.CryptoCliOptions;
import com.oracle.okv.rest.cli.kmip.KmipActionOption;
import com.oracle.okv.rest.cli.kmip.KmipCliOptions;
import com.oracle.okv.rest.cli.metrics.MetricsActionOption;
import com.oracle.okv.rest.cli.system.SystemActionOption;
import com.oracle.okv.rest.cli.system.SystemOptions;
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
import com.oracle.okv.rest.type.kmip.KmipOptionSet;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;
import com.oracle.okv.rest.type.kmip.ManagedObjectActionSet;
import com.oracle.okv.rest.type.kmip.WalletActionSet;
import com.oracle.okv.rest.type.metrics.ApplicationActionSet;
import com.oracle.okv.rest.type.metrics.MetricsResourceSet;
import com.oracle.okv.rest.type.metrics.ServerActionSet;
import com.oracle.okv.rest.type.system.ClusterLinkActionSet;
import com.oracle.okv.rest.type.system.ClusterNodeActionSet;
import com.oracle.okv.rest.type.system.ClusterServiceActionSet;
import com.oracle.okv.rest.type.system.InfoActionSet;
import com.oracle.okv.rest.type.system.StatusActionSet;
import com.oracle.okv.rest.type.system.SystemResourceSet;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionGroup;
import org.apache.commons.cli.Options;

/**
 * The class declares no instance methods and every member is static. It uses RestClient and
 * MessageID only for the names they provide, such as EXIT, NEWLINE and the *_HELP_LENGTH and
 * *_HELP_INDEX constants that cli compares against. No shown code creates an instance.
 */
public class HelpGenerator implements RestClient, MessageID {

    /**
     * First word of the usage line that printHelp(Options) builds before it hands the line to
     * HelpFormatter. The typed category name, resource and action follow it, separated by single
     * spaces.
     */
    static String OKV = "okv";
    /**
     * Empty option set passed to printHelp at the very end of cli. No shown code adds to it, so
     * that final call prints the usage line and Command block with an empty parameter table.
     */
    static Options options = new Options();
    /**
     * Shared formatter used by printHelp(Options). Its default settings apply apart from the width
     * passed on each call. showAvailableOptions creates its own formatter instead and reads that
     * one's default width and paddings.
     */
    static HelpFormatter formatter = new HelpFormatter();
    /**
     * Text printed between the usage line and the parameter table. It stays empty until cli's
     * action-help branch sets it to two newlines, the action's help description and a newline,
     * just before printHelp(Options) reads it.
     */
    static String header = "";
    /**
     * Printed after the parameter table, so action help ends with two blank lines.
     */
    static String footer = "\n" +
                           "\n";
    /**
     * Column count passed to HelpFormatter.printHelp. The usage synopsis and the option
     * descriptions wrap to fit 150 characters per line.
     */
    static int helpFormatterWidth = 150;
    /**
     * Parsed command levels shared by the whole class. processCategory sets category, then cli
     * sets resource and then action. getHelpUsage, getPrefixHelp, printHelp(Options) and
     * generateHelpOptionDesc read them directly, so a printer that reaches a level not yet parsed
     * throws NullPointerException.
     */
    protected static Command category = null;
    protected static Command resource = null;
    protected static Command action = null;
    /**
     * No shown method reads or writes this field.
     */
    protected static String[] option = new String[0];
    /**
     * Enum form of category, set by processCategory. cli's action switch, printHelp(Options),
     * getCryptoHelpDesc and several error messages read this field rather than a parameter, so it
     * must be set before any of them runs.
     */
    protected static CategoryType okvCategory = null;
    /**
     * Each description map below stays null until its getter first builds it. After that the
     * getter returns the same instance, so the order of the put calls inside the getter is the
     * order in which the lines print.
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
    /**
     * Holds the result of the last getActionOptionDescMap call. cli also assigns the same value to
     * it directly before formatting resource help.
     */
    private static LinkedHashMap<String, String> actionOptionDescMap;
    private static LinkedHashMap<String, String> keyActionSetDescMap;
    private static LinkedHashMap<String, String> keyPairActionSetDescMap;
    /**
     * Like the other per-category selector fields, this is reassigned on each lookup to one of the
     * cached action maps. It refers to that map rather than to a copy of it.
     */
    private static LinkedHashMap<String, String> kmipActionOptionDescMap;
    private static LinkedHashMap<String, String> certActionDescMap;
    private static LinkedHashMap<String, String> certReqActionDescMap;
    private static LinkedHashMap<String, String> publicKeyActionDescMap;
    private static LinkedHashMap<String, String> privateKeyActionDescMap;
    private static LinkedHashMap<String, String> opaqueActionDescMap;
    private static LinkedHashMap<String, String> secretActionDescMap;
    /**
     * Manage-access wallet actions. The kmip category's wallet actions are held in
     * kmipWalletActionSetDescMap, because the two categories list different actions under the same
     * resource name, wallet.
     */
    private static LinkedHashMap<String, String> walletActionSetDescMap;
    private static LinkedHashMap<String, String> kmipWalletActionSetDescMap;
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
    /**
     * Category the cached info map was built for. Server, cluster and primary-standby each
     * describe get with different text, so a lookup for another category rebuilds the map instead
     * of reusing it.
     */
    private static CategoryType infoActionSetCategory;
    private static LinkedHashMap<String, String> statusActionSetDescMap;
    /**
     * Plays the same role for the status map as infoActionSetCategory plays for the info map.
     */
    private static CategoryType statusActionSetCategory;
    private static LinkedHashMap<String, String> serviceActionSetDescMap;
    /**
     * Same role for the service map. Only the cluster category produces a non-null service map.
     */
    private static CategoryType serviceActionSetCategory;
    private static LinkedHashMap<String, String> linkActionSetDescMap;
    private static LinkedHashMap<String, String> nodeActionSetDescMap;
    private static LinkedHashMap<String, String> metricsActionOptionDescMap;
    private static LinkedHashMap<String, String> serverActionSetDescMap;
    private static LinkedHashMap<String, String> applicationActionSetDescMap;
    /**
     * The shown methods do not reference this constant. They compare arguments against the literal
     * --help.
     */
    protected static final String helpIdentifier = "--help";

    /**
     * Process the category passed in the first argument.
     * We assume that args is not empty.
     */
    protected static void processCategory(String[] args) {
        // args[0] throws ArrayIndexOutOfBoundsException on an empty array. cli only calls this
        // method after it has checked that at least one argument exists.
        category = new CategoryOption(args[0]);
        if(!category.isValid()) {
            // An unrecognized category is reported with the text the user typed as the message
            // parameter, so the error can name it.
            CommonUtil.processErrorWithParam("INVALID_CATEGORY", new String[] {category.get()});
        }
        // The enum form lets later code switch on the category. This line must run before
        // getActionOptionDescMap, cli's action switch, or any printer that reads okvCategory.
        okvCategory = CategoryType.get(category.get());
    }

    /**
     * Get the resource desc map for the category that is passed.
     *
     * @param categoryCommand category type
     * @return resource desc map for the category.
     */
    public static LinkedHashMap<String, String> getResourceDescMap(Command categoryCommand) {
        // The command text is mapped back to the enum so the switch can pick one of the nine
        // per-category builders. If CategoryType.get returned null, the switch would throw
        // NullPointerException.
        CategoryType tempCategory = CategoryType.get(categoryCommand.get());
        // The caller gets this empty map when the category matches no case and processError
        // returns. formatHelpString then produces an empty string and no resource lines print.
        LinkedHashMap<String, String> resourceDescMap = new LinkedHashMap<String, String>();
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
                // Reported without a parameter, unlike processCategory, which passes the bad
                // category text to the message.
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
        // Built once and cached. The first call fetches twelve message texts; every later call
        // returns the same map without calling Utility.getMessage again. A caller that changes the
        // returned map changes it for all later help in the process.
        if (kmipResourceDescMap != null) {
            return kmipResourceDescMap;
        }
        kmipResourceDescMap = new LinkedHashMap<String, String>();
        // Keys are the names printed in the left column of the kmip category listing, in this
        // insertion order. Values are the Utility.getMessage texts for the keys shown.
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
        // Listed as object, while the message key and the matching KmipResourceSet constant use
        // the longer managed-object naming.
        kmipResourceDescMap.put("object",
                Utility.getMessage("MANAGED_OBJECT_RESOURCE_DESC", null));
        // The manage-access resource map lists wallet with the same message key, so both
        // categories show the same sentence for wallet.
        kmipResourceDescMap.put("wallet",
                                Utility.getMessage("WALLET_RESOURCE_DESC", null));
        return kmipResourceDescMap;
    }

    /**
     * Get the crypto resource desc map.
     * @return crypto resource desc map.
     */
    public static LinkedHashMap<String, String> getCryptoResourceDescMap() {
        // Same build-once cache as the kmip map. It holds a single entry because the crypto
        // category has only the data resource.
        if (cryptoResourceDescMap != null) {
            return cryptoResourceDescMap;
        }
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
        // Five backup resources, printed in the order they are put here. The cache behaves like
        // the other resource maps.
        if (backupResourceDescMap != null) {
            return backupResourceDescMap;
        }
        backupResourceDescMap = new LinkedHashMap<String, String>();
        // The schedule, destination, destination-policy, restore and history keys match the
        // BackupResourceSet cases that getBackupActionOptionDescMap switches on.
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
        // Two admin resources, endpoint then client-wallet, each with its own message key. The
        // cache behaves like the other resource maps.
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
        // Manage-access lists endpoint-group and wallet. Their actions come from
        // getManageAccessActionOptionDescMap, which maps both names through AdminResourceSet.
        if (manageAccessResourceDescMap != null) {
            return manageAccessResourceDescMap;
        }
        manageAccessResourceDescMap = new LinkedHashMap<String, String>();
        manageAccessResourceDescMap.put("endpoint-group",
                Utility.getMessage("ENDPOINT_GROUP_RESOURCE_DESC", null));
        manageAccessResourceDescMap.put("wallet",
                Utility.getMessage("WALLET_RESOURCE_DESC", null));
        return manageAccessResourceDescMap;
    }

    /**
     * Get the server resource desc map.
     * @return server resource desc map.
     */
    public static LinkedHashMap<String, String> getServerResourceDescMap() {
        // Server, cluster and primary-standby share the resource names info and status, but each
        // of their maps uses its own message keys, so the same name reads differently in each
        // category.
        if (serverResourceDescMap != null) {
            return serverResourceDescMap;
        }
        serverResourceDescMap = new LinkedHashMap<String, String>();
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
        // Cluster adds service, link and node to the info and status entries, giving five lines in
        // the cluster listing.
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
        // Primary-standby offers only info and status, like the server category, but with
        // PRIMARY_STANDBY message texts.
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
        // The metrics resources are server and application. Here server is a resource name inside
        // metrics and is separate from the server category.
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
        // Maps the resource text to CryptoResourceSet. A null result would make the switch below
        // throw NullPointerException.
        CryptoResourceSet resource = CryptoResourceSet.get(resourceCmd.get());

        // Only DATA selects a map. For any other value the field is not reassigned, so the method
        // returns whatever an earlier call left there, which is null on the first call.
        switch (resource) {
            case DATA:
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
        // Built once, like the resource maps. The four data actions print in the order they are
        // put here.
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
        // The listed name sign-verify pairs with the VERIFY_SIGN_ACTION_DESC message and with the
        // VERIFY_SIGN constant that getDataOption switches on.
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
        // Maps the resource text to BackupResourceSet and stores the chosen action map in
        // backupActionOptionDescMap, replacing the previous selection on each call.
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
                backupActionOptionDescMap = getDestinationActionSet();
                break;
            case DESTINATION_POLICY:
                backupActionOptionDescMap = getDestinationPolicyActionSet();
                break;
            default:
                // An unmatched backup resource gives null rather than an error. formatHelpString
                // needs a non-null map, so the null must not reach it.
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
        // Restore offers start and status. getBackupHelpOptions gives status an empty parameter
        // set.
        if (restoreActionSetDescMap != null) {
            return restoreActionSetDescMap;
        }
        restoreActionSetDescMap = new LinkedHashMap<String, String>();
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
        // Eleven destination actions, in listing order. The reset-host-key text comes from the
        // RESET_PUBLIC_KEY message key and delete-backup from DELETE_BACKUPS, matching the
        // constants getBackupHelpOptions switches on.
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
        // get-public-key and list take no parameters in getBackupHelpOptions, while get,
        // reset-host-key, delete and list-backups need the destination --name.
        destinationActionSetDescMap.put("get-public-key",
                Utility.getMessage("DESTINATION_GET_PUBLIC_KEY_ACTION_DESC", null));
        destinationActionSetDescMap.put("reset-host-key",
                Utility.getMessage("DESTINATION_RESET_PUBLIC_KEY_ACTION_DESC", null));
        destinationActionSetDescMap.put("delete",
                Utility.getMessage("DESTINATION_DELETE_ACTION_DESC", null));
        destinationActionSetDescMap.put("list-backups",
                Utility.getMessage("DESTINATION_LIST_BACKUPS_ACTION_DESC", null));
        // suspend-policy and resume-policy are destination actions but take --destination rather
        // than --name in getBackupHelpOptions.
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
        // Six destination-policy actions. create and update share one parameter set, and
        // list-purged-backups has its own set.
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
        destinationPolicyActionSetDescMap.put("list-purged-backups",
                Utility.getMessage("DESTINATION_POLICY_LIST_PURGED_BACKUPS_ACTION_DESC", null));
        return destinationPolicyActionSetDescMap;
    }

    /**
     * Get the schedule action set desc map.
     * @return schedule action set desc map.
     */
    public static LinkedHashMap<String, String> getScheduleActionSetDescMap() {
        // Seven schedule actions. get, pause, resume and delete all take only the schedule name,
        // and list takes nothing.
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
        // History has the single action list, whose parameters come from the backup list set.
        if (historyActionSetDescMap != null) {
            return historyActionSetDescMap;
        }
        historyActionSetDescMap = new LinkedHashMap<String, String>();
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
        // Every case replaces this fresh map. It is returned only when the category matches no
        // case and processErrorWithParam returns.
        actionOptionDescMap = new LinkedHashMap<String, String>();
        // Dispatches on the category argument rather than the static field, although cli passes
        // okvCategory itself.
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
            // The three system categories share SystemResourceSet, so the category is passed on to
            // choose the category-specific info, status and service texts.
            case SERVER:
            case CLUSTER:
            case PRIMARY_STANDBY:
                actionOptionDescMap = getSystemActionOptionDescMap(resource, okvCategory);
                break;
            case METRICS:
                actionOptionDescMap = getMetricsActionOptionDescMap(resource, okvCategory);
                break;
            default:
                // okvCategory here is the parameter, which hides the static field of the same name
                // inside this method.
                CommonUtil.processErrorWithParam("INVALID_CATEGORY", new String[] {okvCategory.getName()});
                break;
        }
        return actionOptionDescMap;
    }

    public static LinkedHashMap<String, String> getSystemActionOptionDescMap(Command resourceCmd,
                                                                      CategoryType okvCategory) {
        // One resource enum serves all three system categories. info, status and service also
        // depend on the category, while link and node use single maps that do not depend on the
        // category.
        SystemResourceSet resource = SystemResourceSet.get(resourceCmd.get());
        switch (resource) {
            case INFO:
                systemActionOptionDescMap = getInfoActionSet(okvCategory);
                break;
            case STATUS:
                systemActionOptionDescMap = getStatusActionSet(okvCategory);
                break;
            case SERVICE:
                systemActionOptionDescMap = getServiceActionSet(okvCategory);
                break;
            case LINK:
                systemActionOptionDescMap = getLinkActionSet();
                break;
            case NODE:
                systemActionOptionDescMap = getNodeActionSet();
                break;
            default:
                // An unmatched resource gives null, which formatHelpString cannot format.
                systemActionOptionDescMap = null;
        }
        return systemActionOptionDescMap;
    }

    public static LinkedHashMap<String, String> getInfoActionSet(CategoryType okvCategory) {
        // Reuses the cached map only when it was built for the same category. For example, a
        // server lookup followed by a cluster lookup rebuilds the map with the CLUSTER_INFO_GET
        // text, and a later server lookup rebuilds it again.
        if (infoActionSetDescMap != null && infoActionSetCategory == okvCategory) {
            return infoActionSetDescMap;
        }
        infoActionSetDescMap = new LinkedHashMap<>();
        // The category is recorded before the switch, so a null result from the default case is
        // also tagged. The null map still forces a rebuild on the next call, because the first
        // test fails.
        infoActionSetCategory = okvCategory;
        switch (okvCategory) {
            case SERVER:
                infoActionSetDescMap.put("get", Utility.getMessage("SERVER_INFO_GET_ACTION_DESC", null));
                break;
            case CLUSTER:
                infoActionSetDescMap.put("get", Utility.getMessage("CLUSTER_INFO_GET_ACTION_DESC", null));
                break;
            case PRIMARY_STANDBY:
                infoActionSetDescMap.put("get", Utility.getMessage("PRIMARY_STANDBY_INFO_GET_ACTION_DESC", null));
                break;
            default:
                // Any category outside server, cluster and primary-standby gives null.
                infoActionSetDescMap = null;
        }
        return infoActionSetDescMap;
    }

    public static LinkedHashMap<String, String> getStatusActionSet(CategoryType okvCategory) {
        // Uses the same per-category cache rule as getInfoActionSet. Each system category has its
        // own text for status get.
        if (statusActionSetDescMap != null && statusActionSetCategory == okvCategory) {
            return statusActionSetDescMap;
        }
        statusActionSetDescMap = new LinkedHashMap<>();
        statusActionSetCategory = okvCategory;
        switch (okvCategory) {
            case SERVER:
                statusActionSetDescMap.put("get", Utility.getMessage("SERVER_STATUS_GET_ACTION_DESC", null));
                break;
            case CLUSTER:
                statusActionSetDescMap.put("get", Utility.getMessage("CLUSTER_STATUS_GET_ACTION_DESC", null));
                break;
            case PRIMARY_STANDBY:
                statusActionSetDescMap.put("get", Utility.getMessage("PRIMARY_STANDBY_STATUS_GET_ACTION_DESC", null));
                break;
            default:
                statusActionSetDescMap = null;
        }
        return statusActionSetDescMap;
    }

    public static LinkedHashMap<String, String> getServiceActionSet(CategoryType okvCategory) {
        // Cached per category in the same way, although only cluster ever produces a non-null map.
        if (serviceActionSetDescMap != null && serviceActionSetCategory == okvCategory) {
            return serviceActionSetDescMap;
        }
        serviceActionSetDescMap = new LinkedHashMap<>();
        serviceActionSetCategory = okvCategory;
        switch (okvCategory) {
            case CLUSTER:
                // Cluster service offers start, stop and monitor. getSystemHelpOptions gives all
                // three a required --node.
                serviceActionSetDescMap.put("start", Utility.getMessage("CLUSTER_SERVICE_START_ACTION_DESC", null));
                serviceActionSetDescMap.put("stop", Utility.getMessage("CLUSTER_SERVICE_STOP_ACTION_DESC", null));
                serviceActionSetDescMap.put("monitor", Utility.getMessage("CLUSTER_SERVICE_MONITOR_ACTION_DESC", null));

                break;
            default:
                // Server and primary-standby have no service actions and get null.
                serviceActionSetDescMap = null;
        }
        return serviceActionSetDescMap;
    }

    public static LinkedHashMap<String, String> getLinkActionSet() {
        // Cached without a category check. Only the cluster resource map lists link and node, so
        // only one set of texts exists for each.
        if (linkActionSetDescMap != null) {
            return linkActionSetDescMap;
        }
        linkActionSetDescMap = new LinkedHashMap<>();
        // enable and disable take the node and target-node-name options in getSystemHelpOptions,
        // while monitor takes only a required --node.
        linkActionSetDescMap.put("enable", Utility.getMessage("CLUSTER_LINK_ENABLE_ACTION_DESC", null));
        linkActionSetDescMap.put("disable", Utility.getMessage("CLUSTER_LINK_DISABLE_ACTION_DESC", null));
        linkActionSetDescMap.put("monitor", Utility.getMessage("CLUSTER_LINK_MONITOR_ACTION_DESC", null));
        return linkActionSetDescMap;
    }

    public static LinkedHashMap<String, String> getNodeActionSet() {
        if (nodeActionSetDescMap != null) {
            return nodeActionSetDescMap;
        }
        // Nine node actions in listing order. The update entry takes its text from the EDIT
        // message key and the status entry from GET_STATUS, matching the ClusterNodeActionSet
        // constants used for node help.
        nodeActionSetDescMap = new LinkedHashMap<>();
        nodeActionSetDescMap.put("create", Utility.getMessage("CLUSTER_NODE_CREATE_ACTION_DESC", null));
        nodeActionSetDescMap.put("add", Utility.getMessage("CLUSTER_NODE_ADD_ACTION_DESC", null));
        nodeActionSetDescMap.put("delete", Utility.getMessage("CLUSTER_NODE_DELETE_ACTION_DESC", null));
        nodeActionSetDescMap.put("update", Utility.getMessage("CLUSTER_NODE_EDIT_ACTION_DESC", null));
        nodeActionSetDescMap.put("enable", Utility.getMessage("CLUSTER_NODE_ENABLE_ACTION_DESC", null));
        nodeActionSetDescMap.put("disable", Utility.getMessage("CLUSTER_NODE_DISABLE_ACTION_DESC", null));
        nodeActionSetDescMap.put("cancel-disable", Utility.getMessage("CLUSTER_NODE_CANCEL_DISABLE_ACTION_DESC", null));
        nodeActionSetDescMap.put("abort-pairing", Utility.getMessage("CLUSTER_NODE_ABORT_PAIRING_ACTION_DESC", null));
        nodeActionSetDescMap.put("status", Utility.getMessage("CLUSTER_NODE_GET_STATUS_ACTION_DESC", null));
        return nodeActionSetDescMap;
    }

    public static LinkedHashMap<String, String> getAdminActionOptionDescMap(Command resourceCmd) {
        // Maps the resource text through AdminResourceSet. endpoint, client-wallet and user are
        // the resources accepted for the admin category.
        AdminResourceSet resource = AdminResourceSet.get(resourceCmd.get());
        switch (resource) {
            case ENDPOINT:
                adminActionOptionDescMap = getEndpointActionSetDescMap();
                break;
            case CLIENT_WALLET:
                adminActionOptionDescMap = getClientActionSetMap();
                break;
            case USER:
                adminActionOptionDescMap = getUserActionSetMap();
                break;
            default:
                // An unknown resource is reported, and the field keeps its previous value.
                CommonUtil.processError("INVALID_RESOURCE", null);
        }
        return adminActionOptionDescMap;
    }

    public static LinkedHashMap<String, String> getManageAccessActionOptionDescMap(Command resourceCmd) {
        // Manage-access resources are also named in AdminResourceSet, so one enum covers both
        // categories. Only ENDPOINT_GROUP and WALLET are accepted here.
        AdminResourceSet resource = AdminResourceSet.get(resourceCmd.get());
        switch (resource) {
            case ENDPOINT_GROUP:
                manageAccessActionOptionDescMap = getEndpointGroupActionSetDescMap();
                break;
            case WALLET:
                manageAccessActionOptionDescMap = getManageAccessWalletActionSetDescMap();
                break;
            default:
                CommonUtil.processError("INVALID_RESOURCE", null);
        }
        return manageAccessActionOptionDescMap;
    }

    public static LinkedHashMap<String, String> getEndpointActionSetDescMap() {
        // Built once and cached. The fourteen endpoint actions are listed alphabetically.
        if (endpointActionSetDescMap != null) {
            return endpointActionSetDescMap;
        }
        endpointActionSetDescMap = new LinkedHashMap<>();
        endpointActionSetDescMap.put("check-status", Utility.getMessage("ENDPOINT_CHECK_STATUS_ACTION_DESC", null));
        endpointActionSetDescMap.put("create", Utility.getMessage("ENDPOINT_CREATE_ACTION_DESC", null));
        endpointActionSetDescMap.put("delete", Utility.getMessage("ENDPOINT_DELETE_ACTION_DESC", null));
        endpointActionSetDescMap.put("download", Utility.getMessage("ENDPOINT_DOWNLOAD_ACTION_DESC", null));
        endpointActionSetDescMap.put("get", Utility.getMessage("ENDPOINT_GET_ACTION_DESC", null));
        endpointActionSetDescMap.put("get-enrollment-token", Utility.getMessage("ENDPOINT_GET_ENROLLMENT_TOKEN_ACTION_DESC", null));
        endpointActionSetDescMap.put("list", Utility.getMessage("ENDPOINT_LIST_ACTION_DESC", null));
        endpointActionSetDescMap.put("list-objects", Utility.getMessage("ENDPOINT_LIST_OBJECT_ACTION_DESC", null));
        endpointActionSetDescMap.put("provision", Utility.getMessage("ENDPOINT_PROVISION_ACTION_DESC", null));
        // re-enroll takes the single required --endpoint in getAdminHelpOptions, while
        // re-enroll-all takes no parameters.
        endpointActionSetDescMap.put("re-enroll", Utility.getMessage("ENDPOINT_RE_ENROLL_ACTION_DESC", null));
        endpointActionSetDescMap.put("re-enroll-all", Utility.getMessage("ENDPOINT_RE_ENROLL_ALL_ACTION_DESC", null));
        endpointActionSetDescMap.put("resume", Utility.getMessage("ENDPOINT_RESUME_ACTION_DESC", null));
        endpointActionSetDescMap.put("suspend", Utility.getMessage("ENDPOINT_SUSPEND_ACTION_DESC", null));
        endpointActionSetDescMap.put("update", Utility.getMessage("ENDPOINT_UPDATE_ACTION_DESC", null));
        return endpointActionSetDescMap;
    }

    public static LinkedHashMap<String, String> getClientActionSetMap() {
        // Four client-wallet actions. add and update share the set with --wallet-user and
        // --client-wallet, and list needs only --client-wallet.
        if (clientActionSetDescMap != null) {
            return clientActionSetDescMap;
        }
        clientActionSetDescMap = new LinkedHashMap<>();
        clientActionSetDescMap.put("add", Utility.getMessage("CLIENT_WALLET_ADD_ACTION_DESC", null));
        clientActionSetDescMap.put("delete", Utility.getMessage("CLIENT_WALLET_DELETE_ACTION_DESC", null));
        clientActionSetDescMap.put("update", Utility.getMessage("CLIENT_WALLET_UPDATE_ACTION_DESC", null));
        clientActionSetDescMap.put("list", Utility.getMessage("CLIENT_WALLET_LIST_ACTION_DESC", null));
        return clientActionSetDescMap;
    }

    public static LinkedHashMap<String, String> getUserActionSetMap() {
        // The user resource has the single action get. Its text, GET_USER_ACTION_DESC, is also
        // what getAdminHelpDesc returns for that action.
        if (userActionSetDescMap != null) {
            return userActionSetDescMap;
        }
        userActionSetDescMap = new LinkedHashMap<>();
        userActionSetDescMap.put("get", Utility.getMessage("GET_USER_ACTION_DESC", null));
        return userActionSetDescMap;
    }

    public static LinkedHashMap<String, String> getEndpointGroupActionSetDescMap() {
        // Eight endpoint-group actions, listed alphabetically. The cache behaves like the other
        // action maps.
        if (endpointGroupActionSetDescMap != null) {
            return endpointGroupActionSetDescMap;
        }
        endpointGroupActionSetDescMap = new LinkedHashMap<>();
        endpointGroupActionSetDescMap.put("add-endpoint", Utility.getMessage("ENDPOINT_GROUP_ADD_ENDPPOINT_ACTION_DESC", null));
        endpointGroupActionSetDescMap.put("check-status", Utility.getMessage("ENDPOINT_GROUP_CHECK_STATUS_ACTION_DESC", null));
        endpointGroupActionSetDescMap.put("create", Utility.getMessage("ENDPOINT_GROUP_CREATE_ACTION_DESC", null));
        endpointGroupActionSetDescMap.put("delete", Utility.getMessage("ENDPOINT_GROUP_DELETE_ACTION_DESC", null));
        endpointGroupActionSetDescMap.put("get", Utility.getMessage("ENDPOINT_GROUP_GET_ACTION_DESC", null));
        endpointGroupActionSetDescMap.put("list", Utility.getMessage("ENDPOINT_GROUP_LIST_ACTION_DESC", null));
        endpointGroupActionSetDescMap.put("remove-endpoint", Utility.getMessage("ENDPOINT_GROUP_REMOVE_ENDPOINT_ACTION_DESC", null));
        endpointGroupActionSetDescMap.put("update", Utility.getMessage("ENDPOINT_GROUP_UPDATE_ACTION_DESC", null));
        return endpointGroupActionSetDescMap;
    }

    public static LinkedHashMap<String, String> getManageAccessWalletActionSetDescMap() {
        // Sixteen manage-access wallet actions, alphabetical except list-object-wallets, which
        // prints last.
        if (walletActionSetDescMap != null) {
            return walletActionSetDescMap;
        }
        walletActionSetDescMap = new LinkedHashMap<>();
        walletActionSetDescMap.put("add-access", Utility.getMessage("WALLET_ADD_ACCESS_ACTION_DESC", null));
        walletActionSetDescMap.put("add-object", Utility.getMessage("WALLET_ADD_OBJECT_ACTION_DESC", null));
        walletActionSetDescMap.put("check-status", Utility.getMessage("WALLET_CHECK_STATUS_ACTION_DESC", null));
        walletActionSetDescMap.put("create", Utility.getMessage("WALLET_CREATE_ACTION_DESC", null));
        walletActionSetDescMap.put("delete", Utility.getMessage("WALLET_DELETE_ACTION_DESC", null));
        walletActionSetDescMap.put("get", Utility.getMessage("WALLET_GET_ACTION_DESC", null));
        walletActionSetDescMap.put("get-default", Utility.getMessage("WALLET_GET_DEFAULT_ACTION_DESC", null));
        walletActionSetDescMap.put("list", Utility.getMessage("WALLET_LIST_ACTION_DESC", null));
        walletActionSetDescMap.put("list-endpoint-wallets", Utility.getMessage("WALLET_LIST_EP_ACTION_DESC", null));
        walletActionSetDescMap.put("list-objects", Utility.getMessage("WALLET_LIST_OBJECT_ACTION_DESC", null));
        walletActionSetDescMap.put("remove-access", Utility.getMessage("WALLET_REMOVE_ACCESS_ACTION_DESC", null));
        walletActionSetDescMap.put("remove-object", Utility.getMessage("WALLET_REMOVE_OBJECT_ACTION_DESC", null));
        walletActionSetDescMap.put("set-default", Utility.getMessage("WALLET_SET_DEFAULT_ACTION_DESC", null));
        walletActionSetDescMap.put("update", Utility.getMessage("WALLET_UPDATE_ACTION_DESC", null));
        walletActionSetDescMap.put("update-access", Utility.getMessage("WALLET_UPDATE_ACCESS_ACTION_DESC", null));
        walletActionSetDescMap.put("list-object-wallets", Utility.getMessage("WALLET_LIST_OBJECT_WALLETS_ACTION_DESC", null));
        return walletActionSetDescMap;
    }

    public static LinkedHashMap<String, String> getKeyActionSetDescMap() {
        // Three key actions. In getKeyOption, create lists creation parameters, register requires
        // --object, and get requires --uuid.
        if (keyActionSetDescMap != null) {
            return keyActionSetDescMap;
        }
        keyActionSetDescMap = new LinkedHashMap<>();
        keyActionSetDescMap.put("create", Utility.getMessage("KEY_CREATE_ACTION_DESC", null));
        keyActionSetDescMap.put("register", Utility.getMessage("KEY_REGISTER_ACTION_DESC", null));
        keyActionSetDescMap.put("get", Utility.getMessage("KEY_GET_ACTION_DESC", null));
        return keyActionSetDescMap;
    }

    public static LinkedHashMap<String, String> getKeyPairActionSetDescMap() {
        // Key pairs offer only create, whose thirteen parameters are all optional.
        if (keyPairActionSetDescMap != null) {
            return keyPairActionSetDescMap;
        }
        keyPairActionSetDescMap = new LinkedHashMap<>();
        keyPairActionSetDescMap.put("create", Utility.getMessage("KEY_PAIR_CREATE_ACTION_DESC", null));
        return keyPairActionSetDescMap;
    }

    public static LinkedHashMap<String, String> certActionSetDescMap() {
        // This map and the five below (secret, opaque, private key, public key, certificate
        // request) all offer register and get. They differ only in the message keys used for each
        // action.
        if (certActionDescMap != null) {
            return certActionDescMap;
        }
        certActionDescMap = new LinkedHashMap<>();
        certActionDescMap.put("register", Utility.getMessage("CERTIFICATE_REGISTER_ACTION_DESC", null));
        certActionDescMap.put("get", Utility.getMessage("CERTIFICATE_GET_ACTION_DESC", null));
        return certActionDescMap;
    }

    public static LinkedHashMap<String, String> secretActionSetDescMap() {
        // Secret actions. Their help sets come from getRegisterSecretOption and
        // getSecretUuidOption through getCertOpaqSectOption.
        if (secretActionDescMap != null) {
            return secretActionDescMap;
        }
        secretActionDescMap = new LinkedHashMap<>();
        secretActionDescMap.put("register", Utility.getMessage("SECRET_REGISTER_ACTION_DESC", null));
        secretActionDescMap.put("get", Utility.getMessage("SECRET_GET_ACTION_DESC", null));
        return secretActionDescMap;
    }

    public static LinkedHashMap<String, String> opaqueActionSetDescMap() {
        // Opaque actions. Register requires only --object and has no mask or date options.
        if (opaqueActionDescMap != null) {
            return opaqueActionDescMap;
        }
        opaqueActionDescMap = new LinkedHashMap<>();
        opaqueActionDescMap.put("register", Utility.getMessage("OPAQUE_REGISTER_ACTION_DESC", null));
        opaqueActionDescMap.put("get", Utility.getMessage("OPAQUE_GET_ACTION_DESC", null));
        return opaqueActionDescMap;
    }

    public static LinkedHashMap<String, String> privateKeyActionSetDescMap() {
        // Private-key actions. Register requires both --length and --object.
        if (privateKeyActionDescMap != null) {
            return privateKeyActionDescMap;
        }
        privateKeyActionDescMap = new LinkedHashMap<>();
        privateKeyActionDescMap.put("register", Utility.getMessage("PRIVATE_KEY_REGISTER_ACTION_DESC", null));
        privateKeyActionDescMap.put("get", Utility.getMessage("PRIVATE_KEY_GET_ACTION_DESC", null));
        return privateKeyActionDescMap;
    }

    public static LinkedHashMap<String, String> publicKeyActionSetDescMap() {
        // Public-key actions. Register requires --length and --object, and --private-key-uuid
        // stays optional.
        if (publicKeyActionDescMap != null) {
            return publicKeyActionDescMap;
        }
        publicKeyActionDescMap = new LinkedHashMap<>();
        publicKeyActionDescMap.put("register", Utility.getMessage("PUBLIC_KEY_REGISTER_ACTION_DESC", null));
        publicKeyActionDescMap.put("get", Utility.getMessage("PUBLIC_KEY_GET_ACTION_DESC", null));
        return publicKeyActionDescMap;
    }

    public static LinkedHashMap<String, String> certReqActionSetDescMap() {
        // Certificate-request actions. Register requires --object and --private-key-uuid.
        if (certReqActionDescMap != null) {
            return certReqActionDescMap;
        }
        certReqActionDescMap = new LinkedHashMap<>();
        certReqActionDescMap.put("register", Utility.getMessage("CERTIFICATE_REQUEST_REGISTER_ACTION_DESC", null));
        certReqActionDescMap.put("get", Utility.getMessage("CERTIFICATE_REQUEST_GET_ACTION_DESC", null));
        return certReqActionDescMap;
    }

    public static LinkedHashMap<String,String> getManagedObjectActionSetDescMap() {

        // Built once like the other maps. Six managed-object actions, whose help sets are chosen
        // in getKmipHelpOptions.
        if (managedObjectActionSetDescMap != null) {
            return managedObjectActionSetDescMap;
        }

        //Initialize the map.
        managedObjectActionSetDescMap = new LinkedHashMap<>();

        //Create a map that has key as the action options and value as a short string to describe these options.
        managedObjectActionSetDescMap.put("activate",Utility.getMessage("ACTIVATE_ACTION_DESC", null));
        managedObjectActionSetDescMap.put("destroy",Utility.getMessage("DESTROY_ACTION_DESC", null));
        // locate and fetch take long lists of optional filters from getLocateOption, fetch also
        // takes a unique flag, and activate and destroy need only --uuid.
        managedObjectActionSetDescMap.put("locate",Utility.getMessage("LOCATE_ACTION_DESC", null));
        managedObjectActionSetDescMap.put("fetch",Utility.getMessage("FETCH_ACTION_DESC", null));
        // revoke requires --uuid and takes an optional code, reason and compromise-occurrence
        // date. query takes no parameters.
        managedObjectActionSetDescMap.put("revoke",Utility.getMessage("REVOKE_ACTION_DESC", null));
        managedObjectActionSetDescMap.put("query",Utility.getMessage("QUERY_ACTION_DESC", null));

        return managedObjectActionSetDescMap;
    }

    public static LinkedHashMap<String,String> getAttributeActionSetDescMap() {

        // Six attribute actions. add and modify share one parameter set, and list and get-all need
        // only --uuid.
        if (attributeActionSetDescMap != null) {
            return attributeActionSetDescMap;
        }

        //Initialize the map.
        attributeActionSetDescMap = new LinkedHashMap<>();

        //Create a map that has key as the action options and value as a short string to describe these options.
        attributeActionSetDescMap.put("list", Utility.getMessage("ATTRIBUTE_LIST_ACTION_DESC", null));
        attributeActionSetDescMap.put("add", Utility.getMessage("ATTRIBUTE_ADD_ACTION_DESC", null));

        attributeActionSetDescMap.put("delete",Utility.getMessage("ATTRIBUTE_DELETE_ACTION_DESC", null));

        attributeActionSetDescMap.put("modify",Utility.getMessage("ATTRIBUTE_MODIFY_ACTION_DESC", null));
        attributeActionSetDescMap.put("get",Utility.getMessage("ATTRIBUTE_GET_ACTION_DESC", null));
        attributeActionSetDescMap.put("get-all",Utility.getMessage("ATTRIBUTE_GET_ALL_ACTION_DESC", null));

        return attributeActionSetDescMap;
    }

    public static LinkedHashMap<String,String> getCustomAttributeActionSetDescMap() {

        // Three custom-attribute actions. All three share the set that requires --uuid and
        // --custom-attribute.
        if (customAttributeActionSetDescMap != null) {
            return customAttributeActionSetDescMap;
        }

        //Initialize the map.
        customAttributeActionSetDescMap = new LinkedHashMap<>();

        //Create a map that has key as the action options and value as a short string to describe these options.
        customAttributeActionSetDescMap.put("add", Utility.getMessage("CUSTOM_ATTRIBUTES_ADD_ACTION_DESC", null));
        customAttributeActionSetDescMap.put("delete",Utility.getMessage("CUSTOM_ATTRIBUTES_DELETE_ACTION_DESC", null));
        customAttributeActionSetDescMap.put("modify",Utility.getMessage("CUSTOM_ATTRIBUTES_MODIFY_ACTION_DESC", null));

        return customAttributeActionSetDescMap;
    }

    public static LinkedHashMap<String,String> getWalletActionSetDescMap() {

        // Kmip wallet actions, kept apart from the manage-access wallet map. list's text comes
        // from MANAGE_OBJECT_WALLET_LIST_ACTION_DESC.
        if (kmipWalletActionSetDescMap != null) {
           return kmipWalletActionSetDescMap;
        }

        //Initialize the map.
        kmipWalletActionSetDescMap = new LinkedHashMap<>();

        //Create a map that has key as the action options and value as a short string to describe these options.
        kmipWalletActionSetDescMap.put("list",Utility.getMessage("MANAGE_OBJECT_WALLET_LIST_ACTION_DESC", null));
        // add-member and delete-member each require --uuid and --wallet in getKmipHelpOptions, and
        // list takes no parameters.
        kmipWalletActionSetDescMap.put("add-member",Utility.getMessage("WALLET_ADD_MEMBER_ACTION_DESC", null));
        kmipWalletActionSetDescMap.put("delete-member",Utility.getMessage("WALLET_DELETE_MEMBER_ACTION_DESC", null));
      
        return kmipWalletActionSetDescMap;
    }

    public static LinkedHashMap<String,String> getKmipActionOptionDescMap(Command resourceCmd) {
    	// Maps the resource text to KmipResourceSet. There is one case for each of the twelve
    	// entries in the kmip resource map.
    	KmipResourceSet resource = KmipResourceSet.get(resourceCmd.get());
        switch(resource) {
        //kmipActionOptionDescMap initialized with respective resource specific action set
        case KEY :
            kmipActionOptionDescMap=getKeyActionSetDescMap();
            break;
        case KEY_PAIR:
            kmipActionOptionDescMap=getKeyPairActionSetDescMap();
            break;
        case CERTIFICATE:
            kmipActionOptionDescMap=certActionSetDescMap();
            break;
        case SECRET:
        	kmipActionOptionDescMap=secretActionSetDescMap();
            break;
        case OPAQUE:
        	kmipActionOptionDescMap=opaqueActionSetDescMap();
            break;
        case PRIVATE_KEY:
        	kmipActionOptionDescMap=privateKeyActionSetDescMap();
        	break;
        case PUBLIC_KEY:
        	kmipActionOptionDescMap=publicKeyActionSetDescMap();
        	break;
        case CERTIFICATE_REQUEST:
        	kmipActionOptionDescMap=certReqActionSetDescMap();
        	break;
        case MANAGED_OBJECT:
        	kmipActionOptionDescMap= getManagedObjectActionSetDescMap();
        	break;
        case ATTRIBUTE:
            kmipActionOptionDescMap=getAttributeActionSetDescMap();
            break;
        case CUSTOM_ATTRIBUTE:
            kmipActionOptionDescMap=getCustomAttributeActionSetDescMap();
            break;
        case WALLET:
        	kmipActionOptionDescMap=getWalletActionSetDescMap();
        	break;
        // An unmatched resource leaves the field unchanged, so the previous selection, or null, is
        // returned.
        default:
            break;
            }
    	
        return kmipActionOptionDescMap;
    }

    public static void cli(String[] args)
    {
    	// argLen stays 0 for a null array, so a null and an empty argument array both take the
    	// final else branch and report INVALID_COMMAND.
    	int argLen = 0;
    	if(args != null) {
    		argLen = args.length;
    	}
		if(argLen > 0) {
			// okv --help with nothing else prints the default category help before any category is
			// parsed.
			if(args[0].equals("--help")) {
	            CommonOkv.printDefaultCategoryHelp();
			    // System.exit ends the JVM here, so nothing after this line runs for that input.
			    // Each later help branch ends the same way.
			    System.exit(EXIT);
			}
			// Sets category and okvCategory, which every later step and printer in this method
			// reads.
			processCategory(args);
			// A category on its own is not a complete command. INVALID_COMMAND is reported with
			// the whole argument array as its parameter.
			if(argLen == 1) {
				CommonUtil.processErrorWithParam("INVALID_COMMAND", args);
			}
			//check for help command i.e. --help
			if(argLen >= CATEGORY_HELP_LENGTH && args[CATEGORY_HELP_INDEX].equals("--help")) {
				// Category-level help. The length check guards the index read, and the listing is
				// this category's resource map formatted as two columns. The empty map made here
				// is replaced at once.
				LinkedHashMap<String,String> resourceDescMap = new LinkedHashMap<>();
				resourceDescMap = getResourceDescMap(category);
				//handle --help for all categories
				String helpString = formatHelpString(resourceDescMap);
				// Prints the top-level help, the category usage line and a Command block naming
				// the category, followed by the resource lines.
				printHelp(helpString, "category");
				System.exit(EXIT);
			} else if(argLen == 2) {
				// Two arguments where the second is not the help flag name a resource without an
				// action, which is reported as INVALID_COMMAND.
				if(!args[1].equals("--help")) {
					CommonUtil.processErrorWithParam("INVALID_COMMAND", null);
				}
			}
			//process resource
			resource = new ResourceOption(category, args[1]);
			// args[1] is read as a resource of the parsed category. An unknown name is reported
			// with the text typed.
			if(!resource.isValid()) {
				CommonUtil.processErrorWithParam("INVALID_RESOURCE", new String [] {resource.get()});
			}
			
			//check for help command i.e. --help
			if(argLen >= RESOURCE_HELP_LENGTH && args[RESOURCE_HELP_INDEX].equals("--help")) {
				// Resource-level help lists this resource's actions. getActionOptionDescMap also
				// stores its result in actionOptionDescMap, the same field assigned here.
				actionOptionDescMap = getActionOptionDescMap(okvCategory, resource);
				String helpString = formatHelpString(actionOptionDescMap);
				// Prints the usage line and Command block with category and resource filled in,
				// then the action lines.
				printHelp(helpString, "resource");
				System.exit(EXIT);
			}
			// args[2] becomes the action, checked by the option class for the category family.
			// Admin and manage-access share AdminActionOption, and the three system categories
			// share SystemActionOption.
			switch(okvCategory) {
			case KMIP:
				action  = new KmipActionOption(resource, args[2]);
				break;
			case CRYPTO:
				action  = new CryptoActionOption(resource, args[2]);
				break;
			case BACKUP:
				action = new BackupActionOption(resource, args[2]);
				break;
			case ADMIN:
			case MANAGE_ACCESS:
				action = new AdminActionOption(resource, args[2]);
				break;
			case SERVER:
			case CLUSTER:
			case PRIMARY_STANDBY:
				action = new SystemActionOption(resource, args[2]);
				break;
			case METRICS:
				action = new MetricsActionOption(resource, args[2]);
				break;
			default:
				// okvCategory comes from processCategory, so only an enum value with no case here
				// reaches this default.
				CommonUtil.processErrorWithParam("INVALID_CATEGORY", new String [] {okvCategory.getName()});
				break;
			}
			// An unknown action is reported with the text typed. The help branch below switches on
			// enums derived from this same text.
			if(!action.isValid()) {
				CommonUtil.processErrorWithParam("INVALID_ACTION", new String [] {action.get()});		
			}
			//check for help command i.e. --help
			if(argLen >= ACTION_HELP_LENGTH && args[ACTION_HELP_INDEX].equals("--help")) {
				// Action-level help. The parameter table comes from getHelpOptions and the header
				// text from getHelpDesc. header must be set before printHelp(Options) runs,
				// because that method reads the static field and then exits.
				Options helpOption = getHelpOptions(okvCategory, resource, action);
				header = "\n\n" + getHelpDesc(okvCategory, resource, action) + "\n";
				printHelp(helpOption);
				System.exit(EXIT);
			}
		} else {
			// Reached for a null or empty argument array. args, possibly null, is passed as the
			// message parameter.
			CommonUtil.processErrorWithParam("INVALID_COMMAND", args);
		}
		// A full command with no help flag at any checked position ends here. header is still
		// empty, and the static empty option set gives a usage line and Command block with no
		// parameter table before printHelp exits.
		printHelp(options);		
    } 

  public static String formatHelpString(HashMap<String,String> helpDescMap)
  {
	  // Builds one formatted line per entry in the map's iteration order. A LinkedHashMap keeps
	  // the order in which its getter put the entries; a plain HashMap would give no fixed order.
	  // The map must not be null.
	  StringBuffer sb = new StringBuffer();
	  for(Map.Entry<String, String> entry : helpDescMap.entrySet()) {
		     String key = entry.getKey();
		     String description = entry.getValue();
		     String format = formatString(key, description);
		     // Each line ends with NEWLINE, so a non-empty map gives text ending in a line break
		     // and an empty map gives the empty string.
		     sb.append(format + NEWLINE);
	  }
	  return sb.toString();
  }

  public static String formatString(String firstStr, String secondStr){
        // Writes a four-space indent, the name left-justified in at least 25 columns, a five-space
        // gap, a dash, five more spaces, then the description padded to 70. For example, list is
        // followed by 21 pad spaces. Longer values are not cut, only pushed right, and a null
        // description prints as null.
        String format = String.format("    %1$-25s     -     %2$-70s", firstStr, secondStr);
        return format;
     }

  private static void printHelp(String helpString, String type)
  {
	  // Prints CommonOkv's top-level help first, then, in one println, the usage line, the Command
	  // block and the listing. Callers pass category or resource as the type.
	  CommonOkv.topLevelHelp();
	  StringBuffer sb = new StringBuffer();
	  // getHelpUsage and getPrefixHelp read the static category field, and also resource for the
	  // resource type, so those must already be parsed.
	  sb.append(getHelpUsage(type));
	  sb.append(getPrefixHelp(type));
	  sb.append(helpString);
	  System.out.println(sb.toString());
  }

  private static String getHelpUsage(String level) {
	  StringBuffer sb = new StringBuffer();
	  // Switching on a String compares with equals. A null level would throw NullPointerException,
	  // and any unmatched value takes the default branch.
	  switch(level){	
	  // Category level. For typed category text C the line reads usage: okv C <resource> <action>
	  // [<rest-cli-parameters>] [<parameters>], leaving resource and action as placeholders.
	  case "category": {
		 sb.append("usage: okv ");
		 sb.append(category.get());
		 sb.append(" ");
		 sb.append("<resource>");
		 sb.append(" ");
		 sb.append("<action>");
		 sb.append(" ");
		 sb.append("[<rest-cli-parameters>] [<parameters>]");
		 sb.append(NEWLINE);
		 break;
	  }
	  // Resource level. For category text C and resource schedule the line reads usage: okv C
	  // schedule <action> [<rest-cli-parameters>] [<parameters>].
	  case "resource": {
		  sb.append("usage: okv ");
		  sb.append(category.get());
		  sb.append(" ");
		  sb.append(resource.get());
		  sb.append(" ");
		  sb.append("<action>");
		  sb.append(" ");
		  sb.append("[<rest-cli-parameters>] [<parameters>]");
		  sb.append(NEWLINE);
		  break;
	  }
	  // Any other level gets the generic line, starting with a capital Usage, which reads no
	  // static field.
	  default: { 
		  sb.append("Usage: okv <category> <resource> <action> [<rest-cli-parameters>] [<parameters>]");
		  sb.append(NEWLINE);
		  break;  	  
	  }
	  }
	  return sb.toString();
  }

  private static String getPrefixHelp(String type) {
	  // Builds the Command block to the depth of the level. category names only the category and
	  // leaves <resource> open, resource fills both and leaves <action> open, and action fills all
	  // three. Any other string returns the empty string.
	  StringBuffer sb = new StringBuffer();
	  if(type.equals("category")){
		  sb.append(NEWLINE);
		  sb.append("Command:");
		  sb.append(NEWLINE);
		  sb.append("  ");
		  // Each filled label reads the static field for that level, so the field must be set or
		  // the call throws NullPointerException.
		  sb.append("<category> : " + category.get());
		  sb.append(NEWLINE);
		  sb.append("  ");
		  sb.append("<resource> : ");
		  sb.append(NEWLINE);
	  }
	  else if(type.equals("resource")) {
		  sb.append(NEWLINE);
		  sb.append("Command:");
		  sb.append(NEWLINE);
		  sb.append("  ");
		  sb.append("<category> : " + category.get());
		  sb.append(NEWLINE);
		  sb.append("  ");
		  sb.append("<resource> : "+ resource.get());
		  sb.append(NEWLINE);
		  sb.append("  ");
		  sb.append("<action> : ");
		  sb.append(NEWLINE);
	  }
	   else if(type.equals("action")) {
		  sb.append(NEWLINE);
		  sb.append("Command:");
		  sb.append(NEWLINE);
		  sb.append("  ");
		  sb.append("<category> : " + category.get());
		  sb.append(NEWLINE);
		  sb.append("  ");
		  sb.append("<resource> : "+ resource.get());
		  sb.append(NEWLINE);
		  sb.append("  ");
		  // <action> is two characters shorter than <category> and <resource>, so three spaces
		  // instead of one put all three colons at the same offset.
		  sb.append("<action>   : "+ action.get());
		  sb.append(NEWLINE);
	  }
	  return sb.toString();
  }

  private static void printHelp(Options option) {
	  CommonOkv.topLevelHelp();
	  // The usage line uses okvCategory.getName() rather than the typed category.get(), then the
	  // typed resource and action. With autoUsage true, HelpFormatter appends a synopsis of the
	  // options in which optional ones appear in brackets.
	  String usage = OKV + " " + okvCategory.getName() + " " + resource.get() + " " + action.get();
	  // The header passed to HelpFormatter is the static header, then the action Command block,
	  // then a newline.
	  StringBuffer sb = new StringBuffer(header);
	  sb.append(getPrefixHelp("action"));
	  sb.append("\n");
	  // Prints the usage, header, option table and footer at helpFormatterWidth columns.
	  // HelpFormatter sorts the options by name by default, so the table order is not the order in
	  // which they were added.
	  formatter.printHelp(helpFormatterWidth, usage, sb.toString(), option, footer, true);
	  // This method always exits, so the call is the last thing cli does on either path that
	  // reaches it.
	  System.exit(EXIT);
  }

  private static Options getHelpOptions(CategoryType tempcategory, Command resource, Command action) {
	  Options helpOptions = new Options();
	  // Converts the resource text to the enum of the category family and passes it, with the
	  // action command, to that family's option builder. Admin and manage-access, and the three
	  // system categories, also pass the category because one enum serves several of them.
	  switch(tempcategory) {			
		case BACKUP: {
			BackupResourceSet backupResourceType = BackupResourceSet.get(resource.get());
			helpOptions = getBackupHelpOptions(backupResourceType, action);	
			break;
		}
		case KMIP: {
			KmipResourceSet kmipResourceType = KmipResourceSet.get(resource.get());
			helpOptions = getKmipHelpOptions(kmipResourceType, action);
			break; 
		}
		case CRYPTO: { 
			CryptoResourceSet cryptoResourceType = CryptoResourceSet.get(resource.get());
			helpOptions = getCryptoHelpOptions(cryptoResourceType, action);
			break; 
		}
		case ADMIN:
		case MANAGE_ACCESS: {
			AdminResourceSet adminResourceType = AdminResourceSet.get(resource.get());
			helpOptions = getAdminHelpOptions(tempcategory, adminResourceType, action);
			break;
		}
		case SERVER:
		case CLUSTER:
		case PRIMARY_STANDBY: {
			SystemResourceSet systemResourceType = SystemResourceSet.get(resource.get());
			helpOptions = getSystemHelpOptions(tempcategory, systemResourceType, action);			
			break;
		}
		case METRICS: {
			MetricsResourceSet metricsResourceType = MetricsResourceSet.get(resource.get());
			helpOptions = getMetricsHelpOptions(metricsResourceType, action);			
			break;
		}
		default:
			// The message names the static okvCategory, not the tempcategory argument.
			CommonUtil.processErrorWithParam("INVALID_CATEGORY", new String [] {okvCategory.getName()});
			break;
	   }
	  return helpOptions;
  }

  protected static Options getKeyOption(KeyActionSet action)
  {
	  Options option = new Options();
	  // CREATE gives the creation set, REGISTER the register set in which only --object is
	  // required, and GET the set with a required --uuid. Any other value returns the empty set
	  // made above.
	  switch(action) 
	  {
	  case CREATE:
		  option = getCreateKeyOption();
		  break;
	  case REGISTER:
		  option = getRegisterKeyOption();
		  break;
	  case GET:
		  option = getKeyUuidOption();
		  break;
	  default:
		  break;
	  }
	  return option;
  } 

  protected static Options getKeyPairOption(KeyPairActionSet action)
  {
	  Options option = new Options();
	  // CREATE is the only key-pair action. Other values return the empty set.
	  switch(action) 
	  {
	  case CREATE:
		  option = getCreateKeyPairOption();
		  break;
	  default:
		  break;
	  }
	  return option;
  } 

  protected static Options getCreateKeyOption() {
	  // Nine optional parameters, each taking one argument. None is required, so the usage
	  // synopsis shows every one in brackets.
	  Options option = new Options();		
	  if(option != null) {
		  option.addOption(Option.builder().longOpt("algorithm")
				  .desc(Utility.getMessage("KEY_CREATE_ALGORITHM_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("algorithm")
				  .required(false)
				  .build());
		  
		  // --mask here uses MASK_OPTION_DESC, while the register set uses its own
		  // KEY_REGISTER_MASK text for the same option name.
		  option.addOption(Option.builder().longOpt("mask")
		  .desc(Utility.getMessage("MASK_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("mask")
		  .required(false)
		  .build());
	
		  
		  option.addOption(Option.builder().longOpt("length")
				  .desc(Utility.getMessage("KEY_CREATE_LENGTH_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("length")
				  .required(false)
				  .build());
		  
		  option.addOption(Option.builder().longOpt("wallet")
				  .desc(Utility.getMessage("WALLET_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("wallet")
				  .required(false)
				  .build());

		  option.addOption(Option.builder().longOpt("name")
		  .desc(Utility.getMessage("OBJECT_NAME_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("name")
		  .required(false)
		  .build());
		  
		  // HelpFormatter prints the argument name as given, so the table shows --custom-attribute
		  // <custom attribute>, with a space in the placeholder.
		  option.addOption(Option.builder().longOpt("custom-attribute")
		  .desc(Utility.getMessage("CUSTOM_ATTRIBUTE_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("custom attribute")
		  .required(false)
		  .build());
		  
		  option.addOption(Option.builder().longOpt("activation-date")
		  .desc(Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("activation date")
		  .required(false)
		  .build());
				  
		  option.addOption(Option.builder().longOpt("deactivation-date")
		  .desc(Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("deactivation date")
		  .required(false)
		  .build());
		  
		  // extractable takes an argument value rather than acting as a bare flag, because hasArg
		  // is true.
		  option.addOption(Option.builder().longOpt("extractable")
				  .desc(Utility.getMessage("EXTRACTABLE_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("extractable")
				  .required(false)
				  .build()); 
	  }	  
	  return option;
  }

  protected static Options getCreateKeyPairOption() {
	  // Thirteen optional parameters. Options prefixed private-key- and public-key- come in pairs
	  // for mask, name and custom attribute, while algorithm, length, ssh-user, wallet and the two
	  // dates appear once.
	  Options option = new Options();		
	  if(option != null) {
		  option.addOption(Option.builder().longOpt("algorithm")
				  .desc(Utility.getMessage("KEY_PAIR_CREATE_ALGORITHM_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("algorithm")
				  .required(false)
				  .build());
		  
		  option.addOption(Option.builder().longOpt("length")
		  .desc(Utility.getMessage("KEY_PAIR_CREATE_LENGTH_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("length")
		  .required(false)
		  .build());
	
		  
		  option.addOption(Option.builder().longOpt("ssh-user")
		  .desc(Utility.getMessage("SSH_USER_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("ssh-user")
		  .required(false)
		  .build());
		  
		  option.addOption(Option.builder().longOpt("private-key-mask")
				  .desc(Utility.getMessage("PRIVATE_KEY_CREATE_MASK_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("private key mask")
				  .required(false)
				  .build());
		  
		  option.addOption(Option.builder().longOpt("public-key-mask")
				  .desc(Utility.getMessage("PUBLIC_KEY_CREATE_MASK_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("public key mask")
				  .required(false)
				  .build());
		  
		  option.addOption(Option.builder().longOpt("wallet")
		  .desc(Utility.getMessage("WALLET_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("wallet")
		  .required(false)
		  .build());
		  
		  option.addOption(Option.builder().longOpt("activation-date")
		  .desc(Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("activation date")
		  .required(false)
		  .build());
		  
		  option.addOption(Option.builder().longOpt("deactivation-date")
				  .desc(Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("deactivation date")
				  .required(false)
				  .build());
		  
		  // private-key-extractable has no public-key counterpart in this set.
		  option.addOption(Option.builder().longOpt("private-key-extractable")
		  .desc(Utility.getMessage("PRIVATE_KEY_EXTRACTABLE_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("private-key-extractable")
		  .required(false)
		  .build()); 
		  
		  option.addOption(Option.builder().longOpt("private-key-name")
				  .desc(Utility.getMessage("PRIVATE_KEY_OBJECT_NAME_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("private-key-name")
				  .required(false)
				  .build());
		  
		  option.addOption(Option.builder().longOpt("public-key-name")
				  .desc(Utility.getMessage("PUBLIC_KEY_OBJECT_NAME_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("public-key-name")
				  .required(false)
				  .build());
		
		  option.addOption(Option.builder().longOpt("private-key-custom-attribute")
		  .desc(Utility.getMessage("PRIVATE_KEY_CUSTOM_ATTRIBUTE_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("private key custom attribute")
		  .required(false)
		  .build());
		  
		  option.addOption(Option.builder().longOpt("public-key-custom-attribute")
		  .desc(Utility.getMessage("PUBLIC_KEY_CUSTOM_ATTRIBUTE_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("public key custom attribute")
		  .required(false)
		  .build());
		  
	  }	  
	  return option;
  }	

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
        // Dispatches on the kmip resource. Six resources share CertOpaqSecActionSet, and
        // getCertOpaqSectOption tells them apart by name.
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
                // The resource name is passed because the shared action enum does not record which
                // resource it came from.
                helpOptions = getCertOpaqSectOption(kmipResourceType.getName(), tempCertOpaqSecActionSet);
                break;
            case MANAGED_OBJECT:
                tempManagedObjectActionSet = ManagedObjectActionSet.get(action.get());
                // activate, destroy, locate and fetch go through getLocateOption, and revoke has
                // its own set. query takes no parameters, so its set stays empty.
                switch(tempManagedObjectActionSet) {
                    case ACTIVATE:
                    case DESTROY:
                    case LOCATE:
                    case FETCH:
                        helpOptions = getLocateOption(tempManagedObjectActionSet);
                        break;
                    case REVOKE:
                        helpOptions = getRevokeOption();
                        break;
                    case QUERY:
                        break;
                    default:
                        // An action outside the managed-object set is reported, and the empty set
                        // is returned if the call returns.
                        CommonUtil.processError("INVALID_ACTION", null);
                }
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
                // list takes no parameters. add-member and delete-member each require --uuid and
                // --wallet.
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

    public static Options getCryptoHelpOptions(
            CryptoResourceSet cryptoResourceType, Command action)
    {
        DataActionSet tempKeyActionSet;
        Options helpOptions = new Options();
        // DATA is the only crypto resource. Its action picks one of the four encrypt, decrypt,
        // sign and verify sets.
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

    public static Options getBackupHelpOptions(
            BackupResourceSet backupResourceType, Command action)
    {
        ScheduleActionSet tempScheduleActionSet;
        RestoreActionSet temprestoreActionSet;
        HistoryActionSet tempHistoryActionSet;
        DestinationActionSet tempDestinationActionSet;
        DestinationPolicyActionSet tempDestinationPolicyActionSet;
        Options helpOptions = new Options();

        // Each backup resource maps the action text through its own enum, and a nested switch
        // chooses the set. Actions that take no parameters leave the empty set.
        switch(backupResourceType) {
            case SCHEDULE:
                tempScheduleActionSet = ScheduleActionSet.get(action.get());
                switch(tempScheduleActionSet) {
                    case CREATE:
                        // Create marks name, start-time and destination required in the schedule
                        // set taken from BackupOptions.
                        helpOptions = getCreateScheduleOption();
                        break;
                    case UPDATE:
                        helpOptions = getUpdateScheduleOption();
                        break;
                    case GET:
                    case PAUSE:
                    case RESUME:
                    case DELETE:
                        // get, pause, resume and delete all need only the schedule name.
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
                switch(tempHistoryActionSet) {
                    case LIST:
                        // History list uses the backup list set as it comes, with nothing marked
                        // required.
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
                    // Restore status takes no parameters.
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
                    // get, reset-host-key, delete and list-backups each identify the destination
                    // by a required --name.
                    case GET:
                    case RESET_PUBLIC_KEY:
                    case DELETE:
                    case LIST_BACKUPS:
                        helpOptions = getNameOption();
                        break;
                    // Suspending or resuming a destination's policy takes --destination rather
                    // than --name.
                    case SUSPEND_POLICY:
                    case RESUME_POLICY:
                        helpOptions = getDestinationOption();
                        break;
                    case LIST:
                    case GET_PUBLIC_KEY:
                        break;
                    // Deleting a backup requires both --destination and --backup-file.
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
                    // create and update share one set in which only --destination-policy is
                    // required.
                    case CREATE:
                    case UPDATE:
                        helpOptions = getCreateUpdateDestinationPolicyOption();
                        break;
                    // Listing purged backups requires --destination-policy and keeps --destination
                    // and --limit as filters.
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

    public static Options getAdminHelpOptions(CategoryType okvCategory,
                                             AdminResourceSet adminResourceType,
                                             Command action)
    {
        EndpointActionSet tempEndpointActionSet;
        ClientActionSet tempClientActionSet;
        UserActionSet tempUserActionSet;
        EndpointGroupActionSet tempEndpointGroupActionSet;
        // Fully qualified because the kmip WalletActionSet is imported under the same simple name.
        com.oracle.okv.rest.type.admin.WalletActionSet tempWalletActionSet;
        
        Options helpOptions = new Options();

        // The outer switch on category decides which resources are allowed. Admin takes endpoint,
        // client-wallet and user; manage-access takes endpoint-group and wallet. A resource of the
        // other category falls to the INVALID_RESOURCE default.
        switch(okvCategory) {
            case ADMIN:
                switch(adminResourceType) {
                    case ENDPOINT:
                        tempEndpointActionSet = EndpointActionSet.get(action.get());
                        switch(tempEndpointActionSet)
                        {
                            // Create and update each require --endpoint, with eight or nine
                            // optional fields.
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
                            // Six endpoint actions that act on one endpoint share the set with a
                            // single required --endpoint.
                            case RE_ENROLL:
                            case DELETE:
                            case GET_ENROLLMENT_TOKEN:
                            case GET:
                            case SUSPEND:
                            case RESUME:
                                helpOptions = getEndpointOption();
                                break;
                            case LIST:
                                // List takes only optional filters: limit, platform, type, status
                                // and the two activity durations.
                                helpOptions = getListEndpointOption();
                                break;
                            case LIST_OBJECT:
                                helpOptions = getListByEndpointOption();
                                break;
                            // re-enroll-all acts without naming an endpoint, so its set stays
                            // empty.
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
                            // add and update share one set requiring --wallet-user and
                            // --client-wallet. delete builds the same two required options
                            // separately.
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
                                // user get takes an optional --username.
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
                            // The endpoint-group actions map to sets that require
                            // --endpoint-group, with --endpoint added for add and remove and
                            // --locator-id added for check-status.
                            case CREATE:
                                helpOptions = getCreateEndpointGroupOption();
                                break;
                            case UPDATE:
                                helpOptions = getUpdateEndpointGroupOption();
                                break;
                            case GET:
                                helpOptions = getEndpointGroupOption();
                                break;
                            case ADD_ENDPOINT:
                                helpOptions = getAddEndpointGroupOption();
                                break;
                            // delete uses the same single required --endpoint-group set as get.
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
                        tempWalletActionSet = com.oracle.okv.rest.type.admin.WalletActionSet.get(action.get());
                        switch(tempWalletActionSet)
                        {
                            case CREATE:
                                helpOptions = getCreateWalletOption();
                                break;
                            case UPDATE:
                                helpOptions = getUpdateWalletOption();
                                break;
                            // add-access and update-access share the set in which wallet, access,
                            // endpoint-group and endpoint are all required.
                            case ADD_ACCESS:
                            case UPDATE_ACCESS:
                                helpOptions = getAccessOption();
                                break;
                            case REMOVE_ACCESS:
                                helpOptions = getRemoveAccessOption();
                                break;
                            // set-default and get-default share one builder that decides by
                            // action. set-default requires endpoint and wallet, while get-default
                            // requires only endpoint.
                            case SET_DEFAULT:
                            case GET_DEFAULT:
                                helpOptions = getDefaultWalletOption(tempWalletActionSet);
                                break;
                            case LIST_EP:
                                helpOptions = getListEndpointForWalletOption();
                                break;
                            // Adding and removing an object both require the object --uuid and the
                            // --wallet.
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

        // Server and primary-standby actions take no parameters, so their help shows an empty
        // table.
        switch (okvCategory) {
            case SERVER:
            case PRIMARY_STANDBY:
                break;
            case CLUSTER:
                switch (systemResourceType) {
                    case INFO:
                        tempInfoActionSet = InfoActionSet.get(action.get());
                        switch (tempInfoActionSet) {
                            case GET:
                                // Cluster info get and status get take an optional --node, built
                                // by passing false.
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
                        switch (tempClusterServiceActionSet) {
                            // The three service actions, start, stop and monitor, all take a
                            // required --node.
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
                        switch (tempLinkActionSet) {
                            // Link monitor needs only a required --node. enable and disable also
                            // require --target-node-name.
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
                        switch (tempNodeActionSet) {
                            // Each node action has its own set. create is built here; the others
                            // come from SystemOptions with some options marked required.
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
     * The flag must not be null, because comparing a Boolean with false unboxes it. false gives an
     * optional --node with the CLUSTER_NODE_OPTION_DESC text; true gives a required one with the
     * CLUSTER_REQUIRED_NODE_OPTION_DESC text.
     */
    protected static Options getNodeOption(Boolean required){
        Options option = new Options();
        if (option != null) {
            if (required == false){
                option.addOption( Option.builder()
                        .longOpt("node")
                        .desc(Utility.getMessage("CLUSTER_NODE_OPTION_DESC", null))
                        .hasArg(true)
                        .argName("node")
                        .required(false)
                        .build());
            }
            else {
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

    protected static Options getClusterLinkOptions(){
        // Both --node and --target-node-name are required, so the usage synopsis shows neither in
        // brackets.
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

    protected static Options getClusterNodeCreateOptions(){
        // Three required options. --node-name reuses the CLUSTER_REQUIRED_NODE_OPTION_DESC text
        // that the --node options use.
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

    public static Options getPublicKeyUuidOption() {
        // A single required --uuid described by the public-key message. The certificate-request
        // and key sets below differ only in that text.
        Options option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                             .longOpt("uuid")
                             .desc(Utility.getMessage(
                                 "PUBLIC_KEY_UUID_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("uuid")
                             .required(true)
                             .build());
        }
        return option;
    }

    public static Options getCertificateRequestUuidOption() {
        Options option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                             .longOpt("uuid")
                             .desc(Utility.getMessage(
                                 "CERTIFICATE_REQUEST_UUID_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("uuid")
                             .required(true)
                             .build());
        }
        return option;
    }

    public static Options getKeyUuidOption() {
        Options option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                             .longOpt("uuid")
                             .desc(Utility.getMessage(
                                 "KEY_UUID_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("uuid")
                             .required(true)
                             .build());
        }
        return option;
    }

    public static Options getRevokeOption() {
        // --uuid is required, and code, reason and compromise-occurrence-date are optional. Each
        // option takes one argument.
        Options option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                             .longOpt("uuid")
                             .desc(Utility.getMessage(
                                 "REVOKE_UUID_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("uuid")
                             .required(true)
                             .build());
            option.addOption(Option.builder()
                             .longOpt("code")
                             .desc(Utility.getMessage(
                                 "REVOKE_CODE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("code")
                             .required(false)
                             .build());
            option.addOption(Option.builder()
                             .longOpt("reason")
                             .desc(Utility.getMessage(
                                 "REVOKE_REASON_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("reason")
                             .required(false)
                             .build());
            option.addOption(Option.builder()
                             .longOpt("compromise-occurrence-date")
                             .desc(Utility.getMessage(
                                 "REVOKE_COMPROMISE_OCCURRENCE_DATE_OPTION_DESC",
                                 null))
                             .hasArg(true)
                             .argName("compromise-occurrence-date")
                             .required(false)
                             .build());
        }
        return option;
    }

    public static Options getLocateOption(
        ManagedObjectActionSet managedObjectActionSet) {

        // ACTIVATE and DESTROY replace the empty set with the required --uuid set from
        // getUuidOption. LOCATE and FETCH build long lists of optional filters. Any other action
        // returns the empty set.
        Options option = new Options();
        switch (managedObjectActionSet) {
        case ACTIVATE:
        case DESTROY:
            option = getUuidOption();
            break;
        case LOCATE:
            // Locate gets twenty-nine optional filters, none required, so the usage synopsis
            // brackets all of them.
            option.addOption(Option.builder()
                             .longOpt("max")
                             .desc(Utility.getMessage(
                                 "LOCATE_MAX_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("max")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("state")
                             .desc(Utility.getMessage(
                                 "LOCATE_STATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("state")
                             .required(false)
                             .build());

            // Uses the CLI_DESC variant of the object-group-member message key. Fetch uses the
            // same key.
            option.addOption(Option.builder()
                             .longOpt("object-group-member")
                             .desc(Utility.getMessage(
                                 "LOCATE_OBJECT_GROUP_MEMBER_OPTION_CLI_DESC",
                                 null))
                             .hasArg(true)
                             .argName("object group member")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("name")
                             .desc(Utility.getMessage(
                                 "LOCATE_NAME_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("name")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("custom-attribute")
                             .desc(Utility.getMessage(
                                 "CUSTOM_ATTRIBUTE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("custom attribute")
                             .required(false)
                             .build());

            // Date filters from here on each take one argument, and the placeholder text names the
            // date.
            option.addOption(Option.builder()
                             .longOpt("activation-date")
                             .desc(Utility.getMessage(
                                 "ACTIVATION_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("activation date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("deactivation-date")
                             .desc(Utility.getMessage(
                                 "DEACTIVATION_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("deactivation date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("contact-info")
                             .desc(Utility.getMessage(
                                 "CONTACT_INFO_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("contact information")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("process-start-date")
                             .desc(Utility.getMessage(
                                 "PROCESS_START_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("process start date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("protect-stop-date")
                             .desc(Utility.getMessage(
                                 "PROTECT_STOP_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("protect stop date")
                             .required(false)
                             .build());

            // The object-type, algorithm, length and mask filters describe the object itself,
            // while the certificate filters that follow describe certificates.
            option.addOption(Option.builder()
                             .longOpt("object-type")
                             .desc(Utility.getMessage(
                                 "OBJECT_TYPE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("object type")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("cryptographic-algorithm")
                             .desc(Utility.getMessage(
                                 "CRYPTOGRAPHIC_ALGORITHM_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("cryptographic algorithm")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("cryptographic-length")
                             .desc(Utility.getMessage(
                                 "CRYPTOGRAPHIC_LENGTH_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("cryptographic length")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("crypto-usage-mask")
                             .desc(Utility.getMessage(
                                 "CRYPTO_USAGE_MASK_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("cryptographic usage mask")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("certificate-length")
                             .desc(Utility.getMessage(
                                 "CERTIFICATE_LENGTH_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("certificate length")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("certificate-type")
                             .desc(Utility.getMessage(
                                 "CERTIFICATE_TYPE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("certificate type")
                             .required(false)
                             .build());

            // Placeholders such as X.509 certificate subject print as written inside angle
            // brackets in the table.
            option.addOption(Option.builder()
                             .longOpt("x509-certificate-subject")
                             .desc(Utility.getMessage(
                                 "X509_CERTIFICATE_SUBJECT_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("X.509 certificate subject")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("x509-certificate-issuer")
                             .desc(Utility.getMessage(
                                 "X509_CERTIFICATE_ISSUER_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("X.509 certificate issuer")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("digital-signing-algorithm")
                             .desc(Utility.getMessage(
                                 "DIGITAL_SIGNING_ALGORITHM_OPTION_DESC",
                                 null))
                             .hasArg(true)
                             .argName("digital signing algorithm")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("digest")
                             .desc(Utility.getMessage(
                                 "DIGEST_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("digest")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("link")
                             .desc(Utility.getMessage(
                                 "LINK_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("link")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("initial-date")
                             .desc(Utility.getMessage(
                                 "INITIAL_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("initial date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("compromise-date")
                             .desc(Utility.getMessage(
                                 "COMPROMISE_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("compromise date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("compromise-occurrence-date")
                             .desc(Utility.getMessage(
                                 "COMPROMISE_OCCURRENCE_DATE_OPTION_DESC",
                                 null))
                             .hasArg(true)
                             .argName("compromise occurrence date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("destroy-date")
                             .desc(Utility.getMessage(
                                 "DESTROY_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("destroy date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("archive-date")
                             .desc(Utility.getMessage(
                                 "ARCHIVE_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("archive date")
                             .required(false)
                             .build());

            // The argument name true|false shows the accepted values in the table for extractable
            // and never-extractable.
            option.addOption(Option.builder()
                             .longOpt("extractable")
                             .desc(Utility.getMessage(
                                 "EXTRACTABLE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("true|false")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("never-extractable")
                             .desc(Utility.getMessage(
                                 "NEVER_EXTRACTABLE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("true|false")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("last-change-date")
                             .desc(Utility.getMessage(
                                 "LAST_CHANGE_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("last change date")
                             .required(false)
                             .build());

            // Ends the locate list. Fetch below repeats it with its own --name text and adds
            // --unique.
            break;

        // Fetch takes the same filters as locate, all optional, plus the unique flag.
        case FETCH:
            option.addOption(Option.builder()
                             .longOpt("max")
                             .desc(Utility.getMessage(
                                 "LOCATE_MAX_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("max")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("state")
                             .desc(Utility.getMessage(
                                 "LOCATE_STATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("state")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("object-group-member")
                             .desc(Utility.getMessage(
                                 "LOCATE_OBJECT_GROUP_MEMBER_OPTION_CLI_DESC",
                                 null))
                             .hasArg(true)
                             .argName("object group member")
                             .required(false)
                             .build());

            // Fetch describes --name with FETCH_NAME_OPTION_DESC instead of the locate text.
            option.addOption(Option.builder()
                             .longOpt("name")
                             .desc(Utility.getMessage(
                                 "FETCH_NAME_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("name")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("custom-attribute")
                             .desc(Utility.getMessage(
                                 "CUSTOM_ATTRIBUTE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("custom attribute")
                             .required(false)
                             .build());

            // The long name comes from KmipOptionSet.UNIQUE rather than a literal, so it follows
            // whatever name that enum gives.
            option.addOption(Option.builder()
                             .longOpt(KmipOptionSet.UNIQUE.get())
                             .desc(Utility.getMessage(
                                 "FETCH_UNIQUE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("true|false")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("activation-date")
                             .desc(Utility.getMessage(
                                 "ACTIVATION_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("activation date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("deactivation-date")
                             .desc(Utility.getMessage(
                                 "DEACTIVATION_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("deactivation date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("contact-info")
                             .desc(Utility.getMessage(
                                 "CONTACT_INFO_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("contact information")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("process-start-date")
                             .desc(Utility.getMessage(
                                 "PROCESS_START_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("process start date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("protect-stop-date")
                             .desc(Utility.getMessage(
                                 "PROTECT_STOP_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("protect stop date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("object-type")
                             .desc(Utility.getMessage(
                                 "OBJECT_TYPE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("object type")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("cryptographic-algorithm")
                             .desc(Utility.getMessage(
                                 "CRYPTOGRAPHIC_ALGORITHM_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("cryptographic algorithm")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("cryptographic-length")
                             .desc(Utility.getMessage(
                                 "CRYPTOGRAPHIC_LENGTH_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("cryptographic length")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("crypto-usage-mask")
                             .desc(Utility.getMessage(
                                 "CRYPTO_USAGE_MASK_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("cryptographic usage mask")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("certificate-length")
                             .desc(Utility.getMessage(
                                 "CERTIFICATE_LENGTH_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("certificate length")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("certificate-type")
                             .desc(Utility.getMessage(
                                 "CERTIFICATE_TYPE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("certificate type")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("x509-certificate-subject")
                             .desc(Utility.getMessage(
                                 "X509_CERTIFICATE_SUBJECT_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("X.509 certificate subject")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("x509-certificate-issuer")
                             .desc(Utility.getMessage(
                                 "X509_CERTIFICATE_ISSUER_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("X.509 certificate issuer")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("digital-signing-algorithm")
                             .desc(Utility.getMessage(
                                 "DIGITAL_SIGNING_ALGORITHM_OPTION_DESC",
                                 null))
                             .hasArg(true)
                             .argName("digital signing algorithm")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("digest")
                             .desc(Utility.getMessage(
                                 "DIGEST_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("digest")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("link")
                             .desc(Utility.getMessage(
                                 "LINK_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("link")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("initial-date")
                             .desc(Utility.getMessage(
                                 "INITIAL_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("initial date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("compromise-date")
                             .desc(Utility.getMessage(
                                 "COMPROMISE_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("compromise date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("compromise-occurrence-date")
                             .desc(Utility.getMessage(
                                 "COMPROMISE_OCCURRENCE_DATE_OPTION_DESC",
                                 null))
                             .hasArg(true)
                             .argName("compromise occurrence date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("destroy-date")
                             .desc(Utility.getMessage(
                                 "DESTROY_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("destroy date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("archive-date")
                             .desc(Utility.getMessage(
                                 "ARCHIVE_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("archive date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("extractable")
                             .desc(Utility.getMessage(
                                 "EXTRACTABLE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("true|false")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("never-extractable")
                             .desc(Utility.getMessage(
                                 "NEVER_EXTRACTABLE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("true|false")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("last-change-date")
                             .desc(Utility.getMessage(
                                 "LAST_CHANGE_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("last change date")
                             .required(false)
                             .build());

            // The unique option is added again here under the same long name.
            option.addOption(Option.builder()
                             .longOpt(KmipOptionSet.UNIQUE.get())
                             .desc(Utility.getMessage(
                                 "FETCH_UNIQUE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("true|false")
                             .required(false)
                             .build());

            // Ends the fetch list. An unmatched action falls to the default and returns the empty
            // set.
            break;
        default:
            break;
        }
        return option;
    }

    public static Options getRegisterKeyOption() {
        // Ten parameters, of which only --object is required. It is the set getKeyOption returns
        // for key register.
        Options option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                             .longOpt("algorithm")
                             .desc(Utility.getMessage(
                                 "KEY_REGISTER_ALGORITHM_OPTION_DESC",
                                 null))
                             .hasArg(true)
                             .argName("algorithm")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("length")
                             .desc(Utility.getMessage(
                                 "KEY_REGISTER_LENGTH_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("length")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("mask")
                             .desc(Utility.getMessage(
                                 "KEY_REGISTER_MASK_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("mask")
                             .required(false)
                             .build());

            // --object is the only required option, so the usage synopsis shows it without
            // brackets.
            option.addOption(Option.builder()
                             .longOpt("object")
                             .desc(Utility.getMessage(
                                 "KEY_REGISTER_OBJECT_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("object")
                             .required(true)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("wallet")
                             .desc(Utility.getMessage(
                                 "KEY_REGISTER_WALLET_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("wallet")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("name")
                             .desc(Utility.getMessage(
                                 "OBJECT_NAME_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("name")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("custom-attribute")
                             .desc(Utility.getMessage(
                                 "CUSTOM_ATTRIBUTE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("custom attribute")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("activation-date")
                             .desc(Utility.getMessage(
                                 "ACTIVATION_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("activation date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("deactivation-date")
                             .desc(Utility.getMessage(
                                 "DEACTIVATION_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("deactivation date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("extractable")
                             .desc(Utility.getMessage(
                                 "EXTRACTABLE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("extractable")
                             .required(false)
                             .build());
        }
        return option;
    }

    protected static Options getRegisterCertificateOption() {
        Options option;
        // Twelve parameters, of which only --object is required. Certificates add type, sub-type
        // and private-key-uuid options that the key register set lacks.
        option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                    .longOpt("mask")
                    .desc(Utility.getMessage("CERTIFICATE_REGISTER_MASK_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("mask")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("object")
                    .desc(Utility.getMessage("CERTIFICATE_REGISTER_OBJECT_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("object")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("type")
                    .desc(Utility.getMessage("CERTIFICATE_REGISTER_TYPE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("type")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("algorithm")
                    .desc(Utility.getMessage("CERTIFICATE_REGISTER_ALGORITHM_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("algorithm")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("length")
                    .desc(Utility.getMessage("CERTIFICATE_REGISTER_LENGTH_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("length")
                    .required(false)
                    .build());
            // private-key-uuid and sub-type use CLI_DESC variants of their message keys.
            option.addOption(Option.builder()
                    .longOpt("private-key-uuid")
                    .desc(Utility.getMessage("CERTIFICATE_REGISTER_PRIVATE_KEY_UUID_OPTION_CLI_DESC", null))
                    .hasArg(true)
                    .argName("private-key-uuid")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("sub-type")
                    .desc(Utility.getMessage("CERTIFICATE_REGISTER_SUB_TYPE_OPTION_CLI_DESC", null))
                    .hasArg(true)
                    .argName("sub-type")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("wallet")
                    .desc(Utility.getMessage("CERTIFICATE_REGISTER_WALLET_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("wallet")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("name")
                    .desc(Utility.getMessage("OBJECT_NAME_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("name")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("custom-attribute")
                    .desc(Utility.getMessage("CUSTOM_ATTRIBUTE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("custom attribute")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("activation-date")
                    .desc(Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("activation date")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("deactivation-date")
                    .desc(Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("deactivation date")
                    .required(false)
                    .build());
        }
        return option;
    }

    public static Options getRegisterSecretOption() {
        Options option;
        // Eight parameters, of which only --object is required.
        option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                    .longOpt("mask")
                    .desc(Utility.getMessage("SECRET_REGISTER_MASK_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("mask")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("object")
                    .desc(Utility.getMessage("SECRET_REGISTER_OBJECT_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("object")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("type")
                    .desc(Utility.getMessage("SECRET_REGISTER_TYPE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("type")
                    .required(false)
                    .build());
            // The wallet text comes from SECRET_WALLET_OPTION, a key without the _DESC suffix. The
            // opaque set reuses it.
            option.addOption(Option.builder()
                    .longOpt("wallet")
                    .desc(Utility.getMessage("SECRET_WALLET_OPTION", null))
                    .hasArg(true)
                    .argName("wallet")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("name")
                    .desc(Utility.getMessage("OBJECT_NAME_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("name")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("custom-attribute")
                    .desc(Utility.getMessage("CUSTOM_ATTRIBUTE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("custom attribute")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("activation-date")
                    .desc(Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("activation date")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("deactivation-date")
                    .desc(Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("deactivation date")
                    .required(false)
                    .build());
        }
        return option;
    }

    public static Options getRegisterOpaqueOption() {
        Options option;
        // Four parameters: the required --object and the optional wallet, name and custom
        // attribute. Opaque register has no mask or date options.
        option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                    .longOpt("object")
                    .desc(Utility.getMessage("OPAQUE_REGISTER_OBJECT_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("object")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("wallet")
                    .desc(Utility.getMessage("SECRET_WALLET_OPTION", null))
                    .hasArg(true)
                    .argName("wallet")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("name")
                    .desc(Utility.getMessage("OBJECT_NAME_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("name")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("custom-attribute")
                    .desc(Utility.getMessage("CUSTOM_ATTRIBUTE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("custom attribute")
                    .required(false)
                    .build());
        }
        return option;
    }

    public static Options getRegisterPrivateKeyOption() {
        Options option;
        // Eleven parameters, of which --length and --object are required. It is the only register
        // set here with a required length besides the public-key set.
        option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                    .longOpt("algorithm")
                    .desc(Utility.getMessage("PRIVATE_KEY_REGISTER_ALGORITHM_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("algorithm")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("mask")
                    .desc(Utility.getMessage("PRIVATE_KEY_REGISTER_MASK_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("mask")
                    .required(false)
                    .build());
            // Unlike the key register set, length is required here.
            option.addOption(Option.builder()
                    .longOpt("length")
                    .desc(Utility.getMessage("PRIVATE_KEY_REGISTER_LENGTH_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("length")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("ssh-user")
                    .desc(Utility.getMessage("SSH_USER_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("ssh-user")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("object")
                    .desc(Utility.getMessage("PRIVATE_KEY_REGISTER_OBJECT_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("object")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("wallet")
                    .desc(Utility.getMessage("PRIVATE_KEY_REGISTER_WALLET_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("wallet")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("name")
                    .desc(Utility.getMessage("OBJECT_NAME_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("name")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("custom-attribute")
                    .desc(Utility.getMessage("CUSTOM_ATTRIBUTE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("custom attribute")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("activation-date")
                    .desc(Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("activation date")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("deactivation-date")
                    .desc(Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("deactivation date")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("extractable")
                    .desc(Utility.getMessage("EXTRACTABLE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("extractable")
                    .required(false)
                    .build());
        }
        return option;
    }

    public static Options getRegisterPublicKeyOption() {
        Options option;
        // Eleven parameters, of which --length and --object are required. It adds an optional
        // --private-key-uuid and has no extractable option.
        option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                    .longOpt("algorithm")
                    .desc(Utility.getMessage("PUBLIC_KEY_REGISTER_ALGORITHM_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("algorithm")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("mask")
                    .desc(Utility.getMessage("PUBLIC_KEY_REGISTER_MASK_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("mask")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("length")
                    .desc(Utility.getMessage("PUBLIC_KEY_REGISTER_LENGTH_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("length")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("ssh-user")
                    .desc(Utility.getMessage("SSH_USER_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("ssh-user")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("object")
                    .desc(Utility.getMessage("PUBLIC_KEY_REGISTER_OBJECT_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("object")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("private-key-uuid")
                    .desc(Utility.getMessage("PUBLIC_KEY_REGISTER_PRIVATE_KEY_UUID_CLI_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("private-key-uuid")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("wallet")
                    .desc(Utility.getMessage("PUBLIC_KEY_REGISTER_WALLET_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("wallet")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("name")
                    .desc(Utility.getMessage("OBJECT_NAME_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("name")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("custom-attribute")
                    .desc(Utility.getMessage("CUSTOM_ATTRIBUTE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("custom attribute")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("activation-date")
                    .desc(Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("activation date")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("deactivation-date")
                    .desc(Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("deactivation date")
                    .required(false)
                    .build());
        }
        return option;
    }

    public static Options getRegisterCertificateRequestOption() {
        Options option;
        // Eight parameters. --object and --private-key-uuid are both required.
        option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                    .longOpt("object")
                    .desc(Utility.getMessage("CERTIFICATE_REQUEST_REGISTER_OBJECT_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("object")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("type")
                    .desc(Utility.getMessage("CERTIFICATE_REQUEST_REGISTER_TYPE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("type")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("private-key-uuid")
                    .desc(Utility.getMessage("CERTIFICATE_REQUEST_REGISTER_PRIVATE_KEY_UUID_CLI_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("private-key-uuid")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("wallet")
                    .desc(Utility.getMessage("CERTIFICATE_REQUEST_REGISTER_WALLET_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("wallet")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("name")
                    .desc(Utility.getMessage("OBJECT_NAME_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("name")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("custom-attribute")
                    .desc(Utility.getMessage("CUSTOM_ATTRIBUTE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("custom attribute")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("activation-date")
                    .desc(Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("activation date")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("deactivation-date")
                    .desc(Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("deactivation date")
                    .required(false)
                    .build());
        }
        return option;
    }

    public static Options getMemberOptions() {
        Options option;

        // Both --uuid and --wallet are optional here. Only getWalletOption(WalletActionSet)
        // returns this set.
        option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                    .longOpt("uuid")
                    .desc(Utility.getMessage("UUID_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("uuid")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("wallet")
                    .desc(Utility.getMessage("WALLET_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("wallet")
                    .required(false)
                    .build());
        }
        return option;
    }

    public static Options getAddMemberOptions() {
        Options option;

        // Both options are required, so kmip wallet add-member help shows neither in brackets.
        option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                    .longOpt("uuid")
                    .desc(Utility.getMessage("ADD_MEMBER_UUID_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("uuid")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("wallet")
                    .desc(Utility.getMessage("ADD_MEMBER_WALLET_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("wallet")
                    .required(true)
                    .build());
        }
        return option;
    }

    public static Options getDeleteMemberOptions() {
        Options option;

        // Delete-member requires both options like add-member, but uses its own two message texts.
        option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                    .longOpt("uuid")
                    .desc(Utility.getMessage("DELETE_MEMBER_UUID_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("uuid")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("wallet")
                    .desc(Utility.getMessage("DELETE_MEMBER_WALLET_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("wallet")
                    .required(true)
                    .build());
        }
        return option;
    }

    // Picks the option set for a resource name and action; unknown combinations yield an empty set.
    protected static Options getCertOpaqSectOption(String resource, CertOpaqSecActionSet action) {
        Options option;

        option = new Options();
        // For REGISTER and GET, the resource name is compared case-insensitively with each
        // KmipResourceSet name in turn, and the first match picks the builder. A name that matches
        // none leaves the empty set.
        switch (action) {
            case REGISTER:
                if (KmipResourceSet.KEY.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterKeyOption();
                } else if (KmipResourceSet.CERTIFICATE.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterCertificateOption();
                } else if (KmipResourceSet.OPAQUE.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterOpaqueOption();
                } else if (KmipResourceSet.SECRET.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterSecretOption();
                } else if (KmipResourceSet.PRIVATE_KEY.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterPrivateKeyOption();
                } else if (KmipResourceSet.PUBLIC_KEY.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterPublicKeyOption();
                } else if (KmipResourceSet.CERTIFICATE_REQUEST.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterCertificateRequestOption();
                }
                break;
            // For get, each resource has its own set with one required --uuid, and the sets differ
            // only in description text.
            case GET:
                if (KmipResourceSet.KEY.getName().equalsIgnoreCase(resource)) {
                    option = getKeyUuidOption();
                } else if (KmipResourceSet.CERTIFICATE.getName().equalsIgnoreCase(resource)) {
                    option = getCertificateUuidOption();
                } else if (KmipResourceSet.OPAQUE.getName().equalsIgnoreCase(resource)) {
                    option = getOpaqueUuidOption();
                } else if (KmipResourceSet.SECRET.getName().equalsIgnoreCase(resource)) {
                    option = getSecretUuidOption();
                } else if (KmipResourceSet.PRIVATE_KEY.getName().equalsIgnoreCase(resource)) {
                    option = getPrivateKeyUuidOption();
                } else if (KmipResourceSet.PUBLIC_KEY.getName().equalsIgnoreCase(resource)) {
                    option = getPublicKeyUuidOption();
                } else if (KmipResourceSet.CERTIFICATE_REQUEST.getName().equalsIgnoreCase(resource)) {
                    option = getCertificateRequestUuidOption();
                }
                break;
            default:
                break;
        }
        return (option);
    }

    public static Options getWalletOption(WalletActionSet action) {
        Options option;

        option = new Options();
        // add-member and delete-member map to the member set, in which both options are optional.
        // Other actions return the empty set.
        switch (action) {
            case ADD_MEMBER:
            case DELETE_MEMBER:
                option = getMemberOptions();
                break;
            default:
                break;
        }
        return (option);
    }

    public static Options getAttributeOption(AttributeActionSet action) {
        Options option;

        option = new Options();
        // add and modify share one set, and delete and get have their own. list and get-all need
        // only the required --uuid.
        switch (action) {
            case ADD:
            case MODIFY:
                option = getAddModifyAttributesOption();
                break;
            case DELETE:
                option = getDeleteAttributesOption();
                break;
            case GET:
                option = getAttributesOption();
                break;
            case LIST:
            case GET_ALL:
                option = getUuidOption();
                break;
            default:
                break;
        }
        return(option);
    }

    public static Options getCustomAttributeOption(CustomAttributeActionSet action) {
        Options option;

        option = new Options();
        // All three custom-attribute actions share the no-argument overload's set, which requires
        // --uuid and --custom-attribute.
        switch (action) {
            case ADD:
            case MODIFY:
            case DELETE:
                option = getCustomAttributeOption();
                break;
            default:
                break;
        }
        return(option);
    }

    public static Options getDataOption(DataActionSet action) {
        Options option;

        option = new Options();
        // Each data action maps to its own CryptoCliOptions set with the required options marked.
        // An unmatched action returns the empty set.
        switch (action) {
            case ENCRYPT:
                option = getEncryptOptions();
                break;
            case DECRYPT:
                option = getDecryptOptions();
                break;
            case SIGN:
                option = getSignOptions();
                break;
            case VERIFY_SIGN:
                option = getVerifySignOptions();
                break;
            default:
                break;
        }
        return(option);
    }

    /**
     * Create endpoint options.
     * This method creates endpoint options used by endpoint create.
     * @return Options.
     */
    protected static Options getCreateEndpointOption() {
        // Nine parameters, of which only --endpoint is required.
        Options option = new Options();
        if (option != null) {
            // --endpoint uses the shared ENDPOINT_OPTION_DESC text, as most endpoint-taking sets
            // in this class do.
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("platform").
                desc(Utility.getMessage(
                "ENDPOINT_CREATE_PLATFORM_OPTION_DESC", null)).
                hasArg(true).
                argName("platform").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("type").
                desc(Utility.getMessage(
                "ENDPOINT_CREATE_TYPE_OPTION_DESC", null)).
                hasArg(true).
                argName("type").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("email").
                desc(Utility.getMessage(
                "ENDPOINT_CREATE_EMAIL_OPTION_DESC", null)).
                hasArg(true).
                argName("email").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("description").
                desc(Utility.getMessage(
                "ENDPOINT_CREATE_DESCRIPTION_OPTION_DESC", null)).
                hasArg(true).
                argName("description").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("subgroup").
                desc(Utility.getMessage(
                "ENDPOINT_CREATE_SUBGROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("subgroup").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("unique").
                desc(Utility.getMessage(
                "ENDPOINT_CREATE_UNIQUE_OPTION_DESC", null)).
                hasArg(true).
                argName("unique").
                required(false).build());
            // strict-ip-check and ssh-server-host-name use the same message keys in the create and
            // update sets.
            option.addOption(
                Option.builder().
                longOpt("strict-ip-check").
                desc(Utility.getMessage(
                "ENDPOINT_STRICT_IP_CHECK_OPTION_DESC", null)).
                hasArg(true).
                argName("strict-ip-check").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("ssh-server-host-name").
                desc(Utility.getMessage(
                "SSH_HOST_OPTION_DESC", null)).
                hasArg(true).
                argName("ssh-server-host-name").
                required(false).build());
        }
        return option;
    }

    /**
     * Update endpoint options.
     * This method creates endpoint options used by endpoint update.
     * @return Options.
     */
    protected static Options getUpdateEndpointOption() {
        // Ten parameters, adding --name to the create list. Only --endpoint is required, and most
        // descriptions use UPDATE message keys.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("name").
                desc(Utility.getMessage(
                "ENDPOINT_UPDATE_NAME_OPTION_DESC", null)).
                hasArg(true).
                argName("name").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("platform").
                desc(Utility.getMessage(
                "ENDPOINT_UPDATE_PLATFORM_OPTION_DESC", null)).
                hasArg(true).
                argName("platform").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("type").
                desc(Utility.getMessage(
                "ENDPOINT_UPDATE_TYPE_OPTION_DESC", null)).
                hasArg(true).
                argName("type").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("email").
                desc(Utility.getMessage(
                "ENDPOINT_UPDATE_EMAIL_OPTION_DESC", null)).
                hasArg(true).
                argName("email").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("subgroup").
                desc(Utility.getMessage(
                "ENDPOINT_UPDATE_SUBGROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("subgroup").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("description").
                desc(Utility.getMessage(
                "ENDPOINT_UPDATE_DESCRIPTION_OPTION_DESC", null)).
                hasArg(true).
                argName("description").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("unique").
                desc(Utility.getMessage(
                "ENDPOINT_UPDATE_UNIQUE_OPTION_DESC", null)).
                hasArg(true).
                argName("unique").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("strict-ip-check").
                desc(Utility.getMessage(
                "ENDPOINT_STRICT_IP_CHECK_OPTION_DESC", null)).
                hasArg(true).
                argName("strict-ip-check").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("ssh-server-host-name").
                desc(Utility.getMessage(
                "SSH_HOST_OPTION_DESC", null)).
                hasArg(true).
                argName("ssh-server-host-name").
                required(false).build());
        }
        return option;
    }

    /**
     * Download options.
     * This method creates the endpoint and download location options.
     * @return Options.
     */
    protected static Options getDownloadOption() {
        // Both --endpoint and --location are required.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("location").
                desc(Utility.getMessage(
                "DOWNLOAD_LOCATION_OPTION_DESC", null)).
                hasArg(true).
                argName("location").
                required(true).build());
        }
        return option;
    }

    /**
     * Provision options.
     * This method creates endpoint options used by endpoint provision.
     * @return Options.
     */
    protected static Options getProvisionOption() {
        // --endpoint and --location are required, and --auto-login is optional.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("location").
                desc(Utility.getMessage(
                "ENDPOINT_PROVISION_LOCATION_OPTION_DESC", null)).
                hasArg(true).
                argName("location").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("auto-login").
                desc(Utility.getMessage(
                "ENDPOINT_PROVISION_AUTO_LOGIN_OPTION_DESC", null)).
                hasArg(true).
                argName("auto-login").
                required(false).build());
        }
        return option;
    }

    /**
     * Endpoint option.
     * This method creates a required endpoint option.
     * @return Options.
     */
    protected static Options getEndpointOption() {
        // Shared by six endpoint actions in getAdminHelpOptions.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
        }
        return option;
    }

    /**
     * Endpoint list option.
     * This method creates the endpoint and limit options.
     * @return Options.
     */
    protected static Options getListEndpointForWalletOption() {
        // Used for the manage-access wallet list-endpoint-wallets action. --endpoint is required
        // and --limit optional.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("limit").
                desc(Utility.getMessage(
                "LIMIT_OPTION_DESC", null)).
                hasArg(true).
                argName("limit").
                required(false).build());
        }
        return option;
    }

    /**
     * Get status option.
     * This method creates option used by endpoint _status.
     * @return Options.
     */
    protected static Options getEndpointStatusOption() {
        // Both options are required. The endpoint here uses the ADMIN_CHECK_STATUS_ENDPOINT text
        // rather than the shared one.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("locator-id").
                desc(Utility.getMessage(
                "ENDPOINT_STATUS_UUID_OPTION_DESC", null)).
                hasArg(true).
                argName("locator-id").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ADMIN_CHECK_STATUS_ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
        }
        return option;
    }

    /**
     * Create endpoint group option.
     * This method creates option used by endpoint group create.
     * @return Options.
     */
    protected static Options getCreateEndpointGroupOption() {
        // --endpoint-group is required, and --description and --unique are optional.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint-group").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint-group").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("description").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_CREATE_DESCRIPTION_OPTION_DESC", null)).
                hasArg(true).
                argName("description").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("unique").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_CREATE_UNIQUE_OPTION_DESC", null)).
                hasArg(true).
                argName("unique").
                required(false).build());
        }
        return option;
    }

    /**
     * Update endpoint group option.
     * This method creates option used by endpoint group update.
     * @return Options.
     */
    protected static Options getUpdateEndpointGroupOption() {
        // The group option here uses UPDATE_ENDPOINT_GROUP_OPTION_DESC, and --name, --description
        // and --unique are optional.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint-group").
                desc(Utility.getMessage(
                "UPDATE_ENDPOINT_GROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint-group").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("name").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_UPDATE_NAME_OPTION_DESC", null)).
                hasArg(true).
                argName("name").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("description").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_UPDATE_DESCRIPTION_OPTION_DESC", null)).
                hasArg(true).
                argName("description").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("unique").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_UPDATE_UNIQUE_OPTION_DESC", null)).
                hasArg(true).
                argName("unique").
                required(false).build());
        }
        return option;
    }

    /**
     * Add endpoint group option.
     * This method creates option used by endpoint group add endpoint.
     * @return Options.
     */
    protected static Options getAddEndpointGroupOption() {
        // Both the group and the endpoint to add are required.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint-group").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint-group").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
        }
        return option;
    }

    /**
     * Endpoint group option.
     * This method creates a required endpoint group option.
     * @return Options.
     */
    protected static Options getEndpointGroupOption() {
        // Shared by endpoint-group get and delete.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint-group").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint-group").
                required(true).build());
        }
        return option;
    }

    /**
     * Endpoint group member option.
     * This method creates the endpoint group and endpoint options.
     * @return Options.
     */
    protected static Options getEndpointGroupMemberOption() {
        // Used for remove-endpoint. It requires the same two options as the add set built above.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint-group").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint-group").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
        }
        return option;
    }

    /**
     * Get Status option.
     * This method creates option used by endpoint group _status.
     * @return Options.
     */
    protected static Options getEndpointGroupStatusOption() {
        // Both --locator-id and --endpoint-group are required.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("locator-id").
                desc(Utility.getMessage(
                "CHECK_STATUS_ENDPOINT_GROUP_UUID_OPTION_DESC", null)).
                hasArg(true).
                argName("locator-id").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("endpoint-group").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint-group").
                required(true).build());
        }
        return option;
    }

    /**
     * Get Status option.
     * This method creates option used by wallet _status.
     * @return Options.
     */
    protected static Options getWalletStatusOption() {
        // Both --locator-id and --wallet are required.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("locator-id").
                desc(Utility.getMessage(
                "WALLET_STATUS_UUID_OPTION_DESC", null)).
                hasArg(true).
                argName("locator-id").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("wallet").
                desc(Utility.getMessage(
                "WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("wallet").
                required(true).build());
        }
        return option;
    }

    /**
     * Wallet member option.
     * This method creates the object uuid and wallet options.
     * @return Options.
     */
    protected static Options getWalletMemberOption() {
        // Both options are required. Shared by the wallet add-object and remove-object actions.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("uuid").
                desc(Utility.getMessage(
                "WALLET_OBJECT_UUID_OPTION_DESC", null)).
                hasArg(true).
                argName("uuid").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("wallet").
                desc(Utility.getMessage(
                "WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("wallet").
                required(true).build());
        }
        return option;
    }

    /**
     * Create wallet option.
     * This method creates a wallet option used by wallet create.
     * @return Options.
     */
    protected static Options getCreateWalletOption() {
        // Five parameters, of which only --wallet is required.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("wallet").
                desc(Utility.getMessage(
                "WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("wallet").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("unique").
                desc(Utility.getMessage(
                "WALLET_CREATE_UNIQUE_OPTION_DESC", null)).
                hasArg(true).
                argName("unique").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("description").
                desc(Utility.getMessage(
                "WALLET_CREATE_DESCRIPTION_OPTION_DESC", null)).
                hasArg(true).
                argName("description").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("type").
                desc(Utility.getMessage(
                "WALLET_TYPE_OPTION_DESC", null)).
                hasArg(true).
                argName("type").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("ssh-server-host-user").
                desc(Utility.getMessage(
                "SSH_HOST_USER_OPTION_DESC", null)).
                hasArg(true).
                argName("ssh-server-host-user").
                required(false).build());
        }
        return option;
    }

    /**
     * update wallet option.
     * This method creates a wallet option used by wallet update.
     * @return Options.
     */
    protected static Options getUpdateWalletOption() {
        // --wallet is required, and --unique, --name and --description are optional.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("wallet").
                desc(Utility.getMessage(
                "WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("wallet").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("unique").
                desc(Utility.getMessage(
                "WALLET_UPDATE_UNIQUE_OPTION_DESC", null)).
                hasArg(true).
                argName("unique").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("name").
                desc(Utility.getMessage(
                "WALLET_UPDATE_NAME_OPTION_DESC", null)).
                hasArg(true).
                argName("name").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("description").
                desc(Utility.getMessage(
                "WALLET_UPDATE_DESCRIPTION_OPTION_DESC", null)).
                hasArg(true).
                argName("description").
                required(false).build());
        }
        return option;
    }

    /**
     * wallet add access option.
     * This method creates a wallet option used by wallet add access.
     * @return Options.
     */
    protected static Options getAccessOption() {
        // All four options are required. Shared by add-access and update-access.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("wallet").
                desc(Utility.getMessage(
                "WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("wallet").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("access").
                desc(Utility.getMessage(
                "WALLET_ADD_ACCESS_ACCESS_OPTION_DESC", null)).
                hasArg(true).
                argName("access").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("endpoint-group").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint-group").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
        }
        return option;
    }

    /**
     * wallet remove access option.
     * This method creates a wallet option used by wallet remove access.
     * @return Options.
     */
    protected static Options getRemoveAccessOption() {
        // Three required options, without the --access option that the add-access set has.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint-group").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint-group").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("wallet").
                desc(Utility.getMessage(
                "WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("wallet").
                required(true).build());
        }
        return option;
    }

    /**
     * Default wallet option.
     * This method creates optional endpoint and wallet options.
     * @return Options.
     */
    protected static Options getDefaultWalletOption() {
        // Both options are optional. No shown caller uses this overload; admin help uses the one
        // that takes an action.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("wallet").
                desc(Utility.getMessage(
                "WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("wallet").
                required(false).build());
        }
        return option;
    }

    /**
     * Default wallet set/get default options.
     * This method creates the options for the given default wallet action.
     * @param walletActionSet the default wallet action.
     * @return Options.
     */
    protected static Options getDefaultWalletOption(
        com.oracle.okv.rest.type.admin.WalletActionSet walletActionSet) {
        Options option = new Options();
        
        if (option != null) {
            // set-default requires both --endpoint and --wallet, and get-default requires only
            // --endpoint. Any other action returns an empty set.
            switch(walletActionSet) {
                case SET_DEFAULT:
                    option.addOption(
                        Option.builder().
                        longOpt("endpoint").
                        desc(Utility.getMessage(
                            "ENDPOINT_OPTION_DESC", null)).
                        hasArg(true).
                        argName("endpoint").
                        required(true).build());
                    option.addOption(
                        Option.builder().
                        longOpt("wallet").
                        desc(Utility.getMessage(
                            "WALLET_OPTION_DESC", null)).
                        hasArg(true).
                        argName("wallet").
                        required(true).build());
                    break;
                case GET_DEFAULT:
                    option.addOption(
                        Option.builder().
                        longOpt("endpoint").
                        desc(Utility.getMessage(
                            "ENDPOINT_OPTION_DESC", null)).
                        hasArg(true).
                        argName("endpoint").
                        required(true).build());
                    break;
                default:
                    break;
            }
        }
        return option;
    }

    /**
     * Client-wallet add/update option.
     * This method creates client-wallet option used by client-wallet add/update.
     * @return Options.
     */
    protected static Options getAddUpdateClientWalletOption() {
        // Both --wallet-user and --client-wallet are required.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("wallet-user").
                desc(Utility.getMessage(
                "CLIENT_WALLET_USER_OPTION_DESC", null)).
                hasArg(true).
                argName("wallet-user").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("client-wallet").
                desc(Utility.getMessage(
                "CLIENT_WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("client-wallet").
                required(true).build());
        }
        return option;
    }

    /**
     * Client-wallet delete option.
     * This method creates client-wallet option used by client-wallet delete.
     * @return Options.
     */
    protected static Options getDeleteClientWalletOption() {
        // Same two required options as add and update, built separately.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("wallet-user").
                desc(Utility.getMessage(
                "CLIENT_WALLET_USER_OPTION_DESC", null)).
                hasArg(true).
                argName("wallet-user").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("client-wallet").
                desc(Utility.getMessage(
                "CLIENT_WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("client-wallet").
                required(true).build());
        }
        return option;
    }

    /**
     * Client-wallet list option.
     * This method creates client-wallet option used by client-wallet list.
     * @return Options.
     */
    protected static Options getListClientWalletOption() {
        // Only --client-wallet, which is required.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("client-wallet").
                desc(Utility.getMessage(
                "CLIENT_WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("client-wallet").
                required(true).build());
        }
        return option;
    }

    /**
     * User option.
     * This method creates the user option.
     * @return Options.
     */
    protected static Options getGetUserOption() {
        // The option is --username, but its argument placeholder prints as <user>.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("username").
                desc(Utility.getMessage(
                "ACCOUNT_OPTION_DESC", null)).
                hasArg(true).
                argName("user").
                required(false).build());
        }
        return option;
    }

    /**
     * List by endpoint option.
     * This method creates the list by endpoint option.
     * @return Options.
     */
    protected static Options getListByEndpointOption() {
        // --endpoint is required. --limit, --state, --type and --exclude-wallet-membership are
        // optional filters.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("limit").
                desc(Utility.getMessage(
                "LIMIT_OPTION_DESC", null)).
                hasArg(true).
                argName("limit").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("state").
                desc(Utility.getMessage(
                "OBJECT_STATE_OPTION_DESC", null)).
                hasArg(true).
                argName("state").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("type").
                desc(Utility.getMessage(
                "OBJECT_TYPE_OPTION_DESC", null)).
                hasArg(true).
                argName("type").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("exclude-wallet-membership").
                desc(Utility.getMessage(
                "EXCLUDE_WALLET_MEMBERSHIP_OPTION_DESC", null)).
                hasArg(true).
                argName("exclude-wallet-membership").
                required(false).build());
        }
        return option;
    }

    protected static Options getListByWalletOption() {

        // The same filters as the endpoint form, with a required --wallet in place of --endpoint.
        Options option = new Options();
        if (option != null) {
            option.addOption(Option.builder().longOpt("wallet").desc(
                    Utility.getMessage("WALLET_OPTION_DESC", null))
                    .hasArg(true).argName("wallet").required(true).build());
            option.addOption(Option.builder().longOpt("limit").desc(
                    Utility.getMessage("LIMIT_OPTION_DESC", null))
                    .hasArg(true).argName("limit").required(false).build());
            option.addOption(Option.builder().longOpt("state").desc(
                    Utility.getMessage("OBJECT_STATE_OPTION_DESC", null))
                    .hasArg(true).argName("state").required(false).build());
            option.addOption(Option.builder().longOpt("type").desc(
                    Utility.getMessage("OBJECT_TYPE_OPTION_DESC", null))
                    .hasArg(true).argName("type").required(false).build());
            option.addOption(Option.builder().longOpt("exclude-wallet-membership").desc(
                    Utility.getMessage("EXCLUDE_WALLET_MEMBERSHIP_OPTION_DESC", null))
                    .hasArg(true).argName("exclude-wallet-membership").required(false).build());
        }
        return option;
    }

    protected static Options getWalletOption() {

        // Shared by manage-access wallet get and delete.
        Options option = new Options();
        if (option != null) {
            option.addOption(Option.builder().longOpt("wallet").desc(
                    Utility.getMessage("WALLET_OPTION_DESC", null))
                .hasArg(true).argName("wallet").required(true).build());
        }
        return option;
    }    

    protected static Options getListEndpointOption() {

        // Six optional filters. platform and type reuse the endpoint create texts.
        Options option = new Options();
        if (option != null) {            
            option.addOption(Option.builder().longOpt("limit").desc(
                                Utility.getMessage("LIMIT_OPTION_DESC", null))
                                .hasArg(true)
                                .argName("limit")
                                .required(false).build());
            option.addOption(Option.builder().longOpt("platform").desc(
                    Utility.getMessage("ENDPOINT_CREATE_PLATFORM_OPTION_DESC", null))
                    .hasArg(true).argName("platform").required(false).build());        
            option.addOption(Option.builder().longOpt("type").desc(
                    Utility.getMessage("ENDPOINT_CREATE_TYPE_OPTION_DESC", null))
                    .hasArg(true).argName("type").required(false).build());
            option.addOption(Option.builder().longOpt("status").desc(
                    Utility.getMessage("ENDPOINT_STATUS_OPTION_DESC", null))
                    .hasArg(true).argName("status").required(false).build());
            option.addOption(Option.builder().longOpt("last-active-duration").desc(
                    Utility.getMessage("ENDPOINT_ACTIVE_DAYS_OPTION_DESC", null))
                    .hasArg(true).argName("last-active-duration").required(false).build());        
            option.addOption(Option.builder().longOpt("last-inactive-duration").desc(
                    Utility.getMessage("ENDPOINT_INACTIVE_DAYS_OPTION_DESC", null))
                    .hasArg(true).argName("last-inactive-duration").required(false).build());    
        }
        return option;
    }

    protected static Options getListWalletOption() {

        // --limit and --type, both optional. type uses the same WALLET_TYPE text as wallet create.
        Options option = new Options();
        if (option != null) {            
            option.addOption(Option.builder().longOpt("limit").desc(
                                Utility.getMessage("LIMIT_OPTION_DESC", null))
                            .hasArg(true)
                            .argName("limit")
                            .required(false).build());
            option.addOption(Option.builder().longOpt("type").desc(
                    Utility.getMessage("WALLET_TYPE_OPTION_DESC", null))
                    .hasArg(true).argName("type").required(false).build());        
        }
        return option;
    }    

    protected static Options getListEndpointGroupOption() {

        Options option = new Options();
        if (option != null) {
            // Only an optional --limit.
            option.addOption(Option.builder().longOpt("limit").desc(
                Utility.getMessage("LIMIT_OPTION_DESC", null))
                .hasArg(true)
                .argName("limit")
                .required(false).build());
        }
        return option;
    }

    protected static Options getListObjectWalletOption() {

        // A single required --uuid naming the object whose wallets are listed.
        Options option = new Options();
        if (option != null) {
            option.addOption(Option.builder().longOpt("uuid").desc(
                    Utility.getMessage("UUID_OPTION_DESC", null))
                    .hasArg(true).argName("uuid").required(true).build());
        }
        return option;
    }    

    public static void showAvailableOptions(Options helpOptions) {

        Options requiredParameters = new Options();
        Options optionalParameters = new Options();
        boolean isRequired = false;
        boolean isOptional = false;
        OptionGroup reqOptGrp = null;
        OptionGroup optionalOptGrp = null;


        // Looks up each option's group. Only the first required group and the first non-required
        // group found are kept. Every option passed in must belong to a group, because
        // getOptionGroup returns null otherwise and the isRequired call then throws
        // NullPointerException.
        for (Option opt : helpOptions.getOptions()) {
            OptionGroup tempOptGrp = helpOptions.getOptionGroup(opt);
            if (tempOptGrp.isRequired()) {
                if (null == reqOptGrp) {
                    // The null check lets each flag change only once, from false to true, when its
                    // group is first found.
                    isRequired = !isRequired;
                    reqOptGrp = tempOptGrp;
                }
            } else if (!tempOptGrp.isRequired()) {
                if (null == optionalOptGrp) {
                    isOptional = !isOptional;
                    optionalOptGrp = tempOptGrp;
                }
            }
        }

        // Copies the kept group's options into a plain set that printOptions can render. Options
        // from other groups are not printed.
        if (isRequired && reqOptGrp != null) {
            for (Option opt : reqOptGrp.getOptions()) {
                requiredParameters.addOption(opt);
            }
        }

        if (isOptional && optionalOptGrp != null) {
            for (Option opt : optionalOptGrp.getOptions()) {
                optionalParameters.addOption(opt);
            }
        }

        // Writes through a PrintWriter on System.out that is flushed at the end but not closed, so
        // System.out stays open afterwards.
        PrintWriter pw = new PrintWriter(System.out);
        HelpFormatter formatter = new HelpFormatter();

        CommonOkv.topLevelHelp();
		
        // The usage line, help text and Command block come first. Their bracket style depends on
        // which kinds of group were found.
        StringBuffer sb = generateHelpOptionDesc(isRequired, isOptional);
        pw.println(sb.toString());
        if (isRequired) {
            pw.println("Required Parameters:");
            // Prints the table at the local formatter's default width and paddings, not at
            // helpFormatterWidth.
            formatter.printOptions(pw, 
                         formatter.getWidth(), requiredParameters, 
                         formatter.getLeftPadding(), 
                         formatter.getDescPadding());
        }
        if (isOptional) {
            pw.println();
            pw.println("Optional Parameters:");
            formatter.printOptions(pw, 
                      formatter.getWidth(), optionalParameters, 
                      formatter.getLeftPadding(), 
                      formatter.getDescPadding());
        }
        pw.println();
        // Flushing sends the buffered text to System.out. Without it the output could stay in the
        // writer's buffer.
        pw.flush();
    }

    /**
     * Generate a string buffer description of the command
     * @param isRequired whether required parameters are shown
     * @param isOptional whether optional parameters are shown
     * @return the usage line followed by the command's help text
     */
    private static StringBuffer generateHelpOptionDesc(boolean isRequired, boolean isOptional) {
        StringBuffer sb = new StringBuffer();
        sb.append("usage: okv ").append(category.get()).append(" ").append(resource.get()).append(" ").append(action.get()).append(" ");
        // With a required group the line ends [<rest-cli-parameters>] <parameters>. With only an
        // optional group both parts are bracketed, and with neither group only the bracketed
        // rest-cli part appears.
        if (isRequired) {
            sb.append("[<rest-cli-parameters>] <parameters>");
        } else if (!isRequired && isOptional) {
            sb.append("[<rest-cli-parameters>] [<parameters>]");
        } else {
            sb.append("[<rest-cli-parameters>]");
        }
        sb.append(NEWLINE);
               
        // getHelpDesc is given the static okvCategory, resource and action, so all three must
        // already be parsed.
        String helpDescription = getHelpDesc(okvCategory, resource, action);
        sb.append(NEWLINE);
        sb.append(helpDescription);
        sb.append(NEWLINE);
        
        sb.append(getPrefixHelp("action"));
        
        return sb;
    }

    /**
     * Get the Help Description 
     * @param tempcategory the command category
     * @param resource the resource command
     * @param action the action command
     * @return the help description of the command
     */
    private static String getHelpDesc(CategoryType tempcategory, Command resource, Command action) {
        
        // Stays empty when the category matches no case and the error call returns.
        String commandHelpDesc = "";

        // Converts the resource text to the family's enum and asks that family's description
        // method. Admin and the system categories also pass the category.
        switch (tempcategory) {

            case KMIP:

                KmipResourceSet kmipResourceType = KmipResourceSet.get(resource.get());               
                commandHelpDesc = getKmipHelpDesc(kmipResourceType, action);

                break;

            case CRYPTO:
                CryptoResourceSet cryptoResourceType = CryptoResourceSet.get(resource.get());               
                commandHelpDesc = getCryptoHelpDesc(cryptoResourceType, action);
                break;

            case BACKUP:
                BackupResourceSet backupResourceType = BackupResourceSet.get(resource.get()); 
                commandHelpDesc = getBackupHelpDesc(backupResourceType, action);
                break;
            case ADMIN:
            case MANAGE_ACCESS:
                AdminResourceSet adminResourceType = AdminResourceSet.get(resource.get()); 
                commandHelpDesc = getAdminHelpDesc(tempcategory, adminResourceType, action);
                break;
            case SERVER:
            case CLUSTER:
            case PRIMARY_STANDBY:
                SystemResourceSet systemResourceType = SystemResourceSet.get(resource.get()); 
                commandHelpDesc = getSystemHelpDesc(tempcategory, systemResourceType, action);
                break;
            case METRICS:
                MetricsResourceSet metricsResourceType = MetricsResourceSet.get(resource.get()); 
                commandHelpDesc = getMetricsHelpDesc(metricsResourceType, action);
                break;
            default:
                // The message names the static okvCategory rather than the tempcategory argument.
                CommonUtil.processErrorWithParam("INVALID_CATEGORY", new String[]{okvCategory.getName()});
        }
        return commandHelpDesc;
    }

    public static String getSystemHelpDesc(CategoryType okvCategory, SystemResourceSet systemResourceType, Command action) {
        String helpDescription = "";
        InfoActionSet tempInfoActionSet;
        StatusActionSet tempStatusActionSet;
        ClusterServiceActionSet tempSerivceActionSet;
        ClusterLinkActionSet tempLinkActionSet;
        ClusterNodeActionSet tempNodeActionSet;
        // Unlike getSystemHelpOptions, this checks the resource for each category. Server and
        // primary-standby accept only info and status, while cluster accepts all five resources.
        switch (okvCategory) {
            case SERVER:
                switch (systemResourceType) {
                    case INFO:
                        tempInfoActionSet = InfoActionSet.get(action.get());
                        switch (tempInfoActionSet) {
                            case GET:
                                helpDescription = Utility.getMessage("SERVER_INFO_GET_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    case STATUS:
                        tempStatusActionSet = StatusActionSet.get(action.get());
                        switch (tempStatusActionSet) {
                            case GET:
                                helpDescription = Utility.getMessage("SERVER_STATUS_GET_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    default:
                        CommonUtil.processError("INVALID_RESOURCE", null);

                }
                break;

            case CLUSTER:
                switch (systemResourceType) {
                    case INFO:
                        tempInfoActionSet = InfoActionSet.get(action.get());
                        switch (tempInfoActionSet) {
                            case GET:
                                helpDescription = Utility.getMessage("CLUSTER_INFO_GET_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    case STATUS:
                        tempStatusActionSet = StatusActionSet.get(action.get());
                        switch (tempStatusActionSet) {
                            case GET:
                                helpDescription = Utility.getMessage("CLUSTER_STATUS_GET_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    // The cluster service and link actions each have their own description texts.
                    case SERVICE:
                        tempSerivceActionSet = ClusterServiceActionSet.get(action.get());
                        switch (tempSerivceActionSet) {
                            case MONITOR:
                                helpDescription = Utility.getMessage("CLUSTER_SERVICE_MONITOR_HELP_DESC", null);
                                break;
                            case START:
                                helpDescription = Utility.getMessage("CLUSTER_SERVICE_START_HELP_DESC", null);
                                break;
                            case STOP:
                                helpDescription = Utility.getMessage("CLUSTER_SERVICE_STOP_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    case LINK:
                        tempLinkActionSet = ClusterLinkActionSet.get(action.get());
                        switch (tempLinkActionSet) {
                            case MONITOR:
                                helpDescription = Utility.getMessage("CLUSTER_LINK_MONITOR_HELP_DESC", null);
                                break;
                            case ENABLE:
                                helpDescription = Utility.getMessage("CLUSTER_LINK_ENABLE_HELP_DESC", null);
                                break;
                            case DISABLE:
                                helpDescription = Utility.getMessage("CLUSTER_LINK_DISABLE_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    case NODE:
                        tempNodeActionSet = ClusterNodeActionSet.get(action.get());
                        switch (tempNodeActionSet) {
                            case CREATE:
                                helpDescription = Utility.getMessage("CLUSTER_NODE_CREATE_HELP_DESC", null);
                                break;
                            case ADD:
                                helpDescription = Utility.getMessage("CLUSTER_NODE_ADD_HELP_DESC", null);
                                break;
                            case DELETE:
                                helpDescription = Utility.getMessage("CLUSTER_NODE_DELETE_HELP_DESC", null);
                                break;
                            case EDIT:
                                helpDescription = Utility.getMessage("CLUSTER_NODE_EDIT_HELP_DESC", null);
                                break;
                            case ENABLE:
                                helpDescription = Utility.getMessage("CLUSTER_NODE_ENABLE_HELP_DESC", null);
                                break;
                            case DISABLE:
                                helpDescription = Utility.getMessage("CLUSTER_NODE_DISABLE_HELP_DESC", null);
                                break;
                            case CANCEL_DISABLE:
                                helpDescription = Utility.getMessage("CLUSTER_NODE_CANCEL_DISABLE_HELP_DESC", null);
                                break;
                            case ABORT_PAIRING:
                                helpDescription = Utility.getMessage("CLUSTER_NODE_ABORT_HELP_DESC", null);
                                break;
                            case GET_STATUS:
                                helpDescription = Utility.getMessage("CLUSTER_NODE_GET_STATUS_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    default:
                        CommonUtil.processError("INVALID_RESOURCE", null);

                }
                break;

            case PRIMARY_STANDBY:
                // Primary-standby offers only info get and status get. Any other resource is
                // reported as INVALID_RESOURCE.
                switch (systemResourceType) {
                    case INFO:
                        tempInfoActionSet = InfoActionSet.get(action.get());
                        switch (tempInfoActionSet) {
                            case GET:
                                helpDescription = Utility.getMessage("PRIMARY_STANDBY_INFO_GET_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    case STATUS:
                        tempStatusActionSet = StatusActionSet.get(action.get());
                        switch (tempStatusActionSet) {
                            case GET:
                                helpDescription = Utility.getMessage("PRIMARY_STATNDBY_STATUS_GET_HELP_DESC", null);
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
        return helpDescription;
    }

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
        String helpDescription = "";
        // The same two-level split as getAdminHelpOptions. Each admin and manage-access action has
        // its own help text.
        switch (okvCategory) {
            case ADMIN:
                switch (adminResourceType) {
                    case ENDPOINT:
                        EndpointActionSet tempEndpointActionSet =
                                EndpointActionSet.get(action.get());
                        switch (tempEndpointActionSet) {
                            case CREATE:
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
                        switch (tempUserActionSet) {
                            // Returns the GET_USER_ACTION_DESC text, which the admin user action
                            // map also prints, so listing and action help show the same sentence.
                            case GET:
                                helpDescription = Utility.getMessage(
                                        "GET_USER_ACTION_DESC", null);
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
                        // Fully qualified because the kmip WalletActionSet is imported under the
                        // same simple name.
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

    /**
     * Returns help description for backup actions
     *
     * @param backupResourceType resource the action applies to.
     * @param action the action.
     * @return help description according to action specified.
     */
    public static String getBackupHelpDesc(
            BackupResourceSet backupResourceType, Command action) {
        String helpDescription = "";
        // Each backup resource maps the action text through its own enum, and each action has its
        // own message key. Unmatched values are reported and leave the empty string.
        switch (backupResourceType) {
            case SCHEDULE:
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
                    // Policy suspend and resume, and delete-backup, use DESTINATION_ message keys
                    // without the BACKUP_ prefix that the other destination actions use.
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
        String helpDescription = "";
        // A call made while okvCategory is still null throws NullPointerException at this switch.
        switch (okvCategory) {
            case CRYPTO:
                switch (cryptoResourceType) {
                    case DATA:
                        DataActionSet tempDataActionSet =
                                DataActionSet.get(action.get());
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

    public static String getKmipHelpDesc(KmipResourceSet kmipResourceType, Command action) {
        String helpDescription = "";
        // The enum's name, used below to tell apart the six resources that share
        // CertOpaqSecActionSet.
        String resource = kmipResourceType.getName();
        switch (kmipResourceType) {
            case KEY:
                KeyActionSet tempKeyActionSet = KeyActionSet.get(action.get());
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
                CertOpaqSecActionSet tempCertOpaqSecActionSet = CertOpaqSecActionSet.get(action.get());
                switch (tempCertOpaqSecActionSet) {
                    // Case-insensitive name tests pick the text. A resource that matches none
                    // leaves the description empty.
                    case REGISTER:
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
            // Each managed-object action, including query, has its own description, although query
            // has no parameters.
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
            default:
                CommonUtil.processError("INVALID_RESOURCE", null);
        }
        return helpDescription;
    }

    public static String getMetricsHelpDesc(MetricsResourceSet metricsResourceType, Command action) {
        String helpDescription = "";
        // Each metrics resource has only get. Any other action is reported, and any other resource
        // too.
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

    public static LinkedHashMap<String, String> getMetricsActionOptionDescMap(Command resourceCmd,
                                                                              CategoryType okvCategory) {
        // Maps the resource text to MetricsResourceSet. The category argument is passed in but
        // this switch does not read it.
        MetricsResourceSet resource = MetricsResourceSet.get(resourceCmd.get());
        switch (resource) {
            case SERVER:
                metricsActionOptionDescMap = getServerActionSet();
                break;
            case APPLICATION:
                metricsActionOptionDescMap = getApplicationActionSet();
                break;
            default:
                // An unmatched resource gives null, which formatHelpString cannot format.
                metricsActionOptionDescMap = null;
        }
        return metricsActionOptionDescMap;
    }

    public static LinkedHashMap<String, String> getServerActionSet() {
        if (serverActionSetDescMap != null) {
            return serverActionSetDescMap;
        }
        serverActionSetDescMap = new LinkedHashMap<>();
        // The listing reuses METRICS_SERVER_GET_HELP_DESC, so the resource listing and the action
        // help show the same sentence for get.
        serverActionSetDescMap.put("get", Utility.getMessage("METRICS_SERVER_GET_HELP_DESC", null));
        return serverActionSetDescMap;
    }

    public static LinkedHashMap<String, String> getApplicationActionSet() {
        if (applicationActionSetDescMap != null) {
            return applicationActionSetDescMap;
        }
        applicationActionSetDescMap = new LinkedHashMap<>();
        // Likewise reuses the application get help text as its listing description.
        applicationActionSetDescMap.put("get", Utility.getMessage("METRICS_APPLICATION_GET_HELP_DESC", null));
        return applicationActionSetDescMap;
    }

    public static Options getMetricsHelpOptions(MetricsResourceSet metricsResourceType, Command action) {
        Options helpOptions = new Options();
        // Each resource's get maps to its own set, which differ only in the --include description.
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

    protected static Options getServerGetOption() {
        // start-time, end-time, interval, statistic and include are required; only --limit is
        // optional.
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
            option.addOption(Option.builder().longOpt("include")
                    .desc(Utility.getMessage("SERVER_GET_INCLUDE_OPTION_DESC", null))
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

    protected static Options getApplicationGetOption() {
        Options option = new Options();
        if (option != null) {
            // Same required five and optional limit as the server set, with the include text taken
            // from the application message.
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


    /**
     * Option set for creating a backup schedule: the set the schedule create parser reads, with
     * --name, --start-time and --destination marked required as the create validator asks.
     */
    protected static Options getCreateScheduleOption() {
        // getOption finds an option by short or long name and returns null when the set has none,
        // so these three calls need the schedule set from BackupOptions to contain name,
        // start-time and destination.
        Options option = BackupOptions.getInstance().getCreateScheduleOption();
        option.getOption("name").setRequired(true);
        option.getOption("start-time").setRequired(true);
        option.getOption("destination").setRequired(true);
        return option;
    }

    /**
     * Option set for updating a backup schedule. Only --name is required.
     */
    protected static Options getUpdateScheduleOption() {
        // setRequired changes the Option object held in the returned set. HelpFormatter reads that
        // flag when it builds the synopsis and leaves a required option unbracketed.
        Options option = BackupOptions.getInstance().getUpdateScheduleOption();
        option.getOption("name").setRequired(true);
        return option;
    }

    /**
     * Option set for schedule get, pause, resume and delete: the required schedule --name.
     */
    protected static Options getScheduleNameOption() {
        // One shared set serves get, pause, resume and delete, with only the name marked.
        Options option = BackupOptions.getInstance().getScheduleNameOption();
        option.getOption("name").setRequired(true);
        return option;
    }

    /**
     * Option set for listing backup history. History list parses the backup list set, whose
     * filters and limits are all optional.
     */
    protected static Options getHistoryOption() {
        // Returned as built, with nothing marked required, so the usage synopsis brackets every
        // option.
        return BackupOptions.getInstance().getListBackupOption();
    }

    /**
     * Option set for starting a restore: the help form of the restore start set, which leaves out
     * the passphrase (asked for when it is not given). --destination and --name are required.
     */
    protected static Options getRestoreStartOption() {
        // Uses the getRestoreStartOptionDesc form of the set, and both options must exist in it or
        // the calls below throw NullPointerException.
        Options option = BackupOptions.getInstance().getRestoreStartOptionDesc();
        option.getOption("destination").setRequired(true);
        option.getOption("name").setRequired(true);
        return option;
    }

    /**
     * Option set for creating a backup destination. The transfer method defaults to sftp, the port
     * to 22 and the authentication method to Key-based, and the password is asked for when password
     * authentication is chosen without one, so those stay optional; --user-name is the older name
     * of --username.
     */
    protected static Options getCreateDestinationOption() {
        // Four destination options are marked required here. The rest keep whatever required flag
        // BackupOptions gave them.
        Options option = BackupOptions.getInstance().getCreateDestinationOption();
        option.getOption("name").setRequired(true);
        option.getOption("host-name").setRequired(true);
        option.getOption("path").setRequired(true);
        option.getOption("username").setRequired(true);
        return option;
    }

    /**
     * Option set for updating a backup destination. Only --name is required.
     */
    protected static Options getUpdateDestinationOption() {
        // Any option in the update set other than name keeps its flag from BackupOptions.
        Options option = BackupOptions.getInstance().getUpdateDestinationOption();
        option.getOption("name").setRequired(true);
        return option;
    }

    /**
     * Option set for destination get, reset-host-key, delete and list-backups: the required
     * destination --name.
     */
    protected static Options getNameOption() {
        // Shared by four destination actions in getBackupHelpOptions.
        Options option = BackupOptions.getInstance().getNameOption();
        option.getOption("name").setRequired(true);
        return option;
    }

    /**
     * Option set for suspending or resuming a destination's policy: the required --destination.
     */
    protected static Options getDestinationOption() {
        // Shared by suspend-policy and resume-policy.
        Options option = BackupOptions.getInstance().getDestinationOption();
        option.getOption("destination").setRequired(true);
        return option;
    }

    /**
     * Option set for deleting a backup from a destination. Both options are required.
     */
    protected static Options getDeleteBackupOption() {
        // The set must contain both destination and backup-file.
        Options option = BackupOptions.getInstance().getDeleteBackupOption();
        option.getOption("destination").setRequired(true);
        option.getOption("backup-file").setRequired(true);
        return option;
    }

    /**
     * Option set for creating or updating a destination policy. Only --destination-policy is
     * required.
     */
    protected static Options getCreateUpdateDestinationPolicyOption() {
        // create and update both reach this set through getBackupHelpOptions.
        Options option = BackupOptions.getInstance().getCreateUpdateDestinationPolicyOption();
        option.getOption("destination-policy").setRequired(true);
        return option;
    }

    /**
     * Option set for listing the purged backups of a destination policy: the set that action
     * parses, where --destination and --limit are optional filters.
     */
    protected static Options getPolicyNameAndDestinationOption() {
        // Uses the list form of the policy-name-and-destination set and marks only the policy
        // name.
        Options option = BackupOptions.getInstance().getPolicyNameAndDestinationForListOption();
        option.getOption("destination-policy").setRequired(true);
        return option;
    }

    /**
     * Option set for destination policy get and delete: the required --destination-policy.
     */
    protected static Options getPolicyNameOption() {
        // Shared by destination-policy get and delete.
        Options option = BackupOptions.getInstance().getPolicyNameOption();
        option.getOption("destination-policy").setRequired(true);
        return option;
    }

    /**
     * Option set for adding a node to the cluster. The candidate node is given by one of its two
     * addresses, and its user and password may also come from the configuration, a client wallet
     * or a prompt, so those stay optional.
     */
    protected static Options getClusterNodeAddOptions() {
        // Four options are marked required here: node-name, node-id, cluster-subgroup and mode.
        Options option = SystemOptions.getInstance().getAddNodeOption();
        option.getOption("node-name").setRequired(true);
        option.getOption("node-id").setRequired(true);
        option.getOption("cluster-subgroup").setRequired(true);
        option.getOption("mode").setRequired(true);
        return option;
    }

    /**
     * Option set for deleting a cluster node. Only --node-name is required.
     */
    protected static Options getClusterNodeDeleteOptions() {
        // The set from SystemOptions must contain node-name, or setRequired throws
        // NullPointerException.
        Options option = SystemOptions.getInstance().getDeleteNodeOption();
        option.getOption("node-name").setRequired(true);
        return option;
    }

    /**
     * Option set for updating a cluster node: the node name and its new subgroup, both required.
     */
    protected static Options getClusterNodeEditOptions() {
        // Both options must exist in the edit set. This set serves the EDIT constant, which the
        // node action map lists as update.
        Options option = SystemOptions.getInstance().getEditNodeOption();
        option.getOption("node-name").setRequired(true);
        option.getOption("cluster-subgroup").setRequired(true);
        return option;
    }

    /**
     * Option set for enabling a cluster node: the required --node-name.
     */
    protected static Options getClusterNodeEnableOptions() {
        // Also the set that cancel-disable uses, through its own method below.
        Options option = SystemOptions.getInstance().getEnableNodeOption();
        option.getOption("node-name").setRequired(true);
        return option;
    }

    /**
     * Option set for disabling a cluster node. Only --node-name is required.
     */
    protected static Options getClusterNodeDisableOptions() {
        // Disable marks only node-name, like enable.
        Options option = SystemOptions.getInstance().getDisableNodeOption();
        option.getOption("node-name").setRequired(true);
        return option;
    }

    /**
     * Cancelling a node's disable parses the same set as enabling it.
     */
    protected static Options getClusterNodeCancelDisableOptions() {
        // Uses the enable set, so cancel-disable help shows the same table as enable.
        Options option = SystemOptions.getInstance().getEnableNodeOption();
        option.getOption("node-name").setRequired(true);
        return option;
    }

    /**
     * Option set for aborting a pairing. Every option is optional: without the candidate node
     * options the abort goes to the controller.
     */
    protected static Options getClusterNodeAbortPairingOptions() {
        // Returned as built, with no option marked here.
        return SystemOptions.getInstance().getAbortPairingOption();
    }

    /**
     * Option set for a node's pairing status. The node is given by name or by the candidate node
     * options, so none is required.
     */
    protected static Options getClusterNodeStatusOptions() {
        // Returned as built, so the synopsis brackets every option.
        return SystemOptions.getInstance().getPairingStatusOption();
    }

    /**
     * Option set for a command that acts on one managed object: the required --uuid.
     */
    public static Options getUuidOption() {
        // Shared by activate, destroy, attribute list and attribute get-all.
        Options option = KmipCliOptions.getInstance().getUuidOption();
        option.getOption("uuid").setRequired(true);
        return option;
    }

    /**
     * Option set for getting a certificate: the required --uuid.
     */
    public static Options getCertificateUuidOption() {
        // Uses the certificate form of the uuid set, so its description differs from the generic
        // one.
        Options option = KmipCliOptions.getInstance().getCertificateUuidOption();
        option.getOption("uuid").setRequired(true);
        return option;
    }

    /**
     * Option set for getting opaque data: the required --uuid.
     */
    public static Options getOpaqueUuidOption() {
        // Uses the opaque form of the uuid set.
        Options option = KmipCliOptions.getInstance().getOpaqueUuidOption();
        option.getOption("uuid").setRequired(true);
        return option;
    }

    /**
     * Option set for getting secret data: the required --uuid.
     */
    public static Options getSecretUuidOption() {
        // Uses the secret form of the uuid set.
        Options option = KmipCliOptions.getInstance().getSecretUuidOption();
        option.getOption("uuid").setRequired(true);
        return option;
    }

    /**
     * Option set for getting a private key: the required --uuid.
     */
    public static Options getPrivateKeyUuidOption() {
        // Uses the private-key form of the uuid set.
        Options option = KmipCliOptions.getInstance().getPrivateKeyUuidOption();
        option.getOption("uuid").setRequired(true);
        return option;
    }

    /**
     * Option set for adding or modifying attributes: the required --uuid and the attributes that
     * take a value.
     */
    public static Options getAddModifyAttributesOption() {
        // AttributeActionSet.ADD chooses the add variant of the attribute set, which modify also
        // uses through getAttributeOption.
        Options option = KmipCliOptions.getInstance().getAttributeOption(AttributeActionSet.ADD);
        option.getOption("uuid").setRequired(true);
        return option;
    }

    /**
     * Option set for deleting attributes: the required --uuid and the attributes to remove.
     */
    public static Options getDeleteAttributesOption() {
        // The DELETE variant. Only --uuid is marked required.
        Options option = KmipCliOptions.getInstance().getAttributeOption(AttributeActionSet.DELETE);
        option.getOption("uuid").setRequired(true);
        return option;
    }

    /**
     * Option set for getting attributes: the required --uuid and the attributes to return.
     */
    public static Options getAttributesOption() {
        // The GET variant. Only --uuid is marked required.
        Options option = KmipCliOptions.getInstance().getAttributeOption(AttributeActionSet.GET);
        option.getOption("uuid").setRequired(true);
        return option;
    }

    /**
     * Option set for adding, modifying or deleting a custom attribute. Both options are required.
     */
    public static Options getCustomAttributeOption() {
        // Both options must exist in the custom-attribute set, or setRequired throws
        // NullPointerException.
        Options option = KmipCliOptions.getInstance().getCustomAttributeOption();
        option.getOption("uuid").setRequired(true);
        option.getOption("custom-attribute").setRequired(true);
        return option;
    }

    /**
     * Option set for encrypting data: the key --uuid, the input --data and the output
     * --encrypted-data are required.
     */
    public static Options getEncryptOptions() {
        // The three names marked here must exist in the encrypt set from CryptoCliOptions.
        Options option = CryptoCliOptions.getInstance().getEncryptOptions();
        option.getOption("uuid").setRequired(true);
        option.getOption("data").setRequired(true);
        option.getOption("encrypted-data").setRequired(true);
        return option;
    }

    /**
     * Option set for decrypting data: the key --uuid, the input --data and the output
     * --decrypted-data are required.
     */
    public static Options getDecryptOptions() {
        // Mirrors encrypt, with decrypted-data in place of encrypted-data.
        Options option = CryptoCliOptions.getInstance().getDecryptOptions();
        option.getOption("uuid").setRequired(true);
        option.getOption("data").setRequired(true);
        option.getOption("decrypted-data").setRequired(true);
        return option;
    }

    /**
     * Option set for signing. The private key --uuid is required; the message is given by
     * --message or --message-file.
     */
    public static Options getSignOptions() {
        // Only the key uuid is marked. The message options keep their flags from CryptoCliOptions.
        Options option = CryptoCliOptions.getInstance().getSignOptions();
        option.getOption("uuid").setRequired(true);
        return option;
    }

    /**
     * Option set for verifying a signature. The public key --uuid and the --signature-data file
     * are required; the message is given by --message or --message-file.
     */
    public static Options getVerifySignOptions() {
        // uuid and signature-data are marked required. The message options keep their flags.
        Options option = CryptoCliOptions.getInstance().getVerifySignOptions();
        option.getOption("uuid").setRequired(true);
        option.getOption("signature-data").setRequired(true);
        return option;
    }

}
