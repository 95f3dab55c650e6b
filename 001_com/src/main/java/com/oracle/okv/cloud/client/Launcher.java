/*
 * Starts the command-line client. main quiets the HK2 package logger, turns off the TLS SNI
 * extension, and builds a version banner stamped with the modification time of the code's own jar
 * or class directory. It then validates the Java runtime and hands the arguments to either the
 * KMIP REST client or the admin automation tool. checkpoint and kmCheckpoint print and log one
 * step's outcome as a bracketed line, and checkpoint throws ClientException when the returned text
 * signals failure.
 */
package com.oracle.okv.cloud.client;

import com.oracle.okv.cloud.client.sdk.ClientAPI;
import com.oracle.okv.cloud.client.sdk.ClientException;
import com.oracle.okv.cloud.client.sdk.ClientStringPool;
import com.oracle.okv.cloud.client.sdk.ResultReason;
import com.oracle.okv.cloud.client.sdk.ResultStatus;
import com.oracle.okv.cloud.client.sdk.StringTool;

import java.io.File;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.glassfish.hk2.internal.ServiceLocatorFactoryImpl;

/**
 * Implementing ClientStringPool supplies the SUCC constant that kmCheckpoint compares against
 * unqualified.
 */
public class Launcher implements ClientStringPool
{
  /**
   * Null until main runs, then a line separator, the release text, "Built" with the MM/dd/yyyy
   * HH:mm modification time, and another line separator.
   */
  public static String versionTime;
  
  // Keeps the HK2 package logger strongly reachable so the level set in main stays in effect.
  private static Logger hk2Logger;
  
