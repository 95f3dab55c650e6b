package com.oracle.okv.rest.admin;

import static com.oracle.okv.rest.admin.Admin.failure;
import static com.oracle.okv.rest.admin.Admin.ok;
import static com.oracle.okv.rest.admin.Admin.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.okv.rest.Cli;

import java.util.Map;

import org.junit.jupiter.api.Test;

/** okv admin user get: the signed-in user by default, or the one named. */
class UserTest {

    @Test
    void get() {
        Map<String, Object> user = value(ok("admin", "user", "get"));
        assertEquals(Cli.ADMIN, user.get("username"));
        // this command's own session is open
        assertTrue(((Number) user.get("activeSessions")).intValue() >= 1, user.toString());
        assertEquals(Cli.ADMIN, value(ok("admin", "user", "get", "--username", Cli.ADMIN.toLowerCase())).get("username"));
        assertEquals("User NOBODY does not exist", failure("admin", "user", "get", "--username", "NOBODY"));
    }
}
