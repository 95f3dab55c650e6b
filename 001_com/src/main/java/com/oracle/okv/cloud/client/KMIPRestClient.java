/*
 * Runs a command line client that sends key management requests over a REST interface, keeping
 * every parsed setting in static fields shared by all methods. execute parses the general options,
 * loads the --config property file, reads wallet and service options, sets up file logging and
 * builds one KMIPRESTfulAPI. It then runs either one client wallet operation or one service call.
 * A service call parses the arguments again against the service option set, lets per-service
 * validators normalize values into the fields, and has processService pass them to the matching
 * KeyManagementAPI method before handing the result to Launcher.kmCheckpoint.
 */
package com.oracle.okv.cloud.client;

import com.oracle.okv.cloud.client.sdk.ClientAPI;
import com.oracle.okv.cloud.client.sdk.ClientException;
import com.oracle.okv.cloud.client.sdk.KMIPClientAPI;
import com.oracle.okv.cloud.client.sdk.KMIPRESTfulAPI;
import com.oracle.okv.cloud.client.sdk.KMIPStringPool;
import com.oracle.okv.cloud.client.sdk.KeyManagementAPI;
import com.oracle.okv.cloud.client.sdk.OKVProperties;
import com.oracle.okv.cloud.client.sdk.StringTool;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.SimpleFormatter;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

/**
 * KMIPRestClient: command line implementation with KMIP extension 
 */
public class KMIPRestClient implements KMIPStringPool {
    /**
     * Service argument fields: the validators called from readServiceOptions fill them and
     * processService reads them; a field that the chosen service's validators do not set keeps
     * whatever value it already held, null at start.
     */
    private static String algorithm = null;
    private static String mask = null;
    private static String length = null;
    private static String uid = null;
    private static String index = null;
    private static String wallet = null;
    private static String code = null;
    private static String reason = null;
    private static String type = null;
    /**
     * object_file holds the path given with --object, while object holds that file's content,
     * converted to a String by getObjectOption.
     */
    private static String object_file = null;
    private static String object = null;
    private static String attr_file = null;
    /**
     * Built from the key/value pairs of the --attr file by KMIPClientAPI.getKVList and passed to
     * locate and to the register calls.
     */
    private static String kv_list = null;
    private static String max = null;
    private static String group = null;
    private static String time = null;
    /**
     * Directory named by the SSL_WALLET_LOC property; when it is set it must exist as a directory
     * or readPropertyFile exits.
     */
    private static String ssl_wallet_loc = null;
    /**
     * Wallet password, prompted for only when an SSL wallet directory is configured, one of the
     * keystore, truststore or alias settings is missing and no cwallet.sso file sits in that
     * directory; otherwise it stays null and is passed on as null.
     */
    private static char[] wallet_psd = null; 
    /**
     * Reused: getCheckOption stores the --count value here, and the attribute cases of
     * processService overwrite it with the attribute count fetched from the server.
     */
    private static String count = null;
    private static String name = null;
    private static String value = null;
    private static String url = null;
    /**
     * Default log path, replaced by the log property when that is non-blank; setupLogging opens it
     * with a FileHandler.
     */
    private static String log = "./okvrestservices.log";
    /**
     * log_level defaults to INFO and the property may override it; the other names here come only
     * from the property file and stay null when their key is absent or blank.
     */
    private static String log_level = "INFO",
    		               keystore = null,
    		               truststore = null,
    		               keystore_alias = null,
    		               truststore_alias = null,
    		               wrl = null;
    /**
     * Passwords are kept as char arrays: keystore_pwd and truststore_pwd are looked up in the
     * client wallet by alias, and pwd is prompted for the add and modify wallet operations.
     */
    private static char[] keystore_pwd = null,
    					       truststore_pwd = null,
    					       pwd = null;
    /**
     * Built once in execute after configuration is read; every KeyManagementAPI call in
     * processService goes through it.
     */
    private static KMIPRESTfulAPI restService = null;
    /**
     * returnValue holds the last server response, config the --config path, service the --service
     * name, server the resolved server property and read_server the raw READ_SERVER property.
     */
    private static String  returnValue = null, config = null,
		                       service = null, server = null,
		                       read_server = null;
    /**
     * The handler that setupLogging adds to ClientAPI.logger.
     */
    private static FileHandler fh = null;
    /**
     * Two option sets from KMIPClientAPI: the general set parsed first by execute, and the service
     * set parsed later by serviceProcesor from the same argument array.
     */
    private static Options defaultOption = KMIPClientAPI.getDefaultOption();
    private static Options serviceOption = KMIPClientAPI.getServiceOption();
    /**
     * cmd holds the general parse and is also read by readDefaultOptions, walletMode, the wallet
     * password prompt and the extra argument check; srvcCmd holds the service parse.
     */
    private static CommandLine cmd = null, 
							   srvcCmd = null;
    /**
     * One GnuParser instance serves both parses.
     */
    private static CommandLineParser parser = new GnuParser();
    /**
     * wrl_mgmt_mode is set when any client wallet option is given and sends execute into
     * walletMode; read_only_server_flag is set when READ_SERVER contains the configured server and
     * makes serviceProcesor call KMIPClientAPI.checkReadWriteOperation first.
     */
    private static boolean wrl_mgmt_mode = false,
    					   read_only_server_flag = false;
    /**
     * state holds the normalized --state value, compromise_date the date needed for KEY_COMPROMISE
     * revocations, and key_name the --name filter for locate.
     */
    private static String state = null;
    private static String compromise_date = null;
    private static String key_name = null;
    
    /**
     * Processing KM operation
     * 
     * @param args operation 
     */
    public static final void execute(String[] args) {  
    	// read default options
    	try{
    	  // The third argument makes parsing stop at the first token outside the general option
    	  // set and leave it, with every token after it, in the argument list instead of failing,
    	  // so service options get through this parse and are read later.
    	  cmd = parser.parse(defaultOption, args, true);  
    	}catch (org.apache.commons.cli.ParseException e){
    	  // A parse failure prints the message, the version header and the general usage, then
    	  // exits with status 1 before any configuration is read.
    	  System.err.println(e.getMessage());
    	  // read default option from commad line fail, print help info
    	  System.out.println(Launcher.versionTime);
    	  new HelpFormatter().printHelp( "java -jar okvrestservices.jar kmip --config <arg> [--service <arg>]", defaultOption );
    	  System.exit(1);
    	}
    	// help
    	if (cmd.hasOption("help")){
    		// print help
    		printDefaultHelp(defaultOption);
    	}else if (cmd.hasOption("list")){
    		// list service
    		printServiceHelp(serviceOption);		
    	// configuration file	
    	}else if (cmd.hasOption("config")){
    		// read the property file
    		config = cmd.getOptionValue("config");
    		// Order matters: readPropertyFile sets keystore_alias and truststore_alias, which
    		// readDefaultOptions needs to fetch alias passwords, and sets log and log_level, which
    		// setupLogging uses. The help and list branches do not fall through, because
    		// printDefaultHelp and printServiceHelp both end the process.
    		readPropertyFile(config);
    		// read default options
    	    readDefaultOptions(cmd);	
    	    // setup logging
    	    setupLogging();	
    	// Unknown input	
    	}else{
        	//  print help
        	printDefaultHelp(defaultOption);
        } 		
    	// log properties	
    	ClientAPI.logger.log(Level.FINE, "server : "  + StringTool.cleanString(StringTool.sanitize(server)));
    	// These FINE records appear only when the logger's level admits FINE; each value is passed
    	// through sanitize and cleanString first, and no password field is logged. After them a
    	// KMIPRESTfulAPI is built, walletMode runs and exits when wallet mode is on, and otherwise
    	// serviceProcesor handles the --service call.
    	ClientAPI.logger.log(Level.FINE, "url : "  + StringTool.cleanString(StringTool.sanitize(url)));
    	ClientAPI.logger.log(Level.FINE, "log : "  + StringTool.cleanString(StringTool.sanitize(log)));
    	ClientAPI.logger.log(Level.FINE, "log_level : "  + StringTool.cleanString(StringTool.sanitize(log_level)));
    	ClientAPI.logger.log(Level.FINE, "client_wallet : "  + StringTool.cleanString(StringTool.sanitize(wrl)));
    	ClientAPI.logger.log(Level.FINE, "keystore : "  + StringTool.cleanString(StringTool.sanitize(keystore)));
    	ClientAPI.logger.log(Level.FINE, "keystore_alias : "  + StringTool.cleanString(StringTool.sanitize(keystore_alias)));
    	ClientAPI.logger.log(Level.FINE, "truststore : "  + StringTool.cleanString(StringTool.sanitize(truststore)));
    	ClientAPI.logger.log(Level.FINE, "truststore_alias : "  + StringTool.cleanString(StringTool.sanitize(truststore_alias)));
    	  	
    	
    	// perform service operation
    	// initial rest fulservice request
    	restService = new KMIPRESTfulAPI(url, keystore, keystore_pwd, truststore, truststore_pwd, ssl_wallet_loc, wallet_psd);
    	// client_wallet management 
  	    if (wrl_mgmt_mode){
  	    	// manage client wallet
  	    	walletMode();
  	    }
    	// process service
    	serviceProcesor(args, service);    	
    }
	 
