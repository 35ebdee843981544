package com.sybenor.sybenor.study.viewmodel

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.titlebar.dpToPx
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData.Lesson
import com.sybenor.sybenor.utils.ClockTimerHelper

class StudyCoursePlanFragmentViewModel : BaseViewModel(), LifecycleObserver {


    inner class StudyCoursePlanLessonItem(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val beforeClazzGameTaskItem = lazy { null }

        /**
         * Turns a segment task's taskType and state into display fields such as icon, status
         * colour, arrow and time text. Results are written onto the task object itself, and the
         * view reads them from there.
         */
        inner class LessonActionHandler {
            //当前数据
            var task: Lesson.SegmentLessonTask = Lesson.SegmentLessonTask()
            var highlight: Boolean = false

            /**
             * Mutates the passed object in place: task becomes the same instance as data, so every
             * field set below, and the LIVE_COURSE state reset, stays on the caller's data. An
             * unrecognised taskType changes nothing on it, though it is still stored as task and
             * highlight is still recorded.
             */
            fun bind(data: Lesson.SegmentLessonTask, highlight: Boolean) {
                // Must come before the when below, because the AFTER_CLAZZ, BEFORE_CLAZZ,
                // LESSON_REPORT and ENGLISH_FOLLOW_UP branches go through this.task rather than
                // data.
                this.task = data
                this.highlight = highlight

                // Most branches share one colour pattern. Red text with a pink arrow, light grey
                // with a grey arrow, mid grey with a black arrow, or blue with a blue arrow. A
                // state not listed keeps the status text but hides the arrow.
                when (data.taskType) {
                    "PRE_STUDY" -> {
                        task.apply {
                            this.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_prepractice_selector)
                            this.taskStatusBg = null
                            taskStatusSize = dpToPx(14f)
                            this.taskTime = ""

                            when (state) {
                                "NOT_FINISHED" -> {
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF342F")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                                }
                                "OVERDUE" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                                }
                                "FINISHED" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                                }
                                else -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = false
                                    this.taskStatusColor = Color.parseColor("#FF999999")

                                }
                            }
                        }
                    }
                    "CLAZZ_NOTE" -> {
                        task.apply {
                            this.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_classnote_selector)
                            this.taskStatusBg = null
                            this.taskTime = ""
                            taskStatusSize = dpToPx(14f)
                            when (state) {
                                "NOT_OPEN" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                                }
                                "REJECT", "TO_CORRECT", "NOT_FINISHED" -> {
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF342F")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                                }
                                "FINISHED" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF0095FF")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_blue)
                                }
                                else -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = false
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                }
                            }
                        }
                    }
                    "AFTER_CLASS_EXERCISES" -> {
                        task.apply {
                            this.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_afterpractice_selector)
                            this.taskStatusBg = null
                            this.taskTime = ""
                            taskStatusSize = dpToPx(14f)
                            when (state) {
                                "NOT_OPEN", "OVERDUE" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                                }
                                "TO_FINISH", "TO_BE_CORRECTED", "TO_BE_REVISION", "REJECTED" -> {
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF342F")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                                }
                                "FINISHED" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF0095FF")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_blue)
                                }
                                else -> {
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = false
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                }
                            }
                        }
                    }
                    "LIVE_COURSE" -> {
                        task.apply {
                            this.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_live_selector)
                            this.taskArrowIsShow = false
                            //没有开始和结束时间时清空状态
                            if (startTime <= 0 && endTime <= 0) {
                                // Writes to the bound data, so the state stays empty on later
                                // binds of the same object and always falls to the else branch
                                // below. Example: startTime 0 and endTime -1 clear it, while
                                // startTime 0 and endTime 10 keep it.
                                state = ""
                            }

                            // Computed after the reset above, from the task's own times; the state
                            // does not feed into it.
                            taskTime = this.getClazzDateTimeRange()

                            when (state) {
                                "VIEW_PLAY_BACK" -> {
                                    highlight = true
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_playback_bg)
                                    this.taskStatusColor = Color.parseColor("#FFFFFFFF")
                                    this.taskStatusSize = dpToPx(14f)
                                }
                                "SOON_START_COURSE" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_normal_bg)
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                    this.taskStatusSize = dpToPx(14f)
                                }
                                "WATCH_LIVE" -> {
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_live_bg)
                                    this.taskStatusColor = Color.parseColor("#FFFFFFFF")
                                    this.taskStatusSize = dpToPx(14f)
                                }
                                "PLAY_BACK_PREPARE" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_normal_bg)
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                    this.taskStatusSize = dpToPx(14f)
                                }
                                "PLAY_BACK_OVERDUE" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_normal_bg)
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                    this.taskStatusSize = dpToPx(14f)
                                }
                                else -> {
                                    // taskStatusBg, taskStatusColor and taskStatusSize are not
                                    // touched here. They keep earlier values but are hidden
                                    // because taskStatusIsShow is false.
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = false
                                }
                            }
                        }
                    }
                    // 延伸内容
                    "LIVE_EXTEND" -> {

                        // Reads lesson, the holder's lateinit property. It must be assigned before
                        // a LIVE_EXTEND task is bound, or the first access throws
                        // UninitializedPropertyAccessException. No other task type reads it.
                        task.apply {
                            // The task's own name is replaced by this fixed label on every bind.
                            taskName = "延伸内容"
                            // The notice text is used only for a screen lesson whose accompany has
                            // a non-empty screenNotice; otherwise the fixed hint is used. The
                            // prefix comes from clockTime against the accompany entry window.
                            // Example with start 2000 and end 5000: clockTime 1000 gives the
                            // preview text, 3000 gives in progress, 6000 gives ended. Exactly 2000
                            // or 5000 also counts as in progress.
                            this.taskDesc = when {
                                lesson.screenLesson && task?.accompany != null && !task?.accompany?.screenNotice.isNullOrEmpty() -> {
                                    when {
                                        // The elvis binds tighter than the comparison, so a
                                        // missing accompany time compares as 0. With no start time
                                        // the preview text never appears for a clock reading of 0
                                        // or more. With no end time any reading above 0 gives the
                                        // ended text.
                                        ClockTimerHelper.getInstance().clockTime < task.accompany?.enterClazzStartTime ?: 0 -> {
                                            "预告：${task.accompany?.screenNotice ?: ""}"
                                        }

                                        // Checked only after the start test fails, so a window
                                        // whose end is before its start still shows the preview
                                        // text while clockTime is below the start.
                                        ClockTimerHelper.getInstance().clockTime > task.accompany?.enterClazzEndTime ?: 0 -> {
                                            "${task.accompany?.screenNotice ?: ""}  已结束"
                                        }

                                        else -> {
                                            "正在进行：${task.accompany?.screenNotice ?: ""}"
                                        }
                                    }
                                }
                                else -> {
                                    "点击视频直接播放"
                                }
                            }

                            // Same condition as the notice text without the explicit null check. A
                            // non-empty screenNotice already implies accompany is present, so the
                            // red colour always goes with the notice text.
                            this.taskDescColor = when {
                                lesson.screenLesson && !task?.accompany?.screenNotice.isNullOrEmpty() -> {
                                    Color.parseColor("#FF342F")
                                }
                                else -> {
                                    Color.parseColor("#FF999999")
                                }
                            }

                            // Uses the accompany image only while accompany.state is "WATCH_LIVE"
                            // and clockTime lies strictly inside the entry window. The window is
                            // exclusive, unlike the notice text: with start 2000 and end 5000,
                            // clockTime 2000 already reads in progress but still shows the task's
                            // own casterImage.
                            this.customizeCasterImage = when {
                                lesson.screenLesson && task?.accompany?.state == "WATCH_LIVE" -> {
                                    when {
                                        //当前时间在 accompany 的进入时间范围内时用 accompany 的图片，否则用任务自己的
                                        ClockTimerHelper.getInstance().clockTime < task.accompany?.enterClazzEndTime ?: 0
                                                &&
                                                ClockTimerHelper.getInstance().clockTime > task.accompany?.enterClazzStartTime ?: 0 -> {
                                            // A null accompany casterImage gives an empty string
                                            // here, not the task's own casterImage.
                                            task?.accompany?.casterImage ?: ""
                                        }
                                        else -> {
                                            this.casterImage
                                        }
                                    }
                                }
                                else -> {
                                    this.casterImage
                                }
                            }

                            // Same rule and the same exclusive window as customizeCasterImage, so
                            // name and image switch together.
                            this.customizeCasterName = when {
                                lesson.screenLesson && task?.accompany?.state == "WATCH_LIVE" -> {
                                    when {
                                        //当前时间在 accompany 的进入时间范围内时用 accompany 的名字，否则用任务自己的
                                        ClockTimerHelper.getInstance().clockTime < task.accompany?.enterClazzEndTime ?: 0
                                                &&
                                                ClockTimerHelper.getInstance().clockTime > task.accompany?.enterClazzStartTime ?: 0 -> {
                                            // As with the image, a null accompany casterName gives
                                            // an empty string rather than the task's own name.
                                            task?.accompany?.casterName ?: ""
                                        }
                                        else -> {
                                            this.casterName
                                        }
                                    }
                                }
                                else -> {
                                    this.casterName
                                }
                            }

                            // Duration is hidden while the accompany caster is shown, same window
                            // as above. Otherwise it shows only for duration above 0, so 0 or a
                            // negative value hides it.
                            this.showDuration = when {
                                lesson.screenLesson && task?.accompany?.state == "WATCH_LIVE" -> {
                                    when {
                                        //当前时间在 accompany 的进入时间范围内时不显示时长
                                        ClockTimerHelper.getInstance().clockTime < task.accompany?.enterClazzEndTime ?: 0
                                                &&
                                                ClockTimerHelper.getInstance().clockTime > task.accompany?.enterClazzStartTime ?: 0
                                                &&
                                                task?.accompany != null -> {
                                            false
                                        }
                                        else -> {
                                            this.duration > 0
                                        }
                                    }
                                }
                                else -> {
                                    this.duration > 0
                                }
                            }
                        }.run {
                            // Runs after the apply block on the same task. LIVE_EXTEND therefore
                            // ignores state entirely and always gets an active icon, no status, no
                            // arrow and no status background. taskTime, taskStatusColor and
                            // taskStatusSize are left as they were.
                            this.apply {
                                this.taskIconIsActived = true
                                this.taskStatusIsShow = false
                                this.taskArrowIsShow = false
                                this.taskArrow = null
                                this.taskStatusBg = null
                                this.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_extend_selector)
                            }
                        }
                    }
                    "AFTER_CLAZZ" -> {
                        this.task.apply {
                            this.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_aftergame_selector)
                            this.taskStatusBg = null
                            this.taskTime = ""
                            taskStatusSize = dpToPx(14f)
                            when (state) {
                                "NOT_OPEN" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskStatusIsShowSvga = false
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                                }
                                "TO_FINISH" -> {
                                    // In this state the animated status replaces the arrow.
                                    // taskArrow is still set but hidden because taskArrowIsShow is
                                    // false.
                                    this.taskStatusIsShowSvga = true
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = false
                                    this.taskStatusColor = Color.parseColor("#FF342F")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                                }
                                "FINISHED" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskStatusIsShowSvga = false
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                                }
                                else -> {
                                    // The animation flag is cleared explicitly so an earlier
                                    // TO_FINISH bind of this object does not leave it showing.
                                    this.taskStatusIsShowSvga = false
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = false
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                }
                            }
                        }
                    }
                    "BEFORE_CLAZZ" -> {
                        this.task.apply {
                            this.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_beforegame_selector)
                            this.taskStatusBg = null
                            this.taskTime = ""
                            taskStatusSize = dpToPx(14f)
                            when (state) {
                                "NOT_OPEN" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskStatusIsShowSvga = false
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                                }
                                "TO_FINISH" -> {
                                    // Same arrangement as AFTER_CLAZZ: animation shown, arrow
                                    // hidden.
                                    this.taskStatusIsShowSvga = true
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = false
                                    this.taskStatusColor = Color.parseColor("#FF342F")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                                }
                                "FINISHED" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskStatusIsShowSvga = false
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                                }
                                else -> {
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = false
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                }
                            }
                        }
                    }
                    "LESSON_REPORT" -> {
                        this.task.apply {
                            this.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.xue_stu_canlendar_report_icon_selector)
                            this.taskStatusBg = null
                            this.taskTime = ""
                            taskStatusSize = dpToPx(14f)
                            // Only "GREY" and "HIGHLIGHT" set the display flags. Any other state
                            // leaves the icon, status and arrow flags at whatever the task already
                            // held, from its defaults or an earlier bind.
                            when (state) {
                                "GREY" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                                }
                                "HIGHLIGHT" -> {
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF342F")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                    "ENGLISH_FOLLOW_UP" -> {
                        this.task.apply {
                            this.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_english_selector)
                            this.taskStatusBg = null
                            this.taskTime = ""
                            taskStatusSize = dpToPx(14f)
                            // Unlike AFTER_CLASS_EXERCISES, this type treats only TO_FINISH as the
                            // red, pink-arrow state.
                            when (state) {
                                "TO_FINISH" -> {
                                    this.taskIconIsActived = true
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF342F")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                                }
                                "NOT_OPEN", "OVERDUE" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                                }
                                "FINISHED" -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = true
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                    this.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                                }
                                else -> {
                                    this.taskIconIsActived = false
                                    this.taskStatusIsShow = true
                                    this.taskArrowIsShow = false
                                    this.taskStatusColor = Color.parseColor("#FF999999")
                                }
                            }
                        }
                    }


                }
            }
        }

        interface DynamicCallbackListener {
            fun callback(target: String)
        }

        /**
         * Read only by the LIVE_EXTEND branch of LessonActionHandler.bind. It must be set on this
         * holder before such a task is bound.
         */
        lateinit var lesson: Lesson
    }
    private var expanded = true
}
