/*
 * Fetches a user's courseware list over HTTP and turns it into zip download tasks: up to three
 * shared resource bundles plus one task per lesson courseware or exam zip. It hands those tasks to
 * a DownloadBySequenceManager and reports the manager's progress and finish to a caller waiting to
 * enter a live room. Work reaches a background HandlerThread through numbered messages, and a
 * millisecond session token drops responses from sessions that have been replaced. A failed list
 * request is retried until a third failure. Each cache path is the MD5 of a key placed under a
 * shared root, with unzip directories ending in "_". Once per calendar day, every cached file
 * except the three shared bundles is deleted.
 */
package com.sybelio.library.liveroom.manager.webcache;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sybelio.library.liveroom.common.utils.system.LiveRoomCacheUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.coursewaredownload.CourseInfo;
import com.sybelio.library.liveroom.entity.coursewaredownload.CoursewareListResult;
import com.sybelio.library.liveroom.entity.coursewaredownload.CoursewareSegment;
import com.sybelio.library.liveroom.entity.coursewaredownload.ExaminationSegment;
import com.sybelio.library.liveroom.entity.coursewaredownload.LessonSegment;
import com.sybelio.library.liveroom.http.CourseNetworkManager;
import com.sybelio.library.liveroom.http.HttpApi;
import com.sybelio.library.liveroom.http.HttpCallback;
import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.library.liveroom.manager.CourseWebCacheInitData;
import com.sybelio.library.liveroom.manager.CourseWebUrl;
import com.sybelio.library.liveroom.manager.LiveRoomStatisticsManager;
import com.sybelio.library.liveroom.manager.download.DownloadBySequenceManager;
import com.sybelio.library.liveroom.manager.download.WebCacheInfo;
import com.sybelio.library.liveroom.support.widget.LiveCourseDialog;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.DateUtil;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.GsonUtils;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * webview缓存管理类
 */
@SuppressWarnings("all")
public class CourseWebCacheDownloadLoader implements DownloadBySequenceManager.Callback {

    private final static String TAG = "CourseWebCachePreDownload";

    private LoaderCallback loaderCallback;

    public static String loaderMonitorTimeoutToken;

    /**
     * Current download manager; null before the first list load, after releaseManager and after
     * stopDownload, which is how the other methods tell whether a download exists.
     */
    private DownloadBySequenceManager downloadBySequenceManager;

    /**
     * Zero when no list request is in flight; otherwise the System.currentTimeMillis() value at
     * which the current session began, which callbacks compare against to drop stale responses.
     */
    private long sessionToken = 0;

    /**
     * Set only by reStartDownload; while true, responses and errors are accepted even when their
     * session token no longer matches.
     */
    private boolean isRestart = false;

    /**
     * Task list from the last successful list response, kept so continueDownload can start a fresh
     * manager without another request.
     */
    private List<WebCacheInfo> lastWebCacheInfoList;

    /**
     * Time of the last list response that had a course list; -1 until then, so both age checks
     * treat the list as very old.
     */
    private long courseWareListSuccessTime = -1;

    public static final int MSG_CHECK_DIRECTORY_DELETE_OR_NO = 100001;

    public static final int MSG_START = 100002;//开始下载

    public static final int MSG_RESTART = 100003;//重新开始下载

    public static final int MSG_STOP = 100004;//停止下载

    public static final int MSG_RELOAD_DOWNLOAD = 100005;//加载下载任务

    public static final int MSG_CONTINUE_DOWNLOAD = 100006;//继续下载

    private HandlerThread handlerThread;

    private CourseWebCacheDownloadHandler handler;

    private TimeOutHandler timeOutHandler;

    /**
     * Sequence token of the live manager, or "" when none; static, so it is shared by every loader
     * instance.
     */
    public static String currentDownloadSequenceToken;

    private static final String LIVE_ROOM_WEBVIEW_CACHE_DIR = "liveroom_webcache";
    public static final String FIGHT_BOSS_HTML_RESOURCE = "FIGHT_BOSS_HTML_RESOURCE";
    public static final String VENUS_HTML_RESOURCE = "VENUS_HTML_RESOURCE";
    public static final String COURSEWARE_COMMON_RESOURCE = "COURSEWARE_COMMON_RESOURCE";
    /**
     * Unzip directories per liveId, filled by loadDownLoadZipInfos and read by getSaveDir; static,
     * so entries from every loader and every list load accumulate here.
     */
    private static Map<String, ArrayList<String>> cacheDirs = new HashMap<>();

    /**
     * Fixed CDN prefixes from the latest list response, used by getAnotherCdnUrl to rotate a
     * failed URL to the next host.
     */
    private List<String> cdn_urls;

    private LiveCourseDialog dialog;

    /**
     * Runs loader work on the background looper; holding the loader weakly lets the loader be
     * collected, after which queued messages are ignored.
     */
    private static class CourseWebCacheDownloadHandler extends Handler {

        private WeakReference<CourseWebCacheDownloadLoader> weakReference;

        public CourseWebCacheDownloadHandler(CourseWebCacheDownloadLoader loader, Looper looper) {
            super(looper);
            weakReference = new WeakReference<CourseWebCacheDownloadLoader>(loader);
        }

