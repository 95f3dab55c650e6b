/*
 * A Properties map for client settings that upper-cases every key it stores and expands ${VAR} and
 * ${VAR:default} environment references in values, while its lookups upper-case the requested name
 * and trim the result. A server setting holds either one address followed by :5696 or several
 * joined by ":5696/". A single entry is cut at the port, while a list is probed address by address
 * with a TCP connect to port 443 and a REST ping, returning the first node that answers 200.
 * Probing walks the server list, then the same list with double timeout, then READ_SERVER in the
 * same two passes.
 */
package com.oracle.okv.cloud.client.sdk;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ws.rs.core.Response;

public class OKVProperties extends Properties {
    public Object put(Object key, Object value)
    {
        // A non-String key or value fails here with ClassCastException. ${NAME} references in
        // the value are expanded as it is stored, so load expands every entry of the file.
        final String okvKey = ((String) key).toUpperCase();
        
        // Returns the previous value under the upper-cased key, so storing "server" and then
        // "SERVER" keeps only the second value.
        return super.put(okvKey, substituteEnvVars((String) value));

    }
    
    /**
     * Reads the raw environment variable and returns null when it is unset; unlike stored values,
     * the result gets no ${} expansion or trimming.
     */
    public String getEnvVariable(String env_var)
    {    
        String env_value = System.getenv(env_var);
  
        return env_value;
    }
 
    static String substituteEnvVars(String text) {
        
        StringBuffer sb = new StringBuffer();
    
        //escape $ { } .
        String pattern = "\\$\\{([A-Za-z0-9_]+)(?::([^\\}]*))?\\}";
    
        Pattern expr = Pattern.compile(pattern);
        Matcher matcher = expr.matcher(text);
    
        // Each match first copies the text since the previous match into sb, so the text between
        // references keeps its order.
        while(matcher.find()) {
      
            String varname = matcher.group(1);
      
            String envValue = System.getenv(varname);
            if (envValue == null) {
                // No environment variable found -- substitute a default if present.
                envValue = matcher.group(2);
                if (envValue == null) {
                    // no default: substitute an empty string.
                    envValue = "";
                }
            }  
      
            // quoteReplacement is needed because appendReplacement treats "$" and "\" in its
            // replacement as group references and escapes; a value such as "pa$s" would otherwise
            // throw or come out altered.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(envValue));
        }
    
        // Copies the text after the last reference, which would otherwise be dropped.
        matcher.appendTail(sb);

        return sb.toString();
    }
    
    /**
     * Looks up the upper-cased name first, then its lower-case form, and trims what it finds, so
     * getProperty("server") reads the entry put stored as "SERVER". Returns null when neither form
     * exists; a null key throws NullPointerException at toUpperCase.
     */
    @Override
    public String getProperty(String key)
    {
        final String okvKey = key.toUpperCase();
        String value = null;
        if ( super.getProperty(okvKey) != null )
        {
            value = super.getProperty(okvKey);
            value = value.trim();
        } else if ( super.getProperty(okvKey.toLowerCase()) != null ) {
            value = super.getProperty(okvKey.toLowerCase());
            value = value.trim();
        } 

        return value;
    }
    
