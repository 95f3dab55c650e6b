/*
 * Checks MetricsValidator's time, interval, limit, statistic and include rules by reading what
 * each call appends to the shared CommonUtil.errorMessage, which the clear hook empties around
 * every test. Several failures in a row show how messages accumulate: entries are joined by ". "
 * and a rejected value follows its message after ": ".
 */
package com.oracle.okv.rest.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.okv.rest.common.MetricsClient;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The metrics checks that report into CommonUtil.errorMessage without ending the JVM. */
class MetricsValidatorTest {

    /**
     * Running before and after each test keeps text from other tests that use the same static
     * buffer out of these assertions.
     */
    @BeforeEach
    @AfterEach
    void clear() {
        CommonUtil.errorMessage.setLength(0);
    }

    /** The collected text, then an empty buffer. */
    private static String reported() {
        String text = CommonUtil.errorMessage.toString();
        CommonUtil.errorMessage.setLength(0);
        return text;
    }

    private static String msg(String key) {
        return Utility.getMessage(key, null);
    }

    @Test
    void times() {
        // Accepted times are now, now with an ISO-8601 duration offset in any case, and a
        // date-time with or without an offset; success adds nothing to the buffer.
        assertTrue(MetricsValidator.validateStartTime("now"));
        assertTrue(MetricsValidator.validateStartTime("NOW-PT1H"));
        assertTrue(MetricsValidator.validateStartTime("2025-01-01 10:00:00"));
        assertTrue(MetricsValidator.validateEndTime("2025-01-01 10:00:00+P1D"));
        assertEquals("", reported());

        assertFalse(MetricsValidator.validateStartTime("yesterday"));
        assertEquals(msg("INVALID_START_TIME") + ": yesterday", reported());
        assertFalse(MetricsValidator.validateEndTime("now+1 hour"));
        // A null end time adds the bare INVALID_END_TIME text with no value after it.
        assertFalse(MetricsValidator.validateEndTime(null));
        assertEquals(msg("INVALID_END_TIME") + ": now+1 hour. " + msg("INVALID_END_TIME"), reported());
    }

    @Test
    void intervalsAndLimits() {
        // Intervals are ISO-8601 durations, and a negative one such as -PT5M is refused; a null
        // limit passes but 0 does not.
        MetricsValidator.validateInterval("PT5M");
        MetricsValidator.validateInterval("P1D");
        MetricsValidator.validateLimit(null);
        MetricsValidator.validateLimit("5");
        assertEquals("", reported());

        MetricsValidator.validateInterval("5 minutes");
        MetricsValidator.validateInterval("-PT5M");
        MetricsValidator.validateLimit("0");
        assertEquals(msg("INVALID_METRICS_INTERVAL") + ": 5 minutes. " + msg("INVALID_METRICS_INTERVAL")
                + ": -PT5M. " + msg("INVALID_LIMIT") + ": 0", reported());
    }

    @Test
    void statistics() {
        // Only MEAN, MAX, MIN and COUNT are accepted here.
        for (String s : new String[] { "MEAN", "MAX", "MIN", "COUNT" })
            MetricsValidator.validateStatistic(s);
        assertEquals("", reported());
        MetricsValidator.validateStatistic("AVG");
        assertEquals(msg("INVALID_STATISTIC") + ": AVG", reported());

        // COUNT only with DISK, NETWORK, KMIP or ALL (any case).
        MetricsValidator.validateCountStatistic(new String[] { "DISK", "NETWORK", "KMIP", "all" }, "COUNT");
        MetricsValidator.validateCountStatistic(new String[] { "CPU" }, "MEAN");
        assertEquals("", reported());
        // The statistic is matched in any case, and every metric outside DISK, NETWORK, KMIP and
        // ALL is listed in input order: CPU, MEMORY.
        MetricsValidator.validateCountStatistic(new String[] { "CPU", "DISK", "MEMORY" }, "count");
        assertEquals(msg("INVALID_COUNT_STATISTIC_METRICS") + ": CPU, MEMORY", reported());
    }

    @Test
    void includes() {
        // The server list holds CPU, MEMORY, DISK, NETWORK and ALL but not KMIP; the application
        // list holds KMIP but not CPU.
        assertTrue(MetricsValidator.checkInclude(new String[] { "CPU", "MEMORY", "DISK", "NETWORK" },
                MetricsClient.INCLUDE_LIST_SERVER));
        assertTrue(MetricsValidator.checkInclude(new String[] { "ALL" }, MetricsClient.INCLUDE_LIST_SERVER));
        assertFalse(MetricsValidator.checkInclude(new String[] { "KMIP" }, MetricsClient.INCLUDE_LIST_SERVER));
        assertTrue(MetricsValidator.checkInclude(new String[] { "KMIP" }, MetricsClient.INCLUDE_LIST_APPLICATION));
        assertFalse(MetricsValidator.checkInclude(new String[] { "CPU" }, MetricsClient.INCLUDE_LIST_APPLICATION));

        MetricsValidator.validateInclude(new String[] { "KMIP", "ALL" }, MetricsClient.INCLUDE_LIST_APPLICATION);
        assertEquals("", reported());
        // The message repeats the whole include value joined by commas without spaces, valid
        // entries such as CPU included, not just GPU.
        MetricsValidator.validateInclude(new String[] { "CPU", "GPU" }, MetricsClient.INCLUDE_LIST_SERVER);
        assertEquals(msg("INVALID_INCLUDE") + ": CPU,GPU", reported());
    }
}
