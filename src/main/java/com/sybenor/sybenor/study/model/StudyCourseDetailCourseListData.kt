/*
 * Holds the data for a course-detail lesson list: a top-level object carries a list of segment
 * lessons, each lesson carries a task label and its tasks, and each task may carry an accompany
 * record. Most String properties use a getter that swaps a stored null for an empty string, so
 * readers never get null even if something bypassing Kotlin's null checks, such as
 * reflection-based deserialization, wrote one. Each task also holds view state (drawables, colors,
 * visibility flags) alongside its plain data fields, so one object carries both what is shown and
 * how it is drawn.
 */
package com.sybenor.sybenor.study.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.sybenor.sybenor.model.BaseObject

/**
 * As a data class, equals, hashCode and copy use only segmentLessonBeans; two instances with the
 * same lesson list but different systemTime or indexType compare equal.
 */
data class StudyCourseDetailCourseListData(
        var segmentLessonBeans: ArrayList<SegmentLessonBean>? = null) : BaseObject() {
    var systemTime: Long = 0
    /**
     * The null check can only trigger if null was stored by reflection, because Kotlin would
     * reject a direct null assignment to this non-null String; the same pattern repeats on the
     * other String properties below.
     */
    var indexType: String = ""
        get() {
            if (null == field) {
                return ""
            }
            return field
        }
    /**
     * Stays 0 until set; 0 is also a valid-looking Long, so callers cannot tell "unset" from an
     * actual id of 0 through this field alone.
     */
    var indexSegmentLessonId: Long = 0

    /**
     * Only taskLabel and segmentLessonTasks take part in equals, hashCode and copy; every property
     * declared in the body, including ids, dates and isFold, is ignored when comparing lessons.
     */
    data class SegmentLessonBean(
            var taskLabel: TaskLabel? = null,
            var segmentLessonTasks: ArrayList<SegmentLessonTask>? = null) : BaseObject() {
        var index: Int = 0
        var segmentLessonId: Long = 0
        var segmentLessonDate: String = ""
            get() {
                if (null == field) {
                    return ""
                }
                return field
            }
        var startTime: Long = 0
        var endTime: Long = 0

        var dateState: String = ""
            get() {
                if (null == field) {
                    return ""
                }
                return field
            }

        var lessonId: Long = 0
        var segmentLessonName: String = ""
            get() {
                if (null == field) {
                    return ""
                }
                return field
            }

        var lessonType: String = ""
            get() {
                if (null == field) {
                    return ""
                }
                return field
            }

        var clazzDateTimeRange: String = ""
            get() {
                if (null == field) {
                    return ""
                }
                return field
            }

        var courseId: Long = 0
        var isEnglishCourse: Boolean = false

        var resourceName: String = ""
            get() {
                if (null == field) {
                    return ""
                }
                return field
            }

        var resourceUrl: String = ""
            get() {
                if (null == field) {
                    return ""
                }
                return field
            }

        var screenLesson: Boolean = false
        /**
         * Because isFold lives outside the constructor, toggling it does not change equality or
         * hashCode, so a lesson can be folded or unfolded without altering how it compares.
         */
        var isFold: Boolean = false

        /**
         * Starts at -1, a value no list index can take, so a non-negative number means a position
         * has been assigned.
         */
        var adapterPosition: Int = -1

        /**
         * Kept separate from segmentLessonTasks and nullable, so null (never set) and an empty
         * list are distinct states callers must both handle.
         */
        var fightBossGameList:ArrayList<SegmentLessonTask>? =null

        /**
         * Equality covers only labels; desc, status and isRealFinished are not compared.
         */
        data class TaskLabel(var labels: ArrayList<StudyCourseDetailLabelData>? = null) : BaseObject() {
            var desc: String = ""
                get() {
                    if (null == field) {
                        return ""
                    }
                    return field
                }
            var status: String = ""
                get() {
                    if (null == field) {
                        return ""
                    }
                    return field
                }
            var isRealFinished: Boolean = false
        }

        /**
         * Not a data class, so two tasks with identical fields are still unequal unless they are
         * the same instance.
         */
        class SegmentLessonTask : BaseObject() {
            var groupId: Long = 0
            var enterClazzStartTime: Long = 0
            var enterClazzEndTime: Long = 0
            var startTime: Long = 0
            var endTime: Long = 0
            var duration: Long = 0
            var desc: String = ""
                get() {
                    if (null == field) {
                        return ""
                    }
                    return field
                }

            var taskDesc: String = ""
                get() {
                    if (null == field) {
                        return ""
                    }
                    return field
                }

            var state: String = ""
                get() {
                    if (null == field) {
                        return ""
                    }
                    return field
                }

            var stateDesc: String = ""
                get() {
                    if (null == field) {
                        return ""
                    }
                    return field
                }

            var taskName: String = ""
                get() {
                    if (null == field) {
                        return ""
                    }
                    return field
                }

            var taskType: String = ""
                get() {
                    if (null == field) {
                        return ""
                    }
                    return field
                }

            var clazzDateTimeRange: String = ""
                get() {
                    if (null == field) {
                        return ""
                    }
                    return field
                }

            var image: String = ""
                get() {
                    if (null == field) {
                        return ""
                    }
                    return field
                }
            var imagePad: String = ""
                get() {
                    if (null == field) {
                        return ""
                    }
                    return field
                }

            var casterName: String = ""
                get() {
                    if (null == field) {
                        return ""
                    }
                    return field
                }

            var casterImage: String = ""
                get() {
                    if (null == field) {
                        return ""
                    }
                    return field
                }

            var url: String = ""
                get() {
                    if (null == field) {
                        return ""
                    }
                    return field
                }

            var gameId: String = ""
                get() {
                    if (null == field) {
                        return ""
                    }
                    return field
                }

            var gameType: String = ""
                get() {
                    if (null == field) {
                        return ""
                    }
                    return field
                }
            var studentAnswerStatus:String = ""
                get() {
                    if (null == field) {
                        return ""
                    }
                    return field
                }

            // 上课时间
            var taskTime = ""
            /**
             * This flag and the fields after it hold display state for the task's row rather than
             * data fields; they start hidden, inactive or null until set.
             */
            var taskStatusIsShow: Boolean = false
            var taskStatusIsShowSvga: Boolean = false
            var taskIconIsActived: Boolean = false
            var taskIcon: Drawable? = null
            var taskStatusBg: Drawable? = null
            var taskArrowIsShow: Boolean = false
            var taskArrow: Drawable? = null
            /**
             * Defaults to 0, so any code that reads it as a count or dimension sees zero until a
             * value is assigned.
             */
            var taskStatusSize = 0
            /**
             * Parsed from an #AARRGGBB string each time a task is created; both colors begin as
             * the same opaque grey.
             */
            var taskStatusColor: Int = Color.parseColor("#FF999999")
            var taskDescColor: Int = Color.parseColor("#FF999999")
            /**
             * These three flags default to false, so a fresh task is neither expanded nor marked
             * as the first or last entry.
             */
            var mExtend: Boolean = false
            var mIsEnd: Boolean = false
            var mIsFrist: Boolean = false
            // 控制时长等View到显示
            var isShowDuration: Boolean = false
            var customizeCasterName: String = ""
            var customizeCasterImage: String = ""

            /**
             * Unlike the enclosing task, these Strings are nullable and have no empty-string
             * getters, so readers must check for null themselves.
             */
            class Accompany : BaseObject() {
                var enterClazzStartTime: Long = 0
                var enterClazzEndTime: Long = 0
                var startTime: Long = 0
                var endTime: Long = 0
                var duration: Long = 0
                var image: String? = null
                var imagePad:String? =null
                var casterName: String? = null
                var casterImage: String? = null
                /**
                 * Defaults to false, so an accompany record with no explicit value is treated as
                 * not finished.
                 */
                var isFinish: Boolean = false
                var taskType: String? = null
                var taskName: String? = null
                var clazzDateTimeRange: String? = null
                var state: String? = null
                var stateDesc: String? = null
                var desc: String? = null

                var screenNotice:String? =null
            }

            /**
             * The private setter lets outside code read this value but not replace it; it starts
             * as null.
             */
            var accompany: Accompany? = null
                private set
        }
    }
}
