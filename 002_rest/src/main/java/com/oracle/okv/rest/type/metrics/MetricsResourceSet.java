/*
 * Maps the two metrics resource strings, "server" and "application", to enum constants and back.
 * isMember and get both scan values() in declaration order and compare with equalsIgnoreCase, so
 * "SERVER" or "Server" also match. A null or unknown string yields false from isMember and null
 * from get.
 */
package com.oracle.okv.rest.type.metrics;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * Supported Metric Resources.
 */
public enum MetricsResourceSet implements RestClient {

    SERVER("server"),
    APPLICATION("application");

    private final String resource;

    MetricsResourceSet(String resource) {
        this.resource = resource;
    }

    public String getName() {
        return this.resource;
    }

    /**
     * Determine if the given string is a member of this resource
     */
    public static boolean isMember(String  name) {
        MetricsResourceSet[] resourceArray = MetricsResourceSet.values();
        for (MetricsResourceSet metricsResource : resourceArray) {
            // equalsIgnoreCase returns false for a null argument, so a null name falls through to
            // the false result instead of throwing.
            if (metricsResource.resource.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Return the enumeration of this resource matching the given string
     */
    public static MetricsResourceSet get(String  name) {
        MetricsResourceSet[] resourceArray = MetricsResourceSet.values();
        for (MetricsResourceSet metricsResource : resourceArray) {
            if (metricsResource.resource.equalsIgnoreCase(name)) {
                return metricsResource;
            }
        }
        // No match returns null, so callers should test isMember first or check the result.
        return null;
    }

    @Override
    public String toString() {
        // Built from the constant name, not from the resource field; getName is the accessor that
        // returns the stored string.
        return Utility.toLowerCase(name());
    }
}
