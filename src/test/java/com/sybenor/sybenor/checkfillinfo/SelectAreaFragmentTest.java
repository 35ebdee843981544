package com.sybenor.sybenor.checkfillinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.idlefish.flutterboost.FlutterBoost;
import com.sybelio.StubServer;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.flutter.DartSide;
import com.sybenor.sybenor.model.AddressModel;
import com.sybenor.sybenor.signin.SignInComponentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** An area saved on the area picker reaches the Flutter "mine" page as modifyArea. */
@RunWith(RobolectricTestRunner.class)
public class SelectAreaFragmentTest {
    private static final String MINE = "com.sybenor.sybenor/yqx_flutter_plugin_receiver";

    @ClassRule
    public static final TemporaryFolder folder = new TemporaryFolder();

    private static StubServer server;
    private static String previous;

    /** The stand-in backend's data with an answer for the area save, which it does not serve. */
    @BeforeClass
    public static void server() throws Exception {
        File root = new File(System.getProperty("app.dir", System.getProperty("user.dir")));
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                new File(root, "stubs/server/data.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject saved = new JsonObject();
        saved.add("data", new JsonObject());
        data.getAsJsonObject("views").add("/app/dd/code/user/save-city.vpage", saved);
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

    private static AddressModel.Region region(int code, String name) {
        AddressModel.Region region = new AddressModel.Region();
        region.code = code;
        region.name = name;
        return region;
    }

    @Test
    public void aSavedAreaIsSentToTheMinePage() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        List<Object> events = new DartSide(FlutterBoost.instance().engine().getDartExecutor()).listen(MINE);
        SignInComponentActivity.Launcher.startWithDestination(driver.current(), R.id.selectAreaFragment);
        FragmentActivity host = (FragmentActivity) driver.run(500);
        Fragment navHost = host.getSupportFragmentManager().getPrimaryNavigationFragment();
        SelectAreaFragment picker = (SelectAreaFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();

        picker.onAreaSelected(region(440000, "广东省"), region(440100, "广州市"), region(440106, "天河区"));
        for (int i = 0; i < 10 && events.isEmpty(); i++) {
            driver.run(500);
        }

        assertEquals(1, events.size());
        Map<?, ?> event = (Map<?, ?>) events.get(0);
        assertEquals("modifyArea", event.get("method"));
        assertEquals("广东省广州市天河区", event.get("data"));
        assertTrue(host.isFinishing());
    }
}