    /**
     * Only the default is trimmed here, and it must be non-null because trim is called on it
     * before the lookup.
     */
    @Override
    public String getProperty(String key, String defaultValue)
    {
        final String okvKey = key.toUpperCase();
        return super.getProperty(okvKey, defaultValue.trim());
    }
    /**
     * Returns the host of a single ":5696" entry, or for a ":5696/" list the first node found by
     * getAdminServerList; an empty or missing value is returned unchanged.
     */
    public String getAdminServerProperty(String key, char[] wallet_pwd)
    {
        
        final String okvKey = key.toUpperCase();
        String serverProperty = super.getProperty(okvKey) == null ? null : super.getProperty(okvKey).trim();
        String server = null;
        if(serverProperty != null && serverProperty.length() > 0 && serverProperty.contains(":5696/"))
        {
            server = getAdminServerList(serverProperty);
            
        }else if (serverProperty != null && serverProperty.length() > 0 && serverProperty.contains(":5696"))
        {
            int i = serverProperty.indexOf(":5696");
            server = serverProperty.substring(0,i);
            
        } else
            server = serverProperty;
        
        return server;
    }
    /**
     * For the okv REST CLI, which reaches the admin REST service: list entries are checked with
     * the admin ping, so no wallet password is needed.
     */
    public String getServerProperty(String key)
    {
        return getAdminServerProperty(key, null);
    }
    /**
     * Same parsing as getAdminServerProperty, but a list is probed with getServerList, whose ping
     * uses the wallet and keystore settings together with wallet_pwd.
     */
    public String getServerProperty(String key, char[] wallet_pwd)
    {
        
        final String okvKey = key.toUpperCase();
        String serverProperty = super.getProperty(okvKey) == null ? null : super.getProperty(okvKey).trim();
        String server = null;
        if(serverProperty != null && serverProperty.length() > 0 && serverProperty.contains(":5696/"))
        {
            server = getServerList(serverProperty,wallet_pwd);
            
        }else if (serverProperty != null && serverProperty.length() > 0 && serverProperty.contains(":5696"))
        {
            int i = serverProperty.indexOf(":5696");
            server = serverProperty.substring(0,i);
            
        } else
            server = serverProperty;
        
        return server;
    }
    /**
     * True when the "server" value is a list, recognised by a ":5696/" separator; a single
     * "host:5696" entry or a missing value gives false.
     */
    public boolean isMultiMaster()
    {
        
        String serverProperty = this.getProperty("server");
        
        if(serverProperty!=null && serverProperty.contains(":5696/"))
               return true;
        
        else
           return false;
        
    }
    
    public String getAdminServerList(String serverString)
    {
        
        String server = "0.0.0.0";
        Pattern pattern = Pattern.compile("(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)");
        List<String> serverList = new ArrayList<String>();
        List<String> readServerList = new ArrayList<String>();
        Scanner scanner = new Scanner(serverString);
        scanner.useDelimiter(":5696/");
        
        while(scanner.hasNext())
        {
            String temp = scanner.next();
            Matcher matcher = pattern.matcher(temp);
            if( matcher.find() )
            {
                server = matcher.group();
                serverList.add(server);
                
                ClientAPI.logger.log(Level.FINE, "Trying to connect to " 
                    + StringTool.cleanString(StringTool.sanitize(server)));

                // The first pass uses the plain poll timeout, and because && short-circuits, the
                // ping is tried only after the TCP connect succeeds.
                if(isReachableIP(server, this.getProperty("SERVER_POLL_TIMEOUT"),1) && 
                                       getAdminStatusType(server,isMultiMaster(),serverString) == 200)
                {
                
                    ClientAPI.logger.log(Level.FINE, "Connected to " 
                    + StringTool.cleanString(StringTool.sanitize(server)));
                    return server;
                }
            }
        }
        // The second pass retries every address collected above with twice the poll timeout before
        // falling back to READ_SERVER.
        for(String serverCandidates : serverList)
        {
            ClientAPI.logger.log(Level.FINE, "Trying to connect to " 
                    + StringTool.cleanString(StringTool.sanitize(serverCandidates)));
            if(isReachableIP(serverCandidates, this.getProperty("SERVER_POLL_TIMEOUT"), 2) 
                          && getAdminStatusType(serverCandidates,isMultiMaster(),serverString) == 200)
            {
                
                ClientAPI.logger.log(Level.FINE, "Connected to " 
                    + StringTool.cleanString(StringTool.sanitize(serverCandidates)));
                return serverCandidates;
            }
        }
        // READ_SERVER entries go through the same two passes, but their pings still pass
        // serverString and the multi-master flag of the "server" setting.
        String read_server = this.getProperty("READ_SERVER");
        if(read_server != null)
        {
            Scanner readonly_canner = new Scanner(read_server);
            readonly_canner.useDelimiter(":5696/");
            
            while(readonly_canner.hasNext())
            {
                String temp = readonly_canner.next();
                Matcher matcher = pattern.matcher(temp);
                if( matcher.find() )
                {
                    server = matcher.group();
                    readServerList.add(server);
                    ClientAPI.logger.log(Level.FINE, "Trying to connect to " 
                            + StringTool.cleanString(StringTool.sanitize(server)));
                    if(isReachableIP(server, this.getProperty("SERVER_POLL_TIMEOUT"),1) && 
                               getAdminStatusType(server,isMultiMaster(),serverString) == 200)
                    {
                
                        ClientAPI.logger.log(Level.FINE, "Connected to " 
                            + StringTool.cleanString(StringTool.sanitize(server)));
                        return server;
                    }
                }
            }
            
            for(String serverCandidates : readServerList)
            {
                ClientAPI.logger.log(Level.FINE, "Trying to connect to " 
                        + StringTool.cleanString(StringTool.sanitize(serverCandidates)));
                if(isReachableIP(serverCandidates, this.getProperty("SERVER_POLL_TIMEOUT"), 2) 
                          && getAdminStatusType(serverCandidates,isMultiMaster(),serverString) == 200)
                {
                
                    ClientAPI.logger.log(Level.FINE, "Connected to " 
                        + StringTool.cleanString(StringTool.sanitize(serverCandidates)));
                    return serverCandidates;
                }
            }
        }
        
        if("0.0.0.0".equalsIgnoreCase(server))
            System.err.println("No available node");
        
        return server;
    }
   
