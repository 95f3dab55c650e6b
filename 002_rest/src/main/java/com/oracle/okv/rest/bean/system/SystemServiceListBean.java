package com.oracle.okv.rest.bean.system;

import com.oracle.okv.rest.tool.SecuredBean;

import java.util.List;

public class SystemServiceListBean {

	private List<SystemService> services;

	/**
	 * @return the services
	 */
	public List<SystemService> getServices() {
		return services;
	}

	/**
	 * @param services the services to set
	 */
	public void setServices(List<SystemService> services) {
		this.services = services;
	}

	@Override
	public String toString() {
		// Reports only the count. Reports null if services was never set.
		return SecuredBean.cleanText("SystemServiceBean [services=" + (services == null ? "null" : String.valueOf(services.size())) + "]");
	}

}
