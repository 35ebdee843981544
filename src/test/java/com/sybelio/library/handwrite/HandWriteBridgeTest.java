/*
 * Loads a page in CommonWebViewActivity and calls the JavaScript interface registered under
 * CommonWebViewFragment.JS_BRIDGE_NAME directly, as the page's script would. One test shows the
 * handwriting panel, draws a stroke with synthetic touch events, lets recognition run, and checks
 * both the callback sent to the page and that the panel's points were cleared, then hides the
 * panel. The other sends ready-made stroke points and expects a result with no touch input. open
 * stores the activity and the WebView in fields that the later view lookups and JavaScript checks
 * use.
 */
package com.sybelio.library.handwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sybelio.library.handwrite.view.LinePathView;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.webkit.XueJsCallNativeBridge;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.webkit.view.CommonWebViewFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The page's handwriting: a finished stroke on the panel, or the Chinese strokes the page sends, are recognised and the result reported to the page. */
@RunWith(RobolectricTestRunner.class)
public class HandWriteBridgeTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /**
     * Generic depth-first search that checks the view itself before its children and returns the
     * first view of the requested type, or null when none matches.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T w = find(((ViewGroup) v).getChildAt(i), type);
                if (w != null) return w;
            }
        }
        return null;
    }

    /**
     * Builds a single MotionEvent with equal down and event times and meta state 0, dispatches it,
     * then recycles it, because obtain takes events from a shared pool.
     */
    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private final AppDriver driver = new AppDriver();
    private Activity a;
    private WebView web;

    private XueJsCallNativeBridge open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class);
        intent.putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage");
        driver.start(intent);
        a = driver.run(2000);
        web = find(a.getWindow().getDecorView(), WebView.class);
        // The bridge is taken from the shadow's registered interfaces rather than reached through
        // JavaScript, so the tests call its methods synchronously on the test thread.
        return (XueJsCallNativeBridge) shadowOf(web).getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME);
    }

    @Test
    public void aStrokeOnThePanelIsRecognisedAndReportedToThePage() {
        XueJsCallNativeBridge bridge = open();

        // Shows the panel with a red paint color and a handWriteTime of 300; the 600 ms run after
        // the stroke is longer than that value.
        bridge.showHandWritingPanel("{\"showOrHide\":true,\"handWriteTime\":300,\"paintColor\":\"ff0000\"}");
        driver.run(200);
        LinePathView panel = find(a.getWindow().getDecorView(), LinePathView.class);
        assertEquals(View.VISIBLE, panel.getVisibility());

        // one upright stroke: the number classifier reads a 1
        touch(panel, MotionEvent.ACTION_DOWN, 10, 10);
        // Down at (10,10), a move to (12,60) and up at the same point make a near-vertical stroke
        // 50 pixels long.
        touch(panel, MotionEvent.ACTION_MOVE, 12, 60);
        touch(panel, MotionEvent.ACTION_UP, 12, 60);
        // Points must be recorded right after the up event and before the driver runs; once the
        // result has been sent, the count is expected to be back at 0.
        assertTrue(panel.getTrackPoints().size() > 0);
        driver.run(600);
        String js = String.valueOf(shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(js, js.contains("handWritingPanelCallBack") && js.contains("\"detail\":[\"1\"]"));
        assertEquals(0, panel.getTrackPoints().size());

        // showOrHide false hides the panel as GONE, not INVISIBLE.
        bridge.showHandWritingPanel("{\"showOrHide\":false}");
        driver.run(200);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void chineseStrokesThePageSendsAreRecognisedAtOnce() {
        XueJsCallNativeBridge bridge = open();
        // The four points pair up as status 1 then status 3: one pair at y 0 from x 0 to 50 and
        // one at y 30 from x 0 to 60, which gives two horizontal lines with the lower one longer.
        bridge.setHandWritingInfo("{\"type\":5,\"points\":[{\"status\":1,\"x\":0,\"y\":0},{\"status\":3,\"x\":50,\"y\":0},"
                + "{\"status\":1,\"x\":0,\"y\":30},{\"status\":3,\"x\":60,\"y\":30}]}");
        // Only 200 ms are run and there is no panel or touch input, so the result comes straight
        // from the sent points.
        driver.run(200);
        String js = String.valueOf(shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(js, js.contains("handWritingPanelCallBack") && js.contains("\"detail\":[\"二\"]"));
    }
}
