/*
 * Lists the actions on wallets, each with a hyphenated token. It maps action text to a constant by
 * a case-insensitive scan of values(). isMember and get(String) share that scan and agree on every
 * input. toString is derived from the constant name instead of the token.
 */
package com.oracle.okv.rest.type.admin;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

@SuppressWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
public enum WalletActionSet implements RestClient{
    CREATE ("create"),
    DELETE ("delete"),
    UPDATE ("update"),
    CHECK_STATUS ("check-status"),
    GET ("get"),
    LIST ("list"),
    LIST_EP ("list-endpoint-wallets"),
    ADD_OBJECT ("add-object"),
    LIST_OBJECT ("list-objects"),
    REMOVE_OBJECT ("remove-object"),
    ADD_ACCESS ("add-access"),
    UPDATE_ACCESS ("update-access"),
    REMOVE_ACCESS ("remove-access"),
    SET_DEFAULT ("set-default"),
    GET_DEFAULT ("get-default"),
    LIST_OBJECT_WALLETS ("list-object-wallets");

    // Setup a instance variable for holding their String value
    private final String action;

    /*
     * The constructor that sets the String value
     */
    WalletActionSet(String action){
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
        WalletActionSet[] actionArray = WalletActionSet.values();
        for (WalletActionSet type: actionArray) {
            // Tokens are compared whole, so "list-objects" picks LIST_OBJECT and never
            // LIST_OBJECT_WALLETS, and "list" picks only LIST.
            if (type.action.equalsIgnoreCase(name)) {
                b = true;
                break;
            }
        }
        return b;
    }

    public static WalletActionSet get(String name) {
        // Returns null for text with no matching token, e.g. "set_default" with an underscore.
        WalletActionSet type = null;
        WalletActionSet[] actionArray = WalletActionSet.values();
        for (WalletActionSet actionType: actionArray) {
            if (actionType.action.equalsIgnoreCase(name)) {
                type = actionType;
                break;
            }
        }
        return type;
    }

    @Override
    public String toString() {
        // For SET_DEFAULT this is built from "SET_DEFAULT", not from the token "set-default".
        return Utility.toLowerCase(this.name());
    }

}
