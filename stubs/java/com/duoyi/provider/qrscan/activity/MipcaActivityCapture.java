// Stand-in for the maker's QR scanner com.duoyi.provider.qrscan.activity.MipcaActivityCapture: no camera scanner here, so it returns "cancelled".
package com.duoyi.provider.qrscan.activity;

import android.app.Activity;
import android.os.Bundle;

/** A real scan would return RESULT_OK with the decoded text under the extra "result". */
public class MipcaActivityCapture extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
