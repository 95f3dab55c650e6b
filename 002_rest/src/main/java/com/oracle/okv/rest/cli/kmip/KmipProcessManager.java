/*
 * Prepares the KMIP service object for one command line request and, when constructed, initialises
 * the KMIP REST invocation. generateBean builds the object from the configured JSON file, or from
 * the command words when there is no file. processBean instead takes one entry of a JSON script by
 * index. Both leave the result in kmipService, or in attributeService for an attribute get, and
 * callers read it through the getters. Names in a JSON file are checked through JsonUtility
 * against the modifiable and fields lists, and each failure is reported through
 * CommonUtil.processError.
 */
package com.oracle.okv.rest.cli.kmip;

import com.fasterxml.jackson.jr.ob.JSON;
import com.fasterxml.jackson.jr.ob.JSONObjectException;
import com.fasterxml.jackson.jr.private_.JsonParseException;
import com.oracle.okv.rest.api.kmip.KmipRestInvocation;
import com.oracle.okv.rest.bean.kmip.AttributeService;
import com.oracle.okv.rest.bean.kmip.AttributeServiceBean;
import com.oracle.okv.rest.bean.kmip.KmipService;
import com.oracle.okv.rest.bean.kmip.KmipServiceBean;
import com.oracle.okv.rest.bean.kmip.KmipServiceListBean;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.JsonUtility;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.CategoryType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * KMIP specific REST API command line parameter pre processing manager
 * to generate resource version and action from the command line parameters
 */
public class KmipProcessManager {

    private static KmipProcessManager instance = null;
	
    /**
     * Index of the JSON script entry being processed; stays -1 until processBean receives a
     * non-negative index.
     */
    private int beanID = -1;

    private KmipRestInvocation invocator;
	
    private Configuration config = Configuration.getInstance();

    /**
     * Starts as an empty service and is replaced by generateBean or processBean for every request
     * other than an attribute get.
     */
    private KmipService kmipService = new KmipService();

    /**
     * Stays null until an attribute get is prepared, either from the JSON file in generateBean or
     * from a script entry in processBean.
     */
    private AttributeService attributeService=null;
    
    private KmipCliOptions kmipOptions = KmipCliOptions.getInstance();
	
    protected final static Logger print = getLogger();
    
    public int getBeanID() {
    	return beanID;
    }
    
    public void setBeanID(int id) {
    	this.beanID=id;
    }
    
    /**
     * Each call constructs a fresh manager, which initialises the KMIP REST invocation again, and
     * overwrites the static field; managers handed out earlier keep their own state.
     */
    public static KmipProcessManager getInstance() {
    	instance = new KmipProcessManager();
    	return instance;
    }

	public KmipRestInvocation getInvocator() {
		return invocator;
	}

	public void setInvocator(KmipRestInvocation invocator) {
		this.invocator = invocator;
	}

	public Configuration getConfig() {
		return config;
	}

	public void setConfig(Configuration config) {
		this.config = config;
	}

	public KmipService getKmipService() {
		return kmipService;
	}

	public void setKmipService(KmipService kmipService) {
		this.kmipService = kmipService;
	}

    public AttributeService getAttributeService() {
		return attributeService;
	}

	public void setAttributeService(AttributeService attributeService) {
		this.attributeService = attributeService;
	}

	public KmipCliOptions getKmipCliOptions() {
		return kmipOptions;
	}

	public void setKmipCliOptions(KmipCliOptions kmipOptions) {
		this.kmipOptions = kmipOptions;
	}

	/**
	 * Return logger object for this package
	 * @return instance of logger
	 */
	private static Logger getLogger() {
		Package pack = KmipProcessManager.class.getPackage();
        String packageName = pack.getName();
		return Utility.getLogger(packageName);
	}
    
