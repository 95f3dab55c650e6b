/*
 * Holds one process-wide REST client that sends GET, PUT, POST and DELETE requests to the service
 * at restURL and turns the replies into strings or ResponseObject values. init builds the
 * singleton once and loads the server CA certificate through setServerMode(true); getInstance
 * returns it and fails until init has run. Each request method attaches the session token and a
 * version header, and on an HTTPS_OK reply accepts the body only if the server echoes that token
 * or names it as old_token, in which case the new token is stored with okv.setToken. TLS trust
 * comes from get_trust_mgr, which pins to one CA: the static candidateCertificate while
 * setToCandidateNode is in effect, otherwise serverCertificate. The target builders wrap getClient
 * and derive the backup, system, account and metrics URLs from restURL.
 */
package com.oracle.okv.rest.api.admin;

import static com.oracle.okv.rest.tool.CommonUtil.processError;

import com.fasterxml.jackson.jr.ob.JSON;
import com.fasterxml.jackson.jr.ob.JSONObjectException;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.ResponseObjectBean;
import com.oracle.okv.rest.bean.ValueObject;
import com.oracle.okv.rest.cli.okv;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Logger;
import java.util.zip.ZipException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation.Builder;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.StatusType;

import org.glassfish.jersey.client.ClientProperties;
import org.glassfish.jersey.client.authentication.HttpAuthenticationFeature;

/**
 * Implements RestClient with all state kept in static fields, so building a new instance through
 * reset changes restURL for every holder of an older instance as well.
 */
public class AdminRestInvocation implements RestClient {

    /**
     * Singleton set by init or reset; it is null until then, and getInstance refuses to hand it
     * out in that state.
     */
    private static AdminRestInvocation instance = null;

    // CLI download from controller will have certificate of source node
    private static String candidateCertificate = null;
    /**
     * PEM text of the CA that the trust manager pins to whenever candidateCertificate is null;
     * filled by setServerMode and left unchanged when loading fails.
     */
    private static String serverCertificate = null;
    /**
     * File name used both as the download path on a node and as the local file name added to the
     * code source path.
     */
    private static final String CLI_JAR = "okvrestcli.jar";
    private static final String PERIOD = ".";

    /**
     * Shared logger for the failures in this class; most errors are logged here and then either
     * turned into a return value or passed to processError.
     */
    protected final static Logger print =
           Utility.getLogger(new Object() {});

    /**
     * REST service endpoint URL
     */
    private static String restURL;

    /**
     * Throwing AssertionError instead of returning null makes a missing init call fail at the
     * first use, not later with a NullPointerException.
     */
    public static AdminRestInvocation getInstance() {
        if (instance == null) {
           throw new AssertionError("You have to call init first");
        }
        return instance;
    }

    /**
     * Synchronized, so two threads cannot both see a null instance and each build one. Unlike
     * reset, it also loads the server CA from the class path through setServerMode(true).
     */
    public static synchronized void init(String serviceProviderURL,
                                         boolean multi_master,
                                         String serverList) {
        // A later category of one --exec-json file keeps the instance already made.
        if (instance != null) {
           return;
        }
        instance = new AdminRestInvocation(serviceProviderURL, multi_master, serverList);
        // Must follow construction: the trust manager of every client reads serverCertificate, and
        // requests made before it is set fail certificate loading, which ends the process.
        instance.setServerMode(true);
    }

    /**
     * Replaces the singleton unconditionally and does not call setServerMode, so serverCertificate
     * and candidateCertificate stay as they were; this points the client at another URL after
     * init.
     */
    public static synchronized void reset(String serviceProviderURL,
                                          boolean multi_master,
                                          String serverList) {
        instance = new AdminRestInvocation(serviceProviderURL, multi_master, serverList);
    }

    private AdminRestInvocation(String serviceProviderURL,
                                boolean multi_master,
                                String serverList)
    {
        // restURL is static, so this assignment changes the URL used by every instance, not just
        // the one being built.
        restURL = serviceProviderURL;
    }

    /**
     * Builds a new Jersey client on each call, with a TLSv1.2 context whose only trust manager is
     * the CA pin from get_trust_mgr and a host name check that delegates to the platform default
     * verifier.
     */
    public Client getClient() {

        SSLContext sslContext = null;
        TrustManager[] trust_mgr = get_trust_mgr();
        try {
            sslContext =  SSLContext.getInstance("TLSv1.2");
            // No key managers are passed, so the client presents no certificate of its own; if
            // either step throws, the error is only logged and client building continues.
            sslContext.init(null, trust_mgr, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            print.severe(e.getMessage());
        } catch (KeyManagementException e) {
            print.severe(e.getMessage());
        }

        Client client = ClientBuilder.newBuilder().sslContext(sslContext).hostnameVerifier(new HostnameVerifier() {
            public boolean verify(String hostname, SSLSession session) {
                // Called only when the host name does not match the server certificate; the
                // platform default verifier refuses it.
                if (HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)) {
                    return true;
                } else {
                    // Logs both the requested host name and the peer host that the session
                    // reports, passed through SecuredBean.cleanText before logging, and the
                    // connection is then refused.
                    StringBuffer msg = new StringBuffer("WARNING_STR");
                    msg.append(hostname).append("DIFF_STR").append(session.getPeerHost());
                    print.severe(SecuredBean.cleanText(msg.toString()));
                    return false;
                }
            }
        }).build();
        // Connect timeout of 60000 ms, one minute; a host that does not accept the connection
        // within it surfaces as a ProcessingException in the request methods.
        client.property(ClientProperties.CONNECT_TIMEOUT, 60000);
        client.property(ClientProperties.READ_TIMEOUT,    180000);//3mins
        return client;
    }

    /**
     * The only target builder that registers HTTP Basic credentials; the other builders register
     * none, so requests through them carry only the token and version headers the request methods
     * add. The password is passed as bytes from toBytes, so it never becomes a String here.
     */
    public WebTarget getRootTarget(String username, char[] pwchars) {
        HttpAuthenticationFeature auth = HttpAuthenticationFeature.basic(username,toBytes(pwchars));
        Client client = getClient();
        client.register(auth);
        WebTarget webTarget = client.target(restURL);
        return webTarget;
    }

    // Encodes the password chars as UTF-8 bytes and clears the intermediate buffer.
    byte[] toBytes(char[] chars) {
        CharBuffer charBuffer = CharBuffer.wrap(chars);
        // Charset.encode can return a buffer whose backing array is longer than its content, so
        // only position to limit is copied; for the chars of 'pé' that is 3 bytes, one for p and
        // two for é.
        ByteBuffer byteBuffer = Charset.forName("UTF-8").encode(charBuffer);
        byte[] bytes = Arrays.copyOfRange(byteBuffer.array(),
                byteBuffer.position(), byteBuffer.limit());
        // Zeroes the whole backing array, spare capacity included, after the copy; the returned
        // array and the caller's char array are left as they are.
        Arrays.fill(byteBuffer.array(), (byte) 0); // clear sensitive data
        return bytes;
    }

