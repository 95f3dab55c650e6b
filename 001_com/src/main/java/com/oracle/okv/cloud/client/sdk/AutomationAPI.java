/*
 * Wraps endpoint, endpoint-group, wallet, enrollment and provisioning commands in static methods.
 * Each method checks its arguments with ClientAPI validators and forwards valid ones, together
 * with the caller's auth token, to the matching RESTfulAPI call; otherwise it logs a localized
 * INVALID_ARGUMENT line and a usage line. On failed validation a method returns either null or the
 * literal Invalid, depending on the method. getAuthToken yields the token the other calls need and
 * ends the process on any login failure, while doLogout closes the session. The data flow implies
 * a provisioning order: getEnrollmentToken, then getArchivedFile for the jar name, then download
 * or provision, then cleanupJar, each result feeding the next.
 */
package com.oracle.okv.cloud.client.sdk;

import java.io.File;
import java.net.NoRouteToHostException;
import java.nio.file.FileSystems;
import java.util.logging.Level;

import javax.ws.rs.core.Response;

/**
 * Has no fields, so every method depends only on its arguments. Unqualified constants such as
 * TOMCAT_DOWN and the *_CALL values are inherited through ClientStringPool.
 */
public class AutomationAPI implements ClientStringPool{
	/**
	 * One combined check, isValidforEndPointCreation, covers name, type, platform and email, while
	 * ep_desc is forwarded unchecked. Type and platform text is converted by getEndpointType and
	 * getEndpointPlatform before the request, and mm_flag and naming_scheme pass straight through.
	 * Returns the server reply, or null when the check fails.
	 */
	public static String createEndPoint(RESTfulAPI restAPI, String auth_token, String ep_name, 
										String ep_desc, String ep_type, String ep_platform, 
										String ep_email, boolean mm_flag, String naming_scheme){
        String output = null;
        if (ClientAPI.isValidforEndPointCreation(ep_name, ep_type, ep_platform, ep_email)){
        	output = restAPI.createEndpoint(ep_name, ep_desc, ClientAPI.getEndpointType(ep_type),
        							ClientAPI.getEndpointPlatform(ep_platform), ep_email, auth_token, mm_flag, naming_scheme);
        } else {
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	// The usage text lists the type and platform spellings the command accepts.
        	ClientAPI.logger.info("CREATE_ENDPOINT --ep_name <endpoint name> --ep_type <ORACLE_DB|ORACLE_NON_DB|ORACLE_ACFS|MYSQL_DB|OTHER> " +
	            "--ep_platform <LINUX64|SOLARIS64|SOLARIS_SPARC|HPUX|HP-UX|AIX|AIX_53> [--desc <description>, --ep_email <email address>]" );
        }
        return output;
    }
    
    /**
     * Only the endpoint name is checked. Returns the deleteEndpoint reply, or null when the name
     * fails isValidString.
     */
    public static String deleteEndPoint(RESTfulAPI restAPI, String auth_token, String ep_name){
        String output = null;
        if (ClientAPI.isValidString(ep_name)){
            output = restAPI.deleteEndpoint(ep_name, auth_token);
        } else {
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("DELETE_ENDPOINT --ep_name <endpoint name>" );
        }
        return output;
    }
    
    /**
     * Only the current name gates the call; ep_new_name, mm_flag and naming_scheme are forwarded
     * exactly as given.
     */
    public static String modifyEndPointName(RESTfulAPI restAPI, String auth_token, String ep_name, String ep_new_name, 
    									boolean mm_flag, String naming_scheme){
        String output = null;
        if (ClientAPI.isValidString(ep_name)){
            output = restAPI.modifyEndpointName(ep_name, ep_new_name, auth_token, mm_flag, naming_scheme);
        } else {
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("MODIFY_ENDPOINT_NAME --ep_name <endpoint name> --ep_new_name <new endpoint name>" );
        }
        return output;
    }
    
    /**
     * ep_desc is forwarded unchecked, so only ep_name can cause the usage message.
     */
    public static String modifyEndPointDesc(RESTfulAPI restAPI, String auth_token, String ep_name, String ep_desc){
        String output = null;
        if (ClientAPI.isValidString(ep_name)){
            output = restAPI.modifyEndpointDesc(ep_name, ep_desc, auth_token);
        } else {
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("MODIFY_ENDPOINT_DESC --ep_name <endpoint name> --desc <description>" );
        }
        return output;
    }
    
    /**
     * Both the name and the platform must pass. Only then is the platform text converted by
     * getEndpointPlatform, so an unrecognised platform never reaches the server.
     */
    public static String modifyEndPointPlatform(RESTfulAPI restAPI, String auth_token, String ep_name, String ep_platform){
        String output = null;
        if (ClientAPI.isValidString(ep_name) && ClientAPI.isValidEndPointPlatform(ep_platform)){
            output = restAPI.modifyEndpointPlatform(ep_name, ClientAPI.getEndpointPlatform(ep_platform), auth_token);
        } else {
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("MODIFY_ENDPOINT_PLATFORM --ep_name <endpoint name> " +
        						"--ep_platform <LINUX64|SOLARIS64|SOLARIS_SPARC|HPUX|HP-UX|AIX|AIX_53>" );
        }
        return output;
    }
    
