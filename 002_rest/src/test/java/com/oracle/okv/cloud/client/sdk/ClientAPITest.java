/*
 * Unit tests that call ClientAPI's static validators and lookups directly, with no server, and its
 * option checks on command lines built by the local parse helper. Each test pins inputs to
 * expected outputs: the name and e-mail rules, the endpoint type, platform and access-level
 * lookups, and which options a service call, a script line and a read-only server accept.
 */
package com.oracle.okv.cloud.client.sdk;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.GnuParser;
import org.junit.jupiter.api.Test;

class ClientAPITest {

    /**
     * Every line is parsed against the full service option set, so options such as --force, -o and
     * --autologin are known to the parser. Parsing happens inside the assertion lambdas, so a
     * ParseException there would fail an assertThrows that expects ClientException.
     */
    private static CommandLine parse(String... args) throws Exception {
        return new GnuParser().parse(ClientAPI.getServiceOption(), args);
    }

    @Test
    void names() {
        assertTrue(ClientAPI.isValidName("Ep_1.a-b"));
        // 128 characters in all are accepted and 129 are refused. A leading digit, a space, a
        // backslash and null are refused as well.
        assertTrue(ClientAPI.isValidName("a" + "b".repeat(127)));
        assertFalse(ClientAPI.isValidName("a" + "b".repeat(128)));
        assertFalse(ClientAPI.isValidName("1ep"));
        assertFalse(ClientAPI.isValidName("ep 1"));
        assertFalse(ClientAPI.isValidName("a\\b"));
        assertFalse(ClientAPI.isValidName(null));
    }

    @Test
    void emails() {
        assertTrue(ClientAPI.isValidEmailAddress("first+x.last@example.co.uk"));
        // By these cases, the domain needs a dot and the address needs an @.
        assertFalse(ClientAPI.isValidEmailAddress("first@example"));
        assertFalse(ClientAPI.isValidEmailAddress("example.com"));
        assertFalse(ClientAPI.isValidEmailAddress(null));
        // The e-mail is optional when an endpoint is created, but checked when given.
        assertTrue(ClientAPI.isValidforEndPointCreation("ep1", "ORACLE_DB", "LINUX64", null));
        // A blank e-mail counts as absent. A given one with a dot-less domain, such as a@b, fails
        // the whole check, and so does a blank name.
        assertTrue(ClientAPI.isValidforEndPointCreation("ep1", "ORACLE_DB", "LINUX64", " "));
        assertFalse(ClientAPI.isValidforEndPointCreation("ep1", "ORACLE_DB", "LINUX64", "a@b"));
        assertFalse(ClientAPI.isValidforEndPointCreation(" ", "ORACLE_DB", "LINUX64", null));
    }

    @Test
    void endpointTypesAndPlatforms() {
        // Lookups ignore case: lower-case oracle_db and linux64 map to their display forms.
        assertEquals("Oracle Database", ClientAPI.getEndpointType("oracle_db"));
        assertFalse(ClientAPI.isValidEndPointType("SSH_SERVER"));
        assertEquals("linux.x64", ClientAPI.getEndpointPlatform("linux64"));
        assertFalse(ClientAPI.isValidEndPointPlatform("LINUX"));
    }

    @Test
    void accessLevels() {
        // Access codes match regardless of case, as rm shows, and null gives null rather than
        // throwing.
        assertEquals("1", ClientAPI.getAccessLevel("RO"));
        assertEquals("3", ClientAPI.getAccessLevel("rm"));
        assertEquals("13", ClientAPI.getAccessLevel("RO_MW"));
        assertEquals("15", ClientAPI.getAccessLevel("RM_MW"));
        assertFalse(ClientAPI.isValidAccessLevel("RW"));
        assertNull(ClientAPI.getAccessLevel(null));
        assertTrue(ClientAPI.isValidObjectType("EPG"));
        assertFalse(ClientAPI.isValidObjectType("ep"));
    }

    @Test
    void optionChecksOfOperations() throws Exception {
        // Service mode: the shared options plus the operation's own.
        assertDoesNotThrow(() -> ClientAPI.checkInvalidServiceOption(
            parse("--config", "f", "--client_wallet", "d", "--service", "create_wallet", "-w", "w1", "-d", "x"),
            "create_wallet"));
        // With -e in place of -d and no --client_wallet, the create_wallet check throws.
        assertThrows(ClientException.class, () -> ClientAPI.checkInvalidServiceOption(
            parse("--config", "f", "--service", "create_wallet", "-w", "w1", "-e", "ep1"), "create_wallet"));
        // The operation name is passed in capitals here and still passes.
        assertDoesNotThrow(() -> ClientAPI.checkInvalidServiceOption(
            parse("-c", "f", "-s", "provision", "-e", "ep1", "-o", "/tmp", "--autologin"), "PROVISION"));
        // A script line: the operation's own options only.
        assertDoesNotThrow(() -> ClientAPI.checkInvalidScriptOption(
            parse("delete_endpoint", "-e", "ep1", "--force"), "delete_endpoint"));
        // --config is a shared service option, and a script line refuses it.
        assertThrows(ClientException.class, () -> ClientAPI.checkInvalidScriptOption(
            parse("delete_endpoint", "-e", "ep1", "--config", "f"), "delete_endpoint"));
        // revoke_key has no option set, and an unknown operation is left to processService.
        assertDoesNotThrow(() -> ClientAPI.checkInvalidScriptOption(
            parse("revoke_key", "--key", "k1"), "revoke_key"));
        assertDoesNotThrow(() -> ClientAPI.checkInvalidScriptOption(
            parse("no_such_op", "-e", "ep1"), "no_such_op"));
        // A read-only server takes only the operations that read.
        assertDoesNotThrow(() -> ClientAPI.checkReadWriteOperation("get_wallets"));
        assertThrows(ClientException.class, () -> ClientAPI.checkReadWriteOperation("create_wallet"));
    }

}
