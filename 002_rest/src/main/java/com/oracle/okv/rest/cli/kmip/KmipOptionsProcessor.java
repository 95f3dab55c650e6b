/*
 * Turns the parsed command-line options of one KMIP action into the shared KmipOptions object that
 * the action's service request is built from. Each takeOption overload first stores the KMIP
 * service's options object in the static kmipOptions field. It then parses that action's option
 * set into the inherited cmd field and switches on the action to copy values, fill defaults and
 * call the take* helpers. Every helper reads cmd, so a helper gives a correct result only after a
 * takeOption call has parsed the current action. Name, link, digest and custom attribute values
 * may be JSON or plain text; parsing turns them into attribute beans.
 */
package com.oracle.okv.rest.cli.kmip;

import com.oracle.okv.rest.bean.kmip.AsymmetricKey;
import com.oracle.okv.rest.bean.kmip.ComplexDataOptionBean;
import com.oracle.okv.rest.bean.kmip.CustomAttribute;
import com.oracle.okv.rest.bean.kmip.DigestAttribute;
import com.oracle.okv.rest.bean.kmip.KmipAttributes;
import com.oracle.okv.rest.bean.kmip.KmipOptions;
import com.oracle.okv.rest.bean.kmip.LinkAttribute;
import com.oracle.okv.rest.bean.kmip.NameAttribute;
import com.oracle.okv.rest.common.KmipClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;
import com.oracle.okv.rest.type.kmip.AttributeActionSet;
import com.oracle.okv.rest.type.kmip.CertOpaqSecActionSet;
import com.oracle.okv.rest.type.kmip.CustomAttributeActionSet;
import com.oracle.okv.rest.type.kmip.KeyActionSet;
import com.oracle.okv.rest.type.kmip.KeyPairActionSet;
import com.oracle.okv.rest.type.kmip.KmipOptionSet;
import com.oracle.okv.rest.type.kmip.KmipResourceSet;
import com.oracle.okv.rest.type.kmip.ManagedObjectActionSet;
import com.oracle.okv.rest.type.kmip.WalletActionSet;

import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.UnrecognizedOptionException;

/**
 * Has only static members and no per-instance state. All calls share the kmipOptions field
 * declared here and the cmd, parser and print members inherited from KmipEventProcessor, so two
 * actions cannot be handled at the same time without overwriting each other's values.
 */
public class KmipOptionsProcessor extends KmipEventProcessor {

    /**
     * Options object of the action being handled. Each takeOption overload reassigns it from
     * manager.getKmipService().getOptions() before parsing. Inside the take* helpers a parameter
     * with the same name hides this field, so those helpers work on whatever object they are
     * passed and return it.
     */
    protected static KmipOptions kmipOptions = null;

