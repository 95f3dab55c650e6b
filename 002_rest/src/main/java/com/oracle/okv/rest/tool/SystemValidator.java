/*
 * Checks the option values of system-related CLI commands, with one static method per command,
 * each taking a SystemOptionBean. Most methods first test the bean for null, print the localized
 * INVALID_OPTION text and exit the process with EXIT. Otherwise every rule that fails appends a
 * message from Utility.getMessage to the static errorMessage buffer inherited from CommonUtil.
 * Each method then passes that buffer to processError once, after all its rules have run, so one
 * call collects every failure it finds. The buffer is shared with other CommonUtil subclasses such
 * as Utility, so any text already in it is passed along with the new messages.
 */
package com.oracle.okv.rest.tool;

import com.oracle.okv.rest.bean.system.SystemOptionBean;
import com.oracle.okv.rest.common.SystemClient;

/**
 * Represents the validation utility for "System" related CLI command.
 */
public class SystemValidator extends CommonUtil {

	/**
	 * Validates that a node name is provided.
	 * 
	 * @param so options
	 */
	public static void nodeRequired(SystemOptionBean so) {
		if (so == null) {
			// Utility.getMessage returns the bundle text for the key, or the key itself when no
			// bundle is loaded or the key is missing.
			System.out.println(Utility.getMessage("INVALID_OPTION", null));
			// System.exit does not return, so only a non-null bean reaches the else branch and
			// processError.
			System.exit(EXIT);
		} else {

			if (!Validator.checkString(so.getNodeName())) {
				errorMessage.append(Utility.getMessage("NODE_REQUIRED", null));
			}
			// Runs even when no rule failed, so processError always sees the buffer, which may be
			// empty.
			processError(errorMessage);
		}
	}

	/**
	 * Validates that both a node name and a target node name are provided and
	 * that they differ.
	 * 
	 * @param so options
	 */
	public static void nodeAndTargetNodeRequired(SystemOptionBean so) {
		if (so == null) {
			System.out.println(Utility.getMessage("INVALID_OPTION", null));
			System.exit(EXIT);
		} else {

			if (!Validator.checkString(so.getNodeName())) {
				errorMessage.append(Utility.getMessage("NODE_REQUIRED", null));
			}
			if (!Validator.checkString(so.getTargetNodeName())) {
				if (errorMessage.length() > 0) {
					// The ". " separator goes in only when the buffer already holds text. For
					// example, with both names missing the result reads as the NODE_REQUIRED text,
					// then ". ", then the TARGET_NODE_REQUIRED text.
					errorMessage.append(".").append(" ");
				}
				errorMessage.append(Utility.getMessage("TARGET_NODE_REQUIRED", null));
			}
			// The sameness test runs only when both names passed the presence checks above, so a
			// missing name never produces a third message.
			if (Validator.checkString(so.getNodeName()) && Validator.checkString(so.getTargetNodeName())) {
				// Comparison ignores case, so "NodeA" and "nodea" count as the same node and are
				// rejected.
				if (so.getNodeName().equalsIgnoreCase(so.getTargetNodeName())) {
					if (errorMessage.length() > 0) {
						errorMessage.append(".").append(" ");
					}
					errorMessage.append(Utility.getMessage("DIFFERENT_TARGET_NODE_REQUIRED", null));
				}
			}
			processError(errorMessage);
		}
	}

	/**
	 * Validates that a node name, cluster name and cluster subgroup are provided.
	 * 
	 * @param so options
	 */
	public static void makeFirstNodeRequired(SystemOptionBean so) {
		if (so == null) {
			System.out.println(Utility.getMessage("INVALID_OPTION", null));
			System.exit(EXIT);
		} else {

			if (!Validator.checkString(so.getNodeName())) {
				errorMessage.append(Utility.getMessage("NODE_REQUIRED", null));
			}
			if (!Validator.checkString(so.getClusterName())) {
				if (errorMessage.length() > 0) {
					errorMessage.append(".").append(" ");
				}
				errorMessage.append(Utility.getMessage("CLUSTER_NAME_REQUIRED", null));
			}
			if (!Validator.checkString(so.getClusterSubgroup())) {
				if (errorMessage.length() > 0) {
					errorMessage.append(".").append(" ");
				}
				errorMessage.append(Utility.getMessage("CLUSTER_GROUP_NAME_REQUIRED", null));
			}
			processError(errorMessage);
		}
	}

