package com.oracle.okv.rest.cli.kmip;

import com.fasterxml.jackson.jr.ob.JSON;
import com.oracle.okv.rest.bean.GeneralBean;
import com.oracle.okv.rest.bean.kmip.KmipService;
import com.oracle.okv.rest.bean.kmip.KmipServiceListBean;
import com.oracle.okv.rest.cli.CategoryOption;
import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.cli.ResourceOption;
import com.oracle.okv.rest.cli.okv;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.kmip.AttributeActionSet;
import com.oracle.okv.rest.type.kmip.CertOpaqSecActionSet;
import com.oracle.okv.rest.type.kmip.CustomAttributeActionSet;
import com.oracle.okv.rest.type.kmip.KeyActionSet;
import com.oracle.okv.rest.type.kmip.KeyPairActionSet;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;
import com.oracle.okv.rest.type.kmip.ManagedObjectActionSet;
import com.oracle.okv.rest.type.kmip.WalletActionSet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * class focused on executing the command passed from console. User command is
 * validated and converted into Enum variables.
 * </p>
 */
public class KmipOkv extends okv {

	/**
	 * KMIP resource type from users command line input
	 */
	protected static KmipResourceSet resourceType = null;
	/**
	 * KMIP key operation type
	 */
	protected static KeyActionSet keyActionSet = null;
	/**
	 * KMIP key pair operation type
	 */
	protected static KeyPairActionSet keyPairActionSet = null;
	/**
	 * KMIP managed object operation type
	 */
	protected static ManagedObjectActionSet managedObjectActionSet = null;
	/**
	 * KMIP certificate, opaque, and secret operation type
	 */
	protected static CertOpaqSecActionSet certOpaqSecActionSet = null;
	/**
	 * KMIP attribute operation type
	 */
	protected static AttributeActionSet attributeActionSet = null;
	/**
	 * KMIP custom attribute operation type
	 */
	protected static CustomAttributeActionSet customAttributeActionSet = null;
	/**
	 * KMIP wallet operation type
	 */
	protected static WalletActionSet walletActionSet = null;

	/**
	 * KMIP list of bean requests from input stream
	 */
	protected static KmipServiceListBean providedList = null;
	/**
	 * KMIP list of processed bean requests
	 */
	protected static List<KmipService> processedlist = new ArrayList<KmipService>();

	/**
	 * @return the providedList
	 */
	protected static KmipServiceListBean getProvidedList() {
		return providedList;
	}

	/**
	 * @param providedList the providedList to set
	 */
	protected static void setProvidedList(KmipServiceListBean providedList) {
		KmipOkv.providedList = providedList;
	}

	/**
	 * @return the processedlist
	 */
	public static List<KmipService> getProcessedlist() {
		// Returns the list itself, so callers see and change the same instance.
		return processedlist;
	}

	/**
	 * @param processedlist the processedlist to set
	 */
	public static void setProcessedlist(List<KmipService> processedlist) {
		KmipOkv.processedlist = processedlist;
	}

	/**
	 * Process Action commands, preparing for generate new KMIP bean request.
	 */
	protected static void prepareActionObject() {
		/*
		 * Store action object by checking resource type with resource set enum
		 */
		resourceType = KmipResourceSet.get(resource.get());
		// KmipResourceSet.get can return null for an unknown name. Switching on null throws
		// NullPointerException instead of reaching default, so the resource must be validated
		// before this runs.
		switch (resourceType) {
		case KEY:
			// Only the field for this resource is assigned; the other action-set fields keep
			// whatever they held before.
			keyActionSet = KeyActionSet.get(action.get());
			break;
		case KEY_PAIR:
			keyPairActionSet = KeyPairActionSet.get(action.get());
			break;
		case CERTIFICATE:
		case OPAQUE:
		case SECRET:
		case PRIVATE_KEY:
		case PUBLIC_KEY:
		case CERTIFICATE_REQUEST:
			certOpaqSecActionSet = CertOpaqSecActionSet.get(action.get());
			break;
		case ATTRIBUTE:
			attributeActionSet = AttributeActionSet.get(action.get());
			break;
		case CUSTOM_ATTRIBUTE:
			customAttributeActionSet = CustomAttributeActionSet.get(action.get());
			break;
		case MANAGED_OBJECT:
			managedObjectActionSet = ManagedObjectActionSet.get(action.get());
			break;
		case WALLET:
			walletActionSet = WalletActionSet.get(action.get());
			break;
		default:
			CommonUtil.processError("INVALID_RESOURCE", null);
		}
	}

