/*
 * Lists certificate revocation reasons with codes 1 to 7; each constant holds a name equal to its
 * own constant name and a longer tag. Both lookups scan the constants in order and match the name
 * exactly and case-sensitively. isValid reports whether a match exists, and getAttributeTag
 * returns the matching constant's tag or null when nothing matches.
 */
package com.oracle.okv.cloud.client.sdk;

public enum RevokeCode 
{	
	UNSPECIFIED		 		 ("UNSPECIFIED", 					"REVOCATION_REASON_CODE_UNSPECIFIED", 	 1),
	KEY_COMPROMISE 		 ("KEY_COMPROMISE", 			"REVOCATION_REASON_CODE_KEY_COMPROMISE", 2),
	CA_COMPROMISE 			 ("CA_COMPROMISE",			"REVOCATION_REASON_CODE_CA_COMPROMISE", 3),
	AFFILIATION_CHANGED ("AFFILIATION_CHANGED", "REVOCATION_REASON_CODE_AFFILIATION_CHANGED", 4),
	SUPERSEDED					 ("SUPERSEDED", 					"REVOCATION_REASON_CODE_SUPERSEDED", 5),
	CESSATION_OF_OPERATION	 ("CESSATION_OF_OPERATION", 		"REVOCATION_REASON_CODE_CESSATION_OF_OPERATION", 6),
	PRIVILEGE_WITHDRAWN ("PRIVILEGE_WITHDRAWN", 		"REVOCATION_REASON_CODE_PRIVILEGE_WITHDRAWN", 7);


	 private RevokeCode (String name, String tag, int code){
		this.name = name;
		this.tag = tag;
		this.code = code;
	}

	private String name;
	private String tag;
	private int code;

	public String getName(){
		return name;
	}

	public String okvTTLVGetTag(){
		return tag;
	}

	public int getEnum() {
		return code;
	}

	/*
	 * Here it is assumed that the names are unique
	 */

	public static boolean isValid(String name){
		// A null name never matches, because equals on a non-null name returns false, so
		// isValid(null) is false; "key_compromise" is false too, as letter case must match.
		for (RevokeCode e : values()) {
			if (e.getName().equals(name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * For example getAttributeTag("SUPERSEDED") returns "REVOCATION_REASON_CODE_SUPERSEDED", while
	 * an unknown or null name returns null.
	 */
	public static String getAttributeTag(String name){
		RevokeCode code = null;
		for (RevokeCode e : values()) {
			if (e.getName().equals(name)){
				code = e;
				return code.okvTTLVGetTag();
			}
		}
		return null;
	}
}
