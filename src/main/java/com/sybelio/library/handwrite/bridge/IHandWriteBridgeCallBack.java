/*
 * Receives the recognized text produced by the handwriting bridge.
 */
package com.sybelio.library.handwrite.bridge;

/***
 *  输出识别结果
 */

public interface IHandWriteBridgeCallBack {

    void getHandWriteResult(String mathResult);

}
