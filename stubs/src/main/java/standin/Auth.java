/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * Sessions: GET /okv/cloud/api/auth (Basic auth) gives a token, ping, check-cluster and logout.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public final class Auth implements Area {

    /** The operations below /okv/cloud/api/ that this class answers. */
    static final Set<String> OPS = Set.of("auth", "ping", "check-cluster", "logout");

    private final State state;

    Auth(State state) {
        this.state = state;
    }

    @Override
    public boolean open(Req req) {
        return true;
    }

    @Override
    public void handle(Req req) throws Exception {
        switch (req.op()) {
        case "auth":
            auth(req);
            break;
        case "ping":
            // 200 "true": the REST service is up (503 or 406 would say it is down or disabled).
            Reply.text(req, "true");
            break;
        case "check-cluster":
            // Read as text by both clients (okv: value.output, then Configuration.setClusterMode).
            Reply.text(req, String.valueOf(state.cluster));
            break;
        case "logout":
            // Body: the user name (okv) or user (Launcher) as text/plain; the reply is only logged.
            if (req.token() != null) {
                state.sessions.remove(req.token());
            }
            Reply.text(req, "Logged out " + req.body().trim());
            break;
        default:
            Reply.notFound(req);
        }
    }

    /**
     * Good credentials: 200 with headers token (a non-numeric string) and user_dn. Bad or missing
     * credentials: 200 with a numeric token, which both clients report as an invalid login (the number
     * is the seconds to wait; this stand-in makes nobody wait, so 0). Never 401: the clients would take
     * its reason phrase for a token.
     */
    private void auth(Req req) throws Exception {
        String user = null;
        String password = null;
        String h = req.header("Authorization");
        if (h != null && h.regionMatches(true, 0, "Basic ", 0, 6)) {
            String s = new String(Base64.getDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8);
            int i = s.indexOf(':');
            if (i > 0) {
                user = s.substring(0, i);
                password = s.substring(i + 1);
            }
        }
        var headers = req.exchange().getResponseHeaders();
        if (user != null && state.checkPassword(user, password)) {
            String name = user.toUpperCase(Locale.ROOT);
            String token = UUID.randomUUID().toString();
            state.sessions.put(token, name);
            headers.set("token", token);
            headers.set("user_dn", name);
        } else {
            headers.set("token", "0");
        }
        Reply.text(req, "");
    }
}
