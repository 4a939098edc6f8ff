// Stands in for the game SDK's digest helper (outside code, not rebuilt here): the same MD5 hex
// as Md5Util, which the token login compares against.
package com.baidu.bdgame.sdk.obf;

public class HashUtil {
    public static String digest(byte[] data) {
        return Md5Util.md5(data);
    }

    public static String b(byte[] data) {
        return digest(data);
    }
}
