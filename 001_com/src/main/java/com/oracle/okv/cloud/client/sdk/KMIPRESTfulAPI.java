/*
 * Exposes key-management operations (creating, activating, revoking, destroying, checking,
 * locating, registering and fetching objects, and editing their attributes and wallet membership)
 * as Java methods that each send one form-style POST. Each operation method asks the single shared
 * KMIPInvocator for a WebTarget by an operation path string. It then fills a fresh
 * MultivaluedHashMap with its string arguments under fixed field names and hands both to
 * postMultivaluedMap, returning that String unchanged. No method parses or validates its arguments
 * or the reply, except addCustomAttribute, which turns its type word into a code. The invocator is
 * the only state the methods share, so after construction the calls need no fixed order.
 */
package com.oracle.okv.cloud.client.sdk;

import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;

/**
 * Each public method maps to exactly one operation path, and adding an operation means writing
 * another method of the same three steps: get the target, fill the map, post.
 */
public class KMIPRESTfulAPI implements KMIPStringPool {

	/**
	 * Assigned only in the constructor and read by every operation method, so one instance reuses
	 * whatever setup the invocator built for all of its requests.
	 */
	private KMIPInvocator invocator;

	/**
	 * All seven arguments reach KMIPInvocator in the same order. The password char arrays are
	 * passed by reference, and this constructor neither copies nor clears them, so their contents
	 * stay under the caller's control.
	 */
	public KMIPRESTfulAPI(String restURL, String keystore, char[] keystore_pwd, String truststore, char[] truststore_pwd, String ssl_wrl_loc, char[] wallet_pwd) {

		invocator = new KMIPInvocator(restURL, keystore, keystore_pwd, truststore, truststore_pwd, ssl_wrl_loc, wallet_pwd);

	}

