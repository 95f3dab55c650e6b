package com.oracle.okv.cloud.client.sdk;

/**
 * An enumeration of the valid values for cryptographic algorithms (currently, just 3DES and AES).
 */
public enum CryptoAlgorithm {
    /**
     * The first argument is the name that isValid and getAlgorithmTag match; the second is the
     * TTLV enumeration tag.
     */
    THREE_DES("3DES", "CRYPTOGRAPHIC_ALGORITHM_3DES"), AES(
            "AES", "CRYPTOGRAPHIC_ALGORITHM_AES");

    private String name;
    private String tag; // TTLV ENUMS

    CryptoAlgorithm(String name, String tag) {
        this.name = name;
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    /*
     * Returns the TTLV enumeration tag of this algorithm.
     */
    public String okvTTLVGetTag() {
        return tag;
    }

    /**
     * Determine whether the argument name is a valid cryptographic algorithm.
     */
    public static boolean isValid(String name) {
        // The match is exact and case-sensitive: "aes" or null gives false.
        for (CryptoAlgorithm e : values()) {
            if (e.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the TTLV tag only for an exact name match, otherwise null, which callers must
     * handle.
     */
    public static String getAlgorithmTag(String name) {
        CryptoAlgorithm algorithm = null;
        for (CryptoAlgorithm e : values()) {
            if (e.getName().equals(name)) {
                algorithm = e;
                return algorithm.okvTTLVGetTag();
            }
        }
        return null;
    }
}
