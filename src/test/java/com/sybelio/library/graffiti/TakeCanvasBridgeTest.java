/*
 * Drives a signed-in web page in CommonWebViewActivity, asks its fragment to open the drawing
 * panel, and checks what JavaScript then reaches the WebView. openPanel does the shared setup and
 * stores the found WebView in the web field, which lastJs reads through Robolectric's shadow, so
 * each test must call openPanel before lastJs. One test saves a drawing and checks that the
 * callback names an existing file. The other destroys the panel unsaved and checks for the cancel
 * call.
 */
package com.sybelio.library.graffiti;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.webkit.view.CommonWebViewFragment;

import androidx.test.platform.app.InstrumentationRegistry;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The page opens the drawing panel; a saved drawing or a cancelled panel is reported back to the page. */
@RunWith(RobolectricTestRunner.class)
public class TakeCanvasBridgeTest {

    @BeforeClass
    public static void server() {
        // Runs once before every test in the class, so the sign-in and the page URL built from
        // StubServer.url() can rely on it.
        StubServer.use();
    }

    private final AppDriver driver = new AppDriver();
    private WebView web;

    /**
     * Depth-first search of the view tree that returns the first WebView met in child order, or
     * null when the subtree holds none.
     */
    private static WebView find(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    private Activity openPanel() {
        driver.signInWithPassword("13800000001", "pass1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class);
        intent.putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage");
        driver.start(intent);
        // The activity returned after 2000 ms is cast to FragmentActivity so its fragments can be
        // listed; the web page is assumed to be current at that point.
        FragmentActivity page = (FragmentActivity) driver.run(2000);
        web = find(page.getWindow().getDecorView());
        CommonWebViewFragment fragment = null;
        // Keeps the last CommonWebViewFragment found; if none is present, fragment stays null and
        // the call below throws, failing the test.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonWebViewFragment) fragment = (CommonWebViewFragment) f;
        }
        // An empty imageUrl opens a blank panel, and the activity current after 500 ms more is
        // returned as the panel.
        fragment.takeCanvasPanel("{\"imageUrl\":\"\"}");
        return driver.run(500);
    }

    private String lastJs() {
        // String.valueOf turns a missing evaluation into the text "null", so a failing assertion
        // prints it instead of throwing.
        return String.valueOf(shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void aSavedDrawingReachesThePage() throws Exception {
        Activity panel = openPanel();
        assertTrue(String.valueOf(panel), panel instanceof CorrectActivity);
        // The click on android.R.id.button1 saves the drawing, and the 300 ms that follow let the
        // page's callback be evaluated.
        panel.findViewById(android.R.id.button1).performClick();
        driver.run(300);
        String js = lastJs();
        assertTrue(js, js.contains("takeCanvasCallBack"));
        // Pulls the path value out of the JSON in the callback, then unescapes the slashes, so
        // "\/data\/x.png" becomes /data/x.png before the file check.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"path\":\"([^\"]+)\"").matcher(js);
        assertTrue(js, m.find());
        String path = m.group(1).replace("\\/", "/");
        assertTrue(path, new File(path).isFile());
    }

    @Test
    public void leavingThePanelWithoutSavingTellsThePage() {
        Activity panel = openPanel();
        // Finishes and then explicitly destroys the panel without saving, so whatever the panel
        // does on destroy runs before the page's last JavaScript is read.
        panel.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(panel);
        driver.run(300);
        assertTrue(lastJs(), lastJs().contains("cancel(1)"));
    }
}
