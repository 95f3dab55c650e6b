/*
 * STAND-IN. This file replaces com.ixvetro.crypto.AlgorithmIdentifier of the com.ixvetro library, which cannot be had here.
 * Only the members that com.ixvetro.crypto.RSAPrivateKey and this stand-in call.
 */
package com.ixvetro.crypto;

import com.ixvetro.ASN1.ASN1FormatException;
import com.ixvetro.ASN1.ASN1Object;
import com.ixvetro.ASN1.ASN1Sequence;
import com.ixvetro.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * AlgorithmIdentifier ::= SEQUENCE { algorithm OBJECT IDENTIFIER, parameters ANY OPTIONAL }.
 */
public class AlgorithmIdentifier extends ASN1Object {

    private static final int OID_TAG = 0x06;

    private final ASN1Sequence sequence;

    /**
     * @throws AlgorithmIdentifierException unless the sequence is an OBJECT IDENTIFIER with at
     *         most one parameters object
     */
    public AlgorithmIdentifier(ASN1Sequence sequence) throws AlgorithmIdentifierException {
        if (!isAlgorithmIdentifier(sequence))
            throw new AlgorithmIdentifierException("Not an algorithm identifier.");
        this.sequence = sequence;
    }

    /**
     * Reads the DER encoding of an algorithm identifier from the stream.
     */
    public AlgorithmIdentifier(InputStream in) throws IOException {
        sequence = new ASN1Sequence(in);
        if (!isAlgorithmIdentifier(sequence))
            throw new ASN1FormatException("Not an algorithm identifier.");
    }

    /**
     * The parameters, or null when absent.
     */
    public ASN1Object getParameters() {
        return sequence.size() > 1 ? sequence.elementAt(1) : null;
    }

    @Override
    public void output(OutputStream out) throws IOException {
        sequence.output(out);
    }

    @Override
    public int length() {
        return sequence.length();
    }

    private static boolean isAlgorithmIdentifier(ASN1Sequence s) {
        if (s.size() < 1 || s.size() > 2)
            return false;
        try {
            return Utils.toStream(s.elementAt(0)).read() == OID_TAG;
        } catch (IOException e) {
            return false;
        }
    }
}
