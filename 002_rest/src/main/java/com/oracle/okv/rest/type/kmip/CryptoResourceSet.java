/*
 * Holds the crypto resource names, here only "data"; isMember and get resolve a request word to a
 * constant ignoring case, and getName returns the stored text.
 */
package com.oracle.okv.rest.type.kmip;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

public enum CryptoResourceSet implements RestClient {
    DATA("data");

    private final String resource;

    CryptoResourceSet(String resource) {
        this.resource = resource;
    }

    public String getName() {
        return resource;
    }

    public static boolean isMember(String name) {

        final CryptoResourceSet[] resourceArray = values();

        for (CryptoResourceSet type : resourceArray) {
            if (type.resource.equalsIgnoreCase(name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns DATA for "data", "DATA" or "Data", and null for any other or null name.
     */
    public static CryptoResourceSet get(String name) {

        final CryptoResourceSet[] resourceArray = values();

        for (CryptoResourceSet type : resourceArray) {
            if (type.resource.equalsIgnoreCase(name)) {
                return type;
            }
        }

        return null;
    }
    /**
     * Prints constant name in lower case.
     *
     * @return Constant name as string
     * in lower case.
     */
    @Override
    public String toString() {
        // Built from the constant name rather than the stored text; for DATA both start from the
        // same letters.
        return Utility.toLowerCase(name());
    }
}
