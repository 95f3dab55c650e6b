/*
 * STAND-IN. This file replaces com.ixvetro.crypto.AlgorithmIdentifierException of the com.ixvetro library, which cannot be had here.
 */
package com.ixvetro.crypto;

/**
 * An algorithm identifier is malformed or does not suit the key.
 */
public class AlgorithmIdentifierException extends Exception {

    private static final long serialVersionUID = 1L;

    public AlgorithmIdentifierException() {
    }

    public AlgorithmIdentifierException(String message) {
        super(message);
    }
}