	/**
	 * Validates the options for adding a node: candidate node user, node name,
	 * node id (1 to 16), cluster subgroup, exactly one valid candidate node IP
	 * address, controller private IP address, mode and HSM credential length.
	 * 
	 * @param so options
	 */
	public static void addNodeRequired(SystemOptionBean so) {
		// Assigned only on the path where the id is present and passes isInteger, because it is
		// read only inside that branch.
		int node_id;
		if (so == null) {
			System.out.println(Utility.getMessage("INVALID_OPTION", null));
			System.exit(EXIT);
		} else {

			if (!Validator.checkString(so.getCandidateNodeUser())) {
				errorMessage.append(Utility.getMessage("CANDIDATE_NODE_USER_REQUIRED", null));
			}
			if (!Validator.checkString(so.getNodeName())) {
				if (errorMessage.length() > 0) {
					errorMessage.append(".").append(" ");
				}
				errorMessage.append(Utility.getMessage("NODE_REQUIRED", null));
			}
			// Presence, then integer form, then range are checked in that order, and at most one
			// node id message is added. Because the range check is reached only after isInteger
			// accepts the text, parseInt runs only on text that validator accepts.
			if (!Validator.checkString(so.getNodeId())) {
				if (errorMessage.length() > 0) {
					errorMessage.append(".").append(" ");
				}
				errorMessage.append(Utility.getMessage("NODE_ID_REQUIRED", null));
			} else {
				if (!Validator.isInteger(so.getNodeId())) {
					if (errorMessage.length() > 0) {
						errorMessage.append(".").append(" ");
					}
					errorMessage.append(Utility.getMessage("VALID_NODE_ID_REQUIRED", null));
				} else {
					node_id = Integer.parseInt(so.getNodeId());
					// The range is inclusive at both ends: "1" and "16" pass, while "0" and "17"
					// add VALID_NODE_ID_REQUIRED.
					if (node_id < 1 || node_id > 16) {
						if (errorMessage.length() > 0) {
							errorMessage.append(".").append(" ");
						}
						errorMessage.append(Utility.getMessage("VALID_NODE_ID_REQUIRED", null));
					}
				}
			}
			if (!Validator.checkString(so.getClusterSubgroup())) {
				if (errorMessage.length() > 0) {
					errorMessage.append(".").append(" ");
				}
				errorMessage.append(Utility.getMessage("CLUSTER_GROUP_NAME_REQUIRED", null));
			}
			// The public and private candidate addresses are alternatives: giving both adds
			// ONE_VALID_CANDIDATE_NODE_IP_ADDRESS_REQUIRED, and giving neither adds
			// CANDIDATE_NODE_IP_ADDRESS_REQUIRED below.
			if (Validator.checkString(so.getCandidateNodeIpAddress())
					&& Validator.checkString(so.getCandidateNodePrivateIpAddress())) {
				if (errorMessage.length() > 0) {
					errorMessage.append(".").append(" ");
				}
				errorMessage.append(Utility.getMessage("ONE_VALID_CANDIDATE_NODE_IP_ADDRESS_REQUIRED", null));
			}
			if (!Validator.checkString(so.getCandidateNodeIpAddress())
					&& !Validator.checkString(so.getCandidateNodePrivateIpAddress())) {
				if (errorMessage.length() > 0) {
					errorMessage.append(".").append(" ");
				}
				errorMessage.append(Utility.getMessage("CANDIDATE_NODE_IP_ADDRESS_REQUIRED", null));
			}
			// Each candidate address is checked for format only when it is present, so a missing
			// one adds only the presence message above.
			if (Validator.checkString(so.getCandidateNodeIpAddress())
					&& !Validator.isValidIPAddress(so.getCandidateNodeIpAddress())) {
				if (errorMessage.length() > 0) {
					errorMessage.append(".").append(" ");
				}
				errorMessage.append(Utility.getMessage("VALID_CANDIDATE_NODE_IP_ADDRESS_REQUIRED", null));
			}
			if (Validator.checkString(so.getCandidateNodePrivateIpAddress())
					&& !Validator.isValidIPAddress(so.getCandidateNodePrivateIpAddress())) {
				if (errorMessage.length() > 0) {
					errorMessage.append(".").append(" ");
				}
				errorMessage.append(Utility.getMessage("VALID_CANDIDATE_NODE_IP_ADDRESS_REQUIRED", null));
			}
			// The controller private address is optional here and is validated only when supplied.
			if (Validator.checkString(so.getControllerNodePrivateIpAddress())
					&& !Validator.isValidIPAddress(so.getControllerNodePrivateIpAddress())) {
				if (errorMessage.length() > 0) {
					errorMessage.append(".").append(" ");
				}
				errorMessage.append(Utility.getMessage("VALID_CONTROLLER_NODE_IP_ADDRESS_REQUIRED", null));
			}
			if (!Validator.checkString(so.getMode())) {
				if (errorMessage.length() > 0) {
					errorMessage.append(".").append(" ");
				}
				errorMessage.append(Utility.getMessage("MODE_REQUIRED", null));
			} else {
				// The mode is trimmed and compared without case, so " read-write " is accepted
				// while "READWRITE" adds VALID_MODE_VALUE_REQUIRED.
				if (!"READ-ONLY".equalsIgnoreCase(so.getMode().trim())
						&& !"READ-WRITE".equalsIgnoreCase(so.getMode().trim())) {
					if (errorMessage.length() > 0) {
						errorMessage.append(".").append(" ");
					}
					errorMessage.append(Utility.getMessage("VALID_MODE_VALUE_REQUIRED", null));
				}
			}

			// The limit counts elements of the credential array and applies only when
			// checkCredential accepts it, so 200 elements pass and 201 fail. The same limit is
			// passed as the message argument.
			if (Validator.checkCredential(so.getHsmCredential()) && so.getHsmCredential().length > SystemClient.MAX_HSM_CREDENTIAL_LENGTH) {
				if (errorMessage.length() > 0) {
					errorMessage.append(".").append(" ");
				}
				errorMessage.append(getErrorWithArgument("INVALID_HSM_CREDENTIAL_LENGTH",
						new String[] { String.valueOf(SystemClient.MAX_HSM_CREDENTIAL_LENGTH) }));
			}

			processError(errorMessage);
		}
	}

