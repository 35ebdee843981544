/*
 * Wraps the Sensors Analytics SDK for the app. init picks the test or product server through
 * EnvironmentConfig, creates the SDK's shared instance and registers RawDataAppender. It then runs
 * registerCommonProperties, which builds the static super properties, logs the student in when a
 * session exists, adds the stored channel source and enables auto tracking. The other methods call
 * SensorsDataAPI.sharedInstance() with no context, so they rely on the instance that init created.
 * track2 adds the PosIdHolder position id to events, and most SDK calls sit in try blocks that
 * print or drop exceptions.
 */
package com.sybenor.sybenor.analytics

import android.app.Application
import com.sensorsdata.analytics.android.sdk.RawDataAppendInterface
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sybelio.library.storage4h5.H5StorageBridge
import com.sybelio.logger.upload.LogHandlerManager
import com.sybelio.manager.DeviceInfoManager
import com.sybelio.utils.ContextProvider
import com.sybelio.utils.Utils
import com.sybenor.sybenor.aspect.EnvironmentConfig
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference
import com.sybenor.sybenor.helper.UmengConfig
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.utils.DeviceSecurityInfo
import org.json.JSONException
import org.json.JSONObject

class SensorsTracker private constructor() {

    companion object {
        /**
         * Every getInstance call returns this single tracker, created through InstanceHolder.
         */
        private val instance: SensorsTracker = InstanceHolder.getInstance()
        fun getInstance() = instance

        // 安装事件名称
        var installEventName: String = "AppInstall"
            private set
    }

    private object InstanceHolder {
        private val sensorsTracker = SensorsTracker()
        fun getInstance() = sensorsTracker
    }

    fun init(context: Application) {
        // Test builds get SDK logging and frequent uploads (flush interval 2, bulk size 5);
        // product builds keep the SDK defaults.
        if (EnvironmentConfig.isTestEnvironment()) {
            SAConfigOptions(EnvironmentConfig.localize("https://sa.example:8106/sa?project=17xue_test")).apply {
                enableLog(true)
                setFlushInterval(2)
                setFlushBulkSize(5)
            }.also {
                SensorsDataAPI.sharedInstance(context, it)
            }
        } else {
            SAConfigOptions(EnvironmentConfig.localize("https://sa.example:8106/sa?project=17xue_product")).also {
                SensorsDataAPI.sharedInstance(context, it)
            }
        }

        // Registered before registerCommonProperties and startTracking, so the appender is in
        // place before auto tracking is switched on.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(RawDataAppender)
        registerCommonProperties()
        startTracking()
    }

    // 注册公用属性
    private fun registerCommonProperties() {
        // 1. 添加app的公用的属性
        val appProperties = JSONObject()
        val sid = "${LoginSessionManager.getStudentId()}"
        // With no profile, ?. yields null, and org.json's put with a null value removes the key,
        // so school_level and grade_level are simply left out.
        appProperties.put("school_level", LoginSessionManager.getProfile()?.school)
        appProperties.put("grade_level", LoginSessionManager.getProfile()?.grade)
        // The device id is only added once the licence has been shown.
        if (ConfigSharePreference.isShowLicence()){
            appProperties.put("uuid", DeviceInfoManager.getDeviceInfo().deviceId)
        }
        appProperties.put("current_sid", sid)
        appProperties.put("platform", EnvironmentConfig.displayNameLocalized)
        if (EnvironmentConfig.isTestEnvironment()) {
            appProperties.put("app_type", "development")
        } else {
            appProperties.put("app_type", "production")
        }
        appProperties.put("channel", UmengConfig.getChannel())
        appProperties.put("session_id", LogHandlerManager.getOnEventSesstionId())
        val wifiInfoStr = Utils.getWifiInfo(ContextProvider.getApplicationContext())
        if (!Utils.isStringEmpty(wifiInfoStr)) {
            // optString returns "" for a missing BSSID or SSID, so those properties become empty
            // strings rather than being absent.
            val wifiInfoJson = JSONObject(wifiInfoStr)
            appProperties.put("wifi_mac", wifiInfoJson.optString("BSSID"))
            appProperties.put("wifi_ssid", wifiInfoJson.optString("SSID"))
        }
        appProperties.put("mtype", TitleBarUtils.getMachineType(ContextProvider.getApplicationContext()))
        appProperties.put("gyro", DeviceSecurityInfo.fetchSensorData(ContextProvider.getApplicationContext()))
        appProperties.put("is_root", DeviceSecurityInfo.checkRooted())
        appProperties.put("vpn", DeviceSecurityInfo.checkVpn())
        // Super properties accumulate in the SDK; the _bd value registered later by
        // registerChannelSource is added alongside these.
        registerSuperProperties2(appProperties)
        // Only a logged-in student's id is passed to login2; without a session no login call is
        // made here.
        if (LoginSessionManager.isLoggedIn()) {
            // 2. identityId
            login2("${LoginSessionManager.getStudentId()}")
        }
        registerChannelSource()
        startTracking()
    }

