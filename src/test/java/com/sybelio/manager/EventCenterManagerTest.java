/*
 * Checks how EventCenterManager delivers events to a listener registered for one event number. A
 * synchronous send reaches the listener at once. An asynchronous send reaches it only after the
 * main looper runs. An event with another number never reaches it, and nothing does once the
 * listener is removed.
 */
package com.sybelio.manager;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventCenterManagerTest {

    @Test
    public void listenersGetTheirEventsUntilTheyLeave() {
        final List<Object> got = new ArrayList<>();
        EventCenterManager.OnHandleEventListener listener = new EventCenterManager.OnHandleEventListener() {
            @Override
            public void onHandleEvent(EventCenterManager.EventMessage eventMessage) {
                // Records each delivery as "event:object", for example "4010:a", so the whole
                // order can be compared as one string.
                got.add(eventMessage.mEvent + ":" + eventMessage.mObject);
            }
        };
        EventCenterManager.initEventCenterManager();
        EventCenterManager.addEventListener(4010, listener);

        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage<>(4010, "a"));
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage<>(4010, "b"));
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage<>(4011, "other"));
        // Only "a" has arrived here, because "b" waits on the main looper.
        assertEquals(1, got.size());
        // Running the main looper's queued messages delivers "b" after "a"; 4011 has no listener
        // and adds nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[4010:a, 4010:b]", got.toString());

        EventCenterManager.deleteEventListener(4010, listener);
        EventCenterManager.synSendEvent(new EventCenterManager.EventMessage<>(4010, "c"));
        // Still two entries, because "c" was sent after deleteEventListener and reached nobody.
        assertEquals(2, got.size());
    }
}
