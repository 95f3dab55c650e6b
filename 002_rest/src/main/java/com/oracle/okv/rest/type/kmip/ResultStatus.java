/*
 * Maps the four KMIP result status codes 0 to 3 to display names. getReason scans values() for the
 * matching code and returns its name, or "Not defined\n" for any other code.
 */
package com.oracle.okv.rest.type.kmip;

/**
 * Enumeration  Result Status
 *
 * <p><b>Values:</b>
 *
 * Success (0x00000000)
 * Operation Failed (0x00000001)
 * Operation Pending (0x00000002)
 * Operation Undone (0x00000003)
 *
 */
public enum ResultStatus {
    SUCCESS("Success", 0),
    OPERATION_FAILED("Operation Failed", 1),
    OPERATION_PENDING("Operation Pending", 2),
    OPERATION_UNDONE("Operation Undone", 3);


    private String name;
    private int Enum;

    private ResultStatus(String name, int value) {
        this.name = name;
        this.Enum = value;
    }

    public String getName() {
        return name;
    }

    public int getEnum() {
        return Enum;
    }

    private static final String NOT_DEFINED = "Not defined\n";

    /**
     * Code 0 is a real status, so getReason(0) returns "Success"; getReason(4) or getReason(-1)
     * returns NOT_DEFINED.
     */
    public static String getReason(int code) {
        ResultStatus status = null;
        for (ResultStatus e : values()) {
            if (e.getEnum() == code) {
                status = e;
                return status.getName();
            }
        }

        return NOT_DEFINED;
    }
}
