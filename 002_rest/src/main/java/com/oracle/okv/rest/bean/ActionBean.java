/*
 * Abstract holder for the category, resource and action of a request. Each setter passes its value
 * through SecuredBean.cleanText before storing it, so the getters return the processed text rather
 * than the raw input.
 */
package com.oracle.okv.rest.bean;

import com.oracle.okv.rest.tool.SecuredBean;

public abstract class ActionBean {

	private String category;
	private String resource;
	private String action;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = SecuredBean.cleanText(category);
	}

	public String getResource() {
		return resource;
	}

	public void setResource(String resource) {
		this.resource = SecuredBean.cleanText(resource);
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = SecuredBean.cleanText(action);
	}

	@Override
	public String toString() {
		return SecuredBean.cleanText("ActionBean [category=" + category + ", resource=" + resource + ", action="
				+ action + "]");
	}

}
