/*
 * Wraps a paged list response for the master lesson section; a holder sets isOld once it has
 * loaded the list.
 */
package com.sybenor.sybenor.course.masterlesson

import com.sybenor.sybenor.base.bean.BaseResponseBody
import com.sybenor.sybenor.request.body.ListRespBody

data class MasterLessonTotalBody(
        var isOld: Boolean = false,
        val listBody: ListRespBody<Any, Any>
) : BaseResponseBody()
