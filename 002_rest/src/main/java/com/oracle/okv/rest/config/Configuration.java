/*
 * Holds the command-line client's settings as static state, filled once when init builds the
 * single instance from the argument array. The constructor parses long options with Apache Commons
 * CLI and then layers values: the config path from the environment, --config, the ini file's
 * "default" section, the chosen profile section, an .ora client config, and finally command-line
 * options. Most setters ignore empty or null input, so a later source overrides an earlier one
 * only when it supplies a value. Each option read with a value is removed from the stored argument
 * array. A server name expands into admin and KMIP REST URLs, and a missing password may be read
 * from a client wallet.
 */
package com.oracle.okv.rest.config;

import com.oracle.okv.cloud.client.sdk.OKVProperties;
import com.oracle.okv.rest.cli.CommonOkv;
import com.oracle.okv.rest.common.ClientAPI;
import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.common.SupportedVersion;
import com.oracle.okv.rest.exception.FormatException;
import com.oracle.okv.rest.log.OkvLogger;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.ConfigEntryType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.ws.rs.core.MediaType;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

public class Configuration extends CommonOkv implements RestClient, MessageID {

	/**
	 * Single instance created by init; getInstance throws AssertionError until init has run.
	 */
	private static Configuration instance = null;
	protected static OkvLogger logger = null;
	protected static OKVProperties prop = new OKVProperties();

	/**
	 * Starts as JSON; only setOutputFormat with "TEXT" or setApplicationType changes it to plain
	 * text.
	 */
	protected static MediaType applicationType = MediaType.APPLICATION_JSON_TYPE;
	/**
	 * The argument array given to init, shrunk by clearedOptions each time getOptionValue or
	 * getCredential reads an option with a value, so it keeps only the arguments not yet used.
	 */
	protected static String[] options = null;
	protected static CommandLine cmd = null;
	protected static CommandLineParser parser = new DefaultParser();
	protected static Preferences prefs = null;
	protected static String configFile = null;
	protected static String profile = null;
	/**
	 * Section names of the ini file; filled only when a config file was opened, otherwise it stays
	 * null.
	 */
	protected static String profileList[] = null;
	protected static String jsonFile = null;
	protected static String jsonScript = null;
	protected static String userName = null;
	protected static String candidateNodeUserName = null;
	protected static String logProperty = null;
	protected static String server = null;
	protected static String kmipServer = null;
	protected static String adminServer = null;
	protected static String okvclientConfig = null;
	protected static String clientWallet = null;
	protected static String clientWalletUser = null;
	protected static String outputFormat = null;
	protected static String sslWalletLoc = null;
	protected static String readOnlyServer = null;
	protected static String cwalletFile = null;

	protected static boolean clusterMode = false;
	protected static boolean templateRequest = false;
	protected static boolean readOnlyServerFlag = false;
	/**
	 * True until setJsonScript receives a non-empty path, which switches the run to a
	 * multi-command script.
	 */
	protected static boolean singleCommand = true;

	/**
	 * The credential setters below, except setClientWalletCredential, ignore null, so a password
	 * from the profile survives when the command line gives none.
	 */
	protected static volatile char[] cred = null;
	protected static volatile char[] cred2 = null;
	protected static volatile char[] walletCredential = null;
	protected static volatile char[] clientWalletCredential = null;
	protected static volatile char[] candidateNodeCredential = null;

	protected static String serverList = null;
	protected static String version = null;

	public static boolean isTemplateRequest() {
		return templateRequest;
	}

	public static void setTemplateRequest(boolean templateRequest) {
		Configuration.templateRequest = templateRequest;
	}

	public static boolean isClusterMode() {
		return clusterMode;
	}

	public static void setClusterMode(boolean clusterMode) {
		Configuration.clusterMode = clusterMode;
	}

	public static String getClientWalletUser() {
		return clientWalletUser;
	}

	public static void setClientWalletUser(String clientWalletUser) {
		Configuration.clientWalletUser = clientWalletUser;
	}

	public static String getOutputFormat() {
		return outputFormat;
	}

