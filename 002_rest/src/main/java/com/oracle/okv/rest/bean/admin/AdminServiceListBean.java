/*
 * Wraps a list of AdminService objects, and its toString reports only how many services the list
 * holds.
 */
package com.oracle.okv.rest.bean.admin;

import com.oracle.okv.rest.tool.SecuredBean;

import java.util.List;

public class AdminServiceListBean {

    private List<AdminService> services;

    /**
     * @return the services
     */
    public List<AdminService> getServices() {
        return services;
    }

    /**
     * @param services the services to set
     */
    public void setServices(List<AdminService> services) {
        this.services = services;
    }

    @Override
    public String toString() {
        // Prints the size alone, for example "services=3", or "services=null" when no list has
        // been set.
        return SecuredBean.cleanText("CryptoServiceBean [services=" + (services == null ? "null" : String.valueOf(services.size())) + "]");
    }

}
