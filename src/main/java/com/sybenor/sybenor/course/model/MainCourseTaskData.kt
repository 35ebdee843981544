/*
 * Holds one lesson task with Long time values, product and lesson ids, status texts and task type,
 * plus display fields set after construction.
 */
package com.sybenor.sybenor.course.model

import android.graphics.drawable.Drawable

import com.sybenor.sybenor.model.BaseObject

class MainCourseTaskData(
    var endTime: Long = 0L,
    var enterClazzEndTime: Long = 0L, // 进教室结束时间
    var enterClazzStartTime: Long = 0L, // 进教室开始时间
    var level: String? = null,
    var productId: Long = 0L, //商品id
    var productLine: String? = null,  // 商品线
    var segmentLessonId: Long = 0L, //课次id
    var segmentLessonName: String? = null, //课次名称
    var startTime: Long = 0L, //上课时间
    var systemTime: Long = 0L, // 当前系统时间
    var status: String? = null,  //课程状态
    var desc: String? = null, //描述
    var statusDesc: String? = null,
    var homeTaskTypeDesc: String? = null,

    var homeTaskType: String? = null
) : BaseObject() {

    /**
     * These underscore fields sit in the body, not the constructor, so they stay null or false
     * until code assigns them.
     */
    var _timeStr: String? = null
    var _timeColor : Int? = null
    var _actionColor: Int? = null
    @Transient
    var _actionBg: Drawable? = null
    var _isShowLiveGif : Boolean = false

}
