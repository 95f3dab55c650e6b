/*
 * Creates an endpoint, endpoint group or wallet on the server, or stores a user in a client
 * wallet, for the admin command. The constructor copies the invocator, admin service and session
 * token from the process manager. execute then reads the parsed options and resource, runs the
 * AdminValidator checks for that resource before the matching create call, and passes the response
 * to postProcessing. The token is used again to log out after the switch.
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

/**
 * Creates an endpoint, an endpoint group or a wallet, or adds a client wallet user, and then logs
 * out.
 */
public class CreateAction extends AdminRestAPI implements Action, RestClient {

	private ResponseObject object = null;
	private AdminOptionBean ao = null;
	private String resource = null;
	private String token = null;

	/**
	 * A null process manager goes to AdminValidator.invalidProcessManager instead. An index below
	 * zero leaves the inherited index unchanged.
	 */
	public CreateAction(AdminProcessManager procesManager) {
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
		// As in UpdateAction, the cluster flag is taken from configuration before any validation
		// reads it, and in cluster mode a blank unique option defaults to "false".
		ao.setCluster(Configuration.isClusterMode());
		resource = adminService.getResource();
		if(ao.getCluster() && !Validator.checkString(ao.getUnique())){
			ao.setUnique("false");
		}
		print.fine(ao.toString());
		// An unknown resource matches no case and goes straight to logout.
		switch (AdminResourceSet.get(resource)) {
		case ENDPOINT:
			// The standalone-option check and both endpoint checks run in this order, all before
			// createEndpoint is called.
			AdminValidator.isValidStandaloneOptionForEndpoint(ao);
			AdminValidator.isValidforEndpointCreation(ao);
			AdminValidator.isValidforEndpointCreate(ao);
			object = createEndpoint(token, ao, Configuration.getApplicationType());
			postProcessing(object, Configuration.getApplicationType());
			break;
		case ENDPOINT_GROUP:
			AdminValidator.isValidStandaloneOption(ao);
			AdminValidator.isValidforEndpointGroupCreateUpdate(ao);
			object = createEndpointGroup(token, ao, Configuration.getApplicationType());
			postProcessing(object, Configuration.getApplicationType());
			break;
		case WALLET:
			AdminValidator.isValidStandaloneOption(ao);
			AdminValidator.isValidforWalletCreateUpdate(ao);
			object = createWallet(token, ao, Configuration.getApplicationType());
			postProcessing(object, Configuration.getApplicationType());
			break;
		case CLIENT_WALLET:
			// A password missing from the options is fetched with the "Password: " prompt. If that
			// still gives null or an empty array, processErrorWithParam reports INVALID_PSD.
			if(ao.getPsd() == null || ao.getPsd().length == 0){
				ao.setPsd(ClientAPI.getPassword("Password: "));
				if(ao.getPsd() == null || ao.getPsd().length == 0){
					CommonUtil.processErrorWithParam("INVALID_PSD", new String[0]);
				}
			}

			AdminValidator.isValidforNewClientWallet(ao.getClientWallet(), ao.getWalletUser(), ao.getPsd());
			// The wallet is created if needed, and the user is stored only after the server
			// accepts the credentials.
			boolean bln = AdminRestAPI.addUser(ao.getClientWallet(), ao.getWalletUser(), ao.getPsd());
			// The result of addUser picks the message: added when it is true, operation failed
			// when it is false. The result itself is also passed to processClientWallet.
			if(bln){
				processClientWallet(bln, Utility.getMessage("CLIENT_WALLET_USER_ADDED", null), null);
			} else {
				processClientWallet(bln, Utility.getMessage("CLIENT_WALLET_OPERATION_FAILED", null), null);
			}
			break;
		default:
			break;
		}

		// Every case, including the client wallet case and the default, breaks out of the switch
		// to reach this logout.
		doLogout(token, Configuration.getUserName());
	}
}
