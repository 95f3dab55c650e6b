/*
 * Wraps the key vault server's REST interface as one Java method per administrative operation on
 * endpoints, endpoint groups, wallets, wallet access, re-enrollment, enrollment tokens and client
 * downloads. Most methods follow the same path. They ask the shared RESTInvocator for a WebTarget
 * by resource name, sometimes with an extra path value, and may build a form map of named fields.
 * They then hand target, form and session token to one invocator call and return its string
 * unchanged. verify is the only method that sends a username and password. ping, pingDB and
 * download_cmdline handle the Response themselves instead of receiving a string.
 */
package com.oracle.okv.cloud.client.sdk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.NoRouteToHostException;
import java.util.logging.Level;

import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

/**
 * The SC_OK constant used by pingDB is not declared here and reaches this class through
 * ClientStringPool.
 */
public class RESTfulAPI implements ClientStringPool
{
	/**
	 * Read only by getServiceProviderURL; requests are addressed through invocator, which got the
	 * URL separately, so changing this field through the setter does not redirect any call.
	 */
	private String serviceProviderURL = null;
	/**
	 * Built once in a constructor and shared by every request method; it holds whatever settings
	 * the chosen constructor passed it.
	 */
	private RESTInvocator invocator;
	
	/**
	 * Constructor
	 * @param restURL REST API endpoint URL
	 * @param wrl wallet location
	 * @param ks keystore location
	 * @param ks_alias
	 * @param ts truststore location
	 * @param ts_alias 
	 * @param ssl_wrl_loc SSL wallet location
	 * @param wallet_pwd
	 * @param multi_master
	 * @param serverList
	 */
	public RESTfulAPI(String restURL, String wrl, String ks, String ks_alias, 
			String ts, String ts_alias, String ssl_wrl_loc, char[] wallet_pwd, boolean multi_master, String serverList)
	{
		setServiceProviderURL(restURL);

		// The wallet password array is handed to the invocator as it is, and this class keeps no
		// reference of its own to it.
		invocator = new RESTInvocator(restURL, wrl, ks, ks_alias, ts, ts_alias, 
				ssl_wrl_loc, wallet_pwd, multi_master, serverList);
	}
	
	/**
	 * Lighter constructor that passes no wallet, keystore or truststore locations, only the URL
	 * and the multi-master settings.
	 */
	public RESTfulAPI(String restURL, boolean multi_master, String serverList)
	{
		setServiceProviderURL(restURL);

		invocator = new RESTInvocator(restURL, multi_master, serverList);
	}


	//Create an endpoint
	public String createEndpoint(String ep_name, String desc, String type, 
			String platform, String email, String token, boolean mm_flag, String naming_scheme)
	{		
		// The resource name "endpoint" is reused by deleteEndpoint, which adds the endpoint name
		// as a further path value instead of sending a form.
		WebTarget appWebTarget = invocator.getOKVTarget("endpoint");

		MultivaluedMap<String, String> value = new MultivaluedHashMap <String, String>();
		value.add("ep_name", ep_name);		
		value.add("desc", desc);	
		value.add("type", type);
		value.add("platform", platform);
		value.add("email", email);
		value.add("subgroup", null);
		// The flag travels as the text "true" or "false" in the cluster field, next to the naming
		// scheme under NAMING; the create and rename methods for endpoints, groups and wallets all
		// send this same pair.
		value.add("cluster", Boolean.toString(mm_flag));
		value.add("NAMING", naming_scheme);

		// The returned text is whatever the invocator derives from the POST response, passed back
		// without parsing.
		String permission = invocator.postMultivaluedMap(appWebTarget, value, token);
		
		return permission;
	}

	// Delete the Endpoint
	public String deleteEndpoint(String ep_name, String token) 
	{				
		// The name goes into the target path rather than a form body, because the delete request
		// here carries only the token.
		WebTarget appWebTarget = invocator.getOKVTarget("endpoint", ep_name);

		// delete the string entity
		String permission = invocator.deleteStringEntity(appWebTarget, token);

		return permission;
	}
	
