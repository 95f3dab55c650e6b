/*
 * Exercises okv crypto data encrypt, decrypt, sign and sign-verify against a real server through a
 * single endpoint set up before the tests. provision creates a symmetric key and an RSA key pair
 * and activates all three, and every test then uses these shared UUIDs. Inputs and outputs pass
 * through files in one directory: a test writes its inputs, runs the command with their paths,
 * then reads the outputs back. A signature is checked twice, once by sign-verify and once with the
 * JDK's own Signature against the public key fetched from the server.
 */
package com.oracle.okv.rest.kmip;

import static com.oracle.okv.rest.kmip.Kmip.failure;
import static com.oracle.okv.rest.kmip.Kmip.ok;
import static com.oracle.okv.rest.kmip.Kmip.read;
import static com.oracle.okv.rest.kmip.Kmip.uuid;
import static com.oracle.okv.rest.kmip.Kmip.value;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.okv.rest.Cli;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** okv crypto data: encrypt, decrypt, sign, sign-verify with objects of a provisioned endpoint. */
class CryptoTest {

    /**
     * Set once in provision and shared by all tests, which use separate file names in dir so they
     * do not overwrite each other's files.
     */
    private static Path ini;
    private static Path dir;
    private static String key;
    private static String privateKey;
    private static String publicKey;

    @BeforeAll
    static void provision() {
        ini = Kmip.endpoint(Cli.name("EP"), null);
        dir = Cli.dir("crypto");
        key = uuid(ok(ini, "managed-object", "key", "create"));
        Map<String, Object> pair = value(ok(ini, "managed-object", "key-pair", "create"));
        privateKey = (String) pair.get("privateKeyUUID");
        publicKey = (String) pair.get("publicKeyUUID");
        // Each of the three objects is activated before any test uses it.
        for (String uuid : new String[] {key, privateKey, publicKey}) {
            ok(ini, "managed-object", "object", "activate", "--uuid", uuid);
        }
    }

    private static String path(String name) {
        return dir.resolve(name).toString();
    }

    @Test
    void encryptThenDecrypt() {
        byte[] data = new byte[100];
        // A fixed seed gives the same 100 bytes every run, so a failure can be reproduced.
        new Random(7).nextBytes(data);
        Kmip.file(dir.resolve("data.bin"), data);

        // No block cipher mode is given here; the JSON result echoes the output paths, and the IV
        // the server used is written to cbc.iv for decrypt.
        assertEquals(Map.of("encryptedData", path("cbc.enc"), "ivOut", path("cbc.iv")), value(ok(ini, "crypto", "data",
                "encrypt", "--uuid", key, "--data", path("data.bin"), "--encrypted-data", path("cbc.enc"),
                "--iv-out", path("cbc.iv"))));
        // Compares the first 100 bytes of the ciphertext with the plaintext; if the ciphertext
        // were shorter, copyOf would pad it with zeros.
        assertFalse(Arrays.equals(data, Arrays.copyOf(read(dir.resolve("cbc.enc")), data.length)));
        assertEquals(Map.of("decryptedData", path("cbc.dec")), value(ok(ini, "crypto", "data", "decrypt", "--uuid", key,
                "--data", path("cbc.enc"), "--iv", path("cbc.iv"), "--decrypted-data", path("cbc.dec"))));
        assertArrayEquals(data, read(dir.resolve("cbc.dec")));

        Kmip.file(dir.resolve("aad.bin"), "header".getBytes(StandardCharsets.US_ASCII));
        ok(ini, "crypto", "data", "encrypt", "--uuid", key, "--block-cipher-mode", "GCM", "--data", path("data.bin"),
                "--authenticated-encryption-additional-data", path("aad.bin"), "--encrypted-data", path("gcm.enc"),
                "--iv-out", path("gcm.iv"), "--authenticated-encryption-tag", path("gcm.tag"));
        // The GCM authentication tag written to gcm.tag is 16 bytes long.
        assertEquals(16, read(dir.resolve("gcm.tag")).length);
        // GCM decrypt needs the same IV, additional data and tag as the encrypt call, or the round
        // trip below cannot match.
        ok(ini, "crypto", "data", "decrypt", "--uuid", key, "--block-cipher-mode", "GCM", "--data", path("gcm.enc"),
                "--iv", path("gcm.iv"), "--authenticated-encryption-additional-data", path("aad.bin"),
                "--authenticated-encryption-tag", path("gcm.tag"), "--decrypted-data", path("gcm.dec"));
        assertArrayEquals(data, read(dir.resolve("gcm.dec")));
    }

