package com.sybelio.library.pulltorefresh.internal;

import android.content.Context;

import com.sybelio.library.pulltorefresh.PullToRefreshBase;

/**
 * Allows you to specify how the Loading Animations are displayed
 */
public enum AnimationStyle {
	/**
	 * This is the rotate animation
	 */
	ROTATE("rotate"),

	/**
	 * This is the Flip animation
	 */
	FLIP("flip"),

	/*
	 * clip animation
	 */
	CLIP("clip");

	private String mValue;

	AnimationStyle(String value) {
		mValue = value;
	}

	String getValue() {
		return mValue;
	}

	/**
	 * Matches case-insensitively, so "Rotate" maps to ROTATE. A null or unmatched string falls
	 * back to the default style instead of failing.
	 */
	public static AnimationStyle mapStringToValue(String modeValue) {
		for (AnimationStyle value : AnimationStyle.values()) {
			if (value.getValue().equalsIgnoreCase(modeValue)) {
				return value;
			}
		}

		return getDefaultMode();
	}

	static AnimationStyle getDefaultMode() {
		return FLIP;
	}

	/**
	 * Used when constructing the LoadingLayout. Allows us to have different
	 * implementations of LoadingLayout.
	 * 
	 * @param context
	 * @param mode
	 * @param scrollDirection
	 * @param ptrResources
	 * @return
	 */
	public LoadingLayout createLoadingLayout(Context context, Mode mode, PullToRefreshBase.ScrollDirection scrollDirection,
			PTRResources ptrResources) {
		// ROTATE shares the default branch, so any style without its own case builds a
		// RotateLoadingLayout.
		switch (this) {
		case FLIP:
			return new FlipLoadingLayout(context, mode, scrollDirection, ptrResources);
		case CLIP:
			return new ClipLoadingLayout(context, mode, scrollDirection, ptrResources);
		case ROTATE:
		default:
			return new RotateLoadingLayout(context, mode, scrollDirection, ptrResources);
		}
	}
}
