package com.sybelio.download.update.request;

/**
 * Download progress sent to the update dialogs: 0-100, or -1 with the reason of a failure.
 */
public class UpdateReturnInfo {

    private int mProgress;
    private String mUpdateStateInfo;

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }

    public String getUpdateStateInfo() {
        return mUpdateStateInfo;
    }

    public void setUpdateStateInfo(String updateStateInfo) {
        mUpdateStateInfo = updateStateInfo;
    }
}
