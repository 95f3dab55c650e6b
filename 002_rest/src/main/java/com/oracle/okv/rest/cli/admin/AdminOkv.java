package com.oracle.okv.rest.cli.admin;

import com.fasterxml.jackson.jr.ob.JSON;
import com.oracle.okv.rest.bean.GeneralBean;
import com.oracle.okv.rest.bean.admin.AdminService;
import com.oracle.okv.rest.bean.admin.AdminServiceListBean;
import com.oracle.okv.rest.cli.CategoryOption;
import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.cli.ResourceOption;
import com.oracle.okv.rest.cli.okv;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.admin.AdminResourceSet;
import com.oracle.okv.rest.type.admin.ClientActionSet;
import com.oracle.okv.rest.type.admin.EndpointActionSet;
import com.oracle.okv.rest.type.admin.EndpointGroupActionSet;
import com.oracle.okv.rest.type.admin.UserActionSet;
import com.oracle.okv.rest.type.admin.WalletActionSet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Static state for one admin command: the resource type and the action set for that resource. Only
 * the action set that matches resourceType is assigned; the others keep their earlier value, which
 * starts as null.
 */
public class AdminOkv extends okv
{
    protected static AdminResourceSet resourceType = null;
    protected static EndpointActionSet endpointActionSet = null;
    protected static EndpointGroupActionSet endpointGroupActionSet = null;
    protected static WalletActionSet walletActionSet = null;
    protected static ClientActionSet clientActionSet = null;
    protected static UserActionSet userActionSet = null;
    
     /***********************************************
     * It will contain a list of bean for the targeted OKV Object.  
     * ex. generate empty list if operation is provided
     * otherwise, reload the list from file for each operation. 
     **********************************************/
    protected static AdminServiceListBean providedList=null;

    /*
     * It will contain a list of bean for processed list
     */
    protected static List<AdminService> processedlist = new ArrayList<>();

    protected static AdminServiceListBean getProvidedList() 
    {
        return providedList;
    }

    protected static void setProvidedList(AdminServiceListBean providedList) 
    {
        AdminOkv.providedList = providedList;
    }    

    public static List<AdminService> getProcessedlist() 
    {
        return processedlist;
    }

    public static void setProcessedlist(List<AdminService> processedlist) 
    {
        AdminOkv.processedlist = processedlist;
    }
    
    /**
     * Loads providedList from the configured JSON script. With no script set, providedList is left
     * unchanged. A read error is logged and reported as an invalid JSON file. The finally block
     * closes the stream in every case.
     */
    protected static void generateServerBeanList()
    {
        FileInputStream targetStream = null;

        try 
        {
            String jsonScript = config.getJsonScript();
            if (Validator.checkString(jsonScript))
            {
                File initialFile = new File(jsonScript);
                targetStream = new FileInputStream(initialFile);
                providedList = JSON.std.beanFrom(AdminServiceListBean.class, targetStream);
            }
        } 
        catch(IOException e) 
        {
            print.severe(e.getMessage());
            Utility.processError("INVALID_JSON_FILE", e);
        }
        finally 
        {
            Utility.cleanupStream(targetStream);
        }
    }
    
    /**
     * Needs resource and action already parsed. Only the action set of the chosen resource is
     * filled.
     */
    protected static void prepareActionObject()
    {
            resourceType = AdminResourceSet.get(resource.get());
            switch (resourceType)
            {
                case ENDPOINT:
                    endpointActionSet = EndpointActionSet.get(action.get());
                    break;
                case ENDPOINT_GROUP:
                    endpointGroupActionSet = EndpointGroupActionSet.get(action.get());
                    break;                    
                case WALLET:
                    walletActionSet = WalletActionSet.get(action.get());
                    break;
                case CLIENT_WALLET:
                    clientActionSet = ClientActionSet.get(action.get());
                    break;                    
                case USER:
                    userActionSet = UserActionSet.get(action.get());
                    break;                      
                default: break;
            }            
    }    
    
    /**
     * All three checks run before exiting, so every invalid part is reported at once. Any failure
     * ends the process with status -1.
     */
    protected static void validateCommand(Command category, Command resource, Command action)
    {
        StringBuffer errorMsg = new StringBuffer();
        
        if (!category.isValid())
            errorMsg.append(Utility.getMessage("INVALID_CATEGORY", null));
        
        if (!resource.isValid())
            errorMsg.append(Utility.getMessage("INVALID_RESOURCE", null));
        
        if (!action.isValid())
            errorMsg.append(Utility.getMessage("INVALID_ACTION", null));
        
        if (errorMsg.toString().length() > 0)
        {
            System.err.println(errorMsg.toString());
            System.exit(ERROR);
        }        
    }
    
    /**
     * args must hold category, resource and action, in that order, at indexes 0 to 2. Each option
     * is built from the one before it, so the construction order matters.
     */
    protected static void processServerResouce(String[] args)
    {
        category = new CategoryOption(args[0]);
        resource = new ResourceOption(category, args[1]);
        action = new AdminActionOption(resource, args[2]);      
        
        validateCommand(category, resource, action);
        
        okvCategory = CategoryType.get(category.get());
    }
    
    protected static void processServerCommand(String[] args)
    {
        processServerResouce(args);
        prepareActionObject();     
    }
    
    protected static void processServerBeanCommand()
    {
        processBeanCommand();
        // Runs after processBeanCommand, so the resource type and action set are derived from
        // resource and action as they stand after that call.
        resourceType = AdminResourceSet.get(resource.get());
        prepareActionObject();
    }
    
    /*******************************
     * It generates a bean and pass to the manager process,
     * printing a template first if one was requested.
     */
    public static final void execute(String[] args)
    {
        // Parsing comes first. A requested template is printed before mode -1 makes
        // AdminEventProcessor generate an empty bean instead of processing a list.
        processServerCommand(args);
        if (Configuration.isTemplateRequest())
            AdminTemplate.execute(category, resource, action);
        AdminEventProcessor.execute(-1);
    }
    
    /*******************************
     * This execution method provides new kinds of functionalities using Bean
     * It process one bean from the given list.
     * 
     * @param args
     * @param beanID ID to the bean in the list, if value is negative, do nothing.
     */
    public static final void execute(String[] args, int beanID)
    {
        generateServerBeanList();
        
        // A negative beanID loads the list but runs nothing. beanID indexes the services list and
        // is also passed on as the processing mode, so it must be below the list size.
        if (beanID>-1)
        {
            List<GeneralBean> beans = slist.getServices();
            generalBean = beans.get(beanID);
            print.fine(generalBean.toString());
            processServerBeanCommand();
            AdminEventProcessor.execute(beanID);
        }
    }    
}
