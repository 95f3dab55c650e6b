/*
 * Carries the optional fields that ResponseObject can render under "value": identifiers, a token,
 * an output text, wallet names as one comma-separated string, a wallet user list and endpoint
 * names. The accessors store and return values unchanged; only isEmpty interprets them.
 */
package com.oracle.okv.rest.bean;

import com.oracle.okv.rest.tool.Validator;

import java.util.ArrayList;

public class ValueObject{
	/**
	 * Fields are package-private, so code in this package can read or set them without the
	 * accessors.
	 */
	String locatorID;
	String status;
	String token;
	String output;
	String object; 
	String uuid;
	String defaultWallet;
	String requestId;
	String wallets;
	String wallet;
	String endpoint;
	String endpointGroup;
	ArrayList<String> walletUsers;
	
	public String getLocatorID() {
		return locatorID;
	}

	public void setLocatorID(String locatorID) {
		this.locatorID = locatorID;
	}
	
	public String getOutput() {
		return output;
	}

	public void setOutput(String output) {
		this.output = output;
	}
	public String getObject() {
		return object;
	}	
	public void setObject(String object) {
		this.object = object;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getDefaultWallet() {
		return defaultWallet;
	}
	public void setDefaultWallet(String defaultWallet) {
		this.defaultWallet = defaultWallet;
	}
	public String getWallets() {
		return wallets;
	}
	public void setWallets(String wallets) {
		this.wallets = wallets;
	}
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	
	public String getRequestId() {
		return requestId;
	}
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
	public ArrayList<String> getWalletUsers() {
		return walletUsers;
	}
	public void setWalletUsers(ArrayList<String> walletUsers) {
		this.walletUsers = walletUsers;
	}
	public String getWallet() {
		return wallet;
	}
	public void setWallet(String wallet) {
		this.wallet = wallet;
	}

	public String getEndpoint() {
		return endpoint;
	}
	public void setEndpoint(String endpoint) {
		this.endpoint = endpoint;
	}
	public String getEndpointGroup() {
		return endpointGroup;
	}
	public void setEndpointGroup(String endpointGroup) {
		this.endpointGroup = endpointGroup;
	}

	/**
	 * Returns false as soon as any string field passes Validator.checkString or walletUsers is
	 * non-null, even an empty list. ResponseObject.toString uses this to decide whether to write a
	 * "value" object at all. requestId counts here even though it is never rendered.
	 */
	protected boolean isEmpty() {
		if(Validator.checkString(this.locatorID) 
				|| Validator.checkString(this.status)
				|| Validator.checkString(this.token)
				|| Validator.checkString(this.defaultWallet)
				|| Validator.checkString(this.wallets)
				|| Validator.checkString(this.object)
				|| Validator.checkString(this.requestId)
				|| Validator.checkString(this.uuid)
				|| this.walletUsers != null
				|| Validator.checkString(this.endpoint)
				|| Validator.checkString(this.endpointGroup)
				|| Validator.checkString(this.wallet)
				|| Validator.checkString(this.output)
				)
			return false;
		else
			return true;
	}	
	
}
