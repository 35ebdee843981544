package com.sybenor.sybenor.study.viewmodel

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.study.model.StudyCourseDetailCheckChangeData
import com.sybenor.sybenor.study.model.StudyCourseDetailCourseListData
import com.sybenor.sybenor.study.model.StudyCourseDetailEnterPrepareData
import com.sybenor.sybenor.study.model.StudyCourseDetailEntryData
import com.sybenor.sybenor.study.model.StudyCourseDetailSpaceData

class StudyCourseDetailFragmentViewModel : BaseViewModel() {

    companion object

    //=========================================================================
    // fields
    //=========================================================================

    lateinit var activityViewModel: StudyCourseDetailActivityViewModel

    private var spaceData: StudyCourseDetailSpaceData? = null
    private var entryData: StudyCourseDetailEntryData? = null
    private var enterPrepareData: StudyCourseDetailEnterPrepareData? = null
    private var courseListData: StudyCourseDetailCourseListData? = null
    private var checkChangeData: StudyCourseDetailCheckChangeData? = null

    private var loadingFlag: MutableLiveData<Boolean> = MutableLiveData()

    private val mIsShowLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    private val mIsShowPageShadow by lazy { MutableLiveData<Boolean>() }

    private val mIsShowActionView by lazy { MutableLiveData<Boolean>() }

    private val mIsShowCancelView by lazy { MutableLiveData<Boolean>() }

    private val mItems by lazy { ArrayList<Any>() }

    inner class StudyCourseDetailLessonItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var mData: StudyCourseDetailCourseListData.SegmentLessonBean
        var expanded: Boolean = false
        var hasReportOrAppraisal: Boolean = false
        var checked: Boolean = false

        fun bind(data: StudyCourseDetailCourseListData.SegmentLessonBean) {
            this.mData = data
            // Reset every task first so a task type missing from this lesson stays unshown and no
            // state carries over from a previously bound lesson.
            beforeClazz.isPlayedBack = false
            preStudy.isPlayedBack = false
            liveCourse.isPlayedBack = false
            liveExtend.isPlayedBack = false
            afterClassExercise.isPlayedBack = false
            clazzNote.isPlayedBack = false
            englishFollowUp.isPlayedBack = false
            afterClazz.isPlayedBack = false
            lessonReport.isPlayedBack = false
            teacherAppraise.isPlayedBack = false
            // 在任务集合中添加fightBossGameList
            data.fightBossGameList?.let {
                // Boss-game entries are merged into the task list so they go through the same
                // taskType dispatch below.
                data.segmentLessonTasks?.addAll(it)
            }
            data.segmentLessonTasks?.forEach {
                // An unknown taskType binds nothing and adds nothing to expanded.
                when (it.taskType) {
                    "BEFORE_CLAZZ" -> {
                        beforeClazz.bind(it, true)
                        // Task exposure is reported only while the lesson is unfolded. Folded
                        // in-progress lessons report through the event at the end of bind.
                        if (!data.isFold) AnalyticsReporter.reportEvent("m_z1G3je3DBq", "o_sdg1e3glgr", true, params = *arrayOf(it.stateDesc, LoginSessionManager.studentId.toString(), data.segmentLessonId.toString(), "detail"))
                    }

                    "PRE_STUDY" -> {
                        preStudy.bind(it, true)
                        if (!data.isFold) AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_5JVQsaOmwf", true, params = *arrayOf(it.stateDesc, LoginSessionManager.studentId.toString(), data.segmentLessonId.toString()))
                    }

                    "LIVE_COURSE" -> {
                        liveCourse.bind(it, true)
                        checked = liveCourse.isWatchingLive
                        if (!data.isFold)
                            AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_dqdGx6WxxT", true, params = *arrayOf(it.stateDesc, LoginSessionManager.studentId.toString(), data.segmentLessonId.toString()))
                    }

                    "LIVE_EXTEND" -> {
                        liveExtend.bind(it, true)
                        if (!data.isFold) {
                        }
                    }

                    "AFTER_CLASS_EXERCISES" -> {
                        afterClassExercise.bind(it, true)
                        if (!data.isFold) AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_wQQJsls3eE", true, params = *arrayOf(it.stateDesc, LoginSessionManager.studentId.toString(), data.segmentLessonId.toString()))
                    }

                    "CLAZZ_NOTE" -> {
                        clazzNote.bind(it, true)
                        if (!data.isFold) {
                        }
                    }

                    "ENGLISH_FOLLOW_UP" -> {
                        englishFollowUp.bind(it, true)
                        if (!data.isFold) AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_KllGZTMLBg", true, params = *arrayOf(it.stateDesc, LoginSessionManager.studentId.toString(), data.segmentLessonId.toString()))
                    }

                    "AFTER_CLAZZ" -> {
                        afterClazz.bind(it, true)
                        if (!data.isFold) AnalyticsReporter.reportEvent("m_z1G3je3DBq", "o_1Nz9cHcjIf", true, params = *arrayOf(it.stateDesc, LoginSessionManager.studentId.toString(), data.segmentLessonId.toString(), "detail"))
                    }

                    "LESSON_REPORT" -> {
                        lessonReport.bind(it, true)
                        if (!data.isFold) AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_tqZ3Y08eWI", true, params = *arrayOf(it.stateDesc, LoginSessionManager.studentId.toString(), data.segmentLessonId.toString()))
                    }

                    "TEACHER_APPRAISE" -> {
                        teacherAppraise.bind(it, true)
                        if (!data.isFold) AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_zvtRAZZHJv", true, params = *arrayOf(it.stateDesc, LoginSessionManager.studentId.toString(), data.segmentLessonId.toString()))
                    }

                    else -> Unit
                }
            }

            // This must run after the loop, because it reads the isPlayedBack values left by the
            // binds above.
            updateFirstAndLastFlags()

            // liveExtend, lessonReport and teacherAppraise don't count toward expanded. The last
            // two are tracked in hasReportOrAppraisal instead.
            expanded = preStudy.isPlayedBack || liveCourse.isPlayedBack || afterClassExercise.isPlayedBack || englishFollowUp.isPlayedBack || clazzNote.isPlayedBack || beforeClazz.isPlayedBack || afterClazz.isPlayedBack
            hasReportOrAppraisal = lessonReport.isPlayedBack || teacherAppraise.isPlayedBack

            // A null taskLabel or status compares unequal to "IN_PROGRESS", so folded lessons
            // without a status report nothing here.
            if (data.isFold && data.taskLabel?.status.equals("IN_PROGRESS")) {
                AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_Jf7cYRASO1", true, params = *arrayOf(if (data.isEnglishCourse) "开始学习" else "去上课", LoginSessionManager.studentId.toString(), data.segmentLessonId.toString()))
            }
        }

