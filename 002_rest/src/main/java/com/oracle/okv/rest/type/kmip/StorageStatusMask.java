/*
 * Defines one storage status, "On-line storage" with value 1, reachable only through its getters;
 * the type has no lookup by string or number.
 */
package com.oracle.okv.rest.type.kmip;

/**
 * 
 * <p><b>Values:</b>
 * On-line storage (0x00000001)
 * 
 */
public enum StorageStatusMask {
    ONLINE_STORAGE("On-line storage", 1);

    private String name;
    private int Enum;

    private StorageStatusMask(String name, int value) {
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