    /**
     * Service processing
     * 
     * @param args command line input
     * @param service service call
     */
    private static void serviceProcesor(String[] args, String service){
    	// Both exception types are caught here, so a bad service request ends with a logged SEVERE
    	// message and the usage text of that service, and execute returns normally.
    	try{
    		// When the configured server is listed in READ_SERVER, checkReadWriteOperation sees
    		// the service name before any of its arguments are parsed or validated; a
    		// ClientException from it lands in the handler below.
    		if (read_only_server_flag){
    			// check readwrite opreation 
    			KMIPClientAPI.checkReadWriteOperation(service);
    		}

	    	// The whole argument array, general options included, is parsed again against the
	    	// service option set, this time without stopping at unknown tokens, so an option
	    	// missing from that set raises ParseException here.
	    	srvcCmd = parser.parse(serviceOption, args);    
			
	    	// invalid service command
	    	KMIPClientAPI.checkInvalidServiceOption(srvcCmd, service);
	    	 	    	
	    	// read options
	    	readServiceOptions(srvcCmd, service);
	    	 	    	
	    	// process service request
	    	processService(service);
    	}catch (ClientException e){
    		// Here the message goes only to the log, while the ParseException branch also prints
    		// it to standard error.
    		ClientAPI.logger.log(Level.SEVERE, e.getMessage());
    		// print help info
    		printHelp(service);
    	}catch (org.apache.commons.cli.ParseException e){
    		ClientAPI.logger.log(Level.SEVERE, e.getMessage());
    		System.err.println(e.getMessage());
    		// Print help info
    		printHelp(service);
    	}	    	
    	return;
    }
    
    /**
     * Process KMIP request via REST full API.
     *
     * @param operation REST operation
     * @throws ClientException
     */
    private static void processService(String operation) 
    		throws ClientException{   
    	// A fresh, empty trace list is created for each call and handed to every
    	// Launcher.kmCheckpoint call below.
    	ArrayList<String> trace = new ArrayList<String>();
    	// Cleared so that no earlier response survives into this call.
    	returnValue = null;
    	// clear trace information
    	trace.clear();
    	   	    	
    	// KeyManagementAPI.getAPI maps the --service name to a call constant; each case passes the
    	// fields filled by the matching validator in readServiceOptions.
    	switch (KeyManagementAPI.getAPI(operation)){
    	  	  
    	  // create harmony key
    	  case CREATE_KEY_CALL:
    		// Arguments come from getCreateKeyOption: algorithm and mask upper-cased, length
    		// checked as an integer string, wallet optional and possibly null.
    		returnValue = KeyManagementAPI.createKey(restService, 
    				            algorithm, mask, length, wallet);
    		Launcher.kmCheckpoint(returnValue, trace);  
    		break;
    	 	
    	  // Activate harmony key
    	  case ACTIVATE_CALL:
    		returnValue = KeyManagementAPI.activate(restService,
    				            uid);
    		Launcher.kmCheckpoint(returnValue, trace);  
    		break;
    				 
    	  //Revoke harmony key
    	  case REVOKE_CALL:
    		// compromise_date is only read when the code was KEY_COMPROMISE, and reason is
    		// optional, so either can be null here.
    		returnValue = KeyManagementAPI.revoke(restService, 
    				            uid, code, reason, compromise_date);
    		Launcher.kmCheckpoint(returnValue, trace);  
    		break;
    				 
    	  //Destroy harmony key
    	  case DESTROY_CALL:
    		returnValue = KeyManagementAPI.destroy(restService,
    				            uid);
    		Launcher.kmCheckpoint(returnValue, trace);  
    		break;
  
    	  //Locate KM key
    	  case LOCATE_CALL:
    		// Every locate filter is optional, so any of max, group, kv_list, state and key_name
    		// can be null here.
    		returnValue = KeyManagementAPI.locate(restService, 
    				            max, group, kv_list, state, key_name);   				
    		Launcher.kmCheckpoint(returnValue, trace);
    		break;
		   
    	  //Query server
    	  case QUERY_CALL:
    		// Query takes no arguments, and readServiceOptions has no case for it, so no service
    		// option is read.
    		returnValue = KeyManagementAPI.query(restService);
    		Launcher.kmCheckpoint(returnValue, trace);
    		break;
 
    	  //Register wallet key
    	  case REGISTER_KEY_CALL:
    		// object carries the content of the --object file, not its path; kv_list is null
    		// unless an --attr file was given.
    		returnValue = KeyManagementAPI.registerKey(restService, 
    				            object, algorithm, length, mask, kv_list, wallet);
    		Launcher.kmCheckpoint(returnValue, trace);
    		break;
						  
    	  //Register wallet certificate
    	  case REGISTER_CERT_CALL:
    		// type here was required and upper-cased by getTypeOption, which the reg_key path does
    		// not call.
    		returnValue = KeyManagementAPI.registerCert(restService, 
    				            object, algorithm, length, mask, type, kv_list, wallet);
    		Launcher.kmCheckpoint(returnValue, trace);
    		break;
    							
    	  //Register wallet secret data 
    	  case REGISTER_SECRET_DATA_CALL:
    		// Secret data uses type and mask but no algorithm or length.
    		returnValue = KeyManagementAPI.registerSecretData( restService, 
    				          type, object, mask, kv_list, wallet);
    		Launcher.kmCheckpoint(returnValue, trace);
    		break;
  
    	  //Register wallet opaque data
    	  case REGISTER_OPAQUE_DATA_CALL:
    		returnValue = KeyManagementAPI.registerOpaqueData( restService, 
							 		    object, kv_list, wallet);
    		Launcher.kmCheckpoint(returnValue, trace);
    		break;
		   
    	  //Get key
    	  case GET_KEY_CALL:
    		// The four get cases differ only in the KeyManagementAPI method called; each sends
    		// just the uid.
    		returnValue = KeyManagementAPI.getKey( restService, uid);
    		Launcher.kmCheckpoint(returnValue, trace);
    		break;
			  
    	  //Get certificate
    	  case GET_CERTIFICATE_CALL:
    		returnValue = KeyManagementAPI.getCert( restService, uid);
    		Launcher.kmCheckpoint(returnValue, trace);
    		break;
  
    	  //Get secret
    	  case GET_SECRET_CALL:
    		returnValue = KeyManagementAPI.getSecret( restService, uid);
    		Launcher.kmCheckpoint(returnValue, trace);
    		break;
  
    	  //Get opaque
    	  case GET_OPAQUE_CALL:
    		returnValue = KeyManagementAPI.getOpaque( restService, uid);
    		Launcher.kmCheckpoint(returnValue, trace);
    		break;
    	
    	  //Get attribute
    	  case GET_ATTR_CALL:
    		// name holds the --attribute value, not the --name value used by locate.
    		returnValue = KeyManagementAPI.getAttribute( restService, uid, name );
    		Launcher.kmCheckpoint(returnValue, trace);
    		break;				 
								  
    	  //Get all attributes
    	  case GET_ALL_ATTR_CALL:
    		returnValue = KeyManagementAPI.getAllAttribute( restService, uid);
    		// Each comma in the response becomes a newline before output, so a response of
    		// "a=1,b=2" is shown as the two lines "a=1" and "b=2".
    		Launcher.kmCheckpoint(returnValue.replace(',', '\n'), trace);
    		break;
								
    	  //Get attribute list  
    	  case GET_ATTR_LIST_CALL:
    		returnValue = KeyManagementAPI.getAttributeList( restService, uid);	
    		Launcher.kmCheckpoint(returnValue, trace);
    		break;
								  
    	  //Add attribute
    	  case ADD_ATTR_CALL:
    	    // The attribute count is fetched first so an existing attribute is not added twice:
    	    // only a count string that parses to exactly 1 stops the call, with status 1, while
    	    // "0", "2", null or a non-numeric reply let addAttribute run.
    	    count = KeyManagementAPI.getAttributeCount( restService, uid, name);
    	    if (count != null && ClientAPI.isStringInt(count) 
    	    		&& Integer.parseInt(count) == 1){
    	    	System.err.println(ClientAPI.getLocalizedMessage("ATTRIBUTE_EXIST"));
				System.exit(1);
    	    }	
    	    returnValue = KeyManagementAPI.addAttribute( restService, uid, name, value );
    	    Launcher.kmCheckpoint(returnValue, trace);
    		break;				  
								    
    	  //Modify attribute
    	  case MODIFY_ATTR_CALL:
    	    // Modifying needs the attribute to be present: a count of "0" exits with status 1,
    	    // while any other integer, null or a non-numeric reply lets modifyAttribute run.
    	    count = KeyManagementAPI.getAttributeCount( restService, uid, name);
    	    if (count != null && ClientAPI.isStringInt(count) 
    	    		&& Integer.parseInt(count) == 0){
    	    	System.err.println(ClientAPI.getLocalizedMessage("ATTRIBUTE_NOT_EXIST"));
				System.exit(1);
    	    }
    	    returnValue = KeyManagementAPI.modifyAttribute( restService, uid, name, value );
    	    Launcher.kmCheckpoint(returnValue, trace);
    		break;		
								   
    	  //Delete attribute
    	  case DELETE_ATTR_CALL:
    	    // Same presence check as modify; value was only read when the attribute name is "name"
    	    // (see getDelAttrOption), so it may be null here.
    	    count = KeyManagementAPI.getAttributeCount( restService, uid, name);
    	    if (count != null && ClientAPI.isStringInt(count) 
    	    		&& Integer.parseInt(count) == 0){
    	    	System.err.println(ClientAPI.getLocalizedMessage("ATTRIBUTE_NOT_EXIST"));
				System.exit(1);
    	    }
    	    returnValue = KeyManagementAPI.deleteAttribute( restService, uid, name, value );
    	    Launcher.kmCheckpoint(returnValue, trace);
    		break;				  
  
    	  //Add membership
    	  case ADD_MEMBERSHIP_CALL:
    	    // wallet comes from getMembershipOption without validation, so it may be null here.
    	    returnValue = KeyManagementAPI.addKeyMembership(restService, wallet, uid);
    	    Launcher.kmCheckpoint(returnValue, trace);
    	    break;
							   
    	  //Remove membership
    	  case DELETE_MEMBERSHIP_CALL:
    	    // Removal passes the same wallet and uid fields as add_member.
    	    returnValue = KeyManagementAPI.deleteKeyMembership(restService, wallet, uid);	
    	    Launcher.kmCheckpoint(returnValue, trace);
    	    break;				  
							    
    	  // List virtual wallet
    	  case LIST_VIRTUAL_WALLET_CALL:
    	    // Listing wallets takes no arguments; readServiceOptions has no case for it.
    	    returnValue = KeyManagementAPI.listVirtualWallet(restService);
		    Launcher.kmCheckpoint(returnValue, trace);
    	    break;
							    
    	  // Add Custom Attribute
    	  case ADD_CUSTOM_ATTR_CALL:
    	    // Same existence guard as add_attr, then type, upper-cased by getTypeOption, is sent
    	    // along with the value.
    	    count = KeyManagementAPI.getAttributeCount( restService, uid, name);
    	    if (count != null && ClientAPI.isStringInt(count) 
    	    		&& Integer.parseInt(count) == 1){
    	    	System.err.println(ClientAPI.getLocalizedMessage("ATTRIBUTE_EXIST"));
				System.exit(1);
    	    }	
    	    returnValue = KeyManagementAPI.addCustomAttribute( restService, uid, name, value, type );
    	    Launcher.kmCheckpoint(returnValue, trace);
    		break;				  
								    
    	  //Modify Custom attribute
    	  case MODIFY_CUSTOM_ATTR_CALL:
    	    count = KeyManagementAPI.getAttributeCount( restService, uid, name);
    	    if (count != null && ClientAPI.isStringInt(count) 
    	    		&& Integer.parseInt(count) == 0){
    	    	System.err.println(ClientAPI.getLocalizedMessage("ATTRIBUTE_NOT_EXIST"));
				System.exit(1);
    	    }
    	    // index is passed as the integer string checked by getIndexOption.
    	    returnValue = KeyManagementAPI.modifyCustomAttribute( restService, uid, name, value, index );
    	    Launcher.kmCheckpoint(returnValue, trace);
    		break;		
								   
    	  //Delete custom attribute
    	  case DELETE_CUSTOM_ATTR_CALL:
    	    // Same presence guard as mod_custom_attr; only name and index are sent, no value.
    	    count = KeyManagementAPI.getAttributeCount( restService, uid, name);
    	    if (count != null && ClientAPI.isStringInt(count) 
    	    		&& Integer.parseInt(count) == 0){
    	    	System.err.println(ClientAPI.getLocalizedMessage("ATTRIBUTE_NOT_EXIST"));
				System.exit(1);
    	    }
    	    returnValue = KeyManagementAPI.deleteCustomAttribute( restService, uid, name, index );
    	    Launcher.kmCheckpoint(returnValue, trace);
    		break;			  
   	  
    	  // An unmatched name is reported through kmCheckpoint like a normal result; for "foo" the
    	  // text is "foo: " followed by the localized UNKNOWN_OPERATION message.
    	  default:
    	    StringBuffer tmp = new StringBuffer(operation);
		    tmp.append(":").append(' ');
    	    tmp.append(ClientAPI.getLocalizedMessage("UNKNOWN_OPERATION"));
    	    Launcher.kmCheckpoint(tmp.toString(), trace);
    	}	
    	
    	// print out extra argument
    	List<?> argList = cmd.getArgList(); 
      	// The leftover tokens come from the first parse in execute; only a non-zero odd count
      	// triggers the warning, so 3 leftovers warn and 2 do not. The warning follows the output
      	// already produced and does not change the exit status.
      	if (argList.size() > 0 && argList.size() % 2 != 0){
      		System.err.println(ClientAPI.getLocalizedMessage("EXTRA_ARGUMENT_WARNING"));
      		printHelp(service);
			
      	}	
      	return;
    }
    
