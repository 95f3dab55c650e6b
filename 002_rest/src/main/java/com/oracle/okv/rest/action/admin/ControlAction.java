/*
 * Runs one endpoint control command chosen by the action of the admin service: suspend, resume,
 * re-enroll, or re-enroll all. The constructor copies the invocator, admin service, session token
 * and index from the process manager, and execute then validates the options, calls the REST
 * operation with that token and prints the response through postProcessing. Re-enroll all suspends
 * everything first, then repeatedly asks the server for the next endpoint to re-enroll and
 * re-enrolls it, printing only the server's final status report. Each branch, default included,
 * ends with a logout.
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
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.admin.EndpointActionSet;

/**
 * Suspends, resumes or re-enrolls an endpoint, or re-enrolls all endpoints, and then logs out.
 */
public class ControlAction extends AdminRestAPI implements Action, RestClient {

	private ResponseObject object = null;
	private AdminOptionBean ao = null;
	private String action = null;
	private String token = null;

	public ControlAction(AdminProcessManager procesManager) {
		if (procesManager != null) {
			adminInvocator = procesManager.getInvocator();
			adminService = procesManager.getAdminService();
			this.token = procesManager.getToken();
			// The index is copied only when it is 0 or more; -1 leaves the inherited index
			// unchanged.
			if (procesManager.getIndex() > -1) {
				index = procesManager.getIndex();
			}
		} else {
			AdminValidator.invalidProcessManager();
		}

	}

	public void execute() {
		ao = adminService.getOptions();
		action = adminService.getAction();

		print.fine(ao.toString());
		// Any value of the set other than these four cases reaches default, which does nothing but
		// still logs out below.
		switch (EndpointActionSet.get(action)) {
		case SUSPEND:
			AdminValidator.isValidforEndpoint(ao);
			object = suspend(token, ao, Configuration.getApplicationType());
			postProcessing(object, Configuration.getApplicationType());
			break;
		case RESUME:
			AdminValidator.isValidforEndpoint(ao);
			object = resume(token, ao, Configuration.getApplicationType());
			postProcessing(object, Configuration.getApplicationType());
			break;
		case RE_ENROLL:
			AdminValidator.isValidforEndpoint(ao);
			object = reenroll(token, ao, Configuration.getApplicationType());
			postProcessing(object, Configuration.getApplicationType());
			break;
		case RE_ENROLL_ALL:
			/*
			 * 1. suspend all endpoints 2. re-enroll the endpoint the server
			 * names next, until it names none 3. print the server's report,
			 * which is empty when every re-enrollment succeeded
			 */
			suspendAll(token);
			object = getReenrollTarget(token);
			if (!hasTarget(object)) {
				CommonUtil.processError("NO_ENDPOINT_TO_ENROLL", null);
			}
			while (hasTarget(object)) {
				// The same options bean is reused, so each round overwrites the endpoint name; the
				// trim drops surrounding whitespace from the server's output. The reenroll
				// responses are not printed.
				ao.setEndpoint(object.getValue().getOutput().trim());
				reenroll(token, ao, Configuration.getApplicationType());
				object = getReenrollTarget(token);
			}
			object = getReenrollmentAllStatus(token);
			postProcessing(object, Configuration.getApplicationType());
			break;
		default:
			break;
		}

		doLogout(token, Configuration.getUserName());
	}

	/**
	 * True when the response names an endpoint to re-enroll.
	 */
	private static boolean hasTarget(ResponseObject target) {
		// A null response, a null value, or an output that Validator.isValidString rejects all
		// count as no target, which ends the loop.
		return target != null && target.getValue() != null
				&& Validator.isValidString(target.getValue().getOutput());
	}
}
