/*
 * Holds the client's shared constants as fields of an interface, which Java makes implicitly
 * public, static and final. They cover request and URI names, CLI option letters and help text,
 * regular expressions, HTTP status codes, platform and type tokens, file paths, and the option
 * letters each CLI service accepts. Code reads them by qualifying with the interface name or by
 * implementing the interface. Nearly every String and int here is a compile-time constant that
 * Java copies into each class reading it, so after changing a value, recompile every user. Several
 * fields hold the same text but are independent, e.g. SERVER and OPT_SERVER.
 */
package com.oracle.okv.cloud.client.sdk;

/**
 * Declares no methods. An implementing class inherits every field below as an unqualified name,
 * which can clash with or hide a field of the same name declared in that class.
 */
public interface ClientStringPool {
    /**
     * Each of these two values spells its own field name, so printed output shows the name rather
     * than separate message text.
     */
    public static final String WARNING_STR = "WARNING_STR";
    public static final String DIFF_STR = "DIFF_STR";
    /**
     * Holds the same text as OPT_LOG further down. The two fields are separate, so editing one
     * leaves the other unchanged.
     */
    public static final String LOG = "log";
    public static final String PING = "ping";
    /**
     * Holds "true", the text Boolean.toString(true) returns. Boolean.parseBoolean(DB_LIVE)
     * therefore yields true.
     */
    public static final String DB_LIVE = "true";
    /* Endpoint Attributes */
    public static final String EP_NAME = "ep_name";
    public static final String NEW_EP_NAME = "new_ep_name";
    public static final String EPG_NAME = "ep_group_name";
    public static final String NEW_EPG_NAME = "new_ep_group_name";
    public static final String TYPE = "type";
    public static final String NAME = "name";
    public static final String DESC = "desc";
    public static final String PLATFORM = "platform";
    public static final String EMAIL = "email";
    public static final String CLUSTER = "cluster";
    public static final String SUBGROUP = "subgroup";
    /**
     * The value is upper-case, unlike the lower-case attribute keys around it, so a case-sensitive
     * comparison does not equate it with "naming".
     */
    public static final String NAMING = "NAMING";
    public static final String WALLET_NAME = "wallet_name";
    public static final String NEW_WALLET_NAME = "new_wallet_name";
    public static final String OBJ_NAME = "obj_name";
    /* KMIP Attribute */
    public static final String LEVEL = "level";
    /* Curl status */
    public static final String CMD_NOT_FOUND = "not found";
    /**
     * A bare command name; passed to ProcessBuilder or Runtime.exec it is found through the PATH
     * search. The next two are absolute paths that skip that search.
     */
    public static final String DEFAULT_CURL = "curl";
    public static final String CURL = "/usr/bin/curl";
    public static final String LOCAL_CURL = "/usr/local/bin/curl";
    /* Restful Client Utility Name and Download Directory */
    public static final String OKVCLIENT_JAR = "okvclient.jar";
    public static final String DOWNLOAD = "/download/";
    public static final String DIR = "/var/lib/oracle/dbfw/okv";
    /**
     * An absolute path to the mkdir program. WINMKDIR further down is the bare Windows form.
     */
    public static final String MKDIR = "/bin/mkdir";
    /* OKV Utility */
    public static final String PSD = "password";
    /**
     * Begins with a slash, so it must be appended to a directory with no trailing slash, such as
     * DIR, to avoid a doubled separator.
     */
    public static final String OKVUTIL = "/bin/okvutil";
    public static final String LIST = "list";
    /**
     * Same path as DIR but with a trailing slash. Pick the one that matches whether the text
     * appended next starts with a slash.
     */
    public static final String base_directory = "/var/lib/oracle/dbfw/okv/";
    /**
     * An absolute launcher path. JAVA below is the bare name, left to PATH lookup, and BIN is the
     * directory name usually joined with a Java home.
     */
    public static final String DEFAULT_JAVA = "/usr/bin/java";
    public static final String JAVA = "java";
    public static final String BIN = "bin";
    /**
     * The java launcher flag that runs the main class named in a jar's manifest. The jar path must
     * come next.
     */
    public static final String JAR = "-jar";
    public static final String UPLOAD = "upload";
    /* Console messaging */
    public static final String CONSOLE_USERNAME = "Username: ";
    public static final String CONSOLE_PSD = "Password: ";
    /**
     * The concatenation yields the single prompt "Enter Oracle Key Vault endpoint password: ".
     */
    public static final String OKVCLIENT_WRL_PSD = "Enter Oracle Key Vault " +
        "endpoint password: ";
    public static final String CONSOLE_CLIENT_PSD = "Client Password: ";

    /* Pattern and name validation */
    /* Additional Characters are _-+.@ */
    public static final String EMAIL_PATTERN =
        "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
        + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    /* Additional Characters are _.- */
    public static final String NAME_PATTERN = "^[A-Za-z]{1}+[A-Za-z0-9_\\.-]{0,127}$";

    /**
     * A JSSE protocol name in the form SSLContext.getInstance accepts. The curl flag for the same
     * protocol is OPTION_TLS, "--tlsv1.2".
     */
    public static final String SSL = "TLSv1.2";

    /* Header Attribute */
    public static final String AUTH_TOKEN = "token";
    /**
     * OLD_TOKEN and USER_DN are header attribute keys beside AUTH_TOKEN, all lower-case with
     * underscores.
     */
    public static final String OLD_TOKEN = "old_token";
    public static final String USER_DN = "user_dn";
    /* Invalid character where logging */
    public static final String INVALID = "Invalid";

    /* HTTP Response Status Code */
    public static final int SC_OK = 200;
    /**
     * 503 is the HTTP Service Unavailable status. It, 401 and 400 are the standard codes for
     * unauthorized and malformed requests, and SC_OK is 200.
     */
    public static final int TOMCAT_DOWN = 503;
    public static final int UNAUTHORIZED = 401;
    public static final int BAD_REQUEST = 400;

    /* CLI OPTION PARSING */
    public static final String SLASH = "/";
    /**
     * Holds ":", the same text as COLON further down. The spelling of the field name is kept as it
     * stands.
     */
    public static final String DELIMETER = ":";
    /**
     * Holds "OK", the same text as SUCCESS_MSG further down. FAILURE is "ERROR".
     */
    public static final String SUCCESS = "OK";
    public static final String FAILURE = "ERROR";
    /**
     * A prefix with a trailing hyphen. A startsWith or contains test with it matches any text
     * beginning "ORA-" whatever digits follow.
     */
    public static final String ORA_ERROR_STR = "ORA-";
    /**
     * These are char constants, not Strings, so they suit String.replace(char, char) and charAt
     * comparisons.
     */
    public static final char UNDER_CH = '_';
    public static final char SPACE_CH = ' ';
    /**
     * With Matcher.find this regex yields one token per match: a run of characters that are not
     * whitespace or quotes, or a whole single- or double-quoted span with its quotes kept. For
     * create_endpoint -e "my ep" the tokens are create_endpoint, -e and "my ep". For an unclosed
     * "abc, the lone quote matches nothing and abc becomes a token.
     */
    public static final String CMD_DELIMETER = "[^\\s\"']+|\"[^\"]*\"|'[^']*'";
    public static final String CONNECT = "CONNECT";
    /**
     * Includes the "//", so a host name can be appended directly.
     */
    public static final String HTTPS = "https://";
    /**
     * Both API roots share "/okv/cloud" and have no trailing slash, so the next segment needs
     * SLASH in front of it.
     */
    public static final String OKV_CLOUD_API = "/okv/cloud/api";
    public static final String OKV_KMIP_API = "/okv/cloud/kmip";
    /**
     * These three hold the same text as OPT_SERVER, OPT_SCRIPT and OPT_SERVICE but are separate
     * fields.
     */
    public static final String SERVER = "server";
    public static final String SCRIPT = "script";
    public static final String SERVICE = "service";
    public static final String OKV_AUTO_UTIL =
        "OKV REST Utility";
    /**
     * LINE opens with a bracket and ends with a space, leaving room for a number before
     * CLOSE_BRACKET.
     */
    public static final String MARKER = "#";
    public static final String LINE = "[Line ";
    public static final String OPEN_BRACKET = "[";
    public static final String CLOSE_BRACKET = "]";
    public static final String EMPTY_STR = "";
    /**
     * Matches one or more adjacent tags separated only by whitespace. In "<p> <b>Hi</b>" the first
     * match is "<p> <b>" and the second is "</b>". [^>] already spans newlines.
     */
    public static final String STRIPPED_STR = "(?s)<[^>]*>(\\s*<[^>]*>)*";
    public static final String CERTIFICATE = "usr/local/okv/ssl/CA.pem";
    /**
     * The certificate type name that CertificateFactory.getInstance accepts for X.509
     * certificates.
     */
    public static final String X509 = "X.509";
    /**
     * Carries its own leading colon, so it goes right after a host name without DELIMETER.
     */
    public static final String PORT = ":5695";


