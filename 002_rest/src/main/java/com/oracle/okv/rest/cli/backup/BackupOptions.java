/*
 * Builds the Apache Commons CLI option sets for backup commands: destinations, schedules, restore,
 * destination policies, and listing or deleting backups. It also provides static checks for
 * interval, transfer method and authentication method text. Every option is registered with a long
 * name only, requires an argument value, and takes its help text from Utility.getMessage using a
 * message key. Each getter builds a new Options object on every call, so no option set is shared
 * between callers. Instances hold no fields, so getInstance serves only to reach the getters.
 */
package com.oracle.okv.rest.cli.backup;

import com.oracle.okv.rest.common.BackupClient;
import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.backup.BackupOptionSet;

import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * The Backup Options.
 * 
 */
public class BackupOptions 
	implements BackupClient, MessageID{

	/** The most recently created instance. */
	private static BackupOptions instance = null;
	
	/**
	 * Instantiates a new backup option.
	 */
	private BackupOptions(){
		
	}
	
	
	/**
	 * Creates a new instance of BackupOptions.
	 *
	 * @return a new instance of BackupOptions
	 */
	public static BackupOptions getInstance(){
		// Each call constructs a new object and overwrites the stored one, so two calls return
		// different instances; since the class has no instance fields, which instance a caller
		// holds makes no difference.
		instance = new BackupOptions();
		return instance;
	}
	
	//	Destination related Options
	public Options getCreateDestinationOption(){
		
		// A new Options per call means a caller that adds to or removes from the returned set
		// changes only its own copy.
		final Options option = new Options();
		if(option != null){
						
			// The null short name means the option can only be given by its long name, and the
			// true flag makes Commons CLI require a value after it.
			option.addOption(null,
					BackupOptionSet.NAME.get(), 
					true, 
					Utility.getMessage("DESTINATION_NAME_OPTION_DESC", null));

			option.addOption(null,
					BackupOptionSet.DEST_TRANSFER_METHOD.get(), 
					true, 
					Utility.getMessage("DESTINATION_CREATE_DEST_TRANSFER_METHOD_OPTION_DESC", null));
			
			option.addOption(null,
					BackupOptionSet.DEST_HOST.get(), 
					true, 
					Utility.getMessage("DESTINATION_CREATE_DEST_HOST_OPTION_DESC", null));
						
			option.addOption(null,
					BackupOptionSet.DEST_PORT.get(), 
					true, 
					Utility.getMessage("DESTINATION_CREATE_DEST_PORT_OPTION_DESC", null));

			option.addOption(null,
					BackupOptionSet.DEST_PATH.get(), 
					true, 
					Utility.getMessage("DESTINATION_CREATE_DEST_PATH_OPTION_DESC", null));
			
			option.addOption(null,
					BackupOptionSet.DEST_USER.get(), 
					true, 
					Utility.getMessage("DESTINATION_CREATE_DEST_USER_OPTION_DESC", null));
			// OLD_DEST_USER reuses the DEST_USER description key, so help output shows the same
			// text for both options.
			option.addOption(null,
					BackupOptionSet.OLD_DEST_USER.get(), 
					true, 
					Utility.getMessage("DESTINATION_CREATE_DEST_USER_OPTION_DESC", null));

			option.addOption(null,
					BackupOptionSet.DEST_AUTH_METHOD.get(), 
					true, 
					Utility.getMessage("DESTINATION_CREATE_DEST_AUTH_METHOD_OPTION_DESC", null));
			
			// DEST_PSD takes its text from the shared PSD_OPTION_DESC key, which the update set
			// uses too.
			option.addOption(null,
					BackupOptionSet.DEST_PSD.get(), 
					true, 
					Utility.getMessage("PSD_OPTION_DESC", null));

			// POLICY_NAME is registered here alongside the connection options, so a destination
			// can be created and linked to a policy in one command.
			option.addOption(null,
					BackupOptionSet.POLICY_NAME.get(), 
					true, 
					Utility.getMessage("DESTINATION_CREATE_DEST_POLICY_OPTION_DESC", null));
		}
		
		return option;

	}

	public Options getUpdateDestinationOption(){
		
		// Unlike the create set, this set has no transfer method, host or path option, so those
		// values cannot be passed on update. The name uses the generic NAME_OPTION_DESC text, and
		// the policy name uses the required-policy text.
		final Options option = new Options();
		if(option != null){
						
			option.addOption(null,
					BackupOptionSet.NAME.get(), 
					true, 
					Utility.getMessage("NAME_OPTION_DESC", null));
			
			option.addOption(null,
					BackupOptionSet.DEST_PORT.get(), 
					true, 
					Utility.getMessage("DESTINATION_UPDATE_DEST_PORT_OPTION_DESC", null));
			
			option.addOption(null,
					BackupOptionSet.DEST_USER.get(), 
					true, 
					Utility.getMessage("DESTINATION_UPDATE_DEST_USER_OPTION_DESC", null));
			// As in the create set, the old user option shares the new user's description key.
			option.addOption(null,
					BackupOptionSet.OLD_DEST_USER.get(), 
					true, 
					Utility.getMessage("DESTINATION_UPDATE_DEST_USER_OPTION_DESC", null));

			option.addOption(null,
					BackupOptionSet.DEST_AUTH_METHOD.get(), 
					true, 
					Utility.getMessage("DESTINATION_UPDATE_DEST_AUTH_METHOD_OPTION_DESC", null));
			
			option.addOption(null,
					BackupOptionSet.DEST_PSD.get(), 
					true, 
					Utility.getMessage("PSD_OPTION_DESC", null));

			option.addOption(null,
					BackupOptionSet.POLICY_NAME.get(), 
					true, 
					Utility.getMessage("DESTINATION_POLICY_NAME_REQUIRED_OPTION_DESC", null));

		}
		return option;
	}

	//	Action related Options
	
	public Options getNameOption(){
		
		final Options option = new Options();
		if(option != null){
			// Wrapping the arguments in an Option object registers the same long-only,
			// value-taking option as the four-argument addOption form used above.
			option.addOption(new Option(null, 
					BackupOptionSet.NAME.get(),
					true,
					Utility.getMessage("NAME_OPTION_DESC", null)));
		}
		
		return option;
		
	}

	protected Options getDestinationNameOption(){
		
		// Same NAME option as getNameOption, differing only in its description key.
		final Options option = new Options();
		if(option != null){
			option.addOption(new Option(null, 
					BackupOptionSet.NAME.get(),
					true,
					Utility.getMessage("DESTINATION_NAME_OPTION_DESC", null)));
		}
		
		return option;
		
	}
	
	public Options getScheduleNameOption(){
		
		final Options option = new Options();
		if(option != null){
			option.addOption(new Option(null, 
					BackupOptionSet.NAME.get(),
					true,
					Utility.getMessage("SCHEDULE_NAME_OPTION_DESC", null)));
		}
		
		return option;
		
	}
	
	public Options getCreateScheduleOption(){
		
		// Registers five options, and schedule creation reads all of them: name, start time,
		// destination, type and interval.
		final Options option = new Options();
		if(option != null){
			option.addOption(new Option(null, 
					BackupOptionSet.NAME.get(),
					true,
					Utility.getMessage("SCHEDULE_CREATE_NAME_OPTION_DESC", null)));

			option.addOption(new Option(null, 
					BackupOptionSet.START_TIME.get(),
					true,
					Utility.getMessage("SCHEDULE_CREATE_START_TIME_OPTION_DESC", null)));
			
			option.addOption(new Option(null, 
					BackupOptionSet.DESTINATION.get(),
					true,
					Utility.getMessage("SCHEDULE_CREATE_DESTINATION_OPTION_DESC", null)));

			option.addOption(new Option(null, 
					BackupOptionSet.TYPE.get(),
					true,
					Utility.getMessage("SCHEDULE_CREATE_TYPE_OPTION_DESC", null)));

			option.addOption(new Option(null, 
					BackupOptionSet.INTERVAL.get(),
					true,
					Utility.getMessage("SCHEDULE_CREATE_INTERVAL_OPTION_DESC", null)));
		}
		
		return option;
		
	}

	public Options getUpdateScheduleOption(){
		
		// The update set drops destination and type, so a schedule's name, interval and start time
		// are the only values it accepts.
		final Options option = new Options();
		if(option != null){
			option.addOption(new Option(null, 
					BackupOptionSet.NAME.get(),
					true,
					Utility.getMessage("SCHEDULE_UPDATE_NAME_OPTION_DESC", null)));
			
			option.addOption(new Option(null, 
					BackupOptionSet.INTERVAL.get(),
					true,
					Utility.getMessage("SCHEDULE_UPDATE_INTERVAL_OPTION_DESC", null)));

			option.addOption(new Option(null, 
					BackupOptionSet.START_TIME.get(),
					true,
					Utility.getMessage("SCHEDULE_UPDATE_START_TIME_OPTION_DESC", null)));

		}
		
		return option;
		
	}

	protected Options getRestoreStartOption(){
		
		// Restore start combines the destination name, the backup name and a recovery phrase
		// option whose description key is "passphrase".
		final Options option = new Options();
		if(option != null){
			option.addOption(new Option(null, 
					BackupOptionSet.DEST_NAME.get(),
					true,
					Utility.getMessage("RESTORE_START_DEST_NAME_OPTION_DESC", null)));
			
			option.addOption(new Option(null, 
					BackupOptionSet.NAME.get(),
					true,
					Utility.getMessage("RESTORE_START_NAME_OPTION_DESC", null)));
			
			option.addOption(new Option(null, 
					BackupOptionSet.RECOVERY_PHRASE_OPTION.get(),
					true,
					Utility.getMessage("passphrase", null)));
		}
		
		return option;
		
	}

	public Options getRestoreStartOptionDesc(){
		
		// Same as getRestoreStartOption without the recovery phrase option, so help listings built
		// from it show only the destination and name.
		final Options option = new Options();
		if(option != null){
			option.addOption(new Option(null, 
					BackupOptionSet.DEST_NAME.get(),
					true,
					Utility.getMessage("RESTORE_START_DEST_NAME_OPTION_DESC", null)));
			
			option.addOption(new Option(null, 
					BackupOptionSet.NAME.get(),
					true,
					Utility.getMessage("RESTORE_START_NAME_OPTION_DESC", null)));

		}
		
		return option;
		
	}
	
	protected Options getLimitOption(){
		
		// A single LIMIT option, kept apart so callers can merge it into another set.
		final Options option = new Options();
		if(option != null){
			option.addOption(new Option(null, 
					BackupOptionSet.LIMIT.get(),
					true,
					Utility.getMessage("LIMIT_OPTION_DESC", null)));
		}
		
		return option;
		
	}

	//	Destination Policy related Options
	
	
	public Options getCreateUpdateDestinationPolicyOption(){
		
		// One set serves both create and update of a destination policy: the policy name plus the
		// count of recent backups to keep and the purge-after value.
		final Options option = new Options();
		if(option != null){
			option.addOption(new Option(null, 
					BackupOptionSet.POLICY_NAME.get(),
					true,
					Utility.getMessage("DESTINATION_POLICY_NAME_REQUIRED_OPTION_DESC", null)));
			
			option.addOption(new Option(null, 
					BackupOptionSet.RECENT_BACKUPS_TO_PRESERVE.get(),
					true,
					Utility.getMessage("DESTINATION_POLICY_RECENT_BACKUPS_TO_PRESERVE_OPTION_DESC", null)));

			option.addOption(new Option(null, 
					BackupOptionSet.PURGE_BACKUP_AFTER.get(),
					true,
					Utility.getMessage("DESTINATION_POLICY_PURGE_BACKUP_AFETR_OPTION_DESC", null)));
		}
		
		return option;
		
	}

	protected Options getPolicyNameAndDestinationOption(){
		
		// Identifies a policy together with a destination; the list variant below adds LIMIT to
		// the same two options.
		final Options option = new Options();
		if(option != null){
			option.addOption(new Option(null, 
					BackupOptionSet.POLICY_NAME.get(),
					true,
					Utility.getMessage("DESTINATION_POLICY_NAME_REQUIRED_OPTION_DESC", null)));
			
			option.addOption(new Option(null, 
					BackupOptionSet.DESTINATION.get(),
					true,
					Utility.getMessage("DESTINATION_POLICY_DESTINATION_OPTION_DESC", null)));
	

		}
		
		return option;
		
	}

	public Options getPolicyNameAndDestinationForListOption(){
		
		// Same two options as getPolicyNameAndDestinationOption plus LIMIT, for listing.
		final Options option = new Options();
		if(option != null){
			option.addOption(new Option(null, 
					BackupOptionSet.POLICY_NAME.get(),
					true,
					Utility.getMessage("DESTINATION_POLICY_NAME_REQUIRED_OPTION_DESC", null)));
			
			option.addOption(new Option(null, 
					BackupOptionSet.DESTINATION.get(),
					true,
					Utility.getMessage("DESTINATION_POLICY_DESTINATION_OPTION_DESC", null)));
		
			option.addOption(new Option(null, 
					BackupOptionSet.LIMIT.get(),
					true,
					Utility.getMessage("LIMIT_OPTION_DESC", null)));
			

		}
		
		
		return option;
		
	}

	public Options getPolicyNameOption(){
		
		final Options option = new Options();
		if(option != null){
			option.addOption(new Option(null, 
					BackupOptionSet.POLICY_NAME.get(),
					true,
					Utility.getMessage("DESTINATION_POLICY_NAME_REQUIRED_OPTION_DESC", null)));
		
		}
		
		return option;
	}

	public Options getDestinationOption(){
		
		// The DESTINATION long option here uses the destination-name help text, unlike the
		// schedule sets, which use the schedule-specific destination text.
		final Options option = new Options();
		if(option != null){
			option.addOption(new Option(null, 
					BackupOptionSet.DESTINATION.get(),
					true,
					Utility.getMessage("DESTINATION_NAME_OPTION_DESC", null)));
		}
		
		return option;
		
	}

	public Options getDeleteBackupOption(){
		
		// Deleting a backup takes the destination it lives on and the backup file name.
		final Options option = new Options();
		if(option != null){
			option.addOption(new Option(null, 
					BackupOptionSet.DESTINATION.get(),
					true,
					Utility.getMessage("DESTINATION_NAME_OPTION_DESC", null)));
			
			option.addOption(new Option(null, 
					BackupOptionSet.BACKUP_FILE.get(),
					true,
					Utility.getMessage("BACKUP_FILE_OPTION_DESC", null)));
			
		}
		
		return option;
		
	}

	/**
	 * Reuses the schedule-creation help texts for name, destination and type, and adds MAX and
	 * LIMIT.
	 */
	public Options getListBackupOption(){
		
		final Options option = new Options();
		if(option != null){
			option.addOption(new Option(null, 
					BackupOptionSet.NAME.get(),
					true,
					Utility.getMessage("SCHEDULE_CREATE_NAME_OPTION_DESC", null)));
			
			option.addOption(new Option(null, 
					BackupOptionSet.DESTINATION.get(),
					true,
					Utility.getMessage("SCHEDULE_CREATE_DESTINATION_OPTION_DESC", null)));

			option.addOption(new Option(null, 
					BackupOptionSet.TYPE.get(),
					true,
					Utility.getMessage("SCHEDULE_CREATE_TYPE_OPTION_DESC", null)));
			
			// MAX and LIMIT are separate options, both value-taking, each with its own description
			// key.
			option.addOption(new Option(null, 
					BackupOptionSet.MAX.get(),
					true,
					Utility.getMessage("MAX_OPTION_DESC", null)));
			option.addOption(new Option(null, 
					BackupOptionSet.LIMIT.get(),
					true,
					Utility.getMessage("LIMIT_OPTION_DESC", null)));

		}
		
		return option;
		
	}
	
	//	Validation Methods

	public static boolean checkInterval(final String text){
		// Counts every colon in the text and accepts only exactly two, wherever they are:
		// "1:00:00" and "::" pass, "1:00" and "1:2:3:4" fail. The digits are not checked, and a
		// null text throws NullPointerException on length().
		boolean flag = false;
		int count = 0;
		for(int i=0; i < text.length(); i++ ){
			if(text.charAt(i) == ':'){
				count++;
			}
		}
		
		if( count == 2){
			flag = true;
		}
		return flag;
	}
	
	public static boolean checkTransferMethod(final String text){
		boolean flag = false;
		
		// Compares case-insensitively, so "SCP" and "Sftp" pass; there is no null check here, so a
		// null text throws NullPointerException.
		if(text.equalsIgnoreCase("scp") ||
		   text.equalsIgnoreCase("sftp")){
			flag = true;
		}
		
		return flag;
	}

	public static boolean checkAuthMethod(final String text){
		boolean flag = false;
		
		// The null guard returns false before any comparison, unlike checkTransferMethod.
		if(text == null)
			return false;
		
		// Exact case-insensitive matches only: "key-based" passes but "keybased" or "password "
		// with a trailing space fails.
		if(text.equalsIgnoreCase("Key-based") ||
		   text.equalsIgnoreCase("Password")){
			flag = true;
		}
		
		return flag;
	}

	
}
