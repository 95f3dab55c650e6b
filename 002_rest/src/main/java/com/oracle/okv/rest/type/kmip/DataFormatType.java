/*
 * Names the two output encodings, HEX and BASE64, whose format strings equal their constant names;
 * isValid and getFormat(String) look a string up by exact, case-sensitive match.
 */
package com.oracle.okv.rest.type.kmip;

/**
 *
 * <p><b>Values:</b>
 * HEX
 * BASE64
 *
 */
public enum DataFormatType {
    HEX("HEX"),
    BASE64("BASE64");

    private String format;

    DataFormatType(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }

    public static boolean isValid(String format) {
        for (DataFormatType e : values()) {
            if (e.getFormat().equals(format)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overloads the instance getFormat(); "hex", null or any other unmatched string returns null.
     */
    public static DataFormatType getFormat(String name) {
        for (DataFormatType e: values()) {
            if(e.getFormat().equals(name)) {
                return e;
            }
        }
        return null;
    }
}
