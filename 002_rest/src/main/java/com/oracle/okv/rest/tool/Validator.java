package com.oracle.okv.rest.tool;

import com.oracle.okv.rest.common.ClientAPI;
import com.oracle.okv.rest.config.Configuration;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * General checks shared by every category. The boolean checks only answer and never report. The
 * void checks report through processError and exit the process with status 1 on failure.
 * isDuration, validateDate and invalidProcessManager are inherited from CommonUtil.
 */
public class Validator extends CommonUtil {

    /**
     * A value is given when it is not null and not empty. Blanks count as a value; isValidString
     * is the stricter check.
     *
     * @param input
     * @return boolean
     */
    public static boolean checkString(String input) {
        return input != null && !input.isEmpty();
    }

    /**
     * Like checkString, but a value made of blanks only is refused as well.
     *
     * @param input
     * @return boolean
     */
    public static boolean isValidString(String input) {
        return input != null && !input.trim().isEmpty();
    }

    /**
     * NAME_PATTERN: a letter, then up to 119 letters, digits, '\', '_', '.' or '-'.
     *
     * @param input
     * @return boolean
     */
    public static boolean isValidName(String input) {
        return isNameValid(input);
    }

    /**
     * NEW_NAME_PATTERN: as isValidName, without '\'.
     *
     * @param input
     * @return boolean
     */
    public static boolean isValidNewName(String input) {
        return input != null && Pattern.matches(NEW_NAME_PATTERN, input);
    }

    /**
     * Returns the option names, in map order, whose values are not given. The list is mutable so
     * that callers can add names that are not held as strings.
     *
     * @param requiredFields option name to value
     * @return list of the missing option names
     */
    public static List<String> checkRequiredFields(Map<String, String> requiredFields) {
        List<String> missingFields = new ArrayList<String>();
        if (requiredFields != null) {
            for (Map.Entry<String, String> field : requiredFields.entrySet()) {
                if (!checkString(field.getValue())) {
                    missingFields.add(field.getKey());
                }
            }
        }
        return missingFields;
    }

    /**
     * Appends "<MISSING_REQUIRED_OPTION text>: a, b" to errorMessage when the list is not empty. It
     * does not exit; the caller reports errorMessage once all checks are done.
     *
     * @param missingFields option names
     */
    public static void addMissingFieldsToErrorMessage(List<?> missingFields) {
        if (missingFields != null && !missingFields.isEmpty()) {
            if (errorMessage.length() > 0) {
                errorMessage.append(".").append(" ");
            }
            errorMessage.append(Utility.getMessage("MISSING_REQUIRED_OPTION", null));
            errorMessage.append(":").append(" ");
            for (int i = 0; i < missingFields.size(); i++) {
                if (i > 0) {
                    errorMessage.append(",").append(" ");
                }
                errorMessage.append(missingFields.get(i));
            }
        }
    }

    /**
     * @param cred
     * @return true when a password is given
     */
    public static boolean checkCredential(char[] cred) {
        return cred != null && cred.length > 0;
    }

    /**
     * Reports PSD_REQUIRED and exits when no password is given.
     *
     * @param cred
     */
    public static void validateCredential(char[] cred) {
        if (!checkCredential(cred)) {
            processError("PSD_REQUIRED", null);
        }
    }

    /**
     * Same as CommonUtil.isAnInteger: null is refused and negative numbers are accepted.
     *
     * @param input
     * @return boolean
     */
    public static boolean isInteger(String input) {
        return isAnInteger(input);
    }

    /**
     * True for the INTERNAL_EMPTY marker that stands for an option given with an empty value.
     *
     * @param input
     * @return boolean
     */
    public static boolean isInternalValue(String input) {
        return INTERNAL_EMPTY.equals(input);
    }

    /**
     * Same as CommonUtil.isLongStringValid: not blank and at most 4000 characters.
     *
     * @param input
     * @return boolean
     */
    public static boolean isValidLongString(String input) {
        return isLongStringValid(input);
    }

    /**
     * Checks the running Java against kmip_min_version for managed-object and against min_version
     * for every other category. Reports INVALID_JAVA_VERSION and exits when it is lower.
     *
     * @param category
     */
    public static void checkJavaVersion(String category) {
        String version = System.getProperty(JAVA_VERSION);
        double minVersion = KMIP_CATEGORY.equalsIgnoreCase(category) ? kmip_min_version : min_version;
        if (getJavaVersion(version) < minVersion) {
            processError("INVALID_JAVA_VERSION", version);
        }
    }

