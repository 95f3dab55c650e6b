/*
 * Creates either a single key or a key pair on the key vault, selected by the resource in the
 * KmipService bean. execute validates the algorithm, length, usage masks and attributes, then
 * swaps the algorithm name for its tag. It sends the create request and hands the response to the
 * matching post-processing routine. Unlike the other actions, the options are used as the service
 * bean holds them, without takeOptionFromBeans.
 */
package com.oracle.okv.rest.action.kmip;

import com.oracle.okv.rest.api.kmip.KmipRestAPI;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.kmip.KmipOptions;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.kmip.KmipProcessManager;
import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CryptoValidator;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.kmip.CryptoAlgorithm;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;

public class CreateAction extends KmipRestAPI implements Action, MessageID {
	private ResponseObject object=null;
	private KmipOptions co=null;
	

	public CreateAction(KmipProcessManager procesManager){
        if (procesManager != null) {
            kmipInvocator = procesManager.getInvocator();
            kmipService = procesManager.getKmipService();
            if (procesManager.getBeanID() > -1) {
                beanID = procesManager.getBeanID();
            }
        } else {
       	 CryptoValidator.invalidProcessManager();
        }
	}
	public void execute() {
		co=kmipService.getOptions();
        print.fine(co.toString());
       String resource=kmipService.getResource();
       switch(KmipResourceSet.get(resource)){
       case KEY :
	       // Masks reach the validator as comma-separated text built by Utility.toCSV.
	       CryptoValidator.isValidforCreateKey(co.getAlgorithm(), Utility.toCSV(co.getMask()), co.getLength());
           CryptoValidator.isValidAttributes(co.getAttributes());
           CryptoValidator.isValidCustomisAttributes(co.getCustomAttributes());
           // The algorithm is replaced by its tag only after validation, so the validator sees the
           // value the user gave while the request carries the tag.
           co.setAlgorithm(CryptoAlgorithm.getAlgorithmTag(co.getAlgorithm()));
           object=createKey(co,Configuration.getApplicationType());
           postProcessing(object,Configuration.getApplicationType());
    	   break;
       case KEY_PAIR :
	       // A key pair needs both private and public key sub-options, and each half's masks,
	       // attributes and custom attributes are validated alongside the shared attributes.
	       CryptoValidator.isValidforCreateKeyPair(co.getAlgorithm(), co.getLength(),Utility.toCSV(co.getPrivateKey().getMask()), Utility.toCSV(co.getPublicKey().getMask()));
	       CryptoValidator.isValidAttributes(co.getAttributes());
	       CryptoValidator.isValidAttributes(co.getPrivateKey().getAttributes());
	       CryptoValidator.isValidAttributes(co.getPublicKey().getAttributes());
	       CryptoValidator.isValidCustomisAttributes(co.getPrivateKey().getCustomAttributes());
	       CryptoValidator.isValidCustomisAttributes(co.getPublicKey().getCustomAttributes());
	       co.setAlgorithm(CryptoAlgorithm.getAlgorithmTag(co.getAlgorithm()));
	       object=createKeyPair(co,Configuration.getApplicationType());
	   	   // A key pair response goes through its own post-processing routine rather than the
	   	   // plain postProcessing.
	   	   postProcessingCreateKeyPairOutput(object,Configuration.getApplicationType());
    	   break;
    	   default : CryptoValidator.invalidAction(kmipService.getResource(),kmipService.getAction());
       }

	}

}
