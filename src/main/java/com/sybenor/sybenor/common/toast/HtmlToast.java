/*
 * A single app-wide Toast with a custom layout that renders its message as HTML, placed either in
 * the centre or near the bottom. The static block finds Toast's private mTN field, and the
 * mHandler field inside it, by reflection. The constructor then wraps that handler in
 * ToastUtils.SafeHandler, so exceptions thrown while the toast is shown are caught. make sets
 * gravity, text and duration and returns the same instance for show, which skips empty messages.
 */
package com.sybenor.sybenor.common.toast;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sybelio.utils.Utils;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;

import java.lang.reflect.Field;

public class HtmlToast extends Toast {

    private TextView messageView;
    /**
     * Looked up once for the class and shared by every hook; both stay null if the lookup throws,
     * and hookHandler's catch then leaves the toast's own handler in place.
     */
    private static Field tnField;
    private static Field handlerField;

    static {
        try {
            tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception e) {

        }
    }

    public static HtmlToast getInstance() {
        // The holder class delays building the instance, with the application object as context,
        // until the first call.
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final HtmlToast INSTANCE
                = new HtmlToast(SybeNorApp.getInstance());
    }

    private HtmlToast(Context context) {
        super(context);
        hookHandler(this);
        View contentView = LayoutInflater.from(context).inflate(R.layout.xue_custom_toast, null, false);
        messageView = (TextView) contentView.findViewById(R.id.custom_toast_message_text);

        setView(contentView);
    }

    public HtmlToast make(String message, int duration, boolean isMiddle) {
        // Bottom placement is centred horizontally and lifted 170 px from the bottom edge; middle
        // placement uses no offset.
        setGravity(isMiddle ? Gravity.CENTER : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, isMiddle ? 0: 170);
        setText(message);
        setDuration(duration);

        return this;
    }

    @Override
    public void setText(CharSequence s) {
        // Null or empty text clears the message, so show() displays nothing.
        if (messageView != null) {
            messageView.setText(TextUtils.isEmpty(s) ? "" : Html.fromHtml(s.toString()));
        }
    }

    private void hookHandler(Toast toast) {
        try {
            Object tn = tnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);
            // The wrapper still forwards each message to the handler it replaces.
            handlerField.set(tn, new ToastUtils.SafeHandler(preHandler));
        } catch (Exception e) {

        }
    }

    @Override
    public void show() {
        // Checks the rendered text, so HTML whose visible text is empty is also not shown.
        if (Utils.isStringEmpty(messageView.getText().toString())) {
            return;
        } else {
            super.show();
        }
    }
}
