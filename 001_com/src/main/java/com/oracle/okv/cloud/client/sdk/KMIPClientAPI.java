package com.oracle.okv.cloud.client.sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.TimeZone;
import java.util.logging.Level;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * This class provides utility methods for parsing and validating client
 * commands.
 */
public class KMIPClientAPI implements KMIPStringPool {
  /**
   * This method validates the str is in expected format of the algorithms
   * defined in Oracle Key Vault
   * 
   * @param str value of the algorithm
   * 
   * @return true or false
   */
  public static boolean isValidAlgorithm(String str) {
    if (str == null || str.trim().isEmpty()) {
      return false;
    }
    return CryptoAlgorithm.isValid(str.trim());
  }

  /**
   * This method validates the keyLength is one of the key lengths allowed
   * for the given algorithm
   * 
   * @param algorithm value of the algorithm
   * @param keyLength value of the key length
   * 
   * @return true or false
   */
  public static boolean isValidkeyLength(String algorithm, String keyLength) {
    if (algorithm == null || algorithm.trim().isEmpty()) {
      return false;
    }

    if (algorithm.equalsIgnoreCase(CryptoAlgorithm.AES.getName())) {
      // Integer.parseInt throws NumberFormatException for a null or non-numeric length. Callers
      // therefore place this check after the others.
      if (Integer.parseInt(keyLength) == 128 || Integer.parseInt(keyLength) == 192
          || Integer.parseInt(keyLength) == 256) {
        return true;
      } else {
        return false;
      }

    } else if (algorithm.equalsIgnoreCase(CryptoAlgorithm.THREE_DES.getName())) {
      if (Integer.parseInt(keyLength) == 112 || Integer.parseInt(keyLength) == 168) {
        return true;
      } else {
        return false;
      }
    }
    // Any other algorithm is rejected here even if isValidAlgorithm accepts it, so a new algorithm
    // needs its allowed lengths added above.
    return false;
  }

  /**
   * This method validates cryptographic UsageMask provided by Usage Mask command
   * is expected mask defined
   * 
   * @param str cryptographic UsageMask
   * 
   * @return true or false
   */
  public static boolean isValidUsageMask(String str) {
    if (str == null || str.trim().isEmpty()) {
      return false;
    }

    if (str.contains(",")) {
      // String.split drops trailing empty items, so "A," is checked like "A". Every remaining item
      // must be valid for the whole list to pass.
      String[] items = str.split(",");
      List<String> container = Arrays.asList(items);
      for (String obj : container) {
       if ( !UsageMask.isValid(obj.trim()) ){
          return false;
        }
      }
    } else {
      return UsageMask.isValid(str);
    }
    return true;
  }

  /**
   * This method return the cumulative value of usage mask value
   * 
   * @param str cryptographic UsageMask
   * 
   * @return cumulative mask value, "0" for null or empty input
   */
  public static String getUsageMask(String str) {
    int mask = 0x0;
    String tempMask;
    if (str == null || str.trim().isEmpty()) {
      return String.valueOf(mask);
    }

    if (str.contains(",")) {
      String[] items = str.split(",");
      List<String> container = Arrays.asList(items);
      for (String obj : container) {
        tempMask = UsageMask.getAttributeNameValue(obj.trim());
        // Values are combined with bitwise OR, so naming the same mask twice counts once. Names
        // mapping to 1 and 4, for example, give "5". A looked-up value that is not a decimal
        // integer makes Integer.valueOf throw NumberFormatException.
        mask = mask | Integer.valueOf(tempMask).intValue();
      }
    } else {
      // A single name is returned exactly as the lookup gives it, without the integer OR path.
      return UsageMask.getAttributeNameValue(str.trim());
    }
    return String.valueOf(mask);
  }

  /**
   * This method validates UID format provided is expected format defined
   * 
   * @param str UID value
   * 
   * @return true or false
   */
  public static boolean isValidforUID(String str) {
    if (str == null || str.trim().isEmpty()) {
      return false;
    }
    // Only upper-case letters and digits in 8-4-4-4-12 groups are accepted, so lower-case UIDs
    // fail. matches() requires the whole trimmed string to fit.
    return str.trim().matches("^[A-Z0-9]{8}-[A-Z0-9]{4}-[A-Z0-9]{4}-[A-Z0-9]{4}-[A-Z0-9]{12}");
  }
  
