/*
 * Opens CommonPdfActivity on a PDF URL served by StubServer and checks what the screen shows for a
 * present and a missing file. Each test signs in, starts the activity from the current screen and
 * lets the driver run, so the download and display can finish. freshCache runs both before and
 * after every test: it closes the driver and clears both download singletons.
 */
package com.sybenor.sybenor.pdf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sybelio.download.CacheManager;
import com.sybelio.download.CacheResource;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.BlankPdfRenderer;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The PDF screen shows a served document's page count and opens it in another app; a document the server lacks shows the error. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BlankPdfRenderer.class, BlankPdfRenderer.BlankPage.class})
public class CommonPdfActivityTest {
    private final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /** The download cache keeps the application (and so the cache folder) of the first test that used it. */
    @Before
    @After
    public void freshCache() {
        // Close first, then null both static instances. The next use then rebuilds them against
        // the current test's application and cache folder.
        driver.close();
        ReflectionHelpers.setStaticField(CacheResource.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(CacheManager.class, "instance", null);
    }

    @Test
    public void aServedPdfShowsItsPageCountAndOpensInAnotherApp() {
        driver.signInWithPassword("13800000001", "pass1234");
        CommonPdfActivity.start(driver.current(), "Notes", StubServer.url() + "/files/notes.pdf", false);
        driver.run(3000);

        TextView count = driver.current().findViewById(R.id.tv_count);
        // The count reads current page over total, so a three-page document opens at "1/3" once
        // the progress view is hidden.
        assertEquals("1/3", count.getText().toString());
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals(View.INVISIBLE, driver.current().findViewById(R.id.tv_progress).getVisibility());
        // After more time passes, the page count hides again.
        driver.run(3000);
        assertEquals(View.INVISIBLE, count.getVisibility());

        driver.click("open_third_party_btn");
        // The open button starts another app through a VIEW intent typed as a PDF.
        Intent open = shadowOf(driver.current()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
    }

    @Test
    public void aMissingPdfShowsTheError() {
        driver.signInWithPassword("13800000001", "pass1234");
        CommonPdfActivity.start(driver.current(), "Notes", StubServer.url() + "/files/missing.pdf", false);
        driver.run(3000);

        // A failed load leaves the PDF screen open, shows the failure toast and hides the
        // open-in-another-app layout.
        assertEquals(CommonPdfActivity.class, driver.current().getClass());
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, driver.current().findViewById(R.id.outer_open_layout).getVisibility());
    }
}
