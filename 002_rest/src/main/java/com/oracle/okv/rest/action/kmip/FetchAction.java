/*
 * Fetches managed objects from the key vault for the managed-object resource. execute passes the
 * options through takeOptionFromBeans, logs them and validates the object group member and the
 * limit. It then sends the fetch request and formats the response either as a map or as a list,
 * depending on the unique option. Other resources go to CryptoValidator.invalidAction.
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

public class FetchAction extends KmipRestAPI implements Action,MessageID{

	private ResponseObject object=null;
	private KmipOptions co=null;

	public FetchAction(KmipProcessManager processManager){
        if (processManager != null) {
            kmipInvocator = processManager.getInvocator();
            kmipService = processManager.getKmipService();
            if (processManager.getBeanID() > -1) {
                beanID = processManager.getBeanID();
            }
        } else {
        	CryptoValidator.invalidProcessManager();
        }
	}
	public void execute() {
        // Options are read and logged before the resource check, even for a resource that is then
        // rejected.
        co=kmipService.getOptions();
        co=takeOptionFromBeans(co);
        print.fine(co.toString());

		if(KmipResourceSet.MANAGED_OBJECT.getName().equalsIgnoreCase(kmipService.getResource())){
	        // Group member and limit are checked with isValidforLocate before any request is sent.
	        CryptoValidator.isValidforLocate(co.getObjectGroupMember(), co.getLimit());
		object=fetch(co,Configuration.getApplicationType());
		// Only a unique value of "true", in any case, picks map output, while null, "false" or any
		// other text gives list output.
		if("true".equalsIgnoreCase(co.getUnique())) 
			 postProcessingMap(object,Configuration.getApplicationType());
		 else
			 postProcessingArrayList(object,Configuration.getApplicationType());
		}else
			CryptoValidator.invalidAction(kmipService.getResource(), kmipService.getAction());
	}

}
