/*
 * Mutable holder that pairs a request code with its result Intent. It is the value type carried by
 * the subjects in the pendingSubjects map of AvoidOnResultFragment.
 */
package com.sybenor.sybenor.utils.avoidonresult;

import android.content.Intent;

public class PendingResult {

    private int requestCode;
    private Intent data;

    public PendingResult(int requestCode, Intent data) {
        this.requestCode = requestCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public Intent getData() {
        return data;
    }

    public void setData(Intent data) {
        this.data = data;
    }
}
