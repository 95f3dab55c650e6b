/*
 * Runs admin list commands using a two-level dispatch. The first level picks the resource; the
 * second picks the action that adminService supplies for endpoints, endpoint groups and wallets.
 * Each case validates the options it needs, calls the matching AdminRestAPI list method with the
 * session token and formats the result. Most results go through postProcessingMap. Wallet listings
 * go through postProcessing, or through postCustomProcessing when the result is empty. Client
 * wallet user listing bypasses the token and wraps the names in a ValueObject. The session is
 * logged out after every path.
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
import com.oracle.okv.rest.tool.CryptoValidator;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.admin.AdminResourceSet;
import com.oracle.okv.rest.type.admin.EndpointActionSet;
import com.oracle.okv.rest.type.admin.EndpointGroupActionSet;
import com.oracle.okv.rest.type.admin.WalletActionSet;

import java.util.ArrayList;

public class ListAction extends AdminRestAPI implements Action, RestClient {
	
	private ResponseObject object = null;
	private AdminOptionBean ao = null;
	private String resource = null;
	private String action = null;
	private String token = null;
	
	public ListAction(AdminProcessManager procesManager) {
		if(procesManager != null) {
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
		resource = adminService.getResource();
		
		print.fine(ao.toString());
		switch (AdminResourceSet.get(resource)) {
		
		case ENDPOINT:
			// The action string is read only inside the resource cases that need it; client wallet
			// listing ignores it.
			action = adminService.getAction();
			switch (EndpointActionSet.get(action)) {
			case LIST_OBJECT:
				AdminValidator.isValidforObjectListByEndpoint(ao);
				object = AdminRestAPI.getObjectList(token, ao, Configuration.getApplicationType());
				postProcessingMap(object, Configuration.getApplicationType());
				break;
			case LIST:
				// The limit is checked before the endpoint-specific filters, so a bad limit is
				// reported first.
				AdminValidator.isValidforLimit(ao);
				AdminValidator.isValidforEndpointList(ao);
				object = AdminRestAPI.getEndpointList(token, ao, Configuration.getApplicationType());
				postProcessingMap(object, Configuration.getApplicationType());
				break;
			default:
				break;
			}
			break;
		case ENDPOINT_GROUP:
			action = adminService.getAction();
			switch (EndpointGroupActionSet.get(action)) {
			case LIST:
				AdminValidator.isValidforLimit(ao);
				object = AdminRestAPI.getEndpointGroupList(token, ao, Configuration.getApplicationType());
				postProcessingMap(object, Configuration.getApplicationType());
				break;
			default:
				break;
			}
			break;
		case WALLET:
			action = adminService.getAction();
			switch (WalletActionSet.get(action)) {		
			case LIST_EP:
				AdminValidator.isValidforEndpoint(ao);
				object = AdminRestAPI.getWallets(token, ao, Configuration.getApplicationType());
				// An empty answer has either no value or no wallets list. It is printed through
				// postCustomProcessing under the key "wallets" rather than through postProcessing.
				// Note that this step calls getValue on the response without a null check on
				// object itself.
				if(object.getValue() == null || object.getValue().getWallets() == null){
					postCustomProcessing(object, Configuration.getApplicationType(),"wallets");
				} else {
					postProcessing(object, Configuration.getApplicationType());
				}
				break;
			case LIST_OBJECT:
				AdminValidator.isValidforObjectListByWallet(ao);
				object = AdminRestAPI.getObjectList(token, ao, Configuration.getApplicationType());
				postProcessingMap(object, Configuration.getApplicationType());
				break;
			case LIST:
				AdminValidator.isValidforLimit(ao);
				AdminValidator.isValidWalletType(ao);
				object = AdminRestAPI.getWalletList(token, ao, Configuration.getApplicationType());
				postProcessingMap(object, Configuration.getApplicationType());
				break;
			case LIST_OBJECT_WALLETS:
				// Listing the wallets that hold an object only needs a valid UUID, checked by
				// CryptoValidator, and its response is formatted with postProcessing rather than
				// postProcessingMap.
				CryptoValidator.isValidForUuid(ao.getUuid());
				object = AdminRestAPI.getObjectWalletList(token, ao, Configuration.getApplicationType());
				postProcessing(object, Configuration.getApplicationType());		 
				break;
			// An unknown wallet action sends nothing but still falls through to the logout below.
			default:
				break;
			}
			break;
		case CLIENT_WALLET:
			AdminValidator.isValidforListClientWallet(ao.getClientWallet());
			// The wallet user list is fetched without the session token, wrapped in a new
			// ValueObject and always reported as a success.
			ArrayList<String> userlist = AdminRestAPI.listUsers(ao.getClientWallet());
			ValueObject vo = new ValueObject();
			vo.setWalletUsers(userlist);
			processClientWallet(true, Utility.getMessage("CLIENT_WALLET_USERS", null), vo);
			break;
		default:
			break;
		}
		
		// Logout runs once after every branch, including unmatched resources and actions.
		doLogout(token,Configuration.getUserName());
	}

}
