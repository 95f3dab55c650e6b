/*
 * Lists the actions a backup schedule request may name and resolves request words to them; getName
 * returns the text used on the request.
 */
package com.oracle.okv.rest.type.backup;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * List of Actions that can be accepted by Schedule Resource.
 *
 */

public enum ScheduleActionSet implements RestClient {

    CREATE("create"),
    UPDATE("update"),
    LIST("list"),
    GET("get"),
    PAUSE("pause"),
    RESUME("resume"),
    DELETE("delete");



    private final String action;

    ScheduleActionSet(String action) {
        this.action = action;
    }

    public String getName() {
        return action;
    }

    /**
     * True when some constant's text equals name ignoring case; a null name gives false because
     * equalsIgnoreCase(null) is false.
     */
    public static boolean isMember(String name) {

        final ScheduleActionSet[] actionArray = values();

        for (ScheduleActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same scan as isMember but returns the matching constant, or null when none matches, so a
     * null result means the word is unknown.
     */
    public static ScheduleActionSet get(String name) {
        final ScheduleActionSet[] actionArray = values();

        for (ScheduleActionSet type : actionArray) {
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
