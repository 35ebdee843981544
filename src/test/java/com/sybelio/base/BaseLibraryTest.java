/*
 * Runs the library's init on a Robolectric application. It checks that init registers the
 * application context, builds the user agent and sets up shared preferences. It also checks that
 * init installs a CrashHandler that writes crash logs under the app's external files directory.
 */
package com.sybelio.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.config.YrConfig;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.CrashHandler;
import com.sybelio.utils.SharedPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The library's start as AppInitializer.initLibraries makes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseLibraryTest {

    @Test
    public void initSetsUpTheLibraryAndTheCrashLog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseLibrary.init(app, "ddCoder", false, "");
        BaseAppInfoConfig.init("ddCoder", "示例学堂", "http://127.0.0.1:1/", "test");

        assertNotNull(ContextProvider.getApplicationContext());
        // The first argument given to init starts the user agent.
        assertTrue(YrConfig.sUserAngent, YrConfig.sUserAngent.startsWith("ddCoder/(android)"));
        assertEquals("http://127.0.0.1:1/", BaseAppInfoConfig.getHost());
        // A write followed by a read through the same preferences file shows that init set up
        // SharedPreferencesManager.
        SharedPreferencesManager.putString("shared_preferences_set", "k", "v");
        assertEquals("v", SharedPreferencesManager.getString("shared_preferences_set", "k", ""));

        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        // saveCrashLog returns the path of the file it wrote, which the checks below follow.
        String path = ((CrashHandler) handler).saveCrashLog(new IllegalStateException("boom"));
        File crash = new File(path);
        // Canonical paths keep the comparison independent of how each directory path is spelled.
        assertEquals(new File(app.getExternalFilesDir(null) + YrConfig.getCrashLogPath()).getCanonicalPath(),
                crash.getParentFile().getCanonicalPath());
        assertTrue(crash.getName().endsWith(YrConfig.YR_CRASH_LOGGER_SUFFIX));
        // The log's text includes the exception's message.
        assertTrue(new String(Files.readAllBytes(crash.toPath()), StandardCharsets.UTF_8).contains("boom"));
    }
}
