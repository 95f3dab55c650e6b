/*
 * Lists the three actions a custom attribute request may name; a request word is resolved through
 * isMember or get against the stored text, and getName returns that text.
 */
package com.oracle.okv.rest.type.kmip;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * List of Actions that can be accepted by CustomAttribute Resource.
 */

public enum CustomAttributeActionSet implements RestClient {
    ADD("add"),
    DELETE("delete"),
    MODIFY("modify");

    private final String action;

    CustomAttributeActionSet(String action) {
        this.action = action;
    }

    public String getName() {
        return action;
    }

    /**
     * Compares ignoring case and requires the whole word, so "Modify" matches while "mod" or null
     * does not.
     */
    public static boolean isMember(String name) {

        final CustomAttributeActionSet[] actionArray = values();

        for (CustomAttributeActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same scan as isMember, returning the matching constant or null, which means the word is
     * unknown.
     */
    public static CustomAttributeActionSet get(String name) {
        final CustomAttributeActionSet[] actionArray = values();

        for (CustomAttributeActionSet type : actionArray) {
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
