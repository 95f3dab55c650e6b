/*
 * Defines the shared vocabulary of a command-line REST client whose commands take the form okv
 * <category> <resource> <action> followed by client options and parameters. The code is grouped
 * into the words accepted in each of those positions, option names, help and prompt text, regular
 * expressions for names, addresses, identifiers and variable references, JSON text fragments, HTTP
 * status codes and security algorithm names. There are no methods. The only values computed at
 * load time are the platform line separator, a date formatter, a hex digit table, two small arrays
 * and four string lengths. Any class that implements or references the interface can use these
 * names.
 */
package com.oracle.okv.rest.common;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Every field here is implicitly public, static and final, whether or not the modifiers are
 * written. Fields set from literals are compile-time constants that the compiler copies into each
 * class using them, so changing one means recompiling those classes. NEWLINE, DATEFORMAT,
 * HEX_ARRAY, EMPTY, EMPTY_TEXT_OUTPUT and the *_LEN lengths are instead evaluated once, when the
 * interface is initialized.
 */
public interface RestClient {

    public final static String OKV_RELEASE_VERSION = "21.10.0.0.0";
    /**
     * The text ends with a space, so OKV_RELEASE_TEXT + OKV_RELEASE_VERSION reads as one phrase
     * with the version number after it.
     */
    public final static String OKV_RELEASE_TEXT = "Oracle Key Vault REST CLI Version ";
    public final static String HELP_OKV_COMMAND = "Usage: okv <category> <resource> <action> [<rest-cli-parameters>] [<parameters>]";
    /**
     * Unlike the capitalised "Usage:" of HELP_OKV_COMMAND, this prefix is lower case and ends in a
     * space, so category, resource and action words can be appended directly before one of the
     * suffixes below.
     */
    public final static String HELP_OKV_USAGE = "usage: okv ";
    /**
     * HELP_OKV_SUFFIX and HELP_OKV_OPTIONAL_PARAM_SUFFIX hold identical text. The
     * REQUIRED_AND_OPTIONAL variant leaves <parameters> unbracketed to show them as required, and
     * the EMPTY variant omits parameters altogether.
     */
    public final static String HELP_OKV_SUFFIX = "[<rest-cli-parameters>] [<parameters>]";
    public final static String HELP_OKV_REQUIRED_AND_OPTIONAL_PARAM_SUFFIX = "[<rest-cli-parameters>] <parameters>";
    public final static String HELP_OKV_OPTIONAL_PARAM_SUFFIX = "[<rest-cli-parameters>] [<parameters>]";
    public final static String HELP_OKV_EMPTY_PARAM_SUFFIX = "[<rest-cli-parameters>]";
    public final static String HELP_CATEGORY_COMMAND = "<category>";
    public final static String HELP_RESOURCE_COMMAND = "<resource>";
    public final static String HELP_ACTION_COMMAND = "<action>";
    public final static String HELP_OPTION_COMMAND = "[option]";
    public final static String COMMAND = "Command:";
    /**
     * Each of these labels ends in " : " so that a list of the available names can follow on the
     * same line.
     */
    public final static String HELP_AVAILABLE_CATEGORY = "<category> : ";
    public final static String HELP_AVAILABLE_RESOURCE = "<resource> : ";
    public final static String HELP_AVAILABLE_ACTION = "<action> : ";
    public final static String HELP_OKV_REST_OPTION = "<rest-cli-parameters>:";
    public final static String REQUIRED_PARAMETERS = "Required Parameters:";
    public final static String OPTIONAL_PARAMETERS = "Optional Parameters:";
    public final static String CATEGORY = "category";
    public final static String ACTION = "action";
    /**
     * Dotted base name in the form that ResourceBundle.getBundle expects. The EN and US strings
     * further down are a language and country pair of the kind used to build a Locale.
     */
    public final static String MSG_BUNDLE = "com.oracle.okv.rest.common.Message";
    public final static String JSON_EXTENSION = "json";
    /**
     * OUT_EXTENSION and TEMPLATE_EXTENSION carry their own leading dot and end in json, whereas
     * JSON_EXTENSION, ORA_EXTENSION, INI_EXTENSION and PROPERTIES_EXTENSION have no dot, so a dot
     * must be added when joining those to a base name.
     */
    public static final String OUT_EXTENSION = ".out.json";
    /**
     * Spaces on both sides let this word sit between a version string and a build time.
     */
    public static final String BUILT = " Built ";
    /**
     * Pattern text only, not a formatter. It gives month, day and four-digit year separated by
     * slashes, then 24-hour hours and minutes, unlike the compact 12-digit DATEFORMAT further
     * down.
     */
    public static final String VER_DATE_FORMAT = "MM/dd/yyyy HH:mm";
    /**
     * JSSE system property name; when set to the FALSE string the JSSE client leaves the Server
     * Name Indication extension out of its handshake.
     */
    public static final String JSSE_ENABLE_SNI_EXTENSION = "jsse.enableSNIExtension";
    public static final String FALSE = "false";
    /**
     * Success code held as the text "0", so it is compared as a string; the numeric counterpart is
     * NORMAL_EXIT.
     */
    public static final String SUCCESS = "0";
    public static final String CLI_SUCCESS_MSG = "Success";
    public static final String CLI_FAILED_MSG = "Fail";
    public static final String OK = "OK";
    /**
     * Matches either a braced reference such as ${HOME}, which fills group 1, or a bare one such
     * as $HOME, which fills group 2. Only one group is non-null per match, so both must be
     * checked. \w also admits digits and underscores, so $MY_VAR2 yields MY_VAR2.
     */
    public static final String SYSTEM_ENV_PATTERN = "\\$\\{(\\w+)\\}|\\$(\\w+)"; // Pattern
                                                                                 // for
                                                                                 // system
                                                                                 // environment
                                                                                 // variables
    /**
     * RESTful OKV management API categories supported by OKV REST Client.
     */
    public static final String KMIP_CATEGORY = "managed-object";
    /**
     * Category words are the first word after okv and are matched by value, not by constant name;
     * the first constant in this group holds the word managed-object.
     */
    public static final String ADMIN_CATEGORY = "admin";
    public static final String MANAGE_ACCESS_CATEGORY = "manage-access"; // access
                                                                        // delegate
                                                                        // management
                                                                        // API
    public static final String PRIMARY_STANDBY_CATEGORY = "primary-standby"; // primary
                                                                            // standby
                                                                            // API
    public static final String BACKUP_CATEGORY = "backup";
    public final static String CLUSTER_CATEGORY = "cluster";
    public final static String SERVER_CATEGORY = "server";
    public final static String CRYPTO_CATEGORY = "crypto"; // crypto
                                                           // operations
                                                           // API
    public final static String METRICS_CATEGORY = "metrics"; // Metrics
                                                             // operations
                                                             // API
    public final static String KMIP_CATEGORY_DESC = "Commands that endpoints can execute to manage security objects.";
    /**
     * There is one description per category constant, nine of each, each named after its category
     * with _DESC added; their order here differs from the order of the categories above.
     */
    public final static String ADMIN_CATEGORY_DESC = "Administration commands to manage client wallets and endpoints.";
    public final static String MANAGE_ACCESS_CATEGORY_DESC = "Access management commands to manage wallets and endpoint groups.";
    public final static String BACKUP_CATEGORY_DESC = "Administration commands to manage Oracle Key Vault appliance backup and restore.";
    public static final String CLUSTER_CATEGORY_DESC = "Monitoring commands to retrieve static or dynamic information about a cluster or a cluster node.";
    public static final String SERVER_CATEGORY_DESC = "Monitoring commands to retrieve static or dynamic information about an Oracle Key Vault server.";
    public static final String PRIMARY_STANDBY_CATEGORY_DESC = "Monitoring commands to retrieve static or dynamic information about the Oracle Key Vault primary-standby configuration.";
    public static final String CRYPTO_CATEGORY_DESC = "Commands to perform cryptographic operations.";
    public static final String METRICS_CATEGORY_DESC = "Commands to perform metrics operations.";
    /**
     * OKV REST CLI options
     */
    public static final String CONFIG_OPTION = "config";
    /**
     * Option names carry no dashes; with OPTION_PREFIX in front they read as --from-json and so
     * on. Some use underscores (log_property, output_format, ssl_wallet_loc, client_wallet) and
     * others hyphens (from-json, candidate-node-user), so each spelling must be matched exactly.
     */
    public static final String FROM_JSON_OPTION = "from-json";
    public static final String EXEC_JSON_OPTION = "exec-json";
    public static final String PROFILE_OPTION = "profile";
    public static final String LOG_PROPERTY_OPTION = "log_property";
    public static final String OUTPUT_FORMAT_OPTION = "output_format";
    public static final String SERVER_OPTION = "server";
    public static final String SSL_WALLET_LOC_OPTION = "ssl_wallet_loc";
    public static final String USERNAME_OPTION = "user";
    public static final String CANDIDATE_NODE_USER_OPTION = "candidate-node-user";
    public static final String CANDIDATE_NODE_PSD_OPTION = "candidate-node-password";
    /**
     * Holds the same text as PSD, and USERNAME_OPTION holds the same text as USER_RESOURCE, so a
     * string test cannot tell these pairs apart by value.
     */
    public static final String PSD_OPTION = "password";
    public static final String CLIENT_WALLET_OPTION = "client_wallet";
    public static final String HELP_OPTION = "help";
    public static final String VERSION_OPTION = "version";
    /**
     * The two names ending in _ENV_OPTION are upper case, unlike every other option word here,
     * while OKV_CLIENT_CONFIG_OPTION is the lower-case form of the first of them.
     */
    public static final String OKV_CLIENT_CONFIG_ENV_OPTION = "OKV_CLIENT_CONFIG";
    public static final String OKV_REST_CONFIG_ENV_OPTION = "OKV_RESTCLI_CONFIG";
    public static final String OKV_CLIENT_CONFIG_OPTION = "okv_client_config";
    public static final String TEMPLATE_OPTION = "generate-json-input";