	/**
	 * Only applicationType changes here; the outputFormat field is not written. A value other than
	 * TEXT or JSON (any case) leaves the type as it was, e.g. "text" gives TEXT_PLAIN_TYPE and
	 * "xml" changes nothing.
	 */
	public static void setOutputFormat(String outputFormat) {
		if (Validator.checkString(outputFormat)) {
			if ("TEXT".equalsIgnoreCase(outputFormat)) {
				applicationType = MediaType.TEXT_PLAIN_TYPE;
			} else if ("JSON".equalsIgnoreCase(outputFormat)) {
				applicationType = MediaType.APPLICATION_JSON_TYPE;
			}
		}
	}

	public static MediaType getApplicationType() {
		return applicationType;
	}

	public static void setApplicationType(MediaType applicationType) {
		Configuration.applicationType = applicationType;
	}

	public boolean isSingleCommand() {
		return singleCommand;
	}

	public void setSingleCommand(boolean singleCommand) {
		Configuration.singleCommand = singleCommand;
	}

	public String getJsonFile() {
		return jsonFile;
	}

	public static void setJsonFile(String jsonFile) {
		if (Validator.checkString(jsonFile)) {
			Configuration.jsonFile = SecuredBean.clean(jsonFile);
		}
	}

	public String getJsonScript() {
		return jsonScript;
	}

	/**
	 * Giving a script also marks the run as not single-command, so callers can tell the two modes
	 * apart through isSingleCommand.
	 */
	public static void setJsonScript(String jsonScript) {
		if (Validator.checkString(jsonScript)) {
			Configuration.singleCommand = false;
			Configuration.jsonScript = SecuredBean.clean(jsonScript);
		}
	}

	public static String[] getOptions() {
		return options;
	}

	public static void setOption(String[] options) {
		Configuration.options = SecuredBean.clean(options);
	}

	public static String getConfigFile() {
		return configFile;
	}

	public static void setConfigFile(String configFile) {
		if (Validator.checkString(configFile)) {
			Configuration.configFile = SecuredBean.clean(configFile);
		}
	}

	public static String getProfile() {
		return profile;
	}

	/**
	 * The name is lower-cased before it is stored, so "Prod" and "prod" both select the same
	 * section when it is compared with the ini section names.
	 */
	public static void setProfile(String profile) {
		if (Validator.checkString(profile)) {
			Configuration.profile = SecuredBean.clean(Utility.toLowerCase(profile));
		}
	}

	public static String getServerList() {
		return serverList;
	}

	public static void setServerList(String serverList) {
		if (Validator.checkString(serverList)) {
			Configuration.serverList = SecuredBean.clean(serverList);
		}
	}

	public static String getLogProperty() {
		return logProperty;
	}

	public static void setLogProperty(String logProperty) {
		if (Validator.checkString(logProperty)) {
			Configuration.logProperty = SecuredBean.clean(logProperty);
		}
	}

	public static String getKmipServer() {
		return kmipServer;
	}

	/**
	 * The stored value is a full REST URL built by genKmipRestUrl, not the bare host.
	 */
	public static void setKmipServer(String kmipServer) {
		if (Validator.checkString(kmipServer)) {
			Configuration.kmipServer = genKmipRestUrl(SecuredBean.clean(kmipServer));
		}
	}

	public static String getAdminServer() {
		return adminServer;
	}

	public static void setAdminServer(String adminServer) {
		if (Validator.checkString(adminServer)) {
			Configuration.adminServer = genAdminRestUrl(SecuredBean.clean(adminServer));
		}
	}

	public static String getServer() {
		return server;
	}

	/**
	 * Stores the bare host and derives both REST URLs from it, replacing any URL set earlier
	 * through setAdminServer or setKmipServer.
	 */
	public static void setServer(String server) {
		if (Validator.checkString(server)) {
			Configuration.server = SecuredBean.clean(server);
			Configuration.adminServer = genAdminRestUrl(SecuredBean.clean(server));
			Configuration.kmipServer = genKmipRestUrl(SecuredBean.clean(server));
		}
	}

	public static String getUserName() {
		return userName;
	}

	public static void setUserName(String userName) {
		if (Validator.checkString(userName)) {
			Configuration.userName = SecuredBean.clean(userName);
		}
	}

	public static String getCandidateNodeUserName() {
		return candidateNodeUserName;
	}

	public static void setCandidateNodeUserName(String candidateNodeUserName) {
		if (Validator.checkString(candidateNodeUserName)) {
			Configuration.candidateNodeUserName = SecuredBean.clean(candidateNodeUserName);
		}
	}

