/*
 * Checks the option values of admin commands, held in an AdminOptionBean or passed as client
 * wallet arguments, before the command goes on. Each operation has its own static validator that
 * tests which fields must be present, name and format rules, allowed values, fields that may not
 * appear together, and file permissions. Failures are appended as messages from Utility.getMessage
 * to the single errorMessage buffer, mostly joined with ". ", and every void validator that gets
 * past its null check ends by passing that buffer to processError. The buffer is one field for all
 * methods, so what is already in it at entry depends on earlier calls.
 */
package com.oracle.okv.rest.tool;

import com.oracle.okv.rest.bean.admin.AdminOptionBean;
import com.oracle.okv.rest.common.AdminClient;
import com.oracle.okv.rest.type.admin.AccessTypeSet;
import com.oracle.okv.rest.type.admin.EdnpointTypeSet;
import com.oracle.okv.rest.type.admin.PlatformTypeSet;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

/**
 * Holds only static methods. EXIT, errorMessage, processError, isBoolean, isDuration,
 * isPositiveInteger, OBJECT_TYPE and OBJECT_STATE are used without qualification, so they come
 * from CommonUtil or AdminClient. Validators follow one shape: reject a null bean, collect missing
 * required fields, then append one message per failed format check.
 */
public class AdminValidator extends CommonUtil implements AdminClient{

	/**
	 * return true for valid access
	 * 
	 * else returns false
	 */
	 public static  boolean isValidAccess(String access) {
		 // The answer is exactly AccessTypeSet.isMember, so the accepted spellings and case rules
		 // are those of that set. isValidforAccessOperation runs the same membership test inline
		 // rather than calling this method.
		 return AccessTypeSet.isMember(access);
	 }
	 /**
	  * Checks a delete-access request, which must name exactly one target: an endpoint or an
	  * endpoint group. The checks form one else-if chain, so a call adds at most one message.
	  * Examples: neither given gives EITHER_EP_EPG_REQUIRED, both given gives
	  * CAN_NOT_HAVE_EP_EPG_TOGETHER, and a single bad name gives INVALID_ENDPOINT or
	  * INVALID_ENDPOINT_GROUP followed by ": " and the value.
	  */
	 public static void isValidforDeleteAccess(AdminOptionBean adminOption) {
		
		// A null bean is never validated field by field. The INVALID_OPTION text is printed and
		// the JVM stops with the EXIT status, so processError is not reached on this path. Most
		// validators below begin with this same guard.
		if (adminOption == null) {
		
			System.out.println(Utility.getMessage("INVALID_OPTION",null));
		
			System.exit(EXIT);
		} else {
			
				// No ". " separator is added before these messages, so any text already in
				// errorMessage from an earlier call runs straight into them.
				if(!Validator.checkString(adminOption.getEndpoint()) && !Validator.checkString(adminOption.getEndpointGroup())) {
				   
			    	errorMessage.append(Utility.getMessage("EITHER_EP_EPG_REQUIRED",null));
			    }
			    else if (Validator.checkString(adminOption.getEndpoint()) && Validator.checkString(adminOption.getEndpointGroup())) {
                	 errorMessage.append(Utility.getMessage("CAN_NOT_HAVE_EP_EPG_TOGETHER",null));
                }
			    else if(Validator.checkString(adminOption.getEndpoint()) && !Validator.isValidName(adminOption.getEndpoint())) {
                	errorMessage.append(Utility.getMessage("INVALID_ENDPOINT",null));
                	errorMessage.append(":").append(" ");
                	errorMessage.append(adminOption.getEndpoint());
                }
				else if(Validator.checkString(adminOption.getEndpointGroup()) && !Validator.isValidName(adminOption.getEndpointGroup())) {
				   	 errorMessage.append(Utility.getMessage("INVALID_ENDPOINT_GROUP",null));
	
	   				errorMessage.append(":").append(" ");
	
	   				errorMessage.append(adminOption.getEndpointGroup());
					
				}
                
			// Whatever was appended, including nothing, is passed on. This is the only step that
			// acts on the collected errors.
			processError(errorMessage);
		}

	}
	/**
	 * Checks a download request. Both endpoint and location are required, the endpoint must pass
	 * isValidName, and the location must pass checkDirectory. A request missing both fields gets
	 * one missing-fields message and no format messages, because each format check first requires
	 * a value to be present.
	 */
	public static void isValidforDownload(AdminOptionBean adminOption) {
		
		if (adminOption == null) {
		
			System.out.println(Utility.getMessage("INVALID_OPTION",null));
		
			System.exit(EXIT);
		} else {
			// A TreeMap keeps its keys sorted, so any walk over it visits "endpoint" before
			// "location" whatever the put order. Null values are allowed in the map, which lets an
			// unset getter be stored and later counted as missing.
			TreeMap<String,String> requiredFields = new TreeMap<String,String>();
	
			requiredFields.put("endpoint",adminOption.getEndpoint());
	
			requiredFields.put("location",adminOption.getLocation());
	
			// The missing-field names come back as a list and are appended in one step. The format
			// checks below then add to the same buffer after them.
			List<?> missingFields = Validator.checkRequiredFields(requiredFields);
	
			Validator.addMissingFieldsToErrorMessage(missingFields);
	
			// The checkString guard keeps an absent value from being reported twice, once as
			// missing and once as badly formed. When the buffer already holds text, ". " is
			// inserted first, so two failures read "first. second".
			if (Validator.checkString(adminOption.getEndpoint()) && !Validator.isValidName(adminOption.getEndpoint())) {
	
				if (errorMessage.length() > 0) {
	
					errorMessage.append(".").append(" ");
	
				}
	
				errorMessage.append(Utility.getMessage("INVALID_ENDPOINT",null));
	
				errorMessage.append(":").append(" ");
	
				errorMessage.append(adminOption.getEndpoint());
	
			}
	
			// Only a location that is present and fails checkDirectory is reported. A missing
			// location was already reported through the required-fields list.
			if (Validator.checkString(adminOption.getLocation()) && !Validator.checkDirectory(adminOption.getLocation())) {
	
				if (errorMessage.length() > 0) {
	
					errorMessage.append(".").append(" ");
	
				}
	
				errorMessage.append(Utility.getMessage("INVALID_DIRECTORY",null));
	
				// This repeats the outer checkString test, so inside this block it always holds
				// and the location is always appended after ": ".
				if (Validator.checkString(adminOption.getLocation())) {
	
					errorMessage.append(":").append(" ");
	
					errorMessage.append(adminOption.getLocation());
	
				}
	
			}
	        
			processError(errorMessage);
	
		}
	
	 }
	
	 /**
	  * Checks a provision request. It applies the same endpoint and location rules as
	  * isValidforDownload and also tests the optional auto-login flag.
	  */
	 public static void isValidforProvision(AdminOptionBean adminOption) {
	
		if (adminOption == null) {
			
			System.out.println(Utility.getMessage("INVALID_OPTION",null));
	
			System.exit(EXIT);
	
		} else {
	
			TreeMap<String,String> requiredFields = new TreeMap<String,String>();
	
			requiredFields.put("endpoint",adminOption.getEndpoint());
	
			requiredFields.put("location",adminOption.getLocation());
	
			List<?> missingFields = Validator.checkRequiredFields(requiredFields);
	
			Validator.addMissingFieldsToErrorMessage(missingFields);

			if (Validator.checkString(adminOption.getEndpoint()) && !Validator.isValidName(adminOption.getEndpoint())) {
	
				if (errorMessage.length() > 0) {
	
					errorMessage.append(".").append(" ");
	
				}
	
				errorMessage.append(Utility.getMessage("INVALID_ENDPOINT",null));
	
				errorMessage.append(":").append(" ");
	
				errorMessage.append(adminOption.getEndpoint());
	
			}
	
			if (Validator.checkString(adminOption.getLocation()) && !Validator.checkDirectory(adminOption.getLocation())) {
	
				if (errorMessage.length() > 0) {
	
					errorMessage.append(".").append(" ");
	
				}
	
				errorMessage.append(Utility.getMessage("INVALID_DIRECTORY",null));
	
				if (Validator.checkString(adminOption.getLocation())) {
	
					errorMessage.append(":").append(" ");
	
					errorMessage.append(adminOption.getLocation());
	
				}
	
			}
	
			// Auto-login may be left unset. When it is set it must equal "true" or "false" in any
			// letter case, so "TRUE" and "False" pass while "yes" or "1" gives INVALID_AUTO_LOGIN:
			// value.
			if (Validator.checkString(adminOption.getAutoLogin()) && !"true".equalsIgnoreCase(adminOption.getAutoLogin())
					&& !"false".equalsIgnoreCase(adminOption.getAutoLogin())) {
	
				if (errorMessage.length() > 0) {
	
					errorMessage.append(".").append(" ");
	
				}
	
				errorMessage.append(Utility.getMessage("INVALID_AUTO_LOGIN",null));
	
				if (Validator.checkString(adminOption.getAutoLogin())) {
	
					errorMessage.append(":").append(" ");
	
					errorMessage.append(adminOption.getAutoLogin());
	
				}
	
			}
	
			processError(errorMessage);
	
		}
		}
	 
