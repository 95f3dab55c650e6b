/*
 * Builds a JAX-RS client for the admin REST endpoint and uses it to ping a server. Server
 * certificates are checked against a CA certificate loaded from a classpath resource. Host names
 * are checked against the peer certificate's subject alternative names, or its CN if it has none.
 * getClient fetches the trust manager from get_trust_mgr before it initialises the TLS context.
 * pingDB builds a fresh client on each call, sends a GET to the "ping" path and closes everything
 * in its finally block. The static restURL is shared state that every pingDB call overwrites.
 */
package com.oracle.okv.rest.api.admin;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.tool.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLClassLoader;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;

public class TestInvocation implements RestClient{
    protected final static Logger print = Utility.getLogger(new Object() {});
    /**
     * Static, so each pingDB call replaces the URL seen by every caller, including concurrent
     * ones.
     */
    private static String restURL;

    public TestInvocation(String server)
    {
        return;
    }

    /**
     * If SSLContext.getInstance or init throws, the exception is only logged and building
     * continues with whatever sslContext then holds.
     */
    static public Client getClient()
    {
        SSLContext sslContext = null;
        TrustManager[] trust_mgr  = get_trust_mgr();
        try {
            sslContext = SSLContext.getInstance("TLSv1.2");
            // Null key managers mean no client certificate is offered; trust decisions come only
            // from the custom trust manager.
            sslContext.init(null, trust_mgr, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            print.severe(e.getMessage());
        } catch (KeyManagementException e) {
            print.severe(e.getMessage());
        }
        
        Client client = ClientBuilder.newBuilder()
        .sslContext(sslContext)
        .hostnameVerifier(new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            if ( matchesPeerCertificate(hostname, session) ) {
                return true;
            }
            // Host name does not match the peer certificate: log and reject
            StringBuffer msg = new StringBuffer("WARNING_STR");
            msg.append(hostname).append("DIFF_STR").append(
                        session.getPeerHost());

            // The message is passed through SecuredBean.cleanText before logging, and the
            // handshake is rejected by returning false.
            print.severe(SecuredBean.cleanText(msg.toString()));
            return false;
        }}).build();          
    return client;
    }
    
    /**
     * Only the leaf certificate (index 0) is examined; any exception, such as an unverified
     * session or an unparsable subject name, yields false.
     */
    private static boolean matchesPeerCertificate(String hostname, SSLSession session) {
        try {
            X509Certificate cert = (X509Certificate) session.getPeerCertificates()[0];
            Collection<List<?>> altNames = cert.getSubjectAlternativeNames();
            boolean hasAltNames = false;
            if (altNames != null) {
                for (List<?> altName : altNames) {
                    Object type = altName.get(0);
                    // Per X.509 GeneralName tags, 2 is dNSName and 7 is iPAddress; other SAN types
                    // such as email are skipped entirely.
                    if (Integer.valueOf(2).equals(type) || Integer.valueOf(7).equals(type)) {
                        hasAltNames = true;
                        if (hostNameMatches(hostname, String.valueOf(altName.get(1)))) {
                            return true;
                        }
                    }
                }
            }
            // Once the certificate carries any DNS or IP SAN, the CN is never consulted even if it
            // would match.
            if (hasAltNames) {
                return false;
            }
            // Fallback: the subject DN is parsed into RDNs and each CN attribute is compared in
            // turn.
            for (Rdn rdn : new LdapName(cert.getSubjectX500Principal().getName()).getRdns()) {
                if ("CN".equalsIgnoreCase(rdn.getType())
                        && hostNameMatches(hostname, String.valueOf(rdn.getValue()))) {
                    return true;
                }
            }
        } catch (Exception ex) {
            return false;
        }
        return false;
    }

    /**
     * Comparison is case-insensitive; a "*." pattern covers exactly one leading label:
     * "*.example.com" matches "api.example.com" (dot=3, rest "example.com") but not
     * "a.b.example.com" (rest "b.example.com") or "example.com" (rest "com").
     */
    private static boolean hostNameMatches(String hostname, String name) {
        if (name.startsWith("*.")) {
            int dot = hostname.indexOf('.');
            // dot > 0 rejects host names that start with a dot or contain none.
            return dot > 0 && hostname.substring(dot + 1).equalsIgnoreCase(name.substring(2));
        }
        return hostname.equalsIgnoreCase(name);
    }

    private static TrustManager[] get_trust_mgr() {
        TrustManager[] certs = new TrustManager[] { new X509TrustManager() {
         
        @Override
        public void checkClientTrusted(X509Certificate[] certs, String t)                         
        {     
            
  
        }
         
        @Override
        public void checkServerTrusted(X509Certificate[] certs, String t)
                                                     throws CertificateException {
			// These IllegalArgumentExceptions are not caught by the CertificateException handler
			// below, so they propagate to the TLS layer.
			if ((certs == null) || (certs.length == 0)) {
				throw new IllegalArgumentException("null or zero-length certificate chain");
			}

			if ((t == null) || (t.length() == 0)) {
				throw new IllegalArgumentException("null or zero-length authentication type");
			}

			InputStream inStream = null;
			X509Certificate ca = null;
			try {
				// The CA certificate is reloaded from the classpath on every handshake, so
				// replacing the resource takes effect without restarting.
				inStream = URLClassLoader.getSystemResourceAsStream("usr/local/okv/ssl/CA.pem");
				CertificateFactory cf = CertificateFactory.getInstance("X.509");
				ca = (X509Certificate) cf.generateCertificate(inStream);

				// Outside cluster mode the leaf certificate must be the CA
				// certificate itself or be signed by it; in cluster mode the
				// presented chain must lead to the CA certificate
				if (!certs[0].equals(ca)) {
					try {
						// Cluster mode is read on each check, so a mode change applies to later
						// handshakes.
						if (Configuration.isClusterMode())
							verifyChain(certs, ca);
						else
							certs[0].verify(ca.getPublicKey());

					} catch (GeneralSecurityException ex) {
						throw new CertificateException("Certificate not trusted", ex);
						}
				  }

				// Both the leaf and the CA certificate must be within their validity period
				try {

					// Validity is checked even when the leaf equals the CA, so an expired CA
					// certificate fails every connection.
					certs[0].checkValidity();
					ca.checkValidity();
				} catch (GeneralSecurityException ex) {
					throw new CertificateException("Certificate not trusted. It has expired", ex);
				}
			} catch (CertificateException ex) {
				System.err.println("Operation failed: invalid certificate");
				print.severe(ex.getMessage());
				// Any CertificateException here, including the "not trusted" ones above, ends the
				// JVM via System.exit with EXIT rather than failing only the handshake.
				System.exit(EXIT);		
			} finally {
				try {
					if (inStream != null) {
						inStream.close();
					}
				} catch (IOException ex) {
                    print.warning(ex.getMessage());
				}
			}
        }

        // Walks the chain from the leaf: stops when an element equals the CA or verifies under the
        // CA key; otherwise that element must be signed by the next one. Example: [leaf,
        // intermediate] where the CA signed the intermediate: the leaf fails the CA check,
        // verifies under the intermediate, then i=1 verifies under the CA and returns.
        private void verifyChain(X509Certificate[] chain, X509Certificate ca)
                                                     throws GeneralSecurityException {
            for (int i = 0; i < chain.length; i++) {
                if (chain[i].equals(ca)) {
                    return;
                }
                try {
                    chain[i].verify(ca.getPublicKey());
                    return;
                } catch (GeneralSecurityException ex) {
                    // The last element must equal or be signed by the CA; otherwise its
                    // verification error is rethrown.
                    if (i + 1 >= chain.length) {
                        throw ex;
                    }
                    chain[i].verify(chain[i + 1].getPublicKey());
                }
            }
            // Reached only for an empty chain, since the last loop iteration always returns or
            // throws.
            throw new CertificateException("Certificate not trusted");
        }
        
         
        // Advertises the single CA certificate as the only accepted issuer, loaded the same way as
        // in checkServerTrusted.
        @Override
        public X509Certificate[] getAcceptedIssuers() {
        	
        	InputStream inStream = null;
        	X509Certificate ca = null;
        	X509Certificate acceptedIssuers [] = new X509Certificate[1];
        	try {
				inStream = URLClassLoader.getSystemResourceAsStream("usr/local/okv/ssl/CA.pem");

				CertificateFactory cf = CertificateFactory.getInstance("X.509");
				ca = (X509Certificate) cf.generateCertificate(inStream);
		    	acceptedIssuers[0] = ca;
			} catch (CertificateException ex) {
				System.err.println("Operation failed: invalid certificate");
				print.severe(ex.getMessage());
				System.exit(EXIT);		
		    }finally {
				try {
					if (inStream != null) {
						inStream.close();
					}
				} catch (IOException ex) {
					print.warning(ex.getMessage());
				}
            }

            return acceptedIssuers;
        }
        } }; 
        
        return certs;
    }
    
    /**
     * Returns the status of GET <admin URL>/ping; the body is read only when the code equals
     * HTTPS_OK, and the same status object is returned either way.
     */
    public static Response.StatusType pingDB(String server) {

        Response.StatusType statusType = null;

        restURL = Configuration.genAdminRestUrl(server);

        Client client = getClient();
        Response responseText = null;
        try {
        WebTarget rootTarget = client.target(restURL);

        WebTarget resourceWebTarget = rootTarget.path("ping");
        responseText = resourceWebTarget.request().get();
        statusType =responseText.getStatusInfo();
        if (statusType.getStatusCode() == HTTPS_OK) {
            String output = responseText.readEntity(String.class);
            if ("true".equalsIgnoreCase(output)) {
                return statusType;
            }
        }
        return statusType;
        } finally {
            if (responseText != null) {
                responseText.close();
            }
            client.close();
        }
    }

}
