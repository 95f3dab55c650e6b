/*
 * Adds attributes, custom attributes or wallet membership to a managed object, chosen by the
 * resource named in the KmipService bean. For plain attributes it builds a key-to-value map and
 * validates the whole map and the UUID first. Then, for each key, it asks the server how many such
 * attributes exist and sends the add only when that count is not 1. It records one result message
 * per key on the options' attribute list and passes that list to postProcessing once. Custom
 * attributes and wallet membership each take one validated request whose response goes straight to
 * postProcessing.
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

public class AddAction extends KmipRestAPI implements Action, MessageID {
	private ResponseObject object = null;
	private ValueObject value=null;
	private KmipOptions co = null;
	private String resource=null;
	/**
	 * Count text for the current attribute key; it starts at "0" and is reset to "0" after each
	 * key, so a lookup with no output counts as absent.
	 */
	String count="0";
    public AddAction(KmipProcessManager processManager) {
        if (processManager != null) {
            kmipInvocator = processManager.getInvocator();
            kmipService = processManager.getKmipService();
            // A negative bean ID leaves the inherited beanID as it is.
            if (processManager.getBeanID() > -1) {
                beanID = processManager.getBeanID();
            }
        } else {
        	 CryptoValidator.invalidProcessManager();
        }
    }
    public void execute() {
        co=kmipService.getOptions();
        co=takeOptionFromBeans(co);
        print.fine(co.toString());
        resource=kmipService.getResource();
        // KmipResourceSet.get maps the resource name to its constant, and any resource not handled
        // below falls to invalidAction.
        switch(KmipResourceSet.get(resource)){
        case ATTRIBUTE :
            Map<String, String> map = getAttributeMap(co, AttributeActionSet.ADD.getName());
            CryptoValidator.isValidParamsForAttributeOperations(map,co.getUuid());
            CryptoValidator.isValidForUuid(co.getUuid());
            CryptoValidator.isValidAttributeSize(map);
            CryptoValidator.isValidAttributes(co.getAttributes());
            // All validation of the map, the UUID and the attributes happens above, before the
            // first per-key server call.
            for (Map.Entry<String, String> entry : map.entrySet())
            {
            	// The name attribute skips the count lookup and is forced to "0", so a name is
            	// always treated as new and moves to the add branch.
            	boolean nameFlag= Attribute.NAME.getName().equalsIgnoreCase(entry.getKey());
            	CryptoValidator.isValidforAddModifyAttribute(co.getUuid(), entry.getKey(),entry.getValue());
            	if(!nameFlag){
                    object = getAttributeCount(co.getUuid(), entry.getKey(),Configuration.getApplicationType());
                    value=object.getValue();
                    if(value!=null && value.getOutput()!=null)
                    	count=value.getOutput();
            	}else
            		count="0";
                // Only a count of exactly 1 means the attribute already exists, e.g. "1" records
                // ALREADY_EXIST, while "0", "2" or non-numeric text all go on to the add request.
                if(count!=null && Validator.isInteger(count) && Integer.parseInt(count) == 1){
                	populateAttributeObject(co.getAttributes(), entry.getKey(), Utility.getMessage("ALREADY_EXIST", null));
                }else{
                	if(Attribute.NAME.name().equalsIgnoreCase(entry.getKey())){
                        // A name key whose value starts with "/" is skipped, with no request sent
                        // and no result message recorded for it.
                        if (entry.getValue().indexOf("/") == 0) {
                            continue;
                        }
                    }
	                object = addAttributes(co.getUuid(), entry.getKey(),entry.getValue(),Configuration.getApplicationType());
            		value=object.getValue();
	                if(value!=null && value.getOutput()!=null){
	                	// A server output of "0" means the add succeeded and records ADDED for
	                	// this key.
	                	if(value.getOutput().equalsIgnoreCase("0")){
	                		populateAttributeObject(co.getAttributes(), entry.getKey(), Utility.getMessage("ADDED", null));
	                	}
	                	else if(value.getOutput().startsWith("Operation Result Status")){
	                		// Commas become periods, and since the replacement keeps the length
	                		// the substring spans the whole text, e.g. "Operation Result Status:
	                		// x, y" becomes "Operation Result Status: x. y".
	                		String output = value.getOutput().replace(",", ".").substring(0,value.getOutput().length());
	                		populateAttributeObject(co.getAttributes(), entry.getKey(),output);
	                	}
	    				else
	    					populateAttributeObject(co.getAttributes(), entry.getKey(), object.getMessage());
	                }
	                else
	                	populateAttributeObject(co.getAttributes(), entry.getKey(), object.getMessage());
                }
            	count="0";
            }
            // The per-key messages gathered on co.getAttributes() are reported together once the
            // loop ends, under the attributes label.
            postProcessing(co.getAttributes(),"attributes");
           
        	break;
        case CUSTOM_ATTRIBUTE :
        	CryptoValidator.isValidforAddCustomAttr(co);
            object = addCustomAttribute(co,Configuration.getApplicationType());
            postProcessing(object,Configuration.getApplicationType());
        	break;
        	
        case WALLET :
            CryptoValidator.isValidforMembership(co.getUuid(), co.getWallet());
        	object = addMember(co,Configuration.getApplicationType());
            postProcessing(object,Configuration.getApplicationType());
        	break;
        	
        default : CryptoValidator.invalidAction(kmipService.getResource(),kmipService.getAction());
        }
	}

}
