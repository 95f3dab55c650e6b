package com.oracle.okv.rest.cli.backup;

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
 * BackupEventProcessor , it is a core unit class process .This class act like
 * process manager of backup cli it implements RestClient & AdminClient
 */
public class BackupEventProcessor extends BackupOkv implements RestClient,
		AdminClient {

	/**
	 * Both are static and set when the class loads, so every call shares one manager and one
	 * invocation.
	 */
	protected static BackupProcessManager manager = BackupProcessManager
			.getInstance();
	protected static AdminRestInvocation invocator = AdminRestInvocation
			.getInstance();

	/**
	 * This method generates the service bean from the category, resource and
	 * action, or picks the provided service by index.
	 *
	 * @param mode
	 *            int value representing a mode
	 */
	public static void preProcessing(int mode) {
		try {
			// -1 means build the bean from category, resource and action. Any other mode is passed
			// to the manager as an index into providedList.
			if (mode == -1) {
				// No default case: a resource not listed builds no bean.
				switch (resourceType) {

				case SCHEDULE:
					manager.generateBean(category.get(), resourceType.getName(),
							scheduleActionSet.getName());
					break;
				case DESTINATION:
					manager.generateBean(category.get(),
							resourceType.getName(),
							destinationActionSet.getName());
					break;
				case RESTORE:
					manager.generateBean(category.get(),
							resourceType.getName(), restoreActionSet.getName());
					break;
				case HISTORY:
					manager.generateBean(category.get(),
							resourceType.getName(), historyActionSet.getName());
					break;
				case DESTINATION_POLICY:
					manager.generateBean(category.get(),
							resourceType.getName(),
							destinationPolicyActionSet.getName());
					break;
				}

			} else
				manager.processBean(providedList, mode);
		} catch (IOException e) {
			// The error is logged and swallowed, so execute continues with whatever bean the
			// manager already holds.
			print.severe(e.getMessage());
			return;
		}
	}
        
	/**
	 * This method verifies the credentials when the credential related options
	 * are fed by the user.
	 * 
	 * @param username
	 *            {@code String} representing user name
	 * @param cred
	 *            character array representing password
	 * @throws NoRouteToHostException
	 *             When given IP address is not connecting
	 */
	public static String[] verify(String username, char[] cred)
			throws NoRouteToHostException {

		String[] output = null;
		try {
			WebTarget resourceWebTarget = invocator
					.getRootTarget(username, cred);

			output = invocator.authenticate(resourceWebTarget
					.path("auth"));
		} catch (ProcessingException e) {

			// Only a no-route cause is rethrown so getAuthToken can report NO_ROUTE. Other
			// failures are logged and null is returned.
			if (e.getCause() != null
					&& e.getCause() instanceof NoRouteToHostException)
				throw new NoRouteToHostException();
			print.severe(e.getMessage());
		}
		return output;
	}

	/**
	 * This method is checking whether REST service and Tomcat container is
	 * running
	 *
	 * @return Status of response
	 *
	 */
	public static Response.StatusType ping() {
		// Used only after a failed login, to tell why authentication failed.
		WebTarget resourceWebTarget = invocator.getOKVTarget("ping");
		Response response = resourceWebTarget.request().get();
		Response.StatusType statusType = response.getStatusInfo();
		response.close();
		return statusType;
	}

	/**
	 * This method authenticates the user and reports an error for a failed
	 * authentication.
	 * 
	 * @param usr
	 *            user name
	 * @param psd
	 *            password
	 * @return a String array of authentication token
	 */

	public static String[] getAuthToken(String usr, char[] psd) {
		String[] output = null;

		try {

			output = verify(usr, psd);
			if (output == null) {
				Response.StatusType status = ping();
				// 503 means the container is down and 406 means the REST service is disabled. Any
				// other positive code is reported with its reason, e.g. "401:Unauthorized".
				if (status.getStatusCode() == TOMCAT_DOWN)
					CommonUtil.processError("TOMCAT_NOT_RUNNING",
							null);
				else if (status.getStatusCode() == REST_DISABLED)
					CommonUtil.processError(
							"REST_SERVICE_DISABLED", null);
				else if (status.getStatusCode() > 0) {
					StringBuffer msg = new StringBuffer();
					int status_code = status.getStatusCode();
					if (status_code > 0)
						msg.append(status_code).append(":")
								.append(status.getReasonPhrase());
					else
						msg.append(status.getReasonPhrase());

					CommonUtil.processError("AUTHENTICATION_FAILED",
							msg.toString());
				}
				CommonUtil.processError("AUTHENTICATION_FAILED",
						null);
			} else if (!Validator.isValidLongString(output[0]))
				CommonUtil.processError("AUTHENTICATION_FAILED",
						null);
			else if (Validator.isInteger(output[0])) {
				if ("-28000".equalsIgnoreCase(output[0]))
					CommonUtil.processError("ACCOUNT_LOCKED", null);
				else if ("-28001".equalsIgnoreCase(output[0]))
					CommonUtil.processError("PASSWORD_EXPIRED", null);
				else
					CommonUtil.processErrorWithArgument(
							"INVALID_LOGIN_ATTEMPT",
							new String[] { String.valueOf(output[0]) });

			}

		} catch (NoRouteToHostException e) {
			CommonUtil.processError("NO_ROUTE", null);
		}
		return output;
	}

	/**
	 * This method is receive user credentials and call subsequent method for
	 * further processing.
	 * 
	 * @param usr
	 *            User name
	 * @param cred
	 *            credential character array
	 *
	 */
	public static void process(String usr, char[] cred) {
		// Prompts for the password when none usable was supplied.
		if (!Validator.checkCredential(cred))
			cred = ClientAPI.getPassword("Password: ");

		Validator.validateCredential(cred);
		// The user name is upper-cased before authentication.
		String[] output = getAuthToken(usr.toUpperCase(), cred);
		manager.setToken(output[0]);
		// Clears the password characters once the token has been stored in the manager.
		Arrays.fill(cred, '\0');
		String flag = checkCluster(output[0]);
		// Cluster mode changes only on a non-empty reply. Boolean.parseBoolean turns anything but
		// "true" (any case) into false.
		if (Validator.checkString(flag))
			Configuration.setClusterMode(Boolean.parseBoolean(flag));

	}

	/**
	 * This method verify whether REST configuration mode is running in cluster
	 * model.
	 * 
	 * @param token
	 *            authentication token
	 * @return CLuster mode in String format
	 */
	public static String checkCluster(String token) {
		WebTarget appWebTarget = invocator.getOKVTarget("check-cluster");
		ResponseObject message = invocator.executeTextMode(appWebTarget,
				"check-cluster", token);
		if (message != null && message.getValue() != null && message.getValue().getOutput() != null)
			return message.getValue().getOutput();
		return null;
	}

	/**
	 * Order per resource: build or pick the bean, read the options into the manager, authenticate,
	 * then queue and run the action.
	 */
	public static final void execute(int mode) {
		preProcessing(mode);

		switch (resourceType) {

		case SCHEDULE:
			BackupOptionsProcessor.takeOption(manager, scheduleActionSet);
			process(Configuration.getUserName(), Configuration.getCred());
			BackupObjectHandler.execute(manager, scheduleActionSet);
			break;

		case DESTINATION:
			BackupOptionsProcessor.takeOption(manager, destinationActionSet);
			process(Configuration.getUserName(), Configuration.getCred());
			BackupObjectHandler.execute(manager, destinationActionSet);
			break;

		case RESTORE:
			BackupOptionsProcessor.takeOption(manager, restoreActionSet);
			process(Configuration.getUserName(), Configuration.getCred());
			BackupObjectHandler.execute(manager, restoreActionSet);
			break;
		case HISTORY:
			BackupOptionsProcessor.takeOption(manager, historyActionSet);
			process(Configuration.getUserName(), Configuration.getCred());
			BackupObjectHandler.execute(manager, historyActionSet);
			break;
		case DESTINATION_POLICY:
			BackupOptionsProcessor.takeOption(manager,
					destinationPolicyActionSet);
			process(Configuration.getUserName(), Configuration.getCred());
			BackupObjectHandler.execute(manager, destinationPolicyActionSet);
			break;

		}
	}

}
