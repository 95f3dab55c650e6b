/*
 * Turns an admin action into one action object and hands it to the shared Broker.
 * AdminEventProcessor.execute calls the overload that matches the resource type, after
 * AdminOptionProcessor.takeOption has filled the AdminProcessManager. For resources other than
 * CLIENT_WALLET, process has also stored the authentication token on that manager by then. Every
 * overload follows the same order: build at most one action on the given manager, pass it to
 * broker.takeService, then call broker.placeServices. Several enum values share one action class,
 * so different commands can end up in the same action type.
 */
package com.oracle.okv.rest.cli.admin;

import com.oracle.okv.rest.action.admin.AccessAction;
import com.oracle.okv.rest.action.admin.CheckStatusAction;
import com.oracle.okv.rest.action.admin.ControlAction;
import com.oracle.okv.rest.action.admin.CreateAction;
import com.oracle.okv.rest.action.admin.DefaultWalletAction;
import com.oracle.okv.rest.action.admin.DeleteAction;
import com.oracle.okv.rest.action.admin.GetAction;
import com.oracle.okv.rest.action.admin.ListAction;
import com.oracle.okv.rest.action.admin.MemberAction;
import com.oracle.okv.rest.action.admin.ProvisionAction;
import com.oracle.okv.rest.action.admin.UpdateAction;
import com.oracle.okv.rest.cli.Broker;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.admin.ClientActionSet;
import com.oracle.okv.rest.type.admin.EndpointActionSet;
import com.oracle.okv.rest.type.admin.EndpointGroupActionSet;
import com.oracle.okv.rest.type.admin.UserActionSet;
import com.oracle.okv.rest.type.admin.WalletActionSet;

import java.util.logging.Logger;

public class AdminObjectHandler 
{
    /**
     * A single Broker from Broker.getInstance is shared by every overload, which all pass their
     * action to takeService before calling placeServices.
     */
    protected static Broker broker = Broker.getInstance();
    
    protected static final Logger print = Utility.getLogger(new Object() {});
    
    /**
     * Maps an endpoint action to its action class. The action must not be null, since a switch on
     * a null enum throws NullPointerException.
     */
    public static final void execute(AdminProcessManager resource, EndpointActionSet action)
    {
        switch (action)
        {
                        
            case CREATE: 
                // Each action object receives the AdminProcessManager that
                // AdminOptionProcessor.takeOption filled, so the options set there reach the
                // action.
                CreateAction createAction = new CreateAction(resource);
                broker.takeService(createAction);
                break;
                
            case DELETE:
                DeleteAction deleteAction = new DeleteAction(resource);
                broker.takeService(deleteAction);
                break;
                
            case GET:
                GetAction getAction = new GetAction(resource);
                broker.takeService(getAction);
                break;
                
            // LIST and LIST_OBJECT fall through to one ListAction.
            case LIST:
            case LIST_OBJECT:
                ListAction listAction = new ListAction(resource);
                broker.takeService(listAction);
                break;

            case CHECK_STATUS:
                CheckStatusAction checkStatusAction = new CheckStatusAction(resource);
                broker.takeService(checkStatusAction);
                break;
                
            // DOWNLOAD, GET_ENROLLMENT_TOKEN and PROVISION all go to ProvisionAction. For DOWNLOAD
            // and PROVISION, AdminEventProcessor.execute authenticates through
            // processDownloadProvision instead of process before this runs.
            case DOWNLOAD:
            case GET_ENROLLMENT_TOKEN:
            case PROVISION:
                ProvisionAction provisionAction = new ProvisionAction(resource);
                broker.takeService(provisionAction);
                break;
                
            // RE_ENROLL, RE_ENROLL_ALL, RESUME and SUSPEND share one ControlAction.
            case RE_ENROLL:
            case RE_ENROLL_ALL:
            case RESUME:
            case SUSPEND:
                ControlAction controlAction = new ControlAction(resource);
                broker.takeService(controlAction);
                break;
                
            case UPDATE:
                UpdateAction updateAction = new UpdateAction(resource);
                broker.takeService(updateAction);
                break;                

            // An action without a case passes nothing to the broker, yet placeServices below still
            // runs.
            default: break;
        }
        // This sits after the switch on every path, so it is called once per execute whether or
        // not this call passed a service.
        broker.placeServices();
    }
    