    /**
     * Resource words fill the second position. Several repeat values from other groups:
     * SERVER_RESOURCE matches SERVER_CATEGORY and SERVER_OPTION, and STATUS_RESOURCE matches
     * STATUS_ACTION. The meaning of such a word therefore depends on its position in the command.
     */
    public final static String KEY_RESOURCE = "key";
    public final static String KEY_PAIR_RESOURCE = "key-pair";
    public final static String PRIVATE_KEY_RESOURCE = "private-key";
    public final static String PUBLIC_KEY_RESOURCE = "public-key";
    public final static String CERTIFICATE_REQUEST_RESOURCE = "certificate-request";
    public final static String CERTIFICATE_RESOURCE = "certificate";
    public final static String SECRET_RESOURCE = "secret";
    public final static String OPAQUE_RESOURCE = "opaque";
    public final static String ATTRIBUTE_RESOURCE = "attribute";
    public final static String CUSTOM_ATTRIBUTE_RESOURCE = "custom-attribute";
    public final static String MANAGED_OBJECT_RESOURCE = "object";
    public final static String WALLET_RESOURCE = "wallet";
    public final static String SCHEDULE_RESOURCE = "schedule";
    public final static String DESTINATION_RESOURCE = "destination";
    public final static String DESTINATION_POLICY_RESOURCE = "destination-policy";
    public final static String RESTORE_RESOURCE = "restore";
    public final static String HISTORY_RESOURCE = "history";
    public final static String STATUS_RESOURCE = "status";
    public final static String INFO_RESOURCE = "info";
    public final static String USER_RESOURCE = "user";
    public final static String ENDPOINT_RESOURCE = "endpoint";
    public final static String ENDPOINT_GROUP_RESOURCE = "endpoint-group";
    public final static String USER_GROUP_RESOURCE = "user-group";
    public final static String CLIENT_WALLET_RESOURCE = "client-wallet";
    public static final String DATA_RESOURCE = "data";
    public static final String METRICS_RESOURCE = "metrics-resource";
    public final static String SERVER_RESOURCE = "server";
    public final static String APPLICATION_RESOURCE = "application";
    public final static String SERVICE_RESOURCE = "service";
    public final static String LINK_RESOURCE = "link";