    /**
     * HTTP method names in the upper-case form HttpURLConnection.setRequestMethod expects.
     */
    public static final String GET = "GET";
    public static final String PUT = "PUT";

    /* Uri */
    public static final String AUTH = "auth";
    /**
     * URI segments are lower-case and hyphenated, unlike the underscore service names in
     * OPT_COMMAND_LIST, e.g. "create-wallet" against create_wallet.
     */
    public static final String LOGIN = "login";
    public static final String LOGOUT = "logout";
    public static final String ENDPOINT = "endpoint";
    public static final String ENDPOINT_DESC = "endpoint-desc";
    public static final String ENDPOINT_TYPE = "endpoint-type";
    public static final String ENDPOINT_PLATFORM = "endpoint-platform";
    public static final String ENDPOINT_EMAIL = "endpoint-email";
    public static final String ENDPOINT_NAME = "endpoint-name";
    public static final String ENDPOINT_GROUP = "endpoint-group";
    /**
     * Values can differ from field names. MODIFY_WALLET_ACCESS holds "change-wallet-access", so
     * search by value when tracing a request path.
     */
    public static final String MODIFY_ENDPOINT_GROUP = "modify-endpoint-group";
    public static final String WALLET = "wallet";
    public static final String CREATE_WALLET = "create-wallet";
    public static final String DELETE_WALLET = "delete-wallet";
    public static final String WALLET_DESC = "wallet-desc";
    public static final String WALLET_ACCESS = "wallet-access";
    public static final String MODIFY_WALLET_ACCESS = "change-wallet-access";
    public static final String DROP_WALLET_ACCESS = "drop-wallet-access";
    public static final String REENROLL = "reenroll";
    public static final String SUSPEND_ALL = "suspend-all";
    public static final String GET_REENROLL_TARGET = "get-reenroll-target";
    public static final String GET_REENROLL_ALL_REPORT = "get-reenroll-all-report";
    public static final String CHECKOUT = "checkout";
    public static final String ADD_EPG_MEMBER = "add-epg-member";
    public static final String DROP_EPG_MEMBER = "drop-epg-member";
    public static final String ENROLLMENT_TOKEN = "enroll-token";
    public static final String ENROLLMENT = "enrollment";
    public static final String COMPROMISE = "compromise";
    public static final String SET_DEFAULT_WALLET = "set-default-wallet";
    public static final String GET_DEFAULT_WALLET = "get-default-wallet";
    public static final String GET_WALLETS = "get-wallets";
    public static final String CHECK_OBJECT = "check-object";
    public static final String GET_OBJECT_NAME = "get-object-name";
    /**
     * CLEANUP_JAR is a hyphenated segment, while JARFILE is an attribute key with no separator.
     */
    public static final String CLEANUP_JAR = "cleanup-jar";
    public static final String JARFILE = "jarfile";
    public static final String CHECK_CLUSTER = "check-cluster";
    public static final String MODIFY_EPG_NAME = "modify-epg-name";
    public static final String MODIFY_WALLET_NAME = "modify-wallet-name";
    public static final String GET_OKV_VERSION = "get-okv-version";
    public static final String GET_OKV_DEPLOYMENT_MODE = "get-okv-deployment-mode";

    /* Java log levels */
    public static final String OFF = "OFF";
    /**
     * These match the names java.util.logging.Level.parse accepts, running from OFF through SEVERE
     * down to FINEST and ALL. Level.parse is case-sensitive, so lower-case input would not match
     * these.
     */
    public static final String SEVERE = "SEVERE";
    public static final String WARNING = "WARNING";
    public static final String INFO = "INFO";
    public static final String CONFIG = "CONFIG";
    public static final String FINE = "FINE";
    public static final String FINER = "FINER";
    public static final String FINEST = "FINEST";
    public static final String ALL = "ALL";

    /* Supported platforms */
    public static final String LINUX64 = "linux.x64";
    /**
     * These lower-case dotted platform names differ from the upper-case tokens under "Platform"
     * below, e.g. "solaris.sparc64" against "SOLARIS_SPARC". Any mapping between the two forms has
     * to be kept by hand.
     */
    public static final String SOLARIS64 = "solaris.x64";
    public static final String SOLARIS = "solaris.sparc64";
    public static final String HPUX = "hpux.ia64";
    public static final String AIX = "aix.ppc64";
    public static final String AIX_53 = "aix53.ppc64";
    public static final String WINDOWS = "windows.x64";

    /* Endpoint Type */
    public static final String ORACLE_DB = "Oracle Database";
    /**
     * These are display names with spaces and mixed case. The matching server tokens are the
     * *_TYPE fields further down, e.g. "Oracle ACFS" against "ORACLE_ACFS".
     */
    public static final String ORACLE_ACFS = "Oracle ACFS";
    public static final String MYSQL_DB = "MySQL Database";
    public static final String ORACLE_NON_DB = "Oracle (non-database)";
    public static final String OTHER = "Other";

    /* Access level for wallet */
    public static final int READ_ONLY = 1;
    /**
     * As bit patterns, 1 is 0001, 3 is 0011 and 12 is 1100. 12 shares no bit with 1 or 3, so 1|12
     * gives 13 and 3|12 gives 15, both distinct from every single value.
     */
    public static final int READ_AND_MODIFY = 3;
    public static final int MANAGE_WALLET = 12;

    /* lookup prefix for server side */
    public static final String ENDPOINTS_TYPE = "E";
    /**
     * "EPG" here has the same text as ENDPOINT_GROUP_OBJECT, while the endpoint prefix is "E" and
     * ENDPOINT_OBJECT is "EP". The two sets differ, so do not interchange them.
     */
    public static final String USERS_TYPE = "U";
    public static final String ENDPOINT_GROUPS_TYPE = "EPG";
    public static final String USER_GROUPS_TYPE = "UG";
    public static final String ORACLE_DB_TYPE = "ORACLE_DB";
    public static final String ORACLE_ACFS_TYPE = "ORACLE_ACFS";
    public static final String MYSQL_DB_TYPE = "MYSQL_DB";
    public static final String ORACLE_NON_DB_TYPE = "ORACLE_NON_DB";
    public static final String OTHER_TYPE = "OTHER";
    /**
     * These four access tokens are the only choices listed in OPT_ACCESS_LEVEL_DESC and in the
     * wallet-access help strings.
     */
    public static final String RO_LEVEL = "RO";
    public static final String RM_LEVEL = "RM";
    public static final String RO_MW_LEVEL = "RO_MW";
    public static final String RM_MW_LEVEL = "RM_MW";

