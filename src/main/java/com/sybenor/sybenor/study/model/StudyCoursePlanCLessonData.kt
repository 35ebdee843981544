/*
 * Describes one course-plan lesson: class room and lesson identifiers, teacher display fields,
 * start, end and class-entry windows as Long values, and playback, correction and screen flags.
 * The underscore-prefixed fields optionally attach a title, a task content, a bubble content and a
 * master-info content from the sibling models. adapterPosition defaults to -1 when it is not
 * passed.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

/**
 * Unlike its neighbours this is a plain class, so equality is by reference and no copy or
 * componentN functions are generated. Because adapterPosition has a default but the parameters
 * after it do not, a caller that leaves it out must pass the remaining arguments by name.
 */
class StudyCoursePlanCLessonData(
        var apMasterAvatar: String?,
        var apMasterName: String?,
        var businessUnit: String?,
        var cardId: String?,
        var cardLabel: String?,
        var cardType: String?,
        var clazzDateTimeRange: String?,
        var clazzRoomId: String,
        var clazzRoomType: String,
        var corrected: Boolean,
        var courseId: String,
        var courseSegmentId: Long,
        var courseType: String?,
        var endTime: Long,
        var enterClazzEndTime: Long,
        var enterClazzStartTime: Long,
        var gradeSubjectLabel: String?,
        var hide: String?,
        var isEnglishCourse: Boolean,
        var isSelfStudyRoom: Boolean,
        var lessonId: String,
        var lessonType: String?,
        var liveId: String?,
        var orderTime: Long,
        var playBackExpire: Boolean,
        var productId: String?,
        var resourceName: String?,
        var resourceUrl: String?,
        var scheduleId: String?,
        var screenLesson: Boolean,
        var segmentLessonId: Long,
        var segmentLessonName: String?,
        var sequence: String,
        var startTime: Long,
        var subjectSimple: String?,
        var teachingMode: String?,
        var viewDate: String?,
        var num: Int,
        var adapterPosition: Int = -1,
        var _titleData: StudyCoursePlanCTitleData?,
        var _taskData: StudyCoursePlanCTaskData.Content?,
        var _buddyData: StudyCoursePlanCBubbleData.Content?,
        var _masterData: StudyCoursePlanCMasterInfoData.Content?
) : BaseObject()
