/*
 * Defines the shared String and int constants that name admin commands, their options and the
 * values those options accept. Many settings have up to three separate spellings: a snake_case key
 * such as "last_active_duration", a hyphenated option such as "last-active-duration" and a
 * camelCase JSON name such as "lastActiveDuration". Strings starting with '#' spell out a set of
 * alternatives separated by '|'. BackupClient takes TYPE, USERNAME_OPTION, USER_ARGUMENT and
 * USERNAME_JSON_OPTION from here, so changing those values changes both interfaces.
 */
package com.oracle.okv.rest.common;

/**
 * Every field of an interface is implicitly public static final, and each String here comes from a
 * literal or another constant. That makes them compile-time constants that the compiler copies
 * into every class using them, so after changing a value, recompile all classes that refer to it.
 */
public interface AdminClient {
	/*
	 * Client name keys
	 */
	public static final String NAME                             = "name";
	/**
	 * These keys form pairs whose values differ only by a "new_" prefix: EP_NAME with NEW_EP_NAME,
	 * EPG_NAME with NEW_EPG_NAME, and WALLET_NAME with NEW_WALLET_NAME further down.
	 */
	public static final String EP_NAME                          = "ep_name";
	public static final String NEW_EP_NAME                      = "new_ep_name";
	public static final String EPG_NAME                         = "ep_group_name";
	public static final String NEW_EPG_NAME                     = "new_ep_group_name";
	public static final String TYPE                             = "type";
	public static final String DESC                             = "desc";
	public static final String PLATFORM                         = "platform";
	/**
	 * Each duration has a hyphenated option and a camelCase JSON form in the next four constants.
	 * All three spellings are independent literals, so renaming one leaves the others unchanged.
	 */
	public static final String LAST_ACTIVE_DURATION             = "last_active_duration";
	public static final String LAST_INACTIVE_DURATION           = "last_inactive_duration";
	public static final String LAST_ACTIVE_DURATION_OPTION      = "last-active-duration";
	public static final String LAST_INACTIVE_DURATION_OPTION    = "last-inactive-duration";
	public static final String LAST_ACTIVE_DURATION_JSON_OPTION   = "lastActiveDuration";
	public static final String LAST_INACTIVE_DURATION_JSON_OPTION = "lastInactiveDuration";
	/**
	 * Holds two alternatives, NOW and a YYYY-MM-DD HH:mm:ss layout;
	 * BackupClient.SCHEDULE_START_INPUT repeats the same text as its own literal. DURATION_INPUT
	 * further down gives a duration layout instead, where for example P1DT2H reads as one day and
	 * two hours.
	 */
	public static final String DURATION_DATE_FORMAT_INPUT       = "#NOW|YYYY-MM-DD HH:mm:ss";
    public static final String SUBGROUP                         = "subgroup";
    public static final String EMAIL                            = "email";
    public static final String CLUSTER                          = "cluster";
    public static final String NAMING                           = "NAMING";
    public static final String WALLET_NAME                      = "wallet_name";
    public static final String NEW_WALLET_NAME                  = "new_wallet_name";
    public static final String OBJ_NAME                         = "obj_name";
    
    /*
     * Options when creating endpoints, endpoint groups, and wallets for the shell
     */
    public static final String ENDPOINT                         = "endpoint";
    /**
     * ENDPOINT, just above, is reused by ENDPOINT_OPTION, so changing its text also changes that
     * option name.
     */
    public static final String ENDPOINT_TYPE                    = "endpoint-type";
    public static final String ENDPOINT_PLATFORM                = "endpoint-platform";
    public static final String ENDPOINT_EMAIL                   = "endpoint-email";

    /*
     * Subcommand names
     */
    public static final String ENDPOINT_NAME                    = "endpoint-name";
    /**
     * ENDPOINT_GROUP and WALLET also serve as ENDPOINT_GROUP_OPTION and WALLET_OPTION, so each
     * value is both a command name and an option name.
     */
    public static final String ENDPOINT_GROUP                   = "endpoint-group";
    public static final String MODIFY_ENDPOINT_GROUP            = "modify-endpoint-group";
    public static final String WALLET                           = "wallet";
	public static final String CREATE_WALLET                    = "create-wallet";
	public static final String GET_WALLET                       = "get-wallet";
	public static final String DELETE_WALLET                    = "delete-wallet";
	public static final String WALLET_ACCESS                    = "wallet-access";
	public static final String MODIFY_WALLET_ACCESS             = "change-wallet-access";
	public static final String DROP_WALLET_ACCESS               = "drop-wallet-access";

