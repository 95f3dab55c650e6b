/*
 * Runs a command-line client that logs in to a REST key-management server and works on endpoints,
 * endpoint groups, wallets, enrollment and object lookups. It runs either one operation named by
 * --service or a script file with one operation per line; a third mode only manages users stored
 * in a local client wallet. execute parses the top-level options with Apache Commons CLI, reads
 * the config file and then the command line (so command-line values win), opens the log file, logs
 * in and asks the server whether it is clustered. It then hands off to service, script or wallet
 * mode. Almost all state sits in static fields: each operation's validator stores its checked
 * option values there, and processService reads them back to call AutomationAPI and pass each
 * result to Launcher.checkpoint. Failures set exit_status to 1, and script and service runs end
 * with AutomationAPI.doLogout followed by System.exit(exit_status).
 */
package com.oracle.okv.cloud.client;

import com.oracle.okv.cloud.client.sdk.AutomationAPI;
import com.oracle.okv.cloud.client.sdk.ClientAPI;
import com.oracle.okv.cloud.client.sdk.ClientException;
import com.oracle.okv.cloud.client.sdk.ClientStringPool;
import com.oracle.okv.cloud.client.sdk.KMIPClientAPI;
import com.oracle.okv.cloud.client.sdk.OKVProperties;
import com.oracle.okv.cloud.client.sdk.RESTfulAPI;
import com.oracle.okv.cloud.client.sdk.StringTool;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.SimpleFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

/**
 * This is the main OKV REST client automation processor.
 *
 */
public class OKVAutomation implements ClientStringPool {
    /**
     * The main process flow for OKV REST client automation
     *
     * @param args arguments specified for OKV REST client automation
     */
    public final static void execute(String[] args)
    {
        // Holds the login result from AutomationAPI.getAuthToken. Index 0 is the session token and
        // index 1 is the user name the server returned, which then replaces usr for the rest of
        // the run.
        String[] output = null;

        // Passing true as stopAtNonOption makes Commons CLI stop at the first token it does not
        // recognise and keep that token and everything after it in cmd's argument list, instead of
        // failing. processService later counts those leftovers. A ParseException prints the
        // message, the version line and the usage, then exits with status 1.
        try
        {
            /* Check the default required options */
            cmd = parser.parse(defaultOption, args, true);

            // Both --help and --list end the process with status 0 inside their print methods, so
            // nothing after them runs when either is given.
            if (cmd.hasOption("help")) {
                printDefaultHelp(defaultOption);
            }

            if (cmd.hasOption("list")) {
                printServiceHelp(serviceOption);
            }

            // --config is required. Without it the default help is printed and the process exits
            // 0, so config is always set when readPropertyFile runs.
            if (cmd.hasOption("config")) {
                config = cmd.getOptionValue("config");
            }
            else {
                printDefaultHelp(defaultOption);
            }

            // The order matters. readPropertyFile reads the static cmd assigned above, because it
            // checks for add, modify and delete. readDefaultOptions runs second, so --usr, --pwd,
            // --script and --service override values from the file.
            readPropertyFile(config);
            readDefaultOptions(cmd);
        } catch (ParseException e) {
            System.err.println(e.getMessage());
            System.out.println(Launcher.versionTime);
            new HelpFormatter().printHelp("java -jar okvrestservices.jar --config <arg> " +
                  "[--service <arg>|--script <arg>]", defaultOption);
            System.exit(1);
        }

        // The log path is the config value or the default ./okvrestservices.log. flag becomes the
        // FileHandler append argument: an existing file is appended to, so entries from earlier
        // runs are kept, and an absent file is created.
        try {
            File f = new File(StringTool.cleanString(
                              StringTool.sanitize(log)));
            boolean flag = false;
            if (f.exists()) {
                flag = true;
            }

            fh = new FileHandler(log, flag);
            // Records go only to this file. Turning off parent handlers stops the logger from also
            // passing them to the root logger's console handler.
            ClientAPI.logger.addHandler(fh);
            ClientAPI.logger.setUseParentHandlers(false);

            SimpleFormatter logFormatter = new SimpleFormatter();
            fh.setFormatter(logFormatter);            
        } catch (SecurityException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        } catch (IOException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }

        try {

            // Logs the connection settings, each passed through StringTool.sanitize and
            // cleanString first. psd is not logged.
            ClientAPI.logger.log(Level.INFO, "server : " + 
                       StringTool.cleanString(StringTool.sanitize(server)));
            ClientAPI.logger.log(Level.INFO, "log : " +
                       StringTool.cleanString(StringTool.sanitize(log)));
            ClientAPI.logger.log(Level.INFO, "log_level : " +
                       StringTool.cleanString(StringTool.sanitize(log_level)));
            ClientAPI.logger.log(Level.INFO, "usr : " +
                       StringTool.cleanString(StringTool.sanitize(usr)));
            // Only the fact that a client wallet is in use is logged, not its path.
            if (cmd.hasOption("client_wallet")) {
                ClientAPI.logger.log(Level.INFO, "Using Client Wallet");
            }


            // wrl_mgmt_mode is set only by readDefaultOptions. That mode authenticates the wallet
            // user on its own and never reaches the login in the else branch.
            if (wrl_mgmt_mode) {
                walletMode();
            } else {
                // The first RESTfulAPI is built with cluster_mode still at its initial true,
                // because the server's mode is only learned after login.
                restService = new RESTfulAPI(url, cluster_mode,serverList);

                // The user name is upper-cased before it is sent. The token and the server's
                // spelling of the user name come back and are stored for every later call and for
                // logout.
                output = AutomationAPI.getAuthToken(restService,
                                     usr.toUpperCase(), psd);

                auth_token = output[0];
                usr = output[1];

                // Overwrites the password characters with NULL_CHAR as soon as the login call
                // returns. The password is therefore not kept in psd for the service or script
                // operations.
                Arrays.fill(psd, NULL_CHAR);

                // checkCluster returns text that Boolean.parseBoolean turns into cluster_mode.
                // Only "true" in any letter case gives true, and any other text gives false. In
                // the false case the REST client is rebuilt with cluster_mode false, while
                // auth_token from the first login stays in use.
                String outputStr = AutomationAPI.checkCluster(restService,
                                                              auth_token);
                cluster_mode = Boolean.parseBoolean(outputStr);
                if (!cluster_mode) {
                    restService = new RESTfulAPI(url, cluster_mode,serverList);
                }

                // A script path that StringTool.isValidFile accepts takes priority over service.
                // If both script and service ended up set, script mode runs.
                if (!StringTool.isValidFile(script)) {
                    ClientAPI.logger.log(Level.INFO, "Running Service mode");
                    serviceProcesor(args, service);
                } else {
                    ClientAPI.logger.log(Level.INFO, "Running Script mode");
                    scriptProcesor(script);
                }

            }
        } finally {
            // Service mode and wallet mode leave through System.exit, which skips this finally. It
            // therefore runs only when a mode returns, such as script mode when its file does not
            // exist, or when an unchecked exception escapes. It then logs out and exits with
            // exit_status.
            AutomationAPI.doLogout(restService, auth_token, usr);
            System.exit(exit_status);
        }

    }

    /* Wallet Management Mode */
    private static void walletMode() {
        // Runs in place of the normal login. It checks the credentials of the wallet user named by
        // --add, --modify or --delete against the server, then changes the local client wallet at
        // wrl; --listuser only reads that wallet. Every path through this method that does not
        // exit earlier reaches System.exit(1) at the end, including successful ones.
        String invalid_arg = null;
        boolean flag = false;
        String local_token;

        // A --client_wallet value on the command line replaces any client_wallet read from the
        // config file.
        if (cmd.hasOption("client_wallet")) {
            wrl = cmd.getOptionValue("client_wallet");
        }

        // Exactly one of add, modify, delete or listuser is accepted. Any other count falls to
        // the conflict message below.
        if ((cmd.hasOption("add") ? 1 : 0) + (cmd.hasOption("modify") ? 1 : 0) +
            (cmd.hasOption("delete") ? 1 : 0) + (cmd.hasOption("listuser") ? 1 : 0) == 1) {

            // Exactly one of the four options is set at this point. This XOR is therefore true
            // when that option is add, modify or delete, and false only for listuser.
            if (cmd.hasOption("add") ^ cmd.hasOption("modify") ^
                cmd.hasOption("delete")) {
                if (cmd.hasOption("add")) {
                    wrl_user = cmd.getOptionValue("add");
                } else if (cmd.hasOption("modify")) {
                    wrl_user = cmd.getOptionValue("modify");
                } else if (cmd.hasOption("delete")) {
                    wrl_user = cmd.getOptionValue("delete");
                    // Deleting a wallet user asks ClientAPI.getConfirm for confirmation first,
                    // unless --force is present.
                    if (!cmd.hasOption("force")) {
                        ClientAPI.getConfirm(cmd);
                    }
                }

                /* Check if there is --pwd argument */
                if (cmd.hasOption("pwd")) {
                    // A blank --pwd is ignored, so a pwd read from the config file stays in psd.
                    // Only an empty psd after this check leads to the prompt.
                    if (cmd.getOptionValue("pwd") != null &&
                        !cmd.getOptionValue("pwd").trim().isEmpty()) {
                        psd = cmd.getOptionValue("pwd").toCharArray();
                    }
                }

                if ((psd == null) || (psd.length == 0)) {
                    /* Prompt user for password */
                    psd = ClientAPI.getPassword(cmd);
                }

                // This client exists only to test the wallet user's credentials. cluster_mode
                // keeps its initial true because checkCluster is never called in wallet mode.
                restService = new RESTfulAPI(url, cluster_mode,serverList);

                String[] output = AutomationAPI.getAuthToken(restService,
                                     wrl_user, psd);

                // The first element is read as a status. A non-numeric value, or "0", gives i = 0
                // and the wallet change proceeds. "-1" reports SERVICE_DISABLED. Any other number
                // is reported as an invalid login count: for example "3" prints
                // INVALID_LOGIN_ATTEMPT with 3 and exits with status 1.
                local_token = output[0];
                int i = -1;
                if(!(ClientAPI.isStringInt(local_token))) {
                    i = 0;
                } else {
                    i = Integer.parseInt(local_token);
                }

                if (i == 0) {
                    if (cmd.hasOption("add")) {
                        // Add and modify store the same psd that the server just accepted. Delete
                        // needs only the user name.
                        flag = ClientAPI.addUser(wrl, wrl_user, psd);
                        if (flag) {
                            System.out.println(
                                ClientAPI.getLocalizedMessage("USER_ADDED",
                                                new String[] {wrl_user}));
                        }
                    } else if (cmd.hasOption("modify")) {
                        flag = ClientAPI.modifyUser(wrl, wrl_user, psd);
                        if (flag) {
                            System.out.println(
                                ClientAPI.getLocalizedMessage("USER_MODIFIED",
                                                new String[] {wrl_user}));
                        }
                    } else if (cmd.hasOption("delete")) {
                        flag = ClientAPI.deleteUser(wrl, wrl_user);
                        if (flag) {
                            System.out.println(
                                ClientAPI.getLocalizedMessage("USER_DELETED",
                                                new String[] {wrl_user}));
                        }
                    }
                } else if (i == -1) {
                    System.err.println(
                        ClientAPI.getLocalizedMessage("SERVICE_DISABLED"));
                    System.exit(1);
                } else {
                    System.err.println(
                        ClientAPI.getLocalizedMessage("INVALID_LOGIN_ATTEMPT",
                                            new String[] {String.valueOf(i)}));
                    System.exit(1);
                }
            } else if (cmd.hasOption("listuser")) {
                // Prints each user in the wallet at wrl on its own line, or NO_REGISTERED_USER
                // when ClientAPI.listUsers returns an empty list. No server login is made for this
                // option.
                users = ClientAPI.listUsers(wrl);
                if (users.size() == 0) {
                    System.out.println(
                        ClientAPI.getLocalizedMessage("NO_REGISTERED_USER"));
                }
                else {
                    for (int i = 0; i < users.size(); i++) {
                        String value = users.get(i);
                        System.out.println("User: " + value);
                    }
                }
            }
        } else {
            // Later checks overwrite earlier ones, so the last matching pair names the option. For
            // example, add and modify gives "modify", and add, modify and delete with listuser
            // gives "listuser".
            if (cmd.hasOption("add")) {
                if (cmd.hasOption("modify")) {
                    invalid_arg = "modify";
                } else if (cmd.hasOption("delete")) {
                    invalid_arg = "delete";
                } else if (cmd.hasOption("listuser")) {
                    invalid_arg = "listuser";
                }
            }

            if (cmd.hasOption("modify")) {
                if (cmd.hasOption("delete")) {
                    invalid_arg = "delete";
                } else if (cmd.hasOption("listuser")) {
                    invalid_arg = "listuser";
                }
            }

            if (cmd.hasOption("delete") && cmd.hasOption("listuser")) {
                invalid_arg = "listuser";
            }

            // walletMode is entered only when at least one of the four options is set, so this
            // branch always means two or more, and invalid_arg has been assigned by one of the
            // pair checks above. The usage line is the same one execute prints after a parse
            // error.
            System.err.println(
                    ClientAPI.getLocalizedMessage("CHECK_HELP_MSG",
                                        new String[] {invalid_arg}));
            System.out.println(Launcher.versionTime);
            new HelpFormatter().printHelp("java -jar okvrestservices.jar --config <arg> " +
                  "[--service <arg>|--script <arg>]", defaultOption);
        }

        // Drops the REST client built for the credential check just before the process ends with
        // status 1.
        restService = null;
        System.exit(1);
    }

