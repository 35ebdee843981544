/*
 * Limits how often each ad position may show, keeping a per-position limit, daily count and last
 * show time in the xueAd table through AdDao. updateFrequency copies server frequency settings
 * into AdShowLimiter and creates or updates the rows for four positions. canShowAd and
 * canShowByCount read a row, reset its count when the last show was not on the same day, save it
 * and compare the count with maxShowLimit. recordShow then increments the count and time after an
 * ad is shown. A missing row counts as allowed, so rows must exist before the table checks can
 * block anything; errors in the checks also count as allowed.
 */
package com.sybenor.sybenor.room.advert

import android.app.Activity
import com.google.gson.reflect.TypeToken
import com.sybelio.utils.DateUtil
import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.aspect.AppConstants
import com.sybenor.sybenor.course.config.DicConfigResponse
import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.ext.nullIfEmpty
import com.sybenor.sybenor.helper.ActivityStack
import com.sybenor.sybenor.main.MainActivity
import com.sybenor.sybenor.room.XueDatabase
import com.sybenor.sybenor.utils.ActivityUtils2
import com.sybenor.sybenor.utils.TaskRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import java.text.SimpleDateFormat

/**
 * 广告频率工具类
 */
class AdFrequencyHelper {
    companion object {
        /**
         * A null config changes nothing. All Room calls run on the calling thread, which must not
         * be the main thread, because the database builder does not allow main-thread queries.
         */
        fun updateFrequency(frequency: DicConfigResponse.AdFrequency?) {
        if (frequency == null) return
        // 1. 更新内存限制器
        AdShowLimiter.intervalMinutes = frequency.timeInterval
        // Clearing lastShowTimes discards the show times the limiter remembered, so the new
        // interval starts from an empty state.
        AdShowLimiter.lastShowTimes.clear()

        // 2. 更新 Room 持久化数据
        try {
            val adDao = XueDatabase.getInstance().adDao()
            
            // 课程中心广告位
            val centerAd = adDao.findById(AppConstants.TITLE_BAR_CENTER_CODE.toLong())
            // The same upsert repeats for each of the four positions. An existing row gets the new
            // limit and keeps its counters unless DateUtil.isOutOneDay flags its last show time,
            // in which case both counters go to 0. A missing row is inserted with only adId and
            // maxShowLimit set.
            if (centerAd != null) {
                centerAd.maxShowLimit = frequency.adPositionCourseCenterBanner
                if (DateUtil.isOutOneDay(centerAd.lastShowTime)) {
                    centerAd.lastShowTime = 0
                    centerAd.hasShowTimes = 0
                }
                adDao.update(centerAd)
            } else {
                val adData = AdRoomData()
                adData.adId = AppConstants.TITLE_BAR_CENTER_CODE.toLong()
                adData.maxShowLimit = frequency.adPositionCourseCenterBanner
                adDao.insert(adData)
            }
            
            // 弹窗广告位
            val alertAd = adDao.findById(AppConstants.TEST_ENV_CODE.toLong())
            if (alertAd != null) {
                alertAd.maxShowLimit = frequency.adPositionAlertADView
                if (DateUtil.isOutOneDay(alertAd.lastShowTime)) {
                    alertAd.lastShowTime = 0
                    alertAd.hasShowTimes = 0
                }
                adDao.update(alertAd)
            } else {
                val adData = AdRoomData()
                adData.adId = AppConstants.TEST_ENV_CODE.toLong()
                adData.maxShowLimit = frequency.adPositionAlertADView
                adDao.insert(adData)
            }
            
            // 开屏广告位
            val startAd = adDao.findById(AppConstants.TITLE_BAR_BACK_CODE.toLong())
            if (startAd != null) {
                startAd.maxShowLimit = frequency.adPositionStartUpADView
                if (DateUtil.isOutOneDay(startAd.lastShowTime)) {
                    startAd.lastShowTime = 0
                    startAd.hasShowTimes = 0
                }
                adDao.update(startAd)
            } else {
                val adData = AdRoomData()
                adData.adId = AppConstants.TITLE_BAR_BACK_CODE.toLong()
                adData.maxShowLimit = frequency.adPositionStartUpADView
                adDao.insert(adData)
            }
            
            // 课程悬浮广告位
            val suspensionAd = adDao.findById(AppConstants.HOME_TAB_CODE.toLong())
            if (suspensionAd != null) {
                suspensionAd.maxShowLimit = frequency.adPositionCourseSuspension
                if (DateUtil.isOutOneDay(suspensionAd.lastShowTime)) {
                    suspensionAd.lastShowTime = 0
                    suspensionAd.hasShowTimes = 0
                }
                adDao.update(suspensionAd)
            } else {
                val adData = AdRoomData()
                adData.adId = AppConstants.HOME_TAB_CODE.toLong()
                adData.maxShowLimit = frequency.adPositionCourseSuspension
                adDao.insert(adData)
            }
        } catch (e: Throwable) {
            // A failure on one position stops the rest: positions handled earlier stay updated,
            // and later ones keep their old rows.
            e.printStackTrace()
        }
    }

        /**
         * 判断指定广告位是否允许展示（基于1小时时间间隔）
         * @param adCode 广告位编码
         * @param currentTimeMillis 当前时间戳
         * @return true 允许展示，false 不允许展示
         */
        fun canShowAd(adCode: Int, currentTimeMillis: Long): Boolean {
            // The checks run in order: no row allows the ad, a recent show blocks it, and
            // otherwise the daily count decides.
            try {
                val data = XueDatabase.getInstance().adDao().findById(adCode.toLong())
                if (data != null) {
                    // Example: a lastShowTime 30 minutes back gives a delta of 1,800,000 ms, below
                    // 3,600,000, so the result is false. A row reset to lastShowTime 0 never
                    // blocks here.
                    val delta = currentTimeMillis - data.lastShowTime
                    if (delta < 60 * 60 * 1000) { // 1小时内不允许展示
                        return false
                    }
                    // 如果是新的一天，重置当天展示次数
                    val sdf = SimpleDateFormat()
                    val lastShowDate = sdf.parse(sdf.format(data.lastShowTime))
                    if (!com.sybenor.sybenor.utils.DateUtils.isSameDay(lastShowDate)) {
                        data.hasShowTimes = 0
                    }
                    // 持久化重置后的次数
                    XueDatabase.getInstance().adDao().update(data)
                    // Unlike in canShowByCount, a maxShowLimit of 0 blocks the ad here, because 0
                    // >= 0 is true once the hour has passed.
                    if (data.hasShowTimes >= data.maxShowLimit) {
                        return false
                    }
                }
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception, including one from the date formatting or parsing, allows the ad.
                return true
            }
        }

        /**
         * 判断指定广告位是否允许展示（仅基于每日展示次数）
         * @param adCode 广告位编码
         * @return true 允许展示，false 不允许展示
         */
        fun canShowByCount(adCode: Int): Boolean {
            try {
                val data = XueDatabase.getInstance().adDao().findById(adCode.toLong())
                if (data != null) {
                    // A limit of 0 means no daily cap here, and the method returns before the row
                    // is written back.
                    if (data.maxShowLimit == 0) return true
                    // 如果是新的一天，重置当天展示次数
                    val sdf = SimpleDateFormat()
                    val lastShowDate = sdf.parse(sdf.format(data.lastShowTime))
                    if (!com.sybenor.sybenor.utils.DateUtils.isSameDay(lastShowDate)) {
                        data.hasShowTimes = 0
                    }
                    // The row is written back before the comparison, so a rolled-over count of 0
                    // is saved whether or not the caller then shows the ad.
                    XueDatabase.getInstance().adDao().update(data)
                    if (data.hasShowTimes >= data.maxShowLimit) {
                        return false
                    }
                }
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return true
            }
        }

        /**
         * 通过内存限制器判断是否允许展示，出错时默认允许
         * @param adCode 广告位编码
         * @return true 允许展示，false 不允许展示
         */
        fun isAdPermitted(adCode: Int): Boolean {
            return try {
                // Only AdShowLimiter is consulted, whose interval updateFrequency sets; the xueAd
                // table is not read.
                AdShowLimiter.shouldShow(adCode)
            } catch (e: Exception) {
                true
            }
        }

        /**
         * 记录广告展示（异步更新“已展示次数”和“最后展示时间”）
         * @param adCode 广告位编码
         * @param currentTimeMillis 展示时间戳（毫秒）
         */
        fun recordShow(adCode: Int, currentTimeMillis: Long = System.currentTimeMillis()) {
            try {
                // Returns at once while the read, increment and write run later on Dispatchers.IO,
                // so a check made right after may still see the old count. The timestamp is fixed
                // when recordShow is called, not when the write runs. If no row exists for adCode,
                // nothing is recorded.
                TaskRunner.launchSafely({
                    withContext(Dispatchers.IO) {
                        val data = XueDatabase.getInstance().adDao().findById(adCode.toLong())
                        if (data != null) {
                            data.hasShowTimes = data.hasShowTimes + 1
                            data.lastShowTime = currentTimeMillis
                            XueDatabase.getInstance().adDao().update(data)
                        }
                    }
                })
            } catch (e: Exception) {
                // ignore
            }
        }

        /**
         * 记录广告展示（使用当前时间）
         * @param adCode 广告位编码
         */
        fun recordShowNow(adCode: Int) {
            recordShow(adCode, System.currentTimeMillis())
        }

        /**
         * 在 Activity 栈中查找第一个仍存活的 MainActivity，找到即返回
         */
        fun notifyMainActivity(activity: Activity) {
            val activities = ActivityStack.getInstance().activities
            activities?.nullIfEmpty()?.forEach { activityObj ->
                val mainActivity = activityObj as? MainActivity
                if (mainActivity != null && ActivityUtils2.isActivityAlive(mainActivity)) {
                    return
                }
            }
        }

        /**
         * 重置所有广告的展示次数和最后展示时间
         */
        fun resetAdCounts() {
            try {
                val all = XueDatabase.getInstance().adDao().getAll().nullIfEmpty()
                if (all != null) {
                    // Every row gets a count and last show time of 0, and the whole list is
                    // written back in one call.
                    all.forEach { ad ->
                        ad.hasShowTimes = 0
                        ad.lastShowTime = 0
                    }
                    XueDatabase.getInstance().adDao().insertAll(all)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 解析 dataSet 为广告位 Bean 列表
         */
        fun parseBeList(dataSet: Any?): ArrayList<AdvertData.BeList>? {
            // Only a JSONArray is turned back into a JSON string and parsed into a list of
            // AdvertData.BeList; any other dataSet passes null to fromJson. Any thrown error is
            // printed and gives null.
            return try {
                GsonUtils.getGsson().fromJson(
                    (dataSet as? JSONArray)?.toString(),
                    object : TypeToken<ArrayList<AdvertData.BeList>>() {}.type
                )
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
    }
}
