/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * Admin and manage-access: everything below /okv/cloud/api/ except auth, ping, check-cluster, logout
 * (Auth) and system/ (SystemApi), i.e. also account/information and download/{jar}.
 *
 * What goes here (okv-admin.md §4.4, 001_com.md §4.3): endpoints (create, update-ep and the
 * endpoint-desc/-type/-platform/-email/-name forms, delete, get, list, suspend/resume), endpoint groups
 * and their members, wallets, access levels, default wallets, object membership (add-object,
 * remove-object, get_wallets/object, get-object-list, check-object, get-object-name), users
 * (account/information), enrollment tokens (enroll-token, enrollment, get-enroll-ip-address, reenroll,
 * suspend-all, get-reenroll-target, get-reenroll-all-report, compromise), get-okv-version,
 * get-okv-deployment-mode, and download/{jar} + DELETE jarfile/{jar}: the runnable endpoint-installer
 * jar (the endpoint's key and certificate signed by state.pki; its wallet entry named after the
 * certificate's CN, which is the cert_id KmipApi answers with). download/ needs no token (open).
 * Form POSTs answer JSON (okv, Accept application/json) or text (the Launcher); see Reply.
 */
package standin;

final class AdminApi implements Area {

    private final State state;

    AdminApi(State state) {
        this.state = state;
    }

    @Override
    public boolean open(Req req) {
        return req.op().startsWith("download/");
    }

    @Override
    public void handle(Req req) throws Exception {
        switch (req.parts()[0]) {
        default:
            Reply.notFound(req);
        }
    }
}
