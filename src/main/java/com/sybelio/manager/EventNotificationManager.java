/*
 * Holds, in one static field, the notification store that the app supplies, and defines its record
 * and status types. Statuses travel as the strings "unread" and "read", and getStatus maps them
 * back. getNotificationInterface returns null until initEventNotificationManager runs, and a
 * second call replaces the first store.
 */
package com.sybelio.manager;

import java.util.List;

/**
 * Keeps the store of notification states that the app hands in at start-up.
 */
public final class EventNotificationManager {

    public enum EventNotificationStatus {
        UNREAD("unread"),
        READ("read");

        private final String mValue;

        EventNotificationStatus(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }

        /**
         * The status stored as value; unread for anything unknown.
         */
        public static EventNotificationStatus getStatus(String value) {
            // equals is called on the enum's own text, so a null value matches nothing and falls
            // through to UNREAD, as does any other text such as "READ" in capitals.
            for (EventNotificationStatus status : values()) {
                if (status.mValue.equals(value)) {
                    return status;
                }
            }
            return UNREAD;
        }
    }

    public static class EventNotification {
        private final int mId;
        private final EventNotificationStatus mStatus;

        public EventNotification(int id, EventNotificationStatus status) {
            mId = id;
            mStatus = status;
        }

        public int getId() {
            return mId;
        }

        public EventNotificationStatus getStatus() {
            return mStatus;
        }
    }

    public interface NotificationInterface {
        long insertNotification(int id, String status);

        boolean delNotification(int id);

        List<EventNotification> getNotificationList();

        void clearNotification();
    }

    private static NotificationInterface sNotificationInterface;

    public static void initEventNotificationManager(NotificationInterface notificationInterface) {
        sNotificationInterface = notificationInterface;
    }

    public static NotificationInterface getNotificationInterface() {
        return sNotificationInterface;
    }

    private EventNotificationManager() {
    }
}
