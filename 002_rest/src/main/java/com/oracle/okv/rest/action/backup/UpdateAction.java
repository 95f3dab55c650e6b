/*
 * Updates a backup schedule, a destination or a destination policy. The constructor copies the
 * invocator, backup service, token and a non-negative index from the BackupProcessManager. execute
 * picks a branch by resource, validates the options, sends the update request and passes the
 * response to postProcessing, then calls doLogout. For password-based destinations a missing
 * password is fetched before validation.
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

public class UpdateAction extends BackupRestAPI implements Action, RestClient {

    private ResponseObject object = null;
    private BackupOptionBean bo = null;
    private String resource = null;
    private String token = null;

    public UpdateAction(BackupProcessManager procesManager) {

        if (procesManager != null) {
            adminInvocator = procesManager.getInvocator();
            backupService = procesManager.getBackupService();
            token = procesManager.getToken();

            // Copies the index only when it is not negative; -1 keeps the inherited value.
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

        case SCHEDULE:
            BackupValidator.isValidforUpdateSchedule(bo);
            object = updateSchedule(token, bo, Configuration.getApplicationType());
            postProcessing(object, Configuration.getApplicationType());
            break;

        case DESTINATION:
            // When the method is "Password" in any case and no password was given,
            // ClientAPI.getDestinationPsd supplies it before isValidforUpdateDestination runs.
            if (Validator.checkString(bo.getAuthenticationMethod()) && bo.getAuthenticationMethod().equalsIgnoreCase("Password")) {
                if (bo.getPsd() == null || !Validator.checkString(bo.getPsd().toString())) {
                    bo.setPsd(ClientAPI.getDestinationPsd());
                }
            }
            // Unlike CreateAction, no default port is set and the authentication method is sent as
            // given, without being rewritten to "key" or "pass".
            BackupValidator.isValidforUpdateDestination(bo);
            object = updateDestination(token, bo, Configuration.getApplicationType());
            postProcessing(object, Configuration.getApplicationType());
            break;

        case DESTINATION_POLICY:
            // Policy updates use the same validator as policy creation.
            BackupValidator.isValidforCreateUpdateDestinationPolicy(bo);
            object = updateDestinationPolicy(token, bo, Configuration.getApplicationType());
            postProcessing(object, Configuration.getApplicationType());
            break;

        default:
            break;
        }
        // Runs after every branch, including the default branch, which sends no request.
        doLogout(token, Configuration.getUserName());
    }
}
