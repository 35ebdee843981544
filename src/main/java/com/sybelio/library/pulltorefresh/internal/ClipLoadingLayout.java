/*
 * Drives a ClipImageView as the loading indicator. While pulling, it fills the diamond in step
 * with how far the layout is pulled out. While refreshing, it fills the diamond completely and
 * spins it with a repeating Rotate3dAnimation until reset clears the spin and empties the fill.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;

import com.sybelio.library.pulltorefresh.PullToRefreshBase;

public class ClipLoadingLayout extends LoadingLayout {

	static final int ROTATION_ANIMATION_DURATION = 300;

	private ClipImageView mClipImageView = null;
	private Rotate3dAnimation mClipAnimation = null;

	public ClipLoadingLayout(Context context, Mode mode, PullToRefreshBase.ScrollDirection scrollDirection, PTRResources ptrResources) {
		super(context, mode, scrollDirection, ptrResources);
		// Both fields are set only when the base class made mRefreshImage a ClipImageView;
		// otherwise they stay null and every hook below does nothing.
		if (mRefreshImage instanceof ClipImageView) {
			mClipImageView = (ClipImageView) mRefreshImage;
			mClipAnimation = new Rotate3dAnimation();
			mClipAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
			mClipAnimation.setDuration(ROTATION_ANIMATION_DURATION);
			mClipAnimation.setRepeatCount(Animation.INFINITE);
			mClipAnimation.setRepeatMode(Animation.RESTART);
		}
	}

	@Override
	public void onLoadingDrawableSet(Drawable imageDrawable) {

	}

	@Override
	protected void onPullImpl(float scaleOfLayout) {
		if (mClipImageView != null) {
			// The 0.3 offset delays the fill: a scale of 0.8 gives a rate of 0.5, a half-filled
			// diamond, and any scale under 0.3 clamps to an empty diamond.
			mClipImageView.updateHeight(scaleOfLayout - 0.3f);
		}
	}

	@Override
	protected void pullToRefreshImpl() {

	}

	@Override
	protected void refreshingImpl() {
		if (mClipImageView != null) {
			mClipImageView.updateHeight(1.0f);
			// The pivot comes from the view's current width and height, so it is only centred once
			// the view has been laid out.
			mClipAnimation.setParam(0, 360, mClipImageView.getWidth() / 2.0f, mClipImageView.getHeight() / 2.0f, 0, false);
			mClipImageView.startAnimation(mClipAnimation);
		}
	}

	@Override
	protected void releaseToRefreshImpl() {

	}

	@Override
	protected void resetImpl() {
		if (mClipImageView != null) {
			// Stops the endlessly repeating spin first; otherwise the emptied diamond would keep
			// rotating.
			mClipImageView.clearAnimation();
			resetImageRotation();
		}
	}

	private void resetImageRotation() {
		if (mClipImageView != null) {
			// A rate of 0 still draws, but its rectangle starts at the full height, so nothing
			// shows, unlike the initial -1.
			mClipImageView.updateHeight(0.f);
		}
	}

}
