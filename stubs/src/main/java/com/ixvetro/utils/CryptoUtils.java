/*
 * STAND-IN. This file replaces com.ixvetro.utils.CryptoUtils of the com.ixvetro library, which cannot be had here.
 * Only the member that com.ixvetro.crypto.RSAPrivateKey calls.
 */
package com.ixvetro.utils;

import com.ixvetro.ASN1.ASN1Integer;
import com.ixvetro.ASN1.ASN1OctetString;
import com.ixvetro.ASN1.ASN1Sequence;
import com.ixvetro.crypto.PrivateKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Key encodings.
 */
public final class CryptoUtils {

    private CryptoUtils() {
    }

    /**
     * The PKCS#8 PrivateKeyInfo of the key: SEQUENCE { INTEGER 0, algorithm identifier,
     * OCTET STRING holding the DER of the key's contents }.
     */
    public static ASN1Sequence privateKeyInfo(PrivateKey key) {
        ByteArrayOutputStream contents = new ByteArrayOutputStream();
        try {
            key.getContents().output(contents);
        } catch (IOException e) {
            throw new StreamableOutputException("Error writing key contents to stream");
        }
        ASN1Sequence info = new ASN1Sequence();
        info.addElement(new ASN1Integer(0L));
        info.addElement(key.getAlgID());
        info.addElement(new ASN1OctetString(contents.toByteArray()));
        return info;
    }
}
