package com.oracle.okv.rest.cli;

import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.admin.AdminResourceSet;
import com.oracle.okv.rest.type.system.SystemResourceSet;
import java.util.LinkedHashMap;

// Static maps of action names to their help descriptions, and the methods that lazily build
// and return those maps for each resource and category.
public class HelpGenerator implements RestClient, MessageID {
    /**
     * Each map stays null until its getter first runs. After that the getter returns the same
     * instance on every call, so entries a caller adds or removes are seen by all later callers.
     * LinkedHashMap keeps insertion order, so iteration lists actions in the order of the put
     * calls.
     */
    private static LinkedHashMap<String, String> keyActionSetDescMap;
    private static LinkedHashMap<String, String> keyPairActionSetDescMap;
    private static LinkedHashMap<String, String> certActionDescMap;
    private static LinkedHashMap<String, String> certReqActionDescMap;
    private static LinkedHashMap<String, String> publicKeyActionDescMap;
    private static LinkedHashMap<String, String> privateKeyActionDescMap;
    private static LinkedHashMap<String, String> opaqueActionDescMap;
    private static LinkedHashMap<String, String> secretActionDescMap;
    private static LinkedHashMap<String, String> walletActionSetDescMap;
    private static LinkedHashMap<String, String> endpointActionSetDescMap;
    private static LinkedHashMap<String, String> clientActionSetDescMap;
    private static LinkedHashMap<String, String> userActionSetDescMap;
    private static LinkedHashMap<String, String> endpointGroupActionSetDescMap;
    /**
     * These three hold whatever the matching dispatcher returned last. They point at one of the
     * per-resource maps or at null, and own no entries of their own.
     */
    private static LinkedHashMap<String, String> adminActionOptionDescMap;
    private static LinkedHashMap<String, String> manageAccessActionOptionDescMap;
    private static LinkedHashMap<String, String> systemActionOptionDescMap;
    private static LinkedHashMap<String, String> infoActionSetDescMap;
    private static LinkedHashMap<String, String> statusActionSetDescMap;
    private static LinkedHashMap<String, String> serviceActionSetDescMap;
    private static LinkedHashMap<String, String> linkActionSetDescMap;