    /* Platform */
    public static final String LINUX64_PLATFORM = "LINUX64";
    public static final String SOLARIS64_PLATFORM = "SOLARIS64";
    public static final String SOLARIS_SPARC_PLATFORM = "SOLARIS_SPARC";
    public static final String AIX_PLATFORM = "AIX";
    public static final String AIX_53_PLATFORM = "AIX_53";
    public static final String HPUX_PLATFORM = "HPUX";
    /**
     * HP-UX has two accepted spellings, "HPUX" and "HP-UX". Both appear in OPT_EP_PLATFORM_DESC
     * and the platform help strings.
     */
    public static final String HPUX_PLATFORM_V2 = "HP-UX";
    public static final String WINDOWS_PLATFORM = "WINDOWS";
    /* Objet type */
    public static final String ENDPOINT_OBJECT = "EP";
    /**
     * ENDPOINT_OBJECT "EP" and this "EPG" are the object types listed with WALLET in
     * HELP_CHECK_OBJECT_STATUS and HELP_GET_OBJECT_NAME.
     */
    public static final String ENDPOINT_GROUP_OBJECT = "EPG";
    public static final String WALLET_OBJECT = "WALLET";

    /* Request method */
    public static final String CREATE_ENDPOINT_REQ = "CREATE_ENDPOINT";
    /**
     * Upper-casing a CLI service name from OPT_COMMAND_LIST gives many of these values, e.g.
     * create_endpoint becomes CREATE_ENDPOINT. Not every request name has a *_CALL number:
     * RE_ENROLL_ALL_START, RE_ENROLL_ALL_STOP and CLEANUP have none.
     */
    public static final String DELETE_ENDPOINT_REQ = "DELETE_ENDPOINT";
    public static final String MODIFY_ENDPOINT_DESC_REQ = "MODIFY_ENDPOINT_DESC";
    public static final String MODIFY_ENDPOINT_PLATFORM_REQ = "MODIFY_ENDPOINT_PLATFORM";
    public static final String MODIFY_ENDPOINT_TYPE_REQ = "MODIFY_ENDPOINT_TYPE";
    public static final String MODIFY_ENDPOINT_EMAIL_REQ = "MODIFY_ENDPOINT_EMAIL";
    public static final String MODIFY_ENDPOINT_NAME_REQ = "MODIFY_ENDPOINT_NAME";
    public static final String CREATE_ENDPOINT_GROUP_REQ = "CREATE_ENDPOINT_GROUP";
    public static final String DELETE_ENDPOINT_GROUP_REQ = "DELETE_ENDPOINT_GROUP";
    public static final String MODIFY_ENDPOINT_GROUP_DESC_REQ = "MODIFY_ENDPOINT_GROUP_DESC";
    public static final String ADD_EPG_MEMBER_REQ = "ADD_EPG_MEMBER";
    public static final String DROP_EPG_MEMBER_REQ = "DROP_EPG_MEMBER";
    public static final String CREATE_WALLET_REQ = "CREATE_WALLET";
    public static final String MODIFY_WALLET_DESC_REQ = "MODIFY_WALLET_DESC";
    public static final String ADD_WALLET_ACCESS_EP_REQ = "ADD_WALLET_ACCESS_EP";
    public static final String ADD_WALLET_ACCESS_EPG_REQ = "ADD_WALLET_ACCESS_EPG";
    public static final String MODIFY_WALLET_ACCESS_EP_REQ = "MODIFY_WALLET_ACCESS_EP";
    public static final String MODIFY_WALLET_ACCESS_EPG_REQ = "MODIFY_WALLET_ACCESS_EPG";
    public static final String DROP_WALLET_ACCESS_EP_REQ = "DROP_WALLET_ACCESS_EP";
    public static final String DROP_WALLET_ACCESS_EPG_REQ = "DROP_WALLET_ACCESS_EPG";
    public static final String GET_ENROLLMENT_TOKEN_REQ = "GET_ENROLLMENT_TOKEN";
    public static final String RE_ENROLL_REQ = "RE_ENROLL";
    public static final String RE_ENROLL_ALL_REQ = "RE_ENROLL_ALL";
    public static final String MODIFY_ENDPOINT_GROUP_NAME_REQ = "MODIFY_ENDPOINT_GROUP_NAME";
    public static final String MODIFY_WALLET_NAME_REQ = "MODIFY_WALLET_NAME";
    /**
     * These two are not listed in OPT_COMMAND_LIST and have no *_CALL counterpart.
     */
    public static final String RE_ENROLL_ALL_START_REQ = "RE_ENROLL_ALL_START";
    public static final String RE_ENROLL_ALL_STOP_REQ = "RE_ENROLL_ALL_STOP";
    public static final String DELETE_WALLET_REQ = "DELETE_WALLET";
    public static final String REVOKE_KEY_REQ = "REVOKE_KEY";
    public static final String DOWNLOAD_REQ = "DOWNLOAD";
    public static final String PROVISION_REQ = "PROVISION";
    public static final String SET_DEFAULT_WALLET_REQ = "SET_DEFAULT_WALLET";
    /**
     * CLEANUP_REQ has no *_CALL number, unlike DOWNLOAD_REQ and PROVISION_REQ beside it.
     */
    public static final String CLEANUP_REQ = "CLEANUP";
    public static final String GET_WALLETS_REQ = "GET_WALLETS";
    public static final String GET_DEFAULT_WALLET_REQ = "GET_DEFAULT_WALLET";
    public static final String CHECK_OBJECT_STATUS_REQ = "CHECK_OBJECT_STATUS";
    public static final String CREATE_UNIQUE_ENDPOINT_REQ = "CREATE_UNIQUE_ENDPOINT";
    public static final String CREATE_UNIQUE_ENDPOINT_GROUP_REQ = "CREATE_UNIQUE_ENDPOINT_GROUP";
    public static final String CREATE_UNIQUE_WALLET_REQ = "CREATE_UNIQUE_WALLET";
    public static final String MODIFY_UNIQUE_ENDPOINT_NAME_REQ = "MODIFY_UNIQUE_ENDPOINT_NAME";
    public static final String GET_OBJECT_NAME_REQ = "GET_OBJECT_NAME";
    public static final String GET_SYSTEM_INFO_REQ = "GET_SYSTEM_INFO";


     /* Method call */
    public static final int CREATE_ENDPOINT_CALL = 1;
    /**
     * The numbers run 1 to 39 with no gap or repeat, so a new one should take 40. If two were
     * equal, a switch using both as case labels would fail to compile.
     */
    public static final int DELETE_ENDPOINT_CALL = 2;
    public static final int MODIFY_ENDPOINT_DESC_CALL =  3;
    public static final int MODIFY_ENDPOINT_PLATFORM_CALL = 4;
    public static final int MODIFY_ENDPOINT_TYPE_CALL = 5;
    public static final int MODIFY_ENDPOINT_EMAIL_CALL = 6;
    public static final int MODIFY_ENDPOINT_NAME_CALL = 7;
    public static final int CREATE_ENDPOINT_GROUP_CALL = 8;
    public static final int DELETE_ENDPOINT_GROUP_CALL = 9;
    public static final int MODIFY_ENDPOINT_GROUP_DESC_CALL = 10;
    public static final int ADD_EPG_MEMBER_CALL = 11;
    public static final int DROP_EPG_MEMBER_CALL = 12;
    public static final int CREATE_WALLET_CALL = 13;
    public static final int DELETE_WALLET_CALL = 14;
    public static final int MODIFY_WALLET_DESC_CALL = 15;
    public static final int ADD_WALLET_ACCESS_EP_CALL = 16;
    public static final int ADD_WALLET_ACCESS_EPG_CALL = 17;
    public static final int MODIFY_WALLET_ACCESS_EP_CALL = 18;
    public static final int MODIFY_WALLET_ACCESS_EPG_CALL = 19;
    public static final int DROP_WALLET_ACCESS_EP_CALL = 20;
    public static final int DROP_WALLET_ACCESS_EPG_CALL = 21;
    public static final int GET_ENROLLMENT_TOKEN_CALL = 22;
    public static final int RE_ENROLL_CALL = 23;
    public static final int REVOKE_KEY_CALL = 24;
    public static final int DOWNLOAD_CALL = 25;
    public static final int PROVISION_CALL = 26;
    public static final int SET_DEFAULT_WALLET_CALL = 27;
    public static final int GET_WALLETS_CALL = 28;
    public static final int GET_DEFAULT_WALLET_CALL = 29;
    public static final int CHECK_OBJECT_STATUS_CALL = 30;
    public static final int CREATE_UNIQUE_ENDPOINT_CALL = 31;
    public static final int CREATE_UNIQUE_ENDPOINT_GROUP_CALL = 32;
    public static final int CREATE_UNIQUE_WALLET_CALL = 33;
    public static final int MODIFY_UNIQUE_ENDPOINT_NAME_CALL = 34;
    public static final int GET_OBJECT_NAME_CALL = 35;
    /**
     * The number order is not the field order; RE_ENROLL_ALL_CALL is 36 although RE_ENROLL_CALL is
     * 23.
     */
    public static final int RE_ENROLL_ALL_CALL = 36;
    public static final int MODIFY_ENDPOINT_GROUP_NAME_CALL = 37;
    public static final int MODIFY_WALLET_NAME_CALL = 38;
    public static final int GET_SYSTEM_INFO_CALL = 39;

