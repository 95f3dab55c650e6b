package com.oracle.okv.rest.type.backup;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * List of Actions that can be accepted by History Resource.
 *
 */

public enum HistoryActionSet implements RestClient {
    /**
     * The only action. Any name other than "list", in any case, is rejected by isMember and gives
     * null from get.
     */
    LIST("list");

    private final String action;

    HistoryActionSet(String action) {
        this.action = action;
    }

    public String getName() {
        return action;
    }

    public static boolean isMember(String name) {

        final HistoryActionSet[] actionArray = values();

        for (HistoryActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns null when the name is not "list" ignoring case, null itself included.
     */
    public static HistoryActionSet get(String name) {
        final HistoryActionSet[] actionArray = values();

        for (HistoryActionSet type : actionArray) {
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
        // Uses the constant name, not getName.
        return Utility.toLowerCase(name());
    }
}
