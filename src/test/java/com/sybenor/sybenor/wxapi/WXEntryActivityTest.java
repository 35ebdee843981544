/*
 * Tests how WXEntryActivity handles the callbacks the WeChat SDK delivers. Each test signs in
 * through the driver, starts the entry activity and clears the record of activities started so
 * far. It then calls onResp or onReq directly, as the SDK would. It checks that the entry activity
 * finishes and, after 1000 ms, which screen is current and with which extras; a response of
 * another kind must start nothing new.
 */
package com.sybenor.sybenor.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.main.MainActivity;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Back from a WeChat mini program or a WeChat message, WXEntryActivity routes its ext through RouterManager. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /**
     * Signs in first so the routing runs as a signed-in user, and drops the activities recorded as
     * started so far, so later checks see only what the answer itself starts.
     */
    private WXEntryActivity entry(AppDriver driver) {
        driver.signInWithPassword("13800000001", "pass1234");
        WXEntryActivity entry = (WXEntryActivity) driver.start(new Intent(app, WXEntryActivity.class));
        shadowOf(app).clearNextStartedActivities();
        return entry;
    }

    @Test
    public void aMiniProgramAnswerOpensItsExtMsgAsAPage() {
        AppDriver driver = new AppDriver();
        WXEntryActivity entry = entry(driver);
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        // A mini program response whose extMsg is an https URL must open CommonWebViewActivity
        // with load_url equal to that URL, unchanged.
        resp.extMsg = "https://example.test/after-mini?x=1";
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        driver.run(1000);
        assertTrue(driver.current() instanceof CommonWebViewActivity);
        assertEquals("https://example.test/after-mini?x=1", driver.current().getIntent().getStringExtra("load_url"));
    }

    @Test
    public void aWeChatMessageOpensItsExt() {
        AppDriver driver = new AppDriver();
        WXEntryActivity entry = entry(driver);
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        // A ddcode scheme link in the message ext must lead to MainActivity with the index extra
        // 1; the default of -1 would show that the extra is absent.
        req.message.messageExt = "ddcode://platform.17zuoye.client/study_my_course";
        entry.onReq(req);
        assertTrue(entry.isFinishing());
        driver.run(1000);
        assertTrue(driver.current() instanceof MainActivity);
        assertEquals(1, driver.current().getIntent().getIntExtra("index", -1));
    }

    @Test
    public void anotherAnswerOnlyCloses() {
        AppDriver driver = new AppDriver();
        WXEntryActivity entry = entry(driver);
        // SendAuth.Resp is neither a mini program nor a message response; the driver log must not
        // grow during the run that follows.
        entry.onResp(new SendAuth.Resp());
        assertTrue(entry.isFinishing());
        int before = driver.log().size();
        driver.run(1000);
        assertEquals(before, driver.log().size());
    }
}
