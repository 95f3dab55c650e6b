package com.oracle.okv.rest.cli;
import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.admin.AdminResourceSet;
import com.oracle.okv.rest.type.backup.BackupResourceSet;
import com.oracle.okv.rest.type.kmip.CryptoResourceSet;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;
import com.oracle.okv.rest.type.metrics.MetricsResourceSet;
import com.oracle.okv.rest.type.system.ClusterLinkActionSet;
import com.oracle.okv.rest.type.system.ClusterNodeActionSet;
import com.oracle.okv.rest.type.system.ClusterServiceActionSet;
import com.oracle.okv.rest.type.system.InfoActionSet;
import com.oracle.okv.rest.type.system.StatusActionSet;
import com.oracle.okv.rest.type.system.SystemResourceSet;

import java.io.PrintWriter;

import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionGroup;
import org.apache.commons.cli.Options;

// Builds the usage text and the option lists for the command-line help, and selects the
// description text for each category, resource and action.
public class HelpGenerator implements RestClient, MessageID {

    protected static Command category = null;
    protected static Command resource = null;
    protected static Command action = null;
    protected static CategoryType okvCategory = null;

    /**
     * Options for listing by wallet: only --wallet is required, and each of the five options takes
     * one argument, including --exclude-wallet-membership.
     */
    protected static Options getListByWalletOption() {

        Options option = new Options();
        if (option != null) {
            option.addOption(Option.builder().longOpt("wallet").desc(
                    Utility.getMessage("WALLET_OPTION_DESC", null))
                    .hasArg(true).argName("wallet").required(true).build());
            option.addOption(Option.builder().longOpt("limit").desc(
                    Utility.getMessage("LIMIT_OPTION_DESC", null))
                    .hasArg(true).argName("limit").required(false).build());
            option.addOption(Option.builder().longOpt("state").desc(
                    Utility.getMessage("OBJECT_STATE_OPTION_DESC", null))
                    .hasArg(true).argName("state").required(false).build());
            option.addOption(Option.builder().longOpt("type").desc(
                    Utility.getMessage("OBJECT_TYPE_OPTION_DESC", null))
                    .hasArg(true).argName("type").required(false).build());
            option.addOption(Option.builder().longOpt("exclude-wallet-membership").desc(
                    Utility.getMessage("EXCLUDE_WALLET_MEMBERSHIP_OPTION_DESC", null))
                    .hasArg(true).argName("exclude-wallet-membership").required(false).build());
        }
        return option;
    }
    
    /**
     * A single required --wallet option that takes an argument.
     */
    protected static Options getWalletOption() {

        Options option = new Options();
        if (option != null) {
            option.addOption(Option.builder().longOpt("wallet").desc(
                    Utility.getMessage("WALLET_OPTION_DESC", null))
                .hasArg(true).argName("wallet").required(true).build());
        }
        return option;
    }    
       
    /**
     * Every option for listing endpoints is optional and takes one argument; --limit comes first,
     * as in the other list builders.
     */
    protected static Options getListEndpointOption() {

        Options option = new Options();
        if (option != null) {            
            option.addOption(Option.builder().longOpt("limit").desc(
                                Utility.getMessage("LIMIT_OPTION_DESC", null))
                                .hasArg(true)
                                .argName("limit")
                                .required(false).build());
            option.addOption(Option.builder().longOpt("platform").desc(
                    Utility.getMessage("ENDPOINT_CREATE_PLATFORM_OPTION_DESC", null))
                    .hasArg(true).argName("platform").required(false).build());        
            option.addOption(Option.builder().longOpt("type").desc(
                    Utility.getMessage("ENDPOINT_CREATE_TYPE_OPTION_DESC", null))
                    .hasArg(true).argName("type").required(false).build());
            option.addOption(Option.builder().longOpt("status").desc(
                    Utility.getMessage("ENDPOINT_STATUS_OPTION_DESC", null))
                    .hasArg(true).argName("status").required(false).build());
            option.addOption(Option.builder().longOpt("last-active-duration").desc(
                    Utility.getMessage("ENDPOINT_ACTIVE_DAYS_OPTION_DESC", null))
                    .hasArg(true).argName("last-active-duration").required(false).build());        
            option.addOption(Option.builder().longOpt("last-inactive-duration").desc(
                    Utility.getMessage("ENDPOINT_INACTIVE_DAYS_OPTION_DESC", null))
                    .hasArg(true).argName("last-inactive-duration").required(false).build());    
        }
        return option;
    }
    
