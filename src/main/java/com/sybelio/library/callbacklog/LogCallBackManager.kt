/*
 * Gathers crash, behaviour, file-logger and cache locations into one set, packs them into a single
 * password-protected zip and sends it to an OSS bucket, reporting each stage as text through a
 * caller-supplied callback. Setup in init runs once, on first use of the object: it picks the user
 * key, registers the paths and attaches a disabled file logger. startLogCollect and stopLogCollect
 * switch that logger and LogCallBackInit together. uploadLog2OSS compresses on the IO dispatcher,
 * then configures the shared upload manager and starts the request.
 */
package com.sybelio.library.callbacklog

import android.os.Environment
import com.sybelio.aliupload.CommonAliUploadNewManager
import com.sybelio.config.BaseAppInfoConfig
import com.sybelio.config.YrConfig
import com.sybelio.download.CacheManager
import com.sybelio.library.zipfile.CompressToolManager
import com.sybelio.logger.FileLogger
import com.sybelio.logger.YrLogger
import com.sybelio.logger.upload.LogHandlerManager
import com.sybelio.manager.DeviceInfoManager
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.DateUtil
import com.sybelio.utils.FileUtils
import com.sybelio.utils.NativeUtil
import com.sybelio.utils.SharedPreferencesManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 崩溃日志
 */
object LogCallBackManager {
    private const val BUCKETNAME = "mobile-log" // ali 上传Bucket
    private const val OSS_FILE_PATH = "log"
    private const val TIMEFORMATE = "yyyyMMdd" // 日期文件夹
    /**
     * The LinkedHashSet keeps registration order and ignores a second add of an equal path, so
     * each location is compressed once.
     */
    private val logFiles: MutableSet<File> = LinkedHashSet() //文件的集合
    private var PASSWORD = "" // 上传文件密码
    /**
     * Replaced in init by the stored login user id, or by the device id when that id is null or
     * empty.
     */
    private var key = "1234" // 用户id,为空时用设备id
    private var fileLogger: FileLogger? = null

    init {
        // A throw here skips every later registration, but the password and logger below are still
        // set up, since they sit outside the try.
        try {
            key = SharedPreferencesManager.getString(
                "shared_preferences_set",
                "login_user_id",
                ""
            )
            if (key.isNullOrEmpty()) {
                key = DeviceInfoManager.getDeviceInfo().deviceId
            }
            //日志文件
            val crashLogDir =
                File(Environment.getExternalStorageDirectory().absolutePath + YrConfig.getCrashLogPath())
            val behaviourLogDir =
                File(Environment.getExternalStorageDirectory().absolutePath + YrConfig.getBehaviourLogPath())
            val fileLoggerDir =
                File(Environment.getExternalStorageDirectory().absolutePath + YrConfig.getFileLoggerPath())
            //缓存文件
            val cacheManagerFileDir = CacheManager.getInstance().cacheDirectory
            addCallBackLogFile(crashLogDir)
            addCallBackLogFile(behaviourLogDir)
            addCallBackLogFile(fileLoggerDir)
            addCallBackLogFile(cacheManagerFileDir)
            //cach文件夹
            val internalCacheDir = FileUtils.getInternalCacheDir(ContextProvider.getApplicationContext())
            addCallBackLogFile(internalCacheDir)
            //RePlugin插件化的日志
            val rePluginLogFile = PluginUtil.getRepluginLogFile()
            if (rePluginLogFile != null && rePluginLogFile.exists()) {
                addCallBackLogFile(rePluginLogFile)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        // Built after the try, so it uses whatever key was reached, even if init failed partway.
        PASSWORD = "yq${key}yq"
        fileLogger = FileLogger(YrConfig.getFileLoggerPath())//注册文件地址
        YrLogger.registerLogger(fileLogger)//注册
        // The logger is registered but stays off until startLogCollect enables it.
        fileLogger?.setEnable(false)//暂不收集日志
    }
    //开始收集日志
    fun startLogCollect() {
        fileLogger?.setEnable(true)
        LogCallBackInit.switchLogCollect(true)
    }
    //暂停收集日志
    fun stopLogCollect() {
        // Flushes first so that buffered lines reach the file before writing is disabled.
        YrLogger.flush(null)
        fileLogger?.setEnable(false)
        LogCallBackInit.switchLogCollect(false)
    }

    /**
     * 日志上传OSS
     */
    fun uploadLog2OSS(callback: ILogCallBackUploacInfoInterface) {
        // Runs on Main so that every callback call lands on the UI thread, and only compression
        // moves to IO.
        GlobalScope.launch(Dispatchers.Main) {
            callback.callback("正在压缩文件,时间稍长,请稍后...")
            val path = withContext(Dispatchers.IO) {
                //压缩文件
                val zipFilePath = "${CacheManager.getInstance().cacheDirectory}/../${System.currentTimeMillis()}.zip"
                // Every existing entry goes into the same zip path with the same password. Missing
                // entries are skipped silently.
                for (logFile in logFiles) {
                    if (logFile.exists()) {
                        CompressToolManager.compressFileWithSecret(logFile.absolutePath, zipFilePath, PASSWORD)
                    }
                }
                zipFilePath
            }
            callback.callback("压缩完毕,正在上传,请稍后...")
            // Remote name has the form yyyyMMdd/appKey_key.zip, so two uploads by the same key on
            // the same day get the same name.
            val ohThisTime =
                DateUtil.getStringToday(TIMEFORMATE) + "/" + BaseAppInfoConfig.getAppKey() + "_" + key + ".zip"
            CommonAliUploadNewManager.getInstance().currentId = NativeUtil.md5(path)
            CommonAliUploadNewManager.getInstance().initUploadParams(path, OSS_FILE_PATH)
            CommonAliUploadNewManager.getInstance().setUploadFileName(ohThisTime)
            CommonAliUploadNewManager.getInstance()
                .setAliCallBackListener(object : CommonAliUploadNewManager.AliCallbackListener {
                    // On failure the local zip is kept, and an app_log event is sent with s0 set
                    // to "false".
                    override fun requestError(code: Int, msg: String?) {
                        GlobalScope.launch(Dispatchers.Main) {
                            callback.callback("上传失败$code===$msg")
                            try {
                                val eventMap = LinkedHashMap<String, Any>()
                                val obj = JSONObject()
                                obj.put("s0", "false")
                                eventMap["etc"] = obj
                                LogHandlerManager.onEventRealTime("app_log", "app_log", eventMap)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // On success the server result goes into the app_log event, and only after
                    // that is the local zip deleted.
                    override fun requestSuccess(requestId: String?, result: String?) {
                        GlobalScope.launch(Dispatchers.Main) {
                            callback.callback("上传完成！！！")
                            try {
                                val eventMap = LinkedHashMap<String, Any>()
                                val obj = JSONObject()
                                obj.put("s0", result)
                                eventMap["etc"] = obj
                                LogHandlerManager.onEventRealTime("app_log", "app_log", eventMap)
                                //删除压缩文件
                                FileUtils.forceDelete(File(path))
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun requestOnProgress(progress: Int) {
                        GlobalScope.launch(Dispatchers.Main) {
                            callback.callback("上传中($progress%)")
                        }
                    }
                })
            // Called last, because the id, path, name and listener above must already be set on
            // the shared manager before the request starts.
            CommonAliUploadNewManager.getInstance().requestAliUploadParams(BUCKETNAME)
        }
    }
    //加入日志文件
    fun addCallBackLogFile(dir:File) {
        logFiles.add(dir)
    }
}
