/*
 * Owns the one SQLite database file behind the H5 key/value store, with a single table keyed by a
 * text id plus a text value column. A nested holder class builds the one instance on first access,
 * and getInstance hands that instance out whatever mode is passed. Creation and upgrade run the
 * same IF NOT EXISTS statement, so rows survive a version bump, while a downgrade is logged before
 * the table is created again.
 */
package com.sybelio.library.storage4h5;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;

public class H5MyOpenHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 10;

    /**
     * 300 * 1024 * 1024 = 314,572,800 bytes, the cap given to setMaximumSize on creation.
     */
    private static final int MAX_SIZE = 300 * 1024 * 1024;

    private static final String CACHEDB_NAME = "h5.db";

    private static final String H5_DATA_TABLE = "CREATE TABLE IF NOT EXISTS " + H5MyOpenHelper.H5_DATA_TABLE_NAME + " " + "(" + H5WebViewDataHelper.DATA_ID
            + " " + "VARCHAR(64)" + " " + "PRIMARY KEY" + " " + "NOT NULL" + "," + H5WebViewDataHelper.DATA_JSON
            + " " + "VARCHAR(64)" + " " + "NOT NULL" + ")" + ";";

    public static final String H5_DATA_TABLE_NAME = "h5_data";

    public static final int CACHE_DB_MODE = 1;

    private H5MyOpenHelper(String name) {
        super(ContextProvider.getApplicationContext(), name, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.setMaximumSize(MAX_SIZE);
        db.execSQL(H5_DATA_TABLE);
    }

    public static H5MyOpenHelper getInstance(int mode) {
        return CacheHelperProvider.CACHE_INSTANCE;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Reuses onCreate; because the statement is CREATE TABLE IF NOT EXISTS, an existing table
        // and its rows are left as they are.
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        YrLogger.e("db", "oldVersion" + oldVersion + "newVersion" + newVersion);
        clearAllDatabase(db);
        onCreate(db);
    }

    private static class CacheHelperProvider {
        final static H5MyOpenHelper CACHE_INSTANCE = new H5MyOpenHelper(CACHEDB_NAME);
    }

    public static void clearAllDatabase() {
        if (CacheHelperProvider.CACHE_INSTANCE != null) {
            clearAllDatabase(CacheHelperProvider.CACHE_INSTANCE.getWritableDatabase());
        }
    }

    private static void clearAllDatabase(SQLiteDatabase db) {
        // 注意升降级不能在此方法中删除
    }
}
