/*
 * Sends the backup, restore, schedule, destination and destination-policy commands to the server
 * and prints the responses. Each static request method asks adminInvocator for a backup target by
 * endpoint name, fills a form map from a BackupOptionBean and returns the ResponseObject from
 * postWithResponseObject with the caller's token and media type. The instance post methods then
 * print that response: plain text prints raw output, and other media types print JSON. In the JSON
 * path the response is first stored in backupService, and while the static index is above -1 that
 * bean is also appended to BackupOkv's shared processed list. So backupService must be set before
 * a post method takes the JSON path, and postCustomProcessing needs it on every path.
 */
package com.oracle.okv.rest.api.backup;

import com.fasterxml.jackson.jr.ob.JSON;
import com.fasterxml.jackson.jr.ob.JSONComposer;
import com.fasterxml.jackson.jr.ob.comp.ArrayComposer;
import com.fasterxml.jackson.jr.ob.comp.ObjectComposer;
import com.oracle.okv.rest.bean.ResponseObject;
import com.oracle.okv.rest.bean.ValueObject;
import com.oracle.okv.rest.bean.backup.BackupOptionBean;
import com.oracle.okv.rest.bean.backup.BackupService;
import com.oracle.okv.rest.cli.ActionHandler;
import com.oracle.okv.rest.cli.backup.BackupOkv;
import com.oracle.okv.rest.common.BackupClient;
import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.CommonUtil;
import com.oracle.okv.rest.tool.JsonUtility;
import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.tool.Validator;

import java.io.IOException;
import java.util.List;

import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;

/**
 * The class invokes the Backup REST API services
 */
public class BackupRestAPI extends ActionHandler implements RestClient, BackupClient {

    /**
     * Read and written only through the accessor pair at the end of the class; no request method
     * here uses it.
     */
    private String serviceProviderURL;

    /**
     * Serializes backupService's response bean to JSON text in postProcessing,
     * postReplaceProcessing and postProcessingMap.
     */
    protected JsonUtility jsonUtil = JsonUtility.getInstance();
    /**
     * Holds the response of the current command. Post methods overwrite its response object before
     * printing, and the same instance is what gets appended to the processed list.
     */
    protected BackupService backupService;
    /**
     * Reloaded from BackupOkv's processed list each time a post method records a result, so it
     * mirrors that shared list rather than keeping its own history.
     */
    protected List<BackupService> backupServiceList;

    /**
     * The static fields are shared by every instance. The static request methods and doLogout
     * declare locals named message, appWebTarget and value, so they never write these fields.
     */
    protected static ResponseObject message = null;
    /**
     * Default -1 turns recording off. Any value of 0 or more makes each JSON-path post method add
     * backupService to BackupOkv's processed list.
     */
    protected static int index = -1;
    protected static WebTarget appWebTarget = null;
    protected static MultivaluedMap<String, String> value = null;
    protected static Configuration config = Configuration.getInstance();
    protected static String outputFile = null;

    /**
     * CREATE and UPDATE are the values of the type form field that tell the create-destination
     * endpoint whether to add or change a destination.
     */
    private static final String CREATE = "C";
    private static final String UPDATE = "U";
    /**
     * Form key shared by the destination calls, where it carries C or U, and by createSchedule and
     * getBackupHistory, where it carries the bean's backup type.
     */
    private static final String TYPE = "type";

    /**
     * Logout from the OKV Target
     */
    public static String doLogout(String token, String username) {
        // With no token the process ends with NORMAL_EXIT before any request is built, so no
        // logout call is made without a session.
        if (token == null) {
            System.exit(NORMAL_EXIT);
        }
        // Logout uses the OKV target, not a backup target, and posts the username as a string
        // entity together with the token.
        final WebTarget appWebTarget = adminInvocator.getOKVTarget("logout");
        final String message = adminInvocator.postStringEntity(appWebTarget, username, token);
        return message;
    }

    /**
     * Post Processing the output based on the media type
     */

