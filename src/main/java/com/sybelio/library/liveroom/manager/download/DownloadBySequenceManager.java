/*
 * Runs a queue of cache packages one at a time, using a dedicated HandlerThread to post each next
 * step. Each step picks a WebCacheInfo, preferring one from the live room set by
 * clearOtherDownload. If the saved file already matches its MD5, the download is skipped.
 * Otherwise the step downloads, verifies the MD5, retries up to three attempts (moving to CDN
 * prefixes), then unzips and posts the next step. Per-room totals gathered in start feed Callback
 * progress. Every step and download callback first checks that sequenceToken equals
 * CourseWebCacheDownloadLoader.currentDownloadSequenceToken, so a sequence stops once another
 * becomes current or pause blanks its token.
 */
package com.sybelio.library.liveroom.manager.download;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.http.DownloadTools;
import com.sybelio.library.liveroom.log.LiveRoomLog;
import com.sybelio.library.liveroom.log.LiveRoomLoggerHandler;
import com.sybelio.library.liveroom.manager.LiveRoomStatisticsManager;
import com.sybelio.library.liveroom.manager.webcache.CourseWebCacheDownloadLoader;
import com.sybelio.utils.FileUtils;
import com.sybelio.utils.Utils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class DownloadBySequenceManager implements DownloadTools.OnDownloadListener {

    public final static String TAG = "CourseWebCacheDownload";

    /**
     * Pending tasks. An entry leaves only through removeWithDataId or clearOtherDownload, after it
     * is handled, given up or filtered out. Reads and scans are guarded by synchronized (this).
     */
    private      List<WebCacheInfo> mWebCacheTaskList;
    /**
     * Static, so it is shared by every manager instance. Holds MD5s of packages that were
     * unzipped, found already unzipped, or abandoned after failures; a step that finds a matching
     * file whose MD5 is listed skips unzipping.
     */
    private static Set<String>      completeList = new HashSet<>();
    /**
     * Start time of the current download, used for the time cost reported in statistics events.
     */
    private long downloadStartTime;
    /**
     * The task currently in progress. The download callbacks and unzipTask read it, so only one
     * task may be active at a time.
     */
    private WebCacheInfo info;
    private Callback     callback; // 下载完成回调

    /**
     * Room the user is in, set by clearOtherDownload. While null, getNextInfo takes the list head
     * and removeWithDataId fires no callbacks.
     */
    private String liveId;
    /**
     * Total tasks ever queued per room, accumulated over all start calls; used as the max in
     * onProgress.
     */
    private Map<String, Long>         liveCountMap      = new HashMap<>();
    /**
     * Data ids per room still awaiting a successful result. Only successful removals shrink a set;
     * emptying it sends the preload success event.
     */
    private Map<String, Set<String>>  waitDownloadMap    = new HashMap<>();
    /**
     * Random per instance. pause sets it to "" so that steps and callbacks still in flight return
     * early.
     */
    private String            sequenceToken = UUID.randomUUID().toString();
    private HandlerThread            handlerThread;
    private DownloadBySequenceHandler handler;

    public String getSequenceToken(){
        return sequenceToken;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * 下载序列管理器
     */
    public DownloadBySequenceManager() {
        // The thread starts right away. The handler holds the manager only weakly and runs steps
        // on this thread's looper.
        handlerThread = new HandlerThread("DownloadBySequenceThread");
        handlerThread.start();
        handler = new DownloadBySequenceHandler(this, handlerThread.getLooper());
        mWebCacheTaskList = Collections.synchronizedList(new ArrayList<WebCacheInfo>());
    }

    /**
     * True when there is no list or the list is empty.
     */
    public boolean isStop(){
        return mWebCacheTaskList == null || mWebCacheTaskList.size() == 0;
    }

    /**
     * Adopts the caller's list object itself rather than copying it. The list must be non-null,
     * and later changes made by either side affect the queue.
     */
    public void start(List<WebCacheInfo> mWebCacheTaskList, Callback callback) {
        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d(TAG, "start");
        }
        this.callback = callback;
        this.mWebCacheTaskList = mWebCacheTaskList;

        for (WebCacheInfo info : mWebCacheTaskList) {
            Long count = liveCountMap.get(info.liveId);
            if (count == null) {
                count = 0L;
            }
            liveCountMap.put(info.liveId, count + 1);

            Set<String> dataIdSet = waitDownloadMap.get(info.liveId);
            if (dataIdSet == null) {
                dataIdSet = new HashSet<>();
                waitDownloadMap.put(info.liveId, dataIdSet);
            }
            //相同的显示不走
            dataIdSet.add(info.dataId);
        }

        // The first step runs on the caller's thread; every later step arrives through a handler
        // message.
        execDownLoadTask();
    }

    /**
     * Posts the next step to the worker thread. After pause the handler is null, so the chain
     * simply stops.
     */
    private void requestDownLoadTask() {
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = DownloadBySequenceHandler.MSG_EXEC_DOWNLOAD;
            handler.sendMessage(message);
        }
    }

    /**
     * Returns the first task of the current room, or the list head if there is none, without
     * removing it. When a room is set but has no queued task, onFinished fires once and the
     * callback is dropped.
     */
    private WebCacheInfo getNextInfo() {
        WebCacheInfo info = null;
        boolean isCurrentLive = false;
        synchronized (this) {
            if (mWebCacheTaskList != null) {
                for (WebCacheInfo data : mWebCacheTaskList) {
                    if (data.liveId.equals(liveId)) {
                        isCurrentLive = true; //正在下当前直播间的，先下
                        info = data;
                        break;
                    }
                }

                if (info == null) {
                    // Relies on execDownLoadTask having checked that the list is non-empty; get(0)
                    // on an empty list throws.
                    info = mWebCacheTaskList.get(0);
                }
            }
        }

        if (liveId != null && !isCurrentLive && callback != null) {
            callback.onFinished(); //离开了直播间处理
            callback = null;
        }

        return info;
    }

    /**
     * True when at least one queued task belongs to the given room. A null liveId always yields
     * false.
     */
    public boolean isCoursewareLoading(String userId, String liveId) {
        if (mWebCacheTaskList != null) {
            synchronized (this) {
                int needDownloadCount = 0;
                if (mWebCacheTaskList != null) {
                    for (int i = 0; i < mWebCacheTaskList.size(); i++) {
                        WebCacheInfo info = mWebCacheTaskList.get(i);
                        if (liveId != null && liveId.equals(info.liveId)) {
                            needDownloadCount++;
                        }
                    }
                }
                if (LiveRoomLog.isEnableLog()) {
                    LiveRoomLog.d(TAG, "isCoursewareLoading() needDownloadCount:" + needDownloadCount);
                }
                return needDownloadCount > 0;
            }
        }
        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d(TAG, "isCoursewareLoading() mTask null");
        }
        return false;
    }

    /**
     * True while any task of any room is queued.
     */
    public boolean isCoursewareLoading() {
        if (mWebCacheTaskList != null) {
            synchronized (this) {
                if (LiveRoomLog.isEnableLog()) {
                    LiveRoomLog.d(TAG, "isCoursewareLoading needDownloadCount:" + mWebCacheTaskList.size());
                }
                return mWebCacheTaskList.size() > 0;
            }
        }
        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d(TAG, "isCoursewareLoading mTask null");
        }
        return false;
    }
    /**
     * 清除其他未进入直播间的课件缓存任务
     *
     * @param liveId
     */
    public void clearOtherDownload(String liveId) {
        // An empty id returns early and leaves the current room unchanged.
        if (StringUtil.isEmpty(liveId)) {
            return;
        }
        this.liveId = liveId;
        synchronized (this) {
            //当有多个直播在预加载的时候,但是一个直播开始了,只预加载当前上课的这个课件,其他的都去掉
            List<WebCacheInfo> delRes = new ArrayList<>();
            List<WebCacheInfo> pickRes = null;
            for (int i = 0; i < mWebCacheTaskList.size(); i++) {
                WebCacheInfo info = mWebCacheTaskList.get(i);
                if (liveId != null && !liveId.equals(info.liveId)) {
                    if (TextUtils.equals(info.category,"courseware_common") || TextUtils.equals(info.category,"venus_common")) {
                        LiveRoomLog.d(TAG, "clearOtherDownload pick = " + info.category);
                        if (pickRes == null) {
                            pickRes = new ArrayList<>();
                        }
                        pickRes.add(info);
                    }
                    delRes.add(info);
                }
            }
            // Removing and then re-adding moves the kept common tasks behind the current room's
            // tasks, so getNextInfo reaches them later.
            mWebCacheTaskList.removeAll(delRes);

            //移走所有在释放走的公共资源
            if (pickRes != null && pickRes.size() > 0){
                LiveRoomLog.d(TAG, "clearOtherDownload move common res end " + info.category);
                mWebCacheTaskList.addAll(pickRes);
            }
        }
    }

    /**
     * Reports the state of the given room. No pending tasks, or a room never counted in start,
     * fires onFinished and drops the callback. Otherwise it calls onProgress(total, total -
     * pending); for example, total 5 and pending 2 give onProgress(5, 3).
     */
    public void checkLoading(String checkLiveId) {
        int needDownloadCount = 0;
        synchronized (this) {
            if (mWebCacheTaskList != null) {
                for (int i = 0; i < mWebCacheTaskList.size(); i++) {
                    WebCacheInfo info = mWebCacheTaskList.get(i);
                    if (checkLiveId != null && checkLiveId.equals(info.liveId)) {
                        needDownloadCount++;
                    }
                }
            }
        }
        if (checkLiveId != null) {
            if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d(TAG, "checkLoading needDownloadCount:" + needDownloadCount);
            }
            if (needDownloadCount == 0) {
                if (callback != null) {
                    callback.onFinished();
                    callback = null;
                }
            } else {
                Long totalDownloadCount = liveCountMap.get(checkLiveId);
                if (totalDownloadCount == null) {
                    if (callback != null) {
                        callback.onFinished();
                        callback = null;
                    }
                } else {
                    if (callback != null) {
                        callback.onProgress(totalDownloadCount, totalDownloadCount - needDownloadCount);
                    }
                }
            }
        }
    }

    /**
     * Removes the last entry whose dataId matches, since position keeps being overwritten. It
     * counts the current room's tasks whose dataId differs. On success it clears the dataId from
     * itemLiveId's wait set and sends the preload event when that set empties. Progress is then
     * reported for this.liveId the same way checkLoading does.
     */
    private void removeWithDataId(String itemLiveId,String userId,String dataId, boolean isSuccess) {
        boolean finished = false;
        int needDownloadCount = 0;
        synchronized (this) {
            if (mWebCacheTaskList != null) {
                int position = -1;
                for (int i = 0; i < mWebCacheTaskList.size(); i++) {
                    WebCacheInfo info = mWebCacheTaskList.get(i);
                    if (info.dataId.equals(dataId)) {
                        position = i;
                    } else if (liveId != null && liveId.equals(info.liveId)) {
                        needDownloadCount++;
                    }
                }
                if (position >= 0) {
                    mWebCacheTaskList.remove(position);
                }

                if (isSuccess) {
                    Set<String> waitDownload = waitDownloadMap.get(itemLiveId);
                    if (waitDownload != null){
                        waitDownload.remove(dataId);
                        if(waitDownload.isEmpty()){
                            finished = true;
                        }
                    }
                }

            }
        }
        if (finished && StringUtil.isNotEmpty(itemLiveId)) {
            LiveRoomStatisticsManager.onEventInfo("courseware_preload_success", userId, itemLiveId);
        }

        if (liveId != null) {
            if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d(TAG, "removeWithDataId needDownloadCount:" + needDownloadCount);
            }
            // For example, if the current room counted 4 and 1 other task remains, this calls
            // onProgress(4, 3). If 0 remain, it calls onFinished.
            if (needDownloadCount == 0) {
                if (callback != null) {
                    callback.onFinished();
                    callback = null;
                }
            } else {
                Long totalDownloadCount = liveCountMap.get(liveId);
                if (totalDownloadCount == null) {
                    if (callback != null) {
                        callback.onFinished();
                        callback = null;
                    }
                } else {
                    if (callback != null) {
                        callback.onProgress(totalDownloadCount, totalDownloadCount - needDownloadCount);
                    }
                }
            }
        }
    }

    @SuppressWarnings("all")
    private boolean isEmptyTask() {
        // Unlocked fast path; the size is then read again under the lock.
        if (mWebCacheTaskList == null) {
            return true;
        }
        synchronized (this) {
            return mWebCacheTaskList == null || mWebCacheTaskList.size() == 0;
        }
    }

    /**
     * 每次进入的时候，先校验文件是否存在，如果存在不用下载，走解压的逻辑
     * 如果文件不存在，开始下载;
     */
    private void execDownLoadTask() {

        if(!sequenceToken.equals(CourseWebCacheDownloadLoader.currentDownloadSequenceToken)){
            return;
        }

        if (isEmptyTask()) {
            if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d(TAG, "load task data empty!!!!!!!!! token:" + sequenceToken);
            }
            LiveRoomLoggerHandler.flushLog();
            return;
        }

        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d(TAG, "load task first data size:" + mWebCacheTaskList.size() + " token:" + sequenceToken);
        }

        // The chosen task stays in the list until removeWithDataId, so a retry normally selects
        // the same object again and keeps its uploadErrorTime.
        info = getNextInfo();

        if (info == null) {
            return;
        }

        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d(TAG, "check url:" + info.zipUrl + " md5:" + info.md5);
        }

        //检查MD5如果本地存在
        if (Utils.isSameMD5(info.savePath, info.md5)) {
            if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d(TAG, "file exits:" + info.savePath);
                LiveRoomLog.d(TAG, "file md5 match, igron:" + info.md5);
            }
            removeWithDataId(info.liveId,info.userid,info.dataId, true);
            if (!completeList.contains(info.md5)) {
                String unzipFlagPath = info.savePath + "_";
                if (checkUnzipExists(unzipFlagPath)) {
                    LiveRoomLog.d(TAG, "unzip igron exists path:" + unzipFlagPath);
                    completeList.add(info.md5);
                    requestDownLoadTask();
                } else {
                    unzipTask(info.savePath);
                }
            } else {
                requestDownLoadTask();
            }

            return;
        } else {
            // Missing or mismatched file: the file, its "tmp" sibling and its "_" unzip folder are
            // deleted before downloading, and deletion errors are ignored.
            if (LiveRoomLog.isEnableLog()) {
                String md5Code = Utils.MD5File(info.savePath);
                if (md5Code != null && md5Code.length() > 0) {
                    LiveRoomLog.d(TAG, "delete exist error file md5:" + md5Code);
                }
            }
            try {
                FileUtils.delFile(info.savePath);
                FileUtils.delFile(info.savePath + "tmp");
                FileUtils.delFile(info.savePath + "_");
            } catch (Throwable e) {
            }
        }
        // 开始下载
        downloadStartTime = System.currentTimeMillis();
        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d(TAG, "savePath:" + info.savePath);
            LiveRoomLog.d(TAG, "DownloadTask:" + info.md5);
        }
        String url = getZipUrl(info);
        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d(TAG, "url:" + url);
        }
        // The result arrives through onDownloadSuccess or onDownloadFailed on this object, which
        // continue the chain.
        DownloadTools.INSTANCE.download(url, info.savePath, "", this);
    }

    /**
     * An empty URL is returned as is. Otherwise the CDN prefix may be swapped and a speed limit
     * appended. A limit of 1 to 99 is raised to 100, then multiplied by 1024 * 8. For example, 50
     * becomes 100 and then 819200; a limit of 0 or less adds nothing.
     */
    private String getZipUrl(WebCacheInfo webCacheInfo) {
        String zipUrl = webCacheInfo.zipUrl;
        if(TextUtils.isEmpty(zipUrl)){
            return zipUrl;
        }

        zipUrl = reCdnUrl(webCacheInfo);

        long limitSpeed = DownloadTools.INSTANCE.getLimitSpeed();
        //后台限制为bit
        if (limitSpeed > 0 && limitSpeed < 100){
            limitSpeed = 100;
        }
        if (limitSpeed > 0) {
            return getUrlWithSuffix(zipUrl, "x-oss-traffic-limit", String.valueOf(limitSpeed * 1024 * 8));
        } else {
            return zipUrl;
        }
    }

    /**
     * 替换cdn
     *
     * @param webCacheInfo
     * @return
     */
    private String reCdnUrl(WebCacheInfo webCacheInfo) {

        String zipUrl = webCacheInfo.zipUrl;

        if (webCacheInfo.uploadErrorTime > 0 && webCacheInfo.cdn_urls != null && webCacheInfo.cdn_urls.size() > 0
                && webCacheInfo.uploadErrorTime <= webCacheInfo.cdn_urls.size()) {
            String cdnUrl = webCacheInfo.cdn_urls.get(webCacheInfo.uploadErrorTime - 1);
            if (!TextUtils.isEmpty(cdnUrl)) {
                String path = Uri.parse(zipUrl).getPath();
                zipUrl = cdnUrl + path.replaceFirst("/", "");
                LiveRoomLog.d(TAG, "change cdn url ==" + cdnUrl);
            }
        }
        return zipUrl;
    }

    /**
     * Appends name=value with "&" if the URL already has a query, else with "?". Any empty
     * argument returns the URL unchanged.
     */
    private String getUrlWithSuffix(String url, String name, String value) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
            if (url.contains("?")) {
                url = url + "&" + name + "=" + value;
            } else {
                url = url + "?" + name + "=" + value;
            }
        }

        return url;
    }

    @Override
    public void onDownloadSuccess(String savePath, String url, String md5) {

        if(!sequenceToken.equals(CourseWebCacheDownloadLoader.currentDownloadSequenceToken)){
            return;
        }

        long timeCost = System.currentTimeMillis() - downloadStartTime;

        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d(TAG, "download success md5==" + info.md5 + " savePath:" + savePath + " executeTime:" + timeCost);
        }

        if (!Utils.isSameMD5(savePath, info.md5)) {
            String md5Code = Utils.MD5File(savePath);
            LiveRoomLog.e(TAG, "download success file check fail md5==" + info.md5 + " md5Code:" + md5Code);
            remove(savePath);
            info.uploadErrorTime++;
            // Attempts are counted: the first and second mismatches retry the same task, and the
            // third gives up. Giving up resets the counter, removes the task as unsuccessful and
            // moves on.
            if (info.uploadErrorTime < 3) {
                requestDownLoadTask();
            } else {
                LiveRoomStatisticsManager.onEventInfo("courseware_download_fail", info.userid, info.liveId, url, timeCost + "",
                        "md5 err", info.type);
                info.uploadErrorTime = 0;
                removeWithDataId(info.liveId,info.userid,info.dataId, false);
                // Also counts as complete, so a later step that finds a matching file for this MD5
                // skips unzipping.
                completeList.add(this.info.md5);//失败的加入完成列表
                requestDownLoadTask();
            }
            return;
        }

        LiveRoomStatisticsManager.onEventInfo("courseware_download_success", info.userid, info.liveId, url, timeCost + "", info.type);
        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d(TAG, "download success jump next！ this.md5==" + info.md5);
        }

        removeWithDataId(info.liveId,info.userid,info.dataId, true);
        info.uploadErrorTime = 0;
        // The counter is reset before unzipping, so this task's later attempts start from the
        // original URL.
        unzipTask(savePath);
    }

    @Override
    public void onDownloadFailed(Throwable e, String savePath, String url) {

        if(!sequenceToken.equals(CourseWebCacheDownloadLoader.currentDownloadSequenceToken)){
            return;
        }
        LiveRoomLog.e(TAG, "download fail error md5==" + info.md5);
        long timeCost = System.currentTimeMillis() - downloadStartTime;
        info.uploadErrorTime++;
        remove(info.savePath);
        if (info.uploadErrorTime < 3) {
            LiveRoomLog.e(TAG, "download fail retry time=" + info.uploadErrorTime + "  md5:" + info.md5);
            requestDownLoadTask();
        } else {
            String msg = (e != null && e.getMessage() != null) ? e.getMessage() : "";
            LiveRoomStatisticsManager.onEventInfo("courseware_download_fail", info.userid, info.liveId, savePath, timeCost + "", msg, info.type);
            LiveRoomLog.e(TAG, "download fail 3 times jump next！ this.md5==" + info.md5);
            info.uploadErrorTime = 0;
            removeWithDataId(info.liveId,info.userid,info.dataId, false);
            completeList.add(this.info.md5);//失败的加入完成列表
            requestDownLoadTask();
        }
    }

    /**
     * 开始暂停
     */
    public void pause() {
        callback = null;
        synchronized (this) {
            mWebCacheTaskList.clear();
        }

        if(handler !=null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (handlerThread != null) {
            handlerThread.quit();
        }

        sequenceToken = "";
    }

    public void remove(String path) {
        FileUtils.delFile(path);
    }

    /**
     * 是否已经解压完成
     *
     * @return
     */
    private boolean checkUnzipExists(String path) {
        File fileExists = new File(path);
        if (fileExists.exists()) {
            try {
                FileCounter fileCounter = new FileCounter(path);
                return fileCounter.searchFiles() > 0;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 解压处理
     */
    public void unzipTask(String path) {

        if(!sequenceToken.equals(CourseWebCacheDownloadLoader.currentDownloadSequenceToken)){
            return;
        }

        long start = System.currentTimeMillis();
        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d(TAG, "unzip path:" + path + " file:" + info.md5);
        }

        //是否已解压
        if (completeList.contains(info.md5)) {
            String unzipFlagPath = path+"_";
            if (checkUnzipExists(unzipFlagPath)) {
                LiveRoomLog.d(TAG, "unzip igron exists path:" + unzipFlagPath);
                requestDownLoadTask();
                return;
            }
        }

        File unzipPath = UnZipPackageUtil.upZipFile(path);

        if (unzipPath != null) {
            if (info.zipUrl != null) {
                LiveRoomStatisticsManager.onEventInfo("courseware_unzip_success", info.userid, info.liveId, info.zipUrl, (System.currentTimeMillis() - start) + "", info.type);
            }
            if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d(TAG, "unzip file success:" + info.md5 + "  path:" + path);
            }
            completeList.add(this.info.md5);
            requestDownLoadTask();
        } else {
            remove(path);
            if (info.zipUrl != null) {
                LiveRoomStatisticsManager.onEventInfo("courseware_unzip_fail", info.userid, info.liveId, info.zipUrl, (System.currentTimeMillis() - start) + "", info.type);
            }
            LiveRoomLog.e(TAG, "unzip file error:" + info.md5);
            completeList.add(this.info.md5);//失败的加入完成列表
            requestDownLoadTask();
        }
    }

    /**
     * progress is the number of the room's tasks already handled. Callers null the callback after
     * onFinished, so it fires at most once per callback set.
     */
    public interface Callback {
        void onProgress(long max, long progress);

        void onFinished();
    }

    /**
     * Any exception thrown by a step is printed and swallowed here; no further message is posted,
     * so the chain stops.
     */
    private static class DownloadBySequenceHandler extends Handler {

        public static final int MSG_EXEC_DOWNLOAD = 0x186A6;// 执行下载任务

        private WeakReference<DownloadBySequenceManager> weakReference;

        public DownloadBySequenceHandler(DownloadBySequenceManager sequenceManager, Looper looper) {
            super(looper);
            weakReference = new WeakReference<>(sequenceManager);
        }

        @Override
        public void handleMessage(Message message) {
            try {
                DownloadBySequenceManager sequenceManager = weakReference.get();
                if (sequenceManager == null) {
                    return;
                }

                switch (message.what) {
                    case MSG_EXEC_DOWNLOAD:
                        sequenceManager.execDownLoadTask();
                        break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }
}
