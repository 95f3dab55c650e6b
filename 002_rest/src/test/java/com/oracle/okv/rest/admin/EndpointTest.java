/*
 * Drives each okv admin endpoint action through child JVMs against the local server, and checks
 * the JSON each action returns and the files it writes. The tests move endpoints through their
 * statuses: REGISTERED after create, ENROLLED after download or provision, SUSPENDED and back, and
 * REGISTERED again after re-enroll. The provision tests open the written wallets through the
 * KeyStore API and sign in with one. The two private helpers make an enrolled endpoint and pull
 * names out of a list result.
 */
package com.oracle.okv.rest.admin;

import static com.oracle.okv.rest.Cli.dir;
import static com.oracle.okv.rest.Cli.name;
import static com.oracle.okv.rest.admin.Admin.UUID_PATTERN;
import static com.oracle.okv.rest.admin.Admin.failure;
import static com.oracle.okv.rest.admin.Admin.json;
import static com.oracle.okv.rest.admin.Admin.ok;
import static com.oracle.okv.rest.admin.Admin.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.okv.rest.Cli;
import com.oracle.okv.rest.Cli.Result;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Security;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import oracle.security.pki.OraclePKIProvider;

import org.junit.jupiter.api.Test;

/** okv admin endpoint: every action, run as a user would against the stand-in. */
class EndpointTest {

    @Test
    void createGetUpdateListCheckStatusDelete() {
        String ep = name("EP");
        // Every optional create field is given, so get can be checked field by field.
        String id = (String) value(ok("admin", "endpoint", "create", "--endpoint", ep, "--type", "ORACLE_DB",
                "--platform", "LINUX64", "--email", "ops@example.com", "--description", "first")).get("locatorID");
        assertTrue(id.matches(UUID_PATTERN), id);

        Map<String, Object> got = value(ok("admin", "endpoint", "get", "--endpoint", ep));
        assertEquals(ep, got.get("endpoint"));
        assertEquals(id, got.get("locatorID"));
        assertEquals("ORACLE_DB", got.get("type"));
        assertEquals("LINUX64", got.get("platform"));
        assertEquals("ops@example.com", got.get("email"));
        assertEquals("first", got.get("description"));
        // A freshly created endpoint is REGISTERED.
        assertEquals("REGISTERED", got.get("status"));

        String renamed = name("EP");
        // Rename, type and platform change in one update; the locatorID must stay the same.
        ok("admin", "endpoint", "update", "--endpoint", ep, "--name", renamed, "--description", "second",
                "--platform", "WINDOWS", "--type", "OTHER");
        got = value(ok("admin", "endpoint", "get", "--endpoint", renamed));
        assertEquals(List.of(id, "second", "WINDOWS", "OTHER"),
                List.of(got.get("locatorID"), got.get("description"), got.get("platform"), got.get("type")));

        // comma lists of types and statuses are filters too
        assertTrue(names(ok("admin", "endpoint", "list", "--type", "ORACLE_DB,OTHER", "--status", "REGISTERED,SUSPENDED"))
                .contains(renamed));
        // LINUX64 no longer matches, since the update set the platform to WINDOWS.
        assertFalse(names(ok("admin", "endpoint", "list", "--platform", "LINUX64")).contains(renamed));

        Map<String, Object> status = value(ok("admin", "endpoint", "check-status", "--endpoint", renamed));
        assertEquals(Map.of("status", "ACTIVE", "locatorID", id), status);

        ok("admin", "endpoint", "delete", "--endpoint", renamed);
        // Once the endpoint is deleted, get fails with a message that names it.
        assertEquals("Endpoint " + renamed + " does not exist", failure("admin", "endpoint", "get", "--endpoint", renamed));
    }

    @Test
    void enrollmentTokenThenDownload() throws Exception {
        String ep = name("EP");
        ok("admin", "endpoint", "create", "--endpoint", ep);
        String token = (String) value(ok("admin", "endpoint", "get-enrollment-token", "--endpoint", ep)).get("token");
        // Tokens are expected to be 16 upper-case letters or digits.
        assertTrue(token.matches("[A-Z0-9]{16}"), token);

        Path dir = dir("download");
        ok("admin", "endpoint", "download", "--endpoint", ep, "--location", dir.toString());
        // Download writes okvclient.jar under a subdirectory named after the endpoint, and the
        // endpoint becomes ENROLLED.
        assertTrue(Files.isRegularFile(dir.resolve(ep).resolve("okvclient.jar")));
        assertEquals("ENROLLED", value(ok("admin", "endpoint", "get", "--endpoint", ep)).get("status"));
        // the token was used up by the download
        assertTrue(failure("admin", "endpoint", "get-enrollment-token", "--endpoint", ep).contains("is enrolled"));
    }

