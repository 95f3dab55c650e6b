package com.oracle.okv.rest.common;

import com.oracle.okv.rest.api.admin.ClientWallet;
import com.oracle.okv.rest.exception.ClientException;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;

import java.io.Console;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;

/**
 * This is a Base class for Client API that provides console, wallet and
 * option helper methods.
 */
public class ClientAPI implements RestClient, MessageID {

    /** The Logger. */
    protected static final Logger print = Utility.getLogger(new Object() {});

    /**
     * This method read user from console.
     * returns username
     */
    public static String getUsername() {
        // Without a console, for example when input is piped, no prompt is shown and null is
        // returned, so callers must handle a null username.
        Console cnsl = System.console();
        String usr = null;
        if (cnsl != null) {
            // Console.readLine returns null at end of input, and a null or invalid entry is passed
            // to processError as USERNAME_REQUIRED.
            usr = cnsl.readLine("Username: ");
            if (!Validator.isValidLongString(usr)) {
                CommonUtil.processError("USERNAME_REQUIRED", null);
            }
        }
        return usr;
    }
    
    /**
     * This method read password from console. It expects a message to be passed
     * to the password.
     * returns char[]
     */
    public static char[] getPassword(String message) {
        // Returns null when there is no console. A char[] is returned rather than a String so the
        // caller can overwrite the secret after use.
        Console cnsl = System.console();
        char[] psdchar = null;
        if (cnsl != null) {
            // readPassword does not echo input and returns null at end of input. The check below
            // treats null and an empty entry alike.
            psdchar = cnsl.readPassword(message);
            if (psdchar == null || psdchar.length == 0) {
                CommonUtil.processError("PSD_REQUIRED", null);
            }
        }
        return psdchar;
    }

    /**
     * This method read recovery passphrase from console.
     * returns char[]
     */
    public static char[] getPassphrase() {
        Console cnsl = System.console();
        char[] psdchar = null;
        if (cnsl != null) {
            // Same rules as getPassword(String): no echo, null without a console, and an empty or
            // null entry is reported.
            psdchar = cnsl.readPassword("Recovery Passphrase: ");
            if (psdchar == null || psdchar.length == 0) {
                CommonUtil.processError("PHRASE_REQUIRED", null);
            }
        }
        return psdchar;
    }
    
    /**
     * This method read destination password from console.
     * returns char[]
     */
    public static char[] getDestinationPsd() {
        Console cnsl = System.console();
        char[] psdchar = null;
        if (cnsl != null) {
            // Same rules as getPassword(String), with its own prompt text.
            psdchar = cnsl.readPassword("Destination User Password: ");
            if (psdchar == null || psdchar.length == 0) {
                CommonUtil.processError("PSD_REQUIRED", null);
            }
        }
        return psdchar;
    }

    public static List<String> commaStringtoList(String str) {
        // Splits on commas and trims spaces around each one, so "a , b,c" gives [a, b, c]. A
        // trailing comma adds no element, but a leading comma gives an empty first element. The
        // list is fixed-size: add or remove throws UnsupportedOperationException. A null str
        // throws NullPointerException.
        List<String> result =
                        Arrays.asList(str.split("\\s*,\\s*"));
        return result;         
    }
    
    /**
     * This method read confirm from console and aborts the operation
     * unless the answer is Y.
     */
    public static void getConfirm(CommandLine cmd) {
        // With no console the prompt is skipped and nothing is aborted here.
        Console cnsl = System.console();
        if (cnsl != null) {
            String confirmchar = 
                    cnsl.readLine(Utility.getMessage("FORCE_CONFIRMATION", null));
            // Only "Y" or "y" goes on. "yes" or end of input (null) counts as a refusal, because
            // equalsIgnoreCase(null) is false.
            if (!"Y".equalsIgnoreCase(confirmchar)) {
                CommonUtil.processError("OPERATION_ABORTED", null);
            }
        }
    }


 /**
     * This method sets the console logging level. The level is passed manually 
     * when the command is entered.
     * No return value. 
     */
 public static void setLoggingLevel(String level) {
        // Names match regardless of case. A null or unknown name leaves the current level
        // unchanged.
        if ("OFF".equalsIgnoreCase(level)) {
            print.setLevel(Level.OFF);
        }
        else if ("SEVERE".equalsIgnoreCase(level)) {
            print.setLevel(Level.SEVERE);
        }
        else if ("WARNING".equalsIgnoreCase(level)) {
            print.setLevel(Level.WARNING);
        }
        else  if ("INFO".equalsIgnoreCase(level)){
            print.setLevel(Level.INFO);
        }
        else  if ("CONFIG".equalsIgnoreCase(level)) {
            print.setLevel(Level.CONFIG);
        }
        else  if ("FINE".equalsIgnoreCase(level)) {
            print.setLevel(Level.FINE);
        }
        else  if ("FINER".equalsIgnoreCase(level)) {
            print.setLevel(Level.FINER);
        }
        else if ("FINEST".equalsIgnoreCase(level)) {
            print.setLevel(Level.FINEST);
        }
        else if ("ALL".equalsIgnoreCase(level)) {
            print.setLevel(Level.ALL);
        }

    }

 
  /**
     * This method clears tags from the given string.
     *               
     * @param str string to remove tags from.
     * returns tag less string.
     */
 public static String clearTag(String str) {
     String strippedText = null;
     // regular expression to remove tags
     strippedText = str.replaceAll("(?s)<[^>]*>(\\s*<[^>]*>)*", "");
     return strippedText;
 }

