package com.oracle.okv.rest.cli.metrics;

import com.fasterxml.jackson.jr.ob.JSON;
import com.oracle.okv.rest.bean.GeneralBean;
import com.oracle.okv.rest.bean.metrics.MetricsService;
import com.oracle.okv.rest.bean.metrics.MetricsServiceListBean;
import com.oracle.okv.rest.cli.CategoryOption;
import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.cli.ResourceOption;
import com.oracle.okv.rest.cli.okv;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.metrics.ApplicationActionSet;
import com.oracle.okv.rest.type.metrics.MetricsResourceSet;
import com.oracle.okv.rest.type.metrics.ServerActionSet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MetricsOkv extends okv {

  public MetricsOkv() {
  }
  
  /**
   * Static state is shared by every call in the process. prepareActionObject sets only the action
   * set for the current resource, so the other one keeps its earlier value.
   */
  protected static MetricsResourceSet resourceType = null;

  protected static ServerActionSet serverActionSet = null;
  
  protected static ApplicationActionSet applicationActionSet = null;
  
  protected static MetricsServiceListBean providedList = null;
  
  protected static List<MetricsService> processedlist = new ArrayList<MetricsService>();

  
  public static List<MetricsService> getProcessedlist() {
		return processedlist;
	}
	
  public static void setProcessedlist(List<MetricsService> processedlist) {
		MetricsOkv.processedlist = processedlist;
  }
  
  protected static void prepareActionObject() {
    resourceType = MetricsResourceSet.get(resource.get());
    switch (resourceType) {  
    case SERVER:
    	serverActionSet = ServerActionSet.get(action.get());
    	break;
    case APPLICATION:
    	applicationActionSet = ApplicationActionSet.get(action.get());
    	break;
    default:
	  	break;
    }
  }
  
  
  /**
   * This function validates all three available commands
   * @param category
   * @param resource
   * @param action
   */
  protected static void validateCommand(Command category, Command resource,
      Command action) {
    // All three checks run, so every invalid part is reported together. Messages are joined with
    // no separator.
    StringBuffer errorMsg = new StringBuffer();
    if (!category.isValid()) {
      errorMsg.append(Utility.getMessage("INVALID_CATEGORY",null));
    }
    if (!resource.isValid()) {
      errorMsg.append(Utility.getMessage("INVALID_RESOURCE",null));
    }
    if (!action.isValid()) {
      errorMsg.append(Utility.getMessage("INVALID_ACTION",null));
    }
    // error occurred during command validation stop processing
    if (errorMsg.toString().length() > 0) {
      System.err.println(errorMsg.toString());
      // Ends the process with status -1, which POSIX shells see as 255.
      System.exit(ERROR);
    }
  }
  
  /**
   * Without a JSON script, providedList keeps its previous value (null at first). A read error is
   * logged and reported as an invalid JSON file.
   */
  protected static void generateServerBeanList() {
	    FileInputStream targetStream = null;
	    try {
	    	String jsonScript = config.getJsonScript();
	    	if (Validator.checkString(jsonScript)) {
	    		File initialFile = new File(jsonScript);
	    		targetStream = new FileInputStream(initialFile);
	    		providedList = JSON.std.beanFrom(MetricsServiceListBean.class, targetStream);
	    	}
	    } catch (IOException e) {
	      print.severe(e.getMessage());
	      Utility.processError("INVALID_JSON_FILE", e);
	    } finally {
	  	  Utility.cleanupStream(targetStream);
	    }
	  }
  
  /**
   * Process server specific resource from given command options and arguments
   * @param args given command options and arguments
   */
  protected static void processServerResource(String[] args) {
	   	  
	  // args must hold at least category, resource and action, or an
	  // ArrayIndexOutOfBoundsException is thrown.
	  category = new CategoryOption(args[0]);
	  
	  resource = new ResourceOption(category, args[1]);
  	  
	  action = new MetricsActionOption(resource, args[2]);
	  
  	  // Runs before CategoryType.get so invalid input exits before the category is resolved.
  	  validateCommand(category, resource, action);
  	  
  	  okvCategory = CategoryType.get(category.get());
  }
  
  /**
   * Perform processing for command based on the given command
   * @param args command line arguments
   */
  protected static void processServerCommand(String[] args) {
	processServerResource(args);
	prepareActionObject();
  }
  
  protected static void processServerBeanCommand() {
	  processBeanCommand();
	  // Resolved after processBeanCommand so resource and action are read as they stand after it.
	  resourceType = MetricsResourceSet.get(resource.get());
	  prepareActionObject();
  }
  

  /**
   * Execute call for any command without bean
   */
  public final static void execute(String[] args) {
	  processServerCommand(args);
	  // A template request runs the template step first, then still executes with mode -1, the
	  // add/template path.
	  if (Configuration.isTemplateRequest() == true) {
		  MetricsTemplate.execute(resource,action);
	  }
	  MetricsEventProcessor.execute(-1);
  }
  
  /**
	   * Execute call per each value in bean list
	   * @param args : given command options and arguments
	   * @param beanID : placed bean index
	   */
  public final static void execute(String[] args, int beanID) {
		  generateServerBeanList();
		  // With a negative beanID, the list is read, but nothing executes. Otherwise beanID must
		  // index slist's services.
		  if (beanID > -1) {
			  List<GeneralBean>beans = slist.getServices();
			  generalBean = beans.get(beanID);
	    	  print.fine(generalBean.toString());
	    	  processServerBeanCommand();
			  // beanID is passed as the mode, so preProcessing takes the update path.
			  MetricsEventProcessor.execute(beanID);
		  }
  }
}
