/*
 * Models one course calendar entry with its tasks, each task nesting a map of room and timing
 * values. Outside code can change only taskBoxStatus, taskDesc and taskStatus. All other members
 * are read-only from outside, so they can only be filled by writing their backing fields directly.
 */
package com.sybenor.sybenor.study.model

import com.sybenor.sybenor.model.BaseObject

// Getters fall back to empty values when the backing field is null.
class StudyCourseCalendarTaskData : BaseObject() {

    /**
     * A val with an initializer cannot be reassigned from Kotlin code, so any other value must
     * come from direct field access, and the null check guards that path.
     */
    val lessonName: String = ""
        get() = field ?: ""
    val clazzScheduleType: String = ""
        get() = field ?: ""
    val resourceName: String = ""
        get() = field ?: ""
    val resourceUrl: String = ""
        get() = field ?: ""
    val segmentLessonId: String = ""
        get() = field ?: ""
    val segmentId: String = ""
        get() = field ?: ""
    val courseId: String = ""
        get() = field ?: ""
    val taskCoreUrl: String = ""
        get() = field ?: ""
    val subject: String = ""
        get() = field ?: ""
    var taskBoxStatus: String = ""
        get() = field ?: ""

    /**
     * Private setter: outside code reads the time but cannot assign it, so it stays 0 unless this
     * class or direct field access writes it.
     */
    var lessonStartTime: Long = 0
        private set
    var lessonEndTime: Long = 0
        private set

    var taskExpireTime: Long = 0
        private set

    /**
     * When the backing field is null, each read returns a new empty list, so items added to that
     * list are not kept.
     */
    val tasks: ArrayList<Task> = ArrayList()
        get() = field ?: ArrayList()

    class Task : BaseObject() {
        val id: String = ""
            get() = field ?: ""
        var taskDesc: String = ""
            get() = field ?: ""
        val taskJumpJson: String = ""
            get() = field ?: ""
        val taskName: String = ""
            get() = field ?: ""
        val taskRewardCount: String = ""
            get() = field ?: ""
        val simTaskName: String = ""
            get() = field ?: ""
        var taskStatus: String = ""
            get() = field ?: ""
        val taskType: String = ""
            get() = field ?: ""
        val taskLogo: String = ""
            get() = field ?: ""
        val taskUrl: String = ""
            get() = field ?: ""
        var limitDate: Long = 0
            private set
        var taskJumpType: Int = 0
            private set
        val taskJumMap: TaskJumMap = TaskJumMap()
            get() = field ?: TaskJumMap()

        class TaskJumMap : BaseObject() {
            val lessonSegmentId: String = ""
                get() = field ?: ""
            var clazzRoomId: Long = 0
                private set
            var startTime: Long = 0
                private set
            var enterClazzStartTime: Long = 0
                private set
            var enterClazzEndTime: Long = 0
                private set
            var settlementEndTime: Long = 0
                private set
            val clazzRoomType: String = ""
                get() = field ?: ""
            val groupId: String = ""
                get() = field ?: ""
        }
    }
}
