/*
 * Loads a Lottie composition synchronously from the app's assets into a FixedLottieView, then
 * checks that setProgress moves the view to that point.
 */
package com.sybenor.sybenor.main;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.airbnb.lottie.LottieCompositionFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tab icon's animation view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FixedLottieViewTest {

    @Test
    public void progressSetHalfwayShowsTheMiddleOfTheAnimation() {
        Application app = ApplicationProvider.getApplicationContext();
        FixedLottieView view = new FixedLottieView(app);
        view.setComposition(LottieCompositionFactory.fromAssetSync(app, "tab_lottie/home.json").getValue());

        view.setProgress(0.5f);

        // Accepts a reported progress anywhere from 0.45 to 0.55 rather than exactly 0.5.
        assertEquals(0.5f, view.getProgress(), 0.05f);
    }
}
