/*
 * Shows a dialog-style screen when a user's permission check fails, filled with a message and up
 * to two buttons from intent extras. initView must run before initData, which reads the extras and
 * decides the button labels and visibility; initListener then wires the clicks. The right button
 * opens the download URL through the router, falling back to an external browser, and may also
 * close the screen. Touches outside and the back key do not dismiss it.
 */
package com.sybelio.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybelio.framework.R;
import com.sybelio.library.router.NavigationCallback;
import com.sybelio.library.router.Postcard;
import com.sybelio.library.router.YQRouter;
import com.sybelio.utils.OrientationFix;
import com.sybelio.utils.Utils;

/**
 * 用户权限验证未通过 默认提示框
 */
public class DefaultAuthenticationActivity extends BaseActivity {
	/**
	 * Intent extra keys read by initData. The download URL key holds the address that the right
	 * button opens.
	 */
	public static final String IDENTITY_ABNORMALITY_MSG = "message";
	public static final String IDENTITY_ABNORMALITY_CANCEL = "cancel_button";
	public static final String IDENTITY_ABNORMALITY_OK = "ok_button";
	public static final String IDENTITY_ABNORMALITY_DOWNLOAD_URL = "ok_button_action";

	protected TextView mTvTitle;
	protected TextView mTvMessage;
	protected TextView mLeftBtn;
	protected TextView mRightBtn;

	// 跳转Activity路径：
	public static final String PATH = "Authentication";

	public static void jumpAuthenticationActivity() {
	}

	private String leftBtnString;
	private String rightBtnString;
	private String downloadUrl;
	private String message;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		OrientationFix.fixActivityOrientation(this);
		super.onCreate(savedInstanceState);
		setFinishOnTouchOutside(false);
		initView();
		initData(getIntent());
		initListener();
	}

	private void initListener() {
		mLeftBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		mRightBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A non-empty URL is opened first. The screen then finishes only when there is no
				// URL or a left label was given. Example: URL set and left label empty opens the
				// URL and leaves this screen open behind it.
				if (!Utils.isStringEmpty(downloadUrl)) {
					 jumpWebViewActivity(downloadUrl, "");
				}
				if (Utils.isStringEmpty(downloadUrl)
						|| !Utils.isStringEmpty(leftBtnString)) {
					finish();
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

	}

	private void initData(Intent intent) {
		mTvTitle.setVisibility(View.GONE);
		Bundle bundle = intent.getExtras();
		// With no extras, the fields and views are left as they were.
		if (bundle != null) {
			leftBtnString = bundle.getString(IDENTITY_ABNORMALITY_CANCEL);
			rightBtnString = bundle.getString(IDENTITY_ABNORMALITY_OK);
			downloadUrl = bundle.getString(IDENTITY_ABNORMALITY_DOWNLOAD_URL);
			message = bundle.getString(IDENTITY_ABNORMALITY_MSG);

			mTvMessage.setText(message);

			// Four cases apply. No left label but a URL shows only the right button, with the
			// right text or a fixed default. No left label and no URL shows only the right button,
			// with another fixed default. A left label with the right text or URL missing puts the
			// left label on the right button. All three present shows both buttons.
			if (Utils.isStringEmpty(leftBtnString)) {
				if (!Utils.isStringEmpty(downloadUrl)) {
					mLeftBtn.setVisibility(View.GONE);
					mRightBtn.setText(Utils.isStringEmpty(rightBtnString) ? "去下载"
							: rightBtnString);
				} else {
					mLeftBtn.setVisibility(View.GONE);
					mRightBtn.setText("知道了");
				}
			} else {
				if (Utils.isStringEmpty(rightBtnString)
						|| Utils.isStringEmpty(downloadUrl)) {
					// The right button carries the left label here. Clicking it still opens a URL
					// if one was given, then finishes because the left label is non-empty.
					mLeftBtn.setVisibility(View.GONE);
					mRightBtn.setText(leftBtnString);
				} else {
					mLeftBtn.setVisibility(View.VISIBLE);
					mLeftBtn.setText(leftBtnString);
					mRightBtn.setText(rightBtnString);
				}
			}

		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Re-reads the extras when an existing instance receives a new intent. The click listeners
		// read the fields at click time, so they act on the new values.
		initData(intent);
	}

	protected void initView() {
		setContentView(R.layout.framework_normal_alert_dialog);
		mTvTitle = (TextView) findViewById(R.id.framework_alert_title_text);
		mTvMessage = (TextView) findViewById(R.id.framework_custom_alert_dialog_msg_text);
		mLeftBtn = (TextView) findViewById(R.id.framework_custom_alert_dialog_negative_button);
		mRightBtn = (TextView) findViewById(R.id.framework_custom_alert_dialog_positive_button);
	}

	protected void jumpWebViewActivity(final String downloadUrl, String title) {
		// Navigates to the router's web route with the URL as load_url. If no route is found,
		// onLost opens the URL with ACTION_VIEW, and a failure to start that is only printed.
		YQRouter.getIntance().build("yq_web")
				.withString("load_url", downloadUrl)
				.navigation(this, new NavigationCallback() {
					@Override
					public void onFound(Postcard postcard) {
					}

					@Override
					public void onLost(Postcard postcard) {
						// 如果未找到这打开外部浏览器
						try {
							Intent intent = new Intent(Intent.ACTION_VIEW,
									Uri.parse(downloadUrl));
							startActivity(intent);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onArrival(Postcard postcard) {
					}
				});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming the back key keeps the dialog up; every other key gets default handling.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
