/*
 * Routes webview requests. openActivity copies the whole PostMan bundle into an intent for the
 * common web view screen, and revokeMethod turns an updateWebview call into an event that carries
 * a URL and is sent synchronously.
 */
package com.sybenor.sybenor.service;

import android.content.Context;
import android.content.Intent;

import com.sybelio.manager.EventCenterManager;
import com.sybelio.service.IService;
import com.sybelio.service.PostMan;
import com.sybelio.service.PostMethodParams;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

public class WebViewService implements IService {

    private static WebViewService INSTANCE = new WebViewService();
    public static final String WEBVIEW_TYPE = "webview";

    public static WebViewService getInstance() {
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
        Intent loadIntent = new Intent(context, CommonWebViewActivity.class);
        // Every bundle key passes through unchanged, so the screen reads whatever names the caller
        // chose.
        loadIntent.putExtras(postMan.bundle);
        context.startActivity(loadIntent);
    }

    @Override
    public void revokeMethod(PostMethodParams params) {
        // Any other method name is ignored.
        if (params.name.equals("updateWebview")) {
            Object[] objects = params.params;
            // Stays empty when no arguments are given. A first argument that is not a String makes
            // the cast throw ClassCastException.
            String url = "";
            if (objects.length > 0) {
                url = (String) objects[0];
            }
            // 5008: update webview event
            EventCenterManager.EventMessage eventMessage = new EventCenterManager.EventMessage(5008, url);
            EventCenterManager.synSendEvent(eventMessage);
        }
    }
}