		/**
		 * Both wallet and uuid are required, and the uuid must pass isUUID.
		 */
		public static void isValidforWalletMemeber(AdminOptionBean adminOption) {
		
			if (adminOption == null) {
			
				System.out.println(Utility.getMessage("INVALID_OPTION",null));
			
				System.exit(EXIT);
			} else {
	
			TreeMap<String,String> requiredFields = new TreeMap<String,String>();
		
			requiredFields.put("wallet",adminOption.getWallet());
		
			requiredFields.put("uuid",adminOption.getUuid());
		
			List<?> missingFields = Validator.checkRequiredFields(requiredFields);
		
			Validator.addMissingFieldsToErrorMessage(missingFields);
		
			 // The wallet name goes through isValidName, the rule for names that already exist, as
			 // opposed to isValidNewName used on create paths.
			 if (Validator.checkString(adminOption.getWallet()) && !Validator.isValidName(adminOption.getWallet())) {
	
				if (errorMessage.length() > 0) {
		
				errorMessage.append(".").append(" ");
		
				}
	
			errorMessage.append(Utility.getMessage("INVALID_WALLET",null));
	
			errorMessage.append(":").append(" ");
	
			errorMessage.append(adminOption.getWallet());
	
			}
	
			 // The uuid failure is reported with the INVALID_LOCATOR_ID message key. The value is
			 // only tested when present, since an absent uuid is already in the missing list.
			 if (Validator.checkString(adminOption.getUuid()) && !Validator.isUUID(adminOption.getUuid())) {
		
                   if (errorMessage.length() > 0) {
	
				errorMessage.append(".").append(" ");
		
		       }
			 
		
			errorMessage.append(Utility.getMessage("INVALID_LOCATOR_ID",null));
	
			errorMessage.append(":").append(" ");
		
			errorMessage.append(adminOption.getUuid());
	
			}
			 processError(errorMessage);
		}
	
		}
	/**
	 * Checks a membership request, which needs both an endpoint and an endpoint group, unlike the
	 * either-or rule of isValidforDeleteAccess. Each name is checked separately, so two bad names
	 * give two messages joined by ". ".
	 */
	public static void isValidforMember(AdminOptionBean adminOption) {
		
		if (adminOption == null) {
        	
			System.out.println(Utility.getMessage("INVALID_OPTION",null));
		
			System.exit(EXIT);
		} else {

			TreeMap<String,String> requiredFields = new TreeMap<String,String>();

			requiredFields.put("endpoint",adminOption.getEndpoint());

			requiredFields.put("endpoint-group",adminOption.getEndpointGroup());

			List<?> missingFields = Validator.checkRequiredFields(requiredFields);

			Validator.addMissingFieldsToErrorMessage(missingFields);
			if (Validator.checkString(adminOption.getEndpoint()) && !Validator.isValidName(adminOption.getEndpoint())) {
	
			if (errorMessage.length() > 0) {
	
				errorMessage.append(".").append(" ");
	
			}

			errorMessage.append(Utility.getMessage("INVALID_ENDPOINT",null));
	
			errorMessage.append(":").append(" ");
	
			errorMessage.append(adminOption.getEndpoint());
	
			}
	
			if (Validator.checkString(adminOption.getEndpointGroup()) && !Validator.isValidName(adminOption.getEndpointGroup())) {
	
				if (errorMessage.length() > 0) {
	
						errorMessage.append(".").append(" ");
	
				}
	
				errorMessage.append(Utility.getMessage("INVALID_ENDPOINT_GROUP",null));
	
				errorMessage.append(":").append(" ");
	
				errorMessage.append(adminOption.getEndpointGroup());
	
			}
	       
			processError(errorMessage);
		}
		}
	
/**
 * Checks a set-default-wallet request. Endpoint and wallet are required and must pass isValidName,
 * and a unique flag is refused on a standalone setup.
 */
public static void isValidforSetDefaultWallet(AdminOptionBean adminOption) {
                    
		if (adminOption == null) {
			
			System.out.println(Utility.getMessage("INVALID_OPTION",null));
		
			System.exit(EXIT);
		} else {

			TreeMap<String,String> requiredFields = new TreeMap<String,String>();

			requiredFields.put("endpoint",adminOption.getEndpoint());

			requiredFields.put("wallet",adminOption.getWallet());

			List<?> missingFields = Validator.checkRequiredFields(requiredFields);

			Validator.addMissingFieldsToErrorMessage(missingFields);
	
			if (Validator.checkString(adminOption.getEndpoint()) && !Validator.isValidName(adminOption.getEndpoint())) {

				if (errorMessage.length() > 0) {
	
						errorMessage.append(".").append(" ");
	
				}

				errorMessage.append(Utility.getMessage("INVALID_ENDPOINT",null));

				errorMessage.append(":").append(" ");

				errorMessage.append(adminOption.getEndpoint());
               	}
	
			if (Validator.checkString(adminOption.getWallet()) && !Validator.isValidName(adminOption.getWallet())) {

				if (errorMessage.length() > 0) {

						errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_WALLET",null));

				errorMessage.append(":").append(" ");

				errorMessage.append(adminOption.getWallet());
				
			} 
			// The rule applies only when getCluster() is false and unique is "true" in any case,
			// so unique "false" is accepted there. This message is appended with no leading
			// separator.
			if (!adminOption.getCluster() && Validator.checkString(adminOption.getUnique()) && "true".equalsIgnoreCase(adminOption.getUnique()) ) {
                errorMessage.append(Utility.getMessage("INVALID_OPTION_IN_STANDALONE",null));
                errorMessage.append(":").append(" ");
                errorMessage.append("unique");
            }
			processError(errorMessage);
		}
		}
	
//getDefaultWallet
	public static void isValidforGetDefaultWallet(AdminOptionBean adminOption) {
                    
		// Checks a get-default-wallet request, where the endpoint is the only required field and
		// must pass isValidName.
		if (adminOption == null) {
			
			System.out.println(Utility.getMessage("INVALID_OPTION",null));
		
			System.exit(EXIT);
		} else {

			TreeMap<String,String> requiredFields = new TreeMap<String,String>();

			requiredFields.put("endpoint",adminOption.getEndpoint());

			List<?> missingFields = Validator.checkRequiredFields(requiredFields);

			Validator.addMissingFieldsToErrorMessage(missingFields);
	
			if (Validator.checkString(adminOption.getEndpoint()) && !Validator.isValidName(adminOption.getEndpoint())) {

				if (errorMessage.length() > 0) {
	
						errorMessage.append(".").append(" ");
	
				}

				errorMessage.append(Utility.getMessage("INVALID_ENDPOINT",null));

				errorMessage.append(":").append(" ");

				errorMessage.append(adminOption.getEndpoint());
               	}
	
			
			processError(errorMessage);
		}
		}
	
/**
 * Checks a plain wallet request, where the wallet is the only required field and must pass
 * isValidName.
 */
public static void isValidforWallet(AdminOptionBean adminOption) {
                    
		if (adminOption == null) {
			
			System.out.println(Utility.getMessage("INVALID_OPTION",null));
		
			System.exit(EXIT);
		} else {

			TreeMap<String,String> requiredFields = new TreeMap<String,String>();

			requiredFields.put("wallet",adminOption.getWallet());

			List<?> missingFields = Validator.checkRequiredFields(requiredFields);

			Validator.addMissingFieldsToErrorMessage(missingFields);
	 
			if (Validator.checkString(adminOption.getWallet()) && !Validator.isValidName(adminOption.getWallet())) {

				if (errorMessage.length() > 0) {

						errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_WALLET",null));

				errorMessage.append(":").append(" ");

				errorMessage.append(adminOption.getWallet());
				
			} 
			
			processError(errorMessage);
		}
		}
	
/**
 * Checks an endpoint-group request, where the group name is the only required field and must pass
 * isValidName.
 */
public static void isValidforEndpointGroup(AdminOptionBean adminOption) {
                    
		if (adminOption == null) {
			
			System.out.println(Utility.getMessage("INVALID_OPTION",null));
		
			System.exit(EXIT);
		} else {

			TreeMap<String,String> requiredFields = new TreeMap<String,String>();

			requiredFields.put("endpoint-group",adminOption.getEndpointGroup());

			List<?> missingFields = Validator.checkRequiredFields(requiredFields);

			Validator.addMissingFieldsToErrorMessage(missingFields);
	 
			if (Validator.checkString(adminOption.getEndpointGroup()) && !Validator.isValidName(adminOption.getEndpointGroup())) {

				if (errorMessage.length() > 0) {

						errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_ENDPOINT_GROUP",null));

				errorMessage.append(":").append(" ");

				errorMessage.append(adminOption.getEndpointGroup());
				
			} 
			
			processError(errorMessage);
		}
		}
	
/**
 * Checks an endpoint request, where the endpoint name is the only required field and must pass
 * isValidName. For creation, isValidforEndpointCreate applies isValidNewName instead.
 */
public static void isValidforEndpoint(AdminOptionBean adminOption) {
		
		if (adminOption == null) {
			
			System.out.println(Utility.getMessage("INVALID_OPTION",null));
		
			System.exit(EXIT);
		} else {

			TreeMap<String,String> requiredFields = new TreeMap<String,String>();

			requiredFields.put("endpoint",adminOption.getEndpoint());

			List<?> missingFields = Validator.checkRequiredFields(requiredFields);

			Validator.addMissingFieldsToErrorMessage(missingFields);
	 
			if (Validator.checkString(adminOption.getEndpoint()) && !Validator.isValidName(adminOption.getEndpoint())) {

				if (errorMessage.length() > 0) {

						errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_ENDPOINT",null));

				errorMessage.append(":").append(" ");

				errorMessage.append(adminOption.getEndpoint());
				
			} 
			
			processError(errorMessage);
		}
		}
	

	/**
	 * Checks a status request whose rules depend on the type. EP pairs the endpoint with a locator
	 * ID, EPG pairs the endpoint group with a locator ID, and WALLET pairs the wallet with a
	 * locator ID. In each pair exactly one must be given, a locator ID must pass isUUID, and a
	 * name must pass isValidName.
	 */
	public static void isValidforCheckStatus(AdminOptionBean adminOption) {
		
		if (adminOption == null) {
			
			System.out.println(Utility.getMessage("INVALID_OPTION",null));
		
			System.exit(EXIT);
		} else {
		          
			
			// contentEquals is case-sensitive, so "ep" or "Wallet" matches none of the branches. A
			// type outside the three values adds no message at all, and the buffer goes to
			// processError unchanged.
			if("EP".contentEquals(adminOption.getType())) {
				// Each type branch is one else-if chain, so at most one message is added. A
				// locator ID is tested before a name, but only one of them can reach its test,
				// because having both was already rejected one step earlier.
				if (!Validator.checkString(adminOption.getEndpoint()) && !Validator.checkString(adminOption.getLocatorID()) ) {
				            
					errorMessage.append(Utility.getMessage("EITHER_EP_LOCATOR_ID_REQUIRED",null));
			    }
				else if (Validator.checkString(adminOption.getEndpoint()) && Validator.checkString(adminOption.getLocatorID())) {
	                	 errorMessage.append(Utility.getMessage("CAN_NOT_HAVE_EP_LOCATOR_ID_TOGETHER",null));
	                }
				else if(Validator.checkString(adminOption.getLocatorID()) && !Validator.isUUID(adminOption.getLocatorID())) {
				   	errorMessage.append(Utility.getMessage("INVALID_LOCATOR_ID",null));
		
		   			errorMessage.append(":").append(" ");
		
		   			errorMessage.append(adminOption.getLocatorID());
					
				}
				else if(Validator.checkString(adminOption.getEndpoint()) && !Validator.isValidName(adminOption.getEndpoint())) {
	                	errorMessage.append(Utility.getMessage("INVALID_ENDPOINT",null));
	                	errorMessage.append(":").append(" ");
	                	errorMessage.append(adminOption.getEndpoint());
	                }
			}
			else if("EPG".contentEquals(adminOption.getType())) {
				if (!Validator.checkString(adminOption.getEndpointGroup()) && !Validator.checkString(adminOption.getLocatorID()) ) {
					 errorMessage.append(Utility.getMessage("EITHER_EPG_LOCATOR_ID_REQUIRED",null));
			    }
				else if (Validator.checkString(adminOption.getEndpointGroup()) && Validator.checkString(adminOption.getLocatorID())) {
	                 errorMessage.append(Utility.getMessage("CAN_NOT_HAVE_EPG_LOCATOR_ID_TOGETHER",null));
	                }
				else if(Validator.checkString(adminOption.getLocatorID()) && !Validator.isUUID(adminOption.getLocatorID())) {
				   	errorMessage.append(Utility.getMessage("INVALID_LOCATOR_ID",null));
		
		   			errorMessage.append(":").append(" ");
		
		   			errorMessage.append(adminOption.getLocatorID());
					
				}
				else if(Validator.checkString(adminOption.getEndpointGroup()) && !Validator.isValidName(adminOption.getEndpointGroup())) {
					 errorMessage.append(Utility.getMessage("INVALID_ENDPOINT_GROUP",null));
				    errorMessage.append(":").append(" ");
	   			    errorMessage.append(adminOption.getEndpointGroup());
				}
			}
			else if("WALLET".contentEquals(adminOption.getType())) {
				if (!Validator.checkString(adminOption.getWallet()) && !Validator.checkString(adminOption.getLocatorID()) ) {
					 errorMessage.append(Utility.getMessage("EITHER_WALLET_LOCATOR_ID_REQUIRED",null));
			    }
				else if (Validator.checkString(adminOption.getWallet()) && Validator.checkString(adminOption.getLocatorID())) {
	                 errorMessage.append(Utility.getMessage("CAN_NOT_HAVE_WALLET_LOCATOR_ID_TOGETHER",null));
	                }
				else if(Validator.checkString(adminOption.getLocatorID()) && !Validator.isUUID(adminOption.getLocatorID())) {
				   	errorMessage.append(Utility.getMessage("INVALID_LOCATOR_ID",null));
		
		   			errorMessage.append(":").append(" ");
		
		   			errorMessage.append(adminOption.getLocatorID());
					
				}
				else if(Validator.checkString(adminOption.getWallet()) && !Validator.isValidName(adminOption.getWallet())) {
					 errorMessage.append(Utility.getMessage("INVALID_WALLET",null));
			errorMessage.append(":").append(" ");
	   			    errorMessage.append(adminOption.getWallet());
				}
			}
			processError(errorMessage);
		}
		}
	
/**
 * Checks an endpoint-group status request with the same rules as the EPG branch of
 * isValidforCheckStatus, without the type switch. Exactly one of endpoint group or locator ID is
 * required, the locator ID must be a UUID, and the group name must pass isValidName.
 */
public static void isValidforEndpointGroupStatus(AdminOptionBean adminOption) {
                    
				if (adminOption == null) {
				
					System.out.println(Utility.getMessage("INVALID_OPTION",null));
				
					System.exit(EXIT);
				} else {

					if (!Validator.checkString(adminOption.getEndpointGroup()) && !Validator.checkString(adminOption.getLocatorID()) ) {
				 errorMessage.append(Utility.getMessage("EITHER_EPG_LOCATOR_ID_REQUIRED",null));
			 }
				else if (Validator.checkString(adminOption.getEndpointGroup()) && Validator.checkString(adminOption.getLocatorID())) {
	                 errorMessage.append(Utility.getMessage("CAN_NOT_HAVE_EPG_LOCATOR_ID_TOGETHER",null));
	                }
				else if(Validator.checkString(adminOption.getLocatorID()) && !Validator.isUUID(adminOption.getLocatorID())) {
				   	errorMessage.append(Utility.getMessage("INVALID_LOCATOR_ID",null));
		
		   			errorMessage.append(":").append(" ");
		
		   			errorMessage.append(adminOption.getLocatorID());
					
				}
			
				 else if(Validator.checkString(adminOption.getEndpointGroup()) && !Validator.isValidName(adminOption.getEndpointGroup())) {
					 errorMessage.append(Utility.getMessage("INVALID_ENDPOINT_GROUP",null));
				    errorMessage.append(":").append(" ");
	   			    errorMessage.append(adminOption.getEndpointGroup());
				}
			
					processError(errorMessage);

				}
				}
	
	/**
	 * Checks a grant or revoke of access. Wallet and access are required, exactly one of endpoint
	 * or endpoint group must be given, and the access value must be in AccessTypeSet. Unlike
	 * isValidforDeleteAccess, every failure here is joined with ". ", and the wallet and access
	 * checks run even when the target rule fails.
	 */
	public static void isValidforAccessOperation(AdminOptionBean adminOption) {
		
		if (adminOption == null) {
		
			System.out.println(Utility.getMessage("INVALID_OPTION",null));
		
			System.exit(EXIT);
		} else {

			TreeMap<String,String> requiredFields = new TreeMap<String,String>();

			requiredFields.put("wallet",adminOption.getWallet());

			requiredFields.put("access",adminOption.getAccess());

			List<?> missingFields = Validator.checkRequiredFields(requiredFields);

			Validator.addMissingFieldsToErrorMessage(missingFields);

			// Endpoint and endpoint group are not in the required map because only one of them may
			// be set. The neither and both cases get their own messages here, and the names are
			// format-checked only in the final else, when exactly one is present.
			if (!Validator.checkString(adminOption.getEndpoint()) && !Validator.checkString(adminOption.getEndpointGroup())) {

				if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("EITHER_EP_EPG_REQUIRED",null));
	
			} else if (Validator.checkString(adminOption.getEndpoint()) && Validator.checkString(adminOption.getEndpointGroup())) {

				if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("CAN_NOT_HAVE_EP_EPG_TOGETHER",null));
	
			} else {

				if (Validator.checkString(adminOption.getEndpoint()) && !Validator.isValidName(adminOption.getEndpoint())) {

					if (errorMessage.length() > 0) {

						errorMessage.append(".").append(" ");

					}

					errorMessage.append(Utility.getMessage("INVALID_ENDPOINT",null));

					errorMessage.append(":").append(" ");

					errorMessage.append(adminOption.getEndpoint());

				}

				if (Validator.checkString(adminOption.getEndpointGroup()) && !Validator.isValidName(adminOption.getEndpointGroup())) {

					if (errorMessage.length() > 0) {

						errorMessage.append(".").append(" ");

					}

					errorMessage.append(Utility.getMessage("INVALID_ENDPOINT_GROUP",null));

					errorMessage.append(":").append(" ");

					errorMessage.append(adminOption.getEndpointGroup());

				}

			}

			if (Validator.checkString(adminOption.getWallet()) && !Validator.isValidName(adminOption.getWallet())) {

				if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_WALLET",null));

				errorMessage.append(":").append(" ");

				errorMessage.append(adminOption.getWallet());

			}

			// Access is tested for membership only when present, since an absent value is already
			// in the missing list. The null test below it always holds once checkString has
			// passed.
			if (Validator.checkString(adminOption.getAccess()) &&!AccessTypeSet.isMember(adminOption.getAccess())) {
				
				if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_ACCESS",null));

				if (adminOption.getAccess() != null) {

					errorMessage.append(":").append(" ");

					errorMessage.append(adminOption.getAccess());

				}

			}
		processError(errorMessage);
		}

		}
	
	/**
	 * Returns false only for a non-empty value that is neither "true" nor "false" ignoring case.
	 * Unset values count as valid, so for example null gives true, "TRUE" gives true and "yes"
	 * gives false. The callers test checkString first, so in practice only the inner comparison
	 * matters for them.
	 */
	public static boolean isValidUnique(String unique) {
		if(Validator.checkString(unique)) {
			if(!"false".equalsIgnoreCase(unique) && !"true".equalsIgnoreCase(unique)) {
				return false;
			}
			else {
				return true;
			}
		}
		else {
			return true;
		}
	}
	/**
	 * Checks only that endpoint, type and platform are present. No format or membership tests are
	 * run here; isValidforEndpointCreate applies those.
	 */
	public static void isValidforEndpointCreation(AdminOptionBean adminOption) {
		
		if (adminOption == null) {
		
			System.out.println(Utility.getMessage("INVALID_OPTION",null));
		
			System.exit(EXIT);
		} else {
			TreeMap<String, String> requiredFields = new TreeMap<String, String>();

			requiredFields.put("endpoint", adminOption.getEndpoint());
			
			requiredFields.put("type", adminOption.getType());
			
			requiredFields.put("platform", adminOption.getPlatform());

			List<?> missingFields = Validator.checkRequiredFields(requiredFields);

			Validator.addMissingFieldsToErrorMessage(missingFields);

			processError(errorMessage);
		}

	}
	/**
	 * Checks creation or update of an endpoint group. When no new name is given, the group name
	 * must pass isValidNewName, as for a new group. When a new name is given, the group name must
	 * pass isValidName as an existing group and the new name must pass isValidNewName.
	 */
	public static void isValidforEndpointGroupCreateUpdate(AdminOptionBean adminOption) {
		
		if (adminOption == null) {
		
			System.out.println(Utility.getMessage("INVALID_OPTION",null));
		
			System.exit(EXIT);
		} else {
			TreeMap<String,String> requiredFields = new TreeMap<String,String>();

			requiredFields.put("endpoint-group",adminOption.getEndpointGroup());

			List<?> missingFields = Validator.checkRequiredFields(requiredFields);

			Validator.addMissingFieldsToErrorMessage(missingFields);

			// The presence of getName() selects the rule set. For example, group "g1" with no name
			// is checked as a name to create, while group "g1" with name "g2" is checked as a
			// rename of an existing "g1" to "g2".
			if (!Validator.checkString(adminOption.getName())) {
				if (Validator.checkString(adminOption.getEndpointGroup()) && !Validator.isValidNewName(adminOption.getEndpointGroup())) {

					if (errorMessage.length() > 0) {
	
						errorMessage.append(".").append(" ");
	
					}
	
					errorMessage.append(Utility.getMessage("INVALID_ENDPOINT_GROUP",null));
	
					if (adminOption.getEndpointGroup() != null) {
	
						errorMessage.append(":").append(" ");
	
						errorMessage.append(adminOption.getEndpointGroup());
	
					}
	
				}
			}
			else {
				if (Validator.checkString(adminOption.getEndpointGroup()) && !Validator.isValidName(adminOption.getEndpointGroup())) {

					if (errorMessage.length() > 0) {
	
						errorMessage.append(".").append(" ");
	
					}
	
					errorMessage.append(Utility.getMessage("INVALID_ENDPOINT_GROUP",null));
	
					if (adminOption.getEndpointGroup() != null) {
	
						errorMessage.append(":").append(" ");
	
						errorMessage.append(adminOption.getEndpointGroup());
	
					}
	
				}
			}
			if (Validator.checkString(adminOption.getName()) && !Validator.isValidNewName(adminOption.getName())) {

				if (errorMessage.length() > 0) {
	
					errorMessage.append(".").append(" ");
	
				}
	
				errorMessage.append(Utility.getMessage("INVALID_NEW_NAME",null));
	
				if (Validator.checkString(adminOption.getName())) {
	
					errorMessage.append(":").append(" ");
	
					errorMessage.append(adminOption.getName());
	
				}
	
			}
			// A description is tested only when it is present and isInternalValue reports false
			// for it, and it is then held to isValidLongString. A value for which isInternalValue
			// is true is never length- or format-checked.
			if (Validator.checkString(adminOption.getDescription())
					&& !Validator.isInternalValue(adminOption.getDescription()) 
					&& !Validator.isValidLongString(adminOption.getDescription())) {

				if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_DESCRIPTION",null));

				if (Validator.checkString(adminOption.getDescription())) {

					errorMessage.append(":").append(" ");

					errorMessage.append(adminOption.getDescription());

				}

			}
			// Because checkString is tested first, isValidUnique here only decides between "true",
			// "false" and anything else.
			if (Validator.checkString(adminOption.getUnique()) && !isValidUnique(adminOption.getUnique())) {
			    
				if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_UNIQUE",null));

				if (Validator.checkString(adminOption.getUnique())) {

					errorMessage.append(":").append(" ");

					errorMessage.append(adminOption.getUnique());

				}

			} 

			processError(errorMessage);
		}

	
}
	
/**
 * Checks creation or update of a wallet. It uses the same rename rule as endpoint groups, limits
 * the type to GENERAL or SSH_SERVER, requires an SSH host user for SSH_SERVER wallets and refuses
 * one for any other or unset type, and then checks the new name, description and unique flag.
 */
public static void isValidforWalletCreateUpdate(AdminOptionBean adminOption) {
	
			if (adminOption == null) {
			
				System.out.println(Utility.getMessage("INVALID_OPTION",null));
			
				System.exit(EXIT);
			} else {
				TreeMap<String,String> requiredFields = new TreeMap<String,String>();

				requiredFields.put("wallet",adminOption.getWallet());

				List<?> missingFields = Validator.checkRequiredFields(requiredFields);

				Validator.addMissingFieldsToErrorMessage(missingFields);
				// When no new name is given, the wallet is checked with isValidNewName as a wallet
				// to create. Otherwise it must pass isValidName as the existing wallet being
				// renamed.
				if (!Validator.checkString(adminOption.getName())) {
					if (Validator.checkString(adminOption.getWallet()) && !Validator.isValidNewName(adminOption.getWallet())) {

						if (errorMessage.length() > 0) {
		
							errorMessage.append(".").append(" ");
		
					}
		
					errorMessage.append(Utility.getMessage("INVALID_WALLET",null));
					if (Validator.checkString(adminOption.getWallet())) {
		
								errorMessage.append(":").append(" ");
		
								errorMessage.append(adminOption.getWallet());
		
							}
		
						}
					}
					else {
						if (Validator.checkString(adminOption.getWallet()) && !Validator.isValidName(adminOption.getWallet())) {

							if (errorMessage.length() > 0) {
			
								errorMessage.append(".").append(" ");
			
						}
			
						errorMessage.append(Utility.getMessage("INVALID_WALLET",null));
						if (Validator.checkString(adminOption.getWallet())) {
			
									errorMessage.append(":").append(" ");
			
									errorMessage.append(adminOption.getWallet());
			
								}
			
							}
					}
				// The type is optional here, but when present it must be GENERAL or SSH_SERVER
				// ignoring case, so "general" passes and "ssh" fails with INVALID_WALLET_TYPE:
				// value.
				if (Validator.checkString(adminOption.getType()) && !"GENERAL".equalsIgnoreCase(adminOption.getType()) && !"SSH_SERVER".equalsIgnoreCase(adminOption.getType())  ) {
	
					if (errorMessage.length() > 0) {
	
							errorMessage.append(".").append(" ");
	
					}
	
					errorMessage.append(Utility.getMessage("INVALID_WALLET_TYPE",null));
					if (Validator.checkString(adminOption.getType())) {
	
								errorMessage.append(":").append(" ");
	
								errorMessage.append(adminOption.getType());
	
							}
	
					} 
				// For an SSH_SERVER wallet the host user counts as absent when checkString rejects
				// it or when it trims to an empty string. The message text is followed by the
				// endpoint value, if one is set, not by the host user.
				if ( Validator.checkString(adminOption.getType()) && "SSH_SERVER".equalsIgnoreCase(adminOption.getType()) && ( !Validator.checkString(adminOption.getSshServerHostUser()) || adminOption.getSshServerHostUser().trim().length() == 0)) {
					if (errorMessage.length() > 0) {
						
								errorMessage.append(".").append(" ");
						
						}
						
						errorMessage.append(Utility.getMessage("INVALID_SSH_HOST_USER",null));
						if (Validator.checkString(adminOption.getEndpoint())) {
						
									errorMessage.append(":").append(" ");
						
									errorMessage.append(adminOption.getEndpoint());
						
								}
						
					}
				// Because && binds tighter than ||, the condition reads (type unset) or (type set
				// and not SSH_SERVER), and it applies only when a host user is given. So a host
				// user together with type GENERAL, or with no type, gives
				// SSH_HOST_USER_CANNOT_BE_USED.
				if ( (!Validator.checkString(adminOption.getType()) || Validator.checkString(adminOption.getType()) && !"SSH_SERVER".equalsIgnoreCase(adminOption.getType()) )  
      		    		&& Validator.checkString(adminOption.getSshServerHostUser())  ) {
         			if (errorMessage.length() > 0) {
        						
         					errorMessage.append(".").append(" ");
         					
        			}
         				
         			errorMessage.append(Utility.getMessage("SSH_HOST_USER_CANNOT_BE_USED",null));
         			if (Validator.checkString(adminOption.getEndpoint())) {
        						
        				errorMessage.append(":").append(" ");
        						
        				errorMessage.append(adminOption.getEndpoint());
        						
			}
         				
	}
					// The new name must pass isValidNewName whichever branch above was taken,
					// since it names something that does not exist yet.
					if (Validator.checkString(adminOption.getName()) && !Validator.isValidNewName(adminOption.getName())) {

						if (errorMessage.length() > 0) {
		
								errorMessage.append(".").append(" ");
		
						}
		
						errorMessage.append(Utility.getMessage("INVALID_NEW_NAME",null));
		
						if (Validator.checkString(adminOption.getName())) {
		
								errorMessage.append(":").append(" ");
		
								errorMessage.append(adminOption.getName());
		
						}
		
					}
					if (Validator.checkString(adminOption.getDescription())
							&& !Validator.isInternalValue(adminOption.getDescription()) 
							&& !Validator.isValidLongString(adminOption.getDescription())) {

						if (errorMessage.length() > 0) {

							errorMessage.append(".").append(" ");

						}

						errorMessage.append(Utility.getMessage("INVALID_DESCRIPTION",null));
						if (Validator.checkString(adminOption.getDescription())) {
							errorMessage.append(":").append(" ");
	
							errorMessage.append(adminOption.getDescription());
	
						}

					}
					if (Validator.checkString(adminOption.getUnique()) && !isValidUnique(adminOption.getUnique())) {
					    
						if (errorMessage.length() > 0) {
		
							errorMessage.append(".").append(" ");
		
						}
		
						errorMessage.append(Utility.getMessage("INVALID_UNIQUE",null));
		
						if (Validator.checkString(adminOption.getUnique())) {
		
							errorMessage.append(":").append(" ");
		
							errorMessage.append(adminOption.getUnique());
		
						}
		
					} 

					processError(errorMessage);
				}

			
		}
	/**
	 * Runs the full checks for creating an endpoint. The endpoint must pass isValidNewName. Type
	 * and platform must be members of their sets, and since they are not in the required map, an
	 * unset value is reported by the membership message without a value. Further cross-field rules
	 * cover SSH endpoints, email, subgroup, description, unique and strict IP check.
	 */
	public static void isValidforEndpointCreate(AdminOptionBean adminOption) {
		
		if (adminOption == null) {
		
			System.out.println(Utility.getMessage("INVALID_OPTION",null));
		
			System.exit(EXIT);
		} else {

			TreeMap<String,String> requiredFields = new TreeMap<String,String>();
			
			requiredFields.put("endpoint",adminOption.getEndpoint());

			List<?> missingFields = Validator.checkRequiredFields(requiredFields);

			Validator.addMissingFieldsToErrorMessage(missingFields);
			
			if (Validator.checkString(adminOption.getEndpoint()) && !Validator.isValidNewName(adminOption.getEndpoint())) {

				if (errorMessage.length() > 0) {

						errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_ENDPOINT",null));

				if (Validator.checkString(adminOption.getEndpoint())) {

								errorMessage.append(":").append(" ");

								errorMessage.append(adminOption.getEndpoint());

					}

			} 
			// The || makes an unset type fail too, so this message doubles as the required check.
			// Only a present value is appended after ": ".
			if (!Validator.checkString(adminOption.getType()) || !EdnpointTypeSet.isMember(adminOption.getType())) {

				if (errorMessage.length() > 0) {

						errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_ENDPOINT_TYPE",null));
				if (Validator.checkString(adminOption.getType())) {

								errorMessage.append(":").append(" ");

								errorMessage.append(adminOption.getType());

					}

			} 
			
			if (!Validator.checkString(adminOption.getPlatform()) || !PlatformTypeSet.isMember(adminOption.getPlatform())) {

				if (errorMessage.length() > 0) {

						errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_ENDPOINT_PLATFORM",null));

				if (Validator.checkString(adminOption.getPlatform())) {

								errorMessage.append(":").append(" ");

								errorMessage.append(adminOption.getPlatform());

					}

			} 
			// An SSH_SERVER endpoint may not use the WINDOWS platform, compared ignoring case.
			// This is added even when the type and platform each passed their own membership
			// checks.
			if(Validator.checkString(adminOption.getType()) && Validator.checkString(adminOption.getPlatform()) && "SSH_SERVER".equalsIgnoreCase(adminOption.getType()) && "WINDOWS".equalsIgnoreCase(adminOption.getPlatform())) {
				if (errorMessage.length() > 0) {
					
							errorMessage.append(".").append(" ");
					
					}
					
					errorMessage.append(Utility.getMessage("INVALID_PLATFORM_FOR_SSH_ENDPOINT",null));
					
			}
			// An SSH host name is refused only when a type is given and that type is not
			// SSH_SERVER. With no type at all, a host name adds no message here, although the
			// missing type was already reported above.
			if ( Validator.checkString(adminOption.getSshServerHostName()) && Validator.checkString(adminOption.getType()) && !"SSH_SERVER".equalsIgnoreCase(adminOption.getType()) ) {
				if (errorMessage.length() > 0) {
					
							errorMessage.append(".").append(" ");
					
					}
					
					errorMessage.append(Utility.getMessage("SSH_SERVER_HOST_CANNOT_BE_USED",null));
					
					
			}
			// An SSH_SERVER endpoint needs a host name that is present and not only whitespace.
			// For example, host name "   " gives SSH_SERVER_HOST_IS_REQUIRED.
			if ( Validator.checkString(adminOption.getType()) && "SSH_SERVER".equalsIgnoreCase(adminOption.getType()) && ( !Validator.checkString(adminOption.getSshServerHostName()) || adminOption.getSshServerHostName().trim().length() == 0)) {
				if (errorMessage.length() > 0) {
					
					errorMessage.append(".").append(" ");
				
				}
					
					errorMessage.append(Utility.getMessage("SSH_SERVER_HOST_IS_REQUIRED",null));
					
					
			}
			// Email, like description, is skipped when isInternalValue is true for it, and
			// otherwise must pass checkEmail.
			if (Validator.checkString(adminOption.getEmail())
					&& !Validator.isInternalValue(adminOption.getEmail())
					&& !Validator.checkEmail(adminOption.getEmail())) {

				if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_EMAIL",null));

				if (Validator.checkString(adminOption.getEmail())) {

					errorMessage.append(":").append(" ");

					errorMessage.append(adminOption.getEmail());

				}

			}

			// The subgroup is optional, but when present it must pass checkSubgroup.
			// isValidStandaloneOptionForEndpoint separately refuses any subgroup on a standalone
			// setup.
			if (Validator.checkString(adminOption.getSubgroup()) && !Validator.checkSubgroup(adminOption.getSubgroup())) {

				if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_SUBGROUP",null));

				if (Validator.checkString(adminOption.getSubgroup())) {

					errorMessage.append(":").append(" ");

					errorMessage.append(adminOption.getSubgroup());

				}

			}

			if (Validator.checkString(adminOption.getDescription())
					&& !Validator.isInternalValue(adminOption.getDescription()) 
					&& !Validator.isValidLongString(adminOption.getDescription())) {

				if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_DESCRIPTION",null));

				if (Validator.checkString(adminOption.getDescription())) {

					errorMessage.append(":").append(" ");

					errorMessage.append(adminOption.getDescription());

				}

			}

			if (Validator.checkString(adminOption.getUnique()) && !isValidUnique(adminOption.getUnique())) {
			    
				if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_UNIQUE",null));

				if (Validator.checkString(adminOption.getUnique())) {

					errorMessage.append(":").append(" ");

					errorMessage.append(adminOption.getUnique());

				}

			} 


			// strictIpCheck must be a value that isBoolean accepts, unless isInternalValue is true
			// for it or it is absent. Here isInternalValue is called before checkString, so it
			// also receives unset values.
			if (!Validator.isInternalValue(adminOption.getStrictIpCheck())
					&& Validator.checkString(adminOption.getStrictIpCheck())
					&& !isBoolean(adminOption.getStrictIpCheck())) {

				if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_STRICT_IP_CHECK",null));

				errorMessage.append(":").append(" ");

				errorMessage.append(adminOption.getStrictIpCheck());

			}
			         
			processError(errorMessage);
		}

}	
/**
 * Checks an endpoint update. The endpoint must exist by isValidName, and a new name must pass
 * isValidNewName. Type and platform are optional here but are checked when present. After the
 * email, description, unique and strict IP checks, the nested endpoint-configuration and
 * extractable-attribute settings are checked as booleans, durations or a directory.
 */
public static void isValidforEndpointUpdate(AdminOptionBean adminOption) {
	
	if (adminOption == null) {
	
		System.out.println(Utility.getMessage("INVALID_OPTION",null));
	
		System.exit(EXIT);
	} else {

		TreeMap<String,String> requiredFields = new TreeMap<String,String>();

		requiredFields.put("endpoint",adminOption.getEndpoint());

		List<?> missingFields = Validator.checkRequiredFields(requiredFields);

		Validator.addMissingFieldsToErrorMessage(missingFields);
		
		if (Validator.checkString(adminOption.getEndpoint()) && !Validator.isValidName(adminOption.getEndpoint())) {

		if (errorMessage.length() > 0) {

			errorMessage.append(".").append(" ");

		}

		errorMessage.append(Utility.getMessage("INVALID_ENDPOINT",null));

		if (Validator.checkString(adminOption.getEndpoint())) {

				errorMessage.append(":").append(" ");

				errorMessage.append(adminOption.getEndpoint());

			}

	} 
		if (Validator.checkString(adminOption.getName()) && !Validator.isValidNewName(adminOption.getName())) {

			if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_NEW_NAME",null));

			if (Validator.checkString(adminOption.getName())) {

							errorMessage.append(":").append(" ");

							errorMessage.append(adminOption.getName());

				}

		}
		// A present type must be in EdnpointTypeSet and must not resolve to SSH_SERVER through
		// EdnpointTypeSet.get. So an update can never set an endpoint to the SSH_SERVER type, even
		// though that is a member of the set.
		if (Validator.checkString(adminOption.getType()) &&
				(!EdnpointTypeSet.isMember(adminOption.getType())||
			EdnpointTypeSet.SSH_SERVER.equals(EdnpointTypeSet.get(adminOption.getType())))) {

			if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_ENDPOINT_TYPE",null));
			if (Validator.checkString(adminOption.getType())) {

							errorMessage.append(":").append(" ");

							errorMessage.append(adminOption.getType());

				}

		} 
		
		// Unlike creation, an unset platform is accepted here. Only a present value outside
		// PlatformTypeSet is reported.
		if (Validator.checkString(adminOption.getPlatform()) && !PlatformTypeSet.isMember(adminOption.getPlatform())) {

			if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_ENDPOINT_PLATFORM",null));

			if (Validator.checkString(adminOption.getPlatform())) {

							errorMessage.append(":").append(" ");

							errorMessage.append(adminOption.getPlatform());

				}

		} 
		
		if (Validator.checkString(adminOption.getEmail())
				&& !Validator.isInternalValue(adminOption.getEmail())
				&& !Validator.checkEmail(adminOption.getEmail())) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_EMAIL",null));

			if (Validator.checkString(adminOption.getEmail())) {

				errorMessage.append(":").append(" ");

				errorMessage.append(adminOption.getEmail());

			}

		}

		if (Validator.checkString(adminOption.getDescription())
				&& !Validator.isInternalValue(adminOption.getDescription()) 
				&& !Validator.isValidLongString(adminOption.getDescription())) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_DESCRIPTION",null));

			if (Validator.checkString(adminOption.getDescription())) {

				errorMessage.append(":").append(" ");

				errorMessage.append(adminOption.getDescription());

			}

		}


		if (Validator.checkString(adminOption.getUnique()) && !isValidUnique(adminOption.getUnique())) {
		    
			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_UNIQUE",null));

			if (Validator.checkString(adminOption.getUnique())) {

				errorMessage.append(":").append(" ");

				errorMessage.append(adminOption.getUnique());

			}

		} 

		if (!Validator.isInternalValue(adminOption.getStrictIpCheck())
				&& Validator.checkString(adminOption.getStrictIpCheck())
				&& !isBoolean(adminOption.getStrictIpCheck())) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_STRICT_IP_CHECK",null));

			errorMessage.append(":").append(" ");

			errorMessage.append(adminOption.getStrictIpCheck());

		}
		
		// getEndpointConfiguration() is dereferenced without a null test, so the bean must return
		// a configuration object even when no configuration options were given. Each setting below
		// follows one rule: skip it when isInternalValue is true or it is absent, otherwise test
		// its format.
		if (!Validator.isInternalValue(adminOption.getEndpointConfiguration().getExpirePkcs11PersistentCacheOnDatabaseShutdown())
				&& Validator.checkString(adminOption.getEndpointConfiguration().getExpirePkcs11PersistentCacheOnDatabaseShutdown())
				&& !isBoolean(adminOption.getEndpointConfiguration().getExpirePkcs11PersistentCacheOnDatabaseShutdown())) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_EXPIRE_PC_ON_SHUTDOWN",null));

			errorMessage.append(":").append(" ");

			errorMessage.append(adminOption.getEndpointConfiguration().getExpirePkcs11PersistentCacheOnDatabaseShutdown());

		}
		// The refresh interval, the two cache timeouts, the refresh window and the poll timeout
		// must each pass isDuration. Each has its own message key, so several bad durations give
		// several messages joined by ". ".
		if (!Validator.isInternalValue(adminOption.getEndpointConfiguration().getPkcs11ConfigurationParameterRefreshInterval())
				&& Validator.checkString(adminOption.getEndpointConfiguration().getPkcs11ConfigurationParameterRefreshInterval())
				&& !isDuration(adminOption.getEndpointConfiguration().getPkcs11ConfigurationParameterRefreshInterval())) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_PARAM_REFRESH_INTERVAL",null));

			errorMessage.append(":").append(" ");

			errorMessage.append(adminOption.getEndpointConfiguration().getPkcs11ConfigurationParameterRefreshInterval());

		}
		if (!Validator.isInternalValue(adminOption.getEndpointConfiguration().getPkcs11InMemoryCacheTimeout())
				&& Validator.checkString(adminOption.getEndpointConfiguration().getPkcs11InMemoryCacheTimeout())
				&& !isDuration(adminOption.getEndpointConfiguration().getPkcs11InMemoryCacheTimeout())) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_MC_TIMEOUT",null));

			errorMessage.append(":").append(" ");

			errorMessage.append(adminOption.getEndpointConfiguration().getPkcs11InMemoryCacheTimeout());

		}
		if (!Validator.isInternalValue(adminOption.getEndpointConfiguration().getPkcs11PersistentCacheRefreshWindow())
				&& Validator.checkString(adminOption.getEndpointConfiguration().getPkcs11PersistentCacheRefreshWindow())
				&& !isDuration(adminOption.getEndpointConfiguration().getPkcs11PersistentCacheRefreshWindow())) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_PC_REFRESH_WINDOW",null));

			errorMessage.append(":").append(" ");

			errorMessage.append(adminOption.getEndpointConfiguration().getPkcs11PersistentCacheRefreshWindow());

		}
		if (!Validator.isInternalValue(adminOption.getEndpointConfiguration().getServerPollTimeout())
				&& Validator.checkString(adminOption.getEndpointConfiguration().getServerPollTimeout())
				&& !isDuration(adminOption.getEndpointConfiguration().getServerPollTimeout())) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_SERVER_POLL",null));

