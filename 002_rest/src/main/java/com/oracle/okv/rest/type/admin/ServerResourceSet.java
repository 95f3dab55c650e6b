/*
 * Names the server resources wallet, status and info. It maps resource text to a constant by
 * comparing each token without regard to case, in declaration order.
 */
package com.oracle.okv.rest.type.admin;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

@SuppressWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
public enum ServerResourceSet implements RestClient{
    WALLET ("wallet"),
    STATUS("status"),
    INFO ("info");

    // Setup a instance variable for holding their String value
    private final String resource;

    /*
     * The constructor that sets the String value
     */
    ServerResourceSet(String resource){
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
        ServerResourceSet[] resourceArray = ServerResourceSet.values();
        for (ServerResourceSet type: resourceArray) {
            // The three tokens are distinct, so at most one constant can match. Null input matches
            // none.
            if (type.resource.equalsIgnoreCase(name)) {
                b = true;
                break;
            }
        }
        return b;
    }

    public static ServerResourceSet get(String name) {
        // Returns null for unknown text such as "statuses", so callers check the result before
        // use.
        ServerResourceSet type = null;
        ServerResourceSet[] resourceArray = ServerResourceSet.values();
        for (ServerResourceSet resourceType: resourceArray) {
            if (resourceType.resource.equalsIgnoreCase(name)) {
                type = resourceType;
                break;
            }
        }
        return type;
    }

    @Override
    public String toString() {
        // Derived from name(), not from the token.
        return Utility.toLowerCase(this.name());
    }

}