	/** A copy: each sign-in clears the array it is given, and every entry of an --exec-json file signs in. */
	public static char[] getCred() {
		return cred == null ? null : cred.clone();
	}

	public static void setCred(char[] cred) {
		if (cred != null) {
			Configuration.cred = cred;
		}
	}

	public static char[] getCred2() {
		return cred2;
	}

	public static void setCred2(char[] cred2) {
		if (cred2 != null) {
			Configuration.cred2 = cred2;
		}
	}

	public static char[] getCandidateNodeCredential() {
		return candidateNodeCredential;
	}

	public static void setCandidateNodeCredential(char[] candidateNodeCredential) {
		if (candidateNodeCredential != null) {
			Configuration.candidateNodeCredential = candidateNodeCredential;
		}
	}

	public String getOkvclientConfig() {
		return okvclientConfig;
	}

	/**
	 * The path is kept only when it is non-empty and Validator.checkFile accepts it with the "ora"
	 * extension; otherwise the previous value stays.
	 */
	public static void setOkvclientConfig(String okvclientConfig) {
		if (Validator.checkString(okvclientConfig) && Validator.checkFile(okvclientConfig, "ora"))
			Configuration.okvclientConfig = SecuredBean.clean(okvclientConfig);
	}

	public static char[] getWalletCredential() {
		return walletCredential;
	}

	public static void setWalletCredential(char[] walletCredential) {
		if (walletCredential != null) {
			Configuration.walletCredential = walletCredential;
		}
	}

	public static char[] getClientWalletCredential() {
		return clientWalletCredential;
	}

	public static void setClientWalletCredential(char[] clientWalletCredential) {
		// Unlike the other credential setters this one has no null check, so passing null clears
		// the stored value.
		Configuration.clientWalletCredential = clientWalletCredential;
	}

	public static String getClientWallet() {
		return clientWallet;
	}

	/**
	 * The path is stored before the directory check, so it stays set even when
	 * CLIENT_WALLET_NOT_FOUND is reported.
	 */
	public static void setClientWallet(String clientWallet) {
		if (Validator.checkString(clientWallet)) {
			Configuration.clientWallet = SecuredBean.clean(clientWallet);
			if (!Validator.checkDirectory(Configuration.clientWallet)) {
				CommonUtil.processErrorWithParam("CLIENT_WALLET_NOT_FOUND", new String[]{Configuration.clientWallet});
			}
		}

	}

	public static String getSslWalletLoc() {
		return sslWalletLoc;
	}

	/**
	 * Also derives the single-sign-on wallet file next to the given location, e.g. "/w" becomes
	 * "/w/cwallet.sso" on a system whose separator is "/".
	 */
	public static void setSslWalletLoc(String sslWalletLoc) {
		if (Validator.checkString(sslWalletLoc)) {
			Configuration.sslWalletLoc = SecuredBean.clean(sslWalletLoc);
			StringBuffer tmp = new StringBuffer(sslWalletLoc);
			tmp.append(File.separator).append("cwallet.sso");
			cwalletFile = tmp.toString();
		}
	}

	public static String getReadOnlyServer() {
		return readOnlyServer;
	}

	public static void setReadOnlyServer(String read_only_server) {
		if (Validator.checkString(read_only_server)) {
			Configuration.readOnlyServer = SecuredBean.clean(read_only_server);
		}
	}

	public static boolean isReadOnlyServerFlag() {
		return readOnlyServerFlag;
	}

	public static void setReadOnlyServerFlag(boolean readOnlyServerFlag) {
		Configuration.readOnlyServerFlag = readOnlyServerFlag;
	}

	public static OkvLogger getOkvLogger() {
		return logger;
	}

	public static void setOkvLogger(OkvLogger logger) {
		Configuration.logger = logger;
	}

	public static String getVersion() {
		return version;
	}

	// test the given version is a supported one
	public static void setVersion(String version) {
		// An empty version leaves the field untouched; a non-empty one must be a SupportedVersion
		// member or NOT_COMPATIBLE_VERSION is reported.
		if (Validator.checkString(version))
			if (SupportedVersion.isMember(version)) {
				Configuration.version = SecuredBean.clean(version);
			} else {
				CommonUtil.processError("NOT_COMPATIBLE_VERSION", version);
			}
	}

