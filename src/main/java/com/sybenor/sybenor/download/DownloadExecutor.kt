/*
 * Runs one resumable HTTP download of a DownloadTaskInfo into a local file, on the thread that
 * calls run(). run() starts a timer that reports progress and watches for stalls. It then calls
 * download(), which sends a Range request from the bytes already saved, appends the body to the
 * file and advances taskInfo.downloadLength. The timer thread and the download thread share
 * stopTag, retryTag and the open streams. On a stall the timer closes the streams, which ends the
 * write loop, and download() then reconnects or gives up. complete() stops the timer and reports
 * the result, clearing both callbacks so that any later call reaches neither.
 */
package com.sybenor.sybenor.download

import android.os.RemoteException
import com.sybelio.network.HttpManager
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * callback gets periodic progress through downloading() and the result through onComplete();
 * innerCallback gets only the result.
 */
class DownloadExecutor(var taskInfo: DownloadTaskInfo,//下载任务信息
                       private var callback: RemoteDownloadCallback? = null,
                       private var innerCallback: ((success: Boolean, message: String?) -> Unit?)? = null) : Runnable {
    companion object {
        /**
         * Passed as the message to both callbacks when stop() ends the task, so receivers can tell
         * a requested stop from a failure.
         */
        const val ACTIVE_STOP = "active_stop" //主动停止任务

        /**************超时重连相关  */
        const val TIMER_PERIOD = 500L
        const val dividend: Long = 1024 //除数

        //计算下载速度
        fun computeSpeed(downloadLength: Long, lastLength: Long): Long {
            // The timer ticks every 500 ms, so bytes gained per tick divided by 1024 and doubled
            // gives KB per second; e.g. 51200 bytes in one tick gives 50 * 2 = 100. Integer
            // division truncates first, so a gain under 1024 bytes reads as 0.
            return (downloadLength - lastLength) / dividend * 2
        }

    }

    private val BUFF_SIZE = 8 * 1024 //缓冲区

    /**************************************定时器相关********************************************* */
    private var timer: Timer? = null
    /**
     * -1 means no tick has run yet; the first tick adopts the current length, so it reports speed
     * 0 rather than counting bytes saved before this run.
     */
    private var lastLength: Long = -1//上次下载的长度
    private var retryCount: Int = 0 //重试次数
    private val RETRY_MAX_COUNT: Int = 3 //最大重试次数
    private val RETRY_TIME_OUT: Int = 10000 //多久超时时间10s
    /**
     * Consecutive timer ticks with no new bytes; any progress or a reconnect resets it to 0.
     */
    private var downloadSpeed0Count = 0 //下载速度为0的次数
    /**
     * Set by the timer thread on a stall; download() reads it after the write loop ends and
     * reconnects instead of reporting completion.
     */
    private var retryTag: Boolean = false //再次重连

    /**************************************下载相关********************************************* */
    private var stopTag: Boolean = false //主动停止
    /**
     * Kept in fields so the timer thread can close the open file and response stream.
     */
    private var randomStream: RandomAccessFile? = null
    private var inputStream: InputStream? = null

    override fun run() {
        // Progress reports and stall detection happen only on the timer thread, so it must be
        // running before download() blocks this one.
        startTimer()
        download()
    }

    /*
    * 支持主动停止
    * @return  当前已下载的文件大小
    * */
    fun stop(): Long {
        log("stop()")
        // The write loop checks stopTag after each chunk and returns false, and download() then
        // returns without a second complete(). complete() runs here at once, so callers get
        // ACTIVE_STOP even while a read is still blocked.
        stopTag = true
        complete(false, ACTIVE_STOP)
        return taskInfo.downloadLength
    }

    /**
     * 分段下载
     */
    @Throws
    fun download() {
        log("download() down:" + taskInfo.downloadLength + ", total:" + taskInfo.totalLength + ", path:" + taskInfo.path + " \n  url:" + taskInfo.url)

        if (taskInfo.url.isNullOrBlank() ||
                taskInfo.path.isNullOrBlank()) {
            return
        }


        /** 分段请求实体信息  */
        var response: Response? = null

        try {
            val client = getHttpClient()
            val request = Request.Builder().apply {
                url(taskInfo.url)
                // Requests only the bytes from the saved offset onward; e.g. downloadLength 1000
                // sends 'bytes=1000-'.
                header("Range", "bytes=${taskInfo.downloadLength}-")
            }.build()

            response = client.newCall(request).execute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // A thrown call leaves response null; a null or non-2xx response ends the task as failed.
        if (response == null || !response.isSuccessful) {
            closeResponse(response)
            complete(false, "request server fail: " + response?.message())
            return
        }


        val neededDownLength = getResponseContentLength(response)
        log("download() last:" + taskInfo.downloadLength + ", left:" + neededDownLength)
        // Once the total is known, saved plus remaining bytes must equal it; e.g. total 5000,
        // saved 1000, remaining 4000 passes. Any mismatch resets both lengths and fetches the
        // whole file from byte 0, which also truncates the file in writeFileContinue().
        if (taskInfo.totalLength > 0 && taskInfo.totalLength != taskInfo.downloadLength + neededDownLength) {
            log("ERROR: download() \n loaded-total:${taskInfo.totalLength}, down:${taskInfo.downloadLength}, Content-Length:$neededDownLength")
            closeResponse(response)
            taskInfo.downloadLength = 0
            taskInfo.totalLength = 0
            download()
            return
        }
        // On the first request totalLength is 0, so it is set here from the offset plus the
        // remaining length.
        taskInfo.totalLength = taskInfo.downloadLength + neededDownLength

        var errorMsg: String = "response.body().byteStream() is null"
        var success = false

        val startDownloadLength = taskInfo.downloadLength
        val t1 = System.currentTimeMillis()
        try {
            val targetFile = File(taskInfo.path)
            targetFile.parentFile.mkdirs()
            success = writeFileContinue(targetFile, response.body()?.byteStream())
        } catch (e: Throwable) {
            log("download and write file error: " + e.message)
            e.message?.let {
                errorMsg = it
            }
        }
        closeResponse(response)

        val downloadSize = (taskInfo.downloadLength - startDownloadLength)
        log("download " + downloadSize / dividend / dividend + "MB, use " + (System.currentTimeMillis() - t1) / 1000 + "s success=$success stopTag=$stopTag")

        // stop() and the retry limit both call complete() themselves, so returning here avoids a
        // second report.
        if (stopTag) {
            return
        }

        // The write loop ended because the timer closed the streams. The recursive call sends a
        // new Range request from the bytes written so far.
        if (retryTag) {
            log("retry execute, id:${taskInfo.id} downloadLength:${taskInfo.downloadLength} \n url:${taskInfo.url}")
            retryTag = false
            downloadSpeed0Count = 0
            download()
            return
        }
        //正常下载完成
        complete(success, if (success) "success" else errorMsg)
    }

    private fun closeResponse(response: Response?) {
        log("closeResponse()")
        try {
            response?.body()?.close()
        } catch (e: Throwable) {
            log("closeResponse() error:" + e.message)
        }

    }

    /**
     * 调用该方法表示下载完成了，不论成功失败
     */
    private fun complete(success: Boolean, msg: String?) {
        log("complete() success:$success - $msg")
        stopTimer()

        // A successful finish sends one last progress call with downloaded equal to total and
        // speed 0.
        if (success) {
            callback?.downloading(taskInfo.totalLength, taskInfo.totalLength, 0)
        }
        callback?.onComplete(success, msg)
        // Nulling each callback after use means a repeated complete() fires nothing.
        callback = null

        innerCallback?.invoke(success, msg)
        innerCallback = null
    }

    private fun log(msg: String) {
    }

    private fun getResponseContentLength(response: Response): Long {
        var length = response.body()?.contentLength()
        // Falls back to the raw Content-Length header when the body reports an unknown (-1) or
        // zero length; a non-numeric header is ignored.
        if (length == null || length <= 0.toLong()) {
            try {
                val cl = response.header("Content-Length")
                if (cl != null) {
                    length = cl.toLong()
                }
            } catch (t: Throwable) {

            }
        }
        // Never negative; 0 when neither source gives a length.
        length = length?.coerceAtLeast(0) ?: 0
        log("getResponseContentLength() $length")
        return length
    }

    @Throws(IOException::class)
    private fun writeFileContinue(file: File, inputStream: InputStream?): Boolean {
        log("writeFile() " + file.path)
        if (inputStream == null) {
            return false
        }

        var len = -1
        val buff = ByteArray(BUFF_SIZE)
        val randomAccessFile = RandomAccessFile(file, "rw")

        // Published so the timer thread can close them and end a stalled read.
        this.inputStream = inputStream
        this.randomStream = randomAccessFile

        try {
            // 如果已经缓存有这个文件了，需要退到这个偏移值继续下载
            if (taskInfo.downloadLength > 0) {
                randomAccessFile.seek(taskInfo.downloadLength)
            } else {
                // A download from byte 0 drops what an earlier, longer file left in place.
                randomAccessFile.setLength(0)
            }
            // Ends when read() returns -1 at end of stream, or when a read throws.
            while ((inputStream.read(buff)).also { len = it } > 0) {
                randomAccessFile.write(buff, 0, len)
                taskInfo.downloadLength += len
                // Checked after the chunk is written and counted, so a stop keeps downloadLength
                // in step with the file.
                if (stopTag) {
                    return false
                }
            }
            return true
        } finally {
            // Both streams close on every exit, including the early return and exceptions.
            closeStream(randomAccessFile, inputStream)
        }
    }

    /********************回调相关 */

    @Throws(RemoteException::class)
    private fun invokeCallback() {
        if (lastLength < 0) {
            lastLength = taskInfo.downloadLength
        }

        taskInfo.speed = computeSpeed(taskInfo.downloadLength, lastLength)
        // Progress goes out in KB; e.g. 3145728 of 10485760 bytes reports 3072 of 10240.
        callback?.downloading(taskInfo.downloadLength / dividend, taskInfo.totalLength / dividend, taskInfo.speed)

        //统计下载速度连续为0的次数
        if (lastLength == taskInfo.downloadLength) {
            downloadSpeed0Count++
        } else {
            downloadSpeed0Count = 0
        }
        lastLength = taskInfo.downloadLength

        checkDownloadState()
    }

    /**
     * 检查下载状态，若下载速度为0持续超过RETRY_TIME_OUT的话就重连
     */
    private fun checkDownloadState() {
        // RETRY_TIME_OUT / TIMER_PERIOD is 10000 / 500 = 20, so a stall is declared on the 21st
        // straight tick without bytes, about 10.5 s.
        if (downloadSpeed0Count > (RETRY_TIME_OUT / TIMER_PERIOD)) {
            // retryCount is never reset, so the whole task gets at most RETRY_MAX_COUNT
            // reconnects, and the next stall after that fails it.
            if (retryCount >= RETRY_MAX_COUNT) {
                log("checkDownloadState() over RETRY_MAX_COUNT, close id:${taskInfo.id} downloadLength:${taskInfo.downloadLength} \n url:${taskInfo.url}")
                stopTag = true
                closeStream(inputStream, randomStream)
                complete(false, "连接超时，重试次数用完")
            } else {
                log("checkDownloadState() timeout to retry, close id:${taskInfo.id} downloadLength:${taskInfo.downloadLength} \n url:${taskInfo.url}")
                retryCount++
                retryTag = true
                // Closing the streams ends the write loop in download(), which then sees retryTag
                // and reconnects.
                closeStream(inputStream, randomStream)
            }

        }
    }

    /********************定时器相关 */
    private fun startTimer() {
        log("startTimer()")
        try {
            timer = Timer()
            // First tick after 500 ms, then one every TIMER_PERIOD ms on the timer's own thread. A
            // throwing tick is caught, so one failure does not cancel the timer.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    try {
                        invokeCallback()
                    } catch (t: Throwable) {
                        log("callback error: " + t.message)
                    }

                }
            }, 500, TIMER_PERIOD)

        } catch (t: Throwable) {
            log("startTimer() error:" + t.message)
            // With stopTag set, download() returns without a second complete().
            stopTag = true
            complete(false, "startTimer() error:" + t.message)
        }

    }

    private fun stopTimer() {
        log("stopTimer()")
        try {
            timer?.cancel()
        } catch (t: Throwable) {
            log("stopTimer() error:" + t.message)
        } finally {
            timer = null
        }
    }

    private fun closeStream(vararg stream: Closeable?) {
        try {
            for (closeable in stream) {
                closeable?.close()
            }
        } catch (t: Throwable) {
            log("crash when close Stream")
        } finally {
            // The fields are cleared even when a close throws, so the timer never closes a stream
            // that has already been handled.
            inputStream = null
            randomStream = null
        }

    }

    private fun getHttpClient(): OkHttpClient {
        // Each read or write waits at most 30 s; the timer's stall check reacts sooner, after
        // about 10.5 s without bytes.
        val httpClient = HttpManager.getNotHttpsClient()
        return httpClient.apply {
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }.build()
    }

}
