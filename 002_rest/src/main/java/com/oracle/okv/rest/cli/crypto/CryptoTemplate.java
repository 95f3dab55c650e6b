/*
 * Prints a pretty JSON skeleton of a crypto data request to standard output. Fields with free
 * input hold "#VALUE", and fields with fixed choices list them as "#A|B|...". execute picks one of
 * four builders from the resource and the action and then ends the process. Every builder uses the
 * same jackson-jr composer chain: a root object, a service object holding category, resource and
 * action, and an options object inside it. Three end() calls close options, service and root, and
 * finish() returns the text. Each option set matches the fields that
 * CryptoOptionsProcessor.takeOption reads for that action.
 */
package com.oracle.okv.rest.cli.crypto;

import com.fasterxml.jackson.jr.ob.JSON;
import com.fasterxml.jackson.jr.ob.JSONComposer;
import com.fasterxml.jackson.jr.ob.comp.ArrayComposer;
import com.fasterxml.jackson.jr.ob.comp.ObjectComposer;
import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.common.KmipClient;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.CommandType;
import com.oracle.okv.rest.type.kmip.CryptoResourceSet;
import com.oracle.okv.rest.type.kmip.DataActionSet;

import java.io.IOException;
import java.util.logging.Logger;

/**
 * Used for printing template cryptographic service request JSON objects.
 *
 */
public class CryptoTemplate implements KmipClient, RestClient {
    /**
     * Holds the last composed template; each builder overwrites it before printing.
     */
    private static String json = null;
    protected static final Logger print = Utility.getLogger(new Object() {
    });

    static ArrayComposer<ObjectComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>>> localArray = null;
    static ObjectComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>> tempJson = null;

    /**
     * Used to handover the generation of JSON object based on the expected operation to the corresponding method .
     *
     * @param resource resource the template is requested for
     * @param action   expected action to be performed for a given resource
     */
    public static void execute(Command resource, Command action) {
        // Only the DATA resource has templates; any other resource reports INVALID_OPTION.
        CryptoResourceSet resourceSet = CryptoResourceSet.get(resource.get());
        switch (resourceSet) {

            case DATA:
                // Matching ignores case, so an action given in any letter case selects the same
                // builder.
                if (DataActionSet.ENCRYPT.getName().equalsIgnoreCase(action.get())) {
                    encryptData();
                } else if (DataActionSet.DECRYPT.getName().equalsIgnoreCase(action.get())) {
                    decryptData();
                } else if (DataActionSet.SIGN.getName().equalsIgnoreCase(action.get())) {
                    sign();
                } else if (DataActionSet.VERIFY_SIGN.getName().equalsIgnoreCase(action.get())) {
                    verifySign();
                } else {
                    CommonUtil.processError("INVALID_OPTION", null);
                }
                break;
            default:
                CommonUtil.processError("INVALID_OPTION", null);
                break;
        }
        // Reached after a template has printed as well as after an error that returns. The process
        // ends here with status 0 whenever control gets this far.
        System.exit(NORMAL_EXIT);
    }

    /**
     * Used to generate JSON object for encrypting all given data
     */
    protected static void encryptData() {
        try {
            // Placeholder values only: nothing is read from the command line, so the output is the
            // same on every call.
            json = JSON.std
                    .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CRYPTO.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), CryptoResourceSet.DATA.getName())
                    .put(CommandType.ACTION.asLowerCase(), DataActionSet.ENCRYPT.getName())
                    .startObjectField("options")
                    .put("uuid", "#VALUE")
                    .put("data", "#VALUE")
                    .put("blockCipherMode", "#CBC|ECB|CFB|OFB|GCM")
                    .put("padding", "#NONE|ZEROS|PKCS5")
                    .put("randomIV", "#TRUE|FALSE")
                    .put("iv", "#VALUE")
                    .put("authenticatedEncryptionAdditionalData", "#VALUE")
                    .put("dataFormat", "#HEX|BASE64")
                    .put("encryptedData", "#VALUE")
                    .put("ivOut", "#VALUE")
                    .put("authenticatedEncryptionTag", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            // Written to standard output rather than the logger, so the user sees the template
            // without any log formatting.
            System.out.println(json);
        } catch (IOException e) {
            // On a compose failure nothing is printed, and execute still exits with NORMAL_EXIT
            // afterwards.
            print.severe(e.getMessage());
        }
    }

    /**
     * Used to generate JSON object for signing the given message.
     */
    protected static void sign() {
        try {
            // Lists the same six options that takeOption reads for SIGN, with the six accepted
            // signature algorithms given as choices.
            json = JSON.std
                    .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CRYPTO.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), CryptoResourceSet.DATA.getName())
                    .put(CommandType.ACTION.asLowerCase(), DataActionSet.SIGN.getName())
                    .startObjectField("options")
                    .put("uuid", "#VALUE")
                    .put("message", "#VALUE")
                    .put("messageFile", "#VALUE")
                    .put("messageType", "#RAW|DIGEST")
                    .put("signatureData", "#VALUE")
                    .put("digitalSignatureAlgorithm", "#RSASSA_PKCS1_v1_5_SHA256|RSASSA_PKCS1_v1_5_SHA384|RSASSA_PKCS1_v1_5_SHA512|RSASSA_PSS_SHA256|RSASSA_PSS_SHA384|RSASSA_PSS_SHA512")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Used to generate JSON object for verifying a signature received with the message.
     */
    protected static void verifySign() {
        try {
            // Same options as sign(); only the action value differs, which is what the request is
            // routed on.
            json = JSON.std
                    .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CRYPTO.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), CryptoResourceSet.DATA.getName())
                    .put(CommandType.ACTION.asLowerCase(), DataActionSet.VERIFY_SIGN.getName())
                    .startObjectField("options")
                    .put("uuid", "#VALUE")
                    .put("message", "#VALUE")
                    .put("messageFile", "#VALUE")
                    .put("messageType", "#RAW|DIGEST")
                    .put("signatureData", "#VALUE")
                    .put("digitalSignatureAlgorithm", "#RSASSA_PKCS1_v1_5_SHA256|RSASSA_PKCS1_v1_5_SHA384|RSASSA_PKCS1_v1_5_SHA512|RSASSA_PSS_SHA256|RSASSA_PSS_SHA384|RSASSA_PSS_SHA512")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Used to generate JSON object for decrypting all given data
     */
    protected static void decryptData() {
        try {
            // Nine options, matching takeOption's DECRYPT case: no randomIV, encryptedData or
            // ivOut, with decryptedData added.
            json = JSON.std
                    .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(), CategoryType.CRYPTO.getName())
                    .put(CommandType.RESOURCE.asLowerCase(), CryptoResourceSet.DATA.getName())
                    .put(CommandType.ACTION.asLowerCase(), DataActionSet.DECRYPT.getName())
                    .startObjectField("options")
                    .put("uuid", "#VALUE")
                    .put("data", "#VALUE")
                    .put("blockCipherMode", "#CBC|ECB|CFB|OFB|GCM")
                    .put("padding", "#NONE|ZEROS|PKCS5")
                    .put("iv", "#VALUE")
                    .put("authenticatedEncryptionAdditionalData", "#VALUE")
                    .put("authenticatedEncryptionTag", "#VALUE")
                    .put("dataFormat", "#HEX|BASE64")
                    .put("decryptedData", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();

            System.out.println(json);
        } catch (IOException e) {
            // As in the other builders, the failure is only logged, and the process still exits
            // normally.
            print.severe(e.getMessage());
        }
    }
}
