/*
 * Throttles ad displays per slot key in an in-memory singleton map: shouldShow checks the interval
 * and, when it allows a display, stamps the current time itself, while recordShow stamps
 * unconditionally.
 */
package com.sybenor.sybenor.room.advert

/**
 * 广告显示类，用于每种广告位的显示。存储近期展示的广告，用于进行本次广告展示策略。
 */
object AdShowLimiter {

    // 缓存
    var lastShowTimes: MutableMap<Int, Long> = mutableMapOf()

    // 广告显示间隔，分钟级别
    var intervalMinutes = 0

    /**
     * 检查是否能显示该广告
     */
    fun shouldShow(key: Int): Boolean {
        // 间隔为0时不显示
        if (intervalMinutes == 0) {
            return false
        }

        lastShowTimes[key]?.let { time ->
            if (time == 0L) {
                lastShowTimes[key] = System.currentTimeMillis()
                return true
            }

            // With intervalMinutes 5 the gap is 300000 ms, so a key stamped 4 minutes earlier is
            // refused.
            if (System.currentTimeMillis() - time < intervalMinutes * 60 * 1000) {
                return false
            } else {
                lastShowTimes[key] = System.currentTimeMillis()
                return true
            }
        } ?: run {
            lastShowTimes[key] = System.currentTimeMillis()
            return true
        }
    }

    /**
     * 记录广告显示
     */
    fun recordShow(key: Int) {
        lastShowTimes[key] = System.currentTimeMillis()
    }
}
