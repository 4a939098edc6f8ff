/*
 * Fetches and decodes an image off the main thread, then posts the bitmap to the view so it is set
 * on the UI thread. Each call starts its own thread, and nothing is cached.
 */
package com.bridetra.platform.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads an image from a URL on a worker thread into an ImageView.
 */
public class UrlImageLoader {
    public void load(final String url, final ImageView view) {
        new Thread("dk-image") {
            public void run() {
                try {
                    // The given url goes through RequestManager.resolveUrl before it is opened.
                    InputStream in = new URL(com.bridetra.platform.g.RequestManager.resolveUrl(url)).openStream();
                    // decodeStream gives null for data it cannot decode, and the view is then
                    // cleared.
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    view.post(new Runnable() {
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
