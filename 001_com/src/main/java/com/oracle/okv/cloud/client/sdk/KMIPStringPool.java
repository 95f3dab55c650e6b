/*
 * Gathers the fixed values that a command-line tool and a client library share when sending KMIP
 * requests over HTTPS. These include option names with their descriptions, request tags paired
 * with numeric call codes, REST path fragments and per-command option-letter arrays. It also holds
 * usage and help text, validation regexes, HTTP status codes, object-state names with their
 * numeric strings, and message text. No value here depends on another at run time, apart from the
 * option arrays, which are built from the option-letter constants declared above them. The help
 * strings hard-code the same separators and date layout that other constants define on their own.
 */
package com.oracle.okv.cloud.client.sdk;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Holds constants only. By the language rules every field of an interface is public, static and
 * final, so the explicit modifiers change nothing. Classes that implement it can use the names
 * without qualification.
 */
public interface KMIPStringPool {

	/*
	 * String constants
	 */
	public static final char comma = ',';
	/**
	 * Kept as char rather than String, so they compare with == against a value from charAt, and
	 * append as one character.
	 */
	public static final char newline = '\n';
	/**
	 * Starts with a comma and a space, so it is shaped to follow a CN entry. For example, tagCN +
	 * "client" + defaultCN gives "CN=client, OU=Key_Vault, O=Example_Org, ...", a full
	 * distinguished name. headerCN is a complete first entry on its own.
	 */
	public static final String defaultCN = ", OU=Key_Vault, O=Example_Org, L=Example_City, ST=Example_State, C=us";
	public static final String headerCN = "CN=CA";
	public static final String tagCN = "CN=";
	
	/*
	 * Encryption algorithm.
	 */
	public static final String TLS_1_2 = "TLSv1.2";
	/**
	 * TLS_1_2 is the standard JSSE protocol name that SSLContext.getInstance takes. SunX509 and
	 * PKIX are algorithm names accepted by KeyManagerFactory and TrustManagerFactory, and PKCS12
	 * is a standard KeyStore type.
	 */
	public static final String SUN_X509 = "SunX509";
	public static final String PKIX = "PKIX";
	public static final String OKI_PKCS12 = "PKCS12";
	public static final String OKI_SSO = "SSO";
	public static final String OraclePKI = "OraclePKI";
	/**
	 * Fixed wallet file names. The .p12 suffix is the usual extension for a PKCS#12 file.
	 */
	public static final String CWALLET = "cwallet.sso";
	public static final String EWALLET = "ewallet.p12";
	public static final char SPACE_CH = ' ';

	/*
	 * Output messages.
	 */
	public static final String SUCCESS = "OK";
	/**
	 * Status words for output lines. SUCCESS, defined just above, is "OK", while FAILURE is
	 * "ERROR", not "FAILURE".
	 */
	public static final String INVALID = "Invalid";
	public static final String FAILURE = "ERROR";
	public static final String INFO = "INFO";
	
	/*
	 *  Common constants in both Okv command tool and Okv client SDK library.
	 */
	public static final String OPT_KMIP_COMMAND = "java -jar okvrestservices.jar kmip --config <arg> [--service <arg>]";
	/**
	 * Usage lines use <arg> for a value the user supplies, square brackets for optional parts and
	 * | between alternatives. The kmip form differs from this general form only by the extra
	 * "kmip" word and by leaving out --script.
	 */
	public static final String OPT_COMMAND = "java -jar okvrestservices.jar --config <arg> [--service <arg>|--script <arg>]";
	/**
	 * Long option names, most of them paired with an _DESC constant that holds the description
	 * text shown beside the option.
	 */
	public static final String OPT_HELP = "help";
	public static final String OPT_FORCE = "force";
	public static final String OPT_FORCE_DESC = "Force to delete";
	public static final String OPT_CONFIG = "config";
	public static final String OPT_CONFIG_DESC = "System configuration file";
	public static final String OPT_SCRIPT = "script";
	public static final String OPT_SCRIPT_DESC = "Script file";
	public static final String OPT_SERVICE = "service";
	public static final String OPT_SERVICE_DESC = "Service name";
	public static final String OPT_HELP_DESC = "Display system options";
	public static final String OPT_LIST = "list";
	public static final String OPT_LIST_DESC = "Display all service commands";
	public static final String OPT_WRL_DESC = "RESTful client wallet location";

	/**
	 * Action words for managing the key store and the trust store. Each store has add, modify and
	 * delete forms.
	 */
	public static final String OPT_ADD_KEYSTORE = "add_keystore";
	public static final String OPT_MODIFY_KEYSTORE = "modify_keystore";
	public static final String OPT_DELETE_KEYSTORE = "delete_keystore";

	public static final String OPT_ADD_TRUSTSTORE = "add_truststore";
	public static final String OPT_MODIFY_TRUSTSTORE = "modify_truststore";
	public static final String OPT_DELETE_TRUSTSTORE = "delete_truststore";

	public static final String OPT_KT_LISTUSER = "listuser";

