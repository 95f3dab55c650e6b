/*
 * Holds a flat set of public String constants, each one an identifier for a client message. The
 * class has no state and no behavior. Its private constructor keeps it from being instantiated, so
 * callers read the members through the class name. Most values equal their field names letter for
 * letter, but a few do not. Code that works with the identifier therefore depends on the value,
 * not on the Java name. No two constants share a value, so each identifier selects exactly one
 * message.
 */
package com.oracle.okv.cloud.client.sdk;

/**
 * Constants for client messages used by the user interface for displaying text.
 */
public final class ClientStringMsgID {
    /**
     * The field name uses PSD but the value spells out PASSWORD_REQUIRED. A field rename therefore
     * leaves the identifier that callers receive unchanged, and a value change alters it.
     */
    public final static String PSD_REQUIRED = "PASSWORD_REQUIRED";
    public final static String USERNAME_REQUIRED = "USERNAME_REQUIRED";
    /**
     * As with PSD_REQUIRED, the field name uses PSD while the value carries the full word
     * PASSWORD.
     */
    public final static String CLIENT_PSD_REQUIRED = 
        "CLIENT_PASSWORD_REQUIRED";
    public final static String INVALID_ARGUMENT = "INVALID_ARGUMENT";
    /**
     * The line break splits only the declaration; the value is the single literal
     * EXTRA_ARGUMENT_WARNING.
     */
    public final static String EXTRA_ARGUMENT_WARNING =
            "EXTRA_ARGUMENT_WARNING";
    /**
     * WARNING and WARNING_STR further down hold different values, so they are separate identifiers
     * and cannot stand in for each other.
     */
    public final static String WARNING = "WARNING";
    public final static String UNKNOWN_OPERATION = "UNKNOWN_OPERATION";
    public final static String SERVER_REQUIRED = "SERVER_REQUIRED";
    public final static String ENDPOINT_NAME_REQUIRED = "ENDPOINT_NAME_REQUIRED";
    public final static String CHECK_HELP_MSG = "CHECK_HELP_MSG";
    public final static String INVALID_ENROLLMENT_TOKEN = "INVALID_ENROLLMENT_TOKEN";
    
    /**
     * The installation and download identifiers follow the same pattern: each value matches its
     * field name exactly, so renaming either side alone breaks that match.
     */
    public final static String INSTALL_FAIL = "INSTALL_FAIL";
    public final static String DOWNLOAD_FAIL = "DOWNLOAD_FAIL";
    public final static String AUTHENTICATION_FAILED = "AUTHENTICATION_FAILED";
    public final static String WARNING_STR = "WARNING_STR";
    public final static String DIFF_STR = "DIFF_STR";
    public final static String INSTALL_DIR_REQUIRED = "INSTALL_DIR_REQUIRED";
    public final static String DOWNLOAD_DIR_REQUIRED = "DOWNLOAD_DIR_REQUIRED";
    
