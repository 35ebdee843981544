package com.sybenor.sybenor.utils;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opening a url from the app's helpers. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void aUrlThatNoAppCanOpenLeavesTheScreenAsItIs() {
        // as on a device: a view intent that no app takes is refused
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        CommonUtils.openUrl(screen, "https://example.com/page");

        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
