package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

class StudyCourseDetailEntryData : BaseObject() {
    /**
     * Unlike the Item strings, this list has no fallback and may be null.
     */
    var list: ArrayList<Item>? = null
    var isShowIndicator: Boolean = false


    // Getters fall back to empty values when the backing field is null.
    class Item : BaseObject() {
        var jumpLink: String = ""
            get() = field ?: ""
        var kingKongBitName: String = ""
            get() = field ?: ""
        var kingKongBitType: String = ""
            get() = field ?: ""
        var kingKongUrl: String = ""
            get() = field ?: ""
    }
}
