package com.sybelio.library.liveroom.http;

/**
 * Told when the network changes: its type (-1 none, 0 wifi, 1 mobile, 2 other) and name.
 */
public interface CourseNetworkChangedObserver {
    void networkStateChange(int networkType, String networkName);
}
