/*
 * Stand-in for the Baidu wallet SDK's cache manager (com.baidu.android.pay.cache.d): requests
 * are queued by priority and taken by the project's CacheMainThread; stored files are delivered,
 * others downloaded in a small pool; results reach the callbacks on the main thread through the
 * project's CacheHandler. Create it on the main thread.
 */
package com.baidu.android.pay.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.baidu.android.pay.cache.exception.CacheException;

import unnamed.CacheHandler;
import unnamed.CacheMainThread;
import unnamed.CacheRequest;
import unnamed.CacheThreadFactory;
import unnamed.EntryPriorityComparator;
import unnamed.RunnablePriorityComparator;

public class d {
	private static final Map<String, Integer> LEVELS = new HashMap<String, Integer>();
	static {
		LEVELS.put("high", 0);
		LEVELS.put("normal", 1);
		LEVELS.put("low", 2);
	}

	private final Context mContext;
	private final b mStore;
	private final BlockingQueue mQueue = new PriorityBlockingQueue(11, new EntryPriorityComparator());
	private final ThreadPoolExecutor mPool;
	private final Handler mHandler;
	private final Thread mThread;

	@SuppressWarnings("unchecked")
	public d(Context context) {
		mContext = context.getApplicationContext();
		mStore = new b(mContext);
		mPool = new ThreadPoolExecutor(2, 2, 30, TimeUnit.SECONDS, new PriorityBlockingQueue(11,
				new RunnablePriorityComparator()), new CacheThreadFactory());
		mHandler = new CacheHandler(this, null);
		mThread = new CacheMainThread(this);
		mThread.setDaemon(true);
		mThread.start();
	}

	/** Loads the URL (stored file first), reporting to the callback on the main thread. */
	@SuppressWarnings("unchecked")
	public void load(int id, String url, String level, n callback) {
		CacheRequest request = new CacheRequest(this, true, null);
		request.request = new i(id, new o(url, level, true), callback);
		request.callback = callback;
		mQueue.add(request);
	}

	public static Thread a(d m) {
		return m.mThread;
	}

	public static BlockingQueue b(d m) {
		return m.mQueue;
	}

	public static b c(d m) {
		return m.mStore;
	}

	public static Map b() {
		return LEVELS;
	}

	/** Delivers a stored file as a drawable. */
	public static void a(d m, i request, Uri file) {
		BitmapDrawable drawable = new BitmapDrawable(m.mContext.getResources(),
				BitmapFactory.decodeFile(file.getPath()));
		m.mHandler.obtainMessage(0, new Object[] { request, drawable }).sendToTarget();
	}

	void fail(i request, CacheException e) {
		mHandler.obtainMessage(0, new Object[] { request, e }).sendToTarget();
	}

	/** Downloads in the pool. */
	public void a(i request) {
		mPool.execute(new c(this, new j(request)));
	}

	/** A plain request of a type: 0 clears the cache. */
	public static void a(d m, int type, n callback, boolean silent) {
		if (type == 0) {
			m.mStore.clear();
		}
	}

	/** A plain request with a fallback entry: its stored file, or a failure unless silent. */
	public static void a(d m, int type, o fallback, n callback, boolean silent) {
		i request = new i(type, fallback, callback);
		java.io.File file = b.a(m.mStore, m, fallback);
		if (file != null && file.exists()) {
			a(m, request, Uri.fromFile(file));
		} else if (!silent) {
			m.fail(request, new CacheException("not cached: " + fallback.a, null));
		}
	}

	public static void a(d m, Message msg) {
		Object[] pair = (Object[]) msg.obj;
		i request = (i) pair[0];
		if (pair[1] instanceof CacheException) {
			request.d.a(request.id, request.c, (CacheException) pair[1]);
		} else {
			request.d.a(request.id, request.c, pair[1]);
		}
	}
}
