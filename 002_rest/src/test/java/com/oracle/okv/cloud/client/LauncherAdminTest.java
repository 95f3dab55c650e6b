/*
 * Runs the launcher's --service administration operations one launcher call at a time and checks
 * each call's exit code, stdout and stderr. setUp writes one config file into the shared temp
 * directory. Every test then builds its arguments through service, which puts the config and
 * credentials in front of the operation. Within a test, later steps depend on earlier ones: an
 * object is created before it is modified, and renamed before it is checked under its new name.
 * Object names are unique across the class, so no test relies on another test's objects. The
 * script test runs operation lists from files to check how lines are numbered and when a run
 * stops.
 */
package com.oracle.okv.cloud.client;

import static com.oracle.okv.rest.Cli.ADMIN;
import static com.oracle.okv.rest.Cli.PASSWORD;
import static com.oracle.okv.rest.Cli.launcher;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.okv.rest.Cli;
import com.oracle.okv.rest.Cli.Result;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Launcher's --service administration operations and --script, against the stand-in (standalone). */
class LauncherAdminTest {

    @TempDir
    static Path dir;

    /**
     * Path of the properties file written in setUp, passed as --config on every launcher call.
     */
    static String config;

    @BeforeAll
    static void setUp() throws Exception {
        // Runs before the config is written and before any launcher call; its return value is not
        // used here.
        Cli.home();
        // The config holds only the server host and a log file under the temp directory.
        // Files.writeString returns the written path, and its string form becomes config.
        config = Files.writeString(dir.resolve("admin.properties"),
                "server=127.0.0.1\nlog=" + dir.resolve("admin.log") + "\n").toString();
    }

    /** One operation; asserts it ends with status 0 and prints the OK line; its stdout. */
    private static String ok(String line, String... args) {
        Result r = service(args);
        // The failure message joins stdout and stderr, so a non-zero code shows the launcher's own
        // explanation.
        assertEquals(0, r.code(), r.out() + r.err());
        assertTrue(r.out().contains("[Line 0 OK] " + line), r.out());
        return r.out();
    }

    /**
     * Puts the seven fixed arguments (config, user, password and the --service flag) before the
     * operation and its options. For example, service("get_wallets", "-e", "x") builds a
     * 10-element array whose eighth element is the operation name.
     */
    private static Result service(String... args) {
        String[] all = new String[args.length + 7];
        System.arraycopy(new String[] {"--config", config, "--usr", ADMIN, "--pwd", PASSWORD, "--service"}, 0, all, 0, 7);
        System.arraycopy(args, 0, all, 7, args.length);
        return launcher(all);
    }