        /**
         * MSG_START and MSG_RESTART expect a CourseWebCacheInitData in obj, and
         * MSG_RELOAD_DOWNLOAD a List of WebCacheInfo; any Throwable, including a wrong cast, is
         * printed and swallowed so the looper keeps running.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            try {
                CourseWebCacheDownloadLoader loader = weakReference.get();
                if (loader != null) {
                    switch (msg.what) {
                        case MSG_CHECK_DIRECTORY_DELETE_OR_NO:
                            loader.checkDirectoryDeleteOrNo();
                            break;
                        case MSG_START:
                            CourseWebCacheInitData data = (CourseWebCacheInitData) msg.obj;
                            loader.startDownload(data.getContext(), data.getUserid(), data.getShowToast());
                            break;
                        case MSG_RESTART:
                            CourseWebCacheInitData restartData = (CourseWebCacheInitData) msg.obj;
                            loader.reStartDownload(restartData.getUserid(), restartData.getShowToast());
                            break;
                        case MSG_STOP:
                            loader.stopDownload();
                            break;
                        case MSG_RELOAD_DOWNLOAD:
                            loader.reloadDownloader((List<WebCacheInfo>) msg.obj);
                            break;
                        case MSG_CONTINUE_DOWNLOAD:
                            loader.continueDownload();
                            break;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Receives results of startLoaderMonitor: onImmediately when this live and user were already
     * monitored, onTimeout after the wait limit, onFinished when the manager finishes or no
     * manager exists, and onProgress with byte counts.
     */
    public interface LoaderCallback {

        void onFinished();

        void onImmediately();

        void onTimeout();

        void onProgress(long currentSize, long totalSize);

    }

    /**
     * Starts the dedicated looper thread at construction, so every message sent through
     * sendMessage runs off the caller's thread.
     */
    public CourseWebCacheDownloadLoader() {
        handlerThread = new HandlerThread("CourseWareDownloadThread");
        handlerThread.start();
        handler = new CourseWebCacheDownloadHandler(this, handlerThread.getLooper());
        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d(TAG, "对象初始化，重置接口成功时间:" + courseWareListSuccessTime);
        }
    }

