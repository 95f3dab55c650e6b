/*
 * Takes one client wallet directory through add, a duplicate add, a refused add, list, update and
 * delete, each as a child okv run. The local helper passes the server and the wallet directory but
 * no user or password, and checks that the exit status agrees with the printed result.
 */
package com.oracle.okv.rest.admin;

import static com.oracle.okv.rest.Cli.dir;
import static com.oracle.okv.rest.admin.Admin.json;
import static com.oracle.okv.rest.admin.Admin.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.okv.rest.Cli;
import com.oracle.okv.rest.Cli.Result;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * okv admin client-wallet add, update, list, delete: local user -> password entries; add and update
 * first sign in with them. They need no session, but a server is configured.
 */
class ClientWalletTest {

    @Test
    void addUpdateListDelete() {
        Path wallet = dir("client-wallet");
        assertEquals(Map.of("result", "Success"), clientWallet("add", wallet, "--wallet-user", Cli.ADMIN, "--psd", Cli.PASSWORD));
        // Adding creates the auto-login file cwallet.sso in the given directory.
        assertTrue(Files.exists(wallet.resolve("cwallet.sso")));
        assertEquals(Map.of("result", "Failure", "message", "Client wallet user exists"),
                clientWallet("add", wallet, "--wallet-user", Cli.ADMIN, "--psd", Cli.PASSWORD));
        // a password the server refuses is not stored
        assertEquals("Failure", clientWallet("add", wallet, "--wallet-user", "NOBODY", "--psd", "Not_the_1").get("result"));
        // Only the admin is listed, so the refused NOBODY entry was not kept.
        assertEquals(Map.of("walletUsers", List.of(Cli.ADMIN)), value(clientWallet("list", wallet)));

        assertEquals(Map.of("result", "Success"),
                clientWallet("update", wallet, "--wallet-user", Cli.ADMIN, "--psd", Cli.PASSWORD));
        assertEquals(Map.of("result", "Success"), clientWallet("delete", wallet, "--wallet-user", Cli.ADMIN));
        // After delete, the list is empty rather than missing.
        assertEquals(Map.of("walletUsers", List.of()), value(clientWallet("list", wallet)));
    }

    private static Map<String, Object> clientWallet(String action, Path wallet, String... options) {
        // Cli.okv is called directly, so the server is started here; every command names it with
        // --server.
        Cli.home();
        List<String> args = new ArrayList<>(List.of("admin", "client-wallet", action, "--server", "127.0.0.1",
                "--client-wallet", wallet.toString()));
        args.addAll(Arrays.asList(options));
        Result r = Cli.okv(args.toArray(new String[0]));
        Map<String, Object> m = json(r);
        // exit status 0 exactly on success
        assertEquals("Success".equals(m.get("result")), r.code() == 0, r.out() + r.err());
        return m;
    }
}
