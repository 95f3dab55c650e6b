/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * The one shared in-memory state of the stand-in: HOME, mode, CA, users and sessions, and the area
 * handlers. Each area keeps its own data in its own class (e.g. AdminApi's endpoints and wallets,
 * KmipApi's objects) and offers the others what they need through methods, reached as state.admin,
 * state.kmip, state.backup, state.system, state.metrics. Requests run one at a time, so no locking.
 */
package standin;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class State {

    /** The HOME directory given at start (holds usr/local/okv/ssl/CA.pem and standin/). */
    public final Path home;
    /** Started with --cluster: check-cluster answers true and a second node listens on 127.0.0.2. */
    public final boolean cluster;
    /** The CA (key and certificate) and the node certificates. */
    public final Pki pki;
    /** User name (upper case) -> password, from the command line. */
    final Map<String, String> users = new HashMap<>();
    /** Session token -> user name (upper case). */
    final Map<String, String> sessions = new HashMap<>();

    public final Auth auth;
    public final AdminApi admin;
    public final KmipApi kmip;
    public final BackupApi backup;
    public final SystemApi system;
    public final MetricsApi metrics;

    State(Path home, Map<String, String> users, boolean cluster, Pki pki) {
        this.home = home;
        this.cluster = cluster;
        this.pki = pki;
        users.forEach((u, p) -> this.users.put(u.toUpperCase(Locale.ROOT), p));
        this.auth = new Auth(this);
        this.admin = new AdminApi(this);
        this.kmip = new KmipApi(this);
        this.backup = new BackupApi(this);
        this.system = new SystemApi(this);
        this.metrics = new MetricsApi(this);
    }

    /** True if the user exists (name compared case-insensitively) and the password is its password. */
    public boolean checkPassword(String user, String password) {
        String p = users.get(user.toUpperCase(Locale.ROOT));
        return p != null && p.equals(password);
    }
}
