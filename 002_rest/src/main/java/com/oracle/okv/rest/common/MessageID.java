/*
 * Declares the message identifiers used across the REST client's command line: error and status
 * codes, plus keys for resource, action, option and help text. Every field holds a String literal,
 * and most values spell exactly their own field name, so the Java name and the string key can be
 * traced to each other; the exceptions are noted where they occur. Being interface fields, all are
 * implicitly public, static and final, and each is a compile-time constant that the compiler
 * copies into every class that reads it, so changing a value takes effect only in classes compiled
 * again afterwards. Nothing here has state, logic or a required call order.
 */
package com.oracle.okv.rest.common;

/**
 * A class that implements this interface can use every constant by its simple name; any other
 * class must write MessageID.NAME. If a class implements this and another interface that declares
 * a field of the same name, an unqualified use of that name fails to compile as ambiguous, so new
 * names should not repeat ones used elsewhere.
 */
public interface MessageID {
    /**
     * The codes for the command triple of category, resource and action start here; each is an
     * independent string, and a caller must compare the whole key, since none of them holds a part
     * that another derives from.
     */
    public static final String INVALID_COMMAND = "INVALID_COMMAND";
    public static final String INVALID_CATEGORY = "INVALID_CATEGORY";
    public static final String INVALID_RESOURCE = "INVALID_RESOURCE";
    public static final String INVALID_ACTION = "INVALID_ACTION";
    /**
     * The _IN_JSON suffix is part of the literal itself, not appended at run time, so
     * INVALID_CATEGORY_IN_JSON and INVALID_CATEGORY are two separate keys and a lookup for one
     * never finds the other.
     */
    public static final String INVALID_CATEGORY_IN_JSON =
        "INVALID_CATEGORY_IN_JSON";
    public static final String INVALID_RESOURCE_IN_JSON =
        "INVALID_RESOURCE_IN_JSON";
    public static final String INVALID_ACTION_IN_JSON =
        "INVALID_ACTION_IN_JSON";
    /**
     * Four JSON-related codes follow: INVALID_JSON_OBJECT, INVALID_JSON_SYNTAX,
     * INVALID_GENERAL_JSON and INVALID_JSON_FILE. Nothing here ranks or groups them, so which one
     * applies to a failure is decided entirely by the code that reports it.
     */
    public static final String INVALID_JSON_OBJECT = "INVALID_JSON_OBJECT";
    public static final String INVALID_JSON_SYNTAX = "INVALID_JSON_SYNTAX";
    /**
     * INVALID_FILE and INVALID_IO are distinct from INVALID_JSON_FILE above and from
     * INVALID_MESSAGE_FILE, INVALID_BACKUP_FILE and INVALID_JAR_FILE further down; each is its own
     * key with no shared stem that code could test for.
     */
    public static final String INVALID_FILE = "INVALID_FILE";
    public static final String INVALID_IO = "INVALID_IO";
    public static final String INVALID_GENERAL_JSON = "INVALID_GENERAL_JSON";
    public static final String INVALID_JSON_FILE = "INVALID_JSON_FILE";
    /**
     * The two Java runtime codes are separate strings; reporting a bad version under
     * INVALID_JAVA_HOME, or the reverse, would select a different key with no error at compile
     * time, because both are plain Strings.
     */
    public static final String INVALID_JAVA_HOME = "INVALID_JAVA_HOME";
    public static final String INVALID_JAVA_VERSION = "INVALID_JAVA_VERSION";
    /**
     * Option parsing codes: INVALID_OPTION, MISSING_REQUIRED_OPTION and INVALID_OPTION_PARSING are
     * three distinct keys, and INVALID_OPTION is also the leading text of INVALID_OPTION_PARSING
     * and INVALID_OPTION_IN_STANDALONE, so matching by prefix instead of equality would merge
     * them.
     */
    public static final String INVALID_OPTION = "INVALID_OPTION";
    public static final String MISSING_REQUIRED_OPTION =
            "MISSING_REQUIRED_OPTION";
    public static final String INVALID_OPTION_PARSING =
        "INVALID_OPTION_PARSING";
    /**
     * TEXT_OUTPUT_NOT_SUPPORTED and INVALID_OUTPUT_FORMAT are two keys for output-format problems;
     * OUTPUT_FORMAT_OPTION_DESC below is the matching option-description key and is again a
     * separate string.
     */
    public static final String TEXT_OUTPUT_NOT_SUPPORTED =
        "TEXT_OUTPUT_NOT_SUPPORTED";
    public static final String INVALID_OUTPUT_FORMAT =
        "INVALID_OUTPUT_FORMAT";
    /**
     * INVALID_OKV_CLIENT_CONFIG is distinct from INVALID_CONFIG_FILE and from the description key
     * OKV_CLIENT_CONFIG_OPTION_DESC; the three share words but not a value.
     */
    public static final String INVALID_OKV_CLIENT_CONFIG =
         "INVALID_OKV_CLIENT_CONFIG";
    /**
     * The first option-description keys begin here, all ending in _OPTION_DESC; like the error
     * codes, each value repeats its field name, so a key seen in output or a resource file leads
     * straight back to the constant.
     */
    public static final String CONFIG_OPTION_DESC = "CONFIG_OPTION_DESC";
    public static final String OKV_CLIENT_CONFIG_OPTION_DESC =
                          "OKV_CLIENT_CONFIG_OPTION_DESC";
    public static final String TEMPLATE_OPTION_DESC = "TEMPLATE_OPTION_DESC";
    public static final String PROFILE_OPTION_DESC = "PROFILE_OPTION_DESC";
    public static final String USERNAME_OPTION_DESC = "USERNAME_OPTION_DESC";
    /**
     * PSD_OPTION_DESC is only the description key; the codes reported when that option is absent
     * or rejected are PSD_REQUIRED and INVALID_PSD further down, each a separate literal.
     */
    public static final String PSD_OPTION_DESC = "PSD_OPTION_DESC";
    public static final String SERVER_OPTION_DESC = "SERVER_OPTION_DESC";
    /**
     * FROM_JSON_OPTION_DESC and EXEC_JSON_OPTION_DESC are two different keys although both name a
     * JSON option; swapping them compiles without complaint because both are Strings.
     */
    public static final String FROM_JSON_OPTION_DESC = "FROM_JSON_OPTION_DESC";
    public static final String EXEC_JSON_OPTION_DESC = "EXEC_JSON_OPTION_DESC";
    public static final String HELP_OPTION_DESC = "HELP_OPTION_DESC";
    public static final String OUTPUT_FORMAT_OPTION_DESC =
                                 "OUTPUT_FORMAT_OPTION_DESC";
    public static final String VERSION_OPTION_DESC = "VERSION_OPTION_DESC";
    /**
     * INVALID_PROCESS_MANAGER stands alone; no other constant in this interface carries
     * PROCESS_MANAGER in its name or value.
     */
    public static final String INVALID_PROCESS_MANAGER =
        "INVALID_PROCESS_MANAGER";
    /**
     * Object and certificate validation codes start here; INVALID_CERTIFICATE_TYPE,
     * INVALID_CERTIFICATE_SUB_TYPE and INVALID_CERTIFICATE_REQUEST_TYPE are three keys, and
     * INVALID_CERTIFICATE_TYPE is a leading part of neither of the other two values, so even a
     * prefix match would not confuse them.
     */
    public static final String INVALID_OBJECT = "INVALID_OBJECT";
    public static final String INVALID_CERTIFICATE_TYPE =
        "INVALID_CERTIFICATE_TYPE";
    public static final String INVALID_CERTIFICATE_SUB_TYPE =
        "INVALID_CERTIFICATE_SUB_TYPE";
    public static final String INVALID_CERTIFICATE_REQUEST_TYPE =
        "INVALID_CERTIFICATE_REQUEST_TYPE";
    /**
     * INVALID_ALGORITHM, INVALID_MASK and INVALID_LENGTH are general keys; the signature and hash
     * checks further down use their own keys, such as INVALID_DIGITAL_SIGNATURE_ALGORITHM and
     * INVALID_SHA256_HASH_LENGTH, rather than these.
     */
    public static final String INVALID_ALGORITHM = "INVALID_ALGORITHM";
    public static final String INVALID_MASK = "INVALID_MASK";
    public static final String INVALID_LENGTH = "INVALID_LENGTH";
    public static final String INVALID_SECRET_DATA_TYPE =
        "INVALID_SECRET_DATA_TYPE";
    /**
     * INVALID_ATTRIBUTE is a shorter string than INVALID_ATTRIBUTE_INDEX, INVALID_ATTRIBUTE_VALUE
     * and INVALID_ATTRIBUTE_TYPE below and is their common prefix, so only exact comparison keeps
     * the four apart.
     */
    public static final String INVALID_ATTRIBUTE = "INVALID_ATTRIBUTE";
    public static final String INVALID_UUID = "INVALID_UUID";
    public static final String INVALID_REASON = "INVALID_REASON";

    /**
     * INVALID_REASON_CODE is separate from INVALID_REASON just above; the plain INVALID_REASON
     * value is a prefix of this one, which again makes equality, not startsWith, the only safe
     * test.
     */
    public static final String INVALID_REASON_CODE = "INVALID_REASON_CODE";

    /**
     * INVALID_DATE_FORMAT is the general date-format key; INVALID_DATE, INVALID_START_TIME and the
     * per-attribute INVALID_ACTIVATION_DATE_FORMAT family further down are all distinct strings.
     */
    public static final String INVALID_DATE_FORMAT =
        "INVALID_DATE_FORMAT";

    /**
     * The index, value and type codes for attributes here have counterparts
     * INVALID_NEW_ATTRIBUTE_TYPE and INVALID_NEW_ATTRIBUTE_VALUE further down; the NEW_ forms
     * differ in text, so each side must be looked up by its own key.
     */
    public static final String INVALID_ATTRIBUTE_INDEX =
        "INVALID_ATTRIBUTE_INDEX";
    public static final String INVALID_ATTRIBUTE_VALUE =
        "INVALID_ATTRIBUTE_VALUE";
    public static final String INVALID_ATTRIBUTE_TYPE =
        "INVALID_ATTRIBUTE_TYPE";

    /**
     * INVALID_WALLET and INVALID_OBJECT_GROUP sit beside WALLET_NOT_EXIST, INVALID_WALLET_TYPE and
     * INVALID_CLIENT_WALLET_DIRECTORY elsewhere; none of these values equals another, so each
     * wallet problem maps to its own key.
     */
    public static final String INVALID_WALLET = "INVALID_WALLET";
    public static final String INVALID_OBJECT_GROUP = "INVALID_OBJECT_GROUP";

    /**
     * INVALID_STATE is separate from INVALID_OBJECT_STATE further down, and INVALID_LIMIT is
     * separate from the option-description key LIMIT_OPTION_DESC.
     */
    public static final String INVALID_LIMIT = "INVALID_LIMIT";
    public static final String INVALID_STATE = "INVALID_STATE";

    /**
     * INVALID_NAME is also the leading text of INVALID_NAME_ATTRIBUTE_FORMAT_DESC further down;
     * INVALID_DUPLICATE_FILES shares no stem with the other file codes.
     */
    public static final String INVALID_NAME = "INVALID_NAME";
    public static final String INVALID_DUPLICATE_FILES =
                                    "INVALID_DUPLICATE_FILES";
    public static final String INVALID_SERVER = "INVALID_SERVER";

    /**
     * ADDED, DELETED and MODIFIED are bare words rather than INVALID_ codes. Each also appears as
     * the tail of longer keys, for example "ADDED" inside CLIENT_WALLET_USER_ADDED and "DELETED"
     * inside CUSTOM_ATTRIBUTE_CANNOT_BE_DELETED, so a substring or suffix search would return
     * both.
     */
    public static final String ADDED = "ADDED";
    public static final String DELETED = "DELETED";
    public static final String MODIFIED = "MODIFIED";
    /**
     * NOT_EXIST is likewise contained in USERNAME_NOT_EXIST, WALLET_NOT_EXIST and
     * OBJECT_FILE_DOES_NOT_EXIST; the generic and the specific keys differ only by their leading
     * text, so code must compare whole values to tell them apart.
     */
    public static final String ALREADY_EXIST = "ALREADY_EXIST";
    public static final String NOT_EXIST = "NOT_EXIST";

    /**
     * NOT_MODIFIABLE_ATTRIBUTE is separate from the three CUSTOM_ATTRIBUTE_CANNOT_BE_* codes
     * further down; each has its own value.
     */
    public static final String NOT_MODIFIABLE_ATTRIBUTE =
        "NOT_MODIFIABLE_ATTRIBUTE";

    /**
     * INVALID_ARGUMENT is a general code; the *_REQUIRED keys that follow report an absent value
     * rather than a bad one, and each of them is a separate string as well.
     */
    public static final String INVALID_ARGUMENT = "INVALID_ARGUMENT";
    public static final String PSD_REQUIRED = "PSD_REQUIRED";
    public static final String USERNAME_REQUIRED = "USERNAME_REQUIRED";
    /**
     * USERNAME_NOT_EXIST and WALLET_NOT_EXIST are specific forms of NOT_EXIST above; choosing the
     * generic key instead loses the distinction, since the strings are unrelated to a lookup.
     */
    public static final String USERNAME_NOT_EXIST = "USERNAME_NOT_EXIST";
    public static final String WALLET_NOT_EXIST = "WALLET_NOT_EXIST";
    /**
     * FORCE_CONFIRMATION and OPERATION_ABORTED are two keys; whatever confirmation step may sit
     * between them, none of it is encoded in these strings.
     */
    public static final String FORCE_CONFIRMATION = "FORCE_CONFIRMATION";
    public static final String OPERATION_ABORTED = "OPERATION_ABORTED";
    /**
     * INVALID_CONFIG_FILE differs from INVALID_OKV_CLIENT_CONFIG above; FOR_RESOURCE on the next
     * line carries neither an INVALID_ prefix nor a _DESC suffix, and its value is simply its own
     * name.
     */
    public static final String INVALID_CONFIG_FILE = "INVALID_CONFIG_FILE";
    public static final String FOR_RESOURCE = "FOR_RESOURCE";
    /**
     * INVALID_USERNAME and INVALID_PSD report a rejected value, while USERNAME_REQUIRED and
     * PSD_REQUIRED above report a missing one; the four keys are all different.
     */
    public static final String INVALID_USERNAME = "INVALID_USERNAME";
    public static final String INVALID_PSD = "INVALID_PSD";
    public static final String INVALID_DATE = "INVALID_DATE";
    public static final String INVALID_TYPE = "INVALID_TYPE";
    /**
     * Destination-related codes begin here: destination, interval, transfer method, host, port,
     * path and auth method each have their own INVALID_ key, and the matching option descriptions
     * live in the DESTINATION_CREATE_* and DESTINATION_UPDATE_* keys further down.
     */
    public static final String INVALID_DESTINATION = "INVALID_DESTINATION";
    public static final String INVALID_INTERVAL = "INVALID_INTERVAL";
    public static final String INVALID_TRANSFER_METHOD =
        "INVALID_TRANSFER_METHOD";
    public static final String INVALID_HOST = "INVALID_HOST";
    public static final String INVALID_PORT = "INVALID_PORT";
    public static final String INVALID_PATH = "INVALID_PATH";
    public static final String INVALID_AUTH_METHOD = "INVALID_AUTH_METHOD";
    /**
     * INVALID_RECOVERY_PSD is separate from RECOVERY_PASSPHRASE_REQUIRED and from PHRASE_REQUIRED;
     * they share words only, not values.
     */
    public static final String INVALID_RECOVERY_PSD = "INVALID_RECOVERY_PSD";
    /**
     * TOMCAT_NOT_RUNNING and TOMCAT_SERVER_ERROR further down are distinct keys;
     * REST_SERVICE_DISABLED and AUTHENTICATION_FAILED that follow are likewise independent.
     */
    public static final String TOMCAT_NOT_RUNNING = "TOMCAT_NOT_RUNNING";
    public static final String REST_SERVICE_DISABLED =
                                 "REST_SERVICE_DISABLED";
    public static final String AUTHENTICATION_FAILED =
                                 "AUTHENTICATION_FAILED";

    /**
     * NO_ROUTE and INVALID_LOGIN_ATTEMPT are standalone codes; ACCOUNT_LOCKED and PASSWORD_EXPIRED
     * further down are further separate login-related keys.
     */
    public static final String NO_ROUTE = "NO_ROUTE";
    public static final String INVALID_LOGIN_ATTEMPT =
                                 "INVALID_LOGIN_ATTEMPT";
    /**
     * Endpoint validation codes start here; INVALID_ENDPOINT is also the leading text of
     * INVALID_ENDPOINT_TYPE, INVALID_ENDPOINT_PLATFORM, INVALID_ENDPOINT_GROUP,
     * INVALID_ENDPOINT_PSD and INVALID_ENDPOINT_STATUS, so only exact matching keeps the short key
     * from swallowing the rest.
     */
    public static final String INVALID_ENDPOINT = "INVALID_ENDPOINT";
    public static final String INVALID_NEW_NAME = "INVALID_NEW_NAME";
    public static final String INVALID_ENDPOINT_TYPE =
                    "INVALID_ENDPOINT_TYPE";
    public static final String INVALID_ENDPOINT_PLATFORM =
                    "INVALID_ENDPOINT_PLATFORM";
    public static final String INVALID_EMAIL = "INVALID_EMAIL";
    public static final String INVALID_SUBGROUP = "INVALID_SUBGROUP";
    public static final String INVALID_DESCRIPTION = "INVALID_DESCRIPTION";
    public static final String INVALID_ENDPOINT_GROUP =
                                   "INVALID_ENDPOINT_GROUP";
    /**
     * DOWNLOAD_FAIL and CANNOT_DOWNLOAD are two different keys for download problems, and
     * CANNOT_CLOSE_INPUTSTREAM is a third; a caller has to pick one explicitly.
     */
    public static final String DOWNLOAD_FAIL = "DOWNLOAD_FAIL";
    public static final String CANNOT_CLOSE_INPUTSTREAM =
                                "CANNOT_CLOSE_INPUTSTREAM";
    public static final String INVALID_DIRECTORY = "INVALID_DIRECTORY";
    /**
     * INVALID_ENROLLMENT_TOKEN is an error key; the action and help keys that mention enrollment
     * tokens further down are different strings.
     */
    public static final String INVALID_ENROLLMENT_TOKEN =
                    "INVALID_ENROLLMENT_TOKEN";
    /**
     * INVALID_JAR_FILE, BUFFER_IS_NULL and CANNOT_DOWNLOAD are unrelated keys placed together;
     * none derives from another.
     */
    public static final String INVALID_JAR_FILE = "INVALID_JAR_FILE";
    public static final String BUFFER_IS_NULL = "BUFFER_IS_NULL";
    public static final String CANNOT_DOWNLOAD = "CANNOT_DOWNLOAD";
    /**
     * INVALID_ACCESS, INVALID_AUTO_LOGIN and INVALID_ENDPOINT_PSD are separate codes; the space
     * before the semicolon in INVALID_AUTO_LOGIN has no effect on the value.
     */
    public static final String INVALID_ACCESS = "INVALID_ACCESS";
    public static final String INVALID_AUTO_LOGIN = "INVALID_AUTO_LOGIN" ;
    public static final String INVALID_ENDPOINT_PSD =
                                          "INVALID_ENDPOINT_PSD";