        // Marks the first and the last shown task; fails when no task is shown.
        private fun updateFirstAndLastFlags() {
            val allViewModels = listOf(beforeClazz, preStudy, liveCourse, liveExtend, afterClassExercise, afterClazz, clazzNote, englishFollowUp)
            // The predicate clears mIsFrist on every task it passes and stops at the first shown
            // one. The list order sets which task counts as first.
            allViewModels.first {
                it.task.mIsFrist = false
                it.isPlayedBack
            }.task.mIsFrist = true
            // last() walks this list from the end, so mIsEnd is cleared backwards until the last
            // shown task is reached. lessonReport and teacherAppraise never take part in either
            // flag.
            allViewModels.last {
                it.task.mIsEnd = false
                it.isPlayedBack
            }.task.mIsEnd = true
        }

        fun onFoldClick(v: View) {
            mData.isFold = !mData.isFold
            // adapterPosition is out of this range while the holder isn't attached (for example
            // -1), and then the click is ignored, analytics included.
            val p = adapterPosition
            if (p in 0 until adapter.itemCount) {
                adapter.notifyItemChanged(p)
                // This expects v to sit three parents below the RecyclerView. Otherwise the casts
                // give null and no scroll happens.
                val r = v.parent?.parent?.parent as? RecyclerView
                val lm = r?.layoutManager as? LinearLayoutManager
                val lp = lm?.findLastVisibleItemPosition()
                // Scroll only when the toggled row is the last visible one and has just been
                // unfolded, so its new content comes into view.
                if (lp != null && lp == p) {
                    if (!mData.isFold) {
                        // Posting defers the scroll until after the change is laid out. The
                        // position is checked again because the list may change before the
                        // runnable runs.
                        v.post {
                            if (p in 0 until adapter.itemCount) {
                                // r is non-null here because lp came from its layout manager.
                                r!!.smoothScrollToPosition(p)
                            }
                        }
                    }
                }
                AnalyticsReporter.reportEvent("m_Vty6MGebhi", if (mData.isFold) "o_LzRsovnjva" else "o_nycvAqpSEG", true, params = *arrayOf(if (mData.taskLabel?.labels.isNullOrEmpty()) "无" else "有", LoginSessionManager.studentId.toString(), mData.segmentLessonId.toString()))
            }
        }

        fun onTipClick(v: View) {
            val ctx = v.context
            if (ctx != null) {
                // The tip only forwards to the live action when the live-course task is shown. The
                // click is reported either way.
                if (liveCourse.isPlayedBack) liveCourse.onLiveClick(v)
                AnalyticsReporter.reportEvent("m_Vty6MGebhi", "o_1GovtLghSJ", true, params = *arrayOf(if (mData.isEnglishCourse) "开始学习" else "去上课", LoginSessionManager.studentId.toString(), mData.segmentLessonId.toString()))
            }
        }

        val beforeClazz by lazy { LessonTaskActions(itemView) }

        val preStudy by lazy { LessonTaskActions(itemView) }

        val liveCourse by lazy { LessonTaskActions(itemView) }

        val liveExtend by lazy { LessonTaskActions(itemView) }

        val afterClassExercise by lazy { LessonTaskActions(itemView) }

        val clazzNote by lazy { LessonTaskActions(itemView) }

        val englishFollowUp by lazy { LessonTaskActions(itemView) }

        val afterClazz by lazy { LessonTaskActions(itemView) }

        val lessonReport by lazy { LessonTaskActions(itemView) }

        val teacherAppraise by lazy { LessonTaskActions(itemView) }

        /**
         * Reads mData when rows are bound, so this adapter must not be bound before bind() has
         * run. With no taskLabel or labels it shows zero rows.
         */
        val labelAdapter: RecyclerView.Adapter<StudyCourseDetailLabelItem> by lazy {
            object : RecyclerView.Adapter<StudyCourseDetailLabelItem>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudyCourseDetailLabelItem {
                    return StudyCourseDetailLabelItem()
                }

                override fun onBindViewHolder(holder: StudyCourseDetailLabelItem, position: Int) {
                    holder.bind(mData.taskLabel?.labels?.elementAtOrNull(position))
                }

                override fun getItemCount(): Int = mData.taskLabel?.labels?.size ?: 0
            }
        }
    }

}
