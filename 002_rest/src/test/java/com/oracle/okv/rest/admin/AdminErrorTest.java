/*
 * Asserts the exact JSON and exit status of commands refused for a missing option, an invalid name
 * or a wrong password.
 */
package com.oracle.okv.rest.admin;

import static com.oracle.okv.rest.admin.Admin.json;
import static com.oracle.okv.rest.admin.Admin.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.oracle.okv.rest.Cli;
import com.oracle.okv.rest.Cli.Result;

import java.util.Map;

import org.junit.jupiter.api.Test;

/** What the client refuses before or at sign-in: each exits 1 with a Failure. */
class AdminErrorTest {

    @Test
    void missingRequiredOption() {
        assertFailure("Missing required option(s): endpoint", run("admin", "endpoint", "create"));
        assertFailure("Missing required option(s): wallet", run("manage-access", "wallet", "add-access", "--endpoint",
                "EP", "--access", "RO"));
    }

    @Test
    void badName() {
        assertFailure("Invalid endpoint: bad name!", run("admin", "endpoint", "create", "--endpoint", "bad name!"));
        assertFailure("Invalid wallet: a/b", run("manage-access", "wallet", "create", "--wallet", "a/b"));
    }

    @Test
    void wrongPassword() {
        // Cli.okv does not start the server the way Admin.run does, so it is started here first.
        Cli.home();
        assertFailure("Invalid Login Credentials. Please wait 0 seconds to login again",
                Cli.okv("admin", "endpoint", "list", "--server", "127.0.0.1", "--user", Cli.ADMIN, "--password", "Wrong_pw1"));
    }

    private static void assertFailure(String message, Result r) {
        // The whole map is compared, so any extra key in the output fails the test. The child's
        // stderr is shown when it does.
        assertEquals(Map.of("result", "Failure", "message", message), json(r), r.err());
        assertEquals(1, r.code());
    }
}
