/*
 * Stand-in for the Baidu wallet SDK's remote image cache (com.baidu.android.pay.util.ImageCache):
 * shows a URL's image in the ImageViews waiting for it, through the cache manager and the
 * project's ImageCacheCallback.
 */
package com.baidu.android.pay.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.baidu.android.pay.cache.d;

import unnamed.ImageCacheCallback;

public class ImageCache {
	private static d sManager;
	private static final Map<String, List<ImageView>> sWaiting = new HashMap<String, List<ImageView>>();

	/** Call on the main thread. */
	public static void show(Context context, ImageView view, String url) {
		if (sManager == null) {
			sManager = new d(context);
		}
		List<ImageView> views = sWaiting.get(url);
		if (views == null) {
			views = new ArrayList<ImageView>();
			sWaiting.put(url, views);
		}
		views.add(view);
		sManager.load(view.hashCode(), url, "normal", new ImageCacheCallback());
	}

	public static void a(BitmapDrawable drawable, String url, boolean ok) {
		List<ImageView> views = sWaiting.remove(url);
		if (views != null && ok) {
			for (ImageView v : views) {
				v.setImageDrawable(drawable);
			}
		}
	}
}
