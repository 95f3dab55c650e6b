/*
 * Lists backup schedules, destinations, backup history or destination policies. The constructor
 * copies the invocator, backup service, token and a non-negative index from the
 * BackupProcessManager. execute picks a branch by resource, sends the list request and formats the
 * result under a key that names the listed items. Every run ends with doLogout.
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

public class ListAction extends BackupRestAPI implements Action, RestClient {

    private ResponseObject object = null;
    private BackupOptionBean bo = null;
    private String resource = null;
    private String token = null;

    public ListAction(BackupProcessManager procesManager) {

        if (procesManager != null) {
            adminInvocator = procesManager.getInvocator();
            backupService = procesManager.getBackupService();
            token = procesManager.getToken();

            // A negative index leaves the inherited value as it was.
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

        print.fine(bo.toString());

        /* check if making a REST API call to server */
        switch (BackupResourceSet.get(resource)) {

        // The schedule and destination listings make no validation call, while the history and
        // policy listings are validated first.
        case SCHEDULE:
            object = getBackupScheduleList(token, bo, Configuration.getApplicationType());
            // The schedule list is formatted by postCustomProcessing under "schedules". The
            // destination and history lists below go through postReplaceProcessing under
            // "destinations" and "backups", with the flag false.
            postCustomProcessing(object, Configuration.getApplicationType(), "schedules");
            break;

        case DESTINATION:
            object = getDestinationList(token, bo, Configuration.getApplicationType());
            postReplaceProcessing(object, Configuration.getApplicationType(), "destinations", false);
            break;

        case HISTORY:
            BackupValidator.isValidforBackupHistory(bo);
            object = getBackupHistory(token, bo, Configuration.getApplicationType());
            postReplaceProcessing(object, Configuration.getApplicationType(), "backups", false);
            break;

        case DESTINATION_POLICY:
            // Policy listing checks the options with isValidforLimit and prints through
            // postProcessingMap, as GetAction does for a single policy.
            BackupValidator.isValidforLimit(bo);
            object = listDestinationPolicy(token, bo, Configuration.getApplicationType());
            postProcessingMap(object, Configuration.getApplicationType());
            break;

        default:
            break;
        }
        // Reached after every branch, including an unmatched resource.
        doLogout(token, Configuration.getUserName());
    }
}
