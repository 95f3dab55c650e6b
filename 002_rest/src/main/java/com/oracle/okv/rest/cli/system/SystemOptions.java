/*
 * Builds Apache Commons CLI option sets for system and cluster-node commands. Each getter creates
 * a new Options object, registers long-only options that each take one argument, and returns it.
 * The option names come from SystemOptionSet and the help text comes from Utility.getMessage. The
 * getters share no state, so they can be called in any order and their results changed freely.
 */
package com.oracle.okv.rest.cli.system;

import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.common.SystemClient;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.system.SystemOptionSet;

import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * Holds no per-instance data; every getter depends only on SystemOptionSet names and message keys,
 * so any instance returns equal option sets.
 */
public class SystemOptions implements SystemClient, MessageID{
	
	/**
	 * Set by getInstance on every call and read nowhere else in this class.
	 */
	private static SystemOptions instance = null;

	/**
	 * Private, so getInstance is the only way to obtain an object.
	 */
	private SystemOptions() {

	}
	
	/**
	 * Each call builds a new object, stores it in the static field and returns that same object,
	 * so two calls yield two distinct instances.
	 */
	public static SystemOptions getInstance() {
		SystemOptions.instance = new SystemOptions();
		return instance;
	}

	/**
	 * Returns an empty set for commands that take no options; a Commons CLI parser given this set
	 * rejects any option it sees as unrecognized.
	 */
	protected Options getNoneOptions() {
		Options option = new Options();
		return option;
	}
	
