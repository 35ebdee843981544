/*
 * Describes one lesson task: its type, name, state with description, jump link, finish flag, two
 * pairs of time bounds, and an untyped Any? clazzDateTimeRange.
 */
package com.sybenor.sybenor.code.model

import com.sybenor.sybenor.model.BaseObject

data class CodeLessonTask(
    val taskType: String?,
    val taskName: String?,
    val state: String?,
    val stateDesc: String?,
    val jumpUrl: String?,
    val desc: String?,
    val isFinish: Boolean?,
    val startTime: Long?,
    val endTime: Long?,
    val enterClazzStartTime: Long?,
    val enterClazzEndTime: Long?,
    val clazzDateTimeRange: Any?
) : BaseObject()
