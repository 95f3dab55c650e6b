/*
 * Enumerates the command categories, each tied to a fixed token such as "managed-object" for KMIP,
 * and resolves text back to a constant by comparing tokens without regard to case. isMember and
 * get use the same scan over values(), so isMember(s) is true exactly when get(s) is non-null.
 * getCategoriesDescMap builds a static map from each token to a one-line description on its first
 * call and returns that same map afterwards.
 */
package com.oracle.okv.rest.type;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

import java.util.LinkedHashMap;

/**
 * The enum represents a category of types.
 */
@SuppressWarnings({"UWF_UNWRITTEN_PUBLIC_OR_PROTECTED_FIELD",
        "WMI_WRONG_MAP_ITERATOR", "URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD"})
public enum CategoryType implements RestClient {
    KMIP ("managed-object"),
    PRIMARY_STANDBY ("primary-standby"),
    BACKUP ("backup"),
    ADMIN ("admin"),
    MANAGE_ACCESS ("manage-access"),
    CLUSTER ("cluster"),
    SERVER ("server"),
    CRYPTO ("crypto"),
    METRICS("metrics");

    // Setup a instance variable for holding their String value
    private final String category;
    // Null until getCategoriesDescMap fills it. After that, every call returns this one instance,
    // so a change a caller makes to the map is seen by later callers.
    private static LinkedHashMap<String, String> categoryDescMap = null;

    /*
     * The constructor that sets the String value
     */
    CategoryType(String category){
        this.category = category;
    }

    public String getName(){
        return category;
    }

    /*
     * Is the parameter a member of this category?
     */
    public static boolean isMember(String name) {
        boolean b = false;
        CategoryType[] categoryArray = CategoryType.values();
        for (CategoryType type: categoryArray) {
            // Stops at the first token equal to name ignoring case, so "Backup" counts. A null
            // name never matches, because equalsIgnoreCase returns false for null.
            if (type.category.equalsIgnoreCase(name)) {
                b = true;
                break;
            }
        }
        return b;
    }

    public static CategoryType get(String name) {
        // Returns null rather than throwing when nothing matches: get("primary-standby") gives
        // PRIMARY_STANDBY, while get("primary_standby") gives null.
        CategoryType type = null;
        CategoryType[] categoryArray = CategoryType.values();
        for (CategoryType resourceArt: categoryArray) {
            if (resourceArt.category.equalsIgnoreCase(name)) {
                type = resourceArt;
                break;
            }
        }
        return type;
    }

    /**
     * Builds the map of category names to descriptions on first use.
     */
    public static LinkedHashMap<String, String> getCategoriesDescMap() {

        if (null != categoryDescMap) {
            return categoryDescMap;
        }

        categoryDescMap = new LinkedHashMap<String, String> ();
        // Keys are the tokens from getName(), not the constant names. The LinkedHashMap keeps this
        // insertion order, so SERVER iterates before CLUSTER, unlike the enum's declaration order.
        categoryDescMap.put(KMIP.getName(),
                "Commands that endpoints can execute to manage security objects.");
        categoryDescMap.put(BACKUP.getName(),
                "Administration commands to manage Oracle Key Vault " +
                "appliance backup and restore.");
        categoryDescMap.put(ADMIN.getName(),
                "Administration commands to manage client wallets and endpoints.");
        categoryDescMap.put(MANAGE_ACCESS.getName(),
                "Access management commands to manage wallets and endpoint " +
                "groups.");
        categoryDescMap.put(SERVER.getName(),
                "Monitoring commands to retrieve static or dynamic " +
                "information about an Oracle Key Vault server.");
        categoryDescMap.put(CLUSTER.getName(),
                "Monitoring commands to retrieve static or dynamic information" +
                " about a cluster or a cluster node.");
        categoryDescMap.put(PRIMARY_STANDBY.getName(),
                "Monitoring commands to retrieve static or dynamic " +
                "information about the Oracle Key Vault primary-standby " +
                "configuration.");
        categoryDescMap.put(CRYPTO.getName(),
                "Commands to perform cryptographic operations.");

        categoryDescMap.put(METRICS.getName(),
                "Commands to perform metrics operations.");

        return categoryDescMap;
    }

    @Override
    public String toString() {
        // Built from name(), e.g. "MANAGE_ACCESS", not from the token "manage-access", so it can
        // differ from getName() for the same constant.
        return Utility.toLowerCase(this.name());
    }

}
