/*
 * Parses and validates a crypto command and fills static state for later steps: resourceType,
 * dataActionSet and the JSON-provided service list. execute(String[]) takes category, resource and
 * action from the first three arguments, may run the template step, then runs CryptoEventProcessor
 * in mode -1. execute(String[], int) loads the service list from the configured JSON script and,
 * for a non-negative index, reads that bean and runs the processor with the index as mode. Fields
 * such as category, resource, action, config and slist are inherited.
 */
package com.oracle.okv.rest.cli.crypto;

import com.fasterxml.jackson.jr.ob.JSON;
import com.oracle.okv.rest.bean.GeneralBean;
import com.oracle.okv.rest.bean.crypto.CryptoService;
import com.oracle.okv.rest.bean.crypto.CryptoServiceListBean;
import com.oracle.okv.rest.cli.CategoryOption;
import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.cli.ResourceOption;
import com.oracle.okv.rest.cli.okv;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.kmip.CryptoResourceSet;
import com.oracle.okv.rest.type.kmip.DataActionSet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CryptoOkv extends okv {

	protected static CryptoResourceSet resourceType = null;
	protected static DataActionSet dataActionSet = null;
	
	protected static CryptoServiceListBean providedList = null;
	protected static List<CryptoService> processedlist = new ArrayList<CryptoService>();
	
	
	protected static CryptoServiceListBean getProvidedList() {
		return providedList;
	}

	protected static void setProvidedList(CryptoServiceListBean providedList) {
		CryptoOkv.providedList = providedList;
	}

	public static List<CryptoService> getProcessedlist() {
		return processedlist;
	}

	public static void setProcessedlist(List<CryptoService> processedlist) {
		CryptoOkv.processedlist = processedlist;
	}

	/**
	 * Needs resource to be set first; only DATA sets dataActionSet, and any other resource is
	 * reported through processError.
	 */
	protected static void prepareActionObject(){
		resourceType = CryptoResourceSet.get(resource.get());
		
		switch (resourceType) {
		case DATA:
			dataActionSet = DataActionSet.get(action.get());
			break;
		default:
			CommonUtil.processError("INVALID_RESOURCE", null);
			break;
		}
	}
	
	/**
	 * Collects one line per invalid part so all faults are reported together. For example,
	 * resource "foo" adds the INVALID_RESOURCE message, ": foo" and NEWLINE. When all parts are
	 * valid, the buffer passed on is empty.
	 */
	protected static void validateCommand(Command category,Command resource,Command action) {
		StringBuffer errorMsg = new StringBuffer();
		if (!category.isValid()) {
			errorMsg.append(Utility.getMessage("INVALID_CATEGORY", null));
			errorMsg.append(":").append(" ");
			errorMsg.append(category.get());
			errorMsg.append(NEWLINE);
		}
		if (!resource.isValid()) {
			errorMsg.append(Utility.getMessage("INVALID_RESOURCE", null));
			errorMsg.append(":").append(" ");
			errorMsg.append(resource.get());
			errorMsg.append(NEWLINE);
		}
		if (!action.isValid()) {
			errorMsg.append(Utility.getMessage("INVALID_ACTION", null));
			errorMsg.append(":").append(" ");
			errorMsg.append(action.get());
			errorMsg.append(NEWLINE);
		}
		CommonUtil.processError(errorMsg);
	}
	protected static void processCryptoResource(String[] args) {
		// Order matters: the resource option is built from the category and the action option from
		// the resource, and the action's constructor checks that the resource is valid. args needs
		// at least three entries.
		category = new CategoryOption(args[0]);
		resource = new ResourceOption(category, args[1]);
		action = new CryptoActionOption(resource,args[2]);
		validateCommand(category,resource,action);
		okvCategory = CategoryType.get(category.get());
	}
	
	protected static void processCryptoCommand(String[] args) {
		processCryptoResource(args);
		prepareActionObject();
	}
	
	protected static void processCryptoBeanCommand() {
		processBeanCommand();
		resourceType = CryptoResourceSet.get(resource.get());
		prepareActionObject();
	}
	
	protected static void generatekmipBeanList() {
		FileInputStream targetStream = null;
		String jsonScript = null;
		try {
			jsonScript = config.getJsonScript();
			// With no script path, nothing is read and providedList keeps its previous value.
			if (Validator.checkString(jsonScript)) {
				File initialFile = new File(jsonScript);
				targetStream = new FileInputStream(initialFile);
				providedList = JSON.std.beanFrom(CryptoServiceListBean.class, targetStream);
				
				// A parsed file with no list or no services is rejected here, with the script path
				// as the detail.
				if(providedList == null
						|| providedList.getServices() == null
							|| providedList.getServices().size() == 0) {
					CommonUtil.processError("INVALID_JSON_FILE", jsonScript);
				}
				
			}
		} catch (IOException e) {
			CommonUtil.processError("INVALID_JSON_FILE", e.getMessage());
		}finally{
			// Runs on every path, including when targetStream is still null because no file was
			// opened.
			Utility.cleanupStream(targetStream);
		}
	}

	public static final void execute(String[] args) {
		processCryptoCommand(args);
		if (Configuration.isTemplateRequest()) {
			CryptoTemplate.execute(resource,action);
		}
		CryptoEventProcessor.execute(-1);
	}
	
	public static final void execute(String[] args, int beanID) {
		print.fine(config.toString());
		generatekmipBeanList();
		// A negative beanID only loads and checks the list; beans.get needs an index below the
		// size of slist.
		if(beanID > -1) {
			List<GeneralBean> beans = slist.getServices();
			generalBean = beans.get(beanID);
			print.fine(generalBean.toString());
			processCryptoBeanCommand();
			CryptoEventProcessor.execute(beanID);
		}
	}
}
