/*
 * Keeps the network state in CourseNetworkManager's static fields current and passes changes on to
 * observers. getNetData turns the active network into a type and name. The constructor and
 * flushNetworkNotObserver store a reading without telling anyone. flushNetwork, which onReceive
 * runs for every broadcast, stores the reading too, but notifies observers only when its type or
 * name differs from what was stored. The observer list is guarded by the receiver's own monitor,
 * and notifications are sent from a copy of it, outside that lock.
 */
package com.sybelio.library.liveroom.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sybelio.utils.ContextProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the connectivity broadcasts: each one reads the network now and, when it differs from
 * the last one, records it in CourseNetworkManager and tells the observers.
 */
public class CourseNetworkConnectChangedReceiver extends BroadcastReceiver {

    /** A network reading: type (-1 none, 0 wifi, 1 mobile, 2 other) and name. */
    public static class Data {
        /**
         * Type codes as produced by getNetData: -1 none, 0 wifi, 1 mobile, 2 other.
         */
        public final int type;
        public final String name;

        public Data(int type, String name) {
            this.type = type;
            // A null name becomes an empty string, so the equals check in flushNetwork never runs
            // on null.
            this.name = name == null ? "" : name;
        }
    }

    /**
     * Guarded by this receiver's monitor; the register and unregister methods and the copy in
     * flushNetwork all lock it.
     */
    private final List<CourseNetworkChangedObserver> mObservers = new ArrayList<CourseNetworkChangedObserver>();

    /**
     * The first reading is stored silently, so a later broadcast that reports the same network
     * notifies no one.
     */
    public CourseNetworkConnectChangedReceiver(Data data) {
        if (data != null) {
            record(data);
        }
    }

    /**
     * A missing context, service or active network, or a network that is not connected, gives (-1,
     * ""). Wifi gives (0, "wifi"). Mobile uses its subtype name, e.g. (1, "LTE"). Any other
     * network gives (2, its type name).
     */
    public static Data getNetData() {
        Context context = ContextProvider.getApplicationContext();
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return new Data(-1, "");
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return new Data(0, "wifi");
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return new Data(1, info.getSubtypeName());
        }
        return new Data(2, info.getTypeName());
    }

    public synchronized void registerObserver(CourseNetworkChangedObserver observer) {
        // Null observers and observers already in the list are ignored, so each observer is
        // notified at most once per change.
        if (observer != null && !mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public synchronized void unregisterObserver(CourseNetworkChangedObserver observer) {
        mObservers.remove(observer);
    }

    public synchronized void unregisterAllObserver() {
        mObservers.clear();
    }

    /** Records the reading and tells the observers when it changed. */
    public void flushNetwork(Data data) {
        // Must be computed before record overwrites the stored values. For example, going from
        // mobile "LTE" to mobile "HSPA" keeps type 1 but changes the name, so observers are still
        // told.
        boolean changed = data.type != CourseNetworkManager.connectType
                || !data.name.equals(CourseNetworkManager.connectName);
        record(data);
        if (changed) {
            List<CourseNetworkChangedObserver> observers;
            synchronized (this) {
                // The list is copied under the lock and the callbacks run outside it, so an
                // observer can unregister itself while being called without disturbing the loop.
                observers = new ArrayList<CourseNetworkChangedObserver>(mObservers);
            }
            for (CourseNetworkChangedObserver observer : observers) {
                observer.networkStateChange(data.type, data.name);
            }
        }
    }

    /** Records the reading without telling anyone. */
    public void flushNetworkNotObserver(Data data) {
        // Brings the stored state up to date with no callbacks.
        record(data);
    }

    private static void record(Data data) {
        // The change time moves only when the type changes; a name-only change such as one mobile
        // subtype to another keeps the old time.
        if (data.type != CourseNetworkManager.connectType) {
            CourseNetworkManager.connectChangeTime = System.currentTimeMillis();
        }
        CourseNetworkManager.connectType = data.type;
        CourseNetworkManager.connectName = data.name;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every connectivity broadcast reads the network again rather than trusting the intent's
        // extras.
        flushNetwork(getNetData());
    }
}
