/*
 * STAND-IN. This file replaces com.ixvetro.utils.InvalidInputException of the com.ixvetro library, which cannot be had here.
 */
package com.ixvetro.utils;

import java.io.IOException;

/**
 * The input could be read but does not hold what was expected.
 */
public class InvalidInputException extends IOException {

    private static final long serialVersionUID = 1L;

    public InvalidInputException(String message) {
        super(message);
    }

    public InvalidInputException(Throwable cause) {
        super(cause);
    }
}