    /**
     * Client wallet keys start here; the CLIENT_WALLET_ prefix is also carried by
     * CLIENT_WALLET_RESOURCE_DESC, the CLIENT_WALLET_*_ACTION_DESC keys and the
     * CLIENT_WALLET_*_OPTION_DESC keys further down, so a prefix filter on it would mix status
     * codes with help keys.
     */
    public static final String CLIENT_WALLET_DESC = "CLIENT_WALLET_DESC";
    public static final String CLIENT_WALLET_USER_UPDATED =
                                   "CLIENT_WALLET_USER_UPDATED";
    public static final String CLIENT_WALLET_USER_ADDED =
                                   "CLIENT_WALLET_USER_ADDED";
    public static final String CLIENT_WALLET_USER_DELETED =
                                   "CLIENT_WALLET_USER_DELETED";
    public static final String CLIENT_WALLET_USER_NOT_FOUND =
                                   "CLIENT_WALLET_USER_NOT_FOUND";

    /**
     * CLIENT_WALLET_NOT_FOUND and CLIENT_WALLET_USER_NOT_FOUND are distinct keys although one name
     * contains most of the other; the same holds for CLIENT_WALLET_USER_EXIST against
     * ALREADY_EXIST.
     */
    public static final String CLIENT_WALLET_NOT_FOUND =
                                   "CLIENT_WALLET_NOT_FOUND";
    public static final String CLIENT_WALLET_USER_EXIST =
                                   "CLIENT_WALLET_USER_EXIST";
    public static final String CLIENT_WALLET_OPERATION_FAILED =
                                   "CLIENT_WALLET_OPERATION_FAILED";
    public static final String CLIENT_WALLET_USERS = "CLIENT_WALLET_USERS";
    /**
     * PHRASE_REQUIRED, INVALID_PROFILE and INVALID_UNIQUE are independent; the description keys
     * for the profile option and the unique options are different strings again.
     */
    public static final String PHRASE_REQUIRED = "PHRASE_REQUIRED";
    public static final String INVALID_PROFILE = "INVALID_PROFILE";
    public static final String INVALID_UNIQUE = "INVALID_UNIQUE";

    /**
     * INVALID_LOCATOR_ID is the single locator key; the locator conflicts and requirements are
     * reported through the CAN_NOT_HAVE_* and EITHER_* keys below instead.
     */
    public static final String INVALID_LOCATOR_ID = "INVALID_LOCATOR_ID";
    public static final String INVALID_NEW_ATTRIBUTE_TYPE =
                                   "INVALID_NEW_ATTRIBUTE_TYPE";
    public static final String INVALID_NEW_ATTRIBUTE_VALUE =
                                    "INVALID_NEW_ATTRIBUTE_VALUE";

    /**
     * NOT_COMPATIBLE_VERSION is separate from INVALID_JAVA_VERSION near the top; neither value
     * contains the other.
     */
    public static final String NOT_COMPATIBLE_VERSION =
                                   "NOT_COMPATIBLE_VERSION";
    /**
     * Four mutual-exclusion keys follow, one per pair of EP, EPG, LOCATOR_ID and WALLET; each has
     * a matching EITHER_*_REQUIRED key just below for the same pair, so a check that both of a
     * pair are absent and a check that both are present use different strings.
     */
    public static final String CAN_NOT_HAVE_EP_EPG_TOGETHER =
                                   "CAN_NOT_HAVE_EP_EPG_TOGETHER";
    public static final String CAN_NOT_HAVE_EP_LOCATOR_ID_TOGETHER =
                                   "CAN_NOT_HAVE_EP_LOCATOR_ID_TOGETHER";
    public static final String CAN_NOT_HAVE_EPG_LOCATOR_ID_TOGETHER =
                                   "CAN_NOT_HAVE_EPG_LOCATOR_ID_TOGETHER";
    public static final String CAN_NOT_HAVE_WALLET_LOCATOR_ID_TOGETHER =
                                   "CAN_NOT_HAVE_WALLET_LOCATOR_ID_TOGETHER";
    /**
     * The four EITHER_*_REQUIRED keys list their pairs in the same order as the CAN_NOT_HAVE_*
     * keys above: EP with EPG, EP with LOCATOR_ID, EPG with LOCATOR_ID, and WALLET with
     * LOCATOR_ID.
     */
    public static final String EITHER_EP_EPG_REQUIRED =
                                   "EITHER_EP_EPG_REQUIRED";
    public static final String EITHER_EP_LOCATOR_ID_REQUIRED =
                                   "EITHER_EP_LOCATOR_ID_REQUIRED";
    public static final String EITHER_EPG_LOCATOR_ID_REQUIRED =
                                   "EITHER_EPG_LOCATOR_ID_REQUIRED";
    public static final String EITHER_WALLET_LOCATOR_ID_REQUIRED =
                                   "EITHER_WALLET_LOCATOR_ID_REQUIRED";
    /* Exception related messages for JSON */
    public static final String MISSIN_CLI_RESOUCE =
                                   "MISSING MISSIN_CLI_RESOUCE";
    public static final String MISSIING_CLI_ACTION =
                                   "MISSIING_CLI_ACTION";
    /**
     * MISSING_JSON_RESOURCE and MISSING_JSON_ACTION report an absent field, while
     * INVALID_RESOURCE_IN_JSON and INVALID_ACTION_IN_JSON near the top report a present but
     * rejected one; all four values differ.
     */
    public static final String MISSING_JSON_RESOURCE =
                                   "MISSING_JSON_RESOURCE";
    public static final String MISSING_JSON_ACTION =
                                   "MISSING_JSON_ACTION";
    /**
     * The NOT_MATCHED_* keys for category, resource and action form a third set beside the
     * INVALID_* and MISSING_* codes for the same three parts; each set is separate and none reuses
     * another's value.
     */
    public static final String NOT_MATCHED_CATEGORY =
                                   "NOT_MATCHED_CATEGORY";
    public static final String NOT_MATCHED_RESOURCE =
                                   "NOT_MATCHED_RESOURCE";
    public static final String NOT_MATCHED_ACTION =
                                   "NOT_MATCHED_ACTION";
    public static final String INVALID_CLIENT_WALLEYT =
                                   "INVALID_CLIENT_WALLEYT";

    /**
     * INVALID_COMPROMISE_OCCURRENCE is the error key; the option-description keys for the
     * compromise occurrence date further down are different strings.
     */
    public static final String INVALID_COMPROMISE_OCCURRENCE =
            "INVALID_COMPROMISE_OCCURRENCE";

    /*******************
     * COMMON MESSAGE END
     *******************/


    public static final String INVALID_CLIENT_WALLET_DIRECTORY =
                    "INVALID_CLIENT_WALLET_DIRECTORY";
    /**
     * INVALID_START_TIME is distinct from INVALID_START_END_TIME and INVALID_START_END_TIME_NOW
     * further down; it is also their leading text, so equality is needed to tell them apart.
     */
    public static final String INVALID_START_TIME = "INVALID_START_TIME";
    public static final String INTERVAL_OPTION_REQUIRED =
        "INTERVAL_OPTION_REQUIRED";

    /**
     * INVALID_FIELD and INVALID_OPTION_IN_STANDALONE are independent codes; the second starts with
     * the text of INVALID_OPTION.
     */
    public static final String INVALID_FIELD = "INVALID_FIELD";
    public static final String INVALID_OPTION_IN_STANDALONE =
        "INVALID_OPTION_IN_STANDALONE";
    /**
     * Codes for individual endpoint settings follow, one key per setting: strict IP check, expiry
     * on shutdown, server poll, parameter refresh interval, MC and PC timeouts, PC refresh window
     * and trace path. ENDPOINT_STRICT_IP_CHECK_OPTION_DESC further down is the matching
     * description key.
     */
    public static final String INVALID_STRICT_IP_CHECK =
        "INVALID_STRICT_IP_CHECK";
    public static final String INVALID_EXPIRE_PC_ON_SHUTDOWN =
        "INVALID_EXPIRE_PC_ON_SHUTDOWN";
    public static final String INVALID_SERVER_POLL = "INVALID_SERVER_POLL";
    public static final String INVALID_PARAM_REFRESH_INTERVAL =
        "INVALID_PARAM_REFRESH_INTERVAL";
    public static final String INVALID_MC_TIMEOUT = "INVALID_MC_TIMEOUT";
    public static final String INVALID_PC_REFRESH_WINDOW =
        "INVALID_PC_REFRESH_WINDOW";
    public static final String INVALID_PC_TIMEOUT = "INVALID_PC_TIMEOUT";
    public static final String INVALID_TRACE_PATH = "INVALID_TRACE_PATH";

    /**
     * One INVALID_*_OPTION key exists per object kind here: certificate, opaque object, private
     * key, public key, secret data and symmetric key; a bad option for one kind has no shared
     * fallback key among them.
     */
    public static final String INVALID_CERTIFICATE_OPTION =
        "INVALID_CERTIFICATE_OPTION";
    public static final String INVALID_OPAQUE_OBJECT_OPTION =
        "INVALID_OPAQUE_OBJECT_OPTION";
    public static final String INVALID_PRIVATE_KEY_OPTION =
        "INVALID_PRIVATE_KEY_OPTION";
    public static final String INVALID_PUBLIC_KEY_OPTION =
        "INVALID_PUBLIC_KEY_OPTION";
    public static final String INVALID_SECRET_DATA_OPTION =
        "INVALID_SECRET_DATA_OPTION";
    public static final String INVALID_SYMMETRIC_KEY_OPTION =
        "INVALID_SYMMETRIC_KEY_OPTION";
    /**
     * INVALID_EXCLUDE_WALLET_MEMBERSHIP pairs by name with EXCLUDE_WALLET_MEMBERSHIP_OPTION_DESC
     * further down; the two values differ.
     */
    public static final String INVALID_EXCLUDE_WALLET_MEMBERSHIP =
        "INVALID_EXCLUDE_WALLET_MEMBERSHIP";

    /**
     * MESSAGE ID FOR CLI DESC
     */
    public static final String KEY_RESOURCE_DESC =
        "KEY_RESOURCE_DESC";
    /**
     * The resource-description keys run from KEY_RESOURCE_DESC just above down to
     * APPLICATION_RESOURCE_DESC, each ending in _RESOURCE_DESC; the order of declaration carries
     * no meaning, since interface constants are looked up only by name.
     */
    public static final String KEY_PAIR_RESOURCE_DESC =
        "KEY_PAIR_RESOURCE_DESC";
    public static final String PRIVATE_KEY_RESOURCE_DESC =
        "PRIVATE_KEY_RESOURCE_DESC";
    public static final String PUBLIC_KEY_RESOURCE_DESC =
        "PUBLIC_KEY_RESOURCE_DESC";
    public static final String CERTIFICATE_REQUEST_RESOURCE_DESC =
        "CERTIFICATE_REQUEST_RESOURCE_DESC";
    public static final String CERTIFICATE_RESOURCE_DESC =
        "CERTIFICATE_RESOURCE_DESC";
    public static final String SECRET_RESOURCE_DESC =
        "SECRET_RESOURCE_DESC";
    public static final String OPAQUE_RESOURCE_DESC =
        "OPAQUE_RESOURCE_DESC";
    /**
     * ATTRIBUTE_RESOURCE_DESC and CUSTOM_ATTRIBUTE_RESOURCE_DESC are two resources; the custom
     * attribute action keys further down spell CUSTOM_ATTRIBUTES in the plural, so those keys
     * cannot be built by adding a suffix to this one.
     */
    public static final String ATTRIBUTE_RESOURCE_DESC =
        "ATTRIBUTE_RESOURCE_DESC";
    public static final String CUSTOM_ATTRIBUTE_RESOURCE_DESC =
        "CUSTOM_ATTRIBUTE_RESOURCE_DESC";
    public static final String MANAGED_OBJECT_RESOURCE_DESC =
        "MANAGED_OBJECT_RESOURCE_DESC";
    public static final String WALLET_RESOURCE_DESC =
        "WALLET_RESOURCE_DESC";
    /**
     * Three families of three resource keys follow, for server, cluster and primary-standby, each
     * with INFO, STATUS and WALLET members; a family missing from one side of a lookup table would
     * surface only at run time, since all are Strings.
     */
    public static final String SERVER_INFO_RESOURCE_DESC =
        "SERVER_INFO_RESOURCE_DESC";
    public static final String SERVER_STATUS_RESOURCE_DESC =
        "SERVER_STATUS_RESOURCE_DESC";
    public static final String SERVER_WALLET_RESOURCE_DESC =
        "SERVER_WALLET_RESOURCE_DESC";
    public static final String CLUSTER_INFO_RESOURCE_DESC =
        "CLUSTER_INFO_RESOURCE_DESC";
    public static final String CLUSTER_STATUS_RESOURCE_DESC =
        "CLUSTER_STATUS_RESOURCE_DESC";
    public static final String CLUSTER_WALLET_RESOURCE_DESC =
        "CLUSTER_WALLET_RESOURCE_DESC";
    public static final String PRIMARY_STANDBY_INFO_RESOURCE_DESC =
        "PRIMARY_STANDBY_INFO_RESOURCE_DESC";
    public static final String PRIMARY_STANDBY_STATUS_RESOURCE_DESC =
        "PRIMARY_STANDBY_STATUS_RESOURCE_DESC";
    public static final String PRIMARY_STANDBY_WALLET_RESOURCE_DESC =
        "PRIMARY_STANDBY_WALLET_RESOURCE_DESC";
    /**
     * Keys for the schedule, destination, destination policy, restore and history resources
     * follow; the action and help keys for the same resources appear much further down and are
     * separate strings.
     */
    public static final String SCHEDULE_RESOURCE_DESC =
        "SCHEDULE_RESOURCE_DESC";
    public static final String DESTINATION_RESOURCE_DESC =
        "DESTINATION_RESOURCE_DESC";
    public static final String DESTINATION_POLICY_RESOURCE_DESC =
        "DESTINATION_POLICY_RESOURCE_DESC";
    public static final String RESTORE_RESOURCE_DESC =
        "RESTORE_RESOURCE_DESC";
    public static final String HISTORY_RESOURCE_DESC =
        "HISTORY_RESOURCE_DESC";
    /**
     * ENDPOINT_RESOURCE_DESC and ENDPOINT_GROUP_RESOURCE_DESC are distinct; the first is the
     * leading text of the second, so only an exact comparison separates them.
     */
    public static final String ENDPOINT_RESOURCE_DESC =
        "ENDPOINT_RESOURCE_DESC";
    public static final String ENDPOINT_GROUP_RESOURCE_DESC =
        "ENDPOINT_GROUP_RESOURCE_DESC";
    /**
     * CLIENT_WALLET_RESOURCE_DESC and ADMIN_WALLET_RESOURCE_DESC are separate from
     * WALLET_RESOURCE_DESC above and from SERVER_WALLET_RESOURCE_DESC,
     * CLUSTER_WALLET_RESOURCE_DESC and PRIMARY_STANDBY_WALLET_RESOURCE_DESC.
     */
    public static final String CLIENT_WALLET_RESOURCE_DESC =
        "CLIENT_WALLET_RESOURCE_DESC";
    public static final String ADMIN_WALLET_RESOURCE_DESC =
        "ADMIN_WALLET_RESOURCE_DESC";
    public static final String USER_RESOURCE_DESC =
        "USER_RESOURCE_DESC";
    public static final String USER_GROUP_RESOURCE_DESC =
        "USER_GROUP_RESOURCE_DESC";
    /**
     * DATA_RESOURCE_DESC is followed by the cluster service, link and node resource keys, then
     * server and application; SERVER_RESOURCE_DESC is distinct from SERVER_INFO_RESOURCE_DESC and
     * the other SERVER_* resource keys.
     */
    public static final String DATA_RESOURCE_DESC = "DATA_RESOURCE_DESC";
    public static final String CLUSTER_SERVICE_RESOURCE_DESC =
        "CLUSTER_SERVICE_RESOURCE_DESC";
    public static final String CLUSTER_LINK_RESOURCE_DESC =
        "CLUSTER_LINK_RESOURCE_DESC";
    public static final String CLUSTER_NODE_RESOURCE_DESC =
        "CLUSTER_NODE_RESOURCE_DESC";
    public static final String SERVER_RESOURCE_DESC =
        "SERVER_RESOURCE_DESC";
    public static final String APPLICATION_RESOURCE_DESC =
        "APPLICATION_RESOURCE_DESC";

