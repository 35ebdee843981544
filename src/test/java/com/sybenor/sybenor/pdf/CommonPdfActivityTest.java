package com.sybenor.sybenor.pdf;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The PDF screen with a document the server lacks shows the error (PdfRenderer itself does not run on this host). */
@RunWith(RobolectricTestRunner.class)
public class CommonPdfActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void aMissingPdfShowsTheError() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        CommonPdfActivity.start(driver.current(), "Notes", StubServer.url() + "/files/missing.pdf", false);
        driver.run(3000);

        assertEquals(CommonPdfActivity.class, driver.current().getClass());
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, driver.current().findViewById(com.sybenor.sybenor.R.id.outer_open_layout).getVisibility());
    }
}
