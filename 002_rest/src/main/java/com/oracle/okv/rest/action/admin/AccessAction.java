/*
 * Takes the invocator, admin service, session token and script index from an AdminProcessManager.
 * execute then validates the wallet-access options and sends one add, modify or delete request
 * with that token. It hands the response to postProcessing before logging out.
 */
package com.oracle.okv.rest.action.admin;

import com.oracle.okv.rest.api.admin.AdminRestAPI;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.admin.AdminOptionBean;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.admin.AdminProcessManager;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.AdminValidator;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.admin.ObjectTypeSet;
import com.oracle.okv.rest.type.admin.WalletActionSet;

/**
 * Grants, changes or removes the access of an endpoint or an endpoint group to a wallet, and then
 * logs out.
 */
public class AccessAction extends AdminRestAPI implements Action, RestClient {

	private ResponseObject object = null;
	private AdminOptionBean ao = null;
	private String action = null;
	private String token = null;

	public AccessAction(AdminProcessManager procesManager) {
		if (procesManager != null) {
			adminInvocator = procesManager.getInvocator();
			adminService = procesManager.getAdminService();
			this.token = procesManager.getToken();
			// The index keeps its inherited value unless the manager gives zero or more.
			if (procesManager.getIndex() > -1) {
				index = procesManager.getIndex();
			}
		} else {
			AdminValidator.invalidProcessManager();
		}

	}

	public void execute() {
		ao = adminService.getOptions();
		action = adminService.getAction();
		// setEndpointGroup already sets the type to EPG. An endpoint is sent with type E.
		if (Validator.checkString(ao.getEndpoint())) {
			ao.setType(ObjectTypeSet.ENDPOINT.getName());
		}

		print.fine(ao.toString());
		// A WalletActionSet value other than these three sends no request, but the logout below
		// still runs.
		switch (WalletActionSet.get(action)) {
		case ADD_ACCESS:
			// Add and update share this check, while remove uses the wallet and delete-access
			// checks instead.
			AdminValidator.isValidforAccessOperation(ao);
			object = addWalletAccess(token, ao, Configuration.getApplicationType());
			postProcessing(object, Configuration.getApplicationType());
			break;
		case UPDATE_ACCESS:
			AdminValidator.isValidforAccessOperation(ao);
			object = modifyWalletAccess(token, ao, Configuration.getApplicationType());
			postProcessing(object, Configuration.getApplicationType());
			break;
		case REMOVE_ACCESS:
			// No access level is needed to remove access.
			AdminValidator.isValidforWallet(ao);
			AdminValidator.isValidforDeleteAccess(ao);
			object = deleteWalletAccess(token, ao, Configuration.getApplicationType());
			postProcessing(object, Configuration.getApplicationType());
			break;
		default:
			break;
		}

		// Logout follows every branch, so each execute uses the token for at most one request.
		doLogout(token, Configuration.getUserName());
	}
}
