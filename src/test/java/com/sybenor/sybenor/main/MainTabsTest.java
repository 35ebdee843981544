/*
 * Signs in through an AppDriver against the stub server and inspects the MainActivity it lands on:
 * the icon views in its tab bar, and which fragment is visible. icons collects the tab icons by
 * walking the window's view tree, and shownTab picks the visible fragment. A fresh driver per test
 * is closed afterwards.
 */
package com.sybenor.sybenor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signed in, the main screen shows its tabs and opens the one its caller names. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private AppDriver driver;

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Before
    public void driver() {
        driver = new AppDriver();
    }

    @After
    public void close() {
        driver.close();
    }

    /**
     * Returns the first visible fragment in the support fragment manager's list, or null;
     * fragments that are added but not visible are skipped.
     */
    private static Fragment shownTab(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Depth-first collection of every LottieAnimationView with id R.id.icon; a matching view is
     * added and not searched further, while other view groups are searched.
     */
    private static void icons(View v, java.util.List<LottieAnimationView> found) {
        if (v instanceof LottieAnimationView && v.getId() == com.sybenor.sybenor.R.id.icon) {
            found.add((LottieAnimationView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                icons(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }

    @Test
    public void eachTabShowsItsIcon() {
        driver.signInWithPassword("13800000001", "pass1234");
        java.util.List<LottieAnimationView> found = new java.util.ArrayList<>();
        icons(driver.current().getWindow().getDecorView(), found);
        // The signed-in main screen shows three tab icons, and each must already have a
        // composition set.
        assertEquals(3, found.size());
        for (LottieAnimationView icon : found) {
            assertNotNull(icon.getComposition());
        }
    }

    @Test
    public void theIndexExtraOpensThatTab() {
        driver.signInWithPassword("13800000001", "pass1234");
        assertTrue(driver.visibleTexts().containsAll(java.util.Arrays.asList("课程", "学习", "我的")));

        // A new explicit intent to MainActivity with index 2, started after sign-in, must show the
        // fragment tagged "mine".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("index", 2);
        driver.start(intent);
        driver.run(3000);
        assertEquals("mine", shownTab((MainActivity) driver.current()).getTag());
    }
}
