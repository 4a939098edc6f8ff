// Stands in for the game SDK's cache file codec (outside code, not rebuilt here): Base64 of UTF-8.
package com.baidu.bdgame.sdk.obf;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class CodecUtils {
    public static byte[] encode(String text) {
        return Base64.encode(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(byte[] data) {
        return new String(Base64.decode(data, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
