/*
 * Prints JSON request templates for the command-line tool's KMIP commands. execute maps a resource
 * word and an action word to one builder method, and that builder composes a pretty-printed
 * document with Jackson jr and writes it to standard output. Every template has a top-level
 * "service" object holding category, resource and action, and most add an "options" object. Option
 * values that start with '#' are placeholders or lists of allowed choices, mostly separated by
 * '|'. Builders that insert a usage-mask array split their chain: they park the open composer in a
 * static field, loop over one of the mask lists, then resume the chain from that field.
 * Composition failures are logged rather than thrown, and execute ends the process with
 * System.exit after any branch.
 */
package com.oracle.okv.rest.cli.kmip;

import com.fasterxml.jackson.jr.ob.JSON;
import com.fasterxml.jackson.jr.ob.JSONComposer;
import com.fasterxml.jackson.jr.ob.comp.ArrayComposer;
import com.fasterxml.jackson.jr.ob.comp.ObjectComposer;
import com.oracle.okv.rest.cli.Command;
import com.oracle.okv.rest.common.KmipClient;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.type.CategoryType;
import com.oracle.okv.rest.type.CommandType;
import com.oracle.okv.rest.type.kmip.AttributeActionSet;
import com.oracle.okv.rest.type.kmip.CertOpaqSecActionSet;
import com.oracle.okv.rest.type.kmip.CustomAttributeActionSet;
import com.oracle.okv.rest.type.kmip.KeyActionSet;
import com.oracle.okv.rest.type.kmip.KeyPairActionSet;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;
import com.oracle.okv.rest.type.kmip.ManagedObjectActionSet;
import com.oracle.okv.rest.type.kmip.WalletActionSet;

import java.io.IOException;
import java.util.logging.Logger;

/**
 * All members are static, so execute and the builders are called on the class itself without an
 * instance. NORMAL_EXIT, used in execute without qualification, is inherited through the two
 * implemented interfaces, because the class has no other supertype and no static import that could
 * supply it.
 */
public class KmipTemplate implements KmipClient, RestClient {

    /**
     * Holds the most recent finished template text. Every builder assigns it just before printing,
     * and nothing else reads it, so after a call it simply keeps the last template until the next
     * builder overwrites it.
     */
    private static String json = null;
    /**
     * Within this class the logger is written to only from the catch blocks, which report a failed
     * composition at SEVERE level using the exception message alone, without the stack trace.
     */
    protected static final Logger print = Utility.getLogger(new Object(){});

    /**
     * Scratch handle for a "mask" array opened inside the options object. The generic nesting
     * reads from the inside out: array, options, service, root object, then the string composer.
     * Each builder reassigns it before use and closes it with end(), which returns control to the
     * options composer kept in tempJson.
     */
    static ArrayComposer<ObjectComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>>> localArray = null;
    /**
     * Scratch handle for the open options object, three objects deep (options in service in the
     * root). Builders park their chain here when a loop has to run in the middle of it, then
     * continue the chain from this field. Each builder overwrites it before reading it, so a value
     * left from an earlier call is never reused.
     */
    static ObjectComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>> tempJson = null;

    /**
     * Plays the same role as localArray, but one object deeper, for the mask arrays inside the
     * privateKey and publicKey objects that createKeyPair nests in options. Only createKeyPair
     * assigns or reads it.
     */
    static ArrayComposer<ObjectComposer<ObjectComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>>>> localKeyArray = null;
    /**
     * Open composer for a key object nested in options, used only by createKeyPair. Its static
     * type has four object levels, which is why the last chain in that method needs four end()
     * calls after its customAttributes array before finish() becomes available.
     */
    static ObjectComposer<ObjectComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>>> tempKeyJson = null;

    /**
     * Usage-mask choices written into the "mask" array of symmetric key templates, one array
     * element per entry. Because the source string has no spaces, split(",") yields exactly 14
     * elements, each keeping its '#' prefix, in the order shown. createKey and registerKey both
     * iterate this array, so an edit here changes both templates.
     */
    final static String[] symm_key_mask_options =
            "#ENCRYPT,#DECRYPT,#SIGN,#VERIFY,#WRAP_KEY,#UNWRAP_KEY,#EXPORT,#DERIVE_KEY,#GENERATE_CRYPTOGRAM,#VALIDATE_CRYPTOGRAM,#TRANSLATE_ENCRYPT,#TRANSLATE_DECRYPT,#TRANSLATE_WRAP,#TRANSLATE_UNWRAP"
                    .split(",");

    /**
     * Eleven mask choices for private keys, used by createKeyPair for its privateKey object and by
     * registerPrivateKey. It starts with #SIGN where the public key list has #VERIFY, and it lacks
     * the two cryptogram entries of the symmetric list.
     */
    final static String[] priv_key_mask_options =
            "#SIGN,#ENCRYPT,#DECRYPT,#WRAP_KEY,#UNWRAP_KEY,#EXPORT,#DERIVE_KEY,#TRANSLATE_ENCRYPT,#TRANSLATE_DECRYPT,#TRANSLATE_WRAP,#TRANSLATE_UNWRAP"
                    .split(",");

    /**
     * Eleven mask choices for public keys, used by createKeyPair for its publicKey object and by
     * registerPublicKey. Apart from #VERIFY in first place, it matches the private key list entry
     * for entry.
     */
    final static String[] pub_key_mask_options =
            "#VERIFY,#ENCRYPT,#DECRYPT,#WRAP_KEY,#UNWRAP_KEY,#EXPORT,#DERIVE_KEY,#TRANSLATE_ENCRYPT,#TRANSLATE_DECRYPT,#TRANSLATE_WRAP,#TRANSLATE_UNWRAP"
                    .split(",");

    /**
     * Two-element list, [#VERIFY, #EXPORT] after the split, iterated only by registerCertificate.
     */
    final static String[] certificate_mask_options =
            "#VERIFY,#EXPORT"
                    .split(",");

