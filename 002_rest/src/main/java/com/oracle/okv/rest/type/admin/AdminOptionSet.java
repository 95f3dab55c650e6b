/*
 * Lists the option names that admin commands accept, each as a fixed hyphenated string. It
 * converts an option name to its constant by scanning values() and comparing without regard to
 * case. get() returns the option string, and isMember and get(String) use the same scan, so they
 * agree. toString is built from the constant name, not from the option string.
 */
package com.oracle.okv.rest.type.admin;

import com.oracle.okv.rest.common.AdminClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * The enum represents the options of admin commands.
 */
@SuppressWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
public enum AdminOptionSet implements AdminClient{
    NAME ("name"),
    ENDPOINT ("endpoint"),
    DESCRIPTION ("description"),
    PLATFORM ("platform"),
    EMAIL ("email"),
    SUBGROUP ("subgroup"),
    WALLET ("wallet"),
    ACCESS ("access"),
    ENDPOINT_GROUP ("endpoint-group"),
    LOCATION ("location"),
    AUTO_LOGIN ("auto-login"),
    LOCATOR_ID ("locator-id"),
    UUID ("uuid"),
    UNIQUE ("unique"),
    TYPE ("type"),
    WALLET_USER ("wallet-user"),
    CLIENT_WALLET ("client-wallet"),
    LIMIT ("limit"),
    EXCLUDE_WALLET_MEMBERSHIP ("exclude-wallet-membership"),
    STRICT_IP_CHECK("strict-ip-check"),
    PSD ("psd"),
    SSH_HOST ("ssh-server-host-name"),
    SSH_HOST_USER("ssh-server-host-user"),
    /**
     * WALLET_TYPE shares "type" with TYPE. Lookups by string always stop at TYPE, which is
     * declared earlier, so get(String) never returns WALLET_TYPE.
     */
    WALLET_TYPE("type"),
    STATUS("status"),
    STATE("state"),
    USERNAME("username"),
    LAST_ACTIVE_DURATION("last-active-duration"),
    LAST_INACTIVE_DURATION("last-inactive-duration");

    // Setup a instance variable for holding their String value
    private final String localOption;

    /*
     * The constructor that sets the String value
     */
    AdminOptionSet(String category){
        this.localOption = category;
    }

    public String get(){
        return localOption;
    }

    /*
     * Is the parameter a member of this category?
     */
    public static boolean isMember(String name) {
        boolean b = false;
        AdminOptionSet[] configArray = AdminOptionSet.values();
        for (AdminOptionSet type: configArray) {
            if (type.localOption.equalsIgnoreCase(name)) {
                b = true;
                break;
            }
        }
        return b;
    }

    public static AdminOptionSet get(String name) {
        // Returns null when no option matches: get("Email") gives EMAIL, but get("e-mail") gives
        // null.
        AdminOptionSet type = null;
        AdminOptionSet[] configArray = AdminOptionSet.values();
        for (AdminOptionSet resourceArt: configArray) {
            if (resourceArt.localOption.equalsIgnoreCase(name)) {
                type = resourceArt;
                break;
            }
        }
        return type;
    }

    @Override
    public String toString() {
        // For SSH_HOST this result is built from "SSH_HOST", not from "ssh-server-host-name", so
        // use get() when the option string is needed.
        return Utility.toLowerCase(this.name());
    }

}
