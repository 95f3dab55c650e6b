/*
 * Checks launcher behaviour that needs no objects on the server. It covers the help and operation
 * listings for the administration client and the kmip subcommand, users in a client wallet, taking
 * the service from the config file, and rejecting bad options on the command line and in scripts.
 * Every call goes through Cli.launcher and is judged by its exit code and the text on stdout or
 * stderr. admin puts the config and credentials in front but, unlike the other launcher test
 * classes, not --service, so each test adds --service or --script itself.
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

/**
 * The Launcher's help, client-wallet users, --script parsing and the option checks of the
 * administration client, run as a user runs them (the stand-in only signs in).
 */
class LauncherTest {

    /**
     * Shared temporary directory for the configs, the log, the client wallet and the scripts.
     */
    @TempDir
    static Path dir;

    /**
     * Config path used by most tests; serviceFromConfig writes a second one.
     */
    static String config;

    @BeforeAll
    static void setUp() throws Exception {
        Cli.home();
        config = Files.writeString(dir.resolve("launcher.properties"),
                "server=127.0.0.1\nlog=" + dir.resolve("launcher.log") + "\n").toString();
    }

    private static Result admin(String... args) {
        // Six fixed arguments (config, user and password), leaving --service or --script to the
        // caller.
        String[] all = new String[args.length + 6];
        System.arraycopy(new String[] {"--config", config, "--usr", ADMIN, "--pwd", PASSWORD}, 0, all, 0, 6);
        System.arraycopy(args, 0, all, 6, args.length);
        return launcher(all);
    }

    @Test
    void helpAndList() {
        // Each listing is checked by one usage line and one option line, first for the
        // administration client and then for kmip.
        Result r = launcher("--help");
        assertEquals(0, r.code(), r.err());
        assertTrue(r.out().contains("usage: java -jar okvrestservices.jar --config <arg> [--service"), r.out());
        assertTrue(r.out().contains("-r,--client_wallet <arg>"), r.out());

        r = launcher("--list");
        assertEquals(0, r.code(), r.err());
        assertTrue(r.out().contains(" provision [-a|-v <arg>] -e <arg> [-o|-y <arg>]"), r.out());
        assertTrue(r.out().contains("-l,--access_level <arg>"), r.out());

        r = launcher("kmip", "--help");
        assertEquals(0, r.code(), r.err());
        assertTrue(r.out().contains("usage: java -jar okvrestservices.jar kmip --config <arg> [--service <arg>]"), r.out());
        assertTrue(r.out().contains("--add_keystore"), r.out());

        r = launcher("kmip", "--list");
        assertEquals(0, r.code(), r.err());
        assertTrue(r.out().contains("create_key -a <arg> -l <arg> -m <arg>"), r.out());
        assertTrue(r.out().contains("-u,--uid <arg>"), r.out());

        // An option without its value prints the usage and ends with status 1.
        assertEquals(1, launcher("--config").code());
        // The kmip subcommand applies the same rule to a --config with no value.
        assertEquals(1, launcher("kmip", "--config").code());
    }

    @Test
    void clientWalletUsers() throws Exception {
        // The client wallet directory is created empty before the first user is added.
        String wrl = Files.createDirectory(dir.resolve("client_wallet")).toString();
        Result r = launcher("--config", config, "--client_wallet", wrl, "--add", ADMIN, "--pwd", PASSWORD);
        assertTrue(r.out().contains("User " + ADMIN + " added successfully"), r.out() + r.err());
        // One of add, modify, delete and listuser at a time.
        r = launcher("--config", config, "--client_wallet", wrl, "--modify", ADMIN, "--delete", ADMIN, "--listuser");
        // The error names listuser, the last of the three conflicting flags on this command line.
        assertEquals(1, r.code());
        assertTrue(r.err().contains("Invalid argument: listuser."), r.out() + r.err());
        // A password the server refuses is not stored.
        r = launcher("--config", config, "--client_wallet", wrl, "--modify", ADMIN, "--pwd", "Wrong_1");
        assertEquals(1, r.code());
        assertTrue(r.err().contains("Invalid username or password"), r.err());
        // The refused modify left the wallet with just the one user added above.
        r = launcher("--config", config, "--client_wallet", wrl, "--listuser");
        assertEquals("User: " + ADMIN, r.out().strip());

        // The wallet gives the password of the user who signs in.
        r = launcher("--config", config, "--usr", ADMIN, "--client_wallet", wrl, "--service", "get_system_info");
        // No --pwd is passed here, so the sign-in depends on the password stored for the user in
        // the wallet.
        assertEquals(0, r.code(), r.out() + r.err());
        assertTrue(r.out().contains("[Line 0 OK] [GET SYSTEM INFO] [REST Client Tool Version: 21.1.0.0.0]"), r.out());

        r = launcher("--config", config, "--client_wallet", wrl, "--modify", ADMIN, "--pwd", PASSWORD);
        assertTrue(r.out().contains("User " + ADMIN + " modified successfully"), r.out() + r.err());
        r = launcher("--config", config, "--client_wallet", wrl, "--delete", ADMIN, "--pwd", PASSWORD, "--force");
        assertTrue(r.out().contains("User " + ADMIN + " deleted successfully"), r.out() + r.err());
        r = launcher("--config", config, "--client_wallet", wrl, "--listuser");
        assertEquals("No user registered", r.out().strip());
    }