    /**
     * Finds the first configured prefix the URL starts with and pairs it with the next prefix,
     * wrapping at the end. With prefixes [A, B, C], a URL on C yields (url, C, A). With no match,
     * no prefixes, or an exception, both CDN fields are null.
     */
    public CourseWebUrl getAnotherCdnUrl(String url) {
        if (cdn_urls == null || cdn_urls.isEmpty()) {
            return new CourseWebUrl(url, null, null);
        }
        try {
            String currentCdnUrl = null;
            int currentIndex = -1;
            for (int i = 0; i < cdn_urls.size(); i++) {
                if (url.startsWith(cdn_urls.get(i))) {
                    currentIndex = i;
                    currentCdnUrl = cdn_urls.get(i);
                    break;
                }
            }
            if (currentIndex != -1) {
                String nextCdnUrl = null;
                if (currentIndex == cdn_urls.size() - 1) {
                    nextCdnUrl = cdn_urls.get(0);
                } else {
                    nextCdnUrl = cdn_urls.get(currentIndex + 1);
                }
                CourseWebUrl courseWebUrl = new CourseWebUrl(url, currentCdnUrl, nextCdnUrl);
                return courseWebUrl;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return new CourseWebUrl(url, null, null);
    }

    /**
     * Forwards to the waiting caller at most once, since the callback is cleared afterwards, and
     * cancels any pending timeout so onTimeout cannot follow onFinished.
     */
    @Override
    public void onFinished() {
        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d(TAG, "onFinished!!!");
        }
        if (loaderCallback != null) {
            loaderCallback.onFinished();
            loaderCallback = null;
        }
        if (timeOutHandler != null) {
            timeOutHandler.removeCallbacksAndMessages(null);
            timeOutHandler = null;
        }

    }

    @Override
    public void onProgress(long current, long total) {
        if (loaderCallback != null) {
            loaderCallback.onProgress(current, total);
        }
    }

    /**
     * Clears liveId first, so the markWillEnterLiveRoom inside reloadDownloader does nothing here.
     * It reuses a copy of the last task list only when there is no manager or the current one
     * reports it is not loading; with no stored list it does nothing.
     */
    public void continueDownload() {
        liveId = null;
        if (downloadBySequenceManager != null) {
            if (!downloadBySequenceManager.isCoursewareLoading()
                    && lastWebCacheInfoList != null) {
                reloadDownloader(new ArrayList<WebCacheInfo>(lastWebCacheInfoList));
            }
        } else {
            if (lastWebCacheInfoList != null) {
                reloadDownloader(new ArrayList<WebCacheInfo>(lastWebCacheInfoList));
            }
        }

    }

    /**
     * Live room the caller is waiting for; set by startLoaderMonitor and cleared by
     * continueDownload.
     */
    private String liveId;

    /**
     * Lets a caller entering a live room wait for its courseware. Any earlier timeout is cancelled
     * and its token voided first. Without a manager the callback gets onFinished at once and
     * nothing else changes.
     */
    public void startLoaderMonitor(final String userid, final String liveId, LoaderCallback callback) {
        loaderMonitorTimeoutToken = "";
        if (timeOutHandler != null) {
            timeOutHandler.removeCallbacksAndMessages(null);
            timeOutHandler = null;
        }
        if (downloadBySequenceManager == null) {
            if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d(TAG, "startLoaderMonitor downloadBySequenceManager null");
            }
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        this.liveId = liveId;
        this.loaderCallback = callback;
        downloadBySequenceManager.setCallback(this);
        // Called before the SharedPreferences check, so other downloads are trimmed for this
        // liveId even when the caller is answered immediately.
        markWillEnterLiveRoom(liveId);
        LiveRoomLibraryConfig.SHARED_REFERENCES.init(ContextProvider
                .getApplicationContext());
        // The flag key combines liveId and userid, so only the first monitor for a given room and
        // user waits; later monitors for the pair get onImmediately.
        String startLoaderMonitorKey = liveId + "_" + userid
                + "_Loader_Monitor";
        boolean startLoaderMonitorFlag = LiveRoomLibraryConfig.SHARED_REFERENCES
                .getBoolean(startLoaderMonitorKey, false);
        if (startLoaderMonitorFlag) {
            if (callback != null) {
                callback.onImmediately();
            }
        } else {
            LiveRoomLibraryConfig.SHARED_REFERENCES.putBoolean(startLoaderMonitorKey, true);
            if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d(TAG, "startLoaderMonitor TimeOutHandler init");
            }
            // TimeOutHandler is built without a Looper, so it binds to the calling thread's
            // looper; this method must run on a looper thread, and the timeout fires there after
            // 30000 ms.
            timeOutHandler = new TimeOutHandler(this);
            loaderMonitorTimeoutToken = timeOutHandler.timeoutToken;
            if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d(TAG, "startLoaderMonitor sendEmptyMessageDelayed " + timeOutHandler.timeoutToken);
            }
            timeOutHandler.sendEmptyMessageDelayed(TimeOutHandler.MSG_TIMEOUT, TimeOutHandler.MSG_TIMEOUT_TIME);
        }
        if (downloadBySequenceManager != null) {
            downloadBySequenceManager.checkLoading(liveId);
        }

    }


    /**
     * Asks the manager to clear downloads for other rooms; a null liveId or a missing manager
     * makes this a no-op.
     */
    public void markWillEnterLiveRoom(String liveId) {
        if (downloadBySequenceManager != null && liveId != null) {
            downloadBySequenceManager.clearOtherDownload(liveId);
        }
    }

    /**
     * Detaches this loader from the manager and blanks the static token before removing messages,
     * so a timeout already being delivered fails the token check in timeout.
     */
    public void stopLoaderMonitor() {
        if (loaderCallback != null || timeOutHandler != null) {
            if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d(TAG, "stopLoaderMonitor!!!");
            }
        }
        if (downloadBySequenceManager != null) {
            downloadBySequenceManager.setCallback(null);
        }
        loaderMonitorTimeoutToken = "";
        if (timeOutHandler != null) {
            timeOutHandler.removeCallbacksAndMessages(null);
            timeOutHandler = null;
        }
        loaderCallback = null;
    }

    /**
     * Delivers the monitor timeout. Each instance carries a random token, and timeout acts only if
     * that token still matches the static loaderMonitorTimeoutToken.
     */
    private static class TimeOutHandler extends Handler {

        private static final int MSG_TIMEOUT = 100001;

        private static final int MSG_TIMEOUT_TIME = 30000;

        private WeakReference<CourseWebCacheDownloadLoader> weakReference;

        public String timeoutToken = UUID.randomUUID().toString();

        public TimeOutHandler(CourseWebCacheDownloadLoader loader) {
            weakReference = new WeakReference<CourseWebCacheDownloadLoader>(loader);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                CourseWebCacheDownloadLoader loader = weakReference.get();
                if (loader != null) {
                    loader.timeout(timeoutToken);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    private void timeout(final String timeoutToken) {
        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d(TAG, "timeout " + timeoutToken);
        }
        // Timeouts from a replaced or stopped monitor carry an older token and are ignored. The
        // callback itself is left set, so a later onFinished from the manager still reaches the
        // caller after onTimeout.
        if (!loaderMonitorTimeoutToken.equals(timeoutToken)) {
            return;
        }
        if (timeOutHandler != null) {
            timeOutHandler.removeCallbacksAndMessages(null);
            timeOutHandler = null;
        }
        if (loaderCallback != null) {
            loaderCallback.onTimeout();
        }

    }

    /**
     * Delegates to the manager for a specific user and room; with no manager, nothing is
     * considered loading.
     */
    public boolean isCoursewareLoading(String userId, String liveId) {
        if (downloadBySequenceManager != null) {
            return downloadBySequenceManager.isCoursewareLoading(userId, liveId);
        } else {
            if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d(TAG, "isCoursewareLoading() downloadBySequenceManager null");
            }
            return false;
        }

    }

    public boolean isCoursewareLoading() {
        if (downloadBySequenceManager != null) {
            return downloadBySequenceManager.isCoursewareLoading();
        } else {
            if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d(TAG, "isCoursewareLoading downloadBySequenceManager null");
            }
            return false;
        }
    }

    /**
     * 检查课件是否正在下载，或距上次接口成功不足1小时
     *
     * @return 是否下载
     */
    public boolean isCheckCoursewareLoading() {
        // Returns true while the manager is loading, or when the last successful list is under
        // 3600000 ms (one hour) old. Before any success the age is now minus -1, so the result is
        // false.
        boolean result = isCoursewareLoading();
        if (!result) {
            long curentTime = System.currentTimeMillis();
            long intervalTime = curentTime - courseWareListSuccessTime;//距上次接口成功的毫秒数
            if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d(TAG, "当前时间：" + curentTime + " 距离上次接口成功的时间:" + intervalTime + "毫秒");
            }
            return intervalTime < 3600000L;//1小时时间间隔内，距离上次接口成功的时间
        }
        return result;

    }

    /**
     * Begins a session only when none is active (token 0) and no manager is running or the manager
     * reports stopped; a blank or whitespace-only userid is ignored. The cache cleanup runs before
     * the token is set, and the first attempt is made with error count 0.
     */
    public void startDownload(Context context, String userid, boolean show4GTxt) {
        if (sessionToken == 0
                && (downloadBySequenceManager == null
                || downloadBySequenceManager.isStop())) {
            //没有启动或已经停止
            if (userid == null
                    || userid.trim().length() == 0) {
                sessionToken = 0;
                return;
            }

            if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d(TAG, "startDownload continue... userid:" + userid + " 4G:" + show4GTxt);
            }
            checkDirectoryDeleteOrNo();
            sessionToken = System.currentTimeMillis();
            startDownload(userid, sessionToken, 0);
        } else {
            if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d(TAG, "startDownload igron!!! userid:" + userid + " 4G:" + show4GTxt);
            }
        }
    }

    /**
     * Does daily cache pruning keyed on a formatted date string in SharedPreferences. The first
     * call only records today. A later call on a day whose formatted string differs records the
     * new date and deletes every entry under the cache root except the three shared zips and their
     * unzip directories.
     */
    public void checkDirectoryDeleteOrNo() {
        if (TextUtils.isEmpty(SharedPreferencesManager.getString("shared_preferences_set", "sp_download_time", ""))) {
            //第一次下载
            if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d(TAG, "first download!!!");
            }
            SharedPreferencesManager.putString("shared_preferences_set", "sp_download_time", getCurrentData());
        } else {
            //如果与上次下载不是同一天
            if (!compareDataInterval(getCurrentData(), SharedPreferencesManager.getString("shared_preferences_set", "sp_download_time", getCurrentData()))) {
                //记录时间
                SharedPreferencesManager.putString("shared_preferences_set", "sp_download_time", getCurrentData());

                //删除缓存文件
                if (LiveRoomLog.isEnableLog()) {
                    LiveRoomLog.d(TAG, "more than 24th, delete all courseware cache file:" + CourseWebCacheDownloadLoader.getSaveRootDir());
                }
                try {
                    String fightBossUnZipPath = generateUnZipSaveDir(FIGHT_BOSS_HTML_RESOURCE);
                    String venusUnZipPath = generateUnZipSaveDir(VENUS_HTML_RESOURCE);
                    String coursewareCommonUnZipPath = generateUnZipSaveDir(COURSEWARE_COMMON_RESOURCE);
                    String fightBossCachePath = generateZipSavePath(FIGHT_BOSS_HTML_RESOURCE);
                    String venusCachePath = generateZipSavePath(VENUS_HTML_RESOURCE);
                    String coursewareCommonCachePath = generateZipSavePath(COURSEWARE_COMMON_RESOURCE);
                    // An absent or empty root yields null or an empty listing, and the method
                    // returns before deleting anything.
                    File cacheFilePath = new File(CourseWebCacheDownloadLoader.getSaveRootDir());
                    File[] cacheChildFiles = cacheFilePath.listFiles();
                    if (cacheChildFiles == null || cacheChildFiles.length == 0) {
                        return;
                    }
                    for (File cacheFile : cacheChildFiles) {
                        String cachePath = cacheFile.getAbsolutePath();
                        // Matched by exact absolute path, so only the six shared paths survive;
                        // any per-lesson zip or unzip directory is deleted.
                        if (TextUtils.equals(cachePath, venusUnZipPath)
                                || TextUtils.equals(cachePath, coursewareCommonUnZipPath)
                                || TextUtils.equals(cachePath, fightBossUnZipPath)
                                || TextUtils.equals(cachePath, fightBossCachePath)
                                || TextUtils.equals(cachePath, venusCachePath)
                                || TextUtils.equals(cachePath, coursewareCommonCachePath)) {
                            //公共资源缓存和解压路径跳过删除
                            LiveRoomLog.d(TAG, "checkDirectoryDeleteOrNo skip delete common resource cachePath: " + cachePath);
                            continue;
                        }
                        FileUtils.forceDelete(cacheFile);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                //不删除课件缓存，继续下载
                if (LiveRoomLog.isEnableLog()) {
                    LiveRoomLog.d(TAG, "less than 24th, continue...");
                }
            }
        }

    }

    public static String getPathCacheKey(String url) {
        String pathQueryStr = getPathQuery(url);
        String pathCacheKeyStr = generateZipSavePath(pathQueryStr);
        LiveRoomLog.d(TAG, "getPathCacheKey:" + pathCacheKeyStr + "  pathQueryStr:" + pathQueryStr);
        return pathCacheKeyStr;
    }

    /**
     * Returns the path part of the parsed URI; for a string with no path this comes from
     * android.net.Uri and may be null or empty.
     */
    public static String getPathQuery(String key) {
        Uri uriPath = Uri.parse(key);
        return uriPath.getPath();
    }

    /**
     * Zip path for a literal key; used for the three shared resource constants rather than for
     * URLs.
     */
    public static String getSavePath(String url) {
        String savePath = generateZipSavePath(url);
        LiveRoomLog.d(TAG, "getSavePath:" + savePath + "  key:" + url);
        return savePath;
    }

    /**
     * Returns, in order, the three shared unzip directories, one directory per given key, then
     * every directory recorded in cacheDirs for liveId. Keys starting with "http" are reduced to
     * their path first, matching how courseware tasks are keyed in getPathCacheKey.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String[] getSaveDir(String liveId, String... url) {
        List<String> resultUrlList = new ArrayList<String>();

        String fightBossSaveDir = generateUnZipSaveDir(FIGHT_BOSS_HTML_RESOURCE);
        LiveRoomLog.d(TAG, "getSaveDir: fightBossCom= " + fightBossSaveDir + "  key:" + FIGHT_BOSS_HTML_RESOURCE);
        resultUrlList.add(fightBossSaveDir);

        String venusSaveDir = generateUnZipSaveDir(VENUS_HTML_RESOURCE);
        LiveRoomLog.d(TAG, "getSaveDir: venusCom= " + venusSaveDir + "  key:" + VENUS_HTML_RESOURCE);
        resultUrlList.add(venusSaveDir);

        String coursewareCommonSaveDir = generateUnZipSaveDir(COURSEWARE_COMMON_RESOURCE);
        LiveRoomLog.d(TAG, "getSaveDir: coursewareCom= " + coursewareCommonSaveDir + "  key:" + COURSEWARE_COMMON_RESOURCE);
        resultUrlList.add(coursewareCommonSaveDir);

        for (int i = 0; i < url.length; i++) {
            String key = url[i];
            String saveDir = null;
            if (key.startsWith("http")) {
                saveDir = generateUnZipSaveDir(getPathQuery(key));
            } else {
                saveDir = generateUnZipSaveDir(key);
            }
            resultUrlList.add(saveDir);
            LiveRoomLog.d(TAG, "getSaveDir:" + resultUrlList.get(i) + "  key:" + key);
        }

        // Filled only after a list load has seen lessons for this liveId; before that, only the
        // shared and given directories are returned.
        if (cacheDirs.get(liveId) != null) {
            ArrayList list = cacheDirs.get(liveId);
            resultUrlList.addAll(list);
        }

        return resultUrlList.toArray(new String[resultUrlList.size()]);
    }

    /**
     * Unzip directory is the zip path with "_" appended, so for a key K it is root + "/" + md5(K)
     * + ".zip_".
     */
    private static String generateUnZipSaveDir(String url) {
        return generateZipSavePath(url) + "_";
    }

    private static String generateZipSavePath(String url) {
        return getSaveRootDir() + "/" + Utils.md5(url) + ".zip";
    }

    /**
     * Root for all zip and unzip paths; every cache path above is built from this value.
     */
    public static String getSaveRootDir() {
        return LiveRoomCacheUtil.getFileRootDir()
                + "/" + LIVE_ROOM_WEBVIEW_CACHE_DIR;
    }

    /**
     * Copies the list only when it is non-empty; otherwise the task's cdn_urls stays as it was.
     */
    private void setCDNUrl(List<String> cdn_url, WebCacheInfo webCacheInfo) {
        if (cdn_url != null && cdn_url.size() > 0) {
            webCacheInfo.cdn_urls = new ArrayList<String>();
            webCacheInfo.cdn_urls.addAll(cdn_url);
        }
    }

    /**
     * Builds the download tasks from a list response. Up to three shared bundles come first, then,
     * for each course and lesson, its courseware zips and then its content-library zips. An entry
     * is added only when both its zipUrl and md5 are non-null.
     */
    private List<WebCacheInfo> loadDownLoadZipInfos(CoursewareListResult.ResultData resultData, String userid) {
        List<WebCacheInfo> result = new ArrayList<WebCacheInfo>();
        // Replaced on every list load, so getAnotherCdnUrl always rotates among the fixed prefixes
        // of the latest response.
        cdn_urls = new ArrayList<String>();
        List<String> fixCdnUrlsList = resultData.getFixCdnUrls();
        if (fixCdnUrlsList != null) {
            cdn_urls.addAll(fixCdnUrlsList);
        }
        // Shared bundles are saved under fixed-key paths, so their cache location does not change
        // when the URL changes; liveId "" and zero times mark them as not tied to a lesson.
        if (resultData.getFight_boss_common_url() != null && resultData.getFight_boss_common_md5() != null) {
            WebCacheInfo fightBossCommonWebCacheInfo = new WebCacheInfo();
            fightBossCommonWebCacheInfo.dataId = UUID.randomUUID().toString();
            fightBossCommonWebCacheInfo.userid = userid;
            fightBossCommonWebCacheInfo.zipUrl = resultData.getFight_boss_common_url();
            fightBossCommonWebCacheInfo.md5 = resultData.getFight_boss_common_md5();
            fightBossCommonWebCacheInfo.savePath = CourseWebCacheDownloadLoader.getSavePath(CourseWebCacheDownloadLoader.FIGHT_BOSS_HTML_RESOURCE);
            fightBossCommonWebCacheInfo.courseId = 0L;
            fightBossCommonWebCacheInfo.liveId = "";
            fightBossCommonWebCacheInfo.startTime = 0L;
            fightBossCommonWebCacheInfo.endTime = 0L;
            fightBossCommonWebCacheInfo.type = "fight_boss";
            fightBossCommonWebCacheInfo.category = "fight_boss_common";
            setCDNUrl(resultData.getCdn_urls(), fightBossCommonWebCacheInfo);
            result.add(fightBossCommonWebCacheInfo);
        }
        if (resultData.getVenus_resource_url() != null && resultData.getVenus_resource_md5() != null) {
            WebCacheInfo venusCommonWebCacheInfo = new WebCacheInfo();
            venusCommonWebCacheInfo.dataId = UUID.randomUUID().toString();
            venusCommonWebCacheInfo.userid = userid;
            venusCommonWebCacheInfo.zipUrl = resultData.getVenus_resource_url();
            venusCommonWebCacheInfo.md5 = resultData.getVenus_resource_md5();
            venusCommonWebCacheInfo.savePath = CourseWebCacheDownloadLoader.getSavePath(CourseWebCacheDownloadLoader.VENUS_HTML_RESOURCE);
            venusCommonWebCacheInfo.courseId = 0L;
            venusCommonWebCacheInfo.liveId = "";
            venusCommonWebCacheInfo.startTime = 0L;
            venusCommonWebCacheInfo.endTime = 0L;
            venusCommonWebCacheInfo.type = "venus";
            venusCommonWebCacheInfo.category = "venus_common";
            setCDNUrl(resultData.getCdn_urls(), venusCommonWebCacheInfo);
            result.add(venusCommonWebCacheInfo);
        }
        if (resultData.getCommon_courseware_student_url() != null && resultData.getCommon_courseware_student_md5() != null) {
            WebCacheInfo webCacheInfo = new WebCacheInfo();
            webCacheInfo.dataId = UUID.randomUUID().toString();
            webCacheInfo.userid = userid;
            webCacheInfo.zipUrl = resultData.getCommon_courseware_student_url();
            webCacheInfo.md5 = resultData.getCommon_courseware_student_md5();
            webCacheInfo.savePath = CourseWebCacheDownloadLoader.getSavePath(CourseWebCacheDownloadLoader.COURSEWARE_COMMON_RESOURCE);
            webCacheInfo.courseId = 0L;
            webCacheInfo.liveId = "";
            webCacheInfo.startTime = 0L;
            webCacheInfo.endTime = 0L;
            webCacheInfo.type = "courseware";
            webCacheInfo.category = "courseware_common";
            if (resultData.getCdn_urls() != null
                    && resultData.getCdn_urls().size() > 0) {
                webCacheInfo.cdn_urls = new ArrayList<String>();
                webCacheInfo.cdn_urls.addAll(resultData
                        .getCdn_urls());
            }
            setCDNUrl(resultData.getCdn_urls(), webCacheInfo);
            result.add(webCacheInfo);
        }
        if (resultData.getCourseList() != null) {
            for (int i = 0; i < resultData.getCourseList().size(); i++) {

                CourseInfo courseInfo = resultData.getCourseList().get(i);
                if (courseInfo != null) {
                    // The lesson segment, courseware and content-library lists are used without
                    // null checks; a null list throws, and startDownLoadForHttp then treats the
                    // response as a failed attempt.
                    for (int j = 0; j < courseInfo.getLessonSegment().size(); j++) {
                        LessonSegment lessonSegment = courseInfo
                                .getLessonSegment().get(j);
                        if (lessonSegment != null) {
                            for (int k = 0; k < lessonSegment
                                    .getCoursewareList().size(); k++) {
                                CoursewareSegment coursewareSegment = lessonSegment
                                        .getCoursewareList().get(k);
                                if (coursewareSegment != null) {
                                    WebCacheInfo webCacheInfo = new WebCacheInfo();
                                    webCacheInfo.dataId = UUID.randomUUID()
                                            .toString();
                                    webCacheInfo.userid = userid;
                                    webCacheInfo.zipUrl = coursewareSegment
                                            .getZipUrl();
                                    webCacheInfo.md5 = coursewareSegment.getMd5();
                                    if (webCacheInfo.zipUrl != null
                                            && webCacheInfo.md5 != null) {
                                        // Courseware zips are keyed by the path of the page URL,
                                        // not the zip URL, so the same page served from different
                                        // hosts shares one cache file.
                                        webCacheInfo.savePath = CourseWebCacheDownloadLoader
                                                .getPathCacheKey(coursewareSegment.getWebUrl());
                                        webCacheInfo.courseId = courseInfo
                                                .getCourseId();
                                        webCacheInfo.liveId = lessonSegment.getLiveId();
                                        if (webCacheInfo.liveId == null) {
                                            webCacheInfo.liveId = "";
                                        }

                                        // Records this lesson's unzip directory under its liveId,
                                        // with "" when the lesson has none, for later lookup by
                                        // getSaveDir.
                                        ArrayList<String> cacheDirList = cacheDirs.get(webCacheInfo.liveId);

                                        if (cacheDirList == null) {
                                            cacheDirList = new ArrayList<>();
                                            cacheDirs.put(webCacheInfo.liveId, cacheDirList);
                                        }

                                        cacheDirList.add(webCacheInfo.savePath + "_");

                                        webCacheInfo.startTime = lessonSegment
                                                .getStartTime();
                                        webCacheInfo.endTime = lessonSegment
                                                .getEndTime();
                                        webCacheInfo.type = "courseware";
                                        webCacheInfo.category = "courseware";
                                        if (resultData.getCdn_urls() != null
                                                && resultData.getCdn_urls().size() > 0) {
                                            webCacheInfo.cdn_urls = new ArrayList<String>();
                                            webCacheInfo.cdn_urls.addAll(resultData
                                                    .getCdn_urls());
                                        }
                                        setCDNUrl(resultData.getCdn_urls(), webCacheInfo);
                                        result.add(webCacheInfo);
                                    }
                                }
                            }

                            // Exam zips follow the same rules as the courseware above, but are
                            // keyed by getPathCacheKey of the examination id and tagged "venus".
                            for (int k = 0; k < lessonSegment
                                    .getContentLibraryZipList().size(); k++) {
                                ExaminationSegment examinationInfo = lessonSegment
                                        .getContentLibraryZipList().get(k);
                                if (examinationInfo != null) {
                                    WebCacheInfo webCacheInfo = new WebCacheInfo();
                                    webCacheInfo.dataId = UUID.randomUUID()
                                            .toString();
                                    webCacheInfo.userid = userid;
                                    webCacheInfo.zipUrl = examinationInfo
                                            .getZipUrl();
                                    webCacheInfo.md5 = examinationInfo.getMd5();
                                    if (webCacheInfo.zipUrl != null
                                            && webCacheInfo.md5 != null) {
                                        LiveRoomLog.d(TAG, "getExaminationId:" + examinationInfo.getExaminationId());
                                        webCacheInfo.savePath = CourseWebCacheDownloadLoader
                                                .getPathCacheKey(examinationInfo.getExaminationId());
                                        webCacheInfo.courseId = courseInfo
                                                .getCourseId();
                                        webCacheInfo.liveId = lessonSegment.getLiveId();
                                        if (webCacheInfo.liveId == null) {
                                            webCacheInfo.liveId = "";
                                        }
                                        ArrayList<String> cacheDirList = cacheDirs.get(webCacheInfo.liveId);

                                        if (cacheDirList == null) {
                                            cacheDirList = new ArrayList<>();
                                            cacheDirs.put(webCacheInfo.liveId, cacheDirList);
                                        }

                                        cacheDirList.add(webCacheInfo.savePath + "_");

                                        webCacheInfo.startTime = lessonSegment
                                                .getStartTime();
                                        webCacheInfo.endTime = lessonSegment
                                                .getEndTime();
                                        webCacheInfo.type = "venus";
                                        webCacheInfo.category = "venus";
                                        setCDNUrl(resultData.getCdn_urls(), webCacheInfo);
                                        result.add(webCacheInfo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Ignored while a manager exists and is not stopped. Otherwise it runs the daily cleanup,
     * opens a new session with isRestart set, and requests the list directly, skipping the
     * error-count check in the private startDownload.
     */
    public void reStartDownload(String userId, boolean show4GTxt) {
        if (downloadBySequenceManager != null
                && !downloadBySequenceManager.isStop()) {
            //已经初始化
            if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d(TAG, "reStartDownload igron!!! userid:" + userId + " 4G:" + show4GTxt);
            }
            return;
        }
        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d(TAG, "reStartDownload continue... userid:" + userId + " 4G:" + show4GTxt);
        }
        checkDirectoryDeleteOrNo();
        sessionToken = System.currentTimeMillis();
        isRestart = true;
        startDownLoadForHttp(userId, sessionToken, 0);
    }

    /**
     * Drops attempts whose token has been replaced. At error count 3 the session ends and the
     * manager is released. Counting from 0, that allows three requests in total: 0, 1 and 2.
     */
    private void startDownload(String userid, long currentSessionToken,
                               int currentErrorCount) {
        if (currentSessionToken != sessionToken) {
            return;
        }
        if (currentErrorCount >= 3) {
            sessionToken = 0;
            releaseManager();
            return;
        }
        // A retry resets isRestart, so after it the stale-token checks apply again.
        this.isRestart = false;
        startDownLoadForHttp(userid, currentSessionToken, currentErrorCount);
    }

    /**
     * Maps CourseNetworkManager.connectType to a label for statistics: -1 and any value other than
     * 0 or 1 give "none", 0 gives "4G", 1 gives "wifi".
     */
    private void statsStartDownload(final String userid) {
        try {
            String networkPattern = "none";
            if (CourseNetworkManager.connectType != -1) {
                if (CourseNetworkManager.connectType == 0) {
                    networkPattern = "4G";
                } else if (CourseNetworkManager.connectType == 1) {
                    networkPattern = "wifi";
                }
            }
            LiveRoomStatisticsManager.onEventInfo("courseware_request", userid, "", networkPattern);
        } catch (Throwable e) {
        }

    }

    private void statsCourseList(final String userid, final String courseListJson) {
        try {
            String networkPattern = "none";
            if (CourseNetworkManager.connectType != -1) {
                if (CourseNetworkManager.connectType == 0) {
                    networkPattern = "4G";
                } else if (CourseNetworkManager.connectType == 1) {
                    networkPattern = "wifi";
                }
            }
            LiveRoomStatisticsManager.onEventInfo("courseware_get_response", userid, "", courseListJson, networkPattern);
        } catch (Throwable e) {

        }

    }

    /**
     * Returns true only when nothing is loading and the last successful list is over 21600000 ms
     * (six hours) old; with no success yet, the -1 start makes this true.
     */
    public boolean checkCourseWareListNeedLoad() {
        boolean result = isCoursewareLoading();
        if (!result) {
            long curentTime = System.currentTimeMillis();
            long intervalTime = curentTime - courseWareListSuccessTime;//距上次接口成功的毫秒数
            if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d(TAG, "当前时间：" + curentTime + " 距离上次接口成功的时间:" + intervalTime + "毫秒");
            }
            return intervalTime > 21600000L;//距离上次接口成功超过6小时需要重新请求
        }
        return false;
    }

    private void saveLastSuccessTime() {
        courseWareListSuccessTime = System.currentTimeMillis();
        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d(TAG, "保存接口成功时间:" + courseWareListSuccessTime);
        }
    }

    /**
     * Requests the course list for the user and parses it with Gson. Any exception while parsing,
     * handling or building tasks goes to onRequestError as a failed attempt. The success time is
     * saved only when the response has a course list.
     */
    public void startDownLoadForHttp(final String userid,
                                     final long currentSessionToken, final int currentErrorCount) {
        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d(TAG, "startDownLoadForHttp userid:" + userid + " errorCount:" + currentErrorCount);
        }
        try {
            statsStartDownload(userid);
            HttpApi.getCourseWareList(userid, new HttpCallback<String>() {

                @Override
                public void onSuccess(String response) {
                    try {
                        if (LiveRoomLog.isEnableLog()) {
                            LiveRoomLog.d(TAG, "startDownLoadForHttp onSuccess:" + response);
                        }
                        CoursewareListResult remoteResponse = null;
                        Gson gson = new Gson();
                        remoteResponse = gson.fromJson(response, CoursewareListResult.class);
                        // Called before the success time is saved, so an exception here skips
                        // saveLastSuccessTime and counts as an error instead.
                        onRequestSuccess(remoteResponse, currentSessionToken, userid);
                        if (remoteResponse != null
                                && remoteResponse.getData() != null
                                && remoteResponse.getData().getCourseList() != null) {
                            saveLastSuccessTime();
                            statsCourseList(userid, GsonUtils.getGsson().toJson(remoteResponse.getData()));
                        }
                    } catch (Throwable exception) {
                        onRequestError(userid, currentSessionToken,
                                currentErrorCount, exception);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    //下载失败，重新下载
                    LiveRoomLog.d(TAG, "startDownLoadForHttp onFailure:" + e.getMessage());

                    onRequestError(userid, currentSessionToken, currentErrorCount, e);

                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
            // A throw while issuing the request ends the session with no retry.
            sessionToken = 0;
        }
    }

    /**
     * Reads an asset file line by line and joins the lines with no separators. An IOException is
     * printed and whatever was read so far, possibly "", is returned.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Replaces any existing manager with a new one for the given tasks. The old manager is paused
     * and dropped first, and the cache root is created because the new manager writes into it. The
     * new manager reports back through onProgress and onFinished.
     */
    private void reloadDownloader(List<WebCacheInfo> cacheInfos) {
        if (downloadBySequenceManager != null) {
            downloadBySequenceManager.pause();
            downloadBySequenceManager = null;
        }
        currentDownloadSequenceToken = "";
        //生成zip下载文件夹
        File zipCacheFile = new File(getSaveRootDir());
        if (!zipCacheFile.exists()) {
            zipCacheFile.mkdirs();
        }

        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d(TAG, "start DownloadBySequenceManager !!!:" + cacheInfos.size());
        }
        downloadBySequenceManager = new DownloadBySequenceManager();
        // Publishes the new manager's token in the static field before start, so other code
        // reading currentDownloadSequenceToken sees the active sequence.
        currentDownloadSequenceToken = downloadBySequenceManager.getSequenceToken();
        downloadBySequenceManager.start(cacheInfos, this);
        // Re-applies the pending room, if any, to the fresh manager, since the previous manager
        // was discarded along with its state.
        markWillEnterLiveRoom(liveId);

    }

    /**
     * Accepts a response only when it has a course list and either its session is still current or
     * a restart is under way. A stale response returns early and leaves sessionToken as is. Every
     * other outcome, including an empty task list, resets it to 0.
     */
    public void onRequestSuccess(CoursewareListResult coursewareListResult, final long currentSessionToken, String userId) {

        if (coursewareListResult != null
                && coursewareListResult.getData() != null
                && coursewareListResult.getData().getCourseList() != null) {

            CoursewareListResult.ResultData resultData = coursewareListResult
                    .getData();
            if (currentSessionToken != sessionToken && !isRestart) {
                return;
            }
            List<WebCacheInfo> infos = loadDownLoadZipInfos(resultData, userId);

            if (infos != null && infos.size() > 0) {
                // Copied so later changes to the list handed to the manager do not alter the list
                // that continueDownload reuses.
                lastWebCacheInfoList = new ArrayList<WebCacheInfo>(infos);
                if (LiveRoomLog.isEnableLog()) {
                    LiveRoomLog.d(TAG, "get list userid:" + userId
                            + " success size:" + infos.size());
                }
                // Builds the manager on the background looper instead of on the HTTP callback's
                // thread.
                sendMessage(MSG_RELOAD_DOWNLOAD, infos);
            } else {
                if (LiveRoomLog.isEnableLog()) {
                    LiveRoomLog.d(TAG, "get list userid:" + userId + " no download list");
                }
            }
        }
        sessionToken = 0;
    }

    /**
     * Posts work to the background looper; the message is handled by
     * CourseWebCacheDownloadHandler.handleMessage.
     */
    public void sendMessage(int what, Object obj) {
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.obj = obj;
            msg.what = what;
            handler.sendMessage(msg);
        }
    }


    /**
     * Ignores errors from stale sessions unless a restart is under way. Otherwise it releases the
     * manager and retries with the error count raised by one; the private startDownload ends the
     * session at count 3.
     */
    public void onRequestError(final String userid, final long currentSessionToken, final int currentErrorCount, Throwable e) {
        if (currentSessionToken != sessionToken && !isRestart) {
            return;
        }
        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d(TAG, "get list userid:" + userid + " error:" + e.getMessage());
        }
        releaseManager();
        startDownload(userid, currentSessionToken, currentErrorCount + 1);
    }

    /**
     * Pauses the manager before dropping it and blanks the shared sequence token, so nothing keeps
     * a reference to the discarded manager.
     */
    private void releaseManager() {
        if (downloadBySequenceManager != null) {
            downloadBySequenceManager.pause();
            downloadBySequenceManager = null;
        }
        currentDownloadSequenceToken = "";
    }

    /**
     * Zeroing the token makes list responses from this session stale, so they are dropped unless a
     * restart is under way.
     */
    public void stopDownload() {
        sessionToken = 0;
        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d(TAG, "stop download");
        }
        releaseManager();

    }

    /**
     * Today's date in DateUtil.DATE_FORMAT; cleanup runs whenever two of these strings differ, so
     * the granularity of that format sets what counts as a new day.
     */
    public String getCurrentData() {
        return DateUtil.longTimetoString(System.currentTimeMillis(), DateUtil.DATE_FORMAT);
    }

    /**
     * 比较两个日期字符串是否相同
     */
    private boolean compareDataInterval(String currentDate, String previousDate) {
        // Plain string equality; a null currentDate would throw here, while the stored value
        // passed as previousDate may differ only in text.
        if (currentDate.equals(previousDate))
            return true;
        return false;
    }

}
