/*
 * Shows the update prompt as a custom dialog at the highest priority, with a scrollable HTML
 * message, a labelled confirm button and an optional close icon. XueUpdateDialogBuilder stands in
 * for AlertDialog.Builder: it collects the message, button texts and listeners, and create()
 * passes them to the dialog's constructor. The views exist only after onCreate, which sizes the
 * window, inflates the layout and wires each button to dismiss the dialog before calling its
 * listener. Until then, setMessage only stores the text for onCreate to use.
 */
package com.sybenor.sybenor.update.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;
import com.sybenor.sybenor.R;

import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

public final class XueUpdateAlertDialog extends BaseDialog {
    private String mAlertDialogMsg;
    private String mPositiveText;

    DialogInterface.OnClickListener mPositiveListener;

    /**
     * When null the close icon is removed in onCreate, so the positive button is the only way out
     * of a non-cancelable dialog.
     */
    DialogInterface.OnClickListener mNegativeListener;

    /**
     * Null until onCreate finds it in the layout; setMessage checks it to decide between updating
     * the view and just storing the text.
     */
    private TextView mMessageView;
    private boolean mIsCancelable;

    public XueUpdateAlertDialog(Context context,
                                String msg,
                                DialogInterface.OnClickListener positiveListener,
                                DialogInterface.OnClickListener negativeListener,
                                boolean cancelable,
                                String positText,
                                DialogPriority priority) {
        super(context,priority);
        mAlertDialogMsg = msg;
        // A text that Utils.isStringEmpty reports empty is replaced by the default positive label
        // resource.
        mPositiveText =  Utils.isStringEmpty(positText)? context.getString(R.string.base_pos_button_text):positText;
        mPositiveListener = positiveListener;
        mNegativeListener = negativeListener;
        mIsCancelable = cancelable;
    }

    public void setMessage(String msg) {
        mAlertDialogMsg = msg;
        if (mMessageView != null) {
            // Once shown, the new text is set as plain text, unlike onCreate, which renders it as
            // HTML.
            mMessageView.setText(mAlertDialogMsg);
        }
    }

    @Override
    @DebugLog
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window's background and size are set before the content view is inflated.
        adjustUI();
        super.setContentView(R.layout.xue_update_dlg_layout);
        // Applies the stored flag; the builder's create() always passes false, so back presses and
        // outside touches don't close the dialog.
        super.setCancelable(mIsCancelable);
        TextView posBtn = (TextView) this.findViewById(R.id.positive_btn);
        ImageView negBtn = (ImageView) this.findViewById(R.id.negative_btn);
        mMessageView = (TextView) this.findViewById(R.id.message);
        // An empty message is hidden with INVISIBLE, which keeps its space in the layout, rather
        // than GONE.
        if (Utils.isStringEmpty(mAlertDialogMsg)) {
            mMessageView.setVisibility(View.INVISIBLE);
        } else {
            // The message is parsed as HTML, so markup in the text becomes styled spans.
            mMessageView.setText(Html.fromHtml(mAlertDialogMsg));
        }
        mMessageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        posBtn.setOnClickListener(new View.OnClickListener(){

            @DebugLog
            @Override
            public void onClick(View v) {
                // The dialog is dismissed whether or not a listener is set, and before the
                // listener runs.
                dismiss();
                if (mPositiveListener != null) {
                    mPositiveListener.onClick(XueUpdateAlertDialog.this,
                            DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
        // With no negative listener the close icon is taken out of the layout entirely.
        if (mNegativeListener == null) {
            negBtn.setVisibility(View.GONE);
        } else {
            negBtn.setOnClickListener(new View.OnClickListener(){

                @DebugLog
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (mNegativeListener != null) {
                        mNegativeListener.onClick(XueUpdateAlertDialog.this,
                                DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
        }
        // Holds either the caller's text or the default label chosen in the constructor.
        posBtn.setText(mPositiveText);
    }

    // The woven method's body as its closure calls it; it hands on to the plain method.
    static final void onCreateAroundBody(XueUpdateAlertDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        dialog.onCreate(savedInstanceState);
    }

    /**
     * 调整窗口：透明背景，高度为屏幕的四分之三，居中显示
     */
    private void adjustUI() {
        try {
            // Without a window nothing can be adjusted, so the dialog keeps its default look.
            if (getWindow() == null)
                return;
            getWindow().setBackgroundDrawableResource(R.color.transparent);

            Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay();
            android.view.WindowManager.LayoutParams windowlp = getWindow().getAttributes();
            // The height is three quarters of the display height, truncated: a 1920-pixel display
            // gives 1440, and 1281 gives 960 (960.75 cut down).
            windowlp.height = (int) (display.getHeight() * 0.75);
            windowlp.gravity = Gravity.CENTER;

            getWindow().setAttributes(windowlp);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Overrides the AlertDialog.Builder setters to keep the values in its own fields, so create()
     * can hand them to XueUpdateAlertDialog instead of building a stock AlertDialog.
     */
    public static class XueUpdateDialogBuilder extends AlertDialog.Builder {
        private Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public XueUpdateDialogBuilder(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public AlertDialog.Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        @Override
        public AlertDialog.Builder setTitle(int title) {
            this.title = getContext().getResources().getString(title);
            return this;
        }

        @Override
        public AlertDialog.Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        @Override
        public AlertDialog.Builder setMessage(int message) {
            this.message = getContext().getResources().getString(message);
            return this;
        }

        @Override
        @DebugLog
        public AlertDialog.Builder setPositiveButton(CharSequence text,
                                                     OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        @Override
        @DebugLog
        public AlertDialog.Builder setPositiveButton(int textId,
                                                     OnClickListener listener) {
            this.positiveText = getContext().getResources().getString(textId);
            this.positiveListener = listener;
            return this;
        }

        @Override
        @DebugLog
        public AlertDialog.Builder setNegativeButton(CharSequence text,
                                                     OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        @Override
        @DebugLog
        public AlertDialog.Builder setNegativeButton(int textId,
                                                     OnClickListener listener) {
            this.negativeText = getContext().getResources().getString(textId);
            this.negativeListener = listener;
            return this;
        }

        // The woven methods' bodies as their closures call them; each hands on to the plain method.
        static final AlertDialog.Builder setPositiveButtonAroundBody(XueUpdateDialogBuilder builder, CharSequence text, OnClickListener listener, JoinPoint joinPoint) {
            return builder.setPositiveButton(text, listener);
        }

        static final AlertDialog.Builder setPositiveButtonAroundBody(XueUpdateDialogBuilder builder, int textId, OnClickListener listener, JoinPoint joinPoint) {
            return builder.setPositiveButton(textId, listener);
        }

        static final AlertDialog.Builder setNegativeButtonAroundBody(XueUpdateDialogBuilder builder, CharSequence text, OnClickListener listener, JoinPoint joinPoint) {
            return builder.setNegativeButton(text, listener);
        }

        static final AlertDialog.Builder setNegativeButtonAroundBody(XueUpdateDialogBuilder builder, int textId, OnClickListener listener, JoinPoint joinPoint) {
            return builder.setNegativeButton(textId, listener);
        }

        @Override
        public AlertDialog create() {
            // Texts are turned into Strings, so any spans are dropped, while null stays null and
            // goes on to the constructor's and onCreate's empty checks. The dialog is always
            // non-cancelable, with HIGHEST priority.
            return new XueUpdateAlertDialog(context,
                    message == null ? null : message.toString(), positiveListener, negativeListener,false,positiveText == null ? null : positiveText.toString(), DialogPriority.HIGHEST);
        }


    }
}
