/*
 * Wraps a single AttributeService under a service property. toString embeds the service's own
 * string, or null when unset, and passes the result through SecuredBean.cleanText.
 */
package com.oracle.okv.rest.bean.kmip;

import com.oracle.okv.rest.tool.SecuredBean;

public class AttributeServiceBean {
    
    private AttributeService service;

    public AttributeService getService() {
        return service;
    }


    public void setService(AttributeService service) {
        this.service = service;
    }

    @Override
    public String toString(){
        return SecuredBean.cleanText("AttributeServiceBean [service=" + service + "]");
       
    }
}