    /**
     * Picks the action map for a system resource named by resourceCmd. INFO, STATUS and SERVICE
     * also depend on okvCategory, while LINK and NODE ignore it. Callers must handle a null
     * return, since the default branch and the category-specific builders can both yield null.
     */
    public static LinkedHashMap<String, String> getSystemActionOptionDescMap(Command resourceCmd,
                                                                      CategoryType okvCategory) {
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
                // Any resource outside the five listed ones returns null here rather than
                // reporting an error, unlike the admin and manage-access dispatchers.
                systemActionOptionDescMap = null;
        }
        return systemActionOptionDescMap;
    }

    /**
     * Builds the INFO action map. SERVER, CLUSTER and PRIMARY_STANDBY each get a single "get"
     * action with a category-specific description, and any other category yields null.
     */
    public static LinkedHashMap<String, String> getInfoActionSet(CategoryType okvCategory) {
        if (infoActionSetDescMap != null) {
            return infoActionSetDescMap;
        }
        // The field is assigned before the switch so the cases can fill it in place. The default
        // branch then clears it back to null, so an unmatched category leaves nothing cached and a
        // later call builds again.
        infoActionSetDescMap = new LinkedHashMap<>();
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
                infoActionSetDescMap = null;
        }
        return infoActionSetDescMap;
    }

    /**
     * Same shape as getInfoActionSet, with "get" described by the STATUS message for each
     * category.
     */
    public static LinkedHashMap<String, String> getStatusActionSet(CategoryType okvCategory) {
        if (statusActionSetDescMap != null) {
            return statusActionSetDescMap;
        }
        statusActionSetDescMap = new LinkedHashMap<>();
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
                // Resets the field so an unmatched category is not cached as an empty map.
                statusActionSetDescMap = null;
        }
        return statusActionSetDescMap;
    }

    /**
     * SERVICE actions exist only for CLUSTER. SERVER and PRIMARY_STANDBY fall to the default and
     * return null, so the dispatcher returns null for them too.
     */
    public static LinkedHashMap<String, String> getServiceActionSet(CategoryType okvCategory) {
        if (serviceActionSetDescMap != null) {
            return serviceActionSetDescMap;
        }
        serviceActionSetDescMap = new LinkedHashMap<>();
        switch (okvCategory) {
            case CLUSTER:
                serviceActionSetDescMap.put("start", Utility.getMessage("CLUSTER_SERVICE_START_ACTION_DESC", null));
                serviceActionSetDescMap.put("stop", Utility.getMessage("CLUSTER_SERVICE_STOP_ACTION_DESC", null));
                serviceActionSetDescMap.put("monitor", Utility.getMessage("CLUSTER_SERVICE_MONITOR_ACTION_DESC", null));

                break;
            default:
                // Clearing the field means the next call rebuilds the map instead of returning an
                // empty one.
                serviceActionSetDescMap = null;
        }
        return serviceActionSetDescMap;
    }

    /**
     * LINK actions take no category. The three entries are always enable, disable and monitor, in
     * that order.
     */
    public static LinkedHashMap<String, String> getLinkActionSet() {
        if (linkActionSetDescMap != null) {
            return linkActionSetDescMap;
        }
        linkActionSetDescMap = new LinkedHashMap<>();
        linkActionSetDescMap.put("enable", Utility.getMessage("CLUSTER_LINK_ENABLE_ACTION_DESC", null));
        linkActionSetDescMap.put("disable", Utility.getMessage("CLUSTER_LINK_DISABLE_ACTION_DESC", null));
        linkActionSetDescMap.put("monitor", Utility.getMessage("CLUSTER_LINK_MONITOR_ACTION_DESC", null));
        return linkActionSetDescMap;
    }

    /**
     * NODE actions take no category. Nine entries are added, and their put order is the order in
     * which the map iterates them.
     */
    public static LinkedHashMap<String, String> getNodeActionSet() {
        if (linkActionSetDescMap != null) {
            return linkActionSetDescMap;
        }
        linkActionSetDescMap = new LinkedHashMap<>();
        linkActionSetDescMap.put("create", Utility.getMessage("CLUSTER_NODE_CREATE_ACTION_DESC", null));
        linkActionSetDescMap.put("add", Utility.getMessage("CLUSTER_NODE_ADD_ACTION_DESC", null));
        linkActionSetDescMap.put("delete", Utility.getMessage("CLUSTER_NODE_DELETE_ACTION_DESC", null));
        // The "update" action takes its description from the EDIT message key.
        linkActionSetDescMap.put("update", Utility.getMessage("CLUSTER_NODE_EDIT_ACTION_DESC", null));
        linkActionSetDescMap.put("enable", Utility.getMessage("CLUSTER_NODE_ENABLE_ACTION_DESC", null));
        linkActionSetDescMap.put("disable", Utility.getMessage("CLUSTER_NODE_DISABLE_ACTION_DESC", null));
        linkActionSetDescMap.put("cancel-disable", Utility.getMessage("CLUSTER_NODE_CANCEL_DISABLE_ACTION_DESC", null));
        linkActionSetDescMap.put("abort-pairing", Utility.getMessage("CLUSTER_NODE_ABORT_PAIRING_ACTION_DESC", null));
        linkActionSetDescMap.put("status", Utility.getMessage("CLUSTER_NODE_GET_STATUS_ACTION_DESC", null));
        return linkActionSetDescMap;
    }

    /**
     * Picks the action map for an admin resource named by resourceCmd. ENDPOINT, CLIENT_WALLET and
     * USER each map to their own builder. Anything else is reported through
     * CommonUtil.processError with INVALID_RESOURCE.
     */
    public static LinkedHashMap<String, String> getAdminActionOptionDescMap(Command resourceCmd) {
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
                CommonUtil.processError("INVALID_RESOURCE", null);
        }
        // On the default branch the field is not assigned before this return.
        return adminActionOptionDescMap;
    }

    /**
     * Picks the action map for a manage-access resource. Only ENDPOINT_GROUP and WALLET are
     * accepted here, and any other AdminResourceSet value goes to processError with
     * INVALID_RESOURCE.
     */
    public static LinkedHashMap<String, String> getManageAccessActionOptionDescMap(Command resourceCmd) {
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

    /**
     * Endpoint actions are put in alphabetical order, so iteration lists them alphabetically. A
     * new action should be inserted in place to keep that order. Putting an existing key again
     * replaces its description but keeps its original position.
     */
    public static LinkedHashMap<String, String> getEndpointActionSetDescMap() {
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
        endpointActionSetDescMap.put("re-enroll", Utility.getMessage("ENDPOINT_RE_ENROLL_ACTION_DESC", null));
        endpointActionSetDescMap.put("re-enroll-all", Utility.getMessage("ENDPOINT_RE_ENROLL_ALL_ACTION_DESC", null));
        endpointActionSetDescMap.put("resume", Utility.getMessage("ENDPOINT_RESUME_ACTION_DESC", null));
        endpointActionSetDescMap.put("suspend", Utility.getMessage("ENDPOINT_SUSPEND_ACTION_DESC", null));
        endpointActionSetDescMap.put("update", Utility.getMessage("ENDPOINT_UPDATE_ACTION_DESC", null));
        return endpointActionSetDescMap;
    }

    /**
     * Client wallet actions. Unlike the endpoint map, these are in add, delete, update, list order
     * rather than alphabetical.
     */
    public static LinkedHashMap<String, String> getClientActionSetMap() {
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

    /**
     * The user resource offers only "get".
     */
    public static LinkedHashMap<String, String> getUserActionSetMap() {
        if (userActionSetDescMap != null) {
            return userActionSetDescMap;
        }
        userActionSetDescMap = new LinkedHashMap<>();
        userActionSetDescMap.put("get", Utility.getMessage("GET_USER_ACTION_DESC", null));
        return userActionSetDescMap;
    }

    /**
     * Endpoint group actions, put in alphabetical order.
     */
    public static LinkedHashMap<String, String> getEndpointGroupActionSetDescMap() {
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

    /**
     * Wallet actions are alphabetical through "update-access", and "list-object-wallets" follows
     * at the end. Iteration follows this put order, so the last entry is listed after
     * "update-access".
     */
    public static LinkedHashMap<String, String> getManageAccessWalletActionSetDescMap() {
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

    /**
     * Key actions are create, register and get. Of the object types below, only keys and key pairs
     * have "create".
     */
    public static LinkedHashMap<String, String> getKeyActionSetDescMap() {
        if (keyActionSetDescMap != null) {
            return keyActionSetDescMap;
        }
        keyActionSetDescMap = new LinkedHashMap<>();
        keyActionSetDescMap.put("create", Utility.getMessage("KEY_CREATE_ACTION_DESC", null));
        keyActionSetDescMap.put("register", Utility.getMessage("KEY_REGISTER_ACTION_DESC", null));
        keyActionSetDescMap.put("get", Utility.getMessage("KEY_GET_ACTION_DESC", null));
        return keyActionSetDescMap;
    }

    /**
     * Key pairs offer only "create", with no register or get.
     */
    public static LinkedHashMap<String, String> getKeyPairActionSetDescMap() {
        if (keyPairActionSetDescMap != null) {
            return keyPairActionSetDescMap;
        }
        keyPairActionSetDescMap = new LinkedHashMap<>();
        keyPairActionSetDescMap.put("create", Utility.getMessage("KEY_PAIR_CREATE_ACTION_DESC", null));
        return keyPairActionSetDescMap;
    }

    /**
     * The certificate, secret, opaque, private key, public key and certificate request builders
     * share one shape. Each builds "register" then "get" once and returns the same map afterwards.
     * They differ only in their message keys.
     */
    public static LinkedHashMap<String, String> certActionSetDescMap() {
        if (certActionDescMap != null) {
            return certActionDescMap;
        }
        certActionDescMap = new LinkedHashMap<>();
        certActionDescMap.put("register", Utility.getMessage("CERTIFICATE_REGISTER_ACTION_DESC", null));
        certActionDescMap.put("get", Utility.getMessage("CERTIFICATE_GET_ACTION_DESC", null));
        return certActionDescMap;
    }

    public static LinkedHashMap<String, String> secretActionSetDescMap() {
        if (secretActionDescMap != null) {
            return secretActionDescMap;
        }
        secretActionDescMap = new LinkedHashMap<>();
        secretActionDescMap.put("register", Utility.getMessage("SECRET_REGISTER_ACTION_DESC", null));
        secretActionDescMap.put("get", Utility.getMessage("SECRET_GET_ACTION_DESC", null));
        return secretActionDescMap;
    }

    public static LinkedHashMap<String, String> opaqueActionSetDescMap() {
        if (opaqueActionDescMap != null) {
            return opaqueActionDescMap;
        }
        opaqueActionDescMap = new LinkedHashMap<>();
        opaqueActionDescMap.put("register", Utility.getMessage("OPAQUE_REGISTER_ACTION_DESC", null));
        opaqueActionDescMap.put("get", Utility.getMessage("OPAQUE_GET_ACTION_DESC", null));
        return opaqueActionDescMap;
    }

    public static LinkedHashMap<String, String> privateKeyActionSetDescMap() {
        if (privateKeyActionDescMap != null) {
            return privateKeyActionDescMap;
        }
        privateKeyActionDescMap = new LinkedHashMap<>();
        privateKeyActionDescMap.put("register", Utility.getMessage("PRIVATE_KEY_REGISTER_ACTION_DESC", null));
        privateKeyActionDescMap.put("get", Utility.getMessage("PRIVATE_KEY_GET_ACTION_DESC", null));
        return privateKeyActionDescMap;
    }

    public static LinkedHashMap<String, String> publicKeyActionSetDescMap() {
        if (publicKeyActionDescMap != null) {
            return publicKeyActionDescMap;
        }
        publicKeyActionDescMap = new LinkedHashMap<>();
        publicKeyActionDescMap.put("register", Utility.getMessage("PUBLIC_KEY_REGISTER_ACTION_DESC", null));
        publicKeyActionDescMap.put("get", Utility.getMessage("PUBLIC_KEY_GET_ACTION_DESC", null));
        return publicKeyActionDescMap;
    }

    /**
     * Certificate requests use the CERTIFICATE_REQUEST_ message keys, which are distinct from the
     * plain CERTIFICATE_ keys used by certActionSetDescMap.
     */
    public static LinkedHashMap<String, String> certReqActionSetDescMap() {
        if (certReqActionDescMap != null) {
            return certReqActionDescMap;
        }
        certReqActionDescMap = new LinkedHashMap<>();
        certReqActionDescMap.put("register", Utility.getMessage("CERTIFICATE_REQUEST_REGISTER_ACTION_DESC", null));
        certReqActionDescMap.put("get", Utility.getMessage("CERTIFICATE_REQUEST_GET_ACTION_DESC", null));
        return certReqActionDescMap;
    }
}
