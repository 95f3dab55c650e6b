/*
 * Modifies attributes on a KMIP object, either standard ones one entry at a time or custom ones in
 * a single request. For standard attributes, each entry is validated, and its current count is
 * fetched unless it is the name attribute. The change is sent only when that count is exactly 1. A
 * per-entry result text (modified, server status, server message or NOT_EXIST) is stored in the
 * options' attributes, which are rendered together at the end.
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
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.kmip.Attribute;
import com.oracle.okv.rest.type.kmip.AttributeActionSet;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;

import java.util.Map;

/**
 * Class for Modify operation
 */

public class ModifyAction extends KmipRestAPI implements Action, MessageID {

    private ResponseObject object = null;
    /**
     * The value of the latest response; it is reused for both the count call and the modify call.
     */
    private ValueObject value = null;
    private KmipOptions co = null;
    private String resource = null;
    /**
     * Holds the server's count for the current attribute as text. It starts at "0" and is set to
     * "0" after each entry.
     */
    String count = "0";

    public ModifyAction(KmipProcessManager processManager) {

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
                /** Used "modify" as actionSet for sending name to backend */
                Map<String, String> map =
                    getAttributeMap(co, AttributeActionSet.MODIFY.getName());

                /* Validate UUID and keyValues for modify attribute operation */
                CryptoValidator.isValidParamsForAttributeOperations(
                    map, co.getUuid());

                /*Check attribute size */
                CryptoValidator.isValidAttributeSize(map);

                // Validation runs in this order: the map with the UUID, the map size, the UUID
                // alone, then the attributes object.
                CryptoValidator.isValidForUuid(co.getUuid());
                CryptoValidator.isValidAttributes(co.getAttributes());

                for (Map.Entry<String, String> entry : map.entrySet()) {
                    // Checked against Attribute.NAME.getName(), case-insensitively.
                    boolean nameFlag =
                        Attribute.NAME.getName().equalsIgnoreCase(entry.getKey());

                    /* Validate UUID, attribute and its value */
                    CryptoValidator.isValidforAddModifyAttribute(
                       co.getUuid(), entry.getKey(), entry.getValue());

                    // When the count response has no output, count keeps its earlier value of
                    // "0", and the entry reports NOT_EXIST.
                    if (!nameFlag) {
                        // The count call is made for every attribute other than the name
                        // attribute.
                        object =
                            KmipRestAPI.getAttributeCount(
                                co.getUuid(), entry.getKey(), Configuration
                                    .getApplicationType());
                        /* Multiple attempt to modify same attribute is not allowed */

                        value = object.getValue();
                        if (value != null && value.getOutput() != null) {
                            count = value.getOutput();
                        }
                    } else {
                        /* NAME attribute is allowed without restriction */
                        count = "1";
                    }
                    // Only a count that parses to exactly 1 leads to a modify call. For example,
                    // "0" or "2" gives NOT_EXIST, and so does a non-numeric count.
                    if (count != null && Validator.isInteger(count)
                        && Integer.parseInt(count) == 1) {

                        /* Validate if name belongs to Master key */
                        if (Attribute.NAME.name().equalsIgnoreCase(
                            entry.getKey())
                            && entry.getValue().indexOf("/") == 1) {
                            // A name value whose '/' sits at index 1, such as "a/b", is skipped.
                            // No result entry is stored for it, and count is not reset for this
                            // entry.
                            continue;
                        }

                        // The modify request is sent for one attribute at a time, with its key and
                        // value.
                        object =
                            KmipRestAPI.modifyAttributes(co.getUuid(), entry
                                .getKey(), entry.getValue(), Configuration
                                .getApplicationType());

                        value = object.getValue();
                        if (value != null && value.getOutput() != null) {

                            // An output of "0" is reported as the MODIFIED message.
                            if (value.getOutput().equalsIgnoreCase("0")) {
                                populateAttributeObject(co.getAttributes(),
                                    entry.getKey(), Utility.getMessage(
                                        "MODIFIED", null));
                            } else if (value.getOutput().startsWith(
                                "Operation Result Status")) {
                                // Commas in a status output become periods, so multi-part status
                                // text stays one value.
                                String output =
                                    value.getOutput().replace(",", ".")
                                        .substring(
                                            0, value.getOutput().length());
                                populateAttributeObject(co.getAttributes(),
                                    entry.getKey(), output);
                            } else {
                                // Any other output falls back to the response message.
                                populateAttributeObject(co.getAttributes(),
                                    entry.getKey(), object.getMessage());
                            }
                        } else {
                            populateAttributeObject(co.getAttributes(), entry
                                .getKey(), object.getMessage());
                        }
                    } else {
                        // This path is taken when the count was not exactly 1.
                        populateAttributeObject(co.getAttributes(), entry
                            .getKey(), Utility.getMessage("NOT_EXIST", null));
                    }
                    // Resetting count keeps one entry's count from carrying over to the next.
                    count = "0";
                }
                // Renders the per-entry results collected above, not the last server response.
                postProcessing(co.getAttributes(), "attributes");
                break;
            // Custom attributes are validated and modified in one request built from the whole
            // options object.
            case CUSTOM_ATTRIBUTE:
                /* Validate UUID and keyValues for modify custom attribute */
                CryptoValidator.isValidforModifyCustomAttr(co);

                object =
                    KmipRestAPI.modifyCustomAttribute(co, Configuration
                        .getApplicationType());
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
