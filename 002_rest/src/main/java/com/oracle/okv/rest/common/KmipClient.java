package com.oracle.okv.rest.common;

/**
 * Shared names for the managed-object and crypto commands. Fields in an interface are implicitly
 * public static final. The *_DEFAULT_MASK arrays are the usage masks (UsageMask names) given to a
 * new object when neither the command line nor the JSON input supplies one.
 */
public interface KmipClient {

	public static final String[] KEY_DEFAULT_MASK                = {"ENCRYPT", "DECRYPT"};
	public static final String[] PRIVATE_KEY_DEFAULT_MASK        = {"SIGN", "DECRYPT"};
	public static final String[] PUBLIC_KEY_DEFAULT_MASK         = {"VERIFY", "ENCRYPT"};
	public static final String[] SSH_PRIVATE_KEY_DEFAULT_MASK    = {"SIGN"};
	public static final String[] SSH_PUBLIC_KEY_DEFAULT_MASK     = {"VERIFY"};
	public static final String[] SECRET_DATA_DEFAULT_MASK        = {"EXPORT"};
	public static final String[] CERTIFICATE_DEFAULT_MASK        = {"VERIFY"};
}
