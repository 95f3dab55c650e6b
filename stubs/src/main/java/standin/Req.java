/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * One request as the areas see it: method, path, the operation below the area's prefix, query,
 * url-encoded form body, headers, Accept type, session user, and the client certificate chain.
 */
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsExchange;

public final class Req {

    private final HttpExchange ex;
    private final State state;
    private final int node;
    private String prefix = "/";
    private byte[] body;
    private Map<String, String> form;
    boolean replied;

    Req(HttpExchange ex, State state, int node) {
        this.ex = ex;
        this.state = state;
        this.node = node;
    }

    public State state() {
        return state;
    }

    /** 1 for 127.0.0.1, 2 for the second node of cluster mode (127.0.0.2). */
    public int node() {
        return node;
    }

    /** GET, POST, PUT, DELETE. */
    public String method() {
        return ex.getRequestMethod();
    }

    /** The decoded path, e.g. /okv/cloud/api/endpoint/EP 1. */
    public String path() {
        return ex.getRequestURI().getPath();
    }

    void prefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * The path below the area's prefix, e.g. "endpoint/EP 1" for /okv/cloud/api/endpoint/EP%201, or
     * "register/RKEY" for /okv/cloud/kmip/register/RKEY.
     */
    public String op() {
        String p = path();
        return p.startsWith(prefix) ? p.substring(prefix.length()) : p;
    }

    /** op() split at "/", e.g. {"endpoint", "EP 1"}. */
    public String[] parts() {
        return op().split("/", -1);
    }

    /** Query parameters, decoded (empty map if none). */
    public Map<String, String> query() {
        return decode(ex.getRequestURI().getRawQuery());
    }

    /** The raw body (read once, then kept). */
    public byte[] bytes() throws IOException {
        if (body == null) {
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
        }
        return body;
    }

    /** The body as UTF-8 text (e.g. the user name that logout sends as text/plain). */
    public String body() throws IOException {
        return new String(bytes(), StandardCharsets.UTF_8);
    }

    /**
     * The application/x-www-form-urlencoded body, decoded, in sent order (first value of a repeated
     * key). The clients omit null fields and send an empty value as "k=" (kept as "").
     */
    public Map<String, String> form() throws IOException {
        if (form == null) {
            form = decode(body());
        }
        return form;
    }

    /** One form field, or null if absent. */
    public String param(String name) throws IOException {
        return form().get(name);
    }

    /** A request header, or null. */
    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The Accept header, or "". */
    public String accept() {
        String a = header("Accept");
        return a == null ? "" : a;
    }

    /** The client asked for application/json (okv's ResponseObject); otherwise it reads plain text. */
    public boolean json() {
        return accept().contains("application/json");
    }

    /** The session token that the request carried, or null. */
    public String token() {
        return header("token");
    }

    /** The (upper-case) user of the request's session token, or null if it has no valid one. */
    public String user() {
        String t = token();
        return t == null ? null : state.sessions.get(t);
    }

    /** The client certificate chain of the TLS session, or null if the client sent none. */
    public X509Certificate[] clientChain() {
        if (!(ex instanceof HttpsExchange)) {
            return null;
        }
        try {
            Certificate[] chain = ((HttpsExchange) ex).getSSLSession().getPeerCertificates();
            X509Certificate[] x = new X509Certificate[chain.length];
            for (int i = 0; i < chain.length; i++) {
                x[i] = (X509Certificate) chain[i];
            }
            return x.length == 0 ? null : x;
        } catch (SSLPeerUnverifiedException e) {
            return null;
        }
    }

    /**
     * The endpoint's identity: the CN of the client certificate, or null without one. This is the
     * cert_id that the clients derive from their wallet (the key entry's alias without "CN="), so the
     * installer names that entry after the CN; every reply to such a request carries it (Reply).
     */
    public String certId() {
        X509Certificate[] chain = clientChain();
        return chain == null ? null : Pki.cn(chain[0]);
    }

    /** The underlying exchange, e.g. for an extra response header before a Reply call. */
    public HttpExchange exchange() {
        return ex;
    }

    private static Map<String, String> decode(String s) {
        if (s == null || s.isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            m.putIfAbsent(k, v);
        }
        return m;
    }
}