    /**
     * Read property file.
     *
     * @param configFile
     */
    private static void readPropertyFile(String configFile) {    	
    	// OKVProperties supplies getProperty for every key below and getServerProperty, which is
    	// given the wallet password for the server key.
    	OKVProperties prop = new OKVProperties();  
    	InputStream input = null;
    	File f = null;   	
    	try {			
    	   // A missing path or a directory ends the process with CONFIG_FILE_NOT_EXIST and status
    	   // 1 before anything is loaded.
    	   f = new File(StringTool.sanitize(configFile));
    	   if (!f.exists() || f.isDirectory()) {
    		  System.err.println(ClientAPI.getLocalizedMessage("CONFIG_FILE_NOT_EXIST"));
    		  System.exit(1);
    	   }	
    		 
    	   // System.exit does not run the finally block, so each exit path below closes the stream
    	   // through closeInputStream first.
    	   input = new FileInputStream(configFile);
    	   // load property
    	   prop.load(input);
    	   // set up log file
    	   if (prop.getProperty("log") != null 
    			   && !prop.getProperty("log").trim().isEmpty()){
    		   // log and log_level keep their defaults unless the property is present and
    		   // non-blank; the same non-blank rule applies to every key read below.
    		   log = prop.getProperty("log");
    	   }
    	   if (prop.getProperty("log_level") != null 
    			   && !prop.getProperty("log_level").trim().isEmpty()){
    		   log_level = prop.getProperty("log_level");
    	   }	   
    	   
    	   // set up ssl wallet path
    	   if (prop.getProperty("SSL_WALLET_LOC") != null 
    			   && !prop.getProperty("SSL_WALLET_LOC").trim().isEmpty()){
    		   // A configured SSL wallet location must be an existing directory; otherwise the
    		   // process exits with status 1 without printing a message.
    		   ssl_wallet_loc = prop.getProperty("SSL_WALLET_LOC");
    		   File ssl_wallet = new File(StringTool.cleanString(StringTool.sanitize(ssl_wallet_loc)));
    		   if (!ssl_wallet.exists() || !ssl_wallet.isDirectory()){
    			   closeInputStream(input);
    			   System.exit(1);
    		   }
    	   }
    	   
    	   // set up keystore
    	   if (prop.getProperty("keystore") != null 
    			   && !prop.getProperty("keystore").trim().isEmpty()){
    		   // The keystore path must exist and must not be a directory, else
    		   // KEYSTORE_FILE_NOT_EXIST and status 1; the truststore is checked the same way.
    		   keystore = prop.getProperty("keystore");
    		   File keystore_file = new File(StringTool.cleanString(StringTool.sanitize(keystore)));
    		   if (!keystore_file.exists() || keystore_file.isDirectory()){
    			   System.err.println(ClientAPI.getLocalizedMessage("KEYSTORE_FILE_NOT_EXIST"));
    			   closeInputStream(input);
    			   System.exit(1);
    		   }
    	   }
    	   
    	   // set up truststore
    	   if (prop.getProperty("truststore") != null 
    			   && !prop.getProperty("truststore").trim().isEmpty()){
    		   truststore = prop.getProperty("truststore");
    		   File truststore_file = new File(StringTool.cleanString(StringTool.sanitize(truststore)));
    		   if (!truststore_file.exists() || truststore_file.isDirectory()){
    			   System.err.println(ClientAPI.getLocalizedMessage("TRUSTSTORE_FILE_NOT_EXIST"));
    			   closeInputStream(input);
    			   System.exit(1);
    		   }
    	   }
    	   
    	   // set up keystore_alias
    	   if (prop.getProperty("keystore_alias") != null 
    			   && !prop.getProperty("keystore_alias").trim().isEmpty()){
    		   // Aliases must pass ClientAPI.isValidString; readDefaultOptions later uses them to
    		   // fetch passwords from the client wallet, and walletMode uses them to name users.
    		   keystore_alias = prop.getProperty("keystore_alias");
    		   if (!ClientAPI.isValidString(keystore_alias)){
    			   System.err.println(ClientAPI.getLocalizedMessage("KEYSTORE_ALIAS_NOT_EXIST"));
				   closeInputStream(input);
    			   System.exit(1);
    		   }
    	   }
    	   
    	   // set up truststore_alias
    	   if (prop.getProperty("truststore_alias") != null 
    			   && !prop.getProperty("truststore_alias").trim().isEmpty()){
    		   truststore_alias = prop.getProperty("truststore_alias");
    		   if (!ClientAPI.isValidString(truststore_alias)){
    			   System.err.println(ClientAPI.getLocalizedMessage("TRUSTSTORE_ALIAS_NOT_EXIST"));
				   closeInputStream(input);
    			   System.exit(1);
    		   }
    	   }

    	   // set up client_wallet location 
    	   if (prop.getProperty("client_wallet") != null 
    			   && !prop.getProperty("client_wallet").trim().isEmpty()){
    		   // client_wallet must be an existing directory; readDefaultOptions and walletMode
    		   // read alias passwords and users from it.
    		   wrl = prop.getProperty("client_wallet");
    		   File wallet_dir = new File(StringTool.cleanString(StringTool.sanitize(wrl)));
    		   // client wallet directory require to exist
   			   if (!wallet_dir.isDirectory()){
    			   System.err.println(ClientAPI.getLocalizedMessage("CLIENT_WRL_DIR_NOT_EXIST"));
				   closeInputStream(input);
    			   System.exit(1);
    		   }		   
    	   }	   
    	  
    	   // set log level
    	   ClientAPI.setLoggingLevel(log_level);    	   
    	   
    	   // Reset, then asked for only when an SSL wallet location is set, at least one of
    	   // keystore, truststore and the two aliases is missing, and no cwallet.sso file exists
    	   // directly in that directory. The prompt reads cmd, so the general options must already
    	   // be parsed.
    	   wallet_psd = null;
    	   // obtain password of sso wallet
    	   if (ssl_wallet_loc != null && !ssl_wallet_loc.trim().isEmpty()
      			      && (keystore == null || truststore == null 
      			      || keystore_alias == null || truststore_alias == null)){
    		   String ssl_wallet = ssl_wallet_loc + File.separator + "cwallet.sso";
    		   File sso_file = new File (StringTool.cleanString(StringTool.sanitize(ssl_wallet)));
    		   if (!sso_file.exists()){
    			   // ask to input password if cwallet.sso not exist
    			   wallet_psd = ClientAPI.getWalletPassword(cmd);
    		   }
    	   }
    	 
    	   // set up oracle key vault address
    	   if (prop.getProperty("server") != null 
    			   && !prop.getProperty("server").trim().isEmpty()){    		   
    		   // Read only after wallet_psd is settled, because getServerProperty receives it.
    		   server = prop.getServerProperty("server", wallet_psd);
    		   // set up read server
    		   read_server = prop.getProperty("READ_SERVER");    		  
    		   // A plain substring test: with READ_SERVER "kv1 kv2" and server "kv2" the flag
    		   // becomes true and serviceProcesor checks the operation first.
    		   if (read_server != null && read_server.contains(server)){
    		     read_only_server_flag = true;
    		   }
    	   }
    	 
    	   // check oracle key valut address is provided
    	   if (!ClientAPI.isValidLongString(server)){
    		   // Without a valid server value the process prints SERVER_REQUIRED and exits with
    		   // status 1.
    		   System.err.println(ClientAPI.getLocalizedMessage("SERVER_REQUIRED"));
    		   if (input != null){
    	    	try {
    	    	  input.close();
    	    	} catch (IOException e) {
    	    	  System.err.println("Can not close file : " +configFile + " : " +e.getMessage());
    	    	}
    		   }
    		   closeInputStream(input);
    		   System.exit(1);
    	   }else{
    		  // url is the base address that execute passes to KMIPRESTfulAPI.
    		  url = KMIPClientAPI.getRestUrl(server);
    	   }
    	}catch (IOException ex){
    		// An I/O failure while opening or loading the file prints its message and exits with
    		// status 1.
    		System.err.println(ex.getMessage());
    		closeInputStream(input);
    		System.exit(1);
    	} finally {
    		// On normal completion the stream is closed here; a failure to close only prints a
    		// warning.
    		if (input != null) {
    		  try {
    		    input.close();
    		  } catch (IOException e) {
    			System.err.println("Warning in closing: " + configFile + " : " +e.getMessage());
    		  }
    	    }
    	}
    	return;   	 
    }  
    
