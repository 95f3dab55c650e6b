/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * The stand-in's certificate authority: on first start in HOME it makes a CA and a server certificate
 * per node (signed by the CA, SAN IP 127.0.0.1, 127.0.0.2 and DNS localhost), keeps them in
 * HOME/standin/keys.p12 (reused on later starts) and writes the CA as HOME/usr/local/okv/ssl/CA.pem,
 * the class-path resource from which both clients read their trust anchor.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * The CA of the stand-in and the key material of its two nodes. Other parts use {@link #caKey()},
 * {@link #caCert()} and {@link #issue} (e.g. the endpoint installer signs an endpoint's certificate),
 * {@link #nodeCert(int)} (e.g. get-server-certificate) and {@link #pem(X509Certificate)}.
 */
public final class Pki {

    /** Where the clients look for their trust anchor, relative to a class-path root. */
    public static final String CA_RESOURCE = "usr/local/okv/ssl/CA.pem";

    private static final String STORE = "standin/keys.p12";
    // Protects only this stand-in's own throw-away key file in HOME.
    private static final char[] STORE_PASSWORD = "standin".toCharArray();
    private static final String CA_ALIAS = "ca";
    private static final String[] NODE_IPS = {"127.0.0.1", "127.0.0.2"};
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final SecureRandom random = new SecureRandom();
    private final PrivateKey caKey;
    private final X509Certificate caCert;
    private final KeyStore store;

    private Pki(KeyStore store) throws GeneralSecurityException {
        this.store = store;
        this.caKey = (PrivateKey) store.getKey(CA_ALIAS, STORE_PASSWORD);
        this.caCert = (X509Certificate) store.getCertificate(CA_ALIAS);
    }

    /**
     * Loads the key file of HOME, or makes it (CA and node 1; node 2 as soon as a cluster start needs
     * it), and (re)writes HOME/usr/local/okv/ssl/CA.pem.
     */
    static Pki load(Path home, boolean cluster) throws GeneralSecurityException, IOException {
        Path file = home.resolve(STORE);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        boolean changed = false;
        if (Files.exists(file)) {
            try (InputStream in = Files.newInputStream(file)) {
                ks.load(in, STORE_PASSWORD);
            }
        } else {
            ks.load(null, null);
        }
        if (!ks.isKeyEntry(CA_ALIAS)) {
            KeyPair kp = newKeyPair();
            X509Certificate ca = makeCa(kp);
            ks.setKeyEntry(CA_ALIAS, kp.getPrivate(), STORE_PASSWORD, new Certificate[] {ca});
            changed = true;
        }
        Pki pki = new Pki(ks);
        int nodes = cluster ? 2 : 1;
        for (int n = 1; n <= nodes; n++) {
            if (!ks.isKeyEntry(nodeAlias(n))) {
                KeyPair kp = newKeyPair();
                X509Certificate cert = pki.issue("CN=" + NODE_IPS[n - 1] + ", OU=Stand-in vault server node " + n,
                        kp.getPublic(), KeyPurposeId.id_kp_serverAuth);
                ks.setKeyEntry(nodeAlias(n), kp.getPrivate(), STORE_PASSWORD, new Certificate[] {cert, pki.caCert});
                changed = true;
            }
        }
        if (changed) {
            Files.createDirectories(file.getParent());
            try (OutputStream out = Files.newOutputStream(file)) {
                ks.store(out, STORE_PASSWORD);
            }
        }
        Path caPem = home.resolve(CA_RESOURCE);
        Files.createDirectories(caPem.getParent());
        Files.writeString(caPem, pem(pki.caCert), StandardCharsets.US_ASCII);
        return pki;
    }

    public PrivateKey caKey() {
        return caKey;
    }

    public X509Certificate caCert() {
        return caCert;
    }

    /** The server certificate of node 1 (127.0.0.1) or node 2 (127.0.0.2, cluster mode only). */
    public X509Certificate nodeCert(int node) {
        try {
            return (X509Certificate) store.getCertificate(nodeAlias(node));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new RSA 2048 key pair. */
    public static KeyPair newKeyPair() throws GeneralSecurityException {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(2048);
        return kpg.generateKeyPair();
    }

    /**
     * A certificate for {@code subjectDn} and {@code key}, signed by the CA (SHA256withRSA, valid from
     * yesterday for 10 years). {@code purposes}: KeyPurposeId.id_kp_serverAuth for a node,
     * KeyPurposeId.id_kp_clientAuth for an endpoint. Server certificates get the SAN of both nodes.
     */
    public X509Certificate issue(String subjectDn, PublicKey key, KeyPurposeId... purposes)
            throws GeneralSecurityException {
        try {
            long now = System.currentTimeMillis();
            JcaX509ExtensionUtils utils = new JcaX509ExtensionUtils();
            JcaX509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(caCert,
                    new BigInteger(63, random), new Date(now - DAY), new Date(now + 3650 * DAY),
                    new X500Name(subjectDn), key);
            b.addExtension(Extension.basicConstraints, true, new BasicConstraints(false));
            b.addExtension(Extension.keyUsage, true,
                    new KeyUsage(KeyUsage.digitalSignature | KeyUsage.keyEncipherment));
            b.addExtension(Extension.subjectKeyIdentifier, false, utils.createSubjectKeyIdentifier(key));
            b.addExtension(Extension.authorityKeyIdentifier, false, utils.createAuthorityKeyIdentifier(caCert));
            if (purposes.length > 0) {
                b.addExtension(Extension.extendedKeyUsage, false, new ExtendedKeyUsage(purposes));
            }
            for (KeyPurposeId p : purposes) {
                if (p.equals(KeyPurposeId.id_kp_serverAuth)) {
                    b.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[] {
                            new GeneralName(GeneralName.iPAddress, NODE_IPS[0]),
                            new GeneralName(GeneralName.iPAddress, NODE_IPS[1]),
                            new GeneralName(GeneralName.dNSName, "localhost")}));
                }
            }
            return new JcaX509CertificateConverter().getCertificate(
                    b.build(new JcaContentSignerBuilder("SHA256withRSA").build(caKey)));
        } catch (OperatorCreationException | IOException e) {
            throw new GeneralSecurityException(e);
        }
    }

    /** PEM text of a certificate. */
    public static String pem(X509Certificate cert) {
        try {
            return "-----BEGIN CERTIFICATE-----\n"
                    + Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(cert.getEncoded())
                    + "\n-----END CERTIFICATE-----\n";
        } catch (CertificateException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A jar that holds the CA at {@link #CA_RESOURCE} (what a node serves as /okvrestcli.jar). */
    byte[] cliJar() throws IOException {
        Manifest mf = new Manifest();
        mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (JarOutputStream jar = new JarOutputStream(bytes, mf)) {
            jar.putNextEntry(new JarEntry(CA_RESOURCE));
            jar.write(pem(caCert).getBytes(StandardCharsets.US_ASCII));
            jar.closeEntry();
        }
        return bytes.toByteArray();
    }

    /**
     * TLS 1.2 context of a node: its own key and certificate (with the CA as chain); a client
     * certificate, when one is sent, must be signed by the CA.
     */
    SSLContext sslContext(int node) throws GeneralSecurityException, IOException {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setKeyEntry(nodeAlias(node), store.getKey(nodeAlias(node), STORE_PASSWORD), STORE_PASSWORD,
                store.getCertificateChain(nodeAlias(node)));
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD);
        SSLContext ctx = SSLContext.getInstance("TLSv1.2");
        ctx.init(kmf.getKeyManagers(), new TrustManager[] {new ClientTrust()}, random);
        return ctx;
    }

    private final class ClientTrust implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (chain == null || chain.length == 0) {
                throw new CertificateException("no client certificate");
            }
            if (!chain[0].equals(caCert)) {
                try {
                    chain[0].verify(caCert.getPublicKey());
                } catch (GeneralSecurityException e) {
                    throw new CertificateException("client certificate not issued by the stand-in CA", e);
                }
            }
            chain[0].checkValidity();
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            throw new CertificateException("not a client");
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[] {caCert};
        }
    }

    private static X509Certificate makeCa(KeyPair kp) throws GeneralSecurityException {
        try {
            long now = System.currentTimeMillis();
            X500Name name = new X500Name("CN=Stand-in vault server CA, OU=Stand-in vault server");
            JcaX509ExtensionUtils utils = new JcaX509ExtensionUtils();
            JcaX509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(name,
                    new BigInteger(63, new SecureRandom()), new Date(now - DAY), new Date(now + 3650 * DAY),
                    name, kp.getPublic());
            b.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
            b.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign));
            b.addExtension(Extension.subjectKeyIdentifier, false, utils.createSubjectKeyIdentifier(kp.getPublic()));
            return new JcaX509CertificateConverter().getCertificate(
                    b.build(new JcaContentSignerBuilder("SHA256withRSA").build(kp.getPrivate())));
        } catch (OperatorCreationException | IOException e) {
            throw new GeneralSecurityException(e);
        }
    }

    private static String nodeAlias(int node) {
        return "node" + node;
    }

    /** The CN of a certificate's subject, or null. */
    public static String cn(X509Certificate cert) {
        try {
            for (Rdn rdn : new LdapName(cert.getSubjectX500Principal().getName()).getRdns()) {
                if ("CN".equalsIgnoreCase(rdn.getType())) {
                    return String.valueOf(rdn.getValue());
                }
            }
        } catch (InvalidNameException e) {
            return null;
        }
        return null;
    }
}
