/*
 * A single unit of work that Broker queues and later runs through execute.
 */
package com.oracle.okv.rest.cli;

public interface Action {
	public void execute();
}
