/*
 * Holds a success flag and a nullable list of ad entries.
 */
package com.sybenor.sybenor.course.model

import com.sybenor.sybenor.model.BaseObject

class MainCourseAdData(
    var data: ArrayList<Data>? = null,
    var success: Boolean = false
) : BaseObject() {

    /**
     * A nested class, so each entry keeps no link to its parent object.
     */
    class Data(
        var appType: String? = null,
        var imgUrl: String? = null,
        var index: Int = 0,
        var jumpUrl: String? = null
    ) : BaseObject()
}
