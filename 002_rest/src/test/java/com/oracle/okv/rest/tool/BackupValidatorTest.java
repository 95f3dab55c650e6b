package com.oracle.okv.rest.tool;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.okv.rest.bean.backup.PeriodicInterval;
import com.oracle.okv.rest.cli.backup.BackupOptions;

import org.junit.jupiter.api.Test;

/**
 * The value-returning rules behind BackupValidator's schedule and destination checks (its own
 * members all end in processError, which ends the JVM on a rejection).
 */
class BackupValidatorTest {

    @Test
    void scheduleIntervals() {
        // --interval d:h:m needs exactly two colons before it is split.
        assertTrue(BackupOptions.checkInterval("1:0:0"));
        assertFalse(BackupOptions.checkInterval("1:0"));
        assertFalse(BackupOptions.checkInterval("1:0:0:0"));
        // A PERIODIC schedule needs days 0..99, hours 0..23, mins 0..59, not all zero.
        assertTrue(new PeriodicInterval("0", "0", "5").validate());
        assertTrue(new PeriodicInterval("99", "23", "59").validate());
        assertFalse(new PeriodicInterval("0", "24", "0").validate());
        assertFalse(new PeriodicInterval("100", "0", "0").validate());
        assertFalse(new PeriodicInterval("0", "0", "60").validate());
        assertFalse(new PeriodicInterval("0", "0", "0").validate());
        assertFalse(new PeriodicInterval("0", "-1", "5").validate());
        assertFalse(new PeriodicInterval("a", "0", "5").validate());
        assertFalse(new PeriodicInterval("1", null, "0").validate());
        // A ONE-TIME schedule may carry only an empty interval.
        assertTrue(new PeriodicInterval().allEmpty());
        assertTrue(new PeriodicInterval("", null, "").allEmpty());
        assertFalse(new PeriodicInterval("", "", "5").allEmpty());
    }

    @Test
    void destinationOptions() {
        assertTrue(BackupOptions.checkTransferMethod("scp"));
        assertTrue(BackupOptions.checkTransferMethod("SFTP"));
        assertFalse(BackupOptions.checkTransferMethod("ftp"));
        assertTrue(BackupOptions.checkAuthMethod("Key-based"));
        assertTrue(BackupOptions.checkAuthMethod("password"));
        assertFalse(BackupOptions.checkAuthMethod("key"));
        assertFalse(BackupOptions.checkAuthMethod(null));
    }
}
