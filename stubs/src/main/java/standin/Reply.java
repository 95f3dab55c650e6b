/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * Reply helpers. Every reply to a request that carried a "token" header echoes it (both clients accept
 * a reply only then; "old_token" is never sent), and every reply to a request with a client
 * certificate carries "cert_id" (the certificate's CN, see Req.certId, or the cert_id the request sent).
 *
 * JSON replies (Accept application/json, read by okv) are the ResponseObject form, bound by okv with
 * jackson-jr setters in document order, so "result" comes first:
 *   {"result":"Success"|"Failure", "message":"…", "status":"…", "value":{…}, "values":[…],
 *    "systemValues":{…}, "systemArrayValues":[{…}]}
 * okv keeps a "message" only if it contains a marker (FAIL:, Invalid, does not exist, REST :, ORA-, …),
 * and then it means Failure; "value" keys okv keeps: status, locatorID, uuid, token, defaultWallet,
 * wallets (a comma-separated string), object, output, walletUsers (array), wallet, endpoint,
 * endpointGroup, requestId. get/list data go into "systemValues" (okv prints it as "value").
 * Text replies (Accept text/plain: the Launcher, and okv's text calls) are the bare result text; an
 * error text starts with "Invalid" (the Launcher's error test; okv finds the "Invalid Request : " marker
 * and strips it).
 */
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.jr.ob.JSON;

public final class Reply {

    public static final String JSON_TYPE = "application/json";
    public static final String TEXT_TYPE = "text/plain; charset=UTF-8";
    public static final String JAR_TYPE = "application/java-archive";

    private Reply() {
    }

    /** Sends status, content type and body (token and cert_id headers added). The last call for a request. */
    public static void send(Req req, int status, String contentType, byte[] body) throws IOException {
        if (req.replied) {
            throw new IllegalStateException("already replied: " + req.path());
        }
        req.replied = true;
        var headers = req.exchange().getResponseHeaders();
        if (req.token() != null) {
            headers.set("token", req.token());
        }
        // The Launcher sends its own cert_id and gets it back; okv sends none and gets the CN.
        String certId = req.certId() == null || req.header("cert_id") == null ? req.certId() : req.header("cert_id");
        if (certId != null) {
            headers.set("cert_id", certId);
        }
        headers.set("Content-Type", contentType);
        req.exchange().sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = req.exchange().getResponseBody()) {
                out.write(body);
            }
        }
        VaultServer.log(req, status);
    }

    /** 200 text/plain. */
    public static void text(Req req, String body) throws IOException {
        text(req, 200, body);
    }

    public static void text(Req req, int status, String body) throws IOException {
        send(req, status, TEXT_TYPE, body.getBytes(StandardCharsets.UTF_8));
    }

    /** 200 application/java-archive (or any other binary). */
    public static void bytes(Req req, String contentType, byte[] body) throws IOException {
        send(req, 200, contentType, body);
    }

    /** 200 application/json: a map (use {@link #success()} for the ResponseObject form) or a list. */
    public static void json(Req req, Object response) throws IOException {
        json(req, 200, response);
    }

    public static void json(Req req, int status, Object response) throws IOException {
        send(req, status, JSON_TYPE, JSON.std.asBytes(response));
    }

    /** A new ordered ResponseObject {"result":"Success"}, to which value/systemValues/... are added. */
    public static Map<String, Object> success() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", "Success");
        return m;
    }

    /** {"result":"Success","value":{…}} */
    public static void value(Req req, Map<String, ?> value) throws IOException {
        Map<String, Object> m = success();
        m.put("value", value);
        json(req, m);
    }

    /** {"result":"Success","systemValues":{…}} (get/list data; okv prints it as "value") */
    public static void systemValues(Req req, Map<String, ?> systemValues) throws IOException {
        Map<String, Object> m = success();
        m.put("systemValues", systemValues);
        json(req, m);
    }

    /** {"result":"Success","values":[…]} */
    public static void values(Req req, List<?> values) throws IOException {
        Map<String, Object> m = success();
        m.put("values", values);
        json(req, m);
    }

    /**
     * An application error, HTTP 200, by Accept: JSON {"result":"Failure","message":"FAIL:" + message}
     * (okv prints the message without the marker), text "Invalid Request : " + message (the Launcher
     * shows it as an ERROR line; okv's text calls report the message). Write message as a sentence,
     * capitalised, e.g. "Wallet W1 does not exist".
     */
    public static void fail(Req req, String message) throws IOException {
        error(req, 200, req.json() ? "FAIL:" + message : "Invalid Request : " + message);
    }

    /** An error with its own status and message text (the caller puts the marker in), by Accept. */
    public static void error(Req req, int status, String message) throws IOException {
        if (req.json()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("result", "Failure");
            m.put("message", message);
            json(req, status, m);
        } else {
            text(req, status, message);
        }
    }

    /** 404 for an operation the area does not know. */
    public static void notFound(Req req) throws IOException {
        error(req, 404, (req.json() ? "FAIL:" : "Invalid Request : ") + "Unknown operation " + req.path());
    }

    /** 401 "Unauthorized access : " + message (no or a stale session token, no client certificate). */
    public static void unauthorized(Req req, String message) throws IOException {
        error(req, 401, "Unauthorized access : " + message);
    }
}