    public static final String RESUME                           = "resume";
    public static final String SUSPEND                          = "suspend";
    public static final String REENROLL                         = "reenroll";
    public static final String SUSPEND_ALL                      = "suspend-all";
	public static final String GET_REENROLL_TARGET              = "get-reenroll-target";
	public static final String GET_REENROLL_ALL_REPORT          = "get-reenroll-all-report";
	public static final String CHECKOUT                         = "checkout";
	public static final String ADD_EPG_MEMBER                   = "add-epg-member";
	public static final String DROP_EPG_MEMBER                  = "drop-epg-member";
	public static final String ADD_OBJECT                       = "add-object";
	public static final String REMOVE_OBJECT                    = "remove-object";
	public static final String LIST_OBJECT                      = "list-objects";
	public static final String ENROLLMENT_TOKEN                 = "enroll-token";
	public static final String ENROLLMENT                       = "enrollment";
	public static final String COMPROMISE                       = "compromise";
	public static final String SET_DEFAULT_WALLET               = "set-default-wallet";
	public static final String GET_DEFAULT_WALLET               = "get-default-wallet";
	public static final String GET_WALLETS                      = "get-wallets";
	public static final String GET_ENDPOINT                     = "get-endpoint";
	public static final String GET_ENDPOINT_GROUP               = "get-endpoint-group";
	public static final String GET_ENDPOINT_LIST                = "get-endpoint-list";
	public static final String GET_WALLET_LIST                  = "get-wallet-list";
	public static final String GET_ENDPOINT_GROUP_LIST          = "get-endpoint-group-list";
	public static final String GET_OBJECT_LIST                  = "get-object-list";
	public static final String CHECK_OBJECT                     = "check-object";
	public static final String GET_OBJECT_NAME                  = "get-object-name";
    public static final String CLEANUP_JAR                      = "cleanup-jar";
	public static final String JARFILE                          = "jarfile";
    public static final String CHECK_CLUSTER                    = "check-cluster";
    public static final String MODIFY_EPG_NAME                  = "modify-epg-name";
    public static final String MODIFY_WALLET_NAME              = "modify-wallet-name";

    /*
     * Wallet command code
     */
	public static final String UID                              = "uid";
	/**
	 * OPT_WRL holds "client_wallet" with an underscore, unlike CLIENT_WALLET_OPTION
	 * ("client-wallet") and CLIENT_WALLET_JSON_OPTION ("clientWallet") further down.
	 */
	public static final String OPT_WRL                          = "client_wallet";
	public static final String OPT_ADD                          = "add";
	public static final String OPT_MODIFY                       = "modify";
	public static final String OPT_DELETE                       = "delete";
	public static final String OPT_LISTUSER                     = "listuser";
	/**
	 * OPT_PSD is "pwd" while PSD_OPTION further down is "psd"; these are distinct strings and are
	 * not interchangeable.
	 */
	public static final String OPT_PSD                          = "pwd";
	public static final String OPT_FORCE                        = "force";
	public static final String OPT_LIST                         = "list";
	
    /*
     * programmer option
     */
	public static final String USE_OKV_UNIQUE_NAME_SCHEME       = "2";
	public static final String USE_ACTIVE_PENDING_SCHEME        = "3";

    /*
     * Update subcommand names
     */
	public static final String UPDATE_EP                        = "update-ep";
	public static final String UPDATE_EPG                       = "update-epg";
	public static final String UPDATE_WALLET                    = "update-wallet";

