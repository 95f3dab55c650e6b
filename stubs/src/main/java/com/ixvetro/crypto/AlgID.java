/*
 * STAND-IN. This file replaces com.ixvetro.crypto.AlgID of the com.ixvetro library, which cannot be had here.
 * Only the member that com.ixvetro.crypto.RSAPrivateKey uses.
 */
package com.ixvetro.crypto;

import com.ixvetro.utils.UnsyncByteArrayInputStream;

import java.io.IOException;

/**
 * Algorithm identifiers.
 */
public final class AlgID {

    /**
     * rsaEncryption (1.2.840.113549.1.1.1) with NULL parameters, as PKCS#1 defines it.
     */
    public static final AlgorithmIdentifier rsaEncryption = decode(new byte[] {
            0x30, 0x0d, 0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xf7, 0x0d,
            0x01, 0x01, 0x01, 0x05, 0x00 });

    private AlgID() {
    }

    private static AlgorithmIdentifier decode(byte[] der) {
        try {
            return new AlgorithmIdentifier(new UnsyncByteArrayInputStream(der));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