    @Test
    void endpointLifecycle() {
        // The later steps use short option letters. Each modify reply echoes the object's name and
        // its new value, separated by a colon.
        ok("[CREATE ENDPOINT] [ad_ep1:ORACLE_DB:LINUX64]", "create_endpoint", "--ep_name", "ad_ep1", "--ep_type",
                "ORACLE_DB", "--ep_platform", "LINUX64", "--desc", "first endpoint", "--ep_email", "a@example.com");
        ok("[MODIFY ENDPOINT DESC] [ad_ep1:second endpoint]", "modify_endpoint_desc", "-e", "ad_ep1", "-d", "second endpoint");
        ok("[MODIFY ENDPOINT PLATFORM] [ad_ep1:AIX_53]", "modify_endpoint_platform", "-e", "ad_ep1", "-q", "AIX_53");
        ok("[MODIFY ENDPOINT TYPE] [ad_ep1:MYSQL_DB]", "modify_endpoint_type", "-e", "ad_ep1", "-t", "MYSQL_DB");
        ok("[MODIFY ENDPOINT EMAIL] [ad_ep1:b@example.com]", "modify_endpoint_email", "-e", "ad_ep1", "-m", "b@example.com");
        // From here on the endpoint is ad_ep2, and every later step in this method refers to it by
        // that name.
        ok("[MODIFY ENDPOINT NAME] [ad_ep1:ad_ep2]", "modify_endpoint_name", "-e", "ad_ep1", "-n", "ad_ep2");
        ok("[CHECK OBJECT STATUS] [ACTIVE]", "check_object_status", "--type", "EP", "--name", "ad_ep2");
        // Without --force the deletion is confirmed on the console.
        Result r = Cli.launcherOnTerminal("y\n", "--config", config, "--usr", ADMIN, "--pwd", PASSWORD, "--service",
                "delete_endpoint", "--ep_name", "ad_ep2");
        // The string passed to launcherOnTerminal is the console input, and here it answers the
        // confirmation with y.
        assertTrue(r.out().contains("[Line 0 OK] [DELETE ENDPOINT] [ad_ep2]"), r.out());

        // What the server refuses is an ERROR line, its text on stderr, status 1.
        r = service("delete_endpoint", "--ep_name", "ad_ep2", "--force");
        // ad_ep2 was deleted just above, so this second delete fails even though --force skips the
        // console step.
        assertEquals(1, r.code());
        assertTrue(r.out().contains("[Line 0 ERROR] [DELETE ENDPOINT] [ad_ep2]"), r.out());
        assertTrue(r.err().contains("does not exist"), r.err());
        // The cluster-only operations are refused on a standalone server.
        r = service("create_unique_wallet", "--wallet_name", "ad_w0");
        assertEquals(1, r.code());
        assertTrue(r.err().contains("multi-master"), r.err());
    }

    @Test
    void endpointGroupLifecycle() {
        // Creates the endpoint that the group briefly holds. The group is renamed later, so the
        // status check and the delete both use ad_g2.
        ok("[CREATE ENDPOINT] [ad_ep3:OTHER:HPUX]", "create_endpoint", "-e", "ad_ep3", "-t", "OTHER", "-q", "HPUX");
        ok("[CREATE ENDPOINT GROUP] [ad_g1]", "create_endpoint_group", "--epg_name", "ad_g1", "--desc", "group");
        ok("[MODIFY ENDPOINT GROUP DESC] [ad_g1:new group]", "modify_endpoint_group_desc", "-g", "ad_g1", "-d", "new group");
        // Adding and then dropping the member leaves the group empty before it is renamed and
        // deleted.
        ok("[ADD EPG MEMBER] [ad_g1:ad_ep3]", "add_epg_member", "-g", "ad_g1", "-e", "ad_ep3");
        ok("[DROP EPG MEMBER] [ad_g1:ad_ep3]", "drop_epg_member", "-g", "ad_g1", "-e", "ad_ep3");
        ok("[MODIFY ENDPOINT GROUP NAME] [ad_g1:ad_g2]", "modify_endpoint_group_name", "-g", "ad_g1", "-z", "ad_g2");
        // The status check takes an object type, EPG for a group, and the group's current name.
        ok("[CHECK OBJECT STATUS] [ACTIVE]", "check_object_status", "-b", "EPG", "-N", "ad_g2");
        ok("[DELETE ENDPOINT GROUP] [ad_g2]", "delete_endpoint_group", "-g", "ad_g2", "-f");
    }