    /**
     * Reads the NAME option from cmd and stores it as the Name attribute of the options' top-level
     * attributes. A JSON value is parsed into a NameAttribute; any other text becomes a
     * NameAttribute of type "text". If the option is absent or fails Validator.checkString, the
     * attributes are stored back unchanged and the same options object is returned.
     */
    protected static KmipOptions takeNameAttributeOption(KmipOptions kmipOptions) {

        KmipAttributes attributes = kmipOptions.getAttributes();

        ComplexDataOptionBean complexDataOption = null;
        NameAttribute nameAttribute = null;

        // Tests the raw option value; the invisible-character cleanup below runs only after this
        // check has passed.
        if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.NAME.get()))) {
            // Invisible characters are stripped before the JSON test so that the shape test below
            // sees only visible text.
            String temp = CommonUtil.removeInvisibleChar(
                    cmd.getOptionValue(KmipOptionSet.NAME.get()));
            
            /* input: JSON */
            if (ComplexDataOptionBean.isJSON(temp)) {
                
                // The "nameAttribute" key tells the bean parser which field to fill;
                // getNameAttribute on the result returns what was parsed.
                complexDataOption = ComplexDataOptionBean.parseComplexDataOption( 
                        "nameAttribute", temp);

                if (complexDataOption == null) {
                    // A value that looks like JSON but cannot be parsed is reported under the
                    // name-specific error key; the Name attribute is not changed on this path.
                    CommonUtil.processError("INVALID_NAME_ATTRIBUTE_FORMAT_DESC", null);
                } else {
                    nameAttribute = complexDataOption.getNameAttribute();
                    attributes.setName(nameAttribute);
                }

            }
            /* input: String */
            else {

                // Plain-text form, for example --name mykey, gives a NameAttribute with value
                // "mykey" and type "text".
                nameAttribute = new NameAttribute();
                nameAttribute.setValue(temp);
                nameAttribute.setType("text");

                attributes.setName(nameAttribute);

            }
        }

        // Stores the attributes object back on the options; callers depend on getting back the
        // same options object they passed in.
        kmipOptions.setAttributes(attributes);

        return kmipOptions;

    }


    /**
     * Reads the LINK option and, when it is JSON, parses it under the "linkAttribute" key and
     * stores it as the Link attribute. A parse failure reports INVALID_LINK_ATTRIBUTE_FORMAT_DESC.
     * The LOCATE and FETCH cases call this only when LINK has a value.
     */
    protected static KmipOptions takeLinkAttributeOption(KmipOptions kmipOptions) {

        KmipAttributes attributes = kmipOptions.getAttributes();

        ComplexDataOptionBean complexDataOption = null;
        LinkAttribute linkAttribute = null;

        if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.LINK.get()))) {
            String temp = CommonUtil.removeInvisibleChar(
                    cmd.getOptionValue(KmipOptionSet.LINK.get()));

            /* input: JSON only; other formats are ignored */
            if (ComplexDataOptionBean.isJSON(temp)) {

                complexDataOption = ComplexDataOptionBean.parseComplexDataOption( 
                        "linkAttribute", temp);

                if (complexDataOption == null) {
                    CommonUtil.processError("INVALID_LINK_ATTRIBUTE_FORMAT_DESC", null);
                } else {
                    linkAttribute = complexDataOption.getLinkAttribute();
                    attributes.setLink(linkAttribute);
                }

            }
        }

        kmipOptions.setAttributes(attributes);

        return kmipOptions;

    }
    
    /**
     * Reads the DIGEST option and stores it as the Digest attribute. The value is parsed only when
     * ComplexDataOptionBean.isJSON accepts it; a plain-text digest value is passed over without
     * any error and leaves the Digest attribute unchanged.
     */
    protected static KmipOptions takeDigestAttributeOption(KmipOptions kmipOptions) {

        KmipAttributes attributes = kmipOptions.getAttributes();

        ComplexDataOptionBean complexDataOption = null;
        DigestAttribute digestAttribute = null;

        if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.DIGEST.get()))) {
            String temp = CommonUtil.removeInvisibleChar(
                    cmd.getOptionValue(KmipOptionSet.DIGEST.get()));

            /* input: JSON */
            if (ComplexDataOptionBean.isJSON(temp)) {

                // The "digestAttribute" key selects which bean field the parser fills;
                // getDigestAttribute returns it.
                complexDataOption = ComplexDataOptionBean.parseComplexDataOption( 
                        "digestAttribute", temp);

                if (complexDataOption == null) {
                    // JSON that cannot be parsed is reported under the digest-specific error key,
                    // and the Digest attribute is left as it was.
                    CommonUtil.processError("INVALID_DIGEST_ATTRIBUTE_FORMAT_DESC", null);
                } else {
                    digestAttribute = complexDataOption.getDigestAttribute();
                    attributes.setDigest(digestAttribute);
                }

            }
        }

        kmipOptions.setAttributes(attributes);

        return kmipOptions;

    }

    /**
     * Same parsing as takeNameAttributeOption, but it reads PRIVATE_KEY_NAME and writes to the
     * attributes of the private-key part of the options. getPrivateKey must return a non-null
     * AsymmetricKey, because its attributes are read before the option is checked.
     */
    protected static KmipOptions takePrivateKeyNameAttributeOption(KmipOptions kmipOptions) {

        AsymmetricKey privateKey = kmipOptions.getPrivateKey();
        KmipAttributes attributes = privateKey.getAttributes();

        ComplexDataOptionBean complexDataOption = null;
        NameAttribute nameAttribute = null;

        if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.PRIVATE_KEY_NAME.get()))) {
            String temp = CommonUtil.removeInvisibleChar(
                    cmd.getOptionValue(KmipOptionSet.PRIVATE_KEY_NAME.get()));
            
            /* input: JSON */
            if (ComplexDataOptionBean.isJSON(temp)) {
                
                // Private and public key names use the same "nameAttribute" JSON key as the
                // top-level name; only the error key differs.
                complexDataOption = ComplexDataOptionBean.parseComplexDataOption( 
                        "nameAttribute", temp);

                if (complexDataOption == null) {
                    CommonUtil.processError("INVALID_PRIVATE_KEY_NAME_ATTRIBUTE_FORMAT_DESC", null);
                } else {
                    nameAttribute = complexDataOption.getNameAttribute();
                    attributes.setName(nameAttribute);
                }

            }
            /* input: String */
            else {

                // Plain-text private key name: the trimmed-of-invisible-characters text becomes
                // the value and "text" the type.
                nameAttribute = new NameAttribute();
                nameAttribute.setValue(temp);
                nameAttribute.setType("text");

                attributes.setName(nameAttribute);

            }
        }

        // Puts the attributes back on the private key, then the private key back on the options,
        // so the result is readable through either object.
        privateKey.setAttributes(attributes);
        kmipOptions.setPrivateKey(privateKey);

        return kmipOptions;

    }

    /**
     * Reads PUBLIC_KEY_NAME into the name of the public-key part of the options, in the same way
     * as the private-key variant. It needs a non-null getPublicKey result.
     */
    protected static KmipOptions takePublicKeyNameAttributeOption(KmipOptions kmipOptions) {

        AsymmetricKey publicKey = kmipOptions.getPublicKey();
        KmipAttributes attributes = publicKey.getAttributes();

        ComplexDataOptionBean complexDataOption = null;
        NameAttribute nameAttribute = null;

        if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.PUBLIC_KEY_NAME.get()))) {
            String temp = CommonUtil.removeInvisibleChar(
                    cmd.getOptionValue(KmipOptionSet.PUBLIC_KEY_NAME.get()));

            /* input: JSON */
            if (ComplexDataOptionBean.isJSON(temp)) {
                
                // Uses the same "nameAttribute" key as the other name readers; a parse failure
                // reports INVALID_PUBLIC_KEY_NAME_ATTRIBUTE_FORMAT_DESC.
                complexDataOption = ComplexDataOptionBean.parseComplexDataOption( 
                        "nameAttribute", temp);

                if (complexDataOption == null) {
                    CommonUtil.processError("INVALID_PUBLIC_KEY_NAME_ATTRIBUTE_FORMAT_DESC", null);
                } else {
                    nameAttribute = complexDataOption.getNameAttribute();
                    attributes.setName(nameAttribute);
                }

            }
            /* input: String */
            else {

                // Plain-text public key name becomes a NameAttribute of type "text".
                nameAttribute = new NameAttribute();
                nameAttribute.setValue(temp);
                nameAttribute.setType("text");

                attributes.setName(nameAttribute);

            }
        }

        // Stores the attributes on the public key and the public key on the options before
        // returning.
        publicKey.setAttributes(attributes);
        kmipOptions.setPublicKey(publicKey);

        return kmipOptions;

    }

    /**
     * Fills the common register-time attributes: the name (through takeNameAttributeOption) and
     * the activation and deactivation dates. Date strings are copied as given; no format is
     * checked here. Used by the secret, certificate, opaque, public key and certificate request
     * register paths.
     */
    protected static KmipOptions takeAttributeOption(KmipOptions kmipOptions) {

        // The attributes object is taken before the name helper runs and written back afterwards,
        // so the dates are set on the object this method read.
        KmipAttributes attributes = kmipOptions.getAttributes();

        kmipOptions = takeNameAttributeOption(kmipOptions);

        // Each date is copied only when Validator.checkString accepts the value, so an absent
        // option leaves any date already in the options untouched.
        if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.ACTIVATION_DATE.get()))) {
            attributes.setActivationDate(cmd.getOptionValue(KmipOptionSet.ACTIVATION_DATE.get()));
        }

        if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.DEACTIVATION_DATE.get()))) {
            attributes.setDeactivationDate(cmd.getOptionValue(KmipOptionSet.DEACTIVATION_DATE.get()));
        }

        kmipOptions.setAttributes(attributes);

        return kmipOptions;

    }
    
    /**
     * Copies only the activation and deactivation dates, into the top-level attributes. The key
     * pair create path uses it after the private- and public-key parts have been filled, so these
     * dates are kept apart from the per-key attributes.
     */
    protected static KmipOptions takeKeyPairCommonAttributeOption(KmipOptions kmipOptions) {

        KmipAttributes attributes = kmipOptions.getAttributes();

        if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.ACTIVATION_DATE.get()))) {
            attributes.setActivationDate(cmd.getOptionValue(KmipOptionSet.ACTIVATION_DATE.get()));
        }

        if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.DEACTIVATION_DATE.get()))) {
            attributes.setDeactivationDate(cmd.getOptionValue(KmipOptionSet.DEACTIVATION_DATE.get()));
        }

        kmipOptions.setAttributes(attributes);

        return kmipOptions;

    }
    
    /**
     * Same as takeAttributeOption, with the EXTRACTABLE option also copied into the attributes
     * when present. Used by symmetric key create and register and by private key register.
     */
    protected static KmipOptions takeAttributeOptionWithExtractable(KmipOptions kmipOptions) {

        KmipAttributes attributes = kmipOptions.getAttributes();

        kmipOptions = takeNameAttributeOption(kmipOptions);

        if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.ACTIVATION_DATE.get()))) {
            attributes.setActivationDate(cmd.getOptionValue(KmipOptionSet.ACTIVATION_DATE.get()));
        }

        if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.DEACTIVATION_DATE.get()))) {
            attributes.setDeactivationDate(cmd.getOptionValue(KmipOptionSet.DEACTIVATION_DATE.get()));
        }
        
        // The extractable value is stored as the raw option string; no true/false conversion is
        // done here.
        if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.EXTRACTABLE.get()))) {
            attributes.setExtractable(cmd.getOptionValue(KmipOptionSet.EXTRACTABLE.get()));
        }

        kmipOptions.setAttributes(attributes);

        return kmipOptions;

    }

    /**
     * Fills the private-key part of a key pair: its usage mask, its name and its extractable flag.
     * An explicit PRIVATE_KEY_MASK option always wins; otherwise a default is applied only when
     * the key has no mask yet. The SSH default is chosen when an SSH user is already set on the
     * options, so SSH_USER must be read before this method is called.
     */
    protected static KmipOptions takePrivateKeyAttributeOptionWithExtractable(KmipOptions kmipOptions) {

        AsymmetricKey privateKey = kmipOptions.getPrivateKey();
        KmipAttributes attributes = privateKey.getAttributes();

        if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.PRIVATE_KEY_MASK.get()))) {
            // The mask option may be a bracketed list or a comma list; see
            // proceessStringArrayOption for how it is split.
            privateKey.setMask(proceessStringArrayOption(KmipOptionSet.PRIVATE_KEY_MASK.get()));
        } else {
            // A null or zero-length mask counts as "not set", so a mask already filled in the
            // options object is kept.
            if (privateKey.getMask() == null || privateKey.getMask().length == 0) {
                // Example: keypair create with SSH_USER given and no PRIVATE_KEY_MASK leads to
                // SSH_PRIVATE_KEY_DEFAULT_MASK; without SSH_USER it leads to
                // PRIVATE_KEY_DEFAULT_MASK.
                if (kmipOptions.getSshUser() != null) { /* SSH key */
                    privateKey.setMask(KmipClient.SSH_PRIVATE_KEY_DEFAULT_MASK);
                } else { /* General private key */
                    privateKey.setMask(KmipClient.PRIVATE_KEY_DEFAULT_MASK);
                }
            }
        }
        
        // Reads PRIVATE_KEY_NAME into the same private key's attributes; the returned options
        // object is reassigned to keep the chain of calls uniform.
        kmipOptions = takePrivateKeyNameAttributeOption(kmipOptions);
        
        // PRIVATE_KEY_EXTRACTABLE, not EXTRACTABLE, controls the private key here; the value is
        // stored as given.
        if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.PRIVATE_KEY_EXTRACTABLE.get()))) {
            attributes.setExtractable(cmd.getOptionValue(KmipOptionSet.PRIVATE_KEY_EXTRACTABLE.get()));
        }

        privateKey.setAttributes(attributes);
        kmipOptions.setPrivateKey(privateKey);

        return kmipOptions;

    }

    /**
     * Fills the public-key part of a key pair: its mask (explicit option, otherwise an SSH or
     * general default when none is set) and its name. Unlike the private-key variant, there is no
     * extractable option for the public key.
     */
    protected static KmipOptions takePublicKeyAttributeOption(KmipOptions kmipOptions) {

        AsymmetricKey publicKey = kmipOptions.getPublicKey();
        KmipAttributes attributes = publicKey.getAttributes();
        
        if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.PUBLIC_KEY_MASK.get()))) {
            publicKey.setMask(proceessStringArrayOption(KmipOptionSet.PUBLIC_KEY_MASK.get()));
        } else {
            // Same rule as for the private key: the default applies only when no mask is present,
            // and the SSH default needs getSshUser to be non-null at this point.
            if (publicKey.getMask() == null || publicKey.getMask().length == 0) {
                if (kmipOptions.getSshUser() != null) { /* SSH key */
                    publicKey.setMask(KmipClient.SSH_PUBLIC_KEY_DEFAULT_MASK);
                } else { /* General public key */
                    publicKey.setMask(KmipClient.PUBLIC_KEY_DEFAULT_MASK);
                }
            }
        }
        
        // Adds the PUBLIC_KEY_NAME value to the public key's attributes.
        kmipOptions = takePublicKeyNameAttributeOption(kmipOptions);

        publicKey.setAttributes(attributes);
        kmipOptions.setPublicKey(publicKey);

        return kmipOptions;

    }

    /**
     * Reads one custom attribute from CUSTOM_ATTRIBUTE for the custom-attribute add, delete and
     * modify actions. A bracketed list is refused because these actions take a single attribute.
     * JSON is parsed into a CustomAttribute whose missing type and index are filled in. Plain
     * "name : value" text is split by processCustomAttribute. The result goes into the single
     * customAttribute slot of the options, not the array slot.
     */
    protected static KmipOptions takeCustomAttributeOption(KmipOptions kmipOptions) {

        KmipAttributes attributes = kmipOptions.getAttributes();

        ComplexDataOptionBean complexDataOption = null;
        CustomAttribute customAttribute = null;

        if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.CUSTOM_ATTRIBUTE.get()))) {
            String temp = CommonUtil.removeInvisibleChar(
                    cmd.getOptionValue(KmipOptionSet.CUSTOM_ATTRIBUTE.get()));
            // Rejects input such as [ "a : 1" ] with INVALID_CUSTOM_ATTRIBUTE_FORMAT_DESC before
            // any parsing; the plural variant accepts this form instead.
            if (temp.startsWith("[") && temp.endsWith("]")) {
                CommonUtil.processError("INVALID_CUSTOM_ATTRIBUTE_FORMAT_DESC", null);
            }
            /* input: JSON */
            if (ComplexDataOptionBean.isJSON(temp)) {
                
                // Parsed under the "customAttribute" key; only the single-object result is used on
                // this path.
                complexDataOption = ComplexDataOptionBean.parseComplexDataOption( 
                        "customAttribute", temp);

                if (complexDataOption == null) {
                    CommonUtil.processError("INVALID_CUSTOM_ATTRIBUTE_FORMAT_DESC", null);
                } else {
                    customAttribute = complexDataOption.getCustomAttribute();
                }
                
                if (customAttribute == null) {
                    CommonUtil.processError("INVALID_CUSTOM_ATTRIBUTE_FORMAT_DESC", null);
                }

                // Fills in a NUMBER or TEXT type and index "0" when the JSON left them out.
                customAttribute = processJsonCustomAttribute(customAttribute);

                kmipOptions.setCustomAttribute(customAttribute);

            }
            /* input: String */
            else {
                
                customAttribute = new CustomAttribute();
                
                // Trimmed text such as "env:real" is split into name "env" and value "real".
                customAttribute = processCustomAttribute(temp.trim());
                
                kmipOptions.setCustomAttribute(customAttribute);

            }
        }
        
        kmipOptions.setAttributes(attributes);

        return kmipOptions;

    }

    /**
     * Reads CUSTOM_ATTRIBUTE into the options' customAttributes array for create, register, locate
     * and fetch. JSON can hold either one attribute or an array; each result goes through
     * processJsonCustomAttribute. Plain text can be one "name : value" pair or a bracketed list of
     * quoted pairs. If the option is absent, or JSON holds neither form, the array in the options
     * is left as it was.
     */
    protected static KmipOptions takeCustomAttributesOption(KmipOptions kmipOptions) {

        KmipAttributes attributes = kmipOptions.getAttributes();

        ComplexDataOptionBean complexDataOption = null;
        CustomAttribute customAttribute = null;
        CustomAttribute[] customAttributes = null;

        if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.CUSTOM_ATTRIBUTE.get()))) {
            String temp = CommonUtil.removeInvisibleChar(
                    cmd.getOptionValue(KmipOptionSet.CUSTOM_ATTRIBUTE.get()));

            /* input: JSON */
            if (ComplexDataOptionBean.isJSON(temp)) {
                
                complexDataOption = ComplexDataOptionBean.parseComplexDataOption( 
                        "customAttribute", temp);

                if (complexDataOption == null) {
                    CommonUtil.processError("INVALID_CUSTOM_ATTRIBUTE_FORMAT_DESC", null);
                } else {
                    // The parser result is tried first as a single attribute; the array form is
                    // used only when this comes back null.
                    customAttribute = complexDataOption.getCustomAttribute(); 
                }
                
                if (customAttribute != null) {
                    
                    // A single JSON attribute is wrapped in a one-element array so callers always
                    // read an array.
                    customAttributes = new CustomAttribute[1];
                    
                    customAttributes[0] = processJsonCustomAttribute(customAttribute);
                    
                    kmipOptions.setCustomAttributes(customAttributes);
                    
                } else {
                    
                    if (complexDataOption != null) {
                        customAttributes = complexDataOption.getCustomAttributes();
                    }
                    
                    // An empty or missing JSON array leaves the options' existing customAttributes
                    // unchanged.
                    if (customAttributes == null || customAttributes.length <= 0) {
                        /* Do nothing */
                    } else {
                        
                        // Each JSON element is completed in order; processJsonCustomAttribute
                        // changes and returns the same element, so the new array holds the same
                        // objects as the parsed one.
                        CustomAttribute[] newCustomAttributes = new CustomAttribute[customAttributes.length];
                        for (int i = 0; i < newCustomAttributes.length; i++) {
                            CustomAttribute newCustomAttribute = customAttributes[i];
                            newCustomAttributes[i] = processJsonCustomAttribute(newCustomAttribute);
                        }
                        kmipOptions.setCustomAttributes(newCustomAttributes);
                        
                    }

                }

            }
            /* input: String
             *    ex) [ "env : real" , "session : 1234" ]
             *        env : real
             *  */
            else {
                if (temp.startsWith("[") && temp.endsWith("]")) {

                    // Example: [ "env : real" , "session : 1234" ] gives the text between the
                    // brackets, which is then split on commas.
                    String newTemp = ComplexDataOptionBean.getEnclosedData(temp, '[', ']');

                    // ",".trim() is just ",", so the split is on every comma; a pair whose value
                    // holds a comma would be cut into two entries.
                    String [] values = newTemp.split(",".trim());
                    
                    customAttributes = new CustomAttribute[values.length];
                    for (int i = 0; i < values.length; i++) {
                        // Takes the text between the double quotes of each entry, so "env : real"
                        // loses its quotes before it is split into name and value.
                        String quotedValue = ComplexDataOptionBean.getEnclosedData(values[i], '\"', '\"');
                        customAttribute = processCustomAttribute(quotedValue.trim());
                        customAttributes[i] = customAttribute;
                    }
                    
                } else {
                    // Without brackets the whole value is one pair, giving a one-element array.
                    customAttributes = new CustomAttribute[1];
                    customAttributes[0] = processCustomAttribute(temp.trim());
                }
                
                kmipOptions.setCustomAttributes(customAttributes);
            }
            
        }
        
        kmipOptions.setAttributes(attributes);

        return kmipOptions;

    }
    
    /**
     * Same parsing as takeCustomAttributesOption, but it reads PRIVATE_KEY_CUSTOM_ATTRIBUTE and
     * stores the array on the private-key part of the options. It needs getPrivateKey to be
     * non-null. The key pair create path calls it before the private key's mask and name are
     * filled.
     */
    protected static KmipOptions takePrivateKeyCustomAttributeOption(KmipOptions kmipOptions) {

        AsymmetricKey privateKey = kmipOptions.getPrivateKey();
        KmipAttributes attributes = privateKey.getAttributes();

        ComplexDataOptionBean complexDataOption = null;
        CustomAttribute customAttribute = null;
        CustomAttribute[] customAttributes = null;

        if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.PRIVATE_KEY_CUSTOM_ATTRIBUTE.get()))) {
            String temp = CommonUtil.removeInvisibleChar(
                    cmd.getOptionValue(KmipOptionSet.PRIVATE_KEY_CUSTOM_ATTRIBUTE.get()));

            /* input: JSON */
            if (ComplexDataOptionBean.isJSON(temp)) {
                
                complexDataOption = ComplexDataOptionBean.parseComplexDataOption( 
                        "customAttribute", temp);

                if (complexDataOption == null) {
                    CommonUtil.processError("INVALID_CUSTOM_ATTRIBUTE_FORMAT_DESC", null);
                } else {
                    customAttribute = complexDataOption.getCustomAttribute(); 
                }
                
                // A single JSON attribute becomes a one-element array on the private key.
                if (customAttribute != null) {
                    
                    customAttributes = new CustomAttribute[1];
                    
                    customAttributes[0] = processJsonCustomAttribute(customAttribute);
                    
                    privateKey.setCustomAttributes(customAttributes);
                    
                } else {
                    
                    if (complexDataOption != null) {
                        customAttributes = complexDataOption.getCustomAttributes();
                    }
                    
                    // No attributes from JSON means the private key's customAttributes are left as
                    // they were.
                    if (customAttributes == null || customAttributes.length <= 0) {
                        /* Do nothing */
                    } else {
                        
                        CustomAttribute[] newCustomAttributes = new CustomAttribute[customAttributes.length];
                        for (int i = 0; i < newCustomAttributes.length; i++) {
                            CustomAttribute newCustomAttribute = customAttributes[i];
                            newCustomAttributes[i] = processJsonCustomAttribute(newCustomAttribute);
                        }
                        privateKey.setCustomAttributes(newCustomAttributes);
                        
                    }

                }

            }
            /* input: String */
            else {
                // Bracketed text is split on commas, and each quoted "name : value" entry becomes
                // one CustomAttribute.
                if (temp.startsWith("[") && temp.endsWith("]")) {

                    String newTemp = ComplexDataOptionBean.getEnclosedData(temp, '[', ']');

                    String [] values = newTemp.split(",".trim());
                    
                    customAttributes = new CustomAttribute[values.length];
                    for (int i = 0; i < values.length; i++) {
                        String quotedValue = ComplexDataOptionBean.getEnclosedData(values[i], '\"', '\"');
                        customAttribute = processCustomAttribute(quotedValue.trim());
                        customAttributes[i] = customAttribute;
                    }
                    
                } else {
                    // A lone "name : value" text gives a one-element array.
                    customAttributes = new CustomAttribute[1];
                    customAttributes[0] = processCustomAttribute(temp.trim());
                }
                
                privateKey.setCustomAttributes(customAttributes);
            }
            
        }
        
        privateKey.setAttributes(attributes);
        kmipOptions.setPrivateKey(privateKey);

        return kmipOptions;

    }
    
    /**
     * Public-key counterpart of takePrivateKeyCustomAttributeOption. It reads
     * PUBLIC_KEY_CUSTOM_ATTRIBUTE and stores the array on getPublicKey(), which must not be null.
     */
    protected static KmipOptions takePublicKeyCustomAttributeOption(KmipOptions kmipOptions) {

        AsymmetricKey publicKey = kmipOptions.getPublicKey();
        KmipAttributes attributes = publicKey.getAttributes();

        ComplexDataOptionBean complexDataOption = null;
        CustomAttribute customAttribute = null;
        CustomAttribute[] customAttributes = null;

        if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.PUBLIC_KEY_CUSTOM_ATTRIBUTE.get()))) {
            String temp = CommonUtil.removeInvisibleChar(
                    cmd.getOptionValue(KmipOptionSet.PUBLIC_KEY_CUSTOM_ATTRIBUTE.get()));

            /* input: JSON */
            if (ComplexDataOptionBean.isJSON(temp)) {
                
                complexDataOption = ComplexDataOptionBean.parseComplexDataOption( 
                        "customAttribute", temp);

                if (complexDataOption == null) {
                    CommonUtil.processError("INVALID_CUSTOM_ATTRIBUTE_FORMAT_DESC", null);
                } else {
                    customAttribute = complexDataOption.getCustomAttribute(); 
                }

                // Single JSON attribute: completed, wrapped in an array and set on the public key.
                if (customAttribute != null) {
                    customAttributes = new CustomAttribute[1];
                    customAttributes[0] = processJsonCustomAttribute(customAttribute);
                    publicKey.setCustomAttributes(customAttributes);
                }
                else {
                    if (complexDataOption != null) {
                        customAttributes = complexDataOption.getCustomAttributes();
                    }
                    
                    // An empty JSON array or no array sets nothing, leaving the public key's
                    // customAttributes unchanged.
                    if (customAttributes == null || customAttributes.length <= 0) {
                        /* Do nothing */
                    } else {
                        CustomAttribute[] newCustomAttributes = new CustomAttribute[customAttributes.length]; 
                        for (int i = 0; i < newCustomAttributes.length; i++) {
                            CustomAttribute newCustomAttribute = customAttributes[i];
                            newCustomAttributes[i] = processJsonCustomAttribute(newCustomAttribute);
                        }
                        publicKey.setCustomAttributes(newCustomAttributes);
                    }
                }

            }
            /* input: String */
            else {
                // Text list form, the same as the other custom attribute readers: brackets
                // removed, comma split, quotes removed, each pair parsed.
                if (temp.startsWith("[") && temp.endsWith("]")) {

                    String newTemp = ComplexDataOptionBean.getEnclosedData(temp, '[', ']');

                    String [] values = newTemp.split(",".trim());
                    
                    customAttributes = new CustomAttribute[values.length];
                    for (int i = 0; i < values.length; i++) {
                        String quotedValue = ComplexDataOptionBean.getEnclosedData(values[i], '\"', '\"');
                        customAttribute = processCustomAttribute(quotedValue.trim());
                        customAttributes[i] = customAttribute;
                    }
                    
                } else {
                    customAttributes = new CustomAttribute[1];
                    customAttributes[0] = processCustomAttribute(temp.trim());
                }
                
                publicKey.setCustomAttributes(customAttributes);
            }

        }
        
        publicKey.setAttributes(attributes);
        kmipOptions.setPublicKey(publicKey);

        return kmipOptions;

    }

    /**
     * Completes a custom attribute parsed from JSON and returns the same object it was given. A
     * missing type is derived from the value: NUMBER when Validator.isInteger accepts it,
     * otherwise TEXT. A missing index becomes "0". Values that were given are kept; for example
     * {"name":"env","value":"real","index":"2"} keeps index "2" and gets type TEXT if isInteger
     * refuses "real".
     */
    protected static CustomAttribute processJsonCustomAttribute( 
            CustomAttribute customAttribute ) {
        
        /* type: if not exist, set type of attribute */
        if (customAttribute.getType() == null) {
            if (Validator.isInteger(customAttribute.getValue())) {
                customAttribute.setType("NUMBER");
            } else {
                customAttribute.setType("TEXT");
            }
        }
        
        /* index */
        if (customAttribute.getIndex() == null) {
            customAttribute.setIndex("0");
        }
        
        return customAttribute;
    }

    /**
     * Builds a CustomAttribute from one "name : value" text. The value picks the type: NUMBER when
     * Validator.isInteger accepts the trimmed value, otherwise TEXT. The index is always "0" on
     * this path. Text without a ':' is reported as INVALID_CUSTOM_ATTRIBUTE_FORMAT_DESC.
     */
    protected static CustomAttribute processCustomAttribute(String rawCustomAttribute) {

        CustomAttribute customAttribute = null;
        /* key-Value */
        customAttribute = new CustomAttribute();
        
        // " : ".trim() is ":", so the split is on every colon whatever the spacing. "size:128"
        // gives name "size" and value "128". A value such as "10:30" splits into three parts, and
        // only the first two are used.
        String [] values = rawCustomAttribute.split(" : ".trim());

        if (values != null && values.length > 1) {
            customAttribute.setName(values[0]);
            customAttribute.setValue(values[1]);
        }
        else {
            CommonUtil.processError("INVALID_CUSTOM_ATTRIBUTE_FORMAT_DESC", null);
        }

        /* type: derived from the value */
        if  ( values != null && values[1] != null && Validator.isInteger(values[1].trim() )) {
            customAttribute.setType("NUMBER");
        } else {
            customAttribute.setType("TEXT");
        }
        
        /* index */
        customAttribute.setIndex("0");

        return customAttribute;
    }
    
    /*
     * Input :
     *     strArrayOptionValue - name of the option whose value is split on ","
     *     enclosing [ ] and double quotes are removed
     * 
     * < example >
     *      option value = ["PUBLIC_SIGN","PUBLIC_VERIFY"]
     *      output = ["PUBLIC_SIGN", "PUBLIC_VERIFY"]
     */
    protected static String [] proceessStringArrayOption(String strArrayOptionValue) {

        // The argument is an option name, not a value; the value is read from cmd, and null is
        // returned when the option was not given.
        String tmp = cmd.getOptionValue(strArrayOptionValue);
        String maskValue[] = null;

        if ( tmp != null ) {
            tmp = tmp.trim();
            // Bracketed form: brackets and every double quote are removed, then the text is split
            // on commas. ["PUBLIC_SIGN","PUBLIC_VERIFY"] gives PUBLIC_SIGN and PUBLIC_VERIFY.
            if (tmp.startsWith("[") && tmp.endsWith("]")) {

                String newTemp = ComplexDataOptionBean.getEnclosedData(tmp, '[', ']');

                if (newTemp.contains("\"")) {
                    newTemp = newTemp.replaceAll("\"", "");
                }
                // Entries are not trimmed, so [ "A", "B" ] gives " A" and " B " with the spaces
                // kept.
                maskValue = newTemp.split(",");

            } else {
                // Unbracketed form keeps any quotes and is split on commas only; "ENCRYPT,DECRYPT"
                // gives two entries.
                maskValue = tmp.split(",");
            }
        }

        return maskValue;
    }
    
    /**
     * Handles the symmetric key actions. CREATE and REGISTER fill algorithm, length and mask,
     * using AES, 256 and KEY_DEFAULT_MASK only when neither the option nor the existing options
     * supply a value. They then copy the wallet (and for REGISTER the object), add custom
     * attributes and add the name, dates and extractable flag. GET only copies the UUID.
     */
    protected static void takeOption(KmipProcessManager manager, KeyActionSet action) {

        try {

            // A missing KMIP service is reported under INVALID_JSON_SYNTAX before its options are
            // read.
            if (manager.getKmipService() == null) {
                CommonUtil.processError("INVALID_JSON_SYNTAX", null);
            } 
            
            kmipOptions = manager.getKmipService().getOptions();

            // The option definitions for this key action are matched against
            // Configuration.getOptions(); with the third argument false, commons-cli keeps going
            // past non-option tokens instead of stopping, and a token that looks like an unknown
            // option raises UnrecognizedOptionException.
            cmd = parser.parse(manager.getKmipCliOptions().getKeyOption(action),
                    Configuration.getOptions(), false);

            switch (action) {

            case CREATE:

                // An explicit ALGORITHM wins; otherwise AES is set only when the options hold no
                // algorithm accepted by Validator.checkString, so a value already present is kept.
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.ALGORITHM.get()))) {
                    kmipOptions.setAlgorithm(cmd.getOptionValue(KmipOptionSet.ALGORITHM.get()));
                } else if (!Validator.checkString(kmipOptions.getAlgorithm())) {
                    kmipOptions.setAlgorithm("AES");
                }

                // Length follows the same rule as algorithm: option first, then an existing value,
                // then "256".
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.LENGTH.get()))) {
                    kmipOptions.setLength(cmd.getOptionValue(KmipOptionSet.LENGTH.get()));
                } else if (!Validator.checkString(kmipOptions.getLength())) {
                    kmipOptions.setLength("256");
                }
                
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.MASK.get()))) {
                    kmipOptions.setMask(proceessStringArrayOption(KmipOptionSet.MASK.get()));

                } else {
                    // A null or zero-length mask is replaced with KEY_DEFAULT_MASK; an existing
                    // non-empty mask is kept.
                    if (kmipOptions.getMask() == null || kmipOptions.getMask().length == 0) {
                        kmipOptions.setMask(KmipClient.KEY_DEFAULT_MASK);
                    }
                }

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.WALLET.get()))) {
                    kmipOptions.setWallet(cmd.getOptionValue(
                            KmipOptionSet.WALLET.get()));
                }

                // Custom attributes are read before the name and dates; the two helpers write to
                // different parts of the options, so either order gives the same result.
                kmipOptions = takeCustomAttributesOption(kmipOptions);
                
                kmipOptions = takeAttributeOptionWithExtractable(kmipOptions);

                break;

            case REGISTER:

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.ALGORITHM.get()))) {
                    kmipOptions.setAlgorithm(cmd.getOptionValue(KmipOptionSet.ALGORITHM.get()));
                    // The chosen algorithm and length are logged at fine level only when they came
                    // from the command line.
                    print.fine(cmd.getOptionValue(KmipOptionSet.ALGORITHM.get())); //print algorithm
                } else if (!Validator.checkString(kmipOptions.getAlgorithm())) {
                    kmipOptions.setAlgorithm("AES");
                }

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.LENGTH.get()))) {
                    kmipOptions.setLength(cmd.getOptionValue(KmipOptionSet.LENGTH.get()));
                    print.fine(cmd.getOptionValue(KmipOptionSet.LENGTH.get())); //print length
                } else if (!Validator.checkString(kmipOptions.getLength())) {
                    kmipOptions.setLength("256");
                }
                
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.MASK.get()))) {
                    kmipOptions.setMask(proceessStringArrayOption(KmipOptionSet.MASK.get()));

                } else {
                    if (kmipOptions.getMask() == null || kmipOptions.getMask().length == 0) {
                        kmipOptions.setMask(KmipClient.KEY_DEFAULT_MASK);
                    }
                }
                
                // OBJECT is copied as text; REGISTER differs from CREATE only in this field and
                // the logging.
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.OBJECT.get()))) {
                    kmipOptions.setObject(cmd.getOptionValue(KmipOptionSet.OBJECT.get()));
                }
                
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.WALLET.get()))) {
                    kmipOptions.setWallet(cmd.getOptionValue(
                            KmipOptionSet.WALLET.get()));
                }
                
                kmipOptions = takeCustomAttributesOption(kmipOptions);

                kmipOptions = takeAttributeOptionWithExtractable(kmipOptions);

                break;

            case GET:

                // GET needs nothing but the UUID; all other fields of the options stay as they
                // are.
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.UUID.get()))) {
                    kmipOptions.setUuid(cmd.getOptionValue(
                            KmipOptionSet.UUID.get()));
                }

                break;
                
            default:
                break;

            }

            print.fine(kmipOptions.toString());

        } catch (UnrecognizedOptionException e) {
            CommonUtil.processError("INVALID_OPTION", e.getMessage());
        } catch (ParseException e) {
            CommonUtil.processError("INVALID_OPTION", e.getMessage());
        }

    }
    
    /**
     * Handles key pair actions; only CREATE does anything. It sets algorithm and length (RSA and
     * 2048 when neither the option nor the options supply them) and copies the SSH user and
     * wallet. Then it fills each key's custom attributes, each key's mask, name and extractable
     * flag, and finally the shared activation and deactivation dates.
     */
    protected static void takeOption(KmipProcessManager manager, KeyPairActionSet action) {

        try {
            
            if (manager.getKmipService() == null) {
                CommonUtil.processError("INVALID_JSON_SYNTAX", null);
            }

            kmipOptions = manager.getKmipService().getOptions();

            cmd = parser.parse(manager.getKmipCliOptions().getKeyPairOption(action),
                    Configuration.getOptions(), false);
            
            switch (action) {

            case CREATE:

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.ALGORITHM.get()))) {
                    kmipOptions.setAlgorithm(cmd.getOptionValue(KmipOptionSet.ALGORITHM.get()));
                } else if (!Validator.checkString(kmipOptions.getAlgorithm())) {
                    kmipOptions.setAlgorithm("RSA");
                }

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.LENGTH.get()))) {
                    kmipOptions.setLength(cmd.getOptionValue(KmipOptionSet.LENGTH.get()));
                } else if (!Validator.checkString(kmipOptions.getLength())) {
                    kmipOptions.setLength("2048");
                }
                
                // SSH_USER must be read before the key mask helpers below, because they pick the
                // SSH default masks from getSshUser.
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.SSH_USER.get()))) {
                    kmipOptions.setSshUser(cmd.getOptionValue(KmipOptionSet.SSH_USER.get()));
                }

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.WALLET.get()))) {
                    kmipOptions.setWallet(cmd.getOptionValue(
                            KmipOptionSet.WALLET.get()));
                }

                // The custom attributes of both keys are set first; the later mask and name
                // helpers do not touch customAttributes, so these values remain.
                kmipOptions = takePrivateKeyCustomAttributeOption(kmipOptions);
                
                kmipOptions = takePublicKeyCustomAttributeOption(kmipOptions);

                kmipOptions = takePrivateKeyAttributeOptionWithExtractable(kmipOptions);
                
                kmipOptions = takePublicKeyAttributeOption(kmipOptions);
                
                // The dates go to the top-level attributes, not to either key.
                kmipOptions = takeKeyPairCommonAttributeOption(kmipOptions);

                break;
                
            default:
                break;

            }

            print.fine(kmipOptions.toString());

        } catch (UnrecognizedOptionException e) {
            CommonUtil.processError("INVALID_OPTION", e.getMessage());
        } catch (ParseException e) {
            CommonUtil.processError("INVALID_OPTION", e.getMessage());
        }

    }

    /**
     * Handles register and get for resources other than symmetric keys and key pairs. The
     * service's resource name selects both the option set to parse and, under REGISTER, which
     * inner case applies defaults. After any resource case, including an unmatched one, REGISTER
     * also reads custom attributes. Unlike the key handlers, there is no check for a null service,
     * and every ParseException is reported with a null error key and the parser's message.
     */
    protected static void takeOption(KmipProcessManager manager, CertOpaqSecActionSet action) {

        try {

            String resource = manager.getKmipService().getResource();
            kmipOptions = manager.getKmipService().getOptions();

            // getCertOpaqSectOption needs the resource as well as the action, because each
            // resource has its own allowed options.
            cmd = parser.parse(manager.getKmipCliOptions().getCertOpaqSectOption(resource, action),
                    Configuration.getOptions(), false);

            switch (action) {

            case REGISTER:
                
                // KmipResourceSet.get maps the resource string to its constant; the result drives
                // which defaults apply.
                switch (KmipResourceSet.get(resource)) {

                case SECRET:
                    
                    // Secret data: explicit mask, or SECRET_DATA_DEFAULT_MASK when none is set;
                    // type defaults to "PASSWORD" only when no type is already present.
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.MASK.get()))) {
                        kmipOptions.setMask(proceessStringArrayOption(KmipOptionSet.MASK.get()));

                    } else {
                        if (kmipOptions.getMask() == null || kmipOptions.getMask().length == 0) {
                            kmipOptions.setMask(KmipClient.SECRET_DATA_DEFAULT_MASK);
                        }
                    }

                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.TYPE.get()))) {
                        kmipOptions.setType(cmd.getOptionValue(KmipOptionSet.TYPE.get()));
                    } else if (!Validator.checkString(kmipOptions.getType())) { 
                        kmipOptions.setType("PASSWORD");
                    }
                    
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.OBJECT.get()))) {
                        kmipOptions.setObject(cmd.getOptionValue(KmipOptionSet.OBJECT.get()));
                    }
                    
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.WALLET.get()))) {
                        kmipOptions.setWallet(cmd.getOptionValue(KmipOptionSet.WALLET.get()));
                    }

                    // Secret data gets the name and dates but no extractable flag.
                    kmipOptions = takeAttributeOption(kmipOptions);
                    
                    break;

                case CERTIFICATE:
                    
                    // Certificate register sets algorithm and length only when given; there is no
                    // default for either.
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.ALGORITHM.get()))) {
                        kmipOptions.setAlgorithm(cmd.getOptionValue(KmipOptionSet.ALGORITHM.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.LENGTH.get()))) {
                        kmipOptions.setLength(cmd.getOptionValue(KmipOptionSet.LENGTH.get()));
                    }
                    
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.MASK.get()))) {
                        kmipOptions.setMask(proceessStringArrayOption(KmipOptionSet.MASK.get()));

                    } else {
                        // CERTIFICATE_DEFAULT_MASK applies only when no mask is set.
                        if (kmipOptions.getMask() == null || kmipOptions.getMask().length == 0) {
                            kmipOptions.setMask(KmipClient.CERTIFICATE_DEFAULT_MASK);
                        }
                    }

                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.TYPE.get()))) {
                        kmipOptions.setType(cmd.getOptionValue(KmipOptionSet.TYPE.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.SUB_TYPE.get()))) {
                        kmipOptions.setSubType(cmd.getOptionValue(KmipOptionSet.SUB_TYPE.get()));
                    }

                    // PRIVATE_KEY_UUID is copied as text to link the certificate to a key
                    // identifier.
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.PRIVATE_KEY_UUID.get()))) {
                        kmipOptions.setPrivateKeyUUID(cmd.getOptionValue(KmipOptionSet.PRIVATE_KEY_UUID.get()));
                    }
                    
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.OBJECT.get()))) {
                        kmipOptions.setObject(cmd.getOptionValue(KmipOptionSet.OBJECT.get()));
                    }
                    
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.WALLET.get()))) {
                        kmipOptions.setWallet(cmd.getOptionValue(KmipOptionSet.WALLET.get()));
                    }

                    kmipOptions = takeAttributeOption(kmipOptions);

                    break;

                case OPAQUE:
                
                    // Opaque objects take only the object, the wallet and the common attributes;
                    // no mask or type default is applied.
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.OBJECT.get()))) {
                        kmipOptions.setObject(cmd.getOptionValue(KmipOptionSet.OBJECT.get()));
                    }
                    
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.WALLET.get()))) {
                        kmipOptions.setWallet(cmd.getOptionValue(KmipOptionSet.WALLET.get()));
                    }
                    
                    kmipOptions = takeAttributeOption(kmipOptions);

                    break;

                case PRIVATE_KEY:
                    
                    // Private key register defaults the algorithm to RSA when none is present but
                    // leaves the length unset when it is not given.
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.ALGORITHM.get()))) {
                        kmipOptions.setAlgorithm(cmd.getOptionValue(
                                KmipOptionSet.ALGORITHM.get()));
                    } else if (!Validator.checkString(kmipOptions.getAlgorithm())) {
                        kmipOptions.setAlgorithm(
                                "RSA");
                    }

                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.LENGTH.get()))) {
                        kmipOptions.setLength(cmd.getOptionValue(
                                KmipOptionSet.LENGTH.get()));
                    }
                    
                    // SSH_USER is copied for private key register, but the default mask below is
                    // always PRIVATE_KEY_DEFAULT_MASK here.
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.SSH_USER.get()))) {
                        kmipOptions.setSshUser(cmd.getOptionValue(KmipOptionSet.SSH_USER.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.MASK.get()))) {

                        kmipOptions.setMask(proceessStringArrayOption(
                                KmipOptionSet.MASK.get()));

                    } else {

                        if (kmipOptions.getMask() == null || kmipOptions.getMask().length == 0) {
                            kmipOptions.setMask(KmipClient.PRIVATE_KEY_DEFAULT_MASK);
                        }

                    }
                    
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.OBJECT.get()))) {
                        kmipOptions.setObject(cmd.getOptionValue(KmipOptionSet.OBJECT.get()));
                    }
                    
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.WALLET.get()))) {
                        kmipOptions.setWallet(cmd.getOptionValue(
                                KmipOptionSet.WALLET.get()));
                    }

                    // Private keys are the only resource in this switch whose extractable flag is
                    // read.
                    kmipOptions = takeAttributeOptionWithExtractable(kmipOptions);

                    break;

                case PUBLIC_KEY:

                    // Public key register uses the same algorithm rule as private key register:
                    // the option, else the existing value, else RSA.
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.ALGORITHM.get()))) {
                        kmipOptions.setAlgorithm(cmd.getOptionValue(
                                KmipOptionSet.ALGORITHM.get()));
                    } else if (!Validator.checkString(kmipOptions.getAlgorithm())) {
                        kmipOptions .setAlgorithm(
                                "RSA");
                    }

                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.LENGTH.get()))) {
                        kmipOptions.setLength(cmd.getOptionValue(
                                KmipOptionSet.LENGTH.get()));
                    }
                    
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.SSH_USER.get()))) {
                        kmipOptions.setSshUser(cmd.getOptionValue(KmipOptionSet.SSH_USER.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.MASK.get()))) {

                        kmipOptions.setMask(proceessStringArrayOption(
                                KmipOptionSet.MASK.get()));

                    } else {

                        // PUBLIC_KEY_DEFAULT_MASK applies when no mask is present.
                        if (kmipOptions.getMask() == null || kmipOptions.getMask().length == 0) {
                            kmipOptions.setMask(KmipClient.PUBLIC_KEY_DEFAULT_MASK);
                        }

                    }
                    
                    // A public key can name its private key through PRIVATE_KEY_UUID, copied as
                    // text.
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.PRIVATE_KEY_UUID.get()))) {
                        kmipOptions.setPrivateKeyUUID(cmd.getOptionValue(KmipOptionSet.PRIVATE_KEY_UUID.get()));
                    }
                    
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.OBJECT.get()))) {
                        kmipOptions.setObject(cmd.getOptionValue(KmipOptionSet.OBJECT.get()));
                    }
                    
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.WALLET.get()))) {
                        kmipOptions.setWallet(cmd.getOptionValue(
                                KmipOptionSet.WALLET.get()));
                    }

                    kmipOptions = takeAttributeOption(kmipOptions);

                    break;

                case CERTIFICATE_REQUEST:
                    
                    // Certificate requests have no mask; they take the private key UUID, object
                    // and wallet, and default the type to "PEM" only when no type is present.
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.PRIVATE_KEY_UUID.get()))) {
                        kmipOptions.setPrivateKeyUUID(cmd.getOptionValue(KmipOptionSet.PRIVATE_KEY_UUID.get())); 
                    }
                    
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.OBJECT.get()))) {
                        kmipOptions.setObject(cmd.getOptionValue(KmipOptionSet.OBJECT.get()));
                    }
                    
                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.WALLET.get()))) {
                        kmipOptions.setWallet(cmd.getOptionValue(KmipOptionSet.WALLET.get()));
                    }

                    if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.TYPE.get()))) {
                        kmipOptions.setType(cmd.getOptionValue(KmipOptionSet.TYPE.get()));
                    } else if (!Validator.checkString(kmipOptions.getType())) { 
                        kmipOptions.setType("PEM");
                    }
                    
                    kmipOptions = takeAttributeOption(kmipOptions);

                    break;

                default:
                    break;
                }

                // Runs once for every REGISTER resource after the inner switch, so all registered
                // objects can carry custom attributes.
                kmipOptions = takeCustomAttributesOption(kmipOptions);

                break;

            case GET:
                
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.UUID.get()))) {
                    // Writes the UUID through the service's options getter rather than the
                    // kmipOptions field assigned at the start of this call.
                    manager.getKmipService().getOptions().setUuid(
                            cmd.getOptionValue(KmipOptionSet.UUID.get()));
                }

                break;
                
            default:
                break;
            }

            print.fine(kmipOptions.toString());

        } catch (ParseException e) {
            CommonUtil.processError(null, e.getMessage());
        }

    }

    /**
     * Handles lifecycle and search actions on managed objects. ACTIVATE, DESTROY and REVOKE target
     * one object by UUID; REVOKE also takes a revocation code (default "KEY_COMPROMISE" when none
     * is present), reason and compromise date. LOCATE and FETCH build search criteria from many
     * attribute options.
     */
    protected static void takeOption(KmipProcessManager manager, ManagedObjectActionSet action) {

        try {

            kmipOptions = manager.getKmipService().getOptions();
            cmd = parser.parse(manager.getKmipCliOptions().getManagedObjectOption(action),
                    Configuration.getOptions(), false);

            switch (action) {

            case ACTIVATE:
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.UUID.get()))) {
                    kmipOptions.setUuid(
                            cmd.getOptionValue(KmipOptionSet.UUID.get()));
                }
                break;

            case DESTROY:
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.UUID.get()))) {
                    kmipOptions.setUuid(
                            cmd.getOptionValue(KmipOptionSet.UUID.get()));
                }
                break;

            case REVOKE:
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.UUID.get()))) {
                    kmipOptions.setUuid(
                            cmd.getOptionValue(KmipOptionSet.UUID.get()));
                }
                
                // The code default applies only when neither the CODE option nor an existing value
                // is present.
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.CODE.get()))) {
                    kmipOptions.setCode(cmd.getOptionValue(KmipOptionSet.CODE.get()));
                } else if (!Validator.checkString(kmipOptions.getCode())) { 
                    kmipOptions.setCode("KEY_COMPROMISE");
                }

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.REASON.get()))) {
                    kmipOptions.setReason(cmd.getOptionValue(KmipOptionSet.REASON.get()));
                }

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.COMPROMISE_OCCURRENCE_DATE.get()))) {
                    kmipOptions.setCompromiseOccurrenceDate(cmd.getOptionValue(KmipOptionSet.COMPROMISE_OCCURRENCE_DATE.get()));
                }
                
                break;

            case LOCATE:
                
                // MAX and LIMIT both set the limit, but only when exactly one of them has a value.
                // With --max 10 alone the limit is "10"; with both --max 10 and --limit 5 neither
                // branch runs and the limit stays as it was.
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.MAX.get())) && 
                        !Validator.checkString(cmd.getOptionValue(KmipOptionSet.LIMIT.get()))) {
                    kmipOptions.setLimit(cmd.getOptionValue(KmipOptionSet.MAX.get()));
                }

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.LIMIT.get())) && 
                        !Validator.checkString(cmd.getOptionValue(KmipOptionSet.MAX.get()))) {
                    kmipOptions.setLimit(cmd.getOptionValue(KmipOptionSet.LIMIT.get()));
                }

                // GROUP fills objectGroupMember on the options, while OBJECT_GROUP below fills the
                // objectGroup attribute; the two are separate fields.
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.GROUP.get()))) {
                    kmipOptions.setObjectGroupMember(cmd.getOptionValue(
                            KmipOptionSet.GROUP.get()));
                }
                
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.STATE.get()))) {
                    kmipOptions.getAttributes().setState(cmd.getOptionValue(KmipOptionSet.STATE.get()));
                }
                
                // The name helper does its own value check, so this guard only skips the call when
                // NAME has no value.
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.NAME.get()))) {
                    kmipOptions = takeNameAttributeOption(kmipOptions);
                }

                // From here on the checks use hasOption, so an attribute is copied whenever its
                // option is present; commons-cli returns null from getOptionValue for a present
                // option with no value, and that null is stored.
                if (cmd.hasOption(KmipOptionSet.CONTACT_INFO.get())) {
                    kmipOptions.getAttributes().setContactInfo(
                            cmd.getOptionValue(KmipOptionSet.CONTACT_INFO.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.ACTIVATION_DATE.get())) {
                    kmipOptions.getAttributes().setActivationDate(
                            cmd.getOptionValue(KmipOptionSet.ACTIVATION_DATE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.DEACTIVATION_DATE.get())) {
                    kmipOptions.getAttributes().setDeactivationDate(
                            cmd.getOptionValue(KmipOptionSet.DEACTIVATION_DATE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.PROCESS_START_DATE.get())) {
                    kmipOptions.getAttributes().setProcessStartDate(
                            cmd.getOptionValue(KmipOptionSet.PROCESS_START_DATE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.PROTECT_STOP_DATE.get())) {
                    kmipOptions.getAttributes().setProtectStopDate(
                            cmd.getOptionValue(KmipOptionSet.PROTECT_STOP_DATE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.OBJECT_TYPE.get())) {
                    kmipOptions.getAttributes().setObjectType(cmd.getOptionValue(
                            KmipOptionSet.OBJECT_TYPE.get()));
                }

                if (cmd.hasOption(KmipOptionSet.OBJECT_GROUP.get())) {
                    kmipOptions.getAttributes().setObjectGroup(cmd.getOptionValue(
                            KmipOptionSet.OBJECT_GROUP.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.CRYPTOGRAPHIC_ALGORITHM.get())) {
                    kmipOptions.getAttributes().setCryptographicAlgorithm(
                            cmd.getOptionValue(KmipOptionSet.CRYPTOGRAPHIC_ALGORITHM.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.CRYPTOGRAPHIC_LENGTH.get())) {
                    kmipOptions.getAttributes().setCryptographicLength(
                            cmd.getOptionValue(KmipOptionSet.CRYPTOGRAPHIC_LENGTH.get()));
                }
                
                // The usage mask list is split by proceessStringArrayOption and joined back into
                // one string by Utility.toCSV for the attribute field.
                if (cmd.hasOption(KmipOptionSet.CRYPTO_USAGE_MASK.get())) {
                    kmipOptions.getAttributes().setCryptoUsageMask(
                            Utility.toCSV(proceessStringArrayOption(KmipOptionSet.CRYPTO_USAGE_MASK.get())));
                }

                if (cmd.hasOption(KmipOptionSet.CERTIFICATE_TYPE.get())) {
                    kmipOptions.getAttributes().setCertificateType(
                            cmd.getOptionValue(KmipOptionSet.CERTIFICATE_TYPE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.CERTIFICATE_LENGTH.get())) {
                    kmipOptions.getAttributes().setCertificateLength(
                            cmd.getOptionValue(KmipOptionSet.CERTIFICATE_LENGTH.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.X509_CERTIFICATE_SUBJECT.get())) {
                    kmipOptions.getAttributes().setX509CertificateSubject(
                            cmd.getOptionValue(KmipOptionSet.X509_CERTIFICATE_SUBJECT.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.X509_CERTIFICATE_ISSUER.get())) {
                    kmipOptions.getAttributes().setX509CertificateIssuer(
                            cmd.getOptionValue(KmipOptionSet.X509_CERTIFICATE_ISSUER.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.DIGITAL_SIGNING_ALGORITHM.get())) {
                    kmipOptions.getAttributes().setDigitalSigningAlgorithm(
                            cmd.getOptionValue(KmipOptionSet.DIGITAL_SIGNING_ALGORITHM.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.INITIAL_DATE.get())) {
                    kmipOptions.getAttributes().setInitialDate(
                            cmd.getOptionValue(KmipOptionSet.INITIAL_DATE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.LAST_CHANGE_DATE.get())) {
                    kmipOptions.getAttributes().setLastChangeDate(
                            cmd.getOptionValue(KmipOptionSet.LAST_CHANGE_DATE.get()));
                }

                if (cmd.hasOption(KmipOptionSet.COMPROMISE_DATE.get())) {
                    kmipOptions.getAttributes().setCompromiseDate(
                            cmd.getOptionValue(KmipOptionSet.COMPROMISE_DATE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.COMPROMISE_OCCURRENCE_DATE.get())) {
                    kmipOptions.getAttributes().setCompromiseOccurrenceDate(
                            cmd.getOptionValue(KmipOptionSet.COMPROMISE_OCCURRENCE_DATE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.DESTROY_DATE.get())) {
                    kmipOptions.getAttributes().setDestroyDate(
                            cmd.getOptionValue(KmipOptionSet.DESTROY_DATE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.ARCHIVE_DATE.get())) {
                    kmipOptions.getAttributes().setArchiveDate(
                            cmd.getOptionValue(KmipOptionSet.ARCHIVE_DATE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.EXTRACTABLE.get())) {
                    kmipOptions.getAttributes().setExtractable(cmd.getOptionValue(
                            KmipOptionSet.EXTRACTABLE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.NEVER_EXTRACTABLE.get())) {
                    kmipOptions.getAttributes().setNeverExtractable(cmd.getOptionValue(
                            KmipOptionSet.NEVER_EXTRACTABLE.get()));
                }
                
                // LINK and DIGEST go through their JSON-only helpers, so plain-text values are not
                // stored.
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.LINK.get()))) {
                    kmipOptions = takeLinkAttributeOption(kmipOptions);
                }
                
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.DIGEST.get()))) {
                    kmipOptions = takeDigestAttributeOption(kmipOptions);
                }
                
                // Custom attributes are read last and go into the options' customAttributes array,
                // not into getAttributes().
                kmipOptions = takeCustomAttributesOption(kmipOptions);

                break;
                
            // FETCH takes the same criteria as LOCATE plus the UNIQUE option; the attribute
            // copying below follows the LOCATE rules, including the present-but-empty case.
            case FETCH:
                
                // Same exclusive MAX/LIMIT rule as in LOCATE: the limit is set only when one of
                // the two is given.
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.MAX.get())) && 
                        !Validator.checkString(cmd.getOptionValue(KmipOptionSet.LIMIT.get()))) {
                    kmipOptions.setLimit(cmd.getOptionValue(KmipOptionSet.MAX.get()));
                }

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.LIMIT.get())) && 
                        !Validator.checkString(cmd.getOptionValue(KmipOptionSet.MAX.get()))) {
                    kmipOptions.setLimit(cmd.getOptionValue(KmipOptionSet.LIMIT.get()));
                }

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.GROUP.get()))) {
                    kmipOptions.setObjectGroupMember(cmd.getOptionValue(
                            KmipOptionSet.GROUP.get()));
                }
                
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.STATE.get()))) {
                    kmipOptions.getAttributes().setState(cmd.getOptionValue(KmipOptionSet.STATE.get()));
                }
                
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.NAME.get()))) {
                    kmipOptions = takeNameAttributeOption(kmipOptions);
                }

                // UNIQUE is copied as text only for FETCH.
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.UNIQUE.get()))) {
                    kmipOptions.setUnique(cmd.getOptionValue(KmipOptionSet.UNIQUE.get()));
                }

                // hasOption checks, as in LOCATE: presence alone copies the value, which may be
                // null.
                if (cmd.hasOption(KmipOptionSet.CONTACT_INFO.get())) {
                    kmipOptions.getAttributes().setContactInfo(
                            cmd.getOptionValue(KmipOptionSet.CONTACT_INFO.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.ACTIVATION_DATE.get())) {
                    kmipOptions.getAttributes().setActivationDate(
                            cmd.getOptionValue(KmipOptionSet.ACTIVATION_DATE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.DEACTIVATION_DATE.get())) {
                    kmipOptions.getAttributes().setDeactivationDate(
                            cmd.getOptionValue(KmipOptionSet.DEACTIVATION_DATE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.PROCESS_START_DATE.get())) {
                    kmipOptions.getAttributes().setProcessStartDate(
                            cmd.getOptionValue(KmipOptionSet.PROCESS_START_DATE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.PROTECT_STOP_DATE.get())) {
                    kmipOptions.getAttributes().setProtectStopDate(
                            cmd.getOptionValue(KmipOptionSet.PROTECT_STOP_DATE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.OBJECT_TYPE.get())) {
                    kmipOptions.getAttributes().setObjectType(cmd.getOptionValue(
                            KmipOptionSet.OBJECT_TYPE.get()));
                }

                if (cmd.hasOption(KmipOptionSet.OBJECT_GROUP.get())) {
                    kmipOptions.getAttributes().setObjectGroup(cmd.getOptionValue(
                            KmipOptionSet.OBJECT_GROUP.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.CRYPTOGRAPHIC_ALGORITHM.get())) {
                    kmipOptions.getAttributes().setCryptographicAlgorithm(
                            cmd.getOptionValue(KmipOptionSet.CRYPTOGRAPHIC_ALGORITHM.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.CRYPTOGRAPHIC_LENGTH.get())) {
                    kmipOptions.getAttributes().setCryptographicLength(
                            cmd.getOptionValue(KmipOptionSet.CRYPTOGRAPHIC_LENGTH.get()));
                }
                
                // Mask values are split and rejoined as comma-separated text before being stored.
                if (cmd.hasOption(KmipOptionSet.CRYPTO_USAGE_MASK.get())) {
                    kmipOptions.getAttributes().setCryptoUsageMask(
                            Utility.toCSV(proceessStringArrayOption(KmipOptionSet.CRYPTO_USAGE_MASK.get())));
                }
                
                if (cmd.hasOption(KmipOptionSet.CERTIFICATE_LENGTH.get())) {
                    kmipOptions.getAttributes().setCertificateLength(
                            cmd.getOptionValue(KmipOptionSet.CERTIFICATE_LENGTH.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.CERTIFICATE_TYPE.get())) {
                    kmipOptions.getAttributes().setCertificateType(
                            cmd.getOptionValue(KmipOptionSet.CERTIFICATE_TYPE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.X509_CERTIFICATE_SUBJECT.get())) {
                    kmipOptions.getAttributes().setX509CertificateSubject(
                            cmd.getOptionValue(KmipOptionSet.X509_CERTIFICATE_SUBJECT.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.X509_CERTIFICATE_ISSUER.get())) {
                    kmipOptions.getAttributes().setX509CertificateIssuer(
                            cmd.getOptionValue(KmipOptionSet.X509_CERTIFICATE_ISSUER.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.DIGITAL_SIGNING_ALGORITHM.get())) {
                    kmipOptions.getAttributes().setDigitalSigningAlgorithm(
                            cmd.getOptionValue(KmipOptionSet.DIGITAL_SIGNING_ALGORITHM.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.INITIAL_DATE.get())) {
                    kmipOptions.getAttributes().setInitialDate(
                            cmd.getOptionValue(KmipOptionSet.INITIAL_DATE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.LAST_CHANGE_DATE.get())) {
                    kmipOptions.getAttributes().setLastChangeDate(
                            cmd.getOptionValue(KmipOptionSet.LAST_CHANGE_DATE.get()));
                }

                if (cmd.hasOption(KmipOptionSet.COMPROMISE_DATE.get())) {
                    kmipOptions.getAttributes().setCompromiseDate(
                            cmd.getOptionValue(KmipOptionSet.COMPROMISE_DATE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.COMPROMISE_OCCURRENCE_DATE.get())) {
                    kmipOptions.getAttributes().setCompromiseOccurrenceDate(
                            cmd.getOptionValue(KmipOptionSet.COMPROMISE_OCCURRENCE_DATE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.DESTROY_DATE.get())) {
                    kmipOptions.getAttributes().setDestroyDate(
                            cmd.getOptionValue(KmipOptionSet.DESTROY_DATE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.ARCHIVE_DATE.get())) {
                    kmipOptions.getAttributes().setArchiveDate(
                            cmd.getOptionValue(KmipOptionSet.ARCHIVE_DATE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.EXTRACTABLE.get())) {
                    kmipOptions.getAttributes().setExtractable(cmd.getOptionValue(
                            KmipOptionSet.EXTRACTABLE.get()));
                }
                
                if (cmd.hasOption(KmipOptionSet.NEVER_EXTRACTABLE.get())) {
                    kmipOptions.getAttributes().setNeverExtractable(cmd.getOptionValue(
                            KmipOptionSet.NEVER_EXTRACTABLE.get()));
                }
                
                // Link and digest must be JSON to be stored, as in LOCATE.
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.LINK.get()))) {
                    kmipOptions = takeLinkAttributeOption(kmipOptions);
                }
                
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.DIGEST.get()))) {
                    kmipOptions = takeDigestAttributeOption(kmipOptions);
                }

                kmipOptions = takeCustomAttributesOption(kmipOptions);

                break;
            
            default:
                break;
            }

            print.fine(kmipOptions.toString());

        } catch (ParseException e) {
            CommonUtil.processError(null, e.getMessage());
        }

    }

    /**
     * Handles adding an object to a wallet and removing one from it. Both actions fall into the
     * same code, copying the UUID and the wallet name. Any other wallet action only logs the
     * options.
     */
    protected static void takeOption(KmipProcessManager manager, WalletActionSet action) {

        try {

            kmipOptions = manager.getKmipService().getOptions();
            cmd = parser.parse(manager.getKmipCliOptions().getWalletOption(action),
                    Configuration.getOptions(), false);

            switch (action) {

            // ADD_MEMBER has no statements of its own and falls through to DELETE_MEMBER.
            case ADD_MEMBER:
                
            case DELETE_MEMBER:

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.UUID.get()))) {
                    // Values are written through the service's options getter rather than through
                    // the kmipOptions field set above.
                    manager.getKmipService().getOptions().setUuid(
                            cmd.getOptionValue(KmipOptionSet.UUID.get()));
                }
                
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.WALLET.get()))) {
                    manager.getKmipService().getOptions().setWallet(
                            cmd.getOptionValue(KmipOptionSet.WALLET.get()));
                    // The wallet name is logged at fine level only when it was given.
                    print.fine(cmd.getOptionValue(
                            KmipOptionSet.WALLET.get()));
                }

                break;
                
            default :
                break;
            }

            print.fine(kmipOptions.toString());

        } catch (ParseException e) {
            CommonUtil.processError(null, e.getMessage());
        }

    }
    
    /**
     * Handles attribute actions on one managed object. ADD and MODIFY copy the given attribute
     * values. DELETE and GET put the marker "#EMPTY#" into each attribute whose option is present,
     * to name it without a value. GET also sends the UUID and the requested attribute names to the
     * attribute service's options instead of the KMIP service's options.
     */
    protected static void takeOption(KmipProcessManager manager, AttributeActionSet action) {

        try {

            kmipOptions = manager.getKmipService().getOptions();
            cmd = parser.parse(manager.getKmipCliOptions().getAttributeOption(action),
                    Configuration.getOptions(), false);

            switch (action) {

            // ADD has no statements of its own and shares the MODIFY code.
            case ADD:
            
            case MODIFY:

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.UUID.get()))) {
                    manager.getKmipService().getOptions().setUuid(
                            cmd.getOptionValue(KmipOptionSet.UUID.get()));
                }
                
                // For ADD and MODIFY an attribute is copied only when Validator.checkString
                // accepts its value; a present but empty option is not stored.
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.CONTACT_INFO.get()))) {
                    kmipOptions.getAttributes().setContactInfo(
                            cmd.getOptionValue(KmipOptionSet.CONTACT_INFO.get()));
                }

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.ACTIVATION_DATE.get()))) {
                    kmipOptions.getAttributes().setActivationDate(
                            cmd.getOptionValue(KmipOptionSet.ACTIVATION_DATE.get()));
                }

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.DEACTIVATION_DATE.get()))) {
                    kmipOptions.getAttributes().setDeactivationDate(
                            cmd.getOptionValue(KmipOptionSet.DEACTIVATION_DATE.get()));
                }

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.PROCESS_START_DATE.get()))) {
                    kmipOptions.getAttributes().setProcessStartDate(
                            cmd.getOptionValue(KmipOptionSet.PROCESS_START_DATE.get()));
                }

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.PROTECT_STOP_DATE.get()))) {
                    kmipOptions.getAttributes().setProtectStopDate(
                            cmd.getOptionValue(KmipOptionSet.PROTECT_STOP_DATE.get()));
                }
                
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.NAME.get()))) {
                    kmipOptions = takeNameAttributeOption(kmipOptions);
                }

                break;
                
            case DELETE:

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.UUID.get()))) {
                    manager.getKmipService().getOptions().setUuid(
                            cmd.getOptionValue(KmipOptionSet.UUID.get()));
                }

                // DELETE uses hasOption, so the option needs no value; each present option marks
                // that attribute with "#EMPTY#".
                if (cmd.hasOption(KmipOptionSet.CONTACT_INFO.get())) {
                    kmipOptions.getAttributes().setContactInfo(
                            "#EMPTY#");
                }

                if (cmd.hasOption(KmipOptionSet.ACTIVATION_DATE.get())) {
                    kmipOptions.getAttributes().setActivationDate(
                            "#EMPTY#");
                }

                if (cmd.hasOption(KmipOptionSet.DEACTIVATION_DATE.get())) {
                    kmipOptions.getAttributes().setDeactivationDate(
                            "#EMPTY#");
                }

                if (cmd.hasOption(KmipOptionSet.PROCESS_START_DATE.get())) {
                    kmipOptions.getAttributes().setProcessStartDate(
                            "#EMPTY#");
                }

                if (cmd.hasOption(KmipOptionSet.PROTECT_STOP_DATE.get())) {
                    kmipOptions.getAttributes().setProtectStopDate(
                            "#EMPTY#");
                }
                
                // A deleted name with a value is parsed like any other name, so that the specific
                // name can be identified.
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.NAME.get()))) {
                    kmipOptions = takeNameAttributeOption(kmipOptions);
                }
                
                break;

            case LIST:
            // LIST and GET_ALL share one case and need only the UUID.
            case GET_ALL:

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.UUID.get()))) {
                    manager.getKmipService().getOptions().setUuid(
                            cmd.getOptionValue(KmipOptionSet.UUID.get()));
                }
                
                break;
                
            case GET:
                
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.UUID.get()))) {
                    // For GET the UUID goes to the attribute service's options, not to
                    // kmipOptions.
                    manager.getAttributeService().getOptions().setUuid(
                            cmd.getOptionValue(KmipOptionSet.UUID.get()));
                }

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.ATTRIBUTES.get()))) {
                    // ATTRIBUTES is split on commas with no trimming; "name,state" gives two
                    // attribute names.
                    String [] attributeList = cmd.getOptionValue(KmipOptionSet.ATTRIBUTES.get()).split(",");
                    manager.getAttributeService().getOptions().setAttributes(attributeList);
                }

                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.CUSTOM_ATTRIBUTE.get()))) {
                    // Custom attribute names for GET are split on commas in the same way and
                    // stored as plain strings, not CustomAttribute objects.
                    String [] attributeList = cmd.getOptionValue(KmipOptionSet.CUSTOM_ATTRIBUTE.get()).split(",");
                    manager.getAttributeService().getOptions().setCustomAttributes(attributeList);
                }
                
                // These options take no value: each attribute is marked whenever its option is
                // present. GROUP and OBJECT_GROUP both ask for the object group.
                if (cmd.hasOption(KmipOptionSet.GROUP.get()) || cmd.hasOption(KmipOptionSet.OBJECT_GROUP.get())) {
                    kmipOptions.getAttributes().setObjectGroup("#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.STATE.get())) {
                    kmipOptions.getAttributes().setState("#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.CONTACT_INFO.get())) {
                    kmipOptions.getAttributes().setContactInfo(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.ACTIVATION_DATE.get())) {
                    kmipOptions.getAttributes().setActivationDate(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.DEACTIVATION_DATE.get())) {
                    kmipOptions.getAttributes().setDeactivationDate(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.PROCESS_START_DATE.get())) {
                    kmipOptions.getAttributes().setProcessStartDate(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.PROTECT_STOP_DATE.get())) {
                    kmipOptions.getAttributes().setProtectStopDate(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.OBJECT_TYPE.get())) {
                    kmipOptions.getAttributes().setObjectType(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.CRYPTOGRAPHIC_ALGORITHM.get())) {
                    kmipOptions.getAttributes().setCryptographicAlgorithm(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.CRYPTOGRAPHIC_LENGTH.get())) {
                    kmipOptions.getAttributes().setCryptographicLength(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.CRYPTO_USAGE_MASK.get())) {
                    kmipOptions.getAttributes().setCryptoUsageMask(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.CERTIFICATE_LENGTH.get())) {
                    kmipOptions.getAttributes().setCertificateLength(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.CERTIFICATE_TYPE.get())) {
                    kmipOptions.getAttributes().setCertificateType(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.X509_CERTIFICATE_IDENTIFIER.get())) {
                    kmipOptions.getAttributes().setX509CertificateIdentifier(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.X509_CERTIFICATE_SUBJECT.get())) {
                    kmipOptions.getAttributes().setX509CertificateSubject(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.X509_CERTIFICATE_ISSUER.get())) {
                    kmipOptions.getAttributes().setX509CertificateIssuer(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.DIGITAL_SIGNING_ALGORITHM.get())) {
                    kmipOptions.getAttributes().setDigitalSigningAlgorithm(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.INITIAL_DATE.get())) {
                    kmipOptions.getAttributes().setInitialDate(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.LAST_CHANGE_DATE.get())) {
                    kmipOptions.getAttributes().setLastChangeDate(
                            "#EMPTY#");
                }

                if (cmd.hasOption(KmipOptionSet.COMPROMISE_DATE.get())) {
                    kmipOptions.getAttributes().setCompromiseDate(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.COMPROMISE_OCCURRENCE_DATE.get())) {
                    kmipOptions.getAttributes().setCompromiseOccurrenceDate(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.DESTROY_DATE.get())) {
                    kmipOptions.getAttributes().setDestroyDate(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.ARCHIVE_DATE.get())) {
                    kmipOptions.getAttributes().setArchiveDate(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.EXTRACTABLE.get())) {
                    kmipOptions.getAttributes().setExtractable(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.NEVER_EXTRACTABLE.get())) {
                    kmipOptions.getAttributes().setNeverExtractable(
                            "#EMPTY#");
                }
                
                if (cmd.hasOption(KmipOptionSet.LINK.get())) {
                    // A requested link is marked by a LinkAttribute whose type and value are both
                    // "#EMPTY#".
                    LinkAttribute linkAttribute = new LinkAttribute();
                    linkAttribute.setLinkType("#EMPTY#");
                    linkAttribute.setLinkValue("#EMPTY#");
                    kmipOptions.getAttributes().setLink(linkAttribute);
                }
                
                if (cmd.hasOption(KmipOptionSet.DIGEST.get())) {
                    // A requested digest is marked by a DigestAttribute whose algorithm, value and
                    // key format type are all "#EMPTY#".
                    DigestAttribute digetsAttribute = new DigestAttribute();
                    digetsAttribute.setAlgorithm("#EMPTY#");
                    digetsAttribute.setDigestValue("#EMPTY#");
                    digetsAttribute.setKeyFormatType("#EMPTY#");
                    kmipOptions.getAttributes().setDigest(digetsAttribute);
                }
                
                if (cmd.hasOption(KmipOptionSet.NAME.get())) {
                    // The marker name has only its value set; no type is set on it.
                    NameAttribute nameAttribute = new NameAttribute();
                    nameAttribute.setValue("#EMPTY#");
                    kmipOptions.getAttributes().setName(nameAttribute);
                }

                // Order matters: when NAME has a value, the marker name set just above is replaced
                // by the parsed name. --name mykey ends with value "mykey" and type "text", while
                // a bare --name keeps the "#EMPTY#" marker.
                if (Validator.checkString(cmd.getOptionValue(KmipOptionSet.NAME.get()))) {
                    kmipOptions = takeNameAttributeOption(kmipOptions);
                }
                
                break;
                
            default:
                break;
            }

            print.fine(kmipOptions.toString());

        } catch (ParseException e) {
            CommonUtil.processError(null, e.getMessage());
        }

    }
    
    /**
     * Handles adding, deleting and modifying one custom attribute on one object. All three actions
     * share the same code: they copy the UUID and read CUSTOM_ATTRIBUTE through the
     * single-attribute helper, which refuses bracketed lists.
     */
    protected static void takeOption(KmipProcessManager manager, CustomAttributeActionSet action) {

        try {

            kmipOptions = manager.getKmipService().getOptions();
            cmd = parser.parse(manager.getKmipCliOptions().getCustomAttributeOption(action),
                    Configuration.getOptions(), false);

            switch (action) {

            case ADD:
            case DELETE:
            case MODIFY:

                // The UUID is written to kmipOptions here, whereas the wallet and attribute
                // handlers write it through the service getter.
                if (Validator.checkString(cmd.getOptionValue(
                        KmipOptionSet.UUID.get()))) {
                    kmipOptions.setUuid(cmd.getOptionValue(
                            KmipOptionSet.UUID.get()));
                }

                // The single-attribute helper stores its result in customAttribute, not in the
                // customAttributes array that the create and locate paths fill.
                kmipOptions = takeCustomAttributeOption(kmipOptions);

                break;

            default:
                break;
            }

            print.fine(kmipOptions.toString());

        } catch (ParseException e) {
            CommonUtil.processError(null, e.getMessage());
        }

    }
    
}
