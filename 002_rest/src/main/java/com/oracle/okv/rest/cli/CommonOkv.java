/*
 * Turns the command-line arguments into static state shared by the CLI classes: the category,
 * resource and action commands, the option array, the category enum and the configuration.
 * initialize first checks the argument layout and sends any --help request to HelpGenerator. It
 * then runs processOptions, which either builds and validates the three command levels from
 * args[0..2] or, when --exec-json is present, keeps every argument as an option. After that it can
 * print a JSON input template for the chosen category, and it sets up Configuration last. In JSON
 * mode generateGeneralBeanList reads the file named in that configuration into slist, and
 * processBeanCommand rebuilds the commands from the entry held in generalBean, so initialize and
 * the bean assignment must come first. The help and version printers end the process through
 * System.exit.
 */
package com.oracle.okv.rest.cli;

import com.fasterxml.jackson.jr.ob.JSON;
import com.fasterxml.jackson.jr.ob.JSONObjectException;
import com.fasterxml.jackson.jr.private_.JsonParseException;
import com.oracle.okv.rest.bean.GeneralBean;
import com.oracle.okv.rest.bean.GeneralServiceListBean;
import com.oracle.okv.rest.cli.admin.AdminActionOption;
import com.oracle.okv.rest.cli.admin.AdminTemplate;
import com.oracle.okv.rest.cli.backup.BackupActionOption;
import com.oracle.okv.rest.cli.backup.BackupTemplate;
import com.oracle.okv.rest.cli.crypto.CryptoActionOption;
import com.oracle.okv.rest.cli.crypto.CryptoTemplate;
import com.oracle.okv.rest.cli.kmip.KmipActionOption;
import com.oracle.okv.rest.cli.kmip.KmipTemplate;
import com.oracle.okv.rest.cli.metrics.MetricsActionOption;
import com.oracle.okv.rest.cli.metrics.MetricsTemplate;
import com.oracle.okv.rest.cli.system.SystemActionOption;
import com.oracle.okv.rest.cli.system.SystemTemplate;
import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.CategoryType;

import java.io.Console;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;

/*
 This is abstract class to process OKV commands
 * It contains initializing command processing functions  */
public abstract class CommonOkv implements RestClient, MessageID {

    /**
     * The three command levels are set by processOptions in command-line mode and by
     * processBeanCommand for each JSON entry, so they always describe the latest command
     * processed.
     */
    protected static Command category = null;
    protected static Command resource = null;
    protected static Command action = null;
    /**
     * In command-line mode this holds the arguments after the action (args[3] onward), and in
     * --exec-json mode the whole argument array; it stays empty when fewer than three arguments
     * are given.
     */
    protected static String[] option = new String[0];
    /**
     * Stays null until processCategory or processBeanCommand sets it; okv.main takes a null value
     * to mean that the commands come from a JSON file.
     */
    protected static CategoryType okvCategory = null;
    /**
     * slist is filled by generateGeneralBeanList from the JSON file, and generalBean is the entry
     * currently being run.
     */
    protected static GeneralServiceListBean slist = null;
    protected static GeneralBean generalBean = null;
    protected static Configuration config = null;
    public static final int singleMode = -1;
    /**
     * These markers are matched by exact string equality against every argument, wherever it
     * appears in the array.
     */
    protected static final String scriptIdentifier = "--exec-json";
    protected static final String helpIdentifier = "--help";
    protected static final String generateJsonIdentifier = "--generate-json-input";

    /**
     * True when any argument equals --exec-json; processOptions sets it and then uses it to choose
     * between the two argument layouts.
     */
    protected static boolean contains = false;

    /**
     * Set by topLevelHelp to the banner it has just printed.
     */
    protected static String okvVersion;

    protected static LinkedHashMap<String, String> actionOptionDescMap = null;
    protected static CommandLineParser parser = new GnuParser();
    protected static CommandLine cmd = null;
    /**
     * Loaded once, when the class is initialized, through getBundle.
     */
    public static final ResourceBundle bundle = getBundle();
    
    /**
     * okv.main logs the cleaned argument list through this logger at FINE level.
     */
    public static final Logger print = Utility.getLogger(new Object() {});

