/*
 * Catalogue of key attributes, each holding an upper-case name, a tag string and a flag where 1
 * marks the attribute as modifiable. The static lookups scan the constants in declaration order
 * and match ignoring case. On no match they return null or false, so null or unknown input never
 * throws.
 */
package com.oracle.okv.cloud.client.sdk;

public enum Attribute
{
  ACTIVATION_DATE("ACTIVATION_DATE", "activation_date", 1),
  ARCHIVE_DATE("ARCHIVE_DATE", "archive_date", 0),
  BLOCK_CIPHER_MODE("BLOCK_CIPHER_MODE", "block_cipher_mode", 0),
  COMPROMISE_DATE("COMPROMISE_DATE", "compromise_date", 0),
  COMPROMISE_OCCURRENCE_DATE("COMPROMISE_OCCURRENCE_DATE", "compromise_occurrence_date", 0),
  CONTACT_INFO("CONTACT_INFO", "contact_info", 1),
  CRYPTO_USAGE_MASK("CRYPTO_USAGE_MASK", "crypto_usage_mask", 1),
  CRYPTOGRAPHIC_ALGORITHM("CRYPTOGRAPHIC_ALGORITHM", "cryptographic_algorithm", 0),
  CRYPTOGRAPHIC_LENGTH("CRYPTOGRAPHIC_LENGTH", "cryptographic_length", 0),
  CUSTOM_ATTRIBUTE("CUSTOM_ATTRIBUTE", "Custom Attribute", 0),
  DEACTIVATION_DATE("DEACTIVATION_DATE", "deactivation_date", 1),
  DESTROY_DATE("DESTROY_DATE", "destroy_date", 0),
  DIGEST("DIGEST", "digest", 0),
  FRESH("FRESH", "fresh", 0),
  HASHING_ALGORITHM("HASHING_ALGORITHM", "hashing_algorithm", 0),
  INITIAL_DATE("INITIAL_DATE", "initial_date", 0),
  KEY_ROLE_TYPE("KEY_ROLE_TYPE", "key_role_type", 0),
  LAST_CHANGE_DATE("LAST_CHANGE_DATE", "last_change_date", 0),
  LINK("LINK", "link", 0),
  LINK_TYPE("LINK_TYPE", "Link Type", 0),
  LINK_VALUE("LINK_VALUE", "Link Value", 0),
  NAME("NAME", "NAME", 1),
  NAME_TYPE("NAME_TYPE", "name_type", 1),
  NAME_VALUE("NAME_VALUE", "name_value", 1),
  OBJECT_TYPE("OBJECT_TYPE", "object_type", 0),
  PADDING_METHOD("PADDING_METHOD", "padding_method", 0),
  PROCESS_START_DATE("PROCESS_START_DATE", "process_start_date", 1),
  PROTECT_STOP_DATE("PROTECT_STOP_DATE", "protect_stop_date", 1),
  REVOCATION_REASON_CODE("REVOCATION_REASON_CODE", "revocation_reason", 0),
  REVOCATION_MESSAGE("REVOCATION_MESSAGE", "revocation_reason", 0),
  STATE("STATE", "state", 0);
  
  /**
   * Holds the same text as the constant's own name for every entry, so getName and name() agree.
   */
  private String name;
  private String tag;
  /**
   * isModifiable treats only the value 1 as modifiable; every other entry here holds 0.
   */
  private int modifiable;
  
  private Attribute(String name, String tag, int modifiable)
  {
    this.name = name;
    this.tag = tag;
    this.modifiable = modifiable;
  }

  public String getName()
  {
    return name;
  }

  public String okvTTLVGetTag()
  {
    return tag;
  }
  
  public int getModifiable()
  {
    return modifiable;
  }
  
  public static boolean isValid(String name)
  {
    Attribute attributes[] = values();
    int count = attributes.length;

    for (int index = 0; index < count; index++)
    {
      Attribute e = attributes[index];
      if (e.getName().equalsIgnoreCase(name))
        return true;
    }

    return false;
  }
  
  /**
   * Maps a tag back to a name, so "link type" gives "LINK_TYPE". Two constants share the tag
   * "revocation_reason", and that tag always yields the first one declared,
   * REVOCATION_REASON_CODE.
   */
  public static String getAttributeName(String tag)
  {
    Attribute attr_name = null;
    Attribute attributes[] = values();
    int count = attributes.length;

    for (int index = 0; index < count; index++)
    {
      Attribute e = attributes[index];
      if (e.okvTTLVGetTag().equalsIgnoreCase(tag))
      {
        attr_name = e;
        return attr_name.getName();
      }
    }
    return null;
  }
  
  /**
   * Inverse of getAttributeName: "activation_date" or "ACTIVATION_DATE" gives "activation_date",
   * and unknown names give null.
   */
  public static String getAttributeTag(String name)
  {
    Attribute attr_name = null;
    Attribute attributes[] = values();
    int count = attributes.length;

    for (int index = 0; index < count; index++)
    {
      Attribute e = attributes[index];
      if (e.getName().equalsIgnoreCase(name))
      {
        attr_name = e;
        return attr_name.okvTTLVGetTag();
      }
    }
    
    return null;
  }
  
  /**
   * Returns false for unknown names as well as read-only ones: "STATE" gives false and
   * "deactivation_date" gives true. Callers that must tell the two cases apart need isValid as
   * well.
   */
  public static boolean isModifiable(String name)
  {
    Attribute attributes[] = values();
    int count = attributes.length;

    for (int index = 0; index < count; index++)
    {
      Attribute e = attributes[index];
      if (e.getName().equalsIgnoreCase(name) && e.getModifiable() == 1)
        return true;
    }

    return false;
  }

}
