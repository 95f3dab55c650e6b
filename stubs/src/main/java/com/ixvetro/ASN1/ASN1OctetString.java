/*
 * STAND-IN. This file replaces com.ixvetro.ASN1.ASN1OctetString of the com.ixvetro library, which cannot be had here.
 * Only the members that com.ixvetro.crypto.RSAPrivateKey and this stand-in call.
 */
package com.ixvetro.ASN1;

import java.io.IOException;
import java.io.OutputStream;

/**
 * ASN.1 OCTET STRING (tag 0x04), primitive form.
 */
public class ASN1OctetString extends ASN1Object {

    static final int TAG = 0x04;

    private final byte[] value;

    public ASN1OctetString(byte[] value) {
        this.value = value.clone();
    }

    /**
     * Returns a copy of the octets.
     */
    public byte[] getValue() {
        return value.clone();
    }

    @Override
    public void output(OutputStream out) throws IOException {
        outputHeader(out, TAG, value.length);
        out.write(value);
    }

    @Override
    public int length() {
        return headerLength(value.length) + value.length;
    }
}
