/*
 * A process-wide singleton that installs itself as the default uncaught exception handler in init
 * and remembers the handler it replaced. On a crash it writes a log file and calls the listener
 * with that file's path, which is null if writing failed; any error the listener throws is
 * swallowed. It then passes the exception to the remembered handler.
 */
package com.sybelio.utils;

import android.content.Context;

import com.sybelio.config.YrConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes each uncaught exception to a crash log (YrConfig crash path, ".crash" suffix, under the
 * app's external files folder), tells the listener, then hands the exception on to the handler
 * that was set before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public interface CrashHandlerListener {
        void onCrash(Throwable ex, String crashLogPath);
    }

    private static CrashHandler sInstance;

    private Context mContext;
    private CrashHandlerListener mListener;
    private boolean mIsLogOpen;
    private String mCommitLogPath;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static synchronized CrashHandler getInstance() {
        if (sInstance == null) {
            sInstance = new CrashHandler();
        }
        return sInstance;
    }

    private CrashHandler() {
    }

    public void init(Context context, CrashHandlerListener listener, boolean isLogOpen, String commitLogPath) {
        mContext = context;
        mListener = listener;
        mIsLogOpen = isLogOpen;
        mCommitLogPath = commitLogPath;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Guards against a repeated init, which would otherwise store this instance as the
        // previous handler and make it delegate to itself without end.
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        String path = saveCrashLog(ex);
        if (mListener != null) {
            // A throwing listener is caught so the previous handler still runs.
            try {
                mListener.onCrash(ex, path);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * Writes the stack trace with time and version; returns the file's path or null.
     */
    public String saveCrashLog(Throwable ex) {
        if (mContext == null || ex == null) {
            return null;
        }
        FileOutputStream out = null;
        try {
            // The configured crash path is appended as text to the external files folder, so it
            // needs its own leading separator.
            File dir = new File(mContext.getExternalFilesDir(null) + YrConfig.getCrashLogPath());
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            // The millisecond timestamp both names the file and heads the log, so crashes in
            // different milliseconds get separate files.
            String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
            File file = new File(dir, time + YrConfig.YR_CRASH_LOGGER_SUFFIX);
            StringBuilder sb = new StringBuilder();
            sb.append("time=").append(time).append("\r\n");
            sb.append("version=").append(Utils.getVersionName(mContext)).append("\r\n");
            sb.append(Utils.getMessageInfoFromThrowable(ex));
            out = new FileOutputStream(file);
            out.write(sb.toString().getBytes("UTF-8"));
            // The full log text is copied to logcat only when init turned logging on.
            if (mIsLogOpen) {
                android.util.Log.e("CrashHandler", sb.toString());
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            IOUtils.closeStream(out);
        }
    }
}
