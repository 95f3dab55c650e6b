/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * KMIP: everything below /okv/cloud/kmip/ (form POSTs, no token).
 *
 * The calls of okv and the Launcher. The endpoint is known by its client
 * certificate: req.certId() (the CN) must be that of an enrolled endpoint (AdminApi.endpointFor) that is
 * not suspended; a request without a certificate is refused. Every reply carries cert_id (Reply does it).
 * Managed objects (KmipObject, in memory, upper-case 8-4-4-4-12 uuids) belong to the endpoint that made
 * them; it also sees those in wallets it can read. Keys and key pairs are generated, registered material
 * is kept as sent (KmipCrypto); states follow KMIP: pre-active until activated (or its activation date),
 * revoke deactivates an active object or compromises any, destroy needs a non-active one and drops the
 * material. Wallets, access levels and membership are AdminApi's (create/register may name a wallet the
 * endpoint can modify, else the endpoint's default wallet is used; add/delete member need manage-wallet
 * access). Crypto needs an active object (decrypt and verify also a deactivated or compromised one)
 * whose usage mask allows the operation.
 *
 * Replies. JSON (okv): a new object {"value":{"uuid":U,"locatorID":U}}; an answer text in value.output
 * (key pair "PRIV\nPUB", locate "U1\nU2", attribute lines, counts, "0" for a done attribute change);
 * material in value.object; wallets in value.wallets ("W1,W2"); crypto results in systemValues; fetch
 * in systemValues (unique) or systemArrayValues; anything else {"result":"Success"}. Text (the Launcher
 * and okv's --output_format text): the same text bare, "0" for a done change, crypto results as
 * "{name=value, …}". A refusal is Reply.fail: JSON "FAIL:<why>", text "Invalid Request : <why>", for the
 * Launcher followed by ". Result Status: 1, Result Reason: <KMIP reason>" (which it spells out).
 */
package standin;

import java.io.IOException;
import java.security.KeyPair;
import java.security.interfaces.RSAKey;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Period;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import standin.KmipCrypto.Failure;
import standin.KmipObject.Custom;
import standin.KmipObject.Name;
import standin.KmipObject.St;
import standin.KmipObject.Type;

final class KmipApi implements Area {

    private static final String NOT_FOUND = "No data found.";
    /** Custom attribute type codes that okv sends (ADD_CUSTOM_ATTRIBUTE). */
    private static final String[] CUSTOM_TYPES = {null, null, "NUMBER", "LONG_INTEGER", "BIG_INTEGER", "ENUMERATION",
        "BOOLEAN", "TEXT", "BYTE_STRING", "DATE_TIME", "INTERVAL"};

    private final State state;
    /** Managed objects by uuid, in creation order. */
    private final Map<String, KmipObject> objects = new LinkedHashMap<>();
    /** The endpoint of the request being handled (requests run one at a time). */
    private String endpoint;

    KmipApi(State state) {
        this.state = state;
    }

    /** KMIP requests carry no session token: the client certificate is the identity. */
    @Override
    public boolean open(Req req) {
        return true;
    }

    @Override
    public void handle(Req req) throws Exception {
        if (req.clientChain() == null) {
            Reply.unauthorized(req, "A client certificate is required");
            return;
        }
        endpoint = state.admin.endpointFor(req.certId());
        if (endpoint == null) {
            Reply.unauthorized(req, "The certificate " + req.certId() + " is not that of an enrolled endpoint");
            return;
        }
        try {
            if (AdminApi.SUSPENDED.equals(state.admin.endpointStatus(endpoint))) {
                throw new Failure(12, "Endpoint " + endpoint + " is suspended");
            }
            switch (req.op()) {
            case "CREATE_KEY":
                createKey(req);
                break;
            case "CREATE_KEY_PAIR":
                createKeyPair(req);
                break;
            case "register/RKEY":
            case "register/RPRIVATEKEY":
            case "register/RPUBLICKEY":
            case "register/RCERT":
            case "register/RCERTREQ":
            case "register/RSECRET":
            case "register/ROPAQUE":
                register(req);
                break;
            case "get/GKEY":
                get(req, Type.SYMMETRIC_KEY);
                break;
            case "get/GPRIVATEKEY":
                get(req, Type.PRIVATE_KEY);
                break;
            case "get/GPUBLICKEY":
                get(req, Type.PUBLIC_KEY);
                break;
            case "get/GCERT":
                get(req, Type.CERTIFICATE);
                break;
            case "get/GCERTREQ":
                get(req, Type.CERTIFICATE_REQUEST);
                break;
            case "get/GSECRET":
                get(req, Type.SECRET_DATA);
                break;
            case "get/GOPAQUE":
                get(req, Type.OPAQUE_OBJECT);
                break;
            case "ACTIVATE":
                activate(req);
                break;
            case "REVOKE":
                revoke(req);
                break;
            case "DESTROY":
                destroy(req);
                break;
            case "LOCATE":
                locate(req);
                break;
            case "get/FETCH":
                fetch(req);
                break;
            case "QUERY":
                output(req, "Object : " + String.join(", ", typeLabels()) + "\nOperation : Create, Create Key Pair, "
                        + "Register, Get, Get Attributes, Get Attribute List, Add Attribute, Modify Attribute, "
                        + "Delete Attribute, Locate, Activate, Revoke, Destroy, Query, Encrypt, Decrypt, Sign, "
                        + "Signature Verify");
                break;
            case "LIST_WALLET":
                listWallets(req);
                break;
            case "ADD_MEMBER":
            case "DEL_MEMBER":
                membership(req, "ADD_MEMBER".equals(req.op()));
                break;
            case "attribute/GET_LIST":
                output(req, String.join(",", find(req).attributeNames()));
                break;
            case "attribute/GET_ATTR":
                getAttributes(req, req.param("name"));
                break;
            case "attribute/GET_ALL_ATTR":
                getAttributes(req, null);
                break;
            case "attribute/GET_ATTRIBUTE_COUNT":
                output(req, String.valueOf(find(req).count(key(req.param("name")))));
                break;
            case "attribute/ADD_ATTRIBUTE":
            case "attribute/MODIFY_ATTRIBUTE":
                setAttribute(req, req.op().startsWith("attribute/ADD"));
                break;
            case "attribute/DELETE_ATTRIBUTE":
                deleteAttribute(req);
                break;
            case "attribute/ADD_CUSTOM_ATTRIBUTE":
            case "attribute/MODIFY_CUSTOM_ATTRIBUTE":
            case "attribute/DELETE_CUSTOM_ATTRIBUTE":
                custom(req);
                break;
            case "crypto/encrypt":
            case "crypto/decrypt":
            case "crypto/sign":
            case "crypto/sign-verify":
                crypto(req);
                break;
            default:
                Reply.notFound(req);
            }
        } catch (Failure f) {
            // The Launcher (the client that sends its own cert_id) spells out KMIP status and reason.
            String why = f.getMessage().endsWith(".") ? f.getMessage() : f.getMessage() + ".";
            Reply.fail(req, req.header("cert_id") == null ? f.getMessage()
                    : why + " Result Status: 1, Result Reason: " + f.reason);
        }
    }

    // ---- offered to the other areas (AdminApi's object lists and compromise/{key})

    /**
     * A summary of the object: uuid, type (SYMMETRIC_KEY, PRIVATE_KEY, PUBLIC_KEY, CERTIFICATE,
     * CERTIFICATE_REQUEST, SECRET, OPAQUE), state (PRE-ACTIVE, ACTIVE, …) and name if it has one; null if
     * there is no such object.
     */
    public Map<String, Object> objectInfo(String uuid) {
        KmipObject o = uuid == null ? null : objects.get(uuid);
        if (o == null) {
            return null;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uuid", o.uuid);
        m.put("type", o.type == Type.SECRET_DATA ? "SECRET" : o.type == Type.OPAQUE_OBJECT ? "OPAQUE" : o.type.name());
        m.put("state", o.state().label());
        if (!o.names.isEmpty()) {
            m.put("name", o.names.get(0).value);
        }
        return m;
    }

    /** The uuids of the objects the endpoint created or registered. */
    public List<String> objectsCreatedBy(String name) {
        List<String> l = new ArrayList<>();
        for (KmipObject o : objects.values()) {
            if (o.owner.equals(name)) {
                l.add(o.uuid);
            }
        }
        return l;
    }

    /** Marks the object compromised (reason KEY_COMPROMISE, now); false if there is no such object. */
    public boolean compromise(String uuid) {
        KmipObject o = uuid == null ? null : objects.get(uuid);
        if (o == null) {
            return false;
        }
        o.state = o.destroyed() ? St.DESTROYED_COMPROMISED : St.COMPROMISED;
        o.compromiseDate = new Date();
        o.compromiseOccurrenceDate = o.compromiseDate;
        o.revocationReason = "KEY_COMPROMISE";
        o.changed();
        return true;
    }

    // ---- replies

    /** A new object: JSON value.uuid and value.locatorID, text the uuid. */
    private static void created(Req req, String uuid) throws IOException {
        if (req.json()) {
            Map<String, String> v = new LinkedHashMap<>();
            v.put("uuid", uuid);
            v.put("locatorID", uuid);
            Reply.value(req, v);
        } else {
            Reply.text(req, uuid);
        }
    }

    /** Done: JSON {"result":"Success"}, text "0" (the Launcher prints Success, okv nothing). */
    private static void done(Req req) throws IOException {
        if (req.json()) {
            Reply.json(req, Reply.success());
        } else {
            Reply.text(req, "0");
        }
    }

    /** An answer text: JSON value.output (no value for an empty one), text bare. */
    private static void output(Req req, String out) throws IOException {
        if (!req.json()) {
            Reply.text(req, out);
        } else if (out.isEmpty()) {
            Reply.json(req, Reply.success());
        } else {
            Reply.value(req, Map.of("output", out));
        }
    }

    // ---- objects

    private static String newUuid() {
        return UUID.randomUUID().toString().toUpperCase(Locale.ROOT);
    }

    /** The request's object ("uid"), if the endpoint may see it. */
    private KmipObject find(Req req) throws Exception {
        return find(req, req.param("uid"));
    }

    private KmipObject find(Req req, String uid) throws Failure {
        KmipObject o = uid == null ? null : objects.get(uid.trim());
        if (o == null || !visible(o)) {
            throw new Failure(1, "Object " + uid + " does not exist");
        }
        return o;
    }

    /** The endpoint sees what it created and what is in a wallet it can read. */
    private boolean visible(KmipObject o) {
        if (o.owner.equals(endpoint)) {
            return true;
        }
        for (String w : state.admin.walletsOfObject(o.uuid)) {
            if ((state.admin.accessLevel(endpoint, w) & AdminApi.READ) != 0) {
                return true;
            }
        }
        return false;
    }

    /** "CRYPTOGRAPHIC_ALGORITHM_AES" (or "AES") → AES, 3DES or RSA. */
    private static String algorithm(String tag, String... allowed) throws Failure {
        String a = tag == null ? "" : tag.trim().toUpperCase(Locale.ROOT).replace("CRYPTOGRAPHIC_ALGORITHM_", "");
        for (String x : allowed) {
            if (x.equals(a)) {
                return a;
            }
        }
        throw new Failure(7, "Unsupported algorithm " + tag);
    }

    private static int number(String s, String what) throws Failure {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw new Failure(7, "Invalid " + what + " " + s);
        }
    }

    private static int mask(String s) throws Failure {
        int m = KmipObject.parseMask(s);
        if (m < 0) {
            throw new Failure(7, "Invalid usage mask " + s);
        }
        return m;
    }

    /** "K=V,K=V" (attr_list, custom lists; an empty string is no list), keys and values trimmed. */
    private static Map<String, String> pairs(String list) {
        Map<String, String> m = new LinkedHashMap<>();
        if (list == null || list.isBlank()) {
            return m;
        }
        for (String item : list.split(",")) {
            int i = item.indexOf('=');
            if (i > 0) {
                m.put(item.substring(0, i).trim(), item.substring(i + 1).trim());
            }
        }
        return m;
    }

    /** attr_list of create/register: dates, contact info, name, extractable (and the Launcher's mask). */
    private void attributes(KmipObject o, String list) throws Failure {
        for (Map.Entry<String, String> e : pairs(list).entrySet()) {
            String k = e.getKey().toUpperCase(Locale.ROOT);
            String v = e.getValue();
            if ("NAME".equals(k)) {
                o.names.add(name(v));
            } else {
                set(o, k, v);
            }
        }
    }

    /** A name as sent: "value/type" or a plain value (type text). */
    private static Name name(String v) {
        int i = v.lastIndexOf('/');
        if (i > 0 && v.substring(i + 1).trim().matches("(?i)text|uri")) {
            return new Name(v.substring(0, i).trim(), v.substring(i + 1).trim().toLowerCase(Locale.ROOT));
        }
        return new Name(v.trim(), "text");
    }

    /** Sets one single-valued attribute (refused for a name that cannot be set). */
    private static void set(KmipObject o, String key, String v) throws Failure {
        switch (key) {
        case "ACTIVATION_DATE":
            o.activationDate = date(v);
            break;
        case "DEACTIVATION_DATE":
            o.deactivationDate = date(v);
            break;
        case "PROCESS_START_DATE":
            o.processStartDate = date(v);
            break;
        case "PROTECT_STOP_DATE":
            o.protectStopDate = date(v);
            break;
        case "CONTACT_INFO":
            o.contactInfo = v;
            break;
        case "EXTRACTABLE":
            if (!v.matches("(?i)true|false")) {
                throw new Failure(7, "Invalid value " + v + " for EXTRACTABLE");
            }
            o.extractable = v.toUpperCase(Locale.ROOT);
            if ("TRUE".equals(o.extractable) || o.neverExtractable == null) {
                o.neverExtractable = "TRUE".equals(o.extractable) ? "FALSE" : "TRUE";
            }
            break;
        case "CRYPTO_USAGE_MASK":
            o.mask = mask(v);
            break;
        default:
            throw new Failure(7, "Attribute " + key + " cannot be set");
        }
        o.changed();
    }

    /**
     * A date as the clients send it: NOW, "yyyy-MM-dd HH:mm:ss", the Launcher's "dd/MM/yyyy/HH:mm:ss",
     * or one of them followed by "+" or "-" and an ISO period/duration (NOW+P1D, NOW+PT2H, …-P1Y).
     */
    static Date date(String s) throws Failure {
        String v = s == null ? "" : s.trim();
        int plus = v.indexOf('+');
        int minus = v.indexOf("-P");
        int at = plus > 0 ? plus : minus;
        if (at > 0) {
            Date base = date(v.substring(0, at));
            String d = v.substring(at + 1).trim().toUpperCase(Locale.ROOT);
            int sign = plus > 0 ? 1 : -1;
            try {
                Calendar c = Calendar.getInstance();
                c.setTime(base);
                if (d.startsWith("PT")) {
                    c.add(Calendar.SECOND, sign * (int) Duration.parse(d).getSeconds());
                } else {
                    int t = d.indexOf('T');
                    Period p = Period.parse(t > 0 ? d.substring(0, t) : d);
                    c.add(Calendar.YEAR, sign * p.getYears());
                    c.add(Calendar.MONTH, sign * p.getMonths());
                    c.add(Calendar.DATE, sign * p.getDays());
                    if (t > 0) {
                        c.add(Calendar.SECOND, sign * (int) Duration.parse("P" + d.substring(t)).getSeconds());
                    }
                }
                return c.getTime();
            } catch (RuntimeException e) {
                throw new Failure(7, "Invalid date " + s);
            }
        }
        if ("NOW".equalsIgnoreCase(v)) {
            return new Date();
        }
        for (String f : new String[] {KmipObject.DATE_FORMAT, "dd/MM/yyyy/HH:mm:ss"}) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(f);
                sdf.setLenient(false);
                return sdf.parse(v);
            } catch (ParseException e) {
                // next form
            }
        }
        throw new Failure(7, "Invalid date " + s);
    }

    /** custom_attr_list_text / _number (okv) as TEXT and NUMBER custom attributes. */
    private static void customs(KmipObject o, String text, String number) throws Failure {
        for (Map.Entry<String, String> e : pairs(text).entrySet()) {
            o.customs.add(new Custom(e.getKey(), "TEXT", e.getValue()));
        }
        for (Map.Entry<String, String> e : pairs(number).entrySet()) {
            number(e.getValue(), "number");
            o.customs.add(new Custom(e.getKey(), "NUMBER", e.getValue()));
        }
    }

    /**
     * The wallet that new objects go into: the one the request names (the endpoint must be allowed to
     * modify it or manage it), else the endpoint's default wallet, else none.
     */
    private String wallet(String wallet) throws Failure {
        if (wallet == null || wallet.isBlank()) {
            return state.admin.defaultWallet(endpoint);
        }
        String w = wallet.trim();
        if (!state.admin.walletExists(w)) {
            throw new Failure(1, "Wallet " + w + " does not exist");
        }
        if ((state.admin.accessLevel(endpoint, w) & (AdminApi.MODIFY | AdminApi.MANAGE_WALLET)) == 0) {
            throw new Failure(12, "Endpoint " + endpoint + " may not add objects to wallet " + w);
        }
        return w;
    }

    /** Keeps new objects (a key pair's two) and puts them into the wallet, if any. */
    private void store(String wallet, KmipObject... created) {
        for (KmipObject o : created) {
            objects.put(o.uuid, o);
            if (wallet != null) {
                state.admin.addMember(wallet, o.uuid);
            }
        }
    }

    /** Common fields of create and register: attr_list and the custom lists. */
    private void common(Req req, KmipObject o, String attrList) throws Exception {
        attributes(o, attrList);
        if (o.extractable == null) {
            set(o, "EXTRACTABLE", "TRUE");
        }
        customs(o, req.param("custom_attr_list_text"), req.param("custom_attr_list_number"));
    }

    // ---- create, register, get

    private void createKey(Req req) throws Exception {
        String alg = algorithm(req.param("algorithm"), "AES", "3DES");
        int length = number(req.param("length"), "length");
        if ("AES".equals(alg) ? length != 128 && length != 192 && length != 256 : length != 112 && length != 168) {
            throw new Failure(7, "Invalid length " + length + " for " + alg);
        }
        int mask = mask(req.param("mask"));
        KmipObject o = new KmipObject(newUuid(), Type.SYMMETRIC_KEY, endpoint);
        o.algorithm = alg;
        o.length = length;
        o.mask = mask;
        o.key = KmipCrypto.newKey(alg, length);
        o.material = HexFormat.of().withUpperCase().formatHex(o.key);
        common(req, o, req.param("attr_list"));
        store(wallet(req.param("wallet")), o);
        created(req, o.uuid);
    }

    private void createKeyPair(Req req) throws Exception {
        algorithm(req.param("algorithm"), "RSA");
        int length = number(req.param("length"), "length");
        if (length < 1024 || length > 8192) {
            throw new Failure(7, "Invalid length " + length + " for RSA");
        }
        KeyPair kp = KmipCrypto.newKeyPair(length);
        KmipObject priv = new KmipObject(newUuid(), Type.PRIVATE_KEY, endpoint);
        KmipObject pub = new KmipObject(newUuid(), Type.PUBLIC_KEY, endpoint);
        priv.privateKey = kp.getPrivate();
        priv.material = KmipCrypto.pem("PRIVATE KEY", kp.getPrivate().getEncoded());
        priv.mask = mask(req.param("privateKeyMask"));
        pub.publicKey = kp.getPublic();
        pub.material = KmipCrypto.pem("PUBLIC KEY", kp.getPublic().getEncoded());
        pub.mask = mask(req.param("publicKeyMask"));
        for (KmipObject o : new KmipObject[] {priv, pub}) {
            o.algorithm = "RSA";
            o.length = length;
            attributes(o, req.param("attr_list"));
        }
        attributes(priv, req.param("private_key_attr_list"));
        attributes(pub, req.param("public_key_attr_list"));
        for (KmipObject o : new KmipObject[] {priv, pub}) {
            if (o.extractable == null) {
                set(o, "EXTRACTABLE", "TRUE");
            }
        }
        customs(priv, req.param("private_key_custom_attr_list_text"), req.param("private_key_custom_attr_list_number"));
        customs(pub, req.param("public_key_custom_attr_list_text"), req.param("public_key_custom_attr_list_number"));
        link(priv, pub);
        store(wallet(req.param("wallet")), priv, pub);
        output(req, priv.uuid + "\n" + pub.uuid);
    }

    /** Links a private key and an object of its public half (public key, certificate, request). */
    private static void link(KmipObject priv, KmipObject other) {
        priv.linkValue = other.uuid;
        priv.linkType = other.type == Type.PUBLIC_KEY ? "PUBLIC_KEY_LINK"
                : other.type == Type.CERTIFICATE ? "CERTIFICATE_LINK" : "CERTIFICATE_REQUEST_LINK";
        other.linkValue = priv.uuid;
        other.linkType = "PRIVATE_KEY_LINK";
    }

    private void register(Req req) throws Exception {
        String object = req.param("object");
        if (object == null || object.isBlank()) {
            throw new Failure(6, "No object to register");
        }
        String kind = req.op().substring("register/".length());
        KmipObject o;
        String privateKeyUuid = req.param("privateKeyUUID");
        KmipObject priv = privateKeyUuid == null || privateKeyUuid.isBlank() ? null : find(req, privateKeyUuid);
        if (priv != null && priv.type != Type.PRIVATE_KEY) {
            throw new Failure(7, "Object " + privateKeyUuid + " is not a private key");
        }
        switch (kind) {
        case "RKEY":
            o = new KmipObject(newUuid(), Type.SYMMETRIC_KEY, endpoint);
            o.algorithm = algorithm(req.param("algorithm"), "AES", "3DES");
            o.length = number(req.param("length"), "length");
            o.key = KmipCrypto.readKey(object, o.length);
            o.mask = mask(req.param("mask"));
            break;
        case "RPRIVATEKEY":
            o = new KmipObject(newUuid(), Type.PRIVATE_KEY, endpoint);
            o.algorithm = algorithm(req.param("algorithm") == null ? "RSA" : req.param("algorithm"), "RSA");
            o.privateKey = KmipCrypto.readPrivateKey(object);
            o.length = ((RSAKey) o.privateKey).getModulus().bitLength();
            o.mask = mask(req.param("mask"));
            break;
        case "RPUBLICKEY":
            o = new KmipObject(newUuid(), Type.PUBLIC_KEY, endpoint);
            o.algorithm = algorithm(req.param("algorithm") == null ? "RSA" : req.param("algorithm"), "RSA");
            o.publicKey = KmipCrypto.readPublicKey(object);
            o.length = ((RSAKey) o.publicKey).getModulus().bitLength();
            o.mask = mask(req.param("mask"));
            break;
        case "RCERT":
            o = new KmipObject(newUuid(), Type.CERTIFICATE, endpoint);
            o.certificate = KmipCrypto.readCertificate(object);
            o.publicKey = o.certificate.getPublicKey();
            o.algorithm = o.publicKey instanceof RSAKey ? "RSA" : null;
            o.length = o.publicKey instanceof RSAKey ? ((RSAKey) o.publicKey).getModulus().bitLength() : 0;
            o.mask = mask(req.param("mask"));
            break;
        case "RCERTREQ":
            if (priv == null) {
                throw new Failure(6, "A certificate request needs the uuid of its private key");
            }
            o = new KmipObject(newUuid(), Type.CERTIFICATE_REQUEST, endpoint);
            o.publicKey = KmipCrypto.readRequest(object);
            break;
        case "RSECRET":
            o = new KmipObject(newUuid(), Type.SECRET_DATA, endpoint);
            o.mask = mask(req.param("mask"));
            break;
        default:
            o = new KmipObject(newUuid(), Type.OPAQUE_OBJECT, endpoint);
        }
        o.material = object;
        common(req, o, req.param("attr_list"));
        String wallet = wallet(req.param("wallet"));
        if (priv != null) {
            link(priv, o);
        }
        store(wallet, o);
        created(req, o.uuid);
    }

    private void get(Req req, Type type) throws Exception {
        KmipObject o = find(req);
        if (o.type != type) {
            throw new Failure(11, "Object " + o.uuid + " is a " + o.type.label + ", not a " + type.label);
        }
        if (o.destroyed()) {
            throw new Failure(11, "Object " + o.uuid + " is destroyed");
        }
        if ("FALSE".equals(o.extractable)) {
            throw new Failure(12, "Object " + o.uuid + " is not extractable");
        }
        o.fresh = false;
        if (req.json()) {
            Reply.value(req, Map.of("object", o.material));
        } else {
            Reply.text(req, o.material);
        }
    }

    // ---- states

    private void activate(Req req) throws Exception {
        KmipObject o = find(req);
        if (o.state() != St.PREACTIVE) {
            throw new Failure(11, "Object " + o.uuid + " is not pre-active");
        }
        o.state = St.ACTIVE;
        o.activationDate = new Date();
        o.changed();
        done(req);
    }

    /** KEY_COMPROMISE and CA_COMPROMISE make the object compromised; other reasons deactivate an active one. */
    private void revoke(Req req) throws Exception {
        KmipObject o = find(req);
        String code = req.param("code") == null ? "" : req.param("code").replace("REVOCATION_REASON_CODE_", "");
        if (!code.matches("UNSPECIFIED|KEY_COMPROMISE|CA_COMPROMISE|AFFILIATION_CHANGED|SUPERSEDED"
                + "|CESSATION_OF_OPERATION|PRIVILEGE_WITHDRAWN")) {
            throw new Failure(7, "Invalid revocation reason code " + req.param("code"));
        }
        String when = req.param("compromise_occurrence-date") != null ? req.param("compromise_occurrence-date")
                : req.param("compromise_date");
        if (code.endsWith("_COMPROMISE")) {
            o.compromiseOccurrenceDate = when == null || when.isBlank() ? new Date() : date(when);
            o.compromiseDate = new Date();
            o.state = o.destroyed() ? St.DESTROYED_COMPROMISED : St.COMPROMISED;
        } else if (o.state() == St.ACTIVE) {
            o.state = St.DEACTIVATED;
            o.deactivationDate = new Date();
        } else {
            throw new Failure(11, "Object " + o.uuid + " is not active");
        }
        o.revocationReason = code;
        String reason = req.param("reason");
        o.revocationMessage = reason == null || reason.isBlank() ? null : reason;
        o.changed();
        done(req);
    }

    /** An active object must be revoked first; the material is gone afterwards. */
    private void destroy(Req req) throws Exception {
        KmipObject o = find(req);
        St s = o.state();
        if (s == St.ACTIVE) {
            throw new Failure(11, "Object " + o.uuid + " is active: revoke it first");
        }
        if (o.destroyed()) {
            throw new Failure(11, "Object " + o.uuid + " is already destroyed");
        }
        o.state = s == St.COMPROMISED ? St.DESTROYED_COMPROMISED : St.DESTROYED;
        o.destroyDate = new Date();
        o.key = null;
        o.privateKey = null;
        o.publicKey = null;
        o.certificate = null;
        o.material = null;
        o.changed();
        done(req);
    }

    // ---- locate, fetch, wallets

    private static List<String> typeLabels() {
        List<String> l = new ArrayList<>();
        for (Type t : Type.values()) {
            l.add(t.label);
        }
        return l;
    }

    /** Upper case without anything but letters and digits: "Symmetric Key" matches SYMMETRIC_KEY. */
    private static String norm(String s) {
        return s.toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", "");
    }

    /** Does the object have the attribute value that a locate filter asks for? */
    private static boolean matches(KmipObject o, String key, String want) throws Failure {
        String k = key.toUpperCase(Locale.ROOT);
        String w = want.trim();
        switch (k) {
        case "STATE":
            return w.matches("\\d") ? o.state().code() == Integer.parseInt(w) : norm(o.state().label()).equals(norm(w));
        case "NAME": {
            String v = w.contains(" : ") ? w.substring(0, w.indexOf(" : ")).trim() : w;
            for (Name n : o.names) {
                if (n.value.equals(v)) {
                    return true;
                }
            }
            return false;
        }
        case "CRYPTO_USAGE_MASK": {
            int m = mask(w);
            return (o.mask & m) == m;
        }
        case "CRYPTOGRAPHIC_ALGORITHM":
            return o.algorithm != null && norm(o.algorithm).equals(norm(w.replace("CRYPTOGRAPHIC_ALGORITHM_", "")));
        case "OBJECT_GROUP":
        case "KEY_FORMAT_TYPE":
        case "DIGITAL_SIGNING_ALGO":
            return true;
        case "HASHING_ALGORITHM":
            return norm(w).equals("SHA256");
        case "LINK_TYPE":
            return o.linkType != null && norm(o.linkType).equals(norm(w));
        case "LINK_VALUE":
            return w.equals(o.linkValue);
        default:
            String have = o.attributes().get(k);
            if (have == null) {
                return false;
            }
            if (k.endsWith("_DATE")) {
                return have.equals(KmipObject.format(date(w)));
            }
            if ("DIGEST".equals(k)) {
                return have.startsWith(w);
            }
            return norm(have).equals(norm(w));
        }
    }

    /** The objects that LOCATE and FETCH select: visible, matching every filter, at most max. */
    private List<KmipObject> select(Req req) throws Exception {
        Map<String, String> filter = pairs(req.param("attr_list"));
        if (req.param("state") != null && !req.param("state").isBlank()) {
            filter.put("STATE", req.param("state"));
        }
        if (req.param("name") != null && !req.param("name").isBlank()) {
            filter.put("NAME", req.param("name"));
        }
        filter.entrySet().removeIf(e -> e.getValue().isEmpty() || "null".equals(e.getValue()));
        Map<String, String> text = pairs(req.param("custom_attr_list_text"));
        text.putAll(pairs(req.param("custom_attr_list_number")));
        String max = req.param("max");
        int limit = max == null || max.isBlank() ? Integer.MAX_VALUE : number(max, "maximum");
        boolean fresh = "FRESH".equalsIgnoreCase(req.param("group"));
        List<KmipObject> found = new ArrayList<>();
        for (KmipObject o : objects.values()) {
            if (found.size() >= limit) {
                break;
            }
            if (!visible(o) || fresh && !o.fresh) {
                continue;
            }
            boolean ok = true;
            for (Map.Entry<String, String> f : filter.entrySet()) {
                ok &= matches(o, f.getKey(), f.getValue());
            }
            for (Map.Entry<String, String> c : text.entrySet()) {
                boolean has = false;
                for (Custom x : o.customs(c.getKey())) {
                    has |= x.value.equals(c.getValue());
                }
                ok &= has;
            }
            if (ok) {
                found.add(o);
            }
        }
        return found;
    }

    private void locate(Req req) throws Exception {
        List<String> uuids = new ArrayList<>();
        for (KmipObject o : select(req)) {
            uuids.add(o.uuid);
        }
        output(req, String.join("\n", uuids));
    }

    /** Locate, then the objects: JSON systemValues (unique "true") or systemArrayValues; text one line each. */
    private void fetch(Req req) throws Exception {
        List<KmipObject> found = select(req);
        boolean unique = "true".equalsIgnoreCase(req.param("unique"));
        if (unique && found.size() != 1) {
            throw new Failure(found.isEmpty() ? 1 : 11, found.isEmpty() ? "No object matches"
                    : found.size() + " objects match, not one");
        }
        List<Map<String, String>> list = new ArrayList<>();
        for (KmipObject o : found) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("uuid", o.uuid);
            m.put("objectType", o.type.name());
            m.put("state", o.state().label());
            if (!o.names.isEmpty()) {
                m.put("name", o.names.get(0).value);
            }
            if (o.algorithm != null) {
                m.put("algorithm", o.algorithm);
                m.put("length", String.valueOf(o.length));
            }
            if (o.material != null && !"FALSE".equals(o.extractable)) {
                m.put("object", o.material);
                o.fresh = false;
            }
            list.add(m);
        }
        if (!req.json()) {
            List<String> lines = new ArrayList<>();
            for (Map<String, String> m : list) {
                lines.add(m.toString());
            }
            Reply.text(req, String.join("\n", lines));
            return;
        }
        Map<String, Object> r = Reply.success();
        if (unique) {
            r.put("systemValues", list.get(0));
        } else {
            r.put("systemArrayValues", list);
        }
        Reply.json(req, r);
    }

    /** The wallets the endpoint has access to. */
    private void listWallets(Req req) throws Exception {
        String wallets = String.join(",", state.admin.walletsOf(endpoint));
        if (!req.json()) {
            Reply.text(req, wallets);
        } else if (wallets.isEmpty()) {
            Reply.json(req, Reply.success());
        } else {
            Reply.value(req, Map.of("wallets", wallets));
        }
    }

    private void membership(Req req, boolean add) throws Exception {
        KmipObject o = find(req);
        String wallet = req.param("wallet") == null ? "" : req.param("wallet").trim();
        if (!state.admin.walletExists(wallet)) {
            throw new Failure(1, "Wallet " + wallet + " does not exist");
        }
        if ((state.admin.accessLevel(endpoint, wallet) & AdminApi.MANAGE_WALLET) == 0) {
            throw new Failure(12, "Endpoint " + endpoint + " may not manage wallet " + wallet);
        }
        boolean member = state.admin.walletsOfObject(o.uuid).contains(wallet);
        if (add == member) {
            throw new Failure(add ? 11 : 1, "Object " + o.uuid + (add ? " is already" : " is not")
                    + " a member of wallet " + wallet);
        }
        if (add) {
            state.admin.addMember(wallet, o.uuid);
        } else {
            state.admin.removeMember(wallet, o.uuid);
        }
        done(req);
    }

    // ---- attributes

    /** A requested attribute name: standard names upper case, custom (x-/y-) names as sent. */
    private static String key(String name) {
        String n = name == null ? "" : name.trim();
        return n.regionMatches(true, 0, "x-", 0, 2) || n.regionMatches(true, 0, "y-", 0, 2) ? n
                : n.toUpperCase(Locale.ROOT);
    }

    /**
     * GET_ATTR (the names asked for, comma-separated; LINK_TYPE and LINK_VALUE answer LINK, the line the
     * clients read) or GET_ALL_ATTR (names null).
     */
    private void getAttributes(Req req, String names) throws Exception {
        Map<String, String> all = find(req).attributes();
        List<String> items = new ArrayList<>();
        if (names == null) {
            all.forEach((k, v) -> items.add(k + "=" + v));
        } else {
            for (String n : names.split(",")) {
                String k = key(n).startsWith("LINK_") ? "LINK" : key(n);
                if (all.containsKey(k) && !items.contains(k + "=" + all.get(k))) {
                    items.add(k + "=" + all.get(k));
                }
            }
        }
        output(req, items.isEmpty() ? NOT_FOUND : String.join(",", items));
    }

    /** ADD_ATTRIBUTE / MODIFY_ATTRIBUTE: name (upper case), value, type (NAME only). Answers "0". */
    private void setAttribute(Req req, boolean add) throws Exception {
        KmipObject o = find(req);
        String key = key(req.param("name"));
        String value = req.param("value");
        if (value == null || value.isBlank()) {
            throw new Failure(6, "No value for attribute " + key);
        }
        String type = req.param("type") == null ? "text" : req.param("type").trim().toLowerCase(Locale.ROOT);
        if ("NAME".equals(key)) {
            if (add) {
                o.names.add(new Name(value.trim(), type.contains("uri") ? "uri" : "text"));
            } else {
                // okv: "old:new" with type "oldType/newType"; the Launcher: the new value (first name).
                int i = value.indexOf(':');
                String old = i > 0 ? value.substring(0, i).trim() : null;
                String now = i > 0 ? value.substring(i + 1).trim() : value.trim();
                String newType = type.contains("/") ? type.substring(type.indexOf('/') + 1) : type;
                Name n = null;
                for (Name x : o.names) {
                    if (n == null && (old == null || x.value.equals(old))) {
                        n = x;
                    }
                }
                if (n == null) {
                    throw new Failure(1, "Object " + o.uuid + " has no name " + (old == null ? "" : old));
                }
                n.value = now;
                n.type = newType.matches("text|uri") ? newType : "text";
            }
            o.changed();
        } else {
            if (add && o.count(key) > 0) {
                throw new Failure(11, "Attribute " + key + " exists");
            }
            if (!add && o.count(key) == 0) {
                throw new Failure(1, "Attribute " + key + " does not exist");
            }
            set(o, key, value.trim());
        }
        output(req, "0");
    }

    /** DELETE_ATTRIBUTE: NAME needs the name ("value" or "value/type"); the others need none ("#EMPTY#"). */
    private void deleteAttribute(Req req) throws Exception {
        KmipObject o = find(req);
        String key = key(req.param("name"));
        if ("NAME".equals(key)) {
            String v = req.param("value") == null ? "" : name(req.param("value")).value;
            if (!o.names.removeIf(n -> n.value.equals(v))) {
                throw new Failure(1, "Object " + o.uuid + " has no name " + v);
            }
            o.changed();
            output(req, "0");
            return;
        }
        if (o.count(key) == 0) {
            throw new Failure(1, "Attribute " + key + " does not exist");
        }
        switch (key) {
        case "ACTIVATION_DATE":
            o.activationDate = null;
            break;
        case "DEACTIVATION_DATE":
            o.deactivationDate = null;
            break;
        case "PROCESS_START_DATE":
            o.processStartDate = null;
            break;
        case "PROTECT_STOP_DATE":
            o.protectStopDate = null;
            break;
        case "CONTACT_INFO":
            o.contactInfo = null;
            break;
        default:
            throw new Failure(11, "Attribute " + key + " cannot be deleted");
        }
        o.changed();
        output(req, "0");
    }

    /** ADD/MODIFY/DELETE_CUSTOM_ATTRIBUTE: name, value (new value for modify), type code, index. */
    private void custom(Req req) throws Exception {
        KmipObject o = find(req);
        String name = req.param("name") == null ? "" : req.param("name").trim();
        if (!name.regionMatches(true, 0, "x-", 0, 2) && !name.regionMatches(true, 0, "y-", 0, 2)) {
            throw new Failure(7, "Invalid custom attribute name " + name);
        }
        String op = req.op();
        if (op.endsWith("ADD_CUSTOM_ATTRIBUTE")) {
            String code = req.param("type") == null ? "7" : req.param("type").trim();
            int c = number(code, "custom attribute type");
            if (c < 2 || c >= CUSTOM_TYPES.length) {
                throw new Failure(7, "Invalid custom attribute type " + code);
            }
            String value = req.param("value") == null ? "" : req.param("value").trim();
            if (c == 2) {
                number(value, "number");
            }
            o.customs.add(new Custom(name, CUSTOM_TYPES[c], value));
        } else {
            List<Custom> l = o.customs(name);
            int i = number(req.param("index") == null ? "0" : req.param("index"), "index");
            if (i < 0 || i >= l.size()) {
                throw new Failure(l.isEmpty() ? 1 : 14, "Object " + o.uuid + " has no custom attribute " + name
                        + " with index " + i);
            }
            if (op.endsWith("MODIFY_CUSTOM_ATTRIBUTE")) {
                String value = req.param("value") == null ? "" : req.param("value").trim();
                if ("NUMBER".equals(l.get(i).type)) {
                    number(value, "number");
                }
                l.get(i).value = value;
            } else {
                o.customs.remove(l.get(i));
            }
        }
        o.changed();
        done(req);
    }

    // ---- crypto

    /**
     * Encrypt and sign need an active object, decrypt and verify an active, deactivated or compromised
     * one; each needs its usage-mask bit. JSON systemValues, text "{name=value, …}".
     */
    private void crypto(Req req) throws Exception {
        KmipObject o = find(req);
        String op = req.op().substring("crypto/".length());
        String bit = "encrypt".equals(op) ? "ENCRYPT" : "decrypt".equals(op) ? "DECRYPT" : "sign".equals(op) ? "SIGN"
                : "VERIFY";
        St s = o.state();
        boolean forward = "encrypt".equals(op) || "sign".equals(op);
        if (forward ? s != St.ACTIVE : s != St.ACTIVE && s != St.DEACTIVATED && s != St.COMPROMISED) {
            throw new Failure(11, "Object " + o.uuid + " is " + s.label().toLowerCase(Locale.ROOT).replace('_', ' ')
                    + ", it cannot be used to " + op);
        }
        if ((o.mask & KmipObject.MASK.get(bit)) == 0) {
            throw new Failure(12, "The usage mask of object " + o.uuid + " does not allow " + bit);
        }
        Map<String, String> f = req.form();
        Map<String, String> r;
        if ("encrypt".equals(op) || "decrypt".equals(op)) {
            if (o.key == null && !"RSA".equals(o.algorithm)) {
                throw new Failure(11, "Object " + o.uuid + " is not a key");
            }
            r = KmipCrypto.cipher(o, "encrypt".equals(op), f);
        } else {
            r = "sign".equals(op) ? KmipCrypto.sign(o, f) : KmipCrypto.verify(o, f);
        }
        if (req.json()) {
            Reply.systemValues(req, r);
        } else {
            Reply.text(req, r.toString());
        }
    }
}
