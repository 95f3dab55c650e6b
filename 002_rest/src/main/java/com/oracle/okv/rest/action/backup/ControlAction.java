/*
 * Runs the pause and resume commands for backup schedules and the suspend and resume commands for
 * destination policies. The constructor copies the invocator, backup service, session token and,
 * when it is not negative, the index from a BackupProcessManager. execute then reads the parsed
 * options, resource and action from that backup service. It picks a branch by resource and then by
 * action, validates the options, sends the matching BackupRestAPI request and hands the response
 * to postProcessing. Each call to execute ends with doLogout for the same token, whichever branch
 * ran.
 */
package com.oracle.okv.rest.action.backup;

import com.oracle.okv.rest.api.backup.BackupRestAPI;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.backup.BackupOptionBean;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.backup.BackupProcessManager;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.BackupValidator;
import com.oracle.okv.rest.type.backup.BackupResourceSet;
import com.oracle.okv.rest.type.backup.DestinationActionSet;
import com.oracle.okv.rest.type.backup.ScheduleActionSet;

public class ControlAction extends BackupRestAPI implements Action, RestClient {

    /**
     * Holds the response of the request made by execute; it stays null when no branch matches.
     */
    private ResponseObject object = null;
    private BackupOptionBean bo = null;
    private String resource = null;
    private String action = null;
    private String token = null;

    /**
     * Copies shared state from the manager into the inherited fields and this class's token. A
     * null manager is passed to BackupValidator.invalidProcessManager and nothing is copied.
     */
    public ControlAction(BackupProcessManager procesManager) {

        if (procesManager != null) {
            adminInvocator = procesManager.getInvocator();
            backupService = procesManager.getBackupService();
            token = procesManager.getToken();

            // A negative index such as -1 is not copied, so the inherited index keeps its prior
            // value. A value of 0 or more replaces it.
            if (procesManager.getIndex() > -1) {
                index = procesManager.getIndex();
            }

        } else {
            BackupValidator.invalidProcessManager();
        }
    }

    @Override
    public void execute() {

        // These values are read here rather than in the constructor, because they come from the
        // backup service that the manager supplied.
        bo = backupService.getOptions();
        action = backupService.getAction();
        resource = backupService.getResource();

        print.fine(bo.toString());

        /* check if making a REST API call to server */
        switch (BackupResourceSet.get(resource)) {

        case SCHEDULE:
            switch (ScheduleActionSet.get(action)) {
            case PAUSE:
                // Both schedule branches run the same isValidforControl check before sending,
                // while both policy branches below use isValidDestination.
                BackupValidator.isValidforControl(bo);
                object = pauseSchedule(token, bo, Configuration.getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;

            case RESUME:
                BackupValidator.isValidforControl(bo);
                object = resumeSchedule(token, bo, Configuration.getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;

            // An action other than PAUSE or RESUME sends nothing but still reaches the logout.
            default:
                break;
            }
            break;

        case DESTINATION:
            switch (DestinationActionSet.get(action)) {
            case SUSPEND_POLICY:
                BackupValidator.isValidDestination(bo);
                object = suspendDestinationPolicy(token, bo, Configuration.getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;

            case RESUME_POLICY:
                BackupValidator.isValidDestination(bo);
                object = resumeDestinationPolicy(token, bo, Configuration.getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;

            default:
                break;
            }
            break;

        default:
            break;
        }
        // Runs after every branch, including unmatched ones, so each execute ends by logging out
        // the token it used.
        doLogout(token, Configuration.getUserName());
    }
}