    /** 
     * Close input stream
     * 
     * @param input input stream
     */
    private static void closeInputStream(InputStream input){
    	// Null is accepted so callers can pass a stream that was never opened; a close failure is
    	// logged as WARNING and not rethrown.
    	if (input != null){
	    	try {
	    	  input.close();
	    	} catch (IOException e) {
	    	  ClientAPI.logger.log(Level.WARNING, e.getMessage());
	    	}
		}
    }
    
    /**
     * Set up default option
     * 
     * @param cmd Command line
     */
    private static void readDefaultOptions(CommandLine cmd){   
    	// read client wallet operation
  	  if (cmd.hasOption("add_keystore") || cmd.hasOption("delete_keystore")
  			  || cmd.hasOption("modify_keystore") || cmd.hasOption("add_truststore")
  			  || cmd.hasOption("delete_truststore") || cmd.hasOption("modify_truststore")
  			  || cmd.hasOption("listuser")){
  		  // Any one of the seven wallet options switches to wallet mode; only the add and modify
  		  // options prompt for a new password, while delete and listuser need none.
  		  wrl_mgmt_mode = true;
  		  if (cmd.hasOption("add_keystore") || cmd.hasOption("modify_keystore") 
  				  ||cmd.hasOption("add_truststore") || cmd.hasOption("modify_truststore")){
  			  pwd = ClientAPI.getPassword(cmd);
  		  }
  	  }else if (!cmd.hasOption("listuser") && (keystore_alias != null && truststore_alias != null)){
    		  // Outside wallet mode, when both aliases are configured their passwords are read
    		  // from the client wallet at wrl; with either alias missing no lookup happens and
    		  // both passwords stay null.
    		  keystore_pwd = ClientAPI.getAliasPassword(wrl, keystore_alias);
    		  truststore_pwd = ClientAPI.getAliasPassword(wrl, truststore_alias);
    		  // Both lookups are reported before exiting, so when both aliases are missing from
    		  // the wallet the user sees both messages, then status 1.
    		  if (keystore_pwd == null){
    			  System.err.println(ClientAPI.getLocalizedMessage("KEYSTORE_ALIAS_NOT_EXIST"));
			  }
    		  if (truststore_pwd == null){
    			  System.err.println(ClientAPI.getLocalizedMessage("TRUSTSTORE_ALIAS_NOT_EXIST"));
    		  }
    		  if (keystore_pwd == null || truststore_pwd == null){
  			    System.exit(1);
  		  }	
    	  }
  	  // read service operation
  	  if (!wrl_mgmt_mode){
  	    // In wallet mode service stays null, and walletMode exits before serviceProcesor would use
  	    // it.
  	    service = cmd.getOptionValue("service");
  	  }
    }
    
