/*
 * Drives okv manage-access wallet commands through the Admin helpers. ok is used for runs that
 * must succeed, failure for the message of a refused run, and value for the value part of a reply.
 * Each test builds its wallet, endpoint and group names with name(...) and then chains calls:
 * create and read back, grant and list, remove and check the refusal. Each step therefore depends
 * on the state the previous steps left. names and uuids pull one field out of every element of a
 * list reply.
 */
package com.oracle.okv.rest.admin;

import static com.oracle.okv.rest.Cli.name;
import static com.oracle.okv.rest.admin.Admin.UUID_PATTERN;
import static com.oracle.okv.rest.admin.Admin.failure;
import static com.oracle.okv.rest.admin.Admin.ok;
import static com.oracle.okv.rest.admin.Admin.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.okv.rest.Cli;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** okv manage-access wallet: its sixteen actions. */
class WalletTest {

    @Test
    void createUpdateGetListCheckStatusDelete() {
        String wallet = name("w");
        // locatorID is taken from the create reply and must match UUID_PATTERN; it is reused to
        // show that later steps keep the same wallet.
        String id = (String) value(ok("manage-access", "wallet", "create", "--wallet", wallet, "--description", "first"))
                .get("locatorID");
        assertTrue(id.matches(UUID_PATTERN), id);

        String renamed = name("w");
        // --name renames the wallet, so every later command addresses it as renamed, not by its
        // first name.
        ok("manage-access", "wallet", "update", "--wallet", wallet, "--name", renamed, "--description", "second");
        Map<String, Object> got = value(ok("manage-access", "wallet", "get", "--wallet", renamed));
        // The locatorID is unchanged by the rename. The type is GENERAL although create gave no
        // --type.
        assertEquals(List.of(renamed, id, "second", "GENERAL"),
                List.of(got.get("wallet"), got.get("locatorID"), got.get("description"), got.get("type")));

        String ssh = name("w");
        // A second wallet of type SSH_SERVER lets both list calls show that --type filters in each
        // direction.
        ok("manage-access", "wallet", "create", "--wallet", ssh, "--type", "SSH_SERVER", "--ssh-server-host-user", "root");
        List<Object> general = names(ok("manage-access", "wallet", "list", "--type", "GENERAL"));
        List<Object> sshServer = names(ok("manage-access", "wallet", "list", "--type", "SSH_SERVER"));
        assertTrue(general.contains(renamed) && !general.contains(ssh), general.toString());
        assertTrue(sshServer.contains(ssh) && !sshServer.contains(renamed), sshServer.toString());

        // The check-status value is compared as a whole map, so it must hold exactly status and
        // locatorID.
        assertEquals(Map.of("status", "ACTIVE", "locatorID", id),
                value(ok("manage-access", "wallet", "check-status", "--wallet", renamed)));

        ok("manage-access", "wallet", "delete", "--wallet", renamed);
        // After delete, a get by the current name is refused with this exact message.
        assertEquals("Wallet " + renamed + " does not exist", failure("manage-access", "wallet", "get", "--wallet", renamed));
    }

