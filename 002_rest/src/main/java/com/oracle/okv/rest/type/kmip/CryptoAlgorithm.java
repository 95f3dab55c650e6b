/*
 * Maps algorithm names to tags and marks each as symmetric or asymmetric; isValid checks a name
 * against an expected key type, and getAlgorithmTag fetches the tag by name alone.
 */
package com.oracle.okv.rest.type.kmip;

/**
 * A list of crypto algorithms supported by the KMIP service,
 * each with its tag and key type.
 */
public enum CryptoAlgorithm {
    THREE_DES("3DES", "CRYPTOGRAPHIC_ALGORITHM_3DES", "SYMMETRIC"),
    AES("AES", "CRYPTOGRAPHIC_ALGORITHM_AES", "SYMMETRIC"),
    RSA("RSA", "CRYPTOGRAPHIC_ALGORITHM_RSA", "ASYMMETRIC");

    private String name;
    private String tag;
    private String type;

    CryptoAlgorithm(String name, String tag, String type) {
        this.name = name;
        this.tag = tag;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    /**
     * Both strings must match exactly and case sensitively: isValid("AES", "SYMMETRIC") is true,
     * isValid("RSA", "SYMMETRIC") is false.
     */
    public static boolean isValid(String name, String type) {
        for (CryptoAlgorithm e : values()) {
            if (e.getName().equals(name) && e.getType().equals(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the key type, so "RSA" gives its tag even where isValid would reject it for
     * SYMMETRIC; an unknown name gives null.
     */
    public static String getAlgorithmTag(String name) {

        CryptoAlgorithm algorithm = null;

        for (CryptoAlgorithm e : values()) {
            if (e.getName().equals(name)) {
                algorithm = e;
                return algorithm.getTag();
            }
        }

        return null;
    }
}