    /* Option for CURL command line */
    public static final String OPTION_O = "-o";
    /**
     * These are curl command-line switches, kept as separate tokens for building an argument list.
     * Each follows curl's own short option letters.
     */
    public static final String OPTION_D = "-d";
    public static final String OPTION_L = "-l";
    public static final String OPTION_T = "-t";
    public static final String OPTION_G = "-g";
    public static final String OPTION_K = "-k";
    /**
     * The curl flag that asks for TLS 1.2. The JSSE protocol name for the same version is SSL.
     */
    public static final String OPTION_TLS = "--tlsv1.2";

    /* Variables for Commnad line options */
    public static final String OPT_USR = "usr";
    /**
     * Each option name is paired with a *_DESC field that holds the help text for it.
     */
    public static final String OPT_USR_DESC ="OKV username";
    /**
     * The option is "pwd", while the attribute key PSD is "password".
     */
    public static final String OPT_PSD = "pwd";
    public static final String OPT_PSD_DESC = "OKV user password";
    public static final String OPT_SERVER = "server";
    public static final String OPT_SERVER_DESC = "OKV Server";
    public static final String OPT_EP_NAME = "ep_name";
    /**
     * The word order is "ep_new_name", the reverse of NEW_EP_NAME's "new_ep_name".
     */
    public static final String OPT_EP_NEW_NAME ="ep_new_name";
    public static final String OPT_DESC ="desc";
    public static final String OPT_EP_PLATFORM ="ep_platform";
    public static final String OPT_EP_TYPE ="ep_type";
    public static final String OPT_OBJECT_TYPE = "type";
    public static final String OPT_OBJECT_NAME = "name";
    public static final String OPT_UID = "uid";
    public static final String OPT_EP_EMAIL ="ep_email";
    public static final String OPT_EPG_NAME = "epg_name";
    public static final String OPT_WLT_NAME = "wallet_name";
    public static final String OPT_ACCESS_LEVEL = "access_level";
    public static final String OPT_DIR = "dir";
    public static final String OPT_WALLET_ROOT = "okv_home";
    /**
     * A generic "new_name" option. The endpoint group and wallet rename help strings use it, while
     * endpoint renames use OPT_EP_NEW_NAME.
     */
    public static final String OPT_NEW_NAME = "new_name";
    /**
     * The option name "endpoint_password" does not contain the field's letters, so search by
     * value.
     */
    public static final String OPT_CPSD = "endpoint_password";
    public static final String OPT_KEY = "key";
    public static final String OPT_HELP = "help";
    public static final String OPT_HELP_DESC = "Display system options";
    public static final String OPT_LIST = "list";
    public static final String OPT_LIST_DESC = "Display all service commands";
    public static final String OPT_LOG = "log";
    public static final String OPT_LOG_LEVEL = "log_level";
    /* Description */
    public static final String OPT_EP_NAME_DESC = "Endpoint name";
    /**
     * Resolves to "Endpoint platform:\n" and then
     * LINUX64|SOLARIS64|SOLARIS_SPARC|HPUX|HP-UX|AIX|AIX_53, seven choices on the second line.
     */
    public static final String OPT_EP_PLATFORM_DESC = "Endpoint platform:\n"
        + LINUX64_PLATFORM + "|" + SOLARIS64_PLATFORM
        + "|" + SOLARIS_SPARC_PLATFORM + "|" + HPUX_PLATFORM + "|" +
        HPUX_PLATFORM_V2 + "|" + AIX_PLATFORM + "|" + AIX_53_PLATFORM;
    /**
     * Resolves to "Endpoint type:\n" and then ORACLE_DB|ORACLE_NON_DB|ORACLE_ACFS|MYSQL_DB|OTHER,
     * the server-side type tokens rather than the display names.
     */
    public static final String OPT_EP_TYPE_DESC = "Endpoint type:\n" +
        ORACLE_DB_TYPE + "|" + ORACLE_NON_DB_TYPE + "|" + ORACLE_ACFS_TYPE +
        "|" + MYSQL_DB_TYPE + "|" + OTHER_TYPE;
    public static final String OPT_EP_EMAIL_DESC = "Endpoint email";
    public static final String OPT_EPG_NAME_DESC = "Endpoint group name";
    public static final String OPT_NEW_NAME_DESC = "New name";
    public static final String OPT_DESCRIPTION = "Description";
    public static final String OPT_WLT_NAME_DESC = "Wallet name";
    public static final String OPT_ASSIGN_WALLET_TO_EPG =
        "Wallet for endpoint group";
    public static final String OPT_ASSIGN_WALLET_TO_EP =
        "Wallet for endpoint";
    public static final String OPT_ENDPOINT_GROUP_MEMBER =
        "Endpoint group for endpoint member";
    /**
     * Resolves to "Access level on wallet:\nRO|RM|RO_MW|RM_MW".
     */
    public static final String OPT_ACCESS_LEVEL_DESC =
        "Access level on wallet:\n" + RO_LEVEL + "|" + RM_LEVEL + "|" +
        RO_MW_LEVEL + "|" + RM_MW_LEVEL;
    public static final String OPT_CPSD_DESC = "Password for client software installation";
    /**
     * The two pieces join as one sentence, with the space before "installation" coming from the
     * end of the first piece.
     */
    public static final String OPT_DIR_DESC =  "Download directory for download option or " +
        "installation directory for provision option";
    public static final String OPT_WALLET_ROOT_DESC =  "OKV home directory for provision option";
    public static final String OPT_LOG_FILE = "Path for logging file";