	/**
	 * OPT_PSD carries the text "pwd". SSL_WALLET_LOC is upper case, unlike the lower-case option
	 * names around it.
	 */
	public static final String OPT_LOG_LEVEL = "log_level";
	public static final String OPT_LOG = "log";
	public static final String OPT_WRL = "client_wallet";
	public final static String SSL_WALLET_LOC = "SSL_WALLET_LOC";
	public static final String OPT_PSD = "pwd";

	/**
	 * Several of these values also appear in the parameter keys further down. For example,
	 * OPT_USAGE_MASK, USAGE_MASK and MASK are all "mask", and OPT_KEY_LENGTH and KEY_LENGTH are
	 * both "length". String.equals cannot tell such constants apart.
	 */
	public static final String OPT_KEY_LENGTH = "length";
	public static final String OPT_ALGORITHM = "algorithm";
	public static final String OPT_USAGE_MASK = "mask";
	public static final String OPT_KEY_LENGTH_DESC = "Key length";
	public static final String OPT_ALGORITHM_DESC = "Key Algorithm";
	public static final String OPT_USAGE_MASK_DESC = "Usage mask";
	public static final String OPT_UID = "uid";
	public static final String OPT_UID_DESC = "Unique ID";
	public static final String OPT_REASON = "reason";
	public static final String OPT_REASON_CODE = "code";
	public static final String OPT_COMPROMISE_DATE = "compromise_date";
	public static final String OPT_COMPROMISE_DATE_DESC = "key compromise date";
	public static final String OPT_REASON_DESC = "Reason to revoke";
	public static final String OPT_REASON_CODE_DESC = "Reason Code";
	public static final String OPT_USAGE_COUNT_LIMIT = "count";
	public static final String OPT_LEASE_TIME = "time";
	public static final String OPT_ATTR_FILE = "attr";
	public static final String OPT_OBJECT = "object";
	public static final String OPT_TYPE = "type";
	public static final String OPT_GROUP = "group";
	public static final String OPT_MAX = "max";
	public static final String OPT_USAGE_COUNT_LIMIT_DESC = "Usage limit count";
	public static final String OPT_LEASE_TIME_DESC = "Lease time";
	public static final String OPT_ATTR_FILE_DESC = "file having attribute list";
	public static final String OPT_OBJECT_DESC = "object";
	public static final String OPT_TYPE_DESC = "type";
	public static final String OPT_MAX_DESC = "max";
	public static final String OPT_GROUP_DESC = "group";

	/**
	 * OPT_NAME holds "attribute", which matches the --attribute flag in the help strings. The
	 * option for a key name is OPT_KEYNAME, whose value is "name".
	 */
	public static final String OPT_NAME = "attribute";
	public static final String OPT_INDEX = "index";
	public static final String OPT_INDEX_DESC = "attribute index";
	public static final String OPT_VALUE = "value";
	public static final String OPT_NAME_DESC = "attribute name";
	public static final String OPT_VALUE_DESC = "attribute value";
	public static final String OPT_WALLET = "wallet";
	public static final String OPT_ATTR_TYPE = "attr_type";
	public static final String OPT_STATE = "state";
	public static final String OPT_USER_DESC = "user name";
	public static final String OPT_WALLET_DESC = "virtual wallet name";
	public static final String OPT_STATE_DESC = "state";
	public static final String OPT_ATTR_TYPE_DESC = "attribute type";
	public static final String OPT_KEYNAME = "name";
	public static final String OPT_KEYNAME_DESC = "key name";

	/**
	 * Configuration keys for the server and for the trust and key stores, each with an alias and a
	 * password key. DELIMETER, ":", is the separator shown between the old and new names in
	 * HELP_MODIFY_NAME_ATTR.
	 */
	public static final String DELIMETER = ":";
	public static final String SERVER = "server";
	public static final String TRUSTSTORE = "truststore";
	public static final String KEYSTORE = "keystore";
	public static final String TRUSTSTORE_ALIAS = "truststore_alias";
	public static final String KEYSTORE_ALIAS = "keystore_alias";
	public static final String TRUSTSTORE_PSD = "truststore_pwd";
	public static final String KEYSTORE_PSD = "keystore_pwd";
	/**
	 * Standard port and status numbers: 443 is the default HTTPS port, 404 Not Found, 200 OK and
	 * 400 Bad Request.
	 */
	public static final int HTTPS_PORT = 443;
	public static final int HTTPS_NOT_FOUND = 404;
	public static final int HTTPS_OK = 200;
	public static final int BAD_REQUEST = 400;
	public static final int DEFAULT_LATENCY = 300;
	public static final String SERVER_POLL_TIMEOUT = "SERVER_POLL_TIMEOUT";
	public static final String READ_SERVER = "READ_SERVER";
	/**
	 * 5696 is the registered KMIP port. The colon comes first, so host + KMIP_PORT gives
	 * "host:5696". KMIP_PORT_MM adds a trailing slash, so a path can follow at once: "host:5696/"
	 * + "get/GKEY".
	 */
	public static final String KMIP_PORT = ":5696";
	public static final String KMIP_PORT_MM = ":5696/";
	/**
	 * The four zero octets each match the octet pattern below, so this value passes
	 * IPADDRESS_PATTERN.
	 */
	public static final String DEFAULT_SERVER = "0.0.0.0";
	public static final String IPADDRESS_PATTERN = "(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)";
	public static final String RESOURCE = "resource";
	public static final String MARKER = "#";
	public static final String LINE = "[Line ";
	public static final String OPEN_BRACKET = "[";
	public static final String CLOSE_BRACKET = "]";
	public static final String EMPTY_STR = "";
	/**
	 * (?s) lets . match newlines. The pattern matches one <...> tag and any further tags separated
	 * from it only by whitespace, all as a single run. With replaceAll and EMPTY_STR, "<b>
	 * <i>x</i>" becomes "x": "<b> <i>" goes as one match and "</i>" as another.
	 */
	public static final String STRIPPED_STR = "(?s)<[^>]*>(\\s*<[^>]*>)*";
	public static final char UNDER_CH = '_';