	public static Configuration getInstance() {
		if (instance == null) {
			throw new AssertionError("You have to call init first");
		}
		return instance;
	}

	/**
	 * Synchronized so two threads cannot both pass the null check and build two instances; the
	 * logger is attached only after the constructor returns.
	 */
	public static synchronized void init(String[] options, String category, String resource, String action) {
		if (instance != null) {
			throw new AssertionError("You already initialized instance");
		}
		instance = new Configuration(options, category, resource, action);
		setOkvLogger(OkvLogger.getInstance());
	}

	public static String genKmipRestUrl(String server) {
		StringBuffer url = new StringBuffer("https://");
		if (server.indexOf(":5696") > 0) {
			server = server.replace(":5696", "");
		}
		url.append(server);
		url.append(PORT);
		url.append("/okv/cloud/kmip");
		return url.toString();
	}

	/**
	 * Same construction as genKmipRestUrl, ending in "/okv/cloud/api" instead.
	 */
	public static String genAdminRestUrl(String server) {
		StringBuffer url = new StringBuffer("https://");
		if (server.indexOf(":5696") > 0) {
			server = server.replace(":5696", "");
		}
		url.append(server);
		url.append(PORT);
		url.append("/okv/cloud/api");
		return url.toString();
	}

	/**
	 * Removes the first "--str" entry and the element after it, taken to be its value, e.g.
	 * ["--server", "h", "--x"] with "server" gives ["--x"]. When "--str" is not present the same
	 * array is returned.
	 */
	public static String[] clearedOptions(final String[] arr, String str) {
		int index = Arrays.asList(arr).indexOf("--" + str);
		if (arr == null || index < 0 || index >= arr.length) {
			return arr;
		}

		String[] anotherArray = new String[arr.length - 2];

		for (int i = 0, k = 0; i < arr.length; i++) {
			if (i == index || i == (index + 1)) {
				continue;
			}
			anotherArray[k++] = arr[i];
		}
		return anotherArray;
	}

	/**
	 * All options are long-only (no short name); HELP and TEMPLATE take no argument, the rest take
	 * one, and each description comes from the message catalog.
	 */
	public static Options getCliOption() {
		Options option = new Options();
		option.addOption(null, ConfigEntryType.CONFIG.get(), true, Utility.getMessage("CONFIG_OPTION_DESC", null));
		option.addOption(null, ConfigEntryType.EXEC_JSON.get(), true, Utility.getMessage("EXEC_JSON_OPTION_DESC", null));
		option.addOption(null, ConfigEntryType.HELP.get(), false, Utility.getMessage("HELP_OPTION_DESC", null));
		option.addOption(null, ConfigEntryType.VERSION.get(), true, Utility.getMessage("VERSION_OPTION_DESC", null));
		option.addOption(null, ConfigEntryType.FROM_JSON.get(), true, Utility.getMessage("FROM_JSON_OPTION_DESC", null));
		option.addOption(null, ConfigEntryType.OKV_CLIENT_CONFIG.get(), true,
				Utility.getMessage("OKV_CLIENT_CONFIG_OPTION_DESC", null));
		option.addOption(null, ConfigEntryType.PASSWORD.get(), true, Utility.getMessage("PSD_OPTION_DESC", null));
		option.addOption(null, ConfigEntryType.SERVER.get(), true, Utility.getMessage("SERVER_OPTION_DESC", null));
		option.addOption(null, ConfigEntryType.TEMPLATE.get(), false, Utility.getMessage("TEMPLATE_OPTION_DESC", null));
		option.addOption(null, ConfigEntryType.USERNAME.get(), true, Utility.getMessage("USERNAME_OPTION_DESC", null));
		option.addOption(null, ConfigEntryType.PROFILE.get(), true, Utility.getMessage("PROFILE_OPTION_DESC", null));
		option.addOption(null, ConfigEntryType.CLIENT_WALLET.get(), true,
				Utility.getMessage("CLIENT_WALLET_DESC", null));
		option.addOption(null, ConfigEntryType.OUTPUT_FORMAT.get(), true, Utility.getMessage("OUTPUT_FORMAT_OPTION_DESC", null));
		return option;
	}

