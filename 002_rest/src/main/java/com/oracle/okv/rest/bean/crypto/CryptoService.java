/*
 * Carries one crypto request: a category, resource and action triple, its CryptoOptions and a
 * ResponseObject. validate checks the category, then the resource built on it, then picks an
 * action checker by category type. Only CRYPTO has an action checker here. The setters and the
 * three-argument constructor both clean the triple with SecuredBean.cleanText.
 */
package com.oracle.okv.rest.bean.crypto;

import com.oracle.okv.rest.bean.DefaultBean;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.cli.CategoryOption;
import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.cli.ResourceOption;
import com.oracle.okv.rest.cli.crypto.CryptoActionOption;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.CategoryType;

public class CryptoService implements DefaultBean {
    private String category;
    private String resource;
    private String action;
    /**
     * Created eagerly, so toString and callers have objects to use unless the setters replace
     * them.
     */
    private CryptoOptions options = new CryptoOptions();
    private ResponseObject responseObject = new ResponseObject();

    public CryptoService() {
    }

    @Override
    public void validate() {
        Command categoryCmd = new CategoryOption(category);
        if (!categoryCmd.isValid()) {
            CommonUtil.processErrorWithParam("INVALID_CATEGORY", new String[] { category });
        }

        Command resourceCmd = new ResourceOption(categoryCmd, resource );
        if (!resourceCmd.isValid()) {
            CommonUtil.processErrorWithParam("INVALID_RESOURCE", new String[] { resource });
        }

        // Starts null so that for any category other than CRYPTO the action check below is
        // skipped.
        Command actionCmd = null;
        // The value from categoryCmd.get() is mapped by CategoryType.get to the enum constant that
        // chooses the branch.
        switch(CategoryType.get(categoryCmd.get())) {
            case CRYPTO:
                actionCmd = new CryptoActionOption(resourceCmd, action);
                break;
            default:
                // Reports through processError with no parameter, unlike the other checks, and
                // leaves actionCmd null.
                CommonUtil.processError("INVALID_CATEGORY", null);
                break;
        }
        // The null check covers the default branch, where no action command was built.
        if (actionCmd != null && !actionCmd.isValid()) {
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

    public CryptoOptions getOptions() {
        return options;
    }

    public void setOptions(CryptoOptions options) {
        this.options = options;
    }

    public ResponseObject getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    public CryptoService (String category, String resource, String action) {
        // Cleans each value the same way the setters do, so both ways of building the bean store
        // cleaned text.
        this.category = SecuredBean.cleanText(category);
		this.resource = SecuredBean.cleanText(resource);
		this.action = SecuredBean.cleanText(action);
    }

    @Override
    public String toString() {
        // Embeds the raw CryptoOptions text and the response, then cleans the whole combined
        // string once.
        return SecuredBean.cleanText("Service [category=" + getCategory() + ", resource=" + getResource()
                + ", action=" + getAction()
                + ", AttributeOptions " + options.toString()
                + ", responseObject " + responseObject.toString()
                + "]");
    }

}
