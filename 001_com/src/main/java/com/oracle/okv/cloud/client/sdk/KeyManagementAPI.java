/*
 * Checks command-line style arguments for each key management operation and, when they pass,
 * forwards them to a KMIPRESTfulAPI instance, returning that call's String reply unchanged. Every
 * method is static and keeps no state. Most of them run a KMIPClientAPI validator, turn names such
 * as algorithm, usage mask, certificate type, secret type or revoke code into tags through the
 * matching helper types, and then make a single restAPI call. On rejected input a method prints a
 * localized INVALID_ARGUMENT or NOT_MODIFIABLE_ATTRIBUTE message and a usage line to standard
 * error, then ends the JVM with status 1 instead of returning or throwing. getAPI maps a command
 * name to one of the call constants inherited from KMIPStringPool, so a caller can choose the
 * operation before calling it.
 */
package com.oracle.okv.cloud.client.sdk;

/**
 * This class defines the methods that are used to make REST call to the apiserver.
 */
public class KeyManagementAPI implements KMIPStringPool {

    /*******************************************************************************************************************
     *                                       Managed Object Key Methods                                                 *
     ******************************************************************************************************************/

    /**
     * Create new secret/key.
     *
     * @param restAPI KMIPRESTfulAPI
     * @param algorithm String
     * @param mask String
     * @param length String
     * @param wallet String
     * @return String
     */
    public static String createKey(KMIPRESTfulAPI restAPI, String algorithm, String mask, String length, String wallet) {
        // output starts as null, but it is only returned after the restAPI call. The reject branch
        // ends in System.exit, which never returns normally, so a caller never sees this initial
        // null.
        String output = null;
        // Algorithm, mask and length are checked together before any conversion. Because of that,
        // the tag and mask helpers below only see input that the validator accepted.
        if (KMIPClientAPI.isValidforCreateKey(algorithm, mask, length)) {
            // The algorithm name goes through CryptoAlgorithm.getAlgorithmTag and the mask through
            // KMIPClientAPI.getUsageMask. Length and wallet reach the server as the raw strings
            // given, and wallet is not part of the validation.
            output = restAPI.createKey(CryptoAlgorithm.getAlgorithmTag(algorithm), KMIPClientAPI.getUsageMask(mask),
                    length, wallet);
        } else {
            // The localized message comes first and the usage line second, so the user sees both
            // the error and the expected syntax with its allowed algorithms, lengths and mask
            // names.
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("create_key " + "--algorithm <key algorithm> --length <key length> --mask <usage mask>" +
                    "\nAlgorithm: 3DES|AES" + "\nKey length: 112,168(3DES)|128,192,256(AES)" +
                    "\nUsage mask: ENCRYPT|DECRYPT|WRAP_KEY|UNWRAP_KEY|EXPORT|DERIVE_KEY|" +
                    "GENERATE_CRYPTOGRAM|VALIDATE_CRYPTOGRAM|TRANSLATE_ENCRYPT|TRANSLATE_DECRYPT|" +
                    "TRANSLATE_WRAP|TRANSLATE_UNWRAP");
            // Status 1 ends the whole process. Code that embeds this class cannot recover from bad
            // arguments here, so it must pass only input that the KMIPClientAPI validators accept
            // if it needs to keep running.
            System.exit(1);
        }
        return output;
    }

    /**
     * Activate key/secret.
     * @param restAPI KMIPRESTfulAPI
     * @param uid String
     * @return String
     */
    public static String activate(KMIPRESTfulAPI restAPI, String uid) {
        String output = null;
        // The uid is the only input, and it is checked with isValidforUID. The destroy method, the
        // get methods and the whole-object attribute listing methods use the same check.
        if (KMIPClientAPI.isValidforUID(uid)) {
            output = restAPI.activate(uid);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("activate --uid <uid>");
            System.exit(1);
        }
        return output;
    }

