package com.sybenor.sybenor;

import android.content.Context;

import com.sybenor.sybenor.utils.CrashHandler;
import com.sybenor.sybenor.yiqixue.util.ProcessUtil;

import java.lang.reflect.Field;

/**
 * The application Robolectric creates in place of SybeNorApp (it picks "Test" + the manifest's
 * application class by name). Under Robolectric the main thread is the test thread: the
 * CrashHandler's main-thread keeper (a Looper.loop() nested in a message of the main looper)
 * never returns there, so the first idle of the main looper would hang. The hosted app keeps
 * CrashHandler's uncaught-exception handler and leaves that loop out. On the JVM
 * /proc/self/cmdline names the java command, not the app's process: the hosted app is the app's
 * main process (com.ddcode.student), as ProcessUtil would find on a device. Robolectric creates a
 * new application for each test in one JVM, where the router, set up once per process, would keep
 * the first one's, the dialog queue an earlier test's dialogs, JPushManager an earlier test's tags,
 * JobIntentService's enqueuers the JobScheduler of the application that first enqueued, CacheManager
 * and FileProvider the first one's folders, and the sign-in session the fill-info rewards and progress of an
 * earlier user: each starts as in a new process. Robolectric's native graphics looks the NIO buffer
 * classes up on their first use and aborts the JVM when that is on the image loader's worker thread
 * (class not found): the hosted app copies a bitmap's pixels once on the main thread first.
 * Everything else is SybeNorApp as it is.
 */
public class TestSybeNorApp extends SybeNorApp {

    @Override
    public void onCreate() {
        try {
            Field instance = CrashHandler.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, new HostedCrashHandler());
            for (String flag : new String[] {"initialized", "mainProcessFlag"}) {
                Field field = ProcessUtil.class.getDeclaredField(flag);
                field.setAccessible(true);
                field.setBoolean(null, true);
            }
            Field processName = ProcessUtil.class.getDeclaredField("processName");
            processName.setAccessible(true);
            processName.set(null, "com.ddcode.student");
            Field routerInit = com.sybelio.library.router.YQRouter.class.getDeclaredField("sInit");
            routerInit.setAccessible(true);
            routerInit.setBoolean(null, false);
            for (String queue : new String[] {"sShowing", "sWaiting"}) {
                Field dialogs = com.sybelio.view.dialogs.BaseDialog.class.getDeclaredField(queue);
                dialogs.setAccessible(true);
                ((java.util.List<?>) dialogs.get(null)).clear();
            }
            Field push = com.sybelio.library.jpush.JPushManager.class.getDeclaredField("sInstance");
            push.setAccessible(true);
            push.set(null, null);
            forgetEarlierFolders();
            Field enqueuers = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
            enqueuers.setAccessible(true);
            ((java.util.Map<?, ?>) enqueuers.get(null)).clear();
            com.sybenor.sybenor.signin.utils.LoginSessionManager session = com.sybenor.sybenor.signin.utils.LoginSessionManager.INSTANCE;
            session.setCurrencyIncrMap(null);
            session.setProgressInfo(new com.sybenor.sybenor.checkfillinfo.CheckFillInfoCounts());
            session.getProgressBodies().clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        android.graphics.Bitmap pixel = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888);
        pixel.copyPixelsToBuffer(java.nio.ByteBuffer.allocate(pixel.getByteCount()));
        super.onCreate();
    }

    /**
     * CacheManager and FileProvider keep the folders of the application that first asked, once per
     * process: a new application starts without them (also a test's own bare application).
     */
    public static void forgetEarlierFolders() throws ReflectiveOperationException {
        Field cache = com.sybelio.download.CacheManager.class.getDeclaredField("instance");
        cache.setAccessible(true);
        cache.set(null, null);
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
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
