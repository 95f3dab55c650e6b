/*
 * Maps access levels to the short codes "RO", "RM", "RO_MW" and "RM_MW". It resolves a code to its
 * constant by a case-insensitive scan, so "ro_mw" yields READ_ONLY_MANAGE_WALLET.
 */
package com.oracle.okv.rest.type.admin;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

@SuppressWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
public enum AccessTypeSet implements RestClient{
    READ_ONLY ("RO"),
    REAND_MODIFY ("RM"),
    READ_ONLY_MANAGE_WALLET ("RO_MW"),
    REAND_MODIFY_MANAGE_WALLET ("RM_MW");

    // Setup a instance variable for holding their String value
    private final String resource;

    /*
     * The constructor that sets the String value
     */
    AccessTypeSet(String resource){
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
        AccessTypeSet[] resourceArray = AccessTypeSet.values();
        for (AccessTypeSet resource: resourceArray) {
            // The loop variable shadows the field name, so resource.resource is the code of the
            // constant being checked. Matching is whole-string, so "RO" does not match "RO_MW".
            if (resource.resource.equalsIgnoreCase(name)) {
                b = true;
                break;
            }
        }
        return b;
    }

    public static AccessTypeSet get(String name) {
        // Returns null for an unknown or null code instead of throwing.
        AccessTypeSet type = null;
        AccessTypeSet[] resourceArray = AccessTypeSet.values();
        for (AccessTypeSet resource: resourceArray) {
            if (resource.resource.equalsIgnoreCase(name)) {
                type = resource;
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
