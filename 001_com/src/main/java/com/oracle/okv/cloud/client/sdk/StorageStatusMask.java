package com.oracle.okv.cloud.client.sdk;

/*
 * This class represents the StorageStatus bitmask constants.
 * The current masks are below.  
 */
public enum StorageStatusMask {
	/**
	 * The name is the status label rather than the constant name, and the value is a bit flag.
	 */
	ONLINE_STORAGE("On-line storage", 1);
	private String name;
	private int Enum;
	
	private StorageStatusMask(String name, int e){
		this.name = name;
		this.Enum = e;
	}
	
	public String getName() {
		return name;
	}
	
	public int getEnum() {
		return Enum;
	}
}
