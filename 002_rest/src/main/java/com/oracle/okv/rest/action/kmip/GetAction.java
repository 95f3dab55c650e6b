/*
 * Runs the KMIP get command: it reads the KMIP options, lets a stored bean override them, and
 * picks a path by resource name. Each object resource (secret, certificate, opaque, key, private
 * key, public key, certificate request) follows one pattern: validate the UUID, call the matching
 * static KmipRestAPI fetch, and pass the response to postProcessing with the configured media
 * type. The attribute resource builds a comma-separated list of attribute names and requests them.
 * It then parses the name=value output into the options' KmipAttributes and renders them. The
 * fields carry state between these steps within one execute call.
 */
package com.oracle.okv.rest.action.kmip;

import com.oracle.okv.rest.api.kmip.KmipRestAPI;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.ValueObject;
import com.oracle.okv.rest.bean.kmip.AttributeListOption;
import com.oracle.okv.rest.bean.kmip.KmipAttributes;
import com.oracle.okv.rest.bean.kmip.KmipOptions;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.kmip.KmipProcessManager;
import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.CryptoValidator;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.kmip.Attribute;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class for get operation
 */

public class GetAction extends KmipRestAPI implements Action, MessageID {
    
    private ResponseObject object = null;
    private KmipOptions co = null;
    private AttributeListOption alo = null;
    private String resource = null;
    /**
     * Raw name=value fragments from the attribute response, split on commas.
     */
    private String[] result = null;
    private String attributeList = null;
    /**
     * Set to true once any custom attribute name starts with x-. That adds the single
     * custom-attribute name to the request list.
     */
    private boolean flag = false;
    private String[] customAttr = null;
    /**
     * Cleaned custom attribute names. If it stays empty and the standard map is also empty, the
     * INVALID_ATTRIBUTE error is reported before any request is made.
     */
    private List<String> customAttrList = new ArrayList<String>();

