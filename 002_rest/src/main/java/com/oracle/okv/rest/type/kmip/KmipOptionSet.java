package com.oracle.okv.rest.type.kmip;

import com.oracle.okv.rest.common.KmipClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * Configuration option enumeration.
 * 
 */
public enum KmipOptionSet implements KmipClient {
    /**
     * The algorithm to generate cryptographic object. Must match with
     * {@link CryptoAlgorithm} enumeration.
     */
    ALGORITHM("algorithm"),
    /**
     * The mask of cryptographic algorithm to use. Must match with
     * {@link UsageMask} enumeration.
     */
    MASK("mask"),
    /**
     * The unique id of kmip object.
     */
    UUID("uuid"),
    /**
     * The name of wallet, which contains many kmip objects.
     */
    WALLET("wallet"),
    /**
     * The length of key to generate.
     */
    LENGTH("length"),
    /**
     * The 'type' attribute for 'create', 'create key pair', 'register', and
     * 'list' action
     */
    TYPE("type"),
    /**
     * The 'certificate-type' attribute for 'create', 'create key pair',
     * 'register', and 'get' action, or the 'sub-type' attribute for 'create'
     * 'create key pair', and 'register' action
     */
    SUB_TYPE("sub-type"),
    /**
     * The UUID of private key to be used during creation of public key.
     */
    PRIVATE_KEY_UUID("private-key-uuid"),
    /**
     * The reason code must be one of code contained in {@link RevokeCode}.
     */
    CODE("code"),
    /**
     * The reason text.
     */
    REASON("reason"),
    /**
     * The Compromise Occurrence Date attribute value.
     */
    COMPROMISE_OCCURRENCE_DATE("compromise-occurrence-date"),
    /**
     * The maximum number of items.
     */
    MAX("max"),
    /**
     * The limit value.
     */
    LIMIT("limit"),
    /**
     * The object group member.
     */
    GROUP("object-group-member"),
    /**
     * The mask of object state.
     * 
     * @see StorageStatusMask for supported values.
     */
    STATE("state"),
    /**
     * The name of object.
     */
    NAME("name"),
    /**
     * The managed object.
     */
    OBJECT("object"),
    /**
     * The plain text when encrypting and decrypting data.
     */
    DATA("data"),
    /**
     * The block cipher mode when encrypting and decrypting data.
     */
    BLOCK_CIPHER_MODE("block-cipher-mode"),
    /**
     * The padding method to use when encrypting and decrypting data.
     */
    PADDING("padding"),
    /**
     * Indicate if Random IV can be used or not.
     */
    RANDOM_IV("random-iv"),
    /**
     * The IV to be used for encrypting and decrypting.
     */
    IV("iv"),
    /**
     * The type of data to be generated after the encryption.
     */
    DATA_FORMAT("data-format"),
    /**
     * The encrypted data.
     */
    ENCRYPTED_DATA("encrypted-data"),
    /**
     * Randomly generated IV
     */
    IV_OUT("iv-out"),
    /**
     * Result plain text
     */
    DECRYPTED_DATA("decrypted-data"),
    /**
     * The authenticated encryption additional data.
     */
    AUTH_ENCRYPTION_ADDITIONAL_DATA("authenticated-encryption-additional-data"),
    /**
     * The authenticated encryption tag.
     */
    AUTH_ENCRYPTION_TAG("authenticated-encryption-tag"),
    /**
     * The Activation Date attribute value.
     */
    ACTIVATION_DATE("activation-date"),
    /**
     * The Deactivation Date attribute value.
     */
    DEACTIVATION_DATE("deactivation-date"),
    /**
     * The type of attribute to find.
     */
    CUSTOM_ATTRIBUTE("custom-attribute"),
    /**
     * Indicate if we should create one unique object when creating or the users
     * are allowed to create more than one objects with the same name
     */
    UNIQUE("single-object"),
    /**
     * The message to calculate its digital signature.
     */
    MESSAGE("message"),
    /**
     * The message type: ByteString or TextString.
     */
    MESSAGE_TYPE("message-type"),
    /**
     * The name of file containing message to calculate its digital signature.
     */
    MESSAGE_FILE("message-file"),
    /**
     * The algorithm to use for message's digital signature.
     */
    DIGITAL_SIGN_ALGORITHM("digital-signature-algorithm"),
    /**
     * The digital signature of message.
     */
    SIGNATURE_DATA("signature-data"),
    /**
     * The object is extractable from wallet.
     */
    EXTRACTABLE("extractable"),
    /**
     * The mask of cryptographic algorithm to use for private key. Must match
     * with {@link UsageMask} enumeration.
     */
    PRIVATE_KEY_MASK("private-key-mask"),
    /**
     * The mask of cryptographic algorithm to use for public key. Must match
     * with {@link UsageMask} enumeration.
     */
    PUBLIC_KEY_MASK("public-key-mask"),
    /**
     * The object is extractable from wallet: private key
     */
    PRIVATE_KEY_EXTRACTABLE("private-key-extractable"),
    /**
     * The name of existent private key.
     */
    PRIVATE_KEY_NAME("private-key-name"),
    /**
     * The name of existent public key.
     */
    PUBLIC_KEY_NAME("public-key-name"),
    /**
     * The type of attribute to find. Applicable in create and create
     * key-value-pair.
     */
    PRIVATE_KEY_CUSTOM_ATTRIBUTE("private-key-custom-attribute"),
    /**
     * The type of attribute to find. Applicable in create and create
     * key-value-pair.
     */
    PUBLIC_KEY_CUSTOM_ATTRIBUTE("public-key-custom-attribute"),
    /**
     * The name of SSH user.
     */
    SSH_USER("ssh-user"),
    /**
     * The Contact Information attribute value.
     */
    CONTACT_INFO("contact-info"),
    /**
     * The Process Start Date attribute value.
     */
    PROCESS_START_DATE("process-start-date"),
    /**
     * The Protect Stop Date attribute value.
     */
    PROTECT_STOP_DATE("protect-stop-date"),
    /**
     * The Object Type attribute value.
     */
    OBJECT_TYPE("object-type"),
    /**
     * The Object Group attribute value.
     */
    OBJECT_GROUP("object-group"),
    /**
     * The Cryptographic Algorithm attribute value.
     */
    CRYPTOGRAPHIC_ALGORITHM("cryptographic-algorithm"),
    /**
     * The Cryptographic Length attribute value.
     */
    CRYPTOGRAPHIC_LENGTH("cryptographic-length"),
    /**
     * The Cryptographic Usage Mask attribute value.
     */
    CRYPTO_USAGE_MASK("crypto-usage-mask"),
    /**
     * The Certificate Length attribute value.
     */
    CERTIFICATE_LENGTH("certificate-length"),
    /**
     * The Certificate Type attribute value.
     */
    CERTIFICATE_TYPE("certificate-type"),
    /**
     * The Certificate Subject attribute value.
     */
    X509_CERTIFICATE_SUBJECT("x509-certificate-subject"),
    /**
     * The Certificate Issuer attribute value.
     */
    X509_CERTIFICATE_ISSUER("x509-certificate-issuer"),
    /**
     * The Certificate Identifier attribute value.
     */
    X509_CERTIFICATE_IDENTIFIER("x509-certificate-identifier"),
    /**
     * The Digital Signing Algorithm attribute value.
     */
    DIGITAL_SIGNING_ALGORITHM("digital-signing-algorithm"),
    /**
     * The Digest attribute value.
     */
    DIGEST("digest"),
    /**
     * The Link attribute value.
     */
    LINK("link"),
    /**
     * The Initial Date attribute value.
     */
    INITIAL_DATE("initial-date"),
    /**
     * The Last Change Date attribute value.
     */
    LAST_CHANGE_DATE("last-change-date"),
    /**
     * The Compromise Date attribute value.
     */
    COMPROMISE_DATE("compromise-date"),
    /**
     * The Destroy Date attribute value.
     */
    DESTROY_DATE("destroy-date"),
    /**
     * The Archive Date attribute value.
     */
    ARCHIVE_DATE("archive-date"),
    /**
     * The private cryptographic key interacted might never have been extractable
     * from the cryptographic device or be considered to be sensitive.
     */
    NEVER_EXTRACTABLE("never-extractable"),
    /**
     * The type of attribute to find.
     */
    ATTRIBUTE("attribute"),
    /**
     * The set of attributes.
     */
    ATTRIBUTES("attributes"),
    /**
     * The list of custom attributes.
     */
    CUSTOM_ATTRIBUTES("custom-attributes");
    /**
     * Lookups go by this option string, not the constant name. Several differ, e.g. UNIQUE is
     * "single-object" and GROUP is "object-group-member".
     */
    private final String localOption;

