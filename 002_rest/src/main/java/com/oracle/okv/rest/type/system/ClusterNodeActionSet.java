/*
 * Names the cluster node actions and matches request strings to them without regard to case.
 * Several stored strings differ from the constant names: EDIT is matched by "update" and
 * GET_STATUS by "status". Lookups must therefore use these strings, not the constant names.
 */
package com.oracle.okv.rest.type.system;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * Supported {@link ClusterNodeResource} actions.
 */
public enum ClusterNodeActionSet implements RestClient {

    CREATE("create"),
    ADD("add"),
    /**
     * get("edit") returns null; only "update", in any case, selects this constant.
     */
    EDIT("update"),
    DELETE("delete"),
    ENABLE("enable"),
    DISABLE("disable"),
    CANCEL_DISABLE("cancel-disable"),
    ABORT_PAIRING("abort-pairing"),
    GET_STATUS("status");

    private final String action;
    ClusterNodeActionSet(String action) {
        this.action = action;
    }

    public String getName() {
        return this.action;
    }

    /**
     * Determine if the given string is a member of this resource
     */
    public static boolean isMember(String  name) {
        ClusterNodeActionSet[] actionArray = ClusterNodeActionSet.values();
        for (ClusterNodeActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Return the enumeration of this resource matching the given string
     */
    public static ClusterNodeActionSet get(String  name) {
        ClusterNodeActionSet[] actionArray = ClusterNodeActionSet.values();
        for (ClusterNodeActionSet type : actionArray) {
            if (type.action.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Uses the constant name, so for EDIT this differs from getName, which returns "update";
        // do not use toString where the action string is expected.
        return Utility.toLowerCase(name());
    }
}
