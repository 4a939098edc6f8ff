// Stands in for the forum SDK's string helper (outside code).
package com.baidu.tiebasdk.util;

public class StringHelper {
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
