/*
 * Builds the result/message/value envelope that the REST layer returns, and renders it as
 * pretty-printed JSON. Constructors and setters pass a status code to setResponseStatus, which
 * sets result to Success only for 200 and to Failure for every other code, often with the HTTP
 * reason phrase as the message. A message that isError recognizes also forces Failure, and setMsg,
 * setClientMessage or the four-argument constructor then strip internal prefixes from it. toString
 * writes result, then message when the response failed, then the non-blank ValueObject fields, and
 * passes the text through SecuredBean.cleanText.
 */
package com.oracle.okv.rest.bean;

import com.fasterxml.jackson.jr.ob.JSON;
import com.fasterxml.jackson.jr.ob.JSONComposer;
import com.fasterxml.jackson.jr.ob.comp.ArrayComposer;
import com.fasterxml.jackson.jr.ob.comp.ObjectComposer;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

public class ResponseObject {
	/**
	 * Only setStatus with a non-numeric string writes this field; numeric codes change result and
	 * message instead, and toString never renders it.
	 */
	private String status;
	private String result;
	private String message;
	private ValueObject value = null;
	/**
	 * These three collections are only stored and returned by their accessors; toString does not
	 * include them.
	 */
	private ArrayList<Object> values;
	private Map<String, Object> systemValues;
	private ArrayList<Map<String, Object>> systemArrayValues;
	/**
	 * Receives the IOException message when toString fails to compose JSON.
	 */
	private static final Logger print = Utility.getLogger(new Object(){});

	private static final String SUCCESS = "Success";
	private static final String FAILURE = "Failure";
	private static final String RESULT = "result";
	private static final String VALUE = "value";
	private static final String OUTPUT = "output";
	private static final String OBJECT = "object";
	private static final String WALLET_USERS = "walletUsers";
	private static final String STATUS = "status";
	private static final String MESSAGE = "message";
	
	/**
	 * Both markers make isError report an error, but only the four-argument constructor removes
	 * "ORA-" from the message.
	 */
	private static final String ORA_ERROR = "ORA-";
	private static final String PLS_ERROR = "PLS-";
	private static final String OPERATION_FAILED = "Operation Failed";
	
	private static final String LOCATOR_ID = "locatorID";
	private static final String UUID = "uuid";
	private static final String DEFAULT_WALLET = "defaultWallet";
	private static final String INVALID = "Invalid";
	private static final String TOKEN = "token";
	private static final String NOT_EXIST = "does not exist";
	private static final String WALLETS = "wallets";
	private static final String UNAUTHORIZED_ACCESS = "Unauthorized access : ";
	private static final String INVALID_REQUEST = "Invalid Request : ";
	private static final String PERIOD_AND_SPACE = ". ";
	private static final String COMMA=",";
	private static final String REST_ERR = "REST :";
	private static final String EMPTY_STR = "";
	private static final String DOT_AND_COLON = ".:";
	private static final String PERIOD = ".";
	private static final String REST_INVALID_ERR = "REST :Invalid Request : ";
	private static final String FAIL = "FAIL:";
	
	private static final String WALLET = "wallet";
	private static final String ENDPOINT = "endpoint";
	private static final String ENDPOINT_GROUP = "endpointGroup";
	
	/**
	 * Used by the warning constructor: the text after the last " : " is searched, and the first
	 * run between double quotes is captured as group 1.
	 */
	private final static String DELIMETER_BEGIN = " : ";
	private final static String DELIMETER_END = "\"([^\"]*)\"";
	/**
	 * Negative status codes are mapped to this value, which sets Failure and leaves the message
	 * untouched.
	 */
	private static final int ERROR = 999;

	public ResponseObject() {
	}

