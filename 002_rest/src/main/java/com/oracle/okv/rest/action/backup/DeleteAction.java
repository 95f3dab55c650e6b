/*
 * Deletes a backup schedule, a destination, the backups held at a destination, or a destination
 * policy. The constructor copies the invocator, backup service, token and a non-negative index
 * from the BackupProcessManager. execute reads the options, resource and action from the backup
 * service and chooses by resource and, for destinations, also by action. It then validates the
 * options, sends the delete request and passes the response to postProcessing. doLogout is called
 * with the same token at the end of every run.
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

public class DeleteAction extends BackupRestAPI implements Action, RestClient {

    private ResponseObject object = null;
    private BackupOptionBean bo = null;
    private String resource = null;
    private String action = null;
    private String token = null;

    public DeleteAction(BackupProcessManager procesManager) {

        if (procesManager != null) {
            adminInvocator = procesManager.getInvocator();
            backupService = procesManager.getBackupService();
            token = procesManager.getToken();

            // A negative index such as -1 is skipped, so the inherited index is kept.
            if (procesManager.getIndex() > -1) {
                index = procesManager.getIndex();
            }

        } else {
            BackupValidator.invalidProcessManager();
        }
    }

    @Override
    public void execute() {

        bo = backupService.getOptions();
        resource = backupService.getResource();
        // The action is consulted only in the destination branch, where it tells deleting the
        // stored backups apart from deleting the destination itself.
        action = backupService.getAction();

        print.fine(bo.toString());

        switch (BackupResourceSet.get(resource)) {

        case SCHEDULE:
            // Schedule delete and destination delete both use isValidforControl, while deleting
            // backups has its own validator.
            BackupValidator.isValidforControl(bo);
            object = deleteSchedule(token, bo, Configuration.getApplicationType());
            postProcessing(object, Configuration.getApplicationType());
            break;

        case DESTINATION:
            switch (DestinationActionSet.get(action)) {

            case DELETE_BACKUPS:
                BackupValidator.isValidforDeletebackups(bo);
                object = deleteDestinationBackups(token, bo, Configuration.getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;

            case DELETE:
                BackupValidator.isValidforControl(bo);
                object = deleteDestination(token, bo, Configuration.getApplicationType());
                postProcessing(object, Configuration.getApplicationType());
                break;

            // An action other than DELETE_BACKUPS or DELETE sends no request.
            default:
                break;
            }
            break;

        case DESTINATION_POLICY:
            // Policies are checked with isValidDestinationPolicy, the same check GetAction uses
            // before reading a policy.
            BackupValidator.isValidDestinationPolicy(bo);
            object = deleteDestinationPolicy(token, bo, Configuration.getApplicationType());
            postProcessing(object, Configuration.getApplicationType());
            break;

        default:
            break;
        }
        // Runs whether or not any branch sent a request.
        doLogout(token, Configuration.getUserName());
    }
}
