/*
 * Turns a PostMan request into a share action. openActivity checks the context and bundle, reads
 * title, url, icon and type, and hands them to ShareHelper when the context is a FragmentActivity.
 */
package com.sybenor.sybenor.service;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.sybelio.service.IService;
import com.sybelio.service.PostMan;
import com.sybelio.service.PostMethodParams;
import com.sybenor.sybenor.share.ShareHelper;
import com.sybenor.sybenor.utils.ActivityUtils2;

public class ShareService implements IService {

    private static ShareService INSTANCE = new ShareService();
    public static final String SHARE_TYPE = "share";

    public static ShareService getInstance() {
        return INSTANCE;
    }

    @Override
    public void openActivity(Context context, PostMan postMan) {
        // Returns before the bundle is read when ActivityUtils2 reports the context as unusable.
        if (ActivityUtils2.isActivityInvalid(context)) {
            return;
        }
        if (null == postMan) {
            return;
        }
        if (null == postMan.bundle) {
            return;
        }

        Bundle bundle = postMan.bundle;
        String title = bundle.getString("title");
        String url = bundle.getString("url");
        String icon = bundle.getString("icon");
        // Type falls back to -1 when the bundle has no int under this key.
        int type = bundle.getInt("type", -1);

        // Other context kinds pass every check but share nothing. The text argument after url is
        // always an empty string.
        if (context instanceof FragmentActivity) {
            // The share result is ignored.
            ShareHelper.share(((FragmentActivity) context), type, title, url, "", icon, (success, platform) -> {});
        }
    }

    @Override
    public void revokeMethod(PostMethodParams params) {

    }
}
