/*
 * Checks Validator's name, identifier and address formats, how missing required options are
 * gathered into CommonUtil.errorMessage, and the Java runtime check, calling each method directly
 * with accepted and refused values.
 */
package com.oracle.okv.rest.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

class ValidatorTest {

    @Test
    void namesAndUserNames() {
        // A leading digit is refused in names and subgroups, while letters, digits, _, . and - are
        // allowed after it; a backslash is refused in a new name.
        assertTrue(Validator.isValidName("Ep_1.a-b"));
        assertFalse(Validator.isValidName("1ep"));
        assertTrue(Validator.isValidNewName("Wallet_1"));
        assertFalse(Validator.isValidNewName("a\\b"));

        assertTrue(Validator.checkSubgroup("sub1"));
        assertFalse(Validator.checkSubgroup("1 sub"));

        // An existing client wallet user name may hold a domain backslash, and a new one may hold
        // @ but not a backslash.
        assertTrue(Validator.isValidClientWalletUserName("dom\\admin"));
        assertFalse(Validator.isValidClientWalletUserName("1admin"));
        assertTrue(Validator.isValidClientWalletNewUserName("admin@okv"));
        assertFalse(Validator.isValidClientWalletNewUserName("dom\\admin"));
    }

    @Test
    void formats() {
        // UUIDs match in either case but need all five groups; IPv4 octets above 255 and host
        // names are refused; an email domain without a dot fails; null is false for all three.
        assertTrue(Validator.isUUID("0B6A1D2C-3E4F-4A5B-8C9D-0E1F2A3B4C5D"));
        assertTrue(Validator.isUUID("0b6a1d2c-3e4f-4a5b-8c9d-0e1f2a3b4c5d"));
        assertFalse(Validator.isUUID("0b6a1d2c-3e4f-4a5b-8c9d"));
        assertFalse(Validator.isUUID(null));
        assertTrue(Validator.isValidIPAddress("192.168.0.10"));
        assertFalse(Validator.isValidIPAddress("256.1.1.1"));
        assertFalse(Validator.isValidIPAddress("okv-host"));
        assertFalse(Validator.isValidIPAddress(null));
        assertTrue(Validator.checkEmail("first.last@example.com"));
        assertFalse(Validator.checkEmail("first@example"));
        assertFalse(Validator.checkEmail(null));
    }

    @Test
    void missingRequiredFieldsAreCollected() {
        // The TreeMap orders its keys, so the missing names come back sorted, and both a null and
        // an empty value count as missing; the returned list can be added to.
        TreeMap<String, String> required = new TreeMap<>();
        required.put("name", null);
        required.put("start-time", "now");
        required.put("destination", "");
        List<String> missing = Validator.checkRequiredFields(required);
        assertEquals(Arrays.asList("destination", "name"), missing);
        missing.add("include");

        CommonUtil.errorMessage.setLength(0);
        // An empty list adds nothing; otherwise the names follow existing text after ". " and are
        // joined by ", " after the message's ": ".
        Validator.addMissingFieldsToErrorMessage(new ArrayList<String>());
        assertEquals("", CommonUtil.errorMessage.toString());
        CommonUtil.errorMessage.append("Invalid name");
        Validator.addMissingFieldsToErrorMessage(missing);
        String text = CommonUtil.errorMessage.toString();
        assertTrue(text.startsWith("Invalid name. "), text);
        assertTrue(text.endsWith(": destination, name, include"), text);
        CommonUtil.errorMessage.setLength(0);
    }

    @Test
    void javaVersionOfACommand() {
        // The java binary of the JVM running the test is expected to pass, and a path with no
        // executable behind it to fail.
        String javaHome = System.getProperty("java.home");
        String java = javaHome + File.separator + "bin" + File.separator + "java";
        assertTrue(Validator.checkJavaVersion(javaHome, new ArrayList<>(List.of(java))));
        assertFalse(Validator.checkJavaVersion(javaHome, new ArrayList<>(List.of(javaHome + File.separator + "nojava"))));
    }
}
