/*
 * Shows update download progress in a custom layout with a progress bar, a percent label and a
 * close button. initView binds the views that setNormalOrForce, setProgress and the click handling
 * use, so those depend on it having run. onClick and onProgress each build an AspectJ join point,
 * wrap their body in a closure and pass it to Hugo.logAndExecute. onProgress ends in setProgress,
 * and a close-button click cancels the dialog.
 */
package com.sybenor.sybenor.update.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.download.update.config.UpdateProgressDialog;
import com.sybenor.sybenor.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class XueUpdateProgressDialog extends UpdateProgressDialog implements View.OnClickListener {

    /**
     * Built once in the static initializer; every onClick reuses it to make its join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    private static JoinPoint.StaticPart onProgressStaticPart;

    private TextView mPercentTextView;

    private View mCloseBtn;

    static {
        initStaticParts();
    }

    // Join point descriptors for the traced methods
    private static void initStaticParts() {
        Factory factory = new Factory("XueUpdateProgressDialog.java", XueUpdateProgressDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.sybenor.sybenor.update.dialog.XueUpdateProgressDialog",
                        "android.view.View", "v", "", "void"), 61);
        onProgressStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onProgress", "com.sybenor.sybenor.update.dialog.XueUpdateProgressDialog",
                        "int:java.lang.String", "progress:url", "", "void"), 70);
    }

    public XueUpdateProgressDialog(Context context) {
        super(context);
        // Back presses won't dismiss the dialog, so the close button handled in onClickAroundBody
        // is what cancels it here.
        setCancelable(false);
    }

    private void adjustUI() {
        // Any failure while making the window transparent is printed and ignored, so the dialog
        // still opens.
        try {
            if (getWindow() != null) {
                getWindow().setBackgroundDrawableResource(R.color.transparent);
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        adjustUI();
        setContentView(R.layout.xue_update_progress_dialog);
        mProgressBar = (ProgressBar) findViewById(R.id.xue_progressbar);
        mCancelBtn = (TextView) findViewById(R.id.xue_negative_btn);
        mOkBtn = (TextView) findViewById(R.id.xue_positive_btn);
        mCloseBtn = findViewById(R.id.xue_close_btn);
        // Of the views bound here, only the close button gets this dialog as its click listener.
        mCloseBtn.setOnClickListener(this);
        mPercentTextView = (TextView) findViewById(R.id.xue_percent);
    }

    @Override
    public void setNormalOrForce(boolean normalUpdate) {
        // For true the close and OK buttons are hidden; for false they keep their earlier
        // visibility. Both views come from initView, so calling this before it throws
        // NullPointerException.
        super.setNormalOrForce(normalUpdate);
        if (normalUpdate) {
            mCloseBtn.setVisibility(View.GONE);
            mOkBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void setProgress(int progress) {
        try {
            mProgressBar.setProgress(progress);
            // The same int fills the bar and is the format argument, so 42 sets the bar to 42 and
            // formats 42 into the label; failures such as unbound views are printed, not thrown.
            mPercentTextView.setText(
                    getContext().getString(R.string.xue_update_progress_download_percent, progress));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static final void onClickAroundBody(XueUpdateProgressDialog dialog, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            // The close button cancels the dialog and then falls through to default, which only
            // breaks; any other id does nothing.
            case R.id.xue_close_btn:
                dialog.cancel();
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, v, joinPoint};
            // Runs the body through the Hugo tracing aspect
            hugo.logAndExecute(new ProgressDialogClickClosure(state).linkClosureAndJoinPoint(69648));
            // Reached only when the body returns without throwing.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onProgressAroundBody(XueUpdateProgressDialog dialog, int progress, String url,
            JoinPoint joinPoint) {
        // url takes no part in the update; only progress reaches setProgress.
        dialog.setProgress(progress);
    }

    @Override
    public void onProgress(int progress, String url) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onProgressStaticPart, this, this, Conversions.intObject(progress),
                    url);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, Conversions.intObject(progress), url, joinPoint};
            // Runs the body through the Hugo tracing aspect
            hugo.logAndExecute(new ProgressDialogProgressClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unwrapped,
        // checked or not; callers write throw rethrow(...) so each catch visibly ends in a throw.
        throw (T) thrown;
    }

}
