/*
 * Builds the BackupService that a backup command works on. When a JSON file is configured, it
 * reads a BackupServiceBean from that file and checks it against the command's category, resource
 * and action; otherwise it creates a server-category service from those values. Each instance
 * initialises AdminRestInvocation on construction and keeps the invocation handler, configuration,
 * BackupOptions, the selected service and its list index, plus token and cluster-mode values that
 * callers set. processBean can replace the service with one entry of a service list, and
 * BackupOptionsProcessor then writes command-line values into that service's options.
 */
package com.oracle.okv.rest.cli.backup;

import com.fasterxml.jackson.jr.ob.JSON;
import com.fasterxml.jackson.jr.ob.JSONObjectException;
import com.fasterxml.jackson.jr.private_.JsonParseException;
import com.oracle.okv.rest.api.admin.AdminRestInvocation;
import com.oracle.okv.rest.bean.backup.BackupService;
import com.oracle.okv.rest.bean.backup.BackupServiceBean;
import com.oracle.okv.rest.bean.backup.BackupServiceListBean;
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
 * The BackupProcessManager parses backupService from a json file
 * or builds it from the command, and holds backupService and
 * backupOptions for processing.
 */
public class BackupProcessManager {

    /** Most recently created instance. */
    private static BackupProcessManager instance = null;

    /** Saved index of current job. */
    private int index = -1;

    /** Save the invocation handler to session. */
    private AdminRestInvocation invocator;

    /** Save the configuration information to session. */
    private Configuration config = Configuration.getInstance();

    /** Bean object for backup service. */
    private BackupService backupService = new BackupService();

    /** Bean object for backup options. */
    private BackupOptions backupOptions = BackupOptions.getInstance();

    /** Logger print. */
    protected final static Logger print = getLogger();

    /**
     * Set and read by callers through setToken and getToken; nothing in this class uses it.
     */
    private String token = null;

    /** Cluster mode or standalone mode. */
    private boolean clusterMode = false;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isClusterMode() {
        return clusterMode;
    }

