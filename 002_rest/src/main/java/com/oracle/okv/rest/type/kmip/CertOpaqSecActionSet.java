package com.oracle.okv.rest.type.kmip;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * List of Actions that can be accepted by CertOpaqSec Resource.
 *
 */

public enum CertOpaqSecActionSet implements RestClient {

    /**
     * Two actions, matched by full string ignoring case.
     */
    REGISTER("register"),
    GET("get");

    private final String action;

    CertOpaqSecActionSet(String action) {
        this.action = action;
    }

    public String getName() {
        return action;
    }

    public static boolean isMember(String name) {

        final CertOpaqSecActionSet[] actionArray = values();


        for (CertOpaqSecActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns null when the name is neither "register" nor "get" ignoring case, null included.
     */
    public static CertOpaqSecActionSet get(String name) {
        final CertOpaqSecActionSet[] actionArray = values();


        for (CertOpaqSecActionSet type : actionArray) {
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
