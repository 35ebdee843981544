/*
 * Checks both halves of an Alipay payment that starts from a page. The first test signs in, marks
 * an Alipay package as installed and hands PayUtil.parseJSJSon an order JSON. It then polls the
 * driver until the page callback fires, because the answer arrives off the calling thread. The
 * second test skips the pay call and posts a result straight to PayResultHandler on the main
 * looper. The event listener is added before each test and removed after it, so no test's events
 * reach another test's list.
 */
package com.sybenor.sybenor.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.sybelio.manager.EventCenterManager;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.pay.alipay.AliPay;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

/** A page's Alipay order: Alipay's PayTask answers on its own thread, and PayResult's answer goes back to the page. */
@RunWith(RobolectricTestRunner.class)
public class AliPayFromPageTest {
    /**
     * The data field is itself an escaped JSON string of Alipay request fields. orderType 2
     * selects the Alipay path, and handler names the page function that receives the answer.
     */
    private static final String ORDER = "{\"orderType\":2,\"handler\":\"payDone\",\"data\":\"{\\\"app_id\\\":\\\"2021\\\","
            + "\\\"method\\\":\\\"alipay.trade.app.pay\\\",\\\"charset\\\":\\\"utf-8\\\",\\\"biz_content\\\":\\\"{\\\\\\\"out_trade_no\\\\\\\":\\\\\\\"o1\\\\\\\"}\\\","
            + "\\\"sign\\\":\\\"a+b=\\\"}\"}";
    /**
     * Each entry is the answered function's name, a space, then the first parameter.
     */
    private final List<String> answers = new ArrayList<>();
    private final List<Integer> events = new ArrayList<>();
    private final EventCenterManager.OnHandleEventListener listener = message -> events.add(message.mEvent);

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Before
    public void listen() {
        // The same four events are removed in leave. A listener left registered would keep adding
        // to an earlier test's list.
        for (int event : new int[] {4001, 4024, 4018, 4019}) {
            EventCenterManager.addEventListener(event, listener);
        }
    }

    @After
    public void leave() {
        for (int event : new int[] {4001, 4024, 4018, 4019}) {
            EventCenterManager.deleteEventListener(event, listener);
        }
    }

    @Test
    public void anUnpaidAlipayOrderAnswersThePageAndSends4019() throws Exception {
        AppDriver driver = new AppDriver();
        FragmentActivity page = (FragmentActivity) driver.signInWithPassword("13800000001", "pass1234");
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Without an installed Alipay package the pay path only toasts, as PayFromPageTest shows.
        // Installing one lets parseJSJSon go on to the pay task.
        shadowOf(page.getPackageManager()).installPackage(alipay);
        PayUtil.parseJSJSon(page, ORDER, (fun, param) -> answers.add(fun.getFunctionName() + " " + param[0]));
        assertTrue(answers.isEmpty());
        // Runs at most 40 slices of 250 ms and stops as soon as an answer lands. The extra 200 ms
        // afterwards lets any events sent with the answer arrive before the counts are checked.
        for (int i = 0; i < 40 && answers.isEmpty(); i++) {
            driver.run(250);
        }
        driver.run(200);
        assertEquals(1, answers.size());
        assertTrue(answers.get(0), answers.get(0).startsWith("payDone {\"orderType\":2,"));
        JSONObject answer = new JSONObject(answers.get(0).substring("payDone ".length()));
        // This run completes no payment, so the page hears a code other than the paid 9000, and
        // only the unpaid event follows.
        assertNotEquals(9000, answer.getInt("code"));
        assertEquals("[4019]", events.toString());
    }

    @Test
    public void aPaidResultAnswers9000AndSendsTheSuccessEvents() {
        List<String> results = new ArrayList<>();
        PayUtil.PayResultHandler handler = new PayUtil.PayResultHandler((type, msg, code) -> results.add(type + " " + code));
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        paid.put("memo", "");
        // This bypasses PayTask. A result map with resultStatus 9000 goes to the handler as an
        // MSG_PAY_RESULT message, and idling the main looper delivers it.
        handler.sendMessage(handler.obtainMessage(AliPay.MSG_PAY_RESULT, paid));
        shadowOf(Looper.getMainLooper()).idle();
        // The callback gets type 2 and code 9000, so results reads "[2 9000]". The events list
        // holds the success events in the order they were sent.
        assertEquals("[2 9000]", results.toString());
        assertEquals("[4001, 4024, 4018]", events.toString());
    }
}
