/*
 * Coordinates lesson video downloads that a bound remote download service carries out. init binds
 * the service and fixes the save folder. Permission and network checks then gate calls to
 * startDownload, which queues a task tagged by segment lesson id. The service reports progress and
 * completion through a binder callback; each result is written to the playback download database
 * on TaskRunner, forwarded to the single DownloadCallback on the main thread and reported to
 * analytics. Stop, delete and clear methods address the same per-lesson tag, and most of them also
 * change database rows.
 */
package com.sybenor.sybenor.playback

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.os.StatFs
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.sybelio.manager.EventCenterManager
import com.sybenor.sybenor.R
import com.sybenor.sybenor.base.bean.Loadable
import com.sybenor.sybenor.base.bean.Refreshable
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.download.DownloadTaskInfo
import com.sybenor.sybenor.download.DownloadUtil
import com.sybenor.sybenor.download.IDownloadServiceAidl
import com.sybenor.sybenor.download.RemoteDownloadCallback
import com.sybenor.sybenor.download.RemoteDownloadService
import com.sybenor.sybenor.ext.getAppString
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.permission.PermissionHelper
import com.sybenor.sybenor.playback.dao.PlaybackDownloadDaoHelper
import com.sybenor.sybenor.playback.dao.PlaybackDownloadRequest
import com.sybenor.sybenor.playback.model.PlaybackDownloadAllow
import com.sybenor.sybenor.playback.model.PlaybackDownloadData2
import com.sybenor.sybenor.playback.view.PlaybackDownloadDialog
import com.sybenor.sybenor.utils.NetUtils
import com.sybenor.sybenor.utils.NetworkUtils
import com.sybenor.sybenor.utils.TaskRunner
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment
import java.io.File

/**
 * The private constructor leaves INSTANCE as the only way to get an object, so the context,
 * service handle and flags below are shared by every caller.
 */
class PlaybackDownloader private constructor() {
    //为true时，非wifi环境下载前弹窗确认
    var mobileDataAllowed = true
    /**
     * Application context set by init; it stays null until init runs, and the success path copies
     * the file to the gallery only when it is set.
     */
    private var context: Context? = null
    //下载保存路径加yqDownload文件夹
    private var savePath: String? = null
    /**
     * Binder proxy to the remote service. It is null before connection and after disconnect,
     * binder death or stopService. Every call on it uses ?. so those calls silently do nothing
     * while it is null.
     */
    private var downloadService: IDownloadServiceAidl? = null
    /**
     * Only one listener is kept; assigning a new one replaces the old, and it is only ever invoked
     * from runnables posted to mainHandler.
     */
    var callback: DownloadCallback? = null

    fun setDownloadCallback(callback: DownloadCallback?) {
        this.callback = callback
    }

    /**
     * Set by init and setNetType; isNoWifiNetWork compares it with NETWORK_WIFI.
     */
    var networkType: NetworkUtils.NetworkType? = null

    //下载服务
    private val connection = object : ServiceConnection {

        // Registers a death recipient as well, so a crash of the service process clears
        // downloadService, not only a normal disconnect.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            log("onServiceConnected()")
            downloadService = IDownloadServiceAidl.Stub.asInterface(service)

            if (service != null) {
                try {
                    service.linkToDeath(object : IBinder.DeathRecipient {
                        override fun binderDied() {
                            downloadService = null
                        }
                    }, 0)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }

            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            log("onServiceDisconnected()")
            downloadService = null
        }
    }

    /**
     * Moving to WiFi resets mobileDataAllowed to true, so the next time the device is off WiFi the
     * mobile-data confirmation shows again.
     */
    fun setNetType(networkType: NetworkUtils.NetworkType) {
        this.networkType = networkType
        if(this.networkType == NetworkUtils.NetworkType.NETWORK_WIFI){
            mobileDataAllowed = true
        }
        log("setNetType=${this.networkType}")
    }

    /**
     * Needs both conditions: a stored type of mobile with no connection gives false, which sends
     * getStoragePermission to its no-network toast branch.
     */
    fun isNoWifiNetWork(): Boolean {
        return networkType != NetworkUtils.NetworkType.NETWORK_WIFI && NetworkUtils.isConnected()
    }

