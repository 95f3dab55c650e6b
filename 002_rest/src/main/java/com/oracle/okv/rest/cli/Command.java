package com.oracle.okv.rest.cli;

/**
 * Option interface helps to interpret command line
 * arguments with chain of responsibility
 *
 */
public interface Command {

	/**
	 * Returns true when the given argument text matches this option.
	 */
	boolean interpreter(String con);
	String get();
	boolean isValid();
}
