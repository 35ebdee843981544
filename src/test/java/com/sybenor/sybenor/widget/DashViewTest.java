/*
 * Builds DashView from attribute sets and measures it exactly 300 wide and 200 high, checking
 * which side takes the stroke width. Vertical lines are as wide as the stroke and take the full
 * height. Horizontal lines, the default, take the full width and are DEFAULT_STROKE_WIDTH high. A
 * separate case measures a padded vertical view with an unspecified zero height.
 */
package com.sybenor.sybenor.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;

import com.sybenor.sybenor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** DashView reads its attributes by index: the declared order must match those indexes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DashViewTest {

    /**
     * Both sides are EXACTLY, so the view can only shrink the side across its line.
     */
    private static DashView measure(AttributeSet attrs) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DashView view = new DashView(activity, attrs);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        return view;
    }

    @Test
    public void verticalDashTakesTheStrokeWidthAcross() {
        // Orientation "1" makes the line vertical, with a 7 px stroke.
        DashView view = measure(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dash_orientation, "1")
                .addAttribute(R.attr.dash_strokeWidth, "7px")
                .build());
        // Width is the stroke, 7; height keeps the exact 200.
        assertEquals(7, view.getMeasuredWidth());
        assertEquals(200, view.getMeasuredHeight());
    }

    @Test
    public void withoutAttributesTheLineIsHorizontalAndTenPixelsThick() {
        DashView view = measure(Robolectric.buildAttributeSet().build());
        assertEquals(300, view.getMeasuredWidth());
        // With no attributes the height is DEFAULT_STROKE_WIDTH and the width keeps the exact 300.
        assertEquals(DashView.DEFAULT_STROKE_WIDTH, view.getMeasuredHeight());
    }

    @Test
    public void paddedVerticalDashUnderAnUnspecifiedZeroHeightIsNotHuge() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DashView view = new DashView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dash_orientation, "1").build());
        // 10 px top and bottom, 20 in all, under an UNSPECIFIED height of 0.
        view.setPadding(0, 10, 0, 10);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The measured height stays 0 rather than growing from the padding or the unbounded spec.
        assertEquals(0, view.getMeasuredHeight());
    }
}