    /**
     * Options description for top level command
     *
     * @return options
     */
    public static Options getTopLevelOption() {
        Options option = new Options();
        if (option != null) {

            // Every option has only a long name (a null short name), and the boolean says whether
            // it takes a value: generate-json-input and help take none, while version takes one.
            option.addOption(null, "config", true,
                    Utility.getMessage("CONFIG_OPTION_DESC", null));
            option.addOption(null, "profile", true,
                    Utility.getMessage("PROFILE_OPTION_DESC", null));
            option.addOption(null, "okv_client_config", true,
                    Utility.getMessage("OKV_CLIENT_CONFIG_OPTION_DESC", null));
            option.addOption(null, "server", true,
                    Utility.getMessage("SERVER_OPTION_DESC", null));
            option.addOption(null, "from-json", true,
                    Utility.getMessage("FROM_JSON_OPTION_DESC", null));
            option.addOption(null, "user", true,
                    Utility.getMessage("USERNAME_OPTION_DESC", null));
            option.addOption(null, "client_wallet", true,
                    Utility.getMessage("CLIENT_WALLET_DESC", null));
            option.addOption(null, "generate-json-input", false,
                    Utility.getMessage("TEMPLATE_OPTION_DESC", null));
            option.addOption(null, "help", false,
                    Utility.getMessage("HELP_OPTION_DESC", null));
            option.addOption(null, "version", true,
                    Utility.getMessage("VERSION_OPTION_DESC", null));
            option.addOption(null, "output_format", true,
                    Utility.getMessage("OUTPUT_FORMAT_OPTION_DESC", null));

        }
        return option;
    }

    /**
     * Options description for help command
     *
     * @return options
     */
    public static Options getHelpOption() {
        Options option = new Options();
        if (option != null) {
            option.addOption(null, "help", false,
                    Utility.getMessage("HELP_OPTION_DESC", null));
        }
        return option;
    }

    /**
     * Prints default category help
     */
    public static void printDefaultCategoryHelp() {
        LinkedHashMap<String, String> categoryDesMap = new LinkedHashMap<>();
        categoryDesMap = CategoryType.getCategoriesDescMap();
        // Each category and its description becomes one padded line, in the order the map
        // iterates.
        String helpString = formatHelpString(categoryDesMap);
        StringBuffer sb = new StringBuffer();
        // The version banner is printed first so that it appears above the usage line.
        topLevelHelp();
        sb.append(getHelpUsage(""));
        sb.append(NEWLINE);

        sb.append("Command:");
        sb.append(NEWLINE);
        sb.append("  ");
        sb.append("<category> : ");
        sb.append(NEWLINE);
        sb.append(helpString);
        System.out.println(sb.toString());

        // The options table goes through a PrintWriter on System.out, which must be flushed before
        // System.exit, or buffered text may be lost.
        PrintWriter pw = new PrintWriter(System.out);
        pw.println("<rest-cli-parameters>:");

        HelpFormatter formatter = new HelpFormatter();

        // The table is wrapped at 74 columns, with 1 space of left padding and 3 spaces between
        // option and description.
        formatter.printOptions(pw, 74, getTopLevelOption(), 1, 3);
        pw.println();

        pw.flush();
        System.exit(EXIT);
    }

    /**
     * Builds the formatted help text from a name/description map
     *
     * @param helpDescMap
     * @return text contains formatted help string
     */
    public static String formatHelpString(HashMap<String, String> helpDescMap) {
        StringBuffer sb = new StringBuffer();
        // Entries come out in the map's iteration order, so a LinkedHashMap keeps its insertion
        // order.
        for (Map.Entry<String, String> entry : helpDescMap.entrySet()) {
            String key = entry.getKey();
            String description = entry.getValue();
            String format = formatString(key, description);
            sb.append(format + NEWLINE);
        }
        return sb.toString();
    }

    /**
     * Formats two strings into a single help line.
     *
     * @param firstStr
     * @param secondStr
     * @return text contains formatted string appended With input strings
     */
    public static String formatString(String firstStr, String secondStr) {
        // The first string is left-justified to 25 characters and the second to 70, with "     -
        // " between them; longer strings are not cut but push the rest of the line to the right.
        // For ("kmip", "desc") the line is 4 spaces, "kmip" plus 21 spaces, the separator, then
        // "desc" padded to 70.
        String format = String.format("    %1$-25s     -     %2$-70s", firstStr,
                secondStr);
        return format;
    }

