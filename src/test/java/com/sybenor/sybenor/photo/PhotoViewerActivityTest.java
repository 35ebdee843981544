/*
 * Opens PhotoViewerActivity on an image URL from StubServer and checks the loaded screen and the
 * download-failure path. The open helper starts the viewer from the application context. It then
 * runs the driver in 200 ms steps until loading_view is gone or 20 steps pass, and returns the
 * activity from the first run. Toast text is read by searching the latest toast's view for its
 * first TextView.
 */
package com.sybenor.sybenor.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The material image the page opens with showPhotoBrowser: downloaded, shown, offered to other apps. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewerActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private final AppDriver driver = new AppDriver();

    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown.
        return toast == null ? null : text(toast.getView());
    }

    /**
     * Depth first, this returns the first non-null text it finds, or null when the tree has no
     * TextView.
     */
    private static String text(android.view.View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String t = text(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    private Activity open(String url) {
        PhotoViewerActivity.start(RuntimeEnvironment.getApplication(), url, "Homework");
        Activity viewer = driver.run(200);
        // Waits at most 20 more steps of 200 ms for the loading view to go. After that the viewer
        // is returned as it stands.
        for (int i = 0; i < 20 && driver.view("loading_view") != null; i++) {
            driver.run(200);
        }
        return viewer;
    }

    @Test
    public void aServedImageIsShownWithTheTitleAndTheOpenButton() {
        Activity viewer = open(StubServer.url() + "/files/course.png");

        assertTrue(viewer instanceof PhotoViewerActivity);
        assertTrue(driver.visibleTexts().contains("Homework"));
        assertNull(driver.view("loading_view"));
        assertNotNull(driver.view("open_third_party_btn"));
        assertTrue(driver.click("copy_right_warning_btn_close"));
        assertEquals(View.INVISIBLE, viewer.findViewById(com.sybenor.sybenor.R.id.copy_right_warning_layout).getVisibility());
    }

    @Test
    public void anImageTheServerDoesNotHaveSaysTheDownloadFailed() {
        open(StubServer.url() + "/files/no-such.png");

        assertNull(driver.view("loading_view"));
        // For a missing image the loading view is gone and the failure toast is shown.
        assertEquals("下载图片失败", toastText());
    }
}
