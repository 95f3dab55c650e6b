package com.oracle.okv.rest.bean.kmip;

import com.oracle.okv.rest.tool.SecuredBean;

import java.util.List;

/**
 * Bean class for kmip service list bean
 */

public class KmipServiceListBean {

	private List<KmipService> services;

	public List<KmipService> getServices() {
		return services;
	}

	public void setServices(List<KmipService> services) {
		this.services = services;
	}

	@Override
	public String toString() {
		// Prints only the number of services, or null when services is not set.
		return SecuredBean.cleanText("KmipServiceBean [services=" + (services == null ? null : services.size()) + "]");
	}
}