    /**
     * Generic action-description keys with no resource prefix come first: list, add, modify,
     * delete and get-all. Resource-specific action keys below sit beside them rather than
     * replacing them, so a caller chooses between the generic and the specific key explicitly.
     */
    public static final String LIST_ACTION_DESC = "LIST_ACTION_DESC";
    public static final String ADD_ACTION_DESC = "ADD_ACTION_DESC";
    public static final String MODIFY_ACTION_DESC = "MODIFY_ACTION_DESC";
    public static final String DELETE_ACTION_DESC = "DELETE_ACTION_DESC";
    public static final String GET_ALL_ACTION_DESC = "GET_ALL_ACTION_DESC";
    /**
     * MANAGE_OBJECT_WALLET_LIST_ACTION_DESC and the WALLET_ADD_MEMBER and WALLET_DELETE_MEMBER
     * action keys are separate from the WALLET_*_ACTION_DESC keys further down.
     */
    public static final String MANAGE_OBJECT_WALLET_LIST_ACTION_DESC =
        "MANAGE_OBJECT_WALLET_LIST_ACTION_DESC";
    public static final String WALLET_ADD_MEMBER_ACTION_DESC =
        "WALLET_ADD_MEMBER_ACTION_DESC";
    public static final String WALLET_DELETE_MEMBER_ACTION_DESC =
        "WALLET_DELETE_MEMBER_ACTION_DESC";
    /**
     * Attribute action keys cover list, add, delete, modify, get-all and get;
     * ATTRIBUTE_GET_ACTION_DESC is the leading part of none of the others, but
     * ATTRIBUTE_GET_ALL_ACTION_DESC and it differ only by ALL_.
     */
    public static final String ATTRIBUTE_LIST_ACTION_DESC =
        "ATTRIBUTE_LIST_ACTION_DESC";
    public static final String ATTRIBUTE_ADD_ACTION_DESC =
        "ATTRIBUTE_ADD_ACTION_DESC";
    public static final String ATTRIBUTE_DELETE_ACTION_DESC =
        "ATTRIBUTE_DELETE_ACTION_DESC";
    public static final String ATTRIBUTE_MODIFY_ACTION_DESC =
        "ATTRIBUTE_MODIFY_ACTION_DESC";
    public static final String ATTRIBUTE_GET_ALL_ACTION_DESC =
        "ATTRIBUTE_GET_ALL_ACTION_DESC";
    public static final String ATTRIBUTE_GET_ACTION_DESC =
        "ATTRIBUTE_GET_ACTION_DESC";
    /**
     * The custom-attribute action keys use CUSTOM_ATTRIBUTES in the plural, whereas the resource
     * key and the KMIP_CUSTOM_ATTRIBUTE_* help keys use the singular; each must be written exactly
     * as declared.
     */
    public static final String CUSTOM_ATTRIBUTES_ADD_ACTION_DESC =
        "CUSTOM_ATTRIBUTES_ADD_ACTION_DESC";
    public static final String CUSTOM_ATTRIBUTES_DELETE_ACTION_DESC =
        "CUSTOM_ATTRIBUTES_DELETE_ACTION_DESC";
    public static final String CUSTOM_ATTRIBUTES_MODIFY_ACTION_DESC =
        "CUSTOM_ATTRIBUTES_MODIFY_ACTION_DESC";
    /**
     * Schedule action keys cover create, update, list, get, pause, resume and delete; the matching
     * help keys are the BACKUP_SCHEDULE_*_HELP_DESC group further down.
     */
    public static final String SCHEDULE_CREATE_ACTION_DESC =
        "SCHEDULE_CREATE_ACTION_DESC";
    public static final String SCHEDULE_UPDATE_ACTION_DESC =
        "SCHEDULE_UPDATE_ACTION_DESC";
    public static final String SCHEDULE_LIST_ACTION_DESC =
        "SCHEDULE_LIST_ACTION_DESC";
    public static final String SCHEDULE_GET_ACTION_DESC =
        "SCHEDULE_GET_ACTION_DESC";
    public static final String SCHEDULE_PAUSE_ACTION_DESC =
        "SCHEDULE_PAUSE_ACTION_DESC";
    public static final String SCHEDULE_RESUME_ACTION_DESC =
        "SCHEDULE_RESUME_ACTION_DESC";
    public static final String SCHEDULE_DELETE_ACTION_DESC =
        "SCHEDULE_DELETE_ACTION_DESC";
    /**
     * HISTORY_LIST_ACTION_DESC and the two RESTORE_* action keys have help counterparts named
     * BACKUP_HISTORY_LIST_HELP_DESC and BACKUP_RESTORE_*_HELP_DESC, with a BACKUP_ prefix that
     * these lack.
     */
    public static final String HISTORY_LIST_ACTION_DESC =
        "HISTORY_LIST_ACTION_DESC";
    public static final String RESTORE_START_ACTION_DESC =
        "RESTORE_START_ACTION_DESC";
    public static final String RESTORE_STATUS_ACTION_DESC =
        "RESTORE_STATUS_ACTION_DESC";
    /**
     * Key and key-pair action keys follow; KEY_PAIR_CREATE_ACTION_DESC is separate from
     * KEY_CREATE_ACTION_DESC, and neither value is a prefix of the other.
     */
    public static final String KEY_REGISTER_ACTION_DESC =
        "KEY_REGISTER_ACTION_DESC";
    public static final String KEY_CREATE_ACTION_DESC =
        "KEY_CREATE_ACTION_DESC";
    public static final String KEY_GET_ACTION_DESC =
        "KEY_GET_ACTION_DESC";
    public static final String KEY_PAIR_CREATE_ACTION_DESC =
        "KEY_PAIR_CREATE_ACTION_DESC";
    /**
     * From here one REGISTER and one GET action key exists for each of certificate, secret,
     * opaque, private key, public key and certificate request.
     */
    public static final String CERTIFICATE_REGISTER_ACTION_DESC =
        "CERTIFICATE_REGISTER_ACTION_DESC";
    public static final String CERTIFICATE_GET_ACTION_DESC =
        "CERTIFICATE_GET_ACTION_DESC";
    public static final String SECRET_REGISTER_ACTION_DESC =
        "SECRET_REGISTER_ACTION_DESC";
    public static final String SECRET_GET_ACTION_DESC =
        "SECRET_GET_ACTION_DESC";
    public static final String OPAQUE_REGISTER_ACTION_DESC =
        "OPAQUE_REGISTER_ACTION_DESC";
    public static final String OPAQUE_GET_ACTION_DESC =
        "OPAQUE_GET_ACTION_DESC";
    public static final String PRIVATE_KEY_REGISTER_ACTION_DESC =
        "PRIVATE_KEY_REGISTER_ACTION_DESC";
    public static final String PRIVATE_KEY_GET_ACTION_DESC =
        "PRIVATE_KEY_GET_ACTION_DESC";
    public static final String PUBLIC_KEY_REGISTER_ACTION_DESC =
        "PUBLIC_KEY_REGISTER_ACTION_DESC";
    public static final String PUBLIC_KEY_GET_ACTION_DESC =
        "PUBLIC_KEY_GET_ACTION_DESC";
    public static final String CERTIFICATE_REQUEST_REGISTER_ACTION_DESC =
        "CERTIFICATE_REQUEST_REGISTER_ACTION_DESC";
    public static final String CERTIFICATE_REQUEST_GET_ACTION_DESC =
        "CERTIFICATE_REQUEST_GET_ACTION_DESC";
    /**
     * Endpoint action keys begin here and run through re-enroll-all; each value is independent of
     * the ADMIN_ENDPOINT_*_HELP_DESC keys further down.
     */
    public static final String ENDPOINT_CREATE_ACTION_DESC =
        "ENDPOINT_CREATE_ACTION_DESC";
    public static final String ENDPOINT_DELETE_ACTION_DESC =
        "ENDPOINT_DELETE_ACTION_DESC";
    public static final String ENDPOINT_UPDATE_ACTION_DESC =
        "ENDPOINT_UPDATE_ACTION_DESC";
    public static final String ENDPOINT_CHECK_STATUS_ACTION_DESC =
        "ENDPOINT_CHECK_STATUS_ACTION_DESC";
    public static final String ENDPOINT_GET_ACTION_DESC =
        "ENDPOINT_GET_ACTION_DESC";
    public static final String ENDPOINT_LIST_ACTION_DESC =
        "ENDPOINT_LIST_ACTION_DESC";
    /**
     * ENDPOINT_LIST_OBJECT_ACTION_DESC is a different key from ENDPOINT_LIST_OBJECT_ACTION a
     * little further down, which lacks the _DESC suffix; the two strings are not interchangeable.
     */
    public static final String ENDPOINT_LIST_OBJECT_ACTION_DESC =
        "ENDPOINT_LIST_OBJECT_ACTION_DESC";
    public static final String ENDPOINT_DOWNLOAD_ACTION_DESC =
        "ENDPOINT_DOWNLOAD_ACTION_DESC";
    public static final String ENDPOINT_PROVISION_ACTION_DESC =
        "ENDPOINT_PROVISION_ACTION_DESC";
    public static final String ENDPOINT_RE_ENROLL_ACTION_DESC =
        "ENDPOINT_RE_ENROLL_ACTION_DESC";
    public static final String ENDPOINT_SUSPEND_ACTION_DESC =
        "ENDPOINT_SUSPEND_ACTION_DESC";
    public static final String ENDPOINT_RESUME_ACTION_DESC =
        "ENDPOINT_RESUME_ACTION_DESC";
    /**
     * ENDPOINT_GET_ENROLLMENT_TOKEN_ACTION_DESC and ENDPOINT_RE_ENROLL_ALL_ACTION_DESC are single
     * keys with no matching per-object variants here.
     */
    public static final String ENDPOINT_GET_ENROLLMENT_TOKEN_ACTION_DESC =
        "ENDPOINT_GET_ENROLLMENT_TOKEN_ACTION_DESC";
    public static final String ENDPOINT_RE_ENROLL_ALL_ACTION_DESC =
        "ENDPOINT_RE_ENROLL_ALL_ACTION_DESC";
    public static final String ENDPOINT_LIST_OBJECT_ACTION =
        "ENDPOINT_LIST_OBJECT_ACTION";
    /**
     * Client wallet action keys cover add, delete, list and update, and match the
     * ADMIN_CLIENT_WALLET_*_HELP_DESC help keys by action name.
     */
    public static final String CLIENT_WALLET_ADD_ACTION_DESC =
        "CLIENT_WALLET_ADD_ACTION_DESC";
    public static final String CLIENT_WALLET_DELETE_ACTION_DESC =
        "CLIENT_WALLET_DELETE_ACTION_DESC";
    public static final String CLIENT_WALLET_LIST_ACTION_DESC =
        "CLIENT_WALLET_LIST_ACTION_DESC";
    public static final String CLIENT_WALLET_UPDATE_ACTION_DESC =
        "CLIENT_WALLET_UPDATE_ACTION_DESC";
    /**
     * Endpoint group action keys start here; ENDPOINT_GROUP_LIST_EP_ACTION_DESC and
     * ENDPOINT_GROUP_LIST_ENDPOINT_ACTION_DESC below are two separate keys, and the add-endpoint
     * key is spelled exactly as declared.
     */
    public static final String ENDPOINT_GROUP_ADD_ENDPPOINT_ACTION_DESC =
        "ENDPOINT_GROUP_ADD_ENDPPOINT_ACTION_DESC";
    public static final String ENDPOINT_GROUP_CHECK_STATUS_ACTION_DESC =
        "ENDPOINT_GROUP_CHECK_STATUS_ACTION_DESC";
    public static final String ENDPOINT_GROUP_CREATE_ACTION_DESC =
        "ENDPOINT_GROUP_CREATE_ACTION_DESC";
    public static final String ENDPOINT_GROUP_DELETE_ACTION_DESC =
        "ENDPOINT_GROUP_DELETE_ACTION_DESC";
    public static final String ENDPOINT_GROUP_REMOVE_ENDPOINT_ACTION_DESC =
        "ENDPOINT_GROUP_REMOVE_ENDPOINT_ACTION_DESC";
    public static final String ENDPOINT_GROUP_UPDATE_ACTION_DESC =
        "ENDPOINT_GROUP_UPDATE_ACTION_DESC";
    public static final String ENDPOINT_GROUP_GET_ACTION_DESC =
        "ENDPOINT_GROUP_GET_ACTION_DESC";
    public static final String ENDPOINT_GROUP_LIST_ACTION_DESC =
        "ENDPOINT_GROUP_LIST_ACTION_DESC";
    /**
     * ENDPOINT_GROUP_LIST_EP_ACTION_DESC and the next constant differ only in EP against ENDPOINT,
     * so choosing one over the other selects a different key.
     */
    public static final String ENDPOINT_GROUP_LIST_EP_ACTION_DESC =
        "ENDPOINT_GROUP_LIST_EP_ACTION_DESC";
    public static final String ENDPOINT_GROUP_LIST_ENDPOINT_ACTION_DESC =
        "ENDPOINT_GROUP_LIST_ENDPOINT_ACTION_DESC";
    /**
     * Wallet action keys follow; WALLET_LIST_ACTION below lacks the _DESC suffix and is separate
     * from WALLET_LIST_ACTION_DESC further on.
     */
    public static final String WALLET_ADD_ACCESS_ACTION_DESC =
        "WALLET_ADD_ACCESS_ACTION_DESC";
    public static final String WALLET_CHECK_STATUS_ACTION_DESC =
        "WALLET_CHECK_STATUS_ACTION_DESC";
    public static final String WALLET_CREATE_ACTION_DESC =
        "WALLET_CREATE_ACTION_DESC";
    public static final String WALLET_DELETE_ACTION_DESC =
        "WALLET_DELETE_ACTION_DESC";
    public static final String WALLET_GET_DEFAULT_ACTION_DESC =
        "WALLET_GET_DEFAULT_ACTION_DESC";
    /**
     * WALLET_LIST_ACTION and WALLET_LIST_ACTION_DESC are distinct strings; because the former is a
     * prefix of the latter, only an equality test keeps them apart.
     */
    public static final String WALLET_LIST_ACTION =
        "WALLET_LIST_ACTION";
    public static final String WALLET_LIST_EP_ACTION_DESC =
        "WALLET_LIST_EP_ACTION_DESC";
    public static final String WALLET_REMOVE_ACCESS_ACTION_DESC =
        "WALLET_REMOVE_ACCESS_ACTION_DESC";
    public static final String WALLET_SET_DEFAULT_ACTION_DESC =
        "WALLET_SET_DEFAULT_ACTION_DESC";
    /**
     * The wallet object action keys cover add, list and remove object;
     * WALLET_LIST_OBJECT_ACTION_DESC is also the leading text of
     * WALLET_LIST_OBJECT_WALLETS_ACTION_DESC near the end.
     */
    public static final String WALLET_ADD_OBJECT_ACTION_DESC =
        "WALLET_ADD_OBJECT_ACTION_DESC";
    public static final String WALLET_LIST_OBJECT_ACTION_DESC =
        "WALLET_LIST_OBJECT_ACTION_DESC";
    public static final String WALLET_LIST_ACTION_DESC =
        "WALLET_LIST_ACTION_DESC";
    public static final String WALLET_GET_ACTION_DESC =
        "WALLET_GET_ACTION_DESC";
    public static final String WALLET_REMOVE_OBJECT_ACTION_DESC =
        "WALLET_REMOVE_OBJECT_ACTION_DESC";
    /**
     * WALLET_UPDATE_ACTION_DESC and WALLET_UPDATE_ACCESS_ACTION_DESC share their leading text; the
     * add and remove access keys above complete that access set.
     */
    public static final String WALLET_UPDATE_ACTION_DESC =
        "WALLET_UPDATE_ACTION_DESC";
    public static final String WALLET_UPDATE_ACCESS_ACTION_DESC =
        "WALLET_UPDATE_ACCESS_ACTION_DESC";
    /**
     * Managed-object action keys for activate, destroy, locate, revoke, query and fetch carry no
     * resource prefix, unlike the KMIP_MANAGED_OBJECT_*_HELP_DESC help keys.
     */
    public static final String ACTIVATE_ACTION_DESC =
        "ACTIVATE_ACTION_DESC";
    public static final String DESTROY_ACTION_DESC =
        "DESTROY_ACTION_DESC";
    public static final String LOCATE_ACTION_DESC =
        "LOCATE_ACTION_DESC";
    public static final String REVOKE_ACTION_DESC =
        "REVOKE_ACTION_DESC";
    public static final String QUERY_ACTION_DESC =
        "QUERY_ACTION_DESC";
    public static final String FETCH_ACTION_DESC =
        "FETCH_ACTION_DESC";
    /**
     * ENCRYPT_ACTION_DESC and DECRYPT_ACTION_DESC are the action keys; their option keys are the
     * ENCRYPT_* and DECRYPT_* groups further down, and the help keys are
     * CRYPTO_DATA_ENCRYPT_HELP_DESC and CRYPTO_DATA_DECRYPT_HELP_DESC.
     */
    public static final String ENCRYPT_ACTION_DESC =
        "ENCRYPT_ACTION_DESC";
    public static final String DECRYPT_ACTION_DESC =
        "DECRYPT_ACTION_DESC";

