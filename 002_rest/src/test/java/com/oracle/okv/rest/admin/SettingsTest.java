/*
 * Runs okv commands through Cli.okv with their settings supplied in different ways, and checks the
 * exit code and the printed JSON of each run. Every test except fromJson first calls Cli.home().
 * Each test writes its inputs under a directory from dir(...): ini profiles, a client wallet, a
 * logging properties file or JSON request files. It then passes their paths on the command line.
 * json and value turn a Result's output into maps for the assertions. The last test hands a
 * generated Ping.java source to Cli.run and expects the status line printed by pingDB.
 */
package com.oracle.okv.rest.admin;

import static com.oracle.okv.rest.Cli.dir;
import static com.oracle.okv.rest.Cli.name;
import static com.oracle.okv.rest.admin.Admin.failure;
import static com.oracle.okv.rest.admin.Admin.json;
import static com.oracle.okv.rest.admin.Admin.ok;
import static com.oracle.okv.rest.admin.Admin.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.okv.rest.Cli;
import com.oracle.okv.rest.Cli.Result;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/** Where okv admin takes its settings from: ini profiles, client wallet, logging, --from-json; and pingDB. */
class SettingsTest {

    @Test
    void iniDefaultSectionAndProfile() throws Exception {
        Cli.home();
        // The ini holds a [default] section with server, user and password, and a [stale] section
        // that sets only a password.
        Path ini = dir("ini").resolve("okvrestcli.ini");
        Files.writeString(ini, "[default]\nserver=127.0.0.1\nuser=" + Cli.ADMIN + "\npassword=" + Cli.PASSWORD
                + "\n\n[stale]\npassword=Old_password1\n");
        // Without --profile only the [default] section applies, so exit code 0 and the admin
        // username show that login used the default password.
        Result r = Cli.okv("admin", "user", "get", "--config", ini.toString());
        assertEquals(0, r.code(), r.out() + r.err());
        assertEquals(Cli.ADMIN, value(json(r)).get("username"));
        // the profile's password replaces the default one
        r = Cli.okv("admin", "user", "get", "--config", ini.toString(), "--profile", "stale");
        // [stale] gives no server or user, so the login failure shows that those two still come
        // from [default]. The whole printed reply is compared, so it must carry exactly result and
        // message.
        assertEquals(Map.of("result", "Failure", "message", "Invalid Login Credentials. Please wait 0 seconds to login again"),
                json(r));
    }

    @Test
    void profileTextOutputIsCheckedAsTheOption() throws Exception {
        Cli.home();
        // output_format=text comes from the ini here, not from an --output option on the command
        // line.
        Path ini = Files.writeString(dir("ini").resolve("okvrestcli.ini"), "[default]\nserver=127.0.0.1\nuser="
                + Cli.ADMIN + "\npassword=" + Cli.PASSWORD + "\noutput_format=text\n");
        String wallet = name("w");
        // The ini setting is refused with the same message the command-line option would get. The
        // reply is still parsed as JSON.
        Result r = Cli.okv("manage-access", "wallet", "create", "--config", ini.toString(), "--wallet", wallet);
        assertEquals(Map.of("result", "Failure", "message", "Text output format is not supported"), json(r));
        // A later get of the same wallet fails, so the refused create left nothing behind. It runs
        // through failure without --config, so it uses that helper's own settings.
        assertEquals("Wallet " + wallet + " does not exist", failure("manage-access", "wallet", "get", "--wallet", wallet));
    }

    @Test
    void passwordFromClientWallet() {
        Cli.home();
        Path wallet = dir("client-wallet");
        // This call's result is not asserted; the user get below is what proves the wallet entry
        // was stored.
        Cli.okv("admin", "client-wallet", "add", "--server", "127.0.0.1", "--client-wallet", wallet.toString(),
                "--wallet-user", Cli.ADMIN, "--psd", Cli.PASSWORD);
        // No --password is given, so the successful login needs the password stored in the client
        // wallet for this server and user.
        Result r = Cli.okv("admin", "user", "get", "--server", "127.0.0.1", "--user", Cli.ADMIN, "--client_wallet",
                wallet.toString());
        assertEquals(0, r.code(), r.out() + r.err());
        assertEquals(Cli.ADMIN, value(json(r)).get("username"));
    }

