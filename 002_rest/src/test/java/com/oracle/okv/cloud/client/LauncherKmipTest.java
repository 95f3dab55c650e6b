/*
 * Runs the launcher's kmip subcommand with the wallet of an endpoint that setUp creates, grants
 * access and provisions through the administration client. setUp fills the shared static fields in
 * a fixed order: the admin config first, since every admin call needs it, then the endpoint, the
 * wallet and the access grant, then provisioning into endpoints. The kmip config comes last,
 * because its SSL_WALLET_LOC points at the ssl directory that provisioning creates. Calls go
 * through kmip, which puts the subcommand and that config in front of the arguments, and ok strips
 * the output and requires the whole of it to match a regex. The last two tests build their own
 * credentials, a password-protected provisioned wallet and a PKCS12 keystore and truststore pair.
 */
package com.oracle.okv.cloud.client;

import static com.oracle.okv.rest.Cli.launcher;
import static com.oracle.okv.rest.Cli.launcherOnTerminal;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.okv.rest.Cli;
import com.oracle.okv.rest.Cli.Result;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStore.PrivateKeyEntry;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Date;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Launcher's kmip operations with the wallet of an endpoint it provisioned, the keystore and
 * truststore connection mode with its client-wallet passwords, and revoke_key.
 */
class LauncherKmipTest {

    /**
     * An upper-case hexadecimal UUID in 8-4-4-4-12 groups. ok matches the whole output, so a
     * create or register call passes only if it prints exactly one such id.
     */
    private static final String UUID = "[0-9A-F]{8}-[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{12}";

    /**
     * Shared temporary directory; every config written by kmipConfig logs to the same kmip.log in
     * it.
     */
    @TempDir
    static Path dir;

    /**
     * The directory km_ep1 is provisioned into. keystoreAndTruststore reads its cwallet.sso again.
     */
    static Path endpoints;
    /**
     * Config for administration calls, written with no extra lines.
     */
    static String adminConfig;
    /**
     * Config for kmip calls. Its SSL_WALLET_LOC names km_ep1's ssl directory, which exists only
     * after provisioning.
     */
    static String config;

    @BeforeAll
    static void setUp() throws Exception {
        Cli.home();
        adminConfig = kmipConfig("admin.properties", "");
        // The expected text stops before the closing bracket, because the echo goes on with the
        // type and the platform.
        admin("[CREATE ENDPOINT] [km_ep1", "create_endpoint", "-e", "km_ep1", "-t", "ORACLE_DB", "-q", "LINUX64");
        admin("[CREATE WALLET] [km_w1]", "create_wallet", "-w", "km_w1");
        // Gives km_ep1 access to km_w1, the wallet that walletsAndQuery and registerAndGet use.
        admin("[ADD WALLET ACCESS EP] [km_ep1:km_w1:RM_MW]", "add_wallet_access_ep", "-e", "km_ep1", "-w", "km_w1", "-l", "RM_MW");
        endpoints = Files.createDirectory(dir.resolve("endpoints"));
        // With -a the endpoint lands in endpoints/km_ep1, whose ssl directory becomes the kmip
        // config's wallet location.
        admin("[PROVISION]", "provision", "-e", "km_ep1", "-o", endpoints.toString(), "-a");
        config = kmipConfig("kmip.properties", "SSL_WALLET_LOC=" + endpoints.resolve("km_ep1/ssl"));
    }

    /**
     * Writes the server, the shared log and the given extra lines. An empty lines argument just
     * leaves a blank last line.
     */
    private static String kmipConfig(String name, String lines) throws Exception {
        return Files.writeString(dir.resolve(name), "server=127.0.0.1\nlog=" + dir.resolve("kmip.log") + "\n" + lines + "\n")
                .toString();
    }

    /** An administration operation; asserts its OK line. */
    private static void admin(String line, String... args) {
        // The same seven-argument administration prefix as the other launcher tests, using the
        // admin config.
        String[] all = new String[args.length + 7];
        System.arraycopy(new String[] {"--config", adminConfig, "--usr", Cli.ADMIN, "--pwd", Cli.PASSWORD, "--service"}, 0, all, 0, 7);
        System.arraycopy(args, 0, all, 7, args.length);
        Result r = launcher(all);
        assertEquals(0, r.code(), r.out() + r.err());
        assertTrue(r.out().contains("[Line 0 OK] " + line), r.out());
    }

