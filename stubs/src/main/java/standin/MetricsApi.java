/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * Metrics: everything below /okv/cloud/metrics/ (form POST get-metrics with a session token).
 *
 * What goes here: get-metrics with limit, start-time,
 * end-time, interval (seconds), statistic, include and metrics-resource: samples of this machine from
 * /proc (CPU, memory, disk, network) per interval for "server", KMIP request counts (from KmipApi) for
 * "application"; reply {"result":"Success","systemValues":{…}} (Reply.systemValues).
 *
 * How it works: the stand-in samples this machine when it starts and on every get-metrics request
 * (the first sample covers the time since the machine started, each later one the time since the
 * sample before). The window start-time..end-time is cut into buckets of interval seconds; a bucket
 * lists the statistic (MEAN, MAX, MIN) of the samples that fall in it, or for COUNT the number of
 * events (disk reads/writes, network packets, KMIP requests) in it. Buckets without samples are left
 * out; limit keeps the latest ones. KMIP requests are counted by kmipRequest(req), one call per
 * request below /okv/cloud/kmip/; MEAN, MAX and MIN of KMIP are taken over the requests per minute.
 */
package standin;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class MetricsApi implements Area {

    private static final Set<String> STATISTICS = Set.of("MEAN", "MAX", "MIN", "COUNT");
    private static final List<String> SERVER = List.of("CPU", "MEMORY", "DISK", "NETWORK");
    private static final Set<String> COUNTED = Set.of("DISK", "NETWORK", "KMIP");

    /** One reading of the machine. */
    private static final class Sample {
        LocalDateTime time;
        double uptime;
        long[] cpu;
        long[] disk;
        long[] net;
        /** metric -> field -> value, from this sample and the one before. */
        final Map<String, Map<String, Double>> values = new LinkedHashMap<>();
        /** metric -> event counts since the sample before. */
        final Map<String, Map<String, Double>> counts = new LinkedHashMap<>();
    }

    private final State state;
    private final LocalDateTime started = Times.now();
    private final List<Sample> samples = new ArrayList<>();
    /** Time and operation of every KMIP request. */
    private final List<LocalDateTime> kmipTimes = new ArrayList<>();
    private final List<String> kmipOps = new ArrayList<>();

    MetricsApi(State state) {
        this.state = state;
        sample();
    }

    /** Counts one KMIP request (the router calls it for every request below /okv/cloud/kmip/). */
    void kmipRequest(Req req) {
        kmipTimes.add(LocalDateTime.now());
        kmipOps.add(req.parts()[0]);
    }

    @Override
    public void handle(Req req) throws Exception {
        if (!req.op().equals("get-metrics")) {
            Reply.notFound(req);
            return;
        }
        sample();
        try {
            Reply.systemValues(req, metrics(req));
        } catch (Refused e) {
            Reply.fail(req, e.getMessage());
        }
    }

    private Map<String, Object> metrics(Req req) throws Exception {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime start = time(req, "start-time", now);
        LocalDateTime end = time(req, "end-time", now);
        if (!start.isBefore(end)) {
            throw new Refused("Invalid time window: the start time must be before the end time");
        }
        int interval = number(req, "interval", 0);
        if (interval <= 0) {
            throw new Refused("Invalid interval " + req.param("interval"));
        }
        int limit = number(req, "limit", Integer.MAX_VALUE);
        String statistic = String.valueOf(req.param("statistic")).toUpperCase(Locale.ROOT);
        if (!STATISTICS.contains(statistic)) {
            throw new Refused("Invalid statistic " + req.param("statistic"));
        }
        String resource = String.valueOf(req.param("metrics-resource"));
        List<String> known = resource.equals("server") ? SERVER : resource.equals("application") ? List.of("KMIP") : null;
        if (known == null) {
            throw new Refused("Invalid metrics resource " + req.param("metrics-resource"));
        }
        List<String> include = new ArrayList<>();
        for (String i : String.valueOf(req.param("include")).toUpperCase(Locale.ROOT).split(",")) {
            i = i.trim();
            if (i.equals("ALL")) {
                include.addAll(known);
            } else if (known.contains(i)) {
                include.add(i);
            } else {
                throw new Refused("Invalid metric " + i + " for " + resource);
            }
        }
        if (statistic.equals("COUNT")) {
            include.removeIf(i -> !COUNTED.contains(i));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resource", resource);
        m.put("hostName", Machine.hostName());
        m.put("startTime", Times.format(start.withNano(0)));
        m.put("endTime", Times.format(end.withNano(0)));
        m.put("interval", interval);
        m.put("statistic", statistic);
        for (String metric : include.stream().distinct().toList()) {
            List<Map<String, Object>> buckets = metric.equals("KMIP")
                    ? kmip(start, end, interval, statistic, now)
                    : server(metric, start, end, interval, statistic);
            m.put(metric, buckets.subList(Math.max(0, buckets.size() - limit), buckets.size()));
        }
        return m;
    }

    private List<Map<String, Object>> server(String metric, LocalDateTime start, LocalDateTime end, int interval,
            String statistic) {
        // bucket index -> samples in it
        Map<Long, List<Sample>> buckets = new TreeMap<>();
        for (Sample s : samples) {
            if (!s.time.isBefore(start) && !s.time.isAfter(end)) {
                buckets.computeIfAbsent(Duration.between(start, s.time).getSeconds() / interval, k -> new ArrayList<>()).add(s);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        buckets.forEach((index, in) -> {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("time", Times.format(start.plusSeconds(index * interval).withNano(0)));
            b.put("samples", in.size());
            Map<String, Double> first = (statistic.equals("COUNT") ? in.get(0).counts : in.get(0).values).get(metric);
            for (String field : first.keySet()) {
                double v = statistic.equals("MAX") ? Double.NEGATIVE_INFINITY
                        : statistic.equals("MIN") ? Double.POSITIVE_INFINITY : 0;
                for (Sample s : in) {
                    double x = (statistic.equals("COUNT") ? s.counts : s.values).get(metric).get(field);
                    v = statistic.equals("MAX") ? Math.max(v, x) : statistic.equals("MIN") ? Math.min(v, x) : v + x;
                }
                b.put(field, statistic.equals("COUNT") ? (Object) Math.round(v)
                        : (Object) Machine.round(statistic.equals("MEAN") ? v / in.size() : v));
            }
            out.add(b);
        });
        return out;
    }

    private List<Map<String, Object>> kmip(LocalDateTime start, LocalDateTime end, int interval, String statistic,
            LocalDateTime now) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (LocalDateTime from = start; from.isBefore(end) && from.isBefore(now); from = from.plusSeconds(interval)) {
            LocalDateTime to = from.plusSeconds(interval);
            // only the part of the bucket during which the stand-in counted
            LocalDateTime a = from.isBefore(started) ? started : from;
            LocalDateTime z = to.isAfter(end) ? end : to;
            z = z.isAfter(now) ? now : z;
            if (!a.isBefore(z)) {
                continue;
            }
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("time", Times.format(from.withNano(0)));
            if (statistic.equals("COUNT")) {
                Map<String, Integer> ops = new TreeMap<>();
                int n = 0;
                for (int i = 0; i < kmipTimes.size(); i++) {
                    if (!kmipTimes.get(i).isBefore(a) && kmipTimes.get(i).isBefore(z)) {
                        n++;
                        ops.merge(kmipOps.get(i), 1, Integer::sum);
                    }
                }
                b.put("requests", n);
                b.put("operations", ops);
            } else {
                // requests per minute, per whole or partial minute of the bucket
                List<Double> perMinute = new ArrayList<>();
                for (LocalDateTime m = a; m.isBefore(z); m = m.plusMinutes(1)) {
                    LocalDateTime e = m.plusMinutes(1).isAfter(z) ? z : m.plusMinutes(1);
                    int n = 0;
                    for (LocalDateTime t : kmipTimes) {
                        if (!t.isBefore(m) && t.isBefore(e)) {
                            n++;
                        }
                    }
                    perMinute.add(n * 60.0 / Math.max(1, Duration.between(m, e).toMillis() / 1000.0));
                }
                double v = statistic.equals("MAX") ? perMinute.stream().mapToDouble(Double::doubleValue).max().orElse(0)
                        : statistic.equals("MIN") ? perMinute.stream().mapToDouble(Double::doubleValue).min().orElse(0)
                        : perMinute.stream().mapToDouble(Double::doubleValue).average().orElse(0);
                b.put("requestsPerMinute", Machine.round(v));
            }
            out.add(b);
        }
        return out;
    }

    /** Reads the machine now and works out the values since the sample before. */
    private void sample() {
        Sample s = new Sample();
        s.time = LocalDateTime.now();
        s.uptime = Machine.uptime();
        s.cpu = Machine.cpuTicks();
        s.disk = Machine.diskCounters();
        s.net = Machine.networkCounters();
        Sample p = samples.isEmpty() ? null : samples.get(samples.size() - 1);
        double seconds = Math.max(0.001, p == null ? s.uptime : s.uptime - p.uptime);
        long[] cpu = delta(s.cpu, p == null ? null : p.cpu);
        long[] disk = delta(s.disk, p == null ? null : p.disk);
        long[] net = delta(s.net, p == null ? null : p.net);
        double ticks = Math.max(1, cpu[0] + cpu[1] + cpu[2]);
        s.values.put("CPU", fields("usagePercent", 100.0 * cpu[0] / ticks, "iowaitPercent", 100.0 * cpu[2] / ticks));
        Map<String, Long> mem = Machine.memory();
        double total = Math.max(1, mem.getOrDefault("MemTotal", 0L));
        double used = total - mem.getOrDefault("MemAvailable", mem.getOrDefault("MemFree", 0L));
        s.values.put("MEMORY", fields("usedPercent", 100.0 * used / total, "usedMB", used / 1024, "totalMB", total / 1024));
        long[] space = Machine.disk(state.home);
        s.values.put("DISK", fields("readBytesPerSecond", disk[1] / seconds, "writeBytesPerSecond", disk[3] / seconds,
                "spaceUsedPercent", 100.0 * (space[0] - space[1]) / Math.max(1, space[0])));
        s.counts.put("DISK", fields("reads", disk[0], "writes", disk[2]));
        s.values.put("NETWORK", fields("receivedBytesPerSecond", net[0] / seconds, "sentBytesPerSecond", net[2] / seconds));
        s.counts.put("NETWORK", fields("packetsReceived", net[1], "packetsSent", net[3]));
        samples.add(s);
    }

    private static long[] delta(long[] now, long[] before) {
        long[] d = now.clone();
        for (int i = 0; before != null && i < d.length; i++) {
            d[i] = Math.max(0, now[i] - before[i]);
        }
        return d;
    }

    private static Map<String, Double> fields(Object... kv) {
        Map<String, Double> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], ((Number) kv[i + 1]).doubleValue());
        }
        return m;
    }

    private static LocalDateTime time(Req req, String field, LocalDateTime now) throws Exception {
        LocalDateTime t = Times.parse(req.param(field), now);
        if (t == null) {
            throw new Refused("Invalid " + field + ": " + req.param(field));
        }
        return t;
    }

    private static int number(Req req, String field, int dflt) throws Exception {
        String v = req.param(field);
        if (v == null || v.isBlank()) {
            return dflt;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Refused("Invalid " + field + ": " + v);
        }
    }
}
