/*
 * Converts density-independent and scaled sizes to pixels with TypedValue.applyDimension, using
 * the display metrics given at construction.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * dp and sp to pixels for one display.
 */
public class UnitConvert {

    private final DisplayMetrics mMetrics;

    public UnitConvert(DisplayMetrics metrics) {
        mMetrics = metrics;
    }

    public float d2p(float dp) {
        // At a density of 2.0, 10 dp gives 20 px; s2p also takes the metrics' font scale into
        // account.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mMetrics);
    }

    public float s2p(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, mMetrics);
    }
}
