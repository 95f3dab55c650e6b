/*
 * Describes each object attribute by an upper-case name, a tag, and 1/0 flags for whether it may
 * be modified or deleted. Static helpers translate between name and tag and answer the flag
 * questions by a linear scan over the constants with case ignored; an unknown or null input gives
 * false or null.
 */
package com.oracle.okv.rest.type.kmip;

/**
 * List of Attribute to be used in Attribute Service Handler.
 * Enumeration has attribute tag, modifiable and deletable

 */
public enum Attribute {
    ACTIVATION_DATE("ACTIVATION_DATE", "activation_date", 1, 0),
    ARCHIVE_DATE("ARCHIVE_DATE", "archive_date", 0, 0),
    BLOCK_CIPHER_MODE("BLOCK_CIPHER_MODE", "block_cipher_mode", 0, 0),
    COMPROMISE_DATE("COMPROMISE_DATE", "compromise_date", 0, 0),
    COMPROMISE_OCCURRENCE_DATE(
        "COMPROMISE_OCCURRENCE_DATE", "compromise_occurrence_date", 0, 0),
    CONTACT_INFO("CONTACT_INFO", "contact_info", 1, 1),
    CRYPTO_USAGE_MASK("CRYPTO_USAGE_MASK", "crypto_usage_mask", 1, 1),
    CRYPTOGRAPHIC_ALGORITHM(
        "CRYPTOGRAPHIC_ALGORITHM", "cryptographic_algorithm", 0, 0),
    CRYPTOGRAPHIC_LENGTH(
        "CRYPTOGRAPHIC_LENGTH", "cryptographic_length", 0, 0),
    CUSTOM_ATTRIBUTE("CUSTOM_ATTRIBUTE", "custom_attribute", 1, 1),
    DEACTIVATION_DATE("DEACTIVATION_DATE", "deactivation_date", 1, 0),
    DESTROY_DATE("DESTROY_DATE", "destroy_date", 0, 0),
    DIGEST("DIGEST", "digest", 0, 0),
    FRESH("FRESH", "fresh", 0, 0),
    HASHING_ALGORITHM("HASHING_ALGORITHM", "hashing_algorithm", 0, 0),
    INITIAL_DATE("INITIAL_DATE", "initial_date", 0, 0),
    KEY_ROLE_TYPE("KEY_ROLE_TYPE", "key_role_type", 0, 0),
    LAST_CHANGE_DATE("LAST_CHANGE_DATE", "last_change_date", 0, 0),
    LINK("LINK", "link", 0, 0),
    LINK_TYPE("LINK_TYPE", "link_type", 0, 0),
    LINK_VALUE("LINK_VALUE", "link_value", 0, 0),
    NAME("NAME", "name", 1, 1),
    NAME_TYPE("NAME_TYPE", "name_type", 1, 1),
    NAME_VALUE("NAME_VALUE", "name_value", 1, 1),
    OBJECT_TYPE("OBJECT_TYPE", "object_type", 0, 0),
    PADDING_METHOD("PADDING_METHOD", "padding_method", 0, 0),
    PROCESS_START_DATE("PROCESS_START_DATE", "process_start_date", 1, 0),
    PROTECT_STOP_DATE("PROTECT_STOP_DATE", "protect_stop_date", 1, 0),
    /**
     * REVOCATION_REASON_CODE and REVOCATION_MESSAGE share the tag "revocation_reason", so
     * getAttributeName("revocation_reason") returns "REVOCATION_REASON_CODE", the one declared
     * first.
     */
    REVOCATION_REASON_CODE("REVOCATION_REASON_CODE", "revocation_reason", 0, 0),
    REVOCATION_MESSAGE("REVOCATION_MESSAGE", "revocation_reason", 0, 0),
    STATE("STATE", "state", 0, 0),
    UUID("UUID", "uuid", 0, 0),
    /**
     * These four tags hold spaces and capitals, unlike the rest; getAttributeName("never
     * extractable") still finds NEVER_EXTRACTABLE because tag matching ignores case.
     */
    EXTRACTABLE("EXTRACTABLE", "Extractable", 1, 0),
    NEVER_EXTRACTABLE("NEVER_EXTRACTABLE", "Never Extractable", 0, 0),
    SENSITIVE("SENSITIVE", "Sensitive", 1, 1),
    ALWAYS_SENSITIVE("ALWAYS_SENSITIVE", "Always Sensitive", 0, 0);


    private String name;
    private String tag;
    /**
     * Flags are stored as ints; the helpers below treat only 1 as set and any other value as not
     * set.
     */
    private int modifiable;
    private int deletable;

    Attribute(String name, String tag, int modifiable, int deletable) {
        this.name = name;
        this.tag = tag;
        this.modifiable = modifiable;
        this.deletable = deletable;
    }

    public String getName() {
        return name;
    }
    public String getTag() {
        return tag;
    }
    public int getModifiable() {
        return modifiable;
    }
    public int getDeletable() {
        return deletable;
    }

    /**
     * Checks the name column, not the tag, so isValid("Never Extractable") is false even though
     * that string is the tag of NEVER_EXTRACTABLE.
     */
    public static boolean isValid(String name) {
        for (Attribute e : values()) {
            if (e.getName().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reverse of getAttributeTag: returns the name of the first constant whose tag matches
     * ignoring case, or null.
     */
    public static String getAttributeName(String tag) {

        Attribute attr_name = null;

        for (Attribute e : values()) {
            if (e.getTag().equalsIgnoreCase(tag)) {
                attr_name = e;
                return attr_name.getName();
            }
        }

        return null;
    }

    public static String getAttributeTag(String name) {

        Attribute attr_name = null;

        for (Attribute e : values()) {
            if (e.getName().equalsIgnoreCase(name)) {
                attr_name = e;
                return attr_name.getTag();
            }
        }

        return null;
    }

    /**
     * True only when the name matches and modifiable is 1: ACTIVATION_DATE (1, 0) is modifiable
     * but not deletable, ARCHIVE_DATE (0, 0) is neither.
     */
    public static boolean isModifiable(String  name) {
        for (Attribute e : values()) {
            if (e.getName().equalsIgnoreCase(name) && e.getModifiable() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as isModifiable on the deletable flag; NAME (1, 1) passes, DEACTIVATION_DATE (1,
     * 0) does not.
     */
    public static boolean isDeletable(String  name) {
        for (Attribute e : values()) {
            if (e.getName().equalsIgnoreCase(name) && e.getDeletable() == 1) {
                return true;
            }
        }
        return false;
    }
}
