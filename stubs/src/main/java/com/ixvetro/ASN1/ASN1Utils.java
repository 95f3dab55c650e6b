/*
 * STAND-IN. This file replaces com.ixvetro.ASN1.ASN1Utils of the com.ixvetro library, which cannot be had here.
 * Only the member that com.ixvetro.crypto.RSAPrivateKey calls, plus the DER reader the other stand-in classes share.
 */
package com.ixvetro.ASN1;

import com.ixvetro.utils.UnsyncByteArrayInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * DER decoding. INTEGER, NULL, OCTET STRING and SEQUENCE become their classes; any other
 * low-number tag (e.g. an OBJECT IDENTIFIER) is kept as its tag and contents octets.
 */
public final class ASN1Utils {

    private ASN1Utils() {
    }

    /**
     * Decodes the one DER object that fills buf.
     *
     * @throws ASN1FormatException if buf is not exactly one well-formed DER object
     */
    public static ASN1Object inputASN1Object(byte[] buf) throws IOException {
        InputStream in = new UnsyncByteArrayInputStream(buf);
        ASN1Object object = inputObject(in);
        if (in.read() != -1)
            throw new ASN1FormatException("Bytes left after the ASN.1 object.");
        return object;
    }

    /**
     * Reads one DER object (tag, length, contents) from the stream.
     */
    static ASN1Object inputObject(InputStream in) throws IOException {
        int tag = in.read();
        if (tag < 0)
            throw new ASN1FormatException("End of input before ASN.1 tag.");
        if ((tag & 0x1f) == 0x1f)
            throw new ASN1FormatException("High tag numbers are not supported.");
        byte[] c = inputContents(in);
        switch (tag) {
        case ASN1Integer.TAG:
            return ASN1Integer.decode(c);
        case ASN1OctetString.TAG:
            return new ASN1OctetString(c);
        case ASN1Null.TAG:
            if (c.length != 0)
                throw new ASN1FormatException("NULL with contents.");
            return new ASN1Null();
        case ASN1Sequence.TAG:
            ASN1Sequence seq = new ASN1Sequence();
            inputElements(seq, c);
            return seq;
        default:
            return new Other(tag, c);
        }
    }

    /**
     * Reads a DER definite length and then that many contents octets.
     */
    static byte[] inputContents(InputStream in) throws IOException {
        int first = in.read();
        if (first < 0)
            throw new ASN1FormatException("End of input before ASN.1 length.");
        int len = first;
        if (first >= 0x80) {
            int n = first & 0x7f;
            if (n == 0 || n > 4)
                throw new ASN1FormatException("Indefinite or too long ASN.1 length.");
            len = 0;
            for (int i = 0; i < n; i++) {
                int b = in.read();
                if (b < 0)
                    throw new ASN1FormatException("End of input inside ASN.1 length.");
                if (i == 0 && b == 0)
                    throw new ASN1FormatException("ASN.1 length not in minimal form.");
                len = (len << 8) | b;
            }
            if (len < 0)
                throw new ASN1FormatException("ASN.1 length too large.");
            if (len < 0x80)
                throw new ASN1FormatException("ASN.1 length not in minimal form.");
        }
        byte[] c = in.readNBytes(len);
        if (c.length != len)
            throw new ASN1FormatException("End of input inside ASN.1 contents.");
        return c;
    }

    /**
     * Decodes the contents octets of a SEQUENCE into its elements.
     */
    static void inputElements(ASN1Sequence seq, byte[] contents) throws IOException {
        InputStream in = new UnsyncByteArrayInputStream(contents);
        while (in.available() > 0)
            seq.addElement(inputObject(in));
    }

    /**
     * Any other object, kept as read so that it is written back unchanged.
     */
    private static final class Other extends ASN1Object {
        private final int tag;
        private final byte[] contents;

        Other(int tag, byte[] contents) {
            this.tag = tag;
            this.contents = contents;
        }

        @Override
        public void output(OutputStream out) throws IOException {
            outputHeader(out, tag, contents.length);
            out.write(contents);
        }

        @Override
        public int length() {
            return headerLength(contents.length) + contents.length;
        }
    }
}
