/*
 * Sends a KMIP query for the managed-object resource and renders the reply with a query-specific
 * renderer. Any other resource is reported as an invalid resource/action pair. The options are
 * read and merged with the bean only for the debug log.
 */
package com.oracle.okv.rest.action.kmip;

import com.oracle.okv.rest.api.kmip.KmipRestAPI;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.kmip.KmipOptions;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.kmip.KmipProcessManager;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CryptoValidator;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;

/**
 * This class implements RestClient, where the other KMIP actions implement MessageID.
 */
public class QueryAction extends KmipRestAPI implements Action, RestClient {

    private ResponseObject object = null;
    private KmipOptions co = null;

    public QueryAction(KmipProcessManager procesManager) {
        if (procesManager != null) {
            this.kmipInvocator = procesManager.getInvocator();
            this.kmipService = procesManager.getKmipService();
            if (procesManager.getBeanID() > -1) {
                this.beanID = procesManager.getBeanID();
            }
        } else {
            /* invalid process manager input */
            CryptoValidator.invalidProcessManager();
        }
    }

    @Override
    public void execute() {
        /* get run time values */
        co = kmipService.getOptions();

        /* if bean id is given, then take the values from bean */
        co = takeOptionFromBeans(co);
        print.fine(co.toString());

        if (KmipResourceSet.MANAGED_OBJECT.getName().equalsIgnoreCase(
            kmipService.getResource())) {

            // The query takes no options from co, only the configured media type.
            object =
                KmipRestAPI.query(Configuration.getApplicationType());
            postProcessingQueryOutput(object, Configuration
                .getApplicationType());

        } else {
            /* invalid resource & action */
            CryptoValidator.invalidAction(kmipService.getResource(),
                kmipService.getAction());
        }
    }
}
