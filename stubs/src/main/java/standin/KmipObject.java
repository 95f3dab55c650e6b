/*
 * STAND-IN. Part of the stand-in of the vault server, which cannot be had here (see VaultServer).
 * One managed object of KmipApi, in memory: its type, material (generated, or kept as the client sent
 * it), state and dates, names, custom attributes and link (wallet membership is AdminApi's), and the
 * attribute text that the clients read (for GET_ATTR and GET_ALL_ATTR: one line of KEY=value items
 * joined by ",", no "," or "=" inside a value, never an empty value).
 */
package standin;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class KmipObject {

    /** Object types, with the names QUERY lists. */
    enum Type {
        SYMMETRIC_KEY("Symmetric Key"), PRIVATE_KEY("Private Key"), PUBLIC_KEY("Public Key"),
        CERTIFICATE("Certificate"), CERTIFICATE_REQUEST("Certificate Request"), SECRET_DATA("Secret Data"),
        OPAQUE_OBJECT("Opaque Object");

        final String label;

        Type(String label) {
            this.label = label;
        }
    }

    /** States, numbered as the clients send them (1 PRE-ACTIVE … 6 DESTROYED_COMPROMISED). */
    enum St {
        PREACTIVE, ACTIVE, DEACTIVATED, COMPROMISED, DESTROYED, DESTROYED_COMPROMISED;

        int code() {
            return ordinal() + 1;
        }

        /** The name the clients print and filter by (PRE-ACTIVE, ACTIVE, …). */
        String label() {
            return this == PREACTIVE ? "PRE-ACTIVE" : name();
        }
    }

    /** Usage mask bits (KMIP), by name. */
    static final Map<String, Integer> MASK = new LinkedHashMap<>();

    static {
        String[] names = {"SIGN", "VERIFY", "ENCRYPT", "DECRYPT", "WRAP_KEY", "UNWRAP_KEY", "EXPORT", "MAC_GENERATE",
            "MAC_VERIFY", "DERIVE_KEY", "CONTENT_COMMITMENT", "KEY_AGREEMENT", "CERTIFICATE_SIGN", "CRL_SIGN",
            "GENERATE_CRYPTOGRAM", "VALIDATE_CRYPTOGRAM", "TRANSLATE_ENCRYPT", "TRANSLATE_DECRYPT", "TRANSLATE_WRAP",
            "TRANSLATE_UNWRAP"};
        for (int i = 0; i < names.length; i++) {
            MASK.put(names[i], 1 << i);
        }
    }

    static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** One Name attribute instance. */
    static final class Name {
        String value;
        String type;

        Name(String value, String type) {
            this.value = value;
            this.type = type;
        }
    }

    /** One custom attribute instance ("x-…"); type TEXT, NUMBER, … */
    static final class Custom {
        final String name;
        String type;
        String value;

        Custom(String name, String type, String value) {
            this.name = name;
            this.type = type;
            this.value = value;
        }
    }

    final String uuid;
    final Type type;
    /** The endpoint that created or registered it. */
    final String owner;
    /** AES, 3DES or RSA (null for secrets, opaque objects and certificate requests). */
    String algorithm;
    int length;
    int mask;
    /** Symmetric key bytes (generated or decoded from what was registered). */
    byte[] key;
    PrivateKey privateKey;
    PublicKey publicKey;
    X509Certificate certificate;
    /** What get returns: the text as registered, or the PEM/hex of generated material. */
    String material;

    St state = St.PREACTIVE;
    Date initialDate = new Date();
    Date lastChangeDate = initialDate;
    Date activationDate;
    Date deactivationDate;
    Date processStartDate;
    Date protectStopDate;
    Date compromiseDate;
    Date compromiseOccurrenceDate;
    Date destroyDate;
    String revocationReason;
    String revocationMessage;
    String contactInfo;
    String extractable;
    String neverExtractable;
    boolean fresh = true;
    /** LINK: the uuid of the related object and the link type. */
    String linkValue;
    String linkType;
    final List<Name> names = new ArrayList<>();
    final List<Custom> customs = new ArrayList<>();

    KmipObject(String uuid, Type type, String owner) {
        this.uuid = uuid;
        this.type = type;
        this.owner = owner;
    }

    /** The state, moved on by the activation and deactivation dates when they have passed. */
    St state() {
        Date now = new Date();
        if (state == St.PREACTIVE && activationDate != null && !activationDate.after(now)) {
            state = St.ACTIVE;
        }
        if (state == St.ACTIVE && deactivationDate != null && !deactivationDate.after(now)) {
            state = St.DEACTIVATED;
        }
        return state;
    }

    void changed() {
        lastChangeDate = new Date();
    }

    boolean destroyed() {
        St s = state();
        return s == St.DESTROYED || s == St.DESTROYED_COMPROMISED;
    }

    /** The usage mask as names joined by ";" (e.g. ENCRYPT;DECRYPT). */
    static String maskNames(int mask) {
        List<String> l = new ArrayList<>();
        MASK.forEach((n, bit) -> {
            if ((mask & bit) != 0) {
                l.add(n);
            }
        });
        return String.join(";", l);
    }

    /** A decimal mask ("12") or names ("ENCRYPT,DECRYPT" or "ENCRYPT;DECRYPT"); -1 if neither. */
    static int parseMask(String s) {
        if (s == null || s.isBlank()) {
            return 0;
        }
        s = s.trim();
        if (s.matches("\\d+")) {
            return Integer.parseInt(s);
        }
        int m = 0;
        for (String n : s.split("[,;|]")) {
            Integer bit = MASK.get(n.trim().toUpperCase(Locale.ROOT));
            if (bit == null) {
                return -1;
            }
            m |= bit;
        }
        return m;
    }

    static String format(Date d) {
        return new SimpleDateFormat(DATE_FORMAT).format(d);
    }

    /** Keeps a value printable in the attribute line: no ",", "=" or ";" and never empty. */
    private static String clean(String v) {
        String c = v == null ? "" : v.replace(",", " ").replace("=", ":").replace(";", " ").trim();
        return c.isEmpty() ? "-" : c;
    }

    /** An X.500 name in the clients' attribute encoding: "," as "#", "=" as ":" (CN:a#O:b). */
    private static String dn(javax.security.auth.x500.X500Principal p) {
        return p.getName().replace(",", "#").replace("=", ":");
    }

    /**
     * The attributes the object has, by server key, in the clients' value forms (the keys that okv's
     * populateAttributeObject knows), in a fixed order.
     */
    Map<String, String> attributes() {
        Map<String, String> a = new LinkedHashMap<>();
        a.put("UUID", uuid);
        a.put("OBJECT_TYPE", type.name());
        a.put("STATE", state().label());
        if (algorithm != null) {
            a.put("CRYPTOGRAPHIC_ALGORITHM", algorithm);
        }
        if (length > 0) {
            a.put("CRYPTOGRAPHIC_LENGTH", String.valueOf(length));
        }
        if (mask != 0) {
            a.put("CRYPTO_USAGE_MASK", maskNames(mask));
        }
        if (!names.isEmpty()) {
            List<String> v = new ArrayList<>();
            List<String> t = new ArrayList<>();
            for (Name n : names) {
                v.add(clean(n.value));
                t.add(clean(n.type));
            }
            a.put("NAME", String.join(";", v) + " : " + String.join(";", t));
        }
        if (contactInfo != null) {
            a.put("CONTACT_INFO", clean(contactInfo));
        }
        a.put("INITIAL_DATE", format(initialDate));
        a.put("LAST_CHANGE_DATE", format(lastChangeDate));
        putDate(a, "ACTIVATION_DATE", activationDate);
        putDate(a, "DEACTIVATION_DATE", deactivationDate);
        putDate(a, "PROCESS_START_DATE", processStartDate);
        putDate(a, "PROTECT_STOP_DATE", protectStopDate);
        putDate(a, "COMPROMISE_DATE", compromiseDate);
        putDate(a, "COMPROMISE_OCCURRENCE_DATE", compromiseOccurrenceDate);
        putDate(a, "DESTROY_DATE", destroyDate);
        if (revocationReason != null) {
            a.put("REVOCATION_REASON_CODE", revocationReason);
        }
        if (revocationMessage != null) {
            a.put("REVOCATION_MESSAGE", clean(revocationMessage));
        }
        a.put("FRESH", fresh ? "TRUE" : "FALSE");
        if (extractable != null) {
            a.put("EXTRACTABLE", extractable);
        }
        if (neverExtractable != null) {
            a.put("NEVER_EXTRACTABLE", neverExtractable);
        }
        if (material != null && !destroyed()) {
            a.put("DIGEST", digest() + " : SHA_256 : RAW");
        }
        if (linkValue != null) {
            a.put("LINK", linkValue + " : " + linkType);
        }
        if (type == Type.CERTIFICATE && certificate != null) {
            a.put("CERTIFICATE_TYPE", "X_509");
            try {
                a.put("CERTIFICATE_LENGTH", String.valueOf(certificate.getEncoded().length));
            } catch (java.security.cert.CertificateEncodingException e) {
                throw new IllegalStateException(e);
            }
            a.put("X_509_CERTIFICATE_SUBJECT", dn(certificate.getSubjectX500Principal()));
            a.put("X_509_CERTIFICATE_ISSUER", dn(certificate.getIssuerX500Principal()));
            a.put("X_509_CERTIFICATE_IDENTIFIER", certificate.getSerialNumber().toString(16).toUpperCase(Locale.ROOT));
        }
        if (!customs.isEmpty()) {
            List<String> n = new ArrayList<>();
            List<String> i = new ArrayList<>();
            List<String> t = new ArrayList<>();
            List<String> v = new ArrayList<>();
            for (Custom c : customs) {
                n.add(c.name);
                i.add(String.valueOf(index(c)));
                t.add(c.type);
                v.add(clean(c.value));
            }
            a.put("CUSTOM_ATTRIBUTE", String.join(";", n) + " : " + String.join(";", i) + " : " + String.join(";", t)
                    + " : " + String.join(";", v));
        }
        return a;
    }

    private static void putDate(Map<String, String> a, String key, Date d) {
        if (d != null) {
            a.put(key, format(d));
        }
    }

    /** The position of a custom attribute among the instances of its name (0, 1, …). */
    int index(Custom c) {
        int i = 0;
        for (Custom o : customs) {
            if (o == c) {
                return i;
            }
            if (o.name.equalsIgnoreCase(c.name)) {
                i++;
            }
        }
        return -1;
    }

    /** The instances of a custom attribute name (compared without case). */
    List<Custom> customs(String name) {
        List<Custom> l = new ArrayList<>();
        for (Custom c : customs) {
            if (c.name.equalsIgnoreCase(name)) {
                l.add(c);
            }
        }
        return l;
    }

    /** The attribute names GET_LIST answers: the standard keys present, then each custom name once. */
    List<String> attributeNames() {
        List<String> l = new ArrayList<>(attributes().keySet());
        l.remove("CUSTOM_ATTRIBUTE");
        Set<String> c = new LinkedHashSet<>();
        for (Custom x : customs) {
            c.add(x.name);
        }
        l.addAll(c);
        return l;
    }

    /** Number of instances of an attribute (GET_ATTRIBUTE_COUNT): names and custom names count each. */
    int count(String key) {
        if (key.regionMatches(true, 0, "x-", 0, 2) || key.regionMatches(true, 0, "y-", 0, 2)) {
            return customs(key).size();
        }
        if ("NAME".equals(key)) {
            return names.size();
        }
        if ("CUSTOM_ATTRIBUTE".equals(key)) {
            return customs.size();
        }
        return attributes().containsKey(key) ? 1 : 0;
    }

    /** SHA-256 (upper-case hex) of the material. */
    String digest() {
        try {
            byte[] data = key != null ? key : material.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("SHA-256").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
