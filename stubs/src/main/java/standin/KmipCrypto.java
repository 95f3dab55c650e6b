/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * The cryptography behind KmipApi, done for real with the JDK (and BouncyCastle for PEM parsing and the
 * pre-hashed PSS signature): AES/3DES key and RSA key-pair generation, reading registered keys,
 * certificates and requests, encrypt/decrypt with the object's key and the mode, padding, IV, AAD and
 * GCM tag the client sent, and sign/verify of the digest the client sends.
 */
package standin;

import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.DigestInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;

final class KmipCrypto {

    /** A request the object or its input cannot serve; the message is the client's error text. */
    static final class Failure extends Exception {
        private static final long serialVersionUID = 1L;
        final int reason;

        Failure(int reason, String message) {
            super(message);
            this.reason = reason;
        }
    }

    private static final Provider BC = new BouncyCastleProvider();
    private static final SecureRandom RANDOM = new SecureRandom();

    private KmipCrypto() {
    }

    /** New AES (128/192/256) or 3DES (112: two-key, 16 bytes; 168: 24 bytes) key bytes. */
    static byte[] newKey(String algorithm, int length) throws GeneralSecurityException {
        if ("AES".equals(algorithm)) {
            KeyGenerator g = KeyGenerator.getInstance("AES");
            g.init(length, RANDOM);
            return g.generateKey().getEncoded();
        }
        byte[] k = KeyGenerator.getInstance("DESede").generateKey().getEncoded();
        return length == 112 ? Arrays.copyOf(k, 16) : k;
    }

    static KeyPair newKeyPair(int length) throws GeneralSecurityException {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(length, RANDOM);
        return g.generateKeyPair();
    }

    /** Registered symmetric key text: hex, or else base64, of length/8 bytes (3DES 168: 24, 112: 16). */
    static byte[] readKey(String text, int length) throws Failure {
        String t = text.trim();
        int bytes = length == 168 ? 24 : length == 112 ? 16 : length / 8;
        byte[] k = null;
        if (t.matches("(?i)[0-9a-f]+") && t.length() % 2 == 0) {
            k = HexFormat.of().parseHex(t);
        }
        if (k == null || k.length != bytes) {
            try {
                k = Base64.getMimeDecoder().decode(t);
            } catch (IllegalArgumentException e) {
                throw new Failure(7, "Invalid key material");
            }
        }
        if (k.length != bytes) {
            throw new Failure(7, "The key material does not have the length " + length);
        }
        return k;
    }

    private static Object pem(String text) throws Failure {
        try (PEMParser p = new PEMParser(new StringReader(text))) {
            Object o = p.readObject();
            if (o == null) {
                throw new Failure(7, "Invalid object: no PEM content");
            }
            return o;
        } catch (IOException e) {
            throw new Failure(7, "Invalid object: " + e.getMessage());
        }
    }

    /** A PEM private key (PKCS#8 "PRIVATE KEY" or PKCS#1 "RSA PRIVATE KEY"). */
    static PrivateKey readPrivateKey(String text) throws Failure {
        Object o = pem(text);
        try {
            JcaPEMKeyConverter c = new JcaPEMKeyConverter();
            if (o instanceof PEMKeyPair) {
                return c.getKeyPair((PEMKeyPair) o).getPrivate();
            }
            if (o instanceof PrivateKeyInfo) {
                return c.getPrivateKey((PrivateKeyInfo) o);
            }
        } catch (IOException e) {
            throw new Failure(7, "Invalid private key: " + e.getMessage());
        }
        throw new Failure(7, "Invalid private key");
    }

    /** A PEM public key ("PUBLIC KEY" or "RSA PUBLIC KEY"). */
    static PublicKey readPublicKey(String text) throws Failure {
        Object o = pem(text);
        try {
            if (o instanceof SubjectPublicKeyInfo) {
                return new JcaPEMKeyConverter().getPublicKey((SubjectPublicKeyInfo) o);
            }
        } catch (IOException e) {
            throw new Failure(7, "Invalid public key: " + e.getMessage());
        }
        throw new Failure(7, "Invalid public key");
    }

