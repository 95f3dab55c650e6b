package com.oracle.okv.rest.cli;
import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * Each factory here builds a new Options on every call, so a caller may add to or change the
 * returned set without affecting any other command. Every option is long-only, takes exactly one
 * argument, and has a required flag that the parser enforces. Descriptions come from
 * Utility.getMessage with a message key, called again each time a factory runs.
 */
public class HelpGenerator implements RestClient, MessageID {

    /**
     * Create endpoint options.
     * This method creates endpoint options used by endpoint create.
     * @return Options.
     */
    protected static Options getCreateEndpointOption() {
        // Only endpoint is required. The parser throws MissingOptionException when it is absent
        // and accepts any subset of the other eight. Each option has hasArg(true), so even unique
        // must be followed by a value, as in "--unique VALUE". A bare "--unique" fails with
        // MissingArgumentException.
        Options option = new Options();
        if (option != null) {
            // A builder given only longOpt is accepted. build() throws IllegalArgumentException
            // only when neither a short nor a long name is set, so every option here depends on
            // its longOpt being kept.
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("platform").
                desc(Utility.getMessage(
                "ENDPOINT_CREATE_PLATFORM_OPTION_DESC", null)).
                hasArg(true).
                argName("platform").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("type").
                desc(Utility.getMessage(
                "ENDPOINT_CREATE_TYPE_OPTION_DESC", null)).
                hasArg(true).
                argName("type").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("email").
                desc(Utility.getMessage(
                "ENDPOINT_CREATE_EMAIL_OPTION_DESC", null)).
                hasArg(true).
                argName("email").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("description").
                desc(Utility.getMessage(
                "ENDPOINT_CREATE_DESCRIPTION_OPTION_DESC", null)).
                hasArg(true).
                argName("description").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("subgroup").
                desc(Utility.getMessage(
                "ENDPOINT_CREATE_SUBGROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("subgroup").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("unique").
                desc(Utility.getMessage(
                "ENDPOINT_CREATE_UNIQUE_OPTION_DESC", null)).
                hasArg(true).
                argName("unique").
                required(false).build());
            // strict-ip-check and ssh-server-host-name use the same description keys as in
            // getUpdateEndpointOption. A text change under either key therefore shows in both the
            // create and update help.
            option.addOption(
                Option.builder().
                longOpt("strict-ip-check").
                desc(Utility.getMessage(
                "ENDPOINT_STRICT_IP_CHECK_OPTION_DESC", null)).
                hasArg(true).
                argName("strict-ip-check").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("ssh-server-host-name").
                desc(Utility.getMessage(
                "SSH_HOST_OPTION_DESC", null)).
                hasArg(true).
                argName("ssh-server-host-name").
                required(false).build());
        }
        return option;
    }
    
    /**
     * Update endpoint options.
     * This method creates endpoint options used by endpoint update.
     * @return Options.
     */
    protected static Options getUpdateEndpointOption() {
        // endpoint is required, as in create. This set adds a name option that create lacks and
        // drops nothing else. The other fields use ENDPOINT_UPDATE_ keys, which are separate from
        // the create keys, so their help text can differ between the two commands.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("name").
                desc(Utility.getMessage(
                "ENDPOINT_UPDATE_NAME_OPTION_DESC", null)).
                hasArg(true).
                argName("name").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("platform").
                desc(Utility.getMessage(
                "ENDPOINT_UPDATE_PLATFORM_OPTION_DESC", null)).
                hasArg(true).
                argName("platform").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("type").
                desc(Utility.getMessage(
                "ENDPOINT_UPDATE_TYPE_OPTION_DESC", null)).
                hasArg(true).
                argName("type").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("email").
                desc(Utility.getMessage(
                "ENDPOINT_UPDATE_EMAIL_OPTION_DESC", null)).
                hasArg(true).
                argName("email").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("subgroup").
                desc(Utility.getMessage(
                "ENDPOINT_UPDATE_SUBGROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("subgroup").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("description").
                desc(Utility.getMessage(
                "ENDPOINT_UPDATE_DESCRIPTION_OPTION_DESC", null)).
                hasArg(true).
                argName("description").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("unique").
                desc(Utility.getMessage(
                "ENDPOINT_UPDATE_UNIQUE_OPTION_DESC", null)).
                hasArg(true).
                argName("unique").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("strict-ip-check").
                desc(Utility.getMessage(
                "ENDPOINT_STRICT_IP_CHECK_OPTION_DESC", null)).
                hasArg(true).
                argName("strict-ip-check").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("ssh-server-host-name").
                desc(Utility.getMessage(
                "SSH_HOST_OPTION_DESC", null)).
                hasArg(true).
                argName("ssh-server-host-name").
                required(false).build());
        }
        return option;
    }

    /**
     * Download options.
     * This method creates the endpoint and download location options.
     * @return Options.
     */
    protected static Options getDownloadOption() {
        // Both options are required. location has the same long name as in getProvisionOption but
        // uses DOWNLOAD_LOCATION_OPTION_DESC, so the two commands can describe it differently.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("location").
                desc(Utility.getMessage(
                "DOWNLOAD_LOCATION_OPTION_DESC", null)).
                hasArg(true).
                argName("location").
                required(true).build());
        }
        return option;
    }
    
    /**
     * Provision options.
     * This method creates endpoint options used by endpoint provision.
     * @return Options.
     */
    protected static Options getProvisionOption() {
        // endpoint and location must both be given. auto-login is optional, but like every option
        // here it needs a value when present.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
            // location here uses ENDPOINT_PROVISION_LOCATION_OPTION_DESC, not the download key,
            // although the long name is the same.
            option.addOption(
                Option.builder().
                longOpt("location").
                desc(Utility.getMessage(
                "ENDPOINT_PROVISION_LOCATION_OPTION_DESC", null)).
                hasArg(true).
                argName("location").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("auto-login").
                desc(Utility.getMessage(
                "ENDPOINT_PROVISION_AUTO_LOGIN_OPTION_DESC", null)).
                hasArg(true).
                argName("auto-login").
                required(false).build());
        }
        return option;
    }

    /**
     * Endpoint option.
     * This method creates a required endpoint option.
     * @return Options.
     */
    protected static Options getEndpointOption() {
        // This is a single required option, so the parser rejects a command line that lacks
        // --endpoint.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
        }
        return option;
    }
    
    
    /**
     * Endpoint list option.
     * This method creates the endpoint and limit options.
     * @return Options.
     */
    protected static Options getListEndpointForWalletOption() {
        // endpoint is required and limit is optional. This class places no range or type check on
        // limit, and commons-cli returns its value as a string, so "--limit abc" parses without
        // error.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("limit").
                desc(Utility.getMessage(
                "LIMIT_OPTION_DESC", null)).
                hasArg(true).
                argName("limit").
                required(false).build());
        }
        return option;
    }
    
    /**
     * Get status option.
     * This method creates option used by endpoint _status.
     * @return Options.
     */
    protected static Options getEndpointStatusOption() {
        // Both locator-id and endpoint are required. The endpoint description uses
        // ADMIN_CHECK_STATUS_ENDPOINT_OPTION_DESC, not the ENDPOINT_OPTION_DESC used by the other
        // endpoint options. Editing the shared endpoint text does not change this command's help.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("locator-id").
                desc(Utility.getMessage(
                "ENDPOINT_STATUS_UUID_OPTION_DESC", null)).
                hasArg(true).
                argName("locator-id").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ADMIN_CHECK_STATUS_ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
        }
        return option;
    }
    
    /**
     * Create endpoint group option.
     * This method creates option used by endpoint group create.
     * @return Options.
     */
    protected static Options getCreateEndpointGroupOption() {
        // Only endpoint-group is required; description and unique are optional and each takes a
        // value.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint-group").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint-group").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("description").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_CREATE_DESCRIPTION_OPTION_DESC", null)).
                hasArg(true).
                argName("description").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("unique").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_CREATE_UNIQUE_OPTION_DESC", null)).
                hasArg(true).
                argName("unique").
                required(false).build());
        }
        return option;
    }
    
    /**
     * Update endpoint group option.
     * This method creates option used by endpoint group update.
     * @return Options.
     */
    protected static Options getUpdateEndpointGroupOption() {
        // The required endpoint-group here uses UPDATE_ENDPOINT_GROUP_OPTION_DESC rather than the
        // ENDPOINT_GROUP_OPTION_DESC used by the other group commands. name, description and
        // unique are optional.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint-group").
                desc(Utility.getMessage(
                "UPDATE_ENDPOINT_GROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint-group").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("name").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_UPDATE_NAME_OPTION_DESC", null)).
                hasArg(true).
                argName("name").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("description").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_UPDATE_DESCRIPTION_OPTION_DESC", null)).
                hasArg(true).
                argName("description").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("unique").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_UPDATE_UNIQUE_OPTION_DESC", null)).
                hasArg(true).
                argName("unique").
                required(false).build());
        }
        return option;
    }
    
    /**
     * Add endpoint group option.
     * This method creates option used by endpoint group add endpoint.
     * @return Options.
     */
    protected static Options getAddEndpointGroupOption() {
        // This builds the same two required options, with the same keys, as
        // getEndpointGroupMemberOption. The two sets are built separately, so a change to one
        // leaves the other as it is.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint-group").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint-group").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
        }
        return option;
    }
    
    /**
     * Endpoint group option.
     * This method creates a required endpoint group option.
     * @return Options.
     */
    protected static Options getEndpointGroupOption() {
        // This is a single required option, so the parser rejects a command line that lacks
        // --endpoint-group.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint-group").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint-group").
                required(true).build());
        }
        return option;
    }
    
    /**
     * Endpoint group member option.
     * This method creates the endpoint group and endpoint options.
     * @return Options.
     */
    protected static Options getEndpointGroupMemberOption() {
        // endpoint-group and endpoint are both required, with the shared
        // ENDPOINT_GROUP_OPTION_DESC and ENDPOINT_OPTION_DESC keys.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint-group").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint-group").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
        }
        return option;
    }
    
    /**
     * Get Status option.
     * This method creates option used by endpoint group _status.
     * @return Options.
     */
    protected static Options getEndpointGroupStatusOption() {
        // locator-id and endpoint-group are both required, matching the endpoint and wallet status
        // sets except for the target option.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("locator-id").
                desc(Utility.getMessage(
                "CHECK_STATUS_ENDPOINT_GROUP_UUID_OPTION_DESC", null)).
                hasArg(true).
                argName("locator-id").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("endpoint-group").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint-group").
                required(true).build());
        }
        return option;
    }

    /**
     * Get Status option.
     * This method creates option used by wallet _status.
     * @return Options.
     */
    protected static Options getWalletStatusOption() {
        // locator-id and wallet are both required. The locator-id text uses
        // WALLET_STATUS_UUID_OPTION_DESC, distinct from the endpoint and group status keys.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("locator-id").
                desc(Utility.getMessage(
                "WALLET_STATUS_UUID_OPTION_DESC", null)).
                hasArg(true).
                argName("locator-id").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("wallet").
                desc(Utility.getMessage(
                "WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("wallet").
                required(true).build());
        }
        return option;
    }
    
    /**
     * Wallet member option.
     * This method creates the object uuid and wallet options.
     * @return Options.
     */
    protected static Options getWalletMemberOption() {
        // uuid and wallet are both required, so neither can be left for the parser to default.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("uuid").
                desc(Utility.getMessage(
                "WALLET_OBJECT_UUID_OPTION_DESC", null)).
                hasArg(true).
                argName("uuid").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("wallet").
                desc(Utility.getMessage(
                "WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("wallet").
                required(true).build());
        }
        return option;
    }
    /**
     * Create wallet option.
     * This method creates a wallet option used by wallet create.
     * @return Options.
     */
    protected static Options getCreateWalletOption() {
        // Only wallet is required. Among these factories, ssh-server-host-user appears only in
        // wallet create, while endpoint create and update offer ssh-server-host-name instead.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("wallet").
                desc(Utility.getMessage(
                "WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("wallet").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("unique").
                desc(Utility.getMessage(
                "WALLET_CREATE_UNIQUE_OPTION_DESC", null)).
                hasArg(true).
                argName("unique").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("description").
                desc(Utility.getMessage(
                "WALLET_CREATE_DESCRIPTION_OPTION_DESC", null)).
                hasArg(true).
                argName("description").
                required(false).build());
            // type is optional; its text comes from WALLET_TYPE_OPTION_DESC, which is not a
            // WALLET_CREATE_ key, unlike the unique and description keys above it.
            option.addOption(
                Option.builder().
                longOpt("type").
                desc(Utility.getMessage(
                "WALLET_TYPE_OPTION_DESC", null)).
                hasArg(true).
                argName("type").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("ssh-server-host-user").
                desc(Utility.getMessage(
                "SSH_HOST_USER_OPTION_DESC", null)).
                hasArg(true).
                argName("ssh-server-host-user").
                required(false).build());
        }
        return option;
    }
    
    /**
     * update wallet option.
     * This method creates a wallet option used by wallet update.
     * @return Options.
     */
    protected static Options getUpdateWalletOption() {
        // wallet names the target and is required. unique, name and description are optional, and
        // unlike create there is no type or ssh-server-host-user option.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("wallet").
                desc(Utility.getMessage(
                "WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("wallet").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("unique").
                desc(Utility.getMessage(
                "WALLET_UPDATE_UNIQUE_OPTION_DESC", null)).
                hasArg(true).
                argName("unique").
                required(false).build());
            // name appears only in the update set, so a create command line that includes --name
            // is not recognised.
            option.addOption(
                Option.builder().
                longOpt("name").
                desc(Utility.getMessage(
                "WALLET_UPDATE_NAME_OPTION_DESC", null)).
                hasArg(true).
                argName("name").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("description").
                desc(Utility.getMessage(
                "WALLET_UPDATE_DESCRIPTION_OPTION_DESC", null)).
                hasArg(true).
                argName("description").
                required(false).build());
        }
        return option;
    }
    
    /**
     * wallet add access option.
     * This method creates a wallet option used by wallet add access.
     * @return Options.
     */
    protected static Options getAccessOption() {
        // All four options are required, so parsing fails with MissingOptionException unless
        // wallet, access, endpoint-group and endpoint are all given. None of them is treated as an
        // alternative to another.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("wallet").
                desc(Utility.getMessage(
                "WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("wallet").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("access").
                desc(Utility.getMessage(
                "WALLET_ADD_ACCESS_ACCESS_OPTION_DESC", null)).
                hasArg(true).
                argName("access").
                required(true).build());
            // Here endpoint-group and endpoint are both required alongside wallet and access, so
            // supplying only one of them is rejected.
            option.addOption(
                Option.builder().
                longOpt("endpoint-group").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint-group").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
        }
        return option;
    }
    
    /**
     * wallet remove access option.
     * This method creates a wallet option used by wallet remove access.
     * @return Options.
     */
    protected static Options getRemoveAccessOption() {
        // These are the options of getAccessOption without access, and all three are still
        // required. The declaration order differs, with wallet last. That only matters if the help
        // formatter is set to keep insertion order instead of sorting by name.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint-group").
                desc(Utility.getMessage(
                "ENDPOINT_GROUP_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint-group").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("wallet").
                desc(Utility.getMessage(
                "WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("wallet").
                required(true).build());
        }
        return option;
    }
    
    /**
     * Default wallet option.
     * This method creates optional endpoint and wallet options.
     * @return Options.
     */
    protected static Options getDefaultWalletOption() {
        // Unlike the overload that takes a WalletActionSet, both options here are optional, so
        // parsing succeeds when neither is given. A caller has to check hasOption before relying
        // on a value, because getOptionValue returns null for an absent option.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(false).build());
            // The wallet option uses the same WALLET_OPTION_DESC key as the required wallet
            // options elsewhere, so its help text does not say that it is optional here.
            option.addOption(
                Option.builder().
                longOpt("wallet").
                desc(Utility.getMessage(
                "WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("wallet").
                required(false).build());
        }
        return option;
    }
    
    /**
     * Default wallet set/get default options.
     * This method creates the options for the given default wallet action.
     * @param walletActionSet the default wallet action.
     * @return Options.
     */
    protected static Options getDefaultWalletOption(
        com.oracle.okv.rest.type.admin.WalletActionSet walletActionSet) {
        Options option = new Options();
        
        if (option != null) {
            // Switching on a null walletActionSet throws NullPointerException before any option is
            // added. SET_DEFAULT requires both endpoint and wallet, and GET_DEFAULT requires
            // endpoint only. Every other constant falls to the default branch and gets an empty
            // Options, so the parser will not recognise any option given with such an action.
            switch(walletActionSet) {
                case SET_DEFAULT:
                    option.addOption(
                        Option.builder().
                        longOpt("endpoint").
                        desc(Utility.getMessage(
                            "ENDPOINT_OPTION_DESC", null)).
                        hasArg(true).
                        argName("endpoint").
                        required(true).build());
                    // This option is added only for SET_DEFAULT. A GET_DEFAULT command line that
                    // includes --wallet is therefore not recognised.
                    option.addOption(
                        Option.builder().
                        longOpt("wallet").
                        desc(Utility.getMessage(
                            "WALLET_OPTION_DESC", null)).
                        hasArg(true).
                        argName("wallet").
                        required(true).build());
                    // Without this break, SET_DEFAULT would fall into GET_DEFAULT and add endpoint
                    // a second time. A second add under the same long name replaces the first.
                    break;
                case GET_DEFAULT:
                    option.addOption(
                        Option.builder().
                        longOpt("endpoint").
                        desc(Utility.getMessage(
                            "ENDPOINT_OPTION_DESC", null)).
                        hasArg(true).
                        argName("endpoint").
                        required(true).build());
                    // A later constant added before default would run this branch only if the
                    // break were removed, so keep each case closed with its own break.
                    break;
                default:
                    break;
            }
        }
        return option;
    }

    
    /**
     * Client-wallet add/update option.
     * This method creates client-wallet option used by client-wallet add/update.
     * @return Options.
     */
    protected static Options getAddUpdateClientWalletOption() {
        // Both options are required. getDeleteClientWalletOption builds an identical pair in its
        // own method, so a change here does not reach the delete command.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("wallet-user").
                desc(Utility.getMessage(
                "CLIENT_WALLET_USER_OPTION_DESC", null)).
                hasArg(true).
                argName("wallet-user").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("client-wallet").
                desc(Utility.getMessage(
                "CLIENT_WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("client-wallet").
                required(true).build());
        }
        return option;
    }
    
    /**
     * Client-wallet delete option.
     * This method creates client-wallet option used by client-wallet delete.
     * @return Options.
     */
    protected static Options getDeleteClientWalletOption() {
        // This is identical to the add/update set: wallet-user and client-wallet are both
        // required.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("wallet-user").
                desc(Utility.getMessage(
                "CLIENT_WALLET_USER_OPTION_DESC", null)).
                hasArg(true).
                argName("wallet-user").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("client-wallet").
                desc(Utility.getMessage(
                "CLIENT_WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("client-wallet").
                required(true).build());
        }
        return option;
    }
    
    /**
     * Client-wallet list option.
     * This method creates client-wallet option used by client-wallet list.
     * @return Options.
     */
    protected static Options getListClientWalletOption() {
        // Only client-wallet is offered, and it is required, so wallet-user given with this
        // command is not recognised.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("client-wallet").
                desc(Utility.getMessage(
                "CLIENT_WALLET_OPTION_DESC", null)).
                hasArg(true).
                argName("client-wallet").
                required(true).build());
        }
        return option;
    }
    
    /**
     * User option.
     * This method creates the user option.
     * @return Options.
     */
    protected static Options getGetUserOption() {
        // The long name is username but the help placeholder is user, so usage reads "--username
        // <user>". The option is optional, so a command line with no options at all still parses.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("username").
                desc(Utility.getMessage(
                "ACCOUNT_OPTION_DESC", null)).
                hasArg(true).
                argName("user").
                required(false).build());
        }
        return option;
    }
    
    
    /**
     * List by endpoint option.
     * This method creates the list by endpoint option.
     * @return Options.
     */
    protected static Options getListByEndpointOption() {
        // Only endpoint is required; limit, state, type and exclude-wallet-membership are
        // optional. exclude-wallet-membership takes a value rather than acting as a bare flag, so
        // "--exclude-wallet-membership" on its own fails to parse. limit is declared before
        // endpoint, which only affects help output that keeps insertion order.
        Options option = new Options();
        if (option != null) {
            option.addOption(
                Option.builder().
                longOpt("limit").
                desc(Utility.getMessage(
                "LIMIT_OPTION_DESC", null)).
                hasArg(true).
                argName("limit").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("endpoint").
                desc(Utility.getMessage(
                "ENDPOINT_OPTION_DESC", null)).
                hasArg(true).
                argName("endpoint").
                required(true).build());
            option.addOption(
                Option.builder().
                longOpt("state").
                desc(Utility.getMessage(
                "OBJECT_STATE_OPTION_DESC", null)).
                hasArg(true).
                argName("state").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("type").
                desc(Utility.getMessage(
                "OBJECT_TYPE_OPTION_DESC", null)).
                hasArg(true).
                argName("type").
                required(false).build());
            option.addOption(
                Option.builder().
                longOpt("exclude-wallet-membership").
                desc(Utility.getMessage(
                "EXCLUDE_WALLET_MEMBERSHIP_OPTION_DESC", null)).
                hasArg(true).
                argName("exclude-wallet-membership").
                required(false).build());
        }
        return option;
    }

}
