package com.sybenor.sybenor.study.viewmodel

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.study.model.StudyCoursePlanCLessonData
import com.sybenor.sybenor.study.model.StudyCoursePlanCTaskData
import com.sybenor.sybenor.utils.ClockTimerHelper
import kotlin.Lazy
import kotlinx.coroutines.Job

class StudyCourseTaskFragmentViewModel : BaseViewModel(), LifecycleObserver {

    private var enabled = true
    private var job: Job? = null

    /**
     * Declared inner so it holds a reference to the enclosing view model and can reach its
     * members.
     */
    inner class StudyCourseTaskLessonItem(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Built on first access only, so rows that never use it create no task item.
         */
        private val beforeClazzGameTaskItem: Lazy<StudyCourseTaskTaskItem> = lazy {
            StudyCourseTaskTaskItem()
        }

        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var lessonData: StudyCoursePlanCLessonData

        /**
         * Declared inner so bind can reach members of the enclosing holder and view model.
         */
        inner class StudyCourseTaskTaskItem {
            private var enabled: Boolean = false
            /**
             * An empty placeholder until bind replaces it with the caller's object.
             */
            private var segmentLessonTask: StudyCoursePlanCTaskData.Content.SegmentLessonTask = StudyCoursePlanCTaskData.Content.SegmentLessonTask()
            /**
             * Writes straight onto the passed-in object. After the next line segmentLessonTask is
             * the same reference as data, so every display field set below stays on the caller's
             * data. A field a branch does not set keeps whatever it held before, so rebinding the
             * same object only overwrites the fields that branch lists.
             */
            fun bind(data: StudyCoursePlanCTaskData.Content.SegmentLessonTask, enabled: Boolean) {
                segmentLessonTask = data
                this.enabled = enabled
                // Matching is an exact, case-sensitive string comparison. A taskType not listed
                // here leaves every display field untouched; only the reference and the enabled
                // flag change.
                when (data.taskType) {
                    "PRE_STUDY" -> {
                        //课前练习
                        segmentLessonTask.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_prepractice_selector)
                        // Only live rows carry a status background, so it is cleared for every
                        // other type.
                        segmentLessonTask.taskStatusBg = null
                        // Every type that shows a status uses this same 14f size.
                        segmentLessonTask.taskStatusSize = TitleBarUtils.toPixel(14f)
                        segmentLessonTask.taskTime = ""
                        when (data.state) {
                            "FINISHED" -> {
                                segmentLessonTask.taskIconIsActived = false
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = true
                                // parseColor reads #AARRGGBB, so the leading FF makes these colors
                                // fully opaque.
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF999999")
                                // If getInstance() returns null, the drawable becomes null instead
                                // of throwing. This holds for every icon and arrow here.
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                            }
                            "NOT_FINISHED" -> {
                                segmentLessonTask.taskIconIsActived = true
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = true
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF0297FD") //未完成状态
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "OVERDUE" -> {
                                segmentLessonTask.taskIconIsActived = false
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = true
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            else -> {
                                // The arrow is hidden and its drawable is not reassigned, so it
                                // keeps any previous value.
                                segmentLessonTask.taskIconIsActived = false
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = false
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "AFTER_CLASS_EXERCISES" -> {
                        //课后练习
                        segmentLessonTask.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_afterpractice_selector)
                        segmentLessonTask.taskStatusBg = null
                        segmentLessonTask.taskTime = ""
                        segmentLessonTask.taskStatusSize = TitleBarUtils.toPixel(14f)
                        // These four states all show as the active, unfinished look with the pink
                        // arrow.
                        when (data.state) {
                            "REJECTED",
                            "TO_BE_CORRECTED",
                            "TO_BE_REVISION",
                            "TO_FINISH" -> {
                                segmentLessonTask.taskIconIsActived = true
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = true
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF0297FD")
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "FINISHED" -> {
                                segmentLessonTask.taskIconIsActived = false
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = true
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF0095FF") //已完成状态
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_blue)
                            }
                            "OVERDUE", "NOT_OPEN" -> {
                                segmentLessonTask.taskIconIsActived = false
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = true
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            else -> {
                                // Unlike the pre-study else branch, an unknown exercise state
                                // leaves the icon active.
                                segmentLessonTask.taskIconIsActived = true
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = false
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "CLAZZ_NOTE" -> {
                        //课堂笔记
                        segmentLessonTask.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_classnote_selector)
                        segmentLessonTask.taskStatusBg = null
                        segmentLessonTask.taskTime = ""
                        segmentLessonTask.taskStatusSize = TitleBarUtils.toPixel(14f)
                        // Class notes use "REJECT" and "TO_CORRECT", while after-class exercises
                        // use "REJECTED" and "TO_BE_CORRECTED". A state spelled as in the other
                        // type lands in else here.
                        when (data.state) {
                            "NOT_OPEN" -> {
                                segmentLessonTask.taskIconIsActived = false
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = true
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FFCCCCCC") //预告状态
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            "NOT_FINISHED", "REJECT", "TO_CORRECT" -> {
                                segmentLessonTask.taskIconIsActived = true
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = true
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF0297FD")//未完成状态
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "FINISHED" -> {
                                segmentLessonTask.taskIconIsActived = false
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = true
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF0095FF") //已完成状态
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_blue)
                            }
                            else -> {
                                segmentLessonTask.taskIconIsActived = false
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = false
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "LESSON_REPORT" -> {
                        //课程报告
                        segmentLessonTask.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.xue_stu_canlendar_report_icon_selector)
                        segmentLessonTask.taskStatusBg = null
                        segmentLessonTask.taskTime = ""
                        segmentLessonTask.taskStatusSize = TitleBarUtils.toPixel(14f)
                        // There is no else branch. A state other than "HIGHLIGHT" or "GREY" leaves
                        // the active flag, status visibility, color and arrow as they were.
                        when (data.state) {
                            "HIGHLIGHT" -> {
                                //是否可查看报告
                                segmentLessonTask.taskIconIsActived = true
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = true
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF0297FD")
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "GREY" -> {
                                segmentLessonTask.taskIconIsActived = false
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = true
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF999999")
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                            }
                        }
                    }
                    "AFTER_CLAZZ" -> {
                        //下课游戏
                        segmentLessonTask.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_aftergame_selector)
                        segmentLessonTask.taskStatusBg = null
                        segmentLessonTask.taskTime = ""
                        segmentLessonTask.taskStatusSize = TitleBarUtils.toPixel(14f)
                        when (data.state) {
                            "FINISHED" -> {
                                //已完成
                                segmentLessonTask.taskIconIsActived = false
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskStatusIsShowSvga = false
                                segmentLessonTask.taskArrowIsShow = true
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF999999") //已完成状态
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                            }
                            "TO_FINISH" -> {
                                //是否可进入游戏
                                segmentLessonTask.taskIconIsActived = true
                                segmentLessonTask.taskStatusIsShow = true
                                // TO_FINISH is the only state that turns taskStatusIsShowSvga on,
                                // and it hides the arrow even though a pink arrow is still
                                // assigned.
                                segmentLessonTask.taskStatusIsShowSvga = true
                                segmentLessonTask.taskArrowIsShow = false
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF0297FD") //未完成状态
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "NOT_OPEN" -> {
                                //预告状态
                                segmentLessonTask.taskIconIsActived = false
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskStatusIsShowSvga = false
                                segmentLessonTask.taskArrowIsShow = true
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FFCCCCCC") //预告状态
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            else -> {
                                segmentLessonTask.taskStatusIsShowSvga = false
                                segmentLessonTask.taskIconIsActived = true
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = false
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "LIVE_COURSE" -> {
                        //直播
                        segmentLessonTask.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_live_selector)
                        // The arrow is hidden in every live state. Live rows use a status
                        // background instead, set per state below.
                        segmentLessonTask.taskArrowIsShow = false
                        // This must stay before the when on data.state below. After the assignment
                        // in bind, segmentLessonTask and data are the same object, so clearing
                        // state here sends the when into its else branch and hides the status. For
                        // example, startTime 0 and endTime -1 give state "", so the status is
                        // hidden.
                        if (segmentLessonTask.startTime <= 0 && segmentLessonTask.endTime <= 0){
                            segmentLessonTask.state = ""
                        }
                        // Live rows take their time text from clazzDateTimeRange. Every other type
                        // clears taskTime to "".
                        segmentLessonTask.taskTime = segmentLessonTask.clazzDateTimeRange
                        when (data.state) {
                            "SOON_START_COURSE"-> {
                                segmentLessonTask.taskIconIsActived = false
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_normal_bg)
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF999999")
                                segmentLessonTask.taskStatusSize = TitleBarUtils.toPixel(14f)
                            }
                            "WATCH_LIVE" -> {
                                segmentLessonTask.taskIconIsActived = true
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_live_bg)
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FFFFFFFF")
                                segmentLessonTask.taskStatusSize = TitleBarUtils.toPixel(14f)
                            }
                            "VIEW_PLAY_BACK" -> {
                                enabled = true
                                segmentLessonTask.taskIconIsActived = true
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_playback_bg)
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FFFFFFFF")
                                segmentLessonTask.taskStatusSize = TitleBarUtils.toPixel(14f)
                            }
                            "PLAY_BACK_OVERDUE", "PLAY_BACK_PREPARE" -> {
                                segmentLessonTask.taskIconIsActived = false
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_normal_bg)
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF999999")
                                segmentLessonTask.taskStatusSize = TitleBarUtils.toPixel(14f)
                            }
                            else -> {
                                // Only the icon and status visibility change here. The background,
                                // color and size keep their earlier values.
                                segmentLessonTask.taskIconIsActived = false
                                segmentLessonTask.taskStatusIsShow = false
                            }
                        }
                    }
                    "LIVE_EXTEND" -> {
                        segmentLessonTask.taskName = "延伸内容"
                        // The notice text is used only for screen lessons whose accompany has a
                        // non-empty screenNotice. Otherwise the fixed "点击视频直接播放" text is shown.
                        segmentLessonTask.taskDesc = if (currentTask().screenLesson
                                && segmentLessonTask.accompany != null && segmentLessonTask.accompany?.screenNotice?.isNotEmpty() == true) {
                            // The elvis binds tighter than the comparison, so a missing accompany
                            // time counts as 0. A clockTime equal to either bound counts as in
                            // progress. With start 1000 and end 2000: clock 999 gives the "预告"
                            // text, 2000 gives "正在进行", and 2001 gives "已结束". A null start time
                            // never yields the preview text for a positive clock.
                            if (ClockTimerHelper.getInstance().clockTime < segmentLessonTask.accompany?.enterClazzStartTime ?: 0L) {
                                "预告：${segmentLessonTask.accompany?.screenNotice ?: ""}"
                            } else if (ClockTimerHelper.getInstance().clockTime > segmentLessonTask.accompany?.enterClazzEndTime ?: 0L) {
                                "${segmentLessonTask.accompany?.screenNotice
                                        ?: ""}  已结束"
                            } else {
                                "正在进行：${segmentLessonTask.accompany?.screenNotice ?: ""}"
                            }
                        } else {
                            "点击视频直接播放"
                        }

                        // Uses the same condition as the description, so the notice text is blue
                        // and the fallback text is grey.
                        segmentLessonTask.taskDescColor = if (currentTask().screenLesson
                                && segmentLessonTask.accompany != null && segmentLessonTask.accompany?.screenNotice?.isNotEmpty() == true) {
                            Color.parseColor("#FF0297FD")
                        } else {
                            Color.parseColor("#FF999999")
                        }

                        //accompany 直播进行中时显示其主播头像和昵称，并隐藏时长
                        segmentLessonTask.customizeCasterImage = if (currentTask().screenLesson && segmentLessonTask.accompany?.state == "WATCH_LIVE"
                                && ClockTimerHelper.getInstance().clockTime < segmentLessonTask.accompany?.enterClazzEndTime ?: 0L
                                && ClockTimerHelper.getInstance().clockTime > segmentLessonTask.accompany?.enterClazzStartTime ?: 0L) {
                            // The accompany caster image replaces the lesson's own only while
                            // accompany state is "WATCH_LIVE" and clockTime lies strictly between
                            // its start and end. Unlike the description above, a clock equal to
                            // either bound falls back to the lesson's own caster. A null end time
                            // becomes 0, so any positive clock falls back too.
                            segmentLessonTask.accompany?.casterImage ?: ""
                        } else {
                            segmentLessonTask.casterImage ?: ""
                        }
                        segmentLessonTask.customizeCasterName = if (currentTask().screenLesson && segmentLessonTask.accompany?.state == "WATCH_LIVE"
                                && ClockTimerHelper.getInstance().clockTime < segmentLessonTask.accompany?.enterClazzEndTime ?: 0L
                                && ClockTimerHelper.getInstance().clockTime > segmentLessonTask.accompany?.enterClazzStartTime ?: 0L) {
                            segmentLessonTask.accompany?.casterName ?: ""
                        } else {
                            segmentLessonTask.casterName ?: ""
                        }

                        // The same window as the caster fields. While an accompany live is running
                        // the duration is hidden. Otherwise it is shown only when duration is
                        // above 0, so a duration of 0 hides it.
                        segmentLessonTask.showDuration = if (currentTask().screenLesson && segmentLessonTask.accompany?.state == "WATCH_LIVE"
                                && ClockTimerHelper.getInstance().clockTime < segmentLessonTask.accompany?.enterClazzEndTime ?: 0L
                                && ClockTimerHelper.getInstance().clockTime > segmentLessonTask.accompany?.enterClazzStartTime ?: 0L) {
                            if (segmentLessonTask.accompany == null) {
                                segmentLessonTask.duration > 0L
                            } else {
                                false
                            }
                        } else {
                            segmentLessonTask.duration > 0L
                        }

                        // These are fixed for extended content whatever the accompany state.
                        // Status and arrow are always hidden and their drawables cleared.
                        segmentLessonTask.taskIconIsActived = true
                        segmentLessonTask.taskStatusIsShow = false
                        segmentLessonTask.taskArrowIsShow = false
                        segmentLessonTask.taskArrow = null
                        segmentLessonTask.taskStatusBg = null
                        // The icon is set last here. taskTime and taskStatusColor are not touched
                        // for this type.
                        segmentLessonTask.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_extend_selector)
                    }
                    "BEFORE_CLAZZ" -> {
                        //课前游戏
                        segmentLessonTask.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_beforegame_selector)
                        segmentLessonTask.taskStatusBg = null
                        segmentLessonTask.taskTime = ""
                        segmentLessonTask.taskStatusSize = TitleBarUtils.toPixel(14f)
                        when (data.state) {
                            "FINISHED" -> {
                                //已完成
                                segmentLessonTask.taskIconIsActived = false
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskStatusIsShowSvga = false
                                segmentLessonTask.taskArrowIsShow = true
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF999999") //已完成状态
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                            }
                            "TO_FINISH" -> {
                                //是否可进入游戏
                                segmentLessonTask.taskIconIsActived = true
                                segmentLessonTask.taskStatusIsShow = true
                                // Same as the after-class game: the status animation is on and the
                                // arrow is hidden while the pink arrow is still set.
                                segmentLessonTask.taskStatusIsShowSvga = true
                                segmentLessonTask.taskArrowIsShow = false
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF0297FD") //未完成状态
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "NOT_OPEN" -> {
                                //预告状态
                                segmentLessonTask.taskIconIsActived = false
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskStatusIsShowSvga = false
                                segmentLessonTask.taskArrowIsShow = true
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FFCCCCCC") //预告状态
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            else -> {
                                segmentLessonTask.taskIconIsActived = true
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = false
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "ENGLISH_FOLLOW_UP" -> {
                        //英语跟读
                        segmentLessonTask.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_english_selector)
                        segmentLessonTask.taskStatusBg = null
                        segmentLessonTask.taskTime = ""
                        segmentLessonTask.taskStatusSize = TitleBarUtils.toPixel(14f)
                        when (data.state) {
                            "TO_FINISH"
                                -> {
                                segmentLessonTask.taskIconIsActived = true
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = true
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF0297FD") //未完成状态
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "FINISHED"
                                -> {
                                segmentLessonTask.taskIconIsActived = false
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = true
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF999999") //已完成状态
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                            }
                            "NOT_OPEN", "OVERDUE" -> {
                                segmentLessonTask.taskIconIsActived = false
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = true
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                segmentLessonTask.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            else -> {
                                segmentLessonTask.taskIconIsActived = false
                                segmentLessonTask.taskStatusIsShow = true
                                segmentLessonTask.taskArrowIsShow = false
                                segmentLessonTask.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                }

            }
        }
    }
}
