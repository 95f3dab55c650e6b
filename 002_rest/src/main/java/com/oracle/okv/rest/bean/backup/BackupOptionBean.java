/*
 * Holds the options for one backup request as a mutable bean. They cover a name and start time, a
 * destination with its transfer details, a schedule type with an optional PeriodicInterval,
 * retention settings and two secret char arrays. Several string setters run input through
 * SecuredBean.clean or cleanText before storing it, and the rest store it unchanged. Two
 * properties each have two accessor pairs backed by one field, so either name reads and writes the
 * same value. The static getInstance builds a fresh bean seeded with the current cluster mode.
 */
package com.oracle.okv.rest.bean.backup;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.SecuredBean;

import java.util.Locale;

public class BackupOptionBean {
    /**
     * Written only by getInstance and setInstance; getInstance overwrites it with a new bean on
     * every call and never returns an earlier value.
     */
    private static BackupOptionBean instance = null;

    /**
     * Each call allocates a new bean, so cluster reflects Configuration.isClusterMode() at the
     * moment of that call, and two calls return distinct objects.
     */
    public static BackupOptionBean getInstance() {
        instance = new BackupOptionBean();
        instance.setCluster(Configuration.isClusterMode());
        return instance;
    }

    private String name;
    private String startTime;
    private String destination;
    private String type = "ONE-TIME";
    /**
     * Shared by getMax/setMax and getLimit/setLimit, and starts as RestClient.DEFAULT_MAX until
     * either setter runs.
     */
    private String limit = RestClient.DEFAULT_MAX;
    private PeriodicInterval interval;
    /**
     * Both secrets are char arrays stored by reference, so a caller that clears its array
     * afterwards also clears what this bean holds; toString leaves out this field and psd.
     */
    private char[] recoveryPhrase;
    private String transferMethod;
    private String hostName;
    private String port;
    private String path;
    private String username;
    private String authenticationMethod = "Key-based";
    private char[] psd;
    private boolean cluster;
    private String recentBackupsToPreserve = "10";
    /**
     * P30D is an ISO-8601 duration of 30 days, and recentBackupsToPreserve starts as the string
     * 10; both stay at these values unless their setters are called.
     */
    private String purgeBackupAfter = "P30D";
    private String destinationPolicy;
    private String backupFile;

    public BackupOptionBean() {
    }

    public String getName() {
        return name;
    }

    /**
     * Name, destination, limit, the retention fields, destinationPolicy and backupFile are stored
     * exactly as given, with no SecuredBean pass.
     */
    public void setName(String name) {

        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        // startTime and authenticationMethod go through SecuredBean.cleanText, while type,
        // transfer method, host, port, path and username go through SecuredBean.clean.
        this.startTime = SecuredBean.cleanText(startTime);
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = SecuredBean.clean(type);
    }

    public PeriodicInterval getInterval() {
        return interval;
    }

    public void setInterval(PeriodicInterval interval) {
        this.interval = interval;
    }

    public String getMax() {
        return limit;
    }

    public void setMax(String limit) {
        this.limit = limit;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public char[] getRecoveryPhrase() {
        return recoveryPhrase;
    }

    public void setRecoveryPhrase(char[] recoveryPhrase) {
        this.recoveryPhrase = recoveryPhrase;
    }

    public String getTransferMethod() {
        return transferMethod;
    }

    public void setTransferMethod(String transferMethod) {
        this.transferMethod=SecuredBean.clean(transferMethod);
        // The null check keeps toLowerCase from being called whenever clean yields null.
        if (this.transferMethod != null) {
            // A fixed en-US locale makes the result independent of the JVM default locale, so Abc
            // always becomes abc.
            this.transferMethod = this.transferMethod.toLowerCase(new Locale("en", "US"));
        }
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = SecuredBean.clean(hostName);
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = SecuredBean.clean(port);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = SecuredBean.clean(path);
    }

    public String getUserName() {
        return username;
    }

    /**
     * setUserName and setUsername both write the username field, so input bound under either name
     * is returned by both getters.
     */
    public void setUserName(String username) {
        this.username = SecuredBean.clean(username);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = SecuredBean.clean(username);
    }

    public String getAuthenticationMethod() {
        return authenticationMethod;
    }

    public void setAuthenticationMethod(String authenticationMethod) {
        this.authenticationMethod = SecuredBean.cleanText(authenticationMethod);
    }

    public char[] getPsd() {
        return psd;
    }

    public void setPsd(char[] string) {
        psd = string;
    }

    /**
     * Set from Configuration.isClusterMode() when the bean comes from getInstance; a bean made
     * with the plain constructor starts false.
     */
    public boolean getCluster() {
        return cluster;
    }

    public void setCluster(boolean cluster) {
        this.cluster = cluster;
    }

    public static void setInstance(BackupOptionBean instance) {
        BackupOptionBean.instance = instance;
    }

    public String getRecentBackupsToPreserve() {
        return recentBackupsToPreserve;
    }

    public void setRecentBackupsToPreserve(String recentBackupsToPreserve) {
        this.recentBackupsToPreserve = recentBackupsToPreserve;
    }

    public String getPurgeBackupAfter() {
        return purgeBackupAfter;
    }

    public void setPurgeBackupAfter(String purgeBackupAfter) {
        this.purgeBackupAfter = purgeBackupAfter;
    }

    public String getDestinationPolicy() {
        return destinationPolicy;
    }

    public void setDestinationPolicy(String destinationPolicy) {
        this.destinationPolicy = destinationPolicy;
    }

    public String getBackupFile() {
        return backupFile;
    }

    public void setBackupFile(String backupFile) {
        this.backupFile = backupFile;
    }

    @Override
    public String toString() {
        // Interval contributes its own toString, and the whole summary is passed through cleanText
        // before being returned.
        return SecuredBean
                .cleanText(
                        "BackupOptionBean [name=" + name + ", startTime=" + startTime + ", destination=" + destination + ", "
                                + "type=" + type + ", limit=" + limit + ", interval=" + interval + ", transferMethod="
                                + transferMethod + ", hostName=" + hostName + ", port=" + port + ", path=" + path
                                + ", username=" + username + ", authenticationMethod=" + authenticationMethod
                                + ", cluster=" + cluster + ", backupFile=" + backupFile
                                + ", recentBackupsToPreserve=" + recentBackupsToPreserve
                                + ", purgeBackupAfter=" + purgeBackupAfter
                                + ", destinationPolicy=" + destinationPolicy
                                + "]");
    }

}
