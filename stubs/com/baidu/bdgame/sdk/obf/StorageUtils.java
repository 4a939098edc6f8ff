// Stands in for the game SDK's external storage helper (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import android.os.Environment;

public class StorageUtils {
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