	/**
	 * ResponseObject constructor for wrapping up the response with result.
	 * @param rest
	 * @param status
	 * @param message
	 * @param valueObject
	 */
	public ResponseObject(boolean rest, int status, String message, ValueObject valueObject) {
		// For an error message the status argument is ignored and valueObject is not stored.
		// Otherwise status decides result and the value is kept, but the message itself is
		// discarded.
		if(Validator.checkString(message) && isError(message)){
			setFailure();
			this.message = capitalizeErrorMessage(message);
			if(rest) {
				// Example: "Wallet missing\n" on a "\n" system becomes "Wallet missing. ", and the
				// cut at the last ". " gives "Wallet missing"; index > 0 leaves a message that is
				// only ". " unchanged.
				this.message = this.message.replaceAll(System.lineSeparator(), PERIOD_AND_SPACE);
				if(this.message.endsWith(PERIOD_AND_SPACE)) {
					int index = this.message.lastIndexOf(PERIOD_AND_SPACE);
					if(index > 0)
						this.message = this.message.substring(0, index);
				}
			}else{
				// In client mode the raw message replaces the capitalized copy, so only the prefix
				// removals below apply to it.
				this.message = message;
			}
			// Prefixes are removed after capitalizing, so the final text can start in lower case:
			// "REST :wallet w1 does not exist" ends as "wallet w1 does not exist".
			if(this.message.contains(UNAUTHORIZED_ACCESS)) 
				this.message = this.message.replace(UNAUTHORIZED_ACCESS, EMPTY_STR);

			if(this.message.contains(REST_INVALID_ERR)) 
				this.message = this.message.replace(REST_INVALID_ERR, EMPTY_STR);

			if(this.message.contains(REST_ERR)) 
				this.message = this.message.replace(REST_ERR, EMPTY_STR);

			if(this.message.contains(INVALID_REQUEST)) 
				this.message = this.message.replace(INVALID_REQUEST, EMPTY_STR);

			// ".:" collapses to ".", and the next step drops a trailing ".", so "Failed.:" ends as
			// "Failed".
			if(this.message.contains(DOT_AND_COLON)) 
				this.message = this.message.replace(DOT_AND_COLON, PERIOD_AND_SPACE.trim());
			
			if(this.message.endsWith(PERIOD)) { 
				this.message = this.message.substring(0, this.message.length() -1);
			}

			if(this.message.contains(FAIL)) 
				this.message = this.message.replace(FAIL, EMPTY_STR).trim();
			
			// Unlike setMsg and setClientMessage, this path also removes "ORA-" and keeps the code
			// that followed it.
			if (this.message.contains(ORA_ERROR))
				this.message = this.message.replace(ORA_ERROR, EMPTY_STR);
		}else{
			setResponseStatus(status);
			this.value = valueObject;
		}
	}

	/**
	 * ResponseObject constructor for wrapping up the response with warning.
	 * @param status
	 * @param message
	 * @param flag
	 */
	public ResponseObject(int status, String message, boolean flag) {
		// Precondition: message must contain " : ", since lastIndexOf returns -1 otherwise and
		// substring(-1) throws.
		setResponseStatus(status);
		int i = message.lastIndexOf(DELIMETER_BEGIN);
		message = message.substring(i);
		Pattern p = Pattern.compile(DELIMETER_END);
		Matcher m = p.matcher(message);
		// With flag set, 'Queued : "r1"' gives requestId "r1"; without a quoted run the requestId
		// is the whole suffix. Without flag the quoted text becomes a Failure message, and
		// requestId keeps the suffix ' : "r1"'.
		if(flag){
			if (m.find()) {
				message = m.group(1);
			}
		}else{
			if (m.find()) {
				setClientMessage(m.group(1));
			}
		}
		ValueObject vo= new ValueObject();
		vo.setRequestId(message);
		this.value = vo;	
	}

	/**
	 * ResponseObject constructor for wrapping up values and status in response.
	 * @param status
	 * @param message
	 * @param valueObject
	 */
	public ResponseObject(int status, String message, ValueObject valueObject) {
		// Status runs before setMsg, so an error message replaces the reason phrase. With 404 and
		// "done", message stays "Not Found" unless the application type is plain text, where
		// "done" overwrites it.
		this.value = valueObject;
		setResponseStatus(status);
		setMsg(message);
	}

	/**
	 * ResponseObject constructor for wrapping up the response status.
	 * @param status
	 */
	public ResponseObject (int status){
		setResponseStatus(status);
	}

