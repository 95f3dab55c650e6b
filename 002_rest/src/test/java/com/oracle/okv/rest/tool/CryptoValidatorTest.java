/*
 * Exercises CryptoValidator's format and option rules by calling its boolean checks directly and
 * running its collecting checks through errors, which isolates what each one appends to
 * CommonUtil.errorMessage. Expected texts come from msg, so each assertion compares against the
 * message-key lookup rather than literal wording. Keys, a certificate and a certificate request
 * are generated at run time with the JDK and Bouncy Castle, then wrapped in PEM by pem. The
 * signing test changes one CryptoOptions object step by step, so each of its assertions depends on
 * the fields set by the steps before it.
 */
package com.oracle.okv.rest.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.okv.rest.bean.crypto.CryptoOptions;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Date;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * CryptoValidator's rules. Its public void members end in processError, which ends the JVM on a
 * rejection, so the rules are read from the collecting checks behind them (they only add to the
 * shared error message).
 */
class CryptoValidatorTest {

    /**
     * A well-formed uuid in the 8-4-4-4-12 hex layout, reused wherever a check needs a valid one
     * so that only the field under test can fail.
     */
    private static final String UUID = "0A1B2C3D-4E5F-6071-8293-A4B5C6D7E8F9";

    /** Runs a collecting check and returns what it added to the shared error message. */
    private static String errors(Runnable check) {
        // Clearing first keeps text left by an earlier test out of the result; clearing again
        // afterwards keeps this check's text out of the next one, since the buffer is static and
        // shared.
        CommonUtil.errorMessage.setLength(0);
        check.run();
        String added = CommonUtil.errorMessage.toString();
        CommonUtil.errorMessage.setLength(0);
        return added;
    }

    /**
     * Resolves a message key with no arguments, giving the text the validators append, so
     * assertions follow the message bundle instead of hard-coded wording.
     */
    private static String msg(String key) {
        return Utility.getMessage(key, null);
    }

    /**
     * Wraps DER bytes in PEM armour; the MIME encoder breaks the Base64 into lines of 76
     * characters, as PEM files carry them.
     */
    private static String pem(String label, byte[] der) {
        return "-----BEGIN " + label + "-----\n" + Base64.getMimeEncoder().encodeToString(der)
                + "\n-----END " + label + "-----\n";
    }

    @Test
    void uuidFormat() {
        assertTrue(CryptoValidator.isValidUuid(UUID));
        assertFalse(CryptoValidator.isValidUuid("#1#"));
        // A null uuid adds the bare NO_UUID_OPTION_PASSED text, while a malformed one adds
        // INVALID_UUID followed by ": " and the rejected value.
        assertEquals(msg("NO_UUID_OPTION_PASSED"), errors(() -> CryptoValidator.checkUuid(null)));
        assertEquals(msg("INVALID_UUID") + ": #1#", errors(() -> CryptoValidator.checkUuid("#1#")));
        // Attribute delete: any known attribute of a valid uuid, the CLI's date flags included.
        assertTrue(CryptoValidator.isValidforDeleteAttribute(UUID, "CONTACT_INFO"));
        // Both an upper-case attribute name and the lower-case activation_date form pass; an
        // unknown attribute or a bad uuid makes the check false.
        assertTrue(CryptoValidator.isValidforDeleteAttribute(UUID, "activation_date"));
        assertFalse(CryptoValidator.isValidforDeleteAttribute(UUID, "COLOUR"));
        assertFalse(CryptoValidator.isValidforDeleteAttribute("#0#", "NAME"));
    }

