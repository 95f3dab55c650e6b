package com.oracle.okv.rest.cli.admin;

import com.oracle.okv.rest.api.admin.AdminRestInvocation;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.common.AdminClient;
import com.oracle.okv.rest.common.ClientAPI;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.admin.AdminResourceSet;
import com.oracle.okv.rest.type.admin.EndpointActionSet;

import java.io.IOException;
import java.net.NoRouteToHostException;
import java.util.Arrays;

import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;

public class AdminEventProcessor extends AdminOkv implements RestClient, AdminClient
{
    protected static AdminProcessManager manager = AdminProcessManager.getInstance();
    protected static AdminRestInvocation invocator = AdminRestInvocation.getInstance();
    
    /********************************************
     * This take care of pre-processing logic for all Objects
     * @param mode
     * -1: generate empty bean
     * otherwise: process the provided beans with the given mode
     */
    public static void preProcessing(int mode)
    {
        try
        {
            if (mode==-1)
            {
                switch (resourceType)
                {
                    case ENDPOINT:
                        manager.generateBean(category.get(), resourceType.getName(), 
                            endpointActionSet.getName());
                        break;
                    case ENDPOINT_GROUP:
                        manager.generateBean(category.get(), resourceType.getName(), 
                            endpointGroupActionSet.getName());
                        break;                        
                    case WALLET:
                        manager.generateBean(category.get(), resourceType.getName(), 
                            walletActionSet.getName());
                        break;
                    case CLIENT_WALLET:
                        manager.generateBean(category.get(), resourceType.getName(), 
                            clientActionSet.getName());
                        break;
                    case USER:
                        manager.generateBean(category.get(), resourceType.getName(), 
                            userActionSet.getName());
                        break;                        
                    default: break;
                }
            }
            else
                manager.processBean(providedList, mode);
        }
        catch(IOException e)
        {
           print.severe(e.getMessage());
        }
    }
    
    public static String[] verify(String username, char[] password) throws NoRouteToHostException
    {

        String[] output=null;
   	try
        {
            WebTarget resourceWebTarget = invocator.getRootTarget(username, password);
            output = invocator.authenticate(resourceWebTarget.path("auth"));
        }
        catch(ProcessingException e)
        {
            if (e.getCause() != null && e.getCause() instanceof NoRouteToHostException)
                throw new NoRouteToHostException();
            print.fine(e.getMessage());
        }
        return output;
    }
    
    /********************************************
     * This check if the Tomcat is available or not
     * @return 
     */
    public static Response.StatusType ping()
    {
        WebTarget resourceWebTarget = invocator.getOKVTarget("ping");
        Response response = resourceWebTarget.request().get();
        Response.StatusType statusType = response.getStatusInfo();
        response.close();
        return statusType;
    }
    
    public static String[] getAuthToken(String usr, char[] psd)
    {
        String[] output=null;
        try
        {   
            output = verify(usr, psd);
            if (output == null)
            {
                Response.StatusType status = ping();
  
                if (status.getStatusCode() == TOMCAT_DOWN)
                    CommonUtil.processError("TOMCAT_NOT_RUNNING", null);
                else if (status.getStatusCode() == REST_DISABLED)
                    CommonUtil.processError("REST_SERVICE_DISABLED", null);
 
                else if (status.getStatusCode() > 0)
                {
                    StringBuffer msg = new StringBuffer();
                    int status_code = status.getStatusCode();
                    if (status_code > 0)
                        msg.append(status_code).append(":").append(status.getReasonPhrase());
                    else
                        msg.append(status.getReasonPhrase());
                    CommonUtil.processError("AUTHENTICATION_FAILED", msg.toString());
                }
                CommonUtil.processError("AUTHENTICATION_FAILED", null);
            }
            else if (!Validator.isValidLongString(output[0])) 
                CommonUtil.processError("AUTHENTICATION_FAILED", null);
            else if (Validator.isInteger(output[0]))
            {
                if ("-28000".equalsIgnoreCase(output[0]))
                    CommonUtil.processError("ACCOUNT_LOCKED", null);
                else if ("-28001".equalsIgnoreCase(output[0]))
                    CommonUtil.processError("PASSWORD_EXPIRED", null);
                else
                    CommonUtil.processErrorWithArgument("INVALID_LOGIN_ATTEMPT", 
                        new String[]{String.valueOf(output[0])});
            }
        }
        catch (NoRouteToHostException e)
        {
            CommonUtil.processError("NO_ROUTE", null);
        }
        return output;
    }

