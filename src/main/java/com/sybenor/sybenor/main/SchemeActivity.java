/*
 * 中转页: receives an external launch, from a push or from another app, and routes it to a page
 * inside the app through RouterManager, then finishes at once. Both onCreate and onNewIntent go
 * through handleIntent. handleIntent first records the launch source in StringStore, then opens
 * the "load_url" extra if it is non-empty and otherwise the intent's data Uri. When this is the
 * only tracked activity, a splash layout is shown so the cold start does not look blank.
 */
package com.sybenor.sybenor.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.sybelio.activity.ActivityManager;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.base.activity.XueBaseActivity;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.router.RouterManager;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.utils.StringStore;
import com.sybenor.sybenor.utils.YLogUtil;

/**
 * @Description: H5调起原生中转页
 */
public class SchemeActivity extends XueBaseActivity {

    private static final String TAG = "SchemeActivity";


    @Override
    public void onCreate(Bundle icicle) {
        // Set before super.onCreate so both flags are already in place when the base class's
        // onCreate runs.
        systemBarInitialized = true;
        skipDefaultBackground = true;
        super.onCreate(icicle);

        // A count of 1 means no other activity is tracked. Only then does the page get a content
        // view; otherwise it stays without a layout and simply finishes.
        if (ActivityManager.getInstance().getActivities().size() == 1) {
            // On API 28 and later, the splash is drawn under a translucent status bar and extends
            // into the display cutout on short edges.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }
            if (TitleBarUtils.isLandscape()) {
                setContentView(R.layout.splash_land_activity);
            } else {
                setContentView(R.layout.splash_activity);
            }

        }

        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (null == intent) {
            finish();
            return;
        }
        YLogUtil.logDebugWithTag(TAG, "*******url******" + intent.getData());
        final String loadUrl = intent.getStringExtra("load_url");
        final String fromSrc =  intent.getStringExtra("from");
        // Only a "from" value equal to "push" is labelled XuebaPush; any other value is labelled
        // XuebaOutsideApp.
        boolean b = Utils.isStringEquals(fromSrc,"push");
        if(b){
            StringStore.INSTANCE.setText("XuebaPush");
        }else{
            StringStore.INSTANCE.setText("XuebaOutsideApp");
        }
        // The extra takes priority over the intent data; the data Uri is used only when load_url
        // is null or empty.
        if (!TextUtils.isEmpty(loadUrl)) {
            openUrl(loadUrl);
        } else {
            openIntentData(intent);
        }
        // finish runs after either branch, so this page never stays on the back stack once the
        // route has been opened.
        finish();
    }
    private void openIntentData(Intent intent) {
        LoginSessionManager.INSTANCE.isLoggedIn();
        RouterManager.getInstance().openUri(this, intent.getData());
    }
    private void openUrl(String url) {
        LoginSessionManager.INSTANCE.isLoggedIn();
        RouterManager.getInstance().openUri(this, Uri.parse(url));
    }
}
