/*
 * Builds the Apache Commons CLI option sets that say which long options a KMIP command accepts for
 * each resource and action. Dispatch methods such as getKeyOption, getCertOpaqSectOption,
 * getManagedObjectOption, getWalletOption, getAttributeOption and getCustomAttributeOption switch
 * on an action enum. Each picks a builder that creates a new Options object, adds
 * resource-specific entries and often passes the set to a shared helper. That helper appends
 * common attribute options to the same object and returns it. Every Option gets a null short name,
 * so the parser matches it only by its KmipOptionSet long name, and its help text comes from
 * Utility.getMessage. Each dispatcher returns an empty set for an action it does not handle, and
 * every call builds a new set, so changing a returned set does not affect later calls.
 */
package com.oracle.okv.rest.cli.kmip;

import com.oracle.okv.rest.common.KmipClient;
import com.oracle.okv.rest.common.MessageID;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.kmip.AttributeActionSet;
import com.oracle.okv.rest.type.kmip.CertOpaqSecActionSet;
import com.oracle.okv.rest.type.kmip.CustomAttributeActionSet;
import com.oracle.okv.rest.type.kmip.KeyActionSet;
import com.oracle.okv.rest.type.kmip.KeyPairActionSet;
import com.oracle.okv.rest.type.kmip.KmipOptionSet;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;
import com.oracle.okv.rest.type.kmip.ManagedObjectActionSet;
import com.oracle.okv.rest.type.kmip.WalletActionSet;

import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * Builds the command line options accepted by each KMIP resource
 * and action of the tool
 */
public class KmipCliOptions implements KmipClient, MessageID {

    /**
     * KmipCliOptions instance
     */
    private static KmipCliOptions instance = null;

    /**
     * Private, so outside code gets objects only through getInstance. The class declares no
     * instance fields, so every object builds identical option sets.
     */
    private KmipCliOptions() {
    }
    
    /**
     * Constructs a new object on every call and stores it in the static instance field before
     * returning it, so two calls return two distinct objects. No builder reads that field, so
     * which object a caller holds makes no difference to the Options it gets back.
     */
    public static KmipCliOptions getInstance() {
        instance = new KmipCliOptions();
        return instance;
    }

    /**
     * Returns the option with uuid attribute
     * @return Options object
     */
    public Options getUuidOption() {
        // Builds a one-entry set holding the UUID option, which takes one value. It is the whole
        // set for ACTIVATE and DESTROY on managed objects and for GET_ALL and LIST on attributes.
        // It is also the base that the attribute GET case extends with the value-less attribute
        // switches.
        Options option = new Options();
        if (option != null) {
            // The four-argument addOption overload creates the Option itself. The result has the
            // same shape as the explicit new Option calls in the sibling methods: null short name,
            // long name from KmipOptionSet, one value.
            option.addOption(null, KmipOptionSet.UUID.get(), true,
                    Utility.getMessage("UUID_OPTION_DESC", null));
        }
        return option;
    }

