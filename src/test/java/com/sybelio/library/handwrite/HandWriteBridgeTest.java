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

/** The page's handwriting panel: shown over the page, a finished stroke is recognised and reported, then hidden. */
@RunWith(RobolectricTestRunner.class)
public class HandWriteBridgeTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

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

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void aStrokeOnThePanelIsRecognisedAndReportedToThePage() {
        AppDriver driver = new AppDriver();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class);
        intent.putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage");
        driver.start(intent);
        Activity a = driver.run(2000);
        WebView web = find(a.getWindow().getDecorView(), WebView.class);
        XueJsCallNativeBridge bridge =
                (XueJsCallNativeBridge) shadowOf(web).getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME);

        bridge.showHandWritingPanel("{\"showOrHide\":true,\"handWriteTime\":300,\"paintColor\":\"ff0000\"}");
        driver.run(200);
        LinePathView panel = find(a.getWindow().getDecorView(), LinePathView.class);
        assertEquals(View.VISIBLE, panel.getVisibility());

        touch(panel, MotionEvent.ACTION_DOWN, 10, 10);
        touch(panel, MotionEvent.ACTION_MOVE, 40, 60);
        touch(panel, MotionEvent.ACTION_UP, 40, 60);
        assertTrue(panel.getTrackPoints().size() > 0);
        driver.run(600);
        String js = String.valueOf(shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(js, js.contains("handWritingPanelCallBack"));
        assertEquals(0, panel.getTrackPoints().size());

        bridge.showHandWritingPanel("{\"showOrHide\":false}");
        driver.run(200);
        assertEquals(View.GONE, panel.getVisibility());
    }
}
