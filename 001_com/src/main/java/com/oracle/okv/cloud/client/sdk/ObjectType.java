package com.oracle.okv.cloud.client.sdk;

/**
 * The enum class for the different object types in OKV
 */
public enum ObjectType
{
    /**
     * getName gives display strings with spaces, not the constant names. Numbers run 1 to 8 in
     * declaration order.
     */
    CERTIFICATE("Certificate", 1),
    SYMMETRIC_KEY("Symmetric Key", 2),
    PUBLIC_KEY("Public Key", 3),
    PRIVATE_KEY("Private Key", 4),
    SPLIT_KEY("Split Key", 5),
    TEMPLATE("Template", 6),
    SECRET_DATA("Secret Data", 7),
    OPAQUE_OBJECT("Opaque Object", 8);

    private String name;
    private int value;

    // Constructor for the ObjectType enum
    ObjectType(String name, int val) {
        this.name = name;
        this.value = val;
    }
    public String getName(){
        return name;
    }
    public int getEnum(){
        return this.value;
    }
}
