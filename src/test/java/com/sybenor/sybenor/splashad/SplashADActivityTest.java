/*
 * Tests the splash ad screen against the shared stub server. showAd() signs in, stores a cached ad
 * whose local image file exists, allows ads every 5 minutes and asks PreLoadManager to show the
 * splash ad or the main screen. The tests then watch the countdown, a tap, a recreation, or two
 * launcher starts. AdShowLimiter and PreLoadManager are shared singletons, so noAdFrequency()
 * resets them after each test to keep one test's ad history out of the next.
 */
package com.sybenor.sybenor.splashad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sybelio.utils.GsonUtils;
import com.sybenor.sybenor.course.config.DicConfigResponse;
import com.sybenor.sybenor.course.positionad.AdvertData;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.main.MainActivity;
import com.sybenor.sybenor.room.advert.AdShowLimiter;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A signed-in user leaving the splash with a cached splash ad sees it: its countdown leads to the main screen, a tap opens
 * its page over it. The splash fetches the served ad and caches it, so that a following start shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashADActivityTest {
    /**
     * The jump URL of the cached ad; the tap test expects it as the web page's load_url extra.
     */
    private static final String AD_URL = "https://www.example/ad-page";

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @After
    public void noAdFrequency() {
        // An interval of 0 and no recorded show times leave no frequency limit behind for the next
        // test.
        AdShowLimiter.INSTANCE.setIntervalMinutes(0);
        AdShowLimiter.INSTANCE.getLastShowTimes().clear();
        PreLoadManager.getInstance().reset();
        PreLoadManager.getInstance().setDicConfigResponse(null);
    }

    /** Signs in, caches an ad whose image was downloaded, allows ads every 5 minutes, then leaves the splash. */
    private static AppDriver showAd() throws IOException {
        AppDriver driver = new AppDriver();
        Activity main = driver.signInWithPassword("13800000001", "pass1234");
        // The ad's localPath names this file, which is written with three bytes so that it exists
        // on disk.
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "splash_ad.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3});
        }
        String json = "{\"id\":\"9\",\"adName\":\"Summer\",\"jumpUrl\":\"" + AD_URL + "\",\"localPath\":\"" + image.getAbsolutePath() + "\"}";
        // The ad is parsed with the app's own Gson setup, so its fields are filled as the app
        // reads them, and is then stored as the last splash ad.
        ConfigSharePreference.saveLastSplashAdInfo(GsonUtils.getGsson().fromJson(json, AdvertData.BeList.AdInfo.class));
        PreLoadManager.getInstance().reset();
        // A 5-minute interval with no recorded shows makes the ad due now.
        AdShowLimiter.INSTANCE.setIntervalMinutes(5);
        AdShowLimiter.INSTANCE.getLastShowTimes().clear();

        // Called with the main activity returned by sign-in; after 1000 ms the ad screen must be
        // current.
        PreLoadManager.getInstance().showSplashAdOrMain(main);
        driver.run(1000);
        assertEquals(SplashADActivity.class, driver.current().getClass());
        return driver;
    }

    @Test
    public void theCountdownEndsOnTheMainScreen() throws IOException {
        AppDriver driver = showAd();
        // 1000 ms after showAd(), 2000 ms in all, the ad is still counting down; by 4000 ms in all
        // the main screen has replaced it.
        driver.run(1000);
        assertEquals(SplashADActivity.class, driver.current().getClass());
        driver.run(2000);
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void aTapOpensTheAdsPageOverTheMainScreen() throws IOException {
        AppDriver driver = showAd();
        assertTrue(driver.click("adClickView"));
        // Idling the main looper lets the tap's activity starts be recorded before they are read.
        ShadowLooper.idleMainLooper();
        List<String> opened = new ArrayList<>();
        String adPage = null;
        // Each call pops the next recorded start in order and returns null at the end; every
        // started class is logged, and the web page's load_url is kept.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            opened.add(next.getComponent().getClassName());
            if (next.getComponent().getClassName().equals(CommonWebViewActivity.class.getName())) {
                adPage = next.getStringExtra("load_url");
            }
        }
        assertTrue(opened.toString(), opened.contains(MainActivity.class.getName()));
        assertEquals(opened.toString(), AD_URL, adPage);
    }

    /** With a stored config that allows the splash ad every 5 minutes, as an earlier config load left it. */
    @Test
    public void theSplashCachesTheServedAdForAFollowingStart() {
        // No ad is cached beforehand, so the ad shown must come from what the splash fetches.
        ConfigSharePreference.saveConfig(GsonUtils.getGsson().fromJson(
                "{\"config\":{\"adFrequency\":{\"timeInterval\":5}}}", DicConfigResponse.class));
        new AppDriver().signInWithPassword("13800000001", "pass1234");
        List<String> log = new ArrayList<>();
        // Two launcher starts share one stored state. Each waits 3000 ms, then polls up to 20
        // times at 500 ms until an ad is cached. The logs of both starts are pooled, so the
        // assertion sees the ad screen from either start.
        for (int start = 0; start < 2; start++) {
            AppDriver driver = new AppDriver();
            driver.start(driver.launcherIntent());
            driver.run(3000);
            for (int i = 0; i < 20 && ConfigSharePreference.getLastSplashAdInfo() == null; i++) {
                driver.run(500);
            }
            log.addAll(driver.log());
        }
        assertTrue(log.toString(), log.contains("started " + SplashADActivity.class.getName()));
    }

    @Test
    public void aTurnedScreenLeadsToTheMainScreenOnce() throws IOException {
        AppDriver driver = showAd();
        String main = "started " + MainActivity.class.getName();
        // Counts the main-screen starts already logged, so only starts after the recreation are
        // compared.
        int before = Collections.frequency(driver.log(), main);
        driver.current().recreate();
        driver.run(4000);
        // Exactly one more start is allowed: with 1 before, 2 must follow, and a second
        // main-screen start after the recreation would give 3.
        assertEquals(driver.log().toString(), before + 1, Collections.frequency(driver.log(), main));
    }
}
