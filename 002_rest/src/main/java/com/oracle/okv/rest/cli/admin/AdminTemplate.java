/*
 * Prints fill-in JSON request templates for administrative REST commands. execute maps a category,
 * resource and action word to one generator method. Each generator composes a pretty-printed
 * document with a "service" object holding the three command words and, in most cases, an
 * "options" object whose values are placeholders such as "#VALUE" or a "#A|B" choice list, then
 * writes it to standard output. The generators read no input, return nothing and share only the
 * static json field and the logger. execute ends the JVM after dispatching, so nothing placed
 * after a call to it will run.
 */
package com.oracle.okv.rest.cli.admin;

import com.fasterxml.jackson.jr.ob.JSON;
import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.common.AdminClient;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.CommandType;
import com.oracle.okv.rest.type.admin.AdminResourceSet;
import com.oracle.okv.rest.type.admin.ClientActionSet;
import com.oracle.okv.rest.type.admin.EndpointActionSet;
import com.oracle.okv.rest.type.admin.EndpointGroupActionSet;
import com.oracle.okv.rest.type.admin.UserActionSet;
import com.oracle.okv.rest.type.admin.WalletActionSet;

import java.io.IOException;
import java.util.logging.Logger;

/**
 * Implementing AdminClient and RestClient is what makes NORMAL_EXIT usable in execute without
 * qualification, because this class does not declare it. All members are static, so the class is
 * used through its type and never needs an instance.
 */
public class AdminTemplate implements AdminClient, RestClient {

    /**
     * Scratch slot for the template text. Every generator assigns it and prints it straight away,
     * and no method reads it anywhere else. If composing throws, the assignment never happens and
     * the field keeps whatever an earlier generator stored, which is harmless because printing is
     * skipped on that path.
     */
    private static String json = null;
    /**
     * The empty anonymous subclass is created inside AdminTemplate, so its enclosing class is
     * AdminTemplate. That gives Utility.getLogger a handle on this class without naming it as a
     * literal. Generators only use it at severe level to report a failed composition.
     */
    protected static final Logger print = Utility.getLogger(new Object() {
    });

