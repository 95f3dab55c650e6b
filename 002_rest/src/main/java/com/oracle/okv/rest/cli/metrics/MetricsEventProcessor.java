package com.oracle.okv.rest.cli.metrics;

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

/**
 * Metrics specific REST API command line parameter processor to generate
 * resource version and action from the command line parameters
 */
public class MetricsEventProcessor extends MetricsOkv implements RestClient, AdminClient {
	
	  protected static MetricsProcessManager manager = MetricsProcessManager.getInstance();
	  
	  protected static AdminRestInvocation invocator = AdminRestInvocation.getInstance();
	  
	  public static void preProcessing(int mode) {
		  try {
			   if (mode == -1) { //add | template
				  switch (resourceType) {  
				  	case SERVER:
				  		manager.generateBean(category.get(), resourceType.getName(), serverActionSet.getName());
				  		break;
				  	case APPLICATION:
				  		manager.generateBean(category.get(), resourceType.getName(), applicationActionSet.getName());
				  		break;
				  	default:
				  		break;
				  	}
			   } else { // update
				   manager.processBean(providedList,mode);
			   }
			   
		   } catch (IOException e) {
			   print.severe(e.getMessage());
		   }
	  }
	  
	  /**
	    * Business Logic to handle authentication token
	    * @param username user name
	    * @param cred user password
	    * @return vector string array for status and token
	  * @throws NoRouteToHostException 
	  */
	  public static String[] verify(String username, char[] cred) throws NoRouteToHostException {
		  String[] output = null;
		  try {
			  WebTarget resourceWebTarget = invocator.getRootTarget(username, cred);
			  output = invocator.authenticate(resourceWebTarget.path("auth"));	
		  } catch (ProcessingException e) {
			  if (e.getCause() != null && e.getCause() instanceof java.net.NoRouteToHostException) {
				  throw new java.net.NoRouteToHostException();
			  } else {
			      print.severe(e.getMessage());
			  }
		  }
		  return output;
	  }
	  
	  
	  /**
	    * Ping on root URL to check App Server status
	  */	  
	  public static Response.StatusType ping() {
		  // Check App Server and KV REST Responder Availability
		  WebTarget resourceWebTarget = invocator.getOKVTarget("ping"); 
		  Response response = resourceWebTarget.request().get();
		  Response.StatusType statusType = response.getStatusInfo();
		  response.close();
		  return statusType;
	  }	  
	  
	  /**
	    * Business Logic to handle authentication token
	    * @param usr user name
	    * @param psd user password
	    * @return vector string array for status and token
	  */
	  public static String[] getAuthToken(String usr, char[] psd) {
		  String[] output = null;
		  try {
			  output = verify(usr,psd);
			  if (output == null) {
					  Response.StatusType status = ping();
					  if (status.getStatusCode() == TOMCAT_DOWN) { // Explicit Check for HttpURLConnection.HTTP_UNAVAILABLE
						  CommonUtil.processError("TOMCAT_NOT_RUNNING",null);
					  } else if (status.getStatusCode() == REST_DISABLED) { // When option disable
						  CommonUtil.processError("REST_SERVICE_DISABLED",null);
					  }
					  else if (status.getStatusCode() > 0) {
						  StringBuffer msg = new StringBuffer();
						  int status_code = status.getStatusCode();
						  if (status_code > 0) {
							  msg.append(status_code).append(":").append(status.getReasonPhrase());
						  }
						  else msg.append(status.getReasonPhrase());
						  CommonUtil.processError("AUTHENTICATION_FAILED", msg.toString());
					  }
					  CommonUtil.processError("AUTHENTICATION_FAILED", null);	
				  
			  } else {
					  if(!Validator.isValidLongString(output[0])) {
						  CommonUtil.processError("AUTHENTICATION_FAILED",null);
					  } else {
						  if (Validator.isInteger(output[0])) {
							  if ("-28000".equalsIgnoreCase(output[0])) {
								  CommonUtil.processError("ACCOUNT_LOCKED",null);
							  } else if ("-28001".equalsIgnoreCase(output[0])) {
								  CommonUtil.processError("PASSWORD_EXPIRED",null);
							  } else {
								  CommonUtil.processErrorWithArgument("INVALID_LOGIN_ATTEMPT", new String[] {String.valueOf(output[0])});
							  }
						  }
					  }
			  }
		   } catch (NoRouteToHostException e) {
			   CommonUtil.processError("NO_ROUTE",null);
		   }
		  return output;
	  }
	  
	  /**
	    * Authenticate the given user and set the token and cluster mode
	    * @param usr user name
	    * @param cred user password
	    */	
	  public static void process(String usr, char[] cred) {
		  // get password from getPassword rather than passing from command line
		  if (!Validator.checkCredential(cred)) {
			  cred = ClientAPI.getPassword("Password: ");
		  }
		  
		  Validator.validateCredential(cred);
		  
		 // Perform authentication and get token
		  String[] output = getAuthToken(usr.toUpperCase(), cred);
		  manager.setToken(output[0]);
		  
		  // Fill the password buffer to avoid possibility 
	  	  // for dumping sensitive data.
		  Arrays.fill(cred, '\u0000');
		   
		  String flag = checkCluster(output[0]);
		  if (Validator.checkString(flag)) {
			  Configuration.setClusterMode(Boolean.parseBoolean(flag));
		  }
	  }
	  
	  public static String checkCluster(String token) {
		  //process command - get
		  WebTarget appWebTarget = invocator.getOKVTarget("check-cluster");
		  ResponseObject message = invocator.executeTextMode(appWebTarget, 
				  "check-cluster", token);
		  if (message != null && message.getValue() != null && message.getValue().getOutput() != null) {
			  return message.getValue().getOutput();
		  } else {
			  return null;
		  }
	  }
	  	
	  /**
	   * Execute call for any command without bean
	   */
	  public final static void execute(int mode) {
		// Perform pre-processing activity on input parameters
		  preProcessing(mode);
		// Execute given command
		  switch (resourceType) {  
		  	case SERVER:
		  		MetricsOptionsProcessor.takeOption(manager, serverActionSet);
		  		process(Configuration.getUserName(),Configuration.getCred());
		  		MetricsObjectHandler.execute(manager, serverActionSet);
		  		break;
		  	case APPLICATION:
		  		MetricsOptionsProcessor.takeOption(manager, applicationActionSet);
		  		process(Configuration.getUserName(),Configuration.getCred());
		  		MetricsObjectHandler.execute(manager, applicationActionSet);
		  		break;
		  	default:
		  		break;
		  	}
	  }
}
