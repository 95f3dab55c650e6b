/*
 * A process-wide singleton queue: takeService adds actions in order, and placeServices runs them
 * in that order, then clears the list so a later call won't run them again.
 */
package com.oracle.okv.rest.cli;

import java.util.ArrayList;
import java.util.List;

public class Broker {

	private static Broker instance = new Broker();
	private List<Action> actionList = new ArrayList<Action>();

	private Broker() {

	}

	public static Broker getInstance() {
		return instance;
	}

	public void takeService(Action service) {
		actionList.add(service);
	}

	public void placeServices() {
		for (Action service : actionList) {
			service.execute();
		}
		actionList.clear();
	}
}
