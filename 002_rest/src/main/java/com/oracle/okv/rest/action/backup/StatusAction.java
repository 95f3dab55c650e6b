/*
 * Reports the status of a restore. The constructor copies the invocator, backup service, token and
 * a non-negative index from the BackupProcessManager. execute sends statusRestore for the RESTORE
 * resource, formats the response under the "value" key, and then calls doLogout.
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

public class StatusAction extends BackupRestAPI implements Action, RestClient {

    private ResponseObject object = null;
    private BackupOptionBean bo = null;
    private String resource = null;
    private String token = null;

    public StatusAction(BackupProcessManager procesManager) {

        if (procesManager != null) {
            adminInvocator = procesManager.getInvocator();
            backupService = procesManager.getBackupService();
            token = procesManager.getToken();

            // A negative index leaves the inherited value unchanged.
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

        switch (BackupResourceSet.get(resource)) {

        case RESTORE:
            // No validation call is made before asking for the restore status.
            object = statusRestore(token, bo, Configuration.getApplicationType());
            postReplaceProcessing(object, Configuration.getApplicationType(), "value", true);
            break;

        // Other resources send nothing; doLogout below still runs.
        default:
            break;
        }
        doLogout(token, Configuration.getUserName());
    }
}
