/*
 * Routes integer event ids to listeners through one static map shared by every thread. Each id
 * owns a CopyOnWriteArrayList, so a send walks a snapshot and a listener may add or remove itself
 * while it is being told. asynSendEvent creates the main-thread Handler itself when it is missing,
 * so initEventCenterManager is not required before the first send.
 */
package com.sybelio.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Events between parts of the app: listeners register for an event id; synSendEvent tells them at
 * once on the calling thread, asynSendEvent posts the event to the main thread.
 */
public final class EventCenterManager {

    public static class EventMessage<T> {
        public int mEvent;
        public T mObject;

        public EventMessage(int event) {
            this(event, null);
        }

        public EventMessage(int event, T object) {
            mEvent = event;
            mObject = object;
        }
    }

    public interface OnHandleEventListener {
        void onHandleEvent(EventMessage eventMessage);
    }

    private static final Map<Integer, List<OnHandleEventListener>> sListeners = new ConcurrentHashMap<>();
    private static Handler sHandler;

    public static synchronized void initEventCenterManager() {
        if (sHandler == null) {
            sHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static void addEventListener(int event, OnHandleEventListener listener) {
        if (listener == null) {
            return;
        }
        List<OnHandleEventListener> list = sListeners.get(event);
        if (list == null) {
            // The second lookup inside the lock stops two threads that register the first listener
            // for one id from each putting their own list; without it, the listener added to the
            // replaced list would be lost.
            synchronized (sListeners) {
                list = sListeners.get(event);
                if (list == null) {
                    list = new CopyOnWriteArrayList<>();
                    sListeners.put(event, list);
                }
            }
        }
        // A listener already registered for this id is not added again, so one send tells it once.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public static void deleteEventListener(int event, OnHandleEventListener listener) {
        List<OnHandleEventListener> list = sListeners.get(event);
        if (list != null) {
            list.remove(listener);
        }
    }

    public static void synSendEvent(EventMessage message) {
        if (message == null) {
            return;
        }
        List<OnHandleEventListener> list = sListeners.get(message.mEvent);
        if (list == null) {
            return;
        }
        // Listeners run in registration order on the caller's thread; an exception thrown by one
        // stops the rest.
        for (OnHandleEventListener listener : list) {
            listener.onHandleEvent(message);
        }
    }

    public static void asynSendEvent(final EventMessage message) {
        initEventCenterManager();
        // A null message is still posted; synSendEvent drops it once it runs on the main thread.
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                synSendEvent(message);
            }
        });
    }

    private EventCenterManager() {
    }
}
