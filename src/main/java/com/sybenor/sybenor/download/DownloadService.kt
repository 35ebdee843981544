/*
 * Android Service that creates a DownloadManager allowing two parallel downloads and initialises
 * it in onCreate. onBind returns null, so clients cannot bind, and onDestroy does not release the
 * manager.
 */
package com.sybenor.sybenor.download

import android.app.Service
import android.content.Intent
import android.os.IBinder

class DownloadService : Service() {

    private var instance: DownloadManager? = null

    override fun onCreate() {
        super.onCreate()
        log("onCreate()")
        instance = DownloadManager(2, this)
        instance?.init()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        log("onStartCommand()")
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        log("onBind()")
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        log("onDestroy()")
    }


    private fun log(msg : String) {
    }
}
