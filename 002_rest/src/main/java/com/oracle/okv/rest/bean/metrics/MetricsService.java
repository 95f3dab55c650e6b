/*
 * Holds one metrics service request: the category, resource and action names, a MetricsOptionBean
 * and a ResponseObject. validate checks the names as a chain, with the resource judged against the
 * category command and the action against the resource command. Each invalid step is reported
 * through CommonUtil with the offending value.
 */
package com.oracle.okv.rest.bean.metrics;

import com.oracle.okv.rest.bean.DefaultBean;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.cli.CategoryOption;
import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.cli.ResourceOption;
import com.oracle.okv.rest.cli.metrics.MetricsActionOption;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.tool.Validator;

/**
 * Bean class for metrics service
 */
public class MetricsService implements DefaultBean {
	private String category;
	private String resource;
	private String action;

	/**
	 * Both fields start as new objects, so the getters return non-null until a setter replaces
	 * them.
	 */
	private MetricsOptionBean options = new MetricsOptionBean();
	private ResponseObject responseObject = new ResponseObject();

	public MetricsService() {

	}

	public void validate() {
		Command category_cmd = new CategoryOption(category);
		if (!category_cmd.isValid()) {
			CommonUtil.processErrorWithParam("INVALID_CATEGORY", new String[]{category});
		}
		
		// ResourceOption wraps category_cmd, so the category command must exist before the
		// resource can be checked.
		Command resource_cmd = new ResourceOption(category_cmd, resource);
		if (!resource_cmd.isValid()) {
			CommonUtil.processErrorWithParam("INVALID_RESOURCE", new String[]{resource});
		}

		// The action is always checked as a metrics action, whatever category was named; no
		// category switch picks the action type.
		Command action_cmd = new MetricsActionOption(resource_cmd, action);
		if (!action_cmd.isValid()) {
			CommonUtil.processErrorWithParam("INVALID_ACTION", new String[]{action});
		}
	}

	/**
	 * Passes the four values unchanged to Validator.checkCommand; no field of this object takes
	 * part.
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
	public MetricsOptionBean getOptions() {
		return options;
	}

	/**
	 * @param options
	 *            the option to set
	 */
	public void setOptions(MetricsOptionBean options) {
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

	/**
	 * Assigns the three names as given; the setters, by contrast, run each one through cleanText
	 * first.
	 */
	public MetricsService(String category, String resource, String action) {
		this.category = category;
		this.resource = resource;
		this.action = action;
	}

	@Override
	public String toString() {
		// The text includes options.toString and responseObject.toString, so a null in either
		// field throws NullPointerException; the joined string then passes through cleanText.
		return SecuredBean.cleanText("Service [category=" + getCategory()
				+ ", resource=" + getResource() + ", action=" + getAction()
				+ ", AttributeOptions " + options.toString() 
				+ ", responseObject " + responseObject.toString()  + "]");
	}
}