    /**
     * Option-description keys for object commands start here; many come in a generic form such as
     * MASK_OPTION_DESC and a command-specific form such as KEY_REGISTER_MASK_OPTION_DESC, and
     * these are separate strings.
     */
    public static final String CLUSTER_NODE_OPTION_DESC =
        "CLUSTER_NODE_OPTION_DESC";
    public static final String OBJECT_GROUP_MEMBER_OPTION_CLI_DESC =
        "OBJECT_GROUP_MEMBER_OPTION_CLI_DESC";
    /**
     * KEY_CREATE_* and KEY_PAIR_CREATE_* algorithm and length keys come in pairs; the mask keys
     * for key pairs are split into PRIVATE_KEY_CREATE_MASK_OPTION_DESC and
     * PUBLIC_KEY_CREATE_MASK_OPTION_DESC instead.
     */
    public static final String KEY_CREATE_ALGORITHM_OPTION_DESC =
        "KEY_CREATE_ALGORITHM_OPTION_DESC";
    public static final String KEY_PAIR_CREATE_ALGORITHM_OPTION_DESC =
        "KEY_PAIR_CREATE_ALGORITHM_OPTION_DESC";
    public static final String KEY_CREATE_LENGTH_OPTION_DESC =
        "KEY_CREATE_LENGTH_OPTION_DESC";
    public static final String KEY_PAIR_CREATE_LENGTH_OPTION_DESC =
        "KEY_PAIR_CREATE_LENGTH_OPTION_DESC";
    /**
     * MASK_OPTION_DESC is the generic mask key; the command-specific mask keys around it each have
     * their own value.
     */
    public static final String MASK_OPTION_DESC = "MASK_OPTION_DESC";
    public static final String PRIVATE_KEY_CREATE_MASK_OPTION_DESC =
        "PRIVATE_KEY_CREATE_MASK_OPTION_DESC";
    public static final String PUBLIC_KEY_CREATE_MASK_OPTION_DESC =
        "PUBLIC_KEY_CREATE_MASK_OPTION_DESC";
    /**
     * Key register option keys cover algorithm, length, mask, object and wallet.
     */
    public static final String KEY_REGISTER_ALGORITHM_OPTION_DESC =
        "KEY_REGISTER_ALGORITHM_OPTION_DESC";
    public static final String KEY_REGISTER_LENGTH_OPTION_DESC =
        "KEY_REGISTER_LENGTH_OPTION_DESC";
    public static final String KEY_REGISTER_MASK_OPTION_DESC =
        "KEY_REGISTER_MASK_OPTION_DESC";
    public static final String KEY_REGISTER_OBJECT_OPTION_DESC =
        "KEY_REGISTER_OBJECT_OPTION_DESC";
    public static final String KEY_REGISTER_WALLET_OPTION_DESC =
        "KEY_REGISTER_WALLET_OPTION_DESC";
    /**
     * Certificate register option keys follow; two of them end in _OPTION_CLI_DESC instead of
     * _OPTION_DESC, so the suffix differs within the same group.
     */
    public static final String CERTIFICATE_REGISTER_OBJECT_OPTION_DESC =
        "CERTIFICATE_REGISTER_OBJECT_OPTION_DESC";
    public static final String CERTIFICATE_REGISTER_TYPE_OPTION_DESC =
        "CERTIFICATE_REGISTER_TYPE_OPTION_DESC";
    public static final String CERTIFICATE_REGISTER_SUB_TYPE_OPTION_CLI_DESC =
        "CERTIFICATE_REGISTER_SUB_TYPE_OPTION_CLI_DESC";
    public static final String CERTIFICATE_REGISTER_ALGORITHM_OPTION_DESC =
        "CERTIFICATE_REGISTER_ALGORITHM_OPTION_DESC";
    public static final String CERTIFICATE_REGISTER_LENGTH_OPTION_DESC =
        "CERTIFICATE_REGISTER_LENGTH_OPTION_DESC";
    public static final String CERTIFICATE_REGISTER_MASK_OPTION_DESC =
        "CERTIFICATE_REGISTER_MASK_OPTION_DESC";
    public static final String CERTIFICATE_REGISTER_WALLET_OPTION_DESC =
        "CERTIFICATE_REGISTER_WALLET_OPTION_DESC";
    public static final String CERTIFICATE_REGISTER_PRIVATE_KEY_UUID_OPTION_CLI_DESC =
        "CERTIFICATE_REGISTER_PRIVATE_KEY_UUID_OPTION_CLI_DESC";
    /**
     * Opaque keys here are OPAQUE_REGISTER_OBJECT_OPTION_DESC and OPAQUE_WALLET_OPTION_DESC; the
     * second has no REGISTER in its name.
     */
    public static final String OPAQUE_REGISTER_OBJECT_OPTION_DESC =
        "OPAQUE_REGISTER_OBJECT_OPTION_DESC";
    public static final String OPAQUE_WALLET_OPTION_DESC =
        "OPAQUE_WALLET_OPTION_DESC";
    /**
     * Secret option keys follow; SECRET_WALLET_OPTION just below has no _DESC suffix, unlike the
     * other option keys around it, and its value is exactly that shorter name.
     */
    public static final String SECRET_REGISTER_OBJECT_OPTION_DESC =
        "SECRET_REGISTER_OBJECT_OPTION_DESC";
    public static final String SECRET_REGISTER_TYPE_OPTION_DESC =
        "SECRET_REGISTER_TYPE_OPTION_DESC";
    public static final String SECRET_REGISTER_MASK_OPTION_DESC =
        "SECRET_REGISTER_MASK_OPTION_DESC";
    public static final String SECRET_WALLET_OPTION =
        "SECRET_WALLET_OPTION";
    /**
     * Private key register option keys cover algorithm, length, object, mask and wallet.
     */
    public static final String PRIVATE_KEY_REGISTER_ALGORITHM_OPTION_DESC =
        "PRIVATE_KEY_REGISTER_ALGORITHM_OPTION_DESC";
    public static final String PRIVATE_KEY_REGISTER_LENGTH_OPTION_DESC =
        "PRIVATE_KEY_REGISTER_LENGTH_OPTION_DESC";
    public static final String PRIVATE_KEY_REGISTER_OBJECT_OPTION_DESC =
        "PRIVATE_KEY_REGISTER_OBJECT_OPTION_DESC";
    public static final String PRIVATE_KEY_REGISTER_MASK_OPTION_DESC =
        "PRIVATE_KEY_REGISTER_MASK_OPTION_DESC";
    public static final String PRIVATE_KEY_REGISTER_WALLET_OPTION_DESC =
        "PRIVATE_KEY_REGISTER_WALLET_OPTION_DESC";
    /**
     * Public key register option keys follow; two private-key UUID keys appear below,
     * PUBLIC_KEY_REGISTER_PRIVATE_KEY_UUID_CLI_OPTION_DESC and
     * PUBLIC_KEY_REGISTER_PRIVATE_KEY_UUID_OPTION_CLI_DESC, which differ only in the order of CLI
     * and OPTION.
     */
    public static final String PUBLIC_KEY_REGISTER_OBJECT_OPTION_DESC =
        "PUBLIC_KEY_REGISTER_OBJECT_OPTION_DESC";
    public static final String PUBLIC_KEY_REGISTER_ALGORITHM_OPTION_DESC =
        "PUBLIC_KEY_REGISTER_ALGORITHM_OPTION_DESC";
    public static final String PUBLIC_KEY_REGISTER_LENGTH_OPTION_DESC =
        "PUBLIC_KEY_REGISTER_LENGTH_OPTION_DESC";
    public static final String PUBLIC_KEY_REGISTER_MASK_OPTION_DESC =
        "PUBLIC_KEY_REGISTER_MASK_OPTION_DESC";
    /**
     * This value and PUBLIC_KEY_REGISTER_PRIVATE_KEY_UUID_OPTION_CLI_DESC further down are
     * different strings, so a lookup written with one spelling never finds an entry stored under
     * the other.
     */
    public static final String PUBLIC_KEY_REGISTER_PRIVATE_KEY_UUID_CLI_OPTION_DESC =
        "PUBLIC_KEY_REGISTER_PRIVATE_KEY_UUID_CLI_OPTION_DESC";
    public static final String PUBLIC_KEY_REGISTER_WALLET_OPTION_DESC =
        "PUBLIC_KEY_REGISTER_WALLET_OPTION_DESC";
    /**
     * Certificate request register option keys follow, again with two private-key UUID keys that
     * differ only in CLI_OPTION against OPTION_CLI.
     */
    public static final String CERTIFICATE_REQUEST_REGISTER_OBJECT_OPTION_DESC =
        "CERTIFICATE_REQUEST_REGISTER_OBJECT_OPTION_DESC";
    public static final String CERTIFICATE_REQUEST_REGISTER_TYPE_OPTION_DESC =
        "CERTIFICATE_REQUEST_REGISTER_TYPE_OPTION_DESC";
    /**
     * This value and CERTIFICATE_REQUEST_REGISTER_PRIVATE_KEY_UUID_OPTION_CLI_DESC a few constants
     * down are distinct; the pair behaves like the public-key pair above.
     */
    public static final String CERTIFICATE_REQUEST_REGISTER_PRIVATE_KEY_UUID_CLI_OPTION_DESC =
        "CERTIFICATE_REQUEST_REGISTER_PRIVATE_KEY_UUID_CLI_OPTION_DESC";
    public static final String CERTIFICATE_REQUEST_REGISTER_WALLET_OPTION_DESC =
        "CERTIFICATE_REQUEST_REGISTER_WALLET_OPTION_DESC";
    /**
     * Same swap of OPTION and CLI as in the PUBLIC_KEY_REGISTER_PRIVATE_KEY_UUID_CLI_OPTION_DESC
     * constant above; the two are separate keys.
     */
    public static final String PUBLIC_KEY_REGISTER_PRIVATE_KEY_UUID_OPTION_CLI_DESC =
        "PUBLIC_KEY_REGISTER_PRIVATE_KEY_UUID_OPTION_CLI_DESC";
    public static final String CERTIFICATE_REQUEST_REGISTER_PRIVATE_KEY_UUID_OPTION_CLI_DESC =
        "CERTIFICATE_REQUEST_REGISTER_PRIVATE_KEY_UUID_OPTION_CLI_DESC";
    /**
     * Locate option keys follow; LOCATE_MAX_OPTION_DESC and LOCATE_STATE_OPTION_DESC have generic
     * counterparts MAX_OPTION_DESC and STATE_OPTION_DESC, which are different strings.
     */
    public static final String LOCATE_MAX_OPTION_DESC =
        "LOCATE_MAX_OPTION_DESC";
    public static final String LOCATE_STATE_OPTION_DESC =
        "LOCATE_STATE_OPTION_DESC";
    /**
     * STATE_OPTION_DESC is the generic form of LOCATE_STATE_OPTION_DESC; OBJECT_STATE_OPTION_DESC
     * near the end is a third, separate key.
     */
    public static final String  STATE_OPTION_DESC =
        "STATE_OPTION_DESC";
    public static final String LOCATE_OBJECT_GROUP_MEMBER_OPTION_CLI_DESC =
        "LOCATE_OBJECT_GROUP_MEMBER_OPTION_CLI_DESC";
    public static final String LOCATE_NAME_OPTION_DESC =
        "LOCATE_NAME_OPTION_DESC";
    /**
     * Revoke option keys: REASON_OPTION_DESC and CODE_OPTION_DESC are generic, and the REVOKE_*
     * forms are specific; likewise REVOKE_COMPROMISE_OCCURRENCE_DATE_OPTION_DESC and
     * COMPROMISE_OCCURRENCE_DATE_OPTION_DESC are separate.
     */
    public static final String REASON_OPTION_DESC =
        "REASON_OPTION_DESC";
    public static final String CODE_OPTION_DESC =
        "CODE_OPTION_DESC";
    public static final String REVOKE_CODE_OPTION_DESC =
        "REVOKE_CODE_OPTION_DESC";
    public static final String REVOKE_UUID_OPTION_DESC =
        "REVOKE_UUID_OPTION_DESC";
    public static final String REVOKE_REASON_OPTION_DESC =
        "REVOKE_REASON_OPTION_DESC";
    public static final String REVOKE_COMPROMISE_OCCURRENCE_DATE_OPTION_DESC =
        "REVOKE_COMPROMISE_OCCURRENCE_DATE_OPTION_DESC";
    public static final String COMPROMISE_OCCURRENCE_DATE_OPTION_DESC =
        "COMPROMISE_OCCURRENCE_DATE_OPTION_DESC";

    /**
     * Generic algorithm, length and UUID option keys follow, then one UUID option key per object
     * kind; choosing the generic one instead of, say, KEY_UUID_OPTION_DESC selects a different
     * string.
     */
    public static final String ALGORITHM_OPTION_DESC =
        "ALGORITHM_OPTION_DESC";
    public static final String LENGTH_OPTION_DESC =
        "LENGTH_OPTION_DESC";
    public static final String PRIVATE_KEY_UUID_OPTION_CLI_DESC =
        "PRIVATE_KEY_UUID_OPTION_CLI_DESC";
    public static final String UUID_OPTION_DESC =
        "UUID_OPTION_DESC";
    public static final String OBJECT_OPTION_DESC =
        "OBJECT_OPTION_DESC";
    public static final String SECRET_OBJECT_OPTION_DESC =
        "SECRET_OBJECT_OPTION_DESC";
    public static final String KEY_UUID_OPTION_DESC =
        "KEY_UUID_OPTION_DESC";
    public static final String CERTIFICATE_UUID_OPTION_DESC =
        "CERTIFICATE_UUID_OPTION_DESC";
    public static final String OPAQUE_UUID_OPTION_DESC =
        "OPAQUE_UUID_OPTION_DESC";
    public static final String SECRET_UUID_OPTION_DESC =
        "SECRET_UUID_OPTION_DESC";
    public static final String PRIVATE_KEY_UUID_OPTION_DESC =
        "PRIVATE_KEY_UUID_OPTION_DESC";
    public static final String PUBLIC_KEY_UUID_OPTION_DESC =
        "PUBLIC_KEY_UUID_OPTION_DESC";
    public static final String CERTIFICATE_REQUEST_UUID_OPTION_DESC =
        "CERTIFICATE_REQUEST_UUID_OPTION_DESC";
    /**
     * Member option keys for adding and deleting take UUID and wallet variants; ADD_MEMBER_* and
     * DELETE_MEMBER_* never share a value.
     */
    public static final String ADD_MEMBER_UUID_OPTION_DESC =
        "ADD_MEMBER_UUID_OPTION_DESC";
    public static final String ADD_MEMBER_WALLET_OPTION_DESC =
        "ADD_MEMBER_WALLET_OPTION_DESC";
    public static final String DELETE_MEMBER_UUID_OPTION_DESC =
        "DELETE_MEMBER_UUID_OPTION_DESC";
    public static final String DELETE_MEMBER_WALLET_OPTION_DESC =
        "DELETE_MEMBER_WALLET_OPTION_DESC";
    /**
     * FETCH_NAME_OPTION_DESC is separate from FETCH_UNIQUE_OPTION_DESC near the end of the
     * interface.
     */
    public static final String FETCH_NAME_OPTION_DESC =
        "FETCH_NAME_OPTION_DESC";
    /**
     * Endpoint create option keys cover platform, type, email, description, subgroup and unique;
     * the endpoint update keys below repeat the same list with UPDATE in place of CREATE, plus
     * name.
     */
    public static final String ENDPOINT_CREATE_PLATFORM_OPTION_DESC =
        "ENDPOINT_CREATE_PLATFORM_OPTION_DESC";
    public static final String ENDPOINT_CREATE_TYPE_OPTION_DESC =
        "ENDPOINT_CREATE_TYPE_OPTION_DESC";
    public static final String ENDPOINT_CREATE_EMAIL_OPTION_DESC =
        "ENDPOINT_CREATE_EMAIL_OPTION_DESC";
    public static final String ENDPOINT_CREATE_DESCRIPTION_OPTION_DESC =
        "ENDPOINT_CREATE_DESCRIPTION_OPTION_DESC";
    public static final String ENDPOINT_CREATE_SUBGROUP_OPTION_DESC =
        "ENDPOINT_CREATE_SUBGROUP_OPTION_DESC";
    public static final String ENDPOINT_CREATE_UNIQUE_OPTION_DESC =
        "ENDPOINT_CREATE_UNIQUE_OPTION_DESC";
    /**
     * Endpoint update option keys; the update name key has no CREATE counterpart, since creation
     * here lists no name option key.
     */
    public static final String ENDPOINT_UPDATE_NAME_OPTION_DESC =
        "ENDPOINT_UPDATE_NAME_OPTION_DESC";
    public static final String ENDPOINT_UPDATE_PLATFORM_OPTION_DESC =
        "ENDPOINT_UPDATE_PLATFORM_OPTION_DESC";
    public static final String ENDPOINT_UPDATE_TYPE_OPTION_DESC =
        "ENDPOINT_UPDATE_TYPE_OPTION_DESC";
    public static final String ENDPOINT_UPDATE_EMAIL_OPTION_DESC =
        "ENDPOINT_UPDATE_EMAIL_OPTION_DESC";
    public static final String ENDPOINT_UPDATE_SUBGROUP_OPTION_DESC =
        "ENDPOINT_UPDATE_SUBGROUP_OPTION_DESC";
    public static final String ENDPOINT_UPDATE_DESCRIPTION_OPTION_DESC =
        "ENDPOINT_UPDATE_DESCRIPTION_OPTION_DESC";
    public static final String ENDPOINT_UPDATE_UNIQUE_OPTION_DESC =
        "ENDPOINT_UPDATE_UNIQUE_OPTION_DESC";
    /**
     * ENDPOINT_STRICT_IP_CHECK_OPTION_DESC pairs with INVALID_STRICT_IP_CHECK in the error
     * section; the two values differ.
     */
    public static final String ENDPOINT_STRICT_IP_CHECK_OPTION_DESC =
        "ENDPOINT_STRICT_IP_CHECK_OPTION_DESC";
    /**
     * DOWNLOAD_LOCATION_OPTION_DESC and ENDPOINT_PROVISION_LOCATION_OPTION_DESC are separate
     * location keys, and the provision auto-login key pairs with INVALID_AUTO_LOGIN in name only.
     */
    public static final String DOWNLOAD_LOCATION_OPTION_DESC =
        "DOWNLOAD_LOCATION_OPTION_DESC";
    public static final String ENDPOINT_PROVISION_LOCATION_OPTION_DESC =
        "ENDPOINT_PROVISION_LOCATION_OPTION_DESC";
    public static final String ENDPOINT_PROVISION_AUTO_LOGIN_OPTION_DESC =
        "ENDPOINT_PROVISION_AUTO_LOGIN_OPTION_DESC";
    /**
     * Endpoint group option keys cover create, update and status;
     * UPDATE_ENDPOINT_GROUP_OPTION_DESC places UPDATE first, unlike the ENDPOINT_GROUP_UPDATE_*
     * keys that follow.
     */
    public static final String ENDPOINT_GROUP_CREATE_DESCRIPTION_OPTION_DESC =
        "ENDPOINT_GROUP_CREATE_DESCRIPTION_OPTION_DESC";
    public static final String ENDPOINT_GROUP_CREATE_UNIQUE_OPTION_DESC =
        "ENDPOINT_GROUP_CREATE_UNIQUE_OPTION_DESC";
    public static final String ENDPOINT_STATUS_UUID_OPTION_DESC =
        "ENDPOINT_STATUS_UUID_OPTION_DESC";
    public static final String UPDATE_ENDPOINT_GROUP_OPTION_DESC =
        "UPDATE_ENDPOINT_GROUP_OPTION_DESC";
    public static final String ENDPOINT_GROUP_UPDATE_NAME_OPTION_DESC =
        "ENDPOINT_GROUP_UPDATE_NAME_OPTION_DESC";
    public static final String ENDPOINT_GROUP_UPDATE_DESCRIPTION_OPTION_DESC =
        "ENDPOINT_GROUP_UPDATE_DESCRIPTION_OPTION_DESC";
    public static final String ENDPOINT_GROUP_UPDATE_UNIQUE_OPTION_DESC =
        "ENDPOINT_GROUP_UPDATE_UNIQUE_OPTION_DESC";
    public static final String CHECK_STATUS_ENDPOINT_GROUP_UUID_OPTION_DESC =
        "CHECK_STATUS_ENDPOINT_GROUP_UUID_OPTION_DESC";
    /**
     * Client wallet option keys: CLIENT_WALLET_USER_OPTION_DESC and CLIENT_WALLET_OPTION_DESC
     * share only their leading text.
     */
    public static final String CLIENT_WALLET_USER_OPTION_DESC =
        "CLIENT_WALLET_USER_OPTION_DESC";
    public static final String CLIENT_WALLET_OPTION_DESC =
        "CLIENT_WALLET_OPTION_DESC";
    /**
     * Wallet option keys grouped by action follow: create, update, add access, remove access, set
     * default, status, object and get, each with its own value.
     */
    public static final String WALLET_CREATE_WALLET_OPTION_DESC =
        "WALLET_CREATE_WALLET_OPTION_DESC";
    public static final String WALLET_CREATE_UNIQUE_OPTION_DESC =
        "WALLET_CREATE_UNIQUE_OPTION_DESC";
    public static final String WALLET_CREATE_DESCRIPTION_OPTION_DESC =
        "WALLET_CREATE_DESCRIPTION_OPTION_DESC";
    public static final String WALLET_UPDATE_OPTION_DESC =
        "WALLET_UPDATE_OPTION_DESC";
    public static final String WALLET_UPDATE_UNIQUE_OPTION_DESC =
        "WALLET_UPDATE_UNIQUE_OPTION_DESC";
    public static final String WALLET_UPDATE_NAME_OPTION_DESC =
        "WALLET_UPDATE_NAME_OPTION_DESC";
    public static final String WALLET_UPDATE_DESCRIPTION_OPTION_DESC =
        "WALLET_UPDATE_DESCRIPTION_OPTION_DESC";
    public static final String WALLET_ADD_ACCESS_ACCESS_OPTION_DESC =
        "WALLET_ADD_ACCESS_ACCESS_OPTION_DESC";
    public static final String WALLET_ADD_ACCESS_WALLET_OPTION_DESC =
        "WALLET_ADD_ACCESS_WALLET_OPTION_DESC";
    public static final String WALLET_REMOVE_ACCESS_WALLET_OPTION_DESC =
        "WALLET_REMOVE_ACCESS_WALLET_OPTION_DESC";
    public static final String WALLET_SET_DEFAULT_WALLET_OPTION_DESC =
        "WALLET_SET_DEFAULT_WALLET_OPTION_DESC";
    public static final String WALLET_STATUS_WALLET_OPTION_DESC =
        "WALLET_STATUS_WALLET_OPTION_DESC";
    public static final String WALLET_STATUS_UUID_OPTION_DESC =
        "WALLET_STATUS_UUID_OPTION_DESC";
    public static final String WALLET_OBJECT_UUID_OPTION_DESC =
        "WALLET_OBJECT_UUID_OPTION_DESC";
    public static final String WALLET_GET_WALLET_OPTION_DESC =
        "WALLET_GET_WALLET_OPTION_DESC";

