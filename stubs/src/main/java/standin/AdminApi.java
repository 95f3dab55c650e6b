/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * Admin and manage-access: everything below /okv/cloud/api/ except auth, ping, check-cluster, logout
 * (Auth) and system/ (SystemApi), i.e. also account/information and download/{jar}.
 *
 * What goes here: endpoints (create, update-ep and the
 * endpoint-desc/-type/-platform/-email/-name forms, delete, get, list, suspend/resume), endpoint groups
 * and their members, wallets, access levels, default wallets, object membership (add-object,
 * remove-object, get_wallets/object, get-object-list, check-object, get-object-name), users
 * (account/information), enrollment tokens (enroll-token, enrollment, get-enroll-ip-address, reenroll,
 * suspend-all, get-reenroll-target, get-reenroll-all-report, compromise), get-okv-version,
 * get-okv-deployment-mode, and download/{jar} + DELETE jarfile/{jar}: the runnable endpoint-installer
 * jar (the endpoint's key and certificate signed by state.pki; its wallet entry named after the
 * certificate's CN, which is the cert_id KmipApi answers with). download/ needs no token (open).
 * Form POSTs answer JSON (okv, Accept application/json) or text (the Launcher); see Reply.
 *
 * The model, in memory:
 * - endpoints (names kept in upper case, as okv sends them in get-object-list), with status REGISTERED
 *   (created or re-enrolled, waiting for enrollment), ENROLLED (its installer was fetched through
 *   enrollment/{token}) or SUSPENDED; an enrollment token per registered endpoint; the CN (cert_id) of
 *   the certificate of its latest enrollment;
 * - endpoint groups and their member endpoints; wallets, with access levels granted to endpoints and
 *   endpoint groups (1 RO, 3 RM, 13 RO_MW, 15 RM_MW: bit 1 read, bit 2 modify, bits 4+8 manage wallet)
 *   and a default wallet per endpoint;
 * - wallet membership of KMIP objects (uuid -> wallets), the objects themselves being KmipApi's.
 * Each endpoint, group and wallet has a locator id (an upper-case UUID). NAMING 2 (unique names) is
 * accepted only in cluster mode; a name in use is refused in any mode.
 * Text replies (the Launcher) are the affected object's name, the new name after a rename (the
 * Launcher prints it in cluster mode), or the value asked for.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.bouncycastle.asn1.x509.KeyPurposeId;

import oracle.security.pki.OraclePKIProvider;

final class AdminApi implements Area {

    /** The version this stand-in reports (get-okv-version), the one the okv client sends. */
    static final String VERSION = "21.10.0.0.0";

    static final String REGISTERED = "REGISTERED";
    static final String ENROLLED = "ENROLLED";
    static final String SUSPENDED = "SUSPENDED";
    private static final List<String> STATUSES = List.of(REGISTERED, ENROLLED, SUSPENDED);

    /** Access level bits: 1 read, 2 modify, 4 and 8 manage wallet (RO 1, RM 3, RO_MW 13, RM_MW 15). */
    public static final int READ = 1;
    public static final int MODIFY = 2;
    public static final int MANAGE_WALLET = 12;
    private static final Map<Integer, String> LEVELS = Map.of(1, "RO", 3, "RM", 13, "RO_MW", 15, "RM_MW");

    /** Display names sent on create/update -> the okv option value. */
    private static final Map<String, String> TYPES = linked("Oracle Database", "ORACLE_DB",
            "Oracle (non-database)", "ORACLE_NON_DB", "Oracle ACFS", "ORACLE_ACFS", "MySQL Database", "MYSQL_DB",
            "SSH Server", "SSH_SERVER", "Other", "OTHER");
    private static final Map<String, String> PLATFORMS = linked("linux.x64", "LINUX64", "solaris.x64", "SOLARIS64",
            "solaris.sparc64", "SOLARIS_SPARC", "hpux.ia64", "HPUX", "aix.ppc64", "AIX", "aix53.ppc64", "AIX_53",
            "windows.x64", "WINDOWS", "linux.arm64", "LINUX_ARM64", "zlinux.64", "LINUX_ON_SYSTEM_Z");
    private static final String SSH_SERVER = "SSH Server";
    /** okv's "clear this field" value (update with --description ""). */
    private static final String EMPTY = "#EMPTY#";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final char[] TOKEN_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".toCharArray();

    static final class Endpoint {
        String name;
        final String uuid = newId();
        String description;
        String type;
        String platform;
        String email;
        String sshHost;
        String subgroup;
        String strictIp;
        boolean unique;
        String status = REGISTERED;
        String createdBy;
        final LocalDateTime created = LocalDateTime.now();
        LocalDateTime enrolled;
        LocalDateTime lastActive;
        /** The enrollment token while registered, and the node (1 or 2) that issued it. */
        String token;
        int tokenNode;
        /** CN of the certificate of the latest enrollment (the endpoint's cert_id). */
        String certId;
        Wallet defaultWallet;
        /** endpointConfiguration values (update-ep from JSON), by okv's JSON names. */
        final Map<String, String> configuration = new LinkedHashMap<>();
        final Map<String, String> extractable = new LinkedHashMap<>();
    }

    static final class Group {
        String name;
        final String uuid = newId();
        String description;
        boolean unique;
        String createdBy;
        final LocalDateTime created = LocalDateTime.now();
        final Set<Endpoint> members = new LinkedHashSet<>();
    }

    static final class Wallet {
        String name;
        final String uuid = newId();
        String description;
        String type;
        String sshHostUser;
        boolean unique;
        String createdBy;
        final LocalDateTime created = LocalDateTime.now();
        final Map<Endpoint, Integer> endpointAccess = new LinkedHashMap<>();
        final Map<Group, Integer> groupAccess = new LinkedHashMap<>();
    }

    /** An installer jar waiting at download/{name} until DELETE jarfile/{name}. */
    private static final class Enrollment {
        Endpoint endpoint;
        String certId;
        PrivateKey key;
        X509Certificate cert;
    }

    private final State state;
    private final SecureRandom random = new SecureRandom();
    /**
     * In this stub, endpoints, groups, wallets, installer jars and object memberships live only in
     * these in-memory collections and are gone when the process ends; a real Oracle Key Vault
     * server keeps them in its persistent store.
     */
    private final List<Endpoint> endpoints = new ArrayList<>();
    private final List<Group> groups = new ArrayList<>();
    private final List<Wallet> wallets = new ArrayList<>();
    private final Map<String, Enrollment> jars = new HashMap<>();
    /** KMIP object uuid -> the wallets it is a member of. */
    private final Map<String, Set<Wallet>> membership = new HashMap<>();
    /** re-enroll-all: endpoints suspended by suspend-all and not yet handed out by get-reenroll-target. */
    private final Deque<Endpoint> reenrollQueue = new ArrayDeque<>();
    /** re-enroll-all: endpoints handed out by get-reenroll-target and not yet re-enrolled. */
    private final Set<Endpoint> reenrollOpen = new LinkedHashSet<>();