    /**
     * Three fixed arguments, the subcommand and its config, are put in front, so args start with
     * --service or another kmip option.
     */
    private static Result kmip(String... args) {
        String[] all = new String[args.length + 3];
        System.arraycopy(new String[] {"kmip", "--config", config}, 0, all, 0, 3);
        System.arraycopy(args, 0, all, 3, args.length);
        return launcher(all);
    }

    /** One operation; asserts status 0 and the printed result; the result. */
    private static String ok(String expected, String... args) {
        Result r = kmip(args);
        assertEquals(0, r.code(), r.out() + r.err());
        // strip removes the surrounding whitespace, so anchored patterns such as UUID can match
        // the whole output.
        String out = r.out().strip();
        // matches needs the whole output to fit, and (?s) lets .* cross newlines, so a pattern
        // like .*STATE=DESTROYED.* finds one line in a multi-line reply. The message uses args[1],
        // which is the operation name when args begin with --service.
        assertTrue(out.matches("(?s)" + expected), args[1] + ": " + out + r.err());
        return out;
    }

    private static Path file(String name, String text) throws Exception {
        return Files.writeString(dir.resolve(name), text);
    }

    @Test
    void keyStates() {
        // A new key reads PRE-ACTIVE; activate, revoke and destroy then bring it to DESTROYED,
        // each checked through get_attr STATE.
        String uid = ok(UUID, "--service", "create_key", "--algorithm", "AES", "--length", "256", "--mask", "ENCRYPT,DECRYPT");
        ok(".*STATE=PRE-ACTIVE.*", "--service", "get_attr", "--uid", uid, "--attribute", "STATE");
        ok("Success", "--service", "activate", "--uid", uid);
        assertTrue(ok(".*" + UUID + ".*", "--service", "locate", "--max", "100", "--state", "ACTIVE").contains(uid));
        // A 256-bit key prints as 64 hex digits: 32 bytes at two digits each.
        ok("[0-9A-F]{64}", "--service", "get_key", "--uid", uid);
        ok("Success", "--service", "revoke", "--uid", uid, "--code", "UNSPECIFIED", "--reason", "test");
        ok("Success", "--service", "destroy", "--uid", uid);
        ok(".*STATE=DESTROYED.*", "--service", "get_attr", "--uid", uid, "--attribute", "STATE");

        // The server's refusal is printed with its KMIP result status and reason; status 0.
        String out = ok(".*", "--service", "activate", "--uid", uid);
        // ok is given .* because any output is accepted; the check is that the printed block ends
        // with the failure status and a reason.
        assertTrue(out.contains("\nResult Status: Operation Failed\nResult Reason: "), out);

        // revoke_key (administration) reports a key as compromised.
        uid = ok(UUID, "--service", "create_key", "--algorithm", "3DES", "--length", "168", "--mask", "ENCRYPT");
        // A second key, 3DES at length 168, is revoked by the administration client's revoke_key
        // instead of the kmip revoke used above.
        admin("[REVOKE KEY] [" + uid + "]", "revoke_key", "--key", uid);
        ok(".*STATE=COMPROMISED.*", "--service", "get_attr", "--uid", uid, "--attribute", "STATE");
    }

