/*
 * Optional host callback for the moment recording ends.
 */
package com.sybelio.library.recordengine;

public interface IEngineExtraCallBack {

    /**
     * 录音结束回调，发生在服务器请求之前
     */
    void onCallBackRecordEnd();
}