	//Update description of the endpoint
	public String modifyEndpointDesc (String ep_name, String desc, String token)
	{
		// Each single-attribute update has its own resource name and sends the endpoint name plus
		// just the changed field.
		WebTarget appWebTarget = invocator.getOKVTarget("endpoint-desc");

		MultivaluedMap<String, String> value = new MultivaluedHashMap <String, String>();
		value.add("ep_name", ep_name);		
		value.add("desc", desc);		

		String permission = invocator.postMultivaluedMap(appWebTarget, value, token);
		
		return permission;
	}
	
	//Update type of the endpoint
	public String modifyEndpointType (String ep_name, String type, String token)
	{
		WebTarget appWebTarget = invocator.getOKVTarget("endpoint-type");
		
		MultivaluedMap<String, String> value = new MultivaluedHashMap <String, String>();	
		value.add("ep_name", ep_name);		
		value.add("type", type);	
		
		String permission = invocator.postMultivaluedMap(appWebTarget, value, token);
		
		return permission;
	}
	
	//Update Platform of endpoint
	public String modifyEndpointPlatform (String ep_name, String platform, String token)
	{
		WebTarget appWebTarget = invocator.getOKVTarget("endpoint-platform");
		
		MultivaluedMap<String, String> value = new MultivaluedHashMap <String, String>();
		value.add("ep_name", ep_name);		
		value.add("platform", platform);
		
		String permission = invocator.postMultivaluedMap(appWebTarget, value, token);
		
		return permission;
	}
	
	//set email address for the endpoint
	public String modifyEndpointEmail (String ep_name, String email, String token)
	{
		WebTarget appWebTarget = invocator.getOKVTarget("endpoint-email");
		
		MultivaluedMap<String, String> value = new MultivaluedHashMap <String, String>();
		value.add("ep_name", ep_name);
		value.add("email", email);

		String permission = invocator.postMultivaluedMap(appWebTarget, value, token);

		return permission;
	}
	
	//Change the name of an endpoint
	public String modifyEndpointName (String ep_name, String new_ep_name, 
			String token, boolean mm_flag, String naming_scheme)
	{
		// Renaming sends old and new names in one form, together with the cluster flag and naming
		// scheme, as creation does.
		WebTarget appWebTarget = invocator.getOKVTarget("endpoint-name");
		
		MultivaluedMap<String, String> value =
				new MultivaluedHashMap <String, String>();
		value.add("ep_name", ep_name);	
		value.add("new_ep_name", new_ep_name);
		value.add("cluster", Boolean.toString(mm_flag));
		value.add("NAMING", naming_scheme);

		String permission =
				invocator.postMultivaluedMap(appWebTarget, value, token);

		return permission;
	}
	
	//endpoint group
	
	//create endpoint group 
	public String createEndpointGroup (String endpoint_group_name, 
			String desc, String token, boolean mm_flag, String naming_scheme)
	{
		WebTarget appWebTarget = invocator.getOKVTarget("endpoint-group");
		
		MultivaluedMap<String, String> value =
				new MultivaluedHashMap <String, String>();
		value.add("ep_group_name", endpoint_group_name);	
		value.add("desc", desc);
		value.add("cluster", Boolean.toString(mm_flag));
		value.add("NAMING", naming_scheme);

		String permission =
				invocator.postMultivaluedMap(appWebTarget, value, token);

		return permission;
	}
	
	//delete endpoint group
	public String deleteEndpointGroup (String epg_name, String token)
	{		
		WebTarget appWebTarget = 
				invocator.getOKVTarget("endpoint-group", epg_name);
		
		//delete the string entity
		String permission = 
				invocator.deleteStringEntity(appWebTarget, token);

		return permission;
	}
	
	//Update the description of endpoint group
	public String modifyEndpointGroup (String endpoint_group_name, 
			String desc, String token)
	{		
		WebTarget appWebTarget = invocator.getOKVTarget("modify-endpoint-group");

		MultivaluedMap<String, String> value =
				new MultivaluedHashMap <String, String>();
		value.add("ep_group_name", endpoint_group_name);		
		value.add("desc", desc);	

		String permission = invocator.postMultivaluedMap(appWebTarget, value, token);
		
		return permission;
	}
	
