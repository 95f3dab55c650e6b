/*
 * Revokes a KMIP managed object: execute loads the service's options and passes them through
 * takeOptionFromBeans, and for the managed-object resource validates the uuid, revocation code,
 * reason and compromise date, converts the code to its tag through RevokeCode, calls
 * KmipRestAPI.revoke and hands the response to postProcessing. Any other resource goes to
 * invalidAction instead.
 */
package com.oracle.okv.rest.action.kmip;

import com.oracle.okv.rest.api.kmip.KmipRestAPI;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.kmip.KmipOptions;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.kmip.KmipProcessManager;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CryptoValidator;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;
import com.oracle.okv.rest.type.kmip.RevokeCode;

public class RevokeAction extends KmipRestAPI implements Action, RestClient {

	/**
	 * Response Object for revoke operation
	 */
	private ResponseObject object = null;

	private KmipOptions co = null;

	/**
	 * As with registering, beanID is only replaced when the manager's id is non-negative.
	 */
	public RevokeAction(KmipProcessManager procesManager) {

		if (procesManager != null) {
			kmipInvocator = procesManager.getInvocator();
			kmipService = procesManager.getKmipService();
			if (procesManager.getBeanID() > -1) {
				beanID = procesManager.getBeanID();
			}

		} else {
			CryptoValidator.invalidProcessManager();
		}

	}

	@Override
	public void execute() {

		co = kmipService.getOptions();
		co = takeOptionFromBeans(co);
		print.fine(co.toString());

		// The resource name is matched case-insensitively against the managed-object name.
		if (KmipResourceSet.MANAGED_OBJECT.getName().equalsIgnoreCase(
				kmipService.getResource())) {
			CryptoValidator.isValidforRevoke(co.getUuid(), co.getCode(),
					co.getReason(),
					co.getCompromiseOccurrenceDate());
			// The code is converted only after validation, so the validator checks the value as
			// entered.
			co.setCode(RevokeCode.getAttributeTag(co.getCode()));
			object = KmipRestAPI.revoke(co, Configuration.getApplicationType());
			postProcessing(object, Configuration.getApplicationType());
		} else
			CryptoValidator.invalidAction(kmipService.getResource(),
					kmipService.getAction());

	}
}
