package com.oracle.okv.rest.bean.kmip;

import com.oracle.okv.rest.tool.SecuredBean;

/**
 * Pairs a link type with a link value. Both setters use cleanText, so neither field holds the raw
 * input.
 */
public class LinkAttribute {

	private String linkType;
	private String linkValue;

	/**
	 * @return the linkType
	 */
	public String getLinkType() {
		return linkType;
	}

	/**
	 * @param linkType
	 *            the linkType to set
	 */
	public void setLinkType(String linkType) {
		this.linkType = SecuredBean.cleanText(linkType);
	}

	/**
	 * @return the linkValue
	 */
	public String getLinkValue() {
		return linkValue;
	}

	/**
	 * @param linkValue
	 *            the linkValue to set
	 */
	public void setLinkValue(String linkValue) {
		this.linkValue = SecuredBean.cleanText(linkValue);
	}

	@Override
	public String toString() {
		return SecuredBean.cleanText("LinkAttribute [linkType=" + linkType
				+ ", linkValue=" + linkValue + "]");
	}

}
