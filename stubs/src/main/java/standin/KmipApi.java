/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * KMIP: everything below /okv/cloud/kmip/ (form POSTs, no token).
 *
 * What goes here (okv-kmip-crypto.md §4, 001_com.md §4.1): the endpoint is known by its client
 * certificate (req.certId(), the CN; a request without one is refused below); every reply carries
 * cert_id (Reply does it). create/register/get of keys, key pairs, certificates, requests, secrets,
 * opaque objects; attributes and custom attributes; activate, revoke, destroy; locate, fetch, query;
 * wallet membership (with AdminApi's wallets and the endpoint's access); crypto encrypt/decrypt and
 * sign/verify. JSON for okv (Accept application/json, with both value.locatorID and value.uuid for a
 * new id), plain text for the Launcher and okv's TEXT output.
 */
package standin;

final class KmipApi implements Area {

    private final State state;

    KmipApi(State state) {
        this.state = state;
    }

    /** KMIP requests carry no session token: the client certificate is the identity. */
    @Override
    public boolean open(Req req) {
        return true;
    }

    @Override
    public void handle(Req req) throws Exception {
        if (req.clientChain() == null) {
            Reply.unauthorized(req, "A client certificate is required");
            return;
        }
        switch (req.op()) {
        default:
            Reply.notFound(req);
        }
    }
}
