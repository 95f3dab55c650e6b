/*
 * Holds the action word of a crypto command and validates it against the resource before it; only
 * the DATA resource accepts actions, and they must be members of DataActionSet.
 */
package com.oracle.okv.rest.cli.crypto;

import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.type.kmip.CryptoResourceSet;
import com.oracle.okv.rest.type.kmip.DataActionSet;

public class CryptoActionOption implements Command {
	String action = null;
	Command resourceCommand = null;
	public CryptoActionOption(Command resourceCommand, String action) {
		// The resource is checked before the fields are stored, so an invalid resource is reported
		// even though the action is not checked here.
		if (!resourceCommand.isValid())
			CommonUtil.processError("INVALID_RESOURCE", null);
		this.action = action;
		this.resourceCommand = resourceCommand;
	}

	@Override
	public String get() {
		return SecuredBean.cleanText(this.action);
	}

	@Override
	public boolean isValid() {
		CryptoResourceSet resource = CryptoResourceSet.get(resourceCommand.get());
		if (resource == null) {
			return false;
		} else {
			switch (resource) {
			case DATA:
				return DataActionSet.isMember(action);
			default:
				return false;
			}
		}
	}

	@Override
	public boolean interpreter(String con) {
		// This is a substring test, not an equality test: any text that contains the action text
		// returns true.
		if (con.contains(action))
			return true;
		return false;
		
	}

}
