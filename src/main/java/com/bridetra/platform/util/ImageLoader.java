/*
 * Fills a row's logo view from an in-memory map or, on a miss, from the network. The view's tag
 * records which URL the row currently wants. A worker thread fetches and decodes the image, then
 * posts the result back to the main thread. There it is cached and shown only if the tag still
 * matches, so the map is written only from the main handler.
 */
package com.bridetra.platform.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.bridetra.platform.adapter.NumberBoxAdapter;
import com.bridetra.platform.adapter.ViewHolder;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads a row's logo from its URL on a worker thread and shows it in the row, unless the row
 * shows another item by then; loaded logos are kept by URL.
 */
public class ImageLoader {
    /**
     * Only successful decodes go in, so a URL that failed is fetched again on its next request.
     */
    private final Map<String, Bitmap> cache = new HashMap<String, Bitmap>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void loadImage(final String url, NumberBoxAdapter adapter, final ViewHolder holder) {
        // The tag marks the URL this view now wants; a fetch that finishes later checks it before
        // showing its bitmap.
        holder.logoImage.setTag(url);
        Bitmap cached = cache.get(url);
        // Set even when null, so a reused row drops the previous item's logo while its own loads.
        holder.logoImage.setImageBitmap(cached);
        // With a null or empty URL the view is left blank and nothing is fetched.
        if (cached != null || url == null || url.length() == 0) {
            return;
        }
        new Thread("dk-image") {
            public void run() {
                Bitmap bitmap = null;
                try {
                    InputStream in = new URL(url).openStream();
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Bitmap loaded = bitmap;
                handler.post(new Runnable() {
                    public void run() {
                        if (loaded != null) {
                            cache.put(url, loaded);
                            // Skipped when the row was rebound to another URL in the meantime; the
                            // bitmap still stays cached under its own URL.
                            if (url.equals(holder.logoImage.getTag())) {
                                holder.logoImage.setImageBitmap(loaded);
                            }
                        }
                    }
                });
            }
        }.start();
    }
}