    /**
     * The runs of spaces before the equals signs in this block only align the columns and have no
     * effect on the values.
     */
    public final static String KEY_REQUIRED                       = "KEY_REQUIRED";
    public final static String WALLET_REQUIRED                    = "WALLET_REQUIRED";
    public final static String EP_WALLET_REQUIRED                 = "EP_WALLET_REQUIRED";
    public final static String EPG_WALLET_REQUIRED                = "EPG_WALLET_REQUIRED";
    public final static String ACCESS_LEVEL_REQUIRED              = "ACCESS_LEVEL_REQUIRED";
    public final static String WALLET_DESC_REQUIRED               = "WALLET_DESC_REQUIRED";
    public final static String EP_MEMBER_REQUIRED                 = "EP_MEMBER_REQUIRED";
    public final static String EPG_MEMBER_REQUIRED                = "EPG_MEMBER_REQUIRED";
    public final static String EPG_DESC_REQUIRED                  = "EPG_DESC_REQUIRED";
    public final static String EPG_REQUIRED                       = "EPG_REQUIRED";
    public final static String NEW_EP_NAME_REQUIRED               = "NEW_EP_NAME_REQUIRED";
    public final static String EP_TYPE_REQUIRED                   = "EP_TYPE_REQUIRED";
    public final static String EP_PLATFORM_REQUIRED               = "EP_PLATFORM_REQUIRED";
    public final static String EP_DESC_REQUIRED                   = "EP_DESC_REQUIRED";
    public final static String EP_EMAIL_REQUIRED                  = "EP_EMAIL_REQUIRED";
    public final static String FORCE_CONFIRMATION                 = "FORCE_CONFIRMATION";
    public final static String OPERATION_ABORTED                  = "OPERATION_ABORTED";
    public final static String VALID_NAME_REQUIRED               = "VALID_NAME_REQUIRED";
    /**
     * The value spells password as PWD while the field name uses PSD, so searching for one
     * spelling will not find the other.
     */
    public final static String WALLET_OR_PSD_REQUIRED          = "WALLET_OR_PWD_REQUIRED";
    public final static String SCRIPT_OR_SERVICE_REQUIRED      = "SCRIPT_OR_SERVICE_REQUIRED";
    public final static String VALID_LOGGING_LEVEL_REQUIRED    = "VALID_LOGGING_LEVEL_REQUIRED";
    public final static String INVALID_LOGIN_ATTEMPT           = "INVALID_LOGIN_ATTEMPT";
    public final static String NO_REGISTERED_USER              = "NO_REGISTERED_USER";    
    public final static String NO_USER                         = "NO_USER";
    public final static String NO_WALLET                       = "NO_WALLET";
    public final static String USER_EXIST                      = "USER_EXIST";
    public final static String USER_ADDED                      = "USER_ADDED";
    public final static String USER_MODIFIED                   = "USER_MODIFIED";
    /**
     * The user outcome identifiers are USER_EXIST, USER_ADDED, USER_MODIFIED and USER_DELETED.
     * Each has its own value, so a caller reporting an outcome must choose the matching constant.
     */
    public final static String USER_DELETED         = "USER_DELETED";
    public final static String SERVICE_DISABLED     = "SERVICE_DISABLED";
    public final static String DIR_ALREADY_EXIST    = "DIR_ALREADY_EXIST";
    public final static String CONFIG_FILE_NOT_EXIST= "CONFIG_FILE_NOT_EXIST";
    public final static String CLIENT_WRL_DIR_NOT_EXIST= "CLIENT_WRL_DIR_NOT_EXIST";
    
    // Java requirement
    public final static String INVALID_JAVA_HOME = "INVALID_JAVA_HOME";
    /**
     * The group of Java installation identifiers starts just above. Code that refers to this
     * constant gets its value, not the field name.
     */
    public final static String INCOMPATIBLE_JAVA = "IMCOMPATIBLE_JAVA";
    public final static String UNDEFINED_JAVA_HOME = "UNDEFINED_JAVA_HOME";
    public final static String PROPERTY_JAVA_HOME = "PROPERTY_JAVA_HOME";
    public final static String DETECTED_JAVA_HOME = "DETECTED_JAVA_HOME";
    public final static String DETECTED_JAVA_VERSION = "DETECTED_JAVA_VERSION";
    
    /**
     * Each of these two identifiers is a single word-style key with no REQUIRED or FAIL suffix,
     * unlike most of the other constants.
     */
    public final static String TOMCAT_DOWN = "TOMCAT_DOWN";
    public final static String NO_ROUTE = "NO_ROUTE";
    
    /**
     * The modifiers are ordered public static final here instead of public final static. Java
     * gives the order no meaning, so these constants behave exactly like the ones above.
     */
    public static final String TRUSTSTORE_FILE_NOT_EXIST = 
        "TRUSTSTORE_FILE_NOT_EXIST";
    public static final String KEYSTORE_FILE_NOT_EXIST = 
        "KEYSTORE_FILE_NOT_EXIST";
    public static final String TRUSTSTORE_ALIAS_NOT_EXIST = 
        "TRUSTSTORE_ALIAS_NOT_EXIST";
    public static final String KEYSTORE_ALIAS_NOT_EXIST = 
        "KEYSTORE_ALIAS_NOT_EXIST";
    public static final String TRUSTSTORE_ALIAS_REGISTER_REQUIRED = 
        "TRUSTSTORE_ALIAS_REGISTER_REQUIRED";
    public static final String KEYSTORE_ALIAS_REGISTER_REQUIRED = 
        "KEYSTORE_ALIAS_REGISTER_REQUIRED";
    /**
     * This value differs from both PSD_REQUIRED and WALLET_OR_PSD_REQUIRED, so it is a third,
     * separate password-related identifier.
     */
    public final static String VALID_PW_REQUIRED                = "VALID_PW_REQUIRED";    
    