	/**
	 * Validates that a node name and cluster subgroup are provided.
	 * 
	 * @param so options
	 */
	public static void editNodeRequired(SystemOptionBean so) {
		if (so == null) {
			System.out.println(Utility.getMessage("INVALID_OPTION", null));
			System.exit(EXIT);
		} else {

			if (!Validator.checkString(so.getNodeName())) {
				errorMessage.append(Utility.getMessage("NODE_REQUIRED", null));
			}

			if (!Validator.checkString(so.getClusterSubgroup())) {
				if (errorMessage.length() > 0) {
					errorMessage.append(".").append(" ");
				}
				errorMessage.append(Utility.getMessage("CLUSTER_GROUP_NAME_REQUIRED", null));
			}
			processError(errorMessage);
		}
	}

	/**
	 * Validates that a node name is provided and that the force value, if given,
	 * is "true" or "false".
	 * 
	 * @param so options
	 */
	public static void deleteNodeRequired(SystemOptionBean so) {
		if (so == null) {
			System.out.println(Utility.getMessage("INVALID_OPTION", null));
			System.exit(EXIT);
		} else {

			if (!Validator.checkString(so.getNodeName())) {
				errorMessage.append(Utility.getMessage("NODE_REQUIRED", null));
			}
			if (Validator.checkString(so.getForce())) {
				// Force is optional. When given, "TRUE" or "False" pass, while "yes" adds
				// VALID_DELETE_FORCE_VALUE_REQUIRED.
				if (!("true".equalsIgnoreCase(so.getForce()) || "false".equalsIgnoreCase(so.getForce()))) {
					if (errorMessage.length() > 0) {
						errorMessage.append(".").append(" ");
					}
					errorMessage.append(Utility.getMessage("VALID_DELETE_FORCE_VALUE_REQUIRED", null));
				}
			}
			processError(errorMessage);
		}
	}

