/*
 * Turns a CLI argument for a complex attribute option into a ComplexDataOptionBean and renders it
 * back as text. parseComplexDataOption wraps the raw argument in a one-property JSON object whose
 * key names one of this class's fields, then lets jackson-jr bind it, so the key constants must
 * stay equal to the property names of the getters and setters. isJSON and getEnclosedData are
 * shape checks and trimming helpers built on the two character-removal methods. toString(String)
 * reads back whichever field the parse filled for the same template, preferring the single
 * attribute over the array.
 */
package com.oracle.okv.rest.bean.kmip;

import com.fasterxml.jackson.jr.ob.JSON;
import com.fasterxml.jackson.jr.ob.JSONObjectException;
import com.oracle.okv.rest.tool.Utility;

import java.io.IOException;
import java.util.logging.Logger;

/**
 * Complex data option arguments parser bean, setter/getter and 
 * service method for CLI
 */
public class ComplexDataOptionBean {

    /**
     * A single parse fills at most one of the single and array forms for name and custom
     * attributes, chosen by whether the argument is bracketed as an object or as an array.
     */
    private NameAttribute[] nameAttributes;
    private CustomAttribute[] customAttributes;
    private NameAttribute nameAttribute ;
    private CustomAttribute customAttribute;
    private LinkAttribute linkAttribute ;
    private DigestAttribute digestAttribute;

    public NameAttribute getNameAttribute() {
        return nameAttribute;
    }

    public LinkAttribute getLinkAttribute() {
        return linkAttribute;
    }

    public void setLinkAttribute(LinkAttribute linkAttribute) {
        this.linkAttribute = linkAttribute;
    }

    public DigestAttribute getDigestAttribute() {
        return digestAttribute;
    }

    public void setDigestAttribute(DigestAttribute digestAttribute) {
        this.digestAttribute = digestAttribute;
    }

    public void setNameAttribute(NameAttribute nameAttribute) {
        this.nameAttribute = nameAttribute;
    }


    public NameAttribute[] getNameAttributes() {
        return nameAttributes;
    }


    public void setNameAttributes(NameAttribute[] nameAttributes) {
        this.nameAttributes = nameAttributes;
    }
    
    public void setCustomAttribute(CustomAttribute customAttribute) {
        this.customAttribute = customAttribute;
    }

    public CustomAttribute getCustomAttribute() {
        return customAttribute;
    }

    public CustomAttribute[] getCustomAttributes() {
        return customAttributes;
    }

    public void setCustomAttributes(CustomAttribute[] customAttributes) {
        this.customAttributes = customAttributes;
    }

    /**
     * Logs parse failures from parseComplexDataOption at fine level.
     */
    protected final static Logger print = Utility.getLogger(new Object() {});

    private static final String BEGIN_JSON = "{";
    private static final String END_JSON = "}";
    private static final String BEGIN_ARRAY = "[";
    private static final String END_ARRAY = "]";
    private static final String COLON = ":";
    private static final String BEGIN_JSON_ARRAY = "[{";
    private static final String END_JSON_ARRAY = "}]";
    private static final String ESCAPE_DOUBLE_QUOTE = "\"";

    /* Complex data options' keys. */
    public static final String NAME_ATTRIBUTE = "nameAttribute";
    /**
     * The switch statements here match only the singular keys; parseComplexDataOption switches to
     * a plural key itself when the argument is bracketed as an array.
     */
    public static final String NAME_ATTRIBUTES = "nameAttributes";
    public static final String CUSTOM_ATTRIBUTE = "customAttribute";
    public static final String CUSTOM_ATTRIBUTES = "customAttributes";
    public static final String LINK_ATTRIBUTE = "linkAttribute";
    public static final String DIGEST_ATTRIBUTE = "digestAttribute";

    /**
     * Example: template nameAttribute with argument [{...}] becomes {"nameAttributes":[{...}]} and
     * binds to the array field, while {...} becomes {"nameAttribute":{...}}. The bracket test uses
     * the trimmed argument, but the untrimmed argument is what gets embedded. Link and digest
     * accept only the object form. If the template matches no case or the argument has neither
     * shape, no key is appended between the quotes. A null template throws NullPointerException
     * from the switch, and a null argument throws from trim in any matching case.
     */
    public static ComplexDataOptionBean parseComplexDataOption(String template,
            String argumentValueinputValue) {
        ComplexDataOptionBean complexDataOption = null;
        String contents = null;
        StringBuffer json = new StringBuffer();

        json.append("{");
        json.append("\"");

        switch (template) {
        
        case NAME_ATTRIBUTE :
            if( argumentValueinputValue.trim().startsWith(BEGIN_ARRAY) &&
                argumentValueinputValue.trim().endsWith(END_ARRAY) ){
                json.append(NAME_ATTRIBUTES);
            }
            else if( argumentValueinputValue.trim().startsWith(BEGIN_JSON) &&
                argumentValueinputValue.trim().endsWith(END_JSON) ){
                json.append(NAME_ATTRIBUTE);                
            }
            break;
        case CUSTOM_ATTRIBUTE:
            if( argumentValueinputValue.trim().startsWith(BEGIN_ARRAY) &&
                    argumentValueinputValue.trim().endsWith(END_ARRAY)){
                    json.append(CUSTOM_ATTRIBUTES);
            }
            else if( argumentValueinputValue.trim().startsWith(BEGIN_JSON) &&
                    argumentValueinputValue.trim().endsWith(END_JSON) ){
                json.append(CUSTOM_ATTRIBUTE);                
            }
            break;
        case LINK_ATTRIBUTE :
            if( argumentValueinputValue.trim().startsWith(BEGIN_JSON) &&
                    argumentValueinputValue.trim().endsWith(END_JSON) ){
                    json.append(LINK_ATTRIBUTE);                
            }
            break;      
        case DIGEST_ATTRIBUTE :
            if( argumentValueinputValue.trim().startsWith(BEGIN_JSON) &&
                    argumentValueinputValue.trim().endsWith(END_JSON) ){
                    json.append(DIGEST_ATTRIBUTE);                
            }
            break;      
        }

        json.append("\"");
        json.append(":");
        json.append(argumentValueinputValue);
        json.append(END_JSON);

        contents = json.toString();

        // Binding and I/O failures are only logged, so callers get null and must check for it.
        try {
            complexDataOption = JSON.std.beanFrom(
                    ComplexDataOptionBean.class, contents);
        } catch (JSONObjectException e) {
            print.fine(e.getMessage());
        } catch (IOException e) {
            print.fine(e.getMessage());
        }
        return complexDataOption;
    }

