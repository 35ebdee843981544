/*
 * Describes a season tab listing. Page counters and filter strings such as grade, subject and type
 * sit at the top, and seasons holds SeasonTab entries, each with its own selected flag and a
 * moreUrl beside hasMore. String getters return an empty string when the backing field holds null.
 */
package com.sybenor.sybenor.visitor.model

import com.sybenor.sybenor.model.BaseObject

class VisitorCourseSeasonClassTabData : BaseObject(){

    var couponCode: String = ""
        get() = field ?: ""

    var first: Boolean = false

    var grade: String = ""
        get() = field ?: ""

    var isOld: Boolean = false

    var last: Boolean = false

    var number: Int = 0

    var numberOfElements: Int = 0

    var openCourse: String = ""
        get() = field ?: ""

    var page: Int = 0

    var seasons: MutableList<SeasonTab>? = null

    var size: Int = 0

    var sort: String = ""
        get() = field ?: ""

    var subject: String = ""
        get() = field ?: ""

    var totalElements: Int = 0

    var totalPages: Int = 0

    var type: String = ""
        get() = field ?: ""

    class SeasonTab : BaseObject(){
        var desc: String = ""
            get() = field ?: ""

        var hasMore: Boolean = false

        var moreUrl: String = ""
            get() = field ?: ""

        var season: String = ""
            get() = field ?: ""

        var selected: Boolean = false
    }
}