	/**
	 * ResponseObject constructor for wrapping up the response.
	 * @param message
	 */
	public ResponseObject(boolean rest, int status, String message){
		setResponseStatus(status);
		String msg = message;
		// In plain-text mode a message listed in RestClient.EMPTY_TEXT_OUTPUT becomes an empty
		// message, while result still follows status.
		if(Configuration.getApplicationType() == MediaType.TEXT_PLAIN_TYPE &&  Arrays.asList(RestClient.EMPTY_TEXT_OUTPUT).contains(message)){
			this.message = EMPTY_STR;
		}else if(rest){
			setMsg(msg);
		}else{
			// setClientMessage marks Failure for any message that passes checkString, even one
			// isError would not flag.
			setClientMessage(message);
		}
	}

	public ResponseObject(int status, String message){
		setResponseStatus(status);
		setMsg(message);
	}

	public void setSuccess() {
		this.result = SUCCESS;
	}

	private void setFailure() {
		this.result = FAILURE;
	}	

	public ValueObject getValue() {
		return value;
	}

	public void setValue(ValueObject value) {	
		// Precondition: value must be non-null. An error in its output sets Failure but leaves
		// message and status untouched.
		if(Validator.checkString(value.getOutput()) && isError(value.getOutput())) {
			setFailure();
		}
		this.value = value;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		// Only a case-insensitive match of the whole "Unauthorized access : " string is turned
		// into Failure; any other text is stored as given.
		if(UNAUTHORIZED_ACCESS.equalsIgnoreCase(result)){
			this.result = FAILURE;
		}else{
			this.result = result;
		}
	}

	public ArrayList<Object> getValues() {
		return values;
	}

	public void setValues(ArrayList<Object> values) {
		this.values = values;
	}

	public Map<String, Object> getSystemValues() {
		return systemValues;
	}

	public void setSystemValues(Map<String, Object> systemValues) {
		this.systemValues = systemValues;
	}

	public ArrayList<Map<String, Object>> getSystemArrayValues() {
		return systemArrayValues;
	}

	public void setSystemArrayValues(ArrayList<Map<String, Object>> systemArrayValues) {
		this.systemArrayValues = systemArrayValues;
	}

	public String getMessage() {
		return message;
	}

	private void setMsg(String message){		
		// Error messages are cleaned like the REST branch of the four-argument constructor, minus
		// the "ORA-" removal. A non-error message is stored only for plain-text output; otherwise
		// it is dropped and any reason phrase stays.
		if(Validator.checkString(message)){
			if(isError(message)){
				setFailure();
				this.message = capitalizeErrorMessage(message);
				this.message = this.message.replaceAll(System.lineSeparator(), PERIOD_AND_SPACE);
				if(this.message.endsWith(PERIOD_AND_SPACE)) {
					int index = this.message.lastIndexOf(PERIOD_AND_SPACE);
					if(index > 0)
						this.message = this.message.substring(0, index);
				}
				// Example: "REST :Invalid Request : wallet w1 does not exist.\n" becomes
				// "...exist.. ", is cut to "...exist.", loses its prefix and its final "." and
				// ends as "wallet w1 does not exist".
				if(this.message.contains(UNAUTHORIZED_ACCESS)) 
					this.message = this.message.replace(UNAUTHORIZED_ACCESS, EMPTY_STR);

				if(this.message.contains(REST_INVALID_ERR)) 
					this.message = this.message.replace(REST_INVALID_ERR, EMPTY_STR);

				if(this.message.contains(REST_ERR)) 
					this.message = this.message.replace(REST_ERR, EMPTY_STR);

				if(this.message.contains(INVALID_REQUEST)) 
					this.message = this.message.replace(INVALID_REQUEST, EMPTY_STR);

				if(this.message.contains(DOT_AND_COLON)) 
					this.message = this.message.replace(DOT_AND_COLON, PERIOD_AND_SPACE.trim());

				if(this.message.endsWith(PERIOD_AND_SPACE.trim())) { 
					this.message = this.message.substring(0, this.message.length() -1);
				}

				if(this.message.contains(FAIL)) 
					this.message = this.message.replace(FAIL, EMPTY_STR).trim();		

			}else if (Configuration.getApplicationType() == MediaType.TEXT_PLAIN_TYPE){
				this.message=message;
			}
		}
	}