    /**
     * Runs the given java command with -version and tells whether that Java is at least
     * min_version. The caller reports the error.
     *
     * @param javaHome the JAVA_HOME of the command
     * @param commands the java command
     * @return boolean
     */
    public static boolean checkJavaVersion(String javaHome, List<String> commands) {
        if (commands == null || commands.isEmpty()) {
            return false;
        }
        List<String> versionCommand = new ArrayList<String>(commands);
        versionCommand.add(VERSION_CMD);
        ProcessBuilder pBuilder = new ProcessBuilder(versionCommand);
        if (checkString(javaHome)) {
            pBuilder.environment().put(JAVA_HOME, javaHome);
        }
        // java -version writes to standard error.
        pBuilder.redirectErrorStream(true);
        String version = null;
        try {
            Process process = pBuilder.start();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // For example: openjdk version "17.0.2" 2022-01-18, or java version "1.8.0_301"
                    int begin = line.indexOf('"');
                    int end = line.lastIndexOf('"');
                    if (version == null && line.contains(VERSION) && begin >= 0 && end > begin) {
                        version = line.substring(begin + 1, end);
                    }
                }
            }
            process.waitFor();
        } catch (IOException e) {
            print.severe(e.getMessage());
            return false;
        } catch (InterruptedException e) {
            print.severe(e.getMessage());
            Thread.currentThread().interrupt();
            return false;
        }
        print.fine(SecuredBean.cleanText(version));
        return getJavaVersion(version) >= min_version;
    }

    /**
     * Major and minor number of a Java version string: "1.8.0_301" gives 1.8 and "17.0.2" gives
     * 17.0. Anything that cannot be read gives 0.
     */
    private static double getJavaVersion(String version) {
        if (!checkString(version)) {
            return 0;
        }
        String[] parts = version.trim().split(VERSION_DELIMETER);
        String major = parts[0].replaceAll("\\D.*$", "");
        String minor = parts.length > 1 ? parts[1].replaceAll("\\D.*$", "") : ZERO;
        if (!checkString(major)) {
            return 0;
        }
        if (!checkString(minor)) {
            minor = ZERO;
        }
        try {
            return Double.parseDouble(major + DOT + minor);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * True when the file exists, is a regular file and, when ext is given, its name ends in
     * ".ext".
     *
     * @param file
     * @param ext extension without the dot, or null
     * @return boolean
     */
    public static boolean checkFile(String file, String ext) {
        if (!checkString(file)) {
            return false;
        }
        if (checkString(ext) && !file.endsWith(DOT + ext)) {
            return false;
        }
        return new File(file).isFile();
    }

    /**
     * Nothing to check when file is null. Otherwise reports INVALID_CONFIG_FILE (ini, ora) or
     * INVALID_FILE (others) with the file name and exits when checkFile fails.
     *
     * @param file
     * @param ext
     */
    public static void validateFile(String file, String ext) {
        if (file != null && !checkFile(file, ext)) {
            if (INI_EXTENSION.equals(ext) || ORA_EXTENSION.equals(ext)) {
                processError("INVALID_CONFIG_FILE", file);
            } else {
                processError("INVALID_FILE", file);
            }
        }
    }

    /**
     * @param dir
     * @return true when dir names an existing directory
     */
    public static boolean checkDirectory(String dir) {
        return checkString(dir) && new File(dir).isDirectory();
    }

    /**
     * @param dir
     * @param file
     * @return true when dir/file can be read
     */
    public static boolean checkReadPermission(String dir, String file) {
        return new File(dir, file).canRead();
    }

    /**
     * @param dir
     * @param file
     * @return true when dir/file can be written
     */
    public static boolean checkWritePermission(String dir, String file) {
        return new File(dir, file).canWrite();
    }

    /**
     * @param dir
     * @return true when dir is a directory that can be written
     */
    public static boolean checkDirectoryWithWritePermission(String dir) {
        return checkDirectory(dir) && new File(dir).canWrite();
    }

    /**
     * Reports message and exits when input is not given.
     *
     * @param input
     * @param message the text to report
     */
    public static void checkStringWithMsg(String input, String message) {
        if (!checkString(input)) {
            processError(message);
        }
    }

    /**
     * Reports message and exits when path does not exist. A directory is accepted.
     *
     * @param path
     * @param message the text to report
     */
    public static void checkFileWithMsg(String path, String message) {
        if (!checkString(path) || !new File(path).exists()) {
            processError(message);
        }
    }

    /**
     * Nothing to check when no profile is given. Otherwise the profile must be one of the sections
     * of the configuration file, else INVALID_PROFILE is reported and the process exits.
     *
     * @param profile
     * @param sections section names of the configuration file, null without one
     */
    public static void validateProfile(String profile, String[] sections) {
        if (profile == null) {
            return;
        }
        if (sections == null || !Arrays.asList(sections).contains(profile)) {
            processError("INVALID_PROFILE", profile);
        }
    }

    /**
     * --from-json (one command) and --exec-json (a list of commands) cannot be given together.
     *
     * @param jsonFile
     * @param jsonScript
     */
    public static void validateNoDuplicateFiles(String jsonFile, String jsonScript) {
        if (checkString(jsonFile) && checkString(jsonScript)) {
            processError("INVALID_DUPLICATE_FILES", null);
        }
    }

    /**
     * The admin, backup, server and metrics commands need a server and a user. A missing user is
     * asked for on the console.
     *
     * @param config
     */
    public static void checkAdminConfig(Configuration config) {
        if (config == null || !checkString(Configuration.getServer())
                || !checkString(Configuration.getAdminServer())) {
            processError("INVALID_SERVER", null);
        }
        if (!checkString(Configuration.getUserName())) {
            Configuration.setUserName(ClientAPI.getUsername());
        }
        if (!checkString(Configuration.getUserName())) {
            processError("USERNAME_REQUIRED", null);
        }
    }

    /**
     * The managed-object and crypto commands need okvclient.ora, the endpoint wallet location it
     * names and a server.
     *
     * @param config
     */
    public static void checkKmipConfig(Configuration config) {
        if (config == null || !checkString(config.getOkvclientConfig())) {
            processError("INVALID_OKV_CLIENT_CONFIG", null);
        }
        if (!checkString(Configuration.getSslWalletLoc())) {
            processError("INVALID_WALLET", null);
        }
        if (!checkString(Configuration.getKmipServer())) {
            processError("INVALID_SERVER", null);
        }
    }

    /**
     * The resource and action of the command line must be given and equal, ignoring case, those of
     * the JSON input file. Otherwise the first problem is reported, e.g. "<NOT_MATCHED_RESOURCE
     * text>: key, wallet ", and the process exits.
     *
     * @param cResource resource on the command line
     * @param jResource resource in the JSON file
     * @param cAction action on the command line
     * @param jAction action in the JSON file
     */
    public static void checkCommand(String cResource, String jResource, String cAction, String jAction) {
        StringBuffer message = new StringBuffer();
        appendCommandError(message, cResource, jResource,
                           "MISSIN_CLI_RESOUCE", "MISSING_JSON_RESOURCE", "NOT_MATCHED_RESOURCE");
        processError(message);
        appendCommandError(message, cAction, jAction,
                           "MISSIING_CLI_ACTION", "MISSING_JSON_ACTION", "NOT_MATCHED_ACTION");
        processError(message);
    }

    private static void appendCommandError(StringBuffer message, String cli, String json,
                                           String cliMissing, String jsonMissing, String notMatched) {
        String key = null;
        if (!checkString(cli)) {
            key = cliMissing;
        } else if (!checkString(json)) {
            key = jsonMissing;
        } else if (!cli.equalsIgnoreCase(json)) {
            key = notMatched;
        }
        if (key == null) {
            return;
        }
        message.append(Utility.getMessage(key, null));
        if (key.equals(notMatched)) {
            message.append(":").append(" ");
            message.append(cli).append(",").append(" ");
            message.append(json).append(" ");
        }
    }

    /**
     * UUID_PATTERN: 8-4-4-4-12 hex digits.
     *
     * @param input
     * @return boolean
     */
    public static boolean isUUID(String input) {
        return input != null && Pattern.matches(UUID_PATTERN, input);
    }

    /**
     * IPADDRESS_PATTERN: a dotted IPv4 address.
     *
     * @param input
     * @return boolean
     */
    public static boolean isValidIPAddress(String input) {
        return input != null && Pattern.matches(IPADDRESS_PATTERN, input);
    }

    /**
     * EMAIL_PATTERN.
     *
     * @param input
     * @return boolean
     */
    public static boolean checkEmail(String input) {
        return input != null && Pattern.matches(EMAIL_PATTERN, input);
    }

    /**
     * CLIENT_WALLET_USER_NAME_PATTERN: a letter, then up to 119 letters, digits, '\', '_', '@',
     * '.', '|', '/' or '-'.
     *
     * @param input
     * @return boolean
     */
    public static boolean isValidClientWalletUserName(String input) {
        return input != null && Pattern.matches(CLIENT_WALLET_USER_NAME_PATTERN, input);
    }

    /**
     * CLIENT_WALLET_NEW_USER_NAME_PATTERN: as isValidClientWalletUserName, without '\'.
     *
     * @param input
     * @return boolean
     */
    public static boolean isValidClientWalletNewUserName(String input) {
        return input != null && Pattern.matches(CLIENT_WALLET_NEW_USER_NAME_PATTERN, input);
    }

    /**
     * NO SUBGROUP or USE CREATOR SUBGROUP in any case, or a valid name.
     *
     * @param input
     * @return boolean
     */
    public static boolean checkSubgroup(String input) {
        return NO_SUBGROUP.equalsIgnoreCase(input) || FROM_CREATOR_SUBGROUP.equalsIgnoreCase(input)
                || isValidName(input);
    }
}
