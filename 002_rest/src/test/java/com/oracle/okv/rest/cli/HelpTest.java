/*
 * Runs the okv command line with help and template arguments and checks what it prints; none of
 * these tests needs a server. Bare invocation and each help level (top, category, resource,
 * action) are expected to exit with code 1, while --generate-json-input exits with 0 and prints
 * JSON. The template helper parses that JSON, checks that the "service" object echoes the
 * category, resource and action it was asked for, and returns it so that options can pull out the
 * option placeholders each test checks.
 */
package com.oracle.okv.rest.cli;

import static com.oracle.okv.rest.Cli.okv;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.jr.ob.JSON;
import com.oracle.okv.rest.Cli.Result;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Version, the four help levels and the JSON templates, each run as a user would (no server needed). */
class HelpTest {

    /**
     * Only the text up to and including "Built " is matched, so whatever follows it in the banner
     * is not compared.
     */
    private static final String BANNER = "REST CLI Version 21.10.0.0.0 Built ";

    @Test
    void noArgumentsPrintsVersion() throws Exception {
        // With no arguments the output must be a JSON object holding exactly the one key
        // restCLIVersion, because Map equality fails on any extra key.
        Result r = okv();
        assertEquals(1, r.code(), r.err());
        assertEquals(Map.of("restCLIVersion", "21.10.0.0.0"), JSON.std.mapFrom(r.out()));
    }

    @Test
    void topHelpListsCategoriesAndRestCliParameters() {
        Result r = okv("--help");
        assertEquals(1, r.code(), r.err());
        String out = r.out();
        assertTrue(out.contains(BANNER), out);
        assertTrue(out.contains("Usage: okv <category> <resource> <action> [<rest-cli-parameters>] [<parameters>]"), out);
        for (String cat : List.of("managed-object", "backup", "admin", "manage-access", "server", "cluster",
                "primary-standby", "crypto", "metrics")) {
            // (?s) lets . cross newlines so matches() can scan the whole output; a row must start
            // a line with four spaces, the name, one or more spaces, a dash, exactly five spaces
            // and a non-blank description, for example "\n    backup    -     Backup ...".
            assertTrue(out.matches("(?s).*\n    " + cat + " +-     \\S.*"), cat + "\n" + out);
        }
        assertTrue(out.contains("<rest-cli-parameters>:"), out);
        assertTrue(out.contains("--server <arg>"), out);
        assertTrue(out.contains("--generate-json-input"), out);
        // The top help lists the rest-cli parameters, but --password must not be among them.
        assertFalse(out.contains("--password"), out);
    }

    @Test
    void categoryHelpListsResourcesOfEveryCategory() {
        // One resource per category is enough to prove that category's help lists its resources;
        // all nine categories of the top help appear as keys.
        Map<String, String> oneResource = Map.of("managed-object", "key-pair", "backup", "destination-policy",
                "admin", "client-wallet", "manage-access", "endpoint-group", "server", "status", "cluster", "node",
                "primary-standby", "info", "crypto", "data", "metrics", "application");
        oneResource.forEach((cat, res) -> {
            Result r = okv(cat);
            assertEquals(1, r.code(), cat + ": " + r.err());
            // Category help writes nothing to stderr even though the exit code is 1.
            assertEquals("", r.err(), cat);
            assertTrue(r.out().contains("usage: okv " + cat + " <resource> <action> [<rest-cli-parameters>] [<parameters>]"),
                    r.out());
            assertTrue(r.out().contains("<category> : " + cat), r.out());
            assertTrue(r.out().matches("(?s).*\n    " + res + " +-     \\S.*"), cat + " " + res + "\n" + r.out());
        });
    }

    @Test
    void resourceHelpListsActions() {
        Result r = okv("admin", "endpoint");
        assertEquals(1, r.code(), r.err());
        String out = r.out();
        assertTrue(out.contains("usage: okv admin endpoint <action> [<rest-cli-parameters>] [<parameters>]"), out);
        assertTrue(out.contains("<resource> : endpoint"), out);
        for (String act : List.of("check-status", "create", "delete", "download", "get", "get-enrollment-token", "list",
                "list-objects", "provision", "re-enroll", "re-enroll-all", "resume", "suspend", "update")) {
            assertTrue(out.matches("(?s).*\n    " + act + " +-     \\S.*"), act + "\n" + out);
        }
    }

