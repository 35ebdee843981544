/*
 * Covers the personal profile screen, reached by clicking the header of the mine tab in
 * MainActivity. Tests find views through data-binding objects walked from the window's decor view,
 * and read a row's value as the other text beside its label. Several tests change the stub
 * server's grade, name or birthday for the account and restore it in a finally block through
 * RequestManager or the view model, so later tests see the original values. One test uses a second
 * account whose grade nothing else changes. The network test cuts connectivity through
 * ShadowConnectivityManager and puts the saved NetworkInfo objects back before retrying.
 */
package com.sybenor.sybenor.mine.personprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.address_manage.page.AddressManageActivity;
import com.sybenor.sybenor.databinding.MineFragmentInfoItemBinding;
import com.sybenor.sybenor.databinding.MinePresonalProfileFragmentBinding;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.TextClick;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.main.MainActivity;
import com.sybenor.sybenor.mine.component.widget.views.WheelView;
import com.sybenor.sybenor.request.RequestManager;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/** The personal profile, opened from the mine tab's header: it shows the profile, each value in its row, a picked grade at once, and saves a typed name and a picked birthday, each shown in its row on the way back. */
@RunWith(RobolectricTestRunner.class)
public class PersonalProfileTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /**
     * One driver per test instance, closed after every test by close().
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    /**
     * Walks the tree pre-order and returns the first view whose attached binding is of the
     * requested class. DataBindingUtil.getBinding gives null for a view that is not a binding
     * root, so such views only pass the search on to their children.
     */
    private static <T extends ViewDataBinding> T find(View v, Class<T> type) {
        ViewDataBinding b = DataBindingUtil.getBinding(v);
        if (type.isInstance(b)) {
            return type.cast(b);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private MinePresonalProfileFragmentBinding openProfile() {
        return openProfile("13800000001");
    }

    private MinePresonalProfileFragmentBinding openProfile(String mobile) {
        openMineTab(mobile);
        // The header's badgeLayout is what opens the profile; the 3000 ms run comes before the
        // check that PersonalProfileActivity is current.
        find(driver.current().getWindow().getDecorView(), MineFragmentInfoItemBinding.class).badgeLayout.performClick();
        driver.run(3000);
        assertEquals(PersonalProfileActivity.class, driver.current().getClass());
        return find(driver.current().getWindow().getDecorView(), MinePresonalProfileFragmentBinding.class);
    }

    private void openMineTab(String mobile) {
        driver.signInWithPassword(mobile, "pass1234");
        // The flag is set before the intent starts, so it is in place from MainActivity's first
        // creation; the index extra of 2 is how this helper reaches the mine tab.
        ConfigSharePreference.setSwitchFlutter(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("index", 2);
        driver.start(intent);
        driver.run(3000);
    }

    /** The other text of the row that shows this label: the value the row shows. */
    private String row(String label) {
        // Requires the label's parent to be a ViewGroup that holds the value. Returns the first
        // TextView child whose text differs from the label, or null when the row has none.
        ViewGroup row = (ViewGroup) TextClick.find(driver.current().getWindow().getDecorView(), label).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView && !label.contentEquals(((TextView) row.getChildAt(i)).getText())) {
                return ((TextView) row.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void eachValueShowsInItsRow() {
        openProfile();
        // Comparing one list instead of four strings makes a failure show all four rows at once.
        assertEquals(List.of("莉莉", "女", "2015-05-01", "三年级"), List.of(row("姓名"), row("性别"), row("生日"), row("年级")));
    }

    @Test
    public void theProfileShowsWithoutTheErrorView() {
        MinePresonalProfileFragmentBinding page = openProfile();
        assertEquals(View.GONE, page.emptyView.getVisibility());
        assertEquals(View.VISIBLE, page.containerLayout.getVisibility());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(List.of("头像", "姓名", "学校", "性别", "生日", "年级", "收货地址")));
    }

    @Test
    public void theEmptyPagesRetryShowsTheProfileOnceOnlineAgain() {
        openMineTab("13800000001");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The three NetworkInfo values are saved before being cleared, so the same objects can be
        // put back. With the active, mobile and wifi entries all null, the profile request has no
        // network.
        NetworkInfo active = cm.getActiveNetworkInfo();
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        ShadowConnectivityManager network = shadowOf(cm);
        network.setActiveNetworkInfo(null);
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        find(driver.current().getWindow().getDecorView(), MineFragmentInfoItemBinding.class).badgeLayout.performClick();
        driver.run(3000);
        MinePresonalProfileFragmentBinding page = find(driver.current().getWindow().getDecorView(), MinePresonalProfileFragmentBinding.class);
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());
        // Connectivity is restored before opt_btn, the retry button, is tapped, so the retried
        // request can succeed.
        network.setActiveNetworkInfo(active);
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        assertTrue(driver.tap("opt_btn"));
        driver.run(2000);
        assertEquals(View.GONE, page.emptyView.getVisibility());
        assertEquals(View.VISIBLE, page.containerLayout.getVisibility());
    }

    @Test
    public void aPickedGradeShowsAtOnce() {
        MinePresonalProfileFragmentBinding page = openProfile();
        // The binding's birthdayText holds the grade, so this checks the starting grade.
        assertEquals("三年级", page.birthdayText.getText().toString());
        assertTrue(driver.touch(page.signatureLayout, 0)); // the grade row
        driver.run(2000);
        // Tapping quit_ok accepts the notice dialog so the picker opens.
        driver.tap("quit_ok");
        driver.run(2000);
        // the picker's 取消 and 确定 show their words inside the window
        assertTrue(ShownTexts.shownWithWord((TextView) driver.view("tv_btn_calcel")) && ShownTexts.shownWithWord((TextView) driver.view("tv_btn_confirm")));
        assertEquals(List.of(), ShownTexts.unreadable(driver.view("tv_btn_confirm").getRootView()));
        // Confirming without turning the wheel picks the wheel's current entry, which the row then
        // shows.
        driver.click("tv_btn_confirm");
        driver.run(2000);
        try {
            assertEquals("一年级", row("年级"));
        } finally {
            // Restores the grade even when the assertion fails, so other tests on this account see
            // the original grade.
            page.getViewModel().updateGrade("3");
            driver.run(2000);
        }
    }

    /** The grade row's notice is the served words; past the changes allowed, the limit dialog's 拨打 dials the service desk. */
    @Test
    public void pastTheGradeChangesAllowedTheLimitDialogDialsTheServiceDesk() {
        MinePresonalProfileFragmentBinding page = openProfile("13800000003"); // a student whose grade no other test changes
        assertTrue(driver.touch(page.signatureLayout, 0)); // the grade row
        driver.run(2000);
        assertEquals("年级每年可修改5次，确定要修改吗？", ((TextView) driver.view("alert_msg_text")).getText().toString());
        assertTrue(driver.tap("quit_cancel"));
        // Five direct updateGrade calls use up the allowance quoted by the first notice, so the
        // next touch on the row meets the limit text.
        for (int i = 0; i < 5; i++) {
            RequestManager.getInstance().updateGrade("3");
        }
        assertTrue(driver.touch(page.signatureLayout, 0));
        driver.run(2000);
        assertEquals("年级今年的修改次数已用完，如需修改请拨打客服电话", ((TextView) driver.view("alert_msg_text")).getText().toString());
        assertTrue(driver.tap("quit_ok")); // 拨打
        driver.run(500);
        // the log masks the number's digits as x and keeps its dashes: the data's 400-800-1234
        assertTrue(driver.log().toString(), driver.log().toString().contains("act=android.intent.action.DIAL dat=tel:xxx-xxx-xxxx"));
    }

    @Test
    public void theAvatarRowOffersTakingAPhotoOrChoosingOne() {
        MinePresonalProfileFragmentBinding page = openProfile();
        assertTrue(driver.touch(page.schoolLayout, 0)); // the avatar row (the binding names it schoolLayout)
        driver.run(2000);
        for (String id : new String[]{"tv_take_photo", "tv_select_from_gallery", "tv_cancel"}) {
            // Each option must show its words; the id names the view that failed.
            assertTrue(id, ShownTexts.shownWithWord((TextView) driver.view(id)));
        }
        assertTrue(TextClick.click(driver.current(), "取消"));
        driver.run(1000);
        // After the cancel tap the sheet is gone, so its view lookup gives null.
        assertNull(driver.view("tv_take_photo"));
    }

    @Test
    public void aTypedNameIsSavedByItsSaveButton() {
        MinePresonalProfileFragmentBinding page = openProfile();
        assertTrue(driver.touch(page.jobLayout, 0)); // the name row (the binding names it jobLayout)
        driver.run(3000);
        try {
            assertTrue(driver.visibleTexts().toString(), driver.tap("username"));
            ((EditText) driver.view("username")).setText("莉莉安");
            assertTrue(driver.visibleTexts().contains("保存"));
            assertTrue(driver.tap("signSaveNameCommitBtn"));
            driver.tap("quit_ok"); // 确定 on the confirmation the edit limit asks for
            driver.run(2000);
            // The saved name must reach the session profile, not only the field on screen.
            assertEquals("莉莉安", LoginSessionManager.INSTANCE.getProfile().name);
            assertEquals(PersonalProfileActivity.class, driver.current().getClass()); // back on the profile
            assertEquals("莉莉安", row("姓名"));
        } finally {
            // Restores the name on the server whether or not the assertions passed.
            RequestManager.getInstance().updateName("莉莉");
        }
    }

    @Test
    public void theAddressRowOpensTheAddresses() {
        MinePresonalProfileFragmentBinding page = openProfile();
        assertTrue(driver.touch(page.nicknameLayout, 0)); // the address row (the binding names it nicknameLayout)
        driver.run(2000);
        assertEquals(AddressManageActivity.class, driver.current().getClass());
    }

    private static String shown(WheelView wheel) {
        return wheel.getViewAdapter().getItem(wheel.getCurrentItem());
    }

    @Test
    public void theBirthdayWheelsOfferNoYearAfterThisOne() {
        MinePresonalProfileFragmentBinding page = openProfile();
        assertTrue(driver.touch(page.birthdayLayout, 0));
        driver.run(2000);
        WheelView year = (WheelView) driver.view("wv_birth_year");
        int thisYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        // The wheel opens on this year and item 0 is also this year, so no later year is offered
        // and the years run newest first.
        assertEquals(thisYear, Integer.parseInt(shown(year)));
        assertEquals(thisYear, Integer.parseInt(year.getViewAdapter().getItem(0))); // the newest year the wheel offers
        driver.click("tv_btn_calcel");
        driver.run(2000);
    }

    @Test
    public void aBirthdayPickedOnTheWheelsIsSaved() {
        MinePresonalProfileFragmentBinding page = openProfile();
        assertTrue(driver.touch(page.birthdayLayout, 0));
        driver.run(2000);
        try {
            WheelView year = (WheelView) driver.view("wv_birth_year");
            int thisYear = Integer.parseInt(shown(year));
            // Two fifths of the height equals two rows when the wheel shows five equal rows; for
            // example, a 500 px wheel drags 200 px, two 100 px rows. Since the years run newest
            // first, moving down the list lowers the year by two.
            assertTrue(driver.touch(year, -year.getHeight() * 2 / 5)); // the finger drags the year wheel two rows up
            assertEquals(thisYear - 2, Integer.parseInt(shown(year)));
            // Month and day are zero-padded to two digits, so 3 and 7 become 03 and 07, giving the
            // year-month-day text the server and the row are compared with.
            String picked = String.format("%s-%02d-%02d", shown(year), Integer.parseInt(shown((WheelView) driver.view("wv_birth_month"))),
                    Integer.parseInt(shown((WheelView) driver.view("wv_birth_day"))));
            assertTrue(driver.visibleTexts().containsAll(List.of("取消", "确定")));
            assertEquals("[]", ShownTexts.unreadable(driver.view("tv_btn_confirm").getRootView()).toString());
            assertTrue(driver.tap("tv_btn_confirm"));
            driver.run(2000);
            // The birthday stored for student 1001 must equal the picked text exactly.
            assertEquals(picked, RequestManager.getInstance().getPersonalInfo(1001).result.profile.birthday);
            assertEquals(picked, row("生日"));
        } finally {
            // Puts the original birthday back for student 1001 through updateProfile, whatever the
            // assertions did.
            HashMap<String, Serializable> birthday = new HashMap<>();
            birthday.put("studentId", 1001L);
            birthday.put("birthday", "2015-05-01");
            RequestManager.getInstance().updateProfile(birthday);
        }
    }
}