    /**
     * Same shape as modifyEndPointPlatform: isValidEndPointType must accept ep_type before
     * getEndpointType converts it for the request.
     */
    public static String modifyEndPointType(RESTfulAPI restAPI, String auth_token, String ep_name, String ep_type){
        String output = null;
        if (ClientAPI.isValidString(ep_name) && ClientAPI.isValidEndPointType(ep_type)){
            output = restAPI.modifyEndpointType(ep_name, ClientAPI.getEndpointType(ep_type), auth_token);
        } else {
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("MODIFY_ENDPOINT_TYPE --ep_name <endpoint name> " +
        					"--ep_type <ORACLE_DB|ORACLE_NON_DB|ORACLE_ACFS|MYSQL_DB|OTHER>" );
        }
        return output;
    }
    
    /**
     * The email must pass isValidEmailAddress as well as the name check. A failure on either one
     * returns null with the same usage line.
     */
    public static String modifyEndPointEmail(RESTfulAPI restAPI, String auth_token, String ep_name, String ep_email){
        String output = null;
        if (ClientAPI.isValidString(ep_name) && ClientAPI.isValidEmailAddress(ep_email)){
            output = restAPI.modifyEndpointEmail(ep_name, ep_email, auth_token);
        } else {
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("MODIFY_ENDPOINT_EMAIL --ep_name <endpoint name> " +
        					"--ep_email <email address>" );
        }
        return output;
    }
    
    /**
     * function_flag only controls the usage output. When it is false and the name is invalid, the
     * method returns null without logging anything, so a caller can suppress the usage text. The
     * description is never checked.
     */
    public static String createEndPointGroup(RESTfulAPI clientAPI, String auth_token, String epg_name, String epg_desc, 
    										boolean function_flag, boolean mm_flag, String naming_scheme){
        String output = null;
        if (ClientAPI.isValidString(epg_name)){
            output = clientAPI.createEndpointGroup(epg_name, epg_desc, auth_token, mm_flag, naming_scheme);
        } else if (function_flag){
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("CREATE_ENDPOINT_GROUP --epg_name <endpoint group name> [--desc <description>]" );
        }
        return output;
    }
    
    /**
     * Returns the deleteEndpointGroup reply, or null after logging usage when the group name fails
     * isValidString.
     */
    public static String deleteEndPointGroup(RESTfulAPI restAPI, String auth_token, String epg_name){
        String output = null;
        if (ClientAPI.isValidString(epg_name)){
            output = restAPI.deleteEndpointGroup(epg_name, auth_token);
        } else {
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("DELETE_ENDPOINT_GROUP --epg_name <endpoint group name>" );
        }
        return output;
    }
    
    /**
     * Only the group name is validated; the new description goes to modifyEndpointGroup unchecked.
     */
    public static String modifyEndPointGroupDesc(RESTfulAPI restAPI, String auth_token, String epg_name, String epg_desc){
        String output = null;
        if (ClientAPI.isValidString(epg_name)){
            output = restAPI.modifyEndpointGroup(epg_name, epg_desc, auth_token);
        } else {
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("MODIFY_ENDPOINT_GROUP_DESC --epg_name <endpoint group name> --desc <description>" );
        }
        return output;
    }
    
    /**
     * Same shape as createEndPointGroup: only the wallet name is checked, and function_flag
     * decides whether a bad name is logged or silently yields null.
     */
    public static String createWallet(RESTfulAPI restAPI, String auth_token, String wallet_name, String wallet_desc, 
    							boolean function_flag, boolean mm_flag, String naming_scheme){
        String output = null;
        if (ClientAPI.isValidString(wallet_name)){
            output = restAPI.createWallet(wallet_name, wallet_desc, auth_token, mm_flag, naming_scheme);
        } else if (function_flag){
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("CREATE_WALLET --wallet_name <case sensitive wallet name> [--desc <description>]" );
        }
        return output;
    }
    
    /**
     * function_flag false turns an invalid name into a silent null return instead of a logged
     * usage line.
     */
    public static String deleteWallet(RESTfulAPI restAPI, String auth_token, String wallet_name, boolean function_flag){
        String output = null;
        if (ClientAPI.isValidString(wallet_name)){
            output = restAPI.deleteWallet(wallet_name, auth_token);
        } else if (function_flag){
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("DELETE_WALLET --wallet_name <case sensitive wallet name>" );
        }
        return output;
    }
    
    /**
     * Only the wallet name is validated before modifyeWalletDesc is called; the description passes
     * through unchecked.
     */
    public static String modifyWalletDesc(RESTfulAPI restAPI, String auth_token, String wallet_name, String wallet_desc){
        String output = null;
        if (ClientAPI.isValidString(wallet_name)){
            output = restAPI.modifyeWalletDesc(wallet_name, wallet_desc, auth_token);
        } else {
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("MODIFY_WALLET_DESC --wallet_name <case sensitive wallet name> --desc <description>" );
        }
        return output;
    }
    
