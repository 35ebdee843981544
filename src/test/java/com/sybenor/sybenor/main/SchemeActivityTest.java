/*
 * Signs in, then starts a view intent carrying a ddcode link built from RouterPaths and checks
 * where it ends: on the main screen's study tab, or on the web screen when a load_url extra is
 * added. The driver's log shows that the link went through SchemeActivity.
 */
package com.sybenor.sybenor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.router.RouterPaths;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A deep link reaches SchemeActivity through its intent filter, which hands the link (or its load_url) to the router and closes. */
@RunWith(RobolectricTestRunner.class)
public class SchemeActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void aSchemeLinkOpensItsScreen() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        driver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("ddcode://" + RouterPaths.PLATFORM_HOST + "/" + RouterPaths.STUDY_MY_COURSE)));
        driver.run(2000);
        // The driver's log must name SchemeActivity as started, which shows the implicit intent
        // resolved to it; the whole log is the failure message.
        assertTrue(driver.log().toString(), driver.log().toString().contains("started " + SchemeActivity.class.getName()));
        assertEquals(MainActivity.class, driver.current().getClass());
        // The my-course path ends on MainActivity with index 1.
        assertEquals(1, driver.current().getIntent().getIntExtra("index", -1));
    }

    @Test
    public void aLoadUrlExtraOpensThatPage() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ddcode://" + RouterPaths.PLATFORM_HOST + "/" + RouterPaths.STUDY_MY_COURSE));
        // With load_url present, that address is opened instead of the link's path and reaches
        // CommonWebViewActivity unchanged.
        link.putExtra("load_url", "https://www.example/page?x=1");
        driver.start(link);
        driver.run(2000);
        assertEquals(CommonWebViewActivity.class, driver.current().getClass());
        assertEquals("https://www.example/page?x=1", driver.current().getIntent().getStringExtra("load_url"));
    }
}
