/*
 * Searches for managed objects on the KMIP server using the options after the bean override. Only
 * the managed-object resource is accepted; anything else is reported as an invalid resource/action
 * pair. The object group member and limit are validated before the locate request, and the
 * response goes to a locate-specific renderer.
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

/**
 * Class for locate operation
 */

public class LocateAction extends KmipRestAPI implements Action, MessageID {

    private ResponseObject object = null;
    private KmipOptions co = null;

    public LocateAction(KmipProcessManager processManager) {

        if (processManager != null) {
            this.kmipInvocator = processManager.getInvocator();
            this.kmipService = processManager.getKmipService();
            if (processManager.getBeanID() > -1) {
                this.beanID = processManager.getBeanID();
            }
        } else {
            /* Invalid process manager input */
            CryptoValidator.invalidProcessManager();
        }
    }

    @Override
    public void execute() {

        /* Get run time values */
        co = kmipService.getOptions();

        /* If bean id is given, then take the values from bean */
        co = takeOptionFromBeans(co);
        print.fine(co.toString());

        // The resource name is compared without regard to case.
        if (KmipResourceSet.MANAGED_OBJECT.getName().equalsIgnoreCase(
            kmipService.getResource())) {
            /* Validate object group member */
           CryptoValidator.isValidforLocate(
                co.getObjectGroupMember(), co.getLimit());
            object = KmipRestAPI.locate(
                co, Configuration.getApplicationType());

            // The locate output has its own renderer instead of the shared postProcessing.
            postProcessingLocateOutput(object, Configuration
                .getApplicationType());

        } else {
            /* Invalid resource & action */
            CryptoValidator.invalidAction(kmipService.getResource(), kmipService
                .getAction());
        }
    }

}