  /**
   * Maps a trimmed state name, case ignored, to a code from "1" to "6". Unknown names return null,
   * and a null state throws NullPointerException. The fixed en-US locale keeps upper-casing
   * independent of the default locale.
   */
  public static String getValidState(String state){
    switch(state.trim().toUpperCase(new Locale("en","US"))){
      case "PREACTIVE":
        return "1";
      case "ACTIVE":
        return "2";
      case "DEACTIVATED":
        return "3";
      case "COMPROMISED":
        return "4";
      case "DESTROYED":
        return "5";
      case "DESTROYED_COMPROMISED":
        return "6";
      default:
        return null;
    }
  }
  
  /**
   * This method validates RevokeCode command provided
   * 
   * @param str command value
   * 
   * @return true or false
   */
  public static boolean isValidRevokeCode(String str) {
    if (str == null || str.trim().isEmpty()) {
      return false;
    }
    return RevokeCode.isValid(str.trim());
  }

  
  /**
   * This method validates Object Group member provided by Add Wallet
   * 
   * @param str Object Group member value
   * 
   * @return true or false
   */
  public static boolean isValidObjectGroupMember(String str) {
    if (str == null || str.trim().isEmpty()) {
      return false;
    }
    // The fixed en-US locale keeps the upper-cased member name the same under every default
    // locale.
    return ObjectGroupMember.isValid(str.trim().toUpperCase(new Locale("en","US")));
  }
  
  /**
   * This method validates SecretData command provided
   * 
   * @param str command value
   * 
   * @return true or false
   */
  public static boolean isValidSecretDataType(String str) {
    if (str == null || str.trim().isEmpty()) {
      return false;
    }
    return SecretDataType.isValid(str.trim().toUpperCase());
  }
  
  /**
   * This method validates Certificate type provided by Register Certificate command
   * 
   * @param str Certificate Type 
   * 
   * @return true or false
   */
  public static boolean isValidCertificateType(String str) {
    if (str == null || str.trim().isEmpty()) {
      return false;
    }
    return CertificationType.isValid(str.trim().toUpperCase(new Locale("en","US")));
  }
  
  
  /**
   * This method validates options provided by Create Key command
   * 
   * @param algorithm cryptographic algorithm
   * @param mask cryptographic UsageMask value
   * @param length keyLength
   * 
   * @return true or false
   */
  public static boolean isValidforCreateKey(String algorithm, String mask, String length) {
    // The key-length check comes last so that Integer.parseInt runs only after the algorithm and
    // mask have passed. Keep this short-circuit order.
    if ( isValidAlgorithm(algorithm) &&isValidUsageMask(mask) &&  isValidkeyLength(algorithm, length) ){
      return true;
    }
    return false;
  }
  
  /**
   * This method validates options provided by Perform Revoke command
   * 
   * @param uid UID value of Object
   * @param reasonCode Reason Code command value
   * @param reason reason string
   * 
   * @return true or false
   */
  public static boolean isValidforRevoke(String uid, String reasonCode, String reason) {
    if ( isValidforUID(uid) && isValidRevokeCode(reasonCode) ){
      // The reason is optional. Only a non-empty reason has to pass the long-string check.
      if ( reason == null || reason.trim().isEmpty() ) {
        return true;
      }
      return ClientAPI.isValidLongString(reason);
    }
    return false;
  }
  
  /**
   * This method validates options provided by Perform Check command
   * 
   * @param uid UID value of Object
   * @param count usage limit count
   * @param mask cryptographic UsageMask value
   * @param time leaseTime in seconds 
   * 
   * @return true or false
   */
  public static boolean isValidforCheck(String uid, String count, String mask, String time) {
    // Count, mask and lease time are all required here, and each must be an integer string.
    if ( isValidforUID(uid) && ClientAPI.isStringInt(count) 
        && ClientAPI.isStringInt(mask) && ClientAPI.isStringInt(time) )
      return true;
    return false;
  }
  
