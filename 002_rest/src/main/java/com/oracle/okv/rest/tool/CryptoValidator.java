package com.oracle.okv.rest.tool;

import com.oracle.okv.cloud.client.sdk.KMIPClientAPI;

import com.oracle.okv.rest.bean.crypto.CryptoOptions;
import com.oracle.okv.rest.bean.kmip.CustomAttribute;
import com.oracle.okv.rest.bean.kmip.KmipAttributes;
import com.oracle.okv.rest.bean.kmip.KmipOptions;
import com.oracle.okv.rest.bean.kmip.NameAttribute;
import com.oracle.okv.rest.common.KmipClient;
import com.oracle.okv.rest.type.kmip.Attribute;
import com.oracle.okv.rest.type.kmip.BlockCipherMode;
import com.oracle.okv.rest.type.kmip.CertificateRequestType;
import com.oracle.okv.rest.type.kmip.CertificationType;
import com.oracle.okv.rest.type.kmip.CryptoAlgorithm;
import com.oracle.okv.rest.type.kmip.DataFormatType;
import com.oracle.okv.rest.type.kmip.ObjectGroupMember;
import com.oracle.okv.rest.type.kmip.PaddingMethod;
import com.oracle.okv.rest.type.kmip.RevokeCode;
import com.oracle.okv.rest.type.kmip.SecretDataType;
import com.oracle.okv.rest.type.kmip.UsageMask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Validators for the managed-object (KMIP) and crypto command options. Like the other validators,
 * each void method appends every problem it finds to the shared static errorMessage buffer and
 * calls processError once at the end, which prints the message and ends the process with status 1.
 * A message is joined to earlier ones with ". ", and the offending value follows ": ". The boolean
 * and String methods only answer and never report.
 * Algorithm, code and type names are checked in the form in which the callers later turn them into
 * tags, so a name that passes here always has a tag.
 */
public class CryptoValidator extends CommonUtil implements KmipClient {

    /** Key lengths per algorithm: the symmetric ones for create/register key, RSA for key pairs. */
    private static final List<String> AES_LENGTHS = Arrays.asList("128", "192", "256");
    private static final List<String> THREE_DES_LENGTHS = Arrays.asList("112", "168");
    private static final List<String> KEY_PAIR_LENGTHS = Arrays.asList("2048", "3072", "4096");
    /** RSA lengths accepted when existing material (private key, public key, certificate) is registered. */
    private static final List<String> REGISTER_RSA_LENGTHS = Arrays.asList("1024", "2048", "3072", "4096");

    /** The custom attribute types that addCustomAttribute can send. */
    private static final List<String> CUSTOM_ATTRIBUTE_TYPES = Arrays.asList("NUMBER", "TEXT", "LONG_INTEGER",
            "BIG_INTEGER", "ENUMERATION", "BOOLEAN", "BYTE_STRING", "DATE_TIME", "INTERVAL");
    /** Client-defined custom attributes start with "x-"; "y-" names belong to the server. */
    private static final String CLIENT_CUSTOM_PREFIX = "x-";
    private static final String SERVER_CUSTOM_PREFIX = "y-";

    private static final List<String> SIGNATURE_ALGORITHMS = Arrays.asList("RSASSA_PKCS1_v1_5_SHA256",
            "RSASSA_PKCS1_v1_5_SHA384", "RSASSA_PKCS1_v1_5_SHA512", "RSASSA_PSS_SHA256", "RSASSA_PSS_SHA384",
            "RSASSA_PSS_SHA512");
    private static final String RAW = "RAW";
    private static final String DIGEST = "DIGEST";
    /** A message file of type DIGEST is read whole into one array, which cannot be larger than this. */
    private static final long MAX_READ_FILE_SIZE = Integer.MAX_VALUE - 8;

    /** The attribute names that attribute get can ask for (the names KmipRestAPI.getAllAttributeMap maps). */
    private static final List<String> GET_ATTRIBUTE_NAMES = Arrays.asList("activationDate", "archiveDate",
            "blockCipherMode", "compromiseDate", "compromiseOccurrenceDate", "contactInfo", "cryptoUsageMask",
            "cryptographicAlgorithm", "cryptographicLength", "deactivationDate", "destroyDate", "digest", "fresh",
            "hashingAlgorithm", "initialDate", "keyRoleType", "lastChangeDate", "link", "linkType", "linkValue",
            "name", "nameType", "nameValue", "objectType", "paddingMethod", "processStartDate", "protectStopDate",
            "revocationReasonCode", "revocationMessage", "state", "extractable", "neverExtractable", "sensitive",
            "alwaysSensitive", "uuid", "certificateLength", "certificateType", "x509CertificateSubject",
            "x509CertificateIssuer", "x509CertificateIdentifier");

    /** DER AlgorithmIdentifier of rsaEncryption (1.2.840.113549.1.1.1) with NULL parameters. */
    private static final byte[] RSA_ALGORITHM_ID = {0x30, 0x0d, 0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86,
            (byte) 0xf7, 0x0d, 0x01, 0x01, 0x01, 0x05, 0x00};

