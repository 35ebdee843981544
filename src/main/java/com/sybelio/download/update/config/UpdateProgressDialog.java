/*
 * Works in two modes held in mAsking: setMessage or setVersion switch to asking, and downApkUrl
 * switches to downloading. updateButtons relabels the two buttons and shows or hides the progress
 * bar to match. The dialog observes its own DownloadTask, so progress moves the bar and a user
 * stop comes back as 2010 and is ignored. A finished file goes to AppBaseUpdateManager for
 * patching and is MD5-checked before install. Values set before show are stored and applied in
 * onCreate.
 */
package com.sybelio.download.update.config;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sybelio.download.CompletedResource;
import com.sybelio.download.DownloadTask;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybelio.download.update.request.UpdateApiResponseData;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

import java.io.File;

/**
 * The update dialog with a progress bar. Shown with a message and version it first asks: start
 * (0) or close (1). While downloading it offers: stop (0) or hide (1), and a failed download is
 * reported as 2 with its reason. downApkUrl downloads the apk (or the patch of an incremental
 * update, applied to the installed apk) itself; it is installed only when its MD5 matches the one
 * of the update.
 */
public class UpdateProgressDialog extends BaseDialog implements GetResourcesObserver {

    public interface OnClickBtnDialogCallBack {
        /**
         * isAllClose carries the forced flag; errorState is empty except for a failure (2).
         */
        void onClickBtnListener(int which, boolean isAllClose, String errorState);
    }

    protected ProgressBar mProgressBar;
    protected TextView mCancelBtn;
    protected TextView mOkBtn;
    protected OnClickBtnDialogCallBack mBtnDialogCallBack;
    protected boolean mIsForce;

    private TextView mTitleView;
    private TextView mMessageView;
    private CharSequence mTitle;
    private String mMessage;
    private String mVersion;
    private boolean mAsking;
    /**
     * At most one download runs; the field is nulled when the download ends or is stopped.
     */
    private DownloadTask mDownloadTask;

