/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * Backup: everything below /okv/cloud/backup/ (form POSTs with a session token, JSON replies).
 *
 * What goes here: backup schedules (create/update/pause/resume/
 * delete-backup-schedule, get-backup-details, get-scheduled-backup-list), history (get-backup-history),
 * destinations (create-destination with type C or U, get-destination(-list), delete-destination,
 * get-public-key, reset-public-key, get-backup-list, delete-destination-backups,
 * suspend/resume-destination-policy), destination policies (create/update/delete/get/
 * list-destination-policy, list-purged-backups-policy) and restore (start-restore, status-restore),
 * kept in memory. Always send "result" first (okv's backup printer needs it).
 *
 * How it behaves: every request first runs the schedules that are due (a ONE-TIME schedule once at
 * its start time, a PERIODIC one at its start time and then every interval, never for times before
 * it was created or while it was paused): each run is one backup, named
 * <SCHEDULE>_<yyyyMMddHHmmss>_<n>, kept at the schedule's destination and in the history. Then the
 * destination policies are applied: of a destination's backups, the newest
 * recent-backups-to-preserve are kept, older ones are purged once they are purge-backup-after days
 * old (not while the destination's policy is suspended). Nothing is copied anywhere: the stand-in
 * has no SSH. A destination's host key is the one the stand-in records at first contact (a fresh
 * Ed25519 key, standing for the key the host presents); reset-host-key records a new one.
 * get-public-key gives the server's own SSH public key (made once per start), which a key-based
 * destination would list in authorized_keys. A restore checks the backup and the passphrase and is
 * recorded as completed; the server's data are not replaced.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Serves the backup requests from memory. On every request, handle first runs the schedules that
 * are due and applies the destination policies, then dispatches on the operation name. A Refused
 * thrown by any helper becomes a failure reply carrying its message, while other exceptions go out
 * to the caller. Schedules, destinations and policies sit in case-insensitive sorted maps, so
 * names match regardless of case and are listed alphabetically. Backups are never removed from
 * their list: deleting, purging or losing the destination only changes their state, and
 * available() keeps the AVAILABLE ones and sorts them by time.
 */
final class BackupApi implements Area {

    private static final DateTimeFormatter FILE_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final String AVAILABLE = "AVAILABLE";
    private static final String DELETED = "DELETED";
    private static final String PURGED = "PURGED";

    private static final class Destination {
        String name;
        String transferMethod;
        String hostName;
        int port;
        String path;
        String username;
        String authentication;
        String psd;
        String policy;
        boolean policySuspended;
        String hostKey;
        LocalDateTime hostKeyTime;
    }

    private static final class Policy {
        String name;
        int preserve;
        int purgeDays;
    }

    private static final class Schedule {
        String name;
        boolean periodic;
        LocalDateTime start;
        int[] interval;
        String destination;
        boolean paused;
        LocalDateTime next;
        LocalDateTime lastRun;
        int runs;
    }

    private static final class Backup {
        String file;
        String schedule;
        String type;
        String destination;
        LocalDateTime time;
        String state = AVAILABLE;
    }

    private final State state;
    private final Map<String, Destination> destinations = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, Policy> policies = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, Schedule> schedules = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** Every backup made, oldest first. */
    private final List<Backup> backups = new ArrayList<>();
    /** Every purge, oldest first. */
    private final List<Map<String, Object>> purged = new ArrayList<>();
    /** The last restore, or null. */
    private Map<String, Object> restore;
    /** The server's own SSH public key line, made on first use. */
    private String publicKey;

    BackupApi(State state) {
        this.state = state;
    }

    @Override
    public void handle(Req req) throws Exception {
        LocalDateTime now = Times.now();
        runSchedules(now);
        applyPolicies(now);
        try {
            switch (req.op()) {
            case "create-backup-schedule":
                createSchedule(req, now);
                break;
            case "update-backup-schedule":
                updateSchedule(req, now);
                break;
            case "pause-backup-schedule":
                pauseSchedule(req, true, now);
                break;
            case "resume-backup-schedule":
                pauseSchedule(req, false, now);
                break;
            case "delete-backup-schedule":
                schedules.remove(schedule(req).name);
                Reply.json(req, Reply.success());
                break;
            case "get-backup-details":
                Reply.values(req, List.of(details(schedule(req))));
                break;
            case "get-scheduled-backup-list":
                scheduleList(req);
                break;
            case "get-backup-history":
                history(req);
                break;
            case "create-destination":
                if ("U".equalsIgnoreCase(req.param("type"))) {
                    updateDestination(req, now);
                } else {
                    createDestination(req, now);
                }
                break;
            case "get-destination-list":
                destinationList(req);
                break;
            case "get-destination":
                Reply.values(req, List.of(details(destination(req, "name"))));
                break;
            case "delete-destination":
                deleteDestination(req);
                break;
            case "get-public-key":
                Reply.value(req, Map.of("output", publicKey()));
                break;
            case "reset-public-key":
                resetHostKey(req, now);
                break;
            case "get-backup-list":
                backupList(req);
                break;
            case "delete-destination-backups":
                deleteBackup(req);
                break;
            case "suspend-destination-policy":
                suspendPolicy(req, true);
                break;
            case "resume-destination-policy":
                suspendPolicy(req, false);
                break;
            case "create-destination-policy":
                savePolicy(req, true, now);
                break;
            case "update-destination-policy":
                savePolicy(req, false, now);
                break;
            case "delete-destination-policy":
                deletePolicy(req);
                break;
            case "get-destination-policy":
                Reply.systemValues(req, details(policy(req)));
                break;
            case "list-destination-policy":
                policyList(req);
                break;
            case "list-purged-backups-policy":
                purgedList(req);
                break;
            case "start-restore":
                startRestore(req, now);
                break;
            case "status-restore":
                Reply.values(req, restore == null ? List.of() : List.of(restore));
                break;
            default:
                Reply.notFound(req);
            }
        } catch (Refused e) {
            Reply.fail(req, e.getMessage());
        }
    }

    // ---- schedules

    private void createSchedule(Req req, LocalDateTime now) throws Exception {
        String name = required(req, "name");
        if (schedules.containsKey(name)) {
            throw new Refused("Backup schedule " + name + " already exists");
        }
        String type = required(req, "type").toUpperCase(Locale.ROOT);
        if (!type.equals("ONE-TIME") && !type.equals("PERIODIC")) {
            throw new Refused("Invalid schedule type " + req.param("type") + ": use ONE-TIME or PERIODIC");
        }
        Schedule s = new Schedule();
        s.name = name;
        s.periodic = type.equals("PERIODIC");
        s.start = time(req, now);
        s.interval = interval(req);
        if (s.periodic && s.interval == null) {
            throw new Refused("Invalid schedule: a PERIODIC schedule needs an interval");
        }
        if (!s.periodic && s.interval != null) {
            throw new Refused("Invalid schedule: an interval applies only to a PERIODIC schedule");
        }
        s.destination = destination(req, "destination").name;
        s.next = firstRun(s, now);
        schedules.put(name, s);
        Reply.json(req, Reply.success());
    }

    private void updateSchedule(Req req, LocalDateTime now) throws Exception {
        Schedule s = schedule(req);
        LocalDateTime start = req.param("start-time") == null ? null : time(req, now);
        int[] interval = interval(req);
        if (start == null && interval == null) {
            throw new Refused("Invalid request: give a start time or an interval");
        }
        if (interval != null && !s.periodic) {
            throw new Refused("Invalid schedule: an interval applies only to a PERIODIC schedule");
        }
        if (start != null) {
            s.start = start;
        }
        if (interval != null) {
            s.interval = interval;
        }
        s.next = firstRun(s, now);
        Reply.json(req, Reply.success());
    }

    private void pauseSchedule(Req req, boolean pause, LocalDateTime now) throws Exception {
        Schedule s = schedule(req);
        if (s.paused == pause) {
            throw new Refused("Invalid request: backup schedule " + s.name + " is " + (pause ? "already paused" : "not paused"));
        }
        s.paused = pause;
        if (!pause && s.periodic && s.next != null) {
            // runs missed while paused are not made up
            while (s.next.isBefore(now)) {
                s.next = s.next.plus(duration(s.interval));
            }
        }
        Reply.json(req, Reply.success());
    }

    private void scheduleList(Req req) throws IOException {
        StringBuilder out = new StringBuilder();
        for (Schedule s : schedules.values()) {
            out.append(out.length() == 0 ? "" : "\n").append(String.join(", ", s.name, type(s),
                    Times.format(s.start), s.interval == null ? "-" : s.interval[0] + ":" + s.interval[1] + ":" + s.interval[2],
                    s.destination, s.paused ? "PAUSED" : "ACTIVE"));
        }
        // no schedules: no value, so okv prints the result alone
        Reply.json(req, out.length() == 0 ? Reply.success() : withValue(Map.of("output", out.toString())));
    }

    private Map<String, Object> details(Schedule s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", s.name);
        m.put("type", type(s));
        m.put("startTime", Times.format(s.start));
        if (s.interval != null) {
            m.put("interval", s.interval[0] + " days " + s.interval[1] + " hours " + s.interval[2] + " mins");
        }
        m.put("destination", s.destination);
        m.put("state", s.paused ? "PAUSED" : "ACTIVE");
        m.put("runs", s.runs);
        m.put("lastRun", Times.format(s.lastRun));
        m.put("nextRun", s.paused ? "" : Times.format(s.next));
        return m;
    }

    private void history(Req req) throws Exception {
        int max = number(req, "max", 10000);
        String type = req.param("type");
        String name = req.param("name");
        String destination = req.param("destination");
        List<Object> out = new ArrayList<>();
        for (int i = backups.size() - 1; i >= 0 && out.size() < max; i--) {
            Backup b = backups.get(i);
            if ((type == null || type.equalsIgnoreCase(b.type)) && (name == null || name.equalsIgnoreCase(b.schedule))
                    && (destination == null || destination.equalsIgnoreCase(b.destination))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", b.schedule);
                m.put("type", b.type);
                m.put("destination", b.destination);
                m.put("backup", b.file);
                m.put("startTime", Times.format(b.time));
                m.put("status", "COMPLETED");
                m.put("state", b.state);
                out.add(m);
            }
        }
        Reply.values(req, out);
    }

    private static LocalDateTime firstRun(Schedule s, LocalDateTime now) {
        LocalDateTime next = s.start;
        if (next.isBefore(now)) {
            if (!s.periodic) {
                return now;
            }
            Duration every = duration(s.interval);
            long missed = Duration.between(next, now).getSeconds() / every.getSeconds();
            next = next.plus(every.multipliedBy(missed));
            if (next.isBefore(now)) {
                next = next.plus(every);
            }
        }
        return next;
    }

    private void runSchedules(LocalDateTime now) {
        for (Schedule s : schedules.values()) {
            for (int guard = 0; !s.paused && s.next != null && !s.next.isAfter(now) && guard < 1000; guard++) {
                Backup b = new Backup();
                b.schedule = s.name;
                b.type = type(s);
                b.destination = s.destination;
                b.time = s.next;
                b.file = s.name + "_" + FILE_TIME.format(s.next) + "_" + (backups.size() + 1);
                backups.add(b);
                Destination d = destinations.get(s.destination);
                if (d != null && d.hostKey == null) {
                    d.hostKey = hostKey();
                    d.hostKeyTime = s.next;
                }
                s.lastRun = s.next;
                s.runs++;
                s.next = s.periodic ? s.next.plus(duration(s.interval)) : null;
            }
        }
    }

    // ---- destinations

    private void createDestination(Req req, LocalDateTime now) throws Exception {
        String name = required(req, "name");
        if (destinations.containsKey(name)) {
            throw new Refused("Destination " + name + " already exists");
        }
        Destination d = new Destination();
        d.name = name;
        d.transferMethod = transferMethod(required(req, "transfer-method"));
        d.hostName = required(req, "host-name");
        d.port = port(req.param("port") == null ? "22" : req.param("port"));
        d.path = required(req, "path");
        d.username = required(req, "username");
        setAuthentication(d, required(req, "authentication-method"), req.param("psd"));
        d.policy = optionalPolicy(req);
        d.hostKey = hostKey();
        d.hostKeyTime = now;
        destinations.put(name, d);
        Reply.json(req, Reply.success());
    }

    private void updateDestination(Req req, LocalDateTime now) throws Exception {
        Destination d = destination(req, "name");
        Destination n = new Destination();
        n.transferMethod = req.param("transfer-method") == null ? d.transferMethod : transferMethod(req.param("transfer-method"));
        n.hostName = req.param("host-name") == null ? d.hostName : required(req, "host-name");
        n.port = req.param("port") == null ? d.port : port(req.param("port"));
        n.path = req.param("path") == null ? d.path : required(req, "path");
        n.username = req.param("username") == null ? d.username : required(req, "username");
        n.authentication = d.authentication;
        n.psd = d.psd;
        if (req.param("authentication-method") != null) {
            setAuthentication(n, req.param("authentication-method"),
                    req.param("psd") != null ? req.param("psd") : d.psd);
        }
        n.policy = req.param("destination-policy") == null ? d.policy : optionalPolicy(req);
        boolean newHost = !n.hostName.equalsIgnoreCase(d.hostName) || n.port != d.port;
        d.transferMethod = n.transferMethod;
        d.hostName = n.hostName;
        d.port = n.port;
        d.path = n.path;
        d.username = n.username;
        d.authentication = n.authentication;
        d.psd = n.psd;
        if (n.policy == null || !n.policy.equalsIgnoreCase(String.valueOf(d.policy))) {
            d.policySuspended = false;
        }
        d.policy = n.policy;
        if (newHost) {
            d.hostKey = hostKey();
            d.hostKeyTime = now;
        }
        Reply.json(req, Reply.success());
    }

    private void destinationList(Req req) throws IOException {
        List<Object> out = new ArrayList<>();
        for (Destination d : destinations.values()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", d.name);
            m.put("transferMethod", d.transferMethod);
            m.put("hostName", d.hostName);
            m.put("port", d.port);
            m.put("path", d.path);
            out.add(m);
        }
        Reply.values(req, out);
    }

    private Map<String, Object> details(Destination d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", d.name);
        m.put("transferMethod", d.transferMethod);
        m.put("hostName", d.hostName);
        m.put("port", d.port);
        m.put("path", d.path);
        m.put("username", d.username);
        m.put("authenticationMethod", d.authentication.equals("pass") ? "Password" : "Key-based");
        m.put("destinationPolicy", d.policy == null ? "" : d.policy);
        m.put("policyState", d.policy == null ? "" : d.policySuspended ? "SUSPENDED" : "ACTIVE");
        m.put("hostKey", d.hostKey);
        m.put("hostKeyRecorded", Times.format(d.hostKeyTime));
        m.put("backups", available(d.name).size());
        return m;
    }

    private void deleteDestination(Req req) throws Exception {
        Destination d = destination(req, "name");
        for (Schedule s : schedules.values()) {
            if (s.destination.equalsIgnoreCase(d.name)) {
                throw new Refused("Destination " + d.name + " is used by backup schedule " + s.name);
            }
        }
        destinations.remove(d.name);
        for (Backup b : available(d.name)) {
            b.state = "DESTINATION DELETED";
        }
        Reply.json(req, Reply.success());
    }

    private void resetHostKey(Req req, LocalDateTime now) throws Exception {
        Destination d = destination(req, "name");
        d.hostKey = hostKey();
        d.hostKeyTime = now;
        Reply.value(req, Map.of("output", "Host key of destination " + d.name + " reset: " + d.hostKey));
    }

    private void backupList(Req req) throws Exception {
        Destination d = destination(req, "name");
        List<Object> out = new ArrayList<>();
        List<Backup> list = available(d.name);
        for (int i = list.size() - 1; i >= 0; i--) {
            Backup b = list.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("backup", b.file);
            m.put("schedule", b.schedule);
            m.put("type", b.type);
            m.put("time", Times.format(b.time));
            out.add(m);
        }
        Reply.values(req, out);
    }

    private void deleteBackup(Req req) throws Exception {
        Destination d = destination(req, "destination");
        Backup b = backup(d, required(req, "backup-file"));
        b.state = DELETED;
        Reply.json(req, Reply.success());
    }

    private void suspendPolicy(Req req, boolean suspend) throws Exception {
        Destination d = destination(req, "destination");
        if (d.policy == null) {
            throw new Refused("Invalid request: destination " + d.name + " has no destination policy");
        }
        if (d.policySuspended == suspend) {
            throw new Refused("Invalid request: the destination policy of " + d.name + " is "
                    + (suspend ? "already suspended" : "not suspended"));
        }
        d.policySuspended = suspend;
        Reply.json(req, Reply.success());
    }

    // ---- destination policies

    private void savePolicy(Req req, boolean create, LocalDateTime now) throws Exception {
        String name = required(req, "destination-policy");
        Policy p = policies.get(name);
        if (create && p != null) {
            throw new Refused("Destination policy " + name + " already exists");
        }
        if (!create && p == null) {
            throw new Refused("Destination policy " + name + " does not exist");
        }
        int preserve = number(req, "recent-backups-to-preserve", 10);
        int days = number(req, "purge-backup-after", 30);
        if (p == null) {
            p = new Policy();
            p.name = name;
            policies.put(name, p);
        }
        p.preserve = preserve;
        p.purgeDays = days;
        applyPolicies(now);
        Reply.json(req, Reply.success());
    }

    private void deletePolicy(Req req) throws Exception {
        Policy p = policy(req);
        for (Destination d : destinations.values()) {
            if (p.name.equalsIgnoreCase(d.policy)) {
                throw new Refused("Destination policy " + p.name + " is used by destination " + d.name);
            }
        }
        policies.remove(p.name);
        Reply.json(req, Reply.success());
    }

    private Map<String, Object> details(Policy p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("destinationPolicy", p.name);
        m.put("recentBackupsToPreserve", p.preserve);
        m.put("purgeBackupAfterDays", p.purgeDays);
        List<String> used = new ArrayList<>();
        for (Destination d : destinations.values()) {
            if (p.name.equalsIgnoreCase(d.policy)) {
                used.add(d.name + (d.policySuspended ? " (SUSPENDED)" : ""));
            }
        }
        m.put("destinations", used);
        return m;
    }

    private void policyList(Req req) throws Exception {
        int limit = number(req, "limit", 10000);
        List<Object> out = new ArrayList<>();
        for (Policy p : policies.values()) {
            if (out.size() < limit) {
                out.add(details(p));
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("policies", out);
        Reply.systemValues(req, m);
    }

    private void purgedList(Req req) throws Exception {
        Policy p = policy(req);
        String destination = req.param("destination");
        if (destination != null) {
            destination = destination(req, "destination").name;
        }
        int limit = number(req, "limit", 10000);
        List<Object> out = new ArrayList<>();
        for (int i = purged.size() - 1; i >= 0 && out.size() < limit; i--) {
            Map<String, Object> m = purged.get(i);
            if (p.name.equalsIgnoreCase((String) m.get("destinationPolicy"))
                    && (destination == null || destination.equalsIgnoreCase((String) m.get("destination")))) {
                out.add(m);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("purgedBackups", out);
        Reply.systemValues(req, m);
    }

    private void applyPolicies(LocalDateTime now) {
        for (Destination d : destinations.values()) {
            Policy p = d.policy == null ? null : policies.get(d.policy);
            if (p == null || d.policySuspended) {
                continue;
            }
            List<Backup> list = available(d.name);
            // newest first: the first p.preserve stay
            for (int i = list.size() - 1 - p.preserve; i >= 0; i--) {
                Backup b = list.get(i);
                if (!b.time.plusDays(p.purgeDays).isAfter(now)) {
                    b.state = PURGED;
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("backup", b.file);
                    m.put("destination", d.name);
                    m.put("destinationPolicy", p.name);
                    m.put("backupTime", Times.format(b.time));
                    m.put("purgeTime", Times.format(now));
                    purged.add(m);
                }
            }
        }
    }

    // ---- restore

    private void startRestore(Req req, LocalDateTime now) throws Exception {
        Destination d = destination(req, "destination");
        Backup b = backup(d, required(req, "name"));
        String passphrase = req.param("recover-passphrase");
        if (passphrase == null || passphrase.isEmpty() || passphrase.equals("null")) {
            throw new Refused("Invalid recovery passphrase");
        }
        restore = new LinkedHashMap<>();
        restore.put("backup", b.file);
        restore.put("destination", d.name);
        restore.put("status", "COMPLETED");
        restore.put("startTime", Times.format(now));
        restore.put("endTime", Times.format(Times.now()));
        Reply.value(req, Map.of("output", "Restore of backup " + b.file + " from destination " + d.name + " started"));
    }

    // ---- helpers

    private static Map<String, Object> withValue(Map<String, ?> value) {
        Map<String, Object> m = Reply.success();
        m.put("value", value);
        return m;
    }

    private static String type(Schedule s) {
        return s.periodic ? "PERIODIC" : "ONE-TIME";
    }

    private static Duration duration(int[] interval) {
        return Duration.ofDays(interval[0]).plusHours(interval[1]).plusMinutes(interval[2]);
    }

    private static String required(Req req, String field) throws IOException, Refused {
        String v = req.param(field);
        if (v == null || v.isBlank()) {
            throw new Refused("Invalid request: " + field + " is required");
        }
        return v.trim();
    }

    private static int number(Req req, String field, int dflt) throws IOException, Refused {
        String v = req.param(field);
        if (v == null || v.isBlank()) {
            return dflt;
        }
        try {
            int n = Integer.parseInt(v.trim());
            if (n >= 0) {
                return n;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Refused("Invalid " + field + ": " + v);
    }

    private static LocalDateTime time(Req req, LocalDateTime now) throws IOException, Refused {
        LocalDateTime t = Times.parse(required(req, "start-time"), now);
        if (t == null) {
            throw new Refused("Invalid start time: " + req.param("start-time"));
        }
        return t;
    }

    /** days, hours, mins as {d, h, m}, or null if none is sent. */
    private static int[] interval(Req req) throws IOException, Refused {
        String[] f = {req.param("days"), req.param("hours"), req.param("mins")};
        if (f[0] == null && f[1] == null && f[2] == null) {
            return null;
        }
        int[] v = new int[3];
        try {
            for (int i = 0; i < 3; i++) {
                v[i] = f[i] == null || f[i].isBlank() ? 0 : Integer.parseInt(f[i].trim());
                if (v[i] < 0) {
                    throw new NumberFormatException();
                }
            }
        } catch (NumberFormatException e) {
            throw new Refused("Invalid interval " + Arrays.toString(f) + ": give days:hours:mins as whole numbers");
        }
        if (duration(v).toMinutes() == 0) {
            throw new Refused("Invalid interval: it must be at least one minute");
        }
        return v;
    }

    private static String transferMethod(String v) throws Refused {
        String t = v.trim().toLowerCase(Locale.ROOT);
        if (!t.equals("scp") && !t.equals("sftp")) {
            throw new Refused("Invalid transfer method " + v + ": use scp or sftp");
        }
        return t;
    }

    private static int port(String v) throws Refused {
        try {
            int p = Integer.parseInt(v.trim());
            if (p > 0 && p < 65536) {
                return p;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Refused("Invalid port " + v);
    }

    /** key / Key-based, or pass / Password (which needs the password). */
    private static void setAuthentication(Destination d, String method, String psd) throws Refused {
        String m = method.trim().toLowerCase(Locale.ROOT);
        if (m.equals("key") || m.equals("key-based")) {
            d.authentication = "key";
            d.psd = null;
        } else if (m.equals("pass") || m.equals("password")) {
            if (psd == null || psd.isEmpty() || psd.equals("null")) {
                throw new Refused("Invalid request: password authentication needs the destination user's password");
            }
            d.authentication = "pass";
            d.psd = psd;
        } else {
            throw new Refused("Invalid authentication method " + method + ": use Key-based or Password");
        }
    }

    private String optionalPolicy(Req req) throws IOException, Refused {
        String p = req.param("destination-policy");
        if (p == null || p.isBlank()) {
            return null;
        }
        Policy policy = policies.get(p.trim());
        if (policy == null) {
            throw new Refused("Destination policy " + p + " does not exist");
        }
        return policy.name;
    }

    private Schedule schedule(Req req) throws IOException, Refused {
        String name = required(req, "name");
        Schedule s = schedules.get(name);
        if (s == null) {
            throw new Refused("Backup schedule " + name + " does not exist");
        }
        return s;
    }

    private Destination destination(Req req, String field) throws IOException, Refused {
        String name = required(req, field);
        Destination d = destinations.get(name);
        if (d == null) {
            throw new Refused("Destination " + name + " does not exist");
        }
        return d;
    }

    private Policy policy(Req req) throws IOException, Refused {
        String name = required(req, "destination-policy");
        Policy p = policies.get(name);
        if (p == null) {
            throw new Refused("Destination policy " + name + " does not exist");
        }
        return p;
    }

    /** A destination's backups that are still there, oldest first. */
    private List<Backup> available(String destination) {
        List<Backup> out = new ArrayList<>();
        for (Backup b : backups) {
            if (b.state.equals(AVAILABLE) && b.destination.equalsIgnoreCase(destination)) {
                out.add(b);
            }
        }
        out.sort(Comparator.comparing(b -> b.time));
        return out;
    }

    private Backup backup(Destination d, String file) throws Refused {
        for (Backup b : available(d.name)) {
            if (b.file.equalsIgnoreCase(file)) {
                return b;
            }
        }
        throw new Refused("Backup " + file + " does not exist at destination " + d.name);
    }

    /** The SHA256 fingerprint of a fresh Ed25519 key, as ssh-keygen -l shows it. */
    private static String hostKey() {
        try {
            byte[] blob = sshBlob(KeyPairGenerator.getInstance("Ed25519").generateKeyPair().getPublic());
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(blob);
            return "ED25519 SHA256:" + Base64.getEncoder().withoutPadding().encodeToString(digest);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private String publicKey() throws GeneralSecurityException, IOException {
        if (publicKey == null) {
            byte[] blob = sshBlob(KeyPairGenerator.getInstance("Ed25519").generateKeyPair().getPublic());
            publicKey = "ssh-ed25519 " + Base64.getEncoder().encodeToString(blob) + " okv@" + Machine.hostName();
        }
        return publicKey;
    }

    /** The OpenSSH public key blob of an Ed25519 key: string "ssh-ed25519", string key (32 bytes). */
    private static byte[] sshBlob(PublicKey key) throws IOException {
        byte[] x509 = key.getEncoded();
        byte[] raw = Arrays.copyOfRange(x509, x509.length - 32, x509.length);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        byte[] type = "ssh-ed25519".getBytes(StandardCharsets.US_ASCII);
        out.writeInt(type.length);
        out.write(type);
        out.writeInt(raw.length);
        out.write(raw);
        return bytes.toByteArray();
    }
}
