/*
 * Entry point of the CLI. main calls initialize and then takes one of two paths. If a category
 * came from the command line, it runs that single command through process(args). Otherwise it
 * loads the JSON file and runs each entry in turn through process(args, beanID). Both process
 * variants check the configuration and the Java version for the category, then hand off to that
 * category's Okv class.
 */
package com.oracle.okv.rest.cli;

import com.fasterxml.jackson.jr.ob.JSON;
import com.oracle.okv.rest.bean.GeneralServiceListBean;
import com.oracle.okv.rest.cli.admin.AdminOkv;
import com.oracle.okv.rest.cli.backup.BackupOkv;
import com.oracle.okv.rest.cli.crypto.CryptoOkv;
import com.oracle.okv.rest.cli.kmip.KmipOkv;
import com.oracle.okv.rest.cli.metrics.MetricsOkv;
import com.oracle.okv.rest.cli.system.SystemOkv;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.admin.AdminResourceSet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

public class okv extends CommonOkv {
	
	/**
	 * A second parse of the same JSON file that fills slist, kept separately by
	 * generateServerBeanList.
	 */
	protected static GeneralServiceListBean providedList = null;
	/**
	 * The session token, set only through setToken.
	 */
	protected static String token = null; // session token

	public static void setToken(String authToken) {
		token = authToken;
	}

	/**
	 * First calls generateGeneralBeanList, which fills slist and reports specific JSON errors. It
	 * then parses the same file again into providedList; any IOException in this second read is
	 * reported as INVALID_JSON_FILE.
	 */
	protected static void generateServerBeanList() {
		generateGeneralBeanList();
		FileInputStream targetStream = null;
		try {
			String jsonScript = config.getJsonScript();
			if (Validator.checkString(jsonScript)) {
				File initialFile = new File(jsonScript);
				targetStream = new FileInputStream(initialFile);
				providedList = JSON.std.beanFrom(
						GeneralServiceListBean.class, targetStream);
			}
		} catch (IOException e) {
			Utility.processError("INVALID_JSON_FILE", e);
			return;
		} finally {
			Utility.cleanupStream(targetStream);
		}
	}

	/**
	 * Inputs for single mode is retrieved from User input through command line
	 *
	 * @param args
	 */
	protected static void process(String[] args) {

		// KMIP and CRYPTO need the KMIP client configuration, while every other category needs the
		// admin configuration, checked before the command is run.
		switch (okvCategory) {
		case KMIP:
			Validator.checkJavaVersion("managed-object");
			Validator.checkKmipConfig(config);
			KmipOkv.execute(args);
			break;
		case CRYPTO:
			Validator.checkJavaVersion("managed-object");
			Validator.checkKmipConfig(config);
			CryptoOkv.execute(args);
			break;
		case BACKUP:
			Validator.checkAdminConfig(config);	
			Validator.checkJavaVersion("backup");
			BackupOkv.execute(args);
			break;
		case ADMIN :
		case MANAGE_ACCESS:
			// The client-wallet resource, compared case-insensitively, skips the admin
			// configuration check; the Java version is still checked.
			if(!AdminResourceSet.CLIENT_WALLET.getName().equalsIgnoreCase(resource.get())) {
				Validator.checkAdminConfig(config);	
			}			
			Validator.checkJavaVersion("admin");
			AdminOkv.execute(args);
			break;
		case SERVER:
		case CLUSTER : 
		case PRIMARY_STANDBY:
			Validator.checkAdminConfig(config);
			Validator.checkJavaVersion("primary-standby");
			SystemOkv.execute(args);
			break;
		case METRICS:
			Validator.checkAdminConfig(config);
			Validator.checkJavaVersion("metrics");
			MetricsOkv.execute(args);
			break;
		default:
			CommonUtil.processError("INVALID_CATEGORY",null);	
		}
	}

	/**
	 * Inputs for Multiple Command mode is retrieved from json file available in
	 * local system. Input has 3 levels <category> <resource> <action>
	 *
	 * @param args
	 */
	protected static void process(String[] args,int beanID) {

		// Each category runs entry beanID of the JSON file with that entry's options.
		switch (okvCategory) {
		case KMIP:
			Validator.checkJavaVersion("managed-object");
			Validator.checkKmipConfig(config);
			KmipOkv.execute(args,beanID);
			break;
		case CRYPTO:
			Validator.checkJavaVersion("managed-object");
			Validator.checkKmipConfig(config);
			CryptoOkv.execute(args,beanID);
			break;
		case BACKUP:
			Validator.checkAdminConfig(config);	
			Validator.checkJavaVersion("backup");
			BackupOkv.execute(args,beanID);
			break;
		case ADMIN :
		case MANAGE_ACCESS:
			Validator.checkAdminConfig(config);
			Validator.checkJavaVersion("admin");
			AdminOkv.execute(args,beanID);
			break;
		// In this mode SERVER, CLUSTER and PRIMARY_STANDBY each pass their own name to
		// checkJavaVersion, while single mode uses "primary-standby" for all three. ADMIN here
		// always checks the admin configuration, even for client-wallet.
		case SERVER:
			Validator.checkAdminConfig(config);
			Validator.checkJavaVersion("server");
			SystemOkv.execute(args,beanID);
			break;
		case CLUSTER : 
			Validator.checkAdminConfig(config);
			Validator.checkJavaVersion("cluster");
			SystemOkv.execute(args,beanID);
			break;
		case PRIMARY_STANDBY:
			Validator.checkAdminConfig(config);
			Validator.checkJavaVersion("primary-standby");
			SystemOkv.execute(args,beanID);
			break;	
		case METRICS:
			Validator.checkAdminConfig(config);
			Validator.checkJavaVersion("metrics");
			MetricsOkv.execute(args,beanID);
			break;	
		default:
			CommonUtil.processError("INVALID_CATEGORY",null);	
		
		}
	}
	
	/**
	 * main method of okv class
	 * Takes inputs from user command line or from a json file and processes the command.
	 * @param args
	 * @throws IOException
	 */	
	
	public static void main(String[] args) throws IOException {
		// Parses and validates the arguments, sets up the configuration, and handles help, version
		// and template requests before any command runs.
		initialize(args);

        // Logs only after initialize has returned, and only the cleaned form of the arguments.
        print.fine(SecuredBean.cleanText(Arrays.toString(args)));

		// okvCategory is set only in command-line mode, because --exec-json skips processCategory
		// and leaves it null.
		if (okvCategory != null) {
			process(args);
		} else {
			generateServerBeanList();
			// Runs each entry in file order; this loop sets only generalBean and okvCategory, and
			// an entry whose category does not map to CategoryType is reported as
			// INVALID_CATEGORY_IN_JSON.
			for (int beanID = 0; beanID < slist.getServices().size(); beanID++) {
				generalBean = slist.getServices().get(beanID);
				okvCategory = CategoryType.get(generalBean.getCategory());
				if (okvCategory == null) {
					CommonUtil.processError("INVALID_CATEGORY_IN_JSON", null);
				}
				process(args,beanID);
			}
		}
	}
}
