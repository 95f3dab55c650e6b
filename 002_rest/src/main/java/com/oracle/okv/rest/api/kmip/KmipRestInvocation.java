/*
 * Sends form POSTs and text GETs to a REST service over TLS, using one client wallet file as both
 * key store and trust store. init must run first: it records the service URL, picks the auto-login
 * or password-protected wallet file, and keeps the password, all in static fields that later calls
 * read. getOKVTarget builds one shared JAX-RS client from that wallet the first time it is needed
 * and resolves a path under the URL. post, postWithResponseObject and executeTextMode then send a
 * request with a version header, and accept a success reply only when its cert_id header equals
 * the id read from the wallet.
 */
package com.oracle.okv.rest.api.kmip;

import com.fasterxml.jackson.jr.ob.JSON;
import com.fasterxml.jackson.jr.ob.JSONObjectException;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.ResponseObjectBean;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;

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
import java.util.logging.Logger;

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

/**
 * The status codes and EXIT used below are not declared in this class, so they come from the
 * RestClient interface it implements.
 */
public class KmipRestInvocation implements RestClient {
	/**
	 * Static, so every call sees the values set by the single constructor run; wallet_psd being
	 * null is what selects the auto-login wallet here, in getClient and in getCertID.
	 */
	private static String restURL;
	private static String ssl_wallet;
	private static char[] wallet_psd;
	/**
	 * Set once by init; getInstance refuses to run before it is set.
	 */
	private static KmipRestInvocation instance = null;
	private static final String PLATFORM = "os.name";
	private static final String AIX_ENV = "AIX";
	/**
	 * Built lazily by getOKVTarget and then reused for every request.
	 */
	private static Client client;
	protected static final Logger print = Utility.getLogger(new Object(){});


	public static KmipRestInvocation getInstance() {
		if (instance == null) {
			throw new AssertionError("You have to call init first");
		}
		return instance;
	}

	/**
	 * Only one instance may exist; a second call (managed-object and crypto entries of one
	 * --exec-json file) keeps the wallet and URL already kept in the static fields.
	 */
	public static synchronized void init(String serviceProviderURL, String ssl_wrl_loc, char[] wrl_pwd) {
		// A later init call with different arguments is ignored, so the first URL, wallet and
		// password stay in force.
		if (instance != null) {
			return;
		}
		instance = new KmipRestInvocation(serviceProviderURL, ssl_wrl_loc, wrl_pwd);		
	}
	
	/**
	 * restURL is stored before the wallet check, so it is set even when the check fails and the
	 * process exits.
	 */
	private KmipRestInvocation(String serviceProviderURL, String ssl_wrl_loc, char[] wrl_pwd){	
		KmipRestInvocation.restURL = serviceProviderURL;
		StringBuffer wrl_loc = new StringBuffer(ssl_wrl_loc);
		
		// With no password the auto-login cwallet.sso is used; with a password, ewallet.p12. For
		// example, a location of /w with a password gives /w followed by the separator and
		// ewallet.p12.
		if (wrl_pwd == null) {
			if(!Validator.checkReadPermission(ssl_wrl_loc, "cwallet.sso")){
				CommonUtil.processError("NO_READ_PERMISSION_ON_WALLET", "cwallet.sso");
				System.exit(EXIT);
			}else{
				ssl_wallet = wrl_loc.append(File.separator).append("cwallet.sso").toString();
			}
		}else {
			if(!Validator.checkReadPermission(ssl_wrl_loc, "ewallet.p12")){
				CommonUtil.processError("NO_READ_PERMISSION_ON_WALLET", "ewallet.p12");
				System.exit(EXIT);
			}else{
				ssl_wallet = wrl_loc.append(File.separator).append("ewallet.p12").toString();
			}	
		}
				
		KmipRestInvocation.wallet_psd = wrl_pwd;
	}

	
	/**
	 * The first call builds the TLS client from the wallet. Each call then resolves path under the
	 * configured URL, so a path of "x" yields the URL followed by /x.
	 */
	public WebTarget getOKVTarget(String path) {
		if(client==null){
			client = KmipRestInvocation.getClient();
		}
		WebTarget rootTarget = client.target(KmipRestInvocation.restURL);
		WebTarget appTarget = rootTarget.path(path);	
		return appTarget;
	}
	
