/*
 * Lists the actions a destination request may name; get and isMember resolve a request word by its
 * stored text, and getName returns that text for the outgoing call.
 */
package com.oracle.okv.rest.type.backup;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * List of Actions that can be accepted by Destination Resource.
 *
 */

public enum DestinationActionSet implements RestClient {

    CREATE("create"),
    UPDATE("update"),
    LIST("list"),
    GET("get"),
    GET_PUBLIC_KEY("get-public-key"),
    /**
     * Lookup goes by the string, so get("reset-host-key") returns RESET_PUBLIC_KEY and
     * get("reset-public-key") returns null.
     */
    RESET_PUBLIC_KEY("reset-host-key"),
    DELETE("delete"),
    SUSPEND_POLICY("suspend-policy"),
    RESUME_POLICY("resume-policy"),
    /**
     * In the same way only "delete-backup", in the singular, resolves to DELETE_BACKUPS.
     */
    DELETE_BACKUPS("delete-backup"),
    LIST_BACKUPS("list-backups");


    private final String action;

    DestinationActionSet(String action) {
        this.action = action;
    }

    public String getName() {
        return action;
    }

    public static boolean isMember(String name) {

        final DestinationActionSet[] actionArray = values();

        for (DestinationActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the first constant whose text equals name ignoring case, or null for an unknown or
     * null name; isMember gives the same answer as a boolean.
     */
    public static DestinationActionSet get(String name) {
        final DestinationActionSet[] actionArray = values();

        for (DestinationActionSet type : actionArray) {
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
