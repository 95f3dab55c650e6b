/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * Facts about the machine the stand-in runs on, for SystemApi (server info and status) and
 * MetricsApi (samples): host name, addresses, CPUs, memory, disk, uptime and the counters of
 * /proc/stat, /proc/meminfo, /proc/diskstats and /proc/net/dev (Linux). A file that cannot be read
 * gives empty values.
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Machine {

    private Machine() {
    }

    static List<String> lines(String file) {
        try {
            return Files.readAllLines(Path.of(file));
        } catch (IOException e) {
            return Collections.emptyList();
        }
    }

    static String first(String file) {
        List<String> l = lines(file);
        return l.isEmpty() ? "" : l.get(0).trim();
    }

    static String hostName() {
        String h = first("/proc/sys/kernel/hostname");
        if (!h.isEmpty()) {
            return h;
        }
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (IOException e) {
            return "localhost";
        }
    }

    /** The addresses of the interfaces that are up, e.g. "eth0 10.0.0.5". */
    static List<String> addresses() {
        List<String> out = new ArrayList<>();
        try {
            for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!n.isUp()) {
                    continue;
                }
                for (InetAddress a : Collections.list(n.getInetAddresses())) {
                    String s = a.getHostAddress();
                    int zone = s.indexOf('%');
                    out.add(n.getName() + " " + (zone < 0 ? s : s.substring(0, zone)));
                }
            }
        } catch (SocketException e) {
            // no interface list
        }
        return out;
    }

    static String cpuModel() {
        for (String l : lines("/proc/cpuinfo")) {
            if (l.startsWith("model name")) {
                return l.substring(l.indexOf(':') + 1).trim();
            }
        }
        return System.getProperty("os.arch");
    }

    /** /proc/meminfo in kB, e.g. MemTotal, MemFree, MemAvailable. */
    static Map<String, Long> memory() {
        Map<String, Long> m = new LinkedHashMap<>();
        for (String l : lines("/proc/meminfo")) {
            String[] f = l.split("[:\\s]+");
            if (f.length >= 2) {
                m.put(f[0], Long.parseLong(f[1]));
            }
        }
        return m;
    }

    /** Seconds since the machine started. */
    static double uptime() {
        String u = first("/proc/uptime");
        return u.isEmpty() ? 0 : Double.parseDouble(u.split("\\s+")[0]);
    }

    /** The 1, 5 and 15 minute load averages. */
    static String loadAverage() {
        String l = first("/proc/loadavg");
        String[] f = l.split("\\s+");
        return f.length >= 3 ? f[0] + " " + f[1] + " " + f[2] : l;
    }

    /** All CPUs since start, in clock ticks: {busy, idle, iowait}. */
    static long[] cpuTicks() {
        for (String l : lines("/proc/stat")) {
            if (l.startsWith("cpu ")) {
                String[] f = l.trim().split("\\s+");
                long total = 0;
                // user nice system idle iowait irq softirq steal (guest time is within user)
                for (int i = 1; i < f.length && i <= 8; i++) {
                    total += Long.parseLong(f[i]);
                }
                long idle = Long.parseLong(f[4]);
                long iowait = f.length > 5 ? Long.parseLong(f[5]) : 0;
                return new long[] {total - idle - iowait, idle, iowait};
            }
        }
        return new long[3];
    }

    /**
     * The whole disks (those of /sys/block but loop and ram devices) since start: {reads, bytes read,
     * writes, bytes written}.
     */
    static long[] diskCounters() {
        long[] c = new long[4];
        for (String l : lines("/proc/diskstats")) {
            String[] f = l.trim().split("\\s+");
            if (f.length < 10 || f[2].startsWith("loop") || f[2].startsWith("ram")
                    || !new File("/sys/block/" + f[2]).exists()) {
                continue;
            }
            c[0] += Long.parseLong(f[3]);
            c[1] += Long.parseLong(f[5]) * 512;
            c[2] += Long.parseLong(f[7]);
            c[3] += Long.parseLong(f[9]) * 512;
        }
        return c;
    }

    /** All interfaces but lo since start: {bytes received, packets received, bytes sent, packets sent}. */
    static long[] networkCounters() {
        long[] c = new long[4];
        for (String l : lines("/proc/net/dev")) {
            int colon = l.indexOf(':');
            if (colon < 0 || l.substring(0, colon).trim().equals("lo")) {
                continue;
            }
            String[] f = l.substring(colon + 1).trim().split("\\s+");
            if (f.length < 10) {
                continue;
            }
            c[0] += Long.parseLong(f[0]);
            c[1] += Long.parseLong(f[1]);
            c[2] += Long.parseLong(f[8]);
            c[3] += Long.parseLong(f[9]);
        }
        return c;
    }

    /** The file system of HOME: {total bytes, usable bytes}. */
    static long[] disk(Path home) {
        File f = home.toFile();
        return new long[] {f.getTotalSpace(), f.getUsableSpace()};
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