    static X509Certificate readCertificate(String text) throws Failure {
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new java.io.ByteArrayInputStream(text.trim().getBytes(StandardCharsets.US_ASCII)));
        } catch (GeneralSecurityException e) {
            throw new Failure(7, "Invalid certificate");
        }
    }

    /** A PEM PKCS#10 request; its public key. */
    static PublicKey readRequest(String text) throws Failure {
        Object o = pem(text);
        if (!(o instanceof PKCS10CertificationRequest)) {
            throw new Failure(7, "Invalid certificate request");
        }
        try {
            return new JcaPEMKeyConverter().getPublicKey(((PKCS10CertificationRequest) o).getSubjectPublicKeyInfo());
        } catch (IOException e) {
            throw new Failure(7, "Invalid certificate request");
        }
    }

    static String pem(String label, byte[] der) {
        return "-----BEGIN " + label + "-----\n" + Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(der)
                + "\n-----END " + label + "-----\n";
    }

    private static byte[] b64(String s) throws Failure {
        try {
            return s == null || s.isEmpty() ? null : Base64.getMimeDecoder().decode(s);
        } catch (IllegalArgumentException e) {
            throw new Failure(4, "Invalid base64 data");
        }
    }

    private static String b64(byte[] b) {
        return Base64.getEncoder().encodeToString(b);
    }

    /**
     * Encrypt (or decrypt) with the object's key. Symmetric: mode CBC (default), ECB, CFB, OFB or GCM;
     * padding PKCS5 (default for CBC/ECB), Zeros or None; an IV as sent, or a random one when none is
     * sent (returned as ivOut); GCM with the AAD and a 16-byte tag (returned as authenticatedEncryptionTag
     * on encrypt, taken from the request on decrypt). RSA: PKCS#1 v1.5 with the public key (encrypt) or
     * the private key (decrypt). The result map is the systemValues the client reads.
     */
    static Map<String, String> cipher(KmipObject o, boolean encrypt, Map<String, String> f) throws Failure {
        byte[] data = b64(f.get("data"));
        if (data == null) {
            throw new Failure(6, "No data to " + (encrypt ? "encrypt" : "decrypt"));
        }
        Map<String, String> out = new LinkedHashMap<>();
        String field = encrypt ? "encryptedData" : "decryptedData";
        try {
            if ("RSA".equals(o.algorithm)) {
                java.security.Key k = encrypt ? o.publicKey : o.privateKey;
                if (k == null) {
                    throw new Failure(11, "A " + (encrypt ? "public" : "private") + " key is needed to "
                            + (encrypt ? "encrypt" : "decrypt"));
                }
                Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, k);
                out.put(field, b64(c.doFinal(data)));
                return out;
            }
            String alg = "AES".equals(o.algorithm) ? "AES" : "DESede";
            byte[] key = o.key;
            if (key.length == 16 && "DESede".equals(alg)) {
                key = Arrays.copyOf(key, 24);
                System.arraycopy(key, 0, key, 16, 8);
            }
            int block = "AES".equals(alg) ? 16 : 8;
            String mode = f.get("blockCipherMode") == null || f.get("blockCipherMode").isEmpty() ? "CBC"
                    : f.get("blockCipherMode").toUpperCase(Locale.ROOT);
            if (!mode.matches("CBC|ECB|CFB|OFB|GCM") || ("GCM".equals(mode) && !"AES".equals(alg))) {
                throw new Failure(7, "Unsupported block cipher mode " + mode);
            }
            boolean stream = mode.matches("CFB|OFB|GCM");
            String padding = f.get("padding") == null || f.get("padding").isEmpty() ? (stream ? "None" : "PKCS5")
                    : f.get("padding");
            boolean zeros = "Zeros".equalsIgnoreCase(padding);
            String pad = "PKCS5".equalsIgnoreCase(padding) ? "PKCS5Padding" : "NoPadding";
            if (!padding.matches("(?i)PKCS5|Zeros|None")) {
                throw new Failure(7, "Unsupported padding method " + padding);
            }
            byte[] iv = b64(f.get("iv"));
            boolean randomIv = encrypt && !"ECB".equals(mode)
                    && (iv == null && !"FALSE".equalsIgnoreCase(f.get("randomIV")) || "TRUE".equalsIgnoreCase(f.get("randomIV")));
            if (randomIv) {
                iv = new byte["GCM".equals(mode) ? 12 : block];
                RANDOM.nextBytes(iv);
            } else if (iv == null && !"ECB".equals(mode)) {
                throw new Failure(6, "An IV is needed in " + mode + " mode");
            }
            Cipher c = Cipher.getInstance(alg + "/" + mode + "/" + ("GCM".equals(mode) ? "NoPadding" : pad));
            SecretKeySpec ks = new SecretKeySpec(key, alg);
            int op = encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
            if ("ECB".equals(mode)) {
                c.init(op, ks);
            } else if ("GCM".equals(mode)) {
                c.init(op, ks, new GCMParameterSpec(128, iv));
                byte[] aad = b64(f.get("authenticatedEncryptionAdditionalData"));
                if (aad != null) {
                    c.updateAAD(aad);
                }
            } else {
                c.init(op, ks, new IvParameterSpec(iv));
            }
            if (encrypt && zeros && data.length % block != 0) {
                data = Arrays.copyOf(data, data.length + block - data.length % block);
            }
            if (!encrypt && "GCM".equals(mode)) {
                byte[] tag = b64(f.get("authenticatedEncryptionTag"));
                if (tag == null) {
                    throw new Failure(6, "An authentication tag is needed to decrypt in GCM mode");
                }
                byte[] all = Arrays.copyOf(data, data.length + tag.length);
                System.arraycopy(tag, 0, all, data.length, tag.length);
                data = all;
            }
            byte[] r = c.doFinal(data);
            if (encrypt && "GCM".equals(mode)) {
                out.put(field, b64(Arrays.copyOf(r, r.length - 16)));
                out.put("authenticatedEncryptionTag", b64(Arrays.copyOfRange(r, r.length - 16, r.length)));
            } else {
                if (!encrypt && zeros) {
                    int n = r.length;
                    while (n > 0 && r[n - 1] == 0) {
                        n--;
                    }
                    r = Arrays.copyOf(r, n);
                }
                out.put(field, b64(r));
            }
            if (randomIv) {
                out.put("ivOut", b64(iv));
            }
            return out;
        } catch (GeneralSecurityException e) {
            throw new Failure(10, "Cryptographic failure: " + e.getMessage());
        }
    }

    /** SHA-256/384/512 by the algorithm's suffix (RSASSA_PKCS1_v1_5_SHA256, RSASSA_PSS_SHA512, …). */
    private static int bits(String algorithm) throws Failure {
        String a = algorithm == null ? "RSASSA_PKCS1_v1_5_SHA256" : algorithm.toUpperCase(Locale.ROOT);
        if (a.matches("RSASSA_(PKCS1_V1_5|PSS)_SHA(256|384|512)")) {
            return Integer.parseInt(a.substring(a.length() - 3));
        }
        throw new Failure(7, "Unsupported digital signature algorithm " + algorithm);
    }

    /**
     * The digest to sign or verify: the hex message as sent with messageType DIGEST; a RAW message
     * (what the client could not hash itself) is hashed here.
     */
    private static byte[] digest(Map<String, String> f, int bits) throws Failure {
        String m = f.get("message");
        if (m == null || m.isEmpty()) {
            throw new Failure(6, "No message");
        }
        byte[] d;
        if ("RAW".equalsIgnoreCase(f.get("messageType"))) {
            try {
                d = java.security.MessageDigest.getInstance("SHA-" + bits).digest(m.getBytes(StandardCharsets.UTF_8));
            } catch (GeneralSecurityException e) {
                throw new Failure(10, e.getMessage());
            }
        } else {
            try {
                d = HexFormat.of().parseHex(m.trim());
            } catch (IllegalArgumentException e) {
                throw new Failure(7, "The digest is not hexadecimal");
            }
        }
        if (d.length * 8 != bits) {
            throw new Failure(7, "The digest does not have " + bits + " bits");
        }
        return d;
    }

    private static Signature signature(String algorithm, int bits, byte[] digest, java.security.Key key, boolean sign)
            throws GeneralSecurityException, Failure {
        boolean pss = algorithm != null && algorithm.toUpperCase(Locale.ROOT).contains("PSS");
        Signature s;
        byte[] input = digest;
        if (pss) {
            s = Signature.getInstance("RAWRSASSA-PSS", BC);
            String h = "SHA-" + bits;
            MGF1ParameterSpec mgf = bits == 256 ? MGF1ParameterSpec.SHA256
                    : bits == 384 ? MGF1ParameterSpec.SHA384 : MGF1ParameterSpec.SHA512;
            s.setParameter(new PSSParameterSpec(h, "MGF1", mgf, bits / 8, 1));
        } else {
            // PKCS#1 v1.5 over a digest the client made: sign the DigestInfo with raw RSA padding.
            s = Signature.getInstance("NONEwithRSA");
            ASN1ObjectIdentifier oid = bits == 256 ? NISTObjectIdentifiers.id_sha256
                    : bits == 384 ? NISTObjectIdentifiers.id_sha384 : NISTObjectIdentifiers.id_sha512;
            try {
                input = new DigestInfo(new AlgorithmIdentifier(oid, org.bouncycastle.asn1.DERNull.INSTANCE), digest)
                        .getEncoded();
            } catch (IOException e) {
                throw new GeneralSecurityException(e);
            }
        }
        if (sign) {
            if (!(key instanceof PrivateKey)) {
                throw new Failure(11, "A private key is needed to sign");
            }
            s.initSign((PrivateKey) key);
        } else {
            if (!(key instanceof PublicKey)) {
                throw new Failure(11, "A public key is needed to verify");
            }
            s.initVerify((PublicKey) key);
        }
        s.update(input);
        return s;
    }

    /** Signs the digest with the private key: systemValues {signatureData: base64}. */
    static Map<String, String> sign(KmipObject o, Map<String, String> f) throws Failure {
        String alg = f.get("digitalSignatureAlgorithm");
        int bits = bits(alg);
        try {
            Signature s = signature(alg, bits, digest(f, bits), o.privateKey, true);
            Map<String, String> out = new LinkedHashMap<>();
            out.put("signatureData", b64(s.sign()));
            return out;
        } catch (GeneralSecurityException e) {
            throw new Failure(10, "Cryptographic failure: " + e.getMessage());
        }
    }

    /** Verifies the signature (base64 text) of the digest with the public key: {verified: true|false}. */
    static Map<String, String> verify(KmipObject o, Map<String, String> f) throws Failure {
        String alg = f.get("digitalSignatureAlgorithm");
        int bits = bits(alg);
        byte[] sig = b64(f.get("signatureData") == null ? null : f.get("signatureData").trim());
        if (sig == null) {
            throw new Failure(6, "No signature data");
        }
        java.security.Key key = o.publicKey != null ? o.publicKey
                : o.certificate != null ? o.certificate.getPublicKey() : null;
        boolean ok;
        try {
            ok = signature(alg, bits, digest(f, bits), key, false).verify(sig);
        } catch (java.security.SignatureException e) {
            ok = false;
        } catch (GeneralSecurityException e) {
            throw new Failure(10, "Cryptographic failure: " + e.getMessage());
        }
        Map<String, String> out = new LinkedHashMap<>();
        out.put("verified", String.valueOf(ok));
        return out;
    }
}
