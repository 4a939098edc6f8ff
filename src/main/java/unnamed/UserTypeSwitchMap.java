/*
 * Maps each UserType ordinal to a fixed branch number from 1 to 3 for switch statements, leaving 0
 * for any constant not listed.
 */
package unnamed;

import com.baidu.platformsdk.BDPlatformUser;

/**
 * 用户类型到 switch 分支序号的映射表.
 */
public class UserTypeSwitchMap {
    public static final int[] userTypeOrdinal = new int[BDPlatformUser.UserType.values().length];

    static {
        // Each lookup sits in its own try, so a constant missing from the runtime enum leaves only
        // its own slot at 0.
        try {
            userTypeOrdinal[BDPlatformUser.UserType._91.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            userTypeOrdinal[BDPlatformUser.UserType.Bridetra.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            userTypeOrdinal[BDPlatformUser.UserType.Baidu.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
