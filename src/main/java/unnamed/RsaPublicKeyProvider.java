/*
 * Builds an RSAPublicKey with jp.a from a hex string and caches it in a field. getPublicKey uses
 * the string from kg.b, or the built-in string when that one is empty, together with "10001".
 * savePublicKeyString clears the cache before calling kg.a, so the next getPublicKey call builds
 * the key again.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.jp;
import com.baidu.bdgame.sdk.obf.kg;

import java.security.interfaces.RSAPublicKey;

public class RsaPublicKeyProvider {

    private RSAPublicKey publicKey;

    private static String getPublicKeyString(Context context) {
        return kg.b(context);
    }

    public RSAPublicKey getPublicKey(Context context) {
        if (publicKey != null) return publicKey;

        String publicKeyString = getPublicKeyString(context);
        String keyTring = "B38B9F5D42DEF0BDEF067D3009B1E92475E130399C9DC7CC31F0361D6581D0245CB3AE5664D9337D9370C5CC842D9362F4F51A259DDF928080457A40E682A2BB";

        if (!TextUtils.isEmpty(publicKeyString)) {
            keyTring = publicKeyString;
        }

        publicKey = jp.a(keyTring, "10001");

        return publicKey;

    }

    /**
     * @param publicKeyString hex string format
     */
    public void savePublicKeyString(Context context, String publicKeyString) {
        publicKey = null;
        kg.a(context, publicKeyString);
    }
}
