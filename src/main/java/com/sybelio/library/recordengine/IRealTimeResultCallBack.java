/*
 * Receives intermediate recognition text while recording.
 */
package com.sybelio.library.recordengine;

public interface IRealTimeResultCallBack {
    void onRealTimeResult(String recogResult);
}
