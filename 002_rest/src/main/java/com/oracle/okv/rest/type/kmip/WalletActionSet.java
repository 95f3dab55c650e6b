/*
 * Maps the wallet action words list, add-member and delete-member to constants. isMember and get
 * scan values() and compare case-insensitively; they return false or null when no word matches,
 * including for null.
 */
package com.oracle.okv.rest.type.kmip;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * Wallet action enumeration.
 * 
 */
public enum WalletActionSet implements RestClient {
    LIST("list"),
    ADD_MEMBER("add-member"),
    DELETE_MEMBER("delete-member");
    private final String action;

    private WalletActionSet(String action) {
        this.action = action;
    }

    public String getName() {
        return action;
    }

    public static boolean isMember(String name) {
        final WalletActionSet actionArray[] = WalletActionSet.values();
        for (WalletActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public static WalletActionSet get(String name) {
        final WalletActionSet actionArray[] = WalletActionSet.values();
        for (WalletActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Built from name(), so ADD_MEMBER starts as "ADD_MEMBER" with an underscore, unlike
        // getName's "add-member"; for that reason get("add_member") returns null.
        return Utility.toLowerCase(name());
    }
}
