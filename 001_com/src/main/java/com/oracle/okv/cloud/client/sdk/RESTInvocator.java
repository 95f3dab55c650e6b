/*
 * Builds JAX-RS clients over TLS and sends token-carrying HTTP requests to one REST base URL. A
 * constructor records the URL and, in static fields shared by every instance, the wallet,
 * keystore, truststore and SSL wallet locations. getClient then picks a client: a truststore and
 * keystore client when all three files exist and both alias passwords resolve, otherwise a client
 * whose trust manager checks the server against a CA certificate loaded from the classpath. The
 * request methods send the current token and a version header, then turn the status and headers
 * into either the body text or an "Invalid"-prefixed message. When the server answers with an
 * old_token header that matches the token sent, the new token is passed to OKVAutomation.setToken.
 */
package com.oracle.okv.cloud.client.sdk;

import com.oracle.okv.cloud.client.OKVAutomation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLClassLoader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.logging.Level;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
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
import org.glassfish.jersey.client.authentication.HttpAuthenticationFeature;

/**
 * Status constants such as SC_OK, TOMCAT_DOWN, UNAUTHORIZED and BAD_REQUEST come from
 * ClientStringPool and are only compared here, never defined.
 */
public class RESTInvocator implements ClientStringPool {
    
    /**
     * Keystore type names passed to KeyStore.getInstance in getMutualAuthClient; "SSO" is not a
     * standard JDK type, so it must be supplied by the PKI provider inserted there.
     */
    private final static String OKI_PKCS12 = "PKCS12";
    private final static String OKI_SSO = "SSO";
    
    /**
     * Base URL for every target; getHost parses it, so it must be a URI string once trimmed.
     */
    private String restURL;

    /**
     * Cached client for the getOKVTarget overloads, created on first use and reused after;
     * getRootTarget does not use it.
     */
    private Client okvClient;
    
    /**
     * These fields are static, so each new instance made with the long constructor overwrites them
     * for all instances, and the short constructor leaves them holding earlier values or null.
     */
    private static String wallet;
    private static String keystore;
    private static String keystore_alias;
    /**
     * Filled by getClient from the wallet alias, not by a constructor; read by
     * getTruststoreClient, which must run after getClient has set them.
     */
    private static char[] keystore_pwd;
    private static String truststore;
    private static char[] truststore_pwd;
    private static String truststore_alias;
    private static char[] wallet_pwd;
    /**
     * Full path of the SSL wallet file that getMutualAuthClient opens; its file name depends on
     * whether a wallet password was given.
     */
    private static String ssl_wallet;
        
    /**
     * ssl_wrl_loc must be non-null, or the StringBuffer constructor throws NullPointerException
     * before any field past the truststore alias is set.
     */
    public RESTInvocator(String serviceProviderURL, String wrl, String ks, String ks_alias,
            String ts, String ts_alias, String ssl_wrl_loc, char[] wrl_pwd, 
            boolean multi_master, String serverList) {
        setRestURL(serviceProviderURL);
        wallet = wrl;
        keystore = ks;
        keystore_alias = ks_alias ;
        truststore = ts;
        truststore_alias = ts_alias;
        StringBuffer wrl_loc = new StringBuffer(ssl_wrl_loc);
        // A null password selects the auto-login file and a non-null one the PKCS12 file; for
        // example "/w" gives "/w/cwallet.sso" or "/w/ewallet.p12" on a system whose separator is
        // "/". getMutualAuthClient repeats the same null test to choose the keystore type, so the
        // two stay matched.
        if (wrl_pwd == null) {
            ssl_wallet = wrl_loc.append(File.separator).append("cwallet.sso").toString();
        } else {
            ssl_wallet = wrl_loc.append(File.separator).append("ewallet.p12").toString();
        }
        wallet_pwd = wrl_pwd;
        // The multi-master flag and server list are static too, so the last constructor call
        // decides them for every instance.
        multi_master_flag = multi_master;
        server_cluster = serverList;
    } //RESTInvocator
    
    /**
     * Sets only the URL and cluster settings, so any later getClient call depends on store fields
     * left by an earlier long-constructor instance; with none, keystore is null and the
     * self-signed path is taken.
     */
    public RESTInvocator(String serviceProviderURL, boolean multi_master, String serverList) {
        setRestURL(serviceProviderURL);
        multi_master_flag = multi_master;
        server_cluster = serverList;
    } //RESTInvocator
    
