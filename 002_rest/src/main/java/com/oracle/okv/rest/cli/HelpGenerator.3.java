package com.oracle.okv.rest.cli;

import com.oracle.okv.rest.cli.admin.AdminActionOption;
import com.oracle.okv.rest.cli.backup.BackupActionOption;
import com.oracle.okv.rest.cli.crypto.CryptoActionOption;
import com.oracle.okv.rest.cli.kmip.KmipActionOption;
import com.oracle.okv.rest.cli.metrics.MetricsActionOption;
import com.oracle.okv.rest.cli.system.SystemActionOption;
import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.admin.AdminResourceSet;
import com.oracle.okv.rest.type.backup.BackupResourceSet;
import com.oracle.okv.rest.type.kmip.CryptoResourceSet;
import com.oracle.okv.rest.type.kmip.KeyActionSet;
import com.oracle.okv.rest.type.kmip.KeyPairActionSet;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;
import com.oracle.okv.rest.type.metrics.MetricsResourceSet;
import com.oracle.okv.rest.type.system.SystemResourceSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

// Builds the help text and option sets for the okv command-line categories, resources and actions.
public class HelpGenerator implements RestClient, MessageID {
    /**
     * These static fields hold state shared across one CLI run. cli() sets category, resource,
     * action and okvCategory, and the help builders below read them.
     */
    static String OKV = "okv";
    static Options options = new Options();
    static HelpFormatter formatter = new HelpFormatter();
    /**
     * Replaced with the action description just before action-level help prints. It stays empty
     * otherwise.
     */
    static String header = "";
    /**
     * Printed after the options list by HelpFormatter.
     */
    static String footer = "\n\n";
    static int helpFormatterWidth = 150;
    protected static Command category = null;
    protected static Command resource = null;
    protected static Command action = null;
    protected static CategoryType okvCategory = null;
    
    private static LinkedHashMap<String,String> actionOptionDescMap;
    private static LinkedHashMap<String,String> kmipActionOptionDescMap;
    private static LinkedHashMap<String,String> walletActionSetDescMap;
    private static LinkedHashMap<String,String> customAttributeActionSetDescMap;
    private static LinkedHashMap<String,String> attributeActionSetDescMap;
    private static LinkedHashMap<String,String> managedObjectActionSetDescMap;
   
    public static LinkedHashMap<String,String> getManagedObjectActionSetDescMap() {

        // The map is built once and cached in the static field. Later calls return the same
        // instance, so any change a caller makes to it is visible to every later caller. The
        // messages are looked up only on the first call.
        if (managedObjectActionSetDescMap != null) {
            return managedObjectActionSetDescMap;
        }

        //Initialize the map.
        managedObjectActionSetDescMap = new LinkedHashMap<>();

        //Create a map that has key as the action options and value as a short string to describe these options.
        managedObjectActionSetDescMap.put("activate",Utility.getMessage("ACTIVATE_ACTION_DESC", null));
        managedObjectActionSetDescMap.put("destroy",Utility.getMessage("DESTROY_ACTION_DESC", null));
        managedObjectActionSetDescMap.put("locate",Utility.getMessage("LOCATE_ACTION_DESC", null));
        managedObjectActionSetDescMap.put("fetch",Utility.getMessage("FETCH_ACTION_DESC", null));
        managedObjectActionSetDescMap.put("revoke",Utility.getMessage("REVOKE_ACTION_DESC", null));
        managedObjectActionSetDescMap.put("query",Utility.getMessage("QUERY_ACTION_DESC", null));

        return managedObjectActionSetDescMap;
    }

    public static LinkedHashMap<String,String> getAttributeActionSetDescMap() {

        if (attributeActionSetDescMap != null) {
            return attributeActionSetDescMap;
        }

        //Initialize the map.
        attributeActionSetDescMap = new LinkedHashMap<>();

        //Create a map that has key as the action options and value as a short string to describe these options.
        attributeActionSetDescMap.put("list", Utility.getMessage("ATTRIBUTE_LIST_ACTION_DESC", null));
        attributeActionSetDescMap.put("add", Utility.getMessage("ATTRIBUTE_ADD_ACTION_DESC", null));

        attributeActionSetDescMap.put("delete",Utility.getMessage("ATTRIBUTE_DELETE_ACTION_DESC", null));

        attributeActionSetDescMap.put("modify",Utility.getMessage("ATTRIBUTE_MODIFY_ACTION_DESC", null));
        attributeActionSetDescMap.put("get",Utility.getMessage("ATTRIBUTE_GET_ACTION_DESC", null));
        attributeActionSetDescMap.put("get-all",Utility.getMessage("ATTRIBUTE_GET_ALL_ACTION_DESC", null));

        return attributeActionSetDescMap;
    }

