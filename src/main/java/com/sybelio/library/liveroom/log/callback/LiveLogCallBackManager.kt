/*
 * Bundles every registered log directory into one password-protected zip and uploads it through
 * LiveCommonAliUploadNewManager, reporting progress and outcome to an optional callback. Sources
 * are added with addCallBackLog and read as a snapshot under a lock on logFiles whenever
 * uploadCallback zips or clears them. The zip password and the user part of the remote name come
 * from a key fixed when the object first initialises. On success the zip is deleted, an event
 * carrying the file URL is sent and each source's clearLog runs; on failure the zip is deleted and
 * failure events are sent instead.
 */
package com.sybelio.library.liveroom.log.callback

import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.config.YrConfig
import com.sybelio.download.CacheManager
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.manager.LiveRoomStatisticsManager
import com.sybelio.library.zipfile.CompressToolManager
import com.sybelio.logger.FileLogger
import com.sybelio.logger.YrLogger
import com.sybelio.logger.upload.LogHandlerManager
import com.sybelio.manager.DeviceInfoManager
import com.sybelio.utils.DateUtil
import com.sybelio.utils.FileUtils
import com.sybelio.utils.NativeUtil
import com.sybelio.utils.SharedPreferencesManager
import java.io.File
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

object LiveLogCallBackManager {
    /**
     * Registered log sources; every access synchronizes on this set, and set semantics drop a
     * source that equals one already added.
     */
    private val logFiles: MutableSet<LogCallbackData> = mutableSetOf()

    private var key: String
    private var PASSWORD: String = ""
    private const val BUCKETNAME: String = "mobile-log"

    private const val OSS_FILE_PATH: String = "log"

    private const val TIMEFORMATE: String = "yyyyMMdd"

    private var uploading = false

