/*
 * Stores an on/off switch for log collection in private shared preferences; initLogCollect must
 * run first, loading it and starting LogCallBackManager collection when stored on.
 */
package com.sybelio.library.callbacklog

import android.content.Context
import android.content.SharedPreferences

public object LogCallBackInit {
    //是否开启日志采集
    private var startCollectLog = false

    private var preferences: SharedPreferences? = null

    private const val SP_IS_START_LOG_COLLECT = "sp_is_start_log_collect"

    private const val SP_OPEN_START_LOG_COLLECT = "sp_open_start_log_collect"

    /**
     *  读取保存的开关，已开启时启动日志采集
     */
    public fun initLogCollect(context: Context) {
        preferences = context.getSharedPreferences(SP_IS_START_LOG_COLLECT, Context.MODE_PRIVATE)
        // Nothing stored yet means collection stays off.
        startCollectLog = preferences!!.getBoolean(SP_OPEN_START_LOG_COLLECT, false)
        if (startCollectLog)
            LogCallBackManager.startLogCollect()
    }

    /**
     *  打开关闭日志采集开关
     *  @param open 是否开启
     */
    public fun switchLogCollect(open:Boolean) {
        // Turning the switch on does not start collection here; only a later initLogCollect does.
        startCollectLog = open
        // Before initLogCollect, only the in-memory flag changes and nothing is saved.
        if (preferences != null)
            preferences!!.edit().putBoolean(SP_OPEN_START_LOG_COLLECT, open).commit()
    }

    /**
     *  判断是否开始日志采集收集
     */
    public fun isStartLogCollect() = preferences?.getBoolean(SP_OPEN_START_LOG_COLLECT, false) ?: startCollectLog
}