    /*
     * Command constant
     */
	public static final String FALSE                            = "false";
	/**
	 * TRUE and FALSE are lower-case Strings, not booleans. Boolean.parseBoolean reads both
	 * correctly, but String.equals against them is case-sensitive.
	 */
	public static final String TRUE                             = "true";
	public static final String OKVCLIENT_JAR                    = "okvclient.jar";
	/**
	 * With a slash at each end, DOWNLOAD can join a base and a file name by plain concatenation.
	 * For example, base + DOWNLOAD + OKVCLIENT_JAR gives base/download/okvclient.jar.
	 */
	public static final String DOWNLOAD                         = "/download/";
	/**
	 * The WIN* parts are the Windows counterparts of JAVA and MKDIR. On Windows, mkdir is a
	 * built-in of cmd.exe rather than a program, so it can only run as cmd.exe /C mkdir, whereas
	 * MKDIR gives a Unix executable by absolute path.
	 */
	public static final String WINJAVA                          = "java.exe";
	public static final String WINCMD                           = "cmd.exe";
	public static final String WINCMD_OPTION                    = "/C";
	public static final String WINMKDIR                         = "mkdir";
	public static final String MKDIR                            = "/bin/mkdir";
	/**
	 * DEFAULT_JAVA is an absolute path, whereas JAVA and BIN are bare names. Joining a directory,
	 * BIN and JAVA with separators yields dir/bin/java.
	 */
	public static final String DEFAULT_JAVA                     = "/usr/bin/java";
	public static final String JAVA                             = "java";
	public static final String BIN                              = "bin";
	public static final String JAR                              = "-jar";
	public static final String OPTION_D                         = "-d";
	public static final String RO_LEVEL                         = "RO";
	public static final String RM_LEVEL                         = "RM";
	public static final String RO_MW_LEVEL                      = "RO_MW";
	public static final String RM_MW_LEVEL                      = "RM_MW";
	/**
	 * ENDPOINTS_TYPE and USERS_TYPE are single letters. ENDPOINT_GROUPS_TYPE holds the same "EPG"
	 * as EPG_TYPE below, but as a separate literal.
	 */
	public static final String ENDPOINTS_TYPE                   = "E";
	public static final String USERS_TYPE                       = "U";
	public static final String ENDPOINT_GROUPS_TYPE             = "EPG";
	
	/*
	 * Command options
	 */
    public static final String EP_TYPE                          = "EP";
    public static final String EPG_TYPE                         = "EPG";
    public static final String WALLET_TYPE                      = "WALLET";
	public static final String UNIQUE_OPTION                    = "unique";
    /**
     * NAME_OPTION, ENDPOINT_OPTION, ENDPOINT_GROUP_OPTION and WALLET_OPTION are bound to earlier
     * constants. PLATFORM_OPTION, EMAIL_OPTION, SUBGROUP_OPTION and TYPE_OPTION only repeat the
     * text of PLATFORM, EMAIL, SUBGROUP and TYPE, so they do not change when those constants do.
     */
    public static final String NAME_OPTION                      = NAME;
    public static final String ENDPOINT_OPTION                  = ENDPOINT;
    public static final String DESCRIPTION_OPTION               = "description";
    public static final String PLATFORM_OPTION                  = "platform";
    public static final String EMAIL_OPTION                     = "email";
    public static final String SUBGROUP_OPTION                  = "subgroup";
    public static final String TYPE_OPTION                      = "type";
    public static final String ENDPOINT_GROUP_OPTION            = ENDPOINT_GROUP;
    public static final String ENDPOINT_GROUP_JSON_OPTION       = "endpointGroup";
    public static final String WALLET_OPTION                    = WALLET;
	/**
	 * The locator id has distinct option and JSON spellings, while UUID_OPTION and
	 * UUID_JSON_OPTION hold the same text, "uuid".
	 */
	public static final String LOCATOR_ID_OPTION                = "locator-id";
	public static final String UUID_OPTION                      = "uuid";
	public static final String LOCATOR_ID_JSON_OPTION           = "locatorID";
	public static final String UUID_JSON_OPTION                 = "uuid";
    public static final String ACCESS_OPTION                    = "access";
    public static final String AUTO_LOGIN_OPTION                = "auto-login";
    public static final String AUTO_LOGIN_JSON_OPTION           = "autoLogin";
    public static final String LOCATION_OPTION                  = "location";
	public static final String PSD_OPTION                       = "psd";
    public static final String WALLET_USER_OPTION               = "wallet-user";
	public static final String WALLET_USER_JSON_OPTION          = "walletUser";
	public static final String CLIENT_WALLET_OPTION             = "client-wallet";
	public static final String CLIENT_WALLET_JSON_OPTION        = "clientWallet";