    /**
     * Sends a plain-text GET and returns a two-slot array: on HTTPS_OK slot 0 holds the token
     * header and slot 1 the user_dn header, while on every other path only slot 0 is set, to an
     * error text or the HTTP reason phrase, and slot 1 stays null. Synchronized, so concurrent
     * logins through the shared instance run one at a time.
     */
    public synchronized String[] authenticate(WebTarget target) {
        javax.ws.rs.core.Response responseText = null;
        String output[] = new String[2];
        Builder invocationBuilderText =
                target.request(MediaType.TEXT_PLAIN_TYPE);

        try {
            // Connection failures and timeouts arrive as ProcessingException and are reported as
            // text in slot 0 instead of being thrown.
            responseText = invocationBuilderText.get();
        } catch(ProcessingException e) {
            print.severe(e.getMessage());
            output[0] = "Web server is down.";
            return output;
        }

        // Check for response
        if (responseText == null) {
            print.severe("Please check log files in OKV server.");
            output[0] = "Invalid";
            return output;
        }
        if(responseText.getStatus() == HTTPS_OK)
        {
           // Header values are taken as the server sent them; a missing header leaves null in its
           // slot even on success.
           output[0] = responseText.getHeaderString("token");
           output[1] = responseText.getHeaderString("user_dn");
           return output;
        }
        else if (responseText.getStatus() == TOMCAT_DOWN) {
            print.severe("Please check log files in OKV server.");
            output[0] = "Tomcat server is down.";
            return output;
        }
        else if (responseText.getStatus() == TOMCAT_ERROR) {
            print.severe("Please check log files in OKV server.");
            output[0] = "Please check Tomcat server log files";
            return output;
        }
        // Any other status falls back to its standard reason phrase, for example 'Unauthorized'
        // for 401.
        StatusType statusType = responseText.getStatusInfo();
        output[0] = statusType.getReasonPhrase();
        return output;
    }


    /**
     * Sends the token and version headers with a plain-text PUT, whose body is entity, or a GET,
     * chosen case-insensitively by method; any other method name sends nothing and returns
     * 'Invalid'. Returns the body when the token check passes, null when it fails, and a fixed
     * text or the status reason phrase otherwise.
     */
    public String invokeTarget(WebTarget target, String method, String entity,
                               String token)
    {
        Response responseText = null;
        String response_token = null;
        String oudatedToken = null;
        String output = null;
        String version;
        version = "21.10.0.0.0";
        // The version header defaults to the built-in string and is replaced by
        // Configuration.getVersion() only when Validator.checkString accepts that value; every
        // request method below repeats this rule.
        if(Validator.checkString(Configuration.getVersion())) {
            version = Configuration.getVersion();
        }
        Builder invocationBuilderText =
                target.request(MediaType.TEXT_PLAIN_TYPE)
                        .header("token", token)
                        .header("version", version);
        try {
            if (method.equalsIgnoreCase("PUT")) {
                responseText = invocationBuilderText.put(Entity.text(entity));
            }
            else if (method.equalsIgnoreCase("get")) {
                responseText = invocationBuilderText.get();
            }
        }
        catch (ProcessingException e) {
            print.severe(e.getMessage());
            return "Web server is down.";
        }

        // Check for response
        if (responseText == null) {
            print.severe("Please check log files in OKV server.");
            return "Invalid";
        }
        if(responseText.getStatus() == HTTPS_OK)
        {
            response_token = responseText.getHeaderString("token");
            oudatedToken = responseText.getHeaderString("old_token");

            // Token check: when old_token equals the token just sent, the token header is taken as
            // its replacement and stored through okv.setToken for later calls; otherwise the token
            // header must echo the sent token. token.equals is called, so token must be non-null
            // once the status is HTTPS_OK.
            if(oudatedToken != null && token.equals(oudatedToken))
            {
                okv.setToken(response_token);// reset the token and use it for the duration
                output = responseText.readEntity(String.class);
                return output;
            }
            else if (response_token != null && token.equals(response_token))
            {
                output = responseText.readEntity(String.class);
                return output;
            }
            // A success status whose headers match neither way: the body is not read and null is
            // returned.
            return null;
        }
        else if (responseText.getStatus() == TOMCAT_DOWN) {
            return "Tomcat server is down.";
        }
        else if (responseText.getStatus() == TOMCAT_ERROR) {
            // If processError returns, control falls through to the reason phrase below.
            processError("TOMCAT_SERVER_ERROR", null);
        }
        StatusType statusType = responseText.getStatusInfo();
        return statusType.getReasonPhrase();
    }

    /**
     * POSTs data as a form with the token and version headers and maps the reply to a
     * ResponseObject. On an accepted HTTPS_OK reply the JSON body is read as a ResponseObjectBean
     * and unwrapped with getObject, while error replies are read directly as a ResponseObject; a
     * success reply that fails the token check gives a ResponseObject carrying only the status.
     */
    public ResponseObject postObject(WebTarget target, String token,
                                     MultivaluedMap<String, String> data,
                                     MediaType mediaType)
    {
        javax.ws.rs.core.Response responseText = null;
        String output = null;
        String response_token = null;
        String oudatedToken = null;
        ResponseObject object = null;
        ResponseObjectBean bean = null;
        String version;
        version = "21.10.0.0.0";
        if(Validator.checkString(Configuration.getVersion())) {
            version = Configuration.getVersion();
        }
        Builder invocationBuilderText =
                target.request(mediaType)
                        .header("token", token)
                        .header("version", version);

        try
         {
            responseText = invocationBuilderText.post(Entity.form(data));

         }
        catch (ProcessingException e) {
            print.severe(e.getMessage());
            // If processError returns, responseText stays null and the next check answers with an
            // 'Invalid' ResponseObject whose code is -1.
            processError("Web server is down.", null);
        }
        // Check for response
        if (responseText == null) {
            print.severe("Please check log files in OKV server.");
            return new ResponseObject(false, -1, "Invalid");
        }
        if (responseText.getStatus() == HTTPS_OK) {
            response_token = responseText.getHeaderString("token");
            oudatedToken = responseText.getHeaderString("old_token");
            if(oudatedToken != null && token.equals(oudatedToken))
            {
                okv.setToken(response_token);// reset the token and use it for the duration
                // After the new token is stored, response_token is set to the old value, so the
                // equality test below also passes for a replaced token.
                response_token = oudatedToken;
            }
            if(response_token != null && token.equals(response_token)) {
                output = responseText.readEntity(String.class);
                try {
                    // Body classification, in order: text starting with 'REST :' becomes only the
                    // message of an otherwise empty ResponseObject; JSON is parsed only when the
                    // configured application type is the APPLICATION_JSON_TYPE constant itself;
                    // anything else is wrapped as a successful ResponseObject with the status and
                    // the raw text.
                    if (Validator.checkString(output) && output.startsWith("REST :")) {
                        ResponseObject ro = new ResponseObject();
                        ro.setMessage(output);
                        return ro;
                    } else if (Validator.checkString(output) && Configuration.getApplicationType() == MediaType.APPLICATION_JSON_TYPE) {
                        bean = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT).
                                with(JSON.Feature.PRESERVE_FIELD_ORDERING).
                                with(JSON.Feature.WRITE_NULL_PROPERTIES).
                                beanFrom(ResponseObjectBean.class, output);
                        object = bean.getObject();
                        return object;
                    } else {
                        return new ResponseObject(true, responseText.getStatus(), output);
                    }
                } catch (IOException e) {
                    print.severe(e.getMessage());
                    return new ResponseObject(responseText.getStatus());
                }
            }
            else
                return new ResponseObject(responseText.getStatus());
        }
        else if (responseText.getStatus() == TOMCAT_DOWN) {
            // These three statuses go to processError with message keys; if it returns, the body
            // is still read and classified below like any other error reply.
            processError("TOMCAT_NOT_RUNNING", null);
        }else if  (responseText.getStatus() == REST_DISABLED) {
            processError("REST_SERVICE_DISABLED", null);
        }
        else if (responseText.getStatus() == TOMCAT_ERROR) {
            processError("TOMCAT_SERVER_ERROR", null);
        }
        // Error replies: the body is read whatever the status, and a body that begins with the
        // automation-unavailable text is handed to processError unchanged.
        output = responseText.readEntity(String.class);

