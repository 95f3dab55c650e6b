package com.oracle.okv.rest.tool;

import com.fasterxml.jackson.jr.ob.JSON;
import com.fasterxml.jackson.jr.ob.JSONComposer;
import com.fasterxml.jackson.jr.ob.comp.ArrayComposer;
import com.fasterxml.jackson.jr.ob.comp.ObjectComposer;
import com.fasterxml.jackson.jr.private_.TreeNode;
import com.fasterxml.jackson.jr.stree.JacksonJrsTreeCodec;
import com.fasterxml.jackson.jr.stree.JrsArray;
import com.fasterxml.jackson.jr.stree.JrsNumber;
import com.fasterxml.jackson.jr.stree.JrsString;
import com.fasterxml.jackson.jr.stree.JrsValue;
import com.oracle.okv.rest.bean.crypto.CryptoService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Singleton of JSON helpers built on jackson-jr. The composing and conversion methods are reached
 * through getInstance, while the file-inspection checks are static and need no instance.
 */
public class JsonUtility extends CommonUtil {

    /***********************************
     *      CONSTANTS
     **********************************/
    private static JsonUtility instance = new JsonUtility();

    /**
     * Every inspection method starts at this top-level key and then descends into OPTIONS, so all
     * lookups are rooted at service.options.
     */
    private static final String SERVICE = "service";
    private static final String OPTIONS = "options";

    /***********************
     * PRIVATE CONSTRUCTOR
     ***********************/
    private JsonUtility() {
    }

    //get instance of JsonUtility
    public static JsonUtility getInstance() {
        // The instance is created eagerly when the class loads, so all callers share the same
        // object.
        return instance;
    }

