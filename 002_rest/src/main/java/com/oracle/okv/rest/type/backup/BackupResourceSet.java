/*
 * Holds the backup resource names as constants; isMember checks a request word, get turns it into
 * its constant, and getName returns the stored text.
 */
package com.oracle.okv.rest.type.backup;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.tool.Utility;

/**
 * List of Resources to be used by service handler.
 */
public enum BackupResourceSet implements RestClient {
    SCHEDULE("schedule"),
    DESTINATION("destination"),
    DESTINATION_POLICY("destination-policy"),
    RESTORE("restore"),
    HISTORY("history");

    private final String resource;

    BackupResourceSet(String resource) {
        this.resource = resource;
    }

    public String getName(){return resource;}

    public static boolean isMember(String name) {

        final BackupResourceSet[] resourceArray = values();

        for (BackupResourceSet backupResource : resourceArray) {
            if (backupResource.resource.equalsIgnoreCase(name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Compares against the stored text ignoring case, and the whole string must match, so
     * "History" finds HISTORY while "hist" or a null name gives null.
     */
    public static BackupResourceSet get(String name) {

        final BackupResourceSet[] resourceArray = values();

        for (BackupResourceSet backupResource : resourceArray) {
            if (backupResource.resource.equalsIgnoreCase(name)) {
                return backupResource;
            }
        }

        return null;
    }
    /**
     * Prints constant name in lower case.
     *
     * @return Constant name as string
     * in lower case.
     */
    @Override
    public String toString() {
        // Built from the constant name, so DESTINATION_POLICY starts from an underscore form,
        // unlike getName's "destination-policy".
        return Utility.toLowerCase(name());
    }
}
