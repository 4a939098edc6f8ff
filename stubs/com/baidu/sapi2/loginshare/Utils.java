// Stands in for the login share's checks (outside code, not rebuilt here): a valid action is one
// of the share's own.
package com.baidu.sapi2.loginshare;

public class Utils {
    public static boolean isValid(String action) {
        return action != null && action.startsWith(ShareConstants.PREFIX);
    }
}