    /* Oracle Key Vault release and CLI version information */
    public static final String OKV_RELEASE_VERSION =
        "Oracle Key Vault Release 21.1.0.0.0";
    /**
     * OKV_CLI_VERSION is just "version", and OKV_RELEASE_VERSION above is fixed text, not read
     * from the environment.
     */
    public static final String OKV_CLI_VERSION = "version";
    /**
     * Gives the overall form, --config followed by either --service or --script. OPT_COMMAND_LIST
     * lists every service with its short option letters.
     */
    public static final String OPT_COMMAND =
            "java -jar okvrestservices.jar --config <arg> [--service <arg>|--script <arg>]";
    /* Commands options */
    public static final String OPT_COMMAND_LIST = "java -jar " +
        "okvrestservices.jar --config <args> --service\n" +
        " create_endpoint -e <arg> -q <arg> -t <arg> [-m <arg>, -d <arg>]\n" +
        " create_unique_endpoint -e <arg> -q <arg> -t <arg> [-m <arg>, -d <arg>]\n" +
        " delete_endpoint [-f] -e <arg>\n" +
        " modify_endpoint_desc -e <arg> -d <arg>\n" +
        " modify_endpoint_email -e <arg> -m <arg>\n" +
        " modify_endpoint_name -e <arg> -n <arg>\n" +
        " modify_unique_endpoint_name -e <arg> -n <arg>\n" +
        " modify_endpoint_platform -e <arg> -q <arg>\n" +
        " modify_endpoint_type -e <arg> -t <arg>\n" +
        " create_endpoint_group -g <arg> [-d <arg>]\n" +
        " create_unique_endpoint_group -g <arg> [-d <arg>]\n" +
        " delete_endpoint_group [-f] -g <arg>\n" +
        " modify_endpoint_group_name -g <arg> -z <arg>\n" +
        " modify_endpoint_group_desc -g <arg> -d <arg>\n" +
        " create_wallet -w <arg> [-d <arg>]\n" +
        " modify_wallet_name -w <arg> -z <arg>\n" +
        " create_unique_wallet -w <arg> [-d <arg>]\n" +
        " delete_wallet [-f] -w <arg>\n" +
        " get_wallets -e <arg>\n" +
        " modify_wallet_desc -w <arg> -d <arg>\n" +
        " set_default_wallet -e <arg> -w <arg>\n" +
        " get_default_wallet -e <arg>\n" +
        " add_wallet_access_ep -e <arg> -w <arg> -l <arg>\n" +
        " drop_wallet_access_ep -e <arg> -w <arg>\n" +
        " modify_wallet_access_ep -e <arg> -w <arg> -l <arg>\n" +
        " add_wallet_access_epg -g <arg> -w <arg> -l <arg>\n" +
        " drop_wallet_access_epg -g <arg> -w <arg>\n" +
        " modify_wallet_access_epg -g <arg> -w <arg> -l <arg>\n" +
        " add_epg_member -g <arg> -e <arg>\n" +
        " drop_epg_member -g <arg> -e <arg>\n" +
        " get_enrollment_token -e <arg>\n" +
        " re_enroll -e <arg>\n" +
        " re_enroll_all\n" +
        " download -e <arg> -o <arg>\n" +
        " provision [-a|-v <arg>] -e <arg> [-o|-y <arg>]\n" +
        " check_object_status -b <arg> -x <arg> | -N <arg>\n" +
        " get_object_name -b <arg> -x <arg>\n" +
        " get_system_info\n\n";

    /**
     * The rest of these option names pair a long name with a *_DESC help string, like the group
     * further up.
     */
    public static final String OPT_EP_NEW_NAME_DESC = "New endpoint name";
    /**
     * The -f letter in the delete and re-enroll-all option arrays sits beside this long "force"
     * option.
     */
    public static final String OPT_FORCE = "force";
    public static final String OPT_FORCE_DESC = "Force to delete";
    public static final String OPT_CONFIG = "config";
    public static final String OPT_CONFIG_DESC = "System configuration file";
    public static final String OPT_SCRIPT = "script";
    public static final String OPT_SCRIPT_DESC = "Script file";
    public static final String OPT_SERVICE = "service";
    public static final String OPT_SERVICE_DESC = "Service name";
    /**
     * A long-only option name that appears in no service option array.
     */
    public static final String OPT_AUTO_LOGIN = "autologin";
    public static final String OPT_AUTO_LOGIN_DESC = "Auto-login wallet";
    public static final String OPT_OBJECT_TYPE_DESC = "Object Type";
    public static final String OPT_OBJECT_NAME_DESC = "Object Name";
    public static final String OPT_UID_DESC = "Object UID";
    /**
     * All 26 lower-case letters are defined, plus seven upper-case ones (A, M, D, L, H, N, K). The
     * service option arrays below draw their entries from these.
     */
    public static final String OPT_A = "a";
    public static final String OPT_B = "b";
    public static final String OPT_C = "c";
    public static final String OPT_D = "d";
    public static final String OPT_E = "e";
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
    public static final String OPT_P = "p";
    public static final String OPT_Q = "q";
    public static final String OPT_R = "r";
    public static final String OPT_S = "s";
    public static final String OPT_T = "t";
    public static final String OPT_U = "u";
    public static final String OPT_V = "v";
    public static final String OPT_W = "w";
    public static final String OPT_X = "x";
    public static final String OPT_Y = "y";
    public static final String OPT_Z = "z";
    /**
     * Upper-case letters are separate options from their lower-case forms. CHECK_OBJECT_OPTIONS
     * uses N, and every *_SERVICE_OPTIONS array uses H.
     */
    public static final String OPT_BIG_A = "A";
    public static final String OPT_BIG_M = "M";
    public static final String OPT_BIG_D = "D";
    public static final String OPT_BIG_L = "L";
    public static final String OPT_BIG_H = "H";
    public static final String OPT_BIG_N = "N";
    public static final String OPT_BIG_K = "K";
    /**
     * Holds the same "kmip" text as KMIP further down.
     */
    public static final String OPT_KMIP = "kmip";
    public static final String OPT_KMIP_DESC ="KMIP option";

