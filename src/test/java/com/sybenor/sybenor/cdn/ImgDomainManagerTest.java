package com.sybenor.sybenor.cdn;

import static org.junit.Assert.assertEquals;

import com.sybelio.utils.SharedPreferencesManager;
import com.sybenor.sybenor.devtools.StubServer;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The image domain and the CDN list come from the server; the CDN whose check page answers becomes the best host. */
@RunWith(RobolectricTestRunner.class)
public class ImgDomainManagerTest {

    private static final String SET = "shared_preferences_set";

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private static String best(String expected) {
        for (int i = 0; i < 100 && !expected.equals(SharedPreferencesManager.getString(SET, "cdn_best_path", "")); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
        }
        return SharedPreferencesManager.getString(SET, "cdn_best_path", "");
    }

    @Test
    public void theDomainAndCdnListAreStoredAndTheAnsweringCdnIsChosen() throws Exception {
        String base = StubServer.url();
        SharedPreferencesManager.putString(SET, "cdn_best_path", "");

        ImgDomainManager.requestDomain();

        // the image domain has no check page, so the CDN of the list that answers is chosen
        assertEquals(base + "/", best(base + "/"));
        assertEquals(base + "/files/", SharedPreferencesManager.getString(SET, "img_domain_path", ""));
        assertEquals(base + "/", new JSONArray(SharedPreferencesManager.getString(SET, "cdn_list_path", "")).getString(0));
    }
}
