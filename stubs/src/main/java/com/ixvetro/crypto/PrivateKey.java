/*
 * STAND-IN. This file replaces com.ixvetro.crypto.PrivateKey of the com.ixvetro library, which cannot be had here.
 * Only the members that the stand-in's CryptoUtils and Utils call on com.ixvetro.crypto.RSAPrivateKey.
 */
package com.ixvetro.crypto;

import com.ixvetro.ASN1.ASN1Object;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A private key with an algorithm identifier and an ASN.1 form.
 */
public interface PrivateKey {

    AlgorithmIdentifier getAlgID();

    ASN1Object getContents();

    void output(OutputStream out) throws IOException;
}
