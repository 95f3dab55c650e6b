/*
 * STAND-IN. This file replaces com.ixvetro.crypto.RSAPublicKey of the com.ixvetro library, which cannot be had here.
 * Only the member that com.ixvetro.crypto.RSAPrivateKey calls.
 */
package com.ixvetro.crypto;

import java.math.BigInteger;

/**
 * The public part of an RSA key pair: modulus and public exponent.
 */
public class RSAPublicKey extends RSAKey {

    public RSAPublicKey(BigInteger modulus, BigInteger exponent) {
        super(modulus, exponent);
    }
}
