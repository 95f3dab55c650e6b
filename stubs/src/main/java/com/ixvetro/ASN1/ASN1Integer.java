/*
 * STAND-IN. This file replaces com.ixvetro.ASN1.ASN1Integer of the com.ixvetro library, which cannot be had here.
 * Only the members that com.ixvetro.crypto.RSAPrivateKey calls.
 */
package com.ixvetro.ASN1;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * ASN.1 INTEGER (tag 0x02): the value in minimal two's-complement, big-endian.
 */
public class ASN1Integer extends ASN1Object {

    static final int TAG = 0x02;

    private final BigInteger value;
    private final byte[] contents;

    public ASN1Integer(long value) {
        this(BigInteger.valueOf(value));
    }

    /**
     * A null value throws NullPointerException.
     */
    public ASN1Integer(BigInteger value) {
        this.contents = value.toByteArray();
        this.value = value;
    }

    public BigInteger getValue() {
        return value;
    }

    /**
     * True when this integer has the given value.
     */
    public boolean equals(long v) {
        return value.equals(BigInteger.valueOf(v));
    }

    @Override
    public void output(OutputStream out) throws IOException {
        outputHeader(out, TAG, contents.length);
        out.write(contents);
    }

    @Override
    public int length() {
        return headerLength(contents.length) + contents.length;
    }

    /**
     * Decodes the contents octets; empty or non-minimal contents are not DER.
     */
    static ASN1Integer decode(byte[] c) throws ASN1FormatException {
        if (c.length == 0)
            throw new ASN1FormatException("INTEGER with no contents.");
        if (c.length > 1 && ((c[0] == 0 && c[1] >= 0) || (c[0] == -1 && c[1] < 0)))
            throw new ASN1FormatException("INTEGER not in minimal form.");
        return new ASN1Integer(new BigInteger(c));
    }
}
