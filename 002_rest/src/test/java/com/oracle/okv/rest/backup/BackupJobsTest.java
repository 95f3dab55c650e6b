/*
 * Runs okv backup commands for schedules, history, destinations, destination policies and restore,
 * and follows each resource from create to delete. It also checks option rules that are enforced
 * when the command runs. Every run goes through backup, which hands the resource, action and
 * options to Cli.signedIn, and replies are parsed into maps with jackson-jr. printed requires exit
 * code 0 and returns the whole reply, success also requires result Success, and failure compares
 * the whole reply with a Failure message. Cli.home() runs once for the class; state is not reset
 * between tests, which use distinct object names.
 */
package com.oracle.okv.rest.backup;

import static com.oracle.okv.rest.Cli.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.jr.ob.JSON;
import com.oracle.okv.rest.Cli;
import com.oracle.okv.rest.Cli.Result;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The 25 backup actions (okv backup schedule|history|destination|destination-policy|restore …) run as a
 * user runs them against the stand-in, each resource through its lifecycle, and the option rules that
 * only a command run reaches.
 */
class BackupJobsTest {

    @BeforeAll
    static void server() {
        // @BeforeAll runs this once before any test in the class, so every test works against the
        // same setup.
        Cli.home();
    }

    /** okv backup RESOURCE ACTION with the global options first, then the action's own. */
    static Result backup(String resource, String action, String... options) {
        return Cli.signedIn("backup", resource, action, options);
    }

    /** The printed JSON of a run that ended with exit status 0. */
    static Map<String, Object> printed(Result r) throws IOException {
        // The exit code is checked before parsing; on failure the message shows both output
        // streams.
        assertEquals(0, r.code(), r.out() + r.err());
        // mapFrom throws IOException if stdout is not a single JSON object, which fails the test.
        return JSON.std.mapFrom(r.out());
    }

    /**
     * Returns the whole reply, value included, so callers read either "value" or a top-level key
     * such as "backups".
     */
    static Map<String, Object> success(Result r) throws IOException {
        Map<String, Object> m = printed(r);
        assertEquals("Success", m.get("result"), r.out());
        return m;
    }

    static void failure(Result r, String message) throws IOException {
        // Whole-map equality, so a Failure reply carrying any extra key, such as value, does not
        // match.
        assertEquals(Map.of("result", "Failure", "message", message), printed(r), r.out());
    }

