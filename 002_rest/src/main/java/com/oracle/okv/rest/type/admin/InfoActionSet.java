/*
 * Holds the single action GET, with token "get". It resolves action text by comparing without
 * regard to case, so only "get" in some letter case is accepted.
 */
package com.oracle.okv.rest.type.admin;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

@SuppressWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
public enum InfoActionSet implements RestClient{
    GET ("get");

    // Setup a instance variable for holding their String value
    private final String action;

    /*
     * The constructor that sets the String value
     */
    InfoActionSet(String action){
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
        InfoActionSet[] actionArray = InfoActionSet.values();
        for (InfoActionSet type: actionArray) {
            // With one constant the loop runs once. Null or any other text leaves b false.
            if (type.action.equalsIgnoreCase(name)) {
                b = true;
                break;
            }
        }
        return b;
    }

    public static InfoActionSet get(String name) {
        InfoActionSet type = null;
        // Returns GET for "get", "GET" or "Get", and null for anything else.
        InfoActionSet[] actionArray = InfoActionSet.values();
        for (InfoActionSet actionType: actionArray) {
            if (actionType.action.equalsIgnoreCase(name)) {
                type = actionType;
                break;
            }
        }
        return type;
    }

    @Override
    public String toString() {
        return Utility.toLowerCase(this.name());
    }

}
