/*
 * Confirm handler for an order-confirm dialog opened by a page alert: on confirm it runs at most
 * one page-side JavaScript callback named in the request's buttons, then closes the dialog. The
 * fragment, request body and dialog are captured at construction, so each listener must be built
 * for the dialog it dismisses.
 */
package com.sybenor.sybenor.webkit.view;

import android.text.TextUtils;

import com.sybenor.sybenor.webkit.model.JsBodyObj;
import com.sybenor.sybenor.widget.dialogfragment.OrderConfirmDialogFragment;
import org.aspectj.lang.JoinPoint;

class CommonWebViewFragmentAlertConfirmListener implements OrderConfirmDialogFragment.OnConfirmListener {
    final JsBodyObj jsBody;
    final OrderConfirmDialogFragment dialog;
    final CommonWebViewFragment fragment;

    CommonWebViewFragmentAlertConfirmListener(final CommonWebViewFragment fragment,final JsBodyObj jsBody,final OrderConfirmDialogFragment dialog) {
        this.fragment = fragment;
        this.jsBody = jsBody;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // A null or empty button list skips the callback search but still reaches the dismiss
        // below.
        if (!(this.jsBody.btns == null || this.jsBody.btns.size() <= 0)) {
            // only the first button that carries a callback is invoked
            for (JsBodyObj.ConfirmBody object : this.jsBody.btns) {
                if (!TextUtils.isEmpty(object.callbackName)) {
                    // The name is inserted verbatim into a window lookup; for example,
                    // callbackName onOk yields window["onOk"].
                    this.fragment.invokeJs("window[\"" + object.callbackName + "\"]", null);
                    break;
                }
            }
        }
        this.dialog.dismiss();
    }

    // The woven method's body as its closure calls it; it hands on to the plain method.
    static final void runButtonCallbacks(CommonWebViewFragmentAlertConfirmListener listener, JoinPoint joinPoint) {
        listener.onConfirm();
    }
}
