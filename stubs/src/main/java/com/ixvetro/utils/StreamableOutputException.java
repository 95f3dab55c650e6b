/*
 * STAND-IN. This file replaces com.ixvetro.utils.StreamableOutputException of the com.ixvetro library, which cannot be had here.
 */
package com.ixvetro.utils;

/**
 * Writing an object's encoding failed where no IOException can be declared.
 */
public class StreamableOutputException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public StreamableOutputException(String message) {
        super(message);
    }
}
