/*
 * Holds a titled, nullable list of free-course entries and a success flag. Each entry has three
 * image sizes, a product id and a jump URL.
 */
package com.sybenor.sybenor.course.model

import com.sybenor.sybenor.model.BaseObject

class MainCourseFreeCourseData(
    var data: ArrayList<Data>? = null,
    var success: Boolean = false,
    var title: String? = null
) : BaseObject() {

    class Data(
        var imgLargeUrl: String? = null,
        var imgMidUrl: String? = null,
        var imgSmallUrl: String? = null,
        var index: Int = 0,
        var jumpUrl: String? = null,
        var productId: Long = 0,
        var title: String? = null
    ) : BaseObject()
}
