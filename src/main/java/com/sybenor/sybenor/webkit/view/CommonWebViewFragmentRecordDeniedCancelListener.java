/*
 * Cancel handler for the confirm dialog shown after a recording permission was denied: it answers
 * the page's pending score request through the fragment with a failure result that echoes the
 * request's id, so the page can match the reply.
 */
package com.sybenor.sybenor.webkit.view;

import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment;

import org.json.JSONObject;
import org.aspectj.lang.JoinPoint;

class CommonWebViewFragmentRecordDeniedCancelListener implements CommonConfirmDialogFragment.CancelListener {
    final String json;
    final CommonWebViewFragment fragment;

    CommonWebViewFragmentRecordDeniedCancelListener(final CommonWebViewFragment fragment,final String json) {
        this.fragment = fragment;
        this.json = json;
    }

    @Override
    public void onCancel() {
        // If parsing or building fails, msg keeps the raw request JSON, and that original string
        // is what gets sent back.
        String msg = this.json;
        try {
            JSONObject jsonObject = new JSONObject(msg);
            JSONObject returnJson = new JSONObject();
            returnJson.put("id", jsonObject.optString("id"));
            // For example, request {"id":"7"} yields
            // {"id":"7","errCode":"-105","errMsg":"","result":{},"success":0}; a missing id
            // becomes an empty string.
            returnJson.put("errCode", "-105");
            returnJson.put("errMsg", "");
            returnJson.put("result", new JSONObject());
            returnJson.put("success", 0);
            msg = returnJson.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        this.fragment.onCallBackScoreComplete(msg);
    }

    // The woven method's body as its closure calls it; it hands on to the plain method.
    static final void returnScoreCancelled(CommonWebViewFragmentRecordDeniedCancelListener listener, JoinPoint joinPoint) {
        listener.onCancel();
    }
}