    /**
     * Returns the truststore client only when keystore and truststore paths are set, the wallet is
     * an existing directory, both stores are existing regular files, and both alias passwords come
     * back non-null. Every other case, including a missing file or an unknown alias, falls through
     * to getSelfSignedClient.
     */
    public Client getClient() {
        if (keystore != null && truststore != null) {
            File keystore_file = new File(StringTool.sanitize(keystore));
            File truststore_file = new File(StringTool.sanitize(truststore));
            File wallet_file = new File(StringTool.sanitize(wallet));
            if (wallet_file.exists() &&  wallet_file.isDirectory() && 
                keystore_file.exists() && !keystore_file.isDirectory() && 
                truststore_file.exists() && !truststore_file.isDirectory()) {
                // Passwords are fetched again on each call and stored in the static fields,
                // because getTruststoreClient reads them from there rather than taking parameters.
                keystore_pwd = ClientAPI.getAliasPassword(wallet, keystore_alias);
                truststore_pwd = ClientAPI.getAliasPassword(wallet, truststore_alias);
                if (keystore_pwd != null && truststore_pwd != null) {
                    return getTruststoreClient();
                }
            }
        }
        return getSelfSignedClient();
    } //getClient

    /**
     * Builds a TLSv1.2 client with no key managers, so no client certificate is offered; server
     * trust comes only from the trust manager made by get_trust_mgr.
     */
    public Client getSelfSignedClient() {
        SSLContext sslContext = null;
        TrustManager[] trust_mgr = get_trust_mgr();
        try {
            // If the protocol is missing or init fails, the exception is only logged at INFO and
            // sslContext stays null when handed to the builder.
            sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, trust_mgr, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            ClientAPI.logger.info(e.getMessage());
        } catch (KeyManagementException e) {
            ClientAPI.logger.info(e.getMessage());
        }
        // The hostname verifier accepts whatever the default HttpsURLConnection verifier accepts;
        // on a mismatch it logs a localized warning naming the requested host and the session peer
        // host, logs both hosts again at FINE, and rejects the connection.
        Client client = ClientBuilder.newBuilder().sslContext(sslContext).
            hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    if (HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)) {
                        return true;
                    } else {
                        StringBuffer msg = new StringBuffer(ClientAPI.getLocalizedMessage("WARNING_STR"));
                        msg.append(hostname).append(ClientAPI.getLocalizedMessage("DIFF_STR"))
                                .append(session.getPeerHost());
                        ClientAPI.logger.info(StringTool.cleanString(StringTool.sanitize(msg.toString())));
                        ClientAPI.logger.log(Level.FINE, hostname);
                        ClientAPI.logger.log(Level.FINE, getHost());
                        return false;
                    }
                }
            }).build();
        return client;
    } //getSelfSignedClient
    
    /**
     * Builds a TLSv1.2 client whose key managers and trust managers both come from the same SSL
     * wallet file, so the wallet must hold the client key and the certificates to trust. Any
     * security or I/O failure is logged at SEVERE and null is returned, so callers must check for
     * null.
     */
    public Client getMutualAuthClient() {
        Client client = null;
        int pkiProviderLoc = 3;         // OraclePKI provider insert location
        String walletType = null;
        
        // Kept outside the try so the finally block can close whichever stream is still open.
        InputStream is = null;
        try {
            if (wallet_pwd != null) {
                walletType = OKI_PKCS12;
            } else {
                walletType = OKI_SSO;
            }
            // The PKI provider is inserted at preference position 3 before the KeyStore lookup, so
            // getInstance can find the SSO and PKCS12 wallet types it supplies.
            Security.insertProviderAt(new OraclePKIProvider(), pkiProviderLoc);
            KeyStore ks = KeyStore.getInstance(walletType);
            is = new FileInputStream(ssl_wallet);
            ks.load(is, wallet_pwd);
            is.close();
            is = new FileInputStream(ssl_wallet);
            KeyStore cks = KeyStore.getInstance(walletType);
            cks.load(is, wallet_pwd);
            String kmfDefAlg = KeyManagerFactory.getDefaultAlgorithm();
            ClientAPI.logger.log(Level.FINE, "Key Manager Factory default algorithm: ", kmfDefAlg);
            // Any default algorithm other than SunX509 or PKIX is replaced by PKIX, so the factory
            // always uses one of these two; the trust manager factory below follows the same rule.
            if (! (kmfDefAlg.equals("SunX509") || kmfDefAlg.equals("PKIX"))) {
                kmfDefAlg = "PKIX";
                ClientAPI.logger.log(Level.FINE, "Successfully set PKIX as key manager factory algorithm.");
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(kmfDefAlg);
            // The wallet password serves both to open the store and to unlock its keys; with an
            // SSO wallet it is null.
            kmf.init(ks, wallet_pwd);
            /*
             * Construct an initialized trust manager factory to be used by
             * the ssl context
             */
            String tmfDefAlg = TrustManagerFactory.getDefaultAlgorithm();
            ClientAPI.logger.log(Level.FINE, "Trust Manager Factory default algorithm: ", tmfDefAlg);
            if (! (tmfDefAlg.equals("SunX509") || tmfDefAlg.equals("PKIX"))) {
                tmfDefAlg = "PKIX";
                ClientAPI.logger.log(Level.FINE, "Successfully set PKIX as trust manager factory algorithm.");
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfDefAlg);
            // The trust manager factory is built from the second copy of the wallet, so the server
            // certificate is checked against the certificates in that same wallet.
            tmf.init(cks);
            /*
             * Construct an ssl context object with the initialized key mgr fac
             * and trust mgr fac
             */
            SSLContext sslctx = SSLContext.getInstance("TLSv1.2");
            // A null SecureRandom makes SSLContext use its default source of randomness.
            sslctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            HostnameVerifier hostnameVerifier = new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    if (HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)) {
                        return true;
                    } else {
                        StringBuffer msg = new StringBuffer(ClientAPI.getLocalizedMessage("WARNING_STR"));
                        msg.append(hostname).append(ClientAPI.getLocalizedMessage("DIFF_STR"))
                                .append(session.getPeerHost());
                        ClientAPI.logger.info(StringTool.cleanString(StringTool.sanitize(msg.toString())));
                        ClientAPI.logger.log(Level.FINE, hostname);
                        ClientAPI.logger.log(Level.FINE, getHost());
                        return false;
                    }
                }
            };

            client = ClientBuilder.newBuilder().
                sslContext(sslctx).
                hostnameVerifier(hostnameVerifier).
                build();
        } catch (GeneralSecurityException ex) {
            // On either exception client is still null, and the method returns that null after the
            // finally block closes the stream.
            ClientAPI.logger.log(Level.SEVERE, ex.getMessage());
        } catch (IOException ex) {
            ClientAPI.logger.log(Level.SEVERE, ex.getMessage());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e2) {
                    ClientAPI.logger.log(Level.WARNING, e2.getMessage());
                }
            }
        }
        return client;
    } //getMutualAuthClient
    
    /**
     * Uses a JKS truststore and a PKCS12 keystore at the static paths with the passwords that
     * getClient loaded, so it relies on getClient having run first. The keystore password is
     * passed only as the key password.
     */
    public Client getTruststoreClient() {
        // The truststore password has to be a String for this setter, so the char array is turned
        // into an immutable String here.
        SslConfigurator sslConfig = SslConfigurator.newInstance()
                .trustStoreFile(truststore)
                .trustStorePassword(String.valueOf(truststore_pwd))
                .trustStoreType("JKS")
                .keyStoreFile(keystore)
                .keyStoreType("PKCS12")
                .keyPassword(keystore_pwd);

        SSLContext sslContext = null;
        try {
            // SslConfigurator reports bad files or passwords as IllegalStateException, which is
            // logged at SEVERE and then rethrown to the caller.
            sslContext = sslConfig.createSSLContext();
        } catch(IllegalStateException e) {
            ClientAPI.logger.log(Level.SEVERE, e.getMessage());
            throw e;
        }
        
        // Same rule as in the other clients: accept what the default verifier accepts, otherwise
        // log both host names and reject.
        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                if (HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)) {
                    return true;
                } else {
                    StringBuffer msg = new StringBuffer(ClientAPI.getLocalizedMessage("WARNING_STR"));
                    msg.append(hostname).append(ClientAPI.getLocalizedMessage("DIFF_STR"))
                            .append(session.getPeerHost());
                    ClientAPI.logger.info(StringTool.cleanString(StringTool.sanitize(msg.toString())));
                    ClientAPI.logger.log(Level.FINE, hostname);
                    ClientAPI.logger.log(Level.FINE, getHost());
                    return false;
                }
            }
        };

        Client client = ClientBuilder.newBuilder().
                sslContext(sslContext).
                hostnameVerifier(hostnameVerifier).
                build();
        return client;
    }

    /**
     * Makes a new client through getClient on every call rather than using the cached okvClient,
     * and registers HTTP Basic authentication with the password sent as UTF-8 bytes.
     */
    public WebTarget getRootTarget(String username, char[] pwchars) {
        HttpAuthenticationFeature auth =
                    HttpAuthenticationFeature.basic(username, toBytes(pwchars));
            Client client = getClient();
            client.register(auth);
            WebTarget webTarget = client.target(restURL);
            return webTarget;
    } //getRootTarget
	
    /**
     * Encodes the characters as UTF-8 and copies only the bytes between position and limit,
     * because the encoder's backing array can be longer than its content. For example, the two
     * characters "pé" give three bytes, since é needs two in UTF-8.
     */
    byte[] toBytes(char[] chars) {
        CharBuffer charBuffer = CharBuffer.wrap(chars);
        ByteBuffer byteBuffer = Charset.forName("UTF-8").encode(charBuffer);
        byte[] bytes = Arrays.copyOfRange(byteBuffer.array(),
                 byteBuffer.position(), byteBuffer.limit());
        // Zeroing the encoder's buffer leaves the copy as the only array holding the password
        // bytes.
        Arrays.fill(byteBuffer.array(), (byte) 0);
        return bytes;
    } //toBytes

     
      /**
       * Returns a two-element array: on SC_OK, element 0 is the token header and element 1 the
       * user_dn header; on failure, element 0 holds a message and element 1 stays null. Any other
       * status leaves both elements null.
       */
      public String[] authenticate(WebTarget target) {
         Response responseText = null;
         String[] output = new String[2];
         
         Invocation.Builder invocationBuilderText =
                 target.request(MediaType.TEXT_PLAIN_TYPE);
         try {
            responseText = invocationBuilderText.get();
             
         } catch (ProcessingException e) {
            ClientAPI.logger.severe(e.getMessage());
            // A connection failure reaches the caller as "Invalid : Web server is down." through
            // getMessage.
            output[0] = getMessage("Web server is down.");
            return output;
         }
         if (responseText == null) {
             ClientAPI.logger.severe("Please check log files in OKV server.");
            output[0] = "Invalid";
            return output;
         }
         // Either header can be absent, in which case the matching element is null even on
         // success.
         if (responseText.getStatus() == SC_OK) {
          output[0] = responseText.getHeaderString("token");  
          output[1] = responseText.getHeaderString("user_dn");
          responseText.close();
          return output;
         } else if (responseText.getStatus() == TOMCAT_DOWN) {
             StringBuffer returnStr = new StringBuffer("Invalid");
             returnStr.append(":").append("Tomcat server is down.");
             output[0]  = returnStr.toString();
             responseText.close();
             return output;
         } else if (responseText.getStatus() == UNAUTHORIZED) {
             StringBuffer returnStr = new StringBuffer("Invalid");
            returnStr.append(":").append("Unauthorized access.");
            output[0] = returnStr.toString();
            responseText.close();
            return output;
        }
        responseText.close();
        return output;
    } //authenticate
      
      /**
       * Only PUT and GET are handled, compared without regard to case; any other method leaves
       * responseText null and returns "Invalid". For example, "put" sends a text entity, "DELETE"
       * sends nothing and yields "Invalid".
       */
      public String invokeTarget(WebTarget target, String method, String entity, 
              String token) {
         Response responseText = null;
         String response_token = null;
         String oudatedToken = null;
         String output = null;
         
         // The token header carries the caller's session token, and the server echoes it or a
         // replacement in the response headers that are checked below.
         Invocation.Builder invocationBuilderText =
                 target.request(MediaType.TEXT_PLAIN_TYPE).
                         header("token", token).
                         header("version", "Oracle Key Vault Release 21.1.0.0.0");       
         try {
             if (method.equalsIgnoreCase("PUT")) {
                responseText = invocationBuilderText.put(Entity.text(entity));
             } else if (method.equalsIgnoreCase("GET")) {
                 responseText = invocationBuilderText.get();
             }
         } catch (ProcessingException e) {
            ClientAPI.logger.severe(e.getMessage());
            return getMessage("Web server is down.");
         }
         if (responseText == null) {
             ClientAPI.logger.severe("Please check log files in OKV server.");
             return "Invalid";
         }    
         // On SC_OK the response token headers decide the result. If old_token equals the token
         // sent, the server has issued a new one, which is stored through OKVAutomation.setToken
         // before the body is returned. If the token header equals the token sent, the body is
         // returned as is. Anything else returns the fixed failure text without reading the body.
         if (responseText.getStatus() == SC_OK) {
             response_token = responseText.getHeaderString("token");
             oudatedToken = responseText.getHeaderString("old_token");
             // token is dereferenced here, so a null token with an SC_OK response throws
             // NullPointerException.
             if (oudatedToken != null && token.equals(oudatedToken)) {
                 OKVAutomation.setToken(response_token);
                 output = responseText.readEntity(String.class);
                 return output;
             } else if (response_token != null && token.equals(response_token)) {
                 output = responseText.readEntity(String.class);
                 return output;
             } else {
                 return "SSL handshake failed.";
             }
         } else if (responseText.getStatus() == TOMCAT_DOWN) {
             responseText.close();
             return getMessage("Tomcat server is down.");
         } else if (responseText.getStatus() == UNAUTHORIZED
                 || responseText.getStatus() == BAD_REQUEST) {
             // For UNAUTHORIZED and BAD_REQUEST the server's body text becomes the message, for
             // example a body "denied" gives "Invalid : denied".
             return getMessage(responseText.readEntity(String.class));
         }
         responseText.close();
         // Any other status is reported by its number, for example a status of 500 gives "Invalid
         // : 500".
         return getMessage(String.valueOf(responseText.getStatus()));
    } //invokeTarget
      
      /**
       * Same status and token handling as invokeTarget, but the map is sent as an HTML form body
       * with POST.
       */
      public String postMultivaluedMap(WebTarget target, 
            MultivaluedMap<String, String> data, String token) {
            Response responseText = null;
            String output = null;
            String response_token = null;
            String oudatedToken = null;
            
            Invocation.Builder invocationBuilderText =
                    target.request(MediaType.TEXT_PLAIN_TYPE).
                            header("token", token).
                            header("version", "Oracle Key Vault Release 21.1.0.0.0");   
            try {
                responseText = invocationBuilderText.post(Entity.form(data));
            } catch (ProcessingException e) {
            ClientAPI.logger.severe(e.getMessage());
            return getMessage("Web server is down.");
            }
            if (responseText == null) {
                ClientAPI.logger.severe("Please check log files in OKV server.");
                return "Invalid";
            } 
            
            if (responseText.getStatus() == SC_OK) {
                response_token = responseText.getHeaderString("token");
                oudatedToken = responseText.getHeaderString("old_token");
                if (oudatedToken != null && token.equals(oudatedToken)) {
                    OKVAutomation.setToken(response_token);
                    output = responseText.readEntity(String.class);
                    return output;
                } else if (response_token != null && token.equals(response_token)) {
                    output = responseText.readEntity(String.class);
                    return output;
                } else {
                    return "SSL handshake failed.";
                }
            } else if (responseText.getStatus() == TOMCAT_DOWN) {
                responseText.close();
                return getMessage("Tomcat server is down.");
            } else if (responseText.getStatus() == UNAUTHORIZED
                        || responseText.getStatus() == BAD_REQUEST) {
                    return getMessage(responseText.readEntity(String.class));
            }
            responseText.close();
            return getMessage(String.valueOf(responseText.getStatus()));   
      } //postMultivaluedMap
      
      /**
       * Same status and token handling as invokeTarget, but the map is sent as an HTML form body
       * with PUT.
       */
      public String putMultivaluedMap(WebTarget target, 
          MultivaluedMap<String, String> data, String token) {
            Response responseText = null;
            String output = null;
            String response_token  = null;
            String oudatedToken = null;
            
            Invocation.Builder invocationBuilderText =
                    target.request(MediaType.TEXT_PLAIN_TYPE).
                            header("token", token).
                            header("version", "Oracle Key Vault Release 21.1.0.0.0");   
            try {
                responseText = invocationBuilderText.put(Entity.form(data));
            } catch (ProcessingException e) {
            ClientAPI.logger.severe(e.getMessage());
            return getMessage("Web server is down.");
            }
            if (responseText == null) {
                ClientAPI.logger.severe("Please check log files in OKV server.");
                return "Invalid";
            } 
            if (responseText.getStatus() == SC_OK) {
                response_token = responseText.getHeaderString("token");
                oudatedToken = responseText.getHeaderString("old_token");
                if (oudatedToken != null && token.equals(oudatedToken)) {
                    OKVAutomation.setToken(response_token);
                    output = responseText.readEntity(String.class);
                    return output;
                } else if (response_token != null && token.equals(response_token)) {
                    output = responseText.readEntity(String.class);
                    return output;
                } else {
                    return "SSL handshake failed.";
                }
            } else if (responseText.getStatus() == TOMCAT_DOWN) {
                responseText.close();
                return getMessage("Tomcat server is down.");
            } else if (responseText.getStatus() == UNAUTHORIZED
                    || responseText.getStatus() == BAD_REQUEST) {
                return getMessage(responseText.readEntity(String.class));
            }
            responseText.close();
            return getMessage(String.valueOf(responseText.getStatus()));
      } //putMultivaluedMap

    /**
     * Same status and token handling as invokeTarget, with the string sent as a plain-text POST
     * body.
     */
    public String postStringEntity(WebTarget target, 
            String data, String token) {
        Response responseText = null;
        String output = null;
        String response_token = null;
        String oudatedToken = null;
        
        Invocation.Builder invocationBuilderText =
                target.request(MediaType.TEXT_PLAIN_TYPE).
                        header("token", token).
                        header("version", "Oracle Key Vault Release 21.1.0.0.0");   
        try {
            responseText = invocationBuilderText.post(Entity.text(data));
        } catch (ProcessingException e) {
            ClientAPI.logger.severe(e.getMessage());
            return getMessage("Web server is down.");
        }
        if (responseText == null) {
            ClientAPI.logger.severe("Please check log files in OKV server.");
            return "Invalid";
        } 
        if (responseText.getStatus() == SC_OK) {
            response_token = responseText.getHeaderString("token");
            oudatedToken = responseText.getHeaderString("old_token");
            if (oudatedToken != null && token.equals(oudatedToken)) {
                OKVAutomation.setToken(response_token);
                output = responseText.readEntity(String.class);
                return output;
            } else if (response_token != null && token.equals(response_token)) {
                output = responseText.readEntity(String.class);
                return output;
            } else {
                return "SSL handshake failed.";
            }
        } else if (responseText.getStatus() == TOMCAT_DOWN) {
            responseText.close();
            return getMessage("Tomcat server is down.");
        } else if (responseText.getStatus() == UNAUTHORIZED
                    || responseText.getStatus() == BAD_REQUEST) {
            return getMessage(responseText.readEntity(String.class));
        }
        responseText.close();
        return getMessage(String.valueOf(responseText.getStatus()));
    } //postStringEntity

    /**
     * Sends DELETE with no body, then applies the same status and token handling as invokeTarget.
     */
    public String deleteStringEntity(WebTarget target, String token) {
        Response responseText = null;
        String output = null;
        String response_token  = null;
        String oudatedToken = null;
      
        Invocation.Builder invocationBuilderText =
                target.request(MediaType.TEXT_PLAIN_TYPE).
                        header("token", token).
                        header("version", "Oracle Key Vault Release 21.1.0.0.0");   
        try {
          responseText = invocationBuilderText.delete();
        } catch (ProcessingException e) {
            ClientAPI.logger.severe(e.getMessage());
            return getMessage("Web server is down.");
        }
        if (responseText == null) {
            ClientAPI.logger.severe("Please check log files in OKV server.");
            return "Invalid";
        } 
        if (responseText.getStatus() == SC_OK) {
            response_token = responseText.getHeaderString("token");
            oudatedToken = responseText.getHeaderString("old_token");
            if (oudatedToken != null && token.equals(oudatedToken)) {
                OKVAutomation.setToken(response_token);
                output = responseText.readEntity(String.class);
                return output;
          } else if (response_token != null && token.equals(response_token)) {
              output = responseText.readEntity(String.class);
              return output;
          } else {
              return "SSL handshake failed.";
          }
        } else if (responseText.getStatus() == TOMCAT_DOWN) {
            responseText.close();
            return getMessage("Tomcat server is down.");
        } else if (responseText.getStatus() == UNAUTHORIZED
                || responseText.getStatus() == BAD_REQUEST) {
            return getMessage(responseText.readEntity(String.class));
        }
        responseText.close();
        return getMessage(String.valueOf(responseText.getStatus()));
    } //deleteStringEntity
      
      /**
       * Makes the shared client on the first call only, so a client returned once by getClient is
       * reused even if the store files change later. Each argument is appended as one path segment
       * after the base URL.
       */
      public WebTarget getOKVTarget(String path, String value) { 
        if (okvClient == null) {
            okvClient = getClient();
        }
        WebTarget rootTarget = okvClient.target(restURL);
        WebTarget appTarget = rootTarget.path(path).path(value);
        return appTarget;
      } //getOKVTarget
      
      /**
       * Appends path, value1 and value2 in that order as path segments under the base URL, using
       * the cached client.
       */
      public WebTarget getOKVTarget(String path, String value1, String value2) { 
        if (okvClient == null) {
            okvClient = getClient();
        }
        WebTarget rootTarget = okvClient.target(restURL);
        WebTarget appTarget = rootTarget.path(path).path(value1).path(value2);
        return appTarget;
      } //getOKVTarget
      
      /**
       * Single-segment form of the cached-client target builder.
       */
      public WebTarget getOKVTarget(String path) {
        if (okvClient == null) {
            okvClient = getClient();
        }
        WebTarget rootTarget = okvClient.target(restURL);
        WebTarget appTarget = rootTarget.path(path);
        return appTarget;
      } //getOKVTarget
      
    /**
     * Sends GET with the token headers and applies the same status and token handling as
     * invokeTarget.
     */
    public String executeTextMode(WebTarget target, String token) {
        Response responseText = null;
        String output = null;
        String response_token  = null;
        String oudatedToken = null;
      
        Invocation.Builder invocationBuilderText =
                target.request(MediaType.TEXT_PLAIN_TYPE).
                        header("token", token).
                        header("version", "Oracle Key Vault Release 21.1.0.0.0");   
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
        if (responseText.getStatus() == SC_OK) {
            response_token = responseText.getHeaderString("token");
            oudatedToken = responseText.getHeaderString("old_token");
            if (oudatedToken != null && token.equals(oudatedToken)) {
                OKVAutomation.setToken(response_token);
                output = responseText.readEntity(String.class);
                return output;
          } else if (response_token != null && token.equals(response_token)) {
              output = responseText.readEntity(String.class);
              return output;
          } else {
              return "SSL handshake failed.";
          }
        } else if (responseText.getStatus() == TOMCAT_DOWN) {
            responseText.close();
            return getMessage("Tomcat server is down.");
        } else if (responseText.getStatus() == UNAUTHORIZED
                || responseText.getStatus() == BAD_REQUEST) {
            return getMessage(responseText.readEntity(String.class));
        }
        responseText.close();
        return getMessage(String.valueOf(responseText.getStatus()));
    } //executeTextMode
      
      /**
       * Sends a GET with no token header and no media type, and returns the raw Response so the
       * caller can read a file body. The result is null when the connection fails, and a non-OK
       * response is still returned after logging, so callers must check both null and status.
       */
      public Response getFile(WebTarget target) {
         Response response = null;
         Invocation.Builder builder = target.request(); 
         try {
            response = builder.get();
         } catch (ProcessingException e) {
             ClientAPI.logger.severe(e.getMessage());
             ClientAPI.logger.severe("Web server is down.");
         }
         if (response == null) {
             ClientAPI.logger.severe("Please check log files in OKV server.");
             ClientAPI.logger.severe("Invalid");
         } else if (response.getStatus() == SC_OK) {
             return response;
         } else if (response.getStatus() == TOMCAT_DOWN) {
            ClientAPI.logger.severe("Tomcat server is down.");
         } 
         return response;
    } //getFile
      
    public String getRestURL() {
        return restURL;
    }
    
    public void setRestURL(String restURL) {
        this.restURL = restURL;
    }
    
    /**
     * Builds the single trust manager used by getSelfSignedClient, which trusts a server only
     * through the CA certificate read from the classpath resource usr/local/okv/ssl/CA.pem.
     */
    private TrustManager[] get_trust_mgr() {
        TrustManager[] certs = new TrustManager[] { new
                X509TrustManager() {
                    // Reads and parses the CA resource on each call and returns it as the only
                    // accepted issuer.
                    @Override
                    public X509Certificate[] getAcceptedIssuers() {
                        InputStream inStream = null;
                        X509Certificate[] AcceptedIssuers = new X509Certificate[1];
                        X509Certificate ca = null;
                        try { 
                            inStream = URLClassLoader.getSystemResourceAsStream("usr/local/okv/ssl/CA.pem");
                            CertificateFactory cf = CertificateFactory.getInstance("X.509");
                            ca = (X509Certificate) cf.generateCertificate(inStream);
                        } catch (CertificateException ex) {
                            System.err.println("Operation failed: invalid certificate");
                            ClientAPI.logger.log(Level.SEVERE, ex.getMessage());
                            // A certificate that cannot be parsed ends the whole JVM with status
                            // 1, not just this request.
                            System.exit(1);
                        } finally {
                            if (inStream != null) {
                                try {
                                    inStream.close();
                                } catch (IOException e) {
                                    ClientAPI.logger.log(Level.WARNING, e.getMessage());
                                }
                            }
                        }
                        AcceptedIssuers[0] = ca;
                        return AcceptedIssuers;
                    }
                    // Client certificates are not checked, because this manager is used only on
                    // the client side of the connection.
                    @Override
                    public void checkClientTrusted(X509Certificate[] certs, 
                            String authType) {
                    }
                    // Accepts the server when its first certificate is the CA itself or is signed
                    // by the CA key, and when both certificates are within their validity periods.
                    // Only certs[0] is examined, so the rest of the chain is not checked.
                    @Override
                    public void checkServerTrusted(X509Certificate[] certs, 
                            String authType)
                                    throws CertificateException {
                        // A null or empty chain or auth type raises IllegalArgumentException,
                        // which the CertificateException handler below does not catch, so it
                        // propagates into the TLS handshake.
                        if (certs == null || certs.length == 0) {
                            throw new IllegalArgumentException("null or zero-length certificate chain");
                        }
                        if (authType == null || authType.length() == 0) {
                            throw new IllegalArgumentException("null or zero-length authentication type");
                        }
                        InputStream inStream = null;
                        try { 
                            inStream = URLClassLoader.getSystemResourceAsStream("usr/local/okv/ssl/CA.pem");
                            CertificateFactory cf = CertificateFactory.getInstance("X.509");
                            X509Certificate ca = (X509Certificate) cf.generateCertificate(inStream);
                            // Certificate equals compares the encoded forms, so a server that
                            // presents the CA certificate itself skips the signature check.
                            if (!certs[0].equals(ca)) {
                                try {
                                    // Verification fails if the leaf was not signed by the CA's
                                    // private key, and the failure is wrapped as
                                    // CertificateException.
                                    certs[0].verify(ca.getPublicKey());
                                } catch (GeneralSecurityException e) {
                                    throw new CertificateException("Certificate not trusted", e);
                                }
                            }
                            // Both validity checks run after the trust check, so an expired but
                            // correctly signed certificate still fails here.
                            try {
                                certs[0].checkValidity();
                                ca.checkValidity();
                            } catch (GeneralSecurityException e) {
                                throw new CertificateException("Certificate not trusted. It has expired", e);
                            }
                        } catch (CertificateException ex) {
                            System.err.println("Operation failed: invalid certificate");
                            ClientAPI.logger.log(Level.SEVERE, ex.getMessage());
                            // Any trust or validity failure ends the JVM with status 1 rather than
                            // throwing to the handshake, so the caller never receives a failed
                            // connection.
                            System.exit(1);
                        } finally {
                            if (inStream != null) {
                                try {
                                    inStream.close();
                                } catch (IOException e1) {
                                    ClientAPI.logger.log(Level.WARNING, e1.getMessage());
                                }
                            }
                        }
                    }
                }
            };
        return certs;
    } //get_trust_mgr
              
    /**
     * Builds the common error string: null gives just "Invalid", and "x" gives "Invalid : x".
     */
    public String getMessage(String output) {
        StringBuffer temp = new StringBuffer("Invalid");
        if (output != null) {
            temp.append(' ').append(":").append(' ').append(output);
        }
        return temp.toString();
    }
    
    public String getHost() {
        return URI.create(restURL.trim()).getHost();
    } 
    
    /**
     * Both constructors assign these static fields, so they hold the values from the most recent
     * instance created.
     */
    private static boolean multi_master_flag = false;
    private static String server_cluster = null;
    private static final String ALT_SUBJECT_PREFIX = "[2, ";
    private static final String ALT_SUBJECT_POSTFIX = "]";
     
}
