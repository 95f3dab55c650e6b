/*
 * Prints a pretty-printed JSON request template for one Backup resource and action, chosen from
 * two command-line values, and then ends the process. execute looks up the resource set from the
 * first value, compares the second value case-insensitively against that set's action names, and
 * calls one static builder; pairs it does not recognise go to CommonUtil.processError with
 * INVALID_OPTION. Each builder composes a root object whose "service" object holds the category,
 * resource and action names and, for most actions, an "options" object of placeholder strings. It
 * stores the text in the shared static json field, prints it to standard output and logs only the
 * message of an IOException. The builders share no state beyond that field, so they can also be
 * called directly, in any order.
 */
package com.oracle.okv.rest.cli.backup;

import com.fasterxml.jackson.jr.ob.JSON;
import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.common.BackupClient;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.CommandType;
import com.oracle.okv.rest.type.backup.BackupResourceSet;
import com.oracle.okv.rest.type.backup.DestinationActionSet;
import com.oracle.okv.rest.type.backup.DestinationPolicyActionSet;
import com.oracle.okv.rest.type.backup.HistoryActionSet;
import com.oracle.okv.rest.type.backup.RestoreActionSet;
import com.oracle.okv.rest.type.backup.ScheduleActionSet;

import java.io.IOException;
import java.util.logging.Logger;

/**
 *
 * Prints JSON input templates for the Backup services
 */
public class BackupTemplate implements BackupClient, RestClient {
    /**
     * Shared by every builder: each one assigns it and prints it at once, so an earlier value is
     * never read again. If composition throws, the assignment never happens and the field keeps
     * whatever the previous builder left.
     */
    private static String json = null;
    /**
     * Logger used only for composition failures, and only its severe level is called in this
     * class; the empty anonymous Object subclass is what Utility.getLogger receives to set it up.
     */
    protected final static Logger print = Utility.getLogger(new Object() {
    });

