/*
 * Names the backup, restore, schedule and destination commands and their options as shared string
 * constants, using the same hyphenated-option and camelCase-JSON pairs as AdminClient. Four fields
 * are bound to AdminClient constants, so changes there carry over here. Fields declared without
 * public are still public static final, because they sit in an interface.
 */
package com.oracle.okv.rest.common;

/**
 * AdminClient also declares NAME_OPTION, TYPE_OPTION and LIMIT_OPTION. A class implementing both
 * interfaces must therefore qualify those names, e.g. BackupClient.LIMIT_OPTION, or the compiler
 * rejects the reference as ambiguous.
 */
public interface BackupClient {
	/*
	 * Admin/shell commands
	 */
	final static String ACTIVATE_API = "ACTIVATE";
	/**
	 * ACTIVATE_API, just above, is the only upper-case command name here; the rest are lower-case
	 * and hyphenated.
	 */
	final static String CREATE_BACKUP_SCHEDULE_API = "create-backup-schedule";
	final static String UPDATE_BACKUP_SCHEDULE_API = "update-backup-schedule";
	final static String PAUSE_BACKUP_SCHEDULE_API = "pause-backup-schedule";
	final static String RESUME_BACKUP_SCHEDULE_API = "resume-backup-schedule";
	final static String DELETE_BACKUP_SCHEDULE_API = "delete-backup-schedule";
	final static String GET_BACKUP_DETAILS_API = "get-backup-details";
    public static final String GET_BACKUP_HISTORY_API = "get-backup-history";
	final static String GET_BACKUP_SCHEDULE_LIST_API = "get-scheduled-backup-list";
	final static String GET_BACKUP_LIST_API = "get-backup-list";
	final static String START_RESTORE_API = "start-restore";
	final static String STATUS_RESTORE_API = "status-restore";

	final static String GET_DESTINATION_LIST_API = "get-destination-list";
	final static String GET_DESTINATION_API = "get-destination";
	final static String CREATE_UPDATE_DESTINATION_API = "create-destination";
	final static String DELETE_DESTINATION_API = "delete-destination";
	final static String GET_PUBLIC_KEY_API = "get-public-key";
	/**
	 * RESET_PUBLIC_KEY_API is the only command name that starts with a slash, so appending it to a
	 * base path already supplies the separator.
	 */
	final static String RESET_PUBLIC_KEY_API = "/reset-public-key";

	final static String MAX_OPTION = "max";
	final static String LIMIT_OPTION = "limit";
	public final static String NAME_OPTION = "name";
	public final static String DESTINATION_OPTION = "destination";
	final static String TYPE_OPTION = AdminClient.TYPE;
	final static String INTERVAL_OPTION = "interval";
	final static String DAYS_OPTION = "days";
	final static String HOURS_OPTION = "hours";
	final static String MINS_OPTION = "mins";
	final static String START_TIME_OPTION = "start-time";
	final static String START_TIME_JSON_OPTION = "startTime";
	final static String DEST_TRANSFER_METHOD_OPTION = "transfer-method";
	final static String DEST_TRANSFER_METHOD_JSON_OPTION = "transferMethod";
	final static String DEST_HOST_OPTION = "host-name";
	final static String DEST_HOST_JSON_OPTION = "hostName";
	final static String DEST_PORT_OPTION = "port";
	final static String DEST_PATH_OPTION = "path";
	/**
	 * OLD_DEST_USER_OPTION ("user-name") and DEST_USER_OPTION ("username") differ only by the
	 * hyphen. The next three constants take their text from AdminClient.
	 */
	final static String OLD_DEST_USER_OPTION = "user-name";
	final static String DEST_USER_OPTION = AdminClient.USERNAME_OPTION;
	final static String DEST_USER_ARGUMENT =    AdminClient.USER_ARGUMENT;
	final static String DEST_USER_JSON_OPTION = AdminClient.USERNAME_JSON_OPTION;
	final static String DEST_AUTH_METHOD_OPTION = "authentication-method";
	final static String DEST_AUTH_METHOD_JSON_OPTION = "authenticationMethod";
	final static String DEST_PSD_OPTION = "psd";
	/**
	 * This and POLICY_NAME_OPTION further down both hold "destination-policy" as separate
	 * literals, so changing one leaves the other unchanged.
	 */
	final static String DEST_POLICY_NAME_OPTION = "destination-policy";
	final static String PASSPHR_OPTION =  "passphrase";
	final static String RECOVERY_PHRASE_OPTION = "recover-passphrase";
 	final static String BACKUP_NAME_OPTION = "backup-name";

