/*
 * Lists the monitor, start and stop cluster service actions and converts strings to them. isMember
 * and get share one scan: each walks values() in order and compares the stored action with
 * equalsIgnoreCase, so "Start" resolves to START.
 */
package com.oracle.okv.rest.type.system;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * Supported {@link ClusterServiceResource} actions.
 */
public enum ClusterServiceActionSet implements RestClient {

    MONITOR("monitor"),
    START("start"),
    STOP("stop");

    private final String action;
    ClusterServiceActionSet(String action) {
        this.action = action;
    }

    public String getName() {
        return this.action;
    }

    /**
     * Determine if the given string is a member of this resource
     */
    public static boolean isMember(String  name) {
        ClusterServiceActionSet[] actionArray = ClusterServiceActionSet.values();
        for (ClusterServiceActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Return the enumeration of this resource matching the given string
     */
    public static ClusterServiceActionSet get(String  name) {
        ClusterServiceActionSet[] actionArray = ClusterServiceActionSet.values();
        for (ClusterServiceActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return type;
            }
        }
        // Reached for null, an empty string or any unlisted action such as "restart"; callers get
        // null rather than an exception.
        return null;
    }

    @Override
    public String toString() {
        // Built from name(), not from action; for these three constants the constant name and the
        // stored string are the same word.
        return Utility.toLowerCase(name());
    }
}
