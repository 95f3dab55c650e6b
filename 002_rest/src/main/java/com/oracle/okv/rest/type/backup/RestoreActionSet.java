package com.oracle.okv.rest.type.backup;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * List of Actions that can be accepted by Restore Resource.
 *
 */

public enum RestoreActionSet implements RestClient {
    /**
     * Only two actions, told apart by the full string and matched ignoring case.
     */
    START("start"),
    STATUS("status");

    private final String action;

    RestoreActionSet(String action) {
        this.action = action;
    }

    public String getName() {
        return action;
    }

    public static boolean isMember(String name) {

        final RestoreActionSet[] actionArray = values();

        for (RestoreActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns null rather than throwing when nothing matches, so callers must check the result.
     */
    public static RestoreActionSet get(String name) {
        final RestoreActionSet[] actionArray = values();

        for (RestoreActionSet type : actionArray) {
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
        // Text comes from the constant name. getName gives the action string that get and isMember
        // match against.
        return Utility.toLowerCase(name());
    }
}
