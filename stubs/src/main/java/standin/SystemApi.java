/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * System: everything below /okv/cloud/api/system/ on node 1, and every request to the second node
 * (127.0.0.2, cluster mode) except /okvrestcli.jar, which VaultServer serves itself.
 *
 * What goes here (okv-backup-system-metrics.md §4.3/§4.4): server info/status from this machine (host
 * name, addresses, CPUs, memory, disk, uptime); primary-standby info/status answering that it is not
 * configured; cluster info/status, service monitor/start/stop, link monitor/enable/disable, node
 * states (make-first-node, make-candidate-node, add-node, enable/disable/delete-node, edit-subgroup,
 * abort flows, monitor-*-stages, get-job-run-details, get-node-ip, get-server-certificate with
 * state.pki.nodeCert(req.node())), kept in memory; in standalone mode cluster calls fail.
 */
package standin;

final class SystemApi implements Area {

    private final State state;

    SystemApi(State state) {
        this.state = state;
    }

    @Override
    public void handle(Req req) throws Exception {
        switch (req.op()) {
        default:
            Reply.notFound(req);
        }
    }

    /**
     * Every request to the second node (127.0.0.2:5695) except /okvrestcli.jar. The candidate flows log
     * in there (auth), ask for its certificate and log out; VaultServer.route(req) answers a request
     * the way node 1 does (req.node() stays 2).
     */
    void secondNode(Req req) throws Exception {
        Reply.notFound(req);
    }
}