    @Test
    void walletLifecycle() {
        // Builds the endpoint and group that the wallet's access grants refer to. Each grant is
        // made at one level and changed to another: RO to RM_MW for the endpoint, RO_MW to RM for
        // the group.
        ok("[CREATE ENDPOINT] [ad_ep4:ORACLE_DB:LINUX64]", "create_endpoint", "-e", "ad_ep4", "-t", "ORACLE_DB", "-q", "LINUX64");
        ok("[CREATE ENDPOINT GROUP] [ad_g3]", "create_endpoint_group", "-g", "ad_g3");
        ok("[CREATE WALLET] [ad_w1]", "create_wallet", "--wallet_name", "ad_w1", "--desc", "wallet");
        ok("[MODIFY WALLET DESC] [ad_w1:new wallet]", "modify_wallet_desc", "-w", "ad_w1", "-d", "new wallet");
        ok("[ADD WALLET ACCESS EP] [ad_ep4:ad_w1:RO]", "add_wallet_access_ep", "-e", "ad_ep4", "-w", "ad_w1", "-l", "RO");
        ok("[MODIFY WALLET ACCESS EP] [ad_ep4:ad_w1:RM_MW]", "modify_wallet_access_ep", "-e", "ad_ep4", "-w", "ad_w1", "-l", "RM_MW");
        ok("[ADD WALLET ACCESS EPG] [ad_g3:ad_w1:RO_MW]", "add_wallet_access_epg", "-g", "ad_g3", "-w", "ad_w1", "-l", "RO_MW");
        ok("[MODIFY WALLET ACCESS EPG] [ad_g3:ad_w1:RM]", "modify_wallet_access_epg", "-g", "ad_g3", "-w", "ad_w1", "-l", "RM");
        // set_default_wallet runs while the endpoint's grant is still in place. get_wallets and
        // get_default_wallet then both echo endpoint:wallet.
        ok("[SET DEFAULT WALLET] [ad_ep4:ad_w1]", "set_default_wallet", "-e", "ad_ep4", "-w", "ad_w1");
        ok("[GET WALLETS] [ad_ep4:ad_w1]", "get_wallets", "-e", "ad_ep4");
        ok("[GET DEFAULT WALLET] [ad_ep4:ad_w1]", "get_default_wallet", "-e", "ad_ep4");
        ok("[DROP WALLET ACCESS EP] [ad_ep4:ad_w1]", "drop_wallet_access_ep", "-e", "ad_ep4", "-w", "ad_w1");
        ok("[DROP WALLET ACCESS EPG] [ad_g3:ad_w1]", "drop_wallet_access_epg", "-g", "ad_g3", "-w", "ad_w1");
        // The wallet is renamed only after both grants are dropped, and it is deleted under its
        // new name.
        ok("[MODIFY WALLET NAME] [ad_w1:ad_w2]", "modify_wallet_name", "-w", "ad_w1", "-z", "ad_w2");
        ok("[CHECK OBJECT STATUS] [ACTIVE]", "check_object_status", "-b", "WALLET", "-N", "ad_w2");
        ok("[DELETE WALLET] [ad_w2]", "delete_wallet", "-w", "ad_w2", "-f");
    }

    @Test
    void enrollment() throws Exception {
        ok("[CREATE ENDPOINT] [ad_ep5:ORACLE_DB:LINUX64]", "create_endpoint", "-e", "ad_ep5", "-t", "ORACLE_DB", "-q", "LINUX64");
        // The token is generated by the server, so ok is given only the prefix up to the colon.
        // The regex on the next line then requires one or more word characters followed by the
        // closing bracket.
        String out = ok("[GET ENROLLMENT TOKEN] [ad_ep5:", "get_enrollment_token", "-e", "ad_ep5");
        assertTrue(out.matches("(?s).*\\[ad_ep5:\\w+\\].*"), out);

        Path downloads = Files.createDirectory(dir.resolve("downloads"));
        // download writes below the -o directory, into a subdirectory named after the endpoint,
        // and okvclient.jar ends up there.
        ok("[DOWNLOAD] [ad_ep5]", "download", "-e", "ad_ep5", "-o", downloads.toString());
        assertTrue(Files.size(downloads.resolve("ad_ep5/okvclient.jar")) > 0);
        // The download enrolled the endpoint: a new token only after re-enrolling it.
        Path home = Files.createDirectory(dir.resolve("endpoints"));
        // Provisioning with -a asks for an enrollment token, so here it ends with a GET ENROLLMENT
        // TOKEN error line and status 1. After re_enroll the same call succeeds.
        Result r = service("provision", "-e", "ad_ep5", "-o", home.toString(), "-a");
        assertEquals(1, r.code());
        assertTrue(r.out().contains("[Line 0 ERROR] [GET ENROLLMENT TOKEN] [ad_ep5]"), r.out());
        ok("[RE ENROLL] [ad_ep5]", "re_enroll", "-e", "ad_ep5");
        // The OK line echoes the endpoint's home, which is the -o path plus the endpoint name.
        // Under it, provisioning writes ssl/cwallet.sso and a conf/okvclient.ora that sets
        // SSL_WALLET_LOC.
        ok("[PROVISION] [" + home.resolve("ad_ep5") + "]", "provision", "-e", "ad_ep5", "-o", home.toString(), "-a");
        assertTrue(Files.exists(home.resolve("ad_ep5/ssl/cwallet.sso")));
        assertTrue(Files.readString(home.resolve("ad_ep5/conf/okvclient.ora")).contains("SSL_WALLET_LOC="));

        // Every enrolled endpoint is re-enrolled: a count down to the report.
        out = ok("[RE ENROLL ALL START] [", "re_enroll_all");
        // Each re-enrolled endpoint prints a count, its name in upper case and a token. The regex
        // only requires the AD_EP5 line, so lines for any other enrolled endpoints do not affect
        // it.
        assertTrue(out.matches("(?s).*\\[Line 0 OK\\] \\[RE ENROLL\\] \\[\\d+:AD_EP5:\\w+\\].*"), out);
        assertTrue(out.contains("[Line 0 OK] [RE ENROLL ALL STOP] [OK]"), out);
    }

