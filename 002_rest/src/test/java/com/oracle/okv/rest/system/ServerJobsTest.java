package com.oracle.okv.rest.system;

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
import org.junit.jupiter.api.Test;

/**
 * server and primary-standby info/status against the stand-in in standalone mode, and the refusal of
 * the cluster-only actions there.
 */
class ServerJobsTest {

    @BeforeAll
    static void server() {
        Cli.home();
    }

    static Result okv(String category, String resource, String action, String... options) {
        return Cli.signedIn(category, resource, action, options);
    }

    @Test
    void serverInfoAndStatusDescribeThisMachine() throws IOException {
        Map<String, Object> info = value(okv("server", "info", "get"));
        assertEquals(Runtime.getRuntime().availableProcessors(), info.get("cpuCount"));
        assertEquals("127.0.0.1", info.get("serverAddress"));
        assertEquals("standalone", info.get("mode"));
        assertTrue(((List<?>) info.get("ipAddresses")).contains("lo 127.0.0.1"), info.toString());

        Map<String, Object> status = value(okv("server", "status", "get"));
        assertEquals(info.get("hostName"), status.get("hostName"));
        assertTrue(((String) status.get("systemUptime")).matches("\\d+ days, \\d\\d:\\d\\d:\\d\\d"), status.toString());
        assertEquals(Map.of("REST", "RUNNING", "KMIP", "RUNNING"), status.get("services"));
    }

    @Test
    void primaryStandbyIsNotConfigured() throws IOException {
        for (String resource : List.of("info", "status")) {
            Result r = okv("primary-standby", resource, "get");
            assertEquals(0, r.code(), r.err());
            assertEquals(Map.of("result", "Failure", "message", "Primary-standby is not configured"),
                    JSON.std.mapFrom(r.out()));
        }
    }

    @Test
    void clusterOnlyActionsAreRefusedOnAStandaloneServer() throws IOException {
        // check-cluster answers false, so the client stops before sending the action
        for (String[] cmd : List.of(new String[] {"service", "start", "--node", "N1"},
                new String[] {"node", "update", "--node-name", "N1", "--cluster-subgroup", "G1"})) {
            Result r = okv("cluster", cmd[0], cmd[1], List.of(cmd).subList(2, cmd.length).toArray(new String[0]));
            assertEquals(1, r.code(), r.err());
            assertEquals(Map.of("result", "Failure", "message", "This command is only supported in the multi-master cluster"),
                    JSON.std.mapFrom(r.out()));
        }
    }
}
