package com.oracle.okv.rest.metrics;

import static com.oracle.okv.rest.Cli.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.jr.ob.JSON;
import com.oracle.okv.rest.Cli;
import com.oracle.okv.rest.Cli.Result;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** okv metrics server get and application get against the stand-in, and the option checks before a request. */
class MetricsJobsTest {

    @BeforeAll
    static void server() {
        Cli.home();
    }

    static Result metrics(String resource, String... options) {
        return Cli.signedIn("metrics", resource, "get", options);
    }

    static void refused(Result r, String message) throws IOException {
        assertEquals(1, r.code(), r.err());
        assertEquals(Map.of("result", "Failure", "message", message), JSON.std.mapFrom(r.out()));
    }

    @Test
    void serverMetricsPerIntervalAndStatistic() throws IOException {
        Map<String, Object> v = value(metrics("server", "--start-time", "now-PT1H", "--end-time", "now",
                "--interval", "PT5M", "--statistic", "max", "--include", "ALL"));
        assertEquals(300, v.get("interval"));
        assertEquals("MAX", v.get("statistic"));
        for (String metric : List.of("CPU", "MEMORY", "DISK", "NETWORK")) {
            List<?> buckets = (List<?>) v.get(metric);
            assertFalse(buckets.isEmpty(), metric + " " + v);
        }
        Map<?, ?> memory = (Map<?, ?>) ((List<?>) v.get("MEMORY")).get(0);
        assertTrue(((Number) memory.get("usedPercent")).doubleValue() > 0, memory.toString());

        // COUNT of ALL: only the counted metrics; --limit keeps the latest bucket
        v = value(metrics("server", "--start-time", "now-P1D", "--end-time", "now+PT1M", "--interval", "PT1M",
                "--statistic", "COUNT", "--include", "ALL", "--limit", "1"));
        assertFalse(v.containsKey("CPU"), v.toString());
        assertEquals(1, ((List<?>) v.get("DISK")).size(), v.toString());
        assertTrue(((Map<?, ?>) ((List<?>) v.get("NETWORK")).get(0)).containsKey("packetsReceived"), v.toString());

        // whole days of the time part count once: P1DT24H is two days
        assertEquals(172800, value(metrics("server", "--start-time", "now-P3D", "--end-time", "now", "--interval",
                "P1DT24H", "--statistic", "max", "--include", "CPU")).get("interval"));
    }

    @Test
    void applicationMetricsCountKmipRequests() throws IOException {
        Map<String, Object> v = value(metrics("application", "--start-time", "now-PT1H", "--end-time", "now",
                "--interval", "PT2H", "--statistic", "COUNT", "--include", "KMIP"));
        List<?> kmip = (List<?>) v.get("KMIP");
        assertEquals(1, kmip.size(), v.toString());
        assertTrue(((Map<?, ?>) kmip.get(0)).get("requests") instanceof Integer, v.toString());
    }

    @Test
    void optionsCheckedBeforeTheRequest() throws IOException {
        refused(metrics("server", "--start-time", "now-PT1H", "--end-time", "now", "--interval", "5M",
                "--statistic", "MEAN", "--include", "CPU"), "Invalid interval: 5M");
        refused(metrics("server", "--start-time", "now-PT1H", "--end-time", "now", "--interval", "PT5M",
                "--include", "CPU"), "Missing required option(s): statistic");
    }
}
