/*
 * Downloads a URL to a local file asynchronously through OkHttp, and deletes directory trees.
 * download gets a client builder from getOkHttpBuilder, which falls back through several
 * HttpManager factory calls, then enqueues the request. On a 200 response the body is streamed
 * into a sibling ".tmp" file, which is renamed to the target path before the listener hears of
 * success. Network errors, other status codes and copy errors all reach onDownloadFailed.
 * delFolder and delAllFile call each other to empty a directory and then remove it.
 */
package com.sybelio.library.liveroom.http

import com.sybelio.library.liveroom.log.LiveRoomLog
import com.sybelio.network.HttpManager
import com.sybelio.utils.IOUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

object DownloadTools {


    var limitSpeed: Long = 0

    /**
     * Both callbacks pass back the requested URL and the caller's token, so one listener can tell
     * concurrent downloads apart.
     */
    interface OnDownloadListener {
        fun onDownloadSuccess(savePath: String?, originUrl: String, token: String?)

        fun onDownloadFailed(throwable: Throwable, originUrl: String, token: String?)
    }

    /**
     *
     * 获取http client构建器，
     * 用于网络请求
     */
    fun getOkHttpBuilder(): OkHttpClient.Builder? {
        var builder: OkHttpClient.Builder? = null
        try {
            builder = HttpManager.getNotHttpsClient()
            if (builder == null) {
                builder = HttpManager.initClient(null, false)
            }
        } catch (e: Throwable) {
            // If the check says the method exists, the stack trace is printed; otherwise a warning
            // is logged, and only when logging is enabled.
            if (RequestHelper.checkHttpManagerNotHttpsMethod()) {
                e.printStackTrace()
            } else if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d("DownloadTools",
                        "WARNING==未找到 HttpManager.getNotHttpsClient() 方法！！！")
            }
        }

        // These fallbacks also run after a caught exception, so null is returned only when every
        // HttpManager call yields null.
        if (builder == null) {
            builder = HttpManager.getHttpClient()
        }
        if (builder == null) {
            builder = HttpManager.initClient()
        }
        return builder
    }

    fun download(url: String,
                          _savePath: String,
                          token: String?,
                          listener: OnDownloadListener?) {
        val request: Request = Request.Builder().url(url).build()
        val okHttpBuilder = getOkHttpBuilder()
        val okHttpClient = okHttpBuilder?.build()
        // A missing client is reported at once on the calling thread, before any request is made.
        if (okHttpClient == null) {
            listener?.onDownloadFailed(Throwable(""), url, token)
            return
        }
        val call = okHttpClient.newCall(request)
        // enqueue runs the call on OkHttp's background threads, so download returns at once and
        // both callbacks fire there.
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener?.onDownloadFailed(e, url, token)
            }

            override fun onResponse(call: Call, response: Response) {
                val status: Int = response.code()
                // Only exactly 200 counts as success; any other code, such as 206, goes to the
                // failure branch.
                if (status == 200) {
                    var inputStream: InputStream? = null
                    val buf = ByteArray(8192)
                    var fileOutputStream: FileOutputStream? = null
                    val path = isExistDir(_savePath)
                    // For example, a target of /a/b/x.mp4 streams into /a/b/x.mp4.tmp first.
                    val tempPath = "$path.tmp"
                    var errorThrowable: Throwable? = null
                    try {
                        // A null body throws here, and the catch below turns it into a failure
                        // callback.
                        inputStream = response.body()!!.byteStream()
                        val downTmp = File(tempPath)
                        fileOutputStream = FileOutputStream(downTmp)
                        var len = 0
                        while (inputStream.read(buf).also { len = it } != -1) {
                            fileOutputStream.write(buf, 0, len)
                        }
                        fileOutputStream.flush()
                        IOUtils.closeStream(inputStream)
                        IOUtils.closeStream(fileOutputStream)
                        // Cleared so that the closing steps after the try find nothing still open.
                        inputStream = null
                        fileOutputStream = null
                        val downSuccess: File = File(path)
                        downTmp.renameTo(downSuccess)
                        // The success callback is inside the try, so an exception it throws is
                        // caught and onDownloadFailed is also called.
                        listener?.onDownloadSuccess(path, url,
                                token)
                    } catch (throwable: Throwable) {
                        errorThrowable = throwable
                    }
                    if (errorThrowable != null) {
                        // The partial temp file is deleted before reporting, and the finally block
                        // closes the streams even if the listener throws.
                        try {
                            val tmp = File(tempPath)
                            tmp.delete()
                        } catch (throwable: Throwable) {
                            throwable.printStackTrace()
                        }
                        try {
                            listener?.onDownloadFailed(errorThrowable, url,
                                    token)
                        } finally {
                            IOUtils.closeStream(inputStream)
                            IOUtils.closeStream(fileOutputStream)
                        }
                    } else {
                        IOUtils.closeStream(inputStream)
                        IOUtils.closeStream(fileOutputStream)
                    }
                    return
                } else {
                    // The body is never read here, so the response is closed to release its
                    // connection.
                    response.close()
                    listener?.onDownloadFailed(Throwable("status code:$status"), url, token)
                    return@onResponse
                }
            }

        })
    }

    //删除文件夹
    fun delFolder(folderPath: String) {
        // Errors are printed and swallowed. File.delete only removes a directory once it is empty,
        // so the contents are cleared first.
        try {
            delAllFile(folderPath) //删除完里面所有内容
            val myFilePath = File(folderPath)
            myFilePath.delete() //删除空文件夹
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //删除指定文件夹下所有文件
    //param path 文件夹完整绝对路径
    fun delAllFile(path: String): Boolean {
        // Returns true only if at least one subdirectory was found. A missing path, a plain file,
        // or a directory holding only files gives false.
        var flag = false
        val file = File(path)
        if (!file.exists()) {
            return flag
        }
        if (!file.isDirectory) {
            return flag
        }
        val tempList = file.list()
        var temp: File? = null
        for (i in tempList.indices) {
            // The separator is added only when the path does not already end with one.
            temp = if (path.endsWith(File.separator)) {
                File(path + tempList[i])
            } else {
                File(path + File.separator + tempList[i])
            }
            if (temp.isFile) {
                temp.delete()
            }
            if (temp.isDirectory) {
                delAllFile("$path/" + tempList[i]) //先删除文件夹里面的文件
                delFolder("$path/" + tempList[i]) //再删除空文件夹
                flag = true
            }
        }
        return flag
    }

    /**
     * 检查本地文件夹是否存在，不存在则创建
     */
    @Throws(IOException::class)
    private fun isExistDir(savePath: String): String {
        val downloadFile = File(savePath)
        val fileParent = downloadFile.parentFile
        // Parent directories are created as needed, and the absolute path of the target is
        // returned.
        if (!fileParent.exists()) {
            fileParent.mkdirs()
        }
        val name = downloadFile.absolutePath
        return name
    }

    /**
     * 从下载连接中解析出文件名
     */
    private fun getNameFromUrl(url: String): String {
        return url.substring(url.lastIndexOf("/") + 1)
    }
}
