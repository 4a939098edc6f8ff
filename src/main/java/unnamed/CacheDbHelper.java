/*
 * SQLite helper for the cache.db file at schema version 1. Table creation is handed to b.a with
 * the open database. Any upgrade drops cache_content and rebuilds it through onCreate, losing
 * every cached row.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.baidu.android.pay.cache.b;
import com.baidu.android.pay.util.LogUtil;

public class CacheDbHelper extends SQLiteOpenHelper {

    public CacheDbHelper(Context context) {
        super(context, "cache.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        b.a(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtil.w("PayCache", "Upgrading database from version " + oldVersion + " to "
                + newVersion + ", which will destroy all old data");
        // Dropping first lets onCreate rebuild the table from nothing.
        db.execSQL("DROP TABLE IF EXISTS cache_content");
        onCreate(db);
    }

}
