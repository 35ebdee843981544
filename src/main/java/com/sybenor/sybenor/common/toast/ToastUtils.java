/*
 * Static entry points for showing the app's custom toasts from any thread. Each showing method
 * checks whether the current thread is the main looper's. If it is not, the method hands the work
 * to TaskRunner.INSTANCE.runOnUi. showTip and showResId reduce to showWithIcon and showNonEmpty,
 * and showNonEmpty drops empty text before reaching showCentered. SafeHandler is the wrapper the
 * toast classes put over Toast's internal handler to catch exceptions while a toast is shown.
 */
package com.sybenor.sybenor.common.toast;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.base.bean.Action2;
import com.sybenor.sybenor.utils.TaskRunner;

public final class ToastUtils {
    private ToastUtils() {

    }

    public static void showWithIcon(String message, int iamgeId) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The lambda captures this call's message and id, so the toast is made and shown later
            // with these values.
            TaskRunner.INSTANCE.runOnUi((Action2) () -> ImageToast.getInstance().make(message, iamgeId).show());
        } else {
            ImageToast.getInstance().make(message, iamgeId).show();
        }
    }

    public static void showTitled(String title, String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Calls itself again through runOnUi, so the empty checks below run from there.
            TaskRunner.INSTANCE.runOnUi((Action2) () -> showTitled(title, message));
        } else {
            // An empty title shows the message alone, and an empty message the title alone, as a
            // centred HTML toast.
            if (title == null || title.isEmpty()) {
                // When both are empty, showNonEmpty receives an empty message and nothing is
                // shown.
                showNonEmpty(message);
            } else if (message == null || message.isEmpty()) {
                showNonEmpty(title);
            } else {
                TitleToast.getInstance().make(title, message).show();
            }
        }
    }

    public static void showTip(String msg) {
        // A fixed tip icon with the given text, placed in the centre by ImageToast.
        showWithIcon(msg, R.drawable.toast_tip_icon);
    }

    public static void showNonEmpty(String message) {
        // Null and empty strings both return here; a string of spaces still goes on.
        if(TextUtils.isEmpty(message)) {
            return;
        }

        // Always uses middle placement.
        showCentered(message, true);
    }

    public static void showCentered(String message, boolean isMiddle) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            TaskRunner.INSTANCE.runOnUi((Action2) () -> HtmlToast.getInstance().make(message, Toast.LENGTH_SHORT, isMiddle).show());
        } else {
            HtmlToast.getInstance().make(message, Toast.LENGTH_SHORT, isMiddle).show();
        }
    }

    public static void showResId(int resId) {
        // getString throws Resources.NotFoundException for an unknown id.
        showNonEmpty(SybeNorApp.getInstance().getResources().getString(resId));
    }

    static class SafeHandler extends Handler {

        /**
         * The toast's original handler, to which every message is delivered.
         */
        private Handler target;

        SafeHandler(Handler preHandler) {
            target = preHandler;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // For messages without a callback, super.dispatchMessage ends in handleMessage
                // below; any other exception it throws is swallowed here.
                super.dispatchMessage(msg);
            } catch (Exception e) {

            }
        }

        @Override
        public void handleMessage(Message msg) {
            // 需要对异常进行捕获，避免程序崩溃
            try {
                // Only BadTokenException is caught here; other exceptions go up to the catch in
                // dispatchMessage.
                target.handleMessage(msg);
            } catch (WindowManager.BadTokenException e) {

            }
        }
    }
}