    public UpdateProgressDialog(Context context) {
        super(context, DialogPriority.HIGHEST);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    public void setBtnDialogCallBack(OnClickBtnDialogCallBack callBack) {
        mBtnDialogCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields set before the dialog was shown are applied here, once the views exist.
        initView();
        if (mTitleView != null && mTitle != null) {
            mTitleView.setText(mTitle);
        }
        showMessage();
        updateButtons();
    }

    /**
     * Builds the views; subclasses set their own layout and look up mProgressBar, mCancelBtn and
     * mOkBtn.
     */
    protected void initView() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = Utils.dip2px(context, 16);
        root.setPadding(pad, pad, pad, pad);
        mTitleView = new TextView(context);
        root.addView(mTitleView);
        mMessageView = new TextView(context);
        root.addView(mMessageView);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        root.addView(mProgressBar);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        mCancelBtn = new TextView(context);
        mCancelBtn.setPadding(pad, pad, pad, pad);
        mOkBtn = new TextView(context);
        mOkBtn.setPadding(pad, pad, pad, pad);
        buttons.addView(mCancelBtn);
        buttons.addView(mOkBtn);
        root.addView(buttons);
        setContentView(root);
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While asking, close reports 1 and leaves dismissing to the callback.
                if (mAsking) {
                    notifyClick(1, "");
                } else {
                    // Stop cancels the download (its 2010 report is ignored below), closes the
                    // dialog and reports 0.
                    stopDownload();
                    cancel();
                    notifyClick(0, "");
                }
            }
        });
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAsking) {
                    notifyClick(0, "");
                } else {
                    // Hide closes only the dialog; the download keeps running and its result still
                    // arrives here.
                    cancel();
                    notifyClick(1, "");
                }
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // Kept so onCreate can apply a title set before the views exist.
        mTitle = title;
        super.setTitle(title);
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    /**
     * Any message puts the dialog back into asking mode.
     */
    public void setMessage(String message) {
        mMessage = message;
        mAsking = true;
        showMessage();
        updateButtons();
    }

    public void setVersion(String version) {
        mVersion = version;
        mAsking = true;
        showMessage();
        updateButtons();
    }

    private void showMessage() {
        if (mMessageView == null) {
            return;
        }
        // Version first, then message: version 2.0 and message Fixes give 2.0, a line break, then
        // Fixes; either part may be empty.
        StringBuilder sb = new StringBuilder();
        if (!Utils.isStringEmpty(mVersion)) {
            sb.append(mVersion).append('\n');
        }
        if (!Utils.isStringEmpty(mMessage)) {
            sb.append(mMessage);
        }
        mMessageView.setText(sb.toString());
    }

    private void updateButtons() {
        // Does nothing before onCreate, which calls it again.
        if (mOkBtn == null || mCancelBtn == null) {
            return;
        }
        if (mAsking) {
            mOkBtn.setText("立即更新");
            mCancelBtn.setText("取消");
            mProgressBar.setVisibility(View.GONE);
        } else {
            mOkBtn.setText("后台下载");
            mCancelBtn.setText("停止");
            mProgressBar.setVisibility(View.VISIBLE);
        }
        // A forced update hides close while asking and hide while downloading, so the only choices
        // left are to update and to stop.
        mOkBtn.setVisibility(mIsForce && !mAsking ? View.GONE : View.VISIBLE);
        mCancelBtn.setVisibility(mIsForce && mAsking ? View.GONE : View.VISIBLE);
    }

    /**
     * Forced updates offer no way round the update (and closing means leaving the app).
     */
    public void setNormalOrForce(boolean isForce) {
        mIsForce = isForce;
        updateButtons();
    }

    public void setProgress(int progress) {
        // Negative values are ignored.
        if (mProgressBar != null && progress >= 0) {
            mProgressBar.setProgress(progress);
        }
    }

    /**
     * Downloads the apk at url while showing its progress.
     */
    public void downApkUrl(String url) {
        // Switches to downloading and stops any earlier task first, so only one task writes the
        // cache file. The thread-pool executor lets it run beside other AsyncTasks instead of
        // queuing behind them.
        mAsking = false;
        updateButtons();
        setProgress(0);
        stopDownload();
        mDownloadTask = new DownloadTask(this);
        mDownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }

    private void stopDownload() {
        if (mDownloadTask != null) {
            mDownloadTask.cancel(true);
            mDownloadTask = null;
        }
    }

    /**
     * Forwards the click with the forced flag; with no callback set, clicks are dropped.
     */
    private void notifyClick(int which, String errorState) {
        if (mBtnDialogCallBack != null) {
            mBtnDialogCallBack.onClickBtnListener(which, mIsForce, errorState);
        }
    }

    @Override
    public void onProgress(int percent, String url) {
        setProgress(percent);
    }

    @Override
    public void onResourcesCompleted(String url, CompletedResource resource) {
        mDownloadTask = null;
        File apk = resource == null ? null : AppBaseUpdateManager.getInstance().patchedApk(url, resource.getCompleteFile());
        UpdateApiResponseData.UpdateInfo info = AppBaseUpdateManager.getInstance().getUpdateInfo();
        // Install needs a file, update info and an equal MD5. If any is missing, the file is
        // deleted and 2 is reported with a fixed error text.
        if (apk != null && info != null && Utils.isSameMD5(apk.getAbsolutePath(), info.getApkMD5())) {
            setProgress(100);
            cancel();
            Utils.install(apk);
            return;
        }
        if (apk != null) {
            apk.delete();
        }
        cancel();
        notifyClick(2, "下载的最新应用不完整,请重试");
    }

    @Override
    public void onResourcesError(String url, StatusMessage msg) {
        mDownloadTask = null;
        // 2010 means the download was stopped, which the stop button has already reported as 0.
        if (msg != null && msg.getStatusCode() == 2010) {
            return;
        }
        cancel();
        notifyClick(2, msg == null ? "" : msg.getStatusMessage());
    }
}