	//wallets
	
	//Create Wallet 
	public String createWallet (String wallet_name, String desc, String token, boolean mm_flag, String naming_scheme)
	{
		WebTarget appWebTarget = invocator.getOKVTarget("create-wallet");
		
		MultivaluedMap<String, String> value =
				new MultivaluedHashMap <String, String>();
		value.add("wallet_name", wallet_name);	
		value.add("desc", desc);
		value.add("cluster", Boolean.toString(mm_flag));
		value.add("NAMING", naming_scheme);
		String permission =
				invocator.postMultivaluedMap(appWebTarget, value, token);

		return permission;
	}
	
	//Delete the Wallet
	public String deleteWallet (String wallet_name, String token)
	{		
		// A wallet is removed by a POST to delete-wallet with the name in the form, not by a
		// DELETE on a path as endpoints and groups are.
		WebTarget appWebTarget = invocator.getOKVTarget("delete-wallet");
		
		MultivaluedMap<String, String> value =
				new MultivaluedHashMap <String, String>();
		value.add("wallet_name", wallet_name);
	
		String permission =
				invocator.postMultivaluedMap(appWebTarget, value, token);
		
		return permission;
	}
	
	//Modify the description of the wallet
	public String modifyeWalletDesc (String wallet_name, 
			String desc, String token)
	{		
		WebTarget appWebTarget = invocator.getOKVTarget("wallet-desc");

		MultivaluedMap<String, String> value =
				new MultivaluedHashMap <String, String>();
		value.add("wallet_name", wallet_name);
		
		value.add("desc", desc);
		
		String permission = invocator.postMultivaluedMap(appWebTarget, value, token);
		
		return permission;
	}
	
	//Grant an endpoint or an endpoint group access to a wallet
	public String addWalletAccess (String wallet_name, String obj_name, String type,
			String level, String token)
	{
		// Granting, changing and dropping wallet access, group membership changes and
		// default-wallet assignment go through putMultivaluedMap instead of the POST helper.
		WebTarget appWebTarget = invocator.getOKVTarget("wallet-access");
		
		MultivaluedMap<String, String> value =
				new MultivaluedHashMap <String, String>();
		value.add("wallet_name", wallet_name);
		value.add("obj_name", obj_name);
		// type and level are forwarded unchecked as text; no validation of either happens in this
		// class.
		value.add("type", type);
		value.add("level", level);

		String permission =
				invocator.putMultivaluedMap(appWebTarget, value, token);
		return permission;
	}
	
	//Change the access level of an endpoint/epg to the wallet
	public String modifyWalletAccess (String wallet_name, String obj_name, String level,
			String token)
	{		
		// Unlike addWalletAccess, no type field is sent, only the two names and the new level.
		WebTarget appWebTarget = invocator.getOKVTarget("change-wallet-access");
		
		MultivaluedMap<String, String> value =
				new MultivaluedHashMap <String, String>();
		value.add("wallet_name", wallet_name);
		value.add("obj_name", obj_name);
		
		value.add("level", level);

		String permission =
				invocator.putMultivaluedMap(appWebTarget, value, token);
		
		return permission;
	}
	
	//Remove access to the wallet from an endpoint or an endpoint group
	public String deleteWalletAccess (String wallet_name, 
			String obj_name, String token)
	{
		WebTarget appWebTarget = invocator.getOKVTarget("drop-wallet-access");
		
		MultivaluedMap<String, String> value =
				new MultivaluedHashMap <String, String>();
		value.add("wallet_name", wallet_name);
		value.add("obj_name", obj_name);
		
		String permission =
				invocator.putMultivaluedMap(appWebTarget, value, token);
		
		return permission;
	}

	//re-enroll endpoint
	public String reenroll(String ep_name, String token)
	{		
		// Query-style calls put their argument into the target path and use executeTextMode with
		// the token, returning the server's text as it is.
		WebTarget appWebTarget = 
				invocator.getOKVTarget("reenroll", ep_name);
		
		String response = invocator.executeTextMode(appWebTarget, token);

		return response;
	}
	
