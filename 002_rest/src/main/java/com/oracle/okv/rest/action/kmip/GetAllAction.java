/*
 * Fetches every attribute of one KMIP object by UUID. The attribute resource is the only one
 * accepted; any other resource is reported as an invalid resource/action pair. The comma-separated
 * name=value output is parsed into the options' attributes, which are then rendered. When the
 * response or its output is missing or empty, the no-argument postProcessing handles it.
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

/**
 * Class for get all operation supports only attributes
 */
public class GetAllAction extends KmipRestAPI implements Action, MessageID {

    private ResponseObject object = null;
    private KmipOptions co = null;
    private String[] result = null;
    private ValueObject value = null;

    /**
     * Unlike the get action, no attribute service is taken from the process manager.
     */
    public GetAllAction(KmipProcessManager processManager) {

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
        if (KmipResourceSet.ATTRIBUTE.getName().equalsIgnoreCase(
            kmipService.getResource())) {

               // The UUID is validated before the request is sent.
               CryptoValidator.isValidForUuid(co.getUuid());

            object = KmipRestAPI.getAllAttribute(co, Configuration
                .getApplicationType());
            if (object != null) {
                value = object.getValue();
            }

            if ((object != null) && (value != null)
                && Validator.checkString(value.getOutput())) {
                // The output is a comma-separated list of name=value pairs.
                result = value.getOutput().split(",");

                if (result != null) {
                    for (String strTemp : result) {
                        if (Validator.checkString(strTemp)) {
                            // Splitting at the first '=' keeps the rest as the value, so "A=b=c"
                            // yields name A and value b=c. Requiring i > 0 drops fragments with no
                            // name or with no '='.
                            int i = strTemp.indexOf("=");
                            if (i > 0) {
                                populateAttributeObject(co.getAttributes(),
                                    strTemp.substring(0, i),
                                    strTemp.substring(i + 1, strTemp.length()));
                            }
                        }
                    }
                }

                // Renders the attributes collected above under the "attributes" label.
                postAttributeProcessing(object, Configuration
                    .getApplicationType(), "attributes");
            } else {
                postProcessing();
            }
        } else {
            /* Invalid resource & action */
            CryptoValidator.invalidAction(kmipService.getResource(), kmipService
                .getAction());
        }
    }

}
