/*
 * Turns a push payload into the Intent that opens its target, and separately marks a pushed
 * message as read. buildIntent switches on the payload's numeric type. Type 100 and any unlisted
 * type open SchemeActivity. Types 200 to 203 open CommonWebViewActivity with the URL in the
 * "load_url" extra and an optional "middle_title" extra. dispatchMessage does not depend on
 * buildIntent, and it acts only for a signed-in user who has a non-empty message id.
 */
package com.sybenor.sybenor.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.sybelio.manager.EventCenterManager;
import com.sybenor.sybenor.base.bean.Loadable;
import com.sybenor.sybenor.main.SchemeActivity;
import com.sybenor.sybenor.message.model.MessageApi;
import com.sybenor.sybenor.model.PushInfo;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.utils.CommonUtils;
import com.sybenor.sybenor.utils.TaskRunner;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

public final class PushIntentBuilder {
    /**
     * Hands TaskRunner a Loadable whose load marks the message read through MessageApi. Nothing is
     * scheduled when the user is signed out or when messageId is null or empty. msgId is passed on
     * without any check.
     */
    public static void dispatchMessage(final String messageId, final String msgId) {
        if (LoginSessionManager.INSTANCE.isLoggedIn()) {
            if (!TextUtils.isEmpty(messageId)) {
                TaskRunner.INSTANCE.runWithCleanup(new Loadable() {
                    @Override
                    public void load() {
                        MessageApi.markMessageRead(messageId, msgId);
                    }

                    @Override
                    public void cancel() {
                        // cancel posts an EventMessage with code 5003 through asynSendEvent.
                        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5003));
                    }
                });
            }
        }
    }

    /**
     * pushInfo must be non-null. When it has no data, the result is an empty Intent with no
     * component. When a URL-based type has an empty URL, the result is null. Otherwise it is an
     * explicit Intent bound to the given context.
     */
    public static Intent buildIntent(Context context, PushInfo pushInfo, String messageId) {
        if (pushInfo.data == null) {
            return new Intent();
        }
        Intent intent;
        switch (pushInfo.data.type) {
            case 100:
                // An empty URL leaves type 100 with nothing to load, so the caller gets null
                // instead of an Intent.
                if (CommonUtils.isEmpty2(pushInfo.data.url)) {
                    return null;
                }
                Uri.parse(pushInfo.data.url);
                // SchemeActivity receives the raw URL string under "load_url".
                intent = new Intent(context, SchemeActivity.class);
                intent.putExtra("load_url", pushInfo.data.url);
                return intent;
            case 200:
                if (CommonUtils.isEmpty2(pushInfo.data.url)) {
                    return null;
                }
                // Type 200 appends the cached login token as a query parameter. The joiner depends
                // on whether the URL already has a query: "page?a=1" becomes "page?a=1&token=T",
                // and "page" becomes "page?token=T".
                if (pushInfo.data.url.contains("?")) {
                    intent = new Intent(context, CommonWebViewActivity.class);
                    intent.putExtra("load_url", pushInfo.data.url + "&token=" + LoginSessionManager.INSTANCE.getCachedToken());
                    // The title extra is set only when extra exists and its title is non-empty. In
                    // any other case, no "middle_title" extra is added.
                    if (!(pushInfo.data.extra == null || CommonUtils.isEmpty2(pushInfo.data.extra.title))) {
                        intent.putExtra("middle_title", pushInfo.data.extra.title);
                    }
                } else {
                    intent = new Intent(context, CommonWebViewActivity.class);
                    intent.putExtra("load_url", pushInfo.data.url + "?token=" + LoginSessionManager.INSTANCE.getCachedToken());
                    if (!(pushInfo.data.extra == null || CommonUtils.isEmpty2(pushInfo.data.extra.title))) {
                        intent.putExtra("middle_title", pushInfo.data.extra.title);
                    }
                }
                return intent;
            // Types 201, 202 and 203 build the same Intent as type 200, except that the URL is
            // passed unchanged and no token is added.
            case 201:
                if (CommonUtils.isEmpty2(pushInfo.data.url)) {
                    return null;
                }
                intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("load_url", pushInfo.data.url);
                if (!(pushInfo.data.extra == null || CommonUtils.isEmpty2(pushInfo.data.extra.title))) {
                    intent.putExtra("middle_title", pushInfo.data.extra.title);
                }
                return intent;
            case 202:
                if (CommonUtils.isEmpty2(pushInfo.data.url)) {
                    return null;
                }
                intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("load_url", pushInfo.data.url);
                if (!(pushInfo.data.extra == null || CommonUtils.isEmpty2(pushInfo.data.extra.title))) {
                    intent.putExtra("middle_title", pushInfo.data.extra.title);
                }
                return intent;
            case 203:
                if (CommonUtils.isEmpty2(pushInfo.data.url)) {
                    return null;
                }
                intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("load_url", pushInfo.data.url);
                if (!(pushInfo.data.extra == null || CommonUtils.isEmpty2(pushInfo.data.extra.title))) {
                    intent.putExtra("middle_title", pushInfo.data.extra.title);
                }
                return intent;
            // Any type not listed above opens SchemeActivity with no extras.
            default:
                return new Intent(context, SchemeActivity.class);
        }
    }
}