			errorMessage.append(":").append(" ");

			errorMessage.append(adminOption.getEndpointConfiguration().getServerPollTimeout());

		}
		if (!Validator.isInternalValue(adminOption.getEndpointConfiguration().getPkcs11PersistentCacheTimeout())
				&& Validator.checkString(adminOption.getEndpointConfiguration().getPkcs11PersistentCacheTimeout())
				&& !isDuration(adminOption.getEndpointConfiguration().getPkcs11PersistentCacheTimeout())) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_PC_TIMEOUT",null));

			errorMessage.append(":").append(" ");

			errorMessage.append(adminOption.getEndpointConfiguration().getPkcs11PersistentCacheTimeout());

		}
		// The PKCS#11 trace path must name an existing directory according to
		// Validator.checkDirectory, the same test used for the download location.
		if (!Validator.isInternalValue(adminOption.getEndpointConfiguration().getPkcs11TraceDirectoryPath())
				&& Validator.checkString(adminOption.getEndpointConfiguration().getPkcs11TraceDirectoryPath())
				&& !Validator.checkDirectory(adminOption.getEndpointConfiguration().getPkcs11TraceDirectoryPath())) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_TRACE_PATH",null));

			errorMessage.append(":").append(" ");

			errorMessage.append(adminOption.getEndpointConfiguration().getPkcs11TraceDirectoryPath());

		}
		// Both getEndpointSettingsForManagedObjects() and its getExtractableAttribute() must
		// return objects, because the chain is followed without a null test. The private-key and
		// symmetric-key flags must each pass isBoolean.
		if (!Validator.isInternalValue(adminOption.getEndpointSettingsForManagedObjects().getExtractableAttribute().getPrivateKey())
				&& Validator.checkString(adminOption.getEndpointSettingsForManagedObjects().getExtractableAttribute().getPrivateKey())
				&& !isBoolean(adminOption.getEndpointSettingsForManagedObjects().getExtractableAttribute().getPrivateKey())) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_PRIVATE_KEY_OPTION",null));

			errorMessage.append(":").append(" ");

			errorMessage.append(adminOption.getEndpointSettingsForManagedObjects().getExtractableAttribute().getPrivateKey());

		}
		if (!Validator.isInternalValue(adminOption.getEndpointSettingsForManagedObjects().getExtractableAttribute().getSymmetricKey())
				&& Validator.checkString(adminOption.getEndpointSettingsForManagedObjects().getExtractableAttribute().getSymmetricKey())
				&& !isBoolean(adminOption.getEndpointSettingsForManagedObjects().getExtractableAttribute().getSymmetricKey())) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_SYMMETRIC_KEY_OPTION",null));

			errorMessage.append(":").append(" ");

			errorMessage.append(adminOption.getEndpointSettingsForManagedObjects().getExtractableAttribute().getSymmetricKey());
		}
		

		processError(errorMessage);
	}

}
	/**
	 * Checks filter options for listing endpoints: comma-separated lists of types, platforms and
	 * statuses, and two duration filters. There is no null check on the bean, unlike most
	 * validators, so it must not be null.
	 */
	public static void isValidforEndpointList(AdminOptionBean adminOption) {
	
	// A value with a comma is split, and each item is trimmed and upper-cased before the
	// membership test. Each bad item appends a message carrying the whole original string, so
	// "a,b" with both items bad shows the full value twice.
	if(Validator.checkString(adminOption.getType())) {
		if(adminOption.getType().contains(",")) {
			String[] items = adminOption.getType().split(",");
			List<String> container = Arrays.asList(items);
			for (String obj : container) {
	      		if(!EdnpointTypeSet.isMember(obj.trim().toUpperCase())) {
	      			if (errorMessage.length() > 0) {

						errorMessage.append(".").append(" ");

					}

					errorMessage.append(Utility.getMessage("INVALID_ENDPOINT_TYPE",null));

					errorMessage.append(":").append(" ");

					errorMessage.append(adminOption.getType());
	      		}
	      	   
	      	}
		}
		else {
			// A single value without a comma is passed to isMember as given, with no trim or
			// upper-casing. A value that would pass inside a list may therefore fail here,
			// depending on how isMember compares.
			if(!EdnpointTypeSet.isMember(adminOption.getType())) {
  			if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_ENDPOINT_TYPE",null));

				errorMessage.append(":").append(" ");

				errorMessage.append(adminOption.getType());
  		}
		}
	}
	if(Validator.checkString(adminOption.getPlatform())) {
		if(adminOption.getPlatform().contains(",")) {
			String[] items = adminOption.getPlatform().split(",");
			List<String> container = Arrays.asList(items);
			for (String obj : container) {
	      		if(!PlatformTypeSet.isMember(obj.trim().toUpperCase())) {
	      			if (errorMessage.length() > 0) {

						errorMessage.append(".").append(" ");

					}

					errorMessage.append(Utility.getMessage("INVALID_ENDPOINT_PLATFORM",null));

					errorMessage.append(":").append(" ");

					errorMessage.append(adminOption.getPlatform());
	      		}
	      	   
	      	}
		}
		else {
			if(!PlatformTypeSet.isMember(adminOption.getPlatform())) {
  			if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_ENDPOINT_PLATFORM",null));

				errorMessage.append(":").append(" ");

				errorMessage.append(adminOption.getPlatform());
		}
		}
	}
	
	// Allowed statuses are SUSPENDED, REGISTERED and ENROLLED. The test ignores case and trims, so
	// " enrolled" passes both as a single value and as a list item. Here the single-value path
	// also trims, unlike type and platform.
	if(Validator.checkString(adminOption.getStatus())) {
		if(adminOption.getStatus().contains(",")) {
			String[] items = adminOption.getStatus().split(",");
			List<String> container = Arrays.asList(items);
			for (String obj : container) {
				if(!"SUSPENDED".equalsIgnoreCase(obj.trim().toUpperCase()) && !"REGISTERED".equalsIgnoreCase(obj.trim().toUpperCase()) && !"ENROLLED".equalsIgnoreCase(obj.trim().toUpperCase())) {
	      			if (errorMessage.length() > 0) {

						errorMessage.append(".").append(" ");

					}

					errorMessage.append(Utility.getMessage("INVALID_ENDPOINT_STATUS",null));

					errorMessage.append(":").append(" ");

					errorMessage.append(adminOption.getStatus());
				}

	      	}
		}
		else {
			if(!"SUSPENDED".equalsIgnoreCase(adminOption.getStatus().trim().toUpperCase()) && !"REGISTERED".equalsIgnoreCase(adminOption.getStatus().trim().toUpperCase()) && !"ENROLLED".equalsIgnoreCase(adminOption.getStatus().trim().toUpperCase())) {
  			if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_ENDPOINT_STATUS",null));

				errorMessage.append(":").append(" ");

				errorMessage.append(adminOption.getStatus());
  		}
		}
	}
	
	// The last-active and last-inactive filters are optional, and each must pass
	// Validator.isDuration when present.
	if (Validator.checkString(adminOption.getLastActiveDuration()) && !Validator.isDuration(adminOption.getLastActiveDuration())) {
		if (errorMessage.length() > 0) {

			errorMessage.append(".").append(" ");

		}

		errorMessage.append(Utility.getMessage("INVALID_LAST_ACTIVE_DURATION",null));

		errorMessage.append(":").append(" ");

		errorMessage.append(adminOption.getLastActiveDuration());

	} 
	if (Validator.checkString(adminOption.getLastInactiveDuration()) && !Validator.isDuration(adminOption.getLastInactiveDuration())) {
		if (errorMessage.length() > 0) {

			errorMessage.append(".").append(" ");

		}

		errorMessage.append(Utility.getMessage("INVALID_LAST_INACTIVE_DURATION",null));

		errorMessage.append(":").append(" ");

		errorMessage.append(adminOption.getLastInactiveDuration());

	} 
	
	
	processError(errorMessage);
	}

	/***********************************************************************************************
	 *                                                                                             *
	 *                       Below code is for client wallet option validation                     *
	 *                                                                                             *
	 ***********************************************************************************************/
	public static void isValidforNewClientWallet(String clientWallet,String clientWalletUser,char[] clientWalletCredential) {

		
		// Checks the arguments for creating a client wallet user. The wallet directory and user
		// are required, the directory must be writable, and an existing cwallet.sso in it must be
		// readable and writable. The user name must pass isValidString and
		// isValidClientWalletNewUserName, and the credential must be at least 8 characters.
		TreeMap<String,String> requiredFields = new TreeMap<String,String>();

		requiredFields.put("client-wallet",clientWallet);

		requiredFields.put("wallet-user",clientWalletUser);

		List<?> missingFields = Validator.checkRequiredFields(requiredFields);

		Validator.addMissingFieldsToErrorMessage(missingFields);

		// Write permission on the directory itself is needed because a new wallet file may have to
		// be created there.
		if(Validator.checkString(clientWallet) && !Validator.checkDirectoryWithWritePermission(clientWallet)) {
			
			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("NO_WRITE_PERMISSION_ON_WALLET",null));

			errorMessage.append(":").append(" ");

			errorMessage.append(clientWallet);
		}
		// The file path is the wallet directory joined to "cwallet.sso" with the platform
		// separator. For example, directory "/w" gives "/w/cwallet.sso" on Unix-like systems.
		StringBuffer tmp=new StringBuffer();
		tmp.append(clientWallet);
		tmp.append(File.separator);
		tmp.append("cwallet.sso");
		File file=new File(tmp.toString());
		// The read and write checks on cwallet.sso run only when the file already exists. For a
		// fresh directory, only the directory write check above applies.
		if(file.exists()) {
		
		 if(!Validator.checkReadPermission(clientWallet,"cwallet.sso")) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("NO_READ_PERMISSION_ON_WALLET",null));

			if (Validator.checkString(clientWallet)) {

				errorMessage.append(":").append(" ");

				errorMessage.append(clientWallet);

			}
	
		}
		 
		 if(!Validator.checkWritePermission(clientWallet,"cwallet.sso")) {
				if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("NO_WRITE_PERMISSION_ON_WALLET",null));

				errorMessage.append(":").append(" ");

				errorMessage.append(clientWallet);
		 }
		}

		// A new user name must pass both isValidString and isValidClientWalletNewUserName. Failing
		// either one gives a single INVALID_USERNAME message with the name.
		if(Validator.checkString(clientWalletUser) && (!Validator.isValidString(clientWalletUser) || !Validator.isValidClientWalletNewUserName(clientWalletUser))) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_USERNAME",null));

			if (Validator.checkString(clientWalletUser)) {

				errorMessage.append(":").append(" ");

				errorMessage.append(clientWalletUser);

			}
		}
		// The credential is a char array, so it can be measured without making a String. A null
		// array or one shorter than 8 gives INVALID_PSD. For example, 7 characters fail and 8
		// pass. The credential itself is never appended to the message.
		if(clientWalletCredential == null || clientWalletCredential.length < 8) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_PSD",null));

			
		}

		processError(errorMessage);

	}

	/**
	 * Checks arguments for operations on an existing client wallet. The directory and user are
	 * required, cwallet.sso must be readable and writable, the user name must pass
	 * isValidClientWalletUserName instead of the new-user rule, and the credential is held to the
	 * same 8-character minimum.
	 */
	public static void isValidforClientWallet(String clientWallet,String clientWalletUser,char[] clientWalletCredential) {

		
		TreeMap<String,String> requiredFields = new TreeMap<String,String>();

		requiredFields.put("client-wallet",clientWallet);

		requiredFields.put("wallet-user",clientWalletUser);

		List<?> missingFields = Validator.checkRequiredFields(requiredFields);

		Validator.addMissingFieldsToErrorMessage(missingFields);
		// Unlike the new-wallet path, there is no existence test here, so read and write
		// permission on cwallet.sso are both required whenever a directory is given.
		if(Validator.checkString(clientWallet)) {
			
		 if(!Validator.checkReadPermission(clientWallet,"cwallet.sso")) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("NO_READ_PERMISSION_ON_WALLET",null));

			if (Validator.checkString(clientWallet)) {

				errorMessage.append(":").append(" ");

				errorMessage.append(clientWallet);

			}
	
		}
		 
		 if(!Validator.checkWritePermission(clientWallet,"cwallet.sso")) {
				if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}
				errorMessage.append(Utility.getMessage("NO_WRITE_PERMISSION_ON_WALLET",null));
				errorMessage.append(":").append(" ");
				errorMessage.append(clientWallet);
		 }
		}

		// Existing user names are checked with isValidClientWalletUserName, which can differ from
		// the rule for new names.
		if(Validator.checkString(clientWalletUser) && (!Validator.isValidString(clientWalletUser) || !Validator.isValidClientWalletUserName(clientWalletUser))) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_USERNAME",null));

			if (Validator.checkString(clientWalletUser)) {

				errorMessage.append(":").append(" ");

				errorMessage.append(clientWalletUser);

			}
		}
		if(clientWalletCredential == null || clientWalletCredential.length < 8) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_PSD",null));

			
		}

		processError(errorMessage);

	}
	
	/**
	 * Listing a client wallet needs only the directory and read permission on its cwallet.sso. No
	 * user, credential or write permission is required.
	 */
	public static void isValidforListClientWallet(String clientWallet) {

		
		TreeMap<String,String> requiredFields = new TreeMap<String,String>();

		requiredFields.put("client-wallet",clientWallet);

		List<?> missingFields = Validator.checkRequiredFields(requiredFields);

		Validator.addMissingFieldsToErrorMessage(missingFields);
		if(Validator.checkString(clientWallet)) {
			
		 if(!Validator.checkReadPermission(clientWallet,"cwallet.sso")) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("NO_READ_PERMISSION_ON_WALLET",null));

			if (Validator.checkString(clientWallet)) {

				errorMessage.append(":").append(" ");

				errorMessage.append(clientWallet);

			}
	
		}
		}
		

		

		processError(errorMessage);

	}
	/**
	 * Deleting from a client wallet needs the directory, write permission on cwallet.sso and a
	 * valid existing user name. No credential is checked here.
	 */
	public static void isValidforDeleteClientWallet(String clientWallet,String clientWalletUser) {

		
		TreeMap<String,String> requiredFields = new TreeMap<String,String>();

		requiredFields.put("client-wallet",clientWallet);

		requiredFields.put("wallet-user",clientWalletUser);

		List<?> missingFields = Validator.checkRequiredFields(requiredFields);

		Validator.addMissingFieldsToErrorMessage(missingFields);

		if(Validator.checkString(clientWallet)) {
			
			 if(!Validator.checkWritePermission(clientWallet,"cwallet.sso")) {
					if (errorMessage.length() > 0) {

						errorMessage.append(".").append(" ");

					}
					errorMessage.append(Utility.getMessage("NO_WRITE_PERMISSION_ON_WALLET",null));
					if (Validator.checkString(clientWallet)) {
						errorMessage.append(":").append(" ");
						errorMessage.append(clientWallet);
				 }
			 }
		  }

		if(Validator.checkString(clientWalletUser) && (!Validator.isValidString(clientWalletUser) || !Validator.isValidClientWalletUserName(clientWalletUser))) {

			if (errorMessage.length() > 0) {

				errorMessage.append(".").append(" ");

			}

			errorMessage.append(Utility.getMessage("INVALID_USERNAME",null));

			if (Validator.checkString(clientWalletUser)) {

				errorMessage.append(":").append(" ");
				errorMessage.append(clientWalletUser);

			}
		}
		

		processError(errorMessage);

	}
	
	/**
	 * Checks a request to list objects by endpoint. The endpoint is required and must pass
	 * isValidName. Limit must be a positive integer, the exclude-wallet-membership flag must be
	 * "true" or "false", and type and state may be comma-separated lists checked against
	 * OBJECT_TYPE and OBJECT_STATE.
	 */
	public static void isValidforObjectListByEndpoint(AdminOptionBean adminOption) {
		
		if(adminOption == null) {
	   	
	   	System.out.println(Utility.getMessage("INVALID_OPTION",null));
			
		System.exit(EXIT);
	    
		}

		else {
			TreeMap<String,String> requiredFields = new TreeMap<String,String>();

			requiredFields.put("endpoint",adminOption.getEndpoint());

			List<?> missingFields = Validator.checkRequiredFields(requiredFields);

			Validator.addMissingFieldsToErrorMessage(missingFields);

			// This message is appended without a ". " separator, so it runs straight on from any
			// text already in the buffer, such as the missing-fields text.
			if(Validator.checkString(adminOption.getEndpoint()) && !Validator.isValidName(adminOption.getEndpoint())) {

				errorMessage.append(Utility.getMessage("INVALID_ENDPOINT",null));

				errorMessage.append(":").append(" ");

				errorMessage.append(adminOption.getEndpoint());

			}
			// A present limit must pass isPositiveInteger. An unset limit is accepted.
			if (Validator.checkString(adminOption.getLimit()) && !isPositiveInteger(adminOption.getLimit())) {
				if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_LIMIT",null));

				errorMessage.append(":").append(" ");

				errorMessage.append(adminOption.getLimit());
			}
			if (Validator.checkString(adminOption.getExcludeWalletMembership()) && !"true".equalsIgnoreCase(adminOption.getExcludeWalletMembership()) && !"false".equalsIgnoreCase(adminOption.getExcludeWalletMembership())) {
				if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_EXCLUDE_WALLET_MEMBERSHIP",null));
              if (Validator.checkString(adminOption.getExcludeWalletMembership())) {
				
				errorMessage.append(":").append(" ");

				errorMessage.append(adminOption.getExcludeWalletMembership());
              }
			}
			if(Validator.checkString(adminOption.getType())) {
				if(adminOption.getType().contains(",")) {
					String[] items = adminOption.getType().split(",");
					List<String> container = Arrays.asList(items);
					for (String obj : container) {
			      		// anyMatch with the equals method reference needs an exact, case-sensitive
			      		// match against an entry of OBJECT_TYPE. Each list item is trimmed and
			      		// upper-cased first, so the array entries must be upper case for any item
			      		// to match.
			      		if(!Arrays.stream(OBJECT_TYPE).anyMatch(obj.trim().toUpperCase()::equals)) {
			      			if (errorMessage.length() > 0) {

								errorMessage.append(".").append(" ");

							}

							errorMessage.append(Utility.getMessage("INVALID_OBJECT_TYPE",null));

							errorMessage.append(":").append(" ");

							errorMessage.append(adminOption.getType());
			      		}
			      	   
			      	}
				}
				else {
					// A single type is upper-cased but not trimmed, so surrounding spaces make it
					// fail here while the same word inside a comma list would pass.
					if(!Arrays.stream(OBJECT_TYPE).anyMatch(adminOption.getType().toUpperCase()::equals)) {
					if (errorMessage.length() > 0) {
	
							errorMessage.append(".").append(" ");
	
					}
					
					errorMessage.append(Utility.getMessage("INVALID_OBJECT_TYPE",null));
	
					errorMessage.append(":").append(" ");
	
					errorMessage.append(adminOption.getType());
	
					}
				}
			}
			
			if(Validator.checkString(adminOption.getState())) {
				if(adminOption.getState().contains(",")) {
					String[] items = adminOption.getState().split(",");
					List<String> container = Arrays.asList(items);
					for (String obj : container) {
			      		if(!Arrays.stream(OBJECT_STATE).anyMatch(obj.trim().toUpperCase()::equals)) {
			      			if (errorMessage.length() > 0) {

								errorMessage.append(".").append(" ");

							}

							errorMessage.append(Utility.getMessage("INVALID_OBJECT_STATE",null));

							errorMessage.append(":").append(" ");

							errorMessage.append(adminOption.getState());
			      		}
			      	   
			      	}
				}
				else {
					if(!Arrays.stream(OBJECT_STATE).anyMatch(adminOption.getState().toUpperCase()::equals)) {
					if (errorMessage.length() > 0) {
	
							errorMessage.append(".").append(" ");
	
					}
					
					errorMessage.append(Utility.getMessage("INVALID_OBJECT_STATE",null));
	
					errorMessage.append(":").append(" ");
	
					errorMessage.append(adminOption.getState());
					}
				}
			}
		processError(errorMessage);
		}
	}
	
	/**
	 * Applies the same limit, membership-flag, type and state rules as
	 * isValidforObjectListByEndpoint, keyed on a required wallet instead of an endpoint.
	 */
	public static void isValidforObjectListByWallet(AdminOptionBean adminOption) {
		
		if(adminOption == null) {

	    	
	    	System.out.println(Utility.getMessage("INVALID_OPTION",null));
			
			System.exit(EXIT);
		    
			}

		else {

			TreeMap<String,String> requiredFields = new TreeMap<String,String>();

			requiredFields.put("wallet",adminOption.getWallet());

			List<?> missingFields = Validator.checkRequiredFields(requiredFields);

			Validator.addMissingFieldsToErrorMessage(missingFields);

			if(Validator.checkString(adminOption.getWallet()) && !Validator.isValidName(adminOption.getWallet())) {
		    	

				errorMessage.append(Utility.getMessage("INVALID_WALLET",null));
		
		   			errorMessage.append(":").append(" ");
		
		   			errorMessage.append(adminOption.getWallet());
					
				}
			if (Validator.checkString(adminOption.getLimit()) && !isPositiveInteger(adminOption.getLimit())) {
				if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_LIMIT",null));

				errorMessage.append(":").append(" ");

				errorMessage.append(adminOption.getLimit());
			}
			if (Validator.checkString(adminOption.getExcludeWalletMembership()) && !"true".equalsIgnoreCase(adminOption.getExcludeWalletMembership()) && !"false".equalsIgnoreCase(adminOption.getExcludeWalletMembership())) {
				if (errorMessage.length() > 0) {

					errorMessage.append(".").append(" ");

				}

				errorMessage.append(Utility.getMessage("INVALID_EXCLUDE_WALLET_MEMBERSHIP",null));
              if (Validator.checkString(adminOption.getExcludeWalletMembership())) {
				
				errorMessage.append(":").append(" ");
				errorMessage.append(adminOption.getExcludeWalletMembership());
              }
			}
			// Here the whole upper-cased value is first tested against OBJECT_TYPE, and only a
			// value that fails goes into the list or single-value branch. A value that matches as
			// a whole adds nothing.
			if(Validator.checkString(adminOption.getType()) && !Arrays.stream(OBJECT_TYPE).anyMatch(adminOption.getType().toUpperCase()::equals)) {
				if(adminOption.getType().contains(",")) {
					String[] items = adminOption.getType().split(",");
					List<String> container = Arrays.asList(items);
					for (String obj : container) {
			      		if(!Arrays.stream(OBJECT_TYPE).anyMatch(obj.trim().toUpperCase()::equals)) {
			      			if (errorMessage.length() > 0) {

								errorMessage.append(".").append(" ");

							}

							errorMessage.append(Utility.getMessage("INVALID_OBJECT_TYPE",null));

							errorMessage.append(":").append(" ");

							errorMessage.append(adminOption.getType());
			      		}
			      	   
			      	}
				}
				else {
					// This repeats the outer test unchanged. Since the outer test already failed,
					// this branch always appends INVALID_OBJECT_TYPE for a single value.
					if(!Arrays.stream(OBJECT_TYPE).anyMatch(adminOption.getType().toUpperCase()::equals)) {
					if (errorMessage.length() > 0) {
	
							errorMessage.append(".").append(" ");
	
					}
					
					errorMessage.append(Utility.getMessage("INVALID_OBJECT_TYPE",null));
	
					errorMessage.append(":").append(" ");
	
					errorMessage.append(adminOption.getType());
		
			}
			}
			}
			
			if(Validator.checkString(adminOption.getState()) && !Arrays.stream(OBJECT_STATE).anyMatch(adminOption.getState().toUpperCase()::equals)) {
				if(adminOption.getState().contains(",")) {
					String[] items = adminOption.getState().split(",");
					List<String> container = Arrays.asList(items);
					for (String obj : container) {
			      		if(!Arrays.stream(OBJECT_STATE).anyMatch(obj.trim().toUpperCase()::equals)) {
			      			if (errorMessage.length() > 0) {

								errorMessage.append(".").append(" ");

							}

							errorMessage.append(Utility.getMessage("INVALID_OBJECT_STATE",null));

							errorMessage.append(":").append(" ");

							errorMessage.append(adminOption.getState());
			      		}
			      	   
			      	}
				}
				else {
					if(!Arrays.stream(OBJECT_STATE).anyMatch(adminOption.getState().toUpperCase()::equals)) {
					if (errorMessage.length() > 0) {
	
							errorMessage.append(".").append(" ");
	
					}
					
					errorMessage.append(Utility.getMessage("INVALID_OBJECT_STATE",null));
	
					errorMessage.append(":").append(" ");
	
					errorMessage.append(adminOption.getState());
					}
				}
			}
		processError(errorMessage);

		}
	
	}
	/**
	 * On a standalone setup (getCluster() false), any subgroup or unique option is refused,
	 * whatever its value. A null bean skips all checks but still reaches processError.
	 */
	public static void isValidStandaloneOptionForEndpoint(AdminOptionBean adminOption) {
		
        
		if (adminOption != null ) {
			if (!adminOption.getCluster()) {
				if (Validator.checkString(adminOption.getSubgroup())) {
				
					errorMessage.append(Utility.getMessage("INVALID_OPTION_IN_STANDALONE",null));
                    errorMessage.append(":").append(" ");
                    errorMessage.append("subgroup");
				}
				 // When subgroup was already reported, unique is added as a list item, so the text
				 // reads "…: subgroup, unique" with one message header. The branch tests only
				 // buffer length, so any earlier text in the buffer also causes ", unique" to be
				 // appended without a header.
				 if (Validator.checkString(adminOption.getUnique())){
		            	if(errorMessage.length() > 0) {
		            		errorMessage.append(",").append(" ");
		            		errorMessage.append("unique");
		            	}
		            	else {
		            	errorMessage.append(Utility.getMessage("INVALID_OPTION_IN_STANDALONE",null));
		                errorMessage.append(":").append(" ");
		                errorMessage.append("unique");
		            }
		            }
				
			}
		}
		processError(errorMessage);
		

	}
	
