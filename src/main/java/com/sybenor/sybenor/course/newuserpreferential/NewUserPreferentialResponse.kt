/*
 * Carries the new-user preferential section: course info, link, title and mutable isOld
 * shown-flag.
 */
package com.sybenor.sybenor.course.newuserpreferential

import com.sybenor.sybenor.base.bean.BaseResponseBody

data class NewUserPreferentialResponse(
    val info: NewUserPreferentialInfo,
    val url: String,
    var isOld: Boolean,
    var title: String?
) : BaseResponseBody() {

}
