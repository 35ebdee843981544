/*
 * Points VoiceInfoManager at a ServerSocket on a free local port, then drives the
 * VoiceSocketManager singleton through connect, voice start and one audio frame, recording
 * listener events in order. The server thread reads frames as an int length followed by that many
 * bytes and notes each frame's first byte as its type. It answers a START frame with a JSON header
 * and closes the link on any other type. The test expects connected, header, then TCP error 33012,
 * with exactly two frames seen by the server. tearDown detaches the listener, disconnects, closes
 * the server and clears the stored host before reloading.
 */
package com.sybelio.library.engine.socket;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.sybelio.library.engine.voicescore.VoiceScoreFileInfo;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The scoring socket against a server on this machine: the voice header comes back, then the server drops the link. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class VoiceSocketDropTest {

    /**
     * Copy-on-write lists, because the server thread and the socket's callbacks write while the
     * test thread reads.
     */
    private final List<Integer> frames = new CopyOnWriteArrayList<>();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private ServerSocket server;

    @After
    public void tearDown() throws Exception {
        VoiceSocketManager.INSTANCE.setVoiceSocketLisenter(null);
        VoiceSocketManager.INSTANCE.disconnectServer();
        server.close();
        // Clearing the host and running init() again reloads settings, so later tests don't pick
        // up this test's host and port.
        SharedPreferencesManager.putString(VoiceInfoManager.PREF_FILE, VoiceInfoManager.KEY_SOCKET_HOST, null);
        VoiceInfoManager.init();
    }

    /**
     * Waits up to 200 rounds of 25 ms, idling the main looper each time. If the condition never
     * holds, the later asserts report it.
     */
    private void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aDroppedLinkIsReportedAsATcpError() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ContextProvider.init(app);
        SharedPreferencesManager.createInstance(app);
        // Port 0 asks the system for any free port, read back with getLocalPort() below.
        server = new ServerSocket(0);
        new Thread(() -> {
            // Answers START with the voice header, then drops the link at the first audio frame.
            try (Socket s = server.accept()) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                DataOutputStream out = new DataOutputStream(s.getOutputStream());
                while (true) {
                    byte[] body = new byte[in.readInt()];
                    in.readFully(body);
                    // The type is recorded before the check, so the frame that triggers the drop
                    // is counted too.
                    frames.add((int) body[0]);
                    if (body[0] != VoiceSocketManager.TYPE_START) {
                        // Returning leaves the try-with-resources, which closes the socket; this
                        // is the drop the client must report.
                        return;
                    }
                    // The header is written with the same int-length prefix the server reads.
                    byte[] header = "{\"type\":\"header\"}".getBytes("UTF-8");
                    out.writeInt(header.length);
                    out.write(header);
                    out.flush();
                }
            } catch (Exception ignored) {
            }
        }).start();
        SharedPreferencesManager.putString(VoiceInfoManager.PREF_FILE, VoiceInfoManager.KEY_SOCKET_HOST, "127.0.0.1");
        SharedPreferencesManager.putInt(VoiceInfoManager.PREF_FILE, VoiceInfoManager.KEY_SOCKET_PORT, server.getLocalPort());
        // init() is called after both puts so it picks up the new host and port.
        VoiceInfoManager.init();

        VoiceSocketManager socket = VoiceSocketManager.INSTANCE;
        socket.disconnectServer(); // an earlier test's link, still current, would report its failure to this listener
        socket.setVoiceSocketLisenter(new OnVoiceSocketLisenter() {
            public void onTcpSuccess() { events.add("connected"); }
            public void onTcpError(int code, String msg) { events.add("error " + code); }
            public void onVoiceHeaderSuccess() { events.add("header"); }
            public void onVoiceResult(String result) { events.add("result"); }
            public void onVoiceInterResult(String result) { }
            public void onVoiceError(int code, String msg) { events.add("voice error " + code); }
        });
        socket.connectServer();
        idleUntil(() -> events.contains("connected"));
        // Sent only after connected is seen; the server's reply to this START frame produces the
        // header event.
        socket.requestVoiceStart(new VoiceScoreFileInfo(), "good morning", "r1", "opus", false);
        idleUntil(() -> events.contains("header"));
        socket.requestVoiceBuffer(new byte[]{1, 2, 3});
        // Waits for both the client's error and the server's second frame, because they happen on
        // different threads.
        idleUntil(() -> events.contains("error " + VoiceSocketManager.ERROR_TCP) && frames.size() == 2);

        assertEquals("[connected, header, error 33012]", events.toString());
        // Two frames: the START frame, then the audio frame that caused the drop.
        assertEquals(2, frames.size());
    }
}
