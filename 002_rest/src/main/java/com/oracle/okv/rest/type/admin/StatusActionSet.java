/*
 * Holds the single action GET, with token "get". It maps action text to it by a case-insensitive
 * comparison and rejects anything else.
 */
package com.oracle.okv.rest.type.admin;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

@SuppressWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
public enum StatusActionSet implements RestClient{
    GET ("get");

    // Setup a instance variable for holding their String value
    private final String action;

    /*
     * The constructor that sets the String value
     */
    StatusActionSet(String action){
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
        StatusActionSet[] actionArray = StatusActionSet.values();
        for (StatusActionSet type: actionArray) {
            // One iteration only: b stays false for null or for any text other than "get" in some
            // letter case.
            if (type.action.equalsIgnoreCase(name)) {
                b = true;
                break;
            }
        }
        return b;
    }

    public static StatusActionSet get(String name) {
        // Gives GET or null, and never throws for unrecognized text.
        StatusActionSet type = null;
        StatusActionSet[] actionArray = StatusActionSet.values();
        for (StatusActionSet backupType: actionArray) {
            if (backupType.action.equalsIgnoreCase(name)) {
                type = backupType;
                break;
            }
        }
        return type;
    }

    @Override
    public String toString() {
        // Uses the constant name, which here spells the same word as the token.
        return Utility.toLowerCase(this.name());
    }

}
