package com.oracle.okv.rest.kmip;

import static com.oracle.okv.rest.Cli.dir;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.jr.ob.JSON;
import com.oracle.okv.rest.Cli;
import com.oracle.okv.rest.Cli.Result;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Runs okv managed-object and crypto commands as an endpoint that `okv admin endpoint create` and
 * `okv admin endpoint provision` made (see Cli), and reads their JSON.
 */
final class Kmip {

    static final String UUID_PATTERN = "[0-9A-F]{8}-[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{12}";

    private Kmip() {
    }

    /** A signed-in admin or manage-access command, asserted to succeed. */
    static Map<String, Object> admin(String category, String resource, String action, String... options) {
        Cli.home();
        Result r = Cli.signedIn(category, resource, action, options);
        assertEquals("Success", json(r.out()).get("result"), r.out() + r.err());
        return json(r.out());
    }

    /**
     * A new endpoint, provisioned into a new directory with an auto-login cwallet.sso (password null) or
     * an ewallet.p12 with that password; an okvrestcli.ini whose okv_client_config is its okvclient.ora.
     */
    static Path endpoint(String endpoint, String password) {
        admin("admin", "endpoint", "create", "--endpoint", endpoint);
        Path dir = dir("endpoint");
        if (password == null) {
            admin("admin", "endpoint", "provision", "--endpoint", endpoint, "--location", dir.toString(),
                    "--auto-login", "TRUE");
        } else {
            Result r = Cli.okvOnTerminal(password + "\n", "admin", "endpoint", "provision", "--server", "127.0.0.1",
                    "--user", Cli.ADMIN, "--password", Cli.PASSWORD, "--endpoint", endpoint, "--location",
                    dir.toString(), "--auto-login", "FALSE");
            assertEquals("Success", json(r.out()).get("result"), r.out());
        }
        return file(dir.resolve("okvrestcli.ini"), "[default]\nokv_client_config=" + dir.resolve("conf/okvclient.ora") + "\n");
    }

    /** okv category resource action --config ini [options]. */
    static Result run(Path ini, String category, String resource, String action, String... options) {
        List<String> args = new ArrayList<>(List.of(category, resource, action, "--config", ini.toString()));
        args.addAll(Arrays.asList(options));
        return Cli.okv(args.toArray(new String[0]));
    }

    /** As run, asserting exit code 0 and result Success; the printed JSON. */
    static Map<String, Object> ok(Path ini, String category, String resource, String action, String... options) {
        Result r = run(ini, category, resource, action, options);
        Map<String, Object> m = json(r.out());
        assertEquals(0, r.code(), r.out() + r.err());
        assertEquals("Success", m.get("result"), r.out() + r.err());
        return m;
    }

    /** As run, asserting result Failure; the message. */
    static String failure(Path ini, String category, String resource, String action, String... options) {
        Result r = run(ini, category, resource, action, options);
        Map<String, Object> m = json(r.out());
        assertEquals("Failure", m.get("result"), r.out() + r.err());
        return (String) m.get("message");
    }

    /** The JSON object in the output (which may hold a prompt and echo before it). */
    static Map<String, Object> json(String out) {
        try {
            return JSON.std.mapFrom(out.substring(Math.max(0, out.indexOf('{')), out.lastIndexOf('}') + 1));
        } catch (IOException | RuntimeException e) {
            throw new AssertionError("not JSON: " + out, e);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> value(Map<String, Object> m) {
        return (Map<String, Object>) m.get("value");
    }

    /** The uuid that create or register printed. */
    static String uuid(Map<String, Object> m) {
        return (String) value(m).get("uuid");
    }

    static Path file(Path path, String text) {
        return file(path, text.getBytes(StandardCharsets.UTF_8));
    }

    static Path file(Path path, byte[] data) {
        try {
            return Files.write(path, data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static byte[] read(Path path) {
        try {
            return Files.readAllBytes(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