    /**
     * Builds the usage line for the given help level
     *
     * @param level
     */
    private static String getHelpUsage(String level) {
        StringBuffer sb = new StringBuffer();
        // The "category" and "resource" levels read the static category and resource, so those
        // must already be set; any other level, including "", gives the generic usage line.
        switch (level) {
            case "category":
                sb.append("usage: okv ");
                sb.append(category.get());
                sb.append(" ");
                sb.append("<resource>");
                sb.append(" ");
                sb.append("<action>");
                sb.append(" ");
                sb.append("[<rest-cli-parameters>] [<parameters>]");
                sb.append(NEWLINE);
                break;
            case "resource":
                sb.append("usage: okv ");
                sb.append(category.get());
                sb.append(" ");
                sb.append(resource.get());
                sb.append(" ");
                sb.append("<action>");
                sb.append(" ");
                sb.append("[<rest-cli-parameters>] [<parameters>]");
                sb.append(NEWLINE);
                break;
            default:
                sb.append(
                        "Usage: okv <category> <resource> <action> [<rest-cli-parameters>] [<parameters>]");
                sb.append(NEWLINE);
                break;
        }
        return sb.toString();
    }

    /**
     * TopLevelHelp prints version information
     */
    public static void topLevelHelp() {
        StringBuffer version = new StringBuffer(NEWLINE);
        version.append("Oracle Key Vault REST CLI Version ");
        version.append("21.10.0.0.0");
        // The build time is the last-modified time of the location the class was loaded from (a
        // jar or a classes directory), formatted in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm");
        version.append(" Built ").append(sdf.format(new File(
                CommonOkv.class.getProtectionDomain().getCodeSource()
                .getLocation().getFile()).lastModified()));
        okvVersion = version.toString();
        System.out.println(okvVersion);
    }

    protected static final String OPEN = "{";
    protected static final String CLOSE = "}";
    protected static final String VERSION = "  \"restCLIVersion\" : ";
    protected static final String QUOTE = "\"";
    protected static final String TEMPLATE = "--generate-json-input";

    /**
     * Prints version of okv CLI
     */
    public static void displayVersion() {
        // Prints a small JSON object holding restCLIVersion and then ends the process;
        // processOptions calls this for an empty argument array.
        StringBuffer strBuffer = new StringBuffer(OPEN);
        strBuffer.append(System.lineSeparator());
        strBuffer.append(VERSION);
        strBuffer.append(QUOTE);
        strBuffer.append("21.10.0.0.0");
        strBuffer.append(QUOTE);
        strBuffer.append(System.lineSeparator());
        strBuffer.append(CLOSE);
        System.out.println(strBuffer.toString());
        System.exit(EXIT);
    }

    /**
     * Retrieve the Message resource bundle for the default locale.
     */
    private static ResourceBundle getBundle() {
        // The default locale is preferred when present; otherwise the bundle is looked up without
        // a locale argument.
        if (Locale.getDefault() != null) {
            return ResourceBundle.getBundle("com.oracle.okv.rest.common.Message",
                    Locale.getDefault());
        }
        return ResourceBundle.getBundle("com.oracle.okv.rest.common.Message");
    }