    /**
     * Wallet, access level and endpoint name must all pass isValidString before access_level is
     * converted by getAccessLevel. The literal E tells addWalletAccess that the grantee is a
     * single endpoint; addWalletToEndpointGroup sends EPG to the same call.
     */
    public static String addWalletToEndpoint(RESTfulAPI restAPI, String auth_token, String ep_name, String ep_wallet, 
    								String access_level, boolean function_flag){
        String output = null;
        if (ClientAPI.isValidString(ep_wallet) && ClientAPI.isValidString(access_level) && ClientAPI.isValidString(ep_name)){
        	output = restAPI.addWalletAccess(ep_wallet, ep_name, "E", 
									ClientAPI.getAccessLevel(access_level), auth_token);
        } else if (function_flag){
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("ADD_WALLET_ACCESS_EP --ep_name <endpoint name> --wallet_name <case sensitive wallet name> " +
        						"--access_level <RO|RM|RO_MW|RM_MW>" );
        }
        return output;
    }
    
    /**
     * Identical checks to addWalletToEndpoint. The only differences in the request are the EPG
     * holder kind and the group name in place of an endpoint name.
     */
    public static String addWalletToEndpointGroup(RESTfulAPI restAPI, String auth_token, String epg_name, String epg_wallet, 
    										String access_level, boolean function_flag){
        String output = null;
        if (ClientAPI.isValidString(epg_wallet) && ClientAPI.isValidString(access_level) && ClientAPI.isValidString(epg_name)){
        	output = restAPI.addWalletAccess(epg_wallet, epg_name, "EPG", 
									ClientAPI.getAccessLevel(access_level), auth_token);
        } else if (function_flag){
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("ADD_WALLET_ACCESS_EPG --epg_name <endpoint group name> --wallet_name <case sensitive wallet name> " +
        						"--access_level <RO|RM|RO_MW|RM_MW>" );
        }
        return output;
    }
    
    /**
     * Unlike the add methods, modifyWalletAccess receives no holder kind. The endpoint and group
     * variants therefore send identical requests and differ only in parameter names and usage
     * text.
     */
    public static String modifyWalletToEndpoint(RESTfulAPI restAPI, String auth_token, String ep_name, String ep_wallet, 
    								String access_level, boolean function_flag){
        String output = null;
        if (ClientAPI.isValidString(ep_wallet) && ClientAPI.isValidString(access_level) && ClientAPI.isValidString(ep_name)){
            output = restAPI.modifyWalletAccess(ep_wallet, ep_name, 
				                    		ClientAPI.getAccessLevel(access_level), auth_token);
        } else if (function_flag){
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("MODIFY_WALLET_ACCESS_EP --ep_name <endpoint name> --wallet_name <case sensitive wallet name> " +
        						"--access_level <RO|RM|RO_MW|RM_MW>" );
        }
        return output;
    }
    
    /**
     * Builds the same request as modifyWalletToEndpoint, with the group name in the holder
     * position.
     */
    public static String modifyWalletToEndpointGroup(RESTfulAPI restAPI, String auth_token, String epg_name, String epg_wallet, 
    											String access_level, boolean function_flag){
        String output = null;
        if (ClientAPI.isValidString(epg_wallet) && ClientAPI.isValidString(access_level) && ClientAPI.isValidString(epg_name)){
            output = restAPI.modifyWalletAccess(epg_wallet, epg_name, 
				                    		ClientAPI.getAccessLevel(access_level), auth_token);
        } else if (function_flag){
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("MODIFY_WALLET_ACCESS_EPG --epg_name <endpoint group name> -wallet_name <case sensitive wallet name> " +
        						"--access_level <RO|RM|RO_MW|RM_MW>" );
        }
        return output;
    }
    
    /**
     * No access level is involved here. Wallet and holder name are the only inputs checked, and
     * deleteWalletAccess is called the same way for endpoints and groups.
     */
    public static String deleteWalletToEndpoint(RESTfulAPI restAPI, String auth_token, String ep_name, 
    										String ep_wallet, boolean function_flag){
        String output = null;
        if (ClientAPI.isValidString(ep_wallet) && ClientAPI.isValidString(ep_name)){
            output = restAPI.deleteWalletAccess(ep_wallet, ep_name, auth_token);
        } else if (function_flag){
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("DELETE_WALLET_ACCESS_EP --ep_name <endpoint name> --wallet_name <case sensitive wallet name>" );
        }
        return output;
    }
    
