/*
 * Models a practice-task payload: an insertion-ordered map from string keys to Content entries,
 * each holding a nullable list of SegmentLessonTask items, any of which may nest one Accompany
 * task. SegmentLessonTask mixes scheduling data with view-state fields such as drawables, colors
 * and show flags, and nothing here sets those beyond their defaults. By its own comments, times
 * are in seconds and duration is in minutes. Every type extends BaseObject, and the two data
 * classes derive equals, hashCode and copy from constructor parameters only, while the two plain
 * nested classes compare by identity.
 */
package com.sybenor.sybenor.study.model

import android.graphics.Color
import android.graphics.drawable.Drawable

import com.sybenor.sybenor.model.BaseObject

import java.util.LinkedHashMap

/**
 * 练习任务卡（可能多个）
 */
data class StudyCoursePlanCTaskData (

    /**
     * lessonId -> value
     */
    var content: LinkedHashMap<String, Content>?,

    var timestamp: Long,
): BaseObject() {

    /**
     * Nested, not inner, so it keeps no reference to the outer object; copy is shallow and shares
     * the same segmentLessonTasks list and its task objects.
     */
    data class Content (

        /**
         * 卡片id
         */
        var cardId: String?,

        /**
         * 老师是否确认课堂结束
         */
        var lessonStatus: Boolean,

        /**
         * 第几课
         */
        var segmentLessonId: Int,

        /**
         * task列表（可能多个）
         */
        var segmentLessonTasks: List<SegmentLessonTask>?,

        /**
         * 老师反馈
         */
        var masterFeedbackUrl: String?
    ): BaseObject() {

        /**
         * A plain class rather than a data class, so two tasks with equal fields are still unequal
         * and there is no copy; every property is mutable with a default, so it can be built empty
         * and filled field by field.
         */
        class SegmentLessonTask: BaseObject() {

           /**
            * 对应课程卡id
            */
           var groupId: Long? = null

           /**
            * 任务类型
            */
           var taskType: String? = null

           /**
            * 任务名
            */
           var taskName: String? = null

           /**
            * 任务时间range（单位：分钟）
            */
           var duration: Long = 0

           /**
            * 任务描述
            */
           var desc: String? = null

           /**
            * 任务图标
            */
           var image: String? = null

           /**
            * 课程讲授老师
            */
           var casterName: String? = null

           /**
            * 课程讲授老师图像
            */
           var casterImage: String? = null

           /**
            * 人物宣发图
            */
           var imagePad: String? = null

           /**
            * 开始时间，单位：秒（时间戳）
            */
           var startTime: Long = 0

           /**
            * 结束时间，单位：秒（时间戳）
            */
           var endTime: Long = 0

           /**
            * 课程可进入最早时间，单位：秒（时间戳）
            */
           var enterClazzStartTime: Long = 0

           /**
            * 课程可进入最晚时间，单位：秒（时间戳）
            */
           var enterClazzEndTime: Long = 0

           /**
            * 可进入的课程时间范围
            */
           var clazzDateTimeRange: String? = null

           /**
            * 状态
            */
           var state: String? = null

           /**
            * 状态描述
            */
           var stateDesc: String? = null

           /**
            * 课程状态描述展示为线上课程时的文案
            */
           var screenNotice: String? = null

           /**
            * 链接
            */
           var url: String? = null

           /**
            * 伴读任务(与正式课共享直播间)
            */
           var accompany: Accompany? = null

           /**
            * 是否完成
            */
           var isFinish: Boolean = false

           /**
            * course title info
            */
           var taskTime: String = ""

           /**
            * task view info
            */
           var mIsFrist: Boolean = false // 第一个
           /**
            * Position markers for the list; both default to false and nothing here derives them
            * from the task's index.
            */
           var mIsEnd: Boolean = false // 第N个

           /**
            * Drawables are held on the model itself; null means none has been assigned.
            */
           var taskStatusBg: Drawable? = null
           /**
            * Color.parseColor turns the string into a packed ARGB int once per new instance.
            */
           var taskStatusColor: Int = Color.parseColor("#FF999999")
           /**
            * Zero until assigned; the unit is not fixed here.
            */
           var taskStatusSize: Int = 0
           var taskStatusIsShow: Boolean = false

           /**
            * Independent of taskStatusIsShow; nothing here keeps the two flags from both being
            * true.
            */
           var taskStatusIsShowSvga: Boolean = false

           var taskIcon: Drawable? = null
           /**
            * Only a flag; taskIcon is not switched here when it changes.
            */
           var taskIconIsActived: Boolean = false

           var taskArrow: Drawable? = null
           /**
            * Kept apart from taskArrow, so an arrow drawable can be present while this flag is
            * false.
            */
           var taskArrowIsShow: Boolean = false

           /**
            * Parsed the same way as taskStatusColor, so both start with the same value.
            */
           var taskDescColor: Int = Color.parseColor("#FF999999")
           /**
            * Separate from desc; nothing here copies desc into it, so it stays null until
            * assigned.
            */
           var taskDesc: String? = null
           /**
            * Defaults to false, while duration keeps its own value of zero minutes until set.
            */
           var isShowDuration: Boolean = false

           // 自定义老师
           var customizeCasterName: String = ""
           /**
            * Empty-string defaults, unlike the nullable casterName and casterImage, so an unset
            * custom teacher reads as empty, not null.
            */
           var customizeCasterImage: String = ""

           /**
            * 伴读任务（与正式课共享直播间）
            */
           class Accompany : BaseObject() {

               /**
                * 任务类型
                */
               var taskType: String? = null

               /**
                * 任务名
                */
               var taskName: String? = null

               /**
                * 任务时间range（单位：分钟）
                */
               var duration: Long = 0

               /**
                * 任务描述
                */
               var desc: String? = null

               /**
                * 任务图标
                */
               var image: String? = null

               /**
                * 课程讲授老师
                */
               var casterName: String? = null

               /**
                * 课程讲授老师图像
                */
               var casterImage: String? = null

               /**
                * 人物宣发图
                */
               var imagePad: String? = null

               /**
                * 开始时间，单位：秒（时间戳）
                */
               var startTime: Long = 0

               /**
                * 结束时间，单位：秒（时间戳）
                */
               var endTime: Long = 0

               /**
                * 课程可进入最早时间，单位：秒（时间戳）
                */
               var enterClazzStartTime: Long = 0

               /**
                * 课程可进入最晚时间，单位：秒（时间戳）
                */
               var enterClazzEndTime: Long = 0

               /**
                * 可进入的课程时间范围
                */
               var clazzDateTimeRange: String? = null

               /**
                * 状态
                */
               var state: String? = null

               /**
                * 状态描述
                */
               var stateDesc: String? = null

               /**
                * 课程状态描述展示为线上课程时的文案
                */
               var screenNotice: String? = null

               /**
                * 是否完成
                */
               var isFinish: Boolean = false

           }

        }

    }

}