	/**
	 * Reads from the parsed command line, which does not change, so repeated calls for the same
	 * option keep returning the value; the second clearedOptions finds no "--" entry and leaves
	 * the array as it is.
	 */
	private String getOptionValue(String property) {
		String value = cmd.getOptionValue(property);
		if (Validator.checkString(value)) {
			options = clearedOptions(options, property);
		}
		return value;
	}

	/**
	 * Same as getOptionValue except that an empty value is returned as null rather than as the
	 * empty string.
	 */
	private String getCredential(String property) {
		String value = cmd.getOptionValue(property);
		if (Validator.checkString(value)) {
			options = clearedOptions(options, property);
			return value;
		}
		return null;
	}

	/**
	 * Looks up one key in the named ini section and returns null when the key is absent; prefs is
	 * set only after a config file has been opened.
	 */
	public String getProperty(String profile, String property) {
		Preferences section = prefs.node(profile);
		String value = section.get(property, null);
		return value;
	}

	private Configuration(String[] options, String category, String resource, String action) {
		InputStream configInput = null;
		try {
			Configuration.options = options;
			// The true flag stops parsing at the first argument that is not a known option, so
			// category, resource and action words remain as plain arguments instead of failing the
			// parse.
			cmd = parser.parse(getCliOption(), options, true);
			// The environment variable is read first and --config second; because setConfigFile
			// ignores empty input, the command line wins only when it gives a path.
			setConfigFile(System.getenv(ConfigEntryType.OKV_REST_CONFIG_ENV.get()));
			setConfigFile(getOptionValue(ConfigEntryType.CONFIG.get()));
			setVersion(getOptionValue(ConfigEntryType.VERSION.get()));
			if (getConfigFile() != null) {
				Validator.validateFile(configFile, "ini");
			}

			Configuration.setTemplateRequest(cmd.hasOption(ConfigEntryType.TEMPLATE.get()));
			if (getConfigFile() != null) {
				configInput = new FileInputStream(getConfigFile());
				// The ini file is read as preferences whose child nodes are the sections;
				// "default" is applied first so a named profile read next can override its values.
				prefs = new ConfigurationPreferences(configInput);
				profileList = prefs.childrenNames();

				if (prefs.nodeExists("default")) {
					readConfigFile("default");
				}
			}

			setProfile(getOptionValue(ConfigEntryType.PROFILE.get()));

			Validator.validateProfile(profile, profileList);

			// A profile is applied only when it names an existing section, after
			// Validator.validateProfile has checked it against the section list.
			if (Validator.checkString(profile) && Arrays.stream(profileList).anyMatch(profile::equals)) {
				readConfigFile(profile);
			}
			// An explicitly given --okv-client-config must have a non-empty value that passes the
			// "ora" file check, otherwise INVALID_CONFIG_FILE is reported with that value.
			if (cmd.hasOption(ConfigEntryType.OKV_CLIENT_CONFIG.get())) {
				if (!Validator.checkString(getOptionValue(ConfigEntryType.OKV_CLIENT_CONFIG.get()))
						|| !Validator.checkFile(getOptionValue(ConfigEntryType.OKV_CLIENT_CONFIG.get()), "ora")) {
					CommonUtil.processErrorWithParam("INVALID_CONFIG_FILE",
							new String[]{getOptionValue(ConfigEntryType.OKV_CLIENT_CONFIG.get())});
				}
			}
			// The command-line .ora path overrides one taken from the profile, and the file is
			// loaded only once, after both sources have been merged.
			setOkvclientConfig(getOptionValue(ConfigEntryType.OKV_CLIENT_CONFIG.get()));
			Validator.validateFile(okvclientConfig, "ora");
			if (okvclientConfig != null) {
				loadOkvclientConfig();
			}
			setJsonFile(getOptionValue(ConfigEntryType.FROM_JSON.get()));
			setJsonScript(getOptionValue(ConfigEntryType.EXEC_JSON.get()));
			Validator.validateNoDuplicateFiles(jsonFile, jsonScript);
			Validator.validateFile(jsonFile, "json");
			Validator.validateFile(jsonScript, "json");
			// Command-line server, user and wallet override the profile values because the setters
			// ignore absent options.
			setServer(getOptionValue(ConfigEntryType.SERVER.get()));
			setUserName(getOptionValue(ConfigEntryType.USERNAME.get()));
			setClientWallet(getOptionValue(ConfigEntryType.CLIENT_WALLET.get()));
			if (Validator.checkString(getCredential(ConfigEntryType.PASSWORD.get()))) {
				setCred(getCredential(ConfigEntryType.PASSWORD.get()).toCharArray());
			}
			// A command-line format replaces the profile one; TEXT is accepted only for the
			// commands listed in isTextOutputSupported, JSON always, and any other word is
			// reported as INVALID_OUTPUT_FORMAT.
			if (getOptionValue(ConfigEntryType.OUTPUT_FORMAT.get()) != null) {
				outputFormat = getOptionValue(ConfigEntryType.OUTPUT_FORMAT.get());
			}
			if (outputFormat != null) {
				if (outputFormat.equalsIgnoreCase("TEXT")) {
					if (isTextOutputSupported(category, resource, action)) {
						setOutputFormat(outputFormat);
					} else {
						CommonUtil.processError("TEXT_OUTPUT_NOT_SUPPORTED", null);
					}
				} else if (outputFormat.equalsIgnoreCase("JSON")) {
					setOutputFormat(outputFormat);
				} else {
					CommonUtil.processError("INVALID_OUTPUT_FORMAT", outputFormat);
				}
			}
			// By this point a server must have come from the profile, the .ora file or the command
			// line.
			Validator.checkStringWithMsg(getServer(), Utility.getMessage("INVALID_SERVER", null));
			//retrieve password from the client wallet if it is not provided and the command is not crypto, managed-object or client-wallet
			if (!"crypto".equalsIgnoreCase(category) && !"managed-object".equalsIgnoreCase(category)&& !"client-wallet".equalsIgnoreCase(resource)){
				// The wallet lookup runs only when no password was given anywhere, a user name is
				// set and the client wallet path is an existing directory.
				if (getCred() == null) {
					if (Validator.checkString(getUserName()) && Validator.checkDirectory(clientWallet)) {
						setCred(ClientAPI.getPassword(getClientWallet(), getUserName()));
					}
				}
			}

		} catch (ParseException e) {
			System.err.println(e.getMessage());
			System.exit(EXIT);
		} catch (FormatException e) {
			System.err.println(e.getMessage());
			System.exit(EXIT);
		} catch (FileNotFoundException e) {
			System.err.println(e.getMessage());
			System.exit(EXIT);
		} catch (IOException e) {
			System.err.println(e.getMessage());
			System.exit(EXIT);
		} catch (BackingStoreException e) {
			System.err.println(e.getMessage());
			System.exit(EXIT);
		} finally {
			Utility.cleanupStream(configInput);
		}
	}