    AdminApi(State state) {
        this.state = state;
    }

    @Override
    public boolean open(Req req) {
        return req.op().startsWith("download/");
    }

    @Override
    public void handle(Req req) throws Exception {
        String op = req.op();
        int slash = op.indexOf('/');
        String head = slash < 0 ? op : op.substring(0, slash);
        String arg = slash < 0 ? null : op.substring(slash + 1);
        switch (head) {
        // endpoints
        case "endpoint":
            if ("DELETE".equals(req.method())) {
                deleteEndpoint(req, arg);
            } else {
                createEndpoint(req);
            }
            break;
        case "update-ep":
        case "endpoint-desc":
        case "endpoint-type":
        case "endpoint-platform":
        case "endpoint-email":
        case "endpoint-name":
            updateEndpoint(req);
            break;
        case "get-endpoint":
            getEndpoint(req);
            break;
        case "get-endpoint-list":
            listEndpoints(req);
            break;
        case "suspend-endpoint":
            suspend(req, true);
            break;
        case "resume-endpoint":
            suspend(req, false);
            break;
        // enrollment
        case "enroll-token":
            enrollToken(req, arg);
            break;
        case "get-enroll-ip-address":
            enrollIpAddress(req, arg);
            break;
        case "enrollment":
            enrollment(req, arg);
            break;
        case "download":
            download(req, arg);
            break;
        case "jarfile":
            deleteJar(req, arg);
            break;
        case "reenroll":
            reenroll(req, arg);
            break;
        case "suspend-all":
            suspendAll(req);
            break;
        case "get-reenroll-target":
            reenrollTarget(req);
            break;
        case "get-reenroll-all-report":
            reenrollReport(req);
            break;
        // endpoint groups
        case "endpoint-group":
            if ("DELETE".equals(req.method())) {
                deleteGroup(req, arg);
            } else {
                createGroup(req);
            }
            break;
        case "update-epg":
        case "modify-endpoint-group":
        case "modify-epg-name":
            updateGroup(req);
            break;
        case "get-endpoint-group":
            getGroup(req);
            break;
        case "get-endpoint-group-list":
            listGroups(req);
            break;
        case "add-epg-member":
            member(req, true);
            break;
        case "drop-epg-member":
            member(req, false);
            break;
        // wallets
        case "create-wallet":
            createWallet(req);
            break;
        case "delete-wallet":
            deleteWallet(req);
            break;
        case "update-wallet":
        case "wallet-desc":
        case "modify-wallet-name":
            updateWallet(req);
            break;
        case "get-wallet":
            getWallet(req);
            break;
        case "get-wallet-list":
            listWallets(req);
            break;
        case "get-wallets":
            endpointWallets(req, arg);
            break;
        case "get-default-wallet":
            getDefaultWallet(req, arg);
            break;
        case "set-default-wallet":
            setDefaultWallet(req);
            break;
        case "wallet-access":
        case "change-wallet-access":
        case "drop-wallet-access":
            access(req, head);
            break;
        case "add-object":
            objectMember(req, true);
            break;
        case "remove-object":
            objectMember(req, false);
            break;
        case "get_wallets":
            objectWallets(req);
            break;
        case "get-object-list":
            listObjects(req);
            break;
        // any object
        case "check-object":
            checkObject(req);
            break;
        case "get-object-name":
            objectName(req);
            break;
        case "compromise":
            compromise(req, arg);
            break;
        case "account":
            account(req);
            break;
        case "get-okv-version":
            // In this stub, get-okv-version always answers the fixed VERSION string, whereas a
            // real Oracle Key Vault server reports the release it actually runs.
            Reply.text(req, VERSION);
            break;
        case "get-okv-deployment-mode":
            Reply.text(req, state.cluster ? "Multi-Master Cluster" : "Standalone");
            break;
        default:
            Reply.notFound(req);
        }
    }

    // ---------------------------------------------------------------- offered to the other areas

    /**
     * The endpoint whose latest enrollment issued the client certificate with this CN (the cert_id),
     * or null (unknown, deleted, or re-enrolled since). Records the contact for the last-active filters
     * of endpoint list, so call it once per KMIP request.
     */
    public String endpointFor(String certId) {
        if (certId == null) {
            return null;
        }
        for (Endpoint e : endpoints) {
            if (certId.equals(e.certId)) {
                e.lastActive = LocalDateTime.now();
                return e.name;
            }
        }
        return null;
    }

    /** REGISTERED, ENROLLED or SUSPENDED; null if there is no such endpoint. */
    public String endpointStatus(String endpoint) {
        Endpoint e = endpoint(endpoint);
        return e == null ? null : e.status;
    }

    /** True if a wallet of this name exists. */
    public boolean walletExists(String wallet) {
        return wallet(wallet) != null;
    }

    /**
     * The endpoint's access level to the wallet: the OR of its own grant and those of its groups
     * (bits READ, MODIFY, MANAGE_WALLET; 0 = none).
     */
    public int accessLevel(String endpoint, String wallet) {
        Endpoint e = endpoint(endpoint);
        Wallet w = wallet(wallet);
        return e == null || w == null ? 0 : level(e, w);
    }

    /** The wallets the endpoint has any access to (directly or through its groups), by name. */
    public List<String> walletsOf(String endpoint) {
        Endpoint e = endpoint(endpoint);
        List<String> names = new ArrayList<>();
        if (e != null) {
            for (Wallet w : wallets) {
                if (level(e, w) != 0) {
                    names.add(w.name);
                }
            }
        }
        return names;
    }

    /** The endpoint's default wallet, or null. */
    public String defaultWallet(String endpoint) {
        Endpoint e = endpoint(endpoint);
        return e == null || e.defaultWallet == null ? null : e.defaultWallet.name;
    }

    /** Makes the object a member of the wallet (KMIP ADD_MEMBER, create/register with a wallet). False if no such wallet. */
    public boolean addMember(String wallet, String uuid) {
        Wallet w = wallet(wallet);
        if (w == null) {
            return false;
        }
        membership.computeIfAbsent(uuid, u -> new LinkedHashSet<>()).add(w);
        return true;
    }

    /** Removes the object from the wallet (KMIP DEL_MEMBER). False if it was not a member. */
    public boolean removeMember(String wallet, String uuid) {
        Wallet w = wallet(wallet);
        Set<Wallet> in = membership.get(uuid);
        return w != null && in != null && in.remove(w);
    }

    /** The wallets the object is a member of, by name (empty if none). */
    public List<String> walletsOfObject(String uuid) {
        Set<Wallet> in = membership.get(uuid);
        return in == null ? List.of() : in.stream().map(w -> w.name).collect(Collectors.toList());
    }