    /**
     * Options for listing wallets: --limit and a wallet --type, both optional.
     */
    protected static Options getListWalletOption() {

        Options option = new Options();
        if (option != null) {            
            option.addOption(Option.builder().longOpt("limit").desc(
                                Utility.getMessage("LIMIT_OPTION_DESC", null))
                            .hasArg(true)
                            .argName("limit")
                            .required(false).build());
            option.addOption(Option.builder().longOpt("type").desc(
                    Utility.getMessage("WALLET_TYPE_OPTION_DESC", null))
                    .hasArg(true).argName("type").required(false).build());        
        }
        return option;
    }    

    /**
     * Endpoint groups can only be filtered by --limit.
     */
    protected static Options getListEndpointGroupOption() {

        Options option = new Options();
        if (option != null) {
            option.addOption(Option.builder().longOpt("limit").desc(
                Utility.getMessage("LIMIT_OPTION_DESC", null))
                .hasArg(true)
                .argName("limit")
                .required(false).build());
        }
        return option;
    }
  
    /**
     * Listing a wallet's objects needs exactly one required --uuid.
     */
    protected static Options getListObjectWalletOption() {

        Options option = new Options();
        if (option != null) {
            option.addOption(Option.builder().longOpt("uuid").desc(
                    Utility.getMessage("UUID_OPTION_DESC", null))
                    .hasArg(true).argName("uuid").required(true).build());
        }
        return option;
    }    
    
    /**
     * Prints usage, description and the option tables for one command. Which section an option
     * appears in follows the required flag of its OptionGroup, not the option's own required flag.
     */
    public static void showAvailableOptions(Options helpOptions) {

        Options requiredParameters = new Options();
        Options optionalParameters = new Options();
        boolean isRequired = false;
        boolean isOptional = false;
        OptionGroup reqOptGrp = null;
        OptionGroup optionalOptGrp = null;


        // Each option is looked up by its group, so the options are expected to belong to groups.
        // Only the first required group and the first optional group found are kept; options of
        // any later group are not listed.
        for (Option opt : helpOptions.getOptions()) {
            OptionGroup tempOptGrp = helpOptions.getOptionGroup(opt);
            if (tempOptGrp.isRequired()) {
                if (null == reqOptGrp) {
                    // Runs at most once because reqOptGrp is set at the same time, so isRequired
                    // ends up equal to reqOptGrp != null.
                    isRequired = !isRequired;
                    reqOptGrp = tempOptGrp;
                }
            } else if (!tempOptGrp.isRequired()) {
                if (null == optionalOptGrp) {
                    // Likewise flips only once, together with optionalOptGrp.
                    isOptional = !isOptional;
                    optionalOptGrp = tempOptGrp;
                }
            }
        }

        if (isRequired && reqOptGrp != null) {
            for (Option opt : reqOptGrp.getOptions()) {
                requiredParameters.addOption(opt);
            }
        }

        if (isOptional && optionalOptGrp != null) {
            for (Option opt : optionalOptGrp.getOptions()) {
                optionalParameters.addOption(opt);
            }
        }

        // A PrintWriter built on a stream buffers and does not flush on println, so nothing
        // reaches the console until the flush below. This text therefore follows whatever
        // topLevelHelp has already printed.
        PrintWriter pw = new PrintWriter(System.out);
        HelpFormatter formatter = new HelpFormatter();

        // Printed before the command's own usage line.
        CommonOkv.topLevelHelp();
		
        StringBuffer sb = generateHelpOptionDesc(isRequired, isOptional);
        pw.println(sb.toString());
        // Headings are printed only for sections that have options, so a command with no groups
        // shows just the usage and description.
        if (isRequired) {
            pw.println("Required Parameters:");
            formatter.printOptions(pw, 
                         formatter.getWidth(), requiredParameters, 
                         formatter.getLeftPadding(), 
                         formatter.getDescPadding());
        }
        if (isOptional) {
            pw.println();
            pw.println("Optional Parameters:");
            formatter.printOptions(pw, 
                      formatter.getWidth(), optionalParameters, 
                      formatter.getLeftPadding(), 
                      formatter.getDescPadding());
        }
        // Flushed but not closed, because closing would also close System.out.
        pw.println();
        pw.flush();
    }
    
