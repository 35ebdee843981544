/*
 * Checks how EventChannelManager delivers to Flutter event channels, using a FlutterEngine whose
 * Dart side is played by DartSide. A page listens by sending "listen" on its channel. Events the
 * manager sends afterwards are decoded from JSON into the listener's list, each a map with method
 * and data keys.
 */
package com.sybenor.sybenor.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventChannelManagerTest {
    private static final String MINE = "com.sybenor.sybenor/yqx_flutter_plugin_receiver";
    private static final String PROFILE = "com.sybenor.sybenor/yqx_flutter_plugin_receiver/personpage";

    @Test
    public void aMessageSentToMineReachesTheListeningPage() {
        FlutterEngine engine = new FlutterEngine(ApplicationProvider.getApplicationContext());
        EventChannelManager.getInstance().registerWith(engine.getDartExecutor().getBinaryMessenger());
        List<Object> events = new DartSide(engine.getDartExecutor()).listen(MINE);

        EventChannelManager.getInstance().sendToMine(
                FlutterMessage.FlutterMessageBuilder.build("modifySchool", "First School"));

        // The event is already in the list right after sendToMine, with no looper idled, so
        // delivery happens synchronously within the send.
        assertEquals(1, events.size());
        Map<?, ?> event = (Map<?, ?>) events.get(0);
        assertEquals("modifySchool", event.get("method"));
        assertEquals("First School", event.get("data"));
    }

    @Test
    public void sendToGoesOnlyToTheNamedChannels() {
        FlutterEngine engine = new FlutterEngine(ApplicationProvider.getApplicationContext());
        EventChannelManager manager = EventChannelManager.getInstance();
        manager.registerChannel(engine.getDartExecutor(), "mine");
        manager.registerChannel(engine.getDartExecutor(), "profile");
        DartSide dart = new DartSide(engine.getDartExecutor());
        List<Object> mine = dart.listen(MINE);
        List<Object> profile = dart.listen(PROFILE);

        // "unknown" names no registered channel, so this send must skip it without failing and
        // must leave the mine channel untouched.
        manager.sendTo(FlutterMessage.FlutterMessageBuilder.create("modifyArea", "Area"), "profile", "unknown");

        assertTrue(mine.isEmpty());
        assertEquals(1, profile.size());
        assertEquals("modifyArea", ((Map<?, ?>) profile.get(0)).get("method"));
    }
}