    /**
     * Prints help message while the succeeding command executes fail.
     * 
     * @param serviceCall Service REST call
     */
    private static void printHelp(String serviceCall){
    	// Each case prints the usage of one service to standard output and logs the same text at
    	// INFO; a name with no case prints nothing, and the method does not exit.
    	switch (KeyManagementAPI.getAPI(serviceCall)){
    	case CREATE_KEY_CALL: 
    	    System.out.println("create_key --algorithm <key algorithm> --length <key length> --mask <usage mask>\n"
    		         + "Algorithm: 3DES|AES\n"
    		         + "Key length: 112,168(3DES)|128,192,256(AES)\n"
    		         + "Usage mask: ENCRYPT|DECRYPT|WRAP_KEY|UNWRAP_KEY|EXPORT|DERIVE_KEY|GENERATE_CRYPTOGRAM|" 
    		         + "VALIDATE_CRYPTOGRAM|TRANSLATE_ENCRYPT|TRANSLATE_DECRYPT|TRANSLATE_WRAP|TRANSLATE_UNWRAP");
    		// logging
    	    ClientAPI.logger.log(Level.INFO, "create_key --algorithm <key algorithm> --length <key length> --mask <usage mask>\n"
   		         + "Algorithm: 3DES|AES\n"
   		         + "Key length: 112,168(3DES)|128,192,256(AES)\n"
   		         + "Usage mask: ENCRYPT|DECRYPT|WRAP_KEY|UNWRAP_KEY|EXPORT|DERIVE_KEY|GENERATE_CRYPTOGRAM|" 
   		         + "VALIDATE_CRYPTOGRAM|TRANSLATE_ENCRYPT|TRANSLATE_DECRYPT|TRANSLATE_WRAP|TRANSLATE_UNWRAP");
    		break;
    	case ACTIVATE_CALL:
    	    System.out.println("activate --uid <uid>");
    	    // logging
    	    ClientAPI.logger.log(Level.INFO, "activate --uid <uid>");
    		break;
    	case REVOKE_CALL:
    		System.out.println("revoke --uid <uid> --code <reason code> [--reason <reason to revoke>, (--compromise_date <dd/MM/yyyy/HH:mm:ss>)]\n"
    				+ "Revoke code: UNSPECIFIED|KEY_COMPROMISE|CA_COMPROMISE|AFFILIATION_CHANGED|SUPERSEDED|CESSATION_OF_OPERATION|PRIVILEGE_WITHDRAWN");
    		// logging
    		ClientAPI.logger.log(Level.INFO, "revoke --uid <uid> --code <reason code> [--reason <reason to revoke>, (--compromise_date <dd/MM/yyyy/HH:mm:ss>)]\n"
    				+ "Revoke code: UNSPECIFIED|KEY_COMPROMISE|CA_COMPROMISE|AFFILIATION_CHANGED|SUPERSEDED|CESSATION_OF_OPERATION|PRIVILEGE_WITHDRAWN");
    		break;
    	case DESTROY_CALL:
    		System.out.println("destroy --uid <uid>");
    		// logging
    		ClientAPI.logger.log(Level.INFO, "destroy --uid <uid>");
    		break;
    	case LOCATE_CALL:
    	    System.out.println("locate [--name <key name>] | [-- max < max # of uid> --group <group> --state <state>] \n" 
    		              + "State: PREACTIVE|ACTIVE|DEACTIVATED|COMPROMISED|DESTROYED|DESTROYED_COMPROMISED\n"
    			          + "Group: FRESH|DEFAULT\n");
    	    // logging
    	    ClientAPI.logger.log(Level.INFO, "locate [--name <key name>] | [-- max < max # of uid> --group <group> --state <state>] \n" 
		              + "State: PREACTIVE|ACTIVE|DEACTIVATED|COMPROMISED|DESTROYED|DESTROYED_COMPROMISED\n"
			          + "Group: FRESH|DEFAULT\n");
    		break;
    	case QUERY_CALL:
    		System.out.println("query");
    		// logging
    		ClientAPI.logger.log(Level.INFO, "query");
    		break;
    	case REGISTER_KEY_CALL:
    		System.out.println( "reg_key --algorithm <key algorithm> --length <key length> --mask <usage mask> --type <certificate type>"
    			  		  + " --object <key data file> [--attr <attribute file>]\n"
    			  		  + "Type: X_509\n"
    			  		  + "Algorithm: 3DES|AES\n"
    			  		  + "Key length: 112,168(3DES)|128,192,256(AES)\n"
    			  		  + "Usage mask: ENCRYPT|DECRYPT|WRAP_KEY|UNWRAP_KEY|EXPORT|DERIVE_KEY|GENERATE_CRYPTOGRAM|"  
    			  		  + "VALIDATE_CRYPTOGRAM|TRANSLATE_ENCRYPT|TRANSLATE_DECRYPT|TRANSLATE_WRAP|TRANSLATE_UNWRAP");
    		// logging
    		ClientAPI.logger.log(Level.INFO,    "reg_key --algorithm <key algorithm> --length <key length> --mask <usage mask> --type <certificate type>"
	  		  		     + " --object <key data file> [--attr <attribute file>]\n"
	  		  		     + "Type: X_509\n"
	  		  		     + "Algorithm: 3DES|AES\n"
	  		  		     + "Key length: 112,168(3DES)|128,192,256(AES)\n"
	  		  		     + "Usage mask: ENCRYPT|DECRYPT|WRAP_KEY|UNWRAP_KEY|EXPORT|DERIVE_KEY|GENERATE_CRYPTOGRAM|"  
	  		  		     + "VALIDATE_CRYPTOGRAM|TRANSLATE_ENCRYPT|TRANSLATE_DECRYPT|TRANSLATE_WRAP|TRANSLATE_UNWRAP");
    		break;
    	case REGISTER_CERT_CALL:
    		System.out.println("reg_cert --algorithm <key algorithm> --length <key length> --mask <usage mask> --object <certificate object file>"
    				+ " [--attr <attribute file>]\n"
    		  				+ "Algorithm: 3DES|AES\n"
    		  				+ "Key length: 112,168(3DES)|128,192,256(AES)\n"
    		  				+ "Usage mask: ENCRYPT|DECRYPT|WRAP_KEY|UNWRAP_KEY|EXPORT|DERIVE_KEY|GENERATE_CRYPTOGRAM|"  
    		  				+ "VALIDATE_CRYPTOGRAM|TRANSLATE_ENCRYPT|TRANSLATE_DECRYPT|TRANSLATE_WRAP|TRANSLATE_UNWRAP");
    		// logging
    		ClientAPI.logger.log(Level.INFO,  "reg_cert --algorithm <key algorithm> --length <key length> --mask <usage mask> --object <certificate object file>"
		  				     + " [--attr <attribute file>]\n"
		  				     + "Algorithm: 3DES|AES\n"
		  				     + "Key length: 112,168(3DES)|128,192,256(AES)\n"
		  				     + "Usage mask: ENCRYPT|DECRYPT|WRAP_KEY|UNWRAP_KEY|EXPORT|DERIVE_KEY|GENERATE_CRYPTOGRAM|"  
		  				     + "VALIDATE_CRYPTOGRAM|TRANSLATE_ENCRYPT|TRANSLATE_DECRYPT|TRANSLATE_WRAP|TRANSLATE_UNWRAP");
    		break;
    	case REGISTER_SECRET_DATA_CALL:
    		System.out.println("reg_secret --type <secret data type> --mask <usage mask>  --object <secret data file> [--attr <attribute file>]\n"
    				+ "Secret data type: PASSWORD|SEED\n"
    	    		+ "Usage mask: ENCRYPT|DECRYPT|WRAP_KEY|UNWRAP_KEY|EXPORT|DERIVE_KEY|GENERATE_CRYPTOGRAM|"  
    		  		+ "VALIDATE_CRYPTOGRAM|TRANSLATE_ENCRYPT|TRANSLATE_DECRYPT|TRANSLATE_WRAP|TRANSLATE_UNWRAP");
    		// logging
    		ClientAPI.logger.log(Level.INFO, "reg_secret --type <secret data type> --mask <usage mask>  --object <secret data file> [--attr <attribute file>]\n"
		    				+ "Secret data type: PASSWORD|SEED\n"
		    	    		+ "Usage mask: ENCRYPT|DECRYPT|WRAP_KEY|UNWRAP_KEY|EXPORT|DERIVE_KEY|GENERATE_CRYPTOGRAM|"  
		    		  		+ "VALIDATE_CRYPTOGRAM|TRANSLATE_ENCRYPT|TRANSLATE_DECRYPT|TRANSLATE_WRAP|TRANSLATE_UNWRAP");
    		break;
    	case REGISTER_OPAQUE_DATA_CALL: 
    		System.out.println("reg_opaque --object <opaque data file> [--attr <attribute file>]");
    		// logging
    		ClientAPI.logger.log(Level.INFO,  "reg_opaque --object <opaque data file> [--attr <attribute file>]");
    		break;
    	case GET_KEY_CALL:
    		System.out.println("get_key --uid <uid>");
    		// logging
    		ClientAPI.logger.log(Level.INFO,  "get_key --uid <uid>");
    		break;
    	case GET_CERTIFICATE_CALL:
    		System.out.println("get_cert --uid <uid>");
    		// logging
    		ClientAPI.logger.log(Level.INFO, "get_cert --uid <uid>");
    		break;
    	case GET_SECRET_CALL:
    		System.out.println("get_secret --uid <uid>");
    		// logging
    		ClientAPI.logger.log(Level.INFO, "get_secret --uid <uid>");
    		break;
    	case GET_OPAQUE_CALL:
    		System.out.println("get_opaque --uid <uid>");
    		// logging
    		ClientAPI.logger.log(Level.INFO,  "get_opaque --uid <uid>");
    		break;
    	case GET_ATTR_CALL:
    		System.out.println("get_attr --uid <uid> --attribute <attribute name>");
    		// logging
    		ClientAPI.logger.log(Level.INFO,  "get_attr --uid <uid> --attribute <attribute name>");
    		break;
    	case GET_ALL_ATTR_CALL:
    		System.out.println("all_attr --uid <uid>");
    		// logging
    		ClientAPI.logger.log(Level.INFO, "all_attr --uid <uid>");
    		break;
    	case GET_ATTR_LIST_CALL:	
    		System.out.println("attr_list --uid <uid>");
    		// loggin
    		ClientAPI.logger.log(Level.INFO, "attr_list --uid <uid>");
    		break;
    	case ADD_ATTR_CALL:
    		System.out.println("add_attr --uid <uid>  --attribute <attribute name>  --value <attribute value>");
    		// logging
    		ClientAPI.logger.log(Level.INFO,  "add_attr --uid <uid>  --attribute <attribute name>  --value <attribute value>");
    		break;
    	case MODIFY_ATTR_CALL:
    		System.out.println("mod_attr --uid <uid>  --attribute <attribute name>  --value <attribute value>");
    		// logging
    		ClientAPI.logger.log(Level.INFO, "mod_attr --uid <uid>  --attribute <attribute name>  --value <attribute value>");
    		break;
    	case DELETE_ATTR_CALL:
    		System.out.println("del_attr --uid <uid> --attribute <attribute name> ");
    		// logging
    		ClientAPI.logger.log(Level.INFO, "del_attr --uid <uid> --attribute <attribute name> ");
    		break;
    	case ADD_MEMBERSHIP_CALL:
    		System.out.println("add_member --uid <uid> --wallet <wallet>");
    		// logging
    		ClientAPI.logger.log(Level.INFO, "add_member --uid <uid> --wallet <wallet>");
    		break;
    	case DELETE_MEMBERSHIP_CALL:
    		System.out.println("del_member --uid <uid> --wallet <wallet>");
    		// logging
    		ClientAPI.logger.log(Level.INFO, "del_member --uid <uid> --wallet <wallet>");
    		break;
    	case LIST_VIRTUAL_WALLET_CALL:
    		System.out.println("list_wallet");
    		// loggin
    		ClientAPI.logger.log(Level.INFO,"list_wallet");
    		break;
    	case ADD_CUSTOM_ATTR_CALL:
    		System.out.println("add_custom_attr --uid <uid>  --attribute <attribute name> --type <attribute type>  --value <attribute value>");
    		// logging
    		ClientAPI.logger.log(Level.INFO, "add_custom_attr --uid <uid>  --attribute <attribute name> --type <attribute type>  --value <attribute value>");
    		break;
    	case MODIFY_CUSTOM_ATTR_CALL:
    		System.out.println("mod_custom_attr --uid <uid>  --attribute <attribute name>  -index <attribute index>  --value <attribute value>");
    		// logging
    		ClientAPI.logger.log(Level.INFO,  "mod_custom_attr --uid <uid>  --attribute <attribute name>  -index <attribute index>  --value <attribute value>");
    		break;
    	case DELETE_CUSTOM_ATTR_CALL:
    		System.out.println("del_custom_attr --uid <uid> --attribute <attribute name> --index <attribute index> ");
    		// logging
    		ClientAPI.logger.log(Level.INFO, "del_custom_attr --uid <uid> --attribute <attribute name> --index <attribute index> ");
    		break;
    	default:
    		break;
    	}
    }
    
