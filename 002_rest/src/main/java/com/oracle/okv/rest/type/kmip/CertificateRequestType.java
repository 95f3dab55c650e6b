/*
 * Maps the short request type names a caller gives, such as "PKCS10", to the longer tags, such as
 * "CERTIFICATE_REQUEST_TYPE_PKCS_10".
 */
package com.oracle.okv.rest.type.kmip;

/**
 * List of certificate request type.
 */
public enum CertificateRequestType {
    CERT_REQ_TYPE_CRMF("CRMF", "CERTIFICATE_REQUEST_TYPE_CRMF"),
    CERT_REQ_TYPE_PEM("PEM", "CERTIFICATE_REQUEST_TYPE_PEM"),
    CERT_REQ_TYPE_PKCS10("PKCS10", "CERTIFICATE_REQUEST_TYPE_PKCS_10"),
    CERT_REQ_TYPE_PGP("PGP", "CERTIFICATE_REQUEST_TYPE_PGP");

    private String name;
    private String tag;

    CertificateRequestType(String name, String tag) {
        this.name = name;
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Case sensitive through equals: "PEM" is valid, "pem" and null are not.
     */
    public static boolean isValid(String name) {
        for (CertificateRequestType e : values()) {
            if (e.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same case-sensitive name match as isValid; returns the tag of the first match, or null, so a
     * name that passed isValid always yields a non-null tag.
     */
    public static String getCertReqTypeTag(String name) {

        CertificateRequestType algorithm = null;

        for (CertificateRequestType e : values()) {
            if (e.getName().equals(name)) {
                algorithm = e;
                return algorithm.getTag();
            }
        }

        return null;
    }
}
