/*
 * Runs an admin get command for an endpoint, user account, endpoint group, wallet or client
 * wallet. The constructor copies the invocator, admin service, token and any non-negative index
 * from the process manager. The execute method validates the options for the chosen resource,
 * fetches it with the session token and formats the response with postProcessingMap. Client wallet
 * listing is the one case that builds its own ValueObject and goes through processClientWallet
 * instead. Each path ends by logging the configured user out.
 */
package com.oracle.okv.rest.action.admin;

import com.oracle.okv.rest.api.admin.AdminRestAPI;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.ValueObject;
import com.oracle.okv.rest.bean.admin.AdminOptionBean;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.admin.AdminProcessManager;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.AdminValidator;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.admin.AdminResourceSet;

import java.util.ArrayList;

public class GetAction extends AdminRestAPI implements Action, RestClient {
	
	private ResponseObject object = null;
	private AdminOptionBean ao = null;
	private String resource = null;
	private String token = null;
	
	public GetAction(AdminProcessManager procesManager) {
		if(procesManager != null) {
			adminInvocator = procesManager.getInvocator();
			adminService = procesManager.getAdminService();
			this.token = procesManager.getToken();
			// An index of -1 or lower keeps the inherited index unchanged.
			if (procesManager.getIndex() > -1) {
				index = procesManager.getIndex();
			}
		} else {
			AdminValidator.invalidProcessManager();
		}
		
	}
	
	public void execute(){
		ao = adminService.getOptions();
		resource = adminService.getResource();
		
		print.fine(ao.toString());
		switch (AdminResourceSet.get(resource)) {
		case ENDPOINT:
			AdminValidator.isValidforEndpoint(ao);
			object = AdminRestAPI.getEndpoint(token, ao, Configuration.getApplicationType());
			postProcessingMap(object, Configuration.getApplicationType());
			break;
		case USER:
			// When Validator.checkString rejects the supplied username, for example because none
			// was given, the configured login user is used instead, so the caller's own account is
			// returned.
			if(!Validator.checkString(ao.getUsername())){
				ao.setUsername(Configuration.getUserName());
			}
			object = AdminRestAPI.getAccountInformation(token, ao, Configuration.getApplicationType());
			postProcessingMap(object, Configuration.getApplicationType());
			break;
		case ENDPOINT_GROUP:
			AdminValidator.isValidforEndpointGroup(ao);
			object = AdminRestAPI.getEndpointGroup(token, ao, Configuration.getApplicationType());
			postProcessingMap(object, Configuration.getApplicationType());
			break;
		case WALLET:
			AdminValidator.isValidforWallet(ao);
			object = AdminRestAPI.getWallet(token, ao, Configuration.getApplicationType());
			postProcessingMap(object, Configuration.getApplicationType());
			break;
		case CLIENT_WALLET:
			AdminValidator.isValidforListClientWallet(ao.getClientWallet());
			// The client wallet user list needs no session token; it is wrapped in a fresh
			// ValueObject so processClientWallet can print it, and it is always reported as a
			// success.
			ArrayList<String> userlist = AdminRestAPI.listUsers(ao.getClientWallet());
			ValueObject vo = new ValueObject();
			vo.setWalletUsers(userlist);
			processClientWallet(true, Utility.getMessage("CLIENT_WALLET_USERS", null), vo);
			break;
		default:
			break;
		}
		
		// Logout runs after every case, including an unrecognised resource that falls to default.
		doLogout(token,Configuration.getUserName());
	}
	

}
