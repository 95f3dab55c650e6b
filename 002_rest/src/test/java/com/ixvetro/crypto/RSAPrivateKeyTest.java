/*
 * Tests RSAPrivateKey against one 1024-bit key made by the JDK in makeKey. Each test builds an
 * RSAPrivateKey from the shared jdk key or from its PKCS#8 bytes pkcs8. It then compares every RSA
 * value through assertParts and the written bytes against pkcs8. The tests cover the constructors
 * from parts, DER bytes, stream and file, as well as the public key, cloning, erasing, Java
 * serialization and the rejection of bad versions and malformed DER. Tests that alter bytes work
 * on clones or copies of pkcs8, never on pkcs8 itself.
 */
package com.ixvetro.crypto;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvetro.ASN1.ASN1Integer;
import com.ixvetro.ASN1.ASN1Object;
import com.ixvetro.ASN1.ASN1OctetString;
import com.ixvetro.ASN1.ASN1FormatException;
import com.ixvetro.ASN1.ASN1Sequence;
import com.ixvetro.utils.InvalidInputException;
import com.ixvetro.utils.VersionException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateCrtKey;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** RSAPrivateKey over the com.ixvetro stand-in, checked against keys the JDK makes. */
class RSAPrivateKeyTest {

    /**
     * Set once in makeKey and read by every test and helper.
     */
    static RSAPrivateCrtKey jdk;
    /**
     * The JDK's PKCS#8 DER encoding of jdk; several tests expect RSAPrivateKey.output to reproduce
     * it byte for byte.
     */
    static byte[] pkcs8;

