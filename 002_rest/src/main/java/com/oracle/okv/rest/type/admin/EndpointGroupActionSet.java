/*
 * Lists the actions on endpoint groups, each with a hyphenated token. It maps action text back to
 * a constant through a case-insensitive scan of values(). isMember and get(String) use the same
 * scan, so isMember is true exactly when get returns non-null.
 */
package com.oracle.okv.rest.type.admin;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

@SuppressWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
public enum EndpointGroupActionSet implements RestClient{
    CREATE ("create"),
    DELETE ("delete"),
    UPDATE ("update"),
    CHECK_STATUS ("check-status"),
    GET ("get"),
    LIST ("list"),
    LIST_EP ("list-endpoint-wallets"),
    ADD_ENDPOINT ("add-endpoint"),
    REMOVE_ENDPOINT ("remove-endpoint");

    // Setup a instance variable for holding their String value
    private final String action;

    /*
     * The constructor that sets the String value
     */
    EndpointGroupActionSet(String action){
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
        EndpointGroupActionSet[] actionArray =
                EndpointGroupActionSet.values();
        for (EndpointGroupActionSet type: actionArray) {
            // Matching is on whole tokens, so "list" picks LIST and never LIST_EP, whose token is
            // "list-endpoint-wallets".
            if (type.action.equalsIgnoreCase(name)) {
                b = true;
                break;
            }
        }
        return b;
    }

    public static EndpointGroupActionSet get(String name) {
        // Null or unknown text yields null rather than an exception.
        EndpointGroupActionSet type = null;
        EndpointGroupActionSet[] actionArray =
                EndpointGroupActionSet.values();
        for (EndpointGroupActionSet actionType: actionArray) {
            if (actionType.action.equalsIgnoreCase(name)) {
                type = actionType;
                break;
            }
        }
        return type;
    }

    @Override
    public String toString() {
        // Uses the constant name, so ADD_ENDPOINT is rendered from "ADD_ENDPOINT", while getName()
        // gives "add-endpoint".
        return Utility.toLowerCase(this.name());
    }

}
