/*
 * Holds one KMIP service request: the category, resource and action names, plus a KmipOptions and
 * a ResponseObject. validate checks that the three names form a known command by building a chain
 * of command objects, each wrapping the previous one. It reports each invalid step through
 * CommonUtil with the offending value. The setters and the three-argument constructor pass the
 * names through SecuredBean.cleanText before storing them.
 */
package com.oracle.okv.rest.bean.kmip;

import com.oracle.okv.rest.bean.DefaultBean;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.cli.CategoryOption;
import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.cli.ResourceOption;
import com.oracle.okv.rest.cli.kmip.KmipActionOption;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.CategoryType;

/**
 * Bean class for kmip service
 */
public class KmipService implements DefaultBean {
	/**
	 * The three names stay null until set, and validate reads all three.
	 */
	private String category;
	private String resource;
	private String action;

	/**
	 * Both fields start as fresh objects, so getOptions and getResponseObject return non-null
	 * until a setter replaces them.
	 */
	private KmipOptions options = new KmipOptions();
	private ResponseObject responseObject = new ResponseObject();

	public KmipService() {

	}

	public void validate() {
		Command category_cmd = new CategoryOption(category);
		if (!category_cmd.isValid()) {
			if(!category_cmd.isValid()){
				CommonUtil.processErrorWithParam("INVALID_CATEGORY", new String[]{category});
			}
		}
		
		// ResourceOption takes category_cmd, so the category command must be built before the
		// resource can be judged against it.
		Command resource_cmd = new ResourceOption(category_cmd, resource);
		if (!resource_cmd.isValid()) {
			CommonUtil.processErrorWithParam("INVALID_RESOURCE", new String[]{resource});
		}

		Command action_cmd = null;
		// Only the KMIP category builds an action command; any other category reports
		// INVALID_CATEGORY with no parameter and leaves action_cmd null.
		switch (CategoryType.get(category_cmd.get())) {
	
		case KMIP:
			action_cmd = new KmipActionOption(resource_cmd, action);
			break;
	
		default:
			CommonUtil.processError("INVALID_CATEGORY", null);
			break;
		}

		// The null test skips the action check when no action command was built, as on the
		// non-KMIP path.
		if (action_cmd != null && (!action_cmd.isValid())) {
			CommonUtil.processErrorWithParam("INVALID_ACTION", new String[]{action});
		}

	}

	/**
	 * Hands the four values to Validator.checkCommand unchanged and in the same order; no field of
	 * this object is read.
	 */
	public void checkCommand(String cResurce, String jResource, String cAction, String jAction) {
		Validator.checkCommand(cResurce, jResource, cAction, jAction);

	}

	/**
	 * @return the category
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * @param category
	 *            the category to set
	 */
	public void setCategory(String category) {
		this.category = SecuredBean.cleanText(category);
	}

	/**
	 * @return the resource
	 */
	public String getResource() {
		return resource;
	}

	/**
	 * @param resource
	 *            the resource to set
	 */
	public void setResource(String resource) {
		this.resource = SecuredBean.cleanText(resource);
	}

	/**
	 * @return the action
	 */
	public String getAction() {
		return action;
	}

	/**
	 * @param action
	 *            the action to set
	 */
	public void setAction(String action) {
		this.action = SecuredBean.cleanText(action);
	}

	/**
	 * @return the options
	 */
	public KmipOptions getOptions() {
		return options;
	}

	/**
	 * @param options
	 *            the option to set
	 */
	public void setOptions(KmipOptions options) {
		this.options = options;
	}

	/**
	 * @return the response_object
	 */
	public ResponseObject getResponseObject() {
		return responseObject;
	}

	/**
	 * @param response_object
	 *            the response_object to set
	 */
	public void setResponseObject(ResponseObject response_object) {
		this.responseObject = response_object;
	}


	public KmipService(String category, String resource, String action) {
		this.category = SecuredBean.cleanText(category);
		this.resource = SecuredBean.cleanText(resource);
		this.action = SecuredBean.cleanText(action);
	}

	@Override
	public String toString() {
		// The whole text, including the option and response dumps, goes through cleanText; a null
		// options or responseObject throws NullPointerException here.
		return SecuredBean.cleanText("Service [category=" + getCategory()
				+ ", resource=" + getResource() + ", action=" + getAction()
				+ ", AttributeOptions " + options.toString()
				+ ", responseObject " + responseObject.toString()  + "]");
	}
}
