/*
 * Holds an EbpaySSLSocketFactory and checks certificate chains by delegating to the platform's
 * default X509TrustManager. That manager is looked up once per instance when it is built. The
 * lookup goes through TrustManagerFactory with the default algorithm and the default key store. If
 * the lookup throws or yields no X509 manager, the instance keeps null and answers every check
 * with CertificateException.
 */
package unnamed;

import com.baidu.android.pay.util.EbpaySSLSocketFactory;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Manager - 使用系统默认的证书校验
 */
public class PlatformTrustManager implements X509TrustManager {

    final EbpaySSLSocketFactory factory;

    /**
     * Final and set once in the constructor, so every check on this instance uses the same
     * platform manager or the same null.
     */
    private final X509TrustManager defaultTrustManager;

    public PlatformTrustManager(EbpaySSLSocketFactory factory) {
        this.factory = factory;
        // Looked up once. A null result is kept and makes every later check fail.
        this.defaultTrustManager = findDefaultTrustManager();
    }

    /**
     * 取得系统默认的X509TrustManager，取不到时返回null（此时拒绝所有证书）。
     */
    private static X509TrustManager findDefaultTrustManager() {
        try {
            // getInstance and init can throw subclasses of GeneralSecurityException, such as
            // NoSuchAlgorithmException or KeyStoreException; the catch below turns them into a
            // null result.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted CA store.
            tmf.init((KeyStore) null);
            // The first X509TrustManager returned is the one used.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            // 取不到默认校验器，下面的校验会拒绝证书
        }
        // Reached both when no manager in the array is an X509TrustManager and when the lookup
        // threw.
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // With no default manager, every client chain is rejected rather than accepted.
        if (defaultTrustManager == null) {
            throw new CertificateException("no default trust manager");
        }
        defaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // With no default manager, every server chain is rejected rather than accepted.
        if (defaultTrustManager == null) {
            throw new CertificateException("no default trust manager");
        }
        // Both directions delegate fully to the platform checks, including their exceptions.
        defaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }

}
