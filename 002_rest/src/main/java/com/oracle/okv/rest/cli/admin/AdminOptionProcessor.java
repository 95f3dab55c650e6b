/*
 * Copies parsed command-line values into the shared admin options bean for each admin command
 * family: endpoints, endpoint groups, wallets, client wallets and users. Each takeOption overload
 * fetches the bean from the manager's admin service, picks the option set that matches the action,
 * parses Configuration.getOptions() against it with the inherited parser, and stores each usable
 * value in the bean. All overloads write the same static bean and the inherited cmd field. A
 * ParseException goes to CommonUtil.processError, and the user overload also exits on an
 * unrecognized option.
 */
package com.oracle.okv.rest.cli.admin;

import com.oracle.okv.rest.bean.admin.AdminOptionBean;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.admin.AdminOptionSet;
import com.oracle.okv.rest.type.admin.ClientActionSet;
import com.oracle.okv.rest.type.admin.EndpointActionSet;
import com.oracle.okv.rest.type.admin.EndpointGroupActionSet;
import com.oracle.okv.rest.type.admin.UserActionSet;
import com.oracle.okv.rest.type.admin.WalletActionSet;

import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.UnrecognizedOptionException;

/**
 * Holds one overloaded takeOption per action enum, so the caller's enum type alone chooses which
 * family of option sets and bean fields applies.
 */
public class AdminOptionProcessor extends AdminEventProcessor {

    /**
     * Starts null and is reassigned at the top of every takeOption call, so it always refers to
     * the bean most recently fetched from an admin service.
     */
    protected static AdminOptionBean adminOptionBean = null;