    /**
     * Parse service command line option
     * 
     * @param cmd command line
     * @param serviceCall service call
     * @throws ClientException
     */
    private static void readServiceOptions(CommandLine cmd, 
    		String serviceCall) throws ClientException{
    	// Validators run in the order listed in each case, and the first failing one ends the
    	// process, so its message is the only one shown.
    	switch (KeyManagementAPI.getAPI(serviceCall)){
    	case CREATE_KEY_CALL: 
    		// get create key command option
    		getCreateKeyOption(cmd);
    		break;
    	case ACTIVATE_CALL:
    		// get basic command option: uid
    		getBasicOption(cmd);
    		break;
    	case REVOKE_CALL:
    		// get revoke command option
    		getRevokeOption(cmd);
    		break;
    	case DESTROY_CALL:
    		// get basic command option: uid
    		getBasicOption(cmd);
    		break;
    	// The check service reads uid, count, mask and time here.
    	case CHECK_CALL:
    		// get check usage command option
    		getCheckOption(cmd);
    		break;
    	// Locate reads three independent groups of optional filters: max, group and name, then
    	// state, then the --attr file.
    	case LOCATE_CALL:
    		// get locate command option
    		getLocateOption(cmd);
    		getStateOption(cmd);
    		getLocateKVlistOption(cmd);
    		break;
    	// reg_key validates the --object file first, then algorithm, length, mask, the optional
    	// --attr file and the optional wallet.
    	case REGISTER_KEY_CALL:
    		// get register key command option
    		getRegisterKeyOption(cmd);
    		break;
    	// reg_cert reads --type before the object file, so a missing type is reported even when
    	// the object is also missing.
    	case REGISTER_CERT_CALL:
    		// get register certificate command option
    		getRegisterCertOption(cmd);
    		break;
    	// reg_secret needs type, object and mask but no algorithm or length.
    	case REGISTER_SECRET_DATA_CALL:
    		// get regiser secret data command option
    		getRegisterSecretDataOption(cmd);
    		break;
    	// reg_opaque needs only the object file; attributes and wallet are optional.
    	case REGISTER_OPAQUE_DATA_CALL: 
    		// get register opaque data command option
    		getRegisterOpaqueDataOption(cmd);
    		break;
    	// All four get cases only require a valid --uid.
    	case GET_KEY_CALL:
    		// get get key command option
    		getUIDOption(cmd);
    		break;
    	case GET_CERTIFICATE_CALL:
    		// get get cert command option
    		getUIDOption(cmd);
    		break;
    	case GET_SECRET_CALL:
    		// get get secret data command option
    		getUIDOption(cmd);
    		break;
    	case GET_OPAQUE_CALL:
    		// get get opaque data command option
    		getUIDOption(cmd);
    		break;
    	// getAttrOption checks the attribute name before the uid.
    	case GET_ATTR_CALL:
    		// get attribute command option
    		getAttrOption(cmd);
    		break;		
    	case GET_ALL_ATTR_CALL:
    		// get uid command option
    		getBasicOption(cmd);
    		break;
    	case GET_ATTR_LIST_CALL:	
    		// get uid command option
    		getBasicOption(cmd);
    		break;
    	// Add and modify share one validator requiring uid, attribute name and value.
    	case ADD_ATTR_CALL:
    		// get add attribute command option
    		getAddModAttrOption(cmd);
    		break;
    	case MODIFY_ATTR_CALL:
    		// get modify attribute command option
    		getAddModAttrOption(cmd);
    		break;
    	case DELETE_ATTR_CALL:
    		// get delete attribute attribute command option
    		getDelAttrOption(cmd);
    		break;
    	case ADD_MEMBERSHIP_CALL:
    		// get add membership command option
    		getMembershipOption(cmd);
    		break;
    	case DELETE_MEMBERSHIP_CALL:
    		// get remove membership command option
    		getMembershipOption(cmd);
    		break;
    	case ADD_CUSTOM_ATTR_CALL:
    		// get add Custom Attribute command option
    		getAddCustomAttrOption(cmd);
    		break;
    	case MODIFY_CUSTOM_ATTR_CALL:
    		// get modify custom attribute command option
    		getModifyCustomAttrOption(cmd);
    		break;
    	case DELETE_CUSTOM_ATTR_CALL:
    		// get delete custom attribute command option
    		getDeleteCustomAttrOption(cmd);
    		break;
    	default:
    		break;
    	}
    }
    
