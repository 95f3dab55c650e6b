/*
 * STAND-IN. This file replaces com.ixvetro.ASN1.ASN1FormatException of the com.ixvetro library, which cannot be had here.
 */
package com.ixvetro.ASN1;

import java.io.IOException;

/**
 * The input is not the DER encoding that was expected.
 */
public class ASN1FormatException extends IOException {

    private static final long serialVersionUID = 1L;

    public ASN1FormatException(String message) {
        super(message);
    }
}