	public ResponseObject post(WebTarget target, MultivaluedMap<String, String> data, MediaType mediaType) {
		// Reads the wallet on every request to get the id the server's cert_id header must match;
		// a null id (unreadable wallet or no key entry) ends the call before anything is sent.
		String certID = KmipRestInvocation.getCertID(KmipRestInvocation.ssl_wallet);
		Response responseText = null;
		String response_token = null;
		String output = null;
		ResponseObject object = null;
		ResponseObjectBean bean = null;
		// Fallback for the version header, used unless Configuration supplies a non-empty version.
		String version = "21.10.0.0.0";

		if(Validator.checkString(Configuration.getVersion())){
			version = Configuration.getVersion();
		}

		if (certID == null) {
			return new ResponseObject(false, -1, "Invalid");
		}
		
		Invocation.Builder invocationBuilderJson = target.request(mediaType).header("version", version);

		try {
		    // If the post throws ProcessingException, responseText stays null and the null check
		    // below returns an "Invalid" object.
		    responseText = invocationBuilderJson.post(Entity.form(data));
			if (responseText != null){
				print.fine(responseText.toString());
			}
		} catch (ProcessingException e) {
			print.severe(e.getMessage());
			CommonUtil.processError("Web server is down.", null);
		}

		if (responseText == null) {
			return new ResponseObject(false, -1, "Invalid");
		}
		
		if (responseText.getStatus() == HTTPS_OK) {
			// the server must answer with the certificate id of this client's wallet
			response_token = responseText.getHeaderString("cert_id");
			if (response_token == null || !certID.equals(response_token)) {
				// Unlike postWithResponseObject, a missing or mismatched cert_id is not reported
				// here; the caller just gets null.
				return null;
			}
			output = responseText.readEntity(String.class);
			print.fine(responseText.getMediaType().getType());
			
			try {
				
				// A body starting with "REST :" is passed through as the message, with no JSON
				// parsing.
				if(Validator.checkString(output) && output.startsWith("REST :")){
					ResponseObject responseObject = new ResponseObject();
					responseObject.setMessage(output);
					return responseObject;
					
				}else if(Validator.checkString(output) && Configuration.getApplicationType() == MediaType.APPLICATION_JSON_TYPE){
					bean = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
							.with(JSON.Feature.PRESERVE_FIELD_ORDERING)
							.with(JSON.Feature.WRITE_NULL_PROPERTIES).beanFrom(
									ResponseObjectBean.class, output);
					object = bean.getObject();
					return object;
				}else{
					return new ResponseObject(true, responseText.getStatus(), output);
				}
			} catch (IOException e) {
				print.severe(e.getMessage());
				return new ResponseObject(responseText.getStatus());
			}
		}

		// These checks report the error but do not return, so control goes on to read and parse
		// the body.
		if (responseText.getStatus() == TOMCAT_DOWN) {
			CommonUtil.processError("TOMCAT_NOT_RUNNING", null);
		}

		if (responseText.getStatus() == REST_DISABLED) {
			CommonUtil.processError("REST_SERVICE_DISABLED", null);
		}
		if (responseText.getStatus() == TOMCAT_ERROR) {
			CommonUtil.processError("TOMCAT_SERVER_ERROR", null);
		}

		output = responseText.readEntity(String.class);
		// Any body starting with this service-unavailable text is reported as it stands.
		if(output!=null && output.startsWith("OKV Automation service is not available")){
			CommonUtil.processError(output);
		}
		
		if (Validator.checkString(output) && output!=null && output.startsWith("REST :")) {
			ResponseObject responseObject = new ResponseObject();
			responseObject.setMessage(output);
			return responseObject;
		}else if(Validator.checkString(output) && Configuration.getApplicationType() == MediaType.APPLICATION_JSON_TYPE){
			try {
				// Error bodies are parsed straight into ResponseObject rather than through the
				// wrapper bean used on success.
				object = JSON.std
				.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
				.with(JSON.Feature.PRESERVE_FIELD_ORDERING)
				.with(JSON.Feature.WRITE_NULL_PROPERTIES)
				.beanFrom(ResponseObject.class, output);
			} catch (JSONObjectException e) {
				print.severe(e.getMessage());
				return new ResponseObject(responseText.getStatus());
			} catch (IOException e) {
				print.severe(e.getMessage());
				return new ResponseObject(responseText.getStatus());
			} 
			
			// A 400 reply whose body parses to null is reported using the HTTP status line
			// instead.
			if(responseText.getStatus() == HTTPS_BAD_REQUEST && object == null){
				CommonUtil.processError(responseText.getStatusInfo().toString());
			}
			return object;
		}
	
		// Reached when the body is empty or not parsed as JSON, so the caller gets only the status
		// code.
		return new ResponseObject(responseText.getStatus());
	}
	
