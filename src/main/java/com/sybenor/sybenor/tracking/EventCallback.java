/*
 * Listener that is handed one event at a time as an EventParams.
 */
package com.sybenor.sybenor.tracking;

public interface EventCallback {
    void onEvent(EventParams params);
}
