/*
 * Wraps a list of CryptoService requests; toString reports only the list size, or null when unset,
 * never the services themselves.
 */
package com.oracle.okv.rest.bean.crypto;

import com.oracle.okv.rest.tool.SecuredBean;

import java.util.List;

public class CryptoServiceListBean {
    private List<CryptoService> services;

    public List<CryptoService> getServices() {
        return services;
    }

    public void setServices(List<CryptoService> services) {
        this.services = services;
    }

    @Override
    public String toString() {
        // For three services the text is CryptoServiceBean [services=3] before cleaning.
        return SecuredBean.cleanText("CryptoServiceBean [services=" + (services == null ? "null" : String.valueOf(services.size())) + "]");
    }
}