    /** The uuids of the wallet's objects (empty if none or no such wallet). */
    private List<String> objectsOf(String wallet) {
        Wallet w = wallet(wallet);
        List<String> uuids = new ArrayList<>();
        membership.forEach((uuid, in) -> {
            if (w != null && in.contains(w)) {
                uuids.add(uuid);
            }
        });
        return uuids;
    }

    // ---------------------------------------------------------------- endpoints

    private void createEndpoint(Req req) throws IOException {
        String name = upper(req.param("ep_name"));
        if (blank(name)) {
            Reply.fail(req, "The endpoint name is missing");
            return;
        }
        Boolean unique = naming(req);
        if (unique == null || !nameFree(req, "Endpoint", endpoint(name))) {
            return;
        }
        String type = or(req.param("type"), "Oracle Database");
        String platform = or(req.param("platform"), "linux.x64");
        if (!TYPES.containsKey(type)) {
            Reply.fail(req, "Invalid endpoint type " + type);
            return;
        }
        if (!PLATFORMS.containsKey(platform)) {
            Reply.fail(req, "Invalid endpoint platform " + platform);
            return;
        }
        String sshHost = req.param("ssh_host");
        if (SSH_SERVER.equals(type) == blank(sshHost)) {
            Reply.fail(req, SSH_SERVER.equals(type) ? "An SSH server endpoint needs an SSH server host name"
                    : "An SSH server host name is only for an endpoint of type SSH Server");
            return;
        }
        String strictIp = req.param("strict_ip");
        if (strictIp != null && !strictIp.equals("1") && !strictIp.equals("0")) {
            Reply.fail(req, "Invalid strict IP check value " + strictIp);
            return;
        }
        Endpoint e = new Endpoint();
        e.name = name;
        e.description = req.param("desc");
        e.type = type;
        e.platform = platform;
        e.email = req.param("email");
        e.sshHost = sshHost;
        e.subgroup = req.param("subgroup");
        e.strictIp = strictIp;
        e.unique = unique;
        e.createdBy = req.user();
        endpoints.add(e);
        ok(req, e.name, "locatorID", e.uuid);
    }

    /** update-ep (okv) and the Launcher's endpoint-desc/-type/-platform/-email/-name. */
    private void updateEndpoint(Req req) throws IOException {
        Endpoint e = endpoint(req, req.param("ep_name"));
        if (e == null) {
            return;
        }
        Boolean unique = naming(req);
        if (unique == null) {
            return;
        }
        String newName = upper(or(req.param("new_ep_name"), req.param("name")));
        if (newName != null && !newName.equals(e.name) && !nameFree(req, "Endpoint", endpoint(newName))) {
            return;
        }
        String type = req.param("type");
        String platform = req.param("platform");
        String strictIp = req.param("strict_ip");
        if (type != null && !TYPES.containsKey(type)) {
            Reply.fail(req, "Invalid endpoint type " + type);
            return;
        }
        if (platform != null && !PLATFORMS.containsKey(platform)) {
            Reply.fail(req, "Invalid endpoint platform " + platform);
            return;
        }
        if (strictIp != null && !strictIp.equals("1") && !strictIp.equals("0") && !strictIp.equals(EMPTY)) {
            Reply.fail(req, "Invalid strict IP check value " + strictIp);
            return;
        }
        String sshHost = or(req.param("ssh_host"), e.sshHost);
        if (SSH_SERVER.equals(or(type, e.type)) && blank(sshHost)) {
            Reply.fail(req, "An SSH server endpoint needs an SSH server host name");
            return;
        }
        if (newName != null) {
            e.name = newName;
        }
        if (newName != null || unique) {
            e.unique = unique;
        }
        e.type = or(type, e.type);
        e.platform = or(platform, e.platform);
        e.sshHost = SSH_SERVER.equals(e.type) ? sshHost : null;
        e.description = cleared(req.param("desc"), e.description);
        e.email = cleared(req.param("email"), e.email);
        e.strictIp = cleared(strictIp, e.strictIp);
        e.subgroup = or(req.param("subgroup"), e.subgroup);
        String[][] config = {{"expire_pc", "expirePkcs11PersistentCacheOnDatabaseShutdown"},
                {"server_poll", "serverPollTimeout"},
                {"param_refresh_interval", "pkcs11ConfigurationParameterRefreshInterval"},
                {"mc_timeout", "pkcs11InMemoryCacheTimeout"}, {"pc_refresh_timeout", "pkcs11PersistentCacheRefreshWindow"},
                {"pc_timeout", "pkcs11PersistentCacheTimeout"}, {"trace_path", "pkcs11TraceDirectoryPath"}};
        for (String[] c : config) {
            String v = req.param(c[0]);
            if (!blank(v)) {
                e.configuration.put(c[1], c[0].equals("expire_pc") ? bool(v) : v);
            }
        }
        String[][] extractable = {{"extractable_private_key", "privateKey"}, {"extractable_symmetric_key", "symmetricKey"}};
        for (String[] x : extractable) {
            String v = req.param(x[0]);
            if (!blank(v)) {
                e.extractable.put(x[1], bool(v));
            }
        }
        ok(req, e.name);
    }

    private void deleteEndpoint(Req req, String name) throws IOException {
        Endpoint e = endpoint(req, name);
        if (e == null) {
            return;
        }
        endpoints.remove(e);
        for (Group g : groups) {
            g.members.remove(e);
        }
        for (Wallet w : wallets) {
            w.endpointAccess.remove(e);
        }
        jars.values().removeIf(j -> j.endpoint == e);
        reenrollQueue.remove(e);
        reenrollOpen.remove(e);
        ok(req, e.name);
    }

    private void getEndpoint(Req req) throws IOException {
        Endpoint e = endpoint(req, req.param("ep_name"));
        if (e != null) {
            data(req, view(e), e.name);
        }
    }

    private void listEndpoints(Req req) throws IOException {
        Integer count = count(req);
        if (count == null) {
            return;
        }
        Set<String> types = list(req.param("type"));
        Set<String> platforms = list(req.param("platform"));
        Set<String> statuses = new LinkedHashSet<>();
        for (String s : list(req.param("status"))) {
            // 1, 2, 3 as okv sends them (or the names)
            statuses.add(s.matches("[123]") ? STATUSES.get(Integer.parseInt(s) - 1) : s.toUpperCase(Locale.ROOT));
        }
        LocalDateTime activeSince;
        LocalDateTime inactiveSince;
        try {
            activeSince = time(req.param("last_active_duration"));
            inactiveSince = time(req.param("last_inactive_duration"));
        } catch (RuntimeException x) {
            Reply.fail(req, "Invalid date " + x.getMessage());
            return;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Endpoint e : endpoints) {
            if (list.size() < count && (types.isEmpty() || types.contains(e.type))
                    && (platforms.isEmpty() || platforms.contains(e.platform))
                    && (statuses.isEmpty() || statuses.contains(e.status))
                    && (activeSince == null || e.lastActive != null && !e.lastActive.isBefore(activeSince))
                    && (inactiveSince == null || e.lastActive == null || e.lastActive.isBefore(inactiveSince))) {
                list.add(view(e));
            }
        }
        data(req, Map.of("endpoints", list), list.stream().map(m -> (String) m.get("endpoint")).collect(Collectors.joining(",")));
    }

