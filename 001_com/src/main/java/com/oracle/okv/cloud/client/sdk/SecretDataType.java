/*
 * Defines two secret data types, each pairing a name with a tag string and an integer. The static
 * lookups scan values() and compare the given name case-sensitively with getName(), so "SEED"
 * matches but "seed" does not.
 */
package com.oracle.okv.cloud.client.sdk;

public enum SecretDataType {
	PASSWORD("PASSWORD", "SECRET_DATA_TYPE_PASSWORD", 1),
    SEED("SEED", "SECRET_DATA_TYPE_SEED", 2);

	private String name;
	private String tag;
	private int Enum;

	private SecretDataType(String name, String tag, int e){
		this.name = name;
		this.tag = tag;
		this.Enum = e;
	}

    public String getName() {
		return name;
	}

	public String okvTTLVGetTag() {
		return tag;
	}

	public int getEnum() {
		return Enum;
	}

	public static boolean isValid(String name){
        for(SecretDataType e:values()){
            if(e.getName().equals(name)){
                return true;
            }
        }
        return false;
    }

	/**
	 * Returns the matching constant's tag, e.g. "PASSWORD" yields "SECRET_DATA_TYPE_PASSWORD"; an
	 * unknown or null name leaves type null and yields null.
	 */
	public static String getTypeTag(String name) {
		SecretDataType type = null;
        for(SecretDataType e : values()){
            if(e.getName().equals(name)){
            		type = e;
            		break;
            }
        }
        if(type != null) {
        	return type.okvTTLVGetTag();
        }
        return null;
	}
}