    /**
     * Revoke key/secret.
     * @param restAPI KMIPRESTfulAPI
     * @param uid String
     * @param reasonCode String
     * @param reason String
     * @param compromise_date String
     * @return String
     */
    public static String revoke(KMIPRESTfulAPI restAPI, String uid, String reasonCode, String reason, String compromise_date) {
        String output = null;
        // The uid is checked first. The reason code and compromise date are only looked at after
        // the uid passes.
        if (KMIPClientAPI.isValidforUID(uid)) {
            // The compromise date is validated only when the reason code is KEY_COMPROMISE,
            // matched case-insensitively. For any other code, or a null code, compromise_date is
            // forwarded without any check. For example, "key_compromise" with a date that is not
            // in dd/MM/yyyy/HH:mm:ss form that validateDate rejects exits, while "SUPERSEDED" with
            // the same date proceeds.
            if (reasonCode != null && reasonCode.equalsIgnoreCase("KEY_COMPROMISE") && (
                    !KMIPClientAPI.validateDate(compromise_date))) {
                System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
                System.err.println("revoke --uid <uid> --code <reason code> [--reason <reason to revoke>, " +
                        "(--compromise_date <dd/MM/yyyy/HH:mm:ss>)]" +
                        "\nRevoke code: UNSPECIFIED|KEY_COMPROMISE|CA_COMPROMISE|AFFILIATION_CHANGED|SUPERSEDED|" +
                        "CESSATION_OF_OPERATION|PRIVILEGE_WITHDRAWN");
                System.exit(1);
            }
            // This line is reached either when the code is not KEY_COMPROMISE or when the date
            // passed validateDate. RevokeCode.getAttributeTag turns the code name into a tag,
            // while the free-text reason and the date are sent exactly as given.
            output = restAPI.revoke(uid, RevokeCode.getAttributeTag(reasonCode), reason, compromise_date);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("revoke --uid <uid> --code <reason code> [--reason <reason to revoke>, " +
                    "(--compromise_date <dd/MM/yyyy/HH:mm:ss>)]" +
                    "\nRevoke code: UNSPECIFIED|KEY_COMPROMISE|CA_COMPROMISE|AFFILIATION_CHANGED|SUPERSEDED|" +
                    "CESSATION_OF_OPERATION|PRIVILEGE_WITHDRAWN");
            System.exit(1);
        }
        return output;
    }

    /**
     * Destroy key/secret.
     * @param restAPI KMIPRESTfulAPI
     * @param uid String
     * @return String
     */
    public static String destroy(KMIPRESTfulAPI restAPI, String uid) {
        String output = null;
        // destroy takes no confirmation step: once isValidforUID accepts the uid, the request is
        // sent at once.
        if (KMIPClientAPI.isValidforUID(uid)) {
            output = restAPI.destroy(uid);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("destroy --uid <uid>");
            System.exit(1);
        }
        return output;
    }

    /**
     * Locate key/secret.
     * @param restAPI KMIPRESTfulAPI
     * @param max String
     * @param group String
     * @param kvList String
     * @param state String
     * @param name String
     * @return String
     */
    public static String locate(KMIPRESTfulAPI restAPI, String max, String group, String kvList, String state, String name) {
        String output = null;
        // isValidforLocate sees only max and group. kvList, state and name reach the server
        // without passing through it.
        if (KMIPClientAPI.isValidforLocate(max, group)) {
            // A name made only of whitespace counts as absent here, so it does not trigger the
            // exclusivity check below. It is still forwarded untrimmed to restAPI.locate.
            if (name != null && name.trim().length() > 0) {
                // A non-blank name must stand alone. For example, name "k1" with max "10" prints
                // the locate usage and exits with status 1, while name "k1" with only kvList set
                // goes ahead.
                if (max != null || group != null || state != null) {
                    System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
                    System.err.println("locate [--name <key name>] | [-- max < max # of uid> --group <group> --state <state>] \n" +
                            "State: PREACTIVE|ACTIVE|DEACTIVATED|COMPROMISED|DESTROYED|DESTROYED_COMPROMISED\n" +
                            "Group: FRESH|DEFAULT\n");
                    System.exit(1);
                }
            }

            // All five filters are passed through as received, so a filter the user omitted
            // reaches restAPI.locate as null rather than as an empty string.
            output = restAPI.locate(max, group, kvList, state, name);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("locate [--name <key name>] | [-- max < max # of uid> --group <group> --state <state>] \n" +
                    "State: PREACTIVE|ACTIVE|DEACTIVATED|COMPROMISED|DESTROYED|DESTROYED_COMPROMISED\n" +
                    "Group: FRESH|DEFAULT\n");
            System.exit(1);
        }
        return output;
    }

    /**
     * Query the server.
     * @param restAPI KMIPRESTfulAPI
     * @return String
     */
    public static String query(KMIPRESTfulAPI restAPI) {
        // query has no arguments to check and hands the server reply straight back.
        String output = restAPI.query();
        return output;
    }

