/*
 * Runs admin update commands for endpoints, endpoint groups, wallets and client wallet users. The
 * execute method first copies the cluster mode from Configuration into the options, and in cluster
 * mode it gives the unique option a default. It then validates the options for the resource:
 * standalone-only options first, then the update-specific rules. Next it sends the matching update
 * call with the session token and passes the response to postProcessing. Client wallet updates
 * prompt for a password when none was given, and they report the outcome through
 * processClientWallet. Every path ends with a logout.
 */
package com.oracle.okv.rest.action.admin;

import com.oracle.okv.rest.api.admin.AdminRestAPI;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.admin.AdminOptionBean;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.admin.AdminProcessManager;
import com.oracle.okv.rest.common.ClientAPI;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.AdminValidator;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.admin.AdminResourceSet;

public class UpdateAction extends AdminRestAPI implements Action, RestClient {

	private ResponseObject object = null;
	private AdminOptionBean ao = null;
	private String resource = null;
	private String token = null;

	public UpdateAction(AdminProcessManager procesManager) {
		if (procesManager != null) {
			adminInvocator = procesManager.getInvocator();
			adminService = procesManager.getAdminService();
			this.token = procesManager.getToken();
			// A negative index, such as -1, leaves the inherited index unchanged.
			if (procesManager.getIndex() > -1) {
				index = procesManager.getIndex();
			}
		} else {
			AdminValidator.invalidProcessManager();
		}

	}

	public void execute() {
		ao = adminService.getOptions();
		// The cluster flag must be in the options before the validators below run, since the
		// unique default and the standalone checks depend on it.
		ao.setCluster(Configuration.isClusterMode());
		resource = adminService.getResource();
		// In cluster mode, an absent or empty unique option becomes "false"; outside cluster mode
		// it is left as given.
		if(ao.getCluster() && !Validator.checkString(ao.getUnique())){
			ao.setUnique("false");
		}
		print.fine(ao.toString());
		switch (AdminResourceSet.get(resource)) {
		case ENDPOINT:
			// Endpoints use their own standalone-option check, while groups and wallets share
			// isValidStandaloneOption.
			AdminValidator.isValidStandaloneOptionForEndpoint(ao);
			AdminValidator.isValidforEndpointUpdate(ao);
			object = updateEndpoint(token, ao, Configuration.getApplicationType());
			postProcessing(object, Configuration.getApplicationType());
			break;
		case ENDPOINT_GROUP:
			AdminValidator.isValidStandaloneOption(ao);
			AdminValidator.isValidforEndpointGroupCreateUpdate(ao);
			object = updatEndpointGroup(token, ao, Configuration.getApplicationType());
			postProcessing(object, Configuration.getApplicationType());
			break;
		case WALLET:
			AdminValidator.isValidStandaloneOption(ao);
			AdminValidator.isValidforWalletCreateUpdate(ao);
			object = updateWallet(token, ao, Configuration.getApplicationType());
			postProcessing(object, Configuration.getApplicationType());
			break;
		case CLIENT_WALLET:
			// A null or zero-length password triggers an interactive prompt. If the prompt also
			// returns nothing, the INVALID_PSD error is raised before validation.
			if(ao.getPsd() == null || ao.getPsd().length == 0){
				ao.setPsd(ClientAPI.getPassword("Password: "));
				if(ao.getPsd() == null || ao.getPsd().length == 0){
					CommonUtil.processErrorWithParam("INVALID_PSD", new String[0]);
				}
			}
			 
			AdminValidator.isValidforClientWallet(ao.getClientWallet(), ao.getWalletUser(), ao.getPsd());
			// The client wallet update takes the wallet, user and password but no session token;
			// the boolean result only selects the message.
			boolean bln = AdminRestAPI.updateUser(ao.getClientWallet(), ao.getWalletUser(), ao.getPsd());
			if(bln){
				processClientWallet(bln, Utility.getMessage("CLIENT_WALLET_USER_UPDATED", null), null);
			} else {
				processClientWallet(bln, Utility.getMessage("CLIENT_WALLET_OPERATION_FAILED", null), null);
			}
			break;
		default:
			break;
		}

		// Logout runs after every case, including an unrecognised resource.
		doLogout(token, Configuration.getUserName());
	}
}