    @Test
    void serviceFromConfig() throws Exception {
        // The service= line in the config takes the place of --service, so this call carries no
        // operation argument.
        String withService = Files.writeString(dir.resolve("service.properties"),
                "server=127.0.0.1\nlog=" + dir.resolve("launcher.log") + "\nservice=get_system_info\n").toString();
        Result r = launcher("--config", withService, "--usr", ADMIN, "--pwd", PASSWORD);
        assertEquals(0, r.code(), r.out() + r.err());
        assertTrue(r.out().contains("[Line 0 OK] [GET SYSTEM INFO]"), r.out());
    }

    @Test
    void serviceOptionChecks() {
        Result r = admin("--service", "no_such_op");
        assertEquals(1, r.code());
        // The unknown operation is reported on stdout with its underscores shown as spaces.
        assertTrue(r.out().contains("[Line 0 ERROR] [no such op: Unknown operation]"), r.out());

        r = admin("--service", "create_wallet", "--wallet_name", "w1", "--ep_name", "ep1");
        assertEquals(1, r.code());
        // --ep_name is not an option of create_wallet. The message goes to stderr, and the
        // operation's usage, with its name in upper case, goes to stdout.
        assertTrue(r.err().contains("Invalid argument."), r.err());
        assertTrue(r.out().contains("CREATE_WALLET --wallet_name <case sensitive wallet name>"), r.out());

        r = admin("--service", "create_endpoint", "--ep_name", "1ep", "--ep_type", "ORACLE_DB", "--ep_platform", "LINUX64");
        assertEquals(1, r.code());
        // The name begins with a digit and is refused with a message on stdout.
        assertTrue(r.out().contains("Invalid name, not following standards"), r.out());

        r = admin("--service", "create_endpoint", "--ep_name", "ep1", "--ep_type", "ORACLE_DB", "--ep_platform", "VMS");
        assertEquals(1, r.code());
        // VMS is not an accepted platform value, and ALL below is not an access level. In both
        // cases the message is the first text on stdout.
        assertTrue(r.out().startsWith("Valid endpoint platform is required"), r.out());

        r = admin("--service", "add_wallet_access_ep", "--ep_name", "ep1", "--wallet_name", "w1", "--access_level", "ALL");
        assertEquals(1, r.code());
        assertTrue(r.out().startsWith("Valid access level"), r.out());
    }

    @Test
    void scriptErrors() throws Exception {
        // A comment line still counts; an unknown operation stops the script.
        Path script = Files.writeString(dir.resolve("unknown.txt"), "# first line\nno_such_op\nget_system_info\n");
        Result r = admin("--script", script.toString());
        assertEquals(1, r.code());
        assertTrue(r.out().contains("[Line 2 ERROR] [no such op: Unknown operation]"), r.out());
        assertFalse(r.out().contains("GET SYSTEM INFO"), r.out());

        // A script line takes only its service's options.
        script = Files.writeString(dir.resolve("option.txt"), "create_wallet --wallet_name w1 --usr x\n");
        // --usr is a launcher option, not a create_wallet option, so it is refused inside a
        // script.
        r = admin("--script", script.toString());
        assertEquals(1, r.code());
        assertTrue(r.err().contains("Invalid argument."), r.err());

        script = Files.writeString(dir.resolve("parse.txt"), "create_wallet --wallet_name w1 --bogus\n");
        // Unlike --usr above, --bogus is not a known option at all and fails while the line is
        // parsed, with an Unrecognized option message.
        r = admin("--script", script.toString());
        assertEquals(1, r.code());
        assertTrue(r.err().contains("Unrecognized option: --bogus"), r.err());
    }
}
