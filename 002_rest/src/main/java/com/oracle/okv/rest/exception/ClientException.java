package com.oracle.okv.rest.exception;

/**
 * Thrown by client-side checks, carrying the message to report. It extends the cloud client's
 * ClientException, so the cloud client's catches also cover the checks it shares with okv.
 */
public class ClientException extends com.oracle.okv.cloud.client.sdk.ClientException {

	private static final long serialVersionUID = 1L;

	public ClientException(String message) {
		super(message);
	}
}
