/*
 * Covers the area picker in two flows against a StubServer of its own. From sign-in's navigation
 * graph, a saved area is sent over a Flutter channel to the mine page; from check-info's area
 * step, it is stored in the session's profile. The first test starts listening on the channel with
 * DartSide before the picker opens, calls onAreaSelected directly, and polls until an event
 * arrives. The second taps the province, city and district rows in order and then checks the next
 * fragment in the navigation host. The server and the app.server property are set once for the
 * class and restored after it.
 */
package com.sybenor.sybenor.checkfillinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.idlefish.flutterboost.FlutterBoost;
import com.sybelio.StubServer;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.flutter.DartSide;
import com.sybenor.sybenor.model.AddressModel;
import com.sybenor.sybenor.signin.SignInComponentActivity;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * An area saved on the area picker reaches the Flutter "mine" page as modifyArea; on check-info's area step it is stored
 * in the profile and the flow goes on to the next missing step.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectAreaFragmentTest {
    /**
     * Names the channel the first test listens on for the events sent to the mine page.
     */
    private static final String MINE = "com.sybenor.sybenor/yqx_flutter_plugin_receiver";

    private static StubServer server;
    /**
     * Holds the app.server value from before this class, or null when it was unset.
     */
    private static String previous;

    /** Saved areas stay on the server's students, so this class has a server of its own. */
    @BeforeClass
    public static void server() throws Exception {
        // The data file is looked up under app.dir when that property is set, otherwise under the
        // working directory.
        File root = new File(System.getProperty("app.dir", System.getProperty("user.dir")));
        server = new StubServer(new File(root, "stubs/server/data.json"), "--env", "test");
        previous = System.getProperty("app.server");
        System.setProperty("app.server", server.base);
        // The property must be in place before load, because EnvironmentConfig reads it only
        // there.
        EnvironmentConfig.load();
    }

    @AfterClass
    public static void restore() {
        // A missing value is restored by clearing the property, because System.setProperty refuses
        // null.
        if (previous == null) {
            System.clearProperty("app.server");
        } else {
            System.setProperty("app.server", previous);
        }
        EnvironmentConfig.load();
        server.close();
    }

    /**
     * Builds a Region with only its code and name set, which are the two fields the picker's
     * callback is given here.
     */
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
        // Listens before the picker opens so no event can be sent before anyone is listening. The
        // returned list fills as messages arrive.
        List<Object> events = new DartSide(FlutterBoost.instance().engine().getDartExecutor()).listen(MINE);
        SignInComponentActivity.Launcher.startWithDestination(driver.current(), R.id.selectAreaFragment);
        // run returns the activity on top after 500 ms, which is the sign-in host holding the
        // picker.
        FragmentActivity host = (FragmentActivity) driver.run(500);
        Fragment navHost = host.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The picker is the primary fragment inside the navigation host's own child manager, one
        // level below the activity's manager.
        SelectAreaFragment picker = (SelectAreaFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();

        // The codes travel with the names, but the event's data is just the three names joined
        // with no separator.
        picker.onAreaSelected(region(440000, "广东省"), region(440100, "广州市"), region(440106, "天河区"));
        // Polls for at most ten rounds of 500 ms and stops as soon as an event arrives.
        for (int i = 0; i < 10 && events.isEmpty(); i++) {
            driver.run(500);
        }

        // Exactly one event must arrive, and the host must be finishing once the area is saved.
        assertEquals(1, events.size());
        Map<?, ?> event = (Map<?, ?>) events.get(0);
        assertEquals("modifyArea", event.get("method"));
        assertEquals("广东省广州市天河区", event.get("data"));
        assertTrue(host.isFinishing());
    }

    private static View itemWithText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = itemWithText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theCheckInfoAreaStepStoresTheAreaAndGoesOnToTheName() {
        AppDriver driver = new AppDriver();
        // Signs in as a different stub user from the first test.
        driver.signInWithPassword("13800000003", "pass1234");
        CheckFillInfoComponentActivity.start(driver.current(), R.id.checkInfoselectAreaFragment, "");
        FragmentActivity host = (FragmentActivity) driver.run(3000);
        // Each tap loads the next level into the same list, so every round finds the list again
        // and lays it out anew before searching it.
        for (String name : new String[]{"北京", "北京市", "朝阳区"}) {
            ViewGroup list = (ViewGroup) driver.view("select_address_recyclerview");
            // Lays out the list 2000 px tall so the rows down to the wanted name exist as views.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, list.getWidth(), 2000);
            View item = itemWithText(list, name);
            // Climbs from the matching TextView to the list's direct child, so the click goes to
            // the row itself.
            while (item.getParent() != list) {
                item = (View) item.getParent();
            }
            assertTrue(item.performClick());
            driver.run(2000);
        }

        // After the district is chosen, the session must report a stored location, and the
        // navigation host must have moved on to the name step.
        assertTrue(LoginSessionManager.INSTANCE.hasLocation());
        Fragment navHost = host.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertEquals(CheckInfoModifyNameFragment.class, navHost.getChildFragmentManager().getPrimaryNavigationFragment().getClass());
    }
}
