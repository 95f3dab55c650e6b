/*
 * Lists the six system resources, wallet, status, info, service, link and node, and resolves a
 * resource string to its constant. Matching uses equalsIgnoreCase on the stored resource string
 * over values() in order. No match, including a null name, gives false or null.
 */
package com.oracle.okv.rest.type.system;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * Supported System Resources.
 */
public enum SystemResourceSet implements RestClient {

    WALLET("wallet"),
    STATUS("status"),
    INFO("info"),
    SERVICE("service"),
    LINK("link"),
    NODE("node");

    private final String resource;

    SystemResourceSet(String resource) {
        this.resource = resource;
    }

    public String getName() {
        return this.resource;
    }

    /**
     * Determine if the given string is a member of this resource
     */
    public static boolean isMember(String  name) {
        SystemResourceSet[] resourceArray = SystemResourceSet.values();
        for (SystemResourceSet type : resourceArray) {
            // Each stored string is distinct, so at most one constant can match and the early
            // return never hides another.
            if (type.resource.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Return the enumeration of this resource matching the given string
     */
    public static SystemResourceSet get(String  name) {
        SystemResourceSet[] resourceArray = SystemResourceSet.values();
        for (SystemResourceSet type : resourceArray) {
            if (type.resource.equalsIgnoreCase(name)) {
                return type;
            }
        }
        // Callers must check for null or call isMember first.
        return null;
    }

    @Override
    public String toString() {
        // Built from the constant name rather than the resource field, though for these constants
        // both spell the same word.
        return Utility.toLowerCase(name());
    }
}