    @Test
    void accessAndDefaultWallet() {
        String wallet = name("w");
        String ep = name("EP");
        String group = name("grp");
        // Setup: a wallet, an endpoint and a group that contains the endpoint. Both access paths
        // below need all three.
        ok("manage-access", "wallet", "create", "--wallet", wallet);
        ok("admin", "endpoint", "create", "--endpoint", ep);
        ok("manage-access", "endpoint-group", "create", "--endpoint-group", group);
        ok("manage-access", "endpoint-group", "add-endpoint", "--endpoint-group", group, "--endpoint", ep);

        // The wallet gets RO access twice, once for the endpoint directly and once for its group.
        // update-access then raises only the group's grant to RM_MW.
        ok("manage-access", "wallet", "add-access", "--wallet", wallet, "--endpoint", ep, "--access", "RO");
        ok("manage-access", "wallet", "add-access", "--wallet", wallet, "--endpoint-group", group, "--access", "RO");
        ok("manage-access", "wallet", "update-access", "--wallet", wallet, "--endpoint-group", group, "--access", "RM_MW");
        // List equality checks order too: the direct endpoint entry must come before the group
        // entry.
        assertEquals(List.of(Map.of("endpoint", ep, "access", "RO"), Map.of("endpointGroup", group, "access", "RM_MW")),
                value(ok("manage-access", "wallet", "get", "--wallet", wallet)).get("access"));

        ok("manage-access", "wallet", "remove-access", "--wallet", wallet, "--endpoint", ep);
        // The endpoint's direct grant is gone, yet list-endpoint-wallets still returns the wallet,
        // which the endpoint reaches through its group's grant.
        assertEquals(Map.of("wallets", List.of(wallet)),
                value(ok("manage-access", "wallet", "list-endpoint-wallets", "--endpoint", ep)));
        ok("manage-access", "wallet", "remove-access", "--wallet", wallet, "--endpoint-group", group);
        // Once the group's grant is removed as well, update-access for that group is refused with
        // this message instead of being created.
        assertEquals("Endpoint group " + group + " has no access to wallet " + wallet,
                failure("manage-access", "wallet", "update-access", "--wallet", wallet, "--endpoint-group", group,
                        "--access", "RM"));

        // set-default runs after both grants have been removed, and get-default then reports this
        // wallet.
        ok("manage-access", "wallet", "set-default", "--endpoint", ep, "--wallet", wallet);
        assertEquals(Map.of("defaultWallet", wallet),
                value(ok("manage-access", "wallet", "get-default", "--endpoint", ep)));
    }

    @Test
    void objects() throws Exception {
        String wallet = name("w");
        ok("manage-access", "wallet", "create", "--wallet", wallet);
        // provisioned returns an ini path for a new endpoint; newKey uses it and returns the
        // identifier passed as --uuid below.
        Path ini = Admin.provisioned(name("EP"));
        String key = Admin.newKey(ini);

        ok("manage-access", "wallet", "add-object", "--wallet", wallet, "--uuid", key);
        assertEquals(List.of(key), uuids(ok("manage-access", "wallet", "list-objects", "--wallet", wallet)));
        // With --exclude-wallet-membership TRUE, each object entry shows uuid, type and state.
        // PRE-ACTIVE means the key was never activated here.
        assertEquals(List.of(Map.of("uuid", key, "type", "SYMMETRIC_KEY", "state", "PRE-ACTIVE")),
                value(ok("manage-access", "wallet", "list-objects", "--wallet", wallet, "--exclude-wallet-membership",
                        "TRUE")).get("objects"));
        assertEquals(Map.of("wallets", List.of(wallet)),
                value(ok("manage-access", "wallet", "list-object-wallets", "--uuid", key)));
        // Adding the same object twice is refused with this message, not treated as a no-op.
        assertEquals("Object " + key + " is already a member of wallet " + wallet,
                failure("manage-access", "wallet", "add-object", "--wallet", wallet, "--uuid", key));

        ok("manage-access", "wallet", "remove-object", "--wallet", wallet, "--uuid", key);
        assertFalse(uuids(ok("manage-access", "wallet", "list-objects", "--wallet", wallet)).contains(key));

        // The JSON file repeats the add-object request so that --from-json can restore the
        // membership removed just above.
        Path json = Files.writeString(Cli.dir("json").resolve("add.json"), "{\"service\":{\"category\":\"manage-access\","
                + "\"resource\":\"wallet\",\"action\":\"add-object\",\"options\":{\"wallet\":\"" + wallet + "\",\"uuid\":\""
                + key + "\"}}}");
        ok("manage-access", "wallet", "add-object", "--from-json", json.toString());
        // The key is back as the wallet's only object, so the options in the JSON file were
        // applied.
        assertEquals(List.of(key), uuids(ok("manage-access", "wallet", "list-objects", "--wallet", wallet)));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> names(Map<String, Object> list) {
        // Unchecked cast: value(list).get("wallets") must be a list of maps. Each element gives
        // its "wallet" field, in list order, and a different shape throws ClassCastException while
        // the stream runs.
        return ((List<Map<String, Object>>) value(list).get("wallets")).stream().map(w -> w.get("wallet"))
                .collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> uuids(Map<String, Object> list) {
        // Same as names, but over "objects" and each element's "uuid".
        return ((List<Map<String, Object>>) value(list).get("objects")).stream().map(o -> o.get("uuid"))
                .collect(Collectors.toList());
    }
}
