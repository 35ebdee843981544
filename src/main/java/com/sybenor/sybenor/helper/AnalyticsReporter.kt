/*
 * Sends analytics through StatsUtil, MobclickAgent and LogHandlerManager, and holds no state of
 * its own. Every method except reportEvent first checks two ConfigSharePreference flags,
 * isShowLicence and isYoungLicence. It reports only when both are true and otherwise returns
 * silently. reportEvent skips those checks but swallows any exception thrown while reporting.
 */
package com.sybenor.sybenor.helper

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.sybelio.logger.upload.LogHandlerManager
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.tracking.StatsUtil

/** 埋点上报工具 */
object AnalyticsReporter {

    /**
     * 上报埋点事件, 上报中的异常会被忽略
     *
     * @param kibanaModuleId 埋点模块id
     * @param kibanaOpId 模块操作码
     * @param uploadDaily 是否上传日统计
     * @param umengId 友盟事件id
     * @param params 要上传的参数
     */
    fun reportEvent(
        kibanaModuleId: String = "",
        kibanaOpId: String = "",
        uploadDaily: Boolean = true,
        umengId: String = "",
        vararg params: String
    ) {
        // The runCatching result is discarded, so a failure inside StatsUtil never reaches the
        // caller.
        runCatching {
            StatsUtil.onEventWithOptions(
                umengId,
                kibanaModuleId,
                kibanaOpId,
                uploadDaily,
                *params
            )
        }
    }

    /**
     * 上报页面停留时长
     * @param startTime 进入页面时间戳
     * @param pageId 页面标识
     */
    fun reportDuration(startTime: Long, pageId: Int) {
        // Both flags must be true; if either is false, nothing is reported.
        if (!ConfigSharePreference.isShowLicence()) {
            return
        }
        if (!ConfigSharePreference.isYoungLicence()) {
            return
        }
        // A startTime of -1 or a pageId of 0 ends the call without reporting.
        if (startTime == -1L || pageId == 0) {
            return
        }
        val diff = System.currentTimeMillis() - startTime
        // A zero or negative elapsed time, such as a startTime later than the current clock, is
        // dropped instead of sent.
        if (diff <= 0) {
            return
        }
        // Milliseconds become seconds as a decimal string, e.g. a diff of 2500 is sent as "2.5".
        StatsUtil.onEventWithParams("Duration", (diff / 1000.0).toString(), pageId.toString())
    }

    /**
     * 上报页面开始浏览
     *
     * @param param 浏览页面的参数
     */
    fun reportPageStart(param: String?) {
        if (!ConfigSharePreference.isShowLicence()) {
            return
        }
        if (!ConfigSharePreference.isYoungLicence()) {
            return
        }
        MobclickAgent.onPageStart(param)
    }

    /**
     * 上报页面退出浏览
     *
     * @param param 浏览页面的参数
     */
    fun reportPageEnd(param: String?) {
        if (!ConfigSharePreference.isShowLicence()) {
            return
        }
        if (!ConfigSharePreference.isYoungLicence()) {
            return
        }
        MobclickAgent.onPageEnd(param)
    }

    /**
     * 上报异常
     *
     * @param context 应用上下文
     * @param param 异常内容
     */
    fun reportError(context: Context?, param: String?) {
        if (!ConfigSharePreference.isShowLicence()) {
            return
        }
        if (!ConfigSharePreference.isYoungLicence()) {
            return
        }
        MobclickAgent.reportError(context, param)
    }

    /**
     * 程序被杀死时候进行数据上传
     *
     * @param context 应用上下文
     */
    fun reportKillProcess(context: Context?) {
        if (!ConfigSharePreference.isShowLicence()) {
            return
        }
        if (!ConfigSharePreference.isYoungLicence()) {
            return
        }
        MobclickAgent.onKillProcess(context)
    }

    /** 手动上报页面停留时长 */
    fun reportPageTimeEnd() {
        if (!ConfigSharePreference.isShowLicence()) {
            return
        }
        if (!ConfigSharePreference.isYoungLicence()) {
            return
        }
        // Goes through LogHandlerManager rather than MobclickAgent, under the same two flag
        // checks.
        LogHandlerManager.onPageTimeEnd()
    }
}