    /**
     * Mirrors deleteWalletToEndpoint with the group name as holder. Silent null on bad input when
     * function_flag is false.
     */
    public static String deleteWalletToEndpointGroup(RESTfulAPI restAPI, String auth_token, String epg_name, 
    									String epg_wallet, boolean function_flag){
        String output = null;
        if (ClientAPI.isValidString(epg_wallet) && ClientAPI.isValidString(epg_name)){
            output = restAPI.deleteWalletAccess(epg_wallet, epg_name, auth_token);
        } else if (function_flag){
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("DELETE_WALLET_ACCESS_EPG --epg_name <endpoint group name> --wallet_name <case sensitive wallet name>" );
        }
        return output;
    }
    
    /**
     * Both the group and the member endpoint must pass isValidString. function_flag again only
     * decides whether the usage line is logged.
     */
    public static String addEndpoinGroupMember(RESTfulAPI restAPI, String auth_token, String epg_name, String ep_member, 
    										boolean function_flag){
        String output = null;
        if (ClientAPI.isValidString(epg_name) && ClientAPI.isValidString(ep_member)){
            output = restAPI.addEndpointGroupMember(epg_name, ep_member, auth_token);
        } else if (function_flag){
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("ADD_EPG_MEMBER --epg_name <endpoint group name> --ep_name <endpoint name>");
        }
        return output;
    }

    /**
     * Has no function_flag, so invalid input always logs the usage line before returning null.
     */
    public static String dropEndpoinGroupMember(RESTfulAPI restAPI, String auth_token, String epg_name, String ep_member){
        String output = null;
        if (ClientAPI.isValidString(epg_name) && ClientAPI.isValidString(ep_member)){
        	output = restAPI.dropEndpointGroupMember(epg_name, ep_member, auth_token);
        } else 
        {
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("DROP_EPG_MEMBER --epg_name <endpoint group name> --ep_name <endpoint name>");
        }
        return output;
    }

    /**
     * Returns the literal Invalid instead of null when the endpoint name fails. Callers must
     * compare against that text rather than test for null.
     */
    public static String getEnrollmentToken(RESTfulAPI restAPI, String auth_token, String ep_name){
        String enrollment_token = "Invalid";
        if (ClientAPI.isValidString(ep_name)){
            enrollment_token = restAPI.getEnrollmentToken(ep_name, auth_token);
        } else 
        {
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("GET_ENROLLMENT_TOKEN --ep_name <endpoint name>");
        }
        return enrollment_token;
    }
      
    /**
     * The enrollment token goes through isValidLongString rather than isValidString, and a failure
     * logs only INVALID_ENROLLMENT_TOKEN with no usage line. Returns the jar name that download,
     * provision and cleanupJar take, or Invalid.
     */
    public static String getArchivedFile(RESTfulAPI restAPI, String auth_token, String enrollment_token){
        String jarfile = "Invalid";
        if (ClientAPI.isValidLongString(enrollment_token)){
        	jarfile = restAPI.getJarName(enrollment_token, auth_token);
        } else 
        {
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ENROLLMENT_TOKEN")); 
        }
        return jarfile;
    }

