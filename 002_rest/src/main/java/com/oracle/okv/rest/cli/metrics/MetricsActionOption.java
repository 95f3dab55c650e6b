/*
 * Holds the action word of a metrics command together with its resource command; isValid accepts
 * the action only if it belongs to the action set of that resource, server or application, and
 * rejects any other resource.
 */
package com.oracle.okv.rest.cli.metrics;

import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.type.metrics.ApplicationActionSet;
import com.oracle.okv.rest.type.metrics.MetricsResourceSet;
import com.oracle.okv.rest.type.metrics.ServerActionSet;

import java.util.LinkedHashMap;

public class MetricsActionOption implements Command {

	String action;

	Command resourceCommand;
	
	private static LinkedHashMap<String, String> metricsActionOptionDescMap = null;

	
	public MetricsActionOption(Command passedResource, String cAction) {
		this.action = cAction;
		this.resourceCommand = passedResource;		
	}

	public String get() {
		return SecuredBean.cleanText(action);
	}
	
	public boolean isValid() {
		MetricsResourceSet resource = MetricsResourceSet.get(resourceCommand.get());
		switch (resource) {
		case SERVER:
			return ServerActionSet.isMember(action);
		case APPLICATION:
			return ApplicationActionSet.isMember(action);
		default:
			return false;
		}
	}

	public boolean interpreter(String con) {
		// Substring test: with action "get", both "get" and "target" return true.
		if (con.contains(action)) {
			return true;
		}
		else return false;
	}

}
