/*
 * Adds or removes members in two places: objects in a wallet and endpoints in an endpoint group.
 * The constructor copies the invocator, admin service, token and any non-negative index from the
 * process manager. The execute method reads the options, resource and action, and validates the
 * options once per resource. It then sends the add or remove request chosen by the action and
 * passes the response to postProcessing. The configured user is logged out after every path.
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
import com.oracle.okv.rest.type.admin.AdminResourceSet;
import com.oracle.okv.rest.type.admin.EndpointGroupActionSet;
import com.oracle.okv.rest.type.admin.WalletActionSet;

public class MemberAction extends AdminRestAPI implements Action, RestClient {

	private ResponseObject object = null;
	private AdminOptionBean ao = null;
	private String resource = null;
	private String action = null;
	private String token = null;
	
	public MemberAction(AdminProcessManager adminProcesManager){
		if(adminProcesManager != null) {
			adminInvocator = adminProcesManager.getInvocator();
			adminService = adminProcesManager.getAdminService();
			this.token = adminProcesManager.getToken();
			// An index of -1 or lower keeps the inherited index unchanged.
			if (adminProcesManager.getIndex() > -1) {
				index = adminProcesManager.getIndex();
			}
		} else {
			AdminValidator.invalidProcessManager();
		}

	}

	public void execute() {
		ao = adminService.getOptions();
		resource = adminService.getResource();
		
		print.fine(ao.toString());
		this.resource = adminService.getResource();
		// The action is read once here and interpreted by WalletActionSet or
		// EndpointGroupActionSet, depending on the resource.
		action = adminService.getAction();
		
		switch (AdminResourceSet.get(resource)) {
		case WALLET:
			// Wallet member validation runs before the action is examined, so it applies even when
			// the action then falls to default.
			AdminValidator.isValidforWalletMemeber(ao);
			switch (WalletActionSet.get(action)) {
			case ADD_OBJECT:
				object = addObject(token, ao, Configuration.getApplicationType());
				postProcessing(object, Configuration.getApplicationType());
				break;
			case REMOVE_OBJECT:
				object = removeObject(token, ao, Configuration.getApplicationType());
				postProcessing(object, Configuration.getApplicationType());
				break;
			default:
				break;
			}
			break;
		case ENDPOINT_GROUP:
			// Endpoint group membership uses its own validator, which likewise runs before the add
			// or remove choice.
			AdminValidator.isValidforMember(ao);
			switch (EndpointGroupActionSet.get(action)) {
			case ADD_ENDPOINT:
				object = addEndpointGroupMember(token, ao, Configuration.getApplicationType());
				postProcessing(object, Configuration.getApplicationType());
				break;
			case REMOVE_ENDPOINT:
				object = dropEndpointGroupMember(token, ao, Configuration.getApplicationType());
				postProcessing(object, Configuration.getApplicationType());
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
		
		// Logout runs after every branch, including resources and actions that match no case.
		doLogout(token,Configuration.getUserName());
	}

}
