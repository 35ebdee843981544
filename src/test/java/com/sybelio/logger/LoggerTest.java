/*
 * Checks three loggers end to end. FileLogger filters entries by level and writes the buffered
 * ones on flush. CatchLogger hands each entry to a started service as intent extras.
 * BehaviourLogger stores events from LogHandlerManager as a JSON array. BaseLibrary is initialised
 * before each test, and log files are read from the app's external files directory plus the path
 * YrConfig gives.
 */
package com.sybelio.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.sybelio.base.BaseLibrary;
import com.sybelio.catchlogger.CatchLogger;
import com.sybelio.config.YrConfig;
import com.sybelio.logger.internal.LogLevel;
import com.sybelio.logger.upload.LogHandlerManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoggerTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BaseLibrary.init(app, "ddCoder", false, "");
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void fileLoggerKeepsWhatPassesItsLevelUntilFlushed() throws Exception {
        FileLogger logger = new FileLogger(YrConfig.getFileLoggerPath());
        // With the level at info, the debug line is dropped and the error line kept.
        logger.setEnableLevel(LogLevel.info);
        YrLogger.registerLogger(logger);
        YrLogger.d("Tag", "too low");
        YrLogger.e("Tag", "kept");
        // flush returns how many entries it wrote; the second call finds none left.
        assertEquals(1, logger.flush());
        assertEquals(0, logger.flush());
        String text = read(new File(app.getExternalFilesDir(null) + YrConfig.getFileLoggerPath(), logger.getFileName()));
        assertTrue(text, text.contains("E/Tag: kept"));
        assertTrue(text, !text.contains("too low"));
    }

    @Test
    public void fileLoggerWritesAThrowableEntryWithItsTimeTagAndStack() throws Exception {
        FileLogger logger = new FileLogger(YrConfig.getFileLoggerPath());
        YrLogger.registerLogger(logger);
        YrLogger.e("Tag", "failed", new IllegalStateException("boom"));
        assertEquals(1, logger.flush());
        String text = read(new File(app.getExternalFilesDir(null) + YrConfig.getFileLoggerPath(), logger.getFileName()));
        // An entry starts with a time shaped as dd-dd dd:dd:dd plus three digits after a colon,
        // then the level and tag, the message, a newline and the throwable's stack.
        assertTrue(text, text.matches("(?s).*\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d:\\d{3} E/Tag: failed\n.*IllegalStateException: boom.*"));
    }

    @Test
    public void catchLoggerSendsAThrowableEntryWithItsTimeTagAndMessage() {
        CatchLogger logger = new CatchLogger(app, app.getCacheDir().getPath());
        logger.setEnable(true);
        // A service start made before the write is drained here, so the next one read is the
        // entry's own; the cast below reaches writeStack on LoggerBase, which takes the stack as
        // text.
        shadowOf(app).getNextStartedService();
        ((LoggerBase) logger).writeStack(LogLevel.error, "Tag", "failed", "java.lang.IllegalStateException: boom");
        Intent line = shadowOf(app).getNextStartedService();
        // Logging is switched off again once the entry is captured.
        logger.setEnable(false);
        assertTrue(line.getStringExtra("loginfo_time"), line.getStringExtra("loginfo_time").matches("\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d:\\d{3}"));
        assertEquals("Tag", line.getStringExtra("loginfo_tag"));
        // The message and the stack are joined with a newline in one extra.
        assertEquals("failed\njava.lang.IllegalStateException: boom", line.getStringExtra("loginfo_message"));
    }

    @Test
    public void eventsGoToTheBehaviourLog() throws Exception {
        BehaviourLogger behaviour = new BehaviourLogger(YrConfig.getBehaviourLogPath(), null);
        YrLogger.registerLogger(behaviour);
        Map<String, Object> etc = new HashMap<>();
        etc.put("s0", "x");
        // onEvent takes a module, an operation and extra fields, and each extra field is stored
        // under its own key in the event.
        LogHandlerManager.onEvent("update", "update_cancel", etc);
        assertEquals(1, behaviour.flush(null));
        File[] files = new File(app.getExternalFilesDir(null) + YrConfig.getBehaviourLogPath()).listFiles();
        // The behaviour file holds a JSON array whose first object is the event just flushed.
        JSONObject event = new JSONArray(read(files[0]).trim()).getJSONObject(0);
        assertEquals("update", event.getString("module"));
        assertEquals("update_cancel", event.getString("op"));
        assertEquals("x", event.getString("s0"));
        // Each event carries the current session id from LogHandlerManager.
        assertEquals(LogHandlerManager.getOnEventSesstionId(), event.getString("session_id"));
    }
}
