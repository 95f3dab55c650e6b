package com.oracle.okv.rest.cli;

import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.kmip.KmipOptionSet;
import com.oracle.okv.rest.type.kmip.ManagedObjectActionSet;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * Builds the commons-cli Options used by the commands of this command-line tool. Every option here
 * is built with Option.builder() and no short name, so users can give it only as a long option
 * such as --uuid. Its long name is also the key Options stores it under. Every option takes
 * exactly one argument. argName only changes how that argument is shown in help text, and desc is
 * looked up through Utility.getMessage at the moment the set is built.
 */
public class HelpGenerator
    implements RestClient, MessageID
{
    /**
     * Option set for a command that acts on one public key. The single --uuid option is required,
     * so a commons-cli parser given this set throws MissingOptionException for a command line
     * without it, before any of the command's own code runs. A new Options is built on each call,
     * so a caller may add options to the result without changing what the next call returns.
     */
    public static Options getPublicKeyUuidOption() {
        Options option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                             .longOpt("uuid")
                             .desc(Utility.getMessage(
                                 "PUBLIC_KEY_UUID_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("uuid")
                             .required(true)
                             .build());
        }
        return option;
    }

    /**
     * Same shape as getPublicKeyUuidOption; only the help text key differs. Because the long name
     * stays "uuid", the parsed value is read under the same name whichever of these sets was used.
     */
    public static Options getCertificateRequestUuidOption() {
        Options option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                             .longOpt("uuid")
                             .desc(Utility.getMessage(
                                 "CERTIFICATE_REQUEST_UUID_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("uuid")
                             .required(true)
                             .build());
        }
        return option;
    }

    /**
     * Same shape as the other single-uuid sets, with its own help text key. --uuid is required, so
     * parsing fails when it is left out.
     */
    public static Options getKeyUuidOption() {
        Options option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                             .longOpt("uuid")
                             .desc(Utility.getMessage(
                                 "KEY_UUID_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("uuid")
                             .required(true)
                             .build());
        }
        return option;
    }

    /**
     * Option set for revoking an object. Only --uuid is required. --code, --reason and
     * --compromise-occurrence-date may each be left out, so whatever reads the parsed command line
     * has to cope with any of them being absent.
     */
    public static Options getRevokeOption() {
        Options option = new Options();
        if (option != null) {
            option.addOption(Option.builder()
                             .longOpt("uuid")
                             .desc(Utility.getMessage(
                                 "REVOKE_UUID_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("uuid")
                             .required(true)
                             .build());
            // Optional, so parsing succeeds without it, and the parsed command line then holds no
            // value for "code". commons-cli does not check what the value looks like; any string
            // is accepted here.
            option.addOption(Option.builder()
                             .longOpt("code")
                             .desc(Utility.getMessage(
                                 "REVOKE_CODE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("code")
                             .required(false)
                             .build());
            option.addOption(Option.builder()
                             .longOpt("reason")
                             .desc(Utility.getMessage(
                                 "REVOKE_REASON_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("reason")
                             .required(false)
                             .build());
            // The LOCATE and FETCH sets in getLocateOption use this long name too, but with
            // COMPROMISE_OCCURRENCE_DATE_OPTION_DESC and a spaced argName, so help text for revoke
            // reads differently from help text for those actions.
            option.addOption(Option.builder()
                             .longOpt("compromise-occurrence-date")
                             .desc(Utility.getMessage(
                                 "REVOKE_COMPROMISE_OCCURRENCE_DATE_OPTION_DESC",
                                 null))
                             .hasArg(true)
                             .argName("compromise-occurrence-date")
                             .required(false)
                             .build());
        }
        return option;
    }

    /**
     * Picks the option set for one action. ACTIVATE and DESTROY use the set from getUuidOption.
     * LOCATE and FETCH get a long list of optional attribute filters. Every other action gets an
     * empty Options, so a parser using it accepts no options at all for that action.
     */
    public static Options getLocateOption(
        ManagedObjectActionSet managedObjectActionSet) {

        Options option = new Options();
        // Switching on an enum dereferences it, so a null managedObjectActionSet throws
        // NullPointerException here instead of falling to the default branch.
        switch (managedObjectActionSet) {
        // ACTIVATE falls through to DESTROY, so both share one branch. The empty Options created
        // above is dropped, and the result is whatever getUuidOption returns, so for these two
        // actions it is not necessarily a new object per call.
        case ACTIVATE:
        case DESTROY:
            option = getUuidOption();
            break;
        // Every LOCATE option is optional, so a command line with no options at all parses
        // successfully. This list matches FETCH except that FETCH takes its --name help from
        // FETCH_NAME_OPTION_DESC and also accepts the unique flag.
        case LOCATE:
            // --max takes one string argument. The parser does not check that it is a number, so
            // any conversion and range check has to happen where the value is read.
            option.addOption(Option.builder()
                             .longOpt("max")
                             .desc(Utility.getMessage(
                                 "LOCATE_MAX_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("max")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("state")
                             .desc(Utility.getMessage(
                                 "LOCATE_STATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("state")
                             .required(false)
                             .build());

            // argName may contain spaces because it is only printed in help output; the long name
            // "object-group-member" is what users type and what the value is stored under.
            option.addOption(Option.builder()
                             .longOpt("object-group-member")
                             .desc(Utility.getMessage(
                                 "LOCATE_OBJECT_GROUP_MEMBER_OPTION_CLI_DESC",
                                 null))
                             .hasArg(true)
                             .argName("object group member")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("name")
                             .desc(Utility.getMessage(
                                 "LOCATE_NAME_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("name")
                             .required(false)
                             .build());

            // --custom-attribute takes a single argument. Any structure inside that string is not
            // checked by the parser.
            option.addOption(Option.builder()
                             .longOpt("custom-attribute")
                             .desc(Utility.getMessage(
                                 "CUSTOM_ATTRIBUTE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("custom attribute")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("activation-date")
                             .desc(Utility.getMessage(
                                 "ACTIVATION_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("activation date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("deactivation-date")
                             .desc(Utility.getMessage(
                                 "DEACTIVATION_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("deactivation date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("contact-info")
                             .desc(Utility.getMessage(
                                 "CONTACT_INFO_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("contact information")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("process-start-date")
                             .desc(Utility.getMessage(
                                 "PROCESS_START_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("process start date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("protect-stop-date")
                             .desc(Utility.getMessage(
                                 "PROTECT_STOP_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("protect stop date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("object-type")
                             .desc(Utility.getMessage(
                                 "OBJECT_TYPE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("object type")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("cryptographic-algorithm")
                             .desc(Utility.getMessage(
                                 "CRYPTOGRAPHIC_ALGORITHM_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("cryptographic algorithm")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("cryptographic-length")
                             .desc(Utility.getMessage(
                                 "CRYPTOGRAPHIC_LENGTH_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("cryptographic length")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("crypto-usage-mask")
                             .desc(Utility.getMessage(
                                 "CRYPTO_USAGE_MASK_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("cryptographic usage mask")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("certificate-length")
                             .desc(Utility.getMessage(
                                 "CERTIFICATE_LENGTH_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("certificate length")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("certificate-type")
                             .desc(Utility.getMessage(
                                 "CERTIFICATE_TYPE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("certificate type")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("x509-certificate-subject")
                             .desc(Utility.getMessage(
                                 "X509_CERTIFICATE_SUBJECT_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("X.509 certificate subject")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("x509-certificate-issuer")
                             .desc(Utility.getMessage(
                                 "X509_CERTIFICATE_ISSUER_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("X.509 certificate issuer")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("digital-signing-algorithm")
                             .desc(Utility.getMessage(
                                 "DIGITAL_SIGNING_ALGORITHM_OPTION_DESC",
                                 null))
                             .hasArg(true)
                             .argName("digital signing algorithm")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("digest")
                             .desc(Utility.getMessage(
                                 "DIGEST_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("digest")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("link")
                             .desc(Utility.getMessage(
                                 "LINK_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("link")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("initial-date")
                             .desc(Utility.getMessage(
                                 "INITIAL_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("initial date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("compromise-date")
                             .desc(Utility.getMessage(
                                 "COMPROMISE_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("compromise date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("compromise-occurrence-date")
                             .desc(Utility.getMessage(
                                 "COMPROMISE_OCCURRENCE_DATE_OPTION_DESC",
                                 null))
                             .hasArg(true)
                             .argName("compromise occurrence date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("destroy-date")
                             .desc(Utility.getMessage(
                                 "DESTROY_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("destroy date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("archive-date")
                             .desc(Utility.getMessage(
                                 "ARCHIVE_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("archive date")
                             .required(false)
                             .build());

            // "true|false" is only a placeholder in help text. commons-cli accepts any string as
            // the value, so it has to be checked where it is read.
            option.addOption(Option.builder()
                             .longOpt("extractable")
                             .desc(Utility.getMessage(
                                 "EXTRACTABLE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("true|false")
                             .required(false)
                             .build());

            // Same as --extractable: the help placeholder says true or false, but the parser lets
            // any string through.
            option.addOption(Option.builder()
                             .longOpt("never-extractable")
                             .desc(Utility.getMessage(
                                 "NEVER_EXTRACTABLE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("true|false")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("last-change-date")
                             .desc(Utility.getMessage(
                                 "LAST_CHANGE_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("last change date")
                             .required(false)
                             .build());

            break;

        // FETCH offers the same filters as LOCATE, in the same order, plus the unique flag, with
        // its own help text for --name. Adding a filter to one of the two branches does not add it
        // to the other.
        case FETCH:
            option.addOption(Option.builder()
                             .longOpt("max")
                             .desc(Utility.getMessage(
                                 "LOCATE_MAX_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("max")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("state")
                             .desc(Utility.getMessage(
                                 "LOCATE_STATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("state")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("object-group-member")
                             .desc(Utility.getMessage(
                                 "LOCATE_OBJECT_GROUP_MEMBER_OPTION_CLI_DESC",
                                 null))
                             .hasArg(true)
                             .argName("object group member")
                             .required(false)
                             .build());

            // Same long name as in LOCATE, but its help text comes from FETCH_NAME_OPTION_DESC, so
            // help for the two actions can describe --name differently.
            option.addOption(Option.builder()
                             .longOpt("name")
                             .desc(Utility.getMessage(
                                 "FETCH_NAME_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("name")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("custom-attribute")
                             .desc(Utility.getMessage(
                                 "CUSTOM_ATTRIBUTE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("custom attribute")
                             .required(false)
                             .build());

            // The long name comes from KmipOptionSet.UNIQUE rather than a literal, so changing
            // that constant's value changes the flag users type and the name the parsed value is
            // stored under. "true|false" is only a help placeholder and is not enforced.
            option.addOption(Option.builder()
                             .longOpt(KmipOptionSet.UNIQUE.get())
                             .desc(Utility.getMessage(
                                 "FETCH_UNIQUE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("true|false")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("activation-date")
                             .desc(Utility.getMessage(
                                 "ACTIVATION_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("activation date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("deactivation-date")
                             .desc(Utility.getMessage(
                                 "DEACTIVATION_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("deactivation date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("contact-info")
                             .desc(Utility.getMessage(
                                 "CONTACT_INFO_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("contact information")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("process-start-date")
                             .desc(Utility.getMessage(
                                 "PROCESS_START_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("process start date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("protect-stop-date")
                             .desc(Utility.getMessage(
                                 "PROTECT_STOP_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("protect stop date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("object-type")
                             .desc(Utility.getMessage(
                                 "OBJECT_TYPE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("object type")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("cryptographic-algorithm")
                             .desc(Utility.getMessage(
                                 "CRYPTOGRAPHIC_ALGORITHM_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("cryptographic algorithm")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("cryptographic-length")
                             .desc(Utility.getMessage(
                                 "CRYPTOGRAPHIC_LENGTH_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("cryptographic length")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("crypto-usage-mask")
                             .desc(Utility.getMessage(
                                 "CRYPTO_USAGE_MASK_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("cryptographic usage mask")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("certificate-length")
                             .desc(Utility.getMessage(
                                 "CERTIFICATE_LENGTH_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("certificate length")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("certificate-type")
                             .desc(Utility.getMessage(
                                 "CERTIFICATE_TYPE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("certificate type")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("x509-certificate-subject")
                             .desc(Utility.getMessage(
                                 "X509_CERTIFICATE_SUBJECT_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("X.509 certificate subject")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("x509-certificate-issuer")
                             .desc(Utility.getMessage(
                                 "X509_CERTIFICATE_ISSUER_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("X.509 certificate issuer")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("digital-signing-algorithm")
                             .desc(Utility.getMessage(
                                 "DIGITAL_SIGNING_ALGORITHM_OPTION_DESC",
                                 null))
                             .hasArg(true)
                             .argName("digital signing algorithm")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("digest")
                             .desc(Utility.getMessage(
                                 "DIGEST_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("digest")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("link")
                             .desc(Utility.getMessage(
                                 "LINK_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("link")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("initial-date")
                             .desc(Utility.getMessage(
                                 "INITIAL_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("initial date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("compromise-date")
                             .desc(Utility.getMessage(
                                 "COMPROMISE_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("compromise date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("compromise-occurrence-date")
                             .desc(Utility.getMessage(
                                 "COMPROMISE_OCCURRENCE_DATE_OPTION_DESC",
                                 null))
                             .hasArg(true)
                             .argName("compromise occurrence date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("destroy-date")
                             .desc(Utility.getMessage(
                                 "DESTROY_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("destroy date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("archive-date")
                             .desc(Utility.getMessage(
                                 "ARCHIVE_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("archive date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("extractable")
                             .desc(Utility.getMessage(
                                 "EXTRACTABLE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("true|false")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("never-extractable")
                             .desc(Utility.getMessage(
                                 "NEVER_EXTRACTABLE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("true|false")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("last-change-date")
                             .desc(Utility.getMessage(
                                 "LAST_CHANGE_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("last change date")
                             .required(false)
                             .build());

            // This option has the same long name as the one added for KmipOptionSet.UNIQUE earlier
            // in this branch. Options stores entries by long name, so this later entry replaces
            // the earlier one instead of creating a second flag. Both are built with identical
            // settings, so the parsed behaviour is the same.
            option.addOption(Option.builder()
                             .longOpt(KmipOptionSet.UNIQUE.get())
                             .desc(Utility.getMessage(
                                 "FETCH_UNIQUE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("true|false")
                             .required(false)
                             .build());

            break;
        // Any action not listed above returns the empty Options created at the top of the method,
        // and no option is accepted for it.
        default:
            break;
        }
        return option;
    }

    /**
     * Option set for registering a key. Only --object is required. Every other option may be left
     * out, so the code that reads the parsed values has to handle each of them missing.
     */
    public static Options getRegisterKeyOption() {
        Options option = new Options();
        if (option != null) {
            // --algorithm, --length and --mask each take one string. The parser applies no format
            // or range check to them.
            option.addOption(Option.builder()
                             .longOpt("algorithm")
                             .desc(Utility.getMessage(
                                 "KEY_REGISTER_ALGORITHM_OPTION_DESC",
                                 null))
                             .hasArg(true)
                             .argName("algorithm")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("length")
                             .desc(Utility.getMessage(
                                 "KEY_REGISTER_LENGTH_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("length")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("mask")
                             .desc(Utility.getMessage(
                                 "KEY_REGISTER_MASK_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("mask")
                             .required(false)
                             .build());

            // The one required option in this set. Without --object, a commons-cli parser given
            // this set throws MissingOptionException.
            option.addOption(Option.builder()
                             .longOpt("object")
                             .desc(Utility.getMessage(
                                 "KEY_REGISTER_OBJECT_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("object")
                             .required(true)
                             .build());

            // --wallet is optional and takes one string. Nothing here requires it to go with any
            // other option.
            option.addOption(Option.builder()
                             .longOpt("wallet")
                             .desc(Utility.getMessage(
                                 "KEY_REGISTER_WALLET_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("wallet")
                             .required(false)
                             .build());

            // Same long name as in getLocateOption, but described through OBJECT_NAME_OPTION_DESC,
            // so help for register can word --name differently from LOCATE and FETCH.
            option.addOption(Option.builder()
                             .longOpt("name")
                             .desc(Utility.getMessage(
                                 "OBJECT_NAME_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("name")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("custom-attribute")
                             .desc(Utility.getMessage(
                                 "CUSTOM_ATTRIBUTE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("custom attribute")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("activation-date")
                             .desc(Utility.getMessage(
                                 "ACTIVATION_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("activation date")
                             .required(false)
                             .build());

            option.addOption(Option.builder()
                             .longOpt("deactivation-date")
                             .desc(Utility.getMessage(
                                 "DEACTIVATION_DATE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("deactivation date")
                             .required(false)
                             .build());

            // Here the help placeholder is "extractable", not the "true|false" used by LOCATE and
            // FETCH. Only help output differs; the parser accepts any string either way.
            option.addOption(Option.builder()
                             .longOpt("extractable")
                             .desc(Utility.getMessage(
                                 "EXTRACTABLE_OPTION_DESC", null))
                             .hasArg(true)
                             .argName("extractable")
                             .required(false)
                             .build());
        }
        return option;
    }
}
