package com.sybenor.sybenor.study.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sybenor.sybenor.SybeNorApp
import com.sybenor.sybenor.base.mvvm.BaseViewModel
import com.sybenor.sybenor.common.dialog.LoadingDialogHelper
import com.sybenor.sybenor.common.titlebar.TitleBarUtils
import com.sybenor.sybenor.common.toast.ToastUtils
import com.sybenor.sybenor.databinding.XueStuStudyPlanTaskItemTaskBinding
import com.sybenor.sybenor.ext.launchInViewModel
import com.sybenor.sybenor.helper.AnalyticsReporter
import com.sybenor.sybenor.helper.LiveHelper
import com.sybenor.sybenor.media.CommonPlayerActivity
import com.sybenor.sybenor.signin.utils.LoginSessionManager
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData.Lesson
import com.sybenor.sybenor.study.model.StudyCourseCalendarLessonsData.Lesson.SegmentLessonTask
import com.sybenor.sybenor.study.model.StudyCourseCalendarTaskData
import com.sybenor.sybenor.study.model.StudyCourseCalendarTaskData.Task
import com.sybenor.sybenor.tracking.StatsUtil
import com.sybenor.sybenor.utils.ClockTimerHelper
import com.sybenor.sybenor.utils.NetUtils
import com.sybenor.sybenor.utils.NetworkUtils
import com.sybenor.sybenor.utils.StringStore
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity

class StudyCoursePlanFragmentViewModel : BaseViewModel(), LifecycleObserver {
    private var expanded: Boolean = true
    val mItems: ArrayList<Parcelable> by lazy { arrayListOf<Parcelable>() }
    val mScrollToPosition: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    /**
     * refreshing starts as false, while loading starts with no value until something is posted to
     * it.
     */
    var refreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    var loading: MutableLiveData<Boolean> = MutableLiveData()
    private val mTodoTasksData by lazy {
        MutableLiveData<ArrayList<StudyCourseCalendarTaskData>>()
    }

    private var firstLoad = true

    /**
     * The holder is declared inner so its handlers can call launchInViewModel on the owning view
     * model.
     */
    inner class StudyCoursePlanLessonItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This must be assigned before any handler method runs. Every handler path reads it, and
         * reading it unset throws UninitializedPropertyAccessException.
         */
        lateinit var lesson: Lesson

