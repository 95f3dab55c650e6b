package com.oracle.okv.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.jr.ob.JSON;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import standin.VaultServer;

/**
 * Runs the command-line programs as a user would: each in a child JVM
 * ({@code java -cp <test class path>:HOME <main> args}, no console, empty stdin), against the
 * stand-in vault server, which {@link #home()} / {@link #clusterHome()} start in this JVM in a
 * temporary HOME (whose usr/local/okv/ssl/CA.pem the children find on their class path). The children
 * run in a temporary working directory (their ./okv.log goes there), so give them absolute paths.
 */
public final class Cli {

    public record Result(int code, String out, String err) {
    }

    public static final String ADMIN = "REST_ADMIN";
    public static final String PASSWORD = "Welcome_1";

    private static final long TIMEOUT_SECONDS = 300;

    private static VaultServer server;
    private static boolean serverCluster;
    private static Path serverHome;
    private static Path standaloneHome;
    private static Path clusterHome;
    private static Path workDir;

    private Cli() {
    }

    /** Starts the stand-in in standalone mode (once per JVM; restarted if a cluster one runs); its HOME. */
    public static synchronized Path home() {
        if (standaloneHome == null) {
            standaloneHome = dir("okv-standin-home");
        }
        return start(standaloneHome, false);
    }

    /** Starts the stand-in in cluster mode (once per JVM; restarted if a standalone one runs); its HOME. */
    public static synchronized Path clusterHome() {
        if (clusterHome == null) {
            clusterHome = dir("okv-standin-cluster-home");
        }
        return start(clusterHome, true);
    }

