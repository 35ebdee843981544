package com.sybenor.sybenor.mine.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.idlefish.flutterboost.FlutterBoost;
import com.sybelio.StubServer;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.databinding.MineFragmentInfoItemBinding;
import com.sybenor.sybenor.databinding.MinePresonalProfileFragmentBinding;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.devtools.TextClick;
import com.sybenor.sybenor.flutter.DartSide;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.main.MainActivity;
import com.sybenor.sybenor.mine.personprofile.PersonalProfileActivity;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * A school chosen on the school list, in a picked district or among those near a located point, is saved for the
 * student: the profile and the Flutter "mine" page (modifySchool) get its name, and a first one from the profile offers
 * the fill-info reward; the title's right button opens the page for a school not in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolListActivityTest {
    private static final String MINE = "com.sybenor.sybenor/yqx_flutter_plugin_receiver";

    @ClassRule
    public static final TemporaryFolder folder = new TemporaryFolder();

    private static StubServer server;
    private static String previous;

    /** A saved school stays on the server's student, so this class has a server of its own, where 莉莉's school is not yet edited. */
    @BeforeClass
    public static void server() throws Exception {
        File root = new File(System.getProperty("app.dir", System.getProperty("user.dir")));
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                new File(root, "stubs/server/data.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonArray("students").get(0).getAsJsonObject().addProperty("schoolNoEdit", true);
        server = new StubServer(StubServer.data(folder.getRoot(), data.toString()), "--env", "test");
        previous = System.getProperty("app.server");
        System.setProperty("app.server", server.base);
        EnvironmentConfig.load();
    }

    @AfterClass
    public static void restore() {
        if (previous == null) {
            System.clearProperty("app.server");
        } else {
            System.setProperty("app.server", previous);
        }
        EnvironmentConfig.load();
        server.close();
    }

    private static <T> T binding(View v, Class<T> type) {
        Object b = DataBindingUtil.getBinding(v);
        if (type.isInstance(b)) {
            return type.cast(b);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T f = binding(((ViewGroup) v).getChildAt(i), type);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** Waits for the text to show, in short steps, up to 10 s for the location that can't be had and the server's answers. */
    private static void shows(AppDriver driver, String text) {
        for (int i = 0; i < 500 && !driver.visibleTexts().contains(text); i++) {
            driver.run(100);
        }
        assertTrue(text + " not in " + driver.visibleTexts(), driver.visibleTexts().contains(text));
    }

    /** The contrast of the text's colour on the colour its nearest parent that paints one draws under it. */
    private static double contrast(TextView text) {
        View p = (View) text.getParent();
        while (!(p.getBackground() instanceof ColorDrawable)) {
            p = (View) p.getParent();
        }
        return ColorUtils.calculateContrast(text.getCurrentTextColor(), ((ColorDrawable) p.getBackground()).getColor());
    }

    private static void tap(AppDriver driver, String text) {
        shows(driver, text);
        assertTrue(TextClick.click(driver.current(), text));
        driver.run(2000);
    }

    @Test
    public void aSchoolOfAPickedDistrictIsSavedForTheProfileAndTheMinePage() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        List<Object> events = new DartSide(FlutterBoost.instance().engine().getDartExecutor()).listen(MINE);
        ConfigSharePreference.setSwitchFlutter(false);
        driver.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 2));
        driver.run(3000);
        binding(driver.current().getWindow().getDecorView(), MineFragmentInfoItemBinding.class).badgeLayout.performClick();
        driver.run(3000);
        MinePresonalProfileFragmentBinding profile = binding(driver.current().getWindow().getDecorView(), MinePresonalProfileFragmentBinding.class);
        assertTrue(driver.touch(profile.hobbyLayout, 0)); // the school row (the binding names it hobbyLayout, its text phoneText)
        driver.run(3000);
        assertEquals(driver.visibleTexts().toString(), SchoolListActivity.class, driver.current().getClass());

        tap(driver, "不允许");
        tap(driver, "手动选择学校位置");
        shows(driver, "北京");
        assertTrue("the region rows read on the picker", contrast((TextView) driver.view("item_select_address_tv")) >= 3);
        tap(driver, "北京");
        tap(driver, "北京市");
        tap(driver, "朝阳区");
        shows(driver, "朝阳实验小学");
        ListView list = (ListView) driver.view("listView");
        View school = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("朝阳实验小学".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText())) {
                school = list.getChildAt(i);
            }
        }
        assertTrue("朝阳实验小学 not a row of the list shown in the window", driver.touch(school, 0));
        driver.run(1500);
        shows(driver, "+20");
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("去完善"));
        assertTrue(driver.tap("fill_btn"));
        driver.run(2000);

        assertEquals(PersonalProfileActivity.class, driver.current().getClass());
        assertEquals("朝阳实验小学", profile.phoneText.getText().toString());
        Map<?, ?> event = (Map<?, ?>) events.get(events.size() - 1);
        assertEquals("modifySchool", event.get("method"));
        assertEquals("朝阳实验小学", event.get("data"));
        driver.close();
    }

    @Test
    public void theNearestSchoolOfALocatedPointListsFirstAndIsSaved() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        driver.switchChild("汤姆");
        SchoolListActivity schools = (SchoolListActivity) driver.start(
                new Intent(RuntimeEnvironment.getApplication(), SchoolListActivity.class));
        answerTheLocationQuestionByAFinger(driver);
        schools.switchFragment(R.id.fragment, null, SchoolNearListFragment.Companion.newInstance(39.96, 116.41));
        driver.run(2000);
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.indexOf("朝阳二中") >= 0 && texts.indexOf("朝阳二中") < texts.indexOf("朝阳实验小学"));

        tap(driver, "朝阳二中");
        assertEquals("朝阳二中", LoginSessionManager.INSTANCE.getProfile().school);
        assertTrue(schools.isFinishing());
        driver.close();
    }

    @Test
    public void theRightButtonOpensTheSchoolNotListedPage() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        driver.start(new Intent(RuntimeEnvironment.getApplication(), SchoolListActivity.class));
        driver.run(500);
        assertTrue(driver.tap("tvRightTitle"));
        driver.run(1000);
        assertEquals(SchoolCustomerActivity.class, driver.current().getClass());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains(
                RuntimeEnvironment.getApplication().getString(com.sybenor.sybenor.R.string.school_add_name_title)));
        // its title bar (back, title) stands on top inside the window, the page below it
        int[] bar = new int[2];
        int[] page = new int[2];
        driver.view("titleBar").getLocationInWindow(bar);
        driver.view("fragment").getLocationInWindow(page);
        assertTrue("bar at " + bar[1] + ", page at " + page[1], ShownTexts.inWindow(driver.view("tvLeftTitle"))
                && bar[1] + driver.view("titleBar").getHeight() <= page[1]);
        // the number to call shows underlined and reads on the page
        TextView tel = (TextView) driver.view("tel_btn");
        assertTrue(ShownTexts.shownWithWord(tel) && "021-55501234".contentEquals(tel.getText()) && contrast(tel) >= 3);
        assertEquals(1, ((Spanned) tel.getText()).getSpans(0, tel.length(), UnderlineSpan.class).length);
        // a finger on it offers the call, as on the pad, which dials it
        assertTrue(driver.tap("tel_btn") && driver.tap("quit_ok"));
        assertTrue(driver.log().toString(), driver.log().toString().contains("act=" + Intent.ACTION_DIAL + " dat=tel:xxxxxxxxxxx }"));
        driver.close();
    }

    /** On the pad (where the code asks before it calls, TitleBarUtils.isCallable) a tap on the number offers the call, which dials it. */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onThePadATapOnTheNumberDialsIt() {
        AppDriver driver = new AppDriver();
        driver.signInOnThePad("13800000001", "pass1234");
        driver.start(new Intent(RuntimeEnvironment.getApplication(), SchoolListActivity.class));
        answerTheLocationQuestionByAFinger(driver); // it stands over the title bar until answered
        assertTrue(driver.tap("tvRightTitle"));
        driver.run(1000);
        assertTrue(driver.tap("tel_btn"));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("021-55501234"));
        assertTrue(driver.tap("quit_ok")); // 拨打
        // the dialer is no activity of the app: the tap's run takes its intent and logs it, the 11 digits masked
        assertTrue(driver.log().toString(), driver.log().toString().contains("act=" + Intent.ACTION_DIAL + " dat=tel:xxxxxxxxxxx }"));
        driver.close();
    }

    /** A finger on 不允许 of the location question (a readable dialog, both buttons in it) closes it and offers the manual choice. */
    private static void answerTheLocationQuestionByAFinger(AppDriver driver) {
        shows(driver, "不允许");
        assertEquals("[]", ShownTexts.unreadable(driver.view("quit_ok").getRootView()).toString());
        assertTrue(ShownTexts.inWindow(driver.view("quit_ok")) && driver.tap("quit_cancel"));
        shows(driver, "手动选择学校位置");
        assertEquals(null, driver.view("quit_cancel"));
    }
}
