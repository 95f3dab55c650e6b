/*
 * Holds the action word of a system command and checks it against the action set of the resource
 * given with it, so one action word can be valid under one resource and invalid under another.
 */
package com.oracle.okv.rest.cli.system;

import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.type.system.ClusterLinkActionSet;
import com.oracle.okv.rest.type.system.ClusterNodeActionSet;
import com.oracle.okv.rest.type.system.ClusterServiceActionSet;
import com.oracle.okv.rest.type.system.InfoActionSet;
import com.oracle.okv.rest.type.system.StatusActionSet;
import com.oracle.okv.rest.type.system.SystemResourceSet;

public class SystemActionOption implements Command {
	String action;
	Command resourceCommand;

	public SystemActionOption(Command resourceCommand, String action) {
		this.action = action;
		this.resourceCommand = resourceCommand;
	}

	@Override
	public String get() {
		// The text returned here goes through SecuredBean.cleanText, while isValid and interpreter
		// both work on the raw action string.
		return SecuredBean.cleanText(action);
	}

	@Override
	public boolean isValid() {
		// The companion resource command's text picks which enum set is asked; any resource
		// outside the five listed cases makes every action invalid.
		SystemResourceSet resource = SystemResourceSet.get(resourceCommand.get());
		switch (resource) {
		case INFO:
			return InfoActionSet.isMember(action);
		case STATUS:
			return StatusActionSet.isMember(action);
		case LINK:
			return ClusterLinkActionSet.isMember(action);
		case SERVICE:
			return ClusterServiceActionSet.isMember(action);
		case NODE:
			return ClusterNodeActionSet.isMember(action);
		default:
			break;
		}
		return false;
	}

	@Override
	public boolean interpreter(String con) {
		// This is a substring test, not an equality test: action "get" with con "get,status"
		// returns true.
		if (con.contains(action)) {
			return true;
		}
		return false;
	}

}
