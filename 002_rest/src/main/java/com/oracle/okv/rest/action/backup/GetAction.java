/*
 * Fetches the details of one backup schedule, destination or destination policy and prints them.
 * The constructor takes the invocator, backup service, token and a non-negative index from the
 * BackupProcessManager. execute picks a branch by resource, validates the options, sends the get
 * request and formats the response, then calls doLogout.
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

public class GetAction extends BackupRestAPI implements Action, RestClient {
    private ResponseObject object = null;
    private BackupOptionBean bo = null;
    private String resource = null;
    private String token = null;

    public GetAction(BackupProcessManager procesManager) {

        if (procesManager != null) {
            adminInvocator = procesManager.getInvocator();
            backupService = procesManager.getBackupService();
            token = procesManager.getToken();

            // Only a non-negative index replaces the inherited one; -1 keeps it.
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
            // The schedule and destination branches share the isValidforControl check.
            BackupValidator.isValidforControl(bo);
            object = getBackupDetail(token, bo, Configuration.getApplicationType());
            // Schedule and destination responses go through postReplaceProcessing with the key
            // "value" and the flag true, while the policy response is printed through
            // postProcessingMap.
            postReplaceProcessing(object, Configuration.getApplicationType(), "value", true);
            break;

        case DESTINATION:
            BackupValidator.isValidforControl(bo);
            object = getDestination(token, bo, Configuration.getApplicationType());
            postReplaceProcessing(object, Configuration.getApplicationType(), "value", true);
            break;

        case DESTINATION_POLICY:
            // Policies are validated with isValidDestinationPolicy instead of isValidforControl.
            BackupValidator.isValidDestinationPolicy(bo);
            object = getDestinationPolicy(token, bo, Configuration.getApplicationType());
            postProcessingMap(object, Configuration.getApplicationType());
            break;

        default:
            break;
        }
        // Called after every branch, including the default branch, which sends nothing.
        doLogout(token, Configuration.getUserName());
    }
}