    /**
     * Appends one problem to errorMessage: the message of key and, when value is not null, ": value".
     */
    private static void addError(String key, String value) {
        if (errorMessage.length() > 0) {
            errorMessage.append(".").append(" ");
        }
        errorMessage.append(Utility.getMessage(key, null));
        if (value != null) {
            errorMessage.append(":").append(" ");
            errorMessage.append(value);
        }
    }

    /**
     * The action is not one of the resource's actions: "Invalid action: ACTION for resource RESOURCE".
     */
    public static void invalidAction(String resource, String action) {
        addError("INVALID_ACTION", action);
        errorMessage.append(" ").append(Utility.getMessage("FOR_RESOURCE", null));
        errorMessage.append(" ").append(resource);
        processError(errorMessage);
    }

    /**
     * True for an 8-4-4-4-12 hex uuid in either case. An unresolved "#n#" reference is not a uuid.
     */
    static boolean isValidUuid(String uuid) {
        return Validator.isUUID(uuid);
    }

    /**
     * Adds NO_UUID_OPTION_PASSED for a missing uuid and INVALID_UUID for a malformed one.
     */
    static void checkUuid(String uuid) {
        if (!Validator.checkString(uuid)) {
            addError("NO_UUID_OPTION_PASSED", null);
        } else if (!isValidUuid(uuid)) {
            addError("INVALID_UUID", uuid);
        }
    }

    /**
     * The uuid is required and must be well formed.
     */
    public static void isValidForUuid(String uuid) {
        checkUuid(uuid);
        processError(errorMessage);
    }

