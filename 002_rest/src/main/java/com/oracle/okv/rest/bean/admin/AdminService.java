package com.oracle.okv.rest.bean.admin;

import com.oracle.okv.rest.bean.DefaultBean;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.cli.CategoryOption;
import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.cli.ResourceOption;
import com.oracle.okv.rest.cli.admin.AdminActionOption;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.tool.Validator;

/**
 * Bean class AdminService implements basic operations.
 */
public class AdminService implements DefaultBean{
    /** The category of the command that will be executed. */
    private String category;

    /** The resource of the command that will be executed. */
    private String resource;

    /** The action of the command that will be executed. */
    private String action;

    /** The embedded Options. */
    private AdminOptionBean options = new AdminOptionBean();

    /** The embedded ResponseObject. */
    private ResponseObject responseObject = new ResponseObject();

    /**
     * Leaves category, resource and action null; options and responseObject are already created by
     * their initializers.
     */
    public AdminService() {
        super();
    }

    @Override
    public void validate() {
        // Each level is built from the one above, so the resource is checked within its category
        // and the action within its resource; keep this order.
        Command categoryCmd = new CategoryOption(category);
        if (!categoryCmd.isValid()) {
            // The rejected value is passed as the message parameter, and it is null when the field
            // was never set.
            CommonUtil.processErrorWithParam("INVALID_CATEGORY",
                    new String[]{category});
        }

        Command resourceCmd = new ResourceOption(categoryCmd, resource);
        if (!resourceCmd.isValid()) {
            CommonUtil.processErrorWithParam("INVALID_RESOURCE",
                    new String[]{resource});
        }

        Command actionCmd = new AdminActionOption(resourceCmd, action);
        if (!actionCmd.isValid()) {
            CommonUtil.processErrorWithParam("INVALID_ACTION",
                    new String[]{action});
        }
    }

    /**
     * @return the category
     */
    @Override
    public String getCategory() {
        return category;
    }

    /**
     * @param category the category to set
     */
    @Override
    public void setCategory(String category) {
        this.category = SecuredBean.cleanText(category);
    }

    /**
     * @return the resource
     */
    @Override
    public String getResource() {
        return resource;
    }

    /**
     * @param resource the resource to set
     */
    @Override
    public void setResource(String resource) {
        this.resource = SecuredBean.cleanText(resource);
    }

    /**
     * @return the action
     */
    @Override
    public String getAction() {
        return action;
    }

    /**
     * @param action the action to set
     */
    @Override
    public void setAction(String action) {
        this.action = SecuredBean.cleanText(action);
    }

    /**
     * @return the options
     */
    public AdminOptionBean getOptions() {
        return options;
    }

    /**
     * @param options the options to set
     */
    public void setOptions(AdminOptionBean options) {
        this.options = options;
    }

    /**
     * @return the responseObject
     */
    public ResponseObject getResponseObject() {
        return responseObject;
    }

    /**
     * @param responseObject the responseObject to set
     */
    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }


    /**
     * Constructor with input options.
     * @param category the category of the command that will be executed.
     * @param resource the resource of the command that will be executed.
     * @param action the action of the command that will be executed.
     */
    public AdminService(
            String category,
            String resource, String action) {
        super();
        // Stores the values as given; only the setters pass them through SecuredBean.cleanText.
        this.category = category;
        this.resource = resource;
        this.action = action;
    }

    @Override
    public void checkCommand(String cResurce, String jResource, String cAction, String jAction) {
        // Delegates the check to Validator and uses none of this bean's fields.
        Validator.checkCommand(cResurce, jResource, cAction, jAction);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {

        // options contributes its own cleaned toString text, which is cleaned again as part of
        // this string.
        return SecuredBean.cleanText("AdminService [category=" + category + ", resource=" + resource + ", action=" + action +
                ", options=" + options + ", responseObject=" + responseObject + "]");
    }
}