    /**
     * Register new key.
     * @param restAPI KMIPRESTfulAPI
     * @param data String
     * @param algorithm String
     * @param length String
     * @param mask String
     * @param kvList String
     * @param wallet String
     * @return String
     */
    public static String registerKey(KMIPRESTfulAPI restAPI,
                                     String data, String algorithm, String length, String mask, String kvList, String wallet) {
        String output = null;
        // The key data is validated together with algorithm, length and mask. kvList and wallet
        // are not part of this check.
        if (KMIPClientAPI.isValidforRegisterKey(data, algorithm, length, mask)) {
            // The conversions match createKey, with the key data and the kvList attribute string
            // added and forwarded unchanged.
            output = restAPI.registerKey(data, CryptoAlgorithm.getAlgorithmTag(algorithm), length,
                    KMIPClientAPI.getUsageMask(mask), kvList, wallet);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("reg_key " + "--algorithm <key algorithm> --length <key length> --mask <usage mask> --type <certificate type> " +
                    "--object <key data file> [--attr <attribute file>]" +
                    "\nType: X_509" +
                    "\nAlgorithm: 3DES|AES" +
                    "\nKey length: 112,168(3DES)|128,192,256(AES)" +
                    "\nUsage mask: ENCRYPT|DECRYPT|WRAP_KEY|UNWRAP_KEY|EXPORT|DERIVE_KEY|" +
                    "GENERATE_CRYPTOGRAM|VALIDATE_CRYPTOGRAM|TRANSLATE_ENCRYPT|TRANSLATE_DECRYPT|" +
                    "TRANSLATE_WRAP|TRANSLATE_UNWRAP");
            System.exit(1);
        }
        return output;
    }

    /**
     * Register new certificate.
     * @param restAPI KMIPRESTfulAPI
     * @param object String
     * @param algorithm String
     * @param length String
     * @param mask String
     * @param type String
     * @param kvList String
     * @param wallet String
     * @return String
     */
    public static String registerCert(KMIPRESTfulAPI restAPI,
                                      String object, String algorithm, String length, String mask, String type, String kvList, String wallet) {
        String output = null;
        // Certificate registration adds the certificate type to the validated set.
        // CertificationType.getTypeTag turns that type name into a tag, next to the same algorithm
        // and mask conversions that registerKey uses.
        if (KMIPClientAPI.isValidforRegisterCert(object, algorithm, length, mask, type)) {
            output = restAPI.registerCert(object, CryptoAlgorithm.getAlgorithmTag(algorithm), length,
                    KMIPClientAPI.getUsageMask(mask), CertificationType.getTypeTag(type), kvList, wallet);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("reg_cert " + "--algorithm <key algorithm> --length <key length> --mask <usage mask> --object <certificate object file> [--attr <attribute file>]" +
                    "\nAlgorithm: 3DES|AES" +
                    "\nKey length: 112,168(3DES)|128,192,256(AES)" +
                    "\nUsage mask: ENCRYPT|DECRYPT|WRAP_KEY|UNWRAP_KEY|EXPORT|DERIVE_KEY|" +
                    "GENERATE_CRYPTOGRAM|VALIDATE_CRYPTOGRAM|TRANSLATE_ENCRYPT|TRANSLATE_DECRYPT|" +
                    "TRANSLATE_WRAP|TRANSLATE_UNWRAP");
            System.exit(1);
        }
        return output;
    }

    /**
     * Register new secret data.
     * @param restAPI KMIPRESTfulAPI
     * @param type String
     * @param object String
     * @param mask String
     * @param kvList String
     * @param wallet String
     * @return String
     */
    public static String registerSecretData(KMIPRESTfulAPI restAPI,
                                            String type, String object, String mask, String kvList, String wallet) {
        String output = null;
        // Secret data has no algorithm or length. Its type name goes through
        // SecretDataType.getTypeTag, and its mask goes through the same usage-mask conversion as
        // keys.
        if (KMIPClientAPI.isValidforSecretData(type, object, mask)) {
            output = restAPI.registerSecretData(SecretDataType.getTypeTag(type), object,
                    KMIPClientAPI.getUsageMask(mask), kvList, wallet);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("reg_secret " + "--type <secret data type> --mask <usage mask> " +
                    " --object <secret data file> [--attr <attribute file>]" +
                    "\nSecret data type: PASSWORD|SEED" +
                    "\nUsage mask: ENCRYPT|DECRYPT|WRAP_KEY|UNWRAP_KEY|EXPORT|DERIVE_KEY|" +
                    "GENERATE_CRYPTOGRAM|VALIDATE_CRYPTOGRAM|TRANSLATE_ENCRYPT|TRANSLATE_DECRYPT|" +
                    "TRANSLATE_WRAP|TRANSLATE_UNWRAP");
            System.exit(1);
        }
        return output;
    }

