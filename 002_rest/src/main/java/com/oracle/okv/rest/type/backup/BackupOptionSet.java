package com.oracle.okv.rest.type.backup;

import com.oracle.okv.rest.common.BackupClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * List of options to be used by service handler.
 * BackupOptionSet represents the various options accepted by the external
 * local options, as well as the outgoing strings which get sent to the servers.
 *
 */
public enum BackupOptionSet implements BackupClient {

    /**
     * Lookups ignore case and return the first declared match. DESTINATION and DEST_NAME both hold
     * "destination", so get always returns DESTINATION for it and DEST_NAME is never returned.
     * Keep DESTINATION declared first.
     */
    MAX("max"),
    LIMIT("limit"),
    NAME("name"),
    DESTINATION("destination"),
    TYPE("type"),
    INTERVAL("interval"),
    START_TIME("start-time"),
    DEST_NAME("destination"),
    DEST_TRANSFER_METHOD("transfer-method"),
    DEST_HOST("host-name"),
    DEST_PORT("port"),
    DEST_PATH("path"),
    /**
     * "user-name" and "username" are both recognised, each as its own constant.
     */
    OLD_DEST_USER("user-name"),
    DEST_USER("username"),
    DEST_AUTH_METHOD("authentication-method"),
    DEST_PSD("psd"),
    RECOVERY_PHRASE_OPTION("passphrase"),
    BACKUP_NAME("backup-name"),
    RECENT_BACKUPS_TO_PRESERVE("recent-backups-to-preserve"),
    PURGE_BACKUP_AFTER("purge-backup-after"),
    BACKUP_FILE("backup-file"),
    POLICY_NAME("destination-policy");

    private final String localOption;

    BackupOptionSet(String localOption) {
        this.localOption = localOption;
    }

    public String get() {
        return localOption;
    }

    public static boolean isMember(String name) {

        final BackupOptionSet[] configArray = values();

        for (BackupOptionSet type : configArray) {
            if (type.localOption.equalsIgnoreCase(name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns null for an unknown name and for null, because equalsIgnoreCase is false for null.
     */
    public static BackupOptionSet get(String name) {
        final BackupOptionSet[] configArray = values();

        for (BackupOptionSet type : configArray) {
            if (type.localOption.equalsIgnoreCase(name)) {
                return type;
            }
        }

        return null;
    }
    /**
     * Prints constant name in lower case.
     *
     * @return Constant name as string
     * in lower case.
     */
    @Override
    public String toString() {
        // Derived from the constant name, not the option string, so DEST_HOST and its option
        // "host-name" differ here. Use get() for the option string.
        return Utility.toLowerCase(name());
    }
}
