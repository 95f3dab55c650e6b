/*
 * Lists the actions a destination policy request may name; a request word is resolved through
 * isMember or get against the stored text, and getName returns that text.
 */
package com.oracle.okv.rest.type.backup;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * List of Actions that can be accepted by Destination Policy Resource.
 *
 */

public enum DestinationPolicyActionSet implements RestClient {

    CREATE("create"),
    UPDATE("update"),
    LIST("list"),
    GET("get"),
    DELETE("delete"),
    LIST_PURGED_BACKUPS("list-purged-backups");

    private final String action;

    DestinationPolicyActionSet(String action) {
        this.action = action;
    }

    public String getName() {
        return action;
    }

    /**
     * Case is ignored but the whole word must match, so "LIST" matches LIST while "list-purged"
     * matches nothing; a null name returns false.
     */
    public static boolean isMember(String name) {

        final DestinationPolicyActionSet[] actionArray = values();

        for (DestinationPolicyActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return true;
            }
        }

        return false;
    }

    public static DestinationPolicyActionSet get(String name) {
        final DestinationPolicyActionSet[] actionArray = values();

        for (DestinationPolicyActionSet type : actionArray) {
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
        // Starts from the constant name, so LIST_PURGED_BACKUPS gives an underscore form, not the
        // hyphenated text getName returns.
        return Utility.toLowerCase(name());
    }
}