	/*
	 * Platform
	 */
    public static final String PLATFORM_OPTION_VALUE            = "#LINUX64|SOLARIS64|SOLARIS_SPARC|HP-UX|AIX|WINDOWS|LINUX_ARM64|LINUX_ON_SYSTEM_Z";
    /**
     * PLATFORM_OPTION_VALUE, just above, lists eight platforms in the same order as the eight
     * strings under Resources value, from LINUX64 to ZLINUX. The two type lists differ only in
     * SSH_SERVER, which the create list has and the update list lacks.
     */
    public static final String UPDATE_TYPE_OPTION_VALUE         = "#ORACLE_DB|ORACLE_NON_DB|ORACLE_ACFS|MYSQL_DB|OTHER";
    public static final String CREATE_TYPE_OPTION_VALUE         = "#ORACLE_DB|ORACLE_NON_DB|ORACLE_ACFS|MYSQL_DB|SSH_SERVER|OTHER";
	
	/*
	 * Resources description
	 */
    public static final String OPT_LIST_DESC                    = "Display all service commands";
	/**
	 * The OPT_*_DESC values are readable sentences, whereas WALLET_DESC and ENDPOINT_DESC hold
	 * hyphenated key-like strings.
	 */
	public static final String OPT_WRL_DESC                     = "RESTful client wallet location";
	public static final String WALLET_DESC                      = "wallet-desc";
	public static final String ENDPOINT_DESC                    = "endpoint-desc";
	public static final String OPT_ADD_DESC                     = "User to add to wallet";
	public static final String OPT_MODIFY_DESC                  = "User to modify from wallet";
	public static final String OPT_DELETE_DESC                  = "User to delete from wallet";
	public static final String OPT_LISTUSER_DESC                = "List all user from wallet";

	/*
	 * Resources value
	 */
	public static final String LINUX64                          = "linux.x64";
	public static final String SOLARIS64                        = "solaris.x64";
	public static final String SOLARIS                          = "solaris.sparc64";
	public static final String HPUX                             = "hpux.ia64";
	public static final String AIX                              = "aix.ppc64";
	public static final String WINDOWS                          = "windows.x64";
	public static final String LINUXARM                         = "linux.arm64";
	public static final String ZLINUX                           = "zlinux.64";
	/**
	 * These five constants carry the same names as the alternatives in UPDATE_TYPE_OPTION_VALUE,
	 * but they are declared in a different order. The create list's extra SSH_SERVER has its
	 * readable text in the SSH_SERVER constant further down.
	 */
	public static final String ORACLE_DB                        = "Oracle Database";
	public static final String ORACLE_ACFS                      = "Oracle ACFS";
	public static final String MYSQL_DB                         = "MySQL Database";
	public static final String ORACLE_NON_DB                    = "Oracle (non-database)";
	public static final String OTHER                            = "Other";

    /*
     * Wallet access
     */
	public static final int READ_ONLY                           = 1;
	/**
	 * As bit patterns, READ_ONLY is 0001, READ_AND_MODIFY is 0011 and MANAGE_WALLET is 1100. So 3
	 * includes the bit of 1, and 12 shares no bit with either.
	 */
	public static final int READ_AND_MODIFY                     = 3;
	public static final int MANAGE_WALLET                       = 12;

	public static final String SUSPEND_ENDPOINT                 = "suspend-endpoint";
	public static final String RESUME_ENDPOINT                  = "resume-endpoint";
	public static final String COUNT                            = "count";
	public static final String LIMIT_OPTION                     = "limit";
	public static final String HAS_SUBGROUP                     = "has-subgroup";
    public static final String GET_ENROLL_IP_ADDRESS            = "get-enroll-ip-address";
    public static final String GET_CREATOR_IP_ADDRESS           = "get-creator-ip-address";
    public static final String YES                              = "yes";
    public static final String NO                               = "no";