    /**
     * Register new opaque data.
     * @param restAPI KMIPRESTfulAPI
     * @param object String
     * @param kvList String
     * @param wallet String
     * @return String
     */
    public static String registerOpaqueData(KMIPRESTfulAPI restAPI, String object, String kvList, String wallet) {
        String output = null;
        // Opaque data is the only register call with no usage mask, type or algorithm. Only the
        // object argument is validated.
        if (KMIPClientAPI.isValidforOpaqueData(object)) {
            output = restAPI.registerOpaqueData(object, kvList, wallet);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("reg_opaque " + "--object <opaque data file> [--attr <attribute file>]");
            System.exit(1);
        }
        return output;
    }

    /**
     * Get key.
     * @param restAPI KMIPRESTfulAPI
     * @param uid String
     * @return String
     */
    public static String getKey(KMIPRESTfulAPI restAPI, String uid) {
        String output = null;
        // getKey, getCert, getSecret and getOpaque share one shape: they validate the uid alone,
        // call the matching restAPI getter and differ only in the usage line they print.
        if (KMIPClientAPI.isValidforUID(uid)) {
            output = restAPI.getKey(uid);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("get_key --uid <uid>");
            System.exit(1);
        }
        return output;
    }

    /**
     * Get certificate.
     * @param restAPI KMIPRESTfulAPI
     * @param uid String
     * @return String
     */
    public static String getCert(KMIPRESTfulAPI restAPI, String uid) {
        String output = null;
        if (KMIPClientAPI.isValidforUID(uid)) {
            output = restAPI.getCert(uid);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("get_cert --uid <uid>");
            System.exit(1);
        }
        return output;
    }

    /**
     * Get secret data.
     * @param restAPI KMIPRESTfulAPI
     * @param uid String
     * @return String
     */
    public static String getSecret(KMIPRESTfulAPI restAPI, String uid) {
        String output = null;
        if (KMIPClientAPI.isValidforUID(uid)) {
            output = restAPI.getSecret(uid);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("get_secret --uid <uid>");
            System.exit(1);
        }
        return output;
    }

    /**
     * Get opaque data.
     * @param restAPI KMIPRESTfulAPI
     * @param uid String
     * @return String
     */
    public static String getOpaque(KMIPRESTfulAPI restAPI, String uid) {
        String output = null;
        if (KMIPClientAPI.isValidforUID(uid)) {
            output = restAPI.getOpaque(uid);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("get_opaque --uid <uid>");
            System.exit(1);
        }
        return output;
    }

    /*******************************************************************************************************************
     *                                       Managed Object Attribute Methods                                           *
     ******************************************************************************************************************/


    /**
     * Get attribute of key/secret.
     * @param restAPI KMIPRESTfulAPI
     * @param uid String
     * @param attr_name String
     * @return String
     */
    public static String getAttribute(KMIPRESTfulAPI restAPI, String uid, String attr_name) {
        String output = null;
        // The uid and the attribute name are validated together by one call before anything is
        // sent.
        if (KMIPClientAPI.isValidforGetAttribute(uid, attr_name)) {
            // The name is trimmed and upper-cased, so " activation_date " reaches the server as
            // "ACTIVATION_DATE". Unlike getAttributeCount, no exception is made here for x- or y-
            // names.
            output = restAPI.getAttribute(uid, attr_name.trim().toUpperCase());
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("get_attr --uid <uid> --attribute <attribute name>");
            System.exit(1);
        }
        return output;
    }

    /**
     * Get all attribute of key/secret.
     * @param restAPI KMIPRESTfulAPI
     * @param uid String
     * @return String
     */
    public static String getAllAttribute(KMIPRESTfulAPI restAPI, String uid) {
        String output = null;
        if (KMIPClientAPI.isValidforUID(uid)) {
            // Unlike getAttribute, no attribute name is given. The uid is the only checked input,
            // and the same check is used by getAttributeList below.
            output = restAPI.getAllAttribute(uid);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("all_attr --uid <uid>");
            System.exit(1);
        }
        return output;
    }

    /**
     * Get attribute list.
     * @param restAPI KMIPRESTfulAPI
     * @param uid String
     * @return String
     */
    public static String getAttributeList(KMIPRESTfulAPI restAPI, String uid) {
        String output = null;
        if (KMIPClientAPI.isValidforUID(uid)) {
            output = restAPI.getAttributeList(uid);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("attr_list --uid <uid>");
            System.exit(1);
        }
        return output;
    }

