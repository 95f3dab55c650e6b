/*
 * Maps the four operation outcome codes 0 to 3 to display names. getReason(2) returns "Operation
 * Pending", and any other number outside that range returns a private "Not defined" text.
 */
package com.oracle.okv.cloud.client.sdk;

public enum ResultStatus {
	
	SUCCESS ("Success", 0),
	OPERATION_FAILED ("Operation Failed", 1 ),
	OPERATION_PENDING ("Operation Pending", 2 ),
	OPERATION_UNDONE ("Operation Undone", 3 );
	
	ResultStatus (String name,int code){
		this.name = name;
		this.code = code;
	}
	
	private String name; 
	private int code;
	
	public String getName(){
		return name;
	}
	
	public int getEnum(){
		return code;
	}
	
	private static String NOT_DEFINED = "Not defined\n";
	public static String getReason(int code){
		ResultStatus status = null;
		for (ResultStatus e : values()) {
		     if (e.getEnum() == code){
		    	 status = e;
		    	 return status.getName();
		     }
		}
		return NOT_DEFINED;
	}
}