    /**
     * Same four-pass search as getAdminServerList, but each candidate is pinged through
     * getStatusType with the wallet and keystore settings and wallet_pwd.
     */
    public String getServerList(String serverString, char[] wallet_pwd)
    {
        
        String server = "0.0.0.0";
        Pattern pattern = Pattern.compile("(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)");
        List<String> serverList = new ArrayList<String>();
        List<String> readServerList = new ArrayList<String>();
        Scanner scanner = new Scanner(serverString);
        scanner.useDelimiter(":5696/");
        
        while(scanner.hasNext())
        {
            String temp = scanner.next();
            Matcher matcher = pattern.matcher(temp);
            if( matcher.find() )
            {
                server = matcher.group();
                serverList.add(server);
                
                ClientAPI.logger.log(Level.FINE, "Trying to connect to " 
                    + StringTool.cleanString(StringTool.sanitize(server)));

                if(isReachableIP(server, this.getProperty("SERVER_POLL_TIMEOUT"),1) && 
                                                getStatusType(server,wallet_pwd) == 200)
                {
                
                    ClientAPI.logger.log(Level.FINE, "Connected to " 
                    + StringTool.cleanString(StringTool.sanitize(server)));
                    return server;
                }
            }
        }
        for(String serverCandidates : serverList)
        {
            ClientAPI.logger.log(Level.FINE, "Trying to connect to " 
                    + StringTool.cleanString(StringTool.sanitize(serverCandidates)));
            if(isReachableIP(serverCandidates, this.getProperty("SERVER_POLL_TIMEOUT"), 2) 
                                   && getStatusType(serverCandidates,wallet_pwd) == 200)
            {
                
                ClientAPI.logger.log(Level.FINE, "Connected to " 
                    + StringTool.cleanString(StringTool.sanitize(serverCandidates)));
                return serverCandidates;
            }
        }
        String read_server = this.getProperty("READ_SERVER");
        if(read_server != null)
        {
            Scanner readonly_canner = new Scanner(read_server);
            readonly_canner.useDelimiter(":5696/");
            
            while(readonly_canner.hasNext())
            {
                String temp = readonly_canner.next();
                Matcher matcher = pattern.matcher(temp);
                if( matcher.find() )
                {
                    server = matcher.group();
                    readServerList.add(server);
                    ClientAPI.logger.log(Level.FINE, "Trying to connect to " 
                            + StringTool.cleanString(StringTool.sanitize(server)));
                    if(isReachableIP(server, this.getProperty("SERVER_POLL_TIMEOUT"),1) && 
                                                getStatusType(server,wallet_pwd) == 200)
                    {
                
                        ClientAPI.logger.log(Level.FINE, "Connected to " 
                            + StringTool.cleanString(StringTool.sanitize(server)));
                        return server;
                    }
                }
            }
            
            for(String serverCandidates : readServerList)
            {
                ClientAPI.logger.log(Level.FINE, "Trying to connect to " 
                        + StringTool.cleanString(StringTool.sanitize(serverCandidates)));
                if(isReachableIP(serverCandidates, this.getProperty("SERVER_POLL_TIMEOUT"), 2) 
                        && getStatusType(serverCandidates,wallet_pwd) == 200)
                {
                
                    ClientAPI.logger.log(Level.FINE, "Connected to " 
                        + StringTool.cleanString(StringTool.sanitize(serverCandidates)));
                    return serverCandidates;
                }
            }
        }
        
        if("0.0.0.0".equalsIgnoreCase(server))
            System.err.println("No available node");
        
        return server;
    }
    