    /**
     * Dispatches one CLI request to a template printer. The category picks an outer branch and the
     * resource an inner one. The action is then compared case-insensitively against the names of
     * that resource's action set, and the first match runs. For example, category MANAGE_ACCESS,
     * resource WALLET and action "set_default" (in any casing that equals SET_DEFAULT's name)
     * reaches setDefaultWallet. Any unmatched level calls CommonUtil.processError with
     * "INVALID_OPTION".
     */
    public static void execute(Command category, Command resource, Command action) {

        // Both lookups happen up front, so the resource is resolved even when the category later
        // turns out to be unhandled. The resource value only matters inside the two handled
        // category branches.
        AdminResourceSet resourceSet = AdminResourceSet.get(resource.get());
        CategoryType categoryType = CategoryType.get(category.get());

        // Only ADMIN and MANAGE_ACCESS have branches. A resource is valid only under its own
        // category: ENDPOINT, CLIENT_WALLET and USER belong to ADMIN, and ENDPOINT_GROUP and
        // WALLET belong to MANAGE_ACCESS. So ADMIN with WALLET falls to the inner default and
        // reports INVALID_OPTION.
        switch (categoryType) {

            case ADMIN:
                // ADMIN resources. Each case ends with break, so a matched resource never falls
                // through into the next case's action chain.
                switch (resourceSet) {
                    case ENDPOINT:
                        // action.get() is called again for each comparison, so the chain reads the
                        // same value up to once per test. Because String.equalsIgnoreCase returns
                        // false for a null argument, a null action matches nothing and ends in the
                        // INVALID_OPTION branch below. Matching compares whole names, so a partial
                        // action word such as a prefix never selects a method.
                        if (EndpointActionSet.CREATE.getName().equalsIgnoreCase(action.get())) {
                            // CREATE comes first in the chain. Later entries are only tested when
                            // every earlier name has failed to match.
                            createEndpoint();
                        } else if (EndpointActionSet.UPDATE.getName().equalsIgnoreCase(action.get())) {
                            updateEndpoint();
                        } else if (EndpointActionSet.DELETE.getName().equalsIgnoreCase(action.get())) {
                            deleteEndpoint();
                        } else if (EndpointActionSet.CHECK_STATUS.getName().equalsIgnoreCase(action.get())) {
                            checkEndpointStatus();
                        } else if (EndpointActionSet.DOWNLOAD.getName().equalsIgnoreCase(action.get())) {
                            download();
                        } else if (EndpointActionSet.PROVISION.getName().equalsIgnoreCase(action.get())) {
                            provision();
                        } else if (EndpointActionSet.RE_ENROLL.getName().equalsIgnoreCase(action.get())) {
                            reEnroll();
                        } else if (EndpointActionSet.GET_ENROLLMENT_TOKEN.getName().equalsIgnoreCase(action.get())) {
                            getEnrollmentToken();
                        } else if (EndpointActionSet.RE_ENROLL_ALL.getName().equalsIgnoreCase(action.get())) {
                            // RE_ENROLL_ALL is tested after RE_ENROLL. Order would only matter if
                            // two names compared equal ignoring case, because equalsIgnoreCase
                            // needs whole-string equality.
                            reEnrollAll();
                        } else if (EndpointActionSet.GET.getName().equalsIgnoreCase(action.get())) {
                            getEndpoint();
                        } else if (EndpointActionSet.LIST.getName().equalsIgnoreCase(action.get())) {
                            listEndpoint();
                        } else if (EndpointActionSet.LIST_OBJECT.getName().equalsIgnoreCase(action.get())) {
                            // The endpoint object listing is dispatched here from the ENDPOINT
                            // action set, although the generator it calls fills its action field
                            // from a different set.
                            listEndpointObject();
                        } else if (EndpointActionSet.SUSPEND.getName().equalsIgnoreCase(action.get())) {
                            suspend();
                        } else if (EndpointActionSet.RESUME.getName().equalsIgnoreCase(action.get())) {
                            resume();
                        } else {
                            // Reached when the action names none of the endpoint actions. The
                            // error key is the same literal used by every other unmatched branch
                            // in this method, so all bad input reports identically.
                            CommonUtil.processError("INVALID_OPTION", null);
                        }
                        break;
                    // Client wallet actions. Add, update and delete all produce templates with the
                    // same two option keys; only the action word differs.
                    case CLIENT_WALLET:
                        if (ClientActionSet.ADD.getName().equalsIgnoreCase(action.get())) {
                            addClientWallet();
                        } else if (ClientActionSet.UPDATE.getName().equalsIgnoreCase(action.get())) {
                            updateClientWallet();
                        } else if (ClientActionSet.DELETE.getName().equalsIgnoreCase(action.get())) {
                            deleteClientWallet();
                        } else if (ClientActionSet.LIST.getName().equalsIgnoreCase(action.get())) {
                            listClientWallet();
                        } else {
                            CommonUtil.processError("INVALID_OPTION", null);
                        }
                        break;
                    // USER supports a single action. Anything other than GET's name, in any
                    // casing, is reported as invalid.
                    case USER:
                        if (UserActionSet.GET.getName().equalsIgnoreCase(action.get())) {
                            getUser();
                        } else {
                            CommonUtil.processError("INVALID_OPTION", null);
                        }
                        break;
                    // Covers resources that exist but belong to MANAGE_ACCESS, as well as any
                    // other resource value that reaches this switch.
                    default:
                        CommonUtil.processError("INVALID_OPTION", null);
                }
                // Without this break, a finished ADMIN request would fall into the MANAGE_ACCESS
                // switch and could print a second template or an error.
                break;
            case MANAGE_ACCESS:
                // MANAGE_ACCESS resources: endpoint groups and wallets. Like the ADMIN branch, a
                // resource from the other category lands in the inner default.
                switch (resourceSet) {
                    case ENDPOINT_GROUP:
                        // Endpoint group chain. Its methods put "endpointGroup" first among the
                        // options wherever that key appears.
                        if (EndpointGroupActionSet.CREATE.getName().equalsIgnoreCase(action.get())) {
                            createEndpointGroup();
                        } else if (EndpointGroupActionSet.UPDATE.getName().equalsIgnoreCase(action.get())) {
                            updateEndpointGroup();
                        } else if (EndpointGroupActionSet.DELETE.getName().equalsIgnoreCase(action.get())) {
                            deleteEndpointGroup();
                        } else if (EndpointGroupActionSet.CHECK_STATUS.getName().equalsIgnoreCase(action.get())) {
                            checkEndpointGroupStatus();
                        } else if (EndpointGroupActionSet.ADD_ENDPOINT.getName().equalsIgnoreCase(action.get())) {
                            addEndpointToGroup();
                        } else if (EndpointGroupActionSet.REMOVE_ENDPOINT.getName().equalsIgnoreCase(action.get())) {
                            // The action is REMOVE_ENDPOINT even though the method called here is
                            // named removeEndpointToGroup.
                            removeEndpointToGroup();
                        } else if (EndpointGroupActionSet.GET.getName().equalsIgnoreCase(action.get())) {
                            getEndpointGroup();
                        } else if (EndpointGroupActionSet.LIST.getName().equalsIgnoreCase(action.get())) {
                            listEndpointGroup();
                        } else {
                            CommonUtil.processError("INVALID_OPTION", null);
                        }
                        break;
                    // Wallet chain, the longest here. It covers wallet lifecycle, access grants
                    // for endpoints or groups, default-wallet handling, object membership and
                    // listings.
                    case WALLET:
                        if (WalletActionSet.CREATE.getName().equalsIgnoreCase(action.get())) {
                            createWallet();
                        } else if (WalletActionSet.UPDATE.getName().equalsIgnoreCase(action.get())) {
                            updateWallet();
                        } else if (WalletActionSet.DELETE.getName().equalsIgnoreCase(action.get())) {
                            deleteWallet();
                        } else if (WalletActionSet.CHECK_STATUS.getName().equalsIgnoreCase(action.get())) {
                            checkWalletStatus();
                        } else if (WalletActionSet.LIST_EP.getName().equalsIgnoreCase(action.get())) {
                            // LIST_EP maps to listWalletEndpoint, whose template is keyed by
                            // endpoint rather than by wallet.
                            listWalletEndpoint();
                        } else if (WalletActionSet.ADD_ACCESS.getName().equalsIgnoreCase(action.get())) {
                            addAccess();
                        } else if (WalletActionSet.UPDATE_ACCESS.getName().equalsIgnoreCase(action.get())) {
                            updateAccess();
                        } else if (WalletActionSet.REMOVE_ACCESS.getName().equalsIgnoreCase(action.get())) {
                            removeAccess();
                        } else if (WalletActionSet.SET_DEFAULT.getName().equalsIgnoreCase(action.get())) {
                            setDefaultWallet();
                        } else if (WalletActionSet.GET_DEFAULT.getName().equalsIgnoreCase(action.get())) {
                            getDefaultWallet();
                        } else if (WalletActionSet.GET.getName().equalsIgnoreCase(action.get())) {
                            getWallet();
                        } else if (WalletActionSet.LIST.getName().equalsIgnoreCase(action.get())) {
                            listWallet();
                        } else if (WalletActionSet.ADD_OBJECT.getName().equalsIgnoreCase(action.get())) {
                            addObject();
                        } else if (WalletActionSet.REMOVE_OBJECT.getName().equalsIgnoreCase(action.get())) {
                            removeObject();
                        } else if (WalletActionSet.LIST_OBJECT.getName().equalsIgnoreCase(action.get())) {
                            listWalletObject();
                        } else if (WalletActionSet.LIST_OBJECT_WALLETS.getName().equalsIgnoreCase(action.get())) {
                            // LIST_OBJECT_WALLETS goes the opposite way to LIST_OBJECT. It takes
                            // an object uuid and lists wallets, instead of taking a wallet and
                            // listing its objects.
                            listWalletsByObject();
                        } else {
                            CommonUtil.processError("INVALID_OPTION", null);
                        }
                        break;
                    default:
                        CommonUtil.processError("INVALID_OPTION", null);
                }
                break;
            // An unrecognized category still reaches the exit below once processError returns.
            default:
                CommonUtil.processError("INVALID_OPTION", null);
        }
        // Every branch that returns normally ends here, whether it printed a template or called
        // processError. The process exits with the inherited NORMAL_EXIT status, and any code
        // placed after execute in a caller is unreachable on these paths.
        System.exit(NORMAL_EXIT);
    }

