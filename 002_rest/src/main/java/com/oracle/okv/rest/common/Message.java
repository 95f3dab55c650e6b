/*
 * Supplies the command-line tool's user-facing text as a ListResourceBundle keyed by constant
 * names: error and status messages, option descriptions, resource and action descriptions, and
 * longer per-command help text. The bundle's only data is the static contents table. The
 * getContents override hands that table to ListResourceBundle, which turns it into a key-to-value
 * map the first time a key is looked up. Values are then fetched by key through the standard
 * ResourceBundle methods, such as getString or getObject. Nothing here formats, validates or
 * changes a value after it is declared.
 */
package com.oracle.okv.rest.common;

import java.util.ListResourceBundle;

/*
 * Error messages for okvrestcli. Long and short descriptions are
 * put together here.
 */
public class Message extends ListResourceBundle {

    /**
     * ListResourceBundle calls this to fill its lookup map, and it does so only once per bundle
     * instance, on the first getObject, getString or getKeys call. Later changes to the array are
     * therefore not seen by a bundle that has already been queried. The method returns the shared
     * static array itself, not a copy, so every bundle instance and every caller reads the same
     * rows. Loading the bundle through ResourceBundle.getBundle with this class's fully qualified
     * name as the base name gives the default bundle, and locale-specific subclasses named
     * Message_xx would be searched before it.
     */
    @Override
    public Object[][] getContents() {
        // Each row must be a two-element array whose first element is a String key and whose
        // second is a non-null value. When ListResourceBundle builds its map from these rows, a
        // null key or value throws NullPointerException, and a key that is not a String throws
        // ClassCastException. Either failure happens on the first lookup, not when the class
        // loads. A key that is absent from the table is not caught here; getString or getObject
        // then throws MissingResourceException unless a parent bundle supplies it.
        return contents;
    }

