/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * System: everything below /okv/cloud/api/system/ on node 1, and every request to the second node
 * (127.0.0.2, cluster mode) except /okvrestcli.jar, which VaultServer serves itself.
 *
 * What goes here: server info/status from this machine (host
 * name, addresses, CPUs, memory, disk, uptime); primary-standby info/status answering that it is not
 * configured; cluster info/status, service monitor/start/stop, link monitor/enable/disable, node
 * states (make-first-node, make-candidate-node, add-node, enable/disable/delete-node, edit-subgroup,
 * abort flows, monitor-*-stages, get-job-run-details, get-node-ip, get-server-certificate with
 * state.pki.nodeCert(req.node())), kept in memory; in standalone mode cluster calls fail.
 *
 * How the cluster behaves (cluster mode): there is no cluster until make-first-node (okv cluster node
 * create) makes the server a request reaches its first node. The two servers of the stand-in are
 * 127.0.0.1 (node 1) and 127.0.0.2 (node 2); a request acts on the server it reached (the session's
 * node). Node add runs as the client drives it: make-candidate-node on the candidate (it checks the
 * controller's address and certificate and keeps the recovery passphrase), then add-node on the
 * controller (it checks the candidate's pairing, certificate and passphrase, and the name and id).
 * A candidate whose addition failed stays paired until abort-addition-node (controller) or
 * abort-candidate-node (candidate). Every node has a state (ENABLED/DISABLED), a cluster service
 * (RUNNING/STOPPED) and a link (ENABLED/DISABLED) to each other node. The cluster calls that the
 * client reads as text answer `<what> : "<requestId>"` and fail with HTTP 400 (the client reads a
 * failure only so); get-job-run-details/{requestId} tells what became of a request.
 */
package standin;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class SystemApi implements Area {

    /** The calls that the client reads through postResponseObjectForCluster. */
    private static final Set<String> REQUEST_CALLS = Set.of("make-first-node", "make-candidate-node", "add-node",
            "abort-addition-node");
    private static final String[] IPS = {null, VaultServer.NODE1, VaultServer.NODE2};

    private static final class Member {
        String name;
        int id;
        int server;
        String subgroup;
        String mode;
        boolean enabled = true;
        boolean service = true;
        /** Other node name (upper case) -> link enabled. */
        final Map<String, Boolean> links = new LinkedHashMap<>();
        LocalDateTime joined;
    }

    private static final class Candidate {
        String controller;
        String passphrase;
        LocalDateTime paired;
    }

    private final State state;
    private final LocalDateTime started = Times.now();
    private String clusterName;
    /** Node name (upper case) -> node, in the order they joined. */
    private final Map<String, Member> members = new LinkedHashMap<>();
    /** Per server (1, 2): its pairing as a candidate, or null. */
    private final Candidate[] candidates = new Candidate[3];
    /** Per server: the stages of its last pairing as a candidate, and as a controller. */
    private final List<List<Map<String, Object>>> candidateStages = new ArrayList<>(List.of(List.of(), List.of(), List.of()));
    private final List<List<Map<String, Object>>> controllerStages = new ArrayList<>(List.of(List.of(), List.of(), List.of()));
    /** Request id -> what became of it. */
    private final Map<String, String> requests = new LinkedHashMap<>();

    SystemApi(State state) {
        this.state = state;
    }

    @Override
    public void handle(Req req) throws Exception {
        String[] parts = req.parts();
        String op = parts[0];
        try {
            switch (op) {
            case "get-server-info":
                Reply.systemValues(req, serverInfo(req));
                break;
            case "get-server-status":
                Reply.systemValues(req, serverStatus(req));
                break;
            case "get-primarystandby-info":
            case "get-primarystandby-status":
                throw new Refused("Primary-standby is not configured");
            case "get-server-certificate":
                Reply.text(req, Pki.pem(state.pki.nodeCert(req.node())));
                break;
            default:
                if (!state.cluster) {
                    throw new Refused("Invalid request: this server is not in cluster mode");
                }
                cluster(req, op, parts.length > 1 ? parts[1] : null);
            }
        } catch (Refused e) {
            if (REQUEST_CALLS.contains(op)) {
                Reply.error(req, 400, "FAIL:" + e.getMessage());
            } else if (op.equals("get-job-run-details") && e.getMessage().startsWith("Unknown")) {
                Reply.text(req, e.getMessage());
            } else {
                Reply.fail(req, e.getMessage());
            }
        }
    }

    /**
     * Every request to the second node (127.0.0.2:5695) except /okvrestcli.jar. The candidate flows log
     * in there (auth), ask for its certificate and log out; VaultServer.route(req) answers a request
     * the way node 1 does (req.node() stays 2).
     */
    void secondNode(Req req) throws Exception {
        VaultServer.route(req);
    }

    // ---- server

    private Map<String, Object> serverInfo(Req req) {
        Map<String, Long> mem = Machine.memory();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hostName", Machine.hostName());
        m.put("serverAddress", IPS[req.node()]);
        m.put("ipAddresses", Machine.addresses());
        m.put("operatingSystem", System.getProperty("os.name") + " " + System.getProperty("os.version"));
        m.put("architecture", System.getProperty("os.arch"));
        m.put("cpuCount", Runtime.getRuntime().availableProcessors());
        m.put("cpuModel", Machine.cpuModel());
        m.put("memoryTotalMB", mem.getOrDefault("MemTotal", 0L) / 1024);
        m.put("diskTotalGB", Machine.round(Machine.disk(state.home)[0] / 1e9));
        m.put("version", AdminApi.VERSION);
        Member me = member(req.node());
        m.put("mode", !state.cluster ? "standalone" : me == null ? "cluster (not a node yet)" : "cluster");
        if (me != null) {
            m.put("clusterName", clusterName);
            m.put("nodeName", me.name);
            m.put("nodeId", me.id);
        }
        return m;
    }

    private Map<String, Object> serverStatus(Req req) {
        Map<String, Long> mem = Machine.memory();
        long[] disk = Machine.disk(state.home);
        LocalDateTime now = Times.now();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hostName", Machine.hostName());
        m.put("currentTime", Times.format(now));
        m.put("systemUptime", uptime((long) Machine.uptime()));
        m.put("serverUptime", uptime(Duration.between(started, now).getSeconds()));
        m.put("loadAverage", Machine.loadAverage());
        m.put("memoryFreeMB", mem.getOrDefault("MemFree", 0L) / 1024);
        m.put("memoryAvailableMB", mem.getOrDefault("MemAvailable", 0L) / 1024);
        m.put("diskFreeGB", Machine.round(disk[1] / 1e9));
        Map<String, Object> services = new LinkedHashMap<>();
        services.put("REST", "RUNNING");
        services.put("KMIP", "RUNNING");
        Member me = member(req.node());
        if (me != null) {
            services.put("Cluster", me.service ? "RUNNING" : "STOPPED");
        }
        m.put("services", services);
        return m;
    }

    private static String uptime(long seconds) {
        return String.format(Locale.ROOT, "%d days, %02d:%02d:%02d", seconds / 86400, seconds / 3600 % 24,
                seconds / 60 % 60, seconds % 60);
    }

    // ---- cluster

    private void cluster(Req req, String op, String arg) throws Exception {
        LocalDateTime now = Times.now();
        int server = req.node();
        switch (op) {
        case "make-first-node":
            makeFirstNode(req, now);
            break;
        case "make-candidate-node":
            makeCandidate(req, now);
            break;
        case "add-node":
            addNode(req, now);
            break;
        case "abort-addition-node":
            abortAddition(req, now);
            break;
        case "abort-candidate-node":
            abortCandidate(req, now);
            break;
        case "monitor-node-state":
            Reply.text(req, nodeState(server));
            break;
        case "monitor-controller-node-stages":
            Reply.systemValues(req, stages(controllerStages.get(server), "controller"));
            break;
        case "monitor-candidate-node-stages":
            Reply.systemValues(req, stages(candidateStages.get(server), "candidate"));
            break;
        case "get-job-run-details":
            String r = arg == null ? null : requests.get(arg.trim());
            if (r == null) {
                throw new Refused("Unknown request id " + arg);
            }
            Reply.text(req, r);
            break;
        case "get-node-ip":
            Reply.text(req, IPS[named(arg).server]);
            break;
        case "get-cluster-info":
        case "get-cluster-status":
            clusterInfo(req, op.equals("get-cluster-info"));
            break;
        case "monitor-cluster-service":
            Member s = named(req.param("node"));
            Reply.systemValues(req, map("node", s.name, "clusterService", running(s.service), "state", enabled(s.enabled)));
            break;
        case "start-cluster-service":
        case "stop-cluster-service":
            service(req, op.startsWith("start"));
            break;
        case "monitor-cluster-link":
            Member l = named(req.param("node"));
            Reply.systemValues(req, map("node", l.name, "links", links(l)));
            break;
        case "enable-cluster-link":
        case "disable-cluster-link":
            link(req, op.startsWith("enable"));
            break;
        case "edit-subgroup":
            Member e = named(req.param("node"));
            e.subgroup = required(req, "subgroup");
            Reply.systemValues(req, map("node", e.name, "subgroup", e.subgroup));
            break;
        case "delete-node":
            deleteNode(req);
            break;
        case "disable-node":
            Member d = named(req.param("node"));
            if (!d.enabled) {
                throw new Refused("Invalid request: node " + d.name + " is already disabled");
            }
            d.enabled = false;
            Reply.systemValues(req, map("node", d.name, "state", enabled(false)));
            break;
        case "enable-node":
        case "canel-disable-node":
            Member me = self(req);
            if (me.enabled) {
                throw new Refused("Invalid request: node " + me.name + " is not disabled");
            }
            me.enabled = true;
            Reply.systemValues(req, op.equals("enable-node") ? map("node", me.name, "state", enabled(true))
                    : map("node", me.name, "state", enabled(true), "disable", "CANCELLED"));
            break;
        default:
            Reply.notFound(req);
        }
    }

    private void makeFirstNode(Req req, LocalDateTime now) throws Exception {
        String node = required(req, "node");
        String cluster = required(req, "cluster-name");
        String subgroup = required(req, "region-name");
        Member me = member(req.node());
        if (me != null) {
            throw new Refused("This server is already configured as node " + me.name + " of cluster " + clusterName);
        }
        if (clusterName != null) {
            throw new Refused("Cluster " + clusterName + " already exists: add this server to it with cluster node add");
        }
        if (candidates[req.node()] != null) {
            throw new Refused("This server is a candidate node of " + candidates[req.node()].controller + ": abort the pairing first");
        }
        clusterName = cluster;
        join(node, 1, req.node(), subgroup, "READ-WRITE", now);
        String id = request("make-first-node " + node + ": SUCCEEDED at " + Times.format(now) + ", cluster " + cluster
                + " created with node " + node + " (id 1) in subgroup " + subgroup);
        Reply.text(req, "First node creation request submitted : \"" + id + "\"");
    }

    private void makeCandidate(Req req, LocalDateTime now) throws Exception {
        int server = req.node();
        Member me = member(server);
        if (me != null) {
            throw new Refused("This server is already configured as node " + me.name + " of cluster " + clusterName);
        }
        String ip = required(req, "ip-address");
        int controller = server(ip);
        if (controller == 0 || controller == server) {
            throw new Refused("Invalid controller address " + ip);
        }
        if (!sameCertificate(required(req, "certificate"), controller)) {
            throw new Refused("Invalid controller certificate: it is not the certificate of " + ip);
        }
        if (member(controller) == null) {
            throw new Refused("Controller " + ip + " is not a node of a cluster");
        }
        String passphrase = passphrase(req);
        Candidate c = candidates[server];
        if (c != null && !c.controller.equals(ip)) {
            throw new Refused("This server is already a candidate node of " + c.controller);
        }
        c = new Candidate();
        c.controller = ip;
        c.passphrase = passphrase;
        c.paired = now;
        candidates[server] = c;
        List<Map<String, Object>> stages = new ArrayList<>();
        stages.add(stage("Verify the controller " + ip, "COMPLETED", now));
        stages.add(stage("Pair with the controller " + ip, "COMPLETED", now));
        stages.add(stage("Join the cluster", "WAITING", null));
        candidateStages.set(server, stages);
        String id = request("make-candidate-node: SUCCEEDED at " + Times.format(now) + ", " + IPS[server]
                + " paired with controller " + ip);
        Reply.text(req, "Candidate node request submitted : \"" + id + "\"");
    }

    private void addNode(Req req, LocalDateTime now) throws Exception {
        Member me = self(req);
        String name = required(req, "node");
        if (members.containsKey(key(name))) {
            throw new Refused("Node " + name + " already exists in cluster " + clusterName);
        }
        int id;
        try {
            id = Integer.parseInt(required(req, "node-id"));
        } catch (NumberFormatException e) {
            throw new Refused("Invalid node id " + req.param("node-id"));
        }
        for (Member m : members.values()) {
            if (m.id == id) {
                throw new Refused("Invalid node id " + id + ": it is used by node " + m.name);
            }
        }
        if (id < 1 || id > 16) {
            throw new Refused("Invalid node id " + id + ": use 1 to 16");
        }
        String ip = required(req, "ip-address");
        int server = server(ip);
        Candidate c = server == 0 ? null : candidates[server];
        if (c == null || !c.controller.equals(IPS[me.server])) {
            throw new Refused("Invalid candidate " + ip + ": it is not a candidate node paired with this controller");
        }
        if (!sameCertificate(required(req, "certificate"), server)) {
            throw new Refused("Invalid candidate certificate: it is not the certificate of " + ip);
        }
        if (!passphrase(req).equals(c.passphrase)) {
            throw new Refused("Invalid recovery passphrase: it is not the one the candidate node was given");
        }
        String subgroup = required(req, "region-name");
        String mode = "yes".equalsIgnoreCase(req.param("archive-peer")) ? "READ-WRITE" : "READ-ONLY";
        candidates[server] = null;
        Member m = join(name, id, server, subgroup, mode, now);
        candidateStages.get(server).set(2, stage("Join the cluster " + clusterName + " as " + name, "COMPLETED", now));
        List<Map<String, Object>> stages = new ArrayList<>();
        stages.add(stage("Verify the candidate " + ip, "COMPLETED", now));
        stages.add(stage("Add node " + name + " (id " + id + ", " + mode + ")", "COMPLETED", now));
        stages.add(stage("Enable the links to " + name, "COMPLETED", now));
        stages.add(stage("Start the cluster service on " + name, "COMPLETED", now));
        controllerStages.set(me.server, stages);
        String rid = request("add-node " + name + ": SUCCEEDED at " + Times.format(now) + ", node " + m.name + " (id "
                + m.id + ", " + ip + ", " + mode + ") joined cluster " + clusterName + " in subgroup " + subgroup);
        Reply.text(req, "Node addition request submitted : \"" + rid + "\"");
    }

    private void abortAddition(Req req, LocalDateTime now) throws Exception {
        Member me = self(req);
        List<String> aborted = new ArrayList<>();
        for (int s = 1; s < candidates.length; s++) {
            if (candidates[s] != null && candidates[s].controller.equals(IPS[me.server])) {
                candidates[s] = null;
                candidateStages.get(s).set(2, stage("Join the cluster", "ABORTED", now));
                aborted.add(IPS[s]);
            }
        }
        if (aborted.isEmpty()) {
            throw new Refused("No node addition is pending on " + me.name);
        }
        List<Map<String, Object>> stages = new ArrayList<>();
        stages.add(stage("Abort the pairing with " + String.join(", ", aborted), "COMPLETED", now));
        controllerStages.set(me.server, stages);
        String id = request("abort-addition-node: SUCCEEDED at " + Times.format(now) + ", pairing with "
                + String.join(", ", aborted) + " aborted");
        Reply.text(req, "Node addition abort request submitted : \"" + id + "\"");
    }

    private void abortCandidate(Req req, LocalDateTime now) throws Exception {
        int server = req.node();
        Candidate c = candidates[server];
        if (c == null) {
            throw new Refused("Invalid request: this server is not a candidate node");
        }
        candidates[server] = null;
        candidateStages.get(server).set(2, stage("Join the cluster", "ABORTED", now));
        Reply.systemValues(req, map("candidate", IPS[server], "controller", c.controller, "pairing", "ABORTED"));
    }

    private String nodeState(int server) {
        Member me = member(server);
        if (me != null) {
            return "Node " + me.name + " (id " + me.id + ") of cluster " + clusterName + ": " + enabled(me.enabled)
                    + ", cluster service " + running(me.service);
        }
        Candidate c = candidates[server];
        if (c != null) {
            return "Candidate node paired with controller " + c.controller + " since " + Times.format(c.paired);
        }
        return "Not a node of a cluster";
    }

    private static Map<String, Object> stages(List<Map<String, Object>> stages, String role) throws Refused {
        if (stages.isEmpty()) {
            throw new Refused("Invalid request: this server has no pairing as a " + role + " node");
        }
        return map("stages", stages);
    }

    private void clusterInfo(Req req, boolean info) throws Exception {
        if (clusterName == null) {
            throw new Refused("Invalid request: no cluster has been created yet (cluster node create)");
        }
        String node = req.param("node");
        Map<String, Object> m = map("clusterName", clusterName);
        if (node != null && !node.isBlank()) {
            m.putAll(info ? info(named(node)) : status(named(node)));
        } else {
            List<Object> nodes = new ArrayList<>();
            for (Member n : members.values()) {
                nodes.add(info ? info(n) : status(n));
            }
            m.put("nodes", nodes);
        }
        Reply.systemValues(req, m);
    }

    private static Map<String, Object> info(Member n) {
        return map("name", n.name, "nodeId", n.id, "ipAddress", IPS[n.server], "subgroup", n.subgroup, "mode", n.mode,
                "joined", Times.format(n.joined));
    }

    private Map<String, Object> status(Member n) {
        return map("name", n.name, "state", enabled(n.enabled), "clusterService", running(n.service), "links", links(n));
    }

    private List<Object> links(Member n) {
        List<Object> out = new ArrayList<>();
        n.links.forEach((to, on) -> out.add(map("targetNode", members.get(to).name, "state", enabled(on))));
        return out;
    }

    private void service(Req req, boolean start) throws Exception {
        Member me = self(req);
        if (me.service == start) {
            throw new Refused("Invalid request: the cluster service of " + me.name + " is already " + running(start));
        }
        me.service = start;
        Reply.systemValues(req, map("node", me.name, "clusterService", running(start)));
    }

    private void link(Req req, boolean enable) throws Exception {
        Member me = self(req);
        Member target = named(req.param("node"));
        if (target == me) {
            throw new Refused("Invalid request: node " + me.name + " has no link to itself");
        }
        if (me.links.get(key(target.name)) == enable) {
            throw new Refused("Invalid request: the link from " + me.name + " to " + target.name + " is already "
                    + enabled(enable));
        }
        me.links.put(key(target.name), enable);
        Reply.systemValues(req, map("node", me.name, "targetNode", target.name, "state", enabled(enable)));
    }

    private void deleteNode(Req req) throws Exception {
        Member me = self(req);
        Member n = named(req.param("node"));
        if (n == me && members.size() > 1) {
            throw new Refused("Invalid request: node " + n.name
                    + " cannot delete itself while other nodes remain; delete it through another node");
        }
        members.remove(key(n.name));
        for (Member m : members.values()) {
            m.links.remove(key(n.name));
        }
        List<String> remaining = new ArrayList<>();
        members.values().forEach(m -> remaining.add(m.name));
        if (members.isEmpty()) {
            clusterName = null;
        }
        Reply.systemValues(req, map("deletedNode", n.name, "remainingNodes", remaining));
    }

    // ---- helpers

    private Member join(String name, int id, int server, String subgroup, String mode, LocalDateTime now) {
        Member m = new Member();
        m.name = name;
        m.id = id;
        m.server = server;
        m.subgroup = subgroup;
        m.mode = mode;
        m.joined = now;
        for (Member o : members.values()) {
            o.links.put(key(name), true);
            m.links.put(key(o.name), true);
        }
        members.put(key(name), m);
        return m;
    }

    private String request(String outcome) {
        String id = String.valueOf(requests.size() + 1);
        requests.put(id, "Request " + id + " " + outcome);
        return id;
    }

    private Member member(int server) {
        for (Member m : members.values()) {
            if (m.server == server) {
                return m;
            }
        }
        return null;
    }

    /** The node that the request reached. */
    private Member self(Req req) throws Refused {
        Member me = member(req.node());
        if (me == null) {
            throw new Refused("Invalid request: this server (" + IPS[req.node()] + ") is not a node of a cluster");
        }
        return me;
    }

    private Member named(String name) throws Refused {
        if (name == null || name.isBlank()) {
            throw new Refused("Invalid request: node is required");
        }
        Member m = members.get(key(name));
        if (m == null) {
            throw new Refused("Node " + name.trim() + " does not exist");
        }
        return m;
    }

    private static int server(String ip) {
        for (int s = 1; s < IPS.length; s++) {
            if (IPS[s].equals(ip.trim())) {
                return s;
            }
        }
        return 0;
    }

    private boolean sameCertificate(String pem, int server) {
        try {
            X509Certificate c = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
            return server < IPS.length && c.equals(state.pki.nodeCert(server));
        } catch (CertificateException | RuntimeException e) {
            return false;
        }
    }

    private static String passphrase(Req req) throws IOException, Refused {
        String p = req.param("recovery-passphrase");
        if (p == null || p.isEmpty() || p.equals("null")) {
            throw new Refused("Invalid recovery passphrase");
        }
        return p;
    }

    private static String required(Req req, String field) throws IOException, Refused {
        String v = req.param(field);
        if (v == null || v.isBlank()) {
            throw new Refused("Invalid request: " + field + " is required");
        }
        return v.trim();
    }

    private static String key(String name) {
        return name.trim().toUpperCase(Locale.ROOT);
    }

    private static String enabled(boolean on) {
        return on ? "ENABLED" : "DISABLED";
    }

    private static String running(boolean on) {
        return on ? "RUNNING" : "STOPPED";
    }

    private static Map<String, Object> stage(String stage, String status, LocalDateTime time) {
        return map("stage", stage, "status", status, "time", Times.format(time));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
