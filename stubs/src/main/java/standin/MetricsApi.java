/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * Metrics: everything below /okv/cloud/metrics/ (form POST get-metrics with a session token).
 *
 * What goes here (okv-backup-system-metrics.md §4.3/§4.4): get-metrics with limit, start-time,
 * end-time, interval (seconds), statistic, include and metrics-resource: samples of this machine from
 * /proc (CPU, memory, disk, network) per interval for "server", KMIP request counts (from KmipApi) for
 * "application"; reply {"result":"Success","systemValues":{…}} (Reply.systemValues).
 */
package standin;

final class MetricsApi implements Area {

    private final State state;

    MetricsApi(State state) {
        this.state = state;
    }

    @Override
    public void handle(Req req) throws Exception {
        switch (req.op()) {
        default:
            Reply.notFound(req);
        }
    }
}
