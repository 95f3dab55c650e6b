/*
 * Holds four actions: add, delete, update and list. It turns action text into a constant by
 * comparing each token without regard to case, in declaration order.
 */
package com.oracle.okv.rest.type.admin;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

@SuppressWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
public enum ClientActionSet implements RestClient{
    ADD ("add"),
    DELETE ("delete"),
    UPDATE ("update"),
    LIST ("list");

    // Setup a instance variable for holding their String value
    private final String action;

    /*
     * The constructor that sets the String value
     */
    ClientActionSet(String action){
        this.action = action;
    }

    public String getName(){
        return action;
    }

    /*
     * Is the parameter a member of this category?
     */
    public static boolean isMember(String name) {
        boolean b = false;
        ClientActionSet[] actionArray = ClientActionSet.values();
        for (ClientActionSet type: actionArray) {
            // isMember("LIST") is true because matching ignores case. Null input gives false,
            // since equalsIgnoreCase returns false for null.
            if (type.action.equalsIgnoreCase(name)) {
                b = true;
                break;
            }
        }
        return b;
    }

    public static ClientActionSet get(String name) {
        // Returns the first matching constant, or null. The four tokens differ even ignoring case,
        // so at most one can match.
        ClientActionSet type = null;
        ClientActionSet[] actionArray = ClientActionSet.values();
        for (ClientActionSet actionType: actionArray) {
            if (actionType.action.equalsIgnoreCase(name)) {
                type = actionType;
                break;
            }
        }
        return type;
    }

    @Override
    public String toString() {
        // Derived from the constant name rather than from the token.
        return Utility.toLowerCase(this.name());
    }

}
