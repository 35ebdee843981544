package com.sybelio.download.update.request;

/**
 * Result of an update check: 2 failed (with the reason), 3 an update is available, 4 none.
 */
public interface UpdateStateListener {
    void onUpdateStateListener(int state, String info);
}
