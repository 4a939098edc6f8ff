// Stands in for the game SDK's bitmap file cache (outside code, not rebuilt here): pictures kept
// as files in the app's cache, written and removed off the caller's way.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import unnamed.BitmapSaveTask;
import unnamed.CacheClearTask;

public class le {
    final File dir;
    final Handler worker = new Handler(Looper.getMainLooper());

    le(Context c) {
        dir = new File(c.getCacheDir(), "bdp_images");
    }

    public static boolean a(le cache) {
        return cache.dir.isDirectory() || cache.dir.mkdirs();
    }

    public static File b(le cache) {
        return cache.dir;
    }

    /** The file name of a key: a PNG unless the key names a ".jpg". */
    public static String a(le cache, String key) {
        return key.replaceAll("[^\\w.]", "_") + (key.endsWith(".jpg") ? "" : ".png");
    }

    public static void b(le cache, String key) {
        new File(cache.dir, a(cache, key)).delete();
    }

    void save(Bitmap bitmap, String key) {
        worker.post(new BitmapSaveTask(this, bitmap, key));
    }

    void clear(String key) {
        worker.post(new CacheClearTask(this, key));
    }

    Bitmap load(String key) {
        File file = new File(dir, a(this, key));
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }
}
