/*
 * Lists seventeen KMIP result reasons, numbered 1 to 17, each with a short label and a longer
 * explanation. getReason and getMessage take a numeric code, scan values() for the constant whose
 * number equals it, and return that label or explanation. A code outside the table, such as 0 or
 * 18, gets the shared NOT_DEFINED string instead of null, so both methods always return a non-null
 * string.
 */
package com.oracle.okv.rest.type.kmip;

/**
 * Enumeration  Result Reason
 *
 * <p><b>Values:</b>
 * Item Not Found. (0x00000001)
 * Response Too Large. (0x00000002)
 * Authentication Not Successful. (0x00000003)
 * Invalid Message. (0x00000004)
 * Operation Not Supported. (0x00000005)
 * Missing Data. (0x00000006)
 * Invalid Field. (0x00000007)
 * Feature Not Supported. (0x00000008)
 * Operation Canceled By Requester. (0x00000009)
 * Cryptographic Failure. (0x0000000A)
 * Illegal Operation. (0x0000000B)
 * Permission Denied. (0x0000000C)
 * Object archived. (0x0000000D)
 * Index Out of Bounds. (0x0000000E)
 * Application Namespace Not Supported. (0x0000000F)
 * Key Format Type Not Supported. (0x00000010)
 * Key Compression Type Not Supported.  (0x00000011)
 *
 *
 */
public enum ResultReason {
    /**
     * Every label ends with a period and a trailing space, as in "Item Not Found. "; code that
     * compares or trims labels must account for it.
     */
    ITEM_NOT_FOUND("Item Not Found. ", 1, "A requested object was not found or did not exist."),
    RESPONSE_TOO_LARGE("Response Too Large. ", 2, "The response to a request would exceed the Maximum Response Size in the request."),
    AUTHENTICATION_NOT_SUCCESSFUL("Authentication Not Successful. ", 3, "The authentication information in the request could not be validated, or was not found."),
    INVALID_MESSAGE("Invalid Message. ", 4, "The request message was not understood by the server."),
    OPERATION_NOT_SUPPORTED("Operation Not Supported. ", 5, "The operation requested by the request message is not supported by the server."),
    MISSING_DATA("Missing Data. ", 6, "The operation required additional information in the request, which was not present."),
    INVALID_FIELD("Invalid Field. ", 7, "Some data item in the request has an invalid value."),
    FEATURE_NOT_SUPPORTED("Feature Not Supported. ", 8, "An OPTIONAL feature specified in the request is not supported."),
    OPERATION_CANCELED_BY_REQUESTER("Operation Canceled By Requester. ", 9, "The operation was asynchronous, and the operation was canceled by the Cancel operation before it completed successfully."),
    CRYPTOGRAPHIC_FAILURE("Cryptographic Failure. ", 10, "The operation failed due to a cryptographic error."),
    ILLEGAL_OPERATION("Illegal Operation. ", 11, "The client requested an operation that was not able to be performed with the specified parameters."),
    PERMISSION_DENIED("Permission Denied. ", 12, "The client does not have permission to perform the requested operation."),
    OBJECT_ARCHIVED("Object archived. ", 13, "The object SHALL be recovered from the archive before performing the operation."),
    INDEX_OUT_OF_BOUNDS("Index Out of Bounds. ", 14, "The client tried to set more instances than the server supports of an attribute that MAY have multiple instances."),
    APPLICATION_NAMESPACE_NOT_SUPPORTED("Application Namespace Not Supported. ", 15, "The particular Application Namespace is not supported, and the server was not able to generate the Application Data field of an Application Specific Information attribute if the field was omitted from the client request."),
    KEY_FORMAT_TYPE_NOT_SUPPORTED("Key Format Type Not Supported. ", 16, "The object exists, but the server is unable to provide it in the desired Key Format Type and/or Key Compression Type."),
    KEY_COMPRESSION_TYPE_NOT_SUPPORTED("Key Compression Type Not Supported. ", 17, "The object exists, but the server is unable to provide it in the desired Key Compression Type.");

    private String name;
    /**
     * The numeric reason code matched by the static lookups; the values are distinct, so at most
     * one constant matches a code.
     */
    private int Enum;
    private String message;

    private ResultReason(String name, int value, String m) {
        this.name = name;
        this.Enum = value;
        this.message = m;
    }

    public String getName() {
        return name;
    }

    public int getEnum() {
        return Enum;
    }

    public String getMessage() {
        return message;
    }
    /**
     * Public, unlike the private copy in ResultStatus, and ends with a newline; a caller can
     * compare a lookup result against it to detect an unknown code.
     */
    public static final String NOT_DEFINED = "Not defined\n";

    /**
     * Returns the label; for example, getReason(12) gives "Permission Denied. ". The loop is a
     * linear scan over values(), not an index, so it does not depend on the codes being
     * contiguous.
     */
    public static String getReason(int code) {
        ResultReason reason = null;
        for (ResultReason e : values()) {
            if (e.getEnum() == code) {
                reason = e;
                return reason.getName();
            }
        }
        return NOT_DEFINED;
    }

    /**
     * Static overload of the instance getMessage(). getMessage(10) returns "The operation failed
     * due to a cryptographic error.", and getMessage(0) returns NOT_DEFINED.
     */
    public static String getMessage(int code) {
        ResultReason reason = null;
        for (ResultReason e : values()) {
            if (e.getEnum() == code) {
                reason = e;
                return reason.getMessage();
            }
        }
        return NOT_DEFINED;
    }

}