    public Options getCertificateUuidOption() {
        // Same single UUID entry as getUuidOption, differing only in the message key used for help
        // text. getCertOpaqSectOption returns it for GET on the certificate resource.
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet.UUID.get(),
                    true, Utility
                    .getMessage("CERTIFICATE_UUID_OPTION_DESC", null)));
        }
        return option;
    }

    public Options getOpaqueUuidOption() {
        // UUID entry with opaque-data help text. getCertOpaqSectOption returns it for GET on the
        // opaque resource.
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet.UUID.get(),
                    true, Utility
                    .getMessage("OPAQUE_UUID_OPTION_DESC", null)));
        }
        return option;
    }

    public Options getSecretUuidOption() {
        // UUID entry with secret-data help text. getCertOpaqSectOption returns it for GET on the
        // secret resource.
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet.UUID.get(),
                    true, Utility
                    .getMessage("SECRET_UUID_OPTION_DESC", null)));
        }
        return option;
    }

    public Options getPrivateKeyUuidOption() {
        // UUID entry with private-key help text. getCertOpaqSectOption returns it for GET on the
        // private key resource.
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet.UUID.get(),
                    true, Utility
                    .getMessage("PRIVATE_KEY_UUID_OPTION_DESC",
                            null)));
        }
        return option;
    }

    protected Options getPublicKeyUuidOption() {
        // UUID entry with public-key help text. getCertOpaqSectOption returns it for GET on the
        // public key resource.
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet.UUID.get(),
                    true, Utility
                    .getMessage("PUBLIC_KEY_UUID_OPTION_DESC", null)));
        }
        return option;
    }

    protected Options getCertificateRequestUuidOption() {
        // UUID entry with certificate-request help text. getCertOpaqSectOption returns it for GET
        // on the certificate request resource.
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet.UUID.get(),
                    true, Utility
                    .getMessage("CERTIFICATE_REQUEST_UUID_OPTION_DESC",
                            null)));
        }
        return option;
    }

    protected Options getKeyUuidOption() {
        // UUID entry with key help text. Both getKeyOption(GET) and getCertOpaqSectOption for GET
        // on the key resource return it, so the two routes give the same set.
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet.UUID.get(),
                    true, Utility
                    .getMessage("KEY_UUID_OPTION_DESC", null)));
        }
        return option;
    }

    /**
     * Returns the option with revoke operation option
     * @return Options object
     */
    protected Options getRevokeOption() {
        // Four value-taking options: the object's UUID, a revocation code, a reason and a
        // compromise occurrence date. None is marked required, so the parser itself accepts a
        // revoke command line that leaves any of them out. getManagedObjectOption returns this set
        // for REVOKE.
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet.UUID.get(),
                    true, Utility
                    .getMessage("REVOKE_UUID_OPTION_DESC", null)));
            option.addOption(new Option(null, KmipOptionSet.CODE.get(),
                    true, Utility
                    .getMessage("REVOKE_CODE_OPTION_DESC", null)));
            option.addOption(new Option(null, KmipOptionSet.REASON.get(),
                    true, Utility
                    .getMessage("REVOKE_REASON_OPTION_DESC", null)));
            // The compromise occurrence date here uses revoke-specific help text.
            // getAttributeOptionWithValue adds an entry under the same KmipOptionSet constant with
            // a different message key, but the two never meet in one set.
            option.addOption(new Option(null, KmipOptionSet
                    .COMPROMISE_OCCURRENCE_DATE.get(),
                    true, Utility
                    .getMessage("REVOKE_COMPROMISE_OCCURRENCE_DATE_OPTION_DESC",
                            null)));
        }
        return option;
    }

    /**
     * Returns the option with locate operation option
     * @return Options object
     */
    protected Options getLocateOption() {
        // Adds four filter and paging entries (MAX, LIMIT, NAME, CUSTOM_ATTRIBUTE), then passes
        // the set to getAttributeOptionWithValue for 27 more. That is 31 addOption calls, all
        // value-taking, so a locate command can filter on any listed attribute.
        Options option = new Options();
        if (option != null) {
            option.addOption(null, KmipOptionSet.MAX.get(), true,
                    Utility.getMessage("MAX_OPTION_DESC", null));
            option.addOption(null, KmipOptionSet.LIMIT.get(), true,
                    Utility.getMessage("LIMIT_OPTION_DESC", null));
            option.addOption(null, KmipOptionSet.NAME.get(), true,
                    Utility.getMessage("LOCATE_NAME_OPTION_DESC",
                            null));
            // CUSTOM_ATTRIBUTE here uses the CUSTOM_ATTRIBUTE_NAME_OPTION_DESC help key, as
            // getAttributeOptionWithoutValue does. The registration and create builders use
            // CUSTOM_ATTRIBUTE_OPTION_DESC instead.
            option.addOption(null, KmipOptionSet
                    .CUSTOM_ATTRIBUTE.get(), true,
                    Utility.getMessage(
                            "CUSTOM_ATTRIBUTE_NAME_OPTION_DESC", null));
        }
        // The helper changes the Options object it receives and returns that same object, so the
        // four entries added above stay in the result.
        option = getAttributeOptionWithValue(option);
        return option;
    }

    /**
     * Returns the option with fetch operation option
     * @return Options object
     */
    protected Options getFetchOption() {
        // Same entries as getLocateOption, in the same order, plus UNIQUE: 32 addOption calls. The
        // two lists are separate code, so adding a filter to one does not add it to the other.
        Options option = new Options();
        if (option != null) {
            option.addOption(null, KmipOptionSet.MAX.get(),
                    true,
            Utility.getMessage("MAX_OPTION_DESC", null));
            option.addOption(null, KmipOptionSet.LIMIT.get(),
                    true,
            Utility.getMessage("LIMIT_OPTION_DESC", null));
            option.addOption(null, KmipOptionSet.NAME.get(), true,
                    Utility.getMessage("LOCATE_NAME_OPTION_DESC",
                            null));
            option.addOption(null, KmipOptionSet
                    .CUSTOM_ATTRIBUTE.get(), true,
                    Utility.getMessage(
                            "CUSTOM_ATTRIBUTE_NAME_OPTION_DESC", null));
            // UNIQUE is the only entry fetch has beyond locate's list, and it takes one value.
            option.addOption(null, KmipOptionSet.UNIQUE.get(),
                    true,
                    Utility.getMessage("FETCH_UNIQUE_OPTION_DESC", null));
        }
        // Appends the same 27 value-taking attribute filters that locate gets.
        option = getAttributeOptionWithValue(option);
        return option;
    }

    /**
     * Returns the option with attribute option for registration
     * @return Options object
     */
    protected Options getAttributeOptionForRegistration(Options option) {
        // Appends four optional value-taking entries to the caller's set: object name, activation
        // date, deactivation date and custom attribute. It returns that same set. It is the shared
        // tail for certificate, secret, opaque, public key and certificate request registration. A
        // null argument throws NullPointerException at the first addOption.
        Option tempOpt = new Option(null, KmipOptionSet
                .NAME.get(),
                true,
                Utility.getMessage("OBJECT_NAME_OPTION_DESC", null));
        // Marking the entry not required means the parser raises no missing-option error when it
        // is absent, so registering without a name or dates still parses.
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null,
                KmipOptionSet.ACTIVATION_DATE.get(), true,
                Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .DEACTIVATION_DATE.get(),
                true,
                Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        // The custom attribute entry uses the same help key as in
        // getAttributeOptionWithExtractable and the create builders.
        tempOpt = new Option(null, KmipOptionSet
                .CUSTOM_ATTRIBUTE.get(),
                true,
                Utility.getMessage("CUSTOM_ATTRIBUTE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        return option;
    }

    /**
     * Returns the option with attribute option
     * @return Options object
     */
    protected Options getAttributeOption(Options option) {
        // Appends the seven entries accepted when adding or modifying attributes: name, activation
        // date, deactivation date, contact info, process start date, protect stop date and UUID.
        // Each takes one value and is optional. The ADD and MODIFY cases of the action-based
        // overload pass in an empty set, so these seven make up the whole option list for those
        // actions.
        Option tempOpt = new Option(null, KmipOptionSet
                .NAME.get(),
                true,
                Utility.getMessage("OBJECT_NAME_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null,
                KmipOptionSet.ACTIVATION_DATE.get(), true,
                Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .DEACTIVATION_DATE.get(),
                true,
                Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .CONTACT_INFO.get(),
                true,
                Utility.getMessage("CONTACT_INFO_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .PROCESS_START_DATE.get(),
                true,
                Utility.getMessage("PROCESS_START_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .PROTECT_STOP_DATE.get(),
                true,
                Utility.getMessage("PROTECT_STOP_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        // UUID is added here, not merged from getUuidOption, so the ADD and MODIFY sets carry the
        // object identifier from this one call.
        tempOpt = new Option(null, KmipOptionSet.UUID.get(),
                true,
                Utility.getMessage("UUID_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        return option;
    }

    /**
     * Returns the option with delete attribute option
     * @return Options object
     */
    protected Options getDeleteAttributeOption(Options option) {
        // Lists the same seven long names as getAttributeOption(Options), but only NAME and UUID
        // take a value. The five date and contact entries are built with hasArg false. On the
        // command line they are bare switches: the parser takes no value after them, and a
        // following word is not consumed as their argument.
        Option tempOpt = new Option(null, KmipOptionSet
                .NAME.get(),
                true,
                Utility.getMessage("OBJECT_NAME_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        // The third constructor argument is false from here until the UUID entry, which turns each
        // of these into a present-or-absent switch.
        tempOpt = new Option(null,
                KmipOptionSet.ACTIVATION_DATE.get(), false,
                Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .DEACTIVATION_DATE.get(),
                false,
                Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .CONTACT_INFO.get(),
                false,
                Utility.getMessage("CONTACT_INFO_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .PROCESS_START_DATE.get(),
                false,
                Utility.getMessage("PROCESS_START_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .PROTECT_STOP_DATE.get(),
                false,
                Utility.getMessage("PROTECT_STOP_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        // UUID keeps hasArg true, like NAME above, so the object identifier is still read as a
        // value.
        tempOpt = new Option(null, KmipOptionSet.UUID.get(),
                true,
                Utility.getMessage("UUID_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        return option;
    }

    /**
     * Returns the option with attribute option taking values
     * @return Options object
     */
    protected Options getAttributeOptionWithValue(Options option) {
        // Appends 27 optional value-taking attribute entries that getLocateOption and
        // getFetchOption use as filters. Compared with getAttributeOptionWithoutValue, it lacks
        // NAME, X509_CERTIFICATE_IDENTIFIER, ATTRIBUTES and CUSTOM_ATTRIBUTE. Locate and fetch add
        // NAME and CUSTOM_ATTRIBUTE themselves before calling it. The caller's set is changed in
        // place and returned.
        Option tempOpt = new Option(null,
                KmipOptionSet.ACTIVATION_DATE.get(), true,
                Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);

        tempOpt = new Option(null, KmipOptionSet
                .DEACTIVATION_DATE.get(),
                true,
                Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .CONTACT_INFO.get(),
                true,
                Utility.getMessage("CONTACT_INFO_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .PROCESS_START_DATE.get(),
                true,
                Utility.getMessage("PROCESS_START_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .PROTECT_STOP_DATE.get(),
                true,
                Utility.getMessage("PROTECT_STOP_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .STATE.get(),
                true,
                Utility.getMessage("STATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        // GROUP and OBJECT_GROUP are separate entries with separate help keys
        // (OBJECT_GROUP_MEMBER_OPTION_CLI_DESC and OBJECT_GROUP_OPTION_DESC). Both are kept as
        // distinct options as long as their KmipOptionSet long names differ.
        tempOpt = new Option(null, KmipOptionSet
                .GROUP.get(), true,
                Utility.getMessage("OBJECT_GROUP_MEMBER_OPTION_CLI_DESC",
                        null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .OBJECT_TYPE.get(), true,
                Utility.getMessage("OBJECT_TYPE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .OBJECT_GROUP.get(),
                true,
                Utility.getMessage("OBJECT_GROUP_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        // The cryptographic algorithm, length and usage mask entries each take one value here. The
        // value-less helper adds the same three as switches.
        tempOpt = new Option(null, KmipOptionSet
                .CRYPTOGRAPHIC_ALGORITHM.get(),
                true,
                Utility.getMessage("CRYPTOGRAPHIC_ALGORITHM_OPTION_DESC",
                        null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .CRYPTOGRAPHIC_LENGTH.get(),
                true,
                Utility.getMessage("CRYPTOGRAPHIC_LENGTH_OPTION_DESC",
                        null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .CRYPTO_USAGE_MASK.get(), true,
                Utility.getMessage("CRYPTO_USAGE_MASK_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .CERTIFICATE_LENGTH.get(), true,
                Utility.getMessage("CERTIFICATE_LENGTH_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .CERTIFICATE_TYPE.get(),
                true,
                Utility.getMessage("CERTIFICATE_TYPE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        // Subject and issuer are offered as filters, but X509_CERTIFICATE_IDENTIFIER appears only
        // in getAttributeOptionWithoutValue.
        tempOpt = new Option(null, KmipOptionSet
                .X509_CERTIFICATE_SUBJECT.get(),
                true,
                Utility.getMessage("X509_CERTIFICATE_SUBJECT_OPTION_DESC",
                        null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .X509_CERTIFICATE_ISSUER.get(),
                true,
                Utility.getMessage("X509_CERTIFICATE_ISSUER_OPTION_DESC",
                        null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .DIGITAL_SIGNING_ALGORITHM.get(), true,
                Utility.getMessage("DIGITAL_SIGNING_ALGORITHM_OPTION_DESC",
                        null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .DIGEST.get(),
                true,
                Utility.getMessage("DIGEST_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .LINK.get(),
                true,
                Utility.getMessage("LINK_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .INITIAL_DATE.get(), true,
                Utility.getMessage("INITIAL_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .COMPROMISE_DATE.get(), true,
                Utility.getMessage("COMPROMISE_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .COMPROMISE_OCCURRENCE_DATE.get(), true,
                Utility.getMessage(
                        "COMPROMISE_OCCURRENCE_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .DESTROY_DATE.get(), true,
                Utility.getMessage("DESTROY_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .ARCHIVE_DATE.get(), true,
                Utility.getMessage("ARCHIVE_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        // The extractable entries take a value here, unlike in getAttributeOptionWithoutValue.
        // Locate and fetch therefore read the word after them as its value.
        tempOpt = new Option(null, KmipOptionSet
                .EXTRACTABLE.get(),
                true,
                Utility.getMessage("EXTRACTABLE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .NEVER_EXTRACTABLE.get(), true,
                Utility.getMessage("NEVER_EXTRACTABLE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .LAST_CHANGE_DATE.get(), true,
                Utility.getMessage("LAST_CHANGE_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        return option;
    }

    /**
     * Returns the option with attribute option taking no values
     * @return Options object
     */
    protected Options getAttributeOptionWithoutValue(Options option) {
        // Appends 31 optional entries for the attribute GET action. ATTRIBUTES and
        // CUSTOM_ATTRIBUTE take a value; the other 29 are built with hasArg false and act as
        // switches. The switch list is the 27 names of getAttributeOptionWithValue plus
        // X509_CERTIFICATE_IDENTIFIER and NAME. For example, the GET set is the one UUID entry
        // from getUuidOption plus these 31, so 32 entries reach the parser.
        Option tempOpt = new Option(null, KmipOptionSet
                .ATTRIBUTES.get(),
                true,
                Utility.getMessage("ATTRIBUTES_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        // CUSTOM_ATTRIBUTE keeps hasArg true, so the custom attribute's name is read as a value
        // even though the standard attributes below are switches.
        tempOpt = new Option(null, KmipOptionSet
                .CUSTOM_ATTRIBUTE.get(),
                true,
                Utility.getMessage("CUSTOM_ATTRIBUTE_NAME_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        // From here on hasArg is false. Each entry is either present or absent, and a word that
        // follows one is left as a separate argument.
        tempOpt = new Option(null,
                KmipOptionSet.ACTIVATION_DATE.get(), false,
                Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .DEACTIVATION_DATE.get(),
                false,
                Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .CONTACT_INFO.get(),
                false,
                Utility.getMessage("CONTACT_INFO_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .PROCESS_START_DATE.get(),
                false,
                Utility.getMessage("PROCESS_START_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .PROTECT_STOP_DATE.get(),
                false,
                Utility.getMessage("PROTECT_STOP_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .STATE.get(), false,
                Utility.getMessage("STATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .GROUP.get(), false,
                Utility.getMessage("OBJECT_GROUP_MEMBER_OPTION_CLI_DESC",
                        null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .OBJECT_TYPE.get(), false,
                Utility.getMessage("OBJECT_TYPE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .OBJECT_GROUP.get(),
                false,
                Utility.getMessage("OBJECT_GROUP_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .CRYPTOGRAPHIC_ALGORITHM.get(),
                false,
                Utility.getMessage("CRYPTOGRAPHIC_ALGORITHM_OPTION_DESC",
                        null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .CRYPTOGRAPHIC_LENGTH.get(),
                false,
                Utility.getMessage("CRYPTOGRAPHIC_LENGTH_OPTION_DESC",
                        null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .CRYPTO_USAGE_MASK.get(),
                false,
                Utility.getMessage("CRYPTO_USAGE_MASK_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .CERTIFICATE_LENGTH.get(),
                false,
                Utility.getMessage("CERTIFICATE_LENGTH_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .CERTIFICATE_TYPE.get(),
                false,
                Utility.getMessage("CERTIFICATE_TYPE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .X509_CERTIFICATE_SUBJECT.get(),
                false,
                Utility.getMessage("X509_CERTIFICATE_SUBJECT_OPTION_DESC",
                        null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .X509_CERTIFICATE_ISSUER.get(),
                false,
                Utility.getMessage("X509_CERTIFICATE_ISSUER_OPTION_DESC",
                        null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        // X509_CERTIFICATE_IDENTIFIER exists only in this helper, so it can be asked for on
        // attribute GET but cannot be used as a locate or fetch filter.
        tempOpt = new Option(null, KmipOptionSet
                .X509_CERTIFICATE_IDENTIFIER.get(),
                false,
                Utility.getMessage(
                        "X509_CERTIFICATE_IDENTIFIER_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .DIGITAL_SIGNING_ALGORITHM.get(),
                false,
                Utility.getMessage("DIGITAL_SIGNING_ALGORITHM_OPTION_DESC",
                        null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .DIGEST.get(),
                false,
                Utility.getMessage("DIGEST_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .LINK.get(),
                false,
                Utility.getMessage("LINK_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .INITIAL_DATE.get(), false,
                Utility.getMessage("INITIAL_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .COMPROMISE_DATE.get(), false,
                Utility.getMessage("COMPROMISE_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .COMPROMISE_OCCURRENCE_DATE.get(), false,
                Utility.getMessage(
                        "COMPROMISE_OCCURRENCE_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .DESTROY_DATE.get(), false,
                Utility.getMessage("DESTROY_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .ARCHIVE_DATE.get(), false,
                Utility.getMessage("ARCHIVE_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .EXTRACTABLE.get(),
                false,
                Utility.getMessage("EXTRACTABLE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .NEVER_EXTRACTABLE.get(), false,
                Utility.getMessage("NEVER_EXTRACTABLE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .LAST_CHANGE_DATE.get(), false,
                Utility.getMessage("LAST_CHANGE_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        // NAME comes last and, unlike in the other attribute helpers, takes no value here.
        tempOpt = new Option(null, KmipOptionSet
                .NAME.get(), false,
                Utility.getMessage("OBJECT_NAME_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        return option;
    }

    /**
     * Appends only the activation and deactivation date entries, both value-taking and optional.
     * getCreateKeyOption and getCreateKeyPairOption both end with this call, so the two create
     * commands share these dates while each adds its own name, mask and extractable entries.
     */
    protected Options getCreateKeyPairCommonAttributesOption(Options option) {
        Option tempOpt = new Option(null,
                KmipOptionSet.ACTIVATION_DATE.get(), true,
                Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .DEACTIVATION_DATE.get(),
                true,
                Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);

        return option;
    }

    /**
     * Same four entries as getAttributeOptionForRegistration, followed by EXTRACTABLE, which takes
     * a value. getRegisterKeyOption and getRegisterPrivateKeyOption call it, so among the
     * registration builders only those two offer EXTRACTABLE.
     */
    protected Options getAttributeOptionWithExtractable(Options option) {
        Option tempOpt = new Option(null, KmipOptionSet
                .NAME.get(),
                true,
                Utility.getMessage("OBJECT_NAME_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null,
                KmipOptionSet.ACTIVATION_DATE.get(), true,
                Utility.getMessage("ACTIVATION_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .DEACTIVATION_DATE.get(),
                true,
                Utility.getMessage("DEACTIVATION_DATE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .CUSTOM_ATTRIBUTE.get(),
                true,
                Utility.getMessage("CUSTOM_ATTRIBUTE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        tempOpt = new Option(null, KmipOptionSet
                .EXTRACTABLE.get(),
                true,
                Utility.getMessage("EXTRACTABLE_OPTION_DESC", null));
        tempOpt.setRequired(false);
        option.addOption(tempOpt);
        return option;
    }

    /**
     * Two value-taking entries, custom attribute and UUID. getCustomAttributeOption(action)
     * returns this set unchanged for ADD, MODIFY and DELETE, so all three actions accept the same
     * options.
     */
    public Options getCustomAttributeOption() {
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet
                    .CUSTOM_ATTRIBUTE.get(),
                    true,
                    Utility.getMessage("CUSTOM_ATTRIBUTE_OPTION_DESC", null)));
            // Uses the four-argument addOption overload, which builds an Option of the same shape
            // as the explicit one above: null short name, one value.
            option.addOption(null,
                    KmipOptionSet.UUID.get(), true,
                    Utility.getMessage("UUID_OPTION_DESC", null));
        }
        return option;
    }

    /**
     * Returns the option with register key operation option
     * @return Options object
     */
    protected Options getRegisterKeyOption() {
        // Key registration set: algorithm, length, mask, object and wallet, then the five entries
        // from getAttributeOptionWithExtractable, ten value-taking options in all.
        // getKeyOption(REGISTER) and getCertOpaqSectOption for REGISTER on the key resource both
        // return this set.
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet
                    .ALGORITHM.get(),
                    true,
                    Utility.getMessage("KEY_REGISTER_ALGORITHM_OPTION_DESC",
                            null)));
            option.addOption(new Option(null, KmipOptionSet
                    .LENGTH.get(), true,
                    Utility.getMessage("KEY_REGISTER_LENGTH_OPTION_DESC",
                            null)));
            option.addOption(new Option(null, KmipOptionSet
                    .MASK.get(), true,
                    Utility.getMessage("KEY_REGISTER_MASK_OPTION_DESC",
                            null)));
            option.addOption(new Option(null, KmipOptionSet
                    .OBJECT.get(), true,
                    Utility.getMessage("KEY_REGISTER_OBJECT_OPTION_DESC",
                            null)));
            option.addOption(new Option(null, KmipOptionSet
                    .WALLET.get(), true,
                    Utility.getMessage("KEY_REGISTER_WALLET_OPTION_DESC",
                            null)));
            // The extractable helper runs after the key-specific entries and appends to the same
            // set, which it returns.
            option = getAttributeOptionWithExtractable(option);
        }
        return option;
    }

    /**
     * Certificate registration set: mask, object, type, algorithm, length, private key UUID, sub
     * type and wallet, plus the four registration attributes. That makes twelve value-taking
     * options, none marked required.
     */
    protected Options getRegisterCertificateOption() {
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet
                    .MASK.get(), true,
                    Utility.getMessage("CERTIFICATE_REGISTER_MASK_OPTION_DESC",
                            null)));
            option.addOption(new Option(null, KmipOptionSet
                    .OBJECT.get(), true,
                    Utility
                            .getMessage("CERTIFICATE_REGISTER_OBJECT_OPTION_DESC",
                                    null)));
            option.addOption(new Option(null, KmipOptionSet
                    .TYPE.get(), true,
                    Utility.getMessage("CERTIFICATE_REGISTER_TYPE_OPTION_DESC",
                            null)));
            option.addOption(new Option(null, KmipOptionSet
                    .ALGORITHM.get(),
                    true,
                    Utility.getMessage(
                            "CERTIFICATE_REGISTER_ALGORITHM_OPTION_DESC",
                            null)));
            option.addOption(new Option(null, KmipOptionSet
                    .LENGTH.get(), true,
                    Utility.getMessage(
                            "CERTIFICATE_REGISTER_LENGTH_OPTION_DESC",
                            null)));
            option.addOption(new Option(null, KmipOptionSet
                    .PRIVATE_KEY_UUID.get(),
                    true,
                    Utility.getMessage(
                            "CERTIFICATE_REGISTER_PRIVATE_KEY_UUID_OPTION_CLI_DESC",
                            null)));
            option.addOption(new Option(null, KmipOptionSet
                    .SUB_TYPE.get(), true,
                    Utility.getMessage(
                            "CERTIFICATE_REGISTER_SUB_TYPE_OPTION_CLI_DESC",
                            null)));
            option.addOption(new Option(null, KmipOptionSet
                    .WALLET.get(), true,
                    Utility.getMessage(
                            "CERTIFICATE_REGISTER_WALLET_OPTION_DESC",
                            null)));

            // Name, activation date, deactivation date and custom attribute come after the eight
            // certificate-specific entries. EXTRACTABLE is not offered.
            option = getAttributeOptionForRegistration(option);
        }
        return option;
    }

    /**
     * Secret registration set: mask, object, type and wallet, plus the four registration
     * attributes, eight value-taking options.
     */
    protected Options getRegisterSecretOption() {
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet
                    .MASK.get(), true,
                    Utility.getMessage("SECRET_REGISTER_MASK_OPTION_DESC", null)));
            option.addOption(new Option(null, KmipOptionSet
                    .OBJECT.get(), true,
                    Utility.getMessage("SECRET_REGISTER_OBJECT_OPTION_DESC",
                            null)));
            option.addOption(new Option(null, KmipOptionSet
                    .TYPE.get(), true,
                    Utility.getMessage("SECRET_REGISTER_TYPE_OPTION_DESC", null)));
            option.addOption(new Option(null, KmipOptionSet
                    .WALLET.get(), true,
                    Utility.getMessage("SECRET_WALLET_OPTION", null)));
            option = getAttributeOptionForRegistration(option);
        }
        return option;
    }

    /**
     * Opaque registration accepts only object and wallet beyond the four registration attributes,
     * six options in all. It has no mask, algorithm or type entry.
     */
    protected Options getRegisterOpaqueOption() {
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet
                    .OBJECT.get(), true,
                    Utility
                            .getMessage("OPAQUE_REGISTER_OBJECT_OPTION_DESC",
                                    null)));
            option.addOption(new Option(null, KmipOptionSet
                    .WALLET.get(), true,
                    Utility.getMessage("OPAQUE_WALLET_OPTION_DESC", null)));
            option = getAttributeOptionForRegistration(option);
        }
        return option;
    }

    /**
     * Private key registration set: algorithm, mask, length, object, wallet and SSH user, then the
     * five entries from getAttributeOptionWithExtractable, eleven options in all.
     */
    protected Options getRegisterPrivateKeyOption() {
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet.ALGORITHM.
                    get(),
                    true,
                    Utility
                            .getMessage("PRIVATE_KEY_REGISTER_ALGORITHM_OPTION_DESC",
                                    null)));
            option.addOption(new Option(null, KmipOptionSet.MASK.
                    get(),
                    true,
                    Utility.getMessage("PRIVATE_KEY_REGISTER_MASK_OPTION_DESC",
                            null)));
            option.addOption(new Option(null, KmipOptionSet.LENGTH.
                    get(),
                    true,
                    Utility
                            .getMessage("PRIVATE_KEY_REGISTER_LENGTH_OPTION_DESC",
                                    null)));
            option.addOption(new Option(null, KmipOptionSet.OBJECT.
                    get(),
                    true,
                    Utility
                            .getMessage("PRIVATE_KEY_REGISTER_OBJECT_OPTION_DESC",
                                    null)));
            option.addOption(new Option(null, KmipOptionSet.WALLET.
                    get(),
                    true,
                    Utility
                            .getMessage("PRIVATE_KEY_REGISTER_WALLET_OPTION_DESC",
                                    null)));
            // SSH_USER appears in the private key and public key registration sets and in the key
            // pair create set, and nowhere else in these builders.
            option.addOption(new Option(null, KmipOptionSet.SSH_USER.
                    get(),
                    true,
                    Utility.getMessage("SSH_USER_OPTION_DESC", null)));
            option = getAttributeOptionWithExtractable(option);
        }
        return option;
    }

    /**
     * Public key registration set: algorithm, mask, length, object, private key UUID, wallet and
     * SSH user, plus the four registration attributes, eleven options. It ends with
     * getAttributeOptionForRegistration rather than the extractable variant, so EXTRACTABLE is not
     * offered for public keys.
     */
    protected Options getRegisterPublicKeyOption() {
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet.ALGORITHM.
                    get(),
                    true,
                    Utility
                            .getMessage("PUBLIC_KEY_REGISTER_ALGORITHM_OPTION_DESC",
                                    null)));
            option.addOption(new Option(null, KmipOptionSet.MASK.
                    get(),
                    true,
                    Utility
                            .getMessage("PUBLIC_KEY_REGISTER_MASK_OPTION_DESC",
                                    null)));
            option.addOption(new Option(null, KmipOptionSet.LENGTH.
                    get(),
                    true,
                    Utility
                            .getMessage("PUBLIC_KEY_REGISTER_LENGTH_OPTION_DESC",
                                    null)));
            option.addOption(new Option(null, KmipOptionSet.OBJECT.
                    get(),
                    true,
                    Utility
                            .getMessage("PUBLIC_KEY_REGISTER_OBJECT_OPTION_DESC",
                                    null)));
            // The private key UUID entry uses a public-key-specific help key. The certificate and
            // certificate request builders add an entry under the same constant with their own
            // help text.
            option.addOption(new Option(null, KmipOptionSet
                    .PRIVATE_KEY_UUID.get(),
                    true,
                    Utility.getMessage(
                            "PUBLIC_KEY_REGISTER_PRIVATE_KEY_UUID_CLI_OPTION_DESC",
                            null)));
            option.addOption(new Option(null, KmipOptionSet
                    .WALLET.get(), true,
                    Utility.getMessage(
                            "PUBLIC_KEY_REGISTER_WALLET_OPTION_DESC",
                            null)));

            option.addOption(new Option(null, KmipOptionSet
                    .SSH_USER.get(),
                    true,
                    Utility
                            .getMessage("SSH_USER_OPTION_DESC", null)));
            option = getAttributeOptionForRegistration(option);
        }
        return option;
    }

    /**
     * Certificate request registration set: object, type, private key UUID and wallet, then NAME
     * and CUSTOM_ATTRIBUTE, then getAttributeOptionForRegistration. That helper adds NAME and
     * CUSTOM_ATTRIBUTE with the same message keys as well. Commons CLI keeps options in maps keyed
     * by name, so the later entries take the place of the earlier ones. The final set holds one
     * entry for each: eight options in all.
     */
    protected Options getRegisterCertificateRequestOption() {
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet.OBJECT.get(),
                    true,
                    Utility.getMessage(
                            "CERTIFICATE_REQUEST_REGISTER_OBJECT_OPTION_DESC",
                            null)));
            option.addOption(new Option(null, KmipOptionSet.TYPE.get(),
                    true,
                    Utility.getMessage(
                            "CERTIFICATE_REQUEST_REGISTER_TYPE_OPTION_DESC",
                            null)));
            option.addOption(new Option(null, KmipOptionSet
                    .PRIVATE_KEY_UUID.get(),
                    true,
                    Utility.getMessage(
                            "CERTIFICATE_REQUEST_REGISTER_PRIVATE_KEY_UUID_CLI_OPTION_DESC",
                            null)));
            option.addOption(new Option(null,
                    KmipOptionSet.WALLET.get(), true,
                    Utility.getMessage(
                            "CERTIFICATE_REQUEST_REGISTER_WALLET_OPTION_DESC",
                            null)));
            option.addOption(new Option(null,
                    KmipOptionSet.NAME.get(), true,
                    Utility.getMessage(
                            "OBJECT_NAME_OPTION_DESC",
                            null)));
            option.addOption(new Option(null,
                    KmipOptionSet.CUSTOM_ATTRIBUTE.get(), true,
                    Utility.getMessage(
                            "CUSTOM_ATTRIBUTE_OPTION_DESC",
                            null)));
            // Appends name, activation date, deactivation date and custom attribute. The first and
            // last replace the same-named entries added just above.
            option = getAttributeOptionForRegistration(option);
        }
        return option;
    }

    /**
     * Returns the option with create key operation option
     * @return Options object
     */
    protected Options getCreateKeyOption() {
        // Key create set: algorithm, mask, length, wallet, name, custom attribute and extractable,
        // then the activation and deactivation dates from getCreateKeyPairCommonAttributesOption,
        // nine value-taking options. Unlike key registration, it has no object entry.
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet
                    .ALGORITHM.get(),
                    true,
                    Utility.getMessage("KEY_CREATE_ALGORITHM_OPTION_DESC",
                            null)));
            // The mask entry uses the general MASK_OPTION_DESC help key, not a create-specific
            // one.
            option.addOption(new Option(null, KmipOptionSet
                    .MASK.get(), true,
                    Utility.getMessage("MASK_OPTION_DESC", null)));
            option.addOption(new Option(null, KmipOptionSet
                    .LENGTH.get(), true,
                    Utility.getMessage("KEY_CREATE_LENGTH_OPTION_DESC",
                            null)));
            option.addOption(new Option(null, KmipOptionSet
                    .WALLET.get(), true,
                    Utility.getMessage("WALLET_OPTION_DESC", null)));
            option.addOption(new Option(null, KmipOptionSet
                    .NAME.get(), true,
                    Utility.getMessage("OBJECT_NAME_OPTION_DESC", null)));
            option.addOption(new Option(null, KmipOptionSet
                    .CUSTOM_ATTRIBUTE.get(), true,
                    Utility.getMessage("CUSTOM_ATTRIBUTE_OPTION_DESC", null)));
            option.addOption(new Option(null, KmipOptionSet
                    .EXTRACTABLE.get(), true,
                    Utility.getMessage("EXTRACTABLE_OPTION_DESC", null)));
            // Appends the two shared date entries to the same set and returns it.
            option = getCreateKeyPairCommonAttributesOption(option);
        }
        return option;
    }

    /**
     * Key pair create set. It has one algorithm, length, SSH user and wallet for the pair, and
     * separate mask, name and custom attribute entries for each half. Only the private half gets
     * an extractable entry. With the two shared dates that makes thirteen value-taking options.
     */
    protected Options getCreateKeyPairOption() {
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet.ALGORITHM.
                    get(),
                    true,
                    Utility
                            .getMessage("KEY_PAIR_CREATE_ALGORITHM_OPTION_DESC",
                                    null)));
            option.addOption(new Option(null, KmipOptionSet.LENGTH.
                    get(),
                    true,
                    Utility
                            .getMessage("KEY_PAIR_CREATE_LENGTH_OPTION_DESC",
                                    null)));
            option.addOption(new Option(null, KmipOptionSet.SSH_USER.
                    get(),
                    true,
                    Utility
                            .getMessage("SSH_USER_OPTION_DESC", null)));
            option.addOption(new Option(null, KmipOptionSet.WALLET.
                    get(),
                    true,
                    Utility
                            .getMessage("WALLET_OPTION_DESC", null)));
            // Each half's mask, name and custom attribute has its own KmipOptionSet constant, so a
            // command line can set them differently for the private and the public key.
            option.addOption(new Option(null, KmipOptionSet.PRIVATE_KEY_MASK.
                    get(),
                    true,
                    Utility
                            .getMessage("PRIVATE_KEY_CREATE_MASK_OPTION_DESC",
                                    null)));
            option.addOption(new Option(null, KmipOptionSet.PUBLIC_KEY_MASK.
                    get(),
                    true,
                    Utility.getMessage("PUBLIC_KEY_CREATE_MASK_OPTION_DESC",
                            null)));
            option.addOption(new Option(null, KmipOptionSet.PRIVATE_KEY_NAME.
                    get(),
                    true,
                    Utility
                            .getMessage("PRIVATE_KEY_OBJECT_NAME_OPTION_DESC",
                                    null)));
            option.addOption(new Option(null, KmipOptionSet.PUBLIC_KEY_NAME.
                    get(),
                    true,
                    Utility
                            .getMessage("PUBLIC_KEY_OBJECT_NAME_OPTION_DESC",
                                    null)));
            // Only the private half has an extractable entry; there is no public key counterpart
            // in this set.
            option.addOption(new Option(null, KmipOptionSet.
                    PRIVATE_KEY_EXTRACTABLE.
                    get(),
                    true,
                    Utility
                            .getMessage("PRIVATE_KEY_EXTRACTABLE_OPTION_DESC",
                                    null)));
            option.addOption(new Option(null, KmipOptionSet.
                    PRIVATE_KEY_CUSTOM_ATTRIBUTE.
                    get(),
                    true,
                    Utility
                            .getMessage("PRIVATE_KEY_CUSTOM_ATTRIBUTE_OPTION_DESC",
                                    null)));
            option.addOption(new Option(null, KmipOptionSet.
                    PUBLIC_KEY_CUSTOM_ATTRIBUTE.
                    get(),
                    true,
                    Utility
                            .getMessage("PUBLIC_KEY_CUSTOM_ATTRIBUTE_OPTION_DESC",
                                    null)));
            option = getCreateKeyPairCommonAttributesOption(option);
        }
        return option;
    }

    /**
     * Returns the option with add or delete member operation option
     * @return Options object
     */
    protected Options getMemberOptions() {
        // UUID and wallet, both value-taking. getWalletOption returns this set for both ADD_MEMBER
        // and DELETE_MEMBER, so both actions show the generic UUID and wallet help text.
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet.UUID.get(),
                    true,
                    Utility.getMessage("UUID_OPTION_DESC", null)));
            option.addOption(new Option(null, KmipOptionSet
                    .WALLET.get(), true,
                    Utility.getMessage("WALLET_OPTION_DESC", null)));
        }
        return option;
    }

    /**
     * Returns the option with add member operation option
     * @return Options object
     */
    protected Options getAddMemberOptions() {
        // Same two entries as getMemberOptions, with help keys specific to adding a member.
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet.UUID.get(),
                    true,
                    Utility.getMessage("ADD_MEMBER_UUID_OPTION_DESC", null)));
            option.addOption(new Option(null, KmipOptionSet
                    .WALLET.get(), true,
                    Utility.getMessage("ADD_MEMBER_WALLET_OPTION_DESC", null)));
        }
        return option;
    }

    /**
     * Returns the option with delete member operation option
     * @return Options object
     */
    protected Options getDeleteMemberOptions() {
        // Same two entries as getMemberOptions, with help keys specific to deleting a member.
        Options option = new Options();
        if (option != null) {
            option.addOption(new Option(null, KmipOptionSet.UUID.get(),
                    true,
                    Utility.getMessage("DELETE_MEMBER_UUID_OPTION_DESC", null)));
            option.addOption(new Option(null, KmipOptionSet
                    .WALLET.get(), true,
                    Utility.getMessage("DELETE_MEMBER_WALLET_OPTION_DESC", null)));
        }
        return option;
    }

    /**
     * Returns the valid option for key resource
     * @return Options object
     */
    protected Options getKeyOption(KeyActionSet action) {
        // Maps a key action to its set: CREATE to getCreateKeyOption, REGISTER to
        // getRegisterKeyOption, GET to getKeyUuidOption. Any other action returns the empty set
        // created here. A null action throws NullPointerException at the switch, as Java does when
        // switching on a null enum.
        Options option = new Options();
        switch (action) {
            case CREATE:
                option = getCreateKeyOption();
                break;

            case REGISTER:
                option = getRegisterKeyOption();
                break;

            case GET:
                option = getKeyUuidOption();
                break;

            default:
                break;
        }
        return option;
    }

    /**
     * Returns the valid option for key pair resource
     * @return Options object
     */
    protected Options getKeyPairOption(KeyPairActionSet action) {
        // Only CREATE has options. Every other key pair action returns the empty set created here,
        // and a null action throws NullPointerException at the switch.
        Options option = new Options();
        switch (action) {
            case CREATE:
                option = getCreateKeyPairOption();
                break;

            default:
                break;
        }
        return option;
    }

    /**
     * Returns the valid option for key, certificate, certificate request,
     * opaque data, secret data, private key and public key resources
     * @return Options object
     */
    protected Options getCertOpaqSectOption(String resource, CertOpaqSecActionSet action) {
        // Chooses first by action, then by comparing the resource text with each KmipResourceSet
        // constant's getName using equalsIgnoreCase. For example, a resource equal to
        // KmipResourceSet.OPAQUE.getName() in any letter case, with action GET, returns
        // getOpaqueUuidOption. A resource that matches no constant leaves the empty set created
        // here.
        Options option = new Options();
        switch (action) {
            case REGISTER:
                // equalsIgnoreCase returns false for a null argument, so a null resource falls
                // through every branch and the empty set is returned.
                if (KmipResourceSet.KEY.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterKeyOption();
                }
                else if (KmipResourceSet.CERTIFICATE.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterCertificateOption();
                }
                else if (KmipResourceSet.OPAQUE.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterOpaqueOption();
                }
                else if (KmipResourceSet.SECRET.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterSecretOption();
                }
                else if (KmipResourceSet.PRIVATE_KEY.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterPrivateKeyOption();
                }
                else if (KmipResourceSet.PUBLIC_KEY.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterPublicKeyOption();
                }
                else if (KmipResourceSet.CERTIFICATE_REQUEST.getName().equalsIgnoreCase(resource)) {
                    option = getRegisterCertificateRequestOption();
                }
                // Without this break, REGISTER would fall into the GET branch and replace the
                // registration set with a UUID set for the same resource.
                break;

            case GET:
                // Every resource gets the same single UUID entry on GET; only the help-text
                // message key differs from branch to branch.
                if (KmipResourceSet.KEY.getName().equalsIgnoreCase(resource)) {
                    option = getKeyUuidOption();
                }
                else if (KmipResourceSet.CERTIFICATE.getName().equalsIgnoreCase(resource)) {
                    option = getCertificateUuidOption();
                }
                else if (KmipResourceSet.OPAQUE.getName().equalsIgnoreCase(resource)) {
                    option = getOpaqueUuidOption();
                }
                else if (KmipResourceSet.SECRET.getName().equalsIgnoreCase(resource)) {
                    option = getSecretUuidOption();
                }
                else if (KmipResourceSet.PRIVATE_KEY.getName().equalsIgnoreCase(resource)) {
                    option = getPrivateKeyUuidOption();
                }
                else if (KmipResourceSet.PUBLIC_KEY.getName().equalsIgnoreCase(resource)) {
                    option = getPublicKeyUuidOption();
                }
                else if (KmipResourceSet.CERTIFICATE_REQUEST.getName().equalsIgnoreCase(resource)) {
                    option = getCertificateRequestUuidOption();
                }
                break;

            default:
                break;
        }
        return option;
    }

    /**
     * Returns the valid option for managed object resource
     * @return Options object
     */
    protected Options getManagedObjectOption(ManagedObjectActionSet action) {
        // ACTIVATE and DESTROY share the plain UUID set. LOCATE, FETCH and REVOKE each get their
        // own builder. Any other action returns the empty set, and a null action throws
        // NullPointerException at the switch.
        Options option = new Options();
        switch (action) {
            // ACTIVATE has no statements or break, so it falls through to DESTROY's branch.
            case ACTIVATE:
            case DESTROY:
                option = getUuidOption();
                break;

            case LOCATE:
                option = getLocateOption();
                break;

            case FETCH:
                option = getFetchOption();
                break;

            case REVOKE:
                option = getRevokeOption();
                break;

            default:
                break;
        }
        return option;
    }

    /**
     * Returns the valid option for wallet resource
     * @return Options object
     */
    protected Options getWalletOption(WalletActionSet action) {
        // ADD_MEMBER falls through to DELETE_MEMBER, so both return getMemberOptions. Any other
        // wallet action returns the empty set.
        Options option = new Options();
        switch (action) {
            case ADD_MEMBER:
            case DELETE_MEMBER:
                option = getMemberOptions();
                break;

            default:
                break;
        }
        return option;
    }

    /**
     * Returns the valid option for attribute resource
     * @return Options object
     */
    public Options getAttributeOption(AttributeActionSet action) {
        // ADD and MODIFY share the seven value-taking entries. DELETE gets the variant in which
        // dates and contact info are switches. GET starts from the UUID set and appends the 31
        // value-less-attribute entries, giving 32. GET_ALL and LIST accept only UUID. Unlisted
        // actions return the empty set, and a null action throws NullPointerException.
        Options option = new Options();
        switch (action) {
            case ADD:
            case MODIFY:
                // Passes the empty set created above to the helper, so the seven entries it adds
                // make up the whole result.
                option = getAttributeOption(option);
                break;

            case DELETE:
                option = getDeleteAttributeOption(option);
                break;

            case GET:
                // The empty set created at the top is replaced by the UUID set, which the next
                // line extends in place.
                option = getUuidOption();
                option = getAttributeOptionWithoutValue(option);
                break;

            case GET_ALL:
            case LIST:
                // GET_ALL and LIST need only the object identifier, so they take the one-entry
                // UUID set unchanged.
                option = getUuidOption();
                break;

            default:
                break;
        }
        return option;
    }

    /**
     * Returns the valid option for custom attribute resource
     * @return Options object
     */
    protected Options getCustomAttributeOption(CustomAttributeActionSet action) {
        // ADD, MODIFY and DELETE fall through to one branch and return the same two-entry set:
        // custom attribute and UUID. Any other action returns the empty set created here.
        Options option = new Options();
        switch (action) {
            case ADD:
            case MODIFY:
            case DELETE:
                option = getCustomAttributeOption();
                break;

            default:
                break;
        }
        return option;
    }
}
