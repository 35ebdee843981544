/*
 * Holds one banner image URL, empty by default.
 */
package com.sybenor.sybenor.course.body

import com.sybenor.sybenor.model.BaseObject

data class CourseLiteracyBannerData(
    var bannerUrl: String = ""
) : BaseObject() {

}
