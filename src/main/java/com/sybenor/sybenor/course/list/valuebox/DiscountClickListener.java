/*
 * Forwards a tap on a bundle card to its holder's discount-click path, passing the bean captured
 * at bind time, then reports the click to Sensors Data tracking.
 */
package com.sybenor.sybenor.course.list.valuebox;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybenor.sybenor.course.list.body.CommonCourseBean;

final class DiscountClickListener implements View.OnClickListener {
  private final ValueBoxAdapterHolder holder;

  private final CommonCourseBean bean;

  DiscountClickListener(ValueBoxAdapterHolder holder, CommonCourseBean bean) {
    this.holder = holder;
    this.bean = bean;
  }

  @Override
  public void onClick(View view) {
    holder.dispatchDiscountClick(bean, view);
    // Runs only after the dispatch returns, so an exception thrown from the click body skips this
    // tracking call.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
