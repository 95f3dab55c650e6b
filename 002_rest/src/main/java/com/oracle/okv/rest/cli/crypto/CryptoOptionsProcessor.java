/*
 * Copies the command-line values for one crypto data action into the options object of the current
 * request's CryptoService. takeOption first fetches that options object from the manager. It then
 * parses the option definitions for that action. Last, it copies each accepted value through the
 * matching setter. Each action reads its own set of options: ENCRYPT reads 11, DECRYPT reads 9,
 * and SIGN and VERIFY_SIGN read the same 6. Parse failures and unknown actions are passed to
 * CommonUtil.processError. The cmd, parser and print fields are not declared here, so they come
 * from CryptoEventProcessor.
 */
package com.oracle.okv.rest.cli.crypto;

import com.oracle.okv.rest.bean.crypto.CryptoOptions;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.kmip.DataActionSet;
import com.oracle.okv.rest.type.kmip.KmipOptionSet;

import org.apache.commons.cli.ParseException;

/**
 * Used to process the command line options associated with cryptographic service requests.
 */
public class CryptoOptionsProcessor extends CryptoEventProcessor {

    /**
     * Shared static reference that each takeOption call points at the options of the manager's
     * current CryptoService; being protected and static, subclasses see whichever object was
     * fetched last.
     */
    protected static CryptoOptions cryptoOptions = null;

