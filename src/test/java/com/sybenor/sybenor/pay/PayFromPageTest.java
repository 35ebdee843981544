/*
 * Drives a page's pay JSON through PayUtil.parseJSJSon for WeChat and Alipay orders. The pay
 * helper signs in, parses the JSON against the current page and runs the driver. For WeChat, the
 * test then plays WeChat's reply by calling onResp on a newly built WXPayEntryActivity, and the
 * page callback and the events show what the app made of it. The Alipay case runs without the
 * Alipay app installed, so only a toast is checked, and its text is found by walking the toast's
 * views with texts.
 */
package com.sybenor.sybenor.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sybelio.manager.EventCenterManager;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** A page's pay JSON through PayUtil: WeChat's answer comes back to the page's handler; Alipay needs its app. */
@RunWith(RobolectricTestRunner.class)
public class PayFromPageTest {
    /**
     * The data field is an escaped string holding the WeChat pay request fields, and orderType 1
     * selects WeChat.
     */
    private static final String WECHAT_ORDER = "{\"orderType\":1,\"handler\":\"payDone\",\"data\":\"{\\\"appId\\\":\\\"wx1\\\","
            + "\\\"partnerid\\\":\\\"p1\\\",\\\"prepayid\\\":\\\"pp1\\\",\\\"noncestr\\\":\\\"n1\\\",\\\"sign\\\":\\\"s1\\\","
            + "\\\"timestamp\\\":\\\"1\\\"}\"}";
    private final List<String> answers = new ArrayList<>();
    private final List<Integer> events = new ArrayList<>();
    private final EventCenterManager.OnHandleEventListener listener = message -> events.add(message.mEvent);

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Before
    public void listen() {
        for (int event : new int[] {4001, 4019}) {
            EventCenterManager.addEventListener(event, listener);
        }
    }

    @After
    public void leave() {
        for (int event : new int[] {4001, 4019}) {
            EventCenterManager.deleteEventListener(event, listener);
        }
    }

    private void pay(String json) {
        AppDriver driver = new AppDriver();
        FragmentActivity page = (FragmentActivity) driver.signInWithPassword("13800000001", "pass1234");
        // Only the first parameter is kept, so answers holds exactly the JSON string the page
        // receives.
        PayUtil.parseJSJSon(page, json, (fun, param) -> answers.add(param[0].toString()));
        driver.run(500);
    }

    private void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // Delivers the answer by hand to the entry activity, as WeChat's SDK would after paying.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        // Idles the main looper repeatedly, so that work posted while earlier messages were
        // handled also runs before the asserts.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Collects every TextView's text under v, depth first. Views that are neither TextView nor
     * ViewGroup add nothing.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void anUnpaidWeChatOrderAnswersThePageAndSends4019() {
        pay(WECHAT_ORDER);
        // Until WeChat answers, the page has heard nothing.
        assertTrue(answers.isEmpty());
        weChatAnswers(-2);
        // The errCode goes back unchanged as code, with orderType kept: -2 gives
        // {"orderType":1,"code":-2}.
        assertEquals("[{\"orderType\":1,\"code\":-2}]", answers.toString());
        assertEquals("[4019]", events.toString());
    }

    @Test
    public void aPaidWeChatOrderAnswersCodeZero() {
        pay(WECHAT_ORDER);
        weChatAnswers(0);
        assertEquals("[{\"orderType\":1,\"code\":0}]", answers.toString());
        // Of the two events listened for, a zero code raises only 4001.
        assertEquals("[4001]", events.toString());
    }

    @Test
    public void anAlipayOrderWithoutTheAlipayAppOnlyToasts() {
        pay("{\"orderType\":2,\"handler\":\"payDone\",\"data\":\"{}\"}");
        // The toast's text is read by walking its view, and no answer reaches the page.
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("您未安装支付宝,不能支付"));
        assertTrue(answers.isEmpty());
    }
}
