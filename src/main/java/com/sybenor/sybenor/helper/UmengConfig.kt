/*
 * Reads the Umeng channel and app key from the application's manifest meta-data, using "" when
 * either is missing. It wraps UMConfigure preInit and init. preInitUmeng passes the key and
 * channel. initUmeng passes an empty string as the last argument, then records the channel as a
 * StatsUtil event.
 */
package com.sybenor.sybenor.helper

import android.app.Application
import com.umeng.commonsdk.UMConfigure
import com.sybelio.utils.Utils
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.tracking.StatsUtil

object UmengConfig {

    @JvmStatic
    fun getChannel(): String {
        // Uses the SybeNorApp instance, so the application object must already exist.
        return Utils.getMetaData(SybeNorApp.getInstance(), "UMENG_CHANNEL") ?: ""
    }

    @JvmStatic
    fun getAppKey(): String {
        return Utils.getMetaData(SybeNorApp.getInstance(), "UMENG_APPKEY") ?: ""
    }

    @JvmStatic
    fun preInitUmeng(appContext: Application) {
        UMConfigure.preInit(appContext, getAppKey(), getChannel())
    }

    @JvmStatic
    fun initUmeng(appContext: Application) {
        UMConfigure.init(appContext, UMConfigure.DEVICE_TYPE_PHONE, "")
        StatsUtil.onEventWithParams("CUSTOMIZED_UMENT_CHANNEL_VALUE_START", getChannel())
    }
}
