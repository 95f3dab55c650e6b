package com.oracle.okv.rest.bean.admin;

import com.oracle.okv.rest.tool.SecuredBean;

/**
 * Wrapper around a single AdminService: the root of a --from-json file.
 */
public class AdminServiceBean {
    private AdminService service;

    public AdminService getService() {
        return service;
    }

    public void setService(AdminService service) {
        this.service = service;
    }

    @Override
    public String toString() {
        return SecuredBean.cleanText("AdminServiceBean [service=" + service + "]");
    }
}
