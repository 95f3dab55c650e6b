/*
 * Lists the server version strings the client accepts.
 */
package com.oracle.okv.rest.common;

public enum SupportedVersion implements RestClient{
    VER_21_2("21.2.0.0.0"),
    VER_21_3("21.3.0.0.0"),
    VER_21_4("21.4.0.0.0"),
    VER_21_5("21.5.0.0.0"),
    VER_21_6("21.6.0.0.0"),
    VER_21_7("21.7.0.0.0"),
    VER_21_8("21.8.0.0.0"),
    VER_21_9("21.9.0.0.0");

    private final String version;

    SupportedVersion(String version) { this.version = version; }

    public String getName() {
        return version;
    }
    /**
     * Compares the version strings without regard to case, not the constant names. So "21.9.0.0.0"
     * returns true and "VER_21_9" returns false. A null name gives false.
     */
    public static boolean isMember(String name) {
        SupportedVersion[] resourceArray = SupportedVersion.values();
        for(SupportedVersion resource:resourceArray) {
            if(resource.version.equalsIgnoreCase(name)) { return true; }
        }
        return false;
    }
}
