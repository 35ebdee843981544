/*
 * Runs the download engine inside a bound service and exposes it to clients through an AIDL
 * binder. onCreate sets up ContextProvider and the shared application reference, then builds and
 * initializes a DownloadManager, and every binder call forwards to that manager. Unbinding stops
 * all tasks, and destruction releases the manager.
 */
package com.sybenor.sybenor.download

import android.app.Application
import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.sybelio.utils.ContextProvider

/**
 * function：下载服务
 *
 */
class RemoteDownloadService : Service() {

    companion object {
        /**
         * Holds the service's Application for other code in the same process; it stays null until
         * onCreate runs.
         */
        var application: Application? = null
    }
    /**
     * Null until onCreate, so each binder method checks it and returns a fallback value instead of
     * calling through.
     */
    private var instance: DownloadManager? = null
    private val binder = object : IDownloadServiceAidl.Stub() {
        // A null callback is ignored, and the manager is not called.
        override fun setAllTaskCallback(callback: RemoteDownloadAllCallback?) {
            if (callback != null) {
                instance?.setAllTaskCallback(callback)
            }
        }

        // Returns -1 when the request or the manager is missing; otherwise returns whatever the
        // manager's addTask returns.
        override fun addTask(request: DownloadTaskInfo?, callback: RemoteDownloadCallback?): Int {
            if (request == null || instance == null) {
                return -1
            }
            return instance!!.addTask(request, callback)
        }

        override fun stopTask(id: String?) {
            if (id != null) instance?.stopTask(id)
        }

        override fun stopAllTask() {
            instance?.stopAllTask()
        }

        // The fallback -1 equals STATE_ERROR in DownloadTaskInfo.
        override fun getTaskState(id: String?): Int {
            return if (id != null && instance != null) {
                instance!!.getTaskState(id)
            } else -1
        }

        override fun removeTaskQueued(id: String?): Boolean {
            return if (id != null && instance != null) {
                instance!!.removeTaskQueued(id)
            } else false
        }

        override fun removeAllTaskQueued() {
            instance?.removeAllTaskQueued()
        }

        /**
         * 在正在下载时删除
         */
        override fun deleteDownloadingTask(id: String?) {
            // Stops the task before deleting its cached data.
            if (id != null) {
                instance?.stopTask(id)
                instance?.deleteDownloadCache(id)
            }
        }

        /**
         * 不论任务处于何种状态都删除
         */
        override fun deleteTaskWhatever(id: String?) {
            // Removes the task from the queue, stops it if it is running, then deletes its cache,
            // so one call covers a queued task as well as a running one.
            if (id != null) {
                instance?.removeTaskQueued(id)
                instance?.stopTask(id)
                instance?.deleteDownloadCache(id)
            }
        }

        // The id is passed on even when it is null. A missing manager gives false here, and 0 in
        // the size and count methods below.
        override fun deleteDownloadCache(id: String?): Boolean {
            return instance?.deleteDownloadCache(id)?: false
        }

        override fun getDownloadedCacheSize(id: String?): Long {
            return instance?.getDownloadedCacheSize(id)?: 0
        }

        override fun downloadingTaskCount(): Int {
            return instance?.downloadingTaskCount()?: 0
        }

        override fun queuedTaskCount(): Int {
            return instance?.queuedTaskCount()?: 0
        }

        override fun loadTaskInfo(id: String?): DownloadTaskInfo? {
            return if (id != null) {
                instance?.loadTaskInfo(id)
            } else null
        }

    }

    override fun onCreate() {
        log("onCreate()")
        super.onCreate()
        ContextProvider.init(applicationContext)
        Companion.application = getApplication()
        // Created only after ContextProvider and the application field are set.
        instance = DownloadManager(2, this)
        instance?.init()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        log("onStartCommand()")
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder {
        log("onBind()")
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        log("unBind()")
        // Every task is stopped when a client unbinds. The default super call returns false, so
        // onRebind is not requested.
        instance?.stopAllTask()
        return super.onUnbind(intent)
    }


    override fun onDestroy() {
        log("onDestroy()")
        super.onDestroy()
        // Errors from release are swallowed, so onDestroy always completes.
        try {
            instance?.release()
        } catch (t: Throwable) {

        }
    }




    private fun log(text: String) {
    }
}