    @Test
    void scheduleLifecycleAndHistory() throws IOException {
        // The destination must exist first, because both schedules below name it with
        // --destination.
        success(backup("destination", "create", "--name", "SCHED_DEST", "--host-name", "backup.example.com",
                "--path", "/backups", "--username", "okv"));
        // No --type here, so ONCE gets the default type; the list below shows it as ONE-TIME.
        success(backup("schedule", "create", "--name", "ONCE", "--start-time", "now", "--destination", "SCHED_DEST"));
        success(backup("schedule", "create", "--name", "DAILY", "--start-time", "now", "--destination", "SCHED_DEST",
                "--type", "PERIODIC", "--interval", "1:0:0"));

        // one inner array of "schedules" per schedule: name, type, start time, interval, destination, state
        Result r = backup("schedule", "list");
        assertEquals(0, r.code(), r.err());
        // This checks the raw text, not the parsed map. It fixes the pretty-printed layout with
        // two-space indents and shows that "schedules" is an array of arrays, not of objects.
        assertTrue(r.out().startsWith("{\n  \"result\" : \"Success\",\n  \"value\" : {\n    \"schedules\" : [ [ "), r.out());
        // Each row is name, type, start time, interval, destination, state. The start time is any
        // 10 characters of digits and dashes, a space, then 8 of digits and colons. The interval
        // keeps the typed 1:0:0. Rows are searched with find(), so their order is not fixed.
        assertTrue(Pattern.compile("\\[ \"DAILY\", \"PERIODIC\", \"[-0-9]{10} [0-9:]{8}\", \"1:0:0\", "
                + "\"SCHED_DEST\", \"ACTIVE\" \\]").matcher(r.out()).find(), r.out());
        // A one-time schedule shows "-" as its interval.
        assertTrue(Pattern.compile("\\[ \"ONCE\", \"ONE-TIME\", \"[-0-9]{10} [0-9:]{8}\", \"-\", "
                + "\"SCHED_DEST\", \"ACTIVE\" \\]").matcher(r.out()).find(), r.out());

        success(backup("schedule", "update", "--name", "DAILY", "--interval", "2:3:4"));
        Map<String, Object> daily = value(backup("schedule", "get", "--name", "DAILY"));
        // Input 2:3:4 reads back as 2 days 3 hours 4 mins, so the fields are days:hours:minutes,
        // and the 1:0:0 above means one day.
        assertEquals("2 days 3 hours 4 mins", daily.get("interval"));
        // With start time now, DAILY has run exactly once by the time of this get.
        assertEquals(1, daily.get("runs"));
        assertEquals("ACTIVE", daily.get("state"));

        success(backup("schedule", "pause", "--name", "DAILY"));
        // resume refuses a schedule that is not paused, so this also shows that pause took effect
        success(backup("schedule", "resume", "--name", "DAILY"));
        // The second resume meets a schedule that is already active, so it fails with this
        // message.
        failure(backup("schedule", "resume", "--name", "DAILY"), "Invalid request: backup schedule DAILY is not paused");

        // history: the type defaults to ONE-TIME; --limit is the renamed --max
        List<?> once = (List<?>) success(backup("history", "list", "--destination", "SCHED_DEST")).get("backups");
        // Only the default ONE-TIME type is listed, and distinct() reduces all entries to one
        // name, so every one-time backup at SCHED_DEST came from ONCE.
        assertEquals(List.of("ONCE"), once.stream().map(b -> ((Map<?, ?>) b).get("name")).distinct().toList());
        List<?> periodic = (List<?>) success(backup("history", "list", "--type", "PERIODIC", "--limit", "1",
                "--destination", "SCHED_DEST")).get("backups");
        // --limit 1 caps the PERIODIC history at one entry, which must be DAILY's completed run.
        assertEquals(1, periodic.size());
        assertEquals("DAILY", ((Map<?, ?>) periodic.get(0)).get("name"));
        assertEquals("COMPLETED", ((Map<?, ?>) periodic.get(0)).get("status"));

        success(backup("schedule", "delete", "--name", "ONCE"));
        // After delete, get reports the schedule as missing.
        failure(backup("schedule", "get", "--name", "ONCE"), "Backup schedule ONCE does not exist");
    }

    @Test
    void destinationLifecycleWithPolicyBackupsAndRestore() throws IOException {
        // The policy keeps 1 recent backup and purges after P0D, zero days.
        success(backup("destination-policy", "create", "--destination-policy", "KEEP_ONE",
                "--recent-backups-to-preserve", "1", "--purge-backup-after", "P0D"));
        success(backup("destination", "create", "--name", "DEST1", "--host-name", "backup.example.com",
                "--path", "/backups", "--username", "okv", "--destination-policy", "KEEP_ONE"));
        // --user-name is the older name of --username
        success(backup("destination", "update", "--name", "DEST1", "--port", "2222", "--user-name", "okv2"));
        // port comes back as the integer 2222, not the string passed. Key-based is reported
        // although no password option was ever given.
        Map<String, Object> dest = value(backup("destination", "get", "--name", "DEST1"));
        assertEquals(2222, dest.get("port"));
        assertEquals("okv2", dest.get("username"));
        assertEquals("Key-based", dest.get("authenticationMethod"));
        assertEquals("KEEP_ONE", dest.get("destinationPolicy"));

        List<?> list = (List<?>) success(backup("destination", "list")).get("destinations");
        assertTrue(list.stream().anyMatch(d -> "DEST1".equals(((Map<?, ?>) d).get("name"))), list.toString());
        // success returns the whole reply, so the public key's value is reached through "value",
        // and only the output key is required.
        assertTrue(((Map<?, ?>) success(backup("destination", "get-public-key")).get("value")).containsKey("output"));
        String reset = (String) value(backup("destination", "reset-host-key", "--name", "DEST1")).get("output");
        // The output text starts with the destination's name; the rest is not checked.
        assertTrue(reset.startsWith("Host key of destination DEST1 reset: "), reset);

        // a backup to list, restore and delete
        success(backup("schedule", "create", "--name", "FIRST", "--start-time", "now", "--destination", "DEST1"));
        // The one-time schedule FIRST produced exactly one backup at DEST1; its file name drives
        // the restore and delete steps.
        List<?> backups = (List<?>) success(backup("destination", "list-backups", "--name", "DEST1")).get("backups");
        assertEquals(1, backups.size(), backups.toString());
        String file = (String) ((Map<?, ?>) backups.get(0)).get("backup");
        // Only the type of purgedBackups is checked, not its contents.
        assertTrue(value(backup("destination-policy", "list-purged-backups", "--destination-policy", "KEEP_ONE",
                "--destination", "DEST1")).get("purgedBackups") instanceof List);

        success(backup("destination", "suspend-policy", "--destination", "DEST1"));
        success(backup("destination", "resume-policy", "--destination", "DEST1"));
        // Resuming a policy that is not suspended is refused, so the suspend above took effect and
        // the resume cleared it.
        failure(backup("destination", "resume-policy", "--destination", "DEST1"),
                "Invalid request: the destination policy of DEST1 is not suspended");

        // restore: the passphrase comes from --passphrase
        assertEquals("Restore of backup " + file + " from destination DEST1 started",
                value(backup("restore", "start", "--destination", "DEST1", "--name", file, "--passphrase", "Recovery_1"))
                        .get("output"));
        // restore status reports the same backup file as started and the state COMPLETED.
        Map<String, Object> status = value(backup("restore", "status"));
        assertEquals(file, status.get("backup"));
        assertEquals("COMPLETED", status.get("status"));

        success(backup("destination", "delete-backup", "--destination", "DEST1", "--backup-file", file));
        // delete-backup empties the destination's list, though the schedule that made the backup
        // still exists.
        assertEquals(List.of(), success(backup("destination", "list-backups", "--name", "DEST1")).get("backups"));
        // The destination cannot be deleted while schedule FIRST refers to it, so the schedule is
        // deleted first.
        failure(backup("destination", "delete", "--name", "DEST1"), "Destination DEST1 is used by backup schedule FIRST");
        success(backup("schedule", "delete", "--name", "FIRST"));
        success(backup("destination", "delete", "--name", "DEST1"));
        // Once both are gone, get reports the destination as missing.
        failure(backup("destination", "get", "--name", "DEST1"), "Destination DEST1 does not exist");
    }