        if(output != null && output.startsWith("OKV Automation service is not available")) {
            processError(output);
        }

        // Same classification as the success path, except that the JSON is parsed straight into
        // ResponseObject and a body that fits neither case gives a ResponseObject with only the
        // status, dropping the text.
        if(Validator.checkString(output) && output != null && output.startsWith("REST :")) {
            ResponseObject ro = new ResponseObject();
            ro.setMessage(output);
            return ro;
        } else if(Validator.checkString(output) && Configuration.getApplicationType() == MediaType.APPLICATION_JSON_TYPE) {
            try {
                object = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT).
                        with(JSON.Feature.PRESERVE_FIELD_ORDERING).
                        with(JSON.Feature.WRITE_NULL_PROPERTIES).
                        beanFrom(ResponseObject.class, output);
                return object;
            } catch(JSONObjectException e) {
                print.severe(e.getMessage());
                return new ResponseObject(responseText.getStatus());
            } catch (IOException e) {
                print.severe(e.getMessage());
                return new ResponseObject(responseText.getStatus());
            }
        } else {
            return new ResponseObject(responseText.getStatus());
        }
    }

    /**
     * Same flow as postObject, a form POST with the token and version headers, except that on
     * success the JSON body is parsed directly into ResponseObject instead of being unwrapped from
     * a ResponseObjectBean.
     */
    public ResponseObject postWithResponseObject(WebTarget target, String token, MultivaluedMap<String, String> data,
                                                 MediaType mediaType) {
        javax.ws.rs.core.Response responseText = null;
        String output = null;
        String response_token = null;
        String oudatedToken = null;
        ResponseObject object = null;
        String version;
        version = "21.10.0.0.0";
        if(Validator.checkString(Configuration.getVersion())) {
            version = Configuration.getVersion();
        }
        Builder invocationBuilderText =
                target.request(mediaType)
                        .header("token", token)
                        .header("version", version);

        try
        {
            responseText =  invocationBuilderText.post(Entity.form(data));
        }
        catch (ProcessingException e) {
            print.severe(e.getMessage());
            processError("Web server is down.", null);
        }
        // Check for response
        if (responseText == null) {
            print.severe("Please check log files in OKV server.");
            return new ResponseObject(false, -1, "Invalid");
        }
        if(responseText.getStatus() == HTTPS_OK)
        {
            response_token = responseText.getHeaderString("token");
            oudatedToken = responseText.getHeaderString("old_token");
            if(oudatedToken != null && token.equals(oudatedToken))
            {
                okv.setToken(response_token);// reset the token and use it for the duration
                response_token = oudatedToken;
            }
            if(response_token != null && token.equals(response_token)) {
                output = responseText.readEntity(String.class);
                try {
                    if (Validator.checkString(output) && output.startsWith("REST :")) {
                        ResponseObject ro = new ResponseObject();
                        ro.setMessage(output);
                        return ro;
                    } else if (Validator.checkString(output) && Configuration.getApplicationType() == MediaType.APPLICATION_JSON_TYPE) {
                        object = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT).
                                with(JSON.Feature.PRESERVE_FIELD_ORDERING).
                                with(JSON.Feature.WRITE_NULL_PROPERTIES).
                                beanFrom(ResponseObject.class, output);
                        return object;
                    } else {
                        return new ResponseObject(true, responseText.getStatus(), output);
                    }
                } catch (IOException e) {
                    print.severe(e.getMessage());
                    return new ResponseObject(responseText.getStatus());
                }
            }
            else
                return new ResponseObject(responseText.getStatus());
        }
        else if (responseText.getStatus() == TOMCAT_DOWN) {
            processError("TOMCAT_NOT_RUNNING", null);
        }else if  (responseText.getStatus() == REST_DISABLED) {
            processError("REST_SERVICE_DISABLED", null);
        }
        else if (responseText.getStatus() == TOMCAT_ERROR) {
            processError("TOMCAT_SERVER_ERROR", null);
        }
        output = responseText.readEntity(String.class);

        if(output != null && output.startsWith("OKV Automation service is not available")) {
            processError(output);
        }

        if(Validator.checkString(output) && output != null && output.startsWith("REST :")) {
            ResponseObject ro = new ResponseObject();
            ro.setMessage(output);
            return ro;
        } else if(Validator.checkString(output) && Configuration.getApplicationType() == MediaType.APPLICATION_JSON_TYPE) {
            try {
                object = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT).
                        with(JSON.Feature.PRESERVE_FIELD_ORDERING).
                        with(JSON.Feature.WRITE_NULL_PROPERTIES).
                        beanFrom(ResponseObject.class, output);
                return object;
            } catch(JSONObjectException e) {
                print.severe(e.getMessage());
                return new ResponseObject(responseText.getStatus());
            } catch (IOException e) {
                print.severe(e.getMessage());
                return new ResponseObject(responseText.getStatus());
            }
        } else {
            return new ResponseObject(responseText.getStatus());
        }
    }

    /**
     * PUT form of postObject, with the same bean unwrapping on success; the one other difference
     * is that an HTTPS_OK reply failing the token check returns null instead of a status-only
     * ResponseObject.
     */
    public ResponseObject putObject(WebTarget target, String token,
                             MultivaluedMap<String, String> data,
                             MediaType mediaType)
    {
        javax.ws.rs.core.Response responseText = null;
        String output = null;
        String response_token = null;
        String oudatedToken = null;
        ResponseObject object = null;
        ResponseObjectBean bean = null;
        String version;
        version = "21.10.0.0.0";
        if(Validator.checkString(Configuration.getVersion())) {
            version = Configuration.getVersion();
        }
        Builder invocationBuilderText =
                target.request(mediaType)
                        .header("token", token)
                        .header("version", version);

        try
        {
            responseText = invocationBuilderText.put(Entity.form(data));

        }
        catch (ProcessingException e) {
            print.severe(e.getMessage());
            processError("Web server is down.", null);
        }
        // Check for response
        if (responseText == null) {
            print.severe("Please check log files in OKV server.");
            return new ResponseObject(false, -1, "Invalid");
        }
        if (responseText.getStatus() == HTTPS_OK) {
            response_token = responseText.getHeaderString("token");
            oudatedToken = responseText.getHeaderString("old_token");
            if(oudatedToken != null && token.equals(oudatedToken))
            {
                okv.setToken(response_token);// reset the token and use it for the duration
                response_token = oudatedToken;
            }
            if(response_token != null && token.equals(response_token)) {
                output = responseText.readEntity(String.class);
                try {
                    if (Validator.checkString(output) && output.startsWith("REST :")) {
                        ResponseObject ro = new ResponseObject();
                        ro.setMessage(output);
                        return ro;
                    } else if (Validator.checkString(output) && Configuration.getApplicationType() == MediaType.APPLICATION_JSON_TYPE) {
                        bean = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT).
                                with(JSON.Feature.PRESERVE_FIELD_ORDERING).
                                with(JSON.Feature.WRITE_NULL_PROPERTIES).
                                beanFrom(ResponseObjectBean.class, output);
                        object = bean.getObject();
                        return object;
                    } else {
                        return new ResponseObject(true, responseText.getStatus(), output);
                    }
                } catch (IOException e) {
                    print.severe(e.getMessage());
                    return new ResponseObject(responseText.getStatus());
                }
            }
            else
                return null;
        }
        else if (responseText.getStatus() == TOMCAT_DOWN) {
            processError("TOMCAT_NOT_RUNNING", null);
        }else if  (responseText.getStatus() == REST_DISABLED) {
            processError("REST_SERVICE_DISABLED", null);
        }
        else if (responseText.getStatus() == TOMCAT_ERROR) {
            processError("TOMCAT_SERVER_ERROR", null);
        }
        output = responseText.readEntity(String.class);

        if(output != null && output.startsWith("OKV Automation service is not available")) {
            processError(output);
        }

        if(Validator.checkString(output) && output != null && output.startsWith("REST :")) {
            ResponseObject ro = new ResponseObject();
            ro.setMessage(output);
            return ro;
        } else if(Validator.checkString(output) && Configuration.getApplicationType() == MediaType.APPLICATION_JSON_TYPE) {
            try {
                object = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT).
                        with(JSON.Feature.PRESERVE_FIELD_ORDERING).
                        with(JSON.Feature.WRITE_NULL_PROPERTIES).
                        beanFrom(ResponseObject.class, output);
                return object;
            } catch(JSONObjectException e) {
                print.severe(e.getMessage());
                return new ResponseObject(responseText.getStatus());
            } catch (IOException e) {
                print.severe(e.getMessage());
                return new ResponseObject(responseText.getStatus());
            }
        } else {
            return new ResponseObject(responseText.getStatus());
        }
    }

    /**
     * PUT form of postWithResponseObject: success JSON is parsed straight into ResponseObject, and
     * an HTTPS_OK reply failing the token check returns null.
     */
    public ResponseObject putWithResposeObject(WebTarget target, String token, MultivaluedMap<String, String> data,
                                    MediaType mediaType)
    {
        javax.ws.rs.core.Response responseText = null;
        String output = null;
        String response_token = null;
        String oudatedToken = null;
        ResponseObject object = null;

        String version;
        version = "21.10.0.0.0";
        if(Validator.checkString(Configuration.getVersion())) {
            version = Configuration.getVersion();
        }
        Builder invocationBuilderText =
                target.request(mediaType)
                        .header("token", token)
                        .header("version", version);

        try
        {
            responseText = invocationBuilderText.put(Entity.form(data));
        }
        catch (ProcessingException e) {
            print.severe(e.getMessage());
            processError("Web server is down.", null);
        }
        // Check for response
        if (responseText == null) {
            print.severe("Please check log files in OKV server.");
            return new ResponseObject(false, -1, "Invalid");
        }
        if (responseText.getStatus() == HTTPS_OK) {
            response_token = responseText.getHeaderString("token");
            oudatedToken = responseText.getHeaderString("old_token");
            if(oudatedToken != null && token.equals(oudatedToken))
            {
                okv.setToken(response_token);// reset the token and use it for the duration
                response_token = oudatedToken;
            }
            if(response_token != null && token.equals(response_token)) {
                output = responseText.readEntity(String.class);
                try {
                    if (Validator.checkString(output) && output.startsWith("REST :")) {
                        ResponseObject ro = new ResponseObject();
                        ro.setMessage(output);
                        return ro;
                    } else if (Validator.checkString(output) && Configuration.getApplicationType() == MediaType.APPLICATION_JSON_TYPE) {
                        object = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT).
                                with(JSON.Feature.PRESERVE_FIELD_ORDERING).
                                with(JSON.Feature.WRITE_NULL_PROPERTIES).
                                beanFrom(ResponseObject.class, output);
                        return object;
                    } else {
                        return new ResponseObject(true, responseText.getStatus(), output);
                    }
                } catch (IOException e) {
                    print.severe(e.getMessage());
                    return new ResponseObject(responseText.getStatus());
                }
            }
            else
                return null;
        }
        else if (responseText.getStatus() == TOMCAT_DOWN) {
            processError("TOMCAT_NOT_RUNNING", null);
        }else if  (responseText.getStatus() == REST_DISABLED) {
            processError("REST_SERVICE_DISABLED", null);
        }
        else if (responseText.getStatus() == TOMCAT_ERROR) {
            processError("TOMCAT_SERVER_ERROR", null);
        }
        output = responseText.readEntity(String.class);

        if(output != null && output.startsWith("OKV Automation service is not available")) {
            processError(output);
        }

        if(Validator.checkString(output) && output != null && output.startsWith("REST :")) {
            ResponseObject ro = new ResponseObject();
            ro.setMessage(output);
            return ro;
        } else if(Validator.checkString(output) && Configuration.getApplicationType() == MediaType.APPLICATION_JSON_TYPE) {
            try {
                object = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT).
                        with(JSON.Feature.PRESERVE_FIELD_ORDERING).
                        with(JSON.Feature.WRITE_NULL_PROPERTIES).
                        beanFrom(ResponseObject.class, output);
                return object;
            } catch(JSONObjectException e) {
                print.severe(e.getMessage());
                return new ResponseObject(responseText.getStatus());
            } catch (IOException e) {
                print.severe(e.getMessage());
                return new ResponseObject(responseText.getStatus());
            }
        } else {
            return new ResponseObject(responseText.getStatus());
        }
    }

    /**
     * Sends a plain-text GET and, when the token check passes, builds a ResponseObject whose
     * ValueObject field is chosen by the api name: the body becomes the token, default wallet,
     * wallet list, generic output or status. api must be non-null, because a switch on a null
     * String throws NullPointerException. A success reply failing the token check returns null,
     * and an error reply returns the status with the raw body.
     */
    public ResponseObject executeTextMode(WebTarget target, String api, String token)
    {
        javax.ws.rs.core.Response responseText = null;
        String output = null;
        String response_token = null;
        String oudatedToken = null;
        String version;
        version = "21.10.0.0.0";
        if(Validator.checkString(Configuration.getVersion())) {
            version = Configuration.getVersion();
        }
        Builder invocationBuilderText =
                target.request(MediaType.TEXT_PLAIN_TYPE)
                        .header("token", token)
                        .header("version", version);
        try {
            responseText = invocationBuilderText.get();
        } catch(ProcessingException e) {
            print.severe(e.getMessage());
            processError("Web server is down.", null);
        }

        // Check for response
        if (responseText == null) {
            print.severe("Please check log files in OKV server.");
            return new ResponseObject(false, -1, "Invalid");
        }
        if (responseText.getStatus() == HTTPS_OK) {
            response_token = responseText.getHeaderString("token");
            oudatedToken = responseText.getHeaderString("old_token");
            if (oudatedToken != null && token.equals(oudatedToken)) {
                okv.setToken(response_token);// reset the token and use it for the duration
                response_token = oudatedToken;
            }
            if (response_token != null && token.equals(response_token)) {
                output = responseText.readEntity(String.class);
                ValueObject vo = new ValueObject();
                switch(api) {
                    case "enroll-token":
                        vo.setToken(output);
                        return new ResponseObject(true, responseText.getStatus(), output, vo);
                    case "get-default-wallet":
                        // When Validator.checkString rejects the wallet body, the reply is still
                        // reported as success, with the text 'No data found' and no ValueObject.
                        if (!Validator.checkString(output)) {
                            return new ResponseObject(true, HTTPS_OK, "No data found");
                        }
                        vo.setDefaultWallet(output);
                        return new ResponseObject(true, responseText.getStatus(), output, vo);
                    case "get-wallets":
                        if (!Validator.checkString(output)) {
                            return new ResponseObject(true, HTTPS_OK, "No data found");
                        }
                        vo.setWallets(output);
                        return new ResponseObject(true, responseText.getStatus(), output, vo);
                    case "get-node-ip":
                    case "enrollment":
                    case "get-enroll-ip-address":
                    case "get-reenroll-all-report":
                    case "get-server-certificate":
                    case "get-reenroll-target":
                    case "check-cluster":
                        vo.setOutput(output);
                        return new ResponseObject(true, responseText.getStatus(), output, vo);
                    case "get-job-run-details":
                        if (output != null) {
                            // Keeps only the text before the last 'ORA-' marker, so 'Job stopped
                            // ORA-1: x' becomes 'Job stopped '; a marker at index 0 is not cut,
                            // because the test is greater than 0.
                            if (output.lastIndexOf("ORA-") > 0) {
                                output = output.substring(0, output.lastIndexOf("ORA-"));
                                return new ResponseObject(responseText.getStatus(), output);
                            } else if (output.lastIndexOf("Unknown") == 0) {
                                return new ResponseObject(false, -1, output);
                            }
                        } else {
                            return new ResponseObject(responseText.getStatus());
                        }
                        // falls through: remaining job details are reported as status
                    case "monitor-node-state":
                        vo.setStatus(output);
                        return new ResponseObject(true, responseText.getStatus(), output, vo);
                    // Unlisted api names still return the body as the message, with no
                    // ValueObject.
                    default:
                        return new ResponseObject(true, responseText.getStatus(), output);
                }
            }
            return null;
        } else if (responseText.getStatus() == TOMCAT_DOWN) {
            processError("TOMCAT_NOT_RUNNING", null);
        } else if  (responseText.getStatus() == REST_DISABLED) {
            processError("REST_SERVICE_DISABLED", null);
        } else if (responseText.getStatus() == TOMCAT_ERROR) {
            processError("TOMCAT_SERVER_ERROR", null);
        }

        // Error statuses, including the three passed to processError if it returns, give the
        // status and the raw body without parsing.
        output = responseText.readEntity(String.class);
        return new ResponseObject(responseText.getStatus(), output);
    }
    /**
     * POST form of invokeTarget: sends data as text/plain and returns the body as a String, null
     * when the token check fails, and a fixed text or the status reason phrase for errors; none of
     * its failures go through processError.
     */
    public String postStringEntity(WebTarget target, String data, String token)
    {
        javax.ws.rs.core.Response responseText = null;
        String output = null;
        String response_token = null;
        String oudatedToken = null;
        String version;
        version = "21.10.0.0.0";
        if(Validator.checkString(Configuration.getVersion())) {
            version = Configuration.getVersion();
        }
       Builder invocationBuilderText =
                target.request(MediaType.TEXT_PLAIN_TYPE)
                        .header("token", token)
                        .header("version", version);
        try {
            responseText = invocationBuilderText.post(Entity
                    .text(data));
        }
        catch (ProcessingException e) {
            print.severe(e.getMessage());
            return "Web server is down.";
        }

        // Check for response
        if (responseText == null) {
            print.severe("Please check log files in OKV server.");
            return "Invalid";
        }
        if (responseText.getStatus() == HTTPS_OK) {
            response_token = responseText.getHeaderString("token");
            oudatedToken = responseText.getHeaderString("old_token");
            if(oudatedToken != null && token.equals(oudatedToken))
            {
                okv.setToken(response_token);// reset the token and use it for the duration
                output = responseText.readEntity(String.class);
                return output;
            }
            else if(response_token != null && token.equals(response_token)) {
                output = responseText.readEntity(String.class);
                return output;
            }
            else
                return null;
        }
        else if (responseText.getStatus() == TOMCAT_DOWN) {
            return "Tomcat server is down.";
        }
        else if (responseText.getStatus() == TOMCAT_ERROR) {
            return "Please check Tomcat server log files";
        }
        StatusType statusType = responseText.getStatusInfo();
        return statusType.getReasonPhrase();
    }

    /**
     * Sends a DELETE with the token and version headers. Apart from the token check, any status
     * other than HTTPS_OK, TOMCAT_DOWN and TOMCAT_ERROR is returned as a ResponseObject flagged
     * true with the status and body, so callers must look at the status code to spot a failure.
     */
    public ResponseObject deleteStringEntity(WebTarget target, String token)
    {
        javax.ws.rs.core.Response responseText = null;
        String output = null;
        String response_token = null;
        String oudatedToken = null;
        String version;
        version = "21.10.0.0.0";
        if(Validator.checkString(Configuration.getVersion())) {
            version = Configuration.getVersion();
        }
        Builder invocationBuilderText =
                target.request(MediaType.TEXT_PLAIN_TYPE)
                        .header("token", token)
                        .header("version", version);
        try {
            responseText = invocationBuilderText.delete();
        }
        catch (ProcessingException e) {
            print.severe(e.getMessage());
            processError("Web server is down.", null);
        }

        // Check for response
        if (responseText == null) {
            print.severe("Please check log files in OKV server.");
            return new ResponseObject(false, -1, "Invalid");
        }
        if (responseText.getStatus() == HTTPS_OK) {
            response_token = responseText.getHeaderString("token");
            oudatedToken = responseText.getHeaderString("old_token");
            if(oudatedToken != null && token.equals(oudatedToken))
            {
                okv.setToken(response_token);// reset the token and use it for the duration
                response_token = oudatedToken;
            }
            if (response_token != null && token.equals(response_token)){
                output = responseText.readEntity(String.class);
                return new ResponseObject(true, responseText.getStatus(), output);
            }
            return null;
        }
        else if (responseText.getStatus() == TOMCAT_DOWN) {
            // The two server-side failures come back as failed ResponseObjects with code -1 and a
            // fixed text instead of going through processError.
            return new ResponseObject(false, -1, "Tomcat server is down.");
        }
        else if (responseText.getStatus() == TOMCAT_ERROR) {
            return new ResponseObject(false, -1, "Please check Tomcat server log files");
        }
        output = responseText.readEntity(String.class);
        return new ResponseObject(true, responseText.getStatus(), output);
    }

    /**
     * Form POST for cluster calls. A connection failure is only logged, so it shows up as the
     * 'Invalid' ResponseObject, and on accepted success the raw body is kept through the
     * three-argument ResponseObject constructor without JSON parsing. Error statuses skip the
     * TOMCAT checks and go straight to the body classification, with JSON parsed into
     * ResponseObject.
     */
    public ResponseObject postResponseObjectForCluster(WebTarget target, String token,
                                     MultivaluedMap<String, String> data,
                                     MediaType mediaType)
    {
        javax.ws.rs.core.Response responseText = null;
        String output = null;
        String response_token = null;
        String oudatedToken = null;
        ResponseObject object = null;

        String version;
        version = "21.10.0.0.0";
        if(Validator.checkString(Configuration.getVersion())) {
            version = Configuration.getVersion();
        }
        Builder invocationBuilderText =
                target.request(mediaType)
                        .header("token", token)
                        .header("version", version);

        try
        {
            responseText = invocationBuilderText.post(Entity.form(data));
        }
        catch (ProcessingException e) {
            print.severe(e.getMessage());
        }
        // Check for response
        if (responseText == null) {
            print.severe("Please check log files in OKV server.");
            return new ResponseObject(false, -1, "Invalid");
        }
        if(responseText.getStatus() == HTTPS_OK)
        {
            response_token = responseText.getHeaderString("token");
            oudatedToken = responseText.getHeaderString("old_token");
            if(oudatedToken != null && token.equals(oudatedToken))
            {
                okv.setToken(response_token);// reset the token and use it for the duration
                response_token = oudatedToken;
            }
            if(response_token != null && token.equals(response_token)){
                output = responseText.readEntity(String.class);
                return new ResponseObject(responseText.getStatus(), output, true);
            }
            else {
                return new ResponseObject(responseText.getStatus());
            }
        }
        output = responseText.readEntity(String.class);
        if(output != null && output.startsWith("OKV Automation service is not available")) {
            processError(output);
        }
        if(Validator.checkString(output) && output != null && output.startsWith("REST :")) {
            ResponseObject ro = new ResponseObject();
            ro.setMessage(output);
            return ro;
        } else if(Validator.checkString(output) && Configuration.getApplicationType() == MediaType.APPLICATION_JSON_TYPE) {
            try {
                object = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT).
                        with(JSON.Feature.PRESERVE_FIELD_ORDERING).
                        with(JSON.Feature.WRITE_NULL_PROPERTIES).
                        beanFrom(ResponseObject.class, output);
                return object;
            } catch(JSONObjectException e) {
                print.severe(e.getMessage());
                return new ResponseObject(responseText.getStatus());
            } catch (IOException e) {
                print.severe(e.getMessage());
                return new ResponseObject(responseText.getStatus());
            }
        } else {
            return new ResponseObject(responseText.getStatus());
        }
    }

    /*Provide SSL Certificate for candidate node*/
    public static InputStream getCandidateCertificate() {
        // candidateCertificate must be set: with it null, getBytes throws NullPointerException, so
        // the trust manager checks for null before choosing between the two certificates.
        InputStream stream = new ByteArrayInputStream(candidateCertificate.getBytes(StandardCharsets.UTF_8));
        return stream;
    }
    /*Provide SSL Certificate for server*/
    public static InputStream getServerCertificate() throws IOException {
        // Throwing here makes the trust manager end the process when setServerMode has never
        // stored a certificate.
        if (serverCertificate == null) {
            throw new IOException("Server certificate is not available");
        }
        InputStream stream = new ByteArrayInputStream(serverCertificate.getBytes(StandardCharsets.UTF_8));
        return stream;
    }

    /**
     * Clearing the candidate certificate makes every later TLS check pin to serverCertificate
     * again; call it once requests to the candidate host set up by setToCandidateNode are
     * finished.
     */
    public void setToControllerNode() {
        candidateCertificate = null;
    }

    /**
     * Points TLS trust at a candidate host: makes sure a local copy of that host's CLI jar exists,
     * then reads its CA.pem entry into candidateCertificate, which get_trust_mgr pins to until
     * setToControllerNode clears it. The local copy is named after the running jar path plus '_'
     * and the host, for example '/opt/cli/okvrestcli.jar_node2', is reused if already present, and
     * is removed by cleanupCandidateJar.
     */
    public void setToCandidateNode(String host) throws IOException, ZipException {
        /*Download the candidate node's okvrestcli.jar if needed and read its CA certificate*/
        String path = okv.class.getProtectionDomain().getCodeSource().getLocation().getPath();
        // URL decoding turns escapes in the code source path, such as %20, back into the
        // characters the file system uses.
        String decodedPath = URLDecoder.decode(path, "UTF-8");
        StringBuffer tmp = new StringBuffer(decodedPath);
        tmp.append("_").append(host);
        String candidateCli = tmp.toString();

        InputStream is = null;
        OutputStream os = null;
        File file = new File(candidateCli);
        try{
            if(!file.exists()) {
                // The download runs before candidateCertificate is replaced, so it is checked
                // against whichever certificate is pinned at that moment.
                Client client = getClient();
                StringBuffer sb = new StringBuffer("https://");
                sb.append(host).append(PORT).append(File.separator).append(CLI_JAR);
                WebTarget target = client.target(sb.toString()).property("jersey.config.client.httpUrlConnection.setMethodWorkaround", true);
                Response response = target.request("application/json").header("version", "21.10.0.0.0").get();
                // A non-OK status stops before any file is created, so no empty jar is left behind
                // for the exists check to reuse.
                if (response.getStatus() != HTTPS_OK) {
                    throw new IOException("Failed to download " + CLI_JAR + " from " + host + ": " + response.getStatus());
                }
                is = response.readEntity(InputStream.class);
                os = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1024-byte blocks until read returns 0 or -1.
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
            }
        } catch(ProcessingException e) {
            print.severe(e.getMessage());
            // Only ProcessingException from the request is handled here; IOException, including
            // the one for a non-OK status, reaches the caller after the finally block closes the
            // streams.
            processError(e.getMessage());
        }
        finally {
            if(is != null) {
                try {
                    is.close();
                } catch (IOException ioe) {
                    print.severe(ioe.getMessage());
                }
            }
            if(os != null) {
                try {
                    os.close();
                } catch (IOException ioe) {
                    print.severe(ioe.getMessage());
                }
            }
        }
         JarFile jarFile = null;
         InputStream input = null;
        try {
            jarFile = new JarFile(file);
            // The entry is read one byte at a time, each byte becoming one char, so the PEM text
            // must be plain ASCII to come through unchanged.
            JarEntry entry = jarFile.getJarEntry("usr/local/okv/ssl/CA.pem");
            input = jarFile.getInputStream(entry);
            StringBuilder strBuf = new StringBuilder();
            int ch;
            while ((ch = input.read()) != -1) {
                strBuf.append((char) ch);
            }
            // Assigned only after the whole entry is read; an exception while opening or reading
            // leaves the previous candidateCertificate in place.
            candidateCertificate = strBuf.toString();
        }finally {
            if(input != null) {
                try {
                    input.close();
                } catch (IOException ioe) {
                    print.severe(ioe.getMessage());
                }
            }
            if(jarFile != null) {
                try {
                    jarFile.close();
                } catch (IOException ioe) {
                    print.severe(ioe.getMessage());
                }
            }
        }
    }

    /*Set Server certificate from okvrestcli.jar*/
    public void setServerMode(boolean flag) {
        InputStream inStream = null;
        InputStream is = null;
        InputStream input = null;
        OutputStream os = null;
        JarFile jarFile = null;
        try{
            // true reads CA.pem from the system class path; false reads it from a local
            // okvrestcli.jar, first downloading that jar from Configuration.getServer() when the
            // file is absent.
            if(flag) {
                inStream = URLClassLoader.getSystemResourceAsStream("usr/local/okv/ssl/CA.pem");
                StringBuilder strBuf = new StringBuilder();
                int ch;
                while ((ch = inStream.read()) != -1) {
                    strBuf.append((char) ch);
                }
                // Same byte-per-char reading as setToCandidateNode; serverCertificate is assigned
                // only after the full read.
                serverCertificate = strBuf.toString();
            } else {
                String path = okv.class.getProtectionDomain().getCodeSource().getLocation().getPath();
                String decodedPath = URLDecoder.decode(path, "UTF-8");
                StringBuffer tmp = new StringBuffer(decodedPath);
                // CLI_JAR is appended straight to the decoded code source path with no separator,
                // unlike the '_' host suffix in setToCandidateNode; a path of '/opt/cli/' gives
                // '/opt/cli/okvrestcli.jar'.
                String serverCli = tmp.append(CLI_JAR).toString();

                File file = new File(serverCli);
                if(!file.exists()) {
                    // The download uses getClient, so it is verified against the certificate
                    // pinned at that moment, serverCertificate unless a candidate is set.
                    Client client = getClient();
                    StringBuffer sb = new StringBuffer("https://");
                    sb.append(Configuration.getServer()).append(PORT).append(File.separator).append(CLI_JAR);
                    WebTarget target = client.target(sb.toString()).property("jersey.config.client.httpUrlConnection.setMethodWorkaround", true);
                    Response response = target.request("application/json").header("version", "21.10.0.0.0").get();
                    is = response.readEntity(InputStream.class);
                    os = new FileOutputStream(file);

                    byte[] buffer = new byte[1024];
                    int length;

                    while ((length = is.read(buffer)) > 0) {
                        os.write(buffer, 0, length);
                    }
                }
                // Reached whether the jar was just downloaded or was already present.
                jarFile = new JarFile(file);
                JarEntry entry = jarFile.getJarEntry("usr/local/okv/ssl/CA.pem");
                input = jarFile.getInputStream(entry);
                StringBuilder strBuf = new StringBuilder();
                int ch;
                while ((ch = input.read()) != -1) {
                    strBuf.append((char) ch);
                }
                serverCertificate = strBuf.toString();
                // Closed here and again in the finally block; closing an already closed JarFile
                // has no further effect.
                jarFile.close();
            }
        } catch (IOException e) {
            print.severe(e.getMessage());
        } finally {
            if(inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    print.severe(e.getMessage());
                }
            }

            if(is != null) {
                try {
                    is.close();
                } catch (IOException ioe) {
                    print.severe(ioe.getMessage());
                }
            }
            if(input != null) {
                try {
                    input.close();
                } catch (IOException ioe) {
                    print.severe(ioe.getMessage());
                }
            }
            if(os != null) {
                try {
                    os.close();
                } catch (IOException ioe) {
                    print.severe(ioe.getMessage());
                }
            }
            if(jarFile != null) {
                try {
                    jarFile.close();
                } catch (IOException ioe) {
                    print.severe(ioe.getMessage());
                }
            }
        }
    }

    /**
     * Fetches the candidate host's CLI jar into the class path root directory as a file named '_'
     * plus the host, for example '/opt/cli/_node2', and writes it only when that file does not yet
     * exist; the GET is sent even when it does. This file name is not the one setToCandidateNode
     * and cleanupCandidateJar use.
     */
    public void download_candidate_cli(String host) {
        Client client = getClient();
        StringBuffer sb = new StringBuffer("https://");
        sb.append(host).append(PORT).append(File.separator).append(CLI_JAR);
        WebTarget target = client.target(sb.toString()).property("jersey.config.client.httpUrlConnection.setMethodWorkaround", true);
        // The request runs outside the try block, so a ProcessingException here reaches the caller
        // directly.
        Response response = target.request("application/json").header("version", "21.10.0.0.0").get();
        InputStream is = null;
        OutputStream os = null;
        try {
            // getResource(".") resolves the class path root, and getAbsolutePath makes it absolute
            // before the file name is added.
            String download_location = new File(ClassLoader
                    .getSystemClassLoader().getResource(".").getPath())
                    .getAbsolutePath();
            is = response.readEntity(InputStream.class);
            StringBuffer location = new StringBuffer(download_location);
            location.append(File.separator).append("_").append(host);
            File file = new File(location.toString());
            if(!file.exists()) {
                os = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
            }
        } catch (IOException e) {
            print.severe(e.getMessage());
        } finally {
            if(is != null) {
                try {
                    is.close();
                } catch (IOException ioe) {
                    print.severe(ioe.getMessage());
                }
            }
            if(os != null) {
                try {
                    os.close();
                } catch (IOException ioe) {
                    print.severe(ioe.getMessage());
                }
            }
        }
    }

    /**
     * Deletes the jar copy setToCandidateNode made for host, with the name built the same way from
     * the decoded code source path plus '_' and the host; success goes to the log, while a
     * failure, including a missing file, goes to standard output.
     */
    public void cleanupCandidateJar(String host) {
        String path = okv.class.getProtectionDomain().getCodeSource().getLocation().getPath();
        try {
            String decodedPath = URLDecoder.decode(path, "UTF-8");
            StringBuffer tmp = new StringBuffer(decodedPath);
            tmp.append("_").append(host);
            File file = new File(tmp.toString());
            if (file.delete()) {
                print.info(tmp.toString() + "deleted successfully");
            } else {
                System.out.println("Failed to delete " + tmp.toString());
            }
        } catch (UnsupportedEncodingException e) {
            print.severe(e.getMessage());
        }
    }


    /**
     * Builds restURL/path/value on a fresh client from getClient with no Basic credentials
     * registered, so requests through it authenticate only by the token header the request methods
     * add.
     */
    public WebTarget getOKVTarget(String path,String value)
    {
        Client client = getClient();
        WebTarget rootTarget = client.target(restURL);
        WebTarget appTarget =
                rootTarget.path(path).path(value);
        return appTarget;
    }

    /**
     * Method to get file from REST service
     *
     * @param target
     * @return Response which will have stream of file bytes
     */
    public Response getFile(WebTarget target) {
        javax.ws.rs.core.Response response = null;
        // Unlike the other request methods it returns the Response itself, possibly null, and
        // never throws or calls processError on failure; it sends no token header, only the
        // version and an accept type of application/java-archive. Callers must check for null and
        // for HTTPS_OK before reading the archive stream.
        Builder builder = target.request()
            .header("version", "21.10.0.0.0")
            .header("accept", "application/java-archive");
                        
        try
        {
        	response  = builder.get();
        }
        catch(ProcessingException e)
        {
           print.severe(e.getMessage());
           print.severe("Web server is down.");            
        }
        // Check for response
        if(response == null) {
            print.severe("Please check log files in OKV server.");
            print.severe("Invalid");
        } else if(response.getStatus() == HTTPS_OK) {
        	return response;
        } else if (response.getStatus() == TOMCAT_DOWN) {
            print.severe("Tomcat server is down.");
        } else if (response.getStatus() == TOMCAT_ERROR) {
            print.severe("Please check Tomcat server log files");
        }

        // Failure statuses are only logged; the response is still returned so the caller can read
        // its status.
        return response;
    }

    /**
     * Three-segment form of getOKVTarget: restURL/path/value1/value2 on a fresh client.
     */
    public WebTarget getOKVTarget(String path,String value1,String value2)
    {
        Client client = getClient();
        WebTarget rootTarget = client.target(restURL);
        WebTarget appTarget =
                rootTarget.path(path).path(value1).path(value2);
        return appTarget;
    }

   /**
    * One-segment form of getOKVTarget: restURL/path on a fresh client.
    */
   public WebTarget getOKVTarget(String path)
   {
       Client client = getClient();
       WebTarget rootTarget = client.target(restURL);
       WebTarget appTarget = rootTarget.path(path);
       return appTarget;
   }
   
   /**
    * Get target for backup/restore REST APIs.
    * 
    * @param path
    * @return
    */
   public WebTarget getBackupTarget(String path) {
       Client client = getClient();
       // Same as getOKVTarget(path) but rooted at the backup URL, in which '/api' in restURL is
       // replaced by '/backup'.
       WebTarget rootTarget = client.target(getBackupUrl(restURL));
       WebTarget appTarget = rootTarget.path(path);
       return appTarget;
   }
   
   /**
    * Get target for system REST APIs.
    * 
    * @param path
    * @return
    */
   public WebTarget getSystemTarget(String path) {
       Client client = getClient();
       // Rooted at restURL followed by '/system', with path appended as the next segment.
       WebTarget rootTarget = client.target(getSystemUrl(restURL));
       WebTarget appTarget = rootTarget.path(path);
       return appTarget;
   }

   /**
    * Get target for system REST APIs.
    *
    * @param path
    * @param value
    * @return
    */
   public WebTarget getSystemTarget(String path, String value) {
        Client client = getClient();
        // Two-segment form rooted at the system URL: restURL/system/path/value.
        WebTarget rootTarget = client.target(getSystemUrl(restURL));
        WebTarget appTarget = rootTarget.path(path).path(value);
        return appTarget;
    }

   /**
    * Get target for account REST APIs.
    * 
    * @param path
    * @return
    */
   public WebTarget getAccountTarget(String path) {
       Client client = getClient();
       // Rooted at restURL followed by '/account', with path appended as the next segment.
       WebTarget rootTarget = client.target(getAccountUrl(restURL));
       WebTarget appTarget = rootTarget.path(path);
       return appTarget;
   }
   /**
    * Get target for server metrics REST APIs.
    *
    * @param path
    * @return
    */
   public WebTarget getMetricsTarget(String path) {
       Client client = getClient();
       // Rooted at the metrics URL, in which '/api' in restURL is replaced by '/metrics'.
       WebTarget rootTarget = client.target(getMetricsUrl(restURL));
       WebTarget appTarget = rootTarget.path(path);
       return appTarget;
   }
	public String getRestURL() {
		return restURL;
	}
	public void setRestURL(String url) {
		// Changes the static URL that every target builder uses from its next call on, without
		// touching the certificates or WebTargets already built.
		restURL = url;
	}

	/**
	 * Returns a single X509TrustManager that pins connections to one CA, read fresh on every call:
	 * candidateCertificate when set, otherwise serverCertificate. Any certificate or loading
	 * failure inside it prints a message and ends the process with System.exit(EXIT) instead of
	 * failing only the request.
	 */
	private TrustManager[] get_trust_mgr() {
		TrustManager[] certs = new TrustManager[] { new X509TrustManager() {
			@Override			
			public X509Certificate[] getAcceptedIssuers() {
			    // Always a one-slot array holding the pinned CA, parsed again from PEM text on
			    // each call.
			    X509Certificate[] acceptedIssuers = new X509Certificate[1];
				X509Certificate ca = null;
				InputStream inStream = null;
				try {
				    if(candidateCertificate == null) {
				     inStream = getServerCertificate();
                    } else {
				     inStream = getCandidateCertificate();
                    }

					CertificateFactory cf = CertificateFactory.getInstance("X.509");
					ca = (X509Certificate) cf.generateCertificate(inStream);
					
				} catch (java.security.cert.CertificateException ex) {
					System.err.println("Operation failed: invalid certificate");
					print.severe(ex.getMessage());
					System.exit(EXIT);
				} catch (IOException ex) {
				    System.err.println("Operation failed: invalid certificate");
                    print.severe(ex.getMessage());
					System.exit(EXIT);
				} finally {
					if (inStream != null)
						try {
							inStream.close();
						} catch (IOException ioe) {
							print.warning(ioe.getMessage());
						}
				}
				acceptedIssuers[0] =  ca;
				return acceptedIssuers;
			}
			
			@Override
			public void checkClientTrusted(X509Certificate[] certs, String t) {
			}
			
			@Override
			public void checkServerTrusted(X509Certificate[] certs, String authType) throws java.security.cert.CertificateException {
				// These checks run before the try block, so an empty chain or auth type reaches
				// the TLS layer as IllegalArgumentException instead of ending the process.
				if (certs == null || certs.length == 0)
			            throw new IllegalArgumentException("null or zero-length certificate chain");
			        if (authType == null || authType.length() == 0)
			            throw new IllegalArgumentException("null or zero-length authentication type");

				InputStream inStream = null;
				try {
				    // The pin is read again on each handshake, so setToCandidateNode and
				    // setToControllerNode also apply to later handshakes of clients built before
				    // the switch.
				    if(candidateCertificate == null) {
                     inStream = getServerCertificate();
                    } else {
                     inStream = getCandidateCertificate();
                    }
					CertificateFactory cf = CertificateFactory.getInstance("X.509");
					X509Certificate ca = (X509Certificate) cf.generateCertificate(inStream);

					// A certificate other than the CA must be signed by it; in cluster mode through the presented chain
					if(!certs[0].equals(ca)) {
						// Cluster mode accepts any chain that reaches the CA through
						// isChainIssuedBy; otherwise the leaf itself must verify under the CA's
						// public key, so a chain with an intermediate certificate in between is
						// not accepted.
						if(Configuration.isClusterMode()) {
							if(!isChainIssuedBy(certs, ca)) {
								throw new java.security.cert.CertificateException("Certificate not trusted");
							}
						} else {
							try {
								certs[0].verify(ca.getPublicKey());
							} catch(GeneralSecurityException e) {
								throw new java.security.cert.CertificateException("Certificate not trusted", e);
							}
						}
					}

					try {
						// Validity is checked against the current time for both the leaf and the
						// pinned CA, even when the leaf is the CA itself.
						certs[0].checkValidity();
						ca.checkValidity();
					} catch(GeneralSecurityException e) {
						throw new java.security.cert.CertificateException("Certificate not trusted. It has expired", e);
					}
				} catch (java.security.cert.CertificateException ex) {
					System.err.println("Operation failed: invalid certificate");
					print.severe(ex.getMessage());
					System.exit(EXIT);
				} catch (IOException ex) {
				    System.err.println("Operation failed: invalid certificate");
                    print.severe(ex.getMessage());
					System.exit(EXIT);
				} finally {
					if (inStream != null)
						try {
							inStream.close();
						} catch (IOException ioe) {
							print.warning(ioe.getMessage());
						}
				}
			}
		} };
		
		return certs;
	}

	/**
	 * Walks the presented chain from the leaf: it succeeds at the first certificate that equals
	 * the CA or verifies under the CA's public key, and otherwise requires each certificate to
	 * verify under the next one's key, failing at the first break. Example: for [leaf,
	 * intermediate] with the intermediate signed by the CA, the leaf verifies under the
	 * intermediate at i=0 and the check passes at i=1; if the leaf did not verify, the result is
	 * false at i=0.
	 */
	private static boolean isChainIssuedBy(X509Certificate[] chain, X509Certificate ca) {
		for (int i = 0; i < chain.length; i++) {
			if (chain[i].equals(ca)) {
				return true;
			}
			try {
				chain[i].verify(ca.getPublicKey());
				return true;
			} catch (GeneralSecurityException e) {
				// not signed directly by the CA, continue with the next link
			}
			if (i + 1 < chain.length) {
				try {
					chain[i].verify(chain[i + 1].getPublicKey());
				} catch (GeneralSecurityException e) {
					return false;
				}
			}
		}
		// Reaching the end of the chain without meeting the CA gives false.
		return false;
	}
	public String getHost() {
	   int i = restURL.trim().indexOf("/okv/cloud/api");	  
	   return restURL.substring(8,(i-5));
	}

	public String getBackupUrl(String url) {
	    if (url != null) {
	        return url.replace("/api", "/backup");
	    }
	    return url;
    }

    /**
     * Appends '/system'; a null url is returned as null instead of becoming the string
     * 'null/system'.
     */
    public String getSystemUrl(String url) {
        if (url != null) {
            url = url + "/" + "system";
            return url;
        }
        return url;
    }

    /**
     * Appends '/account'; a null url is returned as null instead of becoming the string
     * 'null/account'.
     */
    public String getAccountUrl(String url) {
        if (url != null) {
            url = url + "/" + "account";
            return url;
        }
        return url;
    }
	
	public String getMetricsUrl(String url) {
	    if (url != null) {
	        return url.replace("/api", "/metrics");
	    }
	    return url;
    }
}
