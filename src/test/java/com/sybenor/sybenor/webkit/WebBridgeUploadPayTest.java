/*
 * Checks that a page's upload, video and payment calls through the bridge start the matching
 * native screens with the page's values, and that upload and payment results come back to the page
 * as evaluated JavaScript. open() starts the container on a stub page, and nextStarted() drains
 * the main looper before reading the next started activity. Upload results arrive through the
 * app's event center as event 5001, and a payment result through the payment entry activity's
 * onResp, so those tests drive the looper before reading the page's last script.
 */
package com.sybenor.sybenor.webkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.sybelio.library.takevideo.YQTakeVideoActivity;
import com.sybelio.upload.ativity.OSSUpLodActivity;
import com.sybelio.manager.EventCenterManager;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.takeimage.UploadSuccessMessageData;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.webkit.view.CommonWebViewFragment;
import com.sybenor.sybenor.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A page's uploads, video and payment requests reach their native screens, and the payment's outcome reaches the page. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeUploadPayTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private final AppDriver driver = new AppDriver();

    private Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class);
        intent.putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage");
        driver.start(intent);
        return driver.run(2000);
    }

    /**
     * Returns the first WebView in depth-first order; one page is open in these tests.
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

    private static WebView web(Activity a) {
        return web(a.getWindow().getDecorView());
    }

    private static XueJsCallNativeBridge bridge(Activity a) {
        return (XueJsCallNativeBridge) shadowOf(web(a)).getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME);
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast == null ? null : first(toast.getView());
        return text == null ? null : text.getText().toString();
    }

    private static TextView first(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = first(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Idles the main looper so posted starts are recorded; returns null if nothing started.
     */
    private static Intent nextStarted() {
        ShadowLooper.shadowMainLooper().idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void uploadImageCloudOpensTheUploaderWithThePageParams() {
        String params = "{\"bucketConfigName\":\"homework\",\"directory\":\"img\"}";
        bridge(open()).uploadImageCloud(params);
        Intent started = nextStarted();
        assertEquals(OSSUpLodActivity.class.getName(), started.getComponent().getClassName());
        // The page's JSON reaches the uploader as the same string, unparsed.
        assertEquals(params, started.getStringExtra("upload_params"));
    }

    @Test
    public void anUploadedRecordingReachesThePageThroughUploadVoiceCallback() {
        Activity page = open();
        UploadSuccessMessageData data = new UploadSuccessMessageData();
        data.setResourceId(UploadSuccessMessageData.TYPE_AUDIO);
        data.setJsonData("{\"fileUrl\":\"a.mp3\"}");
        // An audio result uses the same event id as images; the resource type routes it to
        // uploadVoiceCallback instead of uploadPhotoCallback.
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage<>(5001, data));
        driver.run(200);

        String js = shadowOf(web(page)).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("vox.task.uploadVoiceCallback(\"{\\\"fileUrl\\\":\\\"a.mp3\\\"}\")"));
    }

    @Test
    public void uploadFileCloudOpensTheFileChooser() {
        bridge(open()).uploadFileCloud("{\"bucketConfigName\":\"homework\",\"directory\":\"doc\"}");
        Intent started = nextStarted();
        // The file picker is wrapped in a chooser, so the GET_CONTENT intent is read from its
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent chooser = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
    }

    @Test
    public void takeVideoOpensTheRecorderWithThePageLimits() {
        bridge(open()).takeVideo("{\"type\":\"RECORD\",\"maxTime\":60,\"maxSize\":20,\"needUpload\":false}");
        Intent started = nextStarted();
        assertEquals(YQTakeVideoActivity.class.getName(), started.getComponent().getClassName());
        // maxTime 60 arrives as a long extra of 60, so a reader must use getLongExtra.
        assertEquals(60L, started.getLongExtra("record_video_maxduration", 0));
    }

    @Test
    public void aWeChatPaymentAnswersThePageHandlerWithWeChatsResult() {
        Activity page = open();
        // data is a JSON string inside the request; handler names the page function that gets the
        // outcome.
        bridge(page).payOrder("{\"orderType\":1,\"handler\":\"onPaid\",\"data\":\"{\\\"appId\\\":\\\"wx1\\\",\\\"partnerid\\\":\\\"p1\\\","
                + "\\\"prepayid\\\":\\\"pre1\\\",\\\"noncestr\\\":\\\"n1\\\",\\\"timestamp\\\":\\\"1700000000\\\",\\\"sign\\\":\\\"s1\\\"}\"}");
        driver.run(200);

        PayResp resp = new PayResp();
        resp.errCode = 0;
        // A separate payment entry activity receives the result, as it would from the payment app;
        // errCode 0 must reach the handler as code 0 along with the order type.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        driver.run(300);

        String js = shadowOf(web(page)).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("onPaid(") && js.contains("\\\"orderType\\\":1") && js.contains("\\\"code\\\":0"));
    }

    @Test
    public void anOrderWithoutItsDataIsRefusedWithAToast() {
        // Without data the order is refused with a toast and nothing is started.
        bridge(open()).payOrder("{\"orderType\":1,\"handler\":\"onPaid\"}");
        driver.run(200);
        assertEquals("订单参数有误！", toastText());
    }
}