	/**
	 * Method to validate Category, Resource, and action.
	 */
	protected static void validateCommand(Command category, Command resource, Command action) {
		// All three checks run, so one message lists every invalid part, with one "message: value"
		// line for each.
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
		// This is called even when all three parts are valid and nothing was appended.
		CommonUtil.processError(errorMsg);
	}

	/**
	 * Prepare resource type and action type to be operated for KMIP.
	 * 
	 * @param args
	 *            user passed command line input.
	 */
	protected static void processKmipResouce(String[] args) {
		// args needs at least three entries: category, resource and action. The order matters,
		// because each option is built from the one before it.
		category = new CategoryOption(args[0]);
		resource = new ResourceOption(category, args[1]);
		action = new KmipActionOption(resource, args[2]);
		/* Validate resource and action from console */
		validateCommand(category, resource, action);
		// The category is converted only after validateCommand has run.
		okvCategory = CategoryType.get(category.get());
	}

	/**
	 * Process Action commands, preparing for generate new KMIP bean request.
	 * 
	 * @param args
	 *            user passed command line input.
	 */
	protected static void processKmipCommand(String[] args) {
		/* Validate category, resource, and action type */
		processKmipResouce(args);
		// This needs the resource and action set by processKmipResouce.
		prepareActionObject();
	}

	/**
	 * Process JSON commands, preparing if JSON bean request.
	 */
	protected static void processKmipBeanCommand() {
		// This comes first because prepareActionObject below reads the resource and action
		// options.
		processBeanCommand();
		/* Process Action commands, preparing for generate new KMIP bean request */
		resourceType = KmipResourceSet.get(resource.get());
		prepareActionObject();	    
	}

	/**
	 * Read JSON object from file that is provided by user in command line interface.
	 */
	protected static void generatekmipBeanList() {
		FileInputStream targetStream = null;
		String jsonScript = null;
		try {
			jsonScript = config.getJsonScript();
			// With no usable script path nothing is read, and providedList keeps its previous
			// value.
			if (Validator.checkString(jsonScript)) {
				File initialFile = new File(jsonScript);
				targetStream = new FileInputStream(initialFile);
				/* Generate bean list object from JSON string. The options of an attribute get are left
				 * out here: KmipProcessManager.processBean binds them as an AttributeService. */
				Map<String, Object> script = JSON.std.mapFrom(targetStream);
				if (script.get("services") instanceof List) {
					for (Object service : (List<?>) script.get("services")) {
						if (KmipProcessManager.isAttributeGet(service)) {
							((Map<?, ?>) service).remove("options");
						}
					}
				}
				providedList = JSON.std.beanFrom(KmipServiceListBean.class, JSON.std.asString(script));
				// A null bean, a null service list and an empty one are all reported as
				// INVALID_JSON_FILE with the path.
				if (providedList == null || providedList.getServices() == null || providedList.getServices().size() == 0)
					CommonUtil.processError("INVALID_JSON_FILE", jsonScript);
			}
		} catch (IOException e) {
			// Open, read and parse failures arrive here as IOException.
			CommonUtil.processError("INVALID_JSON_FILE", e.getMessage());
		} finally {
			// This runs on every path. targetStream is still null when no path was given or the
			// file could not be opened.
			Utility.cleanupStream(targetStream);
		}
	}

	/**
	 * Prepare template/integrate service request from console input.
	 * 
	 * @param args command line input come along with okv command
	 */
	public static final void execute(String[] args) {
		processKmipCommand(args);
		// A template request still falls through to the event processor below.
		if (Configuration.isTemplateRequest()) {
			KmipTemplate.execute(resource, action);
		}

		/* Calling event processor to execute request or generate object */
		KmipEventProcessor.execute(-1);
	}

	/**
	 * Process KMIP realtime processing from JSON commands, preparing if JSON bean
	 * request. Executes the request at the given position of the service list.
	 * 
	 * @param args   user passed command line input.
	 * @param beanID id of the KMIPservice that it looking for preparing/generating
	 *               new KMIP bean request.
	 */
	public static final void execute(String[] args, int beanID) {
		print.fine(config.toString());
		generatekmipBeanList();
		// A negative beanID only logs the configuration and loads the file. Otherwise beanID must
		// be below the size of the service list, or get throws IndexOutOfBoundsException.
		if (beanID > -1) {
			List<GeneralBean> beans = slist.getServices();
			generalBean = beans.get(beanID);
			print.fine(generalBean.toString());

			// This sets the resource type and the action-set field that the event processor
			// switches on.
			processKmipBeanCommand();
			/*
			 * Calling event processor to generate single request for execution based on
			 * array object
			 */
			KmipEventProcessor.execute(beanID);
		}
	}
}