    /**
     * Action words fill the third position. STATUS_ACTION and GET_STATUS_ACTION are both "status",
     * and UPDATE_ACTION and EDIT_ACTION are both "update". Being compile-time constants with equal
     * values, neither pair can appear together as case labels in one string switch.
     */
    public final static String LIST_ACTION = "list";
    public final static String ADD_ACTION = "add";
    public final static String DELETE_ACTION = "delete";
    public final static String MODIFY_ACTION = "modify";
    public final static String GET_ACTION = "get";
    public final static String GET_ALL_ACTION = "get-all";
    public final static String REGISTER_ACTION = "register";
    public final static String CREATE_ACTION = "create";
    public final static String ACTIVATE_ACTION = "activate";
    public final static String DESTROY_ACTION = "destroy";
    public final static String LOCATE_ACTION = "locate";
    public final static String CHECK_ACTION = "check";
    public final static String REVOKE_ACTION = "revoke";
    public final static String QUERY_ACTION = "query";
    public final static String ADD_MEMBER_ACTION = "add-member";
    public final static String DELETE_MEMBER_ACTION = "delete-member";
    public final static String ADD_ENDPPOINT_ACTION = "add-endpoint";
    public final static String REMOVE_ENDPOINT_ACTION = "remove-endpoint";
    public final static String ADD_OBJECT_ACTION = "add-object";
    public final static String LIST_OBJECT_ACTION = "list-objects";
    public final static String REMOVE_OBJECT_ACTION = "remove-object";
    public final static String ADD_ACCESS_ACTION = "add-access";
    public final static String UPDATE_ACCESS_ACTION = "update-access";
    public final static String REMOVE_ACCESS_ACTION = "remove-access";
    public final static String LIST_EP_ACTION = "list-endpoint-wallets";
    public final static String SET_DEFAULT_ACTION = "set-default";
    public final static String GET_DEFAULT_ACTION = "get-default";
    public final static String LIST_ENDPOINT_ACTION = "list-endpoints";
    public final static String UPDATE_ACTION = "update";
    public final static String PAUSE_ACTION = "pause";
    public final static String RESUME_ACTION = "resume";
    public final static String START_ACTION = "start";
    public final static String STATUS_ACTION = "status";
    public final static String GET_PUBLIC_KEY_ACTION = "get-public-key";
    public final static String RESET_PUBLIC_KEY_ACTION = "reset-host-key";
    public final static String LIST_BACKUPS_ACTION = "list-backups";
    public final static String SUSPEND_POLICY_ACTION = "suspend-policy";
    public final static String RESUME_POLICY_ACTION = "resume-policy";
    public final static String DELETE_BACKUPS_ACTION = "delete-backup";
    public final static String LIST_PURGED_BACKUPS_ACTION = "list-purged-backups";
    public final static String CHECK_STATUS_ACTION = "check-status";
    public final static String DOWNLOAD_ACTION = "download";
    public final static String PROVISION_ACTION = "provision";
    public final static String SUSPEND_ACTION = "suspend";
    public final static String RE_ENROLL_ACTION = "re-enroll";
    public final static String RE_ENROLL_ALL_ACTION = "re-enroll-all";
    public final static String GET_ENROLLMENT_TOKEN_ACTION = "get-enrollment-token";
    public final static String ENCRYPT_ACTION = "encrypt";
    public final static String DECRYPT_ACTION = "decrypt";
    public final static String STOP_ACTION = "stop";
    public final static String ENABLE_ACTION = "enable";
    public final static String DISABLE_ACTION = "disable";
    public final static String MONITOR_ACTION = "monitor";
    public final static String GET_STATUS_ACTION = "status";