	/**
	 * COLON has a space on each side, so joining text with it gives "a : b" rather than "a:b".
	 */
	public final static String ORA_ERROR_STR = "ORA-";
	public final static String COLON = " : ";
	public static final String SERVICE = "service"; 
	/**
	 * SC_OK repeats HTTPS_OK's 200. 503 is HTTP Service Unavailable and 401 is HTTP Unauthorized.
	 */
	public static final int SC_OK = 200;
	public static final int TOMCAT_DOWN = 503;
	public static final int UNAUTHORIZED = 401;

	
	/*
	 * Common constants in Okv client SDK library.
	 */

	public static final String CREATE_KEY_REQ = "CREATE_KEY";
	/**
	 * Request tags, listed in the same order as the call codes below. The Nth tag pairs with code
	 * N, so CREATE_KEY_REQ goes with 1 and LIST_WALLET_REQ with 24. Several tags equal other
	 * constants: CREATE_KEY_REQ and CREATE_KEY are both "CREATE_KEY".
	 */
	public static final String ACTIVATE_REQ = "ACTIVATE";
	public static final String REVOKE_REQ =	"REVOKE";
	public static final String DESTROY_REQ = "DESTROY";
	public static final String CHECK_REQ = 	"CHECK";
	public static final String LOCATE_REQ =	"LOCATE";
	public static final String QUERY_REQ = "QUERY";
	public static final String REGISTER_KEY_REQ = "REG_KEY";
	public static final String REGISTER_CERT_REQ = "REG_CERT";
	public static final String REGISTER_SECRET_DATA_REQ = "REG_SECRET";
	public static final String REGISTER_OPAQUE_DATA_REQ = "REG_OPAQUE";
	public static final String GET_KEY_REQ = "GET_KEY";
	public static final String GET_CERTIFICATE_REQ = "GET_CERT";
	public static final String GET_SECRET_REQ = "GET_SECRET";
	public static final String GET_OPAQUE_REQ = "GET_OPAQUE";
	public static final String GET_ATTRIBUTE_REQ = "GET_ATTR";
	public static final String GET_ALL_ATTRIBUTES_REQ = "ALL_ATTR";
	public static final String GET_ATTRIBUTE_LIST_REQ = "LIST_ATTR";
	public static final String ADD_ATTRIBUTE_REQ = "ADD_ATTR";
	public static final String MODIFY_ATTRIBUTE_REQ = "MOD_ATTR";
	public static final String DELETE_ATTRIBUTE_REQ = "DEL_ATTR";

	/**
	 * Tags for wallet membership and custom attributes. They correspond to call codes 22 to 27.
	 */
	public static final String ADD_MEMBERSHIP_REQ = "ADD_MEMBER";
	public static final String DELETE_MEMBERSHIP_REQ = "DEL_MEMBER";
	public static final String LIST_VIRTUAL_WALLET_REQ = "LIST_WALLET";
	public static final String ADD_CUSTOM_ATTRIBUTE_REQ = "ADD_CUSTOM_ATTR";
	public static final String MODIFY_CUSTOM_ATTRIBUTE_REQ = "MOD_CUSTOM_ATTR";
	public static final String DELETE_CUSTOM_ATTRIBUTE_REQ ="DEL_CUSTOM_ATTR";

	/**
	 * Call codes run from 1 to 27 with no gaps and no repeats. A new code must stay distinct, or
	 * two requests would share one code.
	 */
	public static final int CREATE_KEY_CALL = 1;
	public static final int ACTIVATE_CALL = 2;
	public static final int REVOKE_CALL = 3;
	public static final int DESTROY_CALL = 4;
	public static final int CHECK_CALL = 5;
	public static final int LOCATE_CALL = 6;
	public static final int QUERY_CALL = 7;
	public static final int REGISTER_KEY_CALL = 8;
	public static final int REGISTER_CERT_CALL = 9;
	public static final int REGISTER_SECRET_DATA_CALL = 10;
	public static final int REGISTER_OPAQUE_DATA_CALL = 11;
	public static final int GET_KEY_CALL = 12;
	public static final int GET_CERTIFICATE_CALL = 13;
	public static final int GET_SECRET_CALL = 14;
	public static final int GET_OPAQUE_CALL = 15;
	public static final int GET_ATTR_CALL = 16;
	public static final int GET_ALL_ATTR_CALL = 17;
	public static final int GET_ATTR_LIST_CALL = 18;
	public static final int ADD_ATTR_CALL = 19;
	public static final int MODIFY_ATTR_CALL = 20;
	public static final int DELETE_ATTR_CALL = 21;