    /* Service Mode */
    private static void serviceProcesor(String[] args, String service) {
        // Handles one operation named by --service. The steps are: the optional read-only check, a
        // second parse of the full argument array against the service options, option validation,
        // and then processService. Line number 0 tells processService the call did not come from a
        // script line.
        try
        {
            // When readPropertyFile found the connected server listed in READ_SERVER,
            // ClientAPI.checkReadWriteOperation is called for the service name before any parsing.
            if (read_only_server_flag) {
                ClientAPI.checkReadWriteOperation(service);
            }

            // This parse runs without stopAtNonOption, so an option-like token that the service
            // options do not define raises ParseException instead of being set aside. The result
            // goes to srvcCmd, while the static cmd still holds the top-level parse that
            // processService later inspects.
            srvcCmd = parser.parse(serviceOption, args);
            ClientAPI.checkInvalidServiceOption(srvcCmd, service);
            readServiceOptions(srvcCmd, service);
            processService(service, 0);
        } catch (ClientException e) {
            // Validation and service errors print the service's usage, set exit_status to 1 and
            // return. The finally block below then logs out and exits with that status.
            exit_status = 1;
            printHelp(service);
            return;
        } catch (ParseException e) {
            // A parse error logs and prints the parser message before the usage. It also leaves
            // with exit_status 1.
            exit_status = 1;
            ClientAPI.logger.log(Level.FINE, e.getMessage());
            System.err.println(e.getMessage());
            printHelp(service);
            return;
        } finally {
            AutomationAPI.doLogout(restService, auth_token, usr);
            System.exit(exit_status);
        }
    }

    /**
     * This method closes input stream object
     *
     * @param input InputStream object
     */
    private static void closeInputStream(InputStream input) {
        // Closes a stream that may be null. An IOException is logged at WARNING instead of thrown,
        // so the method can be used from cleanup and error paths without further handling.
        if (input != null) {
            try {
                input.close();
            } catch (IOException e) {
                ClientAPI.logger.log(Level.WARNING, e.getMessage());
            }
        }

        return;
    }

    /* Script File Mode */
    private static void scriptProcesor(String scriptFile) {
        // Runs the script file line by line, each line as one operation, reusing the session
        // execute opened. The first line that fails stops the run with exit_status 1. If every
        // line succeeds, the end of the file or a blank line ends the run with status 0.
        FileInputStream is = null;
        BufferedReader reader = null;
        // Seeded with a non-null value so the while test admits the first readLine. The loop
        // actually ends through System.exit or an exception, not through this test.
        String line = "CONNECT";
        String operation = null;
        // Counts every non-blank line read, including comment lines, starting at 1. The count is
        // passed to processService so that each result can be tied to its script line.
        int line_num = 0;

        File file = new File(StringTool.cleanString(
                             StringTool.sanitize(scriptFile)));

        // When the script file does not exist, nothing runs and the method returns. execute's
        // finally then logs out and exits with exit_status still 0.
        if (file.exists()) {
            try {
                is = new FileInputStream(file);
                reader = new BufferedReader(new InputStreamReader(is));
                while (line != null)
                {
                    line = reader.readLine();
                    // End of file and a blank line (empty or only whitespace) both end the script.
                    // They log out and exit with the current status, so lines after a blank line
                    // are never run.
                    if (line == null || line.trim().length() == 0) {
                        closeInputStream(is);
                        AutomationAPI.doLogout(restService, auth_token, usr);
                        System.exit(exit_status);
                    }

                    List<String> matchList = new ArrayList<String>();
                    // Splits a line into tokens. A token is a run of characters with no whitespace
                    // or quote marks, or a whole double- or single-quoted string, which keeps its
                    // quote marks. For example, create_wallet -w "My W" -d 'x y' gives
                    // create_wallet, -w, "My W", -d and 'x y'.
                    Pattern regex = Pattern.compile(
                                        "[^\\s\"']+|\"[^\"]*\"|'[^']*'");
                    Matcher regexMatcher = regex.matcher(line);
                    while (regexMatcher.find()) {
                        matchList.add(regexMatcher.group());
                    }

                    String[] strArray = matchList.toArray(
                                                  new String[matchList.size()]);

                    // Each line's parse replaces the static cmd, so processService's checks of cmd
                    // (autologin and leftover arguments) see the current line. The first token is
                    // taken as the operation name.
                    cmd = parser.parse(serviceOption, strArray);
                    operation = strArray[0];

                    line_num++;
                    // Lines whose first token starts with # are skipped. This happens only after
                    // parsing, so a comment line must still parse against the service options, or
                    // its ParseException ends the script.
                    if (operation.startsWith("#")) {
                        continue;
                    }

                    // Each script line goes through the same order as service mode: read-only
                    // check, option check, field validation, then the call.
                    if (read_only_server_flag) {
                        ClientAPI.checkReadWriteOperation(operation.trim());
                    }
                    ClientAPI.checkInvalidScriptOption(cmd, operation.trim());
                    readServiceOptions(cmd, operation.trim());
                    processService(operation.trim(), line_num);
                }
            } catch (ClientException e) {
                // A ClientException prints the usage for the failing operation and sets
                // exit_status to 1. The finally block then closes the file, logs out and exits.
                ClientAPI.logger.log(Level.FINE, e.getMessage());
                printHelp(operation);
                exit_status = 1;
                return;
            } catch (IOException e) {
                ClientAPI.logger.log(Level.FINE, e.getMessage());
                System.err.println(e.getMessage());
                printHelp(operation);
                exit_status = 1;
                return;
            } catch (ParseException e) {
                // A parse error prints only the parser message, with no usage, before exiting with
                // status 1 through the finally block.
                ClientAPI.logger.log(Level.FINE, e.getMessage());
                System.err.println(e.getMessage());
                exit_status = 1;
                return;
            } finally
            {
                // Closing the reader also closes the underlying FileInputStream; the extra
                // closeInputStream call on the closed stream has no further effect. Logout and
                // exit follow whether or not the loop failed.
                try {
                    if (reader != null) {
                        reader.close();
                    }
                    closeInputStream(is);
                } catch (IOException e) {
                    ClientAPI.logger.log(Level.FINE, "Exception in closing stream for " +
                        StringTool.cleanString(
                            StringTool.sanitize(scriptFile)) +
                                        " : " + e.getMessage());
                }

                AutomationAPI.doLogout(restService, auth_token, usr);
                System.exit(exit_status);
            }
        }
    }

