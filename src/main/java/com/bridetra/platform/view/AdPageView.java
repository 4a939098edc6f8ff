/*
 * Runs the ad page in steps. The constructor sends the ad request. A successful reply is stored in
 * ad, and its image is downloaded to a fixed cache file. A complete download starts
 * AdPageRefreshThread with the main-thread handler, and that thread reaches back through the
 * static b to draw the file. Any failed step calls c(), which calls a(). The static a and b give
 * the listener and thread classes access to the private ad and image.
 */
package com.bridetra.platform.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;

import unnamed.AdBrowserClickListener;
import unnamed.AdPageClickListener;
import unnamed.AdPageRefreshThread;

/**
 * The platform's full-screen ad: asks the platform for the current ad, fetches its image and
 * shows it; a tap on the image opens the ad's page in the browser, the close button ends the
 * page (a()). Without an ad the page ends at once.
 */
public class AdPageView extends FrameLayout {
    /**
     * Request type sent along with the ad request.
     */
    public static final int REQUEST_AD = 3;
    /**
     * Main-looper handler given to AdPageRefreshThread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView image;
    private final String imagePath;
    private com.bridetra.platform.h.AdResponse ad;

    public AdPageView(Context context) {
        super(context);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new AdBrowserClickListener(this, context));
        // -1 is MATCH_PARENT, so the image fills the page.
        addView(image, new LayoutParams(-1, -1));
        Button close = new Button(context);
        close.setText("×");
        close.setOnClickListener(new AdPageClickListener(this));
        // -2 is WRAP_CONTENT; added after the image, the close button draws over its top-right
        // corner.
        addView(close, new LayoutParams(-2, -2, Gravity.TOP | Gravity.RIGHT));
        // A fixed file in the cache folder, so each ad overwrites the previous image.
        imagePath = new File(context.getCacheDir(), "dk_ad_image").getPath();
        // Sent from the constructor, so the request starts as soon as the view is created.
        com.bridetra.platform.g.RequestManager.getInstance().send(new com.bridetra.platform.g.Request(REQUEST_AD,
                com.bridetra.platform.g.RequestManager.resolveUrl("ad"), "", new com.bridetra.platform.h.AdResponse()), new com.bridetra.platform.g.RequestListener() {
            public void onFailure(int requestType, int opt, int errorCode, String message) {
                // No ad: the page ends straight away.
                c();
            }

            public void onSuccess(int requestType, com.bridetra.platform.h.PlatformResponse response, int opt) {
                loadImage((com.bridetra.platform.h.AdResponse) response);
            }

            public void onProgress(long total, long current, int opt) {
            }
        });
    }

    private void loadImage(com.bridetra.platform.h.AdResponse reply) {
        ad = reply;
        // ad is set before the download starts, so a(v) already returns it by the time the image
        // can be shown.
        com.bridetra.platform.g.RequestManager.getInstance().download(reply.a(), imagePath, new com.bridetra.platform.g.RequestListener() {
            public void onFailure(int requestType, int opt, int errorCode, String message) {
                c();
            }

            public void onSuccess(int requestType, com.bridetra.platform.h.PlatformResponse response, int opt) {
            }

            public void onProgress(long total, long current, int opt) {
            }

            public void onDownloadResult(com.bridetra.platform.g.RequestListener.DownloadResult result, int opt) {
                if (result == com.bridetra.platform.g.RequestListener.DownloadResult.EDlsDownLoadComplete) {
                    // On completion, AdPageRefreshThread gets this view and the main handler to
                    // show the file.
                    new AdPageRefreshThread(AdPageView.this, handler).start();
                } else {
                    // Any other result ends the page.
                    c();
                }
            }
        });
    }

    /** The shown ad, or null before it has loaded. */
    public static com.bridetra.platform.h.AdResponse a(AdPageView v) {
        return v.ad;
    }

    /** Shows the fetched image. */
    public static void b(AdPageView v) {
        // decodeFile gives null if the file is missing, which leaves the image blank.
        v.image.setImageBitmap(BitmapFactory.decodeFile(v.imagePath));
    }

    /** The page has ended; the dialog's view closes it and tells the game. */
    public void a() {
    }

    /** Ends the page. */
    public void c() {
        a();
    }
}
