package com.sybenor.sybenor.study.viewmodel

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.sybenor.sybenor.R
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseListData.SegmentLessonBean
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseListData.SegmentLessonBean.SegmentLessonTask
import com.sybenor.sybenor.utils.ClockTimerHelper

// This file shows part of StudyCourseDetailFragmentViewModel: the lesson row holder and its
// task actions, which set a lesson task's icon, arrow, status and text from its state.
// Declared elsewhere in the class, used here:
//   var activityViewModel: StudyCourseDetailActivityViewModel
class StudyCourseDetailFragmentViewModel : BaseViewModel() {

    inner class StudyCourseDetailLessonItem(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var data: SegmentLessonBean
        /**
         * Created on first access and reads data.segmentLessonExBeans at that moment, so data must
         * be assigned before anything touches exAdapter, or the lateinit read throws. Later
         * reassigning data does not rebuild the adapter, because lazy keeps the first value.
         */
        val exAdapter by lazy { BindRVAdapter<SegmentLessonExBean.SegmentLessonTask>(R.layout.layout_study_course_detail_course_lesson_ex_item, 19, data.segmentLessonExBeans) }

        /**
         * Holds the task bound most recently. Before the first bind it is a fresh
         * SegmentLessonTask, so reads such as isWatchingLive() see its defaults.
         */
        inner class LessonTaskActions {
            var task: SegmentLessonTask = SegmentLessonTask()
            var flag = false

            //tab平件
            val tablet = TitleBarUtils.isTablet(SybeNorApp.getInstance())

            // True while the task is a live course that is being broadcast right now.
            fun isWatchingLive(): Boolean {
                // Reads task.state after bind has run, so a live course without times reports
                // false even if the state was WATCH_LIVE.
                return task.taskType == "LIVE_COURSE" && task.state == "WATCH_LIVE"
            }

            /**
             * Writes straight into the passed object, because task becomes the same reference.
             * Fields a branch does not write keep whatever the object already held, such as
             * taskArrow, taskTime or taskStatusIsShowSvga from an earlier bind. An unknown
             * taskType changes nothing beyond task and flag.
             */
            fun bind(data: SegmentLessonTask, flag: Boolean) {
                this.task = data
                this.flag = flag
                when (data.taskType) {
                    "LIVE_EXTEND" -> { //直播延伸
                        // Overwrites the name on the shared object with a fixed label, so any name
                        // already held by this task is lost.
                        task.taskName = "延伸内容"
                        // The notice replaces the default hint only when screenLesson is on, the
                        // notice is non-empty, enterClazzEndTime is positive and the clock is
                        // still before it. A zero or negative end time always falls back to the
                        // default text.
                        task.taskDesc = if (activityViewModel?.screenLesson == true && task?.accompany?.screenNotice != null && task.accompany!!.screenNotice!!.isNotEmpty() && task.accompany!!.enterClazzEndTime > 0 && ClockTimerHelper.getInstance().getClockTime() < task.accompany!!.enterClazzEndTime) {
                            task?.accompany?.screenNotice ?: ""
                        } else {
                            "点击视频直接播放"
                        }
                        // This test has no time check. A non-empty notice keeps the blue colour
                        // even after the end time has passed and the default hint is shown.
                        task.taskDescColor = if (activityViewModel?.screenLesson == true && task?.accompany != null && task?.accompany?.screenNotice != null && task!!.accompany!!.screenNotice!!.isNotEmpty()) {
                            Color.parseColor("#FF0297FD")
                        } else {
                            Color.parseColor("#FF999999")
                        }

                        // Live window: screenLesson is on, accompany state is WATCH_LIVE, and the
                        // clock is strictly between enterClazzStartTime and enterClazzEndTime,
                        // with both bounds exclusive. accompany is non-null past the state test,
                        // since the ?. comparison only matches when it exists. Inside the window
                        // the accompany's caster image replaces the task's own.
                        if (activityViewModel?.screenLesson == true && task?.accompany?.state == "WATCH_LIVE" && ClockTimerHelper.getInstance().getClockTime() < task.accompany!!.enterClazzEndTime && ClockTimerHelper.getInstance().getClockTime() > task.accompany!!.enterClazzStartTime) {
                            task.customizeCasterImage = task.accompany!!.casterImage ?: ""
                        } else {
                            task.customizeCasterImage = task.casterImage
                        }

                        // Same window test as the caster image, so the name and image always
                        // switch together. Keep the two conditions identical.
                        if (activityViewModel?.screenLesson == true && task?.accompany?.state == "WATCH_LIVE" && ClockTimerHelper.getInstance().getClockTime() < task.accompany!!.enterClazzEndTime && ClockTimerHelper.getInstance().getClockTime() > task.accompany!!.enterClazzStartTime) {
                            task.customizeCasterName = task.accompany?.casterName ?: ""
                        } else {
                            task.customizeCasterName = task.casterName
                        }
                        // Net effect: the duration shows only when duration > 0 and the accompany
                        // live window is not open. Inside the window, accompany is non-null, so
                        // the else branch yields false. For example, duration 300 gives true
                        // before the window, false inside it, and true after it.
                        task?.showDuration = if (!(activityViewModel?.screenLesson == true && task?.accompany?.state == "WATCH_LIVE" && ClockTimerHelper.getInstance().getClockTime() < task.accompany!!.enterClazzEndTime && ClockTimerHelper.getInstance().getClockTime() > task.accompany!!.enterClazzStartTime) && task.duration > 0) {
                            true
                        } else {
                            task?.accompany == null && task.duration > 0
                        }?: false

                        // Extend rows never show a status or an arrow, and their icon is always
                        // drawn active whatever the accompany state.
                        task.taskIconIsActived = true
                        task.taskStatusIsShow = false
                        task.mExtend = true
                        task.taskArrowIsShow = false
                        task.taskArrow = null
                        task.taskStatusBg = null
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_extend_selector)
                    }
                    "LIVE_COURSE" -> {
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_live_selector)
                        task.taskArrowIsShow = false
                        task.mExtend = false
                        // With no start and no end time, the state is wiped to "". The row then
                        // takes the else branch below: inactive icon, no status. The cleared state
                        // stays on the object, so isWatchingLive() returns false afterwards.
                        if (task.startTime <= 0 && task.endTime <= 0) {
                            task.state = ""
                        }
                        // Only live courses get a time line. Every other type except extend,
                        // report and appraise rows clears it to "".
                        task.taskTime = task.clazzDateTimeRange

                        when (task.state) {
                            "WATCH_LIVE"-> {//上课中
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                task.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_live_bg)
                                task.taskStatusColor = Color.parseColor("#FFFFFFFF")
                                // The 14dp size is converted to pixels on every bind for every
                                // status-bearing state.
                                task.taskStatusSize = TitleBarUtils.dpToPx(14f)
                            }
                            "VIEW_PLAY_BACK" -> {//回放可看
                                task.taskIconIsActived = true
                                flag = true
                                task.taskStatusIsShow = true
                                task.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_playback_bg)
                                task.taskStatusColor = Color.parseColor("#FFFFFFFF")
                                task.taskStatusSize = TitleBarUtils.dpToPx(14f)
                            }

                            "SOON_START_COURSE",//直播未开始
                            "PLAY_BACK_PREPARE", //回放准备中
                            "PLAY_BACK_OVERDUE" -> {//回放过期
                                // These three states share the same grey, inactive look and differ
                                // only in the state itself.
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskStatusBg = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_status_normal_bg)
                                task.taskStatusColor = Color.parseColor("#FF999999")
                                task.taskStatusSize = TitleBarUtils.dpToPx(14f)
                            }

                            else -> {
                                // Covers unknown states and the cleared "" state: the status is
                                // hidden, while the status background and colour are left as they
                                // were.
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = false
                            }
                        }
                    }
                    "PRE_STUDY" -> {
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_prepractice_selector)
                        // Task rows other than live courses carry no status background, so a
                        // drawable from an earlier live-course bind of the same object is dropped
                        // here.
                        task.taskStatusBg = null
                        // The status size is reset for each task type that can show a status text,
                        // so it does not depend on a previous bind.
                        task.taskStatusSize = TitleBarUtils.dpToPx(14f)
                        task.taskTime = ""
                        task.mExtend = false

                        when (task.state) {
                            "OVERDUE" -> { //逾期
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            "FINISHED" -> { //已完成提交
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF999999")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                            }
                            "NOT_FINISHED" -> { //未完成
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF0297FD")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            else -> {
                                // An unknown state still shows the status in grey but hides the
                                // arrow and leaves the arrow drawable as it was.
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = false
                                task.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "CLAZZ_NOTE" -> {
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_classnote_selector)
                        task.taskStatusBg = null
                        task.mExtend = false
                        task.taskTime = ""
                        task.taskStatusSize = TitleBarUtils.dpToPx(14f)
                        when (task.state) {
                            "TO_CORRECT", "NOT_FINISHED", "REJECT" -> { //未完成
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF0297FD")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "NOT_OPEN" -> {
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            "FINISHED" -> { //已完成提交
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF0095FF")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_blue)
                            }
                            else -> {
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = false
                                task.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "AFTER_CLASS_EXERCISES" -> {
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_afterpractice_selector)
                        task.taskStatusBg = null
                        task.mExtend = false
                        task.taskTime = ""
                        task.taskStatusSize = TitleBarUtils.dpToPx(14f)
                        when (task.state) {
                            "TO_BE_CORRECTED",
                            "TO_BE_REVISION",
                            "TO_FINISH",
                            "REJECTED" -> { //未完成
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF0297FD")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "NOT_OPEN",
                            "OVERDUE" -> { //逾期
                                // The two states share the grey look, but only OVERDUE keeps the
                                // icon active. NOT_OPEN turns it off.
                                task.taskIconIsActived = task.state != "NOT_OPEN"
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            "FINISHED" -> { //已完成提交
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF0095FF")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_blue)
                            }
                            else -> {
                                // Unlike the matching branches of the pre-study and class-note
                                // rows, an unknown state here keeps the icon active.
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = false
                                task.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "BEFORE_CLAZZ" -> {
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_beforegame_selector)
                        task.taskStatusBg = null
                        task.mExtend = false
                        task.taskTime = ""
                        task.taskStatusSize = TitleBarUtils.dpToPx(14f)
                        when (task.state) {
                            "TO_FINISH" -> { //未完成
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                // The status animation flag is on only for TO_FINISH. The arrow is
                                // hidden in this state even though its drawable is still assigned.
                                task.taskStatusIsShowSvga = true
                                task.taskArrowIsShow = false
                                task.taskStatusColor = Color.parseColor("#FF0297FD")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "NOT_OPEN" -> {
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskStatusIsShowSvga = false
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            "FINISHED" -> { //已完成提交
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskStatusIsShowSvga = false
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF999999")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                            }
                            else -> {
                                // This else branch does not touch taskStatusIsShowSvga, so the
                                // value from a previous bind of the same object stays.
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = false
                                task.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "AFTER_CLAZZ" -> {
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_aftergame_selector)
                        task.taskStatusBg = null
                        task.mExtend = false
                        task.taskTime = ""
                        task.taskStatusSize = TitleBarUtils.dpToPx(14f)
                        when (task.state) {
                            "TO_FINISH" -> { //未完成
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                task.taskStatusIsShowSvga = true
                                task.taskArrowIsShow = false
                                task.taskStatusColor = Color.parseColor("#FF0297FD")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "NOT_OPEN" -> {
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskStatusIsShowSvga = false
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            "FINISHED" -> { //已完成提交
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskStatusIsShowSvga = false
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF999999")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                            }
                            else -> {
                                // Here the else branch turns the animation flag off, so an unknown
                                // state never shows it.
                                task.taskStatusIsShowSvga = false
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = false
                                task.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }
                    "ENGLISH_FOLLOW_UP" -> {
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_english_selector)
                        task.taskStatusBg = null
                        task.mExtend = false
                        task.taskTime = ""
                        task.taskStatusSize = TitleBarUtils.dpToPx(14f)
                        when (task.state) {
                            "NOT_OPEN",
                            "OVERDUE" -> {                       //逾期
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FFCCCCCC")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_gray)
                            }
                            "TO_FINISH" -> {                     //未完成
                                task.taskIconIsActived = true
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF0297FD")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_pink)
                            }
                            "FINISHED" -> {                   //已完成提交
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = true
                                task.taskStatusColor = Color.parseColor("#FF999999")
                                task.taskArrow = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_arrow_black)
                            }
                            else -> {
                                task.taskIconIsActived = false
                                task.taskStatusIsShow = true
                                task.taskArrowIsShow = false
                                task.taskStatusColor = Color.parseColor("#FF999999")
                            }
                        }
                    }

                    "LESSON_REPORT" -> {
                        task.mExtend = false
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_report_icon_selector)
                        // Only HIGHLIGHT and GREY are handled. Any other state leaves the icon
                        // state and colour untouched. This type never sets status visibility,
                        // arrow, time or background, so those keep their previous values.
                        when (task.state) {
                            "HIGHLIGHT" -> {
                                task.taskIconIsActived = true
                                task.taskStatusColor = Color.parseColor("#6D6D6D")
                            }
                            "GREY" -> {
                                task.taskIconIsActived = false
                                task.taskStatusColor = Color.parseColor("#6D6D6D")
                            }
                        }
                    }

                    "TEACHER_APPRAISE" -> {
                        task.mExtend = false
                        task.taskIcon = SybeNorApp.getInstance()?.resources?.getDrawable(R.drawable.study_course_detail_evaluation_icon_selector)
                        // Same two-state handling as the lesson report. Other states change only
                        // the icon drawable and mExtend.
                        when (task.state) {
                            "HIGHLIGHT" -> {
                                task.taskIconIsActived = true
                                task.taskStatusColor = Color.parseColor("#6D6D6D")
                            }
                            "GREY" -> {
                                task.taskIconIsActived = false
                                task.taskStatusColor = Color.parseColor("#6D6D6D")
                            }
                        }
                    }
                }
            }
        }
    }
}