	/**
	 * Validates that exactly one of the candidate node IP address or candidate
	 * node private IP address is provided and valid, together with the candidate
	 * node user.
	 * 
	 * @param so options
	 */
	public static void candidateNodeRequired(SystemOptionBean so) {
		if (so == null) {
			System.out.println(Utility.getMessage("INVALID_OPTION", null));
			System.exit(EXIT);
		} else {
			// Applies the same either-or address rule as addNodeRequired, but when neither address
			// is given it adds VALID_CANDIDATE_NODE_IP_ADDRESS_REQUIRED rather than
			// CANDIDATE_NODE_IP_ADDRESS_REQUIRED.
			if (Validator.checkString(so.getCandidateNodeIpAddress())
					&& Validator.checkString(so.getCandidateNodePrivateIpAddress())) {
				if (errorMessage.length() > 0) {
					errorMessage.append(".").append(" ");
				}
				errorMessage.append(Utility.getMessage("ONE_VALID_CANDIDATE_NODE_IP_ADDRESS_REQUIRED", null));
			}
			if (!Validator.checkString(so.getCandidateNodeIpAddress())
					&& !Validator.checkString(so.getCandidateNodePrivateIpAddress())) {
				if (errorMessage.length() > 0) {
					errorMessage.append(".").append(" ");
				}
				errorMessage.append(Utility.getMessage("VALID_CANDIDATE_NODE_IP_ADDRESS_REQUIRED", null));
			}
			// When the public address is present, a candidate user becomes mandatory and the
			// address must pass isValidIPAddress.
			if (Validator.checkString(so.getCandidateNodeIpAddress())) {
				if (!Validator.checkString(so.getCandidateNodeUser())) {
					errorMessage.append(Utility.getMessage("CANDIDATE_NODE_USER_REQUIRED", null));
				}
				if (Validator.checkString(so.getCandidateNodeIpAddress())
						&& !Validator.isValidIPAddress(so.getCandidateNodeIpAddress())) {
					if (errorMessage.length() > 0) {
						errorMessage.append(".").append(" ");
					}
					errorMessage.append(Utility.getMessage("VALID_CANDIDATE_NODE_IP_ADDRESS_REQUIRED", null));
				}

			} else {
				// Reached when no public address is given. It adds the address message again only
				// when a user was supplied without either address.
				if (Validator.checkString(so.getCandidateNodeUser())
						&& !Validator.checkString(so.getCandidateNodeIpAddress())
						&& !Validator.checkString(so.getCandidateNodePrivateIpAddress())) {
					errorMessage.append(Utility.getMessage("VALID_CANDIDATE_NODE_IP_ADDRESS_REQUIRED", null));
				}
			}
			// Mirrors the public-address block for the private address, including the user
			// requirement and format check.
			if (Validator.checkString(so.getCandidateNodePrivateIpAddress())) {
				if (!Validator.checkString(so.getCandidateNodeUser())) {
					errorMessage.append(Utility.getMessage("CANDIDATE_NODE_USER_REQUIRED", null));
				}
				if (!Validator.isValidIPAddress(so.getCandidateNodePrivateIpAddress())) {
					if (errorMessage.length() > 0) {
						errorMessage.append(".").append(" ");
					}
					errorMessage.append(Utility.getMessage("VALID_CANDIDATE_NODE_IP_ADDRESS_REQUIRED", null));
				}
			} else {
				if (Validator.checkString(so.getCandidateNodeUser())
						&& !Validator.checkString(so.getCandidateNodePrivateIpAddress())
						&& !Validator.checkString(so.getCandidateNodeIpAddress())) {
					errorMessage.append(Utility.getMessage("VALID_CANDIDATE_NODE_IP_ADDRESS_REQUIRED", null));
				}
			}
			processError(errorMessage);
		}
	}

