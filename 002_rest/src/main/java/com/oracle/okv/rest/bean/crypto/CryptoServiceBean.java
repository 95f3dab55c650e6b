/*
 * Wraps a single CryptoService under a service property, and its toString cleans the nested
 * service description with SecuredBean.cleanText.
 */
package com.oracle.okv.rest.bean.crypto;

import com.oracle.okv.rest.tool.SecuredBean;

public class CryptoServiceBean {
    private CryptoService service;

    public CryptoService getService() {
        return service;
    }

    public void setService(CryptoService service) {
        this.service = service;
    }

    @Override
    public String toString() {
        return SecuredBean.cleanText("CryptoServiceBean [service=" + service + "]");
    }
}