    /**
     * Builds an admin REST client for one node and pings it; a null status maps to 404, so
     * callers, which accept only 200, count the node as down.
     */
    private int getAdminStatusType(String server, boolean multi_master, String serverList)
    {
        int code;
        RESTfulAPI restService = new RESTfulAPI(ClientAPI.getRestUrl(server),
                                                multi_master,
                                                serverList);
        
        Response.StatusType status = restService.pingDB();
        if(status == null)
            return 404;
        
        code = status.getStatusCode();
        
        return code;
        
    }
    
    /**
     * Builds a REST client from the client_wallet, keystore, truststore and SSL_WALLET_LOC
     * settings plus wallet_pwd, and passes the whole "server" value as the node list; a null ping
     * status becomes 404.
     */
    private int getStatusType(String server, char[] wallet_pwd)
    {
        int code;
               
        RESTfulAPI restService = new RESTfulAPI(ClientAPI.getRestUrl(server),
                getProperty("client_wallet"),
                getProperty("keystore"),
                getProperty("keystore_alias"),
                getProperty("truststore"),
                getProperty("truststore_alias"),
                getProperty("SSL_WALLET_LOC"),
                wallet_pwd,
                isMultiMaster(),
                getProperty("server"));
            
        Response.StatusType status = restService.pingDB();
        
        if(status == null)
            return 404;
        
        code = status.getStatusCode();
        
        return code;
        
    }
    /**
     * Checks only that a TCP connection to port 443 opens within the timeout; try-with-resources
     * closes the socket at once.
     */
    private static boolean isReachableIP(String addr, String timeout, int factor)
    {
        // The timeout is in milliseconds: SERVER_POLL_TIMEOUT is parsed as a double and truncated,
        // with 300 when it is unset. A value that does not parse marks the node unreachable
        // without any connect attempt. Example: "250.7" gives 250, so the second pass waits 500
        // ms.
        int latency = 300; // default
        try{
             if (timeout!=null) 
             {
               final double latency_double = Double.parseDouble(timeout); 
               latency = (int)latency_double;
             }

        }catch(final NumberFormatException e){
            return false;
        }
     
       try {
            try (final Socket soc = new Socket())
            {
                // A product of 0, for instance from "0.4", makes Socket.connect wait with no time
                // limit.
                soc.connect(new InetSocketAddress(addr, 443), latency*factor);
            }

            return true;
        } catch(IOException ex) {

           return false;
        } 

    }
}
