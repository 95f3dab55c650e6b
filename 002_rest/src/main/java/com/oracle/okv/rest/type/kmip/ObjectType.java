package com.oracle.okv.rest.type.kmip;

/**
 * Enumeration  Object Type
 *
 * <p><b>Values:</b>
 * Certificate (0x00000001)
 * Symmetric Key (0x00000002)
 * Public Key (0x00000003)
 * Private Key (0x00000004)
 * Split Key (0x00000005)
 * Template (0x00000006)
 * Secret Data (0x00000007)
 * Opaque Object (0x00000008)
 *
 */



public enum ObjectType {
    CERTIFICATE("Certificate", 1),
    SYMMETRIC_KEY("Symmetric Key", 2),
    PUBLIC_KEY("Public Key", 3),
    PRIVATE_KEY("Private Key", 4),
    SPLIT_KEY("Split Key", 5),
    TEMPLATE("Template", 6),
    SECRET_DATA("Secret Data", 7),
    OPAQUE_OBJECT("Opaque Object", 8);

    private String name;
    /**
     * Numbered from 1 as in the value list above, so CERTIFICATE has getEnum() 1 but ordinal() 0.
     * Use getEnum() for the code.
     */
    private int Enum;

    private ObjectType(String name, int value) {
        this.name = name;
        this.Enum = value;
    }

    public String getName() {
        return name;
    }

    public int getEnum() {
        return Enum;
    }

}
