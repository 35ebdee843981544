/*
 * Opens the common web view screen for a router request. The shared instance's openActivity reads
 * a URL and a params string from the PostMan bundle and passes both on as intent extras.
 */
package com.sybenor.sybenor.service;

import android.content.Context;
import android.content.Intent;

import com.sybelio.service.IService;
import com.sybelio.service.PostMan;
import com.sybelio.service.PostMethodParams;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

public class HomeworkService implements IService {

    /**
     * Single shared instance, created when the class loads and returned by getInstance.
     */
    private static HomeworkService INSTANCE = new HomeworkService();
    public static final String HOMEWORK_TYPE = "homework";

    public static HomeworkService getInstance() {
        return INSTANCE;
    }

    @Override
    public void openActivity(Context context, PostMan postMan) {
        if (null == postMan) {
            return;
        }
        if (null == postMan.bundle) {
            return;
        }
        // A missing key gives null, which is still put into the intent. The names change on the
        // way: key_load_url becomes load_url and key_load_params becomes key_params.
        String loadUrl = postMan.bundle.getString("key_load_url");
        String loadParams = postMan.bundle.getString("key_load_params");
        Intent loadIntent = new Intent(context, CommonWebViewActivity.class);
        loadIntent.putExtra("key_params", loadParams);
        loadIntent.putExtra("load_url", loadUrl);
        context.startActivity(loadIntent);
    }

    @Override
    public void revokeMethod(PostMethodParams params) {

    }
}
