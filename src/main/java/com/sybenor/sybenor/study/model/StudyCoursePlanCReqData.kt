/*
 * Carries a card id, course type and segment lesson id, all non-null.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

data class StudyCoursePlanCReqData(
    var cardId: String,
    var courseType: String,
    var segmentLessonId: Long
) : BaseObject()