    private void suspend(Req req, boolean suspend) throws IOException {
        Endpoint e = endpoint(req, req.param("ep_name"));
        if (e == null) {
            return;
        }
        if (!e.status.equals(suspend ? ENROLLED : SUSPENDED)) {
            Reply.fail(req, "Endpoint " + e.name + " is " + e.status.toLowerCase(Locale.ROOT) + ", not "
                    + (suspend ? "enrolled" : "suspended"));
            return;
        }
        e.status = suspend ? SUSPENDED : ENROLLED;
        ok(req, e.name);
    }

    private Map<String, Object> view(Endpoint e) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("endpoint", e.name);
        m.put("locatorID", e.uuid);
        put(m, "description", e.description);
        m.put("type", TYPES.get(e.type));
        m.put("platform", PLATFORMS.get(e.platform));
        put(m, "email", e.email);
        m.put("status", e.status);
        put(m, "sshServerHostName", e.sshHost);
        put(m, "subgroup", e.subgroup);
        put(m, "strictIpCheck", e.strictIp == null ? null : e.strictIp.equals("1") ? "TRUE" : "FALSE");
        if (state.cluster) {
            m.put("unique", e.unique ? "TRUE" : "FALSE");
        }
        put(m, "defaultWallet", e.defaultWallet == null ? null : e.defaultWallet.name);
        m.put("endpointGroups", groups.stream().filter(g -> g.members.contains(e)).map(g -> g.name)
                .collect(Collectors.toList()));
        List<Map<String, Object>> access = new ArrayList<>();
        for (Wallet w : wallets) {
            int level = level(e, w);
            if (level != 0) {
                access.add(linked("wallet", w.name, "access", levelName(level)));
            }
        }
        m.put("wallets", access);
        if (!e.configuration.isEmpty()) {
            m.put("endpointConfiguration", new LinkedHashMap<>(e.configuration));
        }
        if (!e.extractable.isEmpty()) {
            m.put("endpointSettingsForManagedObjects", Map.of("extractableAttribute", new LinkedHashMap<>(e.extractable)));
        }
        put(m, "createdBy", e.createdBy);
        m.put("created", TIME.format(e.created));
        put(m, "enrolled", e.enrolled == null ? null : TIME.format(e.enrolled));
        put(m, "lastActive", e.lastActive == null ? null : TIME.format(e.lastActive));
        return m;
    }

    // ---------------------------------------------------------------- enrollment

    /** The endpoint's enrollment token (the one it has, or a new one), while it is registered. */
    private void enrollToken(Req req, String name) throws IOException {
        Endpoint e = endpoint(req, name);
        if (e == null) {
            return;
        }
        if (!e.status.equals(REGISTERED)) {
            Reply.fail(req, "Endpoint " + e.name + " is " + e.status.toLowerCase(Locale.ROOT)
                    + "; re-enroll it for a new enrollment token");
            return;
        }
        if (e.token == null) {
            newToken(e, req.node());
        }
        Reply.text(req, e.token);
    }

    private void enrollIpAddress(Req req, String token) throws IOException {
        Endpoint e = byToken(req, token);
        if (e != null) {
            Reply.text(req, e.tokenNode == 2 ? VaultServer.NODE2 : VaultServer.NODE1);
        }
    }

    /**
     * Enrolls the endpoint of the token: a new key pair and a certificate signed by the CA, whose CN is
     * the endpoint's new cert_id, kept for the installer jar; the token is used up. Body: the jar's name.
     */
    private void enrollment(Req req, String token) throws Exception {
        Endpoint e = byToken(req, token);
        if (e == null) {
            return;
        }
        Enrollment j = new Enrollment();
        j.endpoint = e;
        // lower case: the JDK's PKCS12 store (ewallet.p12) gives aliases back in lower case
        j.certId = hex(16);
        KeyPair kp = Pki.newKeyPair();
        j.key = kp.getPrivate();
        // X500Name keeps this order, which prints (RFC 2253) as "CN=<cert_id>,OU=..."
        j.cert = state.pki.issue("OU=Stand-in vault server endpoint, CN=" + j.certId, kp.getPublic(),
                KeyPurposeId.id_kp_clientAuth);
        String jar = "okvclient-" + hex(8) + ".jar";
        jars.put(jar, j);
        e.token = null;
        e.certId = j.certId;
        e.status = ENROLLED;
        e.enrolled = LocalDateTime.now();
        reenrollOpen.remove(e);
        Reply.text(req, jar);
    }

    /** The installer jar (no session needed); the server address it configures is the one the client used. */
    private void download(Req req, String name) throws IOException {
        Enrollment j = name == null ? null : jars.get(name);
        if (j == null) {
            Reply.error(req, 404, (req.json() ? "FAIL:" : "") + "No installer " + name);
            return;
        }
        String host = req.header("Host");
        if (host == null || host.isBlank()) {
            host = req.node() == 2 ? VaultServer.NODE2 : VaultServer.NODE1;
        } else if (host.lastIndexOf(':') > host.lastIndexOf(']')) {
            host = host.substring(0, host.lastIndexOf(':'));
        }
        Reply.bytes(req, Reply.JAR_TYPE, installerJar(j, host + ":5696"));
    }

    private void deleteJar(Req req, String name) throws IOException {
        if (name == null || jars.remove(name) == null) {
            Reply.fail(req, "Installer " + name + " does not exist");
            return;
        }
        ok(req, name);
    }

    /** Back to registered with a new enrollment token (the body); its certificate stays until it enrolls again. */
    private void reenroll(Req req, String name) throws IOException {
        Endpoint e = endpoint(req, name);
        if (e == null) {
            return;
        }
        if (e.status.equals(REGISTERED) && e.enrolled == null) {
            Reply.fail(req, "Endpoint " + e.name + " was never enrolled");
            return;
        }
        e.status = REGISTERED;
        newToken(e, req.node());
        reenrollOpen.remove(e);
        reenrollQueue.remove(e);
        Reply.text(req, e.token);
    }

    /** Suspends every enrolled endpoint and queues them for re-enroll-all; body: how many. */
    private void suspendAll(Req req) throws IOException {
        int n = 0;
        for (Endpoint e : endpoints) {
            if (e.status.equals(ENROLLED)) {
                e.status = SUSPENDED;
                if (!reenrollQueue.contains(e)) {
                    reenrollQueue.add(e);
                }
                n++;
            }
        }
        Reply.text(req, String.valueOf(n));
    }

    /** The next endpoint to re-enroll, "" when there is none left. */
    private void reenrollTarget(Req req) throws IOException {
        Endpoint e = reenrollQueue.poll();
        if (e != null) {
            reenrollOpen.add(e);
        }
        Reply.text(req, e == null ? "" : e.name);
    }

    /** "" when every endpoint handed out was re-enrolled; otherwise a FAIL: line per endpoint that was not. */
    private void reenrollReport(Req req) throws IOException {
        String report = reenrollOpen.stream().map(e -> "FAIL:Endpoint " + e.name + " was not re-enrolled")
                .collect(Collectors.joining("\n"));
        reenrollOpen.clear();
        Reply.text(req, report);
    }

    private void newToken(Endpoint e, int node) {
        StringBuilder s = new StringBuilder();
        do {
            s.setLength(0);
            for (int i = 0; i < 16; i++) {
                s.append(TOKEN_CHARS[random.nextInt(TOKEN_CHARS.length)]);
            }
        } while (tokenOwner(s.toString()) != null);
        e.token = s.toString();
        e.tokenNode = node;
    }

    private Endpoint tokenOwner(String token) {
        for (Endpoint e : endpoints) {
            if (token.equals(e.token)) {
                return e;
            }
        }
        return null;
    }

    private Endpoint byToken(Req req, String token) throws IOException {
        Endpoint e = token == null ? null : tokenOwner(token);
        if (e == null) {
            Reply.fail(req, "Invalid enrollment token " + token);
        }
        return e;
    }

    /**
     * The endpoint-installer jar: standin.Installer (its main class) and the stand-in
     * oracle.security.pki classes, copied from this class path, plus the endpoint's key, certificate,
     * the CA and its settings as resources.
     */
    private byte[] installerJar(Enrollment j, String server) throws IOException {
        Manifest mf = new Manifest();
        mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        mf.getMainAttributes().put(Attributes.Name.MAIN_CLASS, Installer.class.getName());
        Properties p = new Properties();
        p.setProperty(Installer.ENDPOINT, j.endpoint.name);
        p.setProperty(Installer.CERT_ID, j.certId);
        p.setProperty(Installer.SERVER, server);
        ByteArrayOutputStream props = new ByteArrayOutputStream();
        p.store(props, "stand-in endpoint " + j.endpoint.name);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (JarOutputStream jar = new JarOutputStream(bytes, mf)) {
            copyClasses(jar, Installer.class, n -> n.equals("Installer.class") || n.startsWith("Installer$"));
            copyClasses(jar, OraclePKIProvider.class, n -> n.endsWith(".class"));
            entry(jar, Installer.PROPERTIES, props.toByteArray());
            entry(jar, Installer.KEY, j.key.getEncoded());
            entry(jar, Installer.CERT, j.cert.getEncoded());
            entry(jar, Installer.CA, state.pki.caCert().getEncoded());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        return bytes.toByteArray();
    }

    /** Copies the class files of anchor's package whose file names pass, from its directory or jar. */
    private static void copyClasses(JarOutputStream jar, Class<?> anchor, Predicate<String> names) throws IOException {
        String dir = anchor.getPackageName().replace('.', '/') + "/";
        Path source;
        try {
            source = Path.of(anchor.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        if (Files.isDirectory(source)) {
            try (Stream<Path> files = Files.list(source.resolve(dir))) {
                for (Path f : (Iterable<Path>) files.sorted()::iterator) {
                    if (names.test(f.getFileName().toString())) {
                        entry(jar, dir + f.getFileName(), Files.readAllBytes(f));
                    }
                }
            }
        } else {
            try (JarFile from = new JarFile(source.toFile())) {
                for (JarEntry je : (Iterable<JarEntry>) from.stream()::iterator) {
                    String n = je.getName();
                    if (n.startsWith(dir) && n.indexOf('/', dir.length()) < 0 && names.test(n.substring(dir.length()))) {
                        try (InputStream in = from.getInputStream(je)) {
                            entry(jar, n, in.readAllBytes());
                        }
                    }
                }
            }
        }
    }

    private static void entry(JarOutputStream jar, String name, byte[] data) throws IOException {
        jar.putNextEntry(new JarEntry(name));
        jar.write(data);
        jar.closeEntry();
    }

    // ---------------------------------------------------------------- endpoint groups

    private void createGroup(Req req) throws IOException {
        String name = req.param("ep_group_name");
        if (blank(name)) {
            Reply.fail(req, "The endpoint group name is missing");
            return;
        }
        Boolean unique = naming(req);
        if (unique == null || !nameFree(req, "Endpoint group", group(name))) {
            return;
        }
        Group g = new Group();
        g.name = name;
        g.description = req.param("desc");
        g.unique = unique;
        g.createdBy = req.user();
        groups.add(g);
        ok(req, g.name, "locatorID", g.uuid);
    }

    /** update-epg (okv) and the Launcher's modify-endpoint-group / modify-epg-name. */
    private void updateGroup(Req req) throws IOException {
        Group g = group(req, req.param("ep_group_name"));
        if (g == null) {
            return;
        }
        Boolean unique = naming(req);
        String newName = or(req.param("new_ep_group_name"), req.param("name"));
        if (unique == null || newName != null && !newName.equals(g.name) && !nameFree(req, "Endpoint group", group(newName))) {
            return;
        }
        if (newName != null) {
            g.name = newName;
        }
        if (newName != null || unique) {
            g.unique = unique;
        }
        g.description = cleared(req.param("desc"), g.description);
        ok(req, g.name);
    }

    private void deleteGroup(Req req, String name) throws IOException {
        Group g = group(req, name);
        if (g == null) {
            return;
        }
        groups.remove(g);
        for (Wallet w : wallets) {
            w.groupAccess.remove(g);
        }
        ok(req, g.name);
    }

    private void getGroup(Req req) throws IOException {
        Group g = group(req, req.param("ep_group_name"));
        if (g != null) {
            data(req, view(g), g.name);
        }
    }

    private void listGroups(Req req) throws IOException {
        Integer count = count(req);
        if (count == null) {
            return;
        }
        List<Map<String, Object>> list = groups.stream().limit(count).map(this::view).collect(Collectors.toList());
        data(req, Map.of("endpointGroups", list), list.stream().map(m -> (String) m.get("endpointGroup"))
                .collect(Collectors.joining(",")));
    }

    private void member(Req req, boolean add) throws IOException {
        Group g = group(req, req.param("ep_group_name"));
        Endpoint e = g == null ? null : endpoint(req, req.param("ep_name"));
        if (e == null) {
            return;
        }
        if (add ? !g.members.add(e) : !g.members.remove(e)) {
            Reply.fail(req, "Endpoint " + e.name + (add ? " is already a member of " : " is not a member of ")
                    + "endpoint group " + g.name);
            return;
        }
        ok(req, g.name + ":" + e.name);
    }

    private Map<String, Object> view(Group g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("endpointGroup", g.name);
        m.put("locatorID", g.uuid);
        put(m, "description", g.description);
        if (state.cluster) {
            m.put("unique", g.unique ? "TRUE" : "FALSE");
        }
        m.put("endpoints", g.members.stream().map(e -> e.name).collect(Collectors.toList()));
        List<Map<String, Object>> access = new ArrayList<>();
        for (Wallet w : wallets) {
            Integer level = w.groupAccess.get(g);
            if (level != null) {
                access.add(linked("wallet", w.name, "access", levelName(level)));
            }
        }
        m.put("wallets", access);
        put(m, "createdBy", g.createdBy);
        m.put("created", TIME.format(g.created));
        return m;
    }

    // ---------------------------------------------------------------- wallets

    private void createWallet(Req req) throws IOException {
        String name = req.param("wallet_name");
        if (blank(name)) {
            Reply.fail(req, "The wallet name is missing");
            return;
        }
        Boolean unique = naming(req);
        if (unique == null || !nameFree(req, "Wallet", wallet(name))) {
            return;
        }
        String type = walletType(or(req.param("virtual_wallet_type"), "GENERAL"));
        if (type == null) {
            Reply.fail(req, "Invalid wallet type " + req.param("virtual_wallet_type"));
            return;
        }
        String user = req.param("ssh_host_user");
        if (type.equals("SSH_SERVER") == blank(user)) {
            Reply.fail(req, type.equals("SSH_SERVER") ? "An SSH server wallet needs an SSH server host user"
                    : "An SSH server host user is only for a wallet of type SSH Server");
            return;
        }
        Wallet w = new Wallet();
        w.name = name;
        w.description = req.param("desc");
        w.type = type;
        w.sshHostUser = user;
        w.unique = unique;
        w.createdBy = req.user();
        wallets.add(w);
        ok(req, w.name, "locatorID", w.uuid);
    }

    /** update-wallet (okv) and the Launcher's wallet-desc / modify-wallet-name. */
    private void updateWallet(Req req) throws IOException {
        Wallet w = wallet(req, req.param("wallet_name"));
        if (w == null) {
            return;
        }
        Boolean unique = naming(req);
        String newName = or(req.param("new_wallet_name"), req.param("name"));
        if (unique == null || newName != null && !newName.equals(w.name) && !nameFree(req, "Wallet", wallet(newName))) {
            return;
        }
        if (newName != null) {
            w.name = newName;
        }
        if (newName != null || unique) {
            w.unique = unique;
        }
        w.description = cleared(req.param("desc"), w.description);
        ok(req, w.name);
    }

    private void deleteWallet(Req req) throws IOException {
        Wallet w = wallet(req, req.param("wallet_name"));
        if (w == null) {
            return;
        }
        wallets.remove(w);
        for (Set<Wallet> in : membership.values()) {
            in.remove(w);
        }
        for (Endpoint e : endpoints) {
            if (e.defaultWallet == w) {
                e.defaultWallet = null;
            }
        }
        ok(req, w.name);
    }

    private void getWallet(Req req) throws IOException {
        Wallet w = wallet(req, req.param("wallet_name"));
        if (w != null) {
            data(req, view(w), w.name);
        }
    }

    private void listWallets(Req req) throws IOException {
        Integer count = count(req);
        String type = req.param("type");
        String wanted = blank(type) ? null : walletType(type);
        if (count == null) {
            return;
        }
        if (!blank(type) && wanted == null) {
            Reply.fail(req, "Invalid wallet type " + type);
            return;
        }
        List<Map<String, Object>> list = wallets.stream().filter(w -> wanted == null || wanted.equals(w.type))
                .limit(count).map(this::view).collect(Collectors.toList());
        data(req, Map.of("wallets", list), list.stream().map(m -> (String) m.get("wallet")).collect(Collectors.joining(",")));
    }

    /** The wallets the endpoint can access, as "w1,w2" ("" for none). */
    private void endpointWallets(Req req, String name) throws IOException {
        Endpoint e = endpoint(req, name);
        if (e != null) {
            Reply.text(req, String.join(",", walletsOf(e.name)));
        }
    }

    private void getDefaultWallet(Req req, String name) throws IOException {
        Endpoint e = endpoint(req, name);
        if (e != null) {
            Reply.text(req, e.defaultWallet == null ? "" : e.defaultWallet.name);
        }
    }

    private void setDefaultWallet(Req req) throws IOException {
        Endpoint e = endpoint(req, req.param("ep_name"));
        Wallet w = e == null ? null : wallet(req, req.param("wallet_name"));
        if (w == null) {
            return;
        }
        e.defaultWallet = w;
        ok(req, e.name + ":" + w.name);
    }

    /** wallet-access (add), change-wallet-access, drop-wallet-access for an endpoint (type E) or group (EPG). */
    private void access(Req req, String op) throws IOException {
        Wallet w = wallet(req, req.param("wallet_name"));
        if (w == null) {
            return;
        }
        String obj = req.param("obj_name");
        String type = req.param("type");
        Endpoint e = null;
        Group g = null;
        if (op.equals("wallet-access")) {
            if ("EPG".equals(type)) {
                g = group(req, obj);
            } else if ("E".equals(type)) {
                e = endpoint(req, obj);
            } else {
                Reply.fail(req, "Invalid object type " + type + " (E or EPG)");
                return;
            }
        } else {
            // the grant names an endpoint or a group; an endpoint's grant first
            e = endpoint(obj);
            if (e == null || !w.endpointAccess.containsKey(e)) {
                g = group(obj);
                e = g == null || !w.groupAccess.containsKey(g) ? e : null;
            }
            if (e == null && g == null) {
                Reply.fail(req, "Endpoint or endpoint group " + obj + " does not exist");
                return;
            }
        }
        if (e == null && g == null) {
            return;
        }
        String what = (e != null ? "Endpoint " + e.name : "Endpoint group " + g.name);
        Map<Object, Integer> grants = new HashMap<>();
        grants.putAll(w.endpointAccess);
        grants.putAll(w.groupAccess);
        Object who = e != null ? e : g;
        Integer level = null;
        if (!op.equals("drop-wallet-access")) {
            String l = req.param("level");
            level = l == null ? null : LEVELS.containsKey(parseInt(l)) ? parseInt(l) : null;
            if (level == null) {
                Reply.fail(req, "Invalid access level " + l);
                return;
            }
        }
        boolean has = grants.containsKey(who);
        if (op.equals("wallet-access") == has) {
            Reply.fail(req, what + (has ? " already has access to wallet " : " has no access to wallet ") + w.name);
            return;
        }
        if (e != null) {
            if (level == null) {
                w.endpointAccess.remove(e);
            } else {
                w.endpointAccess.put(e, level);
            }
        } else if (level == null) {
            w.groupAccess.remove(g);
        } else {
            w.groupAccess.put(g, level);
        }
        ok(req, w.name + ":" + (e != null ? e.name : g.name) + (level == null ? "" : ":" + LEVELS.get(level)));
    }

    private Map<String, Object> view(Wallet w) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wallet", w.name);
        m.put("locatorID", w.uuid);
        put(m, "description", w.description);
        m.put("type", w.type);
        put(m, "sshServerHostUser", w.sshHostUser);
        if (state.cluster) {
            m.put("unique", w.unique ? "TRUE" : "FALSE");
        }
        List<Map<String, Object>> access = new ArrayList<>();
        w.endpointAccess.forEach((e, l) -> access.add(linked("endpoint", e.name, "access", levelName(l))));
        w.groupAccess.forEach((g, l) -> access.add(linked("endpointGroup", g.name, "access", levelName(l))));
        m.put("access", access);
        m.put("objects", objectsOf(w.name).size());
        put(m, "createdBy", w.createdBy);
        m.put("created", TIME.format(w.created));
        return m;
    }

    private static String walletType(String type) {
        String t = type.trim().toUpperCase(Locale.ROOT).replace(' ', '_');
        return t.equals("GENERAL") || t.equals("SSH_SERVER") ? t : null;
    }

    // ---------------------------------------------------------------- objects in wallets

    private void objectMember(Req req, boolean add) throws IOException {
        Wallet w = wallet(req, req.param("wallet_name"));
        String uuid = req.param("uuid");
        if (w == null) {
            return;
        }
        if (blank(uuid) || !objectExists(uuid)) {
            Reply.fail(req, "Object " + uuid + " does not exist");
            return;
        }
        boolean member = walletsOfObject(uuid).contains(w.name);
        if (add == member) {
            Reply.fail(req, "Object " + uuid + (member ? " is already a member of wallet " : " is not a member of wallet ")
                    + w.name);
            return;
        }
        if (add) {
            addMember(w.name, uuid);
        } else {
            removeMember(w.name, uuid);
        }
        ok(req, w.name + ":" + uuid);
    }

    /** get_wallets/object: the object's wallets as value.wallets "w1,w2". */
    private void objectWallets(Req req) throws IOException {
        String uuid = req.param("uuid");
        if (blank(uuid) || !objectExists(uuid)) {
            Reply.fail(req, "Object " + uuid + " does not exist");
            return;
        }
        String names = String.join(",", walletsOfObject(uuid));
        ok(req, names, "wallets", names);
    }

    /**
     * get-object-list: the objects of a wallet, or those an endpoint can use (its own ones and those in
     * wallets it can read; walletMembership TRUE leaves out the ones it reaches only through a wallet),
     * filtered by type and state, each with its wallets (walletMembership TRUE leaves them out).
     */
    private void listObjects(Req req) throws IOException {
        Integer count = count(req);
        if (count == null) {
            return;
        }
        String walletName = req.param("wallet");
        Wallet w = null;
        Endpoint e = null;
        if (walletName != null) {
            w = wallet(req, walletName);
        } else {
            e = endpoint(req, req.param("endpoint"));
        }
        if (w == null && e == null) {
            return;
        }
        Set<String> types = list(req.param("type"));
        Set<String> states = list(req.param("state"));
        boolean exclude = "TRUE".equalsIgnoreCase(req.param("walletMembership"));
        Set<String> uuids = new LinkedHashSet<>();
        if (w != null) {
            uuids.addAll(objectsOf(w.name));
        } else {
            uuids.addAll(objectsCreatedBy(e.name));
            if (!exclude) {
                for (Wallet x : wallets) {
                    if ((level(e, x) & READ) != 0) {
                        uuids.addAll(objectsOf(x.name));
                    }
                }
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String uuid : uuids) {
            Map<String, Object> o = objectInfo(uuid);
            if (o != null && list.size() < count
                    && (types.isEmpty() || types.contains(String.valueOf(o.get("type")).toUpperCase(Locale.ROOT)))
                    && (states.isEmpty() || states.contains(String.valueOf(o.get("state")).toUpperCase(Locale.ROOT)))) {
                Map<String, Object> m = new LinkedHashMap<>(o);
                if (!exclude) {
                    m.put("wallets", walletsOfObject(uuid));
                }
                list.add(m);
            }
        }
        data(req, Map.of("objects", list), list.stream().map(m -> String.valueOf(m.get("uuid")))
                .collect(Collectors.joining(",")));
    }

    /** True if KmipApi has an object with this uuid. */
    private boolean objectExists(String uuid) {
        return objectInfo(uuid) != null;
    }

    /** KmipApi's summary of an object (uuid, type, state, name), null if there is none. */
    private Map<String, Object> objectInfo(String uuid) {
        return state.kmip.objectInfo(uuid);
    }

    /** The uuids of the objects the endpoint created (KmipApi). */
    private List<String> objectsCreatedBy(String endpoint) {
        return state.kmip.objectsCreatedBy(endpoint);
    }

    /** compromise/{key}: reports the object as compromised (KmipApi); body: its uuid. */
    private void compromise(Req req, String uuid) throws IOException {
        if (blank(uuid) || !state.kmip.compromise(uuid)) {
            Reply.fail(req, "Object " + uuid + " does not exist");
            return;
        }
        ok(req, uuid);
    }

    // ---------------------------------------------------------------- any object, users

    /**
     * check-object: type EP, EPG or WALLET, by uid and/or name. value.status ACTIVE and value.output the
     * locator id (okv prints it as locatorID); text: the status.
     */
    private void checkObject(Req req) throws IOException {
        String type = req.param("type");
        String uid = req.param("uid");
        String name = req.param("name");
        Object[] found = find(req, type, uid, name);
        if (found == null) {
            return;
        }
        String status = "ACTIVE";
        if (req.json()) {
            Reply.value(req, linked("status", status, "output", found[1]));
        } else {
            Reply.text(req, status);
        }
    }

    /** get-object-name: type and uid -> the name. */
    private void objectName(Req req) throws IOException {
        Object[] found = find(req, req.param("type"), req.param("uid"), null);
        if (found != null) {
            ok(req, (String) found[0], "output", found[0]);
        }
    }

    /** {name, locator id} of the object of this type found by uid and/or name, or null (failure sent). */
    private Object[] find(Req req, String type, String uid, String name) throws IOException {
        if (blank(uid) && blank(name)) {
            Reply.fail(req, "A locator id or a name is required");
            return null;
        }
        String t = type == null ? "" : type.toUpperCase(Locale.ROOT);
        List<Object[]> all = new ArrayList<>();
        String what;
        switch (t) {
        case "EP":
            what = "Endpoint";
            endpoints.forEach(e -> all.add(new Object[] {e.name, e.uuid}));
            name = upper(name);
            break;
        case "EPG":
            what = "Endpoint group";
            groups.forEach(g -> all.add(new Object[] {g.name, g.uuid}));
            break;
        case "WALLET":
            what = "Wallet";
            wallets.forEach(w -> all.add(new Object[] {w.name, w.uuid}));
            break;
        default:
            Reply.fail(req, "Invalid object type " + type + " (EP, EPG or WALLET)");
            return null;
        }
        for (Object[] o : all) {
            if ((blank(uid) || uid.equalsIgnoreCase((String) o[1])) && (blank(name) || name.equals(o[0]))) {
                return o;
            }
        }
        Reply.fail(req, what + " " + (blank(uid) ? name : uid) + " does not exist");
        return null;
    }

    /**
     * account/information: the user's account (users come from the stand-in's command line): its open
     * sessions and what it created.
     */
    private void account(Req req) throws IOException {
        if (!"account/information".equals(req.op())) {
            Reply.notFound(req);
            return;
        }
        String user = upper(or(req.param("account"), req.user()));
        if (!state.users.containsKey(user)) {
            Reply.fail(req, "User " + user + " does not exist");
            return;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("username", user);
        m.put("activeSessions", state.sessions.values().stream().filter(user::equals).count());
        m.put("endpointsCreated", endpoints.stream().filter(e -> user.equals(e.createdBy)).count());
        m.put("endpointGroupsCreated", groups.stream().filter(g -> user.equals(g.createdBy)).count());
        m.put("walletsCreated", wallets.stream().filter(w -> user.equals(w.createdBy)).count());
        data(req, m, user);
    }

    // ---------------------------------------------------------------- helpers

    private Endpoint endpoint(String name) {
        String n = upper(name);
        for (Endpoint e : endpoints) {
            if (e.name.equals(n)) {
                return e;
            }
        }
        return null;
    }

    private Group group(String name) {
        for (Group g : groups) {
            if (g.name.equals(name)) {
                return g;
            }
        }
        return null;
    }

    private Wallet wallet(String name) {
        for (Wallet w : wallets) {
            if (w.name.equals(name)) {
                return w;
            }
        }
        return null;
    }

    /** The endpoint, or null after a failure reply. */
    private Endpoint endpoint(Req req, String name) throws IOException {
        Endpoint e = blank(name) ? null : endpoint(name);
        if (e == null) {
            Reply.fail(req, blank(name) ? "The endpoint name is missing"
                    : "Endpoint " + upper(name) + " does not exist");
        }
        return e;
    }

    private Group group(Req req, String name) throws IOException {
        Group g = blank(name) ? null : group(name);
        if (g == null) {
            Reply.fail(req, blank(name) ? "The endpoint group name is missing"
                    : "Endpoint group " + name + " does not exist");
        }
        return g;
    }

    private Wallet wallet(Req req, String name) throws IOException {
        Wallet w = blank(name) ? null : wallet(name);
        if (w == null) {
            Reply.fail(req, blank(name) ? "The wallet name is missing" : "Wallet " + name + " does not exist");
        }
        return w;
    }

    private static int level(Endpoint e, Wallet w) {
        int level = w.endpointAccess.getOrDefault(e, 0);
        for (Map.Entry<Group, Integer> g : w.groupAccess.entrySet()) {
            if (g.getKey().members.contains(e)) {
                level |= g.getValue();
            }
        }
        return level;
    }

    private static String levelName(int level) {
        return LEVELS.getOrDefault(level, String.valueOf(level));
    }

    /** NAMING 2 = unique name (cluster only), 3 or absent = not unique; null after a failure reply. */
    private Boolean naming(Req req) throws IOException {
        String naming = req.param("NAMING");
        if (naming == null || naming.equals("3")) {
            return false;
        }
        if (!naming.equals("2")) {
            Reply.fail(req, "Invalid naming scheme " + naming);
            return null;
        }
        if (!state.cluster) {
            Reply.fail(req, "Unique names are available only in a cluster");
            return null;
        }
        return true;
    }

    private static boolean nameFree(Req req, String what, Object existing) throws IOException {
        if (existing != null) {
            String name = existing instanceof Endpoint ? ((Endpoint) existing).name
                    : existing instanceof Group ? ((Group) existing).name : ((Wallet) existing).name;
            Reply.fail(req, "" + what + " " + name + " already exists");
            return false;
        }
        return true;
    }

    /** count: the limit (all if absent); null after a failure reply. */
    private static Integer count(Req req) throws IOException {
        String c = req.param("count");
        if (blank(c)) {
            return Integer.MAX_VALUE;
        }
        int n = parseInt(c);
        if (n < 1) {
            Reply.fail(req, "Invalid limit " + c);
            return null;
        }
        return n;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static LocalDateTime time(String s) {
        if (blank(s)) {
            return null;
        }
        try {
            return LocalDateTime.parse(s.trim(), TIME);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(s, e);
        }
    }

    /** A comma list as a set of trimmed items (empty for null). */
    private static Set<String> list(String s) {
        Set<String> set = new LinkedHashSet<>();
        if (s != null) {
            for (String item : s.split(",")) {
                if (!item.isBlank()) {
                    set.add(item.trim());
                }
            }
        }
        return set;
    }

    /** Success: JSON {"result":"Success"[,"value":{k:v,…}]}, text the given body. */
    private static void ok(Req req, String text, Object... value) throws IOException {
        if (req.json()) {
            if (value.length == 0) {
                Reply.json(req, Reply.success());
            } else {
                Reply.value(req, linked(value));
            }
        } else {
            Reply.text(req, text);
        }
    }

    /** get/list data: JSON systemValues (okv prints it as "value"), text the given summary. */
    private static void data(Req req, Map<String, ?> values, String text) throws IOException {
        if (req.json()) {
            Reply.systemValues(req, values);
        } else {
            Reply.text(req, text);
        }
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> linked(Object... kv) {
        Map<String, V> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], (V) kv[i + 1]);
        }
        return m;
    }

    private static void put(Map<String, Object> m, String key, Object value) {
        if (value != null) {
            m.put(key, value);
        }
    }

    /** The new value, the old one if none was sent, null for okv's #EMPTY#. */
    private static String cleared(String sent, String old) {
        return sent == null ? old : sent.equals(EMPTY) ? null : sent;
    }

    /** 1/0 (or true/false) as TRUE/FALSE, anything else as sent. */
    private static String bool(String v) {
        return v.equals("1") || v.equalsIgnoreCase("true") ? "TRUE" : v.equals("0") || v.equalsIgnoreCase("false") ? "FALSE" : v;
    }

    private static String or(String a, String b) {
        return blank(a) ? b : a;
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static String upper(String s) {
        return s == null ? null : s.trim().toUpperCase(Locale.ROOT);
    }

    private static String newId() {
        return UUID.randomUUID().toString().toUpperCase(Locale.ROOT);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x & 0xff));
        }
        return s.toString();
    }
}