    @Test
    void attributes() throws Exception {
        // Each standard attribute step checks one rule: add and delete succeed once, but a second
        // add of a present attribute and a delete of a missing one both end with status 1.
        String uid = ok(UUID, "--service", "create_key", "--algorithm", "AES", "--length", "128", "--mask", "ENCRYPT");
        ok(".*CRYPTO_USAGE_MASK.*", "--service", "list_attr", "--uid", uid);
        // The name that the usage message shows selects the same operation.
        ok(".*CRYPTO_USAGE_MASK.*", "--service", "attr_list", "--uid", uid);
        // The key was created with length 128, so all_attr prints CRYPTOGRAPHIC_LENGTH=128 on a
        // line of its own.
        ok(".*\nCRYPTOGRAPHIC_LENGTH=128\n.*", "--service", "all_attr", "--uid", uid);
        ok("Success", "--service", "add_attr", "--uid", uid, "--attribute", "CONTACT_INFO", "--value", "me");
        // The server's refusal text appears on stderr.
        Result r = kmip("--service", "add_attr", "--uid", uid, "--attribute", "CONTACT_INFO", "--value", "you");
        assertEquals(1, r.code());
        assertTrue(r.err().contains("Attribute exists."), r.err());
        ok("Success", "--service", "mod_attr", "--uid", uid, "--attribute", "CONTACT_INFO", "--value", "you");
        ok(".*CONTACT_INFO=you.*", "--service", "get_attr", "--uid", uid, "--attribute", "CONTACT_INFO");
        ok("Success", "--service", "del_attr", "--uid", uid, "--attribute", "CONTACT_INFO");
        r = kmip("--service", "del_attr", "--uid", uid, "--attribute", "CONTACT_INFO");
        assertEquals(1, r.code());
        assertTrue(r.err().contains("Attribute doesn't exist."), r.err());

        // Custom attributes are addressed by name and index. Index 0 is the value just added, and
        // the modify and delete steps both act on it.
        ok("Success", "--service", "add_custom_attr", "--uid", uid, "--attribute", "x-owner", "--type", "TEXT", "--value", "a");
        ok("Success", "--service", "mod_custom_attr", "--uid", uid, "--attribute", "x-owner", "--index", "0", "--value", "b");
        ok(".*x-owner.*b.*", "--service", "all_attr", "--uid", uid);
        ok("Success", "--service", "del_custom_attr", "--uid", uid, "--attribute", "x-owner", "--index", "0");
        assertFalse(ok(".*", "--service", "all_attr", "--uid", uid).contains("x-owner"));
    }

    @Test
    void registerAndGet() throws Exception {
        // 64 hex digits, which is 32 bytes for an AES-256 key. Because the match covers the whole
        // output, get_key must print this exact string, including its lower case.
        String hex = "00112233445566778899aabbccddeeff00112233445566778899aabbccddeeff";
        String uid = ok(UUID, "--service", "reg_key", "--object", file("key.txt", hex).toString(), "--algorithm", "AES",
                "--length", "256", "--mask", "ENCRYPT");
        ok(hex, "--service", "get_key", "--uid", uid);

        // The CA certificate under the directory returned by Cli.home() is registered as X_509 and
        // comes back in PEM form.
        Path ca = Cli.home().resolve("usr/local/okv/ssl/CA.pem");
        uid = ok(UUID, "--service", "reg_cert", "--type", "X_509", "--object", ca.toString(), "--algorithm", "AES",
                "--length", "256", "--mask", "ENCRYPT");
        ok("-----BEGIN CERTIFICATE-----.*", "--service", "get_cert", "--uid", uid);

        uid = ok(UUID, "--service", "reg_secret", "--type", "PASSWORD", "--object", file("secret.txt", "s3cret").toString(),
                "--mask", "EXPORT");
        ok("s3cret", "--service", "get_secret", "--uid", uid);

        // The attribute file holds NAME=value lines. contact_info reads back as CONTACT_INFO, and
        // the trailing blank line is accepted.
        Path attrs = file("attrs.txt", "NAME=km_opaque\ncontact_info=me\n\n");
        uid = ok(UUID, "--service", "reg_opaque", "--object", file("opaque.txt", "opaque data").toString(), "--attr",
                attrs.toString(), "--wallet", "km_w1");
        ok("opaque data", "--service", "get_opaque", "--uid", uid);
        ok(".*CONTACT_INFO=me.*", "--service", "get_attr", "--uid", uid, "--attribute", "CONTACT_INFO");
        // Locating by the NAME from the file must print only this object's id, since the whole
        // output has to equal uid.
        ok(uid, "--service", "locate", "--name", "km_opaque");
        // A line without = in the attribute file makes reg_opaque fail with status 1 and exactly
        // that message on stderr.
        Result r = kmip("--service", "reg_opaque", "--object", file("opaque.txt", "opaque data").toString(), "--attr",
                file("typo.txt", "NAME=km_typo\ncontact_info\n").toString(), "--wallet", "km_w1");
        assertEquals(1, r.code());
        assertEquals("Invalid key attribute", r.err().strip());
    }

    @Test
    void walletsAndQuery() {
        // query prints an Object section before an Operation section.
        ok("(?s)Object : .*Operation : .*", "--service", "query");
        ok(".*km_w1.*", "--service", "list_wallet");
        String uid = ok(UUID, "--service", "create_key", "--algorithm", "AES", "--length", "192", "--mask", "EXPORT");
        // A new key is added to km_w1, the wallet from setUp, and then removed again.
        ok("Success", "--service", "add_member", "--uid", uid, "--wallet", "km_w1");
        ok("Success", "--service", "del_member", "--uid", uid, "--wallet", "km_w1");
    }

