/*
 * Shows the update-failure dialog: a message, a positive button, a cancel button and a close icon.
 * It reports the user's choice through the OnClickBtnDialogListener given to setBtnDialogCallBack,
 * with 0 for the positive button and 1 for either cancel control. Back presses don't dismiss it.
 * Its views exist only after onCreate, so setErrorInfo needs the dialog to have been created
 * first.
 */
package com.sybenor.sybenor.update.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sybelio.download.update.config.UpdateErrorDialog;
import com.sybelio.utils.Utils;
import com.sybenor.sybenor.R;

import hugo.weaving.DebugLog;
import org.aspectj.lang.JoinPoint;

public class XueUpdateErrorDialog extends UpdateErrorDialog {

    private TextView mBeginBtn;
    private TextView mCancelBtn;
    OnClickBtnDialogListener mBtnDialogCallBack;
    private TextView mErrorInfo;
    /**
     * Shared by the cancel text button and the close icon. With no callback set, a click does
     * nothing and the dialog stays open. It reports 1 before cancelling, the reverse of the
     * positive button's order.
     */
    private View.OnClickListener mCancelListener = new View.OnClickListener(){
        @Override
        @DebugLog
        public void onClick(View v) {
            if(mBtnDialogCallBack!=null) {
                mBtnDialogCallBack.onClickBtnListener(1);
                cancel();
            }

        }
    };

    public XueUpdateErrorDialog(Context context) {
        super(context);
        // Back presses and outside touches don't close it; the button handlers close it through
        // cancel().
        this.setCancelable(false);
    }

    @Override
    public void setBtnDialogCallBack(OnClickBtnDialogListener onClickBtnDialogListener) {
        mBtnDialogCallBack = onClickBtnDialogListener;
    }

    @Override
    @DebugLog
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustUI();
        setContentView(R.layout.xue_update_error_dialog);
        initView();
    }

    // The woven method's body as its closure calls it; it hands on to the plain method.
    static final void onCreateAroundBody(XueUpdateErrorDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        dialog.onCreate(savedInstanceState);
    }

    /**
     * 设置透明的窗口背景
     */
    private void adjustUI() {
        try {
            if (getWindow() == null)
                return;
            getWindow().setBackgroundDrawableResource(R.color.transparent);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        mCancelBtn = (TextView) this.findViewById(R.id.framework_custom_alert_dialog_negative_button);
        mBeginBtn = (TextView) this.findViewById(R.id.framework_custom_alert_dialog_positive_button);
        mErrorInfo = (TextView) this.findViewById(R.id.framework_custom_progress_msg_text);
        mCancelBtn.setOnClickListener(mCancelListener);
        findViewById(R.id.negative_btn).setOnClickListener(mCancelListener);
        mBeginBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            @DebugLog
            public void onClick(View v) {
                if(mBtnDialogCallBack!=null) {
                    // Cancels before reporting 0, so the dialog is already closed when the
                    // callback runs.
                    cancel();
                    mBtnDialogCallBack.onClickBtnListener(0);
                }

            }
        });
    }

    @Override
    public void setErrorInfo(String errorInfo){
        // mErrorInfo is assigned only in initView, so this must follow onCreate; empty text shows
        // a fixed default message instead.
        if(!Utils.isStringEmpty(errorInfo)) {
            mErrorInfo.setText(errorInfo);
        } else {
            mErrorInfo.setText("更新失败");
        }
    }
}
