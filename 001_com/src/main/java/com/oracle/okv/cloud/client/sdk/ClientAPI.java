package com.oracle.okv.cloud.client.sdk;

import java.io.Console;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;

/**
 * This class provides utility methods for the admin automation client and the shared helpers of
 * the KMIP client: messages, validation, console prompts, option tables and the endpoint
 * software installation.
 *
 * The client wallet users (addUser, modifyUser, deleteUser, listUsers, getPassword and
 * getAliasPassword by wallet and user), getConfirm, setLoggingLevel and validateOptions are
 * inherited from the okv command's ClientAPI, so both programs keep their users in the same
 * client wallet. Several constant names exist both in ClientStringPool and in the okv RestClient
 * pool; those are written here with the ClientStringPool prefix.
 */
public class ClientAPI extends com.oracle.okv.rest.common.ClientAPI
    implements ClientStringPool {

  /**
   * The okv command's logger, so the inherited setLoggingLevel sets the level of this logger too.
   */
  public static final Logger logger = print;

  /**
   * This method returns the message for the key from the ClientStringMsg bundle
   *
   * @param key message key
   * @return message
   */
  public static String getLocalizedMessage(String key) {
    return getLocalizedMessage(key, null);
  }

  /**
   * This method returns the message for the key from the ClientStringMsg bundle, with {0}, {1}
   * ... replaced by args
   *
   * @param key message key
   * @param args message arguments, may be null
   * @return message
   */
  public static String getLocalizedMessage(String key, String[] args) {
    String message = ResourceBundle.getBundle(ClientStringPool.MSG_BUNDLE).getString(key);
    if (args == null) {
      return message;
    }
    return MessageFormat.format(message, (Object[]) args);
  }

  /**
   * This method validates the string is given and at most 255 characters long
   *
   * @param str string value
   * @return true or false
   */
  public static boolean isValidString(String str) {
    if (str == null || str.trim().isEmpty()) {
      return false;
    }
    return str.trim().length() <= 255;
  }

  /**
   * This method validates the string is given and at most 4000 characters long
   *
   * @param str string value
   * @return true or false
   */
  public static boolean isValidLongString(String str) {
    if (str == null || str.trim().isEmpty()) {
      return false;
    }
    return str.trim().length() <= 4000;
  }

  /**
   * This method validates the string is an integer as Integer.parseInt reads it
   *
   * @param str string value
   * @return true or false
   */
  public static boolean isStringInt(String str) {
    try {
      Integer.parseInt(str);
    } catch (NumberFormatException e) {
      return false;
    }
    return true;
  }

  /**
   * This method validates the name against NAME_PATTERN: a letter followed by up to 127 letters,
   * digits, '_', '.' or '-'
   *
   * @param str name
   * @return true or false
   */
  public static boolean isValidName(String str) {
    if (str == null) {
      return false;
    }
    return str.matches(ClientStringPool.NAME_PATTERN);
  }

  /**
   * This method validates the email address against EMAIL_PATTERN
   *
   * @param str email address
   * @return true or false
   */
  public static boolean isValidEmailAddress(String str) {
    if (str == null) {
      return false;
    }
    return str.matches(ClientStringPool.EMAIL_PATTERN);
  }

  /**
   * This method validates the endpoint type
   *
   * @param type ORACLE_DB, ORACLE_NON_DB, ORACLE_ACFS, MYSQL_DB or OTHER in any case
   * @return true or false
   */
  public static boolean isValidEndPointType(String type) {
    return getEndpointType(type) != null;
  }

  /**
   * This method returns the endpoint type name the server expects
   *
   * @param type endpoint type in any case
   * @return type name, null for an unknown type
   */
  public static String getEndpointType(String type) {
    if (type == null) {
      return null;
    }
    switch (type.trim().toUpperCase(new Locale("en", "US"))) {
      case ClientStringPool.ORACLE_DB_TYPE:
        return ClientStringPool.ORACLE_DB;
      case ClientStringPool.ORACLE_NON_DB_TYPE:
        return ClientStringPool.ORACLE_NON_DB;
      case ClientStringPool.ORACLE_ACFS_TYPE:
        return ClientStringPool.ORACLE_ACFS;
      case ClientStringPool.MYSQL_DB_TYPE:
        return ClientStringPool.MYSQL_DB;
      case ClientStringPool.OTHER_TYPE:
        return ClientStringPool.OTHER;
      default:
        return null;
    }
  }

  /**
   * This method validates the endpoint platform
   *
   * @param platform LINUX64, SOLARIS64, SOLARIS_SPARC, HPUX, HP-UX, AIX or AIX_53 in any case
   * @return true or false
   */
  public static boolean isValidEndPointPlatform(String platform) {
    return getEndpointPlatform(platform) != null;
  }

  /**
   * This method returns the platform name the server expects
   *
   * @param platform endpoint platform in any case
   * @return platform name, null for an unknown platform
   */
  public static String getEndpointPlatform(String platform) {
    if (platform == null) {
      return null;
    }
    switch (platform.trim().toUpperCase(new Locale("en", "US"))) {
      case ClientStringPool.LINUX64_PLATFORM:
        return ClientStringPool.LINUX64;
      case ClientStringPool.SOLARIS64_PLATFORM:
        return ClientStringPool.SOLARIS64;
      case ClientStringPool.SOLARIS_SPARC_PLATFORM:
        return ClientStringPool.SOLARIS;
      case ClientStringPool.HPUX_PLATFORM:
      case ClientStringPool.HPUX_PLATFORM_V2:
        return ClientStringPool.HPUX;
      case ClientStringPool.AIX_PLATFORM:
        return ClientStringPool.AIX;
      case ClientStringPool.AIX_53_PLATFORM:
        return ClientStringPool.AIX_53;
      default:
        return null;
    }
  }

  /**
   * This method validates the wallet access level
   *
   * @param level RO, RM, RO_MW or RM_MW in any case
   * @return true or false
   */
  public static boolean isValidAccessLevel(String level) {
    return getAccessLevel(level) != null;
  }

  /**
   * This method returns the access level number the server expects
   *
   * @param level access level in any case
   * @return "1", "3", "13" or "15", null for an unknown level
   */
  public static String getAccessLevel(String level) {
    if (level == null) {
      return null;
    }
    switch (level.trim().toUpperCase(new Locale("en", "US"))) {
      case ClientStringPool.RO_LEVEL:
        return String.valueOf(ClientStringPool.READ_ONLY);
      case ClientStringPool.RM_LEVEL:
        return String.valueOf(ClientStringPool.READ_AND_MODIFY);
      case ClientStringPool.RO_MW_LEVEL:
        return String.valueOf(ClientStringPool.READ_ONLY | ClientStringPool.MANAGE_WALLET);
      case ClientStringPool.RM_MW_LEVEL:
        return String.valueOf(ClientStringPool.READ_AND_MODIFY | ClientStringPool.MANAGE_WALLET);
      default:
        return null;
    }
  }

  /**
   * This method validates the object type, which is sent to the server as given
   *
   * @param type EP, EPG or WALLET
   * @return true or false
   */
  public static boolean isValidObjectType(String type) {
    return ClientStringPool.ENDPOINT_OBJECT.equals(type)
        || ClientStringPool.ENDPOINT_GROUP_OBJECT.equals(type)
        || ClientStringPool.WALLET_OBJECT.equals(type);
  }

  /**
   * This method validates options provided by Create Endpoint command
   *
   * @param ep_name endpoint name
   * @param ep_type endpoint type
   * @param ep_platform endpoint platform
   * @param ep_email endpoint email, optional
   * @return true or false
   */
  public static boolean isValidforEndPointCreation(String ep_name, String ep_type,
      String ep_platform, String ep_email) {
    if (isValidString(ep_name) && isValidEndPointType(ep_type)
        && isValidEndPointPlatform(ep_platform)) {
      return ep_email == null || ep_email.trim().isEmpty() || isValidEmailAddress(ep_email);
    }
    return false;
  }

  /**
   * This method reads the user name from the console. Without a console it returns null.
   *
   * @param cmd parsed command line
   * @return user name
   */
  public static String getUsername(CommandLine cmd) {
    Console cnsl = System.console();
    String usr = null;
    if (cnsl != null) {
      usr = cnsl.readLine(ClientStringPool.CONSOLE_USERNAME);
      if (!isValidString(usr)) {
        System.err.println(getLocalizedMessage("USERNAME_REQUIRED"));
        System.exit(1);
      }
    }
    return usr;
  }

  /**
   * This method reads the user password from the console. Without a console it returns null.
   *
   * @param cmd parsed command line
   * @return password
   */
  public static char[] getPassword(CommandLine cmd) {
    return readPassword(ClientStringPool.CONSOLE_PSD, "PASSWORD_REQUIRED");
  }

  /**
   * This method reads the endpoint password for the endpoint software installation from the
   * console. Without a console it returns null.
   *
   * @param cmd parsed command line
   * @return endpoint password
   */
  public static char[] getClientPassword(CommandLine cmd) {
    return readPassword(OKVCLIENT_WRL_PSD, "CLIENT_PASSWORD_REQUIRED");
  }

  /**
   * This method reads the password of the ewallet.p12 in SSL_WALLET_LOC from the console.
   * Without a console it returns null.
   *
   * @param cmd parsed command line
   * @return wallet password
   */
  public static char[] getWalletPassword(CommandLine cmd) {
    return readPassword(ClientStringPool.CONSOLE_CLIENT_PSD, "PASSWORD_REQUIRED");
  }

  /**
   * Reads a password with the prompt. An empty entry prints the message of key and exits with
   * status 1.
   */
  private static char[] readPassword(String prompt, String key) {
    Console cnsl = System.console();
    char[] psdchar = null;
    if (cnsl != null) {
      psdchar = cnsl.readPassword(prompt);
      if (psdchar == null || psdchar.length == 0) {
        System.err.println(getLocalizedMessage(key));
        System.exit(1);
      }
    }
    return psdchar;
  }

  /**
   * This method checks the running Java: java.home must be a directory, and the version must be
   * at least kmip_min_version for the KMIP client and min_version for the admin client. Otherwise
   * it prints what it found and exits with status 1.
   *
   * @param mode "kmip" or "admin"
   */
  public static void validateJava(String mode) {
    String javaHome = System.getProperty(ClientStringPool.JAVA_HOME_PROP);
    String version = System.getProperty(ClientStringPool.JAVA_VERSION);
    if (!isValidLongString(javaHome)) {
      System.err.println(getLocalizedMessage("UNDEFINED_JAVA_HOME"));
      System.exit(1);
    }
    if (!new File(javaHome).isDirectory()) {
      System.err.println(getLocalizedMessage("INVALID_JAVA_HOME"));
      System.err.println(getLocalizedMessage("PROPERTY_JAVA_HOME") + javaHome);
      System.exit(1);
    }
    double minVersion = ClientStringPool.KMIP.equalsIgnoreCase(mode) ? kmip_min_version : min_version;
    if (getJavaVersion(version) < minVersion) {
      System.err.println(getLocalizedMessage("IMCOMPATIBLE_JAVA"));
      System.err.println(getLocalizedMessage("DETECTED_JAVA_HOME") + javaHome);
      System.err.println(getLocalizedMessage("DETECTED_JAVA_VERSION") + version);
      System.exit(1);
    }
  }

  /**
   * Major and minor number of a Java version: "1.8.0_301" gives 1.8 and "17.0.2" gives 17.0.
   * A version that cannot be read gives 0.
   */
  private static double getJavaVersion(String version) {
    if (version == null) {
      return 0;
    }
    String[] parts = version.trim().split("[._+-]");
    String major = parts[0].replaceAll("\\D.*$", "");
    String minor = parts.length > 1 ? parts[1].replaceAll("\\D.*$", "") : "";
    if (major.isEmpty()) {
      return 0;
    }
    return Double.parseDouble(major + ClientStringPool.DOT + (minor.isEmpty() ? "0" : minor));
  }

  /**
   * This method constructs REST url
   *
   * @param server IP address of Oracle Key Vault server
   * @return url for REST service
   */
  public static String getRestUrl(String server) {
    StringBuffer url = new StringBuffer(ClientStringPool.HTTPS);
    url.append(server).append(ClientStringPool.PORT).append(ClientStringPool.OKV_CLOUD_API);
    return url.toString();
  }

  /**
   * This method makes the directory path, running mkdir in directory dir
   *
   * @param dir working directory
   * @param path directory to make
   * @return true when mkdir succeeded
   */
  public static boolean create_dir(String dir, String path) {
    List<String> commands = new ArrayList<String>();
    if (isWindows()) {
      commands.add(WINCMD);
      commands.add(WINCMD_OPTION);
      commands.add(WINMKDIR);
    } else {
      commands.add(MKDIR);
    }
    commands.add(StringTool.cleanString(StringTool.sanitize(path)));
    return runCommand(commands, dir, null) == 0;
  }

  /**
   * This method installs the endpoint software from dir/okvclient.jar into dir/ep_name, or into
   * dir itself when ep_name is null. It runs "java -jar dir/okvclient.jar -d target" in dir with
   * the java of java.home, and answers each prompt that asks for a password with pssd and a new
   * line, or with an empty line when pssd is null or empty (an auto-login wallet).
   *
   * @param dir directory holding okvclient.jar
   * @param ep_name endpoint name, may be null
   * @param pssd endpoint password, may be null
   * @return the installation directory, null when the installation failed
   */
  public static String install(String dir, String ep_name, char[] pssd) {
    StringBuffer target = new StringBuffer(dir);
    if (ep_name != null) {
      target.append(File.separator).append(ep_name);
    }
    StringBuffer client = new StringBuffer(dir);
    client.append(File.separator).append(OKVCLIENT_JAR);
    List<String> commands = new ArrayList<String>();
    if (isWindows()) {
      commands.add(WINCMD);
      commands.add(WINCMD_OPTION);
      commands.add(WINJAVA);
    } else {
      StringBuffer java = new StringBuffer(System.getProperty(ClientStringPool.JAVA_HOME_PROP));
      java.append(File.separator).append(BIN).append(File.separator).append(ClientStringPool.JAVA);
      commands.add(StringTool.cleanString(StringTool.sanitize(java.toString())));
    }
    commands.add(JAR);
    commands.add(StringTool.cleanString(StringTool.sanitize(client.toString())));
    commands.add("-d");
    commands.add(StringTool.cleanString(StringTool.sanitize(target.toString())));
    if (runCommand(commands, dir, pssd == null ? new char[0] : pssd) != 0) {
      System.err.println(getLocalizedMessage("INSTALL_FAIL", new String[] {target.toString()}));
      logger.info(getLocalizedMessage("INSTALL_FAIL", new String[] {target.toString()}));
      return null;
    }
    return target.toString();
  }

  /**
   * Runs the command in directory dir and logs its output. When answer is not null, each prompt
   * whose text contains "password" gets answer and a new line. Returns the exit status, or -1
   * when the command could not be run.
   */
  private static int runCommand(List<String> commands, String dir, char[] answer) {
    ProcessBuilder pBuilder = new ProcessBuilder(commands);
    pBuilder.directory(new File(StringTool.cleanString(StringTool.sanitize(dir))));
    pBuilder.redirectErrorStream(true);
    Process process = null;
    try {
      process = pBuilder.start();
      InputStream is = process.getInputStream();
      OutputStreamWriter writer = new OutputStreamWriter(process.getOutputStream());
      StringBuffer output = new StringBuffer();
      int c;
      // Read byte by byte, because a prompt does not end with a new line.
      while ((c = is.read()) != -1) {
        output.append((char) c);
        if (answer != null
            && output.toString().toLowerCase(new Locale("en", "US")).contains(ClientStringPool.PSD)) {
          writer.write(answer);
          writer.write('\n');
          writer.flush();
          logger.log(Level.FINE, StringTool.cleanString(StringTool.sanitize(output.toString())));
          output.setLength(0);
        }
      }
      logger.log(Level.FINE, StringTool.cleanString(StringTool.sanitize(output.toString())));
      return process.waitFor();
    } catch (IOException e) {
      logger.log(Level.SEVERE, e.getMessage());
    } catch (InterruptedException e) {
      logger.log(Level.SEVERE, e.getMessage());
    } finally {
      closeProcess(process);
    }
    return -1;
  }

  /**
   * Closes the streams of the process and destroys it when it is still running.
   */
  private static void closeProcess(Process process) {
    if (process == null) {
      return;
    }
    try {
      process.getInputStream().close();
    } catch (IOException e) {
      logger.log(Level.FINE, e.getMessage());
    }
    try {
      process.getOutputStream().close();
    } catch (IOException e) {
      logger.log(Level.FINE, e.getMessage());
    }
    try {
      process.getErrorStream().close();
    } catch (IOException e) {
      logger.log(Level.FINE, e.getMessage());
    }
    process.destroy();
  }

  /**
   * This method rejects service operations that modify data, for use when the server is in read
   * only mode. Only get_wallets, get_default_wallet, check_object_status, get_object_name,
   * get_system_info and unknown operations pass.
   *
   * @param service operation name
   */
  public static void checkReadWriteOperation(String service) throws ClientException {
    switch (AutomationAPI.getAPI(service)) {
      case 28:
      case 29:
      case 30:
      case 35:
      case 39:
      case 0:
        break;
      default:
        KMIPClientAPI.printReadOnlyMode();
        break;
    }
  }

  /**
   * This method constructs command options for default options
   *
   * @return Options
   */
  public static Options getDefaultOption() {
    Options option = new Options();

    option.addOption(OPT_C, OPT_CONFIG, true, OPT_CONFIG_DESC);
    option.addOption(OPT_S, OPT_SERVICE, true, OPT_SERVICE_DESC);
    option.addOption(OPT_I, OPT_SCRIPT, true, OPT_SCRIPT_DESC);
    option.addOption(OPT_H, OPT_HELP, false, OPT_HELP_DESC);
    option.addOption(OPT_BIG_H, OPT_LIST, false, OPT_LIST_DESC);
    option.addOption(OPT_U, OPT_USR, true, OPT_USR_DESC);
    option.addOption(OPT_P, OPT_PSD, true, OPT_PSD_DESC);
    option.addOption(OPT_R, OPT_WRL, true, OPT_WRL_DESC);
    option.addOption(OPT_BIG_A, OPT_ADD, true, OPT_ADD_DESC);
    option.addOption(OPT_BIG_M, OPT_MODIFY, true, OPT_MODIFY_DESC);
    option.addOption(OPT_BIG_D, OPT_DELETE, true, OPT_DELETE_DESC);
    option.addOption(OPT_BIG_L, OPT_LISTUSER, false, OPT_LISTUSER_DESC);
    option.addOption(OPT_F, OPT_FORCE, false, OPT_FORCE_DESC);
    return option;
  }

  /**
   * This method constructs command options for service specific command: the default options
   * and the options of every service
   *
   * @return Options
   */
  public static Options getServiceOption() {
    Options option = getDefaultOption();

    option.addOption(OPT_E, OPT_EP_NAME, true, OPT_EP_NAME_DESC);
    option.addOption(OPT_N, OPT_EP_NEW_NAME, true, OPT_EP_NEW_NAME_DESC);
    option.addOption(OPT_D, OPT_DESC, true, OPT_DESCRIPTION);
    option.addOption(OPT_Q, OPT_EP_PLATFORM, true, OPT_EP_PLATFORM_DESC);
    option.addOption(OPT_T, OPT_EP_TYPE, true, OPT_EP_TYPE_DESC);
    option.addOption(OPT_M, OPT_EP_EMAIL, true, OPT_EP_EMAIL_DESC);
    option.addOption(OPT_G, OPT_EPG_NAME, true, OPT_EPG_NAME_DESC);
    option.addOption(OPT_W, OPT_WLT_NAME, true, OPT_WLT_NAME_DESC);
    option.addOption(OPT_Z, OPT_NEW_NAME, true, OPT_NEW_NAME_DESC);
    option.addOption(OPT_L, OPT_ACCESS_LEVEL, true, OPT_ACCESS_LEVEL_DESC);
    option.addOption(OPT_O, OPT_DIR, true, OPT_DIR_DESC);
    option.addOption(OPT_Y, OPT_WALLET_ROOT, true, OPT_WALLET_ROOT_DESC);
    option.addOption(OPT_V, OPT_CPSD, true, OPT_CPSD_DESC);
    option.addOption(OPT_A, OPT_AUTO_LOGIN, false, OPT_AUTO_LOGIN_DESC);
    option.addOption(OPT_B, OPT_OBJECT_TYPE, true, OPT_OBJECT_TYPE_DESC);
    option.addOption(OPT_X, OPT_UID, true, OPT_UID_DESC);
    option.addOption(OPT_BIG_N, OPT_OBJECT_NAME, true, OPT_OBJECT_NAME_DESC);
    option.addOption(OPT_K, OPT_KEY, true, "Key value");
    return option;
  }

  /**
   * This method validates the options of a service given with --service: the shared options
   * (*_SERVICE_OPTIONS) and the service's own
   *
   * @param cmd CommandLine object representing parsed command
   * @param serviceCall command
   */
  public static void checkInvalidServiceOption(CommandLine cmd, String serviceCall)
      throws ClientException {
    checkOptions(cmd, serviceCall, true);
  }

  /**
   * This method validates the options of a script line: the service's own options only
   * (*_OPTIONS)
   *
   * @param cmd CommandLine object representing parsed line
   * @param serviceCall command
   */
  public static void checkInvalidScriptOption(CommandLine cmd, String serviceCall)
      throws ClientException {
    checkOptions(cmd, serviceCall, false);
  }

  /**
   * Any option outside the set of the service makes printInvalidArgument throw ClientException.
   * revoke_key has no option set and unknown operations are left to processService, so neither
   * is checked.
   */
  private static void checkOptions(CommandLine cmd, String serviceCall, boolean service)
      throws ClientException {
    String[] allowed;
    switch (AutomationAPI.getAPI(serviceCall)) {
      case 1:
      case 31:
        allowed = service ? CREATE_EP_SERVICE_OPTIONS : CREATE_EP_OPTIONS;
        break;
      case 2:
        allowed = service ? DELETE_EP_SERVICE_OPTIONS : DELETE_EP_OPTIONS;
        break;
      case 3:
        allowed = service ? MODIFY_EP_DESC_SERVICE_OPTIONS : MODIFY_EP_DESC_OPTIONS;
        break;
      case 4:
        allowed = service ? MODIFY_EP_PLATFORM_SERVICE_OPTIONS : MODIFY_EP_PLATFORM_OPTIONS;
        break;
      case 5:
        allowed = service ? MODIFY_EP_TYPE_SERVICE_OPTIONS : MODIFY_EP_TYPE_OPTIONS;
        break;
      case 6:
        allowed = service ? MODIFY_EP_EMAIL_SERVICE_OPTIONS : MODIFY_EP_EMAIL_OPTIONS;
        break;
      case 7:
      case 34:
        allowed = service ? MODIFY_EP_NAME_SERVICE_OPTIONS : MODIFY_EP_NAME_OPTIONS;
        break;
      case 8:
      case 32:
      case 10:
        allowed = service ? CREATE_MOD_EPG_SERVICE_OPTIONS : CREATE_MOD_EPG_OPTIONS;
        break;
      case 9:
        allowed = service ? DELETE_EPG_SERVICE_OPTIONS : DELETE_EPG_OPTIONS;
        break;
      case 11:
      case 12:
        allowed = service ? MEMBER_EPG_SERVICE_OPTIONS : MEMBER_EPG_OPTIONS;
        break;
      case 13:
      case 33:
      case 15:
        allowed = service ? CREATE_MOD_WALLET_SERVICE_OPTIONS : CREATE_MOD_WALLET_OPTIONS;
        break;
      case 14:
        allowed = service ? DELETE_WALLET_SERVICE_OPTIONS : DELETE_WALLET_OPTIONS;
        break;
      case 16:
      case 18:
        allowed = service ? ACCESS_EP_WALLET_SERVICE_OPTIONS : ACCESS_EP_WALLET_OPTIONS;
        break;
      case 17:
      case 19:
        allowed = service ? ACCESS_EPG_WALLET_SERVICE_OPTIONS : ACCESS_EPG_WALLET_OPTIONS;
        break;
      case 20:
        allowed = service ? DROP_EP_WALLET_SERVICE_OPTIONS : DROP_EP_WALLET_OPTIONS;
        break;
      case 21:
        allowed = service ? DROP_EPG_WALLET_SERVICE_OPTIONS : DROP_EPG_WALLET_OPTIONS;
        break;
      case 22:
      case 23:
      case 28:
      case 29:
        allowed = service ? ONLY_EP_SERVICE_OPTIONS : ONLY_EP_OPTIONS;
        break;
      case 25:
        allowed = service ? DOWNLOAD_SERVICE_OPTIONS : DOWNLOAD_OPTIONS;
        break;
      case 26:
        allowed = service ? PROVISION_SERVICE_OPTIONS : PROVISION_OPTIONS;
        break;
      case 27:
        allowed = service ? DEFAULT_WALLET_SERVICE_OPTIONS : DEFAULT_WALLET_OPTIONS;
        break;
      case 30:
        allowed = service ? CHECK_OBJECT_STATUS_OPTIONS : CHECK_OBJECT_OPTIONS;
        break;
      case 35:
        allowed = service ? RETRIEVE_OBJECT_SERVICE_OPTIONS : RETRIEVE_OBJECT_OPTIONS;
        break;
      case 36:
        allowed = service ? REENROLL_ALL_SERVICE_OPTIONS : REENROLL_ALL_OPTIONS;
        break;
      case 37:
        allowed = service ? MODIFY_EPG_NAME_SERVICE_OPTIONS : MODIFY_EPG_NAME_OPTIONS;
        break;
      case 38:
        allowed = service ? MODIFY_WALLET_NAME_SERVICE_OPTIONS : MODIFY_WALLET_NAME_OPTIONS;
        break;
      case 39:
        allowed = service ? GET_SYSTEM_INFO_SERVICE_OPTIONS : GET_SYSTEM_INFO_OPTIONS;
        break;
      default:
        return;
    }
    if (!validateOptions(allowed, cmd.getOptions())) {
      KMIPClientAPI.printInvalidArgument();
    }
  }
}
