/*
 * Starts a restore from backup. The constructor copies the invocator, backup service, token and a
 * non-negative index from the BackupProcessManager. execute handles only the RESTORE resource: it
 * makes sure a recovery phrase is present, validates the options, sends startRestore and prints
 * the text response, then calls doLogout.
 */
package com.oracle.okv.rest.action.backup;

import com.oracle.okv.rest.api.backup.BackupRestAPI;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.backup.BackupOptionBean;
import com.oracle.okv.rest.cli.Action;
import com.oracle.okv.rest.cli.backup.BackupProcessManager;
import com.oracle.okv.rest.common.ClientAPI;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.BackupValidator;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.backup.BackupResourceSet;

public class StartAction extends BackupRestAPI implements Action, RestClient {

    private ResponseObject object = null;
    private BackupOptionBean bo = null;
    private String resource = null;
    private String token = null;

    public StartAction(BackupProcessManager procesManager) {

        if (procesManager != null) {
            adminInvocator = procesManager.getInvocator();
            backupService = procesManager.getBackupService();
            token = procesManager.getToken();

            // Only an index of 0 or more replaces the inherited value.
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
            // A recovery phrase that is null or fails Validator.checkString is requested through
            // ClientAPI.getPassphrase. This happens before validation, so isValidforStartRestore
            // checks the value that is actually sent.
            if (bo.getRecoveryPhrase() == null ||
                    !Validator.checkString(bo.getRecoveryPhrase().toString())) {
                bo.setRecoveryPhrase(ClientAPI.getPassphrase());
            }
            BackupValidator.isValidforStartRestore(bo);
            object = startRestore(token, bo, Configuration.getApplicationType());
            postTextProcessing(object, Configuration.getApplicationType());
            break;

        // Any resource other than RESTORE sends no request but still reaches the logout.
        default:
            break;
        }
        doLogout(token, Configuration.getUserName());
    }
}
