/*
 * Click listener made for each bound card. It keeps the card's config entry, image view and slot
 * number. On a click it forwards them to KnowOfHolder.onItemClick, then reports the click to the
 * Sensors Data auto-track helper.
 */
package com.sybenor.sybenor.course.jingang;

import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

final class KnowOfClickListener implements View.OnClickListener {
    private final ParentConfigResponse.ParentConfigUrl url;
    private final ImageView imageView;
    private final int position;

    KnowOfClickListener(ParentConfigResponse.ParentConfigUrl url, ImageView imageView, int position) {
        this.url = url;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        KnowOfHolder.onItemClick(this.url, this.imageView, this.position, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
