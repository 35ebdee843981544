/*
 * Keeps recent JSON log entries in an in-memory list while appending each one as a line of text to
 * a single file for this user, SDK version, module and client IP. The constructor makes sure the
 * directory and file exist, then reset truncates the file and writes a tagged header line of base
 * info. Every add goes both to the list and to the file through write. toLiveLogPackage hands the
 * list off and resets the file, so the file only covers entries added since the last package.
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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FileAndMemoryLoggerAdapter extends LoggerAdapter {

    /**
     * Prefix on the header line that reset writes, so the first line of the file can be told apart
     * from log entries.
     */
    public static final String LIVE_LOG_TAG = "===live_log===";
    public static final String LIVE_LOG_PATH = "livelog";
    private String fileName = null;
    private List<JSONObject> jsonArray = new ArrayList<>();
    /**
     * Set only in the constructor; when false, reset and write return before touching disk and the
     * adapter holds entries in memory only.
     */
    private boolean fileExits = false;

    public FileAndMemoryLoggerAdapter(String module, String clientIp, String sdkVersion, String userId, String productLine) {
        super(module, clientIp, sdkVersion, userId, productLine);
        String fieDir = LiveRoomCacheUtil.getFileStorageDir() + "/" + LIVE_LOG_PATH + "/";
        File file = new File(fieDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        fileName = fieDir + "/" + userId + "-" + sdkVersion + "-" + module + "-" + clientIp;
        if (!new File(fileName).exists()) {
            try {
                new File(fileName).createNewFile();
            } catch (Exception e) {
                if (LiveRoomLibraryConfig.isTest()) {
                    e.printStackTrace();
                }
            }
        }
        if (new File(fileName).exists()) {
            fileExits = true;
        }
        // Runs after super has set appName and versionName, so the header written here already
        // carries them.
        reset();
    }

    @Override
    public boolean check() {
        return new File(fileName).exists();
    }

    @Override
    public int count() {
        return jsonArray.size();
    }

    @Override
    public void add(JSONObject json) {
        // Drops the oldest entry before adding, so the list tops out at 2001: at size 2001 one is
        // removed and one added, while at 2000 nothing is removed.
        if(jsonArray.size()>2000){
            jsonArray.remove(0);
        }
        jsonArray.add(json);
        write(json.toString());
    }

    @Override
    public void add(List<JSONObject> json) {
        //一次批量写入
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < json.size(); i++) {
            JSONObject obj = json.get(i);
            if (i != 0) {
                stringBuffer.append("\n\r");
            }
            stringBuffer.append(obj.toString());

            if(jsonArray.size()>2000){
                jsonArray.remove(0);
            }
            jsonArray.add(obj);
        }
        write(stringBuffer.toString());
    }

    @Override
    public LiveLogPackage toLiveLogPackage() {
        LiveLogPackage liveLogPackage = new LiveLogPackage(module, clientIp,
                sdkVersion, userId, appName,
                versionName, productLine);
        liveLogPackage.jsonArray = new ArrayList<>(jsonArray);
        // The list is copied into the package and then swapped for a new one, so later adds cannot
        // change the package contents.
        jsonArray = new ArrayList<>();
        // Truncating the file here keeps it in step with the emptied list.
        reset();
        return liveLogPackage;
    }

    private void reset() {
        if (!ContextUtil.isProdEnv()) {
            LiveRoomLog.d("EVENT_LOG", "", "reset file");
        }
        if (!fileExits) {
            return;
        }
        BufferedWriter variableBuffer = null;
        try {
            variableBuffer = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(fileName, false)));// 原始记录不追加
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("productLine", productLine);
            jsonObject.put("userId", userId);
            jsonObject.put("appName", appName);
            jsonObject.put("versionName", versionName);
            jsonObject.put("sdkVersion", sdkVersion);
            jsonObject.put("module", module);
            jsonObject.put("clientIp", clientIp);
            variableBuffer.write(LIVE_LOG_TAG+jsonObject.toString());
        } catch (Exception e) {
            if (LiveRoomLibraryConfig.isTest()) {
                e.printStackTrace();
            }
            if (!ContextUtil.isProdEnv()) {
                LiveRoomLog.d("EVENT_LOG", "", "reset fail:" + e.getMessage());
            }
            try {
                // A file whose header could not be written is deleted instead of being left half
                // written.
                FileUtils.delFile(fileName);
            } catch (Throwable ex) {
                if (LiveRoomLibraryConfig.isTest()) {
                    ex.printStackTrace();
                }
            }
        } finally {
            IOUtils.closeStream(variableBuffer);
        }
    }

    private void write(String content) {
        if (!ContextUtil.isProdEnv()) {
            LiveRoomLog.d("EVENT_LOG", "", "write:" + content);
        }
        if (!fileExits) {
            return;
        }
        BufferedWriter variableBuffer = null;
        try {
            variableBuffer = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(fileName, true)));
            // The separator goes before the content, so the header line never gets a trailing
            // separator and each entry starts on a new line.
            variableBuffer.write("\n\r" + content);
        } catch (Exception e) {
            if (!ContextUtil.isProdEnv()) {
                LiveRoomLog.d("EVENT_LOG", "", "write fail:" + e.getMessage());
            }
            if (LiveRoomLibraryConfig.isTest()) {
                e.printStackTrace();
            }
        } finally {
            IOUtils.closeStream(variableBuffer);
        }
    }
}
