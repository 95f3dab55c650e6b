/*
 * Names the three cluster link actions, monitor, enable and disable, and resolves a user-supplied
 * string to one of them. Lookups walk values() and compare case-insensitively against the stored
 * action string, returning the first match. A null or unrecognized name gives false from isMember
 * and null from get.
 */
package com.oracle.okv.rest.type.system;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * Supported {@link ClusterLinkResource} actions.
 */
public enum ClusterLinkActionSet implements RestClient {

    MONITOR("monitor"),
    ENABLE("enable"),
    DISABLE("disable");

    private final String action;
    ClusterLinkActionSet(String action) {
        this.action = action;
    }

    public String getName() {
        return this.action;
    }

    /**
     * Determine if the given string is a member of this resource
     */
    public static boolean isMember(String  name) {
        ClusterLinkActionSet[] actionArray = ClusterLinkActionSet.values();
        for (ClusterLinkActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Return the enumeration of this resource matching the given string
     */
    public static ClusterLinkActionSet get(String  name) {
        ClusterLinkActionSet[] actionArray = ClusterLinkActionSet.values();
        for (ClusterLinkActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return type;
            }
        }
        // Callers must handle this null, for example by calling isMember beforehand.
        return null;
    }

    @Override
    public String toString() {
        // Derived from the constant name rather than the action field, so changing a constant's
        // string in its constructor call does not change what toString produces.
        return Utility.toLowerCase(name());
    }
}
