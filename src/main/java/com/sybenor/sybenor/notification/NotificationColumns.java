/*
 * Column names for the notification table, shared by the table schema and by the DAO queries.
 */
package com.sybenor.sybenor.notification;

/**
 * 数据库列定义
 */

public class NotificationColumns {

    public static final String COLUMN_ID = "event_notification_id";

    public static final String COLUMN_STATUS = "event_notification_status";

}
