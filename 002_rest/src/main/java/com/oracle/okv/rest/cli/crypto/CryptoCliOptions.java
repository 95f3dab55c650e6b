/*
 * Builds Apache Commons CLI option sets for the four data actions: encrypt, decrypt, sign and
 * verify-sign. getDataOption picks a builder by DataActionSet value, and each builder returns a
 * fresh Options object, so callers never share one set. Every option is long-form only, takes an
 * argument, and gets its help text from a message key through Utility.getMessage. Option names
 * come from KmipOptionSet, so renaming an entry there changes the accepted flag for every action
 * that uses it.
 */
package com.oracle.okv.rest.cli.crypto;

import com.oracle.okv.rest.common.KmipClient;
import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.kmip.DataActionSet;
import com.oracle.okv.rest.type.kmip.KmipOptionSet;

import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/*
 * Builds the command line options for the crypto data actions
 */

public class CryptoCliOptions implements KmipClient, MessageID {

	private static CryptoCliOptions instance = null;

	private CryptoCliOptions() {
		// empty constructor
	}

	/**
	 * Creates and stores a new instance on each call; the class has no instance fields, so every
	 * instance behaves the same.
	 */
	public static CryptoCliOptions getInstance() {
		instance = new CryptoCliOptions();
		return instance;
	}

	/**
	 * A DataActionSet value outside the four handled cases falls to default and gets an empty
	 * Options, so parsing against it accepts no action-specific flags.
	 */
	protected Options getDataOption(DataActionSet action) {
		Options option = new Options();
		switch (action) {
		case ENCRYPT: {
			option = getEncryptOptions();
			break;
		}
		case DECRYPT: {
			option = getDecryptOptions();
			break;
		}
		case SIGN: {
			option = getSignOptions();
			break;
		}
		case VERIFY_SIGN: {
			option = getVerifySignOptions();
			break;
		}
		default:
			break;
		}
		return option;
	}

	/**
	 * Registers nine options. Compared with encrypt, the output option is DECRYPTED_DATA and there
	 * is no RANDOM_IV or IV_OUT. IV, AUTH_ENCRYPTION_ADDITIONAL_DATA and AUTH_ENCRYPTION_TAG keep
	 * the same names but use DECRYPT_-prefixed help keys.
	 */
	public Options getDecryptOptions() {
		Options option = new Options();
		if (option != null) {
			// The null first argument gives no short flag, so only the long form of the name is
			// accepted.
			option.addOption(new Option(null, KmipOptionSet.UUID.get(), true,
					Utility.getMessage("DECRYPT_UUID_OPTION_DESC", null)));
			option.addOption(new Option(null, KmipOptionSet.DATA.get(), true,
					Utility.getMessage("DECRYPT_DATA_OPTION_DESC", null)));
			option.addOption(
					new Option(null, KmipOptionSet.DECRYPTED_DATA.get(), true,
							Utility.getMessage("DECRYPTED_DATA_OPTION_DESC",
									null)));
			option.addOption(new Option(null,
					KmipOptionSet.BLOCK_CIPHER_MODE.get(), true,
					Utility.getMessage("DECRYPT_BLOCK_CIPHER_MODE_OPTION_DESC",
							null)));
			option.addOption(
					new Option(null, KmipOptionSet.PADDING.get(), true,
							Utility.getMessage("DECRYPT_PADDING_OPTION_DESC",
									null)));
			option.addOption(new Option(null, KmipOptionSet.IV.get(), true,
					Utility.getMessage("DECRYPT_IV_OPTION_DESC", null)));
			option.addOption(new Option(null,
					KmipOptionSet.AUTH_ENCRYPTION_ADDITIONAL_DATA.get(), true,
					Utility.getMessage(
							"DECRYPT_AUTH_ENCRYPTION_ADDITIONAL_DATA_OPTION_DESC",
							null)));
			option.addOption(
					new Option(null, KmipOptionSet.AUTH_ENCRYPTION_TAG.get(),
							true, Utility.getMessage(
									"DECRYPT_AUTH_ENCRYPTION_TAG_OPTION_DESC",
									null)));
			option.addOption(
					new Option(null, KmipOptionSet.DATA_FORMAT.get(), true,
							Utility.getMessage(
									"DECRYPT_DATA_FORMAT_OPTION_DESC", null)));
		}
		return option;
	}