    /**
     * private constructor 
     */
    private KmipProcessManager() {
    	print.fine(Configuration.getKmipServer());
    	print.fine(Configuration.getSslWalletLoc());
        // Initialises the KMIP REST invocation from the configured server, wallet location and
        // wallet credential, then fetches the invocation instance and keeps it.
        KmipRestInvocation.init(Configuration.getKmipServer(),Configuration.getSslWalletLoc(),Configuration.getWalletCredential());
        invocator = KmipRestInvocation.getInstance();
    }

 
    /**
     * A negative beanID leaves beanID and kmipService unchanged. Otherwise beanID must index
     * clist's services, or List.get throws IndexOutOfBoundsException. An attribute get reads its
     * options through the attribute service, so that entry of the script is also bound as one.
     */
    protected void processBean(KmipServiceListBean clist, int beanID) {
    	if (beanID > -1) {
    		this.beanID = beanID;
    		List<KmipService> beans = clist.getServices();
    		this.kmipService = beans.get(beanID);
    		if ("attribute".equalsIgnoreCase(kmipService.getResource()) && "get".equalsIgnoreCase(kmipService.getAction())) {
    			try {
    				// Reads the script file a second time as untyped maps, takes the entry at
    				// beanID from its "services" list, writes it back to JSON text and binds that
    				// text as an AttributeService, so the entry is read with AttributeService's
    				// own fields.
    				Object service = ((List<?>) JSON.std.mapFrom(new File(config.getJsonScript())).get("services")).get(beanID);
    				attributeService = JSON.std.beanFrom(AttributeService.class, JSON.std.asString(service));
    			} catch (IOException e) {
    				CommonUtil.processError("INVALID_JSON_FILE", e.getMessage());
    			}
    		}
    	}
    }

    /**
     * True for an attribute get entry of a JSON script. Its options are those of AttributeService
     * (lists of names), which KmipOptions cannot hold.
     */
    protected static boolean isAttributeGet(Object service) {
    	// A missing key becomes the string "null" through String.valueOf, so an entry without
    	// resource or action yields false rather than an exception.
    	return service instanceof Map
    			&& "attribute".equalsIgnoreCase(String.valueOf(((Map<?, ?>) service).get("resource")))
    			&& "get".equalsIgnoreCase(String.valueOf(((Map<?, ?>) service).get("action")));
    }

    
    /**
     * Verify certain fields in attribute array for template request
     * @throws IOException -
     */
    protected void verifyAttributeArray(String resource, String action) throws IOException {
	   	// Every name in fields is passed with the configured JSON file to
	   	// JsonUtility.validateAttribute; a non-null result is the message reported as
	   	// INVALID_FIELD.
	   	List<String> mylist = Arrays.asList(fields);
    	String check = JsonUtility.validateAttribute(config.getJsonFile(), mylist);
    	if (check != null) {
    		CommonUtil.processError("INVALID_FIELD", check);
    	}
    }
    
    
    /**
     * Verify attribute array for provided request
     * @throws IOException -
     */
    protected void verifyAttributes(String resource, String action, List<String> list) throws IOException {
    	// Same kind of check as verifyAttributeArray, but against the caller's list through
    	// validateAttributeField; in generateBean that list is always the modifiable names.
    	String check = JsonUtility.validateAttributeField(config.getJsonFile(), list);
    	if (check != null) {
    		CommonUtil.processError("INVALID_FIELD", check);
    	}
    }
   
    
    /**
     * With a JSON file configured, an attribute get is bound as an AttributeServiceBean,
     * validated, checked against the command words and its fields verified. Any other request is
     * bound as a KmipServiceBean, validated, and its category and command are checked. Its names
     * are then verified against modifiable for attribute add, modify or delete and for register.
     * Without a file, only a bare KMIP service for the command words is created.
     */
    protected void generateBean(String category, String resource, String action) {
  	   InputStream jsonStream = null;
 	   KmipServiceBean kmipServiceBean = null;
 	   AttributeServiceBean attributeServiceBean = null;
       try {
    	   if (Validator.checkString(config.getJsonFile())) {
    		   try {
	    		   jsonStream = new FileInputStream(config.getJsonFile());
	    		   if (resource.equalsIgnoreCase("attribute") && action.equalsIgnoreCase("get")) {
	    			   attributeServiceBean = JSON.std.beanFrom(AttributeServiceBean.class, jsonStream);
	    			   attributeService = attributeServiceBean.getService();
	    			   if (attributeService == null) {
	    				   CommonUtil.processError("INVALID_JSON_OBJECT", null);
	    			   } else {
			    			attributeService.validate();
			    			attributeService.checkCommand(resource, attributeService.getResource(), action, attributeService.getAction());
			    			// verify all attribute components
			    			verifyAttributeArray(resource, action);
		    	       }
	    		   } else {
		    		   kmipServiceBean = JSON.std.beanFrom(KmipServiceBean.class, jsonStream);
		    		    // Get out lowest level object
		    		   kmipService = kmipServiceBean.getService();
		    		   if (kmipService == null) {
		    			   CommonUtil.processError("INVALID_JSON_OBJECT", null);
		    		   } else {
		    			// verify from top level object
			    			kmipService.validate();
			    			// verify template object internally
			    			if (category.equalsIgnoreCase(kmipService.getCategory())) {
			    				// The command check runs only when the categories match; a
			    				// mismatch reports the category error instead.
			    				kmipService.checkCommand(resource, kmipService.getResource(), action, kmipService.getAction());
			    			} else {
			    				// Example: category "kmip" against a file whose category is
			    				// "metrics" reports the NOT_MATCHED_CATEGORY text followed by ":
			    				// kmip, metrics ".
			    				StringBuffer errorMessage = new StringBuffer(Utility.getMessage("NOT_MATCHED_CATEGORY",null));
			    				errorMessage.append(":").append(" ");
			    				errorMessage.append(category).append(",").append(" ");
			    				errorMessage.append(kmipService.getCategory()).append(" ");
			    				CommonUtil.processError(errorMessage);
			    			}
			    			// An attribute get never reaches this branch, so for attribute only
			    			// add, modify and delete are name-checked; other attribute actions
			    			// skip the check.
			    			if (resource.equalsIgnoreCase("attribute")) {
			    				if (action.equalsIgnoreCase("add") || action.equalsIgnoreCase("modify") || action.equalsIgnoreCase("delete")) {
					    	    	List<String> list = Arrays.asList(modifiable);
					    	    	verifyAttributes(resource, action, list);
				    			}
			    			} else if (action.equalsIgnoreCase("register")) {
			    				List<String> list = Arrays.asList(modifiable);
				    	    	verifyAttributes(resource, action, list);
			    			}
		    		   }
	    		   }
    		   } catch (JsonParseException e) {
    			   // JsonParseException and JSONObjectException are IOException subtypes, so
    			   // catching them here gives syntax and mapping errors their own messages instead
    			   // of the outer INVALID_JSON_FILE.
    			   print.severe(e.getMessage());
    			   CommonUtil.processError("INVALID_JSON_SYNTAX", null);   
    		   } catch (JSONObjectException e) {
    			   print.severe(e.getMessage());
        		   CommonUtil.processError("INVALID_JSON_OBJECT", null);
    		   } finally {
	    		   if (jsonStream != null) {
	   				   // A failing close throws IOException, which the outer catch reports as
	   				   // INVALID_JSON_FILE.
	   				   jsonStream.close();
	   			   }
   			   }
    	   } else {
    		   //create simple object
    		   	if (resource.equalsIgnoreCase("attribute") && action.equalsIgnoreCase("get")) {
    		   		attributeServiceBean = new AttributeServiceBean();
    		   	   
    		   	    // Without a file, the service carries only the KMIP category name and the
    		   	    // command words; the wrapper bean is local and is dropped when the method
    		   	    // returns.
    		   	    attributeService = new AttributeService(CategoryType.KMIP.getName(), resource, action);
    				attributeServiceBean.setService(attributeService);
    		   	} else {
    		   		kmipServiceBean = new KmipServiceBean();
    				kmipService = new KmipService(CategoryType.KMIP.getName(), resource, action);
    				kmipServiceBean.setService(kmipService);
    		   	}
    	   }
       } catch (IOException e) {
    	   // Missing-file, read and close failures are logged and reported as errors. Fields
    	   // assigned before the failure keep their new values.
    	   print.severe(e.getMessage());
    	   CommonUtil.processError("INVALID_JSON_FILE", e.getMessage());
       } finally {
    	   // Also runs after the inner finally has closed the stream, and when the file could not
    	   // be opened, in which case jsonStream is still null.
    	   Utility.cleanupStream(jsonStream);
       }
    }
    
