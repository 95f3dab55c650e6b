/*
 * Wraps a single KmipService, which stays null until setService is called; toString embeds it and
 * runs the result through cleanText.
 */
package com.oracle.okv.rest.bean.kmip;

import com.oracle.okv.rest.tool.SecuredBean;

/**
 * Bean class for kmip service bean
 */

public class KmipServiceBean {

	private KmipService service;

	public KmipService getService() {
		return service;
	}

	public void setService(KmipService service) {
		this.service = service;
	}

	@Override
	public String toString() {
		return SecuredBean.cleanText("KmipServiceBean [service=" + service + "]");
	}

}
