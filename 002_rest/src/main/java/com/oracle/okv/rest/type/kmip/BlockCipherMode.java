/*
 * Names the block cipher modes a request may give and maps each to its tag; for every constant
 * here the name and tag are the same text.
 */
package com.oracle.okv.rest.type.kmip;

/**
 * List of block cipher modes .
 */
public enum BlockCipherMode {
    BLOCK_CIPHER_MODE_CBC("CBC", "CBC"),
    BLOCK_CIPHER_MODE_ECB("ECB", "ECB"),
    BLOCK_CIPHER_MODE_CFB("CFB", "CFB"),
    BLOCK_CIPHER_MODE_OFB("OFB", "OFB"),
    BLOCK_CIPHER_MODE_GCM("GCM", "GCM");

    private String name;
    private String tag;

    BlockCipherMode(String name, String tag) {
        this.name = name;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    /**
     * Uses equals, so matching is case sensitive: "GCM" is valid, "gcm" and null are not.
     */
    public static boolean isValid(String name) {
        for (BlockCipherMode e : values()) {
            if (e.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the tag of the matching name, or null in exactly the cases where isValid would be
     * false.
     */
    public static String getTag(String name) {

        BlockCipherMode type = null;

        for (BlockCipherMode e : values()) {
            if (e.getName().equals(name)) {
                type = e;
                return type.getTag();
            }
        }

        return null;
    }

}
