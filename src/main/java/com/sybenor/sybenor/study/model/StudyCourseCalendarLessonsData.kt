/*
 * Holds calendar lesson data as nested objects. The outer object carries a lesson list plus timing
 * counters. Each Lesson carries ids, display text, an optional Title and lists of
 * SegmentLessonTask, and each task may carry one Accompany extra task. There are no methods:
 * string getters turn a null backing value into an empty string, and setters marked private can be
 * called only from inside the declaring class.
 */
package com.sybenor.sybenor.study.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.sybenor.sybenor.model.BaseObject

/**
 * Every property here can be read anywhere but assigned only inside this class, and the numeric
 * ones stay 0 until set.
 */
class StudyCourseCalendarLessonsData : BaseObject() {
    /**
     * Stays null, not empty, until assigned, so readers must handle a missing list.
     */
    var lessons: List<Lesson>? = null
        private set

    var nextLessonStartDate: Long = 0
        private set

    var timestamp: Long = 0
        private set

    var studyTaskLeft: Long = 0
        private set

    /**
     * Header data for a lesson entry: a time string and a top flag, both publicly writable.
     */
    class Title : BaseObject() {
        var timeStr: String? = null
        var isTop: Boolean = false
    }

    /**
     * One lesson entry. Ids default to 0 and text fields to null, while the task list, teacher
     * name, status, course type and several other fields can be set only from inside Lesson.
     */
    class Lesson : BaseObject() {
        var courseSegmentId: Long = 0
        var segmentLessonId: Long = 0
        var lessonId: Long = 0
        var courseId: Long = 0
        var groupId: Long = 0
        var segmentLessonTasks: ArrayList<SegmentLessonTask>? = null
            private set //线上课程相关任务
        var segmentLessonName: String? = null
        var teacherName: String? = null
            private set
        var gradeSubjectLabel: String? = null
            private set
        var startTime: Long = 0
        var sequence: Int = 0
        var num: Int = 0
        /**
         * Typed as Any?, so it can hold a value of any type, and callers must check it before use.
         */
        var status: Any? = null
            private set

        var lessonType: String? = null
        var isSelfStudyRoom: Boolean = false
        var resourceName: String? = null
        var resourceUrl: String? = null
        var clazzDateTimeRange: String? = null
        var apMasterName: String? = null  //怪物打爆机中的老师头像
        var apMasterAvatar: String? = null
        var screenLesson: Boolean = false //是否大屏体验课
        var clazzRoomId: Long = 0
        var corrected: Boolean = false //作业是否批改完成
        var playBackExpire: Boolean = false  //回放是否过期
        var teachingMode: String? = null //授课模式
        var courseType: String? = null
            private set


        //应试相关模型
        var cardLabel: String? = null
            private set
        var subjectSimple: String? = null
            private set
        var productId: String? = null
            private set
        var lessonBuddyData: StudyCourseCalendarTaskData? = null
            private set //伴你成长数据
        var fightBossGameList: ArrayList<SegmentLessonTask>? = null //怪物打爆机游戏列表
        //发卡相关
        var masterWechatId: String? = null  //老师微信号
            private set
        var businessUnit: String? =null     //bu形态
        var masterFeedbackUrl: String? = null //老师评价地址
            private set
        /**
         * Declared non-null, and the getter also yields an empty string if the backing value is
         * ever null, so readers always get a String.
         */
        var masterWecomQrCode :String = ""  //老师企业微信二维码
            get() = field ?: ""
        /**
         * Starts at -1, below any valid list index, to mark that no position has been assigned
         * yet.
         */
        var adapterPosition: Int = -1
        var titleData: Title? = null




        /**
         * A task shown under a lesson. Strings default to empty and their getters return empty for
         * a null backing value, times and duration default to 0, and flags default to false.
         */
        class SegmentLessonTask : BaseObject() {
            var desc = ""
                get() = field ?: ""
            var taskDesc = ""
                get() = field ?: ""
            /**
             * Both colours start as the opaque grey parsed from this ARGB string and can be
             * replaced per task.
             */
            var taskStatusColor = Color.parseColor("#FF999999")
            var taskDescColor = Color.parseColor("#FF999999")
            var state = "" //状态
                get() = field ?: ""
            var stateDesc = ""
                get() = field ?: ""
            var startTime: Long = 0
            var endTime: Long = 0
            var enterClazzStartTime: Long = 0  // 进入课堂时段展示-使用
            var enterClazzEndTime: Long = 0  // 进入课堂时段展示-使用
            var taskName = ""
                get() = field ?: ""
            var taskType = ""
                get() = field ?: ""
            var duration: Long = 0
            var clazzDateTimeRange = "" //开课时间
                get() = field ?: ""
            var image = ""
                get() = field ?: ""
            var imagePad = ""    //pad图标
                get() = field ?: ""
            var casterImage = ""
                get() = field ?: ""
            var casterName = ""
                get() = field ?: ""
            var url = ""
                get() = field ?: ""
            var taskIcon: Drawable? = null //任务栏icon
            var taskArrow: Drawable? = null //箭头
            var taskStatusBg: Drawable? = null //状态背景
            var taskIconIsActived: Boolean = false //云朵图形改变
            var taskArrowIsShow: Boolean = false //箭头是否显示
            var taskStatusIsShow: Boolean = false //是否显示状态
            var mIsFrist: Boolean = false //是否是第一条状态为等待的消息
            var mIsEnd: Boolean = false //是否是最后一条记录
            var isShowDuration: Boolean = false //是否展示时间展示框
            var gameId = "" //怪物打爆机相关-游戏id
                get() = field ?: ""
            var gameType = "" //怪物打爆机相关-游戏类型
                get() = field ?: ""
            var studentAnswerStatus: String = ""
                get() = field ?: ""
            var taskTime = ""  //内容下面的时间显示
            var taskStatusSize: Int = 0
            var taskStatusIsShowSvga = false //是否展示svga动画图片
            var accompany :Accompany? = null //额外任务
                private set
            var customizeCasterName =""//自定义-助教老师的名字
            var customizeCasterImage ="" //自定义-助教老师头像

            /**
             * Extra task attached to a SegmentLessonTask. Unlike the outer task, its strings are
             * nullable and have no empty-string fallback, and isFinish starts as false.
             */
            class Accompany : BaseObject() {
                var desc: String? = null
                var taskName: String? = null
                var taskType: String? = null //类型
                var state: String? = null //状态
                var stateDesc: String? = null //状态中文描述
                var casterName: String? = null
                var casterImage: String? = null
                var startTime: Long = 0
                var endTime: Long = 0
                var enterClazzStartTime: Long = 0 // 进入课堂时段展示-使用
                var enterClazzEndTime: Long = 0 // 进入课堂时段展示-使用
                var clazzDateTimeRange: String? = null
                var duration: Long = 0
                var screenNotice: String? = null  //大屏默认提示文本
                var image: String? = null
                var imagePad: String? = null
                var isFinish = false


            }

        }
    }
}
