/*
 * Holds the single key pair action "create". isMember and get scan values() and compare the stored
 * word case-insensitively, so "Create" resolves to CREATE, while "create-key-pair" or null gives
 * false and null.
 */
package com.oracle.okv.rest.type.kmip;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * Key pair action enumeration.
 * 
 */
public enum KeyPairActionSet implements RestClient {
    CREATE("create");

    /**
     * The lower-case word that lookups match against; getName returns it unchanged.
     */
    private final String action;

    private KeyPairActionSet(String action) {
        this.action = action;
    }

    public String getName() {
        return action;
    }

    public static boolean isMember(String name) {
        final KeyPairActionSet actionArray[] = KeyPairActionSet.values();
        for (KeyPairActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public static KeyPairActionSet get(String name) {
        final KeyPairActionSet actionArray[] = KeyPairActionSet.values();
        for (KeyPairActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Derived from the constant name through Utility.toLowerCase rather than from action, so a
        // change to the stored word does not reach toString.
        return Utility.toLowerCase(name());
    }
}
