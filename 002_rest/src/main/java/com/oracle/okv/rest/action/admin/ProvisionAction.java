package com.oracle.okv.rest.action.admin;

import com.oracle.okv.rest.api.admin.AdminRestAPI;
import com.oracle.okv.rest.api.admin.AdminRestInvocation;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.ValueObject;
import com.oracle.okv.rest.bean.admin.AdminOptionBean;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.admin.AdminEventProcessor;
import com.oracle.okv.rest.cli.admin.AdminProcessManager;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.AdminValidator;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.admin.EndpointActionSet;

import java.util.Arrays;

/**
 * Fetches enrollment tokens, downloads endpoint client jars, or provisions endpoints. Both jar
 * flows clean up the server-side jar afterwards.
 */
public class ProvisionAction extends AdminRestAPI implements Action, RestClient {

	private ResponseObject object = null;
	private ValueObject value = null;
	private AdminOptionBean ao = null;
	private String action = null;
	private String token = null;
	private String javahome = null;

	public ProvisionAction(AdminProcessManager procesManager) {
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

	/**
	 * In cluster mode, moves the session to the node the enrollment token was issued on, but only
	 * when the current REST URL is not that node's URL. It logs out, resets the
	 * invocation to the new URL, signs in again and replaces token. Later calls in execute use the
	 * new token and invocator.
	 */
	public void connectToEnrolledNodeforCluster(String enrollmentToken) {
		if (Configuration.isClusterMode()) {
			// connect to enrolledNode and perform cluster based operation
			object = AdminRestAPI.getEnrolledIpAddress(token, enrollmentToken);
			// This local hides the field, so the field still holds the enrollment-token response.
			ValueObject value = object.getValue();
			if (value != null && value.getOutput() != null) {
				String ip_address = value.getOutput();
				String connUrl = Configuration.genAdminRestUrl(ip_address);
				if (!adminInvocator.getRestURL().equals(connUrl)) {
					logout(Configuration.getUserName().toUpperCase(), token);
					AdminRestInvocation.reset(connUrl, true, null);
					adminInvocator = AdminRestInvocation.getInstance();
					String output[] = AdminEventProcessor.getAuthToken(
							Configuration.getUserName().toUpperCase(),
							Configuration.getCred2());
					token = output[0];
				}
			}
		}
		// Runs on every path, cluster mode or not, and zeroes the char array returned by getCred2.
		Arrays.fill(Configuration.getCred2(), (char) 0);
	}

	public void execute() {
		ao = adminService.getOptions();
		adminService.getResource();
		// Every action needs a valid endpoint, which is checked before the action is read.
		AdminValidator.isValidforEndpoint(ao);

		print.fine(ao.toString());

		action = adminService.getAction();
		switch (EndpointActionSet.get(action)) {
		case GET_ENROLLMENT_TOKEN:
			AdminValidator.isValidforEndpoint(ao);
			object = AdminRestAPI.getEnrollmentToken(token, ao, Configuration.getApplicationType());
			postProcessing(object, Configuration.getApplicationType());
			break;

		case DOWNLOAD:
			/*
			 * 1. get an enrollment token for the endpoint 2. in cluster mode,
			 * connect to the enrolled node 3. get the jar name 4. download the
			 * jar file into the location 5. clean up the jar file
			 */

			AdminValidator.isValidforDownload(ao);
			// The token is stored in the options so that the node lookup and later calls carry it.
			// If the response is null, no error is raised here and the option keeps its earlier
			// value.
			object = AdminRestAPI.getEnrollmentToken(this.token, ao,Configuration.getApplicationType());
			
			if(object != null){
				value = object.getValue();
				if(value != null && Validator.isValidString(value.getToken())){
					ao.setEnrollmentToken(value.getToken());
				} else {
					CommonUtil.processError(null, object.getMessage());
				}
			}
			
			// Must follow the token fetch and come before the jar-name call, which runs against
			// whichever node this leaves connected.
			connectToEnrolledNodeforCluster(ao.getEnrollmentToken());
			
			object = AdminRestAPI.getJarName(token, ao, Configuration.getApplicationType());
			if (object != null) {
				value = object.getValue();
				if (value != null && Validator.isValidString(value.getOutput())) {
					// returns jar-name instead of token
					ao.setClientJar(value.getOutput());
				} else {
					CommonUtil.processError(null, object.getMessage());
				}
			}
			// createDir returns the directory to use. It replaces the location so the download
			// lands there.
			String tmp = AdminRestAPI.createDir(ao.getLocation(),ao.getEndpoint());
			ao.setLocation(tmp);
			
			AdminRestAPI.download_cmdline(ao.getLocation(),ao.getClientJar());
			// Cleanup comes only after the jar has been written locally.
			object = AdminRestAPI.cleanupJar(token, ao,	Configuration.getApplicationType());
			postProcessing(object, Configuration.getApplicationType());
			break;

		case PROVISION:
			/*
			 * 1. get an enrollment token for the endpoint 2. in cluster mode,
			 * connect to the enrolled node 3. get the jar name 4. provision
			 * the endpoint 5. clean up the jar file
			 */

			AdminValidator.isValidforProvision(ao);
			object = AdminRestAPI.getEnrollmentToken(this.token, ao,Configuration.getApplicationType());
			
			if(object != null){
				value = object.getValue();
				if(value != null && Validator.isValidString(value.getToken())){
					ao.setEnrollmentToken(value.getToken());
				} else {
					CommonUtil.processError(null, object.getMessage());
				}
			}
			
			connectToEnrolledNodeforCluster(ao.getEnrollmentToken());
			
			object = AdminRestAPI.getJarName(this.token, ao,Configuration.getApplicationType());
			if(object != null){
				value = object.getValue();
				if(value != null && Validator.isValidString(value.getOutput())){
					ao.setClientJar(value.getOutput());
				} else {
					CommonUtil.processError(null, object.getMessage());
				}
			}
			
			// provision returns a Java home string. It is printed only when the cleanup result is
			// "Success" in any letter case and the string is not blank.
			javahome = AdminRestAPI.provision(this.token, ao,Configuration.getApplicationType());
			object = AdminRestAPI.cleanupJar(token, ao,
					Configuration.getApplicationType());
			// A null cleanup response prints nothing.
			if (object != null) {
				if (object.getResult().equalsIgnoreCase("Success")
						&& Validator.checkString(javahome)) {
					print.info(javahome);
				}
				postProcessing(object, Configuration.getApplicationType());
			}
			break;
		default:
			break;
		}

		doLogout(token, Configuration.getUserName());
	}

}
