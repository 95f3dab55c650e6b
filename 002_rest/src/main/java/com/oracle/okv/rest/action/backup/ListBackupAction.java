/*
 * Lists backups for the destination resource through getBackupList, or, for the destination policy
 * resource, through listDeletedBackups. The constructor copies the invocator, backup service,
 * token and a non-negative index from the BackupProcessManager. execute validates the options,
 * sends the request and prints the result, then calls doLogout.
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

public class ListBackupAction extends BackupRestAPI implements Action, RestClient {

    private ResponseObject object = null;
    private BackupOptionBean bo = null;
    private String resource = null;
    private String token = null;

    public ListBackupAction(BackupProcessManager procesManager) {

        if (procesManager != null) {
            adminInvocator = procesManager.getInvocator();
            backupService = procesManager.getBackupService();
            token = procesManager.getToken();

            // Copies the index only when it is 0 or more; -1 keeps the inherited value.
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

        case DESTINATION:
            // Only the backup name is checked here, with isValidName, and the response is
            // formatted under the "backups" key with the flag false.
            BackupValidator.isValidName(bo);
            object = getBackupList(token, bo, Configuration.getApplicationType());
            postReplaceProcessing(object, Configuration.getApplicationType(), "backups", false);
            break;

        case DESTINATION_POLICY:
            // This branch uses its own validator, isValidListPurgedBackups, and prints the
            // response through postProcessingMap.
            BackupValidator.isValidListPurgedBackups(bo);
            object = listDeletedBackups(token, bo, Configuration.getApplicationType());
            postProcessingMap(object, Configuration.getApplicationType());
            break;

        default:
            break;
        }
        // Runs after every branch, so an unsupported resource still logs the token out.
        doLogout(token, Configuration.getUserName());
    }
}
