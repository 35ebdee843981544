/*
 * A behaviour-level sink. write keeps each JSON entry, wrapped as a one-element JSON array, in a
 * memory buffer. flush moves the whole buffer out under the lock and appends it, one array per
 * line with CRLF endings, to a new file named by the current time in milliseconds in the behaviour
 * folder under the app's external files folder. The table list is static and shared by every
 * instance, so a table added through one constructor is accepted by all of them.
 */
package com.sybelio.logger;

import android.content.Context;

import com.sybelio.config.YrConfig;
import com.sybelio.logger.internal.FlushInfo;
import com.sybelio.logger.internal.LogLevel;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.IOUtils;
import com.sybelio.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Takes only behaviour entries (YrLogger.b), one JSON object each, and appends them on flush, one
 * JSON array per line, to "<time>.behaviour" files of the behaviour folder, where UpLoadLogManager picks them up. An
 * entry whose "table" is not a known table is dropped.
 */
public class BehaviourLogger extends LoggerBase {

    /**
     * Copy-on-write so the contains check in write needs no lock while addTable adds from other
     * threads. It starts with applog and vox_logs#h5Monitoring.
     */
    private static final List<String> sTables = new CopyOnWriteArrayList<>();

    static {
        sTables.add("applog");
        sTables.add("vox_logs#h5Monitoring");
    }

    private final String mPath;
    private final List<String> mBuffer = new ArrayList<>();

    /**
     * @param path   folder under the app's external files folder
     * @param table  an extra table to accept, or null
     */
    public BehaviourLogger(String path, String table) {
        // A null path uses the configured behaviour log folder. The path is joined to the external
        // files folder path by plain string concatenation in flush.
        mPath = path == null ? YrConfig.getBehaviourLogPath() : path;
        if (!Utils.isStringEmpty(table)) {
            addTable(table);
        }
        // Through YrLogger's accepts check only behaviour and remote entries reach write, and
        // write then drops remote ones, so only behaviour entries are kept.
        setEnableLevel(LogLevel.behaviour);
    }

    public static List<String> getAllTable() {
        return sTables;
    }

    public static void addTable(String table) {
        // Empty names and tables already listed are ignored.
        if (!Utils.isStringEmpty(table) && !sTables.contains(table)) {
            sTables.add(table);
        }
    }

    @Override
    protected void write(LogLevel level, String tag, String msg) {
        if (level != LogLevel.behaviour || Utils.isStringEmpty(msg)) {
            return;
        }
        String line;
        try {
            JSONObject entry = new JSONObject(msg);
            // An entry with no table counts as applog. Example: {"table":"other"} is dropped
            // unless other was added, while {"op":"x"} is kept.
            if (!sTables.contains(entry.optString("table", "applog"))) {
                return;
            }
            // Example: {"op":"x"} is stored as [{"op":"x"}], the line shape that
            // UpLoadLogManager.toJsonArray merges back into one array.
            line = new JSONArray().put(entry).toString();
        } catch (Exception e) {
            // Messages that are not a JSON object are dropped without a trace.
            return;
        }
        synchronized (this) {
            mBuffer.add(line);
        }
    }

    @Override
    protected void write(LogLevel level, String tag, String msg, String stack) {
        write(level, tag, msg);
    }

    @Override
    public int flush(FlushInfo info) {
        List<String> lines;
        synchronized (this) {
            if (mBuffer.isEmpty()) {
                return 0;
            }
            // The lines are copied and the buffer cleared under the lock so writers are not held
            // up by file I/O. If the later write fails, these lines are lost because the buffer is
            // already empty.
            lines = new ArrayList<>(mBuffer);
            mBuffer.clear();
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
            // Each flush makes a new file; append mode only matters if two flushes fall in the
            // same millisecond.
            File file = new File(dir, System.currentTimeMillis() + YrConfig.YR_BEHAVIOUR_SUFFIX);
            out = new FileOutputStream(file, true);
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