    /**
     * Prints the template for the given resource and action, then exits
     *
     * @param optResource - resource set name
     * @param optAction - action set name
     */
    public static void execute(Command optResource, Command optAction) {
        // Resolves the resource name through BackupResourceSet.get. If that lookup yields null,
        // the switch below throws NullPointerException before any case or the default is reached,
        // because a Java switch on a null enum reference does so.
        BackupResourceSet resourceSet = BackupResourceSet.get(optResource.
                get());
        // Every case compares optAction.get() with its own enum's action names using
        // equalsIgnoreCase, so "list" and "LIST" both match. A null action never matches, since
        // equalsIgnoreCase(null) is false, so it ends in that case's INVALID_OPTION branch.
        switch (resourceSet) {
            case HISTORY:
                // HISTORY has only the LIST action. Any other action reports INVALID_OPTION, as
                // for the other resources.
                if (HistoryActionSet.LIST.getName().
                        equalsIgnoreCase(optAction.get())) {
                    listHistory();
                } else {
                    // Reached for any action string other than HISTORY's single LIST name,
                    // including a null or empty one.
                    CommonUtil.processError("INVALID_OPTION", null);
                }
                // Without this break a matched HISTORY action would fall into the SCHEDULE checks
                // and test the same action string again, which could print a second template or an
                // error.
                break;
            // Seven actions, tested in this order. Each branch's builder writes the enum
            // constant's own getName() into the template, so the printed action is the canonical
            // spelling even when the user typed it in another letter case.
            case SCHEDULE:
                if (ScheduleActionSet.CREATE.getName().
                        equalsIgnoreCase(optAction.get())) {
                    createSchedule();
                } else if (ScheduleActionSet.UPDATE.getName().
                        equalsIgnoreCase(optAction.get())) {
                    updateSchedule();
                } else if (ScheduleActionSet.LIST.getName().
                        equalsIgnoreCase(optAction.get())) {
                    listSchedule();
                } else if (ScheduleActionSet.GET.getName().
                        equalsIgnoreCase(optAction.get())) {
                    getSchedule();
                } else if (ScheduleActionSet.PAUSE.getName().
                        equalsIgnoreCase(optAction.get())) {
                    pauseSchedule();
                } else if (ScheduleActionSet.RESUME.getName().
                        equalsIgnoreCase(optAction.get())) {
                    resumeSchedule();
                } else if (ScheduleActionSet.DELETE.getName().
                        equalsIgnoreCase(optAction.get())) {
                    deleteSchedule();
                } else {
                    CommonUtil.processError("INVALID_OPTION", null);
                }
                break;
            // DESTINATION has the longest chain, eleven actions. LIST_BACKUPS is served by
            // getDestinationList, and SUSPEND_POLICY and RESUME_POLICY go to builders whose one
            // option is destination rather than name.
            case DESTINATION:
                if (DestinationActionSet.CREATE.getName().
                        equalsIgnoreCase(optAction.get())) {
                    createDestination();
                } else if (DestinationActionSet.UPDATE.getName().
                        equalsIgnoreCase(optAction.get())) {
                    updateDestination();
                } else if (DestinationActionSet.LIST.getName().
                        equalsIgnoreCase(optAction.get())) {
                    listDestination();
                } else if (DestinationActionSet.GET.getName().
                        equalsIgnoreCase(optAction.get())) {
                    getDestination();
                } else if (DestinationActionSet.GET_PUBLIC_KEY.getName().
                        equalsIgnoreCase(optAction.get())) {
                    getPublicKey();
                } else if (DestinationActionSet.RESET_PUBLIC_KEY.getName().
                        equalsIgnoreCase(optAction.get())) {
                    resetPublicKey();
                } else if (DestinationActionSet.DELETE.getName().
                        equalsIgnoreCase(optAction.get())) {
                    deleteDestination();
                } else if (DestinationActionSet.LIST_BACKUPS.getName().
                        equalsIgnoreCase(optAction.get())) {
                    // The method name does not follow the list/get pattern of its neighbours, but
                    // this is the LIST_BACKUPS template.
                    getDestinationList();
                } else if (DestinationActionSet.DELETE_BACKUPS.getName().
                        equalsIgnoreCase(optAction.get())) {
                    deleteBackupsDestination();
                } else if (DestinationActionSet.SUSPEND_POLICY.getName().
                        equalsIgnoreCase(optAction.get())) {
                    suspendPolicyDestination();
                } else if (DestinationActionSet.RESUME_POLICY.getName().
                        equalsIgnoreCase(optAction.get())) {
                    resumePolicyDestination();
                } else {
                    CommonUtil.processError("INVALID_OPTION", null);
                }
                break;
            // Six actions for DESTINATION_POLICY. LIST_PURGED_BACKUPS is matched on a getName()
            // split across lines and printed by listDeletedBackupsDestinationPolicy.
            case DESTINATION_POLICY:
                if (DestinationPolicyActionSet.CREATE.getName().
                        equalsIgnoreCase(optAction.get())) {
                    createDestinationPolicy();
                } else if (DestinationPolicyActionSet.UPDATE.getName().
                        equalsIgnoreCase(optAction.get())) {
                    updateDestinationPolicy();
                } else if (DestinationPolicyActionSet.LIST.getName().
                        equalsIgnoreCase(optAction.get())) {
                    listDestinationPolicy();
                } else if (DestinationPolicyActionSet.GET.getName().
                        equalsIgnoreCase(optAction.get())) {
                    getDestinationPolicy();
                } else if (DestinationPolicyActionSet.DELETE.getName().
                        equalsIgnoreCase(optAction.get())) {
                    deleteDestinationPolicy();
                } else if (DestinationPolicyActionSet.LIST_PURGED_BACKUPS
                        .getName().
                                equalsIgnoreCase(optAction.get())) {
                    listDeletedBackupsDestinationPolicy();
                } else {
                    CommonUtil.processError("INVALID_OPTION", null);
                }
                break;
            // Two actions, START and STATUS; only START's template carries an options object.
            case RESTORE:
                if (RestoreActionSet.START.getName().
                        equalsIgnoreCase(optAction.get())) {
                    startRestore();
                } else if (RestoreActionSet.STATUS.getName().
                        equalsIgnoreCase(optAction.get())) {
                    statusRestore();
                } else {
                    CommonUtil.processError("INVALID_OPTION", null);
                }
                break;
            // Reached for any BackupResourceSet constant that has no case above.
            default:
                CommonUtil.processError("INVALID_OPTION", null);
        }
        // Every path that returns from the switch reaches this line and exits with status 0, as
        // processError ends the process itself with status 1.
        System.exit(NORMAL_EXIT);
    }