    @Test
    void signThenVerify() throws Exception {
        Kmip.file(dir.resolve("message.txt"), "pay 100 to Bob");
        // The two messages differ in one character, so a verify of the changed one must fail.
        Kmip.file(dir.resolve("changed.txt"), "pay 900 to Bob");
        assertEquals(Map.of("result", "Success"), ok(ini, "crypto", "data", "sign", "--uuid", privateKey,
                "--message-file", path("message.txt"), "--signature-data", path("message.sig")));

        // public-key get returns the key as PEM text in "object".
        String pem = (String) value(ok(ini, "managed-object", "public-key", "get", "--uuid", publicKey)).get("object");
        // The regex strips the BEGIN and END lines, the MIME decoder skips the line breaks in the
        // base64, and X509EncodedKeySpec reads the DER public key.
        PublicKey pub = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(
                Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""))));
        // SHA256withRSA is what the sign above, given no algorithm, must have used for the JDK
        // check to pass.
        Signature jdk = Signature.getInstance("SHA256withRSA");
        jdk.initVerify(pub);
        jdk.update(read(dir.resolve("message.txt")));
        // The signature file holds base64 text, so it is decoded before verify.
        assertTrue(jdk.verify(Base64.getDecoder().decode(read(dir.resolve("message.sig")))));

        assertEquals(Map.of("verified", "true"), value(ok(ini, "crypto", "data", "sign-verify", "--uuid", publicKey,
                "--message-file", path("message.txt"), "--signature-data", path("message.sig"))));
        assertEquals(Map.of("verified", "false"), value(ok(ini, "crypto", "data", "sign-verify", "--uuid", publicKey,
                "--message-file", path("changed.txt"), "--signature-data", path("message.sig"))));

        // --message passes the data inline instead of from a file; the PSS algorithm must be named
        // again on sign-verify for it to report true.
        ok(ini, "crypto", "data", "sign", "--uuid", privateKey, "--message", "hello", "--digital-signature-algorithm",
                "RSASSA_PSS_SHA384", "--signature-data", path("pss.sig"));
        assertEquals(Map.of("verified", "true"), value(ok(ini, "crypto", "data", "sign-verify", "--uuid", publicKey,
                "--message", "hello", "--digital-signature-algorithm", "RSASSA_PSS_SHA384", "--signature-data",
                path("pss.sig"))));
    }

    @Test
    void textOutputAndErrors() {
        // With text output the command prints the bare base64 signature, which is trimmed and
        // written to a file for sign-verify, whose text output is just "true".
        String signature = Kmip.run(ini, "crypto", "data", "sign", "--output_format", "text", "--uuid", privateKey,
                "--message", "abc").out().trim();
        Kmip.file(dir.resolve("text.sig"), signature);
        assertEquals("true", Kmip.run(ini, "crypto", "data", "sign-verify", "--output_format", "text", "--uuid", publicKey,
                "--message", "abc", "--signature-data", path("text.sig")).out().trim());

        // An algorithm name the command does not accept is reported as a Failure with this exact
        // message.
        assertEquals("Invalid digital signature algorithm: RSASSA_SHA1", failure(ini, "crypto", "data", "sign", "--uuid",
                privateKey, "--message", "abc", "--digital-signature-algorithm", "RSASSA_SHA1"));
        // Cutting one character off the UUID makes the command fail with a message beginning
        // "Invalid uuid"; the input file "none" is never created.
        assertTrue(failure(ini, "crypto", "data", "encrypt", "--uuid", publicKey.substring(1), "--data", path("none"),
                "--encrypted-data", path("none.enc")).startsWith("Invalid uuid"));
    }
}
