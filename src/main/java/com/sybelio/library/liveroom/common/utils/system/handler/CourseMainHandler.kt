/*
 * Lazily created singleton Handler bound to the main looper, so posted work runs on the UI thread,
 * and the private constructor makes Default the only instance.
 */
package com.sybelio.library.liveroom.common.utils.system.handler

import android.os.Handler
import android.os.Looper

/**
 * 主线程Handler
 */
class CourseMainHandler private constructor(looper: Looper) : Handler(looper) {
    companion object {
        /**
         * 单例模式实现, 如果不使用, 不会new 对象
         */
        @JvmStatic
        val Default: CourseMainHandler by lazy {
            CourseMainHandler(Looper.getMainLooper())
        }
    }
}
