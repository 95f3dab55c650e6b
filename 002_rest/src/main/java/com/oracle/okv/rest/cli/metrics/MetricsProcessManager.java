package com.oracle.okv.rest.cli.metrics;

import com.fasterxml.jackson.jr.ob.JSON;
import com.fasterxml.jackson.jr.ob.JSONObjectException;
import com.fasterxml.jackson.jr.private_.JsonParseException;
import com.oracle.okv.rest.api.admin.AdminRestInvocation;
import com.oracle.okv.rest.bean.metrics.MetricsService;
import com.oracle.okv.rest.bean.metrics.MetricsServiceBean;
import com.oracle.okv.rest.bean.metrics.MetricsServiceListBean;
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
 * The Class MetricsProcessManager.
 */
public class MetricsProcessManager {
    
    /** The instance. */
    private static MetricsProcessManager instance = null;
    
    /** The list index. */
    private int index = -1;
    
    /** The invocator. */
    private AdminRestInvocation invocator;   
    
    /** The config. */
    private Configuration config = Configuration.getInstance();
    
    /** The metrics service. */
    private MetricsService metricsService = new MetricsService();
    
    /** The command options. */
    private MetricsOptions metricsOptions = MetricsOptions.getInstance();
    
    /** The Constant print. */
    protected final static Logger print = getLogger();
    
    /** The token. */
    private String token = null;  
    
    /** The cluster mode. */
    private boolean clusterMode = false;
    
    /**
     * Gets the token.
     *
     * @return the token
     */
    public String getToken() {
        return this.token;
    }
    
    /**
     * Sets the token.
     *
     * @param token the new token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Checks if is cluster mode.
     *
     * @return true, if is cluster mode
     */
    public boolean isClusterMode() {
        return clusterMode;
    }

    /**
     * Sets the cluster mode.
     *
     * @param clusterMode the new cluster mode
     */
    public void setClusterMode(boolean clusterMode) {
        this.clusterMode = clusterMode;
    }
    
    /**
     * Gets the index.
     *
     * @return the index
     */
    public int getIndex() {
        return this.index;
    }
    
    /**
     * Sets the index.
     *
     * @param index the new index
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Creates a new MetricsProcessManager and keeps it as the current instance.
     *
     * @return the new MetricsProcessManager
     */
    public static MetricsProcessManager getInstance() {
        // Not a singleton: every call builds a new manager, which re-runs AdminRestInvocation.init
        // and replaces the stored instance.
        instance = new MetricsProcessManager();
        return instance;
    }

    /**
     * Gets the invocator.
     *
     * @return the invocator
     */
    public AdminRestInvocation getInvocator() {
        return invocator;
    }

    /**
     * Sets the invocator.
     *
     * @param invocator the new invocator
     */
    public void setInvocator(AdminRestInvocation invocator) {
        this.invocator = invocator;
    }

    /**
     * Gets the config.
     *
     * @return the config
     */
    public Configuration getConfig() {
        return config;
    }

    /**
     * Sets the config.
     *
     * @param config the new config
     */
    public void setConfig(Configuration config) {
        this.config = config;
    }

    /**
     * Gets the metrics service.
     *
     * @return the metrics service
     */
    public MetricsService getMetricsService() {
        return metricsService;
    }

    /**
     * Sets the metrics service.
     *
     * @param metricsService the new metrics service
     */
    public void setAdminService(MetricsService metricsService) {
        this.metricsService = metricsService;
    }

    /**
     * Gets the command options.
     *
     * @return the command options
     */
    public MetricsOptions getMetricsOptions() {
        return metricsOptions;
    }

    /**
     * Sets the command options.
     *
     * @param metricsOptions the new command options
     */
    public void setMetricsOptions(MetricsOptions metricsOptions) {
        this.metricsOptions = metricsOptions;
    }

    /**
     * Gets the logger.
     *
     * @return the logger
     */
    private static Logger getLogger() {
        // The logger is keyed by this package's name, so all classes in the package that use it
        // share one logger.
        Package pack = MetricsProcessManager.class.getPackage();
        String packageName = pack.getName();
        return Utility.getLogger(packageName);
    }
    
    /**
     * Instantiates a new metrics process manager.
     */
    private MetricsProcessManager() {
        print.fine( Configuration.getAdminServer());
        print.fine( Configuration.getSslWalletLoc());
        // init must run before getInstance so the invocator reflects the current admin server and
        // server list.
        AdminRestInvocation.init(
            Configuration.getAdminServer(),
            false,
            Configuration.getServerList());
        invocator = AdminRestInvocation.getInstance();     
    }
    
    /**
     * Process bean.
     *
     * @param serviceList the service list
     * @param index the index
     */
    protected void processBean(MetricsServiceListBean serviceList,
        int index) {
        // An index of -1 means no selection: index and service stay unchanged. An index at or
        // beyond the list size throws IndexOutOfBoundsException from List.get.
        if (index > -1) {
            this.index = index;
            List<MetricsService> beans = serviceList.getServices();
            this.metricsService = beans.get(index);
        }
    }
    
    /**
     * Generate bean.
     *
     * @param category the category
     * @param resource the resource
     * @param action the action
     * @throws IOException Signals that an I/O exception has occurred.
     */
    protected void generateBean(
        String category,
        String resource,
        String action) throws IOException {
        InputStream jsonStream = null;
        MetricsServiceBean metricsServiceBean = null;
        try {
            // With a JSON file, the service comes from that file; otherwise one is built from the
            // command-line resource and action.
            if (Validator.checkString(config.getJsonFile())) {
                try {
                    jsonStream = new FileInputStream(
                        config.getJsonFile());
                    metricsServiceBean = 
                        JSON.std.beanFrom(
                            MetricsServiceBean.class, jsonStream);
                    metricsService = metricsServiceBean.getService(); 
                    // A null service means the JSON parsed but held no "service" object.
                    if (metricsService == null) {
                        CommonUtil.processError("INVALID_JSON_OBJECT", null);
                    } else { 
                        metricsService.validate();
                        // The category is compared case-insensitively; the category argument must
                        // not be null.
                        if (category.equalsIgnoreCase(
                            metricsService.getCategory())) {
                            metricsService.checkCommand(
                                resource, 
                                metricsService.getResource(),
                                action,
                                metricsService.getAction());
                        } else {
                            // Example: an argument of "metrics" with a file category of "server"
                            // gives "<message>: metrics, server ", including the trailing space.
                            StringBuffer errorMessage =
                                new StringBuffer(
                                Utility.getMessage("NOT_MATCHED_CATEGORY", null));
                            errorMessage.append(":").append(" ");
                            errorMessage.append(category).append(",")
                                .append(" ");
                            errorMessage.append(metricsService.getCategory())
                                .append(" ");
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
                    // The outer finally also passes this stream to Utility.cleanupStream; closing
                    // a FileInputStream twice has no effect.
                    if (jsonStream != null) {
                        jsonStream.close();
                    }
                }
            } else {
                // The bean built here is local and not returned; only metricsService carries the
                // result.
                metricsServiceBean = new MetricsServiceBean();
                metricsService = 
                    new MetricsService(
                        CategoryType.SERVER.getName(),
                        resource,
                        action);
                metricsServiceBean.setService(metricsService);
            }

        } catch (IOException e) {
            print.severe(e.getMessage());
            CommonUtil.processError("INVALID_JSON_FILE", e.getMessage());
        } finally {
            Utility.cleanupStream(jsonStream);
        }
    }

}
