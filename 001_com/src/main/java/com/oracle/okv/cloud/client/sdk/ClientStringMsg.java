/*
 * Supplies the client's message texts as a resource bundle, where each row of contents pairs a
 * lookup key with its English text. ListResourceBundle builds its key table from getContents when
 * a key is first requested. Texts containing {0} carry one placeholder, filled when the message is
 * formatted: a directory, an argument, a user name or a number of seconds.
 */
package com.oracle.okv.cloud.client.sdk;

import java.util.ListResourceBundle;

/**
 * Being a ListResourceBundle subclass, it can be loaded through ResourceBundle.getBundle under its
 * fully qualified class name. It then serves as the base bundle that locale lookups fall back to.
 */
public class ClientStringMsg extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, so the bundle reads the same rows that contents holds.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * The first string of each row is the key passed to getString. WARNING_STR ends and DIFF_STR
   * starts with a quote, so they are fragments joined around two host names. Entries ending in ":
   * ", such as PROPERTY_JAVA_HOME and DETECTED_JAVA_VERSION, expect a value appended after them.
   * USER_ADDED, USER_MODIFIED and USER_DELETED take the user name as {0}.
   */
  public static final Object[][] contents = { 
    {"PASSWORD_REQUIRED", "Password is required."},
    {"USERNAME_REQUIRED", "Username is required."},
    {"TRUSTSTORE_PASSWORD_REQUIRED", "Truststore password is required."},
    {"CLIENT_PASSWORD_REQUIRED", "Client password is required."},
    {"UNKNOWN_OPERATION", "Unknown operation"},
    {"SERVER_REQUIRED", "OKV Server is required."},
    {"TRUSTSTORE_REQUIRED", "Truststore is required."},
    {"ENDPOINT_NAME_REQUIRED", "Valid endpoint name is required."},
    {"CHECK_HELP_MSG", "Invalid argument: {0}."},
    {"INVALID_ENROLLMENT_TOKEN", "Invalid Enrollment Token"},
    {"INSTALL_FAIL", "Installation failed in {0}"},
    {"DOWNLOAD_FAIL", "Download failed in {0}"},
    {"AUTHENTICATION_FAILED", "Authentication is failed."},
    {"WARNING_STR", "Warning: URL host '"},
    {"DIFF_STR", "' is different to SSLSession host '"},
    {"NO_TRUSTSTORE", "Truststore does not exist or valid password is required"},
    {"INSTALL_DIR_REQUIRED","Valid installation directory is required."},
    {"DOWNLOAD_DIR_REQUIRED","Valid download directory is required."},
    {"KEY_REQUIRED","Key is required."},
    {"WALLET_REQUIRED", "Valid wallet name is required."},
    {"EP_WALLET_REQUIRED", "Valid wallet name for endpoint is required."},
    {"EPG_WALLET_REQUIRED", "Valid wallet name for endpoint group is required."},
    {"ACCESS_LEVEL_REQUIRED", "Valid access level is required."},
    {"WALLET_DESC_REQUIRED", "Wallet description is required."},
    {"EP_MEMBER_REQUIRED", "Valid endpoint member name is required for endpoint group."},
    {"EPG_MEMBER_REQUIRED", "Valid endpoint group name is required for endpoint member."},
    {"EPG_DESC_REQUIRED", "Endpoint group description is required."},
    {"EPG_REQUIRED", "Valid endpoint group name is required."},
    {"NEW_EP_NAME_REQUIRED", "Valid new endpoint name is required."},
    {"EP_TYPE_REQUIRED", "Valid endpoint type is required."},
    {"EP_PLATFORM_REQUIRED", "Valid endpoint platform is required."},
    {"EP_DESC_REQUIRED", "Endpoint description is required."},
    {"EP_EMAIL_REQUIRED", "Valid endpoint email is required."},
    {"INVALID_ARGUMENT","Invalid argument."},
    {"EXTRA_ARGUMENT_WARNING","Warning: Ignored extra argument without option."},
    {"FORCE_CONFIRMATION","Are you sure you want to delete? [y]|n:"},
    {"OPERATION_ABORTED","Operation aborted."},
    {"VALID_NAME_REQUIRED","Invalid name, not following standards [A-Za-z0-9_.-] character list within 128 characters."},
    {"WALLET_OR_PWD_REQUIRED","Wallet or password is required."},
    {"SCRIPT_OR_SERVICE_REQUIRED","Script or service option is required."},
    {"VALID_LOGGING_LEVEL_REQUIRED","Valid logging level is required."},
    {"INVALID_LOGIN_ATTEMPT","Invalid username or password. Try again after {0} seconds"},
    {"NO_REGISTERED_USER","No user registered"},
    {"NO_USER","User does not exist"},
    {"NO_WALLET","Wallet does not exist"},
    {"USER_EXIST","User already exists"},
    {"USER_ADDED","User {0} added successfully"},
    {"USER_MODIFIED","User {0} modified successfully"},
    {"USER_DELETED","User {0} deleted successfully"},
    {"SERVICE_DISABLED","RESTful services disabled"},
    {"TOMCAT_DOWN","Tomcat server is down."},
    {"NO_ROUTE","No route to server"},
    {"DIR_ALREADY_EXIST","Directory already exists"},
    {"CONFIG_FILE_NOT_EXIST","Configuration file does not exist"},
    {"CLIENT_WRL_DIR_NOT_EXIST","Client wallet directory does not exist"},
    {"INVALID_JAVA_HOME", "Java Home does not exist"},
    {"IMCOMPATIBLE_JAVA", "Java version below minimum requirement"},
    {"UNDEFINED_JAVA_HOME", "JAVA_HOME environment variable is undefined."},
    {"PROPERTY_JAVA_HOME", "java.home system property : "},
    {"DETECTED_JAVA_HOME", "Detected Java Home : "},
    {"DETECTED_JAVA_VERSION", "Detected Java version : "},
    {"UNDEFINED_JAVA_HOME", "Java Home is not defined"},
    {"ALGORITHM_REQUIRED", "Algorithm is required."},
    {"USAGE_MASK_REQUIRED", "Usage mask is required."},
    {"KEY_LENGTH_REQUIRED", "Key length is required."},
    {"TRUSTSTORE_FILE_NOT_EXIST", "Truststore file does not exist"},
    {"KEYSTORE_FILE_NOT_EXIST", "Keystore file does not exist"},
    {"TRUSTSTORE_ALIAS_NOT_EXIST", "Trusstore alias does not exist"},
    {"KEYSTORE_ALIAS_NOT_EXIST", "Keystore alias does not exist"},
    {"TRUSTSTORE_ALIAS_REGISTER_REQUIRED", "Trusstore alias is required to be added in wallet"},
    {"KEYSTORE_ALIAS_REGISTER_REQUIRED", "Keystore alias is required to be added in wallet"},
    {"VALID_PW_REQUIRED", "Valid password is required"},
    {"UID_REQUIRED", "UID is required"},
    {"REASON_CODE_REQUIRED", "Reason code is required"},
    {"REASON_REQUIRED", "Reason is required"},
    {"USAGE_COUNT_LIMIT_REQUIRED", "Usage limit count is required"},
    {"LEASE_TIME_REQUIRED", "Lease time is required"},
    {"ATTRIBUTE_FILE_NOT_EXIST", "Attribute file is required"},
    {"TYPE_REQUIRED", "Type is required"},
    {"OBJECT_REQUIRED", "Object is required"},
    {"COMPROMISE_DATE_REQUIRED", "Compromise occurrence date is required for key compromise"},
    {"MAX_REQUIRED", "Max is required"},
    {"GROUP_REQUIRED", "Group is required"},
    {"OBJECT_FILE_NOT_EXIST", "Object file is required"},
    {"NAME_REQUIRED", "Attribute name is required"},
    {"VALUE_REQUIRED", "Attribute value is required"},
    {"USER_REQUIRED", "Key Admin User name is required"},
    {"INVALID_ATTRIBUTE", "Invalid key attribute"},
    {"NOT_VALID_STATE", "Invalid state value"},
    {"NOT_MODIFIABLE_ATTRIBUTE", "Not modifiable attribute"},
    {"INDEX_REQUIRED", "Index is required"},
    {"OBJECT_TYPE_REQUIRED", "Object type is required"},
    {"OBJECT_NAME_REQUIRED", "Valid Object name is required."},
    {"NOT_AVAILABLE_IN_MULTI_MASTER", "This command is available under multi-master configuration."},
    {"READ_ONLY_SERVER_MODE", "This command is not available when OKV is in read-only mode."},
    {"KEYNAME_REQUIRED", "Key name is required."},
    {"ATTRIBUTE_EXIST", "Attribute exists."},
    {"ATTRIBUTE_NOT_EXIST", "Attribute doesn't exist."},
    {"DIR_OR_WALLET_ROOT_IS_REQUIRED", "Provision directory or wallet root directory is required."},
    {"NEW_EPG_NAME_REQUIRED", "Valid new endpoint group name is required."},
    {"NEW_WALLET_NAME_REQUIRED", "Valid new wallet name is required."},
    {"EITHER_UID_OR_NAME_ONLY", "Either UUID or Name is required."}
    };
}
