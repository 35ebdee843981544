/*
 * Adds dialogs to the signed-in main activity the way the app's alert code does, then checks what
 * they show and how they close, against the shared StubServer. The push ad test builds a
 * PushAdResponse by hand, commits its dialog fragment, and follows a tap to the web page activity.
 * The second test shows the position ad, the new user's coupon and the booked course's dialog one
 * after another on the same activity, closing each through closesBy before showing the next.
 */
package com.sybenor.sybenor.alert.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sybelio.utils.GsonUtils;
import com.sybenor.sybenor.alert.body.PushAdResponse;
import com.sybenor.sybenor.course.NewVipDialogFragment;
import com.sybenor.sybenor.course.dialog.AdDialog;
import com.sybenor.sybenor.course.list.body.CouponDialogShowResponse;
import com.sybenor.sybenor.course.list.drainage_skill_course.AppotedDialogFragment;
import com.sybenor.sybenor.course.list.drainage_skill_course.OrderDrainageSkillResponse;
import com.sybenor.sybenor.course.positionad.AdvertData;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.TextClick;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The market push ad on the main screen shows its texts; tapping it opens its page and closes it. The position ad, the new user's coupon and the booked course's dialogs show their buttons and close by them. */
@RunWith(RobolectricTestRunner.class)
public class PushAdDialogFragmentTest {

    @BeforeClass
    public static void server() {
        // Points the app at the shared stub server once for the whole class.
        StubServer.use();
    }

    @Test
    public void theAdShowsAndATapOpensItsPage() {
        AppDriver driver = new AppDriver();
        // The sign-in call returns the main activity, which these tests use as the host for the
        // dialogs.
        FragmentActivity main = (FragmentActivity) driver.signInWithPassword("13800000001", "pass1234");
        PushAdResponse ad = new PushAdResponse();
        ad.code = 7;
        ad.title = "Summer camp";
        ad.content = "Two weeks of coding";
        ad.url = "https://example.test/camp";
        // as CourseAlertManager adds it
        main.getSupportFragmentManager().beginTransaction()
                .add(PushAdDialogFragment.Factory.newInstance(ad), "PushAdDialogFragment").commitAllowingStateLoss();
        // Gives the loop 500 ms so the commit runs and the dialog lays out before its texts are
        // read.
        driver.run(500);
        assertTrue(driver.visibleTexts().containsAll(java.util.Arrays.asList("Summer camp", "Two weeks of coding")));

        driver.click("pushAdLayout");
        driver.run(2000);
        assertTrue(driver.current() instanceof CommonWebViewActivity);
        // The ad's url must arrive unchanged as the load_url extra of the web page activity.
        assertEquals("https://example.test/camp", driver.current().getIntent().getStringExtra("load_url"));
        // After the tap the dialog fragment is no longer found under its tag, meaning the tap also
        // closed it.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("PushAdDialogFragment"));
    }

    /** A dialog of the main screen shows this button with its word inside the window, and tapping the word closes the dialog. */
    private static void closesBy(AppDriver driver, String id) {
        // The id serves as the failure message throughout. The button must exist and show its
        // word, and nothing in its window may be reported as unreadable. It is then tapped by its
        // text through TextClick, not by id, and after 500 ms it must no longer be found.
        TextView button = (TextView) driver.view(id);
        assertTrue(id, button != null && ShownTexts.shownWithWord(button));
        assertEquals(id, java.util.List.of(), ShownTexts.unreadable(button.getRootView()));
        assertTrue(TextClick.click(driver.current(), button.getText().toString()));
        driver.run(500);
        assertNull(id, driver.view(id));
    }

    @Test
    public void theAdCouponAndAppointmentDialogsShowTheirButtons() {
        AppDriver driver = new AppDriver();
        FragmentActivity main = (FragmentActivity) driver.signInWithPassword("13800000001", "pass1234");
        // as CourseAlertManager adds the position ad and the new user's coupon
        AdvertData.BeList.AdInfo ad = GsonUtils.getGsson().fromJson("{\"materialUrl\":\"\",\"jumpUrl\":\"\"}", AdvertData.BeList.AdInfo.class);
        main.getSupportFragmentManager().beginTransaction().add(AdDialog.newInstance(ad), "AdDialog").commitAllowingStateLoss();
        driver.run(500);
        // The ad's image view must lie within the window before the dialog is closed.
        assertTrue(ShownTexts.inWindow(driver.view("iv_image")));
        closesBy(driver, "ll_trans_close");

        CouponDialogShowResponse coupon = new CouponDialogShowResponse();
        coupon.name = "新人券";
        coupon.price = "50";
        NewVipDialogFragment.newInstance(coupon).show(main.getSupportFragmentManager(), "newVipDialogFragment");
        driver.run(500);
        // Both the coupon's name and its price must appear among the visible texts.
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(java.util.Arrays.asList("新人券", "50")));
        closesBy(driver, "dialog_new_vip_coupon_button");

        // as DrainageSkillCourseHolder shows it once a course is booked
        AppotedDialogFragment.newInstance(new OrderDrainageSkillResponse("1", "1", false, System.currentTimeMillis(), ""))
                .show(main.getSupportFragmentManager(), "AppotedDialogFragment");
        driver.run(500);
        // The view-course button only has to show its word. The confirm button is the one used to
        // close this dialog.
        assertTrue(ShownTexts.shownWithWord((TextView) driver.view("appointment_btn_view_course")));
        closesBy(driver, "appointment_btn_confirm");
    }
}
