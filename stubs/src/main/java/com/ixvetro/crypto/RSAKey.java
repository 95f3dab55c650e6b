/*
 * STAND-IN. This file replaces com.ixvetro.crypto.RSAKey of the com.ixvetro library, which cannot be had here.
 * Only the members that com.ixvetro.crypto.RSAPrivateKey calls.
 */
package com.ixvetro.crypto;

import java.math.BigInteger;

/**
 * The modulus and exponent that every RSA key has.
 */
public abstract class RSAKey {

    protected BigInteger modulus;
    protected BigInteger exponent;

    protected RSAKey() {
    }

    protected RSAKey(BigInteger modulus, BigInteger exponent) {
        setModulusExponent(modulus, exponent);
    }

    public void setModulusExponent(BigInteger modulus, BigInteger exponent) {
        this.modulus = modulus;
        this.exponent = exponent;
    }

    /**
     * Drops the modulus and exponent.
     */
    public void erase() {
        modulus = null;
        exponent = null;
    }
}
