/*
 * Builds its view in code: the error text above two right-aligned buttons, back and retry. The
 * text can be set before or after the dialog is created. Retry closes the dialog and then tells
 * the listener; back only tells the listener and leaves closing to it.
 */
package com.sybelio.download.update.config;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

/**
 * Says a download of the update failed: retry (0) or back (1).
 */
public class UpdateErrorDialog extends BaseDialog {

    /**
     * which is 0 for retry and 1 for back.
     */
    public interface OnClickBtnDialogListener {
        void onClickBtnListener(int which);
    }

    private OnClickBtnDialogListener mListener;
    private TextView mErrorView;
    private String mErrorInfo;

    /**
     * The owner activity is set only when the context is an Activity.
     */
    public UpdateErrorDialog(Context context) {
        super(context, DialogPriority.HIGHEST);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    public void setBtnDialogCallBack(OnClickBtnDialogListener listener) {
        mListener = listener;
    }

    /**
     * Empty text falls back to the default message. If the view already exists it is updated now;
     * otherwise onCreate shows the stored text.
     */
    public void setErrorInfo(String errorInfo) {
        mErrorInfo = Utils.isStringEmpty(errorInfo) ? "更新失败" : errorInfo;
        if (mErrorView != null) {
            mErrorView.setText(mErrorInfo);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = Utils.dip2px(context, 16);
        root.setPadding(pad, pad, pad, pad);
        mErrorView = new TextView(context);
        mErrorView.setText(mErrorInfo == null ? "更新失败" : mErrorInfo);
        root.addView(mErrorView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        // Back is added first, so retry sits rightmost.
        buttons.addView(button(context, "返回", 1));
        buttons.addView(button(context, "重试", 0));
        root.addView(buttons);
        setContentView(root);
    }

    private TextView button(Context context, String text, final int which) {
        TextView button = new TextView(context);
        button.setText(text);
        int pad = Utils.dip2px(context, 12);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only retry (0) cancels the dialog here.
                if (which == 0) {
                    cancel();
                }
                if (mListener != null) {
                    mListener.onClickBtnListener(which);
                }
            }
        });
        return button;
    }
}