    init {
        // If getString returns null, the !! throws and is caught, so this default stays; if the id
        // is empty and reading the device id throws, key ends up empty instead.
        var temp = "1234"
        try {
            temp = SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "")!!
            if (temp.isEmpty()) {
                temp = DeviceInfoManager.getDeviceInfo().deviceId
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        key = temp
        // Passed to compressFileWithSecret for every directory, so all entries of one zip share
        // this password.
        PASSWORD = "yq${key}yq"//加密密码
    }

    private var fileLogger: FileLogger? = null

    /**
     * Object init blocks run in textual order on first access, so the file logger is created,
     * registered with YrLogger and enabled exactly once, after key is set.
     */
    init {
        fileLogger = FileLogger(YrConfig.getFileLoggerPath())
        YrLogger.registerLogger(fileLogger)
        fileLogger?.setEnable(true)
    }

    var callback: ILiveLogCallBackUploacInfoInterface? = null

    /**
     * Read-only view; it is only set and cleared inside uploadCallback and its listener.
     */
    val isUploading:Boolean get() = uploading

    /**
     * logPathDir is compressed into the upload zip when it exists; clearLog runs only after a
     * successful upload, so logs survive a failed attempt.
     */
    interface LogCallbackData {
        fun logPathDir(): File
        fun clearLog()
    }

    /**
     * @param feedback 本次上报相关描述，方便定位分析
     */
    fun uploadCallback(feedback: String) {
        // Set before launching, so isUploading already reads true when this call returns.
        uploading = true
        GlobalScope.launch(Dispatchers.Default) {
            var zipPath: String? = null
            try {
                callback?.callback("正在准备,时间稍长,请稍后...")

                val dirZipFile = withContext(Dispatchers.IO) {
                    //将各日志目录加密压缩到同一个 zip 文件
                    val zipFilePath =
                        "${CacheManager.getInstance().getCacheDirectory()}/../${System.currentTimeMillis()}.zip" //文件名
                    // Recorded before compressing so the outer catch can delete a partly written
                    // zip.
                    zipPath = zipFilePath
                    // Copying under the lock lets addCallBackLog run during compression without a
                    // ConcurrentModificationException; directories that don't exist are skipped.
                    synchronized(logFiles) { logFiles.toList() }.forEach {
                        with(it.logPathDir()) {
                            if (this.exists()) {
                                CompressToolManager.compressFileWithSecret(
                                    this.absolutePath,
                                    zipFilePath,
                                    PASSWORD
                                )
                            }
                        }
                    }
                    return@withContext zipFilePath
                }

                callback?.callback("准备完毕,正在上报,请稍后...")

                // Remote name is a yyyyMMdd folder plus appKey, key and millis; with app key A,
                // key 42 and time 1000 it is today's folder followed by /A_42_1000.zip.
                var request =
                    "${DateUtil.getStringToday(TIMEFORMATE)}/${BaseAppInfoConfig.getAppKey()}_${key}_${System.currentTimeMillis()}.zip"
                //初始化阿里云请求管理器
                var manager = LiveCommonAliUploadNewManager()
                manager.setCurrentId(NativeUtil.md5(dirZipFile))
                manager.initUploadParams(dirZipFile, OSS_FILE_PATH)
                manager.setUploadFileName(request)
                manager.setAliCallBackListener(object :
                    LiveCommonAliUploadNewManager.AliCallbackListener {
                    // Each listener method hands its work to a new coroutine on
                    // Dispatchers.Default rather than running it on the thread that invoked the
                    // listener.
                    override fun requestSuccess(url: String?, fileUrl: String?) {
                        // Cleared before the success callbacks run, so onFinished sees isUploading
                        // as false.
                        uploading = false
                        GlobalScope.launch(Dispatchers.Default) {
                            callback?.callback("上报完成！！！")
                            callback?.onFinished(true, fileUrl)
                            try {
                                LogHandlerManager.onEventRealTime(
                                    "app_log",
                                    "app_log",
                                    LinkedHashMap<String, Any>().apply {
                                        // The uploaded file URL goes under key s0 of the etc
                                        // object.
                                        put("etc", JSONObject().put("s0", fileUrl))
                                    })

                                // The zip is deleted once the upload has finished.
                                FileUtils.forceDelete(File(dirZipFile))
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }


                            try {
                                // Each reporting step has its own try block, so a failure here
                                // doesn't stop the later clearLog pass; a null fileUrl is reported
                                // as "-".
                                LiveRoomStatisticsManager.onEventSyncInfo(
                                    "live_log_callback_success",
                                    LiveRoomLibraryConfig.COURSE_DATA.userId,
                                    LiveRoomLibraryConfig.COURSE_DATA.liveId,
                                    fileUrl ?: "-", feedback
                                )
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }

                            try {
                                // Same snapshot-under-lock pattern as the compression step, so
                                // registrations during clearing are safe from concurrent
                                // modification.
                                synchronized(logFiles) { logFiles.toList() }.forEach {
                                    it.clearLog()
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun requestOnProgress(progress: Int) {
                        GlobalScope.launch(Dispatchers.Default) {
                            // Each progress report launches its own coroutine, so messages aren't
                            // guaranteed to arrive in progress order.
                            callback?.callback("上报中(${progress}%)")
                        }
                    }

                    override fun requestError(code: Int, msg: String?) {
                        // Failure path mirrors success: flag cleared first, then callbacks, zip
                        // removal and events, each step guarded on its own.
                        uploading = false
                        GlobalScope.launch(Dispatchers.Default) {
                            callback?.callback("上报失败${code}===${msg}")
                            callback?.onFinished(false, null)
                            try {
                                FileUtils.forceDelete(File(dirZipFile))
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                            try {
                                LogHandlerManager.onEventRealTime(
                                    "app_log",
                                    "app_log",
                                    LinkedHashMap<String, Any>().apply {
                                        // The string "false" takes the place of the URL to mark a
                                        // failed upload in the same event shape.
                                        put("etc", JSONObject().put("s0", "false"))
                                    }
                                )
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }

                            try {
                                LiveRoomStatisticsManager.onEventSyncInfo(
                                    "live_log_callback_fail",
                                    LiveRoomLibraryConfig.COURSE_DATA.userId,
                                    LiveRoomLibraryConfig.COURSE_DATA.liveId,
                                    "上报失败${code}===${msg}"
                                )
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }

                })
                // Only starts the request; the outcome arrives later through the listener set
                // above, not from this call.
                manager.requestAliUploadParams(BUCKETNAME)
            } catch (e: Throwable) {
                // Reached for errors during compression or upload setup; zipPath is null only if
                // the failure came before the zip path was built, in which case nothing is
                // deleted.
                e.printStackTrace()
                callback?.callback("上报失败")
                callback?.onFinished(false, null)
                uploading = false
                zipPath?.let {
                    try {
                        FileUtils.forceDelete(File(it))
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
            }
        }
    }


    /**
     * Sources stay registered for later uploads; nothing removes them from the set.
     */
    fun addCallBackLog(dir: LogCallbackData) {
        synchronized(logFiles) { logFiles.add(dir) }
    }
}