	//suspend all endpoints
	public String suspendAll(String token)
	{		
		WebTarget appWebTarget = 
				invocator.getOKVTarget("suspend-all");
		
		String response = invocator.executeTextMode(appWebTarget, token);

		return response;
	}
	
	//get reenroll target for the endpoint
	public String getReenrollTarget(String token)
	{
		WebTarget appWebTarget = 
				invocator.getOKVTarget("get-reenroll-target");
		
		String response = invocator.executeTextMode(appWebTarget, token);

		return response;
	}
	
	//Gets the status of the all reenrollment 
	public String getReenrollmentAllStatus(String token)
	{		
		WebTarget appWebTarget = 
				invocator.getOKVTarget("get-reenroll-all-report");
		
		String status = invocator.executeTextMode(appWebTarget, token);
		return status;
	}
	
	//report the given key as compromised
	public String revokeKey(String key, String token)
	{
		// The key identifier is appended to the compromise path, and the returned text is the
		// server's status.
		WebTarget appWebTarget = 
				invocator.getOKVTarget("compromise", key);
		
		String status = invocator.executeTextMode(appWebTarget, token);
		return status;
	}
	
	//add member to an endpoint group
	public String addEndpointGroupMember (String epg_name, String ep_name, 
			String token)
	{
		WebTarget appWebTarget = invocator.getOKVTarget("add-epg-member");

		MultivaluedMap<String, String> value =
				new MultivaluedHashMap <String, String>();
		value.add("ep_group_name", epg_name);
		value.add("ep_name", ep_name);

		String status = invocator.putMultivaluedMap(appWebTarget, value, token);
		return status;
	}
	
	//delete member from the endpoint group
	public String dropEndpointGroupMember (String epg_name, String ep_name, 
			String token)
	{
		WebTarget appWebTarget = invocator.getOKVTarget("drop-epg-member");

		MultivaluedMap<String, String> value =
				new MultivaluedHashMap <String, String>();
		value.add("ep_group_name", epg_name);
		value.add("ep_name", ep_name);

		String status = invocator.putMultivaluedMap(appWebTarget, value, token);
		return status;
	}
	
	//cloud client
	//get an enrollment token for the given endpoint
	public String getEnrollmentToken(String ep_name, String token)
	{
		WebTarget appWebTarget = invocator.getOKVTarget("enroll-token", ep_name);

		String status = invocator.executeTextMode(appWebTarget, token);
		return status;
	}
	
	//get the jar file name for a valid enrollment token
	public String getJarName(String enroll_token, String token)
	{
		// The enrollment token forms the path while the session token authorises the call; the
		// reply text is returned as the jar name.
		WebTarget appWebTarget = invocator.getOKVTarget("enrollment", enroll_token);

		String status = invocator.executeTextMode(appWebTarget, token);
		return status;
	}
	
	//cleanup after download is complete
	public String cleanupJar(String jarfile, String token)
	{
		// Uses the same DELETE helper as the endpoint and group deletions, with the jar name as
		// the path value.
		WebTarget appWebTarget = invocator.getOKVTarget("jarfile", jarfile);
		
		String status = invocator.deleteStringEntity(appWebTarget, token);
		return status;
	}

	/**
	 * Returns the invocator's authentication output, or null when the request fails with a
	 * ProcessingException that is not caused by an unreachable host.
	 */
	public String[] verify(String username, char[] password) throws NoRouteToHostException
	{
		String[] output = null;
		try {
			// The root target is built from the username and password, and authentication is sent
			// to its auth sub-path.
			WebTarget resourceWebTarget = 
					invocator.getRootTarget(username, password);
			output = invocator.authenticate(resourceWebTarget.path("auth"));
		} catch (ProcessingException e) {
			// Only an unreachable host is surfaced to the caller, as a new NoRouteToHostException
			// without the original message; any other processing failure is printed and falls
			// through to return null.
			if((e.getCause() != null) && e.getCause() instanceof NoRouteToHostException){
				throw new NoRouteToHostException();
			}
			else{
				System.out.println(e.getMessage());
			}
		}
		return output;
	}
	
