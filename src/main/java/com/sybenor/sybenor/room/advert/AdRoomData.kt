/*
 * Room entity for table exercise_ad_info, keyed by ad id, holding each ad's display cap, the time
 * it was last displayed and how many consecutive displays it has had so far.
 */
package com.sybenor.sybenor.room.advert

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "exercise_ad_info")
data class AdRoomData(
    @PrimaryKey @ColumnInfo(name = "ad_id") var adId: Long = 0,
    @ColumnInfo(name = "max_show_limit") var maxShowLimit: Int = 0,
    @ColumnInfo(name = "last_show_time") var lastShowTime: Long = 0,
    // 连续出现已经出现的次数
    @ColumnInfo(name = "has_show_times") var hasShowTimes: Int = 0
) {
    override fun toString(): String {
        return "AdRoomData(adId=$adId, maxShowLimit=$maxShowLimit, lastShowTime=$lastShowTime, hasShowTimes=$hasShowTimes)"
    }
}
