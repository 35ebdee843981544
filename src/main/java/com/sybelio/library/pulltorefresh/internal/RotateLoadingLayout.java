/*
 * Moves the refresh image in two ways. While the user pulls, onPullImpl sets an image-matrix
 * rotation that grows with the pull. Once refreshing starts, a repeating RotateAnimation spins the
 * whole image view. The pivot for the pull rotation comes from onLoadingDrawableSet. resetImpl
 * clears both the animation and the matrix, so the image returns upright for the next pull. The
 * MATRIX scale type is set so that the matrix built here is what places the drawable.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.sybelio.library.pulltorefresh.PullToRefreshBase;

/**
 * A loading layout whose image turns with the pull and spins while refreshing.
 */
@SuppressLint("ViewConstructor")
public class RotateLoadingLayout extends LoadingLayout {

    /**
     * Length in milliseconds of one spin cycle; each cycle turns the image 720 degrees.
     */
    private static final int ROTATION_ANIMATION_DURATION = 1200;

    private final Animation mRotateAnimation;
    private final Matrix mHeaderImageMatrix;
    private float mRotationPivotX;
    private float mRotationPivotY;

    public RotateLoadingLayout(Context context, Mode mode, PullToRefreshBase.ScrollDirection scrollDirection, PTRResources ptrResources) {
        super(context, mode, scrollDirection, ptrResources);
        mRefreshImage.setScaleType(ImageView.ScaleType.MATRIX);
        mHeaderImageMatrix = new Matrix();
        mRefreshImage.setImageMatrix(mHeaderImageMatrix);
        // Two full turns per cycle, about the image view's own centre (0.5 of its width and of its
        // height).
        mRotateAnimation = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
        mRotateAnimation.setDuration(ROTATION_ANIMATION_DURATION);
        // The spin repeats with no end until resetImpl clears it.
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        mRotateAnimation.setRepeatMode(Animation.RESTART);
    }

    @Override
    protected void onLoadingDrawableSet(Drawable imageDrawable) {
        if (null != imageDrawable) {
            // The pivot is the drawable's own centre in its pixels, e.g. a 48x48 drawable gives
            // (24, 24). A null drawable leaves the earlier pivot in place, which is (0, 0) until
            // one is set.
            mRotationPivotX = Math.round(imageDrawable.getIntrinsicWidth() / 2f);
            mRotationPivotY = Math.round(imageDrawable.getIntrinsicHeight() / 2f);
        }
    }

    @Override
    protected void onPullImpl(float scaleOfLayout) {
        // A pull scale of 1.0 turns the image 90 degrees, and 2.0 turns it 180.
        float angle = scaleOfLayout * 90f;
        mHeaderImageMatrix.setRotate(angle, mRotationPivotX, mRotationPivotY);
        mRefreshImage.setImageMatrix(mHeaderImageMatrix);
    }

    @Override
    protected void refreshingImpl() {
        mRefreshImage.startAnimation(mRotateAnimation);
    }

    @Override
    protected void resetImpl() {
        mRefreshImage.clearAnimation();
        // An identity matrix undoes any rotation left over from the pull.
        mHeaderImageMatrix.reset();
        mRefreshImage.setImageMatrix(mHeaderImageMatrix);
    }

    @Override
    protected void pullToRefreshImpl() {
    }

    @Override
    protected void releaseToRefreshImpl() {
    }
}
