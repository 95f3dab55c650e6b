package com.oracle.okv.rest.tool;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.okv.rest.type.admin.EdnpointTypeSet;
import com.oracle.okv.rest.type.admin.PlatformTypeSet;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.jupiter.api.Test;

/**
 * The value-returning rules behind AdminValidator's checks (its isValidfor* members end in
 * processError, which ends the JVM on a rejection). The name rules it applies, isValidName and
 * isValidNewName, are covered by ValidatorTest.
 */
class AdminValidatorTest {

    @Test
    void endpointCreateOptions() {
        // --unique: absent, or true/false in any case.
        assertTrue(AdminValidator.isValidUnique(null));
        assertTrue(AdminValidator.isValidUnique(""));
        assertTrue(AdminValidator.isValidUnique("TRUE"));
        assertTrue(AdminValidator.isValidUnique("false"));
        assertFalse(AdminValidator.isValidUnique("yes"));
        // --strict-ip-check (and the extractable key settings): true/false in any case.
        assertTrue(AdminValidator.isBoolean("False"));
        assertFalse(AdminValidator.isBoolean("1"));
        assertFalse(AdminValidator.isBoolean(null));
        // --type and --platform are members of their sets, in any case.
        assertTrue(EdnpointTypeSet.isMember("ssh_server"));
        assertTrue(EdnpointTypeSet.isMember("ORACLE_NON_DB"));
        assertFalse(EdnpointTypeSet.isMember("ORACLE"));
        assertTrue(PlatformTypeSet.isMember("HP-UX"));
        assertTrue(PlatformTypeSet.isMember("linux_on_system_z"));
        assertFalse(PlatformTypeSet.isMember("LINUX"));
    }

    @Test
    void accessLevels() {
        assertTrue(AdminValidator.isValidAccess("Rm_Mw"));
        assertFalse(AdminValidator.isValidAccess("RW"));
    }

    @Test
    void limitAndDurationsForList() {
        // --limit is a positive integer.
        assertTrue(AdminValidator.isPositiveInteger("10"));
        assertFalse(AdminValidator.isPositiveInteger("0"));
        assertFalse(AdminValidator.isPositiveInteger("-5"));
        assertFalse(AdminValidator.isPositiveInteger("ten"));
        assertFalse(AdminValidator.isPositiveInteger(null));
        // --last-active-duration / --last-inactive-duration are non-negative ISO 8601 durations.
        assertTrue(AdminValidator.isDuration("P1Y2M3W4DT5H6M7S"));
        assertTrue(AdminValidator.isDuration("PT30M"));
        assertTrue(AdminValidator.isDuration("P2W"));
        assertFalse(AdminValidator.isDuration("-P1D"));
        assertFalse(AdminValidator.isDuration("P1DT-5H"));
        assertFalse(AdminValidator.isDuration("PT"));
        assertFalse(AdminValidator.isDuration("3 days"));
        // The server is sent the local time that lies that far back.
        LocalDateTime expected = LocalDateTime.now().minusDays(8).minusHours(2);
        LocalDateTime sent = LocalDateTime.parse(AdminValidator.convertDurationToDate("P1W1DT2H"),
                DateTimeFormatter.ofPattern(CommonUtil.DATE_FORMAT_STR));
        assertTrue(Duration.between(expected, sent).abs().getSeconds() < 5, sent + " / " + expected);
    }
}