    /**
     * These type codes overlap as prefixes: "E" begins "EPG" and "U" begins "UG". A startsWith
     * test would therefore confuse them, and only whole-string equality distinguishes them.
     */
    public final static String ENDPOINT_TYPE = "E";
    public final static String USER_TYPE = "U";
    public final static String ENDPOINT_GROUP_TYPE = "EPG";
    public final static String WALLET_TYPE = "W";
    public final static String USER_GROUP_TYPE = "UG";

    /**
     * HP-UX appears in two spellings, HPUX and HP-UX, so input in either form maps to the same
     * platform only if both constants are checked.
     */
    public final static String LINUX64_PLATFORM = "LINUX64";
    public final static String SOLARIS64_PLATFORM = "SOLARIS64";
    public final static String SOLARIS_SPARC_PLATFORM = "SOLARIS_SPARC";
    public final static String AIX_PLATFORM = "AIX";
    public final static String HPUX_PLATFORM = "HPUX";
    public final static String HP_UX_PLATFORM = "HP-UX";
    public final static String WINDOWS_PLATFORM = "WINDOWS";
    public final static String LINUX_ARM_PLATFORM = "LINUX_ARM64";
    public final static String ZLINUX_PLATFORM = "LINUX_ON_SYSTEM_Z";

    public final static String ORACLE_DB_TYPE = "ORACLE_DB";
    public final static String ORACLE_ACFS_TYPE = "ORACLE_ACFS";
    public final static String MYSQL_DB_TYPE = "MYSQL_DB";
    public final static String SSH_TYPE = "SSH_SERVER";
    public final static String ORACLE_NON_DB_TYPE = "ORACLE_NON_DB";
    public final static String OTHER_TYPE = "OTHER";

    /**
     * Holds the same value as COMMA. COMMA_PATTERN is the regex form that also absorbs surrounding
     * spaces.
     */
    public final static String INCLUDE_DELIMETER = ",";
    /**
     * Both subgroup words contain spaces and are the two fixed choices listed in
     * SUBGROUP_OPTION_VALUE, next to a free #VALUE entry.
     */
    public final static String NO_SUBGROUP = "NO SUBGROUP";
    public final static String FROM_CREATOR_SUBGROUP = "USE CREATOR SUBGROUP";
    /**
     * The four access codes are the same alternatives that ACCESS_INPUT lists after its leading #.
     */
    public final static String READ_ONLY_ACCESS = "RO";
    public final static String REAND_MODIFY_ACCESS = "RM";
    public final static String READ_ONLY_MANAGE_WALLET_ACCESS = "RO_MW";
    public final static String REAND_MODIFY_MANAGE_WALLET_ACCESS = "RM_MW";
    /**
     * Spelled exactly as the java.util.logging.Level names, so Level.parse accepts each of them,
     * including OFF and ALL.
     */
    public final static String OFF = "OFF";
    public final static String SEVERE = "SEVERE";
    public final static String WARNING = "WARNING";
    public final static String INFO = "INFO";
    public final static String CONFIG = "CONFIG";
    public final static String FINE = "FINE";
    public final static String FINER = "FINER";
    public final static String FINEST = "FINEST";
    public final static String ALL = "ALL";
    public final static String AUTH = "auth";
    public final static String PING = "ping";
    public final static String DB_LIVE = "true";
    public final static String LOGOUT = "logout";

    public final static String LEVEL = "level";

    /**
     * Three different separators exist: "::" here, a bare ":" in DELIMETER and a space-padded " :
     * " in COLON.
     */
    public final static String LOG_DELIMETER = "::";

    /**
     * Read once from the system property when the interface loads, so it is the platform
     * separator, either "\n" or "\r\n", rather than a fixed character.
     */
    public static final String NEWLINE = System.getProperty("line.separator");

    public final static String DASH = "-";
    public final static String UNDERSCORE = "_";
    public final static String EARLY_ACCESS = "ea";
    public final static String ZERO = "0";
    public final static String ONE = "1";
    /**
     * A number kept as text; it must be parsed before any arithmetic, and "10000" parses to 10000.
     */
    public final static String DEFAULT_MAX = "10000";
    public final static String PSD = "password";
    public final static String DETECTED = "Detected";

    public final static String TAG_WALLET_USER = "okv_automation_wuser";
    public final static String TAG_WALLET_DBALIAS = "okv_automation_dummy";
    public final static String WALLET_USERNAME = "oracle.security.client.username";
    public final static String WALLET_PSD = "oracle.security.client.password";
    public final static String WALLET_CONNECT = "oracle.security.client.connect_string";
    public final static String CRED_ALREADY_EXIST_TOKEN = "Credential already exists";
    public final static String ALIAS = "_alias";

    public final static String CERTIFICATE = "usr/local/okv/ssl/CA.pem";

    /**
     * Certificate type name accepted by java.security.cert.CertificateFactory.getInstance.
     */
    public final static String X509 = "X.509";

    public final static String UNAUTHORIZED_ACESS = "Unauthorized access.";

    public final static String PUT = "PUT";

    public final static String AUTH_TOKEN = "token";

    public final static String OLD_TOKEN = "old_token";

