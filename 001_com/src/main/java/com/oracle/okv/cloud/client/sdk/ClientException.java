package com.oracle.okv.cloud.client.sdk;

/**
 * Thrown by the client-side checks of the KMIP and admin clients, carrying the message to report.
 * com.oracle.okv.rest.exception.ClientException extends this class, so a catch of this class also
 * covers the checks that ClientAPI inherits from com.oracle.okv.rest.common.ClientAPI.
 */
public class ClientException extends Exception {

  private static final long serialVersionUID = 1L;

  public ClientException(String message) {
    super(message);
  }
}