    /**
     * get algorithm option
     *  
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getAlgorithmOption(CommandLine cmd) 
    		throws ClientException{
    	// Required; a failing value prints two localized messages and exits with status 1 instead
    	// of throwing, and a valid one is upper-cased, so "aes" becomes "AES".
    	algorithm = cmd.getOptionValue("algorithm");
		if (!ClientAPI.isValidString(algorithm)){
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.err.println(ClientAPI.getLocalizedMessage("ALGORITHM_REQUIRED"));
			System.exit(1);
		}else{
		    algorithm = algorithm.toUpperCase();
		}
    }
    
    /**
     * get key length
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getKeyLengthOption(CommandLine cmd) 
    		throws ClientException{
    	// Only ClientAPI.isStringInt is applied; an accepted length is passed on as the same
    	// string.
    	length = cmd.getOptionValue("length");
		if (!ClientAPI.isStringInt(length)){
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.err.println(ClientAPI.getLocalizedMessage("KEY_LENGTH_REQUIRED"));
			System.exit(1);
		}
    }
    
    /**
     * get Usage mask option
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getUsageMaskOption(CommandLine cmd) 
    		throws ClientException{
    	// Required and upper-cased, so "encrypt" is sent as "ENCRYPT".
    	mask = cmd.getOptionValue("mask");
		if (!ClientAPI.isValidLongString(mask)){
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.err.println(ClientAPI.getLocalizedMessage("USAGE_MASK_REQUIRED"));
			System.exit(1);
		}else{
			mask = mask.toUpperCase();
		} 
    }
    
    /**
     * get UID option
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getUIDOption(CommandLine cmd) 
    		throws ClientException{
    	// Required by every service that calls this, and passed on unchanged.
    	uid = cmd.getOptionValue("uid");
		if (!ClientAPI.isValidLongString(uid)){
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.err.println(ClientAPI.getLocalizedMessage("UID_REQUIRED"));
			System.exit(1);
		}
    }
    
    /**
     * getCreateKeyOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getCreateKeyOption(CommandLine cmd) 
    		throws ClientException{
    	// get algorithm option
    	getAlgorithmOption(cmd);
    	// get key length option
    	getKeyLengthOption(cmd);	
    	// get usage mask option
    	getUsageMaskOption(cmd);	
    	// get wallet option
    	getWalletOption(cmd);
    }
    
    /**
     * getRevokeOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getRevokeOption(CommandLine cmd) 
    		throws ClientException{
        // get UID option
    	getUIDOption(cmd);
    	// get code option
    	code = cmd.getOptionValue("code");
		// The code is required and upper-cased before the comparison below.
		if (!ClientAPI.isValidLongString(code)){
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.err.println(ClientAPI.getLocalizedMessage("REASON_CODE_REQUIRED"));
			System.exit(1);
		}else{
			code = code.toUpperCase();
			// Only KEY_COMPROMISE makes --compromise_date mandatory; for other codes the option is
			// not read and the field keeps its earlier value.
			if (code.equalsIgnoreCase("KEY_COMPROMISE")){
				compromise_date = cmd.getOptionValue("compromise_date");
				if (!ClientAPI.isValidString(compromise_date)){
					System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
					System.err.println(ClientAPI.getLocalizedMessage("COMPROMISE_DATE_REQUIRED"));
					System.exit(1);	
				}	
			}
		}
    	// get reason option
		reason = cmd.getOptionValue("reason");
		// reason is optional: absent or empty passes, and only a non-empty value must satisfy
		// isValidLongString.
		if ((reason != null && !reason.isEmpty()) && !ClientAPI.isValidLongString(reason)){
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.err.println(ClientAPI.getLocalizedMessage("REASON_REQUIRED"));
			System.exit(1);	
    	}
    } 
    
    /**
     * getObjectOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getObjectOption(CommandLine cmd) 
    		throws ClientException{
    	// get object file
    	object_file = cmd.getOptionValue("object");
    	// The path must pass isValidLongString and name an existing file that is not a directory,
    	// else OBJECT_FILE_NOT_EXIST and status 1.
    	if (!ClientAPI.isValidLongString(object_file)){
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.err.println(ClientAPI.getLocalizedMessage("OBJECT_FILE_NOT_EXIST"));
			System.exit(1);
		}
    	File file = new File(StringTool.sanitize(object_file)); 
		if (!file.exists() || file.isDirectory()) {
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.err.println(ClientAPI.getLocalizedMessage("OBJECT_FILE_NOT_EXIST"));
			System.exit(1);
		}
		// The whole file is read into bytes and turned into a String; the field object then
		// carries that content to the register calls.
		byte [] object_byte = KMIPClientAPI.getObject(file);
		// convert byte array to String
		object = KMIPClientAPI.byteArraytoString(object_byte);
    }
    
    /**
     * getKVlistOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getKVlistOption(CommandLine cmd) 
    		throws ClientException{
    	// get attribute file
    	attr_file = cmd.getOptionValue("attr");
    	// --attr is optional; when it is absent nothing is read and kv_list keeps its current
    	// value.
    	if (ClientAPI.isValidLongString(attr_file)){
    	  File file = new File(StringTool.sanitize(attr_file));
		  if (!file.exists() || file.isDirectory()) {
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.err.println(ClientAPI.getLocalizedMessage("ATTRIBUTE_FILE_NOT_EXIST"));
			System.exit(1);
		  }
		  // The file is read as a name-to-value map and flattened into the single kv_list string
		  // that the register calls take.
		  Map<String, String> attributeList = KMIPClientAPI.readAtttributesList(file);
		  kv_list = KMIPClientAPI.getKVList(attributeList);
		}
    }
    
    /**
     * getLocateKVlistOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getLocateKVlistOption(CommandLine cmd) 
    		throws ClientException{
    	// get attribute file
    	attr_file = cmd.getOptionValue("attr");
    	// Same checks and conversion as getKVlistOption, applied to the locate call.
    	if (ClientAPI.isValidLongString(attr_file)){
    	  File file = new File(StringTool.sanitize(attr_file));
		  if (!file.exists() || file.isDirectory()) {
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.err.println(ClientAPI.getLocalizedMessage("ATTRIBUTE_FILE_NOT_EXIST"));
			System.exit(1);
		  }
		  // read attribute and value from file
		  Map<String, String> attributeList = KMIPClientAPI.readAtttributesList(file);
		  // construct KV list
		  kv_list = KMIPClientAPI.getKVList(attributeList);
		}
    }
    
    /**
     * getStateOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getStateOption(CommandLine cmd) 
    		throws ClientException{
    	// get state
		state = cmd.getOptionValue("state");
		// State is optional; a given value is replaced by the form that
		// KMIPClientAPI.getValidState returns, and a null return exits with NOT_VALID_STATE and
		// status 1.
		if (state != null && KMIPClientAPI.getValidState(state) == null){
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.err.println(ClientAPI.getLocalizedMessage("NOT_VALID_STATE"));
			System.exit(1);
		}else if (state != null){
			 state = KMIPClientAPI.getValidState(state);
		}	
    }
    
    /**
     * getTypeOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getTypeOption(CommandLine cmd) throws ClientException{
    	// get type
		type = cmd.getOptionValue("type");
		// Required and upper-cased, so "x_509" becomes "X_509".
		if (!ClientAPI.isValidLongString(type)){
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.err.println(ClientAPI.getLocalizedMessage("TYPE_REQUIRED"));
			System.exit(1);
		}else{
			type = type.toUpperCase();
		}
    }
    
    /**
     * getLocateOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getLocateOption(CommandLine cmd) throws ClientException{
    	// get max option
		max = cmd.getOptionValue("max");
		// max may be absent or blank; any other value must be an integer string.
		if (max != null && max.trim().length() > 0 
				&& !ClientAPI.isStringInt(max)){
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.err.println(ClientAPI.getLocalizedMessage("MAX_REQUIRED"));
			System.exit(1);
		}

    	// get key group 
		group = cmd.getOptionValue("group");
		// A non-blank group must pass isValidLongString; any present group, blank included, is
		// upper-cased.
		if (group != null){
			if (group != null && group.trim().length() > 0 && !ClientAPI.isValidLongString(group)){
				System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
				System.err.println(ClientAPI.getLocalizedMessage("GROUP_REQUIRED"));
				System.exit(1);
			}	
			 group  = group.toUpperCase();
		}	
		
		// get key name
		key_name = cmd.getOptionValue("name");
		// A given --name must contain a non-space character, so "   " exits with KEYNAME_REQUIRED,
		// while an absent name leaves key_name null.
		if (key_name != null && key_name.trim().length() < 1){
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.err.println(ClientAPI.getLocalizedMessage("KEYNAME_REQUIRED"));
			System.exit(1);
		}
    } 
    
    /**
     * getCheckOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getCheckOption(CommandLine cmd) 
    		throws ClientException{
    	// Checks run in the order uid, count, mask, time, so only the first invalid one is
    	// reported.
    	getUIDOption(cmd);
    	// count must be an integer string, and so must time below.
    	count = cmd.getOptionValue("count");
    	if (!ClientAPI.isStringInt(count)){
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.err.println(ClientAPI.getLocalizedMessage("USAGE_COUNT_LIMIT_REQUIRED"));
			System.exit(1);
		}
		getUsageMaskOption(cmd);
		time = cmd.getOptionValue("time");
    	if (!ClientAPI.isStringInt(time)){
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.err.println(ClientAPI.getLocalizedMessage("LEASE_TIME_REQUIRED"));
			System.exit(1);
		}
    }
    
    /**
     * getNameOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getNameOption(CommandLine cmd) 
    		throws ClientException{
    	// The attribute name comes from the --attribute option and is stored in name, which every
    	// attribute service sends to the server.
    	name = cmd.getOptionValue("attribute");
    	if (!ClientAPI.isValidLongString(name)){
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.err.println(ClientAPI.getLocalizedMessage("NAME_REQUIRED"));
			System.exit(1);
		}
    }
    
    /**
     * getWalletOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getWalletOption(CommandLine cmd) 
    		throws ClientException{
    	// wallet is optional; a present value must pass isValidLongString or the process exits
    	// with only the generic INVALID_ARGUMENT message.
    	wallet = cmd.getOptionValue("wallet");
    	if (wallet != null && !ClientAPI.isValidLongString(wallet)){
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.exit(1);
		}
    } 
    
    /**
     * getIndexOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getIndexOption(CommandLine cmd) 
    		throws ClientException{
    	// Required by the custom attribute modify and delete services; it must be an integer
    	// string.
    	index = cmd.getOptionValue("index");
    	if (!ClientAPI.isStringInt(index)){
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.err.println(ClientAPI.getLocalizedMessage("INDEX_REQUIRED"));
			System.exit(1);
		}	
    }
    
    /**
     * getValueOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getValueOption(CommandLine cmd) 
    		throws ClientException{
    	// Required and passed on unchanged, without upper-casing.
    	value = cmd.getOptionValue("value");
    	if (!ClientAPI.isValidLongString(value)){
			System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
			System.err.println(ClientAPI.getLocalizedMessage("VALUE_REQUIRED"));
			System.exit(1);
		}	
    }
    
    /**
     * getRegisterKeyOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getRegisterKeyOption(CommandLine cmd) 
    		throws ClientException{
    	// get object file option
    	getObjectOption(cmd);
    	// get algorithm option
    	getAlgorithmOption(cmd);
    	// get key length option
    	getKeyLengthOption(cmd);	
    	// get usage mask option
    	getUsageMaskOption(cmd);
    	// get attribute file option
    	getKVlistOption(cmd);
    	// get wallet option
    	getWalletOption(cmd);
    }
    
    /**
     * getRegisterCertOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getRegisterCertOption(CommandLine cmd) 
    		throws ClientException{
    	// get type option
    	getTypeOption(cmd);
    	// get object file option
    	getObjectOption(cmd);
    	// get algorithm option
    	getAlgorithmOption(cmd);
    	// get key length option
    	getKeyLengthOption(cmd);	
    	// get usage mask option
    	getUsageMaskOption( cmd);
    	// get attribute file option
    	getKVlistOption(cmd);
    	// get wallet option
    	getWalletOption(cmd);
    }
    
    /**
     * getRegisterSecretDataOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getRegisterSecretDataOption(CommandLine cmd) 
    		throws ClientException{
    	// get secret type
    	getTypeOption(cmd);
    	// get object file option
    	getObjectOption(cmd);
    	// get usage mask option
    	getUsageMaskOption( cmd);
    	// get attribute file option
    	getKVlistOption(cmd);
    	// get wallet option
    	getWalletOption(cmd);
    }
    
    /**
     * getRegisterOpaqueDataOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getRegisterOpaqueDataOption(CommandLine cmd) 
    		throws ClientException{
    	// get object file option
    	getObjectOption(cmd);
    	// get attribute file option
    	getKVlistOption(cmd);
    	// get wallet option
    	getWalletOption(cmd);
    }
    
    /**
     * getDelAttrOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getDelAttrOption(CommandLine cmd) 
    		throws ClientException{
    	// get uid option
    	getUIDOption(cmd);
    	// get name option
    	getNameOption(cmd);
    	// A value is demanded only when the attribute being deleted is called "name", compared
    	// without case, so "Name" also requires --value; for other attributes value keeps its
    	// earlier content.
    	if (name != null && name.equalsIgnoreCase("name")){
    	   // get value option
    	   getValueOption(cmd);
    	}   
    }
    
    /**
     * getAddModAttrOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getAddModAttrOption(CommandLine cmd) 
    		throws ClientException{
    	// get uid option
    	getUIDOption(cmd);
    	// get name option
    	getNameOption(cmd);
    	// get value option
    	getValueOption(cmd);
    }
    
    /**
     * getAttrOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getAttrOption(CommandLine cmd) 
    		throws ClientException{
    	// get name option
    	getNameOption(cmd);
    	// get uid option
    	getUIDOption(cmd);
    }
    
    /**
     * getBasicOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getBasicOption(CommandLine cmd) 
    		throws ClientException{
    	// get uid option
    	getUIDOption(cmd);
    }
    
    /**
     * getMembershipOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getMembershipOption(CommandLine cmd) 
    		throws ClientException{
    	// get uid option
    	getUIDOption(cmd);
    	// get wallet option
    	wallet = cmd.getOptionValue("wallet");
    }
    
    /**
     * getAddCustomAttrOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getAddCustomAttrOption(CommandLine cmd) 
    		throws ClientException{
    	// get uid option
    	getUIDOption(cmd);
    	// get name option
    	getNameOption(cmd);
    	// get type option
    	getTypeOption( cmd);
    	// get value option
    	getValueOption(cmd);
    }
    
    /**
     * getModifyCustomAttrOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getModifyCustomAttrOption(CommandLine cmd) 
    		throws ClientException{
    	// get uid option
    	getUIDOption(cmd);
    	// get name option
    	getNameOption(cmd);
    	// get Index option
    	getIndexOption(cmd);
    	// get value option
    	getValueOption(cmd);
    }
    
    /**
     * getDeleteCustomAttrOption
     * 
     * @param cmd Command line
     * @throws ClientException invalid argument
     */
    private static void getDeleteCustomAttrOption(CommandLine cmd) 
    		throws ClientException{
    	// get uid option
    	getUIDOption(cmd);
    	// get name option
    	getNameOption(cmd);
    	// get Index option
    	getIndexOption(cmd);
    }
    
