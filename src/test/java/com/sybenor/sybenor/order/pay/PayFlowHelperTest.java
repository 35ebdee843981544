/*
 * Calls PayFlowHelper.startPay from the signed-in activity and observes the result through toasts,
 * fragments found by tag, and the event codes posted to EventCenterManager. The listener is
 * registered before each test and removed after it, so a test only records its own events. Whether
 * the method dialog opens depends on which payment packages the shadow package manager reports as
 * installed.
 */
package com.sybenor.sybenor.order.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import androidx.fragment.app.FragmentActivity;

import com.sybelio.manager.EventCenterManager;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.devtools.Toasts;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.model.MyOrderInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A course order paid through PayFlowHelper: the method dialog, the server's Alipay link and order, then Alipay's PayTask (unpaid here). */
@RunWith(RobolectricTestRunner.class)
public class PayFlowHelperTest {
    /**
     * These are the codes the listener records, so a test that expects one code fails if any other
     * of these four is posted.
     */
    private static final int[] EVENTS = {4001, 4024, 4018, 4019};
    private final List<Integer> events = new ArrayList<>();
    /**
     * Appends each event's code in order of arrival.
     */
    private final EventCenterManager.OnHandleEventListener listener = message -> events.add(message.mEvent);
    private AppDriver driver;
    private FragmentActivity main;

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Before
    public void signIn() {
        driver = new AppDriver();
        main = (FragmentActivity) driver.signInWithPassword("13800000001", "pass1234");
        for (int event : EVENTS) {
            EventCenterManager.addEventListener(event, listener);
        }
    }

    @After
    public void leave() {
        // The same listener instance has to be removed from each code, or it would keep recording
        // into this test's list after the test ends.
        for (int event : EVENTS) {
            EventCenterManager.deleteEventListener(event, listener);
        }
    }

    @Test
    public void anUnpaidAlipayOrderSends4019() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Only an Alipay package is installed, so the dialog offers Alipay and has no WeChat Pay
        // layout.
        shadowOf(main.getPackageManager()).installPackage(alipay);
        MyOrderInfo.Order order = new MyOrderInfo.Order();
        order.payOrderId = "po-1";
        order.price = "99.50";
        new PayFlowHelper(main).startPay(order);
        driver.run(300);
        assertNotNull(driver.view("pay_dialog_alipay_layout"));
        assertNull(driver.view("pay_dialog_wechatpay_layout"));
        assertEquals("[]", ShownTexts.unreadable(driver.view("pay_dialog_amount").getRootView()).toString());
        // Confirming before any method is chosen only shows a toast and keeps the dialog open.
        assertTrue(driver.tap("pay_dialog_confirm_btn"));
        assertTrue(Toasts.texts().contains("请选择一个支付类型"));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("OrderPayDialogFragment"));
        assertTrue(driver.tap("pay_dialog_alipay_layout"));
        assertTrue(driver.tap("pay_dialog_confirm_btn"));
        // Polls up to 40 × 250 ms = 10 s of app time and stops as soon as any event arrives.
        for (int i = 0; i < 40 && events.isEmpty(); i++) {
            driver.run(250);
        }
        assertNull(main.getSupportFragmentManager().findFragmentByTag("OrderPayDialogFragment"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("loadingFragmentTag"));
        // Exactly one event, 4019, must arrive, and none of the other three codes.
        assertEquals(Arrays.asList(4019), events);
        assertTrue(Toasts.texts().toString(), Toasts.texts().contains("支付失败或您未安装支付宝"));
    }

    @Test
    public void withoutAlipayOrWeChatNoDialogOpens() {
        MyOrderInfo.Order order = new MyOrderInfo.Order();
        order.payOrderId = "po-1";
        order.price = "1.00";
        new PayFlowHelper(main).startPay(order);
        driver.run(300);
        assertTrue(Toasts.texts().contains("您未安装支付宝或微信"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("OrderPayDialogFragment"));
    }
}