    @Test
    void algorithmLengthAndMaskOfKeyAndKeyPair() {
        // A clean run adds nothing, so the expected value is the empty string; the usage mask is a
        // comma list whose entries may carry spaces and any case, as " encrypt , Decrypt" shows.
        assertEquals("", errors(() -> CryptoValidator.checkCreateKey("3DES", " encrypt , Decrypt", "168")));
        assertEquals("", errors(() -> CryptoValidator.checkCreateKey("AES", "WRAP_KEY", "128")));
        // Lengths are tied to the algorithm: 168 is refused for AES and 256 for 3DES, each with
        // INVALID_LENGTH.
        assertTrue(errors(() -> CryptoValidator.checkCreateKey("AES", "ENCRYPT", "168")).contains(msg("INVALID_LENGTH")));
        assertTrue(errors(() -> CryptoValidator.checkCreateKey("3DES", "ENCRYPT", "256")).contains(msg("INVALID_LENGTH")));
        // The algorithm name must be exact (its tag is looked up case-sensitively) and symmetric.
        assertTrue(errors(() -> CryptoValidator.checkCreateKey("aes", "ENCRYPT", "256")).contains(msg("INVALID_ALGORITHM")));
        assertTrue(errors(() -> CryptoValidator.checkCreateKey("RSA", "ENCRYPT", "2048")).contains(msg("INVALID_ALGORITHM")));
        assertTrue(errors(() -> CryptoValidator.checkCreateKey("AES", "ENCRYPT,BOGUS", "256")).contains(msg("INVALID_MASK")));
        // An empty mask is rejected just like one with an unknown entry, and a null mask is not
        // valid either.
        assertTrue(errors(() -> CryptoValidator.checkCreateKey("AES", "", "256")).contains(msg("INVALID_MASK")));
        assertFalse(CryptoValidator.isValidUsageMask(null));
        assertTrue(CryptoValidator.isValidUsageMask("sign, VERIFY ,translate_unwrap"));

        // For a key pair, RSA 4096 with SIGN and VERIFY passes; 1024 gives INVALID_LENGTH, AES
        // gives INVALID_ALGORITHM, and NONE is refused as the public key's mask.
        assertEquals("", errors(() -> CryptoValidator.checkCreateKeyPair("RSA", "4096", "SIGN", "VERIFY")));
        assertTrue(errors(() -> CryptoValidator.checkCreateKeyPair("RSA", "1024", "SIGN", "VERIFY")).contains(msg("INVALID_LENGTH")));
        assertTrue(errors(() -> CryptoValidator.checkCreateKeyPair("AES", "2048", "SIGN", "VERIFY")).contains(msg("INVALID_ALGORITHM")));
        assertTrue(errors(() -> CryptoValidator.checkCreateKeyPair("RSA", "3072", "SIGN", "NONE")).contains(msg("INVALID_MASK")));
    }

    @Test
    void revokeCodeAndDate() {
        // A KEY_COMPROMISE revocation takes an occurrence date written as a date-time followed by
        // an ISO-8601 duration offset such as +PT1H; an empty reason text with a null date also
        // passes.
        assertEquals("", errors(() -> CryptoValidator.checkRevoke(UUID, "KEY_COMPROMISE", null, "2024-01-01 00:00:00+PT1H")));
        assertEquals("", errors(() -> CryptoValidator.checkRevoke(UUID, "SUPERSEDED", "", null)));
        // Reason codes are case-sensitive: key_compromise in lower case gives INVALID_REASON_CODE.
        assertTrue(errors(() -> CryptoValidator.checkRevoke(UUID, "key_compromise", null, null)).contains(msg("INVALID_REASON_CODE")));
        // A compromise occurrence date goes only with KEY_COMPROMISE, and must be a date value.
        assertTrue(errors(() -> CryptoValidator.checkRevoke(UUID, "CA_COMPROMISE", null, "NOW")).contains(msg("INVALID_COMPROMISE_OCCURRENCE")));
        assertTrue(errors(() -> CryptoValidator.checkRevoke(UUID, "KEY_COMPROMISE", null, "yesterday")).contains(msg("INVALID_DATE_FORMAT")));
        // A reason of 4001 characters is rejected with INVALID_REASON; the uuid is checked by the
        // same method, as the next assertion shows.
        String longReason = new String(new char[4001]).replace('\0', 'r');
        assertTrue(errors(() -> CryptoValidator.checkRevoke(UUID, "UNSPECIFIED", longReason, null)).contains(msg("INVALID_REASON")));
        assertTrue(errors(() -> CryptoValidator.checkRevoke("#0#", "UNSPECIFIED", null, null)).contains(msg("INVALID_UUID")));
    }

