/*
 * Checks that the app's start registers the home-key receiver, the proxy connectivity receiver and
 * a network callback. AppDriver drives that start past the licence with StubServer in use. The
 * flags that make registration happen once per process are reset by reflection first, so this run
 * registers again as a new process would.
 */
package com.sybelio.manager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.sybelio.activity.HomeWatcherReceiver;
import com.sybelio.network.connectivity.ConnectivityNetworkCallback;
import com.sybelio.network.connectivity.ConnectivityNetworkChecker;
import com.sybelio.network.proxy.ProxyNetworkChangeReceiver;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.utils.AppInitializer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;

/** From the app's start (past the licence): the home-key watcher and the connectivity listeners are registered. */
@RunWith(RobolectricTestRunner.class)
public class AppReceiversTest {

    /** The process-wide parts that register once per process start afresh, as in a new process. */
    private static void freshProcess(Class<?> cls, String field, Object target, Object value) throws Exception {
        // A null target sets a static field, and setAccessible lets the field be written whatever
        // its access.
        Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }

    @BeforeClass
    public static void server() throws Exception {
        StubServer.use();
        // The checker's singleton is dropped once for the class, so the app's start finds no
        // existing instance.
        freshProcess(ConnectivityNetworkChecker.class, "instance", null, null);
    }

    private static boolean registered(Class<?> receiver, String action) {
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // A match needs both the receiver's class and the action in its filter.
            if (receiver.isInstance(w.getBroadcastReceiver()) && w.getIntentFilter().hasAction(action)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theAppsStartRegistersTheHomeWatcherAndTheConnectivityListeners() throws Exception {
        // Clears the registered flag on the app manager instance and the static repository flag,
        // so both run their setup again.
        freshProcess(ApplicationAppManager.class, "mRegistered", ApplicationAppManager.getInstance(), false);
        freshProcess(AppInitializer.class, "repositoryInited", null, false);
        Application app = RuntimeEnvironment.getApplication();
        AppDriver driver = new AppDriver();
        driver.pastTheLicence();

        assertTrue(registered(HomeWatcherReceiver.class, Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        assertTrue(registered(ProxyNetworkChangeReceiver.class, ConnectivityManager.CONNECTIVITY_ACTION));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connectivity callback is found among the callbacks registered with
        // ConnectivityManager.
        assertTrue(shadowOf(cm).getNetworkCallbacks().stream().anyMatch(c -> c instanceof ConnectivityNetworkCallback));
    }
}