    /**
     * The first character must be a letter, followed by up to 119 letters, digits, backslash,
     * underscore, dot or hyphen, for at most 120 characters in total. The doubled escape in the
     * source becomes a literal backslash inside the character class, so a\b matches here but not
     * under NEW_NAME_PATTERN.
     */
    public final static String NAME_PATTERN = "^[A-Za-z]{1}+[A-Za-z0-9\\\\_.-]{0,119}$";

    /**
     * Same rule as NAME_PATTERN without the backslash. "a.b-c_1" matches, while "1abc" fails
     * because the first character is not a letter.
     */
    public final static String NEW_NAME_PATTERN = "^[A-Za-z]{1}+[A-Za-z0-9_.-]{0,119}$";

    /**
     * Adds @, | and / to the allowed characters, so "ab@x/y" matches. The first variant also
     * accepts a backslash and the second does not, mirroring the NAME_PATTERN pair.
     */
    public final static String CLIENT_WALLET_USER_NAME_PATTERN = "^[A-Za-z]{1}+[A-Za-z0-9\\\\_@.|/-]{0,119}$";

    public final static String CLIENT_WALLET_NEW_USER_NAME_PATTERN = "^[A-Za-z]{1}+[A-Za-z0-9_@.|/-]{0,119}$";

    /**
     * Each prompt ends in ": " so that the typed answer follows on the same line.
     */
    public final static String CONSOLE_CLIENT_PSD = "Client Password: ";
    public final static String CONSOLE_USERNAME = "Username: ";
    public final static String CONSOLE_PSD = "Password: ";
    public final static String RECOVERY_PSD = "Recovery Passphrase: ";
    public final static String DESTINATION_PSD = "Destination User Password: ";
    public final static String DOT = ".";
    /**
     * JAVA_VERSION, JAVA_HOME_PROP and OS_NAME are standard Java system property keys, whereas
     * JAVA_HOME is an environment variable name and must be read with System.getenv, not
     * System.getProperty.
     */
    public final static String JAVA_VERSION = "java.version";
    public final static String JAVA_HOME = "JAVA_HOME";
    public final static String JAVA_HOME_PROP = "java.home";

    public final static String KMIP = "kmip";

    public final static String OS_NAME = "os.name";
    /**
     * Lower case, while os.name reports values such as "Windows 10", so the property must be
     * lower-cased before any prefix test.
     */
    public final static String WINDOWS_OS_PREFIX = "win";

    /**
     * (?s) lets the pattern run across line breaks. One match covers a tag plus any following tags
     * separated only by whitespace, so "<p>\n <b>" is matched as a single piece.
     */
    public final static String STRIPPED_STR = "(?s)<[^>]*>(\\s*<[^>]*>)*";

    public final static String ENDPOINT_PSD = "Enter Oracle Key Vault endpoint password: ";

    public final static String CONFIRMED = "Y";
    public final static String EMPTY_STR = "";
    /**
     * Two characters, a backslash and an n, not a line break; SEPERATOR_TOKEN holds the real
     * newline character.
     */
    public final static String NEWLINE_STR = "\\n";
    public final static String EQUAL = "=";
    public final static String COMMA = ",";
    public final static String SSL_WALLET_LOC = "SSL_WALLET_LOC";
    public final static String SERVER = "server";
    public final static String COLON = " : ";

    public final static String HTTPS = "https://";

    public final static String PORT = ":5695";

    /**
     * Same value as KMIP_PORT; KMIP_PORT_MM differs only by a trailing slash, which matters when a
     * path is appended after it.
     */
    public final static String OKVCLIENT_PORT = ":5696";

    public final static String OKV_KMIP_API = "/okv/cloud/kmip";

    /**
     * Two dashes; CONFIG_OPTION written after it becomes --config.
     */
    public final static String OPTION_PREFIX = "--";

    public final static String DEFAULT_PROFILE = "default";

    public final static String NUMBER_SIGN = "#";

    public final static String CWALLET = "cwallet.sso";
    /**
     * The .p12 extension is the usual one for PKCS#12 files, which matches the OKI_PKCS12 type
     * name further down.
     */
    public final static String EWALLET = "ewallet.p12";

    public final static String INVALID = "Invalid";

    public final static String CERT_ID = "cert_id";

    public final static String VERSION = "version";

    public final static String VERSION_CMD = "-version";
    /**
     * Same value as TLSV_12. Both are the JSSE protocol name for SSLContext.getInstance, while
     * SUN_X509 and PKIX are standard key-manager and trust-manager factory algorithm names.
     */
    public final static String TLS_1_2 = "TLSv1.2";
    public static final String SUN_X509 = "SunX509";
    public static final String PKIX = "PKIX";
    public static final String SERVER_CERT = "server_cert";

    public final static String OKI_PKCS12 = "PKCS12";
    public final static String OKI_SSO = "SSO";
    public final static String OraclePKI = "OraclePKI";

    /**
     * Starts with ", " so it is appended after a CN part: headerCN + defaultCN gives a full
     * distinguished name that begins CN=CA, and tagCN + name + defaultCN builds one for any other
     * name.
     */
    public final static String defaultCN = ", OU=Key_Vault, O=Oracle, L=Redwood_City, ST=California, C=us";
    public final static String headerCN = "CN=CA";
    public final static String tagCN = "CN=";

