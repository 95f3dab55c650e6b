/*
 * Contract for request beans: the same category, resource and action accessors as ActionBean, plus
 * validate and checkCommand hooks.
 */
package com.oracle.okv.rest.bean;

public interface DefaultBean {

	public String getCategory();
	public String getResource();
	public String getAction();
	public void setCategory(String category);
	public void setResource(String resource);
	public void setAction(String action);
	public void validate();
	public void checkCommand(String pType,String credType, 
			String authType,String attrs);
}
