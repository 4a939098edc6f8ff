/*
 * Stand-in for the Baidu wallet SDK's download pool task (com.baidu.android.pay.cache.c):
 * downloads an entry, stores it and delivers it, or delivers the failure.
 */
package com.baidu.android.pay.cache;

import java.io.File;

import android.net.Uri;

import com.baidu.android.pay.cache.exception.CacheException;

import unnamed.DownloadException;

public class c implements Runnable {
	private final d mManager;
	private final j mTask;

	public c(d manager, j task) {
		mManager = manager;
		mTask = task;
	}

	public j a() {
		return mTask;
	}

	public void run() {
		String url = (String) mTask.a.a;
		try {
			File file = new Downloader().download(url, d.c(mManager).dir());
			d.c(mManager).put(url, file, mTask.a.c);
			d.a(mManager, mTask.request, Uri.fromFile(file));
		} catch (DownloadException e) {
			mManager.fail(mTask.request, new CacheException(e.getMessage(), e));
		}
	}
}
