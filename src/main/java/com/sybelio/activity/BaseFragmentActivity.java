/*
 * Gives FragmentActivity-based screens the same lifecycle reporting to the shared ActivityManager
 * as BaseActivity, plus a logger named after the concrete class. Unlike BaseActivity, it leaves
 * setRequestedOrientation and back handling to the platform.
 */
package com.sybelio.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.sybelio.logger.YrLogger;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.OrientationFix;

/*
 * 描述：FragmentActivity基类  
 */
public class BaseFragmentActivity extends FragmentActivity {
	private static ActivityManager sManager = ActivityManager.getInstance();
	protected YrLogger mYrLogger;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		OrientationFix.fixActivityOrientation(this);
		super.onCreate(savedInstanceState);
		sManager.onCreate(this);
		mYrLogger = new YrLogger(getClass().getName());
	}

	@Override
	protected void onPause() {
		sManager.onPause(this);
		LogHandlerManager.onPageTimeEnd();
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		sManager.onStop(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sManager.onResume(this);
	}

	@Override
	public void finish() {
		// This runs from both finish and onDestroy. The second removal finds nothing, so the list
		// stays unchanged.
		sManager.onFinishOrDestroy(this);
		super.finish();
	}

	@Override
	protected void onDestroy() {
		sManager.onFinishOrDestroy(this);
		super.onDestroy();
	}

}
