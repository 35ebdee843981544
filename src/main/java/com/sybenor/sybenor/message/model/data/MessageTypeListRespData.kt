package com.sybenor.sybenor.message.model.data

import com.sybenor.sybenor.model.BaseObject

class MessageTypeListRespData : BaseObject() {
    // Falls back to an empty list when the field was left null
    val info: List<Info> = ArrayList()
        get() = field ?: ArrayList()

    /**
     * loadMessageTypes sets selected on the first entry, and isLast on the final entry of a list
     * under 20.
     */
    data class Info(@JvmField var count: Int = 0,
                    @JvmField val icon: String = "",
                    @JvmField val name: String = "",
                    @JvmField val type: String = "",
                    @JvmField var selected: Boolean = false,
                    @JvmField var isLast: Boolean = false) : BaseObject()
}