	/**
	 * Continues the numbering from 21. DELETE_CUSTOM_ATTR_CALL, at 27, is the highest code.
	 */
	public static final int ADD_MEMBERSHIP_CALL = 22;
	public static final int DELETE_MEMBERSHIP_CALL = 23;
	public static final int LIST_VIRTUAL_WALLET_CALL = 24;
	public static final int ADD_CUSTOM_ATTR_CALL = 25;
	public static final int MODIFY_CUSTOM_ATTR_CALL = 26;
	public static final int DELETE_CUSTOM_ATTR_CALL = 27;

	/**
	 * Lower-case parameter keys. Some repeat, since USAGE_MASK and MASK are both "mask", so a
	 * lookup by either finds the same entry.
	 */
	public static final String KEY_LENGTH = "length";
	public static final String ALGORITHM = "algorithm";
	public static final String USAGE_MASK = "mask";
	public static final String OBJECT = "object";
	public static final String ATTR_LIST = "attr_list";
	public static final String STATE = "state";
	public static final String TYPE = "type";
	public static final String INDEX = "index";
	public static final String CERT_ID = "cert_id";
	public static final String UID = "uid";
	public static final String USER = "user";
	public static final String WALLET = "wallet";
	public static final String CODE = "code";
	public static final String REASON = "reason";
	public static final String COMPROMISE_DATE = "compromise_date";
	public static final String COUNT = "count";
	public static final String MASK = "mask";
	public static final String TIME = "time";
	public static final String MAX = "max";
	public static final String GROUP = "group";
	public static final String NAME = "name";
	public static final String VALUE = "value";

	/**
	 * TEXT and URI are lower case. CUSTOM_ATTRIBUTE_TEXT is upper-case "TEXT", and String.equals
	 * treats the two as different.
	 */
	public static final String ANAME = "aname";
	public static final String ATYPE = "atype";
	public static final String AVALUE = "avalue";
	public static final String OPER = "operation";
	public static final String TEXT = "text";
	public static final String URI = "uri";
	public static final String X509 = "X509";
	public static final String CRYPTO_USAGE_MASK = "CRYPTO_USAGE_MASK";
	/**
	 * Bare operation names with no path group, unlike the register/, get/ and attribute/ forms
	 * that follow.
	 */
	public static final String CREATE_KEY = "CREATE_KEY";
	public static final String ACTIVATE = "ACTIVATE";
	public static final String REVOKE =	"REVOKE";
	public static final String DESTROY = "DESTROY";
	public static final String CHECK = "CHECK";
	public static final String LOCATE =	"LOCATE";
	public static final String QUERY = "QUERY";
	/**
	 * Path fragments of the form group/NAME. With OKV_KMIP_API and V_T_SEPERATOR,
	 * "/okv/cloud/kmip" + "/" + "get/GKEY" gives "/okv/cloud/kmip/get/GKEY".
	 */
	public static final String REGISTER_KEY = "register/RKEY";
	public static final String REGISTER_CERT = "register/RCERT";
	public static final String REGISTER_OPAQUE = "register/ROPAQUE";
	public static final String REGISTER_SECRET = "register/RSECRET";
	public static final String GET_KEY = "get/GKEY";
	public static final String GET_CERT = "get/GCERT";
	public static final String GET_OPAQUE = "get/GOPAQUE";
	public static final String GET_SECRET = "get/GSECRET";
	public static final String GET_LIST = "attribute/GET_LIST";
	public static final String GET_ATTR = "attribute/GET_ATTR";
	public static final String GET_ALL_ATTR = "attribute/GET_ALL_ATTR";
	public static final String ADD_ATTR = "attribute/ADD_ATTR";
	public static final String MOD_ATTR = "attribute/MOD_ATTR";
	public static final String DEL_ATTR = "attribute/DEL_ATTR";

