/*
 * Models the message list response: a paged Message container of MessageData items plus a list of
 * category Types. MessageApi copies each matching category's extra and icon into a message, so
 * MessageData.extra and iconUrl are filled after parsing, not only from the payload.
 */
package com.sybenor.sybenor.message.model.data

import com.sybenor.sybenor.model.BaseObject

class MessageListRespData : BaseObject() {
    // Getters fall back to empty values when a field was left null
    var messages: Message = Message()
        get() = field ?: Message()
    var categorys: List<Types> = ArrayList()
        get() = field ?: ArrayList()

    class Message : BaseObject() {
        var first: Boolean = false
        var last: Boolean = false
        var number: Int = 0
        var numberOfElements: Int = 0
        @JvmField var size: Int = 0
        var totalElements: Int = 0
        var totalPages: Int = 0
        // Reading content yields an empty list rather than null, which lets MessageApi call
        // isNotEmpty on it directly.
        var content: List<MessageData> = ArrayList()
            get() = field ?: ArrayList()
        var sort: String = ""

        // The fields marked @JvmField are plain public fields in Java. Fields without it, such as
        // userId and pushData, go through getters and setters.
        data class MessageData(@JvmField var id: String = "",
                               var userId: Long = 0L,
                               @JvmField var category: Int = 0,
                               @JvmField var iconUrl: String = "",
                               var pushData: PushData = PushData(),
                               @JvmField var createDatetime: String = "",
                               @JvmField var updateDatetime: String = "",
                               @JvmField var message: String = "",
                               @JvmField var extra: String = "",
                               @JvmField var status: Int = 0) : BaseObject() {
            /**
             * Both getters return an empty string when the backing field holds null.
             */
            var title: String = ""
                get() = field ?: ""
            var picUrl: String = ""
                get() = field ?: ""

            data class PushData(@JvmField var mgid: String = "",
                                @JvmField var url: String = "",
                                @JvmField var type: Int = 0,
                                @JvmField var extra: Extra = Extra(),
                                @JvmField var pushTime: String = "") : BaseObject()

            data class Extra(@JvmField var title: String = "") : BaseObject()
        }

    }

    /**
     * Each code is compared with MessageData.category to pick that message's extra and icon.
     */
    class Types : BaseObject() {
        @JvmField var code: Int = 0
        @JvmField var name: String = ""
        @JvmField var extra: String = ""
        @JvmField var icon: String = ""
    }
}
