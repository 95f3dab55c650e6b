/*
 * Lists the actions an attribute request may name; isMember and get resolve a request word by its
 * stored text, ignoring case, and getName returns that text.
 */
package com.oracle.okv.rest.type.kmip;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * List of Actions that can be accepted by Attribute Resource.
 *
 */

public enum AttributeActionSet implements RestClient {
    LIST("list"),
    ADD("add"),
    DELETE("delete"),
    MODIFY("modify"),
    GET("get"),
    GET_ALL("get-all");

    private final String action;

    AttributeActionSet(String action) {
        this.action = action;
    }

    public String getName() {
        return action;
    }

    public static boolean isMember(String name) {

        final AttributeActionSet[] actionArray = values();

        for (AttributeActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the first match or null; "get-all" resolves to GET_ALL, while "get_all" with an
     * underscore resolves to nothing.
     */
    public static AttributeActionSet get(String name) {
        final AttributeActionSet[] actionArray = values();

        for (AttributeActionSet type : actionArray) {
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
        // Starts from the constant name, so GET_ALL gives an underscore form rather than getName's
        // "get-all".
        return Utility.toLowerCase(name());
    }
}
