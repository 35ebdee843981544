/*
 * Resolves the library's "live_sdk" working directories, either in the app's external files area
 * or under CacheManager's cache directory, and creates them on demand. initCache puts a .nomedia
 * entry in both places and deletes every top-level entry whose name is not on a fixed keep list.
 * initLogCallBack registers two log sinks with the shared callback manager.
 */
package com.sybelio.library.liveroom.common.utils.system;

import com.sybelio.download.CacheManager;
import com.sybelio.library.liveroom.log.LiveRoomLoggerCache;
import com.sybelio.library.liveroom.log.LoggerWriter;
import com.sybelio.library.liveroom.log.callback.LiveLogCallBackManager;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LiveRoomCacheUtil {
    /**
     * Filled on the first getFileRootDir call and reused afterwards; the directory is not checked
     * or re-created on later calls.
     */
    private static String cacheDir;

    public static String getFileRootDir() {
        if (cacheDir == null) {
            String dir = getCacheDir();
            File file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }
            cacheDir = dir;
        }
        return cacheDir;
    }

    //私有目录，不可用时退回到cache目录
    public static String getFileStorageDir() {
        // This local shadows the static field, so this method never updates the memoized root
        // directory.
        String cacheDir = getStorageDir();
        File file = new File(cacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The second exists check detects a failed mkdirs, for example on unwritable storage, and
        // switches to the cache directory instead.
        File file1 = new File(cacheDir);
        if (!file1.exists()) {
            cacheDir = getCacheDir();
            File file2 = new File(cacheDir);
            if (!file2.exists()) {
                file2.mkdirs();
            }
        }
        return cacheDir;
    }

    //CacheManager的cache目录
    public static String getCacheDir() {
        return CacheManager.getInstance().getCacheDirectory().getPath() + "/live_sdk";
    }

    //私有目录
    public static String getStorageDir() {
        return getPrivateDir();
    }

    /**
     * 应用外部存储中的私有目录，不可用时为cache目录
     *
     * @return
     */
    public static String getPrivateDir() {
        File file = ContextProvider.getApplicationContext().getExternalFilesDir("live_sdk");
        // getExternalFilesDir returns null when external storage is unavailable, in which case the
        // cache path is used.
        return file != null ? file.getPath() : getCacheDir();
    }

    //创建.nomedia，并清理不在保留列表中的文件
    public static void initCache() {

        // Keep list matched against top-level entry names only; anything else directly inside
        // either directory is deleted, whether it is a file or a folder.
        List<String> abs = new ArrayList<String>() {{
            add(".nomedia");
            add("liveroom_webcache");
            add("rtclog");
            add("livelog");
            add("yqplayer");
            add("live_debug_log_cache");
            add("live_log_v3");
            add("live_log_cache");
        }};
        try {
                // .nomedia is created with mkdirs, so it becomes a directory, not a file.
                String tnomedia = getStorageDir() + "/.nomedia";
            File nomedia = new File(tnomedia);
            if (!nomedia.exists()) {
                nomedia.mkdirs();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            String nomedia = getCacheDir() + "/.nomedia";
            File mediaFil = new File(nomedia);
            if (!mediaFil.exists()) {
                mediaFil.mkdirs();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Each step has its own try block, so a failure in one directory does not skip the others.
        // When the storage dir has fallen back to the cache path, both passes clean the same
        // folder.
        try {
            File storage = new File(getStorageDir());
            File[] childs = storage.listFiles();
            if (childs != null) {
                for (File child : childs) {
                    if (!abs.contains(child.getName())) {
                        if (child.isDirectory()) {
                            FileUtils.deleteDirectory(child);
                        } else {
                            child.delete();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            File cache = new File(getCacheDir());
            File[] childs = cache.listFiles();
            if (childs != null) {
                for (File child : childs) {
                    if (!abs.contains(child.getName())) {
                        if (child.isDirectory()) {
                            FileUtils.deleteDirectory(child);
                        } else {
                            child.delete();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void initLogCallBack() {
        // The registrations are wrapped separately, so if the first one throws, the second still
        // runs.
        try {
            LiveLogCallBackManager.INSTANCE.addCallBackLog(LiveRoomLoggerCache.Default.logger);
        } catch (Throwable e) {

        }
        try {
            LiveLogCallBackManager.INSTANCE.addCallBackLog(LoggerWriter.instance);
        } catch (Throwable e) {

        }

    }
}