    /**
     * Initialize Configurations with Category, resource, action and userinput
     * from command line
     *
     * @param args
     */
    public static void initialize(String[] args) {
        // From the fourth argument on, each argument must start with "--" or follow one that does,
        // so the options come as flags or name/value pairs. For {"a","b","c","--server","x","y"},
        // at i=5 neither "y" nor "x" starts with "--", so INVALID_COMMAND is reported.
        if (args.length > 3) {
            for (int i = 3; i < args.length; i++) {
                if (!(args[i].startsWith("--"))
                        && !(args[i - 1].startsWith("--"))) {
                    CommonUtil.processError("INVALID_COMMAND", null);
                }
            }
        }

        // A --help anywhere in the arguments is passed to HelpGenerator.cli before any category,
        // resource or action is checked.
        if (Arrays.stream(args).anyMatch((arg) -> helpIdentifier.equals(arg))) {
            HelpGenerator.cli(args);
        }

        // JSSE reads this property, so it is set here, before any connection is made.
        System.setProperty("jsse.enableSNIExtension", "false");

        processOptions(args);

        // The template is built after processOptions because it needs the parsed resource and
        // action.
        if (Arrays.stream(args).anyMatch(
                (arg) -> generateJsonIdentifier.equals(arg))) {
            /*
             * Execute only for the below list. Other categories do not
             * support input template.
             */
            switch (okvCategory) {
                case KMIP:
                    KmipTemplate.execute(resource, action);
                    break;
                case CRYPTO:
                    CryptoTemplate.execute(resource, action);
                    break;
                case BACKUP:
                    BackupTemplate.execute(resource, action);
                    break;
                case ADMIN:
                case MANAGE_ACCESS:
                    AdminTemplate.execute(category, resource, action);
                    break;
                case SERVER:
                case CLUSTER:
                case PRIMARY_STANDBY:
                    SystemTemplate.execute(category, resource, action);
                    break;
                case METRICS:
                    MetricsTemplate.execute(resource, action);
                    break;
                default:
                    CommonUtil.processErrorWithParam("INVALID_CATEGORY",
                            new String[]{okvCategory.getName()});
                    break;
            }
        }
        // The first three arguments are passed as category, resource and action in both modes;
        // "--exec-json FILE" alone (settings from the environment) has no third.
        Configuration.init(option, args[0], args[1], args.length > 2 ? args[2] : null);
        // All later code reads the configuration through this shared instance.
        config = Configuration.getInstance();
    }

    /**
     * Process category from command line input OKV CLI support three command
     * levels <category> <resource> <action> [options]
     *
     * @param args
     */
    protected static void processCategory(String[] args) {

        // args[0] is checked against the known categories, and only then mapped to the
        // CategoryType enum.
        category = new CategoryOption(args[0]);
        if (!category.isValid()) {
            CommonUtil.processErrorWithParam("INVALID_CATEGORY",
                    new String[]{category.get()});
        }
        okvCategory = CategoryType.get(category.get());
    }

    /**
     * Process user options from command line
     *
     * @param args
     */
    protected static void processOptions(String[] args) {

        contains = Arrays.stream(args)
                .anyMatch((arg) -> scriptIdentifier.equals(arg));

        if (args != null && args.length > 0) {

            int argLen = args.length;
            if (!contains) {

                // Copies args[3..] into option; with five arguments, option gets length 2 and
                // holds args[3] and args[4].
                if (argLen >= 3) {
                    option = new String[argLen - 3];
                    System.arraycopy(args, 3, option, 0, option.length);
                }

                processCategory(args);

                /**
                 * display help if only category or category and resource
                 * are given
                 */
                if (args.length == 1 || args.length == 2) {
                    List<String> stringList = new ArrayList<String>(
                            Arrays.asList(args));
                    stringList.add(helpIdentifier);
                    String[] strings = stringList
                            .stream().toArray(String[]::new);
                    HelpGenerator.cli(strings);
                }

                // The resource is checked against the resource set of the category that was just
                // validated.
                resource = new ResourceOption(category, args[1]);
                if (!resource.isValid()) {
                    CommonUtil.processErrorWithParam("INVALID_RESOURCE",
                            new String[]{resource.get()});
                }

                // Each category family has its own action class, which checks the action name
                // against the parsed resource.
                switch (okvCategory) {
                    case KMIP:
                        action = new KmipActionOption(resource, args[2]);
                        break;
                    case CRYPTO:
                        action = new CryptoActionOption(resource, args[2]);
                        break;
                    case BACKUP:
                        action = new BackupActionOption(resource, args[2]);
                        break;
                    case ADMIN:
                    case MANAGE_ACCESS:
                        action = new AdminActionOption(resource, args[2]);
                        break;
                    case SERVER:
                    case CLUSTER:
                    case PRIMARY_STANDBY:
                        action = new SystemActionOption(resource, args[2]);
                        break;
                    case METRICS:
                        action = new MetricsActionOption(resource, args[2]);
                        break;
                    default:
                        CommonUtil.processErrorWithParam("INVALID_CATEGORY",
                                new String[]{okvCategory.getName()});
                        break;
                }
                if (!action.isValid()) {
                    CommonUtil.processErrorWithParam("INVALID_ACTION",
                            new String[]{action.get()});
                }

            } else {
                // Category, resource and action are not set on this path; they come later from the
                // JSON entries.
                option = args;
            }
        } else {
            if (Arrays.stream(args).anyMatch((arg) -> helpIdentifier.equals(
                    arg))) {
                printDefaultCategoryHelp();
                System.exit(EXIT);
            }
            // For an empty argument array this prints the version JSON and exits.
            if (args != null && args.length == 0) {
                displayVersion();
            } else {
                CommonUtil.processError("INVALID_COMMAND", null);
            }
        }
    }

