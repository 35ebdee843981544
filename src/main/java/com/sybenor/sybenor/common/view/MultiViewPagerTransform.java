/*
 * A ViewPager that shrinks pages vertically and fades them by their distance from the centre slot,
 * with a 20-pixel gap between pages. The constructor installs the transformer and a hierarchy
 * listener that sets each newly added child to the minimum scale and alpha until transformPage
 * repositions it. Scale and alpha rise linearly from 0.8 one page away to 1 at the centre.
 */
package com.sybenor.sybenor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import hugo.weaving.DebugLog;

public class MultiViewPagerTransform extends ViewPager {

    /**
     * Only the vertical scale uses this, so page width is never reduced.
     */
    private static final float MIN_SCALE = 0.8f;
    private static final float MIN_ALPHA = 0.8f;

    public MultiViewPagerTransform(Context context) {
        this(context, null);
    }

    public MultiViewPagerTransform(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing false keeps the normal child drawing order.
        setPageTransformer(false, new DepthPageTransformer());
        setPageMargin(20);

        // Newly added pages start shrunk and faded until the transformer positions them
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @DebugLog
            @Override
            public void onChildViewAdded(View parent, View child) {
                child.setScaleY(MIN_SCALE);
                child.setAlpha(MIN_ALPHA);
            }

            @DebugLog
            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    public class DepthPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            // Pages beyond one page away stay at the minimum, matching the value the formula gives
            // at exactly -1 or 1.
            if (position < -1.0f) {
                page.setScaleY(MIN_SCALE);
                page.setAlpha(MIN_ALPHA);
            } else if (position <= 0.0f) {
                // For position -0.5, scale and alpha are both 0.8 + 0.2 * 0.5 = 0.9.
                float pScale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
                float pAlpha = MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position));
                page.setScaleY(pScale);
                page.setAlpha(pAlpha);
            } else if (position <= 1.0f) {
                float pScale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
                float pAlpha = MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position));
                page.setScaleY(pScale);
                page.setAlpha(pAlpha);
            } else {
                page.setScaleY(MIN_SCALE);
                page.setAlpha(MIN_ALPHA);
            }
        }
    }
}
