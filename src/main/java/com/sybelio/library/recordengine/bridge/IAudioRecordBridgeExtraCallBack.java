/*
 * Optional listener told when the engine ends a recording.
 */
package com.sybelio.library.recordengine.bridge;

public interface IAudioRecordBridgeExtraCallBack {

    void onCallBackRecordEnd();
}
