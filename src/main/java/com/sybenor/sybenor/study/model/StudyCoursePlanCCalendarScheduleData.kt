/*
 * Models a timestamped calendar schedule whose nullable list of entries marks, per date string,
 * whether a lesson exists and whether it is finished.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

data class StudyCoursePlanCCalendarScheduleData(
        var content: List<Content>?,
        var timestamp: Long
) : BaseObject() {
    data class Content(
            var date: String?,
            var finished: Boolean,
            var hasLesson: Boolean
    ) : BaseObject()
}