    /**
     * Last known permission result, written by sendNotifyGetStoragePermission and
     * getStoragePermission.
     */
    var permissionGranted = false
    //检查相机及存储权限
    public fun sendNotifyGetStoragePermission() {
        // Unlike getStoragePermission, this check also requires CAMERA, so it can be false while
        // both storage permissions are held.
        permissionGranted = PermissionHelper.hasPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Reports the outcome through function. It passes true once storage permission is held and the
     * network step passes, and false on denial, dismissal, a cancelled mobile-data dialog or no
     * connection.
     */
    fun getStoragePermission(fragmentActivity: FragmentActivity,function:((gotPermission:Boolean) -> Unit)? = null) {
        if (PermissionHelper.hasPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionGranted = true
            // The non-WiFi check has to come first, because isConnected alone is also true on
            // mobile data and would skip the confirmation.
            if (INSTANCE.isNoWifiNetWork()) {
                //非wifi环境，是否要开通下载，显示对话框提醒用户
                showMobileDataDialog(fragmentActivity,function)
            } else if (NetworkUtils.isConnected()) {
                function?.invoke(true)
            } else {
                ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                function?.invoke(false)
            }



        } else {
            // Shown only when storage permission is missing; the system permission request is made
            // only after the user confirms this explanation.
            val dialog = CommonConfirmDialogFragment.newInstance(getAppString(R.string.permission_guide_tip_granted),
                getAppString(R.string.permission_guide_tip_deny),
                getAppString(R.string.permission_guide_tip_download)
            )
            dialog.setConfirmListener(object : CommonConfirmDialogFragment.ConfirmListener {
                override fun onConfirm() {
                    PermissionHelper.requestPermissions(fragmentActivity, object : PermissionHelper.PermissionResultListener {
                        override fun onGranted(permissions: List<String>?) {
                            INSTANCE.permissionGranted = true
                            // Repeats the same network routing as the already-granted branch
                            // above, so both paths must be changed together.
                            if (INSTANCE.isNoWifiNetWork()) {
                                showMobileDataDialog(fragmentActivity,function)
                            } else if (NetworkUtils.isConnected()) {
                                function?.invoke(true)
                            } else {
                                ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                                function?.invoke(false)
                            }
                        }

                        override fun onDenied(permissions: List<String>?) {

                            INSTANCE.permissionGranted = false
                            function?.invoke(false)

                        }

                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

                }
            })
            // Dismissing the explanation dialog counts as a denial and reports false.
            dialog.setDismissListener(object : CommonConfirmDialogFragment.CancelListener {
                override fun onCancel() {
                    INSTANCE.permissionGranted = false
                    function?.invoke(false)
                }
            })
            dialog.show(fragmentActivity.supportFragmentManager,"cameraPermissionDialog")
        }
    }

    /**
     * When mobileDataAllowed is false the dialog is skipped and true is passed at once. Otherwise
     * the user's confirm or cancel decides the result. Confirming does not change
     * mobileDataAllowed here.
     */
    fun showMobileDataDialog(fragmentActivity: FragmentActivity,function:((gotPermission:Boolean) -> Unit)?) {
        if(!mobileDataAllowed){
            function?.invoke(true)
        }else {
            val downloadDialog = PlaybackDownloadDialog.newInstance("您正在使用流量模式，是否下载课程？")
            downloadDialog.setDismissListener(object : PlaybackDownloadDialog.DownloadDialogListener {
                override fun onConfirm() {
                    function?.invoke(true)
                }

                override fun onCancel() {
                    function?.invoke(false)
                }

            })
            downloadDialog.show(fragmentActivity.supportFragmentManager, "PlaybackDownloadDialog")
        }
    }

    /**
     * Must run before any download. It sets the context and save folder and starts an asynchronous
     * bind, and until onServiceConnected arrives, addTask and stop calls are skipped.
     */
    fun init(context: Context) {

        this.context = context.applicationContext
        //下载保存路径加yqDownload文件夹
        savePath = this.context?.getExternalFilesDir(null)?.absolutePath + File.separator + "yqDownload" + File.separator
        log("savePath=$savePath")

        this.networkType = NetworkUtils.getNetworkType()

        log("networkType=$networkType")

        // BIND_AUTO_CREATE starts the service if it is not already running.
        context.applicationContext.bindService(Intent(context, RemoteDownloadService::class.java), connection, Context.BIND_AUTO_CREATE)

    }

    /**
     * All tasks are stopped before unbinding because stopAllRemoteTasks needs the binder. The
     * finally block clears downloadService even when unbindService throws, for example if init
     * never bound.
     */
    fun stopService() {
        try {
            log("stopService")
            //关闭服务进程时，关闭所有的下载任务
            stopAllRemoteTasks()
            context?.unbindService(connection)
        } catch (t: Throwable) {
            t.printStackTrace()
        } finally {
            downloadService = null
        }
    }

    /**
     *生成下载任务
     */
    private fun createTaskInfo(data: PlaybackDownloadData2): DownloadTaskInfo {


        // The file name is lessonName_segmentLessonId.mp4; lesson "Intro" with id 12 gives
        // <savePath>Intro_12.mp4. onComplete rebuilds the same expression, so the two must stay
        // identical.
        val savePath = (this.savePath
                + data.lessonName + "_" + data.segmentLessonId + ".mp4")

        log("downloadUrl=${data.downloadUrl}")
        log("SavePath=$savePath")

        return DownloadTaskInfo(data.downloadUrl.toString(), savePath, taskTag(data.segmentLessonId))

    }

    /**
     * Id 12 gives "downloadLessonId12". Every service call keys on this string, so changing the
     * format leaves already-queued tasks unreachable by stop, delete and size queries.
     */
    private fun taskTag(segmentLessonId: Int):String {
        return "downloadLessonId$segmentLessonId"
    }

    /**
     * 增加一个新的下载任务
     *
     */
    fun startDownload(isWifi:Boolean,downloadData: PlaybackDownloadData2) {
        // An empty or null URL returns before any database write or service call.
        if (TextUtils.isEmpty(downloadData.downloadUrl)) {
            return
        }

        // With isWifi the row's status is set to 2; otherwise the whole item's progress is
        // written. This runs on TaskRunner, so it is not ordered against addTask below.
        TaskRunner.runTask(object : Refreshable {
            override fun refresh() {
                if(isWifi){
                    PlaybackDownloadDaoHelper.updateStatusByLesson(downloadData.segmentLessonId,2)
                }else{
                    PlaybackDownloadDaoHelper.updateItemProgress(downloadData)
                }
            }
        })


        // If the service is not yet connected, addTask is skipped, but the database write above
        // has already been queued.
        downloadService?.addTask(createTaskInfo(downloadData), object : RemoteDownloadCallback.Stub() {
            override fun downloading(downloadedWholeSize: Long, totalWholeSize: Long, downloadSpeed: Long) {

                // Binder callbacks arrive off the main thread, so progress is posted to
                // mainHandler before reaching callback.
                mainHandler.post {
                    callback?.onProgress(downloadData.segmentLessonId, downloadedWholeSize, totalWholeSize, downloadSpeed)
                }
            }

            override fun onComplete(success: Boolean, message: String) {

                val currentThread = Thread.currentThread()
                log("onComplete() segmentLessonId=${downloadData.segmentLessonId} success=$success message=$message Thread = ${currentThread.name}")
                if (success) {
                    TaskRunner.runTask(object : Refreshable {
                        override fun refresh() {
                            // Status 4 is written only on success.
                            PlaybackDownloadDaoHelper.updateStatusByLesson(downloadData.segmentLessonId,4)
                        }
                    })


                    if(context!=null) {
                        // Rebuilds the path from createTaskInfo and passes it to writeVideo; the
                        // gallery toast needs both writeVideo's result and success.
                        val saveUrl = savePath + downloadData.lessonName + "_" + downloadData.segmentLessonId + ".mp4"
                        val succ = DownloadUtil.writeVideo(context!!, saveUrl)
                        //下载完成提示用户到相册查看
                        mainHandler.post {
                            if (succ && success) {
                                ToastUtils.showNonEmpty("${downloadData.lessonName}已下载到相册")
                            }
                            callback?.onComplete(downloadData.segmentLessonId, success, message)
                        }
                    }
                } else {
                    //非主动停止且网络断开时状态为5，否则为3
                    val status = if (message != getActiveStopKey() && !NetUtils.netIsConnected()) {
                        // Status 5 needs both a message other than the active stop key and no
                        // connection from NetUtils. A network drop mid-download gives 5, while a
                        // user stop (message "active_stop") gives 3 even when offline.
                        5
                    } else {
                        3
                    }
                    TaskRunner.runTask(object : Refreshable {
                        override fun refresh() {
                            log("onComplete PlaybackDownloadDataHelper.pdate() status=$status")
                            PlaybackDownloadDaoHelper.updateStatusByLesson(downloadData.segmentLessonId,status)
                        }
                    })

                    mainHandler.post {
                        callback?.onComplete(downloadData.segmentLessonId, success, message)
                    }




                }

                // Runs for every completion. A message equal to the active stop key is reported as
                // a cancellation; any other is reported as success or failure, with the failure
                // message or an empty string on success.
                mainHandler.post {
                    if (message != getActiveStopKey()) {
                        //上报下载结果
                        val msg = if (success) "" else message
                        AnalyticsReporter.reportEvent(
                            "m_2HZbxlSEZA",
                            "o_YsyUQmA0XS", true,
                            params = *arrayOf(
                                downloadData.courseId.toString(), downloadData.lessonId.toString(), downloadData.segmentLessonId.toString(),
                                if (success) "成功" else "失败", msg
                            )
                        )
                    } else {
                        //上报取消
                        AnalyticsReporter.reportEvent(
                            "m_2HZbxlSEZA",
                            "o_2eb1XVXz5J", true,
                            params = *arrayOf(
                                downloadData.courseId.toString(), downloadData.lessonId.toString(), downloadData.segmentLessonId.toString(), "成功取消"
                            )
                        )

                    }
                }
            }
        })


    }

    /**
     * 更新课程下载进度
     */
    fun updateDownloadProgress(segmentLessonId: Int,progress:Long){
        // Only the database is touched; the service task is unaffected.
        TaskRunner.runTask(object : Refreshable {
            override fun refresh() {
               //更新进度
                PlaybackDownloadDaoHelper.updateProgressByLesson(segmentLessonId,progress)
            }
        })
    }

    /**
     *停止下载单个课程任务
     */
    fun stopLessonDownload(downloadData: PlaybackDownloadData2){

        // Marks the row with status 3 and stops the service task; the database write is
        // asynchronous, so it can land after the stop call.
        TaskRunner.runTask(object : Refreshable {
            override fun refresh() {
                PlaybackDownloadDaoHelper.updateStatusByLesson(downloadData.segmentLessonId,3)
            }
        })
        downloadService?.stopTask(taskTag(downloadData.segmentLessonId))

    }

    /**
     * Stops only the service task and leaves the database row as it is.
     */
    @Throws(RemoteException::class)
    fun stopTaskById(segmentLessonId: Int) {
        downloadService?.stopTask(taskTag(segmentLessonId))
    }

    /**
     * 删除下载任务及缓存
     */
    fun deleteTaskCache(segmentLessonId: Int) {
        log("removeDownloadTaskAndCache() segmentLessonId=$segmentLessonId")
        // Removes the service task and its cache by tag; the database row is left untouched.
        downloadService?.deleteTaskWhatever(taskTag(segmentLessonId))

    }


    /**
     * Deletes the database rows for the given ids on TaskRunner; no service task is stopped.
     */
    fun updateLessonStatuses(segmentLessonIds:List<Int>){
        TaskRunner.runTask(object : Refreshable {
            override fun refresh() {
                PlaybackDownloadDaoHelper.deleteByLessonIds(segmentLessonIds)
            }
        })
    }

    /**
     * 停止所有后台任务
     */
    @Throws(RemoteException::class)
    fun stopAllRemoteTasks() {
        // Stops every service task without touching the database; stopService relies on it before
        // unbinding.
        downloadService?.stopAllTask()
    }


    /**
     * 停止所有后台任务,更新数据库数据
     */
    fun pauseAllDownloads(){
        //清空下载数据库中的数据
        TaskRunner.runTask(object : Refreshable {
            override fun refresh() {
                // Clears every row before stopping all tasks, so a later checkNoFinish finds
                // nothing to offer for resuming.
                PlaybackDownloadDaoHelper.clearAll()
            }
        })

        downloadService?.stopAllTask()
    }
    /**
     * Clears the database only; running service tasks continue.
     */
    fun clearPlaybackCache(){
        TaskRunner.runTask(object : Refreshable {
            override fun refresh() {
                PlaybackDownloadDaoHelper.clearAll()
            }
        })
    }

    /**
     * Deletes rows in the range given by startId and endId, then stops every service task, not
     * only those in the range.
     */
    fun stopAllAndCount(startId:Long,endId:Long){

        TaskRunner.runTask(object : Refreshable {
            override fun refresh() {
                PlaybackDownloadDaoHelper.deleteItemsInRange(startId,endId)
            }
        })
        downloadService?.stopAllTask()

    }

    /**
     * 已缓存的大小(KB)
     */
    fun getCacheSizeKb(data: PlaybackDownloadData2): Long {
        val tag = taskTag(data.segmentLessonId)
        // The service size is divided by 1024 with truncation, so 5,242,880 gives 5120. A
        // disconnected service yields 0.
        return (downloadService?.getDownloadedCacheSize(tag) ?: 0L) / 1024
    }

    /**
     * Measures the external storage root rather than the savePath folder. The byte count is
     * blockSize × availableBlocks, divided by 1024*1024 with truncation: 4096 × 500,000 =
     * 2,048,000,000 bytes gives 1953.
     */
    fun getAvailableStorageMb(): Long {
        val path = Environment.getExternalStorageDirectory()
        val stat = StatFs(path.absolutePath)
        val blockSize = stat.blockSize.toLong()
        val availableBlocks = stat.availableBlocks.toLong()
        val AvailableBytes = blockSize * availableBlocks
        Formatter.formatFileSize(context, AvailableBytes)
        return AvailableBytes/ (1024*1024)
    }

    /**
     * Carries every callback invocation and toast from binder threads onto the main looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Both methods are only called from mainHandler posts. onComplete's message equals the active
     * stop key when a stop ended the task.
     */
    interface DownloadCallback {

        fun onProgress(segmentLessonId: Int, downloaded: Long, total: Long, speed: Long)

        fun onComplete(segmentLessonId: Int, success: Boolean, message: String?)
    }

    companion object Companion {
        /**
         * The SYNCHRONIZED lazy builds exactly one instance even with concurrent first access;
         * instance exposes it to Java as a static getter.
         */
        val INSTANCE: PlaybackDownloader by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { PlaybackDownloader() }

        @JvmStatic
        val instance: PlaybackDownloader
            get() = INSTANCE

        private var downloadTag = "YQPlaybackDownload"
        /**
         * With DEBUG false, log never writes anything.
         */
        private val DEBUG = false
        private var activeStopKey = "active_stop"
        fun getDownloadTag(): String {
            return downloadTag
        }

        fun getActiveStopKey(): String {
            return activeStopKey
        }

        fun isDebug(): Boolean {
            return DEBUG
        }

        fun log(content: String) {
            if (isDebug()) {
                Log.d(getDownloadTag(), content)
            }

        }


        //检查未完成的下载任务，有则弹窗询问是否继续
        @JvmStatic
        fun checkNoFinish(fragmentActivity: FragmentActivity,isWifi:Boolean = true) {

            log("checkNoFinish fragmentActivity=${fragmentActivity}")

            // load asks the server whether downloads are allowed, and only then reads rows with
            // status 2. cancel shows the resume dialog from the list that load filled, and does
            // nothing when that list is null or empty.
            TaskRunner.runWithCleanup(object : Loadable{
                var downloadRoomDataList:List<PlaybackDownloadData2>? = null
                override fun load() {
                    val allResponse = PlaybackDownloadRequest.fetchDownloadAllow()
                    if (allResponse.success) {
                        val result = allResponse.result as PlaybackDownloadAllow?
                        if (result != null && result.allow) {
                            // Status 2 is what startDownload writes for WiFi downloads, so those
                            // rows are the ones offered for resuming.
                            downloadRoomDataList = PlaybackDownloadDaoHelper.queryItems(2)
                            log("checkNoFinish  LOADING downloadRoomDataList=${downloadRoomDataList?.size} isWifi=$isWifi ")
                        }
                    }
                }

                override fun cancel() {
                    if (!downloadRoomDataList.isNullOrEmpty()) {
                        log("checkNoFinish downloadRoomDataList= ${downloadRoomDataList!!.size}")
                        val downloadDialog = PlaybackDownloadDialog.newInstance("您有正在下载的课程，是否继续？")
                        downloadDialog.setDismissListener(object : PlaybackDownloadDialog.DownloadDialogListener {
                            override fun onConfirm() {
                                INSTANCE.getStoragePermission(fragmentActivity,function =  { gotPermission ->
                                    if (gotPermission) {
                                        downloadRoomDataList!!.forEach {
                                            // Each row resumes with isWifi true, which re-marks it
                                            // with status 2; the isWifi parameter of checkNoFinish
                                            // is only logged.
                                            INSTANCE.startDownload(true,it)
                                        }

                                    }
                                })

                            }

                            override fun onCancel() {
                                // Declining clears all database rows through pauseAllDownloads,
                                // not only the listed ones, and stops every service task.
                                INSTANCE.pauseAllDownloads()
                            }

                        })
                        downloadDialog.show(fragmentActivity.supportFragmentManager, "PlaybackDownloadDialog")
                    }
                }

            })

        }

        /**
         * Downloads are paused and the database cleared for any activity. The 5020 event and the
         * toast are sent only when the activity is a PlaybackDownloadActivity.
         */
        @JvmStatic
        fun onFlowModeEntered(fragmentActivity: FragmentActivity) {
            //暂停所有下载，在下载页时toast提示用户
            INSTANCE.pauseAllDownloads()
            if(fragmentActivity is PlaybackDownloadActivity) {
                EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(5020))
                ToastUtils.showNonEmpty("已切换至流量模式，下载暂停")

            }
        }
    }
}
