/*
 * Spins the bar with a view animation instead of its own progress drawing. startLoading builds an
 * endless rotation and stopLoading clears it. Visibility changes call these two, so showing the
 * bar starts the spin and hiding it stops it.
 */
package com.sybelio.library.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ProgressBar;

/**
 * A loading indicator that turns its drawable round once per loading duration (1 s unless set)
 * while it is loading.
 */
public class CustomProgressBar extends ProgressBar {

    private long mDuration = 1000;

    public CustomProgressBar(Context context) {
        super(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A new duration is used only from the next startLoading; a rotation already running keeps the
     * duration it was built with.
     */
    public void setLoadingDuration(long duration) {
        mDuration = duration;
    }

    public void startLoading() {
        // The pivot is at half the view's width and height, so the bar turns about its own centre.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(mDuration);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        startAnimation(rotate);
    }

    public void stopLoading() {
        clearAnimation();
    }

    @Override
    protected void onVisibilityChanged(android.view.View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Each return to VISIBLE builds a fresh rotation, which replaces any running one and
        // restarts from 0 degrees.
        if (visibility == VISIBLE) {
            startLoading();
        } else {
            stopLoading();
        }
    }
}
