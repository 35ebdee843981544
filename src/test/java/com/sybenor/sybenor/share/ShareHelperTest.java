/*
 * Robolectric tests that drive a web page's share command through the JavaScript bridge, then
 * check the share dialog, toasts and the callback script the page receives. Each test registers
 * fake apps with the shadow package manager and opens CommonWebViewActivity on a stub-server page.
 * It then takes the bridge object registered on that page's WebView and calls shareMethod with one
 * fixed JSON command. Between steps, driver.run lets the app's queued work proceed. The stub
 * server is set up once for the whole class. The static helpers walk the view tree depth-first to
 * find the WebView and the toast's text.
 */
package com.sybenor.sybenor.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.webkit.XueJsCallNativeBridge;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.webkit.view.CommonWebViewFragment;
import com.sybenor.sybenor.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A page's share command opens the share dialog with the platforms installed on the phone. */
@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    /**
     * The JSON command every test passes to shareMethod, carrying the share type, title, link and
     * body text.
     */
    private static final String SHARE = "{\"type\":\"SHARE\",\"title\":\"My lesson\",\"url\":\"https://learn.example/l/1\",\"content\":\"Come and learn\"}";

    @BeforeClass
    public static void server() {
        // Runs once before any test, so every test in the class talks to the same stub server.
        StubServer.use();
    }

    private final AppDriver driver = new AppDriver();

    /**
     * Checks the view itself first, then each child in order, and returns the first WebView found,
     * or null if the tree has none.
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
     * Depth-first like web(), but returns the first TextView's text; for a toast's view this is
     * its message.
     */
    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = text(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    private XueJsCallNativeBridge bridge() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class);
        // The page URL is built on the stub server's base, so the WebView loads from the stub
        // rather than a live host.
        intent.putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage");
        driver.start(intent);
        Activity page = driver.run(2000);
        // The bridge is the object the fragment registered under JS_BRIDGE_NAME; calling it
        // directly acts as the page's script would.
        return (XueJsCallNativeBridge) shadowOf(web(page.getWindow().getDecorView()))
                .getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME);
    }

    /**
     * Registers a package that has only its name set, which is enough for an installed-app check
     * on that name to find it; Robolectric resets this state between tests.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void withWeChatAndQqTheDialogOffersMomentsWeChatAndQq() {
        install("com.tencent.mm");
        install("com.tencent.mobileqq");
        bridge().shareMethod(SHARE);
        driver.run(1000);

        // The list of visible texts is the failure message, so a mismatch shows what the dialog
        // actually offered.
        assertTrue(driver.visibleTexts().toString(),
                driver.visibleTexts().containsAll(Arrays.asList("微信朋友圈", "微信", "QQ")));
    }

    @Test
    public void withNeitherAppInstalledThePageIsToldNothingCanShare() {
        // No package is installed here, so the expected result is a toast rather than a dialog.
        bridge().shareMethod(SHARE);
        driver.run(1000);

        Toast toast = ShadowToast.getLatestToast();
        // The toast's message is read from its view through text().
        assertEquals("未安装QQ或微信", text(toast.getView()));
    }

    @Test
    public void choosingWeChatGoesThroughTheShareManagerAndThePageHearsTheOutcome() {
        weChatChosenInThePagesShareDialog();

        // Even with the package registered, the share ends in this failure toast.
        assertEquals("分享失败:手机未安装微信", ShadowToast.getTextOfLatestToast());
        // The whole script is compared, including the typeof guards that skip the call when the
        // page lacks vox.task.shareMethodCallBack; the arguments here are (0,0).
        assertEquals("if (typeof vox!=\"undefined\" && typeof vox.task!=\"undefined\" && typeof vox.task.shareMethodCallBack!=\"undefined\"){vox.task.shareMethodCallBack(0,0)}",
                shadowOf(web(driver.current().getWindow().getDecorView())).getLastEvaluatedJavascript());
    }

    @Test
    public void weChatsAnswerToAShareReachesThePage() {
        weChatChosenInThePagesShareDialog();
        // The page is kept because starting WXEntryActivity below makes that activity the current
        // one.
        Activity page = driver.current();
        SendMessageToWX.Resp answer = new SendMessageToWX.Resp();
        // errCode 0 is the answer delivered to WXEntryActivity.onResp, as a WeChat reply would be.
        answer.errCode = 0;
        ((WXEntryActivity) driver.start(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class))).onResp(answer);
        driver.run(500);

        // After the reply, the page's last script ends with the callback arguments (1,0).
        assertTrue(shadowOf(web(page.getWindow().getDecorView())).getLastEvaluatedJavascript()
                .endsWith("{vox.task.shareMethodCallBack(1,0)}"));
    }

    @Test
    public void choosingQqGoesThroughTheQqShareAndThePageHearsItFailed() {
        install("com.tencent.mobileqq");
        bridge().shareMethod(SHARE);
        driver.run(1000);
        GridView grid = (GridView) driver.view("share_gridView");
        // With only the QQ package installed, the grid offers exactly one item.
        assertEquals(1, grid.getCount());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        driver.run(500);

        // The QQ path reports the callback arguments (0,3).
        assertTrue(shadowOf(web(driver.current().getWindow().getDecorView())).getLastEvaluatedJavascript()
                .endsWith("{vox.task.shareMethodCallBack(0,3)}"));
    }

    /** Signed in with WeChat installed, a page's share dialog and WeChat chosen in it. */
    private void weChatChosenInThePagesShareDialog() {
        // Signs in first, then installs only WeChat before the share command.
        driver.signInWithPassword("13800000001", "pass1234");
        install("com.tencent.mm");
        bridge().shareMethod(SHARE);
        driver.run(1000);
        GridView grid = (GridView) driver.view("share_gridView");
        // Clicks the item at position 1, passing its child view, position 1 and id 1.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        driver.run(500);
    }
}