    /**
     * Endpoint group actions reuse the endpoint action classes, each built on the given manager.
     */
    public static final void execute(AdminProcessManager resource, EndpointGroupActionSet action)
    {
        switch (action)
        {
            case CREATE: 
                CreateAction createAction = new CreateAction(resource);
                broker.takeService(createAction);
                break;
                
            case DELETE:
                DeleteAction deleteAction = new DeleteAction(resource);
                broker.takeService(deleteAction);
                break;
                
            case GET:
                GetAction getAction = new GetAction(resource);
                broker.takeService(getAction);
                break;
                
            case LIST:
                ListAction listAction = new ListAction(resource);
                broker.takeService(listAction);
                break;

            case CHECK_STATUS:
                CheckStatusAction checkStatusAction = new CheckStatusAction(resource);
                broker.takeService(checkStatusAction);
                break;
                
            case UPDATE:
                UpdateAction updateAction = new UpdateAction(resource);
                broker.takeService(updateAction);
                break;
            
            // Adding and removing an endpoint both go through MemberAction, the same class used
            // for wallet object membership.
            case ADD_ENDPOINT:
            case REMOVE_ENDPOINT:
                MemberAction memberAction = new MemberAction(resource);
                broker.takeService(memberAction);
                break;
                
            default: break;
        }
        broker.placeServices();
    } 
    
    /**
     * The wallet action set is the widest here: four list variants, three access changes, two
     * membership changes and two default-wallet actions each share one class.
     */
    public static final void execute(AdminProcessManager resource, WalletActionSet action)
    {
        switch (action)
        {
            case CREATE: 
                CreateAction createAction = new CreateAction(resource);
                broker.takeService(createAction);
                break;
                
            case DELETE:
                DeleteAction deleteAction = new DeleteAction(resource);
                broker.takeService(deleteAction);
                break;
                
            case GET:
                GetAction getAction = new GetAction(resource);
                broker.takeService(getAction);
                break;
                
            case LIST:
            case LIST_OBJECT:
            case LIST_EP:
            case LIST_OBJECT_WALLETS:
                ListAction listAction = new ListAction(resource);
                broker.takeService(listAction);
                break;

            case CHECK_STATUS:
                CheckStatusAction checkStatusAction = new CheckStatusAction(resource);
                broker.takeService(checkStatusAction);
                break;
                
            case UPDATE:
                UpdateAction updateAction = new UpdateAction(resource);
                broker.takeService(updateAction);
                break; 
                
            case ADD_ACCESS:
            case REMOVE_ACCESS:
            case UPDATE_ACCESS:
                AccessAction accessAction = new AccessAction(resource);
                broker.takeService(accessAction);
                break;
                
            case ADD_OBJECT:
            case REMOVE_OBJECT:
                MemberAction memberAction = new MemberAction(resource);
                broker.takeService(memberAction);
                break; 
            // GET_DEFAULT and SET_DEFAULT share DefaultWalletAction.
            case GET_DEFAULT:
            case SET_DEFAULT:
                DefaultWalletAction defaultWalletAction = new DefaultWalletAction(resource);
                broker.takeService(defaultWalletAction);
                break;                
                
            default: break;
        }
        broker.placeServices();
    } 
    
    /**
     * Client wallet actions map differently: ADD builds a CreateAction, and LIST builds a
     * GetAction rather than a ListAction.
     */
    public static final void execute(AdminProcessManager resource, ClientActionSet action)
    {
        switch (action)
        {
            case ADD: 
                CreateAction createAction = new CreateAction(resource);
                broker.takeService(createAction);
                break;
           
            case DELETE:
                DeleteAction deleteAction = new DeleteAction(resource);
                broker.takeService(deleteAction);
                break;
                
            case UPDATE: 
                UpdateAction updateAction = new UpdateAction(resource);
                broker.takeService(updateAction);
                break;
                
            case LIST:
                GetAction getAction = new GetAction(resource);
                broker.takeService(getAction);
                break;
                
            default: break;
        }
        broker.placeServices();
    } 
    
    /**
     * Only GET is handled for users. Any other UserActionSet value passes nothing before
     * placeServices.
     */
    public static final void execute(AdminProcessManager resource, UserActionSet action)
    {
        switch (action)
        {
            case GET:
                // This is the same GetAction class used for endpoint, group and wallet GET, here
                // built on a manager set up for the user resource.
                GetAction getAction = new GetAction(resource);
                broker.takeService(getAction);
                break;
                
            default: break;
        }
        broker.placeServices();
    }  
}
