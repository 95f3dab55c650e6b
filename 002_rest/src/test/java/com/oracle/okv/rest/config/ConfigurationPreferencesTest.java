/*
 * Feeds INI text to ConfigurationPreferences and reads it back through the Preferences API, where
 * each [section] becomes a child node holding its key=value pairs. The cases cover ';' and '#'
 * comment lines, blank lines, whitespace around keys and values, values that themselves contain
 * '=' or ';', keys that come before any section, and a malformed line.
 */
package com.oracle.okv.rest.config;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.okv.rest.exception.FormatException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.prefs.Preferences;

import org.junit.jupiter.api.Test;

class ConfigurationPreferencesTest {

    /**
     * Wraps the text as UTF-8 bytes so each case can be written inline.
     */
    private static InputStream ini(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void readsProfilesAndSkipsComments() throws Exception {
        Preferences prefs = new ConfigurationPreferences(ini(
                "; okvrestcli.ini\n"
                + "# comment line\n"
                + "[default]\n"
                + " server = 192.0.2.10 \n"
                + "user=REST_ADMIN\n"
                + "#user=OTHER\n"
                + "\n"
                + "[prod]\n"
                + "server=192.0.2.20\n"
                + "password=a=b;c\n"));

        assertArrayEquals(new String[] {"default", "prod"}, prefs.childrenNames());
        assertTrue(prefs.nodeExists("default"));
        assertTrue(prefs.nodeExists("prod"));
        assertFalse(prefs.nodeExists("test"));
        assertEquals("192.0.2.10", prefs.node("default").get("server", null));
        assertEquals("REST_ADMIN", prefs.node("default").get("user", null));
        assertEquals("192.0.2.20", prefs.node("prod").get("server", null));
        // The line splits only at the first '=', and a ';' inside a value does not start a
        // comment.
        assertEquals("a=b;c", prefs.node("prod").get("password", null));
        // Keys stay within their own section: user set under default is not seen from prod.
        assertNull(prefs.node("prod").get("user", null));

        // Keys before any section belong to the default profile; a line that is neither a
        // comment, a section nor key=value is refused.
        assertEquals("x", new ConfigurationPreferences(ini("server=x\n[p]\n")).node("default").get("server", null));
        assertThrows(FormatException.class, () -> new ConfigurationPreferences(ini("[default]\nserver\n")));
    }
}