	/**
	 * Registers node and node-name with the same description, so help output shows identical text
	 * for both; neither has a short name, because the first constructor argument is null.
	 */
	protected Options getNodeOption() {
		Options option = new Options();
		if (option != null) {
			option.addOption(new Option(null, SystemOptionSet.NODE.get(), true,
					Utility.getMessage("CLUSTER_NODE_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.NODE_NAME.get(), true,
					Utility.getMessage("CLUSTER_NODE_OPTION_DESC", null)));
		}
		return option;
	}

	/**
	 * Registers the same two options as getNodeOption and differs only in the description key used
	 * for help text.
	 */
	protected Options getMonitorNodeOption() {
		Options option = new Options();
		if (option != null) {
			option.addOption(new Option(null, SystemOptionSet.NODE.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_NODE_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.NODE_NAME.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_NODE_OPTION_DESC", null)));
		}
		return option;
	}

	/**
	 * Extends the monitor node set with a third option for the target node name, giving three long
	 * options in all.
	 */
	protected Options getClusterLinkOption() {
		Options option = new Options();
		if (option != null) {
			option.addOption(new Option(null, SystemOptionSet.NODE.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_NODE_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.NODE_NAME.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_NODE_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.TARGET_NODE_NAME.get(), true, Utility
					.getMessage("CLUSTER_TARGET_NODE_OPTION_DESC", null)));
		}
		return option;
	}

	/**
	 * Registers node name, cluster name and cluster subgroup; the REQUIRED in each message key
	 * shapes help text only, since setRequired is never called and a parser will not reject a
	 * missing option.
	 */
	protected Options getCreateNodeOption() {
		Options option = new Options();
		if (option != null) {
			option.addOption(new Option(null, SystemOptionSet.NODE_NAME.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_NODE_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.CLUSTER_NAME.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_CLUSTER_NAME_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.CLUSTER_SUBGROUP.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_CLUSTER_SUBGROUP_OPTION_DESC", null)));
		}
		return option;
	}
	
	/**
	 * Largest set here, with eleven options, each taking a value; the HSM credential option is the
	 * one whose description key is marked optional.
	 */
	public Options getAddNodeOption() {
		Options option = new Options();
		if (option != null) {
			option.addOption(new Option(null, SystemOptionSet.NODE_NAME.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_NODE_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.NODE_ID.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_NODE_ID_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.RECOVERY_PASSPHRASE.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_RECOVERY_PASSPHRASE_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.CANDIDATE_NODE_IP_ADDRESS.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_CANDIDATE_NODE_IP_ADDRESS_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.MODE.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_MODE_OPTION_DESC", null)));
			// HSM_CREDENTIL is used as spelled, because it must match the constant in
			// SystemOptionSet.
			option.addOption(new Option(null, SystemOptionSet.HSM_CREDENTIL.get(), true, Utility
					.getMessage("CLUSTER_OPTIONAL_HSM_CREDENTIL_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.CLUSTER_SUBGROUP.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_CLUSTER_SUBGROUP_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.CANDIDATE_NODE_USER.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_CANDIDATE_NODE_USER_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.CANDIDATE_NODE_PASSWORD.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_CANDIDATE_NODE_PASSWORD_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.CANDIDATE_NODE_PRIVATE_IP_ADDRESS.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_CANDIDATE_NODE_PRIVATE_IP_ADDRESS_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.CONTROLLER_NODE_PRIVATE_IP_ADDRESS.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_CONTROLLER_NODE_PRIVATE_IP_ADDRESS_OPTION_DESC", null)));
		}
		return option;
	}

	/**
	 * Registers node name and cluster subgroup, the subgroup also appearing in getCreateNodeOption
	 * and getAddNodeOption.
	 */
	public Options getEditNodeOption() {
		Options option = new Options();
		if (option != null) {
			option.addOption(new Option(null, SystemOptionSet.NODE_NAME.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_NODE_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.CLUSTER_SUBGROUP.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_CLUSTER_SUBGROUP_OPTION_DESC", null)));
		}
		return option;
	}

	/**
	 * Besides node name, origin node and force are registered with optional description keys;
	 * force is declared with hasArg true, so it expects a value rather than acting as a bare flag.
	 */
	public Options getDeleteNodeOption() {
		Options option = new Options();
		if (option != null) {
			option.addOption(new Option(null, SystemOptionSet.NODE_NAME.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_NODE_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.ORIGIN_NODE.get(), true, Utility
					.getMessage("CLUSTER_OPTIONAL_ORIGIN_NODE_DELETE_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.FORCE.get(), true, Utility
					.getMessage("CLUSTER_OPTIONAL_CLUSTER_FORCE_OPTION_DESC", null)));
		}
		return option;
	}

	/**
	 * Same node-name and origin-node pair as getDeleteNodeOption without force, and with a
	 * disable-specific description for origin node.
	 */
	public Options getDisableNodeOption() {
		Options option = new Options();
		if (option != null) {
			option.addOption(new Option(null, SystemOptionSet.NODE_NAME.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_NODE_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.ORIGIN_NODE.get(), true, Utility
					.getMessage("CLUSTER_OPTIONAL_ORIGIN_NODE_DISABLE_OPTION_DESC", null)));
		}
		return option;
	}

	/**
	 * Only node name is registered, so a parser given this set rejects any other option.
	 */
	public Options getEnableNodeOption() {
		Options option = new Options();
		if (option != null) {
			option.addOption(new Option(null, SystemOptionSet.NODE_NAME.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_NODE_OPTION_DESC", null)));
		}
		return option;
	}
	
	/**
	 * Registers the five candidate and controller connection options also found in
	 * getAddNodeOption: public IP, both private IPs, user and password.
	 */
	public Options getAbortPairingOption() {
		Options option = new Options();
		if (option != null) {
			option.addOption(new Option(null, SystemOptionSet.CANDIDATE_NODE_IP_ADDRESS.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_CANDIDATE_NODE_IP_ADDRESS_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.CANDIDATE_NODE_PRIVATE_IP_ADDRESS.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_CANDIDATE_NODE_PRIVATE_IP_ADDRESS_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.CONTROLLER_NODE_PRIVATE_IP_ADDRESS.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_CONTROLLER_NODE_PRIVATE_IP_ADDRESS_OPTION_DESC", null)));

			option.addOption(new Option(null, SystemOptionSet.CANDIDATE_NODE_USER.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_CANDIDATE_NODE_USER_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.CANDIDATE_NODE_PASSWORD.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_CANDIDATE_NODE_PASSWORD_OPTION_DESC", null)));
		}
		return option;
	}
	
	/**
	 * Holds all five options from getAbortPairingOption plus request id, steps and node name,
	 * eight in total; request id and steps use optional description keys.
	 */
	public Options getPairingStatusOption() {
		Options option = new Options();
		if (option != null) {
			option.addOption(new Option(null, SystemOptionSet.PAIRING_REQUEST_ID.get(), true, Utility
					.getMessage("CLUSTER_OPTIONAL_REQUEST_ID_OPTION_DESC", null)));
			// Declared with hasArg true like every other option here, so steps must be given a
			// value on the command line.
			option.addOption(new Option(null, SystemOptionSet.PAIRING_STEPS.get(), true, Utility
					.getMessage("CLUSTER_OPTIONAL_DETAIL_OPTION_DESC", null)));

			option.addOption(new Option(null, SystemOptionSet.NODE_NAME.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_NODE_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.CANDIDATE_NODE_IP_ADDRESS.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_CANDIDATE_NODE_IP_ADDRESS_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.CANDIDATE_NODE_PRIVATE_IP_ADDRESS.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_CANDIDATE_NODE_PRIVATE_IP_ADDRESS_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.CONTROLLER_NODE_PRIVATE_IP_ADDRESS.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_CONTROLLER_NODE_PRIVATE_IP_ADDRESS_OPTION_DESC", null)));

			option.addOption(new Option(null, SystemOptionSet.CANDIDATE_NODE_USER.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_CANDIDATE_NODE_USER_OPTION_DESC", null)));
			option.addOption(new Option(null, SystemOptionSet.CANDIDATE_NODE_PASSWORD.get(), true, Utility
					.getMessage("CLUSTER_REQUIRED_CANDIDATE_NODE_PASSWORD_OPTION_DESC", null)));
		}
		return option;
	}

}
