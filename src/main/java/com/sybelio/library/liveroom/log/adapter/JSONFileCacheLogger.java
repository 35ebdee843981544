package com.sybelio.library.liveroom.log.adapter;

import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.library.liveroom.log.callback.LiveLogCallBackManager;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.IOUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Caches every log entry as a JSON array in files under live_log_cache/<yyyy-MM-dd>/<millis>.json,
 * rewriting the current file on each add. Once a file holds MAX_CACHE_NUM entries, flush starts a
 * new file with an empty array. If the current file has gone missing, flush first creates a new
 * one and writes the whole in-memory array to it. checkLocalHistory deletes day folders outside a
 * keep window, and the callback methods expose the root folder and a clear that keeps today and
 * yesterday.
 */
public class JSONFileCacheLogger implements LiveLogCallBackManager.LogCallbackData {

    /**
     * Entry count per file; once a write reaches it, the following add goes to a new file.
     */
    public static final int MAX_CACHE_NUM = 200;
    public static final String LIVE_LOG_PATH = "live_log_cache";
    public String fileName = null;
    public String fieDir = null;
    private JSONArray jsonArray = new JSONArray();

    public static String getLogPathDir() {
        String fieDir = LiveRoomCacheUtil.getPrivateDir() + "/"
                + LIVE_LOG_PATH + "/";
        java.io.File file = new java.io.File(fieDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return fieDir;
    }

    public JSONFileCacheLogger() {
        try {
            init();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void init() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // A new day folder is picked on every init, so a logger that runs past midnight puts its
        // next files under the new date.
        fieDir = getLogPathDir() + File.separator + simpleDateFormat.format(new Date());
        File file = new File(fieDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        fileName = fieDir + File.separator + System.currentTimeMillis() + ".json";
        File file1 = new File(fileName);
        if (!file1.exists()) {
            try {
                file1.createNewFile();
            } catch (Throwable e) {
                if (LiveRoomLibraryConfig.isTest()) {
                    e.printStackTrace();
                }
            }
        }

        if (!ContextUtil.isProdEnv()) {
            LiveRoomLog.d("EVENT_LOG_CACHE", "", "init file:" + fileName);
        }

    }

    public boolean check() {
        return new File(fileName).exists();
    }

    public void add(JSONObject jsonObject) {
        try {
            jsonArray.put(jsonObject);
        } catch (OutOfMemoryError e) {
            if (!ContextUtil.isProdEnv()) {
                LiveRoomLog.d("EVENT_LOG_CACHE", "", "out memory~");
            }
            jsonArray = new JSONArray();
            init();
            jsonArray.put(jsonObject);
        }
        if (!ContextUtil.isProdEnv()) {
            LiveRoomLog.d("EVENT_LOG_CACHE", "", "data count:" + jsonArray.length());
        }
        flush();
    }

    private void flush() {
        // The file can disappear, for example when checkLocalHistory deletes its folder; init then
        // makes a new one and all entries still held are written into it.
        if (!check()) {
            if (!ContextUtil.isProdEnv()) {
                LiveRoomLog.d("EVENT_LOG_CACHE", "", "flush check file:" + fileName);
            }
            init();
        }

        BufferedWriter variableBuffer = null;
        try {
            variableBuffer = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(fileName, false)));
            // Written in overwrite mode with the whole array, so the file always holds one
            // complete JSON array.
            variableBuffer.write(jsonArray.toString());

            // The check comes after the write, so the full file of 200 entries is on disk before
            // the array is emptied and a new file is chosen.
            if (jsonArray.length() >= MAX_CACHE_NUM) {
                if (!ContextUtil.isProdEnv()) {
                    LiveRoomLog.d("EVENT_LOG_CACHE", "", "data more than " + MAX_CACHE_NUM + " , create new file");
                }
                jsonArray = new JSONArray();
                init();
            }
        } catch (Exception e) {
            if (!ContextUtil.isProdEnv()) {
                LiveRoomLog.d("EVENT_LOG_CACHE", "", "flush fail:" + e.getMessage());
            }
            if (LiveRoomLibraryConfig.isTest()) {
                e.printStackTrace();
            }
        } finally {
            IOUtils.closeStream(variableBuffer);
        }
    }

    /**
     * Returns today plus historyDay earlier dates in yyyy-MM-dd form; for example 2 gives three
     * strings, and 0 or a negative value gives only today.
     */
    private List<String> getDays(int historyDay) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        List<String> list = new ArrayList<>();
        list.add(simpleDateFormat.format(calendar.getTime()));
        for (int i = 0; i < historyDay; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            list.add(simpleDateFormat.format(calendar.getTime()));
        }
        return list;
    }

    public void checkLocalHistory(int logKeepDay) {
        try {
            // getLogPathDir creates the root if it is missing, so listFiles returns null only on
            // an I/O error.
            File root = new File(getLogPathDir());
            File[] files = root.listFiles();
            List<String> days = getDays(logKeepDay);
            if (files != null && files.length > 0) {
                LiveRoomLog.d("EVENT_LOG_CACHE", "", "history dir count:" + files.length);
                for (File file : files) {
                    String dirName = file.getName();
                    // Any entry whose name is not one of the kept dates is deleted, plain files
                    // included; with logKeepDay 1, today and yesterday are kept.
                    if (!days.contains(dirName)) {
                        try {
                            if (!ContextUtil.isProdEnv()) {
                                LiveRoomLog.d("EVENT_LOG_CACHE", "", "delete dir:" + file.getAbsolutePath());
                            }
                            FileUtils.deleteDirectory(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (Error e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                if (!ContextUtil.isProdEnv()) {
                    LiveRoomLog.d("EVENT_LOG_CACHE", "", "history dir empty~");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }

    }

    @Override
    public File logPathDir() {
        return new File(getLogPathDir());
    }

    @Override
    public void clearLog() {
        // Keeps only the folders for today and yesterday.
        checkLocalHistory(1);
    }

    public void flushAllLogToServer(){
    }


}
