/*
 * Drives the signed-in app through AppDriver against the StubServer and records which activities a
 * route starts. started() signs in once per test instance, notes the size of the driver's log,
 * runs the action from the current screen, lets 2000 ms of app time pass and returns only the new
 * log entries; open() feeds it an openUri call. Two routes that start the same class are told
 * apart by the extras of their started screens. The routes that start nothing are checked for the
 * toast they show instead.
 */
package com.sybenor.sybenor.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;

import com.sybelio.library.router.YQRouter;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.Toasts;
import com.sybenor.sybenor.flutter.boost.FlutterContainerActivity;
import com.sybenor.sybenor.flutter.boost.FlutterSchemeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Signed in, the app's platform URIs and router routes of the profile, about-us and dubbing pages open their screens; others open nothing. */
@RunWith(RobolectricTestRunner.class)
public class RouterRoutesTest {
    private AppDriver driver;

    @BeforeClass
    public static void server() {
        // StubServer.use() is called once for the class, before any driver signs in.
        StubServer.use();
    }

    private List<String> open(String uri) {
        return started(main -> RouterManager.getInstance().openUri(main, Uri.parse(uri)));
    }

    private List<String> started(Consumer<Activity> action) {
        // JUnit makes a new instance for each test method, so each test signs in once and its
        // later calls reuse the same driver.
        if (driver == null) {
            driver = new AppDriver();
            driver.signInWithPassword("13800000001", "pass1234");
        }
        Activity main = driver.current();
        int before = driver.log().size();
        action.accept(main);
        driver.run(2000);
        // A copy of the new entries is returned, so later growth of the log does not change it.
        return new ArrayList<>(driver.log().subList(before, driver.log().size()));
    }

    @Test
    public void theProfileAndAboutUsRoutesOpenTheirFlutterPages() {
        // Exactly one start is expected, rendered as the list text [started <class>].
        assertEquals("[started " + FlutterContainerActivity.class.getName() + "]",
                open(RouterPaths.PLATFORM_URI + "/" + RouterPaths.PROFILE).toString());
        String profile = driver.current().getIntent().getExtras().toString();
        driver.current().finish();
        assertEquals("[started " + FlutterContainerActivity.class.getName() + "]",
                open(RouterPaths.PLATFORM_URI + "/" + RouterPaths.ABOUT_US).toString());
        String aboutUs = driver.current().getIntent().getExtras().toString();
        // Both routes start the same container class, so differing extras are what show that the
        // two pages differ.
        assertTrue(profile + " / " + aboutUs, !profile.equals(aboutUs));
    }

    @Test
    public void theRouterBuildsTheProfileAndAboutUsRoutesIntoTheirFlutterPages() {
        // Through the router, FlutterSchemeActivity starts first and FlutterContainerActivity
        // second, giving two entries in that order.
        String pages = "[started " + FlutterSchemeActivity.class.getName() + ", started " + FlutterContainerActivity.class.getName() + "]";
        assertEquals(pages, started(main -> YQRouter.getIntance().build(RouterPaths.PROFILE).navigation(main)).toString());
        String profile = driver.current().getIntent().getExtras().toString();
        driver.current().finish();
        assertEquals(pages, started(main -> YQRouter.getIntance().build(RouterPaths.ABOUT_US).navigation(main)).toString());
        assertTrue(!profile.equals(driver.current().getIntent().getExtras().toString()));
    }

    @Test
    public void theDubbingRouteGoesToItsPluginWhichIsNotInstalled() {
        // With id=1 the dubbing route starts nothing; the plugin lookup is expected to fail with a
        // toast instead.
        assertEquals("[]", open(RouterPaths.PLATFORM_URI + "/" + RouterPaths.DUBING + "?id=1").toString());
        assertTrue(Toasts.texts().toString(), Toasts.texts().contains("获取插件信息失败，请联系客服"));
    }

    @Test
    public void anUnknownRouteOpensNothing() {
        assertEquals("[]", open(RouterPaths.PLATFORM_URI + "/no/such/route").toString());
    }

    @Test
    public void anotherHostIsNotCompatible() {
        // A different scheme and host starts nothing and shows the not-compatible toast.
        assertEquals("[]", open("yqxueba://other.host/page").toString());
        assertTrue(Toasts.texts().toString(), Toasts.texts().contains("此操作不兼容，请下载最新App！"));
    }
}
