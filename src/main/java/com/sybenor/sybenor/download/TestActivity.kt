/*
 * Tests a download service running in another process. A shared companion ServiceConnection binds
 * RemoteDownloadService and stores the binder proxy in remoteManager, and the activity's buttons
 * turn into calls on that proxy. onCreate builds three DownloadTaskInfo jobs whose output files go
 * under the app's external files directory. Progress comes back through a RemoteDownloadCallback
 * stub and is posted to the UI thread. Every remote call goes through remoteManager?, so the
 * download buttons do nothing until the start button has bound the service, or after the service
 * is unbound.
 */
package com.sybenor.sybenor.download

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sybenor.sybenor.R
import com.sybenor.sybenor.databinding.ActivityAadownloadBinding
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import java.io.File

class TestActivity : Activity() {

    companion object {

        /**
         * Only the connection callbacks and the unbind button set this. Null means not bound,
         * which is why every caller uses a safe call.
         */
        var remoteManager : IDownloadServiceAidl? = null

        // Binder connection to RemoteDownloadService, shared by all instances
        private var connection: ServiceConnection = object : ServiceConnection {

            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                Log.d("DebugDownload-activity", "onServiceConnected()" )
                // asInterface wraps the raw IBinder in a typed proxy, so calls made through it
                // cross into the service process.
                remoteManager = IDownloadServiceAidl.Stub.asInterface(service)
            }

            // Android calls this only when the service is lost unexpectedly, not after
            // unbindService. For that reason the unbind button clears remoteManager itself.
            override fun onServiceDisconnected(name: ComponentName?) {
                Log.d("DebugDownload-activity", "onServiceDisconnected()" )
                remoteManager = null
            }
        }

        fun startManager(context: Context) {
            // BIND_AUTO_CREATE creates the service if it is not running. The caller passes the
            // application context, and unbind must use that same context for the binding to be
            // found.
            context.bindService(Intent(context, RemoteDownloadService::class.java), connection,BIND_AUTO_CREATE)
        }
    }


    private lateinit var task1 : DownloadTaskInfo
    private lateinit var task2 : DownloadTaskInfo
    private lateinit var task3 : DownloadTaskInfo
    private var loadedTaskInfo : DownloadTaskInfo? = null;
    var dataBinding : ActivityAadownloadBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_aadownload);
        // These listeners read task1 to task3, which are assigned further down. This works because
        // clicks are only delivered after onCreate returns.
        dataBinding?.apply {
            start.setOnClickListener {
                startDownloadService()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            unbind.setOnClickListener {
                try {
                    // unbindService throws IllegalArgumentException when this connection is not
                    // registered, for example when unbind is pressed twice or before start.
                    applicationContext.unbindService(connection)
                } catch (e: IllegalArgumentException) {
                    log("unbind() not bound")
                }
                remoteManager = null
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            download1.setOnClickListener {
                downloadTask(task1)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            stop1.setOnClickListener {
                remoteManager?.stopTask(task1.id)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            download2.setOnClickListener {
                downloadTask(task2)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            stop2.setOnClickListener {
                remoteManager?.stopTask(task2.id)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            downloadAll.setOnClickListener {
                downloadTask(task1)
                downloadTask(task2)
                downloadTask(task3)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            loadTask.setOnClickListener {
                loadTaskInfo()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            checkCache.setOnClickListener {
                // When not bound, the safe call yields null and the text shows "null".
                info.text = remoteManager?.getDownloadedCacheSize("").toString()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            clearCache.setOnClickListener {
                remoteManager?.deleteDownloadCache("")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            deleteDownloadingTask.setOnClickListener {
                // Deletes at most one task: task1 if its state equals 2, otherwise task2 if its
                // state does. Each check is a separate remote call.
                if(remoteManager?.getTaskState(task1.id) == 2) {
                    remoteManager?.deleteDownloadingTask(task1.id)
                } else if(remoteManager?.getTaskState(task2.id) == 2){
                    remoteManager?.deleteDownloadingTask(task2.id)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            writeVideo.setOnClickListener {
                // Writes download1.mp4 first and tries download2.mp4 only when the first
                // writeVideo returns false.
                if(!DownloadUtil.writeVideo(this@TestActivity, File(zipDirectory() + "download1.mp4"))) {
                    DownloadUtil.writeVideo(this@TestActivity, File(zipDirectory() + "download2.mp4"))
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }




        // The output path is the test directory plus a file name. The third argument repeats the
        // URL without its token parameter.
        task1 = DownloadTaskInfo("https://video.example/playback/mp4/61b86a6424389ae98d540e26/vod-1639542933.mp4?auth_key=AUTH_KEY_PLACEHOLDER&token=${LoginSessionManager.getCachedToken()}",
            zipDirectory()+"download1.mp4",
            "https://video.example/playback/mp4/61b86a6424389ae98d540e26/vod-1639542933.mp4?auth_key=AUTH_KEY_PLACEHOLDER")

        task2 = DownloadTaskInfo("https://video.example/playback/mp4/5f102ab73e00e7d082da5e8b/vod-1599903513.mp4?auth_key=AUTH_KEY_PLACEHOLDER&token=${LoginSessionManager.getCachedToken()}",
            zipDirectory()+"download2.mp4",
            "https://video.example/playback/mp4/5f102ab73e00e7d082da5e8b/vod-1599903513.mp4?auth_key=AUTH_KEY_PLACEHOLDER")


        task3 = DownloadTaskInfo("https://assets.example/projects/80/098f6/archive1.0.1661.zip",
            zipDirectory()+"download0.zip",
            "https://assets.example/projects/80/098f6/archive1.0.1661.zip")


    }

    private fun loadTaskInfo() {
        // Queries only task1. The result is shown and kept only when the service returns a
        // non-null record.
        val info = remoteManager?.loadTaskInfo(task1.id)
        if (info != null) {
            log("loadTaskInfo() \n " + info.toJson())

            dataBinding?.info?.apply {
                text = info.downloadLength.toString()
            }
            loadedTaskInfo = info
        }
    }

    private fun startDownloadService() {
        startManager(applicationContext)
    }


    private fun downloadTask(info: DownloadTaskInfo) {
        // The service calls this stub back from a binder thread, so the view update below has to
        // be posted with runOnUiThread.
        remoteManager?.addTask(info, object :RemoteDownloadCallback.Stub() {
            override fun downloading(download: Long, total: Long, speed: Long) {
                log("downloading() " + speed + "KB/s  " + download +"/" + total + " ")
                runOnUiThread(object : Runnable {
                    override fun run() {
                        dataBinding?.info?.apply {
                            text = "info: " + speed + "KB/s  " + download +"/" + total + " KB"
                        }
                    }
                })
            }
            // Completion is only logged and does not update the view.
            override fun onComplete(success: Boolean, message: String) {
                log("onComplete() " + success + ": $message")
            }
        }
        )
    }


    private fun zipDirectory(): String {
        // Returns the directory path with a trailing separator, so callers can append a bare file
        // name, giving for example ".../files/DownloadTest/download1.mp4".
        return getExternalFilesDir(null)?.absoluteFile.toString() + (File.separator + "DownloadTest" + File.separator)
    }

    fun log(s: String) {
        Log.d("DebugDownload-activity", s)
    }
}