    /**
     * Add attribute.
     * @param restAPI KMIPRESTfulAPI
     * @param uid String
     * @param attr_name String
     * @param attr_value String
     * @return String
     */
    public static String addAttribute(KMIPRESTfulAPI restAPI,
                                      String uid, String attr_name, String attr_value) {
        String output = null;
        // attr_type stays null for every attribute except NAME, and that null is forwarded to
        // restAPI.addAttribute as the type.
        String attr_type = null;
        // The shared add/modify validator runs before the modifiability check. Malformed arguments
        // are therefore reported as INVALID_ARGUMENT even for attributes that cannot be modified.
        if (KMIPClientAPI.isValidforAddModAttr(uid, attr_name, attr_value)) {
            // Attribute.isModifiable receives the raw name as typed, not the trimmed and
            // upper-cased form that is sent later.
            if (!Attribute.isModifiable(attr_name)) {
                System.err.println(ClientAPI.getLocalizedMessage("NOT_MODIFIABLE_ATTRIBUTE"));
                System.err.println("Modifiabe Atributes : ACTIVATION_DATE, " +
                        "CONTACT_INFO, CRYPTO_USAGE_MASK, DEACTIVATION_DATE, " +
                        "NAME_TYPE, PROCESS_START_DATE, PROTECT_STOP_DATE");
                System.err.println("add_attr --uid <uid>  --attribute <attribute name>  --value <attribute value>");
                System.exit(1);
            }
            // NAME is matched case-insensitively against the enum constant's name. This branch
            // runs only after isModifiable accepted the name.
            if (Attribute.NAME.name().equalsIgnoreCase(attr_name)) {
                // indexOf > 0 requires a slash after at least one character. With no slash, or
                // with a slash at index 0, the whole value is kept as the name and the type
                // defaults to "text". For example, "payroll/uri" becomes value "payroll" with type
                // "uri", while "/uri" is sent whole as a text name.
                if (attr_value.indexOf("/") > 0) {
                    String tmp = attr_value;
                    attr_value = tmp.substring(0, tmp.indexOf("/"));
                    // Only the first slash splits the value. "a/b/c" gives value "a" and type
                    // "b/c", which then fails the text/uri test below and exits.
                    attr_type = tmp.substring(tmp.indexOf("/")+1);
                } else {
                    attr_type = "text";
                }
                // The type test ignores case, but the type is forwarded as typed, so "URI" reaches
                // the server as "URI", not "uri".
                if (attr_type.equalsIgnoreCase("text") || attr_type.equalsIgnoreCase("uri")) {
                    output = restAPI.addAttribute(uid, attr_name.trim().toUpperCase(), attr_value, attr_type);
                } else {
                    System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
                    System.err.println("add_attr --uid <uid>  --attribute <attribute name>  --value <attribute value>");
                    System.exit(1);
                }
            } else {
                // Attributes other than NAME get no parsing of their value here. attr_value is
                // sent as given, with a null type.
                output = restAPI.addAttribute(uid, attr_name.trim().toUpperCase(), attr_value, attr_type);
            }
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("add_attr --uid <uid>  --attribute <attribute name>  --value <attribute value>");
            System.exit(1);
        }
        return output;
    }