    // 注册渠道信息
    fun registerChannelSource() {
        // 读取一次本地存储
        val bdValue = readChannelSource()
        // An empty or failed read registers nothing, so any _bd registered earlier stays in
        // effect.
        if (!Utils.isStringEmpty(bdValue)) {
            val propertiesJsonObj = JSONObject()
            propertiesJsonObj.put("_bd", bdValue)
            registerSuperProperties2(propertiesJsonObj)
        }
    }

    /**
     * Asks H5StorageBridge for the entry with category "channel_source" and key "_bd" and returns
     * its "value" field; a null or empty reply, a non-JSON reply or any thrown exception all give
     * "".
     */
    private fun readChannelSource(): String {
        var bdValue = ""
        try {
            val readJson = JSONObject()
            readJson.put("category", "channel_source")
            readJson.put("key", "_bd")
            val localStorageGet = H5StorageBridge().localStorageGet(readJson.toString()) ?: ""
            if (!Utils.isStringEmpty(localStorageGet)) {
                val localStorageGetJsonObj = JSONObject(localStorageGet)
                bdValue = localStorageGetJsonObj.optString("value")
            }
        } catch (e: Exception) {
        }
        return bdValue
    }

    // 开启自动事件采集开关
    fun startTracking() {
        // Collects app start, end, screen view and click events; the try keeps any SDK exception
        // from escaping to init.
        val eventTypeSet = ArrayList<SensorsDataAPI.AutoTrackEventType>()
        try {
            // 采集启动结束
            eventTypeSet.add(SensorsDataAPI.AutoTrackEventType.APP_START)
            eventTypeSet.add(SensorsDataAPI.AutoTrackEventType.APP_END)
            eventTypeSet.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN)
            eventTypeSet.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK)
            // Reports the install event under installEventName before auto tracking is enabled.
            SensorsDataAPI.sharedInstance().trackInstallation(installEventName)
            SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeSet)
            // 开启热力图
            SensorsDataAPI.sharedInstance().enableHeatMap()
            //指定Fragment自动采集
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 埋点事件
     */
    fun track2(eventName: String, properties: JSONObject? = null) {
        try {
            // With no properties a new object is sent, holding only _posid when PosIdHolder has a
            // non-empty id.
            if (properties == null) {
                val propertiesJsonObj = JSONObject()
                if (PosIdHolder.posId != null && PosIdHolder.posId!!.isNotEmpty()) {
                    propertiesJsonObj.put("_posid", PosIdHolder.posId)
                }
                SensorsDataAPI.sharedInstance().track(eventName, propertiesJsonObj)
            } else {
                // A caller's own _posid wins; otherwise the caller's object is changed in place,
                // e.g. posId "a1" and {"k":1} are sent as {"k":1,"_posid":"a1"}.
                if (!properties.has("_posid") && PosIdHolder.posId != null && PosIdHolder.posId!!.isNotEmpty()) {
                    properties.put("_posid", PosIdHolder.posId)
                }
                SensorsDataAPI.sharedInstance().track(eventName, properties)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置公共的静态属性
     */
    fun registerSuperProperties2(properties: JSONObject?) {
        // A null argument registers an empty object; only JSONException is caught, so other
        // exceptions reach the caller.
        try {
            if (properties == null) {
                val propertiesJsonObj = JSONObject()
                SensorsDataAPI.sharedInstance().registerSuperProperties(propertiesJsonObj)
            } else {
                SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 用户登录
     */
    fun login2(loginId: String?) {
        // Any exception from the SDK login is dropped without logging.
        try {
            SensorsDataAPI.sharedInstance().login(loginId)
        } catch (e: Exception) {

        }
    }

    /**
     * 注册增加相同属性和值
     */
    private object RawDataAppender: RawDataAppendInterface {
        /**
         * Builds a fresh object on each call, filled by LogHandlerManager.handleBaseLogData, so
         * the values reflect that moment.
         */
        override fun appendSAData(): JSONObject? {
            val appProperties = JSONObject()
            LogHandlerManager.handleBaseLogData(appProperties)
            // "time" and "user_id" are reserved Sensors properties: with either, Sensors refuses
            // every appended field.
            appProperties.remove("time")
            appProperties.remove("user_id")
            return appProperties
        }
    }
}
