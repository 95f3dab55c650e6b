/*
 * Holds seven endpoint configuration settings as strings, and every setter passes its value
 * through SecuredBean.cleanText before storing it. The property names match AdminOptionBean's
 * epConfigurationFields entry for entry, and AdminOptionBean keeps an instance of this bean that
 * it creates along with itself. Getters return the stored text unchanged. There are no defaults,
 * so any setting that was never set reads as null.
 */
package com.oracle.okv.rest.bean.admin;

import com.oracle.okv.rest.tool.SecuredBean;

public class EndpointConfigurationBean {

    /**
     * All seven fields are kept as text, including the timeouts and intervals, and none of the
     * setters checks for a number or a range, so a value such as "30" or "abc" is stored the same
     * way once it is cleaned.
     */
    private String expirePkcs11PersistentCacheOnDatabaseShutdown ;
    private String serverPollTimeout ;
    private String pkcs11ConfigurationParameterRefreshInterval ;
    private String pkcs11InMemoryCacheTimeout ;
    private String pkcs11PersistentCacheRefreshWindow ;
    private String pkcs11PersistentCacheTimeout ;
    private String pkcs11TraceDirectoryPath ;

    public String getExpirePkcs11PersistentCacheOnDatabaseShutdown() {
        return expirePkcs11PersistentCacheOnDatabaseShutdown;
    }

    public void setExpirePkcs11PersistentCacheOnDatabaseShutdown(
            String expirePkcs11PersistentCacheOnDatabaseShutdown) {
        // The same cleanText step is used in every setter of this class, so a new setting should
        // follow it to behave like the others.
        this.expirePkcs11PersistentCacheOnDatabaseShutdown = SecuredBean.cleanText(expirePkcs11PersistentCacheOnDatabaseShutdown);
    }

    public String getServerPollTimeout() {
        return serverPollTimeout;
    }

    public void setServerPollTimeout(String serverPollTimeout) {
        this.serverPollTimeout = SecuredBean.cleanText(serverPollTimeout);
    }

    public String getPkcs11ConfigurationParameterRefreshInterval() {
        return pkcs11ConfigurationParameterRefreshInterval;
    }

    public void setPkcs11ConfigurationParameterRefreshInterval(
            String pkcs11ConfigurationParameterRefreshInterval) {
        this.pkcs11ConfigurationParameterRefreshInterval = SecuredBean.cleanText(pkcs11ConfigurationParameterRefreshInterval);
    }

    public String getPkcs11InMemoryCacheTimeout() {
        return pkcs11InMemoryCacheTimeout;
    }

    public void setPkcs11InMemoryCacheTimeout(String pkcs11InMemoryCacheTimeout) {
        this.pkcs11InMemoryCacheTimeout = SecuredBean.cleanText(pkcs11InMemoryCacheTimeout);
    }

    public String getPkcs11PersistentCacheRefreshWindow() {
        return pkcs11PersistentCacheRefreshWindow;
    }

    public void setPkcs11PersistentCacheRefreshWindow(
            String pkcs11PersistentCacheRefreshWindow) {
        this.pkcs11PersistentCacheRefreshWindow = SecuredBean.cleanText(pkcs11PersistentCacheRefreshWindow);
    }

    public String getPkcs11PersistentCacheTimeout() {
        return pkcs11PersistentCacheTimeout;
    }

    public void setPkcs11PersistentCacheTimeout(String pkcs11PersistentCacheTimeout) {
        this.pkcs11PersistentCacheTimeout = SecuredBean.cleanText(pkcs11PersistentCacheTimeout);
    }

    public String getPkcs11TraceDirectoryPath() {
        return pkcs11TraceDirectoryPath;
    }

    /**
     * The trace directory path is cleaned with cleanText as well, the same as the numeric-looking
     * settings.
     */
    public void setPkcs11TraceDirectoryPath(String pkcs11TraceDirectoryPath) {
        this.pkcs11TraceDirectoryPath = SecuredBean.cleanText(pkcs11TraceDirectoryPath);
    }

    @Override
    public String toString() {

        // Joins all seven settings in the order they are declared, printing "null" for any setting
        // that was never set, and cleans the joined text with cleanText before returning it.
        return SecuredBean.cleanText("EndpointConfigurationBean [expirePkcs11PersistentCacheOnDatabaseShutdown="
                + expirePkcs11PersistentCacheOnDatabaseShutdown +
                ", serverPollTimeout="
                + serverPollTimeout +
                ", pkcs11ConfigurationParameterRefreshInterval="
                + pkcs11ConfigurationParameterRefreshInterval +
                ", pkcs11InMemoryCacheTimeout="
                + pkcs11InMemoryCacheTimeout +
                ", pkcs11PersistentCacheRefreshWindow="
                + pkcs11PersistentCacheRefreshWindow +
                ", pkcs11PersistentCacheTimeout="
                + pkcs11PersistentCacheTimeout +
                ", pkcs11TraceDirectoryPath="
                + pkcs11TraceDirectoryPath + "]");

    }

}
