/*
 * Passes each Message delivered to this handler on to every registered HandlerMessage callback.
 * The lazy Default instance starts a HandlerThread on first access and binds to its looper, so its
 * callbacks run on that background thread. Registration, removal and dispatch all lock on the
 * class object, and dispatch runs over a copy, so callbacks may register or unregister while a
 * message is being handled.
 */
package com.sybelio.library.liveroom.common.utils.system.handler

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message

import com.sybelio.library.liveroom.log.LiveRoomLog

/**
 * 所有注册的回调在同一个后台线程的Handler下统一分发
 */
class CourseLooperHandler(looper: Looper?) : Handler(looper) {

    companion object {
        /**
         * 单例模式实现, 如果不使用, 不会new 对象
         */
        @JvmStatic
        val Default: CourseLooperHandler by lazy {
            handlerThread = HandlerThread("CourseLooperHandler-HandlerThread")
            handlerThread?.start()
            CourseLooperHandler(handlerThread?.looper)
        }

        /**
         * Set only by the Default initializer, and stays null for instances built directly.
         */
        private var handlerThread: HandlerThread? = null
    }

    /**
     * Holds strong references, so a callback stays reachable until removeWeakReference is called.
     */
    private val handlerMessageList: MutableList<HandlerMessage> = arrayListOf()

    fun addWeakReference(handlerMessage: HandlerMessage) {
        synchronized(CourseLooperHandler::class.java) {
            // Skips duplicates by equals, so adding the same instance twice keeps one entry.
            if (!handlerMessageList.contains(handlerMessage)) {
                handlerMessageList.add(handlerMessage)
            }
        }
    }

    fun removeWeakReference(handlerMessage: HandlerMessage?) {
        synchronized(CourseLooperHandler::class.java) {
            handlerMessageList.remove(handlerMessage)
        }
    }

    override fun handleMessage(msg: Message) {
        LiveRoomLog.d("CourseLooperHandler", "what ${msg.what}")
        synchronized(CourseLooperHandler::class.java) {
            //为了防止并发拷贝一个临时的List来使用
            ArrayList(handlerMessageList)
        }.forEach {
            try {
                // A throwing callback prints its stack trace and does not stop the callbacks after
                // it.
                it.handleMessage(msg)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
