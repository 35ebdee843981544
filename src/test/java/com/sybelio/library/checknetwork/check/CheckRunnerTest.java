package com.sybelio.library.checknetwork.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ApplicationProvider;

import com.sybelio.utils.ContextProvider;
import com.yqnet.LDNetDiagnoService.NetDiagnoService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The network check of one domain: a host of this machine resolves, an unknown one reports no address. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CheckRunnerTest {

    private NetDiagnoService run(String domain, int index) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        ContextProvider.init(app);
        // The device is online.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // One-slot arrays let the lambda write its results back, because captured locals must be
        // effectively final.
        final NetDiagnoService[] got = new NetDiagnoService[1];
        final int[] gotIndex = {-1};
        new CheckRunner(index, (service, i) -> {
            got[0] = service;
            gotIndex[0] = i;
        }).check(domain);
        // Stops early once a service is stored. If the callback never comes, gotIndex stays -1 and
        // the index assert fails.
        for (int n = 0; n < 300 && got[0] == null; n++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(index, gotIndex[0]);
        return got[0];
    }

    @Test
    public void localHostResolvesAndUnknownHostFails() throws Exception {
        assertTrue(run("localhost", 2).getDnsResult().contains("127.0.0.1"));
        // A different index (3) shows that each run reports its own index.
        assertEquals("", run("no-such-host.invalid", 3).getDnsResult());
    }
}
