/*
 * Maps the padding names NONE, ZEROS and PKCS5 to the tag strings None, Zeros and PKCS5. isValid
 * and getTag(String) compare the name exactly and case-sensitively.
 */
package com.oracle.okv.rest.type.kmip;

/**
 * 
 * <p><b>Values:</b>
 * None
 * Zeros
 * PKCS5
 * 
 */
public enum PaddingMethod {
    PADDING_METHOD_NONE("NONE", "None"),
    PADDING_METHOD_ZEROS("ZEROS", "Zeros"),
    PADDING_METHOD_PKCS5("PKCS5", "PKCS5");
    
    private String name;
    private String tag;

    private PaddingMethod(String name, String tag) {
        this.name = name;
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public static boolean isValid(String name) {
        for (PaddingMethod e: values()) {
            if (e.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overloads the instance getTag(). getTag("ZEROS") returns "Zeros", while "zeros", "Zeros" or
     * null returns null.
     */
    public static String getTag(String name) {
        PaddingMethod type = null;
        for (PaddingMethod e: values()) {
            if (e.getName().equals(name)) {
                type = e;
                return type.getTag();
            }
        }
        return null;
    }
}
