/*
 * Sends a view-all tap to the holder's static dispatch with the body captured at bind time, then
 * reports the click to Sensors Data tracking.
 */
package com.sybenor.sybenor.course.list.valuebox;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

final class ViewAllClickListener implements View.OnClickListener {
  private final ValueBoxCourseBody data;

  ViewAllClickListener(ValueBoxCourseBody data) {
    this.data = data;
  }

  @Override
  public void onClick(View view) {
    ValueBoxAdapterHolder.dispatchViewAllClick(data, view);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
