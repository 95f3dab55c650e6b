/*
 * Runs a crypto data command on one shared CryptoProcessManager: first it gives the manager its
 * bean, then it applies options and dispatches the action. Mode -1 builds the bean from names; any
 * other mode passes the provided list with that index.
 */
package com.oracle.okv.rest.cli.crypto;

import com.oracle.okv.rest.tool.CommonUtil;

public class CryptoEventProcessor extends CryptoOkv {
	
	protected static CryptoProcessManager manager = CryptoProcessManager.getInstance();
	
	public static void preProcessing(int mode) {
		if (mode == -1) {
			switch (resourceType) {
			case DATA:
				manager.generateBean(category.get(),resourceType.getName(),dataActionSet.getName());
				break;
			default:
				CommonUtil.processError("INVALID_RESOURCE", null);
			}
		}else {
			manager.processBean(getProvidedList(), mode);
		}
		
	}

	public static final void execute(int mode) {
		preProcessing(mode);
		// preProcessing runs first, so takeOption and the dispatch work on the bean just set.
		switch (resourceType) {
		case DATA:
			CryptoOptionsProcessor.takeOption(manager,dataActionSet);
			print.fine(manager.getCryptoService().getOptions().toString());
			CryptoObjectHandler.execute(manager,dataActionSet);
			break;
		default:
			CommonUtil.processError("INVALID_RESOURCE", null);
		}
	}
	
}
