/*
 * Turns the parsed action of each system resource into an action object built around the shared
 * SystemProcessManager. It queues that object on the Broker singleton and then calls
 * placeServices. There is one overload per action-set enum. A value with no matching case queues
 * nothing, but placeServices is still called.
 */
package com.oracle.okv.rest.cli.system;

import com.oracle.okv.rest.action.system.ControlAction;
import com.oracle.okv.rest.action.system.DeployAction;
import com.oracle.okv.rest.action.system.GetAction;
import com.oracle.okv.rest.action.system.MonitorAction;
import com.oracle.okv.rest.cli.Broker;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.system.ClusterLinkActionSet;
import com.oracle.okv.rest.type.system.ClusterNodeActionSet;
import com.oracle.okv.rest.type.system.ClusterServiceActionSet;
import com.oracle.okv.rest.type.system.InfoActionSet;
import com.oracle.okv.rest.type.system.StatusActionSet;

import java.util.logging.Logger;

public class SystemObjectHandler {
    /**
     * One broker instance is shared by all overloads; takeService queues work and placeServices
     * runs it.
     */
    protected static Broker broker = Broker.getInstance();
    protected static final Logger print = Utility.getLogger(new Object(){});
	
	/**
	 * Only GET produces a service for info.
	 */
	public final static void execute(SystemProcessManager resource, InfoActionSet action) {
		
		switch (action) {
		case GET:
			GetAction getaction = new GetAction(resource);
			broker.takeService(getaction);
			break;
		default:
			break;
		}
		broker.placeServices();

	}

	public final static void execute(SystemProcessManager resource, StatusActionSet action) {
		
		switch (action) {
		
		case GET:
			GetAction getaction = new GetAction(resource);
			broker.takeService(getaction);
			break;
		default:
			break;
		}
		broker.placeServices();
	}
    
	
	public final static void execute(SystemProcessManager resource, ClusterServiceActionSet action) {
		
		switch (action) {
		// START and STOP both build a ControlAction from the manager alone. Nothing here tells the
		// two apart in the constructor call.
		case MONITOR:
			MonitorAction monitoraction = new MonitorAction(resource);
			broker.takeService(monitoraction);
			break;
		case START:
			ControlAction startaction = new ControlAction(resource);
			broker.takeService(startaction);
			break;
		case STOP:
			ControlAction stopaction = new ControlAction(resource);
			broker.takeService(stopaction);
			break;
		default:
			break;
		}
		broker.placeServices();
	}
	
	/**
	 * ENABLE and DISABLE share ControlAction, in the same way START and STOP do for services.
	 */
	public final static void execute(SystemProcessManager resource, ClusterLinkActionSet action) {
		
		switch (action) {
		case MONITOR:
			MonitorAction monitoraction = new MonitorAction(resource);
			broker.takeService(monitoraction);
			break;
		case ENABLE:
			ControlAction startaction = new ControlAction(resource);
			broker.takeService(startaction);
			break;
		case DISABLE:
			ControlAction stopaction = new ControlAction(resource);
			broker.takeService(stopaction);
			break;
		default:
			break;
		}
		broker.placeServices();

	}
	
	/**
	 * CREATE, ADD, EDIT, DELETE and ABORT_PAIRING map to DeployAction. ENABLE, DISABLE and
	 * CANCEL_DISABLE map to ControlAction. GET_STATUS maps to MonitorAction.
	 */
	public final static void execute(SystemProcessManager resource, ClusterNodeActionSet action){
		
		switch (action) {
	    case CREATE: 	
	    	DeployAction createaction = new DeployAction(resource);
	    	broker.takeService(createaction);
	    	break;
	    case ADD: 
	    	DeployAction addaction = new DeployAction(resource);
	    	broker.takeService(addaction);
			break;
	    case EDIT: 
	    	DeployAction editaction = new DeployAction(resource);
	    	broker.takeService(editaction);
			break;
	    case DELETE:
	    	DeployAction deleteaction = new DeployAction(resource);
	    	broker.takeService(deleteaction);
			break;
	    case ENABLE:
	    	ControlAction enableaction = new ControlAction(resource);
	    	broker.takeService(enableaction);
			break;
	    case DISABLE:
	    	ControlAction disableaction = new ControlAction(resource);
	    	broker.takeService(disableaction);
			break;
	    case CANCEL_DISABLE:
	    	ControlAction cancelDisaction = new ControlAction(resource);
	    	broker.takeService(cancelDisaction);
			break;
	    case GET_STATUS:
	    	MonitorAction statusaction = new MonitorAction(resource);
	    	broker.takeService(statusaction);
			break;
	    case ABORT_PAIRING:
	    	DeployAction abortaction = new DeployAction(resource);
	    	broker.takeService(abortaction);
			break;
		default:
			break;
		}	
		// This runs whether or not a case matched above.
		broker.placeServices();

	}


}
