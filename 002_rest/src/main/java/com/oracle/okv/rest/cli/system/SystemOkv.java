/*
 * Keeps the static state of the system command category, the parsed resource, its action enum and
 * the JSON-provided service list, and reaches the event processor by one of two entry paths.
 * execute(args) parses category, resource and action from the first three arguments, checks them,
 * optionally runs a template, then runs the event processor in mode -1. execute(args, beanID)
 * loads the JSON script and runs the selected bean, passing its index as the mode. Only the
 * action-set field that matches resourceType is set in any run.
 */
package com.oracle.okv.rest.cli.system;

import com.fasterxml.jackson.jr.ob.JSON;
import com.oracle.okv.rest.bean.GeneralBean;
import com.oracle.okv.rest.bean.system.SystemService;
import com.oracle.okv.rest.bean.system.SystemServiceListBean;
import com.oracle.okv.rest.cli.CategoryOption;
import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.cli.ResourceOption;
import com.oracle.okv.rest.cli.okv;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.system.ClusterLinkActionSet;
import com.oracle.okv.rest.type.system.ClusterNodeActionSet;
import com.oracle.okv.rest.type.system.ClusterServiceActionSet;
import com.oracle.okv.rest.type.system.InfoActionSet;
import com.oracle.okv.rest.type.system.StatusActionSet;
import com.oracle.okv.rest.type.system.SystemResourceSet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SystemOkv extends okv{
    /**
     * Decides which of the five action-set fields below is meaningful; the others stay null or
     * hold an earlier value.
     */
    protected static SystemResourceSet resourceType = null;
    protected static InfoActionSet infoActionSet = null;
    protected static StatusActionSet statusActionSet = null;
    protected static ClusterServiceActionSet clusterServiceActionSet = null;
    protected static ClusterLinkActionSet clusterLinkActionSet = null;
    protected static ClusterNodeActionSet clusterNodeActionSet = null;
   
    /**
     * Filled from the configured JSON script; it stays null when no script is set.
     */
    protected static SystemServiceListBean providedList = null;
	protected static List<SystemService> processedlist = new ArrayList<SystemService>();
	
	protected static SystemServiceListBean getProvidedList() {
		return providedList;
	}

	protected static void setProvidedList(SystemServiceListBean providedList) {
		SystemOkv.providedList = providedList;
	}

	public static List<SystemService> getProcessedlist() {
		return processedlist;
	}

	public static void setProcessedlist(List<SystemService> processedlist) {
		SystemOkv.processedlist = processedlist;
	}
	
	/**
	 * With no JSON script configured, providedList is left as it was. A read or parse failure is
	 * logged and reported as an invalid JSON file, and the stream is handed to cleanupStream in
	 * every case.
	 */
	protected static void generateSystemBeanList(){

		FileInputStream targetStream = null;
		try {
			String jsonScript = config.getJsonScript();
			if (Validator.checkString(jsonScript)) {
				File initialFile = new File(jsonScript);
				targetStream = new FileInputStream(initialFile);
				providedList = JSON.std.beanFrom(SystemServiceListBean.class, targetStream);
			}
		} catch (IOException ioe) {
			print.severe(ioe.getMessage());
			Utility.processError("INVALID_JSON_FILE", ioe);
		} finally {
			Utility.cleanupStream(targetStream);
		}
	}
	
	protected static void prepareActionObject(){
		// The resource text picks the enum set used to parse the action text. A resource outside
		// the five cases leaves every action field untouched.
		resourceType = SystemResourceSet.get(resource.get());
		switch (resourceType) {
		case INFO: 
			infoActionSet = InfoActionSet.get(action.get());
			break;
		case STATUS:
			statusActionSet = StatusActionSet.get(action.get());
			break;
		case SERVICE:
			clusterServiceActionSet = ClusterServiceActionSet.get(action.get());
			break;
		case LINK:
			clusterLinkActionSet = ClusterLinkActionSet.get(action.get());
			break;
		case NODE:
			clusterNodeActionSet = ClusterNodeActionSet.get(action.get());
			break;	
		default:
			break;
		}
	}
	
	
	
	/**
	 * All three parts are checked before exiting, so one run reports every invalid part together.
	 * Any failure prints the joined messages and exits with ERROR.
	 */
	protected static void validateCommand(Command category, Command resource, Command action){
		StringBuffer errorMsg = new StringBuffer();
		if(!category.isValid()){
			errorMsg.append(Utility.getMessage("INVALID_CATEGORY", null));
		}
		if(!resource.isValid()){
			errorMsg.append(Utility.getMessage("INVALID_RESOURCE", null));
		}
		if(!action.isValid()){
			errorMsg.append(Utility.getMessage("INVALID_ACTION", null));
		}
		if(errorMsg.toString().length()>0){
			System.err.println(errorMsg.toString());
			System.exit(ERROR);
		}
			
	}
	
	/**
	 * args needs at least three entries, in the order category, resource, action. The action
	 * option is tied to the resource option because its validity depends on it. okvCategory is set
	 * only after validation passes.
	 */
	protected static void processSystemResouce(String[] args){
		category = new CategoryOption(args[0]);
		resource = new ResourceOption(category, args[1]);
		action = new SystemActionOption(resource, args[2]);
		
		validateCommand(category, resource, action);
		okvCategory = CategoryType.get(category.get());
	}
	
	protected static void processSystemCommand(String[] args){
		processSystemResouce(args);
		prepareActionObject();
	}
	
	/**
	 * The inherited bean processing must run first so that resource holds the bean's value before
	 * it is mapped.
	 */
	protected static void processSystemBeanCommand(){
		processBeanCommand();
		resourceType = SystemResourceSet.get(resource.get());
		prepareActionObject();
	}
	
	
	public final static void execute(String[] args) {
		
		processSystemCommand(args);
		
		// After SystemTemplate.execute returns, the command still goes on to the event processor.
		if(Configuration.isTemplateRequest()){
			SystemTemplate.execute(category, resource, action);
		}
		
		SystemEventProcessor.execute(-1);

	}
	
	/**
	 * A negative beanID only loads the JSON list. Otherwise beanID indexes the inherited slist
	 * services, so beanID 0 picks the first one, and an index outside the list throws
	 * IndexOutOfBoundsException. The same number is then passed as the mode, so preProcessing
	 * hands providedList and that index to processBean.
	 */
	public final static void execute(String[] args, int beanID) {

		generateSystemBeanList();
		
		if(beanID>-1){
			List<GeneralBean> beans = slist.getServices();
			generalBean = beans.get(beanID);
			print.fine(generalBean.toString());
			processSystemBeanCommand();			
			SystemEventProcessor.execute(beanID);
		}
	}



}
