/*
 * Holds the fields of one cryptographic request and its results as plain strings. These are a key
 * uuid, data with its format, block cipher mode, padding and IV settings, and
 * authenticated-encryption additional data and tag. There is also a message with its file, type
 * and signature algorithm, and slots for decrypted data, encrypted data, an output IV and
 * signature data. Only setUuid cleans its input; every other setter stores the value unchanged.
 * Because every field is a String, any binary value must already be in some text form when set.
 */
package com.oracle.okv.rest.bean.crypto;

import com.oracle.okv.rest.tool.SecuredBean;

public class CryptoOptions {
    private String uuid;
    private String data;
    private String blockCipherMode;
    private String padding;
    private String randomIV;
    /**
     * iv and ivOut are separate fields, so setting one never changes the other.
     */
    private String iv;
    private String dataFormat;
	/**
	 * These result fields have ordinary getters and setters, and nothing in the class stops a
	 * caller from filling them on input.
	 */
	private String decryptedData;
	private String encryptedData;
	private String ivOut;
    private String authenticatedEncryptionAdditionalData;
	private String authenticatedEncryptionTag;
	private String message;
	private String messageFile;
	/**
	 * Stays RAW until setMessageType is called.
	 */
	private String messageType = "RAW";
	/**
	 * Defaults to the RSASSA-PKCS1-v1_5 signature scheme with SHA-256 until
	 * setDigitalSignatureAlgorithm is called.
	 */
	private String digitalSignatureAlgorithm = "RSASSA_PKCS1_v1_5_SHA256";
	private String signatureData;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = SecuredBean.clean(uuid);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getBlockCipherMode() {
        return blockCipherMode;
    }

    public void setBlockCipherMode(String blockCipherMode) {
        this.blockCipherMode = blockCipherMode;
    }

    public String getPadding() {
        return padding;
    }

    public void setPadding(String padding) {
        this.padding = padding;
    }

    public String getRandomIV() {
        return randomIV;
    }

    public void setRandomIV(String randomIV) {
        this.randomIV = randomIV;
    }

    public String getIv() {
        return iv;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public String getDataFormat() {
        return dataFormat;
    }

    public void setDataFormat(String dataFormat) {
        this.dataFormat = dataFormat;
    }

    public String getDecryptedData() {
        return decryptedData;
    }

    /**
     * The parameter decryptData fills decryptedData; likewise encryptData fills encryptedData
     * below.
     */
    public void setDecryptedData(String decryptData) {
        this.decryptedData = decryptData;
    }

	public String getEncryptedData() {
		return encryptedData;
	}

	public void setEncryptedData(String encryptData) {
		this.encryptedData = encryptData;
	}

	public String getIvOut() {
		return ivOut;
	}

	public void setIvOut(String ivOut) {
		this.ivOut = ivOut;
	}

    public String getAuthenticatedEncryptionAdditionalData() {
        return authenticatedEncryptionAdditionalData;
    }

    public void setAuthenticatedEncryptionAdditionalData(String authenticatedEncryptionAdditionalData) {
        this.authenticatedEncryptionAdditionalData = authenticatedEncryptionAdditionalData;
    }

	public String getAuthenticatedEncryptionTag() {
		return authenticatedEncryptionTag;
	}

	public void setAuthenticatedEncryptionTag(String authenticatedEncryptionTag) {
		this.authenticatedEncryptionTag = authenticatedEncryptionTag;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessageFile() {
		return messageFile;
	}

	public void setMessageFile(String messageFile) {
		this.messageFile = messageFile;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getDigitalSignatureAlgorithm() {
		return digitalSignatureAlgorithm;
	}

	public void setDigitalSignatureAlgorithm(String digitalSignatureAlgorithm) {
		this.digitalSignatureAlgorithm = digitalSignatureAlgorithm;
	}

	public String getSignatureData() {
		return signatureData;
	}

	public void setSignatureData(String signatureData) {
		this.signatureData = signatureData;
	}

	@Override
	public String toString() {
		// Lists every field, including data and the decrypted and encrypted values, and does not
		// itself call SecuredBean.cleanText. CryptoService.toString embeds this text and cleans
		// the combined string.
		return "CryptoOptions [uuid=" + uuid + ", data=" + data + ", blockCipherMode=" + blockCipherMode + ", padding="
				+ padding + ", randomIV=" + randomIV + ", iv=" + iv + ", dataFormat=" + dataFormat + ", decryptedData="
				+ decryptedData + ", encryptedData=" + encryptedData + ", ivOut=" + ivOut
                + ", authenticatedEncryptionAdditionalData=" + authenticatedEncryptionAdditionalData
				+ ", authenticatedEncryptionTag=" + authenticatedEncryptionTag + ", message=" + message
				+ ", messageFile=" + messageFile + ", messageType=" + messageType + ", digitalSignatureAlgorithm="
				+ digitalSignatureAlgorithm + ", signatureData=" + signatureData + "]";
	}
}
