/*
 * A single app-wide Toast that shows an icon beside a plain-text message, always centred and
 * always short. The static block finds Toast's private mTN and mHandler fields by reflection, and
 * the constructor uses them to wrap the toast's handler in ToastUtils.SafeHandler; a failure at
 * either step is ignored. make fills in the text and the image and returns the shared instance.
 * show does nothing while the message is empty, even when an image is set.
 */
package com.sybenor.sybenor.common.toast;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sybelio.utils.Utils;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;

import java.lang.reflect.Field;

public class ImageToast extends Toast {
    private TextView messageView;
    private ImageView imageView;

    private static Field tnField;
    private static Field handlerField;

    static {
        try {
            // Fetched once per class; if either lookup fails, the fields stay null and
            // hookHandler's catch keeps the default handler.
            tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception e) {

        }
    }

    public static ImageToast getInstance() {
        // Lazily built on first call through the holder class, using the application object as
        // context.
        return ImageToast.InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final ImageToast INSTANCE
                = new ImageToast(SybeNorApp.getInstance());
    }

    private ImageToast(Context context) {
        super(context);
        hookHandler(this);
        View contentView = LayoutInflater.from(context).inflate(R.layout.toast_custom_tip, null, false);
        messageView = (TextView) contentView.findViewById(R.id.custom_toast_message_text);
        // Both views are found in the inflated layout before setView, so setText and setImage can
        // reach them; those methods null-check them.
        imageView = (ImageView) contentView.findViewById(R.id.custom_toast_image);

        setView(contentView);
    }

    /**
     * The int is a drawable resource id, passed on to setImage.
     */
    public ImageToast make(String message, int iamgeId) {
        setGravity(Gravity.CENTER, 0, 0);
        setText(message);
        setImage(iamgeId);
        setDuration(Toast.LENGTH_SHORT);

        return this;
    }

    @Override
    public void setText(CharSequence s) {
        if (messageView != null) {
            // Plain text with no HTML parsing, unlike HtmlToast.
            messageView.setText(s);
        }
    }

    public void setImage(int id) {
        if (imageView != null) {
            imageView.setImageResource(id);
        }
    }

    private void hookHandler(Toast toast) {
        try {
            Object tn = tnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);
            // Installs the catching wrapper, which still delivers every message to the original
            // handler.
            handlerField.set(tn, new ToastUtils.SafeHandler(preHandler));
        } catch (Exception e) {

        }
    }

    @Override
    public void show() {
        // make always sets both views, so a call with an empty message shows nothing but still
        // changes the image on the shared view.
        if (Utils.isStringEmpty(messageView.getText().toString())) {
            return;
        } else {
            super.show();
        }
    }
}
