/*
 * Holds the options of one admin command as mostly string properties, for the command's resource
 * and action to read. Most setters pass their input through SecuredBean.clean or
 * SecuredBean.cleanText before storing it, while some store it unchanged. setUnique and
 * setEndpointGroup also overwrite namingScheme and type, so the order of setter calls decides the
 * final values of those two fields. Endpoint configuration and managed-object settings sit in
 * nested beans that are created along with this one, and toString runs the joined text of most
 * fields through cleanText once more.
 */
package com.oracle.okv.rest.bean.admin;

import com.oracle.okv.rest.common.AdminClient;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.SecuredBean;

import java.util.Arrays;

/**
 * The bean class to implement admin options.
 */

public class AdminOptionBean implements AdminClient {

    /**
     * Holds the bean most recently made by getInstance; each call replaces it, and earlier beans
     * are no longer referenced here.
     */
    private static AdminOptionBean instance = null;

    /**
     * Package-private, so code outside this package gets an instance through getInstance, while
     * classes in the package such as AdminService can call new directly.
     */
    AdminOptionBean()
    {

    }

    /** Creates a fresh instance on every call and keeps it as the current one. */
    public static AdminOptionBean getInstance() {
        AdminOptionBean bean = new AdminOptionBean();
        instance = bean;
        return bean;
    }

    /** The object to be created, updated, deleted, or shown. */
    private String object;

    /** The name of the user or endpoint. */
    private String name;

    /**
     * The description of the created, updated or searched object.
     */
    private String description;

    /** The type of the object. */
    private String type;

    /** Platform of the endpoint. */
    private String platform;

    /** The email of the created and updated endpoint or user. */
    private String email;

    /** The subgroup to be shown. */
    private String subgroup;

    /** The name of the endpoint. */
    private String endpoint;

    /** The endpoint group name. */
    private String endpointGroup;

    /** The wallet name. */
    private String wallet;

    /** The user name. */
    private String user;

    /** The user group. */
    private String userGroup;

    /** The naming scheme of the endpoint. */
    private String namingScheme = USE_ACTIVE_PENDING_SCHEME;

    /** The locator ID. */
    private String locatorID;

    /** The access rights. */
    private String access;

    /** The enrollment token of the endpoint. */
    private String enrollmentToken;

    /** The client JAR. */
    private String clientJar;

    /**
     * The following string fields start as null and stay null until their setter is called.
     */
    private String location;

    private String walletRoot;

    /**
     * Kept as a char array rather than a String, and toString leaves it out.
     */
    private char[] psd;

    private String unique;

    private String autoLogin;

    /**
     * Defaults to false; isCluster and getCluster both return this same value.
     */
    private boolean cluster = false;

    private String walletUser;

    private String clientWallet;

    /**
     * Starts at RestClient.DEFAULT_MAX; setLimit stores its argument as given, so passing null
     * replaces the default with null.
     */
    private String limit = RestClient.DEFAULT_MAX;

    private String strictIpCheck;

    private String excludeWalletMembership;

    private String sshServerHostName;

    private String sshServerHostUser;

    private String status;

    private String state;

    private String lastActiveDuration;

    private String lastInactiveDuration;

    private String uuid;

    private String username;

    /**
     * Created together with this bean, so getEndpointConfiguration returns a usable object unless
     * setEndpointConfiguration has stored null.
     */
    private EndpointConfigurationBean endpointConfiguration =
            new EndpointConfigurationBean();

    /**
     * Also created up front, for the same reason; setEndpointSettingsForManagedObjects can replace
     * it, or set it to null.
     */
    private EndpointSettingsForManagedObjectsBean endpointSettingsForManagedObjects =
            new EndpointSettingsForManagedObjectsBean();

    /**
     * Names of two properties of this bean that take free text; both of their setters use
     * cleanText rather than clean.
     */
    private String[] fields = { "description", "email" };