	/**
	 * Applies one ini section through the same setters the command line uses, so empty keys leave
	 * earlier values in place; the log properties file is validated as soon as it is read.
	 */
	private void readConfigFile(String profile) {
		setLogProperty(getProperty(profile, ConfigEntryType.LOG_PROPERTY.get()));
		Validator.validateFile(logProperty, "properties");
		setOkvclientConfig(getProperty(profile, ConfigEntryType.OKV_CLIENT_CONFIG.get()));
		if (Validator.checkString(getProperty(profile, ConfigEntryType.OUTPUT_FORMAT.get()))) {
			outputFormat = getProperty(profile, ConfigEntryType.OUTPUT_FORMAT.get());
		}
		setServer(getProperty(profile, ConfigEntryType.SERVER.get()));
		setUserName(getProperty(profile, ConfigEntryType.USERNAME.get()));

		// Password keys are copied into char arrays only when present, so a section without them
		// keeps the credential from the default section.
		if (getProperty(profile, ConfigEntryType.PASSWORD.get()) != null) {
			setCred(getProperty(profile, ConfigEntryType.PASSWORD.get()).toCharArray());
		}
		if (getProperty(profile, ConfigEntryType.CANDIDATE_NODE_USER.get()) != null) {
			setCandidateNodeUserName(getProperty(profile, ConfigEntryType.CANDIDATE_NODE_USER.get()));
		}
		if (getProperty(profile, ConfigEntryType.CANDIDATE_NODE_PSD.get()) != null) {
			setCandidateNodeCredential(getProperty(profile, ConfigEntryType.CANDIDATE_NODE_PSD.get()).toCharArray());
		}
		setClientWallet(getProperty(profile, ConfigEntryType.CLIENT_WALLET.get()));
	}