    /**
     * This method dispatches service calls
     *
     * @param operation the service operation type
     * @param line_num the line num where operation called in script mode
     */
    private static void processService(String operation, int line_num)
        throws ClientException {
        // Calls the AutomationAPI method that matches operation, using the option values stored by
        // readServiceOptions. Each result is passed to Launcher.checkpoint together with a list of
        // the values that identify the action. returnValue and value are reset first, so nothing
        // from an earlier script line is carried into this call.
        ArrayList<String> value = new ArrayList<String>();
        returnValue = null;
        value.clear();

        // AutomationAPI.getAPI maps the operation text to a case. Text with no matching case falls
        // to default, which reports it and throws ClientException.
        switch (AutomationAPI.getAPI(operation)) {
        case CREATE_ENDPOINT_CALL:
            /***********        "3" is passed by CREATE_ENDPOINT,
             ***********        "2" by CREATE_UNIQUE_ENDPOINT
             **********/
            returnValue = AutomationAPI.createEndPoint(restService, auth_token,
                                    ep_name, ep_desc, ep_type, ep_platform,
                                    ep_email, cluster_mode, USE_ACTIVE_PENDING_SCHEME);
            // In cluster mode the checkpoint list holds what the server returned. Otherwise it
            // holds the name, type and platform that were sent.
            if (cluster_mode) {
                value.add(returnValue);
            } else {
                value.add(ep_name);
                value.add(ep_type);
                value.add(ep_platform);
            }
            Launcher.checkpoint(line_num, returnValue, "CREATE_ENDPOINT",
                                value, true);
            break;
        case CREATE_UNIQUE_ENDPOINT_CALL:
            // The UNIQUE variants run only when cluster_mode is true. Otherwise the process prints
            // NOT_AVAILABLE_IN_MULTI_MASTER and exits with status 1 at once, without passing
            // through the logout in the callers' finally blocks.
            if (!cluster_mode) {
                System.err.println(ClientAPI.
                    getLocalizedMessage("NOT_AVAILABLE_IN_MULTI_MASTER"));
                System.exit(1);
            }

            // Same call as CREATE_ENDPOINT but with USE_OKV_UNIQUE_NAME_SCHEME. The checkpoint is
            // still labelled CREATE_ENDPOINT, and its list holds only the server's result.
            returnValue = AutomationAPI.createEndPoint(restService, auth_token,
                                    ep_name, ep_desc, ep_type, ep_platform,
                                    ep_email, cluster_mode, USE_OKV_UNIQUE_NAME_SCHEME);
            value.add(returnValue);
            Launcher.checkpoint(line_num, returnValue, "CREATE_ENDPOINT",
                                value, true);
            break;
        // Any confirmation for the delete was already obtained in readServiceOptions, so this call
        // runs without asking again.
        case DELETE_ENDPOINT_CALL:
            returnValue = AutomationAPI.deleteEndPoint(restService,
                                                       auth_token, ep_name);
            value.add(ep_name);
            Launcher.checkpoint(line_num, returnValue, "DELETE_ENDPOINT",
                                value, true);
            break;
        // The description edit and the platform, type and email edits below each send one new
        // value and list the endpoint name followed by that value.
        case MODIFY_ENDPOINT_DESC_CALL:
            returnValue = AutomationAPI.modifyEndPointDesc(restService,
                                                     auth_token, ep_name,
                                                     ep_desc);
            value.add(ep_name);
            value.add(ep_desc);
            Launcher.checkpoint(line_num, returnValue, "MODIFY_ENDPOINT_DESC",
                                value, true);
            break;
        case MODIFY_ENDPOINT_PLATFORM_CALL:
            returnValue = AutomationAPI.modifyEndPointPlatform(restService,
                                         auth_token, ep_name, ep_platform);
            value.add(ep_name);
            value.add(ep_platform);
            Launcher.checkpoint(line_num, returnValue,
                                "MODIFY_ENDPOINT_PLATFORM", value, true);
            break;
        case MODIFY_ENDPOINT_TYPE_CALL:
            returnValue = AutomationAPI.modifyEndPointType(restService,
                                         auth_token, ep_name, ep_type);
            value.add(ep_name);
            value.add(ep_type);
            Launcher.checkpoint(line_num, returnValue,"MODIFY_ENDPOINT_TYPE",
                                value, true);
            break;
        case MODIFY_ENDPOINT_EMAIL_CALL:
            returnValue = AutomationAPI.modifyEndPointEmail(restService,
                                            auth_token, ep_name, ep_email);
            value.add(ep_name);
            value.add(ep_email);
            Launcher.checkpoint(line_num, returnValue, "MODIFY_ENDPOINT_EMAIL",
                                value, true);
            break;
        case MODIFY_ENDPOINT_NAME_CALL:
        /***********        "3" is passed by MODIFY_ENDPOINT_NAME,
         ***********        "2" by MODIFY_UNIQUE_ENDPOINT_NAME
         **********/
            returnValue = AutomationAPI.modifyEndPointName(restService,
                                                  auth_token, ep_name,
                                                  ep_new_name, cluster_mode,
                                                  USE_ACTIVE_PENDING_SCHEME);
            // A rename records the server's result in cluster mode, and the old and new names
            // otherwise, the same split as endpoint creation.
            if (cluster_mode) {
                value.add(returnValue);
            } else {
                value.add(ep_name);
                value.add(ep_new_name);
            }
            Launcher.checkpoint(line_num, returnValue, "MODIFY_ENDPOINT_NAME",
                                value, true);
            break;
        case MODIFY_UNIQUE_ENDPOINT_NAME_CALL:
            if (!cluster_mode) {
                System.err.println(ClientAPI.
                    getLocalizedMessage("NOT_AVAILABLE_IN_MULTI_MASTER"));
                System.exit(1);
            }

            returnValue = AutomationAPI.modifyEndPointName(restService,
                                                  auth_token, ep_name,
                                                  ep_new_name, cluster_mode,
                                                  USE_OKV_UNIQUE_NAME_SCHEME);
            value.add(returnValue);
            Launcher.checkpoint(line_num, returnValue, "MODIFY_ENDPOINT_NAME",
                                value, true);
            break;
        // Group creation passes true as a fixed argument and follows the same cluster and
        // non-cluster split as endpoint creation.
        case CREATE_ENDPOINT_GROUP_CALL:
        /***********        "3" is passed by CREATE_ENDPOINT_GROUP,
         ***********        "2" by CREATE_UNIQUE_ENDPOINT_GROUP
         **********/
            returnValue = AutomationAPI.createEndPointGroup(restService,
                                            auth_token, epg_name, epg_desc,
                                            true, cluster_mode, USE_ACTIVE_PENDING_SCHEME);
            if (cluster_mode) {
                value.add(returnValue);
            } else {
                value.add(epg_name);
            }
            Launcher.checkpoint(line_num, returnValue, "CREATE_ENDPOINT_GROUP",
                                value, true);
            break;
        case CREATE_UNIQUE_ENDPOINT_GROUP_CALL:
            if (!cluster_mode) {
                System.err.println(ClientAPI.
                    getLocalizedMessage("NOT_AVAILABLE_IN_MULTI_MASTER"));
                System.exit(1);
            }

            returnValue = AutomationAPI.createEndPointGroup(restService,
                                            auth_token, epg_name, epg_desc,
                                            true, cluster_mode, USE_OKV_UNIQUE_NAME_SCHEME);
            value.add(returnValue);
            Launcher.checkpoint(line_num, returnValue, "CREATE_ENDPOINT_GROUP",
                                value, true);
            break;
        case DELETE_ENDPOINT_GROUP_CALL:
            returnValue = AutomationAPI.deleteEndPointGroup(restService,
                                                auth_token, epg_name);
            value.add(epg_name);
            Launcher.checkpoint(line_num, returnValue, "DELETE_ENDPOINT_GROUP",
                                value, true);
            break;
        case MODIFY_ENDPOINT_GROUP_DESC_CALL:
            returnValue = AutomationAPI.modifyEndPointGroupDesc(restService,
                                            auth_token, epg_name, epg_desc);
            value.add(epg_name);
            value.add(epg_desc);
            Launcher.checkpoint(line_num, returnValue,
                                "MODIFY_ENDPOINT_GROUP_DESC", value, true);
            break;
        case ADD_EPG_MEMBER_CALL:
            // Member operations use epg_member and ep_member, filled by addDropEpMemberOption, and
            // not epg_name and ep_name.
            returnValue = AutomationAPI.addEndpoinGroupMember(restService,
                                              auth_token, epg_member,
                                              ep_member, true);
            value.add(epg_member);
            value.add(ep_member);
            Launcher.checkpoint(line_num, returnValue, "ADD_EPG_MEMBER",
                                value, true);
            break;
        case DROP_EPG_MEMBER_CALL:
            returnValue = AutomationAPI.dropEndpoinGroupMember(restService,
                                              auth_token, epg_member,
                                              ep_member);
            value.add(epg_member);
            value.add(ep_member);
            Launcher.checkpoint(line_num, returnValue, "DROP_EPG_MEMBER",
                                value, true);
            break;
        // Wallet creation mirrors group creation: it passes a fixed true, the cluster flag and the
        // naming scheme, and records either the server's result or wallet_name.
        case CREATE_WALLET_CALL:
        /***********        "3" is passed by CREATE_WALLET,
         ***********        "2" by CREATE_UNIQUE_WALLET
         **********/
            returnValue = AutomationAPI.createWallet(restService, auth_token,
                                wallet_name, wallet_desc, true,
                                cluster_mode, USE_ACTIVE_PENDING_SCHEME);
            if (cluster_mode) {
                value.add(returnValue);
            } else {
                value.add(wallet_name);
            }
            Launcher.checkpoint(line_num, returnValue, "CREATE_WALLET",
                                value, true);
            break;
        case CREATE_UNIQUE_WALLET_CALL:
            if (!cluster_mode) {
                System.err.println(ClientAPI.
                    getLocalizedMessage("NOT_AVAILABLE_IN_MULTI_MASTER"));
                System.exit(1);
            }

            returnValue = AutomationAPI.createWallet(restService, auth_token,
                                wallet_name, wallet_desc, true,
                                cluster_mode, USE_OKV_UNIQUE_NAME_SCHEME);
            value.add(returnValue);
            Launcher.checkpoint(line_num, returnValue, "CREATE_WALLET",
                                value, true);
            break;
        case DELETE_WALLET_CALL:
            returnValue = AutomationAPI.deleteWallet(restService, auth_token,
                                                     wallet_name, true);
            value.add(wallet_name);
            Launcher.checkpoint(line_num, returnValue, "DELETE_WALLET",
                                value, true);
            break;
        case MODIFY_WALLET_DESC_CALL:
            returnValue = AutomationAPI.modifyWalletDesc(restService,
                                           auth_token, wallet_name,wallet_desc);
            value.add(wallet_name);
            value.add(wallet_desc);
            Launcher.checkpoint(line_num, returnValue, "MODIFY_WALLET_DESC",
                                value, true);
            break;
        // Access grants use ep_wallet or epg_wallet, each read from --wallet_name by its own
        // validator, together with access_level. The list holds target, wallet and level.
        case ADD_WALLET_ACCESS_EP_CALL:
            returnValue = AutomationAPI.addWalletToEndpoint(restService,
                                           auth_token, ep_name, ep_wallet,
                                           access_level, true);
            value.add(ep_name);
            value.add(ep_wallet);
            value.add(access_level);
            Launcher.checkpoint(line_num, returnValue, "ADD_WALLET_ACCESS_EP",
                                value, true);
            break;
        case ADD_WALLET_ACCESS_EPG_CALL:
            returnValue = AutomationAPI.addWalletToEndpointGroup(restService,
                                           auth_token, epg_name, epg_wallet,
                                           access_level, true);
            value.add(epg_name);
            value.add(epg_wallet);
            value.add(access_level);
            Launcher.checkpoint(line_num, returnValue, "ADD_WALLET_ACCESS_EPG",
                                value, true);
            break;
        case MODIFY_WALLET_ACCESS_EP_CALL:
            returnValue = AutomationAPI.modifyWalletToEndpoint(restService,
                                           auth_token, ep_name, ep_wallet,
                                           access_level, true);
            value.add(ep_name);
            value.add(ep_wallet);
            value.add(access_level);
            Launcher.checkpoint(line_num, returnValue,
                                "MODIFY_WALLET_ACCESS_EP", value, true);
            break;
        case MODIFY_WALLET_ACCESS_EPG_CALL:
            returnValue = AutomationAPI.modifyWalletToEndpointGroup(
                                           restService, auth_token, epg_name,
                                           epg_wallet, access_level, true);
            value.add(epg_name);
            value.add(epg_wallet);
            value.add(access_level);
            Launcher.checkpoint(line_num, returnValue,
                                "MODIFY_WALLET_ACCESS_EPG", value, true);
            break;
        // Dropping access needs no access level. The list holds only the target and the wallet.
        case DROP_WALLET_ACCESS_EP_CALL:
            returnValue = AutomationAPI.deleteWalletToEndpoint(restService,
                                          auth_token, ep_name, ep_wallet, true);
            value.add(ep_name);
            value.add(ep_wallet);
            Launcher.checkpoint(line_num, returnValue, "DROP_WALLET_ACCESS_EP",
                                value, true);
            break;
        case DROP_WALLET_ACCESS_EPG_CALL:
            returnValue = AutomationAPI.deleteWalletToEndpointGroup(restService,
                                          auth_token, epg_name, epg_wallet,
                                          true);
            value.add(epg_name);
            value.add(epg_wallet);
            Launcher.checkpoint(line_num, returnValue, "DROP_WALLET_ACCESS_EPG",
                                value, true);
            break;
        // The enrollment token is the result and is also added to the value list after the
        // endpoint name.
        case GET_ENROLLMENT_TOKEN_CALL:
            returnValue = AutomationAPI.getEnrollmentToken(restService,
                                          auth_token, ep_name);
            value.add(ep_name);
            value.add(returnValue);
            Launcher.checkpoint(line_num, returnValue, "GET_ENROLLMENT_TOKEN",
                                value, true);
            break;
        case RE_ENROLL_CALL:
            returnValue = AutomationAPI.reEnroll(restService, auth_token,
                                                 ep_name);
            value.add(ep_name);
            Launcher.checkpoint(line_num, returnValue, "RE_ENROLL",
                                value, true);
            break;
        case RE_ENROLL_ALL_CALL:
            // Re-enrolls endpoints one at a time. prepareReenrollment returns a count as decimal
            // text, then getReenrollTarget is asked for the next endpoint until it returns null,
            // blank text or Invalid in any letter case. A non-numeric count makes Integer.parseInt
            // throw NumberFormatException, which propagates as an unchecked exception.
            String target_ep;
            returnValue = AutomationAPI.prepareReenrollment(restService,
                                                            auth_token);

            value.add(returnValue);
            Launcher.checkpoint(line_num, returnValue,
                                "RE_ENROLL_ALL_START", value, false);
            value.clear();

            int count = Integer.parseInt(returnValue);

            returnValue = null;

            target_ep = AutomationAPI.getReenrollTarget(restService,
                                                        auth_token);

            while ((target_ep != null) && (target_ep.trim().length()>0) &&
                (!target_ep.equalsIgnoreCase("Invalid"))) {
                // Each target is re-enrolled and reported with the countdown value taken before
                // the decrement. With a count of 3 the entries carry 3, 2 and 1. The countdown is
                // separate from the loop test, so the number of targets the server yields decides
                // how many passes run.
                returnValue = AutomationAPI.reEnroll(restService, auth_token,
                                                     target_ep);

                /***********
                 * count down the remaining endpoints
                 **********/
                value.add(String.valueOf(count--));
                value.add(target_ep);
                value.add(returnValue);
                Launcher.checkpoint(line_num, returnValue, "RE_ENROLL",
                                    value, true);
                value.clear();
                returnValue = null;
                target_ep = AutomationAPI.getReenrollTarget(restService,
                                                            auth_token);
            }

            /***********
             * This means all re-enrollement completed.
             **********/
            returnValue = AutomationAPI.ReportReenrollStatus(restService,
                                                  auth_token);

            // The final status text is treated as an error message. Any non-null, non-empty value
            // is reported as ERROR joined directly to that text, so "ep1 failed" becomes "ERRORep1
            // failed". A null or empty value is reported as OK.
            if ((returnValue != null) && (returnValue == null ||
                (returnValue.length() != 0))) {
                value.add("ERROR" + returnValue);
            } else {
                value.add("OK");
            }

            Launcher.checkpoint(line_num, returnValue, "RE_ENROLL_ALL_STOP",
                                value, false);
            break;
        // The key option is passed as given; revokeKeyOption only checks that it passes
        // isValidString.
        case REVOKE_KEY_CALL:
            returnValue = AutomationAPI.revokeKey(restService, auth_token, key);
            value.add(key);
            Launcher.checkpoint(line_num, returnValue, "REVOKE_KEY",
                                value, true);
            break;
        // Download is a chain of four calls for one endpoint. It gets an enrollment token, gets
        // the archive name tied to that token, saves the archive into directory, then calls
        // cleanupJar with the same name. Each step feeds the next, and each step has its own
        // checkpoint.
        case DOWNLOAD_CALL:
            enrollment_token = AutomationAPI.getEnrollmentToken(restService,
                                          auth_token, ep_name);
            value.add(ep_name);
            value.add(enrollment_token);
            Launcher.checkpoint(line_num, enrollment_token, "GET_ENROLLMENT_TOKEN",
                                value, true);
            jarfile = AutomationAPI.getArchivedFile(restService,
                                          auth_token, enrollment_token);
            value.clear();
            value.add(ep_name);
            value.add(jarfile);
            // The download takes ep_name and directory as validated by downloadOption, and the
            // save result becomes the only entry in the list.
            returnValue = AutomationAPI.download(restService, ep_name,
                                                 directory, jarfile);
            value.clear();
            value.add(returnValue);
            Launcher.checkpoint(line_num, jarfile, "DOWNLOAD",
                                value, true);

            /***********
             * cleanup jar file
             **********/
            returnValue = AutomationAPI.cleanupJar(restService, auth_token,
                                                   jarfile);
            value.clear();
            Launcher.checkpoint(line_num, returnValue, "CLEANUP",
                                value, true);
            break;
        // Provision follows the same token and archive steps as download but passes wallet_root
        // and the endpoint password. The autologin test reads the static cmd, which holds the
        // current line's parse in script mode and the top-level parse in service mode. When that
        // option is set, null is passed in place of client_pssd.
        case PROVISION_CALL:
            enrollment_token = AutomationAPI.getEnrollmentToken(restService,
                                          auth_token, ep_name);
            jarfile = AutomationAPI.getArchivedFile(restService,
                                          auth_token, enrollment_token);
            value.clear();
            value.add(ep_name);
            Launcher.checkpoint(line_num, jarfile, "GET_ENROLLMENT_TOKEN",
                                value, true);
            if (cmd.hasOption("autologin")) {
                returnValue = AutomationAPI.provision(restService, ep_name,
                                                  directory, wallet_root,
                                                  jarfile, null);
            } else {
                returnValue = AutomationAPI.provision(restService, ep_name,
                                                  directory, wallet_root,
                                                  jarfile, client_pssd);
            }

            value.clear();
            value.add(returnValue);
            Launcher.checkpoint(line_num, jarfile, "PROVISION",
                                value, true);

            /***********
             * cleanup jar file
             **********/
            returnValue = AutomationAPI.cleanupJar(restService, auth_token,
                                               jarfile);
            value.clear();
            Launcher.checkpoint(line_num, returnValue, "CLEANUP",
                                value, true);
            break;
        // Uses wallet_name from getWalletOption, not ep_wallet, together with ep_name.
        case SET_DEFAULT_WALLET_CALL:
            returnValue = AutomationAPI.setDefaultWallet(restService,
                                                  auth_token,
                                                  ep_name,
                                                  wallet_name);
            value.clear();
            value.add(ep_name);
            value.add(wallet_name);
            Launcher.checkpoint(line_num, returnValue, "SET_DEFAULT_WALLET",
                                value, true);
            break;
        // Lookups such as this one pass false as the last checkpoint argument, while the
        // operations that change server objects pass true.
        case GET_WALLETS_CALL:
            returnValue = AutomationAPI.getWallets(restService, auth_token,
                                                   ep_name);
            value.add(ep_name);
            value.add(returnValue);
            Launcher.checkpoint(line_num, returnValue, "GET_WALLETS", value,
                                false);
            break;
        case GET_DEFAULT_WALLET_CALL:
            returnValue = AutomationAPI.getDefaultWallet(restService,
                                                  auth_token,
                                                  ep_name);
            value.add(ep_name);
            value.add(returnValue);
            Launcher.checkpoint(line_num, returnValue, "GET_DEFAULT_WALLET",
                                value, false);
            break;
        case CHECK_OBJECT_STATUS_CALL:
            // A status check by uid requires cluster mode; a check by name runs in either mode.
            // getUidOrNameOption has already made sure that exactly one of uid and name is set.
            if ((uid != null) && !cluster_mode) {
                System.err.println(
                    ClientAPI.getLocalizedMessage("NOT_AVAILABLE_IN_MULTI_MASTER"));
                System.exit(1);
            }

            returnValue = AutomationAPI.checkObject(restService, auth_token,
                                                type, uid, name);
            value.add(returnValue);
            Launcher.checkpoint(line_num, returnValue, "CHECK_OBJECT_STATUS",
                                value, false);
            break;
        case GET_OBJECT_NAME_CALL:
            // Looking up a name from a uid is allowed only when cluster_mode is true; otherwise
            // the process prints the message and exits with status 1.
            if (!cluster_mode) {
                System.err.println(
                    ClientAPI.getLocalizedMessage("NOT_AVAILABLE_IN_MULTI_MASTER"));
                System.exit(1);
            }

            returnValue = AutomationAPI.getObjectName(restService, auth_token,
                                        type, uid);
            value.add(returnValue);
            Launcher.checkpoint(line_num, returnValue, "GET_OBJECT_NAME", value,
                                false);
            break;
        // Group and wallet renames always use USE_ACTIVE_PENDING_SCHEME; no UNIQUE case for them
        // exists in this switch.
        case MODIFY_ENDPOINT_GROUP_NAME_CALL:
            returnValue = AutomationAPI.modifyEndPointGroupName(restService,
                                           auth_token, epg_name, new_epg_name,
                                           cluster_mode, USE_ACTIVE_PENDING_SCHEME);
            if (cluster_mode) {
                value.add(returnValue);
            } else {
                value.add(epg_name);
                value.add(new_epg_name);
            }
            Launcher.checkpoint(line_num, returnValue,
                                "MODIFY_ENDPOINT_GROUP_NAME", value, true);
            break;
        case MODIFY_WALLET_NAME_CALL:
            returnValue = AutomationAPI.modifyWalletName(restService,
                                                  auth_token,
                                                  wallet_name,
                                                  new_wallet_name,
                                                  cluster_mode, USE_ACTIVE_PENDING_SCHEME);
            if (cluster_mode) {
                value.add(returnValue);
            } else {
                value.add(wallet_name);
                value.add(new_wallet_name);
            }
            Launcher.checkpoint(line_num, returnValue, "MODIFY_WALLET_NAME",
                                value, true);
            break;
        case GET_SYSTEM_INFO_CALL:
            // substring(25) drops the first 25 characters, everything up to and including the
            // space after Release, so only the release number follows the label.
            returnValue = "REST Client Tool Version: " +
                "Oracle Key Vault Release 21.1.0.0.0".substring(25);

            value.add(returnValue);
            Launcher.checkpoint(line_num, returnValue, "GET_SYSTEM_INFO", value,
                                false);
            value.clear();
            // The server's version and its deployment mode are then reported as two more
            // GET_SYSTEM_INFO checkpoints, making three in all.
            returnValue = AutomationAPI.getOKVVersion(restService, auth_token);
            value.add(returnValue);
            Launcher.checkpoint(line_num, returnValue, "GET_SYSTEM_INFO", value,
                                false);
            value.clear();
            returnValue = AutomationAPI.getOKVDeploymentMode(restService,
                                                             auth_token);

            value.add(returnValue);
            Launcher.checkpoint(line_num, returnValue, "GET_SYSTEM_INFO", value,
                                false);
            break;
        default: //Unknow operation
            // Records the unknown operation with a null result and the message text operation:
            // UNKNOWN_OPERATION. It then throws so that the caller sets exit_status to 1.
            StringBuffer tmp = new StringBuffer(operation);
            tmp.append(":").append(' ');
            tmp.append(ClientAPI.getLocalizedMessage("UNKNOWN_OPERATION"));
            Launcher.checkpoint(line_num, null, tmp.toString(), value, true);
            throw new ClientException(ClientAPI.getLocalizedMessage("UNKNOWN_OPERATION"));
        }


        // Counts the leftover tokens in the static cmd. arg_flag becomes 1 when any leftover
        // contains autologin or force, which shifts the expected parity from even to odd.
        List<String> argList = cmd.getArgList();
        int arg_flag = 0;
        /***********
         * Handle autologin flags
         **********/
        for (int i = 0; i < argList.size() ; i++)
        {
            if (argList.get(i).contains("autologin") ||
                argList.get(i).contains("force")) {
                arg_flag = 1;
            }
        }

        // Applies only in service mode, where script is null. Three leftovers with none containing
        // force gives 3 % 2 = 1, which differs from 0, so the warning prints; if one contains
        // force, 1 equals arg_flag and nothing prints. The operation has already run, and
        // exit_status is not changed.
        if ((script == null) && (argList.size() > 0) &&
            (argList.size() % 2 != arg_flag)) {
            System.err.println(ClientAPI.getLocalizedMessage("EXTRA_ARGUMENT_WARNING"));
            printHelp(service);
        }
    }

