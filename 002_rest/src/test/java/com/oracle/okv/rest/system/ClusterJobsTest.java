package com.oracle.okv.rest.system;

import static com.oracle.okv.rest.Cli.PASSWORD;
import static com.oracle.okv.rest.Cli.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.jr.ob.JSON;
import com.oracle.okv.rest.Cli;
import com.oracle.okv.rest.Cli.Result;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer.OrderAnnotation;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * okv cluster … against the stand-in in cluster mode: node N1 is created on 127.0.0.1, the candidate
 * 127.0.0.2 is paired, aborted, then added as N2, and N2 then goes through update, service, link,
 * disable/enable and delete. The steps build on each other, so they run in order. Then update --unique
 * of an endpoint, endpoint group and wallet.
 */
@TestMethodOrder(OrderAnnotation.class)
class ClusterJobsTest {

    private static final String[] CANDIDATE = {"--candidate-node-ip-address", "127.0.0.2", "--candidate-node-user",
            "rest_admin", "--candidate-node-password", PASSWORD};

    @BeforeAll
    static void server() {
        Cli.clusterHome();
    }

    static Result cluster(String resource, String action, String... options) {
        return Cli.signedIn("cluster", resource, action, options);
    }

    static String[] with(String[] options, String... more) {
        String[] all = new String[options.length + more.length];
        System.arraycopy(options, 0, all, 0, options.length);
        System.arraycopy(more, 0, all, options.length, more.length);
        return all;
    }

    static String requestId(Result r) throws IOException {
        String id = (String) value(r).get("requestId");
        assertTrue(id.matches("\\d+"), r.out());
        return id;
    }

    static void failure(Result r, String message) throws IOException {
        assertEquals(0, r.code(), r.err());
        assertEquals(Map.of("result", "Failure", "message", message), JSON.std.mapFrom(r.out()));
    }

    @Test
    @Order(1)
    void nodeCreateMakesTheFirstNode() throws IOException {
        failure(cluster("info", "get"), "Invalid request: no cluster has been created yet (cluster node create)");
        requestId(cluster("node", "create", "--node-name", "N1", "--cluster-name", "C1", "--cluster-subgroup", "G1"));
        // --node-name is accepted as well as --node
        Map<String, Object> n1 = value(cluster("info", "get", "--node-name", "N1"));
        assertEquals("C1", n1.get("clusterName"));
        assertEquals(1, n1.get("nodeId"));
        assertEquals("127.0.0.1", n1.get("ipAddress"));
    }

    @Test
    @Order(2)
    void abortPairingOfACandidateWhoseAdditionFailed() throws IOException {
        String[] add = with(CANDIDATE, "--node-name", "N2", "--node-id", "1", "--cluster-subgroup", "G1", "--mode",
                "READ-WRITE", "--recovery-passphrase", "Recovery_1");
        // the candidate is paired (make-candidate-node), then add-node refuses the node id
        failure(cluster("node", "add", add), "Invalid node id 1: it is used by node N1");
        String state = (String) value(cluster("node", "status", CANDIDATE)).get("status");
        assertTrue(state.startsWith("Candidate node paired with controller 127.0.0.1"), state);
        // on the candidate (abort-candidate-node) ...
        assertEquals(Map.of("candidate", "127.0.0.2", "controller", "127.0.0.1", "pairing", "ABORTED"),
                value(cluster("node", "abort-pairing", CANDIDATE)));
        assertEquals("Not a node of a cluster", value(cluster("node", "status", CANDIDATE)).get("status"));
        // ... and on the controller (abort-addition-node)
        failure(cluster("node", "add", add), "Invalid node id 1: it is used by node N1");
        requestId(cluster("node", "abort-pairing"));
        assertEquals("Not a node of a cluster", value(cluster("node", "status", CANDIDATE)).get("status"));
        failure(cluster("node", "abort-pairing"), "No node addition is pending on N1");
    }

