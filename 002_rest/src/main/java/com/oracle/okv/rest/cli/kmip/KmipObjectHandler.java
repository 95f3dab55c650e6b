package com.oracle.okv.rest.cli.kmip;

import com.oracle.okv.rest.action.kmip.ActivateAction;
import com.oracle.okv.rest.action.kmip.AddAction;
import com.oracle.okv.rest.action.kmip.CreateAction;
import com.oracle.okv.rest.action.kmip.DeleteAction;
import com.oracle.okv.rest.action.kmip.DestroyAction;
import com.oracle.okv.rest.action.kmip.FetchAction;
import com.oracle.okv.rest.action.kmip.GetAction;
import com.oracle.okv.rest.action.kmip.GetAllAction;
import com.oracle.okv.rest.action.kmip.ListAction;
import com.oracle.okv.rest.action.kmip.LocateAction;
import com.oracle.okv.rest.action.kmip.ModifyAction;
import com.oracle.okv.rest.action.kmip.QueryAction;
import com.oracle.okv.rest.action.kmip.RegisterAction;
import com.oracle.okv.rest.action.kmip.RevokeAction;
import com.oracle.okv.rest.cli.Broker;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.kmip.AttributeActionSet;
import com.oracle.okv.rest.type.kmip.CertOpaqSecActionSet;
import com.oracle.okv.rest.type.kmip.CustomAttributeActionSet;
import com.oracle.okv.rest.type.kmip.KeyActionSet;
import com.oracle.okv.rest.type.kmip.KeyPairActionSet;
import com.oracle.okv.rest.type.kmip.ManagedObjectActionSet;
import com.oracle.okv.rest.type.kmip.WalletActionSet;

import java.util.logging.Logger;

/**
 * This class is called with KmipProcessManager object and KmipService bean
 * object to execute route request.
 * 
 *
 */
public class KmipObjectHandler {

	/**
	 * Shared Broker instance
	 */
	protected static Broker broker = Broker.getInstance();

	/**
	 * Creating Logger object to print log for the class
	 */
	protected static final Logger print = Utility.getLogger(new Object() {});

	/**
	 * There is one overload per action set. Each switch adds at most one action to the shared
	 * broker, and constants without a case add nothing.
	 */
	public static final void execute(KmipProcessManager resource,
			KeyActionSet action) {
		/*
		 * Based on the action use any resource object and calls broker class to
		 * perform operation
		 */
		switch (action) {
		case GET:
			GetAction getAction = new GetAction(resource);
			broker.takeService(getAction);
			break;
		case CREATE:
			CreateAction createAction = new CreateAction(resource);
			broker.takeService(createAction);
			break;
		case REGISTER:
			RegisterAction registerAction = new RegisterAction(resource);
			broker.takeService(registerAction);
			break;
		}
		// This runs whether or not a case matched, so an unmatched action still reaches
		// placeServices with no new service.
		broker.placeServices();
	}

	public static final void execute(KmipProcessManager resource,
			KeyPairActionSet action) {
		/*
		 * Based on the action use any resource object and calls broker class to
		 * perform operation
		 */
		switch (action) {
		// CREATE is the only key-pair action given a service here.
		case CREATE:
			CreateAction createAction = new CreateAction(resource);
			broker.takeService(createAction);
			break;
		}
		broker.placeServices();
	}

	public static final void execute(KmipProcessManager resource,
			CertOpaqSecActionSet action) {
		/*
		 * Based on the action use any resource object and calls broker class to
		 * perform operation
		 */
		switch (action) {
		// Only GET and REGISTER are routed for the six resources that share this action set.
		case GET:
			GetAction getAction = new GetAction(resource);
			broker.takeService(getAction);
			break;
		case REGISTER:
			RegisterAction registerAction = new RegisterAction(resource);
			broker.takeService(registerAction);
			break;
		}
		broker.placeServices();
	}

	public static final void execute(KmipProcessManager resource,
			ManagedObjectActionSet action) {
		/*
		 * Based on the action use any resource object and calls broker class to
		 * perform operation
		 */
		switch (action) {
		// Each managed-object action maps to its own action class, and all are built on the same
		// manager.
		case ACTIVATE:
			ActivateAction activate = new ActivateAction(resource);
			broker.takeService(activate);
			break;
		case DESTROY:
			DestroyAction destroy = new DestroyAction(resource);
			broker.takeService(destroy);
			break;
		case LOCATE:
			LocateAction locate = new LocateAction(resource);
			broker.takeService(locate);
			break;
		case FETCH:
			FetchAction fetch = new FetchAction(resource);
			broker.takeService(fetch);
			break;
		case REVOKE:
			RevokeAction revoke = new RevokeAction(resource);
			broker.takeService(revoke);
			break;
		case QUERY:
			QueryAction query = new QueryAction(resource);
			broker.takeService(query);
			break;

		}
		broker.placeServices();
	}

	public static final void execute(KmipProcessManager resource,
			WalletActionSet action) {
		/*
		 * Based on the action use any resource object and calls broker class to
		 * perform operation
		 */
		switch (action) {
		case LIST:
			ListAction listAction = new ListAction(resource);
			broker.takeService(listAction);
			break;
		// Wallet membership reuses AddAction and DeleteAction, the same classes that attribute ADD
		// and DELETE use. What they send depends on the bean held by the manager.
		case ADD_MEMBER:
			AddAction addAction = new AddAction(resource);
			broker.takeService(addAction);
			break;
		case DELETE_MEMBER:
			DeleteAction deleteAction = new DeleteAction(resource);
			broker.takeService(deleteAction);
			break;
		}
		broker.placeServices();
	}

	public static final void execute(KmipProcessManager resource,
			AttributeActionSet action) {
		/*
		 * Based on the action use any resource object and calls broker class to
		 * perform operation
		 */
		switch (action) {
		// Attribute LIST shares ListAction with wallet LIST.
		case LIST:
			ListAction listAction = new ListAction(resource);
			broker.takeService(listAction);
			break;
		case GET:
			GetAction getAction = new GetAction(resource);
			broker.takeService(getAction);
			break;
		case ADD:
			AddAction addAction = new AddAction(resource);
			broker.takeService(addAction);
			break;
		case DELETE:
			DeleteAction deleteAction = new DeleteAction(resource);
			broker.takeService(deleteAction);
			break;
		case MODIFY:
			ModifyAction modifyAction = new ModifyAction(resource);
			broker.takeService(modifyAction);
			break;
		case GET_ALL:
			GetAllAction getAllAction = new GetAllAction(resource);
			broker.takeService(getAllAction);
			break;
		}
		broker.placeServices();
	}

	public static final void execute(KmipProcessManager resource,
			CustomAttributeActionSet action) {
		/*
		 * Based on the action use any resource object and calls broker class to
		 * perform operation
		 */
		switch (action) {
		// Only ADD, DELETE and MODIFY are routed for custom attributes.
		case ADD:
			AddAction addAction = new AddAction(resource);
			broker.takeService(addAction);
			break;
		case DELETE:
			DeleteAction deleteAction = new DeleteAction(resource);
			broker.takeService(deleteAction);
			break;
		case MODIFY:
			ModifyAction modifyAction = new ModifyAction(resource);
			broker.takeService(modifyAction);
			break;
		}
		broker.placeServices();
	}
}
