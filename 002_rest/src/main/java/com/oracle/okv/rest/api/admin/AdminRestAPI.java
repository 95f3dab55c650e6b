package com.oracle.okv.rest.api.admin;

import com.fasterxml.jackson.jr.ob.JSON;
import com.fasterxml.jackson.jr.ob.JSONComposer;
import com.fasterxml.jackson.jr.ob.comp.ArrayComposer;
import com.fasterxml.jackson.jr.ob.comp.ObjectComposer;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.ValueObject;
import com.oracle.okv.rest.bean.admin.AdminOptionBean;
import com.oracle.okv.rest.bean.admin.AdminService;
import com.oracle.okv.rest.cli.ActionHandler;
import com.oracle.okv.rest.cli.admin.AdminEventProcessor;
import com.oracle.okv.rest.cli.admin.AdminOkv;
import com.oracle.okv.rest.common.AdminClient;
import com.oracle.okv.rest.common.ClientAPI;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.JsonUtility;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.file.FileSystems;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.UnaryOperator;

import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

/**
 * This class consist of AdminRestAPI methods
 * 
 *
 */
public class AdminRestAPI extends ActionHandler
		implements RestClient, AdminClient {
	private String serviceProviderURL;
	protected JsonUtility jsonUtil	= JsonUtility.getInstance();
	protected AdminService adminService;
	protected List<AdminService> adminServiceList;
	/**
	 * These static fields are shared by every instance. Several methods declare locals of the same
	 * names, which hide them inside those methods.
	 */
	protected static ResponseObject message = null;
	protected static int index = -1;
	protected static WebTarget appWebTarget = null;
	protected static MultivaluedMap<String, String> value = null;
	protected static Configuration config = Configuration.getInstance();
	protected static String outputFile = null;

	public static Response.StatusType pingDB() {

		Response.StatusType statusType = null;
		WebTarget resourceWebTarget =
				adminInvocator.getOKVTarget("ping");
		Response responseText = resourceWebTarget.request().get();
		statusType = responseText.getStatusInfo();

		if (statusType.getStatusCode() == HTTPS_OK) {
			String output = responseText.readEntity(String.class);
			if ("true".equalsIgnoreCase(output)) {
				return statusType;
			}
		} 

		return statusType;
	}

    public static Response.StatusType pingDB(String server, char[] walletCred) {
    
        Response.StatusType statusType = null;
        WebTarget resourceWebTarget =
			adminInvocator.getOKVTarget("ping");
        Response responseText = resourceWebTarget.request().get();
        statusType = responseText.getStatusInfo();
                    
        if (statusType.getStatusCode() == HTTPS_OK) {
            String output = responseText.readEntity(String.class);
            if ("true".equalsIgnoreCase(output)) {
                 return statusType;
            }
        }
    
        return statusType;
    }

	/**
	 * This method performs the logout operation for adminkvcli utility
	 * 
	 * @param token
	 *            auth token
	 * @param username
	 *            login name
	 */
	public static void doLogout(String token, String username) {
		if (token == null) {
			return;
		} else {
			WebTarget appWebTarget =
					adminInvocator.getOKVTarget("logout");
			String message =
					adminInvocator.postStringEntity(appWebTarget,
							username, token);
			print.fine(message);
		}
		// A single command ends here; an --exec-json file goes on with its next entry.
		if (config.getJsonScript() == null) {
			System.exit(NORMAL_EXIT);
		}
	}

	/**
	 * This method performs the compolsory processing post calling the function
	 * for adminkvcli utility. If index >-1, the processed list is fetched,
	 * the service is added to it and the list is set back and logged.
	 * 
	 * @param object
	 *            ResponseObject contains the status received with the data
	 *            returned from server
	 * @param mediaType
	 *            MediaType of data received from the server
	 */
	public void postProcessing(ResponseObject object, MediaType mediaType) {
		// Reference comparison: only the TEXT_PLAIN_TYPE constant itself takes this branch. Any
		// other MediaType instance falls through to the JSON path.
		if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
			ValueObject value = object.getValue();
			System.out.println(value.getOutput());
		} else {
			this.adminService.setResponseObject(object);
			// index is static and shared by all instances. When it is not -1, this service is
			// appended to the processed list held by AdminOkv and every entry is logged.
			if (index > -1) {
				this.adminServiceList = AdminOkv.getProcessedlist();
				this.adminServiceList.add(this.adminService);
				AdminOkv.setProcessedlist(this.adminServiceList);
				for (int i = 0; i < this.adminServiceList.size(); i++) {
					print.fine(SecuredBean.cleanText(
							this.adminServiceList.get(i).toString()));
				}
			}

			if (object != null) {
				System.out.println(object.toString());
			}
		}
	}

	/**
	 * Prints the response, renaming "systemValues" to "value" in the JSON
	 * output unless the result is a failure
	 * 
	 * @param object
	 *            ResponseObject that contains parsed data returned from the
	 *            server
	 * @param mediaType
	 *            MediaType of data received from the server
	 */
	public void postProcessingMap(ResponseObject object, MediaType mediaType) {
		if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
			String value = object.getMessage();
			System.out.println(value);
		} else {
			this.adminService.setResponseObject(object);
			if (index > -1) {
				this.adminServiceList = AdminOkv.getProcessedlist();
				this.adminServiceList.add(this.adminService);
				AdminOkv.setProcessedlist(this.adminServiceList);
				for (int i = 0; i < this.adminServiceList.size(); i++) {
					print.fine(SecuredBean.cleanText(
							this.adminServiceList.get(i).toString()));
				}
			}

			try {
				// Failure is detected by searching ResponseObject.toString for the exact text
				// `"result" : "Failure"`. The spacing of that string has to match how toString
				// formats the JSON.
				if ((object != null)
						&& (object.toString().contains("\"result\" : \"Failure\""))) {
					System.out.println(object.toString());
				} else {
					String finalOutput = jsonUtil.
							convertBeantoJson(this.adminService
									.getResponseObject());
					// Plain text replace, so every occurrence of systemValues in the output is
					// renamed, inside values as well as keys.
					finalOutput = finalOutput.replace("systemValues", "value");
					System.out.println(finalOutput);
				}
			} catch (IOException e) {
				print.severe(e.getMessage());
			}
		}
	}

	/**
	 * @param object
	 *            ResponseObject that contains parsed data returned from the
	 *            server
	 * @param mediaType
	 *            MediaType of data received from the server
	 * @param node
	 *            Json property
	 */
	public void postCheckStatusProcessing(ResponseObject object,
			MediaType mediaType, String node) {
		// The response object is stored before the media type check, so it is set on both paths.
		this.adminService.setResponseObject(object);
		if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
			ValueObject value = object.getValue();
			System.out.println(value.getOutput());
		} else {
			if (index > -1) {
				this.adminServiceList = AdminOkv.getProcessedlist();
				this.adminServiceList.add(this.adminService);
				AdminOkv.setProcessedlist(this.adminServiceList);
				for (int i = 0; i < this.adminServiceList.size(); i++) {
					print.fine(SecuredBean.cleanText(
							this.adminServiceList.get(i).toString()));
				}
			}
			String json = getCheckSatusOutput(this.adminService
					.getResponseObject(), node);

			System.out.println(json);

		}

	}

	/**
	 * @param object
	 *            ResponseObject that contains parsed data returned from the
	 *            server
	 * @param node
	 *            Json property
	 * @return String
	 */
	public String getCheckSatusOutput(ResponseObject object, String node) {
		String json = null;
		String result = null;
		String message = null;
		String output = null;
		String status = null;
		ValueObject vo = null;
		ObjectComposer<JSONComposer<String>> objectComposer = null;
		ObjectComposer<ObjectComposer<JSONComposer<String>>> jsonComposer =
				null;
		JSONComposer<String> endComposer = null;
		if (object != null) {
			result = object.getResult();
			message = object.getMessage();
			vo = object.getValue();
			if (object.getValue() != null) {
				output = object.getValue().getOutput();
				status = object.getValue().getStatus();
			}
		}
		try {
			objectComposer = JSON.std
					.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
					.composeString().startObject();
			objectComposer = objectComposer.put("result", result);

			// A message of "0" counts as no message, and the value object is written in its place.
			// Any other non-null message replaces the value entirely.
			if ((message != null) && (!"0".equalsIgnoreCase(message))) {
				objectComposer = objectComposer.put("message", message);
			} else {
				if (vo != null) {
					jsonComposer = objectComposer.startObjectField("value");
					jsonComposer.put("status", status);
					// status is always written under value, even when null. The output goes under
					// the key given by node only when the server returned one.
					if (output != null) {
						jsonComposer.put(node, output);
					}
				}
			}
			endComposer = objectComposer.end();
			json = endComposer.finish().toString();
		} catch (IOException e) {
			print.severe(e.getMessage());
		}
		return json;
	}

	/**
	 * This method performs compolsory processing post calling the function for
	 * adminkvcli utility. If index >-1, the processed list is fetched, the
	 * service is added to it and the list is set back and logged.
	 * 
	 * @param object
	 *            ResponseObject that contains parsed data returned from the
	 *            server
	 * @param mediaType
	 *            MediaType of data received from the server
	 * @param node
	 *            Json property
	 * 
	 */
	public void postCustomProcessing(ResponseObject object,
			MediaType mediaType, String node) {
		this.adminService.setResponseObject(object);
		if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
			ValueObject value = object.getValue();
			System.out.println(value.getOutput());
		} else {
			if (index > -1) {
				this.adminServiceList = AdminOkv.getProcessedlist();
				this.adminServiceList.add(this.adminService);
				AdminOkv.setProcessedlist(this.adminServiceList);
				for (int i = 0; i < this.adminServiceList.size(); i++) {
					print.fine(SecuredBean.cleanText(
							this.adminServiceList.get(i).toString()));
				}
			}

			String json = getCustomOutput(this.adminService
					.getResponseObject(), node);
			System.out.println(json);
		}
	}

	/**
	 * Builds the JSON output with the node as property and array
	 * 
	 * @param object
	 *            ResponseObject that contains parsed data returned from the
	 *            server
	 * @param node
	 *            Json property
	 * @return String
	 */
	public String getCustomOutput(ResponseObject object, String node) {
		String json = null;
		String result = null;
		String message = null;
		String output = null;
		String[] lines = null;

		ObjectComposer<JSONComposer<String>> objectComposer = null;
		ObjectComposer<ObjectComposer<JSONComposer<String>>> jsonComposer =
				null;
		JSONComposer<String> endComposer = null;
		ArrayComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>> localArray =
				null;
		if (object != null) {
			result = object.getResult();
			message = object.getMessage();
			if (object.getValue() != null) {
				output = object.getValue().getOutput();
			}
		}

		// Each line of output becomes one inner array of the array under the key node, its
		// comma-separated items as elements. For example, output "a,b\nc" gives [[a, b], [c]]. Only
		// the line is trimmed, so " a, b" yields "a" and " b".
		if (output != null) {
			lines = output.split("\n");
		}
		try {
			objectComposer = JSON.std
					.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
					.composeString().startObject();
			objectComposer = objectComposer.put("result", result);

			if ((message != null) && (!"0".equalsIgnoreCase(message))) {
				objectComposer = objectComposer.put("message", message);
			} else if (lines != null) {
				jsonComposer = objectComposer.startObjectField(node);
				localArray = jsonComposer.startArrayField(node);

				for (String element : lines) {
					ArrayComposer<ArrayComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>>> lineArray =
							localArray.startArray();
					String[] elements =
							element.trim().split(",");
					for (String strTemp : elements) {
						lineArray.add(strTemp);
					}
					lineArray.end();
				}
				localArray.end();
			} else if ("wallets".equalsIgnoreCase(node)) {
				jsonComposer = objectComposer.startObjectField("value");
				localArray = jsonComposer.startArrayField(node);
				localArray.end();
			} else if ("wallet".equalsIgnoreCase(node)) {
				objectComposer.startObjectField("value");
				objectComposer = objectComposer.put("defaultWallet", "");
			}

			endComposer = objectComposer.end();
			json = endComposer.finish().toString();
		} catch (IOException e) {
			print.severe(e.getMessage());
		}

		return json;
	}

	/**
	 * Create ResponseObject with data
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean instance with data
	 * @param mediatype
	 *            MediaType of data sent from the server
	 * @return ResponseObject
	 */
	public static ResponseObject createEndpoint(String token,
			AdminOptionBean ao, MediaType mediatype) {
		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("endpoint");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("ep_name", ao.getEndpoint());
		value.add("desc", ao.getDescription());
		// An unrecognised type or platform maps to null, and that null is still added under its
		// key.
		value.add("type", getEndpointType(ao.getType()));
		value.add("platform", getEndpointPlatform(ao.getPlatform()));
		value.add("email", ao.getEmail());
		value.add("ssh_host", ao.getSshServerHostName());
		// NO SUBGROUP and USE CREATOR SUBGROUP are matched case-insensitively and sent in upper
		// case. Any other subgroup name is sent exactly as typed.
		if (Validator.checkString(ao.getSubgroup())) {
			if (ao.getSubgroup().equalsIgnoreCase("NO SUBGROUP")) {
				value.add("subgroup", "NO SUBGROUP");
			} else if (ao.getSubgroup()
					.equalsIgnoreCase("USE CREATOR SUBGROUP")) {
				value.add("subgroup", "USE CREATOR SUBGROUP");
			} else {
				value.add("subgroup", ao.getSubgroup());
			}
		}
		// cluster and NAMING are always sent; cluster is "true" or "false".
		value.add("cluster", Boolean.toString(ao.getCluster()));
		value.add("NAMING", ao.getNamingScheme());
		// true and false, in any case, are sent as 1 and 0. Any other text is passed through
		// unchanged for the server to judge.
		if (Validator.checkString(ao.getStrictIpCheck())) {
			if ("true".equalsIgnoreCase(ao.getStrictIpCheck())) {
				value.add("strict_ip", "1");
			} else if ("false".equalsIgnoreCase(ao.getStrictIpCheck())) {
				value.add("strict_ip", "0");
			} else {
				value.add("strict_ip", ao.getStrictIpCheck());
			}
		}

		ResponseObject message = adminInvocator
				.postWithResponseObject(appWebTarget, token,
						value, mediatype);
		return message;
	}

	/**
	 * Perform the REST call for delete operation for endpoint
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType
	 * @return ResponseObject
	 */
	public static ResponseObject deleteEndpoint(String token,
			AdminOptionBean ao, MediaType mediatype) {

		WebTarget appWebTarget = adminInvocator.getOKVTarget("endpoint",
				ao.getEndpoint());
		ResponseObject message = adminInvocator.deleteStringEntity(
				appWebTarget, token);
		return message;
	}

	/**
	 * Perform the REST call for suspend operation for endpoint
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType
	 * @return ResponseObject
	 */
	public static ResponseObject suspend(String token, AdminOptionBean ao,
			MediaType mediatype) {
		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("suspend-endpoint");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("ep_name", ao.getEndpoint());
		ResponseObject message =
				adminInvocator.postWithResponseObject(
						appWebTarget, token, value, mediatype);
		return message;
	}

	/**
	 * Perform the REST call for resume operation for endpoint
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType
	 * @return ResponseObject
	 */
	public static ResponseObject resume(String token, AdminOptionBean ao,
			MediaType mediatype) {
		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("resume-endpoint");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("ep_name", ao.getEndpoint());
		ResponseObject message =
				adminInvocator.postWithResponseObject(
						appWebTarget, token, value, mediatype);
		return message;
	}

	/**
	 * Perform the REST call for re-enroll operation for endpoint
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType
	 * @return ResponseObject
	 */
	public static ResponseObject reenroll(String token, AdminOptionBean ao,
			MediaType mediatype) {

		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("reenroll",
						ao.getEndpoint());
		// Text-mode call: the operation name is passed along with the target.
		ResponseObject message =
				adminInvocator.executeTextMode(appWebTarget,
						"reenroll", token);
		return message;
	}

	/**
	 * Perform the REST call for suspendall operation for endpoints
	 * 
	 * @param token
	 *            authentication token
	 * @return ResponseObject
	 */
	public static ResponseObject suspendAll(String token) {

		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("suspend-all");
		ResponseObject message =
				adminInvocator.executeTextMode(appWebTarget,
						"suspend-all", token);
		return message;
	}

	/**
	 * Perform the REST call for reenrollment target
	 * 
	 * @param token
	 *            authentication token
	 * @return ResponseObject
	 */
	public static ResponseObject getReenrollTarget(String token) {

		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("get-reenroll-target");
		ResponseObject message =
				adminInvocator.executeTextMode(appWebTarget,
						"get-reenroll-target", token);
		return message;
	}

	/**
	 * Perform the REST call for reenrollment status
	 * 
	 * @param token
	 *            authentication token
	 * @return ResponseObject
	 */
	public static ResponseObject getReenrollmentAllStatus(String token) {
		WebTarget appWebTarget =
				adminInvocator
						.getOKVTarget("get-reenroll-all-report");
		ResponseObject message =
				adminInvocator.executeTextMode(appWebTarget,
						"get-reenroll-all-report", token);
		return message;
	}

	/**
	 * Execute the REST call for enroll-token operation
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MdeiaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject getEnrollmentToken(String token,
			AdminOptionBean ao, MediaType mediatype) {
		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("enroll-token",
						ao.getEndpoint());
		ResponseObject message =
				adminInvocator.executeTextMode(appWebTarget,
						"enroll-token", token);
		return message;
	}

	/**
	 * Performs the REST call to get the client jar file name
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MdeiaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject getJarName(String token, AdminOptionBean ao,
			MediaType mediatype) {
		// The target path is built from the enrollment token, not the endpoint name.
		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("enrollment",
						ao.getEnrollmentToken());
		ResponseObject message =
				adminInvocator.executeTextMode(appWebTarget,
						"enrollment", token);
		return message;
	}

	/**
	 * Perform the REST call for removing client jar file at the server
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType
	 * @return ResponseObject
	 */
	public static ResponseObject cleanupJar(String token, AdminOptionBean ao,
			MediaType mediatype) {

		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("jarfile",
						ao.getClientJar());
		ResponseObject message =
				adminInvocator.deleteStringEntity(appWebTarget,
						token);
		return message;
	}

	/**
	 * Performs the logout operation
	 * 
	 * @param username
	 *            login name
	 * @param token
	 *            authenticaion token
	 * @return status message
	 * 
	 */
	public static String logout(String username, String token) {
		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("logout");
		String message =
				adminInvocator.postStringEntity(appWebTarget,
						username, token);
		return message;
	}

	/**
	 * Perform the REST call for checking object status
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MdeiaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject checkObjectStatus(String token,
			AdminOptionBean ao, MediaType mediatype) {

		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("check-object");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("type", ao.getType());
		value.add("uid", ao.getLocatorID());
		// The name comes from the endpoint, else the endpoint group, else the wallet. When none is
		// valid, no name key is sent.
		if (Validator.isValidString(ao.getEndpoint())) {
			value.add("name", ao.getEndpoint());
		} else if (Validator.isValidString(ao.getEndpointGroup())) {
			value.add("name", ao.getEndpointGroup());
		} else if (Validator.isValidString(ao.getWallet())) {
			value.add("name", ao.getWallet());
		}
		ResponseObject message =
				adminInvocator.postWithResponseObject(
						appWebTarget, token, value, mediatype);
		return message;
	}

	/**
	 * Returns the service URL
	 * 
	 * @return ServiceProviderURL
	 * 
	 */
	public String getServiceProviderURL() {
		return serviceProviderURL;
	}

	/**
	 * @param serviceProviderURL
	 *            ServiceProviderURL
	 */
	public void setServiceProviderURL(String serviceProviderURL) {
		this.serviceProviderURL = serviceProviderURL;
	}

	/**
	 * Perform the REST call for update endpoint
	 * 
	 * @param ao
	 *            AdminOptionBean with data
	 * @param applicationType
	 *            MediaType of data received from the server
	 * @param token
	 *            authentication token
	 * 
	 * @return ResponseObject
	 */
	public static ResponseObject updateEndpoint(String token,
			AdminOptionBean ao, MediaType applicationType) {

		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("update-ep");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("ep_name", ao.getEndpoint());
		if (Validator.checkString(ao.getName())) {
			value.add("name", ao.getName());
		}
		if (Validator.checkString(ao.getDescription())) {
			value.add("desc", ao.getDescription());
		}
		if (Validator.checkString(ao.getType())) {
			value.add("type", getEndpointType(ao.getType()));
		}
		if (Validator.checkString(ao.getPlatform())) {
			String platform = getEndpointPlatform(ao.getPlatform());
			if (platform != null) {
				value.add("platform", platform.trim());
			}
		}
		// A non-empty name is sent twice, as name and as new_ep_name.
		if (Validator.checkString(ao.getName())) {
			value.add("new_ep_name", ao.getName());
		}
		if (Validator.checkString(ao.getSshServerHostName())) {
			value.add("ssh_host", ao.getSshServerHostName());
		}
		if (Validator.checkString(ao.getEmail())) {
			value.add("email", ao.getEmail());
		}
		if (Validator.checkString(ao.getSubgroup())) {
			if (ao.getSubgroup().equalsIgnoreCase("NO SUBGROUP")) {
				value.add("subgroup", "NO SUBGROUP");
			} else if (ao.getSubgroup()
					.equalsIgnoreCase("USE CREATOR SUBGROUP")) {
				value.add("subgroup", "USE CREATOR SUBGROUP");
			} else {
				value.add("subgroup", ao.getSubgroup());
			}
		}
		value.add("cluster", Boolean.toString(ao.getCluster()));
		value.add("NAMING", ao.getNamingScheme());

		if (Validator.checkString(ao.getStrictIpCheck())) {
			if ("true".equalsIgnoreCase(ao.getStrictIpCheck())) {
				value.add("strict_ip", "1");
			} else if ("false".equalsIgnoreCase(ao.getStrictIpCheck())) {
				value.add("strict_ip", "0");
			} else {
				value.add("strict_ip", ao.getStrictIpCheck());
			}
		}

		if (Validator.checkString(
				ao.getEndpointConfiguration()
						.getExpirePkcs11PersistentCacheOnDatabaseShutdown())) {
			// Only "true", in any case, becomes 1. Every other non-empty value becomes 0, unlike
			// strict_ip, which passes unknown text through.
			if ("true".equalsIgnoreCase(ao.getEndpointConfiguration()
					.getExpirePkcs11PersistentCacheOnDatabaseShutdown())) {
				value.add("expire_pc", "1");
			} else {
				value.add("expire_pc", "0");
			}

		}
		if (Validator.checkString(
				ao.getEndpointConfiguration()
						.getServerPollTimeout())) {
		}

		// server_poll is always sent, including when the timeout is null or empty.
		value.add("server_poll", ao.getEndpointConfiguration()
				.getServerPollTimeout());
		

		if (Validator.checkString(ao.getEndpointConfiguration()
				.getPkcs11ConfigurationParameterRefreshInterval())) {
			value.add("param_refresh_interval",
					ao.getEndpointConfiguration()
							.getPkcs11ConfigurationParameterRefreshInterval());
		}

		if (Validator.checkString(ao.getEndpointConfiguration()
				.getPkcs11InMemoryCacheTimeout())) {
			value.add("mc_timeout", ao.getEndpointConfiguration()
					.getPkcs11InMemoryCacheTimeout());
		}

		if (Validator.checkString(ao.getEndpointConfiguration()
				.getPkcs11PersistentCacheRefreshWindow())) {
			value.add("pc_refresh_timeout", ao.getEndpointConfiguration()
					.getPkcs11PersistentCacheRefreshWindow());
		}

		if (Validator.checkString(ao.getEndpointConfiguration()
				.getPkcs11PersistentCacheTimeout())) {
			value.add("pc_timeout", ao.getEndpointConfiguration()
					.getPkcs11PersistentCacheTimeout());
		}

		if (Validator.checkString(ao.getEndpointConfiguration()
				.getPkcs11TraceDirectoryPath())) {
			value.add("trace_path", ao.getEndpointConfiguration()
					.getPkcs11TraceDirectoryPath());
		}

		if (Validator.checkString(ao.getEndpointSettingsForManagedObjects()
				.getExtractableAttribute()
				.getPrivateKey())) {
			// true and false become 1 and 0; other text is sent unchanged. The same rule applies
			// to the symmetric key below.
			if ("true".equalsIgnoreCase(ao.getEndpointSettingsForManagedObjects()
					.getExtractableAttribute()
					.getPrivateKey())) {
				value.add("extractable_private_key", "1");
			} else if ("false".equalsIgnoreCase(ao.getEndpointSettingsForManagedObjects()
					.getExtractableAttribute()
					.getPrivateKey())) {
				value.add("extractable_private_key", "0");
			} else {
				value.add("extractable_private_key", ao.getEndpointSettingsForManagedObjects()
						.getExtractableAttribute()
						.getPrivateKey());
			}
		}

		if (Validator.checkString(ao.getEndpointSettingsForManagedObjects()
				.getExtractableAttribute()
				.getSymmetricKey())) {
			if ("true".equalsIgnoreCase(ao.getEndpointSettingsForManagedObjects()
					.getExtractableAttribute()
					.getSymmetricKey())) {
				value.add("extractable_symmetric_key", "1");
			} else if ("false".equalsIgnoreCase(ao.getEndpointSettingsForManagedObjects()
					.getExtractableAttribute()
					.getSymmetricKey())) {
				value.add("extractable_symmetric_key", "0");
			} else {
				value.add("extractable_symmetric_key", ao.getEndpointSettingsForManagedObjects()
						.getExtractableAttribute()
						.getSymmetricKey());
			}
		}


		ResponseObject message =
				adminInvocator.postWithResponseObject(
						appWebTarget, token, value,
						applicationType);
		return message;
	}

	/**
	 * Perform the REST call for create endpointgroup
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean instance with data
	 * @param applicationType
	 *            MediaType sent from the server
	 * @return ResponseObject
	 */
	public static ResponseObject createEndpointGroup(String token,
			AdminOptionBean ao, MediaType applicationType) {
		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("endpoint-group");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("ep_group_name", ao.getEndpointGroup());
		// The description is optional; cluster and NAMING are always sent.
		if (Validator.checkString(ao.getDescription())) {
			value.add("desc", ao.getDescription());
		}
		value.add("cluster", Boolean.toString(ao.getCluster()));
		value.add("NAMING", ao.getNamingScheme());

		ResponseObject message =
				adminInvocator.postWithResponseObject(
						appWebTarget, token, value,
						applicationType);
		return message;
	}

	/**
	 * Returns the wallet type name, GENERAL by default
	 * 
	 * @param type
	 *            wallet type
	 * @return 'type'
	 */
	public static String getWalletType(String type) {
		if (type == null) {
			return "GENERAL";
		}
		// Uses an explicit en_US locale so that upper-casing does not depend on the default
		// locale. Under Turkish rules, for example, "i" would not become "I". A null or
		// unrecognised type falls back to GENERAL.
		switch (type.toUpperCase(new Locale("en", "US"))) {

		case "GENERAL":
			return "GENERAL";

		case "SSH_SERVER":
			return "SSH Server";
		default:
			return "GENERAL";
		}
	}

	/**
	 * Performs the REST call to create wallet
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param applicationType
	 *            MediaType of data received from the server
	 * 
	 * @return ResponseObject Object contains the wallet creation and failure
	 *         messages
	 * 
	 */
	public static ResponseObject createWallet(String token,
			AdminOptionBean ao, MediaType applicationType) {
		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("create-wallet");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("wallet_name", ao.getWallet());
		if (Validator.checkString(ao.getDescription())) {
			value.add("desc", ao.getDescription());
		}
		value.add("cluster", Boolean.toString(ao.getCluster()));
		value.add("NAMING", ao.getNamingScheme());

		// Writes GENERAL back into the caller's bean when no type was given, so the bean is
		// changed by this call.
		if (!Validator.checkString(ao.getType())) {
			ao.setType("GENERAL");
		}
		value.add("virtual_wallet_type", getWalletType(ao.getType()));
		if (Validator.checkString(ao.getSshServerHostUser())) {
			value.add("ssh_host_user", ao.getSshServerHostUser());
		}

		ResponseObject message =
				adminInvocator.postWithResponseObject(
						appWebTarget, token, value,
						applicationType);

		return message;
	}

	/**
	 * This method deletes the endpoint group
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param applicationType
	 *            MediaType of data sent from the server
	 * @return ResponseObject
	 */
	public static ResponseObject deleteEndpointGroup(String token,
			AdminOptionBean ao, MediaType applicationType) {

		WebTarget appWebTarget = adminInvocator.getOKVTarget("endpoint-group",
				ao.getEndpointGroup());
		ResponseObject message = adminInvocator.deleteStringEntity(
				appWebTarget, token);
		return message;
	}

	/**
	 * This method deletes the wallet
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param applicationType
	 *            MediaType of data sent from the server
	 * @return ResponseObject
	 */
	public static ResponseObject deleteWallet(String token, AdminOptionBean ao,
			MediaType applicationType) {
		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("delete-wallet");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("wallet_name", ao.getWallet());

		ResponseObject message =
				adminInvocator.postWithResponseObject(
						appWebTarget, token, value,
						applicationType);

		return message;
	}

	/**
	 * Performs the call to the REST server for updating endpoint group
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param applicationType
	 *            MediaType of data received from the server
	 * @return ResponseObject Object contains the endpoint update and failure
	 *         messages
	 * 
	 * 
	 */
	public static ResponseObject updatEndpointGroup(String token,
			AdminOptionBean ao, MediaType applicationType) {
		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("update-epg");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("ep_group_name", ao.getEndpointGroup());
		if (Validator.checkString(ao.getDescription())) {
			value.add("desc", ao.getDescription());
		}
		if (Validator.checkString(ao.getName())) {
			value.add("name", ao.getName());
		}
		value.add("cluster", Boolean.toString(ao.getCluster()));
		value.add("NAMING", ao.getNamingScheme());

		ResponseObject message =
				adminInvocator.postWithResponseObject(
						appWebTarget, token, value,
						applicationType);
		return message;
	}

	/**
	 * Performs the call to the REST server for updating wallet
	 * 
	 *
	 * @param ao
	 *            AdminOptionBean with data
	 * @param applicationType
	 *            MediaType of data received from the server
	 * @param token
	 *            authentication token
	 * @return ResponseObject Object contains the wallet update and failure
	 *         messages
	 * 
	 */
	public static ResponseObject updateWallet(String token, AdminOptionBean ao,
			MediaType applicationType) {
		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("update-wallet");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("wallet_name", ao.getWallet());
		if (Validator.checkString(ao.getDescription())) {
			value.add("desc", ao.getDescription());
		}
		if (Validator.checkString(ao.getName())) {
			value.add("name", ao.getName());
		}
		value.add("cluster", Boolean.toString(ao.getCluster()));
		value.add("NAMING", ao.getNamingScheme());

		ResponseObject message =
				adminInvocator.postWithResponseObject(
						appWebTarget, token, value,
						applicationType);
		return message;
	}

	/**
	 * Downloads the client jar for provisioning as okvclient.jar
	 *
	 * @param directory
	 *            directory to save the jar file
	 * @param jarfile
	 *            jar file name at the server
	 */
	public static void download_cmdline(String directory, String jarfile) {

		WebTarget appWebTarget = adminInvocator
				.getOKVTarget("/download/", jarfile);
		Response response = adminInvocator.getFile(appWebTarget);
		if (response != null) {
			InputStream is = response.readEntity(InputStream.class);
			StringBuffer loc = new StringBuffer(directory);
			loc.append(File.separator).append("okvclient.jar");
			File file = new File(loc.toString());
			OutputStream os = null;
			try {
				os = new FileOutputStream(file);
				byte[] buffer = new byte[1024];
				int length;
				// read returns -1 at end of stream, which ends the copy. The buffer is never
				// empty, so 0 does not occur here.
				while ((length = is.read(buffer)) > 0) {
					os.write(buffer, 0, length);
				}
			} catch (IOException e) {
				print.fine(e.getMessage());
			} finally {
				try {
					if (os != null) {
						os.close();
					}
				} catch (IOException e) {
					print.fine(e.getMessage());
				}
				try {
					if (is != null) {
						is.close();
					}
				} catch (IOException e) {
					print.fine(e.getMessage());
				}
				response.close();
			}
		} else {
			// A null response from getFile is the only case reported as CANNOT_DOWNLOAD. Errors
			// during the copy are only logged.
			CommonUtil.processError("CANNOT_DOWNLOAD", null);
		}
	}

	/**
	 * Returns the operating system name
	 *
	 * @return operating system name
	 */
	private static String getOSName() {

		String os_name = System.getProperty("os.name");
		if (os_name != null) {
			// Lower-cased with an explicit en_US locale so the "win" match does not depend on the
			// default locale.
			os_name = os_name.toLowerCase(new Locale("en", "US"));
		}
		return os_name;
	}

	/**
	 * Can be used to check if driver is running on windows
	 *
	 *
	 * @return true if operating system is windows
	 *
	 */
	private static boolean isWindows() {
		String OS = getOSName();
		boolean flag = false;
		if (OS != null) {
			// Any os.name containing "win" after lower-casing counts as Windows; for example,
			// "Windows 10" becomes "windows 10".
			if (OS.indexOf("win") >= 0) {
				flag = true;
			}
		}
		return flag;
	}

	/**
	 * Executes the downloaded okvclient.jar to install the endpoint client,
	 * answering its password prompts
	 *
	 * @param location
	 *            Location for install
	 * @param psd
	 *            endpoint password
	 *
	 * @return jdk location used for installation
	 */
	public static String install(String location, char[] psd) {
		char[] readBuffer = new char[1000];
		List<String> commands = new ArrayList<String>();
		Map<String, String> envs = null;
		String output = null;
		String javahome = null;
		StringBuffer client = new StringBuffer(location);
		client.append(File.separator).append("okvclient.jar");
		// On Windows the launcher is java.exe found through the PATH of cmd.exe. javahome is used
		// only for the checks below, not to pick the binary.
		if (isWindows()) {
			commands.add("cmd.exe");
			commands.add("/C");
			commands.add("java.exe");
			if (System.getenv("JAVA_HOME") != null) {
				javahome = SecuredBean
						.cleanText(System.getenv("JAVA_HOME"));
			} else if (System.getProperty("java.home") != null) {
				javahome = SecuredBean
						.cleanText(System.getProperty("java.home"));
			}
		} else {
			// When JAVA_HOME is set, the launcher is the bare "java" found on PATH, while javahome
			// still points at JAVA_HOME. The two can name different installations.
			if (System.getenv("JAVA_HOME") != null) {
				commands.add("java");
				javahome = SecuredBean
						.cleanText(System.getenv("JAVA_HOME"));
			} else if (System.getProperty("java.home") != null) {
				StringBuffer tmp = new StringBuffer(
						System.getProperty("java.home"));
				tmp.append(File.separator).append("bin")
						.append(File.separator).append("java");
				commands.add(SecuredBean.clean(tmp.toString()));
				javahome = SecuredBean
						.cleanText(System.getProperty("java.home"));
			} else if (new File("/usr/bin/java").exists()) {
				commands.add("/usr/bin/java");
				if (System.getenv("JAVA_HOME") != null) {
					javahome = SecuredBean
							.cleanText(System.getenv("JAVA_HOME"));
				} else if (System.getProperty("java.home") != null) {
					javahome = SecuredBean
							.cleanText(System.getProperty("java.home"));
				}
			} else {
				CommonUtil.processError("INVALID_JAVA_HOME", null);
			}
		}

		// Whichever launcher is used, javahome must be an existing directory containing bin/java
		// and must pass the version check.
		if (!Validator.checkDirectory(javahome)) {
			CommonUtil.processErrorWithParam("INVALID_JAVA_HOME",
					new String[] { javahome });
		}

		List<String> commandsVersion = new ArrayList<String>();
		StringBuffer temp = new StringBuffer(javahome);
		temp.append(File.separator).append("bin").append(File.separator)
				.append("java");
		String binDir = SecuredBean.clean(temp.toString());
		if (!Validator.checkFile(binDir, null)) {
			CommonUtil.processErrorWithParam("INVALID_JAVA_HOME",
					new String[] { javahome });
		}
		commandsVersion.add(SecuredBean.clean(temp.toString()));
		if (!Validator.checkJavaVersion(javahome, commandsVersion)) {
			CommonUtil.processError("INVALID_JAVA_VERSION", null);
		}
		// The command ends up as `<java> -jar <location>/okvclient.jar -d <location>`, run with
		// location as its working directory. For example, location /opt/okv runs `java -jar
		// /opt/okv/okvclient.jar -d /opt/okv`.
		commands.add("-jar");
		commands.add(SecuredBean.clean(client.toString()));
		commands.add("-d");
		commands.add(SecuredBean.clean(location));
		ProcessBuilder pBuilder = new ProcessBuilder(commands);
		pBuilder.directory(new File(location));

		// JAVA_HOME is overridden for the child only when /usr/bin/java does not exist. JAVA_HOME
		// is preferred over java.home. Otherwise the child inherits this process's environment
		// unchanged.
		if ((!new File("/usr/bin/java").exists())
				&& (System.getenv("JAVA_HOME") != null)) {
			envs = pBuilder.environment();
			envs.put("JAVA_HOME",
					SecuredBean.clean(System.getenv("JAVA_HOME")));
		} else if ((!new File("/usr/bin/java").exists())
				&& (System.getProperty("java.home") != null)) {
			envs = pBuilder.environment();
			envs.put("JAVA_HOME",
					SecuredBean.clean(System.getProperty("java.home")));
		}

		// Merges stderr into stdout, so prompts and errors written to either stream reach the
		// single reader below. Without this, a child filling an unread stderr pipe could block.
		pBuilder.redirectErrorStream(true);
		Process process = null;
		try {
			process = pBuilder.start();
		} catch (IOException e) {
			print.fine(e.getMessage());
			CommonUtil.processErrorWithParam("INVALID_JAVA_HOME",
					new String[] { javahome });
		}
		InputStreamReader reader = null;
		OutputStream os = null;
		BufferedWriter bw = null;
		if (process != null) {
			reader = new InputStreamReader(process
					.getInputStream());
			os = process.getOutputStream();
		}
		if (os != null) {
			bw = new BufferedWriter(new OutputStreamWriter(os));
		}
		int charCount = 0;

		// Reads up to 1000 chars per chunk and answers any prompt the chunk shows. Matching is per
		// chunk and case-sensitive, so "password" must appear in lower case within one read. The
		// loop ends when the child closes its output, since read returns -1 there.
		while (true) {
			try {
				if (reader != null) {
					charCount = reader.read(readBuffer);
				}
			} catch (IOException e) {
				print.fine(e.getMessage());
			}
			if (charCount <= 0) {
				break;
			}
			output = new String(readBuffer, 0, charCount);
			try {
				if (output != null) {
					// Every chunk that contains "password" gets one answer: the password and a
					// newline. A null or empty password sends a bare newline, which is how the
					// auto-login path answers the prompts.
					if (bw != null && output.contains("password")) {
						if (psd != null && psd.length > 0) {
							if (bw != null) {
								bw.write(psd, 0, psd.length);
								bw.newLine();
								bw.flush();
							}
						} else {
							if (bw != null) {
								bw.newLine();
								bw.flush();
							}
						}
					} else if (output.contains("Error")) {
						CommonUtil.processError(output);
					}
				}
			} catch (IOException e) {
				print.severe(e.getMessage());
			}

		}

		try {
			if (bw != null) {
				bw.close();
			}
		} catch (IOException e) {
			print.fine(e.getMessage());
		}
		try {
			if (reader != null) {
				reader.close();
			}
			if (process != null) {
				process.waitFor();
			}
		} catch (IOException e) {
			print.fine(e.getMessage());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}

		return javahome;
	}

	/**
	 * Validates directory and downloads the utility jar file
	 *
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with the data
	 * @param applicationType
	 *            MediaType of data received from the server
	 *
	 * @return jdk location used for installation
	 */
	public static String provision(String token, AdminOptionBean ao,
			MediaType applicationType) {
		String javahome = null;

		// A set location wins over a set wallet root; the wallet root is used only when location
		// is empty. Both are normalised to absolute paths before the jar is downloaded there.
		if (Validator.checkString(ao.getLocation())) {
			String locationDir = FileSystems.getDefault()
					.getPath(ao.getLocation()).normalize()
					.toAbsolutePath().toString();
			download_cmdline(locationDir,
					ao.getClientJar());
			// Auto-login skips the password prompt entirely. The installer's password prompts are
			// then answered with empty lines.
			if ((ao.getAutoLogin() != null)
					&& "true".equalsIgnoreCase(ao.getAutoLogin())) {
				javahome = install(locationDir, null);
			} else {
				// Asks on the console only when no password was supplied. Still having none after
				// asking is an error.
				if ((ao.getPsd() == null) || ao.getPsd().length == 0) {
					ao.setPsd(ClientAPI
							.getPassword("Enter Oracle Key Vault endpoint password: "));
					if ((ao.getPsd() == null) || ao.getPsd().length == 0) {
						CommonUtil.processErrorWithParam("INVALID_ENDPOINT_PSD",
								new String[] { ao.getLocation() });
					}
				}
				javahome = install(locationDir, ao.getPsd());
			}
		} else if (Validator.checkString(ao.getWalletRoot())) {
			String walletRoorDir = FileSystems.getDefault()
					.getPath(ao.getWalletRoot()).normalize()
					.toAbsolutePath().toString();
			download_cmdline(walletRoorDir,
					ao.getClientJar());
			// Replaces the bean's wallet root with the normalised absolute path, so later readers
			// of the bean see that form. This branch has no auto-login case and always needs a
			// password.
			ao.setWalletRoot(walletRoorDir);
			if ((ao.getPsd() == null) || ao.getPsd().length == 0) {
				ao.setPsd(ClientAPI
						.getPassword("Enter Oracle Key Vault endpoint password: "));
				if ((ao.getPsd() == null) || ao.getPsd().length == 0) {
					CommonUtil.processErrorWithParam("INVALID_ENDPOINT_PSD",
							new String[] { ao.getLocation() });
				}
			}
			javahome = install(ao.getWalletRoot(), ao.getPsd());
		} else if (!Validator.checkString(ao.getLocation())) {
			CommonUtil.processErrorWithParam("INVALID_DIRECTORY",
					new String[] { ao.getLocation() });
		} else if (!Validator.checkString(ao.getWalletRoot())) {
			CommonUtil.processErrorWithParam("INVALID_DIRECTORY",
					new String[] { ao.getWalletRoot() });
		} else {
			CommonUtil.processError("INVALID_DIRECTORY", null);
		}
		return javahome;
	}

	/**
	 * @param location
	 *            directory
	 * @param name
	 *            provision directory name
	 * @return Directory location used for download
	 */
	public static String createDir(String location, String name) {
		String workDir = null;
		String newDir = null;
		String output = null;
		char[] readBuffer = new char[1000];
		List<String> commands = new ArrayList<String>();
		workDir = SecuredBean.clean(FileSystems.getDefault()
				.getPath(location).normalize().toAbsolutePath().toString());
		StringBuffer tmp = new StringBuffer(workDir);
		if (Validator.checkString(name)) {
			tmp.append(File.separator);
			tmp.append(name);
		}
		newDir = SecuredBean.clean(tmp.toString());
		// mkdir runs only for a path that passes the long-string check and is not already a
		// directory. An existing directory is returned as is.
		if (Validator.isValidLongString(newDir)) {
			if (!Validator.checkDirectory(newDir)) {
				if (isWindows()) {
					commands.add("cmd.exe");
					commands.add("/C");
					commands.add("mkdir");
					commands.add(newDir);
				} else {
					// Called without -p, so the parent directory must already exist.
					commands.add("/bin/mkdir");
					commands.add(newDir);
				}
				ProcessBuilder pBuilder =
						new ProcessBuilder(commands);
				pBuilder.directory(new File(workDir));
				pBuilder.redirectErrorStream(true);
				Process process = null;
				InputStreamReader reader = null;
				try {
					process = pBuilder.start();
				} catch (IOException e) {
					print.severe(e.getMessage());
				}
				if (process != null) {
					reader = new InputStreamReader(process
							.getInputStream());
				}
				int charCount = 0;
				while (true) {
					try {
						if (reader != null) {
							charCount = reader.read(readBuffer);
						}
					} catch (IOException e) {
						print.fine(e.getMessage());
					}
					if (charCount <= 0) {
						break;
					}
					output = new String(readBuffer, 0, charCount);
					// mkdir output, merged with its errors, is echoed to stdout as it arrives.
					System.out.print(output);
				}
				try {
					if (reader != null) {
						reader.close();
					}
				} catch (IOException e) {
					System.err.println(Utility.getMessage(
							"CANNOT_CLOSE_INPUTSTREAM",
							new String[] { location + e.getMessage() }));
				}
			}
		}
		// Checked again after mkdir, since the mkdir call's exit status is not examined.
		if (!Validator.checkDirectory(newDir)) {
			CommonUtil.processErrorWithParam("INVALID_DIRECTORY",
					new String[] { newDir });
		}
		return newDir;
	}

	/**
	 * Perform the REST call for addendpoint operation
	 *
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param applicationType
	 *            MediaType of data received from the server
	 *
	 * @return ResponseObject
	 */
	public static ResponseObject getAddEndpoint(String token,
			AdminOptionBean ao, MediaType applicationType) {

		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("add-epg-member");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("ep_group_name", ao.getEndpointGroup());
		value.add("ep_name", ao.getEndpoint());
		// Same target and fields as addEndpointGroupMember, but sent through postObject rather
		// than a PUT.
		ResponseObject message =
				adminInvocator.postObject(appWebTarget, token,
						value, applicationType);
		return message;
	}

	/**
	 * Perform the REST call for dropendpoint operation
	 *
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param applicationType
	 *            MediaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject getRemoveEndpoint(String token,
			AdminOptionBean ao, MediaType applicationType) {

		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("drop-epg-member");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("ep_group_name", ao.getEndpointGroup());
		value.add("ep_name", ao.getEndpoint());
		ResponseObject message =
				adminInvocator.postObject(appWebTarget, token,
						value, applicationType);
		return message;
	}

	/**
	 * Perform the REST call for addendpoint operation
	 *
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject
			addEndpointGroupMember(String token,
					AdminOptionBean ao, MediaType mediatype) {

		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("add-epg-member");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("ep_group_name", ao.getEndpointGroup());
		value.add("ep_name", ao.getEndpoint());
		ResponseObject message =
				adminInvocator.putWithResposeObject(
						appWebTarget, token, value, mediatype);
		return message;
	}

	/**
	 * Perform the REST call for dropendpoint operation
	 *
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject
			dropEndpointGroupMember(String token,
					AdminOptionBean ao, MediaType mediatype) {

		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("drop-epg-member");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("ep_group_name", ao.getEndpointGroup());
		value.add("ep_name", ao.getEndpoint());
		ResponseObject message =
				adminInvocator.putWithResposeObject(
						appWebTarget, token, value, mediatype);
		return message;
	}

	/**
	 * Performs the get wallet operation for endpoint
	 *
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject getWallets(String token, AdminOptionBean ao,
			MediaType mediatype) {

		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("get-wallets",
						ao.getEndpoint());

		ResponseObject message =
				adminInvocator.executeTextMode(appWebTarget,
						"get-wallets", token);
		return message;
	}

	public static ResponseObject getWalletList(String token, AdminOptionBean ao,
			MediaType mediatype) {
		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("get-wallet-list");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		// count and type are sent as given, null included.
		value.add("count", ao.getLimit());
		value.add("type", ao.getType());
		ResponseObject message =
				adminInvocator.postWithResponseObject(appWebTarget, token, value,
						mediatype);
		return message;
	}
	

	/**
	 * Performs the get wallet operation for endpoint
	 *
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject getWallet(String token, AdminOptionBean ao,
			MediaType mediatype) {
		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("get-wallet");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("wallet_name", ao.getWallet());
		ResponseObject message =
				adminInvocator.postWithResponseObject(appWebTarget, token, value,
						mediatype);
		return message;
	}
	
	/**
	 * Performs the get deafult wallet operation for endpoint
	 *
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject getDefaultWallet(String token, AdminOptionBean ao,
			MediaType mediatype) {

		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("get-default-wallet",
						ao.getEndpoint());
		ResponseObject message =
				adminInvocator.executeTextMode(appWebTarget,
						"get-default-wallet", token);
		return message;
	}

	/**
	 * Performs the setdefault wallet operation for endpoint
	 *
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject setDefaultWallet(String token,
			AdminOptionBean ao, MediaType mediatype) {

		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("set-default-wallet");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("ep_name", ao.getEndpoint());
		value.add("wallet_name", ao.getWallet());
		value.add("NAMING", ao.getNamingScheme());
		value.add("cluster", Boolean.toString(ao.getCluster()));
		ResponseObject message =
				adminInvocator.putWithResposeObject(
						appWebTarget, token, value, mediatype);
		return message;
	}

	/**
	 * This method performs add wallet access operation for endpoint
	 *
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject addWalletAccess(String token,
			AdminOptionBean ao, MediaType mediatype) {

		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("wallet-access");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("wallet_name", ao.getWallet());
		// A valid endpoint name wins; otherwise the endpoint group is sent, even when it is null.
		// The same rule applies in the modify and delete variants below.
		if (Validator.isValidString(ao.getEndpoint())) {
			value.add("obj_name", ao.getEndpoint());
		} else {
			value.add("obj_name", ao.getEndpointGroup());
		}

		value.add("type", ao.getType());
		value.add("level", getAccess(ao.getAccess()));
		ResponseObject message =
				adminInvocator.putWithResposeObject(
						appWebTarget, token, value, mediatype);
		return message;
	}

	/**
	 * This method performs modify wallet access operation for endpoint
	 *
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject modifyWalletAccess(String token,
			AdminOptionBean ao, MediaType mediatype) {
		WebTarget appWebTarget =
				adminInvocator
						.getOKVTarget("change-wallet-access");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("wallet_name", ao.getWallet());
		if (Validator.isValidString(ao.getEndpoint())) {
			value.add("obj_name", ao.getEndpoint());
		} else {
			value.add("obj_name", ao.getEndpointGroup());
		}

		value.add("level", getAccess(ao.getAccess()));
		ResponseObject message =
				adminInvocator.putWithResposeObject(
						appWebTarget, token, value, mediatype);
		return message;
	}

	/**
	 * This method performs delete wallet access operation for endpoint
	 *
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject deleteWalletAccess(String token,
			AdminOptionBean ao, MediaType mediatype) {
		WebTarget appWebTarget =
				adminInvocator
						.getOKVTarget("drop-wallet-access");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("wallet_name", ao.getWallet());
		if (Validator.isValidString(ao.getEndpoint())) {
			value.add("obj_name", ao.getEndpoint());
		} else {
			value.add("obj_name", ao.getEndpointGroup());
		}
		ResponseObject message =
				adminInvocator.putWithResposeObject(
						appWebTarget, token, value, mediatype);
		return message;
	}

	/**
	 * Retrieves the enrolled endpoint ip address
	 *
	 * @param token
	 *            authentication token
	 * @param enrollmentToken
	 *            Token for enrollment
	 *
	 * @return ResponseObject
	 */
	public static ResponseObject getEnrolledIpAddress(String token,
			String enrollmentToken) {
		WebTarget appWebTarget =
				adminInvocator.getOKVTarget(
						"get-enroll-ip-address", enrollmentToken);
		ResponseObject message =
				adminInvocator.executeTextMode(appWebTarget,
						"get-enroll-ip-address", token);
		return message;
	}

	/**
	 * @param walletloc
	 *            client wallet location
	 * @param user
	 *            login name
	 * @param pssd
	 *            password
	 * 
	 * @return status
	 */
	public static boolean addUser(String walletloc, String user, char[] pssd) {
		boolean flag = false;
		// Creates the client wallet on first use. The user is stored only after the credentials
		// yield a token and the cluster check on that token returns a non-empty string.
		if (!ClientWallet.existWallet(walletloc)) {
			ClientWallet.createWallet(walletloc);
		}
		// A user already present in the wallet is reported as an error and not overwritten.
		if (!ClientWallet.checkUser(walletloc, user)) {
			String[] output = AdminEventProcessor.getAuthToken(user, pssd);
			String restEnabled = AdminEventProcessor.checkCluster(output[0]);
			if (Validator.checkString(restEnabled)) {
				ClientWallet.createUser(walletloc, user, pssd);
				flag = true;
			}
		} else {
			CommonUtil.processError("CLIENT_WALLET_USER_EXIST", null);
		}
		return flag;
	}

	/**
	 * @param walletloc
	 *            client wallet location
	 * @param user
	 *            login name
	 * @param pssd
	 *            password
	 * 
	 * @return flag
	 */
	public static boolean updateUser(String walletloc, String user, char[] pssd) {
		boolean flag = false;
		// Both the wallet and the user must already exist. The new password is checked against the
		// server before it is stored.
		if (ClientWallet.existWallet(walletloc)) {
			if (ClientWallet.checkUser(walletloc, user)) {
				String[] output = AdminEventProcessor.getAuthToken(user, pssd);
				String restEnabled = AdminEventProcessor.checkCluster(output[0]);
				if (Validator.checkString(restEnabled)) {
					ClientWallet.modifyUser(walletloc, user, pssd);
					flag = true;
				}
			} else {
				CommonUtil.processError("CLIENT_WALLET_USER_NOT_FOUND", null);
			}
		} else {
			CommonUtil.processError("CLIENT_WALLET_NOT_FOUND", null);
		}
		return flag;
	}

	/**
	 * @param walletloc
	 *            client wallet location
	 * @param user
	 *            user to delete
	 * 
	 * @return status
	 */
	public static boolean deleteUser(String walletloc, String user) {
		boolean flag = false;
		if (ClientWallet.existWallet(walletloc)) {
			// Removed from the local wallet only; no server call is made.
			if (ClientWallet.checkUser(walletloc, user)) {
				ClientWallet.deleteUser(walletloc, user);
				flag = true;
			} else {
				CommonUtil.processError("CLIENT_WALLET_USER_NOT_FOUND", null);
			}
		} else {
			CommonUtil.processError("CLIENT_WALLET_NOT_FOUND", null);
		}

		return flag;
	}

	/**
	 * Perform the REST call for add object
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param applicationType
	 *            MediaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject addObject(String token, AdminOptionBean ao,
			MediaType applicationType) {

		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("add-object");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("wallet_name", ao.getWallet());
		value.add("uuid", ao.getUuid());

		ResponseObject message =
				adminInvocator.postWithResponseObject(
						appWebTarget, token, value,
						applicationType);
		return message;
	}

	/**
	 * Perform the REST call for remove object operation
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param applicationType
	 *            MediaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject removeObject(String token, AdminOptionBean ao,
			MediaType applicationType) {
		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("remove-object");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("wallet_name", ao.getWallet());
		value.add("uuid", ao.getUuid());

		ResponseObject message =
				adminInvocator.postWithResponseObject(
						appWebTarget, token, value,
						applicationType);

		return message;
	}

	/**
	 * Perform the REST call for retrieving endpoint details
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject getEndpoint(String token, AdminOptionBean ao,
			MediaType mediatype) {
		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("get-endpoint");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("ep_name", ao.getEndpoint());
		ResponseObject message =
				adminInvocator.postWithResponseObject(appWebTarget, token, value,
						mediatype);
		return message;
	}

	/**
	 * Perform the REST call for getendpointgroup operation
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject getEndpointGroup(String token,
			AdminOptionBean ao, MediaType mediatype) {
		WebTarget appWebTarget =
				adminInvocator
						.getOKVTarget("get-endpoint-group");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("ep_group_name", ao.getEndpointGroup());
		ResponseObject message =
				adminInvocator.postWithResponseObject(appWebTarget, token, value,
						mediatype);
		return message;
	}

	/**
	 * Perform the REST call for get endpoint list operation
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject getEndpointList(String token,
			AdminOptionBean ao, MediaType mediatype) {
		String lastActiveDurationStr = null;
		String lastInactiveDurationStr = null;
		WebTarget appWebTarget =
				adminInvocator
						.getOKVTarget("get-endpoint-list");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("count", ao.getLimit());
		// type, platform and status may be comma-separated lists; each item is mapped.
		value.add("type", mapEach(ao.getType(), AdminRestAPI::getEndpointType));
		value.add("platform", mapEach(ao.getPlatform(), AdminRestAPI::getEndpointPlatform));
		value.add("status", mapEach(ao.getStatus(), AdminRestAPI::getEndpointStatus));
		// Durations are converted only when given. Both keys are sent in every case, null when no
		// duration was given.
		if (ao.getLastActiveDuration() != null) {
			lastActiveDurationStr = CommonUtil
					.convertDurationToDate(ao.getLastActiveDuration());
		}
		if (ao.getLastInactiveDuration() != null) {
			lastInactiveDurationStr = CommonUtil
					.convertDurationToDate(ao.getLastInactiveDuration());
		}
		value.add("last_active_duration", lastActiveDurationStr);
		value.add("last_inactive_duration", lastInactiveDurationStr);
		ResponseObject message = adminInvocator
				.postWithResponseObject(appWebTarget, token,
						value, mediatype);
		return message;
	}

	/**
	 * Perform the REST call for getendpoint group list operation
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject getEndpointGroupList(String token,
			AdminOptionBean ao, MediaType mediatype) {
		WebTarget appWebTarget =
				adminInvocator
						.getOKVTarget("get-endpoint-group-list");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("count", ao.getLimit());
		ResponseObject message =
				adminInvocator.postWithResponseObject(appWebTarget, token, value,
						mediatype);
		return message;
	}

	/**
	 * Perform the REST call for getobject operation
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject getObjectList(String token,
			AdminOptionBean ao, MediaType mediatype) {
		WebTarget appWebTarget =
				adminInvocator.getOKVTarget("get-object-list");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("count", ao.getLimit());
		// A non-null wallet wins over the endpoint. When wallet is null, the endpoint must be
		// non-null. It is upper-cased with the default locale, unlike the mapping methods below.
		if(ao.getWallet()!=null) {
			value.add("wallet", ao.getWallet());
		}
		else {
			value.add("endpoint", ao.getEndpoint().toUpperCase());
		}
		if(ao.getExcludeWalletMembership()!=null)
		value.add("walletMembership", ao.getExcludeWalletMembership());
		value.add("type", ao.getType());
		value.add("state", ao.getState());
		ResponseObject message =
				adminInvocator.postWithResponseObject(appWebTarget, token, value,
						mediatype);
		return message;
	}

	/**
	 * Perform the REST call for getobjectwalletlist operation
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with data
	 * @param mediatype
	 *            MediaType of data received from the server
	 * @return ResponseObject
	 */
	public static ResponseObject getObjectWalletList(String token,
			AdminOptionBean ao, MediaType mediatype) {
		WebTarget appWebTarget =
				adminInvocator
						.getOKVTarget("get_wallets/object");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("uuid", ao.getUuid());
		ResponseObject message =
				adminInvocator.postWithResponseObject(appWebTarget, token, value,
						mediatype);
		return message;
	}

	/**
	 * @param walletloc
	 *            client wallet location
	 * 
	 * @return userList
	 */
	public static ArrayList<String> listUsers(String walletloc) {
		ArrayList<String> userlist = new ArrayList<String>();
		// A missing wallet gives an empty list, never null.
		if (ClientWallet.existWallet(walletloc)) {
			userlist = ClientWallet.getAllUsers(walletloc);
		}
		return userlist;
	}

	/**
	 * Maps each item of a comma-separated list, trimmed, and joins the results with commas, so
	 * "oracle_db, other" gives "Oracle Database,Other". An item that maps to null is left out; a
	 * null list, or one with no item left, gives null.
	 */
	private static String mapEach(String list, UnaryOperator<String> mapper) {
		if (list == null) {
			return null;
		}
		StringJoiner mapped = new StringJoiner(",");
		for (String item : list.split(",")) {
			String result = mapper.apply(item.trim());
			if (result != null) {
				mapped.add(result);
			}
		}
		return mapped.length() == 0 ? null : mapped.toString();
	}

	/**
	 * Returns endpoint type
	 * 
	 * @param type
	 *            endpoint type
	 * 
	 * @return type
	 */
	public static String getEndpointType(String type) {
		if (type == null) {
			return null;
		}

		// Accepts the command-line names in any case and returns the display name sent to the
		// server. A null or unknown type returns null.
		switch (type.toUpperCase(new Locale("en", "US"))) {

		case "ORACLE_DB":
			return "Oracle Database";

		case "ORACLE_NON_DB":
			return "Oracle (non-database)";

		case "ORACLE_ACFS":
			return "Oracle ACFS";
		case "MYSQL_DB":
			return "MySQL Database";
		case "SSH_SERVER":
			return "SSH Server";
		case "OTHER":
			return "Other";
		default:
			return null;

		}

	}

	/**
	 * Returns endpoint status
	 * 
	 * @param status
	 *            endpoint status
	 * 
	 * @return status
	 */
	public static String getEndpointStatus(String status) {
		if (status == null) {
			return null;
		}

		// A null or unknown status returns null; the three known states are sent as the numbers 1,
		// 2 and 3.
		switch (status.toUpperCase(new Locale("en", "US"))) {

		case "REGISTERED":
			return String.valueOf(1);

		case "ENROLLED":
			return String.valueOf(2);

		case "SUSPENDED":
			return String.valueOf(3);
		default:
			return null;

		}

	}

	/**
	 * Returns endpoint platform
	 * 
	 * @param platform
	 *            endpoint platform
	 * @return platform
	 */
	public static String getEndpointPlatform(String platform) {
		if (platform == null) {
			return null;
		}

		switch (platform.toUpperCase(new Locale("en", "US"))) {
		case "LINUX64":
			return "linux.x64";

		case "SOLARIS64":
			return "solaris.x64";

		case "SOLARIS_SPARC":
			return "solaris.sparc64";
		// HPUX and HP-UX both map to the same platform.
		case "HPUX":
		case "HP-UX":
			return "hpux.ia64";
		case "AIX":
			return "aix.ppc64";
		case "WINDOWS":
			return "windows.x64";
		case "LINUX_ARM64":
			return "linux.arm64";
		case "LINUX_ON_SYSTEM_Z":
			return "zlinux.64";
		default:
			return null;

		}
	}

	/**
	 * Returns wallet access level
	 * 
	 * @param access
	 *            wallet access level
	 * 
	 * @return access
	 */
	public static String getAccess(String access) {
		if (access == null) {
			return null;
		}

		switch (access.toUpperCase(new Locale("en", "US"))) {
		case "RO":
			return Integer.toString(READ_ONLY);

		case "RM":
			return Integer.toString(READ_AND_MODIFY);

		case "RO_MW":
			return Integer.toString(13);

		case "RM_MW":
			return Integer.toString(15);
		default:
			return Integer.toString(READ_ONLY);

		}
	}

	/**
	 * This method performs the compolsory processing for ClientWalletAPI,
	 * 
	 * @param flag
	 *            boolean value
	 * @param message
	 *            output message
	 * @param vo
	 *            ValueObject that contains a list of results if any,as
	 *            returned from the server and some more details about the
	 *            result e.g. status and details key/value
	 */
	public static void processClientWallet(boolean flag, String message,
			ValueObject vo) {
		if (message.toString().length() > 0) {
			if (Configuration
					.getApplicationType() == MediaType.APPLICATION_JSON_TYPE) {
				// In JSON mode the status is 200 with the value object when flag is set and vo is
				// present. It is 200 without a value when only flag is set, and -1 when flag is
				// false.
				if (flag && vo != null) {
					ResponseObject object = new ResponseObject(HTTPS_OK, message,
							vo);
					System.out.println(SecuredBean.cleanText(object.toString()));
				} else if (flag) {

					ResponseObject object = new ResponseObject(true, HTTPS_OK,
							message);
					System.out.println(SecuredBean.cleanText(object.toString()));
				} else if (!flag) {

					ResponseObject object = new ResponseObject(true, -1,
							message);
					System.out.println(SecuredBean.cleanText(object.toString()));
				}
			} else {
				System.out.println(SecuredBean.cleanText(message.toString()));
			}
			System.exit(flag ? NORMAL_EXIT : EXIT);
		}

	}

	/**
	 * Retrieves the account information
	 * 
	 * @param token
	 *            authentication token
	 * @param ao
	 *            AdminOptionBean with the data
	 * @param mediatype
	 *            MediaType of data received from the server
	 *
	 * @return ResponseObject
	 */
	public static ResponseObject getAccountInformation(String token,
			AdminOptionBean ao, MediaType mediatype) {
		// Built on the account target rather than the OKV target used by the other calls.
		WebTarget appWebTarget =
				adminInvocator
						.getAccountTarget("/information");
		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("account", ao.getUsername());
		ResponseObject message =
				adminInvocator.postWithResponseObject(appWebTarget, token, value,
						mediatype);
		return message;
	}

}
