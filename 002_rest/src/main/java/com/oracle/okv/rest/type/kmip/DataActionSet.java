package com.oracle.okv.rest.type.kmip;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * List of Actions that can be accepted by Data Resource.
 *
 */

public enum DataActionSet implements RestClient {

    ENCRYPT("encrypt"),
    DECRYPT("decrypt"),
    SIGN("sign"),
    /**
     * The action string reverses the constant name: VERIFY_SIGN is looked up by "sign-verify", not
     * "verify-sign".
     */
    VERIFY_SIGN("sign-verify");


    private final String action;

    DataActionSet(String action) {
        this.action = action;
    }

    public String getName() {
        return action;
    }

    public static boolean isMember(String name) {

        final DataActionSet[] actionArray = values();

        for (DataActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns null when no action string matches ignoring case, so callers must check before use.
     */
    public static DataActionSet get(String name) {
        final DataActionSet[] actionArray = values();

        for (DataActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return type;
            }
        }

        return null;
    }
    /**
     * Prints constant name in lower case.
     *
     * @return Constant name as string
     * in lower case.
     */
    @Override
    public String toString() {
        return Utility.toLowerCase(name());
    }
}
