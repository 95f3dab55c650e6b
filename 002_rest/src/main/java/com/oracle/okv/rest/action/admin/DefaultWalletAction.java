package com.oracle.okv.rest.action.admin;

import com.oracle.okv.rest.api.admin.AdminRestAPI;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.admin.AdminOptionBean;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.admin.AdminProcessManager;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.AdminValidator;
import com.oracle.okv.rest.type.admin.WalletActionSet;

/**
 * Sets or reads the default wallet of an endpoint, and then logs out.
 */
public class DefaultWalletAction extends AdminRestAPI implements Action, RestClient {

	private ResponseObject object = null;
	private AdminOptionBean ao = null;
	private String action = null;
	private String token = null;

	public DefaultWalletAction(AdminProcessManager procesManager) {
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
		// The cluster flag is taken from configuration: it is sent with set-default, and a
		// standalone server refuses unique "true".
		ao.setCluster(Configuration.isClusterMode());
		action = adminService.getAction();

		print.fine(ao.toString());
		switch (WalletActionSet.get(action)) {
		case SET_DEFAULT:
			AdminValidator.isValidforSetDefaultWallet(ao);
			object = setDefaultWallet(token, ao, Configuration.getApplicationType());
			postProcessing(object, Configuration.getApplicationType());
			break;
		case GET_DEFAULT:
			AdminValidator.isValidforGetDefaultWallet(ao);
			object = getDefaultWallet(token, ao, Configuration.getApplicationType());
			// An endpoint without a default wallet gives a response with no value. It is printed
			// with an empty defaultWallet through custom processing under the key "wallet".
			if(object.getValue() == null || object.getValue().getDefaultWallet() == null){
				postCustomProcessing(object, Configuration.getApplicationType(), "wallet");
			} else {
				postProcessing(object, Configuration.getApplicationType());
			}
			break;
		default:
			break;
		}

		doLogout(token, Configuration.getUserName());
	}
}
