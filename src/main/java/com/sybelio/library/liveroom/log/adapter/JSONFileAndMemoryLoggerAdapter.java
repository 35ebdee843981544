/*
 * Stores one JSON document per adapter in its own directory under
 * live_log_v3/<yyyy-MM-dd>/<millis>/, rewriting log.json in full on every add. The document holds
 * the base-info fields plus a log_content array of entries. A sibling log.uploaded marker, created
 * by finish, makes check false, which stops flush and restore. release deletes both files and the
 * directory. The one-argument constructor only points at an existing directory and is meant to be
 * followed by restore, which rebuilds base info and entries from that directory's log.json.
 */
package com.sybelio.library.liveroom.log.adapter;

import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.log.LiveLogPackage;
import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.IOUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONFileAndMemoryLoggerAdapter extends LoggerAdapter {

    public static final String LIVE_LOG_PATH = "live_log_v3";
    /**
     * Path of log.json in fieDir; set to null by release, after which check returns false.
     */
    public String fileName = null;
    public String fieDir = null;
    /**
     * Path of the log.uploaded marker; while this file exists, check returns false and nothing
     * further is written.
     */
    private String statusFileName = null;
    /**
     * Header document that is written to disk; its log_content key is pointed at jsonArray again
     * on every flush.
     */
    private JSONObject jsonObject = new JSONObject();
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

    /**
     * Sets no base info itself (the implicit super sets only appName and versionName) and creates
     * no files; restore is what loads the rest.
     */
    public JSONFileAndMemoryLoggerAdapter(String fieDir) {
        this.fieDir = fieDir;
        this.fileName = this.fieDir + File.separator + "log.json";
        this.statusFileName = this.fieDir + File.separator + "log.uploaded";
    }

    public JSONFileAndMemoryLoggerAdapter(String module, String clientIp, String sdkVersion, String userId, String productLine) {
        // Key names here such as "pl", "client_ip" and "user_id" must stay the same as the ones
        // restore reads back.
        super(module, clientIp, sdkVersion, userId, productLine);
        try {
            jsonObject.put("module", module);
            jsonObject.put("pl", productLine);
            jsonObject.put("client_ip", clientIp);
            jsonObject.put("log_content", jsonArray);
            jsonObject.put("versionName",versionName);
            jsonObject.put("sdkVersion",sdkVersion);
            jsonObject.put("appName",appName);
            jsonObject.put("user_id",userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // init ends in a flush, so a new adapter leaves a log.json on disk with base info and
            // an empty log_content.
            init();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void restore() {
        if (!check()) {
            if (!ContextUtil.isProdEnv()) {
                LiveRoomLog.d("EVENT_LOG", "", " restore check fail:" + fileName);
            }
            return;
        }
        try {
            // jsonObject is replaced only if the parse succeeds; on a read or parse failure every
            // field keeps its previous value.
            jsonObject = new JSONObject(FileUtils.read(fileName));
            // optString yields an empty string for a missing key, so a partial file leaves blanks
            // that flushBaseInfo can fill later.
            module = jsonObject.optString("module");
            productLine = jsonObject.optString("pl");
            clientIp = jsonObject.optString("client_ip");
            versionName = jsonObject.optString("versionName");
            sdkVersion = jsonObject.optString("sdkVersion");
            appName = jsonObject.optString("appName");
            userId = jsonObject.optString("user_id");
            // A missing or non-array log_content gives a fresh array that jsonObject does not
            // hold, which is why flush puts log_content again before writing.
            jsonArray = jsonObject.optJSONArray("log_content");
            if (jsonArray == null) {
                jsonArray = new JSONArray();
            }
        } catch (Exception e) {
            if (!ContextUtil.isProdEnv()) {
                LiveRoomLog.d("EVENT_LOG", "", "restore fail:" + e.getMessage());
            }
            if (LiveRoomLibraryConfig.isTest()) {
                e.printStackTrace();
            }
        }
    }

    private void init() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // A millisecond timestamp under the day folder gives each adapter instance its own
        // directory.
        fieDir = getLogPathDir() + File.separator + simpleDateFormat.format(new Date()) + File.separator + System.currentTimeMillis();
        File file = new File(fieDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.fileName = this.fieDir + File.separator + "log.json";
        this.statusFileName = this.fieDir + File.separator + "log.uploaded";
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
        flush();
    }

    @Override
    public void flushBaseInfo(String clientIp, String sdkVersion,String userId) {
        super.flushBaseInfo(clientIp, sdkVersion,userId);
        // super has already filled any blank fields, so these checks only matter if super's
        // behaviour changes; what is new here is copying the values into jsonObject.
        if (isEmpty(this.clientIp)) {
            this.clientIp = clientIp;
        }
        if (isEmpty(this.sdkVersion)) {
            this.sdkVersion = sdkVersion;
        }

        if(isEmpty(this.userId)){
            this.userId = userId;
        }

        // These values reach disk only on the next flush, not here.
        try {
            jsonObject.put("client_ip", this.clientIp);
            jsonObject.put("sdkVersion", this.sdkVersion);
            jsonObject.put("user_id", this.userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean check() {
        try {
            // After release fileName is null, and new File(null) throws NullPointerException,
            // which is caught below, so check returns false.
            File f = new File(fileName);
            File fs = new File(statusFileName);
            return f.exists() && !fs.exists();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public int count() {
        return jsonArray.length();
    }

    @Override
    public void add(JSONObject json) {
        // Each add rewrites the whole file, so the cost of one add grows with the number of
        // entries held.
        jsonArray.put(json);
        flush();
    }

    @Override
    public void add(List<JSONObject> json) {
        for (JSONObject obj : json) {
            jsonArray.put(obj);
        }
        flush();
    }

    @Override
    public LiveLogPackage toLiveLogPackage() {
        LiveLogPackage liveLogPackage = new LiveLogPackage(module, clientIp,
                sdkVersion, userId, appName,
                versionName, productLine);
        liveLogPackage.jsonArray = new ArrayList<>();
        // Unlike the other adapters, this copies the entries without clearing them, and
        // optJSONObject gives null for any entry that is not an object.
        for (int i = 0; i < jsonArray.length(); i++) {
            liveLogPackage.jsonArray.add(jsonArray.optJSONObject(i));
        }
        return liveLogPackage;
    }

    private void flush() {
        if (!check()) {
            if (!ContextUtil.isProdEnv()) {
                LiveRoomLog.d("EVENT_LOG", "", "flush check file:" + fileName);
            }
            return;
        }

        BufferedWriter variableBuffer = null;
        try {
            // Puts the current array back into the header before writing, because restore may have
            // replaced jsonArray with an array jsonObject does not hold.
            jsonObject.put("log_content", jsonArray);
            variableBuffer = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(fileName, false)));
            variableBuffer.write(jsonObject.toString());
        } catch (Exception e) {
            if (!ContextUtil.isProdEnv()) {
                LiveRoomLog.d("EVENT_LOG", "", "flush fail:" + e.getMessage());
            }
            if (LiveRoomLibraryConfig.isTest()) {
                e.printStackTrace();
            }
        } finally {
            IOUtils.closeStream(variableBuffer);
        }
    }

    @Override
    public void finish() {
        // Creating the marker is what ends writing: after this, check is false, so flush and
        // restore skip this directory.
        File file1 = new File(statusFileName);
        if (!file1.exists()) {
            try {
                file1.createNewFile();
            } catch (Throwable e) {
                if (LiveRoomLibraryConfig.isTest()) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void release() {
        try {
            File f = new File(fileName);
            // File.delete on the directory below only succeeds if the directory is empty, so both
            // files are deleted first.
            f.delete();
            File fs = new File(statusFileName);
            fs.delete();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            File file = new File(fieDir);
            file.delete();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // With the names cleared, check returns false and any later add keeps entries in memory
        // only.
        fileName = null;
        statusFileName = null;
    }
}