	// Encrypt options
	public Options getEncryptOptions() {
		// Registers eleven options: decrypt's nine with ENCRYPTED_DATA in place of DECRYPTED_DATA,
		// plus RANDOM_IV and IV_OUT. The help texts use ENCRYPT_-prefixed keys, so a shared option
		// name is described differently per action.
		Options option = new Options();
		if (option != null) {
			option.addOption(new Option(null, KmipOptionSet.UUID.get(), true,
					Utility.getMessage("ENCRYPT_UUID_OPTION_DESC", null)));
			option.addOption(new Option(null, KmipOptionSet.DATA.get(), true,
					Utility.getMessage("ENCRYPT_DATA_OPTION_DESC", null)));
			option.addOption(
					new Option(null, KmipOptionSet.ENCRYPTED_DATA.get(), true,
							Utility.getMessage("ENCRYPTED_DATA_OPTION_DESC",
									null)));
			option.addOption(new Option(null,
					KmipOptionSet.BLOCK_CIPHER_MODE.get(), true,
					Utility.getMessage("ENCRYPT_BLOCK_CIPHER_MODE_OPTION_DESC",
							null)));
			option.addOption(
					new Option(null, KmipOptionSet.PADDING.get(), true,
							Utility.getMessage("ENCRYPT_PADDING_OPTION_DESC",
									null)));
			// RANDOM_IV and IV are both registered as plain options; no OptionGroup makes them
			// mutually exclusive at parse time.
			option.addOption(
					new Option(null, KmipOptionSet.RANDOM_IV.get(), true,
							Utility.getMessage("ENCRYPT_RANDOM_IV_OPTION_DESC",
									null)));
			option.addOption(new Option(null, KmipOptionSet.IV.get(), true,
					Utility.getMessage("ENCRYPT_IV_OPTION_DESC", null)));
			option.addOption(new Option(null,
					KmipOptionSet.AUTH_ENCRYPTION_ADDITIONAL_DATA.get(), true,
					Utility.getMessage(
							"ENCRYPT_AUTH_ENCRYPTION_ADDITIONAL_DATA_OPTION_DESC",
							null)));
			option.addOption(
					new Option(null, KmipOptionSet.DATA_FORMAT.get(), true,
							Utility.getMessage(
									"ENCRYPT_DATA_FORMAT_OPTION_DESC", null)));
			option.addOption(new Option(null, KmipOptionSet.IV_OUT.get(), true,
					Utility.getMessage("ENCRYPT_IV_OUT_OPTION_DESC", null)));
			option.addOption(new Option(null,
					KmipOptionSet.AUTH_ENCRYPTION_TAG.get(), true,
					Utility.getMessage(
							"ENCRYPT_AUTH_ENCRYPTION_TAG_OPTION_DESC", null)));
		}
		return option;
	}

	// Sign options
	public Options getSignOptions() {
		// Registers six options whose names match verify-sign exactly. Only the help keys differ:
		// UUID uses the private-key key here versus the public-key key there, and SIGNATURE_DATA
		// uses WRITE versus READ. Both actions therefore parse the same flag set.
		Options option = new Options();
		if (option != null) {
			option.addOption(new Option(null, KmipOptionSet.UUID.get(), true,
					Utility.getMessage("PRIVATE_KEY_UUID_OPTION_DESC", null)));
			// MESSAGE, MESSAGE_TYPE, MESSAGE_FILE and DIGITAL_SIGN_ALGORITHM use the same help
			// keys in sign and verify-sign.
			option.addOption(new Option(null, KmipOptionSet.MESSAGE.get(), true,
					Utility.getMessage("MESSAGE_OPTION_DESC", null)));
			option.addOption(
					new Option(null, KmipOptionSet.MESSAGE_TYPE.get(), true,
							Utility.getMessage("MESSAGE_TYPE_OPTION_DESC",
									null)));
			option.addOption(
					new Option(null, KmipOptionSet.MESSAGE_FILE.get(), true,
							Utility.getMessage("MESSAGE_FILE_OPTION_DESC",
									null)));
			option.addOption(
					new Option(null, KmipOptionSet.SIGNATURE_DATA.get(), true,
							Utility.getMessage(
									"WRITE_SIGNATURE_DATA_OPTION_DESC", null)));
			option.addOption(new Option(null,
					KmipOptionSet.DIGITAL_SIGN_ALGORITHM.get(), true, Utility
							.getMessage("DIGITAL_SIGN_ALGORITHM_OPTION_DESC",
									null)));
		}
		return option;
	}

	// Verify sign options
	public Options getVerifySignOptions() {
		// Mirrors getSignOptions with PUBLIC_KEY_UUID_OPTION_DESC and
		// READ_SIGNATURE_DATA_OPTION_DESC; keep the two lists aligned if both actions should
		// accept a new flag.
		Options option = new Options();
		if (option != null) {
			option.addOption(new Option(null, KmipOptionSet.UUID.get(), true,
					Utility.getMessage("PUBLIC_KEY_UUID_OPTION_DESC", null)));
			option.addOption(new Option(null, KmipOptionSet.MESSAGE.get(), true,
					Utility.getMessage("MESSAGE_OPTION_DESC", null)));
			option.addOption(
					new Option(null, KmipOptionSet.MESSAGE_TYPE.get(), true,
							Utility.getMessage("MESSAGE_TYPE_OPTION_DESC",
									null)));
			option.addOption(
					new Option(null, KmipOptionSet.MESSAGE_FILE.get(), true,
							Utility.getMessage("MESSAGE_FILE_OPTION_DESC",
									null)));
			option.addOption(
					new Option(null, KmipOptionSet.SIGNATURE_DATA.get(), true,
							Utility.getMessage(
									"READ_SIGNATURE_DATA_OPTION_DESC", null)));
			option.addOption(new Option(null,
					KmipOptionSet.DIGITAL_SIGN_ALGORITHM.get(), true, Utility
							.getMessage("DIGITAL_SIGN_ALGORITHM_OPTION_DESC",
									null)));
		}
		return option;
	}

}
