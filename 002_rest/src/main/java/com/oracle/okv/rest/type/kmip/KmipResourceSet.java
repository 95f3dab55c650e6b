/*
 * Maps twelve resource words such as "key-pair" and "object" to constants. isMember and get scan
 * values() in declaration order and compare the stored word case-insensitively; get returns null
 * when nothing matches, including for null input.
 */
package com.oracle.okv.rest.type.kmip;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * KMIP resource enumeration.
 * 
 */
public enum KmipResourceSet implements RestClient {
    KEY("key"),
    KEY_PAIR("key-pair"),
    PRIVATE_KEY("private-key"),
    PUBLIC_KEY("public-key"),
    CERTIFICATE_REQUEST("certificate-request"),
    CERTIFICATE("certificate"),
    OPAQUE("opaque"),
    SECRET("secret"),
    ATTRIBUTE("attribute"),
    CUSTOM_ATTRIBUTE("custom-attribute"),
    /**
     * Matched by "object", not by its constant name, so get("managed-object") returns null.
     */
    MANAGED_OBJECT("object"),
    WALLET("wallet");
    private final String resource;

    private KmipResourceSet(String resource) {
        this.resource = resource;
    }

    public String getName() {
        return resource;
    }

    public static boolean isMember(String name) {
        final KmipResourceSet resourceArray[] = KmipResourceSet.values();
        for (KmipResourceSet type : resourceArray) {
            if (type.resource.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public static KmipResourceSet get(String name) {
        final KmipResourceSet resourceArray[] = KmipResourceSet.values();
        for (KmipResourceSet type : resourceArray) {
            if (type.resource.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Built from name(), so for KEY_PAIR it starts from "KEY_PAIR" with an underscore, while
        // getName gives "key-pair"; get accepts only the hyphenated form.
        return Utility.toLowerCase(name());
    }
}
