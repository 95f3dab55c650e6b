/*
 * Holds one system command request: the category, resource and action strings, plus a
 * SystemOptionBean with the command's options and a ResponseObject for its result. The setters run
 * each command string through SecuredBean.cleanText before storing it. validate then checks the
 * three strings in a fixed chain, category, resource and action, and reports the first failing one
 * through CommonUtil.processErrorWithParam, with its message key and the rejected value.
 */
package com.oracle.okv.rest.bean.system;

import com.oracle.okv.rest.bean.DefaultBean;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.cli.CategoryOption;
import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.cli.ResourceOption;
import com.oracle.okv.rest.cli.system.SystemActionOption;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.tool.Validator;

public class SystemService implements DefaultBean {

	private String category;
	private String resource;
	private String action;

	/**
	 * Starts as its own new SystemOptionBean rather than the one from
	 * SystemOptionBean.getInstance, so getOptions returns a usable bean before setOptions is ever
	 * called.
	 */
	private SystemOptionBean options = new SystemOptionBean();

	private ResponseObject responseObject = new ResponseObject();

	/**
	 * Utility method to process the category, resource and action
	 * validation.
	 * 
	 */
	@Override
	public void validate() {

		// Each later command is built from the one before it, resource from category and action
		// from resource, so the checks have to stay in this order.
		Command categoryCmd = new CategoryOption(this.category);

		if (!categoryCmd.isValid()) {
			CommonUtil.processErrorWithParam("INVALID_CATEGORY", new String[] { this.category });
		}

		Command resourceCmd = new ResourceOption(categoryCmd, this.resource);

		if (!resourceCmd.isValid()) {
			CommonUtil.processErrorWithParam("INVALID_RESOURCE", new String[] { this.resource });
		}

		Command actionCmd = new SystemActionOption(resourceCmd, this.action);

		if (!actionCmd.isValid()) {
			CommonUtil.processErrorWithParam("INVALID_ACTION", new String[] { this.action });
		}
	}
	
	@Override
	public void checkCommand(String cResurce, String jResource, String cAction, String jAction) {
		// Passes the four names straight to Validator.checkCommand and adds no logic of its own.
		Validator.checkCommand(cResurce, jResource, cAction, jAction);
	}

	/**
	 * @return the category
	 */
	@Override
	public String getCategory() {
		return category;
	}

	/**
	 * @param category the category to set
	 */
	@Override
	public void setCategory(String category) {
		this.category = SecuredBean.cleanText(category);
	}

	/**
	 * @return the resource
	 */
	@Override
	public String getResource() {
		return resource;
	}

	/**
	 * @param resource the resource to set
	 */
	@Override
	public void setResource(String resource) {
		this.resource = SecuredBean.cleanText(resource);
	}

	/**
	 * @return the action
	 */
	@Override
	public String getAction() {
		return action;
	}

	/**
	 * @param action the action to set
	 */
	@Override
	public void setAction(String action) {
		this.action = SecuredBean.cleanText(action);
	}

	/**
	 * @return the systemOptionBean
	 */
	public SystemOptionBean getOptions() {
		return options;
	}

	/**
	 * @param options the options to set
	 */
	public void setOptions(SystemOptionBean options) {
		this.options = options;
	}

	/**
	 * @return the responseObject
	 */
	public ResponseObject getResponseObject() {
		return responseObject;
	}

	/**
	 * @param responseObject the responseObject to set
	 */
	public void setResponseObject(ResponseObject responseObject) {
		this.responseObject = responseObject;
	}

	public SystemService() {
		super();
	}

	/**
	 * @param category
	 * @param resource
	 * @param action
	 */
	public SystemService(String category, String resource, String action) {
		super();
		// Unlike the setters, this constructor stores the three strings as given, without passing
		// them through cleanText.
		this.category = category;
		this.resource = resource;
		this.action = action;
	}

	@Override
	public String toString() {
		// Calls toString on options and responseObject directly, so if a setter has set either one
		// to null, this throws NullPointerException.
		return SecuredBean.cleanText("Service [category=" + getCategory() + ", resource=" + getResource()
				+ ", action=" + getAction() + ", Options " + options.toString()
				+ ", responseObject "  + responseObject.toString() + "]");

	}
}
