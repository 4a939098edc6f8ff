// Stands in for the game SDK's MD5 helper (outside code, not rebuilt here): lower-case hex.
package com.baidu.bdgame.sdk.obf;

import java.security.MessageDigest;

public class Md5Util {
    public static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