    /**
     * True when every comma-separated name is a usage mask (case ignored, blanks around names
     * trimmed). Null or blank is false.
     */
    public static boolean isValidUsageMask(String maskCsv) {
        if (maskCsv == null || maskCsv.trim().isEmpty()) {
            return false;
        }
        for (String mask : maskCsv.split(",")) {
            if (!UsageMask.isValid(mask.trim())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps a state name (case ignored) to the number the server expects: PREACTIVE 1, ACTIVE 2,
     * DEACTIVATED 3, COMPROMISED 4, DESTROYED 5, DESTROYED_COMPROMISED 6. Anything else, null and the
     * "#EMPTY#" marker of attribute get included, gives null.
     */
    public static String getValidState(String state) {
        return state == null ? null : KMIPClientAPI.getValidState(state);
    }

    /**
     * Adds INVALID_ALGORITHM unless the algorithm is one of the given type ("SYMMETRIC" or
     * "ASYMMETRIC"), in the exact case of its name.
     */
    private static boolean checkAlgorithm(String algorithm, String type) {
        if (!CryptoAlgorithm.isValid(algorithm, type)) {
            addError("INVALID_ALGORITHM", algorithm);
            return false;
        }
        return true;
    }

    /**
     * Adds INVALID_MASK unless every name of the list is a usage mask.
     */
    private static void checkMask(String maskCsv) {
        if (!isValidUsageMask(maskCsv)) {
            addError("INVALID_MASK", maskCsv);
        }
    }

    /**
     * Adds INVALID_LENGTH unless the length is one of the allowed values.
     */
    private static void checkLength(String length, List<String> allowed) {
        if (length == null || !allowed.contains(length.trim())) {
            addError("INVALID_LENGTH", length);
        }
    }

    /**
     * Lengths of a symmetric key: AES 128, 192 or 256; 3DES 112 or 168.
     */
    private static void checkSymmetricLength(String algorithm, String length) {
        if (CryptoAlgorithm.AES.getName().equals(algorithm)) {
            checkLength(length, AES_LENGTHS);
        } else {
            checkLength(length, THREE_DES_LENGTHS);
        }
    }

    /**
     * Adds INVALID_OBJECT when the object (the contents of the --object file) is empty.
     */
    private static void checkObject(String object) {
        if (object == null || object.trim().isEmpty()) {
            addError("INVALID_OBJECT", null);
        }
    }

    /**
     * A uuid that may be omitted must be well formed when it is given.
     */
    private static void checkOptionalUuid(String uuid) {
        if (Validator.checkString(uuid) && !isValidUuid(uuid)) {
            addError("INVALID_UUID", uuid);
        }
    }

    /**
     * A symmetric key: AES or 3DES, a length that fits the algorithm and a valid mask list.
     */
    static void checkCreateKey(String algorithm, String maskCsv, String length) {
        if (checkAlgorithm(algorithm, "SYMMETRIC")) {
            checkSymmetricLength(algorithm, length);
        }
        checkMask(maskCsv);
    }

    /**
     * Create key: AES or 3DES, a valid mask list and a length that fits the algorithm.
     */
    public static void isValidforCreateKey(String algorithm, String maskCsv, String length) {
        checkCreateKey(algorithm, maskCsv, length);
        processError(errorMessage);
    }

    /**
     * A key pair: RSA of 2048, 3072 or 4096 bits, and valid masks for both keys.
     */
    static void checkCreateKeyPair(String algorithm, String length, String privateKeyMaskCsv,
                                   String publicKeyMaskCsv) {
        checkAlgorithm(algorithm, "ASYMMETRIC");
        checkLength(length, KEY_PAIR_LENGTHS);
        checkMask(privateKeyMaskCsv);
        checkMask(publicKeyMaskCsv);
    }

    /**
     * Create key pair: RSA of 2048, 3072 or 4096 bits, and valid masks for both keys.
     */
    public static void isValidforCreateKeyPair(String algorithm, String length, String privateKeyMaskCsv,
                                               String publicKeyMaskCsv) {
        checkCreateKeyPair(algorithm, length, privateKeyMaskCsv, publicKeyMaskCsv);
        processError(errorMessage);
    }

    /**
     * Register key: the object is required; then the rules of create key.
     */
    public static void isValidforRegisterKey(String object, String algorithm, String maskCsv, String length) {
        checkObject(object);
        checkCreateKey(algorithm, maskCsv, length);
        processError(errorMessage);
    }

    /**
     * Register private key: object, RSA, a valid mask list and the key length are required.
     */
    public static void isValidforRegisterPrivateKey(String object, String algorithm, String maskCsv,
                                                    String length) {
        checkObject(object);
        checkAlgorithm(algorithm, "ASYMMETRIC");
        checkMask(maskCsv);
        checkLength(length, REGISTER_RSA_LENGTHS);
        processError(errorMessage);
    }

    /**
     * Register public key: as the private key; the uuid of its private key may be given.
     */
    public static void isValidforRegisterPublicKey(String object, String algorithm, String maskCsv, String length,
                                                   String privateKeyUUID) {
        checkObject(object);
        checkAlgorithm(algorithm, "ASYMMETRIC");
        checkMask(maskCsv);
        checkLength(length, REGISTER_RSA_LENGTHS);
        checkOptionalUuid(privateKeyUUID);
        processError(errorMessage);
    }

    /**
     * Register certificate: object, RSA, a valid mask list and the key length (taken from the
     * certificate when not given); the type is X_509 or PGP and the optional sub-type USER_CERT or
     * TRUSTPOINT, both in any case; the uuid of the private key may be given.
     */
    public static void isValidforRegisterCert(String object, String algorithm, String maskCsv, String length,
                                              String type, String subType, String privateKeyUUID) {
        checkObject(object);
        checkAlgorithm(algorithm, "ASYMMETRIC");
        checkMask(maskCsv);
        checkLength(length, REGISTER_RSA_LENGTHS);
        String upperType = Utility.toUpperCase(type);
        if (!CertificationType.CERTIFICATE_TYPE_X_509.getName().equals(upperType)
                && !CertificationType.CERTIFICATE_TYPE_PGP.getName().equals(upperType)) {
            addError("INVALID_CERTIFICATE_TYPE", type);
        }
        if (subType != null) {
            String upperSubType = Utility.toUpperCase(subType);
            if (!CertificationType.CERT_SUB_TYPE_USERCERT.getName().equals(upperSubType)
                    && !CertificationType.CERT_SUB_TYPE_TRUSTPOINT.getName().equals(upperSubType)) {
                addError("INVALID_CERTIFICATE_SUB_TYPE", subType);
            }
        }
        checkOptionalUuid(privateKeyUUID);
        processError(errorMessage);
    }

    /**
     * Register certificate request: object and the uuid of its private key are required; the type is
     * CRMF, PEM, PKCS10 or PGP in any case.
     */
    public static void isValidforRegisterCertReq(String object, String privateKeyUUID, String type) {
        checkObject(object);
        TreeMap<String, String> requiredFields = new TreeMap<String, String>();
        requiredFields.put("private-key-uuid", privateKeyUUID);
        Validator.addMissingFieldsToErrorMessage(Validator.checkRequiredFields(requiredFields));
        checkOptionalUuid(privateKeyUUID);
        if (!CertificateRequestType.isValid(Utility.toUpperCase(type))) {
            addError("INVALID_CERTIFICATE_REQUEST_TYPE", type);
        }
        processError(errorMessage);
    }

    /**
     * Register secret data: object, a valid mask list and the type PASSWORD or SEED (any case).
     */
    public static void isValidforSecretData(String object, String maskCsv, String type) {
        checkObject(object);
        checkMask(maskCsv);
        if (!SecretDataType.isValid(Utility.toUpperCase(type))) {
            addError("INVALID_SECRET_DATA_TYPE", type);
        }
        processError(errorMessage);
    }

    /**
     * Register opaque data: the object is required.
     */
    public static void isValidforOpaqueData(String object) {
        checkObject(object);
        processError(errorMessage);
    }

    /**
     * Returns the bytes between "-----BEGIN label-----" and "-----END label-----", base64-decoded,
     * or null when the armour is missing or the body is not base64.
     */
    private static byte[] getPemBody(String object, String label) {
        if (object == null) {
            return null;
        }
        String begin = "-----BEGIN " + label + "-----";
        String end = "-----END " + label + "-----";
        int start = object.indexOf(begin);
        int stop = object.indexOf(end);
        if (start < 0 || stop < start) {
            return null;
        }
        try {
            return Base64.getDecoder().decode(object.substring(start + begin.length(), stop).replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * DER encoding of one element: its tag, its length and the contents.
     */
    private static byte[] derElement(int tag, byte[] contents) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = contents.length;
        if (length < 0x80) {
            out.write(length);
        } else {
            int bytes = (32 - Integer.numberOfLeadingZeros(length) + 7) / 8;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                out.write(length >>> (8 * i));
            }
        }
        out.write(contents, 0, contents.length);
        return out.toByteArray();
    }

    /**
     * True when the bytes are exactly one DER SEQUENCE.
     */
    private static boolean isDerSequence(byte[] der) {
        if (der == null || der.length < 2 || der[0] != 0x30) {
            return false;
        }
        int length = der[1] & 0xff;
        int offset = 2;
        if (length >= 0x80) {
            int bytes = length & 0x7f;
            if (bytes == 0 || bytes > 4 || der.length < 2 + bytes) {
                return false;
            }
            length = 0;
            for (int i = 0; i < bytes; i++) {
                length = (length << 8) | (der[2 + i] & 0xff);
            }
            offset += bytes;
        }
        return length >= 0 && offset + length == der.length;
    }

    /**
     * True when the PKCS#8 bytes hold an RSA private key.
     */
    private static boolean isRsaPrivateKey(byte[] pkcs8) {
        if (pkcs8 == null) {
            return false;
        }
        try {
            KeyFactory.getInstance(CryptoAlgorithm.RSA.getName()).generatePrivate(new PKCS8EncodedKeySpec(pkcs8));
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    /**
     * True when the X.509 SubjectPublicKeyInfo bytes hold an RSA public key.
     */
    private static boolean isRsaPublicKey(byte[] spki) {
        if (spki == null) {
            return false;
        }
        try {
            KeyFactory.getInstance(CryptoAlgorithm.RSA.getName()).generatePublic(new X509EncodedKeySpec(spki));
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    /**
     * True for a PEM PKCS#8 RSA private key ("BEGIN PRIVATE KEY").
     */
    static boolean isPKCS8PrivateKey(String object) {
        return isRsaPrivateKey(getPemBody(object, "PRIVATE KEY"));
    }

    /**
     * True for a PEM RSA private key, PKCS#8 ("BEGIN PRIVATE KEY") or PKCS#1 ("BEGIN RSA PRIVATE KEY").
     */
    static boolean isPrivateKey(String object) {
        if (isPKCS8PrivateKey(object)) {
            return true;
        }
        byte[] pkcs1 = getPemBody(object, "RSA PRIVATE KEY");
        if (pkcs1 == null) {
            return false;
        }
        // PKCS#8 wraps the PKCS#1 key: SEQUENCE { INTEGER 0, rsaEncryption, OCTET STRING pkcs1 }
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        info.write(new byte[] {0x02, 0x01, 0x00}, 0, 3);
        info.write(RSA_ALGORITHM_ID, 0, RSA_ALGORITHM_ID.length);
        byte[] octets = derElement(0x04, pkcs1);
        info.write(octets, 0, octets.length);
        return isRsaPrivateKey(derElement(0x30, info.toByteArray()));
    }

    /**
     * True for a PEM X.509 SubjectPublicKeyInfo RSA public key ("BEGIN PUBLIC KEY").
     */
    static boolean isPKCS8PublicKey(String object) {
        return isRsaPublicKey(getPemBody(object, "PUBLIC KEY"));
    }

    /**
     * True for a PEM RSA public key, "BEGIN PUBLIC KEY" or PKCS#1 "BEGIN RSA PUBLIC KEY".
     */
    static boolean isPublicKey(String object) {
        if (isPKCS8PublicKey(object)) {
            return true;
        }
        byte[] pkcs1 = getPemBody(object, "RSA PUBLIC KEY");
        if (pkcs1 == null) {
            return false;
        }
        // SubjectPublicKeyInfo: SEQUENCE { rsaEncryption, BIT STRING (no unused bits) pkcs1 }
        byte[] bits = new byte[pkcs1.length + 1];
        System.arraycopy(pkcs1, 0, bits, 1, pkcs1.length);
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        info.write(RSA_ALGORITHM_ID, 0, RSA_ALGORITHM_ID.length);
        byte[] bitString = derElement(0x03, bits);
        info.write(bitString, 0, bitString.length);
        return isRsaPublicKey(derElement(0x30, info.toByteArray()));
    }

    /**
     * True when the object parses as an X.509 certificate (PEM or DER).
     */
    static boolean isCertificate(String object) {
        if (object == null) {
            return false;
        }
        try {
            CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(object.getBytes(StandardCharsets.ISO_8859_1)));
            return true;
        } catch (CertificateException e) {
            return false;
        }
    }

    /**
     * True for a PEM PKCS#10 request ("BEGIN CERTIFICATE REQUEST" or "BEGIN NEW CERTIFICATE REQUEST")
     * whose body is one DER SEQUENCE.
     */
    static boolean isCertificateRequest(String object) {
        byte[] der = getPemBody(object, "CERTIFICATE REQUEST");
        if (der == null) {
            der = getPemBody(object, "NEW CERTIFICATE REQUEST");
        }
        return isDerSequence(der);
    }

    /**
     * A registered private key is a PEM RSA key, PKCS#8 or PKCS#1.
     */
    public static void validatePrivateKeyFormat(String object) {
        if (!isPrivateKey(object)) {
            addError("INVALID_PRIVATE_KEY", null);
        }
        processError(errorMessage);
    }

    /**
     * The private key of an SSH user must be PKCS#8.
     */
    public static void validatePKCS8PrivateKeyFormat(String object) {
        if (!isPKCS8PrivateKey(object)) {
            addError("INVALID_PKCS8_PRIVATE_KEY", null);
        }
        processError(errorMessage);
    }

    /**
     * A registered public key is a PEM RSA key, SubjectPublicKeyInfo or PKCS#1.
     */
    public static void validatePublicKeyFormat(String object) {
        if (!isPublicKey(object)) {
            addError("INVALID_PUBLIC_KEY", null);
        }
        processError(errorMessage);
    }

    /**
     * The public key of an SSH user must be "BEGIN PUBLIC KEY".
     */
    public static void validatePKCS8PublicKeyFormat(String object) {
        if (!isPKCS8PublicKey(object)) {
            addError("INVALID_PKCS8_PUBLIC_KEY", null);
        }
        processError(errorMessage);
    }

    /**
     * A registered certificate is an X.509 certificate.
     */
    public static void validateCertificateFormat(String object) {
        if (!isCertificate(object)) {
            addError("INVALID_CERTIFICATE", null);
        }
        processError(errorMessage);
    }

    /**
     * A registered certificate request is a PEM PKCS#10 request.
     */
    public static void validateCertificateRequestFormat(String object) {
        if (!isCertificateRequest(object)) {
            addError("INVALID_CERTIFICATE_REQUEST", null);
        }
        processError(errorMessage);
    }

    /**
     * Returns the date of a valid date value (NOW, "yyyy-MM-dd HH:mm:ss", with or without an ISO
     * duration added or taken away), or null.
     */
    private static Date toDate(String value) {
        if (!validateDate(value)) {
            return null;
        }
        try {
            return getDate(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Adds key when a given date is not a valid date value.
     */
    private static Date checkDate(String value, String key) {
        if (value == null) {
            return null;
        }
        Date date = toDate(value);
        if (date == null) {
            addError(key, value);
        }
        return date;
    }

    /**
     * True when the name type is text or uri (any case).
     */
    private static boolean isNameType(String type) {
        return "text".equalsIgnoreCase(type) || "uri".equalsIgnoreCase(type);
    }

    /**
     * The attributes given with create, register, add and modify. Each date must be a valid date
     * value, the deactivation date must come after the activation date and the protect stop date
     * after the process start date. Extractable is TRUE or FALSE (any case), and a name type text or
     * uri. Fields that are not set are not checked, and a null bean passes.
     */
    public static void isValidAttributes(KmipAttributes attributes) {
        if (attributes == null) {
            return;
        }
        Date activation = checkDate(attributes.getActivationDate(), "INVALID_ACTIVATION_DATE_FORMAT");
        Date deactivation = checkDate(attributes.getDeactivationDate(), "INVALID_DEACTIVATION_DATE_FORMAT");
        Date processStart = checkDate(attributes.getProcessStartDate(), "INVALID_PROCESS_START_DATE_FORMAT");
        Date protectStop = checkDate(attributes.getProtectStopDate(), "INVALID_PROTECT_STOP_DATE_FORMAT");
        if (activation != null && deactivation != null && !deactivation.after(activation)) {
            addError("DEACTIVATION_DATE_GREATER_THAN_ACTIVATION_DATE", null);
        }
        if (processStart != null && protectStop != null && !protectStop.after(processStart)) {
            addError("PROTECT_STOP_DATE_LATER_THAN_PROCESS_START_DATE", null);
        }
        if (attributes.getExtractable() != null && !isBoolean(attributes.getExtractable())) {
            addError("INVALID_ATTRIBUTE_VALUE", attributes.getExtractable());
        }
        NameAttribute name = attributes.getName();
        if (name != null) {
            if (name.getType() != null && !isNameType(name.getType())) {
                addError("INVALID_ATTRIBUTE_TYPE", name.getType());
            }
            if (name.getNewType() != null && !isNameType(name.getNewType())) {
                addError("INVALID_ATTRIBUTE_TYPE", name.getNewType());
            }
        }
        processError(errorMessage);
    }

    /**
     * Checks the name of a custom attribute: a client name starts with "x-"; a server name ("y-")
     * gives cannotKey, any other name INVALID_ATTRIBUTE.
     */
    private static void checkCustomAttributeName(String name, String cannotKey) {
        if (name == null || name.trim().isEmpty()) {
            addError("INVALID_CUSTOM_ATTRIBUTE_FORMAT_DESC", null);
            return;
        }
        String trimmed = name.trim();
        if (trimmed.startsWith(SERVER_CUSTOM_PREFIX)) {
            addError(cannotKey, name);
        } else if (!trimmed.startsWith(CLIENT_CUSTOM_PREFIX)) {
            addError("INVALID_ATTRIBUTE", name);
        }
    }

    /**
     * Checks the value of a custom attribute: not blank, at most 4000 characters, and an integer for
     * the type NUMBER.
     */
    private static void checkCustomAttributeValue(String value, String type) {
        if (!isLongStringValid(value)) {
            addError("INVALID_ATTRIBUTE_VALUE", value);
        } else if ("NUMBER".equalsIgnoreCase(type) && !Validator.isInteger(value.trim())) {
            addError("INVALID_ATTRIBUTE_VALUE", value);
        }
    }

    /**
     * The custom attributes given with create and register: each has an "x-" name, a value, and the
     * type TEXT or NUMBER (the two types these commands send). None at all passes.
     */
    public static void isValidCustomisAttributes(CustomAttribute[] customAttributes) {
        if (customAttributes == null) {
            return;
        }
        for (CustomAttribute customAttribute : customAttributes) {
            if (customAttribute == null) {
                addError("INVALID_CUSTOM_ATTRIBUTE_FORMAT_DESC", null);
                continue;
            }
            checkCustomAttributeName(customAttribute.getName(), "CUSTOM_ATTRIBUTE_CANNOT_BE_ADDED");
            if (!"TEXT".equals(customAttribute.getType()) && !"NUMBER".equals(customAttribute.getType())) {
                addError("INVALID_ATTRIBUTE_TYPE", customAttribute.getType());
            }
            checkCustomAttributeValue(customAttribute.getValue(), customAttribute.getType());
        }
        processError(errorMessage);
    }

    /**
     * Custom attribute add: uuid, an "x-" name, a value and a type that can be sent (NUMBER, TEXT,
     * LONG_INTEGER, BIG_INTEGER, ENUMERATION, BOOLEAN, BYTE_STRING, DATE_TIME, INTERVAL in any case).
     */
    public static void isValidforAddCustomAttr(KmipOptions co) {
        checkUuid(co.getUuid());
        CustomAttribute customAttribute = co.getCustomAttribute();
        if (customAttribute == null) {
            addError("INVALID_CUSTOM_ATTRIBUTE_FORMAT_DESC", null);
        } else {
            checkCustomAttributeName(customAttribute.getName(), "CUSTOM_ATTRIBUTE_CANNOT_BE_ADDED");
            String type = customAttribute.getType();
            if (type == null || !CUSTOM_ATTRIBUTE_TYPES.contains(type.toUpperCase(Locale.US))) {
                addError("INVALID_ATTRIBUTE_TYPE", type);
            }
            checkCustomAttributeValue(customAttribute.getValue(), type);
        }
        processError(errorMessage);
    }

    /**
     * Adds INVALID_ATTRIBUTE_INDEX unless the index is a whole number of 0 or more.
     */
    private static void checkIndex(String index) {
        if (!Validator.isInteger(index) || Integer.parseInt(index) < 0) {
            addError("INVALID_ATTRIBUTE_INDEX", index);
        }
    }

    /**
     * Custom attribute modify: uuid, an "x-" name, the new value (the value that is sent) and the
     * index of the instance.
     */
    public static void isValidforModifyCustomAttr(KmipOptions co) {
        checkUuid(co.getUuid());
        CustomAttribute customAttribute = co.getCustomAttribute();
        if (customAttribute == null) {
            addError("INVALID_CUSTOM_ATTRIBUTE_FORMAT_DESC", null);
        } else {
            checkCustomAttributeName(customAttribute.getName(), "CUSTOM_ATTRIBUTE_CANNOT_BE_MODIFIED");
            if (!isLongStringValid(customAttribute.getNewValue())) {
                addError("INVALID_ATTRIBUTE_VALUE", customAttribute.getNewValue());
            }
            checkIndex(customAttribute.getIndex());
        }
        processError(errorMessage);
    }

    /**
     * Custom attribute delete: uuid, an "x-" name and the index of the instance.
     */
    public static void isValidforDeleteCustomAttr(KmipOptions co) {
        checkUuid(co.getUuid());
        CustomAttribute customAttribute = co.getCustomAttribute();
        if (customAttribute == null) {
            addError("INVALID_CUSTOM_ATTRIBUTE_FORMAT_DESC", null);
        } else {
            checkCustomAttributeName(customAttribute.getName(), "CUSTOM_ATTRIBUTE_CANNOT_BE_DELETED");
            checkIndex(customAttribute.getIndex());
        }
        processError(errorMessage);
    }

    /**
     * Attribute add, modify and delete need the uuid and at least one attribute.
     */
    public static void isValidParamsForAttributeOperations(Map<String, String> map, String uuid) {
        boolean noAttribute = map == null || map.isEmpty();
        if (!Validator.checkString(uuid) && noAttribute) {
            addError("NO_REQUIRED_OPTIONS", null);
        } else if (!Validator.checkString(uuid)) {
            addError("NO_UUID_OPTION_PASSED", null);
        } else if (noAttribute) {
            addError("MISSING_REQUIRED_OPTION", "attribute");
        }
        processError(errorMessage);
    }

    /**
     * At least one attribute must be named.
     */
    public static void isValidAttributeSize(Map<String, String> map) {
        if (map == null || map.isEmpty()) {
            addError("INVALID_ATTRIBUTE", null);
        }
        processError(errorMessage);
    }

    /**
     * Attribute get: uuid, and every name of the comma-separated list (blanks and double quotes
     * around a name are ignored) is an attribute that can be asked for.
     */
    public static void isValidforGetAttribute(String uuid, String attributeNamesCsv) {
        checkUuid(uuid);
        if (attributeNamesCsv != null) {
            for (String name : attributeNamesCsv.split(",")) {
                String trimmed = name.replace("\"", "").trim();
                if (!trimmed.isEmpty() && !GET_ATTRIBUTE_NAMES.contains(trimmed)) {
                    addError("INVALID_ATTRIBUTE", trimmed);
                }
            }
        }
        processError(errorMessage);
    }

    /**
     * Attribute add or modify of one attribute: uuid, a known attribute, a value of at most 4000
     * characters, and a date value for the date attributes. A NAME value comes as "value/type" or,
     * for modify, "value:newValue/type/newType".
     */
    public static void isValidforAddModifyAttribute(String uuid, String attributeName, String value) {
        checkUuid(uuid);
        if (!Attribute.isValid(attributeName)) {
            addError("INVALID_ATTRIBUTE", attributeName);
        } else if (!isLongStringValid(value)) {
            addError("INVALID_ATTRIBUTE_VALUE", value);
        } else if (attributeName.toUpperCase(Locale.US).contains("DATE") && !validateDate(value)) {
            addError("INVALID_DATE_FORMAT", value);
        }
        processError(errorMessage);
    }

    /**
     * True for a valid uuid and a known attribute. Whether the attribute may be deleted is the
     * server's answer.
     */
    public static boolean isValidforDeleteAttribute(String uuid, String attributeName) {
        return isValidUuid(uuid) && Attribute.isValid(attributeName);
    }

    /**
     * Revoke: uuid, a reason code in its exact name, an optional reason of at most 4000 characters,
     * and a compromise occurrence date only with KEY_COMPROMISE.
     */
    public static void isValidforRevoke(String uuid, String code, String reason, String compromiseOccurrenceDate) {
        checkRevoke(uuid, code, reason, compromiseOccurrenceDate);
        processError(errorMessage);
    }

    /**
     * The rules of revoke, see isValidforRevoke.
     */
    static void checkRevoke(String uuid, String code, String reason, String compromiseOccurrenceDate) {
        checkUuid(uuid);
        if (!RevokeCode.isValid(code)) {
            addError("INVALID_REASON_CODE", code);
        }
        if (Validator.checkString(reason) && !isLongStringValid(reason)) {
            addError("INVALID_REASON", null);
        }
        if (Validator.checkString(compromiseOccurrenceDate)) {
            if (!RevokeCode.KEY_COMPROMISE.getName().equals(code)) {
                addError("INVALID_COMPROMISE_OCCURRENCE", null);
            } else if (!validateDate(compromiseOccurrenceDate)) {
                addError("INVALID_DATE_FORMAT", compromiseOccurrenceDate);
            }
        }
    }

    /**
     * Locate and fetch: the optional object group member is FRESH or DEFAULT (any case) and the
     * limit a positive whole number.
     */
    public static void isValidforLocate(String objectGroupMember, String limit) {
        checkLocate(objectGroupMember, limit);
        processError(errorMessage);
    }

    /**
     * The rules of locate and fetch, see isValidforLocate.
     */
    static void checkLocate(String objectGroupMember, String limit) {
        if (Validator.checkString(objectGroupMember)
                && !ObjectGroupMember.isValid(objectGroupMember.trim().toUpperCase(Locale.US))) {
            addError("INVALID_OBJECT_GROUP", objectGroupMember);
        }
        if (limit != null && !isPositiveInteger(limit.trim())) {
            addError("INVALID_LIMIT", limit);
        }
    }

    /**
     * Wallet add-member and delete-member: uuid and a valid wallet name.
     */
    public static void isValidforMembership(String uuid, String wallet) {
        checkUuid(uuid);
        if (!Validator.isValidName(wallet)) {
            addError("INVALID_WALLET", wallet);
        }
        processError(errorMessage);
    }

    /**
     * Adds INVALID_OPTION for a given value that the check refuses.
     */
    private static void checkOptionValue(String option, String value, boolean valid) {
        if (value != null && !valid) {
            addError("INVALID_OPTION", option + " " + value);
        }
    }

    /**
     * Adds INVALID_FILE for a given path that is not a readable file.
     */
    private static void checkInputFile(String path) {
        if (path != null && !(Validator.checkFile(path, null) && new File(path).canRead())) {
            addError("INVALID_FILE", path);
        }
    }

    /**
     * The checks that encrypt and decrypt share: uuid, the data file, the optional IV and additional
     * data files, and the block cipher mode, padding and data format in their exact names.
     */
    private static void checkCryptoData(CryptoOptions co, String outputOption, String output) {
        checkUuid(co.getUuid());
        TreeMap<String, String> requiredFields = new TreeMap<String, String>();
        requiredFields.put("data", co.getData());
        requiredFields.put(outputOption, output);
        // GCM needs its tag: encrypt always writes a returned tag to this path, decrypt sends it.
        if (BlockCipherMode.BLOCK_CIPHER_MODE_GCM.getName().equals(co.getBlockCipherMode())) {
            requiredFields.put("authenticated-encryption-tag", co.getAuthenticatedEncryptionTag());
        }
        Validator.addMissingFieldsToErrorMessage(Validator.checkRequiredFields(requiredFields));
        checkInputFile(co.getData());
        checkInputFile(co.getIv());
        checkInputFile(co.getAuthenticatedEncryptionAdditionalData());
        checkOptionValue("block-cipher-mode", co.getBlockCipherMode(), BlockCipherMode.isValid(co.getBlockCipherMode()));
        checkOptionValue("padding", co.getPadding(), PaddingMethod.isValid(co.getPadding()));
        checkOptionValue("data-format", co.getDataFormat(), DataFormatType.isValid(co.getDataFormat()));
    }

    /**
     * Encrypt: the shared checks, the output file, and random-iv TRUE or FALSE (any case).
     */
    public static void isValidforEncryption(CryptoOptions co) {
        checkCryptoData(co, "encrypted-data", co.getEncryptedData());
        checkOptionValue("random-iv", co.getRandomIV(), isBoolean(co.getRandomIV()));
        processError(errorMessage);
    }

    /**
     * Decrypt: the shared checks, the output file, and the optional authentication tag file.
     */
    public static void isValidforDecryption(CryptoOptions co) {
        checkCryptoData(co, "decrypted-data", co.getDecryptedData());
        checkInputFile(co.getAuthenticatedEncryptionTag());
        processError(errorMessage);
    }

    /**
     * The checks that sign and sign-verify share: uuid, exactly one of message and message file, the
     * message type RAW or DIGEST and one of the six RSASSA algorithms (any case), and a readable
     * message file that, for DIGEST, can be read whole.
     */
    static void checkSignMessage(CryptoOptions co) {
        checkUuid(co.getUuid());
        boolean hasMessage = Validator.checkString(co.getMessage());
        boolean hasMessageFile = Validator.checkString(co.getMessageFile());
        if (!hasMessage && !hasMessageFile) {
            addError("MESSAGE_OR_MESSAGE_FILE_REQUIRED", null);
        } else if (hasMessage && hasMessageFile) {
            addError("MESSAGE_AND_MESSAGE_FILE_NOT_REQUIRED_TOGETHER", null);
        }
        String messageType = co.getMessageType();
        if (!RAW.equalsIgnoreCase(messageType) && !DIGEST.equalsIgnoreCase(messageType)) {
            addError("INVALID_MESSAGE_TYPE", messageType);
        }
        if (getDigestLength(co.getDigitalSignatureAlgorithm()) == 0) {
            addError("INVALID_DIGITAL_SIGNATURE_ALGORITHM", co.getDigitalSignatureAlgorithm());
        }
        if (hasMessageFile) {
            File file = new File(co.getMessageFile());
            if (!file.isFile() || !file.canRead()) {
                addError("INVALID_MESSAGE_FILE", co.getMessageFile());
            } else if (DIGEST.equalsIgnoreCase(messageType) && file.length() > MAX_READ_FILE_SIZE) {
                addError("LARGE_MESSAGE_FILE", co.getMessageFile());
            }
        }
    }

    /**
     * Sign: the shared message checks.
     */
    public static void isValidSignMessageAndType(CryptoOptions co) {
        checkSignMessage(co);
        processError(errorMessage);
    }

    /**
     * Sign-verify: the shared message checks and a readable signature file.
     */
    public static void isValidSignVerifyMessageAndType(CryptoOptions co) {
        checkSignMessage(co);
        if (!Validator.checkString(co.getSignatureData())) {
            addError("SIGNATURE_DATA_REQUIRED", null);
        } else {
            checkInputFile(co.getSignatureData());
        }
        processError(errorMessage);
    }

    /**
     * The length in hex digits of the digest that the signature algorithm signs (64, 96 or 128), or
     * 0 for an unknown algorithm.
     */
    private static int getDigestLength(String algorithm) {
        for (String known : SIGNATURE_ALGORITHMS) {
            if (known.equalsIgnoreCase(algorithm)) {
                return Integer.parseInt(known.substring(known.length() - 3)) / 4;
            }
        }
        return 0;
    }

    /**
     * A DIGEST message is hex of the length of the algorithm's hash: 64 digits for SHA256, 96 for
     * SHA384 and 128 for SHA512. A RAW message is not checked.
     */
    public static void isValidDigestLength(CryptoOptions co) {
        checkDigestLength(co);
        processError(errorMessage);
    }

    /**
     * The rules of isValidDigestLength.
     */
    static void checkDigestLength(CryptoOptions co) {
        if (DIGEST.equalsIgnoreCase(co.getMessageType())) {
            String message = co.getMessage();
            int length = getDigestLength(co.getDigitalSignatureAlgorithm());
            if (message == null || !message.matches("[0-9a-fA-F]+")) {
                addError("INVALID_DIGEST_MESSAGE", null);
            } else if (length == 64 && message.length() != length) {
                addError("INVALID_SHA256_HASH_LENGTH", null);
            } else if (length == 96 && message.length() != length) {
                addError("INVALID_SHA384_HASH_LENGTH", null);
            } else if (length == 128 && message.length() != length) {
                addError("INVALID_SHA512_HASH_LENGTH", null);
            }
        }
    }
}
