/*
 * Fetches the bottom-tab icon configuration on an IO coroutine and, when its version differs from
 * the cached one, stores the version, H5 URL data and the serialized result through
 * TabLottieManager. awaitTabRefresh suspends its caller until the fetch finishes or a three-second
 * timer fires, whichever comes first. Both paths resume through ResumeOnce, so only the first one
 * counts. startRefresh runs that wait in the background, then sends event 5050.
 */
package com.sybenor.sybenor.main

import android.text.TextUtils
import android.util.Log
import com.sybelio.manager.EventCenterManager
import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.aspect.EnvironmentConfig
import com.sybenor.sybenor.model.tab.TabIconResponse
import com.sybenor.sybenor.request.RequestManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TabIconRefresher {

    /**
     * Resumes the wrapped continuation at most once; later calls are ignored.
     */
    class ResumeOnce<T>(
        private var continuation: Continuation<T>?
    ) {
        /**
         * The continuation is taken and cleared under the lock but resumed outside it, so the
         * second caller gets null and does nothing; suspendCoroutine would throw if resumed twice.
         */
        fun resume(o: T) {
            val pending = synchronized(this) {
                val current = continuation
                continuation = null
                current
            }
            pending?.resume(o)
        }
    }

    /**
     * Always resumes with null, so the caller learns only that the wait ended, not whether data
     * arrived or the timer won.
     */
    suspend fun awaitTabRefresh() = suspendCoroutine<Any?> { continuation ->
        val once = ResumeOnce(continuation)
        GlobalScope.launch {
            //拉取底部Tab 数据
            val tabsLoadJob = async(Dispatchers.IO) {
                if (EnvironmentConfig.isTestEnvironment()) {
                    Log.e("===YYY===", "开始拉取数据~")
                }
                // A null response skips the also block and falls through to the final resume.
                val respBody = RequestManager.getInstance().tabIcons
                respBody?.also {
                    val body = it.result as TabIconResponse?
                    if (body?.configs.isNullOrEmpty()) {
                        if (EnvironmentConfig.isTestEnvironment()) {
                            Log.e("===YYY===", "没有拉倒数据~")
                        }
                        withContext(Dispatchers.Main) { once.resume(null) }
                        return@async
                    }
                    val currentVersion = body!!.version
                    if (EnvironmentConfig.isTestEnvironment()) {
                        Log.e("===YYY===", "拉倒的数据个数：${body.configs.size}")
                    }
                    val remoteVersion = TabLottieManager.getRemoteCacheVersion()
                    // For example, a cached "3" and a fetched "4" trigger the writes below, while
                    // equal strings write nothing.
                    if (!TextUtils.equals(currentVersion, remoteVersion)) {
                        //需要更新Tab 数据
                        TabLottieManager.createTabVersion(currentVersion)
                        TabLottieManager.cacheH5Url(body)
                        // An exception here is swallowed, and the final resume still runs.
                        try {
                            TabLottieManager.createTabIcons(GsonUtils.getGsson().toJson(it.result))
                        } catch (e: Exception) {
                        }
                    }
                }
                if (EnvironmentConfig.isTestEnvironment()) {
                    Log.e("===YYY===", "处理完成~")
                }
                withContext(Dispatchers.Main) { once.resume(null) }
            }

            //超时逻辑
            val tabsWaitJob = async(Dispatchers.IO) {
                if (EnvironmentConfig.isTestEnvironment()) {
                    Log.e("===YYY===", "设置倒计时3秒逻辑~")
                }
                // After the timeout the fetch keeps running and may still update the cache; its
                // later resume is ignored.
                delay(3000)
                withContext(Dispatchers.Main) {
                    if (EnvironmentConfig.isTestEnvironment()) {
                        Log.e("===YYY===", "超时了~")
                    }
                    once.resume(null)
                }
            }
            // Awaiting both keeps the launched coroutine alive for at least three seconds, even
            // after an early resume.
            tabsLoadJob.await()
            tabsWaitJob.await()
        }
    }

    companion object {
        @JvmStatic
        fun startRefresh() {
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    refreshTabs()
                    Log.e("===YYY===", "发送刷新事件~")
                    // Sent only after refreshTabs returns, so after the fetch completes or the
                    // timeout fires.
                    EventCenterManager.asynSendEvent(EventCenterManager.EventMessage<Any>(5050))
                }
            }
        }

        suspend fun refreshTabs() = TabIconRefresher().awaitTabRefresh()
    }
}
