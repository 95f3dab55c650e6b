/*
 * Activates one managed object on the key vault through the inherited KMIP REST call. The
 * constructor takes the invocator, the service bean and an optional bean ID from a
 * KmipProcessManager. execute then passes the options through takeOptionFromBeans, checks the
 * UUID, sends the activate request and hands the response to postProcessing, while any other
 * resource goes to CryptoValidator.invalidAction.
 */
package com.oracle.okv.rest.action.kmip;

import com.oracle.okv.rest.api.kmip.KmipRestAPI;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.kmip.KmipOptions;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.kmip.KmipProcessManager;
import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CryptoValidator;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;

public class ActivateAction extends KmipRestAPI implements Action,MessageID{
	private ResponseObject object=null;
	private KmipOptions co=null;

	public ActivateAction(KmipProcessManager keyResource){
        if (keyResource != null) {
            kmipInvocator = keyResource.getInvocator();
            kmipService = keyResource.getKmipService();
            // A bean ID of -1 or below leaves the inherited beanID untouched, so only a real ID
            // replaces it.
            if (keyResource.getBeanID() > -1) {
                beanID = keyResource.getBeanID();
            }
        } else {
        	CryptoValidator.invalidProcessManager();
        }
	}
	
	public void execute() {
		// Only the managed-object resource, matched without regard to case, is activated, and the
		// options are read only after this check passes.
		if(KmipResourceSet.MANAGED_OBJECT.getName().equalsIgnoreCase(kmipService.getResource())){
        co=kmipService.getOptions();
        co=takeOptionFromBeans(co);
        print.fine(co.toString());
        CryptoValidator.isValidForUuid(co.getUuid());
        object = activate(co,Configuration.getApplicationType());
        postProcessing(object,Configuration.getApplicationType());
		}else
			CryptoValidator.invalidAction(kmipService.getResource(), kmipService.getAction());
	}

}
