/*
 * STAND-IN, part of the stand-in OraclePKIProvider (see there): the "SSO" key store, an auto-login wallet
 * (cwallet.sso). It opens with a null password and returns its keys for a null key password. It holds
 * private-key entries (with their certificate chain), trusted-certificate entries and secret-key entries of
 * any algorithm name, and writes them with store(out, null).
 * The file format is this stand-in's own and plain (no protection of any kind, like any auto-login file it
 * relies on the file's permissions): a header, then the entries, written with DataOutputStream.
 * The maker's own cwallet.sso files will not open with it.
 */
package oracle.security.pki;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps every entry in one alias-keyed map, in insertion order; engineLoad replaces the map's
 * contents and engineStore writes them in that order, while the other methods only read or change
 * the map. Each record is a kind byte, the alias and the creation time in milliseconds. A private
 * key then adds its algorithm name, its length-prefixed PKCS#8 bytes and a counted list of
 * certificates; a trusted certificate adds one certificate; a secret key adds its algorithm name
 * and length-prefixed raw bytes. A certificate is written as its type name and length-prefixed
 * encoding.
 */
final class SSOKeyStoreSpi extends KeyStoreSpi {

    private static final String MAGIC = "OKV-STANDIN-SSO";
    private static final int VERSION = 1;

    private static final byte PRIVATE_KEY = 1;
    private static final byte TRUSTED_CERT = 2;
    private static final byte SECRET_KEY = 3;

    private static final class Entry {
        byte kind;
        Date date;
        Key key;
        Certificate[] chain;
        Certificate cert;
    }

    private final Map<String, Entry> entries = new LinkedHashMap<>();

