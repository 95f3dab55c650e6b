/*
 * Lists platform codes and resolves platform text to a constant by a case-insensitive scan of
 * values(). Most codes equal the constant name, but HP_UX holds "HP-UX", LINUX_ARM holds
 * "LINUX_ARM64" and ZLINUX holds "LINUX_ON_SYSTEM_Z". Lookups must therefore use the code, not the
 * constant name.
 */
package com.oracle.okv.rest.type.admin;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

@SuppressWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
public enum PlatformTypeSet implements RestClient{
    LINUX64 ("LINUX64"),
    SOLARIS64 ("SOLARIS64"),
    SOLARIS_SPARC ("SOLARIS_SPARC"),
    AIX ("AIX"),
    HPUX ("HPUX"),
    HP_UX ("HP-UX"),
    WINDOWS("WINDOWS"),
    LINUX_ARM("LINUX_ARM64"),
    ZLINUX("LINUX_ON_SYSTEM_Z");

    // Setup a instance variable for holding their String value
    private final String resource;

    /*
     * The constructor that sets the String value
     */
    PlatformTypeSet(String resource){
        this.resource = resource;
    }

    public String getName(){
        return resource;
    }

    /*
     * Is the parameter a member of this category?
     */
    public static boolean isMember(String name) {
        boolean b = false;
        PlatformTypeSet[] resourceArray = PlatformTypeSet.values();
        for (PlatformTypeSet resource: resourceArray) {
            // HPUX and HP_UX both exist, with codes "HPUX" and "HP-UX". Either spelling is
            // accepted, and each maps to its own constant.
            if (resource.resource.equalsIgnoreCase(name)) {
                b = true;
                break;
            }
        }
        return b;
    }

    public static PlatformTypeSet get(String name) {
        // get("linux_arm") returns null, because only the code "LINUX_ARM64" is compared, never
        // the constant name.
        PlatformTypeSet type = null;
        PlatformTypeSet[] resourceArray = PlatformTypeSet.values();
        for (PlatformTypeSet resource: resourceArray) {
            if (resource.resource.equalsIgnoreCase(name)) {
                type = resource;
                break;
            }
        }
        return type;
    }

    @Override
    public String toString() {
        return Utility.toLowerCase(this.name());
    }

}