    /**
     * Modify attribute.
     * @param restAPI KMIPRESTfulAPI
     * @param uid String
     * @param attr_name String
     * @param attr_value String
     * @return String
     */
    public static String modifyAttribute(KMIPRESTfulAPI restAPI,
                                         String uid, String attr_name, String attr_value) {
        String output = null;
        String attr_type = null;
        // Modification uses the same validator and modifiability gate as addAttribute, so the two
        // share their accept and reject rules up to the per-attribute branches.
        if (KMIPClientAPI.isValidforAddModAttr(uid, attr_name, attr_value)) {
            if (!Attribute.isModifiable(attr_name)) {
                System.err.println(ClientAPI.getLocalizedMessage("NOT_MODIFIABLE_ATTRIBUTE"));
                System.err.println("Modifiabe Atributes : ACTIVATION_DATE, " +
                        "CONTACT_INFO, CRYPTO_USAGE_MASK, DEACTIVATION_DATE, " +
                        "NAME_TYPE, PROCESS_START_DATE, PROTECT_STOP_DATE");
                System.err.println("mod_attr --uid <uid>  --attribute <attribute name>  --value <attribute value>");
                System.exit(1);
            }
            // Only CRYPTO_USAGE_MASK has its value converted before sending. addAttribute forwards
            // a mask value unconverted.
            if (Attribute.CRYPTO_USAGE_MASK.name().equalsIgnoreCase(attr_name)) {
                if (KMIPClientAPI.isValidUsageMask(attr_value)) {
                    // isValidUsageMask is checked first, then attr_value is replaced with the
                    // getUsageMask result. The server receives the converted mask, not the names
                    // the user typed.
                    attr_value = KMIPClientAPI.getUsageMask(attr_value);
                    output = restAPI.modifyAttribute(uid, attr_name.trim().toUpperCase(), attr_value, attr_type);
                } else {
                    System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
                    System.err.println("mod_attr --uid <uid>  --attribute <attribute name>  --value <attribute value>");
                    System.exit(1);
                }
            } else if (Attribute.NAME.name().equalsIgnoreCase(attr_name)) {
                // Unlike addAttribute, a NAME modification requires a slash after the first
                // character. Without one the call exits instead of defaulting to text. The null
                // guard is needed because this branch calls methods on the value directly.
                if (attr_value != null && attr_value.indexOf("/") > 0) {
                    String tmp = attr_value;
                    attr_value = tmp.substring(0, tmp.indexOf("/"));
                    // The split uses the first slash only. The part before it, which the usage
                    // line describes as "<old name>:<new name>", is forwarded unchanged, so
                    // "old:new/TEXT" gives value "old:new" and type "TEXT".
                    attr_type = tmp.substring(tmp.indexOf("/")+1);
                } else {
                    System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
                    System.err.println("mod_attr --uid <uid>  --attribute NAME  --value <old name>:<new name>/[TEXT|URI]");
                    System.exit(1);
                }

                // Once the split above succeeds, attr_type is always set, because the other branch
                // exits. The null test guards the comparisons regardless.
                if (attr_type != null &&
                        (attr_type.equalsIgnoreCase("text") || attr_type.equalsIgnoreCase("uri"))) {
                    output = restAPI.modifyAttribute(uid, attr_name.trim().toUpperCase(), attr_value, attr_type);
                } else {
                    System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
                    System.err.println("mod_attr --uid <uid>  --attribute <attribute name>  --value <attribute value>");
                    System.exit(1);
                }
            } else {
                // Other modifiable attributes are forwarded without any parsing of the value and
                // with a null type, matching the plain branch of addAttribute.
                output = restAPI.modifyAttribute(uid, attr_name.trim().toUpperCase(), attr_value, attr_type);
            }
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("mod_attr --uid <uid>  --attribute <attribute name>  --value <attribute value>");
            System.exit(1);
        }
        return output;
    }

    /**
     * Delete attribute.
     * @param restAPI KMIPRESTfulAPI
     * @param uid String
     * @param attr_name String
     * @param attr_value String
     * @return String
     */
    public static String deleteAttribute(KMIPRESTfulAPI restAPI,
                                         String uid, String attr_name, String attr_value) {
        String output = null;
        // Deletion validates only the uid and the attribute name, because attr_value is optional
        // for most attributes.
        if (KMIPClientAPI.isValidforDeleteAttribute(uid, attr_name)) {
            if (!Attribute.isModifiable(attr_name)) {
                System.err.println(ClientAPI.getLocalizedMessage("NOT_MODIFIABLE_ATTRIBUTE"));
                System.err.println("Modifiabe Atributes : ACTIVATION_DATE, " +
                        "CONTACT_INFO, CRYPTO_USAGE_MASK, DEACTIVATION_DATE, " +
                        "NAME_TYPE, PROCESS_START_DATE, PROTECT_STOP_DATE");
                System.err.println("del_attr --uid <uid> --attribute <attribute name> ");
                System.exit(1);
            }
            // NAME needs a value that says which name to remove. Other attributes may pass a null
            // value, which is forwarded as null.
            if (Attribute.NAME.name().equalsIgnoreCase(attr_name) && attr_value == null) {
                System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
                System.err.println("del_attr --uid <uid>  --attribute NAME  --value <name>");
                System.exit(1);
            }
            // The name is trimmed and upper-cased like the other standard attribute calls. The
            // value, when present, is sent as typed.
            output = restAPI.deleteAttribute(uid, attr_name.trim().toUpperCase(), attr_value);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("del_attr --uid <uid> --attribute <attribute name> ");
            System.exit(1);
        }
        return output;
    }