    public final static String CHECK_SERVER_LOG = "Please check log files in OKV server.";
    public final static String SSL_HANDSHAKE_FAILED = "SSL handshake failed.";
    public final static String WEB_SERVER_DOWN = "Web server is down.";

    public final static String TOMCAT_SERVER_ERROR = "Please check Tomcat server log files";
    public final static String TOMCAT_SERVER_DOWN = "Tomcat server is down.";
    public final static String WARNING_STR = "WARNING_STR";
    public final static String DIFF_STR = "DIFF_STR";
    public final static String SERVICE = "service";
    public final static String TEMPLATE_EXTENSION = ".template.json";
    public final static String OKV_CLOUD_API = "/okv/cloud/api";
    public final static String KMIP_PORT = ":5696";
    public final static String KMIP_PORT_MM = ":5696/";
    public final static String SERVER_POLL_TIMEOUT = "SERVER_POLL_TIMEOUT";
    public final static String READ_SERVER = "READ_SERVER";
    /**
     * The all-zero address, which IPADDRESS_PATTERN itself matches.
     */
    public final static String DEFAULT_SERVER = "0.0.0.0";
    /**
     * Matches four dotted values from 0 to 255, allowing leading zeros such as 010. It has no
     * anchors, so matches() tests a whole string while find() locates an address inside longer
     * text.
     */
    public final static String IPADDRESS_PATTERN = "(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-"
            + "4][0-9]|[01]?[0-9][0-9]?)";
    public final static String RESOURCE = "resource";
    public final static String DELIMETER = ":";
    public final static String SPACE = " ";
    public final static String SUBST_PROPERTY = "@prop";
    public final static String SUBST_ENVIRONMENT = "@env";
    public final static String GET = "get";
    public final static String IS = "is";
    public final static String SUBST_END = "}";
    /**
     * Standard 8-4-4-4-12 hexadecimal layout in either case, unanchored, so a UUID embedded in a
     * path is found with find().
     */
    public final static String UUID_PATTERN =
            "[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}";
    /**
     * Zero-length array shared by all callers; having no elements, it cannot be changed.
     */
    public final static String[] EMPTY = {};
    /**
     * Produces 12 digits: a four-digit year, then two each for month, day, 24-hour hour and
     * minute, using English locale rules.
     */
    public final static DateFormat DATEFORMAT =
            new SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH);
    public final static char SPACE_CH = ' ';
    /**
     * The character with code zero.
     */
    public final static char NULL_CHAR = 0;
    /**
     * A single backslash character; the doubled form is only Java escape syntax.
     */
    public final static char SUBST_ESCAPE = '\\';
    public final static char SUBST_SEPARATOR = '/';
    public final static char SUBST_CHAR = '$';
    /**
     * Evaluates to 1, and SUBST_BEGIN_LEN evaluates to 2. For "${X}", substring(SUBST_BEGIN_LEN,
     * indexOf(SUBST_END)) is substring(2, 3), which gives "X".
     */
    public final static int SUBST_END_LEN = SUBST_END.length();
    public final static String SUBST_BEGIN = "${";

    /**
     * Process status values: EXIT is 1, NORMAL_EXIT is 0 and ERROR is -1.
     */
    public final static int EXIT = 1;
    /**
     * These are standard HTTP status codes. REST_DISABLED, TOMCAT_ERROR and TOMCAT_DOWN give 406,
     * 502 and 503 names specific to this client, and HTTPS_PORT 443 is a port number, not a
     * status, even though it sits in this group.
     */
    public final static int HTTPS_OK = 200;
    public final static int HTTPS_BAD_REQUEST = 400;
    public final static int HTTPS_UNAUTHORIZED = 401;
    public final static int HTTPS_NOT_FOUND = 404;
    public final static int PAYLOAD_TOO_LARGE = 413;
    public final static int HTTPS_PORT = 443;
    public final static int REST_DISABLED = 406;
    public final static int TOMCAT_ERROR = 502;
    public final static int TOMCAT_DOWN = 503;
    public final static int DEFAULT_LATENCY = 300;

    public final static int SUBST_BEGIN_LEN = SUBST_BEGIN.length();
    /**
     * Evaluates to 3, and IS_LEN to 2. On "getName", substring(GET_LEN) gives "Name", and on
     * "isOpen", substring(IS_LEN) gives "Open".
     */
    public final static int GET_LEN = GET.length();
    public final static int IS_LEN = IS.length();

    public final static double min_version = 1.7;
    public final static double min_branch_version = 21.0;

    public final static double kmip_min_version = 1.8;
    public final static double kmip_min_branch_version = 0.0;

    /**
     * Indexing with a value from 0 to 15 gives its uppercase hex digit. For byte 0x3C, (b >> 4) &
     * 0xF is 3, giving '3', and b & 0xF is 12, giving 'C'.
     */
    public final static char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    /**
     * Two separate one-character markers, ';' and '#', held in one string; PROFILE_BEGIN,
     * PROFILE_END and OPERATOR are the bracket and equals characters.
     */
    public final static String COMMENTS = ";#";
    public final static char OPERATOR = '=';
    public final static char PROFILE_BEGIN = '[';
    public final static char PROFILE_END = ']';

    /**
     * Group 1 is the name and group 2 the optional text after a colon, which cannot contain '}'.
     * "${PORT:80}" gives PORT and 80, "${PORT:}" gives an empty group 2, and "${PORT}" gives a
     * null group 2.
     */
    public final static String ENV_VAR_PATTERN =
            "\\$\\{([A-Za-z0-9_]+)(?::([^\\}]*))?\\}";

    public final static String OBJECT = "objects";
    public final static String UUID = "uuid";
    public final static String UUIDS = "uuids";
    public final static String MESSAGE = "message";

    public final static String STATUS = "status";

    public final static String EN = "en";
    public final static String US = "US";
    /**
     * Upper-case format names; input in another case matches only if it is compared without regard
     * to case.
     */
    public final static String TEXT_FORMAT = "TEXT";
    public final static String JSON_FORMAT = "JSON";

    /**
     * Used with split, it removes spaces around each comma: "a , b,c" yields a, b and c.
     */
    public final static String COMMA_PATTERN = "\\s*,\\s*";

    public final static String NOW = "now";

    public final static String ADMIN = "api";

    public final static String BACKUP = "backup";

    public final static String SYSTEM = "system";

    public final static String METRICS = "metrics";

    public final static String TLSV_12 = "TLSv1.2";

    public final static String UTF8 = "UTF-8";

    public final static String USER_DN = "user_dn";

    public static final int NORMAL_EXIT = 0;

    public static final int ERROR = -1;

    public static final String EMAIL_PATTERN =
            "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                    + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    /**
     * These input hints begin with '#' and list their choices separated by '|'.
     * CERT_REQ_TYPE_INPUT instead separates its four choices with commas, and they match the
     * CERT_REQ_TYPE_* values further down.
     */
    public static final String USER_INPUT = 	"#VALUE";
    public static final String MODE_INPUT = "#READ-ONLY|READ-WRITE";
    public static final String CERT_REQ_TYPE_INPUT = "#CRMF,PKCS10,PEM,PGP";
    public static final String DESTINATION_INPUT = "#LOCAL|VALUE";
    public final static String OPTIONS = "options";

    public final static String BOOLEAN_INPUT = "#TRUE|FALSE";
    public final static String ACCESS_INPUT = "#RO|RM|RO_MW|RM_MW";
    public final static String BLOCK_CIPHER_MODE_INPUT = "#CBC|ECB|CFB|OFB|GCM";
    public final static String PADDING_INPUT = "#NONE|ZEROS|PKCS5";
    public final static String DATA_FORMAT_INPUT = "#HEX|BASE64";
    public final static String SUBGROUP_OPTION_VALUE = "#VALUE|NO SUBGROUP|USE CREATOR SUBGROUP";
    public final static String NO_DATA_FOUND = "No data found";
    public final static String NO_OBJECT_FOUND = "Object not found";
    public final static String RESULT = "result";
    public final static String OUTPUT = "output";
    public final static String FAILURE = "Failure";
    public static final String VALUE = "value";
    public static final String LOCATOR_ID = "locatorID";
    /**
     * A real newline character, unlike the two-character NEWLINE_STR and the platform-dependent
     * NEWLINE.
     */
    public final static String SEPERATOR_TOKEN = "\n";
    public static final String OBJECT_FIELD = "Object :";
    public static final String OPERATION_FIELD = "Operation :";
    public static final String OPERATION = "operations";
    public static final String REST_EXCEPTION_HEADER = "REST :";
    public static final String ORA_EXTENSION = "ora";
    public static final String INI_EXTENSION = "ini";
    public final static String PROPERTIES_EXTENSION = "properties";

    /**
     * Not empty, unlike EMPTY_STR, so this marker can be told apart from a genuinely empty value.
     */
    public final static String INTERNAL_EMPTY = "#EMPTY#";
    public final static String NOT_AVAILABLE =
            "OKV Automation service is not available";
    /**
     * JSON text pieces: NODE_BEGIN + name + NODE_END gives "name" : in the same shape as VALUES,
     * and OPEN and CLOSE supply the braces.
     */
    public final static String VALUES = "\"values\" :";
    public final static String NODE_BEGIN = "\"";
    public final static String NODE_END = "\" :";
    public final static String OPEN = "{";
    public final static String CLOSE = "}";
    public final static String WALLETS = "wallets";
    public static final String DEFAULT_WALLET = "defaultWallet";
    public static final String OPEN_BRACKET = "[";
    public static final String CLOSE_BRACKET = "]";
    /**
     * Two double-quote characters, which is a JSON empty string, while EMPTY_ARRAY is an empty
     * JSON array written with one inner space.
     */
    public final static String EMPTY_VALUE = "\"\"";
    public final static String EMPTY_ARRAY = "[ ]";
    /**
     * Equal to NODE_BEGIN + RESULT + NODE_END followed by a space and the quoted FAILURE value, so
     * it matches that exact spacing only.
     */
    public final static String REST_ERROR = "\"result\" : \"Failure\"";
    public final static String SYSTEM_VALUES = "systemValues";

    public final static String USER_CERT = "USER_CERT";
    public final static String TRUST_POINT = "TRUSTPOINT";
    public final static String CERT_REQ_TYPE_CRMF = "CRMF";
    public final static String CERT_REQ_TYPE_PKCS10 = "PKCS10";
    public final static String CERT_REQ_TYPE_PGP = "PGP";
    public final static String CERT_REQ_TYPE_PEM = "PEM";
    /**
     * Regex-escaped forms of the "+" and "-P" delimiters. A bare "+" is a quantifier in a regular
     * expression, so only the escaped form is valid where a regular expression is expected.
     */
    public final static String PLUS_DAY_OPERATOR = "\\+";
    public final static String PLUS_DAY_DELIMETER = "+";
    public final static String MINUS_DAY_OPERATOR = "\\-P";
    public final static String MINUS_DAY_DELIMETER = "-P";

    /**
     * Each *_HELP_LENGTH is one more than the matching index, which is the array size at which
     * that index exists. RESOURCE_HELP_INDEX 2 is valid only when the length is at least
     * RESOURCE_HELP_LENGTH 3.
     */
    public final static int CATEGORY_HELP_INDEX = 1;
    public final static int RESOURCE_HELP_INDEX = 2;
    public final static int ACTION_HELP_INDEX = 3;
    public final static int OPTION_HELP_INDEX = 4;
    public final static int CATEGORY_HELP_LENGTH = 2;
    public final static int RESOURCE_HELP_LENGTH = 3;
    public final static int ACTION_HELP_LENGTH = 4;
    /**
     * Two spaces, used as indentation.
     */
    public final static String LEFT_PAD = "  ";
    public final static String EDIT_ACTION = "update";
    public final static String CANCEL_DISABLE_ACTION = "cancel-disable";
    public final static String ABORT_PAIRING_ACTION = "abort-pairing";
    public final static String NODE_RESOURCE = "node";
    public final static String ORA_ERROR = "ORA-";
    public final static String IP_ADDRESS_DELIMETER = "\\.";
    public final static String DOUBLE_SLASH = "//";
    /**
     * replaceAll with this pattern removes leading zeros but keeps one digit. "007" becomes "7",
     * while for "000" the lookahead stops the match before the last zero, giving "0"; "0" stays
     * unchanged.
     */
    public final static String LEADING_ZERO = "^0+(?!$)";
    public final static String CONFIGURED_STATUS = "already configured as node";
    public final static String UNKNOWN = "Unknown";
    public final static String HSM_CREDENTIAL = "HSM Credential: ";
    public final static String CANDIDATE_NODE_PSD = "Candidate Node Password: ";

    public static final String TEXT_OUTPUT_ERROR_PREFIX = "Error: ";
    /**
     * A one-element array holding ZERO.
     */
    public static final String[] EMPTY_TEXT_OUTPUT = { ZERO };
    public final static String FETCH_ACTION = "fetch";
    public static final String SYSTEM_ARRAY_VALUES = "systemArrayValues";

    public final static String SIGN_ACTION = "sign";
    public final static String VERIFY_SIGN_ACTION = "sign-verify";
    /**
     * Two literals joined by '+' still form one compile-time constant. The '|' at the start of the
     * second piece continues the list, for six algorithm names in total.
     */
    public final static String DIGITAL_SIGN_ALGORITHM_INPUT = "#RSASSA_PKCS1_v1_5_SHA256|RSASSA_PKCS1_v1_5_SHA384"
            + "|RSASSA_PKCS1_v1_5_SHA512|RSASSA_PSS_SHA256|RSASSA_PSS_SHA384|RSASSA_PSS_SHA512";
    public final static String MESSAGE_TYPE_INPUT = "#RAW|DIGEST";
    public final static String INVALID_JSON_NODE = "Invalid JSON Node";
    public final static String ORA_1017 = "-1017";
    public final static String ORA_1031 = "-1031";
    public final static String ORA_28000 = "-28000";
    public final static String ORA_28001 = "-28001";

    /**
     * Escaped for String.split: OKV_RELEASE_VERSION split on it yields five parts, 21, 10, 0, 0
     * and 0.
     */
    public static final String VERSION_DELIMETER = "\\.";

    /**
     * DEFAULT_WALLET_TYPE and WALLET_TYPE_GENERAL hold the same value, and the SSH type contains a
     * space.
     */
    public static final String DEFAULT_WALLET_TYPE = "GENERAL";
    public static final String WALLET_TYPE_GENERAL = "GENERAL";
    public static final String WALLET_TYPE_SSH_SERVER = "SSH Server";

    /**
     * Designators from ISO 8601 durations as parsed by java.time.Duration. "PT" starts a duration
     * with only a time part, as in PT5M, "P" alone starts any duration, as in P3D, and "T"
     * separates the date and time parts.
     */
    public static final String DURATION_TIME_ONLY = "PT";

    public static final String DURATION_TIME = "T";
    public static final String POUND = "#";

    public final static String ENROLLED = "ENROLLED";
    public final static String REGISTERED = "REGISTERED";
    public final static String SUSPENDED = "SUSPENDED";
    /**
     * The standard SSH port, kept as text.
     */
    public final static String DEFAULT_SCP_PORT = "22";
    /**
     * The media type for JAR files. ACCEPT is written in lower case, which works because HTTP
     * header names are not case-sensitive.
     */
    public final static String JAVA_ARCHIVE = "application/java-archive";
    public final static String ACCEPT = "accept";
    public final static String DURATION_FORMAT = "P";
    public final static String NO_ATTRIBUTE_FOUND = "Attribute not found";
    public final static String LIST_OBJECT_WALLETS_ACTION = "list-object-wallets";
    public final static String ACCOUNT = "account";
}
