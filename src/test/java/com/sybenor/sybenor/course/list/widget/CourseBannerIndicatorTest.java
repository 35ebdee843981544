/*
 * Unit tests for CourseBannerIndicator, built on a plain Application with no server or sign-in.
 * setAdverts builds the dots and selectIndicator maps a pager position to one of them. The
 * selected dot is found from the drawable resource id that Robolectric records. The ads are
 * default AdInfo objects, since the tests check only dot counts and which dot is selected.
 */
package com.sybenor.sybenor.course.list.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.course.positionad.AdvertData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home tab's ad pager dots: one per ad, the looping position wraps, an empty list keeps the old dots. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CourseBannerIndicatorTest {

    /**
     * Builds n default ads, which is enough for the count-based checks here.
     */
    private static List<AdvertData.BeList.AdInfo> ads(int n) {
        List<AdvertData.BeList.AdInfo> list = new ArrayList<>();
        for (int i = 0; i < n; i++) list.add(new AdvertData.BeList.AdInfo());
        return list;
    }

    /**
     * Returns the index of the single dot drawn from banner_dot_selected, or -1 when none is; a
     * second selected dot fails the test.
     */
    private static int selectedDot(CourseBannerIndicator indicator) {
        int selected = -1;
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ImageView dot = (ImageView) indicator.getChildAt(i);
            if (shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.banner_dot_selected) {
                assertEquals("only one dot is selected", -1, selected);
                selected = i;
            }
        }
        return selected;
    }

    @Test
    public void oneDotPerAdAndTheFirstStartsSelected() {
        CourseBannerIndicator indicator = new CourseBannerIndicator(RuntimeEnvironment.getApplication());
        indicator.setAdverts(ads(3));
        assertEquals(3, indicator.getIndicatorSize());
        assertEquals(3, indicator.getChildCount());
        assertEquals(0, selectedDot(indicator));
    }

    @Test
    public void theLoopingPagerPositionWrapsByTheAdCount() {
        CourseBannerIndicator indicator = new CourseBannerIndicator(RuntimeEnvironment.getApplication());
        indicator.setAdverts(ads(3));
        // With 3 ads, position 7 wraps to 7 % 3 = 1, so the second dot is selected.
        indicator.selectIndicator(7);
        assertEquals(1, selectedDot(indicator));
        // Position 3 wraps to 3 % 3 = 0, back to the first dot.
        indicator.selectIndicator(3);
        assertEquals(0, selectedDot(indicator));
    }

    @Test
    public void anEmptyOrNullListKeepsTheShownDots() {
        CourseBannerIndicator indicator = new CourseBannerIndicator(RuntimeEnvironment.getApplication());
        indicator.setAdverts(ads(2));
        // Neither the empty list nor null rebuilds the dots, so the two dots from before remain.
        indicator.setAdverts(new ArrayList<>());
        indicator.setAdverts(null);
        assertEquals(2, indicator.getChildCount());
        // A non-empty list does rebuild, so the indicator's size drops from 2 to 1.
        indicator.setAdverts(Arrays.asList(new AdvertData.BeList.AdInfo()));
        assertEquals(1, indicator.getIndicatorSize());
    }
}