    /**
     * This method reads property file onto input stream.
     * @param configFile property file name
     */
    private static void readPropertyFile(String configFile) {
        // Loads the config file into OKVProperties and copies each known key into its static
        // field. Absent or blank keys are skipped, so defaults such as log and log_level stay. It
        // also picks the server, the REST URL and the read-only flag, and it exits with status 1
        // on any missing or conflicting setting.
        OKVProperties prop = new OKVProperties();
        InputStream input = null;
        File f = null;

        try {
            // A path that does not exist, or that names a directory, ends the run with
            // CONFIG_FILE_NOT_EXIST.
            f = new File(StringTool.sanitize(configFile));
            if (!f.exists() || f.isDirectory()){
                System.err.println(ClientAPI.
                    getLocalizedMessage("CONFIG_FILE_NOT_EXIST"));
                System.exit(1);
            }

            input = new FileInputStream(configFile);

            prop.load(input);

            // Each key below is taken only when present and not blank. Otherwise the field keeps
            // its current value.
            if (prop.getProperty("usr") != null) {
                if (!prop.getProperty("usr").trim().isEmpty()) {
                    usr = prop.getProperty("usr");
                }
            }

            if (prop.getProperty("pwd") != null) {
                if (!prop.getProperty("pwd").trim().isEmpty()) {
                    // A pwd in the file seeds psd. readDefaultOptions may later replace it from
                    // --pwd or a client wallet, and the prompt runs only if psd is still empty
                    // after that.
                    psd = prop.getProperty("pwd").toCharArray();
                }
            }

            if (prop.getProperty("log") != null) {
                if (!prop.getProperty("log").trim().isEmpty()) {
                    log = prop.getProperty("log");
                }
            }

            if (prop.getProperty("log_level") != null) {
                if (!prop.getProperty("log_level").trim().isEmpty()) {
                    log_level = prop.getProperty("log_level");
                }
            }

            if (prop.getProperty("client_wallet") != null) {
                if (!prop.getProperty("client_wallet").trim().isEmpty()) {
                    // client_wallet must name an existing directory. Unless add, modify or delete
                    // is on the command line, psd is then read from that wallet for usr as the
                    // file set it, which replaces any pwd read above. A later --usr is not applied
                    // yet at this point.
                    wrl = prop.getProperty("client_wallet");
                    f = new File(
                        StringTool.cleanString(StringTool.sanitize(wrl)));
                    if (!f.isDirectory()) {
                        System.err.println(ClientAPI.
                            getLocalizedMessage("CLIENT_WRL_DIR_NOT_EXIST"));
                        closeInputStream(input);
                        System.exit(1);
                    }
                    
                    if (!cmd.hasOption("add") && !cmd.hasOption("modify") &&
                        !cmd.hasOption("delete")) {
                        psd = ClientAPI.getPassword(wrl, usr);
                    }
                }
            }

            if (prop.getProperty("script") != null) {
                if (!prop.getProperty("script").trim().isEmpty()) {
                    script = prop.getProperty("script");
                }
            }

            if (prop.getProperty("service") != null) {
                if (!prop.getProperty("service").trim().isEmpty()) {
                    service = prop.getProperty("service");
                }
            }

            // script and service in the same file are exclusive; having both ends the run with
            // SCRIPT_OR_SERVICE_REQUIRED.
            if ((script != null) && (service != null)) {
                System.err.println(ClientAPI.
                    getLocalizedMessage("SCRIPT_OR_SERVICE_REQUIRED"));
                closeInputStream(input);
                System.exit(1);
            }

            // The TLS-related keys here are stored exactly as read; no other statement in this
            // method reads them.
            if (prop.getProperty("SSL_WALLET_LOC") != null) {
                if (!prop.getProperty("SSL_WALLET_LOC").trim().isEmpty()) {
                    ssl_wallet_loc = prop.getProperty("SSL_WALLET_LOC");
                }
            }

            if (prop.getProperty("keystore") != null) {
                if (!prop.getProperty("keystore").trim().isEmpty()) {
                    keystore = prop.getProperty("keystore");
                }
            }

            if (prop.getProperty("truststore") != null) {
                if (!prop.getProperty("truststore").trim().isEmpty()) {
                    truststore = prop.getProperty("truststore");
                }
            }

            if (prop.getProperty("keystore_alias") != null) {
                if (!prop.getProperty("keystore_alias").trim().isEmpty()) {
                    keystore_alias = prop.getProperty("keystore_alias");
                }
            }

            if (prop.getProperty("truststore_alias") != null) {
                if (!prop.getProperty("truststore_alias").trim().isEmpty()) {
                    truststore_alias = prop.getProperty("truststore_alias");
                }
            }

            // The log level is applied only after every key has been read, so it uses the file's
            // log_level or the INFO default.
            ClientAPI.setLoggingLevel(log_level);

            // wallet_psd is reset to null right before it is passed to getAdminServerProperty.
            wallet_psd = null;

            // The raw server value is kept in serverList for every RESTfulAPI constructor, while
            // server holds what getAdminServerProperty derives from it. The test against
            // READ_SERVER is a substring match: server s1 with READ_SERVER s1,s2 sets the flag,
            // and so would READ_SERVER s10.
            serverList = prop.getProperty("server");

            if (serverList != null) {
                if (!serverList.trim().isEmpty()) {
                    server = prop.getAdminServerProperty("server", wallet_psd);
                    read_server = prop.getProperty("READ_SERVER");
                    if (read_server != null) {
                        if (read_server.contains(server)) {
                            read_only_server_flag = true;
                        }
                    }
                }
            }

            // A server that fails ClientAPI.isValidLongString, including one never set because the
            // key was absent, ends the run with SERVER_REQUIRED. Otherwise url is built once here
            // and used for every RESTfulAPI created later.
            if (!ClientAPI.isValidLongString(server)) {
                System.out.println(
                    ClientAPI.getLocalizedMessage("SERVER_REQUIRED"));
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        System.out.println("Can not close file : " +
                                           configFile + " : " + e.getMessage());
                    }
                }
                closeInputStream(input);
                System.exit(1);
            } else {
                url = ClientAPI.getRestUrl(server);
            }
        } catch(IOException e) {
            // A read failure from opening or loading the file is logged, printed, and ends the run
            // with status 1.
            ClientAPI.logger.log(Level.FINE, e.getMessage());
            System.err.println(e.getMessage());
            closeInputStream(input);
            System.exit(1);
        }
        finally {
            closeInputStream(input);
        }
    }

    /**
     * Read and validate all required top level arguments.
     *
     * @param cmd option specified on command line.
     */
    private static void readDefaultOptions(CommandLine cmd) {
        // Wallet-management mode needs --client_wallet plus at least one of add, delete, modify or
        // listuser on the command line. In that case nothing else is read here, and walletMode
        // handles the user and password itself.
        if (cmd.hasOption("client_wallet") &&
            (cmd.hasOption("add") || cmd.hasOption("delete") ||
             cmd.hasOption("modify") || cmd.hasOption("listuser"))) {
            /* Wallet Management Mode Actvated */
            wrl_mgmt_mode = true;
        } else {
            // Outside wallet-management mode, --client_wallet and --pwd are exclusive, because a
            // command-line wallet supplies the password below.
            if (cmd.hasOption("client_wallet")) {
                if (cmd.hasOption("pwd")) {
                    System.out.println(
                        ClientAPI.getLocalizedMessage("WALLET_OR_PWD_REQUIRED"));
                    System.exit(1);
                }
            }

            // Exactly one source of work is required. Giving both --script and --service exits,
            // and so does having neither on the command line and no non-blank script or any
            // service from the config file.
            if (cmd.hasOption("script") && cmd.hasOption("service")) {
                System.out.println(
                    ClientAPI.getLocalizedMessage("SCRIPT_OR_SERVICE_REQUIRED"));
                System.exit(1);
            } else if (!(cmd.hasOption("script")) &&
                       !(cmd.hasOption("service")) && ((script == null) ||
                          script.trim().isEmpty()) && (service == null)) {
                System.out.println(
                    ClientAPI.getLocalizedMessage("SCRIPT_OR_SERVICE_REQUIRED"));
                System.exit(1);
            }

            // --usr overrides a usr read from the file.
            if (cmd.hasOption("usr")) {
                usr = cmd.getOptionValue("usr");
            }

            // Names containing | or @ skip the local validity check and the prompt. Other names
            // that fail ClientAPI.isValidString get one prompt.
            if (!isLDAPUser(usr) && !ClientAPI.isValidString(usr)) {
                usr = ClientAPI.getUsername(cmd);
            }

            // A non-LDAP name that is still invalid after the prompt ends the run with NO_USER.
            if (!isLDAPUser(usr) && !ClientAPI.isValidString(usr)) {
                System.out.println(
                    ClientAPI.getLocalizedMessage("NO_USER"));
                System.exit(1);
            }

            // A command-line wallet must be a directory and always supplies the password for the
            // final usr, replacing any pwd from the config file.
            if (cmd.hasOption("client_wallet")) {
                wrl = cmd.getOptionValue("client_wallet");
                File f = new File(StringTool.sanitize(wrl));
                if (!f.isDirectory()) {
                        System.err.println(ClientAPI.
                            getLocalizedMessage("CLIENT_WRL_DIR_NOT_EXIST"));
                        System.exit(1);
                }
                psd = ClientAPI.getPassword(wrl, usr);
            } else {
                // Without --pwd, a client wallet from the config file supplies the password for
                // the user given on the command line.
                if ((wrl != null) && cmd.hasOption("usr") && !cmd.hasOption("pwd")) {
                    psd = ClientAPI.getPassword(wrl, usr);
                }
                // A non-blank --pwd wins over both the config pwd and a password taken from a
                // config-file wallet.
                if (cmd.hasOption("pwd")) {
                    if (cmd.getOptionValue("pwd") != null &&
                        !cmd.getOptionValue("pwd").trim().isEmpty()) {
                        psd = cmd.getOptionValue("pwd").toCharArray();
                    }
                }
            }

            if ((psd == null) || (psd.length == 0)) {
                /* Prompt user for password */
                psd = ClientAPI.getPassword(cmd);
            }

            // --script replaces any script from the file. --service sets service and clears a file
            // script so that service mode runs. A service from the file combined with --script
            // leaves both set, and execute then runs the script.
            if (cmd.hasOption("script")) {
                script = cmd.getOptionValue("script");
            } else if (cmd.hasOption("service")) {
                service = cmd.getOptionValue("service");
                script = null;
            }
        }

        return;
    }

    /**
     * This method validates if username entered is LDAP user or not
     * @param  user username entered by user
     * @return      True or False depending input is LDAP enabled user or not
     */
    private static boolean isLDAPUser(String user) {
        if (user != null) {
            if (user.contains("|") || user.contains("@")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Detailed help information for a particular service.
     *
     * @param serviceCall create_endpoint, download, add_epg_member, etc.
     */
    private static void printHelp(String serviceCall)
    {
        // Prints the usage line for one operation to standard output and logs the same text at
        // INFO. An unrecognised operation prints nothing, and this method never ends the process.
        switch (AutomationAPI.getAPI(serviceCall)) {
        case CREATE_ENDPOINT_CALL:
            // The types and platforms listed in the usage text are only text. The actual checks
            // are ClientAPI.isValidEndPointType and isValidEndPointPlatform.
            System.out.println("CREATE_ENDPOINT --ep_name <endpoint name> " +
                "--ep_type <ORACLE_DB|ORACLE_NON_DB|ORACLE_ACFS|MYSQL_DB|" +
                "OTHER> --ep_platform <LINUX64|SOLARIS64|SOLARIS_SPARC|" +
                "HPUX|HP-UX|AIX|AIX_53> [--desc <description>, --ep_email " +
                "<email address>]");
            ClientAPI.logger.log(Level.INFO,"CREATE_ENDPOINT --ep_name <endpoint name> " +
                "--ep_type <ORACLE_DB|ORACLE_NON_DB|ORACLE_ACFS|MYSQL_DB|" +
                "OTHER> --ep_platform <LINUX64|SOLARIS64|SOLARIS_SPARC|" +
                "HPUX|HP-UX|AIX|AIX_53> [--desc <description>, --ep_email " +
                "<email address>]");
            break;
        case CREATE_UNIQUE_ENDPOINT_CALL:
            System.out.println("CREATE_UNIQUE_ENDPOINT --ep_name <endpoint name> " +
                "--ep_type <ORACLE_DB|ORACLE_NON_DB|ORACLE_ACFS|MYSQL_DB|" +
                "OTHER> --ep_platform <LINUX64|SOLARIS64|SOLARIS_SPARC|" +
                "HPUX|HP-UX|AIX|AIX_53> [--desc <description>, --ep_email " +
                "<email address>]");
            ClientAPI.logger.log(Level.INFO,"CREATE_UNIQUE_ENDPOINT --ep_name <endpoint name> " +
                "--ep_type <ORACLE_DB|ORACLE_NON_DB|ORACLE_ACFS|MYSQL_DB|" +
                "OTHER> --ep_platform <LINUX64|SOLARIS64|SOLARIS_SPARC|" +
                "HPUX|HP-UX|AIX|AIX_53> [--desc <description>, --ep_email " +
                "<email address>]");
            break;
        case DELETE_ENDPOINT_CALL:
            System.out.println("DELETE_ENDPOINT --ep_name <endpoint name>");
            ClientAPI.logger.log(Level.INFO, "DELETE_ENDPOINT --ep_name <endpoint " +
                "name>");
            break;
        case MODIFY_ENDPOINT_DESC_CALL:
            System.out.println("MODIFY_ENDPOINT_DESC --ep_name <endpoint " +
                "name> --desc <description>");
            ClientAPI.logger.log(Level.INFO, "MODIFY_ENDPOINT_DESC --ep_name <endpoint " +
                "name> --desc <description>");
            break;
        case MODIFY_ENDPOINT_PLATFORM_CALL:
            System.out.println("MODIFY_ENDPOINT_PLATFORM --ep_name <endpoint " +
                "name> --ep_platform <LINUX64|SOLARIS64|SOLARIS_SPARC|HPUX|" +
                "HP-UX|AIX|AIX_53>");
            ClientAPI.logger.log(Level.INFO, "MODIFY_ENDPOINT_PLATFORM --ep_name " +
                "<endpoint name> --ep_platform <LINUX64|SOLARIS64|" +
                "SOLARIS_SPARC|HPUX|HP-UX|AIX|AIX_53>");
            break;
        case MODIFY_ENDPOINT_TYPE_CALL:
            System.out.println("MODIFY_ENDPOINT_TYPE --ep_name <endpoint " +
                "name> --ep_type <ORACLE_DB|ORACLE_NON_DB|ORACLE_ACFS|" +
                "MYSQL_DB|OTHER>");
            ClientAPI.logger.log(Level.INFO, "MODIFY_ENDPOINT_TYPE --ep_name <endpoint " +
                "name> --ep_type <ORACLE_DB|ORACLE_NON_DB|ORACLE_ACFS|" +
                "MYSQL_DB|OTHER>");
            break;
        case MODIFY_ENDPOINT_EMAIL_CALL:
            System.out.println("MODIFY_ENDPOINT_EMAIL --ep_name <endpoint " +
                "name> --ep_email <email address>");
            ClientAPI.logger.log(Level.INFO, "MODIFY_ENDPOINT_EMAIL --ep_name <endpoint " +
                "name> --ep_email <email address>");
            break;
        case MODIFY_ENDPOINT_NAME_CALL:
            System.out.println("MODIFY_ENDPOINT_NAME --ep_name <endpoint name>" +
                " --ep_new_name <new endpoint name>");
            ClientAPI.logger.log(Level.INFO, "MODIFY_ENDPOINT_NAME --ep_name <endpoint " +
                "name> --ep_new_name <new endpoint name>");
            break;
        case MODIFY_UNIQUE_ENDPOINT_NAME_CALL:
            System.out.println("MODIFY_UNIQUE_ENDPOINT_NAME --ep_name <endpoint name>" +
                " --ep_new_name <new endpoint name>");
            ClientAPI.logger.log(Level.INFO, "MODIFY_UNIQUE_ENDPOINT_NAME --ep_name <endpoint " +
                "name> --ep_new_name <new endpoint name>");
            break;
        case CREATE_ENDPOINT_GROUP_CALL:
            System.out.println("CREATE_ENDPOINT_GROUP --epg_name <endpoint " +
                "group name> [--desc <description>]");
            ClientAPI.logger.log(Level.INFO, "CREATE_ENDPOINT_GROUP --epg_name <endpoint " +
                "group name> [--desc <description>]");
            break;
        case CREATE_UNIQUE_ENDPOINT_GROUP_CALL:
            System.out.println("CREATE_UNIQUE_ENDPOINT_GROUP --epg_name <endpoint " +
                "group name> [--desc <description>]");
            ClientAPI.logger.log(Level.INFO, "CREATE_UNIQUE_ENDPOINT_GROUP --epg_name <endpoint " +
                "group name> [--desc <description>]");
            break;
        case DELETE_ENDPOINT_GROUP_CALL:
            System.out.println("DELETE_ENDPOINT_GROUP --epg_name <endpoint " +
                "group name>");
            ClientAPI.logger.log(Level.INFO, "DELETE_ENDPOINT_GROUP --epg_name <endpoint " +
                "group name>");
            break;
        case MODIFY_ENDPOINT_GROUP_DESC_CALL:
            System.out.println("MODIFY_ENDPOINT_GROUP_DESC --epg_name <endpoint " +
                "group name> --desc <description>");
            ClientAPI.logger.log(Level.INFO, "MODIFY_ENDPOINT_GROUP_DESC --epg_name " +
                "<endpoint group name> --desc <description>");
            break;
        case ADD_EPG_MEMBER_CALL:
            System.out.println("ADD_EPG_MEMBER --epg_name <endpoint group " +
                "name> --ep_name <endpoint name>");
            ClientAPI.logger.log(Level.INFO, "ADD_EPG_MEMBER --epg_name <endpoint group " +
                "name> --ep_name <endpoint name>");
            break;
        case DROP_EPG_MEMBER_CALL:
            System.out.println("DROP_EPG_MEMBER --epg_name <endpoint group " +
                "name> --ep_name <endpoint name>");
            ClientAPI.logger.log(Level.INFO, "DROP_EPG_MEMBER --epg_name <endpoint group " +
                "name> --ep_name <endpoint name>");
            break;
        case CREATE_WALLET_CALL:
            System.out.println("CREATE_WALLET --wallet_name <case sensitive " +
                "wallet name> [--desc <description>]");
            ClientAPI.logger.log(Level.INFO, "CREATE_WALLET --wallet_name <case sensitive " +
                "wallet name> [--desc <description>]");
            break;
        case CREATE_UNIQUE_WALLET_CALL:
            System.out.println("CREATE_UNIQUE_WALLET --wallet_name <case sensitive " +
                "wallet name> [--desc <description>]");
            ClientAPI.logger.log(Level.INFO, "CREATE_UNIQUE_WALLET --wallet_name <case sensitive " +
                "wallet name> [--desc <description>]");
            break;
        case DELETE_WALLET_CALL:
            System.out.println("DELETE_WALLET --wallet_name <case sensitive " +
                "wallet name>");
            ClientAPI.logger.log(Level.INFO, "DELETE_WALLET --wallet_name <case sensitive " +
                "wallet name>");
            break;
        case MODIFY_WALLET_DESC_CALL:
            System.out.println("MODIFY_WALLET_DESC --wallet_name <case sensitive " +
                "wallet name> --desc <description>");
            ClientAPI.logger.log(Level.INFO, "MODIFY_WALLET_DESC --wallet_name <case " +
                "sensitive wallet name> --desc <description>");
            break;
        case ADD_WALLET_ACCESS_EP_CALL:
            System.out.println("ADD_WALLET_ACCESS_EP --ep_name <endpoint name> " +
                "--wallet_name <case sensitive wallet name> --access_level " +
                "<RO|RM|RO_MW|RM_MW>");
            ClientAPI.logger.log(Level.INFO, "ADD_WALLET_ACCESS_EP --ep_name <endpoint name> " +
                "--wallet_name <case sensitive wallet name> --access_level " +
                "<RO|RM|RO_MW|RM_MW>");
            break;
        case ADD_WALLET_ACCESS_EPG_CALL:
            System.out.println("ADD_WALLET_ACCESS_EPG --epg_name <endpoint group " +
                "name> --wallet_name <case sensitive wallet name> --access_level " +
                "<RO|RM|RO_MW|RM_MW>");
            ClientAPI.logger.log(Level.INFO, "ADD_WALLET_ACCESS_EPG --epg_name <endpoint " +
                "group name> --wallet_name <case sensitive wallet name> " +
                "--access_level <RO|RM|RO_MW|RM_MW>");
            break;
        case MODIFY_WALLET_ACCESS_EP_CALL:
            System.out.println("MODIFY_WALLET_ACCESS_EP --ep_name <endpoint name> " +
                "--wallet_name <case sensitive wallet name> --access_level " +
                "<RO|RM|RO_MW|RM_MW>");
            ClientAPI.logger.log(Level.INFO, "MODIFY_WALLET_ACCESS_EP --ep_name <endpoint " +
                "name> --wallet_name <case sensitive wallet name> " +
                "--access_level <RO|RM|RO_MW|RM_MW>");
            break;
        case MODIFY_WALLET_ACCESS_EPG_CALL:
            System.out.println("MODIFY_WALLET_ACCESS_EPG --epg_name <endpoint " +
                "group name> -wallet_name <case sensitive wallet name> " +
                "--access_level <RO|RM|RO_MW|RM_MW>");
            ClientAPI.logger.log(Level.INFO, "MODIFY_WALLET_ACCESS_EPG --epg_name <endpoint " +
                "group name> -wallet_name <case sensitive wallet name> " +
                "--access_level <RO|RM|RO_MW|RM_MW>");
            break;
        case DROP_WALLET_ACCESS_EP_CALL:
            System.out.println("DELETE_WALLET_ACCESS_EP --ep_name <endpoint name> " +
                "--wallet_name <case sensitive wallet name>");
            ClientAPI.logger.log(Level.INFO, "DELETE_WALLET_ACCESS_EP --ep_name <endpoint " +
                "name> --wallet_name <case sensitive wallet name>");
            break;
        case DROP_WALLET_ACCESS_EPG_CALL:
            System.out.println("DELETE_WALLET_ACCESS_EPG --epg_name <endpoint " +
                "group name> --wallet_name <case sensitive wallet name>");
            ClientAPI.logger.log(Level.INFO, "DELETE_WALLET_ACCESS_EPG --epg_name <endpoint " +
                "group name> --wallet_name <case sensitive wallet name>");
            break;
        case SET_DEFAULT_WALLET_CALL:
            System.out.println("SET_DEFAULT_WALLET --ep_name <endpoint name> " +
                "--wallet_name <wallet name>");
            ClientAPI.logger.log(Level.INFO, "SET_DEFAULT_WALLET --ep_name <endpoint " +
                "name> --wallet_name <wallet name>");
            break;
        case GET_WALLETS_CALL:
            System.out.println("GET_WALLETS --ep_name <endpoint name>");
            ClientAPI.logger.log(Level.INFO, "GET_WALLETS --ep_name <endpoint name>");
            break;
        case GET_DEFAULT_WALLET_CALL:
            System.out.println("GET_DEFAULT_WALLET --ep_name <endpoint name>");
            ClientAPI.logger.log(Level.INFO, "GET_DEFAULT_WALLET --ep_name <endpoint name>");
            break;
        case GET_ENROLLMENT_TOKEN_CALL:
            System.out.println("GET_ENROLLMENT_TOKEN --ep_name <endpoint name>");
            ClientAPI.logger.log(Level.INFO, "GET_ENROLLMENT_TOKEN --ep_name " +
                "<endpoint name>");
            break;
        case RE_ENROLL_CALL:
            System.out.println("RE_ENROLL --ep_name <endpoint name>");
            ClientAPI.logger.log(Level.INFO, "RE_ENROLL --ep_name <endpoint name>");
            break;
        case RE_ENROLL_ALL_CALL:
            System.out.println("RE_ENROLL_ALL");
            ClientAPI.logger.log(Level.INFO, "RE_ENROLL_ALL");
            break;
        case REVOKE_KEY_CALL:
            System.out.println("REVOKE_KEY --key <key value>");
            ClientAPI.logger.log(Level.INFO, "REVOKE_KEY --key <key value>");
            break;
        case CHECK_OBJECT_STATUS_CALL:
            // The | between --uid and --name marks them as alternatives, matching
            // getUidOrNameOption, which accepts exactly one of them.
            System.out.println("CHECK_OBJECT_STATUS --type <EP|EPG|WALLET> " +
                "--uid <uid> | --name <name>");
            ClientAPI.logger.log(Level.INFO, "CHECK_OBJECT_STATUS --type <EP|EPG|WALLET> " +
                "--uid <uid> | --name <name>");
            break;
        case GET_OBJECT_NAME_CALL:
            System.out.println("GET_OBJECT_NAME --type <EP|EPG|WALLET> " +
                "--uid <uid>");
            ClientAPI.logger.log(Level.INFO, "GET_OBJECT_NAME --type <EP|EPG|WALLET> --uid <" +
                "uid>");
            break;
        case MODIFY_ENDPOINT_GROUP_NAME_CALL:
            System.out.println("MODIFY_ENDPOINT_GROUP_NAME --epg_name <endpoint " +
                "group name> --new_name <new endpoint group name>");
            ClientAPI.logger.log(Level.INFO, "MODIFY_ENDPOINT_GROUP_NAME --epg_name <endpoint " +
                "group name> --new_name <new endpoint group name>");
            break;
        case MODIFY_WALLET_NAME_CALL:
            System.out.println("MODIFY_WALLET_NAME --wallet_name <wallet name> " +
                "--new_name <new wallet name>");
            ClientAPI.logger.log(Level.INFO, "MODIFY_WALLET_NAME --wallet_name <wallet " +
                "name> --new_name <new wallet name>");
            break;
        case GET_SYSTEM_INFO_CALL:
            System.out.println("GET_SYSTEM_INFO");
            ClientAPI.logger.log(Level.INFO, "GET_SYSTEM_INFO");
            break;
        default:
            break;
        }
    }

    /**
     * Reads and validates the options required by a service.
     *
     * @param cmd option specified on command line.
     * @param serviceCall the service being called.
     */
    private static void readServiceOptions(CommandLine cmd, String serviceCall)
        throws ClientException
    {
        // Runs the validator for operation. Each validator copies option values into the static
        // fields that processService reads, so it must run first on the same line. UNIQUE variants
        // share their base operation's validator. An unrecognised operation validates nothing here
        // and is reported later by processService.
        switch (AutomationAPI.getAPI(serviceCall)) {
        case CREATE_ENDPOINT_CALL:
        case CREATE_UNIQUE_ENDPOINT_CALL:
            createEpOption(cmd);
            break;
        case DELETE_ENDPOINT_CALL:
            getEpOption(cmd);
            // Deletes of endpoints, endpoint groups and wallets ask ClientAPI.getConfirm for
            // confirmation after the name is validated, unless --force is present.
            if (!cmd.hasOption("force")) {
                ClientAPI.getConfirm(cmd);
            }
            break;
        case MODIFY_ENDPOINT_DESC_CALL:
            modifyEpDescOption(cmd);
            break;
        case MODIFY_ENDPOINT_PLATFORM_CALL:
            modifyEpPlatformOption(cmd);
            break;
        case MODIFY_ENDPOINT_TYPE_CALL:
            modifyEpTypeOption(cmd);
            break;
        case MODIFY_ENDPOINT_EMAIL_CALL:
            modifyEpEmailOption(cmd);
            break;
        case MODIFY_ENDPOINT_NAME_CALL:
        case MODIFY_UNIQUE_ENDPOINT_NAME_CALL:
            modifyEpNameOption(cmd);
            break;
        case CREATE_ENDPOINT_GROUP_CALL:
        case CREATE_UNIQUE_ENDPOINT_GROUP_CALL:
            createEpgOption(cmd);
            break;
        case DELETE_ENDPOINT_GROUP_CALL:
            getEpgOption(cmd);
            if (!cmd.hasOption("force")) {
                ClientAPI.getConfirm(cmd);
            }
            break;
        case MODIFY_ENDPOINT_GROUP_DESC_CALL:
            modifyEpgOption(cmd);
            break;
        case ADD_EPG_MEMBER_CALL:
        case DROP_EPG_MEMBER_CALL:
            addDropEpMemberOption(cmd);
            break;
        case CREATE_WALLET_CALL:
        case CREATE_UNIQUE_WALLET_CALL:
            createWalletOption(cmd);
            break;
        case DELETE_WALLET_CALL:
            getWalletOption(cmd);
            if (!cmd.hasOption("force")) {
                ClientAPI.getConfirm(cmd);
            }
            break;
        case MODIFY_WALLET_DESC_CALL:
            modifyWalletOption(cmd);
            break;
        case ADD_WALLET_ACCESS_EP_CALL:
        case MODIFY_WALLET_ACCESS_EP_CALL:
            createModifyEpWalletAccessOption(cmd);
            break;
        case ADD_WALLET_ACCESS_EPG_CALL:
        case MODIFY_WALLET_ACCESS_EPG_CALL:
            createModifyEpgWalletAccessOption(cmd);
            break;
        case DROP_WALLET_ACCESS_EP_CALL:
            deleteEpWalletAccessOption(cmd);
            break;
        case DROP_WALLET_ACCESS_EPG_CALL:
            deleteEpgWalletAccessOption(cmd);
            break;
        case GET_ENROLLMENT_TOKEN_CALL:
        case RE_ENROLL_CALL:
        case GET_WALLETS_CALL:
        case GET_DEFAULT_WALLET_CALL:
            getEpOption(cmd);
            break;
        case REVOKE_KEY_CALL:
            revokeKeyOption(cmd);
            break;
        case DOWNLOAD_CALL:
            downloadOption(cmd);
            break;
        case PROVISION_CALL:
            provisionOption(cmd);
            break;
        case SET_DEFAULT_WALLET_CALL:
            getEpOption(cmd);
            getWalletOption(cmd);
            break;
        case CHECK_OBJECT_STATUS_CALL:
            getObjectTypeOption(cmd);
            getUidOrNameOption(cmd);
            break;
        case GET_OBJECT_NAME_CALL:
            getObjectTypeOption(cmd);
            getUidOption(cmd);
            break;
        case MODIFY_ENDPOINT_GROUP_NAME_CALL:
            modifyEpgNameOption(cmd);
            break;
        case MODIFY_WALLET_NAME_CALL:
            modifyWalletNameOption(cmd);
            break;
        default:
            break;
        }
    }

    /**
     * Validate provision operation required options.
     *
     * @param cmd option specified on command line.
     */
    private static void provisionOption(CommandLine cmd)
        throws ClientException {
        // Checks the endpoint name first, so a bad name is reported before any directory problem.
        ep_name = cmd.getOptionValue("ep_name");
        if (!ClientAPI.isValidName(ep_name)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("ENDPOINT_NAME_REQUIRED"));
            throw new ClientException(ClientAPI.
                getLocalizedMessage("ENDPOINT_NAME_REQUIRED"));
        }

        directory = cmd.getOptionValue("dir");
        wallet_root = cmd.getOptionValue("okv_home");

        // --dir and --okv_home are exclusive, and one of them is required: giving both, or
        // neither, throws DIR_OR_WALLET_ROOT_IS_REQUIRED.
        if (((directory != null) && (wallet_root != null)) ||
            ((directory == null) && (wallet_root == null))) {
            System.out.println(ClientAPI.getLocalizedMessage("DIR_OR_WALLET_ROOT_IS_REQUIRED"));
            throw new ClientException(ClientAPI.getLocalizedMessage("DIR_OR_WALLET_ROOT_IS_REQUIRED"));
        }

        if (directory != null) {
            if (!StringTool.isValidPath(directory)) {
                System.out.println(ClientAPI.getLocalizedMessage("INSTALL_DIR_REQUIRED"));
                throw new ClientException(ClientAPI.getLocalizedMessage("INSTALL_DIR_REQUIRED"));
            }

            // With --dir, StringTool.isPathExist(directory, ep_name) must be false, the same rule
            // downloadOption applies. --okv_home only has to pass StringTool.isValidPath.
            if (StringTool.isPathExist(directory, ep_name)) {
                System.out.println(ClientAPI.getLocalizedMessage("DIR_ALREADY_EXIST"));
                throw new ClientException(ClientAPI.getLocalizedMessage("DIR_ALREADY_EXIST"));
            }
        } else if (wallet_root != null) {
            if (!StringTool.isValidPath(wallet_root)) {
                System.out.println(ClientAPI.getLocalizedMessage("INSTALL_DIR_REQUIRED"));
                throw new ClientException(ClientAPI.getLocalizedMessage("INSTALL_DIR_REQUIRED"));
            }
        }

        // Without --autologin, the endpoint password comes from --endpoint_password or, if
        // client_pssd is still empty, from a prompt. client_pssd is static and never cleared, so
        // in a script a later provision line without --endpoint_password reuses the password from
        // an earlier line.
        if (!cmd.hasOption("autologin")) {
            if (cmd.getOptionValue("endpoint_password") != null) {
                client_pssd = cmd.getOptionValue("endpoint_password").toCharArray();
            }

            if ((client_pssd == null) || (client_pssd.length == 0)) {
                client_pssd = ClientAPI.getClientPassword(cmd);
            }
        }
    }

    /**
     * Validate download operation required options.
     *
     * @param cmd option specified on command line.
     */
    private static void downloadOption(CommandLine cmd)
        throws ClientException {
        // Uses the same name and directory checks as provision's --dir case, but here --dir is
        // mandatory.
        ep_name = cmd.getOptionValue("ep_name");
        if (!ClientAPI.isValidName(ep_name)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("ENDPOINT_NAME_REQUIRED"));
            throw new ClientException(ClientAPI.
                getLocalizedMessage("ENDPOINT_NAME_REQUIRED"));
        }

        directory = cmd.getOptionValue("dir");
        if (!StringTool.isValidPath(directory)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("DOWNLOAD_DIR_REQUIRED"));
            throw new ClientException(ClientAPI.
                getLocalizedMessage("DOWNLOAD_DIR_REQUIRED"));
        }

        // The download is refused when StringTool.isPathExist reports true for directory and
        // ep_name.
        if (StringTool.isPathExist(directory, ep_name)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("DIR_ALREADY_EXIST"));
            throw new ClientException(ClientAPI.
                getLocalizedMessage("DIR_ALREADY_EXIST"));
        }
    }

    /**
     * Validate endpoint name required options.
     *
     * @param cmd option specified on command line.
     */
    private static void getEpOption(CommandLine cmd)
        throws ClientException {
        // Shared by most endpoint operations. It stores --ep_name in ep_name, and on rejection
        // prints ENDPOINT_NAME_REQUIRED plus the VALID_NAME_REQUIRED hint before throwing.
        ep_name = cmd.getOptionValue("ep_name");
        if (!ClientAPI.isValidName(ep_name)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("ENDPOINT_NAME_REQUIRED"));
            System.out.println(ClientAPI.
                getLocalizedMessage("VALID_NAME_REQUIRED"));
            throw new ClientException(ClientAPI.
                getLocalizedMessage("ENDPOINT_NAME_REQUIRED"));
        }
    }

    /**
     * Validate endpoint type required options.
     *
     * @param cmd option specified on command line.
     */
    private static void getEpTypeOption(CommandLine cmd)
        throws ClientException {
        // The type must pass the general name test first.
        ep_type = cmd.getOptionValue("ep_type");
        if (!ClientAPI.isValidName(ep_type)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("EP_TYPE_REQUIRED"));
            throw new ClientException(ClientAPI.
                getLocalizedMessage("EP_TYPE_REQUIRED"));
        }

        // It must then be one of the types accepted by ClientAPI.isValidEndPointType. Both
        // failures give the same EP_TYPE_REQUIRED message.
        if (!ClientAPI.isValidEndPointType(ep_type)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("EP_TYPE_REQUIRED"));
            throw new ClientException(ClientAPI.
                getLocalizedMessage("EP_TYPE_REQUIRED"));
        }
    }

    /**
     * Validate endpoint platform required options.
     *
     * @param cmd option specified on command line.
     */
    private static void getEpPlatformOption(CommandLine cmd)
        throws ClientException {
        // Platform checking follows the same two steps as the type check: the general name test,
        // then ClientAPI.isValidEndPointPlatform, both with EP_PLATFORM_REQUIRED.
        ep_platform = cmd.getOptionValue("ep_platform");
        if (!ClientAPI.isValidName(ep_platform)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("EP_PLATFORM_REQUIRED"));
            throw new ClientException(ClientAPI.
                getLocalizedMessage("EP_PLATFORM_REQUIRED"));
        }

        if (!ClientAPI.isValidEndPointPlatform(ep_platform)) {
                System.out.println(ClientAPI.
                    getLocalizedMessage("EP_PLATFORM_REQUIRED"));
            throw new ClientException(ClientAPI.
                getLocalizedMessage("EP_PLATFORM_REQUIRED"));
        }
    }


    /**
     * Validate endpoint email address options.
     *
     * @param cmd option specified on command line.
     */
    private static void getEpEmailOption(CommandLine cmd)
        throws ClientException {
        // Email is optional at creation. The address is checked only when ClientAPI.isValidString
        // accepts the value, so an absent --ep_email passes and leaves ep_email null.
        ep_email = cmd.getOptionValue("ep_email");
        if (ClientAPI.isValidString(ep_email)) {
            if (!ClientAPI.isValidEmailAddress(ep_email)) {
                System.out.println(ClientAPI.
                    getLocalizedMessage("EP_EMAIL_REQUIRED"));
                throw new ClientException(ClientAPI.
                    getLocalizedMessage("EP_EMAIL_REQUIRED"));
            }
        }
    }


    /**
     * Validate create endpoint required options.
     *
     * @param cmd option specified on command line.
     */
    private static void createEpOption(CommandLine cmd)
        throws ClientException {
        // The validation order decides which error appears first: name, then platform, then type,
        // then the optional email. The description is optional and is not checked.
        getEpOption(cmd);
        getEpPlatformOption(cmd);
        getEpTypeOption(cmd);
        getEpEmailOption(cmd);
        ep_desc = cmd.getOptionValue("desc");
    }


    /**
     * Validate modify endpoint description required options.
     *
     * @param cmd option specified on command line.
     */
    private static void modifyEpDescOption(CommandLine cmd)
        throws ClientException {
        // Unlike creation, a description change requires a value that passes isValidLongString.
        getEpOption(cmd);
        ep_desc = cmd.getOptionValue("desc");
        if (!ClientAPI.isValidLongString(ep_desc)) {
            System.out.println(ClientAPI.
                    getLocalizedMessage("EP_DESC_REQUIRED"));
            throw new ClientException(ClientAPI.
                    getLocalizedMessage("EP_DESC_REQUIRED"));
        }
    }

    /**
     * Validate modify endpoint email required options.
     *
     * @param cmd option specified on command line.
     */
    private static void modifyEpEmailOption(CommandLine cmd)
        throws ClientException {
        // Here the email is required. A missing value or one rejected by isValidEmailAddress
        // throws EP_EMAIL_REQUIRED.
        getEpOption(cmd);
        ep_email = cmd.getOptionValue("ep_email");
        if (!ClientAPI.isValidString(ep_email)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("EP_EMAIL_REQUIRED"));
            throw new ClientException(ClientAPI.
                getLocalizedMessage("EP_EMAIL_REQUIRED"));
        }

        if (!ClientAPI.isValidEmailAddress(ep_email)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("EP_EMAIL_REQUIRED"));
            throw new ClientException(ClientAPI.
                getLocalizedMessage("EP_EMAIL_REQUIRED"));
        }
    }

    /**
     * Validate modify endpoint type required options.
     *
     * @param cmd option specified on command line.
     */
    private static void modifyEpTypeOption(CommandLine cmd)
        throws ClientException {
        getEpOption(cmd);
        getEpTypeOption(cmd);
    }

    /**
     * Validate modify endpoint platform required options.
     *
     * @param cmd option specified on command line.
     */
    private static void modifyEpPlatformOption(CommandLine cmd)
        throws ClientException {
        getEpOption(cmd);
        getEpPlatformOption(cmd);
    }

    /**
     * Validate modify endpoint name required options.
     *
     * @param cmd option specified on command line.
     */
    private static void modifyEpNameOption(CommandLine cmd)
        throws ClientException {
        // Both the current name and the new name must pass isValidName.
        getEpOption(cmd);
        ep_new_name = cmd.getOptionValue("ep_new_name");
        if (!ClientAPI.isValidName(ep_new_name)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("NEW_EP_NAME_REQUIRED"));
            System.out.println(ClientAPI.
                getLocalizedMessage("VALID_NAME_REQUIRED"));
            throw new ClientException(ClientAPI.
                getLocalizedMessage("NEW_EP_NAME_REQUIRED"));
        }
    }

    /**
     * Validate modify endpoint group name required options.
     *
     * @param cmd option specified on command line.
     */
    private static void modifyEpgNameOption(CommandLine cmd)
        throws ClientException {
        // The new group name comes from --new_name, the same option modifyWalletNameOption reads
        // for wallets.
        getEpgOption(cmd);
        new_epg_name = cmd.getOptionValue("new_name");
        if (!ClientAPI.isValidName(new_epg_name)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("NEW_EPG_NAME_REQUIRED"));
            System.out.println(ClientAPI.
                getLocalizedMessage("VALID_NAME_REQUIRED"));
            throw new ClientException(ClientAPI.
                getLocalizedMessage("NEW_EPG_NAME_REQUIRED"));
        }
    }

    /**
     * Validate endpoint group name required options.
     *
     * @param cmd option specified on command line.
     */
    private static void getEpgOption(CommandLine cmd)
        throws ClientException {
        // Fills epg_name, which group create, delete, rename, description, wallet-access and
        // SET-style calls use; a rejected name prints two messages before throwing.
        epg_name = cmd.getOptionValue("epg_name");
        if (!ClientAPI.isValidName(epg_name)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("EPG_REQUIRED"));
            System.out.println(ClientAPI.
                getLocalizedMessage("VALID_NAME_REQUIRED"));
            throw new ClientException(ClientAPI.
                getLocalizedMessage("EPG_REQUIRED"));
        }
    }


    /**
     * Validate create endpoint group required options.
     *
     * @param cmd option specified on command line.
     */
    private static void createEpgOption(CommandLine cmd)
        throws ClientException {
        // The group description is optional at creation and is stored without a check.
        getEpgOption(cmd);
        epg_desc = cmd.getOptionValue("desc");
    }


    /**
     * Validate modify endpoint group description required options.
     *
     * @param cmd option specified on command line.
     */
    private static void modifyEpgOption(CommandLine cmd)
        throws ClientException {
        // A group description change requires a value that passes isValidLongString.
        getEpgOption(cmd);
        epg_desc = cmd.getOptionValue("desc");
        if (!ClientAPI.isValidLongString(epg_desc)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("EPG_DESC_REQUIRED"));
            throw new ClientException(ClientAPI.
                getLocalizedMessage("EPG_DESC_REQUIRED"));
        }
    }

    /**
     * Validate add and drop endpoint group memeber options.
     *
     * @param cmd option specified on command line.
     */
    private static void addDropEpMemberOption(CommandLine cmd)
        throws ClientException {
        // Reads --epg_name and --ep_name into epg_member and ep_member, leaving epg_name and
        // ep_name untouched. The group name is checked first.
        epg_member = cmd.getOptionValue("epg_name");
        ep_member = cmd.getOptionValue("ep_name");
        if (!ClientAPI.isValidName(epg_member)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("EPG_MEMBER_REQUIRED"));
                throw new ClientException(ClientAPI.
                    getLocalizedMessage("EPG_MEMBER_REQUIRED"));
        }

        if (!ClientAPI.isValidName(ep_member)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("EP_MEMBER_REQUIRED"));
                throw new ClientException(ClientAPI.
                    getLocalizedMessage("EP_MEMBER_REQUIRED"));
        }
    }

    /**
     * Validate modify wallet name required options.
     *
     * @param cmd option specified on command line.
     */
    private static void modifyWalletNameOption(CommandLine cmd)
        throws ClientException {
        // The wallet name is checked before the new name from --new_name.
        getWalletOption(cmd);
        new_wallet_name = cmd.getOptionValue("new_name");
        if (!ClientAPI.isValidName(new_wallet_name)) {
            System.out.println(ClientAPI.
               getLocalizedMessage("NEW_WALLET_NAME_REQUIRED"));
            System.out.println(ClientAPI.
                getLocalizedMessage("VALID_NAME_REQUIRED"));
            throw new ClientException(ClientAPI.
                getLocalizedMessage("NEW_WALLET_NAME_REQUIRED"));
        }
    }


    /**
     * Validate wallet name required options.
     *
     * @param cmd option specified on command line.
     */
    private static void getWalletOption(CommandLine cmd)
        throws ClientException {
        // Fills wallet_name, which wallet create, delete, rename, description and
        // SET_DEFAULT_WALLET use.
        wallet_name = cmd.getOptionValue("wallet_name");
        if (!ClientAPI.isValidName(wallet_name)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("WALLET_REQUIRED"));
            System.out.println(ClientAPI.
                getLocalizedMessage("VALID_NAME_REQUIRED"));
                throw new ClientException(ClientAPI.
                getLocalizedMessage("WALLET_REQUIRED"));
        }
    }


    /**
     * Validate endpoint wallet name required options.
     *
     * @param cmd option specified on command line.
     */
    private static void getEpWalletOption(CommandLine cmd)
        throws ClientException {
        // Reads the same --wallet_name option into ep_wallet, the field the endpoint access calls
        // use.
        ep_wallet = cmd.getOptionValue("wallet_name");
        if (!ClientAPI.isValidName(ep_wallet)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("EP_WALLET_REQUIRED"));
                throw new ClientException(ClientAPI.
                getLocalizedMessage("EP_WALLET_REQUIRED"));
        }
    }

    /**
     * Validate endpoint group wallet name required options.
     *
     * @param cmd option specified on command line.
     */
    private static void getEpgWalletOption(CommandLine cmd)
        throws ClientException {
        // Reads --wallet_name into epg_wallet for the endpoint-group access calls.
        epg_wallet = cmd.getOptionValue("wallet_name");
        if (!ClientAPI.isValidName(epg_wallet)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("EPG_WALLET_REQUIRED"));
                throw new ClientException(ClientAPI.
                getLocalizedMessage("EPG_WALLET_REQUIRED"));
        }
    }


    /**
     * Validate access level required options.
     *
     * @param cmd option specified on command line.
     */
    private static void getAccessLevelOption(CommandLine cmd)
        throws ClientException {
        // The access level must pass the general name rule and then ClientAPI.isValidAccessLevel.
        // The usage text lists RO, RM, RO_MW and RM_MW.
        access_level = cmd.getOptionValue("access_level");
        if (!ClientAPI.isValidName(access_level)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("ACCESS_LEVEL_REQUIRED"));
            throw new ClientException(ClientAPI.
                getLocalizedMessage("ACCESS_LEVEL_REQUIRED"));
        }
        if (!ClientAPI.isValidAccessLevel(access_level)) {
            System.out.println(ClientAPI.
                getLocalizedMessage("ACCESS_LEVEL_REQUIRED"));
            throw new ClientException(ClientAPI.
                getLocalizedMessage("ACCESS_LEVEL_REQUIRED"));
        }
    }

    /**
     * Validate create wallet required options.
     *
     * @param cmd option specified on command line.
     */
    private static void createWalletOption(CommandLine cmd)
        throws ClientException {
        // The wallet description is optional at creation and is stored without a check.
        getWalletOption(cmd);
        wallet_desc = cmd.getOptionValue("desc");
    }


    /**
     * Validate modify wallet required options.
     *
     * @param cmd option specified on command line.
     */
    private static void modifyWalletOption(CommandLine cmd)
        throws ClientException {
        // A wallet description change requires a value that passes isValidLongString.
        getWalletOption(cmd);
        wallet_desc = cmd.getOptionValue("desc");
        if (!ClientAPI.isValidLongString(wallet_desc)) {
            System.out.println(ClientAPI.
                    getLocalizedMessage("WALLET_DESC_REQUIRED"));
            throw new ClientException(ClientAPI.
                    getLocalizedMessage("WALLET_DESC_REQUIRED"));
        }
    }


    /**
     * Validate create or modify endpoint wallet access required options.
     *
     * @param cmd option specified on command line.
     */
    private static void createModifyEpWalletAccessOption(CommandLine cmd)
        throws ClientException {
        // Shared by add and modify, because both need an endpoint, a wallet and an access level.
        getEpOption(cmd);
        getEpWalletOption(cmd);
        getAccessLevelOption(cmd);
    }


    /**
     * Validate create or modify endpoint group wallet access required options.
     *
     * @param cmd option specified on command line.
     */
    private static void createModifyEpgWalletAccessOption(CommandLine cmd)
        throws ClientException {
        // Group counterpart of the endpoint access validator, with the group checked first.
        getEpgOption(cmd);
        getEpgWalletOption(cmd);
        getAccessLevelOption(cmd);
    }


    /**
     * Validate delete endpoint wallet access required options.
     *
     * @param cmd option specified on command line.
     */
    private static void deleteEpWalletAccessOption(CommandLine cmd)
        throws ClientException {
        // Drop variants check the target and the wallet but no access level.
        getEpOption(cmd);
        getEpWalletOption(cmd);
    }


    /**
     * Validate delete endpoint group wallet access required options.
     *
     * @param cmd option specified on command line.
     */
    private static void deleteEpgWalletAccessOption(CommandLine cmd)
        throws ClientException {
        getEpgOption(cmd);
        getEpgWalletOption(cmd);
    }

    /**
     * Validate revoke Key required option.
     *
     * @param cmd option specified on command line.
     */
    private static void revokeKeyOption(CommandLine cmd)
        throws ClientException {

        // The key only has to pass ClientAPI.isValidString; its form is not checked here.
        key = cmd.getOptionValue("key");
        if (!ClientAPI.isValidString(key)) {
            System.out.println(ClientAPI.getLocalizedMessage("KEY_REQUIRED"));
            throw new ClientException(ClientAPI.
                getLocalizedMessage("KEY_REQUIRED"));
        }
    }


    /**
     * Validate object uid or name required option.
     *
     * @param cmd option specified on command line.
     */
    private static void getUidOrNameOption(CommandLine cmd)
        throws ClientException {
        // uid and name are both reassigned here, so a value left from an earlier script line never
        // survives into this check.
        uid = cmd.getOptionValue("uid");
        name = cmd.getOptionValue("name");

        // Exactly one of --uid and --name is required. Both given makes both sides true and
        // throws; neither given makes both sides false and also throws. Only a uid alone or a name
        // alone passes.
        if ((uid != null) == (name != null)) {
            System.out.println(ClientAPI.getLocalizedMessage("EITHER_UID_OR_NAME_ONLY"));
            throw new ClientException(ClientAPI.getLocalizedMessage("EITHER_UID_OR_NAME_ONLY"));
        }

        // A uid is checked with KMIPClientAPI.isValidforUID, and a name with
        // ClientAPI.isValidName.
        if (uid != null) {
            if (!KMIPClientAPI.isValidforUID(uid)) {
                System.out.println(ClientAPI.getLocalizedMessage("UID_REQUIRED"));
                throw new ClientException(ClientAPI.getLocalizedMessage("UID_REQUIRED"));
            }
        } else {
            if (!ClientAPI.isValidName(name)) {
                System.out.println(ClientAPI.getLocalizedMessage("OBJECT_NAME_REQUIRED"));
                throw new ClientException(ClientAPI.getLocalizedMessage("OBJECT_NAME_REQUIRED"));
            }
        }
    }


    /**
     * Validate object uid required option.
     *
     * @param cmd option specified on command line.
     */
    private static void getUidOption(CommandLine cmd)
        throws ClientException {
        // GET_OBJECT_NAME accepts only a uid, checked by KMIPClientAPI.isValidforUID; name is left
        // as it was.
        uid = cmd.getOptionValue("uid");

        if (!KMIPClientAPI.isValidforUID(uid)) {
            System.out.println(ClientAPI.getLocalizedMessage("UID_REQUIRED"));
            throw new ClientException(ClientAPI.getLocalizedMessage("UID_REQUIRED"));
        }
    }


    /**
     * Validate object type required option.
     *
     * @param cmd option specified on command line.
     */
    private static void getObjectTypeOption(CommandLine cmd)
        throws ClientException {
        // The type must be accepted by ClientAPI.isValidObjectType; the usage text lists EP, EPG
        // and WALLET.
        type = cmd.getOptionValue("type");

        if (!ClientAPI.isValidObjectType(type)) {
            System.out.println(ClientAPI.getLocalizedMessage("OBJECT_TYPE_REQUIRED"));
            throw new ClientException(ClientAPI.getLocalizedMessage("OBJECT_TYPE_REQUIRED"));
        }
    }


    /**
     * Print help messages for top level arguments.
     *
     * @param options default options.
     */
    public static void printDefaultHelp(Options options)
    {
        // Prints the version line and the top-level usage, then ends the process with status 0.
        // execute relies on this for --help and for a missing --config.
        System.out.println(Launcher.versionTime);
        HelpFormatter formatter = new HelpFormatter();
        formatter.printHelp("java -jar okvrestservices.jar --config <arg> " +
                  "[--service <arg>|--script <arg>]", options);
        System.exit(0);
    }


    /**
     * Print help messages for service options.
     *
     * @param options service options.
     */
    public static void printServiceHelp(Options options)
    {
        // The usage header lists every service with its short option letters, and the option table
        // printed after it is generated from options. Ends the process with status 0.
        System.out.println(Launcher.versionTime);
        HelpFormatter formatter = new HelpFormatter();
        formatter.printHelp("java -jar okvrestservices.jar --config <args> " +
            "--service\n" +
            " create_endpoint -e <arg> -q <arg> -t <arg> [-m <arg>, -d <arg>]\n"
            + " create_unique_endpoint -e <arg> -q <arg> -t <arg> [-m <arg>, " +
            "-d <arg>]\n" + " delete_endpoint [-f] -e <arg>\n" +
            " modify_endpoint_desc -e <arg> -d <arg>\n" +
            " modify_endpoint_email -e <arg> -m <arg>\n" +
            " modify_endpoint_name -e <arg> -n <arg>\n" +
            " modify_unique_endpoint_name -e <arg> -n <arg>\n" +
            " modify_endpoint_platform -e <arg> -q <arg>\n" +
            " modify_endpoint_type -e <arg> -t <arg>\n" +
            " create_endpoint_group -g <arg> [-d <arg>]\n" +
            " create_unique_endpoint_group -g <arg> [-d <arg>]\n" +
            " delete_endpoint_group [-f] -g <arg>\n" +
            " modify_endpoint_group_name -g <arg> -z <arg>\n" +
            " modify_endpoint_group_desc -g <arg> -d <arg>\n" +
            " create_wallet -w <arg> [-d <arg>]\n" +
            " modify_wallet_name -w <arg> -z <arg>\n" +
            " create_unique_wallet -w <arg> [-d <arg>]\n" +
            " delete_wallet [-f] -w <arg>\n" +
            " get_wallets -e <arg>\n" +
            " modify_wallet_desc -w <arg> -d <arg>\n" +
            " set_default_wallet -e <arg> -w <arg>\n" +
            " get_default_wallet -e <arg>\n" +
            " add_wallet_access_ep -e <arg> -w <arg> -l <arg>\n" +
            " drop_wallet_access_ep -e <arg> -w <arg>\n" +
            " modify_wallet_access_ep -e <arg> -w <arg> -l <arg>\n" +
            " add_wallet_access_epg -g <arg> -w <arg> -l <arg>\n" +
            " drop_wallet_access_epg -g <arg> -w <arg>\n" +
            " modify_wallet_access_epg -g <arg> -w <arg> -l <arg>\n" +
            " add_epg_member -g <arg> -e <arg>\n" +
            " drop_epg_member -g <arg> -e <arg>\n" +
            " get_enrollment_token -e <arg>\n" +
            " re_enroll -e <arg>\n" +
            " re_enroll_all\n" +
            " download -e <arg> -o <arg>\n" +
            " provision [-a|-v <arg>] -e <arg> [-o|-y <arg>]\n" +
            " check_object_status -b <arg> -x <arg> | -N <arg>\n" +
            " get_object_name -b <arg> -x <arg>\n" +
            " get_system_info\n\n", options);
        System.exit(0);
    }

    /**
     * Replaces the stored session token. Later service calls and doLogout use whatever value was
     * stored last.
     */
    public static void setToken(String token) {
        auth_token = token;
    }

    /***********
     * init variable
     **********/
    private static String auth_token     = null;
    /**
     * Endpoint option values stored by the validators and read by processService. Each validator
     * overwrites its field on every call, with null when the option is absent.
     */
    private static String ep_name        = null;
    private static String ep_new_name    = null;
    private static String ep_desc        = null;
    private static String ep_email       = null;
    private static String ep_platform    = null;
    private static String ep_type        = null;
    private static String epg_name       = null;
    private static String new_epg_name   = null;
    private static String epg_desc       = null;
    /**
     * Wallet fields. new_wallet_name comes from --new_name, and the description is optional at
     * creation.
     */
    private static String wallet_name    = null;
    private static String new_wallet_name= null;
    private static String wallet_desc    = null;
    /**
     * Wallet names for access grants, read from --wallet_name by the group and endpoint validators
     * respectively.
     */
    private static String epg_wallet     = null;
    private static String ep_wallet      = null;
    /**
     * Level for the access calls, checked by getAccessLevelOption.
     */
    private static String access_level   = null;
    /**
     * Archive name from getArchivedFile, passed to the save, provision and cleanup steps of the
     * same call.
     */
    private static String jarfile        = null;
    /**
     * Taken from the config file, then from --usr or a prompt, then replaced by the name returned
     * at login. Used for logout and for client-wallet password lookups.
     */
    private static String usr            = null;
    /**
     * The login password, held as a char array so it can be overwritten with NULL_CHAR after
     * login. It may come from the config file, --pwd, a client wallet or a prompt.
     */
    private static char[] psd            = null;
    /**
     * REST URL derived from server by ClientAPI.getRestUrl; every RESTfulAPI built in this class
     * uses it.
     */
    private static String url    = null;
    /**
     * Token from getEnrollmentToken in the download and provision chains, used to fetch the
     * archive name.
     */
    private static String enrollment_token = null;
    /**
     * Target directory for download or provision; provision instead accepts wallet_root, and
     * exactly one of the two may be set.
     */
    private static String directory      = null;
    private static String wallet_root    = null;
    /**
     * Endpoint password for provision. It is kept across script lines and is not cleared after
     * use.
     */
    private static char[] client_pssd    = null;
    private static String key            = null;
    /**
     * Default log path, relative to the working directory, used when the config file has no log
     * key.
     */
    private static String log            = "./okvrestservices.log";
    /**
     * Default level passed to ClientAPI.setLoggingLevel when the config file has no log_level.
     */
    private static String log_level      = "INFO";
    /**
     * Group-membership targets, kept apart from ep_name and epg_name.
     */
    private static String ep_member      = null;
    private static String epg_member     = null;
    /**
     * Shared REST client. It is rebuilt after login when the server reports it is not clustered,
     * and passed to every AutomationAPI call and to logout.
     */
    private static RESTfulAPI restService = null;
    /**
     * Result of the most recent AutomationAPI call, reset at the start of each processService.
     */
    private static String returnValue    = null;
    /**
     * Script path from the config file or --script. A non-null value also turns off
     * processService's leftover-argument warning.
     */
    private static String script         = null;
    private static String config         = null;
    /**
     * Service name from the config file or --service, also used to print help on errors.
     */
    private static String service        = null;
    /**
     * Value returned by getAdminServerProperty. It is logged, matched against READ_SERVER, and
     * turned into url.
     */
    private static String server         = null;
    private static String read_server    = null;
    /**
     * Set when READ_SERVER contains server. Each operation then goes through
     * ClientAPI.checkReadWriteOperation first.
     */
    private static boolean read_only_server_flag = false;
    /**
     * Raw server property from the config file, passed to every RESTfulAPI constructor.
     */
    private static String serverList         = null;
    /**
     * Top-level parse from execute. Script mode replaces it for each line, and processService
     * reads it for autologin and the leftover-argument count.
     */
    private static CommandLine cmd = null;
    /**
     * Service-option parse from serviceProcesor, used for validation there; processService reads
     * cmd, not this field.
     */
    private static CommandLine srvcCmd = null;
    /**
     * One GnuParser is reused for every parse, and each call returns a new CommandLine.
     */
    private static CommandLineParser parser = new GnuParser();
    private static FileHandler fh = null;
    /**
     * The top-level and service option sets are built once, when the class is initialized.
     */
    private static Options defaultOption = ClientAPI.getDefaultOption();
    private static Options serviceOption = ClientAPI.getServiceOption();
    /* Client Wallet related stuff */
    private static String wrl            = null;
    /**
     * Wallet user named by --add, --modify or --delete, used both for the server credential check
     * and the local wallet change.
     */
    private static String wrl_user       = null;
    /**
     * Set only by readDefaultOptions, and chooses walletMode over the normal login in execute.
     */
    private static boolean wrl_mgmt_mode = false;
    /**
     * Users listed from the client wallet for --listuser.
     */
    private static ArrayList<String> users = new ArrayList<String>();

    /* SSL TLS Communication */
    private static String ssl_wallet_loc = null;
    /**
     * Reset to null in readPropertyFile before being passed to getAdminServerProperty.
     */
    private static char[] wallet_psd     = null;
    private static String keystore       = null;
    private static String truststore     = null;
    private static String keystore_alias = null;
    private static String truststore_alias = null;
    private static boolean need_wallet_psd = false;

    /* Check_Object */
    private static String type = null;
    /**
     * Object lookup inputs. getUidOrNameOption fills both uid and name, and getUidOption fills
     * only uid.
     */
    private static String name = null;
    private static String uid = null;

    /**
     * Fill value that overwrites psd right after login.
     */
    private static char NULL_CHAR     = '\0';

    /**
     * Starts true so the first RESTfulAPI is built in cluster mode. execute replaces it with the
     * server's answer after login, and wallet mode keeps true.
     */
    private static boolean cluster_mode = true;
    /**
     * Process exit code. It starts at 0 and any failed operation sets it to 1; both script and
     * service mode pass it to System.exit.
     */
    private static int exit_status = 0;
}
