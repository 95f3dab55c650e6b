/*
 * Runs one system command after it has been parsed, using the static resource and action fields
 * inherited from SystemOkv, which must be set before execute is called. preProcessing first fills
 * the shared SystemProcessManager, either with a bean built from the command line (mode -1) or
 * with an entry of the provided JSON list. SystemOptionsProcessor then reads options into the
 * manager. process authenticates against the REST admin service, stores the token in the manager
 * and sets cluster mode. SystemObjectHandler finally turns the chosen action into a service on the
 * broker.
 */
package com.oracle.okv.rest.cli.system;

import com.oracle.okv.rest.api.admin.AdminRestInvocation;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.common.AdminClient;
import com.oracle.okv.rest.common.ClientAPI;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Validator;

import java.io.IOException;
import java.net.NoRouteToHostException;
import java.util.Arrays;

import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;

public class SystemEventProcessor extends SystemOkv implements RestClient, AdminClient {
	
	/**
	 * The singleton shared by every step of a run; it carries the request bean and the auth token
	 * from one step to the next.
	 */
	protected static SystemProcessManager manager = SystemProcessManager.getInstance();
	protected static AdminRestInvocation invocator = AdminRestInvocation.getInstance();
	
	/**
	 * Mode -1 builds a fresh bean from category, resource and the name of the selected action. Any
	 * other mode is passed to processBean together with providedList. An IOException is only
	 * logged and is not rethrown.
	 */
	public static void preProcessing(int mode) {
		
		try {
			if (mode == -1){
				// Only the action-set field that matches resourceType is read here, because
				// prepareActionObject fills just that one field.
				switch (resourceType) {
				case INFO:
					manager.generateBean(category.get(), resourceType.getName(), infoActionSet.getName());
					break;
				case STATUS:
					manager.generateBean(category.get(), resourceType.getName(), statusActionSet.getName());
					break;
				case LINK:
					manager.generateBean(category.get(), resourceType.getName(), clusterLinkActionSet.getName());
					break;
				case SERVICE:
					manager.generateBean(category.get(), resourceType.getName(), clusterServiceActionSet.getName());
					break;
				case NODE:
					manager.generateBean(category.get(), resourceType.getName(), clusterNodeActionSet.getName());
					break;
				default:
					break;
				}
			}else {
				manager.processBean(providedList,mode);
			}
			
		} catch (IOException ioe) {
			print.severe(ioe.getMessage());
		}
	}
	
	/**
	 * Returns the result of the "auth" call. It returns null when any other ProcessingException is
	 * logged. A ProcessingException whose cause is NoRouteToHostException is turned into that
	 * checked exception, so getAuthToken can report an unreachable host apart from other failures.
	 */
	public static String[] verify(String username, char[] cred) throws NoRouteToHostException {
		String[] output = null;	
		try{
			WebTarget resourceWebTarget = invocator.getRootTarget(username, cred);
			output = invocator.authenticate(resourceWebTarget.path("auth"));
		}catch(ProcessingException pe){
			if(pe.getCause()!=null&&pe.getCause() instanceof NoRouteToHostException){
				throw new NoRouteToHostException();
			}else{
				print.severe(pe.getMessage());
			}
		}	
		return output;		
	}
	

	/**
	 * The status is read before the response is closed, so the returned StatusType does not depend
	 * on the open response.
	 */
	public static Response.StatusType ping(){
		WebTarget resourceWebTarget = invocator.getOKVTarget("ping");
		Response response = resourceWebTarget.request().get();
		Response.StatusType statusType = response.getStatusInfo();
		response.close();
		return statusType;
	}

	/**
	 * output[0] holds either a token or a numeric error code. A null result makes the method ping
	 * the service to find out why. A value that fails isValidLongString counts as a failed login.
	 * An integer value picks a specific error message. Any other value is returned as the token.
	 */
	public static String[] getAuthToken(String usr, char[] psd){
		String[] output = null;	
		try{
			output = verify(usr, psd);
			
			if(output==null){
				// determine unknown error
				Response.StatusType status = ping();
				
				// TOMCAT_DOWN and REST_DISABLED are inherited status codes. Any other positive
				// code is reported as "code:reason", for example "401:Unauthorized".
				if(status.getStatusCode()==TOMCAT_DOWN){
					CommonUtil.processError("TOMCAT_NOT_RUNNING", null);
				}else if(status.getStatusCode()==REST_DISABLED){
					CommonUtil.processError("REST_SERVICE_DISABLED", null);
				}else if(status.getStatusCode()>0){
					StringBuffer msg = new StringBuffer();
					int status_code = status.getStatusCode();
					if(status_code>0){
						msg.append(status_code).append(":").append(status.getReasonPhrase());
					}else{
						msg.append(status.getReasonPhrase());
					}					
					CommonUtil.processError("AUTHENTICATION_FAILED", msg.toString());
				}				
				CommonUtil.processError("AUTHENTICATION_FAILED", null);
			}else if(!Validator.isValidLongString(output[0])){
				CommonUtil.processError("AUTHENTICATION_FAILED", null);
			}else if(Validator.isInteger(output[0])){
				// "-28000" and "-28001" each get their own message. Any other integer is passed on
				// unchanged as the argument of INVALID_LOGIN_ATTEMPT.
				if("-28000".equalsIgnoreCase(output[0]))
					CommonUtil.processError("ACCOUNT_LOCKED", null);
				else if("-28001".equalsIgnoreCase(output[0]))
					CommonUtil.processError("PASSWORD_EXPIRED", null);
				else
					CommonUtil.processErrorWithArgument("INVALID_LOGIN_ATTEMPT", new String[]{String.valueOf(output[0])});
			}
						
		}catch(NoRouteToHostException ne){
			CommonUtil.processError("NO_ROUTE", null);
		}		
		return output;		
	}
	
