/*
 * Holds one SystemService as a bean property, with a toString that nests the service's own text.
 */
package com.oracle.okv.rest.bean.system;

import com.oracle.okv.rest.tool.SecuredBean;

/**
 * Wrapper around a single SystemService.
 */
public class SystemServiceBean {

	private SystemService service;

	public SystemService getService() {
		return service;
	}

	public void setService(SystemService service) {
		this.service = service;
	}

	@Override
	public String toString() {
		// The combined text passes through SecuredBean.cleanText.
		return SecuredBean.cleanText("SystemServiceBean [service=" + service + "]");
	}

}
