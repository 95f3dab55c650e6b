/*
 * STAND-IN. This is a stand-in of the key vault server, which cannot be had here. It serves, in
 * memory, the REST calls that the okv command and the cloud client Launcher make, on
 * https://127.0.0.1:5695 (and, with --cluster, a second node on https://127.0.0.2:5695).
 *
 *   java -cp "stubs/target/stubs.jar:stubs/target/lib/*" standin.VaultServer --home HOME
 *        --user ADMIN --password PW [--user U2 --password P2 ...] [--cluster]
 *
 * HOME then holds usr/local/okv/ssl/CA.pem, the trust anchor the clients read from their class path.
 * TLS 1.2; a client certificate is asked for but not required (KMIP refuses a request without one).
 * Paths and areas (each in its own class):
 *   /okv/cloud/api/{auth,ping,check-cluster,logout}  Auth
 *   /okv/cloud/api/system/...                         SystemApi
 *   /okv/cloud/api/...                                AdminApi (incl. account/..., download/...)
 *   /okv/cloud/kmip/...                               KmipApi
 *   /okv/cloud/backup/...                             BackupApi
 *   /okv/cloud/metrics/...                            MetricsApi
 *   second node: /okvrestcli.jar here, the rest       SystemApi.secondNode
 * Requests other than Auth's and an area's open() ones need a valid session token (else 401).
 */
package standin;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

public final class VaultServer {

    public static final int PORT = 5695;
    public static final String NODE1 = "127.0.0.1";
    public static final String NODE2 = "127.0.0.2";

    private static final String API = "/okv/cloud/api/";
    private static final String SYSTEM = "/okv/cloud/api/system/";
    private static final String KMIP = "/okv/cloud/kmip/";
    private static final String BACKUP = "/okv/cloud/backup/";
    private static final String METRICS = "/okv/cloud/metrics/";
    private static final String CLI_JAR = "/okvrestcli.jar";

    private final State state;
    private final HttpsServer node1;
    private final HttpsServer node2;
    private final ExecutorService executor;

    private VaultServer(State state, HttpsServer node1, HttpsServer node2, ExecutorService executor) {
        this.state = state;
        this.node1 = node1;
        this.node2 = node2;
        this.executor = executor;
    }

    public static void main(String[] args) throws Exception {
        Path home = null;
        boolean cluster = false;
        Map<String, String> users = new LinkedHashMap<>();
        String user = null;
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            if (a.equals("--cluster")) {
                cluster = true;
            } else if (i + 1 < args.length && a.equals("--home")) {
                home = Path.of(args[++i]);
            } else if (i + 1 < args.length && a.equals("--user") && user == null) {
                user = args[++i];
            } else if (i + 1 < args.length && a.equals("--password") && user != null) {
                users.put(user, args[++i]);
                user = null;
            } else {
                usage("unexpected argument: " + a);
            }
        }
        if (home == null || users.isEmpty() || user != null) {
            usage(home == null ? "--home is required" : "--user U --password P is required (in pairs)");
        }
        VaultServer server = start(home, users, cluster);
        System.out.println("Stand-in vault server listening on https://" + NODE1 + ":" + PORT
                + (cluster ? " and https://" + NODE2 + ":" + PORT + " (cluster mode)" : ""));
        System.out.println("HOME " + home.toAbsolutePath() + " (trust anchor "
                + home.toAbsolutePath().resolve(Pki.CA_RESOURCE) + ")");
        System.out.println("Stop with Ctrl-C.");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    private static void usage(String why) {
        System.err.println(why);
        System.err.println("usage: standin.VaultServer --home HOME --user U --password P [--user U2 --password P2 ...] [--cluster]");
        System.exit(2);
    }