    /**
     * Add member to virtual wallet.
     * @param restAPI KMIPRESTfulAPI
     * @param wallet String
     * @param uid String
     * @return String
     */
    public static String addKeyMembership(KMIPRESTfulAPI restAPI, String wallet, String uid) {
        String output = null;
        // The wallet and uid are validated together before membership is changed. Neither value is
        // converted.
        if (KMIPClientAPI.isValidforMembership(wallet, uid)) {
            output = restAPI.addMember(wallet, uid);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("add_member --uid <uid> --wallet <wallet>");
            System.exit(1);
        }
        return output;
    }

    /**
     * Delete member from virtual wallet.
     * @param restAPI KMIPRESTfulAPI
     * @param wallet String
     * @param uid String
     * @return String
     */
    public static String deleteKeyMembership(KMIPRESTfulAPI restAPI, String wallet, String uid) {
        String output = null;
        if (KMIPClientAPI.isValidforMembership(wallet, uid)) {
            // This mirrors addKeyMembership with the same validator, but calls deleteMember
            // instead.
            output = restAPI.deleteMember(wallet, uid);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("del_member --uid <uid> --wallet <wallet>");
            System.exit(1);
        }
        return output;
    }

    /**
     * Get attribute count.
     * @param restAPI KMIPRESTfulAPI
     * @param uid String
     * @param attr_name String
     * @return String
     */
    public static String getAttributeCount(KMIPRESTfulAPI restAPI, String uid, String attr_name) {
        // No validation is done here. attr_name must be non-null because it is trimmed directly,
        // and a null uid is forwarded as is. Custom x-/y- names keep their case, as the custom
        // attribute calls send them; other names are upper-cased like the attribute calls.
        String output = restAPI.getAttributeCount(uid, attr_name.trim().startsWith("x-") || attr_name.trim().startsWith("y-")
                ? attr_name.trim() : attr_name.trim().toUpperCase());
        return output;
    }

    /**
     * List virtual wallet.
     * @param restAPI KMIPRESTfulAPI
     * @return String
     */
    public static String listVirtualWallet(KMIPRESTfulAPI restAPI) {
        // Listing wallets takes no arguments, so there is no validation and no usage line.
        String output = restAPI.listVirtualWallet();
        return output;
    }

    /**
     * Add custom attribute.
     * @param restAPI KMIPRESTfulAPI
     * @param uid String
     * @param attr_name String
     * @param attr_value String
     * @param attr_type String
     * @return String
     */
    public static String addCustomAttribute(KMIPRESTfulAPI restAPI, String uid, String attr_name, String attr_value, String attr_type) {
        String output = null;
        // Custom attributes need an explicit type, which is validated together with uid, name and
        // value.
        if (KMIPClientAPI.isValidforAddCustomAttr(uid, attr_name, attr_value, attr_type)) {
            // The name is trimmed but keeps its case, in line with how getAttributeCount passes x-
            // and y- names. The type and value are forwarded with no conversion.
            output = restAPI.addCustomAttribute(uid, attr_name.trim(), attr_value, attr_type);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("add_custom_attr --uid <uid>  --attribute <attribute name> --type <attribute type>  --value <attribute value>");
            System.exit(1);
        }
        return output;
    }

    /**
     * Modify custom attribute.
     * @param restAPI KMIPRESTfulAPI
     * @param uid String
     * @param attr_name String
     * @param attr_value String
     * @param attr_index String
     * @return String
     */
    public static String modifyCustomAttribute(KMIPRESTfulAPI restAPI, String uid, String attr_name, String attr_value, String attr_index) {
        String output = null;
        if (KMIPClientAPI.isValidforModifyCustomAttr(uid, attr_name, attr_value, attr_index)) {
            // Modification identifies the custom attribute by name plus attr_index, not by type.
            // The index is validated but forwarded as a string.
            output = restAPI.modifyCustomAttribute(uid, attr_name.trim(), attr_value, attr_index);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("mod_custom_attr --uid <uid>  --attribute <attribute name>  -index <attribute index>  --value <attribute value>");
            System.exit(1);
        }
        return output;
    }