    /**
     * Generate a string buffer description of the command
     * @param isRequired whether required parameters are shown
     * @param isOptional whether optional parameters are shown
     * @return the usage line followed by the command's help text
     */
    private static StringBuffer generateHelpOptionDesc(boolean isRequired, boolean isOptional) {
        StringBuffer sb = new StringBuffer();
        // Requires category, resource and action to be set. For example, server info get with no
        // groups gives "usage: okv server info get [<rest-cli-parameters>]".
        sb.append("usage: okv ").append(category.get()).append(" ").append(resource.get()).append(" ").append(action.get()).append(" ");
        // When required parameters exist, the parameters placeholder is shown unbracketed even if
        // optional ones exist too.
        if (isRequired) {
            sb.append("[<rest-cli-parameters>] <parameters>");
        } else if (!isRequired && isOptional) {
            sb.append("[<rest-cli-parameters>] [<parameters>]");
        } else {
            sb.append("[<rest-cli-parameters>]");
        }
        sb.append(NEWLINE);
               
        // The category enum, not the category command, chooses the message family; only resource
        // and action are read as strings.
        String helpDescription = getHelpDesc(okvCategory, resource, action);
        // Leaves a blank line between the usage line and the description.
        sb.append(NEWLINE);
        sb.append(helpDescription);
        sb.append(NEWLINE);
        
        sb.append(getPrefixHelp("action"));
        
        return sb;
    }

    /**
     * Get the Help Description 
     * @param tempcategory the command category
     * @param resource the resource command
     * @param action the action command
     * @return the help description of the command
     */
    private static String getHelpDesc(CategoryType tempcategory, Command resource, Command action) {
        
        String commandHelpDesc = "";

        // Switching on a null category throws a NullPointerException before any case is reached.
        switch (tempcategory) {

            case KMIP:

                KmipResourceSet kmipResourceType = KmipResourceSet.get(resource.get());               
                commandHelpDesc = getKmipHelpDesc(kmipResourceType, action);

                break;

            case CRYPTO:
                CryptoResourceSet cryptoResourceType = CryptoResourceSet.get(resource.get());               
                commandHelpDesc = getCryptoHelpDesc(cryptoResourceType, action);
                break;

            case BACKUP:
                BackupResourceSet backupResourceType = BackupResourceSet.get(resource.get()); 
                commandHelpDesc = getBackupHelpDesc(backupResourceType, action);
                break;
            // ADMIN and MANAGE_ACCESS share one resource set, and the category is passed on so the
            // message can differ between them.
            case ADMIN:
            case MANAGE_ACCESS:
                AdminResourceSet adminResourceType = AdminResourceSet.get(resource.get()); 
                commandHelpDesc = getAdminHelpDesc(tempcategory, adminResourceType, action);
                break;
            // The three system categories share SystemResourceSet; getSystemHelpDesc uses the
            // category to pick the message key.
            case SERVER:
            case CLUSTER:
            case PRIMARY_STANDBY:
                SystemResourceSet systemResourceType = SystemResourceSet.get(resource.get()); 
                commandHelpDesc = getSystemHelpDesc(tempcategory, systemResourceType, action);
                break;
            case METRICS:
                MetricsResourceSet metricsResourceType = MetricsResourceSet.get(resource.get()); 
                commandHelpDesc = getMetricsHelpDesc(metricsResourceType, action);
                break;
            // Reports the error through CommonUtil; if that returns, the description stays empty.
            default:
                CommonUtil.processErrorWithParam("INVALID_CATEGORY", new String[]{okvCategory.getName()});
        }
        return commandHelpDesc;
    }
    