    @Test
    void systemInfo() {
        // All three facts come as separate OK lines of one call. The deployment mode is Standalone
        // here, while LauncherClusterTest expects Multi-Master Cluster.
        String out = ok("[GET SYSTEM INFO] [REST Client Tool Version: 21.1.0.0.0]", "get_system_info");
        assertTrue(out.contains("[Line 0 OK] [GET SYSTEM INFO] [Server Version: 21.10.0.0.0]"), out);
        assertTrue(out.contains("[Line 0 OK] [GET SYSTEM INFO] [Deployment Mode: Standalone]"), out);
    }

    @Test
    void script() throws Exception {
        Path script = Files.writeString(dir.resolve("script.txt"), String.join("\n",
                "create_wallet --wallet_name ad_sw1 --desc \"script wallet\"",
                "# a comment",
                "modify_wallet_desc -w ad_sw1 -d \"its wallet\"",
                "delete_wallet -w ad_sw1 -f",
                "", "create_wallet --wallet_name ad_sw2", ""));
        // --script takes the place of --service, and each script line carries one operation with
        // its own options.
        Result r = launcher("--config", config, "--usr", ADMIN, "--pwd", PASSWORD, "--script", script.toString());
        assertEquals(0, r.code(), r.out() + r.err());
        assertTrue(r.out().contains("[Line 1 OK] [CREATE WALLET] [ad_sw1]"), r.out());
        assertTrue(r.out().contains("[Line 3 OK] [MODIFY WALLET DESC] [ad_sw1:its wallet]"), r.out());
        assertTrue(r.out().contains("[Line 4 OK] [DELETE WALLET] [ad_sw1]"), r.out());
        // An empty line ends the script.
        assertFalse(r.out().contains("ad_sw2"), r.out());

        // A failing line stops the script with status 1.
        script = Files.writeString(dir.resolve("failing.txt"), "create_wallet -w ad_sw3\ncreate_wallet -w ad_sw3\ndelete_wallet -w ad_sw3 -f\n");
        r = launcher("--config", config, "--usr", ADMIN, "--pwd", PASSWORD, "--script", script.toString());
        assertEquals(1, r.code());
        assertTrue(r.out().contains("[Line 1 OK] [CREATE WALLET] [ad_sw3]"), r.out());
        assertTrue(r.out().contains("[Line 2 ERROR] [CREATE WALLET] [ad_sw3]"), r.out());
        assertFalse(r.out().contains("DELETE WALLET"), r.out());
    }
}
