/*
 * Maps the six managed object actions (activate, destroy, locate, revoke, query and fetch) to
 * constants. isMember gives a yes/no check and get returns the constant; both compare
 * case-insensitively against the stored word in declaration order.
 */
package com.oracle.okv.rest.type.kmip;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * Managed object action enumeration.
 * 
 */
public enum ManagedObjectActionSet implements RestClient {
    ACTIVATE("activate"),
    DESTROY("destroy"),
    LOCATE("locate"),
    REVOKE("revoke"),
    QUERY("query"),
    FETCH("fetch");
    private final String action;

    private ManagedObjectActionSet(String action) {
        this.action = action;
    }

    public String getName() {
        return action;
    }

    public static boolean isMember(String name) {
        final ManagedObjectActionSet actionArray[] =
            ManagedObjectActionSet.values();
        for (ManagedObjectActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * For example, get("Revoke") returns REVOKE; an unknown word or null returns null, so callers
     * that skip isMember must test the result.
     */
    public static ManagedObjectActionSet get(String name) {
        final ManagedObjectActionSet actionArray[] =
            ManagedObjectActionSet.values();
        for (ManagedObjectActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Lower-cases name(); here every constant name is its action word in upper case.
        return Utility.toLowerCase(name());
    }
}