    /**
     * Two-element list, [#DERIVE_KEY, #EXPORT] after the split, iterated only by
     * registerSecretData.
     */
    final static String[] secret_mask_options =
            "#DERIVE_KEY,#EXPORT"
                    .split(",");

    /**
     * Dispatches on the resource first and the action second. The resource picks a switch case;
     * the action text is then tested against that resource's accepted action names in order, and
     * the first match prints its template. Any unknown resource or action goes to
     * CommonUtil.processError with the key INVALID_OPTION. Only one template is ever printed per
     * call, because each if/else chain stops at its first match and each case ends with break.
     */
    public static void execute(Command resource, Command action) {

        // KmipResourceSet.get turns the raw resource word into an enum constant for the switch.
        // The resource Command itself is also handed unchanged to getKey, which repeats this
        // lookup to name the resource in its output. For example, the KEY resource with the action
        // "GET" runs getKey(resource), prints a template whose resource is KEY's name, and then
        // the process exits.
        KmipResourceSet resourceSet= KmipResourceSet.get(resource.get());
        switch (resourceSet) {
            case KEY:
                // equalsIgnoreCase makes the user's action word match regardless of letter case. A
                // word that matches none of the three key action names falls through to the final
                // else.
                if(KeyActionSet.CREATE.getName().equalsIgnoreCase(action.get())) {
                    createKey();
                } else if(KeyActionSet.REGISTER.getName().equalsIgnoreCase(action.get())) {
                    registerKey();
                } else if(KeyActionSet.GET.getName().equalsIgnoreCase(action.get())) {
                    // getKey receives the resource Command because the same builder serves four
                    // resource types. Here it writes KEY's resource name.
                    getKey(resource);
                } else {
                    // processError gets no extra detail, only a null second argument. If it
                    // returns, control reaches the break and then the exit at the end of execute.
                    CommonUtil.processError("INVALID_OPTION", null);
                }
                break;
            // Key pairs accept only create; any other word, including register or get, is reported
            // as an invalid option.
            case KEY_PAIR:
                if(KeyPairActionSet.CREATE.getName().equalsIgnoreCase(action.get())) {
                    createKeyPair();
                } else {
                    CommonUtil.processError("INVALID_OPTION", null);
                }
                break;
            case CERTIFICATE:
                // Certificates, private keys, public keys, certificate requests, secrets and
                // opaque objects all test for register against CertOpaqSecActionSet.REGISTER's
                // name, so the same spelling of register serves all six resources.
                if(CertOpaqSecActionSet.REGISTER.getName().equalsIgnoreCase(action.get())) {
                    registerCertificate();
                } else if(KeyActionSet.GET.getName().equalsIgnoreCase(action.get())) {
                    getCertificate();
                } else {
                    CommonUtil.processError("INVALID_OPTION", null);
                }
                break;
            // Private keys share getKey with keys, public keys and certificate requests; only
            // their register template differs from the others.
            case PRIVATE_KEY:
                if(CertOpaqSecActionSet.REGISTER.getName().equalsIgnoreCase(action.get())) {
                    registerPrivateKey();
                } else if(KeyActionSet.GET.getName().equalsIgnoreCase(action.get())) {
                    getKey(resource);
                } else {
                    CommonUtil.processError("INVALID_OPTION", null);
                }
                break;
            // For public keys, registerPublicKey adds a privateKeyUUID placeholder; get again goes
            // through getKey.
            case PUBLIC_KEY:
                if(CertOpaqSecActionSet.REGISTER.getName().equalsIgnoreCase(action.get())) {
                    registerPublicKey();
                } else if(KeyActionSet.GET.getName().equalsIgnoreCase(action.get())) {
                    getKey(resource);
                } else {
                    CommonUtil.processError("INVALID_OPTION", null);
                }
                break;
            // Certificate requests reuse getKey. Its resource field is derived from the resource
            // Command, so the printed template names CERTIFICATE_REQUEST's resource rather than
            // KEY's.
            case CERTIFICATE_REQUEST:
                if(CertOpaqSecActionSet.REGISTER.getName().equalsIgnoreCase(action.get())) {
                    registerCertReq();
                } else if(KeyActionSet.GET.getName().equalsIgnoreCase(action.get())) {
                    getKey(resource);
                } else {
                    CommonUtil.processError("INVALID_OPTION", null);
                }
                break;
            // Secrets and opaque data have their own get builders, which hard-code their resource
            // names instead of going through getKey.
            case SECRET:
                if(CertOpaqSecActionSet.REGISTER.getName().equalsIgnoreCase(action.get())) {
                    registerSecretData();
                } else if(KeyActionSet.GET.getName().equalsIgnoreCase(action.get())) {
                    getSecretData();
                } else {
                    CommonUtil.processError("INVALID_OPTION", null);
                }
                break;
            // Opaque data follows the same register/get pattern as secrets, with its own builder
            // for each action.
            case OPAQUE:
                if(CertOpaqSecActionSet.REGISTER.getName().equalsIgnoreCase(action.get())) {
                    registerOpaqueData();
                } else if(KeyActionSet.GET.getName().equalsIgnoreCase(action.get())) {
                    getOpaqueData();
                }  else {
                    CommonUtil.processError("INVALID_OPTION", null);
                }
                break;
            // Managed objects accept six actions. The locate and fetch templates have identical
            // options bodies and differ only in the action name.
            case MANAGED_OBJECT:
                if(ManagedObjectActionSet.ACTIVATE.getName().equalsIgnoreCase(action.get())) {
                    activate();
                } else if(ManagedObjectActionSet.DESTROY.getName().equalsIgnoreCase(action.get())) {
                    destroy();
                } else if(ManagedObjectActionSet.LOCATE.getName().equalsIgnoreCase(action.get())) {
                    locate();
                } else if(ManagedObjectActionSet.REVOKE.getName().equalsIgnoreCase(action.get())) {
                    revoke();
                } else if(ManagedObjectActionSet.QUERY.getName().equalsIgnoreCase(action.get())) {
                    query();
                } else if(ManagedObjectActionSet.FETCH.getName().equalsIgnoreCase(action.get())) {
                    fetch();
                } else {
                    CommonUtil.processError("INVALID_OPTION", null);
                }
                break;
            // Each attribute action prints a template keyed by the object's uuid. get lists the
            // attribute names to read; getAll takes only the uuid.
            case ATTRIBUTE:
                if(AttributeActionSet.LIST.getName().equalsIgnoreCase(action.get())) {
                    listAttribute();
                } else if(AttributeActionSet.ADD.getName().equalsIgnoreCase(action.get())) {
                    addAttribute();
                } else if(AttributeActionSet.DELETE.getName().equalsIgnoreCase(action.get())) {
                    deleteAttribute();
                } else if(AttributeActionSet.MODIFY.getName().equalsIgnoreCase(action.get())) {
                    modifyAttribute();
                } else if(AttributeActionSet.GET.getName().equalsIgnoreCase(action.get())) {
                    getAttribute();
                } else if(AttributeActionSet.GET_ALL.getName().equalsIgnoreCase(action.get())) {
                    getAllAttribute();
                } else {
                    CommonUtil.processError("INVALID_OPTION", null);
                }
                break;
            // Custom attributes support add, delete and modify but have no get branch here. The
            // ATTRIBUTE get template carries a customAttributes name list instead.
            case CUSTOM_ATTRIBUTE:
                if(CustomAttributeActionSet.ADD.getName().equalsIgnoreCase(action.get())) {
                    addCustomAttribute();
                } else if(CustomAttributeActionSet.DELETE.getName().equalsIgnoreCase(action.get())) {
                    deleteCustomAttribute();
                } else if(CustomAttributeActionSet.MODIFY.getName().equalsIgnoreCase(action.get())) {
                    modifyCustomAttribute();
                } else {
                    CommonUtil.processError("INVALID_OPTION", null);
                }
                break;
            // For wallets, add member and delete member share an options shape of uuid plus
            // wallet, while list has no options object at all.
            case WALLET:
                if(WalletActionSet.ADD_MEMBER.getName().equalsIgnoreCase(action.get())) {
                    addWalletMember();
                } else if(WalletActionSet.DELETE_MEMBER.getName().equalsIgnoreCase(action.get())) {
                    deleteWalletmember();
                } else if(WalletActionSet.LIST.getName().equalsIgnoreCase(action.get())) {
                    listWallet();
                } else {
                    CommonUtil.processError("INVALID_OPTION", null);
                }
                break;
            // Reached for any resource constant that has no case above.
            default:
                CommonUtil.processError("INVALID_OPTION", null);
                break;
       }
       // Every branch falls through to this line. The JVM therefore stops with status 0 once a
       // template has been printed or processError has returned, and no caller code runs after
       // execute.
       System.exit(NORMAL_EXIT);
    }

