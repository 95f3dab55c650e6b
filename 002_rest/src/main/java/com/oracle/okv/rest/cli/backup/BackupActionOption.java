/*
 * Holds the action word typed for a backup command and checks it against the actions allowed for
 * the resource held by another command.
 */
package com.oracle.okv.rest.cli.backup;

import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.type.backup.BackupResourceSet;
import com.oracle.okv.rest.type.backup.DestinationActionSet;
import com.oracle.okv.rest.type.backup.DestinationPolicyActionSet;
import com.oracle.okv.rest.type.backup.HistoryActionSet;
import com.oracle.okv.rest.type.backup.RestoreActionSet;
import com.oracle.okv.rest.type.backup.ScheduleActionSet;

/**
 * Backup Action Option class It validates and sets the action based on the
 * resource option.
 */
public class BackupActionOption implements Command {
	String action;
	Command resourceCommand;

	public BackupActionOption(Command resourceCommand, String action) {
		this.action = action;
		this.resourceCommand = resourceCommand;
	}

	@Override
	public String get() {
		// Returns the action passed through SecuredBean.cleanText, while isValid and interpreter
		// work on the raw value.
		return SecuredBean.cleanText(action);
	}

	@Override
	public boolean isValid() {

		// The resource is read from the resource command at call time, so that command must
		// already hold its value; a resource with no case below makes every action invalid.
		BackupResourceSet resource = BackupResourceSet.get(resourceCommand
				.get());
		switch (resource) {
		case SCHEDULE:
			return ScheduleActionSet.isMember(action);

		case HISTORY:
			return HistoryActionSet.isMember(action);

		case RESTORE:
			return RestoreActionSet.isMember(action);

		case DESTINATION:
			return DestinationActionSet.isMember(action);

		case DESTINATION_POLICY:
			return DestinationPolicyActionSet.isMember(action);

		default:
			return false;
		}

	}

	@Override
	public boolean interpreter(String con) {
		// Plain substring test: action "list" also matches "list-backups".
		if (con.contains(action)) {
			return true;
		}
		return false;
	}

}
