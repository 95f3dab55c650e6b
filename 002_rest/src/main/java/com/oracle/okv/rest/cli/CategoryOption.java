/*
 * Wraps a raw category string as a Command. isValid checks it against CategoryType, get returns a
 * cleaned copy, and interpreter reports whether the given text contains the raw category as a
 * substring.
 */
package com.oracle.okv.rest.cli;

import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.type.CategoryType;

public class CategoryOption implements Command {

	String category;

	public CategoryOption(String data) {
		this.category = data;
	}

	@Override
	public String get() {
		return SecuredBean.cleanText(category);
	}

	@Override
	public boolean isValid() {
		// check the category is a known category type.
		return CategoryType.isMember(category);
	}

	@Override
	public boolean interpreter(String con) {
		if (con.contains(category))
			return true;

		return false;
	}
}
