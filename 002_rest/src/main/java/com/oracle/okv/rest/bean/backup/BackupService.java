/*
 * Carries one backup request: a category, resource and action triple, its BackupOptionBean and a
 * ResponseObject. validate checks the triple level by level, building each Command on the one
 * before it. For each level that is not valid it reports the offending value through CommonUtil
 * with a matching error key.
 */
package com.oracle.okv.rest.bean.backup;

import com.oracle.okv.rest.bean.DefaultBean;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.cli.CategoryOption;
import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.cli.ResourceOption;
import com.oracle.okv.rest.cli.backup.BackupActionOption;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.tool.Validator;

public class BackupService implements DefaultBean {
    private String category;
    private String resource;
    private String action;
    /**
     * Both are created eagerly, so a request with no options still has objects for callers and
     * toString to use.
     */
    private BackupOptionBean options = new BackupOptionBean();
    private ResponseObject responseObject = new ResponseObject();

    public BackupService() {
    }

    @Override
    public void validate() {
        // Order matters: the resource check is built on categoryCmd and the action check on
        // resourceCmd, so each level is judged against the one above it.
        Command categoryCmd = new CategoryOption(category);
        if (!categoryCmd.isValid()) {
            // The bad value goes in as the message parameter; a category of xyz is reported with
            // INVALID_CATEGORY and xyz.
            CommonUtil.processErrorWithParam("INVALID_CATEGORY", new String[] { category });
        }

        Command resourceCmd = new ResourceOption(categoryCmd, resource );
        if (!resourceCmd.isValid()) {
            CommonUtil.processErrorWithParam("INVALID_RESOURCE", new String[] { resource });
        }

        Command actionCmd =
                new BackupActionOption(resourceCmd, action);
        if (!actionCmd.isValid()) {
            CommonUtil.processErrorWithParam("INVALID_ACTION", new String[] { action });

        }
    }

    @Override
    public void checkCommand(String cResurce, String jResource, String cAction, String jAction){
        // Delegates unchanged to Validator.checkCommand, passing the two resource values and the
        // two action values in the same order.
        Validator.checkCommand(cResurce,jResource, cAction, jAction);
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public void setCategory(String category) {
        // Each triple setter stores the cleanText result rather than the raw input.
        this.category = SecuredBean.cleanText(category);
    }

    @Override
    public String getResource() {
        return resource;
    }

    @Override
    public void setResource(String resource) {
        this.resource = SecuredBean.cleanText(resource);
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public void setAction(String action) {
        this.action = SecuredBean.cleanText(action);
    }

    public BackupOptionBean getOptions() {
        return options;
    }

    public void setOptions(BackupOptionBean options) {
        this.options = options;
    }

    public ResponseObject getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    /**
     * This constructor stores the three values as given, without the cleanText pass that the
     * setters apply.
     */
    public BackupService (String category, String resource, String action) {
        this.category = category;
		this.resource = resource;
		this.action = action;
    }

    @Override
    public String toString() {
        // Calls toString on options and responseObject directly, so both must be non-null here;
        // the combined text is then cleaned.
        return SecuredBean.cleanText("Service [category=" + getCategory() + ", resource=" + getResource()
                + ", action=" + getAction()
                + ", AttributeOptions " + options.toString()
                + ", responseObject " + responseObject.toString()
                + "]");
    }

}
