package com.oracle.okv.rest.bean.kmip;

import com.oracle.okv.rest.tool.SecuredBean;

/**
 * Holds a name entry with its current and new value and type. Index, type and newType go through
 * SecuredBean.clean, while value and newValue go through cleanText.
 */
public class NameAttribute {

	private String index;
	private String value;
	private String newValue;
	private String type;
	private String newType;

	/**
	 * @return the index
	 */
	public String getIndex() {
		return index;
	}

	/**
	 * @param string
	 *            the index to set
	 */
	public void setIndex(String string) {
		this.index = SecuredBean.clean(string);
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = SecuredBean.cleanText(value);
	}

	/**
	 * @return the newValue
	 */
	public String getNewValue() {
		return newValue;
	}

	/**
	 * @param newValue
	 *            the newValue to set
	 */
	public void setNewValue(String newValue) {
		this.newValue = SecuredBean.cleanText(newValue);
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = SecuredBean.clean(type);
	}

	/**
	 * @return the newType
	 */
	public String getNewType() {
		return newType;
	}

	/**
	 * @param newType
	 *            the newType to set
	 */
	public void setNewType(String newType) {
		this.newType = SecuredBean.clean(newType);
	}

	@Override
	public String toString() {
		return SecuredBean.cleanText("NameAttribute [index=" + index + ", value=" + value + ", newValue=" + newValue
				+ ", type=" + type + ", newType=" + newType + "]");
	}

}