    /**
     * Generate a Json String from Map
     * Input:
     * Map:<String, String>
     *
     * @param Map<String, String> map : a map of field names and values for the JSON string
     * @return String: Json string
     */
    public String generate(Map<String, String> map) {
        // Stays null when composing fails, so callers get null rather than an exception. The
        // failure is only logged.
        String json = null;
        try {
            // Fields are written in the map's iteration order, so a LinkedHashMap keeps key order
            // and a HashMap does not. An empty map yields an empty object.
            ObjectComposer<JSONComposer<String>> onjectComposer
                    = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .composeString().startObject();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                onjectComposer.put(entry.getKey(), entry.getValue());
            }
            JSONComposer<String> jsonComposer = onjectComposer.end();
            json = jsonComposer.finish();
        } catch (IOException e) {
            print.severe(e.getMessage());
        }
        return json;
    }

    /**
     * Generate a Json String from Map
     * Input:
     * Map<String, String>:-
     *     The map of create/update service input parameters
     * Map<String, ArrayList>:-
     *     The map of arraylists of key/value pairs related to embedded objects,
     *    grouped into the respective embedded object keys.
     * @param map      : a map of input parameters
     * @param listmap  : a map of arraylists, each arraylist associated
     *                   with the parent key for embedded objects
     * @return String: Json string
     */
    public String generateEmbedded(Map<String, String> map, Map<String, ArrayList> listmap) {
        // Null is returned when an IOException occurs, and the message is only printed to stderr.
        String json = null;
        try {
            ObjectComposer<JSONComposer<String>> onjectComposer
                    = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                      .composeString().startObject();

            for (Map.Entry<String, String> entry : map.entrySet()) {
                onjectComposer.put(entry.getKey(), entry.getValue());
            }
            // Each list becomes an array field named by its map key, written after all plain
            // string fields. An empty list produces an empty array.
            for (Map.Entry<String, ArrayList> entry : listmap.entrySet()) {
                ArrayComposer<ObjectComposer<JSONComposer<String>>> localArray
                                      = onjectComposer.startArrayField(entry.getKey());
                for (int i = 0; i < (entry.getValue()).size(); i++) {
                    // Elements are cast to String, so a list holding any other type fails with
                    // ClassCastException, which the IOException handler does not catch.
                    localArray.add( (String)(entry.getValue().get(i)));
                }
                // Each array has to be closed before the enclosing object can be ended.
                localArray.end();
            }
            JSONComposer<String> jsonComposer = onjectComposer.end();
            json = jsonComposer.finish();
        } catch (IOException e) {
            System.err.println(e.getMessage());
        }
        return json;
    }


    /**
     * Convert map to JSON string
     *
     * @param map
     * @return String
     * @throws IOException
     */

    public String convertMapAsJson(Map<String,String> map) throws IOException{

        // Unlike generate, composing errors propagate to the caller instead of becoming null.
        String jsonStr = null;
        ObjectComposer<JSONComposer<String>> jsonComposer
                = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                .composeString().startObject();
        for (Map.Entry<String,String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            jsonComposer.put(key, value);
        }

        jsonStr = jsonComposer.end().finish();
        return jsonStr;
    }



    /**
     * Convert Java object to Json
     * @param obj - source object
     * @param filename
     * @throws IOException
     */
    public void convertBytesAsJsonFile(Object obj, String filename) throws IOException {
        byte[] bytes = null;
        File file = null;
        FileOutputStream fos = null;
        try{
            // Null properties are omitted and field order is preserved. The bytes overwrite any
            // existing file of that name.
            bytes = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .with(JSON.Feature.PRESERVE_FIELD_ORDERING)
                    .without(JSON.Feature.WRITE_NULL_PROPERTIES)
                    .asBytes(obj);
            file = new File(filename);
            fos = new FileOutputStream(file);
            fos.write(bytes);

        } catch (IOException e) {
            // Serialisation and write errors are printed and passed on to the caller.
            System.err.println(e.getMessage());
            throw e;
        }finally{
            // fos is null when serialisation or opening the file failed, so close is attempted
            // only on a stream that was opened.
            if(fos!= null){
                try{
                    fos.close();
                }catch(IOException ex){
                    System.err.println(ex.getMessage());


                }
            }
        }
    }

    /**
     * Convert Java object to a Json string
     * @param obj
     * @return the Json string, or null if conversion fails
     * @throws IOException
     */

    public String convertBytesAsString(Object obj) throws IOException{

        String s = null;
        byte[] bytes = null;

        try{
            // Unlike convertBytesAsJsonFile, field order is not preserved, bean getters are used
            // and null properties are dropped.
            bytes = JSON.std.without(JSON.Feature.PRESERVE_FIELD_ORDERING)
                    .with(JSON.Feature.PRETTY_PRINT_OUTPUT)
                    .with(JSON.Feature.HANDLE_JAVA_BEANS)
                    .without(JSON.Feature.WRITE_NULL_PROPERTIES)
                    .asBytes(obj);
            // asBytes produces UTF-8, so the bytes are decoded with the same charset.
            s = new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.err.println(e.getMessage());
        }

        return s;
    }

    /***
     * Checks whether an option exists under service.options.
     * @param file
     * @param name is field name at top hierarchy
     * @return true if field is found with an empty value
     * @return false if option is not found
     */
    public static boolean trverseOption(String file, String name) throws IOException {
        // Walks root, then service, then options. A missing layer, or an options value that is not
        // an object, yields false rather than an exception. A path that passes both guards but
        // cannot be opened or parsed raises IOException.
        String key = null;
        JSON localjson = null;
        InputStream jsonStream = null;
        TreeNode root = null;
        TreeNode layer = null;
        TreeNode optionLayer = null;
        TreeNode level = null;

        // Check if file string is not null
        if(!Validator.checkString(file)) {
            return false;
        }

        // Check if file is of type json
        if (Validator.checkFile(file, "json") == false) {
            return false;
        }

        jsonStream = new FileInputStream(file);
        localjson = JSON.std.with(new JacksonJrsTreeCodec());

        // The whole document is parsed into memory before the stream is closed.
        try {
            root = localjson.treeFrom(jsonStream);
        } catch (IOException e) {
            Utility.cleanupStream(jsonStream);
            throw e;
        }

        if (jsonStream != null) {
            try {
                jsonStream.close();

            } catch (IOException e) {
                System.err.println(e.getMessage());
            }
        }


        if(root == null) {
            return false;
        }

        layer = root.get(SERVICE);

        if (layer == null) {
            return false;
        }

        optionLayer = layer.get(OPTIONS);

        // A non-object options value, such as an array, is treated the same as a missing one.
        if ((optionLayer == null) || (!optionLayer.isObject())) {
            return false;
        }

        level = optionLayer;

        // Only direct children of options are examined, and the method returns at the first key
        // that meets the condition.
        for (Iterator<String> it = level.fieldNames(); it.hasNext(); ) {
            key = it.next();
            JrsString jrsString = null;
            if (level.get(key) instanceof JrsString) {
                jrsString = (JrsString) level.get(key);
            }

            // The name match ignores case, so "Foo" matches a key "foo".
            if (key.equalsIgnoreCase(name) && jrsString != null && jrsString.asText().isEmpty())
            {
                return true;
            }
        }

        return false;
    }

    /***
     * Checks whether an option exists under service.options.endpointConfiguration.
     * @param file
     * @param name is field name inside endpointConfiguration
     * @return true if field is found with an empty value
     * @throws IOException if a field value is neither a string nor a number
     */

    public static boolean trverseEpConfigOption(String file, String name) throws IOException {
        String key = null;
        JSON localjson = null;
        InputStream jsonStream = null;
        TreeNode root = null;
        TreeNode layer = null;
        TreeNode optionLayer = null;
        TreeNode epConfigLayer = null;
        TreeNode level = null;

        // Check if file string is not null
        if(!Validator.checkString(file)) {
            return false;
        }

        // Check if file is of type json
        if (Validator.checkFile(file, "json") == false) {
            return false;
        }

        jsonStream = new FileInputStream(file);
        localjson = JSON.std.with(new JacksonJrsTreeCodec());

        try {
            root = localjson.treeFrom(jsonStream);
        } catch (IOException e) {
            Utility.cleanupStream(jsonStream);
            throw e;
        }

        if (jsonStream != null) {
            try {
                jsonStream.close();

            } catch (IOException e) {
                System.err.println(e.getMessage());
            }
        }


        if(root == null) {
            return false;
        }

        layer = root.get(SERVICE);

        if (layer == null) {
            return false;
        }

        optionLayer = layer.get(OPTIONS);

        if ((optionLayer == null) || (!optionLayer.isObject())) {
            return false;
        }

        // Same path as trverseOption, with one more object layer, endpointConfiguration.
        epConfigLayer = optionLayer.get("endpointConfiguration");

        if ((epConfigLayer == null) || (!epConfigLayer.isObject())) {
            return false;
        }

        level = epConfigLayer;

        for (Iterator<String> it = level.fieldNames(); it.hasNext(); ) {
            key = it.next();
            JrsString jrsString = null;

            // String values are used as they are. Numbers are turned into their text form so both
            // can be checked the same way.
            if(JrsString.class.isInstance( level.get(key) )) {
                jrsString = (JrsString) level.get(key);
            }
            else if(JrsNumber.class.isInstance( level.get(key) )) {
                JrsNumber jrsNumber = (JrsNumber)level.get(key);
                if(jrsNumber.toString() != null)
                    jrsString = new JrsString (jrsNumber.toString()) ;
            }
            else {
                // Any other value type, such as an object, array or boolean, fails the whole check
                // even when its key is not the one sought. The type test runs before the name
                // test.
                throw new IOException( "Invalid JSON Node");
            }

            if (key.equalsIgnoreCase(name) && jrsString != null && jrsString.asText().isEmpty())
            {
                return true;
            }
        }

        return false;
    }

    /***
     * Checks whether an option exists under
     * service.options.endpointSettingsForManagedObjects.extractableAttribute.
     * @param file
     * @param name is field name inside extractableAttribute
     * @return true if field is found with an empty value
     * @throws IOException
     */
    public static boolean trverseExtractableAttributeOption(String file, String name) throws IOException {
        String key = null;
        JSON localjson = null;
        InputStream jsonStream = null;
        TreeNode root = null;
        TreeNode layer = null;
        TreeNode optionLayer = null;
        TreeNode epSettingLayer = null;
        TreeNode extractableAttributeLayer = null;
        TreeNode level = null;

        // Check if file string is not null
        if(!Validator.checkString(file)) {
            return false;
        }

        // Check if file is of type json
        if (Validator.checkFile(file, "json") == false) {
            return false;
        }

        jsonStream = new FileInputStream(file);
        localjson = JSON.std.with(new JacksonJrsTreeCodec());

        try {
            root = localjson.treeFrom(jsonStream);
        } catch (IOException e) {
            Utility.cleanupStream(jsonStream);
            throw e;
        }

        if (jsonStream != null) {
            try {
                jsonStream.close();

            } catch (IOException e) {
                System.err.println(e.getMessage());
            }
        }


        if(root == null) {
            return false;
        }

        layer = root.get(SERVICE);

        if (layer == null) {
            return false;
        }

        optionLayer = layer.get(OPTIONS);

        if ((optionLayer == null) || (!optionLayer.isObject()) ) {
            return false;
        }

        // Each intermediate layer down to extractableAttribute must be an object, or false is
        // returned.
        epSettingLayer = optionLayer.get("endpointSettingsForManagedObjects");


        if ((epSettingLayer == null) || (!epSettingLayer.isObject())) {
            return false;
        }

        extractableAttributeLayer = epSettingLayer.get("extractableAttribute");

        level = extractableAttributeLayer;

        if ((level == null) || (!level.isObject())) {
            return false;
        }

        for (Iterator<String> it = level.fieldNames(); it.hasNext(); ) {
            key = it.next();
            // Every value under extractableAttribute is cast to JrsString, so a non-string value
            // ends the walk with ClassCastException rather than false.
            JrsString jrsString = (JrsString) level.get(key) ;

            if (key.equalsIgnoreCase(name) && jrsString != null && jrsString.asText().isEmpty())
            {
                return true;
            }
        }

        return false;
    }

    /**
     * validate the attribute fields in the json file against the given columns
     * @param file
     * @param columnList
     * @return the first field name not in columnList, or null
     * @throws IOException
     */
    public static String validateAttributeField(String file, List<String> columnList) throws IOException {
        // Returns the first key under service.options.attributes that is not in columnList. Null
        // means either that all keys are listed or that some layer was absent.
        String key = null;
        JSON localjson = null;
        InputStream jsonStream = null;
        TreeNode root = null;
        TreeNode layer = null;
        TreeNode optionLayer = null;
        TreeNode attributeLayer = null;
        TreeNode level = null;

        // Check if file string is not null
        if(!Validator.checkString(file)) {
            return null;
        }

        // Check if file is of type json
        if (Validator.checkFile(file, "json") == false) {
            return null;
        }

        jsonStream = new FileInputStream(file);
        localjson = JSON.std.with(new JacksonJrsTreeCodec());

        try {
            root = localjson.treeFrom(jsonStream);
        } catch (IOException e) {
            Utility.cleanupStream(jsonStream);
            throw e;
        }

        if (jsonStream != null) {
            try {
                jsonStream.close();

            } catch (IOException e) {
                System.err.println(e.getMessage());
            }
        }

        if(root == null) {
            return null;
        }

        layer = root.get(SERVICE);
        if (layer == null) {
            return null;
        }

        optionLayer = layer.get(OPTIONS);
        if ((optionLayer == null) || (!optionLayer.isObject())) {
            return null;
        }

        attributeLayer = optionLayer.get("attributes");
        // Unlike options, attributes is checked only for presence, not for being an object.
        if (attributeLayer == null) {
            return null;
        }

        level = attributeLayer;

        for (Iterator<String> it = level.fieldNames(); it.hasNext(); ) {
            key = it.next();
            // This comparison is exact and case-sensitive, unlike the name match in the trverse
            // methods.
            if (!columnList.contains(key)) {
                return key;
            }
        }

        return null;
    }

    /**
     * validate the attribute array in the json file against the given columns
     * @param file
     * @param columnList
     * @return the first attribute not in columnList, or null
     * @throws IOException
     */
    public static String validateAttribute(String file, List<String> columnList) throws IOException {
        // Array counterpart of validateAttributeField. Here attributes is expected to be a JSON
        // array of values rather than an object.
        String attribute = null;
        JSON localjson = null;
        InputStream jsonStream = null;
        TreeNode root = null;
        TreeNode layer = null;
        TreeNode optionLayer = null;
        JrsValue jrsvalue = null;
        JrsArray jrsArray = null;
        Iterator<com.fasterxml.jackson.jr.stree.JrsValue> level = null;

        // Check if file string is not null
        if(!Validator.checkString(file)) {
            return null;
        }

        // Check if file is of type json
        if (Validator.checkFile(file, "json") == false) {
            return null;
        }

        jsonStream = new FileInputStream(file);
        localjson = JSON.std.with(new JacksonJrsTreeCodec());

        try {
            root = localjson.treeFrom(jsonStream);
        } catch (IOException e) {
            Utility.cleanupStream(jsonStream);
            throw e;
        }

        if (jsonStream != null) {
            try {
                jsonStream.close();

            } catch (IOException e) {
                System.err.println(e.getMessage());
            }
        }

        if(root == null) {
            return null;
        }

        layer = root.get(SERVICE);

        if (layer == null) {
            return null;
        }

        optionLayer = layer.get(OPTIONS);

        if ((optionLayer == null) || (!optionLayer.isObject())) {
            return null;
        }

        // An attributes value that is not an array ends with ClassCastException instead of null.
        jrsArray = (JrsArray)  optionLayer.get("attributes");

        if (jrsArray == null) {
            return null;
        }

        level = jrsArray.elements();

        while(level.hasNext()){

            jrsvalue =  level.next();
            // Each element is compared by its text form against columnList, so a number element is
            // matched as its string.
            attribute = jrsvalue.asText();
            if (!columnList.contains(attribute)){
                return attribute;
            }
        }
        return null;
    }

    //***********************************************************************
    //*********************DATABINDING METHODS*****************************
    //***********************************************************************

    /**Convert bean value to json
     * POJO to JSON
     * @throws IOException
     */
    public String convertBeantoJson(Object obj) throws IOException {
        return JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT).asString(obj);
    }

    /***
     * Convert json to bean
     * JSON to POJO
     *
     * @throws IOException
     */
    public CryptoService convertJsontoBean(String content) throws IOException {
        // The target type is fixed to CryptoService, whatever the content holds.
        return JSON.std.beanFrom(CryptoService.class, content);
    }

    /***
     * Convert java object to json file
     * @param obj
     * @param fileName
     * @throws IOException
     */
    public void convertJsontoFile(Object obj, String fileName) throws IOException{
        // Unlike convertBytesAsJsonFile, write errors propagate to the caller.
        JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT).write (obj, new File(fileName));
    }

}
