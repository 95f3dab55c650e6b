package com.oracle.okv.rest.bean;

import com.oracle.okv.rest.tool.SecuredBean;

/**
 * Holds one ResponseObject; toString embeds its JSON text and cleans the whole string.
 */
public class ResponseObjectBean {

	private ResponseObject object;

	public ResponseObject getObject() {
		return object;
	}

	public void setObject(ResponseObject object) {
		this.object = object;
	}

	@Override
	public String toString() {
		return SecuredBean.cleanText("ResponseObjectBean [responseObject=" + object + "]");
	}
}
