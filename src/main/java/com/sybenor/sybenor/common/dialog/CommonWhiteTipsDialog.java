/*
 * An AlertDialog with a white custom layout that renders a message as HTML above a single button.
 * The constructors store the message and the button label, and initView puts them into the views
 * once onCreate has set the layout. Tapping the button calls the optional ConfirmListener, given
 * either to the four-argument constructor or to setListener, and then dismisses the dialog. Every
 * click is also reported to the Sensors Data auto-track helper.
 */
package com.sybenor.sybenor.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.R;
import org.aspectj.lang.JoinPoint;

import hugo.weaving.DebugLog;

public class CommonWhiteTipsDialog extends AlertDialog implements View.OnClickListener{
    private TextView mTvContent,mTvBtn;//content, confirmbtn
    /**
     * Empty until a constructor replaces them with the caller's text.
     */
    private String mContent = "";
    private String mBtnContent = "";
    private ConfirmListener mListener;
    public CommonWhiteTipsDialog(Context context,String dialogMsg,String btnContent) {
        super(context);
        mContent = dialogMsg;
        mBtnContent = btnContent;
    }
    public CommonWhiteTipsDialog(Context context,String dialogMsg,String btnContent,ConfirmListener lis) {
        super(context);
        mContent = dialogMsg;
        mBtnContent = btnContent;
        mListener = lis;
    }

    @Override
    @DebugLog
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the window background leaves the layout's own background as the only one drawn
        // behind the content.
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.dlg_white_notification);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        mTvContent = findViewById(R.id.tv_content);
        // Html.fromHtml ignores plain newlines, so each one becomes a br tag first; for example
        // "Saved\nDone" turns into "Saved<br>Done" and shows on two lines.
        mContent = mContent.replace("\n", "<br>");
        mTvContent.setText(Html.fromHtml(mContent));
        mTvBtn = findViewById(R.id.tv_btn);
        mTvBtn.setText(mBtnContent);
        mTvBtn.setOnClickListener(this);

    }

    @Override
    @DebugLog
    public void onClick(View v) {
        // Only the button dismisses the dialog, and the listener runs before the dismiss.
        if(v.getId() == R.id.tv_btn){
            if (mListener != null){
                mListener.onConfirm();
            }
            dismiss();
        }
        // Runs for every click, including after the dismiss when the button was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * Replaces any listener given to the constructor; with null, the button only dismisses.
     */
    public void setListener(ConfirmListener mConfirmListener){
        mListener = mConfirmListener;
    }
    public interface ConfirmListener{
        public void onConfirm();
    }

    // The woven methods' bodies as their closures call them; each hands on to the plain method.
    static final void onCreate_aroundBody0(CommonWhiteTipsDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        dialog.onCreate(savedInstanceState);
    }

    static final void onClick_aroundBody2(CommonWhiteTipsDialog dialog, View v, JoinPoint joinPoint) {
        dialog.onClick(v);
    }
}