    @Test
    void optionChecks() {
        Result r = kmip("--service", "no_such_op");
        assertEquals(1, r.code());
        assertTrue(r.err().contains("Unknown operation"), r.err());
        // An option the service does not take prints usage only.
        r = kmip("--service", "activate", "--uid", "00000000-0000-0000-0000-000000000000", "--wallet", "km_w1");
        // An option that the service does not take still gives status 0. The message goes to
        // stderr and the usage to stdout, unlike the unknown operation above.
        assertEquals(0, r.code());
        assertTrue(r.err().contains("Invalid argument."), r.err());
        assertTrue(r.out().contains("activate --uid <uid>"), r.out());
        // Here destroy ends with status 1 and prints its usage line on stderr, not on stdout.
        r = kmip("--service", "destroy", "--uid", "0000000a-0000-0000-0000-000000000000");
        assertEquals(1, r.code());
        assertTrue(r.err().contains("destroy --uid <uid>"), r.err());
    }

    /** An endpoint provisioned with a password: its ewallet.p12 opens with the password asked for. */
    @Test
    void passwordWallet() throws Exception {
        // -y names the endpoint home directly, with ssl/ewallet.p12 directly under it. -v sets the
        // password that is later typed on the console.
        admin("[CREATE ENDPOINT] [km_ep2", "create_endpoint", "-e", "km_ep2", "-t", "ORACLE_DB", "-q", "LINUX64");
        Path home = Files.createDirectory(dir.resolve("okv_home"));
        admin("[PROVISION] [" + home + "]", "provision", "-e", "km_ep2", "-y", home.toString(), "-v", "Endpoint_1");
        assertTrue(Files.exists(home.resolve("ssl/ewallet.p12")));
        String conf = kmipConfig("ewallet.properties", "SSL_WALLET_LOC=" + home.resolve("ssl"));
        // The console input answers the Client Password prompt, after which query prints its
        // sections.
        Result r = launcherOnTerminal("Endpoint_1\n", "kmip", "--config", conf, "--service", "query");
        assertEquals(0, r.code(), r.out());
        assertTrue(r.out().contains("Client Password:") && r.out().contains("Operation : "), r.out());
    }

    /**
     * The keystore/truststore connection mode: the endpoint's key in a PKCS12 keystore, the CA and the
     * server_cert entry naming the endpoint's certificate in the truststore, their passwords kept in the
     * client wallet by --add_keystore and --add_truststore.
     */
    @Test
    void keystoreAndTruststore() throws Exception {
        // Loads km_ep1's cwallet.sso with a null password, using the SSO keystore type of the PKI
        // provider.
        KeyStore sso = KeyStore.getInstance("SSO", new oracle.security.pki.OraclePKIProvider());
        try (InputStream in = Files.newInputStream(endpoints.resolve("km_ep1/ssl/cwallet.sso"))) {
            sso.load(in, null);
        }
        // The loop keeps the key entry from the wallet, or the last one if there are several. Its
        // certificate and chain feed both stores below.
        PrivateKeyEntry endpoint = null;
        for (String alias : Collections.list(sso.aliases())) {
            if (sso.isKeyEntry(alias)) {
                endpoint = (PrivateKeyEntry) sso.getEntry(alias, null);
            }
        }
        X509Certificate cert = (X509Certificate) endpoint.getCertificate();
        // Takes the first CN from the subject DN of the endpoint's certificate; the server_cert
        // entry below reuses it.
        String cn = new LdapName(cert.getSubjectX500Principal().getName()).getRdns().stream()
                .filter(rdn -> rdn.getType().equals("CN")).map(Rdn::getValue).map(Object::toString).findFirst().get();
        Certificate ca;
        try (InputStream in = Files.newInputStream(Cli.home().resolve("usr/local/okv/ssl/CA.pem"))) {
            ca = CertificateFactory.getInstance("X.509").generateCertificate(in);
        }

        // The keystore is read without a store password: its certificates unencrypted.
        System.setProperty("keystore.pkcs12.certProtectionAlgorithm", "NONE");
        System.setProperty("keystore.pkcs12.macAlgorithm", "NONE");
        // The two properties are set only while this keystore is built and stored, and are cleared
        // before the truststore is built.
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        // The key entry is protected by the keystore's password and carries the endpoint's full
        // certificate chain from the wallet.
        ks.setKeyEntry("endpoint", endpoint.getPrivateKey(), "Keystore_1".toCharArray(), endpoint.getCertificateChain());
        Path keystore = dir.resolve("keystore.p12");
        try (OutputStream out = Files.newOutputStream(keystore)) {
            ks.store(out, "Keystore_1".toCharArray());
        }
        System.clearProperty("keystore.pkcs12.certProtectionAlgorithm");
        System.clearProperty("keystore.pkcs12.macAlgorithm");
        // A fresh RSA key pair signs its own certificate: issuer equal to subject, serial 1, valid
        // from now for 86,400,000 ms (one day). Its DN carries the endpoint's CN.
        KeyPair kp = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        X500Principal dn = new X500Principal("CN=" + cn + ", OU=Key_Vault, O=Oracle, L=Redwood_City, ST=California, C=us");
        X509Certificate named = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(dn,
                BigInteger.ONE, new Date(), new Date(System.currentTimeMillis() + 86_400_000L), dn, kp.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(kp.getPrivate())));
        KeyStore ts = KeyStore.getInstance("PKCS12");
        ts.load(null, null);
        // The truststore holds the CA under alias ca and the named certificate under server_cert.
        ts.setCertificateEntry("ca", ca);
        ts.setCertificateEntry("server_cert", named);
        Path truststore = dir.resolve("truststore.p12");
        try (OutputStream out = Files.newOutputStream(truststore)) {
            ts.store(out, "Truststore_1".toCharArray());
        }