    /**
     * Prints the template for listing Backup History
     */
    public static void listHistory() {
        // composeString starts a composer that renders into a String. Each startObject or
        // startObjectField opens one object, and each end closes the innermost one and returns its
        // parent. Here three objects are opened (root, service, options), so three end calls come
        // before finish returns the text.
        try {
            // Placeholder strings begin with #. Where a field has fixed choices they are joined by
            // a bar: type offers ONE-TIME or PERIODIC, destination offers LOCAL or a value, and
            // max and name are free values.
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.HISTORY.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            HistoryActionSet.LIST.getName())
                    .startObjectField("options")
                    .put("max", "#VALUE")
                    .put("name", "#VALUE")
                    .put("type", "#ONE-TIME|PERIODIC")
                    .put("destination", "#LOCAL|VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            // Printed only after finish has returned, so a failure while composing leaves standard
            // output without a partial template.
            System.out.println(json);
        } catch (IOException ex) {
            // Only the exception message is logged, not the stack trace. The method then returns
            // normally, and execute exits with status 0 as on every other path.
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for creating a Schedule
     */
    public static void createSchedule() {
        // Four objects are opened here: root, service, options and the nested interval. Because
        // each end hands back the enclosing composer, the chain reaches finish only after all four
        // are closed, hence the four end calls.
        try {
            // Options hold name, startTime, a type choice, a destination choice and the interval
            // object. The interval's placeholders print the accepted ranges as text: days 0 to 99,
            // hours 0 to 23, mins 0 to 59.
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.SCHEDULE.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            ScheduleActionSet.CREATE.getName())
                    .startObjectField("options")
                    .put("name", "#VALUE")
                    .put("startTime", "#VALUE")
                    .put("type", "#ONE-TIME|PERIODIC")
                    .put("destination", "#LOCAL|VALUE")
                    .startObjectField("interval")
                    .put("days", "#0-99")
                    .put("hours", "#0-23")
                    .put("mins", "#0-59")
                    .end()
                    .end()
                    .end()
                    .end()
                    .finish();
            // The output nests interval two levels under service, inside options, which is the
            // shape a user copies and fills in.
            System.out.println(json);
        } catch (IOException ex) {
            // As in every builder, only the exception message is logged. Nothing is printed, and
            // json keeps its earlier value because the failed assignment never completes.
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for updating a Schedule
     */
    public static void updateSchedule() {
        // Same four-level shape as createSchedule, with the UPDATE action. Options drop type and
        // destination and keep name, startTime and the same interval ranges.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.SCHEDULE.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            ScheduleActionSet.UPDATE.getName())
                    .startObjectField("options")
                    .put("name", "#VALUE")
                    .put("startTime", "#VALUE")
                    .startObjectField("interval")
                    .put("days", "#0-99")
                    .put("hours", "#0-23")
                    .put("mins", "#0-59")
                    .end()
                    .end()
                    .end()
                    .end()
                    .finish();
            // Output differs from the create template only in the action value and the two missing
            // option fields.
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for listing Schedules
     */
    public static void listSchedule() {
        // No options object: only root and service are opened, so two end calls close them before
        // finish.
        try {
            // The printed template holds just the category, resource and action entries under
            // service.
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.SCHEDULE.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            ScheduleActionSet.LIST.getName())
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for getting details of a schedule
     */
    public static void getSchedule() {
        // Shares its shape with pauseSchedule, resumeSchedule and deleteSchedule. Each opens three
        // objects with a single name option and closes them with three end calls; only the
        // ScheduleActionSet constant differs.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.SCHEDULE.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            ScheduleActionSet.GET.getName())
                    .startObjectField("options")
                    .put("name", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            // The name placeholder is the only value the user has to replace in this template.
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for pausing a schedule
     */
    public static void pauseSchedule() {
        // ScheduleActionSet.PAUSE supplies the action; the options carry only the schedule name,
        // as in getSchedule.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.SCHEDULE.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            ScheduleActionSet.PAUSE.getName())
                    .startObjectField("options")
                    .put("name", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for resuming a schedule
     */
    public static void resumeSchedule() {
        // Identical to pauseSchedule except that the action comes from ScheduleActionSet.RESUME.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.SCHEDULE.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            ScheduleActionSet.RESUME.getName())
                    .startObjectField("options")
                    .put("name", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for deleting a schedule
     */
    public static void deleteSchedule() {
        // ScheduleActionSet.DELETE supplies the action; a single name option identifies the
        // schedule.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.SCHEDULE.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            ScheduleActionSet.DELETE.getName())
                    .startObjectField("options")
                    .put("name", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            // Reached only through the DELETE branch of the SCHEDULE case, or by a direct call.
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for creating a destination
     */
    public static void createDestination() {
        // Three objects opened and closed: root, service and options.
        try {
            // Eight options. transferMethod offers scp or sftp and authenticationMethod offers
            // password or key-based, each written as # followed by the choices joined by a bar.
            // name, hostName, port, path, username and destinationPolicy are free #VALUE entries.
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.DESTINATION.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            DestinationActionSet.CREATE.getName())
                    .startObjectField("options")
                    .put("name", "#VALUE")
                    .put("transferMethod",
                            "#scp|sftp")
                    .put("hostName", "#VALUE")
                    .put("port", "#VALUE")
                    .put("path", "#VALUE")
                    .put("username",
                            "#VALUE")
                    .put("authenticationMethod",
                            "#password|key-based")
                    .put("destinationPolicy", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            // The order of fields in the printed object follows the order of the put calls above.
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for updating a destination
     */
    public static void updateDestination() {
        // From createDestination's options it keeps name, port, username, authenticationMethod and
        // destinationPolicy. It leaves out transferMethod, hostName and path, so the template
        // offers no way to change those.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.DESTINATION.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            DestinationActionSet.UPDATE.getName())
                    .startObjectField("options")
                    .put("name", "#VALUE")
                    .put("port", "#VALUE")
                    .put("username", "#VALUE")
                    .put("authenticationMethod", "#password|key-based")
                    .put("destinationPolicy", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            // Printed only when all three objects were closed and finish returned.
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for listing destinations
     */
    public static void listDestination() {
        // Like the other list builders, it opens no options object and needs only two end calls.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.DESTINATION.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            DestinationActionSet.LIST.getName())
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for getting details of a destination
     */
    public static void getDestination() {
        // Single name option under options. The same three-level shape appears in
        // deleteDestination, resetPublicKey and getDestinationList, which differ only in the
        // action constant.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.DESTINATION.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            DestinationActionSet.GET.getName())
                    .startObjectField("options")
                    .put("name", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for deleting a destination
     */
    public static void deleteDestination() {
        // DestinationActionSet.DELETE supplies the action; the destination is identified by name.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.DESTINATION.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            DestinationActionSet.DELETE.getName())
                    .startObjectField("options")
                    .put("name", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for deleting backups from a destination
     */
    public static void deleteBackupsDestination() {
        // The resource is still DESTINATION, with action DELETE_BACKUPS. Unlike the get and delete
        // builders, the options are backupFile and destination rather than name.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.DESTINATION.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            DestinationActionSet.DELETE_BACKUPS.getName())
                    .startObjectField("options")
                    .put("backupFile", "#VALUE")
                    .put("destination", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            // Both option values are free #VALUE placeholders, and no list of choices is printed
            // for them.
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for creating a destination policy
     */
    public static void createDestinationPolicy() {
        // Policy templates identify the policy with destinationPolicy rather than name.
        // recentBackupsToPreserve and purgeBackupAfter are free #VALUE placeholders with no
        // printed range.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.DESTINATION_POLICY.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            DestinationPolicyActionSet.CREATE.getName())
                    .startObjectField("options")
                    .put("destinationPolicy", "#VALUE")
                    .put("recentBackupsToPreserve", "#VALUE")
                    .put("purgeBackupAfter", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            // Output nests the three policy fields under options, inside service.
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for updating a destination policy
     */
    public static void updateDestinationPolicy() {
        // Same three options as createDestinationPolicy; only the action constant,
        // DestinationPolicyActionSet.UPDATE, differs.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.DESTINATION_POLICY.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            DestinationPolicyActionSet.UPDATE.getName())
                    .startObjectField("options")
                    .put("destinationPolicy", "#VALUE")
                    .put("recentBackupsToPreserve", "#VALUE")
                    .put("purgeBackupAfter", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for deleting a destination policy
     */
    public static void deleteDestinationPolicy() {
        // DELETE action with destinationPolicy as the only option, the same shape
        // getDestinationPolicy uses.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.DESTINATION_POLICY.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            DestinationPolicyActionSet.DELETE.getName())
                    .startObjectField("options")
                    .put("destinationPolicy", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for getting details of a destination policy
     */
    public static void getDestinationPolicy() {
        // Same single destinationPolicy option as deleteDestinationPolicy, with
        // DestinationPolicyActionSet.GET as the action.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.DESTINATION_POLICY.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            DestinationPolicyActionSet.GET.getName())
                    .startObjectField("options")
                    .put("destinationPolicy", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for listing destination policies
     */
    public static void listDestinationPolicy() {
        // No options: the template names only the category, the DESTINATION_POLICY resource and
        // the LIST action.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.DESTINATION_POLICY.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            DestinationPolicyActionSet.LIST.getName())
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for listing purged backups associated with the
     * destination policy
     */
    public static void listDeletedBackupsDestinationPolicy() {
        // The action comes from DestinationPolicyActionSet.LIST_PURGED_BACKUPS, and the options
        // pair a destinationPolicy with a destination, both free values.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.DESTINATION_POLICY.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            DestinationPolicyActionSet.LIST_PURGED_BACKUPS.
                                    getName())
                    .startObjectField("options")
                    .put("destinationPolicy", "#VALUE")
                    .put("destination", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            // Reached from execute only through the LIST_PURGED_BACKUPS branch of the
            // DESTINATION_POLICY case.
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for suspending the policy of a destination
     */
    public static void suspendPolicyDestination() {
        // The resource printed is DESTINATION, not DESTINATION_POLICY, matching the execute case
        // that dispatches here. The one option is destination, not name.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.DESTINATION.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            DestinationActionSet.SUSPEND_POLICY.getName())
                    .startObjectField("options")
                    .put("destination", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for resuming the policy of a destination
     */
    public static void resumePolicyDestination() {
        // Mirrors suspendPolicyDestination with DestinationActionSet.RESUME_POLICY as the action
        // and the same single destination option.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.DESTINATION.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            DestinationActionSet.RESUME_POLICY.getName())
                    .startObjectField("options")
                    .put("destination", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for getting the public key
     */
    public static void getPublicKey() {
        // No options object, unlike resetPublicKey, which asks for a name. Only root and service
        // are opened and closed.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.DESTINATION.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            DestinationActionSet.GET_PUBLIC_KEY.getName())
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for resetting the public key
     */
    public static void resetPublicKey() {
        // DestinationActionSet.RESET_PUBLIC_KEY supplies the action; a single name option is
        // printed.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.DESTINATION.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            DestinationActionSet.RESET_PUBLIC_KEY.getName())
                    .startObjectField("options")
                    .put("name", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for listing the backups of a destination
     */
    public static void getDestinationList() {
        // Prints the DESTINATION LIST_BACKUPS template, and execute reaches it from that branch.
        // name is its only option.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.DESTINATION.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            DestinationActionSet.LIST_BACKUPS.getName())
                    .startObjectField("options")
                    .put("name", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for starting a Restore
     */
    public static void startRestore() {
        // RestoreActionSet.START supplies the action. The options name and destination are both
        // free values, so this is the only restore template with fields to fill.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.RESTORE.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            RestoreActionSet.START.getName())
                    .startObjectField("options")
                    .put("name", "#VALUE")
                    .put("destination", "#VALUE")
                    .end()
                    .end()
                    .end()
                    .finish();
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }

    /**
     * Prints the template for getting the status of a Restore
     */
    public static void statusRestore() {
        // The STATUS template has no options, so two end calls close root and service before
        // finish.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                    .put(CommandType.CATEGORY.asLowerCase(),
                            CategoryType.BACKUP.getName())
                    .put(CommandType.RESOURCE.asLowerCase(),
                            BackupResourceSet.RESTORE.getName())
                    .put(CommandType.ACTION.asLowerCase(),
                            RestoreActionSet.STATUS.getName())
                    .end()
                    .end()
                    .finish();
            // After this prints, control returns to execute, which then exits the process.
            System.out.println(json);
        } catch (IOException ex) {
            print.severe(ex.getMessage());
        }
    }
}
