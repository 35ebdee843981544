/*
 * Receives recorder start and raw PCM or Opus chunks.
 */
package com.sybelio.library.recordengine;

public interface IRecordCallBack {

    void onRecordStart();

    void pcmCallBack(byte[] data, int offset, int length);

    void opusCallBack(byte[] data, int offset, int length);

}
