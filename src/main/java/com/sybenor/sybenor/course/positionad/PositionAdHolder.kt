/*
 * Binds one AdInfo row and, on each bind, reports an ad exposure event whose payload holds the
 * item's BuriedPointData as a JSONObject plus a fixed s1 value of 1.
 */
package com.sybenor.sybenor.course.positionad

import androidx.databinding.ViewDataBinding
import com.sybelio.utils.GsonUtils
import com.sybenor.sybenor.base.holder.BaseCommonBindHolder
import com.sybenor.sybenor.base.mvvm.ValueConsumer
import com.sybenor.sybenor.tracking.StatsUtil
import org.json.JSONObject

class PositionAdHolder(
    dataBinding: ViewDataBinding,
    itemClick: ValueConsumer<AdvertData.BeList.AdInfo>
) :
    BaseCommonBindHolder<AdvertData.BeList.AdInfo>(dataBinding, itemClick) {
    override fun bind(itemData: AdvertData.BeList.AdInfo?) {
        super.bind(itemData)
        itemData ?: return
        // Any failure while serializing or reporting is only printed, so it never escapes bind.
        runCatching {
            val map = HashMap<String, Any>()
            map["extra_ad_1"] =
                JSONObject(GsonUtils.getGsson().toJson(itemData.buriedPointData))
            map["s1"] = 1
            StatsUtil.onLubBanExposeMapEvent(map)
        }.exceptionOrNull()?.printStackTrace()
    }
}
