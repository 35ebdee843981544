/*
 * Robolectric tests that open the web page screen against the stub server and then drive two
 * dialogs on it: one raised through the page's script bridge and one built and shown directly.
 * Each test starts with openPage, finds the WebView by walking the decor view tree, and uses the
 * driver to read the visible texts, tap buttons by id and advance time. The tests check which
 * texts and buttons appear, that the confirming tap reaches the page callback or the listener, and
 * that Back does not close the permission dialog.
 */
package com.sybenor.sybenor.widget.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The page's alert (OrderConfirmDialogFragment) and the permission dialog: texts, buttons, what closes them. */
@RunWith(RobolectricTestRunner.class)
public class DialogFragmentsTest {

    /**
     * Runs once for the class, before any test, ahead of openPage building its URL from
     * StubServer.url().
     */
    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver.
     */
    private final AppDriver driver = new AppDriver();

    /**
     * Depth-first search: gives the view itself if it is a WebView, otherwise the first WebView
     * found among the children in index order, or null when the tree holds none.
     */
    private static WebView web(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = web(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /**
     * Starts CommonWebViewActivity with a load_url extra for the user protocol page on the stub
     * server, and returns what the driver yields after 2000 ms; the second test casts this to
     * FragmentActivity.
     */
    private Activity openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage");
        driver.start(intent);
        return driver.run(2000);
    }

    @Test
    public void thePagesAlertShowsTitleAndTextAndOkCallsThePageBack() {
        Activity page = openPage();
        WebView web = web(page.getWindow().getDecorView());
        // The bridge object that the shadow WebView holds under JS_BRIDGE_NAME is called directly,
        // as page script would call it; the JSON gives a title, content and a single button whose
        // callbackName is onSend.
        XueJsCallNativeBridge bridge = (XueJsCallNativeBridge) shadowOf(web).getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME);
        bridge.showAlert("{\"title\":\"Submit?\",\"content\":\"Two photos will be sent\",\"btns\":[{\"text\":\"Send\",\"callbackName\":\"onSend\"}]}");
        driver.run(300);

        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Submit?", "Two photos will be sent", "Send")));
        // The btns array has one entry, so no quit_cancel view may exist and the single button
        // takes the quit_ok id.
        assertNull(driver.view("quit_cancel"));
        assertTrue(driver.tap("quit_ok"));
        driver.run(300);

        // The tap must evaluate script naming window["onSend"], so the button's callbackName
        // reaches the page, and the latest dialog must be closed.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(), shadowOf(web).getLastEvaluatedJavascript().contains("window[\"onSend\"]"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void thePermissionDialogClosesOnlyByItsButtons() {
        FragmentActivity activity = (FragmentActivity) openPage();
        List<String> heard = new ArrayList<>();
        PermissionDialogFragment dialog = PermissionDialogFragment.newInstance("Allow", "Later", "The camera is needed");
        dialog.setConfirmListener(() -> heard.add("ok"));
        dialog.show(activity.getSupportFragmentManager(), "permission");
        driver.run(300);

        assertTrue(driver.visibleTexts().containsAll(List.of("Allow", "Later", "The camera is needed")));
        // Back is sent to the dialog itself, and the next assertion requires the dialog to stay
        // showing.
        ShadowDialog.getLatestDialog().onBackPressed();
        driver.run(100);
        assertTrue(dialog.getDialog().isShowing());

        assertTrue(driver.tap("quit_ok"));
        driver.run(300);
        // A single "ok" means the confirm listener ran exactly once for one tap; afterwards
        // getDialog() must be null.
        assertEquals(List.of("ok"), heard);
        assertNull(dialog.getDialog());
    }
}