    /**
     * Fills the bean for endpoint actions. Every case parses first and only then runs setters, so
     * a ParseException leaves the bean as it was fetched. Fields the chosen case does not touch
     * keep whatever the fetched bean already held.
     */
    protected static void takeOption(AdminProcessManager manager,
                                     EndpointActionSet action) {
        try {
            // Fetching the bean comes before the switch, so even an action with no case below
            // still leaves adminOptionBean pointing at the service's bean for the final log line.
            adminOptionBean = manager.getAdminService().getOptions();

            // An action with no case here parses nothing and changes no field; the method then
            // only logs the bean.
            switch (action) {
                case CREATE:
                    // The third argument false makes the parser keep going past non-option tokens,
                    // so an option that is not in the create-endpoint set raises a ParseException
                    // rather than being silently ignored.
                    cmd = parser.parse(manager.getAdminOptions()
                            .getCreateEndpointOption(), Configuration.getOptions(), false);

                    // getOptionValue returns null when the option was not given, and
                    // Validator.checkString decides whether the value is usable. Only an accepted
                    // value overwrites the bean, so an absent option leaves the field unchanged.
                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()))) {
                        adminOptionBean.setEndpoint(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()));
                    }

                    // The platform gets a default only on create. An explicit value wins;
                    // otherwise a platform already on the bean is kept, and LINUX64 is used only
                    // when neither exists. Example: no platform option and a bean platform of null
                    // gives LINUX64, while a bean that already holds a platform keeps it.
                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.PLATFORM.get()))) {
                        adminOptionBean.setPlatform(cmd.getOptionValue(AdminOptionSet.PLATFORM.get()));
                    } else {
                        if (!Validator.checkString(adminOptionBean.getPlatform())) {
                            adminOptionBean.setPlatform("LINUX64");
                        }
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.EMAIL.get()))) {
                        adminOptionBean.setEmail(cmd.getOptionValue(AdminOptionSet.EMAIL.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.SUBGROUP.get()))) {
                        adminOptionBean.setSubgroup(cmd.getOptionValue(AdminOptionSet.SUBGROUP.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.DESCRIPTION.get()))) {
                        adminOptionBean.setDescription(cmd.getOptionValue(AdminOptionSet.DESCRIPTION.get()));
                    }

                    // The endpoint type follows the same rule as the platform: explicit option
                    // first, then the bean's existing type, then ORACLE_DB when both are unusable.
                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.TYPE.get()))) {
                        adminOptionBean.setType(cmd.getOptionValue(AdminOptionSet.TYPE.get()));
                    } else {
                        if (!Validator.checkString(adminOptionBean.getType())) {
                            adminOptionBean.setType("ORACLE_DB");
                        }
                    }

                    // Unique, strict IP check and SSH host are copied as raw strings. No
                    // conversion or range check happens here, so parsing them into other types is
                    // left to whoever reads the bean.
                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.UNIQUE.get()))) {
                        adminOptionBean.setUnique(cmd.getOptionValue(AdminOptionSet.UNIQUE.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.STRICT_IP_CHECK.get()))) {
                        adminOptionBean.setStrictIpCheck(cmd.getOptionValue(AdminOptionSet.STRICT_IP_CHECK.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.SSH_HOST.get()))) {
                        adminOptionBean.setSshServerHostName(cmd.getOptionValue(AdminOptionSet.SSH_HOST.get()));
                    }

                    break;

                // Update applies no defaults, so the server-facing bean carries only the fields
                // the user supplied plus whatever it already held. NAME is read here but not on
                // create.
                case UPDATE:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getUpdateEndpointOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.NAME.get()))) {
                        adminOptionBean.setName(cmd.getOptionValue(AdminOptionSet.NAME.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()))) {
                        adminOptionBean.setEndpoint(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.PLATFORM.get()))) {
                        adminOptionBean.setPlatform(cmd.getOptionValue(AdminOptionSet.PLATFORM.get()));
                    }

                    // On update, email, description and strict IP check can be given with no
                    // usable value. hasOption is still true in that case, so the bean gets the
                    // #EMPTY# marker instead of being left alone. This keeps "option given blank"
                    // distinct from "option not given", which leaves the field untouched.
                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.EMAIL.get()))) {
                        adminOptionBean.setEmail(cmd.getOptionValue(AdminOptionSet.EMAIL.get()));
                    } else if(cmd.hasOption(AdminOptionSet.EMAIL.get())) {
                        adminOptionBean.setEmail("#EMPTY#");
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.SUBGROUP.get()))) {
                        adminOptionBean.setSubgroup(cmd.getOptionValue(AdminOptionSet.SUBGROUP.get()));
                    }

                    // Same three-way choice as email: a usable value is stored, an empty but
                    // present option stores #EMPTY#, and an absent option changes nothing.
                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.DESCRIPTION.get()))) {
                        adminOptionBean.setDescription(cmd.getOptionValue(AdminOptionSet.DESCRIPTION.get()));
                    } else if(cmd.hasOption(AdminOptionSet.DESCRIPTION.get())) {
                        adminOptionBean.setDescription("#EMPTY#");
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.TYPE.get()))) {
                        adminOptionBean.setType(cmd.getOptionValue(AdminOptionSet.TYPE.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.UNIQUE.get()))) {
                        adminOptionBean.setUnique(cmd.getOptionValue(AdminOptionSet.UNIQUE.get()));
                    }

                    // Strict IP check is the third field with the #EMPTY# path. Platform, type,
                    // unique and SSH host have no such path, so an empty value for them on update
                    // cannot be told apart from omission.
                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.STRICT_IP_CHECK.get()))) {
                        adminOptionBean.setStrictIpCheck(cmd.getOptionValue(AdminOptionSet.STRICT_IP_CHECK.get()));
                    } else if(cmd.hasOption(AdminOptionSet.STRICT_IP_CHECK.get())) {
                        adminOptionBean.setStrictIpCheck("#EMPTY#");
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.SSH_HOST.get()))) {
                        adminOptionBean.setSshServerHostName(cmd.getOptionValue(AdminOptionSet.SSH_HOST.get()));
                    }

                    break;

                // Download and provision both take an endpoint and a location. The location is
                // stored exactly as typed, with no directory check here, unlike the client-wallet
                // path.
                case DOWNLOAD:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getDownloadOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()))) {
                        adminOptionBean.setEndpoint(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.LOCATION.get()))) {
                        adminOptionBean.setLocation(cmd.getOptionValue(AdminOptionSet.LOCATION.get()));
                    }

                    break;
                // Provision adds the auto-login value and, in some cases, a password.
                case PROVISION:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getProvisionOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()))) {
                        adminOptionBean.setEndpoint(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.LOCATION.get()))) {
                        adminOptionBean.setLocation(cmd.getOptionValue(AdminOptionSet.LOCATION.get()));
                    }

                    // The auto-login value is stored as a string whenever it is usable, with no
                    // conversion to a boolean here.
                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.AUTO_LOGIN.get()))) {
                        adminOptionBean.setAutoLogin(cmd.getOptionValue(AdminOptionSet.AUTO_LOGIN.get()));
                    }

                    // The password is stored only when auto-login was not usably given and a
                    // password value was. Example: auto-login "true" plus a password stores only
                    // auto-login; no auto-login plus a password stores the password as a char
                    // array. Without this guard both would be set at once.
                    if (!Validator.checkString(
                            cmd.getOptionValue(AdminOptionSet.AUTO_LOGIN.get()))
                            && Validator.checkString(
                            cmd.getOptionValue(AdminOptionSet.PSD.get()))) {
                        adminOptionBean.setPsd(cmd.getOptionValue(
                                AdminOptionSet.PSD.get()).toCharArray());
                    }

                    break;

                // Six endpoint actions share one option set that identifies a single endpoint, so
                // each of them stores only the endpoint name.
                case RE_ENROLL:
                case DELETE:
                case GET:
                case SUSPEND:
                case RESUME:
                case GET_ENROLLMENT_TOKEN:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getEndpointOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()))) {
                        adminOptionBean.setEndpoint(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()));
                    }
                    break;

                // Status checks take an endpoint and an optional locator ID. Either can be absent,
                // and an absent one keeps the bean's prior value.
                case CHECK_STATUS:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getEndpointStatusOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()))) {
                        adminOptionBean.setEndpoint(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.LOCATOR_ID.get()))) {
                        adminOptionBean.setLocatorID(cmd.getOptionValue(AdminOptionSet.LOCATOR_ID.get()));
                    }

                    break;

                // Listing stores only filter values. Limit and both durations stay strings, so any
                // number parsing or range check happens after this method.
                case LIST:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getListEndpointOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.PLATFORM.get()))) {
                        adminOptionBean.setPlatform(cmd.getOptionValue(AdminOptionSet.PLATFORM.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.STATUS.get()))) {
                        adminOptionBean.setStatus(cmd.getOptionValue(AdminOptionSet.STATUS.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.TYPE.get()))) {
                        adminOptionBean.setType(cmd.getOptionValue(AdminOptionSet.TYPE.get()));
                    }

                    // A non-numeric limit such as "abc" is stored unchanged if checkString accepts
                    // it; nothing here rejects it.
                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.LIMIT.get()))) {
                        adminOptionBean.setLimit(cmd.getOptionValue(AdminOptionSet.LIMIT.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.LAST_ACTIVE_DURATION.get()))) {
                        adminOptionBean.setLastActiveDuration(cmd.getOptionValue(AdminOptionSet.LAST_ACTIVE_DURATION.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.LAST_INACTIVE_DURATION.get()))) {
                        adminOptionBean.setLastInactiveDuration(cmd.getOptionValue(AdminOptionSet.LAST_INACTIVE_DURATION.get()));
                    }

                    break;

                // Listing objects by endpoint adds the exclude-wallet-membership and state filters
                // on top of limit, endpoint and type, each stored only when usable.
                case LIST_OBJECT:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getListByEndpointOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.LIMIT.get()))) {
                        adminOptionBean.setLimit(cmd.getOptionValue(AdminOptionSet.LIMIT.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()))) {
                        adminOptionBean.setEndpoint(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.EXCLUDE_WALLET_MEMBERSHIP.get()))) {
                        adminOptionBean.setExcludeWalletMembership(cmd.getOptionValue(AdminOptionSet.EXCLUDE_WALLET_MEMBERSHIP.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.TYPE.get()))) {
                        adminOptionBean.setType(cmd.getOptionValue(AdminOptionSet.TYPE.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.STATE.get()))) {
                        adminOptionBean.setState(cmd.getOptionValue(AdminOptionSet.STATE.get()));
                    }

                    break;
            }

            // Runs after every case, including an action with no case, so the fine-level log
            // always shows the bean's state after this call, assuming the bean's toString lists
            // its fields.
            print.fine(adminOptionBean.toString());
        } catch (ParseException e) {
            // The null first argument differs from the user overload, which passes only the
            // message. Whether this ends the program depends on CommonUtil.processError.
            CommonUtil.processError(null, e.getMessage());
        }
    }

    /**
     * Fills the bean for endpoint-group actions, following the same fetch, parse, copy and log
     * order as the endpoint overload. Group update supports #EMPTY# only for the description.
     */
    protected static void takeOption(AdminProcessManager manager,
                                     EndpointGroupActionSet action) {
        try {
            adminOptionBean = manager.getAdminService().getOptions();

            switch (action) {
                // Group creation reads the group name, description and unique value, with no
                // defaults applied.
                case CREATE:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getCreateEndpointGroupOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.ENDPOINT_GROUP.get()))) {
                        adminOptionBean.setEndpointGroup(cmd.getOptionValue(
                                AdminOptionSet.ENDPOINT_GROUP.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.DESCRIPTION.get()))) {
                        adminOptionBean.setDescription(cmd.getOptionValue(AdminOptionSet.DESCRIPTION.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.UNIQUE.get()))) {
                        adminOptionBean.setUnique(cmd.getOptionValue(AdminOptionSet.UNIQUE.get()));
                    }

                    break;

                // On group update the ENDPOINT_GROUP option names the existing group and NAME is
                // stored separately, so both can be set in one call.
                case UPDATE:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getUpdateEndpointGroupOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.ENDPOINT_GROUP.get()))) {
                        adminOptionBean.setEndpointGroup(cmd.getOptionValue(
                                AdminOptionSet.ENDPOINT_GROUP.get()));
                    }

                    // A description option with no usable value still counts under hasOption, so
                    // it stores #EMPTY# rather than keeping the old description on the bean.
                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.DESCRIPTION.get()))) {
                        adminOptionBean.setDescription(cmd.getOptionValue(AdminOptionSet.DESCRIPTION.get()));
                    } else if(cmd.hasOption(AdminOptionSet.DESCRIPTION.get())) {
                        adminOptionBean.setDescription("#EMPTY#");
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.NAME.get()))) {
                        adminOptionBean.setName(cmd.getOptionValue(AdminOptionSet.NAME.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.UNIQUE.get()))) {
                        adminOptionBean.setUnique(cmd.getOptionValue(AdminOptionSet.UNIQUE.get()));
                    }

                    break;

                // Get and delete share one option set and need only the group name.
                case GET:
                case DELETE:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getEndpointGroupOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.ENDPOINT_GROUP.get()))) {
                        adminOptionBean.setEndpointGroup(cmd.getOptionValue(
                                AdminOptionSet.ENDPOINT_GROUP.get()));
                    }
                    break;

                // Adding and removing a member both read the endpoint and the group. The action
                // itself, not any option, tells later code which of the two to do.
                case ADD_ENDPOINT:
                case REMOVE_ENDPOINT:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getEndpointGroupMemberOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()))) {
                        adminOptionBean.setEndpoint(cmd.getOptionValue(
                                AdminOptionSet.ENDPOINT.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.ENDPOINT_GROUP.get()))) {
                        adminOptionBean.setEndpointGroup(cmd.getOptionValue(
                                AdminOptionSet.ENDPOINT_GROUP.get()));
                    }

                    break;

                // Group status mirrors endpoint status: the group name plus an optional locator
                // ID.
                case CHECK_STATUS:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getEndpointGroupStatusOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.ENDPOINT_GROUP.get()))) {
                        adminOptionBean.setEndpointGroup(cmd.getOptionValue(
                                AdminOptionSet.ENDPOINT_GROUP.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.LOCATOR_ID.get()))) {
                        adminOptionBean.setLocatorID(cmd.getOptionValue(
                                AdminOptionSet.LOCATOR_ID.get()));
                    }

                    break;

                // Group listing stores only the limit string; no group or endpoint filter is read
                // here.
                case LIST:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getListEndpointForEndpointGroupOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.LIMIT.get()))) {
                        adminOptionBean.setLimit(cmd.getOptionValue(AdminOptionSet.LIMIT.get()));
                    }
                    break;
            }

            // Logged after the switch for every action, including one with no case.
            print.fine(adminOptionBean.toString());
        } catch (ParseException e) {
            // Parse errors are reported the same way as in the endpoint overload.
            CommonUtil.processError(null, e.getMessage());
        }
    }

    /**
     * Fills the bean for wallet actions. Like the other overloads, it parses before any setter
     * runs, so a failed parse leaves the fetched bean unchanged. Only wallet update stores
     * #EMPTY#, and only for the description.
     */
    protected static void takeOption(AdminProcessManager manager, WalletActionSet action) {
        try {
            adminOptionBean = manager.getAdminService().getOptions();

            switch (action) {
                // Wallet creation reads the wallet name, description, unique value, SSH host user
                // and type. No default type is set, unlike endpoint creation.
                case CREATE:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getCreateWalletOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.WALLET.get()))) {
                        adminOptionBean.setWallet(cmd.getOptionValue(AdminOptionSet.WALLET.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.DESCRIPTION.get()))) {
                        adminOptionBean.setDescription(cmd.getOptionValue(AdminOptionSet.DESCRIPTION.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.UNIQUE.get()))) {
                        adminOptionBean.setUnique(cmd.getOptionValue(AdminOptionSet.UNIQUE.get()));
                    }

                    // The SSH host user is copied as given. The endpoint overload reads SSH host
                    // instead, and the two use separate bean setters.
                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.SSH_HOST_USER.get()))) {
                        adminOptionBean.setSshServerHostUser(cmd.getOptionValue(AdminOptionSet.SSH_HOST_USER.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.TYPE.get()))) {
                        adminOptionBean.setType(cmd.getOptionValue(AdminOptionSet.TYPE.get()));
                    }

                    break;

                // On wallet update WALLET names the existing wallet, while NAME holds a separate
                // value stored through setName.
                case UPDATE:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getUpdateWalletOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.WALLET.get()))) {
                        adminOptionBean.setWallet(cmd.getOptionValue(AdminOptionSet.WALLET.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.DESCRIPTION.get()))) {
                        // Same blank-versus-absent rule as the other update paths: present but
                        // empty stores #EMPTY#, and absent leaves the description alone.
                        adminOptionBean.setDescription(cmd.getOptionValue(AdminOptionSet.DESCRIPTION.get()));
                    } else if(cmd.hasOption(AdminOptionSet.DESCRIPTION.get())) {
                        adminOptionBean.setDescription("#EMPTY#");
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.NAME.get()))) {
                        adminOptionBean.setName(cmd.getOptionValue(AdminOptionSet.NAME.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.UNIQUE.get()))) {
                        adminOptionBean.setUnique(cmd.getOptionValue(AdminOptionSet.UNIQUE.get()));
                    }

                    break;

                // All three access actions read the same four values; remove access is parsed
                // without the access option. Each is stored only when usable, so a missing access
                // level keeps the bean's previous one.
                case ADD_ACCESS:
                case UPDATE_ACCESS:
                case REMOVE_ACCESS:
                    cmd = parser.parse(action == WalletActionSet.REMOVE_ACCESS
                            ? manager.getAdminOptions().getRemoveAccessOption()
                            : manager.getAdminOptions().getAccessOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.ENDPOINT_GROUP.get()))) {
                        adminOptionBean.setEndpointGroup(cmd.getOptionValue(AdminOptionSet.ENDPOINT_GROUP.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()))) {
                        adminOptionBean.setEndpoint(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.WALLET.get()))) {
                        adminOptionBean.setWallet(cmd.getOptionValue(AdminOptionSet.WALLET.get()));
                    }

                    // For REMOVE_ACCESS the parsed option set lacks the access option, so
                    // getOptionValue returns null here and the bean's access field is not changed.
                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.ACCESS.get()))) {
                        adminOptionBean.setAccess(cmd.getOptionValue(AdminOptionSet.ACCESS.get()));
                    }

                    break;

                // Setting the default wallet reads the endpoint, wallet and unique values. Getting
                // the default below takes only the endpoint.
                case SET_DEFAULT:
                    // The literal false is passed to setDefaultWalletOption to build the option
                    // set. GET_DEFAULT builds its set from the action value instead.
                    cmd = parser.parse(manager.getAdminOptions()
                            .setDefaultWalletOption(false), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()))) {
                        adminOptionBean.setEndpoint(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.WALLET.get()))) {
                        adminOptionBean.setWallet(cmd.getOptionValue(AdminOptionSet.WALLET.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.UNIQUE.get()))) {
                        adminOptionBean.setUnique(cmd.getOptionValue(AdminOptionSet.UNIQUE.get()));
                    }

                    break;
                // Only the endpoint is read, so any wallet or unique value left on the bean from
                // earlier stays there.
                case GET_DEFAULT:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getDefaultWalletOption(action), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()))) {
                        adminOptionBean.setEndpoint(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()));
                    }
                    break;

                // Listing an endpoint's wallets takes the endpoint and a limit.
                case LIST_EP:
                    // Parses against the option set built by
                    // getListEndpointForEndpointGroupOption, the same call the endpoint-group LIST
                    // case uses. Only options in that set can be given.
                    cmd = parser.parse(manager.getAdminOptions()
                            .getListEndpointForEndpointGroupOption(), Configuration.getOptions(), false);
                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()))) {
                        adminOptionBean.setEndpoint(cmd.getOptionValue(AdminOptionSet.ENDPOINT.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.LIMIT.get()))) {
                        adminOptionBean.setLimit(cmd.getOptionValue(AdminOptionSet.LIMIT.get()));
                    }
                    break;

                // Adding and removing an object both take the wallet and the object's UUID, and
                // the action tells them apart.
                case ADD_OBJECT:
                case REMOVE_OBJECT:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getWalletMemberOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.WALLET.get()))) {
                        adminOptionBean.setWallet(cmd.getOptionValue(AdminOptionSet.WALLET.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.UUID.get()))) {
                        adminOptionBean.setUuid(cmd.getOptionValue(AdminOptionSet.UUID.get()));
                    }
                    break;

                // Wallet status takes the wallet name and an optional locator ID.
                case CHECK_STATUS:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getWalletStatusOption(), Configuration.getOptions(), false);
                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.WALLET.get()))) {
                        adminOptionBean.setWallet(cmd.getOptionValue(AdminOptionSet.WALLET.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.LOCATOR_ID.get()))) {
                        adminOptionBean.setLocatorID(
                                cmd.getOptionValue(AdminOptionSet.LOCATOR_ID.get()));
                    }
                    break;

                // Get and delete identify one wallet and read nothing else.
                case GET:
                case DELETE:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getWalletOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.WALLET.get()))) {
                        adminOptionBean.setWallet(cmd.getOptionValue(AdminOptionSet.WALLET.get()));
                    }

                    break;

                // Wallet listing reads only the limit and type filters, both kept as strings.
                case LIST:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getListWalletOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.LIMIT.get()))) {
                        adminOptionBean.setLimit(cmd.getOptionValue(AdminOptionSet.LIMIT.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.TYPE.get()))) {
                        adminOptionBean.setType(cmd.getOptionValue(AdminOptionSet.TYPE.get()));
                    }
                    break;

                // Listing a wallet's objects reads five filters. Each one is stored only when
                // usable, so omitted filters keep the bean's earlier values.
                case LIST_OBJECT:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getListByWalletOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.LIMIT.get()))) {
                        adminOptionBean.setLimit(cmd.getOptionValue(AdminOptionSet.LIMIT.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.WALLET.get()))) {
                        adminOptionBean.setWallet(cmd.getOptionValue(AdminOptionSet.WALLET.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.TYPE.get()))) {
                        adminOptionBean.setType(cmd.getOptionValue(AdminOptionSet.TYPE.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.STATE.get()))) {
                        adminOptionBean.setState(cmd.getOptionValue(AdminOptionSet.STATE.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.EXCLUDE_WALLET_MEMBERSHIP.get()))) {
                        adminOptionBean.setExcludeWalletMembership(cmd.getOptionValue(AdminOptionSet.EXCLUDE_WALLET_MEMBERSHIP.get()));
                    }
                    break;

                // Listing the wallets that hold an object needs only the object's UUID.
                case LIST_OBJECT_WALLETS:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getUuidOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.UUID.get()))) {
                        adminOptionBean.setUuid(cmd.getOptionValue(AdminOptionSet.UUID.get()));
                    }
                    break;
            }

            // Logs the bean after every wallet action, whether or not a case matched.
            print.fine(adminOptionBean.toString());
        } catch (ParseException e) {
            CommonUtil.processError(null, e.getMessage());
        }
    }

    /**
     * Fills the bean for client-wallet actions. Unlike the other overloads, it does not log the
     * bean after the switch.
     */
    protected static void takeOption(AdminProcessManager manager,
                                     ClientActionSet action) {
        try {
            adminOptionBean = manager.getAdminService().getOptions();

            switch (action) {
                // Add and update share one option set and read the same three values.
                case ADD:
                case UPDATE:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getAddUpdateClientWalletOption(), Configuration.getOptions(), false);

                    // The client wallet path is stored only if it passes both checkString and
                    // checkDirectory. A path that is not an existing directory, as judged by
                    // Validator.checkDirectory, leaves the bean's previous value in place without
                    // reporting anything here.
                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.CLIENT_WALLET.get()))
                            && Validator.checkDirectory(cmd.getOptionValue(AdminOptionSet.CLIENT_WALLET.get()))) {
                        adminOptionBean.setClientWallet(cmd.getOptionValue(
                                AdminOptionSet.CLIENT_WALLET.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.WALLET_USER.get()))) {
                        adminOptionBean.setWalletUser(cmd.getOptionValue(AdminOptionSet.WALLET_USER.get()));
                    }

                    // The password is converted to a char array before storage. The parsed String
                    // still exists in cmd, so the char array does not remove it from memory.
                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.PSD.get()))) {
                        adminOptionBean.setPsd(cmd.getOptionValue(
                                AdminOptionSet.PSD.get()).toCharArray());
                    }

                    break;

                // Delete reads the wallet path and user but no password.
                case DELETE:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getDeleteClientWalletOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.CLIENT_WALLET.get()))
                            && Validator.checkDirectory(cmd.getOptionValue(AdminOptionSet.CLIENT_WALLET.get()))) {
                        adminOptionBean.setClientWallet(cmd.getOptionValue(
                                AdminOptionSet.CLIENT_WALLET.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.WALLET_USER.get()))) {
                        adminOptionBean.setWalletUser(cmd.getOptionValue(AdminOptionSet.WALLET_USER.get()));
                    }
                    break;

                // List reads only the wallet directory, with the same two-check rule as add and
                // update.
                case LIST:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getListClientWalletOption(), Configuration.getOptions(), false);

                    if (Validator.checkString(cmd.getOptionValue(AdminOptionSet.CLIENT_WALLET.get()))
                            && Validator.checkDirectory(cmd.getOptionValue(AdminOptionSet.CLIENT_WALLET.get()))) {
                        adminOptionBean.setClientWallet(cmd.getOptionValue(
                                AdminOptionSet.CLIENT_WALLET.get()));
                    }
                    break;
            }
        } catch (ParseException e) {
            CommonUtil.processError(null, e.getMessage());
        }
    }

    /**
     * The one public overload, for user actions; it has only a GET case. It handles an
     * unrecognized option apart from other parse errors and exits the process in that case.
     */
    public static void takeOption(AdminProcessManager manager,
                                  UserActionSet action) {
        try {
            adminOptionBean = manager.getAdminService().getOptions();
            switch (action) {
                case GET:
                    cmd = parser.parse(manager.getAdminOptions()
                            .getUserOption(), Configuration.getOptions(), false);

                    // Uses Validator.isValidString rather than checkString, so whether a value is
                    // accepted may differ from the other overloads.
                    if (Validator.isValidString(cmd.getOptionValue(AdminOptionSet.USERNAME.get()))) {
                        adminOptionBean.setUsername(cmd.getOptionValue(AdminOptionSet.USERNAME.get()));
                    }
                    break;
            }

            print.fine(adminOptionBean.toString());
        } catch (UnrecognizedOptionException e) {
            CommonUtil.processError(e.getMessage());
            print.severe(e.getMessage());
            // Exits with the inherited EXIT code after reporting and logging, so no caller code
            // runs after an unknown option in a user command.
            System.exit(EXIT);
        } catch (ParseException e) {
            // Any other ParseException, such as a missing argument, is reported without the
            // explicit exit that the catch above performs.
            CommonUtil.processError(null, e.getMessage());
        }
    }

}
