/*
 * Stand-in for the Baidu wallet SDK's cache store (com.baidu.android.pay.cache.b): files in the
 * app's cache directory, indexed by URL in table cache_content of cache.db.
 */
package com.baidu.android.pay.cache;

import java.io.File;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import unnamed.CacheDbHelper;

public class b {
	private final CacheDbHelper mDb;
	private final File mDir;

	public b(Context context) {
		mDb = new CacheDbHelper(context);
		mDir = new File(context.getCacheDir(), "paycache");
		mDir.mkdirs();
	}

	public static void a(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS cache_content (url TEXT PRIMARY KEY, path TEXT,"
				+ " level TEXT, time INTEGER)");
	}

	/** The stored file of the entry, or null. */
	public static File a(b store, d manager, o entry) {
		Cursor cursor = store.mDb.getReadableDatabase().query("cache_content",
				new String[] { "path" }, "url = ?", new String[] { (String) entry.a }, null, null,
				null);
		try {
			return cursor.moveToFirst() ? new File(cursor.getString(0)) : null;
		} finally {
			cursor.close();
		}
	}

	File dir() {
		return mDir;
	}

	synchronized void put(String url, File file, String level) {
		ContentValues values = new ContentValues();
		values.put("url", url);
		values.put("path", file.getAbsolutePath());
		values.put("level", level);
		values.put("time", System.currentTimeMillis());
		mDb.getWritableDatabase().replace("cache_content", null, values);
	}

	synchronized void clear() {
		for (File f : mDir.listFiles()) {
			f.delete();
		}
		mDb.getWritableDatabase().delete("cache_content", null, null);
	}
}