    /**
     * Generic wallet, exclude-membership, endpoint and endpoint group option keys;
     * ADMIN_CHECK_STATUS_ENDPOINT_OPTION_DESC sits among them as a specific variant.
     */
    public static final String WALLET_OPTION_DESC =
        "WALLET_OPTION_DESC";
    public static final String EXCLUDE_WALLET_MEMBERSHIP_OPTION_DESC =
        "EXCLUDE_WALLET_MEMBERSHIP_OPTION_DESC";
    public static final String ENDPOINT_OPTION_DESC =
        "ENDPOINT_OPTION_DESC";
    public static final String ADMIN_CHECK_STATUS_ENDPOINT_OPTION_DESC =
        "ADMIN_CHECK_STATUS_ENDPOINT_OPTION_DESC";
    public static final String ENDPOINT_GROUP_OPTION_DESC =
        "ENDPOINT_GROUP_OPTION_DESC";
    /**
     * KMIP help keys follow, one per object command; each ends in _HELP_DESC and is distinct from
     * the action key for the same command.
     */
    public static final String KMIP_KEY_CREATE_HELP_DESC =
        "KMIP_KEY_CREATE_HELP_DESC";
    public static final String KMIP_KEY_PAIR_CREATE_HELP_DESC =
        "KMIP_KEY_PAIR_CREATE_HELP_DESC";
    public static final String KMIP_KEY_REGISTER_HELP_DESC =
        "KMIP_KEY_REGISTER_HELP_DESC";
    public static final String KMIP_KEY_GET_HELP_DESC =
        "KMIP_KEY_GET_HELP_DESC";
    public static final String KMIP_CERTIFICATE_REGISTER_HELP_DESC =
        "KMIP_CERTIFICATE_REGISTER_HELP_DESC";
    public static final String KMIP_OPAQUE_REGISTER_HELP_DESC =
        "KMIP_OPAQUE_REGISTER_HELP_DESC";
    public static final String KMIP_SECRET_REGISTER_HELP_DESC =
        "KMIP_SECRET_REGISTER_HELP_DESC";
    public static final String KMIP_PRIVATE_KEY_REGISTER_HELP_DESC =
        "KMIP_PRIVATE_KEY_REGISTER_HELP_DESC";
    public static final String KMIP_PUBLIC_KEY_REGISTER_HELP_DESC =
        "KMIP_PUBLIC_KEY_REGISTER_HELP_DESC";
    public static final String KMIP_CERTIFICATE_REQUEST_REGISTER_HELP_DESC =
        "KMIP_CERTIFICATE_REQUEST_REGISTER_HELP_DESC";
    public static final String KMIP_CERTIFICATE_GET_HELP_DESC =
        "KMIP_CERTIFICATE_GET_HELP_DESC";
    public static final String KMIP_OPAQUE_GET_HELP_DESC =
        "KMIP_OPAQUE_GET_HELP_DESC";
    public static final String KMIP_SECRET_GET_HELP_DESC =
        "KMIP_SECRET_GET_HELP_DESC";
    public static final String KMIP_PRIVATE_KEY_GET_HELP_DESC =
        "KMIP_PRIVATE_KEY_GET_HELP_DESC";
    public static final String KMIP_PUBLIC_KEY_GET_HELP_DESC =
        "KMIP_PUBLIC_KEY_GET_HELP_DESC";
    public static final String KMIP_CERTIFICATE_REQUEST_GET_HELP_DESC =
        "KMIP_CERTIFICATE_REQUEST_GET_HELP_DESC";
    /**
     * KMIP attribute help keys cover add, modify, delete, get, get-all and list; the custom
     * attribute help keys are interleaved with managed-object keys below, and declaration order
     * has no effect on lookup.
     */
    public static final String KMIP_ATTRIBUTE_ADD_HELP_DESC =
        "KMIP_ATTRIBUTE_ADD_HELP_DESC";
    public static final String KMIP_ATTRIBUTE_MODIFY_HELP_DESC =
        "KMIP_ATTRIBUTE_MODIFY_HELP_DESC";
    public static final String KMIP_ATTRIBUTE_DELETE_HELP_DESC =
        "KMIP_ATTRIBUTE_DELETE_HELP_DESC";
    public static final String KMIP_ATTRIBUTE_GET_HELP_DESC =
        "KMIP_ATTRIBUTE_GET_HELP_DESC";
    public static final String KMIP_ATTRIBUTE_GET_ALL_HELP_DESC =
        "KMIP_ATTRIBUTE_GET_ALL_HELP_DESC";
    public static final String KMIP_ATTRIBUTE_LIST_HELP_DESC =
        "KMIP_ATTRIBUTE_LIST_HELP_DESC";
    public static final String KMIP_CUSTOM_ATTRIBUTE_ADD_HELP_DESC =
        "KMIP_CUSTOM_ATTRIBUTE_ADD_HELP_DESC";
    /**
     * KMIP_MANAGED_OBJECT_DESTROY_HELP_DESC sits between custom attribute keys; the managed-object
     * help keys for activate, locate, revoke, query and, near the end, fetch complete that set.
     */
    public static final String KMIP_MANAGED_OBJECT_DESTROY_HELP_DESC =
        "KMIP_MANAGED_OBJECT_DESTROY_HELP_DESC";
    public static final String KMIP_CUSTOM_ATTRIBUTE_MODIFY_HELP_DESC =
        "KMIP_CUSTOM_ATTRIBUTE_MODIFY_HELP_DESC";
    public static final String KMIP_CUSTOM_ATTRIBUTE_DELETE_HELP_DESC =
        "KMIP_CUSTOM_ATTRIBUTE_DELETE_HELP_DESC";
    public static final String KMIP_MANAGED_OBJECT_ACTIVATE_HELP_DESC =
        "KMIP_MANAGED_OBJECT_ACTIVATE_HELP_DESC";
    public static final String KMIP_MANAGED_OBJECT_LOCATE_HELP_DESC =
        "KMIP_MANAGED_OBJECT_LOCATE_HELP_DESC";
    public static final String KMIP_MANAGED_OBJECT_REVOKE_HELP_DESC =
        "KMIP_MANAGED_OBJECT_REVOKE_HELP_DESC";
    public static final String KMIP_MANAGED_OBJECT_QUERY_HELP_DESC =
        "KMIP_MANAGED_OBJECT_QUERY_HELP_DESC";
    /**
     * KMIP wallet help keys cover add member, delete member and list.
     */
    public static final String KMIP_WALLET_ADD_MEMBER_HELP_DESC =
        "KMIP_WALLET_ADD_MEMBER_HELP_DESC";
    public static final String KMIP_WALLET_DELETE_MEMBER_HELP_DESC =
        "KMIP_WALLET_DELETE_MEMBER_HELP_DESC";
    public static final String KMIP_WALLET_LIST_HELP_DESC =
        "KMIP_WALLET_LIST_HELP_DESC";
    /**
     * Destination action keys follow, then destination policy action keys; both sets also have
     * separately named help keys, BACKUP_DESTINATION_* and DESTINATION_POLICY_*_HELP_DESC.
     */
    public static final String DESTINATION_CREATE_ACTION_DESC =
        "DESTINATION_CREATE_ACTION_DESC";
    public static final String DESTINATION_UPDATE_ACTION_DESC =
        "DESTINATION_UPDATE_ACTION_DESC";
    public static final String DESTINATION_LIST_ACTION_DESC =
        "DESTINATION_LIST_ACTION_DESC";
    public static final String DESTINATION_GET_ACTION_DESC =
        "DESTINATION_GET_ACTION_DESC";
    public static final String DESTINATION_GET_PUBLIC_KEY_ACTION_DESC =
        "DESTINATION_GET_PUBLIC_KEY_ACTION_DESC";
    public static final String DESTINATION_RESET_PUBLIC_KEY_ACTION_DESC =
        "DESTINATION_RESET_PUBLIC_KEY_ACTION_DESC";
    public static final String DESTINATION_DELETE_ACTION_DESC =
        "DESTINATION_DELETE_ACTION_DESC";
    public static final String DESTINATION_LIST_BACKUPS_ACTION_DESC =
        "DESTINATION_LIST_BACKUPS_ACTION_DESC";
    public static final String DESTINATION_SUSPEND_BACKUPS_ACTION_DESC =
        "DESTINATION_SUSPEND_BACKUPS_ACTION_DESC";
    /**
     * Destination policy action keys cover create, update, get, list, delete and list purged
     * backups, plus suspend and resume policy and delete backups.
     */
    public static final String DESTINATION_POLICY_CREATE_ACTION_DESC =
        "DESTINATION_POLICY_CREATE_ACTION_DESC";
    public static final String DESTINATION_POLICY_UPDATE_ACTION_DESC =
        "DESTINATION_POLICY_UPDATE_ACTION_DESC";
    public static final String DESTINATION_POLICY_GET_ACTION_DESC =
        "DESTINATION_POLICY_GET_ACTION_DESC";
    public static final String DESTINATION_POLICY_LIST_ACTION_DESC =
        "DESTINATION_POLICY_LIST_ACTION_DESC";
    public static final String DESTINATION_POLICY_DELETE_ACTION_DESC =
        "DESTINATION_POLICY_DELETE_ACTION_DESC";
    public static final String DESTINATION_POLICY_LIST_PURGED_BACKUPS_ACTION_DESC =
        "DESTINATION_POLICY_LIST_PURGED_BACKUPS_ACTION_DESC";
    public static final String DESTINATION_SUSPEND_POLICY_ACTION_DESC =
        "DESTINATION_SUSPEND_POLICY_ACTION_DESC";
    public static final String DESTINATION_RESUME_POLICY_ACTION_DESC =
        "DESTINATION_RESUME_POLICY_ACTION_DESC";
    public static final String DESTINATION_DELETE_BACKUPS_ACTION_DESC =
        "DESTINATION_DELETE_BACKUPS_ACTION_DESC";
    /**
     * Backup schedule help keys mirror the SCHEDULE_*_ACTION_DESC action keys above one for one,
     * but with a BACKUP_ prefix and _HELP_DESC suffix.
     */
    public static final String BACKUP_SCHEDULE_CREATE_HELP_DESC =
        "BACKUP_SCHEDULE_CREATE_HELP_DESC";
    public static final String BACKUP_SCHEDULE_UPDATE_HELP_DESC =
        "BACKUP_SCHEDULE_UPDATE_HELP_DESC";
    public static final String BACKUP_SCHEDULE_LIST_HELP_DESC =
        "BACKUP_SCHEDULE_LIST_HELP_DESC";
    public static final String BACKUP_SCHEDULE_GET_HELP_DESC =
        "BACKUP_SCHEDULE_GET_HELP_DESC";
    public static final String BACKUP_SCHEDULE_PAUSE_HELP_DESC =
        "BACKUP_SCHEDULE_PAUSE_HELP_DESC";
    public static final String BACKUP_SCHEDULE_RESUME_HELP_DESC =
        "BACKUP_SCHEDULE_RESUME_HELP_DESC";
    public static final String BACKUP_SCHEDULE_DELETE_HELP_DESC =
        "BACKUP_SCHEDULE_DELETE_HELP_DESC";
    /**
     * Backup destination help keys; BACKUP_DESTINATION_LIST_BACKUPS_HELP_DESC a little further on
     * belongs to the same set although it is declared after the restore and history keys.
     */
    public static final String BACKUP_DESTINATION_CREATE_HELP_DESC =
        "BACKUP_DESTINATION_CREATE_HELP_DESC";
    public static final String BACKUP_DESTINATION_UPDATE_HELP_DESC =
        "BACKUP_DESTINATION_UPDATE_HELP_DESC";
    public static final String BACKUP_DESTINATION_GET_HELP_DESC =
        "BACKUP_DESTINATION_GET_HELP_DESC";
    public static final String BACKUP_DESTINATION_RESET_PUBLIC_KEY_HELP_DESC =
        "BACKUP_DESTINATION_RESET_PUBLIC_KEY_HELP_DESC";
    public static final String BACKUP_DESTINATION_DELETE_HELP_DESC =
        "BACKUP_DESTINATION_DELETE_HELP_DESC";
    public static final String BACKUP_DESTINATION_LIST_HELP_DESC =
        "BACKUP_DESTINATION_LIST_HELP_DESC";
    public static final String BACKUP_DESTINATION_GET_PUBLIC_KEY_HELP_DESC =
        "BACKUP_DESTINATION_GET_PUBLIC_KEY_HELP_DESC";
    public static final String BACKUP_RESTORE_START_HELP_DESC =
        "BACKUP_RESTORE_START_HELP_DESC";
    public static final String BACKUP_RESTORE_STATUS_HELP_DESC =
        "BACKUP_RESTORE_STATUS_HELP_DESC";
    public static final String BACKUP_HISTORY_LIST_HELP_DESC =
        "BACKUP_HISTORY_LIST_HELP_DESC";
    public static final String BACKUP_DESTINATION_LIST_BACKUPS_HELP_DESC =
        "BACKUP_DESTINATION_LIST_BACKUPS_HELP_DESC";
    /**
     * Destination option keys follow; DESTINATION_NAME_OPTION_DESC,
     * DESTINATION_CREATE_NAME_OPTION_DESC and DESTINATION_UPDATE_NAME_OPTION_DESC are three keys
     * for what are named as name options.
     */
    public static final String DESTINATION_NAME_OPTION_DESC =
        "DESTINATION_NAME_OPTION_DESC";
    public static final String SCHEDULE_CREATE_TYPE_OPTION_DESC =
        "SCHEDULE_CREATE_TYPE_OPTION_DESC";
    public static final String DESTINATION_CREATE_DEST_TRANSFER_METHOD_OPTION_DESC =
        "DESTINATION_CREATE_DEST_TRANSFER_METHOD_OPTION_DESC";
    public static final String DESTINATION_CREATE_DEST_PORT_OPTION_DESC =
        "DESTINATION_CREATE_DEST_PORT_OPTION_DESC";
    public static final String DESTINATION_CREATE_DEST_PATH_OPTION_DESC =
        "DESTINATION_CREATE_DEST_PATH_OPTION_DESC";
    public static final String DESTINATION_CREATE_DEST_AUTH_METHOD_OPTION_DESC =
        "DESTINATION_CREATE_DEST_AUTH_METHOD_OPTION_DESC";
    public static final String DESTINATION_CREATE_NAME_OPTION_DESC =
        "DESTINATION_CREATE_NAME_OPTION_DESC";
    public static final String DESTINATION_CREATE_DEST_USER_OPTION_DESC =
        "DESTINATION_CREATE_DEST_USER_OPTION_DESC";
    public static final String DESTINATION_CREATE_DEST_POLICY_OPTION_DESC =
        "DESTINATION_CREATE_DEST_POLICY_OPTION_DESC";
    public static final String DESTINATION_UPDATE_DEST_PORT_OPTION_DESC =
        "DESTINATION_UPDATE_DEST_PORT_OPTION_DESC";
    public static final String DESTINATION_UPDATE_DEST_USER_OPTION_DESC =
        "DESTINATION_UPDATE_DEST_USER_OPTION_DESC";
    public static final String DESTINATION_UPDATE_DEST_AUTH_METHOD_OPTION_DESC =
        "DESTINATION_UPDATE_DEST_AUTH_METHOD_OPTION_DESC";
    public static final String DESTINATION_UPDATE_NAME_OPTION_DESC =
        "DESTINATION_UPDATE_NAME_OPTION_DESC";
    /**
     * NAME_OPTION_DESC is the generic name key; SCHEDULE_NAME_OPTION_DESC and the create and
     * update schedule name keys below are separate strings.
     */
    public static final String NAME_OPTION_DESC =
        "NAME_OPTION_DESC";
    public static final String SCHEDULE_NAME_OPTION_DESC =
        "SCHEDULE_NAME_OPTION_DESC";
    public static final String SCHEDULE_CREATE_NAME_OPTION_DESC =
        "SCHEDULE_CREATE_NAME_OPTION_DESC";
    /**
     * Schedule create option keys cover start time, destination and interval;
     * INTERVAL_OPTION_REQUIRED and INVALID_INTERVAL in the error section are the related codes.
     */
    public static final String SCHEDULE_CREATE_START_TIME_OPTION_DESC =
        "SCHEDULE_CREATE_START_TIME_OPTION_DESC";
    public static final String SCHEDULE_CREATE_DESTINATION_OPTION_DESC =
        "SCHEDULE_CREATE_DESTINATION_OPTION_DESC";
    public static final String SCHEDULE_CREATE_INTERVAL_OPTION_DESC =
        "SCHEDULE_CREATE_INTERVAL_OPTION_DESC";
    public static final String SCHEDULE_UPDATE_NAME_OPTION_DESC =
        "SCHEDULE_UPDATE_NAME_OPTION_DESC";
    public static final String SCHEDULE_UPDATE_START_TIME_OPTION_DESC =
        "SCHEDULE_UPDATE_START_TIME_OPTION_DESC";
    public static final String SCHEDULE_UPDATE_INTERVAL_OPTION_DESC =
        "SCHEDULE_UPDATE_INTERVAL_OPTION_DESC";
    /**
     * Restore start option keys for destination name and name; MAX_OPTION_DESC that follows is the
     * generic form of LOCATE_MAX_OPTION_DESC.
     */
    public static final String RESTORE_START_DEST_NAME_OPTION_DESC =
        "RESTORE_START_DEST_NAME_OPTION_DESC";
    public static final String RESTORE_START_NAME_OPTION_DESC =
        "RESTORE_START_NAME_OPTION_DESC";
    public static final String MAX_OPTION_DESC =
        "MAX_OPTION_DESC";
    public static final String DESTINATION_CREATE_DEST_HOST_OPTION_DESC =
        "DESTINATION_CREATE_DEST_HOST_OPTION_DESC";
    /**
     * Destination policy help keys follow, paired by name with the
     * DESTINATION_POLICY_*_ACTION_DESC keys above.
     */
    public static final String DESTINATION_POLICY_CREATE_HELP_DESC =
        "DESTINATION_POLICY_CREATE_HELP_DESC";
    public static final String DESTINATION_POLICY_UPDATE_HELP_DESC =
        "DESTINATION_POLICY_UPDATE_HELP_DESC";
    public static final String DESTINATION_POLICY_GET_HELP_DESC =
        "DESTINATION_POLICY_GET_HELP_DESC";
    public static final String DESTINATION_POLICY_LIST_HELP_DESC =
        "DESTINATION_POLICY_LIST_HELP_DESC";
    public static final String DESTINATION_POLICY_DELETE_HELP_DESC =
        "DESTINATION_POLICY_DELETE_HELP_DESC";
    public static final String DESTINATION_POLICY_LIST_PURGED_BACKUPS_HELP_DESC =
        "DESTINATION_POLICY_LIST_PURGED_BACKUPS_HELP_DESC";
    public static final String DESTINATION_SUSPEND_POLICY_HELP_DESC =
        "DESTINATION_SUSPEND_POLICY_HELP_DESC";
    public static final String DESTINATION_RESUME_POLICY_HELP_DESC =
        "DESTINATION_RESUME_POLICY_HELP_DESC";
    public static final String DESTINATION_DELETE_BACKUPS_HELP_DESC =
        "DESTINATION_DELETE_BACKUPS_HELP_DESC";
    /**
     * Policy validation codes for recent backups to preserve, purge-after, destination policy and
     * backup file; each has a separately named option-description key that follows.
     */
    public static final String INVALID_RECENT_BACKUPS_TO_PRESERVE =
        "INVALID_RECENT_BACKUPS_TO_PRESERVE";
    public static final String INVALID_PURGE_BACKUP_AFTER =
        "INVALID_PURGE_BACKUP_AFTER";
    public static final String INVALID_DESTINATION_POLICY =
        "INVALID_DESTINATION_POLICY";
    public static final String INVALID_BACKUP_FILE =
        "INVALID_BACKUP_FILE";
    public static final String BACKUP_FILE_OPTION_DESC =
        "BACKUP_FILE_OPTION_DESC";
    /**
     * Destination policy option keys; the purge-after key is spelled exactly as declared, and its
     * value matches that spelling letter for letter.
     */
    public static final String DESTINATION_POLICY_NAME_REQUIRED_OPTION_DESC =
        "DESTINATION_POLICY_NAME_REQUIRED_OPTION_DESC";
    public static final String DESTINATION_POLICY_RECENT_BACKUPS_TO_PRESERVE_OPTION_DESC =
        "DESTINATION_POLICY_RECENT_BACKUPS_TO_PRESERVE_OPTION_DESC";
    public static final String DESTINATION_POLICY_PURGE_BACKUP_AFETR_OPTION_DESC =
        "DESTINATION_POLICY_PURGE_BACKUP_AFETR_OPTION_DESC";
    public static final String DESTINATION_POLICY_DESTINATION_OPTION_DESC =
        "DESTINATION_POLICY_DESTINATION_OPTION_DESC";
    public static final String DESTINATION_POLICY_BACKUP_NAME_OPTION_DESC =
        "DESTINATION_POLICY_BACKUP_NAME_OPTION_DESC";
    /**
     * LIMIT_OPTION_DESC pairs with INVALID_LIMIT; the admin endpoint help keys that follow pair
     * with the ENDPOINT_*_ACTION_DESC keys by action name.
     */
    public static final String LIMIT_OPTION_DESC =
        "LIMIT_OPTION_DESC";
    public static final String ADMIN_ENDPOINT_CREATE_HELP_DESC =
        "ADMIN_ENDPOINT_CREATE_HELP_DESC";
    public static final String ADMIN_ENDPOINT_UPDATE_HELP_DESC =
        "ADMIN_ENDPOINT_UPDATE_HELP_DESC";
    public static final String ADMIN_ENDPOINT_DOWNLOAD_HELP_DESC =
        "ADMIN_ENDPOINT_DOWNLOAD_HELP_DESC";
    public static final String ADMIN_ENDPOINT_PROVISION_HELP_DESC =
        "ADMIN_ENDPOINT_PROVISION_HELP_DESC";
    public static final String ADMIN_ENDPOINT_CHECK_STATUS_HELP_DESC =
        "ADMIN_ENDPOINT_CHECK_STATUS_HELP_DESC";
    public static final String ADMIN_ENDPOINT_RE_ENROLL_HELP_DESC =
        "ADMIN_ENDPOINT_RE_ENROLL_HELP_DESC";
    public static final String ADMIN_ENDPOINT_DELETE_HELP_DESC =
        "ADMIN_ENDPOINT_DELETE_HELP_DESC";
    public static final String ADMIN_ENDPOINT_GET_ENROLLMENT_TOKEN_HELP_DESC =
        "ADMIN_ENDPOINT_GET_ENROLLMENT_TOKEN_HELP_DESC";
    public static final String ADMIN_ENDPOINT_GET_HELP_DESC =
        "ADMIN_ENDPOINT_GET_HELP_DESC";
    public static final String ADMIN_ENDPOINT_SUSPEND_HELP_DESC =
        "ADMIN_ENDPOINT_SUSPEND_HELP_DESC";
    public static final String ADMIN_ENDPOINT_RESUME_HELP_DESC =
        "ADMIN_ENDPOINT_RESUME_HELP_DESC";
    public static final String ADMIN_ENDPOINT_LIST_HELP_DESC =
        "ADMIN_ENDPOINT_LIST_HELP_DESC";
    public static final String ADMIN_ENDPOINT_LIST_OBJECT_HELP_DESC =
        "ADMIN_ENDPOINT_LIST_OBJECT_HELP_DESC";
    public static final String ADMIN_ENDPOINT_RE_ENROLL_ALL_HELP_DESC =
        "ADMIN_ENDPOINT_RE_ENROLL_ALL_HELP_DESC";
    /**
     * Admin client wallet help keys for add, update, delete and list.
     */
    public static final String ADMIN_CLIENT_WALLET_ADD_HELP_DESC =
        "ADMIN_CLIENT_WALLET_ADD_HELP_DESC";
    public static final String ADMIN_CLIENT_WALLET_UPDATE_HELP_DESC =
        "ADMIN_CLIENT_WALLET_UPDATE_HELP_DESC";
    public static final String ADMIN_CLIENT_WALLET_DELETE_HELP_DESC =
        "ADMIN_CLIENT_WALLET_DELETE_HELP_DESC";
    public static final String ADMIN_CLIENT_WALLET_LIST_HELP_DESC =
        "ADMIN_CLIENT_WALLET_LIST_HELP_DESC";
    /**
     * Endpoint group help keys under the MANAGE_ACCESS_ prefix; the list-endpoint key has no
     * LIST_EP twin here, unlike the action keys.
     */
    public static final String MANAGE_ACCESS_ENDPOINT_GROUP_CREATE_HELP_DESC =
        "MANAGE_ACCESS_ENDPOINT_GROUP_CREATE_HELP_DESC";
    public static final String MANAGE_ACCESS_ENDPOINT_GROUP_UPDATE_HELP_DESC =
        "MANAGE_ACCESS_ENDPOINT_GROUP_UPDATE_HELP_DESC";
    public static final String MANAGE_ACCESS_ENDPOINT_GROUP_GET_HELP_DESC =
        "MANAGE_ACCESS_ENDPOINT_GROUP_GET_HELP_DESC";
    public static final String MANAGE_ACCESS_ENDPOINT_GROUP_LIST_ENDPOINT_HELP_DESC =
        "MANAGE_ACCESS_ENDPOINT_GROUP_LIST_ENDPOINT_HELP_DESC";
    public static final String MANAGE_ACCESS_ENDPOINT_GROUP_ADD_ENDPOINT_HELP_DESC =
        "MANAGE_ACCESS_ENDPOINT_GROUP_ADD_ENDPOINT_HELP_DESC";
    public static final String MANAGE_ACCESS_ENDPOINT_GROUP_DELETE_HELP_DESC =
        "MANAGE_ACCESS_ENDPOINT_GROUP_DELETE_HELP_DESC";
    public static final String MANAGE_ACCESS_ENDPOINT_GROUP_REMOVE_ENDPOINT_HELP_DESC =
        "MANAGE_ACCESS_ENDPOINT_GROUP_REMOVE_ENDPOINT_HELP_DESC";
    public static final String MANAGE_ACCESS_ENDPOINT_GROUP_CHECK_STATUS_HELP_DESC =
        "MANAGE_ACCESS_ENDPOINT_GROUP_CHECK_STATUS_HELP_DESC";
    public static final String MANAGE_ACCESS_ENDPOINT_GROUP_LIST_HELP_DESC =
        "MANAGE_ACCESS_ENDPOINT_GROUP_LIST_HELP_DESC";
    /**
     * Wallet help keys under the MANAGE_ACCESS_ prefix;
     * MANAGE_ACCESS_WALLET_LIST_OBJECT_WALLETS_HELP_DESC near the end belongs with them.
     */
    public static final String MANAGE_ACCESS_WALLET_CREATE_HELP_DESC =
        "MANAGE_ACCESS_WALLET_CREATE_HELP_DESC";
    public static final String MANAGE_ACCESS_WALLET_UPDATE_HELP_DESC =
        "MANAGE_ACCESS_WALLET_UPDATE_HELP_DESC";
    public static final String MANAGE_ACCESS_WALLET_ADD_ACCESS_HELP_DESC =
        "MANAGE_ACCESS_WALLET_ADD_ACCESS_HELP_DESC";
    public static final String MANAGE_ACCESS_WALLET_UPDATE_ACCESS_HELP_DESC =
        "MANAGE_ACCESS_WALLET_UPDATE_ACCESS_HELP_DESC";
    public static final String MANAGE_ACCESS_WALLET_REMOVE_ACCESS_HELP_DESC =
        "MANAGE_ACCESS_WALLET_REMOVE_ACCESS_HELP_DESC";
    public static final String MANAGE_ACCESS_WALLET_SET_DEFAULT_HELP_DESC =
        "MANAGE_ACCESS_WALLET_SET_DEFAULT_HELP_DESC";
    public static final String MANAGE_ACCESS_WALLET_GET_DEFAULT_HELP_DESC =
        "MANAGE_ACCESS_WALLET_GET_DEFAULT_HELP_DESC";
    public static final String MANAGE_ACCESS_WALLET_LIST_EP_HELP_DESC =
        "MANAGE_ACCESS_WALLET_LIST_EP_HELP_DESC";
    public static final String MANAGE_ACCESS_WALLET_CHECK_STATUS_HELP_DESC =
        "MANAGE_ACCESS_WALLET_CHECK_STATUS_HELP_DESC";
    public static final String MANAGE_ACCESS_WALLET_GET_HELP_DESC =
        "MANAGE_ACCESS_WALLET_GET_HELP_DESC";
    public static final String MANAGE_ACCESS_WALLET_LIST_HELP_DESC =
        "MANAGE_ACCESS_WALLET_LIST_HELP_DESC";
    public static final String MANAGE_ACCESS_WALLET_DELETE_HELP_DESC =
        "MANAGE_ACCESS_WALLET_DELETE_HELP_DESC";
    public static final String MANAGE_ACCESS_WALLET_ADD_OBJECT_HELP_DESC =
        "MANAGE_ACCESS_WALLET_ADD_OBJECT_HELP_DESC";
    public static final String MANAGE_ACCESS_WALLET_REMOVE_OBJECT_HELP_DESC =
        "MANAGE_ACCESS_WALLET_REMOVE_OBJECT_HELP_DESC";
    public static final String MANAGE_ACCESS_WALLET_LIST_OBJECT_HELP_DESC =
        "MANAGE_ACCESS_WALLET_LIST_OBJECT_HELP_DESC";
    /**
     * Decrypt option keys cover UUID, data, block cipher mode, padding, IV, additional
     * authenticated data, tag, data format and decrypted output.
     */
    public static final String DECRYPT_UUID_OPTION_DESC =
        "DECRYPT_UUID_OPTION_DESC";
    public static final String DECRYPT_DATA_OPTION_DESC =
        "DECRYPT_DATA_OPTION_DESC";
    public static final String DECRYPT_BLOCK_CIPHER_MODE_OPTION_DESC =
        "DECRYPT_BLOCK_CIPHER_MODE_OPTION_DESC";
    public static final String DECRYPT_PADDING_OPTION_DESC =
        "DECRYPT_PADDING_OPTION_DESC";
    public static final String DECRYPT_IV_OPTION_DESC =
        "DECRYPT_IV_OPTION_DESC";
    public static final String DECRYPT_AUTH_ENCRYPTION_ADDITIONAL_DATA_OPTION_DESC =
        "DECRYPT_AUTH_ENCRYPTION_ADDITIONAL_DATA_OPTION_DESC";
    public static final String DECRYPT_AUTH_ENCRYPTION_TAG_OPTION_DESC =
        "DECRYPT_AUTH_ENCRYPTION_TAG_OPTION_DESC";
    public static final String DECRYPT_DATA_FORMAT_OPTION_DESC =
        "DECRYPT_DATA_FORMAT_OPTION_DESC";
    public static final String DECRYPTED_DATA_OPTION_DESC =
        "DECRYPTED_DATA_OPTION_DESC";
    /**
     * The two crypto help keys here sit between the decrypt and encrypt option groups;
     * CRYPTO_DATA_SIGN_HELP_DESC and CRYPTO_DATA_VERIFY_SIGN_HELP_DESC further down complete the
     * crypto help set.
     */
    public static final String CRYPTO_DATA_ENCRYPT_HELP_DESC =
        "CRYPTO_DATA_ENCRYPT_HELP_DESC";
    public static final String CRYPTO_DATA_DECRYPT_HELP_DESC =
        "CRYPTO_DATA_DECRYPT_HELP_DESC";
    /**
     * Encrypt option keys; beyond the decrypt set they add random IV, IV output and tag output
     * keys, each its own string.
     */
    public static final String ENCRYPT_UUID_OPTION_DESC =
        "ENCRYPT_UUID_OPTION_DESC";
    public static final String ENCRYPT_DATA_OPTION_DESC =
        "ENCRYPT_DATA_OPTION_DESC";
    public static final String ENCRYPT_BLOCK_CIPHER_MODE_OPTION_DESC =
        "ENCRYPT_BLOCK_CIPHER_MODE_OPTION_DESC";
    public static final String ENCRYPT_PADDING_OPTION_DESC =
        "ENCRYPT_PADDING_OPTION_DESC";
    public static final String ENCRYPT_RANDOM_IV_OPTION_DESC =
        "ENCRYPT_RANDOM_IV_OPTION_DESC";
    public static final String ENCRYPT_IV_OPTION_DESC =
        "ENCRYPT_IV_OPTION_DESC";
    public static final String ENCRYPT_AUTH_ENCRYPTION_ADDITIONAL_DATA_OPTION_DESC =
        "ENCRYPT_AUTH_ENCRYPTION_ADDITIONAL_DATA_OPTION_DESC";
    public static final String ENCRYPT_DATA_FORMAT_OPTION_DESC =
        "ENCRYPT_DATA_FORMAT_OPTION_DESC";
    public static final String ENCRYPTED_DATA_OPTION_DESC =
        "ENCRYPTED_DATA_OPTION_DESC";
    public static final String ENCRYPT_IV_OUT_OPTION_DESC =
        "ENCRYPT_IV_OUT_OPTION_DESC";
    public static final String ENCRYPT_AUTH_ENCRYPTION_TAG_OPTION_DESC =
        "ENCRYPT_AUTH_ENCRYPTION_TAG_OPTION_DESC";
    /**
     * Data-format, padding and random-IV validation codes follow; their values equal their names.
     */
    public static final String INVALID_DATA_FORMAT =
        "INVALID_DATA_FORMAT";
    public static final String INVALID_PADDING =
        "INVALID_PADDING";
    /**
     * Unlike its name, this constant's value is "INVALID_MODE", so anything that uses the string
     * as a key sees INVALID_MODE, and a search for the text INVALID_BLOCK_CIPHER_MODE finds only
     * this declaration.
     */
    public static final String INVALID_BLOCK_CIPHER_MODE =
        "INVALID_MODE";
    public static final String INVALID_RANDOM_IV =
        "INVALID_RANDOM_IV";
    /**
     * Get help keys for cluster, server and primary-standby info and status; the primary-standby
     * status key is spelled exactly as declared, and its value matches.
     */
    public static final String CLUSTER_INFO_GET_HELP_DESC =
        "CLUSTER_INFO_GET_HELP_DESC";
    public static final String CLUSTER_STATUS_GET_HELP_DESC =
        "CLUSTER_STATUS_GET_HELP_DESC";
    public static final String SERVER_INFO_GET_HELP_DESC =
        "SERVER_INFO_GET_HELP_DESC";
    public static final String SERVER_STATUS_GET_HELP_DESC =
        "SERVER_STATUS_GET_HELP_DESC";
    public static final String PRIMARY_STANDBY_INFO_GET_HELP_DESC =
        "PRIMARY_STANDBY_INFO_GET_HELP_DESC";
    public static final String PRIMARY_STATNDBY_STATUS_GET_HELP_DESC =
        "PRIMARY_STATNDBY_STATUS_GET_HELP_DESC";
    /**
     * Get action keys for the same six info and status pairs; each differs from its help key by
     * the _ACTION_DESC suffix.
     */
    public static final String SERVER_INFO_GET_ACTION_DESC =
        "SERVER_INFO_GET_ACTION_DESC";
    public static final String SERVER_STATUS_GET_ACTION_DESC =
        "SERVER_STATUS_GET_ACTION_DESC";
    public static final String PRIMARY_STANDBY_INFO_GET_ACTION_DESC =
        "PRIMARY_STANDBY_INFO_GET_ACTION_DESC";
    public static final String PRIMARY_STANDBY_STATUS_GET_ACTION_DESC =
        "PRIMARY_STANDBY_STATUS_GET_ACTION_DESC";
    public static final String CLUSTER_INFO_GET_ACTION_DESC =
        "CLUSTER_INFO_GET_ACTION_DESC";
    public static final String CLUSTER_STATUS_GET_ACTION_DESC =
        "CLUSTER_STATUS_GET_ACTION_DESC";
    /**
     * Cluster service, link and node action keys follow; the node set includes create, add, edit,
     * delete, enable, disable, cancel disable, abort pairing and get status.
     */
    public static final String CLUSTER_SERVICE_MONITOR_ACTION_DESC =
        "CLUSTER_SERVICE_MONITOR_ACTION_DESC";
    public static final String CLUSTER_SERVICE_START_ACTION_DESC =
        "CLUSTER_SERVICE_START_ACTION_DESC";
    public static final String CLUSTER_SERVICE_STOP_ACTION_DESC =
        "CLUSTER_SERVICE_STOP_ACTION_DESC";
    public static final String CLUSTER_LINK_MONITOR_ACTION_DESC =
        "CLUSTER_LINK_MONITOR_ACTION_DESC";
    public static final String CLUSTER_LINK_ENABLE_ACTION_DESC =
        "CLUSTER_LINK_ENABLE_ACTION_DESC";
    public static final String CLUSTER_LINK_DISABLE_ACTION_DESC =
        "CLUSTER_LINK_DISABLE_ACTION_DESC";
    public static final String CLUSTER_NODE_CREATE_ACTION_DESC =
        "CLUSTER_NODE_CREATE_ACTION_DESC";
    public static final String CLUSTER_NODE_ADD_ACTION_DESC =
        "CLUSTER_NODE_ADD_ACTION_DESC";
    public static final String CLUSTER_NODE_EDIT_ACTION_DESC =
        "CLUSTER_NODE_EDIT_ACTION_DESC";
    public static final String CLUSTER_NODE_DELETE_ACTION_DESC =
        "CLUSTER_NODE_DELETE_ACTION_DESC";
    public static final String CLUSTER_NODE_ENABLE_ACTION_DESC =
        "CLUSTER_NODE_ENABLE_ACTION_DESC";
    public static final String CLUSTER_NODE_DISABLE_ACTION_DESC =
        "CLUSTER_NODE_DISABLE_ACTION_DESC";
    public static final String CLUSTER_NODE_CANCEL_DISABLE_ACTION_DESC =
        "CLUSTER_NODE_CANCEL_DISABLE_ACTION_DESC";
    public static final String CLUSTER_NODE_ABORT_PAIRING_ACTION_DESC =
        "CLUSTER_NODE_ABORT_PAIRING_ACTION_DESC";
    public static final String CLUSTER_NODE_GET_STATUS_ACTION_DESC =
        "CLUSTER_NODE_GET_STATUS_ACTION_DESC";
    /**
     * Target-node and required-node option keys pair with TARGET_NODE_REQUIRED, NODE_REQUIRED and
     * DIFFERENT_TARGET_NODE_REQUIRED; the three codes are separate strings.
     */
    public static final String CLUSTER_TARGET_NODE_OPTION_DESC =
        "CLUSTER_TARGET_NODE_OPTION_DESC";
    public static final String CLUSTER_REQUIRED_NODE_OPTION_DESC =
        "CLUSTER_REQUIRED_NODE_OPTION_DESC";
    public static final String NODE_REQUIRED =
        "NODE_REQUIRED";
    public static final String TARGET_NODE_REQUIRED =
        "TARGET_NODE_REQUIRED";
    public static final String DIFFERENT_TARGET_NODE_REQUIRED =
        "DIFFERENT_TARGET_NODE_REQUIRED";
    /**
     * Cluster service and link help keys follow, one for each of the monitor, start, stop, enable
     * and disable actions declared above.
     */
    public static final String CLUSTER_SERVICE_MONITOR_HELP_DESC =
        "CLUSTER_SERVICE_MONITOR_HELP_DESC";
    public static final String CLUSTER_SERVICE_START_HELP_DESC =
        "CLUSTER_SERVICE_START_HELP_DESC";
    public static final String CLUSTER_SERVICE_STOP_HELP_DESC =
        "CLUSTER_SERVICE_STOP_HELP_DESC";
    public static final String CLUSTER_LINK_MONITOR_HELP_DESC =
        "CLUSTER_LINK_MONITOR_HELP_DESC";
    public static final String CLUSTER_LINK_ENABLE_HELP_DESC =
        "CLUSTER_LINK_ENABLE_HELP_DESC";
    public static final String CLUSTER_LINK_DISABLE_HELP_DESC =
        "CLUSTER_LINK_DISABLE_HELP_DESC";
    /**
     * Cluster option keys are split by name into CLUSTER_REQUIRED_* and CLUSTER_OPTIONAL_*; that
     * split lives only in the text of the keys, and nothing in this interface enforces it.
     */
    public static final String CLUSTER_REQUIRED_CLUSTER_NAME_OPTION_DESC =
        "CLUSTER_REQUIRED_CLUSTER_NAME_OPTION_DESC";
    public static final String CLUSTER_REQUIRED_CLUSTER_SUBGROUP_OPTION_DESC =
        "CLUSTER_REQUIRED_CLUSTER_SUBGROUP_OPTION_DESC";
    public static final String CLUSTER_REQUIRED_NODE_ID_OPTION_DESC =
        "CLUSTER_REQUIRED_NODE_ID_OPTION_DESC";
    public static final String CLUSTER_REQUIRED_RECOVERY_PASSPHRASE_OPTION_DESC =
        "CLUSTER_REQUIRED_RECOVERY_PASSPHRASE_OPTION_DESC";
    public static final String CLUSTER_REQUIRED_CANDIDATE_NODE_IP_ADDRESS_OPTION_DESC =
        "CLUSTER_REQUIRED_CANDIDATE_NODE_IP_ADDRESS_OPTION_DESC";
    public static final String CLUSTER_REQUIRED_MODE_OPTION_DESC =
        "CLUSTER_REQUIRED_MODE_OPTION_DESC";
    public static final String CLUSTER_OPTIONAL_HSM_CREDENTIL_OPTION_DESC =
        "CLUSTER_OPTIONAL_HSM_CREDENTIL_OPTION_DESC";
    /**
     * The origin-node delete and disable option keys, and the force, request ID and detail keys
     * after them, all carry the CLUSTER_OPTIONAL_ prefix.
     */
    public static final String CLUSTER_OPTIONAL_ORIGIN_NODE_DELETE_OPTION_DESC =
        "CLUSTER_OPTIONAL_ORIGIN_NODE_DELETE_OPTION_DESC";
    public static final String CLUSTER_OPTIONAL_ORIGIN_NODE_DISABLE_OPTION_DESC =
        "CLUSTER_OPTIONAL_ORIGIN_NODE_DISABLE_OPTION_DESC";
    public static final String CLUSTER_OPTIONAL_CLUSTER_FORCE_OPTION_DESC =
        "CLUSTER_OPTIONAL_CLUSTER_FORCE_OPTION_DESC";
    public static final String CLUSTER_OPTIONAL_REQUEST_ID_OPTION_DESC =
        "CLUSTER_OPTIONAL_REQUEST_ID_OPTION_DESC";
    public static final String CLUSTER_OPTIONAL_DETAIL_OPTION_DESC =
        "CLUSTER_OPTIONAL_DETAIL_OPTION_DESC";
    public static final String CLUSTER_REQUIRED_CANDIDATE_NODE_USER_OPTION_DESC =
        "CLUSTER_REQUIRED_CANDIDATE_NODE_USER_OPTION_DESC";
    public static final String CLUSTER_REQUIRED_CANDIDATE_NODE_PASSWORD_OPTION_DESC =
        "CLUSTER_REQUIRED_CANDIDATE_NODE_PASSWORD_OPTION_DESC";
    /**
     * Cluster requirement codes follow; the VALID_*_REQUIRED codes among them report a present but
     * unacceptable value, while the plain *_REQUIRED codes report an absent one.
     */
    public static final String CLUSTER_NAME_REQUIRED =
        "CLUSTER_NAME_REQUIRED";
    public static final String CLUSTER_GROUP_NAME_REQUIRED =
        "CLUSTER_GROUP_NAME_REQUIRED";
    public static final String RECOVERY_PASSPHRASE_REQUIRED =
        "RECOVERY_PASSPHRASE_REQUIRED";
    public static final String MODE_REQUIRED =
        "MODE_REQUIRED";
    public static final String VALID_MODE_VALUE_REQUIRED =
        "VALID_MODE_VALUE_REQUIRED";
    public static final String CANDIDATE_NODE_IP_ADDRESS_REQUIRED =
        "CANDIDATE_NODE_IP_ADDRESS_REQUIRED";
    public static final String NODE_ID_REQUIRED =
        "NODE_ID_REQUIRED";
    public static final String VALID_DELETE_FORCE_VALUE_REQUIRED =
        "VALID_DELETE_FORCE_VALUE_REQUIRED";
    /**
     * USED_BOTH_DETAIL_AND_REQUEST_ID_OPTION is the conflict code for the detail and request ID
     * options; VALID_REQUEST_ID_REQUIRED and VALID_DETAIL_REQUIRED below are the per-option
     * validity codes.
     */
    public static final String USED_BOTH_DETAIL_AND_REQUEST_ID_OPTION =
        "USED_BOTH_DETAIL_AND_REQUEST_ID_OPTION";
    /**
     * This optional candidate IP key and CLUSTER_REQUIRED_CANDIDATE_NODE_IP_ADDRESS_OPTION_DESC
     * above are two different strings, differing only in REQUIRED against OPTIONAL.
     */
    public static final String CLUSTER_OPTIONAL_CANDIDATE_NODE_IP_ADDRESS_OPTION_DESC =
        "CLUSTER_OPTIONAL_CANDIDATE_NODE_IP_ADDRESS_OPTION_DESC";
    public static final String VALID_NODE_ID_REQUIRED =
        "VALID_NODE_ID_REQUIRED";
    public static final String VALID_CANDIDATE_NODE_IP_ADDRESS_REQUIRED =
        "VALID_CANDIDATE_NODE_IP_ADDRESS_REQUIRED";
    public static final String CANDIDATE_NODE_USER_REQUIRED =
        "CANDIDATE_NODE_USER_REQUIRED";
    /**
     * ONLY_AVAILABLE_IN_MULTI_MASTER stands alone; the certificate codes that follow name the
     * candidate and the controller separately.
     */
    public static final String ONLY_AVAILABLE_IN_MULTI_MASTER =
        "ONLY_AVAILABLE_IN_MULTI_MASTER";
    public static final String VALID_REQUEST_ID_REQUIRED =
        "VALID_REQUEST_ID_REQUIRED";
    public static final String VALID_DETAIL_REQUIRED =
        "VALID_DETAIL_REQUIRED";
    public static final String INVALID_CANDIDATE_CERTIFICATE =
        "INVALID_CANDIDATE_CERTIFICATE";
    public static final String INVALID_CONTROLLER_CERTIFICATE =
        "INVALID_CONTROLLER_CERTIFICATE";
    /**
     * Cluster node help keys; the abort key here is CLUSTER_NODE_ABORT_HELP_DESC, while its action
     * key is CLUSTER_NODE_ABORT_PAIRING_ACTION_DESC, so the two do not share a common stem beyond
     * ABORT.
     */
    public static final String CLUSTER_NODE_CREATE_HELP_DESC =
        "CLUSTER_NODE_CREATE_HELP_DESC";
    public static final String CLUSTER_NODE_ADD_HELP_DESC =
        "CLUSTER_NODE_ADD_HELP_DESC";
    public static final String CLUSTER_NODE_DELETE_HELP_DESC =
        "CLUSTER_NODE_DELETE_HELP_DESC";
    public static final String CLUSTER_NODE_EDIT_HELP_DESC =
        "CLUSTER_NODE_EDIT_HELP_DESC";
    public static final String CLUSTER_NODE_ENABLE_HELP_DESC =
        "CLUSTER_NODE_ENABLE_HELP_DESC";
    public static final String CLUSTER_NODE_DISABLE_HELP_DESC =
        "CLUSTER_NODE_DISABLE_HELP_DESC";
    public static final String CLUSTER_NODE_CANCEL_DISABLE_HELP_DESC =
        "CLUSTER_NODE_CANCEL_DISABLE_HELP_DESC";
    public static final String CLUSTER_NODE_ABORT_HELP_DESC =
        "CLUSTER_NODE_ABORT_HELP_DESC";
    public static final String CLUSTER_NODE_GET_STATUS_HELP_DESC =
        "CLUSTER_NODE_GET_STATUS_HELP_DESC";
    /**
     * SAME_IP_ADDRESS and SAME_CERTIFICATE are separate codes; INVALID_HSM_CREDENTIAL_LENGTH
     * follows as another independent key.
     */
    public static final String SAME_IP_ADDRESS =
        "SAME_IP_ADDRESS";
    public static final String SAME_CERTIFICATE =
        "SAME_CERTIFICATE";
    public static final String INVALID_HSM_CREDENTIAL_LENGTH =
        "INVALID_HSM_CREDENTIAL_LENGTH";
    /**
     * Metrics validation codes for end time, include, statistic, statistic count and interval;
     * INVALID_END_TIME pairs with INVALID_START_TIME declared much earlier.
     */
    public static final String INVALID_END_TIME =
        "INVALID_END_TIME";
    public static final String INVALID_INCLUDE =
        "INVALID_INCLUDE";
    public static final String INVALID_STATISTIC =
        "INVALID_STATISTIC";
    public static final String INVALID_COUNT_STATISTIC_METRICS =
        "INVALID_COUNT_STATISTIC_METRICS";
    public static final String INVALID_METRICS_INTERVAL =
        "INVALID_METRICS_INTERVAL";
    /**
     * Metrics help and option keys; the include option has separate keys for server and
     * application.
     */
    public static final String METRICS_SERVER_GET_HELP_DESC =
        "METRICS_SERVER_GET_HELP_DESC";
    public static final String METRICS_APPLICATION_GET_HELP_DESC =
        "METRICS_APPLICATION_GET_HELP_DESC";
    public static final String METRICS_START_TIME_OPTION_DESC =
        "METRICS_START_TIME_OPTION_DESC";
    public static final String METRICS_END_TIME_OPTION_DESC =
        "METRICS_END_TIME_OPTION_DESC";
    public static final String METRICS_INTERVAL_OPTION_DESC =
        "METRICS_INTERVAL_OPTION_DESC";
    public static final String METRICS_STATISTIC_OPTION_DESC =
        "METRICS_STATISTIC_OPTION_DESC";
    public static final String SERVER_GET_INCLUDE_OPTION_DESC =
        "SERVER_GET_INCLUDE_OPTION_DESC";
    public static final String APPLICATION_GET_INCLUDE_OPTION_DESC =
        "APPLICATION_GET_INCLUDE_OPTION_DESC";
    /**
     * Attribute option keys begin here; several have private-key and public-key variants, such as
     * PRIVATE_KEY_CUSTOM_ATTRIBUTE_OPTION_DESC, alongside the generic form.
     */
    public static final String ACTIVATION_DATE_OPTION_DESC =
        "ACTIVATION_DATE_OPTION_DESC";
    public static final String DEACTIVATION_DATE_OPTION_DESC =
        "DEACTIVATION_DATE_OPTION_DESC";
    public static final String NAME_ATTRIBUTE_OPTION_DESC =
        "NAME_ATTRIBUTE_OPTION_DESC";
    public static final String CUSTOM_ATTRIBUTE_OPTION_DESC =
        "CUSTOM_ATTRIBUTE_OPTION_DESC";
    public static final String PRIVATE_KEY_CUSTOM_ATTRIBUTE_OPTION_DESC =
        "PRIVATE_KEY_CUSTOM_ATTRIBUTE_OPTION_DESC";
    public static final String PUBLIC_KEY_CUSTOM_ATTRIBUTE_OPTION_DESC =
        "PUBLIC_KEY_CUSTOM_ATTRIBUTE_OPTION_DESC";
    public static final String OBJECT_NAME_OPTION_DESC =
        "OBJECT_NAME_OPTION_DESC";
    public static final String PRIVATE_KEY_OBJECT_NAME_OPTION_DESC =
        "PRIVATE_KEY_OBJECT_NAME_OPTION_DESC";
    public static final String PUBLIC_KEY_OBJECT_NAME_OPTION_DESC =
        "PUBLIC_KEY_OBJECT_NAME_OPTION_DESC";
    /**
     * KMIP_MANAGED_OBJECT_FETCH_HELP_DESC and FETCH_UNIQUE_OPTION_DESC belong with
     * FETCH_ACTION_DESC and FETCH_NAME_OPTION_DESC declared earlier.
     */
    public static final String KMIP_MANAGED_OBJECT_FETCH_HELP_DESC =
        "KMIP_MANAGED_OBJECT_FETCH_HELP_DESC";
    public static final String FETCH_UNIQUE_OPTION_DESC =
        "FETCH_UNIQUE_OPTION_DESC";
    /**
     * NO_ENDPOINT_TO_ENROLL is an outcome code; INVALID_CUSTOM_ATTRIBUTE_FORMAT_DESC ends in _DESC
     * although it is named as an INVALID_ code.
     */
    public static final String NO_ENDPOINT_TO_ENROLL =
        "NO_ENDPOINT_TO_ENROLL";
    public static final String INVALID_CUSTOM_ATTRIBUTE_FORMAT_DESC =
        "INVALID_CUSTOM_ATTRIBUTE_FORMAT_DESC";
    /**
     * Sign and verify option keys follow: message, message file, message type, algorithm and
     * signature data for writing and reading.
     */
    public static final String MESSAGE_OPTION_DESC =
        "MESSAGE_OPTION_DESC";
    public static final String MESSAGE_FILE_OPTION_DESC =
        "MESSAGE_FILE_OPTION_DESC";
    public static final String MESSAGE_TYPE_OPTION_DESC =
        "MESSAGE_TYPE_OPTION_DESC";
    public static final String DIGITAL_SIGN_ALGORITHM_OPTION_DESC =
        "DIGITAL_SIGN_ALGORITHM_OPTION_DESC";
    public static final String WRITE_SIGNATURE_DATA_OPTION_DESC =
        "WRITE_SIGNATURE_DATA_OPTION_DESC";
    public static final String READ_SIGNATURE_DATA_OPTION_DESC =
        "READ_SIGNATURE_DATA_OPTION_DESC";
    public static final String SIGN_ACTION_DESC =
        "SIGN_ACTION_DESC";
    public static final String VERIFY_SIGN_ACTION_DESC =
        "VERIFY_SIGN_ACTION_DESC";
    /**
     * Sign validation codes; MESSAGE_OR_MESSAGE_FILE_REQUIRED reports neither given, and
     * MESSAGE_AND_MESSAGE_FILE_NOT_REQUIRED_TOGETHER further down reports both given.
     */
    public static final String MESSAGE_OR_MESSAGE_FILE_REQUIRED =
        "MESSAGE_OR_MESSAGE_FILE_REQUIRED";
    public static final String SIGNATURE_DATA_REQUIRED =
        "SIGNATURE_DATA_REQUIRED";
    /**
     * INVALID_MESSAGE_TYPE, INVALID_DIGITAL_SIGNATURE_ALGORITHM and INVALID_DIGEST_MESSAGE are
     * separate codes; the last is independent of the three hash-length codes further down.
     */
    public static final String INVALID_MESSAGE_TYPE =
        "INVALID_MESSAGE_TYPE";
    public static final String INVALID_DIGITAL_SIGNATURE_ALGORITHM =
        "INVALID_DIGITAL_SIGNATURE_ALGORITHM";
    public static final String INVALID_DIGEST_MESSAGE =
        "INVALID_DIGEST_MESSAGE";
    public static final String CRYPTO_DATA_SIGN_HELP_DESC =
        "CRYPTO_DATA_SIGN_HELP_DESC";
    public static final String CRYPTO_DATA_VERIFY_SIGN_HELP_DESC =
        "CRYPTO_DATA_VERIFY_SIGN_HELP_DESC";
    /**
     * EXTRACTABLE_OPTION_DESC and PRIVATE_KEY_EXTRACTABLE_OPTION_DESC are separate, and
     * NEVER_EXTRACTABLE_OPTION_DESC further down is a third key.
     */
    public static final String EXTRACTABLE_OPTION_DESC =
        "EXTRACTABLE_OPTION_DESC";
    public static final String PRIVATE_KEY_EXTRACTABLE_OPTION_DESC =
        "PRIVATE_KEY_EXTRACTABLE_OPTION_DESC";
    /**
     * INVALID_START_END_TIME and INVALID_START_END_TIME_NOW differ only in the trailing _NOW; the
     * first is a prefix of the second.
     */
    public static final String INVALID_START_END_TIME =
        "INVALID_START_END_TIME";
    public static final String INVALID_START_END_TIME_NOW =
        "INVALID_START_END_TIME_NOW";
    public static final String ACCOUNT_LOCKED =
        "ACCOUNT_LOCKED";
    public static final String PASSWORD_EXPIRED =
        "PASSWORD_EXPIRED";
    /**
     * Date-ordering codes follow, each naming two dates and a direction, for example activation
     * against deactivation, or against the not-before and not-after bounds; each ordering has its
     * own key.
     */
    public static final String DEACTIVATION_DATE_GREATER_THAN_ACTIVATION_DATE =
        "DEACTIVATION_DATE_GREATER_THAN_ACTIVATION_DATE";
    public static final String ACTIVATION_DATE_GREATER_THAN_NOT_AFTER =
        "ACTIVATION_DATE_GREATER_THAN_NOT_AFTER";
    public static final String ACTIVATION_DATE_LESS_THAN_NOT_BEFORE =
        "ACTIVATION_DATE_LESS_THAN_NOT_BEFORE";
    public static final String DEACTIVATION_DATE_GREATER_THAN_NOT_BEFORE =
        "DEACTIVATION_DATE_GREATER_THAN_NOT_BEFORE";
    public static final String DEACTIVATION_DATE_LESS_THAN_NOT_AFTER =
        "DEACTIVATION_DATE_LESS_THAN_NOT_AFTER";
    public static final String PROTECT_STOP_DATE_LATER_THAN_PROCESS_START_DATE =
        "PROTECT_STOP_DATE_LATER_THAN_PROCESS_START_DATE";
    /**
     * One hash-length code exists for each of SHA-256, SHA-384 and SHA-512; the lengths they refer
     * to are not defined in this interface.
     */
    public static final String INVALID_SHA256_HASH_LENGTH =
        "INVALID_SHA256_HASH_LENGTH";
    public static final String INVALID_SHA384_HASH_LENGTH =
        "INVALID_SHA384_HASH_LENGTH";
    public static final String INVALID_SHA512_HASH_LENGTH =
        "INVALID_SHA512_HASH_LENGTH";
    public static final String MESSAGE_AND_MESSAGE_FILE_NOT_REQUIRED_TOGETHER =
        "MESSAGE_AND_MESSAGE_FILE_NOT_REQUIRED_TOGETHER";
    /**
     * DIGITAL_SIGN_ALGORITHM_OPTION_HELP_DESC differs from DIGITAL_SIGN_ALGORITHM_OPTION_DESC
     * above and from DIGITAL_SIGNING_ALGORITHM_OPTION_DESC further down; the three are separate
     * keys.
     */
    public static final String DIGITAL_SIGN_ALGORITHM_OPTION_HELP_DESC =
        "DIGITAL_SIGN_ALGORITHM_OPTION_HELP_DESC";
    /**
     * Read and write permission codes on wallets are separate strings.
     */
    public static final String NO_READ_PERMISSION_ON_WALLET =
        "NO_READ_PERMISSION_ON_WALLET";
    public static final String NO_WRITE_PERMISSION_ON_WALLET =
        "NO_WRITE_PERMISSION_ON_WALLET";
    /**
     * INVALID_MESSAGE_FILE and LARGE_MESSAGE_FILE are separate codes; the size threshold that
     * selects the second is not defined here.
     */
    public static final String INVALID_MESSAGE_FILE =
        "INVALID_MESSAGE_FILE";
    public static final String LARGE_MESSAGE_FILE =
        "LARGE_MESSAGE_FILE";
    public static final String TOMCAT_SERVER_ERROR =
        "TOMCAT_SERVER_ERROR";
    /**
     * Codes for private key, public key, certificate request and certificate follow; the PKCS8
     * codes further down are separate from the first two.
     */
    public static final String INVALID_PRIVATE_KEY =
        "INVALID_PRIVATE_KEY";
    public static final String INVALID_PUBLIC_KEY =
        "INVALID_PUBLIC_KEY";
    public static final String INVALID_CERTIFICATE_REQUEST =
        "INVALID_CERTIFICATE_REQUEST";
    public static final String INVALID_CERTIFICATE =
        "INVALID_CERTIFICATE";
    /**
     * Per-attribute date-format codes for activation, deactivation, process start and protect
     * stop; each pairs with an option key of a similar name.
     */
    public static final String INVALID_ACTIVATION_DATE_FORMAT =
        "INVALID_ACTIVATION_DATE_FORMAT";
    public static final String INVALID_DEACTIVATION_DATE_FORMAT =
        "INVALID_DEACTIVATION_DATE_FORMAT";
    public static final String INVALID_PROCESS_START_DATE_FORMAT =
        "INVALID_PROCESS_START_DATE_FORMAT";
    public static final String INVALID_PROTECT_STOP_DATE_FORMAT =
        "INVALID_PROTECT_STOP_DATE_FORMAT";
    /**
     * SSH-related keys follow, covering platform, host, host user, wallet type and server host
     * checks.
     */
    public static final String INVALID_PLATFORM_FOR_SSH_ENDPOINT =
        "INVALID_PLATFORM_FOR_SSH_ENDPOINT";
    public static final String SSH_HOST_OPTION_DESC =
        "SSH_HOST_OPTION_DESC";
    public static final String SSH_HOST_USER_OPTION_DESC =
        "SSH_HOST_USER_OPTION_DESC";
    public static final String WALLET_TYPE_OPTION_DESC =
        "WALLET_TYPE_OPTION_DESC";
    public static final String INVALID_WALLET_TYPE =
        "INVALID_WALLET_TYPE";
    public static final String INVALID_SSH_HOST_USER =
        "INVALID_SSH_HOST_USER";
    public static final String SSH_USER_OPTION_DESC =
        "SSH_USER_OPTION_DESC";
    /**
     * The PKCS8 private and public key codes are separate from INVALID_PRIVATE_KEY and
     * INVALID_PUBLIC_KEY above.
     */
    public static final String INVALID_PKCS8_PRIVATE_KEY =
        "INVALID_PKCS8_PRIVATE_KEY";
    public static final String INVALID_PKCS8_PUBLIC_KEY =
        "INVALID_PKCS8_PUBLIC_KEY";
    /**
     * SSH server host codes: CANNOT_BE_USED and IS_REQUIRED are opposite conditions under separate
     * keys, and the host user has its own CANNOT_BE_USED code.
     */
    public static final String SSH_SERVER_HOST_CANNOT_BE_USED =
        "SSH_SERVER_HOST_CANNOT_BE_USED";
    public static final String SSH_SERVER_HOST_IS_REQUIRED =
        "SSH_SERVER_HOST_IS_REQUIRED";
    public static final String SSH_HOST_USER_CANNOT_BE_USED =
        "SSH_HOST_USER_CANNOT_BE_USED";
    public static final String INVALID_SSH_SERVER_HOST_NAME =
        "INVALID_SSH_SERVER_HOST_NAME";
    /**
     * Three codes name custom-attribute add, delete and modify refusals, each separate from
     * NOT_MODIFIABLE_ATTRIBUTE.
     */
    public static final String CUSTOM_ATTRIBUTE_CANNOT_BE_ADDED =
        "CUSTOM_ATTRIBUTE_CANNOT_BE_ADDED";
    public static final String CUSTOM_ATTRIBUTE_CANNOT_BE_DELETED =
        "CUSTOM_ATTRIBUTE_CANNOT_BE_DELETED";
    public static final String CUSTOM_ATTRIBUTE_CANNOT_BE_MODIFIED =
        "CUSTOM_ATTRIBUTE_CANNOT_BE_MODIFIED";
    /**
     * ENDPOINT_STATUS_OPTION_DESC pairs with INVALID_ENDPOINT_STATUS; the two values differ.
     */
    public static final String ENDPOINT_STATUS_OPTION_DESC =
        "ENDPOINT_STATUS_OPTION_DESC";
    public static final String INVALID_ENDPOINT_STATUS =
        "INVALID_ENDPOINT_STATUS";
    /**
     * Attribute option keys for dates, contact info, object type, fresh, object group,
     * cryptographic settings, certificate details, digest and link follow.
     */
    public static final String PROCESS_START_DATE_OPTION_DESC =
        "PROCESS_START_DATE_OPTION_DESC";
    public static final String PROTECT_STOP_DATE_OPTION_DESC =
        "PROTECT_STOP_DATE_OPTION_DESC";
    public static final String CONTACT_INFO_OPTION_DESC =
        "CONTACT_INFO_OPTION_DESC";
    public static final String OBJECT_TYPE_OPTION_DESC =
        "OBJECT_TYPE_OPTION_DESC";
    public static final String FRESH_OPTION_DESC =
        "FRESH_OPTION_DESC";
    public static final String OBJECT_GROUP_OPTION_DESC =
        "OBJECT_GROUP_OPTION_DESC";
    public static final String CRYPTOGRAPHIC_ALGORITHM_OPTION_DESC =
        "CRYPTOGRAPHIC_ALGORITHM_OPTION_DESC";
    public static final String CRYPTOGRAPHIC_LENGTH_OPTION_DESC =
        "CRYPTOGRAPHIC_LENGTH_OPTION_DESC";
    public static final String CRYPTO_USAGE_MASK_OPTION_DESC =
        "CRYPTO_USAGE_MASK_OPTION_DESC";
    public static final String CERTIFICATE_LENGTH_OPTION_DESC =
        "CERTIFICATE_LENGTH_OPTION_DESC";
    public static final String CERTIFICATE_TYPE_OPTION_DESC =
        "CERTIFICATE_TYPE_OPTION_DESC";
    /**
     * The X509 certificate keys cover subject, identifier and issuer.
     */
    public static final String X509_CERTIFICATE_SUBJECT_OPTION_DESC =
        "X509_CERTIFICATE_SUBJECT_OPTION_DESC";
    public static final String X509_CERTIFICATE_IDENTIFIER_OPTION_DESC =
        "X509_CERTIFICATE_IDENTIFIER_OPTION_DESC";
    public static final String X509_CERTIFICATE_ISSUER_OPTION_DESC =
        "X509_CERTIFICATE_ISSUER_OPTION_DESC";
    public static final String DIGITAL_SIGNING_ALGORITHM_OPTION_DESC =
        "DIGITAL_SIGNING_ALGORITHM_OPTION_DESC";
    public static final String DIGEST_OPTION_DESC =
        "DIGEST_OPTION_DESC";
    public static final String LINK_OPTION_DESC =
        "LINK_OPTION_DESC";
    /**
     * Date option keys for initial, compromise, destroy and archive dates;
     * COMPROMISE_DATE_OPTION_DESC is distinct from COMPROMISE_OCCURRENCE_DATE_OPTION_DESC.
     */
    public static final String INITIAL_DATE_OPTION_DESC =
        "INITIAL_DATE_OPTION_DESC";
    public static final String COMPROMISE_DATE_OPTION_DESC =
        "COMPROMISE_DATE_OPTION_DESC";
    public static final String DESTROY_DATE_OPTION_DESC =
        "DESTROY_DATE_OPTION_DESC";
    public static final String ARCHIVE_DATE_OPTION_DESC =
        "ARCHIVE_DATE_OPTION_DESC";
    public static final String NEVER_EXTRACTABLE_OPTION_DESC =
        "NEVER_EXTRACTABLE_OPTION_DESC";
    /**
     * ATTRIBUTES_OPTION_DESC, CUSTOM_ATTRIBUTE_NAME_OPTION_DESC and
     * CUSTOM_ATTRIBUTE_NAME_LIST_OPTION_DESC are three keys; the second is a prefix of the third.
     */
    public static final String ATTRIBUTES_OPTION_DESC =
        "ATTRIBUTES_OPTION_DESC";
    public static final String CUSTOM_ATTRIBUTE_NAME_OPTION_DESC =
        "CUSTOM_ATTRIBUTE_NAME_OPTION_DESC";
    /**
     * Format codes for name, link and digest attributes, plus private-key and public-key name
     * variants, all end in _FORMAT_DESC.
     */
    public static final String INVALID_NAME_ATTRIBUTE_FORMAT_DESC =
        "INVALID_NAME_ATTRIBUTE_FORMAT_DESC";
    public static final String INVALID_LINK_ATTRIBUTE_FORMAT_DESC =
        "INVALID_LINK_ATTRIBUTE_FORMAT_DESC";
    public static final String INVALID_DIGEST_ATTRIBUTE_FORMAT_DESC =
        "INVALID_DIGEST_ATTRIBUTE_FORMAT_DESC";
    public static final String INVALID_PRIVATE_KEY_NAME_ATTRIBUTE_FORMAT_DESC =
        "INVALID_PRIVATE_KEY_NAME_ATTRIBUTE_FORMAT_DESC";
    public static final String INVALID_PUBLIC_KEY_NAME_ATTRIBUTE_FORMAT_DESC =
        "INVALID_PUBLIC_KEY_NAME_ATTRIBUTE_FORMAT_DESC";
    public static final String LAST_CHANGE_DATE_OPTION_DESC =
        "LAST_CHANGE_DATE_OPTION_DESC";
    public static final String CUSTOM_ATTRIBUTE_NAME_LIST_OPTION_DESC =
        "CUSTOM_ATTRIBUTE_NAME_LIST_OPTION_DESC";
    public static final String OBJECT_STATE_OPTION_DESC =
        "OBJECT_STATE_OPTION_DESC";
    /**
     * INVALID_OBJECT_TYPE and INVALID_OBJECT_STATE are separate from INVALID_TYPE and
     * INVALID_STATE declared earlier.
     */
    public static final String INVALID_OBJECT_TYPE =
        "INVALID_OBJECT_TYPE";
    public static final String INVALID_OBJECT_STATE =
        "INVALID_OBJECT_STATE";
    /**
     * CERTIFICATE_WITHOUT_RSA_KEY and OBJECT_FILE_DOES_NOT_EXIST are standalone codes.
     */
    public static final String CERTIFICATE_WITHOUT_RSA_KEY =
        "CERTIFICATE_WITHOUT_RSA_KEY";
    public static final String OBJECT_FILE_DOES_NOT_EXIST =
        "OBJECT_FILE_DOES_NOT_EXIST";
    /**
     * Controller-node and candidate-node certificate absence use separate keys, as do the
     * invalid-certificate codes for the same two nodes.
     */
    public static final String NO_CERTIFICATE_IN_CONTROLLER_NODE =
        "NO_CERTIFICATE_IN_CONTROLLER_NODE";
    public static final String NO_CERTIFICATE_IN_CANDIDATE_NODE =
        "NO_CERTIFICATE_IN_CANDIDATE_NODE";
    /**
     * WALLET_LIST_OBJECT_WALLETS_ACTION_DESC and its MANAGE_ACCESS_ help key extend the wallet
     * object keys declared earlier.
     */
    public static final String WALLET_LIST_OBJECT_WALLETS_ACTION_DESC =
        "WALLET_LIST_OBJECT_WALLETS_ACTION_DESC";
    public static final String MANAGE_ACCESS_WALLET_LIST_OBJECT_WALLETS_HELP_DESC =
        "MANAGE_ACCESS_WALLET_LIST_OBJECT_WALLETS_HELP_DESC";
    /**
     * NO_REQUIRED_OPTIONS and NO_UUID_OPTION_PASSED are separate codes.
     */
    public static final String NO_REQUIRED_OPTIONS =
        "NO_REQUIRED_OPTIONS";
    public static final String NO_UUID_OPTION_PASSED =
        "NO_UUID_OPTION_PASSED";
    /**
     * User account keys: the option, action and requirement keys share ACCOUNT or USER in their
     * names, but no value equals another.
     */
    public static final String ACCOUNT_OPTION_DESC =
        "ACCOUNT_OPTION_DESC";
    public static final String GET_USER_ACTION_DESC =
        "GET_USER_ACTION_DESC";
    public static final String USER_ACCOUNT_REQUIRED =
        "USER_ACCOUNT_REQUIRED";
    /**
     * Endpoint active and inactive day option keys pair with INVALID_LAST_ACTIVE_DURATION and
     * INVALID_LAST_INACTIVE_DURATION.
     */
    public static final String ENDPOINT_ACTIVE_DAYS_OPTION_DESC =
        "ENDPOINT_ACTIVE_DAYS_OPTION_DESC";
    public static final String ENDPOINT_INACTIVE_DAYS_OPTION_DESC =
        "ENDPOINT_INACTIVE_DAYS_OPTION_DESC";
    public static final String INVALID_LAST_ACTIVE_DURATION =
        "INVALID_LAST_ACTIVE_DURATION";
    public static final String INVALID_LAST_INACTIVE_DURATION =
        "INVALID_LAST_INACTIVE_DURATION";
    /**
     * ONE_VALID_CANDIDATE_NODE_IP_ADDRESS_REQUIRED is distinct from
     * VALID_CANDIDATE_NODE_IP_ADDRESS_REQUIRED, and the latter is contained in the former's text.
     */
    public static final String ONE_VALID_CANDIDATE_NODE_IP_ADDRESS_REQUIRED =
        "ONE_VALID_CANDIDATE_NODE_IP_ADDRESS_REQUIRED";
    /**
     * Private IP option keys exist for both the controller and the candidate node;
     * VALID_CONTROLLER_NODE_IP_ADDRESS_REQUIRED below is the related validity code.
     */
    public static final String CLUSTER_REQUIRED_CONTROLLER_NODE_PRIVATE_IP_ADDRESS_OPTION_DESC =
        "CLUSTER_REQUIRED_CONTROLLER_NODE_PRIVATE_IP_ADDRESS_OPTION_DESC";
    public static final String CLUSTER_REQUIRED_CANDIDATE_NODE_PRIVATE_IP_ADDRESS_OPTION_DESC =
        "CLUSTER_REQUIRED_CANDIDATE_NODE_PRIVATE_IP_ADDRESS_OPTION_DESC";
    public static final String VALID_CONTROLLER_NODE_IP_ADDRESS_REQUIRED =
        "VALID_CONTROLLER_NODE_IP_ADDRESS_REQUIRED";
}