    /* Usage parameters */
    public static final String HELP_CREATE_ENDPOINT =
        CREATE_ENDPOINT_REQ + " --" + OPT_EP_NAME + " <endpoint name> --" +
            OPT_EP_TYPE + " <" + ORACLE_DB_TYPE + "|" + ORACLE_NON_DB_TYPE + "|" +
            ORACLE_ACFS_TYPE + "|" + MYSQL_DB_TYPE + "|" + OTHER_TYPE + "> --" +
        OPT_EP_PLATFORM + " <" + LINUX64_PLATFORM + "|" + SOLARIS64_PLATFORM +
            "|" + SOLARIS_SPARC_PLATFORM + "|" + HPUX_PLATFORM + "|" + HPUX_PLATFORM_V2 +
            "|" + AIX_PLATFORM + "|" + AIX_53_PLATFORM + "> [--" +
        OPT_DESC + " <description>, --" + OPT_EP_EMAIL + " <email address>]";
    /**
     * Resolves to "DELETE_ENDPOINT --ep_name <endpoint name>". Each help string puts "--" before a
     * long option name and an angle-bracket placeholder after it.
     */
    public static final String HELP_DELETE_ENDPOINT =
        DELETE_ENDPOINT_REQ + " --" + OPT_EP_NAME + " <endpoint name>";
    /**
     * Resolves to "MODIFY_ENDPOINT_NAME --ep_name <endpoint name> --ep_new_name <new endpoint
     * name>".
     */
    public static final String HELP_MODIFY_ENDPOINT_NAME =
        MODIFY_ENDPOINT_NAME_REQ + " --" + OPT_EP_NAME + " <endpoint name> --" +
        OPT_EP_NEW_NAME + " <new endpoint name>";
    public static final String HELP_MODIFY_ENDPOINT_DESC =
        MODIFY_ENDPOINT_DESC_REQ + " --" + OPT_EP_NAME + " <endpoint name> --" +
        OPT_DESC + " <description>";
    public static final String HELP_MODIFY_ENDPOINT_PLATFORM =
        MODIFY_ENDPOINT_PLATFORM_REQ + " --" + OPT_EP_NAME + " <endpoint name> --" +
        OPT_EP_PLATFORM + " <" + LINUX64_PLATFORM + "|" + SOLARIS64_PLATFORM +
            "|" + SOLARIS_SPARC_PLATFORM + "|" + HPUX_PLATFORM + "|" + HPUX_PLATFORM_V2 +
            "|" + AIX_PLATFORM + "|" + AIX_53_PLATFORM + ">";
    public static final String HELP_MODIFY_ENDPOINT_TYPE =
        MODIFY_ENDPOINT_TYPE_REQ + " --" + OPT_EP_NAME + " <endpoint name> --" +
        OPT_EP_TYPE + " <" + ORACLE_DB_TYPE + "|" + ORACLE_NON_DB_TYPE + "|" +
            ORACLE_ACFS_TYPE + "|" + MYSQL_DB_TYPE + "|" + OTHER_TYPE + ">";
    public static final String HELP_MODIFY_ENDPOINT_EMAIL =
        MODIFY_ENDPOINT_EMAIL_REQ + " --" + OPT_EP_NAME + " <endpoint name> --" +
            OPT_EP_EMAIL + " <email address>";
    public static final String HELP_CREATE_ENDPOINT_GROUP =
        CREATE_ENDPOINT_GROUP_REQ + " --" +  OPT_EPG_NAME + " <endpoint group name>" +
            " [--" + OPT_DESC + " <description>]";
    public static final String HELP_DELETE_ENDPOINT_GROUP =
        DELETE_ENDPOINT_GROUP_REQ + " --" +  OPT_EPG_NAME + " <endpoint group name>";
    public static final String HELP_MODIFY_ENDPOINT_GROUP_DESC =
        MODIFY_ENDPOINT_GROUP_DESC_REQ + " --" +  OPT_EPG_NAME + " <endpoint group name> --" +
        OPT_DESC + " <description>";
    /**
     * Wallet help strings say "case sensitive wallet name", while HELP_DEFAULT_WALLET and
     * HELP_MODIFY_WALLET_NAME say only "wallet name".
     */
    public static final String HELP_CREATE_WALLET =
        CREATE_WALLET_REQ + " --" + OPT_WLT_NAME + " <case sensitive wallet name> [--" +
            OPT_DESC + " <description>]";
    public static final String HELP_DELETE_WALLET =
        DELETE_WALLET_REQ + " --" +OPT_WLT_NAME + " <case sensitive wallet name>";
    public static final String HELP_MODIFY_WALLET_DESC =
        MODIFY_WALLET_DESC_REQ + " --" + OPT_WLT_NAME +
        " <case sensitive wallet name> --" + OPT_DESC + " <description>";
    public static final String HELP_ADD_WALLET_ACCESS_EP =
        ADD_WALLET_ACCESS_EP_REQ + " --" + OPT_EP_NAME + " <endpoint name> --" + OPT_WLT_NAME +
        " <case sensitive wallet name> --" + OPT_ACCESS_LEVEL + " <" + RO_LEVEL + "|" +
            RM_LEVEL + "|" + RO_MW_LEVEL + "|" + RM_MW_LEVEL + ">";
    public static final String HELP_ADD_WALLET_ACCESS_EPG =
        ADD_WALLET_ACCESS_EPG_REQ + " --" + OPT_EPG_NAME + " <endpoint group name> --" + OPT_WLT_NAME +
        " <case sensitive wallet name> --" + OPT_ACCESS_LEVEL + " <" + RO_LEVEL + "|" + RM_LEVEL +
        "|" + RO_MW_LEVEL + "|" + RM_MW_LEVEL + ">";
    public static final String HELP_MODIFY_WALLET_ACCESS_EP =
        MODIFY_WALLET_ACCESS_EP_REQ + " --" + OPT_EP_NAME + " <endpoint name> --" + OPT_WLT_NAME +
        " <case sensitive wallet name> --" + OPT_ACCESS_LEVEL + " <" + RO_LEVEL + "|" +
            RM_LEVEL + "|" + RO_MW_LEVEL + "|" + RM_MW_LEVEL + ">";
    public static final String HELP_MODIFY_WALLET_ACCESS_EPG =
        MODIFY_WALLET_ACCESS_EPG_REQ + " --" +  OPT_EPG_NAME + " <endpoint group name> --" +
        OPT_WLT_NAME + " <case sensitive wallet name> --" +
        OPT_ACCESS_LEVEL + " <" + RO_LEVEL + "|" + RM_LEVEL + "|" + RO_MW_LEVEL + "|" + RM_MW_LEVEL + ">";
    /**
     * Starts with literal text rather than a *_REQ constant, so renaming a request constant leaves
     * these two help lines unchanged.
     */
    public static final String HELP_DELETE_WALLET_ACCESS_EP =
        "DELETE_WALLET_ACCESS_EP" + " --" + OPT_EP_NAME + " <endpoint name> --" +
        OPT_WLT_NAME + " <case sensitive wallet name>";
    public static final String HELP_DELETE_WALLET_ACCESS_EPG =
        "DELETE_WALLET_ACCESS_EPG" + " --" + OPT_EPG_NAME + " <endpoint group name> --" +
        OPT_WLT_NAME + " <case sensitive wallet name>";
    public static final String HELP_ADD_EPG_MEMBER =
        ADD_EPG_MEMBER_REQ + " --" +  OPT_EPG_NAME + " <endpoint group name> --" +
        OPT_EP_NAME + " <endpoint name>";
    public static final String HELP_DROP_EPG_MEMBER =
        DROP_EPG_MEMBER_REQ + " --" +  OPT_EPG_NAME + " <endpoint group name> --" +
        OPT_EP_NAME + " <endpoint name>";
    public static final String HELP_GET_ENROLLMENT_TOKEN =
        GET_ENROLLMENT_TOKEN_REQ + " --" + OPT_EP_NAME + " <endpoint name>";
    public static final String HELP_REENROLL =
        RE_ENROLL_REQ + " --" + OPT_EP_NAME + " <endpoint name>";
    /**
     * Just the request name, since re-enrolling all takes no long option.
     */
    public static final String HELP_REENROLL_ALL = RE_ENROLL_ALL_REQ;
    /**
     * Resolves to "REVOKE_KEY --key <key value>".
     */
    public static final String HELP_REVOKE_KEY = REVOKE_KEY_REQ + " --" + OPT_KEY + " <key value>";
    public static final String HELP_DEFAULT_WALLET = SET_DEFAULT_WALLET_REQ + " --" + OPT_EP_NAME
        + " <endpoint name> --" + OPT_WLT_NAME + " <wallet name>";
    public static final String HELP_GET_WALLETS = GET_WALLETS_REQ + " --" + OPT_EP_NAME
        + " <endpoint name>";
    public static final String HELP_GET_DEFAULT_WALLET = GET_DEFAULT_WALLET_REQ + " --" + OPT_EP_NAME
        + " <endpoint name>";
    /**
     * Resolves to "CHECK_OBJECT_STATUS --type <EP|EPG|WALLET> --uid <uid> | --name <name>", where
     * the bar offers uid or name as alternatives.
     */
    public static final String HELP_CHECK_OBJECT_STATUS = CHECK_OBJECT_STATUS_REQ +
    " --" + OPT_OBJECT_TYPE + " <" + ENDPOINT_OBJECT + "|" + ENDPOINT_GROUP_OBJECT + "|" +
        WALLET_OBJECT + "> --" + OPT_UID + " <uid> | --" + OPT_OBJECT_NAME + " <name>";
    public static final String HELP_GET_OBJECT_NAME = GET_OBJECT_NAME_REQ +
    " --" + OPT_OBJECT_TYPE + " <" + ENDPOINT_OBJECT
        + "|" + ENDPOINT_GROUP_OBJECT + "|" + WALLET_OBJECT + "> --" + OPT_UID + " <uid>";
    public static final String HELP_CREATE_UNIQUE_ENDPOINT =
        CREATE_UNIQUE_ENDPOINT_REQ + " --" + OPT_EP_NAME + " <endpoint name> --" +
            OPT_EP_TYPE + " <" + ORACLE_DB_TYPE + "|" + ORACLE_NON_DB_TYPE + "|" +
            ORACLE_ACFS_TYPE + "|" + MYSQL_DB_TYPE + "|" + OTHER_TYPE + "> --" +
        OPT_EP_PLATFORM + " <" + LINUX64_PLATFORM + "|" + SOLARIS64_PLATFORM +
            "|" + SOLARIS_SPARC_PLATFORM + "|" + HPUX_PLATFORM + "|" + HPUX_PLATFORM_V2 +
            "|" + AIX_PLATFORM + "|" + AIX_53_PLATFORM + "> [--" +
        OPT_DESC + " <description>, --" + OPT_EP_EMAIL + " <email address>]";
    public static final String HELP_MODIFY_UNIQUE_ENDPOINT_NAME =
        MODIFY_UNIQUE_ENDPOINT_NAME_REQ + " --" + OPT_EP_NAME + " <endpoint name> --" +
        OPT_EP_NEW_NAME + " <new endpoint name>";
    public static final String HELP_CREATE_UNIQUE_WALLET =
        CREATE_UNIQUE_WALLET_REQ + " --" + OPT_WLT_NAME +
            " <case sensitive wallet name> [--" + OPT_DESC + " <description>]";
    public static final String HELP_CREATE_UNIQUE_ENDPOINT_GROUP =
        CREATE_UNIQUE_ENDPOINT_GROUP_REQ + " --" +  OPT_EPG_NAME +
            " <endpoint group name>" + " [--" + OPT_DESC + " <description>]";
    /**
     * Uses OPT_NEW_NAME, giving "--new_name <new endpoint group name>", unlike the endpoint rename
     * help's --ep_new_name.
     */
    public static final String HELP_MODIFY_ENDPOINT_GROUP_NAME =
            MODIFY_ENDPOINT_GROUP_NAME_REQ + " --" +  OPT_EPG_NAME + " <endpoint group name> --" +
            OPT_NEW_NAME + " <new endpoint group name>";
    public static final String HELP_MODIFY_WALLET_NAME =
    MODIFY_WALLET_NAME_REQ + " --" + OPT_WLT_NAME + " <wallet name> --" +
        OPT_NEW_NAME + " <new wallet name>";
    /**
     * Just the request name; GET_SYSTEM_INFO_OPTIONS is empty.
     */
    public static final String HELP_GET_SYSTEM_INFO =
            GET_SYSTEM_INFO_REQ;


