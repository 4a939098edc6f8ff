/*
 * Lookup table indexed by Orientation ordinal: PORTRAIT maps to 1 and every other constant to 0. A
 * NoSuchFieldError is swallowed, so the class still loads if PORTRAIT is absent.
 */
package unnamed;

import com.baidu.gamesdk.BDGameSDKSetting;

/**
 * 屏幕方向枚举的 switch 映射表
 */
public class OrientationSwitchMap {

    public static final int[] orientationOrdinal = new int[BDGameSDKSetting.Orientation.values().length];

    static {
        try {
            orientationOrdinal[BDGameSDKSetting.Orientation.PORTRAIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }

}
