/*
 * Wraps a single BackupService under a service property, and its toString cleans the nested
 * service description with SecuredBean.cleanText.
 */
package com.oracle.okv.rest.bean.backup;

import com.oracle.okv.rest.tool.SecuredBean;

public class BackupServiceBean {
    private BackupService service;

    public BackupService getService() {
        return service;
    }

    public void setService(BackupService service) {
        this.service = service;
    }

    @Override
    public String toString() {
        return SecuredBean.cleanText("BackupServiceBean [service=" + service + "]");
    }
}
