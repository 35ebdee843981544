/*
 * Response body for a trial-course card: title, grade fields, image URLs, target URL and a flag.
 */
package com.sybenor.sybenor.course.trial

import com.sybenor.sybenor.base.bean.BaseResponseBody

data class TrialCourseResponse(
        var grade: String?,
        var gradeIndex: String?,
        var images: MutableList<String>?,
        var url: String?,
        var isOld: Boolean,
        var title: String?
) : BaseResponseBody()
