/*
 * STAND-IN. This file replaces com.ixvetro.utils.VersionException of the com.ixvetro library, which cannot be had here.
 */
package com.ixvetro.utils;

import java.io.IOException;
import java.math.BigInteger;

/**
 * An encoding carries a version number other than the one supported.
 */
public class VersionException extends IOException {

    private static final long serialVersionUID = 1L;

    public VersionException(BigInteger found, int expected) {
        super("Version " + found + " found, " + expected + " expected.");
    }
}