    /**
     * setup logging
     */
    private static void setupLogging(){
    	// Any failure to create or open the log file prints the message and exits with status 1,
    	// before any request is sent.
    	try{
    	  File f = new File(StringTool.cleanString(StringTool.sanitize(log)));	
    	  boolean flag = false;
    	  // An existing file is appended to and a missing one is created, so repeated runs
    	  // accumulate in one log.
    	  if (f.exists()) {
    		  flag = true;
    	  }
    	  // The path is handed to FileHandler as a pattern, so sequences such as %t or %h in it
    	  // are expanded by java.util.logging.
    	  fh = new FileHandler(log, flag); 
    	  ClientAPI.logger.addHandler(fh);
    	  // Turning off parent handlers stops records from also reaching the parent loggers'
    	  // handlers, such as the default console output, so after this they go to the file only.
    	  ClientAPI.logger.setUseParentHandlers(false);
    	  // format log records as plain text
    	  SimpleFormatter logFormatter = new SimpleFormatter();
    	  // SimpleFormatter writes plain text records instead of the XML that a FileHandler uses
    	  // by default.
    	  fh.setFormatter(logFormatter);
    	}catch (SecurityException e){
    	  System.err.println(e.getMessage());
    	  System.exit(1);
    	}catch (IOException e) {
    	  System.err.println(e.getMessage());
    	  System.exit(1);
    	}		
    }
    
    /**
     * Holds the names returned by ClientAPI.listUsers for the listuser operation.
     */
    private static ArrayList<String> users = new ArrayList<String>();
    /**
     * Manage client_wallet, add, delete, change password, list user
     */
    private static void walletMode(){
    	// Exactly one wallet option is allowed: each present option adds 1, so --add_keystore
    	// alone gives 1 and proceeds, while --add_keystore with --listuser gives 2 and goes to the
    	// error branch.
    	boolean flag = false;
    	// check client_wallet option
    	if (((cmd.hasOption("listuser") ? 1 : 0) + (cmd.hasOption("add_keystore") ? 1 : 0)
    			+ (cmd.hasOption("delete_keystore") ? 1 : 0) + (cmd.hasOption("modify_keystore") ? 1 : 0)
    			+ (cmd.hasOption("add_truststore") ? 1 : 0) + (cmd.hasOption("delete_truststore") ? 1 : 0)
    			+ (cmd.hasOption("modify_truststore") ? 1 : 0)) == 1){
    		
    		// Keystore operations act on keystore_alias and truststore operations on
    		// truststore_alias, both from the property file; a success message is printed only
    		// when ClientAPI returns true, and a false result prints nothing here.
    		if (cmd.hasOption("add_keystore")){
    			flag = ClientAPI.addUser( wrl, keystore_alias,  pwd);
    			if (flag){
    				System.out.println(ClientAPI.getLocalizedMessage("USER_ADDED", 
    						new String[]{keystore_alias}));
    			}
    		}else if (cmd.hasOption("modify_keystore")){
    			flag = ClientAPI.modifyUser(wrl, keystore_alias,  pwd);
    			if (flag){
        			System.out.println(ClientAPI.getLocalizedMessage("USER_MODIFIED", 
        					new String[]{keystore_alias}));
        				
    			}
    		}else if (cmd.hasOption("delete_keystore")){
    			flag = ClientAPI.deleteUser( wrl, keystore_alias);
    			if (flag){
        			System.out.println(ClientAPI.getLocalizedMessage("USER_DELETED", 
        					new String[]{keystore_alias}));
    			}
    		}else if (cmd.hasOption("add_truststore")){
    			flag = ClientAPI.addUser( wrl, truststore_alias, pwd);
    			if (flag){
        			System.out.println(ClientAPI.getLocalizedMessage("USER_ADDED", 
        					new String[]{truststore_alias}));
    			}
    		}else if (cmd.hasOption("modify_truststore")){
    			flag = ClientAPI.modifyUser(wrl, truststore_alias, pwd);
    			if (flag){
        			System.out.println(ClientAPI.getLocalizedMessage("USER_MODIFIED", 
        					new String[]{truststore_alias}));
    			}
    		}else if (cmd.hasOption("delete_truststore")){
    			flag = ClientAPI.deleteUser(wrl, truststore_alias);
    			if (flag){
        			System.out.println(ClientAPI.getLocalizedMessage("USER_DELETED", 
        					new String[]{truststore_alias}));
    			}
    		}else if (cmd.hasOption("listuser")){
    			int j = 0;
    			users = ClientAPI.listUsers( wrl);
    			if (users.size() == 0){
    				System.out.println(ClientAPI.getLocalizedMessage("NO_REGISTERED_USER"));
    			}else{
	    			String value;
	    			// Only wallet users whose names match one of the two configured aliases,
	    			// ignoring case, are shown; with users "a" and "b" and keystore_alias "A",
	    			// only "User: a" prints and j becomes 1.
	    			for (int i = 0; i < users.size(); i++){
	    				value = users.get(i);
	    				if (value.equalsIgnoreCase(keystore_alias) 
	    						|| value.equalsIgnoreCase(truststore_alias)){
	    					System.out.println("User: " + value);
	    				    j++;
	    				}	
	    			}
	    			// A j of 0 means the wallet has users but none match an alias, which is
	    			// reported the same way as an empty wallet.
	    			if (j == 0){
	    				System.out.println(ClientAPI.getLocalizedMessage("NO_REGISTERED_USER"));
	    			}
    			}
    		}
    	}else{
    		// As in OKVAutomation, the later of the wallet options given names the invalid one.
    		String invalid_arg = null;
    		// With --add_keystore and --listuser both given, the loop leaves invalid_arg at
    		// "listuser", the last set option in this array's order.
    		for (String option : new String[] {"add_keystore", "modify_keystore", "delete_keystore",
    				"add_truststore", "modify_truststore", "delete_truststore", "listuser"}) {
    			if (cmd.hasOption(option)) {
    				invalid_arg = option;
    			}
    		}
    		System.err.println(ClientAPI.getLocalizedMessage("CHECK_HELP_MSG", new String[] {invalid_arg}));
      	  printDefaultHelp(defaultOption);
    	}
    	// Every wallet path that returns here ends with status 0, whatever the outcome, so
    	// serviceProcesor is not reached in wallet mode.
    	System.exit(0);
    }
    /**
     * Prints default help message.
     */
    public static void printDefaultHelp(Options options) {
    	// print header information
    	System.out.println(Launcher.versionTime);
    	// Prints the general option usage after the version header and ends the process with
    	// status 0, also when reached for unknown input.
    	HelpFormatter formatter = new HelpFormatter();
    	formatter.printHelp( "java -jar okvrestservices.jar kmip --config <arg> [--service <arg>]", options );
    	System.exit(0);
    }	
    
    /**
     * Prints single service call option help message.
     */
    public static void printServiceHelp(Options options){
    	// print header information
    	System.out.println(Launcher.versionTime);
    	// The usage line lists every service with the short option letters of the service set,
    	// followed by the option table; the process then exits with status 0.
    	HelpFormatter formatter = new HelpFormatter();
    	formatter.printHelp( "java -jar okvrestservices.jar kmip --config <args> --service create_key -a <arg> -l <arg> -m <arg> -w <arg>\n"
				+ "activate -u <arg>\n"
				+ "query\n"
				+ "locate [-k <arg>}|[-x <arg> -g <arg> -y <arg>]\n"
				+ "revoke -u <arg> -q <arg> [-r <arg>, -d <args>]\n"
				+ "destroy -u <arg>\n"
				+ "get_key -u <arg>\n"
				+ "get_cert -u <arg>\n"
				+ "get_secret -u <arg>\n"
				+ "get_opaque -u <arg>\n"
				+ "reg_key -o <arg> -a <arg> -l <arg> -m <arg> [-w <arg>] [-f <arg>]\n" 
				+ "reg_cert -t <arg> -o <arg> -a <arg> -l <arg> -m <arg>  [-f <arg>]\n"
				+ "reg_secret -t <arg> -o <arg> -m <arg>  [-f <arg>]\n"
				+ "reg_opaque -o <arg> -m <arg>  [-f <arg>]\n"
				+ "list_attr -u <arg>\n"
				+ "all_attr -u <arg>\n"
				+ "get_attr -u <arg> -n <arg>\n"
				+ "add_attr -u <arg> -n <arg> -v <arg>\n"
				+ "mod_attr -u <arg> -n <arg> -v <arg>\n"
				+ "del_attr -u <arg> -n <arg>\n"
				+ "add_custom_attr -u <arg> -n <arg> -t <args> -v <arg>\n"
				+ "mod_custom_attr -u <arg> -n <arg> -i <args> -v <arg>\n"
				+ "del_custom_attr -u <arg> -n <arg> -i <args>\n"
				+ "add_member -u <arg> -w <arg> \n"
				+ "del_member -u <arg> -w <arg> \n"
				+ "list_wallet\n", options);	
    	System.exit(0);
    }	
}