    /*
     * Get JSON return string values
     */
    public static final String EP_CONFIGURATION                   = "endpointConfiguration";
    /**
     * The six names from CERTIFICATE_OPTION to SYMMETRIC_KEY_OPTION match, one for one by name,
     * the six EXTRACTABLE_*_ATTRIBUTE keys below.
     */
    public static final String EXPIRE_PC_ON_SHUTDOWN_OPTION       = "expirePkcs11PersistentCacheOnDatabaseShutdown";
    public static final String SERVER_POLL_OPTION                 = "serverPollTimeout";
    public static final String PARAM_REFRESH_INTERVAL_OPTION      = "pkcs11ConfigurationParameterRefreshInterval";
    public static final String MC_TIMEOUT_OPTION                  = "pkcs11InMemoryCacheTimeout";
    /**
     * The snake_case constant PC_REFRESH_TIMEOUT further down holds "pc_refresh_timeout", so its
     * text does not repeat the "RefreshWindow" wording used here.
     */
    public static final String PC_REFRESH_WINDOW_OPTION           = "pkcs11PersistentCacheRefreshWindow";
    public static final String PC_TIMEOUT_OPTION                  = "pkcs11PersistentCacheTimeout";
    public static final String TRACE_PATH_OPTION                  = "pkcs11TraceDirectoryPath";
    public static final String EP_SETTINGS_FOR_MANAGED_OBJECTS    = "endpointSettingsForManagedObjects";
    public static final String EXTRACTABLE_ATTRIBUTE              = "extractableAttribute";
    public static final String CERTIFICATE_OPTION                 = "certificate";
    public static final String OPAQUE_OBJECT_OPTION               = "opaqueObject";
    public static final String PRIVATE_KEY_OPTION                 = "privateKey";
    public static final String PUBLIC_KEY_OPTION                  = "publicKey";
    public static final String SECRET_DATA_OPTION                 = "secretData";
    public static final String SYMMETRIC_KEY_OPTION               = "symmetricKey";
    /**
     * The strict IP check has three spellings: this JSON name, STRICT_IP_CHECK ("strict_ip") below
     * and STRICT_IP_CHECK_OPTION ("strict-ip-check") further on.
     */
    public static final String STRICT_IP_CHECK_JSON_OPTION        = "strictIpCheck";

    /*
     * Duration input format.
     */
    public static final String DURATION_INPUT                   = "#PnYnMnWnDTnHnMnS";

    /*
     * IP check
     */
    public static final String STRICT_IP_CHECK                    = "strict_ip";
    
    /*
     * Set End-Point Configuration
     */
    public static final String EXPIRE_PC_ON_SHUTDOWN            = "expire_pc";
    /**
     * These snake_case keys follow the same order as the JSON names above: expire, server poll,
     * refresh interval, memory cache timeout, persistent cache refresh, persistent timeout, trace
     * path, then the extractable keys.
     */
    public static final String SERVER_POLL                      = "server_poll";
    public static final String PARAM_REFRESH_INTERVAL           = "param_refresh_interval";
    public static final String MC_TIMEOUT                       = "mc_timeout";
    public static final String PC_REFRESH_TIMEOUT               = "pc_refresh_timeout";
    public static final String PC_TIMEOUT                       = "pc_timeout";
    public static final String TRACE_PATH                       = "trace_path";
    /**
     * The six extractable keys follow the order of the OBJECT_TYPE array: certificate, opaque,
     * private key, public key, secret, symmetric key.
     */
    public static final String EXTRACTABLE_CERTIFICATE_ATTRIBUTE = "extractable_certificate";
    public static final String EXTRACTABLE_OPAQUE_OBJECT_ATTRIBUTE = "extractable_opaque_object";
    public static final String EXTRACTABLE_PRIVATE_KEY_ATTRIBUTE = "extractable_private_key";
    public static final String EXTRACTABLE_PUBLIC_KEY_ATTRIBUTE = "extractable_public_key";
    public static final String EXTRACTABLE_SECRET_DATA_ATTRIBUTE = "extractable_secret_data";
    public static final String EXTRACTABLE_SYMMETRIC_KEY_ATTRIBUTE = "extractable_symmetric_key";

