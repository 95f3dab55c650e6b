/*
 * Lists the actions on endpoints, each with a hyphenated token such as "get-enrollment-token". It
 * maps action text to a constant by comparing tokens without regard to case. isMember and
 * get(String) share the same scan and agree on every input. toString derives from the constant
 * name instead of the token.
 */
package com.oracle.okv.rest.type.admin;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

@SuppressWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
public enum EndpointActionSet implements RestClient{
    CREATE ("create"),
    DELETE ("delete"),
    UPDATE ("update"),
    CHECK_STATUS ("check-status"),
    GET ("get"),
    LIST ("list"),
    DOWNLOAD ("download"),
    PROVISION ("provision"),
    RE_ENROLL ("re-enroll"),
    SUSPEND ("suspend"),
    RESUME ("resume"),
    GET_ENROLLMENT_TOKEN ("get-enrollment-token"),
    RE_ENROLL_ALL ("re-enroll-all"),
    LIST_OBJECT ("list-objects");

    // Setup a instance variable for holding their String value
    private final String action;

    /*
     * The constructor that sets the String value
     */
    EndpointActionSet(String action){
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
        EndpointActionSet[] actionArray = EndpointActionSet.values();
        for (EndpointActionSet type: actionArray) {
            // Whole tokens are compared, so "re-enroll" matches RE_ENROLL and not RE_ENROLL_ALL,
            // and "list" matches LIST, not LIST_OBJECT.
            if (type.action.equalsIgnoreCase(name)) {
                b = true;
                break;
            }
        }
        return b;
    }

    public static EndpointActionSet get(String name) {
        // Returns null when nothing matches, for example "list-object" without the trailing s.
        EndpointActionSet type = null;
        EndpointActionSet[] actionArray = EndpointActionSet.values();
        for (EndpointActionSet actionType: actionArray) {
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
