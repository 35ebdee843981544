/*
 * Sets the stored scoring url to a SelfSignedTlsServer on this machine and sends three bytes of
 * opus audio with requestOpusToSelfServer. It then collects the upload listener's outcome. The
 * handshake against the self-signed server is expected to fail, giving a single error that carries
 * ERROR_IO, with VoiceScoreManager still not switched to HTTP. tearDown clears the url, reloads
 * settings and resets VoiceScoreManager's HTTPS state.
 */
package com.sybelio.library.engine.voicescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.sybelio.library.engine.OnUploadResultLisenter;
import com.sybelio.library.engine.socket.VoiceInfoManager;
import com.sybelio.network.SelfSignedTlsServer;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Scoring over HTTP, with the scoring url pointed at a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class YQAudioRecordHttpManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        SharedPreferencesManager.putString(VoiceInfoManager.PREF_FILE, VoiceInfoManager.KEY_HTTP_URL, null);
        VoiceInfoManager.init();
        VoiceScoreManager.resetHttps();
    }

    @Test
    public void aFailedHandshakeIsReportedAndNotResentOverHttp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ContextProvider.init(app);
        SharedPreferencesManager.createInstance(app);
        final List<String> events = new CopyOnWriteArrayList<>();
        // try-with-resources shuts the server down once the callback arrives or the wait runs out,
        // before the asserts.
        try (SelfSignedTlsServer server = new SelfSignedTlsServer(folder.getRoot())) {
            // server.base plus /score becomes the scoring url that VoiceInfoManager.init() loads
            // below.
            SharedPreferencesManager.putString(VoiceInfoManager.PREF_FILE, VoiceInfoManager.KEY_HTTP_URL, server.base + "/score");
            VoiceInfoManager.init();
            YQAudioRecordHttpManager.requestOpusToSelfServer(app, new VoiceScoreFileInfo(), new byte[]{1, 2, 3}, "good morning",
                    new OnUploadResultLisenter() {
                        public void onUploadSuccess(String requestId, String result) { events.add("success"); }
                        public void onUploadError(int code, String msg) { events.add("error " + code); }
                    }, null);
            // Up to 200 rounds of 25 ms, idling the main looper so a result posted there is
            // delivered.
            for (int i = 0; i < 200 && events.isEmpty(); i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
        }
        assertEquals("[error " + YQAudioRecordHttpManager.ERROR_IO + "]", events.toString());
        // The failed handshake must not switch scoring to plain HTTP for later requests.
        assertFalse(VoiceScoreManager.isUseHttp());
    }
}