    @Override
    public void engineLoad(InputStream stream, char[] password) throws IOException, CertificateException {
        entries.clear();
        if (stream == null) {
            return;
        }
        DataInputStream in = new DataInputStream(stream);
        String magic;
        try {
            magic = in.readUTF();
        } catch (IOException ex) {
            throw new IOException("Not a wallet of the stand-in SSO format", ex);
        }
        if (!MAGIC.equals(magic) || in.readInt() != VERSION) {
            throw new IOException("Not a wallet of the stand-in SSO format");
        }
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            Entry e = new Entry();
            e.kind = in.readByte();
            String alias = in.readUTF();
            e.date = new Date(in.readLong());
            // CertificateException is a GeneralSecurityException, so a certificate that will not
            // parse also ends up as IOException here, like a key that its KeyFactory rejects.
            try {
                switch (e.kind) {
                case PRIVATE_KEY:
                    String alg = in.readUTF();
                    e.key = KeyFactory.getInstance(alg).generatePrivate(new PKCS8EncodedKeySpec(readBytes(in)));
                    e.chain = new Certificate[in.readInt()];
                    for (int j = 0; j < e.chain.length; j++) {
                        e.chain[j] = readCertificate(in);
                    }
                    break;
                case TRUSTED_CERT:
                    e.cert = readCertificate(in);
                    break;
                case SECRET_KEY:
                    String name = in.readUTF();
                    e.key = new SecretKeySpec(readBytes(in), name);
                    break;
                default:
                    throw new IOException("Unknown entry type in the stand-in SSO wallet: " + e.kind);
                }
            } catch (GeneralSecurityException ex) {
                throw new IOException(ex);
            }
            // A later record with the same alias replaces the earlier one.
            entries.put(alias, e);
        }
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) throws IOException, CertificateException {
        DataOutputStream out = new DataOutputStream(stream);
        out.writeUTF(MAGIC);
        out.writeInt(VERSION);
        out.writeInt(entries.size());
        for (Map.Entry<String, Entry> me : entries.entrySet()) {
            Entry e = me.getValue();
            out.writeByte(e.kind);
            out.writeUTF(me.getKey());
            out.writeLong(e.date.getTime());
            switch (e.kind) {
            case PRIVATE_KEY:
                out.writeUTF(e.key.getAlgorithm());
                writeBytes(out, e.key.getEncoded());
                out.writeInt(e.chain.length);
                for (Certificate c : e.chain) {
                    writeCertificate(out, c);
                }
                break;
            case TRUSTED_CERT:
                writeCertificate(out, e.cert);
                break;
            // Secret keys take this branch, in the same layout that engineLoad reads for
            // SECRET_KEY.
            default:
                out.writeUTF(e.key.getAlgorithm());
                writeBytes(out, e.key.getEncoded());
                break;
            }
        }
        // Flushes but leaves the stream open for the caller to close.
        out.flush();
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        byte[] b = new byte[in.readInt()];
        in.readFully(b);
        return b;
    }

    private static void writeBytes(DataOutputStream out, byte[] b) throws IOException {
        out.writeInt(b.length);
        out.write(b);
    }

    private static Certificate readCertificate(DataInputStream in) throws IOException, CertificateException {
        String type = in.readUTF();
        return CertificateFactory.getInstance(type).generateCertificate(new ByteArrayInputStream(readBytes(in)));
    }

    private static void writeCertificate(DataOutputStream out, Certificate c) throws IOException {
        out.writeUTF(c.getType());
        try {
            writeBytes(out, c.getEncoded());
        } catch (CertificateEncodingException ex) {
            throw new IOException(ex);
        }
    }

    /** The key password is ignored: the wallet is auto-login. */
    @Override
    public Key engineGetKey(String alias, char[] password) {
        Entry e = entries.get(alias);
        return e == null ? null : e.key;
    }

    @Override
    public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam) {
        Entry e = entries.get(alias);
        if (e == null) {
            return null;
        }
        switch (e.kind) {
        case PRIVATE_KEY:
            return new KeyStore.PrivateKeyEntry((PrivateKey) e.key, e.chain.clone());
        case TRUSTED_CERT:
            return new KeyStore.TrustedCertificateEntry(e.cert);
        default:
            return new KeyStore.SecretKeyEntry((SecretKey) e.key);
        }
    }

    /** Any protection parameter (also none) is accepted: the wallet is auto-login. */
    @Override
    public void engineSetEntry(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter protParam)
            throws KeyStoreException {
        if (entry instanceof KeyStore.PrivateKeyEntry) {
            KeyStore.PrivateKeyEntry pke = (KeyStore.PrivateKeyEntry) entry;
            engineSetKeyEntry(alias, pke.getPrivateKey(), null, pke.getCertificateChain());
        } else if (entry instanceof KeyStore.SecretKeyEntry) {
            engineSetKeyEntry(alias, ((KeyStore.SecretKeyEntry) entry).getSecretKey(), null, null);
        } else if (entry instanceof KeyStore.TrustedCertificateEntry) {
            engineSetCertificateEntry(alias, ((KeyStore.TrustedCertificateEntry) entry).getTrustedCertificate());
        } else {
            throw new KeyStoreException("Unsupported entry type: " + entry.getClass().getName());
        }
    }

    @Override
    public boolean engineEntryInstanceOf(String alias, Class<? extends KeyStore.Entry> entryClass) {
        Entry e = entries.get(alias);
        if (e == null) {
            return false;
        }
        switch (e.kind) {
        case PRIVATE_KEY:
            return entryClass == KeyStore.PrivateKeyEntry.class;
        case TRUSTED_CERT:
            return entryClass == KeyStore.TrustedCertificateEntry.class;
        default:
            return entryClass == KeyStore.SecretKeyEntry.class;
        }
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        Entry e = entries.get(alias);
        return (e == null || e.chain == null) ? null : e.chain.clone();
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        Entry e = entries.get(alias);
        if (e == null) {
            return null;
        }
        if (e.kind == TRUSTED_CERT) {
            return e.cert;
        }
        return (e.chain == null || e.chain.length == 0) ? null : e.chain[0];
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        Entry e = entries.get(alias);
        return e == null ? null : new Date(e.date.getTime());
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
            throws KeyStoreException {
        Entry e = new Entry();
        e.date = new Date();
        e.key = key;
        if (key instanceof PrivateKey) {
            if (chain == null || chain.length == 0) {
                throw new KeyStoreException("A private key needs its certificate chain");
            }
            if (key.getEncoded() == null) {
                throw new KeyStoreException("The private key cannot be encoded");
            }
            e.kind = PRIVATE_KEY;
            e.chain = chain.clone();
        } else if (key instanceof SecretKey) {
            if (key.getEncoded() == null) {
                throw new KeyStoreException("The secret key cannot be encoded");
            }
            e.kind = SECRET_KEY;
        } else {
            throw new KeyStoreException("Unsupported key type: " + key.getClass().getName());
        }
        // Replaces whatever the alias held, key or certificate; in a LinkedHashMap a replaced
        // alias keeps its old place in the written order.
        entries.put(alias, e);
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        throw new KeyStoreException("Protected key bytes are not supported by the stand-in SSO wallet");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        // Unlike engineSetKeyEntry, this refuses to overwrite a key entry, though it replaces an
        // older certificate under the same alias.
        Entry old = entries.get(alias);
        if (old != null && old.kind != TRUSTED_CERT) {
            throw new KeyStoreException("The alias " + alias + " holds a key entry");
        }
        Entry e = new Entry();
        e.kind = TRUSTED_CERT;
        e.date = new Date();
        e.cert = cert;
        entries.put(alias, e);
    }

    @Override
    public void engineDeleteEntry(String alias) {
        entries.remove(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
        return Collections.enumeration(new ArrayList<>(entries.keySet()));
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        return entries.containsKey(alias);
    }

    @Override
    public int engineSize() {
        return entries.size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        Entry e = entries.get(alias);
        return e != null && e.kind != TRUSTED_CERT;
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        Entry e = entries.get(alias);
        return e != null && e.kind == TRUSTED_CERT;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        for (Map.Entry<String, Entry> me : entries.entrySet()) {
            Entry e = me.getValue();
            Certificate c = e.kind == TRUSTED_CERT ? e.cert : (e.chain == null ? null : e.chain[0]);
            if (cert.equals(c)) {
                return me.getKey();
            }
        }
        return null;
    }
}