    private String[] revoke = {"code", "reason", "compromiseOccurrenceDate", "uuid"};

    /**
     * Names checked through verifyAttributes for attribute add, modify and delete and for register
     * requests.
     */
    private String[] modifiable = {"name", "activationDate", "deactivationDate", "processStartDate", "protectStopDate", "contactInfo", "extractable", "sensitive"};
	
	/**
	 * Names checked through verifyAttributeArray when an attribute get is read from a JSON file.
	 */
	private String[] fields = {"activationDate", "deactivationDate", "processStartDate", "protectStopDate",
	 							"contactInfo", "name", "state", "digest", "fresh", "cryptographicAlgorithm", "cryptographicLength",
	 							"cryptoUsageMask", "initialDate", "lastChangeDate", "objectType", "revocationReasonCode",
	 							"customAttributes", "compromiseDate", "compromiseOccurrenceDate", "revocationMessage",
	 							"destroyDate", "archiveDate", "blockCipherMode", "keyRoleType", "link", "paddingMethod",
	 							"objectGroup", "certificateLength", "contactInfo", "certificateType", "x509CertificateSubject",
	 							"x509CertificateIssuer", "digitalSigningAlgorithm","uuid", "x509CertificateIdentifier",
	 							"extractable", "neverExtractable"};	

}
