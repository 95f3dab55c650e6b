package com.oracle.okv.rest.action.admin;

import com.oracle.okv.rest.api.admin.AdminRestAPI;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.admin.AdminOptionBean;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.admin.AdminProcessManager;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.AdminValidator;
import com.oracle.okv.rest.type.admin.AdminResourceSet;

/**
 * Shows whether an endpoint, an endpoint group or a wallet, named or given by its locator ID, is
 * ACTIVE or PENDING, and then logs out.
 */
public class CheckStatusAction extends AdminRestAPI implements Action, RestClient {

	private ResponseObject object = null;
	private AdminOptionBean ao = null;
	private String resource = null;
	private String token = null;

	public CheckStatusAction(AdminProcessManager procesManager) {
		if (procesManager != null) {
			adminInvocator = procesManager.getInvocator();
			adminService = procesManager.getAdminService();
			this.token = procesManager.getToken();
			if (procesManager.getIndex() > -1) {
				index = procesManager.getIndex();
			}
		} else {
			AdminValidator.invalidProcessManager();
		}

	}

	public void execute() {
		ao = adminService.getOptions();
		resource = adminService.getResource();

		print.fine(ao.toString());
		// The type picks the rule in isValidforCheckStatus and is sent to the server as the kind
		// of object to look up. The output is printed with the status and, under "locatorID", what
		// the server returns with it.
		switch (AdminResourceSet.get(resource)) {
		case ENDPOINT:
			ao.setType("EP");
			AdminValidator.isValidforCheckStatus(ao);
			object = checkObjectStatus(token, ao, Configuration.getApplicationType());
			postCheckStatusProcessing(object, Configuration.getApplicationType(), LOCATOR_ID);
			break;
		case ENDPOINT_GROUP:
			ao.setType("EPG");
			AdminValidator.isValidforEndpointGroupStatus(ao);
			object = checkObjectStatus(token, ao, Configuration.getApplicationType());
			postCheckStatusProcessing(object, Configuration.getApplicationType(), LOCATOR_ID);
			break;
		case WALLET:
			ao.setType("WALLET");
			AdminValidator.isValidforCheckStatus(ao);
			object = checkObjectStatus(token, ao, Configuration.getApplicationType());
			postCheckStatusProcessing(object, Configuration.getApplicationType(), LOCATOR_ID);
			break;
		default:
			break;
		}

		doLogout(token, Configuration.getUserName());
	}
}
