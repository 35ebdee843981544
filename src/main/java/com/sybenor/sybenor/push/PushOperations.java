/*
 * The contract PushManager implements for push control: SDK setup, device registration, message
 * handling, pausing and resuming push, and both stopped-state checks.
 */
package com.sybenor.sybenor.push;

import android.content.Context;
import android.os.Bundle;

public interface PushOperations {
    void initPush();
    void registerDevice(Context context);
    void handlePushMessage(Context context, Bundle bundle);

    void resumePush();
    void clearPushSettings(Context context);
    void stopPush();
    boolean isPushStopped();
    boolean isPushConfigStopped();
    void syncPushState();
}