  /**
   * This method validates options provided by Perform Locate command
   * 
   * @param max maxCount
   * @param group group value
   * 
   * @return true or false
   */
  public static boolean isValidforLocate(String max, String group) {
    // Both options are optional, and null or blank values pass. A given max must be an integer,
    // and a given group must be FRESH or DEFAULT in any case.
    if ( max!=null && max.trim().length() > 0 && !ClientAPI.isStringInt(max) ){
      return false;
    } else if ( group!=null && group.trim().length() > 0 && 
        !group.equalsIgnoreCase("FRESH") && !group.equalsIgnoreCase("DEFAULT") ){
      return false;
    } else {
      return true;
    }
  }
  
  /**
   * This method validates options provided by Register Symmetric Key command
   * 
   * @param object object file
   * @param algorithm cryptographic algorithm
   * @param length keyLength
   * @param mask cryptographic UsageMask value
   * 
   * @return true or false
   */
  public static boolean isValidforRegisterKey(String object, String algorithm, String length, String mask) {
    // The object path only has to be non-null, so an empty string passes here.
    if ( object != null && isValidAlgorithm(algorithm) && isValidUsageMask(mask) && isValidkeyLength(algorithm, length) ){
      return true;
    }
    return false;
  }
  
  /**
   * This method validates options provided by Register Certificate command
   * 
   * @param object object file
   * @param algorithm key algorithm
   * @param length keyLength
   * @param mask cryptographic UsageMask value
   * @param type Certificate Type 
   * 
   * @return true or false
   */
  public static boolean isValidforRegisterCert(String object, String algorithm, String length, String mask,
      String type) {
    if ( object != null && isValidAlgorithm(algorithm) && isValidUsageMask(mask) && 
        isValidCertificateType(type) && isValidkeyLength(algorithm, length) ){
      return true;
    }
    return false;
  }
  
  /**
   * This method validates options provided by Register Opaque Data command
   * 
   * @param object object file 
   * 
   * @return true or false
   */
  public static boolean isValidforOpaqueData(String object) {
    if ( object != null ){
      return true;
    }
    return false;
  }
  
  /**
   * This method validates options provided by Register SecretData command
   * 
   * @param type secretdatatype
   * @param object object file
   * @param mask cryptographic UsageMask value
   * 
   * @return true or false
   */
  public static boolean isValidforSecretData(String type, String object, String mask) {
    if (  object != null && isValidSecretDataType(type) && isValidUsageMask(mask) ){
      return true;
    }
    return false;
  }
  
  /**
   * This method validates options provided by Get Multiple Attributes command
   * 
   * @param uid UID tag
   * @param attr_name Attribute List
   * 
   * @return true or false
   */
  public static boolean isValidforGetAttribute(String uid, String attr_name) {
    if (  isValidforUID(uid) && isValidAttributeList(attr_name) ){
      return true;
    }
    return false;
  }
  
  /**
   * This method validates options provided by Get Delete Multiple Attributes command
   * 
   * @param uid UID tag
   * @param attr_name Attribute List
   * 
   * @return true or false
   */
  public static boolean isValidforGetDelAttr(String uid, String attr_name) {
    if (  isValidforUID(uid) && isValidAttributeList(attr_name) ){
      return true;
    }
    return false;
  }
  
  /**
   * This method validates options provided by Add Set Multiple Attributes command
   * 
   * @param uid UID tag
   * @param attr_name Attribute List
   * @param attr_value attributeValue
   * 
   * @return true or false
   */
  public static boolean isValidforAddModAttr(String uid, String attr_name, String attr_value) {
    if (  isValidforUID(uid) && isValidAttributeList(attr_name) && attr_value != null){
      return true;
    }
    return false;
  }
  
  /**
   * This method validates options provided by Name Attribute command
   * 
   * @param uid UID tag
   * @param operation String operation type
   * @param attr_name Attribute name
   * @param attr_type attributeName Type
   * @param attr_value attribute value
   * 
   * @return true or false
   */
  public static boolean isValidforNameAttr(String uid, String operation, String attr_name, String attr_type,
      String attr_value) {
    if (  isValidforUID(uid) && isValidAttributeList(attr_name) 
        && ClientAPI.isValidName(operation) && ClientAPI.isValidName(attr_type) 
        && attr_value!=null ){
      return true;
    }
    return false;
  }
  