    /**
     * Starts the stand-in in HOME (making its CA and certificates there on first start) for the given
     * users (name -> password); with cluster, also the second node on 127.0.0.2.
     */
    public static VaultServer start(Path home, Map<String, String> users, boolean cluster) throws Exception {
        Files.createDirectories(home);
        Pki pki = Pki.load(home, cluster);
        State state = new State(home.toAbsolutePath(), users, cluster, pki);
        // One thread for both nodes: requests run one at a time, the state needs no locking.
        ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "standin-vault-server");
            t.setDaemon(true);
            return t;
        });
        HttpsServer n1 = null;
        HttpsServer n2 = null;
        try {
            n1 = listen(NODE1, pki.sslContext(1), executor, ex -> route(new Req(ex, state, 1)));
            if (cluster) {
                n2 = listen(NODE2, pki.sslContext(2), executor, ex -> secondNode(new Req(ex, state, 2)));
            }
        } catch (IOException e) {
            if (n1 != null) {
                n1.stop(0);
            }
            executor.shutdownNow();
            throw e;
        }
        return new VaultServer(state, n1, n2, executor);
    }

    public void stop() {
        node1.stop(0);
        if (node2 != null) {
            node2.stop(0);
        }
        executor.shutdownNow();
    }

    /** The shared state (CA, users, areas). */
    public State state() {
        return state;
    }

    private interface Handler {
        void handle(HttpExchange ex) throws Exception;
    }

    private static HttpsServer listen(String ip, SSLContext ctx, ExecutorService executor, Handler handler)
            throws IOException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(ip, PORT), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ctx) {
            @Override
            public void configure(HttpsParameters params) {
                SSLParameters p = ctx.getDefaultSSLParameters();
                p.setProtocols(new String[] {"TLSv1.2"});
                p.setWantClientAuth(true);
                params.setSSLParameters(p);
            }
        });
        server.createContext("/", ex -> {
            try {
                handler.handle(ex);
            } catch (Exception e) {
                // route/secondNode answer their own errors; this is only a last resort
                e.printStackTrace();
            } finally {
                ex.close();
            }
        });
        server.setExecutor(executor);
        server.start();
        return server;
    }

    /**
     * Node 1's routing: the area by path prefix, the session check, then the area. Also usable for a
     * request to the second node (SystemApi.secondNode).
     */
    static void route(Req req) throws IOException {
        State state = req.state();
        String path = req.path();
        Area area;
        String prefix;
        if (path.startsWith(SYSTEM)) {
            area = state.system;
            prefix = SYSTEM;
        } else if (path.startsWith(API)) {
            prefix = API;
            area = Auth.OPS.contains(path.substring(API.length())) ? state.auth : state.admin;
        } else if (path.startsWith(KMIP)) {
            area = state.kmip;
            prefix = KMIP;
        } else if (path.startsWith(BACKUP)) {
            area = state.backup;
            prefix = BACKUP;
        } else if (path.startsWith(METRICS)) {
            area = state.metrics;
            prefix = METRICS;
        } else {
            Reply.notFound(req);
            return;
        }
        req.prefix(prefix);
        if (area == state.kmip) {
            state.metrics.kmipRequest(req);
        }
        try {
            if (!area.open(req) && req.user() == null) {
                Reply.unauthorized(req, req.token() == null ? "No session token" : "Invalid or expired session token");
            } else {
                area.handle(req);
            }
            if (!req.replied) {
                throw new IllegalStateException("no reply for " + req.method() + " " + path);
            }
        } catch (Exception e) {
            internalError(req, e);
        }
    }

    private static void secondNode(Req req) throws IOException {
        try {
            if (req.path().equals(CLI_JAR)) {
                Reply.bytes(req, Reply.JAR_TYPE, req.state().pki.cliJar());
            } else {
                req.state().system.secondNode(req);
            }
            if (!req.replied) {
                throw new IllegalStateException("no reply for " + req.method() + " " + req.path());
            }
        } catch (Exception e) {
            internalError(req, e);
        }
    }

    private static void internalError(Req req, Exception e) throws IOException {
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        append(req.state(), trace.toString());
        if (!req.replied) {
            Reply.error(req, 500, (req.json() ? "FAIL:" : "Invalid Request : ") + "Internal error of the stand-in: " + e);
        }
    }

    /** One line per request in HOME/standin/server.log. */
    static void log(Req req, int status) {
        append(req.state(), LocalDateTime.now() + " node" + req.node() + " " + req.method() + " "
                + req.exchange().getRequestURI() + " -> " + status);
    }

    private static void append(State state, String line) {
        try {
            Files.writeString(state.home.resolve("standin/server.log"), line + System.lineSeparator(),
                    StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.err.println(line);
        }
    }
}
