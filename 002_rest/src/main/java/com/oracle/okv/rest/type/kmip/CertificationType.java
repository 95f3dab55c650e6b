/*
 * Maps certificate type names to display tags and to integer values; lookups compare the name with
 * equals, so they are case sensitive.
 */
package com.oracle.okv.rest.type.kmip;

/**
 * Enumeration of certificate types to be used by service handlers.
 * Enumeration has a name, tag, and Enum value for each type.
 */
public enum CertificationType {
    CERTIFICATE_TYPE_X_509("X_509", "X.509", 1),
    /**
     * PGP and USER_CERT both carry 2, so getEnum alone cannot tell them apart.
     */
    CERTIFICATE_TYPE_PGP("PGP", "PGP", 2),
    CERT_SUB_TYPE_USERCERT("USER_CERT", "User Cert", 2),
    CERT_SUB_TYPE_TRUSTPOINT("TRUSTPOINT", "Trustpoint", 5);

    private String name;
    private String tag;
    private int Enum;

    CertificationType(String name, String tag, int value) {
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

    /**
     * Returns the tag for an exact name match, so "X_509" gives "X.509"; passing "X.509" itself or
     * a null name gives null.
     */
    public static String getTypeTag(String name) {

        CertificationType type = null;

        for (CertificationType e : values()) {
            if (e.getName().equals(name)) {
                type = e;
                return type.getTag();
            }
        }

        return null;
    }


    /**
     * Checks the name column only, never the tag.
     */
    public static boolean isValid(String name) {
        for (CertificationType e : values()) {
            if (e.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }
}
