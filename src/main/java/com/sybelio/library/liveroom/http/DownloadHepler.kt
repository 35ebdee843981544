/*
 * Downloads a URL to a file with OkHttp and reports the result through OnDownloadCallback on a
 * dedicated handler thread. download enqueues the call, streams the body to "<savePath>.tmp",
 * renames it to the final path and posts HTTP_SUCCESS or HTTP_FAIL. It also posts a delayed
 * HTTP_TIMEOUT that carries the same HttpCallData. DownloadHeplerHandler takes the callback out of
 * that HttpCallData before dispatching, so the first message to arrive reports and later ones stay
 * silent. Default is one lazily created shared instance.
 */
package com.sybelio.library.liveroom.http

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.sybelio.library.liveroom.http.call.HttpException
import com.sybelio.library.liveroom.log.LiveRoomLog
import com.sybelio.network.HttpManager
import com.sybelio.utils.IOUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class DownloadHepler {

    companion object {
        /**
         * Message "what" codes; DownloadHeplerHandler picks timeout, success or failure handling
         * by these values.
         */
        const val HTTP_TIMEOUT = 10001
        const val HTTP_SUCCESS = 10002
        const val HTTP_FAIL = 10003

        /**
         * Built once under a lock, so every caller of Default shares one handler thread.
         */
        @JvmStatic
        val Default: DownloadHepler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DownloadHepler() }
    }

    /**
     * Per-download state sent as Message.obj with each of that download's messages; the same
     * object is the key for removing its timeout.
     */
    class HttpCallData {
        var call: Call? = null
        var throwable: Throwable? = null
        var originUrl: String? = null
        var savePath: String? = null
        var token: String? = null
        var callback: OnDownloadCallback? = null
    }

    /**
     * Runs on handlerThread's looper, so callbacks run on that thread, not on OkHttp's threads or
     * the main thread.
     */
    class DownloadHeplerHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message?) {
            try {
                val data = msg?.obj as? HttpCallData
                val callback: OnDownloadCallback? = data?.callback
                // Clearing the callback before dispatch makes reporting one-shot: if HTTP_TIMEOUT
                // runs first, a later HTTP_FAIL or HTTP_SUCCESS for the same data finds a null
                // callback and reports nothing.
                data?.callback = null
                when (msg?.what) {
                    HTTP_TIMEOUT -> {
                        try {
                            // Cancels only a call that has started and is not already cancelled;
                            // any failure that the cancel produces arrives after the callback was
                            // cleared.
                            if (data?.call?.isExecuted == true && data?.call?.isCanceled == false) {
                                data?.call?.cancel()
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                        if (callback != null) {
                            if (LiveRoomLog.isEnableLog()) {
                                LiveRoomLog.d(
                                    "DownloadHepler",
                                    "HTTP_TIMEOUT==${data?.call?.request()?.url()?.toString()}"
                                )
                            }
                            // The throwable is the preset "timeout" HttpException unless a failure
                            // path replaced it before this message ran.
                            callback.onDownloadFailed(data?.throwable, data?.originUrl, data?.token)
                        }
                    }
                    HTTP_SUCCESS -> {
                        // removeMessages matches obj by identity, so only this download's pending
                        // timeout is dropped.
                        removeMessages(HTTP_TIMEOUT, data)
                        if (callback != null) {
                            if (LiveRoomLog.isEnableLog()) {
                                LiveRoomLog.d(
                                    "DownloadHepler",
                                    "HTTP_SUCCESS==${data?.call?.request()?.url()?.toString()}"
                                )
                            }
                            callback.onDownloadSuccess(
                                data?.savePath,
                                data?.originUrl,
                                data?.token
                            )
                        }
                    }
                    HTTP_FAIL -> {
                        removeMessages(HTTP_TIMEOUT, data)
                        if (callback != null) {
                            if (LiveRoomLog.isEnableLog()) {
                                LiveRoomLog.d(
                                    "DownloadHepler",
                                    "HTTP_FAIL==${data?.call?.request()?.url()?.toString()}"
                                )
                            }
                            callback.onDownloadFailed(data?.throwable, data?.originUrl, data?.token)
                        }
                    }
                }
            } catch (e: Throwable) {
                // Exceptions thrown by a callback are caught here, so the handler thread keeps
                // processing later messages.
                e.printStackTrace()
            }
        }
    }

    private val handlerThread = HandlerThread("==DownloadHepler==")

    private var handler: Handler

    /**
     * Tries builders in this order: getNotHttpsClient, initClient(null, false), getHttpClient,
     * initClient(). It returns null only if all four give null. A throw from the first two is
     * reported and the code falls through to the rest.
     */
    private fun getOkHttpBuilder(): OkHttpClient.Builder? {
        var builder: OkHttpClient.Builder? = null
        try {
            builder = HttpManager.getNotHttpsClient()
            if (builder == null) {
                builder = HttpManager.initClient(null, false)
            }
        } catch (e: Throwable) {
            // The stack trace is printed when RequestHelper.checkHttpManagerNotHttpsMethod() is
            // true. Otherwise a warning is logged, and only if logging is enabled.
            if (RequestHelper.checkHttpManagerNotHttpsMethod()) {
                e.printStackTrace()
            } else if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d("DownloadHepler", "WARNING==未找到 HttpManager.getNotHttpsClient() 方法！！！")
            }
        }
        if (builder == null) {
            builder = HttpManager.getHttpClient()
        }
        if (builder == null) {
            builder = HttpManager.initClient()
        }
        return builder
    }

    init {
        // The thread must start before the handler is built, because handlerThread.looper waits
        // until the thread's looper exists.
        handlerThread.start()
        handler = DownloadHeplerHandler(handlerThread.looper)
    }


    /**
     * Empties the folder first, then deletes it; any exception is printed and ignored.
     */
    private fun delFolder(folderPath: String) {
        try {
            delAllFile(folderPath) // 删除完里面所有内容
            val myFilePath = File(folderPath)
            myFilePath.delete() // 删除空文件夹
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 返回是否删除过子文件夹
     */
    private fun delAllFile(path: String): Boolean {
        // Returns false for a missing path or a plain file. Otherwise it deletes child files and
        // recurses into subfolders. Example: a folder with two files and one subfolder ends empty,
        // and the method returns true because a subfolder was found.
        val file = File(path)
        if (!file.exists()) {
            return false
        }
        if (!file.isDirectory) {
            return false
        }
        val tempList = file.list()
        var flag = false
        for (name in tempList) {
            val file1 = if (path.endsWith(File.separator)) {
                File(path + name)
            } else {
                File(path + File.separator + name)
            }
            if (file1.isFile) {
                file1.delete()
            }
            if (file1.isDirectory) {
                // 先删除文件夹里面的文件
                delAllFile(path + "/" + name)
                // 再删除空文件夹
                delFolder(path + "/" + name)
                flag = true
            }
        }
        return flag
    }

    @Throws(IOException::class)
    private fun isExistDir(savePath: String): String {
        val file = File(savePath)
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        return file.absolutePath
    }

    /**
     * timeout is in milliseconds, 30000 by default, counted from enqueue and covering the whole
     * transfer.
     */
    fun download(
        url: String,
        _savePath: String,
        token: String?,
        callback: OnDownloadCallback?,
        timeout: Long = 30000
    ) {
        val request = Request.Builder().url(url).build()
        // A new OkHttpClient is built for each download. A null call means no builder was
        // available: the failure is then reported on the caller's thread and no timeout is posted.
        val call = getOkHttpBuilder()?.build()?.newCall(request)
        if (call == null) {
            callback?.onDownloadFailed(Throwable(""), url, token)
            return
        }
        val httpCallData = HttpCallData()
        httpCallData.originUrl = url
        httpCallData.token = token
        httpCallData.savePath = _savePath
        httpCallData.call = call
        httpCallData.callback = callback
        // Preset so a timeout reports this error; the failure paths overwrite it with the real
        // cause.
        httpCallData.throwable = HttpException("-100", "timeout")

        if (LiveRoomLog.isEnableLog()) {
            LiveRoomLog.d("DownloadHepler", "HTTP_REQ==${url}")
        }

        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                var body: ResponseBody? = null
                var inputStream: InputStream? = null
                var bytes = ByteArray(8192)
                var len = 0
                var fileOutputStream: FileOutputStream? = null
                // The body is written to a ".tmp" sibling so the final path only appears once the
                // file is complete; for example, "/a/b.zip" is streamed to "/a/b.zip.tmp".
                val savePath = isExistDir("$_savePath.tmp")
                val file = File(savePath)
                try {
                    // A non-2xx status becomes an IOException and takes the failure path with a
                    // message such as "http 404".
                    if (!response.isSuccessful) {
                        response.close()
                        throw IOException("http " + response.code())
                    }
                    body = response.body()
                    if (body == null) {
                        throw NullPointerException()
                    }
                    inputStream = body?.byteStream()
                    fileOutputStream = FileOutputStream(file)
                    // Copies the body in 8192-byte chunks until read returns -1.
                    while (inputStream!!.read(bytes).also { len = it } != -1) {
                        fileOutputStream!!.write(bytes, 0, len)
                    }
                    fileOutputStream!!.flush()
                    // Each stream is set to null before closing, so the finally block does not
                    // close it a second time.
                    inputStream?.let { inputStream = null;IOUtils.closeStream(it) }
                    fileOutputStream?.let {
                        fileOutputStream = null
                        IOUtils.closeStream(it)
                    }
                    // Moves the finished temp file onto the final path before success is posted.
                    file.renameTo(File(_savePath))
                    val msg = handler.obtainMessage()
                    msg.what = HTTP_SUCCESS
                    msg.obj = httpCallData
                    handler.sendMessage(msg)
                } catch (e: Throwable) {
                    // Any error while reading, writing or closing, including one caused by a
                    // timeout cancel, posts HTTP_FAIL with the message wrapped under code "-100".
                    httpCallData.throwable = HttpException("-100", e.message)
                    val msg = handler.obtainMessage()
                    msg.what = HTTP_FAIL
                    msg.obj = httpCallData
                    handler.sendMessage(msg)
                } finally {
                    inputStream?.let { IOUtils.closeStream(it) }
                    fileOutputStream?.let { IOUtils.closeStream(it) }
                }
            }

            override fun onFailure(call: Call, e: IOException?) {
                // A null exception is reported with the message "http error".
                val message = e?.message ?: "http error"
                httpCallData.throwable = HttpException("-100", message)
                val msg = handler.obtainMessage()
                msg.what = HTTP_FAIL
                msg.obj = httpCallData
                handler.sendMessage(msg)
            }
        })

        // Posted after enqueue with the same HttpCallData. It fires after timeout ms unless a
        // success or failure message removed it first.
        val msg = handler.obtainMessage()
        msg.what = HTTP_TIMEOUT
        msg.obj = httpCallData
        handler.sendMessageDelayed(msg, timeout)
    }


    /**
     * Each download reports at most once, on the handler thread, or on the caller's thread when no
     * call could be created; savePath is the final path, not the ".tmp" one.
     */
    interface OnDownloadCallback {
        fun onDownloadSuccess(savePath: String?, originUrl: String?, token: String?)
        fun onDownloadFailed(throwable: Throwable?, originUrl: String?, token: String?)
    }

}