	/**
	 * The four fields are sent exactly as given. length arrives as a String, and this method does
	 * not check that it holds a number.
	 */
	public String createKey(String algorithm, String mask, String length, String wallet) {

		WebTarget appWebTarget = invocator.getOKVTarget("CREATE_KEY");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();

		value.add("algorithm", algorithm);
		value.add("mask", mask);
		value.add("length", length);
		value.add("wallet", wallet);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	public String activate(String uid) {

		WebTarget appWebTarget = invocator.getOKVTarget("ACTIVATE");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("uid", uid);
		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	/**
	 * compromise_date is added regardless of the revocation code or reason, so callers choose what
	 * to pass when no compromise applies.
	 */
	public String revoke(String uid, String code, String reason, String compromise_date) {

		WebTarget appWebTarget = invocator.getOKVTarget("REVOKE");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("uid", uid);
		value.add("code", code);
		value.add("reason", reason);
		value.add("compromise_date", compromise_date);
		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	public String destroy(String uid) {

		WebTarget appWebTarget = invocator.getOKVTarget("DESTROY");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("uid", uid);
		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	/**
	 * uid, count, mask and time are forwarded untouched. Like length elsewhere, count and time are
	 * Strings with no local format check.
	 */
	public String check(String uid, String count, String mask, String time) {

		WebTarget appWebTarget = invocator.getOKVTarget("CHECK");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("uid", uid);
		value.add("count", count);
		value.add("mask", mask);
		value.add("time", time);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	/**
	 * All five search fields are always added, even when a caller only wants to filter on one of
	 * them.
	 */
	public String locate(String max, String group, String kvList, String state, String name) {

		WebTarget appWebTarget = invocator.getOKVTarget("LOCATE");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();

		value.add("max", max);
		value.add("group", group);
		// The kvList argument travels under the field name attr_list, the same rename used by the
		// register methods.
		value.add("attr_list", kvList);
		value.add("state", state);
		value.add("name", name);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;

	}

	/**
	 * registerKey and registerCert send the same fields, except that registerCert adds type
	 * between mask and attr_list and uses a different path.
	 */
	public String registerKey(String object, String algorithm, String length, String mask, String kvList, String wallet) {

		WebTarget appWebTarget = invocator.getOKVTarget("register/RKEY");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();

		value.add("object", object);
		value.add("algorithm", algorithm);
		value.add("length", length);
		value.add("mask", mask);
		value.add("attr_list", kvList);
		value.add("wallet", wallet);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	public String registerCert(String object, String algorithm, String length, String mask, String type, String kvList, String wallet) {

		WebTarget appWebTarget = invocator.getOKVTarget("register/RCERT");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();

		value.add("object", object);
		value.add("algorithm", algorithm);
		value.add("length", length);
		value.add("mask", mask);
		value.add("type", type);
		value.add("attr_list", kvList);
		value.add("wallet", wallet);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	/**
	 * Unlike the other register methods, type is the first field here, and there are no algorithm
	 * or length fields.
	 */
	public String registerSecretData(String type, String object, String mask, String kvList, String wallet) {

		WebTarget appWebTarget = invocator.getOKVTarget("register/RSECRET");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("type", type);
		value.add("object", object);
		value.add("mask", mask);
		value.add("attr_list", kvList);
		value.add("wallet", wallet);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	/**
	 * The smallest register call carries only object, attr_list and wallet.
	 */
	public String registerOpaqueData(String object, String kvList, String wallet) {

		WebTarget appWebTarget = invocator.getOKVTarget("register/ROPAQUE");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("object", object);
		value.add("attr_list", kvList);
		value.add("wallet", wallet);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	/**
	 * The four get methods share one shape, a single uid field. They differ only in the segment
	 * after get/, so a wrong segment silently fetches through a different operation.
	 */
	public String getKey(String uid) {

		WebTarget appWebTarget = invocator.getOKVTarget("get/GKEY");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();

		value.add("uid", uid);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	public String getCert(String uid) {

		WebTarget appWebTarget = invocator.getOKVTarget("get/GCERT");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("uid", uid);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	public String getOpaque(String uid) {

		WebTarget appWebTarget = invocator.getOKVTarget("get/GOPAQUE");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("uid", uid);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	public String getSecret(String uid) {

		WebTarget appWebTarget = invocator.getOKVTarget("get/GSECRET");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("uid", uid);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	/**
	 * Posts an empty map, so the request carries no form fields and the path alone selects the
	 * operation.
	 */
	public String query() {

		WebTarget appWebTarget = invocator.getOKVTarget("QUERY");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	public String getAttributeList(String uid) {

		WebTarget appWebTarget = invocator.getOKVTarget("attribute/GET_LIST");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("uid", uid);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	/**
	 * getAttributeCount further down sends these same two fields, uid and name, under a different
	 * path.
	 */
	public String getAttribute(String uid, String name) {

		WebTarget appWebTarget = invocator.getOKVTarget("attribute/GET_ATTR");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("uid", uid);
		value.add("name", name);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	public String getAllAttribute(String uid) {

		WebTarget appWebTarget = invocator.getOKVTarget("attribute/GET_ALL_ATTR");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("uid", uid);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	/**
	 * attr_type is forwarded as the caller wrote it, unlike addCustomAttribute, which converts it
	 * to a code first.
	 */
	public String addAttribute(String uid, String attr_name, String attr_value, String attr_type) {

		WebTarget appWebTarget = invocator.getOKVTarget("attribute/ADD_ATTRIBUTE");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("uid", uid);
		value.add("name", attr_name);
		value.add("value", attr_value);
		value.add("type", attr_type);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	/**
	 * The fields are identical to addAttribute's, so the path string is the only thing separating
	 * an add from a modify.
	 */
	public String modifyAttribute(String uid, String attr_name, String attr_value, String attr_type) {

		WebTarget appWebTarget = invocator.getOKVTarget("attribute/MODIFY_ATTRIBUTE");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("uid", uid);
		value.add("name", attr_name);
		value.add("value", attr_value);
		value.add("type", attr_type);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	/**
	 * No type field is sent. name and value alone, together with uid, identify what is deleted.
	 */
	public String deleteAttribute(String uid, String attr_name, String attr_value) {

		WebTarget appWebTarget = invocator.getOKVTarget("attribute/DELETE_ATTRIBUTE");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("uid", uid);
		value.add("name", attr_name);
		value.add("value", attr_value);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	/**
	 * addMember and deleteMember send the same two fields, wallet then uid, and differ only in
	 * path.
	 */
	public String addMember(String wallet, String uid) {

		WebTarget appWebTarget = invocator.getOKVTarget("ADD_MEMBER");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("wallet", wallet);
		value.add("uid", uid);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	public String deleteMember(String wallet, String uid) {

		WebTarget appWebTarget = invocator.getOKVTarget("DEL_MEMBER");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("wallet", wallet);
		value.add("uid", uid);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	public String getAttributeCount(String uid, String name) {
		WebTarget appWebTarget = invocator.getOKVTarget("attribute/GET_ATTRIBUTE_COUNT");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("uid", uid);
		value.add("name", name);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	/**
	 * Like query, this posts an empty map, so the request carries no form fields.
	 */
	public String listVirtualWallet() {

		WebTarget appWebTarget = invocator.getOKVTarget("LIST_WALLET");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	/**
	 * attr_type here is a word rather than a code, and it never reaches the request as given.
	 */
	public String addCustomAttribute(String uid, String attr_name, String attr_value, String attr_type) {

		WebTarget appWebTarget = invocator.getOKVTarget("attribute/ADD_CUSTOM_ATTRIBUTE");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("uid", uid);
		value.add("name", attr_name);
		value.add("value", attr_value);

		// type code: "2" for numeric attributes, "7" otherwise
		if ("NUMBER".equalsIgnoreCase(attr_type)) {
			// The match ignores case, so "number", "Number" and "NUMBER" all give "2".
			value.add("type", "2");
		} else {
			// Any other word falls through to here. A null attr_type also lands here without
			// throwing, because equalsIgnoreCase is called on the literal and returns false for
			// null.
			value.add("type", "7");
		}

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	/**
	 * Custom attributes are addressed by index rather than type, and attr_index is sent as the
	 * caller's String with no numeric check.
	 */
	public String modifyCustomAttribute(String uid, String attr_name, String attr_value, String attr_index) {

		WebTarget appWebTarget = invocator.getOKVTarget("attribute/MODIFY_CUSTOM_ATTRIBUTE");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("uid", uid);
		value.add("name", attr_name);
		value.add("value", attr_value);
		value.add("index", attr_index);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

	/**
	 * Unlike deleteAttribute, no value is sent. The name and index pick the entry to remove.
	 */
	public String deleteCustomAttribute(String uid, String attr_name, String attr_index) {

		WebTarget appWebTarget = invocator.getOKVTarget("attribute/DELETE_CUSTOM_ATTRIBUTE");

		MultivaluedMap<String, String> value = new MultivaluedHashMap<String, String>();
		value.add("uid", uid);
		value.add("name", attr_name);
		value.add("index", attr_index);

		String message = invocator.postMultivaluedMap(appWebTarget, value);

		return message;
	}

}
