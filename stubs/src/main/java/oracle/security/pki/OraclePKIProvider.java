/*
 * STAND-IN. This file replaces the maker's oracle.security.pki.OraclePKIProvider, which cannot be had here.
 * It registers the KeyStore types "SSO" (an auto-login wallet, cwallet.sso) and "PKCS12" (ewallet.p12)
 * under the provider name "OraclePKI". "SSO" uses a simple file format of this stand-in's own
 * (see SSOKeyStoreSpi); "PKCS12" is the JDK's PKCS12 key store. The maker's own wallet files will not
 * open with it: use the wallets that the stand-in endpoint installer and ClientWallet write.
 */
package oracle.security.pki;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class OraclePKIProvider extends Provider {

    private static final long serialVersionUID = 1L;

    public OraclePKIProvider() {
        super("OraclePKI", "1.0", "Stand-in OraclePKI provider (KeyStore SSO, PKCS12)");
        putService(new KeyStoreService(this, "SSO"));
        putService(new KeyStoreService(this, "PKCS12"));
    }

    /** Builds the key store classes directly, so that they need not be public. */
    private static final class KeyStoreService extends Provider.Service {

        KeyStoreService(Provider provider, String type) {
            super(provider, "KeyStore", type, "oracle.security.pki." + type + "KeyStoreSpi", null, null);
        }

        @Override
        public Object newInstance(Object constructorParameter) throws NoSuchAlgorithmException {
            if ("SSO".equals(getAlgorithm())) {
                return new SSOKeyStoreSpi();
            }
            return new PKCS12KeyStoreSpi();
        }
    }
}