	/**
	 * More attribute paths, including custom-attribute and count forms, all under the attribute/
	 * group.
	 */
	public static final String NAME_ATTRIBUTE = "attribute/NAME_ATTRIBUTE";
	public static final String DELETE_ATTRIBUTE = "attribute/DELETE_ATTRIBUTE";
	public static final String ADD_ATTRIBUTE = "attribute/ADD_ATTRIBUTE";
	public static final String MODIFY_ATTRIBUTE = "attribute/MODIFY_ATTRIBUTE";
	public static final String GET_ATTRIBUTE = "attribute/GET_ATTRIBUTE";
	public static final String ADD_CUSTOM_ATTRIBUTE = "attribute/ADD_CUSTOM_ATTRIBUTE";
	public static final String MODIFY_CUSTOM_ATTRIBUTE = "attribute/MODIFY_CUSTOM_ATTRIBUTE";
	public static final String DELETE_CUSTOM_ATTRIBUTE = "attribute/DELETE_CUSTOM_ATTRIBUTE";
	public static final String GET_ATTRIBUTE_COUNT = "attribute/GET_ATTRIBUTE_COUNT";
	/**
	 * ADD_MEMBER, DEL_MEMBER and LIST_WALLET hold the same text as ADD_MEMBERSHIP_REQ,
	 * DELETE_MEMBERSHIP_REQ and LIST_VIRTUAL_WALLET_REQ.
	 */
	public static final String ADD_MEMBER = "ADD_MEMBER";
	public static final String DEL_MEMBER = "DEL_MEMBER";
	public static final String LIST_WALLET = "LIST_WALLET";
	public static final String KEY_COMPROMISE = "KEY_COMPROMISE";	
	/**
	 * Single-letter short option names. Case counts, so these lower-case letters are distinct from
	 * the upper-case set below.
	 */
	public final static String OPT_A = "a";
	public static final String OPT_B = "b";
	public static final String OPT_C = "c";
	public static final String OPT_D = "d";
	public static final String OPT_F = "f";
	public static final String OPT_G = "g";
	public static final String OPT_H = "h";
	public static final String OPT_I = "i";
	public static final String OPT_J = "j";
	public static final String OPT_K = "k";
	public static final String OPT_L = "l";
	public static final String OPT_M = "m";
	public static final String OPT_N = "n";
	public static final String OPT_O = "o";
	public static final String OPT_Q = "q";
	public static final String OPT_R = "r";
	public static final String OPT_S = "s";
	public static final String OPT_T = "t";
	public static final String OPT_U = "u";
	public static final String OPT_V = "v";
	public static final String OPT_W = "w";
	public static final String OPT_X = "x";
	public static final String OPT_Y = "y";
	
	/**
	 * Upper-case option letters. OPT_BIG_H, "H", is a separate option from OPT_H, "h".
	 */
	public static final String OPT_BIG_T = "T";
	public static final String OPT_BIG_S = "S";
	public static final String OPT_BIG_K = "K";
	public static final String OPT_BIG_J = "J";
	public static final String OPT_BIG_A = "A";
	public static final String OPT_BIG_M = "M";
	public static final String OPT_BIG_D = "D";
	public static final String OPT_BIG_B = "B";
	public static final String OPT_BIG_N = "N";
	public static final String OPT_BIG_E = "E";
	public static final String OPT_BIG_L = "L";
	public static final String OPT_BIG_H = "H";

