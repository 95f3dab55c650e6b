/*
 * Names the resources that admin commands act on, each with a hyphenated token such as
 * "endpoint-group". It finds the constant for a token by a case-insensitive scan over values().
 */
package com.oracle.okv.rest.type.admin;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

@SuppressWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
public enum AdminResourceSet implements RestClient{
    USER ("user"),
    ENDPOINT ("endpoint"),
    ENDPOINT_GROUP ("endpoint-group"),
    USER_GROUP ("user-group"),
    CLIENT_WALLET ("client-wallet"),
    WALLET ("wallet");

    // Setup a instance variable for holding their String value
    private final String resource;

    /*
     * The constructor that sets the String value
     */
    AdminResourceSet(String resource){
        this.resource = resource;
    }

    public String getName(){
        return resource;
    }

    /*
     * Is the parameter a member of this category?
     */
    public static boolean isMember(String name) {
        boolean b = false;
        AdminResourceSet[] resourceArray = AdminResourceSet.values();
        for (AdminResourceSet backupResource: resourceArray) {
            // Whole tokens are compared ignoring case, so "endpoint" matches ENDPOINT and never
            // ENDPOINT_GROUP. A null name matches nothing.
            if (backupResource.resource.equalsIgnoreCase(name)) {
                b = true;
                break;
            }
        }
        return b;
    }

    public static AdminResourceSet get(String name) {
        // Yields null for unknown text, so callers must check the result before using it.
        AdminResourceSet type = null;
        AdminResourceSet[] resourceArray = AdminResourceSet.values();
        for (AdminResourceSet backupResource: resourceArray) {
            if (backupResource.resource.equalsIgnoreCase(name)) {
                type = backupResource;
                break;
            }
        }
        return type;
    }

    @Override
    public String toString() {
        // Built from name(), so USER_GROUP gives a result derived from "USER_GROUP", while
        // getName() gives "user-group".
        return Utility.toLowerCase(this.name());
    }

}
