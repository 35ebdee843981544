package com.sybenor.sybenor.takeimage;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class ImageActivity$1 implements View.OnClickListener {
	final ImageActivity activity;

	ImageActivity$1(ImageActivity activity) {
		this.activity = activity;
	}


	/**
	 * The back button closes the viewer directly, then reports the click to analytics.
	 */
	@Override
	public void onClick(View view) {
		activity.finish();
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