	/**
	 * Anchored at both ends, the pattern takes one letter, then 0 to 29 letters, digits or
	 * underscores, so names run from 1 to 30 characters. "key_1" passes, "1key" fails on its first
	 * character, and a 31-character name fails on length. The possessive {1}+ on a single
	 * character does not change what matches.
	 */
	public static final String NAME_PATTERN = "^[A-Za-z]{1}+[A-Za-z0-9_]{0,29}$";
	/**
	 * Each array lists the short options that one command accepts. Every array starts with c, s, h
	 * and H. UID_OPTIONS and BASIC_OPTIONS hold the same five letters.
	 */
	public static final String[] UID_OPTIONS = {OPT_C, OPT_S, OPT_H, OPT_BIG_H, OPT_U};	
	public static final String[] USER_OPTIONS = {OPT_C, OPT_S, OPT_H, OPT_BIG_H};
	public static final String[] BASIC_OPTIONS = {OPT_C, OPT_S, OPT_H, OPT_BIG_H, OPT_U};	
	public static final String[] CREATE_KEY_OPTIONS = {OPT_C, OPT_S, OPT_H, OPT_BIG_H, OPT_A, OPT_L, OPT_M, OPT_W};
	public static final String[] REVOKE_OPTIONS = {OPT_C, OPT_S, OPT_H, OPT_BIG_H, OPT_U, OPT_Q, OPT_R, OPT_D};	
	public static final String[] LOCATE_OPTIONS = {OPT_C, OPT_S, OPT_H, OPT_BIG_H, OPT_X, OPT_G, OPT_F, OPT_Y, OPT_K};	
	public static final String[] QUERY_OPTIONS = {OPT_C, OPT_S, OPT_H, OPT_BIG_H};
	public static final String[] REGISTER_KEY_OPTIONS = {OPT_C, OPT_S, OPT_H, OPT_BIG_H, OPT_F, OPT_O, OPT_A, OPT_L, OPT_M, OPT_W};
	public static final String[] REGISTER_CERT_OPTIONS = {OPT_C, OPT_S, OPT_H, OPT_BIG_H, OPT_F, OPT_O, OPT_A, OPT_L, OPT_M, OPT_T, OPT_W};
	public static final String[] REGISTER_OPAQUE_DATA_OPTIONS = {OPT_C, OPT_S, OPT_H, OPT_BIG_H, OPT_F, OPT_O, OPT_W};
	public static final String[] REGISTER_SECRET_DATA_OPTIONS = {OPT_C, OPT_S, OPT_H, OPT_BIG_H, OPT_F, OPT_O, OPT_M, OPT_T, OPT_W};
	public static final String[] ADD_MOD_ATTR_OPTIONS = {OPT_C, OPT_S, OPT_H, OPT_BIG_H, OPT_U, OPT_N, OPT_V, OPT_T};
	public static final String[] GET_DEL_ATTR_OPTIONS = {OPT_C, OPT_S, OPT_H, OPT_BIG_H, OPT_U, OPT_N, OPT_V};
	public static final String[] MEMBERSHIP_OPTIONS = {OPT_C, OPT_S, OPT_H, OPT_BIG_H, OPT_U, OPT_W};
	public static final String[] ADD_CUSTOM_ATTR_OPTIONS = {OPT_C, OPT_S, OPT_H, OPT_BIG_H, OPT_U, OPT_N, OPT_V, OPT_T};
	public static final String[] MODIFY_CUSTOM_ATTR_OPTIONS = {OPT_C, OPT_S, OPT_H, OPT_BIG_H, OPT_U, OPT_N, OPT_V, OPT_I};
	public static final String[] DELETE_CUSTOM_ATTR_OPTIONS = {OPT_C, OPT_S, OPT_H, OPT_BIG_H, OPT_U, OPT_N, OPT_I};
	/**
	 * Help lines for each command, using the long --name form. Text after \n lists the values a
	 * field accepts.
	 */
	public static final String HELP_GET_SECRET = "get_secret --uid <uid>";
	public static final String HELP_GET_OPAQUE= "get_opaque --uid <uid>";
	public static final String HELP_GET_KEY = "get_key --uid <uid>";
	public static final String HELP_GET_CERTIFICATE = "get_cert --uid <uid>";
	public static final String HELP_REGISTER_OPAQUE_DATA = "reg_opaque --object <opaque data file> [--attr <attribute file>]";
	public static final String HELP_REGISTER_SECRET_DATA = "reg_secret --type <secret data type> --mask <usage mask>  --object <secret data file> [--attr <attribute file>]\nSecret data type: PASSWORD|SEED\nUsage mask: ENCRYPT|DECRYPT|WRAP_KEY|UNWRAP_KEY|EXPORT|DERIVE_KEY|GENERATE_CRYPTOGRAM|VALIDATE_CRYPTOGRAM|TRANSLATE_ENCRYPT|TRANSLATE_DECRYPT|TRANSLATE_WRAP|TRANSLATE_UNWRAP";
	public static final String HELP_REGISTER_KEY = "reg_key --algorithm <key algorithm> --length <key length> --mask <usage mask> --type <certificate type> --object <key data file> [--attr <attribute file>]\nType: X_509\nAlgorithm: 3DES|AES\nKey length: 112,168(3DES)|128,192,256(AES)\nUsage mask: ENCRYPT|DECRYPT|WRAP_KEY|UNWRAP_KEY|EXPORT|DERIVE_KEY|GENERATE_CRYPTOGRAM|VALIDATE_CRYPTOGRAM|TRANSLATE_ENCRYPT|TRANSLATE_DECRYPT|TRANSLATE_WRAP|TRANSLATE_UNWRAP";
	public static final String HELP_REGISTER_CERT = "reg_cert --algorithm <key algorithm> --length <key length> --mask <usage mask> --object <certificate object file> [--attr <attribute file>]\nAlgorithm: 3DES|AES\nKey length: 112,168(3DES)|128,192,256(AES)\nUsage mask: ENCRYPT|DECRYPT|WRAP_KEY|UNWRAP_KEY|EXPORT|DERIVE_KEY|GENERATE_CRYPTOGRAM|VALIDATE_CRYPTOGRAM|TRANSLATE_ENCRYPT|TRANSLATE_DECRYPT|TRANSLATE_WRAP|TRANSLATE_UNWRAP";
	public static final String HELP_LOCATE = "locate [--name <key name>] | [-- max < max # of uid> --group <group> --state <state>] \nState: PREACTIVE|ACTIVE|DEACTIVATED|COMPROMISED|DESTROYED|DESTROYED_COMPROMISED\nGroup: FRESH|DEFAULT\n";
	public static final String HELP_ACTIVATE = "activate --uid <uid>";
	public static final String HELP_DESTROY = "destroy --uid <uid>";
	public static final String HELP_CHECK = "check --uid <uid> --count <uage limit count> --mask <usage mask>  --time <lease time>";
	public static final String HELP_CREATE_KEY = "create_key --algorithm <key algorithm> --length <key length> --mask <usage mask>\nAlgorithm: 3DES|AES\nKey length: 112,168(3DES)|128,192,256(AES)\nUsage mask: ENCRYPT|DECRYPT|WRAP_KEY|UNWRAP_KEY|EXPORT|DERIVE_KEY|GENERATE_CRYPTOGRAM|VALIDATE_CRYPTOGRAM|TRANSLATE_ENCRYPT|TRANSLATE_DECRYPT|TRANSLATE_WRAP|TRANSLATE_UNWRAP";
	public static final String HELP_QUERY = "query";
	/**
	 * The compromise-date layout shown here, dd/MM/yyyy/HH:mm:ss, is the same as DATE_FORMAT. If
	 * one changes, the other must change with it, or the help text will describe the wrong input.
	 */
	public static final String HELP_REVOKE = "revoke --uid <uid> --code <reason code> [--reason <reason to revoke>, (--compromise_date <dd/MM/yyyy/HH:mm:ss>)]\nRevoke code: UNSPECIFIED|KEY_COMPROMISE|CA_COMPROMISE|AFFILIATION_CHANGED|SUPERSEDED|CESSATION_OF_OPERATION|PRIVILEGE_WITHDRAWN";

