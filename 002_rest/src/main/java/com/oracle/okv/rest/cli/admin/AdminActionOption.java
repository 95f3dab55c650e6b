/*
 * Holds the action word of a command line and checks it against the resource command it was built
 * with. The constructor rejects an invalid resource first. isValid then looks the action up in the
 * action set for that resource, and get returns the action after SecuredBean.cleanText.
 */
package com.oracle.okv.rest.cli.admin;

import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.type.admin.AdminResourceSet;
import com.oracle.okv.rest.type.admin.ClientActionSet;
import com.oracle.okv.rest.type.admin.EndpointActionSet;
import com.oracle.okv.rest.type.admin.EndpointGroupActionSet;
import com.oracle.okv.rest.type.admin.UserActionSet;
import com.oracle.okv.rest.type.admin.WalletActionSet;

public class AdminActionOption implements Command
{
    String action;
    Command resourceCommand;
    
    public AdminActionOption(Command resourceCommand, String action)
    {
        // The resource must already be valid, because isValid later resolves it to an
        // AdminResourceSet to pick which action set to check.
        if (!resourceCommand.isValid())
            CommonUtil.processError("INVALID_RESOURCE", null);
        this.action = action;
        this.resourceCommand = resourceCommand;
    }
    
    @Override
    public String get() 
    {
        return SecuredBean.cleanText(action);
    }

    @Override
    public boolean isValid()
    {
        AdminResourceSet resource = AdminResourceSet.get(resourceCommand.get());
        switch (resource)
        {
            case ENDPOINT:
                return EndpointActionSet.isMember(action);
            case ENDPOINT_GROUP:
                return EndpointGroupActionSet.isMember(action);
            case WALLET:
                return WalletActionSet.isMember(action);
            case CLIENT_WALLET:
                return ClientActionSet.isMember(action);
            case USER:
                return UserActionSet.isMember(action);                
            // Resource types without a case here accept no action at all.
            default: 
                return false;
        }
    }

    @Override
    public boolean interpreter(String con) 
    {
        // This is a substring test, so the action "ab" matches the input "xaby" as well as the
        // input "ab".
        if (con.contains(action)) 
            return true;
        return false;
    }
}