    @Test
    @Order(3)
    void nodeAddJoinsTheCandidate() throws IOException {
        String id = requestId(cluster("node", "add", with(CANDIDATE, "--node-name", "N2", "--node-id", "2",
                "--cluster-subgroup", "G1", "--mode", "READ-ONLY", "--recovery-passphrase", "Recovery_1")));
        String job = (String) value(cluster("node", "status", "--pairing-request-id", id)).get("status");
        assertTrue(job.startsWith("Request " + id + " add-node N2: SUCCEEDED at "), job);
        assertEquals("Node N2 (id 2) of cluster C1: ENABLED, cluster service RUNNING",
                value(cluster("node", "status", "--node-name", "N2")).get("status"));
        List<?> nodes = (List<?>) value(cluster("info", "get")).get("nodes");
        assertEquals(List.of("N1", "N2"), nodes.stream().map(n -> ((Map<?, ?>) n).get("name")).toList());
        assertEquals("READ-ONLY", ((Map<?, ?>) nodes.get(1)).get("mode"));
        assertEquals("127.0.0.2", ((Map<?, ?>) nodes.get(1)).get("ipAddress"));
        Map<String, Object> status = value(cluster("status", "get", "--node", "N2"));
        assertEquals(List.of(Map.of("targetNode", "N1", "state", "ENABLED")), status.get("links"));
    }

    @Test
    @Order(4)
    void nodeUpdateChangesTheSubgroup() throws IOException {
        assertEquals(Map.of("node", "N2", "subgroup", "G2"),
                value(cluster("node", "update", "--node-name", "N2", "--cluster-subgroup", "G2")));
    }

    @Test
    @Order(5)
    void serviceMonitorStopStart() throws IOException {
        assertEquals("RUNNING", value(cluster("service", "monitor", "--node", "N2")).get("clusterService"));
        assertEquals(Map.of("node", "N2", "clusterService", "STOPPED"), value(cluster("service", "stop", "--node", "N2")));
        assertEquals("STOPPED", value(cluster("service", "monitor", "--node-name", "N2")).get("clusterService"));
        assertEquals(Map.of("node", "N2", "clusterService", "RUNNING"), value(cluster("service", "start", "--node", "N2")));
    }

    @Test
    @Order(6)
    void linkMonitorDisableEnable() throws IOException {
        assertEquals(List.of(Map.of("targetNode", "N2", "state", "ENABLED")),
                value(cluster("link", "monitor", "--node", "N1")).get("links"));
        assertEquals(Map.of("node", "N1", "targetNode", "N2", "state", "DISABLED"),
                value(cluster("link", "disable", "--node", "N1", "--target-node-name", "N2")));
        assertEquals(List.of(Map.of("targetNode", "N2", "state", "DISABLED")),
                value(cluster("link", "monitor", "--node", "N1")).get("links"));
        assertEquals(Map.of("node", "N1", "targetNode", "N2", "state", "ENABLED"),
                value(cluster("link", "enable", "--node", "N1", "--target-node-name", "N2")));
    }

    @Test
    @Order(7)
    void nodeDisableCancelDisableEnable() throws IOException {
        assertEquals(Map.of("node", "N2", "state", "DISABLED"),
                value(cluster("node", "disable", "--node-name", "N2", "--origin-node-name", "N1")));
        assertEquals(Map.of("node", "N2", "state", "ENABLED", "disable", "CANCELLED"),
                value(cluster("node", "cancel-disable", "--node-name", "N2")));
        assertEquals(Map.of("node", "N2", "state", "DISABLED"), value(cluster("node", "disable", "--node-name", "N2")));
        assertEquals(Map.of("node", "N2", "state", "ENABLED"), value(cluster("node", "enable", "--node-name", "N2")));
        failure(cluster("node", "enable", "--node-name", "N2"), "Invalid request: node N2 is not disabled");
    }

    @Test
    @Order(8)
    void nodeDeleteRemovesTheNode() throws IOException {
        assertEquals(Map.of("deletedNode", "N2", "remainingNodes", List.of("N1")),
                value(cluster("node", "delete", "--node-name", "N2")));
        List<?> nodes = (List<?>) value(cluster("info", "get")).get("nodes");
        assertEquals(List.of("N1"), nodes.stream().map(n -> ((Map<?, ?>) n).get("name")).toList());
    }

    @Test
    @Order(9)
    void updateUniqueWithoutANewName() throws IOException {
        for (String[] r : new String[][] {{"admin", "endpoint"}, {"manage-access", "endpoint-group"},
                {"manage-access", "wallet"}}) {
            value(Cli.signedIn(r[0], r[1], "create", "--" + r[1], "UQ1"));
            value(Cli.signedIn(r[0], r[1], "update", "--" + r[1], "UQ1", "--unique", "TRUE"));
            assertEquals("TRUE", value(Cli.signedIn(r[0], r[1], "get", "--" + r[1], "UQ1")).get("unique"));
        }
    }
}
