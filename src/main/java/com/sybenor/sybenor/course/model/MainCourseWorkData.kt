/*
 * Holds a titled list of work entries and a success flag. Each entry has a file URL, app and pad
 * image URLs, a product line and an index.
 */
package com.sybenor.sybenor.course.model

import android.graphics.drawable.Drawable

import com.sybenor.sybenor.model.BaseObject

class MainCourseWorkData(
    var data: ArrayList<Data>? = null,
    var success: Boolean = false,
    var title: String? = ""
) : BaseObject() {

    class Data(
        var fileUrl: String? = null,
        var appImgUrl: String? = null,
        var padImgUrl: String? = null,
        var index: Int = 0,
        var productLine: String? = null,
        var title: String? = null
    ) : BaseObject() {
        /**
         * Transient on the JVM, so serialization skips this Drawable and it starts null.
         */
        @Transient
        var _tagBg: Drawable? = null
    }
}
