package com.oracle.okv.rest.bean.metrics;

import com.oracle.okv.rest.tool.SecuredBean;

import java.util.List;

/**
 * Bean class for metrics service list bean
 */

public class MetricsServiceListBean {

	private List<MetricsService> services;

	public List<MetricsService> getServices() {
		return services;
	}

	public void setServices(List<MetricsService> services) {
		this.services = services;
	}

	@Override
	public String toString() {
		// Shows only the count of services, or null when services was never set.
		return SecuredBean.cleanText("MetricsServiceBean [services=" + (services == null ? "null" : String.valueOf(services.size())) + "]");
	}
}
