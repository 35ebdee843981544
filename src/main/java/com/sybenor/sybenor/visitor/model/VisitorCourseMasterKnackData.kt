/*
 * Holds a batch of video items: hasMore tells whether more exist, info holds the items, and each
 * item carries ids, ordering ints, Long weights and text fields whose getters turn a stored null
 * into an empty string.
 */
package com.sybenor.sybenor.visitor.model

import com.sybenor.sybenor.model.BaseObject

class VisitorCourseMasterKnackData : BaseObject(){

    var hasMore: Boolean = false

    var url: String = ""
        get() = field ?: ""

    var info: MutableList<MasterKnackItemBody>? = null

    class MasterKnackItemBody : BaseObject(){
        var brandVideoId: Int = 0

        var hotWeight: Long = 0

        var id: Int = 0

        var index: Int = 0

        var pos: Int = 0

        var recommendWeight: Long = 0

        var videoTitle: String = ""
            get() = field ?: ""

        var videoFileTimeLength: String = ""
            get() = field ?: ""

        var videoFilePath: String = ""
            get() = field ?: ""

        var videoCoverImagePath: String = ""
            get() = field ?: ""

        var videoIntroduction: String = ""
            get() = field ?: ""

        /**
         * Counts are kept as text, not numbers, so sorting or summing them needs parsing first.
         */
        var viewCount: String = ""
            get() = field ?: ""

        var likeCount: String = ""
            get() = field ?: ""

        var url: String = ""
            get() = field ?: ""

    }
}
