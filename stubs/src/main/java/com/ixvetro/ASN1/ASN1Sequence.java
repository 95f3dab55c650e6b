/*
 * STAND-IN. This file replaces com.ixvetro.ASN1.ASN1Sequence of the com.ixvetro library, which cannot be had here.
 * Only the members that com.ixvetro.crypto.RSAPrivateKey and this stand-in call.
 */
package com.ixvetro.ASN1;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

/**
 * ASN.1 SEQUENCE (tag 0x30) of other ASN.1 objects, in order.
 */
public class ASN1Sequence extends ASN1Object {

    static final int TAG = 0x30;

    private final Vector<ASN1Object> elements = new Vector<>();

    /**
     * An empty sequence.
     */
    public ASN1Sequence() {
    }

    /**
     * Reads one DER SEQUENCE from the stream, and no byte beyond it.
     *
     * @throws ASN1FormatException if the next object is not a well-formed SEQUENCE
     */
    public ASN1Sequence(InputStream in) throws IOException {
        int tag = in.read();
        if (tag != TAG)
            throw new ASN1FormatException(tag < 0 ? "End of input before SEQUENCE." : "Not a SEQUENCE.");
        ASN1Utils.inputElements(this, ASN1Utils.inputContents(in));
    }

    public void addElement(ASN1Object element) {
        elements.addElement(element);
    }

    /**
     * @throws ArrayIndexOutOfBoundsException if there is no element at index
     */
    public ASN1Object elementAt(int index) {
        return elements.elementAt(index);
    }

    public int size() {
        return elements.size();
    }

    @Override
    public void output(OutputStream out) throws IOException {
        outputHeader(out, TAG, contentsLength());
        for (ASN1Object e : elements)
            e.output(out);
    }

    @Override
    public int length() {
        int c = contentsLength();
        return headerLength(c) + c;
    }

    private int contentsLength() {
        int c = 0;
        for (ASN1Object e : elements)
            c += e.length();
        return c;
    }
}