    public static LinkedHashMap<String,String> getCustomAttributeActionSetDescMap() {

        if (customAttributeActionSetDescMap != null) {
            return customAttributeActionSetDescMap;
        }

        //Initialize the map.
        customAttributeActionSetDescMap = new LinkedHashMap<>();

        //Create a map that has key as the action options and value as a short string to describe these options.
        customAttributeActionSetDescMap.put("add", Utility.getMessage("CUSTOM_ATTRIBUTES_ADD_ACTION_DESC", null));
        customAttributeActionSetDescMap.put("delete",Utility.getMessage("CUSTOM_ATTRIBUTES_DELETE_ACTION_DESC", null));
        customAttributeActionSetDescMap.put("modify",Utility.getMessage("CUSTOM_ATTRIBUTES_MODIFY_ACTION_DESC", null));

        return customAttributeActionSetDescMap;
    }

    
    public static LinkedHashMap<String,String> getWalletActionSetDescMap() {

        if (walletActionSetDescMap != null) {
           return walletActionSetDescMap;
        }

        //Initialize the map.
        walletActionSetDescMap = new LinkedHashMap<>();

        //Create a map that has key as the action options and value as a short string to describe these options.
        walletActionSetDescMap.put("list",Utility.getMessage("MANAGE_OBJECT_WALLET_LIST_ACTION_DESC", null));
        walletActionSetDescMap.put("add-member",Utility.getMessage("WALLET_ADD_MEMBER_ACTION_DESC", null));
        walletActionSetDescMap.put("delete-member",Utility.getMessage("WALLET_DELETE_MEMBER_ACTION_DESC", null));
      
        return walletActionSetDescMap;
    }
    
    /**
     * Maps a KMIP resource to the descriptions of its actions, for resource-level help.
     */
    public static LinkedHashMap<String,String> getKmipActionOptionDescMap(Command resourceCmd) {
    	// This local resource shadows the static resource field. Only the passed resourceCmd is
    	// consulted here.
    	KmipResourceSet resource = KmipResourceSet.get(resourceCmd.get());
        switch(resource) {
        //kmipActionOptionDescMap initialized with respective resource specific action set
        case KEY :
            kmipActionOptionDescMap=getKeyActionSetDescMap();
            break;
        case KEY_PAIR:
            kmipActionOptionDescMap=getKeyPairActionSetDescMap();
            break;
        case CERTIFICATE:
            kmipActionOptionDescMap=certActionSetDescMap();
            break;
        // Each case swaps in the description map for that resource's action set.
        case SECRET:
        	kmipActionOptionDescMap=secretActionSetDescMap();
            break;
        case OPAQUE:
        	kmipActionOptionDescMap=opaqueActionSetDescMap();
            break;
        case PRIVATE_KEY:
        	kmipActionOptionDescMap=privateKeyActionSetDescMap();
        	break;
        case PUBLIC_KEY:
        	kmipActionOptionDescMap=publicKeyActionSetDescMap();
        	break;
        case CERTIFICATE_REQUEST:
        	kmipActionOptionDescMap=certReqActionSetDescMap();
        	break;
        case MANAGED_OBJECT:
        	kmipActionOptionDescMap= getManagedObjectActionSetDescMap();
        	break;
        case ATTRIBUTE:
            kmipActionOptionDescMap=getAttributeActionSetDescMap();
            break;
        case CUSTOM_ATTRIBUTE:
            kmipActionOptionDescMap=getCustomAttributeActionSetDescMap();
            break;
        case WALLET:
        	kmipActionOptionDescMap=getWalletActionSetDescMap();
        	break;
        default:
            break;
            }
    	
        // Resources without a case here leave kmipActionOptionDescMap unchanged. It then returns
        // whatever the previous call stored, or null if this is the first call.
        return kmipActionOptionDescMap;
    }
    
