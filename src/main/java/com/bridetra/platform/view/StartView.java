/*
 * Builds a white full-screen splash: a centred vertical column holding one image view, which
 * SplashImageTask fills once the constructor starts it, right after StartViewHandler is sent
 * message 0. The static accessors give the task and the handler the column, the views, the bitmap
 * and the screen size. a(url, md5) checks a cached file against its MD5, b() sends message 1 to
 * the handler, and c() releases the shown image.
 */
package com.bridetra.platform.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bridetra.platform.util.LoginNavigator;
import com.bridetra.platform.util.ResourceUtil;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

import unnamed.SplashImageTask;
import unnamed.StartViewHandler;

/**
 * The splash shown while the SDK starts: the cached splash image (or the dk_splash_logo
 * drawable), with the platform's small logo under it until the splash ends.
 */
public class StartView extends LinearLayout {
    private final Context context;
    private final LinearLayout content;
    private final ImageView image;
    private final ImageView logo;
    private final Handler handler = new StartViewHandler(this, null);
    private Bitmap bitmap;

    public StartView(Context context) {
        super(context);
        this.context = context;
        setBackgroundColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        image = new ImageView(context);
        content.addView(image);
        addView(content);
        logo = new ImageView(context);
        logo.setImageResource(ResourceUtil.getDrawableId(context, "dk_logo"));
        handler.sendEmptyMessage(0);
        new SplashImageTask(this).execute();
    }

    /**
     * These static accessors give code outside the class, such as the task and handler built in
     * the constructor, access to private fields.
     */
    public static ViewGroup a(StartView v) {
        return v.content;
    }

    public static ImageView b(StartView v) {
        return v.logo;
    }

    public static void a(StartView v, Bitmap bitmap) {
        v.bitmap = bitmap;
    }

    public static Bitmap c(StartView v) {
        return v.bitmap;
    }

    public static int d(StartView v) {
        return v.context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int e(StartView v) {
        // Three quarters of the screen height, multiplied before dividing so integer division
        // loses under one pixel: 1920 gives 1440, and 1921 gives 5763 / 4 = 1440.
        return v.context.getResources().getDisplayMetrics().heightPixels * 3 / 4;
    }

    public static ImageView f(StartView v) {
        return v.image;
    }

    public static Context g(StartView v) {
        return v.context;
    }

    /**
     * Whether the cached image of url is intact: the file named after url's last segment has
     * the given md5.
     */
    public boolean a(String url, String md5) {
        if (url == null || md5 == null) {
            return false;
        }
        // The file takes the text after the last slash, so ".../img/splash.png" gives
        // "splash.png"; a url with no slash keeps its whole text, since lastIndexOf returns -1.
        File file = new File(LoginNavigator.CACHE_DIR, url.substring(url.lastIndexOf('/') + 1));
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            FileInputStream in = new FileInputStream(file);
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                digest.update(buffer, 0, count);
            }
            in.close();
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Masking with 0xff and %02x gives two zero-padded hex digits per byte, so the
                // 16-byte digest becomes 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            // The comparison ignores case, so an upper-case md5 also matches.
            return hex.toString().equalsIgnoreCase(md5);
        } catch (Exception e) {
            // A missing or unreadable file ends up here and counts as not intact.
            return false;
        }
    }

    /** Removes the logo. */
    public void b() {
        handler.sendEmptyMessage(1);
    }

    /** Drops the splash image. */
    public void c() {
        // The view drops its drawable before the field is cleared, so nothing on screen still
        // refers to the bitmap once it is released.
        image.setImageDrawable(null);
        bitmap = null;
    }
}
