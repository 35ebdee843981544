/*
 * A text sink for every level it accepts. write formats each entry as "time L/tag: message" into a
 * memory buffer, and flush appends the buffered lines, CRLF-separated, to the current file in the
 * given folder under the external files folder. The buffer flushes itself on the writing thread
 * once it reaches MAX_BUFFERED lines. The file name is set at construction and changes only when
 * initFileName is called, so all flushes in between append to one file.
 */
package com.sybelio.logger;

import android.content.Context;

import com.sybelio.config.YrConfig;
import com.sybelio.logger.internal.FlushInfo;
import com.sybelio.logger.internal.LogLevel;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Keeps entries in memory and appends them on flush to a ".log" file in the given folder under
 * the app's external files folder. initFileName starts a new file (prefix + time).
 */
public class FileLogger extends LoggerBase {

    /**
     * When the 500th line is added, write flushes on the caller's thread.
     */
    private static final int MAX_BUFFERED = 500;

    private final String mPath;
    private final String mPrefix;
    private final List<String> mBuffer = new ArrayList<>();
    private String mFileName;

    public FileLogger(String path) {
        this(path, "");
    }

    public FileLogger(String path, String prefix) {
        // A null path means the external files folder itself; a null prefix means none.
        mPath = path == null ? "" : path;
        mPrefix = prefix == null ? "" : prefix;
        initFileName();
    }

    public synchronized void initFileName() {
        // The name is the prefix, then the local time as yyyyMMdd_HHmmss, then the log suffix. Two
        // calls within the same second give the same name and share a file.
        mFileName = mPrefix + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date())
                + YrConfig.YR_FILE_LOGGER_SUFFIX;
    }

    public String getFileName() {
        return mFileName;
    }

    @Override
    protected void write(LogLevel level, String tag, String msg) {
        // A new SimpleDateFormat is made per call because that class is not thread-safe and write
        // is reached from any thread.
        String time = new SimpleDateFormat("MM-dd HH:mm:ss:SSS", Locale.US).format(new Date());
        write(level, time, tag, msg);
    }

    /**
     * A throwable's entry: timed now, its stack on the lines after the message.
     */
    @Override
    protected void writeStack(LogLevel level, String tag, String msg, String stack) {
        // The stack follows the message after a newline, and the whole text becomes a single
        // buffered entry.
        write(level, tag, msg + "\n" + stack);
    }

    /**
     * An entry with its time text given.
     */
    @Override
    public void write(LogLevel level, String time, String tag, String msg) {
        boolean full;
        synchronized (this) {
            // Example: level warn, tag "Net" and message "timeout" give "<time> W/Net: timeout".
            mBuffer.add(time + " " + level.getTag() + "/" + tag + ": " + msg);
            // Fullness is decided under the lock but flush runs after leaving it, taking the lock
            // again only to take the lines.
            full = mBuffer.size() >= MAX_BUFFERED;
        }
        if (full) {
            flush();
        }
    }

    public int flush() {
        return flush(null);
    }

    @Override
    public int flush(FlushInfo info) {
        List<String> lines;
        String fileName;
        synchronized (this) {
            if (mBuffer.isEmpty()) {
                return 0;
            }
            lines = new ArrayList<>(mBuffer);
            mBuffer.clear();
            // The file name is read under the same lock, so a concurrent initFileName applies
            // either to this whole batch or to the next.
            fileName = mFileName;
        }
        Context context = ContextProvider.getApplicationContext();
        if (context == null || context.getExternalFilesDir(null) == null) {
            return -1;
        }
        FileOutputStream out = null;
        try {
            File dir = new File(context.getExternalFilesDir(null) + mPath);
            if (!dir.exists() && !dir.mkdirs()) {
                return -1;
            }
            // Append mode, so successive flushes add to the same file until the name changes.
            out = new FileOutputStream(new File(dir, fileName), true);
            StringBuilder sb = new StringBuilder();
            for (String line : lines) {
                sb.append(line).append("\r\n");
            }
            out.write(sb.toString().getBytes("UTF-8"));
            // Returns 1 written, 0 nothing buffered, or -1 when storage is missing or the write
            // failed.
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            IOUtils.closeStream(out);
        }
    }
}
