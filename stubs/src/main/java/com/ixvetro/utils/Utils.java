/*
 * STAND-IN. This file replaces com.ixvetro.utils.Utils of the com.ixvetro library, which cannot be had here.
 * Only the members that com.ixvetro.crypto.RSAPrivateKey calls.
 */
package com.ixvetro.utils;

import com.ixvetro.ASN1.ASN1Object;
import com.ixvetro.crypto.PrivateKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Encodings as byte arrays and streams.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * A stream over the DER encoding of the object.
     */
    public static InputStream toStream(ASN1Object object) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(object.length());
        object.output(out);
        return new UnsyncByteArrayInputStream(out.toByteArray());
    }

    /**
     * The bytes that the key's output writes.
     */
    public static byte[] toBytes(PrivateKey key) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        key.output(out);
        return out.toByteArray();
    }
}
