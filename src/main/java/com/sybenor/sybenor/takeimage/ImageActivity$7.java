package com.sybenor.sybenor.takeimage;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class ImageActivity$7 implements View.OnClickListener {
    final ImageActivity activity;

    ImageActivity$7(ImageActivity activity) {
        this.activity = activity;
    }


    /**
     * Deleting the only image clears the list and closes. Otherwise the current page is removed
     * from both lists at the same index before the pager refreshes. Either way the listener
     * receives the removed URL.
     */
    @Override
    public void onClick(View v) {
        String url = null;
        if (activity.pagerItems.size() == 1) {
            url = activity.pagerItems.get(0).mBigUrl;
            activity.pagerItems.clear();
            activity.finish();
        } else {
            int currentItem = activity.viewPager.getCurrentItem();
            url = activity.pagerItems.get(currentItem).mBigUrl;
            activity.pagerItems.remove(currentItem);
            activity.imageItems.remove(currentItem);
            activity.updateImageNumber();
            activity.updatePageInfo();
            activity.pagerAdapter.notifyDataSetChanged();
        }
        if (activity.listener != null) {
            activity.listener.onDelete(url);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