	/**
	 * Does the same exchange as post, but reports a cert_id mismatch as an error and gives error
	 * bodies back to the caller as failed ResponseObjects.
	 */
	public ResponseObject postWithResponseObject(WebTarget target, MultivaluedMap<String, String> data, MediaType mediaType) {
		String certID = KmipRestInvocation.getCertID(KmipRestInvocation.ssl_wallet);
		Response responseText = null;
		String response_token = null;
		String output = null;
		ResponseObject object = null;
		String version = "21.10.0.0.0";

		if(Validator.checkString(Configuration.getVersion())){
			version = Configuration.getVersion();
		}

		if (certID == null) {
			return new ResponseObject(false, -1, "Invalid");
		}
		
		Invocation.Builder invocationBuilderJson = target.request(mediaType).header("version", version);

		try {
		    responseText = invocationBuilderJson.post(Entity.form(data));
			if (responseText != null){
				print.fine(responseText.toString());
			}
		} catch (ProcessingException e) {
			print.severe(e.getMessage());
			CommonUtil.processError("Web server is down.", null);
		}

		if (responseText == null) {
			return new ResponseObject(false, -1, "Invalid");
		}
		
		if (responseText.getStatus() == HTTPS_OK) {
			// the server must answer with the certificate id of this client's wallet
			response_token = responseText.getHeaderString("cert_id");
			if (response_token == null || !certID.equals(response_token)) {
				// Builds the display word from the enum name: "UNAUTHORIZED" becomes "U" plus
				// "nauthorized", giving "Unauthorized".
				CommonUtil.processError(Response.Status.UNAUTHORIZED.name().substring(0, 1)
						+ Response.Status.UNAUTHORIZED.name().substring(1).toLowerCase(), null);
				// object is still null at this point, so the caller gets null after the error is
				// reported.
				return object;
			}
			output = responseText.readEntity(String.class);
			print.fine(responseText.getMediaType().getType());
			
			try {
				
				if(Validator.checkString(output) && output.startsWith("REST :")){
					ResponseObject responseObject = new ResponseObject();
					responseObject.setMessage(output);
					return responseObject;
					
				}else if(Validator.checkString(output) && Configuration.getApplicationType() == MediaType.APPLICATION_JSON_TYPE){
					object = JSON.std
								.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
								.with(JSON.Feature.PRESERVE_FIELD_ORDERING)
								.with(JSON.Feature.WRITE_NULL_PROPERTIES)
								.beanFrom(ResponseObject.class, output);
					return object;
				}else{
					return new ResponseObject(true, responseText.getStatus(), output);
				}
			} catch (IOException e) {
				print.severe(e.getMessage());
				return new ResponseObject(responseText.getStatus());
			}
		}
		
		// The body is read before the status checks so the 401 branch can look at it.
		output = responseText.readEntity(String.class);
		
		if (responseText.getStatus() == TOMCAT_DOWN) {
			CommonUtil.processError("TOMCAT_NOT_RUNNING", null);
		}else if (responseText.getStatus() == REST_DISABLED) {
			CommonUtil.processError("REST_SERVICE_DISABLED", null);
		}else if(responseText.getStatus() == PAYLOAD_TOO_LARGE) {
			CommonUtil.processError(responseText.getStatusInfo().toString(), null);
		}else if (responseText.getStatus() == HTTPS_UNAUTHORIZED) {
			// A 401 whose body starts with "REST :" is not reported here; the branch below returns
			// that body with success false.
			if (output == null || (output != null && !output.startsWith("REST :"))) {
				CommonUtil.processError(responseText.getStatusInfo().toString(), null);
			}
		} else if (responseText.getStatus() == TOMCAT_ERROR) {
			CommonUtil.processError("TOMCAT_SERVER_ERROR", null);
		}
		if(output!=null && output.startsWith("OKV Automation service is not available")){
			CommonUtil.processError(output);
		}
		
		// The status is kept, so a "REST :" error body returns as success false with, for example,
		// status 401 and the server's text.
		if ( output!=null && output.startsWith("REST :")) {
			ResponseObject responseObject = new ResponseObject(false,responseText.getStatus(), output);
			return responseObject;
		}else if(Validator.checkString(output) && output!=null && output.startsWith("REST :")){
			ResponseObject responseObject = new ResponseObject();
			responseObject.setMessage(output);
			return responseObject;
		} else if(Validator.checkString(output)){
			if(Configuration.getApplicationType() == MediaType.APPLICATION_JSON_TYPE){
				
				try {
					object = JSON.std
					.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
					.with(JSON.Feature.PRESERVE_FIELD_ORDERING)
					.with(JSON.Feature.WRITE_NULL_PROPERTIES)
					.beanFrom(ResponseObject.class, output);
				} catch (JSONObjectException e) {
					print.severe(e.getMessage());
					return new ResponseObject(responseText.getStatus());
				} catch (IOException e) {
					print.severe(e.getMessage());
					return new ResponseObject(responseText.getStatus());
				} 	
			}else{
				// For non-JSON configurations the raw error text is wrapped with success true and
				// the status code.
				object = new ResponseObject(true, responseText.getStatus(), output);
			}
			
			// A 400 reply is reported with the server's parsed message when one exists, or else
			// with the HTTP status line.
			if (responseText.getStatus() == HTTPS_BAD_REQUEST && object != null) {
				CommonUtil.processError(object.getMessage());
			} else if (responseText.getStatus() == HTTPS_BAD_REQUEST && object == null) {
				CommonUtil.processError(responseText.getStatusInfo().toString());
			}	
			return object;
		}
	
		return new ResponseObject(responseText.getStatus());
	}

	
	/**
	 * Sends a GET and returns the body as plain text. Failures become strings built by getMessage,
	 * such as "Invalid : Tomcat server is down.", and a cert_id mismatch returns null.
	 */
	public String executeTextMode(WebTarget target, MediaType mediaType) {
		Response responseText = null;
		String response_token = null;
		String output = null;

		String certID = KmipRestInvocation.getCertID(KmipRestInvocation.ssl_wallet);
		String version = "21.10.0.0.0";

		if(Validator.checkString(Configuration.getVersion())){
			version = Configuration.getVersion();
		}
		
		if (certID == null) {
			return "Invalid";
		}

		Invocation.Builder invocationBuilderText = target.request(mediaType).header("version", version);

		try {
			responseText = invocationBuilderText.get();
		} catch (ProcessingException e) {
			print.severe(e.getMessage());
			// Unlike the post methods, a connection failure is turned into text and returned
			// instead of being reported.
			return getMessage("Web server is down.");
		}

		if (responseText == null) {
			print.severe("Please check log files in OKV server.");
			return "Invalid";
		}
		
		if (responseText.getStatus() == HTTPS_OK) {
			// the server must answer with the certificate id of this client's wallet
			response_token = responseText.getHeaderString("cert_id");
			if (response_token == null || !certID.equals(response_token)) {
				return null;
			}
			output = responseText.readEntity(String.class);
			return output;
		}

		if (responseText.getStatus() == TOMCAT_DOWN) {
			return getMessage("Tomcat server is down.");
		}

		if (responseText.getStatus() == REST_DISABLED) {
			return getMessage("REST_SERVICE_DISABLED");
		}
		
		if (responseText.getStatus() == HTTPS_UNAUTHORIZED || responseText.getStatus() == HTTPS_BAD_REQUEST) {
			// For 401 and 400 replies, the server's own body text goes after the "Invalid : "
			// prefix.
			return getMessage(responseText.readEntity(String.class));
		}
		if (responseText.getStatus() == TOMCAT_ERROR) {
			return getMessage("Please check Tomcat server log files");
		}

		// Any other status is returned as its number, for example "Invalid : 503".
		return getMessage(String.valueOf(responseText.getStatus()));
	}


