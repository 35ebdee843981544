package com.sybenor.sybenor.takeimage;

import androidx.viewpager.widget.ViewPager;

class ImageActivity$8 implements ViewPager.OnPageChangeListener {
    final ImageActivity activity;

    ImageActivity$8(ImageActivity activity) {
        this.activity = activity;
    }


    /**
     * Keeps currentIndex in step with the pager. Only remote images trigger a download for the
     * newly selected page.
     */
    @Override
    public void onPageSelected(int arg0) {
        activity.currentIndex = arg0;
        activity.updateImageNumber();
        activity.updatePageInfo();
        if (activity.imageSource == ImageActivity.ImageSource.FromUrl) {
            activity.loadCurrentImage();
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