    public static void process(String usr, char[] cred)
    {
        if (!AdminResourceSet.CLIENT_WALLET.getName().equalsIgnoreCase(resourceType.getName()))
        {
            if (!Validator.checkCredential(cred))
                cred = ClientAPI.getPassword("Password: ");
            Validator.validateCredential(cred);

            String[] output = getAuthToken(usr.toUpperCase(), cred);
            manager.setToken(output[0]);
            Arrays.fill(cred, '\u0000');

            // check cluster mode
            String flag = checkCluster(output[0]);
            if (Validator.checkString(flag))
                Configuration.setClusterMode(Boolean.parseBoolean(flag));
        }
    }

    public static void processDownloadProvision(String usr, char[] cred)
    {
        if (!AdminResourceSet.CLIENT_WALLET.getName().equalsIgnoreCase(resourceType.getName()))
        {
            if (!Validator.checkCredential(cred) && !Validator.checkCredential(Configuration.getCred2()))
                cred = ClientAPI.getPassword("Password: ");
            if (!Validator.checkCredential(cred) && Validator.checkCredential(Configuration.getCred2()))
                cred = Configuration.getCred2();
            Validator.validateCredential(cred);

            String[] output = getAuthToken(usr.toUpperCase(), cred);
            manager.setToken(output[0]);

            if (!Validator.checkCredential(Configuration.getCred2()))
                Configuration.setCred2(Arrays.copyOf(cred, cred.length));
            Arrays.fill(cred, '\u0000');

            // check cluster mode
            String flag = checkCluster(output[0]);
            if (Validator.checkString(flag))
                Configuration.setClusterMode(Boolean.parseBoolean(flag));
            else
                Configuration.setCred2(cred);
        }
    }

    public static String checkCluster(String token)
    {
        WebTarget appWebTarget = invocator.getOKVTarget("check-cluster");
        ResponseObject message = invocator.executeTextMode(appWebTarget, "check-cluster", token);
        if (message != null)
        {
            if (message.getValue() != null && message.getValue().getOutput() != null)
                return message.getValue().getOutput();
        }
        return null;
    }
    
    public static final void execute(int mode)
    {
        preProcessing(mode);
        switch (resourceType)
        {
            case ENDPOINT:
                AdminOptionProcessor.takeOption(manager, endpointActionSet);
                if (endpointActionSet != EndpointActionSet.get("download")&&endpointActionSet != EndpointActionSet.get("provision"))
                    process(Configuration.getUserName(),Configuration.getCred());
                else {
                    if (Configuration.getCred() != null ) {
                        Configuration.setCred2(Arrays.copyOf(Configuration.getCred(),
                                Configuration.getCred().length));
                    }

                    else {
                        if (Configuration.getClientWallet() != null) {
                            if (ClientAPI.getPassword(Configuration.getClientWallet(),Configuration.getUserName()) != null)
                                Configuration.setCred2(Arrays.copyOf(ClientAPI.getPassword(Configuration.getClientWallet(),Configuration.getUserName()),
                                        ClientAPI.getPassword(Configuration.getClientWallet(),Configuration.getUserName()).length));
                        }
                    }
                    processDownloadProvision(Configuration.getUserName(),Configuration.getCred());
                }
                AdminObjectHandler.execute(manager, endpointActionSet);
                break;
            case ENDPOINT_GROUP:
                AdminOptionProcessor.takeOption(manager, endpointGroupActionSet);
                process(Configuration.getUserName(),Configuration.getCred());
                AdminObjectHandler.execute(manager, endpointGroupActionSet);
                break;                
            case CLIENT_WALLET:
                AdminOptionProcessor.takeOption(manager, clientActionSet);
                process(Configuration.getUserName(),Configuration.getCred());
                AdminObjectHandler.execute(manager, clientActionSet);
                break;
            case WALLET:
                AdminOptionProcessor.takeOption(manager, walletActionSet);
                process(Configuration.getUserName(),Configuration.getCred());
                AdminObjectHandler.execute(manager, walletActionSet);
                break;
            case USER:
                AdminOptionProcessor.takeOption(manager, userActionSet);
                process(Configuration.getUserName(),Configuration.getCred());
                AdminObjectHandler.execute(manager, userActionSet);
                break;                
            default: break;
        }
    }
}