    /**
     * The seven names match the seven properties of EndpointConfigurationBean one for one, so a
     * property added there needs its name added here to stay aligned.
     */
    private String[] epConfigurationFields = {
            "expirePkcs11PersistentCacheOnDatabaseShutdown",
            "serverPollTimeout",
            "pkcs11ConfigurationParameterRefreshInterval",
            "pkcs11InMemoryCacheTimeout",
            "pkcs11PersistentCacheRefreshWindow",
            "pkcs11PersistentCacheTimeout",
            "pkcs11TraceDirectoryPath" };
    /**
     * A fixed pair of names; no setter changes this array.
     */
    private String[] extractableAttributeFields = { "symmetricKey", "privateKey" };

    /**
     * Returns the array itself rather than a copy, so a caller that changes an element changes it
     * for this bean as well; the two getters below behave the same way.
     */
    public String[] getFields() {
        return fields;
    }

    public String[] getEpConfigurationFields() {
        return epConfigurationFields;
    }

    public String[] getExtractableAttributeFields() {
        return extractableAttributeFields;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = SecuredBean.clean(object);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = SecuredBean.clean(name);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = SecuredBean.cleanText(description);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        // Stored without cleaning, unlike most setters; a later setEndpointGroup call replaces
        // this value with "EPG".
        this.type = type;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        // Stored without cleaning, like type.
        this.platform = platform;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = SecuredBean.cleanText(email);
    }

    public String getSubgroup() {
        return subgroup;
    }

    public void setSubgroup(String subgroup) {
        this.subgroup = SecuredBean.clean(subgroup);
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = SecuredBean.clean(endpoint);
    }

    public String getEndpointGroup() {
        return endpointGroup;
    }

    public void setEndpointGroup(String endpointGroup) {
        this.endpointGroup = SecuredBean.clean(endpointGroup);
        // Sets the type as a side effect, so a setType call made before this one is lost, while a
        // setType call made after it wins.
        this.type = "EPG";
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = SecuredBean.clean(wallet);
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = SecuredBean.clean(user);
    }

    public String getUserGroup() {
        return userGroup;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = SecuredBean.clean(userGroup);
    }

    public String getNamingScheme() {
        return namingScheme;
    }

    public void setNamingScheme(String namingScheme) {
        // setUnique later resets this field to one of the two scheme constants, so a value set
        // here survives only if setUnique is not called afterwards.
        this.namingScheme = SecuredBean.clean(namingScheme);
    }

    public String getLocatorID() {
        return locatorID;
    }

