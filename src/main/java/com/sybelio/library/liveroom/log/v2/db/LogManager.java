/*
 * Stores live room log entries in a local SQLite table, one row per JSON entry, each carrying its
 * package's module, user, app and version fields. The token column is what holds a row for an
 * upload: NULL means the row is free. lockListByQuery or lockListById mark rows with a token,
 * quaryLogInfo reads them back as packages, and then deleteListByQuery removes them or
 * unlockListByQuery frees them again. A single instance opened on the application context serves
 * the whole app. If opening the database fails, mDb stays null, and isSQliteCanUse reports false.
 */
package com.sybelio.library.liveroom.log.v2.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sybelio.library.liveroom.entity.log.LiveLogPackage;
import com.sybelio.utils.ContextProvider;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room's log database: one row per log entry with the package fields it belongs to. An
 * upload locks rows with a token (lock*), then deletes them on success or unlocks them for a later
 * try. All values go in as parameters.
 */
public class LogManager {

    /**
     * Database file, schema version and table name; onCreate builds the table for version 1 and
     * onUpgrade does nothing.
     */
    private static final String DB_NAME = "live_room_log.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "live_log";

    /**
     * Created lazily by the synchronized getLogManager, so every caller shares one instance.
     */
    private static LogManager sLogManager;

    /**
     * Null when opening or creating the database failed; every query method uses it directly.
     */
    private SQLiteDatabase mDb;

    public static synchronized LogManager getLogManager() {
        if (sLogManager == null) {
            sLogManager = new LogManager(ContextProvider.getApplicationContext());
        }
        return sLogManager;
    }

    /**
     * Any Throwable thrown while creating or opening the database is swallowed, leaving mDb null
     * instead of failing the caller.
     */
    LogManager(Context context) {
        try {
            mDb = new SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // Runs only when the file is first created. The id is autoincrement, so id
                    // order is insertion order, which lockListByQuery relies on to pick the oldest
                    // rows.
                    db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, module TEXT, client_ip TEXT,"
                            + " sdk_version TEXT, user_id TEXT, app_name TEXT, version_name TEXT, product_line TEXT,"
                            + " log_data TEXT, token TEXT, create_time INTEGER)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
        } catch (Throwable e) {
            e.printStackTrace();
            mDb = null;
        }
    }

    /**
     * Callers should check this before the other methods, since they all dereference mDb.
     */
    public boolean isSQliteCanUse() {
        return mDb != null && mDb.isOpen();
    }

    /**
     * Rows inserted with a null token are free, so countByQuery and lockListByQuery can pick them
     * up.
     */
    public long insertByOne(LiveLogPackage logPackage) {
        return insert(logPackage, null);
    }

    /**
     * Rows are born locked with the package's own token, so quaryLogInfo and deleteListByQuery
     * with that token reach them right away.
     */
    public long insertByOneAndToken(LiveLogPackage logPackage) {
        return insert(logPackage, logPackage.token);
    }

    /**
     * A non-null jsonArray wins over jsonObject. When both are null, no row is written and -1 is
     * returned.
     */
    private long insert(LiveLogPackage logPackage, String token) {
        List<JSONObject> entries = new ArrayList<JSONObject>();
        if (logPackage.jsonArray != null) {
            entries.addAll(logPackage.jsonArray);
        } else if (logPackage.jsonObject != null) {
            entries.add(logPackage.jsonObject);
        }
        long id = -1;
        // Every entry goes in one transaction. If insertOrThrow throws, endTransaction runs
        // without success and rolls back all of them, so a package is stored whole or not at all.
        mDb.beginTransaction();
        try {
            for (JSONObject entry : entries) {
                ContentValues values = new ContentValues();
                values.put("module", logPackage.module);
                values.put("client_ip", logPackage.clientIp);
                values.put("sdk_version", logPackage.sdkVersion);
                values.put("user_id", logPackage.userId);
                values.put("app_name", logPackage.appName);
                values.put("version_name", logPackage.versionName);
                values.put("product_line", logPackage.productLine);
                // A null entry in the array is stored as "{}" instead of a null column.
                values.put("log_data", entry == null ? "{}" : entry.toString());
                values.put("token", token);
                values.put("create_time", logPackage.getCreateTime());
                // The returned id is that of the last row. For example, a three-entry array yields
                // the third row's id.
                id = mDb.insertOrThrow(TABLE, null, values);
            }
            mDb.setTransactionSuccessful();
        } finally {
            mDb.endTransaction();
        }
        return id;
    }

