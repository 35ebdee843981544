/*
 * Response body carrying an optional list of config URL entries, null until set.
 */
package com.sybenor.sybenor.course.jingang

import com.sybenor.sybenor.base.bean.BaseResponseBody

class CourseKnowOfBody : BaseResponseBody() {
    var list: List<ParentConfigResponse.ParentConfigUrl> ?= null
}
