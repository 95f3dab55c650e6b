/*
 * Holds one custom attribute's name, value, replacement value, type and index as strings, each
 * cleaned as it is set.
 */
package com.oracle.okv.rest.bean.kmip;

import com.oracle.okv.rest.tool.SecuredBean;

public class CustomAttribute {
    private String value;
    private String newValue;
    private String type;
    private String name;
    private String index;

    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = SecuredBean.cleanText(value);
    }
    public String getNewValue() {
        return newValue;
    }
    public void setNewValue(String newValue) {
        this.newValue = SecuredBean.cleanText(newValue);
    }
    public String getType() {
        return type;
    }
    /**
     * Type and index go through SecuredBean.clean, while the free-text fields use cleanText, so
     * the two kinds of field pass through different routines.
     */
    public void setType(String type) {
        this.type = SecuredBean.clean(type);
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = SecuredBean.cleanText(name);
    }
    public String getIndex() {
        return index;
    }
    public void setIndex(String index) {
        this.index = SecuredBean.clean(index);
    }
    
    /**
     * The assembled string is itself passed through cleanText before it is returned.
     */
    @Override
    public String toString(){
        return SecuredBean.cleanText("CustomAttribute [value=" + value + ", type=" + type + ", "
                + "name=" + name + ", " + "index=" + index + "]");
    }
}
