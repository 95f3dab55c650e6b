/*
 * Exercises the managed-object attribute and custom-attribute commands against a real server, as
 * an endpoint provisioned once for the whole class. Each test creates its own key, so the tests
 * share only the endpoint configuration, then drives list, get, get-all, add, modify and delete
 * and compares the printed JSON exactly. Kmip.ok asserts exit code 0 and result Success on each
 * call; attribute and attributes shorten the repeated calls and the unwrapping of
 * value.attributes.
 */
package com.oracle.okv.rest.kmip;

import static com.oracle.okv.rest.kmip.Kmip.ok;
import static com.oracle.okv.rest.kmip.Kmip.uuid;
import static com.oracle.okv.rest.kmip.Kmip.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.okv.rest.Cli;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** okv managed-object attribute and custom-attribute. */
class AttributeTest {

    /**
     * Set once in provision and used by every test; the null password asks Kmip.endpoint for an
     * auto-login wallet.
     */
    private static Path ini;

    @BeforeAll
    static void provision() {
        ini = Kmip.endpoint(Cli.name("EP"), null);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> attributes(Map<String, Object> printed) {
        return (Map<String, Object>) value(printed).get("attributes");
    }

    private static Map<String, Object> attribute(String action, String... options) {
        return ok(ini, "managed-object", "attribute", action, options);
    }

    @Test
    void listGetGetAllAddModifyDelete() {
        String name = Cli.name("key");
        // The custom attribute is given inline as "name : value", and list later reports the name
        // x-env.
        String uuid = uuid(ok(ini, "managed-object", "key", "create", "--name", name, "--custom-attribute", "x-env : prod"));

        Map<String, Object> list = value(attribute("list", "--uuid", uuid));
        assertTrue(((List<?>) list.get("attributes")).containsAll(List.of("name", "state", "cryptographicAlgorithm")),
                list.toString());
        // list returns attribute names only, with custom attributes in their own list.
        assertEquals(List.of("x-env"), list.get("customAttributes"));

        Map<String, Object> got = attributes(attribute("get", "--uuid", uuid, "--attributes", "state,name"));
        // A freshly created key is PRE-ACTIVE, and name comes back as a list of type/value objects
        // rather than a bare string.
        assertEquals(Map.of("state", "PRE-ACTIVE", "name", List.of(Map.of("type", "text", "value", name))), got);
        Map<String, Object> all = attributes(attribute("get-all", "--uuid", uuid));
        // With no options, key create gives an AES key of length 256 usable for ENCRYPT and
        // DECRYPT; all three values are compared in one list so a failure shows them together.
        assertEquals(List.of("AES", "256", List.of("ENCRYPT", "DECRYPT")),
                List.of(all.get("cryptographicAlgorithm"), all.get("cryptographicLength"), all.get("cryptoUsageMask")));

        // add, modify and delete report a status word per attribute instead of the values.
        assertEquals(Map.of("contactInfo", "Added", "deactivationDate", "Added"), attributes(attribute("add", "--uuid", uuid,
                "--contact-info", "ops", "--deactivation-date", "2030-01-02 03:04:05")));
        assertEquals(Map.of("contactInfo", "Modified"), attributes(attribute("modify", "--uuid", uuid,
                "--contact-info", "ops team")));
        assertEquals(Map.of("contactInfo", "ops team", "deactivationDate", "2030-01-02 03:04:05"),
                attributes(attribute("get", "--uuid", uuid, "--attributes", "contactInfo,deactivationDate")));
        // delete names the attribute without a value.
        assertEquals(Map.of("contactInfo", "Deleted"), attributes(attribute("delete", "--uuid", uuid, "--contact-info")));
        assertFalse(attributes(attribute("get-all", "--uuid", uuid)).containsKey("contactInfo"));

        Map<String, Object> pair = value(ok(ini, "managed-object", "key-pair", "create"));
        // A key pair links its private key to the public key: get --link on the private UUID must
        // return PUBLIC_KEY_LINK with the public key's UUID.
        assertEquals(Map.of("link", Map.of("linkType", "PUBLIC_KEY_LINK", "linkValue", pair.get("publicKeyUUID"))),
                attributes(attribute("get", "--uuid", (String) pair.get("privateKeyUUID"), "--link")));
    }

    @Test
    void modifyAndDeleteOfAnUnknownObjectReportEveryAttributeMissing() {
        // A well-formed UUID that no test creates, so the server holds no object for it.
        String uuid = "11111111-2222-3333-4444-555555555555";
        Map<String, Object> missing = Map.of("contactInfo", "Does not exist", "deactivationDate", "Does not exist");
        // Even for an unknown object the command still ends in Success; each requested attribute
        // is reported as "Does not exist".
        assertEquals(missing, attributes(attribute("modify", "--uuid", uuid, "--contact-info", "ops",
                "--deactivation-date", "2030-01-02 03:04:05")));
        assertEquals(missing, attributes(attribute("delete", "--uuid", uuid, "--contact-info", "--deactivation-date")));
    }

    @Test
    void customAttributeAddModifyDelete() {
        String uuid = uuid(ok(ini, "managed-object", "key", "create"));
        // custom-attribute takes a JSON object; after add, get shows it as entry index "0", with
        // the index as a string.
        assertEquals(Map.of("result", "Success"), ok(ini, "managed-object", "custom-attribute", "add", "--uuid", uuid,
                "--custom-attribute", "{\"name\":\"x-app\",\"value\":\"demo\",\"type\":\"TEXT\"}"));
        assertEquals(List.of(Map.of("index", "0", "name", "x-app", "type", "TEXT", "value", "demo")),
                value(attribute("get", "--uuid", uuid, "--custom-attribute", "x-app")).get("customAttributes"));

        // modify finds the entry by name and index and replaces its value with newValue.
        assertEquals(Map.of("result", "Success"), ok(ini, "managed-object", "custom-attribute", "modify", "--uuid", uuid,
                "--custom-attribute", "{\"name\":\"x-app\",\"newValue\":\"demo2\",\"index\":\"0\"}"));
        assertEquals(List.of(Map.of("index", "0", "name", "x-app", "type", "TEXT", "value", "demo2")),
                value(attribute("get", "--uuid", uuid, "--custom-attribute", "x-app")).get("customAttributes"));

        assertEquals(Map.of("result", "Success"), ok(ini, "managed-object", "custom-attribute", "delete", "--uuid", uuid,
                "--custom-attribute", "{\"name\":\"x-app\",\"index\":\"0\"}"));
        // With its last custom attribute gone, list leaves out the customAttributes key entirely.
        assertFalse(value(attribute("list", "--uuid", uuid)).containsKey("customAttributes"));
    }

    @Test
    void customAttributeListKeepsInnerBrackets() {
        // A JSON array of "name : value" strings where the first value is "[1]"; x-n must still
        // come back as one NUMBER entry with value 2, so the inner brackets did not break the
        // split.
        String uuid = uuid(ok(ini, "managed-object", "key", "create", "--custom-attribute", "[\"x-tag : [1]\", \"x-n : 2\"]"));
        assertEquals(List.of(Map.of("index", "0", "name", "x-n", "type", "NUMBER", "value", "2")),
                value(attribute("get", "--uuid", uuid, "--custom-attribute", "x-n")).get("customAttributes"));
    }
}
