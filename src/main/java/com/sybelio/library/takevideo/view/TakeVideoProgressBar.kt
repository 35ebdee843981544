/*
 * A ProgressBar that spins as a whole view, using an endless linear RotateAnimation about its
 * centre that makes one turn per second by default. The animation starts when the view becomes
 * visible or startLoading is called, and is cleared when the view is hidden or stopLoading is
 * called. The indeterminate drawable is also set as the background, so the rotation turns that
 * image.
 */
package com.sybelio.library.takevideo.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ProgressBar

/**
 * 拍摄小视频进度条
 */
class TakeVideoProgressBar(context: Context, attrs: AttributeSet) : ProgressBar(context, attrs) {

    /**
     * Pivot values of 0.5 relative to the view itself put the rotation centre in the middle.
     */
    private var mProgressRotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

    init {
        mProgressRotateAnimation.interpolator = LinearInterpolator()
        mProgressRotateAnimation.duration = 1000
        mProgressRotateAnimation.repeatCount = Animation.INFINITE
        mProgressRotateAnimation.repeatMode = Animation.RESTART
    }

    override fun setVisibility(v: Int) {
        // Acts only on a real change, so repeated calls with the same visibility do not restart
        // the spin.
        if (getVisibility() != v) {
            super.setVisibility(v)
            if (v == View.GONE || v == View.INVISIBLE) {
                clearAnimation()
            } else {
                startAnimation(mProgressRotateAnimation)
            }
        }
    }

    override fun setIndeterminateDrawable(d: Drawable) {
        super.setIndeterminateDrawable(d)
        setBackgroundDrawable(d)
    }

    /**
     * Values of zero or less are ignored; for example, 2000 gives one turn every two seconds.
     */
    fun setLoadingDuration(duration: Int) {
        if (duration > 0 && mProgressRotateAnimation != null) {
            mProgressRotateAnimation.duration = duration.toLong()
        }
    }

    fun startLoading() {
        startAnimation(mProgressRotateAnimation)
    }

    fun stopLoading() {
        clearAnimation()
    }
}
