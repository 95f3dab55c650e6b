/*
 * Wraps the shared CryptoProcessManager in the action object that matches the data action, queues
 * it on the shared Broker, then calls placeServices. An action outside the four cases queues
 * nothing, but placeServices is still called.
 */
package com.oracle.okv.rest.cli.crypto;

import com.oracle.okv.rest.action.crypto.DecryptAction;
import com.oracle.okv.rest.action.crypto.EncryptAction;
import com.oracle.okv.rest.action.crypto.SignAction;
import com.oracle.okv.rest.action.crypto.VerifySignAction;
import com.oracle.okv.rest.cli.Broker;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.kmip.DataActionSet;

import java.util.logging.Logger;

public class CryptoObjectHandler {

	
	protected static Broker broker = Broker.getInstance();
	
	protected static final Logger print = Utility.getLogger(new Object(){});
		
	public static final void execute(CryptoProcessManager resource,
			DataActionSet action) {
		
		switch (action) {
			case ENCRYPT:{
				EncryptAction encryptAction = new EncryptAction(resource);
				broker.takeService(encryptAction);
				break;
			}
			case DECRYPT: {
				DecryptAction decryptAction = new DecryptAction(resource);
				broker.takeService(decryptAction);
				break;
			}
			case SIGN: {
				SignAction signAction = new SignAction(resource);
				broker.takeService(signAction);
				break;
			}
			case VERIFY_SIGN: {
				VerifySignAction verifySignAction = new VerifySignAction(resource);
				broker.takeService(verifySignAction);
				break;
			}
		default:
			break;
		}		
		
		// Called after the switch, so the action queued by this call is placed in the same call.
		broker.placeServices();	
	}

}
