/*
 * Runs administration operations against a server set up in multi-master mode and checks the names
 * the server echoes back. The single test creates and renames an endpoint, an endpoint group and a
 * wallet through the launcher. It then reads an endpoint's locator id from the JSON that okv
 * prints and passes that id to the id-based status and name lookups.
 */
package com.oracle.okv.cloud.client;

import static com.oracle.okv.rest.Cli.ADMIN;
import static com.oracle.okv.rest.Cli.PASSWORD;
import static com.oracle.okv.rest.Cli.launcher;
import static com.oracle.okv.rest.Cli.okv;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.jr.ob.JSON;
import com.oracle.okv.rest.Cli;
import com.oracle.okv.rest.Cli.Result;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Launcher's administration operations against the stand-in in cluster (multi-master) mode. */
class LauncherClusterTest {

    /**
     * One temporary directory shared by the class, holding the config and its log.
     */
    @TempDir
    static Path dir;

    static String config;

    @BeforeAll
    static void setUp() throws Exception {
        // Called in place of the Cli.home() that the other launcher tests use; the deployment mode
        // asserted at the end is Multi-Master Cluster.
        Cli.clusterHome();
        config = Files.writeString(dir.resolve("cluster.properties"),
                "server=127.0.0.1\nlog=" + dir.resolve("cluster.log") + "\n").toString();
    }

    /** One operation; asserts status 0 and its OK line. */
    private static void ok(String line, String... args) {
        // The same seven-argument prefix as the standalone tests: config, credentials, then
        // --service, with the operation as the eighth argument.
        String[] all = new String[args.length + 7];
        System.arraycopy(new String[] {"--config", config, "--usr", ADMIN, "--pwd", PASSWORD, "--service"}, 0, all, 0, 7);
        System.arraycopy(args, 0, all, 7, args.length);
        Result r = launcher(all);
        assertEquals(0, r.code(), r.out() + r.err());
        assertTrue(r.out().contains("[Line 0 OK] " + line), r.out());
    }

    @Test
    void uniqueNamesAndObjectIds() throws Exception {
        // In cluster mode the server's reply (the name it keeps) is printed.
        ok("[CREATE ENDPOINT] [CL_EP1]", "create_unique_endpoint", "-e", "cl_ep1", "-t", "ORACLE_DB", "-q", "LINUX64");
        // Endpoint names come back in upper case whether they are made by create_unique_endpoint,
        // create_endpoint or a unique rename. Group and wallet names keep their case.
        ok("[CREATE ENDPOINT] [CL_EP2]", "create_endpoint", "-e", "cl_ep2", "-t", "ORACLE_DB", "-q", "LINUX64");
        ok("[MODIFY ENDPOINT NAME] [CL_EP3]", "modify_unique_endpoint_name", "-e", "cl_ep2", "-n", "cl_ep3");
        ok("[CREATE ENDPOINT GROUP] [cl_g1]", "create_unique_endpoint_group", "-g", "cl_g1");
        ok("[CREATE WALLET] [cl_w1]", "create_unique_wallet", "-w", "cl_w1", "-d", "unique wallet");
        ok("[MODIFY WALLET NAME] [cl_w2]", "modify_wallet_name", "-w", "cl_w1", "-z", "cl_w2");

        // An object's id (as okv shows it) gives its status and its name.
        Result r = okv("admin", "endpoint", "get", "--server", "127.0.0.1", "--user", ADMIN, "--password", PASSWORD,
                "--endpoint", "CL_EP1");
        assertEquals(0, r.code(), r.out() + r.err());
        // Takes value.locatorID from the okv JSON reply. The -x option then identifies the
        // endpoint by this id instead of its name.
        String uid = (String) ((Map<?, ?>) JSON.std.mapFrom(r.out()).get("value")).get("locatorID");
        ok("[CHECK OBJECT STATUS] [ACTIVE]", "check_object_status", "-b", "EP", "-x", uid);
        ok("[GET OBJECT NAME] [CL_EP1]", "get_object_name", "-b", "EP", "-x", uid);
        ok("[GET SYSTEM INFO] [Deployment Mode: Multi-Master Cluster]", "get_system_info");
    }
}
