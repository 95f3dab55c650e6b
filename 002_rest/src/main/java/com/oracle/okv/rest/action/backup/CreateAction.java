/*
 * Creates a backup schedule, a destination or a destination policy from the parsed command
 * options. The constructor copies the invocator, backup service, token and a non-negative index
 * from the BackupProcessManager. execute chooses a branch by resource, validates the options,
 * sends the create request and passes the response to postProcessing, then calls doLogout. The
 * destination branch first fills in missing values and rewrites the authentication method into the
 * short form that is sent.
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

public class CreateAction extends BackupRestAPI implements Action, RestClient {

    /**
     * Holds the create response; it stays null when the resource matches no branch.
     */
    private ResponseObject object = null;
    private BackupOptionBean bo = null;
    private String resource = null;
    private String token = null;

    public CreateAction(BackupProcessManager procesManager) {

        if (procesManager != null) {
            adminInvocator = procesManager.getInvocator();
            backupService = procesManager.getBackupService();
            token = procesManager.getToken();

            // Only a non-negative index is copied; -1 leaves the inherited value in place.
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

        case SCHEDULE:
            BackupValidator.isValidforCreateSchedule(bo);
            object = createSchedule(token, bo, Configuration.getApplicationType());
            postProcessing(object, Configuration.getApplicationType());
            break;

        case DESTINATION:
            // For password authentication with no password given, the password is fetched through
            // ClientAPI.getDestinationPsd before validation, so the validator checks the filled-in
            // value.
            if (Validator.checkString(bo.getAuthenticationMethod()) && bo.getAuthenticationMethod().equalsIgnoreCase("Password")) {
                if (bo.getPsd() == null || !Validator.checkString(bo.getPsd().toString())) {
                    bo.setPsd(ClientAPI.getDestinationPsd());
                }
            }

            // A missing port defaults to "22" before validation; a port that was given is left
            // unchanged.
            if (bo.getPort() == null) {
                bo.setPort("22");
            }
            BackupValidator.isValidforCreateDestination(bo);
            // Rewritten after validation, so the validator sees the spelling the user typed.
            // "Key-based" in any case becomes "key", and every other value, including "Password",
            // becomes "pass".
            if (bo.getAuthenticationMethod().equalsIgnoreCase("Key-based")) {
                bo.setAuthenticationMethod("key");
            } else {
                bo.setAuthenticationMethod("pass");
            }
            object = createDestination(token, bo, Configuration.getApplicationType());
            postProcessing(object, Configuration.getApplicationType());
            break;

        case DESTINATION_POLICY:
            BackupValidator.isValidforCreateUpdateDestinationPolicy(bo);
            object = createDestinationPolicy(token, bo, Configuration.getApplicationType());
            postProcessing(object, Configuration.getApplicationType());
            break;

        default:
            break;
        }
        // Reached after every branch, including the default branch, which sends no request.
        doLogout(token, Configuration.getUserName());
    }
}
