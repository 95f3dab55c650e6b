/*
 * Removes attributes, custom attributes or wallet membership from a managed object, picking the
 * operation from the resource named in the KmipService bean. For plain attributes, execute
 * validates the key-to-value map and the UUID. Then, for each key, it checks through
 * getAttributeCount that exactly one such attribute exists before deleting it. It records one
 * message per key on the options' attribute list, which is reported once after the loop. Custom
 * attributes and wallet membership each go through a single validated request whose response
 * reaches postProcessing directly.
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
 * This class is used to delete attributes and custom attributes of Managed Objects
 * and to remove Managed Objects from a Wallet.
 */
public class DeleteAction extends KmipRestAPI implements Action, MessageID {
    private ResponseObject object = null;
    private ValueObject value=null;
    private KmipOptions co = null;
    private String resource=null;
    /**
     * Starts at "0", and each iteration resets it to "0". So when the lookup gives no output, the
     * entry is reported as not existing.
     */
    String count="0";

    /**
     * This constructor is used to initialize Rest Invocator and KmipService bean which contains
     * user provide options.
     * @param processManager contains Invocator and KmipService bean
     */

    public DeleteAction(KmipProcessManager processManager) {
        if (processManager != null) {
            kmipInvocator = processManager.getInvocator();
            kmipService = processManager.getKmipService();
            // A bean ID below zero keeps the inherited beanID.
            if (processManager.getBeanID() > -1) {
                beanID = processManager.getBeanID();
            }
        } else {
        	CryptoValidator.invalidProcessManager();
        }
    }

    /**
     * This method performs operation based on user input.
     */
    public void execute() {
        co = kmipService.getOptions();
        // Options pass through takeOptionFromBeans before they are logged or used.
        co = takeOptionFromBeans(co);
        print.fine(co.toString());
        resource=kmipService.getResource();
        switch(KmipResourceSet.get(resource)){
        case ATTRIBUTE :
            Map<String, String> map = getAttributeMap(co, AttributeActionSet.DELETE.getName());
            CryptoValidator.isValidParamsForAttributeOperations(map,co.getUuid());
            CryptoValidator.isValidAttributeSize(map);
            CryptoValidator.isValidForUuid(co.getUuid());
            for (Map.Entry<String, String> entry : map.entrySet())
            {
            	// The name attribute skips the lookup and is forced to "1", so a name always
            	// reaches the delete branch.
            	boolean nameFlag= Attribute.NAME.getName().equalsIgnoreCase(entry.getKey());
            	CryptoValidator.isValidforDeleteAttribute(co.getUuid(), entry.getKey());
            	if(!nameFlag){
                    object = getAttributeCount(co.getUuid(), entry.getKey(),Configuration.getApplicationType());
                    value=object.getValue();
                    if(value!=null && value.getOutput()!=null)
                    	count=value.getOutput();
            	}else
            		count="1";
                // Only a count of exactly 1 leads to deletion, e.g. "0", "2" or non-numeric text
                // all record NOT_EXIST instead.
                if(count!=null && Validator.isInteger(count) && Integer.parseInt(count) == 1){
                	if(Attribute.NAME.name().equalsIgnoreCase(entry.getKey())){
                        // A name key whose value fails Validator.checkString is skipped, with no
                        // request and no message for that key.
                        if (!Validator.checkString(entry.getValue())) {
                            continue;
                        }
                    }

	                object = deleteAttributes(co.getUuid(), entry.getKey(),entry.getValue(),Configuration.getApplicationType());
            		value=object.getValue();
	                if(value!=null && value.getOutput()!=null){
	                	// An output of "0" signals success and records DELETED.
	                	if(value.getOutput().equalsIgnoreCase("0")){
	                		populateAttributeObject(co.getAttributes(), entry.getKey(), Utility.getMessage("DELETED", null));
	                	}
	                	else if(value.getOutput().startsWith("Operation Result Status")){
	                		// Commas turn into periods, and since the length stays the same the
	                		// substring keeps the whole text.
	                		String output = value.getOutput().replace(",", ".").substring(0,value.getOutput().length());
	                		populateAttributeObject(co.getAttributes(), entry.getKey(),output);
	                	}
	                	else if(value.getOutput().startsWith("Not exist")){
                    		populateAttributeObject(co.getAttributes(), entry.getKey(), value.getOutput());
                    	}else
	    					populateAttributeObject(co.getAttributes(), entry.getKey(), object.getMessage());
	                }else
	                	populateAttributeObject(co.getAttributes(), entry.getKey(), object.getMessage());

                }else{
                	populateAttributeObject(co.getAttributes(), entry.getKey(), Utility.getMessage("NOT_EXIST", null));
                }
            	// Reset to "0". See the note on the count field.
            	count="0";
            }
            // All per-key messages collected on co.getAttributes() are reported together under the
            // attributes label.
            postProcessing(co.getAttributes(),"attributes");
           
        	break;
        case CUSTOM_ATTRIBUTE :
        	CryptoValidator.isValidforDeleteCustomAttr(co);
            object = deleteCustomAttribute(co,Configuration.getApplicationType());
            postProcessing(object,Configuration.getApplicationType());
        	break;
        case WALLET :
        	CryptoValidator.isValidforMembership(co.getUuid(), co.getWallet());
        	object = deleteMember(co,Configuration.getApplicationType());
            postProcessing(object,Configuration.getApplicationType());
        	break;
        default : CryptoValidator.invalidAction(kmipService.getResource(),kmipService.getAction());
        }

    }

}