	/**
	 * The username is the POST body sent to logout, and the token names the session.
	 */
	public String logout(String username, String token)
	{
		WebTarget appWebTarget = 
				invocator.getOKVTarget("logout");
		
		String status = invocator.postStringEntity(appWebTarget, username, token);
		return status;
	}
	
	//set default wallet for the endpoint
	public String setDefaultWallet(String ep_name, String wallet_name, 
			String token)
	{
		WebTarget appWebTarget = invocator.getOKVTarget("set-default-wallet");
		
		MultivaluedMap<String, String> value = new MultivaluedHashMap <String, String>();
		value.add("ep_name", ep_name);
		value.add("wallet_name", wallet_name);

		String permission = invocator.putMultivaluedMap(appWebTarget, value, token);
		return permission;
	}

	/**
	 * Sends a plain GET with no token to ping and reports only the HTTP status; the body is never
	 * read.
	 */
	public Response.StatusType ping()
	{
		WebTarget resourceWebTarget = invocator.getOKVTarget("ping");
        Response response = resourceWebTarget.request().get();
        Response.StatusType statusType = response.getStatusInfo();
        // The status info is captured before closing, so the returned value stays usable after the
        // response is released.
        response.close();
        return statusType;
	}
	
	/**
	 * Same ping request, but an SC_OK status is only kept when the body also says the server is
	 * healthy.
	 */
	public Response.StatusType pingDB(){
		Response.StatusType statusType = null;
		WebTarget resourceWebTarget = invocator.getOKVTarget("ping");
        Response responseText = resourceWebTarget.request().get();
        
        statusType = responseText.getStatusInfo();
        if(statusType.getStatusCode() == SC_OK){
            String output = responseText.readEntity(String.class);
            // Only the text true, in any letter case, counts; for example a body of "TRUE" returns
            // the original status, while "false" turns the result into SERVICE_UNAVAILABLE (503).
            if("true".equalsIgnoreCase(output)){
                return statusType;
            }
            return Response.Status.SERVICE_UNAVAILABLE;
        }
        // Non-OK statuses are returned unchanged without reading the body.
        responseText.close();
        return statusType;
	}
	
	//get wallets that are accessible to the endpoint
	public String getWallets(String ep_name, String token)
	{
		WebTarget appWebTarget = invocator.getOKVTarget("get-wallets", ep_name);

		String response = invocator.executeTextMode(appWebTarget, token);
		return response;
	}

	//get default wallet for the endpoint
	public String getDefaultWallet(String ep_name, String token)
	{
		WebTarget appWebTarget = invocator.getOKVTarget("get-default-wallet", ep_name);

		String response = invocator.executeTextMode(appWebTarget, token);
		return response;
	}
	
	//check the existence of objects
	public String checkObjectStatus (String type, String uid, String name, 
			String token)
	{
		// type, uid and name are all sent in the form; this method does not decide which of them
		// the server matches on.
		WebTarget appWebTarget = invocator.getOKVTarget("check-object");

		MultivaluedMap<String, String> value = new MultivaluedHashMap <String, String>();
		value.add("type", type);
		value.add("uid", uid);
		value.add("name", name);

		String permission =
				invocator.postMultivaluedMap(appWebTarget, value, token);
		return permission;
	}
	
	//get object name given the type and uid
	public String getObjectName(String type, String uid, String token)
	{
		// Same form as checkObjectStatus without the name field, returning the server's text for
		// the given type and uid.
		WebTarget appWebTarget = invocator.getOKVTarget("get-object-name");
		
		MultivaluedMap<String, String> value = new MultivaluedHashMap <String, String>();
		value.add("type", type);
		value.add("uid", uid);

		String permission = invocator.postMultivaluedMap(appWebTarget, value, token);
		
		return permission;
	}
	
	public String checkCluster(String token) {
		WebTarget appWebTarget = invocator.getOKVTarget("check-cluster");

		String response = invocator.executeTextMode(appWebTarget, token);
		return response;
	}

