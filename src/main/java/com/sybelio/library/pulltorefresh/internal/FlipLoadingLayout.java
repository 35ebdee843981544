/*
 * Uses a flipping arrow as the pull indicator. Crossing into release-to-refresh turns the arrow
 * 180 degrees, and returning to pull-to-refresh turns it back, but only if it is currently
 * flipped. On refresh the arrow is hidden and, if enabled, the progress view is shown and may spin
 * endlessly until reset clears it.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.sybelio.library.pulltorefresh.PullToRefreshBase;

@SuppressLint("ViewConstructor")
public class FlipLoadingLayout extends LoadingLayout {

	private static final int FLIP_ANIMATION_DURATION = 150;

	private final Animation mRotateAnimation, mResetRotateAnimation,mProgressRotateAnimation;
	private final int mProgressRotateAnimationDuration;

	public FlipLoadingLayout(Context context, Mode mode, PullToRefreshBase.ScrollDirection scrollDirection, PTRResources ptrResources) {
		super(context, mode, scrollDirection, ptrResources);

		// The sign depends on the mode, so start and end indicators turn in opposite directions.
		final int rotateAngle = mode == Mode.PULL_FROM_START ? -180 : 180;

		mRotateAnimation = new RotateAnimation(0, rotateAngle, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		mRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
		mRotateAnimation.setDuration(FLIP_ANIMATION_DURATION);
		// setFillAfter keeps the arrow at its final angle after the flip ends, and
		// pullToRefreshImpl relies on that state to decide whether to reverse.
		mRotateAnimation.setFillAfter(true);

		mResetRotateAnimation = new RotateAnimation(rotateAngle, 0, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		mResetRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
		mResetRotateAnimation.setDuration(FLIP_ANIMATION_DURATION);
		mResetRotateAnimation.setFillAfter(true);
		
		// The progress spin duration comes from the refresh_progress_duration attribute when
		// present, otherwise 2000 ms.
		if (ptrResources.hasValue(Attrs.refresh_progress_duration.getValue())) {
			mProgressRotateAnimationDuration = ptrResources.getInt(Attrs.refresh_progress_duration.getValue());
		} else {
			mProgressRotateAnimationDuration = 2000;
		}
		mProgressRotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		mProgressRotateAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
		mProgressRotateAnimation.setDuration(mProgressRotateAnimationDuration);
		// Repeats forever; only resetImpl's clearAnimation stops it.
		mProgressRotateAnimation.setRepeatCount(Animation.INFINITE);
		mProgressRotateAnimation.setRepeatMode(Animation.RESTART);
	}

	@Override
	protected void onLoadingDrawableSet(Drawable imageDrawable) {
		// A null drawable leaves the image's layout params unchanged.
		if (null != imageDrawable) {
			final int dWidth = imageDrawable.getIntrinsicWidth();
			final int dHeight = imageDrawable.getIntrinsicHeight();

			final ViewGroup.LayoutParams params = mRefreshImage.getLayoutParams();

			// The image box becomes a square of the larger side, so a 40×60 drawable gets a 60×60
			// box.
			final int max = Math.max(dWidth, dHeight);
			params.width = params.height = max;

			// Finally update the image's layout params
			mRefreshImage.requestLayout();
		}
	}

	@Override
	protected void onPullImpl(float scaleOfLayout) {

	}

	@Override
	protected void pullToRefreshImpl() {
		// Only start reverse animation if we're currently flipped
		mRefreshImage.setVisibility(View.VISIBLE);
		// Identity check: the reverse flip runs only if the forward flip was the last animation
		// started, so a first pull with no animation does nothing.
		if (mRotateAnimation == mRefreshImage.getAnimation()) {
			mRefreshImage.startAnimation(mResetRotateAnimation);
		}
	}

	@Override
	protected void refreshingImpl() {
		mRefreshImage.clearAnimation();
		// INVISIBLE rather than GONE keeps the arrow's space, so the layout does not shift during
		// refresh.
		mRefreshImage.setVisibility(View.INVISIBLE);
		if(mRefreshProgressVisable) {
			mRefreshProgress.setVisibility(View.VISIBLE);
			// Only progress type 1 gets the spin; other types show the progress view without
			// animation.
			if (mRefreshProgressType == 1) {
				mRefreshProgress.startAnimation(mProgressRotateAnimation);
			}
		}
	}

	@Override
	protected void releaseToRefreshImpl() {
		mRefreshImage.setVisibility(View.VISIBLE);
		mRefreshImage.startAnimation(mRotateAnimation);
	}

	@Override
	protected void resetImpl() {
		// Clearing the flip returns the arrow to 0 degrees for the next pull.
		mRefreshImage.clearAnimation();
		if(mRefreshProgressVisable) {
			if (mRefreshProgressType == 1) {
				mRefreshProgress.clearAnimation();
			}
			// The progress view is hidden and takes no space again until the next refresh.
			mRefreshProgress.setVisibility(View.GONE);
		}
	}
}