    /**
     * Copies the invocator and both services from the process manager. beanID is taken only when
     * the manager reports an id of zero or more; otherwise the inherited value stays.
     */
    public GetAction(KmipProcessManager procesManager) {

        if (procesManager != null) {
            this.kmipInvocator = procesManager.getInvocator();
            this.kmipService = procesManager.getKmipService();
            this.attributeService = procesManager.getAttributeService();
            if (procesManager.getBeanID() > -1) {
                this.beanID = procesManager.getBeanID();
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
        
        /**
         * If more specified option is passed then use it else use little more
         * generalized as for example: CLI_FLAG
         */

        if (attributeService != null) {
            // When an attribute service is present, both the attribute options and the resource
            // name come from it. co still holds the kmipService options read above.
            alo = attributeService.getOptions();

            /* If bean id is given, then take the values from bean */
            alo = takeOptionFromBeans(alo);
            print.fine(co.toString());

            /* Get resource name */
            this.resource = attributeService.getResource();
        } else {
            /* Get run time values */
            co = kmipService.getOptions();

            /* If bean id is given, then take the values from bean */
            co = takeOptionFromBeans(co);
            print.fine(co.toString());

            /* Get resource name */
            this.resource = kmipService.getResource();
        }

        /* Check resource */
        switch (KmipResourceSet.get(this.resource)) {

            case SECRET:
                /* Validate UUID for get operation */
                CryptoValidator.isValidForUuid(co.getUuid());

                // The same application type is used for the request and for rendering the
                // response.
                object = KmipRestAPI.getSecret(co, Configuration
                    .getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;

            case CERTIFICATE:
                /* Validate UUID for get operation */
                CryptoValidator.isValidForUuid(co.getUuid());

                object = KmipRestAPI.getCert(co, Configuration
                    .getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;

            case OPAQUE:
                /* Validate UUID for get operation */
                CryptoValidator.isValidForUuid(co.getUuid());

                object = KmipRestAPI.getOpaque(co, Configuration
                    .getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;

            case KEY:
                /* Validate UUID for get operation */
                CryptoValidator.isValidForUuid(co.getUuid());

                object = KmipRestAPI.getKey(co, Configuration
                    .getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;

            case PRIVATE_KEY:
                /* Validate UUID for get operation */
                CryptoValidator.isValidForUuid(co.getUuid());

                object = KmipRestAPI.getPrivateKey(co, Configuration
                    .getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;

            case PUBLIC_KEY:
                /* Validate UUID for get operation */
                CryptoValidator.isValidForUuid(co.getUuid());

                object = KmipRestAPI.getPublicKey(co, Configuration
                    .getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;

            case CERTIFICATE_REQUEST:
                /* Validate UUID for get operation */
                CryptoValidator.isValidForUuid(co.getUuid());

                object = KmipRestAPI.getCertReq(co, Configuration
                    .getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;

            // The requested names come from one of two sources: the explicit attributes in alo,
            // or, when none are given, every attribute found on the object through
            // getAllAttributeList(co).
            case ATTRIBUTE:

                /**
                 * In case of search option is not used, then list all the
                 * attributes
                 */
             
                /* Read attribute list */
                Map<String, String> map = new HashMap<String, String>();
                // Collects the names to request, each followed by a comma, e.g. "Name,State,".
                StringBuffer tmp = new StringBuffer();

                if (alo.getAttributes() != null) {

                    // Arrays.toString adds brackets and ", " separators. For example,
                    // {"Name","State"} becomes "[Name, State]", then "Name, State" once the
                    // brackets are stripped, so the split on commas yields "Name" and " State".
                    attributeList = java.util.Arrays.toString(alo.getAttributes());
                    if (Validator.checkString(attributeList)) {
                        attributeList = attributeList.replace("[", "").replace(
                            "]", "");
                    }
                    // The UUID and the raw list are validated together before the list is turned
                    // into a map.
                    CryptoValidator.isValidforGetAttribute(
                        alo.getUuid(), attributeList);

                    /* Get map out of attributes */
                    map = getAllAttributeMap(attributeList.split(","));

                    /*Check attribute size */
                    CryptoValidator.isValidAttributeSize(map);

                    /**
                     * It's tricky. If direct get is applied, then filter values
                     * according to what is allowed
                     */

                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        // Names come out in HashMap order, not the order typed, and a repeated
                        // name appears only once.
                        tmp.append(entry.getKey());
                        tmp.append(",");
                    }

                } else {
                    /* List all the attribues */
                    attributeList = getAllAttributeList(co);
                    // This local array hides the alo field only inside this else block.
                    String[] alo = attributeList.split(",");

                    for (String keyValue : alo) {
                        // Entries in name=value form keep only the name. For example,
                        // "State=Active" becomes key "State" with a null value, and duplicate
                        // names collapse into one key.
                        if (keyValue.contains("=")) {
                            keyValue = keyValue
                                .substring(0, keyValue.indexOf("="));
                        }
                        map.put(keyValue, null);
                    }

                    /*Check attribute size */
                    CryptoValidator.isValidAttributeSize(map);
                    /**
                     * It's tricky. If direct get is applied, then filter values
                     * according to what is allowed
                     */
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        tmp.append(entry.getKey());
                        tmp.append(",");
                    }
                }

                // Here alo refers to the field again, because the local array's scope ended with
                // the else block.
                if (alo.getCustomAttributes() != null) {

                    customAttr = alo.getCustomAttributes();

                    customAttrList =
                        new ArrayList<String>(Arrays.asList(customAttr));
                    // Strips brackets and double quotes from each entry. For example, ["x-dept"]
                    // becomes x-dept.
                    for (int i = 0; i < customAttrList.size(); i++) {
                        if (customAttrList.get(i).contains("[")) {
                            customAttrList.set(i, customAttrList.get(i).replace(
                                "[", ""));
                        }
                        if (customAttrList.get(i).contains("]")) {
                            customAttrList.set(i, customAttrList.get(i).replace(
                                "]", ""));
                        }
                        if (customAttrList.get(i).contains("\"")) {
                            customAttrList.set(i, customAttrList.get(i).replace(
                                "\"", ""));
                        }
                    }
                    // Names starting with x- set flag. Any other name is reported through
                    // INVALID_ATTRIBUTE with that name as its parameter.
                    for (int i = 0; i < customAttrList.size(); i++) {
                        if (customAttrList.get(i).startsWith("x-")) {
                            this.flag = true;
                        } else {
                            CommonUtil.processErrorWithParam("INVALID_ATTRIBUTE",
                                    new String[] {customAttrList.get(i)});
                        }
                    }
                    // All custom attributes are requested under the single CUSTOM_ATTRIBUTE name.
                    // Narrowing to the names the user asked for happens later, in
                    // postProcessingWithFilterCustomAttribute.
                    if (this.flag) {
                        tmp.append(Attribute.CUSTOM_ATTRIBUTE.getName())
                                .append(",");
                    }
                } 

                // With neither standard nor custom names, there is nothing to request.
                if ((map.size() == 0) && (customAttrList.size() == 0))
                    CommonUtil.processErrorWithParam("INVALID_ATTRIBUTE",
                            new String[]{});
                // The request uses alo's UUID, not co's, and passes tmp through
                // Utility.removeLastCharacter.
                object =
                    KmipRestAPI.getAttribute(
                        alo.getUuid(), Utility
                            .removeLastCharacter(tmp.toString()),
                        Configuration.getApplicationType());
                
                ValueObject value = object.getValue();
                
                // A fresh KmipAttributes receives the parsed pairs, so values already on the
                // options are not mixed into the output.
                co.setAttributes(new KmipAttributes());

                // When the response has no value or the output is empty, neither rendering path
                // below runs.
                if (value != null && Validator.checkString(value.getOutput())) {

                    result = value.getOutput().split(",");

                    /* Check if there is any valid result after filter */
                    boolean flag = ( result[0] != null & !result[0].contains("No data found"));

                    // The server reports an empty result with the text "No data found" in the
                    // first fragment. In that case postProcessingAttribute renders the no-result
                    // response.
                    if (flag) {

                        if (result.length > 0) {
                            for (int i = 0; i < result.length; i++) {
                                // Only the part between the first and second '=' is used as the
                                // value, so "A=b=c" yields b. Fragments with an empty name or
                                // value are skipped.
                                String[] splitted = result[i].split("=");
                                if (splitted.length > 1
                                    && Validator.checkString(splitted[0])
                                    && Validator.checkString(splitted[1])) {
                                    populateAttributeObject(
                                        co.getAttributes(), splitted[0],
                                        splitted[1]);
                                }
                            }
                        }
                        // When custom names were requested, the output is filtered to those names;
                        // otherwise all parsed attributes are rendered.
                        if (customAttrList.size() > 0) {
                            postProcessingWithFilterCustomAttribute(object,
                                Configuration.getApplicationType(), "attributes",
                                customAttrList);
                        } else {
                            postAttributeProcessing(object,
                                Configuration.getApplicationType(), "attributes");
                        }
                    } else {
                        /* Handle no result case */
                        postProcessingAttribute();
                    }
                }
                break;

            default:
                /* Invalid resource & action */
                CryptoValidator.invalidAction(kmipService.getResource(),
                    kmipService.getAction());
                break;
        }
    }
}
