/*
 * Turns a chosen backup resource and action into the action object that performs it, queues that
 * object on the shared broker and then asks the broker to run its queued services. One execute
 * overload exists per action set type (schedule, destination, restore, history and destination
 * policy), so the enum type passed in selects the switch. Every action object is given only the
 * BackupProcessManager, not the enum value, so one class can serve several actions.
 */
package com.oracle.okv.rest.cli.backup;

import com.oracle.okv.rest.action.backup.ControlAction;
import com.oracle.okv.rest.action.backup.CreateAction;
import com.oracle.okv.rest.action.backup.DeleteAction;
import com.oracle.okv.rest.action.backup.GetAction;
import com.oracle.okv.rest.action.backup.ListAction;
import com.oracle.okv.rest.action.backup.ListBackupAction;
import com.oracle.okv.rest.action.backup.PublicKeyAction;
import com.oracle.okv.rest.action.backup.StartAction;
import com.oracle.okv.rest.action.backup.StatusAction;
import com.oracle.okv.rest.action.backup.UpdateAction;
import com.oracle.okv.rest.cli.Broker;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.backup.DestinationActionSet;
import com.oracle.okv.rest.type.backup.DestinationPolicyActionSet;
import com.oracle.okv.rest.type.backup.HistoryActionSet;
import com.oracle.okv.rest.type.backup.RestoreActionSet;
import com.oracle.okv.rest.type.backup.ScheduleActionSet;

import java.util.logging.Logger;

/**
 * BackupObjectHandler class picks the action matching the backup resource
 * and action, hands it to the broker and runs the queued services.
 */
public class BackupObjectHandler{
	/**
	 * Shared broker from Broker.getInstance, used by every overload to queue and run services.
	 */
	protected static Broker broker = Broker.getInstance();
	protected final static Logger print = Utility
			.getLogger(new Object() {
			});
	public final static void execute(BackupProcessManager resource,
			ScheduleActionSet action) {
		// PAUSE and RESUME share ControlAction, which is built from the manager alone and is not
		// told which of the two was chosen.
		switch (action) {
		case CREATE:
			CreateAction createAction = new CreateAction(resource);
			broker.takeService(createAction);
			break;
		case UPDATE:
			UpdateAction updateAction = new UpdateAction(resource);
			broker.takeService(updateAction);
			break;
		case LIST:
			ListAction listAction = new ListAction(resource);
			broker.takeService(listAction);
			break;
		case GET:
			GetAction getAction = new GetAction(resource);
			broker.takeService(getAction);
			break;
		case PAUSE:
		case RESUME:
			ControlAction controlAction = new ControlAction(resource);
			broker.takeService(controlAction);
			break;
		case DELETE:
			DeleteAction deleteAction = new DeleteAction(resource);
			broker.takeService(deleteAction);
			break;
		default:
			break;
		}
		// placeServices runs even when no case matched and this call queued nothing.
		broker.placeServices();
	}

	public final static void execute(BackupProcessManager resource,
			DestinationActionSet action) {
		switch (action) {
		case CREATE:
			CreateAction createAction = new CreateAction(resource);
			broker.takeService(createAction);
			break;
		case UPDATE:
			UpdateAction updateAction = new UpdateAction(resource);
			broker.takeService(updateAction);
			break;
		case LIST:
			ListAction listAction = new ListAction(resource);
			broker.takeService(listAction);
			break;
		case GET:
			GetAction getAction = new GetAction(resource);
			broker.takeService(getAction);
			break;
		// DELETE and DELETE_BACKUPS share DeleteAction, just as GET_PUBLIC_KEY and
		// RESET_PUBLIC_KEY below both build PublicKeyAction.
		case DELETE:
		case DELETE_BACKUPS:
			DeleteAction deleteAction = new DeleteAction(resource);
			broker.takeService(deleteAction);
			break;
		case LIST_BACKUPS:
			ListBackupAction listBackupAction = new ListBackupAction(resource);
			broker.takeService(listBackupAction);
			break;
		case GET_PUBLIC_KEY:
			PublicKeyAction getPublicKeyAction = new PublicKeyAction(resource);
			broker.takeService(getPublicKeyAction);
			break;
		case RESET_PUBLIC_KEY:
			PublicKeyAction restePublicKeyAction = new PublicKeyAction(resource);
			broker.takeService(restePublicKeyAction);
			break;
		// SUSPEND_POLICY and RESUME_POLICY both map to ControlAction, the class schedules use for
		// PAUSE and RESUME.
		case SUSPEND_POLICY:
		case RESUME_POLICY:
			ControlAction controlAction = new ControlAction(resource);
			broker.takeService(controlAction);
			break;
		default:
			break;
		}
		broker.placeServices();
	}

	public final static void execute(BackupProcessManager resource,
			RestoreActionSet action) {
		// Restore handles only START and STATUS; any other value queues nothing before
		// placeServices.
		switch (action) {
		case START:
			StartAction startAction = new StartAction(resource);
			broker.takeService(startAction);
			break;
		case STATUS:
			StatusAction statusAction = new StatusAction(resource);
			broker.takeService(statusAction);
			break;
		default:
			break;
		}
		broker.placeServices();
	}

	public final static void execute(BackupProcessManager resource,
			HistoryActionSet action) {
		// History has a single LIST case, served by the same ListAction used for the other
		// resources.
		switch (action) {
		case LIST:
			ListAction listAction = new ListAction(resource);
			broker.takeService(listAction);
			break;

		default:
			break;
		}
		broker.placeServices();
	}

	public final static void execute(BackupProcessManager resource,
			DestinationPolicyActionSet action) {
		switch (action) {
		case CREATE:
			CreateAction createAction = new CreateAction(resource);
			broker.takeService(createAction);
			break;
		case UPDATE:
			UpdateAction updateAction = new UpdateAction(resource);
			broker.takeService(updateAction);
			break;
		case LIST:
			ListAction listAction = new ListAction(resource);
			broker.takeService(listAction);
			break;
		case GET:
			GetAction getAction = new GetAction(resource);
			broker.takeService(getAction);
			break;
		case DELETE:
			DeleteAction deleteAction = new DeleteAction(resource);
			broker.takeService(deleteAction);
			break;
		// Purged backups are listed by ListBackupAction, the class used for the destination
		// LIST_BACKUPS action.
		case LIST_PURGED_BACKUPS:
			ListBackupAction listBackupAction = new ListBackupAction(resource);
			broker.takeService(listBackupAction);
			break;
		default:
			break;
		}
		broker.placeServices();
	}
}
