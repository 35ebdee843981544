/*
 * Exercises NotificationDao, which is scoped to the user id stored in shared preferences. Each
 * test starts from clearAll. The tests check that a repeated id updates its row's status instead
 * of adding a row, that deleting reports whether a row existed, and that a row written directly
 * into the table for another user is not listed.
 */
package com.sybenor.sybenor.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;

import com.sybelio.manager.EventNotificationManager.EventNotification;
import com.sybelio.manager.EventNotificationManager.EventNotificationStatus;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Event notifications kept in notification.db through NotificationDao, per signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationStoreTest {

    @Test
    public void aNotificationIsStoredUpdatedInPlaceListedAndDeleted() {
        NotificationDao dao = emptyStoreOfUserU7();

        assertTrue(dao.insert(42, "unread") > 0);
        assertTrue(dao.insert(42, "read") > 0);
        assertTrue(dao.insert(5, "unread") > 0);

        List<EventNotification> all = dao.queryAll();
        assertEquals(2, all.size());
        // The order of queryAll is not relied on; the entry with id 42 is picked by its id.
        EventNotification first = all.get(0).getId() == 42 ? all.get(0) : all.get(1);
        assertEquals(EventNotificationStatus.READ, first.getStatus());
        assertEquals(EventNotificationStatus.READ, dao.queryById(42).getStatus());

        assertTrue(dao.deleteById(42));
        // The row is already gone, so a second delete of the same id returns false.
        assertFalse(dao.deleteById(42));
        assertEquals(1, dao.queryAll().size());
    }

    @Test
    public void anotherUsersNotificationsAreNotListed() {
        NotificationDao dao = emptyStoreOfUserU7();
        ContentValues other = new ContentValues();
        // This key is written as user u77's entry 9. Because "u77" starts with "u7", the count of
        // 1 only holds if the listing matches the user exactly rather than by prefix.
        other.put(NotificationColumns.COLUMN_ID, "u77_9");
        other.put(NotificationColumns.COLUMN_STATUS, "unread");
        NotificationDbHelper.getInstance(NotificationDbHelper.DATABASE_VERSION).getWritableDatabase()
                .insert(NotificationDbHelper.TABLE_NAME, null, other);

        assertTrue(dao.insert(42, "unread") > 0);

        List<EventNotification> all = dao.queryAll();
        assertEquals(1, all.size());
        assertEquals(42, all.get(0).getId());
    }

    private static NotificationDao emptyStoreOfUserU7() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        // The user id is stored before the DAO is obtained, and queryAll lists only the rows of
        // this user.
        SharedPreferencesManager.putString("shared_preferences_set", "login_user_id", "u7");
        NotificationDao dao = NotificationDao.getInstance(NotificationDbHelper.DATABASE_VERSION);
        // Empties the store so that rows from earlier tests do not change the counts.
        NotificationDao.clearAll();
        return dao;
    }
}
