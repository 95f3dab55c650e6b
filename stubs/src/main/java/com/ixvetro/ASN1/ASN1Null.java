/*
 * STAND-IN. This file replaces com.ixvetro.ASN1.ASN1Null of the com.ixvetro library, which cannot be had here.
 */
package com.ixvetro.ASN1;

import java.io.IOException;
import java.io.OutputStream;

/**
 * ASN.1 NULL (tag 0x05, no contents).
 */
public class ASN1Null extends ASN1Object {

    static final int TAG = 0x05;

    @Override
    public void output(OutputStream out) throws IOException {
        outputHeader(out, TAG, 0);
    }

    @Override
    public int length() {
        return 2;
    }
}