	public static final String HELP_GET_ALL_ATTR = "all_attr --uid <uid>";
	public static final String HELP_GET_ATTR = "get_attr --uid <uid> --attribute <attribute name>";
	public static final String HELP_GET_ATTR_LIST = "attr_list --uid <uid>";
	public static final String HELP_ADD_ATTR = "add_attr --uid <uid>  --attribute <attribute name>  --value <attribute value>";
	public static final String HELP_DELETE_ATTR = "del_attr --uid <uid> --attribute <attribute name> ";
	public static final String HELP_MODIFY_ATTR = "mod_attr --uid <uid>  --attribute <attribute name>  --value <attribute value>";

	public static final String HELP_ADD_CUSTOM_ATTR = "add_custom_attr --uid <uid>  --attribute <attribute name> --type <attribute type>  --value <attribute value>";
	public static final String HELP_DELETE_CUSTOM_ATTR = "del_custom_attr --uid <uid> --attribute <attribute name> --index <attribute index> ";
	public static final String HELP_MODIFY_CUSTOM_ATTR = "mod_custom_attr --uid <uid>  --attribute <attribute name>  -index <attribute index>  --value <attribute value>";

	public static final String HELP_ADD_MEMBERSHIP = "add_member --uid <uid> --wallet <wallet>";
	public static final String HELP_DELETE_MEMBERSHIP = "del_member --uid <uid> --wallet <wallet>";
	
	public static final String HELP_LIST_WALLET = "list_wallet";
	
	/**
	 * Names of the attributes that the help text lists as modifiable, joined into a single string.
	 */
	public static final String HELP_MODIFIABLE_ATTRIBUTE = "Modifiabe Atributes : ACTIVATION_DATE, "
			+ "CONTACT_INFO, CRYPTO_USAGE_MASK, DEACTIVATION_DATE, NAME_TYPE, PROCESS_START_DATE, PROTECT_STOP_DATE";
	/**
	 * The NAME value packs the old name, ":" (DELIMETER), the new name, "/" (V_T_SEPERATOR) and a
	 * type. For example, "k1:k2/TEXT" renames k1 to k2 as a text name.
	 */
	public static final String HELP_MODIFY_NAME_ATTR = "mod_attr --uid <uid>  --attribute NAME  --value <old name>:<new name>/[TEXT|URI]";
	public static final String HELP_DELETE_NAME_ATTR = "del_attr --uid <uid>  --attribute NAME  --value <name>";
	/**
	 * One usage block built by concatenation, with one command per line in short-option form. The
	 * first line carries the full command prefix and the later lines give only the command name
	 * and its letters.
	 */
	public static final String OPT_KMIP_COMMAND_LIST = "java -jar okvrestservices.jar kmip --config <args> --service create_key -a <arg> -l <arg> -m <arg> -w <arg>\n" +
			"activate -u <arg>\n" +
			"query\n" +
			"locate [-k <arg>}|[-x <arg> -g <arg> -y <arg>]\n" +
			"revoke -u <arg> -q <arg> [-r <arg>, -d <args>]\n" +
			"destroy -u <arg>\n" +
			"get_key -u <arg>\n" +
			"get_cert -u <arg>\n" +
			"get_secret -u <arg>\n" +
			"get_opaque -u <arg>\n" +
			"reg_key -o <arg> -a <arg> -l <arg> -m <arg> [-w <arg>] [-f <arg>]\n" +
			"reg_cert -t <arg> -o <arg> -a <arg> -l <arg> -m <arg>  [-f <arg>]\n" +
			"reg_secret -t <arg> -o <arg> -m <arg>  [-f <arg>]\n" +
			"reg_opaque -o <arg> -m <arg>  [-f <arg>]\n" +
			"list_attr -u <arg>\n" +
			"all_attr -u <arg>\n" +
			"get_attr -u <arg> -n <arg>\n" +
			"add_attr -u <arg> -n <arg> -v <arg>\n" +
			"mod_attr -u <arg> -n <arg> -v <arg>\n" +
			"del_attr -u <arg> -n <arg>\n" +
			"add_custom_attr -u <arg> -n <arg> -t <args> -v <arg>\n" +
			"mod_custom_attr -u <arg> -n <arg> -i <args> -v <arg>\n" +
			"del_custom_attr -u <arg> -n <arg> -i <args>\n" +
			"add_member -u <arg> -w <arg> \n" + 
			"del_member -u <arg> -w <arg> \n" +
			"list_wallet\n";

