package com.oracle.okv.rest.type.metrics;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * Supported {@link ApplicationMetricsResource} actions.
 */
public enum ApplicationActionSet implements RestClient {

    /**
     * The only action is "get", and it matches in any letter case, so "GET" and "Get" both select
     * GET.
     */
    GET("get");

    private final String action;

    ApplicationActionSet(String action) {
        this.action = action;
    }

    public String getName() {
        return this.action;
    }

    /**
     * Determine if the given string is a member of this resource
     */
    public static boolean isMember(String  name) {
        // A null name matches nothing and gives false, because equalsIgnoreCase returns false for
        // null.
        ApplicationActionSet[] actionArray = ApplicationActionSet.values();
        for (ApplicationActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Return the enumeration of this resource matching the given string
     */
    public static ApplicationActionSet get(String  name) {
        // Returns null rather than throwing for an unknown or null name, so callers must check.
        ApplicationActionSet[] actionArray = ApplicationActionSet.values();
        for (ApplicationActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Built from the constant name, not from getName.
     */
    @Override
    public String toString() {
        return Utility.toLowerCase(name());
    }
}
