/*
 * Builds and sends a signature verification request for the DATA resource. The signature option
 * holds a file path whose trimmed contents replace it. The message is then prepared as in signing:
 * a DIGEST message may be loaded from a file, and a RAW message is hashed locally with the SHA-2
 * size named in the signature algorithm and turned into a hex DIGEST. After the digest length
 * check, KmipRestAPI.verifySign is called, and the response goes to postCryptoProcessing labelled
 * "sign-verify". Early returns on the RAW file path skip both the request and the post-processing.
 */
package com.oracle.okv.rest.action.crypto;

import com.oracle.okv.rest.api.kmip.KmipRestAPI;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.crypto.CryptoOptions;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.crypto.CryptoProcessManager;
import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CryptoValidator;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.kmip.CryptoResourceSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class VerifySignAction extends KmipRestAPI
        implements Action, MessageID {

    /**
     * Result of verifySign. It is assigned only when the DATA branch runs to completion.
     */
    private ResponseObject object = null;
    private CryptoOptions co = null;

    /**
     * Only a bean ID of zero or more replaces the inherited one. A null manager goes to
     * invalidProcessManager instead of assigning fields.
     */
    public VerifySignAction(CryptoProcessManager procesManager) {
        if (procesManager != null) {
            this.kmipInvocator = procesManager.getInvocator();
            this.cryptoService =  procesManager.getCryptoService();
            if (procesManager.getBeanID() > -1) {
                this.beanID = procesManager.getBeanID();
            }
        } else {
            CryptoValidator.invalidProcessManager();
        }
    }

    /*
     * Processing verify sign operation.
     */
    @Override
    public void execute() {
        // Reused: it first holds the signature file text, then the DIGEST message file text.
        String message = null;
        String resource = null;

        co = cryptoService.getOptions();
        // Later steps read and change only the object returned by takeOptionFromBeans.
        co = takeOptionFromBeans(co);
        print.fine(co.toString());

        resource = cryptoService.getResource();
        switch (CryptoResourceSet.get(resource)) {
        case DATA: {
            // Validation runs before any file reading or hashing, on the options as merged.
            CryptoValidator.isValidSignVerifyMessageAndType(co);

            try {
                // The signature option is treated as a path and read whole with the platform
                // default charset.
                message = new String(Files.readAllBytes(
                        Paths.get(co.getSignatureData())));
                /*-
                 * -- To read the signature from file and store into co.signatureData.
                 */
                co.setSignatureData(message.trim());
            } catch (IOException exp) {
                // If reading fails, the option keeps its path value and execution continues, so
                // verifySign receives the path instead of a signature.
                print.severe(exp.getMessage());
            } catch (OutOfMemoryError err) {
                print.severe(
                        "Failed to read signature file, file size is too large");
            }

            // Message types are matched ignoring case, and types other than DIGEST and RAW pass
            // through unchanged.
            if (co.getMessageType().equalsIgnoreCase("DIGEST")) {
                // Only a file accepted by checkFile is read. Otherwise the inline message is used
                // as given.
                if (Validator.checkFile(co.getMessageFile(), null)) {
                    try {
                        message = new String(Files.readAllBytes(
                                Paths.get(co.getMessageFile())));

                        // The file text is used only when there is no valid inline message, and
                        // only then is the file option cleared.
                        if (!Validator.checkString(co.getMessage())) {
                            /*-
                             * -- To read the message from file and store into co.message,
                             * -- and then to clear co.messageFile.
                             */
                            co.setMessage(message.trim());
                            co.setMessageFile(null);
                        }
                    } catch (IOException exp) {
                        // Failures are logged and the options stay unchanged, so verification
                        // still proceeds.
                        print.severe(exp.getMessage());
                    } catch (OutOfMemoryError err) {
                        print.severe(
                                "Failed to read message file, file size is too large");
                    }
                }
            } else if (co.getMessageType().equalsIgnoreCase("RAW")) {
                MessageDigest md = null;
                byte[] dataToDigest = null, messageDigest = null;
                try {
                    // Selects SHA-256, SHA-384 or SHA-512 from the algorithm name's suffix, for
                    // both PKCS1 v1.5 and PSS names. For example, "rsassa_pss_sha384" picks
                    // SHA-384 because matching ignores case. Unknown or null names leave md null.
                    if ("RSASSA_PKCS1_v1_5_SHA256"
                            .equalsIgnoreCase(co
                                    .getDigitalSignatureAlgorithm()) ||
                            "RSASSA_PSS_SHA256"
                                    .equalsIgnoreCase(co
                                            .getDigitalSignatureAlgorithm())) {
                        md = MessageDigest.getInstance("SHA-256");
                    } else if (
                            "RSASSA_PKCS1_v1_5_SHA384".equalsIgnoreCase(co
                                    .getDigitalSignatureAlgorithm()) ||
                                    "RSASSA_PSS_SHA384"
                                            .equalsIgnoreCase(co
                                                    .getDigitalSignatureAlgorithm())) {
                        md = MessageDigest.getInstance("SHA-384");
                    } else if (
                            "RSASSA_PKCS1_v1_5_SHA512"
                                    .equalsIgnoreCase(co
                                            .getDigitalSignatureAlgorithm()) ||
                                    "RSASSA_PSS_SHA512"
                                            .equalsIgnoreCase(co
                                                    .getDigitalSignatureAlgorithm())) {
                        md = MessageDigest.getInstance("SHA-512");
                    }
                } catch (NoSuchAlgorithmException e) {
                    print.severe(e.getMessage());
                }

                // A message file is preferred over inline text. With no digest for the algorithm,
                // execute returns before verifying and before postCryptoProcessing.
                if (Validator.checkFile(co.getMessageFile(), null)) {
                    if (md == null) {
                        print.severe(
                                "No digest available for the signature algorithm of the message file");
                        return;
                    }
                    try (
                            InputStream is = Files.newInputStream(
                                    Paths.get(co.getMessageFile()));
                            DigestInputStream dis = new DigestInputStream(is,
                                    md)) {
                        // Reads 32768 bytes at a time only to push the file through the digest.
                        // Nothing is kept from the buffer.
                        byte[] bytes = new byte[32768];
                        while (dis.read(bytes) != -1) {
                            // read the stream.
                        }
                        messageDigest = dis.getMessageDigest().digest();
                    } catch (IOException exp) {
                        print.severe(exp.getMessage());
                        // Ends execute without sending the request or post-processing.
                        return;
                    }
                    co.setMessage(Utility.bytesToHex(messageDigest));
                    co.setMessageFile(null);
                    // The message now holds the hex digest, so it is marked DIGEST and the file
                    // option is dropped.
                    co.setMessageType("DIGEST");
                } else if (co.getMessage() != null) {
                    // With no md, the inline message is left raw and its type stays RAW.
                    dataToDigest = co.getMessage().getBytes();
                    if (md != null) {
                        messageDigest = md.digest(dataToDigest);
                        // Guards the rewrite so an empty digest never replaces the message.
                        if (messageDigest.length > 0) {
                            co.setMessage(Utility.bytesToHex(messageDigest));
                            co.setMessageType("DIGEST");
                        }
                    }
                }
            }
            // Sees the hex digest when RAW input was hashed above, and the message as given
            // otherwise.
            CryptoValidator.isValidDigestLength(co);
            this.object = KmipRestAPI
                    .verifySign(co, Configuration.getApplicationType());
            break;
        }
        default: {
            CryptoValidator
                    .invalidAction(cryptoService.getResource(),
                            cryptoService.getAction());
        }
        }

        // Runs after either branch, but not after the early returns for a missing digest or a file
        // read error.
        postCryptoProcessing(this.object, Configuration.getApplicationType(),
                "sign-verify");
    }
}
