package com.sybenor.sybenor.takeimage;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sybenor.sybenor.R;

import java.io.File;

/**
 * Pages are the prebuilt ImageItem views. Each view is its own key object, hence the identity
 * check.
 */
class ImageActivity$2 extends PagerAdapter {
    final ImageActivity activity;

    ImageActivity$2(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        return v == o;
    }

    @Override
    public int getCount() {
        return activity.pagerItems.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page. The delete handler relies
        // on this after removing one.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ImageItem imageItem = activity.imageItems.get(position);
        ((ViewPager) container).addView(imageItem, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        if (activity.imageSource == ImageActivity.ImageSource.FromLocalStorage) {
            // Local images load straight from the path in mBigUrl. Remote ones wait for
            // loadCurrentImage.
            imageItem.setImageFile(new File(activity.pagerItems.get(position).mBigUrl), false);
        }
        imageItem.setBackgroundColor(activity.getResources().getColor(R.color.student_class_upload_image_item_page_bg_color));
        return imageItem;
    }

}