    /*****************************************************************
     * Key Row Template
     * ***************************************************************/

    public static void createKey() {

        // Prints the template for creating a symmetric key. The output has this shape:
        // {service:{category, resource, action, options:{algorithm, length, mask:[14 entries],
        // wallet, attributes:{name:{value,type}, activationDate, deactivationDate, extractable},
        // customAttributes:[{name,value,type}]}}}. wallet, attributes and customAttributes end up
        // inside options because they are written before options is closed.
        try {
            // Builds the root, service and options objects and leaves options open. The
            // ObjectComposer returned at the end is the innermost open object, so later put calls
            // on tempJson land inside options.
            tempJson = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.KEY.getName())
                            .put(CommandType.ACTION.asLowerCase(), KeyActionSet.CREATE.getName())
                            .startObjectField("options")
                                .put("algorithm", "#3DES|AES")
                                .put("length", "#112,168(3DES)|128,192,256(AES)");

            // startArrayField writes the "mask" key into options and returns a composer for the
            // array. Each add appends one string element, in the order of symm_key_mask_options.
            localArray =  tempJson.startArrayField("mask");
            for (String strTemp : symm_key_mask_options) {
                localArray.add(strTemp);
            }
            // end() closes the array, so the generator is back in options and the following put
            // writes "wallet" next to "mask" rather than as an array element.
            localArray.end();

            // Continues from the parked options composer. After the customAttributes object and
            // array are closed, three end() calls close options, service and the root object, and
            // finish() returns the accumulated text. The generic return types track the nesting,
            // so a start call without its matching end() leaves the chain without a finish() to
            // call.
            json = tempJson.put("wallet", "#VALUE")
                                .startObjectField("attributes")
                                    .startObjectField("name")
                                        .put("value", "#VALUE")
                                        .put("type", "#text|uri")
                                    .end()
                                    .put("activationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("deactivationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("extractable", "#TRUE|FALSE")
                                .end()
                                .startArrayField("customAttributes")
                                    .startObject()
                                        .put("name", "#VALUE")
                                        .put("value", "#VALUE")
                                        .put("type", "#TEXT|NUMBER")
                                    .end()
                                .end()
                            .end()
                        .end()
                    .end()
                .finish();

            // The template is the only output this method writes to standard output; if
            // composition fails, this line is skipped and nothing is printed.
            System.out.println(json);
        } catch (IOException e) {
            // A composition IOException is logged and swallowed, so the caller sees no exception
            // and execute still reaches its normal exit.
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the key pair creation template, which nests a privateKey object and a publicKey
     * object inside options, each with its own mask list, attributes and customAttributes. The
     * chain is broken twice, once for each mask array. The composer kept in tempKeyJson after the
     * first break is the one used to write into both key objects.
     */
    public static void createKeyPair() {

        try {
            // Leaves the privateKey object open inside options. The attributes object written here
            // is closed before privateKey opens, so it sits at the pair level with only the two
            // date placeholders.
            tempKeyJson = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.KEY_PAIR.getName())
                            .put(CommandType.ACTION.asLowerCase(), KeyPairActionSet.CREATE.getName())
                            .startObjectField("options")
                                .put("algorithm", "#RSA")
                                .put("length", "#2048,3072,4096(RSA)")
                                .put("sshUser", "#VALUE")
                                .put("wallet", "#VALUE")
                                .startObjectField("attributes")
                                    .put("activationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("deactivationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                .end()
                            .startObjectField("privateKey");

            // Fills the privateKey object's mask with the eleven private key choices.
            localKeyArray =  tempKeyJson.startArrayField("mask");
            for (String strTemp : priv_key_mask_options) {
                localKeyArray.add(strTemp);
            }
            // Closing the array returns the generator to privateKey, where the attributes and
            // customAttributes that follow are written.
            localKeyArray.end();

            // The "publicKey" object opened here is filled in through tempKeyJson,
            // which writes to the same underlying generator.
            tempKeyJson.startObjectField("attributes")
                            .startObjectField("name")
                                .put("value", "#VALUE")
                                .put("type", "#text|uri")
                            .end()
                            .put("extractable", "#TRUE|FALSE")
                        .end()
                        .startArrayField("customAttributes")
                            .startObject()
                                .put("name", "#VALUE")
                                .put("value", "#VALUE")
                                .put("type", "#TEXT|NUMBER")
                            .end()
                        .end()
                    .end()
                .startObjectField("publicKey");

            // localKeyArray is reassigned to the publicKey object's mask array, and the loop
            // writes the eleven public key choices into it.
            localKeyArray =  tempKeyJson.startArrayField("mask");
            for (String strTemp : pub_key_mask_options) {
                localKeyArray.add(strTemp);
            }
            localKeyArray.end();

            // The publicKey object gets a name-only attributes object, without the extractable
            // entry that the private key has. After the customAttributes array, four end() calls
            // close publicKey, options, service and the root object, which is exactly what is open
            // in the generator at this point; finish() then yields the whole document.
            json = tempKeyJson.startObjectField("attributes")
                                .startObjectField("name")
                                    .put("value", "#VALUE")
                                    .put("type", "#text|uri")
                                .end()
                            .end()
                            .startArrayField("customAttributes")
                                .startObject()
                                    .put("name", "#VALUE")
                                    .put("value", "#VALUE")
                                    .put("type", "#TEXT|NUMBER")
                                .end()
                            .end()
                        .end()
                    .end()
                .end()
                .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the template for registering an existing symmetric key. Compared with createKey, its
     * options add an "object" placeholder, and its attributes add contactInfo, processStartDate
     * and protectStopDate. It uses the same park, loop and resume pattern around the 14-entry
     * mask.
     */
    public static void registerKey() {

        try {
                // Field order inside options follows the put calls: length, object, algorithm,
                // then mask from the loop below. The generator writes fields in call order, so
                // this is also the printed order.
                tempJson = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                        .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.KEY.getName())
                            .put(CommandType.ACTION.asLowerCase(), KeyActionSet.REGISTER.getName())
                            .startObjectField("options")
                                .put("length", "#112,168(3DES)|128,192,256(AES)")
                                .put("object", "#VALUE")
                                .put("algorithm", "#3DES|AES");

                // Writes the same symmetric mask list that createKey writes.
                localArray =  tempJson.startArrayField("mask");
                for (String strTemp : symm_key_mask_options) {
                    localArray.add(strTemp);
                }
                localArray.end();

                // Closes the customAttributes object and array, then options, service and the root
                // object before finish().
                json = tempJson.put("wallet", "#VALUE")
                                    .startObjectField("attributes")
                                        .startObjectField("name")
                                            .put("value", "#VALUE")
                                            .put("type", "#text|uri")
                                        .end()
                                        .put("contactInfo", "#VALUE")
                                        .put("activationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                        .put("deactivationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                        .put("processStartDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                        .put("protectStopDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                        .put("extractable", "#TRUE|FALSE")
                                    .end()
                                    .startArrayField("customAttributes")
                                        .startObject()
                                            .put("name", "#VALUE")
                                            .put("value", "#VALUE")
                                            .put("type", "#TEXT|NUMBER")
                                       .end()
                                    .end()
                                .end()
                            .end()
                        .end()
                    .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the template for registering a private key. It has RSA placeholders, an sshUser
     * field, the private key mask list and a full attributes block that includes extractable. Its
     * action value comes from KeyActionSet.REGISTER's name.
     */
    public static void registerPrivateKey() {

        try {
            // Options stop after sshUser so that the mask loop can run. The length placeholder
            // here also lists 1024, which createKeyPair's length list does not.
            tempJson = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                        .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                        .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.PRIVATE_KEY.getName())
                        .put(CommandType.ACTION.asLowerCase(), KeyActionSet.REGISTER.getName())
                        .startObjectField("options")
                            .put("object", "#VALUE")
                            .put("algorithm", "#RSA")
                            .put("length", "#1024,2048,3072,4096(RSA)")
                            .put("sshUser", "#VALUE");

            // Writes the eleven private key mask entries into the options object's mask array.
            localArray =  tempJson.startArrayField("mask");
            for (String strTemp : priv_key_mask_options) {
                localArray.add(strTemp);
            }
            localArray.end();

            // Resumes in options with wallet, attributes and customAttributes, then closes the
            // three enclosing objects.
            json = tempJson.put("wallet", "#VALUE")
                                .startObjectField("attributes")
                                    .startObjectField("name")
                                        .put("value", "#VALUE")
                                        .put("type", "#text|uri")
                                    .end()
                                    .put("contactInfo", "#VALUE")
                                    .put("activationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("deactivationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("processStartDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("protectStopDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("extractable", "#TRUE|FALSE")
                                .end()
                                .startArrayField("customAttributes")
                                    .startObject()
                                        .put("name", "#VALUE")
                                        .put("value", "#VALUE")
                                        .put("type", "#TEXT|NUMBER")
                                    .end()
                                .end()
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
     }

    /**
     * Prints the public key registration template. It matches registerPrivateKey's template except
     * for three points: it uses the public key mask list, it adds a privateKeyUUID placeholder
     * ahead of wallet, and its attributes have no extractable entry.
     */
    public static void registerPublicKey() {

        try {
            tempJson = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.PUBLIC_KEY.getName())
                            .put(CommandType.ACTION.asLowerCase(), KeyActionSet.REGISTER.getName())
                            .startObjectField("options")
                                .put("object", "#VALUE")
                                .put("algorithm", "#RSA")
                                .put("length", "#1024,2048,3072,4096(RSA)")
                                .put("sshUser", "#VALUE");

            // Parks the options composer while the public key mask list is written.
            localArray = tempJson.startArrayField("mask");

            for (String strTemp : pub_key_mask_options) {
                localArray.add(strTemp);
            }
            localArray.end();

            // privateKeyUUID is the first field written after the mask, so it appears between mask
            // and wallet in the output.
            json = tempJson.put("privateKeyUUID", "#VALUE")
                                .put("wallet", "#VALUE")
                                .startObjectField("attributes")
                                    .startObjectField("name")
                                        .put("value", "#VALUE")
                                        .put("type", "#text|uri")
                                    .end()
                                    .put("contactInfo", "#VALUE")
                                    .put("activationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("deactivationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("processStartDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("protectStopDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                .end()
                                .startArrayField("customAttributes")
                                    .startObject()
                                        .put("name", "#VALUE")
                                        .put("value", "#VALUE")
                                        .put("type", "#TEXT|NUMBER")
                                    .end()
                                .end()
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the certificate request registration template. It has no mask array, yet the chain is
     * still broken in two at the options object, with the second half resuming from tempJson. The
     * type placeholder separates its choices with commas instead of '|'.
     */
    public static void registerCertReq() {

        try {
            // Options receive type, object, privateKeyUUID and wallet before the break.
            tempJson = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.CERTIFICATE_REQUEST.getName())
                            .put(CommandType.ACTION.asLowerCase(), KeyActionSet.REGISTER.getName())
                            .startObjectField("options")
                                .put("type", "#CRMF,PKCS10,PEM,PGP")
                                .put("object", "#VALUE")
                                .put("privateKeyUUID", "#VALUE")
                                .put("wallet", "#VALUE");

            // Adds attributes and customAttributes to options, then closes options, service and
            // the root object.
            json = tempJson.startObjectField("attributes")
                                    .startObjectField("name")
                                        .put("value", "#VALUE")
                                        .put("type", "#text|uri")
                                    .end()
                                    .put("contactInfo", "#VALUE")
                                    .put("activationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("deactivationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("processStartDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("protectStopDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                .end()
                                .startArrayField("customAttributes")
                                    .startObject()
                                        .put("name", "#VALUE")
                                        .put("value", "#VALUE")
                                        .put("type", "#TEXT|NUMBER")
                                    .end()
                                .end()
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints a get template holding only a uuid placeholder. The resource field is looked up from
     * the passed Command, so one method serves KEY, PRIVATE_KEY, PUBLIC_KEY and
     * CERTIFICATE_REQUEST. The action is always KeyActionSet.GET's name.
     */
    public static void getKey(Command resource) {

        try {
            // Built in a single chain because no loop is needed, and the result is assigned
            // straight to json.
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.get(resource.get()).getName())
                            .put(CommandType.ACTION.asLowerCase(), KeyActionSet.GET.getName())
                            .startObjectField("options")
                                .put("uuid", "#VALUE")
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /*****************************************************************
     * Certificate/Opaque/Secret DataRow Template
     * ***************************************************************/

    public static void registerCertificate() {

        // Prints the certificate registration template with the two-entry certificate mask. Unlike
        // the fields around it, the type field carries no '#' marker, so it reads as a fixed value
        // rather than a placeholder or a list of choices.
        try {
            tempJson = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.CERTIFICATE.getName())
                            .put(CommandType.ACTION.asLowerCase(), CertOpaqSecActionSet.REGISTER.getName())
                            .startObjectField("options")
                                .put("object", "#VALUE")
                                .put("algorithm", "#RSA")
                                .put("length", "#1024,2048,3072,4096(RSA)");

            // Parks the options composer while the certificate mask list is written.
            localArray = tempJson.startArrayField("mask");

            for (String strTemp : certificate_mask_options) {
                localArray.add(strTemp);
            }
            localArray.end();

            // Continues options with type, subType, privateKeyUUID, wallet, attributes and
            // customAttributes, then closes the three enclosing objects.
            json = tempJson.put("type", "X_509")
                                .put("subType", "#USER_CERT|TRUSTPOINT")
                                .put("privateKeyUUID", "#VALUE")
                                .put("wallet", "#VALUE")
                                .startObjectField("attributes")
                                    .startObjectField("name")
                                        .put("value", "#VALUE")
                                        .put("type", "#text|uri")
                                    .end()
                                    .put("contactInfo", "#VALUE")
                                    .put("activationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("deactivationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("processStartDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("protectStopDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                .end()
                                .startArrayField("customAttributes")
                                    .startObject()
                                        .put("name", "#VALUE")
                                        .put("value", "#VALUE")
                                        .put("type", "#TEXT|NUMBER")
                                    .end()
                                .end()
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the certificate get template. It hard-codes CERTIFICATE as the resource and
     * CertOpaqSecActionSet.GET's name as the action, and options hold only a uuid placeholder.
     */
    public static void getCertificate() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                        .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                        .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.CERTIFICATE.getName())
                        .put(CommandType.ACTION.asLowerCase(), CertOpaqSecActionSet.GET.getName())
                        .startObjectField("options")
                            .put("uuid", "#VALUE")
                        .end()
                    .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the opaque data registration template in one chain. It has no mask and no algorithm,
     * and its attributes keep only name, contactInfo and the process and protect dates, with no
     * activation or deactivation dates.
     */
    public static void registerOpaqueData() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.OPAQUE.getName())
                            .put(CommandType.ACTION.asLowerCase(), CertOpaqSecActionSet.REGISTER.getName())
                            .startObjectField("options")
                                .put("object", "#VALUE")
                                .put("wallet", "#VALUE")
                                .startObjectField("attributes")
                                    .startObjectField("name")
                                        .put("value", "#VALUE")
                                        .put("type", "#text|uri")
                                    .end()
                                    .put("contactInfo", "#VALUE")
                                    .put("processStartDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("protectStopDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                .end()
                                .startArrayField("customAttributes")
                                    .startObject()
                                        .put("name", "#VALUE")
                                        .put("value", "#VALUE")
                                        .put("type", "#TEXT|NUMBER")
                                    .end()
                                .end()
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
        }

    /**
     * Prints the opaque get template: OPAQUE as the resource, CertOpaqSecActionSet.GET's name as
     * the action, and a uuid placeholder.
     */
    public static void getOpaqueData() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                        .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                        .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.OPAQUE.getName())
                        .put(CommandType.ACTION.asLowerCase(), CertOpaqSecActionSet.GET.getName())
                        .startObjectField("options")
                            .put("uuid", "#VALUE")
                        .end()
                    .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the secret data registration template. It offers PASSWORD or SEED as type choices and
     * uses the two-entry secret mask, split around the mask loop as in the key builders.
     */
    public static void registerSecretData() {

        try {
            // Options receive object and type before the break.
            tempJson = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                    .startObject()
                    .startObjectField("service")
                        .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                        .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.SECRET.getName())
                        .put(CommandType.ACTION.asLowerCase(), CertOpaqSecActionSet.REGISTER.getName())
                        .startObjectField("options")
                            .put("object", "#VALUE")
                            .put("type", "#PASSWORD|SEED");

            // Writes the secret mask list into the options object's mask array.
            localArray = tempJson.startArrayField("mask");

            for (String strTemp : secret_mask_options) {
                localArray.add(strTemp);
            }
            localArray.end();

            // Resumes in options with wallet, a full set of date placeholders in attributes, and
            // customAttributes.
            json = tempJson.put("wallet", "#VALUE")
                                .startObjectField("attributes")
                                    .startObjectField("name")
                                        .put("value", "#VALUE")
                                        .put("type", "#text|uri")
                                    .end()
                                    .put("contactInfo", "#VALUE")
                                    .put("activationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("deactivationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("processStartDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("protectStopDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                .end()
                                .startArrayField("customAttributes")
                                    .startObject()
                                        .put("name", "#VALUE")
                                        .put("value", "#VALUE")
                                        .put("type", "#TEXT|NUMBER")
                                    .end()
                                .end()
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the secret get template, which differs from getOpaqueData's only in its resource
     * name.
     */
    public static void getSecretData() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.SECRET.getName())
                            .put(CommandType.ACTION.asLowerCase(), CertOpaqSecActionSet.GET.getName())
                            .startObjectField("options")
                                .put("uuid", "#VALUE")
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /*****************************************************************
     * ManagedObject Row Template
     * ***************************************************************/

    public static void activate() {

        // Prints the activate template for a managed object identified by uuid.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.MANAGED_OBJECT.getName())
                            .put(CommandType.ACTION.asLowerCase(), ManagedObjectActionSet.ACTIVATE.getName())
                            .startObjectField("options")
                                .put("uuid", "#VALUE")
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the revoke template. code lists the allowed revocation codes separated by '|', and
     * compromiseOccurrenceDate offers only the date pattern, with no #NOW choice.
     */
    public static void revoke() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.MANAGED_OBJECT.getName())
                            .put(CommandType.ACTION.asLowerCase(), ManagedObjectActionSet.REVOKE.getName())
                            .startObjectField("options")
                                .put("code", "#UNSPECIFIED|KEY_COMPROMISE|CA_COMPROMISE|AFFILIATION_CHANGED|SUPERSEDED|CESSATION_OF_OPERATION|PRIVILEGE_WITHDRAWN")
                                .put("reason", "#VALUE")
                                .put("compromiseOccurrenceDate", "#YYYY-MM-DD HH:mm:ss")
                                .put("uuid", "#VALUE")
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the destroy template, whose options hold only a uuid placeholder.
     */
    public static void destroy() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.MANAGED_OBJECT.getName())
                            .put(CommandType.ACTION.asLowerCase(), ManagedObjectActionSet.DESTROY.getName())
                            .startObjectField("options")
                            .put("uuid", "#VALUE")
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the locate template, with every search criterion shown as a placeholder: a max count,
     * the objectGroupMember choice, an attributes object with nested name, digest and link
     * objects, ten date fields that take only the date pattern, and a customAttributes array.
     * fetch prints the same options with only the action name changed.
     */
    public static void locate() {

        try {
            // Built in one chain because no mask array is involved, so tempJson and localArray are
            // not touched.
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.MANAGED_OBJECT.getName())
                            .put(CommandType.ACTION.asLowerCase(), ManagedObjectActionSet.LOCATE.getName())
                            .startObjectField("options")
                                .put("max", "#VALUE")
                                .put("objectGroupMember", "#FRESH|DEFAULT")
                                .startObjectField("attributes")
                                    .startObjectField("name")
                                        .put("value", "#VALUE")
                                    .end()
                                    .put("state", "#PRE-ACTIVE|ACTIVE|DEACTIVATED|COMPROMISED|DESTROYED|DESTROYED_COMPROMISED")
                                    .put("objectType", "#VALUE")
                                    .put("fresh", "#YES|NO")
                                    .put("objectGroup", "#VALUE")
                                    .put("contactInfo", "#VALUE")
                                    .put("cryptographicAlgorithm", "#VALUE")
                                    .put("cryptographicLength", "#VALUE")
                                    .put("cryptoUsageMask", "#VALUE")
                                    .put("certificateLength", "#VALUE")
                                    .put("certificateType", "#VALUE")
                                    .put("x509CertificateSubject", "#VALUE")
                                    .put("x509CertificateIssuer", "#VALUE")
                                    .put("digitalSigningAlgorithm", "#VALUE")
                                    .startObjectField("digest")
                                        .put("digestValue", "#VALUE")
                                        .put("algorithm", "#VALUE")
                                        .put("keyFormatType", "#VALUE")
                                    .end()
                                    .startObjectField("link")
                                        .put("linkType", "#VALUE")
                                        .put("linkValue", "#VALUE")
                                    .end()
                                    .put("activationDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("deactivationDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("processStartDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("protectStopDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("initialDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("lastChangeDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("compromiseDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("compromiseOccurrenceDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("destroyDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("archiveDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("extractable", "#TRUE|FALSE")
                                    .put("neverExtractable", "#TRUE|FALSE")
                                .end()
                                .startArrayField("customAttributes")
                                    .startObject()
                                        .put("name", "#VALUE")
                                        .put("value", "#VALUE")
                                        .put("type", "#TEXT|NUMBER")
                                    .end()
                                .end()
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the query template, the smallest managed-object form. service holds only category,
     * resource and action, and the two end() calls close service and the root object without any
     * options object.
     */
    public static void query() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.MANAGED_OBJECT.getName())
                            .put(CommandType.ACTION.asLowerCase(), ManagedObjectActionSet.QUERY.getName())
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /*****************************************************************
     * ManagedObject_Attribute Row Template
     * ***************************************************************/

    public static void listAttribute() {

        // Prints the attribute list template, which needs only the object's uuid.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.ATTRIBUTE.getName())
                            .put(CommandType.ACTION.asLowerCase(), AttributeActionSet.LIST.getName())
                            .startObjectField("options")
                                .put("uuid", "#VALUE")
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the add-attribute template: a uuid plus an attributes object with name, contactInfo
     * and four date placeholders. extractable is not offered here, although modifyAttribute offers
     * it.
     */
    public static void addAttribute() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.ATTRIBUTE.getName())
                            .put(CommandType.ACTION.asLowerCase(), AttributeActionSet.ADD.getName())
                            .startObjectField("options")
                                .put("uuid", "#VALUE")
                                .startObjectField("attributes")
                                    .startObjectField("name")
                                        .put("value", "#VALUE")
                                        .put("type", "#text|uri")
                                    .end()
                                    .put("contactInfo", "#VALUE")
                                    .put("activationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("deactivationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("protectStopDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("processStartDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                .end()
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the delete-attribute template. Its name object carries only a value placeholder, with
     * no type.
     */
    public static void deleteAttribute() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.ATTRIBUTE.getName())
                            .put(CommandType.ACTION.asLowerCase(), AttributeActionSet.DELETE.getName())
                            .startObjectField("options")
                                .put("uuid", "#VALUE")
                                .startObjectField("attributes")
                                    .startObjectField("name")
                                        .put("value", "#VALUE")
                                    .end()
                                    .put("contactInfo", "")
                                .end()
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the modify-attribute template. The name object carries value, newValue and newType
     * placeholders, and the other attribute fields, including extractable, are listed beside it.
     */
    public static void modifyAttribute() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.ATTRIBUTE.getName())
                            .put(CommandType.ACTION.asLowerCase(), AttributeActionSet.MODIFY.getName())
                            .startObjectField("options")
                                .put("uuid", "#VALUE")
                                .startObjectField("attributes")
                                    .startObjectField("name")
                                        .put("value", "#VALUE")
                                        .put("newValue", "#VALUE")
                                        .put("newType", "#text|uri")
                                    .end()
                                    .put("contactInfo", "#VALUE")
                                    .put("activationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("deactivationDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("protectStopDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("processStartDate", "#NOW|YYYY-MM-DD HH:mm:ss")
                                    .put("extractable", "#TRUE|FALSE")
                                .end()
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the get-attribute template. The attributes and customAttributes fields are arrays
     * here rather than objects, and each is written with three identical #ATTRIBUTE_NAME entries,
     * one per add call.
     */
    public static void getAttribute() {

        try {
            // The arrays are written directly in the chain because their entries are fixed
            // literals and not taken from a list.
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.ATTRIBUTE.getName())
                            .put(CommandType.ACTION.asLowerCase(), AttributeActionSet.GET.getName())
                            .startObjectField("options")
                                .put("uuid", "#VALUE")
                                .startArrayField("attributes")
                                    .add("#ATTRIBUTE_NAME")
                                    .add("#ATTRIBUTE_NAME")
                                    .add("#ATTRIBUTE_NAME")
                                .end()
                                .startArrayField("customAttributes")
                                    .add("#ATTRIBUTE_NAME")
                                    .add("#ATTRIBUTE_NAME")
                                    .add("#ATTRIBUTE_NAME")
                                .end()
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the get-all template, which differs from listAttribute's only in its action name.
     */
    public static void getAllAttribute() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.ATTRIBUTE.getName())
                            .put(CommandType.ACTION.asLowerCase(), AttributeActionSet.GET_ALL.getName())
                            .startObjectField("options")
                                .put("uuid", "#VALUE")
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /*****************************************************************
     * ManagedObject_CustomAttribute Row Template
     * ***************************************************************/

    public static void addCustomAttribute() {

        // Prints the add-custom-attribute template. It has a single customAttribute object holding
        // name, value and type, whereas the registration templates use a customAttributes array.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.CUSTOM_ATTRIBUTE.getName())
                            .put(CommandType.ACTION.asLowerCase(), CustomAttributeActionSet.ADD.getName())
                            .startObjectField("options")
                                .put("uuid", "#VALUE")
                                .startObjectField("customAttribute")
                                    .put("name", "#VALUE")
                                    .put("value", "#VALUE")
                                    .put("type", "#TEXT|NUMBER")
                                .end()
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the delete-custom-attribute template, whose customAttribute object carries name and
     * index placeholders.
     */
    public static void deleteCustomAttribute() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.CUSTOM_ATTRIBUTE.getName())
                            .put(CommandType.ACTION.asLowerCase(), CustomAttributeActionSet.DELETE.getName())
                            .startObjectField("options")
                                .put("uuid", "#VALUE")
                                .startObjectField("customAttribute")
                                    .put("name", "#VALUE")
                                    .put("index", "#VALUE")
                                .end()
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the modify-custom-attribute template, whose customAttribute object carries name,
     * newValue and index placeholders.
     */
    public static void modifyCustomAttribute() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.CUSTOM_ATTRIBUTE.getName())
                            .put(CommandType.ACTION.asLowerCase(), CustomAttributeActionSet.MODIFY.getName())
                            .startObjectField("options")
                                .put("uuid", "#VALUE")
                                .startObjectField("customAttribute")
                                    .put("name", "#VALUE")
                                    .put("newValue", "#VALUE")
                                    .put("index", "#VALUE")
                                .end()
                            .end()
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /*********************************************************************
     *  Wallet Row Template
     * *******************************************************************/

    public static void addWalletMember() {

        // Prints the add-wallet-member template, whose options hold the object uuid and the
        // wallet.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.WALLET.getName())
                            .put(CommandType.ACTION.asLowerCase(), WalletActionSet.ADD_MEMBER.getName())
                                .startObjectField("options")
                                    .put("uuid", "#VALUE")
                                    .put("wallet", "#VALUE")
                                .end()
                            .end()
                        .end()
                    .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the delete-wallet-member template, with the same shape as addWalletMember's and a
     * different action name.
     */
    public static void deleteWalletmember() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.WALLET.getName())
                            .put(CommandType.ACTION.asLowerCase(), WalletActionSet.DELETE_MEMBER.getName())
                            .startObjectField("options")
                                .put("uuid", "#VALUE")
                                .put("wallet", "#VALUE")
                                .end()
                            .end()
                        .end()
                    .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /**
     * Prints the wallet list template; like query, it has no options object.
     */
    public static void listWallet() {

        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.WALLET.getName())
                            .put(CommandType.ACTION.asLowerCase(), WalletActionSet.LIST.getName())
                        .end()
                    .end()
                .finish();

            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }

    /*********************************************************************
     * KeyProcessing Procedures
     * *******************************************************************/

    protected static void fetch() {
        // Prints the fetch template, whose options body matches locate's field for field. It is
        // the only builder declared protected rather than public, and execute reaches it from the
        // MANAGED_OBJECT branch.
        try {
            json = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString()
                        .startObject()
                        .startObjectField("service")
                            .put(CommandType.CATEGORY.asLowerCase(), CategoryType.KMIP.getName())
                            .put(CommandType.RESOURCE.asLowerCase(), KmipResourceSet.MANAGED_OBJECT.getName())
                            .put(CommandType.ACTION.asLowerCase(), ManagedObjectActionSet.FETCH.getName())
                            .startObjectField("options")
                                .put("max", "#VALUE")
                                .put("objectGroupMember", "#FRESH|DEFAULT")
                                .startObjectField("attributes")
                                    .startObjectField("name")
                                        .put("value", "#VALUE")
                                    .end()
                                    .put("state", "#PRE-ACTIVE|ACTIVE|DEACTIVATED|COMPROMISED|DESTROYED|DESTROYED_COMPROMISED")
                                    .put("objectType", "#VALUE")
                                    .put("fresh", "#YES|NO")
                                    .put("objectGroup", "#VALUE")
                                    .put("contactInfo", "#VALUE")
                                    .put("cryptographicAlgorithm", "#VALUE")
                                    .put("cryptographicLength", "#VALUE")
                                    .put("cryptoUsageMask", "#VALUE")
                                    .put("certificateLength", "#VALUE")
                                    .put("certificateType", "#VALUE")
                                    .put("x509CertificateSubject", "#VALUE")
                                    .put("x509CertificateIssuer", "#VALUE")
                                    .put("digitalSigningAlgorithm", "#VALUE")
                                    .startObjectField("digest")
                                        .put("digestValue", "#VALUE")
                                        .put("algorithm", "#VALUE")
                                        .put("keyFormatType", "#VALUE")
                                    .end()
                                    .startObjectField("link")
                                        .put("linkType", "#VALUE")
                                        .put("linkValue", "#VALUE")
                                    .end()
                                    .put("activationDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("deactivationDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("processStartDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("protectStopDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("initialDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("lastChangeDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("compromiseDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("compromiseOccurrenceDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("destroyDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("archiveDate", "#YYYY-MM-DD HH:mm:ss")
                                    .put("extractable", "#TRUE|FALSE")
                                    .put("neverExtractable", "#TRUE|FALSE")
                                .end()
                                .startArrayField("customAttributes")
                                    .startObject()
                                        .put("name", "#VALUE")
                                        .put("value", "#VALUE")
                                        .put("type", "#TEXT|NUMBER")
                                    .end()
                                .end()
                            .end()
                        .end()
                    .end()
                .finish();

            // The same print-then-log pattern as every other builder: standard output receives the
            // template only when composition succeeds.
            System.out.println(json);
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
    }
}