        inner class LessonActionHandler {
            /**
             * This is evaluated once, when the handler is created, and is not refreshed later.
             */
            val isTablet = TitleBarUtils.isTablet(SybeNorApp.getInstance())
            /**
             * This stays an empty task until it is reassigned, so state checks made before binding
             * fall into the null or empty paths.
             */
            var task: SegmentLessonTask = SegmentLessonTask()
            /**
             * isFirst and isLast are only stored here; nothing in this class reads them.
             */
            var isFirst: Boolean = false
            var isLast: Boolean = false

            fun handleClick(v: View) {
                // An unrecognised taskType does nothing. AFTER_CLAZZ and BEFORE_CLAZZ check the
                // network first and skip both the handler and the report when offline. The other
                // types report after their handler runs, whatever the task state, so an event is
                // logged even when only a toast was shown.
                when (task.taskType) {
                    "AFTER_CLAZZ" -> {
                        if (NetUtils.netIsConnected()) {
                            handleAfterClazz(v)
                            //课后课？
                            AnalyticsReporter.reportEvent(
                                "m_z1G3je3DBq"
                                , "o_OL4WpVd5uw"
                                , true
                                , params = *arrayOf(
                                    task.stateDesc
                                    , LoginSessionManager.studentId.toString()
                                    , lesson.segmentLessonId.toString()
                                    , "index"
                                )
                            )
                        } else ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                    }
                    "BEFORE_CLAZZ" -> {
                        if (NetUtils.netIsConnected()) {
                            handleBeforeClazz(v)
                            //课前课？
                            AnalyticsReporter.reportEvent(
                                "m_z1G3je3DBq"
                                , "o_HF6y6eKBEU"
                                , true
                                , params = *arrayOf(
                                    task.stateDesc
                                    , LoginSessionManager.studentId.toString()
                                    , lesson.segmentLessonId.toString()
                                    , "index"
                                )
                            )
                        } else ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
                    }
                    "CLAZZ_NOTE" -> {
                        handleClazzNote(v)
                    }
                    "AFTER_CLASS_EXERCISES" -> {
                        handleAfterClassExercises(v)
                        //课后练
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi"
                            , "o_yXS49kYQpA"
                            , true
                            , params = *arrayOf(
                                task.stateDesc
                                , LoginSessionManager.studentId.toString()
                                , lesson.segmentLessonId.toString()
                            )
                        )
                    }
                    "PRE_STUDY" -> {
                        handlePreStudy(v)
                        //预习
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi"
                            , "o_aNbffk5LpP"
                            , true
                            , params = *arrayOf(
                                task.stateDesc
                                , LoginSessionManager.studentId.toString()
                                , lesson.segmentLessonId.toString()
                            )
                        )
                    }
                    "LESSON_REPORT" -> {
                        handleLessonReport(v)
                        //课堂报告
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi"
                            , "o_qTjONJG0xC"
                            , true
                            , params = *arrayOf(
                                task.stateDesc
                                , LoginSessionManager.studentId.toString()
                                , lesson.segmentLessonId.toString()
                            )
                        )
                    }
                    "LIVE_COURSE" -> {
                        handleLiveCourse(v)
                        //直播课
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi"
                            , "o_LaKh9BkCGA"
                            , true
                            , params = *arrayOf(
                                task.stateDesc
                                , LoginSessionManager.studentId.toString()
                                , lesson.segmentLessonId.toString()
                            )
                        )
                    }
                    "LIVE_EXTEND" -> onWatchLiveClick(v)
                    "ENGLISH_FOLLOW_UP"//英语跟读
                    -> {
                        handleFollowUp(v)
                        //英语跟读
                        AnalyticsReporter.reportEvent(
                            "m_Vty6MGebhi"
                            , "o_YA6DnPB7IY"
                            , true
                            , params = *arrayOf(
                                task.stateDesc
                                , LoginSessionManager.studentId.toString()
                                , lesson.segmentLessonId.toString()
                            )
                        )
                    }
                }
            }

            private fun handleFollowUp(itemView: View) {
                // A null state is ignored. A state that is empty but not one of the listed ones is
                // also silent. Only a non-empty unknown state asks the user to upgrade.
                task.state?.let {
                    when (it) {
                        "NOT_OPEN" -> ToastUtils.showNonEmpty(task.desc)
                        "TO_FINISH", "OVERDUE", "FINISHED" -> {
                            val lesson = lesson
                            LoadingDialogHelper.show(itemView.context)
                            launchInViewModel({ })
                        }
                        else -> {
                            if (it.isNotEmpty()) {
                                ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                            }
                        }
                    }
                }
            }

            private fun handleClazzNote(itemView: View) {
                // This check uses NetworkUtils, unlike the NetUtils check that guards AFTER_CLAZZ
                // and BEFORE_CLAZZ in handleClick. No analytics event is sent for this task type.
                if (NetworkUtils.isNetworkAvailable()) {
                    task.state?.let {
                        when (it) {
                            "NOT_OPEN" -> {
                                val msg = task.desc
                                ToastUtils.showNonEmpty(msg)
                            }
                            "REJECT", "TO_CORRECT",
                            "FINISHED", "NOT_FINISHED" -> {
                                itemView.context?.apply {
                                    StudyWebViewActivity.start(this, task.url)
                                }
                            }
                            else -> {
                                if (it.isNotEmpty()) {
                                    ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                                }
                            }
                        }
                    }
                } else ToastUtils.showNonEmpty("网络无法连接,请检查您的网络")
            }

            private fun handleLessonReport(itemView: View) {
                // Any state other than GREY or HIGHLIGHT, including null, is ignored.
                when (task.state) {
                    "GREY" -> {
                        ToastUtils.showNonEmpty(task.desc)
                    }
                    "HIGHLIGHT" -> {
                        val lesson = lesson
                        LoadingDialogHelper.show(itemView.context)
                        launchInViewModel({ })
                    }
                }
            }

            private fun handleAfterClassExercises(itemView: View) {
                task.state?.let {
                    when (it) {
                        "NOT_OPEN" -> {
                            val msg = task.desc
                            ToastUtils.showNonEmpty(msg)
                        }
                        "TO_FINISH", "TO_BE_CORRECTED",
                        "OVERDUE", "TO_BE_REVISION",
                        "FINISHED", "REJECTED" -> {
                            val context = itemView.context
                            // If the context is null or the lesson id is not positive, this branch
                            // silently does nothing.
                            if (context != null && lesson.segmentLessonId > 0) {
                                val lesson = lesson
                                LoadingDialogHelper.show(context)
                                launchInViewModel(
                                    { }
                                )
                            }
                        }
                        else -> {
                            if (it.isNotEmpty()) {
                                ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                            }
                        }
                    }
                }
            }

            private fun handleBeforeClazz(view: View) {
                when (task.state) {
                    "TO_FINISH", "FINISHED" -> {
                        view.context?.let {
                            StudyWebViewActivity.startWithTitle(
                                it,
                                task.url,
                                lesson.segmentLessonName
                            )
                        }
                    }
                    "NOT_OPEN" -> {
                        val msg = task.desc
                        ToastUtils.showNonEmpty(msg)
                    }
                    else -> {
                        // The comparison with true keeps both a null and an empty state silent.
                        // Only a non-empty unknown state shows the upgrade toast.
                        if (task.state?.isNotEmpty() == true) {
                            ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                        }
                    }
                }
            }

            private fun handleAfterClazz(itemView: View) {
                when (task.state) {
                    "TO_FINISH", "FINISHED" -> {
                        itemView.context?.let {
                            StudyWebViewActivity.startWithTitle(
                                it,
                                task.url,
                                lesson.segmentLessonName
                            )
                        }
                    }
                    "NOT_OPEN" -> {
                        val msg = task.desc
                        ToastUtils.showNonEmpty(msg)
                    }
                    else -> {
                        // The same null-and-empty rule applies here as in handleBeforeClazz.
                        if (task.state?.isNotEmpty() == true) {
                            ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                        }
                    }
                }
            }

            /**
             * Unlike the other handlers, this one does not look at task.state. Every tap shows the
             * loading dialog.
             */
            private fun handlePreStudy(itemView: View) {
                val lesson = lesson
                LoadingDialogHelper.show(itemView.context)
                launchInViewModel({ })
            }

            fun handleUnfinished() {
                // This acts only on the NOT_FINISHED state. Any other state is a no-op.
                if (task.state == "NOT_FINISHED") {
                    val lesson = lesson
                    launchInViewModel({ })
                }
            }

            fun handleLiveCourse(v: View) {
                task.state?.let {
                    when (it) {
                        "WATCH_LIVE" -> {
                            v.context?.apply {
                                // The live room is entered only while the current clock time is at
                                // or before enterClazzEndTime. Once that time has passed, the tap
                                // opens the lesson instead, so a late tap never tries to join a
                                // live class that has ended.
                                if (ClockTimerHelper.getInstance().clockTime > task.enterClazzEndTime) {
                                    openLesson(this)
                                } else enterLiveClass(this)
                            }
                        }
                        "VIEW_PLAY_BACK", "PLAY_BACK_PREPARE" -> {
                            v.context?.apply { openLesson(this) }
                        }
                        "PLAY_BACK_OVERDUE" -> {
                            ToastUtils.showNonEmpty(task.desc)
                        }
                        "SOON_START_COURSE" -> {
                            ToastUtils.showNonEmpty(task.desc)
                        }
                        else -> {
                            if (it.isNotEmpty()) {
                                ToastUtils.showNonEmpty("当前版本不支持此类型，请升级app～")
                            }
                        }
                    }
                }
            }

            fun openLesson(context: Context) {
                val lesson = lesson
                // A lesson id of zero or less cannot be opened. The user gets a retry toast and
                // nothing else happens.
                if (lesson.segmentLessonId <= 0) {
                    ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                    return
                }
                // The lesson type is matched case-insensitively. These two types play the resource
                // directly through the player, with no loading dialog and no StringStore update.
                if ("platach".equals((lesson.lessonType), true) ||
                    "platack".equals((lesson.lessonType), true)
                ) {
                    CommonPlayerActivity.startWithName(
                        context,
                        lesson.resourceName,
                        lesson.resourceUrl
                    )
                    return
                } else {
                    // This is written before the loading dialog is shown. enterLiveClass writes
                    // the same value, while the player branch above never writes it.
                    StringStore.text = ("XuebaCourseDetail")
                    LoadingDialogHelper.show(context)
                    launchInViewModel({ })
                }
            }

            //点击观看直播
            fun onWatchLiveClick(v: View) {
                v.context?.apply {
                    if (lesson.screenLesson) {
                        // This applies to screen lessons only. The companion live class is joined
                        // when its state is WATCH_LIVE and the current time falls strictly between
                        // its start and end times. A null accompany or null end time counts as 0,
                        // so the check fails and control falls through to openLesson.
                        if (task.accompany?.state == "WATCH_LIVE" &&
                            ClockTimerHelper.getInstance().clockTime <
                            (task.accompany?.enterClazzEndTime ?: 0L) &&
                            ClockTimerHelper.getInstance().clockTime >
                            (task.accompany?.enterClazzStartTime ?: 0L)
                        ) {
                            enterLiveClass(this, true)
                            return
                        }
                    }
                    openLesson(this)
                }
            }

            fun enterLiveClass(context: Context, forward: Boolean = false) {
                // The id check here works the same as in openLesson. It runs before StringStore is
                // written and before the loading is shown.
                if (lesson.segmentLessonId <= 0) {
                    ToastUtils.showNonEmpty("暂时无法查看，请稍后重试")
                    return
                }
                StringStore.text = ("XuebaCourseDetail")
                LiveHelper.showRandomLoading(
                    context,
                    if (forward)
                        task.accompany?.enterClazzStartTime ?: 0L else task.enterClazzStartTime,
                    true,
                    { }
                )
                // The stats event is sent after the loading has been started. A lesson rejected by
                // the id check above never sends it.
                StatsUtil.onEventWithParams(
                    "Study_MyScheduleTab_WatchLive_Click",
                    lesson.courseId.toString(),
                    lesson.lessonId.toString(),
                    lesson.gradeSubjectLabel
                )
            }
        }

        /**
         * This class is nested rather than inner, so it holds no reference to the lesson holder or
         * the view model. Its lateinit fields must be set before they are read.
         */
        class StudyPlanTaskItemTask(val mItemItemBinding: XueStuStudyPlanTaskItemTaskBinding) :
            RecyclerView.ViewHolder(mItemItemBinding.root) {
            lateinit var mTaskData: Task
            lateinit var mLessonData: StudyCourseCalendarTaskData
            var icon: Drawable? = null
        }

    }
}