    /** A name no other test uses, e.g. "EP_1A2B3C4D". */
    public static String name(String prefix) {
        return prefix + "_" + UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ROOT);
    }

    /** okv (com.oracle.okv.rest.cli.okv) in a child JVM. */
    public static Result okv(String... args) {
        return run("", "com.oracle.okv.rest.cli.okv", args);
    }

    /** okv category resource action signed in as ADMIN at 127.0.0.1 (global options first), then the action's options. */
    public static Result signedIn(String category, String resource, String action, String... options) {
        List<String> args = new ArrayList<>(List.of(category, resource, action, "--server", "127.0.0.1", "--user", ADMIN,
                "--password", PASSWORD));
        args.addAll(Arrays.asList(options));
        return okv(args.toArray(new String[0]));
    }

    /** The cloud client Launcher (com.oracle.okv.cloud.client.Launcher) in a child JVM. */
    /** The "value" of a run that ended with exit status 0 and printed a Success result. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> value(Result r) throws IOException {
        assertEquals(0, r.code(), r.out() + r.err());
        Map<String, Object> m = JSON.std.mapFrom(r.out());
        assertEquals("Success", m.get("result"), r.out());
        return (Map<String, Object>) m.get("value");
    }

    public static Result launcher(String... args) {
        return run("", "com.oracle.okv.cloud.client.Launcher", args);
    }

    /**
     * {@code java -cp <class path>[:HOME] main args} with stdin as its input (e.g. main "-jar" and the
     * jar as first argument); its exit code, stdout and stderr.
     */
    public static Result run(String stdin, String main, String... args) {
        List<String> cmd = new ArrayList<>();
        cmd.add(Path.of(System.getProperty("java.home"), "bin", "java").toString());
        cmd.add("-cp");
        cmd.add(classPath());
        cmd.add(main);
        cmd.addAll(Arrays.asList(args));
        Path dir = workDir();
        Path out = null;
        Path err = null;
        try {
            out = Files.createTempFile(dir, "out", ".txt");
            err = Files.createTempFile(dir, "err", ".txt");
            ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir.toFile())
                    .redirectOutput(out.toFile()).redirectError(err.toFile());
            pb.environment().remove("OKV_RESTCLI_CONFIG");
            Process p = pb.start();
            try (OutputStream in = p.getOutputStream()) {
                if (stdin != null) {
                    in.write(stdin.getBytes(Charset.defaultCharset()));
                }
            }
            boolean done = p.waitFor(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            if (!done) {
                p.destroyForcibly().waitFor();
            }
            Result r = new Result(p.exitValue(), Files.readString(out, Charset.defaultCharset()),
                    Files.readString(err, Charset.defaultCharset()));
            if (!done) {
                throw new AssertionError("timed out after " + TIMEOUT_SECONDS + " s: " + String.join(" ", args)
                        + "\nstdout: " + r.out() + "\nstderr: " + r.err());
            }
            return r;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } finally {
            try {
                if (out != null) {
                    Files.deleteIfExists(out);
                }
                if (err != null) {
                    Files.deleteIfExists(err);
                }
            } catch (IOException e) {
                // left in the temporary working directory
            }
        }
    }

    /**
     * The Launcher with a console: {@code script -qec "java -cp … Launcher args" /dev/null} gives it a
     * pseudo-terminal fed with stdin, for the prompts that read System.console(). stdout and stderr
     * (and the terminal's echo) come back together as out.
     */
    public static Result launcherOnTerminal(String stdin, String... args) {
        return onTerminal(stdin, "com.oracle.okv.cloud.client.Launcher", args);
    }

    /** okv with a console, as launcherOnTerminal (e.g. for the password of an ewallet.p12). */
    public static Result okvOnTerminal(String stdin, String... args) {
        return onTerminal(stdin, "com.oracle.okv.rest.cli.okv", args);
    }

    private static Result onTerminal(String stdin, String main, String... args) {
        List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", classPath(), main));
        cmd.addAll(Arrays.asList(args));
        StringBuilder line = new StringBuilder();
        for (String a : cmd) {
            line.append(" '").append(a.replace("'", "'\\''")).append('\'');
        }
        try {
            Process p = new ProcessBuilder("script", "-qec", line.toString(), "/dev/null").directory(workDir().toFile())
                    .redirectErrorStream(true).start();
            try (OutputStream in = p.getOutputStream()) {
                in.write(stdin.getBytes(Charset.defaultCharset()));
            }
            String out = new String(p.getInputStream().readAllBytes(), Charset.defaultCharset());
            return new Result(p.waitFor(), out, "");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    private static Path start(Path home, boolean cluster) {
        if (server != null && serverCluster == cluster) {
            return serverHome;
        }
        if (server != null) {
            server.stop();
            server = null;
            serverHome = null;
        }
        try {
            server = VaultServer.start(home, Map.of(ADMIN, PASSWORD), cluster);
        } catch (Exception e) {
            throw new IllegalStateException("cannot start the stand-in vault server (is port 5695 in use?)", e);
        }
        serverCluster = cluster;
        serverHome = home;
        return home;
    }

    /** The test JVM's class path (also a launcher's class loader, e.g. JUnit's console -cp), then HOME. */
    private static synchronized String classPath() {
        Set<String> cp = new LinkedHashSet<>(Arrays.asList(System.getProperty("java.class.path").split(File.pathSeparator)));
        for (ClassLoader l = Cli.class.getClassLoader(); l != null; l = l.getParent()) {
            if (l instanceof URLClassLoader) {
                for (URL u : ((URLClassLoader) l).getURLs()) {
                    try {
                        cp.add(Path.of(u.toURI()).toString());
                    } catch (URISyntaxException | IllegalArgumentException e) {
                        // not a file: class path entry
                    }
                }
            }
        }
        if (serverHome != null) {
            cp.add(serverHome.toString());
        }
        cp.remove("");
        return String.join(File.pathSeparator, cp);
    }

    private static synchronized Path workDir() {
        if (workDir == null) {
            workDir = dir("okv-cli-work");
        }
        return workDir;
    }

    /** A new temporary directory, deleted with its contents when the JVM exits. */
    public static Path dir(String prefix) {
        try {
            Path dir = Files.createTempDirectory(prefix).toAbsolutePath();
            Runtime.getRuntime().addShutdownHook(new Thread(() -> delete(dir)));
            return dir;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void delete(Path dir) {
        try (Stream<Path> s = Files.walk(dir)) {
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            // a temporary directory left behind
        }
    }
}
