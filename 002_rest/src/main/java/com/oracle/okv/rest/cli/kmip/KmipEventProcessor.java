/*
 * Builds a KMIP service bean from the parsed command and runs it. All state comes from static
 * fields inherited from KmipOkv, which must already be filled: resourceType, the action enum for
 * that resource, and the category, action and resource commands. preProcessing either builds the
 * bean from those enums or hands the JSON service list to the manager. execute then has
 * KmipOptionsProcessor read the options into the manager, logs them, and passes the action to
 * KmipObjectHandler.
 */
package com.oracle.okv.rest.cli.kmip;

import com.oracle.okv.rest.bean.kmip.AttributeService;
import com.oracle.okv.rest.bean.kmip.KmipService;
import com.oracle.okv.rest.tool.CommonUtil;

/**
 * Event processor class that prepares the KmipService bean object by
 * inspecting command line input from user, and also called to execute the bean
 * object.
 * 
 *
 */
public class KmipEventProcessor extends KmipOkv {

	/**
	 * One manager is shared by both steps: preProcessing stores the bean in it and execute reads
	 * that bean back.
	 */
	protected static KmipProcessManager manager = KmipProcessManager
			.getInstance();

	/**
	 * Internal method to prepare standard object based on entered option from
	 * user.
	 * 
	 * @param mode
	 */
	public static void preProcessing(int mode) {
		// -1 marks a request typed on the command line. KmipOkv.execute(args, beanID) passes a
		// non-negative index instead, which goes to processBean.
		if (mode == -1) {
			/*
			 * Store action object by checking action set enum with
			 * KmipResourceSet enum
			 */
			switch (resourceType) {
			// KmipOkv.prepareActionObject fills only the action field that matches resourceType,
			// so each case reads that field.
			case KEY:
				manager.generateBean(category.get(), resourceType.getName(),
						keyActionSet.getName());
				break;
			case KEY_PAIR:
				manager.generateBean(category.get(), resourceType.getName(),
						keyPairActionSet.getName());
				break;
			case CERTIFICATE:
			case OPAQUE:
			case SECRET:
			case PRIVATE_KEY:
			case PUBLIC_KEY:
			case CERTIFICATE_REQUEST:
				manager.generateBean(category.get(), resourceType.getName(),
						certOpaqSecActionSet.getName());
				break;
			case ATTRIBUTE:
				manager.generateBean(category.get(), resourceType.getName(),
						attributeActionSet.getName());
				break;
			case CUSTOM_ATTRIBUTE:
				manager.generateBean(category.get(), resourceType.getName(),
						customAttributeActionSet.getName());
				break;
			case MANAGED_OBJECT:
				manager.generateBean(category.get(), resourceType.getName(),
						managedObjectActionSet.getName());
				break;
			case WALLET:
				manager.generateBean(category.get(), resourceType.getName(),
						walletActionSet.getName());
				break;
			default:
				CommonUtil.processError("INVALID_RESOURCE", null);
			}
			// Attribute get is checked against the AttributeService bean instead of the
			// KmipService bean. The resource is tested first, so attributeActionSet is read only
			// when the resource is attribute.
			if (resourceType.getName().equalsIgnoreCase("attribute") &&
				attributeActionSet.getName().equalsIgnoreCase("get")) {
				// Each check compares the built bean with the command input, ignoring case. On a
				// mismatch it reports the bean's own value, e.g. INVALID_ACTION with the bean's
				// action.
				AttributeService attributeService = manager.getAttributeService();
				
				/* Validate category */
				if (!category.get().equalsIgnoreCase(attributeService.getCategory()))
					CommonUtil.processErrorWithParam("INVALID_CATEGORY", new String[]{attributeService.getCategory()});

				/* Validate action */
				if (!action.get().equalsIgnoreCase(attributeService.getAction()))
					CommonUtil.processErrorWithParam("INVALID_ACTION", new String[]{attributeService.getAction()});

				/* Validate resource */
				if (!resource.get().equalsIgnoreCase(attributeService.getResource()))
					CommonUtil.processErrorWithParam("INVALID_RESOURCE", new String[]{attributeService.getResource()});


			} else {
				KmipService kmipService = manager.getKmipService();

				/* Validate category */
				if (!category.get().equalsIgnoreCase(kmipService.getCategory()))
					CommonUtil.processErrorWithParam("INVALID_CATEGORY", new String[]{kmipService.getCategory()});

				/* Validate action */
				if (!action.get().equalsIgnoreCase(kmipService.getAction()))
					CommonUtil.processErrorWithParam("INVALID_ACTION", new String[]{kmipService.getAction()});

				/* Validate resource */
				if (!resource.get().equalsIgnoreCase(kmipService.getResource()))
					CommonUtil.processErrorWithParam("INVALID_RESOURCE", new String[]{kmipService.getResource()});
			}
		} else {
			// The JSON path receives the service-list index as mode.
			manager.processBean(providedList, mode);
		}
	}

	/**
	 * Method to execute service process
	 * 
	 * @param mode
	 */
	public static final void execute(int mode) {
		// This call must come first, because the steps below work on the bean that preProcessing
		// placed in the manager.
		preProcessing(mode);
		/*
		 * Based on the resource object, execute it operation.
		 */
		switch (resourceType) {
		case KEY:
			// Each case runs the same three steps with its own action enum: fill the options, log
			// them at FINE level, then dispatch through the matching KmipObjectHandler overload.
			KmipOptionsProcessor.takeOption(manager, keyActionSet);
			print.fine(manager.getKmipService().getOptions().toString());
			KmipObjectHandler.execute(manager, keyActionSet);
			break;
		case KEY_PAIR:
			KmipOptionsProcessor.takeOption(manager, keyPairActionSet);
			print.fine(manager.getKmipService().getOptions().toString());
			KmipObjectHandler.execute(manager, keyPairActionSet);
			break;
		case CERTIFICATE:
		case OPAQUE:
		case SECRET:
		case PRIVATE_KEY:
		case PUBLIC_KEY:
		case CERTIFICATE_REQUEST:
			KmipOptionsProcessor.takeOption(manager, certOpaqSecActionSet);
			print.fine(manager.getKmipService().getOptions().toString());
			KmipObjectHandler.execute(manager, certOpaqSecActionSet);
			break;
		case ATTRIBUTE:
			KmipOptionsProcessor.takeOption(manager, attributeActionSet);
			print.fine(manager.getKmipService().getOptions().toString());
			KmipObjectHandler.execute(manager, attributeActionSet);
			break;
		case CUSTOM_ATTRIBUTE:
			KmipOptionsProcessor.takeOption(manager, customAttributeActionSet);
			print.fine(manager.getKmipService().getOptions().toString());
			KmipObjectHandler.execute(manager, customAttributeActionSet);
			break;
		case MANAGED_OBJECT:
			KmipOptionsProcessor.takeOption(manager, managedObjectActionSet);
			print.fine(manager.getKmipService().getOptions().toString());
			KmipObjectHandler.execute(manager, managedObjectActionSet);
			break;
		case WALLET:
			KmipOptionsProcessor.takeOption(manager, walletActionSet);
			print.fine(manager.getKmipService().getOptions().toString());
			KmipObjectHandler.execute(manager, walletActionSet);
			break;
		default:
			// Reached only for a resourceType that no case names. It reports the same error as
			// preProcessing.
			CommonUtil.processError("INVALID_RESOURCE", null);
		}
	}
}
