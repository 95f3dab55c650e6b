package com.oracle.okv.rest.cli;

import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.kmip.AttributeActionSet;
import com.oracle.okv.rest.type.kmip.CertOpaqSecActionSet;
import com.oracle.okv.rest.type.kmip.CustomAttributeActionSet;
import com.oracle.okv.rest.type.kmip.DataActionSet;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;
import com.oracle.okv.rest.type.kmip.WalletActionSet;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * Builds the Apache Commons CLI option sets for each command the client accepts. Every getter
 * returns a new Options instance, so a caller may add to or change its copy without affecting
 * other commands. Options are declared by long name only, with no short name.
 */
public class HelpGenerator implements RestClient, MessageID {

    /**
     * Option set for registering a certificate. Only --object is required, so the Commons CLI
     * parser rejects a command line without it and accepts one that leaves out any of the rest.
     * Every option takes exactly one value. Long names must stay unique within a set, because
     * Options keys on the long name and a repeated name replaces the earlier entry.
     */
    protected static Options getRegisterCertificateOption() {
        Options option;
        option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                    .longOpt("mask")
                    .desc(Utility.getMessage("CERTIFICATE_REGISTER_MASK_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("mask")
                    .required(false)
                    .build());
            // This is the only required option in the set. Making another one required here turns
            // its absence into a parse error for every certificate registration.
            option.addOption(Option.builder()
                    .longOpt("object")
                    .desc(Utility.getMessage("CERTIFICATE_REGISTER_OBJECT_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("object")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("type")
                    .desc(Utility.getMessage("CERTIFICATE_REGISTER_TYPE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("type")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("algorithm")
                    .desc(Utility.getMessage("CERTIFICATE_REGISTER_ALGORITHM_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("algorithm")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("length")
                    .desc(Utility.getMessage("CERTIFICATE_REGISTER_LENGTH_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("length")
                    .required(false)
                    .build());
            // This is optional here but required for a certificate request, which has its own
            // option set.
            option.addOption(Option.builder()
                    .longOpt("private-key-uuid")
                    .desc(Utility.getMessage("CERTIFICATE_REGISTER_PRIVATE_KEY_UUID_OPTION_CLI_DESC", null))
                    .hasArg(true)
                    .argName("private-key-uuid")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("sub-type")
                    .desc(Utility.getMessage("CERTIFICATE_REGISTER_SUB_TYPE_OPTION_CLI_DESC", null))
                    .hasArg(true)
                    .argName("sub-type")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("wallet")
                    .desc(Utility.getMessage("CERTIFICATE_REGISTER_WALLET_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("wallet")
                    .required(false)
                    .build());
            // The name, custom attribute and activation/deactivation date descriptions use shared
            // message keys. Editing that text changes the help for every register command that
            // uses the key.
            option.addOption(Option.builder()
                    .longOpt("name")
                    .desc(Utility.getMessage("OBJECT_NAME_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("name")
                    .required(false)
                    .build());
            // The argument name contains a space. It is shown only as the value placeholder in
            // help output and is not matched against user input.
            option.addOption(Option.builder()
                    .longOpt("custom-attribute")
                    .desc(Utility.getMessage("CUSTOM_ATTRIBUTE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("custom attribute")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("activation-date")
                    .desc(Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("activation date")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("deactivation-date")
                    .desc(Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("deactivation date")
                    .required(false)
                    .build());
        }
        return option;
    }

    /**
     * Option set for registering a secret. It mirrors the certificate set without algorithm,
     * length, private key UUID or sub-type. Only --object is required.
     */
    public static Options getRegisterSecretOption() {
        Options option;
        option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                    .longOpt("mask")
                    .desc(Utility.getMessage("SECRET_REGISTER_MASK_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("mask")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("object")
                    .desc(Utility.getMessage("SECRET_REGISTER_OBJECT_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("object")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("type")
                    .desc(Utility.getMessage("SECRET_REGISTER_TYPE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("type")
                    .required(false)
                    .build());
            // The wallet description comes from the same message key as in the opaque set, so one
            // text covers both.
            option.addOption(Option.builder()
                    .longOpt("wallet")
                    .desc(Utility.getMessage("SECRET_WALLET_OPTION", null))
                    .hasArg(true)
                    .argName("wallet")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("name")
                    .desc(Utility.getMessage("OBJECT_NAME_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("name")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("custom-attribute")
                    .desc(Utility.getMessage("CUSTOM_ATTRIBUTE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("custom attribute")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("activation-date")
                    .desc(Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("activation date")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("deactivation-date")
                    .desc(Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("deactivation date")
                    .required(false)
                    .build());
        }
        return option;
    }

    /**
     * Option set for registering an opaque object. It is the smallest register set: no mask, type
     * or activation/deactivation dates. Only --object is required.
     */
    public static Options getRegisterOpaqueOption() {
        Options option;
        option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                    .longOpt("object")
                    .desc(Utility.getMessage("OPAQUE_REGISTER_OBJECT_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("object")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("wallet")
                    .desc(Utility.getMessage("SECRET_WALLET_OPTION", null))
                    .hasArg(true)
                    .argName("wallet")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("name")
                    .desc(Utility.getMessage("OBJECT_NAME_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("name")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("custom-attribute")
                    .desc(Utility.getMessage("CUSTOM_ATTRIBUTE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("custom attribute")
                    .required(false)
                    .build());
        }
        return option;
    }

    /**
     * Option set for registering a private key. Both --length and --object are required, so
     * leaving out either one fails at parse time. This is the only register set that offers
     * --extractable.
     */
    public static Options getRegisterPrivateKeyOption() {
        Options option;
        option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                    .longOpt("algorithm")
                    .desc(Utility.getMessage("PRIVATE_KEY_REGISTER_ALGORITHM_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("algorithm")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("mask")
                    .desc(Utility.getMessage("PRIVATE_KEY_REGISTER_MASK_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("mask")
                    .required(false)
                    .build());
            // Required here and in the public key set. In the certificate set the same long name
            // is optional.
            option.addOption(Option.builder()
                    .longOpt("length")
                    .desc(Utility.getMessage("PRIVATE_KEY_REGISTER_LENGTH_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("length")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("ssh-user")
                    .desc(Utility.getMessage("SSH_USER_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("ssh-user")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("object")
                    .desc(Utility.getMessage("PRIVATE_KEY_REGISTER_OBJECT_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("object")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("wallet")
                    .desc(Utility.getMessage("PRIVATE_KEY_REGISTER_WALLET_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("wallet")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("name")
                    .desc(Utility.getMessage("OBJECT_NAME_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("name")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("custom-attribute")
                    .desc(Utility.getMessage("CUSTOM_ATTRIBUTE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("custom attribute")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("activation-date")
                    .desc(Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("activation date")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("deactivation-date")
                    .desc(Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("deactivation date")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("extractable")
                    .desc(Utility.getMessage("EXTRACTABLE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("extractable")
                    .required(false)
                    .build());
        }
        return option;
    }

    /**
     * Option set for registering a public key. Like the private key set, it requires --length and
     * --object. --private-key-uuid stays optional, so a public key can be registered without
     * naming a private key.
     */
    public static Options getRegisterPublicKeyOption() {
        Options option;
        option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                    .longOpt("algorithm")
                    .desc(Utility.getMessage("PUBLIC_KEY_REGISTER_ALGORITHM_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("algorithm")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("mask")
                    .desc(Utility.getMessage("PUBLIC_KEY_REGISTER_MASK_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("mask")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("length")
                    .desc(Utility.getMessage("PUBLIC_KEY_REGISTER_LENGTH_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("length")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("ssh-user")
                    .desc(Utility.getMessage("SSH_USER_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("ssh-user")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("object")
                    .desc(Utility.getMessage("PUBLIC_KEY_REGISTER_OBJECT_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("object")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("private-key-uuid")
                    .desc(Utility.getMessage("PUBLIC_KEY_REGISTER_PRIVATE_KEY_UUID_CLI_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("private-key-uuid")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("wallet")
                    .desc(Utility.getMessage("PUBLIC_KEY_REGISTER_WALLET_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("wallet")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("name")
                    .desc(Utility.getMessage("OBJECT_NAME_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("name")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("custom-attribute")
                    .desc(Utility.getMessage("CUSTOM_ATTRIBUTE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("custom attribute")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("activation-date")
                    .desc(Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("activation date")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("deactivation-date")
                    .desc(Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("deactivation date")
                    .required(false)
                    .build());
        }
        return option;
    }

    /**
     * Option set for registering a certificate request. It requires both --object and
     * --private-key-uuid, unlike the certificate set where the UUID is optional.
     */
    public static Options getRegisterCertificateRequestOption() {
        Options option;
        option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                    .longOpt("object")
                    .desc(Utility.getMessage("CERTIFICATE_REQUEST_REGISTER_OBJECT_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("object")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("type")
                    .desc(Utility.getMessage("CERTIFICATE_REQUEST_REGISTER_TYPE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("type")
                    .required(false)
                    .build());
            // Required, so the parser rejects any certificate request registration that does not
            // name its private key.
            option.addOption(Option.builder()
                    .longOpt("private-key-uuid")
                    .desc(Utility.getMessage("CERTIFICATE_REQUEST_REGISTER_PRIVATE_KEY_UUID_CLI_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("private-key-uuid")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("wallet")
                    .desc(Utility.getMessage("CERTIFICATE_REQUEST_REGISTER_WALLET_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("wallet")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("name")
                    .desc(Utility.getMessage("OBJECT_NAME_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("name")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("custom-attribute")
                    .desc(Utility.getMessage("CUSTOM_ATTRIBUTE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("custom attribute")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("activation-date")
                    .desc(Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("activation date")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("deactivation-date")
                    .desc(Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("deactivation date")
                    .required(false)
                    .build());
        }
        return option;
    }


    /**
     * Member option set in which both --uuid and --wallet are optional. The parser does not reject
     * a command that lacks either one. Any check for their presence has to happen after parsing.
     */
    public static Options getMemberOptions() {
        Options option;

        option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                    .longOpt("uuid")
                    .desc(Utility.getMessage("UUID_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("uuid")
                    .required(false)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("wallet")
                    .desc(Utility.getMessage("WALLET_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("wallet")
                    .required(false)
                    .build());
        }
        return option;
    }

    /**
     * Add-member variant that requires both --uuid and --wallet. getWalletOption does not return
     * this set, so it applies only where it is picked directly.
     */
    public static Options getAddMemberOptions() {
        Options option;

        option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                    .longOpt("uuid")
                    .desc(Utility.getMessage("ADD_MEMBER_UUID_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("uuid")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("wallet")
                    .desc(Utility.getMessage("ADD_MEMBER_WALLET_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("wallet")
                    .required(true)
                    .build());
        }
        return option;
    }

    /**
     * Delete-member variant with the same two required options as the add-member set. Only the
     * description keys differ.
     */
    public static Options getDeleteMemberOptions() {
        Options option;

        option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                    .longOpt("uuid")
                    .desc(Utility.getMessage("DELETE_MEMBER_UUID_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("uuid")
                    .required(true)
                    .build());
            option.addOption(Option.builder()
                    .longOpt("wallet")
                    .desc(Utility.getMessage("DELETE_MEMBER_WALLET_OPTION_DESC", null))
                    .hasArg(true)
                    .argName("wallet")
                    .required(true)
                    .build());
        }
        return option;
    }

    // Picks the option set for a resource name and action; unknown combinations yield an empty set.
    protected static Options getCertOpaqSectOption(String resource, CertOpaqSecActionSet action) {
        Options option;

        // This empty set is the fallback. A resource name or action with no case below gets an
        // empty Options, never null.
        option = new Options();
        // Switching on a null action throws NullPointerException before any resource name is
        // checked.
        switch (action) {
            case REGISTER:
                // Names are matched ignoring case, so "Certificate" and "CERTIFICATE" both match.
                // A null resource matches nothing and leaves the empty set in place. The first
                // matching branch wins, so resource names that differ only in case would make
                // later branches unreachable.
                if (KmipResourceSet.KEY.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterKeyOption();
                } else if (KmipResourceSet.CERTIFICATE.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterCertificateOption();
                } else if (KmipResourceSet.OPAQUE.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterOpaqueOption();
                } else if (KmipResourceSet.SECRET.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterSecretOption();
                } else if (KmipResourceSet.PRIVATE_KEY.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterPrivateKeyOption();
                } else if (KmipResourceSet.PUBLIC_KEY.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterPublicKeyOption();
                } else if (KmipResourceSet.CERTIFICATE_REQUEST.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterCertificateRequestOption();
                }
                break;
            // GET picks a per-resource UUID option set from the same list of resource names as
            // REGISTER. A resource added to one branch needs adding to the other, or that action
            // yields an empty set for it.
            case GET:
                if (KmipResourceSet.KEY.getName().equalsIgnoreCase(resource)) {
                    option = getKeyUuidOption();
                } else if (KmipResourceSet.CERTIFICATE.getName().equalsIgnoreCase(resource)) {
                    option = getCertificateUuidOption();
                } else if (KmipResourceSet.OPAQUE.getName().equalsIgnoreCase(resource)) {
                    option = getOpaqueUuidOption();
                } else if (KmipResourceSet.SECRET.getName().equalsIgnoreCase(resource)) {
                    option = getSecretUuidOption();
                } else if (KmipResourceSet.PRIVATE_KEY.getName().equalsIgnoreCase(resource)) {
                    option = getPrivateKeyUuidOption();
                } else if (KmipResourceSet.PUBLIC_KEY.getName().equalsIgnoreCase(resource)) {
                    option = getPublicKeyUuidOption();
                } else if (KmipResourceSet.CERTIFICATE_REQUEST.getName().equalsIgnoreCase(resource)) {
                    option = getCertificateRequestUuidOption();
                }
                break;
            // Other actions get the empty set. Unknown options given to such an action are then up
            // to the parser's handling of unrecognized arguments.
            default:
                break;
        }
        return (option);
    }

    /**
     * ADD_MEMBER and DELETE_MEMBER both return the member set in which --uuid and --wallet are
     * optional. Any other action, including every action other than these two, returns an empty
     * set. A null action throws NullPointerException.
     */
    public static Options getWalletOption(WalletActionSet action) {
        Options option;

        option = new Options();
        switch (action) {
            case ADD_MEMBER:
            case DELETE_MEMBER:
                option = getMemberOptions();
                break;
            default:
                break;
        }
        return (option);
    }

    /**
     * ADD and MODIFY share one option set, and LIST and GET_ALL share the UUID-only set. Splitting
     * either pair means adding a separate case. Unlisted actions return an empty set, and a null
     * action throws NullPointerException.
     */
    public static Options getAttributeOption(AttributeActionSet action) {
        Options option;

        option = new Options();
        switch (action) {
            case ADD:
            case MODIFY:
                option = getAddModifyAttributesOption();
                break;
            case DELETE:
                option = getDeleteAttributesOption();
                break;
            case GET:
                option = getAttributesOption();
                break;
            case LIST:
            case GET_ALL:
                option = getUuidOption();
                break;
            default:
                break;
        }
        return(option);
    }
 
    /**
     * ADD, MODIFY and DELETE all use the same custom attribute option set from the no-argument
     * overload. Other actions return an empty set.
     */
    public static Options getCustomAttributeOption(CustomAttributeActionSet action) {
        Options option;

        option = new Options();
        switch (action) {
            case ADD:
            case MODIFY:
            case DELETE:
                option = getCustomAttributeOption();
                break;
            default:
                break;
        }
        return(option);
    }
 
    /**
     * Each data action has its own option set. An action without a case, such as one added to
     * DataActionSet later, silently gets an empty set rather than an error. A null action throws
     * NullPointerException.
     */
    public static Options getDataOption(DataActionSet action) {
        Options option;

        option = new Options();
        switch (action) {
            case ENCRYPT:
                option = getEncryptOptions();
                break;
            case DECRYPT:
                option = getDecryptOptions();
                break;
            case SIGN:
                option = getSignOptions();
                break;
            case VERIFY_SIGN:
                option = getVerifySignOptions();
                break;
            default:
                break;
        }
        return(option);
    }

}