    public void postProcessing(ResponseObject object, MediaType mediaType) {
        // The plain-text path prints only the value's output text. It skips backupService and the
        // processed list, and it needs a non-null object with a non-null value.
        if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
            final ValueObject value = object.getValue();
            System.out.println(value.getOutput());
        } else {
            // Stored first so that both the recorded list entry and the JSON printed below carry
            // this response.
            backupService.setResponseObject(object);
            // Adds the same backupService instance to the shared list and writes the list back.
            // Every entry is then logged at fine level after SecuredBean.cleanText.
            if (index > -1) {
                backupServiceList = BackupOkv.getProcessedlist();
                backupServiceList.add(backupService);
                BackupOkv.setProcessedlist(backupServiceList);
                for (int i = 0; i < backupServiceList.size(); i++) {
                    print.fine(SecuredBean.cleanText(backupServiceList.get(i).toString()));
                }
            }
            try {
                if (object != null) {
                    // A result of "Failure", in any letter case, prints the response's own
                    // toString. Any other result prints the serialized bean. A null object prints
                    // nothing.
                    if (object.getResult().equalsIgnoreCase("Failure")) {
                        System.out.println(object.toString());
                    } else {
                        final String finalOutput = jsonUtil.convertBeantoJson(backupService.getResponseObject());
                        System.out.println(finalOutput);
                    }
                }
            } catch (IOException e) {
                // A serialization error is logged at severe level and nothing is printed for this
                // response.
                print.severe(e.getMessage());
            }
        }
    }

    /**
     * Post Processing the output based on the media type
     */

    public void postReplaceProcessing(ResponseObject object, MediaType mediaType, String node, boolean flag) {
        // Plain text is handled the same way as in postProcessing: raw output only, with no
        // recording.
        if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
            final ValueObject value = object.getValue();
            System.out.println(value.getOutput());
        } else {
            backupService.setResponseObject(object);
            if (index > -1) {
                backupServiceList = BackupOkv.getProcessedlist();
                backupServiceList.add(backupService);
                BackupOkv.setProcessedlist(backupServiceList);
                for (int i = 0; i < backupServiceList.size(); i++) {
                    print.fine(SecuredBean.cleanText(backupServiceList.get(i).toString()));
                }
            }
            try {
                // There is no failure branch here, so every response is serialized and may then be
                // rewritten as text.
                String finalOutput = jsonUtil.convertBeantoJson(backupService.getResponseObject());
                // When Validator.checkString accepts node, the "values" key is renamed to node.
                // For example, with node "rows", the text "values" : [ ... ] becomes "rows" : [
                // ... ].
                if (Validator.checkString(node)) {
                    final StringBuffer newnode = new StringBuffer("\"");
                    newnode.append(node);
                    newnode.append("\" :");
                    // With flag set, the brackets are stripped everywhere in the JSON, not only in
                    // the values field. "[ ]" is first turned into "" so that an empty list
                    // becomes an empty string; if the "[ " removal ran first, "[ ]" would shrink
                    // to "]" and then vanish. For example, [ "a" ] goes to "a" ] and then to "a".
                    if (flag) {
                        if (finalOutput.contains("[ ]")) {
                            finalOutput = finalOutput.replace("[ ]", "\"\"");
                        }
                        finalOutput = finalOutput.replace("[ ", "").replace("]", "");
                    }
                    // Matches the exact pretty-printed text "values" with a space before the
                    // colon. Output with other spacing keeps its original key.
                    System.out.println(finalOutput.replace("\"values\" :", newnode.toString()));
                } else {
                    // If node is rejected, the JSON is printed unchanged, with no key rename and
                    // no bracket stripping.
                    System.out.println(finalOutput);
                }
            } catch (IOException e) {
                print.severe(e.getMessage());
            }
        }
    }

    /**
     * Stores the response before checking the media type, so backupService must be non-null even
     * for plain text, unlike the other post methods.
     */
    public void postCustomProcessing(ResponseObject object, MediaType mediaType, String node) {
        backupService.setResponseObject(object);
        if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
            final ValueObject value = object.getValue();
            System.out.println(value.getOutput());
        } else {
            if (index > -1) {
                backupServiceList = BackupOkv.getProcessedlist();
                backupServiceList.add(backupService);
                BackupOkv.setProcessedlist(backupServiceList);
                for (int i = 0; i < backupServiceList.size(); i++) {
                    print.fine(SecuredBean.cleanText(backupServiceList.get(i).toString()));
                }
            }

            // This JSON is built from the response's output text by getCustomOutput, not by
            // serializing the bean.
            final String json = getCustomOutput(backupService.getResponseObject(), node);
            System.out.println(json);
        }
    }

    /**
     * Post Processing the output based on the media type
     */

    public void postProcessingMap(ResponseObject object, MediaType mediaType) {
        // The plain-text path here prints the response message, not the value's output as the
        // other post methods do.
        if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
            final String value = object.getMessage();
            System.out.println(value);
        } else {
            backupService.setResponseObject(object);
            if (index > -1) {
                backupServiceList = BackupOkv.getProcessedlist();
                backupServiceList.add(backupService);
                BackupOkv.setProcessedlist(backupServiceList);
                for (int i = 0; i < backupServiceList.size(); i++) {
                    print.fine(SecuredBean.cleanText(backupServiceList.get(i).toString()));
                }
            }
            try {
                // Failure is found by searching toString for the exact text "result" : "Failure".
                // A change in case or spacing sends the response down the serialize path instead.
                if (object != null && object.toString().contains("\"result\" : \"Failure\"")) {
                    System.out.println(object.toString());
                } else {
                    String finalOutput = jsonUtil.convertBeantoJson(backupService.getResponseObject());
                    // Every occurrence of systemValues in the JSON is renamed to value, including
                    // inside string values.
                    finalOutput = finalOutput.replace("systemValues", "value");
                    System.out.println(finalOutput);
                }
            } catch (IOException e) {
                print.severe(e.getMessage());
            }
        }

    }

    /**
     * Builds pretty-printed JSON holding result plus either message or a value object whose node
     * field is an array of row arrays. It returns null if composing throws an IOException. With no
     * message and no output, the object holds only result.
     */
    public String getCustomOutput(ResponseObject object, String node) {
        String json = null;
        String result = null;
        String message = null;
        String output = null;
        String[] lines = null;
        ObjectComposer<JSONComposer<String>> objectComposer = null;
        ObjectComposer<ObjectComposer<JSONComposer<String>>> jsonComposer = null;
        JSONComposer<String> endComposer = null;
        ArrayComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>> localArray = null;

        // A null object, or a null value, leaves result, message and output null. The result key
        // is then written with a null value.
        if (object != null) {
            result = object.getResult();
            message = object.getMessage();
            if (object.getValue() != null) {
                output = object.getValue().getOutput();
            }
        }

        // Lines are split on "\n" only. A trailing "\r" from CRLF text is removed later by the
        // per-line trim.
        if (output != null) {
            lines = output.split("\n");
        }

        try {
            objectComposer = JSON.std.with(JSON.Feature.PRETTY_PRINT_OUTPUT).composeString().startObject();
            objectComposer = objectComposer.put("result", result);
            // A message of "0" counts as no message, so the output rows are written instead.
            // Message and rows are never written together.
            if (message != null && !"0".equalsIgnoreCase(message)) {
                objectComposer = objectComposer.put("message", message);
            } else {
                if (lines != null) {
                    // Opens the value object and, inside it, the array field whose name is the
                    // caller's node.
                    jsonComposer = objectComposer.startObjectField("value");
                    localArray = jsonComposer.startArrayField(node);

                    // each output line becomes an array of its comma-separated fields
                    for (final String element : lines) {
                        // Output "a, b\nc" with node "row" writes row: [["a","b"], ["c"]].
                        final ArrayComposer<ArrayComposer<ObjectComposer<ObjectComposer<JSONComposer<String>>>>> lineArray =
                                localArray.startArray();
                        // Each line is trimmed before splitting and each field is trimmed after.
                        // "a,,b" gives ["a","","b"], "a,b," gives ["a","b"] because split drops
                        // trailing empties, and a blank line gives [""].
                        final String[] elements = element.trim().split(",");
                        for (final String strTemp : elements) {
                            lineArray.add(strTemp.trim());
                        }
                        // Each row array is closed before the next one opens, because jackson-jr
                        // composers must be ended in nesting order.
                        lineArray.end();
                    }
                    localArray.end();
                }
            }
            // Closes the top-level object; finish then returns the composed JSON string.
            endComposer = objectComposer.end();
            json = endComposer.finish().toString();
        } catch (IOException e) {
            // Only the message is logged, and json stays null for the caller.
            print.severe(e.getMessage());
        }
        return json;
    }

    /**
     * Post Processing the output for the plain text media type
     */
    public void postTextProcessing(ResponseObject object, MediaType mediaType) {
        // Same as the other post methods, except that the non-text path prints the response's
        // toString instead of serializing it through JsonUtility.
        if (MediaType.TEXT_PLAIN_TYPE == mediaType) {
            final ValueObject value = object.getValue();
            System.out.println(value.getOutput());
        } else {
            backupService.setResponseObject(object);
            if (index > -1) {
                backupServiceList = BackupOkv.getProcessedlist();
                backupServiceList.add(backupService);
                BackupOkv.setProcessedlist(backupServiceList);
                for (int i = 0; i < backupServiceList.size(); i++) {
                    print.fine(SecuredBean.cleanText(backupServiceList.get(i).toString()));
                }
            }
            System.out.println(backupService.getResponseObject().toString());
        }
    }

    /**
     * The days, hours and mins keys are added only when an interval is present; otherwise the
     * request carries no interval keys at all.
     */
    public static ResponseObject createSchedule(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("create-backup-schedule");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        value.add("name", bo.getName());
        value.add("start-time", bo.getStartTime());
        value.add(TYPE, bo.getType());
        if (bo.getInterval() != null) {
            value.add("days", bo.getInterval().getDays());
            value.add("hours", bo.getInterval().getHours());
            value.add("mins", bo.getInterval().getMins());
        }
        value.add("destination", bo.getDestination());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject updateSchedule(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("update-backup-schedule");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        value.add("name", bo.getName());
        value.add("start-time", bo.getStartTime());
        // Unlike createSchedule, the interval keys are always sent, with null values when there is
        // no interval. Type and destination are not sent.
        value.add("days", bo.getInterval() != null ? bo.getInterval().getDays() : null);
        value.add("hours", bo.getInterval() != null ? bo.getInterval().getHours() : null);
        value.add("mins", bo.getInterval() != null ? bo.getInterval().getMins() : null);
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    /**
     * Pause, resume, delete, details and list requests send only the schedule or backup name.
     */
    public static ResponseObject pauseSchedule(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("pause-backup-schedule");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        value.add("name", bo.getName());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject resumeSchedule(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("resume-backup-schedule");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        value.add("name", bo.getName());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject deleteSchedule(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("delete-backup-schedule");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        value.add("name", bo.getName());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject getBackupDetail(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("get-backup-details");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        value.add("name", bo.getName());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject getBackupHistory(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("get-backup-history");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        // The bean's limit value is sent under the form key max.
        value.add("max", bo.getLimit());
        value.add("name", bo.getName());
        value.add(TYPE, bo.getType());
        value.add("destination", bo.getDestination());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    /**
     * The bean is not read here; an empty form is posted.
     */
    public static ResponseObject getBackupScheduleList(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("get-scheduled-backup-list");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject getBackupList(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("get-backup-list");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        value.add("name", bo.getName());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject startRestore(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("start-restore");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        value.add("name", bo.getName());
        value.add("destination", bo.getDestination());
        // The recovery phrase is converted with String.valueOf and sent as recover-passphrase.
        value.add("recover-passphrase", String.valueOf(bo.getRecoveryPhrase()));
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject statusRestore(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("status-restore");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        // Posts an empty form; the server reports the restore status without any selector.
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject getDestinationList(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("get-destination-list");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject getDestination(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("get-destination");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        value.add("name", bo.getName());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    /**
     * destination-policy is sent only when Validator.checkString accepts it. psd is sent only when
     * the authentication method equals "pass", ignoring case. The type is fixed to C.
     */
    public static ResponseObject createDestination(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("create-destination");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        value.add("name", bo.getName());
        value.add("transfer-method", bo.getTransferMethod());
        value.add("host-name", bo.getHostName());
        value.add("port", bo.getPort());
        value.add("path", bo.getPath());
        value.add("username", bo.getUsername());
        value.add("authentication-method", bo.getAuthenticationMethod());
        if(Validator.checkString(bo.getDestinationPolicy())) {
        	value.add("destination-policy", bo.getDestinationPolicy());
        }
        if (Validator.checkString(bo.getAuthenticationMethod()) && bo.getAuthenticationMethod().equalsIgnoreCase("pass")) {
            value.add("psd", String.valueOf(bo.getPsd()));
        }
        value.add(TYPE, CREATE);
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject updateDestination(String token, BackupOptionBean bo, MediaType mediatype) {

        // Posts to the same create-destination endpoint as createDestination; the type value U
        // marks the call as an update.
        WebTarget appWebTarget = adminInvocator.getBackupTarget("create-destination");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        value.add("name", bo.getName());
        value.add("transfer-method", bo.getTransferMethod());
        value.add("host-name", bo.getHostName());
        value.add("port", bo.getPort());
        value.add("path", bo.getPath());
        value.add("username", bo.getUsername());
        value.add("authentication-method", bo.getAuthenticationMethod());
        if (Validator.checkString(bo.getDestinationPolicy())) {
            value.add("destination-policy", bo.getDestinationPolicy());
        }
        // Here the password is sent only when the authentication method equals "Password",
        // ignoring case, not "pass".
        if (Validator.checkString(bo.getAuthenticationMethod()) && bo.getAuthenticationMethod().equalsIgnoreCase("Password")) {
            value.add("psd", String.valueOf(bo.getPsd()));
        }
        value.add(TYPE, UPDATE);
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject deleteDestination(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("delete-destination");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        value.add("name", bo.getName());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject getPublicKey(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("get-public-key");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        // Posts an empty form; the bean is not read.
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject resetPublicKey(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("/reset-public-key");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        value.add("name", bo.getName());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject createDestinationPolicy(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("create-destination-policy");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        value.add("destination-policy", bo.getDestinationPolicy());
        value.add("recent-backups-to-preserve", bo.getRecentBackupsToPreserve());
        // purge-backup-after goes through CommonUtil.convertDuration with unit DAYS and is sent as
        // the decimal text of the resulting int.
        int days = CommonUtil.convertDuration(bo.getPurgeBackupAfter(), "DAYS");
        value.add("purge-backup-after", String.valueOf(days));
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject updateDestinationPolicy(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("update-destination-policy");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        value.add("destination-policy", bo.getDestinationPolicy());
        value.add("recent-backups-to-preserve", bo.getRecentBackupsToPreserve());
        // Builds the same fields as createDestinationPolicy; only the endpoint name differs.
        int days = CommonUtil.convertDuration(bo.getPurgeBackupAfter(), "DAYS");
        value.add("purge-backup-after", String.valueOf(days));
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject deleteDestinationPolicy(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("delete-destination-policy");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        // Delete and get requests identify the policy only by its destination-policy name.
        value.add("destination-policy", bo.getDestinationPolicy());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject getDestinationPolicy(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("get-destination-policy");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        value.add("destination-policy", bo.getDestinationPolicy());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject listDestinationPolicy(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("list-destination-policy");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        // The limit is sent under the key limit, unlike getBackupHistory, which sends it as max.
        value.add("limit", bo.getLimit());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject listDeletedBackups(String token, BackupOptionBean bo, MediaType mediatype) {

        // Filters purged backups by policy, destination and limit, all taken from the bean.
        WebTarget appWebTarget = adminInvocator.getBackupTarget("list-purged-backups-policy");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        value.add("destination-policy", bo.getDestinationPolicy());
        value.add("destination", bo.getDestination());
        value.add("limit", bo.getLimit());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject suspendDestinationPolicy(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("suspend-destination-policy");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        // Suspend and resume select the policy through the destination it is attached to, not
        // through a policy name.
        value.add("destination", bo.getDestination());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject resumeDestinationPolicy(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("resume-destination-policy");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        value.add("destination", bo.getDestination());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    public static ResponseObject deleteDestinationBackups(String token, BackupOptionBean bo, MediaType mediatype) {

        WebTarget appWebTarget = adminInvocator.getBackupTarget("delete-destination-backups");
        MultivaluedMap<String, String> value = new MultivaluedHashMap<>();
        value.add("destination", bo.getDestination());
        // Sends the destination and the backup file to delete from it.
        value.add("backup-file", bo.getBackupFile());
        ResponseObject message = adminInvocator.postWithResponseObject(appWebTarget, token, value, mediatype);

        return message;
    }

    /**
     * Plain accessor for serviceProviderURL; no request method in this class reads the field.
     */
    public String getServiceProviderURL() {
        return serviceProviderURL;
    }

    public void setServiceProviderURL(String serviceProviderURL) {
        this.serviceProviderURL = serviceProviderURL;
    }

}
