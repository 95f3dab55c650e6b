/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * A request that the backup, system or metrics area refuses: its handler answers it with
 * Reply.fail (or, where the client reads a failure only from a non-200 reply, Reply.error).
 */
package standin;

final class Refused extends Exception {

    private static final long serialVersionUID = 1L;

    Refused(String message) {
        super(message);
    }
}
