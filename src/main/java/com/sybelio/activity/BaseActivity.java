/*
 * Base activity that reports its lifecycle to the shared ActivityManager and applies
 * OrientationFix before creation. Each instance gets a logger named after its concrete subclass.
 * Subclasses change back handling by overriding onHandleBackPressed.
 */
package com.sybelio.activity;

import android.app.Activity;
import android.os.Bundle;

import com.sybelio.logger.YrLogger;
import com.sybelio.logger.upload.LogHandlerManager;
import com.sybelio.utils.OrientationFix;

/*
 * 描述：Activity基类  
 */
public class BaseActivity extends Activity {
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
	public void setRequestedOrientation(int requestedOrientation) {
		// When OrientationFix.isFixTranslucentOrFloatingActivity returns true, the orientation
		// request is ignored.
		if (!OrientationFix.isFixTranslucentOrFloatingActivity(this)) {
			super.setRequestedOrientation(requestedOrientation);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		sManager.onResume(this);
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
	protected void onDestroy() {
		sManager.onFinishOrDestroy(this);
		super.onDestroy();
	}

	@Override
	public void finish() {
		// Both finish and onDestroy remove this activity. Removing an element that is no longer in
		// the list leaves the list unchanged, so the second call has no effect.
		sManager.onFinishOrDestroy(this);
		super.finish();
	}

	@Override
	public void onBackPressed() {
		// Returning true consumes the back press. Otherwise the activity finishes without calling
		// super.onBackPressed.
		if (onHandleBackPressed()) {
			return;
		}
		finish();
	}

	protected boolean onHandleBackPressed() {
		return false;
	}

}