    /**
     * Prints the template for creating an endpoint group. The builder chain works like this:
     * with(PRETTY_PRINT_OUTPUT) yields a configured JSON instance, leaving JSON.std untouched.
     * composeString starts a composer that writes into a String. startObject opens the root and
     * startObjectField("service") opens the nested object. The three end() calls close options,
     * service and root in that order, and finish returns the text. Output:
     * {"service":{"category":…,"resource":…,"action":…,"options":{"endpointGroup":"#VALUE","description":"#VALUE","unique":"#TRUE|FALSE"}}}.
     */
    public static void createEndpointGroup() {

        try {
            // Keys appear in the output in the order their put calls are made, because the
            // composer writes as it goes. Reordering the puts reorders the printed template. The
            // key names for category, resource and action come from CommandType.asLowerCase, so
            // they follow whatever that method returns.
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT_GROUP.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointGroupActionSet.CREATE.getName())
                    .startObjectField("options")
                    .put("endpointGroup", "#VALUE")
                    .put("description", "#VALUE")
                    .put("unique", "#TRUE|FALSE")
                    .end()
                    .end()
                    .end()
                    .finish();
            // Writes the template to standard output with a trailing line separator. Nothing is
            // returned, so callers cannot capture the text except by reading stdout.
            System.out.println(json);
        } catch (IOException ex) {
            // Composition failures are only logged, by message text at severe level. No template
            // is printed and no exception escapes, so execute still goes on to exit normally.
            print.severe(ex.getMessage());
        }
    }

    /**
     * Update template for an endpoint group. "endpointGroup" identifies the existing group, while
     * "name", "description" and "unique" carry the new values. Its structure matches
     * createEndpointGroup's, apart from the extra "name" key.
     */
    public static void updateEndpointGroup() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT_GROUP.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointGroupActionSet.UPDATE.getName())
                    .startObjectField("options")
                    .put("endpointGroup", "#VALUE")
                    .put("name", "#VALUE")
                    .put("description", "#VALUE")
                    .put("unique", "#TRUE|FALSE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Delete template for an endpoint group. The options object holds the single "endpointGroup"
     * placeholder, and three end() calls still close options, service and root.
     */
    public static void deleteEndpointGroup() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT_GROUP.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointGroupActionSet.DELETE.getName())
                    .startObjectField("options")
                    .put("endpointGroup", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Template for adding an endpoint to a group. It names both sides of the membership, group
     * first and then endpoint. The keys are identical to removeEndpointToGroup's; only the action
     * word differs.
     */
    public static void addEndpointToGroup() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT_GROUP.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointGroupActionSet.ADD_ENDPOINT.getName())
                    .startObjectField("options")
                    .put("endpointGroup", "#VALUE")
                    .put("endpoint", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Template for taking an endpoint out of a group. It fills the action field with
     * REMOVE_ENDPOINT, and the options are the same pair as for adding.
     */
    public static void removeEndpointToGroup() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT_GROUP.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointGroupActionSet.REMOVE_ENDPOINT.getName())
                    .startObjectField("options")
                    .put("endpointGroup", "#VALUE")
                    .put("endpoint", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Template for fetching one endpoint group by its "endpointGroup" placeholder.
     */
    public static void getEndpointGroup() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT_GROUP.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointGroupActionSet.GET.getName())
                    .startObjectField("options")
                    .put("endpointGroup", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Listing template for endpoint groups. Its only option is a "limit" placeholder, and it has
     * no filter keys.
     */
    public static void listEndpointGroup() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT_GROUP.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointGroupActionSet.LIST.getName())
                    .startObjectField("options")
                    .put("limit", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Wallet creation template. "type" offers GENERAL or SSH_SERVER, and "sshServerHostUser" is
     * printed even though it only fits one of those types. The template does not tie one key to
     * another. Five option keys are closed by the usual three end() calls.
     */
    public static void createWallet() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), WalletActionSet.CREATE.getName())
                    .startObjectField("options")
                    .put("wallet", "#VALUE")
                    .put("type", "#GENERAL|SSH_SERVER")
                    .put("description", "#VALUE")
                    .put("unique", "#TRUE|FALSE")
                    .put("sshServerHostUser", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Wallet update template. "wallet" selects the existing wallet, and "name", "description" and
     * "unique" carry new values. Unlike creation, it prints no "type" or "sshServerHostUser".
     */
    public static void updateWallet() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), WalletActionSet.UPDATE.getName())
                    .startObjectField("options")
                    .put("wallet", "#VALUE")
                    .put("name", "#VALUE")
                    .put("description", "#VALUE")
                    .put("unique", "#TRUE|FALSE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Wallet deletion template. The wallet is the only key in its options.
     */
    public static void deleteWallet() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), WalletActionSet.DELETE.getName())
                    .startObjectField("options")
                    .put("wallet", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }


    /**
     * Template for granting a wallet access. It prints both "endpointGroup" and "endpoint" so the
     * user can fill whichever target applies. "access" lists four level codes joined by "|", and
     * the user picks one.
     */
    public static void addAccess() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), WalletActionSet.ADD_ACCESS.getName())
                    .startObjectField("options")
                    .put("wallet", "#VALUE")
                    .put("endpointGroup", "#VALUE")
                    .put("endpoint", "#VALUE")
                    .put("access", "#RO|RM|RO_MW|RM_MW")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Same keys and choice list as addAccess. Only the action word, UPDATE_ACCESS, differs.
     */
    public static void updateAccess() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), WalletActionSet.UPDATE_ACCESS.getName())
                    .startObjectField("options")
                    .put("wallet", "#VALUE")
                    .put("endpointGroup", "#VALUE")
                    .put("endpoint", "#VALUE")
                    .put("access", "#RO|RM|RO_MW|RM_MW")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Access removal template. It names the wallet and the target endpoint or group but has no
     * "access" key, because no level is needed to revoke.
     */
    public static void removeAccess() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), WalletActionSet.REMOVE_ACCESS.getName())
                    .startObjectField("options")
                    .put("wallet", "#VALUE")
                    .put("endpointGroup", "#VALUE")
                    .put("endpoint", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }


    /**
     * Template for setting an endpoint's default wallet. It carries "wallet", "endpoint" and a
     * "unique" flag. The chain has no blank line after the signature, unlike most methods here,
     * but behaves the same way.
     */
    public static void setDefaultWallet() {
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), WalletActionSet.SET_DEFAULT.getName())
                    .startObjectField("options")
                    .put("wallet", "#VALUE")
                    .put("endpoint", "#VALUE")
                    .put("unique", "#TRUE|FALSE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Template for listing the wallets tied to an endpoint. It is keyed by "endpoint" and bounded
     * by "limit", and has no wallet key.
     */
    public static void listWalletEndpoint() {
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), WalletActionSet.LIST_EP.getName())
                    .startObjectField("options")
                    .put("endpoint", "#VALUE")
                    .put("limit", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Template for reading an endpoint's default wallet. It needs only the "endpoint" placeholder.
     */
    public static void getDefaultWallet() {
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), WalletActionSet.GET_DEFAULT.getName())
                    .startObjectField("options")
                    .put("endpoint", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Endpoint creation template, the widest single-level options object here. "platform", "type"
     * and "subgroup" print their accepted choices joined by "|". The subgroup choices mix the free
     * "#VALUE" with fixed phrases that contain spaces, so a value can contain spaces.
     * "sshServerHostName" is printed for every type.
     */
    public static void createEndpoint() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.ADMIN.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointActionSet.CREATE.getName())
                    .startObjectField("options")
                    .put("endpoint", "#VALUE")
                    .put("description", "#VALUE")
                    .put("email", "#VALUE")
                    .put("platform", "#LINUX64|SOLARIS64|SOLARIS_SPARC|HP-UX|AIX|WINDOWS|LINUX_ARM64|LINUX_ON_SYSTEM_Z")
                    .put("type", "#ORACLE_DB|ORACLE_NON_DB|ORACLE_ACFS|MYSQL_DB|SSH_SERVER|OTHER")
                    .put("subgroup", "#VALUE|NO SUBGROUP|USE CREATOR SUBGROUP")
                    .put("strictIpCheck", "#TRUE|FALSE")
                    .put("unique", "#TRUE|FALSE")
                    .put("sshServerHostName", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Endpoint update template, the only one with objects nested inside "options". After the flat
     * keys, "endpointConfiguration" is opened and closed by its own end(). Then
     * "endpointSettingsForManagedObjects" holds "extractableAttribute". The five trailing end()
     * calls close extractableAttribute, endpointSettingsForManagedObjects, options, service and
     * root in that order. Dropping or adding one would unbalance the document, and finish would be
     * reached with the composer in the wrong scope.
     */
    public static void updateEndpoint() {

        try {
            // The "type" choice list here is printed as written below and is not shared with
            // createEndpoint. Edits to one list do not carry over to the other.
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.ADMIN.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointActionSet.UPDATE.getName())
                    .startObjectField("options")
                    .put("endpoint", "#VALUE")
                    .put("name", "#VALUE")
                    .put("description", "#VALUE")
                    .put("email", "#VALUE")
                    .put("platform", "#LINUX64|SOLARIS64|SOLARIS_SPARC|HP-UX|AIX|WINDOWS|LINUX_ARM64|LINUX_ON_SYSTEM_Z")
                    .put("type", "#ORACLE_DB|ORACLE_NON_DB|ORACLE_ACFS|MYSQL_DB|OTHER")
                    .put("subgroup", "#VALUE|NO SUBGROUP|USE CREATOR SUBGROUP")
                    .put("unique", "#TRUE|FALSE")
                    .put("sshServerHostName", "#VALUE")
                    .put("strictIpCheck", "#TRUE|FALSE")
                    .startObjectField("endpointConfiguration")
                    .put("expirePkcs11PersistentCacheOnDatabaseShutdown", "#TRUE|FALSE")
                    .put("serverPollTimeout", "#VALUE")
                    .put("pkcs11ConfigurationParameterRefreshInterval", "#VALUE")
                    .put("pkcs11InMemoryCacheTimeout", "#VALUE")
                    .put("pkcs11PersistentCacheRefreshWindow", "#VALUE")
                    .put("pkcs11PersistentCacheTimeout", "#VALUE")
                    .put("pkcs11TraceDirectoryPath", "#VALUE")
                    .end()
                    .startObjectField("endpointSettingsForManagedObjects")
                    .startObjectField("extractableAttribute")
                    .put("privateKey", "#TRUE|FALSE")
                    .put("symmetricKey", "#TRUE|FALSE")
                    .end()
                    .end()
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Endpoint deletion template, identified by "endpoint" alone.
     */
    public static void deleteEndpoint() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.ADMIN.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointActionSet.DELETE.getName())
                    .startObjectField("options")
                    .put("endpoint", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Template for downloading endpoint software. It prints the endpoint and a "location"
     * placeholder for the target path.
     */
    public static void download() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.ADMIN.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointActionSet.DOWNLOAD.getName())
                    .startObjectField("options")
                    .put("endpoint", "#VALUE")
                    .put("location", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Provisioning template. It has the same keys as download plus an "autoLogin" TRUE|FALSE
     * choice.
     */
    public static void provision() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.ADMIN.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointActionSet.PROVISION.getName())
                    .startObjectField("options")
                    .put("endpoint", "#VALUE")
                    .put("location", "#VALUE")
                    .put("autoLogin", "#TRUE|FALSE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Template for fetching an endpoint's enrollment token. It prints the single "endpoint"
     * placeholder.
     */
    public static void getEnrollmentToken() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.ADMIN.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointActionSet.GET_ENROLLMENT_TOKEN.getName())
                    .startObjectField("options")
                    .put("endpoint", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Re-enrollment template for a single endpoint.
     */
    public static void reEnroll() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.ADMIN.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointActionSet.RE_ENROLL.getName())
                    .startObjectField("options")
                    .put("endpoint", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Template for fetching one endpoint by name.
     */
    public static void getEndpoint() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.ADMIN.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointActionSet.GET.getName())
                    .startObjectField("options")
                    .put("endpoint", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Suspend template. It has the same single-key options shape as resume, and only the action
     * word differs.
     */
    public static void suspend() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.ADMIN.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointActionSet.SUSPEND.getName())
                    .startObjectField("options")
                    .put("endpoint", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Resume template, the counterpart of suspend.
     */
    public static void resume() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.ADMIN.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointActionSet.RESUME.getName())
                    .startObjectField("options")
                    .put("endpoint", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Endpoint listing template with filters. "status" offers three states. The two duration keys
     * show the ISO-8601 duration pattern PnYnMnWnDTnHnMnS as their placeholder, where each n is a
     * number; a value such as P7D would be typed in its place. "limit" bounds the count.
     */
    public static void listEndpoint() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.ADMIN.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointActionSet.LIST.getName())
                    .startObjectField("options")
                    .put("platform", "#LINUX64|SOLARIS64|SOLARIS_SPARC|HP-UX|AIX|WINDOWS|LINUX_ARM64|LINUX_ON_SYSTEM_Z")
                    .put("type", "#ORACLE_DB|ORACLE_NON_DB|ORACLE_ACFS|MYSQL_DB|SSH_SERVER|OTHER")
                    .put("status", "#REGISTERED|ENROLLED|SUSPENDED")
                    .put("limit", "#VALUE")
                    .put("lastActiveDuration", "#PnYnMnWnDTnHnMnS")
                    .put("lastInactiveDuration", "#PnYnMnWnDTnHnMnS")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Re-enroll-all template. It has no options object, so only two end() calls follow, closing
     * service and then root. The printed document holds just category, resource and action under
     * "service". Adding an options block would need one more end().
     */
    public static void reEnrollAll() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.ADMIN.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointActionSet.RE_ENROLL_ALL.getName())
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Status check template for an endpoint. "locatorID" is printed next to "endpoint", and
     * checkEndpointGroupStatus and checkWalletStatus follow the same pattern.
     */
    public static void checkEndpointStatus() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.ADMIN.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointActionSet.CHECK_STATUS.getName())
                    .startObjectField("options")
                    .put("endpoint", "#VALUE")
                    .put("locatorID", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Status check template for an endpoint group. It has the same shape as the endpoint version
     * but is keyed by "endpointGroup" under MANAGE_ACCESS.
     */
    public static void checkEndpointGroupStatus() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT_GROUP.getName())
                    .put(CommandType.ACTION.asLowerCase(), EndpointGroupActionSet.CHECK_STATUS.getName())
                    .startObjectField("options")
                    .put("endpointGroup", "#VALUE")
                    .put("locatorID", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Status check template for a wallet, pairing "wallet" with "locatorID".
     */
    public static void checkWalletStatus() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), WalletActionSet.CHECK_STATUS.getName())
                    .startObjectField("options")
                    .put("wallet", "#VALUE")
                    .put("locatorID", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Template for fetching one wallet by name.
     */
    public static void getWallet() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), WalletActionSet.GET.getName())
                    .startObjectField("options")
                    .put("wallet", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Wallet listing template. It filters by the same GENERAL|SSH_SERVER type choice that
     * createWallet prints, with a "limit" bound.
     */
    public static void listWallet() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), WalletActionSet.LIST.getName())
                    .startObjectField("options")
                    .put("type", "#GENERAL|SSH_SERVER")
                    .put("limit", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }


    /**
     * Template for adding a managed object to a wallet. The object is identified by "uuid" and the
     * wallet by name.
     */
    public static void addObject() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), WalletActionSet.ADD_OBJECT.getName())
                    .startObjectField("options")
                    .put("wallet", "#VALUE")
                    .put("uuid", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Object removal template, with the same two keys as addObject.
     */
    public static void removeObject() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), WalletActionSet.REMOVE_OBJECT.getName())
                    .startObjectField("options")
                    .put("wallet", "#VALUE")
                    .put("uuid", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Template for listing objects visible to an endpoint. Category and resource name the
     * endpoint, while the action word is taken from WalletActionSet. "state" and "type" print
     * their choice lists joined by "|", and "excludeWalletMembership" is a TRUE|FALSE flag.
     */
    public static void listEndpointObject() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.ADMIN.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.ENDPOINT.getName())
                    .put(CommandType.ACTION.asLowerCase(), WalletActionSet.LIST_OBJECT.getName())
                    .startObjectField("options")
                    .put("endpoint", "#VALUE")
                    .put("state", "#PRE-ACTIVE|ACTIVE|DEACTIVATED|COMPROMISED|DESTROYED|DESTROYED_COMPROMISED")
                    .put("type", "#CERTIFICATE|OPAQUE|PRIVATE_KEY|PUBLIC_KEY|SECRET|SYMMETRIC_KEY")
                    .put("limit", "#VALUE")
                    .put("excludeWalletMembership", "#TRUE|FALSE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Template for listing a wallet's objects. It has the same filters as listEndpointObject, but
     * "wallet" replaces "endpoint" and the category is MANAGE_ACCESS.
     */
    public static void listWalletObject() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), WalletActionSet.LIST_OBJECT.getName())
                    .startObjectField("options")
                    .put("wallet", "#VALUE")
                    .put("state", "#PRE-ACTIVE|ACTIVE|DEACTIVATED|COMPROMISED|DESTROYED|DESTROYED_COMPROMISED")
                    .put("type", "#CERTIFICATE|OPAQUE|PRIVATE_KEY|PUBLIC_KEY|SECRET|SYMMETRIC_KEY")
                    .put("limit", "#VALUE")
                    .put("excludeWalletMembership", "#TRUE|FALSE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Template for adding a client wallet. It pairs "clientWallet" with "walletUser", under
     * category ADMIN and resource CLIENT_WALLET.
     */
    public static void addClientWallet() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.ADMIN.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.CLIENT_WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), ClientActionSet.ADD.getName())
                    .startObjectField("options")
                    .put("clientWallet", "#VALUE")
                    .put("walletUser", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Client wallet deletion template. Its keys match adding and updating, so the action word is
     * what separates them.
     */
    public static void deleteClientWallet() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.ADMIN.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.CLIENT_WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), ClientActionSet.DELETE.getName())
                    .startObjectField("options")
                    .put("clientWallet", "#VALUE")
                    .put("walletUser", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Client wallet update template. It has the same two placeholders as add and delete.
     */
    public static void updateClientWallet() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.ADMIN.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.CLIENT_WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), ClientActionSet.UPDATE.getName())
                    .startObjectField("options")
                    .put("clientWallet", "#VALUE")
                    .put("walletUser", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Client wallet listing template. It prints "clientWallet" and no "walletUser" or "limit" key.
     */
    public static void listClientWallet() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.ADMIN.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.CLIENT_WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), ClientActionSet.LIST.getName())
                    .startObjectField("options")
                    .put("clientWallet", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Template for finding the wallets that hold an object, with the object's "uuid" as the only
     * option.
     */
    public static void listWalletsByObject() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.MANAGE_ACCESS.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.WALLET.getName())
                    .put(CommandType.ACTION.asLowerCase(), WalletActionSet.LIST_OBJECT_WALLETS.getName())
                    .startObjectField("options")
                    .put("uuid", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * User lookup template. It is the only generator for the USER resource and prints a single
     * "username" placeholder under category ADMIN.
     */
    public static void getUser() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.ADMIN.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), AdminResourceSet.USER.getName())
                    .put(CommandType.ACTION.asLowerCase(), UserActionSet.GET.getName())
                    .startObjectField("options")
                    .put("username", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }
}
