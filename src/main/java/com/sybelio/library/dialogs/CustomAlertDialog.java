/*
 * Shows an alert whose content and buttons come from fields fixed at construction. Every shorter
 * constructor passes nulls for what it lacks and LOW priority to the full one. onCreate then hides
 * the empty parts and wires both buttons. Each button dismisses the dialog, then calls its
 * listener if one is set, then records the click for analytics.
 */
package com.sybelio.library.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.library.R;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

/**
 * The alert DialogFactory builds: title and message (each hidden when empty), a positive button
 * and a negative button that shows only with a listener or a text. Either button dismisses first,
 * then calls its listener.
 */
public class CustomAlertDialog extends BaseDialog {

    private final String mTitle;
    private final String mMessage;
    private final DialogFactory.DialogOnClickListener mPositiveListener;
    private final DialogFactory.DialogOnClickListener mNegativeListener;
    private final boolean mCancelable;
    private final String mPositiveText;
    private final String mNegativeText;

    /**
     * No listeners and no button texts, so the negative button is hidden and the positive button
     * only dismisses.
     */
    public CustomAlertDialog(Context context, String title, String message, boolean cancelable) {
        this(context, title, message, null, null, cancelable, null, null, DialogPriority.LOW);
    }

    /**
     * The one listener goes to the positive button. With no negative listener or text, only one
     * button shows.
     */
    public CustomAlertDialog(Context context, String title, String message,
                             DialogFactory.DialogOnClickListener listener, boolean cancelable) {
        this(context, title, message, listener, null, cancelable, null, null, DialogPriority.LOW);
    }

    /**
     * Both listeners, default button labels.
     */
    public CustomAlertDialog(Context context, String title, String message,
                             DialogFactory.DialogOnClickListener positiveListener,
                             DialogFactory.DialogOnClickListener negativeListener, boolean cancelable) {
        this(context, title, message, positiveListener, negativeListener, cancelable, null, null, DialogPriority.LOW);
    }

    /**
     * A null or empty button text keeps the label the layout gives that button.
     */
    public CustomAlertDialog(Context context, String title, String message,
                             DialogFactory.DialogOnClickListener positiveListener,
                             DialogFactory.DialogOnClickListener negativeListener, boolean cancelable,
                             String positiveButtonText, String negativeButtonText) {
        this(context, title, message, positiveListener, negativeListener, cancelable, positiveButtonText,
                negativeButtonText, DialogPriority.LOW);
    }

    /**
     * Every other constructor ends here, and the fields stay fixed after it.
     */
    public CustomAlertDialog(Context context, String title, String message,
                             DialogFactory.DialogOnClickListener positiveListener,
                             DialogFactory.DialogOnClickListener negativeListener, boolean cancelable,
                             String positiveButtonText, String negativeButtonText, DialogPriority priority) {
        super(context, priority);
        mTitle = title;
        mMessage = message;
        mPositiveListener = positiveListener;
        mNegativeListener = negativeListener;
        mCancelable = cancelable;
        mPositiveText = positiveButtonText;
        mNegativeText = negativeButtonText;
    }

    /**
     * Runs after construction, so every choice here comes from the final fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.base_custom_alert_dialog);
        setCancelable(mCancelable);
        TextView titleView = (TextView) findViewById(R.id.base_alert_title_text);
        TextView msgView = (TextView) findViewById(R.id.base_custom_alert_dialog_msg_text);
        Button positive = (Button) findViewById(R.id.base_custom_alert_dialog_positive_button);
        Button negative = (Button) findViewById(R.id.base_custom_alert_dialog_negative_button);
        View line = findViewById(R.id.base_hori_black_line);
        // Null and empty titles are treated alike, and the view is removed from the layout, not
        // just blanked.
        if (Utils.isStringEmpty(mTitle)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(mTitle);
        }
        if (Utils.isStringEmpty(mMessage)) {
            msgView.setVisibility(View.GONE);
        } else {
            msgView.setText(mMessage);
            // Lets a message longer than the view scroll inside it.
            msgView.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        // The divider shows only when both title and message show. With a title but no message it
        // is GONE.
        line.setVisibility(Utils.isStringEmpty(mTitle) || Utils.isStringEmpty(mMessage) ? View.GONE : View.VISIBLE);
        if (!Utils.isStringEmpty(mPositiveText)) {
            positive.setText(mPositiveText);
        }
        // The positive button is always wired. Because dismiss() comes first, the listener runs
        // after the dialog is already dismissed. If the listener throws, the tracking call after
        // it is skipped.
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mPositiveListener != null) {
                    mPositiveListener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Hidden only when there is neither a listener nor a text. A text with no listener still
        // shows a button that just dismisses.
        if (mNegativeListener == null && Utils.isStringEmpty(mNegativeText)) {
            negative.setVisibility(View.GONE);
        } else {
            if (!Utils.isStringEmpty(mNegativeText)) {
                negative.setText(mNegativeText);
            }
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (mNegativeListener != null) {
                        mNegativeListener.onClick();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
