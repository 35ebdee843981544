package com.sybenor.sybenor.common.data

import com.sybenor.sybenor.model.BaseObject

/**
 * 假期接口返回
 */
data class HolidayData(val isHoliday: Boolean = false,
                       val closeBackVideo: Boolean = false,
                       val msg: String = ""): BaseObject() {
}
