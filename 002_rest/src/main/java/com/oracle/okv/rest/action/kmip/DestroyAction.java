/*
 * Destroys one managed object on the key vault. The constructor copies the invocator, the service
 * bean and any non-negative bean ID from a KmipProcessManager. execute passes the options through
 * takeOptionFromBeans and logs them, checks the UUID, sends the destroy request and passes the
 * response to postProcessing.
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

public class DestroyAction extends KmipRestAPI implements Action, MessageID{
	private ResponseObject object=null;
	private KmipOptions co=null;
	

	public DestroyAction(KmipProcessManager procesManager){
        if (procesManager != null) {
            kmipInvocator = procesManager.getInvocator();
            kmipService = procesManager.getKmipService();
            if (procesManager.getBeanID() > -1) {
                beanID = procesManager.getBeanID();
            }
        } else {
        	CryptoValidator.invalidProcessManager();
        }
	}
	
	public void execute() {
        // Options are read and logged before the resource check, so this also happens for a
        // resource that is then rejected.
        co=kmipService.getOptions();
        co=takeOptionFromBeans(co);
        print.fine(co.toString());

		// Only the managed-object resource, compared without regard to case, is destroyed, and any
		// other resource goes to invalidAction.
		if(KmipResourceSet.MANAGED_OBJECT.getName().equalsIgnoreCase(kmipService.getResource())){
	        CryptoValidator.isValidForUuid(co.getUuid());
        	object=destroy(co,Configuration.getApplicationType());
            postProcessing(object,Configuration.getApplicationType());
		}else
			CryptoValidator.invalidAction(kmipService.getResource(), kmipService.getAction());
	}

}
