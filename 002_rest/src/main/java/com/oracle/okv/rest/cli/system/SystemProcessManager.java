/*
 * Holds the state of one system-service CLI command: an admin REST invoker, the current
 * SystemService, a selected list index, a token and a cluster-mode flag. The constructor sets up
 * the shared AdminRestInvocation from Configuration. generateBean then fills systemService from a
 * JSON file named in the configuration, or from the command's category, resource and action.
 * processBean can instead select a service from a list by index.
 */
package com.oracle.okv.rest.cli.system;

import com.fasterxml.jackson.jr.ob.JSON;
import com.fasterxml.jackson.jr.ob.JSONObjectException;
import com.fasterxml.jackson.jr.private_.JsonParseException;
import com.oracle.okv.rest.api.admin.AdminRestInvocation;
import com.oracle.okv.rest.bean.system.SystemService;
import com.oracle.okv.rest.bean.system.SystemServiceBean;
import com.oracle.okv.rest.bean.system.SystemServiceListBean;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.logging.Logger;

public class SystemProcessManager {
	private static SystemProcessManager instance = null;
	/**
	 * A value of -1 means no list entry has been selected; processBean changes it only for indexes
	 * of zero or more.
	 */
	private int index = -1;
	private AdminRestInvocation invocator;
	private Configuration config = Configuration.getInstance();
	private SystemService systemService = new SystemService();
	private SystemOptions systemOptions = SystemOptions.getInstance();
	protected final static Logger print = getLogger();
	private String token = null;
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
	 * Each call builds a new manager and re-runs AdminRestInvocation.init, so state set on an
	 * earlier instance is not carried over.
	 */
	public static SystemProcessManager getInstance() {
		instance = new SystemProcessManager();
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

	public SystemService getSystemService() {
		return systemService;
	}

	public void setSystemService(SystemService systemService) {
		this.systemService = systemService;
	}

	public SystemOptions getSystemOptions() {
		return systemOptions;
	}

	public void setSystemOptions(SystemOptions systemOptions) {
		this.systemOptions = systemOptions;
	}

	private static Logger getLogger() {
		Package pack = SystemProcessManager.class.getPackage();
		String packageName = pack.getName();
		return Utility.getLogger(packageName);
	}

	/**
	 * Logs the admin server and wallet location at fine level, then initialises the shared REST
	 * invocation with the admin server and server list before fetching its instance.
	 */
	private SystemProcessManager() {
		print.fine(Configuration.getAdminServer());
		print.fine(Configuration.getSslWalletLoc());
		AdminRestInvocation.init(Configuration.getAdminServer(), false,
				Configuration.getServerList());
		invocator = AdminRestInvocation.getInstance();
	}

	/**
	 * A negative index leaves both index and systemService unchanged; an index beyond the list
	 * size fails in List.get.
	 */
	protected void processBean(SystemServiceListBean clist, int index) {
		if (index > -1) {
			this.index = index;
			List<SystemService> beans = clist.getServices();
			systemService = beans.get(index);
		}
	}

	/**
	 * With a JSON file configured, the parsed service must be present, pass validate(), and match
	 * category ignoring case before checkCommand compares the command's resource and action with
	 * the file's.
	 */
	protected void generateBean(String category, String resource, String action)
			throws IOException {
		InputStream jsonStream = null;
		SystemServiceBean systemServiceBean = null;
		try {
			if (Validator.checkString(config.getJsonFile())) {
				try {
					jsonStream = new FileInputStream(config.getJsonFile());
					systemServiceBean = JSON.std.beanFrom(
							SystemServiceBean.class, jsonStream);
					systemService = systemServiceBean.getService();
					if (systemService == null)
						CommonUtil.processError("INVALID_JSON_OBJECT", null);
					else {
						systemService.validate();
						if (category.equalsIgnoreCase(systemService
								.getCategory())) {
							systemService.checkCommand(resource,
									systemService.getResource(), action,
									systemService.getAction());
						} else {
							// For command category "network" and file category "system", the
							// message reads "<NOT_MATCHED_CATEGORY text>: network, system ".
							StringBuffer errorMessage = new StringBuffer(
									Utility.getMessage("NOT_MATCHED_CATEGORY",
											null));
							errorMessage.append(":").append(" ");
							errorMessage.append(category).append(",")
									.append(" ");
							errorMessage.append(systemService.getCategory())
									.append(" ");
							CommonUtil.processError(errorMessage);
						}
					}
				} catch (JsonParseException e) {
					// Syntax errors and errors mapping JSON to the bean are logged, then reported
					// under separate message keys.
					print.severe(e.getMessage());
					CommonUtil.processError("INVALID_JSON_SYNTAX", null);
				} catch (JSONObjectException e) {
					print.severe(e.getMessage());
					CommonUtil.processError("INVALID_JSON_OBJECT", null);
				} finally {
					// An IOException from opening, reading or closing the file reaches the outer
					// catch and is reported as INVALID_JSON_FILE.
					if (jsonStream != null)
						jsonStream.close();
				}
			} else {
				// Without a JSON file, the service comes straight from the command arguments, and
				// the wrapping bean is used only locally.
				systemServiceBean = new SystemServiceBean();
				systemService = new SystemService(category, resource, action);
				systemServiceBean.setService(systemService);
			}
		} catch (IOException e) {
			print.severe(e.getMessage());
			CommonUtil.processError("INVALID_JSON_FILE", e.getMessage());
		} finally {
			Utility.cleanupStream(jsonStream);
		}
	}
}
