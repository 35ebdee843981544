/*
 * Holds an ordered, nullable map of String keys to mutable Content records built on BaseObject.
 * Each Content carries lesson times, resource details, a task list and a task box with rewards,
 * with Task, its TaskJumMap and BoxReward nested inside.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

/**
 * LinkedHashMap keeps keys in insertion order when iterated; content may be null, so callers must
 * check before reading.
 */
data class StudyCoursePlanCBubbleData(
    var content: LinkedHashMap<String, Content>?
): BaseObject() {

    class Content : BaseObject() {
        var clazzScheduleType: String? = null
        var courseId: String? = null
        // 直播时间
        var lessonStartTime: Long = 0L
        /**
         * Like lessonStartTime, this defaults to 0L, so zero also means never assigned.
         */
        var lessonEndTime: Long = 0L
        // 课程名称
        var resourceName: String? = null
        // 课程对应的封面图
        var resourceUrl: String? = null
        var lessonName: String? = null
        var segmentId: String? = null
        var segmentLessonId: String? = null
        var subject: String? = null
        var taskCoreUrl: String? = null
        /**
         * tasks and boxReward are nullable mutable lists, so null and empty are separate states.
         */
        var tasks: MutableList<Task>? = null
        var taskBoxId: Long = 0L
        // 宝箱状态
        var taskBoxStatus: String? = null
        var boxReward : MutableList<BoxReward>? = null

        /**
         * No parameter has a default, so every argument must be passed; nullable ones accept null.
         */
        data class Task(
            var id: String?,
            var limitDate: Long,
            var simTaskName: String?,
            var studentReachCount: Int,
            var subject: String?,
            var taskDesc: String?,
            var taskJumMap: TaskJumMap?,
            var taskJumpJson: String?, // app内跳转json
            var taskJumpType: Int,
            var taskLimitCount: Int,
            var taskLogo: String?,  // logo Url
            var taskName: String?,
            var taskRewardCount: String?,
            var taskStatus: String?, // 任务完成状态
            var taskType: String?,
            var taskUrl: String?
        ) : BaseObject() {
            /**
             * Typed jump fields sit beside Task's taskJumpJson string; every field here except
             * clazzRoomType is a non-null Long.
             */
            data class TaskJumMap(
                var clazzRoomId: Long,
                var clazzRoomType: String?,
                var enterClazzEndTime: Long,
                var enterClazzStartTime: Long,
                var groupId: Long,
                var lessonSegmentId: Long,
                var settlementEndTime: Long,
                var startTime: Long
            ) : BaseObject()
        }

        /**
         * Pairs a nullable commodityId with a non-null Int count.
         */
        data class BoxReward(
            var commodityId: String?,
            var count: Int
        ) : BaseObject()
    }
}
