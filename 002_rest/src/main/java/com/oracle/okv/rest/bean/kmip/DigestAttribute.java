/*
 * Holds a digest value, its algorithm and a key format type as strings, for use inside
 * KmipAttributes and ComplexDataOptionBean.
 */
package com.oracle.okv.rest.bean.kmip;

import com.oracle.okv.rest.tool.SecuredBean;

public class DigestAttribute {
    private String digestValue;
    private String algorithm;
    private String keyFormatType; 

    public String getKeyFormatType() {
        return keyFormatType;
    }

    /**
     * Unlike the other two setters, this one stores its argument without passing it through
     * SecuredBean.
     */
    public void setKeyFormatType(String keyFormatType) {
        this.keyFormatType = keyFormatType;
    }

    public String getDigestValue() {
        return digestValue;
    }

    public void setDigestValue(String digestValue) {
        this.digestValue = SecuredBean.cleanText(digestValue);
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = SecuredBean.cleanText(algorithm);
    }

    @Override
    public String toString(){
        return SecuredBean.cleanText("DigestAttribute [digestValue=" + digestValue + ", algorithm=" + algorithm
                 + "]");
    }
}
