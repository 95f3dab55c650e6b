/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * The main class of the endpoint-installer jar (okvclient.jar) that the stand-in serves as
 * download/{jar}: a stand-in of the endpoint software's installer. AdminApi builds the jar at request
 * time from this class, the stand-in oracle.security.pki provider and the endpoint's key material
 * (see AdminApi.installerJar), so this class uses nothing else of the stand-in.
 *
 *   java -jar okvclient.jar -d DIR
 *
 * asks for a password (the prompt contains "password", which both clients answer); an empty answer
 * installs the auto-login wallet DIR/ssl/cwallet.sso (KeyStore "SSO" of provider "OraclePKI"), a
 * password installs DIR/ssl/ewallet.p12 (PKCS12 protected by that password). The wallet holds the
 * endpoint's key entry, named after its certificate's CN (the cert_id the server answers with), and
 * the CA as a trusted entry. It then writes DIR/conf/okvclient.ora with SERVER and SSL_WALLET_LOC.
 * On failure it prints a line starting "Error:" and exits with 1.
 */
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Console;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Properties;

import oracle.security.pki.OraclePKIProvider;

public final class Installer {

    /** The jar's resources that AdminApi writes. */
    static final String PROPERTIES = "okvclient/endpoint.properties";
    static final String KEY = "okvclient/endpoint.key";
    static final String CERT = "okvclient/endpoint.crt";
    static final String CA = "okvclient/ca.crt";

    /** Keys of PROPERTIES. */
    static final String ENDPOINT = "endpoint";
    static final String CERT_ID = "cert_id";
    static final String SERVER = "server";

    private static final String CA_ALIAS = "trusted_ca";

    private Installer() {
    }

    public static void main(String[] args) {
        Path dir = null;
        for (int i = 0; i < args.length; i++) {
            if ("-d".equals(args[i]) && i + 1 < args.length) {
                dir = Path.of(args[++i]);
            } else {
                fail("unknown argument " + args[i] + " (usage: java -jar okvclient.jar -d <directory>)");
            }
        }
        if (dir == null) {
            fail("the installation directory is missing (usage: java -jar okvclient.jar -d <directory>)");
        }
        try {
            install(dir.toAbsolutePath().normalize(), readSecret());
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            fail(e.toString());
        }
    }

    /** Asks for the wallet password; null or empty means auto-login. */
    private static char[] readSecret() throws IOException {
        String prompt = "Enter the endpoint wallet password (press Enter for an auto-login wallet): ";
        Console console = System.console();
        if (console != null) {
            return console.readPassword("%s", prompt);
        }
        System.out.print(prompt);
        System.out.flush();
        String line = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).readLine();
        System.out.println();
        return line == null ? null : line.toCharArray();
    }

    private static void install(Path dir, char[] secret) throws IOException, GeneralSecurityException {
        Properties p = new Properties();
        try (InputStream in = resource(PROPERTIES)) {
            p.load(in);
        }
        String certId = p.getProperty(CERT_ID);
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Certificate cert = cf.generateCertificate(new ByteArrayInputStream(bytes(CERT)));
        Certificate ca = cf.generateCertificate(new ByteArrayInputStream(bytes(CA)));
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(bytes(KEY)));

        Path ssl = Files.createDirectories(dir.resolve("ssl"));
        Path conf = Files.createDirectories(dir.resolve("conf"));
        boolean autoLogin = secret == null || secret.length == 0;
        Path wallet = ssl.resolve(autoLogin ? "cwallet.sso" : "ewallet.p12");
        KeyStore ks;
        if (autoLogin) {
            Security.addProvider(new OraclePKIProvider());
            ks = KeyStore.getInstance("SSO", "OraclePKI");
        } else {
            ks = KeyStore.getInstance("PKCS12");
        }
        ks.load(null, null);
        ks.setKeyEntry(certId, key, autoLogin ? null : secret, new Certificate[] {cert, ca});
        ks.setCertificateEntry(CA_ALIAS, ca);
        try (OutputStream out = Files.newOutputStream(wallet)) {
            ks.store(out, autoLogin ? null : secret);
        }
        if (!autoLogin) {
            Arrays.fill(secret, (char) 0);
        }
        // A wallet of the other kind from an earlier installation would be used instead of this one.
        Files.deleteIfExists(ssl.resolve(autoLogin ? "ewallet.p12" : "cwallet.sso"));

        String ora = "# Endpoint configuration written by the stand-in endpoint installer (endpoint "
                + p.getProperty(ENDPOINT) + ")\n"
                + "SERVER=" + p.getProperty(SERVER) + "\n"
                + "SSL_WALLET_LOC=" + ssl + "\n";
        Files.writeString(conf.resolve("okvclient.ora"), ora, StandardCharsets.UTF_8);
        System.out.println("Endpoint " + p.getProperty(ENDPOINT) + " installed in " + dir + ": wallet " + wallet
                + ", configuration " + conf.resolve("okvclient.ora"));
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = Installer.class.getClassLoader().getResourceAsStream(name);
        if (in == null) {
            throw new IOException("okvclient.jar lacks " + name);
        }
        return in;
    }

    private static byte[] bytes(String name) throws IOException {
        try (InputStream in = resource(name)) {
            return in.readAllBytes();
        }
    }

    private static void fail(String message) {
        System.err.println("Error: " + message);
        System.exit(1);
    }
}
