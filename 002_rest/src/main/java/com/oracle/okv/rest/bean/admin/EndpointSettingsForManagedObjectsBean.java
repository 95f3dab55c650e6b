/*
 * Wraps one ExtractableAttribute, which is created along with this bean, so the getter returns a
 * non-null value unless a setter stores null.
 */
package com.oracle.okv.rest.bean.admin;

import com.oracle.okv.rest.tool.SecuredBean;

public class EndpointSettingsForManagedObjectsBean {

    private ExtractableAttribute extractableAttribute = new ExtractableAttribute();

    public ExtractableAttribute getExtractableAttribute() {
        return extractableAttribute;
    }

    public void setExtractableAttribute(ExtractableAttribute extractableAttribute) {
        this.extractableAttribute = extractableAttribute;

    }

    @Override
    public String toString() {

        // Prints the nested attribute through its own toString, or "null" if it was set to null.
        return SecuredBean.cleanText("EndpointSettingsForManagedObjectsBean [extractableAttribute="
                + extractableAttribute + "]");

    }

}
