/*
 * Runnable that applies a share command from the page to the hosting activity. It parses the JSON
 * into a JShareBody and switches on its type, and each branch acts only when the host is a
 * CommonWebViewActivity, otherwise doing nothing. SHARE also stores the body on ShareHelper before
 * opening the dialog, while the button variants hand the body to the activity for later use. Parse
 * and runtime errors are caught and only logged.
 */
package com.sybenor.sybenor.webkit.view;

import android.net.Uri;
import android.text.TextUtils;

import com.sybelio.utils.GsonUtils;
import com.sybenor.sybenor.share.ShareHelper;
import com.sybenor.sybenor.webkit.model.JShareBody;
import org.aspectj.lang.JoinPoint;

class CommonWebViewFragmentShareTask implements Runnable {
    final String json;
    final CommonWebViewFragment fragment;

    CommonWebViewFragmentShareTask(final CommonWebViewFragment fragment,final String json) {
        this.fragment = fragment;
        this.json = json;
    }

    /**
     * Handles the page's share command: share at once, show the native share button,
     * show a native web button, or hide the button.
     */
    @Override
    public void run() {
        try {
            // Gson returns null for null or empty input, which the check below turns into a no-op;
            // malformed JSON throws and lands in the outer catch.
            JShareBody jsBody = GsonUtils.getGsson().fromJson(this.json, JShareBody.class);
            if (jsBody != null) {
                if ("SHARE".equals(jsBody.type)) {
                    if (this.fragment.requireActivity() instanceof CommonWebViewActivity) {
                        ShareHelper.setShareBody(jsBody);
                        ShareHelper.shareWithDialog(((CommonWebViewActivity) this.fragment.requireActivity()),
                                -1,
                                jsBody.title,
                                jsBody.url,
                                jsBody.content,
                                jsBody.shareImage,
                                false,
                                fragment);
                    }
                } else if ("SHOW_NATIVE_BUTTON".equals(jsBody.type)) {
                    if (this.fragment.requireActivity() instanceof CommonWebViewActivity) {
                        ((CommonWebViewActivity) this.fragment.requireActivity()).showShareIcon(true);
                        ((CommonWebViewActivity) this.fragment.requireActivity()).setShareBody(jsBody);
                        // The current page URL is recorded after the body is handed to the
                        // activity, and its pid query parameter becomes courseId; for example, a
                        // URL ending in ?pid=42 gives courseId "42". An empty URL returns early,
                        // leaving courseId unset.
                        jsBody.H5Url = this.fragment.webView.getCurrentUrl();
                        if (!TextUtils.isEmpty(jsBody.H5Url)) {
                            try {
                                jsBody.courseId = Uri.parse(jsBody.H5Url).getQueryParameter("pid");
                            } catch (Exception ignored) {
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else if ("SHOW_NATIVE_WEB".equals(jsBody.type)) {
                    if (this.fragment.requireActivity() instanceof CommonWebViewActivity) {
                        ((CommonWebViewActivity) this.fragment.requireActivity()).showShareIcon(false);
                        ((CommonWebViewActivity) this.fragment.requireActivity()).setRightTitle(jsBody.title);
                        ((CommonWebViewActivity) this.fragment.requireActivity()).setShareBody(jsBody);
                    }
                } else if (this.fragment.requireActivity() instanceof CommonWebViewActivity) {
                    ((CommonWebViewActivity) this.fragment.requireActivity()).showShareIcon(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The woven method's body as its closure calls it; it hands on to the plain method.
    static final void handleJsShareBody(CommonWebViewFragmentShareTask runnable, JoinPoint joinPoint) {
        runnable.run();
    }
}
