/*
 * Holds the state of one crypto CLI request: the KMIP REST invocation, the configuration, the CLI
 * option definitions and the CryptoService that describes the request. The private constructor
 * sets up KmipRestInvocation from Configuration's server, wallet location and credential before it
 * keeps the instance. generateBean then fills cryptoService either from the user's JSON file,
 * checked against the command's category, resource and action, or from the command itself.
 * processBean can afterwards swap in one entry of a service list. Other classes, such as
 * CryptoOptionsProcessor, then read and change that service through getCryptoService.
 */
package com.oracle.okv.rest.cli.crypto;

import com.fasterxml.jackson.jr.ob.JSON;
import com.fasterxml.jackson.jr.ob.JSONObjectException;
import com.fasterxml.jackson.jr.private_.JsonParseException;
import com.oracle.okv.rest.api.kmip.KmipRestInvocation;
import com.oracle.okv.rest.bean.crypto.CryptoService;
import com.oracle.okv.rest.bean.crypto.CryptoServiceBean;
import com.oracle.okv.rest.bean.crypto.CryptoServiceListBean;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.CategoryType;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.logging.Logger;

/**
 * Used for creating the possible cryptographic service requests. They may be related to encryption, decryption or sign
 */
public class CryptoProcessManager {
    /**
     * Overwritten on every getInstance call; nothing in this file reads it.
     */
    private static CryptoProcessManager instance = null;

    /**
     * -1 means no list entry has been selected; processBean only changes it for an index of 0 or
     * more.
     */
    private int beanID = -1;
    private KmipRestInvocation invocator;
    private Configuration config = Configuration.getInstance();
    /**
     * Starts as an empty service and is replaced by generateBean or processBean.
     */
    private CryptoService cryptoService = new CryptoService();
    private CryptoCliOptions cryptoCliOptions = CryptoCliOptions.getInstance();

    /**
     * Static, so it is created when the class loads, and the logger is named after the package,
     * not the class.
     */
    protected static final Logger print = getLogger();

    public int getBeanID() {
        return beanID;
    }

    public void setBeanID(int beanID) {
        this.beanID = beanID;
    }

    /**
     * Each call builds a new manager, so KmipRestInvocation.init runs again and no bean state
     * carries over from an earlier manager.
     */
    public static CryptoProcessManager getInstance() {
        instance = new CryptoProcessManager();
        return instance;
    }

    public KmipRestInvocation getInvocator() {
        return invocator;
    }

    public void setInvocator(KmipRestInvocation invocator) {
        this.invocator = invocator;
    }

    public Configuration getConfig() {
        return config;
    }

    public void setConfig(Configuration config) {
        this.config = config;
    }

    public CryptoService getCryptoService() {
        return cryptoService;
    }

    public void setCryptoService(CryptoService cryptoService) {
        this.cryptoService = cryptoService;
    }

    public CryptoCliOptions getCryptoCliOptions() {
        return cryptoCliOptions;
    }

    public void setCryptoCliOptions(CryptoCliOptions cryptoCliOptions) {
        this.cryptoCliOptions = cryptoCliOptions;
    }

    private static Logger getLogger() {

        final Package pack = CryptoProcessManager.class.getPackage();
        String packageName = pack.getName();
        return Utility.getLogger(packageName);
    }

    private CryptoProcessManager() {
        print.fine(Configuration.getKmipServer());
        print.fine(Configuration.getSslWalletLoc());
        // init must run before getInstance so that the kept invocator is set up with the current
        // server, wallet and credential; the credential is passed in but not logged.
        KmipRestInvocation.init(Configuration.getKmipServer(), Configuration.getSslWalletLoc(), Configuration.getWalletCredential());
        invocator = KmipRestInvocation.getInstance();
    }

    /**
     * Example: beanID 2 selects the third service of clist.getServices() and records 2; -1 leaves
     * both fields as they were, and an index past the list end makes List.get throw
     * IndexOutOfBoundsException.
     */
    protected void processBean(CryptoServiceListBean clist, int beanID) {
        if (beanID > -1) {
            this.beanID = beanID;
            List<CryptoService> beans = clist.getServices();
            this.cryptoService = beans.get(beanID);
        }
    }

    /**
     * Used to build the service bean from the input JSON file provided by the user, or a default one
     * from the given command when no JSON file is configured.
     *
     * @param category category represents cryptographic operations
     * @param resource resource the request applies to
     * @param action   expected action to be performed for the given resource
     */
    protected void generateBean(String category, String resource, String action) {
        InputStream jsonStream = null;
        CryptoServiceBean cryptoServiceBean = null;
        try {
            if (Validator.checkString(config.getJsonFile())) {
                try {
                    jsonStream = new FileInputStream(config.getJsonFile());
                    // jackson-jr maps the file onto CryptoServiceBean, and the request itself is
                    // its service member, which is null when the JSON has no such object.
                    cryptoServiceBean = JSON.std.beanFrom(com.oracle.okv.rest.bean.crypto.CryptoServiceBean.class, jsonStream);
                    cryptoService = cryptoServiceBean.getService();
                    if (cryptoService == null) {
                        CommonUtil.processError("INVALID_JSON_OBJECT", null);
                    } else {
                        // The service is validated before any comparison; the category comparison
                        // ignores case, and checkCommand then compares the command's resource and
                        // action with the file's.
                        cryptoService.validate();
                        if (category.equalsIgnoreCase(cryptoService.getCategory())) {
                            cryptoService.checkCommand(resource, cryptoService.getResource(), action, cryptoService.getAction());
                        } else {
                            // Example: command category crypto against file category keys gives
                            // the NOT_MATCHED_CATEGORY message followed by ": crypto, keys ".
                            StringBuffer errorMessage = new StringBuffer(Utility.getMessage("NOT_MATCHED_CATEGORY", null));
                            errorMessage.append(":").append(" ");
                            errorMessage.append(category).append(",").append(" ");
                            errorMessage.append(cryptoService.getCategory()).append(" ");
                            CommonUtil.processError(errorMessage);
                        }

                    }
                } catch (JsonParseException e) {
                    print.severe(e.getMessage());
                    CommonUtil.processError("INVALID_JSON_SYNTAX", null);
                } catch (JSONObjectException e) {
                    print.severe(e.getMessage());
                    CommonUtil.processError("INVALID_JSON_OBJECT", null);
                } finally {
                    if (jsonStream != null) {
                        jsonStream.close();
                    }
                }
            } else {
                // Without a JSON file the category argument is not consulted: CategoryType.CRYPTO
                // is used with the given resource and action, and validate is not called.
                cryptoServiceBean = new CryptoServiceBean();
                cryptoService = new CryptoService(CategoryType.CRYPTO.getName(), resource, action);
                cryptoServiceBean.setService(cryptoService);
            }
        } catch (IOException e) {
            print.severe(e.getMessage());
            CommonUtil.processError("INVALID_JSON_FILE", e.getMessage());
        } finally {
            // Runs on every path, and gets null when no JSON file was configured.
            Utility.cleanupStream(jsonStream);
        }
    }

}
