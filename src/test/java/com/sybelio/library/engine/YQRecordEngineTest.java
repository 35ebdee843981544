/*
 * Exercises engines from YQRecordEngineFactory in outside-PCM mode. Listener callbacks are
 * recorded as error codes in errors and lifecycle events in events, in arrival order. setUp
 * prepares ContextProvider, SharedPreferencesManager and the factory before each test creates its
 * engine. The tests expect an empty text to be refused with 33002. Feeding 3200 silent bytes over
 * the HTTP-only path and stopping must end with 33011 after the end event. A second stop must give
 * 33022.
 */
package com.sybelio.library.engine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.sybelio.library.engine.record.IYQRecordCallBack;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The scoring engine fed with outside PCM, as the record engines use it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class YQRecordEngineTest {

    /**
     * Only onError adds here. Reading index 0 assumes the first error reported is the one under
     * test.
     */
    private final List<Integer> errors = new ArrayList<Integer>();
    private final List<String> events = new ArrayList<String>();

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        ContextProvider.init(app);
        SharedPreferencesManager.createInstance(app);
        YQRecordEngineFactory.init(app);
    }

    private IRecordResultListener listener() {
        return new IRecordResultListener() {
            public void onRecordBegin() { events.add("begin"); }
            public void onVolumeChanged(int volume) { }
            public void onRecordEnd() { events.add("end"); }
            public void onError(int errorcode) { errors.add(errorcode); }
            public void onResults(String result) { events.add("result"); }
            public void onBufferData(byte[] data) { }
            public void onCancel() { events.add("cancel"); }
        };
    }

    @Test
    public void emptyTextIsRefused() {
        IAudioRecordEngine engine = YQRecordEngineFactory.createEngine(ApplicationProvider.getApplicationContext());
        engine.setParameter(YQRecordEngine.RECORD_OUTSIDE_PCM, "true");
        engine.startListening("", listener());
        assertEquals(Integer.valueOf(33002), errors.get(0));
    }

    @Test
    public void recordingWithoutAudioEndsWithEmptyAudioError() throws Exception {
        IAudioRecordEngine engine = YQRecordEngineFactory.createEngine(ApplicationProvider.getApplicationContext());
        engine.setParameter(YQRecordEngine.RECORD_OUTSIDE_PCM, "true");
        engine.setParameter(YQRecordEngine.RECORD_ONLY_HTTP, "true");
        engine.startListening("good morning", listener());
        ((IYQRecordCallBack) engine).onPcmData(new byte[3200], 0, 3200);
        engine.stopListening();
        // Polls up to 50 times, 20 ms apart, idling the main looper so callbacks posted there
        // arrive.
        for (int i = 0; i < 50 && errors.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The event list is printed on failure to show how far the session got.
        assertEquals(events.toString(), Integer.valueOf(33011), errors.get(0));
        assertEquals("end", events.get(events.size() - 1));
    }

    @Test
    public void stoppingWhenNotRecordingIsAnError() {
        IAudioRecordEngine engine = YQRecordEngineFactory.createEngine(ApplicationProvider.getApplicationContext());
        engine.setParameter(YQRecordEngine.RECORD_OUTSIDE_PCM, "true");
        engine.startListening("good morning", listener());
        engine.stopListening();
        // The first stop ends the session. The second comes when nothing is recording, so the last
        // error is checked, not the first.
        engine.stopListening();
        assertEquals(Integer.valueOf(33022), errors.get(errors.size() - 1));
    }
}
