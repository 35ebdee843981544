/*
 * Stores one status string per message in the notification table. Each key is the login user id
 * joined to the message id with an underscore, so rows for several users share one table. A single
 * lazily built instance opens the writable database through NotificationDbHelper and reads the
 * user id once, and insert, delete and both queries build their keys from that id. queryAll
 * selects the rows whose key starts with the user prefix and parses the message id back out of the
 * key's last part. The static clear methods empty the table for every user.
 */
package com.sybenor.sybenor.notification;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sybelio.manager.EventNotificationManager;
import com.sybelio.manager.EventNotificationManager.EventNotification;
import com.sybelio.manager.EventNotificationManager.EventNotificationStatus;
import com.sybelio.utils.SharedPreferencesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心数据库操作类
 */

public class NotificationDao {
    private final SQLiteDatabase database;
    /**
     * Read once, in the constructor, and used as the key prefix for as long as the single instance
     * lives.
     */
    private String userId="";

    /**
     * queryById needs only the status column, because the caller already has the message id.
     */
    private static final String[] STATUS_COLUMNS = new String[] { "event_notification_status" };

    /**
     * Exact match on the composite key; the ? is bound to userId + "_" + messageId.
     */
    private static final String WHERE_ID = NotificationColumns.COLUMN_ID + "=?";

    private static final String[] ALL_COLUMNS = new String[] { "event_notification_id", "event_notification_status" };

    /**
     * The JVM initialises this holder, and so builds the DAO, once and thread-safely, on the first
     * getInstance call that reaches case 1.
     */
    private static class InstanceHolder {
        static final NotificationDao INSTANCE = new NotificationDao(NotificationDbHelper.DATABASE_VERSION);
    }

    /**
     * 根据数据库版本值来获取到不同的数据库操作实例
     */
    public static NotificationDao getInstance(int version) {
        // Only version 1 maps to an instance; any other value returns null, so callers pass
        // NotificationDbHelper.DATABASE_VERSION or check for null.
        switch (version) {

            case 1:
                return InstanceHolder.INSTANCE;

            default:
                break;
        }
        return null;
    }

    private NotificationDao(int version) {
        // Opening the writable database can create or upgrade the file, which runs the helper's
        // onCreate or onUpgrade callbacks.
        database = NotificationDbHelper.getInstance(version).getWritableDatabase();
        userId= SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "");
    }

    public long insert(int messageId, String status) {
        ContentValues values = new ContentValues();
        // Message 7 under user "42" gets the key "42_7".
        values.put(NotificationColumns.COLUMN_ID, userId+"_"+messageId);
        values.put(NotificationColumns.COLUMN_STATUS, status);
        try {
            // CONFLICT_REPLACE replaces any row with the same key, so a second insert overwrites
            // the status. The result is the new row id, or -1 when an Exception or Error is caught
            // and printed.
            return database.insertWithOnConflict(NotificationDbHelper.TABLE_NAME, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Error e) {
            e.printStackTrace();
            return -1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public boolean deleteById(int messageId) {
        // Returns true only if at least one row was removed; exceptions are not caught here.
        return database.delete(NotificationDbHelper.TABLE_NAME, WHERE_ID, new String[] { userId+"_"+ messageId }) > 0;
    }

    public EventNotification queryById(int messageId) {
        EventNotification eventNotification = null;
        Cursor c = null;
        try {
            c = database.query(NotificationDbHelper.TABLE_NAME, STATUS_COLUMNS, WHERE_ID,
                    new String[] { userId+"_"+ messageId}, null, null, null, null);
            // moveToFirst together with isLast accepts exactly one row, and no row leaves the
            // result null. The key is the primary key, so at most one row can match.
            if (c != null && c.moveToFirst() && c.isLast()) {
                eventNotification = new EventNotification(messageId, EventNotificationStatus.getStatus(c
                        .getString(c.getColumnIndex(NotificationColumns.COLUMN_STATUS))));
            }
        } catch (Exception e) {
            // Any failure is printed and null is returned; the finally block closes the cursor on
            // every path.
            e.printStackTrace();
        } finally {
            if(c != null) {
                c.close();
            }
        }
        return eventNotification;
    }

    public List<EventNotification> queryAll() {
        List<EventNotification> notifications = new ArrayList<EventNotificationManager.EventNotification>();
        Cursor c = null;
        try {
            // Prefix match on substr(id,1,length(p))=p with p = userId + "_". For user "42", the
            // key "42_7" gives "42_" and matches, while "421_7" gives "421" and does not.
            c = database.query(NotificationDbHelper.TABLE_NAME, ALL_COLUMNS,
                    "substr(" + NotificationColumns.COLUMN_ID + ",1,length(?))=?",
                    new String[] { userId + "_", userId + "_" }, null, null, null,
                    null);
            if (c != null && c.moveToFirst()) {
                do {
                    EventNotification eventNotification = null;
                    // Splitting with limit -1 keeps trailing empty parts, and the last part is the
                    // message id: "42_7" becomes ["42","7"], which gives 7. A key ending in "_"
                    // yields "", and Integer.valueOf throws on it.
                    String[] senderId=c.getString(c.getColumnIndex(NotificationColumns.COLUMN_ID)).split("\\_",-1);
                    if(senderId.length>0) {
                        try {
                            int id=Integer.valueOf(senderId[senderId.length-1]);
                            eventNotification = new EventNotification(
                                    	id,EventNotificationStatus.getStatus(c
                                    .getString(c.getColumnIndex(NotificationColumns.COLUMN_STATUS))));
                        } catch(Exception ne) {
                            // A row whose id part does not parse is skipped, and the loop goes on
                            // to the next row.
                            ne.printStackTrace();
                        }
                    }

                    if (eventNotification != null) {
                        notifications.add(eventNotification);
                    }
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            // If the query itself fails, the method returns the rows collected so far, which may
            // be none.
            e.printStackTrace();
        } finally {
            if(c != null) {
                c.close();
            }
        }
        return notifications;
    }

    /**
     * 删除所有数据
     */
    public static boolean clearAll() {
        // Goes through the helper singleton, so it works without a DAO instance, and it removes
        // the rows of all users.
        return clearTable(NotificationDbHelper.getInstance(NotificationDbHelper.DATABASE_VERSION).getWritableDatabase());
    }

    /**
     * 清除数据库表的内容
     * 
     * @param db
     *            数据库实例
     */
    public static boolean clearTable(SQLiteDatabase db) {
        try {
            // Deletes every row but keeps the table; returns true unless delete throws.
            db.delete(NotificationDbHelper.TABLE_NAME, null, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
