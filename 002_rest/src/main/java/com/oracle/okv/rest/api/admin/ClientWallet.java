package com.oracle.okv.rest.api.admin;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.tool.Utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.logging.Logger;

import javax.crypto.spec.SecretKeySpec;

import oracle.security.pki.OraclePKIProvider;

/**
 * The local credential store of a client wallet directory: user name to password entries, kept
 * in DIR/cwallet.sso in auto-login form (no password is needed to open it). Each user is one
 * secret key entry whose alias is the user name, exactly as given, and whose key is the password
 * in UTF-8. A failure to read or write the wallet ends the process with
 * CLIENT_WALLET_OPERATION_FAILED.
 */
public class ClientWallet implements RestClient {

    protected static final Logger print = Utility.getLogger(new Object() {});

    private static final String PSD_ENTRY = "PASSWORD";

    /**
     * True when DIR/cwallet.sso exists.
     */
    public static boolean existWallet(String walletloc) {
        return getWalletFile(walletloc).exists();
    }

    /**
     * Writes an empty auto-login wallet.
     */
    public static void createWallet(String walletloc) {
        store(walletloc, newKeyStore());
    }

    /**
     * True when the wallet holds an entry for the user.
     */
    public static boolean checkUser(String walletloc, String user) {
        if (!existWallet(walletloc)) {
            return false;
        }
        try {
            return load(walletloc).containsAlias(user);
        } catch (GeneralSecurityException e) {
            CommonUtil.processError("CLIENT_WALLET_OPERATION_FAILED", e.getMessage());
        }
        return false;
    }

    public static void createUser(String walletloc, String user, char[] pssd) {
        setUser(walletloc, user, pssd);
    }

    public static void modifyUser(String walletloc, String user, char[] pssd) {
        setUser(walletloc, user, pssd);
    }

    public static void deleteUser(String walletloc, String user) {
        KeyStore keyStore = load(walletloc);
        try {
            keyStore.deleteEntry(user);
        } catch (GeneralSecurityException e) {
            CommonUtil.processError("CLIENT_WALLET_OPERATION_FAILED", e.getMessage());
        }
        store(walletloc, keyStore);
    }

    /**
     * The user names in the wallet, in the order they were stored.
     */
    public static ArrayList<String> getAllUsers(String walletloc) {
        ArrayList<String> userlist = new ArrayList<String>();
        try {
            userlist.addAll(Collections.list(load(walletloc).aliases()));
        } catch (GeneralSecurityException e) {
            CommonUtil.processError("CLIENT_WALLET_OPERATION_FAILED", e.getMessage());
        }
        return userlist;
    }

    /**
     * The password stored for the user, or null when the wallet or the user is not there.
     */
    public static char[] getCred(String walletloc, String user) {
        if (!checkUser(walletloc, user)) {
            return null;
        }
        char[] pssd = null;
        try {
            byte[] encoded = load(walletloc).getKey(user, null).getEncoded();
            CharBuffer chars = StandardCharsets.UTF_8.decode(ByteBuffer.wrap(encoded));
            pssd = Arrays.copyOf(chars.array(), chars.limit());
            Arrays.fill(chars.array(), '\u0000');
            Arrays.fill(encoded, (byte) 0);
        } catch (GeneralSecurityException e) {
            CommonUtil.processError("CLIENT_WALLET_OPERATION_FAILED", e.getMessage());
        }
        return pssd;
    }

    /**
     * Adds the user's entry, or replaces it when the user is already there.
     */
    private static void setUser(String walletloc, String user, char[] pssd) {
        KeyStore keyStore = load(walletloc);
        ByteBuffer bytes = StandardCharsets.UTF_8.encode(CharBuffer.wrap(pssd));
        byte[] encoded = Arrays.copyOf(bytes.array(), bytes.limit());
        Arrays.fill(bytes.array(), (byte) 0);
        try {
            keyStore.setEntry(user,
                    new KeyStore.SecretKeyEntry(new SecretKeySpec(encoded, PSD_ENTRY)), null);
        } catch (GeneralSecurityException e) {
            CommonUtil.processError("CLIENT_WALLET_OPERATION_FAILED", e.getMessage());
        } finally {
            Arrays.fill(encoded, (byte) 0);
        }
        store(walletloc, keyStore);
    }

    private static File getWalletFile(String walletloc) {
        return new File(SecuredBean.clean(walletloc), CWALLET);
    }

    private static KeyStore newKeyStore() {
        KeyStore keyStore = null;
        try {
            // addProvider leaves an already registered provider in place.
            Security.addProvider(new OraclePKIProvider());
            keyStore = KeyStore.getInstance(OKI_SSO, OraclePKI);
            keyStore.load(null, null);
        } catch (GeneralSecurityException | IOException e) {
            CommonUtil.processError("CLIENT_WALLET_OPERATION_FAILED", e.getMessage());
        }
        return keyStore;
    }

    private static KeyStore load(String walletloc) {
        KeyStore keyStore = newKeyStore();
        FileInputStream in = null;
        try {
            in = new FileInputStream(getWalletFile(walletloc));
            keyStore.load(in, null);
        } catch (GeneralSecurityException | IOException e) {
            CommonUtil.processError("CLIENT_WALLET_OPERATION_FAILED", e.getMessage());
        } finally {
            Utility.cleanupStream(in);
        }
        return keyStore;
    }

    private static void store(String walletloc, KeyStore keyStore) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(getWalletFile(walletloc));
            keyStore.store(out, null);
        } catch (GeneralSecurityException | IOException e) {
            CommonUtil.processError("CLIENT_WALLET_OPERATION_FAILED", e.getMessage());
        } finally {
            Utility.cleanupStream(out);
        }
    }
}
