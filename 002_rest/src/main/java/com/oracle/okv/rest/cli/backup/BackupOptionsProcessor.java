/*
 * Reads command-line arguments for backup schedule, destination, destination policy, restore and
 * history actions, and copies the accepted values into the options object of the manager's current
 * BackupService. Each takeOption overload first points the shared static backupOptions at
 * manager.getBackupService().getOptions(). It then parses Configuration.getOptions() against the
 * option set that the manager's BackupOptions supplies for that action, and stores the result in
 * the inherited cmd field. Only values that pass the Validator or BackupOptions checks are
 * applied, so options missing from the command line keep whatever the service already held, such
 * as fields read from a JSON file by BackupProcessManager.generateBean. Each overload ends by
 * logging the bean at fine level, and a parse failure goes to CommonUtil.processError.
 */
package com.oracle.okv.rest.cli.backup;

import com.oracle.okv.rest.bean.backup.BackupOptionBean;
import com.oracle.okv.rest.bean.backup.PeriodicInterval;
import com.oracle.okv.rest.common.ClientAPI;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.backup.BackupOptionSet;
import com.oracle.okv.rest.type.backup.DestinationActionSet;
import com.oracle.okv.rest.type.backup.DestinationPolicyActionSet;
import com.oracle.okv.rest.type.backup.HistoryActionSet;
import com.oracle.okv.rest.type.backup.RestoreActionSet;
import com.oracle.okv.rest.type.backup.ScheduleActionSet;

import org.apache.commons.cli.ParseException;

/**
 * The BackupOptionsProcessor class is an extension of
 * BackupEventProcessor for all resource types of backup. Used
 * to take options from options file and save the result
 * in the backupOptions as BackupOptionBean.
 */
public class BackupOptionsProcessor extends BackupEventProcessor {

    /** The backupOptions.*/
    protected static BackupOptionBean backupOptions = null;

