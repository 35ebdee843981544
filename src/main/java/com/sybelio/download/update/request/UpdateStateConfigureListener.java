package com.sybelio.download.update.request;

/**
 * Told when the update state changes (errCode 0 for a new update).
 */
public interface UpdateStateConfigureListener {
    void onDataReceived(int errCode, Object result);
}
