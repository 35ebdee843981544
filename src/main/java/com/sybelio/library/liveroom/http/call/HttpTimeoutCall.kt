/*
 * Runs an OkHttp call asynchronously, races it against a delayed timeout message, and hands the
 * first outcome to an HttpCallback on either the main looper or one background looper. execute
 * schedules the timeout, enqueues the call, and from OkHttp's callback thread posts a success or
 * failure message carrying the same HttpCallData. HttpCallWithTimeoutHandler reads that shared
 * holder and clears its callback on every message, so later messages for the same request reach no
 * one. It also cancels the call when the timeout wins. getObject converts response bodies before
 * the success message is posted.
 */
package com.sybelio.library.liveroom.http.call

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message

import com.sybelio.library.liveroom.common.utils.ExceptionExecute
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.log.LiveRoomLog
import com.sybelio.library.liveroom.log.LoggerWriter
import com.sybelio.utils.GsonUtils

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.Call
import okhttp3.Response

import org.json.JSONObject

/**
 * Each instance owns a main-looper handler plus a started HandlerThread with its own handler; the
 * companion's default instance lets callers share one of each.
 */
class HttpTimeoutCall {

    /**
     * Handles one message per event of a request; within this class msg.obj is always an
     * HttpCallData built by execute.
     */
    class HttpCallWithTimeoutHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message?) {
            try {
                val data: HttpCallData? = msg?.obj as? HttpCallData
                @Suppress("UNCHECKED_CAST")
                val callback = when(data?.callback is HttpCallback<*>){
                    true -> data?.callback as HttpCallback<Any?>
                    else -> null
                }
                // Clearing the callback before dispatch lets only the first of timeout, success or
                // failure be delivered: if the timeout fires at 30000 ms and OkHttp then reports
                // the cancel as HTTP_FAIL, that second message finds a null callback.
                data?.callback = null
                when (msg?.what) {
                    HTTP_TIMEOUT -> {
                        try{
                            // Cancels only a call that was enqueued and is not already canceled;
                            // the resulting cancel outcome comes back as HTTP_FAIL with no
                            // callback left.
                            if (null != data && null !=data?.call && true == data?.call?.isExecuted() && null != data?.call && false== data?.call?.isCanceled()) {
                                data?.call?.cancel()
                            }
                        }catch (e:Throwable){
                            e.printStackTrace()
                        }


                        if (null != callback) {
                            if (LiveRoomLog.isEnableLog()) {
                                LiveRoomLog.d(
                                    "HttpCall",
                                    "HTTP_TIMEOUT==${data?.call?.request()?.url()?.toString()}"
                                )
                            }
                            // data.e still holds the timeout exception set in execute unless the
                            // OkHttp thread replaced it first.
                            callback?.onFailure(data?.e!!)
                        }
                    }
                    HTTP_SUCCESS -> {
                        // removeMessages matches obj by identity, so only this request's pending
                        // timeout is dropped, not those of other requests queued on the same
                        // handler.
                        removeMessages(HTTP_TIMEOUT, data)
                        if (null != callback) {
                            if (LiveRoomLog.isEnableLog()) {
                                LiveRoomLog.d(
                                    "HttpCall",
                                    "HTTP_SUCCESS==${data?.call?.request()?.url()?.toString()}"
                                )
                            }
                            // t is whatever getObject produced; the cast above is unchecked, so it
                            // must match what the callback expects for the Type passed to execute.
                            callback?.onSuccess(data?.t)
                        }
                    }
                    HTTP_FAIL -> {
                        removeMessages(HTTP_TIMEOUT, data)
                        if (null != callback) {
                            if (LiveRoomLog.isEnableLog()) {
                                LiveRoomLog.d("HttpCall","HTTP_FAIL==${data?.call?.request()?.url()?.toString()} >>:${data?.e?.message}")
                                data?.e?.printStackTrace()
                            }
                            callback?.onFailure(data?.e!!)
                        }
                    }
                }
            } catch (t: Throwable) {
                // Exceptions thrown from inside a callback are swallowed here so the looper keeps
                // processing later messages.
                t.printStackTrace()
            }
        }
    }

    private val handler: Handler
    private val handlerThread: HandlerThread
    private val asyncHandler: Handler

    constructor() {
        handler = HttpCallWithTimeoutHandler(Looper.getMainLooper())
        // The thread must be started before its looper is read, which is why start comes before
        // asyncHandler is built.
        handlerThread = HandlerThread("HttpTimeoutCall")
        handlerThread?.start()
        asyncHandler = HttpCallWithTimeoutHandler(handlerThread.looper)
    }

    private fun searchHandler(mainThread: Boolean): Handler {
        return if (mainThread) handler else asyncHandler
    }

    /**
     * timeout is in milliseconds and capped at 30000; mainThread picks the looper that runs the
     * callback; printLog controls only LoggerWriter output, not LiveRoomLog.
     */
    fun execute(
        call: Call?,
        callback: HttpCallback<*>?,
        type: Type,
        timeout: Long,
        mainThread: Boolean = true,
        printLog: Boolean = true
    ) {
        val callData = HttpCallData()
        callData?.call = call
        callData?.callback = callback
        // Preloaded with the timeout error so the timeout path has an exception to report.
        callData?.e = HttpException("-100", "timeout")
        var searchHandler = searchHandler(mainThread)
        if (null != call) {
            if (LiveRoomLog.isEnableLog()) {
                LiveRoomLog.d("HttpCall","HTTP_REQ==${call?.request()?.url()?.toString()}")
            }
            if(printLog) {
                LoggerWriter.d("HttpCall", "${LiveRoomLibraryConfig.ENV.SDK_VERSION}","HTTP_REQ==${call?.request()?.url()?.toString()}")
                LoggerWriter.d("HttpCall", "${LiveRoomLibraryConfig.ENV.SDK_VERSION}","HTTP_REQ==${call?.request()?.url()?.toString()} SET HTTP_TIMEOUT=${Math.min(timeout, 30 * 1000L)}")
            }

            // The timeout is posted before enqueue so a later result message can find and remove
            // it. Delays are capped: 60000 waits 30000, 5000 waits 5000, and Handler treats a
            // negative delay as 0, firing the timeout at once.
            searchHandler.sendMessageDelayed(
                searchHandler.obtainMessage().apply {
                    what = HTTP_TIMEOUT
                    obj = callData
                },
                Math.min(timeout, 30 * 1000L)
            )

            // OkHttp invokes these methods on its own threads; they only fill callData and post
            // messages, leaving callback dispatch to the handler's looper.
            call?.enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException?) {
                    callData?.e =
                        HttpException("-100", e?.message ?: "http error")
                    searchHandler.sendMessage(searchHandler.obtainMessage().apply {
                        what = HTTP_FAIL
                        obj = callData
                    })
                    if(printLog) {
                        LoggerWriter.d("HttpCall", "${LiveRoomLibraryConfig.ENV.SDK_VERSION}","HTTP_REQ==${call?.request()?.url()?.toString()} onFailure==${ExceptionExecute.getStackTrace(e)}")
                    }
                }

                override fun onResponse(call: Call, response: Response?) {
                    try {
                        // When the timeout handler has canceled the call, this branch closes the
                        // response and posts a failure that no callback receives.
                        if (false == call.isCanceled) {
                            if (null != response && response.isSuccessful) {
                                // A missing body becomes "". For JSONObject this throws, which the
                                // catch below turns into HTTP_FAIL. An error status such as 404 or
                                // 500 is a failure too.
                                val bodyStr = response.body()?.string() ?: ""
                                // Parsing runs on the OkHttp thread, so a slow conversion delays
                                // the success message and can let the timeout fire first.
                                callData?.t =
                                    this@HttpTimeoutCall.getObject(type, bodyStr)
                                searchHandler.sendMessage(searchHandler.obtainMessage().apply {
                                    what = HTTP_SUCCESS
                                    obj = callData
                                })
                                if(printLog) {
                                    LoggerWriter.d("HttpCall", "${LiveRoomLibraryConfig.ENV.SDK_VERSION}","HTTP_REQ==${call?.request()?.url()?.toString()} onResponse==")
                                }
                            } else {
                                // The unsuccessful body is never read, so closing the response
                                // releases its connection.
                                response?.close()
                                callData?.e = HttpException("-100", "网络请求失败")
                                searchHandler.sendMessage(searchHandler.obtainMessage().apply {
                                    what = HTTP_FAIL
                                    obj = callData
                                })
                                if(printLog) {
                                    LoggerWriter.d("HttpCall", "${LiveRoomLibraryConfig.ENV.SDK_VERSION}","HTTP_REQ==${call?.request()?.url()?.toString()} error== response ${response?.code()}")
                                }
                            }
                        } else {
                            if (LiveRoomLog.isEnableLog()) {
                                LiveRoomLog.d("HttpCall","isCanceled==${call?.request()?.url()?.toString()}")
                            }
                            if(printLog) {
                                LoggerWriter.d("HttpCall", "${LiveRoomLibraryConfig.ENV.SDK_VERSION}","HTTP_REQ==${call?.request()?.url()?.toString()} isCanceled==")
                            }
                            response?.close()
                            callData?.e = HttpException("-100", "网络请求Canceled")
                            searchHandler.sendMessage(searchHandler.obtainMessage().apply {
                                what = HTTP_FAIL
                                obj = callData
                            })
                        }
                    } catch (t: Throwable) {
                        // Reached by body-reading errors and getObject parse errors; the message
                        // of the throwable becomes the reported failure.
                        t?.printStackTrace()
                        if(printLog) {
                            LoggerWriter.d("HttpCall", "${LiveRoomLibraryConfig.ENV.SDK_VERSION}","HTTP_REQ==${call?.request()?.url()?.toString()} Throwable==${ExceptionExecute.getStackTrace(t)}")
                        }
                        callData?.e = HttpException("-100", t?.message)
                        searchHandler.sendMessage(searchHandler.obtainMessage().apply {
                            what = HTTP_FAIL
                            obj = callData
                        })
                    }
                }
            })
        } else {
            // With no call, no timeout is scheduled and the failure goes straight to the chosen
            // handler.
            callData?.e = HttpException("-100", "http null call")
            searchHandler.sendMessage(searchHandler.obtainMessage().apply {
                what = HTTP_FAIL
                obj = callData
            })
        }
    }

    /**
     * Chooses the conversion by type: String returns the body unchanged, JSONObject parses it, and
     * any other type, generic ones included, goes through Gson.
     */
    fun getObject(type: Type, result: String): Any {
        var object_ = when (type) {
            String::class.java -> result
            JSONObject::class.java -> JSONObject(result)
            else -> GsonUtils.getGsson().fromJson(result, type)
        }

        return object_
    }

    /**
     * Mutable holder shared by the OkHttp thread and a handler thread for one request: e and t are
     * written before each message is posted, and the first handled message clears callback.
     */
    class HttpCallData {
        var call: Call? = null
        var callback: HttpCallback<*>? = null
        var e: HttpException? = null
        var t: Any? = null
    }

    /**
     * The handlers switch on these what codes, and removeMessages targets HTTP_TIMEOUT by this
     * value.
     */
    companion object {
        //http超时
        const val HTTP_TIMEOUT = 10001

        //http成功
        const val HTTP_SUCCESS = 10002

        //http错误
        const val HTTP_FAIL = 10003

        /**
         * Built on first access under a lock, so concurrent first callers get the same instance
         * and share a single background thread.
         */
        @JvmStatic
        val default: HttpTimeoutCall by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpTimeoutCall()
        }
    }

}
