/*
 * Feeds WeChat pay responses to WXPayEntryActivity.onResp and records, in order, each listened-for
 * event with its object. Tests run under the plain Android Application instead of the app's own.
 * The event center is initialised before listeners are added. The answer helper builds a new
 * activity for each response, idles the main looper so posted events arrive, and returns the
 * activity for further checks.
 */
package com.sybenor.sybenor.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sybelio.manager.EventCenterManager;
import com.sybenor.sybenor.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** WeChat's pay answer reaching WXPayEntryActivity becomes the app's pay events. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeChatPayResultTest {
    private static final int[] EVENTS = {5007, 4001, 4024, 4018, 4019};
    private final List<String> got = new ArrayList<>();
    /**
     * The object is appended by its toString, so a result shows as its JSON. A null object adds no
     * "=" suffix.
     */
    private final EventCenterManager.OnHandleEventListener listener =
            message -> got.add(message.mEvent + (message.mObject == null ? "" : "=" + message.mObject));

    @Before
    public void listen() {
        EventCenterManager.initEventCenterManager();
        for (int event : EVENTS) {
            EventCenterManager.addEventListener(event, listener);
        }
    }

    @After
    public void leave() {
        for (int event : EVENTS) {
            EventCenterManager.deleteEventListener(event, listener);
        }
    }

    private WXPayEntryActivity answer(int errCode, String errStr) {
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        activity.onResp(resp);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aPaidOrderSendsTheResultAndTheThreeSuccessEvents() {
        WXPayEntryActivity activity = answer(0, null);
        // The 5007 result comes first, and for code 0 it carries no errorMsg. The three success
        // events follow, and the activity finishes itself.
        assertEquals("[5007={\"errorCode\":0}, 4001, 4024, 4018]", got.toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedOrCancelledPaymentSends4019() {
        answer(-1, "failed");
        // Two answers in one test show that each failure sends its own 5007 result, with errorMsg,
        // followed by 4019.
        answer(-2, "cancelled");
        assertEquals("[5007={\"errorCode\":-1,\"errorMsg\":\"failed\"}, 4019, "
                + "5007={\"errorCode\":-2,\"errorMsg\":\"cancelled\"}, 4019]", got.toString());
    }
}