    @Test
    void pemFormatsOfKeysCertificatesAndRequests() throws Exception {
        // A 2048-bit RSA pair supplies every RSA encoding; PrivateKeyInfo and SubjectPublicKeyInfo
        // unwrap the JDK's PKCS#8 and X.509 encodings to the inner PKCS#1 structures used under
        // the RSA PRIVATE KEY and RSA PUBLIC KEY labels.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair rsa = generator.generateKeyPair();
        String pkcs8Private = pem("PRIVATE KEY", rsa.getPrivate().getEncoded());
        String pkcs1Private = pem("RSA PRIVATE KEY",
                PrivateKeyInfo.getInstance(rsa.getPrivate().getEncoded()).parsePrivateKey().toASN1Primitive().getEncoded());
        String spkiPublic = pem("PUBLIC KEY", rsa.getPublic().getEncoded());
        String pkcs1Public = pem("RSA PUBLIC KEY",
                SubjectPublicKeyInfo.getInstance(rsa.getPublic().getEncoded()).parsePublicKey().getEncoded());
        // An EC private key in PKCS#8 PEM lets the test show that isPrivateKey refuses a non-RSA
        // key even under the PRIVATE KEY label.
        KeyPairGenerator ecGenerator = KeyPairGenerator.getInstance("EC");
        ecGenerator.initialize(256);
        String ecPrivate = pem("PRIVATE KEY", ecGenerator.generateKeyPair().getPrivate().getEncoded());

        X500Name subject = new X500Name("CN=test");
        // The certificate is self-signed with the RSA key, subject and issuer both CN=test, serial
        // 1, valid from now for 86400000 ms, that is 24 hours; the request is signed by the same
        // signer.
        ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").build(rsa.getPrivate());
        Date now = new Date();
        String certificate = pem("CERTIFICATE", new JcaX509v3CertificateBuilder(subject, BigInteger.ONE, now,
                new Date(now.getTime() + 86400000L), subject, rsa.getPublic()).build(signer).getEncoded());
        byte[] request = new JcaPKCS10CertificationRequestBuilder(subject, rsa.getPublic()).build(signer).getEncoded();

        // Private key: PKCS#8 or PKCS#1 RSA; with --ssh-user only PKCS#8.
        assertTrue(CryptoValidator.isPrivateKey(pkcs8Private));
        assertTrue(CryptoValidator.isPrivateKey(pkcs1Private));
        assertTrue(CryptoValidator.isPKCS8PrivateKey(pkcs8Private));
        assertFalse(CryptoValidator.isPKCS8PrivateKey(pkcs1Private));
        // An EC key or a public key fails, and so does a PEM with stray characters before its END
        // line or a body that does not parse as an RSA private key.
        assertFalse(CryptoValidator.isPrivateKey(ecPrivate));
        assertFalse(CryptoValidator.isPrivateKey(spkiPublic));
        assertFalse(CryptoValidator.isPrivateKey(pkcs8Private.replace("-----END", "@@-----END")));
        assertFalse(CryptoValidator.isPrivateKey(pem("PRIVATE KEY", new byte[] {0x30, 0x03, 0x02, 0x01, 0x00})));
        // Public key: X.509 SubjectPublicKeyInfo or PKCS#1 RSA; with --ssh-user only the former.
        assertTrue(CryptoValidator.isPublicKey(spkiPublic));
        assertTrue(CryptoValidator.isPublicKey(pkcs1Public));
        assertTrue(CryptoValidator.isPKCS8PublicKey(spkiPublic));
        assertFalse(CryptoValidator.isPKCS8PublicKey(pkcs1Public));
        // A certificate is not a public key even though it carries one, and null gives false
        // rather than an exception.
        assertFalse(CryptoValidator.isPublicKey(certificate));
        assertFalse(CryptoValidator.isPublicKey(null));
        // Certificate and certificate request.
        assertTrue(CryptoValidator.isCertificate(certificate));
        // isCertificate and isCertificateRequest each refuse the other's PEM; a request is
        // accepted under both the CERTIFICATE REQUEST and NEW CERTIFICATE REQUEST labels.
        assertFalse(CryptoValidator.isCertificate(pem("CERTIFICATE REQUEST", request)));
        assertFalse(CryptoValidator.isCertificate(spkiPublic));
        assertTrue(CryptoValidator.isCertificateRequest(pem("CERTIFICATE REQUEST", request)));
        assertTrue(CryptoValidator.isCertificateRequest(pem("NEW CERTIFICATE REQUEST", request)));
        // Dropping the last byte leaves DER whose declared outer length exceeds the bytes present,
        // and the request check must refuse it.
        byte[] truncated = new byte[request.length - 1];
        System.arraycopy(request, 0, truncated, 0, truncated.length);
        assertFalse(CryptoValidator.isCertificateRequest(pem("CERTIFICATE REQUEST", truncated)));
        assertFalse(CryptoValidator.isCertificateRequest(certificate));
    }

    @Test
    void limitGroupAndStateOfLocate() {
        // checkLocate accepts the group name in any case and limits of 1 and 5; NEWEST is not a
        // group, and a limit of 0 or a non-number gives INVALID_LIMIT, while a null group is not
        // an error.
        assertEquals("", errors(() -> CryptoValidator.checkLocate("fresh", "5")));
        assertEquals("", errors(() -> CryptoValidator.checkLocate("DEFAULT", "1")));
        assertTrue(errors(() -> CryptoValidator.checkLocate("NEWEST", "5")).contains(msg("INVALID_OBJECT_GROUP")));
        assertTrue(errors(() -> CryptoValidator.checkLocate(null, "0")).contains(msg("INVALID_LIMIT")));
        assertTrue(errors(() -> CryptoValidator.checkLocate(null, "ten")).contains(msg("INVALID_LIMIT")));
        // --state is sent as its number; the "#EMPTY#" marker of attribute get and unknown names map to null.
        assertEquals("1", CryptoValidator.getValidState("PREACTIVE"));
        assertEquals("2", CryptoValidator.getValidState(" active "));
        assertEquals("6", CryptoValidator.getValidState("Destroyed_Compromised"));
        assertNull(CryptoValidator.getValidState("#EMPTY#"));
        assertNull(CryptoValidator.getValidState(null));
    }

