/*
 * Holds one eagerly created, shared GeneralServiceListBean that carries a list of GeneralBean
 * services. Every caller of getInstance gets the same object, so setServices replaces the list for
 * all of them.
 */
package com.oracle.okv.rest.bean;

import com.oracle.okv.rest.tool.SecuredBean;

import java.util.List;

public class GeneralServiceListBean {

	private static GeneralServiceListBean instance = new GeneralServiceListBean();
	public List<GeneralBean> services;

	private GeneralServiceListBean() {
	}

	public static GeneralServiceListBean getInstance() {
		return instance;
	}

	public List<GeneralBean> getServices() {
		return services;
	}

	public void setServices(List<GeneralBean> services) {
		this.services = services;
	}

	@Override
	public String toString() {
		// Only the list size is written here, never its elements; a null list prints as "null".
		return SecuredBean.cleanText("GeneralServiceListBean [services=" + (services == null ? "null" : String.valueOf(services.size())) + "]");
	}

}
