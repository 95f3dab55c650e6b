/*
 * Runs an encrypt request for the DATA resource. Options come from the crypto service, pass
 * through takeOptionFromBeans and are validated. The mode and padding names then become tags, and
 * the data, IV and additional data are re-encoded as Base64 from the declared data format before
 * KmipRestAPI.encryptData is called. Other resources are reported through
 * CryptoValidator.invalidAction, and the stored response is passed to postCryptoProcessing
 * labelled "encrypt".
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
import com.oracle.okv.rest.type.kmip.BlockCipherMode;
import com.oracle.okv.rest.type.kmip.CryptoResourceSet;
import com.oracle.okv.rest.type.kmip.DataFormatType;
import com.oracle.okv.rest.type.kmip.PaddingMethod;

public class EncryptAction extends KmipRestAPI
        implements Action, MessageID {

    /**
     * Holds the encryptData response. This call assigns it only in the DATA branch.
     */
    private ResponseObject object = null;
    private CryptoOptions co = null;

    /**
     * A bean ID below zero is not copied, leaving the inherited value. A null manager is only
     * reported, so cryptoService stays unassigned and a later execute call depends on the report
     * having stopped the run.
     */
    public EncryptAction(CryptoProcessManager procesManager) {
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
     * Processing encrypt operation.
     */
    @Override
    public void execute() {
        String resource = null;

        co = cryptoService.getOptions();
        // The options returned here are the only ones used afterward.
        co = takeOptionFromBeans(co);
        print.fine(co.toString());

        resource = cryptoService.getResource();
        switch (CryptoResourceSet.get(resource)) {
            case DATA: {
                // Checks the options with their original names, before the tag conversion below
                // changes them.
                CryptoValidator.isValidforEncryption(co);
                co.setBlockCipherMode(BlockCipherMode
                        .getTag(co.getBlockCipherMode()));
                co.setPadding(PaddingMethod.getTag(co.getPadding()));

                // A null field is left null. Otherwise it is decoded with the shared data format
                // and stored back as trimmed Base64.
                if (co.getData() != null) {
                    co.setData(Utility.bytesToBase64(Utility
                            .dataFormatToBytes(Utility.getObjectBytes(co
                                            .getData()), DataFormatType.getFormat(co
                                    .getDataFormat()))).trim());
                }

                if (co.getIv() != null) {
                    co.setIv(Utility.bytesToBase64(Utility
                            .dataFormatToBytes(Utility.getObjectBytes(co.getIv()),
                                    DataFormatType
                                            .getFormat(co.getDataFormat()))).trim());
                }

                // Additional data shares the data format of the plaintext and IV.
                if (co.getAuthenticatedEncryptionAdditionalData() != null) {
                    co.setAuthenticatedEncryptionAdditionalData(Utility.bytesToBase64(
                            Utility.dataFormatToBytes(Utility.getObjectBytes(co
                                            .getAuthenticatedEncryptionAdditionalData()),
                                    DataFormatType
                                            .getFormat(co.getDataFormat()))).trim());
                }

                this.object = KmipRestAPI.encryptData(co,
                        Configuration.getApplicationType());
                break;
            }
            default: {
                CryptoValidator.invalidAction(cryptoService.getResource(),
                        cryptoService.getAction());
            }
        }

        // Called for the default branch as well, where this.object has not been set by this call.
        postCryptoProcessing(this.object, Configuration.getApplicationType(),
                "encrypt");
    }
}
