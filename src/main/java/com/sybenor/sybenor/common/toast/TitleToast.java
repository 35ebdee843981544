/*
 * A single app-wide Toast that shows a title together with a message, always centred and always
 * short. The static block finds Toast's private mTN and mHandler fields by reflection, and the
 * constructor uses them to wrap the toast's handler in ToastUtils.SafeHandler; any failure is
 * ignored. make fills in both texts and returns the shared instance for show. show decides whether
 * to display based only on the message.
 */
package com.sybenor.sybenor.common.toast;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sybelio.utils.Utils;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;

import java.lang.reflect.Field;

public class TitleToast extends Toast {

    private TextView messageView, titleView;
    private static Field tnField;
    private static Field handlerField;

    static {
        try {
            // Done once for the class; on failure both fields stay null and hookHandler's catch
            // keeps the default handler.
            tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception e) {

        }
    }

    public static TitleToast getInstance() {
        // The holder class creates the instance, with the application object as context, on the
        // first call.
        return TitleToast.InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final TitleToast INSTANCE
                = new TitleToast(SybeNorApp.getInstance());
    }

    private TitleToast(Context context) {
        super(context);
        hookHandler(this);
        View contentView = LayoutInflater.from(context).inflate(R.layout.toast_custom_text_tip, null, false);
        messageView = (TextView) contentView.findViewById(R.id.custom_toast_message_text);
        // Both views come from the inflated layout before setView; setText and setTitle null-check
        // them.
        titleView = (TextView) contentView.findViewById(R.id.custom_toast_title);

        setView(contentView);
    }

    /**
     * Both texts are plain text, the message is set before the title, and the duration is always
     * short.
     */
    public TitleToast make(String title, String message) {
        setGravity(Gravity.CENTER, 0, 0);
        setText(message);
        setTitle(title);
        setDuration(Toast.LENGTH_SHORT);

        return this;
    }

    @Override
    public void setText(CharSequence s) {
        if (messageView != null) {
            messageView.setText(s);
        }
    }

    public void setTitle(CharSequence s) {
        if(titleView != null) {
            titleView.setText(s);
        }
    }

    private void hookHandler(Toast toast) {
        try {
            Object tn = tnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);
            // Keeps the original handler as the wrapper's target, so toast messages still reach
            // it.
            handlerField.set(tn, new ToastUtils.SafeHandler(preHandler));
        } catch (Exception e) {

        }
    }

    @Override
    public void show() {
        // An empty message hides the toast even when a title is set, which is why
        // ToastUtils.showTitled sends a title without a message elsewhere.
        if (Utils.isStringEmpty(messageView.getText().toString())) {
            return;
        } else {
            super.show();
        }
    }
}
