/*
 * For GET, both overloads wrap the manager in a GetAction, queue it on the shared Broker and then
 * place the queued services. For any other action nothing is queued, but placeServices is still
 * called. The two overloads differ only in the action set type they switch on.
 */
package com.oracle.okv.rest.cli.metrics;

import com.oracle.okv.rest.action.metrics.GetAction;
import com.oracle.okv.rest.cli.Broker;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.metrics.ApplicationActionSet;
import com.oracle.okv.rest.type.metrics.ServerActionSet;

import java.util.logging.Logger;

public class MetricsObjectHandler  {
	
  protected static Broker broker = Broker.getInstance();
 // Logger Object 
  protected final static Logger print = Utility.getLogger(new Object(){}); // Anonymous class
  
public static final void execute(MetricsProcessManager manager, ServerActionSet action) {
	  // takes the appropriate choice
	  switch (action) {
	  case GET: 
		  GetAction getAction = new GetAction(manager);
		  broker.takeService(getAction);
		  break;
	  default:
		  break;
	  }
	  // place all orders
	  broker.placeServices();
  }

  
public static final void execute(MetricsProcessManager manager, ApplicationActionSet action) {
	  // takes the appropriate choice
	  switch (action) {
	  case GET: 
		  GetAction getAction = new GetAction(manager);
		  broker.takeService(getAction);
		  break;
	  default:
		  break;
	  }
	  // place all orders
	  broker.placeServices();
  }
 
}