	/**
	 * Prompts for a password when checkCredential rejects the one given. The user name is
	 * upper-cased before authentication. The password array passed in is zero-filled once the
	 * token is stored.
	 */
	public static void process(String usr, char[] cred) {
		
		if (!Validator.checkCredential(cred)) {
			cred = ClientAPI.getPassword("Password: ");
		}
		Validator.validateCredential(cred);
		
		String[] output = getAuthToken(usr.toUpperCase(), cred);
		
		// The first element becomes the token that later REST calls read from the manager.
		manager.setToken(output[0]);
		Arrays.fill(cred, '\0');
		
		// Cluster mode changes only when checkString accepts the flag. Otherwise the current
		// setting is kept.
		String flag = checkCluster(output[0]);		
		if (Validator.checkString(flag))
			Configuration.setClusterMode(Boolean.parseBoolean(flag));
		
	}
	
	/**
	 * Sends "check-cluster" in text mode with the token. It returns null when the response, its
	 * value or its output is missing at any level.
	 */
	public static String  checkCluster(String token){
		WebTarget appWebTarget = invocator.getOKVTarget("check-cluster");
		ResponseObject message= invocator.executeTextMode(appWebTarget,"check-cluster", token);
		if (message!=null && message.getValue()!=null && message.getValue().getOutput()!=null){
			return message.getValue().getOutput();
		}else{
			return null;
		}
		
	}
	
	/**
	 * Order matters: the bean must exist before takeOption reads options into it, and
	 * authentication must finish before the handler queues work that needs the token. LINK,
	 * SERVICE and NODE also keep a second copy of the password in cred2.
	 */
	public final static void execute(int mode) {
		preProcessing(mode); 
		switch (resourceType) {
			case INFO:
				SystemOptionsProcessor.takeOption(manager, infoActionSet);
				process(Configuration.getUserName(), Configuration.getCred());
				SystemObjectHandler.execute(manager, infoActionSet);
				break;
			case STATUS:
				SystemOptionsProcessor.takeOption(manager, statusActionSet);
				process(Configuration.getUserName(), Configuration.getCred());
				SystemObjectHandler.execute(manager, statusActionSet);
				break;
		    case LINK:
		    	SystemOptionsProcessor.takeOption(manager, clusterLinkActionSet);
		    	// The copy is taken before process, because process zero-fills the array it is
		    	// given.
		    	if(Configuration.getCred()!=null){
					Configuration.setCred2(Arrays.copyOf(Configuration.getCred(), Configuration.getCred().length));
				}else if(Configuration.getClientWallet()!=null&&(ClientAPI.getPassword(Configuration.getClientWallet(), Configuration.getUserName())!=null)){
					Configuration.setCred2(Arrays.copyOf(ClientAPI.getPassword(Configuration.getClientWallet(), Configuration.getUserName()), (ClientAPI.getPassword(Configuration.getClientWallet(), Configuration.getUserName()).length)));
				}else{
					// The prompted password is also stored as cred, so process authenticates with
					// the same characters that were copied into cred2.
					Configuration.setCred(ClientAPI.getPassword("Password: "));
					Configuration.setCred2(Arrays.copyOf(Configuration.getCred(), Configuration.getCred().length));
				}
		    	process(Configuration.getUserName(),Configuration.getCred());
		    	SystemObjectHandler.execute(manager, clusterLinkActionSet);  	
		    	break;
		    case SERVICE:
		    	SystemOptionsProcessor.takeOption(manager, clusterServiceActionSet);
		    	if(Configuration.getCred()!=null){
					Configuration.setCred2(Arrays.copyOf(Configuration.getCred(), Configuration.getCred().length));
				}else if(Configuration.getClientWallet()!=null&&(ClientAPI.getPassword(Configuration.getClientWallet(), Configuration.getUserName())!=null)){
					Configuration.setCred2(Arrays.copyOf(ClientAPI.getPassword(Configuration.getClientWallet(), Configuration.getUserName()), (ClientAPI.getPassword(Configuration.getClientWallet(), Configuration.getUserName()).length)));
				}else{
					Configuration.setCred(ClientAPI.getPassword("Password: "));
					Configuration.setCred2(Arrays.copyOf(Configuration.getCred(), Configuration.getCred().length));
				}	
		    	process(Configuration.getUserName(), Configuration.getCred());
				SystemObjectHandler.execute(manager, clusterServiceActionSet);
				break;
			case NODE:
				SystemOptionsProcessor.takeOption(manager, clusterNodeActionSet);
				if(Configuration.getCred()!=null){
					Configuration.setCred2(Arrays.copyOf(Configuration.getCred(), Configuration.getCred().length));
				}else if(Configuration.getClientWallet()!=null&&(ClientAPI.getPassword(Configuration.getClientWallet(), Configuration.getUserName())!=null)){
					Configuration.setCred2(Arrays.copyOf(ClientAPI.getPassword(Configuration.getClientWallet(), Configuration.getUserName()), (ClientAPI.getPassword(Configuration.getClientWallet(), Configuration.getUserName()).length)));
				}else{
					Configuration.setCred(ClientAPI.getPassword("Password: "));
					Configuration.setCred2(Arrays.copyOf(Configuration.getCred(), Configuration.getCred().length));
				}	
		    	process(Configuration.getUserName(),Configuration.getCred());
				SystemObjectHandler.execute(manager, clusterNodeActionSet);
				break;
			default:
				break;
		}
	}
}
