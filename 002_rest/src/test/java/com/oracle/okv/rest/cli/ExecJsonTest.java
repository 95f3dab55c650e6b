/*
 * Writes a services JSON file of entries and runs okv --exec-json on it. The printed output is
 * then split into one reply per entry and checked. exec writes the file into a per-test temporary
 * directory and adds the given options after it. results cuts the output at lines that hold only a
 * closing brace. value runs one entry with LOGIN and expects a single Success. The tests cover
 * entries that refer to the first entry's key as #0#, several categories in one file, backup and
 * metrics entries, a file mixing backup and metrics, and an unknown category.
 */
package com.oracle.okv.rest.cli;

import static com.oracle.okv.rest.Cli.name;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.jr.ob.JSON;
import com.oracle.okv.rest.Cli;
import com.oracle.okv.rest.Cli.Result;
import com.oracle.okv.rest.admin.Admin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** okv --exec-json FILE: the entries of a JSON file, of every category, run one after another against the stand-in. */
class ExecJsonTest {

    /**
     * Server, user and password options; exec appends them after the file path. Tests that need an
     * endpoint's settings pass --config instead.
     */
    static final String[] LOGIN = {"--server", "127.0.0.1", "--user", Cli.ADMIN, "--password", Cli.PASSWORD};

    /**
     * JUnit gives each test a new temporary directory and removes it afterwards.
     */
    @TempDir
    Path dir;

    /** {"category","resource","action","options"} of one entry. */
    static Map<String, Object> entry(String category, String resource, String action, Map<String, Object> options) {
        // Map.of rejects null values and returns an immutable map, so every part, options
        // included, must be non-null.
        return Map.of("category", category, "resource", resource, "action", action, "options", options);
    }

    /** okv --exec-json FILE options, FILE holding the entries. */
    Result exec(List<Map<String, Object>> entries, String... options) throws IOException {
        // Cli.home() runs on each exec call, before the file is written.
        Cli.home();
        // The file is always services.json with the entries under "services"; a second exec in one
        // test would overwrite it.
        Path file = Files.writeString(dir.resolve("services.json"), JSON.std.asString(Map.of("services", entries)));
        List<String> args = new ArrayList<>(List.of("--exec-json", file.toString()));
        args.addAll(Arrays.asList(options));
        // The arguments are --exec-json FILE followed by the given options, in that order.
        return Cli.okv(args.toArray(new String[0]));
    }

    /** The JSON objects printed one after another, one per entry run. */
    static List<Map<String, Object>> results(Result r) throws IOException {
        List<Map<String, Object>> list = new ArrayList<>();
        // The (?m) flag makes ^ and $ match at each line, so the output splits only at a closing
        // brace alone on its line. For example, "{\n  \"result\" : \"Success\"\n}\n{ ... }\n"
        // gives two parts plus a blank tail. This relies on nested braces being indented.
        for (String part : r.out().split("(?m)^\\}$")) {
            if (!part.isBlank()) {
                // split drops the delimiter, so the closing brace is added back before parsing;
                // blank pieces, such as the tail after the last reply, are skipped.
                list.add(JSON.std.mapFrom(part + "}"));
            }
        }
        return list;
    }

    /** As exec with one entry, asserting exit code 0 and result Success; its value. */
    @SuppressWarnings("unchecked")
    Map<String, Object> value(Map<String, Object> entry) throws IOException {
        Result r = exec(List.of(entry), LOGIN);
        assertEquals(0, r.code(), r.out() + r.err());
        List<Map<String, Object>> results = results(r);
        // Exactly one reply is required, so an extra or missing reply fails here before its result
        // is read.
        assertEquals(1, results.size(), r.out());
        assertEquals("Success", results.get(0).get("result"), r.out());
        // Unchecked cast; a reply with no value gives null.
        return (Map<String, Object>) results.get(0).get("value");
    }

