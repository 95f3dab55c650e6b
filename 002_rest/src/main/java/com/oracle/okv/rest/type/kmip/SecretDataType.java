/*
 * Maps the secret data kinds PASSWORD and SEED to attribute tags and to the values 1 and 2.
 * getTypeTag matches case-insensitively by upper-casing its input, while isValid compares exactly.
 * So isValid("seed") is false, although getTypeTag("seed") returns "SECRET_DATA_TYPE_SEED".
 */
package com.oracle.okv.rest.type.kmip;

import java.util.Locale;

/**
 * 
 * <p><b>Names:</b>
 * PASSWORD
 * SEED
 * 
 */
public enum SecretDataType {
    PASSWORD("PASSWORD", "SECRET_DATA_TYPE_PASSWORD", 1),
    SEED("SEED", "SECRET_DATA_TYPE_SEED", 2);

    private String name;
    private String tag;
    private int Enum;

    private SecretDataType(String name, String tag, int value) {
        this.name = name;
        this.tag = tag;
        this.Enum = value;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public int getEnum() {
        return Enum;
    }

    public static String getTypeTag(String name) {
        SecretDataType type = null;
        for (SecretDataType e: values()) {
            // A null name skips upper-casing, matches nothing and returns null.
            if (name != null) {
                // Upper-cases with the fixed en-US locale so the result does not depend on the JVM
                // default locale.
                name = name.toUpperCase(new Locale("en", "US"));
            }
            if (e.getName().equals(name)) {
                type = e;                
                return type.getTag();
            }
        }
        return null;
    }

    public static boolean isValid(String name) {
        for (SecretDataType e: values()) {
            if (e.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }
}
