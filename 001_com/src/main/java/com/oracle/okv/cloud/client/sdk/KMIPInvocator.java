/*
 * Builds JAX-RS HTTPS clients and sends GET or form POST requests that carry a certificate-derived
 * identity, returning either the response body or an error string prefixed with "Invalid". The
 * constructor stores the URL, keystore, truststore and wallet settings in static fields, so every
 * instance shares the last values set. getOKVTarget lazily builds the client through getClient,
 * which picks truststore-based or wallet-based TLS. Both request methods call getCertID, send the
 * result in a "cert_id" header, and accept the body only when the response echoes that same value.
 */
package com.oracle.okv.cloud.client.sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.logging.Level;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;
import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;

import oracle.security.pki.OraclePKIProvider;

import org.glassfish.jersey.SslConfigurator;

/**
 * This class invokes KMIP Web Services
 * 
 */
public class KMIPInvocator implements KMIPStringPool {

    /**
     * Static copy of the REST URL, written by setRestURL and read only by getHost for the
     * hostname-mismatch log in the wallet client.
     */
    private static String url = null;

    /**
     * Static, so a later constructor call replaces these paths and passwords for every instance
     * and for the static client and identity methods.
     */
    private static String keystore;
    private static char[] keystore_psd;
    private static String truststore;
    private static char[] truststore_psd;
    /**
     * Full wallet file path built by the constructor; it is both the TLS key and trust source in
     * getMutualAuthClient and the identity source in getCertID(String).
     */
    private static String ssl_wallet;

    /**
     * The Tomcat Restful URL
     * 
     */
    private String restURL;

    /**
     * Created on first use by getOKVTarget and reused afterwards, so later changes to the static
     * settings do not affect an already built client.
     */
    private Client okvClient;

    /**
     * A null value selects the auto-login "cwallet.sso" file and the SSO keystore type; a non-null
     * value selects "ewallet.p12" and PKCS12.
     */
    private static char[] wallet_psd;

    /**
     * This constructor with PKCS#12 mode client certificate in keystore with
     * truststore.
     * 
     * @param url
     *            Restful URL to access KMIP in OKV.
     * @param keystore
     *            File path of KeyStore
     * @param keystore_psd
     *            Password of KeyStore.
     * @param truststore
     *            File path of TrustStore.
     * @param truststore_psd
     *            Password of TrustStore.
     * @param cwallet_loc
     *            Directory of ssl_wallet.
     * @param wallet_psd
     *            Password to access ssl_wallet.
     */
    public KMIPInvocator(String url, String keystore, char[] keystore_psd,
            String truststore, char[] truststore_psd, String cwallet_loc,
            char[] wallet_psd) {
        // Also writes the static url field, which getHost reads.
        setRestURL(url);
        KMIPInvocator.keystore = keystore;
        KMIPInvocator.keystore_psd = keystore_psd;
        KMIPInvocator.truststore = truststore;
        KMIPInvocator.truststore_psd = truststore_psd;
        // cwallet_loc must not be null, because the StringBuffer constructor throws
        // NullPointerException on a null string.
        StringBuffer wrl_loc = new StringBuffer(cwallet_loc);
        // For example, cwallet_loc "/w" with a null wallet password gives "/w/cwallet.sso" on a
        // '/'-separator system, and "/w/ewallet.p12" when a password is given.
        if (wallet_psd == null) {
            ssl_wallet = wrl_loc.append(File.separator)
                    .append("cwallet.sso").toString();
        } else {
            ssl_wallet = wrl_loc.append(File.separator)
                    .append("ewallet.p12").toString();
        }
        KMIPInvocator.wallet_psd = wallet_psd;
    }