    @Test
    @SuppressWarnings("unchecked")
    void managedObjectAndCryptoEntriesWithReferences() throws IOException {
        // These entries run with the ini of a provisioned endpoint instead of LOGIN.
        Path ini = Admin.provisioned(name("EXEC_EP"));
        // The text is 32 bytes, two AES blocks. PKCS5 padding adds a full 16-byte block, so the
        // ciphertext below is 48 bytes.
        byte[] plain = "pay 100 to Bob, from a JSON file".getBytes(StandardCharsets.UTF_8);
        Files.write(dir.resolve("plain.txt"), plain);
        String enc = dir.resolve("enc.out").toString();
        String iv = dir.resolve("iv.out").toString();
        String dec = dir.resolve("dec.out").toString();
        // Entry 0 creates an AES-256 key; entries 1 to 3 pass #0# as uuid. Encrypt writes the
        // ciphertext and a random IV to files, and decrypt reads both back.
        Result r = exec(List.of(
                entry("managed-object", "key", "create", Map.of("algorithm", "AES", "length", "256",
                        "mask", List.of("ENCRYPT", "DECRYPT"))),
                entry("managed-object", "object", "activate", Map.of("uuid", "#0#")),
                entry("crypto", "data", "encrypt", Map.of("uuid", "#0#", "data", dir.resolve("plain.txt").toString(),
                        "blockCipherMode", "CBC", "padding", "PKCS5", "randomIV", "TRUE", "encryptedData", enc,
                        "ivOut", iv)),
                entry("crypto", "data", "decrypt", Map.of("uuid", "#0#", "data", enc, "blockCipherMode", "CBC",
                        "padding", "PKCS5", "iv", iv, "decryptedData", dec))),
                "--config", ini.toString());
        assertEquals(0, r.code(), r.out() + r.err());
        List<Map<String, Object>> results = results(r);
        assertEquals(4, results.size(), r.out());
        Map<String, Object> key = (Map<String, Object>) results.get(0).get("value");
        assertEquals("Success", results.get(0).get("result"));
        assertTrue(((String) key.get("uuid")).matches("[0-9A-F]{8}-[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{4}-[0-9A-F]{12}"), r.out());
        // Activation replies with result only, no value.
        assertEquals(Map.of("result", "Success"), results.get(1));
        // The encrypt reply only echoes the two output paths; the bytes themselves are checked
        // from the files.
        assertEquals(Map.of("result", "Success", "value", Map.of("encryptedData", enc, "ivOut", iv)), results.get(2));
        assertEquals(Map.of("result", "Success", "value", Map.of("decryptedData", dec)), results.get(3));
        byte[] encrypted = Files.readAllBytes(Path.of(enc));
        assertEquals(48, encrypted.length);
        // The first 32 bytes of ciphertext differ from the plaintext, so the file holds more than
        // a copy plus padding.
        assertFalse(Arrays.equals(plain, Arrays.copyOf(encrypted, plain.length)));
        // The IV file holds 16 bytes, one AES block.
        assertEquals(16, Files.readAllBytes(Path.of(iv)).length);
        // The round trip must give back the exact plaintext, so decrypt used the same key and IV.
        assertArrayEquals(plain, Files.readAllBytes(Path.of(dec)));
    }