    public static void cli(String[] args)
    {
    	int argLen = 0;
    	if(args != null) {
    		argLen = args.length;
    	}
		if(argLen > 0) {
			if(args[0].equals("--help")) {
	            CommonOkv.printDefaultCategoryHelp();
			    // Help output ends the process with status 1, the same status as the other help
			    // exits in this method.
			    System.exit(1);
			}
			// Everything below reads category and okvCategory without null checks, so both must be
			// set once this call returns.
			processCategory(args);
			// A category with no resource is rejected as an incomplete command.
			if(argLen == 1) {
				CommonUtil.processErrorWithParam("INVALID_COMMAND", args);
			}
			//check for help command i.e. --help
			if(argLen >= 2 && args[1].equals("--help")) {
				// The empty map made here is immediately replaced by the returned map.
				LinkedHashMap<String,String> resourceDescMap = new LinkedHashMap<>();
				resourceDescMap = getResourceDescMap(category);
				//handle --help for all categories
				String helpString = formatHelpString(resourceDescMap);
				printHelp(helpString, "category");
				System.exit(1);
			} else if(argLen == 2) {
				if(!args[1].equals("--help")) {
					CommonUtil.processErrorWithParam("INVALID_COMMAND", null);
				}
			}
			//process resource
			resource = new ResourceOption(category, args[1]);
			if(!resource.isValid()) {
				CommonUtil.processErrorWithParam("INVALID_RESOURCE", new String [] {resource.get()});
			}
			
			//check for help command i.e. --help
			if(argLen >= 3 && args[2].equals("--help")) {
				// The result is stored in the static actionOptionDescMap, overwriting any earlier
				// value.
				actionOptionDescMap = getActionOptionDescMap(okvCategory, resource);
				String helpString = formatHelpString(actionOptionDescMap);
				printHelp(helpString, "resource");
				System.exit(1);
			}
			// Reaching this switch needs at least three arguments, because args[2] is read as the
			// action. ADMIN and MANAGE_ACCESS share one action type, and SERVER, CLUSTER and
			// PRIMARY_STANDBY share another.
			switch(okvCategory) {
			case KMIP:
				action  = new KmipActionOption(resource, args[2]);
				break;
			case CRYPTO:
				action  = new CryptoActionOption(resource, args[2]);
				break;
			case BACKUP:
				action = new BackupActionOption(resource, args[2]);
				break;
			case ADMIN:
			case MANAGE_ACCESS:
				action = new AdminActionOption(resource, args[2]);
				break;
			case SERVER:
			case CLUSTER:
			case PRIMARY_STANDBY:
				action = new SystemActionOption(resource, args[2]);
				break;
			case METRICS:
				action = new MetricsActionOption(resource, args[2]);
				break;
			default:
				CommonUtil.processErrorWithParam("INVALID_CATEGORY", new String [] {okvCategory.getName()});
				break;
			}
			if(!action.isValid()) {
				CommonUtil.processErrorWithParam("INVALID_ACTION", new String [] {action.get()});		
			}
			//check for help command i.e. --help
			if(argLen >= 4 && args[3].equals("--help")) {
				Options helpOption = getHelpOptions(okvCategory, resource, action);
				// The header must be assigned before printHelp(Options) runs, because that method
				// reads the static header rather than taking it as a parameter.
				header = "\n\n" + getHelpDesc(okvCategory, resource, action) + "\n";
				printHelp(helpOption);
				System.exit(1);
			}
		} else {
			CommonUtil.processErrorWithParam("INVALID_COMMAND", args);
		}
		// Reached only when the fourth argument is not "--help". This prints the static options,
		// and printHelp(Options) then exits.
		printHelp(options);		
    } 
    
