/*
 * Defines usage bitmask constants, each a name plus a single power-of-two flag value. Static
 * helpers map between names and values by a linear scan of values(). Names match
 * case-insensitively, while getAttributeMask needs an exact integer.
 */
package com.oracle.okv.cloud.client.sdk;

/*
 * This class represents the UsageMask bitmask constants.
 * The current masks and their enum associated values are below.  
 */
public enum UsageMask {
	ENCRYPT("ENCRYPT", 4),
	DECRYPT("DECRYPT", 8),
	WRAP_KEY("WRAP_KEY", 16),
	UNWRAP_KEY("UNWRAP_KEY", 32),
	EXPORT("EXPORT", 64),
	DERIVE_KEY("DERIVE_KEY",512),
	GENERATE_CRYPTOGRAM("GENERATE_CRYPTOGRAM", 16384),
	VALIDATE_CRYPTOGRAM("VALIDATE_CRYPTOGRAM", 32768),
	TRANSLATE_ENCRYPT("TRANSLATE_ENCRYPT", 65536),
	TRANSLATE_DECRYPT("TRANSLATE_DECRYPT", 131072),
	TRANSLATE_WRAP("TRANSLATE_WRAP", 262144),
	TRANSLATE_UNWRAP("TRANSLATE_UNWRAP", 524288);

	private String name;
	private int Enum;
	
	private UsageMask(String name, int e){
		this.name = name;
		this.Enum = e;
	}
	
	public String getName() {
		return name;
	}
	
	public int getEnum() {
		return Enum;
	}

	/**
	 * A null name never matches, since equalsIgnoreCase(null) is false, so it returns false.
	 */
	public static boolean isValid(String name){
        for(UsageMask e:values()){
            if(e.getName().equalsIgnoreCase(name)){
                return true;
            }
        }
        return false;
    }

    public static String getAttributeNameValue(String name) {
        UsageMask usageMask = null;
        for(UsageMask e : values()){
            if(e.getName().equalsIgnoreCase(name)){
                    usageMask = e;
                    break;
            }
        }
        if(usageMask != null) {
        	// Gives the flag as decimal text, e.g. "derive_key" yields "512".
        	return String.valueOf(usageMask.getEnum());
        }
        return null;
    }

    /**
     * Only a single flag can match; a combined mask such as 12 (ENCRYPT 4 plus DECRYPT 8) equals
     * no constant's value and yields null.
     */
    public static String getAttributeMask(int num) {
		UsageMask usageMask = null;
        for(UsageMask e : values()){
            if(e.getEnum()==num){
                usageMask = e;
                break;
            }
        }
        if(usageMask != null) {
        	return usageMask.getName();
        }
        return null;
    }
}