	final static String SCP = "scp";
	final static String SFTP = "sftp";
	/**
	 * KEYOPTION and PASS are capitalised labels, KEYOPTION_VALUE and PASS_VALUE are short
	 * lower-case values, and PASS_OR_KEY spells a third form. None of these is derived from
	 * another.
	 */
	final static String KEYOPTION = "Key-based";
	final static String PASS = "Password";
	final static String KEYOPTION_VALUE = "key";
	final static String PASS_VALUE = "pass";
	
	final static String PASS_OR_KEY = "#password|key-based";
	/**
	 * Built by concatenating SCP and SFTP, so it reads "#scp|sftp", stays a compile-time constant
	 * and follows any change to either part.
	 */
	final static String SCP_OR_SFTP = "#"+SCP+"|"+SFTP;

	/**
	 * Pattern letters are case-sensitive: MM is month, mm is minutes and HH is the 0-23 hour.
	 * DATE_FORMAT_INPUT uses MMM for a short month name and yy for a two-digit year.
	 */
	final static String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
	final static String DATE_FORMAT_INPUT = "dd-MMM-yy HH:mm";

	final static String SCHEDULE_START_INPUT = "#NOW|YYYY-MM-DD HH:mm:ss";
	public final static String ONE_TIME = "ONE-TIME";
	public final static String PERIODIC = "PERIODIC";
	/**
	 * SCHEDULE_TYPE repeats the text of ONE_TIME and PERIODIC as its own literal instead of
	 * building it from them, as SCP_OR_SFTP does.
	 */
	final static String SCHEDULE_TYPE = "#ONE-TIME|PERIODIC";
	/**
	 * The three ranges give upper bounds of 99, 23 and 59, written after '#' with a hyphen instead
	 * of '|'.
	 */
	final static String DD_RANGE = "#0-99";
	final static String HH_RANGE = "#0-23";
	final static String MM_RANGE = "#0-59";

	final static String SCHEDULES = "schedules";
	final static String DESTINATIONS = "destinations";
	final static String BACKUPS = "backups";
    final static String RECENT_BACKUPS_TO_PRESERVE_OPTION = "recent-backups-to-preserve";
    final static String RECENT_BACKUPS_TO_PRESERVE_JSON_OPTION = "recentBackupsToPreserve";
    final static String PURGE_BACKUP_AFTER_OPTION = "purge-backup-after";
    final static String PURGE_BACKUP_AFTER_JSON_OPTION = "purgeBackupAfter";

    final static String POLICY_NAME_OPTION = "destination-policy";
    final static String POLICY_NAME_JSON_OPTION = "destinationPolicy";

	final static String SUSPEND_DESTINATION_POLICY_API = "suspend-destination-policy";
	final static String RESUME_DESTINATION_POLICY_API = "resume-destination-policy";
    final static String DELETE_DESTINATION_BACKUPS_API = "delete-destination-backups";
    final static String CREATE_DESTINATION_POLICY_API = "create-destination-policy";
    final static String UPDATE_DESTINATION_POLICY_API = "update-destination-policy";
    final static String DELETE_DESTINATION_POLICY_API = "delete-destination-policy";
    final static String GET_DESTINATION_POLICY_API = "get-destination-policy";
    final static String LIST_DESTINATION_POLICY_API = "list-destination-policy";
    final static String LIST_PURGED_BACKUPS_API = "list-purged-backups-policy";

    final static String BACKUP_FILE_OPTION = "backup-file";
    final static String BACKUP_FILE_JSON_OPTION = "backupFile";
}
