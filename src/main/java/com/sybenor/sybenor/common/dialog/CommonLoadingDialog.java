/*
 * A low-priority loading dialog that shows a spinning progress bar with an optional message. The
 * constructor only stores the message, the touch-outside flag and the cancel listener. onCreate
 * looks up the views and fills them in after the layout is set, and Android calls it when the
 * dialog is first shown, so the stored values take effect at that point. dismiss and cancel each
 * write a log line before handing on to the base dialog.
 */
package com.sybenor.sybenor.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import com.sybelio.library.views.CustomProgressBar;
import com.sybelio.logger.YrLogger;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;
import com.sybenor.sybenor.R;
import org.aspectj.lang.JoinPoint;

import hugo.weaving.DebugLog;

public class CommonLoadingDialog extends BaseDialog {

	private Context mContext;
	private CustomProgressBar mLoadingDialogImageView;
	private TextView mLoadingDialogMsgTextView;

	private String mProgressDialogMsg;
	private boolean mIsCancelableOnTouchOut;

	public CommonLoadingDialog(Context context, int themeResId, String msg, boolean isCancelableOnTouchOut, DialogInterface.OnCancelListener onCancelListener) {
		super(context, themeResId, DialogPriority.LOW);
		this.mContext = context;
		this.mProgressDialogMsg = msg;
		this.mIsCancelableOnTouchOut = isCancelableOnTouchOut;
		// A null listener is simply not registered.
		if (onCancelListener != null) {
			setOnCancelListener(onCancelListener);
		}
	}

	@Override
	@DebugLog
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_loading_progress_dialog);
		// Applied here, next to the layout, rather than in the constructor; passing false keeps
		// the dialog open when the user taps outside it.
		setCanceledOnTouchOutside(mIsCancelableOnTouchOut);

		mLoadingDialogMsgTextView = (TextView) findViewById(R.id.loading_view_text);
		mLoadingDialogImageView = (CustomProgressBar) findViewById(R.id.loading_view_progressBar);
		// A null message leaves whatever text the layout gives the TextView.
		if (mProgressDialogMsg != null) {
			mLoadingDialogMsgTextView.setText(mProgressDialogMsg);
		}

		// The spinner image is set on the progress bar first, and only then does startLoading
		// begin its animation.
		Drawable drawable = mContext.getResources().getDrawable(R.drawable.normal_loading);
		mLoadingDialogImageView.setIndeterminateDrawable(drawable);
		mLoadingDialogImageView.startLoading();
		// The cast requires the constructor's context to be an Activity; any other Context throws
		// ClassCastException here, the first time the dialog is shown.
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

	@Override
	public void show() {
		super.show();
	}

	// The woven method's body as its closure calls it; it hands on to the plain method.
	static final void onCreate_aroundBody0(CommonLoadingDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
		dialog.onCreate(savedInstanceState);
	}
}