    @Test
    void destinationPolicyLifecycle() throws IOException {
        success(backup("destination-policy", "create", "--destination-policy", "WEEKLY_PURGE",
                "--recent-backups-to-preserve", "3", "--purge-backup-after", "P1W"));
        Map<String, Object> policy = value(backup("destination-policy", "get", "--destination-policy", "WEEKLY_PURGE"));
        assertEquals(3, policy.get("recentBackupsToPreserve"));
        // P1W is stored as 7 days.
        assertEquals(7, policy.get("purgeBackupAfterDays"));
        // update without --purge-backup-after sends the default P30D
        success(backup("destination-policy", "update", "--destination-policy", "WEEKLY_PURGE",
                "--recent-backups-to-preserve", "5"));
        List<?> policies = (List<?>) value(backup("destination-policy", "list")).get("policies");
        // The policy is found in the list by its destinationPolicy field; orElseThrow fails the
        // test if it is absent.
        Map<?, ?> updated = policies.stream().map(p -> (Map<?, ?>) p)
                .filter(p -> "WEEKLY_PURGE".equals(p.get("destinationPolicy"))).findFirst().orElseThrow();
        assertEquals(5, updated.get("recentBackupsToPreserve"));
        // 30 days comes from the default P30D sent by the update, replacing the 7 set at create.
        assertEquals(30, updated.get("purgeBackupAfterDays"));
        success(backup("destination-policy", "delete", "--destination-policy", "WEEKLY_PURGE"));
        failure(backup("destination-policy", "get", "--destination-policy", "WEEKLY_PURGE"),
                "Destination policy WEEKLY_PURGE does not exist");
    }

    @Test
    void optionRulesOfACommandRun() throws IOException {
        // the client refuses a schedule type other than ONE-TIME and PERIODIC, and a missing option
        Result r = backup("schedule", "create", "--name", "S", "--start-time", "now", "--destination", "D",
                "--type", "WEEKLY");
        // Exit code 1, yet the refusal is still printed as JSON on stdout. It is parsed directly,
        // because printed would require exit code 0.
        assertEquals(1, r.code(), r.err());
        assertEquals(Map.of("result", "Failure", "message", "Invalid type: WEEKLY"), JSON.std.mapFrom(r.out()));
        // --start-time is left out, and the message names it without the leading dashes.
        r = backup("schedule", "create", "--name", "S", "--destination", "D");
        assertEquals(1, r.code(), r.err());
        assertEquals(Map.of("result", "Failure", "message", "Missing required option(s): start-time"),
                JSON.std.mapFrom(r.out()));
    }
}