    /** Rows no upload holds, at most limit of them (all when limit is negative). */
    public int countByQuery(int limit) {
        // Only free rows (token NULL) are counted. With 120 free rows, limit 50 returns 50 and
        // limit -1 returns 120.
        Cursor c = mDb.rawQuery("SELECT COUNT(*) FROM " + TABLE + " WHERE token IS NULL", null);
        try {
            int count = c.moveToFirst() ? c.getInt(0) : 0;
            return limit >= 0 ? Math.min(count, limit) : count;
        } finally {
            c.close();
        }
    }

    public int count() {
        // Counts every row, locked or free.
        return (int) android.database.DatabaseUtils.queryNumEntries(mDb, TABLE);
    }

    public int count(String token) {
        // Counts the rows one upload holds.
        return (int) android.database.DatabaseUtils.queryNumEntries(mDb, TABLE, "token = ?", new String[]{token});
    }

    /** Locks the oldest unlocked rows, at most limit of them, with token. */
    public void lockListByQuery(int limit, String token) {
        // The subquery picks free rows by ascending id, so the oldest go first, and rows another
        // token holds are never taken. Per SQLite, a negative limit means no bound.
        mDb.execSQL("UPDATE " + TABLE + " SET token = ? WHERE id IN (SELECT id FROM " + TABLE
                + " WHERE token IS NULL ORDER BY id LIMIT ?)", new Object[]{token, limit});
    }

    /**
     * Each id's row gets the token whatever token it had before, all in one transaction. Ids that
     * match no row change nothing.
     */
    public void lockListById(List<String> ids, String token) {
        if (ids == null) {
            return;
        }
        mDb.beginTransaction();
        try {
            for (String id : ids) {
                mDb.execSQL("UPDATE " + TABLE + " SET token = ? WHERE id = ?", new Object[]{token, id});
            }
            mDb.setTransactionSuccessful();
        } finally {
            mDb.endTransaction();
        }
    }

    public void unlockListByQuery(String token) {
        // Frees the rows of a failed upload so a later lock can take them again.
        mDb.execSQL("UPDATE " + TABLE + " SET token = NULL WHERE token = ?", new Object[]{token});
    }

    public void unlockAllList() {
        // Frees every held row, whatever its token.
        mDb.execSQL("UPDATE " + TABLE + " SET token = NULL WHERE token IS NOT NULL");
    }

    public void deleteListByQuery(String token) {
        // Removes the rows an upload held, for use once it has succeeded.
        mDb.delete(TABLE, "token = ?", new String[]{token});
    }

    /** The rows locked with token, one package each (its entry in logData). */
    public List<LiveLogPackage> quaryLogInfo(String token) {
        List<LiveLogPackage> list = new ArrayList<LiveLogPackage>();
        // Rows come back in id order. Each becomes its own package with its entry's text in
        // logData, its id as a string, the token and its create time.
        Cursor c = mDb.query(TABLE, null, "token = ?", new String[]{token}, null, null, "id");
        try {
            while (c.moveToNext()) {
                LiveLogPackage p = new LiveLogPackage(c.getString(c.getColumnIndexOrThrow("module")),
                        c.getString(c.getColumnIndexOrThrow("client_ip")),
                        c.getString(c.getColumnIndexOrThrow("sdk_version")),
                        c.getString(c.getColumnIndexOrThrow("user_id")),
                        c.getString(c.getColumnIndexOrThrow("app_name")),
                        c.getString(c.getColumnIndexOrThrow("version_name")),
                        c.getString(c.getColumnIndexOrThrow("product_line")));
                p.setId(c.getString(c.getColumnIndexOrThrow("id")));
                p.logData = c.getString(c.getColumnIndexOrThrow("log_data"));
                p.token = token;
                p.setCreateTime(c.getLong(c.getColumnIndexOrThrow("create_time")));
                list.add(p);
            }
        } finally {
            c.close();
        }
        return list;
    }
}
