/*
 * Holds one course entry for a value box: a title, an optional more link and a course bean, parsed
 * as a response body, with last defaulting to false.
 */
package com.sybenor.sybenor.course.list.valuebox

import com.sybenor.sybenor.base.bean.BaseResponseBody
import com.sybenor.sybenor.course.list.body.CommonCourseBean

data class ValueBoxCourseBody(
        val title: String?,
        val moreUrl: String?,
        val bean: CommonCourseBean?,
        var last: Boolean? = false
) : BaseResponseBody()