    /**
     * Used to take a set of command line options that may be related to decryption/encryption/signing or verify of signature.
     * It parses the command line options and stores the non-empty values in the CryptoOptions bean class.
     *
     * @param manager contains all the common objects involved in processing the request
     * @param action  action to be performed for the given resource
     */
    protected static void takeOption(CryptoProcessManager manager, DataActionSet action) {
        try {
            // Fetched before parsing, so the static field is updated even when parsing then throws
            // ParseException.
            cryptoOptions = manager.getCryptoService().getOptions();
            // The option definitions depend on the action, so an option that belongs to a
            // different action is not defined for this parse; the final false is Commons CLI's
            // stopAtNonOption flag.
            cmd = parser.parse(manager.getCryptoCliOptions().getDataOption(action), Configuration.getOptions(), false);
            // Each case copies a value only when Validator.checkString accepts it, so an omitted
            // or rejected option leaves the matching field of the options object untouched.
            switch (action) {
                case ENCRYPT:
                    // Example: arguments giving only uuid and data set just those two fields, and
                    // the other nine encrypt fields keep whatever the options object already held.
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.UUID.get()))) {
                        cryptoOptions.setUuid(cmd.getOptionValue(KmipOptionSet.UUID.get()));
                    }
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.DATA.get()))) {
                        cryptoOptions.setData(cmd.getOptionValue(KmipOptionSet.DATA.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.BLOCK_CIPHER_MODE.get()))) {
                        cryptoOptions.setBlockCipherMode(cmd.getOptionValue(KmipOptionSet.BLOCK_CIPHER_MODE.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.PADDING.get()))) {
                        cryptoOptions.setPadding(cmd.getOptionValue(KmipOptionSet.PADDING.get()));
                    }
                    // RANDOM_IV, ENCRYPTED_DATA and IV_OUT are read only for ENCRYPT; the DECRYPT
                    // case skips them.
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.RANDOM_IV.get()))) {
                        cryptoOptions.setRandomIV(cmd.getOptionValue(KmipOptionSet.RANDOM_IV.get()));
                    }
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.IV.get()))) {
                        cryptoOptions.setIv(cmd.getOptionValue(KmipOptionSet.IV.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.AUTH_ENCRYPTION_ADDITIONAL_DATA.get()))) {
                        cryptoOptions.setAuthenticatedEncryptionAdditionalData(cmd.getOptionValue(KmipOptionSet.AUTH_ENCRYPTION_ADDITIONAL_DATA.get()));
                    }
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.DATA_FORMAT.get()))) {
                        cryptoOptions.setDataFormat(cmd.getOptionValue(KmipOptionSet.DATA_FORMAT.get()));
                    }
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.ENCRYPTED_DATA.get()))) {
                        cryptoOptions.setEncryptedData(cmd.getOptionValue(KmipOptionSet.ENCRYPTED_DATA.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.IV_OUT.get()))) {
                        cryptoOptions.setIvOut(cmd.getOptionValue(KmipOptionSet.IV_OUT.get()));
                    }
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.AUTH_ENCRYPTION_TAG.get()))) {
                        cryptoOptions.setAuthenticatedEncryptionTag(cmd.getOptionValue(KmipOptionSet.AUTH_ENCRYPTION_TAG.get()));
                    }
                    break;
                // Reads the encrypt set minus RANDOM_IV, ENCRYPTED_DATA and IV_OUT, plus
                // DECRYPTED_DATA, which gives nine options.
                case DECRYPT:
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.UUID.get()))) {
                        cryptoOptions.setUuid(cmd.getOptionValue(KmipOptionSet.UUID.get()));
                    }
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.DATA.get()))) {
                        cryptoOptions.setData(cmd.getOptionValue(KmipOptionSet.DATA.get()));
                    }
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.BLOCK_CIPHER_MODE.get()))) {
                        cryptoOptions.setBlockCipherMode(cmd.getOptionValue(KmipOptionSet.BLOCK_CIPHER_MODE.get()));
                    }
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.PADDING.get()))) {
                        cryptoOptions.setPadding(cmd.getOptionValue(KmipOptionSet.PADDING.get()));
                    }
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.IV.get()))) {
                        cryptoOptions.setIv(cmd.getOptionValue(KmipOptionSet.IV.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.AUTH_ENCRYPTION_ADDITIONAL_DATA.get()))) {
                        cryptoOptions.setAuthenticatedEncryptionAdditionalData(cmd.getOptionValue(KmipOptionSet.AUTH_ENCRYPTION_ADDITIONAL_DATA.get()));
                    }
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.AUTH_ENCRYPTION_TAG.get()))) {
                        cryptoOptions.setAuthenticatedEncryptionTag(cmd.getOptionValue(KmipOptionSet.AUTH_ENCRYPTION_TAG.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.DATA_FORMAT.get()))) {
                        cryptoOptions.setDataFormat(cmd.getOptionValue(KmipOptionSet.DATA_FORMAT.get()));
                    }
                    // DECRYPTED_DATA is read only in this case.
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.DECRYPTED_DATA.get()))) {
                        cryptoOptions.setDecryptedData(cmd.getOptionValue(KmipOptionSet.DECRYPTED_DATA.get()));
                    }

                    break;

                // SIGN and VERIFY_SIGN read the same six options and differ only in the action
                // that selected the option definitions.
                case SIGN:
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.UUID.get()))) {
                        cryptoOptions.setUuid(cmd.getOptionValue(KmipOptionSet.UUID.get()));
                    }
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.MESSAGE.get()))) {
                        cryptoOptions.setMessage(cmd.getOptionValue(KmipOptionSet.MESSAGE.get()));
                    }
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.MESSAGE_TYPE.get()))) {
                        cryptoOptions.setMessageType(cmd.getOptionValue(KmipOptionSet.MESSAGE_TYPE.get()));
                    }

                    // MESSAGE and MESSAGE_FILE are both copied when both pass the check; nothing
                    // here chooses between them.
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.MESSAGE_FILE.get()))) {
                        cryptoOptions.setMessageFile(cmd.getOptionValue(KmipOptionSet.MESSAGE_FILE.get()));
                    }
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.DIGITAL_SIGN_ALGORITHM.get()))) {
                        cryptoOptions.setDigitalSignatureAlgorithm(cmd.getOptionValue(KmipOptionSet.DIGITAL_SIGN_ALGORITHM.get()));
                    }
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.SIGNATURE_DATA.get()))) {
                        cryptoOptions.setSignatureData(cmd.getOptionValue(KmipOptionSet.SIGNATURE_DATA.get()));
                    }

                    break;
                case VERIFY_SIGN:
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.UUID.get()))) {
                        cryptoOptions.setUuid(cmd.getOptionValue(KmipOptionSet.UUID.get()));
                    }
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.MESSAGE.get()))) {
                        cryptoOptions.setMessage(cmd.getOptionValue(KmipOptionSet.MESSAGE.get()));
                    }
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.MESSAGE_TYPE.get()))) {
                        cryptoOptions.setMessageType(cmd.getOptionValue(KmipOptionSet.MESSAGE_TYPE.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.MESSAGE_FILE.get()))) {
                        cryptoOptions.setMessageFile(cmd.getOptionValue(KmipOptionSet.MESSAGE_FILE.get()));
                    }
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.DIGITAL_SIGN_ALGORITHM.get()))) {
                        cryptoOptions.setDigitalSignatureAlgorithm(cmd.getOptionValue(KmipOptionSet.DIGITAL_SIGN_ALGORITHM.get()));
                    }
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.SIGNATURE_DATA.get()))) {
                        cryptoOptions.setSignatureData(cmd.getOptionValue(KmipOptionSet.SIGNATURE_DATA.get()));
                    }

                    break;
                // Reached by any DataActionSet constant other than the four handled above.
                default:
                    CommonUtil.processError("INVALID_ACTION", null);
                    break;

            }
            // Logs the whole options object at FINE level after the switch, and also after the
            // default error branch if processError returns.
            print.fine(cryptoOptions.toString());
        } catch (ParseException e) {
            // No message key is passed, only the parser's own message text.
            CommonUtil.processError(null, e.getMessage());
        }
    }
}
