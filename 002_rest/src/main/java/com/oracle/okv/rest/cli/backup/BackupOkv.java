package com.oracle.okv.rest.cli.backup;

import com.fasterxml.jackson.jr.ob.JSON;
import com.oracle.okv.rest.bean.GeneralBean;
import com.oracle.okv.rest.bean.backup.BackupService;
import com.oracle.okv.rest.bean.backup.BackupServiceListBean;
import com.oracle.okv.rest.cli.CategoryOption;
import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.cli.ResourceOption;
import com.oracle.okv.rest.cli.okv;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.backup.BackupResourceSet;
import com.oracle.okv.rest.type.backup.DestinationActionSet;
import com.oracle.okv.rest.type.backup.DestinationPolicyActionSet;
import com.oracle.okv.rest.type.backup.HistoryActionSet;
import com.oracle.okv.rest.type.backup.RestoreActionSet;
import com.oracle.okv.rest.type.backup.ScheduleActionSet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Backup okv initializer.
 * 
 */
public class BackupOkv extends okv{
	
	
	/** The backup resource set. */
	protected static BackupResourceSet resourceType = null;
	
	/** The destination action set. */
	protected static DestinationActionSet destinationActionSet = null;

	/** The destination policy action set. */
	protected static DestinationPolicyActionSet destinationPolicyActionSet = null;

	/** The schedule action set. */
	protected static ScheduleActionSet scheduleActionSet = null;

	/** The restore action set. */
	protected static RestoreActionSet restoreActionSet = null;
	
	/** The history action set. */
	protected static HistoryActionSet historyActionSet = null;
	
	/**
	 * The provided list, read from the configured JSON script.
	 */
	protected static BackupServiceListBean providedList = null;


	/**
	 * The processed list.
	 */
	protected static List<BackupService> processedlist = new ArrayList<BackupService>();
	
	
	public BackupOkv(){
		super();
	}
	
	

	/**
	 * Gets the provided list.
	 * 
	 * @return the provided list
	 */
	protected static BackupServiceListBean getProvidedList() {
		return providedList;
	}

	/**
	 * Sets the provided list.
	 * 
	 * @param providedList the new provided list
	 */
	protected static void setProvidedList(
			BackupServiceListBean providedList) {
		BackupOkv.providedList = providedList;
	}

	/**
	 * Gets the processedlist.
	 * 
	 * @return the processedlist
	 */
	public static List<BackupService> getProcessedlist() {
		return processedlist;
	}


	/**
	 * Sets the processedlist.
	 * 
	 * @param processedlist the new processedlist
	 */
	public static void setProcessedlist(
			final List<BackupService> processedlist) {
		BackupOkv.processedlist = processedlist;
	}



	/**
	 * Reads the provided list from the configured JSON script, if one is set.
	 */
	protected static void generateServerBeanList(){
		// Declared outside the try so the finally block can release it. It stays null when no
		// script is configured or the file cannot be opened.
		FileInputStream targetStream = null;
		try{
			final String jsonScript = config.getJsonScript();	
			// With no script configured, providedList keeps whatever value it already had, which
			// is null on a first run.
			if(Validator.checkString(jsonScript)){
				final File initialFile = new File(jsonScript);
				targetStream = new FileInputStream(initialFile);
				providedList = JSON.std.beanFrom(BackupServiceListBean.class, targetStream);
			}
		} catch(IOException e){
			// The error is logged and reported as an invalid JSON file, which ends the process.
			print.severe(e.getMessage());
			Utility.processError("INVALID_JSON_FILE", e);
		} finally {
			Utility.cleanupStream(targetStream);
		}
	}	
	
	/**
	 * Sets the instance per resource type.
	 */
	protected static void prepareActionObject(){
		// Only the action set for the matching resource is assigned; the other action sets keep
		// their earlier values.
		resourceType = BackupResourceSet.get(resource.get());
		switch(resourceType){
		case SCHEDULE:
			scheduleActionSet = ScheduleActionSet.get(action.get());
			break;
		case DESTINATION:
			destinationActionSet = DestinationActionSet.get(action.get());
			break;
		case DESTINATION_POLICY:
			destinationPolicyActionSet = DestinationPolicyActionSet.get(action.get());
			break;
		case RESTORE:
			restoreActionSet = RestoreActionSet.get(action.get());
			break;
		case HISTORY:
			historyActionSet = HistoryActionSet.get(action.get());
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * All three checks run before exiting, so one message reports every invalid part. Any failure
	 * ends the process with status -1.
	 */
	protected static void validateCommand(final Command category, final Command resource, final Command action){
		final StringBuffer errorMsg = new StringBuffer();
		
		if (!category.isValid()) {
			errorMsg.append(Utility.getMessage("INVALID_CATEGORY", null));
		}
		if (!resource.isValid()){
			errorMsg.append(Utility.getMessage("INVALID_RESOURCE", null));
		}
		if (!action.isValid()){
			errorMsg.append(Utility.getMessage("INVALID_ACTION", null));
		}
		if (errorMsg.toString().length() > 0){
			System.err.println(errorMsg.toString());
			System.exit(ERROR);
		}
	}
		
	/**
	 * args must hold category, resource and action at indexes 0 to 2. Each option is built from
	 * the previous one, so this order matters.
	 */
	protected static void processServerResouce(final String[] args){
	 category = new CategoryOption(args[0]);
	 resource = new ResourceOption(category, args[1]);
	 action = new BackupActionOption(resource, args[2]);
	 
	 validateCommand(category, resource, action);

	 okvCategory = CategoryType.get(category.get());
	}
	
	protected static void processServerCommand(final String[] args){
		processServerResouce(args);
		prepareActionObject();
	}

	protected static void processServerBeanCommand(){
		processBeanCommand();
		resourceType = BackupResourceSet.get(resource.get());
		prepareActionObject();
	}
		
	
	public static final void execute(final String[] args){
		processServerCommand(args);
		// A template request does not return early; the event processor still runs afterwards.
		if (Configuration.isTemplateRequest()) {
			 BackupTemplate.execute(resource, action);
		}
		// -1 marks a run without a bean from the JSON script.
		BackupEventProcessor.execute(-1);
	}
	
	public static final void execute(final String[] args, final int beanID) {
		generateServerBeanList();
		
		// A negative beanID only reads the script. beanID must be below the number of services,
		// or get throws IndexOutOfBoundsException.
		if(beanID > -1){
			final List<GeneralBean> beans = slist.getServices();
			generalBean = beans.get(beanID);
			print.fine(generalBean.toString());
			processServerBeanCommand();
			BackupEventProcessor.execute(beanID);
		}
		
	}

}