	/**
	 * Builds a TLS 1.2 JAX-RS client whose key managers and trust managers both come from the
	 * wallet in ssl_wallet. It returns null if a GeneralSecurityException stops construction.
	 */
	public static Client getClient() {

		Client client = null;  
		int pkiProviderLoc = 0;
		String walletType = null;
		InputStream keyStoreStream = null;
		InputStream trustStoreStream = null;

		try {
			// A password means a PKCS12 wallet and no password means SSO, matching the file the
			// constructor chose.
			if (KmipRestInvocation.wallet_psd != null) {
				walletType = "PKCS12";
			} else {
				walletType = "SSO";
			}

			String os = System.getProperty(PLATFORM);

			// The PKI provider is inserted at position 2 on AIX and at position 3 elsewhere, so it
			// is ranked ahead of the providers registered after that position when "SSO" or
			// "PKCS12" key stores are looked up.
			if ((os != null) && (os.trim().startsWith(AIX_ENV))) {
				pkiProviderLoc = 2;
			} else {
				pkiProviderLoc = 3;
			}	    

			Security.insertProviderAt(new OraclePKIProvider(), pkiProviderLoc);
			KeyStore keyStore = KeyStore.getInstance(walletType);  
			// The same wallet file is opened twice, once as the key store (the client certificate)
			// and once as the trust store (the accepted server certificates).
			keyStoreStream = new FileInputStream(KmipRestInvocation.ssl_wallet);  
			keyStore.load(keyStoreStream, KmipRestInvocation.wallet_psd);
			KeyStore trustStore = KeyStore.getInstance(walletType);  
			trustStoreStream = new FileInputStream(KmipRestInvocation.ssl_wallet);  
			trustStore.load(trustStoreStream, KmipRestInvocation.wallet_psd);

			String kmfDefAlg = KeyManagerFactory.getDefaultAlgorithm();
			// Any default algorithm other than SunX509 or PKIX is replaced by PKIX.
			if( !kmfDefAlg.equals("SunX509") && !kmfDefAlg.equals("PKIX") ) {
				kmfDefAlg = "PKIX";
			}
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(kmfDefAlg);  
			kmf.init(keyStore, KmipRestInvocation.wallet_psd);  
			String tmfDefAlg = TrustManagerFactory.getDefaultAlgorithm();
			if( !tmfDefAlg.equals("SunX509") && !tmfDefAlg.equals("PKIX") ) {
				tmfDefAlg = "PKIX";
			}
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfDefAlg);  
			tmf.init(trustStore);  
			SSLContext sslctx = SSLContext.getInstance("TLSv1.2");
			sslctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

			if(keyStoreStream != null) {
				try {
					keyStoreStream.close();
				} catch (IOException ex) {
					print.warning(ex.getMessage());
				}
			}

			HostnameVerifier hostnameVerifier = new HostnameVerifier() {

				@Override
				public boolean verify(String hostname, SSLSession session) {
					// Called only when the host name does not match the server certificate; the
					// platform default verifier refuses it, and it is logged.
					if (HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)) {
						return true;
					}
					// The log text joins the requested host name and the peer host between two
					// message keys and passes it through SecuredBean.cleanText before logging.
					StringBuffer msg = new StringBuffer("WARNING_STR");
					msg.append(hostname).append("DIFF_STR").append(session.getPeerHost());
					print.severe(SecuredBean.cleanText(msg.toString()));
					return false;
				}
			};
			client = ClientBuilder.newBuilder().sslContext(sslctx).hostnameVerifier(hostnameVerifier).build();

		}catch (GeneralSecurityException ex) {
			print.severe(ex.getMessage());
		}catch(IOException ex){
			print.severe(ex.getMessage());
			CommonUtil.processError("INVALID_ENDPOINT_PSD", null);
			System.exit(EXIT);
		}finally {
			Utility.cleanupStream(keyStoreStream);
			Utility.cleanupStream(trustStoreStream);
			// The provider is removed whether or not the build succeeded, so it is registered only
			// while the wallet is being loaded.
			Security.removeProvider(new OraclePKIProvider().getName());
		}

		if (client != null) {
			// Times are in milliseconds: 30 seconds to connect and 90 seconds to read.
			client.property("jersey.config.client.connectTimeout", 30000);
			client.property("jersey.config.client.readTimeout", 90000);
		}
		
		return client;
	}


	/**
	 * Returns the id of the client identity in the wallet, or null if the wallet cannot be read or
	 * has no key entry. Every exception is logged and swallowed.
	 */
	public static String getCertID(String wallet) {
		String certID = null;
		KeyStore keyStore = null;
		InputStream is = null;

		try {
			Security.addProvider(new OraclePKIProvider());

			is = new FileInputStream(wallet);

			// The SSO loader is used only when the path contains cwallet.sso somewhere after its
			// first character and no password was given; otherwise the file is loaded as PKCS12
			// with the stored password.
			if (wallet.indexOf("cwallet.sso") > 0 && KmipRestInvocation.wallet_psd == null) {
				keyStore = KeyStore.getInstance("SSO", "OraclePKI");
				keyStore.load(is, null);
			} else {
				keyStore = KeyStore.getInstance("PKCS12", "OraclePKI");
				keyStore.load(is, KmipRestInvocation.wallet_psd);
			}

			// the certificate id is taken from the last non-trusted-certificate entry's alias
			Enumeration<String> alias = keyStore.aliases();
			while (alias.hasMoreElements()) {
				String aliasName = alias.nextElement();
				if (keyStore.isCertificateEntry(aliasName)) {
					continue;
				}

				// Only the first "CN=" is removed, so an alias of "CN=abc" gives "abc".
				certID = aliasName.replace("CN=", "");
			}
		} catch (KeyStoreException ex) {
			print.severe(ex.getMessage());
		} catch (FileNotFoundException ex) {
			print.severe(ex.getMessage());
		} catch (NoSuchAlgorithmException ex) {
			print.severe(ex.getMessage());
		} catch (CertificateException ex) {
			print.severe(ex.getMessage());
		} catch (IOException ex) {
			print.severe(ex.getMessage());
		} catch (NoSuchProviderException ex) {
			print.severe(ex.getMessage());
		}
		finally {
			Utility.cleanupStream(is);
		}
		return certID;
	}

	
	/**
	 * Reads the subject of the "server_cert" entry from a key store of the JVM default type. It
	 * returns null if that entry is missing, if the subject starts with "CN=CA", or if the subject
	 * does not end with the fixed organizational suffix.
	 */
	public static String getCertID(String filename, char[] keyPsd) {
		String certID = null;
		FileInputStream is = null;
		KeyStore keystore = null;
		try {
			is = new FileInputStream(filename);
			keystore = KeyStore.getInstance(KeyStore.getDefaultType());

			keystore.load(is, keyPsd);

			X509Certificate cert = (X509Certificate) keystore.getCertificate("server_cert");
			if (cert == null) {
				return certID;
			}
			Principal principal = cert.getSubjectDN();
			String cn = principal.getName();

			if (cn.startsWith("CN=CA")) {
				return certID;
			}
			// Removes the "CN=" prefix and the fixed suffix, so a subject of "CN=node1" plus the
			// suffix gives "node1".
			if (cn.endsWith(", OU=Key_Vault, O=Oracle, L=Redwood_City, ST=California, C=us"))
				certID = cn.replace("CN=", "").replace(", OU=Key_Vault, O=Oracle, L=Redwood_City, ST=California, C=us", "");

		} catch (KeyStoreException ex) {
			print.severe(ex.getMessage());
		} catch (FileNotFoundException ex) {
			print.severe(ex.getMessage());
		} catch (NoSuchAlgorithmException ex) {
			print.severe(ex.getMessage());
		} catch (CertificateException ex) {
			print.severe(ex.getMessage());
		} catch (IOException ex) {
			print.severe(ex.getMessage());
		}
		finally {
			Utility.cleanupStream(is);
		}
		return certID;
	}

	public static String getHost() {

		// strips the scheme prefix and the port suffix before the REST path
		int i = KmipRestInvocation.restURL.trim().indexOf("/okv/cloud/kmip");
		return KmipRestInvocation.restURL.substring(8, i - 5);

	}

	public String getRestURL() {		
		return KmipRestInvocation.restURL;
	}
	
	/**
	 * Returns "Invalid" when output is null and "Invalid : " plus the text otherwise, so
	 * getMessage("x") yields "Invalid : x".
	 */
	public String getMessage(String output){
		StringBuffer temp = new StringBuffer("Invalid");
		if(output!=null){
			temp.append(' ').append(":").append(' ').append(output);	
		}
		return temp.toString();
	}
}
