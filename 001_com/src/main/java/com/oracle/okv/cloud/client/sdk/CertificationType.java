/*
 * Certificate types, each with a name, a display tag and a numeric code. getTypeTag maps an
 * exact-case name such as "X_509" to "X.509". isValid accepts only the exact name "X_509", so
 * "PGP" and "x_509" give false.
 */
package com.oracle.okv.cloud.client.sdk;

public enum CertificationType
{
  CERTIFICATE_TYPE_X_509("X_509", "X.509", 1),
  CERTIFICATE_TYPE_PGP("PGP", "PGP", 2);
  
  private String name;
  private String tag;
  private int Enum;
  
  private CertificationType(String name, String tag, int Enum)
  {
    this.name = name;
    this.tag = tag;
    this.Enum = Enum;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public String okvTTLVGetTag()
  {
    return this.tag;
  }
  
  public int getEnum()
  {
    return this.Enum;
  }
  
  public static String getTypeTag(String name)
  {
    CertificationType type = null;
    for (CertificationType e : values()) {
      if (e.getName().equals(name)) {
        type = e;
        return type.okvTTLVGetTag();
      }
    }
    return null;
  }
  
  public static boolean isValid(String name)
  {
    for (CertificationType e : values()) {
      if ((e.getName().equals(name)) && (name.equalsIgnoreCase(CERTIFICATE_TYPE_X_509.name))) {
        return true;
      }
    }
    return false;
  }
}
