package com.sybenor.sybenor.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.Toasts;
import com.sybenor.sybenor.flutter.boost.FlutterContainerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Signed in, the app's platform URIs of the profile, about-us and dubbing routes open their screens; others open nothing. */
@RunWith(RobolectricTestRunner.class)
public class RouterRoutesTest {
    private AppDriver driver;

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private List<String> open(String uri) {
        if (driver == null) {
            driver = new AppDriver();
            driver.signInWithPassword("13800000001", "pass1234");
        }
        Activity main = driver.current();
        int before = driver.log().size();
        RouterManager.getInstance().openUri(main, Uri.parse(uri));
        driver.run(2000);
        return new ArrayList<>(driver.log().subList(before, driver.log().size()));
    }

    @Test
    public void theProfileAndAboutUsRoutesOpenTheirFlutterPages() {
        assertEquals("[started " + FlutterContainerActivity.class.getName() + "]",
                open(RouterPaths.PLATFORM_URI + "/" + RouterPaths.PROFILE).toString());
        String profile = driver.current().getIntent().getExtras().toString();
        driver.current().finish();
        assertEquals("[started " + FlutterContainerActivity.class.getName() + "]",
                open(RouterPaths.PLATFORM_URI + "/" + RouterPaths.ABOUT_US).toString());
        String aboutUs = driver.current().getIntent().getExtras().toString();
        assertTrue(profile + " / " + aboutUs, !profile.equals(aboutUs));
    }

    @Test
    public void theDubbingRouteGoesToItsPluginWhichIsNotInstalled() {
        assertEquals("[]", open(RouterPaths.PLATFORM_URI + "/" + RouterPaths.DUBING + "?id=1").toString());
        assertTrue(Toasts.texts().toString(), Toasts.texts().contains("获取插件信息失败，请联系客服"));
    }

    @Test
    public void anUnknownRouteOpensNothing() {
        assertEquals("[]", open(RouterPaths.PLATFORM_URI + "/no/such/route").toString());
    }

    @Test
    public void anotherHostIsNotCompatible() {
        assertEquals("[]", open("yqxueba://other.host/page").toString());
        assertTrue(Toasts.texts().toString(), Toasts.texts().contains("此操作不兼容，请下载最新App！"));
    }
}