    /* Message Java Bundle Name */
    public static final String MSG_BUNDLE =
        "com.oracle.okv.cloud.client.sdk.ClientStringMsg";


    /* Java OKV Client line arguments */
    public static final String OPT_WRL = "client_wallet";
    /**
     * These option names and their *_DESC strings match the client-wallet user-management option
     * names.
     */
    public static final String OPT_ADD = "add";
    public static final String OPT_MODIFY = "modify";
    public static final String OPT_DELETE = "delete";
    public static final String OPT_LISTUSER = "listuser";
    public static final String OPT_WRL_DESC = "RESTful client wallet location";
    public static final String OPT_ADD_DESC = "User to add to wallet";
    public static final String OPT_MODIFY_DESC = "User to modify from wallet";
    public static final String OPT_DELETE_DESC = "User to delete from wallet";
    public static final String OPT_LISTUSER_DESC = "List all user from wallet";

    /**
     * Fixed tag texts with no separator characters beyond underscores.
     */
    public static final String TAG_WALLET_USER = "okv_automation_wuser";

    public static final String TAG_WALLET_DBALIAS = "okv_automation_dummy";
    /**
     * Mixed-case message text, so exact matching has to keep its capital C.
     */
    public static final String CRED_ALREADY_EXIST_TOKEN = "Credential already exists";

    /* Password */
    public static final String PSD_ALLOWED_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890#_";
    /**
     * If each of the 10 characters comes from the 64 in PSD_ALLOWED_CHARS, there are 64^10 = 2^60
     * possible values, 6 bits per character.
     */
    public static final int PSD_LENGTH = 10;
    /**
     * Counts the allowed characters: 26 upper, 26 lower, 10 digits, "#" and "_" give 64. Because
     * it calls length(), it is set when the interface initializes instead of being copied into
     * callers, and it must be kept in step with PSD_ALLOWED_CHARS by hand.
     */
    public static final int PSD_SPACE_LENGTH = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890#_".length();

    /**
     * Three dotted key names sharing the "oracle.security.client." prefix and differing only in
     * the last segment.
     */
    public static final String WALLET_USERNAME = "oracle.security.client.username";
    public static final String WALLET_PSD = "oracle.security.client.password";
    public static final String WALLET_CONNECT = "oracle.security.client.connect_string";
    /**
     * Starts with an underscore, so it can be appended directly to a name.
     */
    public static final String ALIAS = "_alias";
    public static final char ZERO_CHAR = '0';
    /**
     * A SecureRandom algorithm name that SecureRandom.getInstance accepts.
     */
    public static final String SHA1 = "SHA1PRNG";
    /**
     * A single upper-case letter, so a case-sensitive equals would not accept "y".
     */
    public static final String CONFIRMED = "Y";
    /* Operating system name and commands */
    public static final String WINDOWS_OS_PREFIX = "win";
    /**
     * System property keys read with System.getProperty. Windows values of os.name start with
     * "Windows", so a prefix test against "win" needs the value lower-cased first.
     */
    public static final String OS_NAME = "os.name";
    /**
     * The Windows executable names include ".exe", unlike DEFAULT_CURL and JAVA.
     */
    public static final String WINCURL = "curl.exe";
    public static final String WINJAVA = "java.exe";
    /**
     * cmd.exe with /C runs the command that follows and then exits. The /C must come before that
     * command in the argument list.
     */
    public static final String WINCMD = "cmd.exe";
    public static final String WINCMD_OPTION = "/C";
    /**
     * A bare name with no ".exe". On Windows it is a cmd.exe built-in, which is why WINCMD and
     * WINCMD_OPTION sit beside it.
     */
    public static final String WINMKDIR = "mkdir";
    public static final String JAVA_VERSION = "java.version";
    /**
     * JAVA_HOME is an environment variable name, read with System.getenv. JAVA_HOME_PROP is the
     * system property java.home, read with System.getProperty; the two can differ.
     */
    public static final String JAVA_HOME = "JAVA_HOME";
    public static final String JAVA_HOME_PROP = "java.home";
    public static final String DOT = ".";