    @Test
    void signMessageAndDigest(@TempDir Path dir) throws Exception {
        // The file holds the same text as --message, so switching between the two options changes
        // only which option is present.
        File messageFile = Files.write(dir.resolve("message.txt"), "hello".getBytes()).toFile();
        CryptoOptions co = new CryptoOptions();
        co.setUuid(UUID);
        co.setMessage("hello");
        co.setMessageType("digest");
        co.setDigitalSignatureAlgorithm("rsassa_pss_sha384");
        // checkSignMessage does not inspect digest content: the non-hex hello passes as a digest
        // here and only checkDigestLength below examines it; the lower-case message type and
        // algorithm are accepted too.
        assertEquals("", errors(() -> CryptoValidator.checkSignMessage(co)));
        // Exactly one of --message and --message-file.
        co.setMessageFile(messageFile.getPath());
        // Setting the file while --message is still set gives the together error; clearing the
        // message then makes the file alone valid.
        assertTrue(errors(() -> CryptoValidator.checkSignMessage(co)).contains(msg("MESSAGE_AND_MESSAGE_FILE_NOT_REQUIRED_TOGETHER")));
        co.setMessage(null);
        assertEquals("", errors(() -> CryptoValidator.checkSignMessage(co)));
        co.setMessageFile(null);
        // With neither option set the required error appears, and a path to a file that does not
        // exist gives INVALID_MESSAGE_FILE.
        assertTrue(errors(() -> CryptoValidator.checkSignMessage(co)).contains(msg("MESSAGE_OR_MESSAGE_FILE_REQUIRED")));
        co.setMessageFile(dir.resolve("missing.txt").toString());
        assertTrue(errors(() -> CryptoValidator.checkSignMessage(co)).contains(msg("INVALID_MESSAGE_FILE")));
        co.setMessageFile(messageFile.getPath());
        co.setMessageType("HASH");
        // HASH is not a message type, and RSASSA_PKCS1_v1_5_SHA1 is not an accepted signature
        // algorithm.
        assertTrue(errors(() -> CryptoValidator.checkSignMessage(co)).contains(msg("INVALID_MESSAGE_TYPE")));
        co.setMessageType("RAW");
        co.setDigitalSignatureAlgorithm("RSASSA_PKCS1_v1_5_SHA1");
        assertTrue(errors(() -> CryptoValidator.checkSignMessage(co)).contains(msg("INVALID_DIGITAL_SIGNATURE_ALGORITHM")));

        // A DIGEST message is hex of the length of the algorithm's hash.
        String sha256 = new String(new char[64]).replace('\0', 'a');
        // Each hex character is half a byte, so SHA-256 needs 64 characters, SHA-384 96 and
        // SHA-512 128; the 64-character string is therefore short for SHA-384.
        co.setMessageType("DIGEST");
        co.setMessage(sha256);
        co.setDigitalSignatureAlgorithm("RSASSA_PKCS1_v1_5_SHA256");
        co.setDigitalSignatureAlgorithm("RSASSA_PSS_SHA384");
        assertEquals(msg("INVALID_SHA384_HASH_LENGTH"), errors(() -> CryptoValidator.checkDigestLength(co)));
        co.setDigitalSignatureAlgorithm("RSASSA_PKCS1_v1_5_SHA512");
        // 64 + 32 = 96 characters is the SHA-384 length, still short of SHA-512's 128.
        co.setMessage(sha256 + sha256.substring(32));
        assertEquals(msg("INVALID_SHA512_HASH_LENGTH"), errors(() -> CryptoValidator.checkDigestLength(co)));
        co.setDigitalSignatureAlgorithm("RSASSA_PSS_SHA256");
        // 63 characters, one short of the 64 that SHA-256 needs.
        co.setMessage(sha256.substring(1));
        assertEquals(msg("INVALID_SHA256_HASH_LENGTH"), errors(() -> CryptoValidator.checkDigestLength(co)));
        // Sixty-four characters is the right length, but z is not hex, so the result is
        // INVALID_DIGEST_MESSAGE rather than a length error.
        co.setMessage(sha256.replace('a', 'z'));
        assertEquals(msg("INVALID_DIGEST_MESSAGE"), errors(() -> CryptoValidator.checkDigestLength(co)));
        // With message type RAW the digest check adds nothing, even for a non-hex message.
        co.setMessageType("RAW");
        assertEquals("", errors(() -> CryptoValidator.checkDigestLength(co)));
    }
}
