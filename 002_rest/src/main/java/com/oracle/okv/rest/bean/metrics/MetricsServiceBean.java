/*
 * Wraps one MetricsService, which stays null until setService is called; toString embeds it and
 * runs the result through cleanText.
 */
package com.oracle.okv.rest.bean.metrics;

import com.oracle.okv.rest.tool.SecuredBean;

/**
 * Bean class for metrics service bean
 */

public class MetricsServiceBean {

	private MetricsService service;

	public MetricsService getService() {
		return service;
	}

	public void setService(MetricsService service) {
		this.service = service;
	}

	@Override
	public String toString() {
		return SecuredBean.cleanText("MetricsServiceBean [service=" + service + "]");
	}

}
