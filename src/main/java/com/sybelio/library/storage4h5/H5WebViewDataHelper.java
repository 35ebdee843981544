/*
 * Wraps the h5_data table in string-keyed operations: insert-or-replace by id, read one value by
 * id, delete by id, delete by id prefix, and delete everything. A holder class creates a single
 * instance on the first getInstance call, and its constructor opens the writable database from
 * H5MyOpenHelper once, keeping that handle for all later calls. Failures come back as return
 * values, not exceptions: a row id or count of -1, or the NULL_STR marker for reads.
 */
package com.sybelio.library.storage4h5;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class H5WebViewDataHelper {

    private static class CacheHelperProvider {
        final static H5WebViewDataHelper CACHE_INSTANCE = new H5WebViewDataHelper(H5MyOpenHelper.CACHE_DB_MODE);
    }

    /**
     * Only CACHE_DB_MODE yields the shared instance; any other mode returns null, so callers must
     * pass that constant.
     */
    public static H5WebViewDataHelper getInstance(int mode) {
        switch (mode) {

        case H5MyOpenHelper.CACHE_DB_MODE:
            break;
        default:
            return null;
        }

        return CacheHelperProvider.CACHE_INSTANCE;
    }

    private final SQLiteDatabase mDatabase;

    private H5WebViewDataHelper(int mode) {

        mDatabase = H5MyOpenHelper.getInstance(mode).getWritableDatabase();
    }

    public static final String DATA_ID = "data_id";

    public static final String DATA_JSON = "data_json";

    private final static String[] COLUMNS = { DATA_JSON };

    /**
     * 查询出错时返回的标记
     */
    public static final String NULL_STR = "null";

    public boolean insertOrReplace(String id, String jsonStr) {
        ContentValues values = new ContentValues();
        values.put(DATA_ID, id);
        values.put(DATA_JSON, jsonStr);
        long rowID = -1;
        try {
            // CONFLICT_REPLACE removes an existing row with the same data_id before inserting, so
            // repeated sets for one id leave a single row holding the latest value.
            rowID = mDatabase.insertWithOnConflict(H5MyOpenHelper.H5_DATA_TABLE_NAME, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);

        } catch (Error e) {
            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }

        return rowID != -1;
    }

    private final static String QUERY_WHERECLAUSE_ID = DATA_ID + "=?";

    private final static String QUERY_WHERECLAUSE_CATEGORY = "substr(" + DATA_ID + ", 1, length(?)) = ";

    public String queryH5Data(String id) {
        Cursor cursor = null;
        try {
            cursor = mDatabase.query(H5MyOpenHelper.H5_DATA_TABLE_NAME, COLUMNS, QUERY_WHERECLAUSE_ID, new String[] { id }, null,
                    null, null, null);
            String jsonStr = "";

            // isLast holds only when exactly one row came back; zero rows leave jsonStr as "",
            // which callers see the same way as a stored empty value.
            if (cursor != null && cursor.moveToFirst() && cursor.isLast()) {

                jsonStr = cursor.getString(cursor.getColumnIndex(DATA_JSON));

            }

            return jsonStr;
        } catch (Exception ex) {
            ex.printStackTrace();
            return NULL_STR;
        } finally {
            if (cursor != null) {
                cursor.close();

            }
        }

    }

    public boolean removeDatabyId(String id) {
        int count = -1;
        try {
            // delete returns the number of rows removed, 0 included, so the result is false only
            // when an exception leaves count at -1.
            count = mDatabase.delete(H5MyOpenHelper.H5_DATA_TABLE_NAME, QUERY_WHERECLAUSE_ID, new String[] { id });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return count != -1;
    }

    public boolean clearDatabyCatagory(String catagory) {
        int count = -1;
        try {

            // Matches every id that starts with the exact text of the category followed by "_".
            count = mDatabase.delete(H5MyOpenHelper.H5_DATA_TABLE_NAME, QUERY_WHERECLAUSE_CATEGORY + "?",
                    new String[] { catagory + "_", catagory + "_" });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return count != -1;
    }

    public static boolean clearDatabase() {
        SQLiteDatabase db = H5MyOpenHelper.getInstance(H5MyOpenHelper.CACHE_DB_MODE).getWritableDatabase();
        return clearDatabase(db);
    }

    public static boolean clearDatabase(SQLiteDatabase db) {
        try {
            // A null where clause deletes all rows while the table itself stays.
            db.delete(H5MyOpenHelper.H5_DATA_TABLE_NAME, null, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
