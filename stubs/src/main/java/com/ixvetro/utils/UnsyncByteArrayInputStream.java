/*
 * STAND-IN. This file replaces com.ixvetro.utils.UnsyncByteArrayInputStream of the com.ixvetro library, which cannot be had here.
 */
package com.ixvetro.utils;

import java.io.InputStream;
import java.util.Objects;

/**
 * A ByteArrayInputStream without synchronization. The array is read in place, not copied.
 */
public class UnsyncByteArrayInputStream extends InputStream {

    private final byte[] buf;
    private int pos;

    public UnsyncByteArrayInputStream(byte[] buf) {
        this.buf = Objects.requireNonNull(buf);
    }

    @Override
    public int read() {
        return pos < buf.length ? buf[pos++] & 0xff : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        Objects.checkFromIndexSize(off, len, b.length);
        if (len == 0)
            return 0;
        if (pos >= buf.length)
            return -1;
        int n = Math.min(len, buf.length - pos);
        System.arraycopy(buf, pos, b, off, n);
        pos += n;
        return n;
    }

    @Override
    public int available() {
        return buf.length - pos;
    }
}
