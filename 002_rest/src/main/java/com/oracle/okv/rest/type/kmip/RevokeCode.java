/*
 * Maps the seven revocation reason names to attribute tags and to the numeric codes 1 to 7. Each
 * name equals its constant name, and each tag is that name prefixed with
 * "REVOCATION_REASON_CODE_". isValid and getAttributeTag match the name exactly and
 * case-sensitively, so a name that passes isValid always yields a non-null tag.
 */
package com.oracle.okv.rest.type.kmip;

/**
 * Enumeration  Revoke Code
 *
 * <p><b>Values:</b>
 * Unspecified (0x00000001)
 * Key Compromise (0x00000002)
 * CA Compromise (0x00000003)
 * Affiliation Changed (0x00000004)
 * Superseded (0x00000005)
 * Cessation of Operation (0x00000006)
 * Privilege Withdrawn (0x00000007)
 *
 */
public enum RevokeCode {
    UNSPECIFIED("UNSPECIFIED", "REVOCATION_REASON_CODE_UNSPECIFIED", 1),
    KEY_COMPROMISE("KEY_COMPROMISE", "REVOCATION_REASON_CODE_KEY_COMPROMISE", 2),
    CA_COMPROMISE("CA_COMPROMISE", "REVOCATION_REASON_CODE_CA_COMPROMISE", 3),
    AFFILIATION_CHANGED("AFFILIATION_CHANGED", "REVOCATION_REASON_CODE_AFFILIATION_CHANGED", 4),
    SUPERSEDED("SUPERSEDED", "REVOCATION_REASON_CODE_SUPERSEDED", 5),
    CESSATION_OF_OPERATION("CESSATION_OF_OPERATION", "REVOCATION_REASON_CODE_CESSATION_OF_OPERATION", 6),
    PRIVILEGE_WITHDRAWN("PRIVILEGE_WITHDRAWN", "REVOCATION_REASON_CODE_PRIVILEGE_WITHDRAWN", 7);

    private String name;
    private String tag;
    /**
     * Numeric reason code; no static method here looks a constant up by it.
     */
    private int Enum;

    private RevokeCode(String name, String tag, int value) {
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

    public static boolean isValid(String name) {
        for (RevokeCode e : values()) {
            if (e.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * "CA_COMPROMISE" gives "REVOCATION_REASON_CODE_CA_COMPROMISE"; "ca_compromise", "CA
     * Compromise" or null gives null.
     */
    public static String getAttributeTag(String name) {

        RevokeCode code = null;
        for (RevokeCode e : values()) {
            if (e.getName().equals(name)) {
                code = e;
                return code.getTag();
            }
        }
        return null;
    }
}