    /**
     * Delete custom attribute.
     * @param restAPI KMIPRESTfulAPI
     * @param uid String
     * @param attr_name String
     * @param attr_index String
     * @return String
     */
    public static String deleteCustomAttribute(KMIPRESTfulAPI restAPI, String uid, String attr_name, String attr_index) {
        String output = null;
        if (KMIPClientAPI.isValidforDeleteCustomAttr(uid, attr_name, attr_index)) {
            // Deletion takes the name and index but no value. The name is trimmed and its case
            // kept, as in the other custom attribute calls.
            output = restAPI.deleteCustomAttribute(uid, attr_name.trim(), attr_index);
        } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
            System.err.println("del_custom_attr --uid <uid> --attribute <attribute name> --index <attribute index> ");
            System.exit(1);
        }
        return output;
    }

    /**
     * Get API.
     * @param call String
     * @return int
     */
    public static int getAPI(String call) {
        // selection stays 0 when no name matches. That includes a null call, because
        // equalsIgnoreCase on a literal returns false for a null argument.
        int selection = 0;
        // Matching ignores case, so "create_key" and "CREATE_KEY" both select CREATE_KEY_CALL. The
        // constants are inherited from KMIPStringPool.
        if ("CREATE_KEY".equalsIgnoreCase(call)) {
            selection = CREATE_KEY_CALL;
        } else if ("ACTIVATE".equalsIgnoreCase(call)) {
            selection = ACTIVATE_CALL;
        } else if ("REVOKE".equalsIgnoreCase(call)) {
            selection = REVOKE_CALL;
        } else if ("DESTROY".equalsIgnoreCase(call)) {
            selection = DESTROY_CALL;
        } else if ("CHECK".equalsIgnoreCase(call)) {
            selection = CHECK_CALL;
        } else if ("LOCATE".equalsIgnoreCase(call)) {
            selection = LOCATE_CALL;
        } else if ("QUERY".equalsIgnoreCase(call)) {
            selection = QUERY_CALL;
        } else if ("REG_KEY".equalsIgnoreCase(call)) {
            selection = REGISTER_KEY_CALL;
        } else if ("REG_CERT".equalsIgnoreCase(call)) {
            selection = REGISTER_CERT_CALL;
        } else if ("REG_SECRET".equalsIgnoreCase(call)) {
            selection = REGISTER_SECRET_DATA_CALL;
        } else if ("REG_OPAQUE".equalsIgnoreCase(call)) {
            selection = REGISTER_OPAQUE_DATA_CALL;
        } else if ("GET_KEY".equalsIgnoreCase(call)) {
            selection = GET_KEY_CALL;
        } else if ("GET_CERT".equalsIgnoreCase(call)) {
            selection = GET_CERTIFICATE_CALL;
        } else if ("GET_SECRET".equalsIgnoreCase(call)) {
            selection = GET_SECRET_CALL;
        } else if ("GET_OPAQUE".equalsIgnoreCase(call)) {
            selection = GET_OPAQUE_CALL;
        } else if ("GET_ATTR".equalsIgnoreCase(call)) {
            selection = GET_ATTR_CALL;
        } else if ("ALL_ATTR".equalsIgnoreCase(call)) {
            selection = GET_ALL_ATTR_CALL;
        } else if ("ATTR_LIST".equalsIgnoreCase(call) || "LIST_ATTR".equalsIgnoreCase(call)) {
            selection = GET_ATTR_LIST_CALL;
        } else if ("ADD_ATTR".equalsIgnoreCase(call)) {
            selection = ADD_ATTR_CALL;
        } else if ("MOD_ATTR".equalsIgnoreCase(call)) {
            selection = MODIFY_ATTR_CALL;
        } else if ("DEL_ATTR".equalsIgnoreCase(call)) {
            selection = DELETE_ATTR_CALL;
        } else if ("ADD_MEMBER".equalsIgnoreCase(call)) {
            selection = ADD_MEMBERSHIP_CALL;
        } else if ("DEL_MEMBER".equalsIgnoreCase(call)) {
            selection = DELETE_MEMBERSHIP_CALL;
        } else if ("LIST_WALLET".equalsIgnoreCase(call)) {
            selection = LIST_VIRTUAL_WALLET_CALL;
        } else if ("ADD_CUSTOM_ATTR".equalsIgnoreCase(call)) {
            selection = ADD_CUSTOM_ATTR_CALL;
        } else if ("MOD_CUSTOM_ATTR".equalsIgnoreCase(call)) {
            selection = MODIFY_CUSTOM_ATTR_CALL;
        } else if ("DEL_CUSTOM_ATTR".equalsIgnoreCase(call)) {
            selection = DELETE_CUSTOM_ATTR_CALL;
        }
        // Every literal in the chain is distinct, so the order of the branches never changes which
        // constant is returned.
        return selection;
    }
}
