package com.oracle.okv.rest.bean.kmip;

import com.oracle.okv.rest.tool.SecuredBean;

import java.util.Arrays;

/**
 * Options of the attribute get command, bound from its "options" JSON key: the object's uuid,
 * the names of the attributes to read ("state", "name", ...) and the names of the custom
 * attributes to read ("x-..."). The two lists start as null, which means "not asked for".
 */
public class AttributeListOption {
    private String uuid;
    private String[] attributes;
    private String[] customAttributes;

    public AttributeListOption() {
    }

    public String getUuid() {
        return uuid;
    }
    public void setUuid(String uuid) {
        this.uuid = SecuredBean.clean(uuid);
    }
    public String[] getAttributes() {
        return attributes;
    }
    public void setAttributes(String[] attributes) {
        this.attributes = attributes;
    }
    public String[] getCustomAttributes() {
        return customAttributes;
    }
    public void setCustomAttributes(String[] customAttributes) {
        this.customAttributes = customAttributes;
    }

    @Override
    public String toString() {
        return SecuredBean.cleanText("AttributeListOption [uuid=" + uuid + ", attributes=" + Arrays.toString(attributes)
                + ", customAttributes=" + Arrays.toString(customAttributes) + "]");
    }
}