    /* Option for each service */
    public static final String[] CREATE_EP_OPTIONS = {
        OPT_E, OPT_D, OPT_Q, OPT_T, OPT_M };
    /**
     * Each *_SERVICE_OPTIONS array is the same nine leading letters (c, i, r, h, j, H, u, p, s)
     * followed by its *_OPTIONS partner in the same order. Changing one array of a pair needs the
     * same change in the other.
     */
    public static final String[] CREATE_EP_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_E, OPT_D, OPT_Q, OPT_T, OPT_M };
    /**
     * f is the only extra letter, and it appears in the delete arrays for endpoint, group and
     * wallet and in the re-enroll-all arrays.
     */
    public static final String[] DELETE_EP_OPTIONS = { OPT_E, OPT_F};
    public static final String[] DELETE_EP_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_E, OPT_F };
    /**
     * Holds f alone, since re-enrolling all names no endpoint.
     */
    public static final String[] REENROLL_ALL_OPTIONS = { OPT_F};
    public static final String[] REENROLL_ALL_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_F };
    /**
     * Holds e alone, for services that need only an endpoint name.
     */
    public static final String[] ONLY_EP_OPTIONS = { OPT_E };
    public static final String[] ONLY_EP_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J, OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_E };
    public static final String[] MODIFY_EP_DESC_OPTIONS = {OPT_E, OPT_D};
    public static final String[] MODIFY_EP_DESC_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_E, OPT_D };
    public static final String[] MODIFY_EP_PLATFORM_OPTIONS = {OPT_E, OPT_Q};
    public static final String[] MODIFY_EP_PLATFORM_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_E, OPT_Q };
    public static final String[] MODIFY_EP_TYPE_OPTIONS = {OPT_E, OPT_T};
    public static final String[] MODIFY_EP_TYPE_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_E, OPT_T };
    public static final String[] MODIFY_EP_EMAIL_OPTIONS = {OPT_E, OPT_M};
    public static final String[] MODIFY_EP_EMAIL_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_E, OPT_M };
    public static final String[] MODIFY_EP_NAME_OPTIONS = { OPT_E, OPT_N};
    public static final String[] MODIFY_EP_NAME_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_E, OPT_N };
    /**
     * One letter set {g, d} used for both the create and the modify group arrays, as the name
     * says.
     */
    public static final String[] CREATE_MOD_EPG_OPTIONS = { OPT_G, OPT_D};
    public static final String[] CREATE_MOD_EPG_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_G, OPT_D };
    public static final String[] DELETE_EPG_OPTIONS = { OPT_G, OPT_F};
    public static final String[] DELETE_EPG_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_G, OPT_F };
    public static final String[] MEMBER_EPG_OPTIONS = { OPT_G, OPT_E};
    public static final String[] MEMBER_EPG_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_G, OPT_E };
    public static final String[] CREATE_MOD_WALLET_OPTIONS = { OPT_W, OPT_D};
    public static final String[] CREATE_MOD_WALLET_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_W, OPT_D };
    public static final String[] DELETE_WALLET_OPTIONS = { OPT_W,OPT_F};
    public static final String[] DELETE_WALLET_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_W,OPT_F };
    public static final String[] ACCESS_EP_WALLET_OPTIONS = { OPT_E, OPT_W, OPT_L};
    public static final String[] ACCESS_EP_WALLET_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_E, OPT_W, OPT_L };
    public static final String[] ACCESS_EPG_WALLET_OPTIONS =
        { OPT_G, OPT_W, OPT_L};
    public static final String[] ACCESS_EPG_WALLET_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_G, OPT_W, OPT_L };
    public static final String[] DROP_EP_WALLET_OPTIONS =
        { OPT_E, OPT_W};
    public static final String[] DROP_EP_WALLET_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_E, OPT_W };
    public static final String[] DROP_EPG_WALLET_OPTIONS =
        { OPT_G, OPT_W};
    public static final String[] DROP_EPG_WALLET_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_G, OPT_W };
    /**
     * The provision arrays carry five service letters (e, o, v, a, y), the longest list after the
     * create-endpoint arrays' five.
     */
    public static final String[] PROVISION_OPTIONS =
        { OPT_E, OPT_O, OPT_V, OPT_A, OPT_Y };
    public static final String[] PROVISION_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_E, OPT_O, OPT_V, OPT_A, OPT_Y };
    public static final String[] DOWNLOAD_OPTIONS = {OPT_E, OPT_O};
    public static final String[] DOWNLOAD_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_E, OPT_O };
    public static final String[] DEFAULT_WALLET_OPTIONS =
        { OPT_E, OPT_W};
    public static final String[] DEFAULT_WALLET_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_E, OPT_W };
    /**
     * The object letters b and x; CHECK_OBJECT_OPTIONS adds N to them.
     */
    public static final String[] RETRIEVE_OBJECT_OPTIONS =
        { OPT_B, OPT_X };
    public static final String[] RETRIEVE_OBJECT_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_B, OPT_X };
    public static final String[] CHECK_OBJECT_OPTIONS =
        { OPT_B, OPT_X, OPT_BIG_N };
    /**
     * This array's partner is CHECK_OBJECT_OPTIONS, not a field ending in _SERVICE_OPTIONS, so
     * search by its letters when changing one of the pair.
     */
    public static final String[] CHECK_OBJECT_STATUS_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_B, OPT_X, OPT_BIG_N };
    public static final String[] MODIFY_EPG_NAME_OPTIONS = { OPT_G, OPT_Z};
    public static final String[] MODIFY_EPG_NAME_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_G, OPT_Z };
    public static final String[] MODIFY_WALLET_NAME_OPTIONS = { OPT_W, OPT_Z};
    public static final String[] MODIFY_WALLET_NAME_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S, OPT_W, OPT_Z };
    /**
     * An empty array, so the service array below is just the nine shared letters.
     */
    public static final String[] GET_SYSTEM_INFO_OPTIONS = {};
    public static final String[] GET_SYSTEM_INFO_SERVICE_OPTIONS = {
        OPT_C, OPT_I, OPT_R, OPT_H, OPT_J,
        OPT_BIG_H, OPT_U, OPT_P, OPT_S};

    /**
     * Holds the same text as OPT_KMIP.
     */
    public static final String KMIP = "kmip";
    public static final String COLON = ":";
    /**
     * In KMIP, result status 1 is failed, 2 pending and 3 undone, matching FAIL, PENDING and
     * UNDONE below. 0 is success, stored in SUCC. These strings end in "Reason:" with no trailing
     * space, unlike RESULT_REASON.
     */
    public static final String RESULT_FAIL = "Result Status: 1, Result Reason:";
    public static final String RESULT_PENDING = "Result Status: 2, Result Reason:";
    public static final String RESULT_UNDONE = "Result Status: 3, Result Reason:";
    /**
     * A JSSE system property key. Setting it to FALSE turns off the SNI extension in TLS
     * handshakes made after the property is read.
     */
    public static final String JSSE_ENABLE_SNI_EXTENSION =
            "jsse.enableSNIExtension";
    public static final String FALSE = "false";

    /**
     * A SimpleDateFormat pattern: month, day and four-digit year, then 24-hour hour and minute,
     * with no seconds.
     */
    public static final String DATE_FORMAT = "MM/dd/yyyy HH:mm";
    /**
     * The system property key whose value is the platform line separator, while NEWLINE below is
     * always "\n".
     */
    public static final String LINE_SEPARATOR = "line.separator";
    /**
     * Has a space on each side so it can sit between two values.
     */
    public static final String BUILT = " Built ";

    /**
     * "Failed : " has a space before its colon, while "Pending: " and "Undone: " do not.
     */
    public static final String FAIL = "Failed : ";
    public static final String PENDING = "Pending: ";
    public static final String UNDONE = "Undone: ";
    public static final String NEWLINE = "\n";
    /**
     * KMIP success is status 0, kept here as text for string comparison.
     */
    public static final String SUCC = "0";
    public static final String SUCCESS_MSG = "OK";
    /**
     * KMIP_SUCCESS_MSG is "Success", while SUCCESS_MSG is "OK".
     */
    public static final String KMIP_SUCCESS_MSG = "Success";

    /* KMIP server User */
    public static final String ADMIN = "admin";

    /* OKV customization */
    public static final String RESULT_STATUS = "Result Status: ";
    /**
     * Ends with a space after the colon, unlike the reason text inside RESULT_FAIL and the other
     * two status strings.
     */
    public static final String RESULT_REASON = "Result Reason: ";
    public static final String USE_OKV_UNIQUE_NAME_SCHEME = "2";
    public static final String USE_ACTIVE_PENDING_SCHEME = "3";
    /*SSL handshake failed */
    public static final String SSL_HANDSHAKE_FAILED = "SSL handshake failed.";
    /**
     * Fixed English messages, each a complete sentence ending with a full stop.
     */
    public static final String WEB_SERVER_DOWN = "Web server is down.";
    public static final String TOMCAT_SERVER_DOWN = "Tomcat server is down.";
    public static final String UNAUTHORIZED_ACESS = "Unauthorized access.";
    /**
     * The two pieces join as "Please check log files in OKV server."
     */
    public static final String CHECK_SERVER_LOG = "Please check log files " +
           "in OKV server.";
}