    public void setLocatorID(String locatorID) {
        // Uses cleanText, like description and email, rather than clean.
        this.locatorID = SecuredBean.cleanText(locatorID);
    }

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = SecuredBean.clean(access);
    }

    public String getEnrollmentToken() {
        return enrollmentToken;
    }

    public void setEnrollmentToken(String enrollmentToken) {
        this.enrollmentToken = SecuredBean.clean(enrollmentToken);
    }

    public String getClientJar() {
        return clientJar;
    }

    public void setClientJar(String clientJar) {
        // Stored without cleaning.
        this.clientJar = clientJar;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = SecuredBean.clean(location);
    }

    public String getUnique() {
        return unique;
    }

    public void setUnique(String unique) {
        this.unique = SecuredBean.clean(unique);
        // The test reads the cleaned value: if cleaning leaves "True" as it is, the result is the
        // unique-name scheme, while null, "yes" or "false" all fall back to the active-pending
        // scheme.
        if ((this.unique != null) && "true".equalsIgnoreCase(this.unique)) {
            this.namingScheme = USE_OKV_UNIQUE_NAME_SCHEME;
        } else {
            this.namingScheme = USE_ACTIVE_PENDING_SCHEME;
        }
    }

    public String getAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(String autoLogin) {
        this.autoLogin = SecuredBean.clean(autoLogin);
    }

    public String getWalletRoot() {
        return walletRoot;
    }

    public void setWalletRoot(String walletRoot) {
        this.walletRoot = SecuredBean.clean(walletRoot);
    }

    public char[] getPsd() {
        return psd;
    }

    public void setPsd(char[] string) {
        // Keeps the caller's array itself, not a copy, so later changes to that array show up
        // through getPsd.
        this.psd = string;
    }

    public boolean isCluster() {
        return cluster;
    }

    public void setCluster(boolean cluster) {
        this.cluster = cluster;
    }

    public boolean getCluster() {
        return cluster;
    }

    public String getWalletUser() {
        return walletUser;
    }

    public void setWalletUser(String walletUser) {
        this.walletUser = SecuredBean.cleanText(walletUser);
    }

    public String getClientWallet() {
        return clientWallet;
    }

    public void setClientWallet(String clientWallet) {
        this.clientWallet = SecuredBean.cleanText(clientWallet);
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        // Stored without cleaning and with no numeric check, so any string, including null,
        // becomes the limit.
        this.limit = limit;
    }

    public String getStrictIpCheck() {
        return strictIpCheck;
    }

    public void setStrictIpCheck(String strictIpCheck) {
        this.strictIpCheck = SecuredBean.cleanText(strictIpCheck);
    }

    public String getExcludeWalletMembership() {
        return excludeWalletMembership;
    }

    public void setExcludeWalletMembership(String excludeWalletMembership) {
        // Stored without cleaning; the SSH host fields, status, state and username below are
        // stored the same way.
        this.excludeWalletMembership = excludeWalletMembership;
    }

    public String getSshServerHostName() {
        return sshServerHostName;
    }

    public void setSshServerHostName(String sshServerHostName) {
        this.sshServerHostName = sshServerHostName;
    }

    public String getSshServerHostUser() {
        return sshServerHostUser;
    }

    public void setSshServerHostUser(String sshServerHostUser) {
        this.sshServerHostUser = sshServerHostUser;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        // Cleaned with clean, but toString does not print this field.
        this.uuid = SecuredBean.clean(uuid);
    }

    public String getLastActiveDuration() {
        return lastActiveDuration;
    }

    public void setLastActiveDuration(String lastActiveDuration) {
        this.lastActiveDuration = SecuredBean.clean(lastActiveDuration);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        // Stored as given and left out of toString.
        this.username = username;
    }

    public String getLastInactiveDuration() {
        return lastInactiveDuration;
    }

    public void setLastInactiveDuration(String lastInactiveDuration) {
        this.lastInactiveDuration = SecuredBean.clean(lastInactiveDuration);
    }

    public EndpointConfigurationBean getEndpointConfiguration() {
        return endpointConfiguration;
    }

    public void setEndpointConfiguration(EndpointConfigurationBean endpointConfiguration) {
        this.endpointConfiguration = endpointConfiguration;
    }

    public EndpointSettingsForManagedObjectsBean getEndpointSettingsForManagedObjects() {
        return endpointSettingsForManagedObjects;
    }

    public void setEndpointSettingsForManagedObjects(EndpointSettingsForManagedObjectsBean endpointSettingsForManagedObjects) {
        this.endpointSettingsForManagedObjects = endpointSettingsForManagedObjects;
    }

    @Override
    public String toString() {

        // Each nested bean adds its own toString output, or "null" if it was set to null, and
        // fields prints as "[description, email]". psd, uuid, username and the other two name
        // arrays are not included.
        return SecuredBean.cleanText("AdminOptionBean [object=" + object + ", name=" + name + ", description=" + description +
                ", type=" + type + ", platform=" + platform + ", email=" + email + ", subgroup=" + subgroup +
                ", endpoint=" + endpoint + ", endpointGroup=" + endpointGroup + ", wallet=" + wallet + ", user=" + user +
                ", userGroup=" + userGroup + ", namingScheme=" + namingScheme + ", locatorID=" + locatorID + ", access=" +
                access + ", enrollmentToken=" + enrollmentToken + ", clientJar=" + clientJar + ", location=" + location +
                ", walletRoot=" + walletRoot + ", sshServerHostName=" + sshServerHostName + ", sshServerHostUser=" +
                sshServerHostUser + ", state=" + state + ", status=" + status + ", lastActiveDuration=" + lastActiveDuration +
                ", lastInactiveDuration=" + lastInactiveDuration + ", unique=" + unique + ", autoLogin=" + autoLogin +
                ", cluster=" + cluster + ", walletUser=" + walletUser + ", clientWallet=" + clientWallet + ", limit=" + limit +
                ", strictIpCheck=" + strictIpCheck + ", excludeWalletMembership=" + excludeWalletMembership +
                ", endpointConfiguration=" + endpointConfiguration + ", endpointSettingsForManagedObjects=" +
                endpointSettingsForManagedObjects + ", fields=" + Arrays.toString(fields) + "]");

    }
}