    @Test
    void logPropertyWritesTheLogFile() throws Exception {
        Cli.home();
        Path dir = dir("log");
        // The level is FINE and the FileHandler pattern points at okv-admin.log in the same
        // directory, so the log lands where the test can list it.
        Path properties = Files.writeString(dir.resolve("logging.properties"),
                ".level=FINE\njava.util.logging.FileHandler.pattern=" + dir.resolve("okv-admin.log") + "\n");
        // log_property in the ini is the only link to the properties file; the command line passes
        // just --config.
        Path ini = Files.writeString(dir.resolve("okvrestcli.ini"), "[default]\nserver=127.0.0.1\nuser=" + Cli.ADMIN
                + "\npassword=" + Cli.PASSWORD + "\nlog_property=" + properties + "\n");
        String wallet = name("w");
        // The create must succeed, so the log is checked after a real request.
        Result r = Cli.okv("manage-access", "wallet", "create", "--config", ini.toString(), "--wallet", wallet);
        assertEquals("Success", json(r).get("result"), r.out() + r.err());
        String log;
        try (Stream<Path> files = Files.list(dir)) {
            // The name is matched with startsWith, so any file whose name begins with
            // okv-admin.log is accepted, and the first one listed is read.
            Path file = files.filter(f -> f.getFileName().toString().startsWith("okv-admin.log")).findFirst().orElseThrow();
            log = Files.readString(file);
        }
        // The wallet name appears in the log only if messages from this run reached the file
        // through the logging properties.
        assertTrue(log.contains(wallet), log);
    }

    @Test
    void fromJson() throws Exception {
        // No Cli.home() here; the files go under dir("json") and the commands run through the
        // Admin helpers.
        String ep = name("EP");
        Path dir = dir("json");
        // The JSON names the same category, resource and action as the command line. Its options
        // object carries endpoint, type and description.
        Path create = Files.writeString(dir.resolve("create.json"), "{\"service\":{\"category\":\"admin\",\"resource\":"
                + "\"endpoint\",\"action\":\"create\",\"options\":{\"endpoint\":\"" + ep + "\",\"type\":\"OTHER\","
                + "\"description\":\"from json\"}}}");
        ok("admin", "endpoint", "create", "--from-json", create.toString());
        // endpointConfiguration and the extractable settings can only come from a JSON file
        Path update = Files.writeString(dir.resolve("update.json"), "{\"service\":{\"category\":\"admin\",\"resource\":"
                + "\"endpoint\",\"action\":\"update\",\"options\":{\"endpoint\":\"" + ep + "\",\"endpointConfiguration\":"
                + "{\"serverPollTimeout\":\"PT1M\",\"expirePkcs11PersistentCacheOnDatabaseShutdown\":\"TRUE\"},"
                + "\"endpointSettingsForManagedObjects\":{\"extractableAttribute\":{\"privateKey\":\"FALSE\"}}}}}");
        ok("admin", "endpoint", "update", "--from-json", update.toString());

        // The get must reflect both files: type and description come from create.json, and the two
        // nested maps come from update.json.
        Map<String, Object> got = value(ok("admin", "endpoint", "get", "--endpoint", ep));
        assertEquals("OTHER", got.get("type"));
        assertEquals("from json", got.get("description"));
        // The nested values come back as the strings written in the file, such as PT1M and TRUE,
        // not converted to other types.
        assertEquals(Map.of("serverPollTimeout", "PT1M", "expirePkcs11PersistentCacheOnDatabaseShutdown", "TRUE"),
                got.get("endpointConfiguration"));
        assertEquals(Map.of("extractableAttribute", Map.of("privateKey", "FALSE")),
                got.get("endpointSettingsForManagedObjects"));
    }

    @Test
    void pingDb() throws Exception {
        Cli.home();
        // The generated main calls TestInvocation.pingDB with its first argument and prints the
        // status code, then the reason phrase.
        Path ping = Files.writeString(dir("ping").resolve("Ping.java"), "public class Ping {\n"
                + "    public static void main(String[] args) {\n"
                + "        javax.ws.rs.core.Response.StatusType s = com.oracle.okv.rest.api.admin.TestInvocation.pingDB(args[0]);\n"
                + "        System.out.println(s.getStatusCode() + \" \" + s.getReasonPhrase());\n"
                + "    }\n}\n");
        // The server address is the program argument; the output is trimmed before comparison, so
        // a trailing newline does not matter.
        Result r = Cli.run("", ping.toString(), "127.0.0.1");
        assertEquals("200 OK", r.out().trim(), r.err());
    }
}