    /**
     * Applies schedule options. CREATE and UPDATE set the name, start time and interval, and
     * CREATE also sets the destination and type. GET, PAUSE, RESUME and DELETE set only the name.
     * Any other action parses nothing and just logs the bean.
     */
    protected static void takeOption(
        BackupProcessManager manager,
        ScheduleActionSet action) {

        try {
            // Rebinding the static field on every call makes the setters below write into the
            // object this manager's service returns from getOptions, not into a bean left from an
            // earlier call.
            backupOptions = manager.getBackupService().getOptions();

            switch (action) {
            case CREATE:
                // Parsing is the first step of every case, and with stopAtNonOption false
                // commons-cli rejects an unknown option with a ParseException, so a bad argument
                // skips every setter in the case.
                cmd = parser.parse(manager.getBackupOptions()
                    .getCreateScheduleOption(),
                    Configuration.getOptions(), false);
                // A setter runs only when checkString accepts the value, so an absent option, for
                // which getOptionValue returns null, keeps the name already in the bean; the same
                // guard protects each field below.
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.NAME.get()))) {
                    backupOptions.setName(cmd
                        .getOptionValue(BackupOptionSet.NAME.get()));
                }
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.START_TIME.get()))) {
                    backupOptions
                        .setStartTime(cmd.getOptionValue(BackupOptionSet.START_TIME
                            .get()));
                }
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.DESTINATION.get()))) {
                    backupOptions
                        .setDestination(cmd.getOptionValue(BackupOptionSet.DESTINATION
                            .get()));
                }
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.TYPE.get()))) {
                    backupOptions.setType(cmd
                        .getOptionValue(BackupOptionSet.TYPE.get()));                        
                }
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.INTERVAL.get()))) {
                    // The interval is stored only if checkInterval accepts it; a rejected value is
                    // dropped without a message here, and the bean keeps its previous interval.
                    if (BackupOptions.checkInterval(cmd
                        .getOptionValue(BackupOptionSet.INTERVAL.get()))) {
                        String interval = cmd.getOptionValue(
                            BackupOptionSet.INTERVAL.get());
                        // The value is split on colons and the first three parts go to
                        // PeriodicInterval in order, e.g. "1:2:3" gives "1", "2" and "3", and any
                        // parts after the third are ignored; fewer than three parts would make the
                        // indexing throw, so this depends on checkInterval having accepted the
                        // value.
                        String[] intervalList = interval.split(":");
                        PeriodicInterval periodicInterval =
                            new PeriodicInterval(intervalList[0],
                                intervalList[1], intervalList[2]);
                        backupOptions.setInterval(periodicInterval);
                    }
                }
                break;

            case UPDATE:
                // UPDATE parses its own option set and, unlike CREATE, never changes the
                // destination or type.
                cmd = parser.parse(manager.getBackupOptions()
                    .getUpdateScheduleOption(),
                    Configuration.getOptions(), false);
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.NAME.get()))) {
                    backupOptions.setName(cmd
                        .getOptionValue(BackupOptionSet.NAME.get()));
                }
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.START_TIME.get()))) {
                    backupOptions
                        .setStartTime(cmd.getOptionValue(BackupOptionSet.START_TIME
                            .get()));
                }
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.INTERVAL.get()))) {
                    if (BackupOptions.checkInterval(cmd
                        .getOptionValue(BackupOptionSet.INTERVAL.get()))) {
                        String interval = cmd.getOptionValue(
                            BackupOptionSet.INTERVAL.get());
                        String[] intervalList = interval.split(":");
                        PeriodicInterval periodicInterval =
                            new PeriodicInterval(intervalList[0],
                                intervalList[1], intervalList[2]);
                        backupOptions.setInterval(periodicInterval);
                    }
                }
                break;

            // These four actions need only the schedule name, so they share one parse against the
            // schedule-name option set.
            case GET:
            case PAUSE:
            case RESUME:
            case DELETE:
                cmd = parser.parse(manager.getBackupOptions()
                    .getScheduleNameOption(), Configuration.getOptions(),
                    false);
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.NAME.get()))) {
                    backupOptions.setName(cmd
                        .getOptionValue(BackupOptionSet.NAME.get()));
                }
                break;
            default:
                break;
            }
            // The bean is logged after the switch in every case, including actions that set
            // nothing.
            print.fine(backupOptions.toString());
        } catch (ParseException e) {
            // The parser's message is passed with a null key; because parse runs before any
            // setter, a failure leaves the bean as getOptions returned it.
            CommonUtil.processError(null, e.getMessage());
        }
    }

    /**
     * Applies destination options. CREATE and UPDATE fill connection, credential and policy fields
     * and may prompt for a password. GET, RESET_PUBLIC_KEY, DELETE and LIST_BACKUPS set only the
     * name. SUSPEND_POLICY and RESUME_POLICY set the destination, and DELETE_BACKUPS sets the
     * backup file and destination.
     */
    protected static void takeOption(
        BackupProcessManager manager,
        DestinationActionSet action) {

        try {
            backupOptions = manager.getBackupService().getOptions();

            switch (action) {
            case CREATE:
                cmd = parser.parse(manager.getBackupOptions()
                    .getCreateDestinationOption(),
                    Configuration.getOptions(), false);
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.NAME.get()))) {
                    backupOptions.setName(cmd
                        .getOptionValue(BackupOptionSet.NAME.get()));
                }
                // An explicit transfer method is stored only when checkTransferMethod accepts it.
                // When the option is absent, "sftp" is filled in only if the bean has no method
                // yet, so a method from JSON input survives. A value that is supplied but rejected
                // leads to neither.
                if (Validator.checkString(cmd.getOptionValue(
                    BackupOptionSet.DEST_TRANSFER_METHOD.get()))) {
                    if (BackupOptions.checkTransferMethod(cmd
                        .getOptionValue(BackupOptionSet.DEST_TRANSFER_METHOD
                            .get()))) {
                        backupOptions
                            .setTransferMethod(cmd
                                .getOptionValue(BackupOptionSet.DEST_TRANSFER_METHOD
                                    .get()));
                    }
                } else {
                    if (!Validator.checkString(backupOptions
                        .getTransferMethod())) {
                        backupOptions
                            .setTransferMethod("sftp");
                    }
                }
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.DEST_HOST.get()))) {
                    backupOptions
                        .setHostName(cmd.getOptionValue(BackupOptionSet.DEST_HOST
                            .get()));
                }
                // On CREATE the port is taken only when isInteger accepts it, so "22" is stored as
                // the string "22" while "abc" leaves the port unchanged.
                if (Validator.isInteger(cmd
                    .getOptionValue(BackupOptionSet.DEST_PORT.get()))) {
                    backupOptions
                        .setPort(cmd.getOptionValue(BackupOptionSet.DEST_PORT
                            .get()));
                }
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.DEST_PATH.get()))) {
                    backupOptions
                        .setPath(cmd.getOptionValue(BackupOptionSet.DEST_PATH
                            .get()));
                }
                // OLD_DEST_USER is applied before DEST_USER, so when both are given the DEST_USER
                // value is the one kept.
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.OLD_DEST_USER.get()))) {
                    backupOptions
                        .setUsername(cmd.getOptionValue(BackupOptionSet.OLD_DEST_USER
                            .get()));
                }
                
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.DEST_USER.get()))) {
                    backupOptions
                        .setUsername(cmd.getOptionValue(BackupOptionSet.DEST_USER
                            .get()));
                }
                
                // On CREATE the authentication method must also pass checkAuthMethod, or the
                // previous method stays.
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.DEST_AUTH_METHOD.get()))) {
                    if (BackupOptions.checkAuthMethod(cmd.getOptionValue(
                        BackupOptionSet.DEST_AUTH_METHOD.get()))) {
                        backupOptions
                        .setAuthenticationMethod
                            (cmd.getOptionValue(BackupOptionSet
                                .DEST_AUTH_METHOD.get()));
                    }
                }
                
                // The password is stored as a char array built from the option text.
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.DEST_PSD.get()))) {
                    backupOptions
                        .setPsd(cmd
                            .getOptionValue(BackupOptionSet.DEST_PSD
                                .get()).toCharArray());
                }
                
                // A policy name given here is attached to the destination through
                // setDestinationPolicy.
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.POLICY_NAME.get()))) {
                    backupOptions
                        .setDestinationPolicy(cmd
                            .getOptionValue(BackupOptionSet.POLICY_NAME
                                .get()));
                }
                
                // This check reads the bean rather than the command line. A "Password" method in
                // any letter case, from either source, with no stored password makes
                // ClientAPI.getDestinationPsd supply one. Any other method, or none, never
                // triggers it.
                if (Validator.checkString(backupOptions
                    .getAuthenticationMethod())) {
                    if (backupOptions.getAuthenticationMethod()
                        .equalsIgnoreCase("Password")
                        && (backupOptions.getPsd() == null || 
                           backupOptions.getPsd().length == 0)) {
                        backupOptions.setPsd(ClientAPI
                            .getDestinationPsd());
                    }
                }
                break;
            case UPDATE:
                cmd = parser.parse(manager.getBackupOptions()
                    .getUpdateDestinationOption(),
                    Configuration.getOptions(), false);
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.NAME.get()))) {
                    backupOptions.setName(cmd
                        .getOptionValue(BackupOptionSet.NAME.get()));
                }
                // UPDATE stores any port string that checkString accepts, without the integer test
                // that CREATE applies.
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.DEST_PORT.get()))) {
                    backupOptions
                        .setPort(cmd.getOptionValue(BackupOptionSet.DEST_PORT
                            .get()));
                }
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.OLD_DEST_USER.get()))) {
                    backupOptions
                        .setUsername(cmd.getOptionValue(BackupOptionSet.OLD_DEST_USER
                            .get()));
                }
                
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.DEST_USER.get()))) {
                    backupOptions
                        .setUsername(cmd.getOptionValue(BackupOptionSet.DEST_USER
                            .get()));
                }
                
                // On UPDATE the authentication method is stored without the checkAuthMethod test.
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.DEST_AUTH_METHOD.get()))) {
                    backupOptions
                        .setAuthenticationMethod
                            (cmd.getOptionValue(BackupOptionSet
                                .DEST_AUTH_METHOD.get()));
                }
                
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.DEST_PSD.get()))) {
                    backupOptions
                        .setPsd(cmd
                            .getOptionValue(BackupOptionSet.DEST_PSD
                                .get()).toCharArray());
                }
                
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.POLICY_NAME.get()))) {
                    backupOptions
                        .setDestinationPolicy(cmd
                            .getOptionValue(BackupOptionSet.POLICY_NAME
                                .get()));
                }
                
                // Same password fallback as CREATE, so moving a destination to password
                // authentication without giving a password leads to ClientAPI.getDestinationPsd.
                if (Validator.checkString(backupOptions
                    .getAuthenticationMethod())) {
                    if (backupOptions.getAuthenticationMethod()
                        .equalsIgnoreCase("Password")
                        && (backupOptions.getPsd() == null || 
                           backupOptions.getPsd().length == 0)) {
                        backupOptions.setPsd(ClientAPI
                            .getDestinationPsd());
                    }
                }
                break;
            // GET and the group below both parse the destination-name option set and set only the
            // name.
            case GET:
                cmd = parser.parse(manager.getBackupOptions()
                    .getDestinationNameOption(),
                    Configuration.getOptions(), false);
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.NAME.get()))) {
                    backupOptions.setName(cmd
                        .getOptionValue(BackupOptionSet.NAME.get()));
                }
                break;
            case RESET_PUBLIC_KEY:
            case DELETE:
            case LIST_BACKUPS:
                cmd = parser.parse(manager.getBackupOptions()
                    .getDestinationNameOption(),
                    Configuration.getOptions(), false);
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.NAME.get()))) {
                    backupOptions.setName(cmd
                        .getOptionValue(BackupOptionSet.NAME.get()));
                }
                break;
            // The policy suspend and resume actions identify their target through DESTINATION, not
            // NAME.
            case SUSPEND_POLICY:
            case RESUME_POLICY:
                cmd = parser.parse(manager.getBackupOptions()
                    .getDestinationOption(),
                    Configuration.getOptions(), false);
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.DESTINATION.get()))) {
                    backupOptions
                        .setDestination(cmd.getOptionValue(BackupOptionSet.DESTINATION
                            .get()));
                }
                break;
            // DELETE_BACKUPS sets the backup file and the destination, each only when present.
            case DELETE_BACKUPS:
                cmd = parser.parse(manager.getBackupOptions()
                    .getDeleteBackupOption(),
                    Configuration.getOptions(), false);
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.BACKUP_FILE.get()))) {
                    backupOptions
                        .setBackupFile(cmd
                            .getOptionValue(BackupOptionSet.BACKUP_FILE
                                .get()));
                }
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.DESTINATION.get()))) {
                    backupOptions
                        .setDestination(cmd.getOptionValue
                            (BackupOptionSet.DESTINATION.get()));
                }
                break;
            default:
                break;
            }
            print.fine(backupOptions.toString());
        } catch (ParseException e) {
            CommonUtil.processError(null, e.getMessage());
        }
    }

    /**
     * Applies destination policy options. CREATE and UPDATE share one option set for the policy
     * name, recent backups to preserve and purge-after value. LIST sets only the limit, and GET
     * and DELETE only the policy name. LIST_PURGED_BACKUPS sets the policy name, destination and
     * limit.
     */
    protected static void takeOption(
        BackupProcessManager manager,
        DestinationPolicyActionSet action) {

        try {
            backupOptions = manager.getBackupService()
                .getOptions();

            switch (action) {
            case CREATE:
            case UPDATE:
                cmd = parser.parse(manager.getBackupOptions()
                    .getCreateUpdateDestinationPolicyOption(), Configuration
                    .getOptions(), false);
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.POLICY_NAME.get()))) {
                    backupOptions
                        .setDestinationPolicy(cmd.getOptionValue(BackupOptionSet.POLICY_NAME
                            .get()));
                }
                // The retention values are passed on as raw strings, with no numeric test in this
                // method.
                if (Validator.checkString(cmd.getOptionValue(BackupOptionSet
                    .RECENT_BACKUPS_TO_PRESERVE.get()))) {
                    backupOptions
                    .setRecentBackupsToPreserve(cmd.getOptionValue(BackupOptionSet
                        .RECENT_BACKUPS_TO_PRESERVE.get()));
                }
                if (Validator.checkString(cmd.getOptionValue(BackupOptionSet
                    .PURGE_BACKUP_AFTER.get()))) {
                    backupOptions
                    .setPurgeBackupAfter(cmd.getOptionValue(BackupOptionSet
                        .PURGE_BACKUP_AFTER.get()));
                }
                
                break;
            // LIST stores the limit string after checkString alone, without an integer test.
            case LIST:
                cmd = parser.parse(manager.getBackupOptions().getLimitOption(),
                    Configuration.getOptions(), false);
                if (Validator.checkString(cmd.getOptionValue(BackupOptionSet
                    .LIMIT.get()))) {
                    backupOptions
                    .setLimit(cmd.getOptionValue(BackupOptionSet.LIMIT.get()));
                }
                break;
            case GET:
            case DELETE:
                cmd = parser.parse(manager.getBackupOptions()
                    .getPolicyNameOption(), Configuration.getOptions(), false);
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.POLICY_NAME.get()))) {
                    backupOptions
                        .setDestinationPolicy(cmd.getOptionValue(BackupOptionSet.POLICY_NAME
                            .get()));
                }
                break;
            case LIST_PURGED_BACKUPS:
                cmd = parser.parse(manager.getBackupOptions()
                    .getPolicyNameAndDestinationForListOption(),
                    Configuration.getOptions(), false);
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.POLICY_NAME.get()))) {
                    backupOptions
                        .setDestinationPolicy(cmd.getOptionValue(BackupOptionSet.POLICY_NAME
                            .get()));
                }
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.DESTINATION.get()))) {
                    backupOptions
                        .setDestination(cmd.getOptionValue(BackupOptionSet.DESTINATION
                            .get()));
                }
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.LIMIT.get()))) {
                    backupOptions
                        .setLimit(cmd.getOptionValue(BackupOptionSet.LIMIT
                            .get()));
                }
                break;
            default:
                break;
            }
            print.fine(backupOptions.toString());
        } catch (ParseException e) {
            CommonUtil.processError(null, e.getMessage());
        }
    }
    

    /**
     * Applies restore options. START maps DEST_NAME onto the destination field, sets the name, and
     * makes sure a recovery phrase is present.
     */
    protected static void takeOption(
        BackupProcessManager manager,
        RestoreActionSet action) {

        try {
            backupOptions = manager.getBackupService().getOptions();

            switch (action) {
            case START:
                cmd = parser.parse(manager.getBackupOptions()
                    .getRestoreStartOption(),
                    Configuration.getOptions(), false);
                // Here the DEST_NAME option, not DESTINATION, fills the destination field.
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.DEST_NAME.get()))) {
                    backupOptions
                        .setDestination(cmd.getOptionValue(BackupOptionSet.DEST_NAME
                            .get()));
                }
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.NAME.get()))) {
                    backupOptions.setName(cmd
                        .getOptionValue(BackupOptionSet.NAME.get()));
                }
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.RECOVERY_PHRASE_OPTION.get()))) {
                    backupOptions.setRecoveryPhrase(cmd.getOptionValue(
                        BackupOptionSet.RECOVERY_PHRASE_OPTION.get()).toCharArray());
                }
                // If neither the option nor the existing bean holds a non-empty recovery phrase,
                // ClientAPI.getPassphrase supplies one, so a phrase already present from JSON
                // input is used without asking.
                if (backupOptions.getRecoveryPhrase() == null
                    || backupOptions.getRecoveryPhrase().length == 0) {
                    backupOptions.setRecoveryPhrase(
                        ClientAPI.getPassphrase());
                }
                break;
            default:
                break;
            }
            print.fine(backupOptions.toString());
        } catch (ParseException e) {
            CommonUtil.processError(null, e.getMessage());
        }
    }

    /**
     * Applies history LIST options: the limit, name, destination and type.
     */
    protected static void takeOption(
        BackupProcessManager manager,
        HistoryActionSet action) {

        try {
            backupOptions = manager.getBackupService().getOptions();

            switch (action) {
            case LIST:
                cmd = parser.parse(manager.getBackupOptions()
                    .getListBackupOption(),
                    Configuration.getOptions(), false);
                // MAX and LIMIT both feed the limit, but only when exactly one of them is an
                // integer. A MAX of 5 alone sets the limit to "5", and a LIMIT of 10 alone sets
                // "10". Both together set neither and leave the bean's previous limit.
                if (Validator.isInteger(cmd
                    .getOptionValue(BackupOptionSet.MAX.get())) &&
                    !Validator.isInteger(cmd
                    .getOptionValue(BackupOptionSet.LIMIT.get()))) {
                    backupOptions
                        .setLimit(cmd.getOptionValue(BackupOptionSet.MAX
                            .get()));
                }
                if (Validator.isInteger(cmd
                    .getOptionValue(BackupOptionSet.LIMIT.get()))  &&
                    !Validator.isInteger(cmd
                    .getOptionValue(BackupOptionSet.MAX.get()))) {
                    backupOptions
                        .setLimit(cmd.getOptionValue(BackupOptionSet.LIMIT
                            .get()));
                }
                // Name, destination and type are applied independently of the limit rules above.
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.NAME.get()))) {
                    backupOptions.setName(cmd
                        .getOptionValue(BackupOptionSet.NAME.get()));
                }
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.DESTINATION.get()))) {
                    backupOptions
                        .setDestination(cmd.getOptionValue(BackupOptionSet.DESTINATION
                            .get()));
                }
                if (Validator.checkString(cmd
                    .getOptionValue(BackupOptionSet.TYPE.get()))) {
                    backupOptions.setType(cmd
                        .getOptionValue(BackupOptionSet.TYPE.get()));
                }
                break;
            default:
                break;
            }
            print.fine(backupOptions.toString());
        } catch (ParseException e) {
            CommonUtil.processError(null, e.getMessage());
        }
    }
}