    @Test
    void actionHelpPrintsOptionTable() {
        Result r = okv("admin", "endpoint", "create", "--help");
        assertEquals(1, r.code(), r.err());
        String out = r.out();
        // Required options appear without brackets in the usage line, optional ones in brackets.
        assertTrue(out.contains("usage: okv admin endpoint create [--description <description>]"), out);
        assertTrue(out.contains(" --endpoint <endpoint> [--platform <platform>]"), out);
        assertTrue(out.contains("The okv admin endpoint create command adds a new endpoint to"), out);
        assertTrue(out.contains("<action>   : create"), out);
        // The option table row must give the option, its argument, at least one space, then the
        // description text.
        assertTrue(out.matches("(?s).*\n    --endpoint <endpoint> +Name of the endpoint\\..*"), out);
        assertTrue(out.matches("(?s).*\n    --type <type> +Type of the endpoint:.*"), out);
    }

    /** Runs the template command and returns its "service" object after checking the exit code and triple. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> template(int code, String cat, String res, String act) throws Exception {
        // The code argument lets a caller state the expected exit code; every test here passes 0.
        Result r = okv(cat, res, act, "--generate-json-input");
        assertEquals(code, r.code(), r.out() + r.err());
        Map<String, Object> service = (Map<String, Object>) JSON.std.mapFrom(r.out()).get("service");
        assertEquals(cat, service.get("category"));
        assertEquals(res, service.get("resource"));
        assertEquals(act, service.get("action"));
        return service;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> options(Map<String, Object> service) {
        return (Map<String, Object>) service.get("options");
    }

    @Test
    void adminTemplates() throws Exception {
        Map<String, Object> o = options(template(0, "admin", "endpoint", "create"));
        // Templates fill free-form values with "#VALUE" and fixed choices with "#" followed by the
        // choices joined by "|".
        assertEquals("#VALUE", o.get("endpoint"));
        assertEquals("#TRUE|FALSE", o.get("strictIpCheck"));
        assertTrue(o.containsKey("sshServerHostName"), o.toString());

        o = options(template(0, "manage-access", "wallet", "create"));
        assertEquals("#VALUE", o.get("wallet"));
    }

    @Test
    void backupTemplate() throws Exception {
        Map<String, Object> o = options(template(0, "backup", "destination", "create"));
        assertEquals("#scp|sftp", o.get("transferMethod"));
        assertEquals("#password|key-based", o.get("authenticationMethod"));
        assertTrue(o.keySet().containsAll(List.of("name", "hostName", "port", "path", "username", "destinationPolicy")),
                o.toString());
    }

    @Test
    void cryptoTemplate() throws Exception {
        Map<String, Object> o = options(template(0, "crypto", "data", "encrypt"));
        assertEquals("#CBC|ECB|CFB|OFB|GCM", o.get("blockCipherMode"));
        assertEquals("#HEX|BASE64", o.get("dataFormat"));
        assertTrue(o.keySet().containsAll(List.of("uuid", "data", "padding", "iv", "randomIV")), o.toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    void managedObjectTemplate() throws Exception {
        Map<String, Object> o = options(template(0, "managed-object", "key", "create"));
        assertEquals("#3DES|AES", o.get("algorithm"));
        // Some option values are structured: mask is a list of placeholders, attributes a nested
        // object and customAttributes a list of objects.
        assertTrue(((List<Object>) o.get("mask")).contains("#ENCRYPT"), o.toString());
        assertTrue(((Map<String, Object>) o.get("attributes")).containsKey("activationDate"), o.toString());
        assertEquals(Map.of("name", "#VALUE", "value", "#VALUE", "type", "#TEXT|NUMBER"),
                ((List<Object>) o.get("customAttributes")).get(0));
    }

    @Test
    void metricsTemplate() throws Exception {
        Map<String, Object> o = options(template(0, "metrics", "server", "get"));
        assertEquals("#MEAN|MAX|MIN|COUNT", o.get("statistic"));
        assertTrue(o.keySet().containsAll(List.of("startTime", "endTime", "interval", "include", "limit")), o.toString());
    }

    @Test
    void systemTemplates() throws Exception {
        // An action that takes no options has no "options" key at all, rather than an empty one.
        assertFalse(template(0, "server", "info", "get").containsKey("options"));
        assertFalse(template(0, "primary-standby", "status", "get").containsKey("options"));

        Map<String, Object> o = options(template(0, "cluster", "node", "add"));
        assertEquals("#READ-ONLY|READ-WRITE", o.get("mode"));
        assertTrue(o.keySet().containsAll(List.of("nodeName", "nodeId", "clusterSubgroup", "candidateNodeIpAddress")),
                o.toString());
    }
}
