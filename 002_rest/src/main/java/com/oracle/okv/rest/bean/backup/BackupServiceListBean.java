/*
 * Wraps a list of BackupService requests; toString reports only the list size, or null when unset,
 * never the services' contents.
 */
package com.oracle.okv.rest.bean.backup;

import com.oracle.okv.rest.tool.SecuredBean;

import java.util.List;

public class BackupServiceListBean {
    private List<BackupService> services;

    public List<BackupService> getServices() {
        return services;
    }

    public void setServices(List<BackupService> services) {
        this.services = services;
    }

    @Override
    public String toString() {
        // With three services in the list the text carries services=3 before it is cleaned.
        return SecuredBean.cleanText("CryptoServiceBean [services=" + (services == null ? "null" : String.valueOf(services.size())) + "]");
    }
}
