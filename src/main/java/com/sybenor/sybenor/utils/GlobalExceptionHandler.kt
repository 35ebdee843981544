/*
 * Installs two process-wide error hooks: a default uncaught-exception handler that filters one
 * case before delegating to the previously installed handler, and an RxJava handler that discards
 * errors. Calling install again would wrap the filtering handler in another one.
 */
package com.sybenor.sybenor.utils

import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.TimeoutException

object GlobalExceptionHandler {

    fun install() {
        installUncaughtHandler()
        installRxErrorHandler()
    }

    private fun installUncaughtHandler() {
        // The previous handler is captured before it is replaced, so ordinary crashes still reach
        // it.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(FilteringUncaughtHandler(defaultHandler))
    }

    private fun installRxErrorHandler() {
        try {
            System.setProperty("rx2.purge-period-seconds", "3600")
            // 吞掉未被订阅者处理的Rx错误
            RxJavaPlugins.setErrorHandler { }
        } catch (e: Exception) {
            //ignore
        }
    }

    /**
     * FinalizerWatchdogDaemon的超时异常只打印，其余交给原有的默认处理器
     */
    private class FilteringUncaughtHandler(private val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, e: Throwable) {
            // Only a TimeoutException on the thread named FinalizerWatchdogDaemon is swallowed,
            // and the process keeps running in that case.
            if ("FinalizerWatchdogDaemon" == thread.name && e is TimeoutException) {
                e.printStackTrace()
            } else {
                e.printStackTrace()
                defaultHandler!!.uncaughtException(thread, e)
            }
        }
    }
}
