/*
 * Receives a share page's result, item clicks and cancel, each with the raw payload.
 */
package com.sybelio.library.share.common;

public interface CommonShareListener {

    void onShareResult(boolean isSuccess, String channelName, String shareInfo);

    void onShareItemClick(String channelName, String shareInfo);

    void shareCancel(String shareInfo);

}
