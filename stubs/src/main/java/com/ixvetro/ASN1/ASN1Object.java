/*
 * STAND-IN. This file replaces com.ixvetro.ASN1.ASN1Object of the com.ixvetro library, which cannot be had here.
 * Only what com.ixvetro.crypto.RSAPrivateKey needs: a DER-encodable object (output, length).
 */
package com.ixvetro.ASN1;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An ASN.1 value that writes itself in DER: tag, definite length, contents.
 */
public abstract class ASN1Object {

    /**
     * Writes the DER encoding of this object.
     */
    public abstract void output(OutputStream out) throws IOException;

    /**
     * Returns the number of bytes that output writes.
     */
    public abstract int length();

    /**
     * Writes the tag and the DER length of contentLength octets: short form below 128, else
     * 0x80|n followed by n big-endian octets.
     */
    static void outputHeader(OutputStream out, int tag, int contentLength) throws IOException {
        out.write(tag);
        if (contentLength < 0x80) {
            out.write(contentLength);
            return;
        }
        int n = lengthOctets(contentLength);
        out.write(0x80 | n);
        for (int i = n - 1; i >= 0; i--)
            out.write(contentLength >>> (8 * i));
    }

    /**
     * Number of bytes outputHeader writes for contentLength octets.
     */
    static int headerLength(int contentLength) {
        return contentLength < 0x80 ? 2 : 2 + lengthOctets(contentLength);
    }

    private static int lengthOctets(int len) {
        int n = 0;
        for (; len != 0; len >>>= 8)
            n++;
        return n;
    }
}