  /**
   * Accepts any HashMap. Only a LinkedHashMap gives a predictable line order.
   */
  public static String formatHelpString(HashMap<String,String> helpDescMap)
  {
	  StringBuffer sb = new StringBuffer();
	  // Lines come out in the map's iteration order. The LinkedHashMaps passed in here keep
	  // insertion order, so the put order in the getters is the order printed.
	  for(Map.Entry<String, String> entry : helpDescMap.entrySet()) {
		     String key = entry.getKey();
		     String description = entry.getValue();
		     String format = formatString(key, description);
		     sb.append(format + NEWLINE);
	  }
	  return sb.toString();
  }
  public static String formatString(String firstStr, String secondStr){
        // Left-justifies the key to 25 columns and the description to 70, with a fixed " - "
        // separator padded by 5 spaces each side. For example, ("list", "Lists") gives 4 spaces,
        // "list" plus 21 spaces, 5 spaces, "-", 5 spaces, then "Lists" plus 65 spaces. Longer keys
        // are not cut off, so they push the separator right.
        String format = String.format("    %1$-25s     -     %2$-70s", firstStr, secondStr);
        return format;
     }
  private static void printHelp(String helpString, String type)
  {
	  CommonOkv.topLevelHelp();
	  StringBuffer sb = new StringBuffer();
	  sb.append(getHelpUsage(type));
	  sb.append(getPrefixHelp(type));
	  sb.append(helpString);
	  System.out.println(sb.toString());
  }

  private static String getHelpUsage(String level) {
	  StringBuffer sb = new StringBuffer();
	  // The category and resource levels print a lowercase "usage:" filled from the static
	  // commands. Any other level prints the generic capitalised form.
	  switch(level){	
	  case "category": {
		 sb.append("usage: okv ");
		 sb.append(category.get());
		 sb.append(" ");
		 sb.append("<resource>");
		 sb.append(" ");
		 sb.append("<action>");
		 sb.append(" ");
		 sb.append("[<rest-cli-parameters>] [<parameters>]");
		 sb.append(NEWLINE);
		 break;
	  }
	  case "resource": {
		  sb.append("usage: okv ");
		  sb.append(category.get());
		  sb.append(" ");
		  sb.append(resource.get());
		  sb.append(" ");
		  sb.append("<action>");
		  sb.append(" ");
		  sb.append("[<rest-cli-parameters>] [<parameters>]");
		  sb.append(NEWLINE);
		  break;
	  }
	  default: { 
		  sb.append("Usage: okv <category> <resource> <action> [<rest-cli-parameters>] [<parameters>]");
		  sb.append(NEWLINE);
		  break;  	  
	  }
	  }
	  return sb.toString();
  }

  /**
   * Builds the "Command:" block for "category", "resource" or "action". It reads the static
   * category, resource and action, which must already be set for the chosen level. Any other type
   * yields an empty string.
   */
  private static String getPrefixHelp(String type) {
	  StringBuffer sb = new StringBuffer();
	  if(type.equals("category")){
		  sb.append(NEWLINE);
		  sb.append("Command:");
		  sb.append(NEWLINE);
		  sb.append("  ");
		  sb.append("<category> : " + category.get());
		  sb.append(NEWLINE);
		  sb.append("  ");
		  sb.append("<resource> : ");
		  sb.append(NEWLINE);
	  }
	  else if(type.equals("resource")) {
		  sb.append(NEWLINE);
		  sb.append("Command:");
		  sb.append(NEWLINE);
		  sb.append("  ");
		  sb.append("<category> : " + category.get());
		  sb.append(NEWLINE);
		  sb.append("  ");
		  sb.append("<resource> : "+ resource.get());
		  sb.append(NEWLINE);
		  sb.append("  ");
		  sb.append("<action> : ");
		  sb.append(NEWLINE);
	  }
	   else if(type.equals("action")) {
		  sb.append(NEWLINE);
		  sb.append("Command:");
		  sb.append(NEWLINE);
		  sb.append("  ");
		  sb.append("<category> : " + category.get());
		  sb.append(NEWLINE);
		  sb.append("  ");
		  sb.append("<resource> : "+ resource.get());
		  sb.append(NEWLINE);
		  sb.append("  ");
		  // The extra spaces after "<action>" line its colon up with "<category> :" and
		  // "<resource> :" in the lines above.
		  sb.append("<action>   : "+ action.get());
		  sb.append(NEWLINE);
	  }
	  return sb.toString();
  }