	/**
	 * Checks that the wallet location exists, sets it again so cwalletFile is rebuilt, and prompts
	 * for the wallet password only when no cwallet.sso file is found there.
	 */
	private void processSslWallet() {
		StringBuffer tmp = new StringBuffer(sslWalletLoc);
		Validator.checkFileWithMsg(SecuredBean.generateString(tmp), Utility.getMessage("INVALID_WALLET", null));
		setSslWalletLoc(SecuredBean.generateString(tmp));
		// cwallet in the same dir as password wallet
		File ssoFile = new File(SecuredBean.clean(cwalletFile));
		if (!ssoFile.exists()) {
			walletCredential = ClientAPI.getPassword("Password: ");
		}
	}

	/**
	 * Loads the .ora file as key/value properties into the shared prop object; an I/O failure is
	 * printed and loading stops, but the run is not ended here.
	 */
	private void loadOkvclientConfig() {
		InputStream input = null;
		try {
			input = new FileInputStream(okvclientConfig);
			// load a properties file
			prop.load(input);
			if (Validator.checkString(prop.getProperty("SSL_WALLET_LOC"))) {
				setSslWalletLoc(prop.getProperty(ConfigEntryType.SSL_WALLET_LOC.get()));
				// The SSL wallet is opened only for the KMIP and CRYPTO categories held in the
				// inherited okvCategory.
				if (okvCategory == CategoryType.KMIP || okvCategory == CategoryType.CRYPTO) {
					processSslWallet();
				}
			}
			// The server from the .ora file is used only when none was set earlier, and only then
			// is READ_SERVER read.
			if (getServer() == null && Validator.checkString(prop.getProperty("server"))) {
				if (!Validator.checkString(server)) {
					setServer(prop.getServerProperty("server"));
				}
				setReadOnlyServer(prop.getProperty("READ_SERVER"));
				// Check if primary server is part of read-only server list
				if (readOnlyServer != null && readOnlyServer.contains(server)) {
					readOnlyServerFlag = true;
				}
			}
			Validator.checkStringWithMsg(getServer(), Utility.getMessage("INVALID_SERVER", null));

		} catch (IOException e) {
			System.err.println(e.getMessage());
		} finally {
			Utility.cleanupStream(input);
		}
	}

	/**
	 * Looks up the category, then the resource, then the action in nested switches; any
	 * combination not listed returns false, e.g. managed-object/key/create is true while
	 * managed-object/key-pair/get is false.
	 */
	private boolean isTextOutputSupported(String category, String resource, String action) {
		switch (category) {
			case "managed-object" :
				switch (resource) {
					case "object" :
						switch (action) {
							case "fetch" :
							case "activate" :
							case "destroy" :
							case "locate" :
							case "revoke" :
								return true;
							default :
								return false;
						}

					case "certificate" :
						switch (action) {
							case "get" :
							case "register" :
								return true;
							default :
								return false;
						}
					case "certificate-request" :
						switch (action) {
							case "get" :
							case "register" :
								return true;
							default :
								return false;
						}
					case "custom-attribute" :
						switch (action) {
							case "add" :
							case "delete" :
							case "modify" :
								return true;
							default :
								return false;
						}
					case "key" :
						switch (action) {
							case "create" :
							case "get" :
							case "register" :
								return true;
							default :
								return false;
						}
					case "opaque" :
						switch (action) {
							case "get" :
							case "register" :
								return true;
							default :
								return false;
						}
					case "private-key" :
						switch (action) {
							case "get" :
							case "register" :
								return true;
							default :
								return false;
						}
					case "public-key" :
						switch (action) {
							case "get" :
							case "register" :
								return true;
							default :
								return false;
						}
					case "secret" :
						switch (action) {
							case "get" :
							case "register" :
								return true;
							default :
								return false;
						}
					case "wallet" :
						switch (action) {
							case "add-member" :
							case "delete-member" :
							case "list" :
								return true;
							default :
								return false;
						}
					case "key-pair" :
						switch (action) {
							case "create" :
								return true;
							default :
								return false;
						}
					default :
						return false;
				}
			case "crypto" :
				// Under crypto only the data resource with sign or sign-verify allows text output.
				switch (resource) {
					case "data" :
						switch (action) {
							case "sign" :
							case "sign-verify" :
								return true;
							default :
								return false;
						}
					default :
						return false;
				}
			default :
				return false;
		}
	}
}