    /**
     * Function to send a POST request with MultivaluedMap parameters
     * 
     * @param target
     *            Restful URL to enable JAX-RS client to invoke a Restful
     *            request.
     * @param data
     *            Form parameter of Recommended format of HTTP POST body in MEDIA
     *            x-www-form-urlencoded from WebTarget
     * @return String
     */
    public String postMultivaluedMap(WebTarget target,
            MultivaluedMap<String, String> data) {

        Response responseText = null;
        Invocation.Builder invocationBuilderText = null;
        String response_token = null;
        String output = null;
        // The identity is resolved before any request is sent; if it cannot be read from the
        // configured store, the method returns "Invalid" without contacting the server.
        String certID = getCertID();

        if (certID == null) {
            return "Invalid";
        }

        // The cert_id header carries the caller's identity; the server is expected to return it
        // unchanged in the response header, which the code checks below.
        invocationBuilderText = target.request(MediaType.TEXT_PLAIN_TYPE)
                .header("cert_id", certID).header("version",
                        "Oracle Key Vault Release 21.1.0.0.0");

        try {
            responseText = invocationBuilderText
                    .post(Entity.form(data));
        } catch (ProcessingException e) {
            ClientAPI.logger.severe(e.getMessage());
            return getMessage("Web server is down.");
        }

        if (responseText == null) {
            ClientAPI.logger.severe("Please check log files in OKV server.");
            return "Invalid";
        }

        // A success status alone is not enough: the body is read only when the response's cert_id
        // header equals the one sent, otherwise a handshake failure message is returned.
        if (responseText.getStatus() == SC_OK) {
            response_token = responseText.getHeaderString("cert_id");
            if (response_token != null && certID.equals(response_token)) {
                output = responseText.readEntity(String.class);
            } else {
                return "SSL handshake failed.";
            }
        } else if (responseText.getStatus() == TOMCAT_DOWN) {
            responseText.close();
            return getMessage("Tomcat server is down.");
        } else if (responseText.getStatus() == UNAUTHORIZED
                || responseText.getStatus() == BAD_REQUEST) {
            return getMessage(responseText.readEntity(String.class));
        } else {
            responseText.close();
            return getMessage(String.valueOf(responseText.getStatus()));
        }
        return output;
    }

    /**
     * Function to invoke KMIP Restful URL in Oracle Key Vault.
     * 
     * @param path
     *            URL path after base path.
     * @return WebTarget
     */
    public WebTarget getOKVTarget(String path) {
        // The client is built only once per instance; getMutualAuthClient can return null when the
        // wallet cannot be loaded, which the next check turns into an exception.
        if (okvClient == null) {
            okvClient = getClient();
        }
        if (okvClient == null) {
            throw new IllegalStateException("Client could not be initialized.");
        }
        // restURL is the base and path is appended as a further segment, so the caller passes only
        // the part after the base URL.
        WebTarget rootTarget = okvClient.target(restURL);
        WebTarget appTarget = rootTarget.path(path);
        return appTarget;
    }

    /**
     * Function to call KMIP Restful URL with GET method.
     * 
     * @param target
     *            Restful URL to enable JAX-RS client to invoke a Restful
     *            request.
     * @return String
     */
    public String executeTextMode(WebTarget target) {
        // Same flow as postMultivaluedMap, but sends a GET with no body.
        Response responseText = null;
        String response_token = null;
        String output = null;
        Invocation.Builder invocationBuilderText = null;
        String certID = getCertID();
        if (certID == null) {
            return "Invalid";
        }

        invocationBuilderText = target.request(MediaType.TEXT_PLAIN_TYPE)
                .header("cert_id", certID).header("version",
                        "Oracle Key Vault Release 21.1.0.0.0");

        try {
            responseText = invocationBuilderText.get();
        } catch (ProcessingException e) {
            ClientAPI.logger.severe(e.getMessage());

            return getMessage("Web server is down.");
        }

        if (responseText == null) {
            ClientAPI.logger.severe("Please check log files in OKV server.");
            return "Invalid";
        }

        // A success status still needs the echoed cert_id header to match before the body is
        // accepted.
        if (responseText.getStatus() == SC_OK) {
            response_token = responseText.getHeaderString("cert_id");
            if (response_token != null && certID.equals(response_token)) {
                output = responseText.readEntity(String.class);
            } else {
                return "SSL handshake failed.";
            }
        } else if (responseText.getStatus() == TOMCAT_DOWN) {
            responseText.close();
            return getMessage("Tomcat server is down.");
        } else if (responseText.getStatus() == UNAUTHORIZED
                || responseText.getStatus() == BAD_REQUEST) {
            return getMessage(responseText.readEntity(String.class));
        } else {
            responseText.close();
            return getMessage(String.valueOf(responseText.getStatus()));
        }
        return output;
    }