        // An empty client wallet directory. The config adds the keystore and truststore paths and
        // the aliases the wallet stores their passwords under.
        Path wrl = Files.createDirectory(dir.resolve("client_wallet"));
        String conf = kmipConfig("keystore.properties", "SSL_WALLET_LOC=" + endpoints.resolve("km_ep1/ssl")
                + "\nkeystore=" + keystore + "\ntruststore=" + truststore + "\nkeystore_alias=ks_alias\ntruststore_alias=ts_alias"
                + "\nclient_wallet=" + wrl);
        // The first password stored for the keystore is not the keystore's own, so a kmip call
        // made before --modify_keystore ends with status 1.
        Result r = launcherOnTerminal("Wrong_1\n", "kmip", "--config", conf, "--add_keystore");
        assertTrue(r.out().contains("User ks_alias added successfully"), r.out());
        r = launcherOnTerminal("Truststore_1\n", "kmip", "--config", conf, "--add_truststore");
        assertTrue(r.out().contains("User ts_alias added successfully"), r.out());
        // The keystore's key does not open with the password first given.
        assertEquals(1, launcher("kmip", "--config", conf, "--service", "list_wallet").code());
        // Storing the right keystore password is what lets the list_wallet call below succeed.
        r = launcherOnTerminal("Keystore_1\n", "kmip", "--config", conf, "--modify_keystore");
        assertTrue(r.out().contains("User ks_alias modified successfully"), r.out());
        r = launcher("kmip", "--config", conf, "--listuser");
        assertTrue(r.out().contains("ks_alias") && r.out().contains("ts_alias"), r.out());

        // With both stored passwords correct, the connection works and lists km_w1.
        r = launcher("kmip", "--config", conf, "--service", "list_wallet");
        assertEquals(0, r.code(), r.err());
        assertTrue(r.out().contains("km_w1"), r.out() + r.err());

        // --modify_truststore stores a new truststore password, after which both entries are
        // deleted without connecting again.
        r = launcherOnTerminal("Other_1\n", "kmip", "--config", conf, "--modify_truststore");
        assertTrue(r.out().contains("User ts_alias modified successfully"), r.out());
        r = launcher("kmip", "--config", conf, "--delete_keystore");
        assertTrue(r.out().contains("User ks_alias deleted successfully"), r.out());
        r = launcher("kmip", "--config", conf, "--delete_truststore");
        assertTrue(r.out().contains("User ts_alias deleted successfully"), r.out());
        // Without the passwords in the client wallet the mode is refused.
        r = launcher("kmip", "--config", conf, "--service", "list_wallet");
        assertEquals(1, r.code());
        assertTrue((r.out() + r.err()).contains("does not exist"), r.out() + r.err());
    }
}
