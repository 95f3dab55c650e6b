/*
 * Lists endpoint types whose tokens equal their constant names, e.g. "SSH_SERVER". It resolves
 * text to a constant by a case-insensitive scan over values(), so "ssh_server" yields SSH_SERVER.
 */
package com.oracle.okv.rest.type.admin;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

@SuppressWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
public enum EdnpointTypeSet implements RestClient{
    ORACLE_DB ("ORACLE_DB"),
    ORACLE_ACFS ("ORACLE_ACFS"),
    MYSQL_DB ("MYSQL_DB"),
    ORACLE_NON_DB ("ORACLE_NON_DB"),
    SSH_SERVER ("SSH_SERVER"),
    OTHER("OTHER");

    // Setup a instance variable for holding their String value
    private final String resource;

    /*
     * The constructor that sets the String value
     */
    EdnpointTypeSet(String resource){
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
        EdnpointTypeSet[] resourceArray = EdnpointTypeSet.values();
        for (EdnpointTypeSet resource: resourceArray) {
            // Underscores must match exactly and only letter case is ignored, so "ssh-server" is
            // not a member.
            if (resource.resource.equalsIgnoreCase(name)) {
                b = true;
                break;
            }
        }
        return b;
    }

    public static EdnpointTypeSet get(String name) {
        // Unknown or null input gives null. OTHER is not returned as a fallback; it must be named
        // explicitly.
        EdnpointTypeSet type = null;
        EdnpointTypeSet[] resourceArray = EdnpointTypeSet.values();
        for (EdnpointTypeSet resource: resourceArray) {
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
