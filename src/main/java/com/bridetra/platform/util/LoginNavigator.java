/*
 * Static helpers that pass login requests to SdkController, read the app id and key from
 * SdkContext, and save or load Java-serialized objects and bitmaps by folder and file name.
 * readObject and writeObject pair up: what one writes under a name, the other returns. Neither of
 * them throws. The cache folder and splash file name are static so other classes share the same
 * location.
 */
package com.bridetra.platform.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.bdgame.sdk.obf.SdkController;
import com.bridetra.platform.SdkContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Sends the user to the login page, and keeps the SDK's file cache (the splash bean and image).
 */
public class LoginNavigator {
    /** The cache folder, set when the SDK starts. */
    public static String CACHE_DIR;
    public static final String SPLASH_FILE = "dk_splash.dat";

    /** Login page for another account. */
    public static void openLoginPage() {
        // Takes its context from SdkContext rather than from a caller.
        SdkController.login(SdkContext.getInstance().getContext(), 1, null);
    }

    /** Login again with the same account, e.g. when its session is gone. */
    public static void openLoginPage(Context context) {
        SdkController.login(context, 2, null);
    }

    public static void switchAccount() {
        openLoginPage();
    }

    public static void relogin(Context context) {
        openLoginPage(context);
    }

    /** The app id the game started the SDK with. */
    public static String getAppId(Context context) {
        return SdkContext.getInstance().getAppId();
    }

    public static String getAppKey(Context context) {
        return SdkContext.getInstance().getAppKey();
    }

    /** The object saved in dir/file, or null. */
    public static Object readObject(String dir, String file) {
        // Any failure, whether a missing file, a broken stream or an unknown class, gives null
        // instead of an exception.
        try {
            ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(dir, file)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static void writeObject(String dir, String file, Object value) {
        try {
            // The folder is created first so the write works on first use.
            new File(dir).mkdirs();
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, file)));
            out.writeObject(value);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Bitmap readBitmap(String dir, String name, BitmapFactory.Options options) {
        // BitmapFactory returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(new File(dir, name).getPath(), options);
    }
}
