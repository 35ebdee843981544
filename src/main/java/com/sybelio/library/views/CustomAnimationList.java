/*
 * Starts and stops the frame animation of whatever image the view holds. Both calls look up the
 * current drawable each time, so they act on an image set later through setImageDrawable or
 * setImageResource.
 */
package com.sybelio.library.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose frame animation (an AnimationDrawable image) runs from startLoading until
 * stopLoading, which shows the first frame again.
 */
public class CustomAnimationList extends ImageView {

    public CustomAnimationList(Context context) {
        super(context);
    }

    public CustomAnimationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAnimationList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startLoading() {
        Drawable drawable = getDrawable();
        // Any other drawable, or none at all, is left alone, so both calls do nothing on a plain
        // image.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    public void stopLoading() {
        Drawable drawable = getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) drawable;
            animation.stop();
            // stop alone would leave the animation showing the frame it reached when it stopped.
            animation.selectDrawable(0);
        }
    }
}
