/*
 * Shows a progress dialog with an optional title, optional image, message text and an optional
 * cancel button, and cancels itself if it is still showing when a timeout runs out. The shorter
 * constructors fill in defaults and pass them to the full one, which only stores settings. The
 * views are looked up and filled in onCreate from those fields. Each show() schedules the timeout
 * runnable on a Handler made at construction, so the constructor must run on a thread with a
 * Looper.
 */
package com.sybelio.library.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.library.R;
import com.sybelio.logger.YrLogger;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class CustomProgressDialog extends BaseDialog {

	/**
	 * Default timeout in milliseconds, used as the postDelayed delay in show().
	 */
	public final static int TIME_OUT = 10000; // 10 seconds

	private TextView mProgressDialogMsgTextView;
	private Button mNegativeButton;
	private ImageView mProgressDialogImageView;
	private String mProgressDialogMsg;
	private int mImageResourceId;
	private String mTitle;
	private Context mContext;
	private boolean mIsCancelable;
	private Handler mHandler;
	private int mTimeOut;

	public CustomProgressDialog(Context context, String dialogMsg) {
		// set default time out to 10 seconds
		this(context, null, dialogMsg, false, -1, null, TIME_OUT);
	}

	public CustomProgressDialog(Context context, String title,
			String progressDailogMsg, boolean isCancelable,
			int imageResourceId, DialogInterface.OnCancelListener onCancelListener, int timeOut) {
		this(context, title, progressDailogMsg, isCancelable, imageResourceId,
				onCancelListener, timeOut, DialogPriority.LOW);
	}

	public CustomProgressDialog(Context context, String title,
			String progressDailogMsg, boolean isCancelable,
			int imageResourceId, DialogInterface.OnCancelListener onCancelListener,
			int timeOut, DialogPriority priority) {
		super(context, priority);
		mContext = context;
		mTitle = title;
		mProgressDialogMsg = progressDailogMsg;
		mIsCancelable = isCancelable;
		mImageResourceId = imageResourceId;
		// The listener runs on any cancel: the button, back when cancelable, or the timeout.
		if (onCancelListener != null) {
			super.setOnCancelListener(onCancelListener);
		}
		mTimeOut = timeOut;
		mHandler = new Handler();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.base_custom_progress_dialog);
		if (mTitle != null) {
			super.setTitle(mTitle);
		}
		super.setCancelable(mIsCancelable);
		mNegativeButton = (Button) findViewById(R.id.base_custom_progress_dialog_negative_button);
		// A non-cancelable dialog hides its button, so only the timeout or code can close it.
		if (!mIsCancelable) {
			mNegativeButton.setVisibility(View.GONE);
		}
		mNegativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancel();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		mProgressDialogImageView = (ImageView) findViewById(R.id.base_custom_progress_dialog_image);
		// Ids of 0 or below, such as the default -1, hide the image view instead.
		if (mImageResourceId > 0) {
			mProgressDialogImageView.setImageResource(mImageResourceId);
		} else {
			mProgressDialogImageView.setVisibility(View.GONE);
		}
		mProgressDialogMsgTextView = (TextView) findViewById(R.id.base_custom_progress_dialog_msg_text);
		mProgressDialogMsgTextView.setText(mProgressDialogMsg);
		// The context must be an Activity, or this cast throws ClassCastException.
		setOwnerActivity((Activity) mContext);
		YrLogger.i("DIALOG FACTORY PROGRESS DIALOG",
				"BEFORE DISMISS THREAD START");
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
		YrLogger.i("DIALOG FACTORY", "SHOWING PROGRESS DIALOG");
		// cancel the dialog automatically once the time out has passed
		mHandler.removeCallbacks(mCancelRunnable);
		mHandler.postDelayed(mCancelRunnable, mTimeOut);
		super.show();
	}

	private final Runnable mCancelRunnable = new Runnable() {
		@Override
		public void run() {
			YrLogger.i("dialog factory progress", "in post delay!");
			// dismiss() does not remove the scheduled runnable, so this check makes the runnable
			// do nothing for a dialog that is no longer showing.
			if (CustomProgressDialog.this.isShowing()) {
				YrLogger.i("dialog factory progress",
						"in post delay, about to cancel!");
				cancel();
				YrLogger.i("dialog factory progress",
						"in post delay, canceled!");
			}
		}
	};
}