	/**
	 * Together these split text of the form "a=1,b=2" into two entries, and then each entry into a
	 * key and a value.
	 */
	public static final String ENTRIES_SEPARATOR = ",";
	public static final String KEY_VALUE_SEPARATOR = "=";	
	/**
	 * Takes five groups of 8, 4, 4, 4 and 12 upper-case letters or digits, joined by hyphens. A
	 * lower-case hex UUID fails. Only ^ anchors the pattern, so without Matcher.matches, trailing
	 * text after the last group is allowed.
	 */
	public static final String UUID_PATTTERN = "^[A-Z0-9]{8}-[A-Z0-9]{4}-[A-Z0-9]{4}-[A-Z0-9]{4}-[A-Z0-9]{12}";
	/**
	 * The format yyyyMMddHHmm has 4+2+2+2+2 = 12 digits, and DATE_PATTTERN on the next line checks
	 * for those twelve leading digits. One SimpleDateFormat instance is shared by every user of
	 * this field.
	 */
	public static final DateFormat DATEFORMAT = new SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH);
	public final static String DATE_PATTTERN = "^[0-9]{4}[0-9]{2}[0-9]{2}[0-9]{2}[0-9]{2}";
	public final static String DATE = "DATE";
	public final static String KEY_ALIAS = "server_cert";
	/**
	 * MD5 is the standard MessageDigest algorithm name. hexChars maps a value from 0 to 15 to its
	 * upper-case hex digit. The byte 0x3C splits into 3 and 12, giving '3' and 'C'.
	 */
	public final static String MD5 = "MD5";
	public static final char[] hexChars = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	public static final String WARNING_STR = "WARNING_STR";
	public static final String DIFF_STR = "DIFF_STR";

	/**
	 * Base path of the REST API. The path fragments above are joined onto it.
	 */
	public static final String OKV_KMIP_API = "/okv/cloud/kmip";
	public static final String V_T_SEPERATOR = "/";
	/**
	 * Object state names, each paired with the numeric string of the same position below.
	 * PREACTIVE is "1" and DESTROYED_COMPROMISED is "6".
	 */
	public final static String PREACTIVE = "PREACTIVE";
	public final static String ACTIVE = "ACTIVE";
	public final static String DEACTIVATED = "DEACTIVATED";
	public final static String COMPROMISED = "COMPROMISED";
	public final static String DESTROYED = "DESTROYED";
	public final static String DESTROYED_COMPROMISED = "DESTROYED_COMPROMISED";
	/**
	 * The values are Strings, not ints, so they are compared with equals against text such as "3".
	 */
	public final static String PREACTIVE_VALUE = "1";
	public final static String ACTIVE_VALUE = "2";
	public final static String DEACTIVATED_VALUE = "3";
	public final static String COMPROMISED_VALUE ="4";
	public final static String DESTROYED_VALUE = "5";
	public final static String DESTROYED_COMPROMISED_VALUE = "6";
	
	/**
	 * Custom attribute type names paired with code strings: TEXT goes with "7" and NUMBER with
	 * "2".
	 */
	public static final String CUSTOM_ATTRIBUTE_TEXT = "TEXT";
	public static final String CUSTOM_ATTRIBUTE_NUMBER = "NUMBER";
	public static final String CUSTOM_ATTRIBUTE_TEXT_TYPE = "7";
	public static final String CUSTOM_ATTRIBUTE_NUMBER_TYPE = "2";
	/**
	 * Two-character prefixes, each ending in a hyphen.
	 */
	public static final String CUSTOM_X = "x-";
	public static final String CUSTOM_Y = "y-";
	/**
	 * SimpleDateFormat layout with day first and slashes between every field, the same one that
	 * HELP_REVOKE shows.
	 */
	public static final String DATE_FORMAT = "dd/MM/yyyy/HH:mm:ss";
	
	/**
	 * CONNECTION_TRY and CONNECTION_MADE end with a space, so a host name can be appended
	 * directly. The other messages are complete sentences.
	 */
	public final static String	CONNECTION_TRY	= "Trying to connect to ";
	public final static String	CONNECTION_MADE	= "Connected to ";
	public final static String	SSL_HANDSHAKE_FAILED	= "SSL handshake failed.";
	public final static String	WEB_SERVER_DOWN	= "Web server is down.";
	public final static String	TOMCAT_SERVER_DOWN	= "Tomcat server is down.";
	public final static String	UNAUTHORIZED_ACESS	= "Unauthorized access.";
	public static final String CHECK_SERVER_LOG = "Please check log files in OKV server.";

}
