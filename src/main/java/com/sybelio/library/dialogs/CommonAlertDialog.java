/*
 * Shows a title, a scrollable message and up to two buttons, hiding each part that has nothing to
 * show. Subclasses can swap the layout by overriding init, which onCreate calls first and which
 * must fill every view field. Both button handlers dismiss the dialog before running the caller's
 * listener and then report the click to the analytics helper.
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

public class CommonAlertDialog extends BaseDialog {
    /**
     * Listeners run after the dialog is dismissed; a null negative listener also hides the
     * negative button.
     */
    private View.OnClickListener mPositiveListener;
    private View.OnClickListener mNegativeListener;

    private String title;

    private String msg;

    private Button mPositiveButton;

    private Button mNegativeButton;

    private TextView mAlertDialogMsgTextView;

    private TextView mAlertDialogTitleTextView;

    private View mSeperatorView;

    public CommonAlertDialog(Context context) {
        super(context);
    }

    public CommonAlertDialog(Context context, String title, String msg) {
        super(context);
        this.title = title;
        this.msg = msg;
    }

    public CommonAlertDialog(Context context, String title, String msg, View.OnClickListener positiveListener,
            View.OnClickListener cancelListener) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.mPositiveListener = positiveListener;
        this.mNegativeListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // The views come from init, so a subclass that overrides it with another layout must
        // assign all five fields or creation fails here.
        if (mPositiveButton == null || mNegativeButton == null || mAlertDialogMsgTextView == null || mAlertDialogTitleTextView == null
                || mSeperatorView == null) {
            throw new RuntimeException("if you extends CommonAlertDialoag,you must override 'init'");
        }
        if (Utils.isStringEmpty(msg)) {
            mAlertDialogMsgTextView.setVisibility(View.GONE);
        } else {
            mAlertDialogMsgTextView.setText(msg);
        }
        // Makes a message longer than the view scroll within it.
        mAlertDialogMsgTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (Utils.isStringEmpty(title)) {
            mAlertDialogTitleTextView.setVisibility(View.GONE);
        } else {
            mAlertDialogTitleTextView.setText(title);
        }
        mPositiveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                if (mPositiveListener != null) {
                    mPositiveListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The one-argument and three-argument constructors set no negative listener, so only the
        // positive button is shown.
        if (mNegativeListener != null) {
            mNegativeButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                    if (mNegativeListener != null) {
                        mNegativeListener.onClick(v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            mNegativeButton.setVisibility(View.GONE);
        }
        // The separator appears only when both title and message are present; a title alone hides
        // it.
        if (Utils.isStringEmpty(msg) || Utils.isStringEmpty(title)) {
            mSeperatorView.setVisibility(View.GONE);
        } else {
            mSeperatorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the default layout and binds the five views; onCreate calls it before reading any of
     * them.
     */
    public void init() {
        super.setContentView(R.layout.base_custom_alert_dialog);
        mPositiveButton = (Button)findViewById(R.id.base_custom_alert_dialog_positive_button);
        mNegativeButton = (Button)findViewById(R.id.base_custom_alert_dialog_negative_button);
        mAlertDialogMsgTextView = (TextView)findViewById(R.id.base_custom_alert_dialog_msg_text);
        mAlertDialogTitleTextView = (TextView)findViewById(R.id.base_alert_title_text);
        mSeperatorView = (View)findViewById(R.id.base_hori_black_line);
    }

    public View getmSeperatorView() {
        return mSeperatorView;
    }

    public Button getmPositiveButton() {
        return mPositiveButton;
    }

    public Button getmNegativeButton() {
        return mNegativeButton;
    }

    public TextView getmAlertDialogMsgTextView() {
        return mAlertDialogMsgTextView;
    }

    public TextView getmAlertDialogTitleTextView() {
        return mAlertDialogTitleTextView;
    }

    /**
     * These setters only replace fields; listeners and visibility are wired in onCreate, and the
     * base init overwrites all five fields when the dialog is created.
     */
    public void setmPositiveButton(Button mPositiveButton) {
        this.mPositiveButton = mPositiveButton;
    }

    public void setmNegativeButton(Button mNegativeButton) {
        this.mNegativeButton = mNegativeButton;
    }

    public void setmAlertDialogMsgTextView(TextView mAlertDialogMsgTextView) {
        this.mAlertDialogMsgTextView = mAlertDialogMsgTextView;
    }

    public void setmAlertDialogTitleTextView(TextView mAlertDialogTitleTextView) {
        this.mAlertDialogTitleTextView = mAlertDialogTitleTextView;
    }

    public void setmSeperatorView(View mSeperatorView) {
        this.mSeperatorView = mSeperatorView;
    }

}