    /**
     * Option strings must stay distinct ignoring case, because isMember and get stop at the first
     * match and a later duplicate could never be found. "digital-signature-algorithm" and
     * "digital-signing-algorithm" are separate options.
     */
    private KmipOptionSet(String localOption) {
        this.localOption = localOption;
    }

    /**
     * Returns the option string. This is not the static get(String), which maps a string back to a
     * constant.
     */
    public String get() {
        return localOption;
    }

    /**
     * Compares the whole string ignoring case, so "ATTRIBUTE" matches only "attribute", never
     * "attributes" or "custom-attribute". Null yields false.
     */
    public static boolean isMember(String name) {
        // values() builds a fresh array on each call, so every lookup scans all constants in
        // order.
        final KmipOptionSet configArray[] = KmipOptionSet.values();
        for (KmipOptionSet type : configArray) {
            if (type.localOption.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same whole-string, case-insensitive match as isMember. Returns null for an unknown
     * or null name, so callers must check the result before use.
     */
    public static KmipOptionSet get(String name) {
        final KmipOptionSet configArray[] = KmipOptionSet.values();
        for (KmipOptionSet type : configArray) {
            if (type.localOption.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Built from the constant name, so UNIQUE derives from "UNIQUE", not "single-object", and
     * get(toString()) need not find it. Use get() for the option string.
     */
    @Override
    public String toString() {
        return Utility.toLowerCase(name());
    }
}