    @Test
    @SuppressWarnings("unchecked")
    void adminManageAccessAndServerEntriesInOneFile() throws IOException {
        String endpoint = name("EXEC_EP");
        // Four categories in one file: the endpoint create and get are separated by a
        // manage-access entry, and a server entry comes last.
        Result r = exec(List.of(
                entry("admin", "endpoint", "create", Map.of("endpoint", endpoint, "platform", "AIX", "type", "OTHER")),
                entry("manage-access", "endpoint-group", "create", Map.of("endpointGroup", name("EXEC_EPG"))),
                entry("admin", "endpoint", "get", Map.of("endpoint", endpoint)),
                entry("server", "info", "get", Map.of())), LOGIN);
        assertEquals(0, r.code(), r.out() + r.err());
        List<Map<String, Object>> results = results(r);
        assertEquals(4, results.size(), r.out());
        results.forEach(each -> assertEquals("Success", each.get("result"), r.out()));
        Map<String, Object> created = (Map<String, Object>) results.get(0).get("value");
        assertTrue(((Map<String, Object>) results.get(1).get("value")).containsKey("locatorID"), r.out());
        Map<String, Object> got = (Map<String, Object>) results.get(2).get("value");
        // The get returns the locatorID from the create reply. A newly created endpoint is
        // REGISTERED.
        assertEquals(created.get("locatorID"), got.get("locatorID"));
        assertEquals(endpoint, got.get("endpoint"));
        assertEquals("AIX", got.get("platform"));
        assertEquals("OTHER", got.get("type"));
        assertEquals("REGISTERED", got.get("status"));
        Map<String, Object> info = (Map<String, Object>) results.get(3).get("value");
        // server info gets no options; the expected address matches the one given in LOGIN.
        assertEquals("127.0.0.1", info.get("serverAddress"));
        assertEquals("standalone", info.get("mode"));
        assertEquals("21.10.0.0.0", info.get("version"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void twoBackupEntriesInOneFile() throws IOException {
        String destination = name("EXEC_DEST");
        // port is written as the string "2222" in the file but read back as the number 2222.
        Result r = exec(List.of(entry("backup", "destination", "create", Map.of("name", destination,
                "hostName", "backup.example.com", "port", "2222", "path", "/backups", "username", "okv")),
                entry("backup", "destination", "get", Map.of("name", destination))), LOGIN);
        assertEquals(0, r.code(), r.out() + r.err());
        List<Map<String, Object>> results = results(r);
        assertEquals(2, results.size(), r.out());
        // Creating a destination replies with result only, no value.
        assertEquals(Map.of("result", "Success"), results.get(0));
        assertEquals("Success", results.get(1).get("result"), r.out());
        Map<String, Object> got = (Map<String, Object>) results.get(1).get("value");
        assertEquals(destination, got.get("name"));
        assertEquals("backup.example.com", got.get("hostName"));
        assertEquals(2222, got.get("port"));
        assertEquals("okv", got.get("username"));
    }

    @Test
    void metricsEntry() throws IOException {
        // value runs this single entry with LOGIN and checks its Success.
        Map<String, Object> v = value(entry("metrics", "server", "get", Map.of("startTime", "now-PT1H",
                "endTime", "now", "interval", "PT5M", "statistic", "max", "include", List.of("CPU"))));
        // The interval PT5M comes back as 300, five minutes in seconds, and "max" comes back
        // uppercased as MAX.
        assertEquals(300, v.get("interval"));
        assertEquals("MAX", v.get("statistic"));
        assertFalse(((List<?>) v.get("CPU")).isEmpty(), v.toString());
        // include lists only CPU, so CPU data is present and no MEMORY key appears.
        assertFalse(v.containsKey("MEMORY"), v.toString());
    }

    @Test
    void backupAndMetricsEntriesInOneFileAreReportedAsInvalid() throws IOException {
        // A file holding both a backup and a metrics entry.
        Result r = exec(List.of(entry("backup", "schedule", "list", Map.of()),
                entry("metrics", "server", "get", Map.of("interval", "PT5M"))), LOGIN);
        assertEquals(1, r.code(), r.out() + r.err());
        List<Map<String, Object>> results = results(r);
        // A single Failure reply stands for the whole file, not one reply per entry, and the exit
        // code is 1.
        assertEquals(1, results.size(), r.out() + r.err());
        assertEquals("Failure", results.get(0).get("result"));
        assertTrue(((String) results.get(0).get("message")).startsWith("Invalid JSON file: "), r.out());
    }

    @Test
    void unknownCategoryIsReportedWhereItStands() throws IOException {
        // The first entry is valid and the second names an unknown category.
        Result r = exec(List.of(entry("server", "info", "get", Map.of()), entry("vault", "info", "get", Map.of())),
                LOGIN);
        assertEquals(1, r.code(), r.out() + r.err());
        List<Map<String, Object>> results = results(r);
        // The valid entry still runs and succeeds. The unknown one gets its own Failure reply in
        // its place, and the exit code is 1.
        assertEquals(2, results.size(), r.out());
        assertEquals("Success", results.get(0).get("result"));
        assertEquals(Map.of("result", "Failure", "message", "Invalid category in JSON file"), results.get(1));
    }
}