    /**
     * Returns the message for a system category, resource and action. An unsupported combination
     * is reported through CommonUtil.processError, and the result is then an empty string.
     */
    public static String getSystemHelpDesc(CategoryType okvCategory, SystemResourceSet systemResourceType, Command action) {
        String helpDescription = "";
        InfoActionSet tempInfoActionSet;
        StatusActionSet tempStatusActionSet;
        ClusterServiceActionSet tempSerivceActionSet;
        ClusterLinkActionSet tempLinkActionSet;
        ClusterNodeActionSet tempNodeActionSet;
        switch (okvCategory) {
            case SERVER:
                // SERVER accepts only the INFO and STATUS resources, each with the GET action
                // only.
                switch (systemResourceType) {
                    case INFO:
                        tempInfoActionSet = InfoActionSet.get(action.get());
                        switch (tempInfoActionSet) {
                            case GET:
                                helpDescription = Utility.getMessage("SERVER_INFO_GET_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    case STATUS:
                        tempStatusActionSet = StatusActionSet.get(action.get());
                        switch (tempStatusActionSet) {
                            case GET:
                                helpDescription = Utility.getMessage("SERVER_STATUS_GET_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    default:
                        CommonUtil.processError("INVALID_RESOURCE", null);

                }
                break;

            case CLUSTER:
                // CLUSTER is the only category that also accepts SERVICE, LINK and NODE; INFO and
                // STATUS behave as under SERVER but use CLUSTER_ message keys.
                switch (systemResourceType) {
                    case INFO:
                        tempInfoActionSet = InfoActionSet.get(action.get());
                        switch (tempInfoActionSet) {
                            case GET:
                                helpDescription = Utility.getMessage("CLUSTER_INFO_GET_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    case STATUS:
                        tempStatusActionSet = StatusActionSet.get(action.get());
                        switch (tempStatusActionSet) {
                            case GET:
                                helpDescription = Utility.getMessage("CLUSTER_STATUS_GET_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    case SERVICE:
                        tempSerivceActionSet = ClusterServiceActionSet.get(action.get());
                        switch (tempSerivceActionSet) {
                            case MONITOR:
                                helpDescription = Utility.getMessage("CLUSTER_SERVICE_MONITOR_HELP_DESC", null);
                                break;
                            case START:
                                helpDescription = Utility.getMessage("CLUSTER_SERVICE_START_HELP_DESC", null);
                                break;
                            case STOP:
                                helpDescription = Utility.getMessage("CLUSTER_SERVICE_STOP_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    case LINK:
                        // The link and node action sets are parsed separately, so a name such as
                        // ENABLE resolves against the set of the current resource.
                        tempLinkActionSet = ClusterLinkActionSet.get(action.get());
                        switch (tempLinkActionSet) {
                            case MONITOR:
                                helpDescription = Utility.getMessage("CLUSTER_LINK_MONITOR_HELP_DESC", null);
                                break;
                            case ENABLE:
                                helpDescription = Utility.getMessage("CLUSTER_LINK_ENABLE_HELP_DESC", null);
                                break;
                            case DISABLE:
                                helpDescription = Utility.getMessage("CLUSTER_LINK_DISABLE_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    case NODE:
                        // NODE has the most actions; each action maps to its own message key.
                        tempNodeActionSet = ClusterNodeActionSet.get(action.get());
                        switch (tempNodeActionSet) {
                            case CREATE:
                                helpDescription = Utility.getMessage("CLUSTER_NODE_CREATE_HELP_DESC", null);
                                break;
                            case ADD:
                                helpDescription = Utility.getMessage("CLUSTER_NODE_ADD_HELP_DESC", null);
                                break;
                            case DELETE:
                                helpDescription = Utility.getMessage("CLUSTER_NODE_DELETE_HELP_DESC", null);
                                break;
                            case EDIT:
                                helpDescription = Utility.getMessage("CLUSTER_NODE_EDIT_HELP_DESC", null);
                                break;
                            case ENABLE:
                                helpDescription = Utility.getMessage("CLUSTER_NODE_ENABLE_HELP_DESC", null);
                                break;
                            case DISABLE:
                                helpDescription = Utility.getMessage("CLUSTER_NODE_DISABLE_HELP_DESC", null);
                                break;
                            case CANCEL_DISABLE:
                                helpDescription = Utility.getMessage("CLUSTER_NODE_CANCEL_DISABLE_HELP_DESC", null);
                                break;
                            case ABORT_PAIRING:
                                helpDescription = Utility.getMessage("CLUSTER_NODE_ABORT_HELP_DESC", null);
                                break;
                            case GET_STATUS:
                                helpDescription = Utility.getMessage("CLUSTER_NODE_GET_STATUS_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    default:
                        CommonUtil.processError("INVALID_RESOURCE", null);

                }
                break;

            case PRIMARY_STANDBY:
                // PRIMARY_STANDBY mirrors SERVER, accepting INFO and STATUS with GET only, under
                // its own message keys.
                switch (systemResourceType) {
                    case INFO:
                        tempInfoActionSet = InfoActionSet.get(action.get());
                        switch (tempInfoActionSet) {
                            case GET:
                                helpDescription = Utility.getMessage("PRIMARY_STANDBY_INFO_GET_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    case STATUS:
                        tempStatusActionSet = StatusActionSet.get(action.get());
                        switch (tempStatusActionSet) {
                            case GET:
                                helpDescription = Utility.getMessage("PRIMARY_STATNDBY_STATUS_GET_HELP_DESC", null);
                                break;
                            default:
                                CommonUtil.processError("INVALID_ACTION", null);
                        }
                        break;
                    default:
                        CommonUtil.processError("INVALID_RESOURCE", null);

                }
                break;
            // Reached only if a caller passes a category other than the three system ones.
            default:
                CommonUtil.processError("INVALID_CATEGORY", null);

        }
        return helpDescription;
    }

}
