/*
 * Holds a category, resource and action for a KMIP attribute request, along with its option list
 * and response object, and checks that the three strings form a valid command. The three strings
 * always pass through SecuredBean.cleanText, whether they arrive through the setters or the
 * three-argument constructor. validate builds a chain of Command objects in which each level is
 * constructed from the one above, so category is checked before resource and resource before
 * action. toString reads options and responseObject, which start as fresh instances in both
 * constructors.
 */
package com.oracle.okv.rest.bean.kmip;

import com.oracle.okv.rest.bean.DefaultBean;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.cli.CategoryOption;
import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.cli.ResourceOption;
import com.oracle.okv.rest.cli.kmip.KmipActionOption;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.tool.Validator;

public class AttributeService implements DefaultBean {
    private String category;
    private String resource;
    private String action;
    /**
     * Field initializers run for both constructors, so options and responseObject are non-null
     * until a setter replaces them. toString calls toString on both, so passing null to either
     * setter makes toString throw NullPointerException.
     */
    private AttributeListOption options = new AttributeListOption();
    private ResponseObject responseObject = new ResponseObject();

    public AttributeService() {
        super();
    }

    @Override
    public void validate(){
        Command categoryCmd = new CategoryOption(category);
        if (!categoryCmd.isValid()){
            CommonUtil.processErrorWithParam("INVALID_CATEGORY", new String[]{category});
        }
        
        // ResourceOption is built from the category command, so resource validity is judged within
        // the chosen category; in the same way, KmipActionOption receives the resource command.
        Command resourceCmd = new ResourceOption(categoryCmd, resource);
        if (!resourceCmd.isValid()){
            CommonUtil.processErrorWithParam("INVALID_RESOURCE", new String[]{resource});
        }

        Command actionCmd = new KmipActionOption(resourceCmd, action);
        if (!actionCmd.isValid()){
            CommonUtil.processErrorWithParam("INVALID_ACTION", new String[]{action});
        }
    }

    @Override
    public void checkCommand(String cResurce, String jResource, String cAction, String jAction) {
        Validator.checkCommand(cResurce, jResource, cAction, jAction);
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

    public AttributeListOption getOptions() {
        return options;
    }


    public void setOptions(AttributeListOption options) {
        this.options = options;
    }


    public ResponseObject getResponseObject() {
        return responseObject;
    }


    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }


    public AttributeService(String category, String resource, String action){
        this.category = SecuredBean.cleanText(category);
        this.resource = SecuredBean.cleanText(resource);
        this.action   = SecuredBean.cleanText(action);
    }
    
    @Override
    public String toString(){
        return SecuredBean.cleanText("Service [category=" + getCategory() + ", resource=" + getResource() + ", action=" 
                + getAction() + ", AttributeOptions "+options.toString()+", responseObject "
                + responseObject.toString() +"]");
    }
}