    /**
     * The constants from here on are all compile-time constants, as are those above. Other classes
     * that use them get the literal copied in when they are compiled. A changed value therefore
     * reaches those classes only after they are recompiled.
     */
    public final static String ALGORITHM_REQUIRED                  = "ALGORITHM_REQUIRED";
    public final static String KEY_LENGTH_REQUIRED                 = "KEY_LENGTH_REQUIRED";
    public final static String USAGE_MASK_REQUIRED                 = "USAGE_MASK_REQUIRED";
    public final static String UID_REQUIRED                        = "UID_REQUIRED";
    public final static String REASON_REQUIRED                     = "REASON_REQUIRED";
    public final static String REASON_CODE_REQUIRED                = "REASON_CODE_REQUIRED";
    public final static String USAGE_COUNT_LIMIT_REQUIRED          = "USAGE_COUNT_LIMIT_REQUIRED";
    public final static String LEASE_TIME_REQUIRED                 = "LEASE_TIME_REQUIRED";
    public final static String ATTRIBUTE_FILE_NOT_EXIST	           = "ATTRIBUTE_FILE_NOT_EXIST";
    public final static String TYPE_REQUIRED                       = "TYPE_REQUIRED";
    public final static String OBJECT_REQUIRED                     = "OBJECT_REQUIRED";
    public final static String COMPROMISE_DATE_REQUIRED            = "COMPROMISE_DATE_REQUIRED";
    public final static String MAX_REQUIRED                        = "MAX_REQUIRED";
    public final static String GROUP_REQUIRED                      = "GROUP_REQUIRED";
    public final static String OBJECT_FILE_NOT_EXIST               = "OBJECT_FILE_NOT_EXIST";
    /**
     * NAME_REQUIRED, VALID_NAME_REQUIRED, KEYNAME_REQUIRED and OBJECT_NAME_REQUIRED each carry a
     * different value. Picking one of them selects a distinct message identifier.
     */
    public final static String NAME_REQUIRED                       = "NAME_REQUIRED";
    public final static String VALUE_REQUIRED                      = "VALUE_REQUIRED";
    public final static String USER_REQUIRED                       = "USER_REQUIRED";
    public static final String INVALID_ATTRIBUTE                   = "INVALID_ATTRIBUTE";
    public static final String NOT_MODIFIABLE_ATTRIBUTE            = "NOT_MODIFIABLE_ATTRIBUTE";
    public final static String NOT_VALID_STATE                     = "NOT_VALID_STATE";
    /**
     * INDEX_REQUIRED and MAX_REQUIRED are independent keys, so a check that fails on either input
     * must report its own one.
     */
    public final static String INDEX_REQUIRED                      = "INDEX_REQUIRED";
    public final static String OBJECT_TYPE_REQUIRED                = "OBJECT_TYPE_REQUIRED";
    public final static String OBJECT_NAME_REQUIRED                = "OBJECT_NAME_REQUIRED";
    public static final String NOT_AVAILABLE_IN_MULTI_MASTER       = "NOT_AVAILABLE_IN_MULTI_MASTER";
    public static final String READ_ONLY_SERVER_MODE               = "READ_ONLY_SERVER_MODE";
    public static final String KEYNAME_REQUIRED                    = "KEYNAME_REQUIRED";
    public static final String ATTRIBUTE_EXIST                     = "ATTRIBUTE_EXIST";
    public static final String ATTRIBUTE_NOT_EXIST                 = "ATTRIBUTE_NOT_EXIST";
    public static final String DIR_OR_WALLET_ROOT_IS_REQUIRED      = "DIR_OR_WALLET_ROOT_IS_REQUIRED";
    public static final String NEW_EPG_NAME_REQUIRED               = "NEW_EPG_NAME_REQUIRED";
    public static final String NEW_WALLET_NAME_REQUIRED            = "NEW_WALLET_NAME_REQUIRED";
    /**
     * A new identifier should get a value that no existing constant uses. This keeps the rule that
     * each identifier maps to exactly one message.
     */
    public static final String EITHER_UID_OR_NAME_ONLY             = "EITHER_UID_OR_NAME_ONLY";
     
    /**
     * Do not allow construction.
     */
    private ClientStringMsgID() {
    }
}
