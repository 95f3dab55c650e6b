/*
 * Holds the option names accepted by system commands and maps an option string back to its
 * constant. The stored string is read with the no-argument get(), while the static get(String)
 * overload does the reverse lookup. Both it and isMember compare case-insensitively over every
 * constant in declaration order. A null or unknown option gives false or null.
 */
package com.oracle.okv.rest.type.system;

import com.oracle.okv.rest.common.SystemClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * Supported {@link SystemClient} configuration options.
 */
public enum SystemOptionSet implements SystemClient {

    NODE("node"),
    NODE_NAME("node-name"),
    TARGET_NODE_NAME("target-node-name"),
    CLUSTER_NAME("cluster-name"),
    CLUSTER_SUBGROUP("cluster-subgroup"),
    NODE_ID("node-id"),
    RECOVERY_PASSPHRASE("recovery-passphrase"),
    CANDIDATE_NODE_IP_ADDRESS("candidate-node-ip-address"),
    MODE("mode"),
    /**
     * Matched by "hsm-credential"; the constant name is used as spelled.
     */
    HSM_CREDENTIL("hsm-credential"),
    /**
     * The constant name and its option string differ: only "origin-node-name" selects ORIGIN_NODE.
     */
    ORIGIN_NODE("origin-node-name"),
    FORCE("force"),
    PAIRING_REQUEST_ID("pairing-request-id"),
    PAIRING_STEPS("pairing-steps"),
    CANDIDATE_NODE_USER("candidate-node-user"),
    CANDIDATE_NODE_PASSWORD("candidate-node-password"),
    CONTROLLER_NODE_PRIVATE_IP_ADDRESS("controller-node-private-ip-address"),
    CANDIDATE_NODE_PRIVATE_IP_ADDRESS("candidate-node-private-ip-address");

    private final String localOption;

    SystemOptionSet(String localOption) {
        this.localOption = localOption;
    }

    /**
     * Returns the option string, for example "target-node-name" for TARGET_NODE_NAME.
     */
    public String get() {
        return this.localOption;
    }

    /**
     * Determine if the given string is a member of this resource
     */
    public static boolean isMember(String  name) {
        SystemOptionSet[] configArray = SystemOptionSet.values();
        for (SystemOptionSet type : configArray) {
            if (type.localOption.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Return the enumeration of this resource matching the given string
     */
    public static SystemOptionSet get(String  name) {
        SystemOptionSet[] configArray = SystemOptionSet.values();
        for (SystemOptionSet type : configArray) {
            if (type.localOption.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Works from the constant name, which has underscores where the option string returned by
        // get() has hyphens, so the two are not interchangeable.
        return Utility.toLowerCase(name());
    }
}
