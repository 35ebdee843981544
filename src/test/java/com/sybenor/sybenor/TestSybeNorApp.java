package com.sybenor.sybenor;

import android.content.Context;

import com.sybenor.sybenor.utils.CrashHandler;

import java.lang.reflect.Field;

/**
 * The application Robolectric creates in place of SybeNorApp (it picks "Test" + the manifest's
 * application class by name). Under Robolectric the main thread is the test thread: the
 * CrashHandler's main-thread keeper (a Looper.loop() nested in a message of the main looper)
 * never returns there, so the first idle of the main looper would hang. The hosted app keeps
 * CrashHandler's uncaught-exception handler and leaves that loop out; everything else is
 * SybeNorApp as it is.
 */
public class TestSybeNorApp extends SybeNorApp {

    @Override
    public void onCreate() {
        try {
            Field instance = CrashHandler.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, new HostedCrashHandler());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /** CrashHandler without the nested main loop. */
    static final class HostedCrashHandler extends CrashHandler {
        @Override
        public void init(Context context) {
            if (context != null) {
                Thread.setDefaultUncaughtExceptionHandler(this);
            }
        }
    }
}
