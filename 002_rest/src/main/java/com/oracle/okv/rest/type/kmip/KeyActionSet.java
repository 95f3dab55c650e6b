/*
 * Maps the key action words "create", "register" and "get" to constants. isMember tests whether a
 * word is known and get returns its constant; both scan values() in declaration order and compare
 * case-insensitively, so "GET" matches GET.
 */
package com.oracle.okv.rest.type.kmip;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * Key action enumeration.
 * 
 */
public enum KeyActionSet implements RestClient {
    CREATE("create"),
    REGISTER("register"),
    GET("get");
    private final String action;

    private KeyActionSet(String action) {
        this.action = action;
    }

    public String getName() {
        return action;
    }

    public static boolean isMember(String name) {
        final KeyActionSet actionArray[] = KeyActionSet.values();
        for (KeyActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for an unknown or null name, because equalsIgnoreCase(null) is false, so
     * callers that skip isMember must test the result.
     */
    public static KeyActionSet get(String name) {
        final KeyActionSet actionArray[] = KeyActionSet.values();
        for (KeyActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Uses name() rather than the stored action string.
        return Utility.toLowerCase(name());
    }
}
