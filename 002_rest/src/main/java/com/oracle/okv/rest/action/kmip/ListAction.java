/*
 * Lists either the attribute names of one KMIP object, given by UUID, or the virtual wallets. The
 * choice depends on the resource name taken from the KMIP service after the bean override of the
 * options. Every other resource is reported as an invalid resource/action pair. Attribute results
 * go to a dedicated list renderer only when the output is non-empty; otherwise the no-argument
 * postProcessing runs.
 */
package com.oracle.okv.rest.action.kmip;

import com.oracle.okv.rest.api.kmip.KmipRestAPI;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.ValueObject;
import com.oracle.okv.rest.bean.kmip.KmipOptions;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.kmip.KmipProcessManager;
import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CryptoValidator;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;

import javax.ws.rs.core.MediaType;

/**
 * Class for list operation
 */

public class ListAction extends KmipRestAPI implements Action, MessageID {

    private ResponseObject object = null;
    private KmipOptions co = null;
    private String resource = null;

    public ListAction(KmipProcessManager processManager) {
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

        /* Get resource name */
        this.resource = kmipService.getResource();

        /* Check resource */

        switch (KmipResourceSet.get(this.resource)) {

            case ATTRIBUTE:

                /* Validate UUID for list operation */
                CryptoValidator.isValidForUuid(co.getUuid());

                // The UUID is validated first, and the attribute list is then requested with the
                // configured media type.
                object =
                    KmipRestAPI.getAttributeList(
                        co, Configuration.getApplicationType());
                // Stays null when the call returned no object or no value, which routes to the
                // no-argument postProcessing.
                ValueObject value = null;
                if ((object != null) && (object.getValue() != null)) {
                    value = object.getValue();
                }

                if (value != null && Validator.checkString(value.getOutput())) {
                    postProcessingAttributeListOutput(object, Configuration
                        .getApplicationType());
                } else {
                    postProcessing();
                }
                break;

            case WALLET:
                // Wallet listing needs no UUID or other options; only the media type is passed.
                object = KmipRestAPI.listVirtualWallet(
                        Configuration.getApplicationType());
                // The rewrite applies only when the application type is the TEXT_PLAIN_TYPE
                // constant, the result is not "Failure", and a message is present.
                if (Configuration.getApplicationType() == MediaType.TEXT_PLAIN_TYPE
                        && !"Failure".equals(object.getResult())
                        && Validator.checkString(object.getMessage())) {
                    // Each comma becomes a line break, so "w1,w2" prints as two lines.
                    object.setMessage(object.getMessage().replaceAll(",", "\n"));
                }
                // Failures and non-text responses are rendered unchanged.
                postProcessing(object, Configuration.getApplicationType());
                break;

            default:
                /* Invalid resource & action */
                CryptoValidator.invalidAction(kmipService.getResource(),
                    kmipService.getAction());
                break;
        }
    }

}
