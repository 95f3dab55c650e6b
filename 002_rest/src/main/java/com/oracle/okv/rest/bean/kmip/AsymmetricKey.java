package com.oracle.okv.rest.bean.kmip;

import com.oracle.okv.rest.tool.SecuredBean;

import java.util.Arrays;

/**
 * Options of one half of a key pair, bound from the "privateKey" or "publicKey" JSON key:
 * its usage mask, its attributes and its custom attributes. The attributes start as an empty
 * instance, because callers read them without a null check; mask and customAttributes start as
 * null.
 */
public class AsymmetricKey {
    private String[] mask;
    private KmipAttributes attributes = new KmipAttributes();
    private CustomAttribute[] customAttributes;

    public AsymmetricKey() {
    }

    public String[] getMask() {
        return mask;
    }
    public void setMask(String[] mask) {
        this.mask = mask;
    }
    public KmipAttributes getAttributes() {
        return attributes;
    }
    public void setAttributes(KmipAttributes attributes) {
        this.attributes = attributes;
    }
    public CustomAttribute[] getCustomAttributes() {
        return customAttributes;
    }
    public void setCustomAttributes(CustomAttribute[] customAttributes) {
        this.customAttributes = customAttributes;
    }

    @Override
    public String toString() {
        return SecuredBean.cleanText("AsymmetricKey [mask=" + Arrays.toString(mask) + ", attributes=" + attributes
                + ", customAttributes=" + Arrays.toString(customAttributes) + "]");
    }
}
