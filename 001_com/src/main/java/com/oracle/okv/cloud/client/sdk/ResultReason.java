/*
 * Maps server result reason codes 1 to 17 to a short display name and a longer explanation, each
 * constant carrying both strings and its number. The two static lookups scan all constants in
 * declaration order, return the first whose code matches, and fall back to NOT_DEFINED for any
 * other number.
 */
package com.oracle.okv.cloud.client.sdk;

public enum ResultReason 
{	
	//Errors
	ITEM_NOT_FOUND ("Item Not Found. ", 1, 
	  "A requested object was not found or did not exist."),
	RESPONSE_TOO_LARGE ("Response Too Large. ", 2,
	  "The response to a request would exceed the Maximum Response Size in the request."),
	AUTHENTICATION_NOT_SUCCESSFUL ("Authentication Not Successful. ", 3, 
	  "The authentication information in the request could not be validated, or was not found."),
	INVALID_MESSAGE ("Invalid Message. ", 4,
	  "The request message was not understood by the server."),
	OPERATION_NOT_SUPPORTED ("Operation Not Supported. ", 5, 
	  "The operation requested by the request message is not supported by the server."),
	MISSING_DATA ("Missing Data. ", 6, 
	  "The operation required additional information in the request, which was not present."),
	INVALID_FIELD ("Invalid Field. ", 7,
	  "Some data item in the request has an invalid value."),
	FEATURE_NOT_SUPPORTED ("Feature Not Supported. ", 8, 
	  "An OPTIONAL feature specified in the request is not supported."),
	OPERATION_CANCELED_BY_REQUESTER ("Operation Canceled By Requester. ", 9,
	  "The operation was asynchronous, and the operation was "
	  + "canceled by the Cancel operation before it completed successfully."),
	CRYPTOGRAPHIC_FAILURE ("Cryptographic Failure. ", 10,
	  "The operation failed due to a cryptographic error."), 
	ILLEGAL_OPERATION ("Illegal Operation. ", 11, 
	  "The client requested an operation that was not able to be performed with "
	  + "the specified parameters."),
	PERMISSION_DENIED ("Permission Denied. ", 12, 
	  "The client does not have permission to perform the requested operation."),
	OBJECT_ARCHIVED ("Object archived. ", 13, 
	  "The object SHALL be recovered from the archive before performing the operation."),
	INDEX_OUT_OF_BOUNDS ("Index Out of Bounds. ", 14,
	  "The client tried to set more instances than the server supports "
	   + "of an attribute that MAY have multiple instances."),
	APPLICATION_NAMESPACE_NOT_SUPPORTED ("Application Namespace Not Supported. ", 15,
		  "The particular Application Namespace is not supported, "
		  + "and the server was not able to generate the Application Data field of an Application Specific"
		  + " Information attribute if the field was omitted from the client request."),
	KEY_FORMAT_TYPE_NOT_SUPPORTED ("Key Format Type Not Supported. ", 16,
		  "The object exists, but the server is unable to provide it in "
	      + "the desired Key Format Type and/or Key Compression Type."),
	KEY_COMPRESSION_TYPE_NOT_SUPPORTED ("Key Compression Type Not Supported. ", 17,
		   "The object exists, but the server is unable to provide it in the desired Key Compression Type.");
	

	/**
	 * Each display name ends with ". " so that further text can follow it directly.
	 */
	ResultReason (String name,int code, String message){
		this.name = name;
		this.code = code;
		this.message = message;
	}
	
	private String name; 
	private int code;
	private String message;
	
	public String getName(){
		return name;
	}
	
	/**
	 * Returns the numeric code; both static lookups compare their argument against this value.
	 */
	public int getEnum(){
		return code;
	}
	
	public String getMessage(){
		return message;
	}
	
	/**
	 * Public and ending in a newline, so a caller can compare a lookup result with it to detect an
	 * unknown code.
	 */
	public static final String NOT_DEFINED = "Not defined\n";
	/**
	 * For example getReason(12) returns "Permission Denied. ", while getReason(0) or getReason(18)
	 * returns NOT_DEFINED.
	 */
	public static String getReason(int code){
		ResultReason reason = null;
		for (ResultReason e : values()) {
		     if (e.getEnum() == code){
		    	 reason = e;
		    	 return reason.getName();
		     }
		}
		return NOT_DEFINED;
	}
	
	/**
	 * Static overload of the instance getMessage: getMessage(3) returns the authentication
	 * explanation, and unknown codes return NOT_DEFINED.
	 */
	public static String getMessage(int code){
		ResultReason reason = null;
		for (ResultReason e : values()) {
		     if (e.getEnum() == code){
		    	 reason = e;
		    	 return reason.getMessage();
		     }
		}
		return NOT_DEFINED;
	}
}
