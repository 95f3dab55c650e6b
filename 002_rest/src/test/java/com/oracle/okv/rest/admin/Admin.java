package com.oracle.okv.rest.admin;

import static com.oracle.okv.rest.Cli.dir;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.jr.ob.JSON;
import com.oracle.okv.rest.Cli;
import com.oracle.okv.rest.Cli.Result;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/** Runs okv admin / manage-access commands against the stand-in (see Cli) and reads their JSON. */
public final class Admin {

    static final String UUID_PATTERN = "[0-9A-F]{8}-[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{12}";

    private Admin() {
    }

    /** okv category resource action, signed in, then the action's options. */
    static Result run(String category, String resource, String action, String... options) {
        Cli.home();
        return Cli.signedIn(category, resource, action, options);
    }

    /** As run, asserting exit code 0 and result Success; the printed JSON. */
    static Map<String, Object> ok(String category, String resource, String action, String... options) {
        Result r = run(category, resource, action, options);
        Map<String, Object> m = json(r);
        assertEquals(0, r.code(), r.out() + r.err());
        assertEquals("Success", m.get("result"), r.out() + r.err());
        return m;
    }

    /** As run, asserting result Failure; the message. */
    static String failure(String category, String resource, String action, String... options) {
        Result r = run(category, resource, action, options);
        Map<String, Object> m = json(r);
        assertEquals("Failure", m.get("result"), r.out() + r.err());
        return (String) m.get("message");
    }

    static Map<String, Object> json(Result r) {
        try {
            return JSON.std.mapFrom(r.out());
        } catch (IOException e) {
            throw new AssertionError("not JSON: " + r.out() + r.err(), e);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> value(Map<String, Object> m) {
        return (Map<String, Object>) m.get("value");
    }

    /** Creates and provisions (auto-login) a new endpoint; an okvrestcli.ini that signs in as it. */
    public static Path provisioned(String endpoint) {
        ok("admin", "endpoint", "create", "--endpoint", endpoint);
        Path dir = dir("provision");
        ok("admin", "endpoint", "provision", "--endpoint", endpoint, "--location", dir.toString(), "--auto-login", "TRUE");
        try {
            return Files.writeString(dir.resolve("okvrestcli.ini"),
                    "[default]\nokv_client_config=" + dir.resolve("conf/okvclient.ora") + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A new AES key of the endpoint of ini; its uuid. */
    static String newKey(Path ini) {
        Result r = Cli.okv("managed-object", "key", "create", "--config", ini.toString());
        assertEquals("Success", json(r).get("result"), r.out() + r.err());
        return (String) value(json(r)).get("uuid");
    }
}
