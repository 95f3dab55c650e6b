/*
 * Abstract base that gives subclasses one shared logger and two static invocators, one admin and
 * one KMIP, which stay null until assigned.
 */
package com.oracle.okv.rest.cli;

import com.oracle.okv.rest.api.admin.AdminRestInvocation;
import com.oracle.okv.rest.api.kmip.KmipRestInvocation;
import com.oracle.okv.rest.tool.Utility;

import java.util.logging.Logger;

public abstract class ActionHandler {

	protected static final Logger print = Utility.getLogger(new Object(){});
	protected static KmipRestInvocation kmipInvocator;
	protected static AdminRestInvocation adminInvocator;

}
