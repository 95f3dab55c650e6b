package com.oracle.okv.rest.exception;

/**
 * Thrown when a configuration file does not follow the expected format.
 */
public class FormatException extends Exception {

	private static final long serialVersionUID = 1L;

	public FormatException(String message) {
		super(message);
	}
}
