/*
 * Progress dialog whose title text and progress bar can be changed before or after it is shown.
 * setTitle and setProgress store their values in fields, and onCreate copies those fields into the
 * views once they exist. Later calls update both the field and the live view. Dismiss and cancel
 * are logged before being passed to the base dialog.
 */
package com.sybelio.library.extplugin.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sybelio.library.extplugin.R;
import com.sybelio.logger.YrLogger;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class ExtLoadingDialog extends BaseDialog {
	private ProgressBar progressView;
	private TextView titleView;
	/**
	 * Defaults to true, so the constructor that takes a cancel listener always shows the bar. Only
	 * the boolean constructor can hide it.
	 */
	private boolean showProgressBar = true;
	private String title;
	private int progress;

	public ExtLoadingDialog(Context context, DialogInterface.OnCancelListener cancelListener) {
		super(context, DialogPriority.LOW);
		if (cancelListener != null) {
			// This listener is attached only when one is given. This dialog disables cancelling by
			// outside touch but not the cancelable flag, so other cancels can still reach it.
			this.setOnCancelListener(cancelListener);
		}
		mContext = context;
	}

	private Context mContext;

	public ExtLoadingDialog(Context context, boolean isShowProgressBar) {
		super(context, DialogPriority.LOW);
		mContext = context;
		showProgressBar = isShowProgressBar;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ext_loading_progress_layout);
		setCanceledOnTouchOutside(false);
		progressView = (ProgressBar) findViewById(R.id.progress_layout);
		titleView = (TextView) findViewById(R.id.progress_title);
		progressView.setVisibility(showProgressBar ? View.VISIBLE : View.GONE);
		// The maximum is fixed at 100, so progress works as a percentage: setProgress(40) fills 40
		// of 100.
		progressView.setMax(100);
		progressView.setProgress(progress);

		titleView.setText(title);
		// The context must be an Activity, because this cast throws otherwise.
		setOwnerActivity((Activity) mContext);
		YrLogger.i("DIALOG FACTORY PROGRESS DIALOG", "BEFORE DISMISS THREAD START");
	}

	@Override
	public void dismiss() {
		YrLogger.i("DIALOG FACTORY", "DISMISSING PROGRESS DIALOG");
		super.dismiss();
	}

	@Override
	public void cancel() {
		YrLogger.i("DIALOG FACTORY", "CANCELING PROGRESS DIALOG");
		super.cancel();
	}

	public void setTitle(String title) {
		this.title = title;
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	/**
	 * Values are not clamped here; anything outside 0 to 100 goes straight to the ProgressBar.
	 */
	public void setProgress(int progress) {
		this.progress = progress;
		if (progressView != null) {
			progressView.setProgress(progress);
		}
	}

	@Override
	public void show() {
		super.show();
	}
}
