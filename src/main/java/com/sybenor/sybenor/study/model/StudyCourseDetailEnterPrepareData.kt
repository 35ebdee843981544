/*
 * Groups three optional Item entries with labels and flags. Only the three constructor properties
 * take part in data-class equality, and copy resets labels and the flags to their defaults.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

data class StudyCourseDetailEnterPrepareData(
    var exercise: Item? = null,
    var thePublic: Item? = null,
    var weChat: Item? = null) : BaseObject(){
    // Getters fall back to empty values when the backing field is null.
    class Item : BaseObject(){
        var url: String = ""
            get() = field ?: ""
        var state: String = ""
            get() = field ?: ""
        var pid: String = ""
            get() = field ?: ""
        /**
         * Unlike the other Item members, this Int has no null fallback and starts at 0.
         */
        var miniProgramType: Int = 0
        var masterWechatId:String =""
            get() = field ?: ""
        var masterWecomQrCode:String =""
            get() = field ?: ""
    }
    var labels: ArrayList<StudyCourseDetailLabelData>?=null
    var enterLiveRoom: Boolean = false
    var allTaskFinished: Boolean = false
    var isFold:Boolean = false
}
