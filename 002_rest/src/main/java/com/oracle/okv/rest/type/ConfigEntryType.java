/*
 * Pairs each configuration entry with a fixed token, such as "from-json" for FROM_JSON or
 * "OKV_RESTCLI_CONFIG" for OKV_REST_CONFIG_ENV. It turns text back into a constant by a
 * case-insensitive scan of values(). get() with no argument returns the token, while the static
 * get(String) and isMember do the reverse lookup and agree on every input. toString works from the
 * constant name instead.
 */
package com.oracle.okv.rest.type;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * The enum represents a config entry of types.
 */
@SuppressWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
public enum ConfigEntryType implements RestClient{
    CONFIG ("config"),
    FROM_JSON ("from-json"),
    EXEC_JSON ("exec-json"),
    PROFILE ("profile"),
    LOG_PROPERTY ("log_property"),
    OUTPUT_FORMAT ("output_format"),
    SERVER ("server"),
    SSL_WALLET_LOC ("ssl_wallet_loc"),
    USERNAME ("user"),
    PASSWORD ("password"),
    CLIENT_WALLET ("client_wallet"),
    HELP ("help"),
    VERSION ("version"),
    OKV_CLIENT_CONFIG_ENV ("OKV_CLIENT_CONFIG"),
    OKV_REST_CONFIG_ENV ("OKV_RESTCLI_CONFIG"),
    OKV_CLIENT_CONFIG ("okv_client_config"),
    TEMPLATE ("generate-json-input"),
    CANDIDATE_NODE_USER("candidate-node-user"),
    CANDIDATE_NODE_PSD("candidate-node-password");

    // Setup a instance variable for holding their String value
    private final String configuration;

    /*
     * The constructor that sets the String value
     */
    ConfigEntryType(String category){
        this.configuration = category;
    }

    public String get(){
        return configuration;
    }

    /*
     * Is the parameter a member of this category?
     */
    public static boolean isMember(String name) {
        boolean b = false;
        ConfigEntryType[] configArray = ConfigEntryType.values();
        for (ConfigEntryType type: configArray) {
            // Tokens mix underscores, hyphens and upper case, but the comparison ignores only
            // case. So "LOG_PROPERTY" is a member while "log-property" is not.
            if (type.configuration.equalsIgnoreCase(name)) {
                b = true;
                break;
            }
        }
        return b;
    }

    public static ConfigEntryType get(String name) {
        // The first match in declaration order wins. "OKV_CLIENT_CONFIG" and "okv_client_config"
        // are equal ignoring case, so OKV_CLIENT_CONFIG_ENV, declared earlier, is returned for
        // either spelling. A null or unknown name yields null.
        ConfigEntryType type = null;
        ConfigEntryType[] configArray = ConfigEntryType.values();
        for (ConfigEntryType resourceArt: configArray) {
            if (resourceArt.configuration.equalsIgnoreCase(name)) {
                type = resourceArt;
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
