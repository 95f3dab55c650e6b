package com.oracle.okv.rest.cli.admin;

import com.oracle.okv.rest.common.AdminClient;
import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.admin.AdminOptionSet;
import com.oracle.okv.rest.type.admin.WalletActionSet;

import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * Builds the Apache Commons CLI option sets for the admin commands. Every option is registered by
 * its long name only, with a null short name, and takes exactly one argument, so it is given on
 * the command line as the long name followed by a value. Each getter builds a new Options object
 * on every call, so a caller that changes the returned set does not affect other callers.
 */
public class AdminOptions implements AdminClient, MessageID{
    private static AdminOptions instance = null;
    private AdminOptions(){}
    public static AdminOptions getInstance(){
        instance = new AdminOptions();
        return instance;
    }

    /**
     * A list of options supported by create endpoint command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by create endpoint command
     */
    protected Options getCreateEndpointOption(){
        // Options keys each option by its name, so adding a second option with the same long name
        // replaces the first. The AdminOptionSet names used within one set must therefore stay
        // distinct. Parsing does not depend on the order of these calls.
        Options option = new Options();
        if(option != null){
            // The description is looked up through Utility.getMessage when the set is built.
            // Changing a message key changes only the help text, not which arguments are accepted.
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT.get(), true, Utility.getMessage("ENDPOINT_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.PLATFORM.get(), true, Utility.getMessage("ENDPOINT_CREATE_PLATFORM_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.TYPE.get(), true, Utility.getMessage("ENDPOINT_CREATE_TYPE_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.EMAIL.get(), true, Utility.getMessage("ENDPOINT_CREATE_EMAIL_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.DESCRIPTION.get(), true, Utility.getMessage("ENDPOINT_CREATE_DESCRIPTION_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.SUBGROUP.get(), true, Utility.getMessage("ENDPOINT_CREATE_SUBGROUP_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.UNIQUE.get(), true, Utility.getMessage("ENDPOINT_CREATE_UNIQUE_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.STRICT_IP_CHECK.get(), true, Utility.getMessage("ENDPOINT_STRICT_IP_CHECK_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.SSH_HOST.get(), true, Utility.getMessage("SSH_HOST_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by update endpoint command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by update endpoint command
     */
    protected Options getUpdateEndpointOption(){
        Options option = new Options();
        if(option != null){
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT.get(), true, Utility.getMessage("ENDPOINT_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.NAME.get(), true, Utility.getMessage("ENDPOINT_UPDATE_NAME_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.PLATFORM.get(), true, Utility.getMessage("ENDPOINT_UPDATE_PLATFORM_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.TYPE.get(), true, Utility.getMessage("ENDPOINT_UPDATE_TYPE_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.EMAIL.get(), true, Utility.getMessage("ENDPOINT_UPDATE_EMAIL_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.SUBGROUP.get(), true, Utility.getMessage("ENDPOINT_UPDATE_SUBGROUP_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.DESCRIPTION.get(), true, Utility.getMessage("ENDPOINT_UPDATE_DESCRIPTION_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.UNIQUE.get(), true, Utility.getMessage("ENDPOINT_UPDATE_UNIQUE_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.STRICT_IP_CHECK.get(), true, Utility.getMessage("ENDPOINT_STRICT_IP_CHECK_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.SSH_HOST.get(), true, Utility.getMessage("SSH_HOST_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by Download command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by download command
     */
    protected Options getDownloadOption(){
        Options option = new Options();
        if(option != null){
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT.get(), true, Utility.getMessage("ENDPOINT_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.LOCATION.get(), true, Utility.getMessage("DOWNLOAD_LOCATION_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by provision command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by provision command
     */
    protected Options getProvisionOption(){
        Options option = new Options();
        if(option != null){
            // This set is used for parsing and includes PSD. getProvisionOptionDesc, the help-text
            // set, leaves PSD out, so PSD is accepted but never listed in help. The descriptions
            // here are fixed literals rather than message lookups. If an option is added here, add
            // it to getProvisionOptionDesc too unless it should also stay out of help.
            option.addOption(null, AdminOptionSet.ENDPOINT.get(), true, "endpoint");
            option.addOption(null, AdminOptionSet.LOCATION.get(), true, "location");
            option.addOption(null, AdminOptionSet.AUTO_LOGIN.get(), true, "auto-login");
            option.addOption(null, AdminOptionSet.PSD.get(), true, "psd");
        }

        return option;
    }

    /**
     * A list of options supported by provision command, with help descriptions
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by provision command
     */
    protected Options getProvisionOptionDesc(){
        Options option = new Options();
        if(option != null){
            // This is the help-text counterpart of getProvisionOption. It must list the same long
            // names except PSD. An option that is added only here is shown in help but rejected
            // when the command line is parsed with getProvisionOption.
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT.get(), true, Utility.getMessage("ENDPOINT_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.LOCATION.get(), true, Utility.getMessage("ENDPOINT_PROVISION_LOCATION_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.AUTO_LOGIN.get(), true, Utility.getMessage("ENDPOINT_PROVISION_AUTO_LOGIN_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by get, delete endpoint command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by get, delete endpoint command
     */
    protected Options getEndpointOption(){
        Options option = new Options();
        if(option != null){
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT.get(), true, Utility.getMessage("ENDPOINT_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by list endpoint command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by list endpoint command
     */
    protected Options getListEndpointForEndpointGroupOption(){
        Options option = new Options();
        if(option != null){
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT.get(), true, Utility.getMessage("ENDPOINT_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.LIMIT.get(), true, Utility.getMessage("LIMIT_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by get endpoint status command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by get endpoint status command
     */
    protected Options getEndpointStatusOption(){
        Options option = new Options();
        if(option != null){
            // Both a locator id and an endpoint name are accepted. Neither is marked required
            // here, so any check that one of them is present, or that only one is given, has to
            // happen after parsing.
            option.addOption(new Option(null, AdminOptionSet.LOCATOR_ID.get(), true, Utility.getMessage("ENDPOINT_STATUS_UUID_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT.get(), true, Utility.getMessage("ADMIN_CHECK_STATUS_ENDPOINT_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by create endpoint group command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by create endpoint group command
     */
    protected Options getCreateEndpointGroupOption(){
        Options option = new Options();
        if(option != null){
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT_GROUP.get(), true, Utility.getMessage("ENDPOINT_GROUP_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.DESCRIPTION.get(), true, Utility.getMessage("ENDPOINT_GROUP_CREATE_DESCRIPTION_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.UNIQUE.get(), true, Utility.getMessage("ENDPOINT_GROUP_CREATE_UNIQUE_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by update endpoint group command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by update endpoint group command
     */
    protected Options getUpdateEndpointGroupOption(){
        Options option = new Options();
        if(option != null){
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT_GROUP.get(), true, Utility.getMessage("UPDATE_ENDPOINT_GROUP_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.NAME.get(), true, Utility.getMessage("ENDPOINT_GROUP_UPDATE_NAME_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.DESCRIPTION.get(), true, Utility.getMessage("ENDPOINT_GROUP_UPDATE_DESCRIPTION_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.UNIQUE.get(), true, Utility.getMessage("ENDPOINT_GROUP_UPDATE_UNIQUE_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by list endpoint group command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by list endpoint group command
     */
    protected Options getListEndpointGroupOption(){
        Options option = new Options();
        if(option != null){
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT_GROUP.get(), true, Utility.getMessage("ENDPOINT_GROUP_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT.get(), true, Utility.getMessage("ENDPOINT_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by get, delete endpoint group command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by get, delete endpoint group command
     */
    protected Options getEndpointGroupOption(){
        Options option = new Options();
        if(option != null){
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT_GROUP.get(), true, Utility.getMessage("ENDPOINT_GROUP_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by add, remove endpoint to/from endpoint group command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by add, remove endpoint to/from endpoint group command
     */
    protected Options getEndpointGroupMemberOption(){
        Options option = new Options();
        if(option != null){
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT_GROUP.get(), true, Utility.getMessage("ENDPOINT_GROUP_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT.get(), true, Utility.getMessage("ENDPOINT_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by get endpoint group status command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by get endpoint group status command
     */
    protected Options getEndpointGroupStatusOption(){
        Options option = new Options();
        if(option != null){
            // As with endpoint status, the locator id and the endpoint group are both optional at
            // the parser level. A command line with neither still parses successfully.
            option.addOption(new Option(null, AdminOptionSet.LOCATOR_ID.get(), true, Utility.getMessage("CHECK_STATUS_ENDPOINT_GROUP_UUID_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT_GROUP.get(), true, Utility.getMessage("ENDPOINT_GROUP_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by get wallet status command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by get wallet status command
     */
    protected Options getWalletStatusOption(){
        Options option = new Options();
        if(option != null){
            // The locator id and the wallet are both optional at the parser level. Choosing
            // between them is left to the caller of this set.
            option.addOption(new Option(null, AdminOptionSet.LOCATOR_ID.get(), true, Utility.getMessage("WALLET_STATUS_UUID_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.WALLET.get(), true, Utility.getMessage("WALLET_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by add, remove object to/from wallet command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by add, remove object to/from wallet command
     */
    protected Options getWalletMemberOption(){
        Options option = new Options();
        if(option != null){
            option.addOption(new Option(null, AdminOptionSet.UUID.get(), true, Utility.getMessage("WALLET_OBJECT_UUID_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.WALLET.get(), true, Utility.getMessage("WALLET_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by create wallet command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by create wallet command
     */
    protected Options getCreateWalletOption(){
        Options option = new Options();
        if(option != null){
            option.addOption(new Option(null, AdminOptionSet.WALLET.get(), true, Utility.getMessage("WALLET_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.UNIQUE.get(), true, Utility.getMessage("WALLET_CREATE_UNIQUE_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.DESCRIPTION.get(), true, Utility.getMessage("WALLET_CREATE_DESCRIPTION_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.TYPE.get(), true, Utility.getMessage("WALLET_TYPE_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.SSH_HOST_USER.get(), true, Utility.getMessage("SSH_HOST_USER_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by update wallet command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by update wallet command
     */
    protected Options getUpdateWalletOption(){
        Options option = new Options();
        if(option != null){
            option.addOption(new Option(null, AdminOptionSet.WALLET.get(), true, Utility.getMessage("WALLET_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.UNIQUE.get(), true, Utility.getMessage("WALLET_UPDATE_UNIQUE_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.NAME.get(), true, Utility.getMessage("WALLET_UPDATE_NAME_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.DESCRIPTION.get(), true, Utility.getMessage("WALLET_UPDATE_DESCRIPTION_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by add access, update access command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by add access, update access command
     */
    protected Options getAccessOption(){
        Options option = new Options();
        if(option != null){
            // This set is shared by the add access and update access commands. ENDPOINT_GROUP and
            // ENDPOINT are both accepted and neither is required, so the parser does not enforce
            // which access target is given.
            option.addOption(new Option(null, AdminOptionSet.WALLET.get(), true, Utility.getMessage("WALLET_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.ACCESS.get(), true, Utility.getMessage("WALLET_ADD_ACCESS_ACCESS_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT_GROUP.get(), true, Utility.getMessage("ENDPOINT_GROUP_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT.get(), true, Utility.getMessage("ENDPOINT_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by remove access command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by remove access command
     */
    protected Options getRemoveAccessOption(){
        Options option = new Options();
        if(option != null){
            // This is the remove access set. It has the same targets as getAccessOption but no
            // ACCESS option, so an access level passed to remove access is rejected as
            // unrecognized.
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT_GROUP.get(), true, Utility.getMessage("ENDPOINT_GROUP_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT.get(), true, Utility.getMessage("ENDPOINT_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.WALLET.get(), true, Utility.getMessage("WALLET_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by set default wallet command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by set default wallet command
     */
    protected Options getDefaultWalletOption(){
        Options option = new Options();
        if(option != null){
            // The no-argument form returns the same pair of options as the SET_DEFAULT branch of
            // getDefaultWalletOption(WalletActionSet). The two must be changed together to stay
            // consistent.
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT.get(), true, Utility.getMessage("ENDPOINT_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.WALLET.get(), true, Utility.getMessage("WALLET_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by set default wallet command, all optional
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by set default wallet command
     */
    protected Options setDefaultWalletOption(boolean isForHelpText){
        Options option = new Options();
        if(option != null){
            // Each option is explicitly marked not required, so any of the three may be omitted
            // without the parser raising a missing-option error. The set also accepts UNIQUE,
            // which the other default wallet sets do not.
            Option tempOpt = new Option(null, AdminOptionSet.ENDPOINT.get(), true, Utility.getMessage("ENDPOINT_OPTION_DESC",null));
            tempOpt.setRequired(false);
            option.addOption(tempOpt);
            tempOpt = new Option(null, AdminOptionSet.WALLET.get(), true, Utility.getMessage("WALLET_OPTION_DESC",null));
            tempOpt.setRequired(false);
            option.addOption(tempOpt);
            tempOpt = new Option(null, AdminOptionSet.UNIQUE.get(), true, Utility.getMessage("WALLET_CREATE_UNIQUE_OPTION_DESC",null));
            tempOpt.setRequired(false);
            option.addOption(tempOpt);
        }

        return option;
    }

    /**
     * A list of options supported by set or get default wallet command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by the given default wallet command
     */
    protected Options getDefaultWalletOption(WalletActionSet walletActionSet){
        Options option = new Options();
        if(option != null){
            // Switching on a null WalletActionSet throws NullPointerException before any option is
            // added. Any action other than SET_DEFAULT or GET_DEFAULT falls through to default and
            // returns an empty set. With an empty set, every long option on the command line is
            // rejected as unrecognized.
            switch (walletActionSet){
                // SET_DEFAULT takes both the endpoint and the wallet. This is the same pair that
                // getDefaultWalletOption() with no argument returns.
                case SET_DEFAULT:
                    option.addOption(new Option(null, AdminOptionSet.ENDPOINT.get(), true, Utility.getMessage("ENDPOINT_OPTION_DESC",null)));
                    option.addOption(new Option(null, AdminOptionSet.WALLET.get(), true, Utility.getMessage("WALLET_OPTION_DESC",null)));
                    break;
                // GET_DEFAULT takes only the endpoint. A wallet argument passed with this action
                // is rejected.
                case GET_DEFAULT:
                    option.addOption(new Option(null, AdminOptionSet.ENDPOINT.get(), true, Utility.getMessage("ENDPOINT_OPTION_DESC",null)));
                    break;
                default:
                    break;
            }
        }

        return option;
    }

    /**
     * A list of options supported by add, update client side wallet command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by add, update client side wallet command
     */
    protected Options getAddUpdateClientWalletOption(){
        Options option = new Options();
        if(option != null){
            // This is the parsing set for the add and update client wallet commands. It accepts
            // PSD and uses literal descriptions. Its help counterpart,
            // getAddUpdateClientWalletOptionDesc, lists only WALLET_USER and CLIENT_WALLET, so PSD
            // is never shown in help.
            option.addOption(new Option(null, AdminOptionSet.WALLET_USER.get(), true, "wallet-user"));
            option.addOption(new Option(null, AdminOptionSet.CLIENT_WALLET.get(), true, "client-wallet"));
            option.addOption(new Option(null, AdminOptionSet.PSD.get(), true, "psd"));
        }

        return option;
    }

    /**
     * A list of options supported by add, update client side wallet command, with help descriptions
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by add, update client side wallet command
     */
    protected Options getAddUpdateClientWalletOptionDesc(){
        Options option = new Options();
        if(option != null){
            // This set must match getAddUpdateClientWalletOption's long names apart from PSD.
            // Otherwise help and parsing disagree about which options exist.
            option.addOption(new Option(null, AdminOptionSet.WALLET_USER.get(), true, Utility.getMessage("CLIENT_WALLET_USER_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.CLIENT_WALLET.get(), true, Utility.getMessage("CLIENT_WALLET_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by delete client wallet command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by delete client wallet command
     */
    protected Options getDeleteClientWalletOption(){
        Options option = new Options();
        if(option != null){
            // The delete client wallet command accepts WALLET_USER and CLIENT_WALLET but not PSD.
            // A PSD argument passed here is rejected as an unrecognized option.
            option.addOption(new Option(null, AdminOptionSet.WALLET_USER.get(), true, Utility.getMessage("CLIENT_WALLET_USER_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.CLIENT_WALLET.get(), true, Utility.getMessage("CLIENT_WALLET_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by list client wallet command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by list client wallet command
     */
    protected Options getListClientWalletOption(){
        Options option = new Options();
        if(option != null){
            option.addOption(new Option(null, AdminOptionSet.CLIENT_WALLET.get(), true, Utility.getMessage("CLIENT_WALLET_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by list endpoint command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by list endpoint command
     */
    protected Options getListEndpointOption(){
        Options option = new Options();
        if(option != null){
            // LIMIT, PLATFORM, TYPE, STATUS and the two duration options are all independent and
            // optional. The parser accepts any combination of them, including none.
            option.addOption(new Option(null, AdminOptionSet.LIMIT.get(), true, Utility.getMessage("LIMIT_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.PLATFORM.get(), true, Utility.getMessage("ENDPOINT_CREATE_PLATFORM_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.TYPE.get(), true, Utility.getMessage("ENDPOINT_CREATE_TYPE_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.STATUS.get(), true, Utility.getMessage("ENDPOINT_STATUS_OPTION_DESC",null)));
            // The active and inactive duration options reuse the endpoint description keys but are
            // separate long names. Both may be given on the same command line.
            option.addOption(new Option(null, AdminOptionSet.LAST_ACTIVE_DURATION.get(), true, Utility.getMessage("ENDPOINT_ACTIVE_DAYS_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.LAST_INACTIVE_DURATION.get(), true, Utility.getMessage("ENDPOINT_INACTIVE_DAYS_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by list by endpoint command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by list by endpoint command
     */
    protected Options getListByEndpointOption(){
        Options option = new Options();
        if(option != null){
            option.addOption(new Option(null, AdminOptionSet.LIMIT.get(), true, Utility.getMessage("LIMIT_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.ENDPOINT.get(), true, Utility.getMessage("ENDPOINT_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.TYPE.get(), true, Utility.getMessage("OBJECT_TYPE_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.STATE.get(), true, Utility.getMessage("OBJECT_STATE_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.EXCLUDE_WALLET_MEMBERSHIP.get(), true, Utility.getMessage("EXCLUDE_WALLET_MEMBERSHIP_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by list wallet command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by list wallet command
     */
    protected Options getListWalletOption(){
        Options option = new Options();
        if(option != null){
            // TYPE here uses the wallet type description. In getListByWalletOption and
            // getListByEndpointOption, the same long name uses the object type description.
            option.addOption(new Option(null, AdminOptionSet.TYPE.get(), true, Utility.getMessage("WALLET_TYPE_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.LIMIT.get(), true, Utility.getMessage("LIMIT_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by list by wallet command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by list by wallet command
     */
    protected Options getListByWalletOption(){
        Options option = new Options();
        if(option != null){
            option.addOption(new Option(null, AdminOptionSet.WALLET.get(), true, Utility.getMessage("WALLET_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.LIMIT.get(), true, Utility.getMessage("LIMIT_OPTION_DESC",null)));
            // This set takes the same filters as getListByEndpointOption, with WALLET replacing
            // ENDPOINT as the selector.
            option.addOption(new Option(null, AdminOptionSet.TYPE.get(), true, Utility.getMessage("OBJECT_TYPE_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.STATE.get(), true, Utility.getMessage("OBJECT_STATE_OPTION_DESC",null)));
            option.addOption(new Option(null, AdminOptionSet.EXCLUDE_WALLET_MEMBERSHIP.get(), true, Utility.getMessage("EXCLUDE_WALLET_MEMBERSHIP_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by get, delete wallet command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by get, delete wallet command
     */
    protected Options getWalletOption(){
        Options option = new Options();
        if(option != null){
            option.addOption(new Option(null, AdminOptionSet.WALLET.get(), true, Utility.getMessage("WALLET_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by commands that take a UUID
     *
     * @return <code> Options </code> object which holds the UUID option
     */
    protected Options getUuidOption(){
        Options option = new Options();
        if(option != null){
            // This is a single-option set. Commands parsed with it reject every other long option.
            option.addOption(new Option(null, AdminOptionSet.UUID.get(), true, Utility.getMessage("UUID_OPTION_DESC",null)));
        }

        return option;
    }

    /**
     * A list of options supported by set, revoke account command
     *
     * @return <code> Options </code> object which holds list of
     * all options supported by set, revoke account
     */
    protected Options getUserOption(){
        Options option = new Options();
        if(option != null){
            // The set and revoke account commands accept only the user name. Any other long option
            // on their command line fails to parse.
            option.addOption(new Option(null, AdminOptionSet.USERNAME.get(), true, Utility.getMessage("ACCOUNT_OPTION_DESC",null)));
        }

        return option;
    }
}