/**
 * This is the narrower standalone rule used by the other commands: only unique set to "true", in
 * any case, is refused. Subgroup is not considered here.
 */
public static void isValidStandaloneOption(AdminOptionBean adminOption) {
		
        
		if (adminOption != null ) {
			if (!adminOption.getCluster()) {
				 if (Validator.checkString(adminOption.getUnique()) && "true".equalsIgnoreCase(adminOption.getUnique()) ){
		             errorMessage.append(Utility.getMessage("INVALID_OPTION_IN_STANDALONE",null));
		                errorMessage.append(":").append(" ");
		                errorMessage.append("unique");
		            }
				
			}
		}
		processError(errorMessage);
		

	}
/**
 * Checks only the limit option, with the same positive-integer rule as the object listings. The
 * bean is not null-checked, so it must not be null.
 */
public static void isValidforLimit(AdminOptionBean adminOption) {
	
	if (Validator.checkString(adminOption.getLimit()) && !isPositiveInteger(adminOption.getLimit())) {
		if (errorMessage.length() > 0) {

			errorMessage.append(".").append(" ");

		}

		errorMessage.append(Utility.getMessage("INVALID_LIMIT",null));

		errorMessage.append(":").append(" ");

		errorMessage.append(adminOption.getLimit());
	}
	processError(errorMessage);
}
/**
 * Applies only the wallet-type rule of isValidforWalletCreateUpdate: an unset type passes, and a
 * present type must be GENERAL or SSH_SERVER ignoring case. The bean must not be null.
 */
public static void isValidWalletType(AdminOptionBean adminOption) {
	if (Validator.checkString(adminOption.getType()) && !"GENERAL".equalsIgnoreCase(adminOption.getType()) && !"SSH_SERVER".equalsIgnoreCase(adminOption.getType())) {

		if (errorMessage.length() > 0) {

			errorMessage.append(".").append(" ");

		}

		errorMessage.append(Utility.getMessage("INVALID_WALLET_TYPE",null));
		if (Validator.checkString(adminOption.getType())) {

					errorMessage.append(":").append(" ");

					errorMessage.append(adminOption.getType());

				}

		} 
	processError(errorMessage);
}

	/**
	 * Needs a user name that passes checkString and adds USERNAME_REQUIRED otherwise. The name's
	 * format is not tested here.
	 */
	public static void isValidUser(AdminOptionBean adminOption) {
		if (adminOption == null) {
		
			System.out.println(Utility.getMessage("INVALID_OPTION",null));
		
			System.exit(EXIT);
		}
		else {
			if(!Validator.checkString(adminOption.getUser())) {
						
				errorMessage.append(Utility.getMessage("USERNAME_REQUIRED",null));
			
			}
			processError(errorMessage);
		}
	}
}
