/*
 * Maps object kinds to the short codes "E", "EPG", "U" and "UG". It turns a code back into its
 * constant with a case-insensitive scan, so "epg" gives ENDPOINT_GROUP.
 */
package com.oracle.okv.rest.type.admin;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

@SuppressWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
public enum ObjectTypeSet implements RestClient{
    ENDPOINT ("E"),
    ENDPOINT_GROUP ("EPG"),
    USER ("U"),
    USER_GROUP ("UG");

    // Setup a instance variable for holding their String value
    private final String resource;

    /*
     * The constructor that sets the String value
     */
    ObjectTypeSet(String resource){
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
        ObjectTypeSet[] resourceArray = ObjectTypeSet.values();
        for (ObjectTypeSet resource: resourceArray) {
            // Whole-code comparison keeps "U" from matching "UG" and "E" from matching "EPG".
            if (resource.resource.equalsIgnoreCase(name)) {
                b = true;
                break;
            }
        }
        return b;
    }

    public static ObjectTypeSet get(String name) {
        // Returns null for unknown or null codes, so callers must check before use.
        ObjectTypeSet type = null;
        ObjectTypeSet[] resourceArray = ObjectTypeSet.values();
        for (ObjectTypeSet resource: resourceArray) {
            if (resource.resource.equalsIgnoreCase(name)) {
                type = resource;
                break;
            }
        }
        return type;
    }

    @Override
    public String toString() {
        // Built from the constant name, e.g. "USER_GROUP", not from the code "UG".
        return Utility.toLowerCase(this.name());
    }

}