    /**
     * Rows are read in order and put into a map one by one, so when a key appears twice the later
     * row replaces the earlier one. MAX_OPTION_DESC, for example, first holds "Maximum number of
     * objects that this command should return." but resolves to the later backup-records text.
     * WALLET_OPTION_DESC and DESTINATION_POLICY_RESOURCE_DESC also repeat, each with identical
     * text. Adjacent literals joined with + are compile-time constants, so each value is a single
     * String, and "\n" inside it gives multi-line help output. Values holding {0}, such as
     * INVALID_LOGIN_ATTEMPT, DOWNLOAD_FAIL and INVALID_HSM_CREDENTIAL_LENGTH, come back from the
     * bundle with the placeholder still in place. Substituting the argument is left to whatever
     * formats the message, for example with MessageFormat.
     */
    static public final Object[][] contents = {
        {"INVALID_COMMAND", "Invalid command"},
        {"INVALID_CATEGORY", "Invalid category"},
        {"INVALID_RESOURCE", "Invalid resource"},
        {"INVALID_ACTION", "Invalid action"},

        {"INVALID_CATEGORY_IN_JSON", "Invalid category in JSON file"},
        {"INVALID_RESOURCE_IN_JSON", "Invalid resource in JSON file"},
        {"INVALID_ACTION_IN_JSON", "Invalid action in JSON file"},
        {"INVALID_JSON_OBJECT", "Invalid object in JSON file"},
        {"INVALID_JSON_SYNTAX", "Invalid syntax in JSON file"},
        {"INVALID_FILE", "Invalid file"},
        {"INVALID_IO", "Invalid I/O"},
        {"INVALID_GENERAL_JSON", "Invalid JSON"},
        {"INVALID_JSON_FILE", "Invalid JSON file"},

        {"INVALID_JAVA_HOME", "Invalid JAVA_HOME"},
        {"INVALID_JAVA_VERSION", "Invalid Java version"},

        {"INVALID_OPTION", "Invalid option"},
        {"MISSING_REQUIRED_OPTION", "Missing required option(s)"},
        {"INVALID_OPTION_PARSING", "Invalid option parsing"},
        {"TEXT_OUTPUT_NOT_SUPPORTED", "Text output format is not supported"},
        {"INVALID_OUTPUT_FORMAT", "Invalid output format"},

        {"INVALID_OKV_CLIENT_CONFIG", "Invalid okvclient.ora file"},

        {"CONFIG_OPTION_DESC",
            "OKV REST CLI configuration file (okvrestcli.ini) location."},
        {"OKV_CLIENT_CONFIG_OPTION_DESC",
            "OKV Client configuration file (okvclient.ora) location."},
        {"TEMPLATE_OPTION_DESC",
            "Generate JSON input template file."},
        {"PROFILE_OPTION_DESC",
            "Profile name in configuration file (okvrestcli.ini)."},
        {"USERNAME_OPTION_DESC",
            "Username."},
        {"PSD_OPTION_DESC",
            "User password."},
        {"SERVER_OPTION_DESC",
            "OKV server IP address or hostname."},
        {"FROM_JSON_OPTION_DESC",
            "Input file in JSON."},
        {"TEMPLATE_DESC", "JSON input template."},
        {"EXEC_JSON_OPTION_DESC",
            "JSON execution file."},
        {"HELP_OPTION_DESC",
            "List available options."},
        {"OUTPUT_FORMAT_OPTION_DESC",
            "Command output format, 'text' or 'json'."},
        {"VERSION_OPTION_DESC",
            "Version for backward compatibility."},
        {"INVALID_PROCESS_MANAGER", "Invalid process manager"},

        {"INVALID_OBJECT", "Invalid cryptographic object"},
        {"INVALID_CERTIFICATE_TYPE", "Invalid cryptographic certificate type"},
        {"INVALID_CERTIFICATE_SUB_TYPE", "Invalid certificate sub type"},
        {"INVALID_CERTIFICATE_REQUEST_TYPE", "Invalid certificate request type"},
        {"INVALID_ALGORITHM", "Invalid cryptographic algorithm"},
        {"INVALID_MASK", "Invalid cryptographic mask"},
        {"INVALID_LENGTH", "Invalid cryptographic length"},
        {"INVALID_SECRET_DATA_TYPE", "Invalid cryptographic secret data type"},
        {"INVALID_ATTRIBUTE", "Invalid cryptographic attribute"},
        {"INVALID_UUID", "Invalid uuid"},
        {"INVALID_REASON", "Invalid revoke reason"},
        {"INVALID_REASON_CODE", "Invalid revoke reason code"},
        {"INVALID_DATE_FORMAT", "Invalid date format"},
        {"INVALID_ATTRIBUTE_INDEX", "Invalid attribute index"},
        {"INVALID_ATTRIBUTE_TYPE", "Invalid attribute type"},
        {"INVALID_ATTRIBUTE_VALUE", "Invalid attribute value"},
        {"INVALID_WALLET", "Invalid wallet"},
        {"INVALID_LIMIT", "Invalid limit value"},
        {"INVALID_STATE", "Invalid state value"},
        {"INVALID_NAME", "Invalid name"},
        {"INVALID_DUPLICATE_FILES", "Invalid files"},
        {"INVALID_SERVER", "Invalid OKV server"},
        {"ADDED", "Added"},
        {"DELETED", "Deleted"},
        {"MODIFIED", "Modified"},
        {"ALREADY_EXIST", "Already exists"},
        {"NOT_EXIST", "Does not exist"},
        {"NOT_MODIFIABLE_ATTRIBUTE", "Not modifiable attribute"},
        {"INVALID_ARGUMENT", "Invalid argument"},
        {"PSD_REQUIRED", "Password required"},
        {"USERNAME_REQUIRED", "Username required"},
        {"USERNAME_NOT_EXIST", "Username does not exist"},
        {"WALLET_NOT_EXIST", "Wallet does not exist"},
        {"FORCE_CONFIRMATION", "Are you sure you want to delete? [y]|n:"},
        {"OPERATION_ABORTED", "Operation aborted"},
        {"INVALID_CONFIG_FILE", "Invalid configuration file"},
        {"FOR_RESOURCE", "for resource"},
        {"INVALID_USERNAME", "Invalid username"},
        {"INVALID_PSD", "Invalid password"},
        {"INVALID_DATE", "Invalid date"},
        {"INVALID_TYPE", "Invalid type"},
        {"INVALID_DESTINATION", "Invalid backup destination"},
        {"INVALID_INTERVAL", "Invalid backup interval"},
        {"INVALID_TRANSFER_METHOD","Invalid backup destination transfer method"},
        {"INVALID_HOST", "Invalid backup destination host"},
        {"INVALID_PORT", "Invalid backup destination port"},
        {"INVALID_PATH", "Invalid backup destination path"},
        {"INVALID_AUTH_METHOD","Invalid backup destination authentication method"},
        {"INVALID_RECOVERY_PSD", "Invalid recovery passphrase"},
        {"TOMCAT_NOT_RUNNING", "Tomcat server is down"},
        {"REST_SERVICE_DISABLED", "REST service is disabled"},
        {"AUTHENTICATION_FAILED", "Authentication is failed"},
        {"NO_ROUTE", "No route to server"},
        {"INVALID_LOGIN_ATTEMPT", "Invalid Login Credentials. Please wait {0} seconds to login again."},
        {"INVALID_ENDPOINT", "Invalid endpoint"},
        {"INVALID_NEW_NAME", "Invalid new name"},
        {"INVALID_ENDPOINT_PLATFORM", "Invalid endpoint platform"},
        {"INVALID_ENDPOINT_TYPE", "Invalid endpoint type"},
        {"INVALID_EMAIL", "Invalid email address"},
        {"INVALID_DESCRIPTION", "It is more than 4000 characters"},
        {"INVALID_SUBGROUP", "Invalid cluster subgroup"},
        {"INVALID_ENDPOINT_GROUP", "Invalid endpoint group"},
        {"DOWNLOAD_FAIL", "Download failed : {0} "},
        {"CANNOT_CLOSE_INPUTSTREAM","It cannot close input stream"},
        {"INVALID_DIRECTORY", "Invalid directory"},
        {"INVALID_ENROLLMENT_TOKEN", "Invalid enrollment token"},
        {"INVALID_JAR_FILE", "Invalid jar file"},
        {"BUFFER_IS_NULL", "Buffer is null"},
        {"CANNOT_DOWNLOAD", "It cannot download jar file"},
        {"INVALID_ACCESS", "Invalid access"},
        {"INVALID_AUTO_LOGIN", "Invalid auto login option"},
        {"INVALID_ENDPOINT_PSD", "Invalid endpoint password"},
        {"CLIENT_WALLET_DESC", "Client wallet."},
        {"CLIENT_WALLET_USER_UPDATED", "Client wallet user updated"},
        {"CLIENT_WALLET_USER_ADDED", "Client wallet user added"},
        {"CLIENT_WALLET_USER_DELETED", "Client wallet user deleted"},
        {"CLIENT_WALLET_USER_NOT_FOUND", "Client wallet user not found"},
        {"CLIENT_WALLET_NOT_FOUND", "Client wallet not found"},
        {"CLIENT_WALLET_USER_EXIST", "Client wallet user exists"},
        {"CLIENT_WALLET_OPERATION_FAILED", "Client wallet operation failed"},
        {"CLIENT_WALLET_USERS", "Client wallet users: "},
        {"PHRASE_REQUIRED", "Passphrase required"},
        {"INVALID_PROFILE", "Invalid profile"},
        {"INVALID_UNIQUE", "Invalid unique"},
        {"INVALID_LOCATOR_ID", "Invalid locator ID"},
        {"INVALID_NEW_ATTRIBUTE_TYPE", "Invalid new attribute type"},
        {"INVALID_NEW_ATTRIBUTE_VALUE", "Invalid new attribute value"},
        {"NOT_COMPATIBLE_VERSION", "It is not backward compatible version"},
        {"CAN_NOT_HAVE_EP_EPG_TOGETHER",
            "Both endpoint and endpoint group cannot be specified together"},
        {"CAN_NOT_HAVE_EP_LOCATOR_ID_TOGETHER",
            "Both endpoint and locator ID cannot be specified together"},
        {"CAN_NOT_HAVE_EPG_LOCATOR_ID_TOGETHER",
            "Both endpoint group and locator ID cannot be specified together"},
        {"CAN_NOT_HAVE_WALLET_LOCATOR_ID_TOGETHER",
            "Both wallet and locator ID cannot be specified together"},
        {"EITHER_EP_EPG_REQUIRED",
            "Either endpoint or endpoint group is required"},
        {"EITHER_EP_LOCATOR_ID_REQUIRED",
            "Either endpoint or locator ID is required"},
        {"EITHER_EPG_LOCATOR_ID_REQUIRED",
            "Either endpoint group or locator ID is required"},
        {"EITHER_WALLET_LOCATOR_ID_REQUIRED",
            "Either wallet or locator ID is required"},
        {"MISSIN_CLI_RESOUCE",
            "Resource is required in the command line"},
        {"MISSIING_CLI_ACTION",
            "Action is required in the command line"},
        {"MISSING_JSON_RESOURCE",
            "Resource is required in JSON file"},
        {"MISSING_JSON_ACTION",
            "Action is required in JSON file"},
        {"NOT_MATCHED_CATEGORY",
            "Category in the command line does not match with the Category in JSON input file"},
        {"NOT_MATCHED_RESOURCE",
            "Resource in the command line does not match with the Resource in JSON input file"},
        {"NOT_MATCHED_ACTION",
            "Action in the command line does not match with the Action in JSON input file"},
        {"INVALID_COMPROMISE_OCCURRENCE",
            "Compromise Occurrence Date is valid option only on revoke code COMPROMISE_KEY"},
        {"INVALID_CLIENT_WALLET_DIRECTORY", "Invalid client wallet directory"},
        {"INVALID_START_TIME", "Invalid start time"},
        {"INTERVAL_OPTION_REQUIRED","Internal option is required for a periodic backup schedule"},
        {"INVALID_FIELD", "Invalid field"},
        {"INVALID_OPTION_IN_STANDALONE", "Invalid option in standalone OKV server"},
        {"INVALID_STRICT_IP_CHECK", "Invalid value for strict IP check"},
        {"INVALID_EXPIRE_PC_ON_SHUTDOWN",
            "Invalid value for Expire PKCS11 Persistent Cache on Database Shutdown"},
        {"INVALID_SERVER_POLL", "Invalid value for Server Poll Timeout"},
        {"INVALID_PARAM_REFRESH_INTERVAL",
            "Invalid value for PKCS11 Configuration Parameter Refresh Interval"},
        {"INVALID_MC_TIMEOUT", "Invalid value for PKCS11 Memory Cache Timeout"},
        {"INVALID_PC_REFRESH_WINDOW",
            "Invalid value for PKCS11 Persistent Cache Refresh Window"},
        {"INVALID_PC_TIMEOUT",
            "Invalid value for PKCS11 Persistent Cache Timeout"},
        {"INVALID_TRACE_PATH",
            "Invalid value for PKCS11 Trace Directory"},
        {"INVALID_PRIVATE_KEY_OPTION",
            "Invalid value of EXTRACTABLE attribute for Private Key"},
        {"INVALID_SYMMETRIC_KEY_OPTION",
            "Invalid value of EXTRACTABLE attribute for Symmetric Key"},
        {"INVALID_EXCLUDE_WALLET_MEMBERSHIP",
            "Invalid value for excluding wallet membership"},

        {"KEY_RESOURCE_DESC", "Commands to manage a symmetric key."},
        {"KEY_PAIR_RESOURCE_DESC", "Commands to manage an asymmetric key pair."},
        {"PRIVATE_KEY_RESOURCE_DESC", "Commands to manage a private key."},
        {"PUBLIC_KEY_RESOURCE_DESC", "Commands to manage a public key."},
        {"CERTIFICATE_REQUEST_RESOURCE_DESC",
            "Commands to manage a certificate request."},
        {"CERTIFICATE_RESOURCE_DESC", "Commands to manage a certificate."},
        {"SECRET_RESOURCE_DESC", "Commands to manage a secret data."},
        {"OPAQUE_RESOURCE_DESC", "Commands to manage an opaque object."},
        {"ATTRIBUTE_RESOURCE_DESC",
            "Commands to manage attributes of a security object."},
        {"CUSTOM_ATTRIBUTE_RESOURCE_DESC",
            "Commands to manage custom attributes of a security object."},
        {"MANAGED_OBJECT_RESOURCE_DESC", "Commands to manage a security object."},
        {"WALLET_RESOURCE_DESC", "Commands to manage a wallet."},
        {"SERVER_INFO_RESOURCE_DESC",
            "Commands to get the dynamic information about the Oracle Key Vault."},
        {"SERVER_STATUS_RESOURCE_DESC",
            "Commands to get the static information about the Oracle Key Vault."},
        {"SERVER_WALLET_RESOURCE_DESC", "TBD"},
        {"CLUSTER_INFO_RESOURCE_DESC",
            "Commands to get the static information about the multi-master cluster or a cluster node."},
        {"CLUSTER_STATUS_RESOURCE_DESC", 
            "Commands to get the dynamic information about the multi-master cluster or a cluster node."},
        {"CLUSTER_WALLET_RESOURCE_DESC", "TBD"},
        {"PRIMARY_STANDBY_INFO_RESOURCE_DESC", 
            "Commands to get the static information about the Oracle Key Vault primary-standby configuration"},
        {"PRIMARY_STANDBY_STATUS_RESOURCE_DESC", 
            "Commands to get the dynamic information about the Oracle Key Vault primary-standby configuration."},
        {"PRIMARY_STANDBY_WALLET_RESOURCE_DESC","TBD"},
        {"SCHEDULE_RESOURCE_DESC", "Commands to schedule backups."},
        {"DESTINATION_RESOURCE_DESC", "Commands to manage backup destinations."},
        {"DESTINATION_POLICY_RESOURCE_DESC", "Commands to manage backup destination policies."},
        {"RESTORE_RESOURCE_DESC", "Commands to restore an Oracle Key Vault appliance from a backup."},
        {"HISTORY_RESOURCE_DESC", "Commands to list the details of backup history."},
        {"ENDPOINT_RESOURCE_DESC", "Commands to manage endpoints."},
        {"ENDPOINT_GROUP_RESOURCE_DESC", "Commands to manage endpoint groups."},
        {"CLIENT_WALLET_RESOURCE_DESC", "Commands to manage client wallets."},
        {"ADMIN_WALLET_RESOURCE_DESC", "Commands to manage wallets."},
        {"USER_RESOURCE_DESC", "Commands to manage users."},
        {"USER_GROUP_RESOURCE_DESC", "TBD -reserved for future."},
        {"DATA_RESOURCE_DESC", "Commands to manage cryptographic operation."},
        {"DESTINATION_POLICY_RESOURCE_DESC", "Commands to manage backup destination policies."},
        {"CLUSTER_SERVICE_RESOURCE_DESC", "Commands to start, stop and monitor the multi-master cluster service."},
        {"CLUSTER_LINK_RESOURCE_DESC", "Commands to enable, disable and monitor the multi-master cluster link."},
        {"CLUSTER_NODE_RESOURCE_DESC", "Commands to manage nodes in the multi-master cluster."},
        {"SERVER_RESOURCE_DESC", "Commands to get Oracle Key Vault server metrics."},
        {"APPLICATION_RESOURCE_DESC", "Commands to get Oracle Key Vault application metrics."},

        {"CLUSTER_NODE_OPTION_DESC",
            "Name of the cluster node. If you omit this parameter, then information for the entire cluster is retrieved."},
        {"OBJECT_GROUP_MEMBER_OPTION_CLI_DESC",
            "DEFAULT or FRESH."},
        {"MAX_OPTION_DESC",
            "Maximum number of objects that this command should return."},
        {"KEY_CREATE_ALGORITHM_OPTION_DESC",
            "Cryptographic algorithm: AES or DES."},
        {"KEY_PAIR_CREATE_ALGORITHM_OPTION_DESC",
            "Cryptographic algorithm: RSA."},
        {"KEY_CREATE_LENGTH_OPTION_DESC",
            "Key length for the algorithm.\nFor 3DES: 112, 168.\nFor AES: 128, 192, 256."},
        {"KEY_PAIR_CREATE_LENGTH_OPTION_DESC",
            "Key length for the algorithm.\nFor RSA: 2048, 3072, 4096."},
        {"MASK_OPTION_DESC",
            "Cryptographic usage mask, enclosed in double quotation marks:\n"
            + "\"SIGN\", \"VERIFY\", \"ENCRYPT\", \"DECRYPT\", \"WRAP_KEY\", "
            + "\"UNWRAP_KEY\", \"EXPORT\", \"DERIVE_KEY\", "
            + "\"GENERATE_CRYPTOGRAM\", \"VALIDATE_CRYPTOGRAM\", "
            + "\"TRANSLATE_ENCRYPT\", \"TRANSLATE_DECRYPT\", "
            + "\"TRANSLATE_WRAP\", \"TRANSLATE_UNWRAP\"."},
        {"WALLET_OPTION_DESC",
            "Name of the wallet."},

        {"PRIVATE_KEY_CREATE_MASK_OPTION_DESC",
            "Private key cryptographic usage mask, enclosed in double quotation marks:\n"
                + "\"SIGN\", \"ENCRYPT\", \"DECRYPT\", \"WRAP_KEY\", \"UNWRAP_KEY\", \"EXPORT\", \"DERIVE_KEY\", \"TRANSLATE_ENCRYPT\", "
                + "\"TRANSLATE_DECRYPT\", \"TRANSLATE_WRAP\", \"TRANSLATE_UNWRAP\"."},
        {"PUBLIC_KEY_CREATE_MASK_OPTION_DESC",
            "Public key cryptographic usage mask, enclosed in double quotation marks:\n"
                + "\"VERIFY\", \"ENCRYPT\", \"DECRYPT\", \"WRAP_KEY\", \"UNWRAP_KEY\", \"EXPORT\", \"DERIVE_KEY\", \"TRANSLATE_ENCRYPT\", "
                + "\"TRANSLATE_DECRYPT\", \"TRANSLATE_WRAP\", \"TRANSLATE_UNWRAP\"."},

        {"KEY_REGISTER_ALGORITHM_OPTION_DESC",
            "Cryptographic algorithm: AES or DES."},
        {"KEY_REGISTER_LENGTH_OPTION_DESC",
            "Key length for the algorithm.\nFor 3DES: 112, 168.\n"
            + "For AES: 128, 192, 256."},
        {"KEY_REGISTER_MASK_OPTION_DESC",
            "Cryptographic usage mask, enclosed in double quotation marks:\n"
            + "\"SIGN\", \"VERIFY\", \"ENCRYPT\", \"DECRYPT\", \"WRAP_KEY\", "
            + "\"UNWRAP_KEY\", \"EXPORT\", \"DERIVE_KEY\", "
            + "\"GENERATE_CRYPTOGRAM\", \"VALIDATE_CRYPTOGRAM\", "
            + "\"TRANSLATE_ENCRYPT\", \"TRANSLATE_DECRYPT\", "
            + "\"TRANSLATE_WRAP\", \"TRANSLATE_UNWRAP\"."},
        {"KEY_REGISTER_OBJECT_OPTION_DESC",
            "File path to the symmetric key object."},
        {"KEY_REGISTER_WALLET_OPTION_DESC",
            "Name of the wallet."},

        {"CERTIFICATE_REGISTER_OBJECT_OPTION_DESC",
            "File path to the certificate object."},
        {"CERTIFICATE_REGISTER_TYPE_OPTION_DESC",
            "Type of certificate: X_509."},
        {"CERTIFICATE_REGISTER_SUB_TYPE_OPTION_CLI_DESC",
            "Sub-type of the certificate: USER_CERT or TRUSTPOINT."},
        {"CERTIFICATE_REGISTER_ALGORITHM_OPTION_DESC",
            "Cryptographic algorithm: RSA."},
        {"CERTIFICATE_REGISTER_LENGTH_OPTION_DESC",
            "Length of the public key contained in the certificate."},
        {"CERTIFICATE_REGISTER_MASK_OPTION_DESC",
            "Cryptographic usage mask, enclosed in double quotation marks:\n"
            + "\"VERIFY\", \"EXPORT\"."},
        {"CERTIFICATE_REGISTER_WALLET_OPTION_DESC",
            "Name of the wallet."},
        {"CERTIFICATE_REGISTER_PRIVATE_KEY_UUID_OPTION_CLI_DESC",
            "Universally unique ID (UUID) of the the private key associated with the certificate object."},

        {"OPAQUE_REGISTER_OBJECT_OPTION_DESC",
            "File path to the object."},
        {"OPAQUE_WALLET_OPTION_DESC",
            "Name of the wallet."},

        {"SECRET_REGISTER_OBJECT_OPTION_DESC",
            "Path of the object file containing secret data."},
        {"SECRET_REGISTER_TYPE_OPTION_DESC",
            "Secret type: PASSWORD or SEED."},
        {"SECRET_REGISTER_MASK_OPTION_DESC",
            "Cryptographic usage mask, enclosed in double quotation marks:\n"
            + "\"EXPORT\", \"DERIVE_KEY\"."},
        {"SECRET_WALLET_OPTION",
            "Name of the wallet."},

        {"PRIVATE_KEY_REGISTER_ALGORITHM_OPTION_DESC",
            "Cryptographic algorithm: RSA."},
        {"PRIVATE_KEY_REGISTER_LENGTH_OPTION_DESC",
            "Key length for the algorithm: 1024, 2048, 3072, 4096."},
        {"PRIVATE_KEY_REGISTER_OBJECT_OPTION_DESC",
            "File path to the private key object."},
        {"PRIVATE_KEY_REGISTER_MASK_OPTION_DESC",
            "Cryptographic usage mask, enclosed in double quotation marks:\n"
            + "\"SIGN\", \"ENCRYPT\", \"DECRYPT\", \"WRAP_KEY\", "
            + "\"UNWRAP_KEY\", \"EXPORT\", \"DERIVE_KEY\", "
            + "\"TRANSLATE_ENCRYPT\", \"TRANSLATE_DECRYPT\", "
            + "\"TRANSLATE_WRAP\", \"TRANSLATE_UNWRAP\"."},
        {"PRIVATE_KEY_REGISTER_WALLET_OPTION_DESC",
            "Name of the wallet."},

        {"PUBLIC_KEY_REGISTER_OBJECT_OPTION_DESC",
            "File path to the public key object."},
        {"PUBLIC_KEY_REGISTER_ALGORITHM_OPTION_DESC",
            "Cryptographic algorithm: RSA."},
        {"PUBLIC_KEY_REGISTER_LENGTH_OPTION_DESC",
            "Key length for the algorithm: 1024, 2048, 3072, 4096."},
        {"PUBLIC_KEY_REGISTER_MASK_OPTION_DESC",
            "Cryptographic usage mask, enclosed in double quotation marks:\n"
            + "\"VERIFY\", \"ENCRYPT\", \"DECRYPT\", \"WRAP_KEY\", "
            + "\"UNWRAP_KEY\", \"EXPORT\", \"DERIVE_KEY\", "
            + "\"TRANSLATE_ENCRYPT\", \"TRANSLATE_DECRYPT\", "
            + "\"TRANSLATE_WRAP\", \"TRANSLATE_UNWRAP\"."},
        {"PUBLIC_KEY_REGISTER_PRIVATE_KEY_UUID_CLI_OPTION_DESC",
            "Universally unique ID (UUID) of the private key associated with the public key being registered."},
        {"PUBLIC_KEY_REGISTER_WALLET_OPTION_DESC",
            "Name of the wallet."},

        {"CERTIFICATE_REQUEST_REGISTER_OBJECT_OPTION_DESC",
            "File path to the certificate request object."},
        {"CERTIFICATE_REQUEST_REGISTER_TYPE_OPTION_DESC",
            "Type of certificate request: CRMF, PKCS10, PEM, PGP."},
        {"CERTIFICATE_REQUEST_REGISTER_PRIVATE_KEY_UUID_CLI_OPTION_DESC",
            "Universally unique ID (UUID) of the private key associated with the certificate request to be registered."},
        {"CERTIFICATE_REQUEST_REGISTER_WALLET_OPTION_DESC",
            "Name of the wallet."},

        {"PUBLIC_KEY_REGISTER_PRIVATE_KEY_UUID_OPTION_CLI_DESC",
            "Universally unique ID (UUID) of the managed object."},
        {"CERTIFICATE_REQUEST_REGISTER_PRIVATE_KEY_UUID_OPTION_CLI_DESC",
            "Universally unique ID (UUID) of the managed object."},

        {"LOCATE_MAX_OPTION_DESC",
            "Maximum number of objects that this command should return."},
        {"LOCATE_STATE_OPTION_DESC",
            "The State of an object: PREACTIVE, ACTIVE, DEACTIVATED, "
                + "COMPROMISED, DESTROYED, DESTROYED_COMPROMISED."},
        {"STATE_OPTION_DESC",
            "The State of an object: PREACTIVE, ACTIVE, DEACTIVATED, "
                + "COMPROMISED, DESTROYED, DESTROYED_COMPROMISED."},
        {"LOCATE_OBJECT_GROUP_MEMBER_OPTION_CLI_DESC",
            "The object group member type: DEFAULT or FRESH"},
        {"LOCATE_NAME_OPTION_DESC",
            "Name of the object to locate."},
        {"REASON_OPTION_DESC",
            "Description of the reason for revocation."},
        {"CODE_OPTION_DESC",
            "Use one of the following revocation reason code: AFFILIATION_CHANGED, CA_COMPROMISE, CESSATION_OF_OPERATION, KEY_COMPROMISE, PRIVILEGE_WITHDRAWN, SUPERSEDED, UNSPECIFIED."},
        {"REVOKE_CODE_OPTION_DESC",
            "Use one of the following revocation reason code: AFFILIATION_CHANGED, CA_COMPROMISE, CESSATION_OF_OPERATION, KEY_COMPROMISE, PRIVILEGE_WITHDRAWN, SUPERSEDED, UNSPECIFIED."},
        {"REVOKE_UUID_OPTION_DESC",
            "Universally unique ID (UUID) of the security object."},
        {"REVOKE_REASON_OPTION_DESC",
            "Description of the reason for the revocation."},
        {"REVOKE_COMPROMISE_OCCURRENCE_DATE_OPTION_DESC",
            "Date the compromise took place. \n"
                + "Use this setting only when KEY_COMPROMISE is specified for the --code parameter."},
        {"COMPROMISE_OCCURRENCE_DATE_OPTION_DESC",
            "The date and time when the security object was first believed to be compromised. Use this setting only when KEY_COMPROMISE is specified for the --code parameter."},
        {"ALGORITHM_OPTION_DESC",
            "Cryptographic algorithm."},
        {"LENGTH_OPTION_DESC",
            "Key length for the algorithm."},
        {"PRIVATE_KEY_UUID_OPTION_CLI_DESC",
            "Universally unique ID (UUID) of the managed object."},
        {"UUID_OPTION_DESC",
            "Universally unique ID (UUID) of the security object."},
        {"OBJECT_OPTION_DESC",
            "File path to the object."},
        {"SECRET_OBJECT_OPTION_DESC",
            "File path to the object containing secret data."},
        {"KEY_UUID_OPTION_DESC",
            "Universally unique ID (UUID) of the symmetric key."},
        {"CERTIFICATE_UUID_OPTION_DESC",
            "Universally unique ID (UUID) of the certificate."},
        {"OPAQUE_UUID_OPTION_DESC",
            "Universally unique ID (UUID) of the opaque object."},
        {"SECRET_UUID_OPTION_DESC",
            "Universally unique ID (UUID) of the secret data object."},
        {"PRIVATE_KEY_UUID_OPTION_DESC",
            "Universally unique ID (UUID) of the private key."},
        {"PUBLIC_KEY_UUID_OPTION_DESC",
            "Universally unique ID (UUID) of the public key."},
        {"CERTIFICATE_REQUEST_UUID_OPTION_DESC",
            "Universally unique ID (UUID) of the certificate request."},
        {"ADD_MEMBER_UUID_OPTION_DESC",
            "Universally unique ID (UUID) of the security object to add to the wallet."},
        {"ADD_MEMBER_WALLET_OPTION_DESC",
            "Name of the wallet."},
        {"DELETE_MEMBER_UUID_OPTION_DESC",
            "Universally unique ID (UUID) of the security object in the wallet."},
        {"DELETE_MEMBER_WALLET_OPTION_DESC",
            "Name of the wallet."},

        {"CREATE_ENDPOINT_OPTION_DESC",
            "The name of the endpoint that you want to add."},
        {"ENDPOINT_CREATE_PLATFORM_OPTION_DESC",
            "The endpoint platform: LINUX64, SOLARIS64, SOLARIS_SPARC, AIX, HP-UX, WINDOWS, LINUX_ARM64, LINUX_ON_SYSTEM_Z."},
        {"ENDPOINT_CREATE_TYPE_OPTION_DESC",
            "Type of the endpoint:\nORACLE_DB, ORACLE_NON_DB, ORACLE_ACFS, MYSQL_DB, SSH_SERVER, OTHER."},
        {"ENDPOINT_CREATE_EMAIL_OPTION_DESC",
            "Email address of the endpoint administrator. Enclose this value in double quotation marks."},
        {"ENDPOINT_CREATE_DESCRIPTION_OPTION_DESC",
            "A user friendly description of the endpoint."},
        {"ENDPOINT_CREATE_SUBGROUP_OPTION_DESC",
            "Name of a multi-master cluster subgroup. You may also specify these values:\n"
                + "NO SUBGROUP - create an endpoint that will have no Oracle "
                + "Key Vault cluster subgroup affinity\n"
                + "USE CREATOR SUBGROUP - create an endpoint with affinity to "
                + "the Oracle Key Vault cluster subgroup to which the node "
                + "where the endpoint is created belongs."},
        {"ENDPOINT_CREATE_UNIQUE_OPTION_DESC",
            "Option to control the uniqueness of the endpoint name across multi-master cluster. "
                + "Specify TRUE or FALSE.\n"
                + "TRUE: Make the name unique across multi-master cluster by appending _OKVnode_id "
                + "to the given name.\n"
                + "FALSE: Use multi-master cluster naming conflict resolution scheme."},
        {"UPDATE_ENDPOINT_OPTION_DESC",
            "Name of the endpoint that you want to update."},
        {"ENDPOINT_UPDATE_NAME_OPTION_DESC",
            "A new name for the endpoint."},
        {"ENDPOINT_UPDATE_PLATFORM_OPTION_DESC",
            "The endpoint platform: LINUX64, SOLARIS64, SOLARIS_SPARC, AIX, HP-UX, WINDOWS, LINUX_ARM64, LINUX_ON_SYSTEM_Z."},
        {"ENDPOINT_UPDATE_TYPE_OPTION_DESC",
            "Type of the endpoint: ORACLE_DB, ORACLE_NON_DB, ORACLE_ACFS, MYSQL_DB, OTHER."},
        {"ENDPOINT_UPDATE_EMAIL_OPTION_DESC",
            "Email address of the endpoint administrator. Enclose this value in double quotation marks."},
        {"ENDPOINT_UPDATE_SUBGROUP_OPTION_DESC",
            "Name of a multi-master cluster subgroup. You may also specify these values:\n"
                + "NO SUBGROUP - the endpoint will not use any Oracle Key Vault "
                + "cluster subgroup affinity.\n"
                + "USE CREATOR SUBGROUP - the endpoint will use the affinity to "
                + "the Oracle Key Vault cluster subgroup to which the endpoint's "
                + "creator node belongs."},
        {"ENDPOINT_UPDATE_DESCRIPTION_OPTION_DESC",
            "A user friendly description of the endpoint."},
        {"ENDPOINT_UPDATE_UNIQUE_OPTION_DESC",
            "Option to control the uniqueness of the endpoint name across multi-master cluster. "
                + "Specify TRUE or FALSE.\n"
                + "TRUE: Make the name unique across multi-master cluster by appending _OKVnode_id "
                + "to the given name.\n"
                + "FALSE: Use multi-master cluster naming conflict resolution scheme."},
        {"ENDPOINT_STRICT_IP_CHECK_OPTION_DESC",
            "Strict IP Check ensures that the Oracle Key Vault server checks if the endpoint is "
                + "connecting to it using the same IP that was used when the endpoint software was "
                + "first deployed."},

        {"DOWNLOAD_LOCATION_OPTION_DESC",
            "Absolute path to the download directory for the endpoint "
            + "software. For example, if you specify /tmp, then the endpoint "
            + "software is downloaded to "
            + "(/tmp/endpoint_name/okvclient.jar)."},

        {"ENDPOINT_PROVISION_LOCATION_OPTION_DESC",
            " Path to the location where to install the endpoint software. For Transparent "
            + "Data Encryption (TDE) environments, specify WALLET_ROOT/okv as the installation directory."},
        {"ENDPOINT_PROVISION_AUTO_LOGIN_OPTION_DESC",
            "Enter on of the following values:\n"
            + "TRUE: to enable auto-login authentication\n"
            + "FALSE: (default) to store the endpoint credentials that are used "
            + "to connect to the Oracle Key Vault server in a "
            + "password-protected wallet. When --auto-login is set to FALSE, "
            + "then you will be promoted to enter a password interactively."},

        {"ENDPOINT_GROUP_CREATE_DESCRIPTION_OPTION_DESC",
            "A user-friendly description of the endpoint group enclosed "
            + "within double quotation marks."},
        {"ENDPOINT_GROUP_CREATE_UNIQUE_OPTION_DESC",
            "Option to control the uniqueness of the endpoint group name across multi-master cluster. "
                + "Specify TRUE or FALSE.\n"
                + "TRUE: Make the name unique across multi-master cluster by appending _OKVnode_id "
                + "to the given name.\n"
                + "FALSE: Use multi-master cluster naming conflict resolution scheme."},

        {"ENDPOINT_STATUS_UUID_OPTION_DESC",
            "Universally unique ID (UUID) of the endpoint. "
            + "Do not specify --endpoint if this parameter is specified."},
        {"ADMIN_CHECK_STATUS_ENDPOINT_OPTION_DESC",
            "Name of the endpoint. "
            + "Do not specify --locator-id if this parameter is specified."},

        {"UPDATE_ENDPOINT_GROUP_OPTION_DESC",
            "Name of the endpoint group."},
        {"ENDPOINT_GROUP_UPDATE_NAME_OPTION_DESC",
            "A new name of the endpoint group."},
        {"ENDPOINT_GROUP_UPDATE_DESCRIPTION_OPTION_DESC",
            "A user-friendly description of the endpoint group enclosed "
            + "within double quotation marks."},
        {"ENDPOINT_GROUP_UPDATE_UNIQUE_OPTION_DESC",
            "Option to control the uniqueness of the endpoint group name across multi-master cluster. "
                + "Specify TRUE or FALSE.\n"
                + "TRUE: Make the name unique across multi-master cluster by appending _OKVnode_id "
                + "to the given name.\n"
                + "FALSE: Use multi-master cluster naming conflict resolution scheme."},

        {"ENDPOINT_GROUP_REMOVE_ENDPOINT_OPTION_DESC",
            "Name of the endpoint that you want to remove."},
        {"CHECK_STATUS_ENDPOINT_GROUP_UUID_OPTION_DESC",
            "The locator ID (universally unique ID) of the "
            + "endpoint group that you want to check."},

        {"CLIENT_WALLET_USER_OPTION_DESC",
            "User name."},

        {"CLIENT_WALLET_OPTION_DESC",
            "Location of the client wallet "
            + "(that is, the directory where client wallet is created)"},

        {"WALLET_CREATE_UNIQUE_OPTION_DESC",
            "Option to control the uniqueness of the wallet name across multi-master cluster. "
                + "Specify TRUE or FALSE.\n"
                + "TRUE: Make the name unique across multi-master cluster by appending _OKVnode_id "
                + "to the given name.\n"
                + "FALSE: Use multi-master cluster naming conflict resolution scheme."},
        {"WALLET_CREATE_DESCRIPTION_OPTION_DESC",
            "A user-friendly description for the wallet, enclosed within "
            + "double quotation marks."},
        {"WALLET_UPDATE_UNIQUE_OPTION_DESC",
            "Option to control the uniqueness of the wallet name across multi-master cluster. "
                + "Specify TRUE or FALSE.\n"
                + "TRUE: Make the name unique across multi-master cluster by appending _OKVnode_id "
                + "to the given name.\n"
                + "FALSE: Use multi-master cluster naming conflict resolution scheme."},
        {"WALLET_UPDATE_NAME_OPTION_DESC",
            "A new name for the wallet."},
        {"WALLET_UPDATE_DESCRIPTION_OPTION_DESC",
            "A user-friendly description for the wallet, enclosed within "
            + "double quotation marks."},

        {"WALLET_ADD_ACCESS_ACCESS_OPTION_DESC",
            "Access permission: RO, RM, RO_MW, RM_MW."},
        {"ENDPOINT_OPTION_DESC",
            "Name of the endpoint."},
        {"ENDPOINT_GROUP_OPTION_DESC",
            "Name of the endpoint group."},

        {"WALLET_OPTION_DESC",
            "Name of the wallet."},
        {"WALLET_STATUS_UUID_OPTION_DESC",
            "The locator ID (universally unique ID) of the wallet that you want to check."},
        {"WALLET_OBJECT_UUID_OPTION_DESC",
            "Universally unique ID (UUID) of the security object."},

        {"ENCRYPT_UUID_OPTION_DESC",
            "Universally unique ID (UUID) of the key to use for the encryption."},
        {"ENCRYPT_DATA_OPTION_DESC",
            "File path of the plaintext data to encrypt."},
        {"ENCRYPT_BLOCK_CIPHER_MODE_OPTION_DESC",
            "Block cipher mode: CBC, ECB, CFB, OFB, GCM.\n"
            + "If not specified, Cryptographic Parameters associated with the key will be used."},
        {"ENCRYPT_PADDING_OPTION_DESC",
            "Padding: NONE, ZEROS, PKCS5.\n"
            + "If not specified, Cryptographic Parameters associated with the key will be used."},
        {"ENCRYPT_RANDOM_IV_OPTION_DESC",
            "Values: TRUE, FALSE.\n"
            + "Specifies whether random initialization vector (IV) should be used for the encrypt operation.\n"
            + "If not specified defaults to false."},
        {"ENCRYPT_IV_OPTION_DESC",
            "File path of the initialization vector (IV) to use for the encrypt operation."},
        {"ENCRYPT_AUTH_ENCRYPTION_ADDITIONAL_DATA_OPTION_DESC",
            "File path of Authenticated Encryption Additional Data to use for the encrypt operation."},
        {"ENCRYPT_DATA_FORMAT_OPTION_DESC",
            "Values: HEX, BASE64. Format of the data in input and output files.\n"
            + "If not specified, data is read/written in text format."},
        {"ENCRYPTED_DATA_OPTION_DESC",
            "File path where the encrypted data is written."},
        {"ENCRYPT_IV_OUT_OPTION_DESC",
            "File path where the response initialization vector (IV) is written."},
        {"ENCRYPT_AUTH_ENCRYPTION_TAG_OPTION_DESC",
            "File path where the response Authenticated Encryption Tag is written."},

        {"DECRYPT_UUID_OPTION_DESC",
            "Universally unique ID (UUID) of the key to use for the decryption."},
        {"DECRYPT_DATA_OPTION_DESC",
            "File path of the ciphertext data to decrypt."},
        {"DECRYPT_BLOCK_CIPHER_MODE_OPTION_DESC",
            "Block cipher mode: CBC, ECB, CFB, OFB, GCM.\n"
            + "If not specified, Cryptographic Parameters associated with the key will be used."},
        {"DECRYPT_PADDING_OPTION_DESC",
            "Padding: NONE, ZEROS, PKCS5.\n"
            + "If not specified, Cryptographic Parameters associated with the key will be used."},
        {"DECRYPT_IV_OPTION_DESC",
            "File path of the initialization vector (IV) to use for the decrypt operation."},
        {"DECRYPT_AUTH_ENCRYPTION_ADDITIONAL_DATA_OPTION_DESC",
            "File path of Authenticated Encryption Additional Data to use for the decrypt operation."},
        {"DECRYPT_AUTH_ENCRYPTION_TAG_OPTION_DESC",
            "File path of the Authenticated Encryption Tag to use for the decrypt operation."},
        {"DECRYPT_DATA_FORMAT_OPTION_DESC",
            "Values: HEX, BASE64. Format of the data in input and output files.\n"
            + "If not specified, data is read/written in text format."},
        {"DECRYPTED_DATA_OPTION_DESC",
            "File path where the decrypted data is written."},

        {"CRYPTO_DATA_ENCRYPT_HELP_DESC", "The okv crypto data encrypt "
            + "command encrypts the given plaintext data."},

        {"CRYPTO_DATA_DECRYPT_HELP_DESC", "The okv crypto data decrypt "
            + "command decrypts the given ciphertext data."},

        {"KMIP_KEY_CREATE_HELP_DESC", "The okv managed-object key create "
            + "command creates a symmetric key."},

        {"KMIP_KEY_PAIR_CREATE_HELP_DESC", "The okv managed-object key-pair "
            + "create command creates an asymmetric key pair."},

        {"KMIP_KEY_REGISTER_HELP_DESC", "The okv managed-object key register "
            + "command registers a symmetric key."},

        {"KMIP_KEY_GET_HELP_DESC",
            "The okv managed-object key get command "
            + "retrieves a symmetric key."},

        {"KMIP_CERTIFICATE_REGISTER_HELP_DESC",
            "The okv managed-object certificate register command registers "
            + "a certificate."},

        {"KMIP_OPAQUE_REGISTER_HELP_DESC",
            "The okv managed-object opaque register command registers "
            + "an opaque security object."},

        {"KMIP_SECRET_REGISTER_HELP_DESC",
            "The okv managed-object secret register command registers secret "
            + "data such as passwords or random seeds."},

        {"KMIP_PRIVATE_KEY_REGISTER_HELP_DESC",
            "The okv managed-object private-key register command "
            + "registers a private key."},

        {"KMIP_PUBLIC_KEY_REGISTER_HELP_DESC",
            "The okv managed-object public-key register command "
            + "registers a public key."},

        {"KMIP_CERTIFICATE_REQUEST_REGISTER_HELP_DESC",
            "The okv managed-object certificate-request register command "
            + "registers a certificate request object."},

        {"KMIP_CERTIFICATE_GET_HELP_DESC",
            "The okv managed-object certificate get command "
            + "retrieves a digital certificate."},

        {"KMIP_OPAQUE_GET_HELP_DESC",
            "The okv managed-object opaque get command "
            + "retrieves an object that contains opaque data."},

        {"KMIP_SECRET_GET_HELP_DESC",
            "The okv managed-object secret get command "
            + "retrieves the secret data from a security object of type "
            + "secret."},

        {"KMIP_PRIVATE_KEY_GET_HELP_DESC",
            "The okv managed-object private-key get command "
            + "retrieves a private key."},

        {"KMIP_PUBLIC_KEY_GET_HELP_DESC",
            "The okv managed-object public-key get command "
            + "retrieves a public key."},

        {"KMIP_CERTIFICATE_REQUEST_GET_HELP_DESC",
            "The okv managed-object certificate-request get command "
            + "retrieves a certificate request."},

        {"KMIP_ATTRIBUTE_ADD_HELP_DESC",
            "The okv managed-object attribute add command adds one "
            + "or more attributes to a security object."},

        {"KMIP_ATTRIBUTE_DELETE_HELP_DESC",
            "The okv managed-object attribute delete command deletes "
            + "one or more attributes associated with a security object."},

        {"KMIP_ATTRIBUTE_GET_HELP_DESC",
            "The okv managed-object attribute get command retrieves an "
            + "attribute or list of attributes of a security object."},

        {"KMIP_ATTRIBUTE_MODIFY_HELP_DESC",
            "The okv managed-object attribute modify command modifies "
            + "attributes associated with a security object."},

        {"KMIP_ATTRIBUTE_GET_ALL_HELP_DESC",
            "The okv managed-object attribute get-all command retrieves"
            + " all attributes of a security object."},

        {"KMIP_ATTRIBUTE_LIST_HELP_DESC",
            "The okv managed-object attribute list command retrieves"
            + " the names of attributes associated with a security object."},

        {"KMIP_CUSTOM_ATTRIBUTE_ADD_HELP_DESC",
            "The okv managed-object custom-attribute add command "
            + "adds a custom attribute to a security object."},

        {"KMIP_CUSTOM_ATTRIBUTE_MODIFY_HELP_DESC",
            "The okv managed-object custom-attribute modify command "
            + "modifies a custom attribute of a security object."},

        {"KMIP_CUSTOM_ATTRIBUTE_DELETE_HELP_DESC",
            "The okv managed-object custom-attribute delete command "
            + "deletes a custom attribute of a security object."},

        {"KMIP_MANAGED_OBJECT_ACTIVATE_HELP_DESC",
            "The okv managed-object object activate command "
            + "activates a security object."},

        {"KMIP_MANAGED_OBJECT_DESTROY_HELP_DESC",
            "The okv managed-object object destroy command "
            + "destroys the key material for a security object."},

        {"KMIP_MANAGED_OBJECT_LOCATE_HELP_DESC",
            "The okv managed-object object locate command "
            + "locates a security object."},

        {"KMIP_MANAGED_OBJECT_REVOKE_HELP_DESC",
            "The okv managed-object object revoke command "
            + "revokes a security object."},

        {"KMIP_MANAGED_OBJECT_QUERY_HELP_DESC",
            "The okv managed-object object query command "
            + "identifies supported operations and objects."},

        {"KMIP_WALLET_ADD_MEMBER_HELP_DESC",
            "The okv managed-object wallet add-member command adds a "
            + "security object to a wallet as its member."},

        {"KMIP_WALLET_DELETE_MEMBER_HELP_DESC",
            "The okv managed-object wallet delete-member command deletes the "
            + "membership of the managed-object from a wallet."},

        {"KMIP_WALLET_LIST_HELP_DESC",
            "The okv managed-object wallet list command lists wallets "
            + "that have their access granted to the endpoint used to connect "
            + "to Oracle Key Vault."},

        {"ACTIVATE_ACTION_DESC", "Activate a security object."},

        {"DESTROY_ACTION_DESC", "Destroy the key material for the security object."},

        {"LOCATE_ACTION_DESC", "Locate a security object."},

        {"REVOKE_ACTION_DESC", "Revoke a security object."},

        {"QUERY_ACTION_DESC", "Identify supported operations and objects."},

        {"FETCH_ACTION_DESC", "Fetch a security object."},

        {"ENCRYPT_ACTION_DESC", "Encrypt the given plaintext data."},

        {"DECRYPT_ACTION_DESC", "Decrypt the given ciphertext data."},

        {"LIMIT_OPTION_DESC", "The maximum number of data should be returned."},

        {"EXCLUDE_WALLET_MEMBERSHIP_OPTION_DESC", "Exclude the wallet "
            + "membership information of each object."},

        {"BACKUP_SCHEDULE_CREATE_HELP_DESC", "The okv backup schedule create "
            + "command creates a backup schedule job."},

        {"BACKUP_SCHEDULE_UPDATE_HELP_DESC", "The okv backup schedule update "
            + "command updates a currently scheduled backup."},

        {"BACKUP_SCHEDULE_GET_HELP_DESC",
            "The okv backup schedule get command retrieves "
            + "detailed information about a scheduled Oracle Key Vault server "
            + "backup."},

        {"BACKUP_SCHEDULE_LIST_HELP_DESC",
            "The okv backup schedule list command displays "
            + "a list of the currently scheduled Oracle Key Vault server backups."},

        {"BACKUP_SCHEDULE_PAUSE_HELP_DESC",
            "The okv backup schedule pause command "
            + "pauses a scheduled Oracle Key Vault server backup."},

        {"BACKUP_SCHEDULE_RESUME_HELP_DESC",
            "The okv backup schedule resume command"
            + " resumes a paused Oracle Key Vault backup job."},

        {"BACKUP_SCHEDULE_DELETE_HELP_DESC",
            "The okv backup schedule delete command deletes "
            + "scheduled backup job."},

        {"BACKUP_DESTINATION_CREATE_HELP_DESC",
            "The okv backup destination create command creates a "
            + "remote backup destination."},

        {"BACKUP_DESTINATION_UPDATE_HELP_DESC",
            "The okv backup destination update command updates "
            + "the settings of a remote backup destination."},

        {"BACKUP_DESTINATION_GET_HELP_DESC",
            "The okv backup destination get command gets "
            + "information about a specific backup destination."},

        {"BACKUP_DESTINATION_RESET_PUBLIC_KEY_HELP_DESC",
            "The okv backup destination reset-host-key command resets a "
            + "destination host's public key in the known_hosts file for "
            + "the oracle user."},

        {"BACKUP_DESTINATION_DELETE_HELP_DESC",
            " The okv backup destination delete command deletes a backup "
            + "destination."},

        {"BACKUP_DESTINATION_LIST_HELP_DESC",
            "The okv backup destination list command displays "
            + "a list of backup destinations."},

        {"BACKUP_DESTINATION_GET_PUBLIC_KEY_HELP_DESC",
            "The okv backup destination get-public-key command retrieves the"
            + " SSH public key of the Oracle Key Vault internal user used for"
            + " performing backups."},

        {"BACKUP_DESTINATION_LIST_BACKUPS_HELP_DESC",
            "The okv backup destination list-backups command lists the backups"
            + " that are available for restore operations on a destination."},

        {"BACKUP_RESTORE_START_HELP_DESC",
            "The okv backup restore start command starts the restore "
            + "process of an Oracle Key Vault backup."},

        {"BACKUP_RESTORE_STATUS_HELP_DESC",
            "The okv backup restore status command checks the status of the"
            + " Oracle Key Vault backup restore operation."},

        {"BACKUP_HISTORY_LIST_HELP_DESC",
            "The okv backup history list command lists "
            + "the details of a backup history, such as runtime errors, "
            + "whether the backup completed, and start and end times."},

        {"DESTINATION_POLICY_CREATE_HELP_DESC",
            "The okv backup destination-policy create command "
            + "creates a backup destination policy."},

        {"DESTINATION_POLICY_UPDATE_HELP_DESC",
            "The okv backup destination-policy update "
            + "command updates a backup destination policy."},

        {"DESTINATION_POLICY_GET_HELP_DESC",
            "The okv backup destination-policy get command "
            + "retrieves information about a backup destination policy."},

        {"DESTINATION_POLICY_LIST_HELP_DESC",
            "The okv backup destination-policy list command "
            + "displays a list of backup destinations policies."},

        {"DESTINATION_POLICY_DELETE_HELP_DESC",
            "The okv backup destination-policy delete "
            + "command deletes a backup destination policy."},

        {"DESTINATION_POLICY_LIST_PURGED_BACKUPS_HELP_DESC",
            "The okv backup destination-policy list-purged-backups command "
            + "displays a list of the backups purged by the given backup "
            + "destination policy."},

        {"DESTINATION_SUSPEND_POLICY_HELP_DESC",
            "The okv backup destination suspend-policy command "
            + "suspends the backup destination policy of a backup destination."},

        {"DESTINATION_RESUME_POLICY_HELP_DESC",
            "The okv backup destination resume-policy command "
            + "resumes the backup destination policy of a backup destination."},

        {"DESTINATION_DELETE_BACKUPS_HELP_DESC",
            "The okv backup destination delete-backup command deletes a "
            + "backup from the given backup destination."},

        {"BACKUP_FILE_OPTION_DESC",
            "Name of the backup file."},

        {"DESTINATION_POLICY_NAME_REQUIRED_OPTION_DESC",
            "Name of the backup destination policy."},

        {"DESTINATION_POLICY_RECENT_BACKUPS_TO_PRESERVE_OPTION_DESC",
            "Number of most recent backups to preserve."},

        {"DESTINATION_POLICY_PURGE_BACKUP_AFETR_OPTION_DESC",
            "Number of days to retain a backup before it is purged: \n"
                + "Specify in ISO 8601 duration format \n"
                + "Only Y, M, D and W options are accepted"},

        {"DESTINATION_POLICY_DESTINATION_OPTION_DESC",
            "Name of the backup destination."},

        {"DESTINATION_POLICY_BACKUP_NAME_OPTION_DESC",
            "Name of the backup."},

        {"SCHEDULE_CREATE_ACTION_DESC", "Create a backup schedule job."},

        {"SCHEDULE_UPDATE_ACTION_DESC", "Update a currently scheduled backup."},

        {"SCHEDULE_LIST_ACTION_DESC",
            "Display a listing of the currently scheduled Oracle Key Vault server backups."},

        {"SCHEDULE_GET_ACTION_DESC",
            "Retrieve detailed information about a scheduled Oracle Key Vault server backup."},

        {"SCHEDULE_PAUSE_ACTION_DESC",
            "Pause a scheduled Oracle Key Vault server backup job."},

        {"SCHEDULE_RESUME_ACTION_DESC",
            "Resume a paused Oracle Key Vault backup job."},

        {"SCHEDULE_DELETE_ACTION_DESC", "Delete a scheduled backup job."},

        {"HISTORY_LIST_ACTION_DESC",
            "List the details of backup history, such as runtime errors, "
            + "whether the backup was completed, and start and end times."},

        {"RESTORE_START_ACTION_DESC",
            "Start the restore process of the Oracle Key Vault backup."},

        {"RESTORE_STATUS_ACTION_DESC",
            "Check the status of the Oracle Key Vault backup restore "
            + "operation."},

        {"DESTINATION_CREATE_ACTION_DESC", "Create a remote backup destination."},

        {"DESTINATION_UPDATE_ACTION_DESC", "Update saved backup destination settings."},

        {"DESTINATION_LIST_ACTION_DESC", "Display a list of backup destinations."},

        {"DESTINATION_GET_ACTION_DESC", "Get information about a backup destination."},

        {"DESTINATION_GET_PUBLIC_KEY_ACTION_DESC",
            "Retrieve the SSH public key of the Oracle Key Vault internal "
            + "user used for performing backups."},

        {"DESTINATION_RESET_PUBLIC_KEY_ACTION_DESC",
            "Reset a backup destination host's public key in the "
            + "known_hosts file for the oracle user."},

        {"DESTINATION_DELETE_ACTION_DESC", "Delete a backup destination."},

        {"DESTINATION_LIST_BACKUPS_ACTION_DESC",
            "List the backups that are available for restore operations "
            + "on a destination."},

        {"DESTINATION_SUSPEND_BACKUPS_ACTION_DESC",
            "List the backups that are available for restore operations "
            + "on a destination."},

        {"DESTINATION_POLICY_CREATE_ACTION_DESC",
            "Create a backup destination policy."},

        {"DESTINATION_POLICY_UPDATE_ACTION_DESC",
            "Update a backup destination policy."},

        {"DESTINATION_POLICY_GET_ACTION_DESC", "Retrieve information about a backup destination policy."},

        {"DESTINATION_POLICY_LIST_ACTION_DESC", "Display a list of backup destinations policies."},

        {"DESTINATION_POLICY_DELETE_ACTION_DESC", "Delete a backup destination policy."},

        {"DESTINATION_POLICY_LIST_PURGED_BACKUPS_ACTION_DESC",
            "List the backups purged by the given backup destination policy."},

        {"DESTINATION_SUSPEND_POLICY_ACTION_DESC", "Suspend the backup destination policy of a backup destination."},

        {"DESTINATION_RESUME_POLICY_ACTION_DESC", "Resume the backup destination policy of a backup destination."},

        {"DESTINATION_DELETE_BACKUPS_ACTION_DESC", "Delete a backup from the given backup destination."},

        {"INVALID_RECENT_BACKUPS_TO_PRESERVE",
            "Invalid value of Recent Backups To Preserve"},

        {"INVALID_PURGE_BACKUP_AFTER",
            "Invalid value of Purge Backup After"},

        {"INVALID_DESTINATION_POLICY",
            "Invalid destination policy name"},

        {"INVALID_BACKUP_FILE", "Invalid backup file"},

        {"SCHEDULE_CREATE_DESTINATION_OPTION_DESC",
            "Type or name of backup destination: LOCAL or for a remote "
            + "destination, enter its name. To find existing names, "
            + "execute the \"okv backup destination list "
            + "command\"."},

        {"SCHEDULE_CREATE_TYPE_OPTION_DESC", "Type: ONE-TIME or PERIODIC."},

        {"SCHEDULE_CREATE_START_TIME_OPTION_DESC",
            "Time to begin the scheduled backup:\n"
                + "Now\n"
                + "Now + <ISO 8601 Duration>\n"
                + "Timestamp + <ISO 8601 Duration>\n"
                + "Timestamp,\n"
                + "Using the following format: YYYY-MM-DD HH:mm:ss"},

        {"SCHEDULE_CREATE_INTERVAL_OPTION_DESC",
            "(Required for periodic backups) Enter the days, hours, and "
            + "minutes in between the backups, using the following format: "
            + "days:hours:minutes"},
        
        {"SCHEDULE_CREATE_NAME_OPTION_DESC", "Name of the backup schedule job."},

        {"SCHEDULE_UPDATE_NAME_OPTION_DESC",
            "Name of the backup schedule job."},

        {"SCHEDULE_UPDATE_START_TIME_OPTION_DESC",
            "Time to begin the scheduled backup: "
            + "NOW or a specific time, "
            + "using the following format: "
            + "YYYY-MM-DD HH:mm:ss"},

        {"SCHEDULE_UPDATE_INTERVAL_OPTION_DESC",
            "Enter the days, hours, and minutes in between the backups, "
            + "using the following format: "
            + "days:hours:minutes"},

        {"SCHEDULE_NAME_OPTION_DESC",
            "Name of the backup schedule job."},

        {"NAME_OPTION_DESC", "Name of the backup destination."},

        {"DESTINATION_NAME_OPTION_DESC",
            "Name of the backup destination."},

        {"DESTINATION_CREATE_NAME_OPTION_DESC",
            "Name of the backup destination."},

        {"DESTINATION_CREATE_DEST_TRANSFER_METHOD_OPTION_DESC",
            "Transfer method: scp or sftp."},

        {"DESTINATION_CREATE_DEST_HOST_OPTION_DESC",
            "Host name or IP address of the remote server for the backup."},

        {"DESTINATION_CREATE_DEST_PORT_OPTION_DESC",
            "Port number of the destination backup server."},

        {"DESTINATION_CREATE_DEST_PATH_OPTION_DESC",
            "Path to an existing directory on the remote server where the "
            + "backup file will be copied."},
        
        {"DESTINATION_CREATE_DEST_POLICY_OPTION_DESC",
            "Name of the backup destination policy."},

        {"DESTINATION_CREATE_DEST_USER_OPTION_DESC",
            "Username of the user account on the remote server."},

        {"DESTINATION_CREATE_DEST_AUTH_METHOD_OPTION_DESC",
            "Authentication method: password, key-based\n"
            + "password: The password of the user account specified in the --username\n"
            + "key-based: Use okv backup destination get-public-key "
            + "to obtain the public key of the Oracle Key Vault internal user. "
            + "Copy the public key from the command output and paste it in "
            + "the appropriate configuration file, such as autherized_key, "
            + "on the destination server. Check that the permission "
            + "of the configuration file is set to allow access only "
            + "to the backup account owner and no other group or user."},

        {"DESTINATION_UPDATE_NAME_OPTION_DESC",
            "Name of the backup destination."},

        {"DESTINATION_UPDATE_DEST_PORT_OPTION_DESC",
            "Port number of the destination backup server."},

        {"DESTINATION_UPDATE_DEST_USER_OPTION_DESC",
            "Username of the user account on the remote server."},

        {"DESTINATION_UPDATE_DEST_AUTH_METHOD_OPTION_DESC",
            "Authentication method: password, key-based\n"
            + "password: The password of the user account specified in the --username\n"
            + "key-based: Use okv backup destination get-public-key to "
            + "obtain the public key of the Oracle Key Vault internal user."},

        {"RESTORE_START_DEST_NAME_OPTION_DESC",
            "Name of the backup destination."},

        {"RESTORE_START_NAME_OPTION_DESC", "Name of the backup file."},
        {"passphrase", "Recovery passphrase of the backup."},

        {"MAX_OPTION_DESC",
            "The maximum number of the most recent complete backup information "
            + "records that should be returned."},

        {"ADMIN_ENDPOINT_CREATE_HELP_DESC",
            "The okv admin endpoint create command adds a new endpoint to Oracle Key Vault."},

        {"ADMIN_ENDPOINT_UPDATE_HELP_DESC",
            "The okv admin endpoint update command updates the settings of an endpoint."},

        {"ADMIN_ENDPOINT_DOWNLOAD_HELP_DESC",
            "The okv admin endpoint download command downloads the "
            + "endpoint software (okvclient.jar) for an endpoint to "
            + "the specified directory."},

        {"ADMIN_ENDPOINT_PROVISION_HELP_DESC",
            "The okv admin endpoint provision command downloads and "
            + "installs the endpoint software for an endpoint in the "
            + "specified directory."},

        {"ADMIN_ENDPOINT_CHECK_STATUS_HELP_DESC",
            "The okv admin endpoint check-status command displays the "
            + "current state of an endpoint. The state will be either "
            + "ACTIVE or PENDING.\n\n"
            + "Note - You must specify either the --endpoint value or "
            + "the --locator-id value, not both."},

        {"ADMIN_ENDPOINT_RE_ENROLL_HELP_DESC",
            "The okv admin endpoint re-enroll command re-enrolls a "
            + "previously enrolled endpoint."},

        {"ADMIN_ENDPOINT_DELETE_HELP_DESC",
            "The okv admin endpoint delete command removes an "
            + "endpoint from Oracle Key Vault."},

        {"ADMIN_ENDPOINT_GET_ENROLLMENT_TOKEN_HELP_DESC",
            "The okv admin endpoint get-enrollment-token command retrieves "
            + "an enrollment token for a registered endpoint."},

        {"ADMIN_ENDPOINT_GET_HELP_DESC",
            "The okv admin endpoint get command retrieves "
            + "the specified endpoint's information."},

        {"ADMIN_ENDPOINT_SUSPEND_HELP_DESC",
            "The okv admin endpoint suspend command suspends an endpoint."},

        {"ADMIN_ENDPOINT_RESUME_HELP_DESC",
            "The okv admin endpoint resume command resumes an endpoint."},

        {"ADMIN_ENDPOINT_LIST_HELP_DESC",
            "The okv admin endpoint list command displays "
            + "a list of the registered endpoints."},

        {"ADMIN_ENDPOINT_RE_ENROLL_ALL_HELP_DESC",
            "The okv admin endpoint re-enroll-all command re-enrolls all "
            + "previously enrolled endpoints."},

        {"ADMIN_ENDPOINT_LIST_OBJECT_HELP_DESC",
            "The okv admin endpoint list-objects command lists security "
            + "objects on which some level of access is granted to "
            + "the endpoint."},

        {"ADMIN_CLIENT_WALLET_ADD_HELP_DESC",
            "The okv admin client-wallet add command adds the user's "
            + "credentials into the client wallets. Client wallets "
            + "ewallet.p12 and cwallet.sso are created if they do not "
            + "exist."},

        {"ADMIN_CLIENT_WALLET_UPDATE_HELP_DESC",
            "The okv admin client-wallet update command updates the user's"
            + " password in the client wallet."},

        {"ADMIN_CLIENT_WALLET_DELETE_HELP_DESC",
            "The okv admin client-wallet delete command deletes a user's"
            + " credentials from a client wallet."},

        {"ADMIN_CLIENT_WALLET_LIST_HELP_DESC",
            "The okv admin client-wallet list command lists the users"
            + " whose credentials are stored in the client wallet."},

        {"LIST_ACTION_DESC",
            "Retrieve the name of attributes associated with the "
            + "security object."},

        {"ADD_ACTION_DESC", "Add one or more attributes to a security object."},

        {"MODIFY_ACTION_DESC",
            "Modify attributes associated with a security object."},

        {"DELETE_ACTION_DESC",
            "Delete one or more attributes associated with a security"
            + " object."},

        {"GET_ALL_ACTION_DESC",
            "Retrieve all attributes of a security object."},

        {"MANAGE_OBJECT_WALLET_LIST_ACTION_DESC",
            "List wallets that have their access granted to the endpoint"
            + " used to connect to Oracle Key Vault."},

        {"WALLET_ADD_MEMBER_ACTION_DESC",
            "Add a security object to a wallet as its member."},

        {"WALLET_DELETE_MEMBER_ACTION_DESC",
            "Delete the membership of the security object from a wallet."},

        {"ATTRIBUTE_LIST_ACTION_DESC",
            "Retrieve the names of attributes associated with the security object."},

        {"ATTRIBUTE_ADD_ACTION_DESC",
            "Add one or more attributes to a security object."},

        {"ATTRIBUTE_DELETE_ACTION_DESC",
            "Delete one or more attributes associated with a security object."},

        {"ATTRIBUTE_MODIFY_ACTION_DESC",
            "Modify attributes associated with a security object."},

        {"ATTRIBUTE_GET_ALL_ACTION_DESC",
            "Retrieve all attributes of a security object."},

        {"ATTRIBUTE_GET_ACTION_DESC",
            "Retrieve an attribute or list of attributes of a security object."},

        {"CUSTOM_ATTRIBUTES_ADD_ACTION_DESC",
            "Add a custom attribute to a security object."},

        {"CUSTOM_ATTRIBUTES_DELETE_ACTION_DESC",
            "Delete a custom attribute of a security object."},

        {"CUSTOM_ATTRIBUTES_MODIFY_ACTION_DESC",
            "Modify a custom attribute of a security object."},

        {"KEY_REGISTER_ACTION_DESC",
            "Register a symmetric key."},

        {"KEY_CREATE_ACTION_DESC",
            "Create a symmetric key."},

        {"KEY_GET_ACTION_DESC",
            "Retrieve a symmetric key."},

        {"KEY_PAIR_CREATE_ACTION_DESC",
            "Create an asymmetric key pair."},

        {"CERTIFICATE_REGISTER_ACTION_DESC",
            "Register a certificate."},

        {"CERTIFICATE_GET_ACTION_DESC",
            "Retrieve a certificate."},

        {"SECRET_REGISTER_ACTION_DESC",
            "Register secret data such as passwords or random seeds."},

        {"SECRET_GET_ACTION_DESC",
            "Retrieve the value of the secret data object."},

        {"OPAQUE_REGISTER_ACTION_DESC", "Register an opaque object."},

        {"OPAQUE_GET_ACTION_DESC",
            "Retrieve the opaque data from opaque object."},

        {"PRIVATE_KEY_REGISTER_ACTION_DESC", "Register a private key."},

        {"PRIVATE_KEY_GET_ACTION_DESC", "Retrieve a private key."},

        {"PUBLIC_KEY_REGISTER_ACTION_DESC", "Register a public key."},

        {"PUBLIC_KEY_GET_ACTION_DESC", "Retrieve a public key."},

        {"CERTIFICATE_REQUEST_REGISTER_ACTION_DESC",
            "Register a cerficate request."},

        {"CERTIFICATE_REQUEST_GET_ACTION_DESC", "Retrieve a cerficate request."},

        {"ENDPOINT_CREATE_ACTION_DESC",
            "Add a new endpoint to the Oracle Key Vault."},

        {"ENDPOINT_DELETE_ACTION_DESC",
            "Remove an endpoint from the Oracle Key Vault."},

        {"ENDPOINT_UPDATE_ACTION_DESC",
            "Update the settings of an endpoint."},

        {"ENDPOINT_CHECK_STATUS_ACTION_DESC",
            "Display the current state of an endpoint. The state will be "
            + "either ACTIVE or PENDING."},

        {"ENDPOINT_GET_ACTION_DESC",
            "Retrieve information about an endpoint."},

        {"ENDPOINT_LIST_ACTION_DESC",
            "Display a list of endpoints."},

        {"ENDPOINT_LIST_OBJECT_ACTION_DESC",
            "List security objects on which some level of access is granted "
            + "to the endpoint."},

        {"ENDPOINT_DOWNLOAD_ACTION_DESC",
            "Download the endpoint software (okvclient.jar) to the specified "
            + "directory."},

        {"ENDPOINT_PROVISION_ACTION_DESC",
            "Download and install the endpoint software in the specified "
            + "directory."},

        {"ENDPOINT_RE_ENROLL_ACTION_DESC",
            "Re-enroll a previously enrolled endpoint."},

        {"ENDPOINT_SUSPEND_ACTION_DESC", "Suspend an endpoint."},

        {"ENDPOINT_RESUME_ACTION_DESC", "Resume an endpoint."},

        {"ENDPOINT_GET_ENROLLMENT_TOKEN_ACTION_DESC",
            "Retrieve an enrollment token for a registered endpoint."},

        {"ENDPOINT_RE_ENROLL_ALL_ACTION_DESC",
            "Re-enroll all previously enrolled endpoints."},

        {"ENDPOINT_LIST_OBJECT_ACTION", "List-object description"},

        {"CLIENT_WALLET_ADD_ACTION_DESC",
            "Add the user's credentials into the client wallet. Client "
            + "wallets ewallet.p12 and cwallet.sso are created if they do "
            + "not exist."},

        {"CLIENT_WALLET_DELETE_ACTION_DESC",
            "Delete a user's credentials from the client wallet."},

        {"CLIENT_WALLET_LIST_ACTION_DESC",
            "List the users whose credentials are stored in the client wallet."},

        {"CLIENT_WALLET_UPDATE_ACTION_DESC",
            "Update the user's password in the client wallet."},

        {"ENDPOINT_GROUP_ADD_ENDPPOINT_ACTION_DESC",
            "Add an existing endpoint to an endpoint group."},

        {"ENDPOINT_GROUP_CHECK_STATUS_ACTION_DESC",
            "Check the naming conflict resolution status of an endpoint "
                + "group in a multi-master cluster."},

        {"ENDPOINT_GROUP_CREATE_ACTION_DESC", "Create an endpoint group."},

        {"ENDPOINT_GROUP_DELETE_ACTION_DESC", "Delete an endpoint group."},

        {"ENDPOINT_GROUP_REMOVE_ENDPOINT_ACTION_DESC",
            "Remove an endpoint from an endpoint group."},

        {"ENDPOINT_GROUP_UPDATE_ACTION_DESC", "Update an endpoint group."},

        {"ENDPOINT_GROUP_GET_ACTION_DESC",
            "Retrieve detailed information of an endpoint group."},

        {"ENDPOINT_GROUP_LIST_ACTION_DESC", "Display a list of endpoint groups."},

        {"ENDPOINT_GROUP_LIST_EP_ACTION_DESC", "List EP information description."},

        {"ENDPOINT_GROUP_LIST_ENDPOINT_ACTION_DESC",
            "List the endpoints that are associated with an endpoint group."},

        {"WALLET_ADD_ACCESS_ACTION_DESC",
            "Grant an endpoint or an endpoint group a level of access to a wallet."},

        {"WALLET_CHECK_STATUS_ACTION_DESC",
            "Check the naming conflict resolution status of a wallet in a multi-master cluster."},

        {"WALLET_CREATE_ACTION_DESC", "Create a wallet."},

        {"WALLET_DELETE_ACTION_DESC", "Delete a wallet."},

        {"WALLET_GET_DEFAULT_ACTION_DESC",
            "Get the default wallet of an endpoint."},
        
        {"WALLET_LIST_ACTION","List action description"},

        {"WALLET_LIST_EP_ACTION_DESC",
            "Display a list of wallets that are granted some level of access to an endpoint."},

        {"WALLET_REMOVE_ACCESS_ACTION_DESC",
            "Remove the access that an endpoint or endpoint group has to a wallet."},

        {"WALLET_SET_DEFAULT_ACTION_DESC",
            "Set the default wallet for an endpoint."},

        {"WALLET_ADD_OBJECT_ACTION_DESC", "Add an object to the wallet."},

        {"WALLET_LIST_OBJECT_ACTION_DESC",
            "Display a list of security objects in a wallet."},

        {"WALLET_LIST_ACTION_DESC",
            "Display a list of wallets on which some level of access is "
                + "granted to the user."},

        {"WALLET_GET_ACTION_DESC", "Retrieve detailed information about a wallet."},

        {"WALLET_REMOVE_OBJECT_ACTION_DESC", "Remove an object from wallet."},

        {"WALLET_UPDATE_ACTION_DESC", "Update a wallet."},

        {"WALLET_UPDATE_ACCESS_ACTION_DESC",
            "Update the level of access that an endpoint or an endpoint group has to a wallet."},

        {"MANAGE_ACCESS_ENDPOINT_GROUP_CREATE_HELP_DESC",
            "The okv manage-access endpoint-group create command "
            + "creates a new endpoint group."},

        {"MANAGE_ACCESS_ENDPOINT_GROUP_UPDATE_HELP_DESC",
            "The okv manage-access endpoint-group update command "
            + "changes the name and description of an endpoint "
            + "group, and can be used to ensure that the "
            + "endpoint group name is unique."},

        {"MANAGE_ACCESS_ENDPOINT_GROUP_ADD_ENDPOINT_HELP_DESC",
            "The okv manage-access endpoint-group add-endpoint command "
            + "adds an existing endpoint to an endpoint group."},

        {"MANAGE_ACCESS_ENDPOINT_GROUP_DELETE_HELP_DESC",
            "The okv manage-access endpoint-group delete command "
            + "deletes an endpoint group."},

        {"MANAGE_ACCESS_ENDPOINT_GROUP_REMOVE_ENDPOINT_HELP_DESC",
            "The okv manage-access endpoint-group remove-endpoint command "
            + "removes an endpoint from an endpoint group."},

        {"MANAGE_ACCESS_ENDPOINT_GROUP_CHECK_STATUS_HELP_DESC",
            "The okv manage-access endpoint-group check-status command "
                + "checks the naming conflict resolution status of an "
                + "endpoint group in a multi-master cluster.\n\n"
                + "Note - You must specify either the --endpoint-group value "
                + "or the --locator-id value, not both."},

        {"MANAGE_ACCESS_WALLET_CREATE_HELP_DESC",
            "The okv manage-access wallet create command creates a "
            + "wallet."},

        {"MANAGE_ACCESS_WALLET_UPDATE_HELP_DESC",
            "The okv manage-access wallet update command updates a wallet."},

        {"MANAGE_ACCESS_WALLET_ADD_ACCESS_HELP_DESC",
            "The okv manage-access wallet add-access command grants an "
            + "endpoint or an endpoint group a level of access to a "
            + "wallet.\n\n"
            + "Note - You can only specify either an --endpoint or an "
            + "--endpoint-group, but not both."},

        {"MANAGE_ACCESS_WALLET_UPDATE_ACCESS_HELP_DESC",
            "The okv manage-access wallet update-access command updates "
            + "the level of access that an endpoint or an endpoint-group "
            + "has to wallet.\n\n"
            + "Note - You can only specify either an --endpoint or an "
            + "--endpoint-group, but not both."},

        {"MANAGE_ACCESS_WALLET_REMOVE_ACCESS_HELP_DESC",
            "The okv manage-access wallet remove-access command removes "
            + "the access that an endpoint or an endpoint group has to a "
            + "wallet.\n\n"
            + "Note - You can only specify either an --endpoint or an "
            + "--endpoint-group, but not both."},

        {"MANAGE_ACCESS_WALLET_SET_DEFAULT_HELP_DESC",
            "The okv manage-access wallet set-default command sets "
            + "the default wallet for an endpoint."},

        {"MANAGE_ACCESS_WALLET_GET_DEFAULT_HELP_DESC",
            "The okv manage-access wallet get-default command gets "
            + "the default wallet that has been associated with an endpoint."},

        {"MANAGE_ACCESS_WALLET_LIST_EP_HELP_DESC",
            "The okv manage-access wallet list-endpoint-wallets command "
            + "lists the wallets that are associated with an endpoint."},

        {"MANAGE_ACCESS_ENDPOINT_GROUP_LIST_ENDPOINT_HELP_DESC",
            "The okv manage-access endpoint-group list-endpoints command "
            + "lists the endpoints that are associated with the endpoint-group."},

        {"MANAGE_ACCESS_ENDPOINT_GROUP_LIST_HELP_DESC",
            "The okv manage-access endpoint-group list command "
            + "displays a list of endpoint groups."},

        {"MANAGE_ACCESS_ENDPOINT_GROUP_GET_HELP_DESC",
            "The okv manage-access endpoint-group get command "
            + "retrieves detailed information of an endpoint group."},

        {"MANAGE_ACCESS_WALLET_GET_HELP_DESC",
            "The okv manage-access wallet get command retrieves "
            + "detailed information about a wallet."},

        {"MANAGE_ACCESS_WALLET_CHECK_STATUS_HELP_DESC",
            "The okv manage-access wallet check-status command "
            + "checks the naming conflict resolution status of a wallet "
            + "in a multi-master cluster.\n\n"
            + "Note - You must specify either the --wallet or "
            + "the --locator-id value, not both."},

        {"MANAGE_ACCESS_WALLET_DELETE_HELP_DESC",
            "The okv manage-access wallet delete command deletes a wallet."},

        {"MANAGE_ACCESS_WALLET_ADD_OBJECT_HELP_DESC",
            "The okv manage-access wallet add-object command adds "
            + "a security object to a wallet."},

        {"MANAGE_ACCESS_WALLET_REMOVE_OBJECT_HELP_DESC",
            "The okv manage-access wallet remove-object command removes "
            + "a security object from a wallet."},

        {"MANAGE_ACCESS_WALLET_LIST_OBJECT_HELP_DESC",
            "The okv manage-access wallet list-objects command displays "
            + "a list of security objects in a wallet."},

        {"MANAGE_ACCESS_WALLET_LIST_HELP_DESC",
            "The okv manage-access wallet list command "
            + "lists wallets on which some level of access is granted "
            + "to the user."},

        {"CLUSTER_INFO_GET_HELP_DESC",
            "The okv cluster info get command retrieves status "
            + "information about a cluster or a cluster node."},

        {"CLUSTER_STATUS_GET_HELP_DESC",
            "The okv cluster status get command retrieves dynamic "
            + "information about the cluster or the specified cluster node."},

        {"SERVER_INFO_GET_HELP_DESC",
            "The okv server info get command retrieves static information "
            + "about an Oracle Key Vault server."},

        {"SERVER_STATUS_GET_HELP_DESC",
            "The okv server status get command retrieves status information "
            + "about an Oracle Key Vault server."},

        {"PRIMARY_STANDBY_INFO_GET_HELP_DESC",
            "The okv primary-standby info get command "
            + "displays static information about the Oracle Key "
            + "Vault primary-standby configuration."},

        {"PRIMARY_STATNDBY_STATUS_GET_HELP_DESC",
            "The okv primary-standby status get command "
            + "retrieves dynamic information about the Oracle Key "
            + "Vault primary-standby configuration."},

        {"SERVER_INFO_GET_ACTION_DESC", "Retrieve static information about the "
            + "Oracle Key Vault server."},

        {"SERVER_STATUS_GET_ACTION_DESC",
            "Retrieve dynamic information about the Oracle Key Vault server."},

        {"PRIMARY_STANDBY_INFO_GET_ACTION_DESC", 
            "Displays static information about the "
                + "Oracle Key Vault primary-standby configuration."},

        {"PRIMARY_STANDBY_STATUS_GET_ACTION_DESC",
            "Retrieve dynamic information about the "
                + "Oracle Key Vault primary-standby configuration."},

        {"CLUSTER_INFO_GET_ACTION_DESC",
            "Retrieve static information about the cluster or the cluster node."},

        {"CLUSTER_STATUS_GET_ACTION_DESC",
            "Retrieve dynamic information about the multi-master cluster or a cluster node."},

        {"CLUSTER_SERVICE_MONITOR_ACTION_DESC",
            "Monitor the cluster service."},

        {"CLUSTER_SERVICE_START_ACTION_DESC",
            "Start the cluster service."},

        {"CLUSTER_SERVICE_STOP_ACTION_DESC",
            "Stop the cluster service."},

        {"CLUSTER_LINK_MONITOR_ACTION_DESC",
            "Monitor the cluster link."},

        {"CLUSTER_LINK_ENABLE_ACTION_DESC",
            "Enable the replication link to the target node."},

        {"CLUSTER_LINK_DISABLE_ACTION_DESC",
            "Disable the replication link to the target node."},

        {"CLUSTER_NODE_CREATE_ACTION_DESC",
            "Create the first node in the cluster."},

        {"CLUSTER_NODE_ADD_ACTION_DESC",
            "Add a node to the cluster."},

        {"CLUSTER_NODE_EDIT_ACTION_DESC",
            "Edit a node in the cluster."},

        {"CLUSTER_NODE_DELETE_ACTION_DESC",
            "Delete a node in the cluster."},

        {"CLUSTER_NODE_ENABLE_ACTION_DESC",
            "Enable a node in the cluster."},

        {"CLUSTER_NODE_DISABLE_ACTION_DESC",
            "Disable a node in the cluster."},

        {"CLUSTER_NODE_CANCEL_DISABLE_ACTION_DESC",
            "Cancel disabling a node in the cluster."},

        {"CLUSTER_NODE_ABORT_PAIRING_ACTION_DESC",
            "Abort pairing in the cluster."},

        {"CLUSTER_NODE_GET_STATUS_ACTION_DESC",
            "Get status of a node in the cluster."},

        {"CLUSTER_TARGET_NODE_OPTION_DESC",
            "Name of the cluster target node to replicate."},

        {"CLUSTER_REQUIRED_NODE_OPTION_DESC",
            "Name of the cluster node."},

        {"NODE_REQUIRED",
            "Name of the cluster node is required"},

        {"TARGET_NODE_REQUIRED",
            "Name of the cluster target node is required"},

        {"DIFFERENT_TARGET_NODE_REQUIRED",
            "The different cluster target node is required"},

        {"CLUSTER_SERVICE_MONITOR_HELP_DESC",
            "The okv cluster service monitor command monitors the "
            + "cluster service of a node."},

        {"CLUSTER_SERVICE_START_HELP_DESC",
            "The okv cluster service start command starts the "
            + "cluster service of a node."},

        {"CLUSTER_SERVICE_STOP_HELP_DESC",
            "The okv cluster service stop command stops the "
            + "cluster service of a node."},

        {"CLUSTER_LINK_MONITOR_HELP_DESC",
            "The okv cluster link monitor command monitors the "
            + "replication link between the current node and the given "
            + "node in a cluster."},

        {"CLUSTER_LINK_ENABLE_HELP_DESC",
            "The okv cluster link enable command enables the "
            + "replication link between the current node and the given "
            + "node in a cluster."},

        {"CLUSTER_LINK_DISABLE_HELP_DESC",
            "The okv cluster link disable command disables the "
            + "replication link between the current node and the given "
            + "node in a cluster."},

        {"CLUSTER_REQUIRED_CLUSTER_NAME_OPTION_DESC",
            "Name of the cluster."},

        {"CLUSTER_REQUIRED_CLUSTER_SUBGROUP_OPTION_DESC",
            "Name of the cluster subgroup."},

        {"CLUSTER_REQUIRED_NODE_ID_OPTION_DESC",
            "ID of the cluster node."},

        {"CLUSTER_REQUIRED_RECOVERY_PASSPHRASE_OPTION_DESC",
            "Recovery passphrase of the cluster."},

        {"CLUSTER_REQUIRED_CANDIDATE_NODE_IP_ADDRESS_OPTION_DESC",
            "IP address of the candidate node."},

        {"CLUSTER_REQUIRED_MODE_OPTION_DESC",
            "Pairing mode - READ-ONLY or READ-WRITE."},

        {"CLUSTER_OPTIONAL_HSM_CREDENTIL_OPTION_DESC",
            "HSM credential."},

        {"CLUSTER_OPTIONAL_ORIGIN_NODE_DELETE_OPTION_DESC",
            "Name of an origin node to initiate deletion of a node."},

        {"CLUSTER_OPTIONAL_ORIGIN_NODE_DISABLE_OPTION_DESC",
            "Name of an origin node to initiate disabling another node."},

        {"CLUSTER_OPTIONAL_CLUSTER_FORCE_OPTION_DESC",
            "Use force option to delete a node - TRUE or FALSE."},

        {"CLUSTER_OPTIONAL_REQUEST_ID_OPTION_DESC",
            "Request ID for a long running command."},

        {"CLUSTER_OPTIONAL_DETAIL_OPTION_DESC",
            "Display detailed pairing steps - TRUE or FALSE."},

        {"CLUSTER_OPTIONAL_CANDIDATE_NODE_IP_ADDRESS_OPTION_DESC",
            "IP address of the candidate node."},

        {"CLUSTER_REQUIRED_CANDIDATE_NODE_USER_OPTION_DESC",
            "Name of a user from the candidate node."},

        {"CLUSTER_REQUIRED_CANDIDATE_NODE_PASSWORD_OPTION_DESC",
            "Password of the user from the candidate node."},

        {"CLUSTER_NAME_REQUIRED",
            "Name of the cluster is required"},

        {"CLUSTER_GROUP_NAME_REQUIRED",
            "Name of the cluster subgroup is required"},

        {"RECOVERY_PASSPHRASE_REQUIRED",
            "Recovery passphrase of the cluster is required"},

        {"CANDIDATE_NODE_IP_ADDRESS_REQUIRED",
            "IP address of the candidate node is required"},

        {"MODE_REQUIRED",
            "Pairing mode is required"},

        {"NODE_ID_REQUIRED",
            "ID of the cluster node is required"},

        {"CANDIDATE_NODE_USER_REQUIRED",
            "Username for the candidate node is required"},

        {"ONLY_AVAILABLE_IN_MULTI_MASTER",
            "This command is only supported in the multi-master cluster"},

        {"USED_BOTH_DETAIL_AND_REQUEST_ID_OPTION",
            "You cannot specify both Detail option and Request ID option together"},

        {"VALID_MODE_VALUE_REQUIRED",
            "READ-WRITE or READ-ONLY is required on pairing mode"},

        {"VALID_REQUEST_ID_REQUIRED",
            "Valid Request ID is required"},

        {"VALID_DETAIL_REQUIRED",
            "TRUE or FALSE is required for the detail option"},

        {"VALID_DELETE_FORCE_VALUE_REQUIRED",
            "TRUE or FALSE is required for the force option"},

        {"VALID_NODE_ID_REQUIRED",
            "Valid node ID between 1 and 16 is required"},
        
        {"VALID_CANDIDATE_NODE_IP_ADDRESS_REQUIRED",
            "Valid IP address of the candidate node is required"},
        
        {"INVALID_CANDIDATE_CERTIFICATE",
            "Failed to get the CA certificate from the candidate node"},
        
        {"INVALID_CONTROLLER_CERTIFICATE",
            "Failed to get the CA certificate from the controller node"},

        {"CLUSTER_NODE_CREATE_HELP_DESC",
            "The okv cluster node create command creates the first node "
            + "of the cluster."},

        {"CLUSTER_NODE_ADD_HELP_DESC",
            "The okv cluster node add command adds a node to the cluster."},

        {"CLUSTER_NODE_DELETE_HELP_DESC",
            "The okv cluster node delete command deletes a cluster node."},

        {"CLUSTER_NODE_EDIT_HELP_DESC",
            "The okv cluster node edit command modifies the cluster "
            + "subgroup of a cluster node."},

        {"CLUSTER_NODE_ENABLE_HELP_DESC",
            "The okv cluster node enable command enables a cluster node."},

        {"CLUSTER_NODE_DISABLE_HELP_DESC",
            "The okv cluster node disable command disables a cluster node."},

        {"CLUSTER_NODE_CANCEL_DISABLE_HELP_DESC",
            "The okv cluster cancel-disable command cancels disabling of "
            + "a cluster node."},

        {"CLUSTER_NODE_ABORT_HELP_DESC",
            "The okv cluster node abort-paring command aborts the node "
            + "pairing process in the cluster."},

        {"CLUSTER_NODE_GET_STATUS_HELP_DESC",
            "The okv cluster node status command provides the information "
            + "for the cluster node pairing process or the status of a cluster node."},

        {"SAME_IP_ADDRESS",
            "Controller node and candidate node has the same IP address"},
        
        {"SAME_CERTIFICATE",
            "Controller node and candidate node has the same certificate"},
        
        {"INVALID_HSM_CREDENTIAL_LENGTH",
            "Length of HSM credential must not be greater than {0} characters"},

        {"INVALID_END_TIME",
            "Invalid end time"},
        {"INVALID_INCLUDE",
            "Invalid value of include"},
        {"INVALID_STATISTIC",
            "Invalid value of statistic"},
        {"INVALID_COUNT_STATISTIC_METRICS",
            "Invalid metrics for count statistic"},
        {"INVALID_METRICS_INTERVAL",
            "Invalid interval"},
        {"METRICS_SERVER_GET_HELP_DESC",
            "The okv metrics server get "
            + "command retrieves detailed server metrics data from Oracle "
            + "Key Vault server."},
        {"METRICS_APPLICATION_GET_HELP_DESC",
            "The okv metrics application get "
            + "command retrieves detailed application metrics data from Oracle "
            + "Key Vault server."},
        {"METRICS_START_TIME_OPTION_DESC",
            "The start time for which results should be returned:\n"
                + "Timestamp,\n"
                + "Using the following format: YYYY-MM-DD HH:mm:ss"},
        {"METRICS_END_TIME_OPTION_DESC",
            "The end time for which results should be returned:\n"
                + "Now\n"
                + "Timestamp,\n"
                + "Using the following format: YYYY-MM-DD HH:mm:ss"},
        {"METRICS_INTERVAL_OPTION_DESC",
            "The time window used to convert the given set of raw data points:\n"
                + "<ISO 8601 Duration>"},
        {"METRICS_STATISTIC_OPTION_DESC",
            "The aggregation function applied to the given set of raw data points:\n"
                + "MEAN, MIN, MAX or COUNT\n"
                + "Note: Count statistic is only applicable to metrics in "
                + "Disk, Network and KMIP categories."},
        {"SERVER_GET_INCLUDE_OPTION_DESC",
            "The list of system resources for which data is required:\n"
                + "Supported resources: CPU, Memory, Disk, Network\n"
                + "Example: \"CPU\" to include CPU, \"CPU, MEMORY\" to include CPU and Memory, \"ALL\" to include all resources."},
        {"APPLICATION_GET_INCLUDE_OPTION_DESC",
            "The list of Oracle Key Vault application resources for which data is required:\n"
                + "Supported resources: KMIP\n"
                + "Example: \"KMIP\" to include KMIP, \"ALL\" to include all resources."},
        
        {"ACTIVATION_DATE_OPTION_DESC",
            "The date and time when the security object may begin to be used."},

        {"DEACTIVATION_DATE_OPTION_DESC",
            "The date and time when the security object shall not be used for any purpose."},

        {"NAME_ATTRIBUTE_OPTION_DESC",
            "Label attached by a user or endpoint to identify the key."},

        {"CUSTOM_ATTRIBUTE_OPTION_DESC",
            "Additional attributes defined by the endpoint and not interpreted by Oracle Key Vault."},

        {"PRIVATE_KEY_CUSTOM_ATTRIBUTE_OPTION_DESC",
            "Additional private key attributes defined by the endpoint and not interpreted by Oracle Key Vault."},

        {"PUBLIC_KEY_CUSTOM_ATTRIBUTE_OPTION_DESC",
            "Additional public key attributes defined by the endpoint and not interpreted by Oracle Key Vault."},

        {"OBJECT_NAME_OPTION_DESC",
            "Name of the object."},
        
        {"PRIVATE_KEY_OBJECT_NAME_OPTION_DESC",
            "Name of the private key."},
        
        {"PUBLIC_KEY_OBJECT_NAME_OPTION_DESC",
            "Name of the public key."},

        {"KMIP_MANAGED_OBJECT_FETCH_HELP_DESC",
            "The okv managed-object object fetch command "
            + "gets all attributes of the security object."},

        {"FETCH_UNIQUE_OPTION_DESC",
            "Option to fetch a single object."},

        {"FETCH_NAME_OPTION_DESC",
            "Name of the object to fetch."},

        {"NO_ENDPOINT_TO_ENROLL",
            "No suspended endpoint to re-enroll"},

        {"INVALID_CUSTOM_ATTRIBUTE_FORMAT_DESC",
            "Invalid custom attribute format"},

        {"MESSAGE_OPTION_DESC",
            "Message or message digest to sign."},

        {"MESSAGE_FILE_OPTION_DESC",
            "File path of the message or message digest to sign."},

        {"MESSAGE_TYPE_OPTION_DESC",
            "Message type: RAW (default) or DIGEST."},

        {"DIGITAL_SIGN_ALGORITHM_OPTION_DESC",
            "Digital Signature Algorithm."},

        {"WRITE_SIGNATURE_DATA_OPTION_DESC",
            "File path to write output signature data."},

        {"READ_SIGNATURE_DATA_OPTION_DESC",
            "File path of the signature data."},

        {"SIGN_ACTION_DESC",
            "Create a digital signature of a message or message digest."},

        {"VERIFY_SIGN_ACTION_DESC",
            "Verify the digital signature of the message or message digest."},

        {"MESSAGE_OR_MESSAGE_FILE_REQUIRED",
            "Message or message file is required"},

        {"SIGNATURE_DATA_REQUIRED",
            "Signature data file is required"},

        {"INVALID_MESSAGE_TYPE",
            "Invalid message type"},

        {"INVALID_DIGITAL_SIGNATURE_ALGORITHM",
            "Invalid digital signature algorithm"},

        {"INVALID_DIGEST_MESSAGE",
            "Invalid message digest"},
        
        {"CRYPTO_DATA_SIGN_HELP_DESC","The okv crypto data sign "
            + "command creates a digital signature of a message or message digest."},
        {"CRYPTO_DATA_VERIFY_SIGN_HELP_DESC","The okv crypto data sign-verify "
            + "command verifies the digital signature of the message or message digest."},
        
        {"EXTRACTABLE_OPTION_DESC",
            "If FALSE then the server shall prevent the object value being retrieved. The server shall set its value to TRUE if not provided by the client and not specified in the endpoint configuration."},

        {"PRIVATE_KEY_EXTRACTABLE_OPTION_DESC",
            "Allows the private key to be extracted from Oracle Key Vault server."},

        {"INVALID_START_END_TIME",
            "The start time should not be after the end time."},

        {"INVALID_START_END_TIME_NOW",
            "Both the start time and the end time cannot be NOW."},

        {"DEACTIVATION_DATE_GREATER_THAN_ACTIVATION_DATE",
            "The deactivation date should be greater than the activation date"},

        {"ACTIVATION_DATE_GREATER_THAN_NOT_AFTER",
            "The activation date should be less than Validity period(Not After) in the certificate."},

        {"ACTIVATION_DATE_LESS_THAN_NOT_BEFORE",
            "The activation date should be greater than or equal to Validity period(Not Before) in the certificate."},

        {"DEACTIVATION_DATE_GREATER_THAN_NOT_BEFORE",
            "The deactivation date should be greater than Validity period(Not Before) in the certificate."},

        {"DEACTIVATION_DATE_LESS_THAN_NOT_AFTER",
            "The deactivation date should be less than or eqaul to Validity period(Not After) in the certificate."},

        {"ACCOUNT_LOCKED", "The account is locked"},

        {"PASSWORD_EXPIRED", "The password has expired"},

        {"PROTECT_STOP_DATE_LATER_THAN_PROCESS_START_DATE",
            "The protect stop date should be later than the process start date"},

        {"INVALID_SHA256_HASH_LENGTH",
            "Invalid hash length for SHA256 hash algorithm"},

        {"INVALID_SHA384_HASH_LENGTH",
            "Invalid hash length for SHA384 hash algorithm"},

        {"INVALID_SHA512_HASH_LENGTH",
            "Invalid hash length for SHA512 hash algorithm"},

        {"INVALID_OBJECT_GROUP", "Invalid object group"},
        
        {"MESSAGE_AND_MESSAGE_FILE_NOT_REQUIRED_TOGETHER",
            "Message and message file should not be provided together"},

        {"DIGITAL_SIGN_ALGORITHM_OPTION_HELP_DESC",
            "Digital Signature Algorithm:\n"
                + " RSASSA_PKCS1_v1_5_SHA256, RSASSA_PKCS1_v1_5_SHA384, RSASSA_PKCS1_v1_5_SHA512, RSASSA_PSS_SHA256, RSASSA_PSS_SHA384, RSASSA_PSS_SHA512."},
        
        {"NO_READ_PERMISSION_ON_WALLET",
            "No read permission on the wallet"},

        {"NO_WRITE_PERMISSION_ON_WALLET",
            "No write permission on the wallet"},

        {"INVALID_MESSAGE_FILE",
            "Invalid message file"},

        {"LARGE_MESSAGE_FILE",
            "Message file size is too large"},

        {"TOMCAT_SERVER_ERROR",
            "Tomcat server encountered an error, check Tomcat server log files for more detail"},

        {"INVALID_PRIVATE_KEY",
            "The file contains an invalid private key"},

        {"INVALID_PUBLIC_KEY",
            "The file contains an invalid public key"},

        {"INVALID_CERTIFICATE_REQUEST",
            "The file contains an invalid certificate request"},

        {"INVALID_CERTIFICATE",
            "The file contains an invalid certificate"},

        {"INVALID_ACTIVATION_DATE_FORMAT",
            "Invalid activation date format"},

        {"INVALID_DEACTIVATION_DATE_FORMAT",
            "Invalid deactivation date format"},

        {"INVALID_PROCESS_START_DATE_FORMAT",
            "Invalid process start date format"},

        {"INVALID_PROTECT_STOP_DATE_FORMAT",
            "Invalid protect stop date format"},

        {"INVALID_PLATFORM_FOR_SSH_ENDPOINT",
            "Invalid platform for the SSH_SERVER type endpoint"},

        {"SSH_HOST_OPTION_DESC",
            "The hostname or IP address of the SSH_SERVER type endpoint. It can be used only for SSH_SERVER type endpoint."},

        {"SSH_HOST_USER_OPTION_DESC",
            "The user on the SSH Server for whom this wallet is intended to authorize SSH access. It can be used only for SSH_SERVER type wallet."},

        {"WALLET_TYPE_OPTION_DESC",
            "The type of wallet to create: 'GENERAL' or 'SSH_SERVER'. \n"
                + "GENERAL: Hold any type of security object. \n"
                + "SSH_SERVER: Hold SSH public keys and is associated with Oracle Key Vault SSH endpoint."},

        {"INVALID_WALLET_TYPE",
            "Invalid value of Wallet Type"},

        {"INVALID_SSH_HOST_USER",
            "Invalid value of SSH Server Host User"},

        {"SSH_USER_OPTION_DESC","SSH Username."},

        {"INVALID_PKCS8_PRIVATE_KEY",
            "The file contains an invalid PKCS8 private key"},

        {"INVALID_PKCS8_PUBLIC_KEY",
            "The file contains an invalid PKCS8 public key"},

        {"SSH_SERVER_HOST_CANNOT_BE_USED",
            "The SSH Server Hostname can only be used with an SSH Server endpoint"},

        {"SSH_SERVER_HOST_IS_REQUIRED",
            "The hostname or IP address of the SSH_SERVER type endpoint is required"},

        {"SSH_HOST_USER_CANNOT_BE_USED",
            "The user on the SSH Server cannot be used for the GENERAL type wallet"},

        {"INVALID_SSH_SERVER_HOST_NAME",
            "SSH Server Hostname must be a valid hostname or IP address"},

        {"CUSTOM_ATTRIBUTE_CANNOT_BE_ADDED",
            "This custom attribute cannot be added"},

        {"CUSTOM_ATTRIBUTE_CANNOT_BE_DELETED",
            "This custom attribute cannot be deleted"},

        {"CUSTOM_ATTRIBUTE_CANNOT_BE_MODIFIED",
            "This custom attribute cannot be modified"},

        {"ENDPOINT_STATUS_OPTION_DESC", "The endpoint status: "
            + "REGISTERED, ENROLLED, SUSPENDED."},

        {"INVALID_ENDPOINT_STATUS", "Invalid endpoint status"},

        {"PROCESS_START_DATE_OPTION_DESC",
            "The date and time when a valid security object may begin to be "
            + "used to process cryptographically protected information."},

        {"PROTECT_STOP_DATE_OPTION_DESC",
            "The date and time after which a valid security object shall not "
            + "be used for applying cryptographic protection."},

        {"CONTACT_INFO_OPTION_DESC",
            "The attribute for descriptive purposes only."},

        {"OBJECT_TYPE_OPTION_DESC",
            "The type of the security object."},

        {"FRESH_OPTION_DESC",
            "The attribute that indicates that the object has not yet been "
            + "served to a client using a Get operation."},

        {"OBJECT_GROUP_OPTION_DESC",
            "The group name of the security object."},

        {"CRYPTOGRAPHIC_ALGORITHM_OPTION_DESC",
            "The algorithm used in the security object."},

        {"CRYPTOGRAPHIC_LENGTH_OPTION_DESC",
            "The length in bits of the cryptographic key material of the "
            + "security object."},

        {"CRYPTO_USAGE_MASK_OPTION_DESC",
            "The cryptographic usage of the security object"},

        {"CERTIFICATE_LENGTH_OPTION_DESC",
            "The length in bytes of the Certificate object."},

        {"CERTIFICATE_TYPE_OPTION_DESC",
            "The type of the certificate."},

        {"X509_CERTIFICATE_SUBJECT_OPTION_DESC",
            "The Subject Distinguished Name in the X.509 Certificate Subject."},

        {"X509_CERTIFICATE_ISSUER_OPTION_DESC",
            "The Issuer Distinguished Name in the X.509 certificate."},

        {"X509_CERTIFICATE_IDENTIFIER_OPTION_DESC",
            "The Certificate identifier in the X.509 certificate."},

        {"DIGITAL_SIGNING_ALGORITHM_OPTION_DESC",
            "The digital signature algorithm associated with a digitally "
            + "signed object."},

        {"DIGEST_OPTION_DESC",
            "The digest value of the security object."},

        {"LINK_OPTION_DESC",
            "The link from one security object to another, closely related"
            + " target security object."},

        {"INITIAL_DATE_OPTION_DESC",
            "The date and time when the security object was first created or "
            + "registered at the server."},

        {"COMPROMISE_DATE_OPTION_DESC",
            "The date and time when the Managed Cryptographic Object entered "
            + "into the compromised state."},

        {"DESTROY_DATE_OPTION_DESC",
            "The date and time when the security object was destroyed."},

        {"ARCHIVE_DATE_OPTION_DESC",
            "The date and time when the security object was placed in "
            + "archival storage."},

        {"NEVER_EXTRACTABLE_OPTION_DESC",
            "TRUE if the Extractable attribute has always been FALSE."},

        {"ATTRIBUTES_OPTION_DESC", "The list of the attribute names."},

        {"CUSTOM_ATTRIBUTE_NAME_OPTION_DESC",
            "The name of the custom attribute."},

        {"INVALID_NAME_ATTRIBUTE_FORMAT_DESC", "Invalid Name attribute format"},

        {"INVALID_LINK_ATTRIBUTE_FORMAT_DESC", "Invalid Link attribute format"},

        {"INVALID_DIGEST_ATTRIBUTE_FORMAT_DESC",
            "Invalid Digest attribute format"},

        {"INVALID_PRIVATE_KEY_NAME_ATTRIBUTE_FORMAT_DESC",
            "Invalid Private Key Name attribute format"},

        {"INVALID_PUBLIC_KEY_NAME_ATTRIBUTE_FORMAT_DESC",
            "Invalid Public Key Name attribute format"},

        {"LAST_CHANGE_DATE_OPTION_DESC",
            "The date and time of the last change of the specified object."},

        {"CUSTOM_ATTRIBUTE_NAME_LIST_OPTION_DESC",
            "The list of the custom attribute names"},

        {"OBJECT_STATE_OPTION_DESC",
            "The state of the security object."},

        {"INVALID_OBJECT_TYPE",
            "Invalid security object type"},

        {"INVALID_OBJECT_STATE",
            "Invalid security object state"},

        {"CERTIFICATE_WITHOUT_RSA_KEY",
            "Only RSA key based certificates are supported"},

        {"OBJECT_FILE_DOES_NOT_EXIST",
            "Object file does not exist"},

        {"NO_CERTIFICATE_IN_CONTROLLER_NODE",
            "Controller node doesn't have the certificate"},

        {"NO_CERTIFICATE_IN_CANDIDATE_NODE",
            "Candidate node doesn't have the certificate"},
            
        {"WALLET_LIST_OBJECT_WALLETS_ACTION_DESC",
            "Display a list of wallets that contain the given object as a member."},
            
        {"MANAGE_ACCESS_WALLET_LIST_OBJECT_WALLETS_HELP_DESC",
            "The okv manage-access wallet list-object-wallets command lists the wallets that contain the given object as a member."},

        {"NO_REQUIRED_OPTIONS",
            "Missing required option(s): uuid, attribute"},
            
        {"NO_UUID_OPTION_PASSED",
            "Missing required option(s): uuid"},

        {"ACCOUNT_OPTION_DESC",
            "Username."},
            
        {"GET_USER_ACTION_DESC",
            "Get the user account information."},
            
        {"USER_ACCOUNT_REQUIRED",
            "User account required"},

        {"ENDPOINT_ACTIVE_DAYS_OPTION_DESC",
            "Endpoint with last activity within the specified duration."},

        {"ENDPOINT_INACTIVE_DAYS_OPTION_DESC",
            "Endpoint with no activity since the specified duration."},

        {"INVALID_LAST_ACTIVE_DURATION",
            "Invalid duration value"},

        {"INVALID_LAST_INACTIVE_DURATION",
            "Invalid duration value"},
        
        {"ONE_VALID_CANDIDATE_NODE_IP_ADDRESS_REQUIRED",
            "Only one of the public or the private IPs Valid Iof the candidate node is required"},

        {"CLUSTER_REQUIRED_CONTROLLER_NODE_PRIVATE_IP_ADDRESS_OPTION_DESC",
            "Private IP address of the controller node."},

        {"CLUSTER_REQUIRED_CANDIDATE_NODE_PRIVATE_IP_ADDRESS_OPTION_DESC",
            "Private IP address of the candidate node."},

        {"VALID_CONTROLLER_NODE_IP_ADDRESS_REQUIRED",
            "Valid IP address of the controller node is required."},
    };
}
