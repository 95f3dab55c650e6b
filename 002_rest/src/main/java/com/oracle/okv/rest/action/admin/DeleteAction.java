/*
 * Runs an admin delete command for an endpoint, endpoint group, wallet or client wallet user. The
 * constructor copies the invocator, admin service and session token from the process manager. The
 * execute method then reads the parsed options and resource name, validates the options for that
 * resource and issues the matching delete call. Its response goes to postProcessing. Every path
 * through execute ends in doLogout, so the token must already be set when execute runs.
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
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.admin.AdminResourceSet;

public class DeleteAction extends AdminRestAPI implements Action, RestClient {
	
	private ResponseObject object = null;
	private AdminOptionBean ao = null;
	private String resource = null;
	private String token = null;
	
	public DeleteAction(AdminProcessManager procesManager) {
		if(procesManager != null) {
			adminInvocator = procesManager.getInvocator();
			adminService = procesManager.getAdminService();
			this.token = procesManager.getToken();
			// A negative index, such as -1, leaves the inherited index field as it was.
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
		// An unrecognised resource reaches default, so no request is sent and only the logout at
		// the end runs.
		switch (AdminResourceSet.get(resource)) {
		case ENDPOINT:
			AdminValidator.isValidforEndpoint(ao);
			object = deleteEndpoint(token, ao, Configuration.getApplicationType());
			postProcessing(object, Configuration.getApplicationType());
			break;
		case ENDPOINT_GROUP:
			AdminValidator.isValidforEndpointGroup(ao);
			object = deleteEndpointGroup(token, ao, Configuration.getApplicationType());
			postProcessing(object, Configuration.getApplicationType());
			break;
		case WALLET:
			AdminValidator.isValidforWallet(ao);
			object = deleteWallet(token, ao, Configuration.getApplicationType());
			postProcessing(object, Configuration.getApplicationType());
			break;
		case CLIENT_WALLET:
			AdminValidator.isValidforDeleteClientWallet(ao.getClientWallet(), ao.getWalletUser());
			// Client wallet deletion takes the wallet and user but no session token; the boolean
			// result only chooses between the success and failure messages.
			boolean bln = AdminRestAPI.deleteUser(ao.getClientWallet(), ao.getWalletUser());
			if(bln){
				processClientWallet(bln, Utility.getMessage("CLIENT_WALLET_USER_DELETED", null), null);
			} else {
				processClientWallet(bln, Utility.getMessage("CLIENT_WALLET_OPERATION_FAILED", null), null);
			}
			break;
		default:
			break;
		}
		
		// This logout runs after every case, including default, so each command invocation uses
		// exactly one session.
		doLogout(token,Configuration.getUserName());
	}
	
}