    /**
     * Runs once before all tests, so every test sees the same key.
     */
    @BeforeAll
    static void makeKey() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        // RSAPrivateKey keeps the larger prime first; the JDK does not always, so take a key that does.
        do {
            jdk = (RSAPrivateCrtKey) g.generateKeyPair().getPrivate();
        } while (jdk.getPrimeP().compareTo(jdk.getPrimeQ()) < 0);
        pkcs8 = jdk.getEncoded();
    }

    /**
     * Checks all eight RSA values; modulus and private exponent are read as fields, the other six
     * through getters.
     */
    static void assertParts(RSAPrivateKey k) {
        assertEquals(jdk.getModulus(), k.modulus);
        assertEquals(jdk.getPrivateExponent(), k.exponent);
        assertEquals(jdk.getPublicExponent(), k.getPublicExponent());
        assertEquals(jdk.getPrimeP(), k.getPrimeP());
        assertEquals(jdk.getPrimeQ(), k.getPrimeQ());
        assertEquals(jdk.getPrimeExponentP(), k.getPrimeExponentP());
        assertEquals(jdk.getPrimeExponentQ(), k.getPrimeExponentQ());
        assertEquals(jdk.getCrtCoefficient(), k.getCrtCoefficient());
    }

    /**
     * DER bytes of any ASN.1 object, used to build inputs for the byte-array constructor.
     */
    static byte[] der(ASN1Object o) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        o.output(out);
        return out.toByteArray();
    }

    /**
     * What RSAPrivateKey.output writes, for byte comparison with pkcs8.
     */
    static byte[] written(RSAPrivateKey k) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        k.output(out);
        return out.toByteArray();
    }

    /**
     * Argument order: modulus, private exponent, public exponent, p, q, the two prime exponents,
     * then the CRT coefficient.
     */
    static RSAPrivateKey crtKey() {
        return new RSAPrivateKey(jdk.getModulus(), jdk.getPrivateExponent(), jdk.getPublicExponent(),
                jdk.getPrimeP(), jdk.getPrimeQ(), jdk.getPrimeExponentP(), jdk.getPrimeExponentQ(),
                jdk.getCrtCoefficient());
    }

    @Test
    void fromModulusAndExponent() {
        RSAPrivateKey k = new RSAPrivateKey(jdk.getModulus(), jdk.getPrivateExponent());
        assertEquals(jdk.getModulus(), k.modulus);
        assertEquals(jdk.getPrivateExponent(), k.exponent);
        // The two-argument form leaves the CRT parts null.
        assertNull(k.getPrimeP());
        // Without the CRT parts there is no ASN.1 form to write.
        assertThrows(IllegalStateException.class, k::getContents);
        assertThrows(IllegalStateException.class, k::length);
    }

    @Test
    void fromCrtParts() throws IOException {
        RSAPrivateKey k = crtKey();
        assertParts(k);
        // Writing a key built from parts must give the JDK's exact PKCS#8 bytes.
        assertArrayEquals(pkcs8, written(k));
        // Primes given smaller first are put larger first, with their exponents and a new coefficient.
        RSAPrivateKey swapped = new RSAPrivateKey(jdk.getModulus(), jdk.getPrivateExponent(),
                jdk.getPublicExponent(), jdk.getPrimeQ(), jdk.getPrimeP(), jdk.getPrimeExponentQ(),
                jdk.getPrimeExponentP(), BigInteger.ONE);
        // assertParts compares against the JDK's coefficient, so passing shows the given
        // BigInteger.ONE was not kept.
        assertParts(swapped);
    }

    @Test
    void fromDerBytesStreamAndFile(@TempDir Path dir) throws IOException {
        RSAPrivateKey k = new RSAPrivateKey(pkcs8);
        assertParts(k);
        // The bare nine-integer form is read too, and written back in the PKCS#8 wrapper.
        RSAPrivateKey bare = new RSAPrivateKey(der(k.getContents()));
        assertParts(bare);
        assertArrayEquals(pkcs8, written(bare));
        // The stream and file constructors must yield the same values as the byte-array one.
        assertParts(new RSAPrivateKey(new ByteArrayInputStream(pkcs8)));
        File f = dir.resolve("key.der").toFile();
        Files.write(f.toPath(), pkcs8);
        assertParts(new RSAPrivateKey(f));
    }

    @Test
    void publicKey() throws IOException {
        RSAPrivateKey k = new RSAPrivateKey(pkcs8);
        RSAPublicKey pub = k.getPublicKey();
        // The public key carries only the modulus and public exponent.
        assertEquals(jdk.getModulus(), pub.modulus);
        assertEquals(jdk.getPublicExponent(), pub.exponent);
        // A private key reports isPublic as false.
        assertFalse(k.isPublic());
    }

    @Test
    void writeAndReadBack() throws IOException {
        RSAPrivateKey k = new RSAPrivateKey(pkcs8);
        byte[] written = written(k);
        assertArrayEquals(pkcs8, written);
        // length must equal the number of bytes output writes.
        assertEquals(written.length, k.length());
        // getContents is the RSAPrivateKey structure inside the PKCS#8 octet string.
        ASN1Sequence info = new ASN1Sequence(new ByteArrayInputStream(written));
        // Element 2 of the outer sequence holds the key; elements 0 and 1 are the version and the
        // algorithm.
        assertArrayEquals(((ASN1OctetString) info.elementAt(2)).getValue(), der(k.getContents()));
        assertParts(new RSAPrivateKey(written));
    }

    @Test
    void cloneIsIndependent() throws IOException {
        RSAPrivateKey k = new RSAPrivateKey(pkcs8);
        RSAPrivateKey c = (RSAPrivateKey) k.clone();
        assertNotSame(k, c);
        // Erasing the original afterwards must leave the clone whole, so the two cannot share the
        // state erase clears.
        k.erase();
        assertParts(c);
        assertArrayEquals(pkcs8, written(c));
    }

    @Test
    void eraseAndToString() throws IOException {
        RSAPrivateKey k = new RSAPrivateKey(pkcs8);
        // toString shows only the modulus, and prints null for it once erased.
        assertEquals("{ modulus = " + jdk.getModulus() + " }", k.toString());
        k.erase();
        assertEquals("{ modulus = null }", k.toString());
        assertNull(k.getPublicExponent());
        assertNull(k.getPrimeP());
        assertNull(k.getCrtCoefficient());
        assertThrows(IllegalStateException.class, k::getContents);
    }

    @Test
    void externalization() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // writeObject and readObject go through the key's externalization, and reading back
            // must restore all eight values.
            out.writeObject(new RSAPrivateKey(pkcs8));
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertParts((RSAPrivateKey) in.readObject());
        }
    }

    @Test
    void rejectsWrongVersions() throws IOException {
        byte[] v1 = pkcs8.clone();
        assertEquals(0, v1[6]); // 30 82 LL LL 02 01 [00]
        v1[6] = 1;
        // A wrong version in the PKCS#8 wrapper throws VersionException.
        assertThrows(VersionException.class, () -> new RSAPrivateKey(v1));
        ASN1Sequence bare = (ASN1Sequence) new RSAPrivateKey(pkcs8).getContents();
        ASN1Sequence bareV1 = new ASN1Sequence();
        bareV1.addElement(new ASN1Integer(1));
        // Copies the eight integers after the version, so only the version differs; the bare form
        // then fails with InvalidInputException instead.
        for (int i = 1; i < 9; i++)
            bareV1.addElement(bare.elementAt(i));
        assertThrows(InvalidInputException.class, () -> new RSAPrivateKey(der(bareV1)));
    }

    @Test
    void rejectsMalformedInput() throws Exception {
        // Neither the PKCS#8 wrapper (3 or 4 elements) nor the bare key (9).
        ASN1Sequence two = new ASN1Sequence();
        two.addElement(new ASN1Integer(0));
        two.addElement(new ASN1Integer(1));
        assertThrows(ASN1FormatException.class, () -> new RSAPrivateKey(der(two)));
        // Dropping the last five bytes leaves DER whose length fields overrun the data.
        assertThrows(ASN1FormatException.class, () -> new RSAPrivateKey(Arrays.copyOf(pkcs8, pkcs8.length - 5)));
        // Algorithm parameters other than NULL: 05 00 after the OID becomes an empty OCTET STRING.
        byte[] params = pkcs8.clone();
        // The searched bytes end in 05 00, so adding 3 lands on the 0x05 byte, which becomes 0x04.
        int at = indexOf(params, new byte[] { 0x01, 0x01, 0x01, 0x05, 0x00 }) + 3;
        params[at] = 0x04;
        assertThrows(InvalidInputException.class, () -> new RSAPrivateKey(params));
        // An inner key with too few integers, and an inner object that is not a sequence.
        assertThrows(InvalidInputException.class, () -> new RSAPrivateKey(wrap(der(two))));
        // A single INTEGER inside the wrapper is not a sequence at all.
        assertThrows(InvalidInputException.class, () -> new RSAPrivateKey(wrap(der(new ASN1Integer(7)))));
        // readExternal accepts only a byte array.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject("not a key");
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // A fresh key reading a String from the stream must refuse it.
            assertThrows(InvalidInputException.class, () -> new RSAPrivateKey().readExternal(in));
        }
    }

    /** A PKCS#8 wrapper (version 0, rsaEncryption) around the given inner bytes. */
    static byte[] wrap(byte[] inner) throws IOException {
        // Elements are added in the order version, algorithm, key octet string, which the
        // constructor expects.
        ASN1Sequence info = new ASN1Sequence();
        info.addElement(new ASN1Integer(0));
        info.addElement(AlgID.rsaEncryption);
        info.addElement(new ASN1OctetString(inner));
        return der(info);
    }

    static int indexOf(byte[] a, byte[] b) {
        // Returns the first index where b occurs in a, or fails the test when b never occurs.
        for (int i = 0; i + b.length <= a.length; i++)
            if (Arrays.equals(a, i, i + b.length, b, 0, b.length))
                return i;
        throw new AssertionError("not found");
    }
}