    public void setClusterMode(boolean clusterMode) {
        this.clusterMode = clusterMode;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Each call constructs a new manager, and so repeats the AdminRestInvocation setup; separate
     * calls share no service or index state, and the static field only remembers the latest one.
     */
    public static BackupProcessManager getInstance() {
        instance = new BackupProcessManager();
        return instance;
    }

    public AdminRestInvocation getInvocator() {
        return invocator;
    }

    public void setInvocator(AdminRestInvocation invocator) {
        this.invocator = invocator;
    }

    public Configuration getConfig() {
        return config;
    }

    public void setConfig(Configuration config) {
        this.config = config;
    }

    public BackupService getBackupService() {
        return backupService;
    }

    public void setBackupService(BackupService backupService) {
        this.backupService = backupService;
    }

    public BackupOptions getBackupOptions() {
        return backupOptions;
    }

    public void setBackupOptions(BackupOptions backupOptions) {
        this.backupOptions = backupOptions;
    }

    /**
     * The method is used to get instance of Logger.
     *
     * @return Logger
     */
    private static Logger getLogger() {
        // Loggers are named after this class's package and obtained through Utility.getLogger.
        Package pack = BackupProcessManager.class.getPackage();
        String packageName = pack.getName();
        return Utility.getLogger(packageName);
    }

    /**
     * The construction can not be accessed by external items.
     */
    @SuppressWarnings("static-access")
    private BackupProcessManager() {
        // The admin server and wallet location are logged first. init runs with the admin server
        // and server list before getInstance is read, so invocator receives the handler after
        // initialisation. getInstance is static and is called through the still-null field, which
        // is what the static-access suppression covers.
        print.fine(Configuration.getAdminServer());
        print.fine(Configuration.getSslWalletLoc());
        AdminRestInvocation.init(
            Configuration.getAdminServer(), false,
            Configuration.getServerList());
        this.invocator = invocator.getInstance();
    }

    /**
     * Process specified item and its sublist.
     *
     * @param clist
     *            Consistent sub-collection.
     * @param index
     *            Specified index of the collection to be processed.
     */
    protected void processBean(
        BackupServiceListBean clist,
        int index) {
        // An index of -1 or below leaves the current service and index untouched. Otherwise the
        // index is recorded and the service is replaced by that list entry, and List.get throws
        // for an index past the end.
        if (index > -1) {
            this.index = index;
            List<BackupService> beans = clist.getServices();
            backupService =
                beans.get(index);
        }
    }

    /**
     * The method is used to generate the backupService Bean.
     *
     * @param category
     *            Category of resource type.
     * @param resource
     *            Specific resource type.
     * @param action
     *            Used to denote the action to be executed.
     *
     * @throws IOException
     *             If there are exceptions for IO operations.
     */
    protected void generateBean(
        String category,
        String resource,
        String action) throws IOException {

        InputStream jsonStream = null;
        BackupServiceBean backupServiceBean = null;

        try {
            // With a JSON file configured, the file supplies the service; otherwise a
            // SERVER-category service is built from resource and action alone, and the category
            // argument is not consulted.
            if (Validator.checkString(config.getJsonFile())) {
                try {
                    jsonStream =
                        new FileInputStream(config.getJsonFile());
                    backupServiceBean =
                        JSON.std.beanFrom(
                            BackupServiceBean.class, jsonStream);
                    backupService =
                        backupServiceBean.getService();
                    // A file that parses but has no service object is reported as
                    // INVALID_JSON_OBJECT.
                    if (backupService == null) {
                        CommonUtil
                            .processError("INVALID_JSON_OBJECT", null);
                    } else {
                        backupService.validate();
                        // The command's category must match the file's, ignoring case, before
                        // checkCommand compares the command's resource and action with the file's.
                        if (category.equalsIgnoreCase(backupService
                            .getCategory())) {
                            backupService.checkCommand(
                                resource, backupService.
                                getResource(), action,
                                backupService.getAction());
                        } else {
                            // The message is the NOT_MATCHED_CATEGORY text followed by ": ", the
                            // command's category, ", " and the file's category, e.g. "...: backup,
                            // server ".
                            StringBuffer errorMessage =
                                new StringBuffer(
                                    Utility.getMessage(
                                        "NOT_MATCHED_CATEGORY", null));
                            errorMessage.append(":").append(" ");
                            errorMessage.append(category).append(",")
                                .append(" ");
                            errorMessage.append(backupService
                                .getCategory()).append(" ");
                            CommonUtil.processError(errorMessage);
                        }
                    }
                } catch (JsonParseException e) {
                    // Syntax and mapping errors are caught here, so they get their own error keys
                    // instead of the outer INVALID_JSON_FILE one.
                    print.severe(e.getMessage());
                    CommonUtil.processError("INVALID_JSON_SYNTAX", null);
                } catch (JSONObjectException e) {
                    print.severe(e.getMessage());
                    CommonUtil.processError("INVALID_JSON_OBJECT", null);
                } finally {
                    // The stream is closed here and is also passed to Utility.cleanupStream in the
                    // outer finally.
                    if (jsonStream != null)
                        jsonStream.close();
                }
            } else {
                backupServiceBean = new BackupServiceBean();
                backupService = new BackupService(
                    CategoryType.SERVER.getName(),
                    resource, action);
                backupServiceBean.setService(backupService);
            }
        } catch (IOException e) {
            // Other IO failures, such as a missing or unreadable file raised by FileInputStream,
            // end in INVALID_JSON_FILE with the exception message.
            print.severe(e.getMessage());
            CommonUtil.processError("INVALID_JSON_FILE", e.getMessage());
        } finally {
            Utility.cleanupStream(jsonStream);
        }
    }
}