    /**
     * Get Client object based on certificate mode.
     * 
     * @return Client Client object
     */
    public static Client getClient() {
        // The truststore route is taken only when both paths and both passwords are set and both
        // paths name existing regular files after cleaning; any missing piece falls back to the
        // wallet.
        if ((keystore == null || truststore == null)
                || !(new File(StringTool.cleanString(StringTool
                        .sanitize(keystore)))).exists()
                || (new File(StringTool.cleanString(StringTool
                        .sanitize(keystore)))).isDirectory()
                || !(new File(StringTool.cleanString(StringTool
                        .sanitize(truststore)))).exists()
                || (new File(StringTool.cleanString(StringTool
                        .sanitize(truststore)))).isDirectory()
                || keystore_psd == null || truststore_psd == null) {
            return getMutualAuthClient();
        } else {
            return getTruststoreClient();
        }
    }

    /**
     * To initialize client object using keystore and truststore.
     * 
     * @return Client
     */
    public static Client getTruststoreClient() {
        // The truststore is read as JKS and the keystore as PKCS12, and the keystore password is
        // supplied as the key password.
        SslConfigurator sslConfig = SslConfigurator.newInstance()
                .trustStoreFile(truststore)
                .trustStorePassword(String.valueOf(truststore_psd))
                .trustStoreType("JKS").keyStoreFile(keystore)
                .keyStoreType("PKCS12").keyPassword(keystore_psd);
        SSLContext sslContext = null;
        try {
            // A bad store path or password surfaces here as IllegalStateException; it is logged
            // and rethrown, so this method never returns null.
            sslContext = sslConfig.createSSLContext();
        } catch (IllegalStateException e) {
            ClientAPI.logger.log(Level.SEVERE, e.getMessage());
            throw e;
        }

        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // The platform's default hostname check decides; on a mismatch the requested and
                // peer hosts are logged at SEVERE and the connection is refused.
                if (HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)) {
                    return true;
                } else {
                    final StringBuffer msg = new StringBuffer(ClientAPI.getLocalizedMessage("WARNING_STR"));
                    msg.append(hostname).append(ClientAPI.getLocalizedMessage("DIFF_STR"))
                            .append(session.getPeerHost());
                    ClientAPI.logger.severe(
                            StringTool.cleanString(StringTool.sanitize(msg
                                    .toString())));
                    return false;
                }
            }
        };

        Client client = ClientBuilder.newBuilder().sslContext(sslContext)
                .hostnameVerifier(hostnameVerifier).build();
        return client;

    }

    /**
     * To initialize client object using cwallet.sso or ewallet.p12.
     * 
     * @return Client
     */
    public static Client getMutualAuthClient() {
        Client client = null;
        // Position at which the PKI provider is inserted into the provider list; if that provider
        // is already installed, the insert has no effect.
        int pkiProviderLoc = 3;
        InputStream is1 = null;
        InputStream is2 = null;
        String walletType = null;
        try {
            // Wallet type follows the password: no password means an auto-login SSO wallet,
            // otherwise a PKCS12 wallet.
            if (wallet_psd != null) {
                walletType = "PKCS12";
            } else {
                walletType = "SSO";
            }

            // The provider must be registered before KeyStore.getInstance, because the SSO
            // keystore type comes from it.
            Security.insertProviderAt(new OraclePKIProvider(), pkiProviderLoc);
            KeyStore ks = KeyStore.getInstance(walletType);
            // The same wallet file is loaded twice, once as the key material for client
            // authentication and once as the trust anchors for the server certificate.
            is1 = new FileInputStream(StringTool.cleanString(ssl_wallet));
            ks.load(is1, KMIPInvocator.wallet_psd);
            KeyStore cks = KeyStore.getInstance(walletType);
            is2 = new FileInputStream(StringTool.cleanString(ssl_wallet));
            cks.load(is2, KMIPInvocator.wallet_psd);

            String kmfDefAlg = KeyManagerFactory.getDefaultAlgorithm();
            ClientAPI.logger.log(Level.FINE,
                    "Key Manager Factory default algorithm: ", kmfDefAlg);
            // Only SunX509 and PKIX are kept as factory algorithms; any other platform default is
            // replaced by PKIX.
            if (!kmfDefAlg.equals("SunX509") && !kmfDefAlg.equals("PKIX")) {
                kmfDefAlg = "PKIX";
                ClientAPI.logger.log(Level.FINE,
                        "Successfully set PKIX as key manager factory algorithm.");
            }

            KeyManagerFactory kmf = KeyManagerFactory.getInstance(kmfDefAlg);
            kmf.init(ks, KMIPInvocator.wallet_psd);

            String tmfDefAlg = TrustManagerFactory.getDefaultAlgorithm();
            ClientAPI.logger.log(Level.FINE,
                    "Trust Manager Factory default algorithm: ", tmfDefAlg);
            if (!tmfDefAlg.equals("SunX509") && !tmfDefAlg.equals("PKIX")) {
                tmfDefAlg = "PKIX";
                ClientAPI.logger.log(
                        Level.FINE,
                        "Successfully set PKIX as trust manager factory algorithm.");
            }

            TrustManagerFactory tmf = TrustManagerFactory
                    .getInstance(tmfDefAlg);
            // The trust factory uses the second copy of the wallet, so the server certificate must
            // chain to a certificate stored in that wallet.
            tmf.init(cks);

            // The context is pinned to TLSv1.2, and the null third argument makes init use the
            // default SecureRandom.
            SSLContext sslctx = SSLContext.getInstance("TLSv1.2");
            sslctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

            HostnameVerifier hostnameVerifier = new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    // If the default check fails, the mismatch is logged at INFO and then the
                    // hostname and the configured host at FINE before the connection is refused.
                    if (HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)) {
                        return true;
                    } else {
                        final StringBuffer msg = new StringBuffer(ClientAPI.getLocalizedMessage("WARNING_STR"));
                        msg.append(hostname).append(ClientAPI.getLocalizedMessage("DIFF_STR"))
                                .append(session.getPeerHost());
                        ClientAPI.logger
                                .info(StringTool.cleanString(StringTool
                                        .sanitize(msg.toString())));
                    }

                    ClientAPI.logger.log(Level.FINE,
                            StringTool.sanitize(hostname));
                    ClientAPI.logger.log(Level.FINE, getHost());
                    return false;
                }
            };

            client = ClientBuilder.newBuilder().sslContext(sslctx)
                    .hostnameVerifier(hostnameVerifier).build();

        } catch (GeneralSecurityException ex) {
            ClientAPI.logger.log(Level.SEVERE, ex.getMessage());
        } catch (IOException ex) {
            ClientAPI.logger.log(Level.SEVERE, ex.getMessage());
        } finally {
            if (is1 != null) {

                try {
                    is1.close();
                } catch (IOException e) {
                    ClientAPI.logger.log(Level.WARNING, e.getMessage());
                }
            }
            if (is2 != null) {

                try {
                    is2.close();
                } catch (IOException e) {
                    ClientAPI.logger.log(Level.WARNING, e.getMessage());
                }
            }
        }
        return client;
    }

    /**
     * Get certificate identity to match with response token in server.
     * 
     * @return String
     */
    public static String getCertID() {
        String certID = null;
        // The wallet is the identity source if any keystore or truststore setting is null;
        // otherwise the identity comes from the truststore certificate.
        if ((keystore == null || keystore_psd == null || truststore == null || truststore_psd == null)) {
            certID = getCertID(ssl_wallet);
        } else {
            certID = getCertID(truststore, truststore_psd);
        }
        return certID;
    }

    /**
     * Fetch client CN from client wallet file.
     * 
     * @param wallet
     *            Wallet path to fetch ID.
     * @return String
     */
    public static String getCertID(String wallet) {

        String certID = null;
        KeyStore keyStore = null;
        InputStream is = null;
        try {
            // addProvider appends the provider only if it is not yet installed, so repeated calls
            // do not add duplicates.
            Security.addProvider(new OraclePKIProvider());
            is = new FileInputStream(StringTool.cleanString(wallet));
            // The SSO type is used only when the path contains "cwallet.sso" after its first
            // character and no wallet password is set; every other case opens the file as PKCS12
            // with the static wallet password.
            if (wallet.indexOf("cwallet.sso") > 0 && wallet_psd == null) {
                keyStore = KeyStore.getInstance("SSO", "OraclePKI");
                keyStore.load(is, null);
            } else {
                keyStore = KeyStore.getInstance("PKCS12", "OraclePKI");
                keyStore.load(is, KMIPInvocator.wallet_psd);
            }
            // Aliases that hold only a certificate are skipped; each other alias overwrites
            // certID, so the last key entry in enumeration order wins.
            Enumeration<String> alias = keyStore.aliases();
            while (alias.hasMoreElements()) {
                String aliasName = alias.nextElement();
                if (keyStore.isCertificateEntry(aliasName)) {
                    /*
                     * No action is to be performed on certificate Entry.
                     */
                    continue;
                }
                // Every "CN=" in the alias is removed, so an alias "CN=client1" yields "client1".
                certID = aliasName.replace("CN=", "");
            }

        } catch (KeyStoreException e) {
            ClientAPI.logger.log(Level.SEVERE, e.getMessage());
        } catch (FileNotFoundException e) {
            ClientAPI.logger.log(Level.SEVERE, e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            ClientAPI.logger.log(Level.SEVERE, e.getMessage());
        } catch (CertificateException e) {
            ClientAPI.logger.log(Level.SEVERE, e.getMessage());
        } catch (IOException e) {
            ClientAPI.logger.log(Level.SEVERE, e.getMessage());
        } catch (NoSuchProviderException e) {
            ClientAPI.logger.log(Level.SEVERE, e.getMessage());
        } finally {
            if (is != null) {

                try {
                    is.close();
                } catch (IOException e) {
                    ClientAPI.logger.log(Level.WARNING, e.getMessage());
                }
            }
        }

        return certID;
    }

    /**
     * Fetch clients CN from keystore file.
     * 
     * @param filename
     *            KeyStore path
     * @param keyPassword
     *            Password for KeyStore.
     * @return String
     */
    public static String getCertID(String filename, char[] keyPassword) {
        String certID = null;
        // Only the certificate stored under this fixed alias is checked; any other entries in the
        // store are ignored.
        String keyAlias = "server_cert";
        FileInputStream is = null;
        KeyStore keystore = null;

        try {
            is = new FileInputStream(StringTool.cleanString(filename));
            // The store is read with the platform default keystore type, not the JKS type fixed in
            // getTruststoreClient.
            keystore = KeyStore.getInstance(KeyStore.getDefaultType());
            keystore.load(is, keyPassword);
            final X509Certificate cert = (X509Certificate) keystore
                    .getCertificate(keyAlias);
            // A missing alias gives a null certificate, and then the method returns null, which
            // makes the request methods return "Invalid".
            if (cert != null) {
                final Principal principal = cert.getSubjectDN();
                String cn = principal.getName();

                // Subjects that start with "CN=CA" are rejected, as are subjects that do not end
                // with the fixed organizational suffix; only matching subjects yield an identity.
                if (!(cn).startsWith("CN=CA") && (cn)
                        .endsWith(", OU=Key_Vault, O=Oracle, L=Redwood_City, ST=California, C=us")) {
                    // Both the "CN=" prefix and the suffix are removed, so "CN=node7" followed by
                    // the suffix yields "node7".
                    certID = cn.replace("CN=", "").replace(
                            ", OU=Key_Vault, O=Oracle, L=Redwood_City, ST=California, C=us", "");
                }
            }

        } catch (KeyStoreException e) {
            ClientAPI.logger.log(Level.SEVERE, e.getMessage());
        } catch (FileNotFoundException e) {
            ClientAPI.logger.log(Level.SEVERE, e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            ClientAPI.logger.log(Level.SEVERE, e.getMessage());
        } catch (CertificateException e) {
            ClientAPI.logger.log(Level.SEVERE, e.getMessage());
        } catch (IOException e) {
            ClientAPI.logger.log(Level.SEVERE, e.getMessage());
        } finally {
            if (is != null) {

                try {
                    is.close();
                } catch (IOException e) {
                    ClientAPI.logger.log(Level.WARNING, e.getMessage());
                }
            }
        }
        return certID;
    }

    /**
     * Fetch Tomcat server host name.
     * 
     * @return String host name
     */
    public static String getHost() {
        // Relies on setRestURL having run; a null url throws NullPointerException, and URI.create
        // throws IllegalArgumentException on malformed input.
        return java.net.URI.create(url.trim()).getHost();
    }

    /**
     * Getter method to get Restful URL.
     * 
     * @return String
     */
    public String getRestURL() {
        return restURL;
    }

    /**
     * Setter method to set restful URL.
     * 
     * @param restURL
     *            URL of Oracle Key Vault
     */
    public void setRestURL(String restURL) {
        this.restURL = restURL;
        // Writing the static copy here means the most recently constructed instance decides which
        // host getHost reports.
        url = restURL;
    }

    /**
     * Message to be displayed in error code.
     * 
     * @param output
     *            Response message
     * @return String
     */
    public String getMessage(String output) {
        // A null output gives just "Invalid"; otherwise the text is joined with " : ", e.g.
        // "Invalid : Web server is down.".
        StringBuffer temp = new StringBuffer("Invalid");
        if (output != null) {
            temp.append(' ').append(":")
                    .append(' ').append(output);
        }
        return temp.toString();
    }

}
