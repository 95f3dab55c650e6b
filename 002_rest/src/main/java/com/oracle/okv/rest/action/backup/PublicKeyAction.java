/*
 * Gets or resets a public key, choosing the request by the parsed action alone; the resource is
 * never read. The constructor copies the invocator, backup service, token and a non-negative index
 * from the BackupProcessManager. execute sends the request, prints the response and then calls
 * doLogout.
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
import com.oracle.okv.rest.type.backup.DestinationActionSet;

public class PublicKeyAction extends BackupRestAPI implements Action, RestClient {

    private ResponseObject object = null;
    private BackupOptionBean bo = null;
    private String action = null;
    private String token = null;

    public PublicKeyAction(BackupProcessManager procesManager) {

        if (procesManager != null) {
            adminInvocator = procesManager.getInvocator();
            backupService = procesManager.getBackupService();
            token = procesManager.getToken();

            // A negative index such as -1 is not copied.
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
        action = backupService.getAction();

        print.fine(bo.toString());

        // Only the action decides the branch. GET_PUBLIC_KEY makes no validation call, while
        // RESET_PUBLIC_KEY is validated with isValidforControl.
        switch (DestinationActionSet.get(action)) {

        case GET_PUBLIC_KEY:
            object = getPublicKey(token, bo, Configuration.getApplicationType());
            postProcessing(object, Configuration.getApplicationType());
            break;

        case RESET_PUBLIC_KEY:
            BackupValidator.isValidforControl(bo);
            object = resetPublicKey(token, bo, Configuration.getApplicationType());
            // The reset response is printed with postTextProcessing, unlike the get response,
            // which uses postProcessing.
            postTextProcessing(object, Configuration.getApplicationType());
            break;

        default:
            break;
        }
        // Called whether a key request was sent or the action matched nothing.
        doLogout(token, Configuration.getUserName());
    }
}
