package com.oracle.okv.rest.bean.admin;

import com.oracle.okv.rest.tool.SecuredBean;

/**
 * Whether an endpoint's private keys and symmetric keys may be extracted, held as text ("TRUE" or
 * "FALSE"). The property names match AdminOptionBean.extractableAttributeFields.
 */
public class ExtractableAttribute {

    private String symmetricKey;
    private String privateKey;

    public String getSymmetricKey() {
        return symmetricKey;
    }

    public void setSymmetricKey(String symmetricKey) {
        this.symmetricKey = SecuredBean.cleanText(symmetricKey);
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = SecuredBean.cleanText(privateKey);
    }

    @Override
    public String toString() {

        return SecuredBean.cleanText("ExtractableAttribute [symmetricKey=" + symmetricKey
                + ", privateKey=" + privateKey + "]");

    }

}