  private static void printHelp(Options option) {
	  CommonOkv.topLevelHelp();
	  // Reads the static okvCategory, resource and action, so cli() must have set all three. This
	  // method exits with status 1 after printing.
	  String usage = OKV + " " + okvCategory.getName() + " " + resource.get() + " " + action.get();
	  StringBuffer sb = new StringBuffer(header);
	  sb.append(getPrefixHelp("action"));
	  sb.append("\n");
	  // A width of 150 sets where HelpFormatter wraps lines. Passing true makes it generate the
	  // usage line from the options, appended to the okv category/resource/action prefix. Note
	  // that the usage uses okvCategory.getName(), while the prefix uses category.get().
	  formatter.printHelp(helpFormatterWidth, usage, sb.toString(), option, footer, true);
	  System.exit(1);
  }

  private static Options getHelpOptions(CategoryType tempcategory, Command resource, Command action) {
	  Options helpOptions = new Options();
	  // Each group resolves the resource name against its own resource set. The admin and system
	  // groups also pass the category on, because one resource set serves several categories.
	  switch(tempcategory) {			
		case BACKUP: {
			BackupResourceSet backupResourceType = BackupResourceSet.get(resource.get());
			helpOptions = getBackupHelpOptions(backupResourceType, action);	
			break;
		}
		case KMIP: {
			KmipResourceSet kmipResourceType = KmipResourceSet.get(resource.get());
			helpOptions = getKmipHelpOptions(kmipResourceType, action);
			break; 
		}
		case CRYPTO: { 
			CryptoResourceSet cryptoResourceType = CryptoResourceSet.get(resource.get());
			helpOptions = getCryptoHelpOptions(cryptoResourceType, action);
			break; 
		}
		case ADMIN:
		case MANAGE_ACCESS: {
			AdminResourceSet adminResourceType = AdminResourceSet.get(resource.get());
			helpOptions = getAdminHelpOptions(tempcategory, adminResourceType, action);
			break;
		}
		case SERVER:
		case CLUSTER:
		case PRIMARY_STANDBY: {
			SystemResourceSet systemResourceType = SystemResourceSet.get(resource.get());
			helpOptions = getSystemHelpOptions(tempcategory, systemResourceType, action);			
			break;
		}
		case METRICS: {
			MetricsResourceSet metricsResourceType = MetricsResourceSet.get(resource.get());
			helpOptions = getMetricsHelpOptions(metricsResourceType, action);			
			break;
		}
		default:
			CommonUtil.processErrorWithParam("INVALID_CATEGORY", new String [] {okvCategory.getName()});
			break;
	   }
	  // If the category matches no case, the empty Options created above is returned.
	  return helpOptions;
  }

  /**
   * Selects the key options for the given action.
   */
  protected static Options getKeyOption(KeyActionSet action)
  {
	  Options option = new Options();
	  switch(action) 
	  {
	  // Only CREATE, REGISTER and GET have option sets. GET uses the UUID option, and every other
	  // action gets an empty Options.
	  case CREATE:
		  option = getCreateKeyOption();
		  break;
	  case REGISTER:
		  option = getRegisterKeyOption();
		  break;
	  case GET:
		  option = getKeyUuidOption();
		  break;
	  default:
		  break;
	  }
	  return option;
  } 

  /**
   * Selects the key-pair options for the given action.
   */
  protected static Options getKeyPairOption(KeyPairActionSet action)
  {
	  Options option = new Options();
	  switch(action) 
	  {
	  // Only CREATE has options for a key pair. Other actions get an empty Options.
	  case CREATE:
		  option = getCreateKeyPairOption();
		  break;
	  default:
		  break;
	  }
	  return option;
  } 