    /**
     * directory must not be null: the buffer is built from it before any validity check, and
     * StringBuffer rejects a null string.
     */
    public static String download(RESTfulAPI restAPI, String ep_name, String directory, String jarfile){
        String output = null;
        StringBuffer loc = new StringBuffer(directory);
    	loc = new StringBuffer(directory);
    	// loc becomes directory, separator, ep_name. With directory /tmp/a/../b and ep_name ep1 it
    	// reads /tmp/a/../b/ep1, and its normalized absolute form is /tmp/b/ep1.
    	loc.append(File.separator).append(ep_name);
        if (ClientAPI.isValidLongString(jarfile) && ClientAPI.isValidLongString(directory)) {
        	// create_dir receives both the parent and the endpoint folder as normalized absolute
        	// paths, while download_cmdline below is handed the raw loc text.
        	String nomailizedPath = FileSystems.getDefault().getPath(loc.toString()).normalize().toAbsolutePath().toString();
        	String nomailizedDir = FileSystems.getDefault().getPath(directory).normalize().toAbsolutePath().toString();
        	ClientAPI.create_dir(nomailizedDir, nomailizedPath);
        	// The download result is not examined. Returning ep_name signals only that validation
        	// passed and the calls were made.
        	restAPI.download_cmdline(loc.toString(), jarfile);
            output = ep_name;
        } else {
        	// The failure message names the intended target folder, directory plus ep_name.
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("DOWNLOAD_FAIL", new String[]{loc.toString()})); 
        }
        return output;
    }
    
    /**
     * No validation is done here; the jar name and token go straight to cleanupJar and its reply
     * is returned unchanged.
     */
    public static String cleanupJar(RESTfulAPI restAPI, String auth_token, String jarfile){
        String output = restAPI.cleanupJar(jarfile, auth_token);
        return output;
    }

    /**
     * Two modes. With a non-empty directory, the jar is downloaded into that directory, a
     * directory/ep_name folder is made, and the install runs with ep_name. Otherwise wallet_root
     * is used and the install gets a null ep_name. The password array stays with the caller, and
     * this method does not clear it. Returns the installation directory from install, or null.
     */
    public static String provision(RESTfulAPI restAPI, String ep_name, String directory, String wallet_root, String jarfile, char[] pssd){
        // A null or empty directory selects the wallet_root branch below; any other value uses
        // directory and ignores wallet_root.
        String output = null;
        if(directory != null && directory.length() > 0){
        	if (ClientAPI.isValidLongString(jarfile) && ClientAPI.isValidLongString(directory)) {
        		// The jar is written into directory itself, and only afterwards is the
        		// directory/ep_name folder created.
        		restAPI.download_cmdline(directory, jarfile);
    	    	StringBuffer loc = new StringBuffer(directory);
    	    	loc.append(File.separator).append(ep_name);
    	    	String nomailizedPath = FileSystems.getDefault().getPath(loc.toString()).normalize().toAbsolutePath().toString();
	        	String nomailizedDir = FileSystems.getDefault().getPath(directory).normalize().toAbsolutePath().toString();
    	    	ClientAPI.create_dir(nomailizedDir, nomailizedPath);
        		// install receives the normalized parent directory, not the ep_name subfolder,
        		// with the endpoint name passed separately.
        		output = ClientAPI.install(nomailizedDir, ep_name, pssd);
        	} else {
        		ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INSTALL_FAIL", new String[]{directory})); 
        	}
        } else {
        	if (ClientAPI.isValidLongString(jarfile) && ClientAPI.isValidLongString(wallet_root)) {
        		// No subfolder is created in this branch, and ep_name plays no part in the
        		// download or the install.
        		restAPI.download_cmdline(wallet_root, jarfile);
        		String walletRoorDir = FileSystems.getDefault().getPath(wallet_root).normalize().toAbsolutePath().toString(); 
        		output = ClientAPI.install(walletRoorDir, null, pssd);
        	} else {
        		ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INSTALL_FAIL", new String[]{directory})); 
        	}
        }
        return output;
    }

	/**
	 * Returns the whole array from verify, with the token in slot 0, and never returns on failure:
	 * every error path prints to stderr and calls System.exit(1). verify must return a non-null
	 * array with at least one element, since slot 0 is read directly. The password array is handed
	 * to verify and not cleared here.
	 */
	public static String[] getAuthToken(RESTfulAPI restAPI, String usr, char[] psd){
		String auth_token = null;
		String[] output = null;
        try { 
        	output = restAPI.verify(usr, psd);
        	auth_token = output[0];
        	if (auth_token == null) {
        		// no token returned: ping the server to report why
            	Response.StatusType status = restAPI.ping();
            	// TOMCAT_DOWN is a status-code constant from ClientStringPool. Status 406 is
            	// reported with the SERVICE_DISABLED message, and any other status falls to the
            	// generic report below.
            	if (status.getStatusCode() == TOMCAT_DOWN) {
            		ClientAPI.logger.log(Level.SEVERE, ClientAPI.getLocalizedMessage("TOMCAT_DOWN"));
                	System.err.println(ClientAPI.getLocalizedMessage("TOMCAT_DOWN"));
            	} else if (status.getStatusCode() == 406){
            		ClientAPI.logger.log(Level.SEVERE, ClientAPI.getLocalizedMessage("SERVICE_DISABLED"));
                	System.err.println(ClientAPI.getLocalizedMessage("SERVICE_DISABLED"));
            	} else {
            		StringBuffer msg = new StringBuffer();
            		int status_code = status.getStatusCode();
            		// A positive code is printed with its reason phrase. For example, 503 with
            		// phrase Service Unavailable gives 503:Service Unavailable, while a zero or
            		// negative code prints the phrase alone.
            		if (status_code >0) {
            			msg.append(status_code).append(":").append(status.getReasonPhrase());
            		} else {
            			msg.append(status.getReasonPhrase());
            		}
            		ClientAPI.logger.log(Level.SEVERE, msg.toString());
                	System.err.println(msg.toString());
            	}
            	System.exit(1);  
            } else {
		   		// A token that is present but fails isValidLongString counts as failed
		   		// authentication.
		   		if (!ClientAPI.isValidLongString(auth_token)){
		       			ClientAPI.logger.info(ClientAPI.getLocalizedMessage("AUTHENTICATION_FAILED"));
		        		System.err.println(ClientAPI.getLocalizedMessage("AUTHENTICATION_FAILED"));
		        		System.exit(1);
		   		} else if (ClientAPI.isStringInt(auth_token)){
		       			System.err.println(ClientAPI.getLocalizedMessage("INVALID_LOGIN_ATTEMPT", 
		       								new String [] {String.valueOf(auth_token)}));
		        		System.exit(1);
		   		}
            }
		} catch (NoRouteToHostException e) {
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("NO_ROUTE"));
        	System.err.println(ClientAPI.getLocalizedMessage("NO_ROUTE"));
        	System.exit(1);
        }
        return output;
	}

	/**
	 * With a null token the method returns without contacting the server.
	 */
	public static void doLogout(RESTfulAPI restAPI, String auth_token, String usr){
    	if(auth_token == null){
    		return;
    	}
    	String message = restAPI.logout(usr, auth_token);
		// The reply is prefixed with logout and passed through sanitize, then cleanString, before
		// it is logged.
		ClientAPI.logger.info(StringTool.cleanString(StringTool.sanitize("logout"+message)));
  }

	/**
	 * Returns the server reply from reenroll, or the literal Invalid when the endpoint name fails
	 * isValidString.
	 */
	public static String reEnroll(RESTfulAPI restAPI, String auth_token, String ep_name){
		String enrollment_token = "Invalid";
		if (ClientAPI.isValidString(ep_name)) {
    		enrollment_token = restAPI.reenroll(ep_name, auth_token);
		} else 
		{
			ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
			ClientAPI.logger.info("RE_ENROLL --ep_name <endpoint name>");
		}
		return enrollment_token;
	}
	
	/**
	 * Calls suspendAll with no token check, unlike this class's own suspendAll. The Invalid
	 * default is always replaced by the server reply.
	 */
	public static String prepareReenrollment(RESTfulAPI restAPI, String auth_token){
		String ep_count = "Invalid";
    	ep_count = restAPI.suspendAll(auth_token);
		return ep_count;
	}
	
	/**
	 * Pass-through with no validation; the result is whatever getReenrollTarget returns.
	 */
	public static String getReenrollTarget(RESTfulAPI restAPI, String auth_token){
		String ep_name = null;
    	ep_name = restAPI.getReenrollTarget(auth_token);
		return ep_name;
	}
	
	/**
	 * Pass-through with no validation, returning the reply of getReenrollmentAllStatus.
	 */
	public static String ReportReenrollStatus(RESTfulAPI restAPI, String auth_token){
		String ep_name_list = null;
    	ep_name_list = restAPI.getReenrollmentAllStatus(auth_token);
		return ep_name_list;
	}

    /**
     * The key uses the long-string check. Returns null with usage text when it fails.
     */
    public static String revokeKey(RESTfulAPI restAPI, String auth_token, String key){
        String output = null;
        if (ClientAPI.isValidLongString(key)){
        	output = restAPI.revokeKey(key, auth_token);
        } else 
        {
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("REVOKE_KEY --key <key value>");
        }
        return output;
    }
	
    /**
     * Endpoint name and wallet name must both pass isValidString before setDefaultWallet is
     * called.
     */
    public static String setDefaultWallet(RESTfulAPI restAPI, String auth_token, String ep_name, String default_wallet){
        String output = null;
        if (ClientAPI.isValidString(ep_name) && ClientAPI.isValidString(default_wallet)){
        	output = restAPI.setDefaultWallet(ep_name, default_wallet, auth_token);
        } else 
        {
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("SET_DEFAULT_WALLET --ep_name <endpoint name> --wallet_name <wallet name>");
        }
        return output;
    }
    
    /**
     * Returns Invalid rather than null on a bad endpoint name.
     */
    public static String getWallets(RESTfulAPI restAPI, String auth_token, String ep_name){
    	String wallets = "Invalid";
        if (ClientAPI.isValidString(ep_name)){
        	wallets = restAPI.getWallets(ep_name, auth_token);
        } else 
        {
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("GET_WALLETS --ep_name <endpoint name>");
        }
        return wallets;
    }
    
    /**
     * Same pattern as getWallets: the getDefaultWallet reply, or Invalid after the usage line.
     */
    public static String getDefaultWallet(RESTfulAPI restAPI, String auth_token, String ep_name){
    	String default_wallet = "Invalid";
        if (ClientAPI.isValidString(ep_name)){
        	default_wallet = restAPI.getDefaultWallet(ep_name, auth_token);
        } else 
        {
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("GET_DEFAULT_WALLET --ep_name <endpoint name>");
        }
        return default_wallet;
    }

	/**
	 * type is always required, plus either identifier: a non-null uuid that passes
	 * KMIPClientAPI.isValidforUID, or a non-null name that passes isValidString. The null tests
	 * run first, so the validators only ever see non-null values. Both uuid and name are
	 * forwarded. For example, type WALLET, uuid null and name w1 passes through the name branch.
	 */
	public static String checkObject(RESTfulAPI restAPI, String auth_token, String type, String uuid, String name){
		String object_status = "Invalid";
    	if (ClientAPI.isValidString(type) && ((uuid != null && KMIPClientAPI.isValidforUID(uuid)) || ((name != null) && ClientAPI.isValidString(name)))){
    		object_status = restAPI.checkObjectStatus(type, uuid, name, auth_token);
    	} else 
		{
			ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
			ClientAPI.logger.info("CHECK_OBJECT_STATUS --type <EP|EPG|WALLET> --uid <uid> | --name <name>");
    	}
		return object_status;
	}

	/**
	 * Requires a uid accepted by KMIPClientAPI.isValidforUID; no name alternative is offered, and
	 * uuid is not null-tested before the validator.
	 */
	public static String getObjectName(RESTfulAPI restAPI, String auth_token, String type, String uuid){
		String object_name = "Invalid";
    	if (ClientAPI.isValidString(type) && KMIPClientAPI.isValidforUID(uuid)){
    		object_name = restAPI.getObjectName(type, uuid, auth_token);
    	} else 
		{
			ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
			ClientAPI.logger.info("CHECK_OBJECT_STATUS --type <EP|EPG|WALLET> --uid <uid> | --name <name>");
    	}
		return object_name;
	}

	/**
	 * Unlike prepareReenrollment, the token is first checked with isValidLongString. If that
	 * fails, Invalid is returned without contacting the server.
	 */
	public static String suspendAll(RESTfulAPI restAPI, String auth_token) {
		String ep_name = null;
		String enrollment_token = "Invalid";
		if (ClientAPI.isValidLongString(auth_token)) {
			enrollment_token = restAPI.suspendAll(auth_token);
		} else 
		{
			ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
			ClientAPI.logger.info("RE_ENROLL --ep_name <endpoint name>");
		}
		return enrollment_token;
	}

	/**
	 * Pass-through to checkCluster with no validation.
	 */
	public static String checkCluster(RESTfulAPI restAPI, String auth_token) {
		String flag = null;
		flag = restAPI.checkCluster(auth_token);
		return flag;
	}

	/**
	 * Both the old and the new group names are validated, unlike modifyEndPointName, which checks
	 * only the current name.
	 */
	public static String modifyEndPointGroupName(RESTfulAPI restAPI, String auth_token, String epg_name, String new_epg_name, 
									boolean mm_flag, String naming_scheme){
        String output = null;
        if (ClientAPI.isValidString(epg_name) && ClientAPI.isValidString(new_epg_name)){
            output = restAPI.modifyEndpointGroupName(epg_name, new_epg_name, auth_token, mm_flag, naming_scheme);
        } else {
        	ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
        	ClientAPI.logger.info("MODIFY_ENDPOINT_GROUP_NAME --epg_name <endpoint group name> --new_name <new endpoint group name>" );
        }
        return output;
    }
	
	/**
	 * Both the current and the new wallet names must pass isValidString; mm_flag and naming_scheme
	 * are forwarded unchanged.
	 */
	public static String modifyWalletName(RESTfulAPI restAPI, String auth_token, String wallet_name, String new_wallet_name, 
			boolean mm_flag, String naming_scheme){
		String output = null;
		if (ClientAPI.isValidString(wallet_name) && ClientAPI.isValidString(new_wallet_name)){
			output = restAPI.modifyWalletName(wallet_name, new_wallet_name, auth_token, mm_flag, naming_scheme);
		} else {
			ClientAPI.logger.info(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT")); 
			ClientAPI.logger.info("MODIFY_WALLET_NAME --wallet_name <wallet name> --new_name <new wallet name>" );
		}
		return output;
	}
	
	/**
	 * Pass-through with no token check, returning getOKVVersion's reply.
	 */
	public static String getOKVVersion(RESTfulAPI restAPI, String auth_token) {
		String output = null;
		output = restAPI.getOKVVersion(auth_token);
		return output;
	}
	
	/**
	 * Pass-through with no token check, returning getOKVDeploymentMode's reply.
	 */
	public static String getOKVDeploymentMode(RESTfulAPI restAPI, String auth_token) {
		String output = null;
		output = restAPI.getOKVDeploymentMode(auth_token);
		return output;
	}
	
	/**
	 * Matching is whole-string and case-insensitive, so re_enroll selects RE_ENROLL_CALL while
	 * RE_ENROLL_ALL needs its own exact match, and branch order does not affect the result. A null
	 * or unknown name falls through every branch and returns 0, because equalsIgnoreCase(null) is
	 * false.
	 */
	public static int getAPI(String call){
		int selection = 0;
		if ("CREATE_ENDPOINT".equalsIgnoreCase(call)){
			selection = CREATE_ENDPOINT_CALL;
		} else if ("DELETE_ENDPOINT".equalsIgnoreCase(call)){
			selection = DELETE_ENDPOINT_CALL;
		} else if ("MODIFY_ENDPOINT_DESC".equalsIgnoreCase(call)){
			selection = MODIFY_ENDPOINT_DESC_CALL;
		} else if ("MODIFY_ENDPOINT_PLATFORM".equalsIgnoreCase(call)){
			selection = MODIFY_ENDPOINT_PLATFORM_CALL;
		} else if ("MODIFY_ENDPOINT_TYPE".equalsIgnoreCase(call)){
			selection = MODIFY_ENDPOINT_TYPE_CALL;
		} else if ("MODIFY_ENDPOINT_EMAIL".equalsIgnoreCase(call)){
			selection = MODIFY_ENDPOINT_EMAIL_CALL;
		} else if ("MODIFY_ENDPOINT_NAME".equalsIgnoreCase(call)){
			selection = MODIFY_ENDPOINT_NAME_CALL;
		} else if ("CREATE_ENDPOINT_GROUP".equalsIgnoreCase(call)){
			selection = CREATE_ENDPOINT_GROUP_CALL;
		} else if ("DELETE_ENDPOINT_GROUP".equalsIgnoreCase(call)){
			selection = DELETE_ENDPOINT_GROUP_CALL;
		} else if ("MODIFY_ENDPOINT_GROUP_DESC".equalsIgnoreCase(call)){
			selection = MODIFY_ENDPOINT_GROUP_DESC_CALL;
		} else if ("ADD_EPG_MEMBER".equalsIgnoreCase(call)){
			selection = ADD_EPG_MEMBER_CALL;
		} else if ("DROP_EPG_MEMBER".equalsIgnoreCase(call)){
			selection = DROP_EPG_MEMBER_CALL;
		} else if ("CREATE_WALLET".equalsIgnoreCase(call)){
			selection = CREATE_WALLET_CALL;
		} else if ("DELETE_WALLET".equalsIgnoreCase(call)){
			selection = DELETE_WALLET_CALL;
		} else if ("MODIFY_WALLET_DESC".equalsIgnoreCase(call)){
			selection = MODIFY_WALLET_DESC_CALL;
		} else if ("ADD_WALLET_ACCESS_EP".equalsIgnoreCase(call)){
			selection = ADD_WALLET_ACCESS_EP_CALL;
		} else if ("ADD_WALLET_ACCESS_EPG".equalsIgnoreCase(call)){
			selection = ADD_WALLET_ACCESS_EPG_CALL;
		} else if ("MODIFY_WALLET_ACCESS_EP".equalsIgnoreCase(call)){
			selection = MODIFY_WALLET_ACCESS_EP_CALL;
		} else if ("MODIFY_WALLET_ACCESS_EPG".equalsIgnoreCase(call)){
			selection = MODIFY_WALLET_ACCESS_EPG_CALL;
		} else if ("DROP_WALLET_ACCESS_EP".equalsIgnoreCase(call)){
			selection = DROP_WALLET_ACCESS_EP_CALL;
		} else if ("DROP_WALLET_ACCESS_EPG".equalsIgnoreCase(call)){
			selection = DROP_WALLET_ACCESS_EPG_CALL;
		} else if ("GET_ENROLLMENT_TOKEN".equalsIgnoreCase(call)){
			selection = GET_ENROLLMENT_TOKEN_CALL;
		} else if ("RE_ENROLL".equalsIgnoreCase(call)){
			selection = RE_ENROLL_CALL;
		} else if ("REVOKE_KEY".equalsIgnoreCase(call)){
			selection = REVOKE_KEY_CALL;
		} else if ("DOWNLOAD".equalsIgnoreCase(call)){
			selection = DOWNLOAD_CALL;
		} else if ("PROVISION".equalsIgnoreCase(call)){
			selection = PROVISION_CALL;
		} else if ("SET_DEFAULT_WALLET".equalsIgnoreCase(call)){
			selection = SET_DEFAULT_WALLET_CALL;
		} else if ("GET_WALLETS".equalsIgnoreCase(call)){
			selection = GET_WALLETS_CALL;
		} else if ("GET_DEFAULT_WALLET".equalsIgnoreCase(call)){
			selection = GET_DEFAULT_WALLET_CALL;
		} else if ("CHECK_OBJECT_STATUS".equalsIgnoreCase(call)){
			selection = CHECK_OBJECT_STATUS_CALL;
		} else if ("CREATE_UNIQUE_ENDPOINT".equalsIgnoreCase(call)){
			selection = CREATE_UNIQUE_ENDPOINT_CALL;
		} else if ("CREATE_UNIQUE_ENDPOINT_GROUP".equalsIgnoreCase(call)){
			selection = CREATE_UNIQUE_ENDPOINT_GROUP_CALL;
		} else if ("CREATE_UNIQUE_WALLET".equalsIgnoreCase(call)){
			selection = CREATE_UNIQUE_WALLET_CALL;
		} else if ("MODIFY_UNIQUE_ENDPOINT_NAME".equalsIgnoreCase(call)){
			selection = MODIFY_UNIQUE_ENDPOINT_NAME_CALL;
		} else if ("GET_OBJECT_NAME".equalsIgnoreCase(call)){
			selection = GET_OBJECT_NAME_CALL;
		} else if ("RE_ENROLL_ALL".equalsIgnoreCase(call)){
			selection = RE_ENROLL_ALL_CALL;
		} else if ("MODIFY_ENDPOINT_GROUP_NAME".equalsIgnoreCase(call)){
			selection = MODIFY_ENDPOINT_GROUP_NAME_CALL;
		} else if ("MODIFY_WALLET_NAME".equalsIgnoreCase(call)){
			selection = MODIFY_WALLET_NAME_CALL;
		} else if ("GET_SYSTEM_INFO".equalsIgnoreCase(call)){
			selection = GET_SYSTEM_INFO_CALL;
		}
		return selection;
	}
}