	public String modifyEndpointGroupName(String epg_name, String new_epg_name,
			String token, boolean mm_flag, String naming_scheme) {
		WebTarget appWebTarget = invocator.getOKVTarget("modify-epg-name");
		
		MultivaluedMap<String, String> value = 
				new MultivaluedHashMap <String, String>();
		value.add("ep_group_name", epg_name);
		value.add("new_ep_group_name", new_epg_name);
		value.add("cluster", Boolean.toString(mm_flag));
		value.add("NAMING", naming_scheme);
				
		String permission = 
				invocator.postMultivaluedMap(appWebTarget, value, token);

		return permission;
	}

	public String modifyWalletName(String wallet_name, String new_wallet_name,
			String token, boolean mm_flag, String naming_scheme) {
		WebTarget appWebTarget = invocator.getOKVTarget("modify-wallet-name");
		
		MultivaluedMap<String, String> value =
				new MultivaluedHashMap <String, String>();
		value.add("wallet_name", wallet_name);
		value.add("new_wallet_name", new_wallet_name);
		value.add("cluster", Boolean.toString(mm_flag));
		value.add("NAMING", naming_scheme);

		String permission = invocator.postMultivaluedMap(appWebTarget, value, token);
		
		return permission;
	}

	// Downloads the given jar file and stores it as okvclient.jar in directory
	public void download_cmdline(String directory, String jarfile){
		// The jar name is appended to the download resource, and getFile is given no session
		// token.
		WebTarget appWebTarget = invocator.getOKVTarget("/download/", jarfile);
		
		Response response = invocator.getFile(appWebTarget);

		// A null response from getFile means nothing is written and only the failure message is
		// printed.
		if (response != null) {
		    InputStream is = response.readEntity(InputStream.class);
		    // The file name is fixed, so an existing okvclient.jar in the directory is overwritten
		    // whatever jarfile was requested.
		    StringBuffer loc = new StringBuffer(directory);
		    loc.append(File.separator).append("okvclient.jar");
	        File file = new File(loc.toString());
		    OutputStream os = null;
			try {
			    os = new FileOutputStream(file);

			    // Copies in 1024-byte chunks until read returns -1 at end of stream; a 2500-byte
			    // body, for example, is written as 1024, 1024 and 452 bytes.
			    byte[] buffer = new byte[1024];
			    int length;
			 
			    while ((length = is.read(buffer)) > 0) {
			        os.write(buffer, 0, length);
			    }	 
			} 
			catch (IOException e) {
				// An IOException is reported as a failed download, and the partly written
				// okvclient.jar is removed.
				ClientAPI.logger.log(Level.SEVERE, e.getMessage());
				System.out.println("Unable to download jar file");
				file.delete();
			}
			finally {
				// The output stream and the response are released whether the copy succeeded or
				// not; a failure while closing the file is logged only at FINE.
				try {
					if (os != null) {
						os.close();
					}
				} 
				catch (IOException ioex) {
					ClientAPI.logger.log(Level.FINE, ioex.getMessage());
				}
				response.close();
			}
		}
		else{
			System.out.println("Unable to download jar file");
		}
	}
	
	/**
	 * The server text is prefixed with a label; a null reply would appear as "Server Version:
	 * null" through string concatenation.
	 */
	public String getOKVVersion(String token)
	{
		WebTarget appWebTarget = invocator.getOKVTarget("get-okv-version");

		String response = invocator.executeTextMode(appWebTarget, token);
		response = "Server Version: " + response;
		return response;		
	}
	
	/**
	 * Same pattern as getOKVVersion with a deployment-mode label in front of the server's text.
	 */
	public String getOKVDeploymentMode(String token)
	{
		WebTarget appWebTarget = invocator.getOKVTarget("get-okv-deployment-mode");

		String response = invocator.executeTextMode(appWebTarget, token);
		response = "Deployment Mode: " + response;
		return response;		
	}
	
	/**
	 * Returns the URL given to the constructor or to the setter, which is not necessarily the one
	 * invocator sends requests to.
	 */
	public String getServiceProviderURL() {
		return serviceProviderURL;
	}

	public void setServiceProviderURL(String serviceProviderURL) {
		this.serviceProviderURL = serviceProviderURL;
	}
}
