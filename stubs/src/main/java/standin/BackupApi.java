/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * Backup: everything below /okv/cloud/backup/ (form POSTs with a session token, JSON replies).
 *
 * What goes here (okv-backup-system-metrics.md §4.3): backup schedules (create/update/pause/resume/
 * delete-backup-schedule, get-backup-details, get-scheduled-backup-list), history (get-backup-history),
 * destinations (create-destination with type C or U, get-destination(-list), delete-destination,
 * get-public-key, reset-public-key, get-backup-list, delete-destination-backups,
 * suspend/resume-destination-policy), destination policies (create/update/delete/get/
 * list-destination-policy, list-purged-backups-policy) and restore (start-restore, status-restore),
 * kept in memory. Always send "result" first (okv's backup printer needs it).
 */
package standin;

final class BackupApi implements Area {

    private final State state;

    BackupApi(State state) {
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