  /**
   * This method validates options provided by Delete Attribute command
   * 
   * @param uid UID tag
   * @param attr_name Attribute Name
   * 
   * @return true or false
   */
  public static boolean isValidforDeleteAttribute(String uid, String attr_name) {
    if ( isValidforUID(uid) && isValidAttribute(attr_name) ){
      return true;
    }
    return false;
  }
  
  /**
   * This method validates options provided by Add/Set/ModifyAttribute command
   * 
   * @param uid UID tag
   * @param attr_name Attribute Name
   * @param attr_value AttributeValue
   * 
   */
  public static boolean isValidforAddModifyAttribute(String uid, String attr_name, String attr_value) {
    if (  isValidforUID(uid) && isValidAttribute(attr_name) && ClientAPI.isValidLongString(attr_value) ){
      // Any attribute whose name contains DATE must also carry a twelve-digit date value.
      if ( attr_name.toUpperCase().contains("DATE") ){
        return isValidDate(attr_value);
      }
      return true;
    }
    return false;
  }
  
  
  /**
   * This method validates Attribute Names
   * 
   * @param str String to be parsed
   * 
   * @return true or false
   */
  public static boolean isValidAttributeList(String str) {
    // An empty string splits into one empty item, which isValidAttribute rejects, so an empty list
    // fails. A null list throws NullPointerException in the split.
    List<String> attrKeyList = commaStringtoList(str);
    String attr_name;
    for (int i=0 ; i<attrKeyList.size() ; i++){
      attr_name = (attrKeyList.get(i)).trim().toUpperCase();
      
      if ( !isValidAttribute(attr_name) ) {
        return false;
      }
    }
    return true;
  }
  
  
  /**
   * This method validates Attribute is Modifiable
   * 
   * @param str String to be parsed
   * 
   * @return true or false
   */
  public static boolean isModifiableAttribute(String str) {
    if ( str == null || str.trim().isEmpty() ) {
      return false;
    }
    // The name is upper-cased with the default locale before lookup, so attribute names match
    // regardless of case.
    return Attribute.isModifiable((str.toUpperCase()).trim());
  }
  
  
  /**
   * This method parse String to a string list with comma as delimiter
   * 
   * @param str String to be parsed
   * 
   * @return list of String
   */
  public static List<String> commaStringtoList(String str) {
    // The pattern absorbs whitespace around commas. The returned list is fixed-size, so add or
    // remove throws UnsupportedOperationException.
    List<String> list =
        Arrays.asList(str.split("\\s*,\\s*"));
    return list;
  }
  
  /**
   * This method validates the given attribute name
   * 
   * @param str attribute name
   * 
   * @return true or false
   */
  public static boolean isValidAttribute(String str) {
    if ( str == null || str.trim().isEmpty() ) {
      return false;
    }
    return Attribute.isValid((str.toUpperCase()).trim());
  }
  
  /**
   * This method validates the attribute type is TEXT or NUMBER
   * 
   * @param str attribute type
   * 
   * @return true or false
   */
  public static boolean isValidType(String str) {
    if ( str == null || str.trim().isEmpty() ) {
      return false;
    }
    if ( "TEXT".equalsIgnoreCase((str.toUpperCase()).trim()) 
        || "NUMBER".equalsIgnoreCase((str.toUpperCase()).trim())) {
      return true;
    }
    return false;
  }
  