	/**
	 * Validates that the candidate and controller nodes have different IP
	 * addresses, that both have certificates and that the certificates differ.
	 * 
	 * @param so options
	 */
	public static void checkValidateIPAddress(SystemOptionBean so) {
		if (so == null) {
			System.out.println(Utility.getMessage("INVALID_OPTION", null));
			System.exit(EXIT);
		} else {
			// The check runs only when a controller address is present. equalsIgnoreCase returns
			// false for a null argument, so a missing candidate address never counts as a match.
			if (Validator.checkString(so.getControllerNodeIpAddress())
					&& so.getControllerNodeIpAddress().equalsIgnoreCase(so.getCandidateNodeIpAddress())) {
				errorMessage.append(Utility.getMessage("SAME_IP_ADDRESS", null));
			}
			// Private addresses are compared separately from public ones, so a public address that
			// matches a private one is not reported.
			if (Validator.checkString(so.getControllerNodePrivateIpAddress())
					&& so.getControllerNodePrivateIpAddress().equalsIgnoreCase(so.getCandidateNodePrivateIpAddress())) {
				errorMessage.append(Utility.getMessage("SAME_IP_ADDRESS", null));
			}
		}
		// After the null check these certificate rules run for every bean, because a null bean has
		// already exited the process.
		if (!Validator.checkString(so.getCandidateNodeCertificate())) {
			errorMessage.append(Utility.getMessage("NO_CERTIFICATE_IN_CANDIDATE_NODE", null));
		}
		if (!Validator.checkString(so.getControllerNodeCertificate())) {
			errorMessage.append(Utility.getMessage("NO_CERTIFICATE_IN_CONTROLLER_NODE", null));
		}
		// Certificates are compared without case only when both are present, so two missing
		// certificates report only the two absence messages above.
		if (Validator.checkString(so.getCandidateNodeCertificate())
				&& Validator.checkString(so.getControllerNodeCertificate())) {
			if (so.getCandidateNodeCertificate().equalsIgnoreCase(so.getControllerNodeCertificate())) {
				if (errorMessage.length() > 0) {
					errorMessage.append(".").append(" ");
				}
				errorMessage.append(Utility.getMessage("SAME_CERTIFICATE", null));
			}
		}
		processError(errorMessage);
	}

	/**
	 * Checks the pairing steps and pairing request id options
	 * 
	 * @param so options
	 */
	public static void checkNodeStateOption(SystemOptionBean so) {
		// The else-if chain adds at most one message, so no separator is needed. Supplying both
		// options reports only that conflict, and the format of each value is then not checked.
		if (Validator.checkString(so.getPairingSteps()) && Validator.checkString(so.getPairingRequestId())) {
			errorMessage.append(Utility.getMessage("USED_BOTH_DETAIL_AND_REQUEST_ID_OPTION", null));
		} else if (Validator.checkString(so.getPairingRequestId()) && !Validator.isInteger(so.getPairingRequestId())) {
			// The request id must be accepted by Validator.isInteger, and pairing steps must be
			// "true" or "false" in any case.
			errorMessage.append(Utility.getMessage("VALID_REQUEST_ID_REQUIRED", null));
		} else if (Validator.checkString(so.getPairingSteps()) && !"true".equalsIgnoreCase(so.getPairingSteps())
				&& !"false".equalsIgnoreCase(so.getPairingSteps())) {
			errorMessage.append(Utility.getMessage("VALID_DETAIL_REQUIRED", null));
		}
		// Called whether or not a rule failed, like the other methods.
		processError(errorMessage);
	}

}