    /**
     * Removes only the first occurrence of character, wherever it is; for "a[b[" and '[' the
     * result is "ab[". A string without the character comes back unchanged.
     */
    static String removeFirstMactchingChar(String str, char character){
        for(int i = 0;i < str.length();i++){
            if(str.charAt(i) == character){
                str = str.substring(0, i) + str.substring(i+1);
                break;
            }
        }
        return str;
    }
    
    /**
     * Mirror of removeFirstMactchingChar that scans from the end: "a]b]" with ']' gives "a]b".
     */
    static String removeLastMactchingChar(String str, char character){
        for(int i = str.length()-1;i > -1;i--){
            if(str.charAt(i) == character){
                str = str.substring(0, i) + str.substring(i+1);
                break;
            }
        }
        return str;
    }
    
    /**
     * Returns true for a JSON object, for an array that opens with an object, or for a bracketed
     * value whose inside starts with { and ends with }. Whitespace is stripped only from the local
     * copy used for the test, so the caller's string is unchanged.
     */
    public static boolean isJSON(String value){
        
        /* Remove whitespaces from the entire string.*/
        value = value.replaceAll("\\s+", "");
        
        if( value.trim().startsWith(BEGIN_JSON_ARRAY ) &&
                value.trim().endsWith(END_JSON_ARRAY) ){
            return true;
        }
        else if( value.trim().startsWith(BEGIN_ARRAY) &&
                value.trim().endsWith(END_ARRAY) ){
            // This branch removes the first ']' rather than the last. As a result, "[1]" becomes
            // "1" and fails, and "[]" becomes an empty string and also fails.
            String tmp = removeFirstMactchingChar(value.trim(), '[');
            tmp = removeFirstMactchingChar(tmp, ']');
            if ( tmp.startsWith(BEGIN_JSON) &&
                  tmp.endsWith(END_JSON) ){
                return true;            
            }
            return false ;
        }
        else if( value.trim().startsWith(BEGIN_JSON) &&
                    value.trim().endsWith(END_JSON) ){
            return true;
        }
        
        return false;
    }
    
    /**
     * Drops the first beginChar and then the last endChar that remains. For
     * example, "(a(b)c)" with '(' and ')' gives "a(b)c".
     */
    public static String getEnclosedData(String argumentValueinputValue, 
            char beginChar, char endChar){
        // The argument is trimmed first; if either character is missing, that removal step leaves
        // the string as it is.
        String tmp = removeFirstMactchingChar(argumentValueinputValue.trim(), beginChar);
        tmp = removeLastMactchingChar(tmp, endChar);
        return tmp;
    }
    
    /**
     * Returns an empty string when the matching field is null, the array is empty, or the template
     * matches no case. Each array entry is followed by the platform line separator.
     */
    public String toString(String template) {
        StringBuffer str = new StringBuffer();

        switch (template) {
        
        case NAME_ATTRIBUTE :
            if ( nameAttribute != null ){
                str.append(nameAttribute.toString());
            }
            else if (nameAttributes != null && nameAttributes.length > 0){
                for ( int i = 0 ; i < nameAttributes.length; i++){
                    str.append(nameAttributes[i].toString());
                    str.append(System.lineSeparator());
                }
            }             
            break;
        case CUSTOM_ATTRIBUTE:
            if ( customAttribute != null ){
                str.append(customAttribute.toString());
            }
            else if (customAttributes != null && customAttributes.length > 0 ){
                for ( int i = 0 ; i < customAttributes.length; i++){
                    str.append(customAttributes[i].toString());
                    str.append(System.lineSeparator());
                }
            }
            break;
        case LINK_ATTRIBUTE :
            if ( linkAttribute != null ){
                str.append(linkAttribute.toString());
            }
            break;      
        case DIGEST_ATTRIBUTE :
            if ( digestAttribute != null ){
                str.append(digestAttribute.toString());
            }
            break;      
        }

        return str.toString();
    }
}