    /**
     * This method add user in wallet.
     * @param  user user to add on wallet.
     *         cred credential associated to user.
     *         walletloc wallet key location.
     * return true if user is added
     */
    public static boolean addUser(String walletloc, String user, 
                                  char[] cred) {
        boolean flag = false;
        // The wallet is created on first use, so adding the first user needs no separate setup
        // step.
        if (!ClientWallet.existWallet(walletloc)) {
            ClientWallet.createWallet(walletloc);
        }
        // An existing user is never overwritten; in that case processError is called and false is
        // returned.
        if (!ClientWallet.checkUser(walletloc, user)) {
            ClientWallet.createUser(walletloc, user, cred);
            flag = true;
        } else {
            CommonUtil.processError("CLIENT_WALLET_USER_EXIST", null);
        }
        return flag;
    }

    /**
     * This method updates/modifies user stored in wallet.
     * @param  user user to add on wallet.
     *         cred credential associated to user.
     *         walletloc wallet key location.
     * return true if user is added/modified
     */
    public static boolean modifyUser(String walletloc, String user, 
                                     char[] cred) {
        boolean flag = false;
        // Both the wallet and the user must already exist; otherwise nothing is changed and false
        // is returned.
        if (ClientWallet.existWallet(walletloc)) {
            if (ClientWallet.checkUser(walletloc, user)) {
                ClientWallet.modifyUser(walletloc, user, cred);
                flag = true;
            } else {
                CommonUtil.processError("USERNAME_NOT_EXIST", null);
            }
        } else {
            CommonUtil.processError("WALLET_NOT_EXIST", null);
        }
        return flag;

    }

    /**
     * This method deletes the user from wallet.
     * @param walletloc wallet key location.
     *        user user to be deleted.
     * return true if user is deleted
     */
    public static boolean deleteUser(String walletloc, String user) {
        boolean flag = false;
        // As in modifyUser, both the wallet and the user must exist before anything is deleted.
        if (ClientWallet.existWallet(walletloc)) {
            if (ClientWallet.checkUser(walletloc, user)) {
                ClientWallet.deleteUser(walletloc, user);
                flag = true;
            } else {
                CommonUtil.processError("USERNAME_NOT_EXIST", null);
            }
        } else {
            CommonUtil.processError("WALLET_NOT_EXIST", null);
        }
        return flag;

    }

    /**
     * This method lists all user present in the wallet.
     * @param walletloc wallet key location.
     * return list of user
     */

    public static ArrayList<String> listUsers(String walletloc) {
        ArrayList<String> userlist = new ArrayList<String>();
        // A missing wallet gives an empty list, never null.
        if (ClientWallet.existWallet(walletloc)) {
            userlist = ClientWallet.getAllUsers(walletloc);
        }
        return userlist;
    }

    /* This method gets the password from wallet for specific user. If user
     * or wallet not found, read password from console.
     */
    public static char[] getPassword(String walletloc, String user) {
        // The wallet is tried first. The console is only asked when getCred returns null, and with
        // no console that prompt also yields null.
        char[] tmp = ClientWallet.getCred(walletloc,user);
        if ( tmp == null){
            tmp = ClientAPI.getPassword("Password: ");
            if (tmp == null ) {
                CommonUtil.processError("USERNAME_NOT_EXIST", null);
            }
        }
        return tmp;
    }
    
    /* This method gets the password from wallet for specific user. If user
     * or wallet not found, an error is reported.
     */
    public static char[] getAliasPassword(String walletloc, String user) {
        // Unlike getPassword(String, String), this never falls back to a console prompt.
        char[] tmp = ClientWallet.getCred(walletloc,user);
        if ( tmp == null){
            CommonUtil.processError("USERNAME_NOT_EXIST", null);
        }
        return tmp;
    }
    
    /**
     * This method determines if system is windows os.
     */
    public static boolean isWindows() {
        boolean flag = false;
        // OS is already lower-cased, so "Windows 10" matches "win". If os.name is unset, OS is
        // null and this call throws NullPointerException.
        if (OS.indexOf("win") >= 0) {
            flag = true;
        }
        return flag;
    }

    /**
     * This method checks  if an array contains a value
     * @param array - array of strings,
     * @param v - checking value
     */
    public static boolean contains(String[] array, String v) {
        // The match is exact and case-sensitive. Null elements are skipped, but a null v throws
        // NullPointerException.
        for (String e : array)
            if (v.equals(e))
                return true;
        return false;
    }


   
    /**
     * This method validates user input options.
     * @param  defined_options user defined options.
     *         user_options options provided by user.
     * return true if user_options are supported otherwise false.
     */
    public static boolean validateOptions(String[] defined_options, 
                                          Option[] user_options) 
        throws ClientException {
        // Compares short option names only. One unlisted option fails the whole check, and an
        // empty user_options array passes.
        for (int i = 0; i < user_options.length; i++) {
            if (!contains(defined_options, user_options[i].getOpt())) {
                return false;
            }
        }
        return true;
    }

    private static String getOSName() {
        String os_name = System.getProperty("os.name");
        if (os_name != null) {
            // A fixed en-US locale keeps lower-casing independent of the default locale. Under a
            // Turkish locale, "WINDOWS" would lower-case with a dotless i and fail the "win"
            // check.
            os_name = os_name.toLowerCase(new Locale("en", "US"));
        }
        return os_name;
    }
    /**
     * Computed once, when the class is loaded.
     */
    public static final String OS = getOSName();

}
