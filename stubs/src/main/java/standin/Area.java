/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * One area of the REST surface (admin, KMIP, backup, system, metrics), registered by path prefix.
 */
package standin;

interface Area {

    /**
     * Answers one request: exactly one Reply call. req.op() is the path below the area's prefix.
     * Requests run one at a time (one thread for both nodes), so the state needs no locking.
     */
    void handle(Req req) throws Exception;

    /**
     * True for an operation that needs no session token (the router refuses the others with 401 when
     * req.user() is null), e.g. download/{jar}.
     */
    default boolean open(Req req) {
        return false;
    }
}