  /**
   * This method checks the given string against the known attributes
   * 
   * @param str attribute string
   * 
   * @return true or false
   */
  public static boolean isValidAttributeValue(String str) {
    if ( str == null || str.trim().isEmpty() ) {
      return false;
    }
    return Attribute.isValid((str.toUpperCase()).trim());
  }
  
  
  /**
   * This method validates options provided by Get Add Custom Attribute command
   * 
   * @param uid UID tag
   * @param attr_name Attribute Name
   * @param attr_value AttribueValue tag
   * @param attr_type type of value
   * 
   * @return true or false
   */
  public static boolean isValidforAddCustomAttr(String uid, String attr_name, String attr_value, String attr_type) {
    if ( isValidforUID(uid) && ClientAPI.isValidLongString(attr_name) && isValidType(attr_type)
        && (ClientAPI.isValidLongString(attr_value)) ){
      
      // Type NUMBER also demands an integer value, while TEXT takes any value that passed the
      // long-string check. The name prefix check that follows is case-sensitive, so "X-" is
      // rejected.
      if ( "NUMBER".equalsIgnoreCase(attr_type) ){
        if ( !ClientAPI.isStringInt(attr_value) ){
          return false;
        }
      }
      // custom attribute names must start with 'x-' or 'y-'
      if ( !attr_name.startsWith("x-") && !attr_name.startsWith("y-")){
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * This method validates options provided by Get Modify Custom Attribute command
   * 
   * @param uid UID tag
   * @param attr_name Attribute Name
   * @param attr_value value
   * @param attr_index index
   * 
   * @return true or false
   */
  public static boolean isValidforModifyCustomAttr(String uid, String attr_name, String attr_value,
      String attr_index) {
    // The index must be an integer string. Only its format is checked, not whether such an index
    // exists.
    if ( isValidforUID(uid) && ClientAPI.isValidLongString(attr_name) && ClientAPI.isStringInt(attr_index) 
        && (ClientAPI.isValidLongString(attr_value)) ){
      // custom attribute names must start with 'x-' or 'y-'
      if ( !attr_name.startsWith("x-") && !attr_name.startsWith("y-")){
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * This method validates options provided by Get Delete Custom Attribute command
   * 
   * @param uid UID tag
   * @param attr_name Attribute Name
   * @param attr_index index
   * 
   * @return true or false
   */
  public static boolean isValidforDeleteCustomAttr(String uid, String attr_name, String attr_index) {
    if ( isValidforUID(uid) && ClientAPI.isValidLongString(attr_name) && ClientAPI.isStringInt(attr_index) ){
      // custom attribute names must start with 'x-' or 'y-'
      if ( !attr_name.startsWith("x-") && !attr_name.startsWith("y-")){
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * This method validates options provided by Create Wallet command
   * 
   * @param wallet Wallet Name
   * @param uid UID tag
   * 
   * @return true or false
   */
  public static boolean isValidforMembership(String wallet, String uid) {
    if ( isValidforUID(uid) && ClientAPI.isValidName(wallet) ){
      return true;
    }
    return false;
  }

  /**
   * This method validates the date is a twelve-digit string (yyyyMMddHHmm)
   * 
   * @param str date
   * 
   * @return true or false
   */
  public static boolean isValidDate(String str) {
    if ( str == null || str.trim().isEmpty() ) {
      return false;
    }
    // Only the twelve-digit shape is checked. Month, day, hour and minute ranges are not, so any
    // twelve digits pass.
    return str.trim().matches("^[0-9]{4}[0-9]{2}[0-9]{2}[0-9]{2}[0-9]{2}");
  }


  /**
   * This method converts the normal date string to unix epoch time in second
   * 
   * @param str date
   * 
   * @return unix epoch time
   */
  public static String timeConversion(String str) {
    long unixTime = 0;
    // DATEFORMAT is shared across calls. Its time zone is reset to the default on every call, so
    // the input is read as local time.
    TimeZone timeZone = TimeZone.getDefault();
    DATEFORMAT.setTimeZone(timeZone);
   
    try {
      unixTime = DATEFORMAT.parse(str).getTime();
      // Milliseconds are turned into whole seconds, truncating: 1700000000999 ms becomes
      // "1700000000".
      unixTime = unixTime / 1000;
    } catch (ParseException e) {
      // A parse failure is only logged, and "0" is returned rather than an exception.
      ClientAPI.logger.log(Level.SEVERE, e.getMessage());
    }
    return String.valueOf(unixTime);
  }

  /**
   * This method constructs command options for service specific command
   * 
   * @return Options
   */

  public static Options getServiceOption() {
    Options option = new Options();

    option.addOption("c", "config", true, "System configuration file");
    option.addOption("s", "service", true, "Service name");
    option.addOption("a", "algorithm", true, "Key Algorithm");
    option.addOption("l", "length", true, "Key length");
    option.addOption("m", "mask", true, "Usage mask");
    option.addOption("u", "uid", true, "Unique ID");
    option.addOption("q", "code", true, "Reason Code");
    option.addOption("r", "reason", true, "Reason to revoke");
    option.addOption("d", "compromise_date", true, "key compromise date");
    option.addOption("f", "attr", true, "file having attribute list");
    option.addOption("o", "object", true, "object");
    option.addOption("t", "type", true, "type");
    option.addOption("i", "index", true, "attribute index");
    option.addOption("x", "max", true, "max");
    option.addOption("g", "group", true, "group");
    option.addOption("n", "attribute", true, "attribute name");
    option.addOption("k", "name", true, "key name");
    option.addOption("v", "value", true, "attribute value");
    option.addOption("w", "wallet", true, "virtual wallet name");
    option.addOption("b", "attr_type", true, "attribute type");
    option.addOption("y","state",true,"state");
    return option;
  }
  
  /**
   * This method constructs command options for default options
   * 
   * @return Options
   */

  public static Options getDefaultOption() {
    Options option = new Options();

    option.addOption("c", "config", true, "System configuration file");
    option.addOption("s", "service", true, "Service name");
    option.addOption("h", "help", false, "Display system options");
    option.addOption("H", "list", false, "Display all service commands");
    option.addOption(null, "add_keystore", false, "Add keystore alias password to client wallet");
    option.addOption(null, "modify_keystore", false, "Modify keystore alias password in client wallet");
    option.addOption(null, "delete_keystore", false, "Delete keystore alias from client wallet");
    option.addOption(null, "add_truststore", false, "Add truststore alias password to client wallet");
    option.addOption(null, "modify_truststore", false, "Modify truststore alias password in client wallet");
    option.addOption(null, "delete_truststore", false, "Delete truststore alias from client wallet");
    option.addOption(null, "listuser", false, "List keystore and truststore aliases in client wallet");
    return option;
  }


  /**
   * This method validates the options for each command
   * 
   * @param cmd CommandLine object representing parsed command
   * @param serviceCall command
   */
  public static void checkInvalidServiceOption(CommandLine cmd,
      String serviceCall) throws ClientException {

    Option opt[] = cmd.getOptions();

    // Each code selects the option set its service may use. Any option outside that set makes
    // printInvalidArgument throw ClientException.
    switch (KeyManagementAPI.getAPI(serviceCall)) {

      case 1:
        if (!ClientAPI.validateOptions(CREATE_KEY_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 2:
        if (!ClientAPI.validateOptions(BASIC_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 3:
        if (!ClientAPI.validateOptions(REVOKE_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 4:
        if (!ClientAPI.validateOptions(BASIC_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 6:
        if (!ClientAPI.validateOptions(LOCATE_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 7:
        if (!ClientAPI.validateOptions(QUERY_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 8:
        if (!ClientAPI.validateOptions(REGISTER_KEY_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 9:
        if (!ClientAPI.validateOptions(REGISTER_CERT_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 10:
        if (!ClientAPI.validateOptions(REGISTER_SECRET_DATA_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 11:
        if (!ClientAPI.validateOptions(REGISTER_OPAQUE_DATA_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 12:
        if (!ClientAPI.validateOptions(UID_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 13:
        if (!ClientAPI.validateOptions(UID_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 14:
        if (!ClientAPI.validateOptions(UID_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 15:
        if (!ClientAPI.validateOptions(UID_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 16:
        if (!ClientAPI.validateOptions(GET_DEL_ATTR_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 17:
        if (!ClientAPI.validateOptions(BASIC_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 18:
        if (!ClientAPI.validateOptions(BASIC_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 19:
        if (!ClientAPI.validateOptions(ADD_MOD_ATTR_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 20:
        if (!ClientAPI.validateOptions(ADD_MOD_ATTR_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 21:
        if (!ClientAPI.validateOptions(GET_DEL_ATTR_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 22:
        if (!ClientAPI.validateOptions(MEMBERSHIP_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 23:
        if (!ClientAPI.validateOptions(MEMBERSHIP_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      // This service accepts any options; nothing is checked.
      case 24:
        break;

      case 25:
        if (!ClientAPI.validateOptions(ADD_CUSTOM_ATTR_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 26:
        if (!ClientAPI.validateOptions(MODIFY_CUSTOM_ATTR_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      case 27:
        if (!ClientAPI.validateOptions(DELETE_CUSTOM_ATTR_OPTIONS, opt)) {
          printInvalidArgument();
        }
        break;

      // An unknown service ends the JVM with status 1 instead of throwing, so this case never
      // returns to the caller.
      default:
        System.err.println(ClientAPI.getLocalizedMessage("UNKNOWN_OPERATION"));
        System.exit(1);
        break;
    }
  }



  /**
   * This method rejects service operations that modify data, for use when
   * the server is in read only mode
   */

  public static void checkReadWriteOperation(String service)
      throws ClientException {

    // Only the listed codes are rejected in read-only mode. Every other service, including unknown
    // ones, passes through without error.
    switch (KeyManagementAPI.getAPI(service)) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 8:
      case 9:
      case 10:
      case 11:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 25:
      case 26:
      case 27:
        printReadOnlyMode();
        break;

      default:
        break;
    }
  }

  /**
   * This method print error messages related to Invalid argument
   */

  public static void printInvalidArgument() throws ClientException {
    System.err.println(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
    // This always throws after printing. The break after each call site is never reached, and the
    // caller's flow stops here.
    throw new ClientException(ClientAPI.getLocalizedMessage("INVALID_ARGUMENT"));
  }

  /**
   * This method print error message related to Read Only server mode
   */

  public static void printReadOnlyMode() throws ClientException {
    System.err.println(ClientAPI.getLocalizedMessage("READ_ONLY_SERVER_MODE"));
    throw new ClientException(ClientAPI.getLocalizedMessage("READ_ONLY_SERVER_MODE"));

  }

  /**
   * This method constructs REST url
   * 
   * @param server IP address of Oracle Key Vault server
   * @return url for REST service
   */
  public static String getRestUrl(String server) {
    StringBuffer url = new StringBuffer("https://");
    url.append(server).append(":5695")
        .append("/okv/cloud/kmip");
    return url.toString();
  }


  /**
   * This method converts the attribute value file to a Map object
   * 
   * @param file File to be parsed
   * 
   * @return Map with attribute as key and value as ttribute value.
   */

  public static Map<String, String> readAtttributesList(File file) {
    // LinkedHashMap keeps entries in file order, which getKVList later writes out unchanged.
    Map<String, String> kvmap = new LinkedHashMap<String, String>();
    Scanner scanner;
    String line = null;
    scanner = null;

    try {
      scanner = new Scanner(file);
    } catch (FileNotFoundException e) {
      // A missing or unreadable file ends the JVM with status 1, as an invalid attribute does.
      ClientAPI.logger.log(Level.SEVERE, e.getMessage());
      System.err.println(ClientAPI.getLocalizedMessage("ATTRIBUTE_FILE_NOT_EXIST"));
      System.exit(1);
    }

    try {
    // hasNext looks for a token, so trailing blank or whitespace-only lines end the loop.
    while ( (scanner != null ? scanner.hasNext() : false)) {
      line = scanner.nextLine();
      // Each line must hold name=value. Only the text between the first and second '=' is kept as
      // the value. A line without '=' or without a value is an invalid attribute.
      String[] splitted = line.split("=");
      if ( splitted.length > 1 && isValidAttribute(splitted[0]) ){
        if ( splitted[0].equalsIgnoreCase("CRYPTO_USAGE_MASK") ){
          if ( isValidUsageMask(splitted[1]) ){
            // The usage mask is stored as its combined numeric value from getUsageMask, not as the
            // names given in the file.
            kvmap.put(splitted[0], KMIPClientAPI.getUsageMask(splitted[1]));
          } else {
            System.err.println(ClientAPI.getLocalizedMessage("INVALID_ATTRIBUTE"));
            // An invalid name or mask ends the JVM with status 1, so no partial map is ever
            // returned.
            System.exit(1);
          }
        } else {
          kvmap.put(splitted[0], splitted[1]);
        }
      } else {
        System.err.println(ClientAPI.getLocalizedMessage("INVALID_ATTRIBUTE"));
        System.exit(1);
      }
    }
    } finally {
      if (scanner != null) {
        scanner.close();
      }
    }
    return kvmap;
  }

  /**
   * This method converts byte array to String
   * 
   * @param data byte array
   * 
   * @return String converted from byte array
   */

  public static String byteArraytoString(byte[] data) {
    // This uses the platform default charset, so a round trip with stringtoByteArray depends on
    // both running under the same default.
    return new String(data);
  }

  /**
   * This method converts String to byte array
   * 
   * @param data String
   * 
   * @return byte[] converted from String
   */

  public static byte[] stringtoByteArray(String data) {
    return data.getBytes();
  }

  /**
   * This method reads an object provided by user as byte array.
   * 
   * @param file File for the object
   * 
   * @return byte[] byte representation of the given object
   */
  public static byte[] getObject(File file) {
    byte[] data = new byte[0];
    InputStream inputStream = null;

    try {
      // The array is sized from file.length(). A missing or unreadable file ends the JVM with
      // status 1. Reading into an empty array returns 0, not -1, so an empty file raises no error.
      data = new byte[(int) file.length()];
      inputStream = new FileInputStream(file);
      int bytesRead = inputStream.read(data);
      if (bytesRead == -1) {
        throw new IOException("Error in reading file");
      }
    } catch (FileNotFoundException e) {
      ClientAPI.logger.log(Level.SEVERE, e.getMessage());
      System.err.println(ClientAPI.getLocalizedMessage("OBJECT_FILE_NOT_EXIST"));
      System.exit(1);
    } catch (IOException e) {
      ClientAPI.logger.log(Level.SEVERE, e.getMessage());
      System.err.println(ClientAPI.getLocalizedMessage("OBJECT_FILE_NOT_EXIST"));
      System.exit(1);
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException ex) {
          ClientAPI.logger.log(Level.WARNING, ex.getMessage());
        }
      }
    }

    return data;
  }

  /**
   * This method writes attribute's key value pair as String with comma
   * separator.
   * 
   * @return String which has all attribute's key value pair seperate by comma
   */

  public static String getKVList(Map<String, String> source) {
    // Entries are written in the map's own iteration order, so a LinkedHashMap from
    // readAtttributesList keeps file order. For example, {A=1, B=2} becomes "A=1,B=2", and an
    // empty map gives an empty string. The caller's map is left empty afterwards, so pass a copy
    // if it is still needed.
    Iterator it = source.entrySet().iterator();
    StringBuffer kvList = new StringBuffer();
    while (it.hasNext()) {
      Map.Entry pair = (Map.Entry) it.next();
      kvList.append(pair.getKey()).append("=").append(pair.getValue())
          .append(",");
      it.remove(); // empties the source map while iterating
    }
    // Removes only the comma added after the last pair. Commas inside keys or values stay.
    String output = replaceLast(kvList.toString() + "", ",", "");
    return output;
  }

  /**
   * This method helper method to replace last occurrence of a String.
   * 
   * @param text Original string
   *        to be replaced.
   * @param substring substring
   *        to be replaced
   * @param replacement replacement
   *        string
   * @return String Replaced String.
   */

  public static String replaceLast(String text, String substring,
      String replacement) {
    // Only the last occurrence is replaced, and with no occurrence the text comes back unchanged.
    // For example, "a,b," with "," and "" gives "a,b".
    int index = text.lastIndexOf(substring);
    if (index == -1) {
      return text;
    }
    return text
        .substring(0, index) + replacement + text.substring(index + substring
            .length());
  }

  /**
   * This method validate the date entered is in given format
   * 
   * @param date date object
   * 
   * @return true or false
   */
  public static boolean validateDate(String date) {
    // SimpleDateFormat is lenient by default, so out-of-range fields such as day 32 roll over
    // instead of failing. parse may also stop before the end of the string.
    SimpleDateFormat simpledateformat =
        new SimpleDateFormat("dd/MM/yyyy/HH:mm:ss");
    try {
      simpledateformat.parse(date);
    } catch (ParseException e) {
      return false;
    }
    return true;
  }
}