    /**
     * Process inputs from json file with single/multiple command inputs OKV CLI
     * supports 3 level command inputs for each set in json file <category>
     * <resource> <action>
     */
    protected static void processBeanCommand() {

        // The three levels are taken from the current generalBean, which the caller must set
        // first. ResourceOption's constructor reports an invalid category.
        category = new CategoryOption(generalBean.getCategory());

        resource = new ResourceOption(category, generalBean.getResource());

        okvCategory = CategoryType.get(category.get());

        // The action option of the entry's own category, as in processOptions.
        switch (okvCategory) {
            case CRYPTO:
                action = new CryptoActionOption(resource, generalBean.getAction());
                break;
            case BACKUP:
                action = new BackupActionOption(resource, generalBean.getAction());
                break;
            case ADMIN:
            case MANAGE_ACCESS:
                action = new AdminActionOption(resource, generalBean.getAction());
                break;
            case SERVER:
            case CLUSTER:
            case PRIMARY_STANDBY:
                action = new SystemActionOption(resource, generalBean.getAction());
                break;
            case METRICS:
                action = new MetricsActionOption(resource, generalBean.getAction());
                break;
            default:
                // KMIP entries are handled here in the default branch.
                action = new KmipActionOption(resource, generalBean.getAction());
                break;
        }
    }

    /**
     * generate GeneralBeanList from input json file
     */
    protected static void generateGeneralBeanList() {
        FileInputStream targetStream = null;
        try {
            // The path of the JSON file comes from the configuration, so initialize must have run
            // first; if the path fails checkString, slist keeps its previous value.
            String jsonScript = config.getJsonScript();

            if (Validator.checkString(jsonScript)) {
                File initialFile = new File(jsonScript);
                targetStream = new FileInputStream(initialFile);
                // jackson-jr maps the JSON document directly onto GeneralServiceListBean and its
                // list of service entries.
                slist = JSON.std.beanFrom(GeneralServiceListBean.class,
                        targetStream);
            }
        } catch (JsonParseException e) {
            CommonUtil.processError("INVALID_JSON_SYNTAX", e.getMessage());
            return;
        } catch (JSONObjectException e) {
            CommonUtil.processError("INVALID_JSON_OBJECT", e.getMessage());
            return;
        } catch (FileNotFoundException e) {
            CommonUtil.processError("INVALID_FILE", e.getMessage());
            return;
        } catch (IOException e) {
            CommonUtil.processError("INVALID_IO", e.getMessage());
            return;
        } finally {
            // Runs on success and on every error path, so the file stream is handed to cleanup
            // either way.
            Utility.cleanupStream(targetStream);
        }
    }

    /**
     * Get Password from command line
     *
     * @param msgID (message ID is key for getting actual message)
     * @return password in char array
     */
    public static char[] getPassword(String msgID) {
        // System.console() returns null when there is no interactive console, for example when
        // input is redirected; the method then returns null without prompting.
        Console cnsl = System.console();
        char[] psdchar = null;
        if (cnsl != null) {
            psdchar = cnsl.readPassword("Password: ");
            // An empty or missing password prints the message for msgID and ends the process with
            // NORMAL_EXIT.
            if (psdchar == null || psdchar.length == 0) {
                System.out.println(Utility.getMessage(msgID, null));
                System.exit(NORMAL_EXIT);
            }
        }
        return psdchar;
    }
}