    /*
     * Misc
     */
    public static final String EXCLUDE_WALLET_MEMBERSHIP_OPTION = "exclude-wallet-membership";
    public static final String EXCLUDE_WALLET_MEMBERSHIP_JSON_OPTION = "excludeWalletMembership";
    public static final String WALLET_MEMBERSHIP                = "walletMembership";

    public static final String STRICT_IP_CHECK_OPTION           = "strict-ip-check";

    /*
     * Install deployment error
     */
    public static final String DEPLOYMENT_ERROR                 = "Error";

    /*
     * SSH endpoint constants
     */
    public static final String SSH                              = "SSH";
    /**
     * SSH_SERVER holds the readable form "SSH Server", in the style of ORACLE_DB and OTHER above.
     * SSH, just above, is the short upper-case form.
     */
    public static final String SSH_SERVER                       = "SSH Server";
    public static final String SSH_HOST                         = "ssh_host";
    public static final String SSH_HOST_USER                    = "ssh_host_user";
    public static final String VIRTUAL_WALLET_TYPE              = "virtual_wallet_type";
    public static final String SSH_HOST_OPTION                  = "ssh-server-host-name";
    public static final String SSH_HOST_USER_OPTION             = "ssh-server-host-user";
    public static final String SSH_HOST_JSON_OPTION             = "sshServerHostName";
    public static final String SSH_HOST_USER_JSON_OPTION        = "sshServerHostUser";
    /**
     * Offers two alternatives, GENERAL and SSH_SERVER, while VIRTUAL_WALLET_TYPE above is the
     * snake_case key.
     */
    public static final String WALLET_TYPE_OPTION_VALUE         = "#GENERAL|SSH_SERVER";

    /*
     * Endpoint query status
     */
    public static final String STATUS_OPTION                    = "status";
    public static final String ENDPOINT_STATUS_OPTION_VALUE     = "#REGISTERED|ENROLLED|SUSPENDED";
    public static final String STATE_OPTION                     = "state";
    public static final String OBJECT_STATE_OPTION_VALUE        = "#PRE-ACTIVE|ACTIVE|DEACTIVATED|COMPROMISED|DESTROYED|DESTROYED_COMPROMISED";
    /**
     * Both lists hold six names, in the same order as the OBJECT_STATE and OBJECT_TYPE arrays
     * below, but as separate text, so an edit on one side must be repeated on the other to keep
     * them equal. STATE_OPTION and STATE both hold "state" as separate literals.
     */
    public static final String OBJECT_TYPE_OPTION_VALUE         = "#CERTIFICATE|OPAQUE|PRIVATE_KEY|PUBLIC_KEY|SECRET|SYMMETRIC_KEY";
    public static final String STATE                            = "state";

    /*
     * Object values
     */
    public static final String [] OBJECT_TYPE                    = {"CERTIFICATE", "OPAQUE", "PRIVATE_KEY", "PUBLIC_KEY", "SECRET", "SYMMETRIC_KEY"};
    /**
     * The arrays are indexed from 0, so OBJECT_STATE[1] is "ACTIVE" and OBJECT_TYPE[5] is
     * "SYMMETRIC_KEY". Any code that relies on these positions depends on the current order.
     */
    public static final String [] OBJECT_STATE                   = {"PRE-ACTIVE", "ACTIVE", "DEACTIVATED", "COMPROMISED", "DESTROYED", "DESTROYED_COMPROMISED"};

    /*
     * Additional path
     */
    public static final String GET_OBJECT_WALLET_LIST = "get_wallets/object";
    /**
     * GET_OBJECT_WALLET_LIST has no leading slash while GET_ACCOUNT_INFORMATION starts with one.
     * Appended to a base, they give base + "get_wallets/object" but base + "/information".
     */
    public static final String GET_ACCOUNT_INFORMATION = "/information";

    /*
     * REST / shell common argument
     */
    public static final String USERNAME_OPTION                  = "username";
    /**
     * USERNAME_JSON_OPTION is bound to USERNAME_OPTION, so the option and the JSON name share
     * "username". BackupClient's DEST_USER_OPTION, DEST_USER_JSON_OPTION and DEST_USER_ARGUMENT
     * take their text from these three constants.
     */
    public static final String USERNAME_JSON_OPTION             = USERNAME_OPTION;
    public static final String USER_ARGUMENT                        = "user";

 }
