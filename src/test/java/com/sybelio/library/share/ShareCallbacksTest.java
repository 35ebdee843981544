/*
 * Feeds response objects from the WeChat and DingTalk SDKs into their callback activities and
 * records each listener call as ok:type in results. listen initialises YQShareManager and sets the
 * listener before each test, and reset removes it afterwards, because the tests share the
 * manager's single instance. Failures are also checked through the latest toast, and each callback
 * activity is expected to finish.
 */
package com.sybelio.library.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.sybelio.library.share.dingding.DingCallBack;
import com.sybelio.library.share.weixin.WXCallbackActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The answers WeChat and DingTalk send back after a share reach the share manager's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ShareCallbacksTest {

    /** The host's WeChat entry activity, as an app declares it. */
    public static class Entry extends WXCallbackActivity {
    }

    /**
     * Filled by the listener in call order, so toString gives, for example, [true:4, false:4].
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void listen() {
        YQShareManager.init("qqid", "qqkey", "wxid", "wxkey", 0);
        YQShareManager.getInstance().setOnShareSuccessLinstener((ok, type) -> results.add(ok + ":" + type));
    }

    @After
    public void reset() {
        YQShareManager.getInstance().setOnShareSuccessLinstener(null);
    }

    @Test
    public void weChatShareAnswersReportSuccessAndFailure() {
        Entry entry = Robolectric.buildActivity(Entry.class).setup().get();
        // A fresh response keeps the SDK's default error code of 0 and counts as success; -4 with
        // errStr "denied" is a failure, with that text shown in the toast.
        SendMessageToWX.Resp ok = new SendMessageToWX.Resp();
        entry.onResp(ok);
        SendMessageToWX.Resp denied = new SendMessageToWX.Resp();
        denied.errCode = -4;
        denied.errStr = "denied";
        entry.onResp(denied);

        // The expected type is read from the manager rather than written as a fixed value, since
        // the WeChat answers report the manager's current share type.
        assertEquals("[true:" + YQShareManager.getInstance().getShareType() + ", false:"
                + YQShareManager.getInstance().getShareType() + "]", results.toString());
        assertEquals("分享失败:denied", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void weChatShareThatSucceedsWithNoListenerShowsNoFailure() {
        // Clears the listener set in listen, to check that a success with no listener shows no
        // toast.
        YQShareManager.getInstance().setOnShareSuccessLinstener(null);
        Entry entry = Robolectric.buildActivity(Entry.class).setup().get();
        entry.onResp(new SendMessageToWX.Resp());

        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void dingTalkShareAnswersReportAsDingTalk() {
        DingCallBack ding = Robolectric.buildActivity(DingCallBack.class).setup().get();
        ding.onResp(new SendMessageToDD.Resp());
        SendMessageToDD.Resp cancel = new SendMessageToDD.Resp();
        // -2 with "cancelled" is a failure; both DingTalk answers come with type 4, a fixed value
        // here, unlike in the WeChat test.
        cancel.mErrCode = -2;
        cancel.mErrStr = "cancelled";
        ding.onResp(cancel);

        assertEquals("[true:4, false:4]", results.toString());
        assertEquals("分享失败:cancelled", ShadowToast.getTextOfLatestToast());
        assertTrue(ding.isFinishing());
    }
}