    @Test
    void provisionAutoLoginWalletThatReachesTheServer() throws Exception {
        String ep = name("EP");
        ok("admin", "endpoint", "create", "--endpoint", ep);
        Path dir = dir("provision");
        ok("admin", "endpoint", "provision", "--endpoint", ep, "--location", dir.toString(), "--auto-login", "TRUE");

        // With the # comment lines dropped, okvclient.ora holds exactly the server address and the
        // wallet directory.
        assertEquals(List.of("SERVER=127.0.0.1:5696", "SSL_WALLET_LOC=" + dir.resolve("ssl")),
                Files.readAllLines(dir.resolve("conf/okvclient.ora")).stream().filter(l -> !l.startsWith("#"))
                        .collect(Collectors.toList()));
        // The SSO keystore type comes from OraclePKIProvider, so the provider is registered first.
        // Loading with a null password proves the wallet opens without one; any failure throws and
        // fails the test.
        Security.addProvider(new OraclePKIProvider());
        KeyStore sso = KeyStore.getInstance("SSO", "OraclePKI");
        try (InputStream in = Files.newInputStream(dir.resolve("ssl/cwallet.sso"))) {
            sso.load(in, null);
        }
        assertEquals("ENROLLED", value(ok("admin", "endpoint", "get", "--endpoint", ep)).get("status"));

        // the installed wallet signs the endpoint in
        Path ini = dir.resolve("okvrestcli.ini");
        // This is the same one-line okvrestcli.ini that Admin.provisioned writes, pointing at the
        // provisioned config.
        Files.writeString(ini, "[default]\nokv_client_config=" + dir.resolve("conf/okvclient.ora") + "\n");
        // The listing succeeds only if the provisioned wallet signs the endpoint in to the server.
        Result r = Cli.okv("managed-object", "wallet", "list", "--config", ini.toString());
        assertEquals("Success", json(r).get("result"), r.out() + r.err());
    }

    @Test
    void provisionPasswordWallet() throws Exception {
        String ep = name("EP");
        ok("admin", "endpoint", "create", "--endpoint", ep);
        Path dir = dir("provision");
        ok("admin", "endpoint", "provision", "--endpoint", ep, "--location", dir.toString(), "--psd", "Endpoint_Pw1");

        // A password wallet has no auto-login cwallet.sso, and ewallet.p12 must open with the
        // password given at provision.
        assertFalse(Files.exists(dir.resolve("ssl/cwallet.sso")));
        KeyStore p12 = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(dir.resolve("ssl/ewallet.p12"))) {
            p12.load(in, "Endpoint_Pw1".toCharArray());
        }
        assertTrue(Files.readString(dir.resolve("conf/okvclient.ora")).contains("SSL_WALLET_LOC=" + dir.resolve("ssl")));
    }

    @Test
    void suspendResumeReEnroll() {
        String ep = enrolled();
        // Suspend and resume move the endpoint from ENROLLED to SUSPENDED and back.
        ok("admin", "endpoint", "suspend", "--endpoint", ep);
        assertEquals("SUSPENDED", value(ok("admin", "endpoint", "get", "--endpoint", ep)).get("status"));
        ok("admin", "endpoint", "resume", "--endpoint", ep);
        assertEquals("ENROLLED", value(ok("admin", "endpoint", "get", "--endpoint", ep)).get("status"));

        // Re-enroll sends the endpoint back to REGISTERED, so a fresh token can be fetched again.
        ok("admin", "endpoint", "re-enroll", "--endpoint", ep);
        assertEquals("REGISTERED", value(ok("admin", "endpoint", "get", "--endpoint", ep)).get("status"));
        assertTrue(((String) value(ok("admin", "endpoint", "get-enrollment-token", "--endpoint", ep)).get("token"))
                .matches("[A-Z0-9]{16}"));
    }

    @Test
    void reEnrollAll() {
        String ep = enrolled();
        // The result carries only Success, with no value.
        assertEquals(Map.of("result", "Success"), ok("admin", "endpoint", "re-enroll-all"));
        assertEquals("REGISTERED", value(ok("admin", "endpoint", "get", "--endpoint", ep)).get("status"));
        // nothing enrolled is left to re-enroll
        assertEquals("No suspended endpoint to re-enroll", failure("admin", "endpoint", "re-enroll-all"));
    }

    @Test
    void listObjectsOfAnEndpoint() throws Exception {
        String ep = name("EP");
        Path ini = Admin.provisioned(ep);
        String key = Admin.newKey(ini);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> objects = (List<Map<String, Object>>) value(ok("admin", "endpoint", "list-objects",
                "--endpoint", ep, "--type", "SYMMETRIC_KEY,SECRET")).get("objects");
        // The endpoint is new and holds only the key made above, so exactly one uuid is listed.
        assertEquals(List.of(key), objects.stream().map(o -> o.get("uuid")).collect(Collectors.toList()));
        // Filtering on a type the endpoint does not hold gives an empty list.
        assertEquals(Collections.emptyList(), value(ok("admin", "endpoint", "list-objects", "--endpoint", ep,
                "--type", "PRIVATE_KEY")).get("objects"));
    }

    /** A new endpoint, enrolled through download. */
    private static String enrolled() {
        String ep = name("EP");
        ok("admin", "endpoint", "create", "--endpoint", ep);
        // The download alone enrolls the endpoint; the helper fetches no token first.
        ok("admin", "endpoint", "download", "--endpoint", ep, "--location", dir("download").toString());
        return ep;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> names(Map<String, Object> list) {
        // Pulls the endpoint names out of the endpoints array of a list result.
        return ((List<Map<String, Object>>) value(list).get("endpoints")).stream().map(e -> e.get("endpoint"))
                .collect(Collectors.toList());
    }
}
