package com.sybenor.sybenor.mine.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.idlefish.flutterboost.FlutterBoost;
import com.sybelio.StubServer;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.flutter.DartSide;
import com.sybenor.sybenor.model.Schools;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * A school saved on the school list reaches the Flutter "mine" page as modifySchool; saved first from the personal
 * profile it offers the fill-info reward; the title's right button opens the page for a school not in the list.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolListActivityTest {
    private static final String MINE = "com.sybenor.sybenor/yqx_flutter_plugin_receiver";

    @ClassRule
    public static final TemporaryFolder folder = new TemporaryFolder();

    private static StubServer server;
    private static String previous;

    /** The stand-in backend's data with an answer for the school save, which it does not serve. */
    @BeforeClass
    public static void server() throws Exception {
        File root = new File(System.getProperty("app.dir", System.getProperty("user.dir")));
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                new File(root, "stubs/server/data.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject saved = new JsonObject();
        saved.add("data", new JsonObject());
        data.getAsJsonObject("views").add("/app/dd/code/user/school-city.vpage", saved);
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

    @Test
    public void aSavedSchoolIsSentToTheMinePageAndCloses() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        List<Object> events = new DartSide(FlutterBoost.instance().engine().getDartExecutor()).listen(MINE);
        SchoolListActivity schools = (SchoolListActivity) driver.start(
                new Intent(RuntimeEnvironment.getApplication(), SchoolListActivity.class));
        driver.run(500);

        schools.saveSchool(school());
        for (int i = 0; i < 10 && events.isEmpty(); i++) {
            driver.run(500);
        }

        assertEquals(1, events.size());
        Map<?, ?> event = (Map<?, ?>) events.get(0);
        assertEquals("modifySchool", event.get("method"));
        assertEquals("Chaoyang First", event.get("data"));
        assertEquals("Chaoyang First", LoginSessionManager.INSTANCE.getProfile().school);
        assertTrue(schools.isFinishing());
    }

    private static Schools.School school() {
        Schools.School school = new Schools.School();
        school.id = "501";
        school.cname = "Chaoyang First Primary School";
        school.shortName = "Chaoyang First";
        school.countyCode = 110105;
        return school;
    }

    @Test
    public void aFirstSchoolFromTheProfileOffersTheRewardThenCloses() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        SchoolListActivity.Companion.start(driver.current(), 3, "appPersonalInfo");
        SchoolListActivity schools = (SchoolListActivity) driver.run(1000);
        schools.saveSchool(school());
        driver.await("fill_btn");
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("+20"));
        assertFalse(schools.isFinishing());
        assertTrue(driver.click("fill_btn"));
        driver.run(500);
        assertTrue(schools.isFinishing());
        driver.close();
    }

    @Test
    public void theRightButtonOpensTheSchoolNotListedPage() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        driver.start(new Intent(RuntimeEnvironment.getApplication(), SchoolListActivity.class));
        driver.run(500);
        assertTrue(driver.click("tvRightTitle"));
        driver.run(1000);
        assertEquals(SchoolCustomerActivity.class, driver.current().getClass());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains(
                RuntimeEnvironment.getApplication().getString(com.sybenor.sybenor.R.string.school_add_name_title)));
        driver.close();
    }
}