  /**
   * Option set for creating a key.
   */
  protected static Options getCreateKeyOption() {
	  Options option = new Options();		
	  if(option != null) {
		  // Every option here is long-only, takes one argument and is not required. The parser
		  // therefore enforces none of them, and any presence checks must happen elsewhere.
		  // HelpFormatter sorts options by name by default, so this order does not set the display
		  // order.
		  option.addOption(Option.builder().longOpt("algorithm")
				  .desc(Utility.getMessage("KEY_CREATE_ALGORITHM_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("algorithm")
				  .required(false)
				  .build());
		  
		  option.addOption(Option.builder().longOpt("mask")
		  .desc(Utility.getMessage("MASK_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("mask")
		  .required(false)
		  .build());
	
		  
		  option.addOption(Option.builder().longOpt("length")
				  .desc(Utility.getMessage("KEY_CREATE_LENGTH_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("length")
				  .required(false)
				  .build());
		  
		  option.addOption(Option.builder().longOpt("wallet")
				  .desc(Utility.getMessage("WALLET_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("wallet")
				  .required(false)
				  .build());

		  option.addOption(Option.builder().longOpt("name")
		  .desc(Utility.getMessage("OBJECT_NAME_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("name")
		  .required(false)
		  .build());
		  
		  // An argName with a space prints as "<custom attribute>" in the help text.
		  option.addOption(Option.builder().longOpt("custom-attribute")
		  .desc(Utility.getMessage("CUSTOM_ATTRIBUTE_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("custom attribute")
		  .required(false)
		  .build());
		  
		  option.addOption(Option.builder().longOpt("activation-date")
		  .desc(Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("activation date")
		  .required(false)
		  .build());
				  
		  option.addOption(Option.builder().longOpt("deactivation-date")
		  .desc(Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("deactivation date")
		  .required(false)
		  .build());
		  
		  option.addOption(Option.builder().longOpt("extractable")
				  .desc(Utility.getMessage("EXTRACTABLE_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("extractable")
				  .required(false)
				  .build()); 
	  }	  
	  return option;
  }

  /**
   * Option set for creating a key pair.
   */
  protected static Options getCreateKeyPairOption() {
	  Options option = new Options();		
	  if(option != null) {
		  // Same pattern as getCreateKeyOption. The private-key-* and public-key-* options let
		  // each half of the pair take its own mask, name, extractability and custom attribute.
		  option.addOption(Option.builder().longOpt("algorithm")
				  .desc(Utility.getMessage("KEY_PAIR_CREATE_ALGORITHM_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("algorithm")
				  .required(false)
				  .build());
		  
		  option.addOption(Option.builder().longOpt("length")
		  .desc(Utility.getMessage("KEY_PAIR_CREATE_LENGTH_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("length")
		  .required(false)
		  .build());
	
		  
		  option.addOption(Option.builder().longOpt("ssh-user")
		  .desc(Utility.getMessage("SSH_USER_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("ssh-user")
		  .required(false)
		  .build());
		  
		  option.addOption(Option.builder().longOpt("private-key-mask")
				  .desc(Utility.getMessage("PRIVATE_KEY_CREATE_MASK_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("private key mask")
				  .required(false)
				  .build());
		  
		  option.addOption(Option.builder().longOpt("public-key-mask")
				  .desc(Utility.getMessage("PUBLIC_KEY_CREATE_MASK_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("public key mask")
				  .required(false)
				  .build());
		  
		  option.addOption(Option.builder().longOpt("wallet")
		  .desc(Utility.getMessage("WALLET_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("wallet")
		  .required(false)
		  .build());
		  
		  option.addOption(Option.builder().longOpt("activation-date")
		  .desc(Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("activation date")
		  .required(false)
		  .build());
		  
		  option.addOption(Option.builder().longOpt("deactivation-date")
				  .desc(Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("deactivation date")
				  .required(false)
				  .build());
		  
		  option.addOption(Option.builder().longOpt("private-key-extractable")
		  .desc(Utility.getMessage("PRIVATE_KEY_EXTRACTABLE_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("private-key-extractable")
		  .required(false)
		  .build()); 
		  
		  option.addOption(Option.builder().longOpt("private-key-name")
				  .desc(Utility.getMessage("PRIVATE_KEY_OBJECT_NAME_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("private-key-name")
				  .required(false)
				  .build());
		  
		  option.addOption(Option.builder().longOpt("public-key-name")
				  .desc(Utility.getMessage("PUBLIC_KEY_OBJECT_NAME_OPTION_DESC", null))
				  .hasArg(true)
				  .argName("public-key-name")
				  .required(false)
				  .build());
		
		  option.addOption(Option.builder().longOpt("private-key-custom-attribute")
		  .desc(Utility.getMessage("PRIVATE_KEY_CUSTOM_ATTRIBUTE_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("private key custom attribute")
		  .required(false)
		  .build());
		  
		  option.addOption(Option.builder().longOpt("public-key-custom-attribute")
		  .desc(Utility.getMessage("PUBLIC_KEY_CUSTOM_ATTRIBUTE_OPTION_DESC", null))
		  .hasArg(true)
		  .argName("public key custom attribute")
		  .required(false)
		  .build());
		  
	  }	  
	  return option;
  }	
}