	public void setMessage(String message){		
		setMsg(message);	
	}
	
	private void setClientMessage(String message){		
		// No isError check and no newline conversion here: any message that passes checkString
		// makes the response a Failure.
		if(Validator.checkString(message)){
				setFailure();
				this.message = capitalizeErrorMessage(message);
				if(this.message.contains(UNAUTHORIZED_ACCESS)) 
					this.message = this.message.replace(UNAUTHORIZED_ACCESS, EMPTY_STR);

				if(this.message.contains(REST_INVALID_ERR)) 
					this.message = this.message.replace(REST_INVALID_ERR, EMPTY_STR);

				if(this.message.contains(REST_ERR)) 
					this.message = this.message.replace(REST_ERR, EMPTY_STR);

				if(this.message.contains(INVALID_REQUEST)) 
					this.message = this.message.replace(INVALID_REQUEST, EMPTY_STR);

				if(this.message.contains(DOT_AND_COLON)) 
					this.message = this.message.replace(DOT_AND_COLON, PERIOD_AND_SPACE.trim());

				if(this.message.endsWith(PERIOD)) { 
					this.message = this.message.substring(0, this.message.length() -1);
				}

				if(this.message.contains(FAIL)) 
					this.message = this.message.replace(FAIL, EMPTY_STR).trim();		
		}
	}
	
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		// A numeric string such as "404" sets Failure and "Not Found" but leaves this field
		// unchanged; "-1" maps to 999. Digit strings beyond int range, such as "3000000000", make
		// Integer.parseInt throw NumberFormatException.
		if(status != null && isNumericRegex(status)){
			setResponseStatus(Integer.parseInt(status));
		}else{		
			this.status = status;
		}
	}

	/**
	 * Finds whether the String is number or not by regex.
	 * @param str
	 * @return true if number otherwise false. 
	 */
	private boolean isNumericRegex(String str) {
		if(str == null) {
			return false;
		}
		// Accepts an optional leading minus followed by digits only; "+5", " 5" and "" do not
		// match.
		return str.matches("-?\\d+");
	}

	@Override
	public String toString() {
		String json = null;	
		ValueObject value = this.value;
		ObjectComposer<JSONComposer<String>> objectComposer = null;
		ObjectComposer<ObjectComposer<JSONComposer<String>>> jsonComposer = null;
		ArrayComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>> localArray = null;
		JSONComposer<String> endComposer = null;
		try {
			// Fields are written in a fixed order: result, then message, then the value object.
			objectComposer = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT).composeString().startObject();
			objectComposer = objectComposer.put(RESULT, result);

			// When a message is present, result must already be set, as it is by every constructor
			// except the no-argument one. The message is added only for Failure, and is skipped
			// when the output carries "Operation Failed", because that output becomes the message
			// instead.
			if(Validator.checkString(message) && result.equalsIgnoreCase(FAILURE)
					&& !(value != null && !(value.isEmpty()) && value.getOutput() != null && value.getOutput().contains(OPERATION_FAILED))) {
				objectComposer = objectComposer.put(MESSAGE, message);				
			}

			if(value != null && !(value.isEmpty())) {
				// Output with "Operation Failed" is moved to the message, and the value is left
				// out of this rendering; the field itself keeps it.
				if(value.getOutput() != null && value.getOutput().contains(OPERATION_FAILED)) {
					objectComposer = objectComposer.put(MESSAGE, value.getOutput());
					value = null;
				}
			}
			
			// Each field below is written only when it passes checkString; requestId is never
			// written, although it counts against isEmpty.
			if(value != null && !(value.isEmpty())) {
				jsonComposer = objectComposer.startObjectField(VALUE);
				if(Validator.checkString(value.getStatus())){
					jsonComposer = jsonComposer.put(STATUS, value.getStatus());
				}

				if(Validator.checkString(value.getLocatorID())){
					jsonComposer = jsonComposer.put(LOCATOR_ID, value.getLocatorID());
				}

				if(Validator.checkString(value.getUuid())){
					jsonComposer = jsonComposer.put(UUID, value.getUuid());
				}

				if(Validator.checkString(value.getToken())){
					jsonComposer = jsonComposer.put(TOKEN, value.getToken());
				}

				if(Validator.checkString(value.getDefaultWallet())){
					jsonComposer = jsonComposer.put(DEFAULT_WALLET, value.getDefaultWallet());  
				}

				if(Validator.checkString(value.getWallets())){
					String strTemp;
					// Only the whole string is trimmed: " w1,w2 " gives ["w1","w2"], but "w1, w2"
					// keeps " w2" with its space.
					String[] elements = value.getWallets().trim().split(COMMA);
					localArray = jsonComposer.startArrayField(WALLETS);				
					for (int i=0;i < elements.length; i++) {
						strTemp = elements[i];
						localArray.add(strTemp);
					}
					localArray.end();
				}

				if(Validator.checkString(value.getObject())){
					jsonComposer = jsonComposer.put(OBJECT, value.getObject());	
				}

				if(Validator.checkString(value.getOutput())){
					jsonComposer = jsonComposer.put(OUTPUT, value.getOutput());	
				}

				// The list is tested through its toString form, and its elements are added exactly
				// as stored.
				if(value.getWalletUsers() != null && Validator.checkString(value.getWalletUsers().toString())){
					localArray = jsonComposer.startArrayField(WALLET_USERS);		
					for(String strTemp: value.getWalletUsers()){
						localArray.add(strTemp);
					}
					localArray.end();
				}

				if(Validator.checkString(value.getWallet())){
					jsonComposer = jsonComposer.put(WALLET, value.getWallet());	
				}
				
				if(Validator.checkString(value.getEndpoint())){
					jsonComposer = jsonComposer.put(ENDPOINT, value.getEndpoint());	
				}

				if(Validator.checkString(value.getEndpointGroup())){
					jsonComposer = jsonComposer.put(ENDPOINT_GROUP, value.getEndpointGroup());	
				}
			}
			// Closing the outer object completes the document. On IOException the failure is
			// logged and null json is passed to cleanText.
			endComposer = objectComposer.end();
			json = endComposer.finish().toString();	
		} catch (IOException ex) {
			print.severe(ex.getMessage());
		}
		return SecuredBean.cleanText(json);
	}

	private void setResponseStatus(int status){

		if(status < 0){
			status = ERROR; 
		}

		// Only 200 gives Success. Each listed code gives Failure and overwrites message with its
		// reason phrase, so 201 yields Failure with "Created". Unlisted codes such as 203 or 999
		// give Failure and leave message as it was.
		switch (status) {

		case 200: {
			setSuccess();
			break;
		}

		case 201: {
			setFailure();
			message = Response.Status.CREATED.getReasonPhrase();
			break;
		}

		case 202: {
			setFailure();
			message = Response.Status.ACCEPTED.getReasonPhrase();
			break;
		}

		case 204: {
			setFailure();
			message = Response.Status.NO_CONTENT.getReasonPhrase();
			break;
		}

		case 205: {
			setFailure();
			message = Response.Status.RESET_CONTENT.getReasonPhrase();
			break;
		}

		case 206: {
			setFailure();
			message = Response.Status.PARTIAL_CONTENT.getReasonPhrase();
			break;
		}

		case 301: {
			setFailure();
			message = Response.Status.MOVED_PERMANENTLY.getReasonPhrase();
			break;
		}

		case 302: {
			setFailure();
			message = Response.Status.FOUND.getReasonPhrase();
			break;
		}

		case 303: {
			setFailure();
			message = Response.Status.SEE_OTHER.getReasonPhrase();
			break;
		}

		case 304: {
			setFailure();
			message = Response.Status.NOT_MODIFIED.getReasonPhrase();
			break;
		}

		case 305: {
			setFailure();
			message = Response.Status.USE_PROXY.getReasonPhrase();
			break;
		}

		case 307: {
			setFailure();
			message = Response.Status.TEMPORARY_REDIRECT.getReasonPhrase();
			break;
		}

		case 400: {
			setFailure();
			message = Response.Status.BAD_REQUEST.getReasonPhrase();
			break;
		}

		case 401: {
			setFailure();
			message = Response.Status.UNAUTHORIZED.getReasonPhrase();
			break;
		}

		case 402: {
			setFailure();
			message = Response.Status.PAYMENT_REQUIRED.getReasonPhrase();
			break;
		}

		case 403: {
			setFailure();
			message = Response.Status.FORBIDDEN.getReasonPhrase();
			break;
		}

		case 404: {
			setFailure();
			message = Response.Status.NOT_FOUND.getReasonPhrase();
			break;
		}

		case 405: {
			setFailure();
			message = Response.Status.METHOD_NOT_ALLOWED.getReasonPhrase();
			break;
		}

		case 406: {
			setFailure();
			message = Response.Status.NOT_ACCEPTABLE.getReasonPhrase();
			break;
		}

		case 407: {
			setFailure();
			message = Response.Status.PROXY_AUTHENTICATION_REQUIRED.getReasonPhrase();
			break;
		}

		case 408: {
			setFailure();
			message = Response.Status.REQUEST_TIMEOUT.getReasonPhrase();
			break;
		}

		case 409: {
			setFailure();
			message = Response.Status.CONFLICT.getReasonPhrase();
			break;
		}

		case 410: {
			setFailure();
			message = Response.Status.GONE.getReasonPhrase();
			break;
		}

		case 411: {
			setFailure();
			message = Response.Status.LENGTH_REQUIRED.getReasonPhrase();
			break;
		}

		case 412: {
			setFailure();
			message = Response.Status.PRECONDITION_FAILED.getReasonPhrase();
			break;
		}

		case 413: {
			setFailure();
			message = Response.Status.REQUEST_ENTITY_TOO_LARGE.getReasonPhrase();
			break;
		}

		case 414: {
			setFailure();
			message = Response.Status.REQUEST_URI_TOO_LONG.getReasonPhrase();
			break;
		}

		case 415: {
			setFailure();
			message = Response.Status.UNSUPPORTED_MEDIA_TYPE.getReasonPhrase();
			break;
		}

		case 416: {
			setFailure();
			message = Response.Status.REQUESTED_RANGE_NOT_SATISFIABLE.getReasonPhrase();
			break;
		}

		case 417: {
			setFailure();
			message = Response.Status.EXPECTATION_FAILED.getReasonPhrase();
			break;
		}

		case 500: {
			setFailure();
			message = Response.Status.INTERNAL_SERVER_ERROR.getReasonPhrase();
			break;
		}

		case 501: {
			setFailure();
			message = Response.Status.NOT_IMPLEMENTED.getReasonPhrase();
			break;
		}

		case 502: {
			setFailure();
			message = Response.Status.BAD_GATEWAY.getReasonPhrase();
			break;
		}

		case 503: {
			setFailure();
			message = Response.Status.SERVICE_UNAVAILABLE.getReasonPhrase();
			break;
		}

		case 504: {
			setFailure();
			message = Response.Status.GATEWAY_TIMEOUT.getReasonPhrase();
			break;
		}

		case 505: {
			setFailure();
			message = Response.Status.HTTP_VERSION_NOT_SUPPORTED.getReasonPhrase();
			break;
		}

		case ERROR: {
			setFailure();
			break;
		}

		default: {
			setFailure();	
			break;
		}

		}
	}

	private boolean isError(String message){
		// Matching is case-sensitive substring search: "Invalid token" counts as an error but
		// "invalid token" does not, and "FAIL" counts only when followed by a colon.
		if(message.contains(ORA_ERROR) || 
				message.contains(UNAUTHORIZED_ACCESS) || 
				message.contains(REST_ERR) ||
				message.contains(PLS_ERROR) ||
				message.contains(NOT_EXIST) ||
				message.contains(INVALID_REQUEST) ||
				message.contains(OPERATION_FAILED) ||
				message.contains(INVALID) ||
				message.contains(FAIL)
				)
			return true;
		else
			return false;
	}

	private static String capitalizeErrorMessage(String text) {
		// Needs at least one character, since substring(0, 1) throws on an empty string; only the
		// first character is upper-cased.
		StringBuffer tmp = new StringBuffer(text.substring(0, 1).toUpperCase());
		tmp.append(text.substring(1));
		return tmp.toString();
	}

}