  public static void main(final String[] args)
  {
    Logger defaultlogger = Logger.getLogger(ServiceLocatorFactoryImpl.class.getPackage().getName());
    defaultlogger.setLevel(Level.OFF);
    hk2Logger = defaultlogger;
    
    // Set as a system property before either client runs, so it is in place before any TLS
    // connection is made.
    System.setProperty("jsse.enableSNIExtension", "false");
    
    File inputFile;
    try
    {
      // toURI decodes escapes such as %20 in the path. If the URL is not a usable file URI, the
      // fallback takes the raw URL path as is. If that names no file, lastModified returns 0 and
      // the banner shows the epoch.
      inputFile = new File(OKVAutomation.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    }
    catch (URISyntaxException | IllegalArgumentException e)
    {
      inputFile = new File(OKVAutomation.class.getProtectionDomain().getCodeSource().getLocation().getFile());
    }
    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm");
    
    StringBuffer version = new StringBuffer(System.getProperty("line.separator"));
    version.append("Oracle Key Vault Release 21.1.0.0.0");
    version.append(" Built ").append(sdf.format(inputFile.lastModified()));
    version.append(System.getProperty("line.separator"));
    
    versionTime = version.toString();
    
    // Only a first argument of "kmip", in any case, selects the KMIP client, which receives the
    // rest: {"kmip","x"} passes {"x"}, and {"kmip"} passes an empty array. Any other first
    // argument stays in the array given to OKVAutomation.
    if (args != null && args.length > 0)
    {
      String option = args[0];
      String[] new_args = new String[0];
      
      if (args.length > 1)
      {
        new_args = new String[args.length - 1];
        System.arraycopy(args, 1, new_args, 0, new_args.length);
      }
      if (option.equalsIgnoreCase("kmip"))
      {
        ClientAPI.validateJava("kmip");
        
        KMIPRestClient.execute(new_args);
      }  
      else
      {
        ClientAPI.validateJava("admin");
        OKVAutomation.execute(args);
      }      
    }
    else 
    {
      ClientAPI.validateJava("admin");
      OKVAutomation.execute(args);
    }
  }
  
  /**
   * Case-sensitive prefix test on the trimmed text: "  ORA-..." and "Invalid user" give true,
   * "invalid user" gives false, and null or blank text gives false.
   */
  public static boolean isORaError(final String data)
  {
    if (data == null)
      return false;
    if (data.trim().isEmpty())
      return false;
    
    if (data.trim().startsWith("ORA-") || data.trim().startsWith("Invalid"))
      return true;
    
    return false;
  }
  
  public static void checkpoint(final int line_num, 
                                final String returnValue, 
                                final String action, 
                                final ArrayList<String> target,
                                final boolean flag) throws ClientException
  {
    String value;
    StringBuffer tmp = new StringBuffer(32);
    StringBuffer line = new StringBuffer("[Line ");
    tmp.append("[").append(action.replace('_', ' ')).append("]").append(' ');
    for (int i = 0; i < target.size(); i++)
    {
      value = target.get(i);
      if (value != null)
      {
        if(i==0)
          tmp.append("[").append(value);
        else
          tmp.append(":").append(value);
       }
      if (i==target.size()-1 && target.get(0) != null)
        tmp.append("]");
    }
    
    // An empty result only counts as an error when flag is set; "Invalid" and ORA- errors always do
    if (flag && (returnValue == null || returnValue.trim().isEmpty()) || 
      "Invalid".equalsIgnoreCase(returnValue) ||
      isORaError(returnValue))
    {
      // Also reached for "INVALID" in any case, which isORaError alone would miss. The ERROR line
      // goes to stdout, returnValue to stderr, and the exception carries returnValue as its
      // message, which is null when flag caught a null result.
      line.append(line_num).append(' ').append("ERROR").append("]").append(' ');
      tmp.insert(0, line.toString());
      System.out.println(tmp.toString());
      ClientAPI.logger.log(Level.INFO, StringTool.cleanString(StringTool.sanitize(tmp.toString())));
      
      if (returnValue != null)
      {
        ClientAPI.logger.log(Level.INFO, StringTool.cleanString(StringTool.sanitize(returnValue)));
        System.err.println(returnValue);
      }
      throw new ClientException(returnValue);
    }

    line.append(line_num).append(' ').append("OK").append("]").append(' ');
    tmp.insert(0, line.toString());
    System.out.println(StringTool.sanitize(tmp.toString()));
    ClientAPI.logger.log(Level.INFO, StringTool.cleanString(StringTool.sanitize(tmp.toString())));
  }
  
  /**
   * Never throws, and returnValue must be non-null. Target brackets are built as in checkpoint,
   * followed directly by "Success" when returnValue matches SUCC ignoring case, or else by
   * returnValue itself.
   */
  public static void kmCheckpoint(final String returnValue, 
                                final ArrayList<String> target) throws ClientException
  {
    String value;
    StringBuffer tmp = new StringBuffer();
    
    for (int i = 0; i < target.size(); i++)
    {
      value = target.get(i);
      if (value != null)
      {
        if(i==0)
          tmp.append("[").append(value);
        else
          tmp.append(":").append(value);
      }
      if (i==target.size()-1 && target.get(0) != null)
        tmp.append("]");
    }
    
    if (returnValue.equalsIgnoreCase(SUCC))
      tmp.append("Success");
    else
      tmp.append(returnValue);
          
    // indexOf must exceed 0, so a marker at the very start of returnValue is not decoded. Only
    // statuses 1 to 3 are expanded.
    if (returnValue.indexOf("Result Status: 1, Result Reason:") > 0 ||
      returnValue.indexOf("Result Status: 2, Result Reason:") > 0 ||
      returnValue.indexOf("Result Status: 3, Result Reason:") > 0)
    {
      // Takes the text after the last colon: "...Result Status: 2, Result Reason: 4" gives " 4",
      // which isNumeric accepts and the trim turns into 4.
      String resultReason = returnValue.substring(returnValue.lastIndexOf(":") + 1);
      if (returnValue.indexOf("Result Status: 1, Result Reason:") > 0)
      {
        tmp.append("\n").append("Result Status: ").append(ResultStatus.getReason(1));
      } 
      else if (returnValue.indexOf("Result Status: 2, Result Reason:") > 0)
      {
        tmp.append("\n").append("Result Status: ").append(ResultStatus.getReason(2));
      } 
      else if (returnValue.indexOf("Result Status: 3, Result Reason:") > 0)
      {
        tmp.append("\n").append("Result Status: ").append(ResultStatus.getReason(3));
      }
      
      if (resultReason != null && isNumeric(resultReason))
      {
        tmp.append("\n").append("Result Reason: ").append(ResultReason.getReason(Integer.valueOf(resultReason.trim()).intValue()));
        // The extra message is added only when the reason text differs from "Not defined\n",
        // compared ignoring case, newline included.
        if (!ResultReason.getReason(Integer.valueOf(resultReason.trim()).intValue()).equalsIgnoreCase("Not defined\n"))
        {
          tmp.append(ResultReason.getMessage(Integer.valueOf(resultReason.trim()).intValue())); 
        }
      }
    }
    System.out.println(tmp.toString());
    ClientAPI.logger.log(Level.INFO, StringTool.cleanString(StringTool.sanitize(tmp.toString())));
  }

  /**
   * True when Double.parseDouble accepts the text, which tolerates leading and trailing
   * whitespace.
   */
  private static boolean isNumeric(final String text) 
  {
    try 
    {
      Double.parseDouble(text);
    } 
    catch (NumberFormatException nfe) 
    {
      return false;
    }
    return true;
  }
}
